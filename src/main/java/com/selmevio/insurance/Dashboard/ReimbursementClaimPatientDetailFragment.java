/*
 * Collects the policy, patient and cover for a reimbursement claim through three chained spinners,
 * then passes them in a Bundle to the detail screen for that cover. When the view is created, the
 * policy list is fetched and its unexpired numbers fill the first spinner. Picking a policy
 * fetches its insured members, which fill the patient spinner and a name-to-member-id map. Picking
 * a patient posts a member search, and the covers it returns are mapped to display labels for the
 * third spinner. The listeners write policyNo, patient_name, familyID, policyOwnerName, coverName
 * and coverCode, and submit reads them, so the selections must be made in that order.
 */
package com.selmevio.insurance.Dashboard;

import android.app.ProgressDialog;
import android.content.Intent;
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
import java.util.HashMap;
import java.util.List;

public class ReimbursementClaimPatientDetailFragment extends Fragment implements View.OnClickListener {
    /**
     * Each list holds a hint string at index 0, so position 0 means nothing is chosen and real
     * entries start at position 1.
     */
    private List<String> PateintNameList, activePolicyNoList;
    /**
     * Holds the latest successful cover search response so coverCodeFor can look codes up later.
     * It starts as a fresh model so the field is never null before a search.
     */
    private CoverNameResponseModel coverNameResponseModel;
    private PrefHelper prefHelper;
    private Button btnSubmit;
    private Spinner autoCompletePolicyNo, autoCompletePatientName, autoCompleteCoverName;
    /**
     * Selection state written by the spinner listeners and by the policy-details callback, and
     * read on submit. Each value stays null until its step has run.
     */
    private String policyNo, patient_name, coverName, coverCode, familyID, policyOwnerName;
    /**
     * Gets one status per returned policy, in response order. Only the Active ones also reach the
     * policy spinner.
     */
    private List<String> listStatus;
    private ProgressDialog progressDialog;
    private ReimbursementClaimHospitalDetails reimbursementClaimHospitalDetails;
    private ReimbursementClaimDomiciliaryDetails reimbursementClaimDomiciliaryDetails;
    private ReimbursementClaimMedicineDetails reimbursementClaimMedicineDetails;
    private ReimbursementClaimLabReportDetail reimbursementClaimLabReportDetail;
    private ReimbursementClaimDoctorConsultationDetail reimbursementClaimDoctorConsultationDetail;
    private ImageView imgToolbarBack;
    private TextView txtToolbarTitle;
    private LinearLayout llMain;
    private List<String> coverNameList;
    /**
     * Maps each insured member's full name to its member id, which is sent as the family id in the
     * cover search. Because the keys are display names, two members with the same full name share
     * one entry, and the last put wins.
     */
    private HashMap<String, String> familyIDMap;

    /**
     * Attaches the caller's bundle as this fragment's arguments.
     */
    public static ReimbursementClaimPatientDetailFragment newInstance(Bundle bundle) {
        ReimbursementClaimPatientDetailFragment fragment = new ReimbursementClaimPatientDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container, because the fragment framework adds the
        // returned view itself.
        return inflater.inflate(R.layout.cashless_claim_patient_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reports this screen to the application's analytics class as soon as the view exists.
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(), "Dashboard ReimbursementClaimFragment", null);
       listStatus = new ArrayList();
        coverNameResponseModel = new CoverNameResponseModel();
        activePolicyNoList = new ArrayList<>();
        // The hint goes in first so it sits at adapter position 0, which both the listeners and
        // validateFields treat as "not chosen".
        activePolicyNoList.add("Select Policy Number");
        PateintNameList = new ArrayList<>();
        PateintNameList.add("Select Patient Name");
        familyIDMap = new HashMap<>();
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading....");
        // The dialog is not cancelable, so it blocks input while a request runs. Every callback
        // dismisses it before checking for success, so it closes on failure too.
        progressDialog.setCancelable(false);
        prefHelper = new PrefHelper(getActivity());
        // Applies to the whole activity window so the layout resizes when the keyboard opens.
        // Nothing here resets it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        txtToolbarTitle = (TextView) view.findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Reimbursement Claim");
        imgToolbarBack = (ImageView) view.findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
        llMain = (LinearLayout) view.findViewById(R.id.ll_main);
        reimbursementClaimHospitalDetails = new ReimbursementClaimHospitalDetails();
        reimbursementClaimDomiciliaryDetails = new ReimbursementClaimDomiciliaryDetails();
        reimbursementClaimMedicineDetails = new ReimbursementClaimMedicineDetails();
        reimbursementClaimLabReportDetail = new ReimbursementClaimLabReportDetail();
        reimbursementClaimDoctorConsultationDetail = new ReimbursementClaimDoctorConsultationDetail();
        btnSubmit = (Button) view.findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(this);
        autoCompletePolicyNo = (Spinner) view.findViewById(R.id.spnr_policy_no);
        autoCompletePatientName = (Spinner) view.findViewById(R.id.spnr_patient_name);
        autoCompleteCoverName = (Spinner) view.findViewById(R.id.spnr_cover_name);
        coverNameList = new ArrayList<>();
        coverNameList.add("Select a cover name");
        // The adapter wraps activePolicyNoList itself, so numbers appended to that list appear
        // after notifyDataSetChanged without building a new adapter. It is final so the callback
        // lambda can use it.
        final CustomSpinnerwithHintAdapter adapter = new CustomSpinnerwithHintAdapter(getContext(), R.layout.spinner_item,activePolicyNoList);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        autoCompletePolicyNo.setAdapter(adapter);

        // The policy fetch runs only when the connectivity check passes. Otherwise the spinner
        // keeps just its hint.
        if(Utilities.isInternetAvailable(getActivity(),llMain)){
            progressDialog.show();
            // The request path is the stored membership id followed by two fixed segments.
            RetrofitService.createService().create(API.class).getPolicyList(prefHelper.getMembershipId() + "/NULL/null")
                    .a(new GenericCallBack<PolicyList>(getActivity(), true, (isSuccessful, policyListResponseModel) -> {
                        progressDialog.dismiss();
                        if(!isSuccessful)
                            return;
                        // A code of 1 with non-null data and response counts as success. Any other
                        // result shows the server's message and starts the dashboard landing
                        // activity.
                        if (policyListResponseModel.getCode() == 1&&policyListResponseModel.getData()!=null && policyListResponseModel.getData().getResponse() != null) {
                            List<PolicyListResponseData> policyListResponseModels = new ArrayList<PolicyListResponseData>();
                            for (int i = 0; i < policyListResponseModel.getData().getResponse().size(); i++) {
                                policyListResponseModels.add(policyListResponseModel.getData().getResponse().get(i));

                                // Both flags are compared case-insensitively. A "no" expiry flag
                                // makes the policy Active and offers its number. A "yes" expiry
                                // flag together with a "yes" lapsed flag makes it Lapsed. Anything
                                // else is Expired: for example, expired "yes" with lapsed "no"
                                // gives Expired.
                                if(policyListResponseModel.getData().getResponse().get(i).getPolicy_expired().equalsIgnoreCase("no")) {
                                    listStatus.add("Active");
                                    activePolicyNoList.add(policyListResponseModel.getData().getResponse().get(i).getPolicyNumber());
                                } else if(policyListResponseModel.getData().getResponse().get(i).getPolicy_expired().equalsIgnoreCase("yes")&&policyListResponseModel.getData().getResponse().get(i).getLapsedFlag().equalsIgnoreCase("yes")) {
                                    listStatus.add("Lapsed");
                                }else{
                                    listStatus.add("Expired");
                                }
                            }
                            // Needed because activePolicyNoList was changed in place behind the
                            // existing adapter.
                            adapter.notifyDataSetChanged();
                        } else {

                            Toast.makeText(getContext(),policyListResponseModel.getMsg(),Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(getActivity(), DashboardLandingActivity.class);
                            getActivity().startActivity(intent);
                        }
                    }));
        }

        autoCompletePolicyNo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the hint, so choosing it, or the initial selection a spinner
                // reports once its adapter is set, does nothing.
                if (position > 0) {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("reimbursementClaim_policyNo", null);
                    // Stored before the request, so a later cover search uses this number even if
                    // the details call fails.
                    policyNo = parent.getItemAtPosition(position).toString();
                    if (Utilities.isInternetAvailable(getActivity(), llMain)) {
                        progressDialog.show();
                        // The path is the chosen policy number followed by a fixed segment.
                        RetrofitService.createService().create(API.class).getPolicyDetails(parent.getItemAtPosition(position).toString() + "/NULL")
                                .a(new GenericCallBack<PolicyDetailResponse>(getActivity(), true, (isSuccessful, policyDetailResponse) -> {
                                    progressDialog.dismiss();
                                    if (!isSuccessful)
                                        return;
                                    if (policyDetailResponse.getCode() == 1 && policyDetailResponse.getData()!=null&&policyDetailResponse.getData().getResponse() != null) {

                                        // The list is rebuilt with its hint for each newly chosen
                                        // policy, so members of the previous policy do not linger.
                                        PateintNameList.clear();
                                        PateintNameList.add("Select Patient Name");
                                        for (int i = 0; i < policyDetailResponse.getData().getResponse().getInsuredDetail().size(); i++) {
                                            PateintNameList.add(policyDetailResponse.getData().getResponse().getInsuredDetail().get(i).getFullName());
                                        }
                                        // Setting a new adapter resets the patient spinner to
                                        // position 0, which its listener ignores until the user
                                        // picks a member.
                                        ArrayAdapter<String> patientNameListAdapter = new ArrayAdapter<String>(getActivity(), R.layout.cashless_claim_spinner_item, PateintNameList);
                                        autoCompletePatientName.setAdapter(patientNameListAdapter);
                                        // Kept only to be forwarded in the submit bundle.
                                        policyOwnerName=policyDetailResponse.getData().getResponse().getPolicyDetail().getPolicyOwnerName();
                                        // Entries from policies chosen earlier are not removed, so
                                        // a name that appears under several policies keeps the id
                                        // from the latest response.
                                        for(int i=0;i<policyDetailResponse.getData().getResponse().getInsuredDetail().size();i++){
                                            familyIDMap.put(policyDetailResponse.getData().getResponse().getInsuredDetail().get(i).getFullName(), policyDetailResponse.getData().getResponse().getInsuredDetail().get(i).getMemberId());
                                        }

                                    } else {
                                        // On any non-success code the patient list and map stay as
                                        // they were.
                                        Toast.makeText(getActivity(), R.string.respnse_fail, Toast.LENGTH_SHORT).show();
                                    }
                                }));
                    }
                }
            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        autoCompletePatientName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position>0) {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("reimbursementClaim_patientName", null);
                    // The name is resolved to a member id through the map filled by the policy
                    // listener. It yields null if that name was never put.
                    patient_name=parent.getItemAtPosition(position).toString();
                    familyID=familyIDMap.get(patient_name);
                    // The body is built in three parts: the request model, then PostData, then a
                    // one-element list holding a SearchMemberObj. That object carries the
                    // logged-in membership id, the chosen member's family id and the current
                    // policyNo.
                    CoverNameRequestModel coverNameRequestModel = new CoverNameRequestModel();
                    coverNameRequestModel.setURL("http://core.insurer.example/HealthCoreXML/Service1.svc/MemberSearch");
                    CoverNameRequestModel.PostData postData = new CoverNameRequestModel.PostData();
                    coverNameRequestModel.setPostData(postData);
                    CoverNameRequestModel.SearchMemberObj searchMemberObj = new CoverNameRequestModel.SearchMemberObj();
                    searchMemberObj.setMemberCode(prefHelper.getMembershipId());
                    searchMemberObj.setFamilyID(familyID);
                    searchMemberObj.setPolicyNumber(policyNo);
                    List<CoverNameRequestModel.SearchMemberObj> searchMemberObjList = new ArrayList<>();
                    searchMemberObjList.add(searchMemberObj);
                    postData.setSearchMemberObj(searchMemberObjList);
                    if (Utilities.isInternetAvailable(getActivity(), llMain)) {
                        progressDialog.show();
                        // The lambda's parameter shadows the field of the same name, which is why
                        // the field is written through the qualified this below.
                        RetrofitService.createService().create(API.class).getCoverName(coverNameRequestModel).a(new GenericCallBack<CoverNameResponseModel>(getActivity(), true, (isSuccessful, coverNameResponseModel) -> {
                            progressDialog.dismiss();
                            if (!isSuccessful)
                                return;
                            List<CoverNameResponseModel.CoverNameResponseData> coverNameResponseData = coverNameResponseModel.getResponse();
                            // A null list shows the failure toast and keeps the previously saved
                            // response and cover list.
                            if (coverNameResponseData == null) {
                                Toast.makeText(getActivity(), R.string.respnse_fail, Toast.LENGTH_SHORT).show();
                            } else {
                                // Saved so coverCodeFor can find the code for the label chosen
                                // later in the cover spinner.
                                ReimbursementClaimPatientDetailFragment.this.coverNameResponseModel = coverNameResponseModel;
                                for (int i = 0; i < coverNameResponseModel.getResponse().size(); i++) {
                                    // Clearing happens only on the first pass, so an empty
                                    // response list leaves the earlier cover list and spinner
                                    // untouched.
                                    if (i == 0) {
                                        coverNameList.clear();
                                        coverNameList.add("Select a cover name");
                                    }
                                    // Overwritten on every pass, so after the loop it holds the
                                    // last entry's code. coverCodeFor falls back to this value
                                    // when a label has no exact match.
                                    coverCode = coverNameResponseModel.getResponse().get(i).getCoverCode();
                                    // Server names are matched exactly and case-sensitively. For
                                    // example, a response of In-patient Hospitalization, Chronic
                                    // Management Program, Day Care Treatment and Other Cover
                                    // becomes: hint, Hospitalization, Medicines, Laboratory Test
                                    // Reports, Doctor Consultation, Other Cover. The five listed
                                    // covers are dropped, and unknown names pass through
                                    // unchanged.
                                    if (coverNameResponseModel.getResponse().get(i).getCoverName().equals("In-patient Hospitalization")) {
                                        coverNameList.add("Hospitalization");
                                    } else if (coverNameResponseModel.getResponse().get(i).getCoverName().equals("Domiciliary Hospitalization")) {
                                        coverNameList.add("Domiciliary Hospitalization");
                                    } else if (coverNameResponseModel.getResponse().get(i).getCoverName().equals("Chronic Management Program")) {
                                        coverNameList.add("Medicines");
                                        coverNameList.add("Laboratory Test Reports");
                                        coverNameList.add("Doctor Consultation");
                                    } else if (coverNameResponseModel.getResponse().get(i).getCoverName().equals("Health Returns")) {
                                        coverNameList.add("Health Returns");
                                    } else if (coverNameResponseModel.getResponse().get(i).getCoverName().equals("Pre-Hospitalization Medical Expenses") ||
                                            coverNameResponseModel.getResponse().get(i).getCoverName().equals("Post-hospitalization Medical Expenses") ||
                                            coverNameResponseModel.getResponse().get(i).getCoverName().equals("Day Care Treatment") ||
                                            coverNameResponseModel.getResponse().get(i).getCoverName().equals("Organ Donor Expenses") ||
                                            coverNameResponseModel.getResponse().get(i).getCoverName().equals("Recovery Benefit")) {
                                        // these covers are not offered for reimbursement here
                                    } else {
                                        coverNameList.add(coverNameResponseModel.getResponse().get(i).getCoverName());
                                    }

                                    // The adapter is rebuilt and set inside the loop, after each
                                    // entry. The last one set shows the full list, and each
                                    // setAdapter resets the cover spinner to its hint.
                                    ArrayAdapter<String> patientNameListAdapter = new ArrayAdapter<String>(getActivity(), R.layout.cashless_claim_spinner_item, coverNameList);
                                    patientNameListAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
                                    autoCompleteCoverName.setAdapter(patientNameListAdapter);


                                }
                            }
                        }));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        autoCompleteCoverName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The hint label is recorded too when position 0 is reported. validateFields
                // blocks submit in that case, because the selected id is below 1.
                coverName = parent.getItemAtPosition(position).toString();
                if (position > 0) {
                    // Turns the label back into a server cover code. For example, "Medicines"
                    // looks up the code of "Chronic Management Program".
                    coverCode = coverCodeFor(coverName);
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("reimbursementClaim_coverName", null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only the submit button is registered with this listener.
        switch (v.getId()) {
            case R.id.btn_submit:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("reimbursementClaim_submit", null);
                // Unlike the other connectivity checks, this one is given no view.
                if (Utilities.isInternetAvailable(getActivity(), null)) {
                    if (validateFields()) {
                        // Hospitalization opens the hospital details form with the server name
                        // In-patient Hospitalization. The three chronic labels all send "Chronic
                        // Management Program" but each opens its own form. Every branch fills the
                        // same six keys: policy_no, patient_name, cover_name, cover_code,
                        // policyOwnerName and familyID.
                        if (coverName.equals("Hospitalization")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("policy_no", policyNo);
                            bundle.putString("patient_name", patient_name);
                            bundle.putString("cover_name", "In-patient Hospitalization");
                            bundle.putString("cover_code", coverCode);
                            bundle.putString("policyOwnerName", policyOwnerName);
                            bundle.putString("familyID", familyID);
                            ((DashboardLandingActivity) getActivity()).fragmentTransaction(ReimbursementClaimHospitalDetails.newInstance(bundle), "", null);
                        } else if (coverName.equals("Domiciliary Hospitalization")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("policy_no", policyNo);
                            bundle.putString("patient_name", patient_name);
                            bundle.putString("cover_name", "Domiciliary Hospitalization");
                            bundle.putString("cover_code", coverCode);
                            bundle.putString("policyOwnerName", policyOwnerName);
                            bundle.putString("familyID", familyID);
                            ((DashboardLandingActivity) getActivity()).fragmentTransaction(ReimbursementClaimDomiciliaryDetails.newInstance(bundle), "", null);
                        } else if (coverName.equals("Medicines")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("policy_no", policyNo);
                            bundle.putString("patient_name", patient_name);
                            bundle.putString("cover_name", "Chronic Management Program");
                            bundle.putString("cover_code", coverCode);
                            bundle.putString("policyOwnerName", policyOwnerName);
                            bundle.putString("familyID", familyID);
                            ((DashboardLandingActivity) getActivity()).fragmentTransaction(ReimbursementClaimMedicineDetails.newInstance(bundle), "", null);
                        } else if (coverName.equals("Laboratory Test Reports")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("policy_no", policyNo);
                            bundle.putString("patient_name", patient_name);
                            bundle.putString("cover_name", "Chronic Management Program");
                            bundle.putString("cover_code", coverCode);
                            bundle.putString("policyOwnerName", policyOwnerName);
                            bundle.putString("familyID", familyID);
                            ((DashboardLandingActivity) getActivity()).fragmentTransaction(ReimbursementClaimLabReportDetail.newInstance(bundle), "", null);
                        } else if (coverName.equals("Doctor Consultation")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("policy_no", policyNo);
                            bundle.putString("patient_name", patient_name);
                            bundle.putString("cover_name", "Chronic Management Program");
                            bundle.putString("cover_code", coverCode);
                            bundle.putString("policyOwnerName", policyOwnerName);
                            bundle.putString("familyID", familyID);
                            ((DashboardLandingActivity) getActivity()).fragmentTransaction(ReimbursementClaimDoctorConsultationDetail.newInstance(bundle), "", null);
                        } else {
                            // Any other label, such as Health Returns or a name passed through
                            // unchanged, is sent as the cover name itself and opens the
                            // domiciliary details form.
                            Bundle bundle = new Bundle();
                            bundle.putString("policy_no", policyNo);
                            bundle.putString("patient_name", patient_name);
                            bundle.putString("cover_name", coverName);
                            bundle.putString("cover_code", coverCode);
                            bundle.putString("policyOwnerName", policyOwnerName);
                            bundle.putString("familyID", familyID);
                            ((DashboardLandingActivity) getActivity()).fragmentTransaction(ReimbursementClaimDomiciliaryDetails.newInstance(bundle), "", null);
                        }
                    }
                }

                break;
        }

    }

    /**
     * Checks the spinners in order and stops at the first one unset, showing its toast. With an
     * ArrayAdapter the item id equals the position, and no selection reports a negative id, so any
     * id below 1 means the hint or nothing is selected.
     */
    private boolean validateFields() {
        if (autoCompletePolicyNo.getSelectedItemId() < 1) {
            Toast.makeText(getActivity(), "Select Policy No", Toast.LENGTH_SHORT).show();
            return false;
        } else if (autoCompletePatientName.getSelectedItemId() < 1) {
            Toast.makeText(getActivity(), "Select Patient Name", Toast.LENGTH_SHORT).show();
            return false;
        } else if (autoCompleteCoverName.getSelectedItemId() < 1) {
            Toast.makeText(getActivity(), "Select Cover Name", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Reverses the display mapping from the cover search. "Hospitalization" becomes In-patient
     * Hospitalization, the three chronic labels become Chronic Management Program, and any other
     * label is used as it is. The first exact match in the saved response gives the code: for
     * example, "Laboratory Test Reports" returns the Chronic Management Program entry's code.
     */
    private String coverCodeFor(String label) {
        String name = label;
        if (label.equals("Hospitalization")) {
            name = "In-patient Hospitalization";
        } else if (label.equals("Medicines") || label.equals("Laboratory Test Reports") || label.equals("Doctor Consultation")) {
            name = "Chronic Management Program";
        }
        // When the saved model has no response list, no lookup happens and the fallback below is
        // returned.
        if (coverNameResponseModel.getResponse() != null) {
            for (CoverNameResponseModel.CoverNameResponseData data : coverNameResponseModel.getResponse()) {
                if (name.equals(data.getCoverName())) {
                    return data.getCoverCode();
                }
            }
        }
        // Falls back to the current coverCode, which is the last entry's code from the latest
        // search, or null if no search has succeeded.
        return coverCode;
    }


}
