/*
 * Declares the binding type for a row of the row_benefit_viewpager layout that holds a
 * ConstraintLayout container and a RecyclerView. Every static inflate overload ends in
 * inflateInternal with that layout id, using DataBindingUtil's default component when none is
 * given, and bind wraps an existing view the same way. The binding only exposes the RecyclerView,
 * so callers must attach an adapter and layout manager themselves.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;

public abstract class RowBenefitViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recyclerTopAction;

  /**
   * The concrete subclass passes in both views after locating them, along with the count of fields
   * it observes.
   */
  protected RowBenefitViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, RecyclerView recyclerTopAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerTopAction = recyclerTopAction;
  }

  @NonNull
  public static RowBenefitViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBenefitViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot decides whether the row is also
    // added to root.
    return ViewDataBinding.<RowBenefitViewpagerBinding>inflateInternal(inflater, R.layout.row_benefit_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static RowBenefitViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBenefitViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attaching, so the caller adds the row to a container itself.
    return ViewDataBinding.<RowBenefitViewpagerBinding>inflateInternal(inflater, R.layout.row_benefit_viewpager, null, false, component);
  }

  public static RowBenefitViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBenefitViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is row_benefit_viewpager.
    return (RowBenefitViewpagerBinding)bind(component, view, R.layout.row_benefit_viewpager);
  }
}
