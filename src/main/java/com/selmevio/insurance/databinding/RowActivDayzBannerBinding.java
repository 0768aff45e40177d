/*
 * Declares the binding type for a banner card with two constraint layouts and two images, plus a
 * bindable MentalHealthEntity that the concrete subclass turns into text. getData reads the
 * protected mData field, while setData is left abstract so the subclass decides how a new value
 * marks the binding dirty. All static inflate and bind overloads resolve to the
 * row_activ_dayz_banner layout, using DataBindingUtil's default component when none is given.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.selmevio.insurance.new_dashboard.MentalHealthEntity;

public abstract class RowActivDayzBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final CardView container;

  @NonNull
  public final ConstraintLayout dataContainer;

  @NonNull
  public final ImageView imgActivDayzHome;

  @NonNull
  public final ImageView imgBanner;

  /**
   * Written only through the subclass's setData and may be null; in the shown subclass a null
   * value leaves both bound texts null.
   */
  @Bindable
  protected MentalHealthEntity mData;

  /**
   * The five views arrive already located by the subclass, which reads them from the slots that
   * mapBindings filled.
   */
  protected RowActivDayzBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bannerContainer, CardView container, ConstraintLayout dataContainer,
      ImageView imgActivDayzHome, ImageView imgBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.container = container;
    this.dataContainer = dataContainer;
    this.imgActivDayzHome = imgActivDayzHome;
    this.imgBanner = imgBanner;
  }

  @Nullable
  public MentalHealthEntity getData() {
    return mData;
  }

  public abstract void setData(@Nullable MentalHealthEntity data);

  @NonNull
  public static RowActivDayzBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowActivDayzBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the inflated banner, and attachToRoot decides
    // whether the banner is also added to that root.
    return ViewDataBinding.<RowActivDayzBannerBinding>inflateInternal(inflater, R.layout.row_activ_dayz_banner, root, attachToRoot, component);
  }

  @NonNull
  public static RowActivDayzBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowActivDayzBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root has no layout parameters from a container until the
    // caller attaches it.
    return ViewDataBinding.<RowActivDayzBannerBinding>inflateInternal(inflater, R.layout.row_activ_dayz_banner, null, false, component);
  }

  public static RowActivDayzBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowActivDayzBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is row_activ_dayz_banner.
    return (RowActivDayzBannerBinding)bind(component, view, R.layout.row_activ_dayz_banner);
  }
}
