/*
 * Declares the typed view fields of a claim card layout on top of the data binding base class and
 * offers static factories that create or attach such a binding. Every inflate overload funnels
 * into inflateInternal with R.layout.active_claim_card, and both bind overloads reach the base
 * bind with that same layout. A concrete subclass such as ActiveClaimCardBindingImpl fills the
 * fields through the protected constructor. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActiveClaimCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView initimationAmount;

  @NonNull
  public final TextView initimationAmountValue;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView statusValue;

  /**
   * Subclasses pass in the views they have already resolved. _localFieldCount tells the base class
   * how many observable fields to track, and the public fields are assigned only after super
   * returns.
   */
  protected ActiveClaimCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView initimationAmount, TextView initimationAmountValue,
      ConstraintLayout mainContainer, TextView statusText, TextView statusValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.initimationAmount = initimationAmount;
    this.initimationAmountValue = initimationAmountValue;
    this.mainContainer = mainContainer;
    this.statusText = statusText;
    this.statusValue = statusValue;
  }

  @NonNull
  public static ActiveClaimCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActiveClaimCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveClaimCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is the binding object built for R.layout.active_claim_card, cast to this abstract
    // type.
    return ViewDataBinding.<ActiveClaimCardBinding>inflateInternal(inflater, R.layout.active_claim_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActiveClaimCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the caller must place
    // the returned root view itself.
    return ViewDataBinding.<ActiveClaimCardBinding>inflateInternal(inflater, R.layout.active_claim_card, null, false, component);
  }

  public static ActiveClaimCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiveClaimCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for this view and layout id; the cast assumes the view was
    // inflated from active_claim_card.
    return (ActiveClaimCardBinding)bind(component, view, R.layout.active_claim_card);
  }
}
