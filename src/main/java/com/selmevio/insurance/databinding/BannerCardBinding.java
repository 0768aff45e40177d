/*
 * Declares the typed view fields of the banner card layout on top of the data binding library's
 * ViewDataBinding, and a subclass supplies the views and the rebind logic. Every static inflate
 * and bind helper routes to the library with R.layout.banner_card, and the library creates the
 * concrete binding for that layout. The non-deprecated overloads only fill in DataBindingUtil's
 * default component before delegating.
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

import com.selmevio.insurance.R;

public abstract class BannerCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonTitle;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * the library; the views arrive already located by the subclass.
   */
  protected BannerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonTitle, ConstraintLayout container, TextView description, ImageView icon,
      ConstraintLayout mainContainer, TextView tag, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTitle = buttonTitle;
    this.container = container;
    this.description = description;
    this.icon = icon;
    this.mainContainer = mainContainer;
    this.tag = tag;
    this.title = title;
  }

  @NonNull
  public static BannerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates banner_card, attaches it to root only when attachToRoot is true,
    // and returns the binding the library creates for it.
    return ViewDataBinding.<BannerCardBinding>inflateInternal(inflater, R.layout.banner_card, root, attachToRoot, component);
  }

  @NonNull
  public static BannerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: a null root and false mean the caller owns placing the returned root view.
    return ViewDataBinding.<BannerCardBinding>inflateInternal(inflater, R.layout.banner_card, null, false, component);
  }

  public static BannerCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the base ViewDataBinding type, so the cast narrows it to this layout's
    // binding.
    return (BannerCardBinding)bind(component, view, R.layout.banner_card);
  }
}
