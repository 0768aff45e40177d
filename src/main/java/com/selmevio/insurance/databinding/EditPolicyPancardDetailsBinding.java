/*
 * Wraps the PAN card edit layout as typed fields: a LinearLayout root with a submit button, a PAN
 * number field, a proof image, an attach-proof container, a proof list, a proof-type spinner and
 * two labels. Both inflate overloads funnel into bind, which looks up the eight children in a
 * fixed order. bind builds the instance only when every child is present and otherwise throws, so
 * a caller never sees a binding with a null view field. The private constructor just stores what
 * bind found; nothing here sets listeners, adapters or text.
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

public final class EditPolicyPancardDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtPanNo;

  @NonNull
  public final ImageView imgProof;

  /**
   * This container is a child found by ID, separate from the LinearLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout llAttachProof;

  /**
   * The binding only locates this list; giving it an adapter and layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerProof;

  @NonNull
  public final Spinner spnrSelectProof;

  @NonNull
  public final TextView txtAttachProof;

  @NonNull
  public final TextView txtSelectProof;

  private EditPolicyPancardDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText edtPanNo, @NonNull ImageView imgProof,
      @NonNull LinearLayout llAttachProof, @NonNull RecyclerView recyclerProof,
      @NonNull Spinner spnrSelectProof, @NonNull TextView txtAttachProof,
      @NonNull TextView txtSelectProof) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtPanNo = edtPanNo;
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
  public static EditPolicyPancardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent and false, so the view is never attached and gets
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPolicyPancardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // requires. Passing parent still lets its layout params apply.
    View root = inflater.inflate(R.layout.edit_policy_pancard_details, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPolicyPancardDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, skipping the return, so control falls to the
    // throw with id left at the failing lookup.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_panNo;
      EditText edtPanNo = ViewBindings.findChildViewById(rootView, id);
      if (edtPanNo == null) {
        break missingId;
      }

      id = R.id.img_proof;
      ImageView imgProof = ViewBindings.findChildViewById(rootView, id);
      if (imgProof == null) {
        break missingId;
      }

      id = R.id.ll_attach_proof;
      LinearLayout llAttachProof = ViewBindings.findChildViewById(rootView, id);
      if (llAttachProof == null) {
        break missingId;
      }

      id = R.id.recycler_proof;
      RecyclerView recyclerProof = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProof == null) {
        break missingId;
      }

      id = R.id.spnr_select_proof;
      Spinner spnrSelectProof = ViewBindings.findChildViewById(rootView, id);
      if (spnrSelectProof == null) {
        break missingId;
      }

      id = R.id.txt_attach_proof;
      TextView txtAttachProof = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachProof == null) {
        break missingId;
      }

      id = R.id.txt_select_proof;
      TextView txtSelectProof = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectProof == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a layout whose root is another type fails here with
      // ClassCastException rather than the missing-view message.
      return new EditPolicyPancardDetailsBinding((LinearLayout) rootView, btnSubmit, edtPanNo,
          imgProof, llAttachProof, recyclerProof, spnrSelectProof, txtAttachProof, txtSelectProof);
    }
    // getResourceName turns the numeric ID into its package:id/entry form. For example, if
    // recycler_proof is absent after the first four lookups succeed, the message names
    // recycler_proof.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
