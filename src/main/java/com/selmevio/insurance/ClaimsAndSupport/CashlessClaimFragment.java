/*
 * Collects the policy and patient for a new cashless claim through three chained spinners, each
 * filled by a network call triggered by the previous choice. On view creation it fetches the
 * user's policy list and offers only active policies. Choosing a policy fetches its insured
 * members. Choosing a patient fetches cover names to find the in-patient cover code. The fields
 * policyNo, product, patient_name, usermemberID and coverCode accumulate along that path, and the
 * submit button validates the first two choices before opening the hospital detail fragment with
 * them as arguments.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.CustomSpinnerwithHintAdapter;
import com.selmevio.insurance.Dashboard.AssistAmerica.SecondOpinionAssistAmericaActivity;
import com.selmevio.insurance.Dashboard.SupportAndClaims.CashlessClaimHospitalDetailFragment;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.CoverNameRequestModel;
import com.selmevio.insurance.models.CoverNameResponseModel;
import com.selmevio.insurance.models.InsuredDetail;
import com.selmevio.insurance.models.PolicyDetailResponse;
import com.selmevio.insurance.models.PolicyList;
import com.selmevio.insurance.models.PolicyListResponseData;
import com.selmevio.insurance.utils.Encryption;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.tordaza.TordaZa;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Registered as the click listener for the submit button only; the toolbar back and second-opinion
 * views use their own anonymous listeners.
 */
public class CashlessClaimFragment extends Fragment implements View.OnClickListener {

    private ConstraintLayout viewgroupSecondOpinion;
    private LinearLayout llMain;
    private Button btnSubmit;
    /**
     * All three are Spinners despite the field names, and the lists behind the policy and patient
     * spinners hold a hint entry at index 0, so real items start at position 1.
     */
    private Spinner autoCompletePolicyNo, autoCompletePatientName, autoCompleteCoverName;
    private List<String> activePolicyNoList;
    /**
     * Kept parallel to PatientMemberIdList: the name at index i+1 belongs to the member id at
     * index i, because only the name list carries the hint.
     */
    private List<String> PateintNameList;
    private List<String> PatientMemberIdList;
    private CoverNameResponseModel coverNameResponseModel;
    private CashlessClaimHospitalDetailFragment cashlessClaimHospitalDetailFragment;
    private TextView txtToolbarTitle;
    private ImageView imgToolbarBack;
    private PrefHelper prefHelper;
    private ProgressDialog progressDialog;
    /**
     * Set only by a cover-name response that contains the in-patient cover; otherwise it is passed
     * to the detail fragment as null.
     */
    private String coverCode;
    /**
     * policyNo is set when a policy is picked; usermemberID and patient_name are set when a
     * patient is picked.
     */
    String usermemberID = "", policyNo;
    String patient_name;
    String product = "";
    private List<String> listStatus;
    /**
     * Holds every policy from the list response, expired and lapsed ones too, so the policy
     * spinner listener can look up the product for a chosen number.
     */
    private List<PolicyListResponseData> policyListResponseData = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cashless_claim_patient_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Resize mode shrinks the window when the keyboard opens instead of letting it cover the
        // lower views.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        listStatus = new ArrayList<>();
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(), "Cashless Claims", null);

        coverNameResponseModel = new CoverNameResponseModel();
        activePolicyNoList = new ArrayList<>();
        // Hint row at position 0; the selection listeners ignore position 0, so it never counts as
        // a choice.
        activePolicyNoList.add("Select Policy Number");

        PateintNameList = new ArrayList<>();
        PateintNameList.add("Select Patient Name");

        PatientMemberIdList = new ArrayList<>();

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading....");
        // Not cancelable, so the dialog stays up until a callback dismisses it.
        progressDialog.setCancelable(false);

        llMain = (LinearLayout) view.findViewById(R.id.ll_main);
        txtToolbarTitle = (TextView) view.findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("New Cashless Claim");
        imgToolbarBack = (ImageView) view.findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        prefHelper = new PrefHelper(getActivity());

        viewgroupSecondOpinion = (ConstraintLayout) view.findViewById(R.id.viewgroupSecondOpinion);
        viewgroupSecondOpinion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SecondOpinionAssistAmericaActivity.class);
                startActivity(intent);
            }
        });

        // Built once per view and reused on every successful submit, receiving new arguments each
        // time.
        cashlessClaimHospitalDetailFragment = new CashlessClaimHospitalDetailFragment();

        btnSubmit = (Button) view.findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(this);
        autoCompletePolicyNo = (Spinner) view.findViewById(R.id.spnr_policy_no);
        autoCompletePatientName = (Spinner) view.findViewById(R.id.spnr_patient_name);
        autoCompleteCoverName = view.findViewById(R.id.spnr_cover_name);

        // The adapter keeps a reference to activePolicyNoList, so the callback below can append to
        // that same list and then call notifyDataSetChanged.
        CustomSpinnerwithHintAdapter adapter = new CustomSpinnerwithHintAdapter(getContext(),
                R.layout.spinner_item, activePolicyNoList);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        autoCompletePolicyNo.setAdapter(adapter);

        // When offline no request is sent and the policy spinner keeps only its hint row.
        if (Utilities.isInternetAvailable(getActivity(), llMain)) {
            progressDialog.show();

            GenericCallBack.OriginalResponse policyListCallBack=(GenericCallBack.OriginalResponse<PolicyList>) (success, policyListResponse) -> {
                progressDialog.dismiss();
                if (success) {
                    // Policies are read only for code 1 with non-null data and response; any other
                    // code shows the server message if there is one.
                    if (policyListResponse.getCode() == 1 && policyListResponse.getData() != null && policyListResponse.getData().getResponse() != null) {
                        policyListResponseData = new ArrayList<>();
                        // product is taken from the matching entry when the user picks a policy.
                        for (int i = 0; i < policyListResponse.getData().getResponse().size(); i++) {
                            policyListResponseData.add(policyListResponse.getData().getResponse().get(i));
                            // Each policy gets a status: not expired is Active; expired and lapsed
                            // is Lapsed; anything else is Expired. Only Active policies can reach
                            // the spinner.
                            if (policyListResponse.getData().getResponse().get(i).getPolicy_expired().equalsIgnoreCase("no")) {
                                listStatus.add("Active");
                                // Active policies whose number starts with "12" are left out of
                                // the spinner, e.g. "12345" is skipped while "34567" is added.
                                if (!(policyListResponse.getData().getResponse().get(i).getPolicyNumber().substring(0, 2)).equalsIgnoreCase("12"))
                                    activePolicyNoList.add(policyListResponse.getData().getResponse().get(i).getPolicyNumber());
                            } else if (policyListResponse.getData().getResponse().get(i).getPolicy_expired().equalsIgnoreCase("yes") &&
                                    (policyListResponse.getData().getResponse().get(i).getLapsedFlag()).equalsIgnoreCase("yes")) {
                                listStatus.add("Lapsed");
                            } else {
                                listStatus.add("Expired");
                            }
                        }

                        // A size of 2 means the hint plus exactly one active policy; selecting
                        // index 1 fires the policy listener, so patients load without the user
                        // choosing.
                        if (activePolicyNoList.size() == 2) {
                            autoCompletePolicyNo.setSelection(1);
                        }

                        // Called once after the loop so the spinner sees every appended policy.
                        adapter.notifyDataSetChanged();
                    } else {
                        // The null check skips the toast when the fragment is already detached by
                        // the time the response arrives.
                        if (getContext() != null) {
                            if (policyListResponse.getMsg() != null) {
                                Toast.makeText(getContext(), policyListResponse.getMsg(), Toast.LENGTH_LONG).show();
                            }
                        }
                    }

                } else {
                    // A failed transport shows this toast only while the fragment is visible.
                    if (isVisible()) {
                        Toast.makeText(getActivity(), "No Policy Data Found", Toast.LENGTH_SHORT).show();
                    }
                }
            };

            Call<PolicyList> policyListCall = RetrofitService.createServiceEncryptedHeaders().create(API.class).getPolicyListDB();
            policyListCall.enqueue(new GenericCallBack<PolicyList>(getActivity(), false,policyListCallBack));

        }

        autoCompletePolicyNo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // Position 0 is the hint, so picking it leaves the earlier policy, product and
                // patient state as it was.
                if (position > 0) {
                    // A fresh hint-only list and adapter clear the previous policy's patients at
                    // once, before the new details arrive; member ids are cleared too so both
                    // lists stay aligned.
                    PateintNameList = new ArrayList<>();
                    PateintNameList.add("Select Patient Name");
                    CustomSpinnerwithHintAdapter patientAdapter = new CustomSpinnerwithHintAdapter(getContext(), R.layout.spinner_item, PateintNameList);
                    patientAdapter.setDropDownViewResource(R.layout.spinner_item);
                    autoCompletePatientName.setAdapter(patientAdapter);
                    if (PatientMemberIdList.size() > 0)
                        PatientMemberIdList.clear();

                    policyNo = adapterView.getItemAtPosition(position).toString();
                    // No break, so with duplicate numbers the last match sets product; with no
                    // match product keeps its earlier value.
                    for (PolicyListResponseData data : policyListResponseData) {
                        if (policyNo.equals(data.getPolicyNumber())) {
                            product = data.getProduct();
                        }
                    }
                    if (Utilities.isInternetAvailable(getActivity(), llMain)) {
                        progressDialog.show();

                        // The callback appends to whatever PateintNameList refers to when it runs,
                        // which is the list created just above unless another policy was picked
                        // meanwhile.
                        GenericCallBack.OriginalResponse policyDetailsCallBack=(GenericCallBack.OriginalResponse<PolicyDetailResponse>) (success, response) -> {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }

                            if (success) {
                                if (response.getCode() == 1 && response.getData() != null && response.getData().getResponse() != null) {
                                    // Name and member id are appended in the same iteration,
                                    // keeping index j of the ids aligned with index j+1 of the
                                    // names.
                                    for (int j = 0; j < response.getData().getResponse().getInsuredDetail().size(); j++) {
                                        PateintNameList.add(response.getData().getResponse().getInsuredDetail().get(j).getFullName());
                                        PatientMemberIdList.add(response.getData().getResponse().getInsuredDetail().get(j).getMemberId());
                                    }

                                    // A new adapter is set rather than notifying the old one, so
                                    // the patient spinner rebinds to the filled list.
                                    CustomSpinnerwithHintAdapter clAdapter = new CustomSpinnerwithHintAdapter(getContext(),
                                            R.layout.spinner_item, PateintNameList);
                                    clAdapter.setDropDownViewResource(R.layout.spinner_item);
                                    autoCompletePatientName.setAdapter(clAdapter);

                                }

                            }
                        };

                        // The path argument is the chosen policy number followed by "/NULL", e.g.
                        // "34567/NULL".
                        Call<PolicyDetailResponse> policydetailCall = RetrofitService.createServiceEncryptedHeaders().create(API.class).getPolicyDetailsESB(adapterView.getItemAtPosition(position).toString() + "/NULL");
                        policydetailCall.enqueue(new GenericCallBack<PolicyDetailResponse>(getActivity(), true,policyDetailsCallBack));

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        autoCompletePatientName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (position > 0) {
                    // Subtracting 1 skips the hint row: picking position 2 reads member id index
                    // 1, the second insured member.
                    usermemberID = PatientMemberIdList.get(position - 1);
                    patient_name = adapterView.getItemAtPosition(position).toString();

                    List<String> stringList1 = new ArrayList<>();
                    stringList1.add("Hospitalization");

                    ArrayAdapter patientNameSpinnerAdapter1 = new ArrayAdapter(getActivity(), R.layout.cashless_claim_spinner_item, stringList1);
                    patientNameSpinnerAdapter1.setDropDownViewResource(android.R.layout.simple_list_item_1);

                    // The request carries the URL field "ClaimCoverName" and one search entry
                    // built from the stored membership id, an empty family id and the chosen
                    // policy.
                    CoverNameRequestModel coverNameRequestModel = new CoverNameRequestModel();
                    coverNameRequestModel.setURL("ClaimCoverName");
                    CoverNameRequestModel.PostData postData = new CoverNameRequestModel.PostData();
                    coverNameRequestModel.setPostData(postData);
                    CoverNameRequestModel.SearchMemberObj searchMemberObj = new CoverNameRequestModel.SearchMemberObj();
                    // Uses the membership id from preferences, not the usermemberID of the chosen
                    // patient.
                    searchMemberObj.setMemberCode(prefHelper.getMembershipId());
                    searchMemberObj.setFamilyID("");
                    searchMemberObj.setPolicyNumber(policyNo);
                    List<CoverNameRequestModel.SearchMemberObj> searchMemberObjList = new ArrayList<>();
                    searchMemberObjList.add(searchMemberObj);
                    postData.setSearchMemberObj(searchMemberObjList);

                    if (Utilities.isInternetAvailable(getActivity(), llMain)) {
                        progressDialog.show();

                        GenericCallBack.OriginalResponse coverNameCallBack=(GenericCallBack.OriginalResponse<CoverNameResponseModel>) (success, response) -> {
                            progressDialog.dismiss();
                            if (success) {
                                if (response.getCode() == 1 && response.getData() != null && response.getData().getResponse() != null) {
                                    coverNameResponseModel = response;

                                    // Only a cover named exactly "In-patient Hospitalization"
                                    // (case-sensitive) sets coverCode. It then fills the cover
                                    // spinner with a single fixed entry and disables it. With no
                                    // match, coverCode stays null.
                                    coverCode = null;
                                    // Re-enabled before the search so a lock from an earlier
                                    // response does not carry over when this response has no
                                    // in-patient cover.
                                    autoCompleteCoverName.setEnabled(true);
                                    for (int j = 0; j < coverNameResponseModel.getData().getResponse().size(); j++) {
                                        if (coverNameResponseModel.getData().getResponse().get(j).
                                                getCoverName().equals("In-patient Hospitalization")) {
                                            coverCode = coverNameResponseModel.getData().getResponse().get(j).getCoverCode();
                                            String[] stringList = {"Hospitalization Intimation"};
                                            autoCompleteCoverName.setEnabled(false);

                                            CustomSpinnerwithHintAdapter clAdapter = new CustomSpinnerwithHintAdapter(getContext(),
                                                    R.layout.spinner_item, stringList);
                                            clAdapter.setDropDownViewResource(R.layout.spinner_item);
                                            autoCompleteCoverName.setAdapter(clAdapter);
                                        }
                                    }


                                } else {
                                    // Only a non-1 code or missing data shows this; a failed
                                    // transport shows nothing here.
                                    Toast.makeText(getActivity(), "No Data To Show", Toast.LENGTH_SHORT).show();

                                }

                            }
                        };
                        // Uses createService, while the policy list and detail calls use
                        // createServiceEncryptedHeaders.
                        Call<CoverNameResponseModel> coverNameCall=RetrofitService.createService().create(API.class).getCoverName(coverNameRequestModel);
                        coverNameCall.enqueue(new GenericCallBack<CoverNameResponseModel>(getActivity(),true,coverNameCallBack));

                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        autoCompleteCoverName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // A failure in TordaZa screen tracking is caught and logged so it cannot interrupt
        // onResume.
        try {
            TordaZa.startScreen("CashlessClaimFragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {

        // Clicks from any other view registered on this listener are ignored.
        if (view.getId() == R.id.btn_submit) {
            // The analytics event is logged on every tap, before the connectivity and validation
            // checks, so rejected submits are logged too.
            Bundle bundle11 = new Bundle();
            bundle11.putString("link_category", "new cashless claim");
            bundle11.putString("link_action", "patient details");
            bundle11.putString("link_label", "submit");
            bundle11.putString("screen_name", "Cashless Claims");
            // The mobile number is sent through Encryption.doEncrypt; member id, policy number and
            // product come from stored preferences, not from the spinner choices.
            bundle11.putString("userd_id", Encryption.doEncrypt(prefHelper.getMobileNumber()));
            bundle11.putString("member_id", prefHelper.getMembershipId());
            bundle11.putString("policyNumber", prefHelper.getPolicyNumber());
            bundle11.putString("product", prefHelper.getProductName());
            bundle11.putString("claim_id", "");
            ActivHealthApplication.getInstance().getAnalyticsClass().setGA4LogEvents("submit", bundle11);

            if (Utilities.isInternetAvailable(getActivity(), llMain)) {
                if (validateFields()) {
                    // coverCode may be null here, since validation does not check the cover
                    // spinner.
                    Bundle bundle = new Bundle();
                    bundle.putString("policy_no", policyNo);
                    bundle.putString("patient_name", patient_name);
                    bundle.putString("cover_code", coverCode);
                    bundle.putString("userMemberID", usermemberID);
                    bundle.putString("product", product);
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();

                    cashlessClaimHospitalDetailFragment.setArguments(bundle);
                    // add rather than replace leaves this fragment in the container beneath the
                    // detail fragment, with no back stack entry.
                    ft.add(R.id.cashless_container, cashlessClaimHospitalDetailFragment).commit();

                }
            }
        }

    }

    /**
     * Checks policy first, then patient; the first failure shows its toast and returns false, so
     * at most one toast appears per submit.
     */
    private boolean validateFields() {
        // A selected item id below 1 counts as no choice.
        if (autoCompletePolicyNo.getSelectedItemId() < 1) {
            Toast.makeText(getActivity(), "Select Policy No", Toast.LENGTH_SHORT).show();
            return false;
        } else if (autoCompletePatientName.getSelectedItemId() < 1) {
            Toast.makeText(getActivity(), "Select Patient Name", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
