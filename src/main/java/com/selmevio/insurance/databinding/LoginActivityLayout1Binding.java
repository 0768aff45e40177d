/*
 * Binds the login_activity_layout1 layout, keeping the root LinearLayout and twenty-four views
 * inside it as final fields. inflate inflates the layout detached, attaches it to the parent only
 * when asked, and hands the root to bind. bind fetches each view by id in field order, casting it
 * to the field's declared type, and calls the private constructor only after every lookup has
 * succeeded. If any view is missing, no binding is returned; bind throws a NullPointerException
 * naming the first id that was not found.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class LoginActivityLayout1Binding implements ViewBinding {
  /**
   * The root LinearLayout; llMain and getRoot() refer to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLoginBack;

  @NonNull
  public final TextView lblCreateAccount;

  @NonNull
  public final TextView lblLogin;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLogin;

  /**
   * Typed as a TextView; changing its view type in the layout means changing this field, the
   * constructor parameter and the lookup variable in bind together.
   */
  @NonNull
  public final TextView llLoginFromRegistration;

  @NonNull
  public final LinearLayout llLoginRegister;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llNeedHelpBottom;

  @NonNull
  public final LinearLayout llRegister;

  /**
   * Held as a plain LinearLayout, so the views inside it are not exposed as a nested binding and
   * must be found through this container.
   */
  @NonNull
  public final LinearLayout loginMobileLayoutInclude;

  /**
   * The binding only holds the spinner; its adapter and selection handling must be set by the
   * caller.
   */
  @NonNull
  public final Spinner spnrEngHindi;

  @NonNull
  public final LinearLayout tab;

  @NonNull
  public final TextView textWelcome1;

  @NonNull
  public final TextView txtCheckFaqs;

  @NonNull
  public final TextView txtEnglish;

  @NonNull
  public final TextView txtHaveYouRegistered;

  @NonNull
  public final TextView txtHindi;

  @NonNull
  public final TextView txtHowtoRegister;

  @NonNull
  public final TextView txtLoginWelcome1;

  @NonNull
  public final TextView txtViaMobile;

  @NonNull
  public final TextView txtViaUserName;

  /**
   * Declared as View, so whatever view type the layout uses under view_login is accepted without a
   * narrower cast.
   */
  @NonNull
  public final View viewLogin;

  @NonNull
  public final View viewRegister;

  /**
   * Private, so the only way to get an instance is through bind, which passes every view only
   * after a successful lookup.
   */
  private LoginActivityLayout1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLoginBack, @NonNull TextView lblCreateAccount,
      @NonNull TextView lblLogin, @NonNull LinearLayout llBottom, @NonNull LinearLayout llLogin,
      @NonNull TextView llLoginFromRegistration, @NonNull LinearLayout llLoginRegister,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llNeedHelpBottom,
      @NonNull LinearLayout llRegister, @NonNull LinearLayout loginMobileLayoutInclude,
      @NonNull Spinner spnrEngHindi, @NonNull LinearLayout tab, @NonNull TextView textWelcome1,
      @NonNull TextView txtCheckFaqs, @NonNull TextView txtEnglish,
      @NonNull TextView txtHaveYouRegistered, @NonNull TextView txtHindi,
      @NonNull TextView txtHowtoRegister, @NonNull TextView txtLoginWelcome1,
      @NonNull TextView txtViaMobile, @NonNull TextView txtViaUserName, @NonNull View viewLogin,
      @NonNull View viewRegister) {
    this.rootView = rootView;
    this.imgLoginBack = imgLoginBack;
    this.lblCreateAccount = lblCreateAccount;
    this.lblLogin = lblLogin;
    this.llBottom = llBottom;
    this.llLogin = llLogin;
    this.llLoginFromRegistration = llLoginFromRegistration;
    this.llLoginRegister = llLoginRegister;
    this.llMain = llMain;
    this.llNeedHelpBottom = llNeedHelpBottom;
    this.llRegister = llRegister;
    this.loginMobileLayoutInclude = loginMobileLayoutInclude;
    this.spnrEngHindi = spnrEngHindi;
    this.tab = tab;
    this.textWelcome1 = textWelcome1;
    this.txtCheckFaqs = txtCheckFaqs;
    this.txtEnglish = txtEnglish;
    this.txtHaveYouRegistered = txtHaveYouRegistered;
    this.txtHindi = txtHindi;
    this.txtHowtoRegister = txtHowtoRegister;
    this.txtLoginWelcome1 = txtLoginWelcome1;
    this.txtViaMobile = txtViaMobile;
    this.txtViaUserName = txtViaUserName;
    this.viewLogin = viewLogin;
    this.viewRegister = viewRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent provides layout params without adding the view; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.login_activity_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup share one path, so a missing view fails the same way from inflate as
    // from bind.
    return bind(root);
  }

  @NonNull
  public static LoginActivityLayout1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Labeled block: every null lookup breaks out past the return to the error code below, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.img_login_back;
      // findChildViewById searches the root's descendants and returns null when nothing matches;
      // the generic result is cast on assignment, so a view of the wrong type throws
      // ClassCastException here instead of reaching the missing-id path.
      ImageView imgLoginBack = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginBack == null) {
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

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_login_from_registration;
      // Looked up as a TextView; if the layout uses another view type under this id, the
      // assignment throws ClassCastException.
      TextView llLoginFromRegistration = ViewBindings.findChildViewById(rootView, id);
      if (llLoginFromRegistration == null) {
        break missingId;
      }

      id = R.id.ll_login_register;
      LinearLayout llLoginRegister = ViewBindings.findChildViewById(rootView, id);
      if (llLoginRegister == null) {
        break missingId;
      }

      // The root itself stands in for llMain, since the lookups search only the views below it;
      // the cast fails if the root is not a LinearLayout.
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

      id = R.id.login_mobile_layout_include;
      // The container of the included layout is fetched by its id, so the include in the layout
      // must carry this id for the lookup to succeed.
      LinearLayout loginMobileLayoutInclude = ViewBindings.findChildViewById(rootView, id);
      if (loginMobileLayoutInclude == null) {
        break missingId;
      }

      id = R.id.spnr_eng_hindi;
      Spinner spnrEngHindi = ViewBindings.findChildViewById(rootView, id);
      if (spnrEngHindi == null) {
        break missingId;
      }

      id = R.id.tab;
      LinearLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.text_welcome1;
      TextView textWelcome1 = ViewBindings.findChildViewById(rootView, id);
      if (textWelcome1 == null) {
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

      id = R.id.txt_login_welcome1;
      TextView txtLoginWelcome1 = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginWelcome1 == null) {
        break missingId;
      }

      id = R.id.txtViaMobile;
      TextView txtViaMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtViaMobile == null) {
        break missingId;
      }

      id = R.id.txtViaUserName;
      TextView txtViaUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtViaUserName == null) {
        break missingId;
      }

      id = R.id.view_login;
      // Typed as View, so only a missing id, never a view type, makes this step fail.
      View viewLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewLogin == null) {
        break missingId;
      }

      id = R.id.view_register;
      View viewRegister = ViewBindings.findChildViewById(rootView, id);
      if (viewRegister == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; two swapped views of the same
      // type would compile and bind to the wrong fields.
      return new LoginActivityLayout1Binding((LinearLayout) rootView, imgLoginBack, lblCreateAccount,
          lblLogin, llBottom, llLogin, llLoginFromRegistration, llLoginRegister, llMain,
          llNeedHelpBottom, llRegister, loginMobileLayoutInclude, spnrEngHindi, tab,
          textWelcome1, txtCheckFaqs, txtEnglish, txtHaveYouRegistered, txtHindi, txtHowtoRegister,
          txtLoginWelcome1, txtViaMobile, txtViaUserName, viewLogin, viewRegister);
    }
    // Reached only through a break; the resource name gives package:type/entry, so the message
    // names the exact view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
