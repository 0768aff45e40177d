/*
 * Binds the views of the activity_breathing_exercise_monthly_chart layout to typed public fields,
 * so callers reach them without their own lookups. Either inflate overload inflates the layout
 * detached and hands its root to bind. bind finds each required view under the root in a fixed
 * order, wraps the error layout view in its own binding, and passes everything to the private
 * constructor. If any lookup comes back null, bind stops at that view and throws a
 * NullPointerException naming its resource, so a binding is returned only with every field set.
 * All fields are final and set once; the object holds no other state.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selmevio.insurance.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.card.MaterialCardView;

/**
 * Implements ViewBinding, whose getRoot gives the top of the bound tree; every public field is a
 * handle into that same tree.
 */
public final class ActivityBreathingExerciseMonthlyChartBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the view bind was given, cast to ConstraintLayout,
   * and the same object as mainContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridView calendarGridView;

  @NonNull
  public final MaterialCardView cardMonthlyCalendar;

  @NonNull
  public final MaterialCardView cardSummaryReport;

  @NonNull
  public final MaterialCardView cardWeeklyGraph;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerMonthlyCalendar;

  @NonNull
  public final ConstraintLayout containerSR;

  @NonNull
  public final ConstraintLayout containerSummaryReport;

  @NonNull
  public final ConstraintLayout containerWG;

  @NonNull
  public final ConstraintLayout containerWeeklyGraph;

  /**
   * Not a view but a nested binding over the error layout view, so the views inside it are reached
   * through that object's own fields.
   */
  @NonNull
  public final RevampErrorStateBinding errorLayout;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgNextArrow;

  @NonNull
  public final ImageView imgToolbarBack;

  /**
   * Holds the root itself rather than a child, since bind assigns it from the cast root and never
   * looks it up.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ConstraintLayout mainContainerBanner;

  @NonNull
  public final NestedScrollView scrollViewData;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ConstraintLayout toolbarTop;

  @NonNull
  public final TextView txtDetailedSummary;

  @NonNull
  public final TextView txtDetailedSummaryDesc;

  @NonNull
  public final TextView txtLogYourMood;

  @NonNull
  public final TextView txtMonthYear;

  @NonNull
  public final TextView txtOverview;

  @NonNull
  public final TextView txtOverviewDesc;

  @NonNull
  public final TextView txtTitleGraph;

  @NonNull
  public final TextView txtTitleSummaryReport;

  @NonNull
  public final TextView txtYourPath;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final BarChart weekBarChart;

  /**
   * Private, so the only way to build one is through bind, which calls it only after every lookup
   * has succeeded; none of these arguments is null on that path.
   */
  private ActivityBreathingExerciseMonthlyChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridView calendarGridView, @NonNull MaterialCardView cardMonthlyCalendar,
      @NonNull MaterialCardView cardSummaryReport, @NonNull MaterialCardView cardWeeklyGraph,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout containerMonthlyCalendar,
      @NonNull ConstraintLayout containerSR, @NonNull ConstraintLayout containerSummaryReport,
      @NonNull ConstraintLayout containerWG, @NonNull ConstraintLayout containerWeeklyGraph,
      @NonNull RevampErrorStateBinding errorLayout, @NonNull ImageView imgBackArrow,
      @NonNull ImageView imgNextArrow, @NonNull ImageView imgToolbarBack,
      @NonNull ConstraintLayout mainContainer, @NonNull ConstraintLayout mainContainerBanner,
      @NonNull NestedScrollView scrollViewData, @NonNull ShimmerFrameLayout shimmer,
      @NonNull TextView toolbarTitle, @NonNull ConstraintLayout toolbarTop,
      @NonNull TextView txtDetailedSummary, @NonNull TextView txtDetailedSummaryDesc,
      @NonNull TextView txtLogYourMood, @NonNull TextView txtMonthYear, @NonNull TextView txtOverview,
      @NonNull TextView txtOverviewDesc, @NonNull TextView txtTitleGraph,
      @NonNull TextView txtTitleSummaryReport, @NonNull TextView txtYourPath,
      @NonNull ViewPager2 viewPager, @NonNull BarChart weekBarChart) {
    this.rootView = rootView;
    this.calendarGridView = calendarGridView;
    this.cardMonthlyCalendar = cardMonthlyCalendar;
    this.cardSummaryReport = cardSummaryReport;
    this.cardWeeklyGraph = cardWeeklyGraph;
    this.container = container;
    this.containerMonthlyCalendar = containerMonthlyCalendar;
    this.containerSR = containerSR;
    this.containerSummaryReport = containerSummaryReport;
    this.containerWG = containerWG;
    this.containerWeeklyGraph = containerWeeklyGraph;
    this.errorLayout = errorLayout;
    this.imgBackArrow = imgBackArrow;
    this.imgNextArrow = imgNextArrow;
    this.imgToolbarBack = imgToolbarBack;
    this.mainContainer = mainContainer;
    this.mainContainerBanner = mainContainerBanner;
    this.scrollViewData = scrollViewData;
    this.shimmer = shimmer;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTop = toolbarTop;
    this.txtDetailedSummary = txtDetailedSummary;
    this.txtDetailedSummaryDesc = txtDetailedSummaryDesc;
    this.txtLogYourMood = txtLogYourMood;
    this.txtMonthYear = txtMonthYear;
    this.txtOverview = txtOverview;
    this.txtOverviewDesc = txtOverviewDesc;
    this.txtTitleGraph = txtTitleGraph;
    this.txtTitleSummaryReport = txtTitleSummaryReport;
    this.txtYourPath = txtYourPath;
    this.viewPager = viewPager;
    this.weekBarChart = weekBarChart;
  }

  /**
   * Returns the root narrowed from View to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to build layout params
   * from, and the root stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityBreathingExerciseMonthlyChartBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreathingExerciseMonthlyChartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot, because with true the inflater would return the parent
    // rather than the layout's root, and bind needs the root; the parent is still passed so layout
    // params are generated for it.
    View root = inflater.inflate(R.layout.activity_breathing_exercise_monthly_chart, parent, false);
    // Attaches by hand instead; parent must be non-null whenever attachToParent is true, as
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks that every required view exists before building anything, so a layout that drops or
   * renames an id fails here at once rather than at first use of the field.
   */
  @NonNull
  public static ActivityBreathingExerciseMonthlyChartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Assigning id before the lookup, not after, is what lets the code after the block name the
      // failing view; every step below repeats this pattern.
      id = R.ViewIds.calendarGridView;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and its generic result is cast to the declared variable type, so a view of another class
      // under this id fails here with ClassCastException.
      GridView calendarGridView = ViewBindings.findChildViewById(rootView, id);
      if (calendarGridView == null) {
        break missingId;
      }

      // Lookups run in this fixed order, and only the first missing view is reported; for example,
      // with both shimmer and weekBarChart absent, the message names shimmer.
      id = R.ViewIds.cardMonthlyCalendar;
      MaterialCardView cardMonthlyCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cardMonthlyCalendar == null) {
        break missingId;
      }

      id = R.ViewIds.cardSummaryReport;
      MaterialCardView cardSummaryReport = ViewBindings.findChildViewById(rootView, id);
      if (cardSummaryReport == null) {
        break missingId;
      }

      id = R.ViewIds.cardWeeklyGraph;
      MaterialCardView cardWeeklyGraph = ViewBindings.findChildViewById(rootView, id);
      if (cardWeeklyGraph == null) {
        break missingId;
      }

      id = R.ViewIds.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.ViewIds.containerMonthlyCalendar;
      ConstraintLayout containerMonthlyCalendar = ViewBindings.findChildViewById(rootView, id);
      if (containerMonthlyCalendar == null) {
        break missingId;
      }

      id = R.ViewIds.containerSR;
      ConstraintLayout containerSR = ViewBindings.findChildViewById(rootView, id);
      if (containerSR == null) {
        break missingId;
      }

      id = R.ViewIds.containerSummaryReport;
      ConstraintLayout containerSummaryReport = ViewBindings.findChildViewById(rootView, id);
      if (containerSummaryReport == null) {
        break missingId;
      }

      id = R.ViewIds.containerWG;
      ConstraintLayout containerWG = ViewBindings.findChildViewById(rootView, id);
      if (containerWG == null) {
        break missingId;
      }

      id = R.ViewIds.containerWeeklyGraph;
      ConstraintLayout containerWeeklyGraph = ViewBindings.findChildViewById(rootView, id);
      if (containerWeeklyGraph == null) {
        break missingId;
      }

      // Fetched as a plain View because it is handed whole to RevampErrorStateBinding.bind rather
      // than used as a typed widget.
      id = R.ViewIds.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The constructor stores this nested binding, so the raw errorLayout view is not kept in a
      // field of this class.
      RevampErrorStateBinding binding_errorLayout = RevampErrorStateBinding.bind(errorLayout);

      id = R.ViewIds.imgBackArrow;
      ImageView imgBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgBackArrow == null) {
        break missingId;
      }

      id = R.ViewIds.imgNextArrow;
      ImageView imgNextArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgNextArrow == null) {
        break missingId;
      }

      // The resource id is img_toolbar_back while the field is imgToolbarBack, so a search by one
      // name will not find the other.
      id = R.ViewIds.img_toolbar_back;
      ImageView imgToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarBack == null) {
        break missingId;
      }

      // Not looked up, because the root is itself this view and the child search would not match
      // it; the cast throws ClassCastException if the root is another layout class, before the
      // remaining lookups run.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.ViewIds.mainContainerBanner;
      ConstraintLayout mainContainerBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerBanner == null) {
        break missingId;
      }

      id = R.ViewIds.scrollViewData;
      NestedScrollView scrollViewData = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewData == null) {
        break missingId;
      }

      id = R.ViewIds.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.ViewIds.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.ViewIds.toolbarTop;
      ConstraintLayout toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.ViewIds.txtDetailedSummary;
      TextView txtDetailedSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailedSummary == null) {
        break missingId;
      }

      id = R.ViewIds.txtDetailedSummaryDesc;
      TextView txtDetailedSummaryDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailedSummaryDesc == null) {
        break missingId;
      }

      id = R.ViewIds.txtLogYourMood;
      TextView txtLogYourMood = ViewBindings.findChildViewById(rootView, id);
      if (txtLogYourMood == null) {
        break missingId;
      }

      id = R.ViewIds.txtMonthYear;
      TextView txtMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthYear == null) {
        break missingId;
      }

      id = R.ViewIds.txtOverview;
      TextView txtOverview = ViewBindings.findChildViewById(rootView, id);
      if (txtOverview == null) {
        break missingId;
      }

      id = R.ViewIds.txtOverviewDesc;
      TextView txtOverviewDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtOverviewDesc == null) {
        break missingId;
      }

      id = R.ViewIds.txtTitleGraph;
      TextView txtTitleGraph = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleGraph == null) {
        break missingId;
      }

      id = R.ViewIds.txtTitleSummaryReport;
      TextView txtTitleSummaryReport = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSummaryReport == null) {
        break missingId;
      }

      id = R.ViewIds.txtYourPath;
      TextView txtYourPath = ViewBindings.findChildViewById(rootView, id);
      if (txtYourPath == null) {
        break missingId;
      }

      // As with img_toolbar_back, the id view_pager differs in form from the field viewPager.
      id = R.ViewIds.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.ViewIds.weekBarChart;
      BarChart weekBarChart = ViewBindings.findChildViewById(rootView, id);
      if (weekBarChart == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root is cast a second time here,
      // which yields the same object already held as mainContainer.
      return new ActivityBreathingExerciseMonthlyChartBinding((ConstraintLayout) rootView,
          calendarGridView, cardMonthlyCalendar, cardSummaryReport, cardWeeklyGraph, container,
          containerMonthlyCalendar, containerSR, containerSummaryReport, containerWG,
          containerWeeklyGraph, binding_errorLayout, imgBackArrow, imgNextArrow, imgToolbarBack,
          mainContainer, mainContainerBanner, scrollViewData, shimmer, toolbarTitle, toolbarTop,
          txtDetailedSummary, txtDetailedSummaryDesc, txtLogYourMood, txtMonthYear, txtOverview,
          txtOverviewDesc, txtTitleGraph, txtTitleSummaryReport, txtYourPath, viewPager,
          weekBarChart);
    }
    // Reached only through a break, with id set to the missing view's id; getResourceName turns
    // that number into the resource's full name so the message identifies the view. The String
    // shares its name with the block label, which Java allows because labels have their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
