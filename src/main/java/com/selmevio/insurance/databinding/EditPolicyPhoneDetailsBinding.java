/*
 * Wraps the phone edit layout, a LinearLayout root with a submit button and a number field, as
 * typed fields built by bind after inflation or from an existing view. bind checks the two
 * children in order and throws on the first one it cannot find.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class EditPolicyPhoneDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtUpdateNumber;

  private EditPolicyPhoneDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText edtUpdateNumber) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtUpdateNumber = edtUpdateNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPolicyPhoneDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout attributes from the layout file are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPolicyPhoneDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs; attaching,
    // if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.edit_policy_phone_details, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPolicyPhoneDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_update_number;
      EditText edtUpdateNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtUpdateNumber == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root of the given view is not a LinearLayout.
      return new EditPolicyPhoneDetailsBinding((LinearLayout) rootView, btnSubmit, edtUpdateNumber);
    }
    // id holds whichever of the two IDs was being looked up when its view came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
