/*
 * Declares the binding for a one-label row that carries an ExpireSelectMemberEntity. It exposes
 * txtLabel, keeps the entity in mData for getData, and inflates or attaches the
 * row_expire_product_name layout. Each overload without a component passes DataBindingUtil's
 * default component to the one that takes it. That overload calls inflateInternal or bind and
 * returns the concrete binding. setData is abstract, so storing the entity and requesting a redraw
 * belong to the concrete class.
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

public abstract class RowExpireProductNameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtLabel;

  /**
   * Null until setData runs; getData returns it unchanged.
   */
  @Bindable
  protected com.selmevio.insurance.login_Registration.ExpireSelectMemberEntity mData;

  protected RowExpireProductNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView txtLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtLabel = txtLabel;
  }

  public abstract void setData(@Nullable com.selmevio.insurance.login_Registration.ExpireSelectMemberEntity Data);

  @Nullable
  public com.selmevio.insurance.login_Registration.ExpireSelectMemberEntity getData() {
    return mData;
  }

  @NonNull
  public static RowExpireProductNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowExpireProductNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the new row to root only when attachToRoot is true.
    return ViewDataBinding.<RowExpireProductNameBinding>inflateInternal(inflater, R.layout.row_expire_product_name, root, attachToRoot, component);
  }

  @NonNull
  public static RowExpireProductNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowExpireProductNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach.
    return ViewDataBinding.<RowExpireProductNameBinding>inflateInternal(inflater, R.layout.row_expire_product_name, null, false, component);
  }

  public static RowExpireProductNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowExpireProductNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting to this type matches a view inflated from row_expire_product_name.
    return (RowExpireProductNameBinding)bind(component, view, R.layout.row_expire_product_name);
  }
}
