/*
 * Declares the data-binding type for the sync_steps_calories_drawer layout, exposing nine views as
 * typed public fields, including a LottieAnimationView and a ProgressBar. Each inflate and bind
 * overload passes this layout's resource ID to ViewDataBinding's inflateInternal or bind. The
 * overloads without a component argument substitute DataBindingUtil.getDefaultComponent() and
 * delegate to their deprecated counterparts.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract, so instances come only from the data-binding library's paths, which create the
 * concrete subclass for this layout.
 */
public abstract class SyncStepsCaloriesDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeDilog;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  /**
   * A Lottie animation view from the layout. Its type comes from the Lottie library rather than
   * the platform.
   */
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * The order of the view arguments is a contract with the subclass, which passes its mapped array
   * entries in this same sequence.
   */
  protected SyncStepsCaloriesDrawerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeDilog, TextView count, TextView date, ImageView icon,
      LottieAnimationView loading, CoordinatorLayout mainContainer, ProgressBar progress,
      TextView submitButton, ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeDilog = closeDilog;
    this.count = count;
    this.date = date;
    this.icon = icon;
    this.loading = loading;
    this.mainContainer = mainContainer;
    this.progress = progress;
    this.submitButton = submitButton;
    this.topLayout = topLayout;
  }

  /**
   * Passes attachToRoot through to the library, which attaches the inflated view to root when it
   * is true.
   */
  @NonNull
  public static SyncStepsCaloriesDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyncStepsCaloriesDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates sync_steps_calories_drawer and returns the binding for its root, typed by the
    // explicit generic argument.
    return ViewDataBinding.<SyncStepsCaloriesDrawerBinding>inflateInternal(inflater, R.layout.sync_steps_calories_drawer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static SyncStepsCaloriesDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyncStepsCaloriesDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SyncStepsCaloriesDrawerBinding>inflateInternal(inflater, R.layout.sync_steps_calories_drawer, null, false, component);
  }

  /**
   * Wraps an already inflated view from this layout, using the default component.
   */
  public static SyncStepsCaloriesDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyncStepsCaloriesDrawerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind rejects views that do not come from this layout's ID. The cast narrows
    // its result to this class.
    return (SyncStepsCaloriesDrawerBinding)bind(component, view, R.layout.sync_steps_calories_drawer);
  }
}
