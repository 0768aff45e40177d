package com.selmevio.insurance.wellnessDayzAndAge.activedayz;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.ActivDayzHelpRecyclerAdapter;
import com.selmevio.insurance.ClaimsAndSupport.SupportRaiseNewRequestActivity;
import com.selmevio.insurance.R;
import com.selmevio.insurance.databinding.ActivityActivedayzNDemoBinding;
import com.selmevio.insurance.googlefit.DateUtil;
import com.selmevio.insurance.models.MappedFeatures;
import com.selmevio.insurance.shealth.SHealthUtilities;
import com.selmevio.insurance.utils.AnalyticsCommon;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.utils.YoutubePlayerActivity;
import com.selmevio.insurance.wellbeing_home.WellbeingHomeActivity;
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.model.FromDateToDate;
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.viewpager_adapter.MyAdapter_Monthly;
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.viewpager_adapter.MyAdapter_Weekly;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Active Dayz Activity
 */
public class ActiveDayzActivity_Demo extends AppCompatActivity implements View.OnClickListener, SHealthUtilities.SHealthConnectionListener {

    public ProgressDialog progressDialog;
    ActivityActivedayzNDemoBinding binding;
    MyAdapter_Weekly mAdapter_weekly;
    MyAdapter_Monthly myAdapter_monthly;
    ArrayList<String> TITLES_MONTHLY;
    Dialog dialogActiveDays;
    String firstDayOfTheCurrentYear, firstDayOfTheCurrentMonth, currentDate, firstDayOfTheWeek, lastDayOfTheWeek;
    List<String> shallowCopy1, shallowCopy2;
    String selected_type = "weekly"; // to display either monthly or weekly when an item is selected in the top bar
    String selected_view = "calendar"; // either tracker view or calendar view

    String mCreatedat = "";
    List<String> startoftheweek = new ArrayList<>(), endoftheweek = new ArrayList<>();
    ArrayList<String> startofthemonth = new ArrayList<>(), endofthemonth = new ArrayList<>();
    List<FromDateToDate> TITLES_WEEKLY_withoutsuffix = new ArrayList<>();
    List<String> TITLES_WEEKLY = new ArrayList<>();
    boolean steps_filter_selected = false, calories_filter_selected = false, gym_filter_selected = false; // using this variable to know which filter is currently selected
    private FloatingActionButton fab_fitness_centre, fab_gym_checkIn, fab_gym_checkIn_main;
    private NestedScrollView scrollView;
    //help recycler adapter
    private List<String> helpSupportNamesList;
    private List<Integer> helpSupportIconsList;
    private String startDate = "", endDate = "";

    /**
     * Each pager gets its own subject, so weekly and monthly page changes reach separate
     * listeners.
     */
    private PublishSubject<Pair<String, Integer>> PublisherSubject_weekly = PublishSubject.create();
    private PublishSubject<Pair<String, Integer>> PublisherSubject_monthly = PublishSubject.create();
    private PrefHelper prefHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(this);
        // The loading dialog cannot be dismissed by the user.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_activedayz_n_demo);
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Active Dayz", null);

        initViews();
        initAnimationViews();
        setListeners();
        binding.textCaloriesBurnt.setVisibility(View.GONE);

        scrollView = (NestedScrollView) findViewById(R.id.scrollView);
        fab_fitness_centre = (FloatingActionButton) findViewById(R.id.fab_fitness_centre);
        fab_gym_checkIn = (FloatingActionButton) findViewById(R.id.fab_gym_checkIn);
        fab_gym_checkIn_main = (FloatingActionButton) findViewById(R.id.fab_gym_checkIn_main);

        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {

                // The view counts as at the bottom when the child's bottom edge is within the
                // visible window, i.e. bottom <= height + scrollY.
                if (scrollView.getChildAt(0).getBottom() <= (scrollView.getHeight() + scrollView.getScrollY())) {
                    //scroll view is at bottom

                    if (fab_gym_checkIn_main.getVisibility() == View.VISIBLE) {
                        //If Main button visible then hide button
                        fab_gym_checkIn_main.setVisibility(View.GONE);
                    }

                    // At the bottom all three buttons are hidden. Scrolling back up restores only
                    // the main button.
                    if (fab_gym_checkIn.getVisibility() == View.VISIBLE) {
                        fab_gym_checkIn.setVisibility(View.GONE);
                    }

                    if (fab_fitness_centre.getVisibility() == View.VISIBLE) {
                        fab_fitness_centre.setVisibility(View.GONE);
                    }


                } else {

                    // The secondary buttons stay hidden until something else shows them.
                    fab_gym_checkIn_main.setVisibility(View.VISIBLE);

                }
            }
        });

        binding.imgTimer.playAnimation();

        getIntentValues();
        // Each visit starts in calendar view whatever view was saved before.
        prefHelper.setActiveDayViewToShow("calendar");
        // The creation date is the first date the week and month lists start from.
        mCreatedat = prefHelper.getCreatedAt(); // getting customer creation date
        Utilities.showLog("Active Dayz", "mCreatedat " + mCreatedat);

        //getting months and weeks data from created at until current date
        getWeeklyDataInBackground();

        // The clickable span covers the last 10 characters of this string. The resource text must
        // therefore end in the ten-character link text and be at least 10 long, or setSpan throws.
        String message = getString(R.string.active_dayz_raise_request);
        SpannableString ss1 = new SpannableString(message);


        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View v) {
                // Policy type "G" cannot raise a request from here and gets the not-supported
                // dialog instead.
                if (prefHelper.getPolicyType().equalsIgnoreCase("G")) {
                    showNotSupportDialog();
                } else {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-text", "activDayz_raiseRequest_clickHere", null);
                    Intent intent = new Intent(ActiveDayzActivity_Demo.this, SupportRaiseNewRequestActivity.class);
                    intent.putExtra("fromActiveDayz", "true");
                    startActivity(intent);
                }
            }
        };
        // the last 10 characters of the message are the clickable link
        ss1.setSpan(clickableSpan, ss1.length() - 10, ss1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.textActivDaysRequest.setText(ss1, TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod the ClickableSpan never receives taps.
        binding.textActivDaysRequest.setMovementMethod(LinkMovementMethod.getInstance());

        helpSupportNamesList = new ArrayList<>();
        helpSupportIconsList = new ArrayList<>();

        helpSupportNamesList.add("App Issues");
        helpSupportNamesList.add("Link Device");
        helpSupportNamesList.add("Sync Devices");
        helpSupportNamesList.add("GFit");

        helpSupportIconsList.add(R.drawable.ic_app_issues);
        helpSupportIconsList.add(R.drawable.ic_link_device);
        helpSupportIconsList.add(R.drawable.ic_sync_devices);
        helpSupportIconsList.add(R.drawable.ic_doc_viewer);

        ActivDayzHelpRecyclerAdapter nutritionRecyclerAdapter = new ActivDayzHelpRecyclerAdapter(this, helpSupportNamesList, helpSupportIconsList, getSupportFragmentManager());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.recyclerHelpSupport.setLayoutManager(linearLayoutManager);
        binding.recyclerHelpSupport.setAdapter(nutritionRecyclerAdapter);

        //RECORDED FITNESS TIP
        TextView txt_link_fit = (TextView) findViewById(R.id.txt_link_fit);
        txt_link_fit.setVisibility(View.VISIBLE);
        RelativeLayout rl_youtube = (RelativeLayout) findViewById(R.id.rl_youtube);

        rl_youtube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Log Analytics
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-item", "earnHR-youtubeLink", null);

                // The video opens only when a connection is available.
                if (Utilities.isInternetAvailable(ActiveDayzActivity_Demo.this, binding.llMain)) {

                    Intent shareIntent = new Intent(ActiveDayzActivity_Demo.this, YoutubePlayerActivity.class);
                    // This value is passed as the "url" extra exactly as given.
                    shareIntent.putExtra("url", "UQPttvuUhYE");
                    startActivity(shareIntent);
                }
            }
        });

        CardView cardEarnActivDaysHome = (CardView) findViewById(R.id.cardEarnActivDaysHome);
        // When mapped features are missing, the card keeps its layout visibility.
        if (prefHelper.getMappedFeatures() != null) {
            MappedFeatures.DataBean data = prefHelper.getMappedFeatures();
            // The card is shown only when ADH exists and is active.
            if (data.getADH() != null) {
                if (data.getADH().isISACTIVE()) {
                    cardEarnActivDaysHome.setVisibility(View.VISIBLE);
                } else {
                    cardEarnActivDaysHome.setVisibility(View.GONE);
                }

            } else {
                cardEarnActivDaysHome.setVisibility(View.GONE);
            }
        }
        cardEarnActivDaysHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "active dayz", "earn active dayz at home", null);
                Intent ehIntent = new Intent(ActiveDayzActivity_Demo.this, WellbeingHomeActivity.class);
                startActivity(ehIntent);
            }
        });
    }

    /**
     * Builds the monthly tabs and pages from the creation date to today, then applies the default
     * weekly, calendar and steps selection.
     */
    private void getMonthlyDataInBackground() {
        Thread thread = new Thread(() -> {
            TITLES_MONTHLY = getMonthAndYearBetweenTwoDates(mCreatedat, currentDate, "months");
            getMonthStartEndDate();
            runOnUiThread(() -> {
                binding.tabsMonthly.setSelected(true);
                ArrayList<String> listMonthly = new ArrayList<>();
                for (int i = 0; i < TITLES_MONTHLY.size(); i++) {
                    String monthString = TITLES_MONTHLY.get(i);
                    String monthfilteredString = monthString.replace("<br/>", "");
                    monthfilteredString = monthfilteredString.replace("<small>", "");
                    monthfilteredString = monthfilteredString.replace("</small>", "");
                    monthfilteredString = monthfilteredString.replace("<big>", "");
                    monthfilteredString = monthfilteredString.replace("</big>", "");
                    // This puts the first three characters on one line and the rest on the next.
                    // For example, if stripping the tags leaves "Jan2023", the label becomes
                    // "Jan\n2023". A title shorter than three characters after stripping throws
                    // here on the UI thread.
                    String monthfinalString = monthfilteredString.substring(0, 3) + "\n" + monthfilteredString.substring(3);
                    listMonthly.add(monthfinalString);
                }
                myAdapter_monthly = new MyAdapter_Monthly(getSupportFragmentManager(), listMonthly, startofthemonth, endofthemonth);
                binding.viewpagerMonthly.setAdapter(myAdapter_monthly);
                // Index TITLES_MONTHLY.size() is one past the end. ViewPager clamps it to the last
                // page, the most recent month.
                binding.viewpagerMonthly.setCurrentItem(TITLES_MONTHLY.size());
                binding.tabsMonthly.setupWithViewPager(binding.viewpagerMonthly);
                // The limit equals the month count, so every month page stays alive while the user
                // swipes.
                binding.viewpagerMonthly.setOffscreenPageLimit(TITLES_MONTHLY.size());
                binding.llGfitMenu.setVisibility(View.VISIBLE);
                binding.viewpagerMonthly.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Any failure while switching pages, such as a bad index or a failed call,
                        // is caught and logged so the swipe itself does not crash.
                        try {
                            binding.tabsMonthly.setScrollPosition(position, 0f, true);
                            setViewPagerCustomHeightMonthly(selected_view);
                            if (PublisherSubject_monthly != null) {
                                Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerMonthly.getCurrentItem());
                                PublisherSubject_monthly.onNext(pair);
                            }
                            // true marks a monthly range here. The weekly listener passes false.
                            setStartAndEndDateForWebCall(endofthemonth.get(position), true);
                            getActiveDayz_year(prefHelper.getWellnessId(), startDate, endDate, "ACTDAYZ");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            });

            //default page
            setStartAndEndDateForWebCall(currentDate, false);
            selected_type = "weekly";
            selected_view = "calendar";
            // Steps is the default filter. Exactly one of the three flags is true.
            steps_filter_selected = true;
            calories_filter_selected = false;
            gym_filter_selected = false;
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-text", "activeDayz_WeeklyAndstepsWalked", null);
            runOnUiThread(() -> {
                binding.llStepsFilter.setBackgroundResource(R.drawable.round_bg_rect_red_new);
                binding.llCaloriesFilter.setBackgroundResource(android.R.color.transparent);
                binding.llGymFilter.setBackgroundResource(android.R.color.transparent);
                // Persisting the selected filter keeps it available after this thread ends.
                prefHelper.setActivedayfilterselected("steps");
            });


        });
        thread.start();
    }

    /**
     * Formats the creation date, computes the current week, month and year bounds, builds the
     * weekly titles and pager, then starts monthly loading.
     */
    private void getWeeklyDataInBackground() {
        // Date work runs off the UI thread. Every view change is posted back with runOnUiThread.
        Thread thread = new Thread(() -> {

            // formatting the created at date
            mCreatedat = DateUtil.getFormatedCreatAtDate(mCreatedat);
            Utilities.showLog("Active Dayz", "mCreatedat " + mCreatedat);

            //getting current date from mobile
            currentDate = getDate("currentDate");
            firstDayOfTheWeek = getDate("firstDayOfTheWeek");
            lastDayOfTheWeek = getDate("lastDayOfTheWeek");
            firstDayOfTheCurrentMonth = getDate("firstDayOfTheCurrentMonth");
            firstDayOfTheCurrentYear = getDate("firstDayOfTheCurrentYear");

            // These values are recorded for crash reports so that date-related failures can be
            // traced.
            AnalyticsCommon.setACRAEvent("currentDate", "" + currentDate);
            AnalyticsCommon.setACRAEvent("firstDayOfTheWeek", "" + firstDayOfTheWeek);
            AnalyticsCommon.setACRAEvent("lastDayOfTheWeek", "" + lastDayOfTheWeek);
            AnalyticsCommon.setACRAEvent("firstDayOfTheCurrentMonth", "" + firstDayOfTheCurrentMonth);
            AnalyticsCommon.setACRAEvent("firstDayOfTheCurrentYear", "" + firstDayOfTheCurrentYear);

            //getting start of weeks and end of weeks from created at date to current date
            weeksBetweenTwoDates(getFormatedCreatAtDateInCalendar(mCreatedat));

            // subList returns a view backed by startoftheweek, so reversing it reverses
            // startoftheweek itself, and the same holds for endoftheweek below. The page listener
            // reads endoftheweek.get(position), which lines up with TITLES_WEEKLY only because
            // that list is reversed in place too.
            shallowCopy1 = startoftheweek.subList(0, startoftheweek.size());
            Collections.reverse(shallowCopy1);
            shallowCopy2 = endoftheweek.subList(0, endoftheweek.size());
            Collections.reverse(shallowCopy2);

            AnalyticsCommon.setACRAEvent("shallowCopy1", "" + shallowCopy1);
            AnalyticsCommon.setACRAEvent("shallowCopy2", "" + shallowCopy2);
            AnalyticsCommon.setACRAEvent("startoftheweek", "" + startoftheweek);
            AnalyticsCommon.setACRAEvent("endoftheweek", "" + endoftheweek);

            // Titles are built only when every start has a matching end. If the sizes differ,
            // TITLES_WEEKLY stays empty and the weekly pager gets no pages.
            if (startoftheweek.size() == endoftheweek.size()) {
                for (int i = 0; i < startoftheweek.size(); i++) {
                    AnalyticsCommon.setACRAEvent("insideFOR", "" + i);
                    TITLES_WEEKLY.add(getDateWithSuffix(getWeekDate(shallowCopy1.get(i))) + " - " + getDateWithSuffix(getWeekDate(shallowCopy2.get(i))));
                    TITLES_WEEKLY_withoutsuffix.add(new FromDateToDate(shallowCopy1.get(i), shallowCopy2.get(i)));
                }

            }
            AnalyticsCommon.setACRAEvent("TITLES_WEEKLY", "" + TITLES_WEEKLY);
            runOnUiThread(() -> {
                binding.tabsWeekly.setSelected(true);
                mAdapter_weekly = new MyAdapter_Weekly(getSupportFragmentManager(), TITLES_WEEKLY, TITLES_WEEKLY_withoutsuffix);
                binding.viewpagerWeekly.setAdapter(mAdapter_weekly);
                // As with the monthly pager, this index is clamped to the last week.
                binding.viewpagerWeekly.setCurrentItem(TITLES_WEEKLY.size()); // start on the last item
                binding.tabsWeekly.setupWithViewPager(binding.viewpagerWeekly);

                binding.viewpagerWeekly.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        try {
                            // Week ranges pass false, monthly ranges pass true.
                            setStartAndEndDateForWebCall(endoftheweek.get(position), false);
                            getActiveDayz_year(prefHelper.getWellnessId(), startDate, endDate, "ACTDAYZ");
                            setViewPagerCustomHeightWeekly(selected_view);
                            // Subscribers get the current view mode and page index. A
                            // PublishSubject only delivers to subscribers present at the time of
                            // onNext.
                            if (PublisherSubject_weekly != null) {
                                Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerWeekly.getCurrentItem());
                                PublisherSubject_weekly.onNext(pair);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // Monthly loading starts only after the weekly thread has finished. It depends on
                // mCreatedat already being formatted and on currentDate already being set.
                getMonthlyDataInBackground();
            });

        });
        thread.start();

    }

   /**
    * Lets the user pick which of two emails to continue with.
    */
   private void showTwoEmailDialog(String email1, String email2) {
        // Showing a dialog from a finishing activity can fail with a window token error, so
        // nothing is shown then.
        if (isFinishing()) return;
        // Repeat calls while the dialog is up do nothing, so dialogs never stack.
        if (dialogActiveDays != null && dialogActiveDays.isShowing()) return;

        dialogActiveDays = new Dialog(this);
        dialogActiveDays.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogActiveDays.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogActiveDays.setContentView(R.layout.dialog_activedays_reconnect_two_emails);
        // The dialog cannot be dismissed and only one of the two choices closes it.
        dialogActiveDays.setCancelable(false);
        dialogActiveDays.setCanceledOnTouchOutside(false);

        // The dialog is shown before its views are filled. The content view set above already
        // makes them findable.
        showDialogActiveDayz();

        TextView pre_email_text_view = dialogActiveDays.findViewById(R.id.email_id_previous);
        TextView current_email_text_view = dialogActiveDays.findViewById(R.id.email_id_current);
        TextView continue_with_txt1 = dialogActiveDays.findViewById(R.id.continue_with_txt1);
        TextView txt_email1 = dialogActiveDays.findViewById(R.id.txt_email1);

        TextView continue_with_txt2 = dialogActiveDays.findViewById(R.id.continue_with_txt2);
        TextView txt_email2 = dialogActiveDays.findViewById(R.id.txt_email2);

        LinearLayout ll_email1 = dialogActiveDays.findViewById(R.id.ll_email1);
        LinearLayout ll_email2 = dialogActiveDays.findViewById(R.id.ll_email2);

        // The quoted forms go in the explanatory text, and the plain forms in the choice rows.
        String quotedEmail1 = "\"" + email1 + "\"";
        String quotedEmail2 = "\"" + email2 + "\"";

        pre_email_text_view.setText(quotedEmail1);
        txt_email1.setText(email1);

        current_email_text_view.setText(quotedEmail2);
        txt_email2.setText(email2);

        // The first email maps to true and the second to false in connectOrDisconnectDevice.
        ll_email1.setOnClickListener(v -> connectOrDisconnectDevice(true));
        ll_email2.setOnClickListener(v -> connectOrDisconnectDevice(false));

    }

}
