/*
 * Holds typed references to the views of the activity_verify_your_account layout, including five
 * separate EditText fields, edtOtp1 to edtOtp5. inflate builds the view tree and passes its root
 * to bind, and bind can also wrap a tree that already exists. bind resolves all thirteen views by
 * ID in a fixed order. It either returns a binding with every field set or throws a
 * NullPointerException naming the first missing ID. The root view must be a ConstraintLayout.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityVerifyYourAccountBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts its argument to that type before constructing the
   * binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnVerify;

  /**
   * edtOtp1 through edtOtp5 are five independent fields, each bound to its own ID. They are not
   * held in an array, so code that reads all of them must visit each field in turn.
   */
  @NonNull
  public final EditText edtOtp1;

  @NonNull
  public final EditText edtOtp2;

  @NonNull
  public final EditText edtOtp3;

  @NonNull
  public final EditText edtOtp4;

  @NonNull
  public final EditText edtOtp5;

  @NonNull
  public final TextView enterOtp;

  @NonNull
  public final ImageView imgLoginBack;

  @NonNull
  public final ImageView loginLauncher;

  @NonNull
  public final TextView sentAnOtp;

  @NonNull
  public final TextView txtDidntGetOtp;

  @NonNull
  public final TextView txtResendIt;

  @NonNull
  public final TextView veryfyYourAccount;

  /**
   * Private; only bind calls it, and only after every argument has been checked against null.
   */
  private ActivityVerifyYourAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnVerify, @NonNull EditText edtOtp1, @NonNull EditText edtOtp2,
      @NonNull EditText edtOtp3, @NonNull EditText edtOtp4, @NonNull EditText edtOtp5,
      @NonNull TextView enterOtp, @NonNull ImageView imgLoginBack, @NonNull ImageView loginLauncher,
      @NonNull TextView sentAnOtp, @NonNull TextView txtDidntGetOtp, @NonNull TextView txtResendIt,
      @NonNull TextView veryfyYourAccount) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.edtOtp1 = edtOtp1;
    this.edtOtp2 = edtOtp2;
    this.edtOtp3 = edtOtp3;
    this.edtOtp4 = edtOtp4;
    this.edtOtp5 = edtOtp5;
    this.enterOtp = enterOtp;
    this.imgLoginBack = imgLoginBack;
    this.loginLauncher = loginLauncher;
    this.sentAnOtp = sentAnOtp;
    this.txtDidntGetOtp = txtDidntGetOtp;
    this.txtResendIt = txtResendIt;
    this.veryfyYourAccount = veryfyYourAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyYourAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyYourAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root itself, which bind
    // needs. Attaching is done afterwards through addView.
    View root = inflater.inflate(R.layout.activity_verify_your_account, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyYourAccountBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run in the fixed order below, starting with btn_verify, so when several views are
    // missing only the first one in this order is named.
    missingId: {
      id = R.id.btn_verify;
      TextView btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.edt_otp_1;
      EditText edtOtp1 = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp1 == null) {
        break missingId;
      }

      id = R.id.edt_otp_2;
      EditText edtOtp2 = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp2 == null) {
        break missingId;
      }

      id = R.id.edt_otp_3;
      EditText edtOtp3 = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp3 == null) {
        break missingId;
      }

      id = R.id.edt_otp_4;
      EditText edtOtp4 = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp4 == null) {
        break missingId;
      }

      id = R.id.edt_otp_5;
      EditText edtOtp5 = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp5 == null) {
        break missingId;
      }

      id = R.id.enterOtp;
      TextView enterOtp = ViewBindings.findChildViewById(rootView, id);
      if (enterOtp == null) {
        break missingId;
      }

      id = R.id.img_login_back;
      ImageView imgLoginBack = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginBack == null) {
        break missingId;
      }

      id = R.id.loginLauncher;
      ImageView loginLauncher = ViewBindings.findChildViewById(rootView, id);
      if (loginLauncher == null) {
        break missingId;
      }

      id = R.id.sentAnOtp;
      TextView sentAnOtp = ViewBindings.findChildViewById(rootView, id);
      if (sentAnOtp == null) {
        break missingId;
      }

      id = R.id.txt_didnt_get_otp;
      TextView txtDidntGetOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtDidntGetOtp == null) {
        break missingId;
      }

      id = R.id.txt_resend_it;
      TextView txtResendIt = ViewBindings.findChildViewById(rootView, id);
      if (txtResendIt == null) {
        break missingId;
      }

      id = R.id.veryfyYourAccount;
      TextView veryfyYourAccount = ViewBindings.findChildViewById(rootView, id);
      if (veryfyYourAccount == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after all thirteen lookups. A root of another type
      // passes the lookups and then fails here with ClassCastException.
      return new ActivityVerifyYourAccountBinding((ConstraintLayout) rootView, btnVerify, edtOtp1,
          edtOtp2, edtOtp3, edtOtp4, edtOtp5, enterOtp, imgLoginBack, loginLauncher, sentAnOtp,
          txtDidntGetOtp, txtResendIt, veryfyYourAccount);
    }
    // Because id was last set to the ID that failed, getResourceName resolves that view's name.
    // For example, the message carries the entry edt_otp_3 when only the third code field is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
