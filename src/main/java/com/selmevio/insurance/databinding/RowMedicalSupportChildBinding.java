/*
 * Holds typed references to the card and three text views of the row_medical_support_child layout,
 * and to the MentalHealthEntity shown there. Static factories inflate or bind that layout. The
 * overloads without a component argument fetch DataBindingUtil's default component and delegate to
 * the overloads that take one, which pass this layout's resource id to ViewDataBinding. setData is
 * abstract, so storing the entity and refreshing the views fall to the subclass; getData returns
 * whatever was last stored.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.selmevio.insurance.new_dashboard.MentalHealthEntity;

public abstract class RowMedicalSupportChildBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardActivDays;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtViewAll;

  /**
   * Holds the last entity passed to the subclass's setData; it is null until one is set.
   */
  @Bindable
  protected MentalHealthEntity mData;

  protected RowMedicalSupportChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardActivDays, TextView txtDesc, TextView txtTitle, TextView txtViewAll) {
    // _localFieldCount is the number of observable fields the base class tracks; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardActivDays = cardActivDays;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
    this.txtViewAll = txtViewAll;
  }

  public abstract void setData(@Nullable MentalHealthEntity data);

  @Nullable
  public MentalHealthEntity getData() {
    return mData;
  }

  @NonNull
  public static RowMedicalSupportChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the inflated view is not added to root, and root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMedicalSupportChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMedicalSupportChildBinding>inflateInternal(inflater, R.layout.row_medical_support_child, root, attachToRoot, component);
  }

  @NonNull
  public static RowMedicalSupportChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMedicalSupportChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container supplies layout parameters to the root view.
    return ViewDataBinding.<RowMedicalSupportChildBinding>inflateInternal(inflater, R.layout.row_medical_support_child, null, false, component);
  }

  public static RowMedicalSupportChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMedicalSupportChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of the row_medical_support_child layout.
    return (RowMedicalSupportChildBinding)bind(component, view, R.layout.row_medical_support_child);
  }
}
