/*
 * Declares the typed view references for the health_scan_card layout and the static entry points
 * that produce them. The inflate overloads inflate the layout, and the bind overloads wrap a view
 * that is already inflated. Every overload hands the work to ViewDataBinding or DataBindingUtil,
 * which look up the concrete binding for R.layout.health_scan_card and pass each found view into
 * the protected constructor. The class is abstract, so its instances always come from a subclass,
 * normally reached through these factories.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract because dirty tracking and rebinding are left to a subclass. This type only fixes which
 * views are exposed and what widget type each one has.
 */
public abstract class HealthScanCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView desclbl;

  @NonNull
  public final ImageView healthScanArrow;

  @NonNull
  public final ConstraintLayout healthScanArrowBG;

  @NonNull
  public final ImageView healthScanImg;

  @NonNull
  public final ConstraintLayout healthScanLayout;

  @NonNull
  public final MaterialCardView healthScore;

  @NonNull
  public final ImageView healthScoreArrow;

  @NonNull
  public final ConstraintLayout healthScoreArrowBG;

  @NonNull
  public final ImageView healthScoreIcon;

  @NonNull
  public final ConstraintLayout healthScoreLayout;

  @NonNull
  public final ConstraintLayout homeHealthScanLayout;

  @NonNull
  public final ConstraintLayout layoutConnectHealthScan;

  @NonNull
  public final ConstraintLayout layoutConnectHealthScore;

  @NonNull
  public final TextView lblhomeHealthScanText;

  @NonNull
  public final TextView score;

  @NonNull
  public final ImageView scoreImage;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * A subclass must pass the views in exactly this parameter order. Many neighbouring parameters
   * share a type, such as several ConstraintLayout arguments in a row, so a swap would still
   * compile but would wire the wrong view to a field.
   */
  protected HealthScanCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView desclbl, ImageView healthScanArrow,
      ConstraintLayout healthScanArrowBG, ImageView healthScanImg,
      ConstraintLayout healthScanLayout, MaterialCardView healthScore, ImageView healthScoreArrow,
      ConstraintLayout healthScoreArrowBG, ImageView healthScoreIcon,
      ConstraintLayout healthScoreLayout, ConstraintLayout homeHealthScanLayout,
      ConstraintLayout layoutConnectHealthScan, ConstraintLayout layoutConnectHealthScore,
      TextView lblhomeHealthScanText, TextView score, ImageView scoreImage, LinearLayout scoreLayout,
      ShimmerFrameLayout shimmer, TextView subTitle, TextView title) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track. The subclass in
    // this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.desclbl = desclbl;
    this.healthScanArrow = healthScanArrow;
    this.healthScanArrowBG = healthScanArrowBG;
    this.healthScanImg = healthScanImg;
    this.healthScanLayout = healthScanLayout;
    this.healthScore = healthScore;
    this.healthScoreArrow = healthScoreArrow;
    this.healthScoreArrowBG = healthScoreArrowBG;
    this.healthScoreIcon = healthScoreIcon;
    this.healthScoreLayout = healthScoreLayout;
    this.homeHealthScanLayout = homeHealthScanLayout;
    this.layoutConnectHealthScan = layoutConnectHealthScan;
    this.layoutConnectHealthScore = layoutConnectHealthScore;
    this.lblhomeHealthScanText = lblhomeHealthScanText;
    this.score = score;
    this.scoreImage = scoreImage;
    this.scoreLayout = scoreLayout;
    this.shimmer = shimmer;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static HealthScanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null unless one was installed
    // with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthScanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates health_scan_card and returns the binding the library creates for
    // that layout. When attachToRoot is false, root only supplies layout params, and the caller
    // must add the returned root view itself.
    return ViewDataBinding.<HealthScanCardBinding>inflateInternal(inflater, R.layout.health_scan_card, root, attachToRoot, component);
  }

  @NonNull
  public static HealthScanCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes have nothing to resolve against, so the
    // view gets default layout params when it is added later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthScanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false behaves the same as the four-argument inflate called with no root.
    return ViewDataBinding.<HealthScanCardBinding>inflateInternal(inflater, R.layout.health_scan_card, null, false, component);
  }

  /**
   * view must be the root of an inflated health_scan_card layout, because the lookup is keyed on
   * that layout ID.
   */
  public static HealthScanCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthScanCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding. A non-null
    // result of another binding type throws ClassCastException here.
    return (HealthScanCardBinding)bind(component, view, R.layout.health_scan_card);
  }
}
