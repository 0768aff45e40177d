/*
 * Wraps the relationship edit layout as typed fields: a LinearLayout root with a submit button, a
 * proof image, an attach-proof container, a proof list, two spinners and name and relationship
 * labels. inflate creates the view tree and hands it to bind, and bind can also be called directly
 * on a view inflated elsewhere. bind resolves the eight children one by one in a fixed order and
 * returns a binding only if all exist. Otherwise it throws naming the first absent ID, so the
 * lookup order decides which ID a broken layout reports.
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

public final class EditPolicyRelationshipDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgProof;

  @NonNull
  public final LinearLayout llAttachProof;

  @NonNull
  public final RecyclerView recyclerProof;

  /**
   * Two fields share the Spinner type and differ only by ID. A layout that swaps those IDs still
   * binds without error, but each field then holds the other widget.
   */
  @NonNull
  public final Spinner spnrRelationship;

  @NonNull
  public final Spinner spnrSelectProof;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRelationship;

  private EditPolicyRelationshipDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull ImageView imgProof, @NonNull LinearLayout llAttachProof,
      @NonNull RecyclerView recyclerProof, @NonNull Spinner spnrRelationship,
      @NonNull Spinner spnrSelectProof, @NonNull TextView txtName,
      @NonNull TextView txtRelationship) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgProof = imgProof;
    this.llAttachProof = llAttachProof;
    this.recyclerProof = recyclerProof;
    this.spnrRelationship = spnrRelationship;
    this.spnrSelectProof = spnrSelectProof;
    this.txtName = txtName;
    this.txtRelationship = txtRelationship;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPolicyRelationshipDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPolicyRelationshipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the return value is the inflated root rather than parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.edit_policy_relationship_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPolicyRelationshipDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // A break from any step below skips the return and jumps to the throw after this block.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      // The relationship spinner is checked after the proof list, so a layout missing both reports
      // recycler_proof.
      id = R.id.spnr_relationship;
      Spinner spnrRelationship = ViewBindings.findChildViewById(rootView, id);
      if (spnrRelationship == null) {
        break missingId;
      }

      id = R.id.spnr_select_proof;
      Spinner spnrSelectProof = ViewBindings.findChildViewById(rootView, id);
      if (spnrSelectProof == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_relationship;
      TextView txtRelationship = ViewBindings.findChildViewById(rootView, id);
      if (txtRelationship == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new EditPolicyRelationshipDetailsBinding((LinearLayout) rootView, btnSubmit, imgProof,
          llAttachProof, recyclerProof, spnrRelationship, spnrSelectProof, txtName, txtRelationship);
    }
    // For example, if txt_name is absent, the message names txt_name and txt_relationship is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
