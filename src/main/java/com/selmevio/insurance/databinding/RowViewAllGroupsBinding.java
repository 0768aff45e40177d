/*
 * Holds the two views of the row_view_all_groups layout, imgGroupBg and txtViewAllGroups, for
 * callers to use directly; it declares no bound model and no setData. Instances come from the
 * inflate overloads, which inflate R.layout.row_view_all_groups through
 * ViewDataBinding.inflateInternal, or from bind on a view that is already inflated. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated ones
 * that take it, so every path ends in the same library call.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class RowViewAllGroupsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGroupBg;

  @NonNull
  public final TextView txtViewAllGroups;

  protected RowViewAllGroupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgGroupBg, TextView txtViewAllGroups) {
    // Stores the views the subclass has resolved. Both fields are final and set only here, in this
    // parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGroupBg = imgGroupBg;
    this.txtViewAllGroups = txtViewAllGroups;
  }

  @NonNull
  public static RowViewAllGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowViewAllGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowViewAllGroupsBinding>inflateInternal(inflater, R.layout.row_view_all_groups, root, attachToRoot, component);
  }

  @NonNull
  public static RowViewAllGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowViewAllGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the row is inflated detached and without a parent's layout
    // params, so the caller must add it to a container itself.
    return ViewDataBinding.<RowViewAllGroupsBinding>inflateInternal(inflater, R.layout.row_view_all_groups, null, false, component);
  }

  public static RowViewAllGroupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowViewAllGroupsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from row_view_all_groups.
    return (RowViewAllGroupsBinding)bind(component, view, R.layout.row_view_all_groups);
  }
}
