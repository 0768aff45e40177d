/*
 * Declares an abstract data-binding class for the dialog_noisefit_detected layout that exposes a
 * cancel ImageView and a proceed TextView. Every inflate and bind overload funnels into
 * ViewDataBinding's inflateInternal or bind with that layout ID. These use DataBindingUtil's
 * default component unless a component is passed to a deprecated overload, and the object that
 * comes back is cast to this type.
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

public abstract class DialogNoisefitDetectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView proceed;

  /**
   * Protected, so only subclasses construct it; the component, root and field count go unchanged
   * to ViewDataBinding.
   */
  protected DialogNoisefitDetectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, TextView proceed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.proceed = proceed;
  }

  @NonNull
  public static DialogNoisefitDetectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoisefitDetectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoisefitDetectedBinding>inflateInternal(inflater, R.layout.dialog_noisefit_detected, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoisefitDetectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which inflates without a parent and never
    // attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoisefitDetectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNoisefitDetectedBinding>inflateInternal(inflater, R.layout.dialog_noisefit_detected, null, false, component);
  }

  public static DialogNoisefitDetectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoisefitDetectedBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout's ID and casts its result to this type.
    return (DialogNoisefitDetectedBinding)bind(component, view, R.layout.dialog_noisefit_detected);
  }
}
