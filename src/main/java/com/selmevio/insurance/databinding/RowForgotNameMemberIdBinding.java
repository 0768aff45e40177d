/*
 * Declares the typed handle for the row_forgot_name_member_id layout: a ConstraintLayout root and
 * five TextViews, plus a bindable ForgotSelectMemberEntity kept in mData. Instances come from the
 * static inflate and bind overloads. The overloads without a component supply DataBindingUtil's
 * default component and defer to the deprecated Object-taking forms, which hand the layout id to
 * ViewDataBinding. setData is abstract, so the concrete subclass decides which views show the
 * entity and how it schedules a rebind.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.selmevio.insurance.login_Registration.ForgotSelectMemberEntity;

public abstract class RowForgotNameMemberIdBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView lblMemberID;

  @NonNull
  public final TextView lblMemberIDTitle;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final TextView lblUserNameTitle;

  @NonNull
  public final TextView lblUsername;

  @Bindable
  protected ForgotSelectMemberEntity mData;

  /**
   * Views arrive already located by the subclass and are kept in final fields, and the local field
   * count passes through to the superclass unchanged.
   */
  protected RowForgotNameMemberIdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, TextView lblMemberID,
      TextView lblMemberIDTitle, TextView lblName, TextView lblUserNameTitle, TextView lblUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.lblMemberID = lblMemberID;
    this.lblMemberIDTitle = lblMemberIDTitle;
    this.lblName = lblName;
    this.lblUserNameTitle = lblUserNameTitle;
    this.lblUsername = lblUsername;
  }

  public abstract void setData(@Nullable ForgotSelectMemberEntity Data);

  /**
   * Returns the entity last stored by the subclass's setData; it is null until then.
   */
  @Nullable
  public ForgotSelectMemberEntity getData() {
    return mData;
  }

  @NonNull
  public static RowForgotNameMemberIdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowForgotNameMemberIdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root, which this overload requires to be
    // non-null.
    return ViewDataBinding.<RowForgotNameMemberIdBinding>inflateInternal(inflater, R.layout.row_forgot_name_member_id, root, attachToRoot, component);
  }

  @NonNull
  public static RowForgotNameMemberIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowForgotNameMemberIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row is returned detached, for the caller to add.
    return ViewDataBinding.<RowForgotNameMemberIdBinding>inflateInternal(inflater, R.layout.row_forgot_name_member_id, null, false, component);
  }

  public static RowForgotNameMemberIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static RowForgotNameMemberIdBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of a row_forgot_name_member_id layout before casting.
    return (RowForgotNameMemberIdBinding)bind(component, view, R.layout.row_forgot_name_member_id);
  }
}
