/*
 * Binds the views of the login screen layout to typed fields so that callers can reach them
 * without looking up IDs themselves. Callers use one of the inflate methods or pass an inflated
 * tree to bind, and all of these end in bind. bind looks up each required child ID in a fixed
 * order, casts each result to its declared type and passes all of them to the private constructor.
 * The first ID that cannot be found ends the lookups, and an exception names that ID, so a caller
 * never receives a binding with a null field.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * Immutable holder for one inflated login layout tree; each instance is tied to the root it was
 * built from and is only constructed through bind.
 */
public final class LoginActivityLayoutBinding implements ViewBinding {

  /**
   * Every public view field is final and assigned exactly once in the constructor, and bind passes
   * no null values, so each field is non-null for the life of the binding.
   */
  public final TextView btnSubmit;

  public final TextView btnSubmitFp;

  public final CardView cardFingerprint;

  public final CheckBox chkbxKeepmeLogin;

  public final LinearLayout containerLogin;

  public final EditText edtPassword;

  public final EditText edtUsername;

  public final ImageView imgFp;

  public final ImageView imgLoginBack;

  public final ImageView imgRightBrownArrow;

  public final ImageView imgShowPassword;

  public final TextView lblCreateAccount;

  public final TextView lblLogin;

  public final TextView lblPassword;

  public final TextView lblUsername;

  public final LinearLayout llBottom;

  public final LinearLayout llCallUs;

  public final LinearLayout llKeepmelogin;

  public final LinearLayout llLogin;

  /**
   * This field is declared as a TextView even though its name has the ll prefix shared with the
   * LinearLayout fields, so it exposes TextView methods rather than LinearLayout ones.
   */
  public final TextView llLoginFromRegistration;

  public final LinearLayout llLoginRegister;

  /**
   * Holds the same object as rootView, which bind casts directly instead of looking it up by ID,
   * so changes made through llMain also affect what getRoot returns.
   */
  public final LinearLayout llMain;

  public final LinearLayout llNeedHelpBottom;

  public final LinearLayout llRegister;

  /**
   * Spinner for the language choice; this binding only exposes it and sets no adapter or
   * selection.
   */
  public final Spinner spnrEngHindi;

  public final TextView textTitle;

  public final TextView textWelcome;

  public final TextView txtCheckFaqs;

  public final TextView txtEnglish;

  public final TextView txtForgotPassword;

  public final TextView txtForgotUsername;

  public final TextView txtHaveYouRegistered;

  public final TextView txtHindi;

  public final TextView txtHowtoRegister;

  public final TextView txtKeepmeLogin;

  public final TextView txtLoginWelcome;

  public final TextView txtShowPassword;

  public final TextView txtTap;

  /**
   * Typed as plain View, so only View members such as visibility are available without a further
   * cast.
   */
  public final View viewLogin;

  public final View viewRegister;

  /**
   * Kept private and exposed through getRoot, which satisfies the ViewBinding contract.
   */
  private final LinearLayout rootView;

  /**
   * Private so that bind is the only way to create an instance, which ensures that every argument
   * has already been checked for null.
   */
  private LoginActivityLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull TextView btnSubmitFp, @NonNull CardView cardFingerprint,
      @NonNull CheckBox chkbxKeepmeLogin, @NonNull LinearLayout containerLogin,
      @NonNull EditText edtPassword, @NonNull EditText edtUsername, @NonNull ImageView imgFp,
      @NonNull ImageView imgLoginBack, @NonNull ImageView imgRightBrownArrow,
      @NonNull ImageView imgShowPassword, @NonNull TextView lblCreateAccount,
      @NonNull TextView lblLogin, @NonNull TextView lblPassword, @NonNull TextView lblUsername,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCallUs,
      @NonNull LinearLayout llKeepmelogin, @NonNull LinearLayout llLogin,
      @NonNull TextView llLoginFromRegistration, @NonNull LinearLayout llLoginRegister,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llNeedHelpBottom,
      @NonNull LinearLayout llRegister, @NonNull Spinner spnrEngHindi,
      @NonNull TextView textTitle, @NonNull TextView textWelcome, @NonNull TextView txtCheckFaqs,
      @NonNull TextView txtEnglish, @NonNull TextView txtForgotPassword,
      @NonNull TextView txtForgotUsername, @NonNull TextView txtHaveYouRegistered,
      @NonNull TextView txtHindi, @NonNull TextView txtHowtoRegister,
      @NonNull TextView txtKeepmeLogin, @NonNull TextView txtLoginWelcome,
      @NonNull TextView txtShowPassword, @NonNull TextView txtTap, @NonNull View viewLogin,
      @NonNull View viewRegister) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnSubmitFp = btnSubmitFp;
    this.cardFingerprint = cardFingerprint;
    this.chkbxKeepmeLogin = chkbxKeepmeLogin;
    this.containerLogin = containerLogin;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
    this.imgFp = imgFp;
    this.imgLoginBack = imgLoginBack;
    this.imgRightBrownArrow = imgRightBrownArrow;
    this.imgShowPassword = imgShowPassword;
    this.lblCreateAccount = lblCreateAccount;
    this.lblLogin = lblLogin;
    this.lblPassword = lblPassword;
    this.lblUsername = lblUsername;
    this.llBottom = llBottom;
    this.llCallUs = llCallUs;
    this.llKeepmelogin = llKeepmelogin;
    this.llLogin = llLogin;
    this.llLoginFromRegistration = llLoginFromRegistration;
    this.llLoginRegister = llLoginRegister;
    this.llMain = llMain;
    this.llNeedHelpBottom = llNeedHelpBottom;
    this.llRegister = llRegister;
    this.spnrEngHindi = spnrEngHindi;
    this.textTitle = textTitle;
    this.textWelcome = textWelcome;
    this.txtCheckFaqs = txtCheckFaqs;
    this.txtEnglish = txtEnglish;
    this.txtForgotPassword = txtForgotPassword;
    this.txtForgotUsername = txtForgotUsername;
    this.txtHaveYouRegistered = txtHaveYouRegistered;
    this.txtHindi = txtHindi;
    this.txtHowtoRegister = txtHowtoRegister;
    this.txtKeepmeLogin = txtKeepmeLogin;
    this.txtLoginWelcome = txtLoginWelcome;
    this.txtShowPassword = txtShowPassword;
    this.txtTap = txtTap;
    this.viewLogin = viewLogin;
    this.viewRegister = viewRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so that LayoutInflater returns the layout root itself and not the
    // parent. The parent is still used to generate layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.login_activity_layout, parent, false);
    if (attachToParent) {
      // Adds the root to parent only after inflation, so that the value passed to bind is always
      // the layout root.
      parent.addView(root);
    }
    // Runs the same ID checks as a direct bind call, so a layout missing any required child fails
    // here with the exception that bind throws.
    return bind(root);
  }

  @NonNull
  public static LoginActivityLayoutBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so that after a break it still holds the ID that
    // failed, which is read when the error message is built.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the exception, so
    // the code needs no per-view error handling.
    missingId: {
      id = R.id.btn_submit;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // the ID is absent; the generic return type is inferred from the local variable, so a view
      // of a different type fails with a ClassCastException and not with a null.
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_submit_fp;
      TextView btnSubmitFp = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitFp == null) {
        break missingId;
      }

      id = R.id.card_fingerprint;
      CardView cardFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (cardFingerprint == null) {
        break missingId;
      }

      id = R.id.chkbx_keepme_login;
      CheckBox chkbxKeepmeLogin = ViewBindings.findChildViewById(rootView, id);
      if (chkbxKeepmeLogin == null) {
        break missingId;
      }

      // Lookups run in a fixed sequence, and the first missing view stops the rest; for example,
      // if both containerLogin and edt_password were absent, only containerLogin would be
      // reported.
      id = R.id.containerLogin;
      LinearLayout containerLogin = ViewBindings.findChildViewById(rootView, id);
      if (containerLogin == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_username;
      EditText edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.img_fp;
      ImageView imgFp = ViewBindings.findChildViewById(rootView, id);
      if (imgFp == null) {
        break missingId;
      }

      id = R.id.img_login_back;
      ImageView imgLoginBack = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginBack == null) {
        break missingId;
      }

      id = R.id.img_right_brown_arrow;
      ImageView imgRightBrownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightBrownArrow == null) {
        break missingId;
      }

      id = R.id.img_show_password;
      ImageView imgShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (imgShowPassword == null) {
        break missingId;
      }

      id = R.id.lblCreateAccount;
      TextView lblCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (lblCreateAccount == null) {
        break missingId;
      }

      id = R.id.lblLogin;
      TextView lblLogin = ViewBindings.findChildViewById(rootView, id);
      if (lblLogin == null) {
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

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_call_us;
      LinearLayout llCallUs = ViewBindings.findChildViewById(rootView, id);
      if (llCallUs == null) {
        break missingId;
      }

      id = R.id.ll_keepmelogin;
      LinearLayout llKeepmelogin = ViewBindings.findChildViewById(rootView, id);
      if (llKeepmelogin == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_login_from_registration;
      TextView llLoginFromRegistration = ViewBindings.findChildViewById(rootView, id);
      if (llLoginFromRegistration == null) {
        break missingId;
      }

      id = R.id.ll_login_register;
      LinearLayout llLoginRegister = ViewBindings.findChildViewById(rootView, id);
      if (llLoginRegister == null) {
        break missingId;
      }

      // Not looked up by ID: the root itself is used, so this cast throws a ClassCastException if
      // the layout root is not a LinearLayout. Any lookups after this point are then never
      // reached.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.llNeedHelpBottom;
      LinearLayout llNeedHelpBottom = ViewBindings.findChildViewById(rootView, id);
      if (llNeedHelpBottom == null) {
        break missingId;
      }

      id = R.id.ll_register;
      LinearLayout llRegister = ViewBindings.findChildViewById(rootView, id);
      if (llRegister == null) {
        break missingId;
      }

      // Assigning the result to a Spinner local fixes the type expected for spnr_eng_hindi; a view
      // of another type in the layout fails at this point.
      id = R.id.spnr_eng_hindi;
      Spinner spnrEngHindi = ViewBindings.findChildViewById(rootView, id);
      if (spnrEngHindi == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_welcome;
      TextView textWelcome = ViewBindings.findChildViewById(rootView, id);
      if (textWelcome == null) {
        break missingId;
      }

      id = R.id.txt_check_faqs;
      TextView txtCheckFaqs = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckFaqs == null) {
        break missingId;
      }

      id = R.id.txtEnglish;
      TextView txtEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtEnglish == null) {
        break missingId;
      }

      id = R.id.txt_forgot_password;
      TextView txtForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      id = R.id.txt_forgot_username;
      TextView txtForgotUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotUsername == null) {
        break missingId;
      }

      id = R.id.txt_have_you_registered;
      TextView txtHaveYouRegistered = ViewBindings.findChildViewById(rootView, id);
      if (txtHaveYouRegistered == null) {
        break missingId;
      }

      id = R.id.txtHindi;
      TextView txtHindi = ViewBindings.findChildViewById(rootView, id);
      if (txtHindi == null) {
        break missingId;
      }

      id = R.id.txt_howto_register;
      TextView txtHowtoRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtHowtoRegister == null) {
        break missingId;
      }

      id = R.id.txt_keepme_login;
      TextView txtKeepmeLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtKeepmeLogin == null) {
        break missingId;
      }

      id = R.id.txt_login_welcome;
      TextView txtLoginWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginWelcome == null) {
        break missingId;
      }

      id = R.id.txt_show_password;
      TextView txtShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtShowPassword == null) {
        break missingId;
      }

      id = R.id.txtTap;
      TextView txtTap = ViewBindings.findChildViewById(rootView, id);
      if (txtTap == null) {
        break missingId;
      }

      // view_login and view_register are bound as plain View, so any view class is accepted for
      // these two IDs.
      id = R.id.view_login;
      View viewLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewLogin == null) {
        break missingId;
      }

      id = R.id.view_register;
      View viewRegister = ViewBindings.findChildViewById(rootView, id);
      if (viewRegister == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; rootView is passed as the private
      // root and also as llMain.
      return new LoginActivityLayoutBinding((LinearLayout) rootView, btnSubmit, btnSubmitFp,
          cardFingerprint, chkbxKeepmeLogin, containerLogin, edtPassword, edtUsername, imgFp,
          imgLoginBack, imgRightBrownArrow, imgShowPassword, lblCreateAccount, lblLogin,
          lblPassword, lblUsername, llBottom, llCallUs, llKeepmelogin, llLogin,
          llLoginFromRegistration, llLoginRegister, llMain, llNeedHelpBottom, llRegister,
          spnrEngHindi, textTitle, textWelcome, txtCheckFaqs, txtEnglish, txtForgotPassword,
          txtForgotUsername, txtHaveYouRegistered, txtHindi, txtHowtoRegister, txtKeepmeLogin,
          txtLoginWelcome, txtShowPassword, txtTap, viewLogin, viewRegister);
    }
    // Turns the last attempted ID into its resource name, in the form package:type/entry, so the
    // message names the missing view instead of a raw integer. For example, if edt_password is
    // absent, the lookups through containerLogin succeed, id holds R.id.edt_password, and the
    // message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with a NullPointerException, so a binding is never returned partly filled.
    // Callers of inflate and bind see this exception when the layout is missing any required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
