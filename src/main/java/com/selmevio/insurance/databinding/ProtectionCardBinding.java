/*
 * Gives typed, final access to the four views of the protection_card layout (amount, image,
 * mainContainer, protectionName) through Android data binding. The class is abstract: every
 * factory here goes through ViewDataBinding.inflateInternal or bind with R.layout.protection_card,
 * which returns the concrete binding. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take one.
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
import com.google.android.material.card.MaterialCardView;

public abstract class ProtectionCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView mainContainer;

  @NonNull
  public final TextView protectionName;

  /**
   * Called by the concrete subclass with views it has already located; _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected ProtectionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, ImageView image, MaterialCardView mainContainer, TextView protectionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.image = image;
    this.mainContainer = mainContainer;
    this.protectionName = protectionName;
  }

  @NonNull
  public static ProtectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProtectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the layout's top view.
    return ViewDataBinding.<ProtectionCardBinding>inflateInternal(inflater, R.layout.protection_card, root, attachToRoot, component);
  }

  @NonNull
  public static ProtectionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProtectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is unattached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ProtectionCardBinding>inflateInternal(inflater, R.layout.protection_card, null, false, component);
  }

  public static ProtectionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProtectionCardBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a protection_card layout; the result of the lookup by that layout
    // id is cast to this type.
    return (ProtectionCardBinding)bind(component, view, R.layout.protection_card);
  }
}
