/*
 * Holds typed references to the views of the login_register_layout resource, so callers can reach
 * the register form's fields, help panels and submit control without doing their own lookups. Both
 * inflate overloads create the view tree and hand it to bind. bind finds each required child by ID
 * and builds the holder in one step, and no field changes after construction. The root must be a
 * ConstraintLayout, and containerRegister is that same root object rather than a separate child.
 * If a required child is missing, binding stops with an exception naming its resource ID, so a
 * half-filled holder is never returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class LoginRegisterLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as containerRegister, because bind passes the root in
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRegisterSubmit;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so it refers to the same
   * view as getRoot().
   */
  @NonNull
  public final ConstraintLayout containerRegister;

  @NonNull
  public final EditText edtMemberId;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final ImageView imgTipId;

  @NonNull
  public final TextView lblOR;

  @NonNull
  public final LinearLayout llSendWhatsappMsg;

  @NonNull
  public final TextView txtMemNeedHelp;

  @NonNull
  public final TextView txtMembershipIdMem;

  @NonNull
  public final TextView txtMembershipIdMob;

  @NonNull
  public final TextView txtMobNeedHelp;

  @NonNull
  public final TextView txtRegisterWelcome;

  @NonNull
  public final TextView txtWelcomeDesc;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final ConstraintLayout vwHelpMemberId;

  @NonNull
  public final ConstraintLayout vwHelpMobNo;

  /**
   * Reachable only through bind, which has already checked every argument for null, so the
   * constructor just stores them.
   */
  private LoginRegisterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRegisterSubmit, @NonNull ConstraintLayout containerRegister,
      @NonNull EditText edtMemberId, @NonNull EditText edtMobile, @NonNull ImageView imgTip,
      @NonNull ImageView imgTipId, @NonNull TextView lblOR, @NonNull LinearLayout llSendWhatsappMsg,
      @NonNull TextView txtMemNeedHelp, @NonNull TextView txtMembershipIdMem,
      @NonNull TextView txtMembershipIdMob, @NonNull TextView txtMobNeedHelp,
      @NonNull TextView txtRegisterWelcome, @NonNull TextView txtWelcomeDesc, @NonNull View view1,
      @NonNull View view2, @NonNull ConstraintLayout vwHelpMemberId,
      @NonNull ConstraintLayout vwHelpMobNo) {
    this.rootView = rootView;
    this.btnRegisterSubmit = btnRegisterSubmit;
    this.containerRegister = containerRegister;
    this.edtMemberId = edtMemberId;
    this.edtMobile = edtMobile;
    this.imgTip = imgTip;
    this.imgTipId = imgTipId;
    this.lblOR = lblOR;
    this.llSendWhatsappMsg = llSendWhatsappMsg;
    this.txtMemNeedHelp = txtMemNeedHelp;
    this.txtMembershipIdMem = txtMembershipIdMem;
    this.txtMembershipIdMob = txtMembershipIdMob;
    this.txtMobNeedHelp = txtMobNeedHelp;
    this.txtRegisterWelcome = txtRegisterWelcome;
    this.txtWelcomeDesc = txtWelcomeDesc;
    this.view1 = view1;
    this.view2 = view2;
    this.vwHelpMemberId = vwHelpMemberId;
    this.vwHelpMobNo = vwHelpMobNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout's own root rather than the parent, which bind
    // needs. The parent still shapes the layout parameters, and the view is attached by hand below
    // only when asked.
    View root = inflater.inflate(R.layout.login_register_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginRegisterLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up. After a failed lookup it still holds that ID, so the message
    // below names the exact missing view.
    int id;
    // Each failed lookup breaks out of this labeled block, skips the return and falls through to
    // the exception. Lookups run in field order starting from btn_register_submit, so when several
    // views are absent only the first one checked is reported.
    missingId: {
      id = R.ViewIds.btn_register_submit;
      TextView btnRegisterSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterSubmit == null) {
        break missingId;
      }

      // No lookup here: the root is reused. A root that is not a ConstraintLayout fails this cast
      // with a ClassCastException instead of the missing-ID error.
      ConstraintLayout containerRegister = (ConstraintLayout) rootView;

      id = R.ViewIds.edt_member_id;
      EditText edtMemberId = ViewBindings.findChildViewById(rootView, id);
      if (edtMemberId == null) {
        break missingId;
      }

      id = R.ViewIds.edt_mobile;
      EditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.ViewIds.imgTip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.ViewIds.imgTipId;
      ImageView imgTipId = ViewBindings.findChildViewById(rootView, id);
      if (imgTipId == null) {
        break missingId;
      }

      id = R.ViewIds.lblOR;
      TextView lblOR = ViewBindings.findChildViewById(rootView, id);
      if (lblOR == null) {
        break missingId;
      }

      id = R.ViewIds.llSendWhatsappMsg;
      LinearLayout llSendWhatsappMsg = ViewBindings.findChildViewById(rootView, id);
      if (llSendWhatsappMsg == null) {
        break missingId;
      }

      id = R.ViewIds.txt_mem_need_help;
      TextView txtMemNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtMemNeedHelp == null) {
        break missingId;
      }

      id = R.ViewIds.txt_membership_id_mem;
      TextView txtMembershipIdMem = ViewBindings.findChildViewById(rootView, id);
      if (txtMembershipIdMem == null) {
        break missingId;
      }

      id = R.ViewIds.txt_membership_id_mob;
      TextView txtMembershipIdMob = ViewBindings.findChildViewById(rootView, id);
      if (txtMembershipIdMob == null) {
        break missingId;
      }

      id = R.ViewIds.txt_mob_need_help;
      TextView txtMobNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtMobNeedHelp == null) {
        break missingId;
      }

      id = R.ViewIds.txt_register_welcome;
      TextView txtRegisterWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterWelcome == null) {
        break missingId;
      }

      id = R.ViewIds.txt_welcome_desc;
      TextView txtWelcomeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcomeDesc == null) {
        break missingId;
      }

      id = R.ViewIds.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.ViewIds.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.ViewIds.vwHelpMemberId;
      ConstraintLayout vwHelpMemberId = ViewBindings.findChildViewById(rootView, id);
      if (vwHelpMemberId == null) {
        break missingId;
      }

      id = R.ViewIds.vwHelpMobNo;
      ConstraintLayout vwHelpMobNo = ViewBindings.findChildViewById(rootView, id);
      if (vwHelpMobNo == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded. The root is cast a second time here
      // for the rootView field, so it matches containerRegister.
      return new LoginRegisterLayoutBinding((ConstraintLayout) rootView, btnRegisterSubmit,
          containerRegister, edtMemberId, edtMobile, imgTip, imgTipId, lblOR, llSendWhatsappMsg,
          txtMemNeedHelp, txtMembershipIdMem, txtMembershipIdMob, txtMobNeedHelp,
          txtRegisterWelcome, txtWelcomeDesc, view1, view2, vwHelpMemberId, vwHelpMobNo);
    }
    // Turns the last attempted ID into its full resource name, of the form package:id/edt_mobile,
    // so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced, so callers catching
    // by type must expect this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
