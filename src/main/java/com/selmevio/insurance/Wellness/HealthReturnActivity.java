/*
 * Shows a member's health return earnings. onCreate wires the views and the bar chart, posts a
 * "viewed" action when opened from a notification, renders any cached response at once, then
 * requests fresh data when the network is available. setPostResponseViewForHR folds the response
 * entries into per-month parallel lists and ordered earn/burn maps, fills the totals and feeds
 * both date spinners. A From or To selection sums the chosen months and, for a valid range, calls
 * setChartDate, which builds cumulative bars through setXAxisValues and setYAxisValues from the
 * shared fromDate, toDate, allYearsList and returnsPerMonthList state. isCachedHRAvailable decides
 * whether the progress dialog and the zero-value failure view appear.
 */
package com.selmevio.insurance.Wellness;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.HealthReturnsActiveDayzAdapter;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Dashboard.walkthrough.HealthReturnsTutorial;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.customViews.CustomMarkerView;
import com.selmevio.insurance.googlefit.DateUtil;
import com.selmevio.insurance.models.HealthReturnsResponse;
import com.selmevio.insurance.models.NotificationActionRequestModel;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.utils.CacheManager;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import com.selmevio.insurance.models.NotificationActionResponseModel;

/**
 * Implements View.OnClickListener so that a single onClick switch serves the monthly-earnings
 * toggle, the earn-details dialog and the two navigation links registered in onCreate.
 */
public class HealthReturnActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout llMain;
    private LinearLayout llMontlyEarnings, llOpd, llMontlyEarningsValue;
    private RelativeLayout rlEarnDetail;
    private TextView txtToolbarTitle, txtValueAvailable, txtSubtitleHospitalRoomChoice, txtTitleHospitalRoomChoice, txtFromToHealthReturns;
    private TextView txtSeeDetails, txtHospitalRoomChoice, txtOPDBonus, txtEarningsPerPolicy, txtEarnsPerPolicy, txtBurnsPerPolicy;
    private TextView txtActivDayzCalculated, txtActiveDayzHealthAsses, txtMonthlyEarnings;
    private Spinner spnrFromDate, spnrToDate;
    private ImageView imgToolbarBack, imgHealthReturnsTutorial, imgMonthlyEarnings, imgEarningDetail;
    private PrefHelper prefHelper;
    /**
     * True while the monthly earnings panel is collapsed. onClick flips it and changes the label,
     * icon and panel visibility in the same step, so all four stay in step.
     */
    private boolean viewHideInfo = true;
    private RecyclerView recyclerActiveDayzHealthAsses;
    /**
     * allYearsList holds one converted month-year key per distinct month, in the order the
     * response first lists each month. totalEarnedList, totalBurnedList and allPolicyNoList share
     * its indexes; the policy number stored is the one on the first entry seen for that month.
     */
    private List<String> totalEarnedList, totalBurnedList, allYearsList, allPolicyNoList;
    /**
     * Keyed by the same month keys as allYearsList, with earned and burnt amounts kept as strings.
     * LinkedHashMap keeps insertion order, and valuesBetween relies on that order to walk from one
     * month key to another.
     */
    private LinkedHashMap<String, String> earnMap, burnMap;
    /**
     * Keyed by a month's net value, so two months with the same net share one key, and the later
     * put replaces the earlier entry.
     */
    private HashMap<Double, String> monthsListMap;
    private double totalReturnsPerMonth;
    /**
     * Net amount (earned minus burnt) for every month from the first key to the last. Each spinner
     * selection rebuilds it, and setYAxisValues reads it to build the cumulative bars.
     */
    private List<Double> returnsPerMonthList;
    private BarData data;

    private List<String> wellnessNamesList, wellnessDescList, listActiveDayz, listHospitalRoom, listOPD, listOnePercent;
    private List<List<HealthReturnsResponse.HealthReturnsResponseData>> listHealthReturnsResponse;
    /**
     * Paired by index with wellness_desc. Both arrays are copied into lists and passed to the
     * active dayz adapter together.
     */
    private String[] wellness_names = {"Healthy Heart Score", "Active Dayz", "Fitness Assessment", "Chronic Management Program Compliance"};
    private String[] wellness_desc = {"Get a better understanding of your hearts health",
            "Track and record tour activity every month to earn Active Dayz\u2122", "Get a check of your cardiovascular endurance,strength and more.", "Know your compliance to chronic management program, if enrolled"};
    private BarChart lineChart;
    private HealthReturnsResponse healthReturnsResponse;
    private String fromDate = "", toDate = "", allMonths, allYears;
    /**
     * fromDatePos and pos hold the latest positions of the From and To spinners. Each listener
     * updates its own field and reads the other one to find the range of months.
     */
    private int fromDatePos, toDatePos, pos;
    /**
     * Static and replaced by every valuesBetween call, which returns this same list object. A
     * later call therefore changes the contents seen through an earlier result.
     */
    private static List<String> result;
    private List<String> allHRToDate;
    /**
     * Total returns per month, sharing indexes with allYearsList. The spinner listeners sum slices
     * of it to get the From-To figure.
     */
    private List<String> perPolicyTotalHealthReturnsTM;
    /**
     * Non-empty only when the intent carried "fromNotifications". onBackPressed then opens the
     * dashboard instead of using the default back behaviour.
     */
    private String fromNotifications = "";
    private ProgressDialog progressDialog;


    @Override
    protected int getLayoutResource() {
        return R.layout.health_returns_landing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefHelper = new PrefHelper(this);

        // Only a launch from a notification reports the view. getIntExtra falls back to 0 when
        // "noti_id" is absent, so id "0" is sent in that case.
        if(getIntent()!=null && getIntent().getStringExtra("fromNotifications")!=null){

            fromNotifications = getIntent().getStringExtra("fromNotifications");

            Utilities.showLog("Notification::", "OpenedNotification:"+getIntent().getIntExtra("noti_id", 0));

            NotificationActionRequestModel requestModel = new NotificationActionRequestModel();
            requestModel.setURL("NotificationActions");
            NotificationActionRequestModel.NotificationActionRequestData requestData = new NotificationActionRequestModel.NotificationActionRequestData();
            // requestData goes into the list before its fields are set. This still works because
            // the list holds the reference, and the fields are filled before the request is
            // enqueued.
            List<NotificationActionRequestModel.NotificationActionRequestData> aryPostData = new ArrayList<>();
            aryPostData.add(requestData);

            requestModel.setPostData(aryPostData);

            requestData.setNotificationId(String.valueOf(getIntent().getIntExtra("noti_id", 0)));

            NotificationActionRequestModel.NotificationActionRequestData.ActionsBean actionsBean =
                    new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
            actionsBean.setView("1");
            requestData.setActions(actionsBean);

            // The callback body is empty, so the outcome of the view-action post does not affect
            // this screen.
            GenericCallBack.OriginalResponse<NotificationActionResponseModel> response = (isSuccess, dataRes) -> {

            };

            RetrofitService.createService().create(API.class).postNotificationsActionAPI(requestModel)
                    .enqueue(new GenericCallBack<>(this, true, response, false));
        }

        totalEarnedList = new ArrayList<>();
        totalBurnedList = new ArrayList<>();
        allYearsList = new ArrayList<>();
        allPolicyNoList = new ArrayList<>();
        wellnessNamesList = new ArrayList<>();
        wellnessDescList = new ArrayList<>();
        listActiveDayz = new ArrayList<>();
        listHospitalRoom = new ArrayList<>();
        listOPD = new ArrayList<>();
        perPolicyTotalHealthReturnsTM = new ArrayList<>();
        listHealthReturnsResponse = new ArrayList<>();
        wellnessNamesList.addAll(Arrays.asList(wellness_names));
        wellnessDescList.addAll(Arrays.asList(wellness_desc));
        earnMap = new LinkedHashMap<String, String>();
        burnMap = new LinkedHashMap<String, String>();

        monthsListMap = new HashMap<>();

        txtToolbarTitle = findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("HealthReturns\u2122");

        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Health Returns", null);

        imgToolbarBack = findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        imgHealthReturnsTutorial = findViewById(R.id.health_return_tutorial);
        imgHealthReturnsTutorial.setVisibility(View.VISIBLE);
        imgHealthReturnsTutorial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healtReturn", "click-icon", "healthReturn-earnHR", null);
                Intent intent = new Intent(HealthReturnActivity.this, HealthReturnsTutorial.class);
                intent.putExtra("fromHR", true);
                startActivity(intent);
            }
        });

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading....");
        progressDialog.setCancelable(false);

        llOpd = findViewById(R.id.ll_opd);

        llMain = findViewById(R.id.ll_main);
        llMontlyEarnings = findViewById(R.id.ll_monthly_earnings);
        llMontlyEarnings.setOnClickListener(this);

        llMontlyEarningsValue = findViewById(R.id.ll_monthly_earnings_value);
        txtMonthlyEarnings = (TextView) findViewById(R.id.txt_monthly_earnings);

        txtActiveDayzHealthAsses = findViewById(R.id.txt_activeDayz_HealthAsses);
        txtHospitalRoomChoice = findViewById(R.id.txt_hospital_room_choice);
        txtOPDBonus = findViewById(R.id.txt_opd_bonus);

        txtSubtitleHospitalRoomChoice = findViewById(R.id.room_choice_subtitle);
        txtTitleHospitalRoomChoice = findViewById(R.id.room_choice_title);

        txtFromToHealthReturns = (TextView) findViewById(R.id.txt_from_to_health_returns);
        txtEarningsPerPolicy = findViewById(R.id.txt_earning_per_policy);
        txtEarnsPerPolicy = findViewById(R.id.txt_earns_per_policy);
        txtBurnsPerPolicy = findViewById(R.id.txt_burns_per_policy);
        txtValueAvailable = findViewById(R.id.txt_value_available);

        txtSeeDetails = (TextView) findViewById(R.id.txt_see_details);
        txtSeeDetails.setOnClickListener(this);

        txtActivDayzCalculated = findViewById(R.id.txt_activ_dayz_calculated);
        txtActivDayzCalculated.setOnClickListener(this);

        spnrFromDate = (Spinner) findViewById(R.id.spnr_from_date);
        spnrToDate = (Spinner) findViewById(R.id.spnr_to_date);

        imgMonthlyEarnings = findViewById(R.id.img_monthly_earnings);
        imgMonthlyEarnings.setBackgroundResource(R.drawable.ic_arrow_down_monthlyearnings);

        imgEarningDetail = findViewById(R.id.img_earning_detail);
        imgEarningDetail.setOnClickListener(this);

        recyclerActiveDayzHealthAsses = (RecyclerView) findViewById(R.id.recycler_activeDayz_healthAsses);

        rlEarnDetail = findViewById(R.id.rl_earn_details);
        rlEarnDetail.setOnClickListener(this);

        // Initial chart axes: the left axis runs from 0 to 6000 in steps of 150, and the right
        // axis is off. setChartDate later replaces the maximum with the data's top value plus
        // 1000.
        lineChart = findViewById(R.id.bar_chart);
        lineChart.getDescription().setEnabled(false);
        YAxis yAxisRight = lineChart.getAxisRight();
        yAxisRight.setEnabled(false);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        lineChart.getXAxis().setTextColor(Color.WHITE);

        YAxis lAxis = lineChart.getAxisLeft();
        lineChart.getAxisLeft().setDrawGridLines(false);
        lAxis.setAxisMinimum(0);
        lAxis.setAxisMaximum(6000);
        lAxis.setTextColor(Color.WHITE);
        lineChart.setDrawBorders(false);
        lAxis.setGranularity(150f);
        lineChart.getViewPortHandler().fitScreen();
        lineChart.getAxisLeft().setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        lineChart.getAxisLeft().disableAxisLineDashedLine();
        lineChart.setPinchZoom(false);
        lineChart.setDoubleTapToZoomEnabled(false);

        // For products whose name matches these strings, the OPD row is hidden and the room-choice
        // card is relabelled for the extra 1% returns. setPostResponseViewForHR applies the same
        // test to choose which amount fills that card.
        if(prefHelper.getProductName().contains("Activ Care") || prefHelper.getProductName().contains("Activ CarePremier Plan") ||
                prefHelper.getProductName().contains("Activ CareClassic Plan") ||prefHelper.getProductName().contains("Activ CareStandard Plan") ){
                llOpd.setVisibility(View.GONE);

                txtTitleHospitalRoomChoice.setText("Additional 1% HealthReturns\u2122 annually");
                txtSubtitleHospitalRoomChoice.setText("Completion of Health Assessment\u2122 and first interaction with Health Coach");
        }

        // A cached response is drawn first, and the flag is set only after it has been rendered.
        // The flag later keeps the progress dialog and the failure view from covering that data.
        HealthReturnsResponse hr = CacheManager.getHR();
        if(hr != null && hr.getData() != null){
            setPostResponseViewForHR(hr);
            isCachedHRAvailable = true;
        }

        if(Utilities.isInternetAvailable(this, llMain)) {
            // The blocking dialog appears only when nothing cached is on screen. The callback uses
            // the same test, so it dismisses the dialog only in the case where it was shown.
            if(!isCachedHRAvailable)
                progressDialog.show();

            GenericCallBack.OriginalResponse<HealthReturnsResponse> mCallBackHealthReturnsAPI = (flag, responseClass) -> {
                if(!isCachedHRAvailable){
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
                if (!flag) {
                    setHRFailureView();
                    return;
                }

                // Success requires code 1 plus a non-null first data item and a non-null first
                // response entry; an empty data or response list is a failure.
                if(responseClass.getCode() == 1 && responseClass.getData() != null && !responseClass.getData().isEmpty() && responseClass.getData().get(0) != null
                        && responseClass.getData().get(0).getResponse() != null && !responseClass.getData().get(0).getResponse().isEmpty() && responseClass.getData().get(0).getResponse().get(0) != null) {

                    // The view is rebuilt only when CacheManager.addHR returns true. When it
                    // returns false, the data already on screen stays as it is.
                    if(CacheManager.addHR(responseClass))
                        setPostResponseViewForHR(responseClass);

                } else {
                    setHRFailureView();
                }

            };

            // Requested with the stored membership id and token. GenericCallBack passes the
            // success flag and the parsed body to mCallBackHealthReturnsAPI.
            RetrofitService.createService().create(API.class).getHealthReturns(prefHelper.getMembershipId(), prefHelper.getToken()).
                    enqueue(new GenericCallBack<>(this, false, mCallBackHealthReturnsAPI));
        }

        spnrFromDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthReturns", "click-item", "HealthReturn_landing_startDate", null);
                // Stored before the range loop below, which reads fromDatePos together with pos
                // from the To spinner.
                fromDatePos = position;

                // Logging only: prints each month key with its index.
                for (ListIterator iterator = allYearsList.listIterator(); iterator.hasNext(); ) {
                    String element = (String) iterator.next();
                    Utilities.showLog("", iterator.previousIndex() + ": " + element);
                }

                fromDate = String.valueOf(parent.getItemAtPosition(position));

                // A fresh list each time, so nets from an earlier selection are not appended twice
                // before setChartDate reads them.
                returnsPerMonthList = new ArrayList<>();

                Utilities.showLog("fromToEarnList", String.valueOf(valuesBetween(allYearsList.get(0), allYearsList.get(allYearsList.size() - 1), earnMap)));
                Utilities.showLog("fromToBurnList", String.valueOf(valuesBetween(allYearsList.get(0), allYearsList.get(allYearsList.size() - 1), burnMap)));

                // Computes the net for every month from the first key to the last, whatever the
                // selection. For example, earned "500" and burnt "120" give 380.0. Any exception
                // ends the loop and keeps the values added so far.
                try {

                    for (int i = 0; i < valuesBetween(allYearsList.get(0), allYearsList.get(allYearsList.size() - 1), earnMap).size(); i++) {

                        String earnVal = String.valueOf(valuesBetween(allYearsList.get(0), allYearsList.get(allYearsList.size() - 1), earnMap).get(i));
                        String burnVal = String.valueOf(valuesBetween(allYearsList.get(0), allYearsList.get(allYearsList.size() - 1), burnMap).get(i));


                        totalReturnsPerMonth = Double.valueOf(earnVal) - Double.valueOf(burnVal);
                        returnsPerMonthList.add(totalReturnsPerMonth);

                        monthsListMap.put(totalReturnsPerMonth, result.get(i));

                        Utilities.showLog("MonthWiseTotal", String.valueOf(returnsPerMonthList));
                        Utilities.showLog("MOnthsListMap", String.valueOf(monthsListMap));
                    }

                } catch (Exception e) {
                }

                Utilities.showLog("Total Earned Final", String.valueOf(grandTotal(valuesBetween(allYearsList.get(0), allYearsList.get(allYearsList.size() - 1), earnMap))));
                Utilities.showLog("Total Burned Final", String.valueOf(grandTotal(valuesBetween(allYearsList.get(0), allYearsList.get(allYearsList.size() - 1), burnMap))));


                List<String> arySelectedHR = new ArrayList<>();
                allHRToDate = new ArrayList<>();

                // Collects the To month down to the From month, newest first.
                for (int i = pos; i >= fromDatePos; i--) {
                    Utilities.showLog("Summation HR To", perPolicyTotalHealthReturnsTM.get(i));
                    arySelectedHR.add(perPolicyTotalHealthReturnsTM.get(i));

                }

                Utilities.showLog("allHRToDate", String.valueOf(allHRToDate));

                // With both spinners on the first month, for example when only one month exists,
                // no total or chart is produced and no invalid-range message appears.
                if (position == 0 && pos == 0) {
                    return;
                }

                // The total and the chart are used only when From is strictly before To. For
                // example, From 1 and To 3 shows the sum of months 1 to 3. From 3 with To 3, or
                // From 4 with To 2, shows the toast and "-".
                if (position <= pos && position!=pos) {

                    double resultHR = grandTotal(arySelectedHR);
                    // "##.##" keeps at most two decimals and no grouping. For example, 1500.0
                    // shows as "Rs.1500" and 1234.567 shows as "Rs.1234.57".
                    txtFromToHealthReturns.setText("Rs." + new DecimalFormat("##.##").format(resultHR));

                } else {
                    Toast.makeText(ActivHealthApplication.getInstance(), "Invalid Date Selected", Toast.LENGTH_SHORT).show();
                    txtFromToHealthReturns.setText("-");

                }

                List<String> fromPosReverse = arySelectedHR;
                // Reverses arySelectedHR in place, because fromPosReverse is the same list, so the
                // months now run oldest first.
                Collections.reverse(fromPosReverse);

                Utilities.showLog("Result After Reverse", String.valueOf(fromPosReverse));

                List<String> reverseFromPos = new ArrayList<>();

                // running totals of the selected months
                for (int i = 0; i < fromPosReverse.size(); i++) {
                    reverseFromPos.add(fromPosReverse.get(i));
                    double resultHR = grandTotal(reverseFromPos);
                    allHRToDate.add(String.valueOf(resultHR));

                }

                if (position <= pos && position!=pos) {
                    // setChartDate uses fromDate and toDate. Both are already set: fromDate by
                    // this listener and toDate by the To listener or by setPostResponseViewForHR.
                    setChartDate();
                } else {
                    Utilities.showLog("Not To Set Chart", "Positions Mismatch");
                }

                Utilities.showLog("allHRToDate", String.valueOf(allHRToDate));

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Mirrors the From listener. It records the To position and date, rebuilds the monthly
        // nets, then sums and charts the range from fromDatePos to pos.
        spnrToDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthReturns", "click-item", "HealthReturn_landing_endDate", null);

                returnsPerMonthList = new ArrayList<>();

                // pos has to be updated before the range loop, which starts from it.
                pos = position;
                toDate = String.valueOf(parent.getItemAtPosition(position));

                Utilities.showLog("fromToEarnList", String.valueOf(valuesBetween(allYearsList.get(0), allYearsList.get(allYearsList.size() - 1), earnMap)));
                Utilities.showLog("fromToBurnList", String.valueOf(valuesBetween(allYearsList.get(0), allYearsList.get(allYearsList.size() - 1), burnMap)));

                try {
                    for (int i = 0; i < valuesBetween(allYearsList.get(0), allYearsList.get(allYearsList.size() - 1), earnMap).size(); i++) {

                        String earnVal = String.valueOf(valuesBetween(allYearsList.get(0), allYearsList.get(allYearsList.size() - 1), earnMap).get(i));
                        String burnVal = String.valueOf(valuesBetween(allYearsList.get(0), allYearsList.get(allYearsList.size() - 1), burnMap).get(i));

                        totalReturnsPerMonth = Double.valueOf(earnVal) - Double.valueOf(burnVal);
                        returnsPerMonthList.add(totalReturnsPerMonth);

                        monthsListMap.put(totalReturnsPerMonth, result.get(i));

                        Utilities.showLog("MonthWiseTotal", String.valueOf(returnsPerMonthList));
                        Utilities.showLog("MOnthsListMap", String.valueOf(monthsListMap));

                    }
                } catch (Exception e) {
                }

                Utilities.showLog("Total Earned Final", String.valueOf(grandTotal(valuesBetween(allYearsList.get(0), allYearsList.get(allYearsList.size() - 1), earnMap))));
                Utilities.showLog("Total Burned Final", String.valueOf(grandTotal(valuesBetween(allYearsList.get(0), allYearsList.get(allYearsList.size() - 1), burnMap))));


                List<String> arySelectedHR = new ArrayList<>();
                allHRToDate = new ArrayList<>();

                // Same collection as in the From listener: the To month down to the From month,
                // newest first.
                for (int i = pos; i >= fromDatePos; i--) {
                    Utilities.showLog("Summation HR To", perPolicyTotalHealthReturnsTM.get(i));
                    arySelectedHR.add(perPolicyTotalHealthReturnsTM.get(i));

                }

                Utilities.showLog("allHRToDate", String.valueOf(allHRToDate));

                // The same rule seen from the To side: To must be strictly after From. An equal or
                // earlier To gives the toast and "-".
                if (position >= fromDatePos && position!=fromDatePos) {

                    double resultHR = grandTotal(arySelectedHR);

                    txtFromToHealthReturns.setText("Rs." + new DecimalFormat("##.##").format(resultHR));

                } else {
                    Toast.makeText(ActivHealthApplication.getInstance(), "Invalid Date Selected", Toast.LENGTH_SHORT).show();
                    txtFromToHealthReturns.setText("-");

                }

                List<String> fromPosReverse = arySelectedHR;
                Collections.reverse(fromPosReverse);

                Utilities.showLog("Result After Reverse", String.valueOf(fromPosReverse));

                List<String> reverseFromPos = new ArrayList<>();

                // running totals of the selected months
                for (int i = 0; i < fromPosReverse.size(); i++) {
                    reverseFromPos.add(fromPosReverse.get(i));
                    double resultHR = grandTotal(reverseFromPos);
                    allHRToDate.add(String.valueOf(resultHR));

                }

                if (position >= fromDatePos && position!=fromDatePos) {
                    setChartDate();
                } else {
                    Utilities.showLog("Not To Set Chart", "Positions Mismatch");
                }

                Utilities.showLog("allHRToDate", String.valueOf(allHRToDate));

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



    }

    /**
     * Rebuilds all derived state from one response. It groups the response entries by converted
     * month-year, adds up entries that share a month, fills the summary texts and the recycler,
     * and resets both spinners to the full range. The spinners then run their listeners against
     * the new data.
     */
    private void setPostResponseViewForHR(HealthReturnsResponse model) {
        Calendar.getInstance();

        healthReturnsResponse = model;

        // Every list and map is reset here, so a network response after cached data replaces the
        // cached months instead of adding to them.
        totalEarnedList = new ArrayList<>();
        totalBurnedList = new ArrayList<>();
        allYearsList.clear(); allPolicyNoList.clear(); listActiveDayz.clear(); listHospitalRoom.clear(); listOPD.clear();
        perPolicyTotalHealthReturnsTM.clear(); listHealthReturnsResponse.clear(); earnMap.clear(); burnMap.clear();
        // Only the first data item's response list is read. Each entry in it is one month (and
        // policy) record.
        listHealthReturnsResponse.add(healthReturnsResponse.getData().get(0).getResponse());

        String txtHr = "", txtHrHospitalRoomChoice = "", txtHrOPDBonus = "", strOnePercent = "";
        for (int i = 0; i < healthReturnsResponse.getData().get(0).getResponse().size(); i++) {

            String monthWiseEarningsList = healthReturnsResponse.getData().get(0).getResponse().get(i).getTotalHealthReturnsTMEarned();
            String monthWiseBurnedList = healthReturnsResponse.getData().get(0).getResponse().get(i).getTotalHealthReturnsTMBurnt();

            // If an entry's month or year is empty, allMonths and allYears keep their previous
            // values. The entry is then merged into the month of the earlier entry.
            if (!"".equals(healthReturnsResponse.getData().get(0).getResponse().get(i).getMonth()) && !"".equals(healthReturnsResponse.getData().get(0).getResponse().get(i).getYear())) {
                allMonths = healthReturnsResponse.getData().get(0).getResponse().get(i).getMonth();
                allYears = healthReturnsResponse.getData().get(0).getResponse().get(i).getYear();

            } else {
                Utilities.showLog("MonthsAndYears", "Not In Proper Format");
            }

            Utilities.showLog("MonthsAndYears", allMonths + "-" + allYears);

            // The first entry for a month key appends to every parallel list. Later entries for
            // the same key go to the merge branch below.
            if (!allYearsList.contains(DateUtil.convertDate(allMonths + "-" + allYears))) {
                allYearsList.add(DateUtil.convertDate(allMonths + "-" + allYears));

                Utilities.showLog("allYearsList", String.valueOf(allYearsList));

                totalEarnedList.add(monthWiseEarningsList);
                allPolicyNoList.add(healthReturnsResponse.getData().get(0).getResponse().get(i).getVchPolicyNumber());

                Utilities.showLog("Total Earned Returns", String.valueOf(totalEarnedList));

                totalBurnedList.add(monthWiseBurnedList);

                Utilities.showLog("Total Burned Returns", String.valueOf(totalBurnedList));

                // These texts are overwritten for each new month, so the summary shows the values
                // of the first entry of the last new month.
                txtHr = healthReturnsResponse.getData().get(0).getResponse().get(i).getHealthReturnsforrespectivemonth();
                txtHrHospitalRoomChoice = healthReturnsResponse.getData().get(0).getResponse().get(i).getHealthReturnsTMthroughBenefitforHospitalRoomchoice();
                strOnePercent = healthReturnsResponse.getData().get(0).getResponse().get(i).getOnePercentExtraHealthReturn();
                txtHrOPDBonus = healthReturnsResponse.getData().get(0).getResponse().get(i).getHealthReturnsTMthroughCarriedforwardOPDexpensesandBonus();

                listActiveDayz.add(healthReturnsResponse.getData().get(0).getResponse().get(i).getHealthReturnsforrespectivemonth());
                listHospitalRoom.add(healthReturnsResponse.getData().get(0).getResponse().get(i).getHealthReturnsTMthroughBenefitforHospitalRoomchoice());

                listOPD.add(healthReturnsResponse.getData().get(0).getResponse().get(i).getHealthReturnsTMthroughCarriedforwardOPDexpensesandBonus());


                // The adapter is recreated for each new month, and each time it receives the whole
                // response list rather than the entries of one month.
                HealthReturnsActiveDayzAdapter mNotesAdapter = new HealthReturnsActiveDayzAdapter(HealthReturnActivity.this, wellnessNamesList, wellnessDescList, healthReturnsResponse.getData().get(0).getResponse());
                LinearLayoutManager layoutManager1 = new LinearLayoutManager(HealthReturnActivity.this, LinearLayoutManager.HORIZONTAL, false);
                recyclerActiveDayzHealthAsses.setLayoutManager(layoutManager1);
                recyclerActiveDayzHealthAsses.setAdapter(mNotesAdapter);

                earnMap.put(DateUtil.convertDate(allMonths + "-" + allYears), monthWiseEarningsList);
                burnMap.put(DateUtil.convertDate(allMonths + "-" + allYears), monthWiseBurnedList);

                perPolicyTotalHealthReturnsTM.add(healthReturnsResponse.getData().get(0).getResponse().get(i).getTotalHealthReturnsTM());

                // 27 is the length of "Below values are of month: ", so only the month text after
                // it is underlined. The label shows the newest month key added so far.
                SpannableString spannableString = new SpannableString("Below values are of month: "+String.valueOf(allYearsList.get(allYearsList.size()-1)));
                spannableString.setSpan(new UnderlineSpan(),27,spannableString.length(),0);

                txtValueAvailable.setText(spannableString);


            } else {

                // same month already seen: add this entry's amounts to it
                int posInArray = allYearsList.indexOf(DateUtil.convertDate(allMonths + "-" + allYears));

                Double oldHrValue = Double.parseDouble(monthWiseEarningsList) + Double.parseDouble(totalEarnedList.get(posInArray));

                totalEarnedList.set(posInArray, String.valueOf(oldHrValue));

                Double burnVal = Double.parseDouble(monthWiseBurnedList) + Double.parseDouble(totalBurnedList.get(posInArray));

                totalBurnedList.set(posInArray, String.valueOf(burnVal));

                earnMap.put(DateUtil.convertDate(allMonths + "-" + allYears), totalEarnedList.get(posInArray));
                burnMap.put(DateUtil.convertDate(allMonths + "-" + allYears), totalBurnedList.get(posInArray));

                // The month's total returns are added up the same way, so
                // perPolicyTotalHealthReturnsTM stays aligned with allYearsList.
                Double totalAmtPerPolicy = Double.parseDouble(healthReturnsResponse.getData().get(0).getResponse().get(i).getTotalHealthReturnsTM()) + Double.parseDouble(perPolicyTotalHealthReturnsTM.get(posInArray));

                perPolicyTotalHealthReturnsTM.set(posInArray, String.valueOf(totalAmtPerPolicy));

            }

        }

        Utilities.showLog("earnMap", String.valueOf(earnMap));
        Utilities.showLog("burnMap", String.valueOf(burnMap));

        // With a single month there is no range to expand, so the monthly earnings toggle is
        // hidden.
        if (allYearsList.size() == 1) {
            llMontlyEarnings.setVisibility(View.GONE);
        } else {
            llMontlyEarnings.setVisibility(View.VISIBLE);
        }

        double currentMonthlyEarnTotal = grandTotal(totalEarnedList);
        Utilities.showLog("Total Earned Final", String.valueOf(currentMonthlyEarnTotal));
        double currentMonthlyBurnTotal = grandTotal(totalBurnedList);
        Utilities.showLog("Total Burned Final", String.valueOf(currentMonthlyBurnTotal));

        // Example: earned totals of 800 and burnt totals of 300 across all months show "Rs.500",
        // "Rs.800" and "Rs.300".
        double earnPerPolicy = currentMonthlyEarnTotal - currentMonthlyBurnTotal;

        txtEarningsPerPolicy.setText("Rs." + new DecimalFormat("##.##").format(earnPerPolicy));

        txtEarnsPerPolicy.setText("Rs." + new DecimalFormat("##.##").format(currentMonthlyEarnTotal));

        txtBurnsPerPolicy.setText("Rs." + new DecimalFormat("##.##").format(currentMonthlyBurnTotal));

        txtActiveDayzHealthAsses.setText("Rs." + txtHr);
        // Same product test as in onCreate. Matching products show the extra one-percent amount in
        // the relabelled room-choice card instead of the room-choice benefit.
        if (prefHelper.getProductName().contains("Activ Care") || prefHelper.getProductName().contains("Activ CarePremier Plan") ||
                prefHelper.getProductName().contains("Activ CareClassic Plan") ||prefHelper.getProductName().contains("Activ CareStandard Plan") ){

            txtHospitalRoomChoice.setText("Rs." + strOnePercent);

        } else {
            txtHospitalRoomChoice.setText("Rs." + txtHrHospitalRoomChoice);
        }

        txtOPDBonus.setText("Rs." + txtHrOPDBonus);

        // Both spinners share one adapter over allYearsList. To is placed on the last month, so
        // the first listener calls cover the whole range from index 0 to the last index.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.health_return_spinner_item, allYearsList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spnrFromDate.setAdapter(adapter);
        spnrToDate.setAdapter(adapter);
        spnrToDate.setSelection(allYearsList.size() - 1);

        // fromDate and toDate are set directly as well, so setChartDate has a full range even
        // before any selection callback runs.
        fromDate = allYearsList.get(0);
        toDate = allYearsList.get(allYearsList.size() - 1);

    }

    /**
     * Becomes true once cached data has been drawn. It then stops the progress dialog from showing
     * and stops setHRFailureView from replacing figures with zeros.
     */
    private boolean isCachedHRAvailable;

    /**
     * Called when the request fails or returns no usable data. It writes "Rs.0" values and hides
     * the monthly toggle, but only when no cached data is on screen.
     */
    private void setHRFailureView(){

        if(isCachedHRAvailable)
            return;

        txtEarningsPerPolicy.setText("Rs.0");
        txtActiveDayzHealthAsses.setText("Rs.0");
        txtHospitalRoomChoice.setText("Rs.0");
        txtOPDBonus.setText("Rs.0");
        llMontlyEarnings.setVisibility(View.GONE);
    }



    /**
     * Adds the parsed string amounts. An empty list gives 0, and ["10", "2.5"] gives 12.5. A
     * non-numeric entry throws NumberFormatException, and a null entry throws
     * NullPointerException.
     */
    private double grandTotal(List<String> arrayList) {
        double total = 0;

        for (int i = 0; i < arrayList.size(); i++) {

            total = total + Double.parseDouble(arrayList.get(i));

        }

        return total;

    }

    /**
     * Collects the map values in insertion order, from the key equal to from through the key equal
     * to to, inclusive. For keys A, B, C, D, a range from B to C gives [vB, vC]. If from is
     * missing, or to comes before from, the result is empty. If to is missing, collection runs to
     * the end of the map.
     */
    public static List<String> valuesBetween(String from, String to, LinkedHashMap<String, String> map) {
        result= new ArrayList<>();
        boolean equalsLast = false;
        for (Map.Entry<String, String> mapEntry : map.entrySet()) {
            if (mapEntry.getKey().equals(from)) {
                equalsLast = true;
            }
            if (equalsLast) {
                result.add(mapEntry.getValue());
            }
            if (mapEntry.getKey().equals(to)) {
                break;
            }
        }
        return result;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.ll_monthly_earnings:
                // Expanding shows the value panel on the hide-details background. Collapsing
                // restores the label and icon and hides the panel.
                if(viewHideInfo) {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthReturn", "click-text", "HealthReturn_landing_hideDetails", null);

                    txtMonthlyEarnings.setText("Hide Details");
                    imgMonthlyEarnings.setBackgroundResource(R.drawable.ic_hide_details);
                    llMontlyEarningsValue.setVisibility(View.VISIBLE);
                    llMontlyEarningsValue.setBackgroundResource(R.color.hide_details_bg);
                    viewHideInfo = false;

                } else {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthReturn", "click-text", "HealthReturn_landing_MonthlyEarn", null);

                    txtMonthlyEarnings.setText("Monthly Earnings");
                    imgMonthlyEarnings.setBackgroundResource(R.drawable.ic_arrow_down_monthlyearnings);
                    llMontlyEarningsValue.setVisibility(View.GONE);
                    viewHideInfo = true;
                }

                break;

            case R.id.rl_earn_details:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(true);
                // The dialog only explains how earned returns can be used. "Ok" cancels it, and
                // setCancelable(true) also lets a back press or an outside tap close it.
                builder.setMessage("Earned Health Returns\u2122 can be utilised for buying medicines, doctor consultations, diagnostic tests, non-payable expenses in your hospitalization bill or even to pay your future premiums.").setPositiveButton("Ok", (dialog, which) -> {
                    dialog.cancel();
                }).show();
                break;

            case R.id.txt_activ_dayz_calculated:

                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthReturn", "click-text", "healthReturn_landing_howCalculated", null);

                Intent calculatedIntent = new Intent(this, HowIsActiveDayzCalculatedActivity.class);
                startActivity(calculatedIntent);
                break;
            case R.id.txt_see_details:

                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthReturn", "click-text", "healthReturn_landing_seeDetails", null);

                Intent intent = new Intent(HealthReturnActivity.this, HealthReturnMonthWiseActivity.class);
                // The casts to ArrayList rely on each field holding an ArrayList. The lists built
                // in onCreate and setPostResponseViewForHR are ArrayLists. The next screen gets
                // the per-month lists with matching indexes plus the whole response.
                intent.putStringArrayListExtra("listMonthYear", (ArrayList<String>) allYearsList);
                intent.putStringArrayListExtra("listActiveDayz", (ArrayList<String>) listActiveDayz);
                intent.putStringArrayListExtra("listHospitalRoom", (ArrayList<String>) listHospitalRoom);
                intent.putStringArrayListExtra("listOPD", (ArrayList<String>) listOPD);
                intent.putStringArrayListExtra("listOnePercent", (ArrayList<String>) listOnePercent);
                intent.putStringArrayListExtra("listEarns", (ArrayList<String>) totalEarnedList);
                intent.putStringArrayListExtra("listBurns", (ArrayList<String>) totalBurnedList);
                intent.putStringArrayListExtra("listTotal", (ArrayList<String>) perPolicyTotalHealthReturnsTM);
                intent.putExtra("healthReturnsResponse", healthReturnsResponse);

                startActivity(intent);

                break;
            default:
                break;

        }

    }

    /**
     * Maps each bar's x position to a label from the list given at construction. setChartDate
     * builds it from setXAxisValues, so label i belongs to bar i.
     */
    public class MyXAxisValueFormatter extends ValueFormatter {

        private ArrayList<String> mValues;

        public MyXAxisValueFormatter(ArrayList<String> values) {
            this.mValues = values;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // "value" represents the position of the label on the axis (x or y)
            int val = (int) value;
            // setChartDate sets the label count to the number of labels. Positions at or beyond
            // that count therefore return an empty string instead of reading past the list.
            if (val >= axis.getLabelCount()) {

                return "";

            } else {

                return mValues.get(val);

            }
        }
    }

    /**
     * Takes the first character of each month key from fromDate through toDate, inclusive. This
     * gives one short label per bar, in the same order as setYAxisValues.
     */
    private ArrayList<String> setXAxisValues() {
        ArrayList<String> xVals = new ArrayList<String>();
        boolean equalsLast = false;
        for (String string : allYearsList) {
            if (string.equals(fromDate)) {
                equalsLast = true;
            }
            if (equalsLast) {
                xVals.add(String.valueOf(string.charAt(0)));

            }
            if (string.equals(toDate)) {
                break;
            }
        }

        Utilities.showLog("xValues", "x axis list: " + xVals);
        return xVals;
    }

    private ArrayList<BarEntry> setYAxisValues(){

        ArrayList<BarEntry> yVals = new ArrayList<BarEntry>();
        valuesBetween(fromDate, toDate, earnMap);
        int index = 0, lastIndex=0, pos = 0;
        // If fromDate is not in allYearsList, indexOf returns -1, so bars start at the first
        // month.
        index = allYearsList.indexOf(fromDate);
        lastIndex = allYearsList.indexOf(toDate);

        float runningTotal = 0;

        // cumulative returns, plotted only for the selected months
        for(int i = 0; i < returnsPerMonthList.size(); i++) {

            runningTotal = runningTotal + Float.parseFloat(String.valueOf(returnsPerMonthList.get(i)));

            if (i >= index && i <= lastIndex) {
                // This local pos renumbers the bars from 0, so they line up with the labels from
                // setXAxisValues. It hides the pos field only inside this method.
                yVals.add(new BarEntry(pos, round(runningTotal, 2)));
                pos++;

            }

        }

        return yVals;
    }

    /**
     * Rounds half up to the given number of decimals through BigDecimal. For example, 0.125f,
     * which a float holds exactly, becomes 0.13 at scale 2.
     */
    public static float round(float number, int scale) {
        return new BigDecimal(number).setScale(scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * Builds the bar data from the current range, fits the left axis to it, installs the label
     * formatter and marker, then redraws with a one-second animation along the x axis.
     */
    private void setChartDate(){

        ArrayList<String> xVals = setXAxisValues();
        ArrayList<BarEntry> yVals = setYAxisValues();

        BarDataSet set1 = new BarDataSet(yVals, "Health Returns Per Month");
        set1.setColor(Color.WHITE);
        set1.setValueTextColor(Color.WHITE);
        set1.setValueTextSize(10f);
        set1.setDrawIcons(false);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set1.setFormSize(15.f);
        set1.setDrawValues(false);
        // The axis top follows the data, for example a highest bar of 2400 gives 3400. This
        // replaces the fixed 6000 set in onCreate.
        lineChart.getAxisLeft().setAxisMaximum(set1.getYMax()+1000);

        lineChart.getXAxis().setValueFormatter(new MyXAxisValueFormatter(xVals));
        // One label per bar with granularity 1, so each bar position gets exactly one label from
        // the formatter.
        lineChart.getXAxis().setLabelCount(xVals.size());
        lineChart.getXAxis().setGranularity(1f);

        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set1);

        data = new BarData(dataSets);
        data.setValueTextColor(Color.WHITE);
        data.setBarWidth(0.6f);


        lineChart.setData(data);
        // This is the pos field (the To spinner position), not the local in setYAxisValues, passed
        // together with the full month list.
        CustomMarkerView mv = new CustomMarkerView(this, R.layout.custom_marker_view, allYearsList, pos);
        lineChart.setMarker(mv);
        lineChart.setFitBars(true);
        lineChart.animateX(1000);
        lineChart.invalidate();
        lineChart.getLegend().setEnabled(false);

    }


    @Override
    public void onBackPressed() {

        // The dashboard is opened with SINGLE_TOP and CLEAR_TOP. An existing dashboard instance is
        // therefore reused, and the activities above it are cleared.
        if (!TextUtils.isEmpty(fromNotifications)){
            Intent intent=new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            super.onBackPressed();
        }
    }
}
