/*
 * Holds final references to the sixteen views of the crosssell_card layout and gives callers two
 * ways to get them: inflate the layout, or bind a view that was already inflated from it. Every
 * factory method ends in a ViewDataBinding call that creates the binding. Because this class is
 * abstract, the object returned is always a concrete subclass. That subclass finds the views and
 * passes them to the protected constructor.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class CrosssellCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonTitle;

  @NonNull
  public final LinearLayout descLayoutOne;

  @NonNull
  public final LinearLayout descLayoutThree;

  @NonNull
  public final LinearLayout descLayoutTwo;

  @NonNull
  public final TextView descOne;

  @NonNull
  public final TextView descThree;

  @NonNull
  public final TextView descTwo;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ConstraintLayout productNameLayout;

  @NonNull
  public final TextView sumInsured;

  @NonNull
  public final TextView sumInsuredAmount;

  /**
   * Subclasses pass in each view already found in the layout. _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and CrosssellCardBindingImpl passes 0.
   * The view parameters follow the alphabetical order of the field names, not their order in the
   * layout, so a subclass has to match each view to its parameter by name.
   */
  protected CrosssellCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonTitle, LinearLayout descLayoutOne, LinearLayout descLayoutThree,
      LinearLayout descLayoutTwo, TextView descOne, TextView descThree, TextView descTwo,
      ImageView iconOne, ImageView iconThree, ImageView iconTwo, ConstraintLayout mainContainer,
      TextView planName, TextView productName, ConstraintLayout productNameLayout,
      TextView sumInsured, TextView sumInsuredAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTitle = buttonTitle;
    this.descLayoutOne = descLayoutOne;
    this.descLayoutThree = descLayoutThree;
    this.descLayoutTwo = descLayoutTwo;
    this.descOne = descOne;
    this.descThree = descThree;
    this.descTwo = descTwo;
    this.iconOne = iconOne;
    this.iconThree = iconThree;
    this.iconTwo = iconTwo;
    this.mainContainer = mainContainer;
    this.planName = planName;
    this.productName = productName;
    this.productNameLayout = productNameLayout;
    this.sumInsured = sumInsured;
    this.sumInsuredAmount = sumInsuredAmount;
  }

  /**
   * Uses the app-wide default DataBindingComponent. When root is given, it supplies the layout
   * params, and attachToRoot decides whether the new view is also added to it.
   */
  @NonNull
  public static CrosssellCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above but with an explicit component, which may be null. inflateInternal inflates
   * R.layout.crosssell_card and returns the binding for that layout's root.
   */
  @NonNull
  @Deprecated
  public static CrosssellCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CrosssellCardBinding>inflateInternal(inflater, R.layout.crosssell_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no parent layout params until the caller adds it to a
   * container.
   */
  @NonNull
  public static CrosssellCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrosssellCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CrosssellCardBinding>inflateInternal(inflater, R.layout.crosssell_card, null, false, component);
  }

  /**
   * Wraps a view that was inflated from crosssell_card somewhere else, using the default component
   * instead of inflating again.
   */
  public static CrosssellCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrosssellCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an inflated crosssell_card layout.
    return (CrosssellCardBinding)bind(component, view, R.layout.crosssell_card);
  }
}
