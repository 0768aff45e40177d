/*
 * Declares the views and bindable data of the select-member row and offers static ways to inflate
 * the layout or attach to a view. The four view fields are final and are set once by the
 * constructor from views the concrete subclass finds. mData holds the ForgotSelectMemberEntity; it
 * is read through getData and changed only through the subclass's setData. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads, which create the binding for R.layout.row_forgot_select_member.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.selmevio.insurance.login_Registration.ForgotSelectMemberEntity;

public abstract class RowForgotSelectMemberBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView lblMemberID;

  @NonNull
  public final TextView lblMemberIDTitle;

  @NonNull
  public final RadioButton radName;

  @Bindable
  protected ForgotSelectMemberEntity mData;

  protected RowForgotSelectMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView lblMemberID, TextView lblMemberIDTitle,
      RadioButton radName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.lblMemberID = lblMemberID;
    this.lblMemberIDTitle = lblMemberIDTitle;
    this.radName = radName;
  }

  /**
   * Abstract because the rebinding work, setting dirty bits and requesting a rebind, lives in the
   * subclass.
   */
  public abstract void setData(@Nullable ForgotSelectMemberEntity Data);

  @Nullable
  public ForgotSelectMemberEntity getData() {
    return mData;
  }

  @NonNull
  public static RowForgotSelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowForgotSelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowForgotSelectMemberBinding>inflateInternal(inflater, R.layout.row_forgot_select_member, root, attachToRoot, component);
  }

  @NonNull
  public static RowForgotSelectMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowForgotSelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with a null root and attachToRoot false, so the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<RowForgotSelectMemberBinding>inflateInternal(inflater, R.layout.row_forgot_select_member, null, false, component);
  }

  public static RowForgotSelectMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowForgotSelectMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowForgotSelectMemberBinding)bind(component, view, R.layout.row_forgot_select_member);
  }
}
