/*
 * Declares typed fields for the benefits card layout's icon, tag label and title on top of the
 * data binding library's ViewDataBinding. The inflate and bind helpers send R.layout.benefits_card
 * to the library, which returns the binding object for that layout. The overloads without a
 * component argument use DataBindingUtil's default component.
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

public abstract class BenefitsCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tagName;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is passed to the library unchanged, and the three views are stored once as
   * final fields.
   */
  protected BenefitsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView tagName, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tagName = tagName;
    this.title = title;
  }

  @NonNull
  public static BenefitsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates benefits_card and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<BenefitsCardBinding>inflateInternal(inflater, R.layout.benefits_card, root, attachToRoot, component);
  }

  @NonNull
  public static BenefitsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is a detached view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the view unattached.
    return ViewDataBinding.<BenefitsCardBinding>inflateInternal(inflater, R.layout.benefits_card, null, false, component);
  }

  public static BenefitsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BenefitsCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's ViewDataBinding result for benefits_card to this type.
    return (BenefitsCardBinding)bind(component, view, R.layout.benefits_card);
  }
}
