/*
 * Gives typed, non-null access to the views of the registration edit-member dialog: two buttons,
 * two input fields and three labels under a LinearLayout root. The inflate overloads create the
 * dialog_registration_edit_member tree and pass it to bind. bind looks up each required child by
 * id and throws if any is absent. Because of that check, a returned instance never holds a null
 * field, and getRoot gives back the same root that bind received.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class DialogRegistrationEditMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtMobileNo;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtMemberName;

  @NonNull
  public final TextView txtRegistered;

  /**
   * Private; bind is the only caller and has already checked every view for null before calling.
   */
  private DialogRegistrationEditMemberBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSave, @NonNull EditText edtEmail,
      @NonNull EditText edtMobileNo, @NonNull TextView txtHeader, @NonNull TextView txtMemberName,
      @NonNull TextView txtRegistered) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.edtEmail = edtEmail;
    this.edtMobileNo = edtMobileNo;
    this.txtHeader = txtHeader;
    this.txtMemberName = txtMemberName;
    this.txtRegistered = txtRegistered;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegistrationEditMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false produce a detached tree; the layout receives no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegistrationEditMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent,
    // while still returning the inflated root instead of parent; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.dialog_registration_edit_member, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegistrationEditMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each search, so a break leaves the failing id in place for the message
      // below.
      id = R.ViewIds.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.ViewIds.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.ViewIds.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.ViewIds.edt_mobile_no;
      EditText edtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNo == null) {
        break missingId;
      }

      id = R.ViewIds.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.ViewIds.txt_member_name;
      TextView txtMemberName = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberName == null) {
        break missingId;
      }

      id = R.ViewIds.txt_registered;
      TextView txtRegistered = ViewBindings.findChildViewById(rootView, id);
      if (txtRegistered == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayout; a root of any other type throws
      // ClassCastException at this cast.
      return new DialogRegistrationEditMemberBinding((LinearLayout) rootView, btnCancel, btnSave,
          edtEmail, edtMobileNo, txtHeader, txtMemberName, txtRegistered);
    }
    // Reached only through a break. For example, if btn_cancel and btn_save are found but
    // edt_email is not, id still holds edt_email and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
