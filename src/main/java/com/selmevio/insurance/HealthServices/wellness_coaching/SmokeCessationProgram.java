/*
 * Enrols a member in a smoke cessation program: besides a contact number and comments it collects
 * a preferred frequency and timing from two spinners and posts everything to the server. onCreate
 * binds the shared on-call layout, reveals its spinner section and fills both spinners from string
 * arrays through a hint adapter, with listeners that keep the chosen text in fields. On submit,
 * onClick logs analytics, exits early if offline or invalid, then builds a request that adds the
 * spinner choices, a session count and a SMOKE_COUNSELLING type. A response code of 1 opens
 * HCMResultActivity and closes this screen; the progress dialog is dismissed whatever the outcome.
 */
package com.selmevio.insurance.HealthServices.wellness_coaching;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.CustomSpinnerwithHintAdapter;
import com.selmevio.insurance.HealthServices.model.SmokeCessationProgramRequestModel;
import com.selmevio.insurance.HealthServices.model.SmokeCessationProgramResponseModel;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.utils.Validations;

import java.math.BigInteger;

public class SmokeCessationProgram extends AppCompatActivity implements View.OnClickListener {
    /**
     * Text of each spinner's current item, written by the listeners set up in onCreate and read
     * only when the request is built.
     */
    String selected_frequency, selected_timing;
    ImageView image_back;
    Button btn_submit;
    EditText contact_no, comments;
    Spinner frequency, timings;
    TextView header_title;
    LinearLayout spinner_layout;
    private ProgressDialog progressDialog;
    /**
     * Loaded from preferences in onCreate and used as the uuid on both levels of the request.
     */
    String membership_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wellness_coaching_on_call_layout);

        header_title = (TextView) findViewById(R.id.header_title);
        header_title.setText("Smoke Cessation Program");

        comments = (EditText) findViewById(R.id.comments);
        contact_no = (EditText) findViewById(R.id.contact_no);

        btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);

        image_back = (ImageView) findViewById(R.id.image_back);
        image_back.setOnClickListener(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");

        spinner_layout = (LinearLayout) findViewById(R.id.spinner_layout);
        // The spinner section of the shared layout is made visible here; neither of the other two
        // screens in this package changes its visibility.
        spinner_layout.setVisibility(View.VISIBLE);

        membership_id = new PrefHelper(this).getMembershipId();

        frequency = (Spinner) findViewById(R.id.frequency);
        // Frequency options come from the R.array.Frequency string array, wrapped in the hint
        // adapter used for both spinners.
        CustomSpinnerwithHintAdapter frequencyList = new CustomSpinnerwithHintAdapter(this, R.layout.spinner_item, getResources().getStringArray(R.array.Frequency));
        frequencyList.setDropDownViewResource(R.layout.spinner_item);
        frequency.setAdapter(frequencyList);

        frequency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Stores the selected item's text rather than its position, so the string shown in
                // the list is what the request carries.
                selected_frequency = parent.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        timings = (Spinner) findViewById(R.id.timings);
        // Timing options come from R.array.Timings and use the same item layout for the closed
        // spinner and its drop-down.
        CustomSpinnerwithHintAdapter timingsList = new CustomSpinnerwithHintAdapter(this, R.layout.spinner_item, getResources().getStringArray(R.array.Timings));
        timingsList.setDropDownViewResource(R.layout.spinner_item);
        timings.setAdapter(timingsList);

        timings.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Same pattern as frequency: the displayed text is kept for the request.
                selected_timing = parent.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;

            case R.id.btn_submit:
                // Logged before the connectivity and field checks, so taps that send nothing are
                // still recorded.
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("wCoachingReport_smoke", null);
                // Early breaks replace the combined condition used by the other two screens;
                // validate() is still reached only when a connection is reported.
                if (!Utilities.isInternetAvailable(v.getContext(),null))
                    break;
                if (!validate()) {
                    break;
                }

                progressDialog.show();
                // Set non-cancelable so only the response callback closes the dialog.
                progressDialog.setCancelable(false);

                SmokeCessationProgramRequestModel smokeCessationProgramRequestModel = new SmokeCessationProgramRequestModel();
                smokeCessationProgramRequestModel.setUuid(membership_id);
                // The method name is requestCounselorOnCall, the same as on the counsellor screen;
                // this request is marked by the SMOKE_COUNSELLING type set on the nested object
                // below.
                smokeCessationProgramRequestModel.setHcmApiMethod("requestCounselorOnCall");

                SmokeCessationProgramRequestModel.Data data = new SmokeCessationProgramRequestModel.Data();
                // Parsed after validate() has accepted the contact field; stored as a BigInteger.
                data.setContactNumber(new BigInteger(contact_no.getText().toString()));
                data.setComments(comments.getText().toString());
                // Both spinner values are taken from the fields set by the listeners, after
                // validate() has checked both spinners.
                data.setFrequency(selected_frequency);
                data.setTimings(selected_timing);
                // Every request from this screen asks for a fixed 4 sessions; the user cannot
                // change it.
                data.setNumSessions(4);

                SmokeCessationProgramRequestModel.RequestCounselorOnCall requestCounselorOnCall = new SmokeCessationProgramRequestModel.RequestCounselorOnCall();
                requestCounselorOnCall.setUuid(membership_id);
                requestCounselorOnCall.setType("SMOKE_COUNSELLING");
                requestCounselorOnCall.setData(data);

                smokeCessationProgramRequestModel.setRequestCounselorOnCall(requestCounselorOnCall);

                // The callback dismisses the dialog before checking isSuccess, so a failed call
                // does not leave the screen blocked.
                RetrofitService.createService().create(API.class).PostSmokeCessationProgram(smokeCessationProgramRequestModel).enqueue(new GenericCallBack<>(this, true, (GenericCallBack.OriginalResponse<SmokeCessationProgramResponseModel>) (isSuccess, data1) -> {
                    progressDialog.dismiss();
                    if (!isSuccess) {
                        return;
                    }
                    // Only code 1 advances; other codes keep the form and the chosen spinner
                    // values.
                    switch (data1.getCode()) {
                        case 1:
                            Intent intent = new Intent(SmokeCessationProgram.this, HCMResultActivity.class);
                            // goTo 5 is this screen's value for HCMResultActivity; the doctor and
                            // counsellor screens pass 3 and 4.
                            intent.putExtra("goTo", 5);
                            startActivity(intent);
                            finish();
                            break;
                    }
                }));
                break;
        }
    }

    /**
     * Checks contact number, comments, frequency and timing in that order, and returns false at
     * the first failure so later checks do not run.
     */
    private boolean validate() {

        if (!Validations.Mobile("Please enter valid Contact No!", contact_no)) {
            return false;
        }
        if (!Validations.Edittext("Please enter comments", comments)) {
            return false;
        }

        if (!Validations.Spinner("Select frequency", frequency)) {
            return false;
        }
        if (!Validations.Spinner("Select Timing", timings)) {
            return false;
        }
        return true;
    }

}
