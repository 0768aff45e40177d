/*
 * Holds a typed reference to the single TextView of the row_mental_health_label layout and to the
 * MentalHealthEntity shown in it. Static factories inflate or bind that layout. Overloads without
 * a component take DataBindingUtil's default component and delegate to the overloads that accept
 * one. The subclass's setData stores the entity and refreshes the label; getData returns the
 * stored value.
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
import com.selmevio.insurance.new_dashboard.MentalHealthEntity;

public abstract class RowMentalHealthLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtLabel;

  /**
   * Null until the subclass's setData is first called.
   */
  @Bindable
  protected MentalHealthEntity mData;

  protected RowMentalHealthLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtLabel = txtLabel;
  }

  public abstract void setData(@Nullable MentalHealthEntity data);

  @Nullable
  public MentalHealthEntity getData() {
    return mData;
  }

  @NonNull
  public static RowMentalHealthLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the new view only takes root's layout parameters and is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMentalHealthLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMentalHealthLabelBinding>inflateInternal(inflater, R.layout.row_mental_health_label, root, attachToRoot, component);
  }

  @NonNull
  public static RowMentalHealthLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMentalHealthLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so no container supplies layout parameters.
    return ViewDataBinding.<RowMentalHealthLabelBinding>inflateInternal(inflater, R.layout.row_mental_health_label, null, false, component);
  }

  public static RowMentalHealthLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMentalHealthLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of the row_mental_health_label layout.
    return (RowMentalHealthLabelBinding)bind(component, view, R.layout.row_mental_health_label);
  }
}
