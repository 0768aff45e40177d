/*
 * Gives callers typed ways to create or attach a binding for R.layout.layout_home_policy_benefits,
 * with no view fields of its own. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent(). The component-taking overloads pass this layout id to
 * ViewDataBinding.inflateInternal or bind and return the binding typed as this class.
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

public abstract class LayoutHomePolicyBenefitsBinding extends ViewDataBinding {
  protected LayoutHomePolicyBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutHomePolicyBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload. When attachToRoot
    // is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomePolicyBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomePolicyBenefitsBinding>inflateInternal(inflater, R.layout.layout_home_policy_benefits, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomePolicyBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomePolicyBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomePolicyBenefitsBinding>inflateInternal(inflater, R.layout.layout_home_policy_benefits, null, false, component);
  }

  public static LayoutHomePolicyBenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomePolicyBenefitsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of layout_home_policy_benefits, because the lookup is
    // keyed by that layout id.
    return (LayoutHomePolicyBenefitsBinding)bind(component, view, R.layout.layout_home_policy_benefits);
  }
}
