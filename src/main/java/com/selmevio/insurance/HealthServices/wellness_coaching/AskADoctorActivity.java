/*
 * Collects a health question with patient details and posts it as an "askDoctor" request, opening
 * HCMResultActivity only when the response code is 1. The gender and visited answers are held as
 * strings set by the toggle taps in onClick, and validate() must pass before the request is built.
 * When the activity is launched with a non-empty fromNotifications extra, onCreate also cancels
 * the tapped notification, decrements the stored notification count and posts a view action for
 * it. If that post fails, the action is saved to the offline list in preferences. onBackPressed
 * reads the same notification extras to choose where the back key leads.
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
import com.selmevio.insurance.HealthServices.model.AskADoctorRequestModel;
import com.selmevio.insurance.HealthServices.model.AskADoctorResponseModel;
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

public class AskADoctorActivity extends BaseActivity implements View.OnClickListener {

    EditText comments, age, solution, history, medication, allergies;
    TextView male, female, yes, no, txtDoctorDesc;
    /**
     * gender starts null and haveuvisited starts empty; only the toggle cases in onClick set them,
     * and validate() checks both before submission.
     */
    String gender, haveuvisited = "";

    ImageView image_back;
    /**
     * Read from preferences in onCreate and sent as the uuid of both the outer request and its
     * inner AskDoctor object.
     */
    private String membership_id;
    private PrefHelper prefHelper;
    private ProgressDialog progressDialog;
    private String member_id = "";

    //From Notifications
    private String fromNotifications = "";
    /**
     * Read only when fromNotifications is non-empty; together they decide between plain finish and
     * relaunching the dashboard in onBackPressed.
     */
    private String fromNotificationsTray = "";
    private Integer noti_id = 0;
    TextView header_title;

    Button btn_submit;
    @Override
    protected int getLayoutResource() {
        return R.layout.wellness_coaching_ask_doctor_specialist_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        header_title = findViewById(R.id.header_title);
        header_title.setText("Ask A Doctor");

        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(AskADoctorActivity.this,"Ask A Doctor",null);
        btn_submit = findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);
        image_back = findViewById(R.id.image_back);
        image_back.setOnClickListener(this);
        comments = findViewById(R.id.comments);
        age = findViewById(R.id.age);
        solution = findViewById(R.id.solution);
        history = findViewById(R.id.history);
        medication = findViewById(R.id.medication);
        allergies = findViewById(R.id.allergies);
        male = findViewById(R.id.male);
        male.setOnClickListener(this);
        female = findViewById(R.id.female);
        female.setOnClickListener(this);
        yes = findViewById(R.id.yes);
        yes.setOnClickListener(this);
        no = findViewById(R.id.no);
        no.setOnClickListener(this);
        txtDoctorDesc = findViewById(R.id.txt_doc_spec_desc);
        txtDoctorDesc.setText("Get answers to any health-related query from our panel of qualified docs within a few mins. You can ask follow-up questions on their replies.");

        // Shown when a valid question is submitted and dismissed at the start of the submit
        // callback, whatever the outcome.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");

        prefHelper = new PrefHelper(this);
        membership_id = prefHelper.getMembershipId();

        if (getIntent() != null) {
            // Everything in this block runs only for launches carrying a non-empty
            // fromNotifications extra; ordinary launches skip the cancel, count and view-action
            // steps.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("fromNotifications"))) {
                fromNotifications = getIntent().getStringExtra("fromNotifications");
                if (getIntent().getStringExtra("fromNotificationsTray") != null) {
                    fromNotificationsTray = getIntent().getStringExtra("fromNotificationsTray");
                }
                // An extra of 0 counts as absent, so noti_id keeps its default of 0.
                if (getIntent().getIntExtra("noti_id", 0) != 0) {
                    noti_id = getIntent().getIntExtra("noti_id", 0);
                }
                if (getIntent().getStringExtra("member_id") != null) {
                    member_id = getIntent().getStringExtra("member_id");
                }
                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(ActivHealthApplication.getInstance());
                // Cancels the notification whose id came in template_id_delete; without that extra
                // the call targets id 0.
                notificationManager.cancel(getIntent().getIntExtra("template_id_delete", 0));

                // Each notification-driven open lowers the stored count by one, and id 4 is
                // cancelled only when the result is exactly zero, e.g. 1 becomes 0 and cancels it,
                // while 3 becomes 2 and leaves it.
                prefHelper.setNotificationCount(prefHelper.getNotificationCount() - 1);
                if (prefHelper.getNotificationCount() == 0) {
                    NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(ActivHealthApplication.getInstance());
                    notificationManagerCompat.cancel(4);
                }
                NotificationActionRequestModel notificationActionRequestModel = new NotificationActionRequestModel();
                notificationActionRequestModel.setURL("NotificationActions");

                NotificationActionRequestModel.NotificationActionRequestData requestData = new NotificationActionRequestModel.NotificationActionRequestData();
                List<NotificationActionRequestModel.NotificationActionRequestData> notificationData = new ArrayList<>();

                // The entry is added before its fields are set; this still works because the list
                // holds the same object that the following setters change.
                notificationData.add(requestData);
                notificationActionRequestModel.setPostData(notificationData);

                // Reads the id straight from the intent again, so a missing extra sends "0".
                requestData.setNotificationId(String.valueOf(getIntent().getIntExtra("noti_id", 0)));
                NotificationActionRequestModel.NotificationActionRequestData.ActionsBean actionsBean = new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
                actionsBean.setView("1");
                requestData.setActions(actionsBean);
                GenericCallBack.OriginalResponse<NotificationActionResponseModel> intCallBack = (isSuccess, response) -> {

                    // Keep the view action for a later retry when the request fails
                    if (isSuccess == false) {
                        // Reads the stored offline list, copies the first entry's notification id
                        // onto the outer request, appends it and writes the list back.
                        List<NotificationActionRequestModel> notificationData1 = prefHelper.getOfflineNotificationData();
                        notificationActionRequestModel.setNotificationId(notificationActionRequestModel.getPostData().get(0).getNotificationId());
                        notificationData1.add(notificationActionRequestModel);
                        prefHelper.setNotificationOfflineData(notificationData1);
                        Utilities.showLog("Notification_View", new Gson().toJson(prefHelper.getOfflineNotificationData()) + "");
                        return;
                    }

                    // Code 1 needs no further action. For other codes the request is saved offline
                    // only when the response data has a non-null first element; otherwise it is
                    // dropped.
                    if (response.getCode() != 1) {
                         if(response.getData()!=null && !response.getData().isEmpty() && response.getData().get(0)!=null){
                            List<NotificationActionRequestModel> notificationData1 = prefHelper.getOfflineNotificationData();
                            notificationActionRequestModel.setNotificationId(notificationActionRequestModel.getPostData().get(0).getNotificationId());
                            notificationData1.add(notificationActionRequestModel);
                            prefHelper.setNotificationOfflineData(notificationData1);
                            return;
                        }
                       return;
                    }
                };

                API api_view = RetrofitService.createService().create(API.class);
                // enqueue is asynchronous, so the callback runs after onCreate has returned.
                api_view.postNotificationsActionAPI(notificationActionRequestModel).enqueue(new GenericCallBack<NotificationActionResponseModel>(AskADoctorActivity.this, true, intCallBack,false));

            }
        }

    }

    @Override
    public void onClick(View v) {
        // Handles every click listener registered in onCreate, including the two toggle pairs and
        // submit.
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.male:
                // Each toggle sets its string and colours the chosen view primary with white text
                // and its partner white with black text, so one option of each pair appears
                // selected at a time.
                gender = "Male";
                male.setBackgroundResource(R.color.colorPrimary);
                female.setBackgroundResource(R.color.white);
                male.setTextColor(getResources().getColor(R.color.white));
                female.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.female:
                gender = "Female";
                female.setBackgroundResource(R.color.colorPrimary);
                male.setBackgroundResource(R.color.white);
                female.setTextColor(getResources().getColor(R.color.white));
                male.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.yes:
                haveuvisited = "Yes";
                yes.setBackgroundResource(R.color.colorPrimary);
                no.setBackgroundResource(R.color.white);
                yes.setTextColor(getResources().getColor(R.color.white));
                no.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.no:
                haveuvisited = "No";
                no.setBackgroundResource(R.color.colorPrimary);
                yes.setBackgroundResource(R.color.white);
                no.setTextColor(getResources().getColor(R.color.white));
                yes.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.btn_submit:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("wellnessCoaching","click-button","wCoaching_askDocSubmit",null);
                // With no connection, submit stops here before validation and the form is left
                // unchanged.
                if (!Utilities.isInternetAvailable(AskADoctorActivity.this, null)) {
                    return;
                }

                if (validate()) {
                    progressDialog.show();
                    // Not cancelable, so the dialog stays up until the callback dismisses it.
                    progressDialog.setCancelable(false);
                    AskADoctorRequestModel model = new AskADoctorRequestModel();
                    model.setUuid(membership_id);
                    model.setHcmApiMethod("askDoctor");

                    AskADoctorRequestModel.AskDoctor askDoctor = new AskADoctorRequestModel.AskDoctor();
                    askDoctor.setUuid(membership_id);
                    askDoctor.setQuestion(comments.getText().toString());
                    askDoctor.setCategory("45");
                    // Parses the age text as a whole number, e.g. "34" gives 34; BigInteger throws
                    // NumberFormatException on text that is not an integer.
                    askDoctor.setAge(new BigInteger(age.getText().toString()));
                    askDoctor.setGender(gender);
                    askDoctor.setVisitedDoctor(haveuvisited);
                    // Solution, medication and allergies are not checked in validate(), so they
                    // may be sent as empty strings.
                    askDoctor.setPreviousSolution(solution.getText().toString());
                    askDoctor.setMedicalHistory(history.getText().toString());
                    askDoctor.setCurrentMedication(medication.getText().toString());
                    askDoctor.setKnownAllergies(allergies.getText().toString());

                    model.setAskDoctor(askDoctor);

                    GenericCallBack.OriginalResponse<AskADoctorResponseModel> intCallBack = (isSuccess, response) -> {
                        progressDialog.dismiss();
                        // On a failed call or a code other than 1, the form stays open with its
                        // contents so the user can resubmit.
                        if (!isSuccess)
                            return;

                        if (response.getCode() != 1)
                            return;

                        Intent intent = new Intent(AskADoctorActivity.this, HCMResultActivity.class);
                        intent.putExtra("goTo", 1);
                        startActivity(intent);
                        // Finishing after starting the result screen removes this form from the
                        // back stack, so going back from the result does not return here.
                        finish();
                    };

                    API api = RetrofitService.createService().create(API.class);
                    api.PostAskADoctorQuery(model).enqueue(new GenericCallBack<AskADoctorResponseModel>(AskADoctorActivity.this, true, intCallBack));

                }
                break;

        }
    }

    private boolean validate() {
        // Checks run in this order and stop at the first failure, so the user sees only one
        // message: question, age, gender, visited, then medical history.
        if (!Validations.Edittext("Please enter valid Question!", comments)) {
            return false;
        }

        if (!Validations.Edittext("Please enter valid Age!", age)) {
            return false;
        }
        if (!Validations.String("Please select your Gender", gender, AskADoctorActivity.this)) {
            return false;
        }

        if (!Validations.String("Please select if you have visited a doctor yet?", haveuvisited, AskADoctorActivity.this)){
            return false;
        }

        if (!Validations.Edittext("Please enter valid Medical History!", history)) {
            return false;
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        // Three cases apply. Opened from the tray with both extras set, the activity just
        // finishes. Opened from a notification without the tray extra, it relaunches the
        // dashboard. Otherwise it uses the normal back behaviour.
        if (!TextUtils.isEmpty(fromNotifications) && !TextUtils.isEmpty(fromNotificationsTray)) {
            finish();
        } else if (!TextUtils.isEmpty(fromNotifications)) {
            Intent intent = new Intent(AskADoctorActivity.this, DashboardActivity.class);
            intent.putExtra("fromNotifications", fromNotifications);
            // NEW_TASK with CLEAR_TASK clears the existing task, so the dashboard becomes its root
            // and back from there leaves the app instead of returning here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
