/*
 * Binds the views of the activity_noise_verify_otp layout to typed, final fields so callers can
 * reach them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate overloads, both of which end in bind, or pass an existing root View straight to bind.
 * bind resolves every required id under the root in a fixed order and stops at the first one that
 * is absent, throwing with that id's resource name. Only when all are found does it call the
 * private constructor. The resulting object holds no other state and never re-queries the
 * hierarchy, so its fields stay tied to the views present when bind ran.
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
import com.google.android.material.card.MaterialCardView;

public final class ActivityNoiseVerifyOtpBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; bind passes the same cast object here and as containerMain, so
   * both references point to one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout containerBackArrow;

  @NonNull
  public final MaterialCardView containerError;

  /**
   * Not found by id: it is the root view itself, so changing this view's properties also changes
   * the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout containerMain;

  @NonNull
  public final LinearLayout containerMobileNo;

  @NonNull
  public final LinearLayout containerResendOtp;

  @NonNull
  public final LinearLayout containerTandC;

  @NonNull
  public final EditText edtOtp1;

  @NonNull
  public final EditText edtOtp2;

  @NonNull
  public final EditText edtOtp3;

  @NonNull
  public final EditText edtOtp4;

  @NonNull
  public final TextView mobileNo;

  @NonNull
  public final LinearLayout otpLayout;

  @NonNull
  public final TextView proceed;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtResendOtp;

  @NonNull
  public final TextView txtResendOtpTimer;

  @NonNull
  public final TextView txtTermAndConditions;

  @NonNull
  public final TextView verifyMobileNumberText;

  @NonNull
  public final View viewUnderline2;

  @NonNull
  public final View viewUnderline3;

  @NonNull
  public final View viewUnderline4;

  /**
   * Only stores views that bind has already resolved; being private, every instance comes from
   * bind, which checks each looked-up view for null before calling it.
   */
  private ActivityNoiseVerifyOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull CheckBox checkbox,
      @NonNull LinearLayout containerBackArrow, @NonNull MaterialCardView containerError,
      @NonNull ConstraintLayout containerMain, @NonNull LinearLayout containerMobileNo,
      @NonNull LinearLayout containerResendOtp, @NonNull LinearLayout containerTandC,
      @NonNull EditText edtOtp1, @NonNull EditText edtOtp2, @NonNull EditText edtOtp3,
      @NonNull EditText edtOtp4, @NonNull TextView mobileNo, @NonNull LinearLayout otpLayout,
      @NonNull TextView proceed, @NonNull TextView txtError, @NonNull TextView txtResendOtp,
      @NonNull TextView txtResendOtpTimer, @NonNull TextView txtTermAndConditions,
      @NonNull TextView verifyMobileNumberText, @NonNull View viewUnderline2,
      @NonNull View viewUnderline3, @NonNull View viewUnderline4) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.checkbox = checkbox;
    this.containerBackArrow = containerBackArrow;
    this.containerError = containerError;
    this.containerMain = containerMain;
    this.containerMobileNo = containerMobileNo;
    this.containerResendOtp = containerResendOtp;
    this.containerTandC = containerTandC;
    this.edtOtp1 = edtOtp1;
    this.edtOtp2 = edtOtp2;
    this.edtOtp3 = edtOtp3;
    this.edtOtp4 = edtOtp4;
    this.mobileNo = mobileNo;
    this.otpLayout = otpLayout;
    this.proceed = proceed;
    this.txtError = txtError;
    this.txtResendOtp = txtResendOtp;
    this.txtResendOtpTimer = txtResendOtpTimer;
    this.txtTermAndConditions = txtTermAndConditions;
    this.verifyMobileNumberText = verifyMobileNumberText;
    this.viewUnderline2 = viewUnderline2;
    this.viewUnderline3 = viewUnderline3;
    this.viewUnderline4 = viewUnderline4;
  }

  /**
   * Satisfies ViewBinding by returning the root ConstraintLayout stored at construction, not a
   * fresh lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes get no container to build params
   * from and the view is not attached anywhere; the caller must add it to a window or view group
   * itself.
   */
  @NonNull
  public static ActivityNoiseVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoiseVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; parent only supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_noise_verify_otp, parent, false);
    // Attaching by hand keeps root as the value passed to bind; parent must be non-null whenever
    // attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere too, as long as its root is a ConstraintLayout and every
   * listed id exists beneath it.
   */
  @NonNull
  public static ActivityNoiseVerifyOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any break out of this labelled block skips the constructor call and falls through to the
    // throw below, with id holding the first id that failed; for example, if back_arrow is found
    // but checkbox is not, the message names checkbox and no later id is checked.
    missingId: {
      id = R.ViewIds.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.ViewIds.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.ViewIds.containerBackArrow;
      LinearLayout containerBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (containerBackArrow == null) {
        break missingId;
      }

      id = R.ViewIds.containerError;
      MaterialCardView containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a ConstraintLayout throws ClassCastException
      // here, after the first four ids but before the remaining ones are checked.
      ConstraintLayout containerMain = (ConstraintLayout) rootView;

      id = R.ViewIds.containerMobileNo;
      LinearLayout containerMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (containerMobileNo == null) {
        break missingId;
      }

      id = R.ViewIds.containerResendOtp;
      LinearLayout containerResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (containerResendOtp == null) {
        break missingId;
      }

      id = R.ViewIds.containerTandC;
      LinearLayout containerTandC = ViewBindings.findChildViewById(rootView, id);
      if (containerTandC == null) {
        break missingId;
      }

      id = R.ViewIds.edt_otp_1_;
      EditText edtOtp1 = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp1 == null) {
        break missingId;
      }

      id = R.ViewIds.edt_otp_2_;
      EditText edtOtp2 = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp2 == null) {
        break missingId;
      }

      id = R.ViewIds.edt_otp_3_;
      EditText edtOtp3 = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp3 == null) {
        break missingId;
      }

      id = R.ViewIds.edt_otp_4_;
      EditText edtOtp4 = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp4 == null) {
        break missingId;
      }

      id = R.ViewIds.mobileNo;
      TextView mobileNo = ViewBindings.findChildViewById(rootView, id);
      if (mobileNo == null) {
        break missingId;
      }

      id = R.ViewIds.otpLayout;
      LinearLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.ViewIds.proceed;
      TextView proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.ViewIds.txtError;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.ViewIds.txtResendOtp;
      TextView txtResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtResendOtp == null) {
        break missingId;
      }

      id = R.ViewIds.txtResendOtpTimer;
      TextView txtResendOtpTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtResendOtpTimer == null) {
        break missingId;
      }

      id = R.ViewIds.txtTermAndConditions;
      TextView txtTermAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtTermAndConditions == null) {
        break missingId;
      }

      id = R.ViewIds.verifyMobileNumberText;
      TextView verifyMobileNumberText = ViewBindings.findChildViewById(rootView, id);
      if (verifyMobileNumberText == null) {
        break missingId;
      }

      id = R.ViewIds.view_underline_2;
      View viewUnderline2 = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline2 == null) {
        break missingId;
      }

      id = R.ViewIds.view_underline_3;
      View viewUnderline3 = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline3 == null) {
        break missingId;
      }

      id = R.ViewIds.view_underline_4;
      View viewUnderline4 = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline4 == null) {
        break missingId;
      }

      // Reached only when all 22 id lookups succeeded; rootView is cast again here and is the same
      // object already held in containerMain.
      return new ActivityNoiseVerifyOtpBinding((ConstraintLayout) rootView, backArrow, checkbox,
          containerBackArrow, containerError, containerMain, containerMobileNo, containerResendOtp,
          containerTandC, edtOtp1, edtOtp2, edtOtp3, edtOtp4, mobileNo, otpLayout, proceed,
          txtError, txtResendOtp, txtResendOtpTimer, txtTermAndConditions, verifyMobileNumberText,
          viewUnderline2, viewUnderline3, viewUnderline4);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message
    // identifies the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a fully populated binding or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
