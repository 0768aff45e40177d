/*
 * Declares the typed view holder for the activity_activeage_report layout: final fields for its
 * views with ids, plus a nullable ActiveAgeReportActivity held as the report variable. The static
 * inflate and bind methods pass R.layout.activity_activeage_report to ViewDataBinding to create
 * the concrete binding, and the overloads without a component argument add DataBindingUtil's
 * default component and delegate. After setReport, the concrete binding forwards a click on
 * rlActiveageDeatils to that activity.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.selmevio.insurance.wellnessDayzAndAge.activeage.ActiveAgeReportActivity;

public abstract class ActivityActiveageReportBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewHq;

  @NonNull
  public final ImageView imageBack;

  /**
   * Declared as CardView; the concrete binding's cast of this slot must match.
   */
  @NonNull
  public final CardView llActivityqs;

  @NonNull
  public final CardView llLifesyleqs;

  @NonNull
  public final CardView llNuritionqs;

  @NonNull
  public final LinearLayout llViewReport;

  @NonNull
  public final RelativeLayout rlActiveAge;

  /**
   * The one view the concrete binding wires to a handler: it receives the click listener that
   * calls the report activity.
   */
  @NonNull
  public final RelativeLayout rlActiveageDeatils;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final LinearLayout rlHeaderSub;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textNmuberOfQuestions;

  @NonNull
  public final TextView textResponse;

  @NonNull
  public final TextView textRetake;

  @NonNull
  public final TextView txtActiveAge;

  @Bindable
  protected ActiveAgeReportActivity mReport;

  /**
   * _localFieldCount is how many observable fields the base class tracks; the concrete binding
   * passes 0.
   */
  protected ActivityActiveageReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewHq, ImageView imageBack, CardView llActivityqs,
      CardView llLifesyleqs, CardView llNuritionqs, LinearLayout llViewReport,
      RelativeLayout rlActiveAge, RelativeLayout rlActiveageDeatils, RelativeLayout rlHeader,
      LinearLayout rlHeaderSub, TextView textHeader, TextView textNmuberOfQuestions,
      TextView textResponse, TextView textRetake, TextView txtActiveAge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewHq = cardViewHq;
    this.imageBack = imageBack;
    this.llActivityqs = llActivityqs;
    this.llLifesyleqs = llLifesyleqs;
    this.llNuritionqs = llNuritionqs;
    this.llViewReport = llViewReport;
    this.rlActiveAge = rlActiveAge;
    this.rlActiveageDeatils = rlActiveageDeatils;
    this.rlHeader = rlHeader;
    this.rlHeaderSub = rlHeaderSub;
    this.textHeader = textHeader;
    this.textNmuberOfQuestions = textNmuberOfQuestions;
    this.textResponse = textResponse;
    this.textRetake = textRetake;
    this.txtActiveAge = txtActiveAge;
  }

  /**
   * The concrete binding stores the activity and requests a rebind; later clicks reach whichever
   * activity is stored.
   */
  public abstract void setReport(@Nullable ActiveAgeReportActivity report);

  @Nullable
  public ActiveAgeReportActivity getReport() {
    // Null until setReport has been called, and clicks made before then do nothing.
    return mReport;
  }

  @NonNull
  public static ActivityActiveageReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveageReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root.
    return ViewDataBinding.<ActivityActiveageReportBinding>inflateInternal(inflater, R.layout.activity_activeage_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActiveageReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveageReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root is unattached until the caller adds it.
    return ViewDataBinding.<ActivityActiveageReportBinding>inflateInternal(inflater, R.layout.activity_activeage_report, null, false, component);
  }

  /**
   * For a view already inflated from activity_activeage_report; nothing is inflated here.
   */
  public static ActivityActiveageReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActiveageReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, and the cast relies on it being this type.
    return (ActivityActiveageReportBinding)bind(component, view, R.layout.activity_activeage_report);
  }
}
