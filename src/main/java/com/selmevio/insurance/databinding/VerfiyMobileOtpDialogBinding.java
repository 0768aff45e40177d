/*
 * Declares the data-binding holder for the verfiy_mobile_otp_dialog layout, with final typed
 * fields for the dialog's views. Because the class is abstract, only subclasses can fill those
 * fields, through the protected constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding's bind with the same id. The overloads that take no component argument supply
 * DataBindingUtil's default component.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class VerfiyMobileOtpDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView attemptFailMsg;

  @NonNull
  public final ImageView closeDilog;

  @NonNull
  public final TextView dob;

  @NonNull
  public final EditText edtOtp1;

  @NonNull
  public final EditText edtOtp2;

  @NonNull
  public final EditText edtOtp3;

  @NonNull
  public final EditText edtOtp4;

  @NonNull
  public final TextView incorrectOtp;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final TextView txtOtp;

  @NonNull
  public final TextView txtResendOtp;

  @NonNull
  public final TextView verifyOtp;

  @NonNull
  public final View viewUnderline2;

  @NonNull
  public final View viewUnderline3;

  @NonNull
  public final View viewUnderline4;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged. The view
   * arguments are then stored exactly as passed, without any checks, so each field holds whatever
   * the subclass provides.
   */
  protected VerfiyMobileOtpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attemptFailMsg, ImageView closeDilog, TextView dob, EditText edtOtp1,
      EditText edtOtp2, EditText edtOtp3, EditText edtOtp4, TextView incorrectOtp,
      LinearLayout layout, LinearLayout llFooter, ConstraintLayout llMain,
      CoordinatorLayout mainContainer, TextView txtOtp, TextView txtResendOtp, TextView verifyOtp,
      View viewUnderline2, View viewUnderline3, View viewUnderline4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attemptFailMsg = attemptFailMsg;
    this.closeDilog = closeDilog;
    this.dob = dob;
    this.edtOtp1 = edtOtp1;
    this.edtOtp2 = edtOtp2;
    this.edtOtp3 = edtOtp3;
    this.edtOtp4 = edtOtp4;
    this.incorrectOtp = incorrectOtp;
    this.layout = layout;
    this.llFooter = llFooter;
    this.llMain = llMain;
    this.mainContainer = mainContainer;
    this.txtOtp = txtOtp;
    this.txtResendOtp = txtResendOtp;
    this.verifyOtp = verifyOtp;
    this.viewUnderline2 = viewUnderline2;
    this.viewUnderline3 = viewUnderline3;
    this.viewUnderline4 = viewUnderline4;
  }

  @NonNull
  public static VerfiyMobileOtpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the component overload with the default component, so the result has no
    // parent and is not attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerfiyMobileOtpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This fills in the default component and otherwise forwards all arguments to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerfiyMobileOtpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This call and the one in the next overload are the only places where inflation names the
    // layout, so changing the layout id means changing both.
    return ViewDataBinding.<VerfiyMobileOtpDialogBinding>inflateInternal(inflater, R.layout.verfiy_mobile_otp_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VerfiyMobileOtpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This behaves like the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<VerfiyMobileOtpDialogBinding>inflateInternal(inflater, R.layout.verfiy_mobile_otp_dialog, null, false, component);
  }

  public static VerfiyMobileOtpDialogBinding bind(@NonNull View view) {
    // This binds an already-inflated view with the default component and returns the result of the
    // two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerfiyMobileOtpDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view, component and this layout id are passed to ViewDataBinding's bind, and the
    // returned binding is cast to this type. The cast assumes the view was inflated from
    // verfiy_mobile_otp_dialog.
    return (VerfiyMobileOtpDialogBinding)bind(component, view, R.layout.verfiy_mobile_otp_dialog);
  }
}
