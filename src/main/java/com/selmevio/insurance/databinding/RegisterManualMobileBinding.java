/*
 * Binds the views of the register_manual_mobile layout: an EditText for the mobile number, text
 * views, several LinearLayout containers and a highlight view. inflate builds the tree and hands
 * its root to bind. bind looks up ten children by id in a fixed order and takes one further field
 * from the root itself. It throws a NullPointerException naming the first id that is absent.
 * rootView and llRegisterMemberId end up as the same object.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class RegisterManualMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRegisterWMemberId;

  @NonNull
  public final TextView btnVerifyMobile;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final LinearLayout llCallUs;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llLoginFromRegistration;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Same object as rootView, since bind takes it from the root instead of a lookup.
   */
  @NonNull
  public final LinearLayout llRegisterMemberId;

  @NonNull
  public final TextView textMsg;

  @NonNull
  public final TextView txtMembershipId;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewEdtHighlight;

  private RegisterManualMobileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRegisterWMemberId, @NonNull TextView btnVerifyMobile,
      @NonNull EditText edtMobile, @NonNull LinearLayout llCallUs, @NonNull LinearLayout llFooter,
      @NonNull LinearLayout llLoginFromRegistration, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llRegisterMemberId, @NonNull TextView textMsg,
      @NonNull TextView txtMembershipId, @NonNull View viewEdtHighlight) {
    this.rootView = rootView;
    this.btnRegisterWMemberId = btnRegisterWMemberId;
    this.btnVerifyMobile = btnVerifyMobile;
    this.edtMobile = edtMobile;
    this.llCallUs = llCallUs;
    this.llFooter = llFooter;
    this.llLoginFromRegistration = llLoginFromRegistration;
    this.llMain = llMain;
    this.llRegisterMemberId = llRegisterMemberId;
    this.textMsg = textMsg;
    this.txtMembershipId = txtMembershipId;
    this.viewEdtHighlight = viewEdtHighlight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterManualMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterManualMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false makes inflate return this layout's root for bind. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.register_manual_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterManualMobileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id holding that lookup's id; views after it are never
    // searched.
    missingId: {
      id = R.ViewIds.btn_register_w_member_id;
      TextView btnRegisterWMemberId = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterWMemberId == null) {
        break missingId;
      }

      id = R.ViewIds.btn_verify_mobile;
      TextView btnVerifyMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyMobile == null) {
        break missingId;
      }

      id = R.ViewIds.edt_mobile;
      EditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.ViewIds.ll_call_us;
      LinearLayout llCallUs = ViewBindings.findChildViewById(rootView, id);
      if (llCallUs == null) {
        break missingId;
      }

      id = R.ViewIds.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.ViewIds.ll_login_from_registration;
      LinearLayout llLoginFromRegistration = ViewBindings.findChildViewById(rootView, id);
      if (llLoginFromRegistration == null) {
        break missingId;
      }

      id = R.ViewIds.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only
      // descendants. This runs mid-sequence: a root that is not a LinearLayout throws
      // ClassCastException after the seven earlier lookups but before text_msg is checked.
      LinearLayout llRegisterMemberId = (LinearLayout) rootView;

      id = R.ViewIds.text_msg;
      TextView textMsg = ViewBindings.findChildViewById(rootView, id);
      if (textMsg == null) {
        break missingId;
      }

      id = R.ViewIds.txt_membership_id;
      TextView txtMembershipId = ViewBindings.findChildViewById(rootView, id);
      if (txtMembershipId == null) {
        break missingId;
      }

      id = R.ViewIds.view_edt_highlight;
      // findChildViewById is generic in its return type, so with View as the target no cast can
      // fail here.
      View viewEdtHighlight = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtHighlight == null) {
        break missingId;
      }

      return new RegisterManualMobileBinding((LinearLayout) rootView, btnRegisterWMemberId,
          btnVerifyMobile, edtMobile, llCallUs, llFooter, llLoginFromRegistration, llMain,
          llRegisterMemberId, textMsg, txtMembershipId, viewEdtHighlight);
    }
    // For example, if edt_mobile is missing, the sequence stops after the two button lookups and
    // the message reports edt_mobile's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
