/*
 * Collects the first step of a cashless claim through three chained spinners: policy number, then
 * patient, then cover. On view creation it fetches the member's policies and lists only those not
 * expired. Picking a policy clears the patient and cover choices and fetches the insured members,
 * and picking a patient requests the covers for that member and policy. Only an "In-patient
 * Hospitalization" cover fills the cover spinner and stores its code. Submit checks that all three
 * spinners are past their hint and passes policy number, patient name and cover code to the
 * hospital-detail fragment through the host DashboardLandingActivity.
 */
package com.selmevio.insurance.Dashboard;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.CustomSpinnerwithHintAdapter;
import com.selmevio.insurance.models.CoverNameRequestModel;
import com.selmevio.insurance.models.CoverNameResponseModel;
import com.selmevio.insurance.models.InsuredDetail;
import com.selmevio.insurance.models.PolicyDetailResponse;
import com.selmevio.insurance.models.PolicyList;
import com.selmevio.insurance.models.PolicyListResponseData;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

public class CashlessClaimPatientDetailsFragment extends Fragment implements View.OnClickListener {
    /**
     * Spinners despite their names; index 0 of each always holds a hint, so listeners and
     * validation treat position 0 as "no choice".
     */
    private Spinner autoCompletePolicyNo, autoCompletePatientName, autoCompleteCoverName;
    private PrefHelper prefHelper;
    private ProgressDialog progressDialog;
    /**
     * Backing list of the policy adapter, mutated in place and refreshed with notifyDataSetChanged
     * rather than by swapping adapters.
     */
    private List<String> activePolicyNoList;
    private Button btnSubmit;
    private CashlessClaimHospitalDetailFragment cashlessClaimHospitalDetailFragment;
    private LinearLayout llMain;
    /**
     * PateintNameList is one list reused across policy selections, cleared and refilled each time;
     * listStatus gets one entry per returned policy in response order, so its indices follow the
     * response, not activePolicyNoList.
     */
    private List<String> PateintNameList, listStatus;
    /**
     * Set only when the cover response contains an "In-patient Hospitalization" entry, and reset
     * to null on every new policy selection so an old policy's code is never submitted.
     */
    private String coverCode;
    private TextView txtToolbarTitle;
    private ImageView imgToolbarBack;
    /**
     * Filled from the policy and patient spinner selections and sent as-is in the submit bundle.
     */
    String patient_name, policyNo;

    public static CashlessClaimPatientDetailsFragment newInstance(Bundle bundle) {
        CashlessClaimPatientDetailsFragment fragment = new CashlessClaimPatientDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.cashless_claim_patient_details, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(), "Dashboard Cashless Claim Fragment", null);

        // Each list gets its hint before any adapter is built, which keeps the hint at index 0 for
        // the life of the list.
        listStatus = new ArrayList<>();
        activePolicyNoList = new ArrayList<>();
        activePolicyNoList.add("Select Policy Number");
        PateintNameList = new ArrayList<>();
        PateintNameList.add("Select Patient Name");

        // One non-cancelable dialog serves all three network calls; each callback dismisses it
        // first, so even a failed call does not leave it on screen.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading....");
        progressDialog.setCancelable(false);

        txtToolbarTitle = (TextView) view.findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Cashless Claim");

        imgToolbarBack = view.findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        llMain = (LinearLayout) view.findViewById(R.id.ll_main);
        prefHelper = new PrefHelper(getActivity());
        // Adjust-resize makes the window shrink around the soft keyboard instead of panning, and
        // it affects the whole host activity, not only this fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        cashlessClaimHospitalDetailFragment = new CashlessClaimHospitalDetailFragment();

        btnSubmit = (Button) view.findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(this);
        btnSubmit.setEnabled(true);

        autoCompletePolicyNo = (Spinner) view.findViewById(R.id.spnr_policy_no);
        autoCompletePatientName = (Spinner) view.findViewById(R.id.spnr_patient_name);
        autoCompleteCoverName = (Spinner) view.findViewById(R.id.spnr_cover_name);
        final CustomSpinnerwithHintAdapter ad = new CustomSpinnerwithHintAdapter(getContext(),
                R.layout.spinner_item, activePolicyNoList);
        ad.setDropDownViewResource(R.layout.spinner_item);
        autoCompletePolicyNo.setAdapter(ad);

        // The policy list is requested only when the check passes; otherwise the policy spinner
        // keeps just its hint and the screen cannot be submitted.
        if (Utilities.isInternetAvailable(getActivity(), llMain)) {
            progressDialog.show();
            GenericCallBack.OriginalResponse<PolicyList> iCallBack = (isSuccess, responseData) -> {
                progressDialog.dismiss();
                if (!isSuccess) {
                    Toast.makeText(getActivity(), "No Policy Data Found", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only a response code of 1 with non-null data and response list is used; any
                // other successful reply shows the server message as a toast.
                if (responseData.getCode() == 1 && responseData.getData() != null && responseData.getData().getResponse() != null) {

                    List<PolicyListResponseData> policyDataList = new ArrayList<>();
                    for (int i = 0; i < responseData.getData().getResponse().size(); i++) {
                        policyDataList.add(responseData.getData().getResponse().get(i));
                        // Classifies each policy: expired "no" gives Active and adds it to the
                        // spinner; expired "yes" with lapsed "yes" gives Lapsed; any other pair,
                        // such as expired "yes" with lapsed "no", gives Expired. Only Active
                        // policies become choices.
                        if (responseData.getData().getResponse().get(i).getPolicy_expired().equalsIgnoreCase("no")) {
                            listStatus.add("Active");
                            activePolicyNoList.add(responseData.getData().getResponse().get(i).getPolicyNumber());
                        } else if (responseData.getData().getResponse().get(i).getPolicy_expired().equalsIgnoreCase("yes")
                                && responseData.getData().getResponse().get(i).getLapsedFlag().equalsIgnoreCase("yes")) {
                            listStatus.add("Lapsed");
                        } else {
                            listStatus.add("Expired");
                        }
                    }
                    ad.notifyDataSetChanged();
                } else {
                    Toast.makeText(getContext(), responseData.getMsg(), Toast.LENGTH_LONG).show();
                }
            };
            // The request path is the stored membership ID followed by "/NULL/null".
            RetrofitService.createService().create(API.class).
                    getPolicyList(prefHelper.getMembershipId() + "/NULL/null").enqueue(new GenericCallBack(getActivity(), false, iCallBack));
        }


        autoCompletePolicyNo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the hint, so selecting it, including the automatic selection when
                // the adapter is attached, starts nothing.
                if (i > 0) {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("cashlessClaim_policyNo", null);
                    policyNo = adapterView.getItemAtPosition(i).toString();
                    // Dependent spinners are reset before the request, so a patient or cover left
                    // from an earlier policy cannot survive a policy change; a new adapter returns
                    // each spinner to its hint and validation fails until the user chooses again.
                    PateintNameList.clear();
                    PateintNameList.add("Select Patient Name");
                    autoCompletePatientName.setAdapter(new CustomSpinnerwithHintAdapter(getContext(), R.layout.spinner_item, PateintNameList));
                    autoCompleteCoverName.setAdapter(new CustomSpinnerwithHintAdapter(getContext(), R.layout.spinner_item, new String[]{"Select A Cover Name"}));
                    coverCode = null;
                    patient_name = null;
                    if (Utilities.isInternetAvailable(getActivity(), llMain)) {
                        progressDialog.show();
                        GenericCallBack.OriginalResponse<PolicyDetailResponse> iCallBack = (isSuccess, responseData) -> {
                            progressDialog.dismiss();
                            if (!isSuccess) {
                                return;
                            }

                            if (responseData.getCode() == 1) {
                                if (responseData.getData() != null && responseData.getData().getResponse() != null) {

                                    // keep only the hint and the insured members of the selected policy
                                    PateintNameList.clear();
                                    PateintNameList.add("Select Patient Name");
                                    // Names are added in response order, so spinner position j + 1
                                    // shows the insured member at index j.
                                    for (int j = 0; j < responseData.getData().getResponse().getInsuredDetail().size(); j++) {
                                        PateintNameList.add(responseData.getData().getResponse().getInsuredDetail().get(j).getFullName());
                                    }
                                    final CustomSpinnerwithHintAdapter ad = new CustomSpinnerwithHintAdapter(getContext(),
                                            R.layout.spinner_item, PateintNameList);
                                    ad.setDropDownViewResource(R.layout.spinner_item);
                                    autoCompletePatientName.setAdapter(ad);
                                }
                            }
                        };
                        // The details path is the selected policy number followed by "/NULL".
                        RetrofitService.createService().create(API.class).getPolicyDetails(adapterView.getItemAtPosition(i).toString() + "/NULL").enqueue(new GenericCallBack(getActivity(), true, iCallBack));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        autoCompletePatientName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i > 0) {

                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("cashlessClaim_patientName", null);
                    // The patient is kept by display name only, so the next step gets the full
                    // name string, not an index or member record.
                    patient_name = adapterView.getItemAtPosition(i).toString();

                    List<String> list = new ArrayList<>();
                    list.add("Hospitalization");
                    ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.cashless_claim_spinner_item, list);
                    adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
                    // Submit is enabled and turned orange here, but it still runs validateFields,
                    // so the cover must be chosen too.
                    btnSubmit.setEnabled(true);
                    btnSubmit.setBackgroundResource(R.drawable.button_bg_orange);

                    // The cover request wraps one search object holding the membership ID, an
                    // empty family ID and the chosen policy number inside PostData.
                    CoverNameRequestModel coverNameRequestModel = new CoverNameRequestModel();
                    coverNameRequestModel.setURL("http://api.insurer.example/HealthCoreXML/Service1.svc/MemberSearch");

                    CoverNameRequestModel.PostData postData = new CoverNameRequestModel.PostData();
                    coverNameRequestModel.setPostData(postData);
                    CoverNameRequestModel.SearchMemberObj searchMemberObj = new CoverNameRequestModel.SearchMemberObj();
                    searchMemberObj.setMemberCode(prefHelper.getMembershipId());
                    searchMemberObj.setFamilyID("");
                    searchMemberObj.setPolicyNumber(policyNo);
                    List<CoverNameRequestModel.SearchMemberObj> list1 = new ArrayList<>();
                    list1.add(searchMemberObj);
                    postData.setSearchMemberObj(list1);

                    if (Utilities.isInternetAvailable(getActivity(), llMain)) {
                        progressDialog.show();
                        GenericCallBack.OriginalResponse<CoverNameResponseModel> iCallBack = (isSuccess, responseData) -> {
                            progressDialog.dismiss();
                            if (!isSuccess) {
                                return;
                            }
                            // A missing response list returns early, leaving the cover spinner on
                            // its hint and coverCode null, so submit stops at the cover check.
                            if (responseData.getResponse() == null) {
                                return;
                            }

                            // Matching is an exact, case-sensitive equals on the cover name. For
                            // covers "Out-patient" and "In-patient Hospitalization", only the
                            // second sets coverCode and yields the options hint and
                            // "Hospitalization". If several match, the last match's code wins.
                            for (int j = 0; j < responseData.getResponse().size(); j++) {
                                if (responseData.getResponse().get(j).getCoverName().equals("In-patient Hospitalization")) {
                                    coverCode = responseData.getResponse().get(j).getCoverCode();

                                    String[] mStringArray = new String[2];
                                    mStringArray[0] = "Select A Cover Name";
                                    mStringArray[1] = "Hospitalization";

                                    CustomSpinnerwithHintAdapter adapter1 = new CustomSpinnerwithHintAdapter(getContext(), R.layout.spinner_item, mStringArray);
                                    adapter1.setDropDownViewResource(R.layout.spinner_item);
                                    autoCompleteCoverName.setAdapter(adapter1);
                                }
                            }
                        };
                        RetrofitService.createService().create(API.class).getCoverName(coverNameRequestModel).enqueue(new GenericCallBack(getActivity(), true, iCallBack));
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        autoCompleteCoverName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Only logs analytics; the cover code was already stored when the cover response
                // arrived, so choosing the item changes no state.
                if (i > 0) {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("cashlessClaim_coverName", null);
                }
            }


            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only btn_submit is routed here because it is the only view registered with this
        // listener.
        switch (view.getId()) {
            case R.id.btn_submit:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("cashlessClaim_submit", null);
                if (Utilities.isInternetAvailable(getActivity(), llMain)) {
                    // The bundle carries policy_no, patient_name and cover_code; the cast below
                    // requires the host activity to be a DashboardLandingActivity, or a
                    // ClassCastException is thrown.
                    if (validateFields()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("policy_no", policyNo);
                        bundle.putString("patient_name", patient_name);
                        bundle.putString("cover_code", coverCode);


                        ((DashboardLandingActivity) getActivity()).fragmentTransaction(CashlessClaimHospitalDetailFragment.newInstance(bundle), "", null);
                    }
                }
                break;
        }
    }

    /**
     * Treats a selected id below 1 as missing, which covers the hint at position 0 and the invalid
     * row id returned when nothing is selected. The else-if chain stops at the first missing
     * field, so only one toast appears, in policy, patient, cover order.
     */
    private boolean validateFields() {
        boolean isValidated = true;
        if (autoCompletePolicyNo.getSelectedItemId() < 1) {
            isValidated = false;
            Toast.makeText(getActivity(), "Select Policy No", Toast.LENGTH_SHORT).show();
        } else if (autoCompletePatientName.getSelectedItemId() < 1) {
            isValidated = false;
            Toast.makeText(getActivity(), "Select Patient Name", Toast.LENGTH_SHORT).show();
        } else if (autoCompleteCoverName.getSelectedItemId() < 1) {
            isValidated = false;
            Toast.makeText(getActivity(), "Select Cover Name", Toast.LENGTH_SHORT).show();
        }
        return isValidated;
    }

}
