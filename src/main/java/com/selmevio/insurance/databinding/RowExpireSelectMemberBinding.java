/*
 * Declares the typed handle for the row_expire_select_member layout: six views exposed as final
 * fields, plus the bindable mData entity that a concrete subclass renders. Instances come from the
 * static inflate and bind overloads. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated Object-taking forms, which hand the layout id to
 * ViewDataBinding. setData is abstract so the subclass can mark its own dirty state and request a
 * rebind, while getData returns the last entity stored.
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
import com.selmevio.insurance.login_Registration.ExpireSelectMemberEntity;

public abstract class RowExpireSelectMemberBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView lblAlreadyRegister;

  @NonNull
  public final TextView lblMemberID;

  @NonNull
  public final TextView lblMemberIDTitle;

  @NonNull
  public final TextView lblRegisterNo;

  @NonNull
  public final TextView lblRegisterNoTitle;

  @NonNull
  public final RadioButton radName;

  @Bindable
  protected ExpireSelectMemberEntity mData;

  /**
   * The views arrive already located and cast by the subclass, in the parameter order shown. They
   * are stored once in final fields and never reassigned.
   */
  protected RowExpireSelectMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView lblAlreadyRegister, TextView lblMemberID,
      TextView lblMemberIDTitle, TextView lblRegisterNo, TextView lblRegisterNoTitle,
      RadioButton radName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.lblAlreadyRegister = lblAlreadyRegister;
    this.lblMemberID = lblMemberID;
    this.lblMemberIDTitle = lblMemberIDTitle;
    this.lblRegisterNo = lblRegisterNo;
    this.lblRegisterNoTitle = lblRegisterNoTitle;
    this.radName = radName;
  }

  public abstract void setData(@Nullable ExpireSelectMemberEntity Data);

  /**
   * Returns whatever setData last stored, which may be null.
   */
  @Nullable
  public ExpireSelectMemberEntity getData() {
    return mData;
  }

  @NonNull
  public static RowExpireSelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowExpireSelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; either way the result binds the
    // layout's root view.
    return ViewDataBinding.<RowExpireSelectMemberBinding>inflateInternal(inflater, R.layout.row_expire_select_member, root, attachToRoot, component);
  }

  @NonNull
  public static RowExpireSelectMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowExpireSelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached and the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<RowExpireSelectMemberBinding>inflateInternal(inflater, R.layout.row_expire_select_member, null, false, component);
  }

  public static RowExpireSelectMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static RowExpireSelectMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_expire_select_member layout, because the lookup result is
    // cast to this type.
    return (RowExpireSelectMemberBinding)bind(component, view, R.layout.row_expire_select_member);
  }
}
