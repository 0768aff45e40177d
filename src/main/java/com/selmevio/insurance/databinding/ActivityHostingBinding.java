/*
 * Data-binding holder for the activity_hosting layout that exposes its fragment container and the
 * included toolbar's binding as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind with this
 * layout's id. The overloads that take no component pass DataBindingUtil.getDefaultComponent()
 * instead.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class ActivityHostingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Stores the two views once, and forwards _bindingComponent, _root and _localFieldCount
   * unchanged to ViewDataBinding.
   */
  protected ActivityHostingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityHostingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHostingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHostingBinding>inflateInternal(inflater, R.layout.activity_hosting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHostingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHostingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, matching the single-argument overload.
    return ViewDataBinding.<ActivityHostingBinding>inflateInternal(inflater, R.layout.activity_hosting, null, false, component);
  }

  public static ActivityHostingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHostingBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id along with the view, and casts the returned binding to this type.
    return (ActivityHostingBinding)bind(component, view, R.layout.activity_hosting);
  }
}
