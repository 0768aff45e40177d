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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

/**
 * Abstract holder for the views of R.layout.breathing_exercise_card. A concrete subclass supplies
 * the views, and each field is set once and never reassigned.
 */
public abstract class BreathingExerciseCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPlayPause;

  @NonNull
  public final ConstraintLayout layoutBG;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding. Fields are assigned after super
   * returns.
   */
  protected BreathingExerciseCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgPlayPause, ConstraintLayout layoutBG,
      ProgressBar progressBar, TextView txtDesc, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPlayPause = imgPlayPause;
    this.layoutBG = layoutBG;
    this.progressBar = progressBar;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static BreathingExerciseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead and set DataBindingComponent via the {@link DataBindingUtil} default constructors.
   */
  @NonNull
  @Deprecated
  public static BreathingExerciseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root nothing is attached, and the card gets no layout params from a parent. With
    // attachToRoot true, the card is added to root.
    return ViewDataBinding.<BreathingExerciseCardBinding>inflateInternal(inflater, R.layout.breathing_exercise_card, root, attachToRoot, component);
  }

  @NonNull
  public static BreathingExerciseCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the card in a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater)} instead and set DataBindingComponent via the {@link DataBindingUtil} default constructors.
   */
  @NonNull
  @Deprecated
  public static BreathingExerciseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BreathingExerciseCardBinding>inflateInternal(inflater, R.layout.breathing_exercise_card, null, false, component);
  }

  public static BreathingExerciseCardBinding bind(@NonNull View view) {
    // view must be the root of breathing_exercise_card, or the cast below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #bind(View)} instead and set DataBindingComponent via the {@link DataBindingUtil} default constructors.
   */
  @Deprecated
  public static BreathingExerciseCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding resolved for this layout id is this type.
    return (BreathingExerciseCardBinding)bind(component, view, R.layout.breathing_exercise_card);
  }
}
