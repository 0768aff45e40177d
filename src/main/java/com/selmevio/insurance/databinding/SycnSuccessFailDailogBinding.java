/*
 * Declares the data-binding type for the sycn_success_fail_dailog layout, exposing its eleven
 * views as typed public fields. Every inflate and bind overload funnels into ViewDataBinding's
 * inflateInternal or bind with this layout's resource ID. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take one. The concrete subclass maps the views and passes them to the protected
 * constructor.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

/**
 * Abstract, so instances come only from the data-binding library's inflate and bind paths, which
 * pick the concrete subclass for this layout.
 */
public abstract class SycnSuccessFailDailogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeDilog;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout iconLayout;

  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final TextView mssg;

  @NonNull
  public final ConstraintLayout mssgLayout;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final TextView requestName;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView updateName;

  /**
   * The view arguments must follow this exact order. The subclass passes entries from its mapped
   * views array in the same sequence, and a mismatch would put a view in the wrong field or fail
   * its cast.
   */
  protected SycnSuccessFailDailogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeDilog, TextView date, ImageView icon, ConstraintLayout iconLayout,
      CoordinatorLayout mainContainer, TextView mssg, ConstraintLayout mssgLayout,
      ConstraintLayout nameLayout, TextView requestName, TextView submitButton,
      TextView updateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeDilog = closeDilog;
    this.date = date;
    this.icon = icon;
    this.iconLayout = iconLayout;
    this.mainContainer = mainContainer;
    this.mssg = mssg;
    this.mssgLayout = mssgLayout;
    this.nameLayout = nameLayout;
    this.requestName = requestName;
    this.submitButton = submitButton;
    this.updateName = updateName;
  }

  /**
   * attachToRoot is passed on unchanged, unlike the view-binding classes in this package, which
   * attach manually.
   */
  @NonNull
  public static SycnSuccessFailDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated only because of the explicit component argument. It is still the path that every
   * three-argument inflate reaches.
   */
  @NonNull
  @Deprecated
  public static SycnSuccessFailDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding bound to its root, typed here
    // through the explicit generic argument.
    return ViewDataBinding.<SycnSuccessFailDailogBinding>inflateInternal(inflater, R.layout.sycn_success_fail_dailog, root, attachToRoot, component);
  }

  /**
   * Supplies the default component and goes through the two-argument overload, which inflates with
   * no parent and no attachment.
   */
  @NonNull
  public static SycnSuccessFailDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SycnSuccessFailDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SycnSuccessFailDailogBinding>inflateInternal(inflater, R.layout.sycn_success_fail_dailog, null, false, component);
  }

  /**
   * Binds an already inflated view without re-inflating it. The view must come from this layout.
   */
  public static SycnSuccessFailDailogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SycnSuccessFailDailogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind checks the view against this layout's ID. The cast narrows its general
    // ViewDataBinding result to this type.
    return (SycnSuccessFailDailogBinding)bind(component, view, R.layout.sycn_success_fail_dailog);
  }
}
