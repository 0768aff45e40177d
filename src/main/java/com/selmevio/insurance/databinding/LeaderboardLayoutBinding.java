/*
 * Holds typed references to the views of the leaderboard_layout resource, so callers reach them as
 * fields instead of by repeated id lookups. inflate builds the view tree from the layout and hands
 * its root to bind. bind finds every required child by id, wraps the toolbar child in its own
 * ToolbarLayoutBinding, and passes all of them to the private constructor. If any child is
 * missing, bind throws instead of returning a partly filled object, so every public field of a
 * returned instance is set. getRoot exposes the root RelativeLayout so the caller can place it on
 * a screen.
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
 * Instances come only from bind, because the constructor is private. The fields are final and are
 * assigned once there, so they keep pointing at the same views for the life of the object.
 */
public final class LeaderboardLayoutBinding implements ViewBinding {
  /**
   * The view that bind was given, cast to RelativeLayout; it stays private and is reached through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  @NonNull
  public final LinearLayout llRefreshText;

  @NonNull
  public final LinearLayout llTopSection;

  @NonNull
  public final ScrollView mainDataView;

  @NonNull
  public final ProgressBar progressBar;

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

  /**
   * Unlike the other fields, this holds the object that ToolbarLayoutBinding.bind built from the
   * view with id top_toolbar, not that view itself, so the toolbar's inner views are reached
   * through its fields.
   */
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
   * Argument order must match the order bind passes them in. Many parameters share a type, so a
   * swap would still compile and would silently wire a field to the wrong view.
   */
  private LeaderboardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull BarChart barChartLeaderboard, @NonNull ImageView imgBadge,
      @NonNull ImageView imgCurrent, @NonNull ImageView imgDotted, @NonNull ImageView imgDottedTwo,
      @NonNull ImageView imgPrevious, @NonNull LinearLayout llRefreshText,
      @NonNull LinearLayout llTopSection, @NonNull ScrollView mainDataView,
      @NonNull ProgressBar progressBar, @NonNull ProgressBarWithText progressBarAverage,
      @NonNull ProgressBar progressBarChart, @NonNull ProgressBarWithText progressBarTopten,
      @NonNull ProgressBarWithText progressBarYou, @NonNull RelativeLayout rlLeaderboardRank,
      @NonNull Spinner spnrUserPersonalProgress, @NonNull Spinner spnrUserWeekMonthQuater,
      @NonNull ToolbarLayoutBinding topToolbar, @NonNull TextView txtActivDayz,
      @NonNull TextView txtAvgSteps, @NonNull TextView txtCheckActivedayz,
      @NonNull TextView txtCurrent, @NonNull TextView txtEventName, @NonNull TextView txtExtraSteps,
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
    this.llRefreshText = llRefreshText;
    this.llTopSection = llTopSection;
    this.mainDataView = mainDataView;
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
   * Returns the same view that was passed to bind, narrowed to RelativeLayout, while the
   * ViewBinding interface only promises a View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the new tree is attached nowhere and the root's layout_ attributes are
   * not applied; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LeaderboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static LeaderboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent from the root's layout attributes, without adding the view yet.
    View root = inflater.inflate(R.layout.leaderboard_layout, parent, false);
    // Adding the view here rather than through the inflater keeps root as the view that is bound
    // in both cases, since inflate with attachToRoot true returns parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree that holds all the listed ids, not only one made by inflate. Children
   * are looked up in a fixed order and the first missing one ends the search, so only that one is
   * named in the error even if several are absent. A root that is not a RelativeLayout throws
   * ClassCastException in the return, and only after every lookup has succeeded.
   */
  @NonNull
  public static LeaderboardLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Each failed lookup breaks out of this block to the error code below; reaching the return at
    // its end means every lookup succeeded.
    missingId: {
      id = R.id.bar_chart_leaderboard;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null when no view has the id. Its generic result is cast to the variable's type, so a view
      // of another class carrying this id fails here with ClassCastException rather than breaking
      // out.
      BarChart barChartLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (barChartLeaderboard == null) {
        break missingId;
      }

      id = R.id.img_badge;
      ImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.img_current;
      ImageView imgCurrent = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrent == null) {
        break missingId;
      }

      id = R.id.img_dotted;
      ImageView imgDotted = ViewBindings.findChildViewById(rootView, id);
      if (imgDotted == null) {
        break missingId;
      }

      id = R.id.img_dotted_two;
      ImageView imgDottedTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgDottedTwo == null) {
        break missingId;
      }

      id = R.id.img_previous;
      ImageView imgPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevious == null) {
        break missingId;
      }

      id = R.id.ll_refresh_text;
      LinearLayout llRefreshText = ViewBindings.findChildViewById(rootView, id);
      if (llRefreshText == null) {
        break missingId;
      }

      id = R.id.ll_top_section;
      LinearLayout llTopSection = ViewBindings.findChildViewById(rootView, id);
      if (llTopSection == null) {
        break missingId;
      }

      id = R.id.main_data_view;
      ScrollView mainDataView = ViewBindings.findChildViewById(rootView, id);
      if (mainDataView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_average;
      ProgressBarWithText progressBarAverage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAverage == null) {
        break missingId;
      }

      id = R.id.progress_bar_chart;
      ProgressBar progressBarChart = ViewBindings.findChildViewById(rootView, id);
      if (progressBarChart == null) {
        break missingId;
      }

      id = R.id.progress_bar_topten;
      ProgressBarWithText progressBarTopten = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTopten == null) {
        break missingId;
      }

      id = R.id.progress_bar_you;
      ProgressBarWithText progressBarYou = ViewBindings.findChildViewById(rootView, id);
      if (progressBarYou == null) {
        break missingId;
      }

      id = R.id.rl_leaderboard_rank;
      RelativeLayout rlLeaderboardRank = ViewBindings.findChildViewById(rootView, id);
      if (rlLeaderboardRank == null) {
        break missingId;
      }

      id = R.id.spnr_user_personal_progress;
      Spinner spnrUserPersonalProgress = ViewBindings.findChildViewById(rootView, id);
      if (spnrUserPersonalProgress == null) {
        break missingId;
      }

      id = R.id.spnr_user_weekMonthQuater;
      Spinner spnrUserWeekMonthQuater = ViewBindings.findChildViewById(rootView, id);
      if (spnrUserWeekMonthQuater == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      // Looked up as a plain View, because its concrete type matters only to the nested binding
      // below.
      View topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws leaves this
      // method as it is and is not turned into the missing-view message below.
      ToolbarLayoutBinding binding_topToolbar = ToolbarLayoutBinding.bind(topToolbar);

      id = R.id.txt_activ_dayz;
      TextView txtActivDayz = ViewBindings.findChildViewById(rootView, id);
      if (txtActivDayz == null) {
        break missingId;
      }

      id = R.id.txt_avg_steps;
      TextView txtAvgSteps = ViewBindings.findChildViewById(rootView, id);
      if (txtAvgSteps == null) {
        break missingId;
      }

      id = R.id.txt_check_activedayz;
      TextView txtCheckActivedayz = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckActivedayz == null) {
        break missingId;
      }

      id = R.id.txt_current;
      TextView txtCurrent = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrent == null) {
        break missingId;
      }

      id = R.id.txtEventName;
      TextView txtEventName = ViewBindings.findChildViewById(rootView, id);
      if (txtEventName == null) {
        break missingId;
      }

      id = R.id.txt_extra_steps;
      TextView txtExtraSteps = ViewBindings.findChildViewById(rootView, id);
      if (txtExtraSteps == null) {
        break missingId;
      }

      id = R.id.txt_no_data;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txt_out_of_rank;
      TextView txtOutOfRank = ViewBindings.findChildViewById(rootView, id);
      if (txtOutOfRank == null) {
        break missingId;
      }

      id = R.id.txt_previous;
      TextView txtPrevious = ViewBindings.findChildViewById(rootView, id);
      if (txtPrevious == null) {
        break missingId;
      }

      id = R.id.txt_rank;
      TextView txtRank = ViewBindings.findChildViewById(rootView, id);
      if (txtRank == null) {
        break missingId;
      }

      id = R.id.txt_rank_suffix;
      TextView txtRankSuffix = ViewBindings.findChildViewById(rootView, id);
      if (txtRankSuffix == null) {
        break missingId;
      }

      id = R.id.txt_steps;
      TextView txtSteps = ViewBindings.findChildViewById(rootView, id);
      if (txtSteps == null) {
        break missingId;
      }

      id = R.id.txt_top_average;
      TextView txtTopAverage = ViewBindings.findChildViewById(rootView, id);
      if (txtTopAverage == null) {
        break missingId;
      }

      id = R.id.txt_week_date;
      TextView txtWeekDate = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekDate == null) {
        break missingId;
      }

      id = R.id.txt_you;
      TextView txtYou = ViewBindings.findChildViewById(rootView, id);
      if (txtYou == null) {
        break missingId;
      }

      id = R.id.txt_your_rank;
      // Last lookup; once it passes, every local handed to the constructor is non-null, which is
      // what the @NonNull fields rely on.
      TextView txtYourRank = ViewBindings.findChildViewById(rootView, id);
      if (txtYourRank == null) {
        break missingId;
      }

      // The argument list follows the constructor's parameter order one for one.
      return new LeaderboardLayoutBinding((RelativeLayout) rootView, barChartLeaderboard, imgBadge,
          imgCurrent, imgDotted, imgDottedTwo, imgPrevious, llRefreshText, llTopSection,
          mainDataView, progressBar, progressBarAverage, progressBarChart, progressBarTopten,
          progressBarYou, rlLeaderboardRank, spnrUserPersonalProgress, spnrUserWeekMonthQuater,
          binding_topToolbar, txtActivDayz, txtAvgSteps, txtCheckActivedayz, txtCurrent,
          txtEventName, txtExtraSteps, txtNoData, txtOutOfRank, txtPrevious, txtRank, txtRankSuffix,
          txtSteps, txtTopAverage, txtWeekDate, txtYou, txtYourRank);
    }
    // id still holds the lookup that failed. getResourceName returns the full "package:type/entry"
    // form, for example "com.selmevio.insurance:id/img_badge".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null lets callers trust the @NonNull return. For example, if
    // only txt_rank is missing, the lookups through txt_previous pass, id is R.id.txt_rank at the
    // break, and the message ends in id/txt_rank.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
