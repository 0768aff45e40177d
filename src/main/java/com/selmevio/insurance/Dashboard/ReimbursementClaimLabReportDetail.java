/*
 * Collects a lab-test reimbursement claim and sends it to the server. The claim is made of bill
 * rows and of prescription and lab-report documents. Bill rows live in dataset and are edited
 * through ReimbursementBillUploadListAdapter, which reports back through the FragmentCommunication
 * and ImageDeleteInterface methods. Each document, whether picked from storage or captured with
 * the camera, is Base64-encoded by getStringFile and uploaded on its own; a placeholder entry is
 * shown first and is then replaced by the server's paths or removed. Submitting re-reads stored
 * path sets from PrefHelper, validates, then chains three requests (intimation, final submit with
 * file paths, bill details), each started from the previous success callback. Every field is
 * created in onViewCreated, so no click or callback may run before it.
 */
package com.selmevio.insurance.Dashboard;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.FilePickerAdapter;
import com.selmevio.insurance.Adapters.FilePickerLabReportAdapter;
import com.selmevio.insurance.Adapters.ReimbursementBillUploadListAdapter;
import com.selmevio.insurance.ClaimsAndSupport.ImageDeleteInterface;
import com.selmevio.insurance.ClaimsAndSupport.TrackClaimsActivity;
import com.selmevio.insurance.models.CameraListModel;
import com.selmevio.insurance.models.CashlessClaimSubmitRequestModel;
import com.selmevio.insurance.models.CashlessClaimSubmitResponseModel;
import com.selmevio.insurance.models.ClaimFinalSubmitRequest;
import com.selmevio.insurance.models.ClaimFinalSubmitResponse;
import com.selmevio.insurance.models.ClaimUploadsListModel;
import com.selmevio.insurance.models.ItemModel;
import com.selmevio.insurance.models.SubmitBillDetailRequest;
import com.selmevio.insurance.models.SubmitBillDetailResponse;
import com.selmevio.insurance.models.UploadDocumentRequestModel;
import com.selmevio.insurance.models.UploadDocumentResponseModel;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.codekidlabs.storagechooser.StorageChooser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

/**
 * Reimbursement claim screen for lab test report details.
 */
public class ReimbursementClaimLabReportDetail extends Fragment implements View.OnClickListener,ImageDeleteInterface,FragmentCommunication {
    /**
     * Each recycler shows a horizontal strip of documents of one kind, backed by
     * claimUploadsListModels or claimLabReportUploadsListModel.
     */
    private RecyclerView recyclerViewPrescription, recyclerViewLabReports;
    private Button btnSubmit,btnAddBill;
    private ImageView imgPrescription, imgLabReports,imgToolbarBack;
    /**
     * A single chooser is built in onViewCreated, and both upload dialogs register their select,
     * done and cancel listeners on it.
     */
    private StorageChooser chooser;
    /**
     * These hold the dialog opened by the most recent tap. Chooser listeners and the permission
     * results for codes 1 and 2 dismiss them through these fields, so the matching dialog must
     * have been opened before those results arrive.
     */
    private Dialog dialogPrescription, dialogLab;
    /**
     * The same non-cancelable dialog is shared by the submit chain and by the uploads. Its message
     * becomes "Loading....." on the first submit and is not set back.
     */
    private ProgressDialog progressDialog;
    private PrefHelper prefHelper;
    /**
     * Codes 100 and 101 are handled in onActivityResult by reading a thumbnail Bitmap from the
     * result's "data" extra, not from a file.
     */
    private static final int CAMERA_REQUEST_PRECRIPTION = 100;
    private static final int CAMERA_REQUEST_LAB_REPORTS = 101;
    /**
     * Request code 1 routes the prescription permission result to the prescription dialog in
     * onRequestPermissionsResult. The camera buttons request with MY_PERMISSIONS_REQUEST_CAMERA.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    /**
     * Sets of physical paths read back from prefHelper on each submit tap. They may come back
     * null, so every use checks for null before size.
     */
    private Set<String> setLabReport, setPrescription,setBillUpload;
    private LinearLayout llMain;
    private CheckBox chkTermConditions;
    /**
     * The extensions handed to the chooser builder. The list must be filled before the builder
     * call that receives it.
     */
    private ArrayList<String> listFileFormats;
    private TextView txtTermsConditions, txtToolbarTitle,txtCoverName;
    /**
     * claimRaisedSuccess is overwritten at each successful step of the submit chain, and it is the
     * text the success dialog shows. claimNo comes from the first response.
     */
    private String claimRaisedSuccess, claimNo;
    /**
     * After any loop over dataset, these hold the last row's values, so the last row's raw date
     * becomes both the admission date and the discharge date.
     */
    private String billNo, billDate, amount;
    /**
     * One object is created per row inside the loops. The field only keeps the last one built.
     */
    private SubmitBillDetailRequest.BillDetail billDetail;
    private RecyclerView lstAddBill;
    private TextView txtTotalAmount;
    /**
     * allPhysicalPathList is rebuilt on every submit and sent as the file names of the final
     * submit. The pathList lists hold only file names, while the VirtualPath and PhysicalPath
     * lists hold the server paths returned by successful uploads.
     */
    public List<String> allPhysicalPathList, labReportVirtualPathList, labReportPhysicalPathList, prescriptionVirtualPathList, prescriptionPhysicalPathList, billNoList, amountList, totalBillAmount, pathListPrescription, pathListLabReports;

    private List<SubmitBillDetailRequest.BillDetail> listBillDetail;
    /**
     * Every picked storage file is appended here, including files later rejected as too large.
     */
    private List<File> filesListPrescription, filesListLabReports;
    /**
     * These are the adapters' backing lists. An upload first adds an entry with only a local path,
     * and the response replaces or removes that exact object.
     */
    private List<ClaimUploadsListModel> claimUploadsListModels, claimLabReportUploadsListModel;
    private FilePickerAdapter pickerAdapter;
    private FilePickerLabReportAdapter filePickerAdapter;
    private Bitmap mImageBitmap;
    /**
     * Set by createImageFile to "file:" plus the absolute path. Only the latest capture's path is
     * kept, and onActivityResult reads it back for codes 1 and 2.
     */
    private String mCurrentPhotoPath;
    /**
     * Activity request codes for full-size captures written to a FileProvider URI. They are a
     * separate space from permission codes, so sharing the value 1 with a permission code does not
     * clash.
     */
    static final int REQUEST_PRESCRIPTION_IMAGE_CAPTURE = 1;
    static final int REQUEST_LABREPORTS_IMAGE_CAPTURE = 2;
    /**
     * The onRequestPermissionsResult switch has no case for 9, so granting camera access starts no
     * capture; the capture button has to be tapped again.
     */
    private int MY_PERMISSIONS_REQUEST_CAMERA = 9;

    private ReimbursementBillUploadListAdapter adapter;
    /**
     * One ItemModel per bill row, in display order. It is shared with the adapter, and updateList
     * may replace it with the adapter's list.
     */
    private List<ItemModel> dataset;

    /**
     * Pending bill-row captures, each pairing a row position with a "file:" path. Entries are
     * consumed or cleared when a request code 10 result arrives.
     */
    List<CameraListModel> cameraListModelList = new ArrayList<>();

    /**
     * Returns a new instance of this fragment with the given arguments.
     */
    public static ReimbursementClaimLabReportDetail newInstance(Bundle bundle) {
        ReimbursementClaimLabReportDetail fragment = new ReimbursementClaimLabReportDetail();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them; state
     * arrives only through the arguments bundle.
     */
    public ReimbursementClaimLabReportDetail() {
    }

    /**
     * Only the shared layout is inflated here. This screen's titles and all of its wiring are
     * applied in onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.reimbursement_claim_domiciliary_details, container, false);
    }

    /**
     * Builds every list, adapter, dialog and listener the rest of the class uses. A fresh view
     * therefore starts with empty document lists and a single blank bill row.
     */
    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        txtCoverName = v.findViewById(R.id.txt_cover_name);
        txtCoverName.setText("Lab Test Report Details");

        txtToolbarTitle = v.findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Reimbursement Claim");
        imgToolbarBack = v.findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        // Reports the screen name to the analytics helper on each view creation.
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(), "Reimburse Lab Report Fragment", null);

        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        llMain = v.findViewById(R.id.ll_main);
        listFileFormats = new ArrayList<>();
        listFileFormats.add("jpg");
        listFileFormats.add("png");
        listFileFormats.add("pdf");
        listFileFormats.add("jpeg");

        // The builder chain takes the activity, the activity's FragmentManager and
        // listFileFormats. The result is reused for every later file pick on this view.
        chooser = new StorageChooser.a_2().a(getActivity()).a(getActivity().getFragmentManager())
                .a(true).b(true).a("file").a(listFileFormats).a();

        txtTotalAmount =  v.findViewById(R.id.txt_total_amount);
        txtTermsConditions = v.findViewById(R.id.txt_terms_conditions);

        // Because the dialog cannot be cancelled, each upload and submit path has to dismiss it
        // itself.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Uploading...Please Wait");
        progressDialog.setCancelable(false);

        prefHelper = new PrefHelper(getActivity());

        pathListPrescription = new ArrayList<>();
        allPhysicalPathList = new ArrayList<>();
        pathListLabReports = new ArrayList<>();
        totalBillAmount = new ArrayList<>();

        recyclerViewPrescription =  v.findViewById(R.id.recycler_prescription);
        recyclerViewLabReports =  v.findViewById(R.id.recycler_lab_reports);
        claimUploadsListModels = new ArrayList<>();
        claimLabReportUploadsListModel = new ArrayList<>();
        // The adapter is handed the same list object that later updateList calls pass back, so
        // changes to claimUploadsListModels and the adapter's data stay in step.
        pickerAdapter = new FilePickerAdapter(getActivity(), claimUploadsListModels);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewPrescription.setLayoutManager(mLayoutManager);
        recyclerViewPrescription.setAdapter(pickerAdapter);

        filePickerAdapter = new FilePickerLabReportAdapter(getActivity(), claimLabReportUploadsListModel);
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewLabReports.setLayoutManager(mLayoutManager2);
        recyclerViewLabReports.setAdapter(filePickerAdapter);

        filesListPrescription = new ArrayList<>();
        filesListLabReports = new ArrayList<>();

        prescriptionVirtualPathList = new ArrayList<>();
        prescriptionPhysicalPathList = new ArrayList<>();

        labReportVirtualPathList = new ArrayList<>();
        labReportPhysicalPathList = new ArrayList<>();

        // The stored claim values are cleared before any document can be added on this view, so a
        // submit only sees paths stored after the screen opened.
        prefHelper.clearClaimValues();
        setBillUpload = new HashSet<>();
        setPrescription = new HashSet<>();
        setLabReport = new HashSet<>();

        dataset = new ArrayList<>();
        ArrayList<String> file_path = new ArrayList<>();
        // Starts with one blank row whose file list is empty, so validateFields asks for a bill
        // until a file is attached to it.
        dataset.add(new ItemModel("", "0", "", "yes", file_path));
        billNoList = new ArrayList<>();

        lstAddBill = v.findViewById(R.id.lst_domiciliary_bill_upload);
        // The fragment is passed twice because it implements both ImageDeleteInterface and
        // FragmentCommunication, which carry row edits, deletions and camera requests back here.
        adapter = new ReimbursementBillUploadListAdapter(getActivity(), dataset,this, this);
        LinearLayoutManager layoutManagerHorizonal1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        lstAddBill.setLayoutManager(layoutManagerHorizonal1);
        lstAddBill.setAdapter(adapter);
        // Turning nested scrolling off lets the bill list scroll together with the outer layout
        // instead of on its own.
        lstAddBill.setNestedScrollingEnabled(false);

        btnSubmit =  v.findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(this);
        btnAddBill =  v.findViewById(R.id.btn_add_bill);
        btnAddBill.setOnClickListener(this);
        imgPrescription =  v.findViewById(R.id.img_prescription);

        imgPrescription.setOnClickListener(this);
        imgLabReports =  v.findViewById(R.id.img_lab_reports);
        imgLabReports.setOnClickListener(this);

        chkTermConditions = v.findViewById(R.id.chk_term_condition);

        // The string resource must be at least 20 characters long, otherwise setSpan receives a
        // negative start index.
        SpannableString spanTermsAndConditions = new SpannableString(getString(R.string.termsAndConditions));
        ClickableSpan clickTermsAndConditions = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                ActivHealthApplication.getInstance().getAnalyticsClass()
                        .setFirebaseLogEvent("raiseReimburse_termsAndCond", null);

                // A new terms dialog is built on every tap, and its OK button only logs the event
                // and dismisses it.
                final Dialog dialogTermsConditions = new Dialog(getActivity());
                dialogTermsConditions.setContentView(R.layout.dialog_terms_conditions_hospitalization_reimb);
                dialogTermsConditions.show();

                Button btnOk = dialogTermsConditions.findViewById(R.id.btn_ok);
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        ActivHealthApplication.getInstance().getAnalyticsClass()
                                .setFirebaseLogEvent("raiseReimburse_termsAndCond_ok", null);

                        dialogTermsConditions.dismiss();
                    }
                });
            }
        };
        // the last 20 characters of the text act as the link
        spanTermsAndConditions.setSpan(clickTermsAndConditions, spanTermsAndConditions.length() - 20
                , spanTermsAndConditions.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtTermsConditions.setText(spanTermsAndConditions, TextView.BufferType.SPANNABLE);
        // A ClickableSpan gets taps only when the TextView has LinkMovementMethod set.
        txtTermsConditions.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Sends clicks on four views to their branches: add bill, submit, prescription upload and
     * lab-report upload. Any other id does nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_add_bill) {
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseReimburse_addBill", null);
            ArrayList<String> file_path = new ArrayList<>();
            // Appends another blank row and redraws the whole list, so the new row has no files
            // and also needs one before validation passes.
            dataset.add(new ItemModel("", "0", "", "yes", file_path));
            adapter.notifyDataSetChanged();

        } else if (id == R.id.btn_submit) {
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseReimburse_submit", null);
            // The amount list, the bill list and allPhysicalPathList are rebuilt on each tap.
            // billNoList keeps the entries added by earlier taps.
            totalBillAmount = new ArrayList<>();
            allPhysicalPathList = new ArrayList<>();
            listBillDetail = new ArrayList<>();
            // Paths come from prefHelper, not from the in-memory upload lists. What gets sent
            // depends on what was stored there before this tap.
            setPrescription = prefHelper.getPrescriptionPaths();
            setLabReport = prefHelper.getLabReportsPaths();
            setBillUpload = prefHelper.getBillUploadPaths();

            // The set is copied through an array only to append it. Prescription paths come first,
            // then lab-report paths, then the bill files of each row; order inside a set follows
            // its iteration order.
            if (setPrescription != null && setPrescription.size() > 0) {
                String[] prescArray = new String[setPrescription.size()];
                prescArray = setPrescription.toArray(prescArray);
                List<String> presList = Arrays.asList(prescArray);
                allPhysicalPathList.addAll(presList);
            }

            if (setLabReport != null && setLabReport.size() > 0) {
                String[] labRepArray = new String[setLabReport.size()];
                labRepArray = setLabReport.toArray(labRepArray);
                List<String> labRepList = Arrays.asList(labRepArray);
                allPhysicalPathList.addAll(labRepList);
            }

            Utilities.showLog("Set of Presc paths", String.valueOf(setPrescription));
            Utilities.showLog("Set of REport paths", String.valueOf(setLabReport));
            Utilities.showLog("Set of BillUpload paths", String.valueOf(setBillUpload));
            Utilities.showLog("All Physical Paths", String.valueOf(allPhysicalPathList));


            // These are cleared so that rows with blank fields don't carry values over from an
            // earlier tap.
            billNo = "";
            billDate = "";
            amount = "";
            List<String> file_Paths = new ArrayList<>();
            // Builds one BillDetail per row with an empty claim number, because no claim exists
            // yet. The final-submit callback builds the list again with the real claim number.
            for (int i = 0; i < dataset.size(); i++) {

                billNo = dataset.get(i).getNumber();
                billDate = dataset.get(i).getDate();
                amount = dataset.get(i).getAmount();

                billDetail = new SubmitBillDetailRequest.BillDetail();
                billDetail.setBillAmount(dataset.get(i).getAmount());
                billDetail.setBillNumber(dataset.get(i).getNumber());
                // convertDate returns null for text it cannot parse. validateFields later rejects
                // a row on that null.
                billDetail.setBillDate(convertDate(dataset.get(i).getDate()));
                billDetail.setClaimNumber("");
                listBillDetail.add(billDetail);

                // A blank amount counts as "0" so the sum can go on. For rows "150.5", "" and
                // "200" the list becomes 150.5, 0 and 200, which grandTotalList sums to 350.5.
                if (amount.equals("")) {
                    totalBillAmount.add("0");
                } else {
                    totalBillAmount.add(amount);
                }

                // file_Paths gathers the paths of every row, and each path is copied into
                // allPhysicalPathList right after it is added.
                for (int j = 0; j < dataset.get(i).getFile_path().size(); j++) {

                    file_Paths.add(dataset.get(i).getFile_path().get(j));
                    allPhysicalPathList.add(file_Paths.get(file_Paths.size() - 1));

                }


            }
            // billNo is the number of the last row from the loop above, so one tap adds a single
            // entry.
            billNoList.add(billNo);

            // The instant is the same in any zone; only the formatter's zone sets the text. When
            // it is 09:30 UTC, sdfTime produces "10:30".
            Calendar myCal = Calendar.getInstance(TimeZone.getTimeZone("GMT+1:00"));
            Date MyDate = myCal.getTime();
            SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm");
            sdfTime.setTimeZone(TimeZone.getTimeZone("GMT+1:00"));

            // && short-circuits, so validateFields runs only when a network is available. It
            // relies on setLabReport having been filled above, so it must stay after it.
            if (Utilities.isInternetAvailable(getActivity(), llMain) && validateFields()) {

                // Set here and never set back, so later uploads on this view show "Loading....."
                // as well.
                progressDialog.setMessage("Loading.....");
                progressDialog.show();

                CashlessClaimSubmitRequestModel submitRequestModel = new CashlessClaimSubmitRequestModel();
                submitRequestModel.setPolicyNumber(getArguments().getString("policy_no"));
                submitRequestModel.setPatientName(getArguments().getString("patient_name"));
                submitRequestModel.setIntimationType("Reimbursement");
                submitRequestModel.setCoverName(getArguments().getString("cover_name"));
                submitRequestModel.setFamilyId(getArguments().getString("familyID"));
                // The hospital code and name are fixed literals for every claim sent from this
                // screen.
                submitRequestModel.setHospitalCode("HS00003053");
                submitRequestModel.setHospitalName("ABH non-Network");
                submitRequestModel.setCoverCode(getArguments().getString("cover_code"));
                // This is the last row's raw date, not converted by convertDate, and it is used
                // for both admission and discharge.
                submitRequestModel.setDateOfAdmission(billDate);
                submitRequestModel.setTimeOfAdmission(sdfTime.format(MyDate));
                submitRequestModel.setDateOfDischarge(billDate);
                submitRequestModel.setTimeOfDischarge(sdfTime.format(MyDate));
                // The cast drops the fraction: a total of 350.5 is sent as 350.
                submitRequestModel.setClaimAmount( (int)grandTotalList(totalBillAmount));
                submitRequestModel.setDiagnosis("Reimbursement Claim");
                submitRequestModel.setClaimIntimationSource("CUSTOMERPORTAL");


                // First step of the chain. A success with code 1 and data starts the final submit;
                // any other outcome dismisses the progress dialog and ends the chain.
                GenericCallBack.OriginalResponse callbackSubmit = new GenericCallBack.OriginalResponse<CashlessClaimSubmitResponseModel>() {
                    @Override
                    public void onResponseReceived(boolean status, CashlessClaimSubmitResponseModel data) {

                        if (!status) {
                            progressDialog.dismiss();
                            return;
                        }

                        CashlessClaimSubmitResponseModel cashlessClaimSubmitResponseModel = data;

                        // A missing message counts as failure before the code is even checked, and
                        // a generic failure text is shown.
                        if (cashlessClaimSubmitResponseModel.getMsg() == null) {
                            Toast.makeText(getActivity(), R.string.respnse_fail, Toast.LENGTH_SHORT).show();
                            progressDialog.dismiss();
                            return;
                        }
                        if (cashlessClaimSubmitResponseModel.getCode() == 1 && cashlessClaimSubmitResponseModel.getData() != null) {
                            claimRaisedSuccess = cashlessClaimSubmitResponseModel.getMsg();

                            ClaimFinalSubmitRequest finalSubmitRequest = new ClaimFinalSubmitRequest();
                            finalSubmitRequest.setClaimNumber(cashlessClaimSubmitResponseModel.getData().getClaimNumber());
                            claimNo = cashlessClaimSubmitResponseModel.getData().getClaimNumber();

                            // The claim number is stored in prefHelper because the bill-detail
                            // step reads it back from there rather than from claimNo.
                            prefHelper.setClaimNo(claimNo);
                            finalSubmitRequest.setFamilyID(getArguments().getString("familyID"));
                            finalSubmitRequest.setIntimationType("Reimbursement");
                            finalSubmitRequest.setPolicyNumber(getArguments().getString("policy_no"));
                            // Sends the list built on this tap: prescription paths, then
                            // lab-report paths, then bill file paths.
                            finalSubmitRequest.setFilesName(allPhysicalPathList);

                            // Second step. Only code 1 with data goes on to the bill-detail
                            // request; otherwise the server message is shown and the dialog
                            // dismissed.
                            GenericCallBack.OriginalResponse callbackFinalSubmit = new GenericCallBack.OriginalResponse<ClaimFinalSubmitResponse>() {
                                @Override
                                public void onResponseReceived(boolean status, ClaimFinalSubmitResponse data) {

                                    if (!status) {
                                        progressDialog.dismiss();
                                        return;
                                    }

                                    ClaimFinalSubmitResponse claimFinalSubmitResponse = data;
                                    if (claimFinalSubmitResponse.getCode() == 1 && claimFinalSubmitResponse.getData() != null) {
                                        Utilities.showLog("SucessClaimSubmit", "" + claimFinalSubmitResponse.getMsg());
                                        claimRaisedSuccess = claimFinalSubmitResponse.getMsg();

                                        SubmitBillDetailRequest submitBillDetailRequest = new SubmitBillDetailRequest();
                                        SubmitBillDetailRequest.ClaimDetail claimDetail = new SubmitBillDetailRequest.ClaimDetail();
                                        claimDetail.setClaimNumber(prefHelper.getClaimNo());

                                        claimDetail.setClaimRaisedBy("self");
                                        claimDetail.setPolicyNumber(getArguments().getString("policy_no"));
                                        claimDetail.setCoverName(getArguments().getString("cover_name"));
                                        claimDetail.setMemberCode(getArguments().getString("familyID"));
                                        claimDetail.setMemberName(getArguments().getString("patient_name"));
                                        claimDetail.setProposerName(getArguments().getString("policyOwnerName"));
                                        submitBillDetailRequest.setClaimDetail(claimDetail);

                                        // Rebuilt from dataset as it is now, so edits made while
                                        // the earlier requests were running are included, this
                                        // time with the claim number.
                                        listBillDetail = new ArrayList<>();
                                        for (int i = 0; i < dataset.size(); i++) {
                                            billNo = dataset.get(i).getNumber();
                                            billDate = dataset.get(i).getDate();
                                            amount = dataset.get(i).getAmount();

                                            billDetail = new SubmitBillDetailRequest.BillDetail();
                                            billDetail.setBillAmount(dataset.get(i).getAmount());
                                            billDetail.setBillNumber(dataset.get(i).getNumber());
                                            billDetail.setBillDate(convertDate(dataset.get(i).getDate()));
                                            billDetail.setClaimNumber(prefHelper.getClaimNo());
                                            listBillDetail.add(billDetail);
                                            totalBillAmount.add(amount);
                                        }
                                        submitBillDetailRequest.setBillDetail(listBillDetail);

                                        // Last step. The dialog is dismissed before the status is
                                        // checked, so every outcome clears it.
                                        GenericCallBack.OriginalResponse callbackBillSubmit = new GenericCallBack.OriginalResponse<SubmitBillDetailResponse>() {
                                            @Override
                                            public void onResponseReceived(boolean status, SubmitBillDetailResponse data) {
                                                progressDialog.dismiss();
                                                if (!status) {
                                                    return;
                                                }

                                                SubmitBillDetailResponse submitBillDetailResponse = data;

                                                if (submitBillDetailResponse.getCode() == 1 && submitBillDetailResponse.getData() != null) {
                                                    // Replaces the server message with a fixed text that
                                                    // includes the claim number from the first step.
                                                    claimRaisedSuccess = "Your reimbursment " +
                                                            "claim raised sucessfully.\nYour claim no is " + claimNo;
                                                    // Success shows a non-cancelable dialog whose only
                                                    // button leaves for the claim tracker.
                                                    showFeedbackSuccessDialog();
                                                } else {
                                                    Toast.makeText(ActivHealthApplication.getInstance(),
                                                            submitBillDetailResponse.getMsg(), Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        };
                                        RetrofitService.createService().create(API.class).
                                                postBillDetail(submitBillDetailRequest).
                                                a(new GenericCallBack(getActivity(),
                                                        true, callbackBillSubmit));
                                    } else {
                                        Toast.makeText(ActivHealthApplication.getInstance(),
                                                claimFinalSubmitResponse.getMsg(), Toast.LENGTH_SHORT).show();

                                        progressDialog.dismiss();
                                    }
                                }
                            };
                            RetrofitService.createService().create(API.class).
                                    postFinalClaimSubmit(finalSubmitRequest).
                                    a(new GenericCallBack(getActivity(),
                                            true, callbackFinalSubmit));
                        } else {
                            Toast.makeText(getActivity(), cashlessClaimSubmitResponseModel.getMsg(), Toast.LENGTH_SHORT).show();
                            progressDialog.dismiss();
                        }

                    }
                };

                // Starts the chain. Every later request is made from inside these callbacks, so
                // the three requests never overlap for one tap.
                RetrofitService.createService().create(API.class).
                        postSubmitCashlessClaim(submitRequestModel).
                        a(new GenericCallBack(getActivity(),
                                true, callbackSubmit));
            }
        }
        else if (id == R.id.img_prescription) {
            ActivHealthApplication.getInstance().getAnalyticsClass()
                    .setFirebaseLogEvent("raiseReimburse_ProofImgUpload", null);

            dialogPrescription = new Dialog(getContext());
            dialogPrescription.setContentView(R.layout.upload_dialog_layout);
            dialogPrescription.setCanceledOnTouchOutside(false);

            final LinearLayout dialog_parent = dialogPrescription.findViewById(R.id.dialog_parent);
            dialogPrescription.show();

            Button dialogCaptureImageBtn = dialogPrescription.findViewById(R.id.btn_capture_image);
            Button dialogChooseFileBtn = dialogPrescription.findViewById(R.id.btn_choose_file);
            Button dialogCancelBtn = dialogPrescription.findViewById(R.id.btn_cancel);

            dialogCaptureImageBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogPrescription.dismiss();

                    ActivHealthApplication.getInstance().getAnalyticsClass()
                            .setFirebaseLogEvent("raiseReimburse_proof_cameraClick", null);

                    // The result of the support-library check is compared with PERMISSION_GRANTED.
                    // If access is missing, the request uses code 9 and no capture starts on this
                    // tap.
                    File photoFile = null;
                    if (android.support.v4.content.b.b(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
                    }
                    else
                    {
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // resolveActivity returns null when no app can handle the capture, and
                        // then nothing happens after the dialog closes.
                        if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
                            // Create the File where the photo should go
                            try {
                                photoFile = createImageFile();
                            } catch (IOException ex) {
                                // Error occurred while creating the File
                                Utilities.showLog("Justin Bieber", "IOException");
                            }
                            // Continue only if the File was successfully created
                            if (photoFile != null) {
                                // The camera app writes the full-size photo to this provider URI.
                                // The file's "file:" path was saved in mCurrentPhotoPath by
                                // createImageFile.
                                Uri photoURI = FileProvider.a(getActivity(),
                                        "com.selmevio.insurance.provider",
                                        photoFile);
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                // setFlags replaces every existing flag with the read grant, so
                                // the camera app can access the URI.
                                takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                // Code 1 sends the result to the prescription branch of
                                // onActivityResult, which reads the file from mCurrentPhotoPath.
                                startActivityForResult(takePictureIntent, REQUEST_PRESCRIPTION_IMAGE_CAPTURE);
                            }
                        }
                    }
                }
            });


            dialogChooseFileBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog's contents are hidden while the chooser is open, and onSelect or
                    // onDone make them visible again.
                    dialog_parent.setVisibility(View.GONE);

                    ActivHealthApplication.getInstance().getAnalyticsClass()
                            .setFirebaseLogEvent("raiseReimburse_proof_chooseFile", null);

                    int hasWriteStoragePermission = getContext().checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (hasWriteStoragePermission == PackageManager.PERMISSION_GRANTED) {
                        chooser.a();

                    } else {
                        // Code 1 matches the prescription case in onRequestPermissionsResult,
                        // which dismisses dialogPrescription.
                        android.support.v4.app.a_2.a(getActivity(),
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                1);
                    }

                    // Cancelling the chooser closes the whole upload dialog, not just the hidden
                    // panel.
                    chooser.a(new StorageChooser.b() {
                        @Override
                        public void onCancel() {
                            dialogPrescription.dismiss();
                        }
                    });

                    chooser.a(new StorageChooser.d() {
                        @Override
                        public void onSelect(final String path) {
                            dialogPrescription.dismiss();
                            dialog_parent.setVisibility(View.VISIBLE);
                            ClaimUploadsListModel mSelected = new ClaimUploadsListModel();
                            mSelected.setLocalPath(path);
                            claimUploadsListModels.add(mSelected);
                            pickerAdapter.updateList(claimUploadsListModels);
                            Utilities.showLog("SELECTED_PATH", path);
                            // Keeps only the part after the last "/"; a path with no slash stays
                            // whole, because lastIndexOf returns -1 and the substring starts at 0.
                            String selectedFileDialogPath = path.substring(path.lastIndexOf("/") + 1);
                            Utilities.showLog("Dialog File Paths", selectedFileDialogPath);

                            pathListPrescription.add(selectedFileDialogPath);
                            File file = new File(path);
                            filesListPrescription.add(file);
                            // Integer division truncates to whole MiB. 10,485,759 bytes gives
                            // 10239 KiB and then 9, so it is accepted; 10,485,760 bytes gives 10
                            // and is rejected.
                            if ((file.length() / 1024) / 1024 < 10) {
                                final String firstName = selectedFileDialogPath;
                                final UploadDocumentRequestModel uploadRequest = new UploadDocumentRequestModel();
                                // Every upload from this screen gets the "OtherBills_" prefix
                                // followed by the file name.
                                uploadRequest.setFileName("OtherBills_" + firstName);
                                uploadRequest.setLocalPath(path);
                                // The Handler is tied to the looper of the thread running
                                // onSelect. The posted Runnable encodes the file there and then
                                // hands the upload to runOnUiThread.
                                Handler handler = new Handler();
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        uploadRequest.setFileData(getStringFile(file));
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The index is read when this Runnable runs, so it
                                                // points to whatever entry is last at that moment.
                                                callPrescriptionFileUploadWebService(uploadRequest, (claimUploadsListModels.size() - 1));
                                            }
                                        });
                                    }
                                });
                            } else {
                                Toast.makeText(ActivHealthApplication.getInstance(), selectedFileDialogPath + " File Is More Than 10mb", Toast.LENGTH_SHORT).show();
                                // Removes the entry just added for the oversized file.
                                // pathListPrescription and filesListPrescription still keep it.
                                claimUploadsListModels.remove(claimUploadsListModels.size() - 1);
                                pickerAdapter.updateList(claimUploadsListModels);
                            }
                        }
                    });
                }
            });

            // Registered as soon as the dialog opens, while the lab-report dialog registers its
            // onDone inside the Choose File handler.
            chooser.a(new StorageChooser.c() {
                @Override
                public void onDone(ArrayList<String> selectedFiles) {
                    dialogPrescription.dismiss();
                    dialog_parent.setVisibility(View.VISIBLE);
                    chooser.c();
                    for (int i = 0; i < selectedFiles.size(); i++) {
                        // The size test runs on the first pass of the loop. Picking four files
                        // shows the warning and returns at i = 0, so none of them are added.
                        if (selectedFiles.size() > 3) {
                            Toast.makeText(getContext(), "Maximum 3 files can be selected", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            ClaimUploadsListModel mSelected = new ClaimUploadsListModel();
                            mSelected.setLocalPath(selectedFiles.get(i));
                            claimUploadsListModels.add(mSelected);
                            pickerAdapter.updateList(claimUploadsListModels);
                            Utilities.showLog("SELECTED_PATH", selectedFiles.get(i));
                            String selectedFileDialogPath = selectedFiles.get(i).substring(selectedFiles.get(i).lastIndexOf("/") + 1);
                            Utilities.showLog("Dialog File Paths", selectedFileDialogPath);

                            pathListPrescription.add(selectedFileDialogPath);
                            File file = new File(selectedFiles.get(i));
                            filesListPrescription.add(file);
                            if ((file.length() / 1024) / 1024 < 10) {
                                final String firstName = selectedFileDialogPath;
                                final UploadDocumentRequestModel uploadRequest = new UploadDocumentRequestModel();
                                uploadRequest.setFileName("OtherBills_" + firstName);
                                uploadRequest.setLocalPath(selectedFiles.get(i));
                                // The index is captured before posting, so each file in a batch
                                // keeps its own placeholder even though several Runnables are
                                // queued.
                                final int uploadIndex = claimUploadsListModels.size() - 1;
                                Handler handler = new Handler();
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        uploadRequest.setFileData(getStringFile(file));
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                callPrescriptionFileUploadWebService(uploadRequest, uploadIndex);
                                            }
                                        });
                                    }
                                });
                            } else {
                                // The rejected file's placeholder is the last entry at this point,
                                // because nothing is added between the add and this removal.
                                Toast.makeText(ActivHealthApplication.getInstance(), selectedFileDialogPath + " File Is More Than 10mb", Toast.LENGTH_SHORT).show();
                                claimUploadsListModels.remove(claimUploadsListModels.size() - 1);
                                pickerAdapter.updateList(claimUploadsListModels);
                            }
                        }
                    }
                }
            });

            // Cancel only logs and closes the dialog. Uploads already started keep running.
            dialogCancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ActivHealthApplication.getInstance().getAnalyticsClass()
                            .setFirebaseLogEvent("raiseReimburse_proof_cancel", null);

                    dialogPrescription.dismiss();
                }
            });
        }
        else if (id == R.id.img_lab_reports) {
            ActivHealthApplication.getInstance().getAnalyticsClass()
                    .setFirebaseLogEvent("raiseReimburse_ProofImgUpload", null);

            dialogLab = new Dialog(getContext());
            dialogLab.setContentView(R.layout.upload_dialog_layout);
            dialogLab.setCanceledOnTouchOutside(false);

            final LinearLayout dialog_parent = dialogLab.findViewById(R.id.dialog_parent);

            dialogLab.show();

            Button dialogCaptureImageBtn = dialogLab.findViewById(R.id.btn_capture_image);
            Button dialogChooseFileBtn = dialogLab.findViewById(R.id.btn_choose_file);
            Button dialogCancelBtn = dialogLab.findViewById(R.id.btn_cancel);

            dialogCaptureImageBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogLab.dismiss();

                    ActivHealthApplication.getInstance().getAnalyticsClass()
                            .setFirebaseLogEvent("raiseReimburse_proof_cameraClick", null);

                    File photoFile = null;
                    if (android.support.v4.content.b.b(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
                    }
                    else
                    {
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
                            // Create the File where the photo should go
                            try {
                                photoFile = createImageFile();
                            } catch (IOException ex) {
                                // Error occurred while creating the File
                                Utilities.showLog("Justin Bieber", "IOException");
                            }
                            // Continue only if the File was successfully created
                            if (photoFile != null) {
                                Uri photoURI = FileProvider.a(getActivity(),
                                        "com.selmevio.insurance.provider",
                                        photoFile);
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                // Code 2 sends the result to the lab-report branch of
                                // onActivityResult.
                                startActivityForResult(takePictureIntent, REQUEST_LABREPORTS_IMAGE_CAPTURE);
                            }
                        }
                    }
                }
            });

            dialogChooseFileBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog_parent.setVisibility(View.GONE);
                    ActivHealthApplication.getInstance().getAnalyticsClass()
                            .setFirebaseLogEvent("raiseReimburse_proof_chooseFile", null);

                    int hasWriteStoragePermission = getContext().checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (hasWriteStoragePermission == PackageManager.PERMISSION_GRANTED) {
                        chooser.a();

                    } else {
                        // Code 2 matches the case in onRequestPermissionsResult that dismisses
                        // dialogLab.
                        android.support.v4.app.a_2.a(getActivity(),
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                2);
                    }

                    chooser.a(new StorageChooser.b() {
                        @Override
                        public void onCancel() {
                            dialogLab.dismiss();
                        }
                    });

                    chooser.a(new StorageChooser.d() {
                        @Override
                        public void onSelect(final String path) {
                            dialogLab.dismiss();
                            dialog_parent.setVisibility(View.VISIBLE);
                            chooser.b().dismiss();
                            ClaimUploadsListModel mSelected = new ClaimUploadsListModel();
                            mSelected.setLocalPath(path);
                            claimLabReportUploadsListModel.add(mSelected);
                            filePickerAdapter.updateList(claimLabReportUploadsListModel);
                            Utilities.showLog("SELECTED_PATH", path);
                            String selectedFileDialogPath = path.substring(path.lastIndexOf("/") + 1);
                            Utilities.showLog("Dialog File Paths", selectedFileDialogPath);

                            pathListLabReports.add(selectedFileDialogPath);
                            File file = new File(path);
                            filesListLabReports.add(file);
                            if ((file.length() / 1024) / 1024 < 10) {
                                final String firstName = selectedFileDialogPath;
                                final UploadDocumentRequestModel uploadRequest = new UploadDocumentRequestModel();
                                uploadRequest.setFileName("OtherBills_" + firstName);
                                uploadRequest.setLocalPath(path);
                                Handler handler = new Handler();
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        uploadRequest.setFileData(getStringFile(file));
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                callLabReportFileUploadWebService(uploadRequest, (claimLabReportUploadsListModel.size() - 1));
                                            }
                                        });
                                    }
                                });
                            } else {
                                Toast.makeText(ActivHealthApplication.getInstance(), selectedFileDialogPath + " File Is More Than 10mb", Toast.LENGTH_SHORT).show();
                                claimLabReportUploadsListModel.remove(claimLabReportUploadsListModel.size() - 1);
                                filePickerAdapter.updateList(claimLabReportUploadsListModel);
                            }
                        }
                    });

                    // Registered each time Choose File is tapped, inside that tap's handler.
                    chooser.a(new StorageChooser.c() {
                        @Override
                        public void onDone(ArrayList<String> selectedFiles) {
                            dialogLab.dismiss();
                            dialog_parent.setVisibility(View.VISIBLE);
                            chooser.c();
                            for (int i = 0; i < selectedFiles.size(); i++) {
                                Utilities.showLog("MainListSize", String.valueOf(selectedFiles.size()));
                                // As in the prescription branch, more than three files are
                                // rejected on the first pass before any of them is added.
                                if (selectedFiles.size() > 3) {
                                    Toast.makeText(getContext(), "Maximum 3 files can be selected", Toast.LENGTH_SHORT).show();
                                    return;
                                } else {
                                    ClaimUploadsListModel mSelected = new ClaimUploadsListModel();
                                    mSelected.setLocalPath(selectedFiles.get(i));
                                    claimLabReportUploadsListModel.add(mSelected);
                                    filePickerAdapter.updateList(claimLabReportUploadsListModel);
                                    Utilities.showLog("SELECTED_PATH", selectedFiles.get(i));
                                    String selectedFileDialogPath = selectedFiles.get(i).substring(selectedFiles.get(i).lastIndexOf("/") + 1);
                                    Utilities.showLog("Dialog File Paths", selectedFileDialogPath);

                                    pathListLabReports.add(selectedFileDialogPath);
                                    File file = new File(selectedFiles.get(i));
                                    filesListLabReports.add(file);
                                    chooser.b().dismiss();
                                    if ((file.length() / 1024) / 1024 < 10) {
                                        final String firstName = selectedFileDialogPath;
                                        final UploadDocumentRequestModel uploadRequest = new UploadDocumentRequestModel();
                                        uploadRequest.setFileName("OtherBills_" + firstName);
                                        uploadRequest.setLocalPath(selectedFiles.get(i));
                                        // Captured before posting so the response replaces the
                                        // right placeholder while other uploads from the same
                                        // batch are still in flight.
                                        final int uploadIndex = claimLabReportUploadsListModel.size() - 1;
                                        Handler handler = new Handler();
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                uploadRequest.setFileData(getStringFile(file));
                                                getActivity().runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        callLabReportFileUploadWebService(uploadRequest, uploadIndex);
                                                    }
                                                });
                                            }
                                        });
                                    } else {
                                        Toast.makeText(ActivHealthApplication.getInstance(), selectedFileDialogPath + " File Is More Than 10mb", Toast.LENGTH_SHORT).show();
                                        claimLabReportUploadsListModel.remove(claimLabReportUploadsListModel.size() - 1);
                                        filePickerAdapter.updateList(claimLabReportUploadsListModel);
                                    }
                                }
                            }

                        }
                    });
                }
            });

            dialogCancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ActivHealthApplication.getInstance().getAnalyticsClass()
                            .setFirebaseLogEvent("raiseReimburse_proof_cancel", null);

                    dialogLab.dismiss();
                }
            });
        }
    }

    /**
     * On success the placeholder added at index is replaced by the server's paths. On failure or a
     * non-1 code, that placeholder is removed instead.
     */
    private void callLabReportFileUploadWebService(final UploadDocumentRequestModel uploadRequest, final int index) {
        // When offline, the placeholder added by the caller stays in the list with only its local
        // path.
        if (!Utilities.isInternetAvailable(getActivity(), llMain)) {
            progressDialog.dismiss();
            return;
        }

        // The placeholder object is kept and looked up again with indexOf when the response
        // arrives, because earlier entries may have been removed in the meantime. With A at 0 and
        // B at 1, if A fails and is removed, B's result is written at index 0.
        final ClaimUploadsListModel placeholder = claimLabReportUploadsListModel.get(index);
        GenericCallBack.OriginalResponse callback = new GenericCallBack.OriginalResponse<UploadDocumentResponseModel>() {
            @Override
            public void onResponseReceived(boolean status, UploadDocumentResponseModel data) {
                // Every response dismisses the shared dialog, whether or not it was showing.
                progressDialog.dismiss();
                if (!status) {
                    claimLabReportUploadsListModel.remove(placeholder);
                    filePickerAdapter.updateList(claimLabReportUploadsListModel);
                    return;
                }

                UploadDocumentResponseModel uploadDocumentResponseModel = data;
                if (uploadDocumentResponseModel.getCode() == 1 && uploadDocumentResponseModel.getData() != null) {
                    ClaimUploadsListModel uploadedDocument = new ClaimUploadsListModel();
                    uploadedDocument.setLocalPath(uploadDocumentResponseModel.getData().getLocalPath());
                    uploadedDocument.setVirtualPath(uploadDocumentResponseModel.getData().getVirtualPath());
                    uploadedDocument.setPhysicalPath(uploadDocumentResponseModel.getData().getPhysicalPath());
                    claimLabReportUploadsListModel.set(claimLabReportUploadsListModel.indexOf(placeholder), uploadedDocument);
                    // labReportVirtualPathList receives the response's local path, and
                    // labReportPhysicalPathList its physical path.
                    labReportVirtualPathList.add(uploadDocumentResponseModel.getData().getLocalPath());
                    labReportPhysicalPathList.add(uploadDocumentResponseModel.getData().getPhysicalPath());

                    filePickerAdapter.updateList(claimLabReportUploadsListModel);
                    // Both the list update and a full redraw run on success, so the strip shows
                    // the server's entry.
                    filePickerAdapter.notifyDataSetChanged();
                } else {
                    claimLabReportUploadsListModel.remove(placeholder);
                    filePickerAdapter.updateList(claimLabReportUploadsListModel);
                    Toast.makeText(getActivity(), R.string.respnse_fail, Toast.LENGTH_SHORT).show();
                }
            }
        };

        RetrofitService.createService().create(API.class).
                postUploadDocuments(uploadRequest).
                a(new GenericCallBack(getActivity(), true, callback));
    }

    /**
     * Same flow as the lab-report upload, but for claimUploadsListModels and pickerAdapter. The
     * placeholder is replaced on code 1 with data and removed on any other response; when offline
     * it is left in place.
     */
    private void callPrescriptionFileUploadWebService(UploadDocumentRequestModel uploadRequest, final int index) {
        if (!Utilities.isInternetAvailable(getActivity(), llMain)) {
            progressDialog.dismiss();
            return;
        }

        final ClaimUploadsListModel placeholder = claimUploadsListModels.get(index);
        GenericCallBack.OriginalResponse callback = new GenericCallBack.OriginalResponse<UploadDocumentResponseModel>() {
            @Override
            public void onResponseReceived(boolean status, UploadDocumentResponseModel data) {
                progressDialog.dismiss();
                if (!status) {
                    claimUploadsListModels.remove(placeholder);
                    pickerAdapter.updateList(claimUploadsListModels);
                    return;
                }

                UploadDocumentResponseModel uploadDocumentResponseModel = data;
                if (uploadDocumentResponseModel.getCode() == 1 && uploadDocumentResponseModel.getData() != null) {
                    ClaimUploadsListModel uploadedDocument = new ClaimUploadsListModel();
                    uploadedDocument.setLocalPath(uploadDocumentResponseModel.getData().getLocalPath());
                    uploadedDocument.setVirtualPath(uploadDocumentResponseModel.getData().getVirtualPath());
                    uploadedDocument.setPhysicalPath(uploadDocumentResponseModel.getData().getPhysicalPath());
                    claimUploadsListModels.set(claimUploadsListModels.indexOf(placeholder), uploadedDocument);
                    // prescriptionVirtualPathList receives the response's local path, and
                    // prescriptionPhysicalPathList its physical path.
                    prescriptionVirtualPathList.add(uploadDocumentResponseModel.getData().getLocalPath());
                    prescriptionPhysicalPathList.add(uploadDocumentResponseModel.getData().getPhysicalPath());

                    pickerAdapter.updateList(claimUploadsListModels);
                } else {
                    Toast.makeText(getActivity(), R.string.respnse_fail, Toast.LENGTH_SHORT).show();
                    claimUploadsListModels.remove(placeholder);
                    pickerAdapter.updateList(claimUploadsListModels);
                }
            }
        };

        RetrofitService.createService().create(API.class).
                postUploadDocuments(uploadRequest).
                a(new GenericCallBack(getActivity(), true, callback));
    }

    /**
     * Reorders month/day/year text into year/month/day: month 03, day 15 and year Y become
     * "Y/03/15". Unparseable text, including an empty string, gives null. The formatter is lenient
     * by default, so a month of 13 rolls into the next year instead of failing.
     */
    public String convertDate(String dateInString1) {
        String requiredDateString = null;

        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat myFormat = new SimpleDateFormat("yyyy/MM/dd");

        try {
            Date date = dateFormat.parse(dateInString1);

            requiredDateString = myFormat.format(date);

        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return requiredDateString;
    }

    /**
     * The dialog cannot be cancelled, so the button is the only way out. It leaves this screen for
     * TrackClaimsActivity.
     */
    private void showFeedbackSuccessDialog() {
        final Dialog dialogFeedback = new Dialog(getActivity());
        dialogFeedback.setContentView(R.layout.dialog_feedback_success);
        dialogFeedback.setCancelable(false);
        dialogFeedback.show();

        TextView tvThankyou = dialogFeedback.findViewById(R.id.txt_feedback_recieved);
        TextView txtDesc = dialogFeedback.findViewById(R.id.txt_desc);
        tvThankyou.setText(claimRaisedSuccess);
        txtDesc.setVisibility(View.GONE);

        Button btnReturnHome = dialogFeedback.findViewById(R.id.btn_return);
        btnReturnHome.setText("Track Your Claim");

        btnReturnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass()
                        .setFirebaseLogEvent("raiseReimburse_trackClaims", null);

                dialogFeedback.dismiss();
                Intent i = new Intent(getActivity(), TrackClaimsActivity.class);
                // CLEAR_TOP removes activities above an existing TrackClaimsActivity in the task,
                // and the current activity is finished right after starting it.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("fromClaims", "true");
                getActivity().startActivity(i);
                getActivity().finish();
            }
        });
    }

    /**
     * Checks run in a fixed order, and only the first failure is shown: terms accepted, lab
     * reports for the Chronic Management Program cover, a file on every bill row, then no blank
     * amount and a valid date on every bill row. The cover_name argument must be present.
     */
    private boolean validateFields() {
        // The terms box is checked first, so no other problem is reported until it is ticked.
        if (!chkTermConditions.isChecked()) {
            Toast.makeText(getActivity(), "Please Accept The Terms And Conditions", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Compares the cover name without regard to case. The lab-report check uses the prefHelper
        // set loaded in onClick, not the in-memory upload list.
        if (getArguments().getString("cover_name")
                .equalsIgnoreCase("Chronic Management Program") && (setLabReport == null || setLabReport.size() <= 0)) {
            Toast.makeText(getActivity(), "Please Upload Lab Reports", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Each row needs at least one attached file; the first empty row stops validation.
        for (int i = 0; i < dataset.size(); i++) {
            if (dataset.get(i).getFile_path().size() <= 0) {
                Toast.makeText(getActivity(), "Please Upload A Bill", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        for (int i = 0; i < dataset.size(); i++) {
            if (dataset.get(i).getAmount().equals("")) {
                Toast.makeText(getActivity(), "Please Enter Bill Amount", Toast.LENGTH_SHORT).show();
                return false;
            }
            // An empty or unparseable date fails here because convertDate returns null for it.
            if (convertDate(dataset.get(i).getDate()) == null) {
                Toast.makeText(getActivity(), "Please Select Bill Date", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        return true;
    }

    /**
     * Sums the entries as doubles. An entry that does not parse throws inside the loop and is
     * caught outside it, so the sum of the earlier entries is returned: "100", "abc", "50" gives
     * 100. An empty list gives 0.
     */
    private double grandTotalList(List<String> totalBillAmount) {
        double grandTotal = 0;

        try {
            for (int cnt = 0; cnt < totalBillAmount.size(); cnt++) {
                grandTotal = grandTotal + Double.parseDouble(totalBillAmount.get(cnt));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return grandTotal;
    }

    /**
     * Called to Remove item from list on Delete By User
     *
     * @param i position of the bill to remove
     */
    @Override
    public void removeItem(int i) {
        // The row's attached file list goes with it. Positions come from the adapter and shift
        // down for the rows that follow.
        dataset.remove(i);
        adapter.notifyDataSetChanged();
    }

    /**
     * Empty; submit reads bill numbers straight from dataset.
     */
    @Override
    public void getBillNo(int position, String billNo) {
    }

    /**
     * Empty; row values are read from dataset at submit time.
     */
    @Override
    public void getBillData(int position, String Number, String Date, String Amount, String
            paths) {

    }

    @Override
    public void updateList(List<ItemModel> list) {
        // The adapter's list becomes dataset, so later submits and validation see the same objects
        // the adapter edits.
        dataset = list;
        dataset = list;

        // A blank amount counts as zero. Rows "120", "" and "35.75" sum to 155.75.
        amountList = new ArrayList<>();
        for (int i = 0; i < dataset.size(); i++) {
            String enteredAmount = dataset.get(i).getAmount();
            if (enteredAmount.equals("")) {
                amountList.add("0");

            } else {
                amountList.add(enteredAmount);
            }
        }

        double finalTotalAmount = grandTotalList(amountList);
        Utilities.showLog("FinalTotalAmount", String.valueOf(finalTotalAmount));
        // "##.##" keeps at most two decimals and drops trailing zeros, so 155.75 shows as
        // "Rs.155.75" and 100.0 as "Rs.100".
        DecimalFormat format = new DecimalFormat("##.##");
        txtTotalAmount.setText("Rs." + format.format(finalTotalAmount));
    }

    /**
     * Capture request from a bill row. The permission request and the capture are both made
     * through the activity, and the capture uses request code 10.
     */
    @Override
    public void cameraCapture(int position) {
        if (android.support.v4.content.b.b(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            android.support.v4.app.a_2.a(getActivity(),
                    new String[]{Manifest.permission.CAMERA},
                    MY_PERMISSIONS_REQUEST_CAMERA);
        } else {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                // Create the File where the photo should go
                File photoFile = null;
                try {
                    photoFile = createImageFile();

                } catch (IOException ex) {
                    // Error occurred while creating the File
                    Utilities.showLog("Justin Bieber", "IOException");
                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    Uri photoURI = FileProvider.a(getActivity(),
                            "com.selmevio.insurance.provider",
                            photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    getActivity().startActivityForResult(takePictureIntent, 10);
                    // Recorded after the capture starts, pairing the row position with the "file:"
                    // path of the new file. The code 10 branch of onActivityResult reads this
                    // entry.
                    cameraListModelList.add(new CameraListModel(position, ""+"file:" + photoFile.getAbsolutePath()));
                }
            }
        }

    }

    @Override
    public void ItemsRemoveFromMainList(int pos, int selectedItemPos) {
        // Removes one file from one row's list without redrawing, so the adapter has to refresh
        // itself.
        dataset.get(pos).getFile_path().remove(selectedItemPos);
    }

    /**
     * To convert File to String for adding to array
     * of uploaded documents
     *
     * @param file file to encode
     * @return Base64 content of the file, or an empty string on error
     */
    public String getStringFile(File file) {

        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file.getAbsolutePath());

            byte[] buffer = new byte[10240];
            int bytesRead;
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            Base64OutputStream output64 = new Base64OutputStream(output, Base64.DEFAULT);

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                output64.write(buffer, 0, bytesRead);
            }
            output64.flush();
            // Closing writes the final Base64 block and its padding, so it must happen before the
            // buffer is read.
            output64.close();
            return (output.toString());

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only codes 1, 2 and 3 have cases; any other code, including 9, stops after the call to
        // super.
        switch (requestCode) {

            case MY_PERMISSIONS_REQUEST_READ_CONTACTS: {
                // An interrupted request delivers an empty grantResults array, which is why the
                // length is checked first.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    chooser.a();
                    dialogPrescription.dismiss();
                } else {
                    dialogPrescription.dismiss();
                    Toast.makeText(getActivity(), "Permission is Required for getting list of files", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 2: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    chooser.a();
                    dialogLab.dismiss();
                } else {
                    dialogLab.dismiss();
                    Toast.makeText(getActivity(), "Permission is Required for getting list of files", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 3:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Code 3 passes the outcome to the bill adapter as the string "show" or
                    // "hide".
                    adapter.showChooser("show");
                } else {
                    adapter.showChooser("hide");
                    Toast.makeText(getActivity(), "Permission is Required for getting list of files", Toast.LENGTH_SHORT).show();
                }
                return;

        }
    }

    /**
     * The prefix "JPEG_" plus a yyyyMMdd_HHmmss stamp plus "_" gets a generated unique part and
     * ".jpg" in the public Pictures directory. IOException is thrown if the file cannot be created
     * there.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Overwritten on every capture, so a result for an earlier capture reads the newest file.
        mCurrentPhotoPath = "file:" + image.getAbsolutePath();
        return image;
    }

    /**
     * Handles codes 100 and 101 (thumbnail in the intent), 1 and 2 (full image at
     * mCurrentPhotoPath) and 10 (bill-row captures). Each branch adds an entry, saves a copy to
     * the media store and uploads that copy.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a non-null intent is required here; resultCode is not checked for these codes.
        if (requestCode == CAMERA_REQUEST_PRECRIPTION && data != null) {

            Bundle extras = data.getExtras();
            Bitmap imageBitmap = (Bitmap) extras.get("data");
            // The thumbnail is saved as a new media-store image, and its file path is read back to
            // use as the upload's local path.
            Uri tempUri = getImageUri(getContext(), imageBitmap);
            ClaimUploadsListModel mSelected = new ClaimUploadsListModel();
            mSelected.setLocalPath(getRealPathFromURI(tempUri));
            claimUploadsListModels.add(mSelected);
            pickerAdapter.updateList(claimUploadsListModels);
            pathListPrescription.add(getRealPathFromURI(tempUri));

            File imgFile = new File(getRealPathFromURI(tempUri));
            String realPath = getRealPathFromURI(tempUri);
            String realPathFileName = realPath.substring(realPath.lastIndexOf("/") + 1);
            final UploadDocumentRequestModel uploadRequest = new UploadDocumentRequestModel();
            // Here the file is encoded directly on this thread, before the upload call.
            uploadRequest.setFileData(getStringFile(imgFile));
            uploadRequest.setFileName("OtherBills_" + realPathFileName);
            uploadRequest.setLocalPath(getRealPathFromURI(tempUri));
            callPrescriptionFileUploadWebService(uploadRequest, (claimUploadsListModels.size() - 1));

        }
        if (requestCode == CAMERA_REQUEST_LAB_REPORTS && data != null) {

            Bundle extras = data.getExtras();
            Bitmap imageBitmap = (Bitmap) extras.get("data");
            Uri tempUri = getImageUri(getContext(), imageBitmap);
            ClaimUploadsListModel mSelected = new ClaimUploadsListModel();
            mSelected.setLocalPath(getRealPathFromURI(tempUri));
            claimLabReportUploadsListModel.add(mSelected);
            filePickerAdapter.updateList(claimLabReportUploadsListModel);
            pathListLabReports.add(getRealPathFromURI(tempUri));

            File imgFile = new File(getRealPathFromURI(tempUri));
            filesListLabReports.add(imgFile);
            String realPath = getRealPathFromURI(tempUri);
            String realPathFileName = realPath.substring(realPath.lastIndexOf("/") + 1);
            final UploadDocumentRequestModel uploadRequest = new UploadDocumentRequestModel();
            uploadRequest.setFileData(getStringFile(imgFile));
            uploadRequest.setFileName("OtherBills_" + realPathFileName);
            uploadRequest.setLocalPath(getRealPathFromURI(tempUri));
            callLabReportFileUploadWebService(uploadRequest, (claimLabReportUploadsListModel.size() - 1));

        }


        // Requires RESULT_OK. The full-size photo is loaded from mCurrentPhotoPath, turned if it
        // is landscape, and saved as a new media-store image; that copy is what gets uploaded.
        if (requestCode == REQUEST_LABREPORTS_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            try {
                mImageBitmap = MediaStore.Images.Media.
                        getBitmap(getContext().
                                getContentResolver(), Uri.parse(mCurrentPhotoPath));

                Bitmap rotate = rotateImage(mImageBitmap, 90);
                Uri tempUri = getImageUri(getContext(), rotate);
                ClaimUploadsListModel mSelected = new ClaimUploadsListModel();
                mSelected.setLocalPath(getRealPathFromURI(tempUri));
                claimLabReportUploadsListModel.add(mSelected);
                filePickerAdapter.updateList(claimLabReportUploadsListModel);
                pathListLabReports.add(getRealPathFromURI(tempUri));

                File imgFile = new File(getRealPathFromURI(tempUri));
                String realPath = getRealPathFromURI(tempUri);
                String realPathFileName = realPath.substring(realPath.lastIndexOf("/") + 1);
                final UploadDocumentRequestModel uploadRequest = new UploadDocumentRequestModel();
                uploadRequest.setFileData(getStringFile(imgFile));
                uploadRequest.setFileName(String.valueOf("OtherBills_" + realPathFileName));
                uploadRequest.setLocalPath(getRealPathFromURI(tempUri));
                callLabReportFileUploadWebService(uploadRequest, (claimLabReportUploadsListModel.size() - 1));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Same steps as the lab-report capture, but for the prescription list and pickerAdapter.
        if (requestCode == REQUEST_PRESCRIPTION_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            try {
                mImageBitmap = MediaStore.Images.Media.
                        getBitmap(getContext().
                                getContentResolver(), Uri.parse(mCurrentPhotoPath));

                Bitmap rotate = rotateImage(mImageBitmap, 90);
                Uri tempUri = getImageUri(getContext(), rotate);
                ClaimUploadsListModel mSelected = new ClaimUploadsListModel();
                mSelected.setLocalPath(getRealPathFromURI(tempUri));
                claimUploadsListModels.add(mSelected);
                pickerAdapter.updateList(claimUploadsListModels);
                pathListPrescription.add(getRealPathFromURI(tempUri));

                File imgFile = new File(getRealPathFromURI(tempUri));
                String realPath = getRealPathFromURI(tempUri);
                String realPathFileName = realPath.substring(realPath.lastIndexOf("/") + 1);
                final UploadDocumentRequestModel uploadRequest = new UploadDocumentRequestModel();
                uploadRequest.setFileData(getStringFile(imgFile));
                uploadRequest.setFileName(String.valueOf("OtherBills_" + realPathFileName));
                uploadRequest.setLocalPath(getRealPathFromURI(tempUri));
                callPrescriptionFileUploadWebService(uploadRequest, (claimUploadsListModels.size() - 1));

            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        // Entries are matched to bill rows by the position stored when the capture started, not by
        // anything in the result intent. A cancelled capture drops the pending entries, whose files
        // stay empty.
        if (requestCode == 10 && resultCode != Activity.RESULT_OK) {
            // Any cancelled or failed code 10 result clears every pending entry at once.
            cameraListModelList.clear();
        }
        if(requestCode == 10 && resultCode == Activity.RESULT_OK)
        {
            Toast.makeText(getActivity(), "Callback bill camera recieved", Toast.LENGTH_SHORT).show();
            try {
                if (cameraListModelList.size()>0)
                {
                    // remove(i--) takes out the processed entry and steps back so the loop sees
                    // the next one. With two entries: i=0 is processed and removed, i becomes -1
                    // and then 0, and the former second entry is processed. An IOException stops
                    // the loop and leaves the rest pending.
                    for (int i=0;i<cameraListModelList.size();i++) {
                        Bitmap imageBitmap = MediaStore.Images.Media.
                                getBitmap(getActivity().
                                        getContentResolver(), Uri.parse(cameraListModelList.get(i).getLocalPath()));
                        Bitmap rotate = rotateImage(imageBitmap, 90);
                        Uri tempUri = getImageUri(getContext(), rotate);
                        // The adapter receives the media-store copy's path and the row position
                        // recorded when the capture started.
                        adapter.updateFromCamera(getRealPathFromURI(tempUri),cameraListModelList.get(i).getPosition());
                        cameraListModelList.remove(i--);
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Only wider-than-tall images are turned: 4000x3000 rotated by 90 becomes 3000x4000, while
     * 3000x4000 and square images keep their orientation. The filter flag smooths the rotated
     * pixels.
     */
    public static Bitmap rotateImage(Bitmap src, float degree) {
        // only landscape images get a rotation matrix
        Matrix matrix = null;
        if (src.getWidth() > src.getHeight()) {
            matrix = new Matrix();
            // setup rotation degree
            matrix.postRotate(degree);
        }
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * Each call adds a new image titled "Title" to the device's media store and returns its
     * content URI parsed from the returned string.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Reads the DATA column from the first row of the query, which for a media-store image holds
     * its file path on disk.
     */
    public String getRealPathFromURI(Uri uri) {
        Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        String realPath = cursor.getString(idx);
        cursor.close();
        return realPath;
    }

}
