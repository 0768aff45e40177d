/*
 * Adds typed fields for imgDots, imgIcon and txtTitle from the item_parsona_priorities_card layout
 * to ViewDataBinding. Each inflate and bind overload hands the work to ViewDataBinding under
 * R.layout.item_parsona_priorities_card. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. The class is
 * abstract, so callers always receive the instance ViewDataBinding produces, cast to this type.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class ItemParsonaPrioritiesCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDots;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtTitle;

  /**
   * The base constructor runs before the three view fields are set. The views are supplied by the
   * caller, not found by this class.
   */
  protected ItemParsonaPrioritiesCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgDots, ImageView imgIcon, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDots = imgDots;
    this.imgIcon = imgIcon;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemParsonaPrioritiesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemParsonaPrioritiesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot as given, with the layout ID fixed to
    // item_parsona_priorities_card.
    return ViewDataBinding.<ItemParsonaPrioritiesCardBinding>inflateInternal(inflater, R.layout.item_parsona_priorities_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParsonaPrioritiesCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemParsonaPrioritiesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached: null parent and attachToRoot false.
    return ViewDataBinding.<ItemParsonaPrioritiesCardBinding>inflateInternal(inflater, R.layout.item_parsona_priorities_card, null, false, component);
  }

  public static ItemParsonaPrioritiesCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParsonaPrioritiesCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view under this layout's ID; the cast expects ViewDataBinding to
    // return this type for it.
    return (ItemParsonaPrioritiesCardBinding)bind(component, view, R.layout.item_parsona_priorities_card);
  }
}
