/*
 * Gives typed, non-null access to the views of the activity_verify_otp layout, whose root is a
 * ConstraintLayout. The binding holds four OTP EditTexts, underline views for the second to fourth
 * boxes, an error row, and several action TextViews. inflate builds the view tree and passes it to
 * bind. bind resolves each view by id in a fixed order and either returns a complete binding or
 * throws an exception naming the first id it could not find.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * All fields are final and set only in the private constructor, which bind calls only after every
 * lookup has returned a non-null view.
 */
public final class ActivityVerifyOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backArrow;

  /**
   * This is the same object as rootView; bind gets it by casting the root.
   */
  @NonNull
  public final ConstraintLayout containerMain;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final EditText edtOtp1;

  @NonNull
  public final EditText edtOtp2;

  @NonNull
  public final EditText edtOtp3;

  @NonNull
  public final EditText edtOtp4;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorMssg;

  @NonNull
  public final LinearLayout otpLayout;

  @NonNull
  public final TextView otpNo;

  @NonNull
  public final TextView proceed;

  @NonNull
  public final TextView sendOtp;

  @NonNull
  public final TextView skipNow;

  @NonNull
  public final TextView txtResendOtp;

  @NonNull
  public final TextView verifyAccountText;

  /**
   * Only the underlines for boxes two to four are bound here, so this class has no field for a
   * first underline.
   */
  @NonNull
  public final View viewUnderline2;

  @NonNull
  public final View viewUnderline3;

  @NonNull
  public final View viewUnderline4;

  private ActivityVerifyOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backArrow, @NonNull ConstraintLayout containerMain,
      @NonNull ImageView cross, @NonNull EditText edtOtp1, @NonNull EditText edtOtp2,
      @NonNull EditText edtOtp3, @NonNull EditText edtOtp4, @NonNull LinearLayout errorLayout,
      @NonNull TextView errorMssg, @NonNull LinearLayout otpLayout, @NonNull TextView otpNo,
      @NonNull TextView proceed, @NonNull TextView sendOtp, @NonNull TextView skipNow,
      @NonNull TextView txtResendOtp, @NonNull TextView verifyAccountText,
      @NonNull View viewUnderline2, @NonNull View viewUnderline3, @NonNull View viewUnderline4) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.containerMain = containerMain;
    this.cross = cross;
    this.edtOtp1 = edtOtp1;
    this.edtOtp2 = edtOtp2;
    this.edtOtp3 = edtOtp3;
    this.edtOtp4 = edtOtp4;
    this.errorLayout = errorLayout;
    this.errorMssg = errorMssg;
    this.otpLayout = otpLayout;
    this.otpNo = otpNo;
    this.proceed = proceed;
    this.sendOtp = sendOtp;
    this.skipNow = skipNow;
    this.txtResendOtp = txtResendOtp;
    this.verifyAccountText = verifyAccountText;
    this.viewUnderline2 = viewUnderline2;
    this.viewUnderline3 = viewUnderline3;
    this.viewUnderline4 = viewUnderline4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater create matching layout params
    // for the root; attaching is left to the caller's flag below.
    View root = inflater.inflate(R.layout.activity_verify_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOtpBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id it is about to look up into id, so a break from this labeled block
    // leaves id naming the first missing view for the code after the block.
    missingId: {
      id = R.ViewIds.back_arrow;
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent; the result is cast to ImageButton, so a view of another class with this id throws
      // ClassCastException.
      ImageButton backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      // This cast comes second, after backArrow, so a root that is not a ConstraintLayout fails
      // here with ClassCastException, before the rest of the lookups run.
      ConstraintLayout containerMain = (ConstraintLayout) rootView;

      id = R.ViewIds.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      // The OTP box ids end in an underscore, and the matching fields drop it, so the ids and
      // field names do not match exactly.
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

      id = R.ViewIds.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.ViewIds.errorMssg;
      TextView errorMssg = ViewBindings.findChildViewById(rootView, id);
      if (errorMssg == null) {
        break missingId;
      }

      id = R.ViewIds.otpLayout;
      LinearLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.ViewIds.otpNo;
      TextView otpNo = ViewBindings.findChildViewById(rootView, id);
      if (otpNo == null) {
        break missingId;
      }

      id = R.ViewIds.proceed;
      TextView proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.ViewIds.sendOtp;
      TextView sendOtp = ViewBindings.findChildViewById(rootView, id);
      if (sendOtp == null) {
        break missingId;
      }

      id = R.ViewIds.skipNow;
      TextView skipNow = ViewBindings.findChildViewById(rootView, id);
      if (skipNow == null) {
        break missingId;
      }

      id = R.ViewIds.txt_resend_otp;
      TextView txtResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtResendOtp == null) {
        break missingId;
      }

      id = R.ViewIds.verifyAccountText;
      TextView verifyAccountText = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccountText == null) {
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

      // Runs only when every lookup found its view; the root is passed as both rootView and
      // containerMain.
      return new ActivityVerifyOtpBinding((ConstraintLayout) rootView, backArrow, containerMain,
          cross, edtOtp1, edtOtp2, edtOtp3, edtOtp4, errorLayout, errorMssg, otpLayout, otpNo,
          proceed, sendOtp, skipNow, txtResendOtp, verifyAccountText, viewUnderline2,
          viewUnderline3, viewUnderline4);
    }
    // Reached only through a break; converts the numeric id stored before the failed lookup into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
