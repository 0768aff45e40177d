/*
 * Gives typed access to the views of the R.layout.enter_otp layout: a RelativeLayout root with
 * four EditText fields, four underline views, a scroll view, a footer, three text views and an
 * included toolbar. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * every required child by id in a fixed order and calls the private constructor only when all of
 * them are found. Callers then use the public final fields and hand getRoot() to whatever hosts
 * the layout, while a missing child makes bind throw an exception that names it.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class EnterOtpBinding implements ViewBinding {
  /**
   * The inflated root view; getRoot returns it, and llMain holds the same object because bind
   * casts rootView for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtOtp1;

  @NonNull
  public final EditText edtOtp2;

  @NonNull
  public final EditText edtOtp3;

  @NonNull
  public final EditText edtOtp4;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textNext;

  /**
   * Binding of the included toolbar layout rather than a plain view. bind builds it with
   * ToolbarLayoutBinding.bind from the view found under R.ViewIds.toolbar.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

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

  /**
   * Private, so instances come only from bind, after every looked-up view has passed its null
   * check.
   */
  private EnterOtpBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtOtp1,
      @NonNull EditText edtOtp2, @NonNull EditText edtOtp3, @NonNull EditText edtOtp4,
      @NonNull LinearLayout llFooter, @NonNull RelativeLayout llMain,
      @NonNull ScrollView scrollView, @NonNull TextView textNext,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView txtOtp,
      @NonNull TextView txtResendOtp, @NonNull View viewUnderline1, @NonNull View viewUnderline2,
      @NonNull View viewUnderline3, @NonNull View viewUnderline4) {
    this.rootView = rootView;
    this.edtOtp1 = edtOtp1;
    this.edtOtp2 = edtOtp2;
    this.edtOtp3 = edtOtp3;
    this.edtOtp4 = edtOtp4;
    this.llFooter = llFooter;
    this.llMain = llMain;
    this.scrollView = scrollView;
    this.textNext = textNext;
    this.toolbar = toolbar;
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

  /**
   * Inflates with no parent and no attaching, so the root gets no LayoutParams from a parent.
   */
  @NonNull
  public static EnterOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachToRoot is false so that LayoutInflater can build
    // LayoutParams that suit it; attaching is done in the next step instead. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.enter_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterOtpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup first sets id and then breaks out of this labelled block on null, which skips
    // the return and falls through to the throw with id still naming the failed view. Checks run
    // in field order, so only the first missing view is reported. For example, if edt_otp_3 and
    // txt_otp are both absent, edt_otp_1 and edt_otp_2 pass, id becomes edt_otp_3, and the message
    // names only that view.
    missingId: {
      id = R.ViewIds.edt_otp_1;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id.
      EditText edtOtp1 = ViewBindings.findChildViewById(rootView, R.ViewIds.edt_otp_1);
      if (edtOtp1 == null) {
        break missingId;
      }

      id = R.ViewIds.edt_otp_2;
      EditText edtOtp2 = ViewBindings.findChildViewById(rootView, R.ViewIds.edt_otp_2);
      if (edtOtp2 == null) {
        break missingId;
      }

      id = R.ViewIds.edt_otp_3;
      EditText edtOtp3 = ViewBindings.findChildViewById(rootView, R.ViewIds.edt_otp_3);
      if (edtOtp3 == null) {
        break missingId;
      }

      id = R.ViewIds.edt_otp_4;
      EditText edtOtp4 = ViewBindings.findChildViewById(rootView, R.ViewIds.edt_otp_4);
      if (edtOtp4 == null) {
        break missingId;
      }

      id = R.ViewIds.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, R.ViewIds.ll_footer);
      if (llFooter == null) {
        break missingId;
      }

      // llMain is not looked up, because it is the root itself, so no id is set and no null check
      // is made. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout llMain = (RelativeLayout) rootView;

      id = R.ViewIds.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, R.ViewIds.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = R.ViewIds.text_next;
      TextView textNext = ViewBindings.findChildViewById(rootView, R.ViewIds.text_next);
      if (textNext == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      // Fetched as a plain View because it is the root of an included layout; its binding is
      // created only after the null check below passes.
      View toolbar = ViewBindings.findChildViewById(rootView, R.ViewIds.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.ViewIds.txt_otp;
      TextView txtOtp = ViewBindings.findChildViewById(rootView, R.ViewIds.txt_otp);
      if (txtOtp == null) {
        break missingId;
      }

      id = R.ViewIds.txt_resend_otp;
      TextView txtResendOtp = ViewBindings.findChildViewById(rootView, R.ViewIds.txt_resend_otp);
      if (txtResendOtp == null) {
        break missingId;
      }

      id = R.ViewIds.view_underline_1;
      View viewUnderline1 = ViewBindings.findChildViewById(rootView, R.ViewIds.view_underline_1);
      if (viewUnderline1 == null) {
        break missingId;
      }

      id = R.ViewIds.view_underline_2;
      View viewUnderline2 = ViewBindings.findChildViewById(rootView, R.ViewIds.view_underline_2);
      if (viewUnderline2 == null) {
        break missingId;
      }

      id = R.ViewIds.view_underline_3;
      View viewUnderline3 = ViewBindings.findChildViewById(rootView, R.ViewIds.view_underline_3);
      if (viewUnderline3 == null) {
        break missingId;
      }

      id = R.ViewIds.view_underline_4;
      View viewUnderline4 = ViewBindings.findChildViewById(rootView, R.ViewIds.view_underline_4);
      if (viewUnderline4 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new EnterOtpBinding((RelativeLayout) rootView, edtOtp1, edtOtp2, edtOtp3, edtOtp4,
          llFooter, llMain, scrollView, textNext, binding_toolbar, txtOtp, txtResendOtp,
          viewUnderline1, viewUnderline2, viewUnderline3, viewUnderline4);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
