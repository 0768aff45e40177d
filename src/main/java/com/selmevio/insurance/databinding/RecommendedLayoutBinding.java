/*
 * Exposes the container, label and RecyclerView of the recommended_layout layout as final fields
 * for Android data binding. The abstract class is not built directly here: inflate and bind hand
 * R.layout.recommended_layout to ViewDataBinding, which supplies the concrete binding. Each
 * overload lacking a component argument passes DataBindingUtil.getDefaultComponent() on to the
 * deprecated form that takes one.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;

public abstract class RecommendedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerToolForYourWellbeing;

  @NonNull
  public final TextView lblRecommended;

  @NonNull
  public final RecyclerView recommendedRecyclerview;

  /**
   * The subclass passes the views in declaration order; _localFieldCount is forwarded untouched to
   * ViewDataBinding.
   */
  protected RecommendedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerToolForYourWellbeing, TextView lblRecommended,
      RecyclerView recommendedRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerToolForYourWellbeing = containerToolForYourWellbeing;
    this.lblRecommended = lblRecommended;
    this.recommendedRecyclerview = recommendedRecyclerview;
  }

  @NonNull
  public static RecommendedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only lets root shape its layout
    // parameters.
    return ViewDataBinding.<RecommendedLayoutBinding>inflateInternal(inflater, R.layout.recommended_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the result is detached and lacks parent layout parameters.
    return ViewDataBinding.<RecommendedLayoutBinding>inflateInternal(inflater, R.layout.recommended_layout, null, false, component);
  }

  public static RecommendedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be a recommended_layout root; the result is cast to this type.
    return (RecommendedLayoutBinding)bind(component, view, R.layout.recommended_layout);
  }
}
