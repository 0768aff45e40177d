/*
 * Runs the same question form as the doctor screen, adds a speciality spinner filled from the
 * server, and posts an "askSpecialist" request keyed by the stored membership id. The spinner list
 * starts with a hint entry at index 0, and the fetched display names are appended once the list
 * request returns. Picking a real entry fetches the list again and copies the id, speciality and
 * synonyms of the entry whose display name matches. Validation requires that id before anything
 * else. A response with code 1 and non-null data opens the result screen with goTo 2 and finishes
 * this one.
 */
package com.selmevio.insurance.HealthServices.wellness_coaching;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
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

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.CustomSpinnerwithHintAdapter;
import com.selmevio.insurance.HealthServices.model.AskASpecialistRequestModel;
import com.selmevio.insurance.HealthServices.model.AskASpecialistResponseModel;
import com.selmevio.insurance.HealthServices.model.GetSpecialistListRequestModel;
import com.selmevio.insurance.HealthServices.model.GetSpecialistListResponseModel;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.utils.Validations;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class AskASpecialist extends AppCompatActivity implements View.OnClickListener {

    ImageView image_back;
    Button btn_submit;
    EditText comments, age, solution, history, medication, allergies;
    TextView male, female, yes, no;
    /**
     * haveuvisited starts empty and gender starts null; only the toggle taps in onClick change
     * them.
     */
    String haveuvisited = "", gender;
    Spinner speciality;
    TextView header_title;
    /**
     * Index 0 always holds the hint and server names follow in server order, so a spinner position
     * equals its list index.
     */
    List<String> specialityList;
    /**
     * selected_speciality is the displayed name; the other three fields come from the matching
     * server entry, and all four are copied into the Specialist object on submit.
     */
    String selected_speciality;
    String selected_id;
    String selected_speciality_object;
    String selected_synonyms;
    LinearLayout spinner_layout;
    String membership_id;

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wellness_coaching_ask_doctor_specialist_layout);
        btn_submit = findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);
        header_title = findViewById(R.id.header_title);
        header_title.setText("Ask A Specialist");
        spinner_layout = findViewById(R.id.spinner_layout);
        // Shows the speciality row of the layout this screen shares with the doctor screen.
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

        specialityList.add("Select Speciality");

        // Starts with only the hint so the spinner has something to display until the list
        // arrives; this adapter is replaced once the fetch succeeds.
        CustomSpinnerwithHintAdapter dataAdapter = new CustomSpinnerwithHintAdapter(this, R.layout.spinner_item, specialityList);

        dataAdapter.setDropDownViewResource(R.layout.spinner_item);
        speciality.setAdapter(dataAdapter);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        PrefHelper prefHelper = new PrefHelper(this);
        membership_id = prefHelper.getMembershipId();
        progressDialog.setCancelable(false);

        /*
        Fetch the speciality list
         */

        GetSpecialistListRequestModel getSpecialistListRequestModel = new GetSpecialistListRequestModel();
        // The selection listener reuses this request object for its own lookups, so its fields
        // must stay as set here.
        getSpecialistListRequestModel.setUuid(membership_id);
        getSpecialistListRequestModel.setHcmApiMethod("getSpecialitiesList");
        GetSpecialistListRequestModel.GetProfile getProfileSpecialist = new GetSpecialistListRequestModel.GetProfile();
        getProfileSpecialist.setUuid(membership_id);

        getSpecialistListRequestModel.setGetProfile(getProfileSpecialist);
        // Without a connection the list is never fetched and the spinner holds only the hint, so
        // selected_id is never set from a selection.
        if (Utilities.isInternetAvailable(this, null)) {
            progressDialog.show();

            GenericCallBack.OriginalResponse<GetSpecialistListResponseModel> stepSpecialistListResponseCallBack = (status, response) -> {
                progressDialog.dismiss();
                if (!status)
                    return;
                if (response.getCode() == 1 && response.getData() != null) {
                    // Each display name is appended after the hint. For example, with two
                    // specialities returned the list becomes hint, first, second, and positions 1
                    // and 2 map to them.
                    for (int i = 0; i < response.getData().getHcmresponse().getSpecialities().size(); i++) {
                        Utilities.showLog("list", response.getData().getHcmresponse().getSpecialities().get(i).getDisplayName());

                        specialityList.add(response.getData().getHcmresponse().getSpecialities().get(i).getDisplayName());
                    }
                    // The new adapter wraps the same list object but uses a different row layout
                    // from the hint adapter.
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(), R.layout.wellness_coaching_spinner_item, specialityList);
                    speciality.setAdapter(adapter);
                }
            };
            RetrofitService.createService().create(API.class).GetSpecialistList(getSpecialistListRequestModel).enqueue(new GenericCallBack(this, true, stepSpecialistListResponseCallBack));


        }

        speciality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // The item text is read before the position check, so even the hint text is
                // stored.
                selected_speciality = adapterView.getItemAtPosition(pos).toString();
                // Choosing the hint fetches nothing and clears selected_id, so validation asks for
                // a speciality again.
                if (pos < 1) {
                    selected_id = null;
                    return;
                }
                // Looks up the picked name in a freshly fetched list rather than in a stored copy
                // of the first response.
                GenericCallBack.OriginalResponse<GetSpecialistListResponseModel> stepSpecialistListResponseCallBack = (status, response) -> {
                    progressDialog.dismiss();
                    if (!status)
                        return;

                    if (response.getCode() == 1 && response.getData() != null) {
                        for (int i = 0; i < response.getData().getHcmresponse().getSpecialities().size(); i++) {
                            // Names are matched case-insensitively. The loop does not stop at a
                            // match, so if display names repeat, the last matching entry wins; if
                            // none match, the three fields keep their earlier values.
                            if (response.getData().getHcmresponse().getSpecialities().get(i).getDisplayName().equalsIgnoreCase(selected_speciality)) {
                                selected_id = response.getData().getHcmresponse().getSpecialities().get(i).getId();
                                selected_speciality_object = response.getData().getHcmresponse().getSpecialities().get(i).getSpeciality();
                                selected_synonyms = response.getData().getHcmresponse().getSpecialities().get(i).getSynonyms();
                            }
                        }
                    }
                };
                // The lookup is asynchronous, so until its response arrives selected_id still
                // holds its earlier value (null if nothing was picked yet), and a submit in that
                // window validates against that value.
                RetrofitService.createService().create(API.class).GetSpecialistList(getSpecialistListRequestModel).enqueue(new GenericCallBack(AskASpecialist.this, true, stepSpecialistListResponseCallBack));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_submit:

                // As on the doctor screen, the event is logged before the connectivity and
                // validation checks.
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("wCoaching_askSpeSubmit", null);

                if (!Utilities.isInternetAvailable(this, null))
                    return;

                if (validate()) {
                    progressDialog.show();
                    progressDialog.setCancelable(false);
                    AskASpecialistRequestModel model = new AskASpecialistRequestModel();
                    model.setUuid(membership_id);
                    model.setHcmApiMethod("askSpecialist");

                    AskASpecialistRequestModel.Specialist specialist = new AskASpecialistRequestModel.Specialist();
                    // The id, speciality and synonyms come from the last completed lookup, and the
                    // display name comes from the spinner text.
                    specialist.setId(selected_id);
                    specialist.setDisplayName(selected_speciality);
                    specialist.setSpeciality(selected_speciality_object);
                    specialist.setSynonyms(selected_synonyms);

                    AskASpecialistRequestModel.AskSpecialist askSpecialist = new AskASpecialistRequestModel.AskSpecialist();
                    askSpecialist.setUuid(membership_id);
                    askSpecialist.setQuestion(comments.getText().toString());
                    // Fixed category code for specialist questions, different from the one the
                    // doctor screen sends.
                    askSpecialist.setCategory("89");
                    askSpecialist.setAge(new BigInteger(age.getText().toString()));
                    askSpecialist.setGender(gender);
                    askSpecialist.setVisitedDoctor(haveuvisited);
                    // previousSolution is always sent empty here; the text of the "solution" field
                    // goes to medicationhavetried instead.
                    askSpecialist.setPreviousSolution("");
                    askSpecialist.setMedicalHistory(history.getText().toString());
                    askSpecialist.setCurrentMedication(medication.getText().toString());
                    askSpecialist.setKnownAllergies(allergies.getText().toString());
                    askSpecialist.setSpecialist(specialist);
                    askSpecialist.setMedicationhavetried(solution.getText().toString());

                    model.setAskSpecialist(askSpecialist);

                    GenericCallBack.OriginalResponse<AskASpecialistResponseModel> response = (status, response1) -> {

                        progressDialog.dismiss();

                        if (!status)
                            return;

                        // Unlike the doctor screen, success also requires non-null data; otherwise
                        // the user stays on the form after the dialog closes.
                        if (response1.getCode() == 1 && response1.getData() != null) {
                            Intent intent = new Intent(AskASpecialist.this, HCMResultActivity.class);
                            intent.putExtra("goTo", 2);
                            startActivity(intent);
                            finish();
                        }
                    };
                    RetrofitService.createService().create(API.class).PostAskASpecialistQuery(model).enqueue(new GenericCallBack(this, true, response));

                }
                break;

            case R.id.image_back:
                finish();
                break;

            case R.id.male:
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
     * Checks run in order and stop at the first failure: speciality id, question, age, a nonzero
     * age, gender, visit status, then medical history. Previous solution, medication and allergies
     * are optional.
     */
    private boolean validate() {

        if (!Validations.String("Please select a Speciality!", selected_id, this))
            return false;
        else if (!Validations.Edittext("Please enter valid Question!", comments))
            return false;
        else if (!Validations.Edittext("Please enter valid Age!", age))
            return false;
        else if (Utilities.stringToInt(age.getText().toString()) == 0) {
            Utilities.showToastMessage("Please enter valid Age!", age.getContext());
            return false;
        } else if (!Validations.String("Please select your Gender", gender, this))
            return false;
        else if (!Validations.String("Please select if you have visited a doctor yet?", haveuvisited, this))
            return false;
        else if (!Validations.Edittext("Please enter valid Medical History!", history))
            return false;
        else
            return true;
    }

    /**
     * Row adapter that inflates the spinner item layout itself, which is why 0 is passed to super
     * as the resource id. It keeps its own reference to the list for getView, and as an inner
     * class it holds a reference to the enclosing activity.
     */
    public class SpecialitySpinnerAdapter extends ArrayAdapter {
        private Context mContext;
        private List<String> specialityList;

        public SpecialitySpinnerAdapter(Context context, List<String> specialityList) {
            super(context, 0, specialityList);
            mContext = context;
            this.specialityList = specialityList;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row when one is given and inflates only when convertView is
            // null; either way the row's text is reset for the current position.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.wellness_coaching_spinner_item, parent, false);
            }

            TextView txt_spinner_item = (TextView) convertView.findViewById(R.id.txt_spinner_item);
            txt_spinner_item.setText(specialityList.get(position));

            return convertView;
        }
    }
}
