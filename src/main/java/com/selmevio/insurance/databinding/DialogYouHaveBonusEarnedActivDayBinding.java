/*
 * Declares the data-binding class for the dialog_you_have_bonus_earned_activ_day layout and
 * exposes seven of its views as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's ID, and every bind overload ends in
 * ViewDataBinding.bind with the same ID. The overloads without a component argument fill in
 * DataBindingUtil's default component. The class is abstract, so the object returned is a concrete
 * subclass that the data-binding library builds from the inflated tree.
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

public abstract class DialogYouHaveBonusEarnedActivDayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView btnViewDetails;

  @NonNull
  public final ConstraintLayout layotTop;

  @NonNull
  public final ImageView trophyIcon;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Protected, for the concrete subclass. That subclass passes the root, each child view it has
   * already found, and the number of observed local fields that ViewDataBinding should track.
   */
  protected DialogYouHaveBonusEarnedActivDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnCancel, TextView btnViewDetails,
      ConstraintLayout layotTop, ImageView trophyIcon, TextView txtDate, TextView txtDesc,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnViewDetails = btnViewDetails;
    this.layotTop = layotTop;
    this.trophyIcon = trophyIcon;
    this.txtDate = txtDate;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or only takes its layout
   * params from it.
   */
  @NonNull
  public static DialogYouHaveBonusEarnedActivDayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYouHaveBonusEarnedActivDayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogYouHaveBonusEarnedActivDayBinding>inflateInternal(inflater, R.layout.dialog_you_have_bonus_earned_activ_day, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the root later.
   */
  @NonNull
  public static DialogYouHaveBonusEarnedActivDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYouHaveBonusEarnedActivDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogYouHaveBonusEarnedActivDayBinding>inflateInternal(inflater, R.layout.dialog_you_have_bonus_earned_activ_day, null, false, component);
  }

  /**
   * Expects a view inflated from this layout. The layout ID passed along lets the library choose
   * the binding class that matches it.
   */
  public static DialogYouHaveBonusEarnedActivDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogYouHaveBonusEarnedActivDayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the library returns this layout's binding type for the view.
    return (DialogYouHaveBonusEarnedActivDayBinding)bind(component, view, R.layout.dialog_you_have_bonus_earned_activ_day);
  }
}
