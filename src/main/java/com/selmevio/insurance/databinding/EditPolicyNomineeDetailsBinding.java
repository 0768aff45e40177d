/*
 * Wraps the nominee edit layout as typed fields: a LinearLayout root holding a submit button,
 * contact and name text fields, a relationship spinner and a current-relation label. Callers
 * either inflate the layout through one of the two inflate overloads or pass an already inflated
 * view to bind. Both paths end in bind, which resolves each child by ID and only then calls the
 * private constructor. All fields are final and set once, so a binding stays tied to the one view
 * tree it was built from.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class EditPolicyNomineeDetailsBinding implements ViewBinding {
  /**
   * getRoot returns this view, and every other field is a view that bind found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtUpdateContact;

  @NonNull
  public final EditText edtUpdateName;

  @NonNull
  public final Spinner spnrRelationship;

  @NonNull
  public final TextView txtCurrentRelation;

  private EditPolicyNomineeDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText edtUpdateContact, @NonNull EditText edtUpdateName,
      @NonNull Spinner spnrRelationship, @NonNull TextView txtCurrentRelation) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtUpdateContact = edtUpdateContact;
    this.edtUpdateName = edtUpdateName;
    this.spnrRelationship = spnrRelationship;
    this.txtCurrentRelation = txtCurrentRelation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPolicyNomineeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no container to build layout params, so the root's layout
    // attributes from the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPolicyNomineeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and not the
    // parent. bind needs that root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.edit_policy_nominee_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPolicyNomineeDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_update_contact;
      EditText edtUpdateContact = ViewBindings.findChildViewById(rootView, id);
      if (edtUpdateContact == null) {
        break missingId;
      }

      id = R.id.edt_update_name;
      EditText edtUpdateName = ViewBindings.findChildViewById(rootView, id);
      if (edtUpdateName == null) {
        break missingId;
      }

      id = R.id.spnr_relationship;
      Spinner spnrRelationship = ViewBindings.findChildViewById(rootView, id);
      if (spnrRelationship == null) {
        break missingId;
      }

      id = R.id.txt_current_relation;
      TextView txtCurrentRelation = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentRelation == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new EditPolicyNomineeDetailsBinding((LinearLayout) rootView, btnSubmit,
          edtUpdateContact, edtUpdateName, spnrRelationship, txtCurrentRelation);
    }
    // This line is reached only through a break, with id holding the first ID whose lookup came
    // back null. For example, if the contact field is absent, btn_submit passes, id becomes
    // edt_update_contact, and the message ends with that resource's name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
