/*
 * Declares the public face of the blog row binding: three view fields, a bindable Post in mData,
 * and static factories that inflate or attach the row_dashboard_blog layout. Each factory without
 * a component forwards to the overload that takes one, passing DataBindingUtil's default
 * component. Those overloads call inflateInternal, or bind for a view that is already inflated,
 * and get back the concrete binding for the layout. setData is abstract, so the concrete class
 * decides how storing a post marks the row for rebinding.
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

public abstract class RowDashboardBlogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.ImageView imgThumbnail;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * Returned by getData and read by the concrete class when it rebinds; stays null until setData
   * is called.
   */
  @Bindable
  protected com.selmevio.insurance.new_dashboard.model.Post mData;

  protected RowDashboardBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container,
      android.widget.ImageView imgThumbnail,
      android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgThumbnail = imgThumbnail;
    this.txtTitle = txtTitle;
  }

  public abstract void setData(@Nullable com.selmevio.insurance.new_dashboard.model.Post Data);

  @Nullable
  public com.selmevio.insurance.new_dashboard.model.Post getData() {
    return mData;
  }

  @NonNull
  public static RowDashboardBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDashboardBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated row to root only when attachToRoot is true, and returns the binding tied
    // to the new view.
    return ViewDataBinding.<RowDashboardBlogBinding>inflateInternal(inflater, R.layout.row_dashboard_blog, root, attachToRoot, component);
  }

  @NonNull
  public static RowDashboardBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDashboardBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the row comes back inflated but not attached to any view
    // group.
    return ViewDataBinding.<RowDashboardBlogBinding>inflateInternal(inflater, R.layout.row_dashboard_blog, null, false, component);
  }

  public static RowDashboardBlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDashboardBlogBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which matches a view laid out from row_dashboard_blog.
    return (RowDashboardBlogBinding)bind(component, view, R.layout.row_dashboard_blog);
  }
}
