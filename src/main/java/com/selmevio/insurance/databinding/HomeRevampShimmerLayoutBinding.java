/*
 * Binds the views of the home_revamp_shimmer_layout layout, whose root is a ShimmerFrameLayout,
 * into final fields. There are four LinearLayouts and eight plain views found by id, plus the root
 * itself stored twice. Both inflate overloads end in bind. inflate always inflates detached and
 * adds the view to parent only on request. bind looks each child up in a fixed order and stops at
 * the first one missing, turning its id into a resource name for the exception. Only when all
 * twelve lookups succeed is the private constructor called.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class HomeRevampShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout activDayzViewOne;

  @NonNull
  public final LinearLayout activDayzViewTwo;

  @NonNull
  public final LinearLayout benefitsViewOne;

  @NonNull
  public final LinearLayout benefitsViewTwo;

  @NonNull
  public final View circleView;

  @NonNull
  public final View middle;

  /**
   * Not looked up by id: bind assigns the root view itself here.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View topActionOne;

  @NonNull
  public final View topActionThree;

  @NonNull
  public final View topActionTwo;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  private HomeRevampShimmerLayoutBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout activDayzViewOne, @NonNull LinearLayout activDayzViewTwo,
      @NonNull LinearLayout benefitsViewOne, @NonNull LinearLayout benefitsViewTwo,
      @NonNull View circleView, @NonNull View middle, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull View topActionOne, @NonNull View topActionThree, @NonNull View topActionTwo,
      @NonNull View viewOne, @NonNull View viewThree, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.activDayzViewOne = activDayzViewOne;
    this.activDayzViewTwo = activDayzViewTwo;
    this.benefitsViewOne = benefitsViewOne;
    this.benefitsViewTwo = benefitsViewTwo;
    this.circleView = circleView;
    this.middle = middle;
    this.shimmerLayout = shimmerLayout;
    this.topActionOne = topActionOne;
    this.topActionThree = topActionThree;
    this.topActionTwo = topActionTwo;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRevampShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRevampShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. parent then only supplies layout parameters, and
    // the returned view is the layout's own root, which bind casts to ShimmerFrameLayout;
    // attaching here would return parent instead.
    View root = inflater.inflate(R.layout.home_revamp_shimmer_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRevampShimmerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if circleView is absent, the four LinearLayout lookups have passed, id holds
    // R.ViewIds.circleView, and the exception names that resource.
    missingId: {
      id = R.ViewIds.activDayzViewOne;
      // findChildViewById searches only below rootView, never rootView itself, and returns null if
      // rootView is not a ViewGroup.
      LinearLayout activDayzViewOne = ViewBindings.findChildViewById(rootView, id);
      if (activDayzViewOne == null) {
        break missingId;
      }

      id = R.ViewIds.activDayzViewTwo;
      LinearLayout activDayzViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (activDayzViewTwo == null) {
        break missingId;
      }

      id = R.ViewIds.benefitsViewOne;
      LinearLayout benefitsViewOne = ViewBindings.findChildViewById(rootView, id);
      if (benefitsViewOne == null) {
        break missingId;
      }

      id = R.ViewIds.benefitsViewTwo;
      LinearLayout benefitsViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (benefitsViewTwo == null) {
        break missingId;
      }

      id = R.ViewIds.circleView;
      View circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.ViewIds.middle;
      View middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      // Unlike the id lookups, this cast is unchecked and throws ClassCastException if the root is
      // not a ShimmerFrameLayout.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      id = R.ViewIds.topActionOne;
      View topActionOne = ViewBindings.findChildViewById(rootView, id);
      if (topActionOne == null) {
        break missingId;
      }

      id = R.ViewIds.topActionThree;
      View topActionThree = ViewBindings.findChildViewById(rootView, id);
      if (topActionThree == null) {
        break missingId;
      }

      id = R.ViewIds.topActionTwo;
      View topActionTwo = ViewBindings.findChildViewById(rootView, id);
      if (topActionTwo == null) {
        break missingId;
      }

      id = R.ViewIds.viewOne;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.ViewIds.viewThree;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.ViewIds.viewTwo;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only when every one of the twelve lookups returned a view.
      return new HomeRevampShimmerLayoutBinding((ShimmerFrameLayout) rootView, activDayzViewOne,
          activDayzViewTwo, benefitsViewOne, benefitsViewTwo, circleView, middle, shimmerLayout,
          topActionOne, topActionThree, topActionTwo, viewOne, viewThree, viewTwo);
    }
    // getResourceName turns the int id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, never by returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
