/*
 * Gives typed access to the views of the benefits_item_new layout through the Android data binding
 * library. BenefitsItemNewBindingImpl, in the same package, extends this class and supplies the
 * views its constructor stores. The inflate overloads build the tree from the layout, and bind
 * attaches to an existing one. The overloads that take a component object do the work, and the
 * shorter ones pass DataBindingUtil's default component. Each public field holds one view for the
 * life of the binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The seven view fields are final and set once in the protected constructor; every one is NonNull,
 * so a subclass must supply all of them.
 */
public abstract class BenefitsItemNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ImageView blurLayout;

  /**
   * In BenefitsItemNewBindingImpl this card is filled from array slot 0, the only slot not listed
   * in its id map.
   */
  @NonNull
  public final MaterialCardView imgBenefits;

  @NonNull
  public final LinearLayout partnerLayout;

  /**
   * CircleImageView comes from the circleimageview library and crops its image to a circle.
   */
  @NonNull
  public final CircleImageView partnerLogo;

  @NonNull
  public final TextView partnerName;

  @NonNull
  public final MaterialButton tagName;

  protected BenefitsItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImg, ImageView blurLayout, MaterialCardView imgBenefits,
      LinearLayout partnerLayout, CircleImageView partnerLogo, TextView partnerName,
      MaterialButton tagName) {
    // The superclass constructor runs first with the component, root and local field count, and
    // only then are the views stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImg = bgImg;
    this.blurLayout = blurLayout;
    this.imgBenefits = imgBenefits;
    this.partnerLayout = partnerLayout;
    this.partnerLogo = partnerLogo;
    this.partnerName = partnerName;
    this.tagName = tagName;
  }

  @NonNull
  public static BenefitsItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead and set DataBindingComponent via the {@link DataBindingUtil} default constructors.
   */
  @NonNull
  @Deprecated
  public static BenefitsItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.benefits_item_new against root and adds it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<BenefitsItemNewBinding>inflateInternal(inflater, R.layout.benefits_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static BenefitsItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater)} instead and set DataBindingComponent via the {@link DataBindingUtil} default constructors.
   */
  @NonNull
  @Deprecated
  public static BenefitsItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag leave the inflated tree detached, with no layout params taken
    // from a parent.
    return ViewDataBinding.<BenefitsItemNewBinding>inflateInternal(inflater, R.layout.benefits_item_new, null, false, component);
  }

  public static BenefitsItemNewBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #bind(View)} instead and set DataBindingComponent via the {@link DataBindingUtil} default constructors.
   */
  @Deprecated
  public static BenefitsItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from benefits_item_new, because the layout id
    // decides which binding class the library builds.
    return (BenefitsItemNewBinding)bind(component, view, R.layout.benefits_item_new);
  }
}
