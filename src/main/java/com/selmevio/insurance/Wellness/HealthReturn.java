/*
 * Shows a member's HealthReturns figures as amount labels, a horizontal wellness list, two month
 * spinners and a bar chart. Data comes first from CacheManager when a cached response exists, then
 * from an enqueued Retrofit call whose validated response is cached and drawn again through
 * setPostResponseViewForHR. That method rebuilds parallel per-month lists and the earnMap and
 * burnMap maps in response order, and hands the month labels to both spinners. Picking a start
 * month pushes the end spinner one month later when it can; the end-month listener then sums the
 * chosen range, builds running totals and draws the chart. Taps open a tutorial, an explanation
 * dialog, a calculation screen or a month-wise screen that receives the lists as extras.
 */
package com.selmevio.insurance.Wellness;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.HealthReturnsActiveDayzAdapter;
import com.selmevio.insurance.Dashboard.walkthrough.HealthReturnsTutorial;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.customViews.CustomMarkerView;
import com.selmevio.insurance.googlefit.DateUtil;
import com.selmevio.insurance.models.HealthReturnsResponse;
import com.selmevio.insurance.utils.CacheManager;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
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

import retrofit2.Call;

/**
 * Fragment whose per-month lists stay in step by index: position i in allYearsList,
 * totalEarnedList, totalBurnedList, perPolicyTotalHealthReturnsTM and the component lists all come
 * from the i-th response entry.
 */
public class HealthReturn extends Fragment implements View.OnClickListener {


    /**
     * Bar chart of cumulative net returns for the chosen range; set up once in onViewCreated and
     * filled by setChartDate.
     */
    private BarChart lineChart;
    private ImageView imgToolbarBack, img_monthly_earnings, img_earning_detail, imgHealthReturnsTutorial;
    private LinearLayout ll_monthly_earnings, llMainContainer, ll_monthly_earnings_value, ll_opd;
    private TextView txtToolbarTitle, txt_monthly_earnings, room_choice_subtitle, txt_opd_bonus, txt_from_to_health_returns,
            txt_earning_per_policy, txt_earns_per_policy, txt_burns_per_policy,
            txt_activ_dayz_calculated, room_choice_title,
            txt_valueofAvailable, txt_see_details, txt_HospitalRoomChoice, txt_activeDayz_HealthAsses;
    /**
     * True while the monthly earnings panel is closed; each tap on ll_monthly_earnings flips it.
     */
    private boolean viewHideInfo = true;
    private RecyclerView recyclerView_activeDayz_healthAsses;
    private Spinner spnr_from_date, spnr_to_date;
    private BarData data;
    private RelativeLayout rl_earn_details;
    private PrefHelper prefHelper;
    /**
     * Month and year of the latest entry whose month and year are both non-empty; an entry with a
     * blank field reuses these values.
     */
    private String allMonths, allYears;
    /**
     * Filled in response order by setPostResponseViewForHR, so one index names the same month in
     * each list; allHRToDate instead holds running totals for the range chosen in the spinners.
     */
    private List<String> totalEarnedList, totalBurnedList, allYearsList, allPolicyNoList, listActiveDayz,
            listOnePercent, listHospitalRoom, listOPD, perPolicyTotalHealthReturnsTM, wellnessNamesList, wellnessDescList, allHRToDate;
    /**
     * Paired by index with wellness_desc and handed in this order to the horizontal adapter.
     */
    private String[] wellness_names = {
            "Healthy Heart Score",
            "Active Dayz",
            "Fitness Assessment",
            "Chronic Management Program Compliance",
    };
    private String[] wellness_desc = {
            "Get a better understanding of your hearts health",
            "Track and record tour activity every month to earn Active Dayz\u2122",
            "Get a check of your cardiovascular endurance,strength and more.",
            "Know your compliance to chronic management program, if enrolled"
    };
    private ProgressDialog progressDialog;
    /**
     * Cleared and refilled with exactly one element, the first data block's entry list, on each
     * render.
     */
    private List<List<HealthReturnsResponse.HealthReturnsResponseData>> listHealthReturnsResponse;
    /**
     * Spinner labels of the chosen start and end months, matched against earnMap and burnMap keys
     * by valuesBetween.
     */
    private String fromDate = "", toDate = "";
    /**
     * Keyed by converted month label and valued by the earned or burnt amount; LinkedHashMap keeps
     * response order, which valuesBetween relies on to slice a range.
     */
    private LinkedHashMap<String, String> earnMap, burnMap;
    /**
     * Keyed by a month's net amount, so two months with equal nets share one entry and the later
     * put overwrites the earlier.
     */
    private HashMap<Double, String> monthsListMap;
    /**
     * Static, so shared by every instance of this fragment; each valuesBetween call replaces it
     * with the list it returns.
     */
    private static List<String> result;
    private double totalReturnsPerMonth;
    /**
     * Net earned minus burnt per month for the chosen range, rebuilt on each end-month selection
     * and accumulated bar by bar in setYAxisValues.
     */
    private List<Double> returnsPerMonthList;
    /**
     * Set only after a cached response was drawn; from then on the progress dialog is skipped and
     * network failures leave the cached view untouched.
     */
    private boolean isCachedHRAvailable;
    /**
     * Last response drawn; passed whole to the month-wise screen.
     */
    private HealthReturnsResponse healthReturnsResponse;

    /**
     * The bundle is attached as fragment arguments so the framework restores it together with the
     * fragment.
     */
    public static HealthReturn newInstance(Bundle extras) {
        HealthReturn fragment = new HealthReturn();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.health_returns_landing, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These collections are created once per view; later renders clear and refill them instead
        // of replacing them.
        prefHelper = new PrefHelper(getActivity());
        totalEarnedList = new ArrayList<String>();
        totalBurnedList = new ArrayList<String>();
        allYearsList = new ArrayList<String>();
        allPolicyNoList = new ArrayList<String>();
        wellnessNamesList = new ArrayList<String>();
        wellnessDescList = new ArrayList<String>();
        listActiveDayz = new ArrayList<String>();
        listHospitalRoom = new ArrayList<String>();
        listOnePercent = new ArrayList<String>();
        listOPD = new ArrayList<String>();
        perPolicyTotalHealthReturnsTM = new ArrayList<String>();
        listHealthReturnsResponse = new ArrayList<List<HealthReturnsResponse.HealthReturnsResponseData>>();
        // Arrays.asList gives a fixed-size view, so the names and descriptions are copied into
        // growable ArrayLists.
        wellnessNamesList.addAll(Arrays.asList(wellness_names));
        wellnessDescList.addAll(Arrays.asList(wellness_desc));

        earnMap = new LinkedHashMap<String, String>();

        burnMap = new LinkedHashMap<String, String>();
        monthsListMap = new HashMap<>();


        txtToolbarTitle = (TextView) view.findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("HealthReturns\u2122");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(), "Health Returns", null);
        imgToolbarBack = (ImageView) view.findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        imgHealthReturnsTutorial = view.findViewById(R.id.health_return_tutorial);
        imgHealthReturnsTutorial.setVisibility(View.VISIBLE);
        imgHealthReturnsTutorial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass()
                        .setFirebaseLogEvent("healtReturn", "click-icon", "healthReturn-earnHR", null);
                Intent intent = new Intent(getActivity(), HealthReturnsTutorial.class);
                intent.putExtra("fromHR", true);
                startActivity(intent);
            }
        });

        // Not cancelable, so back presses and outside taps cannot close it; it is shown only for a
        // network load when no cache was drawn.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading....");
        progressDialog.setCancelable(false);

        llMainContainer = (LinearLayout) view.findViewById(R.id.ll_main);

        ll_monthly_earnings = (LinearLayout) view.findViewById(R.id.ll_monthly_earnings);
        ll_opd = view.findViewById(R.id.ll_opd);
        // This row and the other views given this listener are routed to the id switch in onClick.
        ll_monthly_earnings.setOnClickListener(this);
        ll_monthly_earnings_value = (LinearLayout) view.findViewById(R.id.ll_monthly_earnings_value);
        txt_monthly_earnings = (TextView) view.findViewById(R.id.txt_monthly_earnings);
        txt_activeDayz_HealthAsses = (TextView) view.findViewById(R.id.txt_activeDayz_HealthAsses);
        txt_HospitalRoomChoice = (TextView) view.findViewById(R.id.txt_hospital_room_choice);
        room_choice_subtitle = view.findViewById(R.id.room_choice_subtitle);
        room_choice_title = view.findViewById(R.id.room_choice_title);
        txt_opd_bonus = view.findViewById(R.id.txt_opd_bonus);
        txt_from_to_health_returns = view.findViewById(R.id.txt_from_to_health_returns);
        txt_earning_per_policy = (TextView) view.findViewById(R.id.txt_earning_per_policy);
        txt_earns_per_policy = (TextView) view.findViewById(R.id.txt_earns_per_policy);
        txt_burns_per_policy = (TextView) view.findViewById(R.id.txt_burns_per_policy);
        txt_valueofAvailable = (TextView) view.findViewById(R.id.txt_value_available);
        txt_see_details = (TextView) view.findViewById(R.id.txt_see_details);
        txt_see_details.setOnClickListener(this);
        txt_activ_dayz_calculated = (TextView) view.findViewById(R.id.txt_activ_dayz_calculated);
        txt_activ_dayz_calculated.setOnClickListener(this);
        spnr_from_date = (Spinner) view.findViewById(R.id.spnr_from_date);
        spnr_to_date = (Spinner) view.findViewById(R.id.spnr_to_date);

        img_monthly_earnings = (ImageView) view.findViewById(R.id.img_monthly_earnings);
        img_monthly_earnings.setBackgroundResource(R.drawable.ic_arrow_down_monthlyearnings);
        img_earning_detail = (ImageView) view.findViewById(R.id.img_earning_detail);
        img_earning_detail.setOnClickListener(this);
        recyclerView_activeDayz_healthAsses = (RecyclerView) view.findViewById(R.id.recycler_activeDayz_healthAsses);
        rl_earn_details = (RelativeLayout) view.findViewById(R.id.rl_earn_details);

        rl_earn_details.setOnClickListener(this);

        lineChart = (BarChart) view.findViewById(R.id.bar_chart);

        // Chart setup: no description or right axis, and a left axis from 0 to 6000 until
        // setChartDate resizes it to the data.
        Description description = lineChart.getDescription();
        description.setEnabled(false);


        lineChart.getAxisRight().setEnabled(false);

        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChart.getXAxis().setTextColor(Color.WHITE);
        lineChart.getAxisLeft().setDrawGridLines(false);
        lineChart.getAxisLeft().setAxisMinimum(0f);
        lineChart.getAxisLeft().setAxisMaximum(6000f);
        lineChart.getAxisLeft().setTextColor(Color.WHITE);
        lineChart.setDrawBorders(false);
        // Keeps left-axis labels at least 150 apart whatever the zoom.
        lineChart.getAxisLeft().setGranularity(150f);


        // Resets any zoom so the full data range is visible.
        lineChart.getViewPortHandler().fitScreen();

        lineChart.getAxisLeft().setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

        lineChart.getAxisLeft().disableAxisLineDashedLine();

        lineChart.setPinchZoom(false);
        lineChart.setDoubleTapToZoomEnabled(false);


        // verify if product is activ care
        if (prefHelper.getProductName().contains("Activ Care") ||
                prefHelper.getProductName().contains("Activ CarePremier Plan") ||
                prefHelper.getProductName().contains("Activ CareClassic Plan") ||
                prefHelper.getProductName().contains("Activ CareStandard Plan")) {
            // Activ Care products hide the OPD row and reuse the room-choice card for the extra
            // one-percent return; setPostResponseViewForHR makes the matching choice when filling
            // that card's amount.
            ll_opd.setVisibility(View.GONE);
            room_choice_title.setText("Additional 1% HealthReturns\u2122 annually");
            room_choice_subtitle.setText("Completion of Health Assessment\u2122 and first interaction with Health Coach");
        }


        // Cached data is drawn first; a fresh network response redraws the same views later.
        HealthReturnsResponse hrCache = CacheManager.getHR();
        if (hrCache != null && hrCache.getData() != null) {
            setPostResponseViewForHR(hrCache);
            isCachedHRAvailable = true;
        }

        // Without a connection no request is sent, and the screen keeps the cached data or the
        // layout's initial values.
        if (Utilities.isInternetAvailable(getActivity(), llMainContainer)) {
            if (!isCachedHRAvailable)
                progressDialog.show();
            // Runs when the enqueued call completes, possibly after the fragment has been
            // detached, hence the getActivity() checks.
            GenericCallBack.OriginalResponse<HealthReturnsResponse> healthReturnsResponseCallBack = (isSuccess, response1) -> {
                // Dismisses only the dialog shown above; when cache was present it was never
                // shown.
                if(!isCachedHRAvailable &&getActivity()!=null &&  progressDialog.isShowing())
                    progressDialog.dismiss();
                if (!isSuccess) {
                    setHRFailureView();
                    return;
                }
                // Success needs code 1 plus a non-null first data block and a non-null first
                // response entry. Anything else, an empty list too, is handled as a failure.
                if (!(response1.getCode() == 1 &&
                        response1.getData() != null &&
                        !response1.getData().isEmpty() &&
                        response1.getData().get(0) != null &&
                        response1.getData().get(0).getResponse() != null &&
                        !response1.getData().get(0).getResponse().isEmpty() &&
                        response1.getData().get(0).getResponse().get(0) != null)) {
                    setHRFailureView();
                    return;

                }

                // The fresh response is drawn only when CacheManager.addHR returns true and the
                // fragment is still attached.
                if(CacheManager.addHR(response1) && getActivity()!=null) {
                    setPostResponseViewForHR(response1);
                }
            };

            // Authenticated with the membership id and token from preferences; Retrofit runs the
            // call off the main thread and delivers the result to the callback on the main thread.
            Call<HealthReturnsResponse> logincall = RetrofitService.createService().create(API.class).getHealthReturns(prefHelper.getMembershipId(), prefHelper.getToken());
            logincall.enqueue(new GenericCallBack<HealthReturnsResponse>(getActivity(), false, healthReturnsResponseCallBack));

        }


        spnr_from_date.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ActivHealthApplication.getInstance().getAnalyticsClass()
                        .setFirebaseLogEvent("healthReturns", "click-item", "HealthReturn_landing_startDate", null);


                // Records the start index and proposes an end one month later; picking the last
                // month leaves the end spinner unchanged and warns instead.
                fromDatePos = position;
                if (position + 1 < allYearsList.size()) {
                    spnr_to_date.setSelection(position + 1);
                } else {
                    Toast.makeText(getActivity(), "Invalid Date Selected", Toast.LENGTH_SHORT).show();
                }

                // Logs every month label with its index; it has no effect on the screen.
                ListIterator<String> listIter = allYearsList.listIterator();
                while (listIter.hasNext()) {
                    String item = listIter.next();
                    Utilities.showLog("", listIter.previousIndex() + ": " + item);
                }

                // This label string is what valuesBetween compares with the map keys.
                fromDate = String.valueOf(parent.getItemAtPosition(position));

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        spnr_to_date.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ActivHealthApplication.getInstance().getAnalyticsClass()
                        .setFirebaseLogEvent("healthReturns", "click-item", "HealthReturn_landing_endDate", null);

                // A new list per selection, so values from an earlier range do not carry into the
                // bars.
                returnsPerMonthList = new ArrayList<Double>();

                // pos is read later by setChartDate and handed to the marker.
                pos = position;
                toDate = String.valueOf(parent.getItemAtPosition(position));

                Utilities.showLog("fromToEarnList", String.valueOf(valuesBetween(fromDate, toDate, earnMap)));
                Utilities.showLog("fromToBurnList", String.valueOf(valuesBetween(fromDate, toDate, burnMap)));
                // Pairs earn and burn values of the same month by index, e.g. earned "500" and
                // burnt "120" store 380.0; a parse error ends the loop silently, keeping the
                // entries added so far.
                try {
                    for (int i = 0; i < valuesBetween(fromDate, toDate, earnMap).size(); i++) {
                        String e = String.valueOf(valuesBetween(fromDate, toDate, earnMap).get(i));
                        String b = String.valueOf(valuesBetween(fromDate, toDate, burnMap).get(i));
                        totalReturnsPerMonth = Double.valueOf(e) - Double.valueOf(b);
                        returnsPerMonthList.add(totalReturnsPerMonth);
                        monthsListMap.put(totalReturnsPerMonth, result.get(i));
                        Utilities.showLog("MonthWiseTotal", String.valueOf(returnsPerMonthList));
                        Utilities.showLog("MOnthsListMap", String.valueOf(monthsListMap));
                    }
                } catch (Exception e) {

                }


                Utilities.showLog("Total Earned Final", String.valueOf(grandTotal(valuesBetween(fromDate, toDate, earnMap))));
                Utilities.showLog("Total Burned Final", String.valueOf(grandTotal(valuesBetween(fromDate, toDate, burnMap))));

                // setting "From" & "To"
                List<String> healthReturnDatesList1 = new ArrayList<String>();
                allHRToDate = new ArrayList<>();
                // Walks per-month totals from the selected to-date index down to the from-date
                // index, so the sum covers only the chosen range.
                // With fromDatePos = 0, pos = 2 and totals "100", "50", "25", the list becomes
                // ["25", "50", "100"] and sums to 175.
                for (int i = pos; i >= fromDatePos; i--) {
                    Utilities.showLog("Summation HR To", perPolicyTotalHealthReturnsTM.get(i));
                    healthReturnDatesList1.add(perPolicyTotalHealthReturnsTM.get(i));
                }
                Utilities.showLog("allHRToDate", String.valueOf(allHRToDate));
                // An end month at or before the start is rejected: the label shows a dash and no
                // chart is drawn. The sum loop above runs no pass when pos is below fromDatePos
                // and one pass when they are equal.
                if (pos < fromDatePos || pos == fromDatePos) {
                    Toast.makeText(ActivHealthApplication.getInstance(), "Invalid Date Selected", Toast.LENGTH_SHORT).show();
                    txt_from_to_health_returns.setText("-");
                } else {
                    double fromToHealthReturn = grandTotal(healthReturnDatesList1);
                    // "##.##" prints at most two decimals and drops trailing zeros, so 175.0 shows
                    // as Rs.175 and 175.456 as Rs.175.46.
                    txt_from_to_health_returns.setText("Rs." + new DecimalFormat("##.##").format(fromToHealthReturn));
                }

                // Reversing restores ascending month order, turning ["25", "50", "100"] back into
                // ["100", "50", "25"].
                Collections.reverse(healthReturnDatesList1);
                Utilities.showLog("Result After Reverse", String.valueOf(healthReturnDatesList1));
                List<String> healthReturnList = new ArrayList<String>();

                // Each pass re-sums the growing prefix, so ["100", "50", "25"] yields allHRToDate
                // ["100.0", "150.0", "175.0"].
                for (int i = 0; i < healthReturnDatesList1.size(); i++) {
                    healthReturnList.add(healthReturnDatesList1.get(i));
                    double total = grandTotal(healthReturnList);
                    allHRToDate.add(String.valueOf(total));
                }

                if (pos < fromDatePos || pos == fromDatePos) {
                    Utilities.showLog("Not To Set Chart", "Positions Mismatch");
                } else {
                    setChartDate();
                }
                Utilities.showLog("allHRToDate", String.valueOf(allHRToDate));

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    @Override
    public void onDestroyView() {
        // Dismissing here keeps the dialog from outliving the view it was shown over.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        super.onDestroyView();
    }

    /**
     * Fills every list, map and label from the first data block's per-month entries. It can run
     * twice, once from the cache and once from the network. The lists are cleared first, so
     * each call replaces the months already present.
     */
    private void setPostResponseViewForHR(HealthReturnsResponse response) {
        Calendar.getInstance();
        healthReturnsResponse = response;
        listHealthReturnsResponse.clear(); totalEarnedList.clear(); totalBurnedList.clear(); allPolicyNoList.clear();
        listActiveDayz.clear(); listHospitalRoom.clear(); listOnePercent.clear(); listOPD.clear();
        allYearsList.clear(); perPolicyTotalHealthReturnsTM.clear(); earnMap.clear(); burnMap.clear();
        listHealthReturnsResponse.add(response.getData().get(0).getResponse());
        // Once the loop ends these four hold the last entry's values, so the summary labels show
        // the final month.
        String healthReturnsPerMonth = "", hospitalRoomBenefit = "", onePercentReturn = "", opdBonus = "";
        for (int i = 0; i < response.getData().get(0).getResponse().size(); i++) {
            String tmEarnedReturns = response.getData().get(0).getResponse().get(i).getTotalHealthReturnsTMEarned();
            String tmBurnedReturns = response.getData().get(0).getResponse().get(i).getTotalHealthReturnsTMBurnt();
            totalEarnedList.add(tmEarnedReturns);
            allPolicyNoList.add(response.getData().get(0).getResponse().get(i).getVchPolicyNumber());
            Utilities.showLog("Total Earned Returns", String.valueOf(totalEarnedList));
            totalBurnedList.add(tmBurnedReturns);
            Utilities.showLog("Total Burned Returns", String.valueOf(totalBurnedList));
            healthReturnsPerMonth = response.getData().get(0).getResponse().get(i).getHealthReturnsforrespectivemonth();
            hospitalRoomBenefit = response.getData().get(0).getResponse().get(i).getHealthReturnsTMthroughBenefitforHospitalRoomchoice();
            onePercentReturn = response.getData().get(0).getResponse().get(i).getOnePercentExtraHealthReturn();
            opdBonus = response.getData().get(0).getResponse().get(i).getHealthReturnsTMthroughCarriedforwardOPDexpensesandBonus();
            listActiveDayz.add(response.getData().get(0).getResponse().get(i).getHealthReturnsforrespectivemonth());
            listHospitalRoom.add(response.getData().get(0).getResponse().get(i).getHealthReturnsTMthroughBenefitforHospitalRoomchoice());
            listOnePercent.add(response.getData().get(0).getResponse().get(i).getOnePercentExtraHealthReturn());
            listOPD.add(response.getData().get(0).getResponse().get(i).getHealthReturnsTMthroughCarriedforwardOPDexpensesandBonus());
            // Adapter and layout manager are rebuilt on every pass with the full entry list; the
            // pair from the last pass stays attached.
            HealthReturnsActiveDayzAdapter adapter = new HealthReturnsActiveDayzAdapter(getActivity(),
                    wellnessNamesList, wellnessDescList, response.getData().get(0).getResponse());
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView_activeDayz_healthAsses.setLayoutManager(mLayoutManager);
            recyclerView_activeDayz_healthAsses.setAdapter(adapter);

            // An entry with an empty month or year keeps the previous month and year, so its label
            // repeats that month; LinkedHashMap.put on an existing key replaces the value but
            // keeps the key's first position.
            if (!"".equals(response.getData().get(0).getResponse().get(i).getMonth()) && !"".equals(response.getData().get(0).getResponse().get(i).getYear())) {
                allMonths = response.getData().get(0).getResponse().get(i).getMonth();
                allYears = response.getData().get(0).getResponse().get(i).getYear();
            } else {
                Utilities.showLog("MonthsAndYears", "Not In Proper Format");
            }
            Utilities.showLog("MonthsAndYears", allMonths + "-" + allYears);
            // DateUtil.convertDate produces the label used both as spinner item and as map key;
            // these must stay identical for valuesBetween to find the chosen months.
            allYearsList.add(DateUtil.convertDate(allMonths + "-" + allYears));
            Utilities.showLog("allYearsList", String.valueOf(allYearsList));
            earnMap.put(DateUtil.convertDate(allMonths + "-" + allYears), tmEarnedReturns);
            burnMap.put(DateUtil.convertDate(allMonths + "-" + allYears), tmBurnedReturns);
            // Per-entry total read by the end-month listener when summing a range, indexed like
            // allYearsList.
            perPolicyTotalHealthReturnsTM.add(response.getData().get(0).getResponse().get(i).getTotalHealthReturnsTM());
            // Rewritten on each pass, so after the loop it names the last month.
            txt_valueofAvailable.setText("Below values are of month: " + allYearsList.get(allYearsList.size() - 1));

        }
        Utilities.showLog("earnMap", String.valueOf(earnMap));
        Utilities.showLog("burnMap", String.valueOf(burnMap));

        // With a single month no valid range exists, since start and end would share index 0, so
        // the monthly section is hidden.
        if (allYearsList.size() == 1) {
            ll_monthly_earnings.setVisibility(View.GONE);
        } else {
            ll_monthly_earnings.setVisibility(View.VISIBLE);
        }

        // Sums across all months, e.g. earned "300" and "500" with burnt "200" and "0" show Rs.800
        // earned, Rs.200 burnt and Rs.600 net.
        double totalEarns = grandTotal(totalEarnedList);
        Utilities.showLog("Total Earned Final", String.valueOf(totalEarns));
        double totalBurns = grandTotal(totalBurnedList);
        Utilities.showLog("Total Burned Final", String.valueOf(totalBurns));
        double earnPolicyTotal = totalEarns - totalBurns;
        txt_earning_per_policy.setText("Rs." + new DecimalFormat("##.##").format(earnPolicyTotal));
        txt_earns_per_policy.setText("Rs." + new DecimalFormat("##.##").format(totalEarns));
        txt_burns_per_policy.setText("Rs." + new DecimalFormat("##.##").format(totalBurns));
        // Server amount strings are shown as received after the Rs. prefix, without DecimalFormat.
        txt_activeDayz_HealthAsses.setText("Rs." + healthReturnsPerMonth);
        // Same product check as in onViewCreated, which retitled this card for the one-percent
        // return.
        if (prefHelper.getProductName().contains("Activ Care") ||
                prefHelper.getProductName().contains("Activ CarePremier Plan") ||
                prefHelper.getProductName().contains("Activ CareClassic Plan") ||
                prefHelper.getProductName().contains("Activ CareStandard Plan")) {
            txt_HospitalRoomChoice.setText("Rs." + onePercentReturn);
        } else {
            txt_HospitalRoomChoice.setText("Rs." + hospitalRoomBenefit);
        }
        txt_opd_bonus.setText("Rs." + opdBonus);
        // One adapter over allYearsList backs both spinners; setting it makes Android report each
        // spinner's initial selection, which runs the listeners set in onViewCreated.
        ArrayAdapter stringArrayAdapter = new ArrayAdapter(getActivity(), R.layout.health_return_spinner_item, allYearsList);
        stringArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnr_from_date.setAdapter(stringArrayAdapter);
        spnr_to_date.setAdapter(stringArrayAdapter);
    }

    /**
     * Acts only when the fragment is attached and nothing was drawn from cache; it zeroes four
     * amounts and hides the monthly section, leaving the other labels as laid out.
     */
    private void setHRFailureView(){
        if(getActivity() == null)
            return;
        if(isCachedHRAvailable)
            return;

        txt_earning_per_policy.setText("Rs.0");
        txt_activeDayz_HealthAsses.setText("Rs.0");
        txt_HospitalRoomChoice.setText("Rs.0");
        txt_opd_bonus.setText("Rs.0");
        ll_monthly_earnings.setVisibility(View.GONE);
    }

    /**
     * Parses each string with Double.parseDouble: an empty list gives 0, a null or non-numeric
     * entry throws, and ["100", "50.5"] gives 150.5.
     */
    private double grandTotal(List<String> list) {
        double total = 0;
        for (int i = 0; i < list.size(); i++) {
            total = total + Double.parseDouble(list.get(i));
        }
        return total;
    }

    /**
     * Collects values in map order from the key equal to from through the key equal to to,
     * inclusive. With keys A, B, C, D, from B to C gives the B and C values; from equal to to
     * gives one value; an unknown from, or a to placed before from, gives an empty list because
     * the loop stops at to before adding; an unknown to runs to the end.
     */
    public static List<String> valuesBetween(String from, String to, LinkedHashMap<String, String> input) {
        result = new ArrayList<String>();
        boolean add = false;
        for (Map.Entry<String, String> entry : input.entrySet()) {
            if (entry.getKey().equals(from)) {
                add = true;
            }
            if (add) {
                result.add(entry.getValue());
            }
            if (entry.getKey().equals(to)) {
                break;
            }
        }
        return result;
    }


    /**
     * Spinner indices of the start and end months; both stay 0 until a selection arrives.
     */
    private int fromDatePos, pos;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_monthly_earnings: {
                // When the panel is closed this tap opens it, shows the hide icon and relabels the
                // row; the next tap closes it and restores the label and arrow.
                if (viewHideInfo) {
                    ActivHealthApplication.getInstance().getAnalyticsClass()
                            .setFirebaseLogEvent("healthReturn", "click-text", "HealthReturn_landing_hideDetails", null);
                    txt_monthly_earnings.setText("Hide Details");
                    img_monthly_earnings.setBackgroundResource(R.drawable.ic_hide_details);
                    ll_monthly_earnings_value.setVisibility(View.VISIBLE);
                    ll_monthly_earnings_value.setBackgroundResource(R.color.hide_details_bg);
                    viewHideInfo = false;
                } else {
                    ActivHealthApplication.getInstance().getAnalyticsClass()
                            .setFirebaseLogEvent("healthReturn", "click-text", "HealthReturn_landing_MonthlyEarn", null);
                    txt_monthly_earnings.setText("Monthly Earnings");
                    img_monthly_earnings.setBackgroundResource(R.drawable.ic_arrow_down_monthlyearnings);
                    ll_monthly_earnings_value.setVisibility(View.GONE);
                    viewHideInfo = true;
                }
            }
            break;

            case R.id.rl_earn_details:
                // Explanatory dialog only; Ok, back and outside taps all just close it.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setCancelable(true);
                builder.setMessage("Earned Health Returns\u2122 can be utilised for buying medicines, doctor consultations, diagnostic tests, non-payable expenses in your hospitalization bill or even to pay your future premiums.")
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        }).show();

                break;

            case R.id.txt_activ_dayz_calculated:
                ActivHealthApplication.getInstance().getAnalyticsClass()
                        .setFirebaseLogEvent("healthReturn", "click-text", "healthReturn_landing_howCalculated", null);
                startActivity(new Intent(getActivity(), HowIsActiveDayzCalculatedActivity.class));
                break;

            case R.id.txt_see_details:
                ActivHealthApplication.getInstance().getAnalyticsClass()
                        .setFirebaseLogEvent("healthReturn", "click-text", "healthReturn_landing_seeDetails", null);
                Intent intent = new Intent(getActivity(), HealthReturnMonthWiseActivity.class);
                // The casts hold because these fields are created as ArrayList in onViewCreated
                // and only cleared afterwards; before any data arrives the lists are empty and
                // healthReturnsResponse is null.
                intent.putStringArrayListExtra("listMonthYear", (ArrayList<String>) allYearsList);
                intent.putStringArrayListExtra("listActiveDayz", (ArrayList<String>) listActiveDayz);
                intent.putStringArrayListExtra("listHospitalRoom", (ArrayList<String>) listHospitalRoom);
                intent.putStringArrayListExtra("listOnePercent", (ArrayList<String>) listOnePercent);
                intent.putStringArrayListExtra("listOPD", (ArrayList<String>) listOPD);
                intent.putStringArrayListExtra("listEarns", (ArrayList<String>) totalEarnedList);
                intent.putStringArrayListExtra("listBurns", (ArrayList<String>) totalBurnedList);
                intent.putStringArrayListExtra("listTotal", (ArrayList<String>) perPolicyTotalHealthReturnsTM);
                intent.putExtra("healthReturnsResponse", healthReturnsResponse);
                startActivity(intent);
                break;
        }
    }

    // Dynamic Graph
    private ArrayList<String> setXAxisValues() {
        ArrayList<String> xVals = new ArrayList<>();
        xVals.add("100");
        xVals.add("200");
        xVals.add("300");
        xVals.add("400");
        return xVals;
    }

    /**
     * Bars are cumulative: bar i is the sum of nets 0 through i, rounded to two decimals, at x =
     * i. Nets 100.0, -20.5 and 40.25 give bars 100, 79.5 and 119.75.
     */
    private ArrayList<BarEntry> setYAxisValues() {
        ArrayList<BarEntry> yVals = new ArrayList<>();
        valuesBetween(fromDate, toDate, earnMap);
        float increment = 0.0f;
        for (int i = 0; i < returnsPerMonthList.size(); i++) {
            // Going through String narrows each double to float precision before it is added.
            increment += Float.parseFloat(String.valueOf(returnsPerMonthList.get(i)));
            yVals.add(new BarEntry(i, round(increment, 2)));
        }
        return yVals;
    }

    /**
     * new BigDecimal(float) keeps the float's exact binary value and rounds that: 79.456f gives
     * 79.46, but 2.675f is stored just below 2.675 and gives 2.67.
     */
    public static float round(float value, int scale) {
        return new BigDecimal(value).setScale(scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    private void setChartDate() {

        setXAxisValues();

        ArrayList<BarEntry> yVals = setYAxisValues();

        BarDataSet set1;

        // The label would appear only in the legend, which is disabled at the end of this method.
        set1 = new BarDataSet(yVals, "Health Returns Per Month");

        set1.setColor(Color.WHITE);
        set1.setValueTextColor(Color.WHITE);
        set1.setValueTextSize(10f);
        set1.setDrawIcons(false);

        set1.setAxisDependency(YAxis.AxisDependency.LEFT);

        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set1.setFormSize(15.f);

        set1.setDrawValues(false);
        // The axis top follows the tallest bar plus 1000, overriding the 6000 set in
        // onViewCreated; a tallest bar of 1750 gives an axis up to 2750.
        lineChart.getAxisLeft().setAxisMaximum(set1.getYMax() + 1000f);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();

        dataSets.add(set1);


        data = new BarData(dataSets);
        // Entries sit one x unit apart, so a width of 0.8 leaves a 0.2 gap between bars.
        data.setBarWidth(0.8f);

        data.setValueTextColor(Color.WHITE);


        lineChart.setData(data);
        // Bar values are not drawn, so the marker, shown when a bar is highlighted, presents them;
        // it receives the month labels and the end index pos.
        CustomMarkerView customMarkerView = new CustomMarkerView(getActivity(), R.layout.custom_marker_view,
                allYearsList, pos);
        lineChart.setMarker(customMarkerView);
        // Pads the x range by half a bar width at each end so the outer bars are not cut off.
        lineChart.setFitBars(true);

        // Animates bars in along the x axis over 1000 ms; invalidate then requests a redraw with
        // the new data.
        lineChart.animateX(1000);

        lineChart.invalidate();

        lineChart.getLegend().setEnabled(false);


    }
}
