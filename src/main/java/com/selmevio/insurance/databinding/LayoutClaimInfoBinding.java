/*
 * Gives typed access to the views of the layout_claim_info layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the tree and hand its root to bind. bind finds
 * four RecyclerViews and three TextViews by ID in a fixed order and passes them to the private
 * constructor. The first lookup that returns null ends the search and becomes a
 * NullPointerException naming that view's resource, so a caller gets either all seven views or an
 * exception.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class LayoutClaimInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rvBankDetails;

  public final RecyclerView rvClaimDetails;

  public final RecyclerView rvClaimsInfo;

  public final RecyclerView rvMemberPolicy;

  public final TextView txtClaimDetails;

  public final TextView txtClaimInfoTitle;

  public final TextView txtMemberPolicy;

  /**
   * Private, so instances come only from bind, after all seven lookups have succeeded.
   */
  private LayoutClaimInfoBinding(ConstraintLayout rootView,
      RecyclerView rvBankDetails, RecyclerView rvClaimDetails,
      RecyclerView rvClaimsInfo, RecyclerView rvMemberPolicy,
      TextView txtClaimDetails, TextView txtClaimInfoTitle,
      TextView txtMemberPolicy) {
    this.rootView = rootView;
    this.rvBankDetails = rvBankDetails;
    this.rvClaimDetails = rvClaimDetails;
    this.rvClaimsInfo = rvClaimsInfo;
    this.rvMemberPolicy = rvMemberPolicy;
    this.txtClaimDetails = txtClaimDetails;
    this.txtClaimInfoTitle = txtClaimInfoTitle;
    this.txtMemberPolicy = txtMemberPolicy;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutClaimInfoBinding inflate(LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static LayoutClaimInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root for bind. Adding by
    // hand afterwards means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_claim_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutClaimInfoBinding bind(View rootView) {
    int id;
    // Each failed check breaks out of this labeled block, skipping the return and landing on the
    // exception code below with id set to the failed lookup.
    missingId: {
      id = R.ViewIds.rv_bank_details;
      RecyclerView rvBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvBankDetails == null) {
        break missingId;
      }

      id = R.ViewIds.rv_claim_details;
      RecyclerView rvClaimDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvClaimDetails == null) {
        break missingId;
      }

      id = R.ViewIds.rv_claims_info;
      RecyclerView rvClaimsInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvClaimsInfo == null) {
        break missingId;
      }

      id = R.ViewIds.rv_member_policy;
      RecyclerView rvMemberPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberPolicy == null) {
        break missingId;
      }

      id = R.ViewIds.txt_claim_details;
      TextView txtClaimDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtClaimDetails == null) {
        break missingId;
      }

      id = R.ViewIds.txt_claim_info_title;
      TextView txtClaimInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtClaimInfoTitle == null) {
        break missingId;
      }

      id = R.ViewIds.txt_member_policy;
      TextView txtMemberPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberPolicy == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root type throws ClassCastException here,
      // after all children were found.
      return new LayoutClaimInfoBinding((ConstraintLayout) rootView, rvBankDetails, rvClaimDetails,
          rvClaimsInfo, rvMemberPolicy, txtClaimDetails, txtClaimInfoTitle, txtMemberPolicy);
    }
    // For example, if rv_claims_info is missing, the first two lookups succeed, id is
    // R.ViewIds.rv_claims_info, and the later four views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
