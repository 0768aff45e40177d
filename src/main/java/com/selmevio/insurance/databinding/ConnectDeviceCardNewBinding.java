/*
 * Declares the data-binding class for the connect_device_card_new layout, holding its category
 * container, device icon and a MaterialButton. Unlike the connect_device_card binding, it has no
 * device name field. Each factory method delegates to ViewDataBinding with
 * R.layout.connect_device_card_new and casts the result to this abstract type. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.google.android.material.button.MaterialButton;

public abstract class ConnectDeviceCardNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout category;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final MaterialButton tagName;

  protected ConnectDeviceCardNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout category, ImageView deviceIcon, MaterialButton tagName) {
    // ViewDataBinding receives the component, root and local field count as given; only the three
    // views are kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.deviceIcon = deviceIcon;
    this.tagName = tagName;
  }

  @NonNull
  public static ConnectDeviceCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConnectDeviceCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what ties this type to connect_device_card_new; attachToRoot
    // decides whether the inflated view is added to root.
    return ViewDataBinding.<ConnectDeviceCardNewBinding>inflateInternal(inflater, R.layout.connect_device_card_new, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectDeviceCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConnectDeviceCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the caller to place the root view.
    return ViewDataBinding.<ConnectDeviceCardNewBinding>inflateInternal(inflater, R.layout.connect_device_card_new, null, false, component);
  }

  public static ConnectDeviceCardNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectDeviceCardNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view belongs to R.layout.connect_device_card_new, the layout id
    // passed alongside it.
    return (ConnectDeviceCardNewBinding)bind(component, view, R.layout.connect_device_card_new);
  }
}
