/*
 * Shows the insurance claims for one chosen policy, with optional cashless or reimbursement
 * filters. onCreate puts any cached policy list into the spinner and then refreshes it from the
 * network. Each spinner selection shows cached claims for that policy and then fetches claims for
 * the policy number. setPostResponseViewForClaims turns a claims response into three date-sorted
 * lists held in fields, and the filter buttons swap the ListView adapter between them using the
 * shared isCashless and isReimbursement flags. When opened from a notification it also cancels
 * that notification, lowers the stored count and reports a view action, queuing failed reports;
 * back navigation depends on those launch extras.
 */
package com.selmevio.insurance.ClaimsAndSupport;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.TrackClaimsActivityListAdapter;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.DashboardClaimsHistory;
import com.selmevio.insurance.models.NotificationActionRequestModel;
import com.selmevio.insurance.models.NotificationActionResponseModel;
import com.selmevio.insurance.models.PolicyList;
import com.selmevio.insurance.models.PolicyListResponseData;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.utils.CacheManager;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TrackClaimsActivity extends AppCompatActivity
{
    private TextView txtCashless,txtReimbursement,txtNoDataToShow,txtToolbarTitle;
    private LinearLayout llCashless,llReimbursement,llMain;
    private ImageView imgToolbarBack;
    private ListView lstTrackClaims;
    private ProgressDialog progressDialog;
    private Spinner spnrPolicyNo;
    /**
     * activePolicyNoList backs every spinner adapter, so spinner position i and
     * activePolicyNoList.get(i) name the same policy, which the claims request relies on.
     */
    private List<String> activePolicyNoList,tempPolicyList;
    /**
     * Selecting one filter clears the other, so at most one of these is true after any filter
     * click; both false means the unfiltered list is shown.
     */
    public boolean isCashless = false,isReimbursement = false;
    /**
     * list_all holds every claim for the selected policy, and list_cashless and list_remb are
     * subsets of it; all three are replaced with new instances on each claims render, so adapters
     * built earlier keep the previous lists.
     */
    private List<DashboardClaimsHistory.ClaimHistory> list_all = new ArrayList<>();
    private List<DashboardClaimsHistory.ClaimHistory> list_cashless = new ArrayList<DashboardClaimsHistory.ClaimHistory>();
    private List<DashboardClaimsHistory.ClaimHistory> list_remb = new ArrayList<DashboardClaimsHistory.ClaimHistory>();
    private List<String> listStatus;
    /**
     * Keyed by status string, so it keeps only the last policy number seen for each of Active,
     * Lapsed and Expired.
     */
    private HashMap<String, String> policyListMap;
    /**
     * Intimation dates of the selected policy's claims, newest first, handed to every adapter with
     * the claim list; it is built from list_all and is not narrowed by claim type.
     */
    private List<Date> listOfDates;
    /**
     * Replaced by the server's status mapping on each claims render and passed through to the
     * adapter.
     */
    private Map<String, String> statusMap;
    private PrefHelper prefHelper;

    private String fromNotifications="";
    private String member_id="";
    private String fromNotificationsTray = "";
    private Integer noti_id = 0;
    /**
     * Once set, these stay true for the activity's lifetime; they suppress the progress dialog and
     * keep the cached view in place when a later network call fails.
     */
    boolean isCachedPolicyListAvailable = false, isCachedClaimsAvailable = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dashboard_track_claims);

        txtToolbarTitle = (TextView)findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Track Your Claims");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this,"Track Your Claims",null);
        imgToolbarBack = (ImageView)findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);

        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onBackPressed();
            }
        });
        prefHelper        = new PrefHelper(this);
        // Notification handling runs only when the launch intent carries a non-empty
        // fromNotifications extra; the other extras are optional and keep their defaults when
        // absent or zero.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("fromNotifications"))) {
            fromNotifications = getIntent().getStringExtra("fromNotifications");
            if (getIntent().getStringExtra("fromNotificationsTray") != null) {
                fromNotificationsTray = getIntent().getStringExtra("fromNotificationsTray");//flag
            }
            if (getIntent().getIntExtra("noti_id", 0) != 0) {
                noti_id = getIntent().getIntExtra("noti_id", 0);//id
            }
            if (getIntent().getStringExtra("member_id") != null) {
                member_id = getIntent().getStringExtra("member_id");
            }
            // Skipped on recreation, such as after rotation, so the notification is cancelled, the
            // stored count decremented and the view action posted once per launch rather than once
            // per activity instance.
            if (savedInstanceState == null) {
            // A missing extra means notification id 0 is cancelled.
            NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(getIntent().getIntExtra("template_id_delete", 0));
            prefHelper.setNotificationCount(prefHelper.getNotificationCount() - 1);
            // When the count reaches zero, a further fixed notification id is cancelled as well.
            if (prefHelper.getNotificationCount() == 0) {
                NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(Integer.parseInt("4"));
            }

            //Notification action API call
            final NotificationActionRequestModel model = new NotificationActionRequestModel();
            // The request has a single entry whose action marks the notification as viewed; the id
            // is read from the intent again, so it is "0" when the extra is missing.
            model.setURL("NotificationActions");
            NotificationActionRequestModel.NotificationActionRequestData modelData = new NotificationActionRequestModel.NotificationActionRequestData();
            List<NotificationActionRequestModel.NotificationActionRequestData> modelList = new ArrayList<>();
            modelList.add(modelData);
            model.setPostData(modelList);
            modelData.setNotificationId(String.valueOf(getIntent().getIntExtra("noti_id", 0)));
            NotificationActionRequestModel.NotificationActionRequestData.ActionsBean bean = new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
            bean.setView("1");
            modelData.setActions(bean);
            // On a failed call, or on a response whose code is not 1 but still carries a first
            // data item, the request is appended to the offline queue kept in PrefHelper; the id
            // is copied up to the top-level model so the stored entry carries it.
            GenericCallBack.OriginalResponse<NotificationActionResponseModel> notificationActionCallback = (isSuccessResponse, notificationResponse) -> {
                if (!isSuccessResponse) {
                    List<NotificationActionRequestModel> offlineData = prefHelper.getOfflineNotificationData();
                    model.setNotificationId(model.getPostData().get(0).getNotificationId());
                    offlineData.add(model);
                    prefHelper.setNotificationOfflineData(offlineData);
                    Utilities.showLog("Notification_View", "" + new Gson().toJson(prefHelper.getOfflineNotificationData()));
                    return;
                }
                if (notificationResponse.getCode() != 1 && notificationResponse.getData() != null && !notificationResponse.getData().isEmpty() && notificationResponse.getData().get(0) != null) {
                    List<NotificationActionRequestModel> offlineData = prefHelper.getOfflineNotificationData();
                    model.setNotificationId(model.getPostData().get(0).getNotificationId());
                    offlineData.add(model);
                    prefHelper.setNotificationOfflineData(offlineData);
                }
            };
            RetrofitService.createService().create(API.class).postNotificationsActionAPI(model).enqueue(new GenericCallBack<>(this, true, notificationActionCallback, false));
            }

        }
        lstTrackClaims = (ListView) findViewById(R.id.lst_track_claims);
        txtCashless = (TextView) findViewById(R.id.txt_cashless);
        txtReimbursement = (TextView) findViewById(R.id.txt_reimbursement);
        txtNoDataToShow = (TextView) findViewById(R.id.txt_no_data_to_show);
        llCashless = (LinearLayout) findViewById(R.id.ll_cashless);
        llReimbursement = (LinearLayout) findViewById(R.id.ll_reimbursement);
        llMain = (LinearLayout)findViewById(R.id.ll_main);

        spnrPolicyNo=(Spinner)findViewById(R.id.spnr_policy_no);
        spnrPolicyNo.setDropDownVerticalOffset(15);

        // Not cancelable, so the dialog stays until a callback dismisses it.
        progressDialog = new ProgressDialog(TrackClaimsActivity.this);
        progressDialog.setMessage("Loading....");
        progressDialog.setCancelable(false);

        listOfDates = new ArrayList<>();
        listStatus = new ArrayList<>();
        activePolicyNoList = new ArrayList<>();
        tempPolicyList=new ArrayList<>();
        policyListMap = new HashMap<>();
        statusMap = new HashMap<>();
        // Starts with an adapter over the still-empty list; the policy-list render replaces it
        // once data is available.
        ArrayAdapter<String> spinnerPolicyNoArrayAdapter = new ArrayAdapter<String>(TrackClaimsActivity.this, R.layout.spinner_item,activePolicyNoList);
        spinnerPolicyNoArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        spnrPolicyNo.setAdapter(spinnerPolicyNoArrayAdapter);

        // A cached policy list is shown at once; a later successful network result replaces it.
        PolicyList cachePolicyList = CacheManager.getPolicyList();
        if(cachePolicyList != null && cachePolicyList.getData() != null){
            setPostResponseViewForPolicyList(cachePolicyList);
            isCachedPolicyListAvailable = true;
        }

        // Without network only the cached list is shown; if there is none, the spinner stays empty
        // and no claims are loaded.
        if(Utilities.isInternetAvailable(getApplicationContext(), llMain)) {
            if(!isCachedPolicyListAvailable) {
                progressDialog.show();
            }
            // The dialog is dismissed only if it was shown, which is when no cache existed, and
            // only while the activity is not finishing.
            GenericCallBack.OriginalResponse<PolicyList> policyListCallback = (isSuccessResponse, policyResponse) -> {
                if (!TrackClaimsActivity.this.isFinishing()) {
                    if (!isCachedPolicyListAvailable)
                        progressDialog.dismiss();
                }
                // The no-data text appears only when nothing cached is on screen; with a cache, a
                // failed refresh leaves the cached spinner as it is.
                if (!isSuccessResponse){
                    if(!isCachedPolicyListAvailable)
                        txtNoDataToShow.setVisibility(View.VISIBLE);
                    return;
                }
                if (!(policyResponse.getCode() == 1 && policyResponse.getData() != null && policyResponse.getData().getResponse() != null)) {
                    if(!isCachedPolicyListAvailable)
                        txtNoDataToShow.setVisibility(View.VISIBLE);
                    return;
                }
                txtNoDataToShow.setVisibility(View.GONE);
                // The fresh list is rendered only when CacheManager.addPolicyList returns true;
                // otherwise the current spinner stays unchanged.
                if(CacheManager.addPolicyList(policyResponse)) {
                    if (!TrackClaimsActivity.this.isFinishing()) {
                        setPostResponseViewForPolicyList(policyResponse);
                    }
                }
            };

            RetrofitService.createServiceEncryptedHeaders().create(API.class).getPolicyListDB().enqueue(new GenericCallBack<>(this,true,policyListCallback));
        }

        spnrPolicyNo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            // Runs for each spinner selection: cached claims for the chosen policy are shown
            // first, then refreshed from the network when online.
            @Override
            public void onItemSelected(final AdapterView<?> parent, View view, final int position, long id)
            {
                // The cached claims are not tied to a policy here; setPostResponseViewForClaims
                // filters them by the selected policy number.
                DashboardClaimsHistory cacheList = CacheManager.getTrackClaims();
                if(cacheList != null && cacheList.getData() != null){
                    // The item is the policy number string taken from activePolicyNoList.
                    setPostResponseViewForClaims(cacheList,parent.getItemAtPosition(position).toString());
                    isCachedClaimsAvailable = true;
                }
                if(Utilities.isInternetAvailable(getApplicationContext(), llMain)) {
                    // isCachedClaimsAvailable is never reset, so after one cached render the
                    // dialog is not shown for later selections either.
                    if(!isCachedClaimsAvailable) {
                        progressDialog.show();
                    }
                    GenericCallBack.OriginalResponse<DashboardClaimsHistory> claimCallback = (isSuccessResponse, model) -> {
                        if (!TrackClaimsActivity.this.isFinishing()) {
                            if (!isCachedClaimsAvailable)
                                progressDialog.dismiss();
                        }
                        if (!isSuccessResponse){
                            setFailureView(model);
                            return;
                        }
                        // A response is used only when it has code 1 and a non-null first claim in
                        // a non-empty history; anything else goes to setFailureView, which
                        // tolerates a null model.
                        if (!(model.getCode() == 1 && model.getData() != null && !model.getData().isEmpty() && model.getData().get(0).getClaimHistory() != null && !model.getData().get(0).getClaimHistory().isEmpty() && model.getData().get(0).getClaimHistory().get(0) != null)) {
                            setFailureView(model);
                            return;
                        }
                        // As with the policy list, claims are rendered only when
                        // CacheManager.addTrackClaims returns true.
                        if(CacheManager.addTrackClaims(model)) {
                            if (!TrackClaimsActivity.this.isFinishing()) {
                                setPostResponseViewForClaims(model,parent.getItemAtPosition(position).toString());
                            }
                        }
                    };

                    // The path carries the policy number between fixed placeholders; for a policy
                    // "P100" at position 0 it is "NULL/P100/NULL/NULL".
                    RetrofitService.createService().create(API.class).getDashboardClaimsHistory("NULL/" + activePolicyNoList.get(position) + "/NULL/NULL").enqueue(new GenericCallBack<>(TrackClaimsActivity.this, true, claimCallback));
                }

                // These handlers are installed here only when claims were cached; otherwise
                // setPostResponseViewForClaims installs the same handlers once a response arrives.
                // They read the list fields at click time, so they use the latest render.
                if(cacheList != null) {
                    txtCashless.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clicking Cashless while it is off selects it and turns Reimbursement
                            // off; clicking it again returns to the full list. Each branch builds
                            // a new adapter on the current list and sets the matching no-data
                            // text.
                            if (!isCashless) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportClaims", "click-item", "suppClaims_trackClaim_cashlessFilter", null);
                                llCashless.setBackgroundResource(R.drawable.track_claims_filter_selected_bg);
                                isCashless = true;
                                txtCashless.setTextColor(getResources().getColor(R.color.white));
                                llReimbursement.setBackgroundResource(R.drawable.track_claims_filter_deselected_bg);
                                isReimbursement = false;
                                txtReimbursement.setTextColor(getResources().getColor(R.color.black_opacity40));


                                TrackClaimsActivityListAdapter myListAdapterCashless = new TrackClaimsActivityListAdapter(TrackClaimsActivity.this, list_cashless, getSupportFragmentManager(), listOfDates, statusMap);
                                lstTrackClaims.setAdapter(myListAdapterCashless);
                                if (list_cashless.size() == 0) {
                                    txtNoDataToShow.setText("No cashless claims raised for the selected policy no.");
                                    txtNoDataToShow.setVisibility(View.VISIBLE);
                                } else {
                                    txtNoDataToShow.setVisibility(View.GONE);
                                }
                            } else {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportClaims", "click-item", "suppClaim_trackClaim_cashlessFilter", null);
                                llCashless.setBackgroundResource(R.drawable.track_claims_filter_deselected_bg);
                                txtCashless.setTextColor(getResources().getColor(R.color.black_opacity40));
                                if (list_all.size() == 0) {
                                    txtNoDataToShow.setText("No claims raised for the selected policy no.");
                                    txtNoDataToShow.setVisibility(View.VISIBLE);
                                } else {
                                    txtNoDataToShow.setVisibility(View.GONE);
                                }
                                isCashless = false;
                                TrackClaimsActivityListAdapter myListAdapterAll = new TrackClaimsActivityListAdapter(TrackClaimsActivity.this, list_all, getSupportFragmentManager(), listOfDates, statusMap);
                                lstTrackClaims.setAdapter(myListAdapterAll);
                            }

                        }
                    });
                }
                if(cacheList != null){
                    txtReimbursement.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Mirrors the Cashless handler: the first click shows reimbursement
                            // claims only and clears the Cashless selection, and the second click
                            // returns to all claims.
                            if (!isReimbursement) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportClaims", "click-item", "suppClaims_trackClaim_reimburseFilter", null);
                                llReimbursement.setBackgroundResource(R.drawable.track_claims_filter_selected_bg);
                                txtReimbursement.setTextColor(getResources().getColor(R.color.white));
                                isReimbursement = true;

                                llCashless.setBackgroundResource(R.drawable.track_claims_filter_deselected_bg);
                                isCashless=false;
                                txtCashless.setTextColor(getResources().getColor(R.color.black_opacity40));
                                if (list_remb.size() == 0) {
                                    txtNoDataToShow.setText("No reimbursement claims raised for the selected policy no.");
                                    txtNoDataToShow.setVisibility(View.VISIBLE);
                                } else {
                                    txtNoDataToShow.setVisibility(View.GONE);
                                }
                                TrackClaimsActivityListAdapter myListAdapterRemb = new TrackClaimsActivityListAdapter(TrackClaimsActivity.this, list_remb, getSupportFragmentManager(), listOfDates, statusMap);
                                lstTrackClaims.setAdapter(myListAdapterRemb);
                            } else {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportClaims", "click-item", "suppClaims_trackClaim_reimburseFilter", null);
                                llReimbursement.setBackgroundResource(R.drawable.track_claims_filter_deselected_bg);
                                txtReimbursement.setTextColor(getResources().getColor(R.color.black_opacity40));
                                isReimbursement = false;
                                if (list_all.size() == 0) {
                                    txtNoDataToShow.setText("No  claims raised for the selected policy no.");
                                    txtNoDataToShow.setVisibility(View.VISIBLE);
                                } else {
                                    txtNoDataToShow.setVisibility(View.GONE);
                                }
                                TrackClaimsActivityListAdapter myListAdapterAll = new TrackClaimsActivityListAdapter(TrackClaimsActivity.this, list_all, getSupportFragmentManager(), listOfDates, statusMap);
                                lstTrackClaims.setAdapter(myListAdapterAll);
                            }
                        }
                    });
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Shows the no-claims state after a failed or unusable claims fetch, unless the activity is
     * finishing.
     */
    private void setFailureView(DashboardClaimsHistory model) {
        if(isFinishing()){
            return;
        }
        // With cached claims showing, the lists are cleared only when a response arrived with null
        // data; a null model or a response with data keeps the cached lists. Without a cache, the
        // lists are always cleared and the dialog is dismissed.
        if(isCachedClaimsAvailable){
            if(model != null && model.getData() == null) {
                txtNoDataToShow.setVisibility(View.VISIBLE);
                list_all.clear();
                list_cashless.clear();
                list_remb.clear();
                txtNoDataToShow.setText("No claims raised for the selected policy no.");
            }
        }else {
            txtNoDataToShow.setVisibility(View.VISIBLE);
            list_all.clear();
            list_cashless.clear();
            list_remb.clear();
            txtNoDataToShow.setText("No claims raised for the selected policy no.");
            progressDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // Coming from the claims flow restarts the dashboard with CLEAR_TOP; there is no return
        // here, so one of the branches below still runs afterwards.
        if (getIntent().getStringExtra("fromClaims")!=null && getIntent().getStringExtra("fromClaims").equalsIgnoreCase("true"))
        {
            Intent i=new Intent(TrackClaimsActivity.this,DashboardActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }

        // With both notification extras set the activity just finishes. With only
        // fromNotifications it starts the dashboard in a cleared task, passing that value on, and
        // then finishes. Otherwise back behaves normally.
        if(!TextUtils.isEmpty(fromNotifications) && !TextUtils.isEmpty(fromNotificationsTray)) {
            finish();
        }else if(!TextUtils.isEmpty(fromNotifications)){
            Intent intentDashBoard = new Intent(TrackClaimsActivity.this,DashboardActivity.class);
            intentDashBoard.putExtra("fromNotifications",fromNotifications);
            intentDashBoard.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intentDashBoard);
            finish();
        }else {
            super.onBackPressed();
        }
    }

    /**
     * Rebuilds the spinner's policy numbers from a policy-list response. Every policy is listed in
     * response order whatever its status; the status goes only into listStatus and policyListMap.
     * getData().getResponse() must be non-null.
     */
    private void setPostResponseViewForPolicyList(final PolicyList model) {
        List<PolicyListResponseData> tempPolicyList = new ArrayList<>();
        activePolicyNoList.clear();
        listStatus.clear();
        for (int i = 0; i < model.getData().getResponse().size(); i++)
        {
            tempPolicyList.add(model.getData().getResponse().get(i));

            // policy_expired "no" gives Active; "yes" with lapsedFlag "yes" gives Lapsed; any
            // other pair, such as "yes" with lapsedFlag "no", gives Expired. Comparisons ignore
            // case, and a null policy_expired throws, as does a null lapsedFlag once
            // policy_expired is "yes".
            if (model.getData().getResponse().get(i).getPolicy_expired().equalsIgnoreCase("no") )
            {
                listStatus.add("Active");
                activePolicyNoList.add(model.getData().getResponse().get(i).getPolicyNumber());
                policyListMap.put("Active",model.getData().getResponse().get(i).getPolicyNumber());
            }
            else if(model.getData().getResponse().get(i).getPolicy_expired().equalsIgnoreCase("yes") &&model.getData().getResponse().get(i).getLapsedFlag().equalsIgnoreCase("yes"))
            {
                listStatus.add("Lapsed");
                activePolicyNoList.add(model.getData().getResponse().get(i).getPolicyNumber());
                policyListMap.put("Lapsed",model.getData().getResponse().get(i).getPolicyNumber());
            }
            else{
                listStatus.add("Expired");
                activePolicyNoList.add(model.getData().getResponse().get(i).getPolicyNumber());
                policyListMap.put("Expired",model.getData().getResponse().get(i).getPolicyNumber());
            }
        }

        // A new adapter over the same activePolicyNoList replaces the current one, keeping spinner
        // positions and list indexes aligned for the claims request.
        ArrayAdapter<String> spinnerListenerArrayAdapter = new ArrayAdapter<String>(TrackClaimsActivity.this, R.layout.spinner_item,activePolicyNoList);
        spinnerListenerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        spnrPolicyNo.setAdapter(spinnerListenerArrayAdapter);
        txtNoDataToShow.setVisibility(View.GONE);
    }

    /**
     * Builds the claim lists for one policy from a claims response and binds the list view to the
     * current filter. Only the first data item is read, and it must have a non-null claim history.
     */
    private void setPostResponseViewForClaims(final DashboardClaimsHistory claimsHistory, String policyNum) {

        // Intimation dates are parsed as day-month-year separated by dashes, with the English
        // locale.
        SimpleDateFormat spf = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);

        list_all = new ArrayList<>();
        list_cashless = new ArrayList<DashboardClaimsHistory.ClaimHistory>();
        list_remb = new ArrayList<DashboardClaimsHistory.ClaimHistory>();
        listOfDates = new ArrayList<>();
        statusMap = new HashMap<>();
        // The HashMap created just above is discarded; statusMap becomes the mapping object from
        // the response itself.
        statusMap = claimsHistory.getData().get(0).getStatusMapping();

        for(int i=0;i<claimsHistory.getData().get(0).getClaimHistory().size();i++)
        {
            // Claims for other policies are skipped; the match ignores case.
            if(policyNum.equalsIgnoreCase(claimsHistory.getData().get(0).getClaimHistory().get(i).getVchPolicyNumber()))
            {
                Utilities.showLog("policyNo", policyNum);
                Utilities.showLog("vchPolicyNO", claimsHistory.getData().get(0).getClaimHistory().get(i).getVchPolicyNumber());
                list_all.add(claimsHistory.getData().get(0).getClaimHistory().get(i));
                try
                {
                    // An unparseable date is logged and left out of listOfDates while the claim
                    // stays in list_all, so listOfDates can be shorter than list_all.
                    listOfDates.add(spf.parse(claimsHistory.getData().get(0).getClaimHistory().get(i).getIntimationDate()));
                }
                catch (ParseException e)
                {
                    e.printStackTrace();
                }
                // The claim number prefix tells the claim type: 1111 cashless, 1121 reimbursement
                String claimType = claimsHistory.getData().get(0).getClaimHistory().get(i).getClaimNumber().substring(0,4);
                if(claimType.equals("1111"))
                {
                    list_cashless.add(claimsHistory.getData().get(0).getClaimHistory().get(i));
                }
                else if(claimType.equals("1121"))
                {
                    list_remb.add(claimsHistory.getData().get(0).getClaimHistory().get(i));
                }
            }
        }


        // Reversed comparison, so the newest date comes first.
        Collections.sort(listOfDates, new Comparator<Date>()
        {
            @Override
            public int compare(Date o1, Date o2)
            {
                return o2.compareTo(o1);
            }
        });

        // Each claim list is sorted newest intimation date first; when either date fails to parse,
        // that pair compares as equal.
        Collections.sort(list_all, new Comparator<DashboardClaimsHistory.ClaimHistory>()
        {
            @Override
            public int compare(DashboardClaimsHistory.ClaimHistory o1, DashboardClaimsHistory.ClaimHistory o2)
            {
                try
                {
                    return spf.parse(o2.getIntimationDate()).compareTo(spf.parse(o1.getIntimationDate()));
                }
                catch (ParseException e)
                {
                    e.printStackTrace();
                }
                return 0;
            }
        });
        Collections.sort(list_cashless, new Comparator<DashboardClaimsHistory.ClaimHistory>()
        {
            @Override
            public int compare(DashboardClaimsHistory.ClaimHistory o1, DashboardClaimsHistory.ClaimHistory o2)
            {
                try
                {
                    return spf.parse(o2.getIntimationDate()).compareTo(spf.parse(o1.getIntimationDate()));
                }
                catch (ParseException e)
                {
                    e.printStackTrace();
                }
                return 0;
            }
        });
        Collections.sort(list_remb, new Comparator<DashboardClaimsHistory.ClaimHistory>()
        {
            @Override
            public int compare(DashboardClaimsHistory.ClaimHistory o1, DashboardClaimsHistory.ClaimHistory o2)
            {
                try
                {
                    return spf.parse(o2.getIntimationDate()).compareTo(spf.parse(o1.getIntimationDate()));
                }
                catch (ParseException e)
                {
                    e.printStackTrace();
                }
                return 0;
            }
        });
        // Keeps the filter that was active before this render, so a refresh does not reset the
        // user's choice; the flags are exclusive, so only one branch binds. The no-data text is
        // hidden here even if the chosen list is empty.
        if(isReimbursement)
        {
            TrackClaimsActivityListAdapter myListAdapterRemb = new TrackClaimsActivityListAdapter(this, list_remb, getSupportFragmentManager(), listOfDates, statusMap);
            lstTrackClaims.setAdapter(myListAdapterRemb);
            txtNoDataToShow.setVisibility(View.GONE);
        }
        if(isCashless)
        {
            TrackClaimsActivityListAdapter myListAdapterCashless = new TrackClaimsActivityListAdapter(this, list_cashless, getSupportFragmentManager(), listOfDates, statusMap);
            lstTrackClaims.setAdapter(myListAdapterCashless);
            txtNoDataToShow.setVisibility(View.GONE);
        }
        if(!isCashless && !isReimbursement)
        {
            TrackClaimsActivityListAdapter myListAdapterAll = new TrackClaimsActivityListAdapter(this, list_all, getSupportFragmentManager(), listOfDates, statusMap);
            lstTrackClaims.setAdapter(myListAdapterAll);
            txtNoDataToShow.setVisibility(View.GONE);
        }
        // These handlers replace any set in onItemSelected and behave the same way; they read the
        // list fields rebuilt above at click time.
        txtCashless.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(!isCashless)
                {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportClaims","click-item","suppClaims_trackClaim_cashlessFilter",null);
                    llCashless.setBackgroundResource(R.drawable.track_claims_filter_selected_bg);
                    isCashless=true;
                    txtCashless.setTextColor(getResources().getColor(R.color.white));
                    llReimbursement.setBackgroundResource(R.drawable.track_claims_filter_deselected_bg);
                    isReimbursement=false;
                    txtReimbursement.setTextColor(getResources().getColor(R.color.black_opacity40));


                    TrackClaimsActivityListAdapter myListAdapterCashless = new TrackClaimsActivityListAdapter(TrackClaimsActivity.this, list_cashless, getSupportFragmentManager(), listOfDates, statusMap);
                    lstTrackClaims.setAdapter(myListAdapterCashless);
                    if(list_cashless.size()==0)
                    {
                        txtNoDataToShow.setText("No cashless claims raised for the selected policy no.");
                        txtNoDataToShow.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        txtNoDataToShow.setVisibility(View.GONE);
                    }
                }
                else
                {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportClaims","click-item","suppClaim_trackClaim_cashlessFilter",null);
                    llCashless.setBackgroundResource(R.drawable.track_claims_filter_deselected_bg);
                    txtCashless.setTextColor(getResources().getColor(R.color.black_opacity40));
                    if(list_all.size()==0)
                    {
                        txtNoDataToShow.setText("No claims raised for the selected policy no.");
                        txtNoDataToShow.setVisibility(View.VISIBLE);
                    }
                    else
                        txtNoDataToShow.setVisibility(View.GONE);
                    isCashless = false;
                    TrackClaimsActivityListAdapter myListAdapterAll = new TrackClaimsActivityListAdapter(TrackClaimsActivity.this, list_all, getSupportFragmentManager(), listOfDates, statusMap);
                    lstTrackClaims.setAdapter(myListAdapterAll);
                }

            }
        });
        txtReimbursement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isReimbursement)
                {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportClaims","click-item","suppClaims_trackClaim_reimburseFilter",null);
                    llReimbursement.setBackgroundResource(R.drawable.track_claims_filter_selected_bg);
                    txtReimbursement.setTextColor(getResources().getColor(R.color.white));
                    isReimbursement = true;

                    llCashless.setBackgroundResource(R.drawable.track_claims_filter_deselected_bg);
                    isCashless=false;
                    txtCashless.setTextColor(getResources().getColor(R.color.black_opacity40));
                    if(list_remb.size()==0)
                    {
                        txtNoDataToShow.setText("No reimbursement claims raised for the selected policy no.");
                        txtNoDataToShow.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        txtNoDataToShow.setVisibility(View.GONE);
                    }
                    TrackClaimsActivityListAdapter myListAdapterRemb = new TrackClaimsActivityListAdapter(TrackClaimsActivity.this, list_remb, getSupportFragmentManager(), listOfDates, statusMap);
                    lstTrackClaims.setAdapter(myListAdapterRemb);
                }
                else
                {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportClaims","click-item","suppClaims_trackClaim_reimburseFilter",null);
                    llReimbursement.setBackgroundResource(R.drawable.track_claims_filter_deselected_bg);
                    txtReimbursement.setTextColor(getResources().getColor(R.color.black_opacity40));
                    isReimbursement=false;
                    if(list_all.size()==0)
                    {
                        txtNoDataToShow.setText("No  claims raised for the selected policy no.");
                        txtNoDataToShow.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        txtNoDataToShow.setVisibility(View.GONE);
                    }
                    TrackClaimsActivityListAdapter myListAdapterAll = new TrackClaimsActivityListAdapter(TrackClaimsActivity.this, list_all, getSupportFragmentManager(), listOfDates, statusMap);
                    lstTrackClaims.setAdapter(myListAdapterAll);
                }
            }
        });
    }
}
