/*
 * Gives the disclaimer row binding its public fields for an image and a label, a bindable
 * DHADisclaimerResponse reached through getData, and factories for the row_disclaimer layout.
 * Inflate and bind calls without a component use DataBindingUtil's default component and forward
 * to the overloads that take one. Those call inflateInternal or bind and return the concrete
 * binding. The abstract setData leaves it to the concrete class to store the response and mark the
 * row dirty.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class RowDisclaimerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgDisclaimer;

  @NonNull
  public final android.widget.TextView lblDisclaimer;

  /**
   * Holds the last response passed to setData, or null before any call.
   */
  @Bindable
  protected com.selmevio.insurance.models.DHADisclaimerResponse mData;

  protected RowDisclaimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgDisclaimer,
      android.widget.TextView lblDisclaimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDisclaimer = imgDisclaimer;
    this.lblDisclaimer = lblDisclaimer;
  }

  public abstract void setData(@Nullable com.selmevio.insurance.models.DHADisclaimerResponse Data);

  @Nullable
  public com.selmevio.insurance.models.DHADisclaimerResponse getData() {
    return mData;
  }

  @NonNull
  public static RowDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated disclaimer row to root only when attachToRoot is true.
    return ViewDataBinding.<RowDisclaimerBinding>inflateInternal(inflater, R.layout.row_disclaimer, root, attachToRoot, component);
  }

  @NonNull
  public static RowDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated without a parent and is not attached.
    return ViewDataBinding.<RowDisclaimerBinding>inflateInternal(inflater, R.layout.row_disclaimer, null, false, component);
  }

  public static RowDisclaimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDisclaimerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting to this type matches a view laid out from row_disclaimer.
    return (RowDisclaimerBinding)bind(component, view, R.layout.row_disclaimer);
  }
}
