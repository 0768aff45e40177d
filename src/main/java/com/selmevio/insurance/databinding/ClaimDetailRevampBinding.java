/*
 * Binds the claim-detail layout, whose root is a LinearLayout that also serves as llMain. Around
 * it sit a documents section, two progress bars, two RecyclerViews and two text labels. inflate
 * inflates the layout, attaches it if asked, and calls bind. bind finds each child by id in a
 * fixed order, and the first one missing ends the process with a NullPointerException that names
 * that resource. The private constructor is reached only after every lookup succeeds, so no field
 * of a built instance is null.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ClaimDetailRevampBinding implements ViewBinding {
  /**
   * The same object as llMain, since bind passes that root view in both places.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClaimDocuments;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ProgressBar progressBarDetails;

  @NonNull
  public final ProgressBar progressBarDocument;

  @NonNull
  public final RecyclerView recyclerClaimDetail;

  @NonNull
  public final RecyclerView recyclerClaimDetailDocuments;

  @NonNull
  public final TextView textClaimDocuments;

  @NonNull
  public final TextView txtClaimId;

  private ClaimDetailRevampBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClaimDocuments, @NonNull LinearLayout llMain,
      @NonNull ProgressBar progressBarDetails, @NonNull ProgressBar progressBarDocument,
      @NonNull RecyclerView recyclerClaimDetail,
      @NonNull RecyclerView recyclerClaimDetailDocuments, @NonNull TextView textClaimDocuments,
      @NonNull TextView txtClaimId) {
    this.rootView = rootView;
    this.llClaimDocuments = llClaimDocuments;
    this.llMain = llMain;
    this.progressBarDetails = progressBarDetails;
    this.progressBarDocument = progressBarDocument;
    this.recyclerClaimDetail = recyclerClaimDetail;
    this.recyclerClaimDetailDocuments = recyclerClaimDetailDocuments;
    this.textClaimDocuments = textClaimDocuments;
    this.txtClaimId = txtClaimId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimDetailRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; it is attached afterwards through
   * addView, and only when attachToParent is true, in which case parent must not be null.
   */
  @NonNull
  public static ClaimDetailRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.claim_detail_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block works as a single exit: each lookup records its id first, and a null result
   * breaks out with that id intact. For example, if recycler_claim_detail is absent, the break
   * happens after the two progress bars were found, and the message names recycler_claim_detail.
   */
  @NonNull
  public static ClaimDetailRevampBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.ViewIds.ll_claim_documents;
      LinearLayout llClaimDocuments = ViewBindings.findChildViewById(rootView, id);
      if (llClaimDocuments == null) {
        break missingId;
      }

      // The root is itself the view exposed as llMain, so it is cast here rather than searched for
      // among its children; this cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.ViewIds.progress_bar_details;
      ProgressBar progressBarDetails = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDetails == null) {
        break missingId;
      }

      id = R.ViewIds.progress_bar_document;
      ProgressBar progressBarDocument = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDocument == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_claim_detail;
      RecyclerView recyclerClaimDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerClaimDetail == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_claimDetail_documents;
      RecyclerView recyclerClaimDetailDocuments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerClaimDetailDocuments == null) {
        break missingId;
      }

      id = R.ViewIds.text_claim_documents;
      TextView textClaimDocuments = ViewBindings.findChildViewById(rootView, id);
      if (textClaimDocuments == null) {
        break missingId;
      }

      id = R.ViewIds.txt_claim_id;
      TextView txtClaimId = ViewBindings.findChildViewById(rootView, id);
      if (txtClaimId == null) {
        break missingId;
      }

      // Both the root argument and llMain refer to the same LinearLayout.
      return new ClaimDetailRevampBinding((LinearLayout) rootView, llClaimDocuments, llMain,
          progressBarDetails, progressBarDocument, recyclerClaimDetail, recyclerClaimDetailDocuments,
          textClaimDocuments, txtClaimId);
    }
    // The numeric id is turned into its resource name so the error shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
