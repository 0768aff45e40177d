/*
 * Declares, for the wellbeing_recommendations layout, typed final references to its views and to a
 * nested binding for an included layout, on top of the data-binding base class. The inflate and
 * bind factories all reduce to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. They use the default binding component unless one is passed to the deprecated
 * overloads. Because this class is abstract, the instance they return is a concrete subclass,
 * typed here as this class.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;

public abstract class WellbeingRecommendationsBinding extends ViewDataBinding {

  @NonNull
  public final CardView containerNoRecommendation;

  @NonNull
  public final ConstraintLayout containerRecommendLoading;

  @NonNull
  public final ImageView imgCodeO;

  /**
   * Holds a binding object for the included layout rather than a view, so that layout's views are
   * reached through its own fields.
   */
  @NonNull
  public final LlNoInternetBinding includeNoInternet;

  @NonNull
  public final LinearLayout innerLayoutCodeO;

  @NonNull
  public final TextView lblDesc;

  @NonNull
  public final TextView lblEmpty;

  @NonNull
  public final TextView lblGettingRecommendation;

  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final LinearLayout outerLayoutCodeO;

  @NonNull
  public final RecyclerView rvRecommendationDataParent;

  /**
   * Receives every view already resolved; _bindingComponent, _root and _localFieldCount go to
   * ViewDataBinding before any field is set.
   */
  protected WellbeingRecommendationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView containerNoRecommendation, ConstraintLayout containerRecommendLoading,
      ImageView imgCodeO, LlNoInternetBinding includeNoInternet, LinearLayout innerLayoutCodeO,
      TextView lblDesc, TextView lblEmpty, TextView lblGettingRecommendation,
      ProgressBar myProgressBar, LinearLayout outerLayoutCodeO,
      RecyclerView rvRecommendationDataParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerNoRecommendation = containerNoRecommendation;
    this.containerRecommendLoading = containerRecommendLoading;
    this.imgCodeO = imgCodeO;
    this.includeNoInternet = includeNoInternet;
    this.innerLayoutCodeO = innerLayoutCodeO;
    this.lblDesc = lblDesc;
    this.lblEmpty = lblEmpty;
    this.lblGettingRecommendation = lblGettingRecommendation;
    this.myProgressBar = myProgressBar;
    this.outerLayoutCodeO = outerLayoutCodeO;
    this.rvRecommendationDataParent = rvRecommendationDataParent;
  }

  @NonNull
  public static WellbeingRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the deprecated four-argument form with DataBindingUtil's default component, so
    // callers pick up whatever component is set as the default.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WellbeingRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<WellbeingRecommendationsBinding>inflateInternal(inflater, R.layout.wellbeing_recommendations, parent, attachToParent, component);
  }

  @NonNull
  public static WellbeingRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WellbeingRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WellbeingRecommendationsBinding>inflateInternal(inflater, R.layout.wellbeing_recommendations, null, false, component);
  }

  public static WellbeingRecommendationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WellbeingRecommendationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind works from the layout id, so view should be a root inflated from
    // wellbeing_recommendations; the result is cast to this type.
    return (WellbeingRecommendationsBinding)bind(component, view, R.layout.wellbeing_recommendations);
  }
}
