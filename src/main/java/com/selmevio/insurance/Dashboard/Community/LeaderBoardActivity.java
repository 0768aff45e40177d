/*
 * Shows the Active Dayz leaderboard: the user's rank, their Active Dayz against the top ten
 * percent, three step bars, a period picker and a bar chart comparing each weekday's current and
 * previous values. onResume calls getLeaderBoardProgress for the period the spinner shows. That
 * method renders any cached response first, then, when online, posts a request whose callback
 * picks the data, no-data or "NA" layout. The data layout is built once by setWithDataLayout,
 * guarded by iamInitialized, and that is also where getChartData runs its own cache-then-network
 * fetch. When opened from a notification, onCreate also clears it, lowers the stored badge count
 * and reports a "view" action, queuing that report offline if it is not accepted.
 */
package com.selmevio.insurance.Dashboard.Community;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.LeaderboardDateRangeAdapter;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.Registration.SmartWatchConnectActivity;
import com.selmevio.insurance.activdayz.rewamp.ActivDayzActivityNew;
import com.selmevio.insurance.customViews.MyMarkerView;
import com.selmevio.insurance.googlefit.DateUtil;
import com.selmevio.insurance.models.DateRangeBean;
import com.selmevio.insurance.models.DeviceListResponse;
import com.selmevio.insurance.models.GetDeviceListRequestModel;
import com.selmevio.insurance.models.LeaderBoardChartRequestModel;
import com.selmevio.insurance.models.LeaderBoardChartResponseModel;
import com.selmevio.insurance.models.LeaderboardRequestModel;
import com.selmevio.insurance.models.LeaderboardResponseModel;
import com.selmevio.insurance.models.NotificationActionRequestModel;
import com.selmevio.insurance.models.NotificationActionResponseModel;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.utils.CacheManager;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class LeaderBoardActivity extends BaseActivity {

    /**
     * Widgets of the data layout stay null until setWithDataLayout binds them; only the toolbar,
     * progress, container and header views are bound in onCreate.
     */
    private TextView txtRank, txtSteps, txtRankSuffix, txtAvgSteps, txtYourRank, txtActiveDayz, txtWeekDate, txtOutOfRank;
    private TextView txtExtraSteps, textNoData, textNext, txtToolbarTitle,txtCheckActiveDayz, txtEventName;
    private ProgressBar progressBarYou, progressBarAvg, progressBarTopTen,progressBarChart, progressBar, progressBarBtn;
    private BarChart barChart;
    private LinearLayout llTopSection, llRefreshText;
    private ScrollView mainDataView;
    private RelativeLayout noDataView;
    private TextView textTitle;
    private Spinner spinnerDateRange;
    private ImageView imgBack;
    private ArrayList<DateRangeBean> dateRangeBeanList;
    private LeaderboardDateRangeAdapter spinnerAdapter;
    /**
     * Set by the spinner's touch listener and cleared after every selection callback, so only a
     * selection that follows a real touch triggers a reload; adapter refreshes and the initial
     * selection do not.
     */
    private Boolean spinnerTouched = false;
    /**
     * Becomes true at the end of setWithDataLayout; both render methods check it so the views are
     * bound, the chart configured and the chart data fetched only once per activity instance.
     */
    private boolean iamInitialized;
    /**
     * Set once a cached leaderboard response has been rendered; afterwards a network failure or an
     * unexpected code shows a toast but keeps the cached content instead of switching to the
     * loading or "NA" views.
     */
    private boolean isCachedRespAvailable;
    /**
     * Same role as isCachedRespAvailable, but for the chart: once cached chart data is shown, the
     * chart's progress bar is not shown over it.
     */
    private boolean isCachedChartRespAvailable;
    private PrefHelper prefHelper;
    /**
     * Filled from a code-2 leaderboard response right after setNoDataLayout is called;
     * setButtonText reads it only inside its asynchronous device-list callback to pick the "new
     * here" title.
     */
    private boolean isFirstTimeUser;
    /**
     * Attached to the bar chart as its marker, created with the "steps" label.
     */
    MyMarkerView markerView;
    /**
     * The notification extras decide back navigation: both notification strings non-empty just
     * finishes, only fromNotifications relaunches the dashboard.
     */
    private String fromNotifications = "";
    private String member_id = "";
    private String fromNotificationsTray = "";
    private String dateRange="";
    private Integer noti_id=0;

    @Override
    protected int getLayoutResource() {
        return R.layout.leaderboard_layout;
    }

    /**
     * Binds only the views needed in every state and, when launched from a notification, handles
     * that notification; leaderboard data is loaded in onResume, which runs after this.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        txtToolbarTitle = findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Active Dayz\u2122 Leaderboard");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Active Dayz Leaderboard", "");
        imgBack = findViewById(R.id.img_toolbar_back);
        imgBack.setVisibility(View.VISIBLE);
          imgBack.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  onBackPressed();
              }
          });
        prefHelper = new PrefHelper(this);
        progressBar = findViewById(R.id.progress_bar);
        mainDataView = findViewById(R.id.main_data_view);
        noDataView = findViewById(R.id.no_data_view);
        txtYourRank = findViewById(R.id.txt_your_rank);
        txtActiveDayz = findViewById(R.id.txt_activ_dayz);
        txtWeekDate = findViewById(R.id.txt_week_date);
        txtEventName = findViewById(R.id.txtEventName);
        llRefreshText = findViewById(R.id.ll_refresh_text);

        // Notification handling runs only when the "fromNotifications" extra is a non-empty
        // string; the other extras are copied only if present, so the field defaults remain
        // otherwise.
        if(getIntent()!=null && !TextUtils.isEmpty(getIntent().getStringExtra("fromNotifications"))) {
            fromNotifications = getIntent().getStringExtra("fromNotifications");
            if (getIntent().getStringExtra("fromNotificationsTray") != null) {
                fromNotificationsTray = getIntent().getStringExtra("fromNotificationsTray");
            }
            if (getIntent().getIntExtra("noti_id", 0) != 0) {
                noti_id = getIntent().getIntExtra("noti_id", 0);
            }
            if (getIntent().getStringExtra("member_id") != null) {
                member_id = getIntent().getStringExtra("member_id");
            }

            // Skipped when the activity is being recreated from saved state, so a rotation does
            // not cancel, decrement or report the same notification a second time.
            if (savedInstanceState == null) {
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(ActivHealthApplication.getInstance());
            // Removes the tray entry whose id came in the "template_id_delete" extra, falling back
            // to id 0.
            notificationManager.cancel(getIntent().getIntExtra("template_id_delete", 0));
            // The stored count is lowered by one per opened notification; when it reaches exactly
            // zero the notification with fixed id 4 is cancelled as well.
            prefHelper.setNotificationCount(prefHelper.getNotificationCount() - 1);
            if (prefHelper.getNotificationCount() == 0) {
                NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(4);
            }

            // Report the "view" action for the opened notification; store it offline if that fails
            NotificationActionRequestModel notificationActionRequestModel = new NotificationActionRequestModel();
            // The request carries a one-element list holding this notification's data, with only
            // the "view" action set to "1".
            notificationActionRequestModel.setURL("NotificationActions");
            NotificationActionRequestModel.NotificationActionRequestData notificationActionRequestData = new NotificationActionRequestModel.NotificationActionRequestData();
            List<NotificationActionRequestModel.NotificationActionRequestData> notificationActionRequestDataList = new ArrayList<>();
            notificationActionRequestDataList.add(notificationActionRequestData);
            notificationActionRequestModel.setPostData(notificationActionRequestDataList);
            // The id is read again from the intent with default 0, so a missing extra is sent as
            // the string "0".
            notificationActionRequestData.setNotificationId(String.valueOf(getIntent().getIntExtra("noti_id", 0)));
            NotificationActionRequestModel.NotificationActionRequestData.ActionsBean notificationAction = new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
            notificationAction.setView("1");
            notificationActionRequestData.setActions(notificationAction);
            // On transport failure, or on a reply whose code is not 1 but whose data list has a
            // non-null first item, the request is appended to the offline list in preferences. For
            // example, code 0 with one item is queued, while code 0 with an empty list is not.
            GenericCallBack.OriginalResponse<NotificationActionResponseModel> notificationActionResponseModelOriginalResponse = (isSuccess, response) -> {
                if (!isSuccess) {
                    List<NotificationActionRequestModel> notificationActionRequestModelList = prefHelper.getOfflineNotificationData();
                    // Plain assignment, so this is the same request object; the top-level
                    // notification id is then copied from the first post-data entry before it is
                    // stored.
                    NotificationActionRequestModel notificationActionRequestModel1 = notificationActionRequestModel;
                    notificationActionRequestModel1.setNotificationId(notificationActionRequestModel.getPostData().get(0).getNotificationId());
                    notificationActionRequestModelList.add(notificationActionRequestModel1);
                    prefHelper.setNotificationOfflineData(notificationActionRequestModelList);
                    Utilities.showLog("Notification_View", "" + new Gson().toJson(prefHelper.getOfflineNotificationData()));

                } else if (response.getCode() != 1 && response.getData() != null && !response.getData().isEmpty() && response.getData().get(0) != null) {
                    List<NotificationActionRequestModel> notificationActionRequestModelList = prefHelper.getOfflineNotificationData();
                    NotificationActionRequestModel notificationActionRequestModel1 = notificationActionRequestModel;
                    notificationActionRequestModel1.setNotificationId(notificationActionRequestModel.getPostData().get(0).getNotificationId());
                    notificationActionRequestModelList.add(notificationActionRequestModel1);
                    prefHelper.setNotificationOfflineData(notificationActionRequestModelList);
                }

            };
            API api = RetrofitService.createService().create(API.class);
            Call<NotificationActionResponseModel> notificationActionResponseModelCall = api.postNotificationsActionAPI(notificationActionRequestModel);
            notificationActionResponseModelCall.enqueue(new GenericCallBack<>(this,true,notificationActionResponseModelOriginalResponse,false));
            }

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, for the range the spinner shows, or weekly before it exists.
        String range = "Weekly";
        // Spinner positions map 0 to "Weekly", 1 to "Monthly" and 2 to "Quarterly"; before
        // setWithDataLayout creates the spinner it is null and the weekly range is requested.
        if (spinnerDateRange != null && spinnerDateRange.getSelectedItemPosition() == 1)
            range = "Monthly";
        else if (spinnerDateRange != null && spinnerDateRange.getSelectedItemPosition() == 2)
            range = "Quarterly";
        getLeaderBoardProgress(range);
    }

    /**
     * Shown only while no cached leaderboard exists: both content views are hidden and the
     * full-screen progress bar is shown.
     */
    private void setLoadingView() {
        mainDataView.setVisibility(View.GONE);
        noDataView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Shown for a code-2 reply. Its views are looked up again on each call. The button starts with
     * empty text and a white-tinted spinner until setButtonText chooses a label, and clicks are
     * ignored while the label is empty.
     */
    private void setNoDataLayout() {
        noDataView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        mainDataView.setVisibility(View.GONE);
        textTitle = findViewById(R.id.text_title);
        textNext = findViewById(R.id.text_next);
        progressBarBtn = findViewById(R.id.progress_bar_btn);
        progressBarBtn.setVisibility(View.VISIBLE);
        textNext.setText("");
        progressBarBtn.getIndeterminateDrawable().setColorFilter(Color.parseColor("#FFFFFF"),
                PorterDuff.Mode.SRC_IN);
        setButtonText();

        // Dispatch is on the label text, so these strings must match those written in
        // setButtonText exactly (case aside); any other label does nothing.
        textNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("Leaderboard",
                        "click-button", "leaderboard_"+textNext.getText().toString(),null );
                String buttontxt = textNext.getText().toString();
                if (TextUtils.isEmpty(buttontxt))
                    return;
                if (buttontxt.equalsIgnoreCase("Check your Active Dayz\u2122")) {
                    Intent intent = new Intent(LeaderBoardActivity.this, ActivDayzActivityNew.class);
                    startActivity(intent);
                } else if (buttontxt.equalsIgnoreCase("Connect your Health Tracker")) {
                    Intent registrationActivity = new Intent(LeaderBoardActivity.this, SmartWatchConnectActivity.class);
                    startActivity(registrationActivity);
                }
            }
        });
    }

    /**
     * Picks the no-data button label. A synced user, or one with a stored device count above zero,
     * always gets "Check your Active Dayz™". Otherwise the label comes from the device list when
     * online and falls back to the same text when offline, on failure or on any exception while
     * reading the reply.
     */
    private void setButtonText() {
        PrefHelper prefHelper = new PrefHelper(ActivHealthApplication.getInstance());
        if (!prefHelper.getSynced() && prefHelper.getNumberofdeviceconnected() <= 0) {
            if (!Utilities.isInternetAvailable(this, null)) {
                progressBarBtn.setVisibility(View.GONE);
                textNext.setText("Check your Active Dayz\u2122");
            } else {
                GetDeviceListRequestModel getDeviceListRequestModel = new GetDeviceListRequestModel();
                // The request identifies the member by membership and wellness ids, the device
                // code "android" and the policy start date formatted from the stored creation
                // date.
                getDeviceListRequestModel.setMemberID(prefHelper.getMembershipId());
                getDeviceListRequestModel.setWellnessID(prefHelper.getWellnessId());
                getDeviceListRequestModel.setDeviceCode("android");
                getDeviceListRequestModel.setPolicyStartDate(DateUtil.getFormatedCreatAtDate(prefHelper.getCreatedAt()));
                GenericCallBack.OriginalResponse<DeviceListResponse> infoResponseOriginalResponse = (isSuccess, response) -> {
                    if (!isSuccess) {
                        progressBarBtn.setVisibility(View.GONE);
                        textNext.setText("Check your Active Dayz\u2122");
                    } else {
                        try {
                            if (response.getCode() == 1) {
                                DeviceListResponse.DataBean deviceData = response.getData();
                                List<DeviceListResponse.DataBean.DevicesBean.RecommendedBean> recommendedBeanList = null;
                                List<DeviceListResponse.DataBean.DevicesBean.OthersBean> othersBeansList = null;
                                // Count synced devices other than GoogleFit
                                int totalSyncedDevices = 0;
                                recommendedBeanList = deviceData.getDevices().getRecommended();
                                int size = recommendedBeanList.size();
                                for (int i = 0; i < size; i++) {
                                    DeviceListResponse.DataBean.DevicesBean.RecommendedBean recommendedBean = recommendedBeanList.get(i);
                                    String deviceSynced = recommendedBean.getSynced();
                                    String deviceName = recommendedBean.getName();
                                    if (deviceSynced.equalsIgnoreCase("1") && !deviceName.equalsIgnoreCase("GoogleFit")) {
                                        totalSyncedDevices = totalSyncedDevices + 1;
                                    }
                                }
                                othersBeansList = deviceData.getDevices().getOthers();
                                size = othersBeansList.size();
                                for (int i = 0; i < size; i++) {
                                    DeviceListResponse.DataBean.DevicesBean.OthersBean othersBean = othersBeansList.get(i);
                                    String deviceSynced = othersBean.getSynced();
                                    String deviceName = othersBean.getName();
                                    if (deviceSynced.equalsIgnoreCase("1") && !deviceName.equalsIgnoreCase("GoogleFit")) {
                                        totalSyncedDevices = totalSyncedDevices + 1;
                                    }
                                }

                                // This title is set before the branch and is replaced only for a
                                // first-time user who has no counted device.
                                textTitle.setText("Sync your\nsteps!");
                                if (totalSyncedDevices > 0) {
                                    progressBarBtn.setVisibility(View.GONE);
                                    textNext.setText("Check your Active Dayz\u2122");
                                } else {
                                    progressBarBtn.setVisibility(View.GONE);
                                    textNext.setText("Connect your Health Tracker");
                                    if (isFirstTimeUser)
                                        textTitle.setText("You are\nnew here!");
                                }
                            } else {
                                progressBarBtn.setVisibility(View.GONE);
                                textNext.setText("Check your Active Dayz\u2122");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                             progressBarBtn.setVisibility(View.GONE);
                            textNext.setText("Check your Active Dayz\u2122");
                        }
                    }
                };
                API api = RetrofitService.createService().create(API.class);
                Call<DeviceListResponse> call = api.getDeviceListNew(getDeviceListRequestModel);
                call.enqueue(new GenericCallBack<>(this, true, infoResponseOriginalResponse, false));
            }
        } else {
            progressBarBtn.setVisibility(View.GONE);
            textNext.setText("Check your Active Dayz\u2122");
        }

    }

    /**
     * Builds the data layout once: binds its widgets, wires the "check Active Dayz" link and the
     * period spinner, configures the chart and starts the chart fetch. Callers reach it only
     * through the iamInitialized guard, and iamInitialized is set last.
     */
    private void setWithDataLayout() {
        mainDataView.setVisibility(View.VISIBLE);
        noDataView.setVisibility(View.GONE);
        progressBarYou = findViewById(R.id.progress_bar_you);
        progressBarAvg = findViewById(R.id.progress_bar_average);
        progressBarTopTen = findViewById(R.id.progress_bar_topten);
        progressBarChart = findViewById(R.id.progress_bar_chart);
        barChart = findViewById(R.id.bar_chart_leaderboard);
        txtRank = findViewById(R.id.txt_rank);
        txtOutOfRank = findViewById(R.id.txt_out_of_rank);
        txtSteps = findViewById(R.id.txt_steps);
        txtRankSuffix = findViewById(R.id.txt_rank_suffix);
        txtAvgSteps = findViewById(R.id.txt_avg_steps);
        txtExtraSteps = findViewById(R.id.txt_extra_steps);
        textNoData = findViewById(R.id.txt_no_data);
        textNoData.setVisibility(View.GONE);
        llTopSection = findViewById(R.id.ll_top_section);
        spinnerDateRange = findViewById(R.id.spnr_user_weekMonthQuater);
        txtCheckActiveDayz = findViewById(R.id.txt_check_activedayz);

        txtCheckActiveDayz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("Leaderboard",
                        "click-text", "leaderboard_checkActiveDayz",null );
                Intent intent = new Intent(LeaderBoardActivity.this, ActivDayzActivityNew.class);
                startActivity(intent);
            }
        });
        // This list is shared with the adapter; setPostResponseViewForLeaderboard clears and
        // refills it and then notifies the adapter, so it starts empty here.
        dateRangeBeanList = new ArrayList<>();
        spinnerAdapter = new LeaderboardDateRangeAdapter(this, dateRangeBeanList);
        spinnerDateRange.setAdapter(spinnerAdapter);
        // Returning false lets the spinner still handle the touch and open its dropdown; the
        // listener only records that a real touch happened.
        spinnerDateRange.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Utilities.showLog("leaderboard", "Real touch felt.");
                spinnerTouched = true;
                return false;
            }
        });
        // Only react to selections made by the user, not programmatic ones
        spinnerDateRange.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Positions are turned into the same three request ranges as in onResume, and the
                // chosen label is kept in dateRange.
                if (spinnerTouched) {
                    switch (position) {
                        case 0:
                            getLeaderBoardProgress("Weekly");
                            dateRange = "Active Dayz\u2122 (Last Week)";
                            break;
                        case 1:
                            getLeaderBoardProgress("Monthly");
                            dateRange = "Active Dayz\u2122 (Last Month)";
                            break;
                        case 2:
                            getLeaderBoardProgress("Quarterly");
                            dateRange = "Active Dayz\u2122 (Last Quarter)";
                            break;
                    }
                }
                spinnerTouched = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Chart setup: no description, no right axis, x labels at the bottom, no grid lines, and
        // every zoom, scale and double-tap zoom disabled, so the chart stays fixed at its fitted
        // size.
        barChart.getDescription().setEnabled(false);
        barChart.getAxisRight().setEnabled(false);
        barChart.getXAxis().setEnabled(true);
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart.getXAxis().setDrawGridLines(false);
        barChart.getXAxis().setTextColor(Color.BLACK);
        barChart.getAxisLeft().setDrawGridLines(false);
        // Pinning the left axis at zero keeps bar heights proportional when all values are small.
        barChart.getAxisLeft().setAxisMinimum(0f);
        barChart.getAxisLeft().setTextColor(Color.BLACK);
        barChart.setDrawBorders(false);
        barChart.getXAxis().setTextColor(ContextCompat.getColor(this, R.color.button_text));
        barChart.getXAxis().setTextSize(13);
        barChart.getAxisLeft().setTextSize(8);
        barChart.getAxisLeft().setTextColor(ContextCompat.getColor(this, R.color.leaderboard_grey3));
        barChart.setNoDataTextTypeface(ResourcesCompat.getFont(this, R.font.pf_handbook_pro_regular));
        barChart.getXAxis().setTypeface(ResourcesCompat.getFont(this, R.font.pf_handbook_pro_regular));
        barChart.getAxisLeft().setTypeface(ResourcesCompat.getFont(this, R.font.pf_handbook_pro_regular));
        barChart.setPinchZoom(false);
        barChart.setScaleEnabled(false);
        barChart.fitScreen();
        barChart.setDoubleTapToZoomEnabled(false);

        markerView = new MyMarkerView(this, R.layout.leaderboard_chart_marker_view, "steps");
        barChart.setMarker(markerView);
        // Maps grouped bar positions on the x axis to weekday labels
        ValueFormatter valueFormatter = new ValueFormatter() {

            String[] week = new String[]{"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
            int count = week.length;
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int intValue = (int) value;
                // Returns an empty label for positions at or beyond the seven configured labels
                // and for -1; the count check guards the division below.
                if (intValue>=axis.getLabelCount() || intValue == -1 || count == 0)
                    return "";

                // Each day is given an equal share of the axis maximum. For example, if
                // mAxisMaximum is 7 the share is 1, so the value 3.4 rounds to index 3, "Wed"; an
                // index outside 0 to 6 prints "-".
                int index = (int) Math.round((double) value / (barChart.getXAxis().mAxisMaximum / count));
                if (index >= 0 && index < week.length)
                    return week[index];
                else
                    return "-";
            }
        };

        barChart.getXAxis().setValueFormatter(valueFormatter);
        // Seven labels with a granularity of 0.5 let labels fall on half positions, which the
        // rounding above maps to the nearest day.
        barChart.getXAxis().setLabelCount(7);
        barChart.getXAxis().setGranularityEnabled(true);
        barChart.getXAxis().setDrawLabels(true);
        barChart.getXAxis().setGranularity(0.5f);
        barChart.getXAxis().setSpaceMin(0.05f);
        barChart.getXAxis().setSpaceMax(0.05f);
        barChart.setHorizontalScrollBarEnabled(true);
        // The left axis uses the library's large-number formatter, which prints 12000 as "12k".
        barChart.getAxisLeft().setValueFormatter(new LargeValueFormatter());
        barChart.getAxisLeft().setSpaceTop(10.035f);
        barChart.getAxisLeft().setAxisLineColor(Color.TRANSPARENT);

        // This message appears while the chart has no data set, for example when the first fetch
        // fails with nothing cached.
        barChart.setNoDataText(getString(R.string.leaderboard_failure_chart_msg));
        // Chart data is requested only here, so it is fetched once per activity and always for the
        // weekly range; later resumes and spinner changes reload only the leaderboard.
        getChartData();

        iamInitialized = true;

    }

    /**
     * The dateRange parameter hides the field of the same name. The cached response is not keyed
     * by range, so whatever was cached is rendered first, whichever range is asked for. When
     * offline, nothing is requested; if the no-data view is already up, its button listener is
     * attached again.
     */
    private void getLeaderBoardProgress(String dateRange) {
        LeaderboardResponseModel leaderboardResponseModel = CacheManager.getLeaderBoardResp();
        if (leaderboardResponseModel != null && leaderboardResponseModel.getData() != null) {
            setPostResponseViewForLeaderboard(leaderboardResponseModel);
            progressBar.setVisibility(View.GONE);
            isCachedRespAvailable = true;
        }

        if (!Utilities.isInternetAvailable(this, null))
        {
            if (noDataView.getVisibility() == View.VISIBLE) {
                textNext = findViewById(R.id.text_next);
                textNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("Leaderboard",
                                "click-button", "leaderboard_"+textNext.getText().toString(),null );
                        String buttontxt = textNext.getText().toString();
                        if (TextUtils.isEmpty(buttontxt))
                            return;
                        if (buttontxt.equalsIgnoreCase("Check your Active Dayz\u2122")) {
                            Intent intent = new Intent(LeaderBoardActivity.this, ActivDayzActivityNew.class);
                            startActivity(intent);
                        } else if (buttontxt.equalsIgnoreCase("Connect your Health Tracker")) {
                            Intent registrationActivity = new Intent(LeaderBoardActivity.this, SmartWatchConnectActivity.class);
                            startActivity(registrationActivity);
                        }
                    }
                });
            }
            return;
        }
        // The loading view would hide cached content, so it is used only when nothing was rendered
        // from the cache.
        if (!isCachedRespAvailable)
            setLoadingView();
        LeaderboardRequestModel leaderboardRequestModel = new LeaderboardRequestModel();
        leaderboardRequestModel.setDateRange(dateRange);
        leaderboardRequestModel.setKeyValue("");
        leaderboardRequestModel.setWellnessId(new PrefHelper(this).getWellnessId());
        // The progress bar is hidden before the finishing check, and no other views are touched
        // once the activity is finishing.
        GenericCallBack.OriginalResponse<LeaderboardResponseModel> infoResponseOriginalResponse = (isSuccess, response) -> {
            progressBar.setVisibility(View.GONE);
            if (isFinishing())
                return;
            if (!isSuccess) {
                if (!isCachedRespAvailable)
                    setDefaultViews();
                Utilities.showLongToastMessage(getString(R.string.leaderboard_failure_msg), LeaderBoardActivity.this);

            } else if (response.getCode() == 2) {
                setNoDataLayout();
                if (response.getData() != null)
                    isFirstTimeUser = response.getData().isFirstTimeUser();
            }
            else if (response.getCode() == 1 && response.getData() != null) {
                Utilities.showLongToastMessage(getString(R.string.leaderboard_success_msg), LeaderBoardActivity.this);

                // Rendering happens only when the cache call returns true, so a fresh reply that
                // is not cached leaves the screen as it was.
                if (CacheManager.addLeaderBoardResp(response) && !isFinishing())
                    setPostResponseViewForLeaderboard(response);
            } else {
                if (!isCachedRespAvailable)
                    setDefaultViews();
                Utilities.showLongToastMessage(getString(R.string.leaderboard_failure_msg), LeaderBoardActivity.this);
            }
        };
        API api = RetrofitService.createService().create(API.class);
        Call<LeaderboardResponseModel> call = api.postLeaderBoardAPI(leaderboardRequestModel);
        call.enqueue(new GenericCallBack<>(this, false, infoResponseOriginalResponse));
    }

    /**
     * Renders a leaderboard reply, building the data layout on first use. Rank label and rank text
     * are replaced only when non-empty, so earlier values stay otherwise. getData() and
     * getSelectedPeriod() are used without null checks, so callers must pass a reply with data,
     * and that data must carry a selected-period object.
     */
    private void setPostResponseViewForLeaderboard(LeaderboardResponseModel response) {
        if (!iamInitialized)
            setWithDataLayout();
        else {
            mainDataView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
        }
        llTopSection.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(response.getData().getStrRankLabel())) {
            txtYourRank.setText("" + response.getData().getStrRankLabel());
        }
        if (!TextUtils.isEmpty(response.getData().getStrRank())) {
            txtRank.setText("" + response.getData().getStrRank());
        }
        // A non-empty refresh message shows the strip and scrolls its text with the marquee
        // animation; an empty one hides the strip.
        if (!TextUtils.isEmpty(response.getData().getLeaderBoardRefreshMessage())) {
            llRefreshText.setVisibility(View.VISIBLE);
            txtEventName.setText(response.getData().getLeaderBoardRefreshMessage());
            Animation marquee = AnimationUtils.loadAnimation(this,R.anim.marquee);
            txtEventName.startAnimation(marquee);
        }
        else {
            llRefreshText.setVisibility(View.GONE);
        }
        txtRankSuffix.setVisibility(View.GONE);
        txtOutOfRank.setText("out of " + response.getData().getTotalUser() + "+ users!");
        txtSteps.setText("" + response.getData().getCurrentUserAD());
        txtAvgSteps.setText("" + response.getData().getTOP_10_PERC_AD());
        txtExtraSteps.setText(response.getData().getLeaderBoardMessage());

        // All three bars share the same maximum from the reply, so their lengths compare the user,
        // the average user and the top ten percent on one scale.
        progressBarAvg.setMax(response.getData().getMaxSteps());
        progressBarYou.setMax(response.getData().getMaxSteps());
        progressBarTopTen.setMax(response.getData().getMaxSteps());

        progressBarYou.setProgress(response.getData().getAvgCurrentUserSteps());
        progressBarAvg.setProgress(response.getData().getAvgUserSteps());
        progressBarTopTen.setProgress(response.getData().getAvgOfTop10Perc());

        // Each bar is animated from 0 to its value right after being set, so it visibly refills on
        // every render, including a cached render followed by a fresh one.
        startProgressAnimation(progressBarYou, response.getData().getAvgCurrentUserSteps());
        startProgressAnimation(progressBarAvg, response.getData().getAvgUserSteps());
        startProgressAnimation(progressBarTopTen, response.getData().getAvgOfTop10Perc());

        // Spinner entries are rebuilt from scratch, and a period is added only when it has both
        // dates. For weekly dates A and B the header reads "Last Week ( A - B )".
        dateRangeBeanList.clear();

        if (response.getData().getSelectedPeriod().getWeekly() != null && !TextUtils.isEmpty(response.getData().getSelectedPeriod().getWeekly().getFromdate()) &&
                !TextUtils.isEmpty(response.getData().getSelectedPeriod().getWeekly().getTodate())) {
            dateRangeBeanList.add(new DateRangeBean("Last Week", response.getData().getSelectedPeriod().getWeekly().getFromdate(),
                    response.getData().getSelectedPeriod().getWeekly().getTodate()));
            txtActiveDayz.setText("Last Week ( " + response.getData().getSelectedPeriod().getWeekly().getFromdate() + " - " + response.getData().getSelectedPeriod().getWeekly().getTodate() + " )");
        }
        if (response.getData().getSelectedPeriod().getMonthly() != null && !TextUtils.isEmpty(response.getData().getSelectedPeriod().getMonthly().getFromdate()) &&
                !TextUtils.isEmpty(response.getData().getSelectedPeriod().getMonthly().getTodate())) {
            dateRangeBeanList.add(new DateRangeBean("Last Month", response.getData().getSelectedPeriod().getMonthly().getFromdate(),
                    response.getData().getSelectedPeriod().getMonthly().getTodate()));
        }
        if (response.getData().getSelectedPeriod().getQuarterly() != null && !TextUtils.isEmpty(response.getData().getSelectedPeriod().getQuarterly().getFromdate()) &&
                !TextUtils.isEmpty(response.getData().getSelectedPeriod().getQuarterly().getTodate())) {
            dateRangeBeanList.add(new DateRangeBean("Last Quarter", response.getData().getSelectedPeriod().getQuarterly().getFromdate(),
                    response.getData().getSelectedPeriod().getQuarterly().getTodate()));
        }
        spinnerAdapter.notifyDataSetChanged();
    }

    /**
     * Failure state, used only while no cached leaderboard is shown: numbers read "NA", bars are
     * zero, the top section is hidden and the no-data message is shown; the layout is built first
     * if needed.
     */
    private void setDefaultViews() {
        if (!iamInitialized)
            setWithDataLayout();
        else {
            mainDataView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
        }
        txtRank.setText("NA");
        txtSteps.setText("NA");
        txtAvgSteps.setText("NA");
        progressBarYou.setProgress(0);
        progressBarTopTen.setProgress(0);
        progressBarAvg.setProgress(0);
        textNoData.setVisibility(View.VISIBLE);
        llTopSection.setVisibility(View.GONE);
    }

    /**
     * ObjectAnimator drives the bar's "progress" property through setProgress from 0 to val over
     * 500 ms at constant speed.
     */
    private void startProgressAnimation(ProgressBar pbarAverage, int val) {
        ObjectAnimator animation = ObjectAnimator.ofInt(pbarAverage, "progress", 0, val);
        animation.setDuration(500);
        animation.setInterpolator(new LinearInterpolator());
        animation.start();
    }

    /**
     * Returns the English ordinal suffix: 11, 12 and 13 give "th", otherwise the last digit
     * decides, so 1 gives "st", 22 gives "nd", 3 gives "rd" and 12 gives "th".
     */
    String getDayOfMonthSuffix(final int n) {
        if (n >= 11 && n <= 13) {
            return "th";
        }
        switch (n % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    /**
     * Same cache-then-network pattern as the leaderboard: cached chart data is drawn first,
     * nothing is requested offline, and the chart's own progress bar is shown only without a
     * cache. Failures are silent, leaving the cached chart or the no-data text.
     */
    private void getChartData() {
        LeaderBoardChartResponseModel leaderBoardChartResponse = CacheManager.getLeaderBoardChartResp();
        if (leaderBoardChartResponse != null && leaderBoardChartResponse.getData() != null) {
            isCachedChartRespAvailable = true;
            setPostResponseForLeaderboardChart(leaderBoardChartResponse);
            progressBarChart.setVisibility(View.GONE);
            barChart.setVisibility(View.VISIBLE);
        }
        if(!Utilities.isInternetAvailable(this,null))
            return;
        if (!isCachedChartRespAvailable) {
            progressBarChart.setVisibility(View.VISIBLE);
            barChart.setVisibility(View.GONE);
        }
        LeaderBoardChartRequestModel leaderBoardChartRequestModel = new LeaderBoardChartRequestModel();
        leaderBoardChartRequestModel.setDateRange("Weekly");
        leaderBoardChartRequestModel.setWellnessId(new PrefHelper(ActivHealthApplication.getInstance()).getWellnessId());

        GenericCallBack.OriginalResponse<LeaderBoardChartResponseModel> infoResponseOriginalResponse = (isSuccess, response) -> {
            if (!isCachedChartRespAvailable) {
                progressBarChart.setVisibility(View.GONE);
                barChart.setVisibility(View.VISIBLE);
            }
            if (isFinishing())
                return;
            if (!isSuccess)
                return;
            // Only code 1 with data updates the chart, and only when the cache call returns true.
            if (response.getCode() == 1 && response.getData() != null) {
                if (CacheManager.addLeaderBoardChartResp(response) && !isFinishing())
                    setPostResponseForLeaderboardChart(response);
            }
        };
        API api = RetrofitService.createService().create(API.class);
        Call<LeaderBoardChartResponseModel> call = api.postLeaderBoardChart(leaderBoardChartRequestModel);
        call.enqueue(new GenericCallBack<>(this, false, infoResponseOriginalResponse));
    }

    /**
     * Declaration order fixes each day's x position (sunday 0 to saturday 6); the names are
     * matched case-insensitively against the chart's day strings.
     */
    enum Week {
        sunday, monday, tuesday, wednesday, thursday, friday, saturday
    }

    /**
     * Walks the weekdays in order and, for each, every chart item naming that day, so missing days
     * get no bars and duplicate days add two entries at the same x. Empty values become 0, while a
     * non-numeric value makes Float.valueOf throw NumberFormatException.
     */
    private void setPostResponseForLeaderboardChart(LeaderBoardChartResponseModel response) {
        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<BarEntry> entries2 = new ArrayList<>();
        List<LeaderBoardChartResponseModel.DataBean.ChartBean> chartData = response.getData().getChart();
        for (int i = 0; i < Week.values().length; i++) {
            for (int j = 0; j < chartData.size(); j++) {
                if (!Week.values()[i].name().equalsIgnoreCase(chartData.get(j).getDay()))
                    continue;
                String currentVals = chartData.get(j).getCurrentValue();
                String previousVals = chartData.get(j).getPreviousValue();
                currentVals = TextUtils.isEmpty(currentVals) ? "0" : currentVals;
                previousVals = TextUtils.isEmpty(previousVals) ? "0" : previousVals;
                entries.add(new BarEntry(i, Float.valueOf(currentVals)));
                entries2.add(new BarEntry(i, Float.valueOf(previousVals)));
            }
        }
        BarDataSet set1 = new BarDataSet(entries, "Current Week");
        BarDataSet set2 = new BarDataSet(entries2, "Previous Week");
        set1.setColor(ContextCompat.getColor(LeaderBoardActivity.this, R.color.leaderboard_mid_pink));
        set2.setColor(ContextCompat.getColor(LeaderBoardActivity.this, R.color.leaderboard_light_pink));

        set1.setDrawValues(false);
        set2.setDrawValues(false);

        // Passing the previous-week set first makes it the left bar of each pair.
        BarData data = new BarData(set2, set1);
        data.setValueTextSize(10f);
        data.setBarWidth(0.28f);
        float groupSpace = 0.05f;
        float barSpace = 0.14f;

        // The library's getGroupWidth(a, b) is data sets × (bar width + b) + a, so with 0.14 and
        // 0.05 it gives 2 × 0.33 + 0.14 = 0.80, and the axis maximum is set to 0.80 × 8 = 6.4.
        // groupBars receives the same two values in the same order, placing group i from x = 0.80
        // × i.
        barChart.getXAxis().mAxisMinimum = 0;
        barChart.getXAxis().mAxisMaximum = data.getGroupWidth(barSpace, groupSpace) * 8 + 0;
        data.groupBars(0, barSpace, groupSpace);

        barChart.setData(data);
        barChart.animateX(1000);
        barChart.invalidate();
        barChart.getLegend().setEnabled(false);
    }

    /**
     * Opened from the tray, the activity just closes. Opened from another notification path, it
     * starts the dashboard in a fresh task with the same extra and then closes. Otherwise normal
     * back handling applies.
     */
    @Override
    public void onBackPressed() {
        if (!TextUtils.isEmpty(fromNotifications) &&  !TextUtils.isEmpty(fromNotificationsTray)) {
            finish();
        } else if (!TextUtils.isEmpty(fromNotifications)) {
            Intent intent = new Intent(LeaderBoardActivity.this, DashboardActivity.class);
            intent.putExtra("fromNotifications", fromNotifications);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
