/*
 * Gives typed access to the views of the benefits_drawer_item layout through the Android data
 * binding library. The inflate overloads either build the view tree from that layout, and bind
 * attaches to a tree that already exists; both return an instance whose final fields hold the
 * layout's seven views. The forms that take a component object do the work, and the shorter forms
 * only pass DataBindingUtil's default component to them. The class is abstract, so the object
 * handed back is a concrete subclass that the library picks by layout id.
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
 * Each view field is final and set only by the protected constructor, so a binding's view
 * references never change after it is built; all are marked NonNull, so a subclass must pass real
 * views.
 */
public abstract class BenefitsDrawerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final MaterialCardView imageLayout;

  @NonNull
  public final LinearLayout partnerLayout;

  /**
   * CircleImageView comes from the circleimageview library and draws its image cropped to a
   * circle.
   */
  @NonNull
  public final CircleImageView partnerLogo;

  @NonNull
  public final TextView partnerName;

  /**
   * tagName is a MaterialButton rather than a TextView, so it carries button styling as well as
   * its text.
   */
  @NonNull
  public final MaterialButton tagName;

  @NonNull
  public final TextView title;

  protected BenefitsDrawerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImg, MaterialCardView imageLayout, LinearLayout partnerLayout,
      CircleImageView partnerLogo, TextView partnerName, MaterialButton tagName, TextView title) {
    // The superclass receives the component, root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImg = bgImg;
    this.imageLayout = imageLayout;
    this.partnerLayout = partnerLayout;
    this.partnerLogo = partnerLogo;
    this.partnerName = partnerName;
    this.tagName = tagName;
    this.title = title;
  }

  @NonNull
  public static BenefitsDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so a component installed with
    // DataBindingUtil.setDefaultComponent applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead and set DataBindingComponent via the {@link DataBindingUtil} default constructors.
   */
  @NonNull
  @Deprecated
  public static BenefitsDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.benefits_drawer_item against root and adds it to root only
    // when attachToRoot is true; a null root with attachToRoot false gives a detached tree.
    return ViewDataBinding.<BenefitsDrawerItemBinding>inflateInternal(inflater, R.layout.benefits_drawer_item, root, attachToRoot, component);
  }

  @NonNull
  public static BenefitsDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater)} instead and set DataBindingComponent via the {@link DataBindingUtil} default constructors.
   */
  @NonNull
  @Deprecated
  public static BenefitsDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree has no parent and gets no layout params from one.
    return ViewDataBinding.<BenefitsDrawerItemBinding>inflateInternal(inflater, R.layout.benefits_drawer_item, null, false, component);
  }

  public static BenefitsDrawerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #bind(View)} instead and set DataBindingComponent via the {@link DataBindingUtil} default constructors.
   */
  @Deprecated
  public static BenefitsDrawerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from benefits_drawer_item, because the library
    // chooses the binding class from that layout id.
    return (BenefitsDrawerItemBinding)bind(component, view, R.layout.benefits_drawer_item);
  }
}
