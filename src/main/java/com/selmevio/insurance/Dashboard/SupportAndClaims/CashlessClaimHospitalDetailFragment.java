/*
 * Lets the user file a cashless hospitalisation claim by picking a state, then a city, then a
 * hospital from server lists, and then entering admission and discharge dates and times, an amount
 * and a description. The three pickers form a chain: the state list loads in onViewCreated,
 * choosing a state fetches its cities by the id stored in stateIdNamesMap, and choosing a city
 * fetches hospitals for the stored state and city. Those listeners fill the shared fields and maps
 * (state, city, hospitalCode, the date strings and the hospital maps), which onClick,
 * validateFields and the submit request read later. A successful submit opens a dialog that cannot
 * be cancelled and whose only button returns to the claims screen.
 */
package com.selmevio.insurance.Dashboard.SupportAndClaims;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.ClaimHospitalDetailSpinnerAdapter;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.OpenPDFViewActivity;
import com.selmevio.insurance.R;
import com.selmevio.insurance.customViews.InstantAutoComplete;
import com.selmevio.insurance.models.CashlessClaimSubmitRequestModel;
import com.selmevio.insurance.models.CashlessClaimSubmitResponseModel;
import com.selmevio.insurance.models.ClaimCityModel;
import com.selmevio.insurance.models.ClaimStateModel;
import com.selmevio.insurance.models.ForgotUsernameOTPModel;
import com.selmevio.insurance.models.HospitalDetailResponse;
import com.selmevio.insurance.models.HospitalRequest;
import com.selmevio.insurance.models.MappedFeatures;
import com.selmevio.insurance.new_dashboard.HostingActivity;
import com.selmevio.insurance.utils.DecimalDigitsInputFilter;
import com.selmevio.insurance.utils.DialogUtility;
import com.selmevio.insurance.utils.Encryption;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.tordaza.TordaZa;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

/**
 * Acts as the click listener for the pickers, icons, time fields, the manual-hospital link and the
 * submit button, and onClick routes each tap by view id.
 */
public class CashlessClaimHospitalDetailFragment extends Fragment implements View.OnClickListener {

    /**
     * Shared by the state, city, hospital and submit requests. Each callback dismisses it before
     * checking the success flag, so it closes on failure too.
     */
    private ProgressDialog progressDialog;
    private PrefHelper prefHelper;
    private ImageView imgDateOfAdmission;
    private ImageView imgDateOfDischarge;
    private ImageView imgStateIcon;
    private ImageView imgCityIcon;

    private InstantAutoComplete autoCompleteCity;
    private AutoCompleteTextView autoCompleteState;
    private AutoCompleteTextView autoCompleteHospName;
    private ImageView imgHospitalIcon;
    private TextView txtDateOfAdmission;
    private TextView txtDateOfDischarge;
    private TextView txtTimeOfAdmission;
    private TextView txtTimeOfDischarge;
    /**
     * Reused for both the admission and the discharge date, so it only ever holds the dialog
     * opened last.
     */
    private DatePickerDialog admissionDatePicker;
    /**
     * Reused for both the admission and the discharge time, like the date picker above.
     */
    private TimePickerDialog admissionTimePicker;
    /**
     * Text of the chosen state item. It is the key into stateIdNamesMap for the city request and
     * is sent as the state in the hospital request.
     */
    private String state;
    /**
     * Text of the chosen city item, sent with state in the hospital request.
     */
    private String city;
    private String hospitalName;
    /**
     * Admission date as month/day/year, the order sdf parses. It is written together with
     * txtDateOfAdmission, so a non-empty label means this is set.
     */
    private String dateOfAdmission;
    private String dateOfDischarge;
    private Button btnSubmit;
    /**
     * Despite its name, holds the state entries returned by the state request and backs the state
     * drop-down.
     */
    private List<ClaimStateModel.ClaimStateModelData> cityList;
    /**
     * Maps each state name to its numeric id. The city request looks up the selected state text
     * here.
     */
    private HashMap<String, Integer> stateIdNamesMap;
    /**
     * Hospital name to address, filled from the hospital response and read when a hospital is
     * picked.
     */
    private HashMap<String, String> hospNameAddressMap;
    /**
     * Hospital name to provider code. Picking a hospital copies the matching code into
     * hospitalCode.
     */
    private HashMap<String, String> hospitalCodeMap;
    private ClaimHospitalDetailSpinnerAdapter hospitalSpinnerAdapter;
    /**
     * Parses the stored date strings in validateFields. Its month/day/year pattern matches how
     * onDateSet builds dateOfAdmission and dateOfDischarge.
     */
    private SimpleDateFormat sdf;
    private ImageView imgToolbarBack;
    private TextView txtToolbarTitle;
    private TextView txtDidntFindHosp;
    /**
     * Set only by the manual-hospital dialog, alongside hospitalName.
     */
    private String hospitalAddress;
    /**
     * Only the hospital drop-down sets this. Clearing the hospital and the manual-entry dialog
     * leave it as it was, null before the first selection, and submit sends it as is.
     */
    private String hospitalCode;
    /**
     * Every hospital from the last successful hospital response. It is cleared and refilled on
     * each load and reused when the hospital icon rebuilds the adapter.
     */
    List<HospitalDetailResponse.HospitalResponseData> hospListItems;
    private EditText edtClaimAmount;
    private EditText edtDescriptionAilment;
    private EditText edtHospitalAddress;
    private TextView txtTermsConditions;

    private CheckBox chkTermCondition;
    /**
     * Server message from a successful submit, shown as the heading of the success dialog.
     */
    private String claimRaisedSuccess;

    /**
     * Calendars written by the date and time pickers: admission and discharge dates, then
     * admission and discharge times.
     */
    private Calendar newDate1, newDate2, newTime1, newTime2;
    private LinearLayout llMain;
    private ConstraintLayout containerPolicyWording;
    private TextView txtReadPolicyWording;

    /**
     * Callers pass a bundle holding policy_no, patient_name, cover_code and userMemberID, which
     * the submit path reads back with getArguments().
     */
    public static CashlessClaimHospitalDetailFragment newInstance(Bundle bundle) {
        CashlessClaimHospitalDetailFragment cashlessClaimHospitalDetailFragment = new CashlessClaimHospitalDetailFragment();
        cashlessClaimHospitalDetailFragment.setArguments(bundle);
        return cashlessClaimHospitalDetailFragment;
    }

    /**
     * Reports the screen name to TordaZa each time the fragment resumes. Any exception from that
     * call is printed and ignored, so it cannot stop the resume.
     */
    @MainThread
    @Override
    public void onResume() {
        super.onResume();
        try {
            TordaZa.startScreen("CashlessClaimHospitalDetailFragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cashless_claim_hospital_details, container, false);
    }

    /**
     * Binds every view, starts the state request and registers the listeners that chain state,
     * city and hospital loading. Everything after the inflate relies on the layout ids found here.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        txtToolbarTitle = view.findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("New Cashless Claim");
        imgToolbarBack = view.findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back arrow behaves exactly like the system back button.
                getActivity().onBackPressed();
            }
        });
        llMain = view.findViewById(R.id.ll_main);
        // Logs this screen to analytics under the name Cashless Claim.
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(), "Cashless Claim",null);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading......");
        // The user cannot dismiss it, so the form stays blocked until a callback dismisses it.
        progressDialog.setCancelable(false);
        prefHelper = new PrefHelper(getActivity());
        autoCompleteCity = view.findViewById(R.id.auto_complete_city);
        autoCompleteCity.setThreshold(0);
        autoCompleteCity.setOnClickListener(this);
        // City stays disabled until a state's cities have loaded, and the state reset in onClick
        // disables it again.
        autoCompleteCity.setEnabled(false);
        autoCompleteState = view.findViewById(R.id.auto_complete_state);
        autoCompleteState.setThreshold(0);
        autoCompleteState.setOnClickListener(this);
        autoCompleteHospName = view.findViewById(R.id.auto_complete_hospital_name);
        autoCompleteHospName.setOnClickListener(this);
        // Hospital name stays disabled until a city's hospitals load successfully.
        autoCompleteHospName.setEnabled(false);
        imgDateOfAdmission = view.findViewById(R.id.img_date_of_admission);
        imgDateOfAdmission.setOnClickListener(this);
        imgDateOfDischarge = view.findViewById(R.id.img_date_of_discharge);
        imgDateOfDischarge.setOnClickListener(this);
        imgStateIcon = view.findViewById(R.id.img_state_icon);
        imgStateIcon.setOnClickListener(this);
        imgCityIcon = view.findViewById(R.id.img_city_icon);
        imgCityIcon.setOnClickListener(this);
        imgHospitalIcon = view.findViewById(R.id.img_hospital_icon);
        imgHospitalIcon.setOnClickListener(this);
        txtDateOfAdmission = view.findViewById(R.id.txt_date_of_admission);
        txtDateOfDischarge = view.findViewById(R.id.txt_date_of_discharge);
        txtTimeOfAdmission = view.findViewById(R.id.txt_time_of_admission);
        txtTimeOfAdmission.setOnClickListener(this);
        txtTimeOfDischarge = view.findViewById(R.id.txt_time_of_discharge);
        txtTimeOfDischarge.setOnClickListener(this);
        txtDidntFindHosp = view.findViewById(R.id.txt_didnt_find_hosp);
        txtDidntFindHosp.setOnClickListener(this);
        txtTermsConditions = view.findViewById(R.id.txt_terms_conditions);
        edtClaimAmount = view.findViewById(R.id.edt_claim_amount);
        // Claim amount input goes through DecimalDigitsInputFilter. validateFields separately
        // rejects an amount whose first character is 0 or a dot.
        edtClaimAmount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(7, 2)});
        edtDescriptionAilment = view.findViewById(R.id.edt_description_ailment);
        edtHospitalAddress = view.findViewById(R.id.edt_hospital_address);
        containerPolicyWording = view.findViewById(R.id.containerPolicyWording);
        txtReadPolicyWording = view.findViewById(R.id.lblReadPolicyWording);
        chkTermCondition = view.findViewById(R.id.chk_term_condition);
        btnSubmit = view.findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(this);
        cityList = new ArrayList<>();
        stateIdNamesMap = new HashMap<>();
        hospNameAddressMap = new HashMap<>();
        hospitalCodeMap = new HashMap<>();
        hospListItems = new ArrayList<>();
        // Placeholder list from default_array for the city and hospital fields. The real lists
        // replace it when the city and hospital responses arrive.
        ArrayAdapter adapter = ArrayAdapter.createFromResource(getActivity(), R.array.default_array, R.layout.cashless_claim_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        autoCompleteCity.setAdapter(adapter);
        autoCompleteHospName.setAdapter(adapter);
        sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
        // The terms text comes from a string resource, and only its tail is made clickable below.
        SpannableString ss = new SpannableString(getString(R.string.termsAndConditions));

        // Tapping the linked tail logs an analytics event and opens the terms dialog. Its OK
        // button logs a second event and closes the dialog.
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("claims", "click-text", "claims_cashlessClaim-t&c", null);
                final Dialog dialogFeedback;
                dialogFeedback = new Dialog(getActivity());
                dialogFeedback.setContentView(R.layout.dialog_terms_conditions_hospitalization_reimb);
                dialogFeedback.show();
                Button btn_ok = dialogFeedback.findViewById(R.id.btn_ok);
                btn_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("claims", "click-button", "claims_cashlessClaim-t&c_Ok", null);
                        dialogFeedback.dismiss();
                    }
                });
            }
        };

        // The clickable span covers the last 20 characters when the app language is en and the
        // last 12 otherwise. If the resource text changes, these offsets must change with it, and
        // a string shorter than the offset makes setSpan throw.
        if (prefHelper.getAppLang().equals("en")) {
            ss.setSpan(clickableSpan, ss.length() - 20, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else {
            ss.setSpan(clickableSpan, ss.length() - 12, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        txtTermsConditions.setText(ss, TextView.BufferType.SPANNABLE);
        txtTermsConditions.setTextColor(getResources().getColor(R.color.hhs_orange));
        // Without LinkMovementMethod the ClickableSpan never receives taps.
        txtTermsConditions.setMovementMethod(LinkMovementMethod.getInstance());

        // API for getting the List of States for Cashless Claims
        if (Utilities.isOnline(getActivity())) {
            // When offline, no request is made and no message is shown, so the state drop-down
            // keeps no adapter of its own.
            progressDialog.show();
            API repos = RetrofitService.createService().create(API.class);
            GenericCallBack.OriginalResponse<ClaimStateModel> originalResponse = (successFlag, claimStateModel) -> {
                progressDialog.dismiss();
                if (!successFlag) {
                    return;
                }
                // The state list is built only for code 1 with a non-empty list. Any other
                // response leaves the state field with nothing to show.
                if (claimStateModel.getCode() == 1 && claimStateModel.getData() != null && claimStateModel.getData().size() != 0) {
                    for (int i = 0; i < claimStateModel.getData().size(); i++) {
                        cityList.add(claimStateModel.getData().get(i));
                        stateIdNamesMap.put(claimStateModel.getData().get(i).getStateName(), claimStateModel.getData().get(i).getStateId());
                    }
                    // The response can arrive after the fragment has left its activity, so the
                    // adapter is set only while the activity is still there.
                    if (getActivity() != null) {
                        ArrayAdapter adapter1 = new ArrayAdapter(getActivity(), R.layout.cashless_claim_spinner_item, cityList);
                        autoCompleteState.setAdapter(adapter1);
                        autoCompleteState.setThreshold(0);
                        autoCompleteState.requestFocus();
                    }
                    Utilities.showLog("Hashmap stateIdNames", String.valueOf(stateIdNamesMap));
                }
            };
            Call<ClaimStateModel> call = repos.getClaimsState();
            call.enqueue(new GenericCallBack<>(getActivity(), true, originalResponse));
        }

        // Choosing a state marks its icon as a clear button, stores the state text and requests
        // that state's cities.
        autoCompleteState.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                imgStateIcon.setImageResource(R.drawable.close);
                // The item text becomes state, and the id lookup in the city request works only
                // when this text equals a getStateName() key put into stateIdNamesMap.
                state = parent.getItemAtPosition(position).toString();
                if (Utilities.isInternetAvailable(getActivity(), llMain)) {
                    progressDialog.show();
                    API repos = RetrofitService.createService().create(API.class);
                    GenericCallBack.OriginalResponse<ClaimCityModel> originalResponse = (successFlag, claimCityModel) -> {
                        progressDialog.dismiss();
                        if (!successFlag) {
                            return;
                        }
                        // Unlike the state list, an empty city list is still installed, and the
                        // city field is enabled anyway.
                        if (claimCityModel.getCode() == 1 && claimCityModel.getData() != null) {
                            ArrayAdapter adapter1 = new ArrayAdapter(getActivity(), R.layout.cashless_claim_spinner_item, claimCityModel.getData());
                            autoCompleteCity.setAdapter(adapter1);
                            autoCompleteCity.setThreshold(0);
                            autoCompleteCity.requestFocus();
                            autoCompleteCity.setEnabled(true);
                        }
                    };
                    // The city request takes the state id as a string, converted from the Integer
                    // stored for the chosen state name.
                    Call<ClaimCityModel> call = repos.getClaimCity(stateIdNamesMap.get(state).toString());
                    call.enqueue(new GenericCallBack<>(getActivity(), true, originalResponse));
                }
            }
        });

        // Choosing a city stores it and asks for hospitals matching both the stored state and this
        // city.
        autoCompleteCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
                imgCityIcon.setImageResource(R.drawable.close);
                city = parent.getItemAtPosition(position).toString();
                HospitalRequest hospitalRequest = new HospitalRequest();
                hospitalRequest.setHospitalState(state);
                hospitalRequest.setHospitalCity(city);
                if (Utilities.isInternetAvailable(getActivity(), llMain)) {
                    progressDialog.show();
                    API repos = RetrofitService.createService().create(API.class);
                    // In this request a failed call shows a toast and turns the hospital field
                    // into a disabled No Hospitals available hint. The state and city callbacks
                    // just return on failure.
                    GenericCallBack.OriginalResponse<HospitalDetailResponse> originalResponse = (successFlag, response) -> {
                        progressDialog.dismiss();
                        if (!successFlag) {
                            Toast.makeText(getActivity(), "No Hospitals available", Toast.LENGTH_SHORT).show();
                            edtHospitalAddress.requestFocus();
                            imgHospitalIcon.setVisibility(View.GONE);
                            autoCompleteHospName.setHint("No Hospitals available");
                            autoCompleteHospName.setEnabled(false);
                            autoCompleteHospName.setHintTextColor(getResources().getColor(R.color.colorPrimary));
                            return;
                        }
                        if (response.getCode() == 1 && response.getResponseData() != null && !response.getResponseData().isEmpty()) {

                            if (response.getResponseData() == null) {
                                return;
                            }
                            // Logs the name and address of the first hospital only.
                            Utilities.showLog("Hospital REsponse",response.getResponseData().get(0).getProvider_name());
                            Utilities.showLog("Hospital REsponse",response.getResponseData().get(0).getProvider_address());


                            // Name is the key for both address and code. When two providers share
                            // a name, the later one overwrites the earlier in both maps.
                            // hospListItems keeps every entry of this city, and the clear-hospital
                            // path reuses it to rebuild the list.
                            hospListItems.clear();
                            for (int i = 0; i < response.getResponseData().size(); i++) {
                                hospitalCodeMap.put(response.getResponseData().get(i).getProvider_name(), response.getResponseData().get(i).getProvider_code());
                                hospNameAddressMap.put(response.getResponseData().get(i).getProvider_name(), response.getResponseData().get(i).getProvider_address());
                                hospListItems.add(response.getResponseData().get(i));
                            }
                            // The adapter wraps the response list directly, while hospListItems
                            // holds its own copy of the same entries.
                            hospitalSpinnerAdapter = new ClaimHospitalDetailSpinnerAdapter(getActivity(), response.getResponseData());
                            hospitalSpinnerAdapter.setDropDownViewResource(R.layout.claim_hospital_detail_spinner_item);
                            autoCompleteHospName.setAdapter(hospitalSpinnerAdapter);
                            autoCompleteHospName.setEnabled(true);
                            autoCompleteHospName.setHint("Select a hospital");
                            imgHospitalIcon.setVisibility(View.VISIBLE);
                            autoCompleteHospName.setHintTextColor(getResources().getColor(R.color.cashless_claim_hints));
                            // After a load, suggestions appear from the first typed character. The
                            // rebuild in onClick raises this to 2.
                            autoCompleteHospName.setThreshold(1);
                            autoCompleteHospName.requestFocus();

                        } else {
                            Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                            edtHospitalAddress.requestFocus();
                            imgHospitalIcon.setVisibility(View.GONE);
                            autoCompleteHospName.setHint("No Hospitals available");
                            autoCompleteHospName.setEnabled(false);
                            autoCompleteHospName.setHintTextColor(getResources().getColor(R.color.colorPrimary));
                            return;
                        }

                    };
                    Call<HospitalDetailResponse> call = repos.getHospitalDetail(hospitalRequest);
                    call.enqueue(new GenericCallBack<>(getActivity(), false, originalResponse));
                }

            }
        });

        // Picking a hospital copies its address into the address box and its code into
        // hospitalCode, both looked up by the item text. The address box is set to null text and
        // hospitalCode becomes null when that text is not a key.
        autoCompleteHospName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                imgHospitalIcon.setImageResource(R.drawable.close);
                edtHospitalAddress.setText(hospNameAddressMap.get(parent.getItemAtPosition(position).toString()));
                hospitalCode = hospitalCodeMap.get(parent.getItemAtPosition(position).toString());
            }
        });


        // The policy-wording block is shown when getZx() is non-null and active, and hidden when
        // it is inactive. When mappedFeatures or getZx() is null, the visibility set in the layout
        // stays.
        MappedFeatures.DataBean mappedFeatures = prefHelper.getMappedFeatures();
        if (mappedFeatures != null && mappedFeatures.getZx() != null) {
            if (mappedFeatures.getZx().isISACTIVE()) {
                containerPolicyWording.setVisibility(View.VISIBLE);
            } else {
                containerPolicyWording.setVisibility(View.GONE);
            }
        }

        // Requests the policy-wording link for the current product and opens it in
        // OpenPDFViewActivity. Failures and offline state are reported by toast.
        txtReadPolicyWording.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Returns early when the fragment is no longer attached, because every later step
                // needs the activity.
                if (getActivity() == null) {
                    return;
                }

                if (Utilities.isOnline(getActivity())) {
                    // This request uses DialogUtility's progress dialog rather than the shared
                    // progressDialog field.
                    DialogUtility.showProgressDialog(getActivity(), "Loading...");

                    API repos = RetrofitService.createServiceEncryptedHeaders().create(API.class);
                    GenericCallBack.OriginalResponse<ForgotUsernameOTPModel> originalResponse = (successFlag, model) -> {
                        DialogUtility.dismissProgressDialog();
                        if (!successFlag) {
                            Utilities.showToastMessage(getActivity().getString(R.string.error_desc), getActivity());
                            return;
                        }

                        // The returned data is passed as the url extra, with the fixed title
                        // Policy Wording.
                        if (model.getCode() == 1 && model.getData() != null) {

                            Intent intent = new Intent(getActivity(), OpenPDFViewActivity.class);
                            intent.putExtra("url", model.getData());
                            intent.putExtra("title", "Policy Wording");

                            startActivity(intent);

                        } else {
                            Utilities.showToastMessage(model.getMsg(), getActivity());
                        }
                    };

                    // The request key is PolicyWording- followed by the product name stored in
                    // preferences.
                    Call<ForgotUsernameOTPModel> oridesCall = repos.getPolicyWordingAPI("PolicyWording-" + prefHelper.getProductName());
                    oridesCall.enqueue(new GenericCallBack<>(getActivity(), true, originalResponse, false));
                } else {
                    Utilities.showToastMessage(getActivity().getString(R.string.no_internet_desc), getActivity());
                }


            }
        });

    }

    /**
     * Handles every click registered in onViewCreated, routed by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clearing the state also clears city, hospital and address, resets all three icons
            // and disables city again. The state and city fields keep their old strings until new
            // picks replace them.
            case R.id.img_state_icon:
                autoCompleteState.setText("");
                autoCompleteState.requestFocus();
                autoCompleteCity.setText("");
                autoCompleteHospName.setText("");
                edtHospitalAddress.setText("");
                imgStateIcon.setImageResource(R.drawable.ic_arrow_down);
                imgCityIcon.setImageResource(R.drawable.ic_arrow_down);
                imgHospitalIcon.setImageResource(R.drawable.ic_arrow_down);
                // The hospital field's enabled state is not changed here.
                autoCompleteCity.setEnabled(false);
                autoCompleteHospName.setHint("Select a hospital");
                autoCompleteHospName.setHintTextColor(getResources().getColor(R.color.cashless_claim_hints));
                imgHospitalIcon.setVisibility(View.VISIBLE);
                break;

            // Clearing the city empties hospital and address but leaves the hospital adapter and
            // enabled state as they were.
            case R.id.img_city_icon:
                autoCompleteCity.setText("");
                autoCompleteCity.requestFocus();
                autoCompleteHospName.setText("");
                autoCompleteHospName.setHint("Select a hospital");
                edtHospitalAddress.setText("");
                imgCityIcon.setImageResource(R.drawable.ic_arrow_down);
                imgHospitalIcon.setImageResource(R.drawable.ic_arrow_down);
                autoCompleteHospName.setHint("Select a hospital");
                autoCompleteHospName.setHintTextColor(getResources().getColor(R.color.cashless_claim_hints));
                imgHospitalIcon.setVisibility(View.VISIBLE);
                break;

            // Tapping the field opens the whole list without typing. The city and hospital taps
            // below do the same.
            case R.id.auto_complete_state:
                autoCompleteState.requestFocus();
                autoCompleteState.showDropDown();
                break;

            case R.id.auto_complete_city:
                autoCompleteCity.requestFocus();
                autoCompleteCity.showDropDown();
                break;

            // Rebuilds the hospital adapter from every hospital loaded for the current city, then clears its
            // filter so the full list is back after earlier typing.
            case R.id.img_hospital_icon:
                autoCompleteHospName.setText("");
                autoCompleteHospName.requestFocus();
                edtHospitalAddress.setText("");
                imgHospitalIcon.setImageResource(R.drawable.ic_arrow_down);
                hospitalSpinnerAdapter
                        = new ClaimHospitalDetailSpinnerAdapter(getActivity(), hospListItems);
                hospitalSpinnerAdapter.setDropDownViewResource(R.layout.claim_hospital_detail_spinner_item);
                autoCompleteHospName.setAdapter(hospitalSpinnerAdapter);
                // After this rebuild, suggestions need two typed characters instead of one.
                autoCompleteHospName.setThreshold(2);
                autoCompleteHospName.requestFocus();
                // A null filter shows the unfiltered list again, so previously typed text no
                // longer narrows it.
                hospitalSpinnerAdapter.getFilter().filter(null);
                hospitalSpinnerAdapter.notifyDataSetChanged();
                break;

            case R.id.auto_complete_hospital_name:
                autoCompleteHospName.requestFocus();
                autoCompleteHospName.showDropDown();
                break;

            // The picker opens on today's date.
            case R.id.img_date_of_admission:
                Calendar calendar1 = Calendar.getInstance();
                int dateOfAdmissionYear = calendar1.get(Calendar.YEAR);
                int dateOfAdmissionMonth = calendar1.get(Calendar.MONTH);
                int dateOfAdmissionDay = calendar1.get(Calendar.DAY_OF_MONTH);

                admissionDatePicker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        newDate1 = Calendar.getInstance();
                        newDate1.set(year, month, dayOfMonth);
                        // The label shows day/month/year and the field stores month/day/year for
                        // sdf. Month is zero-based, so picking day 5 of month index 2 shows
                        // 5/3/year and stores 3/5/year. sdf still parses the single digits.
                        txtDateOfAdmission.setText(dayOfMonth + "/" + (month + 1) + "/" + year);
                        dateOfAdmission = (month + 1) + "/" + dayOfMonth + "/" + year;
                    }
                }, dateOfAdmissionYear, dateOfAdmissionMonth, dateOfAdmissionDay);
                admissionDatePicker.show();
                break;

            // Same flow as the admission date, writing newDate2, txtDateOfDischarge and
            // dateOfDischarge.
            case R.id.img_date_of_discharge:
                Calendar calendar2 = Calendar.getInstance();
                int dateOfDischargeYear = calendar2.get(Calendar.YEAR);
                int dateOfDischargeMonth = calendar2.get(Calendar.MONTH);
                int dateOfDischargeDay = calendar2.get(Calendar.DAY_OF_MONTH);

                admissionDatePicker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        newDate2 = Calendar.getInstance();
                        newDate2.set(year, month, dayOfMonth);
                        txtDateOfDischarge.setText(dayOfMonth + "/" + (month + 1) + "/" + year);
                        dateOfDischarge = (month + 1) + "/" + dayOfMonth + "/" + year;
                    }
                }, dateOfDischargeYear, dateOfDischargeMonth, dateOfDischargeDay);
                admissionDatePicker.show();
                break;

            // A 24-hour picker that opens at the current time. The chosen time is shown as
            // zero-padded HH:mm.
            case R.id.txt_time_of_admission:
                Calendar calendarTime1 = Calendar.getInstance();
                int timeOfAdmissionHour = calendarTime1.get(Calendar.HOUR_OF_DAY);
                int timeOfAdmissionMinutes = calendarTime1.get(Calendar.MINUTE);

                admissionTimePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Hour 9 and minute 5 give 09:05. Splitting that on the colon and parsing
                        // gives back 9 and 5.
                        String time = padForMinutes(hourOfDay) + ":" + padForMinutes(minute);
                        String[] verify = time.split(":"); // Split "HH:mm"
                        newTime1 = Calendar.getInstance();

                        // newTime1 keeps today's date and gets only the chosen hour and minute,
                        // with seconds zeroed.
                        newTime1.set(Calendar.HOUR_OF_DAY, Integer.parseInt(verify[0]));
                        newTime1.set(Calendar.MINUTE, Integer.parseInt(verify[1]));
                        newTime1.set(Calendar.SECOND, 0);
                        txtTimeOfAdmission.setText(padForMinutes(hourOfDay) + ":" + padForMinutes(minute));
                    }
                }, timeOfAdmissionHour, timeOfAdmissionMinutes, true);
                admissionTimePicker.show();
                break;

            // Same as the admission time, writing newTime2 and txtTimeOfDischarge.
            case R.id.txt_time_of_discharge:

                Calendar calendarTime2 = Calendar.getInstance();
                int timeOfDischargeHour = calendarTime2.get(Calendar.HOUR_OF_DAY);
                int timeOfDischargeMinutes = calendarTime2.get(Calendar.MINUTE);

                admissionTimePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        String time = padForMinutes(hourOfDay) + ":" + padForMinutes(minute);
                        String verify[] = time.split(":"); // Split "HH:mm"
                        newTime2 = Calendar.getInstance();

                        newTime2.set(Calendar.HOUR_OF_DAY, Integer.parseInt(verify[0]));
                        newTime2.set(Calendar.MINUTE, Integer.parseInt(verify[1]));
                        newTime2.set(Calendar.SECOND, 0);
                        txtTimeOfDischarge.setText(padForMinutes(hourOfDay) + ":" + padForMinutes(minute));
                    }
                }, timeOfDischargeHour, timeOfDischargeMinutes, true);
                admissionTimePicker.show();
                break;

            // Lets the user type a hospital that was not in the list. OK copies both fields into
            // the form and closes the dialog.
            case R.id.txt_didnt_find_hosp:
                Dialog dialogHospital;
                dialogHospital = new Dialog(getActivity());
                dialogHospital.setContentView(R.layout.dialog_add_hospital);
                dialogHospital.show();
                EditText edtHospName = dialogHospital.findViewById(R.id.edt_hospital_name);
                EditText edtHospAddress = dialogHospital.findViewById(R.id.edt_hospital_address);
                Button btnOk = dialogHospital.findViewById(R.id.btn_ok);
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Empty input is accepted here. validateFields later rejects an empty
                        // hospital name.
                        hospitalName = edtHospName.getText().toString();
                        hospitalAddress = edtHospAddress.getText().toString();
                        autoCompleteHospName.setText(hospitalName);
                        edtHospitalAddress.setText(hospitalAddress);
                        dialogHospital.dismiss();
                    }
                });
                break;

            // Logs the claim_now analytics event on every tap, even when offline or when
            // validation fails, and then builds and sends the claim only if the device is online
            // and the form is valid.
            case R.id.btn_submit:

                Bundle bundle = new Bundle();

                bundle.putString("member_id", prefHelper.getMembershipId());
                bundle.putString("policy_number", getArguments().getString("policy_no"));
                bundle.putString("claim_type", "Cashless");
                bundle.putString("link_category", "new cashless claim");
                bundle.putString("link_action", "click");
                bundle.putString("link_label", "claim now");
                bundle.putString("screen_name", "Cashless Claim");
                // The mobile number is encrypted before it goes into the analytics bundle.
                bundle.putString("userd_id", Encryption.doEncrypt(prefHelper.getMobileNumber()));
                bundle.putString("member_id", prefHelper.getMembershipId());
                bundle.putString("policyNumber", prefHelper.getPolicyNumber());
                bundle.putString("product", prefHelper.getProductName());
                bundle.putString("claim_id","");
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("", "", "claim_now", bundle);

                // When offline this does nothing further and shows no message.
                if (Utilities.isOnline(requireActivity())) {
                    try {
                        // validateFields shows its own toast for the first failing check and
                        // returns false, so nothing is sent.
                        if (validateFields()) {
                            progressDialog.show();
                            CashlessClaimSubmitRequestModel cashlessClaimSubmitRequestModel = new CashlessClaimSubmitRequestModel();
                            // Policy, patient, cover code and family id come from the arguments
                            // given to newInstance, so those keys must be there.
                            cashlessClaimSubmitRequestModel.setPolicyNumber(getArguments().getString("policy_no"));
                            cashlessClaimSubmitRequestModel.setPatientName(getArguments().getString("patient_name"));
                            cashlessClaimSubmitRequestModel.setIntimationType("Cashless");
                            cashlessClaimSubmitRequestModel.setCoverName("In-patient Hospitalization");
                            cashlessClaimSubmitRequestModel.setCoverCode(getArguments().getString("cover_code"));
                            cashlessClaimSubmitRequestModel.setFamilyId(getArguments().getString("userMemberID"));
                            cashlessClaimSubmitRequestModel.setHospitalCode(hospitalCode);
                            // The hospital name is the field text, so a manually entered name is
                            // sent along with whatever hospitalCode holds.
                            cashlessClaimSubmitRequestModel.setHospitalName(autoCompleteHospName.getText().toString());
                            cashlessClaimSubmitRequestModel.setCoverCode(getArguments().getString("cover_code"));
                            cashlessClaimSubmitRequestModel.setDateOfAdmission(dateOfAdmission);
                            // Times are sent as the HH:mm label text, while dates are sent as the
                            // month/day/year strings.
                            cashlessClaimSubmitRequestModel.setTimeOfAdmission(txtTimeOfAdmission.getText().toString());
                            cashlessClaimSubmitRequestModel.setDateOfDischarge(dateOfDischarge);
                            cashlessClaimSubmitRequestModel.setTimeOfDischarge(txtTimeOfDischarge.getText().toString());
                            // The amount is parsed as a double and cast to int, which drops the
                            // fraction, so 1500.75 is sent as 1500.
                            cashlessClaimSubmitRequestModel.setClaimAmount((int) Double.parseDouble(edtClaimAmount.getText().toString()));
                            cashlessClaimSubmitRequestModel.setDiagnosis(edtDescriptionAilment.getText().toString());
                            cashlessClaimSubmitRequestModel.setClaimIntimationSource("CUSTOMERPORTAL");
                            API repos = RetrofitService.createServiceClaims().create(API.class);
                            // On code 1 with data, the server message is kept and the success
                            // dialog opens. Otherwise the message is shown as a toast using the
                            // application context.
                            GenericCallBack.OriginalResponse<CashlessClaimSubmitResponseModel> originalResponse = (successFlag, cashlessClaimSubmitResponseModel) -> {
                                progressDialog.dismiss();
                                if (!successFlag) {
                                    return;
                                }
                                if (cashlessClaimSubmitResponseModel.getCode() == 1 && cashlessClaimSubmitResponseModel.getData() != null) {
                                    claimRaisedSuccess = cashlessClaimSubmitResponseModel.getMsg();
                                    showFeedbackSuccessDialog();
                                } else {
                                    Toast.makeText(ActivHealthApplication.getInstance(), "" + cashlessClaimSubmitResponseModel.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            };

                            Call<CashlessClaimSubmitResponseModel> call = repos.postSubmitCashlessClaim(cashlessClaimSubmitRequestModel);
                            call.enqueue(new GenericCallBack<>(getActivity(), true, originalResponse));
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }


    /**
     * Zero-pads values below 10 to two digits: 7 gives 07 and 12 stays 12.
     */
    private static String padForMinutes(int i) {

        if (i >= 10) {
            return String.valueOf(i);
        } else {
            return "0" + i;
        }
    }

    /**
     * Reuses the feedback-success layout for the claim result. The description is hidden and the
     * cashless note is shown, and the dialog cannot be cancelled, so its button is the only way
     * out.
     */
    private void showFeedbackSuccessDialog() {
        final Dialog dialogFeedback;
        dialogFeedback = new Dialog(getActivity());
        dialogFeedback.setContentView(R.layout.dialog_feedback_success);
        dialogFeedback.setCancelable(false);
        dialogFeedback.show();
        TextView txtFeedbackReceived = dialogFeedback.findViewById(R.id.txt_feedback_recieved);
        TextView txtDesc = dialogFeedback.findViewById(R.id.txt_desc);
        txtFeedbackReceived.setText(claimRaisedSuccess);
        txtDesc.setVisibility(View.GONE);
        TextView txtNote = dialogFeedback.findViewById(R.id.txt_note);
        txtNote.setVisibility(View.VISIBLE);
        txtNote.setText(getString(R.string.cashless_success_msg_note));
        Button btnTrackClaim = dialogFeedback.findViewById(R.id.btn_return);
        btnTrackClaim.setText("Track Your Claim");
        btnTrackClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("claims", "click-button", "claims_cashless_successTrackClaims", null);
                dialogFeedback.dismiss();
                // Reopens HostingActivity on its claims host with CLEAR_TOP and then finishes the
                // current activity.
                Intent intent = new Intent(getActivity(), HostingActivity.class);
                intent.putExtra("host", "claims");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        });
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure with a toast, so the user
     * sees one problem at a time. It throws ParseException only from the date parsing near the
     * end.
     */
    public boolean validateFields() throws ParseException {

        if (TextUtils.isEmpty(autoCompleteState.getText())) {
            Toast.makeText(getActivity(), "Please Select A State", Toast.LENGTH_SHORT).show();
            // Closes any open suggestion list so that the toast can be seen.
            autoCompleteState.dismissDropDown();
            return false;
        }

        if (TextUtils.isEmpty(autoCompleteCity.getText())) {
            Toast.makeText(getActivity(), "Please Select A City", Toast.LENGTH_SHORT).show();
            autoCompleteCity.dismissDropDown();
            return false;
        }

        if (TextUtils.isEmpty(autoCompleteHospName.getText())) {
            Toast.makeText(getActivity(), "Please Select A Hospital", Toast.LENGTH_SHORT).show();
            autoCompleteHospName.dismissDropDown();
            return false;
        }

        // Checks the display label. Since onDateSet writes the label and the stored string
        // together, passing here means the string parse below has input.
        if (TextUtils.isEmpty(txtDateOfAdmission.getText())) {
            Toast.makeText(getActivity(), "Please Select Admission Date", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(txtDateOfDischarge.getText())) {
            Toast.makeText(getActivity(), "Please Select Discharge Date", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(txtTimeOfAdmission.getText())) {
            Toast.makeText(getActivity(), "Please Select Time Of Admission", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(txtTimeOfDischarge.getText())) {
            Toast.makeText(getActivity(), "Please Select Time Of Discharge", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(edtClaimAmount.getText())) {
            Toast.makeText(getActivity(), "Please Enter Claim Amount", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Rejects any amount whose first character is 0 or a dot, so 05, 0.5 and .5 all fail with
        // the same Rs.0 message.
        if (edtClaimAmount.getText().toString().substring(0, 1).contains("0")) {
            Toast.makeText(getActivity(), "Claim Amount Cannot Be Rs.0", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (edtClaimAmount.getText().toString().substring(0, 1).contains(".")) {
            Toast.makeText(getActivity(), "Claim Amount Cannot Be Rs.0", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (edtClaimAmount.getText().toString().substring(0, 1).contains("0")) {
            Toast.makeText(getActivity(), "Claim Amount Cannot Be Rs.0", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (edtClaimAmount.getText().toString().substring(0, 1).contains(".")) {
            Toast.makeText(getActivity(), "Claim Amount Cannot Be Rs.0", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Trimming means a description made only of spaces counts as empty.
        if (TextUtils.isEmpty(edtDescriptionAilment.getText().toString().trim())) {
            Toast.makeText(getActivity(), "Please Enter The Description", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Both strings are month/day/year and parse to midnight of their day, so only the calendar
        // dates are compared here, never the times.
        Date admissionDate = sdf.parse(dateOfAdmission);
        Date dischargeDate = sdf.parse(dateOfDischarge);

        // Rejects a discharge date earlier than the admission date.
        if (dischargeDate.before(admissionDate)) {
            Toast.makeText(getActivity(), "Date Of Admission Can't Be After Date Of Discharge", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (admissionDate.after(dischargeDate)) {
            Toast.makeText(getActivity(), "From Date Cannot Be After To Date", Toast.LENGTH_SHORT).show();
            return false;
        }

        // A same-day stay is rejected, so discharge must fall at least one calendar day after
        // admission. Admission 3/5 with discharge 3/5 fails, while 3/6 passes.
        if (admissionDate.equals(dischargeDate)) {
            Toast.makeText(getActivity(), "Selected Dates Cannot Be Same", Toast.LENGTH_SHORT).show();
            return false;
        }

        // The terms box must be ticked. It is checked last, after all field and date checks.
        if (!chkTermCondition.isChecked()) {
            Toast.makeText(getActivity(), "Please Agree The Terms And Condition", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Reached only when every check above has passed.
        return true;
    }
}
