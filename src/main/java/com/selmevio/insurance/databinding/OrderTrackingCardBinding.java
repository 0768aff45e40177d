/*
 * Declares the data-binding base for the order_tracking_card resource, holding one
 * ConstraintLayout and seven TextViews as fields. The class is abstract, and inflate and bind
 * delegate to ViewDataBinding, which builds the concrete instance registered for the layout id.
 * The overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class OrderTrackingCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dottedIcon;

  @NonNull
  public final TextView orderPlacedDate;

  @NonNull
  public final TextView orderPlacedIcon;

  @NonNull
  public final TextView orderPlacedIconFour;

  @NonNull
  public final TextView orderPlacedIconOne;

  @NonNull
  public final TextView orderPlacedIconThree;

  @NonNull
  public final TextView orderPlacedIconTwo;

  @NonNull
  public final TextView orderPlacedText;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes its tracking of observable
   * variables from it; the view arguments arrive already resolved from the inflated tree.
   */
  protected OrderTrackingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dottedIcon, TextView orderPlacedDate, TextView orderPlacedIcon,
      TextView orderPlacedIconFour, TextView orderPlacedIconOne, TextView orderPlacedIconThree,
      TextView orderPlacedIconTwo, TextView orderPlacedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dottedIcon = dottedIcon;
    this.orderPlacedDate = orderPlacedDate;
    this.orderPlacedIcon = orderPlacedIcon;
    this.orderPlacedIconFour = orderPlacedIconFour;
    this.orderPlacedIconOne = orderPlacedIconOne;
    this.orderPlacedIconThree = orderPlacedIconThree;
    this.orderPlacedIconTwo = orderPlacedIconTwo;
    this.orderPlacedText = orderPlacedText;
  }

  @NonNull
  public static OrderTrackingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which stays null unless it was set
    // with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderTrackingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, yet both inflate paths end in inflateInternal with the
    // order_tracking_card layout id.
    return ViewDataBinding.<OrderTrackingCardBinding>inflateInternal(inflater, R.layout.order_tracking_card, root, attachToRoot, component);
  }

  @NonNull
  public static OrderTrackingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderTrackingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderTrackingCardBinding>inflateInternal(inflater, R.layout.order_tracking_card, null, false, component);
  }

  public static OrderTrackingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderTrackingCardBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) is ViewDataBinding's static helper; the cast assumes the
    // view was inflated from order_tracking_card so the matching binding type comes back.
    return (OrderTrackingCardBinding)bind(component, view, R.layout.order_tracking_card);
  }
}
