/*
 * Binds the views of the register_setup_username layout into one object of typed, final
 * references, so callers reach each widget without their own lookups. Callers enter through either
 * inflate method, which inflates the layout and hands its root to bind, or call bind directly with
 * an already inflated root. bind looks up thirty-five child views in a fixed order and passes
 * them, with the root cast to ScrollView, to the private constructor, which only stores them. If
 * any lookup fails, no binding is built and a NullPointerException naming the first missing id is
 * thrown instead.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * Holds one reference per required child view plus the root. An instance exists only after every
 * lookup in bind has succeeded, so no field is null once one is returned.
 */
public final class RegisterSetupUsernameBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is a ScrollView because bind casts the root to
   * that class before construction, and a root of any other type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is final and assigned once in the constructor, so a binding keeps pointing
   * at the views found when it was built. Views from a fresh inflation need a new binding rather
   * than an update to this one.
   */
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CheckBox chkbxKeepmeLogin;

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

  @NonNull
  public final LinearLayout llUsernameChars;

  @NonNull
  public final LinearLayout llUsernameLength;

  /**
   * Each *SuccessImg ImageView has a *Text TextView with the same prefix. The binding only stores
   * both and sets no content on either, so whatever state they show is up to callers.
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
  public final TextView txtKeepmeLogin;

  @NonNull
  public final TextView txtMemberDob;

  @NonNull
  public final TextView txtMemberEmail;

  @NonNull
  public final TextView txtMemberGender;

  @NonNull
  public final TextView txtMemberName;

  @NonNull
  public final TextView txtMemberPhone;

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

  /**
   * Private, so bind is the only way to build an instance. The parameter order must match the
   * argument order in bind's return statement. Many parameters share a type, for example the many
   * TextViews, so swapping two would still compile but would store each view in the wrong field.
   */
  private RegisterSetupUsernameBinding(@NonNull ScrollView rootView, @NonNull Button btnRegister,
      @NonNull CheckBox chkbxKeepmeLogin, @NonNull EditText edtPassword,
      @NonNull EditText edtUsername, @NonNull ImageView imgShowPassword,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llPass, @NonNull LinearLayout llPassChars,
      @NonNull LinearLayout llPassLength, @NonNull LinearLayout llPassP,
      @NonNull LinearLayout llPassUser, @NonNull LinearLayout llUsernameChars,
      @NonNull LinearLayout llUsernameLength, @NonNull ImageView passCharsSuccessImg,
      @NonNull TextView passCharsText, @NonNull ImageView passLengthSuccessImg,
      @NonNull TextView passLengthText, @NonNull ImageView passPSuccessImg,
      @NonNull TextView passPText, @NonNull ImageView passSuccessImg,
      @NonNull TextView passText, @NonNull ImageView passUserSuccessImg,
      @NonNull TextView passUserText, @NonNull TextView passUsername,
      @NonNull TextView txtKeepmeLogin, @NonNull TextView txtMemberDob,
      @NonNull TextView txtMemberEmail, @NonNull TextView txtMemberGender,
      @NonNull TextView txtMemberName, @NonNull TextView txtMemberPhone,
      @NonNull TextView txtShowPassword, @NonNull ImageView usernameCharsSuccessImg,
      @NonNull TextView usernameCharsText, @NonNull ImageView usernameLengthSuccessImg,
      @NonNull TextView usernameLengthText) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.chkbxKeepmeLogin = chkbxKeepmeLogin;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
    this.imgShowPassword = imgShowPassword;
    this.llMain = llMain;
    this.llPass = llPass;
    this.llPassChars = llPassChars;
    this.llPassLength = llPassLength;
    this.llPassP = llPassP;
    this.llPassUser = llPassUser;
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
    this.txtKeepmeLogin = txtKeepmeLogin;
    this.txtMemberDob = txtMemberDob;
    this.txtMemberEmail = txtMemberEmail;
    this.txtMemberGender = txtMemberGender;
    this.txtMemberName = txtMemberName;
    this.txtMemberPhone = txtMemberPhone;
    this.txtShowPassword = txtShowPassword;
    this.usernameCharsSuccessImg = usernameCharsSuccessImg;
    this.usernameCharsText = usernameCharsText;
    this.usernameLengthSuccessImg = usernameLengthSuccessImg;
    this.usernameLengthText = usernameLengthText;
  }

  /**
   * Returns the same root object stored at construction, typed as ScrollView so callers need no
   * cast. This satisfies the ViewBinding contract.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, the inflater has nothing to build
   * layout params from, so layout_ attributes on the layout's root element are not applied.
   */
  @NonNull
  public static RegisterSetupUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When it is true, addView is called on
   * parent directly.
   */
  @NonNull
  public static RegisterSetupUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when attaching is wanted. When LayoutInflater attaches, it
    // returns the parent rather than the new view, and bind needs the layout's own root. Passing
    // parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.register_setup_username, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation places it in parent as attaching during inflation
      // would, while root still refers to the inflated view.
      parent.addView(root);
    }
    // If a view is missing, bind throws after root may already have been added to parent, so a
    // failed call can leave it attached.
    return bind(root);
  }

  /**
   * Takes a view that already holds the layout's children, such as the root from inflate. Each
   * lookup uses ViewBindings.findChildViewById to search below rootView, and nothing in the tree
   * is created or changed.
   */
  @NonNull
  public static RegisterSetupUsernameBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // A labeled block replaces a chain of nested ifs. Any lookup that returns null breaks out to
    // the throw below, and reaching the return at the block's end means every lookup succeeded.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // For example, if both edt_password and ll_main are absent, the edt_password check comes
      // first and breaks, so the error names only edt_password.
      id = R.ViewIds.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.ViewIds.chkbx_keepme_login;
      CheckBox chkbxKeepmeLogin = ViewBindings.findChildViewById(rootView, id);
      if (chkbxKeepmeLogin == null) {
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

      id = R.ViewIds.pass_username;
      TextView passUsername = ViewBindings.findChildViewById(rootView, id);
      if (passUsername == null) {
        break missingId;
      }

      id = R.ViewIds.txt_keepme_login;
      TextView txtKeepmeLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtKeepmeLogin == null) {
        break missingId;
      }

      id = R.ViewIds.txt_member_dob;
      TextView txtMemberDob = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberDob == null) {
        break missingId;
      }

      id = R.ViewIds.txt_member_email;
      TextView txtMemberEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberEmail == null) {
        break missingId;
      }

      id = R.ViewIds.txt_member_gender;
      TextView txtMemberGender = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberGender == null) {
        break missingId;
      }

      id = R.ViewIds.txt_member_name;
      TextView txtMemberName = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberName == null) {
        break missingId;
      }

      id = R.ViewIds.txt_member_phone;
      TextView txtMemberPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberPhone == null) {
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

      id = R.ViewIds.username_length_text;
      TextView usernameLengthText = ViewBindings.findChildViewById(rootView, id);
      if (usernameLengthText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView. The argument order must match the
      // constructor's parameter list exactly.
      return new RegisterSetupUsernameBinding((ScrollView) rootView, btnRegister, chkbxKeepmeLogin,
          edtPassword, edtUsername, imgShowPassword, llMain, llPass, llPassChars, llPassLength,
          llPassP, llPassUser, llUsernameChars, llUsernameLength, passCharsSuccessImg, passCharsText,
          passLengthSuccessImg, passLengthText, passPSuccessImg, passPText, passSuccessImg,
          passText, passUserSuccessImg, passUserText, passUsername, txtKeepmeLogin, txtMemberDob,
          txtMemberEmail, txtMemberGender, txtMemberName, txtMemberPhone, txtShowPassword,
          usernameCharsSuccessImg, usernameCharsText, usernameLengthSuccessImg, usernameLengthText);
    }
    // Reached only after a break. getResourceName turns the failing id into its full resource name
    // for the message, and throws Resources.NotFoundException instead if the id belongs to no
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a layout that lacks any one of the required views as this NullPointerException,
    // not as a dedicated exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
