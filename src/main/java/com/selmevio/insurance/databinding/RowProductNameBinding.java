/*
 * Declares the binding for a one-label row that carries a ForgotSelectMemberEntity. It exposes
 * txtLabel, holds the entity for getData, and offers inflate and bind factories for the
 * row_product_name layout. Calls without a component add DataBindingUtil's default component and
 * forward to the overloads that take one. Those call inflateInternal or bind and return the
 * concrete binding. setData is abstract, so the concrete class decides how storing an entity
 * triggers a rebind.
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

public abstract class RowProductNameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtLabel;

  /**
   * Holds the entity last given to setData, or null before any call.
   */
  @Bindable
  protected com.selmevio.insurance.login_Registration.ForgotSelectMemberEntity mData;

  protected RowProductNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView txtLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtLabel = txtLabel;
  }

  public abstract void setData(@Nullable com.selmevio.insurance.login_Registration.ForgotSelectMemberEntity Data);

  @Nullable
  public com.selmevio.insurance.login_Registration.ForgotSelectMemberEntity getData() {
    return mData;
  }

  @NonNull
  public static RowProductNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProductNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row becomes a child of root only when attachToRoot is true.
    return ViewDataBinding.<RowProductNameBinding>inflateInternal(inflater, R.layout.row_product_name, root, attachToRoot, component);
  }

  @NonNull
  public static RowProductNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProductNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<RowProductNameBinding>inflateInternal(inflater, R.layout.row_product_name, null, false, component);
  }

  public static RowProductNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProductNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting to this type matches a view laid out from row_product_name.
    return (RowProductNameBinding)bind(component, view, R.layout.row_product_name);
  }
}
