/*
 * Binds the layout_dob_login layout, a ConstraintLayout root with an EditText and three TextViews,
 * one of which is named as a submit button. inflate goes through bind, which checks btn_submitdob,
 * edt_dob, lblDOB and txt_otp in that order and throws naming the first one missing. Otherwise it
 * returns a binding whose public fields callers read.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class LayoutDobLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so the view under btn_submitdob may be any TextView subclass, a Button
   * included.
   */
  @NonNull
  public final TextView btnSubmitdob;

  @NonNull
  public final EditText edtDob;

  @NonNull
  public final TextView lblDOB;

  @NonNull
  public final TextView txtOtp;

  private LayoutDobLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSubmitdob,
      @NonNull EditText edtDob, @NonNull TextView lblDOB, @NonNull TextView txtOtp) {
    this.rootView = rootView;
    this.btnSubmitdob = btnSubmitdob;
    this.edtDob = edtDob;
    this.lblDOB = lblDOB;
    this.txtOtp = txtOtp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDobLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDobLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is left to addView, so bind runs on the same
    // root either way, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dob_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDobLoginBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_submitdob;
      TextView btnSubmitdob = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitdob == null) {
        break missingId;
      }

      id = R.id.edt_dob;
      EditText edtDob = ViewBindings.findChildViewById(rootView, id);
      if (edtDob == null) {
        break missingId;
      }

      id = R.id.lblDOB;
      TextView lblDOB = ViewBindings.findChildViewById(rootView, id);
      if (lblDOB == null) {
        break missingId;
      }

      id = R.id.txt_otp;
      TextView txtOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtOtp == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; the earlier lookups still succeed with another
      // root type, so that failure only shows here, as ClassCastException.
      return new LayoutDobLoginBinding((ConstraintLayout) rootView, btnSubmitdob, edtDob, lblDOB,
          txtOtp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
