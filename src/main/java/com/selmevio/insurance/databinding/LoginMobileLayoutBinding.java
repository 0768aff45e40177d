/*
 * Wraps the view tree of R.layout.login_mobile_layout in typed, final fields so callers reach each
 * child without repeated id lookups. Both inflate overloads build the tree without attaching it,
 * optionally add it to the given parent, and hand the root to bind. bind looks up every required
 * child by id in a fixed order and builds the object only when all of them are found. The first id
 * that is absent stops the lookups, and a NullPointerException naming that id's resource is
 * thrown. The root itself is cast to ConstraintLayout and held twice, as rootView and as
 * loginMobileLayoutId.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * Every public field is set once in the private constructor, and bind calls that constructor only
 * after each lookup has returned a non-null view, so the NonNull annotations hold for any
 * instance.
 */
public final class LoginMobileLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubmitFp1;

  @NonNull
  public final TextView btnSubmitotp;

  @NonNull
  public final CardView cardFingerprint1;

  @NonNull
  public final CheckBox chkbxKeepmeLogin1;

  @NonNull
  public final LinearLayout containerLogin1;

  @NonNull
  public final EditText edtDob;

  @NonNull
  public final EditText edtMobileNo;

  @NonNull
  public final ImageView imgFp1;

  @NonNull
  public final ImageView imgRightBrownArrow1;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView lblPassword1;

  @NonNull
  public final TextView lblUsername;

  @NonNull
  public final LinearLayout llBottom1;

  @NonNull
  public final LinearLayout llCallUs1;

  @NonNull
  public final LinearLayout llKeepmelogin1;

  @NonNull
  public final TextView llLoginFromRegistration1;

  @NonNull
  public final LinearLayout llNeedHelpBottom1;

  @NonNull
  public final ConstraintLayout loginMobileLayoutId;

  @NonNull
  public final TextView textTitle1;

  @NonNull
  public final TextView txtCheckFaqs1;

  @NonNull
  public final TextView txtForgotPassword1;

  @NonNull
  public final TextView txtHaveYouRegistered1;

  @NonNull
  public final TextView txtHowtoRegister1;

  @NonNull
  public final TextView txtKeepmeLogin1;

  @NonNull
  public final TextView txtMobNeedHelp1;

  @NonNull
  public final TextView txtShowPassword1;

  @NonNull
  public final TextView txtTap1;

  @NonNull
  public final TextView txtViaMobile;

  @NonNull
  public final TextView txtViaUserName;

  @NonNull
  public final ConstraintLayout vwHelpMobNo1;

  /**
   * Private, so bind is the only way to get an instance; the argument order must match the call at
   * the end of bind exactly, because many parameters share the TextView type and a swap would
   * still compile.
   */
  private LoginMobileLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSubmitFp1,
      @NonNull TextView btnSubmitotp, @NonNull CardView cardFingerprint1,
      @NonNull CheckBox chkbxKeepmeLogin1, @NonNull LinearLayout containerLogin1,
      @NonNull EditText edtDob, @NonNull EditText edtMobileNo, @NonNull ImageView imgFp1,
      @NonNull ImageView imgRightBrownArrow1, @NonNull ImageView imgTip,
      @NonNull LinearLayout layout1, @NonNull TextView lblPassword1, @NonNull TextView lblUsername,
      @NonNull LinearLayout llBottom1, @NonNull LinearLayout llCallUs1,
      @NonNull LinearLayout llKeepmelogin1, @NonNull TextView llLoginFromRegistration1,
      @NonNull LinearLayout llNeedHelpBottom1, @NonNull ConstraintLayout loginMobileLayoutId,
      @NonNull TextView textTitle1, @NonNull TextView txtCheckFaqs1,
      @NonNull TextView txtForgotPassword1, @NonNull TextView txtHaveYouRegistered1,
      @NonNull TextView txtHowtoRegister1, @NonNull TextView txtKeepmeLogin1,
      @NonNull TextView txtMobNeedHelp1, @NonNull TextView txtShowPassword1, @NonNull TextView txtTap1,
      @NonNull TextView txtViaMobile, @NonNull TextView txtViaUserName,
      @NonNull ConstraintLayout vwHelpMobNo1) {
    this.rootView = rootView;
    this.btnSubmitFp1 = btnSubmitFp1;
    this.btnSubmitotp = btnSubmitotp;
    this.cardFingerprint1 = cardFingerprint1;
    this.chkbxKeepmeLogin1 = chkbxKeepmeLogin1;
    this.containerLogin1 = containerLogin1;
    this.edtDob = edtDob;
    this.edtMobileNo = edtMobileNo;
    this.imgFp1 = imgFp1;
    this.imgRightBrownArrow1 = imgRightBrownArrow1;
    this.imgTip = imgTip;
    this.layout1 = layout1;
    this.lblPassword1 = lblPassword1;
    this.lblUsername = lblUsername;
    this.llBottom1 = llBottom1;
    this.llCallUs1 = llCallUs1;
    this.llKeepmelogin1 = llKeepmelogin1;
    this.llLoginFromRegistration1 = llLoginFromRegistration1;
    this.llNeedHelpBottom1 = llNeedHelpBottom1;
    this.loginMobileLayoutId = loginMobileLayoutId;
    this.textTitle1 = textTitle1;
    this.txtCheckFaqs1 = txtCheckFaqs1;
    this.txtForgotPassword1 = txtForgotPassword1;
    this.txtHaveYouRegistered1 = txtHaveYouRegistered1;
    this.txtHowtoRegister1 = txtHowtoRegister1;
    this.txtKeepmeLogin1 = txtKeepmeLogin1;
    this.txtMobNeedHelp1 = txtMobNeedHelp1;
    this.txtShowPassword1 = txtShowPassword1;
    this.txtTap1 = txtTap1;
    this.txtViaMobile = txtViaMobile;
    this.txtViaUserName = txtViaUserName;
    this.vwHelpMobNo1 = vwHelpMobNo1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginMobileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent, so the
    // caller must set them or add the view to a container that generates them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginMobileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here and done by hand below, so bind always receives the inflated root itself
    // and not the parent.
    View root = inflater.inflate(R.layout.login_mobile_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginMobileLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the error below can name the
    // exact view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block; the only way through it without
    // breaking is the return at its end, so the code after the block runs only for a missing view.
    missingId: {
      id = R.id.btn_submit_fp1;
      // Searches the descendants of rootView for the id; the result is assigned to the declared
      // type, so a view of an unexpected class throws ClassCastException here rather than a
      // missing-view error.
      TextView btnSubmitFp1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitFp1 == null) {
        break missingId;
      }

      id = R.id.btn_submitotp;
      TextView btnSubmitotp = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitotp == null) {
        break missingId;
      }

      id = R.id.card_fingerprint1;
      CardView cardFingerprint1 = ViewBindings.findChildViewById(rootView, id);
      if (cardFingerprint1 == null) {
        break missingId;
      }

      id = R.id.chkbx_keepme_login1;
      CheckBox chkbxKeepmeLogin1 = ViewBindings.findChildViewById(rootView, id);
      if (chkbxKeepmeLogin1 == null) {
        break missingId;
      }

      id = R.id.containerLogin1;
      LinearLayout containerLogin1 = ViewBindings.findChildViewById(rootView, id);
      if (containerLogin1 == null) {
        break missingId;
      }

      id = R.id.edt_dob;
      EditText edtDob = ViewBindings.findChildViewById(rootView, id);
      if (edtDob == null) {
        break missingId;
      }

      id = R.id.edt_mobile_no;
      EditText edtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNo == null) {
        break missingId;
      }

      id = R.id.img_fp1;
      ImageView imgFp1 = ViewBindings.findChildViewById(rootView, id);
      if (imgFp1 == null) {
        break missingId;
      }

      id = R.id.img_right_brown_arrow1;
      ImageView imgRightBrownArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (imgRightBrownArrow1 == null) {
        break missingId;
      }

      id = R.id.imgTip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.lblPassword1;
      TextView lblPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (lblPassword1 == null) {
        break missingId;
      }

      id = R.id.lblUsername;
      TextView lblUsername = ViewBindings.findChildViewById(rootView, id);
      if (lblUsername == null) {
        break missingId;
      }

      id = R.id.ll_bottom1;
      LinearLayout llBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (llBottom1 == null) {
        break missingId;
      }

      id = R.id.ll_call_us1;
      LinearLayout llCallUs1 = ViewBindings.findChildViewById(rootView, id);
      if (llCallUs1 == null) {
        break missingId;
      }

      id = R.id.ll_keepmelogin1;
      LinearLayout llKeepmelogin1 = ViewBindings.findChildViewById(rootView, id);
      if (llKeepmelogin1 == null) {
        break missingId;
      }

      id = R.id.ll_login_from_registration1;
      TextView llLoginFromRegistration1 = ViewBindings.findChildViewById(rootView, id);
      if (llLoginFromRegistration1 == null) {
        break missingId;
      }

      id = R.id.llNeedHelpBottom1;
      LinearLayout llNeedHelpBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (llNeedHelpBottom1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout;
      // it needs no null check because rootView is the view being searched.
      ConstraintLayout loginMobileLayoutId = (ConstraintLayout) rootView;

      id = R.id.text_title1;
      TextView textTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle1 == null) {
        break missingId;
      }

      id = R.id.txt_check_faqs1;
      TextView txtCheckFaqs1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckFaqs1 == null) {
        break missingId;
      }

      id = R.id.txt_forgot_password1;
      TextView txtForgotPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPassword1 == null) {
        break missingId;
      }

      id = R.id.txt_have_you_registered1;
      TextView txtHaveYouRegistered1 = ViewBindings.findChildViewById(rootView, id);
      if (txtHaveYouRegistered1 == null) {
        break missingId;
      }

      id = R.id.txt_howto_register1;
      TextView txtHowtoRegister1 = ViewBindings.findChildViewById(rootView, id);
      if (txtHowtoRegister1 == null) {
        break missingId;
      }

      id = R.id.txt_keepme_login1;
      TextView txtKeepmeLogin1 = ViewBindings.findChildViewById(rootView, id);
      if (txtKeepmeLogin1 == null) {
        break missingId;
      }

      id = R.id.txt_mob_need_help1;
      TextView txtMobNeedHelp1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMobNeedHelp1 == null) {
        break missingId;
      }

      id = R.id.txt_show_password1;
      TextView txtShowPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (txtShowPassword1 == null) {
        break missingId;
      }

      id = R.id.txtTap1;
      TextView txtTap1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTap1 == null) {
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

      id = R.id.vwHelpMobNo1;
      ConstraintLayout vwHelpMobNo1 = ViewBindings.findChildViewById(rootView, id);
      if (vwHelpMobNo1 == null) {
        break missingId;
      }

      // Reached only when all lookups above succeeded; the root cast is repeated here and gives
      // the same object stored as loginMobileLayoutId.
      return new LoginMobileLayoutBinding((ConstraintLayout) rootView, btnSubmitFp1, btnSubmitotp,
          cardFingerprint1, chkbxKeepmeLogin1, containerLogin1, edtDob, edtMobileNo, imgFp1,
          imgRightBrownArrow1, imgTip, layout1, lblPassword1, lblUsername, llBottom1, llCallUs1,
          llKeepmelogin1, llLoginFromRegistration1, llNeedHelpBottom1, loginMobileLayoutId,
          textTitle1, txtCheckFaqs1, txtForgotPassword1, txtHaveYouRegistered1, txtHowtoRegister1,
          txtKeepmeLogin1, txtMobNeedHelp1, txtShowPassword1, txtTap1, txtViaMobile,
          txtViaUserName, vwHelpMobNo1);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing edt_dob gives
    // the message "Missing required view with ID: " followed by the package name and
    // ":id/edt_dob".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
