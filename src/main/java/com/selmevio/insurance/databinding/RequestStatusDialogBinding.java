/*
 * Declares typed view fields for the request_status_dialog layout on top of ViewDataBinding,
 * leaving the binding logic to a concrete subclass. Every static inflate and bind overload routes
 * into ViewDataBinding's inflateInternal or bind with this layout id, and the data-binding library
 * returns the concrete class it maps to that layout. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class RequestStatusDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeDilog;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout iconLayout;

  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final TextView mssg;

  @NonNull
  public final ConstraintLayout mssgLayout;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final TextView requestName;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView updateName;

  /**
   * Protected, so only the concrete subclass builds it, passing views it has already located.
   * _localFieldCount goes to the base class, which uses it to size its table of observed fields.
   */
  protected RequestStatusDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeDilog, ImageView icon, ConstraintLayout iconLayout,
      CoordinatorLayout mainContainer, TextView mssg, ConstraintLayout mssgLayout,
      ConstraintLayout nameLayout, TextView requestName, TextView submitButton,
      TextView updateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeDilog = closeDilog;
    this.icon = icon;
    this.iconLayout = iconLayout;
    this.mainContainer = mainContainer;
    this.mssg = mssg;
    this.mssgLayout = mssgLayout;
    this.nameLayout = nameLayout;
    this.requestName = requestName;
    this.submitButton = submitButton;
    this.updateName = updateName;
  }

  @NonNull
  public static RequestStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequestStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root. The result is whatever binding
    // the library maps to request_status_dialog, typed here as this class.
    return ViewDataBinding.<RequestStatusDialogBinding>inflateInternal(inflater, R.layout.request_status_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RequestStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequestStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the layout root is returned detached.
    return ViewDataBinding.<RequestStatusDialogBinding>inflateInternal(inflater, R.layout.request_status_dialog, null, false, component);
  }

  @NonNull
  public static RequestStatusDialogBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequestStatusDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated request_status_dialog layout, for which the
    // library returns this class's subclass.
    return (RequestStatusDialogBinding)bind(component, view, R.layout.request_status_dialog);
  }
}
