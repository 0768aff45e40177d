/*
 * Binds the edit_policy_email_details layout, exposing its LinearLayout root, a submit Button and
 * an AutoCompleteTextView. The inflate overloads inflate the layout and then pass the root to
 * bind. bind finds both children by id, throws naming the first one missing, and otherwise
 * constructs the binding.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class EditPolicyEmailDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AutoCompleteTextView edtUpdateEmail;

  private EditPolicyEmailDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull AutoCompleteTextView edtUpdateEmail) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtUpdateEmail = edtUpdateEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPolicyEmailDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPolicyEmailDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the inflater returns this layout's root even when a parent
    // is given. The parent then only shapes the layout params.
    View root = inflater.inflate(R.layout.edit_policy_email_details, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPolicyEmailDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its id.
    int id;
    // btn_submit is checked before edt_update_email. If both are missing, only btn_submit is
    // named, since id still holds its value at the break.
    missingId: {
      id = R.ViewIds.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.ViewIds.edt_update_email;
      AutoCompleteTextView edtUpdateEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtUpdateEmail == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout runs only after both children are found.
      return new EditPolicyEmailDetailsBinding((LinearLayout) rootView, btnSubmit, edtUpdateEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
