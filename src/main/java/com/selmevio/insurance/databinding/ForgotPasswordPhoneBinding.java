/*
 * Gives typed access to the views of the forgot_password_phone layout: a button, a mobile-number
 * EditText, three TextViews, a highlight View and the LinearLayout root. The inflate overloads
 * build the tree and pass it to bind; bind can also be used directly on an existing tree. bind
 * resolves every required child in a fixed order and either returns a binding or throws naming the
 * first id it could not find.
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

public final class ForgotPasswordPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText edtMobileNo;

  /**
   * The root itself, not a child: bind casts rootView into this field, so it and getRoot return
   * the same object.
   */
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

  private ForgotPasswordPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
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
  public static ForgotPasswordPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root receives no container layout parameters and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the root can be bound before it is added; the parent,
    // when non-null, still decides which layout parameters the root gets.
    View root = inflater.inflate(R.layout.forgot_password_phone, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordPhoneBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Every failed lookup jumps past the return to the throw below, carrying the id of the view
    // that was missing in id.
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

      // Taken from the root by cast because findChildViewById only searches children; a
      // non-LinearLayout root fails here with ClassCastException, after btn_next and edt_mobile_no
      // were found.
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

      return new ForgotPasswordPhoneBinding((LinearLayout) rootView, btnNext, edtMobileNo,
          llRegisterMemberId, txtClickHere, txtMobileNo, txtNote, viewEdtHighlight);
    }
    // The numeric id becomes a package:id/entry name, so an absent txt_note is reported as
    // id/txt_note rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
