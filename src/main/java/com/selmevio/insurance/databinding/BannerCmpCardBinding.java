/*
 * Declares typed fields for the compact banner card layout: two material cards, a tag background,
 * and the title, description, tag and button texts. The class extends the data binding library's
 * ViewDataBinding, and its concrete subclass locates the views. Each static inflate or bind helper
 * hands R.layout.banner_cmp_card to the library, which builds the matching binding. The overloads
 * without a component argument substitute DataBindingUtil's default component, and the overloads
 * that take one are marked deprecated.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.google.android.material.card.MaterialCardView;

public abstract class BannerCmpCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardButton;

  @NonNull
  public final MaterialCardView cardTag;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final TextView txtButton;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTag;

  @NonNull
  public final ConstraintLayout txtTagBg;

  @NonNull
  public final TextView txtTitle;

  /**
   * The subclass passes the views in this parameter order, so reordering parameters here means
   * reordering its casts too; _localFieldCount goes to the library unchanged.
   */
  protected BannerCmpCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardButton, MaterialCardView cardTag, RelativeLayout mainContainer,
      TextView txtButton, TextView txtDesc, TextView txtTag, ConstraintLayout txtTagBg,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardButton = cardButton;
    this.cardTag = cardTag;
    this.mainContainer = mainContainer;
    this.txtButton = txtButton;
    this.txtDesc = txtDesc;
    this.txtTag = txtTag;
    this.txtTagBg = txtTagBg;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static BannerCmpCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerCmpCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates banner_cmp_card, attaches it when attachToRoot is true, and returns
    // the layout's binding.
    return ViewDataBinding.<BannerCmpCardBinding>inflateInternal(inflater, R.layout.banner_cmp_card, root, attachToRoot, component);
  }

  @NonNull
  public static BannerCmpCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerCmpCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the view unattached and without container layout params.
    return ViewDataBinding.<BannerCmpCardBinding>inflateInternal(inflater, R.layout.banner_cmp_card, null, false, component);
  }

  public static BannerCmpCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerCmpCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding result to this layout's binding type.
    return (BannerCmpCardBinding)bind(component, view, R.layout.banner_cmp_card);
  }
}
