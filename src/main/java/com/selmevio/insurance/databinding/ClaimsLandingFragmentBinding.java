/*
 * Holds typed references to the views of the claims_landing_fragment layout, so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * resolves every required child and throws a NullPointerException naming the first absent id. Only
 * after that does it call the private constructor, so every public field of a returned instance is
 * set and never changes afterwards.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ClaimsLandingFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as the public coordinator field, because bind passes
   * the root view for both constructor arguments.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout cardReimbursement;

  @NonNull
  public final LinearLayout cashlessCard;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imgFaq;

  @NonNull
  public final TextView lblFAQDesc;

  @NonNull
  public final TextView lblFAQText;

  @NonNull
  public final LinearLayout llClaimParent;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final LinearLayout llTrackClaims;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBarTrackClaims;

  @NonNull
  public final RecyclerView recyclerHelpSupport;

  @NonNull
  public final RecyclerView recyclerTrackClaimsLanding;

  @NonNull
  public final RelativeLayout rlFaq;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtSeeAll;

  private ClaimsLandingFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout cardReimbursement, @NonNull LinearLayout cashlessCard,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView imgFaq,
      @NonNull TextView lblFAQDesc, @NonNull TextView lblFAQText,
      @NonNull LinearLayout llClaimParent, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llSupport, @NonNull LinearLayout llTrackClaims,
      @NonNull NestedScrollView nestedScroll, @NonNull ProgressBar progressBarTrackClaims,
      @NonNull RecyclerView recyclerHelpSupport, @NonNull RecyclerView recyclerTrackClaimsLanding,
      @NonNull RelativeLayout rlFaq, @NonNull TextView txtNoData, @NonNull TextView txtSeeAll) {
    this.rootView = rootView;
    this.cardReimbursement = cardReimbursement;
    this.cashlessCard = cashlessCard;
    this.coordinator = coordinator;
    this.imgFaq = imgFaq;
    this.lblFAQDesc = lblFAQDesc;
    this.lblFAQText = lblFAQText;
    this.llClaimParent = llClaimParent;
    this.llMain = llMain;
    this.llSupport = llSupport;
    this.llTrackClaims = llTrackClaims;
    this.nestedScroll = nestedScroll;
    this.progressBarTrackClaims = progressBarTrackClaims;
    this.recyclerHelpSupport = recyclerHelpSupport;
    this.recyclerTrackClaimsLanding = recyclerTrackClaimsLanding;
    this.rlFaq = rlFaq;
    this.txtNoData = txtNoData;
    this.txtSeeAll = txtSeeAll;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with no parent ViewGroup, so it is not attached and gets no layout params
   * generated from a parent.
   */
  @NonNull
  public static ClaimsLandingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimsLandingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only supplies layout params here, and
    // attaching is done by addView below. This way the inflater returns the layout's own root
    // rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.claims_landing_fragment, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimsLandingFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the code after the block knows which view was missing. Reaching the return means every
    // lookup succeeded.
    missingId: {
      id = R.ViewIds.card_reimbursement;
      LinearLayout cardReimbursement = ViewBindings.findChildViewById(rootView, id);
      if (cardReimbursement == null) {
        break missingId;
      }

      id = R.ViewIds.cashless_card;
      LinearLayout cashlessCard = ViewBindings.findChildViewById(rootView, id);
      if (cashlessCard == null) {
        break missingId;
      }

      // The coordinator field is the root itself, cast rather than looked up. A root of any other
      // type throws ClassCastException here, but only after the two lookups above have passed.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.ViewIds.img_faq;
      ImageView imgFaq = ViewBindings.findChildViewById(rootView, id);
      if (imgFaq == null) {
        break missingId;
      }

      id = R.ViewIds.lblFAQDesc;
      TextView lblFAQDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblFAQDesc == null) {
        break missingId;
      }

      id = R.ViewIds.lblFAQText;
      TextView lblFAQText = ViewBindings.findChildViewById(rootView, id);
      if (lblFAQText == null) {
        break missingId;
      }

      id = R.ViewIds.ll_claim_parent;
      LinearLayout llClaimParent = ViewBindings.findChildViewById(rootView, id);
      if (llClaimParent == null) {
        break missingId;
      }

      id = R.ViewIds.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.ViewIds.ll_support;
      LinearLayout llSupport = ViewBindings.findChildViewById(rootView, id);
      if (llSupport == null) {
        break missingId;
      }

      id = R.ViewIds.ll_track_claims;
      LinearLayout llTrackClaims = ViewBindings.findChildViewById(rootView, id);
      if (llTrackClaims == null) {
        break missingId;
      }

      id = R.ViewIds.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.ViewIds.progress_bar_track_claims;
      ProgressBar progressBarTrackClaims = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTrackClaims == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_help_support;
      RecyclerView recyclerHelpSupport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHelpSupport == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_track_claims_landing;
      RecyclerView recyclerTrackClaimsLanding = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTrackClaimsLanding == null) {
        break missingId;
      }

      id = R.ViewIds.rl_faq;
      RelativeLayout rlFaq = ViewBindings.findChildViewById(rootView, id);
      if (rlFaq == null) {
        break missingId;
      }

      id = R.ViewIds.txt_no_data;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.ViewIds.txt_see_all;
      TextView txtSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAll == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several parameters share a
      // type, so swapping two LinearLayout or TextView arguments would still compile but bind the
      // wrong views.
      return new ClaimsLandingFragmentBinding((CoordinatorLayout) rootView, cardReimbursement,
          cashlessCard, coordinator, imgFaq, lblFAQDesc, lblFAQText, llClaimParent, llMain,
          llSupport, llTrackClaims, nestedScroll, progressBarTrackClaims, recyclerHelpSupport,
          recyclerTrackClaimsLanding, rlFaq, txtNoData, txtSeeAll);
    }
    // Lookups run in the fixed order above, so only the first absent view is reported. For
    // example, if both txt_no_data and txt_see_all are missing, id holds txt_no_data's id and the
    // message ends with its resource name in getResourceName's package:type/entry form, ending in
    // id/txt_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
