/*
 * Declares the six views of the item_weekly_breathing_card layout and the static inflate and bind
 * methods that produce this binding. Calls without a component use DataBindingUtil's default one
 * and route to the deprecated overloads, which hand the layout id to ViewDataBinding. The concrete
 * subclass made there passes its views to the protected constructor.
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

public abstract class ItemWeeklyBreathingCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerMainCard;

  @NonNull
  public final ImageView imgBreathAir;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDayName;

  @NonNull
  public final TextView txtNotTracked;

  @NonNull
  public final TextView txtToday;

  /**
   * txtDate, txtDayName, txtNotTracked and txtToday are all TextView, so the subclass must pass
   * them in exactly this order. A swap would compile but assign the wrong view to each field.
   */
  protected ItemWeeklyBreathingCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerMainCard, ImageView imgBreathAir,
      TextView txtDate, TextView txtDayName, TextView txtNotTracked, TextView txtToday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMainCard = containerMainCard;
    this.imgBreathAir = imgBreathAir;
    this.txtDate = txtDate;
    this.txtDayName = txtDayName;
    this.txtNotTracked = txtNotTracked;
    this.txtToday = txtToday;
  }

  @NonNull
  public static ItemWeeklyBreathingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the default set on DataBindingUtil is used, which is null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeeklyBreathingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only uses a non-null root for layout
    // parameters.
    return ViewDataBinding.<ItemWeeklyBreathingCardBinding>inflateInternal(inflater, R.layout.item_weekly_breathing_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeeklyBreathingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeeklyBreathingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the root where needed.
    return ViewDataBinding.<ItemWeeklyBreathingCardBinding>inflateInternal(inflater, R.layout.item_weekly_breathing_card, null, false, component);
  }

  public static ItemWeeklyBreathingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeeklyBreathingCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view must be the root of an item_weekly_breathing_card layout.
    return (ItemWeeklyBreathingCardBinding)bind(component, view, R.layout.item_weekly_breathing_card);
  }
}
