/*
 * Declares the two text views and the bindable MentalHealthEntity of the health category row, plus
 * static factories that inflate the layout or bind an existing view. The final view fields are
 * assigned once in the constructor. mData is read through getData and changed only by a subclass's
 * setData. Overloads without a component use DataBindingUtil's default component and delegate to
 * the deprecated ones, which target R.layout.row_health_category_data.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class RowHealthCategoryDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtTitle;

  /**
   * Null until setData is first called, so getData can return null.
   */
  @Bindable
  protected com.selmevio.insurance.new_dashboard.MentalHealthEntity mData;

  protected RowHealthCategoryDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtLabel, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtLabel = txtLabel;
    this.txtTitle = txtTitle;
  }

  public abstract void setData(@Nullable com.selmevio.insurance.new_dashboard.MentalHealthEntity Data);

  @Nullable
  public com.selmevio.insurance.new_dashboard.MentalHealthEntity getData() {
    return mData;
  }

  @NonNull
  public static RowHealthCategoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHealthCategoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_health_category_data with the given component; attachToRoot decides whether the
    // row is added to root right away.
    return ViewDataBinding.<RowHealthCategoryDataBinding>inflateInternal(inflater, R.layout.row_health_category_data, root, attachToRoot, component);
  }

  @NonNull
  public static RowHealthCategoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHealthCategoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowHealthCategoryDataBinding>inflateInternal(inflater, R.layout.row_health_category_data, null, false, component);
  }

  public static RowHealthCategoryDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHealthCategoryDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (RowHealthCategoryDataBinding)bind(component, view, R.layout.row_health_category_data);
  }
}
