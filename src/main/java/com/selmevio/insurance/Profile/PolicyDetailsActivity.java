/*
 * Shows one insurance policy's details and optionally reports that a notification was viewed. When
 * the intent carries a non-empty "fromNotifications" extra, onCreate dismisses the system
 * notification, lowers the stored notification count and posts a view action; a failed post is
 * queued in PrefHelper for later. onCreate then wires the toolbar and the edit links and calls
 * getPolicyDetails. That method draws any cached PolicyDetailResponse first, then, when online,
 * fetches fresh data, saves it through CacheManager and draws it again with setPostResponseViews.
 * setPostResponseViews also copies address and identity values into fields that the two edit click
 * handlers later send as intent extras. onBackPressed chooses its exit route from the notification
 * extras read in onCreate.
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Retrofit;

public class PolicyDetailsActivity extends BaseActivity {
    RecyclerView lstMemberInsured;
    private ImageView imgToolbarBack;
    private TextView txtToolbarTitle;
    private TextView txtPlan, txtProduct, txtInsuredRelations, txtMemberID, txtValidFrom, txtValidTo, txtSumInsured, txtPremiunAmount, txtMembersCovered, txtMemberName, txtAge, txtGender, txtEmail, txtMemberPhone, txtAddress;
    private TextView txtNomineeName, txtNomineeContact, txtNomineeRelation;
    private TextView txtAlternatePhone, txtPanCard, txtAadharNumber;
    private TextView txtEditProposer, txtEditNominee;
    private LinearLayout llMain, llEditProposer, llEditNominee;
    private TextView txtMemCover;
    private PrefHelper prefHelper;
    ProgressDialog progressDialog;
    private TextView txtPolicyNo;

    private ShimmerFrameLayout shimmverViewContainer;
    /**
     * Both notification flags stay empty unless the matching extras are present; onBackPressed
     * only tests whether they are empty, so any non-empty text counts.
     */
    private String fromNotifications = "";
    private String policy_no = "";
    /**
     * Filled by setPostResponseViews for the proposer edit screen. Until data loads they keep
     * these starting values, so an early tap on the edit link sends empty strings, or a single
     * space for pincode.
     */
    private String address1 = "", address2 = "", address3 = "", city = "", state = "", district = "", pincode = " ", alternateNo = "", panCard = "", aadharCard = "", member_id = "";
    private String fromNotificationsTray = "";
    /**
     * Member id of the insured entry whose relation is "self". It is shown in txtMemberID and sent
     * as "memberid" to both edit screens.
     */
    private String proposerMemberId="";
    private Integer noti_id = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefHelper = new PrefHelper(this);
        // All of the notification handling below runs only for a non-empty "fromNotifications"
        // extra; otherwise every field keeps its default.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("fromNotifications"))) {
            fromNotifications = getIntent().getStringExtra("fromNotifications");
            if (getIntent().getStringExtra("fromNotificationsTray") != null) {
                fromNotificationsTray = getIntent().getStringExtra("fromNotificationsTray");
            }
            if (getIntent().getStringExtra("policyNumber") != null) {
                policy_no = getIntent().getStringExtra("policyNumber");
            }
            // A value of 0 is the default for a missing extra, so noti_id is only overwritten by a
            // nonzero id.
            if (getIntent().getIntExtra("noti_id", 0) != 0) {
                noti_id = getIntent().getIntExtra("noti_id", 0);
            }
            if (getIntent().getStringExtra("member_id") != null) {
                member_id = getIntent().getStringExtra("member_id");

            }

            // Dismisses the system notification whose id comes in "template_id_delete"; without
            // that extra, id 0 is cancelled.
            NotificationManagerCompat.from(ActivHealthApplication.getInstance())
                    .cancel(getIntent().getIntExtra("template_id_delete", 0));
            // The stored count is lowered by one on every such open. Notification id 4 is also
            // cancelled, but only when the new count is exactly zero.
            prefHelper.setNotificationCount(prefHelper.getNotificationCount() - 1);
            if (prefHelper.getNotificationCount() == 0)
                NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(4);

            // Builds a request for "NotificationActions" with a single post entry that marks the
            // notification as viewed with the value "1".
            NotificationActionRequestModel notificationActionRequestModel = new NotificationActionRequestModel();
            notificationActionRequestModel.setURL("NotificationActions");

            NotificationActionRequestModel.NotificationActionRequestData notificationActionRequestData = new NotificationActionRequestModel.NotificationActionRequestData();
            List<NotificationActionRequestModel.NotificationActionRequestData> reqData = new ArrayList<>();
            reqData.add(notificationActionRequestData);
            notificationActionRequestModel.setPostData(reqData);

            // Read straight from the intent rather than from noti_id, so a missing extra gives the
            // id "0".
            notificationActionRequestData.setNotificationId(String.valueOf(getIntent().getIntExtra("noti_id", 0)));

            NotificationActionRequestModel.NotificationActionRequestData.ActionsBean actionsBean = new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
            actionsBean.setView("1");
            notificationActionRequestData.setActions(actionsBean);


            // Called with the network outcome. A transport failure, or a reply whose code is not 1
            // but whose data list has a non-null first element, appends this request to the
            // offline list. A reply with code 1 stores nothing.
            GenericCallBack.OriginalResponse<NotificationActionResponseModel> notficationListResponse = (success,
                                                                                                         body) -> {
                // store the view action for a later retry
                if (!success) {
                    List<NotificationActionRequestModel> offlineNotificationData = prefHelper.getOfflineNotificationData();
                    // Copies the id from the single post entry onto the top-level request, so the
                    // stored copy carries it directly.
                    notificationActionRequestModel.setNotificationId(notificationActionRequestModel.getPostData().get(0).getNotificationId());
                    offlineNotificationData.add(notificationActionRequestModel);
                    prefHelper.setNotificationOfflineData(offlineNotificationData);
                    Utilities.showLog("Notification_View", "" + new Gson().toJson(prefHelper.getOfflineNotificationData()));
                } else {
                    if (body.getCode() != 1 && body.getData() != null && !body.getData().isEmpty() && body.getData().get(0) != null) {
                        List<NotificationActionRequestModel> offlineNotificationData = prefHelper.getOfflineNotificationData();
                        notificationActionRequestModel.setNotificationId(notificationActionRequestModel.getPostData().get(0).getNotificationId());
                        offlineNotificationData.add(notificationActionRequestModel);
                        prefHelper.setNotificationOfflineData(offlineNotificationData);
                    }
                }
            };
            Retrofit retrofit = RetrofitService.createService();
            API api = retrofit.create(API.class);
            Call<NotificationActionResponseModel> call = api.postNotificationsActionAPI(notificationActionRequestModel);
            call.enqueue(new GenericCallBack<>(this, true, notficationListResponse, false));
        }

        txtToolbarTitle = findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Policy Details");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Policy Details",
                null);
        imgToolbarBack = findViewById(R.id.img_toolbar_back);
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

        // The policy number from the intent is shown at once, before any policy data arrives.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("policyNumber"))) {
            txtPolicyNo.setText(getIntent().getStringExtra("policyNumber"));
        }

        txtEditProposer = findViewById(R.id.txt_edit_proposer);
        txtEditNominee = findViewById(R.id.txt_edit_nominee);

        // The edit links and their containers are made visible only when PrefHelper's policy-edit
        // flag is set; otherwise they keep their layout visibility.
        if (prefHelper.getPolicyEdit()) {
            txtEditProposer.setVisibility(View.VISIBLE);
            txtEditNominee.setVisibility(View.VISIBLE);
            llEditProposer.setVisibility(View.VISIBLE);
            llEditNominee.setVisibility(View.VISIBLE);
        }

        // Sends both the text currently on screen and the fields captured by setPostResponseViews.
        // If tapped before any data is drawn, the captured fields still hold their starting
        // values.
        txtEditProposer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-text",
                        "policyDetails_editProposer", null);
                Intent intent = new Intent(PolicyDetailsActivity.this, EditPolicyDetailsActivity.class);
                intent.putExtra("type", "proposer");
                intent.putExtra("title", "Edit Proposer Details");
                // A missing "policyNumber" extra is sent as an empty string, not null.
                if (getIntent().getStringExtra("policyNumber") != null) {
                    intent.putExtra("policyno", getIntent().getStringExtra("policyNumber"));
                } else {
                    intent.putExtra("policyno", "");
                }
                intent.putExtra("memberName", txtMemberName.getText().toString());
                intent.putExtra("email", txtEmail.getText().toString());
                intent.putExtra("address", txtAddress.getText().toString());
                intent.putExtra("address1", address1);
                intent.putExtra("address2", address2);
                intent.putExtra("address3", address3);
                intent.putExtra("state", state);
                intent.putExtra("city", city);
                intent.putExtra("district", district);
                intent.putExtra("pincode", pincode);
                intent.putExtra("phone", txtMemberPhone.getText().toString());
                intent.putExtra("alternatePhone", alternateNo);
                intent.putExtra("pancard", panCard);
                intent.putExtra("memberid", proposerMemberId);
                intent.putExtra("aadharno", aadharCard);
                startActivity(intent);
            }
        });
        // Sends the nominee values as they are currently displayed, plus the proposer's name,
        // phone and member id, to the nominee edit screen.
        txtEditNominee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-text",
                        "profileDetails_editNominee", null);
                Intent intent = new Intent(PolicyDetailsActivity.this, EditPolicyNomineeActivity.class);
                intent.putExtra("type", "nominee");
                intent.putExtra("title", "Edit Nominee Details");
                if (getIntent().getStringExtra("policyNumber") != null) {
                    intent.putExtra("policyno", getIntent().getStringExtra("policyNumber"));
                } else {
                    intent.putExtra("policyno", "");
                }
                intent.putExtra("memberName", txtMemberName.getText().toString());
                intent.putExtra("nominee", txtNomineeName.getText().toString());
                intent.putExtra("nomineeContact", txtNomineeContact.getText().toString());
                intent.putExtra("nomineeRelation", txtNomineeRelation.getText().toString());
                intent.putExtra("memberid", proposerMemberId);
                intent.putExtra("phone", txtMemberPhone.getText().toString());
                startActivity(intent);
            }
        });
        lstMemberInsured = findViewById(R.id.recycler_member_insured);
        // Stops the list from taking focus inside the scrolling page.
        lstMemberInsured.setFocusable(false);
        // A null policy number becomes "" so that replaceAll in getPolicyDetails always gets a
        // string.
        getPolicyDetails(getIntent().getStringExtra("policyNumber") != null ?
                getIntent().getStringExtra("policyNumber") : "");
    }

    /**
     * Only calls super; no reload happens here when the user returns from an edit screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.policy_details_layout;
    }

    /**
     * Uses two keys. The cache key has the hyphens removed and the request key has "/NULL"
     * appended. For example, "12-34" gives the cache key "1234" and the request "12-34/NULL".
     */
    private void getPolicyDetails(String iPolicyNo) {
        String newPolicyNo = iPolicyNo.replaceAll("-", "");
        String policyNo = iPolicyNo + "/NULL";

        PolicyDetailResponse model = CacheManager.getPolicyDetails(newPolicyNo);
        // The cached copy is drawn only when its data and policy detail are present, and the
        // loading shimmer is then hidden.
        if (model != null && model.getData() != null && model.getData().getResponse().getPolicyDetail() != null) {
            setPostResponseViews(model);
            shimmverViewContainer.stopShimmer();
            shimmverViewContainer.setVisibility(View.GONE);
        }

        // When offline, only the cached copy, if any, is shown and no request is made.
        if (Utilities.isInternetAvailable(getApplicationContext(), llMain)) {
            // The shimmer runs only when there is no cached data to show while the request is
            // pending.
            if (model == null || model.getData() == null) {
                shimmverViewContainer.startShimmer();
                shimmverViewContainer.setVisibility(View.VISIBLE);
            }
            GenericCallBack.OriginalResponse<PolicyDetailResponse> policyDetailResponseResponse = (success,
                                                                                                   body) -> {
                // Runs for every outcome. It hides the shimmer and sets the visibility of the
                // members-covered count and its label from the stored policy type, hiding both for
                // "G".
                shimmverViewContainer.stopShimmer();
                shimmverViewContainer.setVisibility(View.GONE);
                if (prefHelper.getPolicyType().equalsIgnoreCase("G")) {
                    txtMembersCovered.setVisibility(View.GONE);
                    txtMemCover.setVisibility(View.GONE);
                } else {
                    txtMembersCovered.setVisibility(View.VISIBLE);
                    txtMemCover.setVisibility(View.VISIBLE);
                }
                if (success) {
                    // Fresh data must have code 1 and a full non-null chain down to the policy
                    // detail. It is written to the cache first, and it is drawn only if that write
                    // reports success and the activity is not finishing.
                    if (body.getCode() == 1 && body.getData() != null && body.getData().getResponse() != null && body.getData().getResponse().getPolicyDetail() != null) {
                        boolean isSuccess = CacheManager.addPolicyDetails(body, newPolicyNo);
                        if (isSuccess) {
                            if (!isFinishing()) setPostResponseViews(body);
                        }
                    }
                }
            };
            // Uses the encrypted-headers Retrofit service, not the plain createService used for
            // the notification call.
            Retrofit retrofitESBHeaders = RetrofitService.createServiceEncryptedHeaders();
            API api = retrofitESBHeaders.create(API.class);
            Call<PolicyDetailResponse> call = api.getPolicyDetailsESB(policyNo);
            call.enqueue(new GenericCallBack<>(this, false, policyDetailResponseResponse));
        }
    }

    /**
     * Reads deep into the response without null checks below the policy detail, so the home
     * address and the insured list must be present. Both amounts are shown with an "INR " prefix.
     */
    private void setPostResponseViews(PolicyDetailResponse model) {
        txtPlan.setText(model.getData().getResponse().getPolicyDetail().getPlan());
        txtProduct.setText(model.getData().getResponse().getPolicyDetail().getProduct());
        txtInsuredRelations.setText(model.getData().getResponse().getPolicyDetail().getFamilyDefinition());
        // Both dates go through convertDate, so an unparseable value leaves the field with null
        // text.
        txtValidFrom.setText(convertDate(model.getData().getResponse().getPolicyDetail().getValidFrom()));
        txtValidTo.setText(convertDate(model.getData().getResponse().getPolicyDetail().getValidTo()));
        txtSumInsured.setText("INR " + model.getData().getResponse().getPolicyDetail().getSumInsured());
        txtPremiunAmount.setText("INR " + model.getData().getResponse().getPolicyDetail().getAnnualPremium());

        txtMemberName.setText(model.getData().getResponse().getPolicyDetail().getPolicyOwnerName());
        txtAge.setText(model.getData().getResponse().getPolicyDetail().getProposarAge());
        txtGender.setText(model.getData().getResponse().getPolicyDetail().getGender1());
        txtEmail.setText(model.getData().getResponse().getPolicyDetail().getEmail());
        txtMemberPhone.setText(model.getData().getResponse().getPolicyDetail().getMobile());
        // Joins seven address parts with commas in this order: address lines one to three, state,
        // district, city, pincode. Because this is string concatenation, a null part shows as the
        // text "null".
        txtAddress.setText(model.getData().getResponse().getPolicyDetail().getHomeAddress().getHomeAddress1() + "," +
                model.getData().getResponse().getPolicyDetail().getHomeAddress().getHomeAddress2() + "," +
                model.getData().getResponse().getPolicyDetail().getHomeAddress().getHomeAddress3() + "," +
                model.getData().getResponse().getPolicyDetail().getHomeAddress().getHomeState() + "," +
                model.getData().getResponse().getPolicyDetail().getHomeAddress().getHomeDistrict() + "," +
                model.getData().getResponse().getPolicyDetail().getHomeAddress().getHomeCity() + "," +
                model.getData().getResponse().getPolicyDetail().getHomeAddress().getHomePincode());

        // Keeps the separate address parts for the proposer edit screen, which takes them one by
        // one.
        address1 = model.getData().getResponse().getPolicyDetail().getHomeAddress().getHomeAddress1();
        address2 = model.getData().getResponse().getPolicyDetail().getHomeAddress().getHomeAddress2();
        address3 = model.getData().getResponse().getPolicyDetail().getHomeAddress().getHomeAddress3();
        state = model.getData().getResponse().getPolicyDetail().getHomeAddress().getHomeState();
        city = model.getData().getResponse().getPolicyDetail().getHomeAddress().getHomeCity();
        district = model.getData().getResponse().getPolicyDetail().getHomeAddress().getHomeDistrict();
        pincode = model.getData().getResponse().getPolicyDetail().getHomeAddress().getHomePincode();
        txtNomineeName.setText(model.getData().getResponse().getPolicyDetail().getVchNominee());
        txtNomineeContact.setText(model.getData().getResponse().getPolicyDetail().getNomineeContactNumber());
        txtNomineeRelation.setText(model.getData().getResponse().getPolicyDetail().getRelationship());

        // Checks every insured entry. Each one whose relation equals "self", ignoring case,
        // overwrites the alternate phone, PAN, Aadhar and member id, so if there are several
        // matches the last one wins.
        for (int i = 0; i < model.getData().getResponse().getInsuredDetail().size(); i++) {
            if (model.getData().getResponse().getInsuredDetail().get(i).getVchRelation().equalsIgnoreCase("self")) {
                alternateNo = model.getData().getResponse().getInsuredDetail().get(i).getAlternateMobile();
                panCard = model.getData().getResponse().getInsuredDetail().get(i).getPanNo();
                aadharCard = model.getData().getResponse().getInsuredDetail().get(i).getAadharCardNo();
                txtAlternatePhone.setText(alternateNo);
                txtAadharNumber.setText(aadharCard);
                txtPanCard.setText(panCard);
                proposerMemberId = model.getData().getResponse().getInsuredDetail().get(i).getMemberId();
                if (model.getData().getResponse().getInsuredDetail().get(i).getPolicyType().equalsIgnoreCase("R"))
                    proposerMemberId = model.getData().getResponse().getInsuredDetail().get(i).getMemberId();
            }

        }
        // If no "self" entry exists, the previous value stays, which starts out empty.
        txtMemberID.setText(proposerMemberId);
        // For policy types other than "G", the count shows the size of the insured list. The
        // adapter gets that list, the intent's policy number or "", the displayed email and the
        // "policyStatus" extra, which may be null.
        if (!prefHelper.getPolicyType().equalsIgnoreCase("G")) {
            String policyNo = getIntent().getStringExtra("policyNumber") != null ? getIntent()
                    .getStringExtra("policyNumber") : "";
            txtMembersCovered.setText(String.valueOf(model.getData().getResponse().getInsuredDetail().size()));
            MemberInsuredRecyclerAdapter lstMemberAdapter = new MemberInsuredRecyclerAdapter(model.getData().getResponse().getInsuredDetail(),
                    this, policyNo, txtEmail.getText().toString(), getIntent().getStringExtra("policyStatus"));
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            lstMemberInsured.setNestedScrollingEnabled(false);
            lstMemberInsured.setLayoutManager(layoutManager);
            lstMemberInsured.setAdapter(lstMemberAdapter);
            lstMemberAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Parses a local timestamp written as year-month-day, a 'T', then hours, minutes and seconds,
     * and formats it as a two-digit day, a three-letter English month, a comma and a four-digit
     * year. Both formats use the English locale, so month names do not depend on the device
     * language. parse(String) stops after the seconds, so trailing text such as fractions is
     * ignored. A ParseException is printed and null is returned.
     */
    public String convertDate(String convertDate) {
        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        SimpleDateFormat targetFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH);
        try {
            return targetFormat.format(originalFormat.parse(convertDate));
        } catch (ParseException pe) {
            pe.printStackTrace();
            return null;
        }
    }

    /**
     * Has three exit routes. With both notification flags set, it only finishes. With just
     * "fromNotifications" set, it opens DashboardActivity with NEW_TASK and CLEAR_TOP, passes the
     * flag on and finishes. Otherwise it uses the default back behaviour and then finishes.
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
