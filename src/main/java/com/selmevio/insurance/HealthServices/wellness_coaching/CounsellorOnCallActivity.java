/*
 * Collects a contact number and comments, then posts a counsellor call-back request. A success
 * code opens HCMResultActivity. When started with a non-empty fromNotifications extra, onCreate
 * also clears the tapped notification and lowers the stored notification count. It then reports
 * the view to the server and queues that report in PrefHelper when it is not accepted. The same
 * extra later makes onBackPressed rebuild the dashboard instead of doing a plain back.
 */
package com.selmevio.insurance.HealthServices.wellness_coaching;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.HealthServices.model.CounsellorOnCallRequestModel;
import com.selmevio.insurance.HealthServices.model.CounsellorOnCallResponseModel;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.NotificationActionRequestModel;
import com.selmevio.insurance.models.NotificationActionResponseModel;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.utils.Validations;
import com.google.gson.Gson;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class CounsellorOnCallActivity extends BaseActivity implements View.OnClickListener {

    EditText comments, contact_no;
    Button btn_submit;
    String membership_id;
    TextView header_title;
    ImageView image_back;
    private ProgressDialog progressDialog;
    /**
     * Non-empty only after a notification launch; onBackPressed reads it to choose between
     * restarting the dashboard and normal back navigation.
     */
    private String fromNotifications = "";

    private String member_id = "";
    private String fromNotificationsTray = "";
    private Integer noti_id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        header_title = findViewById(R.ViewIds.header_title);
        header_title.setText("Call A Counsellor");

        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(
                CounsellorOnCallActivity.this, "Call A Counsellor", null);
        comments = findViewById(R.ViewIds.comments);
        contact_no = findViewById(R.ViewIds.contact_no);
        btn_submit = findViewById(R.ViewIds.btn_submit);
        btn_submit.setOnClickListener(this);
        image_back = findViewById(R.ViewIds.image_back);
        image_back.setOnClickListener(this);
        // Built once and reused for every submit; the submit callback dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        // Declared final because the notification-action lambda below captures it and writes the
        // offline queue through it after onCreate has returned.
        final PrefHelper helper = new PrefHelper(this);
        // Read once here and sent as the uuid on both the outer request model and its nested bean.
        membership_id = helper.getMembershipId();
        ((LinearLayout) findViewById(R.ViewIds.ll_header)).setVisibility(View.GONE);

        // Only a non-empty fromNotifications extra runs the notification bookkeeping and view
        // report below; an ordinary launch skips the whole block.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("fromNotifications"))){
            fromNotifications = getIntent().getStringExtra("fromNotifications");

            if (getIntent().getStringExtra("fromNotificationsTray") != null){
                fromNotificationsTray = getIntent().getStringExtra("fromNotificationsTray");
            }

            if (getIntent().getIntExtra("noti_id",0) != 0){
                noti_id = getIntent().getIntExtra("noti_id",0);
            }

            if (getIntent().getStringExtra("member_id") != null){
                member_id = getIntent().getStringExtra("member_id");
            }

            // Removes the tapped notification from the tray using the id in template_id_delete; if
            // that extra is missing, id 0 is cancelled.
            NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(getIntent().getIntExtra("template_id_delete", 0));

            // Each notification-driven launch lowers the stored count by one, so 3 becomes 2. When
            // it reaches exactly 0, the notification with id 4 is cancelled too.
            helper.setNotificationCount(helper.getNotificationCount() - 1);

            if (helper.getNotificationCount() == 0) {
                NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(4);
            }

            // Report the notification as viewed; keep it for a later retry if the call fails
            NotificationActionRequestModel notificationActionRequestModel = new NotificationActionRequestModel();
            notificationActionRequestModel.setURL("NotificationActions");
            NotificationActionRequestModel.NotificationActionRequestData notificationActionRequestData = new NotificationActionRequestModel.NotificationActionRequestData();
            List<NotificationActionRequestModel.NotificationActionRequestData> postData = new ArrayList<>();
            postData.add(notificationActionRequestData);
            // The payload carries exactly one entry, which the callback later reads back as
            // element 0.
            notificationActionRequestModel.setPostData(postData);

            // The id is read again from the intent rather than from the noti_id field. An extra of
            // 57 is sent as "57", and an absent extra as "0".
            notificationActionRequestData.setNotificationId(String.valueOf(getIntent().getIntExtra("noti_id", 0)));
            NotificationActionRequestModel.NotificationActionRequestData.ActionsBean actionsBean = new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
            actionsBean.setView("1");
            notificationActionRequestData.setActions(actionsBean);

            // On a transport failure the request is always queued. On a delivered reply it is
            // queued only when the code is not 1 and the data list has a non-null first entry. So
            // a code-1 reply, or a non-1 reply with empty data, stores nothing.
            GenericCallBack.OriginalResponse notificationActionCallback = (GenericCallBack.OriginalResponse<NotificationActionResponseModel>) (success, responseModel) -> {

                if (!success) {
                    List<NotificationActionRequestModel> offlineNotificationData = helper.getOfflineNotificationData();
                    // Copies the entry's id up to the request's own notificationId before queuing,
                    // then saves the extended list with setNotificationOfflineData so the entry
                    // persists.
                    notificationActionRequestModel.setNotificationId(notificationActionRequestModel.getPostData().get(0).getNotificationId());
                    offlineNotificationData.add(notificationActionRequestModel);
                    helper.setNotificationOfflineData(offlineNotificationData);
                    Utilities.showLog("Notification_View", "" + new Gson().toJson(helper.getOfflineNotificationData()));
                    return;
                } else {
                    if (responseModel.getCode() != 1 && responseModel.getData() != null && !responseModel.getData().isEmpty() && responseModel.getData().get(0) != null) {
                        List<NotificationActionRequestModel> offlineNotificationData = helper.getOfflineNotificationData();
                        notificationActionRequestModel.setNotificationId(notificationActionRequestModel.getPostData().get(0).getNotificationId());
                        offlineNotificationData.add(notificationActionRequestModel);
                        helper.setNotificationOfflineData(offlineNotificationData);
                    }
                }
            };
            API notificationActionApi = RetrofitService.createService().create(API.class);
            Call<NotificationActionResponseModel> call1 = notificationActionApi.postNotificationsActionAPI(notificationActionRequestModel);
            call1.enqueue(new GenericCallBack<>(this, true, notificationActionCallback, false));
        }
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.ViewIds.btn_submit) {

            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(
                    "wellnessCoaching",
                    "click-button",
                    "wCoaching_ConCallSubmit"
                    , null);

            // Because of short-circuit evaluation, validate and its field checks run only when
            // internet is available.
            if (Utilities.isInternetAvailable(this, null) && validate()) {
                // Made non-cancellable so back or outside taps cannot dismiss it while the call is
                // pending; the callback dismisses it first in every branch.
                progressDialog.show();
                progressDialog.setCancelable(false);

                CounsellorOnCallRequestModel model = new CounsellorOnCallRequestModel();
                model.setUuid(membership_id);
                model.setHcmApiMethod("requestCounselorOnCall");

                CounsellorOnCallRequestModel.Data data = new CounsellorOnCallRequestModel.Data();
                // The number is parsed from the field text into a BigInteger, which holds values
                // beyond int range such as 9876543210. validate has already passed this field
                // through Validations.Mobile.
                data.setContactNumber(new BigInteger(contact_no.getText().toString()));
                data.setComments(comments.getText().toString());

                CounsellorOnCallRequestModel.RequestCounselorOnCall bean = new CounsellorOnCallRequestModel.RequestCounselorOnCall();
                bean.setUuid(membership_id);
                bean.setData(data);
                model.setRequestCounselorOnCall(bean);

                GenericCallBack.OriginalResponse callBack = (GenericCallBack.OriginalResponse<CounsellorOnCallResponseModel>) (success, responseModel) -> {

                    progressDialog.dismiss();

                    if (!success) {
                    } else {
                        // Only code 1 counts as accepted; any other code leaves the form open with
                        // what the user entered.
                        if (responseModel.getCode() != 1) {

                        } else {
                            // GOTO tells the result screen which service was requested
                            // (COUNSELLOR_ON_CALL, value 4). Finishing afterwards stops Back on
                            // the result screen from reopening this form.
                            Intent intent = new Intent(CounsellorOnCallActivity.this, HCMResultActivity.class);
                            intent.putExtra(HCMResultActivity.GOTO, HCMResultActivity.COUNSELLOR_ON_CALL);
                            startActivity(intent);
                            CounsellorOnCallActivity.this.finish();

                        }
                    }
                };
                API api = RetrofitService.createService().create(API.class);
                Call<CounsellorOnCallResponseModel> call = api.postCounsellorOnCall(model);
                call.enqueue(new GenericCallBack<>(this, false, callBack));
            }

        } else if (id == R.ViewIds.image_back) {
            onBackPressed();
        }
    }

    /**
     * Checks the number first and checks the comments only when the number passes. Returns true
     * only when both checks succeed.
     */
    private boolean validate() {
        boolean validate = true;
        if (!Validations.Mobile("Please enter valid Contact No!", contact_no))
            validate = false;
        else if (!Validations.Edittext("Please enter your comments!", comments))
            validate = false;

        return validate;
    }

    /**
     * After a notification launch, starts DashboardActivity with NEW_TASK and CLEAR_TASK, which
     * clears the existing task so the dashboard becomes its root, then finishes. Otherwise normal
     * back navigation applies.
     */
    @Override
    public void onBackPressed() {
        if (!TextUtils.isEmpty(fromNotifications)){
            Intent intent = new Intent(this, DashboardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            this.finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returns the same layout that DoctorOnCallActivity uses.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.wellness_coaching_on_call_layout;
    }
}
