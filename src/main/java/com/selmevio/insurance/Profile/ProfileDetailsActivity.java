/*
 * Shows the details of one policy: the plan and policy figures, the proposer's contact details and
 * address, the nominee, and a list of insured members. The screen is filled from a cached response
 * right away, and then refreshed over the network when a connection is available. When opened from
 * a notification, onCreate also clears that notification, lowers the stored notification count,
 * and reports a view action to the server, queuing it in preferences when the report fails or is
 * rejected. setPostResponseViews fills both the views and the fields that the edit-proposer click
 * later forwards, so the edit screens get whatever the last render held.
 */
package com.selmevio.insurance.Profile;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.MemberInsuredRecyclerAdapter;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.InsuredDetail;
import com.selmevio.insurance.models.NotificationActionRequestModel;
import com.selmevio.insurance.models.NotificationActionResponseModel;
import com.selmevio.insurance.models.PolicyDetailResponse;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.utils.CacheManager;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ProfileDetailsActivity extends BaseActivity {
    private TextView txtToolbarTitle;
    private ImageView imgToolbarBack;
    ProgressDialog progressDialog;
    RecyclerView lstMemberInsured;
    private ShimmerFrameLayout shimmverViewContainer;
    /**
     * The two edit rows and their edit texts are always shown or hidden together, by the
     * policy-type check and then by the policy-status check in onCreate.
     */
    private LinearLayout llMain, llEditProposer, llEditNominee;
    private TextView txtPlan, txtProduct, txtInsuredRelations, txtMemberID, txtValidFrom, txtValidTo, txtSumInsured,
            txtPremiunAmount, txtMembersCovered, txtMemberName, txtAge, txtGender, txtEmail, txtMemberPhone, txtAddress,
            txtMemCover, txtNomineeName, txtNomineeContact, txtNomineeRelation, txtPanCard, txtAadharNumber, txtAlternatePhone,
            txtPolicyNo, txtEditProposer, txtEditNominee;

    /**
     * Both flags are assigned only when the fromNotifications extra is non-empty. onBackPressed
     * uses the pair to choose where back navigation goes.
     */
    private String fromNotifications = "";
    private String policy_no = "";
    private String fromNotificationsTray = "";
    /**
     * Stays 0 unless a non-zero noti_id extra arrives.
     */
    private Integer noti_id = 0;

    /**
     * Filled separately from the home address parts by setPostResponseViews and forwarded one by
     * one to the edit-proposer screen. The address TextView only holds the joined string.
     */
    private String address1 = "";
    private String address2 = "";
    private String address3 = "";
    private String city = "";
    private String state = "";
    private String district = "";
    /**
     * Starts as a single space rather than empty, and is replaced on the first render.
     */
    private String pincode = " ";



    /**
     * Taken from the insured entry whose relation is "self". Stays empty when the response has no
     * such entry.
     */
    private String alternateNo = "";
    private String panCard = "";
    private String aadharCard = "";

    private String member_id = "";
    /**
     * Set only when the "self" insured entry also has policy type "R". It is the value shown in
     * the member ID field and passed as memberid to the edit screen.
     */
    private String proposerMemberId = "";
    private PrefHelper prefHelper;

    @Override
    protected int getLayoutResource() {
        return R.layout.policy_details_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefHelper = new PrefHelper(this);


        // Every notification-related extra is read only inside this branch. Opening the screen
        // without fromNotifications skips the cancel, the count change and the server report.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("fromNotifications"))) {
            fromNotifications = getIntent().getStringExtra("fromNotifications");

            if (getIntent().getStringExtra("fromNotificationsTray") != null)
                fromNotificationsTray = getIntent().getStringExtra("fromNotificationsTray");

            if(getIntent().getStringExtra("policyNumber") != null)
                policy_no = getIntent().getStringExtra("policyNumber");

            if(getIntent().getIntExtra("noti_id", 0) != 0)
            noti_id = getIntent().getIntExtra("noti_id", 0);
            if(getIntent().getStringExtra("member_id") != null)
                member_id =  getIntent().getStringExtra("member_id");

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(ActivHealthApplication.getInstance());
            // Removes the tray notification whose id comes from the template_id_delete extra. The
            // id is 0 when the extra is missing.
            notificationManager.cancel(getIntent().getIntExtra("template_id_delete", 0));

            // Lowers the stored count by one. Only when the result is exactly zero is the
            // notification with id 4 cancelled as well.
            prefHelper.setNotificationCount(prefHelper.getNotificationCount()-1);
            if(prefHelper.getNotificationCount() == 0) {
                NotificationManagerCompat notificationManagerGroup = NotificationManagerCompat.from(ActivHealthApplication.getInstance());
                notificationManagerGroup.cancel(4);
            }

            // The request carries one post-data entry. That entry holds the noti_id extra as a
            // string ("0" when absent) and a view action of "1".
            NotificationActionRequestModel model = new NotificationActionRequestModel();
            model.setURL("NotificationActions");
            NotificationActionRequestModel.NotificationActionRequestData postData = new NotificationActionRequestModel.NotificationActionRequestData();

            List<NotificationActionRequestModel.NotificationActionRequestData> list = new ArrayList<>();
            list.add(postData);

            model.setPostData(list);
            postData.setNotificationId(String.valueOf(getIntent().getIntExtra("noti_id", 0)));

            NotificationActionRequestModel.NotificationActionRequestData.ActionsBean actionsbean = new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
            actionsbean.setView("1");
            postData.setActions(actionsbean);

            // A success with code 1 stores nothing. A success with any other code and a non-empty
            // data list whose first item is non-null, or any failure, appends this request to the
            // offline list in preferences. Before that, the request is tagged with its
            // notification id so it can be resent later.
            GenericCallBack.OriginalResponse<NotificationActionResponseModel> callback = (isSuccess , responseModel) -> {
                if (isSuccess) {
                    if (responseModel.getCode() != 1 && responseModel.getData() != null && !responseModel.getData().isEmpty() && responseModel.getData().get(0) != null) {
                        List<NotificationActionRequestModel> remove = prefHelper.getOfflineNotificationData();
                        model.setNotificationId(model.getPostData().get(0).getNotificationId());
                        remove.add(model);
                        prefHelper.setNotificationOfflineData(remove);
                    }
                }
                else {
                    List<NotificationActionRequestModel> remove = prefHelper.getOfflineNotificationData();
                    model.setNotificationId(model.getPostData().get(0).getNotificationId());
                    remove.add(model);
                    prefHelper.setNotificationOfflineData(remove);
                    Utilities.showLog("Notification_View", "" + new Gson().toJson(prefHelper.getOfflineNotificationData()));
                }
            };
            RetrofitService.createService().create(API.class).postNotificationsActionAPI(model).enqueue(new GenericCallBack<>(this, true, callback, false));


        }

        txtToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Policy Details");

        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this,"Policy Details",null);

        imgToolbarBack = (ImageView) findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading.....");

        shimmverViewContainer = findViewById(R.id.shimmer_view_container);

        llMain = findViewById(R.id.ll_main);

        llEditProposer = findViewById(R.id.ll_edit_policy);
        llEditNominee = findViewById(R.id.ll_edit_nominee);

        txtPlan = findViewById(R.id.txt_plan);
        txtProduct = findViewById(R.id.txt_product);
        txtInsuredRelations = findViewById(R.id.txt_insured_relations);
        txtMemberID = findViewById(R.id.txt_member_id);
        txtValidFrom = findViewById(R.id.txt_valid_from);
        txtValidTo = findViewById(R.id.txt_valid_to);
        txtSumInsured = findViewById(R.id.txt_sum_insured);
        txtPremiunAmount = findViewById(R.id.txt_premium_amount);
        txtMembersCovered = findViewById(R.id.txt_members_covered);

        txtMemberName = findViewById(R.id.txt_member_name);
        txtAge = findViewById(R.id.txt_age);
        txtGender = findViewById(R.id.txt_gender);
        txtEmail = findViewById(R.id.txt_email);
        txtMemberPhone = findViewById(R.id.txt_member_phone);
        txtAddress = findViewById(R.id.txt_address);
        txtMemCover = findViewById(R.id.txt_mem_covered);

        txtNomineeName = findViewById(R.id.txt_nominee_name);
        txtNomineeContact = findViewById(R.id.txt_nominee_contact);
        txtNomineeRelation = findViewById(R.id.txt_nominee_relation);
        txtPanCard = findViewById(R.id.txt_pan_card);
        txtAadharNumber = findViewById(R.id.txt_aadhar);
        txtAlternatePhone = findViewById(R.id.txt_alternate_phone);
        txtPolicyNo = findViewById(R.id.txt_policy_number_value);

        // The policy number is shown only when the extra is non-empty. Otherwise the layout's own
        // text stays.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("policyNumber")))
            txtPolicyNo.setText(getIntent().getStringExtra("policyNumber"));

        txtEditProposer = findViewById(R.id.txt_edit_proposer);
        txtEditNominee = findViewById(R.id.txt_edit_nominee);
        // Edit controls are hidden for policy type "G" or for either of the two listed product
        // names, and shown otherwise.
        if(prefHelper.getPolicyType().equals("G") || prefHelper.getProductName().equals("Group Activ Secure") || prefHelper.getProductName().equals("Group Activ Health")) {
            txtEditProposer.setVisibility(View.GONE);
            txtEditNominee.setVisibility(View.GONE);
            llEditProposer.setVisibility(View.GONE);
            llEditNominee.setVisibility(View.GONE);
        }
        else {
            txtEditProposer.setVisibility(View.VISIBLE);
            txtEditNominee.setVisibility(View.VISIBLE);
            llEditProposer.setVisibility(View.VISIBLE);
            llEditNominee.setVisibility(View.VISIBLE);
        }

        // When a policyStatus extra is present, it decides visibility on its own and overrides the
        // policy-type result above. The four listed statuses, matched in any case, hide the
        // controls, and any other status shows them. With no status extra, the earlier result
        // stands.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("policyStatus"))) {
            if (getIntent().getStringExtra("policyStatus").equalsIgnoreCase("renewed") ||
                    getIntent().getStringExtra("policyStatus").equalsIgnoreCase("lapsed") ||
                    getIntent().getStringExtra("policyStatus").equalsIgnoreCase("cancelled") ||
                    getIntent().getStringExtra("policyStatus").equalsIgnoreCase("rejected")) {
                txtEditProposer.setVisibility(View.GONE);
                txtEditNominee.setVisibility(View.GONE);
                llEditProposer.setVisibility(View.GONE);
                llEditNominee.setVisibility(View.GONE);

            } else {

                txtEditProposer.setVisibility(View.VISIBLE);
                txtEditNominee.setVisibility(View.VISIBLE);
                llEditProposer.setVisibility(View.VISIBLE);
                llEditNominee.setVisibility(View.VISIBLE);
            }
        }

        // Name, email, phone and joined address are read back from the TextViews. The separate
        // address parts, alternate number, PAN, aadhar number and proposer member id come from
        // fields set at the last render. Before any render, they still hold their initial values.
        txtEditProposer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile","click-text","policyDetails_editProposer",null);

                Intent iEditPolicyDetail = new Intent(ProfileDetailsActivity.this, EditPolicyDetailsActivity.class);

                iEditPolicyDetail.putExtra("type", "proposer");
                iEditPolicyDetail.putExtra("title", "Edit Proposer Details");
                // The policyno extra is always present, as "" when the screen was opened without a
                // policy number.
                if (getIntent().getStringExtra("policyNumber") != null) {
                    iEditPolicyDetail.putExtra("policyno", getIntent().getStringExtra("policyNumber"));
                } else {
                    iEditPolicyDetail.putExtra("policyno", "");
                }

                iEditPolicyDetail.putExtra("memberName", txtMemberName.getText().toString());
                iEditPolicyDetail.putExtra("email", txtEmail.getText().toString());
                iEditPolicyDetail.putExtra("address", txtAddress.getText().toString());

                iEditPolicyDetail.putExtra("address1", address1);
                iEditPolicyDetail.putExtra("address2", address2);
                iEditPolicyDetail.putExtra("address3", address3);
                iEditPolicyDetail.putExtra("state", state);
                iEditPolicyDetail.putExtra("city", city);
                iEditPolicyDetail.putExtra("district", district);
                iEditPolicyDetail.putExtra("pincode", pincode);

                iEditPolicyDetail.putExtra("phone", txtMemberPhone.getText().toString());
                iEditPolicyDetail.putExtra("alternatePhone", alternateNo);
                iEditPolicyDetail.putExtra("pancard", panCard);
                iEditPolicyDetail.putExtra("memberid",proposerMemberId);
                iEditPolicyDetail.putExtra("aadharno",aadharCard);

                startActivity(iEditPolicyDetail);

            }
        });

        // The nominee screen gets the nominee values read back from the displayed TextViews, so it
        // sees exactly what the last render wrote there.
        txtEditNominee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile","click-text","profileDetails_editNominee",null);

                Intent iEditPolicyNominee = new Intent(ProfileDetailsActivity.this, EditPolicyNomineeActivity.class);

                iEditPolicyNominee.putExtra("type", "nominee");
                iEditPolicyNominee.putExtra("title", "Edit Nominee Details");
                if (getIntent().getStringExtra("policyNumber") != null) {
                    iEditPolicyNominee.putExtra("policyno", getIntent().getStringExtra("policyNumber"));
                } else {
                    iEditPolicyNominee.putExtra("policyno", "");
                }

                iEditPolicyNominee.putExtra("memberName", txtMemberName.getText().toString());

                iEditPolicyNominee.putExtra("nominee", txtNomineeName.getText().toString());
                iEditPolicyNominee.putExtra("nomineeContact", txtNomineeContact.getText().toString());
                iEditPolicyNominee.putExtra("nomineeRelation", txtNomineeRelation.getText().toString());

                startActivity(iEditPolicyNominee);
            }
        });

        lstMemberInsured = (RecyclerView) findViewById(R.id.recycler_member_insured);
        lstMemberInsured.setFocusable(false);

        // A missing policyNumber extra becomes "", so getPolicyDetails always receives a non-null
        // string.
        getPolicyDetails(getIntent().getStringExtra("policyNumber") != null ? getIntent().getStringExtra("policyNumber") : "");

    }

    /**
     * Two forms of the policy number are used. The cache key has every dash removed, while the API
     * argument keeps the dashes and gets "/NULL" appended. For example, "12-345-67" is looked up
     * in the cache as "1234567" and requested as "12-345-67/NULL".
     */
    private void getPolicyDetails(String iPolicyNo) {
        String strPolicyNo = iPolicyNo.replaceAll("-", "");

        iPolicyNo += "/NULL";
        PolicyDetailResponse policyDetailResponse = CacheManager.getPolicyDetails(strPolicyNo);
        // Cached data is rendered only when it contains a policy detail. In that case the shimmer
        // is stopped here, before any network call.
        if (policyDetailResponse != null && policyDetailResponse.getData() != null
                && policyDetailResponse.getData().getResponse().getPolicyDetail() != null) {
            setPostResponseViews(policyDetailResponse);
            shimmverViewContainer.stopShimmer();
            shimmverViewContainer.setVisibility(View.GONE);
        }
        if (Utilities.isInternetAvailable(getApplicationContext(), llMain)) {
            // The shimmer is started only when the cache had no response or no data. With a cached
            // response that has data but no policy detail, neither cached views nor the shimmer
            // appear until the network callback runs.
            if (policyDetailResponse == null || policyDetailResponse.getData() == null) {
                shimmverViewContainer.startShimmer();
                shimmverViewContainer.setVisibility(View.VISIBLE);
            }
            // Every callback stops the shimmer and sets the members-covered views by policy type,
            // whatever the result. A failed call changes nothing else, so any cached render stays
            // on screen.
            GenericCallBack.OriginalResponse<PolicyDetailResponse> callback = (isSuccess, responseModel) -> {
                shimmverViewContainer.stopShimmer();
                shimmverViewContainer.setVisibility(View.GONE);
                if (prefHelper.getPolicyType().equalsIgnoreCase("G")) {
                    txtMembersCovered.setVisibility(View.GONE);
                    txtMemCover.setVisibility(View.GONE);
                } else {
                    txtMembersCovered.setVisibility(View.VISIBLE);
                    txtMemCover.setVisibility(View.VISIBLE);
                }
                if (!isSuccess) {

                } else {

                    // The views are redrawn only when the code is 1, the nested response and
                    // policy detail are present, and CacheManager.addPolicyDetails returns true.
                    // Rendering is skipped once the activity is finishing.
                    if (responseModel.getCode() == 1) {
                        if (responseModel.getData() != null && responseModel.getData().getResponse() != null &&
                                responseModel.getData().getResponse().getPolicyDetail() != null &&
                                CacheManager.addPolicyDetails(responseModel, strPolicyNo)) {

                            if (!isFinishing()) {
                                setPostResponseViews(responseModel);
                            }
                        }
                    }
                }
            };
            RetrofitService.createServiceEncryptedHeaders().create(API.class).getPolicyDetailsESB(iPolicyNo).enqueue(new GenericCallBack<>(this, false, callback));
        }
    }

    /**
     * Dereferences the response, policy detail, home address and insured list directly, with no
     * null checks. Callers verify only that the policy detail exists. It can run twice per visit,
     * first from the cache and then from the network, each time overwriting views and fields.
     */
    private void setPostResponseViews(PolicyDetailResponse iPolicyDetailResponse) {

        txtPlan.setText(iPolicyDetailResponse.getData().getResponse().getPolicyDetail().getPlan());
        txtProduct.setText(iPolicyDetailResponse.getData().getResponse().getPolicyDetail().getProduct());
        txtInsuredRelations.setText(iPolicyDetailResponse.getData().getResponse().getPolicyDetail().getFamilyDefinition());
        // Both dates go through convertDate, so a date that fails to parse gives a null text.
        txtValidFrom.setText(convertDate(iPolicyDetailResponse.getData().getResponse().getPolicyDetail().getValidFrom()));
        txtValidTo.setText(convertDate(iPolicyDetailResponse.getData().getResponse().getPolicyDetail().getValidTo()));
        // Amounts are shown as returned, with a fixed "INR " prefix and no number formatting.
        txtSumInsured.setText("INR " + iPolicyDetailResponse.getData().getResponse().getPolicyDetail().getSumInsured());
        txtPremiunAmount.setText("INR " + iPolicyDetailResponse.getData().getResponse().getPolicyDetail().getAnnualPremium());


        txtMemberName.setText(iPolicyDetailResponse.getData().getResponse().getPolicyDetail().getPolicyOwnerName());
        txtAge.setText(iPolicyDetailResponse.getData().getResponse().getPolicyDetail().getProposarAge());
        txtGender.setText(iPolicyDetailResponse.getData().getResponse().getPolicyDetail().getGender1());
        txtEmail.setText(iPolicyDetailResponse.getData().getResponse().getPolicyDetail().getEmail());
        txtMemberPhone.setText(iPolicyDetailResponse.getData().getResponse().getPolicyDetail().getMobile());

        txtAddress.setText(iPolicyDetailResponse.getData().getResponse().getPolicyDetail().getHomeAddress().getHomeAddress1()+","+
                iPolicyDetailResponse.getData().getResponse().getPolicyDetail().getHomeAddress().getHomeAddress2()+","+
                iPolicyDetailResponse.getData().getResponse().getPolicyDetail().getHomeAddress().getHomeAddress3()+","+
                iPolicyDetailResponse.getData().getResponse().getPolicyDetail().getHomeAddress().getHomeState()+","+
                iPolicyDetailResponse.getData().getResponse().getPolicyDetail().getHomeAddress().getHomeDistrict()+","+
                iPolicyDetailResponse.getData().getResponse().getPolicyDetail().getHomeAddress().getHomeCity()+","+
                iPolicyDetailResponse.getData().getResponse().getPolicyDetail().getHomeAddress().getHomePincode());

        address1 = iPolicyDetailResponse.getData().getResponse().getPolicyDetail().getHomeAddress().getHomeAddress1();
        address2 = iPolicyDetailResponse.getData().getResponse().getPolicyDetail().getHomeAddress().getHomeAddress2();
        address3 = iPolicyDetailResponse.getData().getResponse().getPolicyDetail().getHomeAddress().getHomeAddress3();
        state = iPolicyDetailResponse.getData().getResponse().getPolicyDetail().getHomeAddress().getHomeState();
        city = iPolicyDetailResponse.getData().getResponse().getPolicyDetail().getHomeAddress().getHomeCity();
        district = iPolicyDetailResponse.getData().getResponse().getPolicyDetail().getHomeAddress().getHomeDistrict();
        pincode = iPolicyDetailResponse.getData().getResponse().getPolicyDetail().getHomeAddress().getHomePincode();

        txtNomineeName.setText(iPolicyDetailResponse.getData().getResponse().getPolicyDetail().getVchNominee());
        txtNomineeContact.setText(iPolicyDetailResponse.getData().getResponse().getPolicyDetail().getNomineeContactNumber());
        txtNomineeRelation.setText(iPolicyDetailResponse.getData().getResponse().getPolicyDetail().getRelationship());



        // Every insured entry is scanned. If several have relation "self", the last one wins for
        // each field. The fields are not cleared first, so values from an earlier render remain
        // when a later response has no matching entry.
        for(int i = 0 ; i<iPolicyDetailResponse.getData().getResponse().getInsuredDetail().size();i++ ){
            if(iPolicyDetailResponse.getData().getResponse().getInsuredDetail().get(i).getVchRelation().equalsIgnoreCase("self")){
                alternateNo = iPolicyDetailResponse.getData().getResponse().getInsuredDetail().get(i).getAlternateMobile();
                panCard = iPolicyDetailResponse.getData().getResponse().getInsuredDetail().get(i).getPanNo();
                aadharCard = iPolicyDetailResponse.getData().getResponse().getInsuredDetail().get(i).getAadharCardNo();
                txtAlternatePhone.setText(alternateNo);
                txtAadharNumber.setText(aadharCard);
                txtPanCard.setText(panCard);

                // The proposer member id is taken only from a "self" entry of policy type "R".
                // Otherwise the previous value is kept, and the member ID field may show an empty
                // string.
                if(iPolicyDetailResponse.getData().getResponse().getInsuredDetail().get(i).getPolicyType().equalsIgnoreCase("R")){
                    proposerMemberId = iPolicyDetailResponse.getData().getResponse().getInsuredDetail().get(i).getMemberId();
                }
            }
        }


        txtMemberID.setText(proposerMemberId);

        // The member list and member count are filled only for non-"G" policies. For "G" policies
        // the RecyclerView keeps no adapter, and the count views are hidden by the network
        // callback.
        if (!prefHelper.getPolicyType().equalsIgnoreCase("G")) {
            String strPolicyNo = getIntent().getStringExtra("policyNumber") != null ? getIntent().getStringExtra("policyNumber") : "";

            txtMembersCovered.setText(String.valueOf(iPolicyDetailResponse.getData().getResponse().getInsuredDetail().size()));

            // The adapter gets the insured list, the policy number ("" when absent), the displayed
            // email, and the raw policyStatus extra, which may be null.
            MemberInsuredRecyclerAdapter myDocumentRecyclerAdapter = new MemberInsuredRecyclerAdapter(iPolicyDetailResponse.getData().getResponse().getInsuredDetail(), this, strPolicyNo, txtEmail.getText().toString(), getIntent().getStringExtra("policyStatus"));
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            // Nested scrolling is turned off so the list scrolls with the page instead of on its
            // own.
            lstMemberInsured.setNestedScrollingEnabled(false);
            lstMemberInsured.setLayoutManager(layoutManager);
            lstMemberInsured.setAdapter(myDocumentRecyclerAdapter);
            myDocumentRecyclerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Parses text of the form year-month-day, a literal T, then hours:minutes:seconds, and formats
     * it as a two-digit day, an English three-letter month, a comma and a four-digit year. Text
     * after the seconds is ignored by the parse. A ParseException is logged and null is returned.
     */
    public String convertDate(String convertDate) {

        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        DateFormat outputformat = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH);

        String date = null;
        try {
            date = outputformat.format(inputFormat.parse(convertDate));
            date.replaceAll(".","");

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Opened from the tray, with both notification flags set, the screen just finishes. Opened
     * from a notification without the tray flag, it starts the dashboard with NEW_TASK and
     * CLEAR_TOP, passing fromNotifications along, and then finishes. In every other case, the
     * default back behaviour runs.
     */
    @Override
    public void onBackPressed() {
        if (!TextUtils.isEmpty(fromNotifications) && !TextUtils.isEmpty(fromNotificationsTray)) {
            finish();
        } else if (!TextUtils.isEmpty(fromNotifications)) {
            Intent intent = new Intent(this, DashboardActivity.class);
            intent.putExtra("fromNotifications", fromNotifications);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
            finish();
        }
    }

}
