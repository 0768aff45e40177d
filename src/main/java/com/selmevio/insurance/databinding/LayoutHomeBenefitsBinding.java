/*
 * Exposes the views of layout_home_benefits as public final fields that are set once in the
 * protected constructor. The static inflate and bind overloads without a component supply
 * DataBindingUtil's default component and forward to deprecated overloads, which call the
 * ViewDataBinding helpers with this layout's resource id.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class LayoutHomeBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout benefitsViewOneShimmer;

  @NonNull
  public final ConstraintLayout containerBenefit;

  /**
   * A nested binding for an included error layout rather than a View; its own views are reached
   * through its fields.
   */
  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final TextView lblBenefitsTitle;

  @NonNull
  public final TextView lblBenefitsTitledesc;

  @NonNull
  public final TextView lblBenefitsViewAll;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * Only exposed here; rows appear once a caller sets an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView recyclerBenefits;

  /**
   * The four plain View fields are typed only as View, so casting one to a subclass needs
   * knowledge of the layout.
   */
  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Parameters are in alphabetical order of field name, which a subclass must follow when passing
   * views positionally; two swapped View arguments would compile and silently swap the fields.
   */
  protected LayoutHomeBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout benefitsViewOneShimmer, ConstraintLayout containerBenefit,
      ErrorLayoutBinding errorLayout, TextView lblBenefitsTitle, TextView lblBenefitsTitledesc,
      TextView lblBenefitsViewAll, LinearLayout mainContainer, RecyclerView recyclerBenefits,
      View viewFour, View viewOne, View viewThree, View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitsViewOneShimmer = benefitsViewOneShimmer;
    this.containerBenefit = containerBenefit;
    this.errorLayout = errorLayout;
    this.lblBenefitsTitle = lblBenefitsTitle;
    this.lblBenefitsTitledesc = lblBenefitsTitledesc;
    this.lblBenefitsViewAll = lblBenefitsViewAll;
    this.mainContainer = mainContainer;
    this.recyclerBenefits = recyclerBenefits;
    this.viewFour = viewFour;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  /**
   * Inflates for the given parent with the default component; when attachToRoot is false, the
   * parent only supplies layout parameters.
   */
  @NonNull
  public static LayoutHomeBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with only 3 params. 
   */
  @Deprecated
  @NonNull
  public static LayoutHomeBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource and returns its binding cast to this type.
    return ViewDataBinding.<LayoutHomeBenefitsBinding>inflateInternal(inflater, R.layout.layout_home_benefits, root, attachToRoot, component);
  }

  /**
   * With no parent, the root is returned detached and without container layout parameters.
   */
  @NonNull
  public static LayoutHomeBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)} with only 1 param. 
   */
  @Deprecated
  @NonNull
  public static LayoutHomeBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeBenefitsBinding>inflateInternal(inflater, R.layout.layout_home_benefits, null, false, component);
  }

  /**
   * Wraps an already inflated layout_home_benefits view instead of inflating a new one.
   */
  @NonNull
  public static LayoutHomeBenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)} with only 1 param. 
   */
  @Deprecated
  @NonNull
  public static LayoutHomeBenefitsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the bind helper which binding to build for the view; the result is cast
    // to this type.
    return (LayoutHomeBenefitsBinding)bind(component, view, R.layout.layout_home_benefits);
  }
}
