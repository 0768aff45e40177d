/*
 * Holds typed references to the views of the support_new_request_dashboard layout, so callers can
 * use them without looking each one up. Both inflate overloads inflate that layout and pass its
 * root to bind. bind finds each required child by resource ID in a fixed order and builds the
 * binding only when every one of the twenty-one children is present. The first missing child stops
 * the search and raises a NullPointerException that names its resource. The root itself must be a
 * NestedScrollView, because bind casts it to that type.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.customViews.InstantAutoComplete;

public final class SupportNewRequestDashboardBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot. It is kept private, so callers reach the outer
   * container only through the ViewBinding interface.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as a Spinner despite its name. bind fails if the layout has no view with this ID.
   */
  @NonNull
  public final Spinner autoCompletePolicyNo;

  @NonNull
  public final InstantAutoComplete autoCompleteRequestCategory;

  @NonNull
  public final InstantAutoComplete autoCompleteRequestType;

  /**
   * Also a Spinner. It sits beside the two InstantAutoComplete fields, so code that reads these
   * views must use the type declared here, not the one the name suggests.
   */
  @NonNull
  public final Spinner autoCompleteSelectProof;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtDetails;

  @NonNull
  public final ImageView imgProof;

  @NonNull
  public final ImageView imgRequestCatIcon;

  @NonNull
  public final ImageView imgRequestIcon;

  @NonNull
  public final LinearLayout llAttachProof;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView recyclerProof;

  @NonNull
  public final RelativeLayout rlReqCat;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final TextView txtAttachProof;

  @NonNull
  public final TextView txtDidYouTry;

  @NonNull
  public final TextView txtDidYouTryValue;

  @NonNull
  public final TextView txtDiyNote;

  @NonNull
  public final TextView txtHabooking;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtSelectProof;

  private SupportNewRequestDashboardBinding(@NonNull NestedScrollView rootView,
      @NonNull Spinner autoCompletePolicyNo, @NonNull InstantAutoComplete autoCompleteRequestCategory,
      @NonNull InstantAutoComplete autoCompleteRequestType, @NonNull Spinner autoCompleteSelectProof,
      @NonNull Button btnSubmit, @NonNull EditText edtDetails, @NonNull ImageView imgProof,
      @NonNull ImageView imgRequestCatIcon, @NonNull ImageView imgRequestIcon,
      @NonNull LinearLayout llAttachProof, @NonNull LinearLayout llMain,
      @NonNull RecyclerView recyclerProof, @NonNull RelativeLayout rlReqCat,
      @NonNull RelativeLayout rlState, @NonNull TextView txtAttachProof,
      @NonNull TextView txtDidYouTry, @NonNull TextView txtDidYouTryValue,
      @NonNull TextView txtDiyNote, @NonNull TextView txtHabooking, @NonNull TextView txtNote,
      @NonNull TextView txtSelectProof) {
    this.rootView = rootView;
    this.autoCompletePolicyNo = autoCompletePolicyNo;
    this.autoCompleteRequestCategory = autoCompleteRequestCategory;
    this.autoCompleteRequestType = autoCompleteRequestType;
    this.autoCompleteSelectProof = autoCompleteSelectProof;
    this.btnSubmit = btnSubmit;
    this.edtDetails = edtDetails;
    this.imgProof = imgProof;
    this.imgRequestCatIcon = imgRequestCatIcon;
    this.imgRequestIcon = imgRequestIcon;
    this.llAttachProof = llAttachProof;
    this.llMain = llMain;
    this.recyclerProof = recyclerProof;
    this.rlReqCat = rlReqCat;
    this.rlState = rlState;
    this.txtAttachProof = txtAttachProof;
    this.txtDidYouTry = txtDidYouTry;
    this.txtDidYouTryValue = txtDidYouTryValue;
    this.txtDiyNote = txtDiyNote;
    this.txtHabooking = txtHabooking;
    this.txtNote = txtNote;
    this.txtSelectProof = txtSelectProof;
  }

  /**
   * Covariant return: callers get the NestedScrollView directly, with no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, the root's layout params from the
   * XML are not resolved against a container.
   */
  @NonNull
  public static SupportNewRequestDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so layout params can be generated, but always passes false to the
   * inflater and attaches the view itself afterwards. That way bind always receives the layout's
   * own root, not the parent.
   */
  @NonNull
  public static SupportNewRequestDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.support_new_request_dashboard, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that is already inflated, for example one produced elsewhere. It searches only
   * rootView's subtree, never the wider hierarchy.
   */
  @NonNull
  public static SupportNewRequestDashboardBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID that
    // failed, for the error message below.
    int id;
    // Each lookup in this block breaks out on the first null. Control reaches the return inside
    // only when all twenty-one views exist, and reaches the code after the block only on failure.
    missingId: {
      // Lookups run in a fixed order, so if several views are missing the error names the first in
      // this sequence. For example, with both btn_submit and txt_note absent, the message names
      // btn_submit.
      id = R.id.auto_complete_policy_no;
      Spinner autoCompletePolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (autoCompletePolicyNo == null) {
        break missingId;
      }

      id = R.id.auto_complete_request_category;
      InstantAutoComplete autoCompleteRequestCategory = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteRequestCategory == null) {
        break missingId;
      }

      id = R.id.auto_complete_request_type;
      InstantAutoComplete autoCompleteRequestType = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteRequestType == null) {
        break missingId;
      }

      id = R.id.auto_complete_select_proof;
      Spinner autoCompleteSelectProof = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteSelectProof == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_details;
      EditText edtDetails = ViewBindings.findChildViewById(rootView, id);
      if (edtDetails == null) {
        break missingId;
      }

      id = R.id.img_proof;
      ImageView imgProof = ViewBindings.findChildViewById(rootView, id);
      if (imgProof == null) {
        break missingId;
      }

      id = R.id.img_request_cat_icon;
      ImageView imgRequestCatIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRequestCatIcon == null) {
        break missingId;
      }

      id = R.id.img_request_icon;
      ImageView imgRequestIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRequestIcon == null) {
        break missingId;
      }

      id = R.id.ll_attach_proof;
      LinearLayout llAttachProof = ViewBindings.findChildViewById(rootView, id);
      if (llAttachProof == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.recycler_proof;
      RecyclerView recyclerProof = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProof == null) {
        break missingId;
      }

      id = R.id.rl_req_cat;
      RelativeLayout rlReqCat = ViewBindings.findChildViewById(rootView, id);
      if (rlReqCat == null) {
        break missingId;
      }

      id = R.id.rl_state;
      RelativeLayout rlState = ViewBindings.findChildViewById(rootView, id);
      if (rlState == null) {
        break missingId;
      }

      id = R.id.txt_attach_proof;
      TextView txtAttachProof = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachProof == null) {
        break missingId;
      }

      id = R.id.txt_didYouTry;
      TextView txtDidYouTry = ViewBindings.findChildViewById(rootView, id);
      if (txtDidYouTry == null) {
        break missingId;
      }

      id = R.id.txt_didYouTry_value;
      TextView txtDidYouTryValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDidYouTryValue == null) {
        break missingId;
      }

      id = R.id.txt_diy_note;
      TextView txtDiyNote = ViewBindings.findChildViewById(rootView, id);
      if (txtDiyNote == null) {
        break missingId;
      }

      id = R.id.txt_habooking;
      TextView txtHabooking = ViewBindings.findChildViewById(rootView, id);
      if (txtHabooking == null) {
        break missingId;
      }

      id = R.id.txt_note;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txt_select_proof;
      TextView txtSelectProof = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectProof == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView, even when every
      // child was found.
      return new SupportNewRequestDashboardBinding((NestedScrollView) rootView,
          autoCompletePolicyNo, autoCompleteRequestCategory, autoCompleteRequestType,
          autoCompleteSelectProof, btnSubmit, edtDetails, imgProof, imgRequestCatIcon,
          imgRequestIcon, llAttachProof, llMain, recyclerProof, rlReqCat, rlState,
          txtAttachProof, txtDidYouTry, txtDidYouTryValue, txtDiyNote, txtHabooking, txtNote,
          txtSelectProof);
    }
    // Turns the numeric ID into its full resource name, so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, to match the @NonNull contract that the missing field
    // would have broken.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
