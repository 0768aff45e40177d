/*
 * Holds typed references to the tracker-connected dialog's six views, built on ViewDataBinding: a
 * close icon, a GIF image, a device image and three labels. The inflate overloads create the
 * dialog_tracker_connected view tree. The bind overloads wrap a tree that already exists.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent(), so all creation ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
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

public abstract class DialogTrackerConnectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final ImageView gifImgTrackerConnected;

  @NonNull
  public final ImageView imgDevice;

  @NonNull
  public final TextView lblTrackerConnected;

  @NonNull
  public final TextView lblTrackerConnectedDesc;

  @NonNull
  public final TextView lbldevice;

  /**
   * Protected, so instances come only through ViewDataBinding's factory helpers; the component,
   * root and _localFieldCount pass straight to the superclass before the six views are stored.
   */
  protected DialogTrackerConnectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeDialog, ImageView gifImgTrackerConnected,
      ImageView imgDevice, TextView lblTrackerConnected, TextView lblTrackerConnectedDesc,
      TextView lbldevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeDialog = closeDialog;
    this.gifImgTrackerConnected = gifImgTrackerConnected;
    this.imgDevice = imgDevice;
    this.lblTrackerConnected = lblTrackerConnected;
    this.lblTrackerConnectedDesc = lblTrackerConnectedDesc;
    this.lbldevice = lbldevice;
  }

  @NonNull
  public static DialogTrackerConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload, filling in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTrackerConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<DialogTrackerConnectedBinding>inflateInternal(inflater, R.layout.dialog_tracker_connected, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTrackerConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTrackerConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached view tree without parent layout params.
    return ViewDataBinding.<DialogTrackerConnectedBinding>inflateInternal(inflater, R.layout.dialog_tracker_connected, null, false, component);
  }

  public static DialogTrackerConnectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTrackerConnectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_tracker_connected layout, the layout id given
    // to ViewDataBinding.bind.
    return (DialogTrackerConnectedBinding)bind(component, view, R.layout.dialog_tracker_connected);
  }
}
