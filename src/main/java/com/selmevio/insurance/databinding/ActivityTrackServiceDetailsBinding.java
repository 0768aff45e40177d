/*
 * Wraps the views of the track-service-details layout so callers reach them as typed fields
 * instead of repeated id lookups. Both inflate overloads produce the view tree and hand it to
 * bind, which resolves each required child by id, binds the included toolbar through its own
 * binding, and constructs the instance only when every lookup succeeds. The resulting object only
 * holds references; it keeps no other state and needs no further calls after creation.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * Instances come only from bind, since the constructor is private; each holds the root plus one
 * reference per required child.
 */
public final class ActivityTrackServiceDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included toolbar layout rather than a raw view, so the toolbar's own
   * children are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding includeToolbar;

  @NonNull
  public final TextView lblComments;

  @NonNull
  public final TextView txtCaseId;

  @NonNull
  public final TextView txtCaseStatus;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtRequestDate;

  @NonNull
  public final TextView txtResolutionType;

  @NonNull
  public final TextView txtSubCategory;

  @NonNull
  public final View viewLine;

  /**
   * Stores the references without checking them; bind has already confirmed each is non-null
   * before calling here.
   */
  private ActivityTrackServiceDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayoutBinding includeToolbar, @NonNull TextView lblComments,
      @NonNull TextView txtCaseId, @NonNull TextView txtCaseStatus, @NonNull TextView txtCategory,
      @NonNull TextView txtComment, @NonNull TextView txtRequestDate,
      @NonNull TextView txtResolutionType, @NonNull TextView txtSubCategory,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.lblComments = lblComments;
    this.txtCaseId = txtCaseId;
    this.txtCaseStatus = txtCaseStatus;
    this.txtCategory = txtCategory;
    this.txtComment = txtComment;
    this.txtRequestDate = txtRequestDate;
    this.txtResolutionType = txtResolutionType;
    this.txtSubCategory = txtSubCategory;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, exactly as passing a null parent and false would.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout parameters from it, but attaching is
    // left false and done by hand below; when attachToParent is true the parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_track_service_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackServiceDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed child lookup breaks out of this labeled block, and success returns from inside
    // it, so reaching the code after the block means some required view was not found.
    missingId: {
      id = R.ViewIds.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      // If the toolbar view itself is absent, this branch is skipped and control falls through to
      // the same missing-id error that a break reaches.
      if (includeToolbar != null) {
        ToolbarLayoutBinding binding_includeToolbar = ToolbarLayoutBinding.bind(includeToolbar);
        id = R.ViewIds.lblComments;
        TextView lblComments = ViewBindings.findChildViewById(rootView, id);
        if (lblComments == null) {
          break missingId;
        }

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

        id = R.ViewIds.txt_category;
        TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
        if (txtCategory == null) {
          break missingId;
        }

        id = R.ViewIds.txt_comment;
        TextView txtComment = ViewBindings.findChildViewById(rootView, id);
        if (txtComment == null) {
          break missingId;
        }

        id = R.ViewIds.txt_request_date;
        TextView txtRequestDate = ViewBindings.findChildViewById(rootView, id);
        if (txtRequestDate == null) {
          break missingId;
        }

        id = R.ViewIds.txt_resolution_type;
        TextView txtResolutionType = ViewBindings.findChildViewById(rootView, id);
        if (txtResolutionType == null) {
          break missingId;
        }

        id = R.ViewIds.txt_sub_category;
        TextView txtSubCategory = ViewBindings.findChildViewById(rootView, id);
        if (txtSubCategory == null) {
          break missingId;
        }

        id = R.ViewIds.viewLine;
        View viewLine = ViewBindings.findChildViewById(rootView, id);
        if (viewLine == null) {
          break missingId;
        }

        // The root is cast to LinearLayout, so binding a view of another type fails with
        // ClassCastException even when every child is found.
        return new ActivityTrackServiceDetailsBinding((LinearLayout) rootView, binding_includeToolbar,
            lblComments, txtCaseId, txtCaseStatus, txtCategory, txtComment, txtRequestDate,
            txtResolutionType, txtSubCategory, viewLine);
      }
    }
    // id still holds the last id tried, which is the one that failed; for example, if txt_comment
    // is absent, the six lookups before it succeed and the message names txt_comment's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
