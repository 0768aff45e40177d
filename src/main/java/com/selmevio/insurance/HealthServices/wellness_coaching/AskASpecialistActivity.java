/*
 * Lets a member send a question to a specialist. onCreate loads the speciality list from the
 * remote service into a spinner. Each non-hint choice fetches the list again to resolve that
 * speciality's id, speciality value and synonyms. onClick records the gender and visited-doctor
 * answers in fields and, on submit, runs validate() and posts the query before opening the result
 * screen. When started from a notification, onCreate also cancels the system notification, lowers
 * the stored notification count and reports a view action, queuing the report in preferences when
 * the call fails or returns a non-1 code with data. onBackPressed uses the notification extras
 * captured in onCreate to choose where back navigation goes.
 */
package com.selmevio.insurance.HealthServices.wellness_coaching;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.CustomSpinnerwithHintAdapter;
import com.selmevio.insurance.HealthServices.model.AskASpecialistRequestModel;
import com.selmevio.insurance.HealthServices.model.AskASpecialistResponseModel;
import com.selmevio.insurance.HealthServices.model.GetSpecialistListRequestModel;
import com.selmevio.insurance.HealthServices.model.GetSpecialistListResponseModel;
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

public class AskASpecialistActivity extends AppCompatActivity implements View.OnClickListener {

    TextView header_title;
    LinearLayout spinner_layout;
    private String gender;
    String membership_id;
    /**
     * Starts empty and is set only by the Yes/No taps in onClick to "Yes" or "No"; validate()
     * checks it and the request sends it unchanged.
     */
    private String haveuvisited = "";
    /*------------------------
     * Notification Response
     -------------------------*/
    private String fromNotifications = "", member_id = "";
    /**
     * Read only when the fromNotifications extra is non-empty; onBackPressed uses the pair to
     * decide whether back simply finishes or rebuilds the dashboard task.
     */
    private String fromNotificationsTray = "";
    private Integer noti_id = 0;
    private PrefHelper prefHelper;

    Spinner speciality;
    EditText comments;

    EditText age;

    EditText solution;

    EditText history;

    EditText medication;

    EditText allergies;


    ImageView image_back;

    TextView male;


    TextView female;
    /**
     * Position 0 always holds the hint text, and server display names are appended after it, so
     * spinner position n maps to server entry n-1.
     */
    List<String> specialityList;
    TextView yes;

    TextView no;

    Button btn_submit;

    private ProgressDialog progressDialog;

    /**
     * selected_speciality is set on every spinner selection. The other three are filled later by
     * the asynchronous lookup in onItemSelected, and a null selected_id means no speciality is
     * chosen.
     */
    String selected_speciality, selected_id, selected_speciality_object, selected_synonyms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wellness_coaching_ask_doctor_specialist_layout);
        btn_submit = findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);
        header_title = findViewById(R.id.header_title);
        header_title.setText("Ask A Specialist");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(AskASpecialistActivity.this, "Ask A Specialist", null);
        spinner_layout = findViewById(R.id.spinner_layout);
        spinner_layout.setVisibility(View.VISIBLE);
        image_back = findViewById(R.id.image_back);
        image_back.setOnClickListener(this);

        speciality = findViewById(R.id.speciality);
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

        specialityList = new ArrayList<>();

        // The hint is added first so the spinner has something to show before the network list
        // arrives; the same list object is later reused by the plain adapter.
        specialityList.add("Select Speciality");
        // Customizing the spinner
        CustomSpinnerwithHintAdapter customSpinnerwithHintAdapter = new CustomSpinnerwithHintAdapter(AskASpecialistActivity.this, R.layout.spinner_item, specialityList);
        customSpinnerwithHintAdapter.setDropDownViewResource(R.layout.spinner_item);
        speciality.setAdapter(customSpinnerwithHintAdapter);//Setting the ArrayAdapter data on the Spinner

        progressDialog = new ProgressDialog(AskASpecialistActivity.this);
        progressDialog.setMessage("Loading...");

        prefHelper = new PrefHelper(AskASpecialistActivity.this);
        membership_id = prefHelper.getMembershipId();

        // All notification handling runs only when the fromNotifications extra is present and
        // non-empty; otherwise the notification fields keep their empty defaults.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("fromNotifications"))) {

            fromNotifications = getIntent().getStringExtra("fromNotifications");

            if (getIntent().getStringExtra("fromNotificationsTray") != null)
                fromNotificationsTray = getIntent().getStringExtra("fromNotificationsTray");

            // noti_id is overwritten only by a non-zero extra, so a missing extra leaves the
            // default 0.
            if (getIntent().getIntExtra("noti_id", 0) != 0)
                noti_id = getIntent().getIntExtra("noti_id", 0);
            if (getIntent().getStringExtra("member_id") != null) {

                member_id = getIntent().getStringExtra("member_id");

            }
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(ActivHealthApplication.getInstance());
            // Cancels the tray notification whose id came in template_id_delete; if that extra is
            // absent, id 0 is cancelled.
            notificationManager.cancel(getIntent().getIntExtra("template_id_delete", 0));
            // The stored count is decremented once per launch from a notification; when it reaches
            // exactly zero, the notification with id 4 is cancelled as well.
            prefHelper.setNotificationCount(prefHelper.getNotificationCount() - 1);
            if (prefHelper.getNotificationCount() == 0) {
                NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(4);
            }

            // Report that the notification was viewed
            com.selmevio.insurance.models.NotificationActionRequestModel notificationActionRequestModel = new com.selmevio.insurance.models.NotificationActionRequestModel();
            notificationActionRequestModel.setURL("NotificationActions");
            com.selmevio.insurance.models.NotificationActionRequestModel.NotificationActionRequestData notificationRequest = new com.selmevio.insurance.models.NotificationActionRequestModel.NotificationActionRequestData();
            List<com.selmevio.insurance.models.NotificationActionRequestModel.NotificationActionRequestData> postData = new ArrayList<>();
            postData.add(notificationRequest);
            notificationActionRequestModel.setPostData(postData);
            // The id is taken from the extra again rather than from noti_id; a missing extra gives
            // the string "0".
            notificationRequest.setNotificationId(String.valueOf(getIntent().getIntExtra("noti_id", 0)));
            com.selmevio.insurance.models.NotificationActionRequestModel.NotificationActionRequestData.ActionsBean action = new com.selmevio.insurance.models.NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();

            // Only the view action is set on this report.
            action.setView("1");

            notificationRequest.setActions(action);

            // A code of 1 needs no follow-up. For any other code, the request is queued only when
            // the data list is non-empty and its first element is non-null. A transport failure
            // always queues it and logs the stored queue.
            GenericCallBack.OriginalResponse<NotificationActionResponseModel> notificationActionResponse = (isSuccess, responseModel) -> {
                if (isSuccess) {
                    if (responseModel.getCode() == 1) {

                    } else {
                        if (responseModel.getData() != null) {
                            if (!responseModel.getData().isEmpty() && responseModel.getData().get(0) != null) {

                                //offline data
                                List<com.selmevio.insurance.models.NotificationActionRequestModel> listData = prefHelper.getOfflineNotificationData();
                                // Copies the id from the single post item to the top level, so the
                                // stored offline entry carries its notification id directly.
                                notificationActionRequestModel.setNotificationId(notificationActionRequestModel.getPostData().get(0).getNotificationId());

                                listData.add(notificationActionRequestModel);
                                prefHelper.setNotificationOfflineData(listData);


                            }
                        }
                    }
                } else {
                    //offline data

                    List<com.selmevio.insurance.models.NotificationActionRequestModel> listData = prefHelper.getOfflineNotificationData();
                    notificationActionRequestModel.setNotificationId(notificationActionRequestModel.getPostData().get(0).getNotificationId());
                    listData.add(notificationActionRequestModel);
                    prefHelper.setNotificationOfflineData(listData);
                    Utilities.showLog("Notification_View", new Gson().toJson(prefHelper.getOfflineNotificationData()));

                }

            };

            API API = RetrofitService.createService().create(API.class);
            API.postNotificationsActionAPI(notificationActionRequestModel).enqueue(new GenericCallBack<>(AskASpecialistActivity.this, true, notificationActionResponse, false));

        }


        // Set before the speciality fetch shows the dialog, so the user cannot dismiss it while
        // the list loads.
        progressDialog.setCancelable(false);

        // This request is also captured by the selection listener below, which resends it for
        // every lookup.
        GetSpecialistListRequestModel getSpecialistListRequestModel = new GetSpecialistListRequestModel();

        getSpecialistListRequestModel.setUuid(membership_id);
        getSpecialistListRequestModel.setHcmApiMethod("getSpecialitiesList");
        GetSpecialistListRequestModel.GetProfile getProfile = new GetSpecialistListRequestModel.GetProfile();
        getProfile.setUuid(membership_id);
        getSpecialistListRequestModel.setGetProfile(getProfile);

        // With no connection the list is not fetched, and the spinner keeps only the hint entry.
        if (Utilities.isInternetAvailable(AskASpecialistActivity.this, null)) {
            progressDialog.show();
            GenericCallBack.OriginalResponse<GetSpecialistListResponseModel> originalResponse = (isSuccess, responseModel) -> {
                // The dialog is dismissed first, so it closes whether the call succeeds or fails.
                progressDialog.dismiss();

                if (isSuccess) {

                    if (responseModel.getCode() == 1) {

                        if (responseModel.getData() != null) {

                                // Appends every returned display name after the hint. For example,
                                // two returned specialities end up at positions 1 and 2.
                                for (int i = 0; i < responseModel.getData().getHcmresponse().getSpecialities().size(); i++) {

                                    Utilities.showLog("list", responseModel.getData().getHcmresponse().getSpecialities().get(i).getDisplayName());
                                    specialityList.add(responseModel.getData().getHcmresponse().getSpecialities().get(i).getDisplayName());

                                }

                                // Replaces the hint adapter with a plain ArrayAdapter over the
                                // same list, so the hint stays at position 0 but is drawn with the
                                // wellness_coaching_spinner_item layout.
                                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.wellness_coaching_spinner_item, specialityList);
                                speciality.setAdapter(adapter);

                        }
                    }
                }

            };
            API radicalCareAPI = RetrofitService.createService().create(API.class);
            radicalCareAPI.GetSpecialistList(getSpecialistListRequestModel).enqueue(new GenericCallBack<>(AskASpecialistActivity.this, true, originalResponse));
        }


        // Android also fires this listener when the adapter is first set, which here lands on
        // position 0 and clears selected_id.
        speciality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // An item was selected
                selected_speciality = parent.getItemAtPosition(position).toString();

                // Position 0 is the hint, so no lookup is started for it and selected_id is
                // cleared, so validation asks for a speciality again.
                if(position<1) {
                    selected_id = null;
                    return;
                }

                    // Fetch the list again to resolve the selected speciality's details
                    GenericCallBack.OriginalResponse<GetSpecialistListResponseModel> originalResponse = (isSuccess, responseModel) -> {
                        progressDialog.dismiss();

                        if (isSuccess) {

                            if (responseModel.getCode() == 1) {

                                if (responseModel.getData() != null) {

                                    for (int i = 0; i < responseModel.getData().getHcmresponse().getSpecialities().size(); i++) {

                                        if (responseModel.getData().getHcmresponse().getSpecialities().get(i).getDisplayName().equalsIgnoreCase(selected_speciality)) {

                                            selected_id = responseModel.getData().getHcmresponse().getSpecialities().get(i).getId();
                                            selected_speciality_object = responseModel.getData().getHcmresponse().getSpecialities().get(i).getSpeciality();
                                            selected_synonyms = responseModel.getData().getHcmresponse().getSpecialities().get(i).getSynonyms();

                                        }
                                    }
                                }
                            }
                        }

                    };
                    API radicalCareAPI = RetrofitService.createService().create(API.class);
                    // Reuses the request built in onCreate, so the lookup asks for the same list
                    // that filled the spinner.
                    radicalCareAPI.GetSpecialistList(getSpecialistListRequestModel).enqueue(new GenericCallBack<>(AskASpecialistActivity.this, true, originalResponse));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    @Override
    public void onClick(View v) {

        // One listener serves the submit button, the back arrow and the two toggle pairs, telling
        // them apart by view id.
        switch (v.getId()) {
            case R.id.btn_submit:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("wellnessCoaching", "click-button", "wCoaching_askSpeSubmit", null);

                // Connectivity is checked before validation, so validation messages appear only
                // when online.
                if (Utilities.isInternetAvailable(AskASpecialistActivity.this, null)) {
                    if (validate()) {

                        progressDialog.show();
                        progressDialog.setCancelable(false);

                        // The payload wraps the details from the lookup and the form answers in an
                        // askSpecialist object that carries the membership id, with the same id
                        // also set at the top level.
                        AskASpecialistRequestModel askASpecialistRequestModel = new AskASpecialistRequestModel();
                        askASpecialistRequestModel.setUuid(membership_id);
                        askASpecialistRequestModel.setHcmApiMethod("askSpecialist");

                        AskASpecialistRequestModel.Specialist specialist = new AskASpecialistRequestModel.Specialist();
                        specialist.setId(selected_id);
                        specialist.setDisplayName(selected_speciality);
                        specialist.setSpeciality(selected_speciality_object);
                        specialist.setSynonyms(selected_synonyms);

                        AskASpecialistRequestModel.AskSpecialist askSpecialist = new AskASpecialistRequestModel.AskSpecialist();

                        askSpecialist.setUuid(membership_id);
                        askSpecialist.setQuestion(comments.getText().toString());
                        askSpecialist.setCategory("89");
                        // validate() has already rejected empty text and text that
                        // Utilities.stringToInt turns into 0, before the text is parsed here.
                        askSpecialist.setAge(new BigInteger(age.getText().toString()));
                        askSpecialist.setGender(gender);
                        askSpecialist.setVisitedDoctor(haveuvisited);
                        // previousSolution is always sent empty; the text of the solution field is
                        // sent as medicationhavetried further down.
                        askSpecialist.setPreviousSolution("");
                        askSpecialist.setMedicalHistory(history.getText().toString());
                        askSpecialist.setCurrentMedication(medication.getText().toString());
                        askSpecialist.setKnownAllergies(allergies.getText().toString());
                        askSpecialist.setSpecialist(specialist);
                        askSpecialist.setMedicationhavetried(solution.getText().toString());
                        askASpecialistRequestModel.setAskSpecialist(askSpecialist);

                        GenericCallBack.OriginalResponse<AskASpecialistResponseModel> originalResponse = (isSuccess, responseModel) -> {
                            progressDialog.dismiss();

                            if (isSuccess) {

                                if (responseModel.getCode() == 1) {

                                    if (responseModel.getData() != null) {

                                        // Only a code of 1 with non-null data moves on. The result
                                        // screen gets goTo 2, and finish() removes this form from
                                        // the back stack. Any other outcome just closes the dialog
                                        // and leaves the form filled in.
                                        Intent intent = new Intent(this, HCMResultActivity.class);
                                        intent.putExtra("goTo", 2);
                                        startActivity(intent);

                                        finish();
                                    }
                                }
                            }

                        };
                        API radicalCareAPI = RetrofitService.createService().create(API.class);
                        radicalCareAPI.PostAskASpecialistQuery(askASpecialistRequestModel).enqueue(new GenericCallBack<>(AskASpecialistActivity.this, true, originalResponse));
                    }
                }
                break;

            case R.id.image_back:
                finish();
                break;

            case R.id.male:
                // Selecting one option highlights it and resets the other to white with black
                // text, so only one of the pair ever looks chosen.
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
                // Works like the gender pair. The last tap sets the value that validate() checks
                // and the request sends.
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

        }

    }

    /**
     * Validates the Ask a Specialist form.
     *
     * @return true if all required fields are valid
     */
    private boolean validate() {

        // The checks run in this order and stop at the first failure, so only one message is shown
        // at a time. Medication, allergies and the solution text are never checked and may be
        // empty.
        if (!Validations.String("Please select a Speciality!", selected_id, AskASpecialistActivity.this)) {
            return false;
        }

        if (!Validations.Edittext("Please enter valid Question!", comments)) {
            return false;
        }

        if (!Validations.Edittext("Please enter valid Age!", age)) {
            return false;
        }

        // Catches input that passes the non-empty check but is still unusable. For example, "0"
        // passes Validations.Edittext, but stringToInt gives 0, so a toast is shown and false is
        // returned.
        if (Utilities.stringToInt(age.getText().toString()) == 0) {
            Utilities.showToastMessage("Please enter valid Age!", age.getContext());
            return false;
        }

        if (!Validations.String("Please select your Gender", gender, AskASpecialistActivity.this)) {
            return false;
        }

        if (!Validations.String("Please select if you have visited a doctor yet?", haveuvisited, AskASpecialistActivity.this)) {
            return false;
        }

        if (!Validations.Edittext("Please enter valid Medical History!", history)) {
            return false;
        }
        return true;

    }

    /**
     * Binds each string in the given list to the txt_spinner_item view of a row, reusing the
     * recycled row when one is passed in and inflating wellness_coaching_spinner_item otherwise.
     */
    public class SpecialitySpinnerAdapter extends ArrayAdapter {

        private List<String> specialityList;
        private Context mContext;

        public SpecialitySpinnerAdapter(Context context, List<String> specialityListItems) {
            // Resource 0 is passed because getView inflates its own layout instead of relying on
            // ArrayAdapter's resource.
            super(context, 0, specialityListItems);
            this.mContext = context;
            this.specialityList = specialityListItems;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.wellness_coaching_spinner_item, parent, false);
            }

            TextView textViewName = convertView.findViewById(R.id.txt_spinner_item);

            textViewName.setText(specialityList.get(position));

            return convertView;
        }
    }

    @Override
    public void onBackPressed() {

        // If the screen was opened from the notification tray, it just finishes. If it was opened
        // from a notification without the tray flag, it rebuilds the dashboard. Otherwise, normal
        // back handling applies.
        if (!TextUtils.isEmpty(fromNotifications) && !TextUtils.isEmpty(fromNotificationsTray)) {

            finish();

        } else if (!TextUtils.isEmpty(fromNotifications)) {

            Intent i = new Intent(this, DashboardActivity.class);
            i.putExtra("fromNotifications", fromNotifications);
            // These flags clear the existing task, so the dashboard becomes its root and back from
            // there leaves the app rather than returning here.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            finish();

        } else {
            super.onBackPressed();
        }
    }
}
