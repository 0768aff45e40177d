/*
 * Declares typed fields for the views of the R.layout.explore_product_layout layout on top of
 * ViewDataBinding: a RecyclerView, two label TextViews, a ConstraintLayout container, a
 * ShimmerFrameLayout and an included error-state binding. The class is abstract. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or static bind with this layout id, and
 * the binding returned is cast or typed to this class. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ExploreProductLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView blogsRecyclerview;

  /**
   * Binding of an included layout rather than a single view, so its own views are reached through
   * this object.
   */
  @NonNull
  public final RevampErrorStateBinding errorLayout;

  @NonNull
  public final TextView lblExploreProduct;

  @NonNull
  public final TextView lblViewAll;

  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * Shimmer container from the com.facebook.shimmer library, held so callers can start or stop its
   * effect directly.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * _localFieldCount is passed on to ViewDataBinding for its observed-field tracking. The views
   * are stored in the order the subclass passes them.
   */
  protected ExploreProductLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView blogsRecyclerview, RevampErrorStateBinding errorLayout, TextView lblExploreProduct,
      TextView lblViewAll, ConstraintLayout mainContainer, ShimmerFrameLayout shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blogsRecyclerview = blogsRecyclerview;
    this.errorLayout = errorLayout;
    this.lblExploreProduct = lblExploreProduct;
    this.lblViewAll = lblViewAll;
    this.mainContainer = mainContainer;
    this.shimmer = shimmer;
  }

  @NonNull
  public static ExploreProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ExploreProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, so root must then be non-null.
    return ViewDataBinding.<ExploreProductLayoutBinding>inflateInternal(inflater, R.layout.explore_product_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ExploreProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload, which inflates detached and without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ExploreProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root gets no parent LayoutParams.
    return ViewDataBinding.<ExploreProductLayoutBinding>inflateInternal(inflater, R.layout.explore_product_layout, null, false, component);
  }

  public static ExploreProductLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ExploreProductLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a ViewDataBinding, so this cast throws
    // ClassCastException if the binding made for view is of another type.
    return (ExploreProductLayoutBinding)bind(component, view, R.layout.explore_product_layout);
  }
}
