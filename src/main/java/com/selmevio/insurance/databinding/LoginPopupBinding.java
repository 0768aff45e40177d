/*
 * Binds a view tree inflated from R.layout.login_popup, exposing its LinearLayout root and six
 * descendants as typed fields. Both inflate overloads route into bind, which checks each id in
 * field order and builds the binding only when every one is present; the first absent id is named
 * in a NullPointerException. It shares error_text, ll_failure, ll_signup and text_close with
 * LoginPopup1Binding, but looks up txt_forgot_password and txt_forgot_username instead of btn_ok
 * and edt_otp.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class LoginPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout llFailure;

  @NonNull
  public final LinearLayout llSignup;

  @NonNull
  public final TextView textClose;

  @NonNull
  public final TextView txtForgotPassword;

  @NonNull
  public final TextView txtForgotUsername;

  /**
   * Private, and called only once bind has found all six views.
   */
  private LoginPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView errorText,
      @NonNull LinearLayout llFailure, @NonNull LinearLayout llSignup, @NonNull TextView textClose,
      @NonNull TextView txtForgotPassword, @NonNull TextView txtForgotUsername) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.llFailure = llFailure;
    this.llSignup = llSignup;
    this.textClose = textClose;
    this.txtForgotPassword = txtForgotPassword;
    this.txtForgotUsername = txtForgotUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but attaches manually, which keeps the inflated root as the
    // value handed to bind.
    View root = inflater.inflate(R.layout.login_popup, parent, false);
    // Needs a non-null parent here, because a null parent with attachToParent true throws at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPopupBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out with id on the failing lookup. error_text is checked first, so it is the
    // one reported whenever it is absent, whatever else is missing.
    missingId: {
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

      id = R.ViewIds.txt_forgot_password;
      TextView txtForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      id = R.ViewIds.txt_forgot_username;
      TextView txtForgotUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotUsername == null) {
        break missingId;
      }

      // Casting the root last means a root that is not a LinearLayout fails with
      // ClassCastException only after every id was found.
      return new LoginPopupBinding((LinearLayout) rootView, errorText, llFailure, llSignup,
          textClose, txtForgotPassword, txtForgotUsername);
    }
    // For example, a layout lacking only txt_forgot_username passes all earlier checks, and the
    // message names txt_forgot_username's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
