/*
 * Declares the data-binding class for the connect_device_card layout, holding its category
 * container, device icon, device name text and a MaterialButton. The class is abstract: every
 * factory method hands the work to ViewDataBinding, which inflates or binds
 * R.layout.connect_device_card and returns the matching binding cast to this type. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads that take one.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.google.android.material.button.MaterialButton;

public abstract class ConnectDeviceCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout category;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final MaterialButton tagName;

  protected ConnectDeviceCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout category, ImageView deviceIcon, TextView deviceName,
      MaterialButton tagName) {
    // The binding component, root and local field count go to ViewDataBinding unchanged; the four
    // views are then stored as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.deviceIcon = deviceIcon;
    this.deviceName = deviceName;
    this.tagName = tagName;
  }

  @NonNull
  public static ConnectDeviceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConnectDeviceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true, and
    // returns the binding for that layout.
    return ViewDataBinding.<ConnectDeviceCardBinding>inflateInternal(inflater, R.layout.connect_device_card, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectDeviceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConnectDeviceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the returned binding's root has no parent until the
    // caller adds it.
    return ViewDataBinding.<ConnectDeviceCardBinding>inflateInternal(inflater, R.layout.connect_device_card, null, false, component);
  }

  public static ConnectDeviceCardBinding bind(@NonNull View view) {
    // The view is passed on with R.layout.connect_device_card, so ViewDataBinding can pick the
    // binding that belongs to that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectDeviceCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConnectDeviceCardBinding)bind(component, view, R.layout.connect_device_card);
  }
}
