/*
 * Declares the typed view fields for the item_view layout and the static ways to get a binding for
 * it, either by inflating the layout or by binding an already-inflated view. The non-deprecated
 * overloads fill in DataBindingUtil's default component and delegate to the deprecated ones. Those
 * pass R.layout.item_view to the ViewDataBinding machinery, which builds the concrete subclass
 * that supplies the views to the protected constructor.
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

import com.selmevio.insurance.R;
import com.google.android.material.chip.ChipGroup;

public abstract class ItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blurLayout;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ChipGroup headerTextLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imgBenefits;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView title;

  /**
   * Receives views already looked up by the subclass; _localFieldCount tells the base class how
   * many observable fields it tracks. The fields are final, so they keep pointing at the views
   * found when the binding was created.
   */
  protected ItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blurLayout, TextView desc, ChipGroup headerTextLayout, ImageView image,
      CardView imgBenefits, ConstraintLayout mainContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurLayout = blurLayout;
    this.desc = desc;
    this.headerTextLayout = headerTextLayout;
    this.image = image;
    this.imgBenefits = imgBenefits;
    this.mainContainer = mainContainer;
    this.title = title;
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemViewBinding>inflateInternal(inflater, R.layout.item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ItemViewBinding>inflateInternal(inflater, R.layout.item_view, null, false, component);
  }

  public static ItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on item_view resolving to this binding type, so the view must come from that
    // layout.
    return (ItemViewBinding)bind(component, view, R.layout.item_view);
  }
}
