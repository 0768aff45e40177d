/*
 * Gives typed access to the 26 views of the forgot_password_reset layout besides its LinearLayout
 * root: a reset button, two password EditTexts with their ImageViews, show toggles and highlight
 * Views, and five LinearLayout groups that pair an ImageView with a TextView by name prefix. The
 * inflate overloads create the tree and pass it to bind, which can also wrap an existing tree.
 * bind performs 25 id lookups in a fixed order plus one cast of the root, and either returns a
 * binding holding every view or throws naming the first id not found. Once built, the object only
 * holds final references.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ForgotPasswordResetBinding implements ViewBinding {
  /**
   * The view bind was given, reachable only through getRoot; because bind casts it, a root of any
   * other type cannot produce a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnResetPassword;

  @NonNull
  public final EditText edtConfirmNewPassword;

  @NonNull
  public final EditText edtNewPassword;

  @NonNull
  public final ImageView imgConfirmPassword;

  @NonNull
  public final ImageView imgNewPassword;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id search.
   */
  @NonNull
  public final LinearLayout llMain;

  /**
   * Unlike llMain, this and the other four LinearLayout fields below are children found by id, so
   * each must exist inside the root.
   */
  @NonNull
  public final LinearLayout llPass;

  @NonNull
  public final LinearLayout llPassChars;

  @NonNull
  public final LinearLayout llPassLength;

  @NonNull
  public final LinearLayout llPassP;

  @NonNull
  public final LinearLayout llPassUser;

  /**
   * Each ImageView and TextView field that follows shares a prefix with one of the LinearLayouts
   * above; bind treats every one as required on its own, not as part of a group.
   */
  @NonNull
  public final ImageView passCharsSuccessImg;

  @NonNull
  public final TextView passCharsText;

  @NonNull
  public final ImageView passLengthSuccessImg;

  @NonNull
  public final TextView passLengthText;

  @NonNull
  public final ImageView passPSuccessImg;

  @NonNull
  public final TextView passPText;

  @NonNull
  public final ImageView passSuccessImg;

  @NonNull
  public final TextView passText;

  @NonNull
  public final ImageView passUserSuccessImg;

  @NonNull
  public final TextView passUserText;

  @NonNull
  public final TextView passUsername;

  @NonNull
  public final TextView txtShowConfirmPassword;

  @NonNull
  public final TextView txtShowNewPassword;

  @NonNull
  public final View viewEdtHighlight;

  @NonNull
  public final View viewEdtHighlight1;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after all 25
   * lookups succeed; the parameter order must match the argument order at the end of bind.
   */
  private ForgotPasswordResetBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnResetPassword, @NonNull EditText edtConfirmNewPassword,
      @NonNull EditText edtNewPassword, @NonNull ImageView imgConfirmPassword,
      @NonNull ImageView imgNewPassword, @NonNull LinearLayout llMain, @NonNull LinearLayout llPass,
      @NonNull LinearLayout llPassChars, @NonNull LinearLayout llPassLength,
      @NonNull LinearLayout llPassP, @NonNull LinearLayout llPassUser,
      @NonNull ImageView passCharsSuccessImg, @NonNull TextView passCharsText,
      @NonNull ImageView passLengthSuccessImg, @NonNull TextView passLengthText,
      @NonNull ImageView passPSuccessImg, @NonNull TextView passPText,
      @NonNull ImageView passSuccessImg, @NonNull TextView passText,
      @NonNull ImageView passUserSuccessImg, @NonNull TextView passUserText,
      @NonNull TextView passUsername, @NonNull TextView txtShowConfirmPassword,
      @NonNull TextView txtShowNewPassword, @NonNull View viewEdtHighlight,
      @NonNull View viewEdtHighlight1) {
    this.rootView = rootView;
    this.btnResetPassword = btnResetPassword;
    this.edtConfirmNewPassword = edtConfirmNewPassword;
    this.edtNewPassword = edtNewPassword;
    this.imgConfirmPassword = imgConfirmPassword;
    this.imgNewPassword = imgNewPassword;
    this.llMain = llMain;
    this.llPass = llPass;
    this.llPassChars = llPassChars;
    this.llPassLength = llPassLength;
    this.llPassP = llPassP;
    this.llPassUser = llPassUser;
    this.passCharsSuccessImg = passCharsSuccessImg;
    this.passCharsText = passCharsText;
    this.passLengthSuccessImg = passLengthSuccessImg;
    this.passLengthText = passLengthText;
    this.passPSuccessImg = passPSuccessImg;
    this.passPText = passPText;
    this.passSuccessImg = passSuccessImg;
    this.passText = passText;
    this.passUserSuccessImg = passUserSuccessImg;
    this.passUserText = passUserText;
    this.passUsername = passUsername;
    this.txtShowConfirmPassword = txtShowConfirmPassword;
    this.txtShowNewPassword = txtShowNewPassword;
    this.viewEdtHighlight = viewEdtHighlight;
    this.viewEdtHighlight1 = viewEdtHighlight1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; a non-null parent only shapes its layout
    // parameters, and attachment happens below before bind runs.
    View root = inflater.inflate(R.layout.forgot_password_reset, parent, false);
    // With attachToParent true the parent must be non-null, as addView is called on it with no
    // null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordResetBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // The first failed lookup breaks out of this block to the throw that follows, leaving in id
    // the id of that view; later views are not checked, so only the first gap in the layout is
    // ever reported.
    missingId: {
      // Lookup order decides which view is named when several are absent: if both edt_new_password
      // and ll_pass are missing, edt_new_password is reported because it is checked first.
      id = R.ViewIds.btn_reset_password;
      Button btnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.ViewIds.edt_confirm_new_password;
      EditText edtConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmNewPassword == null) {
        break missingId;
      }

      id = R.ViewIds.edt_new_password;
      EditText edtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.ViewIds.img_confirm_password;
      ImageView imgConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (imgConfirmPassword == null) {
        break missingId;
      }

      id = R.ViewIds.img_new_password;
      ImageView imgNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (imgNewPassword == null) {
        break missingId;
      }

      // findChildViewById only searches below the given view, so the root is cast instead; a root
      // that is not a LinearLayout throws ClassCastException here, after the five views above were
      // found.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.ViewIds.ll_pass;
      LinearLayout llPass = ViewBindings.findChildViewById(rootView, id);
      if (llPass == null) {
        break missingId;
      }

      id = R.ViewIds.ll_pass_chars;
      LinearLayout llPassChars = ViewBindings.findChildViewById(rootView, id);
      if (llPassChars == null) {
        break missingId;
      }

      id = R.ViewIds.ll_pass_length;
      LinearLayout llPassLength = ViewBindings.findChildViewById(rootView, id);
      if (llPassLength == null) {
        break missingId;
      }

      id = R.ViewIds.ll_pass_p;
      LinearLayout llPassP = ViewBindings.findChildViewById(rootView, id);
      if (llPassP == null) {
        break missingId;
      }

      id = R.ViewIds.ll_pass_user;
      LinearLayout llPassUser = ViewBindings.findChildViewById(rootView, id);
      if (llPassUser == null) {
        break missingId;
      }

      id = R.ViewIds.pass_chars_success_img;
      ImageView passCharsSuccessImg = ViewBindings.findChildViewById(rootView, id);
      if (passCharsSuccessImg == null) {
        break missingId;
      }

      id = R.ViewIds.pass_chars_text;
      TextView passCharsText = ViewBindings.findChildViewById(rootView, id);
      if (passCharsText == null) {
        break missingId;
      }

      id = R.ViewIds.pass_length_success_img;
      ImageView passLengthSuccessImg = ViewBindings.findChildViewById(rootView, id);
      if (passLengthSuccessImg == null) {
        break missingId;
      }

      id = R.ViewIds.pass_length_text;
      TextView passLengthText = ViewBindings.findChildViewById(rootView, id);
      if (passLengthText == null) {
        break missingId;
      }

      id = R.ViewIds.pass_p_success_img;
      ImageView passPSuccessImg = ViewBindings.findChildViewById(rootView, id);
      if (passPSuccessImg == null) {
        break missingId;
      }

      id = R.ViewIds.pass_p_text;
      TextView passPText = ViewBindings.findChildViewById(rootView, id);
      if (passPText == null) {
        break missingId;
      }

      id = R.ViewIds.pass_success_img;
      ImageView passSuccessImg = ViewBindings.findChildViewById(rootView, id);
      if (passSuccessImg == null) {
        break missingId;
      }

      id = R.ViewIds.pass_text;
      TextView passText = ViewBindings.findChildViewById(rootView, id);
      if (passText == null) {
        break missingId;
      }

      id = R.ViewIds.pass_user_success_img;
      ImageView passUserSuccessImg = ViewBindings.findChildViewById(rootView, id);
      if (passUserSuccessImg == null) {
        break missingId;
      }

      id = R.ViewIds.pass_user_text;
      TextView passUserText = ViewBindings.findChildViewById(rootView, id);
      if (passUserText == null) {
        break missingId;
      }

      id = R.ViewIds.pass_username;
      TextView passUsername = ViewBindings.findChildViewById(rootView, id);
      if (passUsername == null) {
        break missingId;
      }

      id = R.ViewIds.txt_show_confirm_password;
      TextView txtShowConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtShowConfirmPassword == null) {
        break missingId;
      }

      id = R.ViewIds.txt_show_new_password;
      TextView txtShowNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtShowNewPassword == null) {
        break missingId;
      }

      id = R.ViewIds.view_edt_highlight;
      View viewEdtHighlight = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtHighlight == null) {
        break missingId;
      }

      id = R.ViewIds.view_edt_highlight_1;
      View viewEdtHighlight1 = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtHighlight1 == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order, with the root appearing both as
      // the first argument and as llMain.
      return new ForgotPasswordResetBinding((LinearLayout) rootView, btnResetPassword,
          edtConfirmNewPassword, edtNewPassword, imgConfirmPassword, imgNewPassword, llMain, llPass,
          llPassChars, llPassLength, llPassP, llPassUser, passCharsSuccessImg, passCharsText,
          passLengthSuccessImg, passLengthText, passPSuccessImg, passPText, passSuccessImg,
          passText, passUserSuccessImg, passUserText, passUsername, txtShowConfirmPassword,
          txtShowNewPassword, viewEdtHighlight, viewEdtHighlight1);
    }
    // getResourceName converts the integer id into package:id/entry form, so a missing pass_text
    // gives a message ending in id/pass_text; the exception type is NullPointerException even
    // though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
