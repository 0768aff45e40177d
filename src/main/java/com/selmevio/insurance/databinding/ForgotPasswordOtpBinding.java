/*
 * Gives typed, null-checked access to the views of the forgot_password_otp layout: a button, four
 * EditText fields, four plain View underlines, two TextViews and the LinearLayout root. Either
 * inflate overload builds the view tree and passes it to bind, or bind can be called on a tree
 * that already exists. bind looks up each required child in a fixed order and either returns a
 * binding holding all of them or throws on the first one absent. After construction the object
 * only holds final references.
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

public final class ForgotPasswordOtpBinding implements ViewBinding {
  /**
   * The view handed to bind, kept private and exposed through getRoot; bind casts it to
   * LinearLayout, so whatever root is passed in must be one.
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
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * searching for it.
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
   * Private, so every instance comes from bind and only after every lookup there has returned a
   * non-null view.
   */
  private ForgotPasswordOtpBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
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
  public static ForgotPasswordOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: a non-null parent only supplies the root's layout parameters,
    // and attaching is done by hand below so the same detached-or-added root reaches bind either
    // way.
    View root = inflater.inflate(R.layout.forgot_password_otp, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordOtpBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block to the throw after it, with id still
    // holding the id that was not found; only a complete set of views returns from inside.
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

      // The root is cast rather than searched for, as findChildViewById only looks below the given
      // view; a root that is not a LinearLayout throws ClassCastException here, but only after the
      // button and all four OTP fields were found.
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

      return new ForgotPasswordOtpBinding((LinearLayout) rootView, btnNext, edtOtp1, edtOtp2,
          edtOtp3, edtOtp4, llMain, txtOtp, txtResendOtp, viewUnderline1, viewUnderline2,
          viewUnderline3, viewUnderline4);
    }
    // getResourceName turns the integer id into a name of the form package:id/entry, so a missing
    // edt_otp_3 shows up as id/edt_otp_3 in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
