/*
 * Holds typed references to the seven views of the connect_device_layout_item layout and offers
 * static factories that inflate or bind that layout through the data-binding runtime. Each
 * overload without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards
 * to its deprecated Object-typed twin, which does the real work. The class is abstract;
 * ConnectDeviceLayoutItemBindingImpl supplies the constructor arguments by casting entries of the
 * array that mapBindings fills, and it keeps the rebinding state.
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

public abstract class ConnectDeviceLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConnectTrackerChecklist;

  /**
   * The layout's root view: the Impl passes bindings[0], the slot mapBindings reserves for the
   * root, rather than a looked-up child.
   */
  @NonNull
  public final ConstraintLayout firstChecklist;

  @NonNull
  public final ConstraintLayout firstChecklistCount;

  @NonNull
  public final ImageView imgConnected;

  @NonNull
  public final TextView lblConnectHealthChecklist;

  @NonNull
  public final TextView lblConnectHealthChecklistDesc;

  @NonNull
  public final TextView number;

  /**
   * Only reachable from subclasses; the Impl passes 0 for _localFieldCount because the layout
   * observes no fields, and each view argument must already be cast to its declared type.
   */
  protected ConnectDeviceLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConnectTrackerChecklist, ConstraintLayout firstChecklist,
      ConstraintLayout firstChecklistCount, ImageView imgConnected,
      TextView lblConnectHealthChecklist, TextView lblConnectHealthChecklistDesc,
      TextView number) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnectTrackerChecklist = btnConnectTrackerChecklist;
    this.firstChecklist = firstChecklist;
    this.firstChecklistCount = firstChecklistCount;
    this.imgConnected = imgConnected;
    this.lblConnectHealthChecklist = lblConnectHealthChecklist;
    this.lblConnectHealthChecklistDesc = lblConnectHealthChecklistDesc;
    this.number = number;
  }

  @NonNull
  public static ConnectDeviceLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ConnectDeviceLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.connect_device_layout_item into root, attaching the result
    // only when attachToRoot is true, and returns the binding the runtime creates for that layout.
    return ViewDataBinding.<ConnectDeviceLayoutItemBinding>inflateInternal(inflater, R.layout.connect_device_layout_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectDeviceLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ConnectDeviceLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view is never attached and no parent supplies its
    // layout params.
    return ViewDataBinding.<ConnectDeviceLayoutItemBinding>inflateInternal(inflater, R.layout.connect_device_layout_item, null, false, component);
  }

  public static ConnectDeviceLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ConnectDeviceLayoutItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime builds the binding from the given layout id, so the view must be the root of a
    // connect_device_layout_item inflation for this cast to succeed.
    return (ConnectDeviceLayoutItemBinding)bind(component, view, R.layout.connect_device_layout_item);
  }
}
