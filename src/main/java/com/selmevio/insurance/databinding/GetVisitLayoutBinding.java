/*
 * Gives typed access to the views of get_visit_layout through seven final fields filled once by
 * the protected constructor. One of them, errorLayout, is a RevampErrorStateBinding for an
 * included error view rather than a plain View. Instances come only from the static inflate and
 * bind methods, which hand the layout id to ViewDataBinding so that the concrete subclass for that
 * layout does the lookup.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class GetVisitLayoutBinding extends ViewDataBinding {
  /**
   * Nested binding, so callers reach the included layout's views through it and not through this
   * class.
   */
  @NonNull
  public final RevampErrorStateBinding errorLayout;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RecyclerView rvVisitServices;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView subTitleBenefit;

  @NonNull
  public final TextView txtTitleBenefit;

  @NonNull
  public final ImageView visitIcon;

  /**
   * Stores each argument as given. A subclass must pass them in this alphabetical order, not in
   * the order the views take in the layout.
   */
  protected GetVisitLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RevampErrorStateBinding errorLayout, ConstraintLayout mainContainer,
      RecyclerView rvVisitServices, ShimmerFrameLayout shimmer, TextView subTitleBenefit,
      TextView txtTitleBenefit, ImageView visitIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.mainContainer = mainContainer;
    this.rvVisitServices = rvVisitServices;
    this.shimmer = shimmer;
    this.subTitleBenefit = subTitleBenefit;
    this.txtTitleBenefit = txtTitleBenefit;
    this.visitIcon = visitIcon;
  }

  @NonNull
  public static GetVisitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GetVisitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes both the layout id and the optional component to inflateInternal, which returns the
    // binding registered for get_visit_layout.
    return ViewDataBinding.<GetVisitLayoutBinding>inflateInternal(inflater, R.layout.get_visit_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GetVisitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GetVisitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the returned root stands alone and gets no
    // layout params from a parent.
    return ViewDataBinding.<GetVisitLayoutBinding>inflateInternal(inflater, R.layout.get_visit_layout, null, false, component);
  }

  public static GetVisitLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GetVisitLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding returned for an existing view whose layout is
    // get_visit_layout.
    return (GetVisitLayoutBinding)bind(component, view, R.layout.get_visit_layout);
  }
}
