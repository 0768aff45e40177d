/*
 * Exposes three views of the what_do_you_need_item layout (a pin image, a label and a
 * ConstraintLayout container) through the data binding framework rather than direct id lookups.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this
 * layout id. Each one uses DataBindingUtil's default component unless one is passed explicitly.
 * The class is abstract, so the object returned is whatever subclass the framework creates for
 * that layout.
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

public abstract class WhatDoYouNeedItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imLocationPin;

  @NonNull
  public final TextView lblLocateHosp;

  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then stores the three
   * views exactly as the caller passes them.
   */
  protected WhatDoYouNeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imLocationPin, TextView lblLocateHosp, ConstraintLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imLocationPin = imLocationPin;
    this.lblLocateHosp = lblLocateHosp;
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static WhatDoYouNeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the explicit-component overload
    // does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WhatDoYouNeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WhatDoYouNeedItemBinding>inflateInternal(inflater, R.layout.what_do_you_need_item, root, attachToRoot, component);
  }

  @NonNull
  public static WhatDoYouNeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WhatDoYouNeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WhatDoYouNeedItemBinding>inflateInternal(inflater, R.layout.what_do_you_need_item, null, false, component);
  }

  public static WhatDoYouNeedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhatDoYouNeedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework's bind returns a general ViewDataBinding, hence the cast to this type for the
    // what_do_you_need_item layout id.
    return (WhatDoYouNeedItemBinding)bind(component, view, R.layout.what_do_you_need_item);
  }
}
