/*
 * Binds the edit_policy_dob_details layout: a LinearLayout root holding a submit button, two
 * ImageViews, a proof LinearLayout, a RecyclerView, a Spinner and two TextViews, each exposed as a
 * final field. The inflate overloads inflate the layout and then call bind. bind resolves the
 * eight children by id in a fixed order and throws on the first missing one. Only a complete set
 * reaches the private constructor.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class EditPolicyDobDetailsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is typed as LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgDateOfBirth;

  @NonNull
  public final ImageView imgProof;

  @NonNull
  public final LinearLayout llAttachProof;

  @NonNull
  public final RecyclerView recyclerProof;

  @NonNull
  public final Spinner spnrSelectProof;

  @NonNull
  public final TextView txtDateOfBirth;

  @NonNull
  public final TextView txtName;

  /**
   * Only bind calls this constructor, and it does so after all eight lookups succeed, so no field
   * can be null.
   */
  private EditPolicyDobDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView imgDateOfBirth, @NonNull ImageView imgProof,
      @NonNull LinearLayout llAttachProof, @NonNull RecyclerView recyclerProof,
      @NonNull Spinner spnrSelectProof, @NonNull TextView txtDateOfBirth, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgDateOfBirth = imgDateOfBirth;
    this.imgProof = imgProof;
    this.llAttachProof = llAttachProof;
    this.recyclerProof = recyclerProof;
    this.spnrSelectProof = spnrSelectProof;
    this.txtDateOfBirth = txtDateOfBirth;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPolicyDobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPolicyDobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the returned view is the layout root, which bind needs, and
    // not the parent.
    View root = inflater.inflate(R.layout.edit_policy_dob_details, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPolicyDobDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its id.
    int id;
    // On each break, id still holds the id whose lookup failed. So if btn_submit and
    // img_date_of_birth are found but img_proof is not, the message is built from
    // R.ViewIds.img_proof.
    missingId: {
      id = R.ViewIds.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.ViewIds.img_date_of_birth;
      ImageView imgDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (imgDateOfBirth == null) {
        break missingId;
      }

      id = R.ViewIds.img_proof;
      ImageView imgProof = ViewBindings.findChildViewById(rootView, id);
      if (imgProof == null) {
        break missingId;
      }

      id = R.ViewIds.ll_attach_proof;
      LinearLayout llAttachProof = ViewBindings.findChildViewById(rootView, id);
      if (llAttachProof == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_proof;
      RecyclerView recyclerProof = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProof == null) {
        break missingId;
      }

      id = R.ViewIds.spnr_select_proof;
      Spinner spnrSelectProof = ViewBindings.findChildViewById(rootView, id);
      if (spnrSelectProof == null) {
        break missingId;
      }

      id = R.ViewIds.txt_date_of_birth;
      TextView txtDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (txtDateOfBirth == null) {
        break missingId;
      }

      id = R.ViewIds.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root cast comes only after every child is found, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new EditPolicyDobDetailsBinding((LinearLayout) rootView, btnSubmit, imgDateOfBirth,
          imgProof, llAttachProof, recyclerProof, spnrSelectProof, txtDateOfBirth, txtName);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
