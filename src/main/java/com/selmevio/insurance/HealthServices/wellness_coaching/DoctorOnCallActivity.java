/*
 * Collects a contact number and comments and posts a doctor call-back request, opening
 * HCMResultActivity when the server returns code 1. A launch with a non-empty fromNotifications
 * extra first clears the tapped notification and decrements the stored notification count. It then
 * posts a view action, queuing that action in PrefHelper when the server does not accept it.
 * onBackPressed uses the same extra to decide whether to restart the dashboard.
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
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.HealthServices.model.DoctorOnCallRequestModel;
import com.selmevio.insurance.HealthServices.model.DoctorOnCallResponseModel;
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

public class DoctorOnCallActivity extends BaseActivity implements View.OnClickListener {

    EditText comments, contact_no;
    Button btn_submit;
    String membership_id;
    TextView header_title;
    ImageView image_back;
    private ProgressDialog progressDialog;
    /**
     * Set only from a notification launch; onBackPressed checks it for emptiness.
     */
    private String fromNotifications = "";

    private String member_id = "";
    private String fromNotificationsTray = "";
    private Integer noti_id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        header_title = findViewById(R.ViewIds.header_title);
        header_title.setText("Call a doctor");

        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(
                DoctorOnCallActivity.this, "Call a doctor", null);
        comments = findViewById(R.ViewIds.comments);
        contact_no = findViewById(R.ViewIds.contact_no);
        btn_submit = findViewById(R.ViewIds.btn_submit);
        btn_submit.setOnClickListener(this);
        image_back = findViewById(R.ViewIds.image_back);
        image_back.setOnClickListener(this);
        // Created once and reused across submits; the submit callback dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        // Must stay effectively final because the notification callback lambda captures it to
        // write the offline queue.
        PrefHelper helper = new PrefHelper(this);
        // Fetched once; both the outer model and the nested RequestDoctorOnCall bean send it as
        // uuid.
        membership_id = helper.getMembershipId();

        // The notification bookkeeping below runs only when fromNotifications is present and
        // non-empty.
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

            // Dismisses the tray notification whose id came in template_id_delete, falling back to
            // id 0.
            NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(getIntent().getIntExtra("template_id_delete", 0));

            // Lowers the saved count by one per notification launch, so 1 becomes 0. At exactly 0,
            // the notification with id 4 is also cancelled.
            helper.setNotificationCount(helper.getNotificationCount() - 1);
            if (helper.getNotificationCount() == 0) {
                NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(4);
            }

            NotificationActionRequestModel notificationActionRequestModel = new NotificationActionRequestModel();
            notificationActionRequestModel.setURL("NotificationActions");
            NotificationActionRequestModel.NotificationActionRequestData notificationActionRequestData = new NotificationActionRequestModel.NotificationActionRequestData();
            List<NotificationActionRequestModel.NotificationActionRequestData> postData = new ArrayList<>();
            postData.add(notificationActionRequestData);
            // One entry only; the callback reads it back as index 0.
            notificationActionRequestModel.setPostData(postData);

            // Re-reads noti_id from the intent, so a missing extra is sent as "0" and 12 as "12".
            notificationActionRequestData.setNotificationId(String.valueOf(getIntent().getIntExtra("noti_id", 0)));
            NotificationActionRequestModel.NotificationActionRequestData.ActionsBean actionsBean = new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
            actionsBean.setView("1");
            notificationActionRequestData.setActions(actionsBean);

            // A failed call is queued unconditionally. A delivered reply is queued only if its
            // code is not 1 and its data has a non-null first element, so code 1 or empty data
            // stores nothing.
            GenericCallBack.OriginalResponse notificationActionCallback = (GenericCallBack.OriginalResponse<NotificationActionResponseModel>) (success, responseModel) -> {

                if (!success) {
                    List<NotificationActionRequestModel> offlineNotificationData = helper.getOfflineNotificationData();
                    // Lifts the entry's id to the request's top level, then writes the extended
                    // list back so it survives for a later resend.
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
                    "wCoaching_DocCallSubmit"
                    , null);

            // validate runs only after the internet check passes, because && short-circuits.
            if (Utilities.isInternetAvailable(this, null) && validate()) {
                // Non-cancellable so the dialog stays up until the callback, which dismisses it
                // before checking the result.
                progressDialog.show();
                progressDialog.setCancelable(false);

                DoctorOnCallRequestModel model = new DoctorOnCallRequestModel();
                model.setUuid(membership_id);
                model.setHcmApiMethod("requestDoctorOnCall");

                DoctorOnCallRequestModel.Data data = new DoctorOnCallRequestModel.Data();
                // BigInteger accepts numbers wider than int, such as 9876543210, parsed straight
                // from the field text after Validations.Mobile accepted it.
                data.setContactNumber(new BigInteger(contact_no.getText().toString()));
                data.setComments(comments.getText().toString());

                DoctorOnCallRequestModel.RequestDoctorOnCall bean = new DoctorOnCallRequestModel.RequestDoctorOnCall();
                bean.setUuid(membership_id);
                bean.setData(data);
                model.setRequestDoctorOnCall(bean);

                GenericCallBack.OriginalResponse callBack = (GenericCallBack.OriginalResponse<DoctorOnCallResponseModel>) (success, responseModel) -> {

                    progressDialog.dismiss();

                    if (!success) {
                    } else {
                        // Any code other than 1 keeps the user on the form with their input
                        // intact.
                        if (responseModel.getCode() != 1) {

                        } else {
                            // Passes DOCTOR_ON_CALL (value 3) as GOTO. Finishing this activity
                            // means Back from the result screen skips the form.
                            Intent intent = new Intent(DoctorOnCallActivity.this, HCMResultActivity.class);
                            intent.putExtra(HCMResultActivity.GOTO, HCMResultActivity.DOCTOR_ON_CALL);
                            startActivity(intent);
                            DoctorOnCallActivity.this.finish();

                        }
                    }
                };
                API api = RetrofitService.createService().create(API.class);
                Call<DoctorOnCallResponseModel> call = api.postDoctorOnCall(model);
                call.enqueue(new GenericCallBack<>(this, true, callBack));
            }

        } else if (id == R.ViewIds.image_back) {
            onBackPressed();
        }
    }

    /**
     * The comments check is reached only when the contact number passes; returns true only if both
     * pass.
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
     * For notification launches, opens DashboardActivity as the root of a fresh task (NEW_TASK
     * plus CLEAR_TASK) and finishes this screen. Otherwise it defers to the default back
     * behaviour.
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

    @Override
    protected int getLayoutResource() {
        return R.layout.wellness_coaching_on_call_layout;
    }
}
