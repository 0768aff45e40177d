/*
 * Exposes the cardMain, imgIcon, txtTagName and txtTitle views of the item_policy_benefits layout
 * as typed fields on a ViewDataBinding. Inflation and binding are done by ViewDataBinding, always
 * keyed by R.layout.item_policy_benefits. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one. The class is
 * abstract, so the returned object is whatever ViewDataBinding creates for this layout ID, cast
 * here.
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

public abstract class ItemPolicyBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardMain;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtTagName;

  @NonNull
  public final TextView txtTitle;

  /**
   * Called with views that have already been resolved; super runs first, and each field is then
   * assigned exactly once.
   */
  protected ItemPolicyBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardMain, ImageView imgIcon, TextView txtTagName, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMain = cardMain;
    this.imgIcon = imgIcon;
    this.txtTagName = txtTagName;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemPolicyBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPolicyBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, so attaching follows those two
    // arguments exactly.
    return ViewDataBinding.<ItemPolicyBenefitsBinding>inflateInternal(inflater, R.layout.item_policy_benefits, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPolicyBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPolicyBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and attachToRoot false, so the caller adds the root later.
    return ViewDataBinding.<ItemPolicyBenefitsBinding>inflateInternal(inflater, R.layout.item_policy_benefits, null, false, component);
  }

  public static ItemPolicyBenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPolicyBenefitsBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind with this layout's ID and casts the result to this type.
    return (ItemPolicyBenefitsBinding)bind(component, view, R.layout.item_policy_benefits);
  }
}
