/*
 * Gives typed access to the views of the forgot_username_otp layout: a next button, four OTP
 * EditTexts, four underline Views, two TextViews and the LinearLayout root. Callers use an inflate
 * overload, which creates the tree and passes it to bind, or call bind on a tree they already
 * have. bind checks each required child in a fixed order and either constructs the binding with
 * all of them or throws on the first id not found. The resulting object keeps only final
 * references.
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

public final class ForgotUsernameOtpBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind casts the incoming root to LinearLayout, so only
   * such a root can be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText edtOtp1;

  @NonNull
  public final EditText edtOtp2;

  @NonNull
  public final EditText edtOtp3;

  @NonNull
  public final EditText edtOtp4;

  /**
   * The same object as rootView, assigned from the root by cast rather than found by an id search.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtOtp;

  @NonNull
  public final TextView txtResendOtp;

  @NonNull
  public final View viewUnderline1;

  @NonNull
  public final View viewUnderline2;

  @NonNull
  public final View viewUnderline3;

  @NonNull
  public final View viewUnderline4;

  /**
   * Private, so instances come only from bind, after each of its lookups has returned a non-null
   * view.
   */
  private ForgotUsernameOtpBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText edtOtp1, @NonNull EditText edtOtp2, @NonNull EditText edtOtp3,
      @NonNull EditText edtOtp4, @NonNull LinearLayout llMain, @NonNull TextView txtOtp,
      @NonNull TextView txtResendOtp, @NonNull View viewUnderline1, @NonNull View viewUnderline2,
      @NonNull View viewUnderline3, @NonNull View viewUnderline4) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtOtp1 = edtOtp1;
    this.edtOtp2 = edtOtp2;
    this.edtOtp3 = edtOtp3;
    this.edtOtp4 = edtOtp4;
    this.llMain = llMain;
    this.txtOtp = txtOtp;
    this.txtResendOtp = txtResendOtp;
    this.viewUnderline1 = viewUnderline1;
    this.viewUnderline2 = viewUnderline2;
    this.viewUnderline3 = viewUnderline3;
    this.viewUnderline4 = viewUnderline4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotUsernameOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent, so the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotUsernameOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent only supplies layout parameters,
    // and adding to it is done below so bind sees the same root in both cases.
    View root = inflater.inflate(R.layout.forgot_username_otp, parent, false);
    // Calling with attachToParent true requires a non-null parent, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotUsernameOtpBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Each missing view breaks out of this labeled block to the throw after it, with id left
    // holding the id that failed; reaching the return means every lookup succeeded.
    missingId: {
      id = R.ViewIds.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.ViewIds.edt_otp_1;
      EditText edtOtp1 = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp1 == null) {
        break missingId;
      }

      id = R.ViewIds.edt_otp_2;
      EditText edtOtp2 = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp2 == null) {
        break missingId;
      }

      id = R.ViewIds.edt_otp_3;
      EditText edtOtp3 = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp3 == null) {
        break missingId;
      }

      id = R.ViewIds.edt_otp_4;
      EditText edtOtp4 = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp4 == null) {
        break missingId;
      }

      // Cast from the root because findChildViewById only searches descendants; a root of another
      // type throws ClassCastException here, once btn_next and the four OTP fields have already
      // been found.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.ViewIds.txt_otp;
      TextView txtOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtOtp == null) {
        break missingId;
      }

      id = R.ViewIds.txt_resend_otp;
      TextView txtResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtResendOtp == null) {
        break missingId;
      }

      id = R.ViewIds.view_underline_1;
      View viewUnderline1 = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline1 == null) {
        break missingId;
      }

      id = R.ViewIds.view_underline_2;
      View viewUnderline2 = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline2 == null) {
        break missingId;
      }

      id = R.ViewIds.view_underline_3;
      View viewUnderline3 = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline3 == null) {
        break missingId;
      }

      id = R.ViewIds.view_underline_4;
      View viewUnderline4 = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline4 == null) {
        break missingId;
      }

      return new ForgotUsernameOtpBinding((LinearLayout) rootView, btnNext, edtOtp1, edtOtp2,
          edtOtp3, edtOtp4, llMain, txtOtp, txtResendOtp, viewUnderline1, viewUnderline2,
          viewUnderline3, viewUnderline4);
    }
    // The integer id is converted to a package:id/entry name, so a missing view_underline_2 is
    // reported as id/view_underline_2 in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
