/*
 * Declares typed handles for the endorsement nudge layout: two images and three text views, which
 * the protected constructor stores after the data binding runtime has located them. Each public
 * inflate overload ends in ViewDataBinding.inflateInternal with the endorsement_nudge layout,
 * using the default component when none is passed. bind hands an existing view to the runtime with
 * the same layout id. The object returned is a subclass chosen by the runtime, since this class is
 * abstract.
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

public abstract class EndorsementNudgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelCoonectDeviceDialog;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView mssg;

  @NonNull
  public final TextView submitDocument;

  @NonNull
  public final TextView title;

  /**
   * The two ImageView and three TextView arguments are told apart only by position, so swapping
   * two of the same type would still compile but wire the wrong views.
   */
  protected EndorsementNudgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelCoonectDeviceDialog, ImageView icon, TextView mssg, TextView submitDocument,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelCoonectDeviceDialog = cancelCoonectDeviceDialog;
    this.icon = icon;
    this.mssg = mssg;
    this.submitDocument = submitDocument;
    this.title = title;
  }

  @NonNull
  public static EndorsementNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EndorsementNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EndorsementNudgeBinding>inflateInternal(inflater, R.layout.endorsement_nudge, root, attachToRoot, component);
  }

  @NonNull
  public static EndorsementNudgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation path; the caller must add getRoot() to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EndorsementNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied to the root.
    return ViewDataBinding.<EndorsementNudgeBinding>inflateInternal(inflater, R.layout.endorsement_nudge, null, false, component);
  }

  @NonNull
  public static EndorsementNudgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EndorsementNudgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime builds the binding class that matches endorsement_nudge for this view, and the
    // cast narrows it to this type.
    return (EndorsementNudgeBinding)bind(component, view, R.layout.endorsement_nudge);
  }
}
