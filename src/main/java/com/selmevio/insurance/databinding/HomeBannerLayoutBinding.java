/*
 * Exposes the views of the home_banner_layout layout as typed final fields and offers static
 * factories that build the binding. The fields are a banner RecyclerView, a nested
 * ErrorLayoutBinding, the root ConstraintLayout, a shimmer container and two plain views. Each
 * inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin hands
 * R.layout.home_banner_layout to ViewDataBinding so the matching concrete binding is built. The
 * fields are filled only by the protected constructor, which a subclass calls once it has located
 * the views.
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
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class HomeBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bannerRecycler;

  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final View topActionOne;

  @NonNull
  public final View topActionTwo;

  protected HomeBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bannerRecycler, ErrorLayoutBinding errorLayout,
      ConstraintLayout mainContainer, ShimmerFrameLayout shimmer, View topActionOne,
      View topActionTwo) {
    // The parent keeps the root view and sizes its storage for observed fields from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerRecycler = bannerRecycler;
    this.errorLayout = errorLayout;
    this.mainContainer = mainContainer;
    this.shimmer = shimmer;
    this.topActionOne = topActionOne;
    this.topActionTwo = topActionTwo;
  }

  @NonNull
  public static HomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static HomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is created; root lends layout parameters, and with
    // attachToRoot true the new view is also added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static HomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the layout parameters of the XML root element are not applied until the
    // caller adds the view to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_banner_layout, null, false, component);
  }

  public static HomeBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static HomeBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from home_banner_layout, since that layout id selects the
    // class the parent returns.
    return (HomeBannerLayoutBinding) bind(component, view, R.layout.home_banner_layout);
  }
}
