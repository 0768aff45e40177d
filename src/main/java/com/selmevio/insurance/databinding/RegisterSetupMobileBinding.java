/*
 * Binds the child views of a layout whose root is a LinearLayout to typed, final fields, so
 * callers reach each view without looking it up again. Both inflate overloads build the view tree
 * from R.layout.register_setup_mobile and hand its root to bind. bind resolves every required
 * child by ID in a fixed order and passes them all to the private constructor, which only stores
 * them. If any lookup fails, bind throws instead of returning a partly filled object. An instance
 * holds only references into one view tree and does nothing to that tree on its own.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * Each instance belongs to exactly one inflated or supplied view tree. Its public fields point at
 * views inside that tree and are assigned once, in the constructor.
 */
public final class RegisterSetupMobileBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to LinearLayout, so the layout's root must be a
   * LinearLayout or bind fails with ClassCastException. Callers read it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final View dottedView;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final ImageView imgShowPassword;

  @NonNull
  public final LinearLayout llMain;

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
   * Unlike the other fields, this one is not a child lookup. bind fills it with the root itself,
   * so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout llRegisterMemberId;

  @NonNull
  public final LinearLayout llUsernameChars;

  @NonNull
  public final LinearLayout llUsernameLength;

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
  public final TextView textMemberId;

  @NonNull
  public final TextView textMobile;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView txtMembershipId;

  @NonNull
  public final TextView txtShowPassword;

  @NonNull
  public final ImageView usernameCharsSuccessImg;

  @NonNull
  public final TextView usernameCharsText;

  @NonNull
  public final ImageView usernameLengthSuccessImg;

  @NonNull
  public final TextView usernameLengthText;

  private RegisterSetupMobileBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRegister,
      @NonNull View dottedView, @NonNull EditText edtPassword, @NonNull EditText edtUsername,
      @NonNull ImageView imgShowPassword, @NonNull LinearLayout llMain, @NonNull LinearLayout llPass,
      @NonNull LinearLayout llPassChars, @NonNull LinearLayout llPassLength,
      @NonNull LinearLayout llPassP, @NonNull LinearLayout llPassUser,
      @NonNull LinearLayout llRegisterMemberId, @NonNull LinearLayout llUsernameChars,
      @NonNull LinearLayout llUsernameLength, @NonNull ImageView passCharsSuccessImg,
      @NonNull TextView passCharsText, @NonNull ImageView passLengthSuccessImg,
      @NonNull TextView passLengthText, @NonNull ImageView passPSuccessImg,
      @NonNull TextView passPText, @NonNull ImageView passSuccessImg, @NonNull TextView passText,
      @NonNull ImageView passUserSuccessImg, @NonNull TextView passUserText,
      @NonNull TextView passUsername, @NonNull TextView textMemberId, @NonNull TextView textMobile,
      @NonNull TextView textName, @NonNull TextView txtMembershipId,
      @NonNull TextView txtShowPassword, @NonNull ImageView usernameCharsSuccessImg,
      @NonNull TextView usernameCharsText, @NonNull ImageView usernameLengthSuccessImg,
      @NonNull TextView usernameLengthText) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.dottedView = dottedView;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
    this.imgShowPassword = imgShowPassword;
    this.llMain = llMain;
    this.llPass = llPass;
    this.llPassChars = llPassChars;
    this.llPassLength = llPassLength;
    this.llPassP = llPassP;
    this.llPassUser = llPassUser;
    this.llRegisterMemberId = llRegisterMemberId;
    this.llUsernameChars = llUsernameChars;
    this.llUsernameLength = llUsernameLength;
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
    this.textMemberId = textMemberId;
    this.textMobile = textMobile;
    this.textName = textName;
    this.txtMembershipId = txtMembershipId;
    this.txtShowPassword = txtShowPassword;
    this.usernameCharsSuccessImg = usernameCharsSuccessImg;
    this.usernameCharsText = usernameCharsText;
    this.usernameLengthSuccessImg = usernameLengthSuccessImg;
    this.usernameLengthText = usernameLengthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterSetupMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterSetupMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when the caller wants the view attached. With attachToRoot
    // true, LayoutInflater returns the parent instead of the inflated root, and bind would then
    // search from the wrong view. parent is still passed so the root's layout parameters are
    // generated for that parent type.
    View root = inflater.inflate(R.layout.register_setup_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // From here on, both inflate paths share bind's checks and its failure behaviour.
    return bind(root);
  }

  @NonNull
  public static RegisterSetupMobileBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one leaves the block
    // and is reported by its resource name below.
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID that just failed. For
    // example, if btn_register and dottedView resolve but edt_password does not, id holds
    // R.ViewIds.edt_password when control reaches the code after the block.
    missingId: {
      id = R.ViewIds.btn_register;
      // findChildViewById returns an unchecked generic result that is cast to the variable's type.
      // A view of an incompatible class under this ID therefore fails with ClassCastException
      // rather than reaching the null check.
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.ViewIds.dottedView;
      View dottedView = ViewBindings.findChildViewById(rootView, id);
      if (dottedView == null) {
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

      id = R.ViewIds.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // The order of these lookups matters when several IDs are missing: only the first one in
      // this sequence is reported.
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

      // The root is reused here with no lookup, so this step cannot break out of the block and
      // needs no id assignment.
      LinearLayout llRegisterMemberId = (LinearLayout) rootView;

      // Lookups continue after the root assignment. A missing view from here on is still reported
      // by its own ID, because id is set again before each call.
      id = R.ViewIds.ll_username_chars;
      LinearLayout llUsernameChars = ViewBindings.findChildViewById(rootView, id);
      if (llUsernameChars == null) {
        break missingId;
      }

      id = R.ViewIds.ll_username_length;
      LinearLayout llUsernameLength = ViewBindings.findChildViewById(rootView, id);
      if (llUsernameLength == null) {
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

      // Despite its pass prefix, this view is bound as a TextView, like the other text fields.
      id = R.ViewIds.pass_username;
      TextView passUsername = ViewBindings.findChildViewById(rootView, id);
      if (passUsername == null) {
        break missingId;
      }

      id = R.ViewIds.text_member_id;
      TextView textMemberId = ViewBindings.findChildViewById(rootView, id);
      if (textMemberId == null) {
        break missingId;
      }

      id = R.ViewIds.text_mobile;
      TextView textMobile = ViewBindings.findChildViewById(rootView, id);
      if (textMobile == null) {
        break missingId;
      }

      id = R.ViewIds.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.ViewIds.txt_membership_id;
      TextView txtMembershipId = ViewBindings.findChildViewById(rootView, id);
      if (txtMembershipId == null) {
        break missingId;
      }

      id = R.ViewIds.txt_show_password;
      TextView txtShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtShowPassword == null) {
        break missingId;
      }

      id = R.ViewIds.username_chars_success_img;
      ImageView usernameCharsSuccessImg = ViewBindings.findChildViewById(rootView, id);
      if (usernameCharsSuccessImg == null) {
        break missingId;
      }

      id = R.ViewIds.username_chars_text;
      TextView usernameCharsText = ViewBindings.findChildViewById(rootView, id);
      if (usernameCharsText == null) {
        break missingId;
      }

      id = R.ViewIds.username_length_success_img;
      ImageView usernameLengthSuccessImg = ViewBindings.findChildViewById(rootView, id);
      if (usernameLengthSuccessImg == null) {
        break missingId;
      }

      // This is the last lookup. Once it succeeds, every local passed to the constructor below is
      // known to be non-null.
      id = R.ViewIds.username_length_text;
      TextView usernameLengthText = ViewBindings.findChildViewById(rootView, id);
      if (usernameLengthText == null) {
        break missingId;
      }

      // Control reaches this return only if no break was taken. rootView is cast to LinearLayout
      // again for the private field, the same cast used for llRegisterMemberId.
      return new RegisterSetupMobileBinding((LinearLayout) rootView, btnRegister, dottedView,
          edtPassword, edtUsername, imgShowPassword, llMain, llPass, llPassChars, llPassLength,
          llPassP, llPassUser, llRegisterMemberId, llUsernameChars, llUsernameLength,
          passCharsSuccessImg, passCharsText, passLengthSuccessImg, passLengthText, passPSuccessImg,
          passPText, passSuccessImg, passText, passUserSuccessImg, passUserText, passUsername,
          textMemberId, textMobile, textName, txtMembershipId, txtShowPassword,
          usernameCharsSuccessImg, usernameCharsText, usernameLengthSuccessImg, usernameLengthText);
    }
    // This code runs only after a break, so id is the failing ID. getResourceName turns it into
    // the package:type/entry form, which names the view far more readably than the raw integer
    // would.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is formed by concatenating a fixed prefix with the resource name. Callers see a
    // NullPointerException, not a null binding, so a layout missing any required view fails as
    // soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
