/*
 * Typed handle for the wellbeing-tools home layout: public final view references set once by the
 * protected constructor, plus static inflate and bind factories. Overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the deprecated overloads, which pass
 * R.layout.layout_home_tool_wellbeing to ViewDataBinding.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LayoutHomeToolWellbeingBinding extends androidx.databinding.ViewDataBinding {

  // views
  @NonNull
  public final android.widget.LinearLayout containerToolForYourWellbeing;
  /**
   * An ErrorLayoutBinding, a different type from the RevampErrorStateBinding used by the
   * today's-activity binding. Its views are reached through its fields.
   */
  @NonNull
  public final com.selmevio.insurance.databinding.ErrorLayoutBinding errorLayout;
  @NonNull
  public final android.widget.TextView lblTool;
  @NonNull
  public final android.widget.TextView lblViewAllTool;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerToolWellbeing;
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmer;
  /**
   * viewOne to viewFour are plain Views with no widget type exposed.
   */
  @NonNull
  public final View viewFour;
  @NonNull
  public final View viewOne;
  @NonNull
  public final View viewThree;
  @NonNull
  public final View viewTwo;

  /**
   * Parameters are in alphabetical order of field name, so the four views come as viewFour,
   * viewOne, viewThree, viewTwo rather than in numeric order. The subclass passes slots 9, 6, 8, 7
   * to match.
   */
  protected LayoutHomeToolWellbeingBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull android.widget.LinearLayout containerToolForYourWellbeing, @NonNull com.selmevio.insurance.databinding.ErrorLayoutBinding errorLayout, @NonNull android.widget.TextView lblTool, @NonNull android.widget.TextView lblViewAllTool, @NonNull androidx.recyclerview.widget.RecyclerView recyclerToolWellbeing, @NonNull com.facebook.shimmer.ShimmerFrameLayout shimmer, @NonNull View viewFour, @NonNull View viewOne, @NonNull View viewThree, @NonNull View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerToolForYourWellbeing = containerToolForYourWellbeing;
    this.errorLayout = errorLayout;
    this.lblTool = lblTool;
    this.lblViewAllTool = lblViewAllTool;
    this.recyclerToolWellbeing = recyclerToolWellbeing;
    this.shimmer = shimmer;
    this.viewFour = viewFour;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static LayoutHomeToolWellbeingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LayoutHomeToolWellbeingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<LayoutHomeToolWellbeingBinding>inflateInternal(inflater, com.selmevio.insurance.R.layout.layout_home_tool_wellbeing, root, attachToRoot, component);
  }
  @NonNull
  public static LayoutHomeToolWellbeingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LayoutHomeToolWellbeingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return androidx.databinding.ViewDataBinding.<LayoutHomeToolWellbeingBinding>inflateInternal(inflater, com.selmevio.insurance.R.layout.layout_home_tool_wellbeing, null, false, component);
  }
  @NonNull
  public static LayoutHomeToolWellbeingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LayoutHomeToolWellbeingBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an inflated view of this layout; the cast assumes the view came
    // from it.
    return (LayoutHomeToolWellbeingBinding)bind(component, view, com.selmevio.insurance.R.layout.layout_home_tool_wellbeing);
  }
}
