/*
 * Holds typed references to the views of the graphview_monthly layout plus three String values for
 * monthly calories burned, steps and gym check-ins. The static inflate and bind methods pass the
 * layout resource to ViewDataBinding and return the resulting binding cast to this type. A
 * subclass passes the located views into the protected constructor, which stores each in a final
 * field. The getters here read the protected fields directly, while the setters are abstract, so
 * the subclass decides what a write does.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.daasuu.bl.BubbleLayout;

public abstract class GraphviewMonthlyBinding extends ViewDataBinding {
  @NonNull
  public final BubbleLayout bubbleCM;

  @NonNull
  public final BubbleLayout bubbleGM;

  @NonNull
  public final BubbleLayout bubbleSM;

  @NonNull
  public final ImageView imageCaloriedburnedM;

  @NonNull
  public final ImageView imageCircleCalories;

  @NonNull
  public final ImageView imageCircleGym;

  @NonNull
  public final ImageView imageCircleSteps;

  @NonNull
  public final ImageView imageGymcheckinsM;

  @NonNull
  public final ImageView imageStepswalkedM;

  @NonNull
  public final LinearLayout llHorizontal0M;

  @NonNull
  public final LinearLayout llHorizontal10M;

  @NonNull
  public final LinearLayout llHorizontal20M;

  @NonNull
  public final LinearLayout llHorizontal30M;

  @NonNull
  public final LinearLayout llVerticalM;

  @NonNull
  public final LinearLayout rlImagesM;

  @NonNull
  public final RelativeLayout rlM;

  @NonNull
  public final TextView textTooltipCaloriesM;

  @NonNull
  public final TextView textTooltipGymcheckinsM;

  @NonNull
  public final TextView textTooltipStepsM;

  /**
   * Backing values for the three bindable properties. They are protected so the subclass setters
   * can write them, and the getters below return them unchanged, including null.
   */
  @Bindable
  protected String mMonthlyCaloriesBurned;

  @Bindable
  protected String mMonthlySteps;

  @Bindable
  protected String mMonthlyGymCheckin;

  /**
   * Receives the views already located in the inflated layout, in this fixed parameter order, and
   * keeps each one. _localFieldCount goes to ViewDataBinding as the number of observable local
   * fields the subclass tracks.
   */
  protected GraphviewMonthlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BubbleLayout bubbleCM, BubbleLayout bubbleGM, BubbleLayout bubbleSM,
      ImageView imageCaloriedburnedM, ImageView imageCircleCalories, ImageView imageCircleGym,
      ImageView imageCircleSteps, ImageView imageGymcheckinsM, ImageView imageStepswalkedM,
      LinearLayout llHorizontal0M, LinearLayout llHorizontal10M, LinearLayout llHorizontal20M,
      LinearLayout llHorizontal30M, LinearLayout llVerticalM, LinearLayout rlImagesM,
      RelativeLayout rlM, TextView textTooltipCaloriesM, TextView textTooltipGymcheckinsM,
      TextView textTooltipStepsM) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleCM = bubbleCM;
    this.bubbleGM = bubbleGM;
    this.bubbleSM = bubbleSM;
    this.imageCaloriedburnedM = imageCaloriedburnedM;
    this.imageCircleCalories = imageCircleCalories;
    this.imageCircleGym = imageCircleGym;
    this.imageCircleSteps = imageCircleSteps;
    this.imageGymcheckinsM = imageGymcheckinsM;
    this.imageStepswalkedM = imageStepswalkedM;
    this.llHorizontal0M = llHorizontal0M;
    this.llHorizontal10M = llHorizontal10M;
    this.llHorizontal20M = llHorizontal20M;
    this.llHorizontal30M = llHorizontal30M;
    this.llVerticalM = llVerticalM;
    this.rlImagesM = rlImagesM;
    this.rlM = rlM;
    this.textTooltipCaloriesM = textTooltipCaloriesM;
    this.textTooltipGymcheckinsM = textTooltipGymcheckinsM;
    this.textTooltipStepsM = textTooltipStepsM;
  }

  /**
   * Abstract, so what a write does is left to the subclass; setVariable in that subclass also
   * reaches these setters through an id lookup.
   */
  public abstract void setMonthlyCaloriesBurned(String monthlyCaloriesBurned);

  public String getMonthlySteps() {
    return mMonthlySteps;
  }

  public abstract void setMonthlySteps(String monthlySteps);

  public String getMonthlyGymCheckin() {
    return mMonthlyGymCheckin;
  }

  public abstract void setMonthlyGymCheckin(String monthlyGymCheckin);

  public String getMonthlyCaloriesBurned() {
    return mMonthlyCaloriesBurned;
  }

  /**
   * Uses DataBindingUtil's default component and forwards to the four-argument overload. With
   * attachToRoot true, the inflated layout is added to root.
   */
  @NonNull
  public static GraphviewMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.graphview_monthly through ViewDataBinding.inflateInternal. A non-null root
   * still supplies layout parameters when attachToRoot is false.
   */
  @NonNull
  @Deprecated
  public static GraphviewMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GraphviewMonthlyBinding>inflateInternal(inflater, R.layout.graphview_monthly, root, attachToRoot, component);
  }

  @NonNull
  public static GraphviewMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated tree is neither attached nor given layout
   * parameters from a parent.
   */
  @NonNull
  @Deprecated
  public static GraphviewMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GraphviewMonthlyBinding>inflateInternal(inflater, R.layout.graphview_monthly, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static GraphviewMonthlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GraphviewMonthlyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from graphview_monthly, since the binding is obtained
    // for that layout id.
    return (GraphviewMonthlyBinding)bind(component, view, R.layout.graphview_monthly);
  }
}
