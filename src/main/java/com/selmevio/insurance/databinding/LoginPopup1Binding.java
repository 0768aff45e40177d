/*
 * Binds a view tree inflated from R.layout.login_popup1, exposing its LinearLayout root and six
 * descendants as typed fields. Inflation through either overload ends in bind, which resolves the
 * six ids in field order, stops at the first missing one and throws an exception naming it. Four
 * of its ids, error_text, ll_failure, ll_signup and text_close, are the same constants
 * LoginPopupBinding looks up.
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

public final class LoginPopup1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText edtOtp;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout llFailure;

  @NonNull
  public final LinearLayout llSignup;

  @NonNull
  public final TextView textClose;

  /**
   * Private, so only bind calls it, and only after all six lookups have returned non-null.
   */
  private LoginPopup1Binding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull EditText edtOtp, @NonNull TextView errorText, @NonNull LinearLayout llFailure,
      @NonNull LinearLayout llSignup, @NonNull TextView textClose) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.edtOtp = edtOtp;
    this.errorText = errorText;
    this.llFailure = llFailure;
    this.llSignup = llSignup;
    this.textClose = textClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPopup1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPopup1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches by hand below, so the value bound is the inflated
    // view. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.login_popup1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id throws from here after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static LoginPopup1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so the break leaves it on the id that failed. btn_ok is
      // checked first, so a layout missing every view reports btn_ok.
      id = R.ViewIds.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.ViewIds.edt_otp;
      EditText edtOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp == null) {
        break missingId;
      }

      id = R.ViewIds.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.ViewIds.ll_failure;
      LinearLayout llFailure = ViewBindings.findChildViewById(rootView, id);
      if (llFailure == null) {
        break missingId;
      }

      id = R.ViewIds.ll_signup;
      LinearLayout llSignup = ViewBindings.findChildViewById(rootView, id);
      if (llSignup == null) {
        break missingId;
      }

      id = R.ViewIds.text_close;
      TextView textClose = ViewBindings.findChildViewById(rootView, id);
      if (textClose == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all six ids were
      // found.
      return new LoginPopup1Binding((LinearLayout) rootView, btnOk, edtOtp, errorText, llFailure,
          llSignup, textClose);
    }
    // Resolves the failing int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
