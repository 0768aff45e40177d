/*
 * Typed handle for the top-actions home layout: public final view references, set once by the
 * protected constructor, and static factories that inflate R.layout.layout_home_top_actions or
 * bind an inflated view of it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LayoutHomeTopActionsBinding extends androidx.databinding.ViewDataBinding {

  // views
  @NonNull
  public final android.widget.LinearLayout cardTopAction;
  /**
   * A nested ErrorLayoutBinding, not a View; its views are reached through its fields.
   */
  @NonNull
  public final com.selmevio.insurance.databinding.ErrorLayoutBinding errorLayout;
  @NonNull
  public final android.widget.TextView lblTopActionForYou;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerTopAction;
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmer;
  /**
   * topActionOne to topActionFour are typed only as View.
   */
  @NonNull
  public final View topActionFour;
  @NonNull
  public final View topActionOne;
  @NonNull
  public final View topActionThree;
  @NonNull
  public final View topActionTwo;

  /**
   * Parameters follow alphabetical field order, so the four action views arrive as topActionFour,
   * topActionOne, topActionThree, topActionTwo. A subclass must pass them in that order, not in
   * numeric order.
   */
  protected LayoutHomeTopActionsBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull android.widget.LinearLayout cardTopAction, @NonNull com.selmevio.insurance.databinding.ErrorLayoutBinding errorLayout, @NonNull android.widget.TextView lblTopActionForYou, @NonNull androidx.recyclerview.widget.RecyclerView recyclerTopAction, @NonNull com.facebook.shimmer.ShimmerFrameLayout shimmer, @NonNull View topActionFour, @NonNull View topActionOne, @NonNull View topActionThree, @NonNull View topActionTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTopAction = cardTopAction;
    this.errorLayout = errorLayout;
    this.lblTopActionForYou = lblTopActionForYou;
    this.recyclerTopAction = recyclerTopAction;
    this.shimmer = shimmer;
    this.topActionFour = topActionFour;
    this.topActionOne = topActionOne;
    this.topActionThree = topActionThree;
    this.topActionTwo = topActionTwo;
  }

  /**
   * With attachToRoot true the view is added to root; otherwise root, if any, only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutHomeTopActionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LayoutHomeTopActionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<LayoutHomeTopActionsBinding>inflateInternal(inflater, com.selmevio.insurance.R.layout.layout_home_top_actions, root, attachToRoot, component);
  }
  @NonNull
  public static LayoutHomeTopActionsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LayoutHomeTopActionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return androidx.databinding.ViewDataBinding.<LayoutHomeTopActionsBinding>inflateInternal(inflater, com.selmevio.insurance.R.layout.layout_home_top_actions, null, false, component);
  }
  @NonNull
  public static LayoutHomeTopActionsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LayoutHomeTopActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view inflated from this layout; the cast assumes the view came from
    // layout_home_top_actions.
    return (LayoutHomeTopActionsBinding)bind(component, view, com.selmevio.insurance.R.layout.layout_home_top_actions);
  }
}
