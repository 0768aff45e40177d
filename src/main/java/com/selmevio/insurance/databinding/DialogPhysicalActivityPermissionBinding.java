/*
 * Declares the data-binding base for a permission dialog with two text buttons, a description, a
 * title and an icon image. Unlike the view-binding wrappers, it extends ViewDataBinding and is
 * abstract. Instances come from ViewDataBinding.inflateInternal or bind, which resolve the layout
 * id to a binding through the data-binding component. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that take one
 * explicitly.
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

public abstract class DialogPhysicalActivityPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final TextView denyBtn;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView footprintIc;

  @NonNull
  public final TextView title;

  /**
   * The binding component, root view and count of observed local fields go to ViewDataBinding. The
   * five child views arrive already resolved by the caller rather than being looked up here.
   */
  protected DialogPhysicalActivityPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView continueBtn, TextView denyBtn, TextView desc,
      ImageView footprintIc, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
    this.denyBtn = denyBtn;
    this.desc = desc;
    this.footprintIc = footprintIc;
    this.title = title;
  }

  @NonNull
  public static DialogPhysicalActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhysicalActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so the data-binding inflation itself decides
    // whether the tree joins root.
    return ViewDataBinding.<DialogPhysicalActivityPermissionBinding>inflateInternal(inflater, R.layout.dialog_physical_activity_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPhysicalActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhysicalActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned binding's root is not attached anywhere.
    return ViewDataBinding.<DialogPhysicalActivityPermissionBinding>inflateInternal(inflater, R.layout.dialog_physical_activity_permission, null, false, component);
  }

  public static DialogPhysicalActivityPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhysicalActivityPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogPhysicalActivityPermissionBinding)bind(component, view, R.layout.dialog_physical_activity_permission);
  }
}
