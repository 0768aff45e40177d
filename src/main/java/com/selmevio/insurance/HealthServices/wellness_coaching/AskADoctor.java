/*
 * Collects a question for a doctor plus age, gender, visit status and medical details, validates
 * them, and posts them as an "askDoctor" request keyed by the stored membership id. Gender and
 * visit status come from two pairs of tappable text views that act as exclusive toggles: each tap
 * stores a string and swaps the highlight colours. On submit a non-cancelable progress dialog
 * stays up until the network callback runs. A response code of 1 opens the result screen and
 * closes this one.
 */
package com.selmevio.insurance.HealthServices.wellness_coaching;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.HealthServices.model.AskADoctorRequestModel;
import com.selmevio.insurance.HealthServices.model.AskADoctorResponseModel;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.utils.Validations;

import java.math.BigInteger;

public class AskADoctor extends AppCompatActivity implements View.OnClickListener {

    ImageView image_back;
    Button btn_submit;
    EditText comments, age, solution, history, medication, allergies;
    TextView male, female, yes, no;
    /**
     * haveuvisited starts as an empty string and gender starts null; both keep those values until
     * a toggle is tapped, and validate checks both.
     */
    String haveuvisited = "", gender;
    TextView header_title;
    private ProgressDialog progressDialog;
    String membership_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wellness_coaching_ask_doctor_specialist_layout);
        header_title = findViewById(R.id.header_title);
        header_title.setText("Ask A Doctor");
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
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        PrefHelper prefHelper = new PrefHelper(this);
        // Read once here; every request built in onClick uses this value both at the top level and
        // inside the nested question object.
        membership_id = prefHelper.getMembershipId();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:

                // The event is logged before the connectivity and validation checks, so it fires
                // on every tap, including taps that send nothing.
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("wCoaching_askDocSubmit", null);

                if (!Utilities.isInternetAvailable(this, null))
                    return;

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
                    // Fixed category code, sent as a string with every doctor question.
                    askDoctor.setCategory("45");
                    // Parses the age text as an integer; the BigInteger constructor accepts an
                    // optional sign followed by digits, so "34" becomes 34.
                    askDoctor.setAge(new BigInteger(age.getText().toString()));
                    askDoctor.setGender(gender);
                    askDoctor.setVisitedDoctor(haveuvisited);
                    // The "solution" field holds what the user already tried, and it is sent as
                    // previousSolution.
                    askDoctor.setPreviousSolution(solution.getText().toString());
                    askDoctor.setMedicalHistory(history.getText().toString());
                    askDoctor.setCurrentMedication(medication.getText().toString());
                    askDoctor.setKnownAllergies(allergies.getText().toString());
                    model.setAskDoctor(askDoctor);

                    GenericCallBack.OriginalResponse<AskADoctorResponseModel> response = (status, response1) -> {

                        // Dismissed before the status check so the dialog also closes on failure;
                        // when status is false or the code is not 1, the user stays on the filled
                        // form.
                        progressDialog.dismiss();

                        if (!status)
                            return;

                        if (response1.getCode() == 1) {
                            Intent intent = new Intent(AskADoctor.this, HCMResultActivity.class);
                            // goTo is 1 here, while the specialist screen passes 2 to the same
                            // result activity.
                            intent.putExtra("goTo", 1);
                            startActivity(intent);
                            finish();
                        }
                    };
                    // GenericCallBack is built with this activity and true, and it hands the
                    // outcome to the lambda above as a status flag plus the parsed body.
                    RetrofitService.createService().create(API.class).PostAskADoctorQuery(model).enqueue(new GenericCallBack(this, true, response));

                }
                break;

            case R.id.image_back:
                finish();
                break;

            case R.id.male:
                // Tapping one option of a pair gives it the primary colour and resets the other to
                // white with black text, so only one looks selected; the Female, Yes and No cases
                // mirror this.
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
        }

    }

    /**
     * Checks run in this order and stop at the first failure, each with its own message: question,
     * age, gender, visit status, then medical history. Previous solution, medication and allergies
     * are not checked and may be sent empty.
     */
    private boolean validate() {

        if (!Validations.Edittext("Please enter valid Question!", comments))
            return false;
        else if (!Validations.Edittext("Please enter valid Age!", age))
            return false;
        else if (!Validations.String("Please select your Gender", gender, this))
            return false;
        else if (!Validations.String("Please select if you have visited a doctor yet?", haveuvisited, this))
            return false;
        else if (!Validations.Edittext("Please enter valid Medical History!", history))
            return false;
        else
            return true;
    }
}
