/*
 * Declares the binding for the row_wellness_benefit_item layout. It holds final references to its
 * card root, four image views and three text views, plus a bindable MentalHealthEntity slot whose
 * setter a subclass supplies. Callers get an instance through the static inflate or bind methods,
 * which hand the layout id to the data binding library to build the concrete class. After that,
 * views are reached directly through the public fields.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.selmevio.insurance.new_dashboard.MentalHealthEntity;

public abstract class RowWellnessBenefitItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardActivDays;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgMdLogo;

  @NonNull
  public final ImageView imgMfineLogo;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final TextView txtAvilBookNow;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Read through getData. Whether setData fills it depends on the subclass, and the one in this
   * package only stores it.
   */
  @Bindable
  protected MentalHealthEntity mData;

  /**
   * Each view is received already located in the inflated tree. The parameter order must match the
   * subclass's super call, because several arguments share the ImageView and TextView types and a
   * swap would still compile.
   */
  protected RowWellnessBenefitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardActivDays, ImageView imgIcon, ImageView imgMdLogo, ImageView imgMfineLogo,
      ImageView imgNew, TextView txtAvilBookNow, TextView txtDesc, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardActivDays = cardActivDays;
    this.imgIcon = imgIcon;
    this.imgMdLogo = imgMdLogo;
    this.imgMfineLogo = imgMfineLogo;
    this.imgNew = imgNew;
    this.txtAvilBookNow = txtAvilBookNow;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  public abstract void setData(@Nullable MentalHealthEntity data);

  @Nullable
  public MentalHealthEntity getData() {
    return mData;
  }

  @NonNull
  public static RowWellnessBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root provides the layout params, and attachToRoot
    // decides whether the row joins it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWellnessBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowWellnessBenefitItemBinding>inflateInternal(inflater, R.layout.row_wellness_benefit_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowWellnessBenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWellnessBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the card is returned detached and the caller must add it to a
    // container.
    return ViewDataBinding.<RowWellnessBenefitItemBinding>inflateInternal(inflater, R.layout.row_wellness_benefit_item, null, false, component);
  }

  public static RowWellnessBenefitItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWellnessBenefitItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a row_wellness_benefit_item hierarchy.
    return (RowWellnessBenefitItemBinding)bind(component, view, R.layout.row_wellness_benefit_item);
  }
}
