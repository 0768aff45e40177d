/*
 * Gives typed access to the views of the row_register_mob_select_member layout and holds one
 * ForgotSelectMemberEntity as its bindable data. Each static factory either inflates that layout
 * or attaches to a view already inflated from it. Every path ends in a ViewDataBinding helper
 * given this layout id, and that helper builds the concrete subclass. setData is abstract, so the
 * subclass decides how a new value reaches the views.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class RowRegisterMobSelectMemberBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.TextView lblAlreadyRegister;

  @NonNull
  public final android.widget.TextView lblRegisterNo;

  @NonNull
  public final android.widget.TextView lblRegisterNoTitle;

  @NonNull
  public final android.widget.RadioButton radName;

  /**
   * Row data last passed to setData; it is null until then, and getData returns it as stored.
   */
  @Bindable
  protected com.selmevio.insurance.login_Registration.ForgotSelectMemberEntity mData;

  /**
   * The subclass passes views it has already located, in the same order as these parameters.
   */
  protected RowRegisterMobSelectMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container,
      android.widget.TextView lblAlreadyRegister,
      android.widget.TextView lblRegisterNo,
      android.widget.TextView lblRegisterNoTitle,
      android.widget.RadioButton radName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.lblAlreadyRegister = lblAlreadyRegister;
    this.lblRegisterNo = lblRegisterNo;
    this.lblRegisterNoTitle = lblRegisterNoTitle;
    this.radName = radName;
  }

  /**
   * Implementations store the value and schedule a rebind, so the views change on a later binding
   * pass, not inside this call.
   */
  public abstract void setData(@Nullable com.selmevio.insurance.login_Registration.ForgotSelectMemberEntity Data);

  @Nullable
  public com.selmevio.insurance.login_Registration.ForgotSelectMemberEntity getData() {
    return mData;
  }

  @NonNull
  public static RowRegisterMobSelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new row is added to root; with false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  @Deprecated
  public static RowRegisterMobSelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowRegisterMobSelectMemberBinding>inflateInternal(inflater, R.layout.row_register_mob_select_member, root, attachToRoot, component);
  }

  @NonNull
  public static RowRegisterMobSelectMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the row comes back detached.
   */
  @NonNull
  @Deprecated
  public static RowRegisterMobSelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowRegisterMobSelectMemberBinding>inflateInternal(inflater, R.layout.row_register_mob_select_member, null, false, component);
  }

  /**
   * The view should be the root of a row_register_mob_select_member layout, because the result is
   * cast to this type.
   */
  public static RowRegisterMobSelectMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRegisterMobSelectMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowRegisterMobSelectMemberBinding)bind(component, view, R.layout.row_register_mob_select_member);
  }
}
