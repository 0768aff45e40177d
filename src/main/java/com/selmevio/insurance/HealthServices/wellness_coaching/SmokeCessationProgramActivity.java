/*
 * Lets a member request a smoke cessation counselling program. The screen collects a contact
 * number, comments, and a frequency and timing from two spinners, checks them, and posts one
 * request. A reply with code 1 opens HCMResultActivity and closes this screen. When the launch
 * intent carries a non-empty "fromNotifications" extra, onCreate also clears the tray
 * notification, lowers the stored notification count and reports a view action for it. If that
 * report fails, the request is appended to an offline list kept in PrefHelper. In that launch
 * mode, back navigation rebuilds the dashboard task instead of returning to the previous screen.
 */
package com.selmevio.insurance.HealthServices.wellness_coaching;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.selmevio.insurance.Adapters.CustomSpinnerwithHintAdapter;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.HealthServices.model.SmokeCessationProgramRequestModel;
import com.selmevio.insurance.HealthServices.model.SmokeCessationProgramResponseModel;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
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

public class SmokeCessationProgramActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in onCreate before any use; it supplies the membership id, the notification count
     * and the offline notification list.
     */
    private PrefHelper prefHelper;
    TextView header_title;
    private ProgressDialog progressDialog;
    /**
     * Hold the item text each spinner listener last reported; submit copies these strings into the
     * request, not the spinners' current selection.
     */
    private String selected_frequency, selected_timing;
    private String membership_id;
    /**
     * Stays empty unless the activity was opened from a notification; a non-empty value changes
     * onBackPressed to open the dashboard.
     */
    private String fromNotifications = "";
    EditText comments, contact_no;
    Button btn_submit;
    ImageView image_back;
    LinearLayout spinner_layout;
    Spinner frequency, timings;
    private String member_id = "";
    /**
     * This field, noti_id and member_id are filled from the intent only on the notification path;
     * otherwise they keep "" and 0.
     */
    private String fromNotificationsTray = "";
    private Integer noti_id = 0 ;

    /**
     * Returns the layout this activity shows, which is the on-call layout; onCreate reveals its
     * spinner section for this screen.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.wellness_coaching_on_call_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceStete) {
        super.onCreate(savedInstanceStete);
        header_title = (TextView) findViewById(R.id.header_title);
        header_title.setText("Quit Smoking Program");

        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Quit Smoking Program",null);

        comments = (EditText) findViewById(R.id.comments);
        contact_no = (EditText) findViewById(R.id.contact_no);

        btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);

        image_back = (ImageView) findViewById(R.id.image_back);
        image_back.setOnClickListener(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");

        spinner_layout = (LinearLayout) findViewById(R.id.spinner_layout);
        // The spinner section is made visible here because this screen's request needs a frequency
        // and a timing.
        spinner_layout.setVisibility(View.VISIBLE);

        prefHelper = new PrefHelper(this);
        // The same id is used as the uuid on both the outer request and the inner counsellor
        // request.
        membership_id = prefHelper.getMembershipId();

        frequency = (Spinner) findViewById(R.id.frequency);
        String[] periods = this.getResources().getStringArray(R.array.Frequency);
        CustomSpinnerwithHintAdapter adapterPeriods = new CustomSpinnerwithHintAdapter(this, R.layout.spinner_item, periods);
        adapterPeriods.setDropDownViewResource(R.layout.spinner_item);
        frequency.setAdapter(adapterPeriods);
        frequency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long is) {
                // Reads the text through getSelectedItem rather than position, so
                // selected_frequency holds whatever string the adapter returns for that row.
                String selected = adapterView.getSelectedItem().toString();
                selected_frequency = selected;
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        timings = (Spinner) findViewById(R.id.timings);
        String[] timings_array = this.getResources().getStringArray(R.array.Timings);
        CustomSpinnerwithHintAdapter adapterTiming = new CustomSpinnerwithHintAdapter(this, R.layout.spinner_item, timings_array);
        adapterTiming.setDropDownViewResource(R.layout.spinner_item);
        timings.setAdapter(adapterTiming);
        timings.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long is) {
                String selected = adapterView.getSelectedItem().toString();
                selected_timing = selected;
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        // The notification handling below runs only when the intent exists and its
        // "fromNotifications" extra is neither null nor empty.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("fromNotifications"))) {
            fromNotifications = getIntent().getStringExtra("fromNotifications");
            if (getIntent().getStringExtra("fromNotificationsTray") != null) {
                fromNotificationsTray = getIntent().getStringExtra("fromNotificationsTray");
            }if (getIntent().getIntExtra("noti_id", 0) != 0) {
                noti_id = getIntent().getIntExtra("noti_id", 0);
            }if (getIntent().getStringExtra("member_id") != null) {
                member_id = getIntent().getStringExtra("member_id");
            }

            // Cancels the tray notification whose id comes from the "template_id_delete" extra,
            // falling back to id 0.
            NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(getIntent().getIntExtra("template_id_delete",0));
            // Lowers the stored count by one; when the result is exactly 0, the notification with
            // fixed id 4 is cancelled as well.
            prefHelper.setNotificationCount(prefHelper.getNotificationCount() - 1);
            if (prefHelper.getNotificationCount() == 0) {
                NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(4);
            }

            // Builds a NotificationActions request holding one data entry, with view action "1"
            // and the notification id taken from the intent.
            NotificationActionRequestModel notificationActionRequestModel = new NotificationActionRequestModel();
            notificationActionRequestModel.setURL("NotificationActions");
            NotificationActionRequestModel.NotificationActionRequestData notificationActionRequestData = new NotificationActionRequestModel.NotificationActionRequestData();
            List<NotificationActionRequestModel.NotificationActionRequestData> dataList = new ArrayList<>();
            dataList.add(notificationActionRequestData);
            notificationActionRequestModel.setPostData(dataList);
            // The entry was added to the list before this, which still works because the list
            // holds the same object being filled here; noti_id 37 is sent as "37".
            notificationActionRequestData.setNotificationId(getIntent().getIntExtra("noti_id", 0) + "");
            NotificationActionRequestModel.NotificationActionRequestData.ActionsBean action = new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
            action.setView("1");
            notificationActionRequestData.setActions(action);
            // Reply handler: on a failed call, the whole request is queued offline for later
            // sending, with its id copied up from the first data entry.
            GenericCallBack.OriginalResponse<NotificationActionResponseModel> response = (isSuccess, data) -> {

                if (!isSuccess)
                {
                    List<NotificationActionRequestModel> requestissued = prefHelper.getOfflineNotificationData();

                    notificationActionRequestModel.setNotificationId(notificationActionRequestModel.getPostData().get(0).getNotificationId());
                    requestissued.add(notificationActionRequestModel);

                    prefHelper.setNotificationOfflineData(requestissued);

                    Utilities.showLog("Notification_View", new Gson().toJson(prefHelper.getOfflineNotificationData()));
                    return;
                }
                // A successful call is also queued offline when the code is not 1 and the reply
                // carries a non-null first data item; other replies are dropped.
                if (data.getCode() != 1 && data.getData() != null && !data.getData().isEmpty() && data.getData().get(0) != null) {
                    List<NotificationActionRequestModel> requestissued = prefHelper.getOfflineNotificationData();

                    notificationActionRequestModel.setNotificationId(notificationActionRequestModel.getPostData().get(0).getNotificationId());
                    requestissued.add(notificationActionRequestModel);

                    prefHelper.setNotificationOfflineData(requestissued);
                }



            };
            Call<NotificationActionResponseModel> call = RetrofitService.createService().create(API.class).postNotificationsActionAPI(notificationActionRequestModel);
            call.enqueue(new GenericCallBack<>(this, true, response, false));

        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id; only the back icon and the submit button are handled.
        switch (view.getId()) {
            case R.id.image_back:
                onBackPressed();
                break;

            case R.id.btn_submit:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("wellnessCoaching","click-button","wCoachingReport_smoke",null);
                // The internet check runs before validation, and either check returns before the
                // progress dialog appears.
                if (!Utilities.isInternetAvailable(view.getContext(), null)) return;
                if (!validate()) return;
                // The dialog is made non-cancellable so the user cannot interact mid-request; the
                // reply callback dismisses it on every outcome.
                progressDialog.show();
                progressDialog.setCancelable(false);

                SmokeCessationProgramRequestModel smokeCessationProgramRequestModel = new SmokeCessationProgramRequestModel();
                smokeCessationProgramRequestModel.setUuid(membership_id);
                smokeCessationProgramRequestModel.setHcmApiMethod("requestCounselorOnCall");

                SmokeCessationProgramRequestModel.Data data = new SmokeCessationProgramRequestModel.Data();
                // BigInteger throws NumberFormatException on non-numeric text, so this parse
                // depends on validate() having accepted the field as a mobile number.
                data.setContactNumber(new BigInteger(contact_no.getText().toString()));
                data.setComments(comments.getText().toString());
                data.setFrequency(selected_frequency);
                data.setTimings(selected_timing);
                // The session count is fixed at 4 and is not taken from any input.
                data.setNumSessions(4);

                SmokeCessationProgramRequestModel.RequestCounselorOnCall requestCounselorOnCall = new SmokeCessationProgramRequestModel.RequestCounselorOnCall();
                requestCounselorOnCall.setUuid(membership_id);
                // The inner request marks this as SMOKE_COUNSELLING, while the outer model names
                // the HCM method "requestCounselorOnCall".
                requestCounselorOnCall.setType("SMOKE_COUNSELLING");
                requestCounselorOnCall.setData(data);
                smokeCessationProgramRequestModel.setRequestCounselorOnCall(requestCounselorOnCall);

                GenericCallBack.OriginalResponse<SmokeCessationProgramResponseModel> smokeCessationProgramResponseModelCallback = (isSuccess, response) -> {
                    progressDialog.dismiss();
                    if (!isSuccess) return;
                    // Only code 1 leads on to the result screen; any other code leaves the form
                    // open for another attempt.
                    if (!(response.getCode() == 1)) return;
                    Intent intent1 = new Intent(SmokeCessationProgramActivity.this, HCMResultActivity.class);
                    // goTo 5 is passed so the result screen can tell which request produced it;
                    // this activity finishes after the start.
                    intent1.putExtra("goTo", 5);
                    startActivity(intent1);
                    finish();
                };
                Call<SmokeCessationProgramResponseModel> smokeCessationProgramRequestModelCall = RetrofitService.createService().create(API.class).PostSmokeCessationProgram(smokeCessationProgramRequestModel);
                smokeCessationProgramRequestModelCall.enqueue(new GenericCallBack<>(this, true, smokeCessationProgramResponseModelCallback));
                break;

        }
    }

    /**
     * Checks run in order and stop at the first failure: contact number, then comments, frequency
     * and timing. Each message goes to the matching Validations helper.
     */
    private boolean validate() {
        if (!Validations.Mobile("Please enter valid Contact No!", contact_no)) return false;

        if (!Validations.Edittext("Please enter comments", comments)) return false;

        if (!Validations.Spinner("Select frequency", frequency)) return false;

        if (!Validations.Spinner("Select Timing", timings)) return false;

        return true;
    }

    @Override
    public void onBackPressed() {
        // From a notification there may be nothing behind this screen, so the dashboard is started
        // in a fresh cleared task; otherwise back behaves normally.
        if (!TextUtils.isEmpty(fromNotifications)) {

            Intent intent = new Intent(this, DashboardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

}
