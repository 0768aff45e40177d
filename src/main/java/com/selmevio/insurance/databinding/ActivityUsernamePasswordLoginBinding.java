/*
 * Holds direct, typed references to the views of the activity_username_password_login layout, so
 * callers can reach them without repeated lookups. A binding comes either from inflate, which
 * builds the view tree and passes its root to bind, or from calling bind on a tree that already
 * exists. bind resolves all twenty-one child views by ID in a fixed order. It then either returns
 * a fully populated binding or throws, so a caller never sees a partly filled one.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityUsernamePasswordLoginBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the view it receives to that type. It is private and
   * reached only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field below is final and set once in the constructor. bind never constructs
   * the object when a lookup returns null, so none of these fields is null in a returned binding.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ConstraintLayout containerMain;

  @NonNull
  public final ConstraintLayout containerTop;

  @NonNull
  public final EditText editUsername;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final ImageView imgAbhiLogo;

  @NonNull
  public final ImageView imgLauncher;

  @NonNull
  public final ImageView imgShowPassword;

  @NonNull
  public final TextView lblLoginSignup;

  @NonNull
  public final TextView lblPassword;

  @NonNull
  public final TextView lblUsername;

  @NonNull
  public final TextView lblWelcomeABHI;

  @NonNull
  public final LinearLayout llNeedHelpBottom;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final Spinner spnrEngHindi;

  @NonNull
  public final TextView txtCheckFaqs;

  @NonNull
  public final TextView txtForgotUserPass;

  @NonNull
  public final TextView txtHowtoRegister;

  @NonNull
  public final TextView txtNeedHelpPassword;

  @NonNull
  public final TextView txtNeedHelpUsername;

  @NonNull
  public final TextView txtUseMobileNumber;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null. The constructor itself stores each reference without checks.
   */
  private ActivityUsernamePasswordLoginBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnSubmit, @NonNull ConstraintLayout containerMain,
      @NonNull ConstraintLayout containerTop, @NonNull EditText editUsername,
      @NonNull EditText edtPassword, @NonNull ImageView imgAbhiLogo, @NonNull ImageView imgLauncher,
      @NonNull ImageView imgShowPassword, @NonNull TextView lblLoginSignup,
      @NonNull TextView lblPassword, @NonNull TextView lblUsername, @NonNull TextView lblWelcomeABHI,
      @NonNull LinearLayout llNeedHelpBottom, @NonNull RelativeLayout rlPassword,
      @NonNull Spinner spnrEngHindi, @NonNull TextView txtCheckFaqs,
      @NonNull TextView txtForgotUserPass, @NonNull TextView txtHowtoRegister,
      @NonNull TextView txtNeedHelpPassword, @NonNull TextView txtNeedHelpUsername,
      @NonNull TextView txtUseMobileNumber) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.containerMain = containerMain;
    this.containerTop = containerTop;
    this.editUsername = editUsername;
    this.edtPassword = edtPassword;
    this.imgAbhiLogo = imgAbhiLogo;
    this.imgLauncher = imgLauncher;
    this.imgShowPassword = imgShowPassword;
    this.lblLoginSignup = lblLoginSignup;
    this.lblPassword = lblPassword;
    this.lblUsername = lblUsername;
    this.lblWelcomeABHI = lblWelcomeABHI;
    this.llNeedHelpBottom = llNeedHelpBottom;
    this.rlPassword = rlPassword;
    this.spnrEngHindi = spnrEngHindi;
    this.txtCheckFaqs = txtCheckFaqs;
    this.txtForgotUserPass = txtForgotUserPass;
    this.txtHowtoRegister = txtHowtoRegister;
    this.txtNeedHelpPassword = txtNeedHelpPassword;
    this.txtNeedHelpUsername = txtNeedHelpUsername;
    this.txtUseMobileNumber = txtUseMobileNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the narrowed ScrollView type rather than a plain View, which the ViewBinding
    // interface allows through a covariant return type.
    return rootView;
  }

  @NonNull
  public static ActivityUsernamePasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsernamePasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater.inflate would return the parent instead of the inflated root, and bind would
    // then search and cast the wrong view. The parent is still passed so that the root's layout
    // parameters are created from it.
    View root = inflater.inflate(R.layout.activity_username_password_login, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. A caller that passes attachToParent true with a
      // null parent gets a NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsernamePasswordLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block acts as a single exit for failures: each null lookup breaks out, which
    // skips the return, and id still holds the ID that was being looked up. For example, if
    // btn_submit exists but container_main does not, the break leaves id equal to
    // R.id.container_main.
    missingId: {
      // Assigning id before each lookup is what lets the code after the block name the failing
      // view. Moving a lookup without its assignment would report the wrong ID.
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.container_main;
      ConstraintLayout containerMain = ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

      id = R.id.container_top;
      ConstraintLayout containerTop = ViewBindings.findChildViewById(rootView, id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.edit_username;
      EditText editUsername = ViewBindings.findChildViewById(rootView, id);
      if (editUsername == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.img_abhi_logo;
      ImageView imgAbhiLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgAbhiLogo == null) {
        break missingId;
      }

      id = R.id.img_launcher;
      ImageView imgLauncher = ViewBindings.findChildViewById(rootView, id);
      if (imgLauncher == null) {
        break missingId;
      }

      id = R.id.img_show_password;
      ImageView imgShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (imgShowPassword == null) {
        break missingId;
      }

      id = R.id.lblLoginSignup;
      TextView lblLoginSignup = ViewBindings.findChildViewById(rootView, id);
      if (lblLoginSignup == null) {
        break missingId;
      }

      id = R.id.lblPassword;
      TextView lblPassword = ViewBindings.findChildViewById(rootView, id);
      if (lblPassword == null) {
        break missingId;
      }

      id = R.id.lblUsername;
      TextView lblUsername = ViewBindings.findChildViewById(rootView, id);
      if (lblUsername == null) {
        break missingId;
      }

      id = R.id.lblWelcomeABHI;
      TextView lblWelcomeABHI = ViewBindings.findChildViewById(rootView, id);
      if (lblWelcomeABHI == null) {
        break missingId;
      }

      id = R.id.llNeedHelpBottom;
      LinearLayout llNeedHelpBottom = ViewBindings.findChildViewById(rootView, id);
      if (llNeedHelpBottom == null) {
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.spnr_eng_hindi;
      Spinner spnrEngHindi = ViewBindings.findChildViewById(rootView, id);
      if (spnrEngHindi == null) {
        break missingId;
      }

      id = R.id.txt_check_faqs;
      TextView txtCheckFaqs = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckFaqs == null) {
        break missingId;
      }

      id = R.id.txtForgotUserPass;
      TextView txtForgotUserPass = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotUserPass == null) {
        break missingId;
      }

      id = R.id.txt_howto_register;
      TextView txtHowtoRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtHowtoRegister == null) {
        break missingId;
      }

      id = R.id.txtNeedHelpPassword;
      TextView txtNeedHelpPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtNeedHelpPassword == null) {
        break missingId;
      }

      id = R.id.txtNeedHelpUsername;
      TextView txtNeedHelpUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtNeedHelpUsername == null) {
        break missingId;
      }

      id = R.id.txtUseMobileNumber;
      TextView txtUseMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtUseMobileNumber == null) {
        break missingId;
      }

      // The cast runs only after all twenty-one lookups succeed, so a missing view is reported
      // before a root of the wrong type, which would throw ClassCastException here.
      return new ActivityUsernamePasswordLoginBinding((ScrollView) rootView, btnSubmit,
          containerMain, containerTop, editUsername, edtPassword, imgAbhiLogo, imgLauncher,
          imgShowPassword, lblLoginSignup, lblPassword, lblUsername, lblWelcomeABHI,
          llNeedHelpBottom, rlPassword, spnrEngHindi, txtCheckFaqs, txtForgotUserPass,
          txtHowtoRegister, txtNeedHelpPassword, txtNeedHelpUsername, txtUseMobileNumber);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows the ID's text rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
