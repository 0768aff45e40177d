/*
 * Declares the typed view fields of the activity_breath_tracking layout on the data binding
 * runtime and leaves construction to a concrete subclass. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Each bind overload ends in
 * ViewDataBinding.bind with the same id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The runtime resolves the layout id to an implementation
 * and calls the protected constructor. That constructor gives ViewDataBinding the component, root
 * and local field count, then stores the views, including the custom DashedProgressBar and
 * WaveProgressBar.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.selmevio.insurance.breath.DashedProgressBar;
import com.selmevio.insurance.customViews.WaveProgressBar;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityBreathTrackingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardSelectExercise;

  @NonNull
  public final DashedProgressBar dashedProgressBar;

  @NonNull
  public final ImageView imgAudioWave;

  @NonNull
  public final ImageView imgDropDown;

  @NonNull
  public final ImageView imgPlayPauseBtn;

  @NonNull
  public final ScrollView svTop;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtSelectExercise;

  @NonNull
  public final TextView txtStepName;

  @NonNull
  public final TextView txtTimeCount;

  @NonNull
  public final WaveProgressBar waveProgressBar;

  /**
   * Protected, so only a subclass can call it. The super call must come first, and the three
   * underscore-prefixed values go to ViewDataBinding unchanged. The view fields are assigned once
   * and are final.
   */
  protected ActivityBreathTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardSelectExercise, DashedProgressBar dashedProgressBar,
      ImageView imgAudioWave, ImageView imgDropDown, ImageView imgPlayPauseBtn, ScrollView svTop,
      TextView txtDesc, TextView txtSelectExercise, TextView txtStepName, TextView txtTimeCount,
      WaveProgressBar waveProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSelectExercise = cardSelectExercise;
    this.dashedProgressBar = dashedProgressBar;
    this.imgAudioWave = imgAudioWave;
    this.imgDropDown = imgDropDown;
    this.imgPlayPauseBtn = imgPlayPauseBtn;
    this.svTop = svTop;
    this.txtDesc = txtDesc;
    this.txtSelectExercise = txtSelectExercise;
    this.txtStepName = txtStepName;
    this.txtTimeCount = txtTimeCount;
    this.waveProgressBar = waveProgressBar;
  }

  @NonNull
  public static ActivityBreathTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBreathTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id under root and builds the matching binding. With
    // attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<ActivityBreathTrackingBinding>inflateInternal(inflater, R.layout.activity_breath_tracking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBreathTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the parented overload with no parent and no attachment, again using the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBreathTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned binding's root detached, with no parent-derived
    // layout parameters.
    return ViewDataBinding.<ActivityBreathTrackingBinding>inflateInternal(inflater, R.layout.activity_breath_tracking, null, false, component);
  }

  public static ActivityBreathTrackingBinding bind(@NonNull View view) {
    // Binds an already inflated view, supplying the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityBreathTrackingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the given layout id; the cast narrows it
    // to this type, relying on the layout id fixed here.
    return (ActivityBreathTrackingBinding)bind(component, view, R.layout.activity_breath_tracking);
  }
}
