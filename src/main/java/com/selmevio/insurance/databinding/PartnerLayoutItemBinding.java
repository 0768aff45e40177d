/*
 * Declares the abstract data-binding base for the partner_layout_item resource with two fields, a
 * ConstraintLayout and an ImageView. Every inflate and bind overload reaches ViewDataBinding's
 * inflateInternal or bind with the partner_layout_item id, and the overloads without a component
 * argument substitute DataBindingUtil's default component.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class PartnerLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout firstChecklist;

  @NonNull
  public final ImageView imPartener;

  /**
   * Protected so that only a subclass can construct it; the view arguments are stored as given,
   * since nothing is checked here.
   */
  protected PartnerLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout firstChecklist, ImageView imPartener) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstChecklist = firstChecklist;
    this.imPartener = imPartener;
  }

  @NonNull
  public static PartnerLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartnerLayoutItemBinding>inflateInternal(inflater, R.layout.partner_layout_item, root, attachToRoot, component);
  }

  @NonNull
  public static PartnerLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the inflated root carries no parent-derived layout params.
    return ViewDataBinding.<PartnerLayoutItemBinding>inflateInternal(inflater, R.layout.partner_layout_item, null, false, component);
  }

  public static PartnerLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartnerLayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning the binding registered for partner_layout_item;
    // a view inflated from another layout would not yield this type.
    return (PartnerLayoutItemBinding)bind(component, view, R.layout.partner_layout_item);
  }
}
