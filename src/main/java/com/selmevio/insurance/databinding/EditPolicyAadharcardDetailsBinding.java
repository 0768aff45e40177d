/*
 * Binds the edit_policy_aadharcard_details layout to eight typed fields under a LinearLayout root,
 * one field per required child view. Either inflate overload inflates the layout and passes its
 * root to bind. bind resolves the children in a fixed order, from btn_submit through
 * txt_select_proof, and constructs the binding only when all eight are found. The fields are final
 * and set once, so they keep pointing at the views of the tree that was bound.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class EditPolicyAadharcardDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtAadhar;

  @NonNull
  public final ImageView imgProof;

  @NonNull
  public final LinearLayout llAttachProof;

  @NonNull
  public final RecyclerView recyclerProof;

  @NonNull
  public final Spinner spnrSelectProof;

  @NonNull
  public final TextView txtAttachProof;

  @NonNull
  public final TextView txtSelectProof;

  /**
   * Reachable only through bind, which has already checked each argument for null. The constructor
   * itself only stores the references.
   */
  private EditPolicyAadharcardDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText edtAadhar, @NonNull ImageView imgProof,
      @NonNull LinearLayout llAttachProof, @NonNull RecyclerView recyclerProof,
      @NonNull Spinner spnrSelectProof, @NonNull TextView txtAttachProof,
      @NonNull TextView txtSelectProof) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtAadhar = edtAadhar;
    this.imgProof = imgProof;
    this.llAttachProof = llAttachProof;
    this.recyclerProof = recyclerProof;
    this.spnrSelectProof = spnrSelectProof;
    this.txtAttachProof = txtAttachProof;
    this.txtSelectProof = txtSelectProof;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPolicyAadharcardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container, so
    // the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPolicyAadharcardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than the
    // parent, and bind relies on that. Attaching happens separately through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_policy_aadharcard_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPolicyAadharcardDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The first failed lookup jumps to the throw and leaves id set to that view's id. Lookups
    // after it are never attempted.
    missingId: {
      id = R.ViewIds.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.ViewIds.edt_aadhar;
      EditText edtAadhar = ViewBindings.findChildViewById(rootView, id);
      if (edtAadhar == null) {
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

      id = R.ViewIds.txt_attach_proof;
      TextView txtAttachProof = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachProof == null) {
        break missingId;
      }

      id = R.ViewIds.txt_select_proof;
      TextView txtSelectProof = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectProof == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Another root type fails here, even
      // though every child was found.
      return new EditPolicyAadharcardDetailsBinding((LinearLayout) rootView, btnSubmit, edtAadhar,
          imgProof, llAttachProof, recyclerProof, spnrSelectProof, txtAttachProof, txtSelectProof);
    }
    // For example, a missing edt_aadhar yields a message whose resource name ends in
    // id/edt_aadhar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
