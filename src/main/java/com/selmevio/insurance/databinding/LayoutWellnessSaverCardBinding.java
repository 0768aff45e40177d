/*
 * Declares the abstract data binding type for the wellness saver card layout. It holds typed
 * references to its views, including a nested binding for the error state layout, a recycler, a
 * shimmer container and several cards. A concrete subclass supplies those references to the
 * protected constructor. Each static inflate and bind overload goes through ViewDataBinding,
 * either with the default binding component from DataBindingUtil or with one the caller passes.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class LayoutWellnessSaverCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView availBenefits;

  @NonNull
  public final TextView availTheW;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final MaterialCardView claimsBenefits;

  /**
   * The error state is an included layout, so it is exposed as its own binding object rather than
   * as a plain view.
   */
  @NonNull
  public final RevampErrorStateBinding errorLayout;

  @NonNull
  public final ConstraintLayout imgWsc;

  @NonNull
  public final CardView mainContainer;

  @NonNull
  public final RecyclerView recyclerWellnessSaver;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView wellnessSa;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track for this binding.
   */
  protected LayoutWellnessSaverCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView availBenefits, TextView availTheW, ImageView banner, MaterialCardView claimsBenefits,
      RevampErrorStateBinding errorLayout, ConstraintLayout imgWsc, CardView mainContainer,
      RecyclerView recyclerWellnessSaver, ShimmerFrameLayout shimmer, TextView text2,
      TextView wellnessSa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availBenefits = availBenefits;
    this.availTheW = availTheW;
    this.banner = banner;
    this.claimsBenefits = claimsBenefits;
    this.errorLayout = errorLayout;
    this.imgWsc = imgWsc;
    this.mainContainer = mainContainer;
    this.recyclerWellnessSaver = recyclerWellnessSaver;
    this.shimmer = shimmer;
    this.text2 = text2;
    this.wellnessSa = wellnessSa;
  }

  @NonNull
  public static LayoutWellnessSaverCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWellnessSaverCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the matching generated binding for it,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutWellnessSaverCardBinding>inflateInternal(inflater, R.layout.layout_wellness_saver_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWellnessSaverCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWellnessSaverCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated card is never attached and gets no layout params from a
    // container.
    return ViewDataBinding.<LayoutWellnessSaverCardBinding>inflateInternal(inflater, R.layout.layout_wellness_saver_card, null, false, component);
  }

  @NonNull
  public static LayoutWellnessSaverCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWellnessSaverCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id against the given view, and the result
    // is cast to the abstract type.
    return (LayoutWellnessSaverCardBinding)bind(component, view, R.layout.layout_wellness_saver_card);
  }
}
