/*
 * Declares typed fields for six views of the item_parsona_card_1 layout on top of ViewDataBinding,
 * which does the actual inflation and binding. Every inflate and bind overload ends in a
 * ViewDataBinding call keyed by R.layout.item_parsona_card_1. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). Because the class is abstract, the object
 * returned is the one ViewDataBinding creates for that layout ID, cast to this type.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class ItemParsonaCard1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ConstraintLayout layoutMainCard;

  @NonNull
  public final ConstraintLayout layoutSpace;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RadioButton radIndicator;

  @NonNull
  public final TextView txtTitle;

  /**
   * super must run first, giving the base class the component, root and local field count. The
   * views then arrive already resolved; nothing is looked up here.
   */
  protected ItemParsonaCard1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, ConstraintLayout layoutMainCard, ConstraintLayout layoutSpace,
      ConstraintLayout mainContainer, RadioButton radIndicator, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.layoutMainCard = layoutMainCard;
    this.layoutSpace = layoutSpace;
    this.mainContainer = mainContainer;
    this.radIndicator = radIndicator;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemParsonaCard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemParsonaCard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged; all inflate overloads end in this call or the
    // one below.
    return ViewDataBinding.<ItemParsonaCard1Binding>inflateInternal(inflater, R.layout.item_parsona_card_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParsonaCard1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemParsonaCard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root afterwards.
    return ViewDataBinding.<ItemParsonaCard1Binding>inflateInternal(inflater, R.layout.item_parsona_card_1, null, false, component);
  }

  public static ItemParsonaCard1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParsonaCard1Binding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout's ID and casts the result. bind(View)
    // reaches here with the default component.
    return (ItemParsonaCard1Binding)bind(component, view, R.layout.item_parsona_card_1);
  }
}
