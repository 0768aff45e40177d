/*
 * Holds a data-binding wrapper for the health records card layout, exposing its five views as
 * final fields that are set once in the constructor. Every factory goes through ViewDataBinding:
 * the inflate overloads resolve R.layout.health_records_card through inflateInternal, and bind
 * attaches to a view that is already inflated. The overloads without a component argument fill it
 * in with DataBindingUtil.getDefaultComponent(), so callers can use those and leave the deprecated
 * ones alone.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.selmevio.insurance.VerticalTextView;

/**
 * Abstract, so every object the factories return is an instance of a subclass, and callers reach
 * the views only through these fields.
 */
public abstract class HealthRecordsCardBinding extends ViewDataBinding {
  @NonNull
  public final VerticalTextView flag;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView units;

  @NonNull
  public final TextView value;

  /**
   * Stores the views already found in the root, while the three leading arguments go unchanged to
   * ViewDataBinding.
   */
  protected HealthRecordsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalTextView flag, TextView subTitle, TextView title, TextView units, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flag = flag;
    this.subTitle = subTitle;
    this.title = title;
    this.units = units;
    this.value = value;
  }

  @NonNull
  public static HealthRecordsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HealthRecordsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HealthRecordsCardBinding>inflateInternal(inflater, R.layout.health_records_card, root, attachToRoot, component);
  }

  @NonNull
  public static HealthRecordsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the card is inflated detached and without layout
    // parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HealthRecordsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HealthRecordsCardBinding>inflateInternal(inflater, R.layout.health_records_card, null, false, component);
  }

  public static HealthRecordsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthRecordsCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (HealthRecordsCardBinding)bind(component, view, R.layout.health_records_card);
  }
}
