/*
 * Holds typed references to the views of the graphview_weekly layout, including eight horizontal
 * rows and one vertical column, plus three String values for weekly calories burned, steps and gym
 * check-ins. The static inflate and bind methods pass R.layout.graphview_weekly to ViewDataBinding
 * and return the binding cast to this type. A subclass hands the located views to the protected
 * constructor, which stores each in a final field set once. The getters read the protected fields
 * directly, while the setters are abstract, so the subclass defines what a write does.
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

public abstract class GraphviewWeeklyBinding extends ViewDataBinding {
  @NonNull
  public final BubbleLayout bubbleCW;

  @NonNull
  public final BubbleLayout bubbleGW;

  @NonNull
  public final BubbleLayout bubbleSW;

  @NonNull
  public final ImageView imageCaloriedburnedW;

  @NonNull
  public final ImageView imageCircleCalories;

  @NonNull
  public final ImageView imageCircleGym;

  @NonNull
  public final ImageView imageCircleSteps;

  @NonNull
  public final ImageView imageGymcheckinsW;

  @NonNull
  public final ImageView imageStepswalkedW;

  @NonNull
  public final LinearLayout llHorizontal0W;

  @NonNull
  public final LinearLayout llHorizontal1W;

  @NonNull
  public final LinearLayout llHorizontal2W;

  @NonNull
  public final LinearLayout llHorizontal3W;

  @NonNull
  public final LinearLayout llHorizontal4W;

  @NonNull
  public final LinearLayout llHorizontal5W;

  @NonNull
  public final LinearLayout llHorizontal6W;

  @NonNull
  public final LinearLayout llHorizontal7W;

  @NonNull
  public final LinearLayout llVerticalW;

  @NonNull
  public final LinearLayout rlImagesW;

  @NonNull
  public final RelativeLayout rlW;

  @NonNull
  public final TextView textTooltipCaloriesW;

  @NonNull
  public final TextView textTooltipGymcheckinsW;

  @NonNull
  public final TextView textTooltipStepsW;

  /**
   * Backing values for the three bindable properties. They are protected so the subclass setters
   * can assign them, and the getters return whatever was stored, including null.
   */
  @Bindable
  protected String mWeeklyCaloriesBurned;

  @Bindable
  protected String mWeeklySteps;

  @Bindable
  protected String mWeeklyGymCheckins;

  /**
   * Receives the views in this fixed parameter order and keeps each one. The order must match the
   * casts in the subclass, or a view would land in the wrong field or fail its cast.
   * _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
   */
  protected GraphviewWeeklyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BubbleLayout bubbleCW, BubbleLayout bubbleGW, BubbleLayout bubbleSW,
      ImageView imageCaloriedburnedW, ImageView imageCircleCalories, ImageView imageCircleGym,
      ImageView imageCircleSteps, ImageView imageGymcheckinsW, ImageView imageStepswalkedW,
      LinearLayout llHorizontal0W, LinearLayout llHorizontal1W, LinearLayout llHorizontal2W,
      LinearLayout llHorizontal3W, LinearLayout llHorizontal4W, LinearLayout llHorizontal5W,
      LinearLayout llHorizontal6W, LinearLayout llHorizontal7W, LinearLayout llVerticalW,
      LinearLayout rlImagesW, RelativeLayout rlW, TextView textTooltipCaloriesW,
      TextView textTooltipGymcheckinsW, TextView textTooltipStepsW) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleCW = bubbleCW;
    this.bubbleGW = bubbleGW;
    this.bubbleSW = bubbleSW;
    this.imageCaloriedburnedW = imageCaloriedburnedW;
    this.imageCircleCalories = imageCircleCalories;
    this.imageCircleGym = imageCircleGym;
    this.imageCircleSteps = imageCircleSteps;
    this.imageGymcheckinsW = imageGymcheckinsW;
    this.imageStepswalkedW = imageStepswalkedW;
    this.llHorizontal0W = llHorizontal0W;
    this.llHorizontal1W = llHorizontal1W;
    this.llHorizontal2W = llHorizontal2W;
    this.llHorizontal3W = llHorizontal3W;
    this.llHorizontal4W = llHorizontal4W;
    this.llHorizontal5W = llHorizontal5W;
    this.llHorizontal6W = llHorizontal6W;
    this.llHorizontal7W = llHorizontal7W;
    this.llVerticalW = llVerticalW;
    this.rlImagesW = rlImagesW;
    this.rlW = rlW;
    this.textTooltipCaloriesW = textTooltipCaloriesW;
    this.textTooltipGymcheckinsW = textTooltipGymcheckinsW;
    this.textTooltipStepsW = textTooltipStepsW;
  }

  /**
   * Abstract, so the write behaviour comes from the subclass, whose setVariable also dispatches to
   * these setters by id.
   */
  public abstract void setWeeklyCaloriesBurned(String weeklyCaloriesBurned);

  public String getWeeklySteps() {
    return mWeeklySteps;
  }

  public abstract void setWeeklySteps(String weeklySteps);

  public String getWeeklyGymCheckins() {
    return mWeeklyGymCheckins;
  }

  public abstract void setWeeklyGymCheckins(String weeklyGymCheckins);

  public String getWeeklyCaloriesBurned() {
    return mWeeklyCaloriesBurned;
  }

  /**
   * Takes DataBindingUtil's default component and forwards to the four-argument overload. A true
   * attachToRoot adds the inflated layout to root.
   */
  @NonNull
  public static GraphviewWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.graphview_weekly via ViewDataBinding.inflateInternal. A non-null root
   * provides layout parameters even when the result is not attached.
   */
  @NonNull
  @Deprecated
  public static GraphviewWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GraphviewWeeklyBinding>inflateInternal(inflater, R.layout.graphview_weekly, root, attachToRoot, component);
  }

  @NonNull
  public static GraphviewWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and false, so the result is detached and has no parent-derived layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static GraphviewWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GraphviewWeeklyBinding>inflateInternal(inflater, R.layout.graphview_weekly, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static GraphviewWeeklyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from graphview_weekly, since the binding is obtained for that
   * layout id.
   */
  @Deprecated
  public static GraphviewWeeklyBinding bind(@NonNull View view, @Nullable Object component) {
    return (GraphviewWeeklyBinding)bind(component, view, R.layout.graphview_weekly);
  }
}
