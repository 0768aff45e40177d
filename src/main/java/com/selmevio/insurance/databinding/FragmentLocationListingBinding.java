/*
 * Holds typed references to the views of the location-listing fragment layout so callers can reach
 * them as fields instead of looking them up by id. A binding comes either from one of the inflate
 * factories, which inflate R.layout.fragment_location_listing, or from bind, which wraps a view
 * tree that already exists. Every factory routes to a ViewDataBinding helper, and the concrete
 * subclass it yields fills the fields through the protected constructor. The class is abstract, so
 * instances come only from those helpers.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;

/**
 * Each public field is final and marked non-null, so once a binding exists every listed view is
 * reachable without null checks for the binding's lifetime.
 */
public abstract class FragmentLocationListingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imgCodeO;

  @NonNull
  public final ImageView imgOffline;

  @NonNull
  public final CardView layoutHealthProviderError;

  @NonNull
  public final TextView lblDesc;

  @NonNull
  public final TextView lblEmpty;

  @NonNull
  public final TextView lblOfflineDesc;

  @NonNull
  public final TextView lblOfflineTitle;

  @NonNull
  public final LinearLayout llSearchByLocation;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final ScrollView mainContainer;

  @NonNull
  public final CardView noInternetLayout;

  @NonNull
  public final RelativeLayout outerLayoutCodeO;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final LinearLayout rlMap;

  @NonNull
  public final RecyclerView rvCashlessHospital;

  @NonNull
  public final TextView txtCashlessHospitalInfo;

  @NonNull
  public final TextView txtChange;

  @NonNull
  public final TextView txtClistCount;

  @NonNull
  public final TextView txtLoadResults;

  @NonNull
  public final TextView txtRetry;

  /**
   * Receives views that the subclass has already located and cast, and stores each one unchanged
   * in the field of the same name. _localFieldCount goes to the superclass and tells it how many
   * observable fields this binding tracks.
   */
  protected FragmentLocationListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBar, EditText editSearch, TextView headerTitle, ImageView imageBack,
      ImageView imgCodeO, ImageView imgOffline, CardView layoutHealthProviderError, TextView lblDesc,
      TextView lblEmpty, TextView lblOfflineDesc, TextView lblOfflineTitle,
      LinearLayout llSearchByLocation, LinearLayout llTopLayout, ScrollView mainContainer,
      CardView noInternetLayout, RelativeLayout outerLayoutCodeO, ProgressBar progressbar,
      LinearLayout rlMap, RecyclerView rvCashlessHospital, TextView txtCashlessHospitalInfo,
      TextView txtChange, TextView txtClistCount, TextView txtLoadResults, TextView txtRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.editSearch = editSearch;
    this.headerTitle = headerTitle;
    this.imageBack = imageBack;
    this.imgCodeO = imgCodeO;
    this.imgOffline = imgOffline;
    this.layoutHealthProviderError = layoutHealthProviderError;
    this.lblDesc = lblDesc;
    this.lblEmpty = lblEmpty;
    this.lblOfflineDesc = lblOfflineDesc;
    this.lblOfflineTitle = lblOfflineTitle;
    this.llSearchByLocation = llSearchByLocation;
    this.llTopLayout = llTopLayout;
    this.mainContainer = mainContainer;
    this.noInternetLayout = noInternetLayout;
    this.outerLayoutCodeO = outerLayoutCodeO;
    this.progressbar = progressbar;
    this.rlMap = rlMap;
    this.rvCashlessHospital = rvCashlessHospital;
    this.txtCashlessHospitalInfo = txtCashlessHospitalInfo;
    this.txtChange = txtChange;
    this.txtClistCount = txtClistCount;
    this.txtLoadResults = txtLoadResults;
    this.txtRetry = txtRetry;
  }

  /**
   * Uses the default binding component, so callers only choose the parent and whether to attach;
   * attachToRoot follows LayoutInflater rules, and passing true with a null root is not
   * meaningful.
   */
  @NonNull
  public static FragmentLocationListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that supply their own component object, which is handed straight to the
   * inflate helper.
   */
  @Deprecated
  @NonNull
  public static FragmentLocationListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the typed binding for it; the
    // type argument only sets the return type.
    return ViewDataBinding.<FragmentLocationListingBinding>inflateInternal(inflater, R.layout.fragment_location_listing, root, attachToRoot, component);
  }

  /**
   * Without a parent, the inflated root is never attached and its layout params are not resolved
   * against a container, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentLocationListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentLocationListingBinding>inflateInternal(inflater, R.layout.fragment_location_listing, null, false, component);
  }

  /**
   * Wraps a view hierarchy that is already inflated instead of creating one; the view should be
   * the root of fragment_location_listing, because the layout id below is what selects the binding
   * class.
   */
  public static FragmentLocationListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationListingBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns the general binding type, so the cast relies on the layout id
    // resolving to this binding's subclass.
    return (FragmentLocationListingBinding)bind(component, view, R.layout.fragment_location_listing);
  }
}
