/*
 * Declares the view fields of the explore-products card and the static ways to get a binding for
 * it. Every path ends in ViewDataBinding, which either inflates R.layout.explore_products_card
 * through inflateInternal or binds an existing view through the three-argument bind. The library
 * then supplies the subclass instance. The plain overloads pass DataBindingUtil's default
 * component and delegate to the deprecated overloads, which take the component explicitly.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class ExploreProductsCardBinding extends ViewDataBinding {
  /**
   * The description rows come as three parallel groups named One, Two and Three, each with a
   * layout, an icon and a text field. The constructor sets them once, and as finals they are never
   * replaced.
   */
  @NonNull
  public final LinearLayout descLayoutOne;

  @NonNull
  public final LinearLayout descLayoutThree;

  @NonNull
  public final LinearLayout descLayoutTwo;

  @NonNull
  public final TextView descOne;

  @NonNull
  public final TextView descThree;

  @NonNull
  public final TextView descTwo;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView sumInsured;

  @NonNull
  public final TextView sumInsuredAmount;

  /**
   * Subclasses pass the views in this order, which is alphabetical by field name, so
   * descLayoutThree comes before descLayoutTwo. Swapping two arguments of the same type would
   * still compile but bind the wrong view.
   */
  protected ExploreProductsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout descLayoutOne, LinearLayout descLayoutThree, LinearLayout descLayoutTwo,
      TextView descOne, TextView descThree, TextView descTwo, ImageView iconOne,
      ImageView iconThree, ImageView iconTwo, ConstraintLayout mainContainer, TextView planName,
      TextView productName, TextView sumInsured, TextView sumInsuredAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descLayoutOne = descLayoutOne;
    this.descLayoutThree = descLayoutThree;
    this.descLayoutTwo = descLayoutTwo;
    this.descOne = descOne;
    this.descThree = descThree;
    this.descTwo = descTwo;
    this.iconOne = iconOne;
    this.iconThree = iconThree;
    this.iconTwo = iconTwo;
    this.mainContainer = mainContainer;
    this.planName = planName;
    this.productName = productName;
    this.sumInsured = sumInsured;
    this.sumInsuredAmount = sumInsuredAmount;
  }

  @NonNull
  public static ExploreProductsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreProductsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExploreProductsCardBinding>inflateInternal(inflater, R.layout.explore_products_card, root, attachToRoot, component);
  }

  @NonNull
  public static ExploreProductsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the card gets no layout parameters from a
    // container until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreProductsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExploreProductsCardBinding>inflateInternal(inflater, R.layout.explore_products_card, null, false, component);
  }

  @NonNull
  public static ExploreProductsCardBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, so any binding adapters come from that default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreProductsCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExploreProductsCardBinding)bind(component, view, R.layout.explore_products_card);
  }
}
