/*
 * Gives typed access to the views of the R.layout.exclusive_offer_dialog layout: a
 * ConstraintLayout root with a close ImageView, three TextViews, a LinearLayout and a Lottie
 * animation view. Both inflate overloads build the tree and pass it to bind. bind looks up the six
 * children in field order and calls the private constructor only if all are present. If one is
 * missing, bind throws a NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.airbnb.lottie.LottieAnimationView;

public final class ExclusiveOfferDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final TextView desc;

  /**
   * Must be a LottieAnimationView in the layout, because the generic findChildViewById result is
   * assigned to this type in bind, and a different class at that id throws ClassCastException
   * there.
   */
  @NonNull
  public final LottieAnimationView exclusiveOffer;

  @NonNull
  public final LinearLayout poweredBy;

  @NonNull
  public final TextView title;

  private ExclusiveOfferDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeDialog, @NonNull TextView continueBtn, @NonNull TextView desc,
      @NonNull LottieAnimationView exclusiveOffer, @NonNull LinearLayout poweredBy,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.continueBtn = continueBtn;
    this.desc = desc;
    this.exclusiveOffer = exclusiveOffer;
    this.poweredBy = poweredBy;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExclusiveOfferDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExclusiveOfferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching is done separately below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.exclusive_offer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExclusiveOfferDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // On any null lookup, break leaves this block with id holding that view's id, skipping the
    // return. For example, a layout without powered_by passes the first four checks, sets id to
    // powered_by and throws naming it, even if title is also absent.
    missingId: {
      id = R.ViewIds.closeDialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, R.ViewIds.closeDialog);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.ViewIds.continue_btn;
      TextView continueBtn = ViewBindings.findChildViewById(rootView, R.ViewIds.continue_btn);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.ViewIds.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, R.ViewIds.desc);
      if (desc == null) {
        break missingId;
      }

      id = R.ViewIds.exclusive_offer;
      LottieAnimationView exclusiveOffer = ViewBindings.findChildViewById(rootView, R.ViewIds.exclusive_offer);
      if (exclusiveOffer == null) {
        break missingId;
      }

      id = R.ViewIds.powered_by;
      LinearLayout poweredBy = ViewBindings.findChildViewById(rootView, R.ViewIds.powered_by);
      if (poweredBy == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.ViewIds.title);
      if (title == null) {
        break missingId;
      }

      // Unlike the other binding classes with a RelativeLayout or CardView root, no field reuses
      // the root; the cast still throws ClassCastException if the root is not a ConstraintLayout.
      return new ExclusiveOfferDialogBinding((ConstraintLayout) rootView, closeDialog, continueBtn,
          desc, exclusiveOffer, poweredBy, title);
    }
    // Resolves the id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
