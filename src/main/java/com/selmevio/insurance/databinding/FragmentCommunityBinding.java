/*
 * Holds typed references to the views of the fragment_community layout, so fragment code reads
 * fields instead of searching the view tree itself. Both inflate overloads inflate that layout and
 * hand the new root to bind, which can also be called directly on a root inflated elsewhere. bind
 * looks up each required id below the root in a fixed order, wraps four included sub-layouts in
 * their own binding objects, and passes the results to the private constructor. If any lookup
 * returns null, bind stops and throws a NullPointerException naming that id, so an instance exists
 * only when every field refers to a real view.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.customViews.ProgressBarWithText;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;

/**
 * Meets the ViewBinding contract through getRoot. Every other public member is a final field tied
 * to one view or included layout of fragment_community, set once in the constructor and never
 * reassigned.
 */
public final class FragmentCommunityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It holds the same object as the public container
   * field, because bind passes rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The declared type of each field must match the class of the view with that id in the layout.
   * bind assigns each lookup result straight to this type, so a mismatch shows up as a
   * ClassCastException during bind rather than later.
   */
  @NonNull
  public final FrameLayout aktivoLiteRootLayout;

  @NonNull
  public final TextView alertText;

  /**
   * BarChart comes from the MPAndroidChart library imported above. Like the other fields, it is
   * taken from the inflated layout and is not created here.
   */
  @NonNull
  public final BarChart barChartLeaderboard;

  @NonNull
  public final Button btnRetryEvent;

  /**
   * Not found by id: bind fills it with the root view itself, so container == getRoot() holds and
   * both names refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerEvents;

  @NonNull
  public final ConstraintLayout containerFeed;

  @NonNull
  public final ConstraintLayout containerLeaderboard;

  @NonNull
  public final ConstraintLayout containerNoEvent;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final TextView errorEvent;

  @NonNull
  public final ConstraintLayout feedContainer;

  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final ImageView imgCalender;

  @NonNull
  public final ImageView imgCurrent;

  @NonNull
  public final ImageView imgDotted;

  @NonNull
  public final ImageView imgDottedTwo;

  @NonNull
  public final ImageView imgPrevious;

  @NonNull
  public final ImageView imgReferFriend;

  /**
   * Nested binding for an included layout rather than a raw View. The included layout's children
   * are reached through this object, and bind builds it from the view that carries the include's
   * id.
   */
  @NonNull
  public final FragmentCommunityInactiveBinding includeInactive;

  @NonNull
  public final LayoutNoDataLeaderboardCaloriesBinding layoutNoDataLeaderboardCalories;

  @NonNull
  public final TextView lblAverageDaily;

  @NonNull
  public final TextView lblAvgStepCalAll;

  @NonNull
  public final TextView lblAvgStepCalTop10;

  @NonNull
  public final TextView lblErrorDescEvent;

  @NonNull
  public final TextView lblGettingVideosEvent;

  @NonNull
  public final TextView lblYourStepsCalorie;

  /**
   * Same included-layout form as includeInactive. This binding and the llNoInternet binding below
   * are each built in bind only after their root view has been found.
   */
  @NonNull
  public final LeaderboardNoDayzLayoutBinding leaderboardNoDayzLayout;

  @NonNull
  public final LlNoInternetBinding llNoInternet;

  @NonNull
  public final LinearLayout llRefreshText;

  @NonNull
  public final LinearLayout llStepsCalories;

  @NonNull
  public final LinearLayout llTopSection;

  @NonNull
  public final ScrollView mainDataView;

  @NonNull
  public final ProgressBar myProgressBarEvent;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * ProgressBarWithText is the app's own class from customViews, held under its concrete type so
   * anything it adds is reachable without a cast. Three fields use it, while myProgressBarEvent,
   * progressBar, progressBarChart and progressBarMain are plain ProgressBar instances.
   */
  @NonNull
  public final ProgressBarWithText progressBarAverage;

  @NonNull
  public final ProgressBar progressBarChart;

  @NonNull
  public final ProgressBar progressBarMain;

  @NonNull
  public final ProgressBarWithText progressBarTopten;

  @NonNull
  public final ProgressBarWithText progressBarYou;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final RelativeLayout rlLeaderboardRank;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final TabLayout slidingTabs;

  /**
   * The two Spinner fields are bound to separate ids, spnr_user_personal_progress and
   * spnr_user_weekMonthQuater. This class sets no adapter or selection on them; it only stores the
   * found views.
   */
  @NonNull
  public final Spinner spnrUserPersonalProgress;

  @NonNull
  public final Spinner spnrUserWeekMonthQuater;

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
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTopAverage;

  @NonNull
  public final TextView txtWeekDate;

  @NonNull
  public final TextView txtYou;

  @NonNull
  public final TextView txtYourRank;

  /**
   * The three vw* containers close the field list and are also the last ids bind checks. A layout
   * missing one of them is reported only after every earlier lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout vwEventLoader;

  @NonNull
  public final ConstraintLayout vwEventRetry;

  @NonNull
  public final ConstraintLayout vwEvents;

  /**
   * Private, so bind is the only way to obtain an instance. The parameters are positional and many
   * share a type; for example, txtActivDayz through txtYourRank are nineteen consecutive TextView
   * parameters. A reordered argument in the call at the end of bind would still compile but wire a
   * field to the wrong view.
   */
  private FragmentCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout aktivoLiteRootLayout, @NonNull TextView alertText,
      @NonNull BarChart barChartLeaderboard, @NonNull Button btnRetryEvent,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout containerEvents,
      @NonNull ConstraintLayout containerFeed, @NonNull ConstraintLayout containerLeaderboard,
      @NonNull ConstraintLayout containerNoEvent, @NonNull ConstraintLayout errorContainer,
      @NonNull TextView errorEvent, @NonNull ConstraintLayout feedContainer,
      @NonNull ImageView imgBadge, @NonNull ImageView imgCalender, @NonNull ImageView imgCurrent,
      @NonNull ImageView imgDotted, @NonNull ImageView imgDottedTwo, @NonNull ImageView imgPrevious,
      @NonNull ImageView imgReferFriend, @NonNull FragmentCommunityInactiveBinding includeInactive,
      @NonNull LayoutNoDataLeaderboardCaloriesBinding layoutNoDataLeaderboardCalories,
      @NonNull TextView lblAverageDaily, @NonNull TextView lblAvgStepCalAll,
      @NonNull TextView lblAvgStepCalTop10, @NonNull TextView lblErrorDescEvent,
      @NonNull TextView lblGettingVideosEvent, @NonNull TextView lblYourStepsCalorie,
      @NonNull LeaderboardNoDayzLayoutBinding leaderboardNoDayzLayout,
      @NonNull LlNoInternetBinding llNoInternet, @NonNull LinearLayout llRefreshText,
      @NonNull LinearLayout llStepsCalories, @NonNull LinearLayout llTopSection,
      @NonNull ScrollView mainDataView, @NonNull ProgressBar myProgressBarEvent,
      @NonNull NestedScrollView nestedScroll, @NonNull ProgressBar progressBar,
      @NonNull ProgressBarWithText progressBarAverage, @NonNull ProgressBar progressBarChart,
      @NonNull ProgressBar progressBarMain, @NonNull ProgressBarWithText progressBarTopten,
      @NonNull ProgressBarWithText progressBarYou, @NonNull TextView refresh,
      @NonNull RelativeLayout rlLeaderboardRank, @NonNull RecyclerView rvEvents,
      @NonNull TabLayout slidingTabs, @NonNull Spinner spnrUserPersonalProgress,
      @NonNull Spinner spnrUserWeekMonthQuater, @NonNull TextView txtActivDayz,
      @NonNull TextView txtAvgSteps, @NonNull TextView txtCheckActivedayz,
      @NonNull TextView txtCurrent, @NonNull TextView txtEventName, @NonNull TextView txtExtraSteps,
      @NonNull TextView txtHeaderCalories, @NonNull TextView txtHeaderSteps,
      @NonNull TextView txtNoData, @NonNull TextView txtOutOfRank, @NonNull TextView txtPrevious,
      @NonNull TextView txtRank, @NonNull TextView txtRankSuffix, @NonNull TextView txtSteps,
      @NonNull TextView txtTitle, @NonNull TextView txtTopAverage, @NonNull TextView txtWeekDate,
      @NonNull TextView txtYou, @NonNull TextView txtYourRank,
      @NonNull ConstraintLayout vwEventLoader, @NonNull ConstraintLayout vwEventRetry,
      @NonNull ConstraintLayout vwEvents) {
    // Plain stores with no null checks. The @NonNull promise rests on bind having broken out
    // before reaching the constructor whenever a lookup returned null.
    this.rootView = rootView;
    this.aktivoLiteRootLayout = aktivoLiteRootLayout;
    this.alertText = alertText;
    this.barChartLeaderboard = barChartLeaderboard;
    this.btnRetryEvent = btnRetryEvent;
    this.container = container;
    this.containerEvents = containerEvents;
    this.containerFeed = containerFeed;
    this.containerLeaderboard = containerLeaderboard;
    this.containerNoEvent = containerNoEvent;
    this.errorContainer = errorContainer;
    this.errorEvent = errorEvent;
    this.feedContainer = feedContainer;
    this.imgBadge = imgBadge;
    this.imgCalender = imgCalender;
    this.imgCurrent = imgCurrent;
    this.imgDotted = imgDotted;
    this.imgDottedTwo = imgDottedTwo;
    this.imgPrevious = imgPrevious;
    this.imgReferFriend = imgReferFriend;
    // Stores the nested binding object built in bind, not the included View it was built from.
    this.includeInactive = includeInactive;
    this.layoutNoDataLeaderboardCalories = layoutNoDataLeaderboardCalories;
    this.lblAverageDaily = lblAverageDaily;
    this.lblAvgStepCalAll = lblAvgStepCalAll;
    this.lblAvgStepCalTop10 = lblAvgStepCalTop10;
    this.lblErrorDescEvent = lblErrorDescEvent;
    this.lblGettingVideosEvent = lblGettingVideosEvent;
    this.lblYourStepsCalorie = lblYourStepsCalorie;
    this.leaderboardNoDayzLayout = leaderboardNoDayzLayout;
    this.llNoInternet = llNoInternet;
    this.llRefreshText = llRefreshText;
    this.llStepsCalories = llStepsCalories;
    this.llTopSection = llTopSection;
    this.mainDataView = mainDataView;
    this.myProgressBarEvent = myProgressBarEvent;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.progressBarAverage = progressBarAverage;
    this.progressBarChart = progressBarChart;
    this.progressBarMain = progressBarMain;
    this.progressBarTopten = progressBarTopten;
    this.progressBarYou = progressBarYou;
    this.refresh = refresh;
    this.rlLeaderboardRank = rlLeaderboardRank;
    this.rvEvents = rvEvents;
    this.slidingTabs = slidingTabs;
    this.spnrUserPersonalProgress = spnrUserPersonalProgress;
    this.spnrUserWeekMonthQuater = spnrUserWeekMonthQuater;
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
    this.txtTitle = txtTitle;
    this.txtTopAverage = txtTopAverage;
    this.txtWeekDate = txtWeekDate;
    this.txtYou = txtYou;
    this.txtYourRank = txtYourRank;
    this.vwEventLoader = vwEventLoader;
    this.vwEventRetry = vwEventRetry;
    this.vwEvents = vwEvents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without any lookup, so repeated calls yield the same
    // ConstraintLayout instance.
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false. Without a parent, LayoutInflater cannot
    // turn the root's layout_width and layout_height into LayoutParams, so layout parameters come
    // from wherever the caller later adds getRoot().
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it. With a null parent and true, the call ends in a NullPointerException before bind runs.
   */
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build the root's LayoutParams from it, but always with
    // attachToRoot false. With true, LayoutInflater would return parent instead of the new root,
    // and bind would then be handed the wrong view.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    // Attachment is done by hand after inflation, so the root joins parent before bind checks its
    // ids.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can throw here. When attachToParent was true, the root stays added to parent in that
    // case, since nothing removes it.
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the id of the failed lookup survives the break.
    // Each lookup writes id before searching, so after a break id names exactly the view that came
    // back null.
    int id;
    // break missingId leaves this block and skips the constructor call at its end. The lookups run
    // strictly in this order, and only the first missing id is reported: if both txt_rank and
    // txt_you were absent, the search stops at txt_rank and txt_you is never checked.
    missingId: {
      id = R.ViewIds.aktivoLiteRootLayout;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself, and returns null when nothing matches. Its result type is inferred from
      // the variable, so a view with this id but another class throws ClassCastException here
      // instead of taking the break.
      FrameLayout aktivoLiteRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (aktivoLiteRootLayout == null) {
        break missingId;
      }

      id = R.ViewIds.alertText;
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      // The layout id uses underscores while the field uses camel case. This line is where the two
      // are paired, so renaming the id in the layout means changing it here too.
      id = R.ViewIds.bar_chart_leaderboard;
      BarChart barChartLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (barChartLeaderboard == null) {
        break missingId;
      }

      id = R.ViewIds.btnRetryEvent;
      Button btnRetryEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryEvent == null) {
        break missingId;
      }

      // The root is taken directly instead of being searched for, because findChildViewById does
      // not match the root itself. If the inflated root is not a ConstraintLayout, this cast
      // throws ClassCastException. id is left unchanged here, since this step cannot break.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.ViewIds.containerEvents;
      ConstraintLayout containerEvents = ViewBindings.findChildViewById(rootView, id);
      if (containerEvents == null) {
        break missingId;
      }

      id = R.ViewIds.containerFeed;
      ConstraintLayout containerFeed = ViewBindings.findChildViewById(rootView, id);
      if (containerFeed == null) {
        break missingId;
      }

      id = R.ViewIds.containerLeaderboard;
      ConstraintLayout containerLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (containerLeaderboard == null) {
        break missingId;
      }

      id = R.ViewIds.containerNoEvent;
      ConstraintLayout containerNoEvent = ViewBindings.findChildViewById(rootView, id);
      if (containerNoEvent == null) {
        break missingId;
      }

      id = R.ViewIds.errorContainer;
      ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.ViewIds.errorEvent;
      TextView errorEvent = ViewBindings.findChildViewById(rootView, id);
      if (errorEvent == null) {
        break missingId;
      }

      id = R.ViewIds.feedContainer;
      ConstraintLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      id = R.ViewIds.img_badge;
      ImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.ViewIds.img_calender;
      ImageView imgCalender = ViewBindings.findChildViewById(rootView, id);
      if (imgCalender == null) {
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

      id = R.ViewIds.img_refer_friend;
      ImageView imgReferFriend = ViewBindings.findChildViewById(rootView, id);
      if (imgReferFriend == null) {
        break missingId;
      }

      // Included layouts are found in two steps: first as a plain View carrying the include's id,
      // then wrapped by that layout's own bind method.
      id = R.ViewIds.include_inactive;
      View includeInactive = ViewBindings.findChildViewById(rootView, id);
      if (includeInactive == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null. Any
      // exception it throws passes straight out of this method, since nothing here catches it.
      FragmentCommunityInactiveBinding binding_includeInactive = FragmentCommunityInactiveBinding.bind(includeInactive);

      id = R.ViewIds.layout_no_data_leaderboard_calories;
      View layoutNoDataLeaderboardCalories = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoDataLeaderboardCalories == null) {
        break missingId;
      }
      // Same two-step pattern as includeInactive. The constructor receives the nested binding, not
      // the View.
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

      id = R.ViewIds.lblErrorDescEvent;
      TextView lblErrorDescEvent = ViewBindings.findChildViewById(rootView, id);
      if (lblErrorDescEvent == null) {
        break missingId;
      }

      id = R.ViewIds.lblGettingVideosEvent;
      TextView lblGettingVideosEvent = ViewBindings.findChildViewById(rootView, id);
      if (lblGettingVideosEvent == null) {
        break missingId;
      }

      id = R.ViewIds.lblYourStepsCalorie;
      TextView lblYourStepsCalorie = ViewBindings.findChildViewById(rootView, id);
      if (lblYourStepsCalorie == null) {
        break missingId;
      }

      id = R.ViewIds.leaderboard_no_dayz_layout;
      View leaderboardNoDayzLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardNoDayzLayout == null) {
        break missingId;
      }
      LeaderboardNoDayzLayoutBinding binding_leaderboardNoDayzLayout = LeaderboardNoDayzLayoutBinding.bind(leaderboardNoDayzLayout);

      id = R.ViewIds.ll_no_internet;
      View llNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (llNoInternet == null) {
        break missingId;
      }
      // Fourth and last included layout. From here on, every lookup is again a direct typed view.
      LlNoInternetBinding binding_llNoInternet = LlNoInternetBinding.bind(llNoInternet);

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

      // main_data_view is a ScrollView, while nested_scroll below is a NestedScrollView. Because
      // the declared types differ, swapping their ids in the layout would fail at the casts in
      // this method.
      id = R.ViewIds.main_data_view;
      ScrollView mainDataView = ViewBindings.findChildViewById(rootView, id);
      if (mainDataView == null) {
        break missingId;
      }

      id = R.ViewIds.my_progressBar_event;
      ProgressBar myProgressBarEvent = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBarEvent == null) {
        break missingId;
      }

      id = R.ViewIds.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // Four plain ProgressBar lookups use distinct ids: my_progressBar_event above, and
      // progress_bar, progress_bar_chart and progress_bar_main here. Since their types match, only
      // these id lines decide which field gets which bar.
      id = R.ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Typed as the custom ProgressBarWithText, as are progress_bar_topten and progress_bar_you.
      // A plain ProgressBar under this id would throw ClassCastException rather than take the
      // break.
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

      id = R.ViewIds.progress_bar_main;
      ProgressBar progressBarMain = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMain == null) {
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

      id = R.ViewIds.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.ViewIds.rl_leaderboard_rank;
      RelativeLayout rlLeaderboardRank = ViewBindings.findChildViewById(rootView, id);
      if (rlLeaderboardRank == null) {
        break missingId;
      }

      id = R.ViewIds.rvEvents;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      // TabLayout comes from the Material Components library. It is looked up like any other view,
      // and no tabs are added here.
      id = R.ViewIds.sliding_tabs;
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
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

      // txt_rank and txt_rank_suffix are separate TextViews with their own ids. This method only
      // finds them and sets no text on either.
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

      id = R.ViewIds.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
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

      id = R.ViewIds.txt_your_rank;
      TextView txtYourRank = ViewBindings.findChildViewById(rootView, id);
      if (txtYourRank == null) {
        break missingId;
      }

      // The last three lookups. Reaching the return below means every earlier id was found.
      id = R.ViewIds.vwEventLoader;
      ConstraintLayout vwEventLoader = ViewBindings.findChildViewById(rootView, id);
      if (vwEventLoader == null) {
        break missingId;
      }

      id = R.ViewIds.vwEventRetry;
      ConstraintLayout vwEventRetry = ViewBindings.findChildViewById(rootView, id);
      if (vwEventRetry == null) {
        break missingId;
      }

      id = R.ViewIds.vwEvents;
      ConstraintLayout vwEvents = ViewBindings.findChildViewById(rootView, id);
      if (vwEvents == null) {
        break missingId;
      }

      // Arguments are passed by position and must follow the constructor's parameter order. The
      // first argument is rootView cast again, the same object already held in the local
      // container, so both fields end up referring to one view.
      return new FragmentCommunityBinding((ConstraintLayout) rootView, aktivoLiteRootLayout,
          alertText, barChartLeaderboard, btnRetryEvent, container, containerEvents, containerFeed,
          containerLeaderboard, containerNoEvent, errorContainer, errorEvent, feedContainer,
          imgBadge, imgCalender, imgCurrent, imgDotted, imgDottedTwo, imgPrevious, imgReferFriend,
          binding_includeInactive, binding_layoutNoDataLeaderboardCalories, lblAverageDaily,
          lblAvgStepCalAll, lblAvgStepCalTop10, lblErrorDescEvent, lblGettingVideosEvent,
          lblYourStepsCalorie, binding_leaderboardNoDayzLayout, binding_llNoInternet, llRefreshText,
          llStepsCalories, llTopSection, mainDataView, myProgressBarEvent, nestedScroll, progressBar,
          progressBarAverage, progressBarChart, progressBarMain, progressBarTopten, progressBarYou,
          refresh, rlLeaderboardRank, rvEvents, slidingTabs, spnrUserPersonalProgress,
          spnrUserWeekMonthQuater, txtActivDayz, txtAvgSteps, txtCheckActivedayz, txtCurrent,
          txtEventName, txtExtraSteps, txtHeaderCalories, txtHeaderSteps, txtNoData, txtOutOfRank,
          txtPrevious, txtRank, txtRankSuffix, txtSteps, txtTitle, txtTopAverage, txtWeekDate,
          txtYou, txtYourRank, vwEventLoader, vwEventRetry, vwEvents);
    }
    // Only reached through a break. getResourceName gives the full "package:type/entry" form; for
    // a missing alertText, the message ends with "com.selmevio.insurance:id/alertText".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and inflate can use the result without
    // a null check. The message carries the resource name rather than the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
