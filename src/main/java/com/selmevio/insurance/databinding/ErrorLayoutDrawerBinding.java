/*
 * Declares typed fields for the views of the R.layout.error_layout_drawer layout on top of
 * ViewDataBinding: a LinearLayout, three TextViews and an ImageView. The class is abstract. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or static bind with this
 * layout id, and the binding that comes back is returned as this type. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class ErrorLayoutDrawerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alert;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final ImageView closeDilog;

  @NonNull
  public final TextView refresh;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from it;
   * the view arguments are stored exactly as given.
   */
  protected ErrorLayoutDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alert, TextView alertText, TextView alertTitle, ImageView closeDilog,
      TextView refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alert = alert;
    this.alertText = alertText;
    this.alertTitle = alertTitle;
    this.closeDilog = closeDilog;
    this.refresh = refresh;
  }

  @NonNull
  public static ErrorLayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set through DataBindingUtil.setDefaultComponent,
    // or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ErrorLayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, so root must not be null in that
    // case.
    return ViewDataBinding.<ErrorLayoutDrawerBinding>inflateInternal(inflater, R.layout.error_layout_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorLayoutDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ErrorLayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ErrorLayoutDrawerBinding>inflateInternal(inflater, R.layout.error_layout_drawer, null, false, component);
  }

  public static ErrorLayoutDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ErrorLayoutDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a ViewDataBinding. The cast throws ClassCastException if the
    // binding made for this view is not an ErrorLayoutDrawerBinding.
    return (ErrorLayoutDrawerBinding)bind(component, view, R.layout.error_layout_drawer);
  }
}
