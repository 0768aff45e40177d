/*
 * Wraps one inflated claims_ongoing_recycler_item view tree and exposes its children, including
 * the status images, the status and data groups and the divider views, as typed final fields. Both
 * inflate overloads lead into bind, which looks up each required ID in a fixed order and builds
 * the binding only after every lookup has returned a view. If a lookup returns null, bind abandons
 * the rest and throws, naming the first missing resource. Apart from those view references the
 * binding holds no state, so it can be rebound to fresh data without any setup order.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.R.ViewIds;

public final class ClaimsOngoingRecyclerItemBinding implements ViewBinding {
  /**
   * Private root reference returned by getRoot(); the child fields were all resolved beneath this
   * exact view, so they stay consistent with it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerUploadDocuments;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView imgStatusIndication;

  @NonNull
  public final TextView lblApproved;

  @NonNull
  public final TextView lblClaimed;

  @NonNull
  public final TextView txtApprovedValue;

  @NonNull
  public final TextView txtClaimNo;

  @NonNull
  public final TextView txtClaimType;

  @NonNull
  public final TextView txtClaimUploadDocument;

  @NonNull
  public final TextView txtClaimedValue;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPolicyDate;

  @NonNull
  public final TextView txtRaisePrepostClaim;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtStatusDate;

  @NonNull
  public final TextView txtView;

  @NonNull
  public final ConstraintLayout vgData;

  @NonNull
  public final ConstraintLayout vgStatus;

  /**
   * Named plainly view after its layout ID; it is distinct from viewDivider and viewStatusColor
   * and is looked up under its own ID.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewStatusColor;

  /**
   * Private so that a binding exists only after bind has found every view; the arguments follow
   * the same order as the field declarations and the lookups.
   */
  private ClaimsOngoingRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerUploadDocuments, @NonNull ImageView imgStatus,
      @NonNull ImageView imgStatusIndication, @NonNull TextView lblApproved,
      @NonNull TextView lblClaimed, @NonNull TextView txtApprovedValue,
      @NonNull TextView txtClaimNo, @NonNull TextView txtClaimType,
      @NonNull TextView txtClaimUploadDocument, @NonNull TextView txtClaimedValue,
      @NonNull TextView txtComment, @NonNull TextView txtName, @NonNull TextView txtPolicyDate,
      @NonNull TextView txtRaisePrepostClaim, @NonNull TextView txtStatus,
      @NonNull TextView txtStatusDate, @NonNull TextView txtView,
      @NonNull ConstraintLayout vgData, @NonNull ConstraintLayout vgStatus,
      @NonNull View view, @NonNull View viewDivider, @NonNull View viewStatusColor) {
    this.rootView = rootView;
    this.containerUploadDocuments = containerUploadDocuments;
    this.imgStatus = imgStatus;
    this.imgStatusIndication = imgStatusIndication;
    this.lblApproved = lblApproved;
    this.lblClaimed = lblClaimed;
    this.txtApprovedValue = txtApprovedValue;
    this.txtClaimNo = txtClaimNo;
    this.txtClaimType = txtClaimType;
    this.txtClaimUploadDocument = txtClaimUploadDocument;
    this.txtClaimedValue = txtClaimedValue;
    this.txtComment = txtComment;
    this.txtName = txtName;
    this.txtPolicyDate = txtPolicyDate;
    this.txtRaisePrepostClaim = txtRaisePrepostClaim;
    this.txtStatus = txtStatus;
    this.txtStatusDate = txtStatusDate;
    this.txtView = txtView;
    this.vgData = vgData;
    this.vgStatus = vgStatus;
    this.view = view;
    this.viewDivider = viewDivider;
    this.viewStatusColor = viewStatusColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the ConstraintLayout cast in bind, which is the outermost view of this item
    // layout.
    return rootView;
  }

  @NonNull
  public static ClaimsOngoingRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and attachToParent false, so the root is created detached and its
    // layout params are not taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimsOngoingRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; parent is used only to generate layout params, and
    // attaching is decided separately below.
    View root = inflater.inflate(R.layout.claims_ongoing_recycler_item, parent, false);
    // With attachToParent true a null parent fails on addView, so callers that want attaching must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception comes only after the root
    // has been added to parent.
    return bind(root);
  }

  @NonNull
  public static ClaimsOngoingRecyclerItemBinding bind(@NonNull View rootView) {
    // Updated just before each lookup so that on a break it still holds the ID that failed and can
    // be turned into a resource name.
    int id;
    // Any null lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the throw below it.
    missingId: {
      id = ViewIds.containerUploadDocuments;
      // findChildViewById looks only among rootView's descendants, so rootView itself is never
      // returned, and null here means the layout has no view with this ID.
      ConstraintLayout containerUploadDocuments = ViewBindings.findChildViewById(rootView, ViewIds.containerUploadDocuments);
      if (containerUploadDocuments == null) {
        break missingId;
      }

      id = ViewIds.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, ViewIds.img_status);
      if (imgStatus == null) {
        break missingId;
      }

      id = ViewIds.img_status_indication;
      ImageView imgStatusIndication = ViewBindings.findChildViewById(rootView, ViewIds.img_status_indication);
      if (imgStatusIndication == null) {
        break missingId;
      }

      id = ViewIds.lblApproved;
      TextView lblApproved = ViewBindings.findChildViewById(rootView, ViewIds.lblApproved);
      if (lblApproved == null) {
        break missingId;
      }

      id = ViewIds.lblClaimed;
      TextView lblClaimed = ViewBindings.findChildViewById(rootView, ViewIds.lblClaimed);
      if (lblClaimed == null) {
        break missingId;
      }

      id = ViewIds.txt_approved_value;
      TextView txtApprovedValue = ViewBindings.findChildViewById(rootView, ViewIds.txt_approved_value);
      if (txtApprovedValue == null) {
        break missingId;
      }

      id = ViewIds.txt_claim_no;
      TextView txtClaimNo = ViewBindings.findChildViewById(rootView, ViewIds.txt_claim_no);
      if (txtClaimNo == null) {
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

      id = ViewIds.txt_comment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, ViewIds.txt_comment);
      if (txtComment == null) {
        break missingId;
      }

      id = ViewIds.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, ViewIds.txt_name);
      if (txtName == null) {
        break missingId;
      }

      id = ViewIds.txt_policy_date;
      TextView txtPolicyDate = ViewBindings.findChildViewById(rootView, ViewIds.txt_policy_date);
      if (txtPolicyDate == null) {
        break missingId;
      }

      id = ViewIds.txt_raise_prepost_claim;
      TextView txtRaisePrepostClaim = ViewBindings.findChildViewById(rootView, ViewIds.txt_raise_prepost_claim);
      if (txtRaisePrepostClaim == null) {
        break missingId;
      }

      id = ViewIds.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, ViewIds.txt_status);
      if (txtStatus == null) {
        break missingId;
      }

      id = ViewIds.txt_status_date;
      TextView txtStatusDate = ViewBindings.findChildViewById(rootView, ViewIds.txt_status_date);
      if (txtStatusDate == null) {
        break missingId;
      }

      id = ViewIds.txt_view;
      TextView txtView = ViewBindings.findChildViewById(rootView, ViewIds.txt_view);
      if (txtView == null) {
        break missingId;
      }

      // vgData and vgStatus are typed as ConstraintLayout here, so if the layout declares another
      // type under either ID the assignment fails with a ClassCastException rather than the
      // missing-view error.
      id = ViewIds.vgData;
      ConstraintLayout vgData = ViewBindings.findChildViewById(rootView, ViewIds.vgData);
      if (vgData == null) {
        break missingId;
      }

      id = ViewIds.vgStatus;
      ConstraintLayout vgStatus = ViewBindings.findChildViewById(rootView, ViewIds.vgStatus);
      if (vgStatus == null) {
        break missingId;
      }

      id = ViewIds.view;
      View view = ViewBindings.findChildViewById(rootView, ViewIds.view);
      if (view == null) {
        break missingId;
      }

      id = ViewIds.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, ViewIds.viewDivider);
      if (viewDivider == null) {
        break missingId;
      }

      id = ViewIds.viewStatusColor;
      View viewStatusColor = ViewBindings.findChildViewById(rootView, ViewIds.viewStatusColor);
      if (viewStatusColor == null) {
        break missingId;
      }

      // Casting rootView assumes the item layout's top element is a ConstraintLayout; bind called
      // on some other view type would fail here after all child lookups had passed.
      return new ClaimsOngoingRecyclerItemBinding((ConstraintLayout) rootView,
          containerUploadDocuments, imgStatus, imgStatusIndication, lblApproved, lblClaimed,
          txtApprovedValue, txtClaimNo, txtClaimType, txtClaimUploadDocument, txtClaimedValue,
          txtComment, txtName, txtPolicyDate, txtRaisePrepostClaim, txtStatus, txtStatusDate,
          txtView, vgData, vgStatus, view, viewDivider, viewStatusColor);
    }
    // Only the first missing ID in lookup order is reported; for example, if both txt_comment and
    // vgStatus are absent, the message names txt_comment, since the lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resolved resource name appended, so the error
    // identifies the layout entry rather than a raw integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
