/*
 * Wraps the recommended_layout_item layout for the data-binding library, exposing its image, card
 * and title views as final fields. Every inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() instead. Because the
 * class is abstract, the object returned is whatever concrete subclass the data-binding library
 * creates for this layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class RecommendedLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blurLayout;

  @NonNull
  public final CardView imgBenefits;

  @NonNull
  public final TextView title;

  protected RecommendedLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blurLayout, CardView imgBenefits, TextView title) {
    // The super constructor receives the binding component, the root view and the count of
    // observed local fields; the three views are only stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurLayout = blurLayout;
    this.imgBenefits = imgBenefits;
    this.title = title;
  }

  @NonNull
  public static RecommendedLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendedLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The attachToParent flag goes to the library unchanged, so no addView call is made here.
    return ViewDataBinding.<RecommendedLayoutItemBinding>inflateInternal(inflater, R.layout.recommended_layout_item, parent, attachToParent, component);
  }

  @NonNull
  public static RecommendedLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendedLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the tree detached, so the root gets no layout params from
    // a container.
    return ViewDataBinding.<RecommendedLayoutItemBinding>inflateInternal(inflater, R.layout.recommended_layout_item, null, false, component);
  }

  public static RecommendedLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendedLayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns a general ViewDataBinding.
    return (RecommendedLayoutItemBinding)bind(component, view, R.layout.recommended_layout_item);
  }
}
