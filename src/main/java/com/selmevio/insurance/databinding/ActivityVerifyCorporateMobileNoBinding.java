/*
 * Gives typed, non-null access to the views of the activity_verify_corporate_mobile_no layout,
 * whose root is a LinearLayout. The binding holds a mobile-number field, four single-box OTP
 * EditTexts each with an underline View, and the labels and buttons around them. inflate builds
 * the tree and hands it to bind. bind resolves every view by id in declaration order and returns a
 * binding only if all of them are found. Otherwise it throws an exception naming the first missing
 * id, so callers never receive a binding with a null field.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * Every public field is final and set once in the private constructor, so the references stay
 * fixed for the lifetime of the instance.
 */
public final class ActivityVerifyCorporateMobileNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backArrow;

  @NonNull
  public final EditText editMobileNo;

  @NonNull
  public final EditText edtOTP1;

  @NonNull
  public final EditText edtOTP2;

  @NonNull
  public final EditText edtOTP3;

  @NonNull
  public final EditText edtOTP4;

  @NonNull
  public final LinearLayout layoutEditOtp;

  @NonNull
  public final LinearLayout layoutSubmitOtp;

  @NonNull
  public final TextView lblTitle;

  /**
   * This is the same object as rootView; bind gets it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtBtnGetOtp;

  /**
   * This is declared as a Button while the other txt-prefixed views are TextViews, so the layout's
   * view with this id must be a Button or bind throws ClassCastException.
   */
  @NonNull
  public final Button txtBtnSubmit;

  @NonNull
  public final TextView txtEnterOtp;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtOtp;

  @NonNull
  public final TextView txtResendOtp;

  /**
   * viewUnderline1 to viewUnderline4 are plain Views, so bind checks only that each one exists,
   * not what class it is.
   */
  @NonNull
  public final View viewUnderline1;

  @NonNull
  public final View viewUnderline2;

  @NonNull
  public final View viewUnderline3;

  @NonNull
  public final View viewUnderline4;

  private ActivityVerifyCorporateMobileNoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backArrow, @NonNull EditText editMobileNo, @NonNull EditText edtOTP1,
      @NonNull EditText edtOTP2, @NonNull EditText edtOTP3, @NonNull EditText edtOTP4,
      @NonNull LinearLayout layoutEditOtp, @NonNull LinearLayout layoutSubmitOtp,
      @NonNull TextView lblTitle, @NonNull LinearLayout llMain, @NonNull TextView txtBtnGetOtp,
      @NonNull Button txtBtnSubmit, @NonNull TextView txtEnterOtp, @NonNull TextView txtMobileNo,
      @NonNull TextView txtOtp, @NonNull TextView txtResendOtp,
      @NonNull View viewUnderline1, @NonNull View viewUnderline2, @NonNull View viewUnderline3,
      @NonNull View viewUnderline4) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.editMobileNo = editMobileNo;
    this.edtOTP1 = edtOTP1;
    this.edtOTP2 = edtOTP2;
    this.edtOTP3 = edtOTP3;
    this.edtOTP4 = edtOTP4;
    this.layoutEditOtp = layoutEditOtp;
    this.layoutSubmitOtp = layoutSubmitOtp;
    this.lblTitle = lblTitle;
    this.llMain = llMain;
    this.txtBtnGetOtp = txtBtnGetOtp;
    this.txtBtnSubmit = txtBtnSubmit;
    this.txtEnterOtp = txtEnterOtp;
    this.txtMobileNo = txtMobileNo;
    this.txtOtp = txtOtp;
    this.txtResendOtp = txtResendOtp;
    this.viewUnderline1 = viewUnderline1;
    this.viewUnderline2 = viewUnderline2;
    this.viewUnderline3 = viewUnderline3;
    this.viewUnderline4 = viewUnderline4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCorporateMobileNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no layout params from a container
    // and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCorporateMobileNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent but passing false lets the inflater build layout params for the root, while
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_verify_corporate_mobile_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCorporateMobileNoBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the view about to be looked up, so any break leaves id
    // holding the first missing view and the code after the block can report it.
    missingId: {
      id = R.ViewIds.backArrow;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id; the generic result is then cast to the declared type.
      ImageButton backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.ViewIds.editMobileNo;
      EditText editMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (editMobileNo == null) {
        break missingId;
      }

      id = R.ViewIds.edtOTP1;
      EditText edtOTP1 = ViewBindings.findChildViewById(rootView, id);
      if (edtOTP1 == null) {
        break missingId;
      }

      id = R.ViewIds.edtOTP2;
      EditText edtOTP2 = ViewBindings.findChildViewById(rootView, id);
      if (edtOTP2 == null) {
        break missingId;
      }

      id = R.ViewIds.edtOTP3;
      EditText edtOTP3 = ViewBindings.findChildViewById(rootView, id);
      if (edtOTP3 == null) {
        break missingId;
      }

      id = R.ViewIds.edtOTP4;
      EditText edtOTP4 = ViewBindings.findChildViewById(rootView, id);
      if (edtOTP4 == null) {
        break missingId;
      }

      id = R.ViewIds.layoutEditOtp;
      LinearLayout layoutEditOtp = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditOtp == null) {
        break missingId;
      }

      id = R.ViewIds.layoutSubmitOtp;
      LinearLayout layoutSubmitOtp = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubmitOtp == null) {
        break missingId;
      }

      id = R.ViewIds.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // The root doubles as llMain; a root that is not a LinearLayout throws ClassCastException
      // here, before any later lookup runs.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.ViewIds.txtBtnGetOtp;
      TextView txtBtnGetOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnGetOtp == null) {
        break missingId;
      }

      id = R.ViewIds.txtBtnSubmit;
      Button txtBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnSubmit == null) {
        break missingId;
      }

      id = R.ViewIds.txtEnterOtp;
      TextView txtEnterOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtEnterOtp == null) {
        break missingId;
      }

      id = R.ViewIds.txtMobileNo;
      TextView txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.ViewIds.txtOtp;
      TextView txtOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtOtp == null) {
        break missingId;
      }

      id = R.ViewIds.txtResendOtp;
      TextView txtResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtResendOtp == null) {
        break missingId;
      }

      // The underline ids use underscores while the fields are camel case, so renaming an id in
      // the layout changes this constant but not the field name.
      id = R.ViewIds.view_underline_1;
      View viewUnderline1 = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline1 == null) {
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

      // Runs only after all lookups succeed; the root is passed twice, once as rootView and once
      // as llMain.
      return new ActivityVerifyCorporateMobileNoBinding((LinearLayout) rootView, backArrow,
          editMobileNo, edtOTP1, edtOTP2, edtOTP3, edtOTP4, layoutEditOtp, layoutSubmitOtp,
          lblTitle, llMain, txtBtnGetOtp, txtBtnSubmit, txtEnterOtp, txtMobileNo, txtOtp,
          txtResendOtp, viewUnderline1, viewUnderline2, viewUnderline3, viewUnderline4);
    }
    // Reached only by a break; getResourceName turns the stored numeric id into its full resource
    // name, for example package:id/edtOTP3 when the third OTP box is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
