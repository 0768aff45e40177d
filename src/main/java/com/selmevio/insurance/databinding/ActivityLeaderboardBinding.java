/*
 * Gives typed Java references to every view of the activity_leaderboard layout. inflate expands
 * that layout, optionally adds the result to a parent, and passes the root view to bind. bind
 * looks up each required child by its ID, wraps the five included sub-layouts in their own binding
 * classes, and hands everything to the private constructor, which stores it in public final
 * fields. The lookups stop at the first view that is absent; its ID is turned into a resource name
 * and reported in a NullPointerException. An instance therefore exists only when every view was
 * found, and callers read the views from the fields and the layout root through getRoot.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.customViews.ProgressBarWithText;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Every field is final and is set once in the private constructor, which only bind calls after a
 * successful null check for each view. A field read on any instance therefore never yields null,
 * and no lookup work happens after construction.
 */
public final class ActivityLeaderboardBinding implements ViewBinding {
  /**
   * Private, unlike the other fields, so the root is reached only through getRoot as the
   * ViewBinding interface requires. It is the same view object that bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A chart view from the charting library. It is looked up like any other child, so this class
   * only stores the reference and configures nothing on it.
   */
  @NonNull
  public final BarChart barChartLeaderboard;

  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final ImageView imgCurrent;

  @NonNull
  public final ImageView imgDotted;

  @NonNull
  public final ImageView imgDottedTwo;

  @NonNull
  public final ImageView imgPrevious;

  /**
   * Holds a binding object rather than a raw view: bind finds the included layout's root under
   * this screen's root and then passes it to LayoutBlackErrorBinding.bind. The same two-step
   * pattern applies to layoutNoDataLeaderboardCalories, leaderboardNoDayz, noInternetLayout and
   * topToolbar.
   */
  @NonNull
  public final LayoutBlackErrorBinding layoutBlackError;

  @NonNull
  public final LayoutNoDataLeaderboardCaloriesBinding layoutNoDataLeaderboardCalories;

  @NonNull
  public final TextView lblAverageDaily;

  @NonNull
  public final TextView lblAvgStepCalAll;

  @NonNull
  public final TextView lblAvgStepCalTop10;

  @NonNull
  public final TextView lblYourStepsCalorie;

  @NonNull
  public final LeaderboardNoDayzLayoutBinding leaderboardNoDayz;

  @NonNull
  public final LinearLayout llRefreshText;

  @NonNull
  public final LinearLayout llStepsCalories;

  @NonNull
  public final LinearLayout llTopSection;

  @NonNull
  public final ScrollView mainDataView;

  @NonNull
  public final LlNoInternetBinding noInternetLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as the app's own ProgressBarWithText, not the platform ProgressBar that progressBar and
   * progressBarChart use. If the layout ever declares a different class at this ID, bind fails
   * with a ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final ProgressBarWithText progressBarAverage;

  @NonNull
  public final ProgressBar progressBarChart;

  @NonNull
  public final ProgressBarWithText progressBarTopten;

  @NonNull
  public final ProgressBarWithText progressBarYou;

  @NonNull
  public final RelativeLayout rlLeaderboardRank;

  @NonNull
  public final Spinner spnrUserPersonalProgress;

  @NonNull
  public final Spinner spnrUserWeekMonthQuater;

  @NonNull
  public final ToolbarLayoutBinding topToolbar;

  @NonNull
  public final TextView txtActivDayz;

  @NonNull
  public final TextView txtAvgSteps;

  @NonNull
  public final TextView txtCheckActivedayz;

  @NonNull
  public final TextView txtCurrent;

  @NonNull
  public final TextView txtEventName;

  @NonNull
  public final TextView txtExtraSteps;

  @NonNull
  public final TextView txtHeaderCalories;

  @NonNull
  public final TextView txtHeaderSteps;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtOutOfRank;

  @NonNull
  public final TextView txtPrevious;

  @NonNull
  public final TextView txtRank;

  @NonNull
  public final TextView txtRankSuffix;

  @NonNull
  public final TextView txtSteps;

  @NonNull
  public final TextView txtTopAverage;

  @NonNull
  public final TextView txtWeekDate;

  @NonNull
  public final TextView txtYou;

  @NonNull
  public final TextView txtYourRank;

  /**
   * Private, so the only way to get an instance is through bind or the inflate methods, which
   * guarantees the non-null checks have run. The parameter order must match the argument list in
   * bind exactly, because many neighbouring parameters share a type and a swap would still
   * compile.
   */
  private ActivityLeaderboardBinding(@NonNull RelativeLayout rootView,
      @NonNull BarChart barChartLeaderboard, @NonNull ImageView imgBadge,
      @NonNull ImageView imgCurrent, @NonNull ImageView imgDotted,
      @NonNull ImageView imgDottedTwo, @NonNull ImageView imgPrevious,
      @NonNull LayoutBlackErrorBinding layoutBlackError,
      @NonNull LayoutNoDataLeaderboardCaloriesBinding layoutNoDataLeaderboardCalories,
      @NonNull TextView lblAverageDaily, @NonNull TextView lblAvgStepCalAll,
      @NonNull TextView lblAvgStepCalTop10, @NonNull TextView lblYourStepsCalorie,
      @NonNull LeaderboardNoDayzLayoutBinding leaderboardNoDayz,
      @NonNull LinearLayout llRefreshText, @NonNull LinearLayout llStepsCalories,
      @NonNull LinearLayout llTopSection, @NonNull ScrollView mainDataView,
      @NonNull LlNoInternetBinding noInternetLayout, @NonNull ProgressBar progressBar,
      @NonNull ProgressBarWithText progressBarAverage, @NonNull ProgressBar progressBarChart,
      @NonNull ProgressBarWithText progressBarTopten, @NonNull ProgressBarWithText progressBarYou,
      @NonNull RelativeLayout rlLeaderboardRank, @NonNull Spinner spnrUserPersonalProgress,
      @NonNull Spinner spnrUserWeekMonthQuater, @NonNull ToolbarLayoutBinding topToolbar,
      @NonNull TextView txtActivDayz, @NonNull TextView txtAvgSteps,
      @NonNull TextView txtCheckActivedayz, @NonNull TextView txtCurrent,
      @NonNull TextView txtEventName, @NonNull TextView txtExtraSteps,
      @NonNull TextView txtHeaderCalories, @NonNull TextView txtHeaderSteps,
      @NonNull TextView txtNoData, @NonNull TextView txtOutOfRank, @NonNull TextView txtPrevious,
      @NonNull TextView txtRank, @NonNull TextView txtRankSuffix, @NonNull TextView txtSteps,
      @NonNull TextView txtTopAverage, @NonNull TextView txtWeekDate, @NonNull TextView txtYou,
      @NonNull TextView txtYourRank) {
    this.rootView = rootView;
    this.barChartLeaderboard = barChartLeaderboard;
    this.imgBadge = imgBadge;
    this.imgCurrent = imgCurrent;
    this.imgDotted = imgDotted;
    this.imgDottedTwo = imgDottedTwo;
    this.imgPrevious = imgPrevious;
    this.layoutBlackError = layoutBlackError;
    this.layoutNoDataLeaderboardCalories = layoutNoDataLeaderboardCalories;
    this.lblAverageDaily = lblAverageDaily;
    this.lblAvgStepCalAll = lblAvgStepCalAll;
    this.lblAvgStepCalTop10 = lblAvgStepCalTop10;
    this.lblYourStepsCalorie = lblYourStepsCalorie;
    this.leaderboardNoDayz = leaderboardNoDayz;
    this.llRefreshText = llRefreshText;
    this.llStepsCalories = llStepsCalories;
    this.llTopSection = llTopSection;
    this.mainDataView = mainDataView;
    this.noInternetLayout = noInternetLayout;
    this.progressBar = progressBar;
    this.progressBarAverage = progressBarAverage;
    this.progressBarChart = progressBarChart;
    this.progressBarTopten = progressBarTopten;
    this.progressBarYou = progressBarYou;
    this.rlLeaderboardRank = rlLeaderboardRank;
    this.spnrUserPersonalProgress = spnrUserPersonalProgress;
    this.spnrUserWeekMonthQuater = spnrUserWeekMonthQuater;
    this.topToolbar = topToolbar;
    this.txtActivDayz = txtActivDayz;
    this.txtAvgSteps = txtAvgSteps;
    this.txtCheckActivedayz = txtCheckActivedayz;
    this.txtCurrent = txtCurrent;
    this.txtEventName = txtEventName;
    this.txtExtraSteps = txtExtraSteps;
    this.txtHeaderCalories = txtHeaderCalories;
    this.txtHeaderSteps = txtHeaderSteps;
    this.txtNoData = txtNoData;
    this.txtOutOfRank = txtOutOfRank;
    this.txtPrevious = txtPrevious;
    this.txtRank = txtRank;
    this.txtRankSuffix = txtRankSuffix;
    this.txtSteps = txtSteps;
    this.txtTopAverage = txtTopAverage;
    this.txtWeekDate = txtWeekDate;
    this.txtYou = txtYou;
    this.txtYourRank = txtYourRank;
  }

  /**
   * Returns the root exactly as bound, typed as RelativeLayout so callers need no cast. Repeated
   * calls return the same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. With a null parent the inflater has no ViewGroup to
   * build layout parameters from, so the layout_ attributes on the layout's root element are not
   * applied until something later adds the view to a container.
   */
  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout parameters fitting that parent, but
    // attachment is always false here. With true, LayoutInflater.inflate returns the parent
    // instead of the inflated layout, and bind would then look for the IDs under the wrong root
    // and cast the parent to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_leaderboard, parent, false);
    // Attaching is done by hand after inflation, so root still refers to the layout's own root for
    // bind below.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already inflated, and attached if requested, before bind runs. If bind throws
    // because a view is missing, a root attached above stays in the parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one produced by inflate, for example a layout already set on
   * an activity. The tree must contain every ID listed below, and its root must be a
   * RelativeLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityLeaderboardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it is still in scope after a break. It always holds
    // the ID of the lookup that was attempted last.
    int id;
    // The labeled block is exited early by any break missingId. Falling out of the block can only
    // happen through such a break, because its normal end is a return.
    missingId: {
      // Each step stores the ID before the lookup. If txt_rank were the first absent view, id
      // would hold R.ViewIds.txt_rank at the break, and only that ID would be reported.
      id = R.ViewIds.bar_chart_leaderboard;
      // findChildViewById is generic, so its result is cast to the type of the local variable on
      // assignment. A view found under the ID but of another class raises ClassCastException here
      // rather than a null.
      BarChart barChartLeaderboard = ViewBindings.findChildViewById(rootView, id);
      // A null result means the layout has no view with this ID under rootView, so bind leaves the
      // block and skips all later lookups.
      if (barChartLeaderboard == null) {
        break missingId;
      }

      id = R.ViewIds.img_badge;
      ImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.ViewIds.img_current;
      ImageView imgCurrent = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrent == null) {
        break missingId;
      }

      id = R.ViewIds.img_dotted;
      ImageView imgDotted = ViewBindings.findChildViewById(rootView, id);
      if (imgDotted == null) {
        break missingId;
      }

      id = R.ViewIds.img_dotted_two;
      ImageView imgDottedTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgDottedTwo == null) {
        break missingId;
      }

      id = R.ViewIds.img_previous;
      ImageView imgPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevious == null) {
        break missingId;
      }

      id = R.ViewIds.layout_black_error;
      // Kept as a plain View because an included layout's root can be any view class. Only its
      // nested binding knows the concrete type of its root.
      View layoutBlackError = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlackError == null) {
        break missingId;
      }
      // Runs right after the null check, so LayoutBlackErrorBinding.bind only ever receives a
      // found view. No exception raised inside that call is caught here; it passes straight out of
      // this method.
      LayoutBlackErrorBinding binding_layoutBlackError = LayoutBlackErrorBinding.bind(layoutBlackError);

      id = R.ViewIds.layout_no_data_leaderboard_calories;
      View layoutNoDataLeaderboardCalories = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoDataLeaderboardCalories == null) {
        break missingId;
      }
      LayoutNoDataLeaderboardCaloriesBinding binding_layoutNoDataLeaderboardCalories = LayoutNoDataLeaderboardCaloriesBinding.bind(layoutNoDataLeaderboardCalories);

      id = R.ViewIds.lblAverageDaily;
      TextView lblAverageDaily = ViewBindings.findChildViewById(rootView, id);
      if (lblAverageDaily == null) {
        break missingId;
      }

      id = R.ViewIds.lblAvgStepCalAll;
      TextView lblAvgStepCalAll = ViewBindings.findChildViewById(rootView, id);
      if (lblAvgStepCalAll == null) {
        break missingId;
      }

      id = R.ViewIds.lblAvgStepCalTop10;
      TextView lblAvgStepCalTop10 = ViewBindings.findChildViewById(rootView, id);
      if (lblAvgStepCalTop10 == null) {
        break missingId;
      }

      id = R.ViewIds.lblYourStepsCalorie;
      TextView lblYourStepsCalorie = ViewBindings.findChildViewById(rootView, id);
      if (lblYourStepsCalorie == null) {
        break missingId;
      }

      id = R.ViewIds.leaderboard_no_dayz;
      View leaderboardNoDayz = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardNoDayz == null) {
        break missingId;
      }
      LeaderboardNoDayzLayoutBinding binding_leaderboardNoDayz = LeaderboardNoDayzLayoutBinding.bind(leaderboardNoDayz);

      id = R.ViewIds.ll_refresh_text;
      LinearLayout llRefreshText = ViewBindings.findChildViewById(rootView, id);
      if (llRefreshText == null) {
        break missingId;
      }

      id = R.ViewIds.ll_steps_calories;
      LinearLayout llStepsCalories = ViewBindings.findChildViewById(rootView, id);
      if (llStepsCalories == null) {
        break missingId;
      }

      id = R.ViewIds.ll_top_section;
      LinearLayout llTopSection = ViewBindings.findChildViewById(rootView, id);
      if (llTopSection == null) {
        break missingId;
      }

      id = R.ViewIds.main_data_view;
      // Holding this as ScrollView lets callers scroll or show and hide the scrolling area without
      // a cast.
      ScrollView mainDataView = ViewBindings.findChildViewById(rootView, id);
      if (mainDataView == null) {
        break missingId;
      }

      id = R.ViewIds.no_internet_layout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      // The order of the lookups decides which absent view is reported when several are missing.
      // Because each nested bind runs in the middle of this sequence, a failure inside it can
      // surface before later IDs such as progress_bar are checked.
      LlNoInternetBinding binding_noInternetLayout = LlNoInternetBinding.bind(noInternetLayout);

      id = R.ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.ViewIds.progress_bar_average;
      ProgressBarWithText progressBarAverage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAverage == null) {
        break missingId;
      }

      id = R.ViewIds.progress_bar_chart;
      ProgressBar progressBarChart = ViewBindings.findChildViewById(rootView, id);
      if (progressBarChart == null) {
        break missingId;
      }

      id = R.ViewIds.progress_bar_topten;
      ProgressBarWithText progressBarTopten = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTopten == null) {
        break missingId;
      }

      id = R.ViewIds.progress_bar_you;
      ProgressBarWithText progressBarYou = ViewBindings.findChildViewById(rootView, id);
      if (progressBarYou == null) {
        break missingId;
      }

      id = R.ViewIds.rl_leaderboard_rank;
      RelativeLayout rlLeaderboardRank = ViewBindings.findChildViewById(rootView, id);
      if (rlLeaderboardRank == null) {
        break missingId;
      }

      id = R.ViewIds.spnr_user_personal_progress;
      Spinner spnrUserPersonalProgress = ViewBindings.findChildViewById(rootView, id);
      if (spnrUserPersonalProgress == null) {
        break missingId;
      }

      id = R.ViewIds.spnr_user_weekMonthQuater;
      Spinner spnrUserWeekMonthQuater = ViewBindings.findChildViewById(rootView, id);
      if (spnrUserWeekMonthQuater == null) {
        break missingId;
      }

      id = R.ViewIds.top_toolbar;
      View topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }
      // topToolbar is the last included layout looked up. Everything after it is a plain TextView.
      ToolbarLayoutBinding binding_topToolbar = ToolbarLayoutBinding.bind(topToolbar);

      id = R.ViewIds.txt_activ_dayz;
      TextView txtActivDayz = ViewBindings.findChildViewById(rootView, id);
      if (txtActivDayz == null) {
        break missingId;
      }

      id = R.ViewIds.txt_avg_steps;
      TextView txtAvgSteps = ViewBindings.findChildViewById(rootView, id);
      if (txtAvgSteps == null) {
        break missingId;
      }

      id = R.ViewIds.txt_check_activedayz;
      TextView txtCheckActivedayz = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckActivedayz == null) {
        break missingId;
      }

      id = R.ViewIds.txt_current;
      TextView txtCurrent = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrent == null) {
        break missingId;
      }

      id = R.ViewIds.txtEventName;
      TextView txtEventName = ViewBindings.findChildViewById(rootView, id);
      if (txtEventName == null) {
        break missingId;
      }

      id = R.ViewIds.txt_extra_steps;
      TextView txtExtraSteps = ViewBindings.findChildViewById(rootView, id);
      if (txtExtraSteps == null) {
        break missingId;
      }

      id = R.ViewIds.txt_header_calories;
      TextView txtHeaderCalories = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderCalories == null) {
        break missingId;
      }

      id = R.ViewIds.txt_header_steps;
      TextView txtHeaderSteps = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderSteps == null) {
        break missingId;
      }

      id = R.ViewIds.txt_no_data;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.ViewIds.txt_out_of_rank;
      TextView txtOutOfRank = ViewBindings.findChildViewById(rootView, id);
      if (txtOutOfRank == null) {
        break missingId;
      }

      id = R.ViewIds.txt_previous;
      TextView txtPrevious = ViewBindings.findChildViewById(rootView, id);
      if (txtPrevious == null) {
        break missingId;
      }

      id = R.ViewIds.txt_rank;
      TextView txtRank = ViewBindings.findChildViewById(rootView, id);
      if (txtRank == null) {
        break missingId;
      }

      id = R.ViewIds.txt_rank_suffix;
      TextView txtRankSuffix = ViewBindings.findChildViewById(rootView, id);
      if (txtRankSuffix == null) {
        break missingId;
      }

      id = R.ViewIds.txt_steps;
      TextView txtSteps = ViewBindings.findChildViewById(rootView, id);
      if (txtSteps == null) {
        break missingId;
      }

      id = R.ViewIds.txt_top_average;
      TextView txtTopAverage = ViewBindings.findChildViewById(rootView, id);
      if (txtTopAverage == null) {
        break missingId;
      }

      id = R.ViewIds.txt_week_date;
      TextView txtWeekDate = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekDate == null) {
        break missingId;
      }

      id = R.ViewIds.txt_you;
      TextView txtYou = ViewBindings.findChildViewById(rootView, id);
      if (txtYou == null) {
        break missingId;
      }

      // The last lookup. Once it passes, every local below is known to be non-null.
      id = R.ViewIds.txt_your_rank;
      TextView txtYourRank = ViewBindings.findChildViewById(rootView, id);
      if (txtYourRank == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the only check on the root's own type. The argument order
      // mirrors the constructor's parameter list one for one.
      return new ActivityLeaderboardBinding((RelativeLayout) rootView, barChartLeaderboard, imgBadge,
          imgCurrent, imgDotted, imgDottedTwo, imgPrevious, binding_layoutBlackError,
          binding_layoutNoDataLeaderboardCalories, lblAverageDaily, lblAvgStepCalAll,
          lblAvgStepCalTop10, lblYourStepsCalorie, binding_leaderboardNoDayz, llRefreshText,
          llStepsCalories, llTopSection, mainDataView, binding_noInternetLayout, progressBar,
          progressBarAverage, progressBarChart, progressBarTopten, progressBarYou, rlLeaderboardRank,
          spnrUserPersonalProgress, spnrUserWeekMonthQuater, binding_topToolbar, txtActivDayz,
          txtAvgSteps, txtCheckActivedayz, txtCurrent, txtEventName, txtExtraSteps,
          txtHeaderCalories, txtHeaderSteps, txtNoData, txtOutOfRank, txtPrevious, txtRank,
          txtRankSuffix, txtSteps, txtTopAverage, txtWeekDate, txtYou, txtYourRank);
    }
    // Turns the numeric ID into its resource name for the message. For example, a missing txt_rank
    // gives "Missing required view with ID: com.selmevio.insurance:id/txt_rank".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id holding the ID that was not found. In Java, labels and
    // variables live in separate namespaces, so the String named missingId does not clash with the
    // block label of the same name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
