/*
 * Declares the no-internet layout's two views, cancel and proceed, and the static inflate and bind
 * entry points for R.layout.no_internet_layout. Overloads without a component use
 * DataBindingUtil's default and defer to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. A subclass
 * constructor supplies both views.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class NoInternetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView proceed;

  /**
   * Views are taken by position, so swapping the arguments would swap the fields.
   */
  protected NoInternetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, TextView proceed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.proceed = proceed;
  }

  @NonNull
  public static NoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<NoInternetLayoutBinding>inflateInternal(inflater, R.layout.no_internet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root stands alone.
    return ViewDataBinding.<NoInternetLayoutBinding>inflateInternal(inflater, R.layout.no_internet_layout, null, false, component);
  }

  public static NoInternetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoInternetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding from the layout id and casts it to this type.
    return (NoInternetLayoutBinding)bind(component, view, R.layout.no_internet_layout);
  }
}
