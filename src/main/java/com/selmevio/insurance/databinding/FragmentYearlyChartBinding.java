/*
 * Gives typed access to the views of the fragment_yearly_chart layout through twenty public final
 * fields, each set once by the protected constructor from views that a subclass finds in the
 * inflated tree. Callers get an instance only through the static inflate and bind methods, which
 * all pass that one layout id to ViewDataBinding, so the concrete subclass found for the layout
 * does the lookup. The deprecated overloads let a caller supply its own binding component, while
 * the others use DataBindingUtil's default.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.selmevio.insurance.activdayz.rewamp.ExpandableHeightGridView;

/**
 * Abstract, so only the layout-specific subclass, which knows where each view sits in the
 * hierarchy, can build it; the fields are final and are never reassigned after construction.
 */
public abstract class FragmentYearlyChartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintCalendarView;

  @NonNull
  public final ConstraintLayout constraintTitles;

  @NonNull
  public final ExpandableHeightGridView gridView;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgOffline;

  @NonNull
  public final ImageView imgPrevious;

  @NonNull
  public final LinearLayout layoutSeparationTags;

  @NonNull
  public final TextView lblOfflineDesc;

  @NonNull
  public final TextView lblOfflineTitle;

  @NonNull
  public final CardView noInternetLayout;

  @NonNull
  public final ProgressBar progressBarAdYearly;

  /**
   * Typed as a ConstraintLayout rather than a ProgressBar, so code that uses it can call only
   * container and View methods on it.
   */
  @NonNull
  public final ConstraintLayout progressBarYearly;

  @NonNull
  public final ProgressBar progressChart;

  @NonNull
  public final TextView txtActivDayz;

  @NonNull
  public final TextView txtAdditionalReturns;

  @NonNull
  public final TextView txtDateTitle;

  @NonNull
  public final TextView txtNoDataFound;

  @NonNull
  public final TextView txtRetry;

  @NonNull
  public final TextView txtSummaryDescp;

  @NonNull
  public final TextView txtSummaryTitle;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields. Every other
   * argument is stored unchanged, so a subclass must pass the views in this parameter order, which
   * is alphabetical by field name and not the order they take in the layout.
   */
  protected FragmentYearlyChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintCalendarView, ConstraintLayout constraintTitles,
      ExpandableHeightGridView gridView, ImageView imgNext, ImageView imgOffline,
      ImageView imgPrevious, LinearLayout layoutSeparationTags, TextView lblOfflineDesc,
      TextView lblOfflineTitle, CardView noInternetLayout, ProgressBar progressBarAdYearly,
      ConstraintLayout progressBarYearly, ProgressBar progressChart, TextView txtActivDayz,
      TextView txtAdditionalReturns, TextView txtDateTitle, TextView txtNoDataFound,
      TextView txtRetry, TextView txtSummaryDescp, TextView txtSummaryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintCalendarView = constraintCalendarView;
    this.constraintTitles = constraintTitles;
    this.gridView = gridView;
    this.imgNext = imgNext;
    this.imgOffline = imgOffline;
    this.imgPrevious = imgPrevious;
    this.layoutSeparationTags = layoutSeparationTags;
    this.lblOfflineDesc = lblOfflineDesc;
    this.lblOfflineTitle = lblOfflineTitle;
    this.noInternetLayout = noInternetLayout;
    this.progressBarAdYearly = progressBarAdYearly;
    this.progressBarYearly = progressBarYearly;
    this.progressChart = progressChart;
    this.txtActivDayz = txtActivDayz;
    this.txtAdditionalReturns = txtAdditionalReturns;
    this.txtDateTitle = txtDateTitle;
    this.txtNoDataFound = txtNoDataFound;
    this.txtRetry = txtRetry;
    this.txtSummaryDescp = txtSummaryDescp;
    this.txtSummaryTitle = txtSummaryTitle;
  }

  /**
   * Uses the default component. When root is given, it also supplies the layout params for the new
   * root view.
   */
  @NonNull
  public static FragmentYearlyChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYearlyChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_yearly_chart and asks the data binding runtime
    // for the binding registered for that layout, which is why the declared type is the abstract
    // class.
    return ViewDataBinding.<FragmentYearlyChartBinding>inflateInternal(inflater, R.layout.fragment_yearly_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYearlyChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYearlyChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the caller must add getRoot() to a view tree
    // itself, and the root gets no layout params from a parent.
    return ViewDataBinding.<FragmentYearlyChartBinding>inflateInternal(inflater, R.layout.fragment_yearly_chart, null, false, component);
  }

  public static FragmentYearlyChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYearlyChartBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast is needed because the inherited bind helper
    // returns the ViewDataBinding base type.
    return (FragmentYearlyChartBinding)bind(component, view, R.layout.fragment_yearly_chart);
  }
}
