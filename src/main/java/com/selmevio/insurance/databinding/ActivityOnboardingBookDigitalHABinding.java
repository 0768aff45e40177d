/*
 * Wraps the root of the activity_onboarding_book_digital_h_a layout and holds fifteen of its views
 * in public final fields, so callers reach them without repeating id lookups. Both inflate
 * overloads end in bind. Bind looks up each required id below the root in a fixed order and passes
 * the results to the private constructor. A binding therefore exists only when every lookup found
 * its view; otherwise bind throws and returns nothing. The root also fills the
 * onboardingDigitalHaContainer field, and getRoot returns that same ConstraintLayout.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

import me.relex.circleindicator.CircleIndicator2;

public final class ActivityOnboardingBookDigitalHABinding implements ViewBinding {
  /**
   * Returned through getRoot; it is the same object that bind stores in the public
   * onboardingDigitalHaContainer field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnstart;

  @NonNull
  public final ConstraintLayout conatiner;

  @NonNull
  public final ImageView imgCarePlix;

  @NonNull
  public final ImageView imgToolbarBack;

  @NonNull
  public final CircleIndicator2 indicatorr;

  @NonNull
  public final TextView lblDesc;

  @NonNull
  public final TextView lblPoweredBy;

  @NonNull
  public final TextView lblReadDisclaimer;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final ConstraintLayout onboardingDigitalHaContainer;

  @NonNull
  public final ConstraintLayout poweredByContainer;

  @NonNull
  public final RecyclerView rvDisclaimer;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every child
   * argument; the fields are final and keep these views for the binding's whole lifetime.
   */
  private ActivityOnboardingBookDigitalHABinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnstart, @NonNull ConstraintLayout conatiner,
      @NonNull ImageView imgCarePlix, @NonNull ImageView imgToolbarBack,
      @NonNull CircleIndicator2 indicatorr, @NonNull TextView lblDesc, @NonNull TextView lblPoweredBy,
      @NonNull TextView lblReadDisclaimer, @NonNull TextView lblTitle,
      @NonNull ConstraintLayout onboardingDigitalHaContainer,
      @NonNull ConstraintLayout poweredByContainer, @NonNull RecyclerView rvDisclaimer,
      @NonNull ImageView shareButton, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnstart = btnstart;
    this.conatiner = conatiner;
    this.imgCarePlix = imgCarePlix;
    this.imgToolbarBack = imgToolbarBack;
    this.indicatorr = indicatorr;
    this.lblDesc = lblDesc;
    this.lblPoweredBy = lblPoweredBy;
    this.lblReadDisclaimer = lblReadDisclaimer;
    this.lblTitle = lblTitle;
    this.onboardingDigitalHaContainer = onboardingDigitalHaContainer;
    this.poweredByContainer = poweredByContainer;
    this.rvDisclaimer = rvDisclaimer;
    this.shareButton = shareButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the layout's real root
   * type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBookDigitalHABinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is attached nowhere;
    // the caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBookDigitalHABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded. The parent only lets the inflater build matching layout
    // params for the root, and attaching is done by hand below, so bind always gets the layout
    // root rather than the parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.activity_onboarding_book_digital_h_a, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBookDigitalHABinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnstart;
      // Lookups run in this order and stop at the first null, so when several views are missing
      // only the earliest is reported; for example, missing lblDesc and toolbar names only
      // lblDesc.
      TextView btnstart = ViewBindings.findChildViewById(rootView, id);
      if (btnstart == null) {
        break missingId;
      }

      id = R.id.conatiner;
      ConstraintLayout conatiner = ViewBindings.findChildViewById(rootView, id);
      if (conatiner == null) {
        break missingId;
      }

      id = R.id.imgCarePlix;
      ImageView imgCarePlix = ViewBindings.findChildViewById(rootView, id);
      if (imgCarePlix == null) {
        break missingId;
      }

      id = R.id.img_toolbar_back;
      ImageView imgToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarBack == null) {
        break missingId;
      }

      id = R.id.indicatorr;
      CircleIndicator2 indicatorr = ViewBindings.findChildViewById(rootView, id);
      if (indicatorr == null) {
        break missingId;
      }

      id = R.id.lblDesc;
      TextView lblDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblDesc == null) {
        break missingId;
      }

      id = R.id.lblPoweredBy;
      TextView lblPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (lblPoweredBy == null) {
        break missingId;
      }

      id = R.id.lblReadDisclaimer;
      TextView lblReadDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (lblReadDisclaimer == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and no null check. The cast
      // assumes the layout root is a ConstraintLayout; any other type throws ClassCastException
      // here, which is only reached after the first nine lookups succeed.
      ConstraintLayout onboardingDigitalHaContainer = (ConstraintLayout) rootView;

      id = R.id.poweredByContainer;
      ConstraintLayout poweredByContainer = ViewBindings.findChildViewById(rootView, id);
      if (poweredByContainer == null) {
        break missingId;
      }

      id = R.id.rvDisclaimer;
      RecyclerView rvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (rvDisclaimer == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen child lookups succeeded; the root is cast once more for the
      // private rootView field.
      return new ActivityOnboardingBookDigitalHABinding((ConstraintLayout) rootView, btnstart,
          conatiner, imgCarePlix, imgToolbarBack, indicatorr, lblDesc, lblPoweredBy,
          lblReadDisclaimer, lblTitle, onboardingDigitalHaContainer, poweredByContainer, rvDisclaimer,
          shareButton, toolbar, toolbarTitle);
    }
    // id still holds the failed lookup's id. For example, a missing btnstart gives "Missing
    // required view with ID: com.selmevio.insurance:id/btnstart".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any of these ids fails here, at bind time, and not later when a field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
