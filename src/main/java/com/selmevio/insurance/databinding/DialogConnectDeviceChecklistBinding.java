/*
 * Gives typed access to the views of the checklist dialog layout through the data binding library.
 * Every static inflate and bind method ends in a ViewDataBinding helper keyed by
 * R.layout.dialog_connect_device_checklist, and the constructor keeps five child views as final
 * fields. The overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts, so those deprecated forms do the actual work.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;

/**
 * Abstract, so instances come only from inflate or bind and not from new.
 */
public abstract class DialogConnectDeviceChecklistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelCoonectDeviceDialog;

  @NonNull
  public final ConstraintLayout containerChecklist;

  @NonNull
  public final ImageView imgAbhiCircularLogo;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes views already found in the inflated layout; _localFieldCount goes to ViewDataBinding
   * unchanged, and each view is stored once in a final field.
   */
  protected DialogConnectDeviceChecklistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cancelCoonectDeviceDialog,
      ConstraintLayout containerChecklist, ImageView imgAbhiCircularLogo, TextView lblTitle,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelCoonectDeviceDialog = cancelCoonectDeviceDialog;
    this.containerChecklist = containerChecklist;
    this.imgAbhiCircularLogo = imgAbhiCircularLogo;
    this.lblTitle = lblTitle;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogConnectDeviceChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConnectDeviceChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID, parent and attach flag reach inflateInternal unchanged, so the result is
    // always tied to dialog_connect_device_checklist.
    return ViewDataBinding.<DialogConnectDeviceChecklistBinding>inflateInternal(inflater, R.layout.dialog_connect_device_checklist, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConnectDeviceChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConnectDeviceChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // dialog or container itself.
    return ViewDataBinding.<DialogConnectDeviceChecklistBinding>inflateInternal(inflater, R.layout.dialog_connect_device_checklist, null, false, component);
  }

  public static DialogConnectDeviceChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConnectDeviceChecklistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view's hierarchy came from dialog_connect_device_checklist, since the
    // lookup is keyed by that layout ID.
    return (DialogConnectDeviceChecklistBinding)bind(component, view, R.layout.dialog_connect_device_checklist);
  }
}
