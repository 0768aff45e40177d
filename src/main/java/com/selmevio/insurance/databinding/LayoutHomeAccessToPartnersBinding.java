/*
 * Declares the typed fields for layout_home_access_to_partners on top of ViewDataBinding rather
 * than implementing ViewBinding directly. The static methods hand the layout id to
 * ViewDataBinding.inflateInternal or the base bind and return the result typed as this class. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), and the overloads that
 * take a component are marked deprecated. Besides two RecyclerViews, the fields include an
 * included ErrorLayoutBinding and a ShimmerFrameLayout.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The class is abstract with a protected constructor, so callers obtain instances through the
 * static inflate and bind methods.
 */
public abstract class LayoutHomeAccessToPartnersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView accessPartnerRecyclerView;

  @NonNull
  public final RecyclerView accessPartnerRecyclerViewFull;

  /**
   * This is the binding of an included layout; its views are reached through this object rather
   * than as fields here.
   */
  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final TextView lblAccessToPartners;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  protected LayoutHomeAccessToPartnersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView accessPartnerRecyclerView,
      RecyclerView accessPartnerRecyclerViewFull,
      ErrorLayoutBinding errorLayout, TextView lblAccessToPartners, LinearLayout mainContainer,
      ShimmerFrameLayout shimmer, View viewFour, View viewOne, View viewThree, View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessPartnerRecyclerView = accessPartnerRecyclerView;
    this.accessPartnerRecyclerViewFull = accessPartnerRecyclerViewFull;
    this.errorLayout = errorLayout;
    this.lblAccessToPartners = lblAccessToPartners;
    this.mainContainer = mainContainer;
    this.shimmer = shimmer;
    this.viewFour = viewFour;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @NonNull
  public static LayoutHomeAccessToPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the ViewBinding classes, attaching is left to inflateInternal, which receives
    // attachToRoot directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeAccessToPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeAccessToPartnersBinding>inflateInternal(inflater, R.layout.layout_home_access_to_partners, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeAccessToPartnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeAccessToPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<LayoutHomeAccessToPartnersBinding>inflateInternal(inflater, R.layout.layout_home_access_to_partners, null, false, component);
  }

  public static LayoutHomeAccessToPartnersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeAccessToPartnersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind is cast to this class, so a binding of another type would fail
    // the cast.
    return (LayoutHomeAccessToPartnersBinding)bind(component, view, R.layout.layout_home_access_to_partners);
  }
}
