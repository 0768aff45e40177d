/*
 * Collects a reimbursement claim on one screen. The claim has a list of bills, each with an
 * amount, a date and attached files, plus prescription and lab-report files added by camera or by
 * a file chooser. Each picked or captured document appears at once as a placeholder in its
 * horizontal list. It is Base64-encoded and posted to the upload endpoint, and the server's reply
 * replaces the placeholder. On submit, file paths come from three PrefHelper sets, which
 * onViewCreated clears first, and from the bill rows. After validation a claim-intimation request
 * is posted, and only when that succeeds is a final-submit request sent with the returned claim
 * number and all paths. onViewCreated must run before any click, because it creates every list,
 * adapter and dialog that the handlers use.
 */
package com.selmevio.insurance.Dashboard.SupportAndClaims;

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
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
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
import com.selmevio.insurance.models.UploadDocumentRequestModel;
import com.selmevio.insurance.models.UploadDocumentResponseModel;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.codekidlabs.storagechooser.StorageChooser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import org.apache.commons.io.FileUtils;

/**
 * Overrides the hooks of FragmentCommunication and ImageDeleteInterface, and passes itself twice
 * to the bill adapter as those two interfaces. The bill rows, their amounts and their files
 * therefore live in dataset here, while the adapter renders them.
 */
public class ReimbursementClaimDomiciliaryDetails extends Fragment implements View.OnClickListener, ImageDeleteInterface, FragmentCommunication {


    /**
     * Gets one entry per submit press, the bill number of the last row only, and this code never
     * clears it.
     */
    public List<String> billNoList;
    /**
     * The "virtual" lists are filled from the response's local path, and the "physical" lists from
     * its physical path, each time a prescription or lab upload succeeds.
     */
    public List<String> prescriptionVirtualPathList;
    public List<String> prescriptionPhysicalPathList;
    public List<String> labReportVirtualPathList;
    public List<String> labReportPhysicalPathList;
    /**
     * Request code 103 is for a thumbnail capture. onActivityResult files that result as a
     * prescription.
     */
    private int CAMERA_REQUEST_PRECRIPTION = 103;
    private CheckBox chkTermCondition;
    private TextView txtTermsConditions;
    private TextView txtCoverName;
    private LinearLayout llMain;
    private TextView txtToolbarTitle;
    /**
     * Request codes for the full-size captures, whose photo is written to the file from
     * createImageFile; onActivityResult tells the two kinds of document apart by these values.
     */
    static final int REQUEST_PRESCRIPTION_IMAGE_CAPTURE = 1;
    static final int REQUEST_LABREPORTS_IMAGE_CAPTURE = 2;
    private ImageView imgToolbarBack;
    private ImageView imgPrescription;
    private ImageView imgLabReports;
    /**
     * Set only by createImageFile, to "file:" plus an absolute path, and never reset.
     * Prescription, lab and bill captures share it, so it holds the most recently created capture
     * file.
     */
    private String mCurrentPhotoPath;
    private Bitmap mImageBitmap;
    private static final int CAMERA_REQUEST_LAB_REPORTS = 2;
    private PrefHelper prefHelper;
    /**
     * Holds bare file names for chooser picks but full MediaStore paths for camera captures, so
     * its entries are not all of one form.
     */
    public List<String> pathListPrescription;
    public List<String> pathListLabReports;
    private ProgressDialog progressDialog;
    /**
     * Rebuilt on every submit press and sent as the file-name list of the final submit request.
     */
    public List<String> allPhysicalPathList;
    private RecyclerView recyclerViewPrescription;
    private RecyclerView recyclerViewLabReports;
    private FilePickerAdapter filePickerAdapter;
    private FilePickerLabReportAdapter LabfilePickerAdapter;
    private List<File> filesListPrescription;
    private List<File> filesListLabReports;
    private StorageChooser chooser;
    /**
     * Backing lists of the prescription and lab adapters. A picked file is appended as a
     * placeholder, then replaced in place by a new model carrying the server's paths, or removed
     * if the upload is rejected.
     */
    private List<ClaimUploadsListModel> claimUploadsListModels;
    private List<ClaimUploadsListModel> claimLabReportUploadsListModel;
    /**
     * File extensions the storage chooser shows.
     */
    private ArrayList<String> listFileFormats;
    private List<ClaimUploadsListModel> billUploadListModel;
    /**
     * One string per bill row, with "0" standing for a blank amount, so validateFields can find
     * missing amounts and grandTotalList can sum them.
     */
    public List<String> totalBillAmount;
    private Button btnSubmit;
    private Button btnAddBill;
    private RecyclerView lstAddBill;
    private ReimbursementBillUploadListAdapter adapter;
    /**
     * Bill rows shown by the bill adapter. updateList may replace this reference with the list the
     * adapter passes in.
     */
    private List<ItemModel> dataset;
    private TextView txtTotalAmount;
    private String claimNo;
    private String claimRaisedSuccess;
    public List<String> file_path;
    private List<String> amountList = new ArrayList<>();
    /**
     * Filled from PrefHelper at submit time; validateFields reads setPrescription, so it depends
     * on the submit handler having read these sets first.
     */
    private Set<String> setBillUpload;
    private Set<String> setPrescription;
    private Set<String> setLabReport;
    /**
     * Kept as fields so that onRequestPermissionsResult can dismiss the dialog that started a
     * storage-permission request.
     */
    private Dialog dialogLab;
    private Dialog dialogPrescription;
    /**
     * Used as the permission request code by the prescription and lab capture buttons. Its result
     * branch only shows a toast on denial, so a granted capture is not restarted automatically.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 99;
    private int MY_PERMISSIONS_REQUEST_CAMERA = 9;
    /**
     * Bill row that asked for the camera while permission was missing, replayed when the grant
     * arrives.
     */
    private int pendingBillCameraPosition;
    /**
     * Pending bill captures: the row position and the file: URI of the photo. Entries are added
     * when the camera starts and consumed or cleared on request code 10.
     */
    List<CameraListModel> cameraListModelList = new ArrayList<>();

    /**
     * Retry counters for uploads: count for lab reports, counter for prescriptions. Each is shared
     * by every upload of its kind, not kept per file.
     */
    int count = 0, counter = 0;


    /**
     * The bundle is read for cover_name, policy_no, patient_name, familyID and cover_code.
     * validateFields calls equalsIgnoreCase on cover_name, so a bundle without it throws a
     * NullPointerException at submit.
     */
    public static ReimbursementClaimDomiciliaryDetails newInstance(Bundle data) {
        ReimbursementClaimDomiciliaryDetails fragment = new ReimbursementClaimDomiciliaryDetails();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.reimbursement_claim_domiciliary_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        txtToolbarTitle = view.findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Reimbursement Claim");

        listFileFormats=new ArrayList<>();
        listFileFormats.add("jpg");
        listFileFormats.add("png");
        listFileFormats.add("pdf");
        listFileFormats.add("jpeg");

        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(),
                "Reim Claim Domiciliary Details", null);

        // One chooser instance serves both the prescription and the lab flow. Its listeners are
        // reassigned whenever a flow opens, so picks go to whichever flow set them last.
        chooser = new StorageChooser.Builder()
                .withActivity(getActivity())
                .withFragmentManager(getActivity().getFragmentManager())
                .withMemoryBar(true)
                .allowCustomPath(true)
                .setType("file")
                .customFilter(listFileFormats)
                .build();

        imgToolbarBack = view.findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        llMain = view.findViewById(R.id.ll_main);

        txtCoverName = view.findViewById(R.id.txt_cover_name);
        txtCoverName.setText(getArguments().getString("cover_name"));

        txtTotalAmount = view.findViewById(R.id.txt_total_amount);

        txtTermsConditions = view.findViewById(R.id.txt_terms_conditions);

        // A single non-cancelable dialog. The submit path shows it, and it is dismissed by the
        // submit and upload callbacks on every exit branch.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Uploading...Please Wait");
        progressDialog.setCancelable(false);

        prefHelper = new PrefHelper(getActivity());

        //Initialising Prescription Data Lists
        pathListPrescription = new ArrayList<>();
        allPhysicalPathList = new ArrayList<>();
        pathListLabReports = new ArrayList<>();

        totalBillAmount = new ArrayList<>();
        filesListPrescription=new ArrayList<>();
        filesListLabReports=new ArrayList<>();

        claimUploadsListModels = new ArrayList<>();
        claimLabReportUploadsListModel = new ArrayList<>();
        billUploadListModel = new ArrayList<>();

        recyclerViewLabReports = view.findViewById(R.id.recycler_lab_reports);
        recyclerViewPrescription = view.findViewById(R.id.recycler_prescription);

        filePickerAdapter = new FilePickerAdapter(getActivity(), claimUploadsListModels);
        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewPrescription.setLayoutManager(horizontalLayoutManagaer);
        recyclerViewPrescription.setAdapter(filePickerAdapter);

        LabfilePickerAdapter = new FilePickerLabReportAdapter(getActivity(), claimLabReportUploadsListModel);
        LinearLayoutManager horizontalLayoutManagaerLabs = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewLabReports.setLayoutManager(horizontalLayoutManagaerLabs);
        recyclerViewLabReports.setAdapter(LabfilePickerAdapter);

        prescriptionVirtualPathList = new ArrayList<>();
        prescriptionPhysicalPathList = new ArrayList<>();
        labReportVirtualPathList = new ArrayList<>();
        labReportPhysicalPathList = new ArrayList<>();

        dataset = new ArrayList<>();

        // Clears the claim values stored in preferences before the screen is used; submit later
        // reads bill, prescription and lab-report path sets from the same PrefHelper.
        prefHelper.clearClaimValues();

        setBillUpload = new HashSet<>();
        setPrescription = new HashSet<>();
        setLabReport = new HashSet<>();


        file_path = new ArrayList<>();
        // Seeds one empty bill row so the list starts with a row to fill. That row's file list is
        // the file_path field, while rows added later get their own lists.
        dataset.add(new ItemModel("", "0", "", "yes",file_path));

        billNoList = new ArrayList<>();

        lstAddBill = view.findViewById(R.id.lst_domiciliary_bill_upload);
        // The fragment is passed as both callback interfaces, so the adapter can report amount
        // changes, row removals, camera requests and file deletions here.
        adapter = new ReimbursementBillUploadListAdapter(getActivity(), dataset, this, this);
        LinearLayoutManager horizontalLayoutManagaerBill = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        lstAddBill.setLayoutManager(horizontalLayoutManagaerBill);
        lstAddBill.setAdapter(adapter);
        // Turning off nested scrolling lets the bill list scroll with its parent instead of on its
        // own.
        lstAddBill.setNestedScrollingEnabled(false);

        btnSubmit = view.findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(this);

        btnAddBill = view.findViewById(R.id.btn_add_bill);
        btnAddBill.setOnClickListener(this);

        imgPrescription = view.findViewById(R.id.img_prescription);
        imgPrescription.setOnClickListener(this);

        imgLabReports = view.findViewById(R.id.img_lab_reports);
        imgLabReports.setOnClickListener(this);

        chkTermCondition = view.findViewById(R.id.chk_term_condition);

        // Only the last 20 characters of the terms string are clickable and open the terms dialog.
        // The resource must be at least 20 characters long, or setSpan gets a negative start and
        // throws.
        final SpannableString spannableString = new SpannableString(getString(R.string.termsAndConditions));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseReimburse_termsAndCond", null);
                final Dialog dialogFeedback = new Dialog(getActivity());
                dialogFeedback.setContentView(R.layout.dialog_terms_conditions_hospitalization_reimb);
                dialogFeedback.show();

                Button buttonThankYou = (Button) dialogFeedback.findViewById(R.id.btn_ok);

                buttonThankYou.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseReimburse_termsAndCond_ok", null);
                        dialogFeedback.dismiss();
                    }
                });
            }
        };
        spannableString.setSpan(clickableSpan, spannableString.length() - 20, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtTermsConditions.setText(spannableString, TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan, and
        // the link would do nothing.
        txtTermsConditions.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_bill:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseReimburse_addBill", null);
                ArrayList<String> file_path = new ArrayList<>();
                // Each added row gets a fresh file list; this local shadows the file_path field,
                // so new rows never share the first row's list.
                dataset.add(new ItemModel("", "0", "", "yes", file_path));
                adapter.notifyDataSetChanged();
                break;
            case R.id.btn_submit:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseReimburse_submit", null);

                // Rebuilt on each press so amounts from an earlier, rejected submit do not linger.
                totalBillAmount = new ArrayList<>();

                setBillUpload = prefHelper.getBillUploadPaths();
                setPrescription = prefHelper.getPrescriptionPaths();
                setLabReport = prefHelper.getLabReportsPaths();
                allPhysicalPathList = new ArrayList<>();

                // allPhysicalPathList is built as lab paths, then prescription paths, then bill
                // files in row order. Within a set the order is whatever the set returned by
                // PrefHelper yields.
                if (setLabReport != null && setLabReport.size() > 0) {
                    String[] arrLab = new String[setLabReport.size()];
                    arrLab = setLabReport.toArray(arrLab);
                    allPhysicalPathList.addAll(Arrays.asList(arrLab));
                }

                if (setPrescription != null && setPrescription.size() > 0) {
                    String[] arrPresc = new String[setPrescription.size()];
                    arrPresc = setPrescription.toArray(arrPresc);
                    allPhysicalPathList.addAll(Arrays.asList(arrPresc));
                }

                Utilities.showLog("Set of Presc paths", setPrescription+"");
                Utilities.showLog("Set of REport paths", setLabReport+"");
                Utilities.showLog("Set of BillUpload paths", setBillUpload+"");
                Utilities.showLog("All Physical Paths", allPhysicalPathList+"");
                // Admission and discharge both take the date of the last bill
                String strHospAdmissionDate = "", strHospDischargeDate = "";

                String billNumber = "";
                List<String> listBillUploadPaths = new ArrayList<>();
                // Example with rows of amounts "500", "" and "250.5": totalBillAmount becomes
                // ["500", "0", "250.5"], every row's files are appended, and billNumber and the
                // dates end up as those of the third row.
                for (int i = 0; i < dataset.size(); i++) {
                    billNumber = dataset.get(i).getNumber();
                    strHospAdmissionDate = strHospDischargeDate = dataset.get(i).getDate();

                    String billAmount = dataset.get(i).getAmount();
                    if (billAmount.equals(""))
                        totalBillAmount.add("0");
                    else
                        totalBillAmount.add(dataset.get(i).getAmount());

                    for (int j = 0; j < dataset.get(i).getFile_path().size(); j++) {
                        listBillUploadPaths.add(dataset.get(i).getFile_path().get(j));
                        allPhysicalPathList.add(dataset.get(i).getFile_path().get(j));
                    }
                }

                billNoList.add(billNumber);

                // Calendar.getTime gives an instant, so the zone that matters is the one on the
                // formatter. Admission and discharge times are both this one HH:mm value in GMT+1.
                Date strAtmPickupCreatedDate = Calendar.getInstance(TimeZone.getTimeZone("GMT+1:00")).getTime();
                SimpleDateFormat simpleDateFormateTime = new SimpleDateFormat("HH:mm");
                simpleDateFormateTime.setTimeZone(TimeZone.getTimeZone("GMT+1:00"));

                // The && short-circuits, so validation and its toasts run only when the network
                // check passes. Validation reads totalBillAmount and setPrescription, which must
                // already have been built above.
                if (Utilities.isInternetAvailable(getActivity(), llMain) && validateFields()) {
                    progressDialog.setMessage("Loading.....");
                    progressDialog.show();

                    final CashlessClaimSubmitRequestModel cashlessClaimSubmitRequestModel = new CashlessClaimSubmitRequestModel();
                    cashlessClaimSubmitRequestModel.setPolicyNumber(getArguments().getString("policy_no"));
                    cashlessClaimSubmitRequestModel.setPatientName(getArguments().getString("patient_name"));
                    cashlessClaimSubmitRequestModel.setIntimationType("Reimbursement");
                    cashlessClaimSubmitRequestModel.setCoverName(getArguments().getString("cover_name"));
                    cashlessClaimSubmitRequestModel.setFamilyId(getArguments().getString("familyID"));
                    cashlessClaimSubmitRequestModel.setHospitalCode("HS00003053");
                    cashlessClaimSubmitRequestModel.setHospitalName("ABH non-Network");
                    cashlessClaimSubmitRequestModel.setCoverCode(getArguments().getString("cover_code"));
                    cashlessClaimSubmitRequestModel.setDateOfAdmission(strHospAdmissionDate);
                    cashlessClaimSubmitRequestModel.setTimeOfAdmission(simpleDateFormateTime.format(strAtmPickupCreatedDate));
                    cashlessClaimSubmitRequestModel.setDateOfDischarge(strHospDischargeDate);
                    cashlessClaimSubmitRequestModel.setTimeOfDischarge(simpleDateFormateTime.format(strAtmPickupCreatedDate));
                    // The double total is truncated by the int cast: 750.5 becomes 750.
                    cashlessClaimSubmitRequestModel.setClaimAmount((int) grandTotalList(totalBillAmount));
                    cashlessClaimSubmitRequestModel.setDiagnosis("Reimbursement Claim");
                    cashlessClaimSubmitRequestModel.setClaimIntimationSource("CUSTOMERPORTAL");

                    // First step of the two-step submit. Only code 1 with data, a non-null message
                    // and a message containing "successfully" moves on to the final submit. Every
                    // other outcome dismisses the progress dialog and stops.
                    GenericCallBack.OriginalResponse<CashlessClaimSubmitResponseModel> cashlessCallBack = (isSuccessful, response) -> {
                        if (!isSuccessful) {
                            progressDialog.dismiss();
                            return;
                        }
                        if (response.getCode() == 1 && response.getData() != null) {
                            if (response.getMsg() == null) {
                                Toast.makeText(getActivity(), R.string.respnse_fail, Toast.LENGTH_SHORT).show();
                                progressDialog.dismiss();
                                return;
                            }
                            // The server message is kept, but it is overwritten below once the
                            // final submit succeeds.
                            claimRaisedSuccess = response.getMsg();
                            if (!response.getMsg().contains("successfully")) {
                                Toast.makeText(getActivity(), R.string.respnse_fail, Toast.LENGTH_SHORT).show();
                                progressDialog.dismiss();
                                return;
                            }
                            ClaimFinalSubmitRequest claimFinalSubmitRequest = new ClaimFinalSubmitRequest();
                            claimFinalSubmitRequest.setClaimNumber(response.getData().getClaimNumber());
                            claimNo = String.valueOf(response.getData().getClaimNumber());
                            claimFinalSubmitRequest.setFamilyID(prefHelper.getMembershipId());
                            claimFinalSubmitRequest.setIntimationType("Reimbursement");
                            claimFinalSubmitRequest.setPolicyNumber(getArguments().getString("policy_no"));
                            // Passes the list object built for this press; a later press assigns a
                            // new list, so it does not change this request.
                            claimFinalSubmitRequest.setFilesName(allPhysicalPathList);
                            GenericCallBack.OriginalResponse<ClaimFinalSubmitResponse> claimFinalSubmitResponseOriginalResponse = (isSuccessful1, response1) -> {
                                // Dismissed before the result is checked, so both success and
                                // failure leave the progress dialog closed.
                                progressDialog.dismiss();
                                if (!isSuccessful1) {
                                    return;
                                }
                                if (response1.getCode() == 1 && response1.getMsg() != null) {
                                    // The success text is built here from the claim number of the
                                    // first response; it is not taken from the final response.
                                    claimRaisedSuccess = "Your reimbursment claim raised sucessfully.\nYour claim no is " + claimNo;
                                    showFeedbackSuccessDialog();
                                } else {
                                    // The application context is used for the toast, which keeps
                                    // the toast working if the fragment is already detached.
                                    Toast.makeText(ActivHealthApplication.getInstance(), R.string.respnse_fail, Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(getActivity(), DashboardActivity.class);
                                    getActivity().startActivity(intent);
                                }
                            };
                            RetrofitService.createService().create(API.class).postFinalClaimSubmit(claimFinalSubmitRequest).enqueue(new GenericCallBack<>(getActivity(), true, claimFinalSubmitResponseOriginalResponse));
                        } else {
                            Toast.makeText(getContext(), response.getMsg(), Toast.LENGTH_LONG).show();
                            progressDialog.dismiss();
                        }
                    };
                    // The final-submit request is enqueued only inside this callback, so the two
                    // calls always run in order.
                    RetrofitService.createService().create(API.class).postSubmitCashlessClaim(cashlessClaimSubmitRequestModel).enqueue(new GenericCallBack<>(getActivity(), true, cashlessCallBack));
                }
                break;

            case R.id.img_prescription:

                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseReimburse_ProofImgUpload", null);
                    // A new dialog is built on every tap. The fields are reassigned, so the
                    // permission result dismisses the most recent one.
                    dialogPrescription = new Dialog(getContext());
                    dialogPrescription.setContentView(R.layout.upload_dialog_layout);
                    dialogPrescription.setCanceledOnTouchOutside(false);

                    final LinearLayout dialog_parent = dialogPrescription.findViewById(R.id.dialog_parent);
                    Button btnCapture = dialogPrescription.findViewById(R.id.btn_capture_image);
                    Button btnChooseFile = dialogPrescription.findViewById(R.id.btn_choose_file);
                    Button btnCancel = dialogPrescription.findViewById(R.id.btn_cancel);

                    dialogPrescription.show();
                    btnCapture.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            dialogPrescription.dismiss();
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseReimburse_proof_cameraClick", null);

                            // Without camera permission the request is sent with code 99 and
                            // nothing is launched; the button has to be tapped again after a
                            // grant.
                            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                                    != PackageManager.PERMISSION_GRANTED) {
                                requestPermissions(new String[]{Manifest.permission.CAMERA},
                                        MY_PERMISSIONS_REQUEST_READ_CONTACTS);

                            } else {

                                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                // resolveActivity returns null when no camera app can take the
                                // intent; then nothing happens and no message is shown.
                                if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {

                                    File photoFile = null;
                                    try {
                                        photoFile = createImageFile();
                                    } catch (IOException ex) {
                                        Utilities.showLog("Justin Bieber", "IOException");
                                    }
                                    // Continue only if the File was successfully created
                                    if (photoFile != null) {
                                        // A FileProvider content URI gives the camera app a file
                                        // to write into. EXTRA_OUTPUT makes it save the full-size
                                        // photo there instead of returning a thumbnail.
                                        Uri photoURI = FileProvider.getUriForFile(getActivity(),
                                                "com.selmevio.insurance.provider",
                                                photoFile);

                                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                        takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        // Result code 1 makes onActivityResult load the photo from
                                        // mCurrentPhotoPath, which createImageFile has just set.
                                        startActivityForResult(takePictureIntent, REQUEST_PRESCRIPTION_IMAGE_CAPTURE);
                                    }
                                }
                            }
                        }
                    });

                    btnChooseFile.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the dialog's contents are hidden, so the dialog stays open
                            // behind the chooser until a cancel or select listener dismisses it.
                            dialog_parent.setVisibility(View.GONE);
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseReimburse_proof_chooseFile", null);

                            // If storage permission is missing, request code 1 is used.
                            // onRequestPermissionsResult then opens the chooser on a grant, or
                            // dismisses the dialog on a denial.
                            if (getContext().checkCallingOrSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                chooser.show();
                            } else {
                                ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                            }

                            chooser.setOnCancelListener(new StorageChooser.OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    dialogPrescription.dismiss();
                                }
                            });

                            chooser.setOnSelectListener(new StorageChooser.OnSelectListener() {
                                @Override
                                public void onSelect(String path) {
                                    dialogPrescription.dismiss();
                                    dialog_parent.setVisibility(View.VISIBLE);

                                    ClaimUploadsListModel uploadsListModel = new ClaimUploadsListModel();
                                    uploadsListModel.setLocalPath(path);
                                    // The placeholder is appended before uploading, so the
                                    // thumbnail shows at once. Its index is the list's last
                                    // position, size minus one.
                                    claimUploadsListModels.add(uploadsListModel);
                                    filePickerAdapter.updateList(claimUploadsListModels);

                                    Utilities.showLog("SELECTED_PATH", path);
                                    // The file name is the text after the last slash:
                                    // "/storage/Docs/rx.pdf" gives "rx.pdf".
                                    String fileNamePrecription = path.substring(path.lastIndexOf("/") + 1);
                                    Utilities.showLog("Dialog File Paths", fileNamePrecription);

                                    pathListPrescription.add(fileNamePrecription);

                                    File file = new File(path);
                                    filesListPrescription.add(file);

                                    // Integer division rounds down to whole MiB. A file of
                                    // 10,485,759 bytes gives 9 and is uploaded; one of 10,485,760
                                    // bytes gives 10 and is rejected, so only files under 10 MiB
                                    // pass.
                                    if (file.length() / 1024 / 1024 < 10) {
                                        UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                                        uploadDocumentRequestModel.setFileName("OtherBills_" + fileNamePrecription);
                                        uploadDocumentRequestModel.setLocalPath(path);
                                        // new Handler() binds to the calling thread's looper, here
                                        // the main thread. The read and Base64 encoding therefore
                                        // run in a later message on that same thread, and
                                        // runOnUiThread then runs its task straight away.
                                        new Handler().post(new Runnable() {
                                            @Override
                                            public void run() {

                                                uploadDocumentRequestModel.setFileData(getStringFile(file));

                                                getActivity().runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // The index is read when this task runs, not when
                                                        // the file was picked.
                                                        callPrescriptionFileUploadWebService(uploadDocumentRequestModel, claimUploadsListModels.size() - 1);
                                                    }
                                                });
                                            }
                                        });
                                    } else {
                                        Toast.makeText(ActivHealthApplication.getInstance(), fileNamePrecription + " File Is More Than 10mb", Toast.LENGTH_SHORT).show();
                                        // The rejected file's placeholder was the last one
                                        // appended, so removing the last entry takes it out again.
                                        claimUploadsListModels.remove(claimUploadsListModels.size() - 1);
                                        filePickerAdapter.updateList(claimUploadsListModels);
                                    }


                                }
                            });

                        }
                    });

                    // Set as soon as the prescription dialog opens, before any chooser button is
                    // tapped. The lab flow sets its own multi-select listener only when its choose
                    // button is tapped.
                    chooser.setOnMultipleSelectListener(new StorageChooser.OnMultipleSelectListener() {
                        @Override
                        public void onDone(ArrayList<String> pathList) {

                            dialogPrescription.dismiss();
                            dialog_parent.setVisibility(View.VISIBLE);

                            chooser.dialog.dismiss();

                            for (int i = 0; i < pathList.size(); i++) {
                                Utilities.showLog("MainListSize", String.valueOf(pathList.size()));

                                // The check runs at i = 0, before anything is added. Picking four
                                // files shows one toast and adds none; picking three adds all
                                // three.
                                if (pathList.size() > 3) {
                                    Toast.makeText(getContext(), "Maximum 3 files can be selected", Toast.LENGTH_SHORT).show();
                                    break;
                                }

                                ClaimUploadsListModel uploadsListModel = new ClaimUploadsListModel();
                                uploadsListModel.setLocalPath(pathList.get(i));
                                claimUploadsListModels.add(uploadsListModel);
                                filePickerAdapter.updateList(claimUploadsListModels);
                                chooser.dialog.dismiss();
                                Utilities.showLog("SELECTED_PATH", pathList.get(i));
                                String fileNamePrecription = pathList.get(i).substring(pathList.get(i).lastIndexOf("/") + 1);
                                Utilities.showLog("Dialog File Paths", fileNamePrecription);

                                pathListPrescription.add(fileNamePrecription);

                                File file = new File(pathList.get(i));
                                filesListPrescription.add(file);

                                if (file.length() / 1024 / 1024 < 10) {
                                    UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                                    uploadDocumentRequestModel.setFileName("OtherBills_" + fileNamePrecription);
                                    uploadDocumentRequestModel.setLocalPath(pathList.get(i));
                                    // Captured at pick time, because the posted tasks run only
                                    // after the whole loop has finished, by which point size minus
                                    // one would point at the last file for every task.
                                    final int finalI = claimUploadsListModels.size() - 1;
                                    new Handler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            uploadDocumentRequestModel.setFileData(getStringFile(file));

                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    callPrescriptionFileUploadWebService(uploadDocumentRequestModel, finalI);
                                                }
                                            });
                                        }
                                    });
                                } else {
                                    Toast.makeText(ActivHealthApplication.getInstance(), fileNamePrecription + " File Is More Than 10mb", Toast.LENGTH_SHORT).show();
                                    claimUploadsListModels.remove(claimUploadsListModels.size() - 1);
                                    filePickerAdapter.updateList(claimUploadsListModels);
                                }


                            }
                        }
                    });

                    btnCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseReimburse_proof_cancel", null);
                            dialogPrescription.dismiss();
                        }
                    });

                break;
            case R.id.img_lab_reports:
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseReimburse_ProofImgUpload", null);
                    // Mirrors the prescription dialog but fills the lab-report list and adapter,
                    // and uses capture code 2 and storage request code 2.
                    dialogLab = new Dialog(getContext());
                    dialogLab.setContentView(R.layout.upload_dialog_layout);
                    dialogLab.setCanceledOnTouchOutside(false);

                    final LinearLayout dialog_parent_lab = dialogLab.findViewById(R.id.dialog_parent);
                    Button btnCaptureLab = dialogLab.findViewById(R.id.btn_capture_image);
                    Button btnChooseFileLab = dialogLab.findViewById(R.id.btn_choose_file);
                    Button btnCancelLab = dialogLab.findViewById(R.id.btn_cancel);

                    dialogLab.show();

                    btnCaptureLab.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            dialogLab.dismiss();
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseReimburse_proof_cameraClick", null);

                            // Same camera-permission rule as for prescriptions: without
                            // permission, code 99 is requested and the capture does not start.
                            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                            } else {

                                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {

                                    File photoFile = null;
                                    try {
                                        photoFile = createImageFile();
                                    } catch (IOException ex) {
                                        Utilities.showLog("Justin Bieber", "IOException");
                                    }
                                    // Continue only if the File was successfully created
                                    if (photoFile != null) {
                                        Uri photoURI = FileProvider.getUriForFile(getActivity(),
                                                "com.selmevio.insurance.provider",
                                                photoFile);

                                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                        takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        // Result code 2 sends the photo to the lab-report branches
                                        // of onActivityResult.
                                        startActivityForResult(takePictureIntent, REQUEST_LABREPORTS_IMAGE_CAPTURE);
                                    }
                                }
                            }
                        }
                    });
                    btnChooseFileLab.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            dialog_parent_lab.setVisibility(View.GONE);
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseReimburse_proof_chooseFile", null);

                            if (getContext().checkCallingOrSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                chooser.show();
                            } else {
                                // Unlike the prescription flow, the denial toast appears before
                                // the request is made. The request's result comes back under code
                                // 2.
                                Toast.makeText(ActivHealthApplication.getInstance(), "Permission denied to read your External storage.Please Enable Required Permission", Toast.LENGTH_SHORT).show();
                                ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                            }

                            chooser.setOnCancelListener(new StorageChooser.OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    dialogLab.dismiss();
                                }
                            });

                            chooser.setOnSelectListener(new StorageChooser.OnSelectListener() {
                                @Override
                                public void onSelect(String path) {
                                    dialogLab.dismiss();
                                    dialog_parent_lab.setVisibility(View.VISIBLE);

                                    ClaimUploadsListModel uploadsListModel = new ClaimUploadsListModel();
                                    uploadsListModel.setLocalPath(path);
                                    claimLabReportUploadsListModel.add(uploadsListModel);
                                    LabfilePickerAdapter.updateList(claimLabReportUploadsListModel);

                                    Utilities.showLog("SELECTED_PATH", path);
                                    String fileNameLabReports = path.substring(path.lastIndexOf("/") + 1);
                                    Utilities.showLog("Dialog File Paths", fileNameLabReports);

                                    pathListLabReports.add(fileNameLabReports);

                                    File file = new File(path);
                                    filesListLabReports.add(file);
                                    // Hides the chooser's own dialog once a single file is chosen;
                                    // the prescription single-select path does not do this.
                                    chooser.dialog.dismiss();

                                    // Same under-10-MiB rule as for prescriptions: integer
                                    // division by 1024 twice must give less than 10.
                                    if (file.length() / 1024 / 1024 < 10) {

                                        UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                                        uploadDocumentRequestModel.setFileName("OtherBills_" + fileNameLabReports);
                                        uploadDocumentRequestModel.setLocalPath(path);
                                        new Handler().post(new Runnable() {
                                            @Override
                                            public void run() {

                                                uploadDocumentRequestModel.setFileData(getStringFile(file));

                                                getActivity().runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        callLabReportFileUploadWebService(uploadDocumentRequestModel, claimLabReportUploadsListModel.size() - 1);
                                                    }
                                                });
                                            }
                                        });
                                    } else {
                                        Toast.makeText(ActivHealthApplication.getInstance(), fileNameLabReports + " File Is More Than 10mb", Toast.LENGTH_SHORT).show();
                                        claimLabReportUploadsListModel.remove(claimLabReportUploadsListModel.size() - 1);
                                        LabfilePickerAdapter.updateList(claimLabReportUploadsListModel);
                                    }


                                }
                            });

                            // Registered only here, so a multiple pick reaches this listener only
                            // after the lab choose button has been tapped.
                            chooser.setOnMultipleSelectListener(new StorageChooser.OnMultipleSelectListener() {
                                @Override
                                public void onDone(ArrayList<String> pathList) {

                                    dialogLab.dismiss();
                                    dialog_parent_lab.setVisibility(View.VISIBLE);

                                    for (int i = 0; i < pathList.size(); i++) {
                                        Utilities.showLog("MainListSize", "" + pathList.size());
                                        // Checked before any file is added, so a selection of more
                                        // than three files adds nothing.
                                        if (pathList.size() > 3) {
                                            Toast.makeText(getContext(), "Maximum 3 files can be selected", Toast.LENGTH_SHORT).show();
                                            break;
                                        }
                                        ClaimUploadsListModel uploadsListModel = new ClaimUploadsListModel();
                                        uploadsListModel.setLocalPath(pathList.get(i));
                                        claimLabReportUploadsListModel.add(uploadsListModel);
                                        LabfilePickerAdapter.updateList(claimLabReportUploadsListModel);

                                        chooser.dialog.dismiss();

                                        // Captured per file for the same reason as in the
                                        // prescription loop: each deferred task needs the index
                                        // its placeholder had when it was added.
                                        final int finalI = claimLabReportUploadsListModel.size() - 1;
                                        Utilities.showLog("SELECTED_PATH", pathList.get(i));
                                        String fileNameLabReports = pathList.get(i).substring(pathList.get(i).lastIndexOf("/") + 1);
                                        Utilities.showLog("Dialog File Paths", fileNameLabReports);

                                        pathListLabReports.add(fileNameLabReports);

                                        File file = new File(pathList.get(i));
                                        filesListLabReports.add(file);
                                        chooser.dialog.dismiss();

                                        if (file.length() / 1024 / 1024 < 10) {

                                            UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                                            uploadDocumentRequestModel.setFileName("OtherBills_" + fileNameLabReports);
                                            uploadDocumentRequestModel.setLocalPath(pathList.get(i));
                                            new Handler().post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    uploadDocumentRequestModel.setFileData(getStringFile(file));

                                                    getActivity().runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            callLabReportFileUploadWebService(uploadDocumentRequestModel, finalI);
                                                        }
                                                    });
                                                }
                                            });
                                        } else {
                                            Toast.makeText(ActivHealthApplication.getInstance(), fileNameLabReports + " File Is More Than 10mb", Toast.LENGTH_SHORT).show();
                                            claimLabReportUploadsListModel.remove(claimLabReportUploadsListModel.size() - 1);
                                            LabfilePickerAdapter.updateList(claimLabReportUploadsListModel);
                                        }
                                    }
                                }
                            });

                        }
                    });

                    btnCancelLab.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseReimburse_proof_cancel", null);
                            dialogLab.dismiss();
                        }
                    });
                break;
        }
    }

    /**
     * Uploads one lab-report file and swaps its placeholder for the server's result. With no
     * network it only dismisses the progress dialog, so the placeholder stays in the list
     * unuploaded.
     */
    private void callLabReportFileUploadWebService(UploadDocumentRequestModel uploadDocumentRequestModel, int position) {
        if (!Utilities.isInternetAvailable(getActivity(), llMain)) {
            progressDialog.dismiss();
            return;
        }

        // Holds the entry object itself, so the callback can look up its current position by
        // identity.
        final ClaimUploadsListModel placeholder = claimLabReportUploadsListModel.get(position);
        GenericCallBack.OriginalResponse<UploadDocumentResponseModel> uploadDocumentResponseModel = (isSuccessful, response) -> {
            int current = claimLabReportUploadsListModel.indexOf(placeholder);
            if (!isSuccessful) {
                // Allows one retry. The first failure raises count to 1 and resends; a second
                // failure reaches 2, resets it to 0 and gives up, leaving the placeholder in the
                // list.
                ++count;
                if (count < 2) {
                    // The retry passes the current index, and the nested call's get(current)
                    // returns the same placeholder, so the new callback follows the same entry.
                    callLabReportFileUploadWebService(uploadDocumentRequestModel, current);
                } else {
                    count = 0;
                    progressDialog.dismiss();
                }
                return;
            }
            progressDialog.dismiss();
            // Code 1 with data counts as success. The placeholder is replaced by a new model
            // holding the local, virtual and physical paths from the response.
            if (response.getCode() == 1 && response.getData() != null) {
                ClaimUploadsListModel uploadsListModel = new ClaimUploadsListModel();
                uploadsListModel.setLocalPath(response.getData().getLocalPath());
                uploadsListModel.setVirtualPath(response.getData().getVirtualPath());
                uploadsListModel.setPhysicalPath(response.getData().getPhysicalPath());
                claimLabReportUploadsListModel.set(current, uploadsListModel);

                labReportVirtualPathList.add(response.getData().getLocalPath());
                labReportPhysicalPathList.add(response.getData().getPhysicalPath());

                LabfilePickerAdapter.updateList(claimLabReportUploadsListModel);

                // Called after updateList so the adapter redraws even if updateList does not
                // notify it.
                LabfilePickerAdapter.notifyDataSetChanged();
            } else {
                // Removing shifts every later entry down one place, so each upload finds its own
                // entry again through its placeholder.
                claimLabReportUploadsListModel.remove(current);
                LabfilePickerAdapter.updateList(claimLabReportUploadsListModel);
                Toast.makeText(getActivity(), R.string.respnse_fail, Toast.LENGTH_SHORT).show();
            }
        };
        RetrofitService.createService().create(API.class).postUploadDocuments(uploadDocumentRequestModel).enqueue(new GenericCallBack<>(getActivity(), true, uploadDocumentResponseModel));
    }

    /**
     * Uploads one prescription file, following the same placeholder, lookup and single-retry rules
     * as the lab version but with counter and the prescription list.
     */
    private void callPrescriptionFileUploadWebService(UploadDocumentRequestModel uploadDocumentRequestModel, int position) {
        if (!Utilities.isInternetAvailable(getActivity(), llMain)) {
            progressDialog.dismiss();
            return;
        }

        final ClaimUploadsListModel placeholder = claimUploadsListModels.get(position);
        GenericCallBack.OriginalResponse<UploadDocumentResponseModel> uploadDocumentResponseModel = (isSuccessful, response) -> {
            int current = claimUploadsListModels.indexOf(placeholder);
            if (!isSuccessful) {
                // counter gives one retry: 1 resends, 2 resets to 0 and stops with the placeholder
                // still shown.
                ++counter;
                if (counter < 2) {
                    callPrescriptionFileUploadWebService(uploadDocumentRequestModel, current);
                } else {
                    counter = 0;
                    progressDialog.dismiss();
                }
                return;
            }
            progressDialog.dismiss();
            // On success the placeholder is replaced in place. Unlike the lab version, no extra
            // notifyDataSetChanged follows.
            if (response.getCode() == 1 && response.getData() != null) {
                ClaimUploadsListModel uploadsListModel = new ClaimUploadsListModel();
                uploadsListModel.setLocalPath(response.getData().getLocalPath());
                uploadsListModel.setVirtualPath(response.getData().getVirtualPath());
                uploadsListModel.setPhysicalPath(response.getData().getPhysicalPath());
                claimUploadsListModels.set(current, uploadsListModel);

                prescriptionVirtualPathList.add(response.getData().getLocalPath());
                prescriptionPhysicalPathList.add(response.getData().getPhysicalPath());

                filePickerAdapter.updateList(claimUploadsListModels);
            } else {
                Toast.makeText(getActivity(), "Image Upload Failed", Toast.LENGTH_SHORT).show();
                // Removing shifts later entries down one place; each upload finds its own entry
                // again through its placeholder, in the same way as for lab reports.
                claimUploadsListModels.remove(current);
                filePickerAdapter.updateList(claimUploadsListModels);
            }
        };
        RetrofitService.createService().create(API.class).postUploadDocuments(uploadDocumentRequestModel).enqueue(new GenericCallBack<>(getActivity(), true, uploadDocumentResponseModel));
    }

    /**
     * Shows the success text from claimRaisedSuccess in a dialog the user cannot cancel, so its
     * button is the only way on. That button opens claim tracking with CLEAR_TOP and finishes this
     * activity.
     */
    private void showFeedbackSuccessDialog() {
        final Dialog dialogFeedback = new Dialog(getActivity());
        dialogFeedback.setContentView(R.layout.dialog_feedback_success);
        dialogFeedback.setCancelable(false);
        dialogFeedback.show();

        TextView txtFeedbackRecieved = (TextView) dialogFeedback.findViewById(R.id.txt_feedback_recieved);

        TextView txtDialogDec = (TextView) dialogFeedback.findViewById(R.id.txt_desc);

        txtFeedbackRecieved.setText(claimRaisedSuccess);
        txtDialogDec.setVisibility(View.GONE);

        Button buttonThankYou = (Button) dialogFeedback.findViewById(R.id.btn_return);
        buttonThankYou.setText("Track Your Claim");
        buttonThankYou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseReimburse_trackClaims", null);
                dialogFeedback.dismiss();
                Intent intent = new Intent(getActivity(), TrackClaimsActivity.class);
                intent.putExtra("fromClaims", "true");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        });
    }

    /**
     * Checks in order and stops at the first failure with a toast: terms accepted; for this cover
     * name, compared ignoring case, at least one prescription path; at least one file on every
     * bill row; no blank amount. It relies on setPrescription and totalBillAmount having been
     * rebuilt by the submit handler just before.
     */
    public boolean validateFields() {
        if (!chkTermCondition.isChecked()) {
            Toast.makeText(getActivity(), "Please Accept The Terms And Conditions", Toast.LENGTH_SHORT).show();
            return false;
        }

        // If the arguments have no cover_name, getString returns null and this call throws a
        // NullPointerException.
        if(getArguments().getString("cover_name").equalsIgnoreCase("Domiciliary Hospitalization")){
            if(setPrescription == null || setPrescription.size() <= 0) {
                Toast.makeText(getActivity(), "Please Upload Precription", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        for (int i = 0; i < dataset.size(); i++) {
            if (dataset.get(i).getFile_path().size() <= 0) {
                Toast.makeText(getActivity(), "Please Upload A Bill", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        // Only the exact string "0" matches, so ["500", "0"] fails, while "0.0" or "00" pass this
        // check.
        if (totalBillAmount.contains("0")) {
            Toast.makeText(getActivity(), "Please Enter Bill Amount", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Adds up the amounts parsed as doubles; ["100", "250.5"] gives 350.5. A value that does not
     * parse ends the loop through the catch, so ["100", "abc", "50"] returns 100. A null list
     * gives 0.
     */
    private double grandTotalList(List<String> amt) {
        double sumTotal = 0;
        try {
            for (int i = 0; i < amt.size(); i++) {
                sumTotal = sumTotal + Double.parseDouble(amt.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sumTotal;
    }

    /**
     * Drops the bill row and redraws. The total text is recomputed only when updateList is called.
     */
    @Override
    public void removeItem(int position) {
        dataset.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateList(List<ItemModel> dataset) {
        this.dataset = dataset;
        amountList = new ArrayList<String>();
        for (int i = 0; i < this.dataset.size(); i++) {
            String billAmount = this.dataset.get(i).getAmount();
            if (billAmount.equals(""))
                amountList.add("0");
            else
                amountList.add(this.dataset.get(i).getAmount());
        }
        double finalTotalAmoount = grandTotalList(amountList);
        Utilities.showLog("FinalTotalAmount", String.valueOf(finalTotalAmoount));
        txtTotalAmount.setText("Rs." + new DecimalFormat("##.##").format(finalTotalAmoount));
    }

    @Override
    public void getBillData(int position, ImageDeleteInterface imageDeleteInterface) {

    }

    /**
     * Starts a full-size capture for one bill row and records the row together with the photo's
     * file URI, to be matched up under request code 10.
     */
    @Override
    public void cameraCapture(int position) {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {

            // Request code 9 leads to case 9, which repeats this capture for the same row after a
            // grant.
            pendingBillCameraPosition = position;
            // The request is made through the activity, not the fragment.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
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
                    Uri photoURI = FileProvider.getUriForFile(getActivity(),
                            "com.selmevio.insurance.provider",
                            photoFile);

                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Started through the activity, so the result reaches this fragment's code-10
                    // branch only if the hosting activity passes it on.
                    getActivity().startActivityForResult(takePictureIntent, 10);
                    // Added after the launch, using the same file the camera was told to write, so
                    // the row and the photo stay paired until the result arrives.
                    cameraListModelList.add(new CameraListModel(position, "file:" + photoFile.getAbsolutePath()));
                }
            }
        }

    }

    @Override
    public void getBillNo(int position, String path) {

    }

    /**
     * Reads the whole file into memory and Base64-encodes it. Every 3 bytes become 4 characters,
     * and the DEFAULT flag adds line breaks. Any read failure, including a missing file, is logged
     * and gives an empty string, which is then sent as the file data.
     */
    public String getStringFile(File f) {
        String encodedFile = "";
        try {
            byte[] bytes = FileUtils.readFileToByteArray(f);
            encodedFile = Base64.encodeToString(bytes, Base64.DEFAULT);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return encodedFile;
    }

    /**
     * Creates an empty file in the public Pictures folder, named "JPEG_" plus a yyyyMMdd_HHmmss
     * stamp plus the unique digits createTempFile adds, with a ".jpg" suffix. It throws
     * IOException if the folder cannot be written, and callers then skip the capture.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // This directory must be one the FileProvider authority is set up to share, or
        // getUriForFile throws.
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Keep a file: URI so the captured photo can be read back later
        mCurrentPhotoPath = "file:" + image.getAbsolutePath();
        return image;
    }

    /**
     * The request-code checks are separate ifs, not else-ifs, so code 2 can match two lab
     * branches. Code 10 is checked whatever happened before it. super is called last in every
     * case.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == CAMERA_REQUEST_PRECRIPTION) {
            if (data != null) {
                // Reads the thumbnail the camera returns in the "data" extra. The rest of this
                // branch follows the full-size branch below but does no rotation.
                final Bitmap photo = (Bitmap) data.getExtras().get("data");
                // Each getRealPathFromURI call queries MediaStore again for the same URI.
                Uri tempUri = getImageUri(getContext(), photo);
                ClaimUploadsListModel uploadsListModel = new ClaimUploadsListModel();
                uploadsListModel.setLocalPath(getRealPathFromURI(tempUri));
                claimUploadsListModels.add(uploadsListModel);
                filePickerAdapter.updateList(claimUploadsListModels);

                pathListPrescription.add(getRealPathFromURI(tempUri));

                final File file = new File(getRealPathFromURI(tempUri));

                String full_file_name = (getRealPathFromURI(tempUri).substring(getRealPathFromURI(tempUri).lastIndexOf("/") + 1));
                UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                uploadDocumentRequestModel.setFileData(getStringFile(file));
                uploadDocumentRequestModel.setFileName("OtherBills_" + full_file_name);
                uploadDocumentRequestModel.setLocalPath(getRealPathFromURI(tempUri));
                callPrescriptionFileUploadWebService(uploadDocumentRequestModel, claimUploadsListModels.size() - 1);
            }

        }

        if (requestCode == REQUEST_LABREPORTS_IMAGE_CAPTURE) {
            // mCurrentPhotoPath is only ever set by createImageFile and is never reset, so this
            // thumbnail branch can run only while no capture file has been created in this
            // fragment.
            if (data != null && mCurrentPhotoPath == null && data.getExtras() != null && data.getExtras().get("data") != null) {

                final Bitmap photo = (Bitmap) data.getExtras().get("data");
                Uri tempUri = getImageUri(getContext(), photo);
                ClaimUploadsListModel uploadsListModel = new ClaimUploadsListModel();
                uploadsListModel.setLocalPath(getRealPathFromURI(tempUri));
                claimLabReportUploadsListModel.add(uploadsListModel);
                LabfilePickerAdapter.updateList(claimLabReportUploadsListModel);

                pathListLabReports.add(getRealPathFromURI(tempUri));
                final File file = new File(getRealPathFromURI(tempUri));
                filesListLabReports.add(file);

                String full_file_name = (getRealPathFromURI(tempUri).substring(getRealPathFromURI(tempUri).lastIndexOf("/") + 1));
                UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                uploadDocumentRequestModel.setFileData(getStringFile(file));
                uploadDocumentRequestModel.setFileName("OtherBills_" + full_file_name);
                uploadDocumentRequestModel.setLocalPath(getRealPathFromURI(tempUri));
                callLabReportFileUploadWebService(uploadDocumentRequestModel, claimLabReportUploadsListModel.size() - 1);

            }
        }

        // Loads the full-size photo from its file: URI, rotates it if it is landscape, and saves
        // it into MediaStore as a new image. It then uploads that new image's path. Encoding here
        // runs at once on the main thread, not in a posted task.
        if (requestCode == REQUEST_PRESCRIPTION_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            try {
                mImageBitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), Uri.parse(mCurrentPhotoPath));
                // rotateImage turns the photo by 90 degrees only when it is wider than it is tall.
                Uri tempUri = getImageUri(getContext(), rotateImage(mImageBitmap, 90));
                ClaimUploadsListModel uploadsListModel = new ClaimUploadsListModel();
                uploadsListModel.setLocalPath(getRealPathFromURI(tempUri));
                claimUploadsListModels.add(uploadsListModel);
                filePickerAdapter.updateList(claimUploadsListModels);

                pathListPrescription.add(getRealPathFromURI(tempUri));

                final File file = new File(getRealPathFromURI(tempUri));

                String full_file_name = (getRealPathFromURI(tempUri).substring(getRealPathFromURI(tempUri).lastIndexOf("/") + 1));
                UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                uploadDocumentRequestModel.setFileData(getStringFile(file));
                uploadDocumentRequestModel.setFileName("OtherBills_" + full_file_name);
                uploadDocumentRequestModel.setLocalPath(getRealPathFromURI(tempUri));
                callPrescriptionFileUploadWebService(uploadDocumentRequestModel, claimUploadsListModels.size() - 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The lab-report version of the full-size branch above, filling the lab list instead.
        if (requestCode == REQUEST_LABREPORTS_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            try {
                mImageBitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), Uri.parse(mCurrentPhotoPath));
                Uri tempUri = getImageUri(getContext(), rotateImage(mImageBitmap, 90));
                ClaimUploadsListModel uploadsListModel = new ClaimUploadsListModel();
                uploadsListModel.setLocalPath(getRealPathFromURI(tempUri));
                claimLabReportUploadsListModel.add(uploadsListModel);
                LabfilePickerAdapter.updateList(claimLabReportUploadsListModel);

                pathListLabReports.add(getRealPathFromURI(tempUri));

                final File file = new File(getRealPathFromURI(tempUri));
                String full_file_name = (getRealPathFromURI(tempUri).substring(getRealPathFromURI(tempUri).lastIndexOf("/") + 1));
                UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                uploadDocumentRequestModel.setFileData(getStringFile(file));
                uploadDocumentRequestModel.setFileName("OtherBills_" + full_file_name);
                uploadDocumentRequestModel.setLocalPath(getRealPathFromURI(tempUri));
                callLabReportFileUploadWebService(uploadDocumentRequestModel, claimLabReportUploadsListModel.size() - 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // A cancelled bill capture drops the pending entries, whose files stay empty.
        if (requestCode == 10 && resultCode != Activity.RESULT_OK) {
            cameraListModelList.clear();
        }
        try {
            // remove(x) followed by x-- keeps x at 0, so entries are handled in order and the list
            // ends empty. With two pending rows, both are sent to the adapter and then removed.
            if (requestCode == 10 && cameraListModelList.size() > 0) {
                for (int x = 0; x < cameraListModelList.size(); x++) {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), Uri.parse(cameraListModelList.get(x).getLocalPath()));
                    Uri tempUri = getImageUri(getContext(), rotateImage(bitmap, 90));

                    // Each photo is saved into MediaStore first, and the adapter gets that saved
                    // image's path together with the bill row recorded when the camera started.
                    adapter.updateFromCamera(getRealPathFromURI(tempUri), cameraListModelList.get(x).getPosition());
                    cameraListModelList.remove(x);
                    x--;
                }

            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Rotates only landscape bitmaps: a 4000x3000 image becomes 3000x4000 after 90 degrees. For
     * portrait or square bitmaps the matrix stays null and createBitmap keeps the pixels
     * unrotated, possibly returning the source itself.
     */
    public static Bitmap rotateImage(Bitmap imageToRotate, float expectedOrientation) {

        Matrix matrix = null;

        if (imageToRotate.getWidth() > imageToRotate.getHeight()) {
            matrix = new Matrix();
            matrix.postRotate(expectedOrientation);
        }

        return Bitmap.createBitmap(imageToRotate, 0, 0, imageToRotate.getWidth(), imageToRotate.getHeight(), matrix, true);
    }

    /**
     * Saves the bitmap as a new JPEG in MediaStore titled "Title" and returns its content URI.
     * insertImage returns null on failure, and Uri.parse(null) then throws a NullPointerException.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Looks up the file-system path of a MediaStore item in its DATA column. A null cursor throws
     * before the try. If the column is missing, getColumnIndex gives -1 and getString fails. The
     * finally block closes the cursor on every exit.
     */
    public String getRealPathFromURI(Uri uri) {
        Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
        try {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            return cursor.getString(idx);
        } finally {
            cursor.close();
        }
    }

    /**
     * Codes 1 and 2 come from the prescription and lab storage requests, 9 from bill-row camera
     * requests, and 99 from the prescription and lab camera buttons. Code 3 is not requested in
     * this class and is passed to the bill adapter as "show" or "hide".
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A grant opens the chooser that was skipped while permission was missing. The
                    // prescription dialog is then dismissed in both cases.
                    chooser.show();
                    dialogPrescription.dismiss();
                } else {
                    dialogPrescription.dismiss();
                    Toast.makeText(getActivity(), "Permission is Required for getting list of files", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:

                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    chooser.show();
                    dialogLab.dismiss();
                } else {
                    dialogLab.dismiss();
                    Toast.makeText(getActivity(), "Permission is Required for getting list of files", Toast.LENGTH_SHORT).show();
                }
                break;
            case 3:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    adapter.showChooser("show");
                } else {
                    adapter.showChooser("hide");
                    Toast.makeText(getActivity(), "Permission is Required for getting list of files", Toast.LENGTH_SHORT).show();
                }
                break;

            // MY_PERMISSIONS_REQUEST_CAMERA
            case 9:
                // Replays the capture for the row saved in pendingBillCameraPosition. With
                // permission now held, cameraCapture goes straight to launching the camera.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    cameraCapture(pendingBillCameraPosition);
                } else {
                    Toast.makeText(getActivity(), "Camera Permission is Required for getting image", Toast.LENGTH_SHORT).show();
                }
                break;

            case MY_PERMISSIONS_REQUEST_READ_CONTACTS:
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getActivity(), "Camera Permission is Required for getting image", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    /**
     * Removes the file at index pos2 from bill row pos; since pos2 is an int, this is removal by
     * index. No redraw is triggered here, and the change shows in the file list the next submit
     * reads.
     */
    @Override
    public void ItemsRemoveFromMainList(int pos, int pos2) {
        dataset.get(pos).getFile_path().remove(pos2);
        Utilities.showLog("dataset",dataset.toString());

    }
}
