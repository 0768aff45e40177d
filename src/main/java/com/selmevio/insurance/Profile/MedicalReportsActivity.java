/*
 * Shows the members insured under one policy and, for the member picked in a spinner, the medical
 * report documents fetched from the server. The policy number comes from the intent and gets
 * "/NULL" appended. When the intent flag fromDash is set, the policy list is fetched first, and
 * setPostResponseViews switches to the first active policy before requesting policy details. The
 * detail response fills memberList, memberIdList and memberId, and the spinner adapter holds
 * memberIdList by reference. Picking a spinner entry calls getReports, whose response fills the
 * recycler through a MedicalReportsDocumentsAdapter, while progressDialog covers only the policy
 * loading.
 */
package com.selmevio.insurance.Profile;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.models.InsuredDetail;
import com.selmevio.insurance.models.MedicalReportURLResponse;
import com.selmevio.insurance.models.NotificationsRequestModel;
import com.selmevio.insurance.models.PolicyDetailResponse;
import com.selmevio.insurance.models.PolicyList;
import com.selmevio.insurance.models.PolicyListResponseData;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.utils.CacheManager;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

/**
 * The layout is supplied through getLayoutResource, not through a setContentView call in this
 * class.
 */
public class MedicalReportsActivity extends BaseActivity {

    private ProgressBar progressBar;
    private TextView textFailure;
    private RecyclerView recyclerReports;
    private ProgressDialog progressDialog;
    private ImageView imgInfo;
    private Spinner spinnerMemId;
    private LinearLayout llMain, llRecords;
    private ImageView imgBack;
    private TextView txtToolbarTitle;
    /**
     * Built over memberIdList, which holds member names (see the detail callbacks). Appending to
     * that list and then calling notifyDataSetChanged is how entries reach the spinner.
     */
    private ArrayAdapter<String> memberAdapter;
    /**
     * Key sent to getPolicyDetailsESB. It carries the "/NULL" suffix on both paths, whether it is
     * built from the intent extra or taken from the first active policy in setPostResponseViews.
     */
    private String policyNumber;
    private PrefHelper prefHelper;
    /**
     * True routes loading through the policy list request. False sends the detail request straight
     * from onCreate.
     */
    private boolean fromDash = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefHelper = new PrefHelper(this);
        txtToolbarTitle = findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Members Insured");
        imgBack = findViewById(R.id.img_toolbar_back);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");
        // The dialog cannot be cancelled. It is dismissed once loading stops, and the callbacks
        // skip this once the activity is finishing.
        progressDialog.show();

        llMain = findViewById(R.id.ll_main);
        llRecords = findViewById(R.id.ll_records);
        spinnerMemId = findViewById(R.id.spnr_member_id);
        progressBar = findViewById(R.id.progress_bar);
        textFailure = findViewById(R.id.text_failure);
        imgInfo = findViewById(R.id.img_info);
        recyclerReports = findViewById(R.id.recycler_members);
        llMain = findViewById(R.id.ll_main);
        spinnerMemId = findViewById(R.id.spnr_member_id);
        progressBar = findViewById(R.id.progress_bar);
        llMain = findViewById(R.id.ll_main);
        llRecords = findViewById(R.id.ll_records);
        spinnerMemId = findViewById(R.id.spnr_member_id);
        progressBar = findViewById(R.id.progress_bar);
        // A RecyclerView lays out no rows without a layout manager. getReports later attaches the
        // adapter.
        recyclerReports.setLayoutManager(new LinearLayoutManager(this));
        // The failure text and the info icon start hidden. Each callback below shows or hides them
        // as a pair.
        textFailure.setVisibility(View.GONE);
        imgInfo.setVisibility(View.GONE);

        // A missing extra becomes an empty string, so the request then carries only the suffix.
        policyNumber = getIntent().getStringExtra("policyNumber") != null ? getIntent().getStringExtra("policyNumber") : "";
        policyNumber.replaceAll("-", "");
        // Example: an extra of "P100" becomes "P100/NULL".
        policyNumber = policyNumber + "/NULL";

        if (getIntent() != null) {
            fromDash = getIntent().getBooleanExtra("fromDash", false);
            if (fromDash) {
                // From the dashboard, the policy list is fetched first, and setPostResponseViews
                // issues the detail request itself. A failure, a code other than 1, or a null data
                // or response dismisses the dialog, so no detail request follows.
                GenericCallBack<PolicyList> policyListGenericCallBack = new GenericCallBack<PolicyList>(this, false, (isSuccess, data) -> {
                    if (!isSuccess) {
                        if (!isFinishing()) progressDialog.dismiss();
                        return;
                    }
                    if(data.getCode() == 1) {
                        if (data.getData() != null && data.getData().getResponse() != null) {
                            // If addPolicyList returns true and the activity is finishing, nothing
                            // more runs. Otherwise setPostResponseViews sends the detail request,
                            // and that request's callback dismisses the dialog.
                            if (CacheManager.addPolicyList(data)) {
                                if (isFinishing()) return;
                            }
                            setPostResponseViews(data);
                            return;
                        }
                    }
                    if (!isFinishing()) progressDialog.dismiss();

                });
                // The policy list and policy detail requests use the encrypted-header service,
                // while getReports uses createService.
                API cacheInterface = RetrofitService.createServiceEncryptedHeaders().create(API.class);
                Call<PolicyList> policyListCall = cacheInterface.getPolicyListDB();
                policyListCall.enqueue(policyListGenericCallBack);
            }
        }

        // Retrofit on Android delivers callbacks on the main thread, after onCreate returns. So an
        // adapter built after the enqueue still exists before any response handler reads it.
        memberAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, memberIdList);
        memberAdapter.setDropDownViewResource(R.layout.spinner_item);
        spinnerMemId.setAdapter(memberAdapter);

        // Direct path: the same detail request and handling as in setPostResponseViews, but with
        // the policy number from the intent.
        if(!fromDash) {
            // With no connection, the dialog is dismissed and the screen is left with an empty
            // spinner and no failure text.
            if (Utilities.isInternetAvailable(getApplicationContext(), llMain)) {

                GenericCallBack<PolicyDetailResponse> genericCallBack = new GenericCallBack<PolicyDetailResponse>(this, false, (isSuccess, result) -> {
                    // The dialog is dismissed on every outcome, before the result is examined.
                    if(!isFinishing()){
                        progressDialog.dismiss();
                    }


                    if (!isSuccess) {
                        recyclerReports.setVisibility(View.GONE);
                        textFailure.setVisibility(View.VISIBLE);
                        imgInfo.setVisibility(View.VISIBLE);
                        return;
                    }

                    // Each link of the chain down to the policy detail is null-checked. The
                    // insured-detail list is read without a check, so the loop relies on it being
                    // present whenever the policy detail is.
                    if (result.getCode() == 1 &&
                            result.getData() != null &&
                            result.getData().getResponse() != null &&
                            result.getData().getResponse().getPolicyDetail() != null) {
                        textFailure.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        String customerCode = result.getData().getResponse().getPolicyDetail().getCustomerCode();
                        List<InsuredDetail> memberDetails = result.getData().getResponse().getInsuredDetail();
                        // Moves the policyholder to the front. The member whose id equals
                        // customerCode, ignoring case, goes to index 0, and the rest keep response
                        // order. Example: members A, B, C with customerCode "b" gives B, A, C. An
                        // empty customerCode leaves the order unchanged.
                        for (int i = 0; i < memberDetails.size(); i++) {
                            if (!TextUtils.isEmpty(customerCode) && customerCode.equalsIgnoreCase(memberDetails.get(i).getMemberId())) {
                                memberList.add(0, new MemberDetails(memberDetails.get(i).getMemberId(), memberDetails.get(i).getFullName()));
                            } else {
                                memberList.add(new MemberDetails(memberDetails.get(i).getMemberId(), memberDetails.get(i).getFullName()));
                            }
                        }

                        // Builds names (shown in the spinner) and ids as lists parallel to
                        // memberList, so one spinner position indexes all three.
                        for (int i = 0; i < memberList.size(); i++) {
                            memberIdList.add(memberList.get(i).getMemberName());
                            memberId.add(memberList.get(i).getMemberId());
                        }
                        memberAdapter.notifyDataSetChanged();
                        // Position 0 holds the policyholder when one matched customerCode.
                        spinnerMemId.setSelection(0);
                    } else {
                        recyclerReports.setVisibility(View.GONE);
                        textFailure.setVisibility(View.VISIBLE);
                        // Concatenating with an empty string turns a null message into the text
                        // "null".
                        textFailure.setText("" + result.getMsg());
                        imgInfo.setVisibility(View.VISIBLE);
                    }
                });
                final API cacheInterface = RetrofitService.createServiceEncryptedHeaders().create(API.class);
                Call<PolicyDetailResponse> policyDetailCall = cacheInterface.getPolicyDetailsESB(policyNumber);
                policyDetailCall.enqueue(genericCallBack);
            } else {
                progressDialog.dismiss();
            }

        }
        // The size check skips loading while memberList is empty. position indexes memberList
        // directly because the spinner's names were added in the same order.
        spinnerMemId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (memberList.size()>0){
                    Utilities.showLog("spinnerCount",""+ adapterView.getCount());
                    getReports(memberList.get(position).getMemberId());
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }
    /**
     * Builds per-policy lists from the policy list, then sends the same detail request as the
     * direct path. Each policy gets a status label: a renewed flag of "yes" wins, then proposal
     * status "if" gives Lapsed or Active by the lapsed flag, "cn" gives Cancelled and "rj" gives
     * Rejected. Any other status adds no label, so listStatus can be shorter than list. If no
     * policy is active, policyNumber keeps the intent value.
     */
    private void setPostResponseViews(PolicyList model) {

        if (isFinishing())
            return;

        list = new ArrayList<PolicyListResponseData>();
        listStatus = new ArrayList<String>();
        listPolicyNo = new ArrayList<String>();
        // Dates are read as day/month/year. A start date that fails to parse is printed and
        // skipped, so listOfDates can be shorter than list and its indexes need not match.
        final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        listOfDates = new ArrayList<Date>();
        List<Long> times = new ArrayList<Long>();

        for (int i = 0; i < model.getData().getResponse().size(); i++) {

            list.add(model.getData().getResponse().get(i));

            try {
                listOfDates.add(sdf.parse(model.getData().getResponse().get(i).getPolicyStartDate()));
                times.add(sdf.parse(model.getData().getResponse().get(i).getPolicyStartDate()).getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if(model.getData().getResponse().get(i).getRenewedFlag().equalsIgnoreCase("yes")){
                listStatus.add("Renewed");
            }
            else if(model.getData().getResponse().get(i).getProposalStatus()
                    .equalsIgnoreCase("if")){
                if(model.getData().getResponse().get(i).getLapsedFlag().equalsIgnoreCase("yes")){
                    listStatus.add("Lapsed");
                }else{
                    listStatus.add("Active");
                    listPolicyNo.add(model.getData().getResponse().get(i).getPolicyNumber());
                    // Always reads index 0, so later active policies are added to listPolicyNo but
                    // leave policyNumber unchanged. Example: active P1 then P2 gives "P1/NULL".
                    policyNumber = listPolicyNo.get(0)+"/NULL";
                }
            }
            else if(model.getData().getResponse().get(i).getProposalStatus()
                    .equalsIgnoreCase("cn")){
                listStatus.add("Cancelled");
            }
            else if(model.getData().getResponse().get(i).getProposalStatus()
                    .equalsIgnoreCase("rj")){
                listStatus.add("Rejected");
            }
        }
        Utilities.showLog("ListStatusProfile",""+ String.valueOf(listStatus));
        // From here the request and handler repeat the ones in onCreate, except that textFailure
        // is not hidden on success. A change to one usually needs the same change in the other.
        if (Utilities.isInternetAvailable(getApplicationContext(), llMain)) {

            GenericCallBack<PolicyDetailResponse> genericCallBack = new GenericCallBack<PolicyDetailResponse>(this, false, (isSuccess, result) -> {
                if(!isFinishing()){
                    progressDialog.dismiss();
                }


                if (!isSuccess) {
                    recyclerReports.setVisibility(View.GONE);
                    textFailure.setVisibility(View.VISIBLE);
                    imgInfo.setVisibility(View.VISIBLE);
                    return;
                }

                if (result.getCode() == 1 &&
                        result.getData() != null &&
                        result.getData().getResponse() != null &&
                        result.getData().getResponse().getPolicyDetail() != null) {
                    progressBar.setVisibility(View.GONE);
                    String customerCode = result.getData().getResponse().getPolicyDetail().getCustomerCode();
                    List<InsuredDetail> memberDetails = result.getData().getResponse().getInsuredDetail();
                    for (int i = 0; i < memberDetails.size(); i++) {
                        if (!TextUtils.isEmpty(customerCode) && customerCode.equalsIgnoreCase(memberDetails.get(i).getMemberId())) {
                            memberList.add(0, new MemberDetails(memberDetails.get(i).getMemberId(), memberDetails.get(i).getFullName()));
                        } else {
                            memberList.add(new MemberDetails(memberDetails.get(i).getMemberId(), memberDetails.get(i).getFullName()));
                        }
                    }

                    for (int i = 0; i < memberList.size(); i++) {
                        memberIdList.add(memberList.get(i).getMemberName());
                        memberId.add(memberList.get(i).getMemberId());
                    }
                    memberAdapter.notifyDataSetChanged();
                    spinnerMemId.setSelection(0);
                } else {
                    recyclerReports.setVisibility(View.GONE);
                    textFailure.setVisibility(View.VISIBLE);
                    // This branch shows the message of the detail result.
                    textFailure.setText("" + result.getMsg());
                    imgInfo.setVisibility(View.VISIBLE);
                }
            });
            final API cacheInterface = RetrofitService.createServiceEncryptedHeaders().create(API.class);

            Call<PolicyDetailResponse> policyDetailCall = cacheInterface.getPolicyDetailsESB(policyNumber);
            policyDetailCall.enqueue(genericCallBack);
        } else {
            progressDialog.dismiss();
        }
    }
    /**
     * Loads the report documents for one member id and switches the visible state. The progress
     * bar shows while waiting. Non-empty data with code 1 shows the recycler with a new documents
     * adapter, and any other result shows the failure text and icon with llRecords hidden. Earlier
     * requests are not cancelled, so whichever response arrives last sets the recycler.
     */
    private void getReports(String memberid) {
        // Offline, the failure state is set here and no request goes out.
        if (!Utilities.isInternetAvailable(getApplicationContext(), llMain)) {
            progressBar.setVisibility(View.GONE);
            recyclerReports.setVisibility(View.GONE);
            textFailure.setVisibility(View.VISIBLE);
            textFailure.setText("Internet connection unavailable..");
            imgInfo.setVisibility(View.VISIBLE);
            llRecords.setVisibility(View.GONE);

            return;
        }

        progressBar.setVisibility(View.VISIBLE);
        recyclerReports.setVisibility(View.GONE);
        textFailure.setVisibility(View.GONE);
        imgInfo.setVisibility(View.GONE);
        llRecords.setVisibility(View.VISIBLE);
        NotificationsRequestModel requestBody = new NotificationsRequestModel();
        requestBody.setMemberId(memberid);

        final API cacheInterface;
        // Plain createService, not the encrypted-header factory used for the policy requests.
        cacheInterface = RetrofitService.createService().create(API.class);
        GenericCallBack<MedicalReportURLResponse> genericCallBack = new GenericCallBack<MedicalReportURLResponse>(this, false, (isSuccess, result) -> {
            if (!isSuccess) {
                progressBar.setVisibility(View.GONE);
                recyclerReports.setVisibility(View.GONE);
                textFailure.setVisibility(View.VISIBLE);
                imgInfo.setVisibility(View.VISIBLE);
                llRecords.setVisibility(View.GONE);
                textFailure.setText(getString(R.string.respnse_fail));
                return;
            }

            // A code-1 response with an empty list counts as a failure and shows the server
            // message.
            if (result.getCode() == 1 && result.getData() != null && result.getData().size() != 0) {
                progressBar.setVisibility(View.GONE);
                recyclerReports.setVisibility(View.VISIBLE);
                textFailure.setVisibility(View.GONE);
                imgInfo.setVisibility(View.GONE);
                llRecords.setVisibility(View.VISIBLE);

                progressBar.setVisibility(View.GONE);
                // Each successful response replaces the previous adapter with a fresh one.
                MedicalReportsDocumentsAdapter documentsAdapter = new MedicalReportsDocumentsAdapter(this, result.getData());
                recyclerReports.setAdapter(documentsAdapter);

            } else {
                progressBar.setVisibility(View.GONE);
                recyclerReports.setVisibility(View.GONE);
                textFailure.setVisibility(View.VISIBLE);
                imgInfo.setVisibility(View.VISIBLE);
                llRecords.setVisibility(View.GONE);
                textFailure.setText("" + result.getMsg());
                llRecords.setVisibility(View.GONE);
            }
        });
        Call<MedicalReportURLResponse> medicalReportCall;
        medicalReportCall = cacheInterface.postMedicalReportsURL(requestBody);
        medicalReportCall.enqueue(genericCallBack);
    }

    /**
     * Instance initializers run before onCreate, so these lists exist when the spinner adapter is
     * built. They stay index-aligned and are only ever appended to, never cleared.
     */
    List<MemberDetails> memberList = new ArrayList<>();
    List<String> memberIdList = new ArrayList<>();
    List<String> memberId = new ArrayList<>();

    @Override
    public void onBackPressed() {

        // A screen opened from a deep link returns to the dashboard instead of the previous
        // screen. NEW_TASK with CLEAR_TASK makes the dashboard the root of a fresh task.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("from_deeplink"))) {
            Intent intent = new Intent(this, DashboardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();

        } else
            super.onBackPressed();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.layout_medical_report;
    }

    /**
     * Reassigned to new lists on each setPostResponseViews call.
     */
    List<PolicyListResponseData> list = new ArrayList<>();
    List<String> listStatus = new ArrayList<>();
    List<String> listPolicyNo = new ArrayList<>();
    List<Date> listOfDates = new ArrayList<>();


    /**
     * Pairs an id with a display name for each insured member. As a non-static inner class, it can
     * only be created through a MedicalReportsActivity instance.
     */
    public class MemberDetails {

        private String memberId;
        private String memberName;

        public MemberDetails(String memberId, String memberName) {
            this.memberId = memberId;
            this.memberName = memberName;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getMemberName() {
            return memberName;
        }
    }
}
