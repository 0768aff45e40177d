/*
 * Gives typed access to the ConstraintLayout container and the RecyclerView of the
 * row_top_action_viewpager layout. It keeps a TopActionPageData as its bindable value. Every
 * inflate and bind path routes through ViewDataBinding helpers with this layout id, and those
 * helpers return the concrete subclass that implements setData.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class RowTopActionViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerTopAction;

  /**
   * Page data from the last setData call; null until then.
   */
  @Bindable
  protected com.selmevio.insurance.new_dashboard.TopActionPageData mData;

  /**
   * Views arrive already resolved; container is the layout root and recyclerTopAction its mapped
   * child.
   */
  protected RowTopActionViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout container,
      androidx.recyclerview.widget.RecyclerView recyclerTopAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerTopAction = recyclerTopAction;
  }

  /**
   * Implementations store the value and queue a rebind rather than updating views right away.
   */
  public abstract void setData(@Nullable com.selmevio.insurance.new_dashboard.TopActionPageData Data);

  @Nullable
  public com.selmevio.insurance.new_dashboard.TopActionPageData getData() {
    return mData;
  }

  @NonNull
  public static RowTopActionViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the page is added to root; otherwise root only lends layout parameters.
   */
  @NonNull
  @Deprecated
  public static RowTopActionViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTopActionViewpagerBinding>inflateInternal(inflater, R.layout.row_top_action_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static RowTopActionViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the page with no parent, so it must be attached by the caller or its adapter.
   */
  @NonNull
  @Deprecated
  public static RowTopActionViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTopActionViewpagerBinding>inflateInternal(inflater, R.layout.row_top_action_viewpager, null, false, component);
  }

  /**
   * The view should be the root of a row_top_action_viewpager layout; the result is cast to this
   * type.
   */
  public static RowTopActionViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTopActionViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTopActionViewpagerBinding)bind(component, view, R.layout.row_top_action_viewpager);
  }
}
