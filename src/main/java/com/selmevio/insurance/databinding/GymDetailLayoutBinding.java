/*
 * Binds the gym_detail_layout screen, a RelativeLayout root whose fields cover the gym's images
 * and text, two recycler views, the check-in entry points and six included sub-layouts. bind walks
 * the required ids in a fixed order. Each include view is bound by its own binding class as soon
 * as it is found, so the result nests those bindings. A child missing inside an include is
 * reported by that include's bind before any later id here is checked. Any absent view stops the
 * walk with a NullPointerException naming it; otherwise every final field is filled.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class GymDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCoverImage;

  @NonNull
  public final AppCompatImageView imgMap;

  @NonNull
  public final ToolbarLayoutBinding include;

  /**
   * The four check-in includes live inside this same tree. Their child views are reached through
   * the nested bindings rather than through fields of this class.
   */
  @NonNull
  public final GymFailureCheckinBinding includeCheckinFail;

  /**
   * Built by GymCheckinLoadingLayoutBinding.bind, which requires the included root to be a
   * LinearLayout containing btn_close and txt_checkinginto.
   */
  @NonNull
  public final GymCheckinLoadingLayoutBinding includeCheckinLoading;

  /**
   * Built by GymCheckinRaisereqBinding.bind, which requires btn_raisereq and text_gym_name inside
   * an included LinearLayout.
   */
  @NonNull
  public final GymCheckinRaisereqBinding includeCheckinRaisereq;

  @NonNull
  public final GymSucessfulCheckinBinding includeCheckinSuccess;

  @NonNull
  public final LlNoInternetBinding includeNoInternet;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llViaLocation;

  @NonNull
  public final LinearLayout llViaQRScan;

  @NonNull
  public final RecyclerView recyclerFacilities;

  @NonNull
  public final RecyclerView recyclerPhotos;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textGymCity;

  @NonNull
  public final TextView textGymCityAddress;

  /**
   * The raise-request include also contains a text_gym_name view. This field comes from a separate
   * search from the root, described at its lookup in bind.
   */
  @NonNull
  public final TextView textGymName;

  @NonNull
  public final TextView textGymOfferings;

  @NonNull
  public final TextView textGymRating;

  @NonNull
  public final TextView textGymReviews;

  @NonNull
  public final TextView textNavigate;

  @NonNull
  public final TextView txtCheckInNow;

  private GymDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCoverImage, @NonNull AppCompatImageView imgMap,
      @NonNull ToolbarLayoutBinding include, @NonNull GymFailureCheckinBinding includeCheckinFail,
      @NonNull GymCheckinLoadingLayoutBinding includeCheckinLoading,
      @NonNull GymCheckinRaisereqBinding includeCheckinRaisereq,
      @NonNull GymSucessfulCheckinBinding includeCheckinSuccess,
      @NonNull LlNoInternetBinding includeNoInternet, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llViaLocation, @NonNull LinearLayout llViaQRScan,
      @NonNull RecyclerView recyclerFacilities, @NonNull RecyclerView recyclerPhotos,
      @NonNull RelativeLayout rlBg, @NonNull ScrollView scrollView, @NonNull TextView textGymCity,
      @NonNull TextView textGymCityAddress, @NonNull TextView textGymName,
      @NonNull TextView textGymOfferings, @NonNull TextView textGymRating,
      @NonNull TextView textGymReviews, @NonNull TextView textNavigate,
      @NonNull TextView txtCheckInNow) {
    this.rootView = rootView;
    this.imgCoverImage = imgCoverImage;
    this.imgMap = imgMap;
    this.include = include;
    this.includeCheckinFail = includeCheckinFail;
    this.includeCheckinLoading = includeCheckinLoading;
    this.includeCheckinRaisereq = includeCheckinRaisereq;
    this.includeCheckinSuccess = includeCheckinSuccess;
    this.includeNoInternet = includeNoInternet;
    this.llMain = llMain;
    this.llViaLocation = llViaLocation;
    this.llViaQRScan = llViaQRScan;
    this.recyclerFacilities = recyclerFacilities;
    this.recyclerPhotos = recyclerPhotos;
    this.rlBg = rlBg;
    this.scrollView = scrollView;
    this.textGymCity = textGymCity;
    this.textGymCityAddress = textGymCityAddress;
    this.textGymName = textGymName;
    this.textGymOfferings = textGymOfferings;
    this.textGymRating = textGymRating;
    this.textGymReviews = textGymReviews;
    this.textNavigate = textNavigate;
    this.txtCheckInNow = txtCheckInNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached below, and only on request.
    View root = inflater.inflate(R.layout.gym_detail_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GymDetailLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Each step sets id before its lookup, so the throw below can name the absent view. The
      // order of these steps is the order in which missing views are found.
      id = R.ViewIds.img_coverImage;
      ImageView imgCoverImage = ViewBindings.findChildViewById(rootView, R.ViewIds.img_coverImage);
      if (imgCoverImage == null) {
        break missingId;
      }
      id = R.ViewIds.img_map;
      AppCompatImageView imgMap = ViewBindings.findChildViewById(rootView, R.ViewIds.img_map);
      if (imgMap == null) {
        break missingId;
      }
      id = R.ViewIds.include;
      // Found as a plain View because ToolbarLayoutBinding.bind does its own typing and lookups
      // inside it.
      View include = ViewBindings.findChildViewById(rootView, R.ViewIds.include);
      if (include == null) {
        break missingId;
      }
      // The include is bound at once, so a failure inside it throws from that bind and none of the
      // ids that follow here are checked.
      ToolbarLayoutBinding binding_include = ToolbarLayoutBinding.bind(include);
      id = R.ViewIds.include_checkin_fail;
      View includeCheckinFail = ViewBindings.findChildViewById(rootView, R.ViewIds.include_checkin_fail);
      if (includeCheckinFail == null) {
        break missingId;
      }
      // An error raised inside this nested bind names the include's own child id, not
      // include_checkin_fail.
      GymFailureCheckinBinding binding_includeCheckinFail = GymFailureCheckinBinding.bind(includeCheckinFail);
      id = R.ViewIds.include_checkin_loading;
      View includeCheckinLoading = ViewBindings.findChildViewById(rootView, R.ViewIds.include_checkin_loading);
      if (includeCheckinLoading == null) {
        break missingId;
      }
      // This included root must also be a LinearLayout, since GymCheckinLoadingLayoutBinding.bind
      // casts it.
      GymCheckinLoadingLayoutBinding binding_includeCheckinLoading = GymCheckinLoadingLayoutBinding.bind(includeCheckinLoading);
      id = R.ViewIds.include_checkin_raisereq;
      View includeCheckinRaisereq = ViewBindings.findChildViewById(rootView, R.ViewIds.include_checkin_raisereq);
      if (includeCheckinRaisereq == null) {
        break missingId;
      }
      GymCheckinRaisereqBinding binding_includeCheckinRaisereq = GymCheckinRaisereqBinding.bind(includeCheckinRaisereq);
      id = R.ViewIds.include_checkin_success;
      View includeCheckinSuccess = ViewBindings.findChildViewById(rootView, R.ViewIds.include_checkin_success);
      if (includeCheckinSuccess == null) {
        break missingId;
      }
      GymSucessfulCheckinBinding binding_includeCheckinSuccess = GymSucessfulCheckinBinding.bind(includeCheckinSuccess);
      id = R.ViewIds.include_no_internet;
      View includeNoInternet = ViewBindings.findChildViewById(rootView, R.ViewIds.include_no_internet);
      if (includeNoInternet == null) {
        break missingId;
      }
      LlNoInternetBinding binding_includeNoInternet = LlNoInternetBinding.bind(includeNoInternet);
      // The plain views are looked up only after all six includes have bound. If both
      // include_no_internet and ll_main are absent, the message names include_no_internet.
      id = R.ViewIds.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, R.ViewIds.ll_main);
      if (llMain == null) {
        break missingId;
      }
      id = R.ViewIds.ll_viaLocation;
      LinearLayout llViaLocation = ViewBindings.findChildViewById(rootView, R.ViewIds.ll_viaLocation);
      if (llViaLocation == null) {
        break missingId;
      }
      id = R.ViewIds.ll_viaQRScan;
      LinearLayout llViaQRScan = ViewBindings.findChildViewById(rootView, R.ViewIds.ll_viaQRScan);
      if (llViaQRScan == null) {
        break missingId;
      }
      id = R.ViewIds.recycler_facilities;
      RecyclerView recyclerFacilities = ViewBindings.findChildViewById(rootView, R.ViewIds.recycler_facilities);
      if (recyclerFacilities == null) {
        break missingId;
      }
      id = R.ViewIds.recycler_photos;
      RecyclerView recyclerPhotos = ViewBindings.findChildViewById(rootView, R.ViewIds.recycler_photos);
      if (recyclerPhotos == null) {
        break missingId;
      }
      id = R.ViewIds.rl_bg;
      // findChildViewById searches only below the root, so rl_bg must be a descendant distinct
      // from rootView.
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, R.ViewIds.rl_bg);
      if (rlBg == null) {
        break missingId;
      }
      id = R.ViewIds.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, R.ViewIds.scroll_view);
      if (scrollView == null) {
        break missingId;
      }
      id = R.ViewIds.text_gym_city;
      TextView textGymCity = ViewBindings.findChildViewById(rootView, R.ViewIds.text_gym_city);
      if (textGymCity == null) {
        break missingId;
      }
      id = R.ViewIds.text_gym_city_address;
      TextView textGymCityAddress = ViewBindings.findChildViewById(rootView, R.ViewIds.text_gym_city_address);
      if (textGymCityAddress == null) {
        break missingId;
      }
      id = R.ViewIds.text_gym_name;
      // findChildViewById tries the root's direct children in order and returns the first match
      // found under any of them. If the include_checkin_raisereq subtree comes first, this field
      // and includeCheckinRaisereq.textGymName are the same view.
      TextView textGymName = ViewBindings.findChildViewById(rootView, R.ViewIds.text_gym_name);
      if (textGymName == null) {
        break missingId;
      }
      id = R.ViewIds.text_gym_offerings;
      TextView textGymOfferings = ViewBindings.findChildViewById(rootView, R.ViewIds.text_gym_offerings);
      if (textGymOfferings == null) {
        break missingId;
      }
      id = R.ViewIds.text_gym_rating;
      TextView textGymRating = ViewBindings.findChildViewById(rootView, R.ViewIds.text_gym_rating);
      if (textGymRating == null) {
        break missingId;
      }
      id = R.ViewIds.text_gym_reviews;
      TextView textGymReviews = ViewBindings.findChildViewById(rootView, R.ViewIds.text_gym_reviews);
      if (textGymReviews == null) {
        break missingId;
      }
      id = R.ViewIds.text_navigate;
      TextView textNavigate = ViewBindings.findChildViewById(rootView, R.ViewIds.text_navigate);
      if (textNavigate == null) {
        break missingId;
      }
      id = R.ViewIds.txtCheckInNow;
      TextView txtCheckInNow = ViewBindings.findChildViewById(rootView, R.ViewIds.txtCheckInNow);
      if (txtCheckInNow == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a RelativeLayout but
      // has all its children fails with ClassCastException instead of the missing-view error.
      return new GymDetailLayoutBinding((RelativeLayout) rootView, imgCoverImage, imgMap,
          binding_include, binding_includeCheckinFail, binding_includeCheckinLoading,
          binding_includeCheckinRaisereq, binding_includeCheckinSuccess, binding_includeNoInternet,
          llMain, llViaLocation, llViaQRScan, recyclerFacilities, recyclerPhotos, rlBg, scrollView,
          textGymCity, textGymCityAddress, textGymName, textGymOfferings, textGymRating,
          textGymReviews, textNavigate, txtCheckInNow);
    }
    // id is the last value set before the break, so it names the first absent view, whose resource
    // name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
