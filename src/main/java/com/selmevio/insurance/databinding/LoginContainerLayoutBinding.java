/*
 * Wraps a view tree inflated from R.layout.login_container_layout and exposes its ConstraintLayout
 * root plus fifteen descendants as typed fields. Callers either go through one of the two inflate
 * overloads, which both end in bind, or call bind directly on a tree they already hold. bind
 * resolves each required id in field order and reaches the private constructor only after every
 * lookup has succeeded, so every looked-up field of a built instance is non-null. Instances hold
 * nothing beyond these references and change nothing in the views.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class LoginContainerLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed through getRoot, and bind fills it with
   * the same View it searched, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and assigned once in the constructor, so a binding's references never
   * change after bind returns. To point at a different tree, bind again.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView btnSubmitFp;

  @NonNull
  public final CheckBox chkbxKeepmeLogin;

  @NonNull
  public final LinearLayout containerLogin;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final ImageView imgShowPassword;

  @NonNull
  public final TextView lblPassword;

  @NonNull
  public final TextView lblUsername1;

  @NonNull
  public final LinearLayout llCallUs;

  @NonNull
  public final LinearLayout llKeepmelogin;

  @NonNull
  public final TextView txtForgotPassword;

  @NonNull
  public final TextView txtForgotUsername;

  @NonNull
  public final TextView txtKeepmeLogin;

  @NonNull
  public final TextView txtShowPassword;

  /**
   * Private, so bind is the only way to build an instance. Arguments arrive in field declaration
   * order and are stored unchanged.
   */
  private LoginContainerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSubmit, @NonNull TextView btnSubmitFp, @NonNull CheckBox chkbxKeepmeLogin,
      @NonNull LinearLayout containerLogin, @NonNull EditText edtPassword,
      @NonNull EditText edtUsername, @NonNull ImageView imgShowPassword,
      @NonNull TextView lblPassword, @NonNull TextView lblUsername1, @NonNull LinearLayout llCallUs,
      @NonNull LinearLayout llKeepmelogin, @NonNull TextView txtForgotPassword,
      @NonNull TextView txtForgotUsername, @NonNull TextView txtKeepmeLogin,
      @NonNull TextView txtShowPassword) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnSubmitFp = btnSubmitFp;
    this.chkbxKeepmeLogin = chkbxKeepmeLogin;
    this.containerLogin = containerLogin;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
    this.imgShowPassword = imgShowPassword;
    this.lblPassword = lblPassword;
    this.lblUsername1 = lblUsername1;
    this.llCallUs = llCallUs;
    this.llKeepmelogin = llKeepmelogin;
    this.txtForgotPassword = txtForgotPassword;
    this.txtForgotUsername = txtForgotUsername;
    this.txtKeepmeLogin = txtKeepmeLogin;
    this.txtShowPassword = txtShowPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment. The root gets no layout params from a
    // parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but false for attach. The inflater can use parent to build the root's layout
    // params, while attachment is done below by hand, so the value handed to bind is the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.login_container_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because a null parent makes this
    // addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing-view failure can leave the inflated root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static LoginContainerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id that failed, so
    // the code after the block can name it. Reaching the return means all fifteen lookups
    // succeeded.
    missingId: {
      // id is set before every lookup so that it is correct at the break. Lookups stop at the
      // first miss, so if both btn_submit_fp and txt_show_password are absent, only btn_submit_fp
      // is reported.
      id = R.ViewIds.btn_submit;
      // findChildViewById searches below rootView and returns null, rather than throwing, when
      // nothing carries the id.
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.ViewIds.btn_submit_fp;
      TextView btnSubmitFp = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitFp == null) {
        break missingId;
      }

      id = R.ViewIds.chkbx_keepme_login;
      CheckBox chkbxKeepmeLogin = ViewBindings.findChildViewById(rootView, id);
      if (chkbxKeepmeLogin == null) {
        break missingId;
      }

      id = R.ViewIds.containerLogin;
      LinearLayout containerLogin = ViewBindings.findChildViewById(rootView, id);
      if (containerLogin == null) {
        break missingId;
      }

      id = R.ViewIds.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.ViewIds.edt_username;
      EditText edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.ViewIds.img_show_password;
      ImageView imgShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (imgShowPassword == null) {
        break missingId;
      }

      id = R.ViewIds.lblPassword;
      TextView lblPassword = ViewBindings.findChildViewById(rootView, id);
      if (lblPassword == null) {
        break missingId;
      }

      id = R.ViewIds.lblUsername1;
      TextView lblUsername1 = ViewBindings.findChildViewById(rootView, id);
      if (lblUsername1 == null) {
        break missingId;
      }

      id = R.ViewIds.ll_call_us;
      LinearLayout llCallUs = ViewBindings.findChildViewById(rootView, id);
      if (llCallUs == null) {
        break missingId;
      }

      id = R.ViewIds.ll_keepmelogin;
      LinearLayout llKeepmelogin = ViewBindings.findChildViewById(rootView, id);
      if (llKeepmelogin == null) {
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

      id = R.ViewIds.txt_keepme_login;
      TextView txtKeepmeLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtKeepmeLogin == null) {
        break missingId;
      }

      id = R.ViewIds.txt_show_password;
      TextView txtShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtShowPassword == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after every child id was found.
      return new LoginContainerLayoutBinding((ConstraintLayout) rootView, btnSubmit, btnSubmitFp,
          chkbxKeepmeLogin, containerLogin, edtPassword, edtUsername, imgShowPassword, lblPassword,
          lblUsername1, llCallUs, llKeepmelogin, txtForgotPassword, txtForgotUsername,
          txtKeepmeLogin, txtShowPassword);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the resource name appended. For example, a missing
    // edt_password yields the fixed prefix followed by that id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
