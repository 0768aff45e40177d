/*
 * Declares the views of the noise info image item layout, seven ImageViews and one
 * LottieAnimationView, and the static entry points that inflate or bind
 * R.layout.noise_info_image_item. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and defer to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass constructor supplies every
 * view, so each field is final and set once.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.airbnb.lottie.LottieAnimationView;

public abstract class NoiseInfoImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgActivDayzScreen1;

  @NonNull
  public final ImageView imgActivDayzScreen2;

  @NonNull
  public final ImageView imgBGWhite;

  @NonNull
  public final ImageView imgMenAndCycle;

  @NonNull
  public final ImageView imgMenAndDog;

  @NonNull
  public final ImageView imgNoiseInfo;

  @NonNull
  public final ImageView imgRunningLady;

  /**
   * The only field that is not an ImageView; it is typed as Lottie's animation view.
   */
  @NonNull
  public final LottieAnimationView ltConnectedTick;

  /**
   * Arguments map to fields by position, in the same order as the declarations above.
   */
  protected NoiseInfoImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgActivDayzScreen1, ImageView imgActivDayzScreen2, ImageView imgBGWhite,
      ImageView imgMenAndCycle, ImageView imgMenAndDog, ImageView imgNoiseInfo,
      ImageView imgRunningLady, LottieAnimationView ltConnectedTick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgActivDayzScreen1 = imgActivDayzScreen1;
    this.imgActivDayzScreen2 = imgActivDayzScreen2;
    this.imgBGWhite = imgBGWhite;
    this.imgMenAndCycle = imgMenAndCycle;
    this.imgMenAndDog = imgMenAndDog;
    this.imgNoiseInfo = imgNoiseInfo;
    this.imgRunningLady = imgRunningLady;
    this.ltConnectedTick = ltConnectedTick;
  }

  @NonNull
  public static NoiseInfoImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoiseInfoImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to read; parent and attachment are passed
    // through as given.
    return ViewDataBinding.<NoiseInfoImageItemBinding>inflateInternal(inflater, R.layout.noise_info_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static NoiseInfoImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoiseInfoImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the result unattached.
    return ViewDataBinding.<NoiseInfoImageItemBinding>inflateInternal(inflater, R.layout.noise_info_image_item, null, false, component);
  }

  public static NoiseInfoImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoiseInfoImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view by this layout's id and casts it to this type.
    return (NoiseInfoImageItemBinding)bind(component, view, R.layout.noise_info_image_item);
  }
}
