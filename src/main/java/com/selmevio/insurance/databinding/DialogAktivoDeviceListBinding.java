/*
 * Binds the device-list dialog layout's twelve required children to typed fields. It follows the
 * same inflate-then-bind path as the other bindings: inflate builds the tree and optionally
 * attaches it, and bind looks up each child in order. bind then either constructs the instance or
 * throws naming the first missing id. Fields are final and set once, so the binding is a fixed
 * view of one inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.R.ViewIds;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Holds no state beyond the view references, so one instance matches exactly one inflated tree.
 */
public final class DialogAktivoDeviceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerHeader;

  @NonNull
  public final ImageView imgFitbit;

  @NonNull
  public final ImageView imgGarmin;

  @NonNull
  public final TextView lblConnectOtherFitness;

  @NonNull
  public final TextView lblFitbit;

  @NonNull
  public final TextView lblGarmin;

  @NonNull
  public final TextView lblGettingVideos;

  /**
   * A progress indicator and two ConstraintLayout containers, vwDeviceList and vwDeviceLoader.
   * Which of them shows is left to the caller's visibility changes.
   */
  @NonNull
  public final ProgressBar pbScoreLoader;

  /**
   * The two switches are SwitchMaterial from the Material Components library. The layout must
   * declare these ids with that class, or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final SwitchMaterial toggleFitbit;

  @NonNull
  public final SwitchMaterial toggleGarmin;

  @NonNull
  public final ConstraintLayout vwDeviceList;

  @NonNull
  public final ConstraintLayout vwDeviceLoader;

  private DialogAktivoDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerHeader, @NonNull ImageView imgFitbit, @NonNull ImageView imgGarmin,
      @NonNull TextView lblConnectOtherFitness, @NonNull TextView lblFitbit,
      @NonNull TextView lblGarmin, @NonNull TextView lblGettingVideos,
      @NonNull ProgressBar pbScoreLoader, @NonNull SwitchMaterial toggleFitbit,
      @NonNull SwitchMaterial toggleGarmin, @NonNull ConstraintLayout vwDeviceList,
      @NonNull ConstraintLayout vwDeviceLoader) {
    this.rootView = rootView;
    this.dividerHeader = dividerHeader;
    this.imgFitbit = imgFitbit;
    this.imgGarmin = imgGarmin;
    this.lblConnectOtherFitness = lblConnectOtherFitness;
    this.lblFitbit = lblFitbit;
    this.lblGarmin = lblGarmin;
    this.lblGettingVideos = lblGettingVideos;
    this.pbScoreLoader = pbScoreLoader;
    this.toggleFitbit = toggleFitbit;
    this.toggleGarmin = toggleGarmin;
    this.vwDeviceList = vwDeviceList;
    this.vwDeviceLoader = vwDeviceLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAktivoDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAktivoDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams here. With attachToRoot false, the inflater returns
    // the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.dialog_aktivo_device_list, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAktivoDeviceListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is named in the error below.
    int id;
    // A null lookup breaks straight to the throw below, so later ids are never checked. For
    // example, if both toggles are missing, only the id checked first is reported.
    missingId: {
      id = ViewIds.dividerHeader;
      View dividerHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerHeader == null) {
        break missingId;
      }

      id = ViewIds.imgFitbit;
      ImageView imgFitbit = ViewBindings.findChildViewById(rootView, id);
      if (imgFitbit == null) {
        break missingId;
      }

      id = ViewIds.imgGarmin;
      ImageView imgGarmin = ViewBindings.findChildViewById(rootView, id);
      if (imgGarmin == null) {
        break missingId;
      }

      id = ViewIds.lblConnectOtherFitness;
      TextView lblConnectOtherFitness = ViewBindings.findChildViewById(rootView, id);
      if (lblConnectOtherFitness == null) {
        break missingId;
      }

      id = ViewIds.lblFitbit;
      TextView lblFitbit = ViewBindings.findChildViewById(rootView, id);
      if (lblFitbit == null) {
        break missingId;
      }

      id = ViewIds.lblGarmin;
      TextView lblGarmin = ViewBindings.findChildViewById(rootView, id);
      if (lblGarmin == null) {
        break missingId;
      }

      id = ViewIds.lblGettingVideos;
      TextView lblGettingVideos = ViewBindings.findChildViewById(rootView, id);
      if (lblGettingVideos == null) {
        break missingId;
      }

      id = ViewIds.pbScoreLoader;
      ProgressBar pbScoreLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbScoreLoader == null) {
        break missingId;
      }

      id = ViewIds.toggleFitbit;
      SwitchMaterial toggleFitbit = ViewBindings.findChildViewById(rootView, id);
      if (toggleFitbit == null) {
        break missingId;
      }

      id = ViewIds.toggleGarmin;
      SwitchMaterial toggleGarmin = ViewBindings.findChildViewById(rootView, id);
      if (toggleGarmin == null) {
        break missingId;
      }

      id = ViewIds.vwDeviceList;
      ConstraintLayout vwDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (vwDeviceList == null) {
        break missingId;
      }

      id = ViewIds.vwDeviceLoader;
      ConstraintLayout vwDeviceLoader = ViewBindings.findChildViewById(rootView, id);
      if (vwDeviceLoader == null) {
        break missingId;
      }

      // Runs only once all twelve views are found. The cast requires the top view to be a
      // ConstraintLayout.
      return new DialogAktivoDeviceListBinding((ConstraintLayout) rootView, dividerHeader, imgFitbit,
          imgGarmin, lblConnectOtherFitness, lblFitbit, lblGarmin, lblGettingVideos, pbScoreLoader,
          toggleFitbit, toggleGarmin, vwDeviceList, vwDeviceLoader);
    }
    // getResourceName gives the readable name of the id that was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
