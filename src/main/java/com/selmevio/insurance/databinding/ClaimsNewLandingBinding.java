/*
 * Binds the views of claims_new_landing, rooted in a ConstraintLayout, to typed public fields,
 * including a nested LlNoInternetBinding for an included section. Callers get an instance through
 * inflate, which inflates unattached, optionally adds the root to a parent, and then calls bind.
 * bind resolves each required descendant in a fixed order and throws a NullPointerException naming
 * the first one absent. Only when every lookup succeeds is the private constructor called, so a
 * returned binding has every field set, and all are final.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ClaimsNewLandingBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as linearLayout3, because bind passes the cast root
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRaiseClaim;

  @NonNull
  public final CardView cardRaiseClaim;

  @NonNull
  public final CardView cardviewBottom;

  @NonNull
  public final ConstraintLayout constraintCashProc;

  @NonNull
  public final ConstraintLayout constraintCashReimbProc;

  @NonNull
  public final ConstraintLayout constraintRaiseClaim;

  @NonNull
  public final ConstraintLayout constraintReimbProc;

  @NonNull
  public final ConstraintLayout dataContainer;

  @NonNull
  public final ImageView imgCashProcess;

  @NonNull
  public final ImageView imgNewClaim;

  @NonNull
  public final ImageView imgReimbProcess;

  /**
   * Holds the binding that LlNoInternetBinding.bind builds from the include_no_internet view, not
   * that view itself.
   */
  @NonNull
  public final LlNoInternetBinding includeNoInternet;

  @NonNull
  public final TextView lblAllClaims;

  @NonNull
  public final TextView lblLearnMoreClaims;

  @NonNull
  public final TextView lblRaiseClaimHeader;

  @NonNull
  public final TextView lblYourClaims;

  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final LinearLayout llClaimsProc;

  @NonNull
  public final LinearLayout llFaq;

  @NonNull
  public final LinearLayout llOurNetwork;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final ProgressBar progressBarOlderClaims;

  @NonNull
  public final RecyclerView recyclerAllClaims;

  @NonNull
  public final RecyclerView recyclerOngoingClaims;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtViewAll;

  @NonNull
  public final TextView txtViewAllClaims;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private ClaimsNewLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRaiseClaim, @NonNull CardView cardRaiseClaim,
      @NonNull CardView cardviewBottom, @NonNull ConstraintLayout constraintCashProc,
      @NonNull ConstraintLayout constraintCashReimbProc,
      @NonNull ConstraintLayout constraintRaiseClaim, @NonNull ConstraintLayout constraintReimbProc,
      @NonNull ConstraintLayout dataContainer, @NonNull ImageView imgCashProcess,
      @NonNull ImageView imgNewClaim, @NonNull ImageView imgReimbProcess,
      @NonNull LlNoInternetBinding includeNoInternet, @NonNull TextView lblAllClaims,
      @NonNull TextView lblLearnMoreClaims, @NonNull TextView lblRaiseClaimHeader,
      @NonNull TextView lblYourClaims, @NonNull ConstraintLayout linearLayout3,
      @NonNull LinearLayout llClaimsProc, @NonNull LinearLayout llFaq,
      @NonNull LinearLayout llOurNetwork, @NonNull LinearLayout llSupport,
      @NonNull ProgressBar progressBarOlderClaims, @NonNull RecyclerView recyclerAllClaims,
      @NonNull RecyclerView recyclerOngoingClaims, @NonNull ScrollView scrollView,
      @NonNull TextView txtViewAll, @NonNull TextView txtViewAllClaims, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.btnRaiseClaim = btnRaiseClaim;
    this.cardRaiseClaim = cardRaiseClaim;
    this.cardviewBottom = cardviewBottom;
    this.constraintCashProc = constraintCashProc;
    this.constraintCashReimbProc = constraintCashReimbProc;
    this.constraintRaiseClaim = constraintRaiseClaim;
    this.constraintReimbProc = constraintReimbProc;
    this.dataContainer = dataContainer;
    this.imgCashProcess = imgCashProcess;
    this.imgNewClaim = imgNewClaim;
    this.imgReimbProcess = imgReimbProcess;
    this.includeNoInternet = includeNoInternet;
    this.lblAllClaims = lblAllClaims;
    this.lblLearnMoreClaims = lblLearnMoreClaims;
    this.lblRaiseClaimHeader = lblRaiseClaimHeader;
    this.lblYourClaims = lblYourClaims;
    this.linearLayout3 = linearLayout3;
    this.llClaimsProc = llClaimsProc;
    this.llFaq = llFaq;
    this.llOurNetwork = llOurNetwork;
    this.llSupport = llSupport;
    this.progressBarOlderClaims = progressBarOlderClaims;
    this.recyclerAllClaims = recyclerAllClaims;
    this.recyclerOngoingClaims = recyclerOngoingClaims;
    this.scrollView = scrollView;
    this.txtViewAll = txtViewAll;
    this.txtViewAllClaims = txtViewAllClaims;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimsNewLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and receives no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimsNewLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this returns the layout's own root for bind rather than the
    // parent. Attaching, when asked, is done separately below.
    View root = inflater.inflate(R.layout.claims_new_landing, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimsNewLandingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // There are 28 lookups in this block. Any null result breaks out with id holding the id just
    // tried, which the code after the block turns into a resource name. Falling through to the
    // return means all of them succeeded.
    missingId: {
      id = R.ViewIds.btn_raise_claim;
      TextView btnRaiseClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnRaiseClaim == null) {
        break missingId;
      }

      id = R.ViewIds.cardRaiseClaim;
      CardView cardRaiseClaim = ViewBindings.findChildViewById(rootView, id);
      if (cardRaiseClaim == null) {
        break missingId;
      }

      id = R.ViewIds.cardview_bottom;
      CardView cardviewBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardviewBottom == null) {
        break missingId;
      }

      id = R.ViewIds.constraintCashProc;
      ConstraintLayout constraintCashProc = ViewBindings.findChildViewById(rootView, id);
      if (constraintCashProc == null) {
        break missingId;
      }

      id = R.ViewIds.constraintCashReimbProc;
      ConstraintLayout constraintCashReimbProc = ViewBindings.findChildViewById(rootView, id);
      if (constraintCashReimbProc == null) {
        break missingId;
      }

      id = R.ViewIds.constraintRaiseClaim;
      ConstraintLayout constraintRaiseClaim = ViewBindings.findChildViewById(rootView, id);
      if (constraintRaiseClaim == null) {
        break missingId;
      }

      id = R.ViewIds.constraintReimbProc;
      ConstraintLayout constraintReimbProc = ViewBindings.findChildViewById(rootView, id);
      if (constraintReimbProc == null) {
        break missingId;
      }

      id = R.ViewIds.dataContainer;
      ConstraintLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.ViewIds.img_cash_process;
      ImageView imgCashProcess = ViewBindings.findChildViewById(rootView, id);
      if (imgCashProcess == null) {
        break missingId;
      }

      id = R.ViewIds.img_new_claim;
      ImageView imgNewClaim = ViewBindings.findChildViewById(rootView, id);
      if (imgNewClaim == null) {
        break missingId;
      }

      id = R.ViewIds.img_reimb_process;
      ImageView imgReimbProcess = ViewBindings.findChildViewById(rootView, id);
      if (imgReimbProcess == null) {
        break missingId;
      }

      id = R.ViewIds.include_no_internet;
      // Looked up as a plain View because the field stores a binding built from it. The null check
      // comes first, so the nested bind is only reached with a found view.
      View includeNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (includeNoInternet == null) {
        break missingId;
      }
      // The nested binding is built here, in sequence, so any failure it raises for the included
      // view surfaces before the lookups that follow.
      LlNoInternetBinding binding_includeNoInternet = LlNoInternetBinding.bind(includeNoInternet);

      id = R.ViewIds.lblAllClaims;
      TextView lblAllClaims = ViewBindings.findChildViewById(rootView, id);
      if (lblAllClaims == null) {
        break missingId;
      }

      id = R.ViewIds.lblLearnMoreClaims;
      TextView lblLearnMoreClaims = ViewBindings.findChildViewById(rootView, id);
      if (lblLearnMoreClaims == null) {
        break missingId;
      }

      id = R.ViewIds.lblRaiseClaimHeader;
      TextView lblRaiseClaimHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblRaiseClaimHeader == null) {
        break missingId;
      }

      id = R.ViewIds.lblYourClaims;
      TextView lblYourClaims = ViewBindings.findChildViewById(rootView, id);
      if (lblYourClaims == null) {
        break missingId;
      }

      // linearLayout3 is the root itself, cast rather than looked up. If the root is not a
      // ConstraintLayout, ClassCastException is thrown here, but only after the sixteen lookups
      // above have passed. A missing view earlier in the order is reported first.
      ConstraintLayout linearLayout3 = (ConstraintLayout) rootView;

      id = R.ViewIds.ll_claims_proc;
      LinearLayout llClaimsProc = ViewBindings.findChildViewById(rootView, id);
      if (llClaimsProc == null) {
        break missingId;
      }

      id = R.ViewIds.ll_faq;
      LinearLayout llFaq = ViewBindings.findChildViewById(rootView, id);
      if (llFaq == null) {
        break missingId;
      }

      id = R.ViewIds.ll_our_network;
      LinearLayout llOurNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llOurNetwork == null) {
        break missingId;
      }

      id = R.ViewIds.ll_support;
      LinearLayout llSupport = ViewBindings.findChildViewById(rootView, id);
      if (llSupport == null) {
        break missingId;
      }

      id = R.ViewIds.progress_bar_older_claims;
      ProgressBar progressBarOlderClaims = ViewBindings.findChildViewById(rootView, id);
      if (progressBarOlderClaims == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_all_claims;
      RecyclerView recyclerAllClaims = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAllClaims == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_ongoing_claims;
      RecyclerView recyclerOngoingClaims = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOngoingClaims == null) {
        break missingId;
      }

      id = R.ViewIds.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.ViewIds.txt_view_all;
      TextView txtViewAll = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAll == null) {
        break missingId;
      }

      id = R.ViewIds.txt_view_all_claims;
      TextView txtViewAllClaims = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAllClaims == null) {
        break missingId;
      }

      // view2 and view3 are typed as plain View, so any view class under these ids is accepted.
      id = R.ViewIds.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.ViewIds.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. It takes seven ConstraintLayout and
      // seven TextView parameters, so a swap within either group would compile and silently bind
      // the wrong views.
      return new ClaimsNewLandingBinding((ConstraintLayout) rootView, btnRaiseClaim, cardRaiseClaim,
          cardviewBottom, constraintCashProc, constraintCashReimbProc, constraintRaiseClaim,
          constraintReimbProc, dataContainer, imgCashProcess, imgNewClaim, imgReimbProcess,
          binding_includeNoInternet, lblAllClaims, lblLearnMoreClaims, lblRaiseClaimHeader,
          lblYourClaims, linearLayout3, llClaimsProc, llFaq, llOurNetwork, llSupport,
          progressBarOlderClaims, recyclerAllClaims, recyclerOngoingClaims, scrollView, txtViewAll,
          txtViewAllClaims, view2, view3);
    }
    // Only the first absent id in lookup order is named. For example, if view2 and view3 are both
    // missing, the message ends with view2's resource name, id/view2, because that lookup runs
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
