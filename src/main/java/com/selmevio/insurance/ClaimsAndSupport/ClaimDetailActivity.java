/*
 * Shows the details of one insurance claim whose id, hospital, patient, type and status arrive as
 * intent extras. When the screen is opened from a notification it first dismisses that
 * notification, lowers the stored notification count and posts a "view" action to the server,
 * saving the request in preferences whenever that post fails or returns a non-success code with
 * data. It then fires two independent asynchronous requests. The claim-details response fills
 * label/value rows, hiding each pair whose field is empty. The document search fills a list of
 * document names and links. Back navigation depends on which notification extras were passed in.
 */
package com.selmevio.insurance.ClaimsAndSupport;

import android.app.ProgressDialog;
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

/**
 * Screen for a single claim; its layout comes from getLayoutResource, which the base activity is
 * expected to inflate before onCreate looks up any view.
 */
public class ClaimDetailActivity extends BaseActivity {
    /**
     * Intent key for the claim id. The claim id drives the displayed id, the
     * Cashless/Reimbursement label and both server requests.
     */
    private static String ARG_ID = "claim_id";
    private static String ARG_POSITION = "position";
    private Bundle bundle;
    private TextView txtSumInsuredExhaustedAmount, txtSumInsuredExhaustedAmountValue;
    private TextView txtProviderDiscount, txtProviderDiscountValue;
    private TextView txtDeficiencyRaiseTo, txtDeficiencyRaiseToValue;
    private TextView txtDocumentReceivedDate, txtDocumentReceivedDateValue;
    private TextView txtClaimCloseDate, txtClaimCloseDateValue;
    private TextView txtClaimRaiseDate, txtClaimRaiseDateValue;
    private ProgressBar progressBarDocuments;
    private LinearLayout llClaimDocuments;
    private ImageView imgToolbarBack;
    /**
     * Parallel lists filled from the document response: index i of displayNameList names the
     * document whose link sits at index i of memberDocumentsList.
     */
    private List<String> displayNameList, memberDocumentsList;
    private RecyclerView recyclerViewClaimDocuments;
    private PrefHelper prefHelper;
    private TextView txtRemarks;
    /**
     * Non-empty only when the activity was launched with a "fromNotifications" extra;
     * onBackPressed reads it together with fromNotificationsTray to choose where back goes.
     */
    private String fromNotifications = "";
    private String claim_id = "";
    private String member_id = "";
    private String fromNotificationsTray = "";
    private TextView txtCompulsoryDeduction, txtCompulsoryDeductionValue;
    private TextView txtCoPayment, txtCoPaymentValue;
    /**
     * Holds the "noti_id" extra only when it is non-zero; otherwise it stays 0.
     */
    private Integer noti_id = 0;
    private ProgressDialog progressDialog;
    @Override
    protected int getLayoutResource() {
        return R.layout.claims_detail_layout;
    }

    private TextView txtToolbarTitle, txtMemberID, txtPolicyNo, txtMemberIDValue, txtPolicyNoValue, txtCoverType, txtCoverTypeValue, txtOptedRoom, txtOptedRoomValue;
    private TextView txtInitalApproval, txtInitalApprovalValue, txtInterimApproval, txtInterimApprovalValue;
    private TextView txtFinalApprovedAmount, txtFinalApprovedAmountValue, txtApprovalRemark, txtApprovalRemarkValue, txtClaimID;
    private TextView txtHospitalName, txtPatientName, txtClaimStatus, txtClaimAmount, txtDeductedAmount, txtFinalAmount;
    private TextView txtClaimAmountValue, txtDeductedAmountValue, txtFinalAmountValue, txtClaimType;

    @Override
   protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        prefHelper=new PrefHelper(this);
        // All notification handling runs only when the "fromNotifications" extra is present; the
        // other notification extras are read just inside this branch.
        if(getIntent() !=null && getIntent().getStringExtra("fromNotifications")!=null){
            fromNotifications=getIntent().getStringExtra("fromNotifications");
            if(getIntent().getStringExtra("fromNotificationsTray")!=null){
                fromNotificationsTray =getIntent().getStringExtra("fromNotificationsTray");
            }
            if(getIntent().getStringExtra("claim_id")!=null)
                claim_id = getIntent().getStringExtra("claim_id");
            // getIntExtra falls back to 0 when the extra is missing, so a missing id and an
            // explicit 0 both leave noti_id at its default.
            if(getIntent().getIntExtra("noti_id",0)!= 0)
                noti_id = getIntent().getIntExtra("noti_id",0);
            if(getIntent().getStringExtra("member_id")!=null)
                member_id = getIntent().getStringExtra("member_id");

            // Skipped when the activity is recreated from saved state (for example after
            // rotation). Without this check, recreation would cancel the notification again,
            // decrement the count a second time and re-post the view action.
            if (savedInstance == null) {
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(ActivHealthApplication.getInstance());
            // Removes the system notification whose id came in "template_id_delete"; with no such
            // extra, notification id 0 is cancelled.
            notificationManager.cancel(getIntent().getIntExtra("template_id_delete",0));

            // Counts the opened notification as read. Nothing here stops the stored count from
            // going below zero if it was already 0.
            prefHelper.setNotificationCount(prefHelper.getNotificationCount()-1);
            // Once the count reaches exactly zero, notification id 4 is cancelled as well.
            if(prefHelper.getNotificationCount()==0){
                NotificationManagerCompat notificationManager4 = NotificationManagerCompat.from(ActivHealthApplication.getInstance());
                notificationManager4.cancel(4);
            }


            // Request body for the "NotificationActions" endpoint. It carries a one-element
            // post-data list whose entry holds the notification id and a view action.
            NotificationActionRequestModel notificationActionRequestModel= new NotificationActionRequestModel();
            notificationActionRequestModel.setURL("NotificationActions");

            NotificationActionRequestModel.NotificationActionRequestData notificationActionRequestData = new NotificationActionRequestModel.NotificationActionRequestData();
            List<NotificationActionRequestModel.NotificationActionRequestData> mNotificationActionRequestData = new ArrayList<>();
            // The list keeps a reference to the same data object, so the id and actions set on it
            // in the lines below still end up in the request.
            mNotificationActionRequestData.add(notificationActionRequestData);
            notificationActionRequestModel.setPostData(mNotificationActionRequestData);

            // Reads "noti_id" straight from the intent, so an absent extra is sent as "0" rather
            // than skipped.
            notificationActionRequestData.setNotificationId(String.valueOf(getIntent().getIntExtra("noti_id",0)));

            NotificationActionRequestModel.NotificationActionRequestData.ActionsBean actionsBean = new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
            actionsBean.setView("1");
            notificationActionRequestData.setActions(actionsBean);

            // On a transport failure, or a reply that is not code 1 but still carries a non-null
            // first data entry, the whole request is appended to the offline list in preferences.
            // A non-1 reply with empty or null data is dropped without queuing.
            GenericCallBack.OriginalResponse<NotificationActionResponseModel> notificationActionResponseModelOriginalResponse = new GenericCallBack.OriginalResponse<NotificationActionResponseModel>() {
                @Override
                public void rawResponse(boolean response, NotificationActionResponseModel notificationActionResponseModel) {
                    if (!response) {
                        List<NotificationActionRequestModel> mNotification = prefHelper.getOfflineNotificationData();
                        // Copies the id from the first post-data entry onto the top-level model
                        // before storing it, so the queued copy carries its id at both levels.
                        notificationActionRequestModel.setNotificationId(notificationActionRequestModel.getPostData().get(0).getNotificationId());
                        mNotification.add(notificationActionRequestModel);
                        prefHelper.setNotificationOfflineData(mNotification);
                        // The queue is read back from preferences and serialised only to log its
                        // current contents.
                        Gson gson=new Gson();
                        String jsonString = gson.toJson(prefHelper.getOfflineNotificationData());
                        Utilities.showLog("Notification_View",""+jsonString);
                    }
                    else {
                        // Tests are ordered so that getData() is known non-null and non-empty
                        // before get(0) is called.
                        if (notificationActionResponseModel.getCode() != 1 && notificationActionResponseModel.getData() != null && !notificationActionResponseModel.getData().isEmpty() && notificationActionResponseModel.getData().get(0) != null) {
                            List<NotificationActionRequestModel> mNotification = prefHelper.getOfflineNotificationData();
                            notificationActionRequestModel.setNotificationId(notificationActionRequestModel.getPostData().get(0).getNotificationId());
                            mNotification.add(notificationActionRequestModel);
                            prefHelper.setNotificationOfflineData(mNotification);
                            return;
                        }
                    }
                }
            };

            API api = RetrofitService.createService().create(API.class);
            // The callback is wrapped in GenericCallBack with this activity as context, and the
            // request runs asynchronously through enqueue.
            api.postNotificationsActionAPI(notificationActionRequestModel).enqueue(new GenericCallBack<NotificationActionResponseModel>(this,true, notificationActionResponseModelOriginalResponse,false));
            }

        }

        // Shown before any view is bound. It is dismissed at the start of the claim-details
        // callback, whether that request succeeds or fails.
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Loading....");
        progressDialog.show();
        progressBarDocuments = (ProgressBar) findViewById(R.id.progress_bar_document);
        llClaimDocuments = (LinearLayout) findViewById(R.id.ll_claim_documents);
        // The documents section stays hidden until the document search returns at least one entry.
        llClaimDocuments.setVisibility(View.GONE);
        txtToolbarTitle = findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Claim Details");
        imgToolbarBack = findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        // The toolbar back arrow goes through onBackPressed, so it follows the same
        // notification-aware routing as the system back key.
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        txtMemberID = findViewById(R.id.txt_member_id);
        txtPolicyNo = findViewById(R.id.txt_policy_no);
        txtMemberIDValue = findViewById(R.id.txt_member_id_value);
        txtPolicyNoValue = findViewById(R.id.txt_policy_no_value);
        txtCoverType = findViewById(R.id.txt_cover_type);
        txtCoverTypeValue = findViewById(R.id.txt_cover_type_value);
        txtOptedRoom = findViewById(R.id.txt_opted_room);
        txtOptedRoomValue = findViewById(R.id.txt_opted_room_value);
        txtInitalApproval = findViewById(R.id.txt_initial_approval);
        txtInitalApprovalValue = findViewById(R.id.txt_initial_approval_value);
        txtInterimApproval = findViewById(R.id.txt_interim_approval);
        txtInterimApprovalValue = findViewById(R.id.txt_interim_approval_value);
        txtFinalApprovedAmount = findViewById(R.id.txt_final_approved);
        txtFinalApprovedAmountValue = findViewById(R.id.txt_final_approved_value);
        txtApprovalRemark = findViewById(R.id.txt_approval_remark);
        txtApprovalRemarkValue = findViewById(R.id.txt_approval_remark_value);
        txtClaimID = findViewById(R.id.txt_claim_id);
        txtHospitalName = findViewById(R.id.txt_hospital_name);
        txtPatientName = findViewById(R.id.txt_patient_name);
        txtClaimStatus = findViewById(R.id.txt_claim_status);
        txtClaimAmount = findViewById(R.id.txt_claim_amount);
        txtDeductedAmount = findViewById(R.id.txt_deducted_amount);
        txtFinalAmount = findViewById(R.id.txt_approved_amount);
        txtClaimAmountValue = findViewById(R.id.txt_claim_amount_value);
        txtDeductedAmountValue = findViewById(R.id.txt_deducted_amount_value);
        txtFinalAmountValue = findViewById(R.id.txt_approved_amount_value);
        txtClaimType = findViewById(R.id.txt_claim_type);
        // Header fields come straight from the launching intent and are visible before either
        // network call returns.
        txtClaimID.setText(getIntent().getStringExtra(ARG_ID));
        txtHospitalName.setText(getIntent().getStringExtra("hospital_name"));
        txtPatientName.setText(getIntent().getStringExtra("patient_name"));
        txtClaimType.setText(getIntent().getStringExtra("claim_type"));
        txtClaimStatus.setText(getIntent().getStringExtra("claim_status"));
        // Needs a non-null claim id of at least four characters, because substring(0, 4) throws
        // otherwise. Claim ids starting with "1111" show "Cashless" and those starting with "1121"
        // show "Reimbursement", replacing the "claim_type" extra. Any other prefix, for example
        // "2001…", keeps the extra's text.
        String subClaimId = getIntent().getStringExtra(ARG_ID).substring(0, 4);
        if (subClaimId.equals("1111")) {
            txtClaimType.setText("Cashless");
        } else if (subClaimId.equals("1121")) {
            txtClaimType.setText("Reimbursement");
        }
        // Created empty here and only appended to by the document callback.
        displayNameList = new ArrayList<>();
        memberDocumentsList = new ArrayList<>();
        txtClaimAmount = findViewById(R.id.txt_claim_amount);
        txtDeductedAmount = findViewById(R.id.txt_deducted_amount);
        txtFinalAmount = findViewById(R.id.txt_approved_amount);
        txtCompulsoryDeduction = findViewById(R.id.txt_compulsory_deduction);
        txtCoPayment = findViewById(R.id.txt_co_payment);
        txtCompulsoryDeductionValue = findViewById(R.id.txt_compulsory_deduction_value);
        txtCoPaymentValue = findViewById(R.id.txt_co_payment_value);
        txtSumInsuredExhaustedAmount = findViewById(R.id.txt_sum_insured_exhausted_amount);
        txtProviderDiscount = findViewById(R.id.txt_provider_discount);
        txtSumInsuredExhaustedAmountValue = findViewById(R.id.txt_sum_insured_exhausted_amount_value);
        txtProviderDiscountValue = findViewById(R.id.txt_provider_discount_value);
        txtDeficiencyRaiseTo = findViewById(R.id.txt_deficiency_raise);
        txtDocumentReceivedDate = findViewById(R.id.txt_document_receive_date);
        txtDeficiencyRaiseToValue = findViewById(R.id.txt_deficiency_raise_value);
        txtDocumentReceivedDateValue = findViewById(R.id.txt_document_receive_date_value);
        txtClaimCloseDate = findViewById(R.id.txt_claim_close_date);
        txtClaimRaiseDate = findViewById(R.id.txt_claim_raise_date);
        txtClaimCloseDateValue = findViewById(R.id.txt_claim_close_date_value);
        txtClaimRaiseDateValue = findViewById(R.id.txt_claim_raise_date_value);
        // One params object (zero width, weight 1, left margin 15 px) is shared by several
        // label/value pairs below. Zero width with weight 1 makes each view take an equal share of
        // the spare width in a horizontal LinearLayout parent. Changing this object changes every
        // view that uses it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(15, 0, 0, 0);
        layoutParams.weight = 1;

        txtRemarks = findViewById(R.id.txt_remarks);
        recyclerViewClaimDocuments = findViewById(R.id.recycler_claimDetail_documents);
        // The document list is laid out vertically and not reversed.
        recyclerViewClaimDocuments.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Fills the claim rows from the claim-details response. The same rule repeats for each
        // field: an empty field hides both its label and its value, and otherwise the value is
        // shown, with money amounts prefixed by the rupee sign and a space.
        GenericCallBack.OriginalResponse<ClaimsDetails> responseGenericCallBack = new GenericCallBack.OriginalResponse<ClaimsDetails>() {
           @Override
           public void rawResponse(boolean response, ClaimsDetails originalResponse) {
               // Dismissed before the response is checked, so the dialog also closes when the
               // request fails.
               progressDialog.dismiss();
               if (!response) {
                   return;
               }
               // Needs code 1 and a non-null data list. Only the first claim-details entry of the
               // first data item is read, so both lists must hold at least one element.
               if (originalResponse.getCode() == 1 && originalResponse.getData() != null) {
                   if (TextUtils.isEmpty(originalResponse.getData().get(0).getClaimsDetails().get(0).getMemberid())) {
                       txtMemberID.setVisibility(View.GONE);
                       txtMemberIDValue.setVisibility(View.GONE);
                   } else {
                        txtMemberIDValue.setText(originalResponse.getData().get(0).getClaimsDetails().get(0).getMemberid());
                   }
                   if (TextUtils.isEmpty(originalResponse.getData().get(0).getClaimsDetails().get(0).getPolicyNo())) {
                       txtPolicyNo.setVisibility(View.GONE);
                       txtPolicyNoValue.setVisibility(View.GONE);
                   } else {
                        txtPolicyNoValue.setText(originalResponse.getData().get(0).getClaimsDetails().get(0).getPolicyNo());
                       // The policy number pair gets the shared weighted params only when it is
                       // shown, so a hidden pair keeps its layout-file params.
                       txtPolicyNoValue.setLayoutParams(layoutParams);
                       txtPolicyNo.setLayoutParams(layoutParams);

                   }
                   if (TextUtils.isEmpty(originalResponse.getData().get(0).getClaimsDetails().get(0).getCoverType())) {
                       txtCoverType.setVisibility(View.GONE);
                       txtCoverTypeValue.setVisibility(View.GONE);
                   } else {
                       txtCoverTypeValue.setText(originalResponse.getData().get(0).getClaimsDetails().get(0).getCoverType());
                   }
                   if (TextUtils.isEmpty(originalResponse.getData().get(0).getClaimsDetails().get(0).getOptedRoom())) {
                       txtOptedRoom.setVisibility(View.GONE);
                       txtOptedRoomValue.setVisibility(View.GONE);
                   } else {
                       txtOptedRoomValue.setText(originalResponse.getData().get(0).getClaimsDetails().get(0).getOptedRoom());
                   }
                   if (TextUtils.isEmpty(originalResponse.getData().get(0).getClaimsDetails().get(0).getIntialApproval())) {
                       txtInitalApproval.setVisibility(View.GONE);
                       txtInitalApprovalValue.setVisibility(View.GONE);
                   } else {
                       // Example: an initial approval of "25000" is shown as "₹ 25000".
                       txtInitalApprovalValue.setText("\u20B9 " + originalResponse.getData().get(0).getClaimsDetails().get(0).getIntialApproval());
                   }
                   if (TextUtils.isEmpty(originalResponse.getData().get(0).getClaimsDetails().get(0).getInterimApprovalAmount())) {
                       txtInterimApproval.setVisibility(View.GONE);
                       txtInterimApprovalValue.setVisibility(View.GONE);
                   } else {
                        txtInterimApprovalValue.setText(originalResponse.getData().get(0).getClaimsDetails().get(0).getInterimApprovalAmount());
                   }
                   // The final approved amount feeds two rows: this approval row and the summary
                   // row further down.
                   if (TextUtils.isEmpty(originalResponse.getData().get(0).getClaimsDetails().get(0).getFinalApprovedAmount())) {
                       txtFinalApprovedAmount.setVisibility(View.GONE);
                       txtFinalApprovedAmountValue.setVisibility(View.GONE);
                   } else
                       txtFinalApprovedAmountValue.setText("\u20B9 " + originalResponse.getData().get(0).getClaimsDetails().get(0).getFinalApprovedAmount());
                   if (TextUtils.isEmpty(originalResponse.getData().get(0).getClaimsDetails().get(0).getApprovalRemark())) {
                       txtApprovalRemark.setVisibility(View.GONE);
                       txtApprovalRemarkValue.setVisibility(View.GONE);
                   } else {
                        txtApprovalRemarkValue.setText(originalResponse.getData().get(0).getClaimsDetails().get(0).getApprovalRemark());
                   }
                   if (TextUtils.isEmpty(originalResponse.getData().get(0).getClaimsDetails().get(0).getClaimAmount())) {
                       txtClaimAmount.setVisibility(View.GONE);
                       txtClaimAmountValue.setVisibility(View.GONE);
                   } else
                       txtClaimAmountValue.setText("\u20B9 " + originalResponse.getData().get(0).getClaimsDetails().get(0).getClaimAmount());
                   if (TextUtils.isEmpty(originalResponse.getData().get(0).getClaimsDetails().get(0).getDeductedAmount())) {
                       txtDeductedAmount.setVisibility(View.GONE);
                       txtDeductedAmountValue.setVisibility(View.GONE);
                   } else
                       txtDeductedAmountValue.setText("\u20B9 " + originalResponse.getData().get(0).getClaimsDetails().get(0).getDeductedAmount());
                   // Reads the same final approved amount as the approval row above, so both rows
                   // are hidden or shown together.
                   if (TextUtils.isEmpty(originalResponse.getData().get(0).getClaimsDetails().get(0).getFinalApprovedAmount())) {
                       txtFinalAmount.setVisibility(View.GONE);
                       txtFinalAmountValue.setVisibility(View.GONE);
                   } else
                       txtFinalAmountValue.setText("\u20B9 " + originalResponse.getData().get(0).getClaimsDetails().get(0).getFinalApprovedAmount());
                   // A compulsory deduction is hidden when it is empty or exactly "0". "0.00" does
                   // not match equalsIgnoreCase("0") and is still shown.
                   if (TextUtils.isEmpty(originalResponse.getData().get(0).getClaimsDetails().get(0).getCompulsoryDeduction()) || originalResponse.getData().get(0).getClaimsDetails().get(0).getCompulsoryDeduction().equalsIgnoreCase("0")) {
                       txtCompulsoryDeduction.setVisibility(View.GONE);
                       txtCompulsoryDeductionValue.setVisibility(View.GONE);
                   } else
                       txtCompulsoryDeductionValue.setText("\u20B9 " + originalResponse.getData().get(0).getClaimsDetails().get(0).getCompulsoryDeduction());
                   // This row checks only for null and "0". An empty string still shows the row,
                   // with the value reading just the rupee sign and a space.
                   if (originalResponse.getData().get(0).getClaimsDetails().get(0).getCoPayment() == null || originalResponse.getData().get(0).getClaimsDetails().get(0).getCoPayment().equalsIgnoreCase("0")) {
                       txtCoPayment.setVisibility(View.GONE);
                       txtCoPaymentValue.setVisibility(View.GONE);
                   } else {
                       txtCoPaymentValue.setText("\u20B9 " + originalResponse.getData().get(0).getClaimsDetails().get(0).getCoPayment());
                       txtCoPaymentValue.setLayoutParams(layoutParams);
                       txtCoPayment.setLayoutParams(layoutParams);

                   }
                   if (TextUtils.isEmpty(originalResponse.getData().get(0).getClaimsDetails().get(0).getSumInsuredExhaustedAmount())) {
                       txtSumInsuredExhaustedAmount.setVisibility(View.GONE);
                       txtSumInsuredExhaustedAmountValue.setVisibility(View.GONE);
                   } else
                       txtSumInsuredExhaustedAmountValue.setText("\u20B9 " + originalResponse.getData().get(0).getClaimsDetails().get(0).getSumInsuredExhaustedAmount());
                   if (TextUtils.isEmpty(originalResponse.getData().get(0).getClaimsDetails().get(0).getProviderDiscount())) {
                       txtProviderDiscount.setVisibility(View.GONE);
                       txtProviderDiscountValue.setVisibility(View.GONE);
                   } else {
                       txtProviderDiscountValue.setText("\u20B9 " + originalResponse.getData().get(0).getClaimsDetails().get(0).getProviderDiscount());
                       txtProviderDiscountValue.setLayoutParams(layoutParams);
                       txtProviderDiscount.setLayoutParams(layoutParams);
                   }
                   // The deficiency-raised field is shown with the currency prefix like the amount
                   // rows.
                   if (TextUtils.isEmpty(originalResponse.getData().get(0).getClaimsDetails().get(0).getDeficiencyRaiseTo())) {
                       txtDeficiencyRaiseTo.setVisibility(View.GONE);
                       txtDeficiencyRaiseToValue.setVisibility(View.GONE);
                   } else
                       txtDeficiencyRaiseToValue.setText("\u20B9 " + originalResponse.getData().get(0).getClaimsDetails().get(0).getDeficiencyRaiseTo());
                   // Document-received date and raise date are shown as the server sends them,
                   // with no reformatting.
                   if (TextUtils.isEmpty(originalResponse.getData().get(0).getClaimsDetails().get(0).getDocumentReceivedDate())) {
                       txtDocumentReceivedDate.setVisibility(View.GONE);
                       txtDocumentReceivedDateValue.setVisibility(View.GONE);
                   } else {
                       txtDocumentReceivedDateValue.setText(originalResponse.getData().get(0).getClaimsDetails().get(0).getDocumentReceivedDate());
                       txtDocumentReceivedDateValue.setLayoutParams(layoutParams);
                       txtDocumentReceivedDate.setLayoutParams(layoutParams);
                   }
                   if (TextUtils.isEmpty(originalResponse.getData().get(0).getClaimsDetails().get(0).getCloseDate())) {
                       txtClaimCloseDate.setVisibility(View.GONE);
                       txtClaimCloseDateValue.setVisibility(View.GONE);
                   } else
                       txtClaimCloseDateValue.setText(originalResponse.getData().get(0).getClaimsDetails().get(0).getCloseDate());
                   if (TextUtils.isEmpty(originalResponse.getData().get(0).getClaimsDetails().get(0).getRaiseDate())) {
                       txtClaimRaiseDate.setVisibility(View.GONE);
                       txtClaimRaiseDateValue.setVisibility(View.GONE);
                   } else {
                       txtClaimRaiseDateValue.setText(originalResponse.getData().get(0).getClaimsDetails().get(0).getRaiseDate());
                       txtClaimRaiseDateValue.setLayoutParams(layoutParams);
                       txtClaimRaiseDate.setLayoutParams(layoutParams);

                   }
               } else {
                   // Reached when the reply code is not 1 or the data list is null; the rows keep
                   // whatever the layout gives them.
                   Toast.makeText(ClaimDetailActivity.this, "No Data To Be Shown", Toast.LENGTH_SHORT).show();
               }
           }
       };
        API api = RetrofitService.createService().create(API.class);
        // The claim id is sent as the path or query value for getClaimsDetails. This request and
        // the document search below run at the same time, and their callbacks may arrive in either
        // order.
        api.getClaimsDetails(getIntent().getStringExtra(ARG_ID)).enqueue(new GenericCallBack<ClaimsDetails>(this,true, responseGenericCallBack));
        //Claim Document
        SearchDocumentRequestModel.SearchDocumentRequestData searchDocumentRequestData = new SearchDocumentRequestModel.SearchDocumentRequestData();
        searchDocumentRequestData.setDownloadType("Claim");
        SearchDocumentRequestModel.DownloadFor downloadFor = new SearchDocumentRequestModel.DownloadFor();
        downloadFor.setKey("ClaimNumber");
        downloadFor.setValue(getIntent().getStringExtra(ARG_ID));
        List<SearchDocumentRequestModel.DownloadFor> downloadFor1 = new ArrayList<>();
        downloadFor1.add(downloadFor);
        searchDocumentRequestData.setDownloadFor(downloadFor1);
        SearchDocumentRequestModel searchDocumentRequestModel = new SearchDocumentRequestModel();
        searchDocumentRequestModel.setURL("SearchDocumentPortal");
        searchDocumentRequestModel.setPostData(searchDocumentRequestData);
        // Shows the documents section only for a code-1 reply with a non-empty list; any other
        // outcome, including a transport failure, keeps it hidden.
        GenericCallBack.OriginalResponse<ClaimDetailDocumentResponse> claimDetailDocumentResponseGenericCallBack = new GenericCallBack.OriginalResponse<ClaimDetailDocumentResponse>() {
            @Override
            public void rawResponse(boolean response, ClaimDetailDocumentResponse originalResponse) {
                if (!response) {
                    llClaimDocuments.setVisibility(View.GONE);
                    return;
                }
                if (originalResponse.getCode() == 1 && originalResponse.getData() != null && originalResponse.getData().size() != 0) {
                    llClaimDocuments.setVisibility(View.VISIBLE);
                    // Appends to the lists held in fields rather than fresh ones. They are created
                    // once per onCreate and this request is sent once, so each list ends up with
                    // one entry per returned document.
                    for (int i = 0; i < originalResponse.getData().size(); i++) {
                        displayNameList.add(originalResponse.getData().get(i).getDisplayName());
                        memberDocumentsList.add(originalResponse.getData().get(i).getUrl());

                    }
                    // The adapter receives the two parallel lists, which must stay the same length
                    // with matching order.
                    ClaimDetailDocumentAdapter claimDetailDocumentAdapter = new ClaimDetailDocumentAdapter(ClaimDetailActivity.this, displayNameList, memberDocumentsList);
                    recyclerViewClaimDocuments.setAdapter(claimDetailDocumentAdapter);
                } else {
                    llClaimDocuments.setVisibility(View.GONE);
                }
            }
        };
        // Reuses the local variable with a newly created service for the second request.
        api = RetrofitService.createService().create(API.class);
        api.postClaimDetailDocumentDownload(searchDocumentRequestModel).enqueue(new GenericCallBack<ClaimDetailDocumentResponse>(this, true,claimDetailDocumentResponseGenericCallBack));
    }

    @Override
    public void onBackPressed() {
        // Both extras must be non-empty for this branch; an empty string counts the same as
        // absent.
        if (!TextUtils.isEmpty(fromNotifications) && !TextUtils.isEmpty(fromNotificationsTray)){
            finish();


        }else if (!TextUtils.isEmpty(fromNotifications)){
            Intent intent =new Intent(ClaimDetailActivity.this, DashboardActivity.class);
            // Forwards the "fromNotifications" value so the dashboard can tell it was reached from
            // a notification.
            intent.putExtra("fromNotifications",fromNotifications);
            // NEW_TASK with CLEAR_TASK clears any existing task before the dashboard starts, so
            // back from the dashboard cannot return to this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
        else
        super.onBackPressed();
    }
}
