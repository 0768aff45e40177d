/*
 * Declares typed fields for the views of the R.layout.exercisefragment layout on top of
 * ViewDataBinding. These include a BarChart, a CardView, day, week, month and year TextViews,
 * previous and next ImageViews, and several labels. The class is abstract:
 * ExercisefragmentBindingImpl calls the protected constructor with views taken from its mapped
 * array. The inflate and bind overloads delegate to ViewDataBinding with this layout id, and those
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.github.mikephil.charting.charts.BarChart;

public abstract class ExercisefragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView averagetime;

  @NonNull
  public final LinearLayout calenderlayout;

  /**
   * Chart view from the com.github.mikephil.charting library, held as a BarChart so callers can
   * set its data directly.
   */
  @NonNull
  public final BarChart exercisebarchart;

  @NonNull
  public final CardView exercisecardview;

  @NonNull
  public final TextView exerciseday;

  @NonNull
  public final TextView exercisemonth;

  @NonNull
  public final TextView exerciseweek;

  @NonNull
  public final TextView exerciseyear;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrevious;

  @NonNull
  public final TextView recommended;

  @NonNull
  public final TextView soFarYou;

  @NonNull
  public final TextView txtDateTitle;

  /**
   * Parameters arrive in this order from ExercisefragmentBindingImpl, which picks each one from
   * its bindings array by slot. Reordering them here means reordering the arguments there, or
   * views land in the wrong fields.
   */
  protected ExercisefragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView averagetime, LinearLayout calenderlayout, BarChart exercisebarchart,
      CardView exercisecardview, TextView exerciseday, TextView exercisemonth, TextView exerciseweek,
      TextView exerciseyear, ImageView imgNext, ImageView imgPrevious, TextView recommended,
      TextView soFarYou, TextView txtDateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averagetime = averagetime;
    this.calenderlayout = calenderlayout;
    this.exercisebarchart = exercisebarchart;
    this.exercisecardview = exercisecardview;
    this.exerciseday = exerciseday;
    this.exercisemonth = exercisemonth;
    this.exerciseweek = exerciseweek;
    this.exerciseyear = exerciseyear;
    this.imgNext = imgNext;
    this.imgPrevious = imgPrevious;
    this.recommended = recommended;
    this.soFarYou = soFarYou;
    this.txtDateTitle = txtDateTitle;
  }

  @NonNull
  public static ExercisefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ExercisefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding. If attachToRoot is true,
    // root must be non-null.
    return ViewDataBinding.<ExercisefragmentBinding>inflateInternal(inflater, R.layout.exercisefragment, root, attachToRoot, component);
  }

  @NonNull
  public static ExercisefragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ExercisefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the tree is built detached, with no parent LayoutParams.
    return ViewDataBinding.<ExercisefragmentBinding>inflateInternal(inflater, R.layout.exercisefragment, null, false, component);
  }

  public static ExercisefragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ExercisefragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding produced for view is not of this type.
    return (ExercisefragmentBinding)bind(component, view, R.layout.exercisefragment);
  }
}
