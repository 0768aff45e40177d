/*
 * Binds a view tree inflated from R.layout.login_mobile_layout1, exposing its ConstraintLayout
 * root and twelve descendants found by id as typed fields. The two inflate overloads both end in
 * bind, which can also be called directly on an existing tree. bind checks each id in field order
 * and constructs the binding only when all are found. The field loginMobileLayoutId is not looked
 * up: it is the root itself, so it and getRoot return the same object.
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

public final class LoginMobileLayout1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubmitotp;

  @NonNull
  public final CheckBox chkbxKeepmeLogin1;

  @NonNull
  public final EditText edtDob;

  @NonNull
  public final EditText edtMobileNo;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final LinearLayout llKeepmelogin1;

  /**
   * Same object as rootView. There is no id search for it, so this field imposes no id requirement
   * on the root.
   */
  @NonNull
  public final ConstraintLayout loginMobileLayoutId;

  @NonNull
  public final TextView txtKeepmeLogin1;

  @NonNull
  public final TextView txtMembershipIdMem;

  @NonNull
  public final TextView txtMembershipIdMob;

  @NonNull
  public final TextView txtMobNeedHelp1;

  @NonNull
  public final TextView txtWelcomeDesc;

  @NonNull
  public final ConstraintLayout vwHelpMobNo1;

  /**
   * Private and reached only from bind after every lookup has passed. rootView and
   * loginMobileLayoutId receive the same reference.
   */
  private LoginMobileLayout1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSubmitotp, @NonNull CheckBox chkbxKeepmeLogin1,
      @NonNull EditText edtDob, @NonNull EditText edtMobileNo, @NonNull ImageView imgTip,
      @NonNull LinearLayout llKeepmelogin1, @NonNull ConstraintLayout loginMobileLayoutId,
      @NonNull TextView txtKeepmeLogin1, @NonNull TextView txtMembershipIdMem,
      @NonNull TextView txtMembershipIdMob, @NonNull TextView txtMobNeedHelp1,
      @NonNull TextView txtWelcomeDesc, @NonNull ConstraintLayout vwHelpMobNo1) {
    this.rootView = rootView;
    this.btnSubmitotp = btnSubmitotp;
    this.chkbxKeepmeLogin1 = chkbxKeepmeLogin1;
    this.edtDob = edtDob;
    this.edtMobileNo = edtMobileNo;
    this.imgTip = imgTip;
    this.llKeepmelogin1 = llKeepmelogin1;
    this.loginMobileLayoutId = loginMobileLayoutId;
    this.txtKeepmeLogin1 = txtKeepmeLogin1;
    this.txtMembershipIdMem = txtMembershipIdMem;
    this.txtMembershipIdMob = txtMembershipIdMob;
    this.txtMobNeedHelp1 = txtMobNeedHelp1;
    this.txtWelcomeDesc = txtWelcomeDesc;
    this.vwHelpMobNo1 = vwHelpMobNo1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginMobileLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginMobileLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true. parent still supplies layout params,
    // and the manual addView below keeps the value passed to bind as the inflated view.
    View root = inflater.inflate(R.layout.login_mobile_layout1, parent, false);
    // A null parent with attachToParent true fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static LoginMobileLayout1Binding bind(@NonNull View rootView) {
    int id;
    // On a miss, break leaves id at the failing value for the message built after the block.
    missingId: {
      id = R.ViewIds.btn_submitotp;
      TextView btnSubmitotp = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitotp == null) {
        break missingId;
      }

      id = R.ViewIds.chkbx_keepme_login1;
      CheckBox chkbxKeepmeLogin1 = ViewBindings.findChildViewById(rootView, id);
      if (chkbxKeepmeLogin1 == null) {
        break missingId;
      }

      id = R.ViewIds.edt_dob;
      EditText edtDob = ViewBindings.findChildViewById(rootView, id);
      if (edtDob == null) {
        break missingId;
      }

      id = R.ViewIds.edt_mobile_no;
      EditText edtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNo == null) {
        break missingId;
      }

      id = R.ViewIds.imgTip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.ViewIds.ll_keepmelogin1;
      LinearLayout llKeepmelogin1 = ViewBindings.findChildViewById(rootView, id);
      if (llKeepmelogin1 == null) {
        break missingId;
      }

      // This cast happens mid-sequence, before the remaining lookups. A root of another type
      // throws ClassCastException here, ahead of any missing-id error for the six views checked
      // later.
      ConstraintLayout loginMobileLayoutId = (ConstraintLayout) rootView;

      id = R.ViewIds.txt_keepme_login1;
      TextView txtKeepmeLogin1 = ViewBindings.findChildViewById(rootView, id);
      if (txtKeepmeLogin1 == null) {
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

      id = R.ViewIds.txt_mob_need_help1;
      TextView txtMobNeedHelp1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMobNeedHelp1 == null) {
        break missingId;
      }

      id = R.ViewIds.txt_welcome_desc;
      TextView txtWelcomeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcomeDesc == null) {
        break missingId;
      }

      id = R.ViewIds.vwHelpMobNo1;
      // vwHelpMobNo1 is a nested ConstraintLayout found by id, unlike the root alias above.
      ConstraintLayout vwHelpMobNo1 = ViewBindings.findChildViewById(rootView, id);
      if (vwHelpMobNo1 == null) {
        break missingId;
      }

      // The root is cast again here, but the same cast already succeeded for loginMobileLayoutId,
      // so this one cannot fail.
      return new LoginMobileLayout1Binding((ConstraintLayout) rootView, btnSubmitotp,
          chkbxKeepmeLogin1, edtDob, edtMobileNo, imgTip, llKeepmelogin1, loginMobileLayoutId,
          txtKeepmeLogin1, txtMembershipIdMem, txtMembershipIdMob, txtMobNeedHelp1, txtWelcomeDesc,
          vwHelpMobNo1);
    }
    // Builds the message from the last assigned id. For example, if edt_dob is absent, the break
    // happens before edt_mobile_no is assigned, so edt_dob is the id named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
