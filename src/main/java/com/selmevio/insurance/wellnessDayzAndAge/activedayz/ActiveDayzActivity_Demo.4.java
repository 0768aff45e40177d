package com.selmevio.insurance.wellnessDayzAndAge.activedayz;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.GymKotlin.GymActivity;
import com.selmevio.insurance.HealthServices.wellness.WellnessActivity;
import com.selmevio.insurance.R;
import com.selmevio.insurance.Registration.SmartWatchConnectActivity;
import com.selmevio.insurance.databinding.ActivityActivedayzNDemoBinding;
import com.selmevio.insurance.shealth.SHealthUtilities;
import com.selmevio.insurance.utils.AnalyticsCommon;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;

import io.reactivex.subjects.PublishSubject;

/**
 * Active Dayz screen. Every tap goes through onClick, which keeps the period (selected_type), the
 * chart view (selected_view) and a single activity filter consistent across the header, the filter
 * chips and the stored preferences. It then pushes the active period's current page to that
 * period's subject so the page can redraw.
 */
public class ActiveDayzActivity_Demo extends AppCompatActivity implements View.OnClickListener, SHealthUtilities.SHealthConnectionListener {
    ActivityActivedayzNDemoBinding binding;
    private PrefHelper prefHelper;
    /**
     * Values are "weekly", "monthly" or "yearly", always compared with equalsIgnoreCase.
     */
    String selected_type = "weekly";// monthly and yearly
    /**
     * Values are "calendar" or "graph". The value is written to preferences each time it is set by
     * a tap.
     */
    String selected_view = "calendar";// graph
    /**
     * At most one of these is true, because every filter branch sets all three together. All false
     * means no filter, which is stored as "no".
     */
    boolean steps_filter_selected = false, calories_filter_selected = false, gym_filter_selected = false;
    /**
     * Each pair holds a view name and the pager's current page index. PublishSubject hands a pair
     * only to observers subscribed at the moment of onNext and replays nothing, so a pair pushed
     * before an observer subscribes is never seen by it.
     */
    private PublishSubject<Pair<String, Integer>> PublisherSubject_weekly = PublishSubject.create();
    /**
     * Raised when a refresh starts. While it is true, a refresh tap with a device connected or a
     * prior sync recorded only shows a wait message.
     */
    private boolean isSyncingGoingOn = false;
    private PublishSubject<Pair<String, Integer>> PublisherSubject_monthly = PublishSubject.create();

    @Override
    public void onClick(View v) {
        // Case order does not matter in a Java switch. Ids without a case fall to default and do
        // nothing.
        switch (v.getId()) {
            default:
                break;
            case R.id.card_view_connected:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-button", "activeDayz_deviceConnect", null);
                Intent intent12 = new Intent(this, SmartWatchConnectActivity.class);
                intent12.putExtra("from_where", true);
                startActivity(intent12);
                break;

            // The text link and the button share one path, which opens the wellness screen with
            // type "fitness_assessment".
            case R.id.txtFitnessCentres:
            case R.id.fab_fitness_centre:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices_wellness-FitnessAssesment", null);

                Intent intent12345 = new Intent(this, WellnessActivity.class);
                intent12345.putExtra("type", "fitness_assessment");
                // The location flag is cleared before the wellness screen starts.
                prefHelper.setIsLocationDestroyed(false);
                startActivity(intent12345);
                break;

            // This path logs no analytics event, unlike fab_gym_checkIn. Both open the gym screen
            // only when an internet connection is reported.
            case R.id.txtGymCheckIn:
                if (Utilities.isInternetAvailable(this, binding.container)) {

                    startActivity(new Intent(this, GymActivity.class));
                }
                break;

            case R.id.fab_gym_checkIn:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("wellness", "click-button", "gym check-in", null);
                if (Utilities.isInternetAvailable(this, binding.container)) {

                    startActivity(new Intent(this, GymActivity.class));
                }
                break;

            case R.id.fab_gym_checkIn_main:
                showGymCheckIn();
                break;

            case R.id.image_active_dayz_tutorial:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-icon", "activeDayz_howToEarn", null);
                startActivity(new Intent(this, ActivDayzTutorials.class));
                break;

            case R.id.image_back:
                onBackClick();
                break;
            case R.id.ll_calendar:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-icon", "activeDayz_chartView", null);
                selected_view = "calendar";

                // The calendar icon and view are shown and the graph ones hidden before the choice
                // is stored.
                binding.imageCalendar.setImageResource(R.drawable.ic_calendar_selected);
                binding.viewClaendar.setVisibility(View.VISIBLE);

                binding.imageGraph.setImageResource(R.drawable.ic_graph_deselected);
                binding.viewGraph.setVisibility(View.GONE);

                prefHelper.setActiveDayViewToShow(selected_view);

                // Only weekly and monthly have a subject. In yearly mode, switching the view
                // resizes and emits nothing.
                if (selected_type.equalsIgnoreCase("weekly")) {
                    try {
                        if (PublisherSubject_weekly != null) {
                            // The pager height is set for the new view before the pair is emitted.
                            // Both steps read the same selected_view.
                            setViewPagerCustomHeightWeekly(selected_view);
                            Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerWeekly.getCurrentItem());
                            PublisherSubject_weekly.onNext(pair);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (selected_type.equalsIgnoreCase("monthly")) {
                    try {
                        if (PublisherSubject_monthly != null) {
                            setViewPagerCustomHeightMonthly(selected_view);
                            Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerMonthly.getCurrentItem());
                            PublisherSubject_monthly.onNext(pair);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Choosing calendar always resets the filter to steps, in the flags and in the
                // stored preference, whatever filter was active before. All three chips end
                // enabled.
                steps_filter_selected = true;
                calories_filter_selected = false;
                gym_filter_selected = false;
                binding.llStepsFilter.setBackgroundResource(R.drawable.round_bg_rect_red_new);
                binding.llCaloriesFilter.setBackgroundResource(android.R.color.transparent);
                binding.llGymFilter.setBackgroundResource(android.R.color.transparent);
                prefHelper.setActivedayfilterselected("steps");

                binding.llStepsFilter.setEnabled(true);
                binding.llCaloriesFilter.setEnabled(true);
                binding.llGymFilter.setEnabled(true);
                break;

            case R.id.ll_graph:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-icon", "activeDayz_graphView", null);
                selected_view = "graph";

                binding.imageCalendar.setImageResource(R.drawable.ic_calendar_deselected);
                binding.viewClaendar.setVisibility(View.GONE);

                binding.imageGraph.setImageResource(R.drawable.ic_graph_selected);
                binding.viewGraph.setVisibility(View.VISIBLE);

                prefHelper.setActiveDayViewToShow(selected_view);

                if (selected_type.equalsIgnoreCase("weekly")) {
                    try {
                        if (PublisherSubject_weekly != null) {
                            setViewPagerCustomHeightWeekly(selected_view);
                            Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerWeekly.getCurrentItem());
                            PublisherSubject_weekly.onNext(pair);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (selected_type.equalsIgnoreCase("monthly")) {
                    try {
                        if (PublisherSubject_monthly != null) {
                            setViewPagerCustomHeightMonthly(selected_view);
                            Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerMonthly.getCurrentItem());
                            PublisherSubject_monthly.onNext(pair);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // In graph view all three chips are drawn highlighted and disabled. The filter
                // flags and the stored filter keep their earlier values.
                binding.llStepsFilter.setBackgroundResource(R.drawable.round_bg_rect_red_new);
                binding.llCaloriesFilter.setBackgroundResource(R.drawable.round_bg_rect_red_new);
                binding.llGymFilter.setBackgroundResource(R.drawable.round_bg_rect_red_new);
                binding.llStepsFilter.setEnabled(false);
                binding.llCaloriesFilter.setEnabled(false);
                binding.llGymFilter.setEnabled(false);
                break;

            // Switching to monthly keeps the current chart view. In calendar view the filter
            // resets to steps and the chips are enabled; in graph view the chips are disabled.
            // After that the monthly pager is resized and its current page is emitted.
            case R.id.ll_monthly:
                selected_type = "monthly";
                binding.textWeekly.setTextColor(getResources().getColor(R.color.grey4));
                binding.viewWeekly.setVisibility(View.GONE);
                binding.textMonthly.setTextColor(getResources().getColor(R.color.black));
                binding.viewMonthly.setVisibility(View.VISIBLE);
                binding.rlClaendarGraph.setVisibility(View.VISIBLE);
                binding.tabsWeekly.setVisibility(View.GONE);
                binding.viewpagerWeekly.setVisibility(View.GONE);
                binding.tabsMonthly.setVisibility(View.VISIBLE);
                binding.viewpagerMonthly.setVisibility(View.VISIBLE);
                // If anything in here throws, the catch only logs it. The header and pager
                // visibility set above stay as they are.
                try {
                    if (selected_view.equalsIgnoreCase("calendar")) {
                        selected_view = "calendar";
                        steps_filter_selected = true;
                        calories_filter_selected = false;
                        gym_filter_selected = false;
                        binding.llStepsFilter.setBackgroundResource(R.drawable.round_bg_rect_red_new);
                        binding.llCaloriesFilter.setBackgroundResource(android.R.color.transparent);
                        binding.llGymFilter.setBackgroundResource(android.R.color.transparent);
                        prefHelper.setActivedayfilterselected("steps");
                        binding.llStepsFilter.setEnabled(true);
                        binding.llCaloriesFilter.setEnabled(true);
                        binding.llGymFilter.setEnabled(true);
                        binding.imageCalendar.setImageResource(R.drawable.ic_calendar_selected);
                        binding.viewClaendar.setVisibility(View.VISIBLE);

                        binding.imageGraph.setImageResource(R.drawable.ic_graph_deselected);
                        binding.viewGraph.setVisibility(View.GONE);
                        prefHelper.setActiveDayViewToShow(selected_view);
                        setViewPagerCustomHeightMonthly(selected_view);
                        Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerMonthly.getCurrentItem());
                        PublisherSubject_monthly.onNext(pair);
                    } else {
                        selected_view = "graph";
                        binding.llStepsFilter.setBackgroundResource(R.drawable.round_bg_rect_red_new);
                        binding.llCaloriesFilter.setBackgroundResource(R.drawable.round_bg_rect_red_new);
                        binding.llGymFilter.setBackgroundResource(R.drawable.round_bg_rect_red_new);
                        binding.llStepsFilter.setEnabled(false);
                        binding.llCaloriesFilter.setEnabled(false);
                        binding.llGymFilter.setEnabled(false);
                        binding.imageCalendar.setImageResource(R.drawable.ic_calendar_deselected);
                        binding.viewClaendar.setVisibility(View.GONE);

                        binding.imageGraph.setImageResource(R.drawable.ic_graph_selected);
                        binding.viewGraph.setVisibility(View.VISIBLE);
                        prefHelper.setActiveDayViewToShow(selected_view);
                        try {
                            if (PublisherSubject_monthly != null) {
                                setViewPagerCustomHeightMonthly(selected_view);
                                Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerMonthly.getCurrentItem());
                                PublisherSubject_monthly.onNext(pair);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    e.printStackTrace();
                    Utilities.showLog("", e.toString());
                }
                // Logged after the switch, also when the switch threw.
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-icon", "activeDayz_monthly", null);
                break;

            case R.id.ll_refresh:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-icon", "activeDayz_refresh", null);
                // Without a connection the handler returns at once. No refresh starts and the sync
                // flag keeps its value.
                if (!Utilities.isInternetAvailable(this, null)) {

                    return;
                }
                // A wait message shows only when a sync is already flagged and at least one device
                // is connected or a prior sync is recorded. In every other case, including the
                // first tap, a new refresh starts.
                if (((prefHelper.getNumberofdeviceconnected() > 0) || prefHelper.getSynced()) && isSyncingGoingOn) {
                    try {
                        Utilities.showLongToastMessage("Please wait your data is syncing in the background!", this);
                        AnalyticsCommon.setUEAnalytics("Please wait while we are syncing your steps and calorie data!", "MSG");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // The flag is raised before the refresh begins. A second tap arriving
                    // meanwhile therefore falls into the wait message above instead of starting
                    // another device fetch.
                    isSyncingGoingOn = true;
                    startStopRefresh();
                    getDeviceList(true);
                }
                break;

            // Same steps as ll_monthly, applied to the weekly tabs, pager and subject.
            case R.id.ll_weekly:
                selected_type = "weekly";
                binding.textWeekly.setTextColor(getResources().getColor(R.color.black));
                binding.viewWeekly.setVisibility(View.VISIBLE);
                binding.textMonthly.setTextColor(getResources().getColor(R.color.grey4));
                binding.viewMonthly.setVisibility(View.GONE);

                binding.rlClaendarGraph.setVisibility(View.VISIBLE);

                binding.tabsWeekly.setVisibility(View.VISIBLE);
                binding.viewpagerWeekly.setVisibility(View.VISIBLE);
                binding.tabsMonthly.setVisibility(View.GONE);
                binding.viewpagerMonthly.setVisibility(View.GONE);
                try {
                    if (selected_view.equalsIgnoreCase("calendar")) {
                        selected_view = "calendar";
                        steps_filter_selected = true;
                        calories_filter_selected = false;
                        gym_filter_selected = false;
                        binding.llStepsFilter.setBackgroundResource(R.drawable.round_bg_rect_red_new);
                        binding.llCaloriesFilter.setBackgroundResource(android.R.color.transparent);
                        binding.llGymFilter.setBackgroundResource(android.R.color.transparent);
                        prefHelper.setActivedayfilterselected("steps");
                        binding.llStepsFilter.setEnabled(true);
                        binding.llCaloriesFilter.setEnabled(true);
                        binding.llGymFilter.setEnabled(true);
                        binding.imageCalendar.setImageResource(R.drawable.ic_calendar_selected);
                        binding.viewClaendar.setVisibility(View.VISIBLE);

                        binding.imageGraph.setImageResource(R.drawable.ic_graph_deselected);
                        binding.viewGraph.setVisibility(View.GONE);
                        prefHelper.setActiveDayViewToShow(selected_view);
                        setViewPagerCustomHeightWeekly(selected_view);
                        Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerWeekly.getCurrentItem());
                        PublisherSubject_weekly.onNext(pair);
                    } else {
                        binding.llStepsFilter.setBackgroundResource(R.drawable.round_bg_rect_red_new);
                        binding.llCaloriesFilter.setBackgroundResource(R.drawable.round_bg_rect_red_new);
                        binding.llGymFilter.setBackgroundResource(R.drawable.round_bg_rect_red_new);
                        binding.llStepsFilter.setEnabled(false);
                        binding.llCaloriesFilter.setEnabled(false);
                        binding.llGymFilter.setEnabled(false);
                        selected_view = "graph";
                        binding.imageCalendar.setImageResource(R.drawable.ic_calendar_deselected);
                        binding.viewClaendar.setVisibility(View.GONE);

                        binding.imageGraph.setImageResource(R.drawable.ic_graph_selected);
                        binding.viewGraph.setVisibility(View.VISIBLE);
                        prefHelper.setActiveDayViewToShow(selected_view);
                        try {
                            if (PublisherSubject_weekly != null) {
                                setViewPagerCustomHeightWeekly(selected_view);
                                Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerWeekly.getCurrentItem());
                                PublisherSubject_weekly.onNext(pair);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                binding.llStepsFilter.setEnabled(true);
                binding.llCaloriesFilter.setEnabled(true);
                binding.llGymFilter.setEnabled(true);
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-icon", "activeDayz_weekly", null);
                break;

            // Yearly has no calendar/graph toggle and no subject. The weekly and monthly pagers
            // are hidden and the chips are disabled and drawn highlighted. selected_view and the
            // filter flags keep their values for the next weekly or monthly tap.
            case R.id.ll_yearly:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-text", "activeDayz_yearly", null);
                selected_type = "yearly";
                binding.textWeekly.setTextColor(getResources().getColor(R.color.grey4));
                binding.viewWeekly.setVisibility(View.GONE);
                binding.textMonthly.setTextColor(getResources().getColor(R.color.grey4));
                binding.viewMonthly.setVisibility(View.GONE);
                binding.textYearly.setTextColor(getResources().getColor(R.color.black));
                binding.viewYearly.setVisibility(View.VISIBLE);
                binding.rlClaendarGraph.setVisibility(View.GONE);
                binding.tabsWeekly.setVisibility(View.GONE);
                binding.viewpagerWeekly.setVisibility(View.GONE);
                binding.tabsMonthly.setVisibility(View.GONE);
                binding.viewpagerMonthly.setVisibility(View.GONE);
                binding.tabsYearly.setVisibility(View.VISIBLE);
                binding.viewpagerYearly.setVisibility(View.VISIBLE);
                binding.llStepsFilter.setBackgroundResource(R.drawable.round_bg_rect_red_new);
                binding.llCaloriesFilter.setBackgroundResource(R.drawable.round_bg_rect_red_new);
                binding.llGymFilter.setBackgroundResource(R.drawable.round_bg_rect_red_new);
                binding.llStepsFilter.setEnabled(false);
                binding.llCaloriesFilter.setEnabled(false);
                binding.llGymFilter.setEnabled(false);
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-icon", "activeDayz_yearly", null);
                break;

            // Tapping the filter that is already selected clears all three and stores "no".
            // Tapping it while unselected selects it alone and stores "steps". The calories total
            // text is hidden for this filter either way.
            case R.id.ll_steps_filter:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-text", "activeDayz_stepsWalked", null);
                binding.textCaloriesBurnt.setVisibility(View.GONE);
                if (steps_filter_selected) {
                    steps_filter_selected = false;
                    calories_filter_selected = false;
                    gym_filter_selected = false;
                    binding.llStepsFilter.setBackgroundResource(android.R.color.transparent);
                    binding.llCaloriesFilter.setBackgroundResource(android.R.color.transparent);
                    binding.llGymFilter.setBackgroundResource(android.R.color.transparent);
                    prefHelper.setActivedayfilterselected("no");
                } else {
                    steps_filter_selected = true;
                    calories_filter_selected = false;
                    gym_filter_selected = false;
                    binding.llStepsFilter.setBackgroundResource(R.drawable.round_bg_rect_red_new);
                    binding.llCaloriesFilter.setBackgroundResource(android.R.color.transparent);
                    binding.llGymFilter.setBackgroundResource(android.R.color.transparent);
                    prefHelper.setActivedayfilterselected("steps");
                }
                // Redraws the active period's current page with the new filter; yearly emits
                // nothing. The calendar and graph branches send the same pair, since the view name
                // comes from selected_view. The subjects are used without a null check, and any
                // exception is caught below.
                try {
                    if (selected_view.equalsIgnoreCase("calendar")) {
                        if (selected_type.equalsIgnoreCase("weekly")) {
                            setViewPagerCustomHeightWeekly(selected_view);
                            Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerWeekly.getCurrentItem());
                            PublisherSubject_weekly.onNext(pair);
                        } else if (selected_type.equalsIgnoreCase("monthly")) {
                            setViewPagerCustomHeightMonthly(selected_view);
                            Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerMonthly.getCurrentItem());
                            PublisherSubject_monthly.onNext(pair);
                        }
                    } else {
                        if (selected_type.equalsIgnoreCase("weekly")) {
                            setViewPagerCustomHeightWeekly(selected_view);
                            Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerWeekly.getCurrentItem());
                            PublisherSubject_weekly.onNext(pair);
                        } else if (selected_type.equalsIgnoreCase("monthly")) {
                            setViewPagerCustomHeightMonthly(selected_view);
                            Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerMonthly.getCurrentItem());
                            PublisherSubject_monthly.onNext(pair);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.ll_calories_filter:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-text", "activeDayz_caloriesBurnt", null);
                // The calories total text is visible only while calories is the selected filter.
                if (calories_filter_selected) {
                    steps_filter_selected = false;
                    calories_filter_selected = false;
                    gym_filter_selected = false;
                    binding.llStepsFilter.setBackgroundResource(android.R.color.transparent);
                    binding.llCaloriesFilter.setBackgroundResource(android.R.color.transparent);
                    binding.llGymFilter.setBackgroundResource(android.R.color.transparent);
                    prefHelper.setActivedayfilterselected("no");
                    binding.textCaloriesBurnt.setVisibility(View.GONE);
                } else {
                    binding.textCaloriesBurnt.setVisibility(View.VISIBLE);
                    steps_filter_selected = false;
                    calories_filter_selected = true;
                    gym_filter_selected = false;
                    binding.llStepsFilter.setBackgroundResource(android.R.color.transparent);
                    binding.llCaloriesFilter.setBackgroundResource(R.drawable.round_bg_rect_red_new);
                    binding.llGymFilter.setBackgroundResource(android.R.color.transparent);
                    prefHelper.setActivedayfilterselected("calories");
                }
                try {
                    if (selected_view.equalsIgnoreCase("calendar")) {
                        if (selected_type.equalsIgnoreCase("weekly")) {
                            setViewPagerCustomHeightWeekly(selected_view);
                            // In this branch selected_view is "calendar", so the literal sends the
                            // same value.
                            Pair<String, Integer> pair = new Pair<>("calendar", binding.viewpagerWeekly.getCurrentItem());
                            PublisherSubject_weekly.onNext(pair);
                        } else if (selected_type.equalsIgnoreCase("monthly")) {
                            setViewPagerCustomHeightMonthly(selected_view);
                            Pair<String, Integer> pair = new Pair<>("calendar", binding.viewpagerMonthly.getCurrentItem());
                            PublisherSubject_monthly.onNext(pair);
                        }
                    } else {
                        if (selected_type.equalsIgnoreCase("weekly")) {
                            setViewPagerCustomHeightWeekly(selected_view);
                            Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerWeekly.getCurrentItem());
                            PublisherSubject_weekly.onNext(pair);
                        } else if (selected_type.equalsIgnoreCase("monthly")) {
                            setViewPagerCustomHeightMonthly(selected_view);
                            Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerMonthly.getCurrentItem());
                            PublisherSubject_monthly.onNext(pair);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_gym_filter:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-text", "activeDayz_gymCheckIn", null);
                binding.textCaloriesBurnt.setVisibility(View.GONE);
                // Same toggle rule as steps, storing "gym" or "no". The calories total text is
                // hidden either way.
                if (gym_filter_selected) {
                    steps_filter_selected = false;
                    calories_filter_selected = false;
                    gym_filter_selected = false;
                    binding.llStepsFilter.setBackgroundResource(android.R.color.transparent);
                    binding.llCaloriesFilter.setBackgroundResource(android.R.color.transparent);
                    binding.llGymFilter.setBackgroundResource(android.R.color.transparent);
                    prefHelper.setActivedayfilterselected("no");
                } else {
                    steps_filter_selected = false;
                    calories_filter_selected = false;
                    gym_filter_selected = true;
                    binding.llStepsFilter.setBackgroundResource(android.R.color.transparent);
                    binding.llCaloriesFilter.setBackgroundResource(android.R.color.transparent);
                    binding.llGymFilter.setBackgroundResource(R.drawable.round_bg_rect_red_new);
                    prefHelper.setActivedayfilterselected("gym");
                }
                try {
                    if (selected_view.equalsIgnoreCase("calendar")) {
                        if (selected_type.equalsIgnoreCase("weekly")) {
                            setViewPagerCustomHeightWeekly(selected_view);
                            Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerWeekly.getCurrentItem());
                            PublisherSubject_weekly.onNext(pair);
                        } else if (selected_type.equalsIgnoreCase("monthly")) {
                            setViewPagerCustomHeightMonthly(selected_view);
                            Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerMonthly.getCurrentItem());
                            PublisherSubject_monthly.onNext(pair);
                        }
                    } else {
                        if (selected_type.equalsIgnoreCase("weekly")) {
                            setViewPagerCustomHeightWeekly(selected_view);
                            Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerWeekly.getCurrentItem());
                            PublisherSubject_weekly.onNext(pair);
                        } else if (selected_type.equalsIgnoreCase("monthly")) {
                            setViewPagerCustomHeightMonthly(selected_view);
                            Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerMonthly.getCurrentItem());
                            PublisherSubject_monthly.onNext(pair);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

}
