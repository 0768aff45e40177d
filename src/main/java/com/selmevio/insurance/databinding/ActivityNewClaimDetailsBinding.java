/*
 * Binds the views of the layout R.layout.activity_new_claim_details to typed, final fields so
 * callers need no per-view lookups. Both inflate overloads inflate that layout and hand its root
 * to bind, which creates every instance through the private constructor. bind resolves each
 * required id under the root in a fixed order and stops at the first one that is absent, throwing
 * with that id's resource name. The two included layouts are exposed as their own binding objects,
 * built from the included root views, rather than as plain views. Once built, the object only
 * holds references, and getRoot gives back the view that was bound.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the layout root
 * through getRoot; the typed fields below are the reason to hold this concrete class.
 */
public final class ActivityNewClaimDetailsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the very view passed to bind, narrowed to
   * ConstraintLayout by the cast there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final ScrollView claimScrollView;

  @NonNull
  public final ConstraintLayout claimsActionBar;

  @NonNull
  public final ConstraintLayout containerUploadDocuments;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView imgDocuments;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgTracker;

  /**
   * Holds a nested binding rather than a View: bind looks up the included layout's root by id and
   * wraps it, so its inner views are reached through this object's own fields.
   */
  @NonNull
  public final LayoutNoDataViewBinding includeNoData;

  /**
   * Built the same way as includeNoData, from the root view of the second include found by its id.
   */
  @NonNull
  public final LlNoInternetBinding includeNoInternet;

  @NonNull
  public final LinearLayout llClaimsInfo;

  @NonNull
  public final LinearLayout llClaimsProc;

  @NonNull
  public final LinearLayout llDocuments;

  @NonNull
  public final LinearLayout llFaq;

  @NonNull
  public final LinearLayout llOurNetwork;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final LinearLayout llTracker;

  @NonNull
  public final RelativeLayout rlClaimCancelled;

  @NonNull
  public final RelativeLayout rlClaimPaid;

  @NonNull
  public final RecyclerView rvClaimsDetails;

  @NonNull
  public final TextView txtApprovedAmount;

  @NonNull
  public final TextView txtApprovedAmountValue;

  @NonNull
  public final TextView txtClaimCancelled;

  @NonNull
  public final TextView txtClaimStatus;

  @NonNull
  public final TextView txtClaimUploadDocument;

  @NonNull
  public final TextView txtClaimedAmt;

  @NonNull
  public final TextView txtClaims;

  @NonNull
  public final TextView txtContactCareManager;

  @NonNull
  public final TextView txtDateOfAdmission;

  @NonNull
  public final TextView txtDocuments;

  @NonNull
  public final TextView txtIntimationNo;

  @NonNull
  public final TextView txtMemberId;

  @NonNull
  public final TextView txtRaisePrepostClaim;

  @NonNull
  public final TextView txtReimbursementAmt;

  @NonNull
  public final TextView txtTat;

  @NonNull
  public final TextView txtTracker;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtWithMedicalTeam;

  @NonNull
  public final ConstraintLayout whiteLayout;

  /**
   * Private, so bind is the only path to an instance; by the time it runs, every lookup has
   * already returned a non-null view. The parameter order must match the argument order at the
   * return in bind, since many parameters share a type and a swap would still compile.
   */
  private ActivityNewClaimDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout buttonsLayout,
      @NonNull ScrollView claimScrollView, @NonNull ConstraintLayout claimsActionBar,
      @NonNull ConstraintLayout containerUploadDocuments, @NonNull TextView headerTitle,
      @NonNull ImageView imgDocuments, @NonNull ImageView imgInfo, @NonNull ImageView imgTracker,
      @NonNull LayoutNoDataViewBinding includeNoData, @NonNull LlNoInternetBinding includeNoInternet,
      @NonNull LinearLayout llClaimsInfo, @NonNull LinearLayout llClaimsProc,
      @NonNull LinearLayout llDocuments, @NonNull LinearLayout llFaq,
      @NonNull LinearLayout llOurNetwork, @NonNull LinearLayout llSupport,
      @NonNull LinearLayout llTracker, @NonNull RelativeLayout rlClaimCancelled,
      @NonNull RelativeLayout rlClaimPaid, @NonNull RecyclerView rvClaimsDetails,
      @NonNull TextView txtApprovedAmount, @NonNull TextView txtApprovedAmountValue,
      @NonNull TextView txtClaimCancelled, @NonNull TextView txtClaimStatus,
      @NonNull TextView txtClaimUploadDocument, @NonNull TextView txtClaimedAmt,
      @NonNull TextView txtClaims, @NonNull TextView txtContactCareManager,
      @NonNull TextView txtDateOfAdmission, @NonNull TextView txtDocuments,
      @NonNull TextView txtIntimationNo, @NonNull TextView txtMemberId,
      @NonNull TextView txtRaisePrepostClaim, @NonNull TextView txtReimbursementAmt,
      @NonNull TextView txtTat, @NonNull TextView txtTracker, @NonNull TextView txtUserName,
      @NonNull TextView txtWithMedicalTeam, @NonNull ConstraintLayout whiteLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.buttonsLayout = buttonsLayout;
    this.claimScrollView = claimScrollView;
    this.claimsActionBar = claimsActionBar;
    this.containerUploadDocuments = containerUploadDocuments;
    this.headerTitle = headerTitle;
    this.imgDocuments = imgDocuments;
    this.imgInfo = imgInfo;
    this.imgTracker = imgTracker;
    this.includeNoData = includeNoData;
    this.includeNoInternet = includeNoInternet;
    this.llClaimsInfo = llClaimsInfo;
    this.llClaimsProc = llClaimsProc;
    this.llDocuments = llDocuments;
    this.llFaq = llFaq;
    this.llOurNetwork = llOurNetwork;
    this.llSupport = llSupport;
    this.llTracker = llTracker;
    this.rlClaimCancelled = rlClaimCancelled;
    this.rlClaimPaid = rlClaimPaid;
    this.rvClaimsDetails = rvClaimsDetails;
    this.txtApprovedAmount = txtApprovedAmount;
    this.txtApprovedAmountValue = txtApprovedAmountValue;
    this.txtClaimCancelled = txtClaimCancelled;
    this.txtClaimStatus = txtClaimStatus;
    this.txtClaimUploadDocument = txtClaimUploadDocument;
    this.txtClaimedAmt = txtClaimedAmt;
    this.txtClaims = txtClaims;
    this.txtContactCareManager = txtContactCareManager;
    this.txtDateOfAdmission = txtDateOfAdmission;
    this.txtDocuments = txtDocuments;
    this.txtIntimationNo = txtIntimationNo;
    this.txtMemberId = txtMemberId;
    this.txtRaisePrepostClaim = txtRaisePrepostClaim;
    this.txtReimbursementAmt = txtReimbursementAmt;
    this.txtTat = txtTat;
    this.txtTracker = txtTracker;
    this.txtUserName = txtUserName;
    this.txtWithMedicalTeam = txtWithMedicalTeam;
    this.whiteLayout = whiteLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewClaimDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewClaimDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when a parent is given. The parent still lets
    // LayoutInflater build layout params for the root from the XML, and the explicit addView below
    // does the attaching, so bind always receives the layout's own root view rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_new_claim_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches below the inflated root, not the parent, so the result is the same whether or
    // not the root was just added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewClaimDetailsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Labeled block used as a jump target: each failed check breaks out to the throw after the
    // block, and the only normal way out is the return at its end.
    missingId: {
      id = R.ViewIds.bottom_layout;
      // The result type is taken from the variable being assigned; if a view with this id exists
      // but is of another class, the cast fails with ClassCastException instead of reaching the
      // null check.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.ViewIds.buttons_layout;
      ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.ViewIds.claim_scroll_view;
      ScrollView claimScrollView = ViewBindings.findChildViewById(rootView, id);
      if (claimScrollView == null) {
        break missingId;
      }

      id = R.ViewIds.claims_action_bar;
      ConstraintLayout claimsActionBar = ViewBindings.findChildViewById(rootView, id);
      if (claimsActionBar == null) {
        break missingId;
      }

      id = R.ViewIds.containerUploadDocuments;
      ConstraintLayout containerUploadDocuments = ViewBindings.findChildViewById(rootView, id);
      if (containerUploadDocuments == null) {
        break missingId;
      }

      id = R.ViewIds.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.ViewIds.img_documents;
      ImageView imgDocuments = ViewBindings.findChildViewById(rootView, id);
      if (imgDocuments == null) {
        break missingId;
      }

      id = R.ViewIds.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.ViewIds.img_tracker;
      ImageView imgTracker = ViewBindings.findChildViewById(rootView, id);
      if (imgTracker == null) {
        break missingId;
      }

      // Looked up as a plain View because only the included layout's root is needed here; its
      // inner views are resolved by that layout's own binding.
      id = R.ViewIds.include_no_data;
      View includeNoData = ViewBindings.findChildViewById(rootView, id);
      if (includeNoData == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never gets a null root; the
      // binding_ prefix keeps this name apart from the View variable it wraps.
      LayoutNoDataViewBinding binding_includeNoData = LayoutNoDataViewBinding.bind(includeNoData);

      id = R.ViewIds.include_no_internet;
      View includeNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (includeNoInternet == null) {
        break missingId;
      }
      // Same pattern as the first include: the found view becomes the root of the nested binding,
      // and the binding, not the view, goes to the constructor.
      LlNoInternetBinding binding_includeNoInternet = LlNoInternetBinding.bind(includeNoInternet);

      id = R.ViewIds.ll_claims_info;
      LinearLayout llClaimsInfo = ViewBindings.findChildViewById(rootView, id);
      if (llClaimsInfo == null) {
        break missingId;
      }

      id = R.ViewIds.ll_claims_proc;
      LinearLayout llClaimsProc = ViewBindings.findChildViewById(rootView, id);
      if (llClaimsProc == null) {
        break missingId;
      }

      id = R.ViewIds.ll_documents;
      LinearLayout llDocuments = ViewBindings.findChildViewById(rootView, id);
      if (llDocuments == null) {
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

      id = R.ViewIds.ll_tracker;
      LinearLayout llTracker = ViewBindings.findChildViewById(rootView, id);
      if (llTracker == null) {
        break missingId;
      }

      id = R.ViewIds.rl_claim_cancelled;
      RelativeLayout rlClaimCancelled = ViewBindings.findChildViewById(rootView, id);
      if (rlClaimCancelled == null) {
        break missingId;
      }

      id = R.ViewIds.rl_claim_paid;
      RelativeLayout rlClaimPaid = ViewBindings.findChildViewById(rootView, id);
      if (rlClaimPaid == null) {
        break missingId;
      }

      // Only checked for presence here; whatever adapter or layout manager the list needs is left
      // to the code that uses the binding.
      id = R.ViewIds.rv_claims_details;
      RecyclerView rvClaimsDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvClaimsDetails == null) {
        break missingId;
      }

      id = R.ViewIds.txt_approved_amount;
      TextView txtApprovedAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtApprovedAmount == null) {
        break missingId;
      }

      id = R.ViewIds.txt_approved_amount_value;
      TextView txtApprovedAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (txtApprovedAmountValue == null) {
        break missingId;
      }

      id = R.ViewIds.txt_claim_cancelled;
      TextView txtClaimCancelled = ViewBindings.findChildViewById(rootView, id);
      if (txtClaimCancelled == null) {
        break missingId;
      }

      id = R.ViewIds.txt_claim_status;
      TextView txtClaimStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtClaimStatus == null) {
        break missingId;
      }

      id = R.ViewIds.txt_claim_upload_document;
      TextView txtClaimUploadDocument = ViewBindings.findChildViewById(rootView, id);
      if (txtClaimUploadDocument == null) {
        break missingId;
      }

      id = R.ViewIds.txt_claimed_amt;
      TextView txtClaimedAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtClaimedAmt == null) {
        break missingId;
      }

      id = R.ViewIds.txt_claims;
      TextView txtClaims = ViewBindings.findChildViewById(rootView, id);
      if (txtClaims == null) {
        break missingId;
      }

      id = R.ViewIds.txt_contact_care_manager;
      TextView txtContactCareManager = ViewBindings.findChildViewById(rootView, id);
      if (txtContactCareManager == null) {
        break missingId;
      }

      id = R.ViewIds.txt_date_of_admission;
      TextView txtDateOfAdmission = ViewBindings.findChildViewById(rootView, id);
      if (txtDateOfAdmission == null) {
        break missingId;
      }

      id = R.ViewIds.txt_documents;
      TextView txtDocuments = ViewBindings.findChildViewById(rootView, id);
      if (txtDocuments == null) {
        break missingId;
      }

      id = R.ViewIds.txt_intimation_no;
      TextView txtIntimationNo = ViewBindings.findChildViewById(rootView, id);
      if (txtIntimationNo == null) {
        break missingId;
      }

      id = R.ViewIds.txt_member_id;
      TextView txtMemberId = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberId == null) {
        break missingId;
      }

      id = R.ViewIds.txt_raise_prepost_claim;
      TextView txtRaisePrepostClaim = ViewBindings.findChildViewById(rootView, id);
      if (txtRaisePrepostClaim == null) {
        break missingId;
      }

      id = R.ViewIds.txt_reimbursement_amt;
      TextView txtReimbursementAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtReimbursementAmt == null) {
        break missingId;
      }

      id = R.ViewIds.txt_tat;
      TextView txtTat = ViewBindings.findChildViewById(rootView, id);
      if (txtTat == null) {
        break missingId;
      }

      id = R.ViewIds.txt_tracker;
      TextView txtTracker = ViewBindings.findChildViewById(rootView, id);
      if (txtTracker == null) {
        break missingId;
      }

      id = R.ViewIds.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.ViewIds.txt_with_medical_team;
      TextView txtWithMedicalTeam = ViewBindings.findChildViewById(rootView, id);
      if (txtWithMedicalTeam == null) {
        break missingId;
      }

      // The last lookup, so reaching the return below means every listed id was found under the
      // root.
      id = R.ViewIds.white_layout;
      ConstraintLayout whiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (whiteLayout == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass; a root that is not a ConstraintLayout fails
      // here with ClassCastException, not with the missing-view message.
      return new ActivityNewClaimDetailsBinding((ConstraintLayout) rootView, bottomLayout,
          buttonsLayout, claimScrollView, claimsActionBar, containerUploadDocuments, headerTitle,
          imgDocuments, imgInfo, imgTracker, binding_includeNoData, binding_includeNoInternet,
          llClaimsInfo, llClaimsProc, llDocuments, llFaq, llOurNetwork, llSupport, llTracker,
          rlClaimCancelled, rlClaimPaid, rvClaimsDetails, txtApprovedAmount, txtApprovedAmountValue,
          txtClaimCancelled, txtClaimStatus, txtClaimUploadDocument, txtClaimedAmt, txtClaims,
          txtContactCareManager, txtDateOfAdmission, txtDocuments, txtIntimationNo, txtMemberId,
          txtRaisePrepostClaim, txtReimbursementAmt, txtTat, txtTracker, txtUserName,
          txtWithMedicalTeam, whiteLayout);
    }
    // Reached only through a break. For example, if every lookup before txt_tat succeeds and that
    // one returns null, id still holds R.ViewIds.txt_tat, and getResourceName turns it into the
    // full package:type/entry resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException marks the missing required view; the message carries the resource name
    // rather than the raw number, so the missing entry can be found in the layout XML.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
