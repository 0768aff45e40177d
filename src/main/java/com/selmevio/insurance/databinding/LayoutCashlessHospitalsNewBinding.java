/*
 * Declares the data binding class for layout_cashless_hospitals_new: thirty-four public view
 * fields, filled once through the protected constructor, plus static factories. Each inflate and
 * bind overload without a component fetches DataBindingUtil's default component and forwards to
 * its deprecated counterpart. That counterpart hands the layout ID to ViewDataBinding's internal
 * inflate or bind, so the library builds the concrete binding and the result is cast to this type.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;
import com.selmevio.insurance.new_dashboard.util.SearchableSpinner;

/**
 * Abstract: a concrete subclass passes the found views to the protected constructor and implements
 * the binding steps that ViewDataBinding leaves abstract.
 */
public abstract class LayoutCashlessHospitalsNewBinding extends ViewDataBinding {
  public final ConstraintLayout actionBar;

  public final Button btnSubmit;

  public final ConstraintLayout constraintCitystate;

  public final ConstraintLayout constraintOr;

  public final ConstraintLayout constraintSearchByLocation;

  public final TextView editSearch;

  public final TextView headerTitle;

  public final ImageView imageBack;

  public final ImageView imgOffline;

  public final ImageView imgSearchByLocation;

  public final ImageView imgStateCitySelect;

  public final TextView lblOfflineDesc;

  public final TextView lblOfflineTitle;

  /**
   * A LinearLayout. It is not the same view as llSearchbylocation below, which differs only by
   * letter case and is a RelativeLayout.
   */
  public final LinearLayout llSearchByLocation;

  public final RelativeLayout llSearchbylocation;

  public final LinearLayout llSpinner;

  public final LinearLayout llSpinnerLayout;

  public final RelativeLayout llStatecity;

  public final ScrollView mainContainer;

  public final CardView noInternetLayout;

  public final ProgressBar progressbar;

  public final RecyclerView recyclerOurNetwork;

  public final SearchableSpinner spinnerCity;

  public final SearchableSpinner spinnerState;

  public final TextView txtCashlessHospitalInfo;

  public final TextView txtHospitalsNotEligibleForCashless;

  public final TextView txtOr;

  public final TextView txtRecentSeraches;

  public final TextView txtRetry;

  public final TextView txtSearchByLocation;

  public final TextView txtShowHospitals;

  public final TextView txtStateCitySelect;

  /**
   * Typed as plain View, so callers get only View methods on view1 and view2.
   */
  public final View view1;

  public final View view2;

  /**
   * Arguments are assigned by position in this parameter list, so a subclass must pass each found
   * view in the same place. _localFieldCount goes to ViewDataBinding as the number of observed
   * local fields.
   */
  protected LayoutCashlessHospitalsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBar, Button btnSubmit, ConstraintLayout constraintCitystate,
      ConstraintLayout constraintOr, ConstraintLayout constraintSearchByLocation,
      TextView editSearch, TextView headerTitle, ImageView imageBack, ImageView imgOffline,
      ImageView imgSearchByLocation, ImageView imgStateCitySelect, TextView lblOfflineDesc,
      TextView lblOfflineTitle, LinearLayout llSearchByLocation, RelativeLayout llSearchbylocation,
      LinearLayout llSpinner, LinearLayout llSpinnerLayout, RelativeLayout llStatecity,
      ScrollView mainContainer, CardView noInternetLayout, ProgressBar progressbar,
      RecyclerView recyclerOurNetwork, SearchableSpinner spinnerCity,
      SearchableSpinner spinnerState, TextView txtCashlessHospitalInfo,
      TextView txtHospitalsNotEligibleForCashless, TextView txtOr, TextView txtRecentSeraches,
      TextView txtRetry, TextView txtSearchByLocation, TextView txtShowHospitals,
      TextView txtStateCitySelect, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnSubmit = btnSubmit;
    this.constraintCitystate = constraintCitystate;
    this.constraintOr = constraintOr;
    this.constraintSearchByLocation = constraintSearchByLocation;
    this.editSearch = editSearch;
    this.headerTitle = headerTitle;
    this.imageBack = imageBack;
    this.imgOffline = imgOffline;
    this.imgSearchByLocation = imgSearchByLocation;
    this.imgStateCitySelect = imgStateCitySelect;
    this.lblOfflineDesc = lblOfflineDesc;
    this.lblOfflineTitle = lblOfflineTitle;
    this.llSearchByLocation = llSearchByLocation;
    this.llSearchbylocation = llSearchbylocation;
    this.llSpinner = llSpinner;
    this.llSpinnerLayout = llSpinnerLayout;
    this.llStatecity = llStatecity;
    this.mainContainer = mainContainer;
    this.noInternetLayout = noInternetLayout;
    this.progressbar = progressbar;
    this.recyclerOurNetwork = recyclerOurNetwork;
    this.spinnerCity = spinnerCity;
    this.spinnerState = spinnerState;
    this.txtCashlessHospitalInfo = txtCashlessHospitalInfo;
    this.txtHospitalsNotEligibleForCashless = txtHospitalsNotEligibleForCashless;
    this.txtOr = txtOr;
    this.txtRecentSeraches = txtRecentSeraches;
    this.txtRetry = txtRetry;
    this.txtSearchByLocation = txtSearchByLocation;
    this.txtShowHospitals = txtShowHospitals;
    this.txtStateCitySelect = txtStateCitySelect;
    this.view1 = view1;
    this.view2 = view2;
  }

  public static LayoutCashlessHospitalsNewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil instead of one chosen by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutCashlessHospitalsNewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout ID into root, attaching only when attachToRoot is true,
    // and returns the binding the library creates for that layout.
    return ViewDataBinding.<LayoutCashlessHospitalsNewBinding>inflateInternal(inflater, R.layout.layout_cashless_hospitals_new, root, attachToRoot, component);
  }

  public static LayoutCashlessHospitalsNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutCashlessHospitalsNewBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attaching, so the inflated root stays detached.
    return ViewDataBinding.<LayoutCashlessHospitalsNewBinding>inflateInternal(inflater, R.layout.layout_cashless_hospitals_new, null, false, component);
  }

  public static LayoutCashlessHospitalsNewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutCashlessHospitalsNewBinding bind(View view, Object component) {
    // ViewDataBinding.bind maps the layout ID to its binding class and builds it over a view that
    // is already inflated. The cast narrows the returned ViewDataBinding to this type.
    return (LayoutCashlessHospitalsNewBinding)bind(component, view, R.layout.layout_cashless_hospitals_new);
  }
}
