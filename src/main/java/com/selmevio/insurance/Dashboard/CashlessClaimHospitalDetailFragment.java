/*
 * Collects the hospital, admission and discharge, amount and ailment details for a cashless claim
 * and posts them as one request. On view creation the state list loads. Picking a state loads its
 * cities and enables the city field. Picking a city sends a provider search that fills the
 * hospital dropdown and a name-to-address map, and picking a hospital fills the address field. The
 * close icons clear a choice along with the fields below it. Submit runs validateFields, builds
 * the request from the form, the fragment arguments and the stored membership id, and on success
 * shows a dialog that leads to claim tracking.
 */
package com.selmevio.insurance.Dashboard;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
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

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.ClaimHospitalDetailSpinnerAdapter;
import com.selmevio.insurance.ClaimsAndSupport.TrackClaimsActivity;
import com.selmevio.insurance.customViews.InstantAutoComplete;
import com.selmevio.insurance.models.CashlessClaimSubmitRequestModel;
import com.selmevio.insurance.models.CashlessClaimSubmitResponseModel;
import com.selmevio.insurance.models.ClaimCityModel;
import com.selmevio.insurance.models.ClaimStateModel;
import com.selmevio.insurance.models.HospitalDetailRequest;
import com.selmevio.insurance.models.HospitalDetailResponse;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.DecimalDigitsInputFilter;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Displays the Hospital Detailed Info for raising a Cashless Claim
 */
public class CashlessClaimHospitalDetailFragment extends Fragment implements View.OnClickListener {

    /**
     * Starts disabled. The state item listener enables it only after a city list for the picked
     * state arrives. Taps on it and on its icon are handled in onClick.
     */
    private InstantAutoComplete autoCompleteCity;
    /**
     * The hospital field also starts disabled. It becomes usable once a hospital search for the
     * chosen city succeeds, and is disabled again when that search fails.
     */
    private AutoCompleteTextView autoCompleteState, autoCompleteHospName;
    private ImageView imgDateOfAdmission, imgDateOfDischarge, imgStateIcon,
                        imgCityIcon, imgHospitalIcon, imgToolbarBack;
    /**
     * One picker field serves both admission and discharge. Each tap on a date icon replaces it
     * with a new dialog, and the time picker field below is shared the same way.
     */
    private DatePickerDialog admissionDatePicker;
    private TimePickerDialog admissionTimePicker;
    private ProgressDialog progressDialog;
    private Calendar newDate1, newDate2;
    private SimpleDateFormat sdf;
    private PrefHelper prefHelper;
    /**
     * Both hold month/day/year text without zero padding, built in the picker callbacks and parsed
     * by sdf in validateFields. Each stays null until its date is picked.
     */
    private String dateOfAdmission, dateOfDischarge;
    /**
     * claimRaisedSuccess is filled by the submit callback just before showFeedbackSuccessDialog
     * reads it. state and city hold the text of the last picked items and feed the city lookup and
     * the hospital search.
     */
    private String claimRaisedSuccess, state, city;

    private EditText edtClaimAmount, edtDescriptionAilment, edtHospitalAddress;
    private TextView txtDateOfAdmission, txtDateOfDischarge, txtTimeOfAdmission, txtTimeOfDischarge, txtTermsConditions,
                     txtDidntFindHosp, txtToolbarTitle;
    private CheckBox chkTermCondition;
    private Button btnSubmit;
    private LinearLayout llMain;

    /**
     * hospitalName and hospitalAddress come only from the manual hospital dialog. hospitalCode is
     * overwritten by the search loop, by a hospital pick, and again at submit from the name then
     * in the field.
     */
    private String hospitalName, hospitalCode, hospitalAddress;

    /**
     * cityList receives each state entry from the state response and is the list behind the state
     * dropdown adapter.
     */
    private List<ClaimStateModel.ClaimStateModelData> cityList;
    /**
     * Maps state name to state id. The city request looks up the picked item's text here, so that
     * text must equal a stored state name.
     */
    private HashMap<String, Integer> stateIdNamesMap;
    /**
     * Hospital entries from the latest search. The list is cleared before each refill and is used
     * to find a provider code by exact name and to rebuild the hospital adapter when the hospital
     * icon is tapped.
     */
    List<HospitalDetailResponse.HospitalResponseData> hospListItems;
    /**
     * Maps hospital name to address. It is not cleared between searches, so names from earlier
     * cities stay. For a repeated name, the later entry's address replaces the earlier one.
     */
    private HashMap<String, String> hospNameAddressMap;
    private ClaimHospitalDetailSpinnerAdapter hospitalSpinnerAdapter;


    /**
     * Android recreates fragments through the public no-argument constructor, so any inputs must
     * travel in the arguments bundle set by newInstance.
     */
    public CashlessClaimHospitalDetailFragment() {
    }

    /**
     * The bundle must carry the "policy_no", "patient_name" and "cover_code" strings. They are
     * read only when the claim is submitted.
     */
    public static CashlessClaimHospitalDetailFragment newInstance(Bundle bundle) {
        CashlessClaimHospitalDetailFragment fragment = new CashlessClaimHospitalDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container; all wiring of the returned view happens in
        // onViewCreated.
        return inflater.inflate(R.layout.cashless_claim_hospital_details, container, false);
    }

    /**
     * Finds and wires every view, starts the state request, and installs the three item listeners
     * that drive the state, city and hospital chain. The fields set here are what onClick and
     * validateFields later read.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txtToolbarTitle = view.findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Cashless Claim");
        imgToolbarBack = view.findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        // The toolbar arrow delegates to the host activity's back handling, so leaving this screen
        // follows whatever that activity does on back.
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        llMain = view.findViewById(R.id.ll_main);

        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(),"CashlessClaimHospitalDetailFrgament", null);

        // One non-cancelable progress dialog is shared by every request. Each callback dismisses
        // it as its first step, even on failure, so a finished call never leaves the screen
        // blocked.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading......");
        progressDialog.setCancelable(false);

        prefHelper = new PrefHelper(getActivity());

        autoCompleteCity  = view.findViewById(R.id.auto_complete_city);
        // Android raises a threshold at or below zero to 1, so typing one character filters the
        // list. A tap opens the full list through showDropDown in onClick.
        autoCompleteCity.setThreshold(0);
        autoCompleteCity.setOnClickListener(this);
        autoCompleteCity.setEnabled(false);
        autoCompleteState  = view.findViewById(R.id.auto_complete_state);
        autoCompleteState.setThreshold(0);
        autoCompleteState.setOnClickListener(this);
        autoCompleteHospName  = view.findViewById(R.id.auto_complete_hospital_name);
        autoCompleteHospName.setOnClickListener(this);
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
        // Restricts what can be typed into the amount. The text is later parsed as a double and
        // cast to int on submit.
        edtClaimAmount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6,2)});
        edtDescriptionAilment = view.findViewById(R.id.edt_description_ailment);
        edtHospitalAddress = view.findViewById(R.id.edt_hospital_address);
        chkTermCondition = view.findViewById(R.id.chk_term_condition);
        btnSubmit = view.findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(this);

        cityList = new ArrayList<>();
        stateIdNamesMap = new HashMap<>();
        hospNameAddressMap = new HashMap<>();
        hospListItems = new ArrayList<>();
        //Default City and Hospital adapters with some values
        ArrayAdapter<CharSequence> spinnerAdapter= ArrayAdapter.createFromResource(getActivity(), R.array.default_array,R.layout.cashless_claim_spinner_item);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        autoCompleteCity.setAdapter(spinnerAdapter);
        autoCompleteHospName.setAdapter(spinnerAdapter);
        // The pattern reads month first, matching the month/day/year strings built in the date
        // callbacks. The day-first text shown on screen is never parsed.
        sdf = new SimpleDateFormat("MM/dd/yyyy");

        //Making the last part of the terms text clickable, opening the terms dialog
        SpannableString ss = new SpannableString(getString(R.string.termsAndConditions));
        // The span opens the terms dialog and logs one analytics event when it opens and another
        // when it is closed through OK.
        ClickableSpan cs = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseCashless_termsAndCond", null);
                final Dialog dialogFeedback = new Dialog(getActivity());
                dialogFeedback.setContentView(R.layout.dialog_terms_conditions_hospitalization_reimb);
                dialogFeedback.show();
                Button btnOk = dialogFeedback.findViewById(R.id.btn_ok);
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseCashless_termsAndCond_ok", null);
                        dialogFeedback.dismiss();
                    }
                });
            }
        };
        // The span covers the last 20 characters of the terms string. For a 60-character string,
        // positions 40 to 59 become clickable. The string must be at least 20 characters long, or
        // setSpan rejects the negative start.
        ss.setSpan(cs,ss.length()-20,ss.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtTermsConditions.setText(ss, TextView.BufferType.SPANNABLE);
        txtTermsConditions.setTextColor(getResources().getColor(R.color.hhs_orange));
        // LinkMovementMethod routes taps to the ClickableSpan; without it the span would not
        // react.
        txtTermsConditions.setMovementMethod(LinkMovementMethod.getInstance());

        // Get List of States
        if(Utilities.isInternetAvailable(getActivity(), llMain)) {
            // The state list is requested only when the connectivity check passes. Otherwise the
            // state field keeps the adapter it already has.
            progressDialog.show();
            GenericCallBack.OriginalResponse<ClaimStateModel> callBack = (success,response) -> {
                progressDialog.dismiss();
                if (!success){
                    return;
                }
                // Only a response with code 1 and data present is used. Each state goes into both
                // the adapter list and the name-to-id map, so a later pick can be turned into an
                // id.
                if (response.getCode() == 1 && response.getData() != null) {
                    for (int i=0;i<response.getData().size();i++) {
                        cityList.add(response.getData().get(i));

                        stateIdNamesMap.put(response.getData().get(i).getStateName(),
                                response.getData().get(i).getStateId());
                    }
                    // ArrayAdapter shows each state model through its toString. That same text is
                    // what the state item listener reads as the state name.
                    ArrayAdapter<ClaimStateModel.ClaimStateModelData> adapter = new ArrayAdapter<>(getActivity(), R.layout.cashless_claim_spinner_item, cityList);
                    autoCompleteState.setAdapter(adapter);
                    autoCompleteState.setThreshold(0);
                    autoCompleteState.requestFocus();
                    Utilities.showLog("Hashmap stateIdNames", String.valueOf(stateIdNamesMap));
                }
            };
            // Fires the request asynchronously; the lambda above runs when GenericCallBack
            // delivers the result.
            RetrofitService.createService().create(API.class).getClaimsState()
                    .a(new GenericCallBack(getActivity(), true, callBack));
        }

        autoCompleteState.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseCashless_state", null);
                imgStateIcon.setImageResource(R.drawable.close);
                // The picked item's text becomes the map key. If a state named like that was
                // stored with id 12, the city request gets "12". Text with no entry makes get
                // return null, and the toString call then throws.
                state = parent.getItemAtPosition(position).toString();
                if (Utilities.isInternetAvailable(getActivity(), llMain)) {
                    progressDialog.show();
                    GenericCallBack.OriginalResponse<ClaimCityModel> callback = (success,response) -> {
                        progressDialog.dismiss();
                        if (!success){
                            return;
                        }
                        // Cities arrive as plain strings. Only with code 1 and data present does
                        // the city field get them and become enabled; otherwise it stays as it
                        // was.
                        if (response.getCode() == 1 && response.getData() != null) {
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),R.layout.cashless_claim_spinner_item, response.getData());
                            autoCompleteCity.setAdapter(adapter);
                            autoCompleteCity.setThreshold(0);
                            autoCompleteCity.requestFocus();
                            autoCompleteCity.setEnabled(true);
                        }
                    };
                    RetrofitService.createService().create(API.class)
                            .getClaimCity(stateIdNamesMap.get(state).toString()).a(new GenericCallBack(getActivity(), true, callback));
                }
            }
        });
        autoCompleteCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseCashless_city", null);
                imgCityIcon.setImageResource(R.drawable.close);
                // The picked city text is sent as the provider city filter together with the state
                // text saved by the state listener.
                city = parent.getItemAtPosition(position).toString();

                // The provider search body holds a single provider object. It filters by the
                // picked state and city, with a blank name and address, type "Hospital" and panel
                // flag "0".
                final HospitalDetailRequest hospitalDetailRequest = new HospitalDetailRequest();
                hospitalDetailRequest.setURL("http://provider-search.example/HealthCoreXML/Service1.svc/ProviderSearch");
                HospitalDetailRequest.PostData postData = new HospitalDetailRequest.PostData();
                HospitalDetailRequest.ProviderObj providerObj = new HospitalDetailRequest.ProviderObj();
                List<HospitalDetailRequest.ProviderObj> providerObjList = new ArrayList<>();
                providerObj.setProviderAddress("");
                providerObj.setProviderName("");
                providerObj.setProviderState(state);
                providerObj.setProviderCity(city);
                providerObj.setProviderPanelnonPanel("0");
                providerObj.setProviderType("Hospital");
                providerObjList.add(providerObj);
                postData.setProviderObj(providerObjList);
                hospitalDetailRequest.setPostData(postData);
                if(Utilities.isInternetAvailable(getActivity(), llMain)) {
                    progressDialog.show();
                    GenericCallBack.OriginalResponse<HospitalDetailResponse> hospitalCallback = (success,hospResponse) -> {
                        progressDialog.dismiss();
                        // On a failed search the hospital field is disabled with an explanatory
                        // hint, its icon is hidden, and focus moves to the address field. The user
                        // can then reach the manual hospital dialog instead.
                        if (!success) {
                            Toast.makeText(getActivity(), "No Hospitals available", Toast.LENGTH_SHORT).show();
                            edtHospitalAddress.requestFocus();
                            imgHospitalIcon.setVisibility(View.GONE);
                            autoCompleteHospName.setHint("No Hospitals available");
                            autoCompleteHospName.setEnabled(false);
                            autoCompleteHospName.setHintTextColor(getResources().getColor(R.color.colorPrimary));
                        } else {
                            // A successful call with null data returns early, so the hospital
                            // field keeps its previous adapter and state.
                            if(hospResponse.getResponseData() == null){
                                return;
                            }
                        if (!hospResponse.getResponseData().isEmpty()) {
                            Utilities.showLog("Hospital REsponse", hospResponse.getResponseData().get(0).getProvider_name());
                            Utilities.showLog("Hospital REsponse",
                                    hospResponse.getResponseData().get(0).getProvider_address());
                        }
                        // Clearing first keeps hospListItems limited to the latest city. The loop
                        // leaves hospitalCode at the last entry's code until a pick or submit
                        // replaces it.
                        hospListItems.clear();
                        for (int i = 0; i < hospResponse.getResponseData().size(); i++) {
                            hospitalCode = hospResponse.getResponseData().get(i).getProvider_code();
                            hospNameAddressMap.put(hospResponse.getResponseData().get(i).getProvider_name()
                             ,hospResponse.getResponseData().get(i).getProvider_address());

                            hospListItems.add(hospResponse.getResponseData().get(i));
                        }
                        // The adapter is built over the response's own list. Later taps on the
                        // hospital icon rebuild it from hospListItems, which holds the same
                        // entries.
                        hospitalSpinnerAdapter = new ClaimHospitalDetailSpinnerAdapter(getActivity(),
                                                            hospResponse.getResponseData());
                        hospitalSpinnerAdapter.setDropDownViewResource(R.layout.claim_hospital_detail_spinner_item);
                        autoCompleteHospName.setAdapter(hospitalSpinnerAdapter);
                        autoCompleteHospName.setEnabled(true);
                        autoCompleteHospName.setHint("Select a hospital");
                        imgHospitalIcon.setVisibility(View.VISIBLE);
                        autoCompleteHospName.setHintTextColor(getResources().getColor(R.color.cashless_claim_hints));

                        // Filtering starts after one typed character. The hospital icon later sets
                        // this to two.
                        autoCompleteHospName.setThreshold(1);
                        autoCompleteHospName.requestFocus();
                        }
                    };
                    RetrofitService.createService().create(API.class)
                            .getHospitalDetails(hospitalDetailRequest)
                            .a(new GenericCallBack(getActivity(), false, hospitalCallback));
                }
            }
        });
        // A pick fills the address and resolves the provider code, so the address shown and the
        // code sent both follow the chosen name.
        autoCompleteHospName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                imgHospitalIcon.setImageResource(R.drawable.close);
                // The address is looked up by the item's display text. A name missing from the map
                // gives null, which leaves the address field empty.
                edtHospitalAddress.setText(hospNameAddressMap.get(parent.getItemAtPosition(position).toString()));
                String pickedName = parent.getItemAtPosition(position).toString();
                // The first entry with an equal name wins. If none matches, hospitalCode keeps its
                // earlier value, but submit recomputes it anyway.
                for (HospitalDetailResponse.HospitalResponseData item : hospListItems) {
                    if (pickedName.equals(item.getProvider_name())) {
                        hospitalCode = item.getProvider_code();
                        break;
                    }
                }
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseCashless_hospital", null);
            }
        });
    }

    /**
     * One handler serves every tappable view, dispatched by id. Field taps open their dropdowns,
     * icons clear a choice, date and time views open pickers, and submit validates and posts.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.auto_complete_city:
                autoCompleteCity.requestFocus();
                autoCompleteCity.showDropDown();
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseCashless_city", null);
                break;
            // The city icon clears city, hospital and address and restores the arrow icons. The
            // city field stays enabled, and the hospital field keeps its enabled state and
            // adapter.
            case R.id.img_city_icon:{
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
            }
            break;
            case R.id.auto_complete_hospital_name:
                autoCompleteHospName.requestFocus();
                autoCompleteHospName.showDropDown();
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseCashless_hospital", null);
                break;
            // The hospital icon rebuilds the adapter over hospListItems with threshold 2. It also
            // clears any active filter, so the whole list from the last search is offered again.
            case R.id.img_hospital_icon:{
                autoCompleteHospName.setText("");
                autoCompleteHospName.requestFocus();
                edtHospitalAddress.setText("");
                imgHospitalIcon.setImageResource(R.drawable.ic_arrow_down);
                hospitalSpinnerAdapter = new ClaimHospitalDetailSpinnerAdapter(getActivity(),
                                                        hospListItems);
                hospitalSpinnerAdapter.setDropDownViewResource(R.layout.claim_hospital_detail_spinner_item);
                autoCompleteHospName.setAdapter(hospitalSpinnerAdapter);
                autoCompleteHospName.setThreshold(2);
                autoCompleteHospName.requestFocus();
                hospitalSpinnerAdapter.getFilter().filter(null);
                hospitalSpinnerAdapter.notifyDataSetChanged();
            }
            break;
            case R.id.auto_complete_state:
                autoCompleteState.requestFocus();
                autoCompleteState.showDropDown();
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseCashless_state", null);
                break;
            // The state icon clears every field below state and disables the city field, so a new
            // state must be picked to reload cities. Hospital lists and the hospital field's
            // enabled state are left unchanged.
            case R.id.img_state_icon: {
                autoCompleteState.setText("");
                autoCompleteState.requestFocus();
                autoCompleteCity.setText("");
                autoCompleteHospName.setText("");
                edtHospitalAddress.setText("");
                imgStateIcon.setImageResource(R.drawable.ic_arrow_down);
                imgCityIcon.setImageResource(R.drawable.ic_arrow_down);
                imgHospitalIcon.setImageResource(R.drawable.ic_arrow_down);
                autoCompleteCity.setEnabled(false);
                autoCompleteHospName.setHint("Select a hospital");
                autoCompleteHospName.setHintTextColor(getResources().getColor(R.color.cashless_claim_hints));
                imgHospitalIcon.setVisibility(View.VISIBLE);
            }
                break;
            case R.id.img_date_of_admission:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseCashless_adDate", null);
                // The picker opens on today's date. Calendar months start at zero, so the callback
                // adds one before building text.
                final Calendar cldr = Calendar.getInstance();
                int day1 = cldr.get(Calendar.DAY_OF_MONTH);
                int month1 = cldr.get(Calendar.MONTH);
                int year1 = cldr.get(Calendar.YEAR);
                admissionDatePicker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        newDate1 = Calendar.getInstance();
                        newDate1.set(year, monthOfYear, dayOfMonth);

                        // The stored text is month first for sdf, while the shown text is day
                        // first. monthOfYear 2 and dayOfMonth 9 store "3/9/" plus the year and
                        // show "9/3/" plus the year.
                        dateOfAdmission = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year;
                        txtDateOfAdmission.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                    }
                }, year1, month1, day1);
                admissionDatePicker.show();
                break;
            case R.id.img_date_of_discharge:

                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseCashless_disDate", null);
                final Calendar cldr2 = Calendar.getInstance();
                int day2 = cldr2.get(Calendar.DAY_OF_MONTH);
                int month2 = cldr2.get(Calendar.MONTH);
                int year2 = cldr2.get(Calendar.YEAR);
                admissionDatePicker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        newDate2 = Calendar.getInstance();
                        newDate2.set(year, monthOfYear, dayOfMonth);
                        // Built the same way as the admission date. The picker sets this string
                        // and txtDateOfDischarge together, which the validation order relies on.
                        dateOfDischarge = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year;
                        txtDateOfDischarge.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                    }
                }, year2, month2, day2);
                admissionDatePicker.show();
                break;
            // The manual entry dialog copies the typed name and address into the form fields. No
            // provider code comes with it, so submit sends a null code unless the text equals a
            // listed name.
            case R.id.txt_didnt_find_hosp:{
                final Dialog dialogHospital = new Dialog(getActivity());
                dialogHospital.setContentView(R.layout.dialog_add_hospital);
                dialogHospital.show();
                final EditText edtHospName = dialogHospital.findViewById(R.id.edt_hospital_name);
                final EditText edtHospAddress = dialogHospital.findViewById(R.id.edt_hospital_address);
                Button btnOk = dialogHospital.findViewById(R.id.btn_ok);
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hospitalName = edtHospName.getText().toString();
                        hospitalAddress = edtHospAddress.getText().toString();
                        autoCompleteHospName.setText(hospitalName);
                        edtHospitalAddress.setText(hospitalAddress);
                        dialogHospital.dismiss();
                    }
                });
            }
                break;
            case R.id.txt_time_of_admission:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseCashless_adTime", null);
                final Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);
                admissionTimePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        // The picker runs in 24-hour mode, and both parts are padded, so hour 7
                        // and minute 5 show as "07:05". This text is sent unchanged as the time.
                        txtTimeOfAdmission.setText(padForMinutes(selectedHour)+":"+padForMinutes(selectedMinute));
                    }
                }, hour, minute, true);
                admissionTimePicker.show();
                break;
            case R.id.txt_time_of_discharge:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseCashless_disTime", null);
                final Calendar mcurrentTime1 = Calendar.getInstance();
                int hour1 = mcurrentTime1.get(Calendar.HOUR_OF_DAY);
                int minute1 = mcurrentTime1.get(Calendar.MINUTE);
                admissionTimePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        txtTimeOfDischarge.setText(padForMinutes(selectedHour)+":"+padForMinutes(selectedMinute));
                    }
                }, hour1, minute1, true);
                admissionTimePicker.show();
                break;
            case R.id.btn_submit:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseCashless_submit", null);
                // Submission proceeds only when the connectivity check passes.
                if(Utilities.isInternetAvailable(getActivity(), null)) {
                    try {
                        // Validation runs before the progress dialog is shown, so a ParseException
                        // from it leaves no dialog open and is only printed.
                        if (validateFields()) {
                            progressDialog.show();
                            CashlessClaimSubmitRequestModel submitRequestModel = new CashlessClaimSubmitRequestModel();

                            // Policy number, patient name and cover code come from the arguments
                            // bundle given to newInstance. Family id comes from PrefHelper.
                            submitRequestModel.setPolicyNumber(getArguments().getString("policy_no"));
                            submitRequestModel.setPatientName(getArguments().getString("patient_name"));
                            submitRequestModel.setIntimationType("Cashless");
                            submitRequestModel.setCoverName("In-patient Hospitalization");
                            submitRequestModel.setCoverCode(getArguments().getString("cover_code"));
                            submitRequestModel.setFamilyId(prefHelper.getMembershipId());
                            // The code is the one listed for the name now in the field, so a
                            // name typed without picking it sends no other hospital's code.
                            hospitalCode = null;
                            for (HospitalDetailResponse.HospitalResponseData item : hospListItems) {
                                if (autoCompleteHospName.getText().toString().equals(item.getProvider_name())) {
                                    hospitalCode = item.getProvider_code();
                                    break;
                                }
                            }
                            submitRequestModel.setHospitalCode(hospitalCode);
                            submitRequestModel.setHospitalName(autoCompleteHospName.getText().toString());
                            submitRequestModel.setCoverCode(getArguments().getString("cover_code"));

                            // The month-first strings from the pickers are sent as the dates. The
                            // times are the padded text from the time views.
                            submitRequestModel.setDateOfAdmission(dateOfAdmission);
                            submitRequestModel.setTimeOfAdmission(txtTimeOfAdmission.getText().toString());
                            submitRequestModel.setDateOfDischarge(dateOfDischarge);
                            submitRequestModel.setTimeOfDischarge(txtTimeOfDischarge.getText().toString());
                            // The amount is parsed as a double and then cast to int, which drops
                            // the fraction: "1500.75" sends 1500.
                            submitRequestModel.setClaimAmount((int) Double
                                    .parseDouble(edtClaimAmount.getText().toString()));
                            submitRequestModel.setDiagnosis(edtDescriptionAilment.getText().toString());
                            submitRequestModel.setClaimIntimationSource("CUSTOMERPORTAL");
                            GenericCallBack.OriginalResponse<CashlessClaimSubmitResponseModel> submitCallback = (success, response) -> {
                                progressDialog.dismiss();
                                if (!success) {
                                    return;
                                }
                                // Success needs code 1 and data present. The claim number is
                                // appended to the message before the dialog reads it; any other
                                // result shows the generic failure toast.
                                if (response.getCode() == 1 && response.getData() != null) {
                                    claimRaisedSuccess = "Your cashless intimation raised sucessfully.\n"+
                                            "Your cashless claim reference no is " + response.getData().getClaimNumber();
                                    showFeedbackSuccessDialog();
                                } else {
                                    Toast.makeText(ActivHealthApplication.getInstance(), R.string.respnse_fail, Toast.LENGTH_SHORT).show();
                                }
                            };

                            RetrofitService.createService().create(API.class)
                                    .postSubmitCashlessClaim(submitRequestModel)
                                    .a(new GenericCallBack(getActivity(), true, submitCallback));
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    // Padding for correct time display when the hour and minute values are less than 10
    private static String padForMinutes(int minute) {
        // Picker values run from 0 to 23 and 0 to 59, so one leading zero is enough: 7 gives "07",
        // and 45 stays "45".
        return minute >= 10 ? String.valueOf(minute) : "0"+String.valueOf(minute);
    }

    /**
     * Shows claimRaisedSuccess, so that field must be set first. The dialog cannot be cancelled,
     * so its button is the only way out.
     */
    private void showFeedbackSuccessDialog() {
        final Dialog dialogFeedback = new Dialog(getActivity());
        dialogFeedback.setContentView(R.layout.dialog_feedback_success);
        dialogFeedback.setCancelable(false);
        dialogFeedback.show();
        TextView txtFeedbackReceived = dialogFeedback.findViewById(R.id.txt_feedback_recieved);
        TextView txtDesc = dialogFeedback.findViewById(R.id.txt_desc);
        txtFeedbackReceived.setText(claimRaisedSuccess);
        // The description line is hidden, leaving the claim message as the dialog's only text.
        txtDesc.setVisibility(View.GONE);
        Button btnReturn = dialogFeedback.findViewById(R.id.btn_return);
        btnReturn.setText("Track Your Claim");
        btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseCashless_trackClaims", null);
                dialogFeedback.dismiss();
                Intent intent = new Intent(getActivity(),TrackClaimsActivity.class);
                // CLEAR_TOP brings an existing TrackClaimsActivity forward by removing the
                // activities above it. finish() then closes the activity hosting this fragment.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        });
    }

    /**
     * Validate input claim fields
     * @return true if form submission validations are met
     * @throws ParseException if an admission or discharge date cannot be parsed
     */
    public boolean validateFields() throws ParseException {
        // Checks run in order and stop at the first failure, each with its own toast. The
        // empty-text checks on the date views come before parsing, and each picker sets its view
        // and its string together, so the date strings are set by the time sdf parses them.
        if(TextUtils.isEmpty(autoCompleteState.getText())){
            Toast.makeText(getActivity(), "Please Select A State", Toast.LENGTH_SHORT).show();
            autoCompleteState.dismissDropDown();
            return false;
        }
        else if(TextUtils.isEmpty(autoCompleteCity.getText())){
            Toast.makeText(getActivity(), "Please Select A City", Toast.LENGTH_SHORT).show();
            autoCompleteCity.dismissDropDown();
            return false;
        }
        else if(TextUtils.isEmpty(autoCompleteHospName.getText())){
            Toast.makeText(getActivity(), "Please Select A Hospital", Toast.LENGTH_SHORT).show();
            autoCompleteHospName.dismissDropDown();
            return false;
        }
        else if(TextUtils.isEmpty(txtDateOfAdmission.getText())){
            Toast.makeText(getActivity(), "Please Select Admission Date", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if(TextUtils.isEmpty(txtDateOfDischarge.getText())){
            Toast.makeText(getActivity(), "Please Select Discharge Date", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if(TextUtils.isEmpty(txtTimeOfAdmission.getText())){
            Toast.makeText(getActivity(), "Please Select Time Of Admission", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if(TextUtils.isEmpty(txtTimeOfDischarge.getText())){
            Toast.makeText(getActivity(), "Please Select Time Of Discharge", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if(TextUtils.isEmpty(edtClaimAmount.getText())){
            Toast.makeText(getActivity(), "Please Enter Claim Amount", Toast.LENGTH_SHORT).show();
            return false;
        }else if (edtClaimAmount.getText().toString().substring(0,1).contains("0")){
            Toast.makeText(getActivity(), "Claim Amount Cannot Be Rs.0", Toast.LENGTH_SHORT).show();
            return false;
        }else if (edtClaimAmount.getText().toString().substring(0,1).contains(".")){
            Toast.makeText(getActivity(), "Claim Amount Cannot Be Rs.0", Toast.LENGTH_SHORT).show();
            return false;
        }else if (edtClaimAmount.getText().toString().substring(0,1).contains("0")){
            Toast.makeText(getActivity(), "Claim Amount Cannot Be Rs.0", Toast.LENGTH_SHORT).show();
            return false;
        }else if (edtClaimAmount.getText().toString().substring(0,1).contains(".")){
            Toast.makeText(getActivity(), "Claim Amount Cannot Be Rs.0", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if(TextUtils.isEmpty(edtDescriptionAilment.getText())){
            Toast.makeText(getActivity(), "Please Enter The Description", Toast.LENGTH_SHORT).show();
            return false;
        }
        // The pattern has no time part, so both values fall at the start of the picked days. The
        // admission and discharge times play no part in this comparison.
        Date startDate = sdf.parse(dateOfAdmission);
        Date endDate = sdf.parse(dateOfDischarge);
        // With day precision, these checks require discharge on a later day than admission. A
        // discharge on the same day is rejected, and one on the next day is accepted.
        if(endDate.before(startDate)){
            Toast.makeText(getActivity(), "Date Of Admission Can't Be After Date Of Discharge", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if(startDate.after(endDate) ){
            Toast.makeText(getActivity(), "From Date Cannot Be After To Date", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if(startDate.equals(endDate)) {
            Toast.makeText(getActivity(), "Selected Dates Cannot Be Same", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if(!chkTermCondition.isChecked()) {
            Toast.makeText(getActivity(), "Please Agree The Terms And Condition", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
