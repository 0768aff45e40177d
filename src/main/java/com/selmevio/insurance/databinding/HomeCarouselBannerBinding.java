/*
 * Gives typed access to the two views of the home_carousel_banner layout, the CardView
 * cordCarouselBanner and the ImageView imgHomeBanner, and supplies static ways to create the
 * binding. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin passes
 * R.layout.home_carousel_banner to ViewDataBinding, which builds the matching concrete binding.
 * The two fields are set once by the protected constructor, which a subclass calls with views it
 * has already found.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class HomeCarouselBannerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cordCarouselBanner;

  @NonNull
  public final ImageView imgHomeBanner;

  protected HomeCarouselBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cordCarouselBanner, ImageView imgHomeBanner) {
    // The parent keeps the root and sizes its observed-field storage from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.cordCarouselBanner = cordCarouselBanner;
    this.imgHomeBanner = imgHomeBanner;
  }

  @NonNull
  public static HomeCarouselBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static HomeCarouselBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters; with attachToRoot true the inflated view is also added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_carousel_banner, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCarouselBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static HomeCarouselBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached view whose XML root layout parameters are not
    // applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_carousel_banner, null, false, component);
  }

  public static HomeCarouselBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static HomeCarouselBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from home_carousel_banner, whose layout id picks the class
    // returned.
    return (HomeCarouselBannerBinding) bind(component, view, R.layout.home_carousel_banner);
  }
}
