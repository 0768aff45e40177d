/*
 * Shows a member's health-returns summary: net, earned and used totals, the latest month and its
 * percentage, a month-by-month ledger, and a small calculator that maps an activity-day band and a
 * heart-score colour to a percentage. onCreate first handles launches from a notification
 * (reporting the view, adjusting the badge count, redirecting on a membership mismatch) and sends
 * members with no stored membership id to login. It then draws any cached response at once and
 * refreshes it from the network, and both paths end in setPostResponseViewForHR. When the response
 * carries an alert message, tapping it loads the policy list, setPostResponseViews picks an active
 * policy, and HABookingWebCall requests a booking link that opens in a web view. The two spinners
 * share the activDayz and hhs fields, so each selection recomputes the same bottom label.
 */
package com.selmevio.insurance;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.Adapters.HealthReturnsMontlyLedgerAdapter;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Dashboard.walkthrough.HealthReturnsTutorial;
import com.selmevio.insurance.Login.LoginActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.Wellness.HowIsActiveDayzCalculatedActivity;
import com.selmevio.insurance.Wellness.MonthlyLedgerActivity;
import com.selmevio.insurance.googlefit.DateUtil;
import com.selmevio.insurance.models.HABooking;
import com.selmevio.insurance.models.HABookingResponse;
import com.selmevio.insurance.models.HealthReturnsNewResponse;
import com.selmevio.insurance.models.NotificationActionRequestModel;
import com.selmevio.insurance.models.NotificationActionResponseModel;
import com.selmevio.insurance.models.PolicyList;
import com.selmevio.insurance.models.PolicyListResponseData;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.utils.CacheManager;
import com.selmevio.insurance.utils.DialogUtility;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

/**
 * The activity itself is registered as the click listener for the used-amount info icon, and
 * onClick dispatches on the view id; the other views get their own anonymous listeners.
 */
public class SeekbarRange extends BaseActivity implements View.OnClickListener {

    private ImageView imgUsedDetail;
    private TextView txtToolbarTitle, txtEarnValue, txtNetHRValue, txtSeeLedger, txtLatestMonth, txtHRPercent,
            txtBurnValue, txtAlert, txtClose, txtMonthlyStmntDesc, txtCheckGrid, txtHRBottom,txtNoData;

    private RelativeLayout rlHA;
    private Spinner spnrActivDayz, spnrHHS;
    private List<String> listActivDayz, listHHS,
            listPolicies, policyNo;
    /**
     * Current spinner selections. Both start empty and are filled by the item-selected listeners.
     * calculateHRPercent reads them together, so a change in either spinner recomputes the bottom
     * percentage using the other spinner's latest value.
     */
    private String activDayz = "", hhs = "";

    private NestedScrollView nestedScrollView;
    private LinearLayout llBottom, llAlertHA;
    private ImageView imgBack, imgHealthReturnsTutorial;
    private CardView cardViewSeeCalculated;
    private ProgressDialog progressDialog;

    private PrefHelper prefHelper;
    /**
     * Launch context, read from the intent only when fromNotifications is non-empty. onBackPressed
     * uses fromNotifications and fromNotificationsTray to choose where back navigation goes, and
     * member_id is compared with the stored membership id.
     */
    private String fromNotifications = "", member_id = "", fromNotificationsTray = "";
    /**
     * Set once a cached response has been drawn. While it is true, the network refresh runs
     * without the blocking progress dialog and does not dismiss it.
     */
    private boolean isCachedHRAvailable;
    private HashMap<String, List<String>> yearsMap = new HashMap<>();
    private RecyclerView recyclerViewMontlyLedger;

    @Override
    protected int getLayoutResource() {
        return R.layout.health_returns_updated;
    }

    /**
     * Notification id from the launching intent, left at 0 when absent. It is forwarded to
     * LoginActivity when the member must sign in first.
     */
    private Integer noti_id=0;

    /**
     * Order matters here: the notification bookkeeping and the login check run before any view
     * lookup. Both redirects finish the activity and return early, so none of the view fields are
     * assigned on those paths.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefHelper = new PrefHelper(this);
        txtToolbarTitle = findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("HealthReturns™");


        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Health Returns", null);

        // set up toolbar
        imgBack = findViewById(R.id.img_toolbar_back);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Not cancelable, so the user cannot dismiss it while a request is pending; each callback
        // below dismisses it itself.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading....");
        progressDialog.setCancelable(false);

        // Runs only for notification launches; an absent or empty fromNotifications extra skips
        // this whole block, including the view report.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("fromNotifications"))) {
            fromNotifications = getIntent().getStringExtra("fromNotifications");
            if (getIntent().getStringExtra("fromNotificationsTray") != null)
                fromNotificationsTray = getIntent().getStringExtra("fromNotificationsTray");

            if (getIntent().getIntExtra("noti_id",0) != 0)
                noti_id = getIntent().getIntExtra("noti_id",0);

            if (getIntent().getStringExtra("member_id") != null) {
                member_id = getIntent().getStringExtra("member_id");
            }

            // Removes the tray entry whose id arrived as template_id_delete; with no such extra,
            // the id defaults to 0.
            NotificationManagerCompat.from(ActivHealthApplication.getInstance())
                    .cancel(getIntent().getIntExtra("template_id_delete",0));

            // Lowers the stored badge count once per notification launch. When the count reaches
            // exactly 0, the notification with id 4 is also cancelled.
            prefHelper.setNotificationCount(prefHelper.getNotificationCount() - 1);
            if (prefHelper.getNotificationCount() == 0) {
                NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(4);
            }

            // Builds a one-item NotificationActions request that marks the notification from the
            // noti_id extra as viewed, with view action "1".
            final NotificationActionRequestModel model=new NotificationActionRequestModel();
            model.setURL("NotificationActions");
            NotificationActionRequestModel.NotificationActionRequestData postData = new NotificationActionRequestModel.NotificationActionRequestData();
            List<NotificationActionRequestModel.NotificationActionRequestData> postDataList = new ArrayList<>();
            postDataList.add(postData);
            model.setPostData(postDataList);
            // The id is set after the object was added to postDataList; the list holds that same
            // object, so the request still carries the id.
            postData.setNotificationId(String.valueOf(getIntent().getIntExtra("noti_id",0)));
            NotificationActionRequestModel.NotificationActionRequestData.ActionsBean actions = new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
            actions.setView("1");
            postData.setActions(actions);
            // Queues the report for later when the server does not confirm it. On a transport
            // failure, or on a reply whose code is not 1 but whose data list has a non-null first
            // item, the model is appended to the offline list in preferences, with its
            // notification id copied up from the post data. Any other successful reply leaves that
            // list unchanged.
            GenericCallBack.OriginalResponse<NotificationActionResponseModel> response
                    = (success, resp) -> {
                if (success){
                    if (resp.getCode() != 1){
                        if (resp.getData()!=null && !resp.getData().isEmpty() && resp.getData().get(0)!=null){
                            List<NotificationActionRequestModel> model1 = prefHelper.getOfflineNotificationData();
                            model.setNotificationId(model.getPostData().get(0).getNotificationId());
                            model1.add(model);
                            prefHelper.setNotificationOfflineData(model1);
                        }
                    }
                }else {
                    List<NotificationActionRequestModel> model1 = prefHelper.getOfflineNotificationData();
                    model.setNotificationId(model.getPostData().get(0).getNotificationId());
                    model1.add(model);
                    prefHelper.setNotificationOfflineData(model1);
                    Utilities.showLog("Notification_View",""+new Gson().toJson(prefHelper.getOfflineNotificationData()));
                }
            };
            Call callSubmit = RetrofitService.createService().create(API.class)
                    .postNotificationsActionAPI(model);
            callSubmit.enqueue(new GenericCallBack<NotificationActionResponseModel>(this, true, response,false));

            // A notification addressed to another member (stored id non-empty and different,
            // ignoring case) opens the dashboard instead and stops here; the view report above has
            // already been queued.
            if (!TextUtils.isEmpty(prefHelper.getMembershipId()) &&
                    !prefHelper.getMembershipId().equalsIgnoreCase(member_id)) {
                Intent intent = new Intent(this, DashboardActivity.class);
                startActivity(intent);
                finish();
                return;
            }
        }
        // No stored membership id means no session. The launch extras are passed on to
        // LoginActivity, and CLEAR_TOP with SINGLE_TOP reuses a login screen already in the task
        // instead of stacking another.
        if (TextUtils.isEmpty(prefHelper.getMembershipId())) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("fromNotifications", fromNotifications);
            intent.putExtra("noti_id", noti_id);
            intent.putExtra("member_id", member_id);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
            return;
        }
        // show the previous month until data arrives
        txtLatestMonth = findViewById(R.id.txt_latest_month);
        // Calendar.add also rolls the year back when needed, so a January launch shows December of
        // the previous year. setPostResponseViewForHR later replaces this label with the last
        // month in the data.
        SimpleDateFormat sdf = new SimpleDateFormat("MMM yyyy");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        System.out.println(sdf.format(calendar.getTime()));
        txtLatestMonth.setText(sdf.format(calendar.getTime()));
        txtSeeLedger = findViewById(R.id.btn_see_ledger);
        txtEarnValue = findViewById(R.id.txt_earn_value);
        txtBurnValue = findViewById(R.id.txt_used_value);
        txtNetHRValue = findViewById(R.id.txt_net_hr_value);
        txtCheckGrid = findViewById(R.id.txt_check_grid);
        txtHRBottom = findViewById(R.id.txt_hr_bottom);
        txtNoData = findViewById(R.id.txt_no_data);
        txtHRPercent = findViewById(R.id.txt_hr_percent);
        txtMonthlyStmntDesc = findViewById(R.id.txt_monthlystmnt_desc);
        nestedScrollView = findViewById(R.id.nested_scroll);
        llBottom = findViewById(R.id.ll_bottom);
        llAlertHA = findViewById(R.id.ll_alert);
        txtAlert = findViewById(R.id.text_alert);
        cardViewSeeCalculated = findViewById(R.id.card_view_see_calculated);
        cardViewSeeCalculated.setFocusableInTouchMode(true);
        recyclerViewMontlyLedger = findViewById(R.id.recycler_montly_ledger);
        spnrActivDayz = findViewById(R.id.spnr_activdayz);
        spnrHHS = findViewById(R.id.spnr_hhs);
        imgUsedDetail = findViewById(R.id.img_used_detail);
        imgUsedDetail.setOnClickListener(this);
        imgHealthReturnsTutorial = findViewById(R.id.health_return_tutorial);
        imgHealthReturnsTutorial.setVisibility(View.VISIBLE);
        imgHealthReturnsTutorial.setOnClickListener(this);

        imgHealthReturnsTutorial.setOnClickListener(v -> {
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healtReturn", "click-icon", "healthReturn-earnHR", null);
            Intent intent = new Intent(SeekbarRange.this, HealthReturnsTutorial.class);
            intent.putExtra("fromHR", true);
            startActivity(intent);
        });
        //Used SpannableBuilder to change some text colour
        SpannableStringBuilder str = new SpannableStringBuilder();
        // Index 11 is just past the first eleven characters ("Doing " plus "4-13 "), so the
        // primary colour covers everything from the following word to the end of this piece.
        SpannableString yellowSpan = new SpannableString("Doing 4-13 Activ Dayz® ");
        yellowSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 11, yellowSpan.length(), 0);
        str.append(yellowSpan);
        SpannableString blueSpan = new SpannableString("every month earns you HealthReturns™");
        // The last 14 characters, the closing word with its trade mark sign, get the green colour.
        blueSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.dashboard_activ_green)), blueSpan.length() - 14, blueSpan.length(), 0);
        str.append(blueSpan);
        txtMonthlyStmntDesc.setText(str, TextView.BufferType.SPANNABLE);

        imgHealthReturnsTutorial.setOnClickListener(v -> {
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healtReturn", "click-icon", "healthReturn-earnHR", null);
            Intent intent = new Intent(SeekbarRange.this, HealthReturnsTutorial.class);
            intent.putExtra("fromHR", true);
            startActivity(intent);
        });

        // Spinner positions follow the insertion order here, so position 0 of each list is the
        // initial selection. calculateHRPercent matches these exact strings, so changing a label
        // here also requires changing its case in that method.
        listActivDayz = new ArrayList<>();
        listHHS = new ArrayList<>();
        listPolicies = new ArrayList<>();
        listPolicies.add("Please select a policy no.");
        listHHS.add("Green");
        listHHS.add("Amber");
        listHHS.add("Red");
        listActivDayz.add("13+");
        listActivDayz.add("10-12");
        listActivDayz.add("7-9");
        listActivDayz.add("4-6");
        listActivDayz.add("1-3");

        ArrayAdapter adapterhhs = new ArrayAdapter(this, R.layout.hr_updated_spinner_item, listHHS);
        ArrayAdapter adapterActDayz = new ArrayAdapter(this, R.layout.hr_updated_spinner_item, listActivDayz);
        spnrHHS.setAdapter(adapterhhs);
        spnrActivDayz.setAdapter(adapterActDayz);

        spnrHHS.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Only the selected-item view (child 0 of the spinner) is recoloured to match the
                // chosen colour; the check skips the case where that view is missing or is not a
                // TextView.
                if (adapterView.getChildAt(0) != null && adapterView.getChildAt(0) instanceof TextView) {
                    if (String.valueOf(adapterView.getItemAtPosition(position)).equalsIgnoreCase("green")) {
                        ((TextView) adapterView.getChildAt(0)).setTextColor(getResources().getColor(R.color.hhs_green));
                    } else if (String.valueOf(adapterView.getItemAtPosition(position)).equalsIgnoreCase("amber")) {
                        ((TextView) adapterView.getChildAt(0)).setTextColor(getResources().getColor(R.color.hhs_yellow));
                    } else if (String.valueOf(adapterView.getItemAtPosition(position)).equalsIgnoreCase("red")) {
                        ((TextView) adapterView.getChildAt(0)).setTextColor(getResources().getColor(R.color.colorPrimary));
                    }

                }
                // Stores the raw item text, for example "Amber", and recomputes the label with
                // whatever activity-day band is currently held.
                hhs = String.valueOf(adapterView.getItemAtPosition(position));
                txtHRBottom.setText(calculateHRPercent(activDayz, hhs));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spnrActivDayz.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Example: choosing "7-9" while hhs is "Green" shows "8%" for the product names
                // tested in calculateHRPercent and "12%" for any other product.
                activDayz = String.valueOf(adapterView.getItemAtPosition(position));
                txtHRBottom.setText(calculateHRPercent(activDayz, hhs));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        cardViewSeeCalculated.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting defers the scroll until work already queued on the UI thread, such as
                // layout, has run, so llBottom.getBottom() reflects its laid-out position.
                nestedScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthReturn", "click-item", "healthReturn_landing_seeHowItsCalculated", null);
                        // Scrolls the content so its vertical offset equals the bottom edge of
                        // llBottom within its parent.
                        nestedScrollView.scrollTo(0, llBottom.getBottom());
                    }
                });
            }
        });


        // for check the grid textview to link with another activity
        SpannableString span = new SpannableString(getString(R.string.check_grid_hr));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {

                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthReturn", "click-text", "healthReturn_landing_checkTheGrid", null);
                Intent i = new Intent(SeekbarRange.this, HowIsActiveDayzCalculatedActivity.class);
                SeekbarRange.this.startActivity(i);
            }
        };
        // Only the last 15 characters of the string resource are clickable, so this offset must
        // change if that text changes length. LinkMovementMethod, set below, is what lets the span
        // respond to taps.
        span.setSpan(clickableSpan, span.length() - 15, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtCheckGrid.setText(span, TextView.BufferType.SPANNABLE);
        txtCheckGrid.setMovementMethod(LinkMovementMethod.getInstance());


        // The cached response is drawn before any network result, so the screen fills immediately
        // whenever a previous response exists.
        HealthReturnsNewResponse healthReturnsNewResponse = CacheManager.getHRUpdated();
        if (healthReturnsNewResponse != null && healthReturnsNewResponse.getData() != null) {
            setPostResponseViewForHR(healthReturnsNewResponse);
            isCachedHRAvailable = true;
        }

        // With no connection, only the cached view (if there is one) is shown and nothing is
        // requested.
        if (Utilities.isInternetAvailable(this, llBottom)) {
            if (!isCachedHRAvailable) progressDialog.show();
            String memberId = new PrefHelper(this).getMembershipId();
            GenericCallBack.OriginalResponse<HealthReturnsNewResponse> response
                    = (success, resp) -> {
                // Dismissed only when this request showed it, mirroring the show condition above.
                if (!isCachedHRAvailable)
                    if (progressDialog.isShowing()) progressDialog.dismiss();
                if (success) {

                    // A reply with code 1 and non-null HR data is the only one that can redraw the
                    // screen. Any other reply, or a failure, shows the no-data text and hides the
                    // ledger button, even when cached figures are already on screen.
                    if (resp.getCode() == 1 && resp.getData().getHrData() != null) {
                        // The redraw also requires CacheManager.addNewHR to return true and the
                        // activity to still be alive, since the reply can arrive after the user
                        // has left.
                        if (CacheManager.addNewHR(resp) && !isFinishing())
                            setPostResponseViewForHR(resp);
                    } else {
                        txtNoData.setVisibility(View.VISIBLE);
                        txtSeeLedger.setVisibility(View.GONE);
                    }
                } else {
                    txtNoData.setVisibility(View.VISIBLE);
                    txtSeeLedger.setVisibility(View.GONE);
                }
            };
            Call call = RetrofitService.createService().create(API.class)
                    .getHealthReturnsUpdated(memberId);
            call.enqueue(new GenericCallBack<HealthReturnsNewResponse>(this, true, response));
        }

    }


    /**
     * Picks the policy to book against from the full list. A row counts as active when its
     * proposal status is "if" (any case), its start date is before now, its end date plus 30 days
     * is after now, and its policy_expired flag is "no". With no active row, a toast is shown and
     * nothing is requested.
     */
    private void setPostResponseViews(PolicyList policyList) {
        List<PolicyListResponseData> mList = new ArrayList<>();
        List<String> mList1 = new ArrayList<>();
        List<Long> mList5 = new ArrayList<>();
        List<String> mList6 = new ArrayList<>();
        policyNo = new ArrayList<>();
        List<String> policyNo5 = new ArrayList<>();
        int numberOfTimesDeals = 0;

        for (int j = 0; j < policyList.getData().getResponse().size(); j++) {

            mList.add(policyList.getData().getResponse().get(j));


            //Policy start date, and end date plus 30 days
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            Date date = null;
            try {
                date = simpleDateFormat.parse(policyList.getData().getResponse().get(j).getPolicyStartDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Calendar cal = Calendar.getInstance();
            try {
                cal.setTime(simpleDateFormat.parse(policyList.getData().getResponse().get(j).getPolicyEndDate()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The extra 30 days keep a policy counted as active for a month after its end date;
            // for example, an end date 10 days ago still passes the after-now check.
            cal.add(Calendar.DATE, 30);

            Date todayDate = new Date();

            if (mList.get(j).getProposalStatus().equalsIgnoreCase("if") && date.before(todayDate) && cal.getTime().after(todayDate)
                    && mList.get(j).getPolicy_expired().equalsIgnoreCase("no")) {
                mList1.add("Active");
                policyNo5.add(mList.get(j).getPolicyNumber());

                SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                Date eDate = null;
                try {
                    eDate = f.parse(policyList.getData().getResponse().get(j).getPolicyEndDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // End date as epoch milliseconds, used only to find the latest end date among the
                // active rows.
                long nTime = eDate.getTime();
                Utilities.showLog("DateCovertedToLong", "" + nTime);

                mList5.add(nTime);
                mList6.add(policyList.getData().getResponse().get(j).getPolicyEndDate());
                // Recomputed after every active row, so it ends as the index in mList5 of the
                // greatest end time; on a tie, indexOf returns the first such row. This index is
                // what HABookingWebCall receives.
                numberOfTimesDeals = mList5.indexOf(Collections.max(mList5));
                // policyNo gets one entry per active row, taken from policyNo5 at the current
                // latest index.
                policyNo.add(policyNo5.get(numberOfTimesDeals));
            }

        }

        // mList1 only ever receives "Active", so this checks whether any row passed the test
        // above.
        if (!mList1.contains("Active")) {
            Toast.makeText(this, "Your policy is either expired or lapsed", Toast.LENGTH_SHORT).show();
            return;
        }
        final int finalNumberOfTimesDeals = numberOfTimesDeals;
        HABookingWebCall(finalNumberOfTimesDeals);

    }

    /**
     * Builds an HABooking request around policyNo.get(index), so setPostResponseViews must fill
     * policyNo first, and an index past its end throws IndexOutOfBoundsException. A successful
     * reply with code 1 opens WebViewActivity on the returned access URL. Any other successful
     * reply shows the response-failure toast, and a failed call only closes the dialog.
     */
    private void HABookingWebCall(int index) {
        HABooking request = new HABooking();
        List<String> listValues = new ArrayList<>();
        listValues.add(policyNo.get(index));
        HABooking.PostDataBean postDataBean = new HABooking.PostDataBean();
        postDataBean.setT(1);
        postDataBean.setV(listValues);
        postDataBean.setU("ANDROID APP");
        postDataBean.setCi("YOUR_CLIENT_ID");
        postDataBean.setCk("YOUR_CLIENT_KEY");
        request.setURL("HABooking");
        request.setPostData(postDataBean);

        // The dialog is shown only when online and not finishing, yet the request below is queued
        // in every case.
        if (Utilities.isInternetAvailable(this, null) && !isFinishing()) {
            progressDialog.show();
        }
        GenericCallBack.OriginalResponse<HABookingResponse>
                response
                = (success, resp) -> {
            // Guarded by isFinishing, so a reply that arrives after the user leaves does not touch
            // the dialog.
            if (!isFinishing() && progressDialog.isShowing())
                progressDialog.dismiss();
            if (success) {
                // Only the first entry of the data list is read.
                if (resp.getCode() == 1 && resp.getData() != null && resp.getData().get(0).getData() != null) {
                    Utilities.showLog("HaBookingURL", "" + resp.getData().get(0).getData().getAccessUrl());
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("url", resp.getData().get(0).getData().getAccessUrl() + "&fromApp");
                    intent.putExtra("title", "Book Health Assessment");
                    startActivity(intent);
                } else {
                    Toast.makeText(this, R.string.respnse_fail, Toast.LENGTH_LONG).show();
                }
            }
        };
        Call<HABookingResponse> call = RetrofitService.createService().create(API.class).postHABooking(request);
        call.enqueue(new GenericCallBack<HABookingResponse>(this, true, response));

    }


    /**
     * Looks up the percentage for an activity-day band and a heart-score colour, ignoring case in
     * the colour match. Each band has two rates: the lower one when the stored product name
     * contains the first tested name (which also covers the three longer names, since each
     * contains it), and the higher one otherwise. Example: "10-12" with "Amber" gives "6%" for
     * those products and "7.2%" for any other. A colour other than green, amber or red returns an
     * empty string.
     */
    private String calculateHRPercent(String activDayz, String hhs) {
        switch (activDayz) {
            case "13+":
                if (hhs.equalsIgnoreCase("green")) {
                    if (prefHelper.getProductName().contains("Activ Care") || prefHelper.getProductName().contains("Activ CarePremier Plan")
                            || prefHelper.getProductName().contains("Activ CareClassic Plan") || prefHelper.getProductName().contains("Activ CareStandard Plan")) {
                        return "20%";
                    } else {
                        return "30%";
                    }
                } else if (hhs.equalsIgnoreCase("amber")) {
                    if (prefHelper.getProductName().contains("Activ Care") || prefHelper.getProductName().contains("Activ CarePremier Plan")
                            || prefHelper.getProductName().contains("Activ CareClassic Plan") || prefHelper.getProductName().contains("Activ CareStandard Plan")) {
                        return "10%";
                    } else {
                        return "12%";
                    }
                } else if (hhs.equalsIgnoreCase("red")) {
                    if (prefHelper.getProductName().contains("Activ Care") || prefHelper.getProductName().contains("Activ CarePremier Plan")
                            || prefHelper.getProductName().contains("Activ CareClassic Plan") || prefHelper.getProductName().contains("Activ CareStandard Plan")) {
                        return "5%";
                    } else {
                        return "6%";
                    }
                }
                return "";

            case "10-12":
                if (hhs.equalsIgnoreCase("green")) {
                    if (prefHelper.getProductName().contains("Activ Care") || prefHelper.getProductName().contains("Activ CarePremier Plan")
                            || prefHelper.getProductName().contains("Activ CareClassic Plan") || prefHelper.getProductName().contains("Activ CareStandard Plan")) {
                        return "12%";
                    } else {
                        return "18%";
                    }
                } else if (hhs.equalsIgnoreCase("amber")) {
                    if (prefHelper.getProductName().contains("Activ Care") || prefHelper.getProductName().contains("Activ CarePremier Plan")
                            || prefHelper.getProductName().contains("Activ CareClassic Plan") || prefHelper.getProductName().contains("Activ CareStandard Plan")) {
                        return "6%";
                    } else {
                        return "7.2%";
                    }
                } else if (hhs.equalsIgnoreCase("red")) {
                    if (prefHelper.getProductName().contains("Activ Care") || prefHelper.getProductName().contains("Activ CarePremier Plan")
                            || prefHelper.getProductName().contains("Activ CareClassic Plan") || prefHelper.getProductName().contains("Activ CareStandard Plan")) {
                        return "3%";
                    } else {
                        return "3.6%";
                    }
                }
                return "";

            case "7-9":
                if (hhs.equalsIgnoreCase("green")) {
                    if (prefHelper.getProductName().contains("Activ Care") || prefHelper.getProductName().contains("Activ CarePremier Plan")
                            || prefHelper.getProductName().contains("Activ CareClassic Plan") || prefHelper.getProductName().contains("Activ CareStandard Plan")) {
                        return "8%";
                    } else {
                        return "12%";
                    }
                } else if (hhs.equalsIgnoreCase("amber")) {
                    if (prefHelper.getProductName().contains("Activ Care") || prefHelper.getProductName().contains("Activ CarePremier Plan")
                            || prefHelper.getProductName().contains("Activ CareClassic Plan") || prefHelper.getProductName().contains("Activ CareStandard Plan")) {
                        return "4%";
                    } else {
                        return "4.8%";
                    }
                } else if (hhs.equalsIgnoreCase("red")) {
                    if (prefHelper.getProductName().contains("Activ Care") || prefHelper.getProductName().contains("Activ CarePremier Plan")
                            || prefHelper.getProductName().contains("Activ CareClassic Plan") || prefHelper.getProductName().contains("Activ CareStandard Plan")) {
                        return "2%";
                    } else {
                        return "2.4%";
                    }
                }
                return "";

            case "4-6":
                if (hhs.equalsIgnoreCase("green")) {
                    if (prefHelper.getProductName().contains("Activ Care") || prefHelper.getProductName().contains("Activ CarePremier Plan")
                            || prefHelper.getProductName().contains("Activ CareClassic Plan") || prefHelper.getProductName().contains("Activ CareStandard Plan")) {
                        return "4%";
                    } else {
                        return "6%";
                    }
                } else if (hhs.equalsIgnoreCase("amber")) {
                    if (prefHelper.getProductName().contains("Activ Care") || prefHelper.getProductName().contains("Activ CarePremier Plan")
                            || prefHelper.getProductName().contains("Activ CareClassic Plan") || prefHelper.getProductName().contains("Activ CareStandard Plan")) {
                        return "2%";
                    } else {
                        return "2.4%";
                    }
                } else if (hhs.equalsIgnoreCase("red")) {
                    if (prefHelper.getProductName().contains("Activ Care") || prefHelper.getProductName().contains("Activ CarePremier Plan")
                            || prefHelper.getProductName().contains("Activ CareClassic Plan") || prefHelper.getProductName().contains("Activ CareStandard Plan")) {
                        return "1%";
                    } else {
                        return "1.2%";
                    }
                }
                return "";

            // The lowest band returns "0%" for every colour and every product.
            case "1-3":
                if (hhs.equalsIgnoreCase("green")
                        || hhs.equalsIgnoreCase("amber")
                        || hhs.equalsIgnoreCase("red")) {
                    return "0%";
                }
                return "";
        }
        return "13%";
    }

    /**
     * Redraws the summary from one response. It walks each year and month in response order,
     * appending each month's fields to parallel lists so that index k of every list describes the
     * same month. The top figures are rewritten on every step, so the net, earned and used totals
     * are running sums over all months, and the month label and percentage end on the last month
     * walked. The lists feed the ledger adapter and, once reversed, the MonthlyLedgerActivity
     * extras.
     */
    private void setPostResponseViewForHR(HealthReturnsNewResponse hr_response) {
        yearsMap = new HashMap<>();
        List<String> totalAmount = new ArrayList<>();
        List<String> earnAmount = new ArrayList<>();
        List<String> burntAmount5 = new ArrayList<>();
        List<String> yearsList = new ArrayList<>();
        List<String> burntAmount7 = new ArrayList<>();
        List<String> totalAmount8 = new ArrayList<>();
        List<String> totalAmount9 = new ArrayList<>();
        List<String> hrRespectiveMonth = new ArrayList<>();
        List<String> opdBonus = new ArrayList<>();
        List<String> burntAmount11 = new ArrayList<>();
        List<String> burntAmount12 = new ArrayList<>();
        List<String> burntAmount13 = new ArrayList<>();
        List<String> burntAmount14 = new ArrayList<>();
        HashMap<String, List<String>> mList = new HashMap<>();
        // Captured for the ledger-screen intent built below.
        String name = hr_response.getData().getName();
        // Starts as "0" and ends as the OnePercentExtraHR text of the last month that has one; it
        // is then passed to the ledger adapter.
        String hhsMessage = "0";
        // A non-empty HHS message shows the alert strip and makes it the entry point for booking a
        // health assessment; otherwise the strip is hidden.
        if (!TextUtils.isEmpty(hr_response.getData().getHhsMessage())) {
            llAlertHA.setVisibility(View.VISIBLE);
            txtAlert.setText(hr_response.getData().getHhsMessage());
            txtAlert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A cached policy list is used straight away, so booking can start before the
                    // refresh below returns. The refresh then runs setPostResponseViews again with
                    // fresh data when CacheManager.addPolicyList returns true.
                    PolicyList policyList = CacheManager.getPolicyList();
                    if (policyList != null && policyList.getData() != null) {
                        setPostResponseViews(policyList);
                    }
                    if (Utilities.isInternetAvailable(SeekbarRange.this, null)) {
                        // The blocking dialog appears only when there was no cached list to act
                        // on.
                        if (policyList == null || policyList.getData() == null) progressDialog.show();

                        GenericCallBack.OriginalResponse<PolicyList> response
                                = (success, resp) -> {
                            if (!isFinishing() && progressDialog.isShowing())
                                progressDialog.dismiss();

                            if (success) {
                                if (resp.getCode() == 1 && resp.getData() != null &&
                                        resp.getData().getResponse() != null) {
                                    if (CacheManager.addPolicyList(resp)) {
                                        setPostResponseViews(resp);
                                    }
                                }
                            }
                        };
                        Call call = RetrofitService.createService().create(API.class)
                                .getPolicyList(prefHelper.getMembershipId() + "/NULL/null");
                        call.enqueue(new GenericCallBack<PolicyList>(SeekbarRange.this, false, response));
                    }

                }
            });
        } else {
            llAlertHA.setVisibility(View.GONE);
        }
        for (int i = 0; i < hr_response.getData().getHrData().size(); i++) {

            // Each year is added to yearsList whether or not it has any months.
            yearsList.add(hr_response.getData().getHrData().get(i).getYear());
            Utilities.showLog("yearunique", "" + hr_response.getData().getHrData().get(i).getYear());
            // A year with no months shows a toast and adds nothing to the parallel lists.
            if (hr_response.getData().getHrData().get(i).getYearWiseData().size() != 0) {

                for (int j = 0; j < hr_response.getData().getHrData().get(i).getYearWiseData().size(); j++) {
                    totalAmount.add(hr_response.getData().getHrData().get(i).getYearWiseData().get(j).getMonthWiseData().getTotalHealthReturnsTM());
                    // grandTotal re-sums the whole list on every month, so these three labels are
                    // recomputed each time. For example, monthly totals "100" and "250.5" leave "₹
                    // 350.5". Every amount must parse as a double, or grandTotal throws.
                    txtNetHRValue.setText(String.format("\u20B9 %s", new DecimalFormat("##.##").format(grandTotal(totalAmount))));

                    earnAmount.add(hr_response.getData().getHrData().get(i).getYearWiseData().get(j).getMonthWiseData().getTotalHealthReturnsTMEarned());
                    txtEarnValue.setText(String.format("\u20B9 %s", new DecimalFormat("##.##").format(grandTotal(earnAmount))));

                    burntAmount5.add(hr_response.getData().getHrData().get(i).getYearWiseData().get(j).getMonthWiseData().getTotalHealthReturnsTMBurnt());
                    txtBurnValue.setText(String.format("\u20B9 %s", new DecimalFormat("##.##").format(grandTotal(burntAmount5))));

                    burntAmount11.add(hr_response.getData().getHrData().get(i).getYearWiseData().get(j).getMonthWiseData().getMonth());
                    // Rewritten for each month, so the label ends on the last month in the data,
                    // with that month's year appended.
                    txtLatestMonth.setText(DateUtil.convertMonth(hr_response.getData().getHrData().get(i).getYearWiseData().get(j).getMonthWiseData().getMonth())
                            + " "
                            + hr_response.getData().getHrData().get(i).getYear());
                    burntAmount12.add(hr_response.getData().getHrData().get(i).getYearWiseData().get(j).getMonthWiseData().getActiveDays());
                    burntAmount13.add(hr_response.getData().getHrData().get(i).getYearWiseData().get(j).getMonthWiseData().getFitnessAssessment());
                    burntAmount14.add(hr_response.getData().getHrData().get(i).getYearWiseData().get(j).getMonthWiseData().getHealthyHeartScore());
                    hrRespectiveMonth.add(hr_response.getData().getHrData().get(i).getYearWiseData().get(j).getMonthWiseData().getHealthReturnsforrespectivemonth());
                    opdBonus.add(hr_response.getData().getHrData().get(i).getYearWiseData().get(j).getMonthWiseData().getHealthReturnsTMthroughCarriedforwardOPDexpensesandBonus());
                    totalAmount9.add(hr_response.getData().getHrData().get(i).getYearWiseData().get(j).getMonthWiseData().getHealthReturnsTMthroughBenefitforHospitalRoomchoice());

                    // Only non-empty values overwrite hhsMessage, so an earlier month's text
                    // survives a later month that has none.
                    if (!TextUtils.isEmpty(hr_response.getData().getHrData().get(i).getYearWiseData().get(j).getMonthWiseData().getOnePercentExtraHR())) {
                        hhsMessage = hr_response.getData().getHrData().get(i).getYearWiseData().get(j).getMonthWiseData().getOnePercentExtraHR();
                    }

                    // Maps each year seen to burntAmount11, the months list built so far.
                    mList.put(hr_response.getData().getHrData().get(i).getYear(), burntAmount11);
                    // Repeats the year once per month, keeping it aligned index by index with the
                    // month lists.
                    totalAmount8.add(hr_response.getData().getHrData().get(i).getYear());
                    burntAmount7.add(hr_response.getData().getHrData().get(i).getYearWiseData().get(j).getMonthWiseData().getHrPercentage());
                    // An empty percentage shows "- %"; otherwise the value is shown with " %"
                    // appended, so "12" becomes "12 %". This is also rewritten on every month.
                    if (TextUtils.isEmpty(hr_response.getData().getHrData().get(i).getYearWiseData().get(j).getMonthWiseData().getHrPercentage())) {
                        txtHRPercent.setText("- %");
                    } else {
                        txtHRPercent.setText(hr_response.getData().getHrData().get(i).getYearWiseData().get(j).getMonthWiseData().getHrPercentage() + " %");
                    }
                }

                // A new adapter is built and attached for each year that has months, over the same
                // growing lists, so the one set for the last such year is what remains attached.
                String product = prefHelper.getProductName();
                HealthReturnsMontlyLedgerAdapter healthReturnsMontlyLedgerAdapter
                        = new HealthReturnsMontlyLedgerAdapter(this, burntAmount11, totalAmount8,
                        totalAmount, earnAmount, burntAmount5, burntAmount12, burntAmount13, burntAmount14,
                        hrRespectiveMonth, opdBonus, totalAmount9, mList, burntAmount7, false, product,
                        hhsMessage, null, null);
                // Vertical scrolling and nested scrolling are turned off so that scrolling is left
                // to the surrounding NestedScrollView.
                recyclerViewMontlyLedger.setLayoutManager(new LinearLayoutManager(this) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                recyclerViewMontlyLedger.setAdapter(healthReturnsMontlyLedgerAdapter);
                recyclerViewMontlyLedger.setFocusable(false);
                recyclerViewMontlyLedger.setFocusableInTouchMode(false);
                recyclerViewMontlyLedger.setNestedScrollingEnabled(false);

            } else {
                Utilities.showToastMessage("No YearWise To Show", this);
            }
        }
        //Collectons.reverse() to reverse Month Count
        Collections.reverse(totalAmount8); //YEars
        Collections.reverse(burntAmount11); // Months
        Collections.reverse(earnAmount); // Earn Value
        Collections.reverse(burntAmount5); //Burn Values
        Collections.reverse(totalAmount); //Total HR
        Collections.reverse(burntAmount12); //Active Days
        Collections.reverse(burntAmount13); //FA PErcentage
        Collections.reverse(burntAmount14);  //HHS
        Collections.reverse(hrRespectiveMonth); //HR per respective month
        Collections.reverse(opdBonus); //HR through OPD expenses and bonus
        Collections.reverse(totalAmount9); //HR through hospital room choice
        Collections.reverse(burntAmount7);
        // The listener captures the lists themselves, so the extras carry their reversed order.
        // Each list is cast to Serializable for putExtra, and the full response goes along as
        // responseModel.
        txtSeeLedger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthReturn", "click-text", "healthReturn_montlyLedger", null);
                Intent intent = new Intent(SeekbarRange.this, MonthlyLedgerActivity.class);
                intent.putExtra("yearsList", (Serializable) yearsList);
                intent.putExtra("name", name);
                intent.putExtra("allMonths", (Serializable) burntAmount11);
                intent.putExtra("earns", (Serializable) earnAmount);
                intent.putExtra("burns", (Serializable) burntAmount5);
                intent.putExtra("totalHR", (Serializable) totalAmount);
                intent.putExtra("activDayz", (Serializable) burntAmount12);
                intent.putExtra("faHR", (Serializable) burntAmount13);
                intent.putExtra("hhsHR", (Serializable) burntAmount14);
                intent.putExtra("hrRespectiveMonth", (Serializable) hrRespectiveMonth);
                intent.putExtra("opdBonus", (Serializable) opdBonus);
                intent.putExtra("roomChoice", (Serializable) totalAmount9);
                intent.putExtra("allYears", (Serializable) totalAmount8);
                intent.putExtra("responseModel", hr_response);
                startActivity(intent);
            }
        });
    }

    /**
     * Returns the English ordinal suffix for a day of the month; values outside 1 to 31 throw
     * IllegalArgumentException through Preconditions. 11, 12 and 13 are handled before the
     * last-digit switch because they take "th": for example, 12 gives "th", 22 gives "nd" and 31
     * gives "st".
     */
    String getDayOfMonthSuffix(final int n) {
        Preconditions.checkArgument(n >= 1 && n <= 31, "illegal day of month: " + n);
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
     * Sums numeric strings, returning 0 for an empty list; for example, "100" and "20.25" give
     * 120.25. A null entry throws NullPointerException and a non-numeric one
     * NumberFormatException, so every amount in the response must be a plain number.
     */
    private double grandTotal(List<String> lists) {

        double sum = 0;

        for (int i = 0; i < lists.size(); i++)
            sum += Double.parseDouble(lists.get(i));

        return sum;
    }

    /**
     * Back navigation depends on the launch context. From the notification tray it just closes.
     * From any other notification, or from a deep link, it replaces the task with a fresh
     * dashboard (NEW_TASK with CLEAR_TASK). Otherwise it uses the default back behaviour.
     */
    @Override
    public void onBackPressed() {
        if (!TextUtils.isEmpty(fromNotifications) && !TextUtils.isEmpty(fromNotificationsTray)) {
            finish();
        } else if (!TextUtils.isEmpty(fromNotifications)) {
            Intent intent = new Intent(this, DashboardActivity.class);
            intent.putExtra("fromNotifications", fromNotifications);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else if (!TextUtils.isEmpty(getIntent().getStringExtra("from_deeplink"))) {
            Intent intent = new Intent(this, DashboardActivity.class);
            intent.putExtra("fromNotifications", fromNotifications);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * For img_used_detail, shows a single-button dialog explaining the used amount. The tutorial
     * case logs the click and opens HealthReturnsTutorial with fromHR set.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_used_detail:
                DialogUtility.showSingleButtonAlertDialog(this, "", getString(R.string.health_returns_used_dialogMsg), "Ok");
                break;
            case R.id.health_return_tutorial:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healtReturn", "click-icon", "healthReturn-earnHR", null);
                Intent intent = new Intent(this, HealthReturnsTutorial.class);
                intent.putExtra("fromHR", true);
                startActivity(intent);
                break;
        }
    }
}
