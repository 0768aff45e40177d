/*
 * Binds the gym listing screen, whose root is a ConstraintLayout, to twenty-four plain child views
 * and six nested layouts. Control runs from inflate to bind to the private constructor, and bind
 * can also be used alone on a view inflated elsewhere. Each nested layout is bound by calling its
 * own binding class's bind, so a returned instance means the nested bindings also found all of
 * their views. bind stops at the first missing view, in a fixed order, and reports it by resource
 * name in a NullPointerException. After construction the binding keeps only final references and
 * holds no other state.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.R.ViewIds;
import com.selmevio.insurance.customViews.InstantAutoComplete;
import com.budiyev.android.codescanner.CodeScannerView;

public final class GymListingBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind casts its argument to ConstraintLayout only after every lookup
   * succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardEmpty;

  @NonNull
  public final InstantAutoComplete editSearch;

  @NonNull
  public final FrameLayout frameQRScanner;

  @NonNull
  public final TextView headerLocationDetail;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imgGymFilter;

  /**
   * Holds a binding object rather than a View. Its getRoot() is the LinearLayout found under
   * include_gym_fail, as GymFailureCheckinBinding.bind casts that view to be its root.
   */
  @NonNull
  public final GymFailureCheckinBinding includeGymFail;

  /**
   * Like includeGymFail, this and the next four fields hold bindings of nested layouts. Reach
   * their views through the nested fields or each binding's getRoot().
   */
  @NonNull
  public final GymCheckinLoadingLayoutBinding includeGymLoading;

  @NonNull
  public final GymCheckinRaisereqBinding includeGymRaisereq;

  @NonNull
  public final GymSucessfulCheckinBinding includeGymSuccess;

  @NonNull
  public final GymQrLocationLayoutBinding includeLocationLayout;

  @NonNull
  public final LlNoInternetBinding includeNoInternet;

  @NonNull
  public final TextView lblPastCheckIn;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llPastCheckIn;

  @NonNull
  public final LinearLayout llSearchFitness;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarGym;

  @NonNull
  public final ProgressBar progressBarPastcheckin;

  @NonNull
  public final RecyclerView recyclerGym;

  @NonNull
  public final RecyclerView recyclerPastcheckin;

  @NonNull
  public final ConstraintLayout rlHeader;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final CodeScannerView scannerView;

  @NonNull
  public final TextView textViewAll;

  @NonNull
  public final TextView txtGymCount;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtNoDataPastcheckin;

  @NonNull
  public final TextView txtTap;

  /**
   * Private, so bind is the only caller. That is where the non-null guarantee for all thirty-one
   * arguments is enforced, and the arguments follow the field declaration order.
   */
  private GymListingBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardEmpty,
      @NonNull InstantAutoComplete editSearch, @NonNull FrameLayout frameQRScanner,
      @NonNull TextView headerLocationDetail, @NonNull TextView headerTitle,
      @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imgGymFilter,
      @NonNull GymFailureCheckinBinding includeGymFail,
      @NonNull GymCheckinLoadingLayoutBinding includeGymLoading,
      @NonNull GymCheckinRaisereqBinding includeGymRaisereq,
      @NonNull GymSucessfulCheckinBinding includeGymSuccess,
      @NonNull GymQrLocationLayoutBinding includeLocationLayout,
      @NonNull LlNoInternetBinding includeNoInternet, @NonNull TextView lblPastCheckIn,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llPastCheckIn,
      @NonNull LinearLayout llSearchFitness, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarGym, @NonNull ProgressBar progressBarPastcheckin,
      @NonNull RecyclerView recyclerGym, @NonNull RecyclerView recyclerPastcheckin,
      @NonNull ConstraintLayout rlHeader, @NonNull RelativeLayout rlToolbar,
      @NonNull CodeScannerView scannerView, @NonNull TextView textViewAll,
      @NonNull TextView txtGymCount, @NonNull TextView txtNoData,
      @NonNull TextView txtNoDataPastcheckin, @NonNull TextView txtTap) {
    this.rootView = rootView;
    this.cardEmpty = cardEmpty;
    this.editSearch = editSearch;
    this.frameQRScanner = frameQRScanner;
    this.headerLocationDetail = headerLocationDetail;
    this.headerTitle = headerTitle;
    this.imageBack = imageBack;
    this.imgGymFilter = imgGymFilter;
    this.includeGymFail = includeGymFail;
    this.includeGymLoading = includeGymLoading;
    this.includeGymRaisereq = includeGymRaisereq;
    this.includeGymSuccess = includeGymSuccess;
    this.includeLocationLayout = includeLocationLayout;
    this.includeNoInternet = includeNoInternet;
    this.lblPastCheckIn = lblPastCheckIn;
    this.llLocation = llLocation;
    this.llPastCheckIn = llPastCheckIn;
    this.llSearchFitness = llSearchFitness;
    this.progressBar = progressBar;
    this.progressBarGym = progressBarGym;
    this.progressBarPastcheckin = progressBarPastcheckin;
    this.recyclerGym = recyclerGym;
    this.recyclerPastcheckin = recyclerPastcheckin;
    this.rlHeader = rlHeader;
    this.rlToolbar = rlToolbar;
    this.scannerView = scannerView;
    this.textViewAll = textViewAll;
    this.txtGymCount = txtGymCount;
    this.txtNoData = txtNoData;
    this.txtNoDataPastcheckin = txtNoDataPastcheckin;
    this.txtTap = txtTap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymListingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params until
    // the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view is attached afterwards by addView, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.gym_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GymListingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception.
    int id;
    // Every step assigns id before its lookup. A break therefore always leaves id naming the view
    // that was not found.
    missingId: {
      id = ViewIds.cardEmpty;
      CardView cardEmpty = ViewBindings.findChildViewById(rootView, ViewIds.cardEmpty);
      if (cardEmpty == null) {
        break missingId;
      }

      id = ViewIds.edit_search;
      // The generic lookup result is cast to InstantAutoComplete on assignment. A view with this
      // id but another class throws ClassCastException rather than breaking out of the block.
      InstantAutoComplete editSearch = ViewBindings.findChildViewById(rootView, ViewIds.edit_search);
      if (editSearch == null) {
        break missingId;
      }

      id = ViewIds.frameQRScanner;
      FrameLayout frameQRScanner = ViewBindings.findChildViewById(rootView, ViewIds.frameQRScanner);
      if (frameQRScanner == null) {
        break missingId;
      }

      id = ViewIds.header_location_detail;
      TextView headerLocationDetail = ViewBindings.findChildViewById(rootView, ViewIds.header_location_detail);
      if (headerLocationDetail == null) {
        break missingId;
      }

      id = ViewIds.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, ViewIds.header_title);
      if (headerTitle == null) {
        break missingId;
      }

      id = ViewIds.image_back;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, ViewIds.image_back);
      if (imageBack == null) {
        break missingId;
      }

      id = ViewIds.img_gym_filter;
      AppCompatImageView imgGymFilter = ViewBindings.findChildViewById(rootView, ViewIds.img_gym_filter);
      if (imgGymFilter == null) {
        break missingId;
      }

      id = ViewIds.include_gym_fail;
      View includeGymFail = ViewBindings.findChildViewById(rootView, ViewIds.include_gym_fail);
      if (includeGymFail == null) {
        break missingId;
      }
      // The nested bind looks up its own children inside the found view. If one is missing, it
      // throws its own NullPointerException naming that inner id, so the outer id set above is
      // never reported.
      GymFailureCheckinBinding binding_includeGymFail = GymFailureCheckinBinding.bind(includeGymFail);

      id = ViewIds.include_gym_loading;
      View includeGymLoading = ViewBindings.findChildViewById(rootView, ViewIds.include_gym_loading);
      if (includeGymLoading == null) {
        break missingId;
      }
      // Nested layouts are bound as soon as each is found. A missing inner view of
      // include_gym_fail is therefore reported before a later missing outer view such as
      // include_gym_loading.
      GymCheckinLoadingLayoutBinding binding_includeGymLoading = GymCheckinLoadingLayoutBinding.bind(includeGymLoading);

      id = ViewIds.include_gym_raisereq;
      View includeGymRaisereq = ViewBindings.findChildViewById(rootView, ViewIds.include_gym_raisereq);
      if (includeGymRaisereq == null) {
        break missingId;
      }
      // The same pattern applies: a found view is not enough, and its binding's bind must also
      // succeed before the remaining lookups run.
      GymCheckinRaisereqBinding binding_includeGymRaisereq = GymCheckinRaisereqBinding.bind(includeGymRaisereq);

      id = ViewIds.include_gym_success;
      View includeGymSuccess = ViewBindings.findChildViewById(rootView, ViewIds.include_gym_success);
      if (includeGymSuccess == null) {
        break missingId;
      }
      GymSucessfulCheckinBinding binding_includeGymSuccess = GymSucessfulCheckinBinding.bind(includeGymSuccess);

      id = ViewIds.include_location_layout;
      View includeLocationLayout = ViewBindings.findChildViewById(rootView, ViewIds.include_location_layout);
      if (includeLocationLayout == null) {
        break missingId;
      }
      GymQrLocationLayoutBinding binding_includeLocationLayout = GymQrLocationLayoutBinding.bind(includeLocationLayout);

      id = ViewIds.include_no_internet;
      View includeNoInternet = ViewBindings.findChildViewById(rootView, ViewIds.include_no_internet);
      if (includeNoInternet == null) {
        break missingId;
      }
      // This is the last nested layout. The lookups below are plain views with no nested bind.
      LlNoInternetBinding binding_includeNoInternet = LlNoInternetBinding.bind(includeNoInternet);

      // When several views are missing, only the first in this sequence is named. For example, if
      // both txt_tap and cardEmpty are absent, the exception names cardEmpty, because it is
      // checked first.
      id = ViewIds.lblPastCheckIn;
      TextView lblPastCheckIn = ViewBindings.findChildViewById(rootView, ViewIds.lblPastCheckIn);
      if (lblPastCheckIn == null) {
        break missingId;
      }

      id = ViewIds.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, ViewIds.ll_location);
      if (llLocation == null) {
        break missingId;
      }

      id = ViewIds.ll_pastCheckIn;
      LinearLayout llPastCheckIn = ViewBindings.findChildViewById(rootView, ViewIds.ll_pastCheckIn);
      if (llPastCheckIn == null) {
        break missingId;
      }

      id = ViewIds.ll_search_fitness;
      LinearLayout llSearchFitness = ViewBindings.findChildViewById(rootView, ViewIds.ll_search_fitness);
      if (llSearchFitness == null) {
        break missingId;
      }

      // The three progress bars are looked up separately by distinct ids, so each must exist on
      // its own.
      id = ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, ViewIds.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.progress_bar_gym;
      ProgressBar progressBarGym = ViewBindings.findChildViewById(rootView, ViewIds.progress_bar_gym);
      if (progressBarGym == null) {
        break missingId;
      }

      id = ViewIds.progress_bar_pastcheckin;
      ProgressBar progressBarPastcheckin = ViewBindings.findChildViewById(rootView, ViewIds.progress_bar_pastcheckin);
      if (progressBarPastcheckin == null) {
        break missingId;
      }

      id = ViewIds.recycler_gym;
      RecyclerView recyclerGym = ViewBindings.findChildViewById(rootView, ViewIds.recycler_gym);
      if (recyclerGym == null) {
        break missingId;
      }

      id = ViewIds.recycler_pastcheckin;
      RecyclerView recyclerPastcheckin = ViewBindings.findChildViewById(rootView, ViewIds.recycler_pastcheckin);
      if (recyclerPastcheckin == null) {
        break missingId;
      }

      // rlHeader is a ConstraintLayout found by id among the descendants. It is a separate lookup
      // from the root cast at the end of the block.
      id = ViewIds.rl_header;
      ConstraintLayout rlHeader = ViewBindings.findChildViewById(rootView, ViewIds.rl_header);
      if (rlHeader == null) {
        break missingId;
      }

      id = ViewIds.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, ViewIds.rl_toolbar);
      if (rlToolbar == null) {
        break missingId;
      }

      // The binding only stores this CodeScannerView reference and does nothing else with it.
      id = ViewIds.scanner_view;
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, ViewIds.scanner_view);
      if (scannerView == null) {
        break missingId;
      }

      id = ViewIds.text_view_all;
      TextView textViewAll = ViewBindings.findChildViewById(rootView, ViewIds.text_view_all);
      if (textViewAll == null) {
        break missingId;
      }

      id = ViewIds.txt_gym_count;
      TextView txtGymCount = ViewBindings.findChildViewById(rootView, ViewIds.txt_gym_count);
      if (txtGymCount == null) {
        break missingId;
      }

      id = ViewIds.txt_no_data;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, ViewIds.txt_no_data);
      if (txtNoData == null) {
        break missingId;
      }

      id = ViewIds.txt_no_data_pastcheckin;
      TextView txtNoDataPastcheckin = ViewBindings.findChildViewById(rootView, ViewIds.txt_no_data_pastcheckin);
      if (txtNoDataPastcheckin == null) {
        break missingId;
      }

      id = ViewIds.txt_tap;
      TextView txtTap = ViewBindings.findChildViewById(rootView, ViewIds.txt_tap);
      if (txtTap == null) {
        break missingId;
      }

      // The root is cast only after all thirty lookups and six nested binds succeed. A wrong root
      // type that is also missing a child therefore reports the missing view, not a
      // ClassCastException.
      return new GymListingBinding((ConstraintLayout) rootView, cardEmpty, editSearch,
          frameQRScanner, headerLocationDetail, headerTitle, imageBack, imgGymFilter,
          binding_includeGymFail, binding_includeGymLoading, binding_includeGymRaisereq,
          binding_includeGymSuccess, binding_includeLocationLayout, binding_includeNoInternet,
          lblPastCheckIn, llLocation, llPastCheckIn, llSearchFitness, progressBar, progressBarGym,
          progressBarPastcheckin, recyclerGym, recyclerPastcheckin, rlHeader, rlToolbar,
          scannerView, textViewAll, txtGymCount, txtNoData, txtNoDataPastcheckin, txtTap);
    }
    // getResourceName on the root's resources converts the saved int id into a readable name. One
    // exception path serves every missing view in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
