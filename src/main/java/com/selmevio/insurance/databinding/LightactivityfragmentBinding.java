/*
 * Gives typed access to the thirteen child views of the lightactivityfragment layout as final
 * fields, filled once by the constructor. The static inflate and bind methods only resolve the
 * layout resource and binding component; ViewDataBinding and DataBindingUtil then build the
 * concrete subclass, which looks up the views and passes them into this constructor. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(), so both paths end in the same
 * call with the same layout id.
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

/**
 * Abstract, so a subclass owns the dirty-flag and rebinding logic while callers work only with
 * these view fields.
 */
public abstract class LightactivityfragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView averagetime;

  @NonNull
  public final LinearLayout calenderlayout;

  /**
   * A chart view from the MPAndroidChart library; the binding only holds the reference, and chart
   * data must be supplied by the caller.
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
   * Protected because only a subclass creates instances; _localFieldCount is the number of
   * observable fields ViewDataBinding must track, and the view arguments must arrive in this
   * declared order.
   */
  protected LightactivityfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView averagetime, LinearLayout calenderlayout, BarChart exercisebarchart,
      CardView exercisecardview, TextView exerciseday, TextView exercisemonth,
      TextView exerciseweek, TextView exerciseyear, ImageView imgNext, ImageView imgPrevious,
      TextView recommended, TextView soFarYou, TextView txtDateTitle) {
    // The superclass call must come first; it stores the component and root before any field is
    // assigned.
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
  public static LightactivityfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component, so this overload and the four-argument one
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using the given binding component, passed as Object.
   */
  @Deprecated
  @NonNull
  public static LightactivityfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.lightactivityfragment under root, attaching it only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<LightactivityfragmentBinding>inflateInternal(inflater, R.layout.lightactivityfragment, root, attachToRoot, component);
  }

  @NonNull
  public static LightactivityfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent using the given binding component, passed as Object.
   */
  @Deprecated
  @NonNull
  public static LightactivityfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached view whose layout params are not resolved
    // against any container.
    return ViewDataBinding.<LightactivityfragmentBinding>inflateInternal(inflater, R.layout.lightactivityfragment, null, false, component);
  }

  /**
   * The view must be the root of a lightactivityfragment layout, because the lookup is keyed on
   * that layout id.
   */
  public static LightactivityfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view using the given binding component, passed as Object.
   */
  @Deprecated
  public static LightactivityfragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (LightactivityfragmentBinding)bind(component, view, R.layout.lightactivityfragment);
  }
}
