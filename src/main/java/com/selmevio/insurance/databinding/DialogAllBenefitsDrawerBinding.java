/*
 * Gives typed access to the four views with ids in the dialog_all_benefits_drawer layout: a close
 * ImageView, a RecyclerView, a search EditText and a TabLayout. Instances come from the inflate
 * overloads or from bind. Each path ends in ViewDataBinding, which creates the concrete binding
 * and passes the located views to the protected constructor, where the final fields are set once.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;
import com.google.android.material.tabs.TabLayout;

public abstract class DialogAllBenefitsDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelBenefitDialog;

  @NonNull
  public final RecyclerView recyclerBenefitsDialog;

  @NonNull
  public final EditText searchBenefits;

  @NonNull
  public final TabLayout tabBenefitst;

  protected DialogAllBenefitsDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelBenefitDialog, RecyclerView recyclerBenefitsDialog, EditText searchBenefits,
      TabLayout tabBenefitst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBenefitDialog = cancelBenefitDialog;
    this.recyclerBenefitsDialog = recyclerBenefitsDialog;
    this.searchBenefits = searchBenefits;
    this.tabBenefitst = tabBenefitst;
  }

  /**
   * Uses the default component. attachToRoot true adds the new tree to root; false uses root only
   * for layout parameters.
   */
  @NonNull
  public static DialogAllBenefitsDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAllBenefitsDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAllBenefitsDrawerBinding>inflateInternal(inflater, R.layout.dialog_all_benefits_drawer, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout_* attributes on the root are not applied. The caller adds the
   * returned root view to its container.
   */
  @NonNull
  public static DialogAllBenefitsDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAllBenefitsDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAllBenefitsDrawerBinding>inflateInternal(inflater, R.layout.dialog_all_benefits_drawer, null, false, component);
  }

  /**
   * Wraps an already inflated dialog_all_benefits_drawer tree using the default component.
   */
  public static DialogAllBenefitsDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of this layout.
   */
  @Deprecated
  public static DialogAllBenefitsDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAllBenefitsDrawerBinding)bind(component, view, R.layout.dialog_all_benefits_drawer);
  }
}
