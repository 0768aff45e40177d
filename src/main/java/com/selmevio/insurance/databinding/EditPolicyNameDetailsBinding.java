/*
 * Binds the edit_policy_name_details layout: a LinearLayout root holding a submit Button, an
 * EditText, an ImageView, a proof LinearLayout, a RecyclerView, a Spinner and two TextViews. Each
 * inflate overload inflates the layout and delegates to bind. bind finds the eight children by id
 * in a fixed order, throws naming the first absent one, and only then builds the instance. As a
 * result, every exposed field refers to a live view.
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

public final class EditPolicyNameDetailsBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot as a LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtName;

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
   * Only bind invokes this constructor, so all eight view arguments have already passed a null
   * check.
   */
  private EditPolicyNameDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText edtName, @NonNull ImageView imgProof, @NonNull LinearLayout llAttachProof,
      @NonNull RecyclerView recyclerProof, @NonNull Spinner spnrSelectProof,
      @NonNull TextView txtAttachProof, @NonNull TextView txtSelectProof) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtName = edtName;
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
  public static EditPolicyNameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPolicyNameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the inflater returns the layout's LinearLayout root rather
    // than the parent. Attaching happens separately below.
    View root = inflater.inflate(R.layout.edit_policy_name_details, parent, false);
    // A null parent is allowed only when attachToParent is false, since addView is called on
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPolicyNameDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its id.
    int id;
    // Each break leaves id at the failing lookup. With btn_submit and edt_name present but
    // img_proof absent, the exception names img_proof.
    missingId: {
      id = R.ViewIds.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.ViewIds.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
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

      // Runs after all eight lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new EditPolicyNameDetailsBinding((LinearLayout) rootView, btnSubmit, edtName, imgProof,
          llAttachProof, recyclerProof, spnrSelectProof, txtAttachProof, txtSelectProof);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the full resource name of the first missing view, not its numeric
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
