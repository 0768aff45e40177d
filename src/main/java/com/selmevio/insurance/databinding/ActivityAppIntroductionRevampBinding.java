/*
 * Exposes the views of the revamped introduction layout: a button bar and next button, a
 * CircleIndicator2 page indicator, the intro recycler view and its container, and the root. The
 * inflate methods create the tree and pass it to bind. bind looks up each child in order and
 * throws on the first one missing, so every field of a returned binding is set.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

import me.relex.circleindicator.CircleIndicator2;

public final class ActivityAppIntroductionRevampBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnLayout;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final CircleIndicator2 imgIndicatorr;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RecyclerView rvIntro;

  @NonNull
  public final ConstraintLayout rvLayout;

  private ActivityAppIntroductionRevampBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnLayout, @NonNull TextView btnNext,
      @NonNull CircleIndicator2 imgIndicatorr, @NonNull ConstraintLayout mainContainer,
      @NonNull RecyclerView rvIntro, @NonNull ConstraintLayout rvLayout) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.btnNext = btnNext;
    this.imgIndicatorr = imgIndicatorr;
    this.mainContainer = mainContainer;
    this.rvIntro = rvIntro;
    this.rvLayout = rvLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppIntroductionRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppIntroductionRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters while the view stays detached; attaching is optional and
    // done below.
    View root = inflater.inflate(R.layout.activity_app_introduction_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppIntroductionRevampBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break id holds the first id that was not
    // found.
    missingId: {
      id = R.id.btnLayout;
      ConstraintLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imgIndicatorr;
      // findChildViewById is generic, so the lookup yields a CircleIndicator2 directly; a view of
      // another type under this id fails when it is assigned.
      CircleIndicator2 imgIndicatorr = ViewBindings.findChildViewById(rootView, id);
      if (imgIndicatorr == null) {
        break missingId;
      }

      // mainContainer is simply the root, the same object as rootView, so it is never missing.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.rvIntro;
      RecyclerView rvIntro = ViewBindings.findChildViewById(rootView, id);
      if (rvIntro == null) {
        break missingId;
      }

      id = R.id.rvLayout;
      ConstraintLayout rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root; any other type throws ClassCastException.
      return new ActivityAppIntroductionRevampBinding((ConstraintLayout) rootView, btnLayout,
          btnNext, imgIndicatorr, mainContainer, rvIntro, rvLayout);
    }
    // For example, if rvLayout is missing, id is R.id.rvLayout and the exception message carries
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
