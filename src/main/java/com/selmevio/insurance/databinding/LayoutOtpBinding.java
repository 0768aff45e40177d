/*
 * Binds the layout_otp hierarchy, a RelativeLayout root with these children: four EditTexts and
 * four underline views, three text labels, a dob text and two LinearLayout containers. inflate
 * creates the views from the layout resource and hands the root to bind. bind resolves fifteen
 * views: fourteen by id, plus the root itself by cast as llMain. Lookups run in a fixed order, and
 * the first missing id stops the build and ends in an exception naming it, so no partly filled
 * binding is ever returned.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class LayoutOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dob;

  /**
   * edtOtp1 to edtOtp4 and viewUnderline1 to viewUnderline4 are independent fields. This class
   * sets up no relation between one field and another, or between a field and its underline.
   */
  @NonNull
  public final EditText edtOtp1;

  @NonNull
  public final EditText edtOtp2;

  @NonNull
  public final EditText edtOtp3;

  @NonNull
  public final EditText edtOtp4;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llFooter;

  /**
   * Same object as rootView, taken by cast in bind rather than looked up by id.
   */
  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final TextView textNext;

  @NonNull
  public final TextView txtOtp;

  @NonNull
  public final TextView txtResendOtp;

  @NonNull
  public final View viewUnderline1;

  @NonNull
  public final View viewUnderline2;

  @NonNull
  public final View viewUnderline3;

  @NonNull
  public final View viewUnderline4;

  private LayoutOtpBinding(@NonNull RelativeLayout rootView, @NonNull TextView dob,
      @NonNull EditText edtOtp1, @NonNull EditText edtOtp2, @NonNull EditText edtOtp3,
      @NonNull EditText edtOtp4, @NonNull LinearLayout layout, @NonNull LinearLayout llFooter,
      @NonNull RelativeLayout llMain, @NonNull TextView textNext, @NonNull TextView txtOtp,
      @NonNull TextView txtResendOtp, @NonNull View viewUnderline1, @NonNull View viewUnderline2,
      @NonNull View viewUnderline3, @NonNull View viewUnderline4) {
    this.rootView = rootView;
    this.dob = dob;
    this.edtOtp1 = edtOtp1;
    this.edtOtp2 = edtOtp2;
    this.edtOtp3 = edtOtp3;
    this.edtOtp4 = edtOtp4;
    this.layout = layout;
    this.llFooter = llFooter;
    this.llMain = llMain;
    this.textNext = textNext;
    this.txtOtp = txtOtp;
    this.txtResendOtp = txtResendOtp;
    this.viewUnderline1 = viewUnderline1;
    this.viewUnderline2 = viewUnderline2;
    this.viewUnderline3 = viewUnderline3;
    this.viewUnderline4 = viewUnderline4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params. attachToRoot false keeps the layout's root as
    // the return value, so bind gets the RelativeLayout. Attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.dob;
      TextView dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      // The four edit texts are checked in order 1 to 4, so when several are absent the
      // lowest-numbered one is reported.
      id = R.id.edt_otp_1_;
      EditText edtOtp1 = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp1 == null) {
        break missingId;
      }

      id = R.id.edt_otp_2_;
      EditText edtOtp2 = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp2 == null) {
        break missingId;
      }

      id = R.id.edt_otp_3_;
      EditText edtOtp3 = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp3 == null) {
        break missingId;
      }

      id = R.id.edt_otp_4_;
      EditText edtOtp4 = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp4 == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      // The cast sits between lookups, so a wrong root type shows up as ClassCastException only if
      // dob through ll_footer were all found first.
      RelativeLayout llMain = (RelativeLayout) rootView;

      id = R.id.text_next;
      TextView textNext = ViewBindings.findChildViewById(rootView, id);
      if (textNext == null) {
        break missingId;
      }

      id = R.id.txt_otp;
      TextView txtOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtOtp == null) {
        break missingId;
      }

      id = R.id.txt_resend_otp;
      TextView txtResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtResendOtp == null) {
        break missingId;
      }

      id = R.id.view_underline_1;
      View viewUnderline1 = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline1 == null) {
        break missingId;
      }

      id = R.id.view_underline_2;
      View viewUnderline2 = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline2 == null) {
        break missingId;
      }

      id = R.id.view_underline_3;
      View viewUnderline3 = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline3 == null) {
        break missingId;
      }

      id = R.id.view_underline_4;
      View viewUnderline4 = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline4 == null) {
        break missingId;
      }

      // rootView is cast again for the private root, so rootView and llMain end up as the same
      // instance.
      return new LayoutOtpBinding((RelativeLayout) rootView, dob, edtOtp1, edtOtp2, edtOtp3, edtOtp4,
          layout, llFooter, llMain, textNext, txtOtp, txtResendOtp, viewUnderline1, viewUnderline2,
          viewUnderline3, viewUnderline4);
    }
    // For example, if view_underline_3 is the only absent view, id was last set to
    // R.id.view_underline_3 before the break, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
