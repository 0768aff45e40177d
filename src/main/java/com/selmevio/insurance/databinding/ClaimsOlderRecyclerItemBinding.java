/*
 * Wraps one inflated claims_older_recycler_item view tree and exposes its child views as typed
 * final fields, so callers do not have to repeat lookups. Both inflate overloads lead into bind,
 * which resolves each required child by ID in a fixed order and only then calls the private
 * constructor, so a finished instance holds a non-null reference for every field. If any child is
 * absent, bind stops at the first missing one and throws, naming that view's resource; the binding
 * keeps no other state.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.R.ViewIds;

public final class ClaimsOlderRecyclerItemBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot(), so callers cannot replace the root that
   * the child fields were found under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerTop;

  @NonNull
  public final ConstraintLayout containerUploadDocuments;

  @NonNull
  public final TextView lblAmounts;

  @NonNull
  public final TextView lblApproved;

  @NonNull
  public final TextView lblClaimInfo;

  @NonNull
  public final TextView lblClaimed;

  @NonNull
  public final TextView lblPolicyInfo;

  @NonNull
  public final CardView mainContainer;

  @NonNull
  public final TextView txtApprovedValue;

  @NonNull
  public final TextView txtClaimDate;

  @NonNull
  public final TextView txtClaimType;

  @NonNull
  public final TextView txtClaimUploadDocument;

  @NonNull
  public final TextView txtClaimedValue;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPolicyNo;

  @NonNull
  public final TextView txtRaisePrepostClaim;

  @NonNull
  public final TextView txtView;

  @NonNull
  public final View viewStatusColor;

  /**
   * Private, so instances can only come from bind after all lookups have succeeded; the
   * constructor itself does no checking and just stores what bind found.
   */
  private ClaimsOlderRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerTop, @NonNull ConstraintLayout containerUploadDocuments,
      @NonNull TextView lblAmounts, @NonNull TextView lblApproved, @NonNull TextView lblClaimInfo,
      @NonNull TextView lblClaimed, @NonNull TextView lblPolicyInfo, @NonNull CardView mainContainer,
      @NonNull TextView txtApprovedValue, @NonNull TextView txtClaimDate,
      @NonNull TextView txtClaimType, @NonNull TextView txtClaimUploadDocument,
      @NonNull TextView txtClaimedValue, @NonNull TextView txtName, @NonNull TextView txtPolicyNo,
      @NonNull TextView txtRaisePrepostClaim, @NonNull TextView txtView,
      @NonNull View viewStatusColor) {
    this.rootView = rootView;
    this.containerTop = containerTop;
    this.containerUploadDocuments = containerUploadDocuments;
    this.lblAmounts = lblAmounts;
    this.lblApproved = lblApproved;
    this.lblClaimInfo = lblClaimInfo;
    this.lblClaimed = lblClaimed;
    this.lblPolicyInfo = lblPolicyInfo;
    this.mainContainer = mainContainer;
    this.txtApprovedValue = txtApprovedValue;
    this.txtClaimDate = txtClaimDate;
    this.txtClaimType = txtClaimType;
    this.txtClaimUploadDocument = txtClaimUploadDocument;
    this.txtClaimedValue = txtClaimedValue;
    this.txtName = txtName;
    this.txtPolicyNo = txtPolicyNo;
    this.txtRaisePrepostClaim = txtRaisePrepostClaim;
    this.txtView = txtView;
    this.viewStatusColor = viewStatusColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast and stored; this is the view to attach to a
    // parent or hand to a holder.
    return rootView;
  }

  @NonNull
  public static ClaimsOlderRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimsOlderRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout params can be generated from it, and always passes
    // false so that the attach decision stays with the branch below.
    View root = inflater.inflate(R.layout.claims_older_recycler_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child still throws even though the root was
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ClaimsOlderRecyclerItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup currently in progress, so that after a break it names the view
    // that failed.
    int id;
    // The labelled block allows any failed lookup to jump straight past the constructor call to
    // the error path, without nested ifs.
    missingId: {
      id = ViewIds.container_top;
      // findChildViewById searches below rootView, so rootView's own ID is not matched; a null
      // result means the inflated layout lacks this ID.
      ConstraintLayout containerTop = ViewBindings.findChildViewById(rootView, ViewIds.container_top);
      if (containerTop == null) {
        break missingId;
      }

      id = ViewIds.containerUploadDocuments;
      ConstraintLayout containerUploadDocuments = ViewBindings.findChildViewById(rootView, ViewIds.containerUploadDocuments);
      if (containerUploadDocuments == null) {
        break missingId;
      }

      id = ViewIds.lblAmounts;
      TextView lblAmounts = ViewBindings.findChildViewById(rootView, ViewIds.lblAmounts);
      if (lblAmounts == null) {
        break missingId;
      }

      id = ViewIds.lblApproved;
      TextView lblApproved = ViewBindings.findChildViewById(rootView, ViewIds.lblApproved);
      if (lblApproved == null) {
        break missingId;
      }

      id = ViewIds.lblClaimInfo;
      TextView lblClaimInfo = ViewBindings.findChildViewById(rootView, ViewIds.lblClaimInfo);
      if (lblClaimInfo == null) {
        break missingId;
      }

      id = ViewIds.lblClaimed;
      TextView lblClaimed = ViewBindings.findChildViewById(rootView, ViewIds.lblClaimed);
      if (lblClaimed == null) {
        break missingId;
      }

      id = ViewIds.lblPolicyInfo;
      TextView lblPolicyInfo = ViewBindings.findChildViewById(rootView, ViewIds.lblPolicyInfo);
      if (lblPolicyInfo == null) {
        break missingId;
      }

      id = ViewIds.main_container;
      CardView mainContainer = ViewBindings.findChildViewById(rootView, ViewIds.main_container);
      if (mainContainer == null) {
        break missingId;
      }

      id = ViewIds.txt_approved_value;
      TextView txtApprovedValue = ViewBindings.findChildViewById(rootView, ViewIds.txt_approved_value);
      if (txtApprovedValue == null) {
        break missingId;
      }

      id = ViewIds.txt_claim_date;
      TextView txtClaimDate = ViewBindings.findChildViewById(rootView, ViewIds.txt_claim_date);
      if (txtClaimDate == null) {
        break missingId;
      }

      id = ViewIds.txt_claim_type;
      TextView txtClaimType = ViewBindings.findChildViewById(rootView, ViewIds.txt_claim_type);
      if (txtClaimType == null) {
        break missingId;
      }

      id = ViewIds.txt_claim_upload_document;
      TextView txtClaimUploadDocument = ViewBindings.findChildViewById(rootView, ViewIds.txt_claim_upload_document);
      if (txtClaimUploadDocument == null) {
        break missingId;
      }

      id = ViewIds.txt_claimed_value;
      TextView txtClaimedValue = ViewBindings.findChildViewById(rootView, ViewIds.txt_claimed_value);
      if (txtClaimedValue == null) {
        break missingId;
      }

      id = ViewIds.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, ViewIds.txt_name);
      if (txtName == null) {
        break missingId;
      }

      id = ViewIds.txt_policy_no;
      TextView txtPolicyNo = ViewBindings.findChildViewById(rootView, ViewIds.txt_policy_no);
      if (txtPolicyNo == null) {
        break missingId;
      }

      id = ViewIds.txt_raise_prepost_claim;
      TextView txtRaisePrepostClaim = ViewBindings.findChildViewById(rootView, ViewIds.txt_raise_prepost_claim);
      if (txtRaisePrepostClaim == null) {
        break missingId;
      }

      id = ViewIds.txt_view;
      TextView txtView = ViewBindings.findChildViewById(rootView, ViewIds.txt_view);
      if (txtView == null) {
        break missingId;
      }

      id = ViewIds.viewStatusColor;
      View viewStatusColor = ViewBindings.findChildViewById(rootView, ViewIds.viewStatusColor);
      if (viewStatusColor == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a different root type
      // raises ClassCastException here instead of the missing-view error.
      return new ClaimsOlderRecyclerItemBinding((ConstraintLayout) rootView, containerTop,
          containerUploadDocuments, lblAmounts, lblApproved, lblClaimInfo, lblClaimed,
          lblPolicyInfo, mainContainer, txtApprovedValue, txtClaimDate, txtClaimType,
          txtClaimUploadDocument, txtClaimedValue, txtName, txtPolicyNo, txtRaisePrepostClaim,
          txtView, viewStatusColor);
    }
    // Reached only via a break, so id is the ID of the first lookup that returned null; later
    // views are not checked, and several missing views report only the earliest in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the full resource name, for example a message ending
    // in the package, type and entry name of the missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
