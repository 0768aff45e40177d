/*
 * Wraps one inflated track_service_recycler_item layout, a CardView holding six TextViews, and
 * keeps each child as a final field so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, which finds every child by id, and the private constructor only stores
 * what bind found. A binding object exists only when all six views are present, because bind
 * throws before constructing one otherwise.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * Instances come only from bind, since the constructor is private, so every public field is
 * non-null for the binding's whole life.
 */
public final class TrackServiceRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtCaseId;

  @NonNull
  public final TextView txtCaseStatus;

  @NonNull
  public final TextView txtRequestDate;

  @NonNull
  public final TextView txtResolutionDate;

  @NonNull
  public final TextView txtResolutionType;

  @NonNull
  public final TextView txtViewDetail;

  private TrackServiceRecyclerItemBinding(@NonNull CardView rootView, @NonNull TextView txtCaseId,
      @NonNull TextView txtCaseStatus, @NonNull TextView txtRequestDate,
      @NonNull TextView txtResolutionDate, @NonNull TextView txtResolutionType,
      @NonNull TextView txtViewDetail) {
    this.rootView = rootView;
    this.txtCaseId = txtCaseId;
    this.txtCaseStatus = txtCaseStatus;
    this.txtRequestDate = txtRequestDate;
    this.txtResolutionDate = txtResolutionDate;
    this.txtResolutionType = txtResolutionType;
    this.txtViewDetail = txtViewDetail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackServiceRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the card's own layout_ attributes are not turned into LayoutParams, so a
    // container that later adds the card falls back to its default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackServiceRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because LayoutInflater.inflate
    // would then return the parent rather than the card, and bind would search the wrong view.
    // Passing parent still builds LayoutParams suited to that container, and addView attaches the
    // card afterwards.
    View root = inflater.inflate(R.layout.track_service_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackServiceRecyclerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that failed.
    // For example, if txt_case_id is found but txt_case_status is not, id holds
    // R.ViewIds.txt_case_status and the earlier match is dropped.
    missingId: {
      id = R.ViewIds.txt_case_id;
      TextView txtCaseId = ViewBindings.findChildViewById(rootView, id);
      if (txtCaseId == null) {
        break missingId;
      }

      id = R.ViewIds.txt_case_status;
      TextView txtCaseStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCaseStatus == null) {
        break missingId;
      }

      id = R.ViewIds.txt_request_date;
      TextView txtRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestDate == null) {
        break missingId;
      }

      id = R.ViewIds.txt_resolution_date;
      TextView txtResolutionDate = ViewBindings.findChildViewById(rootView, id);
      if (txtResolutionDate == null) {
        break missingId;
      }

      id = R.ViewIds.txt_resolution_type;
      TextView txtResolutionType = ViewBindings.findChildViewById(rootView, id);
      if (txtResolutionType == null) {
        break missingId;
      }

      id = R.ViewIds.txt_view_detail;
      TextView txtViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDetail == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type fails here with
      // ClassCastException rather than the NullPointerException below.
      return new TrackServiceRecyclerItemBinding((CardView) rootView, txtCaseId, txtCaseStatus,
          txtRequestDate, txtResolutionDate, txtResolutionType, txtViewDetail);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the absent
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
