/*
 * Declares the typed view handles for the stress score card layout on top of the data binding base
 * class, and leaves the binding logic to a subclass. Every inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or bind with the enable_stress_card layout id. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent(). The instance returned comes
 * from the data binding runtime, which picks the implementation class for that layout.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.google.android.material.card.MaterialCardView;

public abstract class EnableStressCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout card;

  @NonNull
  public final MaterialCardView cardYourStress;

  @NonNull
  public final LinearLayout layoutYourStress;

  @NonNull
  public final TextView txtScoreName;

  @NonNull
  public final TextView txtScoreValue;

  @NonNull
  public final TextView txtYourScore;

  @NonNull
  public final TextView txtYourStressScore;

  /**
   * _localFieldCount tells the base class how many observable fields the binding tracks. The views
   * arrive already located, so the constructor only stores them.
   */
  protected EnableStressCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout card, MaterialCardView cardYourStress, LinearLayout layoutYourStress,
      TextView txtScoreName, TextView txtScoreValue, TextView txtYourScore,
      TextView txtYourStressScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.cardYourStress = cardYourStress;
    this.layoutYourStress = layoutYourStress;
    this.txtScoreName = txtScoreName;
    this.txtScoreValue = txtScoreValue;
    this.txtYourScore = txtYourScore;
    this.txtYourStressScore = txtYourStressScore;
  }

  @NonNull
  public static EnableStressCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnableStressCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so only the parent, the attach flag and the component vary between
    // callers.
    return ViewDataBinding.<EnableStressCardBinding>inflateInternal(inflater, R.layout.enable_stress_card, root, attachToRoot, component);
  }

  @NonNull
  public static EnableStressCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnableStressCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with a null parent and attach set to false, so no parent layout params
    // are applied.
    return ViewDataBinding.<EnableStressCardBinding>inflateInternal(inflater, R.layout.enable_stress_card, null, false, component);
  }

  @NonNull
  public static EnableStressCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnableStressCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding runtime which binding class to build for the view; the
    // cast relies on the view having come from enable_stress_card.
    return (EnableStressCardBinding)bind(component, view, R.layout.enable_stress_card);
  }
}
