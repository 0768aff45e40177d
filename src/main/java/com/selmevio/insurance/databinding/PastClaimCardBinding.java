/*
 * Declares the abstract data-binding base for the past_claim_card resource, whose fields include a
 * CardView, a ConstraintLayout and five TextViews. Instances come only through the static inflate
 * and bind overloads, which pass the past_claim_card id to ViewDataBinding together with either a
 * given component or DataBindingUtil's default one.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class PastClaimCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView initimationAmount;

  @NonNull
  public final TextView initimationAmountValue;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final CardView policyCard;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView statusValue;

  /**
   * A subclass must pass views in this exact argument order, since five of them share the TextView
   * type and a swap would compile without error.
   */
  protected PastClaimCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView initimationAmount, TextView initimationAmountValue,
      ConstraintLayout mainContainer, CardView policyCard, TextView statusText,
      TextView statusValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.initimationAmount = initimationAmount;
    this.initimationAmountValue = initimationAmountValue;
    this.mainContainer = mainContainer;
    this.policyCard = policyCard;
    this.statusText = statusText;
    this.statusValue = statusValue;
  }

  @NonNull
  public static PastClaimCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false inflates with the parent's layout params but leaves the
    // view unattached; with true, the inflater adds it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PastClaimCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PastClaimCardBinding>inflateInternal(inflater, R.layout.past_claim_card, root, attachToRoot, component);
  }

  @NonNull
  public static PastClaimCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PastClaimCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id appears here, in the four-argument inflateInternal call and in bind, so
    // changing the layout means editing all three.
    return ViewDataBinding.<PastClaimCardBinding>inflateInternal(inflater, R.layout.past_claim_card, null, false, component);
  }

  public static PastClaimCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PastClaimCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (PastClaimCardBinding)bind(component, view, R.layout.past_claim_card);
  }
}
