/*
 * Declares the data-binding class for digital_face_scan_layout, holding fifteen child views as
 * final fields: two LinearLayout groups, three ImageViews and ten TextViews. The inflate overloads
 * call ViewDataBinding.inflateInternal with this layout's ID, and the bind overloads call
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil's default component.
 * DigitalFaceScanLayoutBindingImpl, in this package, is the concrete subclass that finds these
 * views and passes them to the protected constructor in the parameter order declared here.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

/**
 * The fields are final and assigned once in the constructor, so they always refer to the views of
 * the tree this binding was made from.
 */
public abstract class DigitalFaceScanLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView faceScan;

  @NonNull
  public final LinearLayout faceScanLayout;

  @NonNull
  public final ImageView faceScanScore;

  @NonNull
  public final LinearLayout faceScanScoreLayout;

  @NonNull
  public final TextView getStarted;

  @NonNull
  public final TextView healthScoreSubTitle;

  @NonNull
  public final TextView healthScoreTitle;

  @NonNull
  public final ImageView imgTooltip;

  @NonNull
  public final TextView scanNow;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleVal;

  @NonNull
  public final TextView viewDetails;

  /**
   * The subclass must pass the views in exactly this parameter order. The views are looked up by
   * ID, so a mix-up between same-typed views would go unnoticed by the compiler.
   */
  protected DigitalFaceScanLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView date, ImageView faceScan, LinearLayout faceScanLayout,
      ImageView faceScanScore, LinearLayout faceScanScoreLayout, TextView getStarted,
      TextView healthScoreSubTitle, TextView healthScoreTitle, ImageView imgTooltip,
      TextView scanNow, TextView scoreText, TextView subTitle, TextView title, TextView titleVal,
      TextView viewDetails) {
    // The local field count goes to ViewDataBinding, which uses it to size its tracking of
    // observed fields. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.faceScan = faceScan;
    this.faceScanLayout = faceScanLayout;
    this.faceScanScore = faceScanScore;
    this.faceScanScoreLayout = faceScanScoreLayout;
    this.getStarted = getStarted;
    this.healthScoreSubTitle = healthScoreSubTitle;
    this.healthScoreTitle = healthScoreTitle;
    this.imgTooltip = imgTooltip;
    this.scanNow = scanNow;
    this.scoreText = scoreText;
    this.subTitle = subTitle;
    this.title = title;
    this.titleVal = titleVal;
    this.viewDetails = viewDetails;
  }

  /**
   * attachToRoot chooses between adding the view to root and only borrowing root's layout params.
   */
  @NonNull
  public static DigitalFaceScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DigitalFaceScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DigitalFaceScanLayoutBinding>inflateInternal(inflater, R.layout.digital_face_scan_layout, root, attachToRoot, component);
  }

  /**
   * Inflates standalone, with no parent layout params.
   */
  @NonNull
  public static DigitalFaceScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DigitalFaceScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DigitalFaceScanLayoutBinding>inflateInternal(inflater, R.layout.digital_face_scan_layout, null, false, component);
  }

  /**
   * Works only on a view inflated from digital_face_scan_layout, since the layout ID passed along
   * selects the binding.
   */
  public static DigitalFaceScanLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DigitalFaceScanLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library mapping this layout ID to this binding type.
    return (DigitalFaceScanLayoutBinding)bind(component, view, R.layout.digital_face_scan_layout);
  }
}
