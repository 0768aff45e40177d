/*
 * Declares the six views of the item_weekly_activity_card layout as public final fields, along
 * with the static factories that return this binding. The short overloads fill in
 * DataBindingUtil's default component and forward to the deprecated ones. Those pass
 * R.layout.item_weekly_activity_card to ViewDataBinding, and the concrete subclass created there
 * supplies the views to the protected constructor below.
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

public abstract class ItemWeeklyActivityCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerImg;

  @NonNull
  public final ImageView imgFlame;

  @NonNull
  public final ImageView imgGrayCircle;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDayName;

  @NonNull
  public final TextView txtToday;

  /**
   * Stores views looked up by the subclass. Parameter order must match the order in which the
   * subclass passes them, because several share a type; imgFlame and imgGrayCircle are both
   * ImageView, so a swap would still compile.
   */
  protected ItemWeeklyActivityCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerImg, ImageView imgFlame, ImageView imgGrayCircle,
      TextView txtDate, TextView txtDayName, TextView txtToday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerImg = containerImg;
    this.imgFlame = imgFlame;
    this.imgGrayCircle = imgGrayCircle;
    this.txtDate = txtDate;
    this.txtDayName = txtDayName;
    this.txtToday = txtToday;
  }

  @NonNull
  public static ItemWeeklyActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeeklyActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only uses a non-null root for layout
    // parameters.
    return ViewDataBinding.<ItemWeeklyActivityCardBinding>inflateInternal(inflater, R.layout.item_weekly_activity_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeeklyActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeeklyActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no container layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<ItemWeeklyActivityCardBinding>inflateInternal(inflater, R.layout.item_weekly_activity_card, null, false, component);
  }

  public static ItemWeeklyActivityCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeeklyActivityCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_weekly_activity_card layout for the cast to hold.
    return (ItemWeeklyActivityCardBinding)bind(component, view, R.layout.item_weekly_activity_card);
  }
}
