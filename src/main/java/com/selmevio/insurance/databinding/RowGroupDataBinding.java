/*
 * Declares the views and bindable data of the community group row, with static ways to inflate the
 * layout or attach to a view. Its four final view fields are set once in the constructor from
 * views the subclass locates. mData holds a CommumityGroups item that only the subclass's setData
 * changes. The overloads without a component supply DataBindingUtil's default component and
 * delegate to the deprecated ones, which build the binding for R.layout.row_group_data.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class RowGroupDataBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardHealthReturns;

  @NonNull
  public final ImageView imgGroupBg;

  @NonNull
  public final TextView lblMemberStatus;

  @NonNull
  public final TextView txtTitle;

  /**
   * Nested model type from CommunityAllGroupResponseModel; getData returns it as is, which may be
   * null before setData runs.
   */
  @Bindable
  protected com.selmevio.insurance.models.CommunityAllGroupResponseModel.CommumityGroups mData;

  protected RowGroupDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardHealthReturns, ImageView imgGroupBg, TextView lblMemberStatus, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHealthReturns = cardHealthReturns;
    this.imgGroupBg = imgGroupBg;
    this.lblMemberStatus = lblMemberStatus;
    this.txtTitle = txtTitle;
  }

  public abstract void setData(@Nullable com.selmevio.insurance.models.CommunityAllGroupResponseModel.CommumityGroups Data);

  @Nullable
  public com.selmevio.insurance.models.CommunityAllGroupResponseModel.CommumityGroups getData() {
    return mData;
  }

  @NonNull
  public static RowGroupDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGroupDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root at once; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<RowGroupDataBinding>inflateInternal(inflater, R.layout.row_group_data, root, attachToRoot, component);
  }

  @NonNull
  public static RowGroupDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGroupDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowGroupDataBinding>inflateInternal(inflater, R.layout.row_group_data, null, false, component);
  }

  public static RowGroupDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowGroupDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an already inflated view, so the view must come from
    // row_group_data.
    return (RowGroupDataBinding)bind(component, view, R.layout.row_group_data);
  }
}
