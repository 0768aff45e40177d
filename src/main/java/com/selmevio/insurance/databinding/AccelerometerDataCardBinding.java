/*
 * Declares the typed entry point for the accelerometer_data_card layout under the data binding
 * library. Unlike the view-binding classes, it is abstract: it keeps final references to a table
 * and three text views, and a subclass maps the views and handles rebinding. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.accelerometer_data_card. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class AccelerometerDataCardBinding extends ViewDataBinding {
  @NonNull
  public final TableLayout tableHeadingLayout;

  @NonNull
  public final TextView xAxisText;

  @NonNull
  public final TextView yAxisTime;

  @NonNull
  public final TextView zAxisTime;

  protected AccelerometerDataCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TableLayout tableHeadingLayout, TextView xAxisText, TextView yAxisTime, TextView zAxisTime) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.tableHeadingLayout = tableHeadingLayout;
    this.xAxisText = xAxisText;
    this.yAxisTime = yAxisTime;
    this.zAxisTime = zAxisTime;
  }

  @NonNull
  public static AccelerometerDataCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccelerometerDataCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding instance that belongs to it,
    // typed by the explicit type argument.
    return ViewDataBinding.<AccelerometerDataCardBinding>inflateInternal(inflater, R.layout.accelerometer_data_card, root, attachToRoot, component);
  }

  @NonNull
  public static AccelerometerDataCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload with the default component, which inflates
    // without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccelerometerDataCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccelerometerDataCardBinding>inflateInternal(inflater, R.layout.accelerometer_data_card, null, false, component);
  }

  public static AccelerometerDataCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccelerometerDataCardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding by layout id and returns the base type, which is
    // why the result is cast to this class.
    return (AccelerometerDataCardBinding) bind(component, view, R.layout.accelerometer_data_card);
  }
}
