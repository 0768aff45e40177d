/*
 * Gives typed access to the views of the sedentaryfragment layout through the data binding
 * library. Every static inflate and bind overload hands the work to ViewDataBinding, which builds
 * the concrete subclass and fills the final fields through the protected constructor. Callers then
 * read the views straight from the fields, which are set once and never reassigned.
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

public abstract class SedentaryfragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView averagetime;

  @NonNull
  public final LinearLayout calenderlayout;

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
   * Subclasses call this with the views already located. The arguments must keep this exact order,
   * because each view is stored in the field of the same name, and swapping two TextViews would
   * still compile but wire the wrong widget.
   */
  protected SedentaryfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView averagetime, LinearLayout calenderlayout, BarChart exercisebarchart,
      CardView exercisecardview, TextView exerciseday, TextView exercisemonth, TextView exerciseweek,
      TextView exerciseyear, ImageView imgNext, ImageView imgPrevious, TextView recommended,
      TextView soFarYou, TextView txtDateTitle) {
    // _localFieldCount tells the base class how many observable fields it must track for change
    // notifications.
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
  public static SedentaryfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the deprecated overload is only needed when a
    // specific component must be passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SedentaryfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.sedentaryfragment into root, attaches it only when
    // attachToRoot is true, and returns the binding the library built for that layout.
    return ViewDataBinding.<SedentaryfragmentBinding>inflateInternal(inflater, R.layout.sedentaryfragment, root, attachToRoot, component);
  }

  @NonNull
  public static SedentaryfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SedentaryfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the hierarchy is created detached, and the root's layout
    // params get no parent to be resolved against.
    return ViewDataBinding.<SedentaryfragmentBinding>inflateInternal(inflater, R.layout.sedentaryfragment, null, false, component);
  }

  public static SedentaryfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SedentaryfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for a view that is already inflated; the cast assumes that
    // view came from sedentaryfragment.
    return (SedentaryfragmentBinding)bind(component, view, R.layout.sedentaryfragment);
  }
}
