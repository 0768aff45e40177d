/*
 * Plain view binding for the activity_raise_prepost_claim layout: it inflates the layout, finds
 * each required view by id and keeps them in final fields alongside the root ConstraintLayout.
 * Both inflate overloads end in bind, which looks the views up in a fixed order. It either builds
 * the object once every view is found or throws for the first one missing. The included toolbar is
 * found as a plain view and wrapped by ToolbarLayoutBinding.bind before construction.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityRaisePrepostClaimBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, typed as ConstraintLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout containerUploadDocuments;

  @NonNull
  public final ToolbarLayoutBinding include;

  @NonNull
  public final TextView lblClaimNumber;

  @NonNull
  public final TextView lblDesc;

  @NonNull
  public final TextView lblUploadDocuments;

  @NonNull
  public final LinearLayout llClaimCover;

  @NonNull
  public final RecyclerView recyclerClaimsDocuments;

  @NonNull
  public final TextView txtClaimNo;

  @NonNull
  public final TextView txtCoverNumber;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityRaisePrepostClaimBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull ConstraintLayout containerUploadDocuments,
      @NonNull ToolbarLayoutBinding include, @NonNull TextView lblClaimNumber,
      @NonNull TextView lblDesc, @NonNull TextView lblUploadDocuments,
      @NonNull LinearLayout llClaimCover, @NonNull RecyclerView recyclerClaimsDocuments,
      @NonNull TextView txtClaimNo, @NonNull TextView txtCoverNumber) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.containerUploadDocuments = containerUploadDocuments;
    this.include = include;
    this.lblClaimNumber = lblClaimNumber;
    this.lblDesc = lblDesc;
    this.lblUploadDocuments = lblUploadDocuments;
    this.llClaimCover = llClaimCover;
    this.recyclerClaimsDocuments = recyclerClaimsDocuments;
    this.txtClaimNo = txtClaimNo;
    this.txtCoverNumber = txtCoverNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRaisePrepostClaimBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRaisePrepostClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and passes parent only for layout params; attaching by hand below
    // keeps root as the inflated view, whereas inflating with attach true would return parent.
    View root = inflater.inflate(R.layout.activity_raise_prepost_claim, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRaisePrepostClaimBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Every break missingId skips the return at the end of the block, so leaving the block without
    // returning always means a lookup failed.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.containerUploadDocuments;
      ConstraintLayout containerUploadDocuments = ViewBindings.findChildViewById(rootView, id);
      if (containerUploadDocuments == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Wraps the included toolbar view in its own binding before the remaining lookups run.
      ToolbarLayoutBinding binding_include = ToolbarLayoutBinding.bind(include);

      id = R.id.lblClaimNumber;
      TextView lblClaimNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblClaimNumber == null) {
        break missingId;
      }

      id = R.id.lblDesc;
      TextView lblDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblDesc == null) {
        break missingId;
      }

      id = R.id.lblUploadDocuments;
      TextView lblUploadDocuments = ViewBindings.findChildViewById(rootView, id);
      if (lblUploadDocuments == null) {
        break missingId;
      }

      id = R.id.ll_claim_cover;
      LinearLayout llClaimCover = ViewBindings.findChildViewById(rootView, id);
      if (llClaimCover == null) {
        break missingId;
      }

      id = R.id.recycler_claims_documents;
      RecyclerView recyclerClaimsDocuments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerClaimsDocuments == null) {
        break missingId;
      }

      id = R.id.txt_claim_no;
      TextView txtClaimNo = ViewBindings.findChildViewById(rootView, id);
      if (txtClaimNo == null) {
        break missingId;
      }

      id = R.id.txt_cover_number;
      TextView txtCoverNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCoverNumber == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivityRaisePrepostClaimBinding((ConstraintLayout) rootView, btnSubmit,
          containerUploadDocuments, binding_include, lblClaimNumber, lblDesc, lblUploadDocuments,
          llClaimCover, recyclerClaimsDocuments, txtClaimNo, txtCoverNumber);
    }
    // Gives package:type/name, for example "com.selmevio.insurance:id/txt_claim_no".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; for example, with btn_submit present
    // and containerUploadDocuments absent, the message names containerUploadDocuments and the
    // later views are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
