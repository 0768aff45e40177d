/*
 * Runs the first step of a reimbursement claim: the user picks a policy, then a patient on that
 * policy, then a cover, each from a spinner. Each of the first two choices starts a network call
 * whose callback fills the next spinner. Selected values are kept in fields, along with lookup
 * maps such as cover name to cover code. On submit, the fields are bundled and passed to a details
 * fragment. In-patient Hospitalization goes to the hospital details screen; every other cover goes
 * to a generic reimbursement screen with its document list.
 */
package com.selmevio.insurance.ClaimsAndSupport;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.CustomSpinnerwithHintAdapter;
import com.selmevio.insurance.Dashboard.AssistAmerica.SecondOpinionAssistAmericaActivity;
import com.selmevio.insurance.Dashboard.SupportAndClaims.ReimbursementClaimDoctorConsultationDetail;
import com.selmevio.insurance.Dashboard.SupportAndClaims.ReimbursementClaimDomiciliaryDetails;
import com.selmevio.insurance.Dashboard.SupportAndClaims.ReimbursementClaimHospitalDetails;
import com.selmevio.insurance.Dashboard.SupportAndClaims.ReimbursementClaimLabReportDetail;
import com.selmevio.insurance.Dashboard.SupportAndClaims.ReimbursementClaimMedicineDetails;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.CoverNameRequestModel;
import com.selmevio.insurance.models.CoverNameResponseModel;
import com.selmevio.insurance.models.InsuredDetail;
import com.selmevio.insurance.models.PolicyDetailResponse;
import com.selmevio.insurance.models.PolicyList;
import com.selmevio.insurance.models.PolicyListResponseData;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.utils.Encryption;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.tordaza.TordaZa;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ReimbursementClaimFragment extends Fragment implements View.OnClickListener {

    /**
     * Member ID of the chosen patient, taken from PatientMemberIDList at the patient spinner
     * position minus one; stays empty until a patient is picked.
     */
    public String userMemberId = "";
    /**
     * Limit text from the response entry named "vaccine cover", or empty when that entry has no
     * limit. It is shown in the vaccine label when that cover is selected.
     */
    public String vaccineLimit = "";
    /**
     * Comma-split document names for a non-in-patient cover, rebuilt on every submit before being
     * copied into the bundle.
     */
    List<String> docNameList;
    /**
     * Document names of the In-patient Hospitalization cover, split on commas; only set when the
     * cover response contains that cover.
     */
    List<String> documentsList;
    /**
     * Raw comma-separated document string of the In-patient Hospitalization cover, kept as it came
     * before splitting.
     */
    String mandatoryClaimDoc;
    private ReimbursementClaimDomiciliaryDetails reimbursementClaimDomiciliaryDetails;
    private LinearLayout llMain;
    private TextView txtToolbarTitle, lblVaccineCover;
    private ImageView imgToolbarBack;
    private ConstraintLayout viewgroupSecondOpinion;
    private PrefHelper prefHelper;
    private ReimbursementClaimHospitalDetails reimbursementClaimHospitalDetails;
    private ReimbursementClaimMedicineDetails reimbursementClaimMedicineDetails;
    private ReimbursementClaimLabReportDetail reimbursementClaimLabReportDetail;
    private ReimbursementClaimDoctorConsultationDetail reimbursementClaimDoctorConsultationDetail;
    private ReimbursementFragmentNew reimbursementFragmentNew;
    private Button btnSubmit;
    /**
     * familyIDMap maps an insured's full name to member ID, so a repeated name keeps the last ID.
     * coverCodeMap maps each offered cover label to its code and also holds a "docName" key that
     * is overwritten by each cover that sets it.
     */
    private HashMap<String, String> familyIDMap, coverCodeMap;
    /**
     * Both lists start with a hint string at index 0, so a real entry at spinner position p is
     * item p of the list and lines up with index p-1 of the parallel lists.
     */
    private List<String> PateintNameList, coverNameList;
    /**
     * Member IDs in the same order as the patient names after the hint, so position p in the
     * patient spinner maps to index p-1 here.
     */
    private List<String> PatientMemberIDList;
    private String patient_name, familyID, coverCode, policyOwnerName, productName;
    private ProgressDialog progressDialog;

    private String policyNo;
    private CoverNameResponseModel coverNameResponseModel;
    /**
     * Policy numbers offered in the policy spinner, hint first; only unexpired policies whose
     * number does not start with "12" are added.
     */
    private List<String> activePolicyNoList;
    /**
     * One status per returned policy (Active, Lapsed or Expired), filled while building the list
     * but not read here.
     */
    private List<String> listStatus;
    private String coverName;
    private Spinner autoCompletePolicyNo,autoCompleteCoverName,autoCompletePatientName;

    /**
     * Product names added in step with activePolicyNoList, without a hint, so policy spinner
     * position p maps to index p-1.
     */
    private List<String> listProductName;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cashless_claim_patient_details, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A single non-cancelable dialog is shared by all three network calls, so the user cannot
        // change spinners while a request is pending.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading....");
        progressDialog.setCancelable(false);
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(), "Reimbursement Claim", null);

        coverNameResponseModel = new CoverNameResponseModel();

        familyIDMap = new HashMap<>();
        coverCodeMap = new HashMap<>();
        listStatus = new ArrayList<>();
        listProductName = new ArrayList<>();
        activePolicyNoList = new ArrayList<>();
        // The hint sits at index 0; validateFields treats an item id under 1 as nothing chosen.
        activePolicyNoList.add("Select Policy Number");

        PateintNameList = new ArrayList<>();
        PateintNameList.add("Select Patient Name");
        PatientMemberIDList = new ArrayList<>();

        // Resizes the window when the keyboard opens, so the submit button and spinners stay
        // reachable.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        llMain = (LinearLayout) view.findViewById(R.id.ll_main);
        txtToolbarTitle = view.findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("New Reimbursement Claim");
        imgToolbarBack = view.findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When opened from a notification, back restarts the dashboard with CLEAR_TOP
                // instead of popping the activity, which may have nothing behind it.
                if (getActivity().getIntent().hasExtra("fromNotifications")) {
                    Intent intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    getActivity().onBackPressed();
                }
            }
        });

        prefHelper = new PrefHelper(getActivity());

        viewgroupSecondOpinion = view.findViewById(R.id.viewgroupSecondOpinion);
        viewgroupSecondOpinion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SecondOpinionAssistAmericaActivity.class);
                startActivity(intent);
            }
        });

        lblVaccineCover = view.findViewById(R.id.vaccineCoverLbl);

        reimbursementClaimHospitalDetails = new ReimbursementClaimHospitalDetails();
        reimbursementClaimDomiciliaryDetails = new ReimbursementClaimDomiciliaryDetails();
        reimbursementClaimMedicineDetails = new ReimbursementClaimMedicineDetails();
        reimbursementClaimLabReportDetail = new ReimbursementClaimLabReportDetail();
        reimbursementClaimDoctorConsultationDetail = new ReimbursementClaimDoctorConsultationDetail();
        reimbursementFragmentNew = new ReimbursementFragmentNew();

        //init views
        btnSubmit = (Button) view.findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(this);
        autoCompletePolicyNo = (Spinner) view.findViewById(R.id.spnr_policy_no);
        autoCompletePatientName = (Spinner) view.findViewById(R.id.spnr_patient_name);
        autoCompleteCoverName = (Spinner) view.findViewById(R.id.spnr_cover_name);

        coverNameList = new ArrayList<>();
        coverNameList.add("Select a cover name");

        // The adapter wraps activePolicyNoList itself, so the policy callback only appends to that
        // list and calls notifyDataSetChanged.
        CustomSpinnerwithHintAdapter adapter = new CustomSpinnerwithHintAdapter(getContext(), R.layout.spinner_item, activePolicyNoList);

        adapter.setDropDownViewResource(R.layout.spinner_item);
        autoCompletePolicyNo.setAdapter(adapter);

        // With no connection nothing is loaded and the policy spinner shows only the hint.
        if (Utilities.isInternetAvailable(getActivity(), llMain)) {
            progressDialog.show();
            GenericCallBack.OriginalResponse<PolicyList> response = (aBoolean, policyListResponseModel) -> {
                progressDialog.dismiss();
                // A failed call (false flag) just closes the dialog; only a response with code 1
                // and data is parsed, and any other code sends the user to the dashboard.
                if (!aBoolean) {
                    return;
                }
                if (policyListResponseModel.getCode() == 1 && policyListResponseModel.getData() != null && policyListResponseModel.getData().getResponse() != null) {
                    List<PolicyListResponseData> policyLiist = new ArrayList<>();
                    for (int i = 0; i < policyListResponseModel.getData().getResponse().size(); i++) {
                        policyLiist.add(policyListResponseModel.getData().getResponse().get(i));

                        // Status comes from two flags: expired "no" is Active, expired and lapsed
                        // both "yes" is Lapsed, anything else is Expired. Only Active policies can
                        // be chosen.
                        if (policyListResponseModel.getData().getResponse().get(i).getPolicy_expired().equalsIgnoreCase("no")) {
                            listStatus.add("Active");
                            // Active policies whose number begins with "12" are left out of the
                            // spinner. The product name is added only when the number is added, so
                            // the two lists stay parallel.
                            if (!policyListResponseModel.getData().getResponse().get(i).getPolicyNumber().substring(0, 2).equalsIgnoreCase("12")) {
                                activePolicyNoList.add(policyListResponseModel.getData().getResponse().get(i).getPolicyNumber());
                                listProductName.add(policyListResponseModel.getData().getResponse().get(i).getProduct());
                            }
                        } else if (policyListResponseModel.getData().getResponse().get(i).getPolicy_expired().equalsIgnoreCase("yes") && policyListResponseModel.getData().getResponse().get(i).getLapsedFlag().equalsIgnoreCase("yes")) {
                            listStatus.add("Lapsed");
                        } else {
                            listStatus.add("Expired");
                        }

                    }

                    // A size of two means one eligible policy after the hint, so it is picked
                    // automatically. Selecting it fires the policy listener, which loads that
                    // policy's patients without a tap.
                    if(activePolicyNoList.size() == 2){
                        autoCompletePolicyNo.setSelection(1);
                    }

                    adapter.notifyDataSetChanged();
                } else {
                    if (policyListResponseModel.getMsg() != null) {
                        try {
                            Toast.makeText(getContext(), policyListResponseModel.getMsg(), Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (getActivity() != null) {
                        Intent intent = new Intent(getActivity(), DashboardActivity.class);
                        getActivity().startActivity(intent);
                    }
                }
            };
            RetrofitService.createServiceEncryptedHeaders().create(API.class).getPolicyListDB()
                    .enqueue(new GenericCallBack<>(getActivity(), true, response));
        }

        autoCompletePolicyNo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the hint and does nothing. Example: position 2 reads
                // listProductName[1], the product of the second eligible policy.
                if (position > 0) {
                    productName = listProductName.get(position - 1);

                    // A fresh patient list and adapter clear names from any earlier policy before
                    // the detail call returns. Member IDs are cleared too, so both lists restart
                    // in step.
                    PateintNameList = new ArrayList<>();
                    PateintNameList.add("Select Patient Name");
                    CustomSpinnerwithHintAdapter patientAdapter = new CustomSpinnerwithHintAdapter(getContext(), R.layout.spinner_item, PateintNameList);
                    patientAdapter.setDropDownViewResource(R.layout.spinner_item);
                    autoCompletePatientName.setAdapter(patientAdapter);
                    if (PatientMemberIDList.size() > 0) {
                        PatientMemberIDList.clear();
                    }


                    policyNo = parent.getItemAtPosition(position).toString();
                    if (Utilities.isInternetAvailable(getActivity(), llMain)) {
                        progressDialog.show();
                        // The callback adds to whatever list PateintNameList points at when the
                        // response arrives, then binds a new adapter over it.
                        GenericCallBack.OriginalResponse<PolicyDetailResponse> policyDetailCallback = (aBoolean, policyDetailResponse) -> {


                            // The dialog is closed only if it is still showing, and any exception
                            // from dismiss is caught, so the response is still parsed.
                            try {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (aBoolean) {
                                if (policyDetailResponse.getCode() == 1 && policyDetailResponse.getData() != null && policyDetailResponse.getData().getResponse() != null) {

                                    // Names and member IDs are appended in the same loop and
                                    // order, which keeps patient spinner position p tied to
                                    // PatientMemberIDList[p-1].
                                    for (int i = 0; i < policyDetailResponse.getData().getResponse().getInsuredDetail().size(); i++) {
                                        PateintNameList.add(policyDetailResponse.getData().getResponse().getInsuredDetail().get(i).getFullName());
                                        PatientMemberIDList.add(policyDetailResponse.getData().getResponse().getInsuredDetail().get(i).getMemberId());
                                    }

                                    CustomSpinnerwithHintAdapter adapter1 = new CustomSpinnerwithHintAdapter(getContext(), R.layout.spinner_item, PateintNameList);
                                    adapter1.setDropDownViewResource(R.layout.spinner_item);
                                    autoCompletePatientName.setAdapter(adapter1);

                                    // The owner name is kept only when the response has a policy
                                    // detail block; otherwise the previous value, or null, stays
                                    // and is later put in the bundle.
                                    if (policyDetailResponse.getData().getResponse().getPolicyDetail() != null) {
                                        policyOwnerName = policyDetailResponse.getData().getResponse().getPolicyDetail().getPolicyOwnerName();
                                    }

                                    for (int i = 0; i < policyDetailResponse.getData().getResponse().getInsuredDetail().size(); i++) {
                                        familyIDMap.put(policyDetailResponse.getData().getResponse().getInsuredDetail().get(i).getFullName(), policyDetailResponse.getData().getResponse().getInsuredDetail().get(i).getMemberId());
                                    }
                                }
                            }
                        };
                        // The detail request path is the policy number followed by "/NULL".
                        RetrofitService.createServiceEncryptedHeaders().create(API.class)
                                .getPolicyDetailsESB(parent.getItemAtPosition(position).toString() + "/" + "NULL")
                                .enqueue(new GenericCallBack<>(getActivity(), true, policyDetailCallback));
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


                // Example: position 1 picks the first insured and takes PatientMemberIDList[0] as
                // the member ID.
                if (position > 0) {
                    userMemberId = PatientMemberIDList.get(position - 1);

                    patient_name = parent.getItemAtPosition(position).toString();
                    // familyID actually holds the member ID looked up by position. It is sent as
                    // MemberCode, while the FamilyID field below goes out empty.
                    familyID = userMemberId;

                    // Builds a cover name request with a single search object holding the member
                    // ID as MemberCode, an empty FamilyID and the selected policy number.
                    CoverNameRequestModel model = new CoverNameRequestModel();
                    model.setURL("ClaimCoverName");
                    CoverNameRequestModel.PostData postData = new CoverNameRequestModel.PostData();
                    model.setPostData(postData);
                    CoverNameRequestModel.SearchMemberObj searchMemberObj = new CoverNameRequestModel.SearchMemberObj();
                    searchMemberObj.setMemberCode(familyID);
                    searchMemberObj.setFamilyID("");
                    searchMemberObj.setPolicyNumber(policyNo);
                    List<CoverNameRequestModel.SearchMemberObj> searchMemberObjList = new ArrayList<>();
                    searchMemberObjList.add(searchMemberObj);
                    postData.setSearchMemberObj(searchMemberObjList);

                    // The cover list is reset to just the hint before the call and again when a
                    // valid response arrives.
                    coverNameList = new ArrayList<>();
                    coverNameList.add("Select a cover name");

                    if (Utilities.isInternetAvailable(getActivity(), llMain)) {
                        progressDialog.show();
                        // On success the whole response is kept in coverNameResponseModel, because
                        // submit later looks up document names by cover code.
                        GenericCallBack.OriginalResponse<CoverNameResponseModel> coverNameCallback = (aBoolean, coverNameResponseModel1) -> {
                            progressDialog.dismiss();
                            if (!aBoolean) {
                                return;
                            }
                            if (coverNameResponseModel1.getCode() == 1 && coverNameResponseModel1.getData() != null && coverNameResponseModel1.getData().getResponse() != null) {
                                coverNameResponseModel = coverNameResponseModel1;

                                coverNameList = new ArrayList<>();
                                coverNameList.add("Select a cover name");

                                for (int i = 0; i < coverNameResponseModel.getData().getResponse().size(); i++) {
                                    // Each returned cover becomes one or more labels with a code
                                    // in coverCodeMap. In-patient Hospitalization also sets the
                                    // document list that submit sends with that cover.
                                    if (coverNameResponseModel.getData().getResponse().get(i).getCoverName().equals("In-patient Hospitalization")) {
                                        coverNameList.add("In-patient Hospitalization");
                                        coverCodeMap.put("In-patient Hospitalization", coverNameResponseModel.getData().getResponse().get(i).getCoverCode());

                                        mandatoryClaimDoc = coverNameResponseModel.getData().getResponse().get(i).getDocName();

                                        documentsList = Arrays.asList(mandatoryClaimDoc.split(","));
                                    } else if (coverNameResponseModel.getData().getResponse().get(i).getCoverName().equals("Domiciliary Hospitalization")) {
                                        coverNameList.add("Domiciliary Hospitalization");
                                        coverCodeMap.put("Domiciliary Hospitalization", coverNameResponseModel.getData().getResponse().get(i).getCoverCode());
                                        coverCodeMap.put("docName", coverNameResponseModel.getData().getResponse().get(i).getDocName());
                                    } else if (coverNameResponseModel.getData().getResponse().get(i).getCoverName().equals("Chronic Management Program")) {
                                        coverNameList.add("Medicines");
                                        coverNameList.add("Laboratory Test Reports");
                                        coverNameList.add("Doctor Consultation");
                                        coverCodeMap.put("Medicines", coverNameResponseModel.getData().getResponse().get(i).getCoverCode());
                                        coverCodeMap.put("Laboratory Test Reports", coverNameResponseModel.getData().getResponse().get(i).getCoverCode());
                                        coverCodeMap.put("Doctor Consultation", coverNameResponseModel.getData().getResponse().get(i).getCoverCode());
                                        coverCodeMap.put("docName", coverNameResponseModel.getData().getResponse().get(i).getDocName());
                                    } else if (coverNameResponseModel.getData().getResponse().get(i).getCoverName().equals("Health Returns")) {
                                        coverNameList.add("Health Returns");
                                        coverCodeMap.put("Health Returns", coverNameResponseModel.getData().getResponse().get(i).getCoverCode());
                                        coverCodeMap.put("docName", coverNameResponseModel.getData().getResponse().get(i).getDocName());
                                    } else if (coverNameResponseModel.getData().getResponse().get(i).getCoverName().equals("Pre-Hospitalization Medical Expenses") ||
                                            coverNameResponseModel.getData().getResponse().get(i).getCoverName().equals("Post-hospitalization Medical Expenses") ||
                                            coverNameResponseModel.getData().getResponse().get(i).getCoverName().equals("Day Care Treatment") ||
                                            coverNameResponseModel.getData().getResponse().get(i).getCoverName().equals("Organ Donor Expenses") ||
                                            coverNameResponseModel.getData().getResponse().get(i).getCoverName().equals("Recovery Benefit")) {
                                        // these covers are not offered for selection
                                    } else {
                                        // Any other cover is offered under its own name. Because
                                        // many branches write the shared "docName" key, that key
                                        // ends up holding the last such cover's documents.
                                        coverNameList.add(coverNameResponseModel.getData().getResponse().get(i).getCoverName());
                                        coverCodeMap.put(coverNameResponseModel.getData().getResponse().get(i).getCoverName(),
                                                coverNameResponseModel.getData().getResponse().get(i).getCoverCode());
                                        coverCodeMap.put("docName", coverNameResponseModel.getData().getResponse().get(i).getDocName());
                                    }


                                    // Checked apart from the label mapping and without regard to
                                    // case, so the vaccine limit is captured whichever branch
                                    // handled the entry.
                                    if (coverNameResponseModel.getData().getResponse().get(i).getCoverName().equalsIgnoreCase("vaccine cover")) {
                                        if (coverNameResponseModel.getData().getResponse().get(i).getLimit() != null) {
                                            vaccineLimit = coverNameResponseModel.getData().getResponse().get(i).getLimit();
                                        } else {
                                            vaccineLimit = "";
                                        }
                                    }

                                }
                                CustomSpinnerwithHintAdapter adapter1 = new CustomSpinnerwithHintAdapter(getContext(), R.layout.spinner_item, coverNameList);
                                adapter1.setDropDownViewResource(R.layout.spinner_item);
                                autoCompleteCoverName.setAdapter(adapter1);
                                progressDialog.dismiss();
                            } else {
                                // A successful call with a code other than 1 or no data only shows
                                // a toast and leaves the cover spinner as it was.
                                Toast.makeText(getActivity(), R.string.respnse_fail, Toast.LENGTH_SHORT).show();
                            }
                        };

                        RetrofitService.createServiceEncryptedHeaders().create(API.class)
                                .getCoverName(model)
                                .enqueue(new GenericCallBack<>(getActivity(), true, coverNameCallback));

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

                // Also runs for the hint row at position 0, where no code is mapped and coverCode
                // becomes null; submit is blocked by validateFields in that case.
                coverName = parent.getItemAtPosition(position).toString();
                coverCode = coverCodeMap.get(coverName);

                // The name check comes first, so the map is only read for "vaccine cover". The
                // label shows only when that cover's code is "rvcv" in any case.
                if (coverName.equalsIgnoreCase("vaccine cover") && coverCodeMap.get(coverName).equalsIgnoreCase("rvcv")) {
                    lblVaccineCover.setText("You can reimburse maximum " + vaccineLimit + " amount as per your policy benefit.");
                    lblVaccineCover.setVisibility(View.VISIBLE);
                } else {
                    lblVaccineCover.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen tracking is wrapped so any exception it throws is printed and onResume still
        // completes.
        try{
            TordaZa.startScreen("ReimbursementClaimFragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_submit) {

            // The submit event is logged on every tap of the button, before the online check and
            // validation, so taps that fail validation are logged too.
            Bundle logeventsSubmit = new Bundle();
            logeventsSubmit.putString("link_category", "new reimbursement claim");
            logeventsSubmit.putString("link_action", "patient details");
            logeventsSubmit.putString("link_label", "submit");
            logeventsSubmit.putString("screen_name", "Reimbursement Claim");
            // The stored mobile number goes through Encryption.doEncrypt before it is put in the
            // event bundle.
            logeventsSubmit.putString("userd_id", Encryption.doEncrypt(prefHelper.getMobileNumber()));
            logeventsSubmit.putString("member_id", prefHelper.getMembershipId());
            logeventsSubmit.putString("policyNumber", prefHelper.getPolicyNumber());
            logeventsSubmit.putString("product", prefHelper.getProductName());
            logeventsSubmit.putString("claim_id", "");

            ActivHealthApplication.getInstance().getAnalyticsClass().setGA4LogEvents("submit", logeventsSubmit);

            // Navigation needs a connection and all three spinners past their hint; if either
            // check fails nothing changes on screen except any validation toast.
            if (Utilities.isOnline(requireActivity()) && validateFields()) {
                reimbursementFragmentNew = new ReimbursementFragmentNew();
                Bundle bundle;
                FragmentTransaction beginTransaction;

                // Exact, case-sensitive match on the label built in the cover callback decides
                // which details screen opens.
                if (coverName.equals("In-patient Hospitalization")) {
                    bundle = new Bundle();
                    bundle.putString("policy_no", policyNo);
                    bundle.putString("patient_name", patient_name);
                    bundle.putString("cover_name", "In-patient Hospitalization");
                    bundle.putString("cover_code", coverCode);
                    bundle.putString("policyOwnerName", policyOwnerName);
                    bundle.putString("familyID", familyID);
                    bundle.putString("userMemberID", userMemberId);
                    bundle.putString("product", productName);

                    // Copied into an ArrayList because Bundle needs one; documentsList is set when
                    // In-patient Hospitalization came back in the cover response.
                    bundle.putStringArrayList("claims_document", new ArrayList<>(documentsList));

                    // Hides this fragment instead of replacing it and adds the transaction to the
                    // back stack, so back shows it again with its selections. The tag lookup
                    // requires this fragment to have been added as "ReimbursementClaimFragment".
                    beginTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    reimbursementClaimHospitalDetails.setArguments(bundle);
                    beginTransaction.hide(getFragmentManager().findFragmentByTag("ReimbursementClaimFragment"));
                    beginTransaction.add(R.id.reimbursement_container, reimbursementClaimHospitalDetails);
                    beginTransaction.addToBackStack(null);
                    beginTransaction.commit();
                } else {

                    // Starts from the shared "docName" value, then replaces it with the documents
                    // of the first response entry whose code matches. Example: Medicines,
                    // Laboratory Test Reports and Doctor Consultation share one code, so all three
                    // get the Chronic Management Program documents.
                    String docName = coverCodeMap.get("docName");
                    for (int i = 0; i < coverNameResponseModel.getData().getResponse().size(); i++) {
                        if (coverCode.equals(coverNameResponseModel.getData().getResponse().get(i).getCoverCode())) {
                            docName = coverNameResponseModel.getData().getResponse().get(i).getDocName();
                            break;
                        }
                    }
                    // Split on commas, so "A,B" becomes ["A","B"]. A document string with no comma
                    // gives a one-item list.
                    docNameList = Arrays.asList(docName.split(","));

                    bundle = new Bundle();
                    bundle.putString("policy_no", policyNo);
                    bundle.putString("patient_name", patient_name);
                    bundle.putString("cover_name", coverName);
                    bundle.putString("cover_code", coverCode);
                    bundle.putString("policyOwnerName", policyOwnerName);
                    bundle.putString("familyID", familyID);
                    bundle.putString("userMemberID", userMemberId);
                    bundle.putStringArrayList("docName", new ArrayList<>(docNameList));

                    // Same hide, add and back stack steps as the in-patient branch, but with the
                    // new ReimbursementFragmentNew instance created at the start of this submit.
                    beginTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    reimbursementFragmentNew.setArguments(bundle);
                    beginTransaction.hide(getFragmentManager().findFragmentByTag("ReimbursementClaimFragment"));
                    beginTransaction.add(R.id.reimbursement_container, reimbursementFragmentNew);
                    beginTransaction.addToBackStack(null);
                    beginTransaction.commit();

                }
            }

        }

    }

    /**
     * Checks the spinners in order (policy, patient, cover) and shows a toast for only the first
     * one still on its hint. An item id under 1 counts as not chosen.
     */
    private boolean validateFields() {

        if (autoCompletePolicyNo.getSelectedItemId() < 1) {
            Toast.makeText(getActivity(), "Select Policy No", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (autoCompletePatientName.getSelectedItemId() < 1) {
            Toast.makeText(getActivity(), "Select Patient Name", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (autoCompleteCoverName.getSelectedItemId() < 1) {
            Toast.makeText(getActivity(), "Select Cover Name", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

}
