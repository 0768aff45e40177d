/*
 * Provides the disclaimer dialog binding on top of ViewDataBinding, with a close image and two
 * labels as final fields. All inflate and bind entry points reach ViewDataBinding helpers with
 * R.layout.dialog_disclaimer. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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

/**
 * Abstract, so instances come only from inflate or bind.
 */
public abstract class DialogDisclaimerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelDialog;

  @NonNull
  public final TextView lblDisclaimer;

  @NonNull
  public final TextView lblTitle;

  /**
   * Receives the three views found in the inflated layout and passes the rest to ViewDataBinding.
   */
  protected DialogDisclaimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelDialog, TextView lblDisclaimer, TextView lblTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelDialog = cancelDialog;
    this.lblDisclaimer = lblDisclaimer;
    this.lblTitle = lblTitle;
  }

  @NonNull
  public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to inflateInternal unchanged along with the disclaimer layout ID.
    return ViewDataBinding.<DialogDisclaimerBinding>inflateInternal(inflater, R.layout.dialog_disclaimer, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so getRoot() must be placed by the caller.
    return ViewDataBinding.<DialogDisclaimerBinding>inflateInternal(inflater, R.layout.dialog_disclaimer, null, false, component);
  }

  public static DialogDisclaimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDisclaimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from dialog_disclaimer, since the lookup is keyed by that
    // layout ID.
    return (DialogDisclaimerBinding)bind(component, view, R.layout.dialog_disclaimer);
  }
}
