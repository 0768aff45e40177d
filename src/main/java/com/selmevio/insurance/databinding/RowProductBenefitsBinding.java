/*
 * Declares the view holder for the row_product_benefits layout: an icon, an open/close image, a
 * title label, a description label and a bindable ProductBenefit model. setData is left to the
 * subclass that copies the model into the labels. The inflate and bind overloads route to
 * ViewDataBinding's inflateInternal or bind with R.layout.row_product_benefits. When none is
 * given, they supply DataBindingUtil's default component.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.selmevio.insurance.new_dashboard.ProductBenefit;

public abstract class RowProductBenefitsBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setData and returned unchanged by getData; it is null until a model is
   * set.
   */
  @Bindable
  protected ProductBenefit mData;

  public final ImageView imgIcon;

  public final ImageView imgOpenClose;

  public final TextView lblDesc;

  public final TextView lblTitle;

  protected RowProductBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, ImageView imgOpenClose, TextView lblDesc, TextView lblTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.imgOpenClose = imgOpenClose;
    this.lblDesc = lblDesc;
    this.lblTitle = lblTitle;
  }

  public abstract void setData(@Nullable ProductBenefit data);

  @Nullable
  public ProductBenefit getData() {
    return mData;
  }

  @NonNull
  public static RowProductBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root, if given, only supplies layout parameters and the row is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowProductBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowProductBenefitsBinding>inflateInternal(inflater, R.layout.row_product_benefits, root, attachToRoot, component);
  }

  @NonNull
  public static RowProductBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row's root layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowProductBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowProductBenefitsBinding>inflateInternal(inflater, R.layout.row_product_benefits, null, false, component);
  }

  public static RowProductBenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProductBenefitsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from row_product_benefits for the cast to hold.
    return (RowProductBenefitsBinding)bind(component, view, R.layout.row_product_benefits);
  }
}
