/*
 * Holds typed references to the views of the activity_health_goals layout and provides static
 * factories that either inflate that layout or wrap a view that already exists. The overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * Object-component overloads. As a result, each inflate path ends in
 * ViewDataBinding.inflateInternal and each bind path ends in ViewDataBinding.bind. The final
 * fields are set once, in the protected constructor, which is called by the concrete subtype after
 * it has located every view.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

/**
 * Abstract, so callers get instances only through inflate or bind. In this document the concrete
 * subtype is ActivityHealthGoalsBindingImpl, which maps the views and passes them to the
 * constructor below.
 */
public abstract class ActivityHealthGoalsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView imgActivityInfo;

  @NonNull
  public final ImageView imgActivityInfo1;

  @NonNull
  public final ImageView imgActivityInfo2;

  @NonNull
  public final ImageView imgActivityInfo3;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final ImageView imgHealthIntentInfo;

  @NonNull
  public final ImageView imgHealthIntentInfo1;

  @NonNull
  public final ImageView imgHealthIntentInfo2;

  @NonNull
  public final ImageView imgHealthIntentInfo3;

  @NonNull
  public final LinearLayout layoutProfAcadInfo;

  /**
   * This is a nested binding, not a raw view, and it is the only nullable field. The subtype sets
   * it to null when the mapped tree has no view in its slot.
   */
  @Nullable
  public final LlNoInternetBinding noInternetLayout;

  /**
   * The subtype fills this field from the root view of the layout, not from a child.
   */
  @NonNull
  public final ConstraintLayout profileContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView txtFitnessFrequency;

  @NonNull
  public final TextView txtFitnessGoals;

  @NonNull
  public final TextView txtFitnessTask;

  @NonNull
  public final TextView txtFitnessTrack;

  protected ActivityHealthGoalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ScrollView contentLayout, ConstraintLayout headerLayout,
      ImageView imgActivityInfo, ImageView imgActivityInfo1, ImageView imgActivityInfo2,
      ImageView imgActivityInfo3, ImageView imgBackButton, ImageView imgHealthIntentInfo,
      ImageView imgHealthIntentInfo1, ImageView imgHealthIntentInfo2, ImageView imgHealthIntentInfo3,
      LinearLayout layoutProfAcadInfo, LlNoInternetBinding noInternetLayout,
      ConstraintLayout profileContainer, ProgressBar progressBar, TextView textHeader,
      TextView txtFitnessFrequency, TextView txtFitnessGoals, TextView txtFitnessTask,
      TextView txtFitnessTrack) {
    // _localFieldCount is the number of observable fields this binding tracks.
    // ActivityHealthGoalsBindingImpl passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.imgActivityInfo = imgActivityInfo;
    this.imgActivityInfo1 = imgActivityInfo1;
    this.imgActivityInfo2 = imgActivityInfo2;
    this.imgActivityInfo3 = imgActivityInfo3;
    this.imgBackButton = imgBackButton;
    this.imgHealthIntentInfo = imgHealthIntentInfo;
    this.imgHealthIntentInfo1 = imgHealthIntentInfo1;
    this.imgHealthIntentInfo2 = imgHealthIntentInfo2;
    this.imgHealthIntentInfo3 = imgHealthIntentInfo3;
    this.layoutProfAcadInfo = layoutProfAcadInfo;
    this.noInternetLayout = noInternetLayout;
    this.profileContainer = profileContainer;
    this.progressBar = progressBar;
    this.textHeader = textHeader;
    this.txtFitnessFrequency = txtFitnessFrequency;
    this.txtFitnessGoals = txtFitnessGoals;
    this.txtFitnessTask = txtFitnessTask;
    this.txtFitnessTrack = txtFitnessTrack;
  }

  @NonNull
  public static ActivityHealthGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered through DataBindingUtil, so callers never handle
    // components directly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHealthGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must add the
    // returned root to a window or container itself.
    return ViewDataBinding.<ActivityHealthGoalsBinding>inflateInternal(inflater, R.layout.activity_health_goals, null, false, component);
  }

  @NonNull
  public static ActivityHealthGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHealthGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When a parent is given, it supplies the layout parameters for the root, and attachToParent
    // decides whether the root is also added to that parent.
    return ViewDataBinding.<ActivityHealthGoalsBinding>inflateInternal(inflater, R.layout.activity_health_goals, parent, attachToParent, component);
  }

  public static ActivityHealthGoalsBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityHealthGoalsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to build from the view. The cast only holds when the
    // view was inflated from activity_health_goals.
    return (ActivityHealthGoalsBinding)bind(component, view, R.layout.activity_health_goals);
  }
}
