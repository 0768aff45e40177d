/*
 * Exposes the views with ids in the dialog_all_benefits_drawer_non_ew layout as final typed
 * fields. They are ConstraintLayout containers, TextViews, a close ImageView, an
 * AutoScrollRecyclerView, a ShimmerFrameLayout and seven plain View fields. The static inflate
 * overloads create the tree, and bind wraps an existing one. Both pass the layout id to
 * ViewDataBinding, which builds the concrete binding and feeds the located views into the
 * protected constructor. The class holds no state beyond these references and performs no view
 * logic.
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
import com.selmevio.insurance.new_dashboard.AutoScrollRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class DialogAllBenefitsDrawerNonEwBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout benefitsDesc;

  @NonNull
  public final ConstraintLayout benefitsHeader;

  @NonNull
  public final TextView btnCheckOutPolicies;

  @NonNull
  public final ImageView cancelBenefitDialog;

  @NonNull
  public final ConstraintLayout containerDiscounts;

  @NonNull
  public final ConstraintLayout containerGetHealthInsights;

  @NonNull
  public final ConstraintLayout containerHealthReturns;

  @NonNull
  public final ConstraintLayout containerRecycler;

  @NonNull
  public final ConstraintLayout firstChecklistCount;

  @NonNull
  public final ConstraintLayout imgAbhIcon;

  @NonNull
  public final ConstraintLayout imgDiscounts;

  @NonNull
  public final ConstraintLayout imgHealthInsights;

  @NonNull
  public final TextView lblHeaderEarnHealthReturn;

  @NonNull
  public final TextView lblHeaderHealthInsights;

  @NonNull
  public final TextView lblOurPartner;

  /**
   * The located view is cast to AutoScrollRecyclerView, so the layout element must be of that
   * class or a subclass of it.
   */
  @NonNull
  public final AutoScrollRecyclerView recyclerOurPartner;

  /**
   * Holder of the shimmer effect; starting or stopping it is left to whoever holds the binding.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final View viewFive;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewSeven;

  @NonNull
  public final View viewSix;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Each argument is stored unchanged in the field of the same name. The parameter order is the
   * contract with the subclass that supplies the views.
   */
  protected DialogAllBenefitsDrawerNonEwBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout benefitsDesc, ConstraintLayout benefitsHeader,
      TextView btnCheckOutPolicies, ImageView cancelBenefitDialog,
      ConstraintLayout containerDiscounts, ConstraintLayout containerGetHealthInsights,
      ConstraintLayout containerHealthReturns, ConstraintLayout containerRecycler,
      ConstraintLayout firstChecklistCount, ConstraintLayout imgAbhIcon,
      ConstraintLayout imgDiscounts, ConstraintLayout imgHealthInsights,
      TextView lblHeaderEarnHealthReturn, TextView lblHeaderHealthInsights,
      TextView lblOurPartner, AutoScrollRecyclerView recyclerOurPartner, ShimmerFrameLayout shimmer,
      View viewFive, View viewFour, View viewOne, View viewSeven, View viewSix, View viewThree,
      View viewTwo) {
    // The parent keeps the component, the root and the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitsDesc = benefitsDesc;
    this.benefitsHeader = benefitsHeader;
    this.btnCheckOutPolicies = btnCheckOutPolicies;
    this.cancelBenefitDialog = cancelBenefitDialog;
    this.containerDiscounts = containerDiscounts;
    this.containerGetHealthInsights = containerGetHealthInsights;
    this.containerHealthReturns = containerHealthReturns;
    this.containerRecycler = containerRecycler;
    this.firstChecklistCount = firstChecklistCount;
    this.imgAbhIcon = imgAbhIcon;
    this.imgDiscounts = imgDiscounts;
    this.imgHealthInsights = imgHealthInsights;
    this.lblHeaderEarnHealthReturn = lblHeaderEarnHealthReturn;
    this.lblHeaderHealthInsights = lblHeaderHealthInsights;
    this.lblOurPartner = lblOurPartner;
    this.recyclerOurPartner = recyclerOurPartner;
    this.shimmer = shimmer;
    this.viewFive = viewFive;
    this.viewFour = viewFour;
    this.viewOne = viewOne;
    this.viewSeven = viewSeven;
    this.viewSix = viewSix;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  /**
   * Uses the default component. With attachToRoot true the tree is added to root; with false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static DialogAllBenefitsDrawerNonEwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes R.layout.dialog_all_benefits_drawer_non_ew to inflateInternal. The component argument
   * may be null.
   */
  @NonNull
  @Deprecated
  public static DialogAllBenefitsDrawerNonEwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAllBenefitsDrawerNonEwBinding>inflateInternal(inflater, R.layout.dialog_all_benefits_drawer_non_ew, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the root are not resolved. The caller
   * attaches the returned root itself.
   */
  @NonNull
  public static DialogAllBenefitsDrawerNonEwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and attachToRoot false, as in the single-argument form.
   */
  @NonNull
  @Deprecated
  public static DialogAllBenefitsDrawerNonEwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAllBenefitsDrawerNonEwBinding>inflateInternal(inflater, R.layout.dialog_all_benefits_drawer_non_ew, null, false, component);
  }

  /**
   * Wraps an already inflated tree of this layout using the default component.
   */
  public static DialogAllBenefitsDrawerNonEwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of dialog_all_benefits_drawer_non_ew.
   */
  @Deprecated
  public static DialogAllBenefitsDrawerNonEwBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogAllBenefitsDrawerNonEwBinding)bind(component, view, R.layout.dialog_all_benefits_drawer_non_ew);
  }
}
