/*
 * Binds the views of the phone-number layout to typed fields. Each inflate overload creates the
 * layout and passes its root to bind. bind looks up each required child by ID and stores it in a
 * final field, or throws if one is absent. The root itself must be a LinearLayout. It is returned
 * by getRoot and also stored as llRegisterMemberId. Callers read the public fields directly once
 * inflate or bind has returned.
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

public final class ForgotUsernamePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText edtMobileNo;

  @NonNull
  public final LinearLayout llRegisterMemberId;

  @NonNull
  public final TextView txtClickHere;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final View viewEdtHighlight;

  private ForgotUsernamePhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText edtMobileNo, @NonNull LinearLayout llRegisterMemberId,
      @NonNull TextView txtClickHere, @NonNull TextView txtMobileNo, @NonNull TextView txtNote,
      @NonNull View viewEdtHighlight) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtMobileNo = edtMobileNo;
    this.llRegisterMemberId = llRegisterMemberId;
    this.txtClickHere = txtClickHere;
    this.txtMobileNo = txtMobileNo;
    this.txtNote = txtNote;
    this.viewEdtHighlight = viewEdtHighlight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotUsernamePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotUsernamePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from parent, while the
    // addView call below does the attaching. A null parent is valid only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.forgot_username_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotUsernamePhoneBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress. When any lookup returns null, the code
    // after the labeled block reports exactly that ID.
    int id;
    missingId: {
      id = R.ViewIds.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.ViewIds.edt_mobile_no;
      EditText edtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNo == null) {
        break missingId;
      }

      // No lookup is made here. llRegisterMemberId is the root view itself, and the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llRegisterMemberId = (LinearLayout) rootView;

      id = R.ViewIds.txt_click_here;
      TextView txtClickHere = ViewBindings.findChildViewById(rootView, id);
      if (txtClickHere == null) {
        break missingId;
      }

      id = R.ViewIds.txt_mobile_no;
      TextView txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.ViewIds.txt_note;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.ViewIds.view_edt_highlight;
      View viewEdtHighlight = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtHighlight == null) {
        break missingId;
      }

      return new ForgotUsernamePhoneBinding((LinearLayout) rootView, btnNext, edtMobileNo,
          llRegisterMemberId, txtClickHere, txtMobileNo, txtNote, viewEdtHighlight);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // For example, a missing txt_note is reported by that resource name rather than by a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
