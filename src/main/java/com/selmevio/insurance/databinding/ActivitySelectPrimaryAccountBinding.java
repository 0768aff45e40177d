/*
 * Gives the primary-account selection screen typed references to its views, including the two
 * ConstraintLayout rows, corporateAccountLayout and personalAccountLayout, along with their text.
 * inflate builds R.layout.activity_select_primary_account and hands its root to bind, and bind can
 * also be called on an existing root. bind looks up every required child in a fixed order, sets
 * the id before each lookup, and throws naming the first one it cannot find, so a returned binding
 * always has every field filled. The root is exposed both by getRoot and as mainContainer.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * Implementing ViewBinding lets code that works with any binding call getRoot on this one.
 */
public final class ActivitySelectPrimaryAccountBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backArrow;

  @NonNull
  public final ImageView bag;

  /**
   * Looked up by id like the leaf views, so it must be a descendant of the root, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout corporateAccountLayout;

  @NonNull
  public final TextView corporateText;

  @NonNull
  public final TextView corporateTextMssg;

  @NonNull
  public final TextView headerText;

  /**
   * The same object as the root, assigned in bind by a cast rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView mssg;

  @NonNull
  public final ConstraintLayout personalAccountLayout;

  @NonNull
  public final TextView personalText;

  @NonNull
  public final TextView personalTextMssg;

  @NonNull
  public final TextView proceed;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final TextView selected;

  @NonNull
  public final TextView skipNow;

  @NonNull
  public final ImageView waveHand;

  /**
   * Private, so instances come only from bind once every view has been found.
   */
  private ActivitySelectPrimaryAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backArrow, @NonNull ImageView bag,
      @NonNull ConstraintLayout corporateAccountLayout, @NonNull TextView corporateText,
      @NonNull TextView corporateTextMssg, @NonNull TextView headerText,
      @NonNull ConstraintLayout mainContainer, @NonNull TextView mssg,
      @NonNull ConstraintLayout personalAccountLayout, @NonNull TextView personalText,
      @NonNull TextView personalTextMssg, @NonNull TextView proceed, @NonNull TextView selectText,
      @NonNull TextView selected, @NonNull TextView skipNow, @NonNull ImageView waveHand) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.bag = bag;
    this.corporateAccountLayout = corporateAccountLayout;
    this.corporateText = corporateText;
    this.corporateTextMssg = corporateTextMssg;
    this.headerText = headerText;
    this.mainContainer = mainContainer;
    this.mssg = mssg;
    this.personalAccountLayout = personalAccountLayout;
    this.personalText = personalText;
    this.personalTextMssg = personalTextMssg;
    this.proceed = proceed;
    this.selectText = selectText;
    this.selected = selected;
    this.skipNow = skipNow;
    this.waveHand = waveHand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPrimaryAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPrimaryAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned rather than the parent; with
    // attachToParent true, addView is called on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_select_primary_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPrimaryAccountBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, leaving id
    // set to the view that was missing.
    missingId: {
      // Field names follow the resource names in camel case, so the id back_arrow fills the field
      // backArrow.
      id = R.ViewIds.back_arrow;
      // findChildViewById searches only descendants of rootView; a view of another class under
      // this id fails the cast with ClassCastException.
      ImageButton backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.ViewIds.bag;
      ImageView bag = ViewBindings.findChildViewById(rootView, id);
      if (bag == null) {
        break missingId;
      }

      id = R.ViewIds.corporateAccountLayout;
      ConstraintLayout corporateAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (corporateAccountLayout == null) {
        break missingId;
      }

      id = R.ViewIds.corporateText;
      TextView corporateText = ViewBindings.findChildViewById(rootView, id);
      if (corporateText == null) {
        break missingId;
      }

      id = R.ViewIds.corporateTextMssg;
      TextView corporateTextMssg = ViewBindings.findChildViewById(rootView, id);
      if (corporateTextMssg == null) {
        break missingId;
      }

      id = R.ViewIds.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The root is taken by a cast because findChildViewById never matches the root; a
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.ViewIds.mssg;
      TextView mssg = ViewBindings.findChildViewById(rootView, id);
      if (mssg == null) {
        break missingId;
      }

      id = R.ViewIds.personalAccountLayout;
      ConstraintLayout personalAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalAccountLayout == null) {
        break missingId;
      }

      id = R.ViewIds.personalText;
      TextView personalText = ViewBindings.findChildViewById(rootView, id);
      if (personalText == null) {
        break missingId;
      }

      id = R.ViewIds.personalTextMssg;
      TextView personalTextMssg = ViewBindings.findChildViewById(rootView, id);
      if (personalTextMssg == null) {
        break missingId;
      }

      id = R.ViewIds.proceed;
      TextView proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.ViewIds.selectText;
      TextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      id = R.ViewIds.selected;
      TextView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.ViewIds.skipNow;
      TextView skipNow = ViewBindings.findChildViewById(rootView, id);
      if (skipNow == null) {
        break missingId;
      }

      // The last lookup; if only waveHand is missing, the block exits here with id holding
      // R.ViewIds.waveHand.
      id = R.ViewIds.waveHand;
      ImageView waveHand = ViewBindings.findChildViewById(rootView, id);
      if (waveHand == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again for rootView, so rootView
      // and mainContainer point to the same object.
      return new ActivitySelectPrimaryAccountBinding((ConstraintLayout) rootView, backArrow, bag,
          corporateAccountLayout, corporateText, corporateTextMssg, headerText, mainContainer,
          mssg, personalAccountLayout, personalText, personalTextMssg, proceed, selectText,
          selected, skipNow, waveHand);
    }
    // Turns the numeric id of the first missing view into its resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return and ensures no partly filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
