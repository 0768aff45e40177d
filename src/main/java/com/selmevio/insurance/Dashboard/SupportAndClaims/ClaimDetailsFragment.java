/*
 * Displays one insurance claim's details in a fragment. The header fields are filled at once from
 * the arguments bundle given to newInstance. The status text is coloured by category, and the
 * claim type can be replaced based on the claim ID prefix. Next the local status-mapping table is
 * seeded and logged, and the full claim breakdown is requested over the network. When the response
 * arrives, the loading dialog is dismissed and the amount, date and remark views are filled from
 * the first detail entry. The progress dialog is shared by onViewCreated, the response callback
 * and onDestroyView, and every view must be bound before the request is enqueued.
 */
package com.selmevio.insurance.Dashboard.SupportAndClaims;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Database.Status;
import com.selmevio.insurance.Database.StatusDao;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.ClaimsDetails;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.Utilities;

import java.util.List;

/**
 * Fragment that reads its header data from the arguments bundle and its amounts, dates and remarks
 * from the claim-details API response.
 */
public class ClaimDetailsFragment extends Fragment {

    /**
     * Bundle key for the claim ID, which is used three ways: it is shown as text, its first four
     * characters pick the claim type, and it is the parameter of the details request.
     */
    private static String ARG_ID = "claimID";
    private static String ARG_POSITION = "position";
    /**
     * Label views bound in onViewCreated; patient, ID, hospital, type and status come from the
     * arguments, and the rest are filled by the response callback.
     */
    TextView txtPatientName;
    TextView txtClaimID;
    TextView txtHospitalName;
    TextView txtClaimAmount;
    TextView txtClaimType;
    TextView txtClaimStatus;
    TextView txtFinalAmount;
    TextView txtRemarks;
    TextView txtSumInsuredExhaustedAmount;
    TextView txtCompulsoryDeduction;
    TextView txtCoPayment;
    TextView txtDeficiencyRaiseTo;
    TextView txtDocumentReceivedDate;
    TextView txtClaimCloseDate;
    TextView txtClaimRaiseDate;
    TextView txtDeductedAmount;
    TextView txtProviderDiscount;
    private ImageView imgToolbarBack;
    TextView txtToolbarTitle;
    /**
     * Shown at the start of onViewCreated; it is dismissed either by the response callback or by
     * onDestroyView, whichever runs first.
     */
    private ProgressDialog progressDialog;
    private Bundle arguments;
    /**
     * Assigned in initiateDatabase, so getStatsValue can only be called after that method has run.
     */
    private StatusDao statusDao;

    /**
     * The bundle must carry claimID (at least four characters), hospital_name, patient_name,
     * claim_type and claim_status, because onViewCreated reads each of them without a fallback.
     */
    public static ClaimDetailsFragment newInstance(Bundle bundle) {
        ClaimDetailsFragment fragment = new ClaimDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.claims_detail_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new dialog is created each time the view is created, so the field always refers to the
        // dialog of the current view.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading....");
        progressDialog.show();


        txtToolbarTitle = view.findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Claim Details");
        // Reports this screen to analytics under the same title shown in the toolbar.
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(), "Claim Details", null);
        imgToolbarBack = view.findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow delegates to the activity, so it behaves the same as the system
                // back button.
                getActivity().onBackPressed();
            }
        });

        txtClaimID = view.findViewById(R.id.txt_claim_id);
        txtHospitalName = view.findViewById(R.id.txt_hospital_name);
        txtPatientName = view.findViewById(R.id.txt_patient_name);
        txtClaimStatus = view.findViewById(R.id.txt_claim_status);
        txtClaimType = view.findViewById(R.id.txt_claim_type);
        txtClaimAmount = view.findViewById(R.id.txt_claim_amount);
        txtDeductedAmount = view.findViewById(R.id.txt_deducted_amount);
        txtFinalAmount = view.findViewById(R.id.txt_approved_amount);
        txtCompulsoryDeduction = view.findViewById(R.id.txt_compulsory_deduction);
        txtCoPayment = view.findViewById(R.id.txt_co_payment);
        txtSumInsuredExhaustedAmount = view.findViewById(R.id.txt_sum_insured_exhausted_amount);
        txtProviderDiscount = view.findViewById(R.id.txt_provider_discount);
        txtDeficiencyRaiseTo = view.findViewById(R.id.txt_deficiency_raise);
        txtDocumentReceivedDate = view.findViewById(R.id.txt_document_receive_date);
        txtClaimCloseDate = view.findViewById(R.id.txt_claim_close_date);
        txtClaimRaiseDate = view.findViewById(R.id.txt_claim_raise_date);
        txtRemarks = view.findViewById(R.id.txt_remarks);
        // Every key read below must be present; claim_status and claimID are dereferenced
        // directly, so a missing value for either throws.
        arguments = getArguments();

        txtClaimID.setText(arguments.getString(ARG_ID));
        txtHospitalName.setText(arguments.getString("hospital_name"));
        txtPatientName.setText(arguments.getString("patient_name"));
        txtClaimType.setText(arguments.getString("claim_type"));

        // The colour is chosen by a case-insensitive match on the status text. Blue covers
        // in-progress and approved states; the primary colour covers cancelled, rejected and
        // repudiation; green covers settled; any other text falls to yellow. For example, "Under
        // Process" from the mapping table matches "under process" and turns blue, while "Claim
        // Intimated" matches no branch and becomes yellow.
        if (arguments.getString("claim_status").equalsIgnoreCase("cashless authorised") || arguments.getString("claim_status").equalsIgnoreCase("under process") || arguments.getString("claim_status").equalsIgnoreCase("claim approved") || arguments.getString("claim_status").equalsIgnoreCase("under deficiency") || arguments.getString("claim_status").equalsIgnoreCase("query")) {
            txtClaimStatus.setTextColor(getResources().getColor(R.color.light_blue));
        } else if(arguments.getString("claim_status").equalsIgnoreCase("cancelled") || arguments.getString("claim_status").equalsIgnoreCase("rejected") || arguments.getString("claim_status").equalsIgnoreCase("repudiation")){
            txtClaimStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else if(arguments.getString("claim_status").equalsIgnoreCase("settled")){
            txtClaimStatus.setTextColor(getResources().getColor(R.color.hhs_green));
        }else
        {
            txtClaimStatus.setTextColor(getResources().getColor(R.color.hhs_yellow));
        }
        // The raw status string is shown unchanged; only its colour depends on the branches above.
        txtClaimStatus.setText(arguments.getString("claim_status"));

        // The claim number prefix tells the claim type
        String claimNumber = arguments.getString(ARG_ID).substring(0, 4);
        // Example: an ID of "11110042" gives prefix "1111" and shows Cashless, and "1121…" shows
        // Reimbursement. Any other prefix keeps the claim_type value set from the arguments.
        if (claimNumber.equals("1111")) {
            txtClaimType.setText("Cashless");
        } else if (claimNumber.equals("1121")) {
            txtClaimType.setText("Reimbursement");
        }

        // Runs on every view creation, before the request is sent, so the mapping table is written
        // again each time this screen opens.
        initiateDatabase();

        // The callback is defined before the request so the same handler fills the views that were
        // bound above.
        GenericCallBack.OriginalResponse<ClaimsDetails> genericCallBack = (status, result) ->
        {
            // Dismissed before the status check, so the dialog closes on both failure and success.
            progressDialog.dismiss();
            if (!status) {
                // On failure nothing is filled and no toast is shown here; the amount and date
                // views keep their layout defaults.
                return;
            }

            ClaimsDetails details = result;
            // Code 1 with non-null data is the success case. Only the first data entry and its
            // first claim detail are displayed, so both lists must be non-empty.
            if (details.getCode() == 1 && details.getData() != null && !details.getData().isEmpty()
                    && !details.getData().get(0).getClaimsDetails().isEmpty()) {
                // Only the three amount fields get the "INR " prefix; the deduction, co-payment,
                // discount and date fields are shown exactly as the API returns them.
                txtClaimAmount.setText("INR " + details.getData().get(0).getClaimsDetails().get(0).getClaimAmount());
                txtDeductedAmount.setText("INR " + details.getData().get(0).getClaimsDetails().get(0).getDeductedAmount());
                txtFinalAmount.setText("INR " + details.getData().get(0).getClaimsDetails().get(0).getFinalApprovedAmount());
                txtCompulsoryDeduction.setText(details.getData().get(0).getClaimsDetails().get(0).getCompulsoryDeduction());
                txtCoPayment.setText(details.getData().get(0).getClaimsDetails().get(0).getCoPayment());
                txtSumInsuredExhaustedAmount.setText(details.getData().get(0).getClaimsDetails().get(0).getSumInsuredExhaustedAmount());
                txtProviderDiscount.setText(details.getData().get(0).getClaimsDetails().get(0).getProviderDiscount());
                txtDeficiencyRaiseTo.setText(details.getData().get(0).getClaimsDetails().get(0).getDeficiencyRaiseTo());
                txtDocumentReceivedDate.setText(details.getData().get(0).getClaimsDetails().get(0).getDocumentReceivedDate());
                txtClaimCloseDate.setText(details.getData().get(0).getClaimsDetails().get(0).getCloseDate());
                txtClaimRaiseDate.setText(details.getData().get(0).getClaimsDetails().get(0).getRaiseDate());
                // The four remark parts are joined with no separator, so "A" and "B" become "AB",
                // and a null part appears as the text null.
                txtRemarks.setText(details.getData().get(0).getClaimsDetails().get(0).getChecklistOfDenialClauses() + details.getData().get(0).getClaimsDetails().get(0).getReason() + details.getData().get(0).getClaimsDetails().get(0).getCopayReason() + details.getData().get(0).getClaimsDetails().get(0).getDiscrepancyRemark());
            } else {
                // Shown when the code is not 1, the data is null or empty, or the first entry has
                // no claim details.
                Toast.makeText(getContext(), "No Data To Be Shown", Toast.LENGTH_SHORT).show();
            }
        };

        // A Retrofit service is built for each request from the shared RetrofitService factory.
        API api = RetrofitService.createService().create(API.class);
        // The claim ID from the arguments is the only request parameter; the response goes through
        // GenericCallBack to the lambda above.
        api.getClaimsDetails(arguments.getString(ARG_ID)).enqueue(new GenericCallBack<ClaimsDetails>(getActivity(), false, genericCallBack));
    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps the dialog from staying attached to the window after the view is
        // gone, for example when the user leaves before the response arrives.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroyView();
    }

    // Fills the status mapping table and logs its contents
    private void initiateDatabase() {
        // The DAO comes from the application-wide database and is kept in a field so that
        // getStatsValue can query it later.
        statusDao = ActivHealthApplication.getInstance().getDBMyDatabase().statusDao();
        // Each of the 53 Status objects is one table row: the key is a raw status string and the
        // value is the display category. Several keys share one category.
        Status status1 = new Status();
        Status status2 = new Status();
        Status status3 = new Status();
        Status status4 = new Status();
        Status status5 = new Status();
        Status status6 = new Status();
        Status status7 = new Status();
        Status status8 = new Status();
        Status status9 = new Status();
        Status status10 = new Status();
        Status status11 = new Status();
        Status status12 = new Status();
        Status status13 = new Status();
        Status status14 = new Status();
        Status status15 = new Status();
        Status status16 = new Status();
        Status status17 = new Status();
        Status status18 = new Status();
        Status status19 = new Status();
        Status status20 = new Status();
        Status status21 = new Status();
        Status status22 = new Status();
        Status status23 = new Status();
        Status status24 = new Status();

        Status status25 = new Status();
        Status status26 = new Status();
        Status status27 = new Status();
        Status status28 = new Status();
        Status status29 = new Status();

        Status status30 = new Status();
        Status status31 = new Status();
        Status status32 = new Status();
        Status status33 = new Status();
        Status status34 = new Status();
        Status status35 = new Status();
        Status status36 = new Status();
        Status status37 = new Status();
        Status status38 = new Status();
        Status status39 = new Status();
        Status status40 = new Status();
        Status status41 = new Status();
        Status status42 = new Status();
        Status status43 = new Status();
        Status status44 = new Status();
        Status status45 = new Status();
        Status status46 = new Status();
        Status status47 = new Status();
        Status status48 = new Status();
        Status status49 = new Status();
        Status status50 = new Status();
        Status status51 = new Status();
        Status status52 = new Status();
        Status status53 = new Status();


        // Keys and categories differ in wording; "Denied" is shown as "Cancelled", which takes the
        // primary colour in onViewCreated.
        status1.setStatusMappingKey("Denied");
        status1.setStatusMappingValue("Cancelled");


        status2.setStatusMappingKey("Authorized");
        status2.setStatusMappingValue("Cashless Authorised");


        status3.setStatusMappingKey("Approved");
        status3.setStatusMappingValue("Claim Approved");


        // Some keys map to themselves, so a status that is already a display category still has a
        // row and can be looked up.
        status4.setStatusMappingKey("Claim Approved");
        status4.setStatusMappingValue("Claim Approved");


        status5.setStatusMappingKey("Claim Intimated");
        status5.setStatusMappingValue("Claim Intimated");


        status6.setStatusMappingKey("Not Assessed");
        status6.setStatusMappingValue("Claim Intimated");


        status7.setStatusMappingKey("Query");
        status7.setStatusMappingValue("Query");


        // Rows 8 to 16 all map to "Rejected", which takes the primary colour in onViewCreated.
        status8.setStatusMappingKey("Claim Repudiated");
        status8.setStatusMappingValue("Rejected");


        status9.setStatusMappingKey("Claim Withdrawn");
        status9.setStatusMappingValue("Rejected");


        status10.setStatusMappingKey("Closed Without Payment");
        status10.setStatusMappingValue("Rejected");


        status11.setStatusMappingKey("Denial Call");
        status11.setStatusMappingValue("Rejected");


        status12.setStatusMappingKey("Duplicate");
        status12.setStatusMappingValue("Rejected");


        status13.setStatusMappingKey("No Claim");
        status13.setStatusMappingValue("Rejected");


        status14.setStatusMappingKey("Pre-Auth Denied");
        status14.setStatusMappingValue("Rejected");


        status15.setStatusMappingKey("Repudiated");
        status15.setStatusMappingValue("Rejected");


        status16.setStatusMappingKey("Withdraw");
        status16.setStatusMappingValue("Rejected");


        // Rows 17 to 19 map to "Repudiation", which is a separate category from "Rejected" but
        // gets the same colour.
        status17.setStatusMappingKey("No Claim CRG");
        status17.setStatusMappingValue("Repudiation");


        status18.setStatusMappingKey("Repudiated Call");
        status18.setStatusMappingValue("Repudiation");


        status19.setStatusMappingKey("Repudiation CRG");
        status19.setStatusMappingValue("Repudiation");


        // Rows 20 to 22 map to "Settled", the only category coloured green.
        status20.setStatusMappingKey("Claim Paid");
        status20.setStatusMappingValue("Settled");


        status21.setStatusMappingKey("Paid");
        status21.setStatusMappingValue("Settled");


        status22.setStatusMappingKey("Payment details send to TPA");
        status22.setStatusMappingValue("Settled");


        // This value matches none of the colour branches in onViewCreated, so it would be shown in
        // yellow.
        status23.setStatusMappingKey("Payment Batch Created");
        status23.setStatusMappingValue("UApproved");


        // Rows 24 to 30 map to "Under Deficiency", which gets the blue colour.
        status24.setStatusMappingKey("Deficient");
        status24.setStatusMappingValue("Under Deficiency");


        status25.setStatusMappingKey("Deficient 1st Reminder");
        status25.setStatusMappingValue("Under Deficiency");


        status26.setStatusMappingKey("Deficient 2nd Reminder");
        status26.setStatusMappingValue("Under Deficiency");


        status27.setStatusMappingKey("Deficient 3rd Reminder");
        status27.setStatusMappingValue("Under Deficiency");


        status28.setStatusMappingKey("Deficient 4th Reminder");
        status28.setStatusMappingValue("Under Deficiency");


        status29.setStatusMappingKey("DRG");
        status29.setStatusMappingValue("Under Deficiency");


        status30.setStatusMappingKey("Under Deficiency");
        status30.setStatusMappingValue("Under Deficiency");


        // Rows 31 to 53 map to "Under Process", the largest group, also coloured blue.
        status31.setStatusMappingKey("Cashless Medical");
        status31.setStatusMappingValue("Under Process");


        status32.setStatusMappingKey("Claim Recommended for Settlement");
        status32.setStatusMappingValue("Under Process");


        status33.setStatusMappingKey("Claim under investigation");
        status33.setStatusMappingValue("Under Process");


        status34.setStatusMappingKey("Closed QC");
        status34.setStatusMappingValue("Under Process");


        status35.setStatusMappingKey("DR Reply");
        status35.setStatusMappingValue("Under Process");


        status36.setStatusMappingKey("Expert Opinion");
        status36.setStatusMappingValue("Under Process");


        status37.setStatusMappingKey("Investigation");
        status37.setStatusMappingValue("Under Process");


        status38.setStatusMappingKey("Investigation report submitted");
        status38.setStatusMappingValue("Under Process");


        status39.setStatusMappingKey("Pre-Auth Requested");
        status39.setStatusMappingValue("Under Process");


        status40.setStatusMappingKey("PreAuth Denial QC");
        status40.setStatusMappingValue("Under Process");


        status41.setStatusMappingKey("Provider Management Team");
        status41.setStatusMappingValue("Under Process");


        status42.setStatusMappingKey("QC");
        status42.setStatusMappingValue("Under Process");


        status43.setStatusMappingKey("QC For Recommend");
        status43.setStatusMappingValue("Under Process");


        status44.setStatusMappingKey("Reciept of documents from insured");
        status44.setStatusMappingValue("Under Process");


        status45.setStatusMappingKey("Recommended for Qc");
        status45.setStatusMappingValue("Under Process");


        status46.setStatusMappingKey("Recommended PreAuth Qc");
        status46.setStatusMappingValue("Under Process");


        status47.setStatusMappingKey("Reconsideration of claim");
        status47.setStatusMappingValue("Under Process");


        status48.setStatusMappingKey("Reimbursement Medical");
        status48.setStatusMappingValue("Under Process");


        status49.setStatusMappingKey("Reopen");
        status49.setStatusMappingValue("Under Process");


        status50.setStatusMappingKey("Repudiated QC");
        status50.setStatusMappingValue("Under Process");


        status51.setStatusMappingKey("Request For Approval");
        status51.setStatusMappingValue("Under Process");


        status52.setStatusMappingKey("Request for Re-Process");
        status52.setStatusMappingValue("Under Process");


        status53.setStatusMappingKey("Underwriting");
        status53.setStatusMappingValue("Under Process");


        // All 53 rows are passed in a single call as varargs, so adding a mapping means creating a
        // Status object, setting both fields, and adding it to this argument list.
        statusDao.insertAll(status1, status2, status3, status4, status5, status6
                , status7, status8, status9, status10, status11, status12, status13, status14, status15, status16, status17, status18, status19, status20, status21, status22, status23, status24
                , status25, status26, status27, status28, status29, status30, status31, status32, status33, status34, status35, status36, status37, status38, status39, status40, status41
                , status42, status43, status44, status45, status46, status47, status48, status49, status50, status51, status52, status53);

        // Reads the rows back only to log them; the list is not used for display.
        List<Status> statusList = statusDao.getAllStatus();
        // Looks up the key inserted as status52, whose value is "Under Process", and logs the
        // result.
        Utilities.showLog("ValueFromDB", getStatsValue("Request for Re-Process"));
        for (Status status : statusList) {
            Utilities.showLog("KeyValue", status.getStatusMappingKey() + ":" + status.getStatusMappingValue());
        }

    }

    /**
     * Returns the category of the first row that findStatusMapping returns for the key. At least
     * one row must match, since get(0) on an empty list throws, and statusDao must already be set
     * by initiateDatabase.
     */
    public String getStatsValue(String key) {
        List<Status> statuses = statusDao.findStatusMapping(key);
        // The value is logged and then read again for the return, so both come from the same first
        // row.
        Utilities.showLog("status", statuses.get(0).getStatusMappingValue());
        return statuses.get(0).getStatusMappingValue();
    }

}
