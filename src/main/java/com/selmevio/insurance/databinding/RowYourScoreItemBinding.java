/*
 * Holds the views of the row_your_score_item layout as public final fields, plus one bindable
 * YourScoreEntity variable. A concrete subclass finds the views and passes them in through the
 * protected constructor. Callers get an instance only through the static inflate and bind
 * factories, and each of these passes the layout id to ViewDataBinding's inflateInternal or bind.
 * The variable lives in the shared mData field: the abstract setData writes it and getData reads
 * it. Several state containers (loading, no data, success, failure, raise request) sit side by
 * side in the one layout and are all exposed here.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.selmevio.insurance.customSemiCircle.SemiCircleProgressView;
import com.selmevio.insurance.new_dashboard.YourScoreEntity;
import com.selmevio.insurance.new_dashboard.circleprogressindicator.CircularProgressIndicator;

public abstract class RowYourScoreItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBookNow;

  @NonNull
  public final CardView cardWellbeingAndDayz;

  @NonNull
  public final ConstraintLayout containerAD;

  @NonNull
  public final ConstraintLayout containerActivdayzSuccess;

  @NonNull
  public final ConstraintLayout containerFailure;

  @NonNull
  public final ConstraintLayout containerLoading;

  @NonNull
  public final ConstraintLayout containerNoData;

  @NonNull
  public final ConstraintLayout containerRaiseRequest;

  @NonNull
  public final ConstraintLayout containerSuccess;

  @NonNull
  public final ImageView imgFail;

  @NonNull
  public final ImageView imgRaiseReqIcon;

  @NonNull
  public final ImageView imgWellbeingScore;

  @NonNull
  public final TextView lblActiveDayz;

  @NonNull
  public final TextView lblActiveDayzEarn;

  @NonNull
  public final TextView lblActiveDayzHeader;

  @NonNull
  public final TextView lblFailureHeader;

  @NonNull
  public final TextView lblGenerateScore;

  @NonNull
  public final TextView lblHADesc;

  @NonNull
  public final TextView lblHeader;

  @NonNull
  public final TextView lblRaiseReqDesc;

  @NonNull
  public final TextView lblRaiseReqHeader;

  @NonNull
  public final TextView lblScoreNotGenerated;

  @NonNull
  public final TextView lblSomethingWrong;

  @NonNull
  public final TextView lblUnableSync;

  @NonNull
  public final TextView lblWellbeingScore;

  @NonNull
  public final TextView lblWellbeingScoreHeader;

  @NonNull
  public final CircularProgressIndicator prgActivDayz;

  @NonNull
  public final CircularProgressIndicator prgDefaultActivDayz;

  @NonNull
  public final CircularProgressIndicator prgDummyRadius;

  @NonNull
  public final ProgressBar progressBarYourscore;

  @NonNull
  public final SemiCircleProgressView semicirclePV;

  @NonNull
  public final TextView txtEarnActivDay;

  @NonNull
  public final TextView txtLastWeekScore;

  @NonNull
  public final TextView txtLearnMoreFailure;

  @NonNull
  public final TextView txtLearnMoreNoData;

  @NonNull
  public final TextView txtLearnMoreSuccess;

  @NonNull
  public final TextView txtLearnMoreSuccessAD;

  @NonNull
  public final TextView txtRaiseReq;

  @NonNull
  public final TextView txtWellbeingScore;

  @NonNull
  public final TextView txtWellbeingScoreDesc;

  @NonNull
  public final TextView txtWellbeingScoreRate;

  /**
   * The only bindable variable. The subclass's setData writes it, getData reads it, and null is
   * allowed for both.
   */
  @Bindable
  protected YourScoreEntity mData;

  /**
   * Parameters are matched to fields by position, not by name, so a subclass must pass the views
   * in exactly this order. _localFieldCount goes to ViewDataBinding, which uses it to size its
   * tracking of observable fields.
   */
  protected RowYourScoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBookNow, CardView cardWellbeingAndDayz, ConstraintLayout containerAD,
      ConstraintLayout containerActivdayzSuccess, ConstraintLayout containerFailure,
      ConstraintLayout containerLoading, ConstraintLayout containerNoData,
      ConstraintLayout containerRaiseRequest, ConstraintLayout containerSuccess, ImageView imgFail,
      ImageView imgRaiseReqIcon, ImageView imgWellbeingScore, TextView lblActiveDayz,
      TextView lblActiveDayzEarn, TextView lblActiveDayzHeader, TextView lblFailureHeader,
      TextView lblGenerateScore, TextView lblHADesc, TextView lblHeader, TextView lblRaiseReqDesc,
      TextView lblRaiseReqHeader, TextView lblScoreNotGenerated, TextView lblSomethingWrong,
      TextView lblUnableSync, TextView lblWellbeingScore, TextView lblWellbeingScoreHeader,
      CircularProgressIndicator prgActivDayz, CircularProgressIndicator prgDefaultActivDayz,
      CircularProgressIndicator prgDummyRadius, ProgressBar progressBarYourscore,
      SemiCircleProgressView semicirclePV, TextView txtEarnActivDay, TextView txtLastWeekScore,
      TextView txtLearnMoreFailure, TextView txtLearnMoreNoData, TextView txtLearnMoreSuccess,
      TextView txtLearnMoreSuccessAD, TextView txtRaiseReq, TextView txtWellbeingScore,
      TextView txtWellbeingScoreDesc, TextView txtWellbeingScoreRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookNow = btnBookNow;
    this.cardWellbeingAndDayz = cardWellbeingAndDayz;
    this.containerAD = containerAD;
    this.containerActivdayzSuccess = containerActivdayzSuccess;
    this.containerFailure = containerFailure;
    this.containerLoading = containerLoading;
    this.containerNoData = containerNoData;
    this.containerRaiseRequest = containerRaiseRequest;
    this.containerSuccess = containerSuccess;
    this.imgFail = imgFail;
    this.imgRaiseReqIcon = imgRaiseReqIcon;
    this.imgWellbeingScore = imgWellbeingScore;
    this.lblActiveDayz = lblActiveDayz;
    this.lblActiveDayzEarn = lblActiveDayzEarn;
    this.lblActiveDayzHeader = lblActiveDayzHeader;
    this.lblFailureHeader = lblFailureHeader;
    this.lblGenerateScore = lblGenerateScore;
    this.lblHADesc = lblHADesc;
    this.lblHeader = lblHeader;
    this.lblRaiseReqDesc = lblRaiseReqDesc;
    this.lblRaiseReqHeader = lblRaiseReqHeader;
    this.lblScoreNotGenerated = lblScoreNotGenerated;
    this.lblSomethingWrong = lblSomethingWrong;
    this.lblUnableSync = lblUnableSync;
    this.lblWellbeingScore = lblWellbeingScore;
    this.lblWellbeingScoreHeader = lblWellbeingScoreHeader;
    this.prgActivDayz = prgActivDayz;
    this.prgDefaultActivDayz = prgDefaultActivDayz;
    this.prgDummyRadius = prgDummyRadius;
    this.progressBarYourscore = progressBarYourscore;
    this.semicirclePV = semicirclePV;
    this.txtEarnActivDay = txtEarnActivDay;
    this.txtLastWeekScore = txtLastWeekScore;
    this.txtLearnMoreFailure = txtLearnMoreFailure;
    this.txtLearnMoreNoData = txtLearnMoreNoData;
    this.txtLearnMoreSuccess = txtLearnMoreSuccess;
    this.txtLearnMoreSuccessAD = txtLearnMoreSuccessAD;
    this.txtRaiseReq = txtRaiseReq;
    this.txtWellbeingScore = txtWellbeingScore;
    this.txtWellbeingScoreDesc = txtWellbeingScoreDesc;
    this.txtWellbeingScoreRate = txtWellbeingScoreRate;
  }

  /**
   * Implemented by the subclass, which decides whether storing the value also schedules a rebind.
   * setVariable with this variable's id ends up here.
   */
  public abstract void setData(@Nullable YourScoreEntity data);

  @Nullable
  public YourScoreEntity getData() {
    // Returns the value setData last stored in mData, or null if nothing has been stored yet.
    return mData;
  }

  @NonNull
  public static RowYourScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null
    // unless one has been set, and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowYourScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_your_score_item against root, attaches it only when
    // attachToRoot is true, and returns the binding created for the inflated layout.
    return ViewDataBinding.<RowYourScoreItemBinding>inflateInternal(inflater, R.layout.row_your_score_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowYourScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, but with the default component. The resulting view has no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowYourScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached view, so no parent layout parameters are applied
    // to the root.
    return ViewDataBinding.<RowYourScoreItemBinding>inflateInternal(inflater, R.layout.row_your_score_item, null, false, component);
  }

  public static RowYourScoreItemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowYourScoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated row_your_score_item layout. The library's binding
    // result is cast to this type.
    return (RowYourScoreItemBinding)bind(component, view, R.layout.row_your_score_item);
  }
}
