/*
 * Holds direct references to the views of the dashboard_shimmer_layout layout, whose root is a
 * ShimmerFrameLayout. Callers can inflate the layout through either inflate method, or pass an
 * already inflated root to bind. Both routes end in bind, which looks up every child by its
 * R.ViewIds id and builds an instance only when all of them are found. If any lookup fails, bind
 * throws a NullPointerException naming the resource of the first missing view, so a built binding
 * never holds a null field. getRoot returns the same ShimmerFrameLayout object that shimmerLayout
 * points to.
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

/**
 * Every field is final and is set once by the private constructor, which only bind calls.
 */
public final class DashboardShimmerLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ShimmerFrameLayout; getRoot returns it, and it is the same
   * object as shimmerLayout.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Looked up as a LinearLayout, so the view with this id must be a LinearLayout; otherwise the
   * generic result of findChildViewById fails with ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final LinearLayout activDaysLayout;

  /**
   * This field and the other children typed as plain View accept any widget type for their ids,
   * since bind never casts them further.
   */
  @NonNull
  public final View activDayzViewOne;

  @NonNull
  public final View activDayzViewTwo;

  @NonNull
  public final View activdayzViewEight;

  @NonNull
  public final View activdayzViewFive;

  @NonNull
  public final View activdayzViewFour;

  @NonNull
  public final View activdayzViewSeven;

  @NonNull
  public final View activdayzViewSix;

  @NonNull
  public final View activdayzViewThree;

  @NonNull
  public final View caloriesCount;

  @NonNull
  public final View caloriesProgress;

  @NonNull
  public final View caloriesTitle;

  @NonNull
  public final View gymCount;

  @NonNull
  public final View gymProgress;

  @NonNull
  public final View gymTitle;

  /**
   * Like activDaysLayout, this one and the other two quick action layouts must be LinearLayouts in
   * the layout, or bind fails on assignment.
   */
  @NonNull
  public final LinearLayout quickActionOneLayout;

  @NonNull
  public final LinearLayout quickActionThreeLayout;

  @NonNull
  public final View quickActionTitle;

  @NonNull
  public final LinearLayout quickActionTwoLayout;

  /**
   * Not looked up by id: bind sets it to rootView itself, so this field and getRoot both return
   * the same object.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View stepsCount;

  @NonNull
  public final View stepsProgress;

  @NonNull
  public final View stepsTitle;

  @NonNull
  public final View todaysActivityEndDate;

  @NonNull
  public final View todaysActivityTitle;

  @NonNull
  public final View topActionOne;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View weatherShimmer;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null. The
   * argument order must match the call in bind exactly, because most parameters share the type
   * View and a swap would compile without any error.
   */
  private DashboardShimmerLayoutBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout activDaysLayout, @NonNull View activDayzViewOne,
      @NonNull View activDayzViewTwo, @NonNull View activdayzViewEight,
      @NonNull View activdayzViewFive, @NonNull View activdayzViewFour,
      @NonNull View activdayzViewSeven, @NonNull View activdayzViewSix,
      @NonNull View activdayzViewThree, @NonNull View caloriesCount,
      @NonNull View caloriesProgress, @NonNull View caloriesTitle, @NonNull View gymCount,
      @NonNull View gymProgress, @NonNull View gymTitle,
      @NonNull LinearLayout quickActionOneLayout,
      @NonNull LinearLayout quickActionThreeLayout, @NonNull View quickActionTitle,
      @NonNull LinearLayout quickActionTwoLayout, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull View stepsCount, @NonNull View stepsProgress, @NonNull View stepsTitle,
      @NonNull View todaysActivityEndDate, @NonNull View todaysActivityTitle,
      @NonNull View topActionOne, @NonNull View viewOne, @NonNull View viewTwo,
      @NonNull View weatherShimmer) {
    this.rootView = rootView;
    this.activDaysLayout = activDaysLayout;
    this.activDayzViewOne = activDayzViewOne;
    this.activDayzViewTwo = activDayzViewTwo;
    this.activdayzViewEight = activdayzViewEight;
    this.activdayzViewFive = activdayzViewFive;
    this.activdayzViewFour = activdayzViewFour;
    this.activdayzViewSeven = activdayzViewSeven;
    this.activdayzViewSix = activdayzViewSix;
    this.activdayzViewThree = activdayzViewThree;
    this.caloriesCount = caloriesCount;
    this.caloriesProgress = caloriesProgress;
    this.caloriesTitle = caloriesTitle;
    this.gymCount = gymCount;
    this.gymProgress = gymProgress;
    this.gymTitle = gymTitle;
    this.quickActionOneLayout = quickActionOneLayout;
    this.quickActionThreeLayout = quickActionThreeLayout;
    this.quickActionTitle = quickActionTitle;
    this.quickActionTwoLayout = quickActionTwoLayout;
    this.shimmerLayout = shimmerLayout;
    this.stepsCount = stepsCount;
    this.stepsProgress = stepsProgress;
    this.stepsTitle = stepsTitle;
    this.todaysActivityEndDate = todaysActivityEndDate;
    this.todaysActivityTitle = todaysActivityTitle;
    this.topActionOne = topActionOne;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.weatherShimmer = weatherShimmer;
  }

  /**
   * The covariant return type gives callers the ShimmerFrameLayout API without a cast.
   */
  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container can supply layout params for the root view, and the
   * root is left detached.
   */
  @NonNull
  public static DashboardShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that it can supply layout params for the root. Attaching is always
    // false here and is done by hand below, so the inflated root, not the parent, is what reaches
    // bind.
    View root = inflater.inflate(R.layout.dashboard_shimmer_layout, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardShimmerLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break out of the block it still holds the id that failed,
    // and the error message names that view.
    int id;
    // Labelled block: any null lookup breaks to the throw after it and skips the rest. Lookups run
    // in the order shown, so only the first missing id is reported. For example, if caloriesCount
    // and gymTitle are both absent, the message names caloriesCount.
    missingId: {
      id = R.ViewIds.activDaysLayout;
      // findChildViewById searches the descendants of rootView for this id and returns null when
      // none matches.
      LinearLayout activDaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (activDaysLayout == null) {
        break missingId;
      }

      id = R.ViewIds.activDayzViewOne;
      View activDayzViewOne = ViewBindings.findChildViewById(rootView, id);
      if (activDayzViewOne == null) {
        break missingId;
      }

      id = R.ViewIds.activDayzViewTwo;
      View activDayzViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (activDayzViewTwo == null) {
        break missingId;
      }

      id = R.ViewIds.activdayzViewEight;
      View activdayzViewEight = ViewBindings.findChildViewById(rootView, id);
      if (activdayzViewEight == null) {
        break missingId;
      }

      id = R.ViewIds.activdayzViewFive;
      View activdayzViewFive = ViewBindings.findChildViewById(rootView, id);
      if (activdayzViewFive == null) {
        break missingId;
      }

      id = R.ViewIds.activdayzViewFour;
      View activdayzViewFour = ViewBindings.findChildViewById(rootView, id);
      if (activdayzViewFour == null) {
        break missingId;
      }

      id = R.ViewIds.activdayzViewSeven;
      View activdayzViewSeven = ViewBindings.findChildViewById(rootView, id);
      if (activdayzViewSeven == null) {
        break missingId;
      }

      id = R.ViewIds.activdayzViewSix;
      View activdayzViewSix = ViewBindings.findChildViewById(rootView, id);
      if (activdayzViewSix == null) {
        break missingId;
      }

      id = R.ViewIds.activdayzViewThree;
      View activdayzViewThree = ViewBindings.findChildViewById(rootView, id);
      if (activdayzViewThree == null) {
        break missingId;
      }

      id = R.ViewIds.caloriesCount;
      View caloriesCount = ViewBindings.findChildViewById(rootView, id);
      if (caloriesCount == null) {
        break missingId;
      }

      id = R.ViewIds.caloriesProgress;
      View caloriesProgress = ViewBindings.findChildViewById(rootView, id);
      if (caloriesProgress == null) {
        break missingId;
      }

      id = R.ViewIds.caloriesTitle;
      View caloriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (caloriesTitle == null) {
        break missingId;
      }

      id = R.ViewIds.gymCount;
      View gymCount = ViewBindings.findChildViewById(rootView, id);
      if (gymCount == null) {
        break missingId;
      }

      id = R.ViewIds.gymProgress;
      View gymProgress = ViewBindings.findChildViewById(rootView, id);
      if (gymProgress == null) {
        break missingId;
      }

      id = R.ViewIds.gymTitle;
      View gymTitle = ViewBindings.findChildViewById(rootView, id);
      if (gymTitle == null) {
        break missingId;
      }

      id = R.ViewIds.quickActionOneLayout;
      LinearLayout quickActionOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickActionOneLayout == null) {
        break missingId;
      }

      id = R.ViewIds.quickActionThreeLayout;
      LinearLayout quickActionThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickActionThreeLayout == null) {
        break missingId;
      }

      id = R.ViewIds.quickActionTitle;
      View quickActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (quickActionTitle == null) {
        break missingId;
      }

      id = R.ViewIds.quickActionTwoLayout;
      LinearLayout quickActionTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickActionTwoLayout == null) {
        break missingId;
      }

      // The root is taken as the shimmer layout with no lookup or null check. A root that is not a
      // ShimmerFrameLayout makes this cast throw ClassCastException instead of the missing-view
      // error.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      id = R.ViewIds.stepsCount;
      View stepsCount = ViewBindings.findChildViewById(rootView, id);
      if (stepsCount == null) {
        break missingId;
      }

      id = R.ViewIds.stepsProgress;
      View stepsProgress = ViewBindings.findChildViewById(rootView, id);
      if (stepsProgress == null) {
        break missingId;
      }

      id = R.ViewIds.stepsTitle;
      View stepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepsTitle == null) {
        break missingId;
      }

      id = R.ViewIds.todaysActivityEndDate;
      View todaysActivityEndDate = ViewBindings.findChildViewById(rootView, id);
      if (todaysActivityEndDate == null) {
        break missingId;
      }

      id = R.ViewIds.todaysActivityTitle;
      View todaysActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (todaysActivityTitle == null) {
        break missingId;
      }

      id = R.ViewIds.topActionOne;
      View topActionOne = ViewBindings.findChildViewById(rootView, id);
      if (topActionOne == null) {
        break missingId;
      }

      id = R.ViewIds.viewOne;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.ViewIds.viewTwo;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      id = R.ViewIds.weatherShimmer;
      View weatherShimmer = ViewBindings.findChildViewById(rootView, id);
      if (weatherShimmer == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. rootView is cast again for the root field,
      // so that field and shimmerLayout refer to the same object.
      return new DashboardShimmerLayoutBinding((ShimmerFrameLayout) rootView, activDaysLayout,
          activDayzViewOne, activDayzViewTwo, activdayzViewEight, activdayzViewFive,
          activdayzViewFour, activdayzViewSeven, activdayzViewSix, activdayzViewThree, caloriesCount,
          caloriesProgress, caloriesTitle, gymCount, gymProgress, gymTitle, quickActionOneLayout,
          quickActionThreeLayout, quickActionTitle, quickActionTwoLayout, shimmerLayout, stepsCount,
          stepsProgress, stepsTitle, todaysActivityEndDate, todaysActivityTitle, topActionOne,
          viewOne, viewTwo, weatherShimmer);
    }
    // Runs only after a break. The local named missingId does not clash with the label because
    // Java keeps labels in a separate namespace. getResourceName turns the numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
