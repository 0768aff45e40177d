/*
 * Shows the details and documents of one claim, whose id arrives as the "claim_id" intent extra
 * and is used both to fetch the claim details and as the ClaimNumber filter of a document search.
 * onCreate starts the two network calls independently, and each callback fills only its own views.
 * Claim fields are turned into header/value rows by addClaimKey, which appends to a shared list
 * that is then handed to ClaimDetailRevampAdapter in a two-column grid. Document names and URLs go
 * into two parallel lists for ClaimDetailDocumentAdapter. When the screen is opened from a
 * notification, it also clears notifications, lowers a stored count and reports a view action, and
 * back then leads to the dashboard.
 */
package com.selmevio.insurance.ClaimsAndSupport;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.Profile.ClaimDetailDocumentAdapter;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.ClaimDetailDocumentResponse;
import com.selmevio.insurance.models.ClaimsDetails;
import com.selmevio.insurance.models.NotificationActionRequestModel;
import com.selmevio.insurance.models.NotificationActionResponseModel;
import com.selmevio.insurance.models.SearchDocumentRequestModel;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ClaimDetailRevampActivity extends BaseActivity {

    private TextView txtToolbarTitle;
    private ImageView imgToolbarBack;
    private TextView txtClaimID,txtClaimDocuments;
    private ProgressBar progressBarDocuments,progressBarDetails;
    private LinearLayout llClaimDocuments,llMain;
    private RecyclerView recyclerViewClaimDetail,recyclerViewClaimDocuments;
    /**
     * Rows built by addClaimKey; the adapter receives this same list instance, so all rows are
     * added before the adapter is created.
     */
    private List<ClaimDetailRevampData> claimsDetailsLists;
    /**
     * Kept parallel with memberDocumentsList: index i of both lists comes from the same document
     * entry, so they always have equal length.
     */
    private List<String> displayNameList;
    private List<String> memberDocumentsList;
    /**
     * Key of the claim id extra, read for the header text, the details call and the document
     * search filter.
     */
    private static String ARG_ID = "claim_id";
    private PrefHelper prefHelper;
    /**
     * Non-empty only when the launching intent carried it, and that switches onBackPressed to the
     * dashboard route.
     */
    private String fromNotifications = "";
    private String member_id = "";
    private String fromNotificationsTray = "";
    private Integer noti_id = 0;

    @Override
    protected int getLayoutResource() {
        return R.layout.claim_detail_revamp;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txtToolbarTitle = findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Claim Details");

        imgToolbarBack  = findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar arrow goes through onBackPressed, so it follows the same
                // notification-aware navigation as the system back button.
                onBackPressed();
            }
        });
        prefHelper = new PrefHelper(ClaimDetailRevampActivity.this);
        if (null != getIntent()) {
            // The whole notification block runs only when "fromNotifications" is non-empty;
            // otherwise the other notification extras are not read.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("fromNotifications"))) {
                fromNotifications = getIntent().getStringExtra("fromNotifications");
                if (null != getIntent().getStringExtra("fromNotificationsTray"))
                    fromNotificationsTray = getIntent().getStringExtra("fromNotificationsTray");
                // getIntExtra falls back to 0, so noti_id stays 0 when the extra is missing.
                if (0 != getIntent().getIntExtra("noti_id", 0))
                    noti_id = getIntent().getIntExtra("noti_id", 0);
                if (null != getIntent().getStringExtra("member_id"))
                    member_id = getIntent().getStringExtra("member_id");
                // Skipped when the activity is recreated with saved state, so a rotation does not
                // lower the count again or post a second view action.
                if (savedInstanceState == null) {
                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(ActivHealthApplication.getInstance());
                // Cancels the notification whose id is the "template_id_delete" extra; when that
                // extra is absent, id 0 is cancelled.
                notificationManager.cancel(getIntent().getIntExtra("template_id_delete", 0));

                // Decrements the stored count once per open from a notification, never below 0.
                // Notification id 4 is cancelled only when the count lands on exactly 0.
                if (prefHelper.getNotificationCount() > 0)
                    prefHelper.setNotificationCount(prefHelper.getNotificationCount()-1);

                if (prefHelper.getNotificationCount() == 0)
                    NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(4);

                // Request body: URL "NotificationActions" and a single post entry carrying the
                // notification id and a view action of "1".
                final NotificationActionRequestModel notificationRequestModel = new NotificationActionRequestModel();
                notificationRequestModel.setURL("NotificationActions");
                NotificationActionRequestModel.NotificationActionRequestData notification_post_data = new NotificationActionRequestModel.NotificationActionRequestData();
                List<NotificationActionRequestModel.NotificationActionRequestData> postData = new ArrayList<>();
                postData.add(notification_post_data);
                notificationRequestModel.setPostData(postData);
                // The id is read from the extra again, so a launch without "noti_id" sends "0" as
                // the notification id.
                notification_post_data.setNotificationId(String.valueOf(getIntent().getIntExtra("noti_id", 0)));
                NotificationActionRequestModel.NotificationActionRequestData.ActionsBean actionData = new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
                actionData.setView("1");
                notification_post_data.setActions(actionData);


                // Failed notification actions are kept offline for a later retry
                GenericCallBack.OriginalResponse<NotificationActionResponseModel> responseCallback = (isSuccess, response) -> {
                    if (!isSuccess) {
                        List<NotificationActionRequestModel> offlineData = prefHelper.getOfflineNotificationData();
                        // Copies the id from the single post entry onto the top-level request, so
                        // the queued item carries its id for the later retry.
                        notificationRequestModel.setNotificationId(notificationRequestModel.getPostData().get(0).getNotificationId());
                        offlineData.add(notificationRequestModel);
                        prefHelper.setNotificationOfflineData(offlineData);
                        Utilities.showLog("Notification_View", "" + new Gson().toJson(prefHelper.getOfflineNotificationData()));
                        return;
                    }
                    // A reply whose code is not 1 is queued only when it has a non-null first data
                    // item; a non-1 code with empty data is dropped.
                    if (response.getCode().intValue() != 1 && response.getData() != null && response.getData().size() != 0 && response.getData().get(0) != null) {
                        List<NotificationActionRequestModel> offlineData = prefHelper.getOfflineNotificationData();
                        notificationRequestModel.setNotificationId(notificationRequestModel.getPostData().get(0).getNotificationId());
                        offlineData.add(notificationRequestModel);
                        prefHelper.setNotificationOfflineData(offlineData);
                    }
                };
                API apiService = RetrofitService.createService().create(API.class);
                Call<NotificationActionResponseModel> call1 = apiService.postNotificationsActionAPI(notificationRequestModel);
                call1.enqueue(new GenericCallBack<>(ClaimDetailRevampActivity.this, true, responseCallback,false));
                }
            }
        }


        // Created before any callback can run, because the document callback appends to them.
        displayNameList = new ArrayList<>();
        memberDocumentsList = new ArrayList<>();

        llMain = findViewById(R.id.ll_main);
        llClaimDocuments = findViewById(R.id.ll_claim_documents);
        recyclerViewClaimDetail = findViewById(R.id.recycler_claim_detail);
        recyclerViewClaimDetail.setNestedScrollingEnabled(false);
        recyclerViewClaimDocuments = findViewById(R.id.recycler_claimDetail_documents);
        recyclerViewClaimDocuments.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerViewClaimDocuments.setLayoutManager(layoutManager);
        progressBarDocuments = findViewById(R.id.progress_bar_document);
        progressBarDetails   = findViewById(R.id.progress_bar_details);
        // Stays visible until the details callback runs or the offline branch below hides it.
        progressBarDetails.setVisibility(View.VISIBLE);
        txtClaimDocuments = findViewById(R.id.text_claim_documents);
        // Hidden until the document search returns at least one entry.
        txtClaimDocuments.setVisibility(View.GONE);
        txtClaimID    = findViewById(R.id.txt_claim_id);
        // The header shows the raw claim id from the extra, before and regardless of the details
        // call.
        txtClaimID.setText(getIntent().getStringExtra(ARG_ID));

        claimsDetailsLists = new ArrayList<>();

        // The spinner is hidden first, on every outcome; a failed call then returns without any
        // message.
        GenericCallBack.OriginalResponse<ClaimsDetails> responseCallback = (isSuccess, response) -> {
            progressBarDetails.setVisibility(View.GONE);
            if (!isSuccess) {
                return;
            }
            // Requires code 1 and a non-empty claims list in the first data item; only the first
            // claim of the first data item is shown.
            if (response.getCode().intValue() == 1 && response.getData() != null && response.getData().size()!=0
                    && response.getData().get(0) != null && response.getData().get(0).getClaimsDetails() != null
                    && response.getData().get(0).getClaimsDetails().size()!=0) {
                // Call order is display order; the boolean marks an amount, which gets the rupee
                // sign and is dropped when "0". "Final Approval Amount" and "Approved Amount" both
                // read getFinalApprovedAmount, so they show the same value.
                addClaimKey("Member ID",response.getData().get(0).getClaimsDetails().get(0).getMemberid(),false);
                addClaimKey("Policy Number",response.getData().get(0).getClaimsDetails().get(0).getPolicyNo(),false);
                addClaimKey("Cover Type",response.getData().get(0).getClaimsDetails().get(0).getCoverType(),false);
                addClaimKey("Opted Room",response.getData().get(0).getClaimsDetails().get(0).getOptedRoom(),false);
                addClaimKey("Initial Approval",response.getData().get(0).getClaimsDetails().get(0).getIntialApproval(),true);
                addClaimKey("Interim Approval Amount",response.getData().get(0).getClaimsDetails().get(0).getInterimApprovalAmount(),true);
                addClaimKey("Final Approval Amount",response.getData().get(0).getClaimsDetails().get(0).getFinalApprovedAmount(),true);
                addClaimKey("Approval Remark",response.getData().get(0).getClaimsDetails().get(0).getApprovalRemark(),false);
                addClaimKey("Claim Amount",response.getData().get(0).getClaimsDetails().get(0).getClaimAmount(),false);
                addClaimKey("Deducted Amount",response.getData().get(0).getClaimsDetails().get(0).getDeductedAmount(),false);
                addClaimKey("Approved Amount",response.getData().get(0).getClaimsDetails().get(0).getFinalApprovedAmount(),true);
                addClaimKey("Compulsory Deduction",response.getData().get(0).getClaimsDetails().get(0).getCompulsoryDeduction(),true);
                addClaimKey("Co Payment",response.getData().get(0).getClaimsDetails().get(0).getCoPayment(),true);
                addClaimKey("Sum Insured Exhausted Amount",response.getData().get(0).getClaimsDetails().get(0).getSumInsuredExhaustedAmount(),true);
                addClaimKey("Provider Discount",response.getData().get(0).getClaimsDetails().get(0).getProviderDiscount(),true);
                addClaimKey("Deficiency Raise To",response.getData().get(0).getClaimsDetails().get(0).getDeficiencyRaiseTo(),false);
                addClaimKey("Document Received Date",response.getData().get(0).getClaimsDetails().get(0).getDocumentReceivedDate(),false);
                addClaimKey("Claim Close Date",response.getData().get(0).getClaimsDetails().get(0).getCloseDate(),false);
                addClaimKey("Claim Raise Date",response.getData().get(0).getClaimsDetails().get(0).getRaiseDate(),false);

                // Built only after every row is added, since the adapter wraps the list as it is
                // now.
                ClaimDetailRevampAdapter claimDetailRevampAdapter = new ClaimDetailRevampAdapter(ClaimDetailRevampActivity.this,claimsDetailsLists);
                // Two vertical columns; the staggered layout lets rows with long values, such as
                // remarks, take their own height.
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,RecyclerView.VERTICAL);
                recyclerViewClaimDetail.setLayoutManager(staggeredGridLayoutManager);
                recyclerViewClaimDetail.setAdapter(claimDetailRevampAdapter);


            }else {
                // Shown for any successful reply that fails the check above, including code 1 with
                // no claims.
                Toast.makeText(ClaimDetailRevampActivity.this, "No Data To Be Shown", Toast.LENGTH_SHORT).show();
            }

        };
        // When this check fails, no request is made and only the spinner is hidden.
        if (Utilities.isInternetAvailable(ClaimDetailRevampActivity.this, llMain)) {
            API apiService = RetrofitService.createService().create(API.class);
            Call<ClaimsDetails> call = apiService.getClaimsDetails(getIntent().getStringExtra(ARG_ID));
            call.enqueue(new GenericCallBack<>(ClaimDetailRevampActivity.this, true, responseCallback));
        } else {
            progressBarDetails.setVisibility(View.GONE);
        }

        //Documents API
        progressBarDocuments.setVisibility(View.VISIBLE);
        // Search body: download type "Claim", one DownloadFor pair with key "ClaimNumber" and the
        // claim id, sent to URL "SearchDocumentPortal".
        final SearchDocumentRequestModel mobileRequestModel = new SearchDocumentRequestModel();
        SearchDocumentRequestModel.SearchDocumentRequestData postData = new SearchDocumentRequestModel.SearchDocumentRequestData();
        postData.setDownloadType("Claim");
        SearchDocumentRequestModel.DownloadFor blocId = new SearchDocumentRequestModel.DownloadFor();
        blocId.setKey("ClaimNumber");
        blocId.setValue(getIntent().getStringExtra(ARG_ID));
        List<SearchDocumentRequestModel.DownloadFor> downloadForList = new ArrayList<>();
        downloadForList.add(blocId);
        postData.setDownloadFor(downloadForList);
        mobileRequestModel.setURL("SearchDocumentPortal");
        mobileRequestModel.setPostData(postData);

        // Any failure hides the whole documents section, not just the list.
        GenericCallBack.OriginalResponse<ClaimDetailDocumentResponse> documentResponseCallback = (isSuccess, documentResponse) -> {
            progressBarDocuments.setVisibility(View.GONE);

            if (!isSuccess) {
                llClaimDocuments.setVisibility(View.GONE);
                return;
            }
            // Each entry adds its display name and URL at the same index, keeping the two lists
            // aligned for the adapter.
            if (documentResponse.getCode().intValue() == 1 && documentResponse.getData() != null && documentResponse.getData().size()!=0) {
                txtClaimDocuments.setVisibility(View.VISIBLE);
                llClaimDocuments.setVisibility(View.VISIBLE);
                for (int i=0;i<documentResponse.getData().size();i++){
                    displayNameList.add(documentResponse.getData().get(i).getDisplayName());
                    memberDocumentsList.add(documentResponse.getData().get(i).getUrl());
                }

                ClaimDetailDocumentAdapter claimDetailDocumentAdapter = new ClaimDetailDocumentAdapter(ClaimDetailRevampActivity.this,displayNameList,memberDocumentsList);
                recyclerViewClaimDocuments.setAdapter(claimDetailDocumentAdapter);

            }else {
                llClaimDocuments.setVisibility(View.GONE);
            }

        };
        // Checked again separately, so the details call and the document call run in parallel and
        // may finish in either order.
        if (Utilities.isInternetAvailable(ClaimDetailRevampActivity.this, llMain)) {
            API apiService = RetrofitService.createService().create(API.class);
            Call<ClaimDetailDocumentResponse> call = apiService.postClaimDetailDocumentDownload(mobileRequestModel);
            call.enqueue(new GenericCallBack<>(ClaimDetailRevampActivity.this, true, documentResponseCallback));
        } else {
            progressBarDocuments.setVisibility(View.GONE);
        }


    }

    // Adds a row when the value is present; amounts get the rupee sign and are skipped when zero
    private void addClaimKey(String s, String intialApproval, boolean val) {
        // Null or empty values never make a row. The zero test compares strings, so "0" is dropped
        // but "0.00" becomes "₹ 0.00"; "1500" becomes "₹ 1500".
        if (val){
           if (!TextUtils.isEmpty(intialApproval) && !intialApproval.equalsIgnoreCase("0")){
               claimsDetailsLists.add(new ClaimDetailRevampData(s,"\u20B9 "+intialApproval));
           }
        }else {
            if (!TextUtils.isEmpty(intialApproval)){
                claimsDetailsLists.add(new ClaimDetailRevampData(s,intialApproval));
            }
        }

    }


    @Override
    public void onBackPressed() {
        // Opened from a notification: starts the dashboard with the same flag and finishes this
        // screen, so it does not stay below the dashboard; otherwise back works as usual.
        if (!TextUtils.isEmpty(fromNotifications)) {
            Intent intent = new Intent(ClaimDetailRevampActivity.this, DashboardActivity.class);
            intent.putExtra("fromNotifications", fromNotifications);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
