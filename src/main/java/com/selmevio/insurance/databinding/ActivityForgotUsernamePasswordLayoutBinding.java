/*
 * Gives typed, final references to the views of the activity_forgot_username_password_layout
 * resource, so callers avoid repeated id lookups. Callers either inflate, which inflates the
 * layout and passes the new tree to bind, or call bind directly on a tree that is already
 * inflated. bind looks up each id in a fixed order, wraps the included submit section in its own
 * LayoutSubmitBinding, and hands every result to the private constructor. The first id that cannot
 * be found stops the work with a NullPointerException naming that id. The binding holds no state
 * beyond the references it captures, so it is only as valid as the view tree it was built from.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityForgotUsernamePasswordLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; llMain holds the same object, because bind
   * assigns the root to both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtMobileMemberId;

  @NonNull
  public final EditText edtMobileNo;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final ImageView imgTipId;

  /**
   * Holds a nested binding rather than the raw included View, so the submit section's children are
   * reached through includeSubmit's own fields.
   */
  @NonNull
  public final LayoutSubmitBinding includeSubmit;

  @NonNull
  public final TextView lblMobileNo;

  @NonNull
  public final TextView lblNeedHelp;

  @NonNull
  public final TextView lblPleaseEnter;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblTitleSmall;

  /**
   * Not looked up by id: bind stores the root itself here, so llMain and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final LinearLayout llSendWhatsappMsg;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMemberId;

  @NonNull
  public final RadioButton radioMobileNo;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final ConstraintLayout vwHelpMemberId;

  @NonNull
  public final ConstraintLayout vwHelpMobNo;

  private ActivityForgotUsernamePasswordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtMobileMemberId, @NonNull EditText edtMobileNo, @NonNull ImageView imgBack,
      @NonNull ImageView imgTip, @NonNull ImageView imgTipId,
      @NonNull LayoutSubmitBinding includeSubmit, @NonNull TextView lblMobileNo,
      @NonNull TextView lblNeedHelp, @NonNull TextView lblPleaseEnter, @NonNull TextView lblTitle,
      @NonNull TextView lblTitleSmall, @NonNull ConstraintLayout llMain,
      @NonNull LinearLayout llSendWhatsappMsg, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioMemberId, @NonNull RadioButton radioMobileNo, @NonNull View view,
      @NonNull View view1, @NonNull ConstraintLayout vwHelpMemberId,
      @NonNull ConstraintLayout vwHelpMobNo) {
    this.rootView = rootView;
    this.edtMobileMemberId = edtMobileMemberId;
    this.edtMobileNo = edtMobileNo;
    this.imgBack = imgBack;
    this.imgTip = imgTip;
    this.imgTipId = imgTipId;
    this.includeSubmit = includeSubmit;
    this.lblMobileNo = lblMobileNo;
    this.lblNeedHelp = lblNeedHelp;
    this.lblPleaseEnter = lblPleaseEnter;
    this.lblTitle = lblTitle;
    this.lblTitleSmall = lblTitleSmall;
    this.llMain = llMain;
    this.llSendWhatsappMsg = llSendWhatsappMsg;
    this.radioGroup = radioGroup;
    this.radioMemberId = radioMemberId;
    this.radioMobileNo = radioMobileNo;
    this.view = view;
    this.view1 = view1;
    this.vwHelpMemberId = vwHelpMemberId;
    this.vwHelpMobNo = vwHelpMobNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotUsernamePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotUsernamePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns the parent rather than the layout root when it attaches, so
    // attachment is done by hand here to keep the root for bind. A parent passed with false still
    // supplies layout params. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_forgot_username_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast for llMain and for the constructor; any
   * other root type throws ClassCastException, but only after the earlier lookups have already
   * run.
   */
  @NonNull
  public static ActivityForgotUsernamePasswordLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break leaves this block with id still holding the id that failed, skipping the return and
    // reaching the throw below. Example: if lblTitle is absent, the first nine lookups succeed, id
    // is R.ViewIds.lblTitle, and the exception names that resource.
    missingId: {
      id = R.ViewIds.edtMobileMemberId;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view of another class under this id throws ClassCastException rather than reaching the
      // null check.
      EditText edtMobileMemberId = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileMemberId == null) {
        break missingId;
      }

      id = R.ViewIds.edtMobileNo;
      EditText edtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNo == null) {
        break missingId;
      }

      id = R.ViewIds.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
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

      id = R.ViewIds.include_submit;
      // Only nullness is checked here; the view is then passed to LayoutSubmitBinding.bind, and
      // the field stores that binding instead of the View.
      View includeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (includeSubmit == null) {
        break missingId;
      }
      LayoutSubmitBinding binding_includeSubmit = LayoutSubmitBinding.bind(includeSubmit);

      id = R.ViewIds.lblMobileNo;
      TextView lblMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (lblMobileNo == null) {
        break missingId;
      }

      id = R.ViewIds.lblNeedHelp;
      TextView lblNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (lblNeedHelp == null) {
        break missingId;
      }

      id = R.ViewIds.lblPleaseEnter;
      TextView lblPleaseEnter = ViewBindings.findChildViewById(rootView, id);
      if (lblPleaseEnter == null) {
        break missingId;
      }

      id = R.ViewIds.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.ViewIds.lblTitleSmall;
      TextView lblTitleSmall = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleSmall == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is the view being bound; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      id = R.ViewIds.llSendWhatsappMsg;
      LinearLayout llSendWhatsappMsg = ViewBindings.findChildViewById(rootView, id);
      if (llSendWhatsappMsg == null) {
        break missingId;
      }

      id = R.ViewIds.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.ViewIds.radioMemberId;
      RadioButton radioMemberId = ViewBindings.findChildViewById(rootView, id);
      if (radioMemberId == null) {
        break missingId;
      }

      id = R.ViewIds.radioMobileNo;
      RadioButton radioMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (radioMobileNo == null) {
        break missingId;
      }

      id = R.ViewIds.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.ViewIds.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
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

      // Reached only when every lookup above returned non-null.
      return new ActivityForgotUsernamePasswordLayoutBinding((ConstraintLayout) rootView,
          edtMobileMemberId, edtMobileNo, imgBack, imgTip, imgTipId, binding_includeSubmit,
          lblMobileNo, lblNeedHelp, lblPleaseEnter, lblTitle, lblTitleSmall, llMain,
          llSendWhatsappMsg, radioGroup, radioMemberId, radioMobileNo, view, view1, vwHelpMemberId,
          vwHelpMobNo);
    }
    // id holds the last id tried, so getResourceName gives the full resource name of the missing
    // view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
