/*
 * Declares the typed view holder for the activity_activeage layout: one final field per view with
 * an id, the included toolbar's own binding, and a nullable ActiveAgeActivity held as the
 * activeage variable. Every static inflate and bind method passes R.layout.activity_activeage to
 * ViewDataBinding, which builds the concrete binding that fills these fields. The overloads
 * without a component argument supply DataBindingUtil's default component and then delegate to the
 * deprecated ones. Callers assign the activity through setActiveage once they hold the binding.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.selmevio.insurance.wellnessDayzAndAge.activeage.ActiveAgeActivity;

public abstract class ActivityActiveageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewDownloadReport;

  @NonNull
  public final CardView cardViewSection1;

  @NonNull
  public final CardView cardViewSection2;

  /**
   * A nested binding for the included toolbar layout, not a view; the toolbar's views are reached
   * through its own fields.
   */
  @NonNull
  public final ToolbarLayoutBinding included;

  @NonNull
  public final LinearLayout llCardview;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ProgressBar progressView;

  /**
   * The concrete binding casts each slot to these declared types, so changing a view's class in
   * the layout without changing its type here makes construction throw ClassCastException.
   */
  @NonNull
  public final Button rlDownloadFullReport;

  @NonNull
  public final Button rlDownloadReport;

  @NonNull
  public final LinearLayout rlHeaderSub;

  @NonNull
  public final RelativeLayout rlRetakeTest;

  @NonNull
  public final RelativeLayout rlprogressView;

  @NonNull
  public final TextView textActiveage;

  @NonNull
  public final TextView textActualage;

  @NonNull
  public final TextView txtActiveAgeRisk;

  @NonNull
  public final TextView txtActiveAgeText;

  @NonNull
  public final TextView txtLastTaken;

  @NonNull
  public final TextView txtResultCompleteDescription;

  @NonNull
  public final TextView txtResultCompleteTitle;

  @NonNull
  public final TextView txtRetake;

  @Bindable
  protected ActiveAgeActivity mActiveage;

  /**
   * Receives views the concrete binding has already located in the inflated tree; _localFieldCount
   * tells the base class how many observable slots to track.
   */
  protected ActivityActiveageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewDownloadReport, CardView cardViewSection1, CardView cardViewSection2,
      ToolbarLayoutBinding included, LinearLayout llCardview, LinearLayout llMain,
      ProgressBar progressView, Button rlDownloadFullReport, Button rlDownloadReport,
      LinearLayout rlHeaderSub, RelativeLayout rlRetakeTest, RelativeLayout rlprogressView,
      TextView textActiveage, TextView textActualage, TextView txtActiveAgeRisk,
      TextView txtActiveAgeText, TextView txtLastTaken, TextView txtResultCompleteDescription,
      TextView txtResultCompleteTitle, TextView txtRetake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewDownloadReport = cardViewDownloadReport;
    this.cardViewSection1 = cardViewSection1;
    this.cardViewSection2 = cardViewSection2;
    this.included = included;
    this.llCardview = llCardview;
    this.llMain = llMain;
    this.progressView = progressView;
    this.rlDownloadFullReport = rlDownloadFullReport;
    this.rlDownloadReport = rlDownloadReport;
    this.rlHeaderSub = rlHeaderSub;
    this.rlRetakeTest = rlRetakeTest;
    this.rlprogressView = rlprogressView;
    this.textActiveage = textActiveage;
    this.textActualage = textActualage;
    this.txtActiveAgeRisk = txtActiveAgeRisk;
    this.txtActiveAgeText = txtActiveAgeText;
    this.txtLastTaken = txtLastTaken;
    this.txtResultCompleteDescription = txtResultCompleteDescription;
    this.txtResultCompleteTitle = txtResultCompleteTitle;
    this.txtRetake = txtRetake;
  }

  /**
   * Abstract so the concrete binding decides whether assigning the activity marks anything for
   * rebinding.
   */
  public abstract void setActiveage(@Nullable ActiveAgeActivity activeage);

  @Nullable
  public ActiveAgeActivity getActiveage() {
    // Null until setActiveage has been called.
    return mActiveage;
  }

  @NonNull
  public static ActivityActiveageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated tree is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActiveageBinding>inflateInternal(inflater, R.layout.activity_activeage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActiveageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<ActivityActiveageBinding>inflateInternal(inflater, R.layout.activity_activeage, null, false, component);
  }

  /**
   * For a view already inflated from activity_activeage; no inflation happens here.
   */
  public static ActivityActiveageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActiveageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type.
    return (ActivityActiveageBinding)bind(component, view, R.layout.activity_activeage);
  }
}
