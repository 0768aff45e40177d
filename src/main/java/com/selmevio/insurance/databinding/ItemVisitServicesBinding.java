/*
 * Holds the three views of the item_visit_services layout and offers static inflate and bind entry
 * points that return this type. Each non-deprecated overload supplies DataBindingUtil's default
 * component and forwards to its deprecated counterpart. That counterpart passes the layout id to
 * ViewDataBinding, and the resulting subclass fills the final fields through the protected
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class ItemVisitServicesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardMain;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtTitle;

  /**
   * The fields are set once here and never reassigned, so they keep referring to the views found
   * when the binding was built.
   */
  protected ItemVisitServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardMain, ImageView imgIcon, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMain = cardMain;
    this.imgIcon = imgIcon;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemVisitServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false with a non-null root only borrows
    // its layout parameters.
    return ViewDataBinding.<ItemVisitServicesBinding>inflateInternal(inflater, R.layout.item_visit_services, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisitServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached; the caller places the returned root itself.
    return ViewDataBinding.<ItemVisitServicesBinding>inflateInternal(inflater, R.layout.item_visit_services, null, false, component);
  }

  public static ItemVisitServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so the view must be the root of an inflated item_visit_services
    // layout.
    return (ItemVisitServicesBinding)bind(component, view, R.layout.item_visit_services);
  }
}
