/*
 * Abstract data-binding base for the fragment_monthly_chart layout, holding final references to
 * its views and the static factories that create bindings. The inflate overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * that take one. Those call ViewDataBinding.inflateInternal with the layout resource. Both bind
 * overloads go through ViewDataBinding's static bind with the same layout ID. A subclass such as
 * FragmentMonthlyChartBindingImpl supplies the view references through the protected constructor.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class FragmentMonthlyChartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bonusActivInfo;

  @NonNull
  public final ImageView bonusActivInformation;

  @NonNull
  public final LinearLayout bonusLayout;

  @NonNull
  public final TextView bonusText;

  @NonNull
  public final LinearLayout bonusTextLayout;

  @NonNull
  public final ConstraintLayout constraintCalendarView;

  @NonNull
  public final ConstraintLayout constraintTitles;

  @NonNull
  public final LinearLayout description;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgOffline;

  @NonNull
  public final ImageView imgPrevious;

  @NonNull
  public final TextView lblOfflineDesc;

  @NonNull
  public final TextView lblOfflineTitle;

  @NonNull
  public final LinearLayout llBottomSummary;

  @NonNull
  public final LinearLayout llCalories;

  @NonNull
  public final RelativeLayout llCustomCalendar;

  @NonNull
  public final LinearLayout llGym;

  @NonNull
  public final LinearLayout llSteps;

  @NonNull
  public final RelativeLayout monthLayout;

  @NonNull
  public final CardView noInternetLayout;

  @NonNull
  public final ProgressBar progressChart;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final TextView textCheckBreakup;

  @NonNull
  public final TextView txtActivDayz;

  @NonNull
  public final TextView txtBonusActivDayz;

  @NonNull
  public final TextView txtCaloriesCount;

  @NonNull
  public final TextView txtDateTitle;

  @NonNull
  public final TextView txtGymCount;

  @NonNull
  public final TextView txtNoDataFound;

  @NonNull
  public final TextView txtRetry;

  @NonNull
  public final TextView txtStepsCount;

  @NonNull
  public final TextView txtSummaryDescp;

  @NonNull
  public final TextView txtSummaryTitle;

  /**
   * The first three arguments go to ViewDataBinding; _localFieldCount is the number of observable
   * fields the binding tracks, and the Impl subclass passes 0. The remaining arguments are stored
   * unchanged in the matching public fields, so callers must pass them in the declared order.
   */
  protected FragmentMonthlyChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bonusActivInfo, ImageView bonusActivInformation, LinearLayout bonusLayout,
      TextView bonusText, LinearLayout bonusTextLayout, ConstraintLayout constraintCalendarView,
      ConstraintLayout constraintTitles, LinearLayout description, ImageView imgNext,
      ImageView imgOffline, ImageView imgPrevious, TextView lblOfflineDesc, TextView lblOfflineTitle,
      LinearLayout llBottomSummary, LinearLayout llCalories, RelativeLayout llCustomCalendar,
      LinearLayout llGym, LinearLayout llSteps, RelativeLayout monthLayout,
      CardView noInternetLayout, ProgressBar progressChart, LinearLayout summaryLayout,
      TextView textCheckBreakup, TextView txtActivDayz, TextView txtBonusActivDayz,
      TextView txtCaloriesCount, TextView txtDateTitle, TextView txtGymCount,
      TextView txtNoDataFound, TextView txtRetry, TextView txtStepsCount, TextView txtSummaryDescp,
      TextView txtSummaryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusActivInfo = bonusActivInfo;
    this.bonusActivInformation = bonusActivInformation;
    this.bonusLayout = bonusLayout;
    this.bonusText = bonusText;
    this.bonusTextLayout = bonusTextLayout;
    this.constraintCalendarView = constraintCalendarView;
    this.constraintTitles = constraintTitles;
    this.description = description;
    this.imgNext = imgNext;
    this.imgOffline = imgOffline;
    this.imgPrevious = imgPrevious;
    this.lblOfflineDesc = lblOfflineDesc;
    this.lblOfflineTitle = lblOfflineTitle;
    this.llBottomSummary = llBottomSummary;
    this.llCalories = llCalories;
    this.llCustomCalendar = llCustomCalendar;
    this.llGym = llGym;
    this.llSteps = llSteps;
    this.monthLayout = monthLayout;
    this.noInternetLayout = noInternetLayout;
    this.progressChart = progressChart;
    this.summaryLayout = summaryLayout;
    this.textCheckBreakup = textCheckBreakup;
    this.txtActivDayz = txtActivDayz;
    this.txtBonusActivDayz = txtBonusActivDayz;
    this.txtCaloriesCount = txtCaloriesCount;
    this.txtDateTitle = txtDateTitle;
    this.txtGymCount = txtGymCount;
    this.txtNoDataFound = txtNoDataFound;
    this.txtRetry = txtRetry;
    this.txtStepsCount = txtStepsCount;
    this.txtSummaryDescp = txtSummaryDescp;
    this.txtSummaryTitle = txtSummaryTitle;
  }

  @NonNull
  public static FragmentMonthlyChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil and may be null when none
    // was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthlyChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_monthly_chart under root, attaching it when attachToRoot is true,
    // and binds the result. The type argument only fixes the static return type; the object
    // returned is the binding created for this layout.
    return ViewDataBinding.<FragmentMonthlyChartBinding>inflateInternal(inflater, R.layout.fragment_monthly_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMonthlyChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthlyChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the root's XML layout params are not applied to
    // any container.
    return ViewDataBinding.<FragmentMonthlyChartBinding>inflateInternal(inflater, R.layout.fragment_monthly_chart, null, false, component);
  }

  public static FragmentMonthlyChartBinding bind(@NonNull View view) {
    // Unlike inflate, this method carries no @NonNull annotation on its return.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonthlyChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a general ViewDataBinding for the given layout ID, and the cast
    // narrows it to this type.
    return (FragmentMonthlyChartBinding)bind(component, view, R.layout.fragment_monthly_chart);
  }
}
