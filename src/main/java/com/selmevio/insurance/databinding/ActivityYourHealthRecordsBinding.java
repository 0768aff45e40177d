/*
 * Binds the health-records screen into 18 typed fields under a ConstraintLayout root. These
 * include an app bar with a toolbar, a tab layout, an image button, a recycler view, two card
 * views and several image and text views. inflate inflates R.layout.activity_your_health_records
 * and calls bind. bind looks up each child in a fixed order and either builds the binding or
 * throws naming the first absent id. Instances come only from bind, so every field is non-null
 * once built.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityYourHealthRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alert;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView errorLayout;

  @NonNull
  public final ImageButton imgBtnStarred;

  @NonNull
  public final ImageView imgOffline;

  @NonNull
  public final TextView lblOfflineDesc;

  @NonNull
  public final TextView lblOfflineTitle;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDatamssg;

  @NonNull
  public final CardView noInternetLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtRetry;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * found.
   */
  private ActivityYourHealthRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alert, @NonNull TextView alertText, @NonNull TextView alertTitle,
      @NonNull AppBarLayout appbar, @NonNull CardView errorLayout,
      @NonNull ImageButton imgBtnStarred, @NonNull ImageView imgOffline,
      @NonNull TextView lblOfflineDesc, @NonNull TextView lblOfflineTitle,
      @NonNull ImageView noDataImg, @NonNull TextView noDatamssg,
      @NonNull CardView noInternetLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView refresh, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull TextView txtRetry, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.alert = alert;
    this.alertText = alertText;
    this.alertTitle = alertTitle;
    this.appbar = appbar;
    this.errorLayout = errorLayout;
    this.imgBtnStarred = imgBtnStarred;
    this.imgOffline = imgOffline;
    this.lblOfflineDesc = lblOfflineDesc;
    this.lblOfflineTitle = lblOfflineTitle;
    this.noDataImg = noDataImg;
    this.noDatamssg = noDatamssg;
    this.noInternetLayout = noInternetLayout;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.txtRetry = txtRetry;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static ActivityYourHealthRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYourHealthRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is attached separately below. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_your_health_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYourHealthRecordsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names it.
    int id;
    // Each step sets id before searching, so on a break id names the view that failed. Lookups run
    // in alphabetical order of field name, and that order decides which of several missing views
    // is reported.
    missingId: {
      id = R.id.alert;
      ImageView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.alertText;
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.appbar;
      // findChildViewById searches below the root, so views nested inside groups such as the app
      // bar are still found.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      // The found view is cast to the declared type on assignment. A view with this id but another
      // class fails with ClassCastException, not the missing-view error.
      CardView errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.imgBtnStarred;
      ImageButton imgBtnStarred = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnStarred == null) {
        break missingId;
      }

      id = R.id.img_offline;
      ImageView imgOffline = ViewBindings.findChildViewById(rootView, id);
      if (imgOffline == null) {
        break missingId;
      }

      id = R.id.lbl_offline_desc;
      TextView lblOfflineDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblOfflineDesc == null) {
        break missingId;
      }

      id = R.id.lbl_offline_title;
      TextView lblOfflineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblOfflineTitle == null) {
        break missingId;
      }

      id = R.id.noDataImg;
      ImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataImg == null) {
        break missingId;
      }

      id = R.id.noDatamssg;
      TextView noDatamssg = ViewBindings.findChildViewById(rootView, id);
      if (noDatamssg == null) {
        break missingId;
      }

      id = R.id.no_internet_layout;
      CardView noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Unlike the video-listing binding, the toolbar here is a plain Toolbar widget stored
      // directly, not wrapped in a nested binding.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_retry;
      TextView txtRetry = ViewBindings.findChildViewById(rootView, id);
      if (txtRetry == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast comes last, after all 18 lookups succeed. A root that is not a
      // ConstraintLayout then fails with ClassCastException.
      return new ActivityYourHealthRecordsBinding((ConstraintLayout) rootView, alert, alertText,
          alertTitle, appbar, errorLayout, imgBtnStarred, imgOffline, lblOfflineDesc,
          lblOfflineTitle, noDataImg, noDatamssg, noInternetLayout, recyclerView, refresh, tabLayout,
          toolbar, txtRetry, txtTitle);
    }
    // For example, if the first sixteen views are found but txt_retry is missing, id equals
    // R.id.txt_retry and the message gives its full resource name. txtTitle is never checked in
    // that case, so each call reports at most one missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
