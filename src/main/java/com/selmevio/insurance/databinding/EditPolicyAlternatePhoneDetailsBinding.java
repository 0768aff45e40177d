/*
 * Binds the edit_policy_alternate_phone_details layout, whose root is a LinearLayout, to its two
 * required child views, a Button and an EditText. inflate builds the tree and calls bind. bind
 * finds both children by id and throws a NullPointerException naming the first missing id, so it
 * never returns a partly filled binding.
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

public final class EditPolicyAlternatePhoneDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtUpdateNumber;

  private EditPolicyAlternatePhoneDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText edtUpdateNumber) {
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
  public static EditPolicyAlternatePhoneDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPolicyAlternatePhoneDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind. Attaching is done
    // afterwards by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_policy_alternate_phone_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPolicyAlternatePhoneDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // btn_submit is checked first. If both views are missing, only btn_submit is reported, because
    // the break skips the second lookup.
    missingId: {
      id = R.ViewIds.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.ViewIds.edt_update_number;
      EditText edtUpdateNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtUpdateNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new EditPolicyAlternatePhoneDetailsBinding((LinearLayout) rootView, btnSubmit,
          edtUpdateNumber);
    }
    // For example, a missing edt_update_number gives a message ending in id/edt_update_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
