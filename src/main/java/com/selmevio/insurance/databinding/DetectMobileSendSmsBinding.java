/*
 * Binds the detect_mobile_send_sms layout to 15 final, non-null view fields plus its LinearLayout
 * root. Both inflate methods inflate the layout and hand the root to bind, which looks up the 15
 * IDs one after another. At the first ID that is not found it throws a NullPointerException
 * carrying that ID's resource name. Only a full set of successful lookups reaches the private
 * constructor, so callers holding an instance can use every field without null checks.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class DetectMobileSendSmsBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout after all lookups succeed; it is not one of the
   * 15 children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDetectNo;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llFailure;

  @NonNull
  public final LinearLayout llSendSms;

  /**
   * The views found under mobile_progress and sms_progress must be ProgressBar or a subclass, or
   * the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ProgressBar mobileProgress;

  @NonNull
  public final ImageView mobileSuccessImg;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final ProgressBar smsProgress;

  @NonNull
  public final ImageView smsSuccessImg;

  @NonNull
  public final TextView smsText;

  @NonNull
  public final TextView textClose;

  @NonNull
  public final TextView textManually;

  @NonNull
  public final TextView textMemberId;

  @NonNull
  public final TextView txtEmailUs;

  @NonNull
  public final TextView txtHeader;

  /**
   * Arguments must follow this order in bind's return call; several parameters share a type (four
   * LinearLayout, two ProgressBar, two ImageView, seven TextView), so a swap would compile and
   * bind views to the wrong fields.
   */
  private DetectMobileSendSmsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDetectNo, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llFailure, @NonNull LinearLayout llSendSms,
      @NonNull ProgressBar mobileProgress, @NonNull ImageView mobileSuccessImg,
      @NonNull TextView mobileText, @NonNull ProgressBar smsProgress,
      @NonNull ImageView smsSuccessImg, @NonNull TextView smsText, @NonNull TextView textClose,
      @NonNull TextView textManually, @NonNull TextView textMemberId, @NonNull TextView txtEmailUs,
      @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.llDetectNo = llDetectNo;
    this.llEmail = llEmail;
    this.llFailure = llFailure;
    this.llSendSms = llSendSms;
    this.mobileProgress = mobileProgress;
    this.mobileSuccessImg = mobileSuccessImg;
    this.mobileText = mobileText;
    this.smsProgress = smsProgress;
    this.smsSuccessImg = smsSuccessImg;
    this.smsText = smsText;
    this.textClose = textClose;
    this.textManually = textManually;
    this.textMemberId = textMemberId;
    this.txtEmailUs = txtEmailUs;
    this.txtHeader = txtHeader;
  }

  /**
   * Returns the LinearLayout root; the return type narrows ViewBinding's View so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated detached and without parent layout parameters; the
   * caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static DetectMobileSendSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetectMobileSendSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detect_mobile_send_sms, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so if a view is missing the exception is thrown with the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static DetectMobileSendSmsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // With text_close (11th) and txt_header (15th) both absent, the break at text_close ends the
      // search, so the message names text_close only.
      id = R.ViewIds.ll_detect_no;
      LinearLayout llDetectNo = ViewBindings.findChildViewById(rootView, id);
      if (llDetectNo == null) {
        break missingId;
      }

      id = R.ViewIds.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.ViewIds.ll_failure;
      LinearLayout llFailure = ViewBindings.findChildViewById(rootView, id);
      if (llFailure == null) {
        break missingId;
      }

      id = R.ViewIds.ll_send_sms;
      LinearLayout llSendSms = ViewBindings.findChildViewById(rootView, id);
      if (llSendSms == null) {
        break missingId;
      }

      id = R.ViewIds.mobile_progress;
      ProgressBar mobileProgress = ViewBindings.findChildViewById(rootView, id);
      if (mobileProgress == null) {
        break missingId;
      }

      id = R.ViewIds.mobile_success_img;
      ImageView mobileSuccessImg = ViewBindings.findChildViewById(rootView, id);
      if (mobileSuccessImg == null) {
        break missingId;
      }

      id = R.ViewIds.mobile_text;
      TextView mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }

      id = R.ViewIds.sms_progress;
      ProgressBar smsProgress = ViewBindings.findChildViewById(rootView, id);
      if (smsProgress == null) {
        break missingId;
      }

      id = R.ViewIds.sms_success_img;
      ImageView smsSuccessImg = ViewBindings.findChildViewById(rootView, id);
      if (smsSuccessImg == null) {
        break missingId;
      }

      id = R.ViewIds.sms_text;
      TextView smsText = ViewBindings.findChildViewById(rootView, id);
      if (smsText == null) {
        break missingId;
      }

      id = R.ViewIds.text_close;
      TextView textClose = ViewBindings.findChildViewById(rootView, id);
      if (textClose == null) {
        break missingId;
      }

      id = R.ViewIds.text_manually;
      TextView textManually = ViewBindings.findChildViewById(rootView, id);
      if (textManually == null) {
        break missingId;
      }

      id = R.ViewIds.text_member_id;
      TextView textMemberId = ViewBindings.findChildViewById(rootView, id);
      if (textMemberId == null) {
        break missingId;
      }

      id = R.ViewIds.txt_email_us;
      TextView txtEmailUs = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailUs == null) {
        break missingId;
      }

      id = R.ViewIds.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // The cast of rootView happens only here, so a root that is not a LinearLayout throws
      // ClassCastException even though every lookup passed.
      return new DetectMobileSendSmsBinding((LinearLayout) rootView, llDetectNo, llEmail, llFailure,
          llSendSms, mobileProgress, mobileSuccessImg, mobileText, smsProgress, smsSuccessImg,
          smsText, textClose, textManually, textMemberId, txtEmailUs, txtHeader);
    }
    // Converts the numeric ID to its package:type/entry name through the root's resources, so the
    // message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
