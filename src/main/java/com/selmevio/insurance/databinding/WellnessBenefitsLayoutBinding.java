/*
 * Abstract binding for the wellness_benefits_layout resource, with static ways to inflate that
 * layout or bind an existing view to it. Each short overload passes DataBindingUtil's default
 * component to its longer, deprecated twin. That twin then calls into ViewDataBinding with the
 * layout id.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class WellnessBenefitsLayoutBinding extends ViewDataBinding {
  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the implementation in this package
   * passes 0.
   */
  protected WellnessBenefitsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WellnessBenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WellnessBenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WellnessBenefitsLayoutBinding>inflateInternal(inflater, R.layout.wellness_benefits_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: root is null and attachToRoot is false, so the caller adds the view
   * itself.
   */
  @NonNull
  public static WellnessBenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WellnessBenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WellnessBenefitsLayoutBinding>inflateInternal(inflater, R.layout.wellness_benefits_layout, null, false, component);
  }

  public static WellnessBenefitsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WellnessBenefitsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as an instance of this layout id and casts the result to this type.
    return (WellnessBenefitsLayoutBinding)bind(component, view, R.layout.wellness_benefits_layout);
  }
}
