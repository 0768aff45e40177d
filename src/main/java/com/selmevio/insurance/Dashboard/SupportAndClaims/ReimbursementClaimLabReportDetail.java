/*
 * Drives the lab report step of a new reimbursement claim. The user attaches prescription and lab
 * report files, fills in one or more bill rows, accepts the terms and submits. Each prescription
 * or lab report file, photographed or picked, is added at once as a placeholder row in its
 * horizontal strip and uploaded as multipart form data; the upload callback swaps the placeholder
 * for a model that holds the server's paths, or removes it on failure. Bill rows live in dataset
 * and are edited by ReimbursementBillUploadListAdapter, which calls back into this fragment to
 * pick files, take photos, remove rows and report changed amounts. Submit collects the physical
 * paths and bill totals, validates, then chains three requests (claim intimation, final submit,
 * bill details) and ends on a success dialog that opens TrackClaimsActivity. Every list and
 * adapter is created in onViewCreated, so clicks, adapter callbacks and activity results all
 * assume it has already run.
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
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.FilePickerAdapter;
import com.selmevio.insurance.Adapters.FilePickerLabReportAdapter;
import com.selmevio.insurance.Adapters.ReimbursementBillUploadListAdapter;
import com.selmevio.insurance.ClaimsAndSupport.ImageDeleteInterface;
import com.selmevio.insurance.ClaimsAndSupport.TrackClaimsActivity;
import com.selmevio.insurance.GetFilePath;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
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
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.codekidlabs.storagechooser.StorageChooser;
import com.tordaza.TordaZa;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * Acts as its own click listener for the toolbar-less buttons, and as the FragmentCommunication
 * and ImageDeleteInterface listener handed to the bill row adapter, so the adapter's row events
 * land in the overridden methods near the end of this class.
 */
public class ReimbursementClaimLabReportDetail extends Fragment implements View.OnClickListener, FragmentCommunication, ImageDeleteInterface {

    private TextView txtCoverName, txtToolbarTitle;
    private Button btnAddBill, btnSubmit;
    private ImageView imgToolbarBack, imgPrescription, imgLabReports;
    private RecyclerView recyclerViewPrescription, recyclerViewLabReports;
    private LinearLayout llMain;
    private Dialog dialogLab, dialogPrescription;
    private PrefHelper prefHelper;
    private ProgressDialog progressDialog;
    private List<File> filesListLabReports, filesListPrescription;
    private StorageChooser chooser;
    /**
     * Request code for the combined camera and storage permission request made from the capture
     * buttons and from cameraCapture. The switch in onRequestPermissionsResult has cases 1 to 4,
     * so a grant under this code starts nothing by itself.
     */
    private int MY_PERMISSIONS_REQUEST_CAMERA = 9;
    private ArrayList<String> listFileFormats;
    private Bitmap mImageBitmap;
    private String mCurrentPhotoPath;
    /**
     * Activity result codes for the document picker: 100 routes picked files to the prescription
     * strip, 103 to the lab report strip and 102 to the bill row recorded in billPosition.
     */
    private int FILE_REQUEST_CODE = 100, FILE_REQUEST_CODE_LAB = 103, FILE_REQUEST_CODE_BILL = 102;
    /**
     * Placeholder rows of failed lab report uploads. Entries are never cleared here, so each later
     * failure runs List.remove again for every row collected so far, not only the newest one.
     */
    List<ClaimUploadsListModel> removedPositonsLab = new ArrayList<>();
    /**
     * Placeholder rows of failed prescription uploads, kept and reused the same way as
     * removedPositonsLab.
     */
    List<ClaimUploadsListModel> removedPositons = new ArrayList<>();

    private Set<String> setBillUpload, setPrescription, setLabReport;
    /**
     * pathListPrescription and pathListLabReports collect bare file names (the part after the last
     * slash) or, for camera shots, full paths. allPhysicalPathList is rebuilt on each submit and
     * becomes the file list of the final submit. The virtual and physical path lists grow only
     * inside successful upload callbacks.
     */
    public List<String> allPhysicalPathList, pathListPrescription, pathListLabReports, totalBillAmount, labReportVirtualPathList, labReportPhysicalPathList, prescriptionPhysicalPathList, prescriptionVirtualPathList;
    /**
     * amountList is rebuilt from dataset on each updateList call, with an empty amount counted as
     * "0", and feeds the total shown on screen.
     */
    public List<String> amountList, billNoList;
    /**
     * During submit the bill loops overwrite billNo, billDate and amount per row, so after a loop
     * they hold the last row's values; billDate is then sent as both admission and discharge date.
     * claimNo comes from the intimation response and is shown in the success message.
     */
    private String billNo, billDate, amount, claimNo, claimRaisedSuccess;
    private FilePickerAdapter pickerAdapter;
    private FilePickerLabReportAdapter filePickerAdapter;
    ImageDeleteInterface imageDeleteInterface;
    /**
     * claimUploadsListModels backs the prescription strip and claimLabReportUploadsListModel backs
     * the lab report strip. An upload callback finds its row by the row object, whose index removed
     * rows may have shifted, and writes the server paths back there.
     */
    private List<ClaimUploadsListModel> claimUploadsListModels, claimLabReportUploadsListModel;
    private List<ItemModel> dataset;
    private List<SubmitBillDetailRequest.BillDetail> listBillDetail;
    private RecyclerView lstAddBill;
    private SubmitBillDetailRequest.BillDetail billDetail;
    private ReimbursementBillUploadListAdapter adapter;
    private CheckBox chkTermConditions;
    private TextView txtTermsConditions, txtTotalAmount;
    /**
     * Result codes for a camera intent that returns only a thumbnail bitmap in the "data" extra;
     * onActivityResult handles them without checking resultCode, relying on data being null on
     * cancel.
     */
    private static final int CAMERA_REQUEST_PRECRIPTION = 104, CAMERA_REQUEST_LAB_REPORTS = 101;
    /**
     * Result codes for full-size captures written into the file from createImageFile; their
     * results are handled only when resultCode is RESULT_OK.
     */
    static final int REQUEST_PRESCRIPTION_IMAGE_CAPTURE = 1;
    static final int REQUEST_LABREPORTS_IMAGE_CAPTURE = 2;
    /**
     * Pending bill row photos, each pairing a bill row position with the "file:" path of its
     * capture file. Entries are added in cameraCapture and consumed or cleared when the result for
     * code 10 arrives.
     */
    List<CameraListModel> cameraListModelList = new ArrayList<>();
    /**
     * Storage permission request code used by the prescription picker; case 1 of
     * onRequestPermissionsResult reopens the picker and dismisses dialogPrescription when it is
     * granted.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;

    /**
     * Bill row waiting for picked files. getBillData sets it before launching the picker, and the
     * FILE_REQUEST_CODE_BILL result reads it, so only one bill pick can be in flight at a time.
     */
    int billPosition;

    /**
     * The arguments must carry the string keys read later: policy_no, patient_name, cover_name,
     * familyID, cover_code and policyOwnerName. validateFields calls equalsIgnoreCase on
     * cover_name, so a bundle without it makes submit throw.
     */
    public static ReimbursementClaimLabReportDetail newInstance(Bundle bundle) {
        ReimbursementClaimLabReportDetail reimbursementClaimLabReportDetail = new ReimbursementClaimLabReportDetail();
        reimbursementClaimLabReportDetail.setArguments(bundle);
        return reimbursementClaimLabReportDetail;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container; the fragment manager attaches the view, and
        // all lookups happen in onViewCreated.
        return inflater.inflate(R.layout.reimbursement_claim_domiciliary_details, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen tracking call is wrapped so that any exception it raises is only printed and
        // does not stop the fragment from resuming.
        try {
            TordaZa.startScreen("ReimbursementClaimLabReportDetail");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        txtCoverName = view.findViewById(R.id.txt_cover_name);
        txtCoverName.setText("Lab Test Report Details");

        txtToolbarTitle = view.findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("New Reimbursement Claim");

        imgToolbarBack = view.findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);

        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(), "Reimbursement Claim", null);

        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        llMain = view.findViewById(R.id.ll_main);
        // Extensions the chooser is allowed to show; the list is passed to customFilter only in
        // the branch for releases below Android P.
        listFileFormats = new ArrayList<String>();
        listFileFormats.add("jpg");
        listFileFormats.add("png");
        listFileFormats.add("pdf");
        listFileFormats.add("jpeg");


        // On Android P and later the chooser is built without the extension filter, so it lists
        // every file type there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            chooser = new StorageChooser.Builder()
                    .withActivity(getActivity())
                    .withFragmentManager(getActivity().getFragmentManager())
                    .withMemoryBar(true)
                    .allowCustomPath(true)
                    .setType("file")
                    .build();
        } else {
            chooser = new StorageChooser.Builder()
                    .withActivity(getActivity())
                    .withFragmentManager(getActivity().getFragmentManager())
                    .withMemoryBar(true)
                    .allowCustomPath(true)
                    .setType("file")
                    .customFilter(listFileFormats)
                    .build();
        }

        txtTotalAmount = view.findViewById(R.id.txt_total_amount);
        txtTermsConditions = view.findViewById(R.id.txt_terms_conditions);

        // One non-cancelable progress dialog is shared by uploads and the submit chain; every
        // upload callback and every submit outcome dismisses it, whichever request started it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Uploading...Please Wait");
        progressDialog.setCancelable(false);
        prefHelper = new PrefHelper(getActivity());

        pathListPrescription = new ArrayList<>();
        allPhysicalPathList = new ArrayList<>();
        pathListLabReports = new ArrayList<>();
        totalBillAmount = new ArrayList<>();
        recyclerViewPrescription = view.findViewById(R.id.recycler_prescription);
        recyclerViewLabReports = view.findViewById(R.id.recycler_lab_reports);
        claimUploadsListModels = new ArrayList<>();
        claimLabReportUploadsListModel = new ArrayList<>();

        //all Prescription
        pickerAdapter = new FilePickerAdapter(getActivity(), claimUploadsListModels);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewPrescription.setLayoutManager(layoutManager);
        recyclerViewPrescription.setAdapter(pickerAdapter);

        //all labReports
        filePickerAdapter = new FilePickerLabReportAdapter(getActivity(), claimLabReportUploadsListModel);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewLabReports.setLayoutManager(layoutManager1);
        recyclerViewLabReports.setAdapter(filePickerAdapter);

        filesListPrescription = new ArrayList<>();
        filesListLabReports = new ArrayList<>();
        prescriptionVirtualPathList = new ArrayList<>();
        prescriptionPhysicalPathList = new ArrayList<>();
        labReportVirtualPathList = new ArrayList<>();
        labReportPhysicalPathList = new ArrayList<>();

        // Clears the claim values kept in preferences before a new claim starts. The claim number
        // is written there again after a successful intimation and read back when the bill details
        // are built.
        prefHelper.clearClaimValues();
        setBillUpload = new HashSet<>();
        setPrescription = new HashSet<>();
        setLabReport = new HashSet<>();

        // The bill form starts with one blank row whose file list is empty, so validateFields asks
        // for a bill file until the user attaches one to it.
        dataset = new ArrayList<>();
        List<String> dummy = new ArrayList<>();
        dataset.add(new ItemModel("", "0", "", "yes", dummy));

        billNoList = new ArrayList<>();

        lstAddBill = view.findViewById(R.id.lst_domiciliary_bill_upload);
        // The fragment is passed for both listener parameters, so row events come back through
        // getBillData, cameraCapture, removeItem, updateList, getBillNo and
        // ItemsRemoveFromMainList.
        adapter = new ReimbursementBillUploadListAdapter(getActivity(), dataset, this, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        lstAddBill.setLayoutManager(linearLayoutManager);
        lstAddBill.setAdapter(adapter);
        // Nested scrolling is turned off so the bill list scrolls with the surrounding layout
        // instead of on its own.
        lstAddBill.setNestedScrollingEnabled(false);


        btnSubmit = view.findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(this);

        btnAddBill = view.findViewById(R.id.btn_add_bill);
        btnAddBill.setOnClickListener(this);

        imgPrescription = view.findViewById(R.id.img_prescription);
        imgPrescription.setOnClickListener(this);

        imgLabReports = view.findViewById(R.id.img_lab_reports);
        imgLabReports.setOnClickListener(this);

        chkTermConditions = view.findViewById(R.id.chk_term_condition);

        // Only the last 20 characters of the terms string become the clickable link, so the string
        // resource must be at least 20 characters long or setSpan gets a negative start and
        // throws.
        String text = getString(R.string.termsAndConditions);
        SpannableString spanString = new SpannableString(text);
        // Tapping the link logs an analytics event and opens a terms dialog whose OK button logs a
        // second event and closes it.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("claims", "click-text", "claims_reimburseClaims_termsAndCond", null);
                final Dialog dialogFeedback = new Dialog(getActivity());
                dialogFeedback.setContentView(R.layout.dialog_terms_conditions_hospitalization_reimb);
                dialogFeedback.show();
                Button btnOk = dialogFeedback.findViewById(R.id.btn_ok);
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("claims", "click-button", "claims_reimburseClaims_termsAndCond_ok", null);
                        dialogFeedback.dismiss();
                    }
                });
            }
        };
        spanString.setSpan(clickableSpan1, spanString.length() - 20, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        txtTermsConditions.setText(spanString, TextView.BufferType.SPANNABLE);
        txtTermsConditions.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view id. The two upload icons open the same dialog layout but
        // route results to different request codes, Add Bill appends a row, and Submit runs the
        // three-step claim chain.
        switch (v.getId()) {
            case R.id.img_prescription:
                // A new dialog is built on each tap, and dialogPrescription always points at the
                // latest one, which the permission result handler later dismisses.
                dialogPrescription = new Dialog(getContext());
                dialogPrescription.setContentView(R.layout.upload_dialog_layout);
                dialogPrescription.setCanceledOnTouchOutside(false);

                final LinearLayout dialog_parent = dialogPrescription.findViewById(R.id.dialog_parent);

                dialogPrescription.show();

                Button btnCaptureImage = dialogPrescription.findViewById(R.id.btn_capture_image);
                btnCaptureImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogPrescription.dismiss();

                        // Without camera permission, camera and storage are both requested under
                        // MY_PERMISSIONS_REQUEST_CAMERA. No photo is taken on this tap, so the user
                        // has to tap again after granting.
                        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED) {

                            // Permission is not granted
                            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CAMERA);

                        } else {
                            // Full-size capture: the camera writes into a file from
                            // createImageFile, and the result handler later reads that file back
                            // through mCurrentPhotoPath, not through the intent data.
                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
                                //Create a file to store the image
                                File photoFile = null;
                                try {
                                    // createImageFile also sets mCurrentPhotoPath. If it throws,
                                    // photoFile stays null and no camera activity is started.
                                    photoFile = createImageFile();
                                } catch (IOException ex) {
                                    Utilities.showLog("Justin Bieber", "IOException");
                                }
                                if (photoFile != null) {
                                    // The authority string has to match the FileProvider declared
                                    // in the app manifest, or getUriForFile throws
                                    // IllegalArgumentException.
                                    Uri photoURI = FileProvider.getUriForFile(getActivity(), "com.selmevio.insurance.provider", photoFile);
                                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                    takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivityForResult(takePictureIntent, REQUEST_PRESCRIPTION_IMAGE_CAPTURE);
                                }
                            }
                        }


                    }
                });

                Button btnChooseFile = dialogPrescription.findViewById(R.id.btn_choose_file);
                btnChooseFile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog's buttons are hidden at once; when permission is missing the
                        // dialog stays open but empty until the permission result dismisses it.
                        dialog_parent.setVisibility(View.GONE);
                        if (getContext().checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            Intent intent2;
                            // Opens the system document picker for images and PDFs with multiple
                            // selection allowed; the chosen files come back to onActivityResult
                            // under FILE_REQUEST_CODE.
                            intent2 = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                            intent2.addCategory(Intent.CATEGORY_OPENABLE);
                            intent2.setType("*/*");
                            intent2.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf",});
                            intent2.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                            startActivityForResult(intent2, FILE_REQUEST_CODE);
                            dialogPrescription.dismiss();
                        } else {
                            // The request is made through the activity under code 1, the code
                            // whose case reopens this picker in onRequestPermissionsResult.
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                        }
                    }
                });
                Button btnCancel = dialogPrescription.findViewById(R.id.btn_cancel);
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogPrescription.dismiss();
                    }
                });
                break;

            case R.id.img_lab_reports:
                // The lab report dialog mirrors the prescription dialog, but captures return under
                // code 2 and picks under FILE_REQUEST_CODE_LAB, so every result lands in
                // claimLabReportUploadsListModel.
                dialogLab = new Dialog(getContext());
                dialogLab.setContentView(R.layout.upload_dialog_layout);
                dialogLab.setCanceledOnTouchOutside(false);

                final LinearLayout dialog_parent_lab = dialogLab.findViewById(R.id.dialog_parent);
                dialogLab.show();

                Button btnCaptureImageLab = dialogLab.findViewById(R.id.btn_capture_image);
                btnCaptureImageLab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogLab.dismiss();

                        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED) {

                            // Permission is not granted
                            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CAMERA);

                        } else {

                            // Permission has already been granted
                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // Ensure that there's a camera activity to handle the intent
                            if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {

                                //Create a file to store the image
                                File photoFile = null;
                                try {
                                    photoFile = createImageFile();
                                } catch (IOException ex) {
                                    Utilities.showLog("Justin Bieber", "IOException");
                                }
                                if (photoFile != null) {
                                    Uri photoURI = FileProvider.getUriForFile(getActivity(), "com.selmevio.insurance.provider", photoFile);
                                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                    takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    // The result arrives under code 2.
                                    startActivityForResult(takePictureIntent, REQUEST_LABREPORTS_IMAGE_CAPTURE);
                                }
                            }
                        }

                    }
                });

                Button btnChooseFileLab = dialogLab.findViewById(R.id.btn_choose_file);
                btnChooseFileLab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog_parent_lab.setVisibility(View.GONE);
                        // Unlike the prescription button, the dialog is dismissed before the
                        // picker starts; on a missing permission the request uses code 2, whose
                        // case reopens this picker.
                        if (getContext().checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            dialogLab.dismiss();
                            Intent intent;
                            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            intent.setType("*/*");
                            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf"});
                            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                            startActivityForResult(intent, FILE_REQUEST_CODE_LAB);
                        } else {
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                        }
                        // Listeners are registered on the shared chooser on every tap of this
                        // button, each replacing the previous one, so only the latest closures
                        // over dialogLab and dialog_parent_lab are active.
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
                                chooser.dialog.dismiss();
                                ClaimUploadsListModel model = new ClaimUploadsListModel();
                                model.setLocalPath(path);
                                claimLabReportUploadsListModel.add(model);
                                filePickerAdapter.updateList(claimLabReportUploadsListModel);
                                Utilities.showLog("SELECTED_PATH", path);
                                // Keeps the part after the last slash, for example
                                // /storage/docs/report.pdf gives report.pdf, which is recorded and
                                // later prefixed for the upload name.
                                String uploadPath = path.substring(path.lastIndexOf("/") + 1);
                                Utilities.showLog("Dialog File Paths", uploadPath);
                                pathListLabReports.add(uploadPath);

                                File f = new File(path);
                                filesListLabReports.add(f);
                                // Integer division gives whole mebibytes, rounded down: 9.9 MB
                                // gives 9 and is accepted, 10.2 MB gives 10 and is rejected, so
                                // the real limit is under 10 × 1024 × 1024 bytes.
                                long fileSizeInMB = f.length() / 1024 / 1024;

                                if (fileSizeInMB < 10) {
                                    UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                                    // The server file name is the picked name with an
                                    // "OtherBills_" prefix, for example report.pdf becomes
                                    // OtherBills_report.pdf, and the same name is used for the
                                    // multipart part.
                                    uploadDocumentRequestModel.setFileName("OtherBills_" + uploadPath);
                                    uploadDocumentRequestModel.setLocalPath(path);
                                    RequestBody requestBody = null;
                                    // The part's media type comes from Utilities.getMimeType on
                                    // the file's Uri, and OkHttp streams the file itself as the
                                    // body.
                                    requestBody = RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(f))), f);

                                    MultipartBody.Part otherBillsLabReports = MultipartBody.Part.createFormData("Files", "OtherBills_" + uploadPath, requestBody);

                                    // The full local path is sent as a separate plain text part;
                                    // the upload response returns it as getLocalPath and the
                                    // callback copies it into the replacement model.
                                    RequestBody localPathRequestBody = RequestBody.create(MediaType.parse("text/plain"), path);
                                    // The upload is posted to run on a later turn of the main
                                    // loop. The row index passed here is read when the runnable
                                    // runs, so it points at whatever row is last in the list at
                                    // that moment.
                                    Handler handlerFileName = new Handler();
                                    handlerFileName.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    callLabReportFileUploadWebService(uploadDocumentRequestModel, claimLabReportUploadsListModel.size() - 1, localPathRequestBody, otherBillsLabReports);
                                                }
                                            });
                                        }
                                    });

                                } else {
                                    Toast.makeText(ActivHealthApplication.getInstance(), uploadPath + " File Is More Than 10mb", Toast.LENGTH_SHORT).show();
                                    // An oversized file drops its placeholder, the last row added,
                                    // and is not uploaded. Its name and File object stay in
                                    // pathListLabReports and filesListLabReports.
                                    claimLabReportUploadsListModel.remove(claimLabReportUploadsListModel.size() - 1);
                                    filePickerAdapter.updateList(claimLabReportUploadsListModel);

                                }
                            }
                        });
                        chooser.setOnMultipleSelectListener(new StorageChooser.OnMultipleSelectListener() {
                            @Override
                            public void onDone(ArrayList<String> paths) {
                                dialogLab.dismiss();
                                dialog_parent_lab.setVisibility(View.VISIBLE);
                                for (int i = 0; i < paths.size(); i++) {
                                    Utilities.showLog("MainListSize", String.valueOf(paths.size()));
                                    ClaimUploadsListModel claimUploadsListModel = new ClaimUploadsListModel();
                                    claimUploadsListModel.setLocalPath(paths.get(i));
                                    claimLabReportUploadsListModel.add(claimUploadsListModel);
                                    filePickerAdapter.updateList(claimLabReportUploadsListModel);
                                    Utilities.showLog("SELECTED_PATH", paths.get(i));

                                    String uploadPath = paths.get(i).substring(paths.get(i).lastIndexOf("/") + 1);
                                    Utilities.showLog("Dialog File Paths", uploadPath);
                                    pathListLabReports.add(uploadPath);

                                    File f = new File(paths.get(i));
                                    filesListLabReports.add(f);
                                    chooser.dialog.dismiss();
                                    long fileSizeInMB = f.length() / 1024 / 1024;

                                    if (fileSizeInMB < 10) {
                                        UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                                        uploadDocumentRequestModel.setFileName("OtherBills_" + uploadPath);
                                        uploadDocumentRequestModel.setLocalPath(paths.get(i));

                                        // Here the index is captured before the runnable is
                                        // posted, so each queued upload is tied to the row added
                                        // in its own loop pass even though all of them run later.
                                        final int labArrayPosition = claimLabReportUploadsListModel.size() - 1;
                                        RequestBody requestBody = null;
                                        requestBody = RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(f))), f);

                                        MultipartBody.Part otherBillsLabReports = MultipartBody.Part.createFormData("Files", "OtherBills_" + uploadPath, requestBody);

                                        RequestBody localPathRequestBody = RequestBody.create(MediaType.parse("text/plain"), paths.get(i));
                                        Handler handlerFileName = new Handler();
                                        handlerFileName.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                getActivity().runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        callLabReportFileUploadWebService(uploadDocumentRequestModel, labArrayPosition, localPathRequestBody, otherBillsLabReports);
                                                    }
                                                });
                                            }
                                        });
                                    } else {
                                        Toast.makeText(ActivHealthApplication.getInstance(), uploadPath + " File Is More Than 10mb", Toast.LENGTH_SHORT).show();
                                        // The oversized file's row is the last one at this point,
                                        // because its own upload was not queued and rows are added
                                        // only inside this loop.
                                        claimLabReportUploadsListModel.remove(claimLabReportUploadsListModel.size() - 1);
                                        filePickerAdapter.updateList(claimLabReportUploadsListModel);

                                    }

                                }
                            }
                        });

                    }
                });
                Button btnCancelLab = dialogLab.findViewById(R.id.btn_cancel);
                btnCancelLab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogLab.dismiss();
                    }
                });
                break;

            case R.id.btn_add_bill:
                // Appends a blank bill row and redraws the whole list; the new row starts with an
                // empty file list, so it must get a file before submit passes validation.
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("claims", "click-button", "claims_reimburseClaims_addBill", null);
                List<String> dummy = new ArrayList<>();
                dataset.add(new ItemModel("", "0", "", "yes", dummy));
                adapter.notifyDataSetChanged();
                break;

            case R.id.btn_submit:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("claims", "click-button", "claims_reimburseClaim_claimNow", null);
                // Fresh lists on each tap, so totals and bill details from an earlier submit that
                // failed validation are not carried over.
                totalBillAmount = new ArrayList<>();
                listBillDetail = new ArrayList<>();

                // Physical paths are gathered in a fixed order: prescription rows, then lab report
                // rows, then the bill rows' file paths added in the loop below. Rows still waiting
                // for their upload callback carry only a local path.
                allPhysicalPathList.clear();
                if (claimUploadsListModels != null && claimUploadsListModels.size() > 0) {
                    for (int i = 0; i < claimUploadsListModels.size(); i++) {
                        allPhysicalPathList.add(claimUploadsListModels.get(i).getPhysicalPath());
                    }
                }
                if (claimLabReportUploadsListModel != null && claimLabReportUploadsListModel.size() > 0) {
                    for (int i = 0; i < claimLabReportUploadsListModel.size(); i++) {
                        allPhysicalPathList.add(claimLabReportUploadsListModel.get(i).getPhysicalPath());
                    }
                }
                Utilities.showLog("All Physical Paths", String.valueOf(allPhysicalPathList));
                billNo = "";
                billDate = "";
                amount = "";

                // For each bill row this builds a BillDetail with an empty claim number, stores
                // its amount with an empty amount counted as "0", and appends the row's file paths
                // to allPhysicalPathList. Amounts "250", "" and "100.5" give totalBillAmount
                // ["250", "0", "100.5"].
                List<String> allFilesPath = new ArrayList<>();
                for (int i = 0; i < dataset.size(); i++) {
                    billNo = dataset.get(i).getNumber();
                    billDate = dataset.get(i).getDate();
                    amount = dataset.get(i).getAmount();

                    billDetail = new SubmitBillDetailRequest.BillDetail();
                    billDetail.setBillAmount(dataset.get(i).getAmount());
                    billDetail.setBillNumber(dataset.get(i).getNumber());
                    billDetail.setBillDate(convertDate(dataset.get(i).getDate()));
                    billDetail.setClaimNumber("");
                    listBillDetail.add(billDetail);

                    if (amount.equals("")) {
                        totalBillAmount.add("0");
                    } else {
                        totalBillAmount.add(amount);
                    }
                    for (int j = 0; j < dataset.get(i).getFile_path().size(); j++) {
                        allFilesPath.add(dataset.get(i).getFile_path().get(j));
                        allPhysicalPathList.add(allFilesPath.get(allFilesPath.size() - 1));
                    }
                }

                // Records only the last row's bill number; billNoList is not cleared, so it grows
                // by one entry on each submit tap.
                billNoList.add(billNo);

                // The current time is formatted as HH:mm in a fixed GMT+1 offset, whatever the
                // device's own zone, and sent as both admission and discharge time.
                Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+1:00"));
                Date date = c.getTime();

                DateFormat timeFormatter = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
                timeFormatter.setTimeZone(TimeZone.getTimeZone("GMT+1:00"));

                // The connectivity check runs before validation, and the progress dialog is shown
                // only after both pass, so a rejected submit leaves nothing on screen but a toast
                // or the connectivity message.
                if (Utilities.isInternetAvailable(getActivity(), llMain)) {
                    if (validateFields()) {

                        progressDialog.setMessage("Loading.....");
                        progressDialog.show();

                        CashlessClaimSubmitRequestModel cashlessClaimSubmitRequestModel;
                        cashlessClaimSubmitRequestModel = new CashlessClaimSubmitRequestModel();

                        cashlessClaimSubmitRequestModel.setPolicyNumber(getArguments().getString("policy_no"));
                        cashlessClaimSubmitRequestModel.setPatientName(getArguments().getString("patient_name"));
                        cashlessClaimSubmitRequestModel.setIntimationType("Reimbursement");
                        cashlessClaimSubmitRequestModel.setCoverName(getArguments().getString("cover_name"));
                        cashlessClaimSubmitRequestModel.setFamilyId(getArguments().getString("familyID"));
                        // Hospital code and name are fixed strings sent with every claim from this
                        // screen rather than values the user enters.
                        cashlessClaimSubmitRequestModel.setHospitalCode("HS00003053");
                        cashlessClaimSubmitRequestModel.setHospitalName("ABH non-Network");
                        cashlessClaimSubmitRequestModel.setCoverCode(getArguments().getString("cover_code"));
                        // billDate is the last bill row's raw date string, sent without
                        // convertDate, while the bill details later send each date converted to
                        // yyyy/MM/dd.
                        cashlessClaimSubmitRequestModel.setDateOfAdmission(billDate);
                        cashlessClaimSubmitRequestModel.setTimeOfAdmission(timeFormatter.format(date));
                        cashlessClaimSubmitRequestModel.setDateOfDischarge(billDate);
                        cashlessClaimSubmitRequestModel.setTimeOfDischarge(timeFormatter.format(date));
                        // The grand total is cut to an int: with the amounts above, 250 + 0 +
                        // 100.5 = 350.5 is sent as 350.
                        cashlessClaimSubmitRequestModel.setClaimAmount((int) grandTotalList(totalBillAmount));
                        cashlessClaimSubmitRequestModel.setDiagnosis("Reimbursement Claim");
                        cashlessClaimSubmitRequestModel.setClaimIntimationSource("CUSTOMERPORTAL");

                        GenericCallBack.OriginalResponse<CashlessClaimSubmitResponseModel> cashlessClaimSubmitResponseModelGenericCallBack =
                                (success, cashlessClaimSubmitResponseModel) -> {
                                    if (!success) {
                                        progressDialog.dismiss();
                                        return;
                                    }
                                    if (cashlessClaimSubmitResponseModel.getMsg() == null) {
                                        Toast.makeText(getActivity(), R.string.respnse_fail, Toast.LENGTH_SHORT)
                                                .show();
                                        progressDialog.dismiss();
                                        return;
                                    }

                                    if (cashlessClaimSubmitResponseModel.getCode() == 1 && cashlessClaimSubmitResponseModel.getData() != null) {
                                        claimRaisedSuccess = cashlessClaimSubmitResponseModel.getMsg();

                                        //Callback 2 Submit- to post final claim submit
                                        ClaimFinalSubmitRequest claimFinalSubmitRequest = new ClaimFinalSubmitRequest();
                                        claimFinalSubmitRequest.setClaimNumber(cashlessClaimSubmitResponseModel.getData().getClaimNumber());
                                        claimNo = cashlessClaimSubmitResponseModel.getData().getClaimNumber();
                                        // The claim number is kept in preferences because the
                                        // third step reads it back from there for the claim detail
                                        // and for every bill row.
                                        prefHelper.setClaimNo(claimNo);
                                        claimFinalSubmitRequest.setFamilyID(getArguments().getString("familyID"));
                                        claimFinalSubmitRequest.setIntimationType("Reimbursement");
                                        claimFinalSubmitRequest.setPolicyNumber(getArguments().getString("policy_no"));
                                        // The final submit attaches files by the paths collected
                                        // at the start of the submit: prescription rows first,
                                        // then lab report rows, then each bill row's file paths
                                        // in row order.
                                        claimFinalSubmitRequest.setFilesName(allPhysicalPathList);

                                        GenericCallBack.OriginalResponse<ClaimFinalSubmitResponse> claimFinalSubmitResponseCallback =
                                                (success1, claimFinalSubmitResponse) -> {
                                                    if (!success1) {
                                                        progressDialog.dismiss();
                                                        return;
                                                    }
                                                    if (claimFinalSubmitResponse.getCode() == 1 && claimFinalSubmitResponse.getData() != null) {
                                                        Utilities.showLog("SucessClaimSubmit", "" + claimFinalSubmitResponse.getMsg());
                                                        claimRaisedSuccess = claimFinalSubmitResponse.getMsg();

                                                        SubmitBillDetailRequest submitBillDetailRequest = new SubmitBillDetailRequest();
                                                        SubmitBillDetailRequest.ClaimDetail claimDetail = new SubmitBillDetailRequest.ClaimDetail();

                                                        // The claim detail names the same policy, cover and
                                                        // member as the intimation; the claim is raised by
                                                        // "self" and the proposer is taken from the
                                                        // policyOwnerName argument.
                                                        claimDetail.setClaimNumber(prefHelper.getClaimNo());
                                                        claimDetail.setClaimRaisedBy("self");
                                                        claimDetail.setPolicyNumber(getArguments().getString("policy_no"));
                                                        claimDetail.setCoverName(getArguments().getString("cover_name"));
                                                        claimDetail.setMemberCode(getArguments().getString("familyID"));
                                                        claimDetail.setMemberName(getArguments().getString("patient_name"));
                                                        claimDetail.setProposerName(getArguments().getString("policyOwnerName"));

                                                        submitBillDetailRequest.setClaimDetail(claimDetail);

                                                        // The bill details are rebuilt from the current
                                                        // dataset, now stamped with the stored claim number,
                                                        // so rows edited while the earlier requests ran are
                                                        // sent as they stand now.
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

                                                        //Callback3 - to post All Bill Details
                                                        GenericCallBack.OriginalResponse<SubmitBillDetailResponse> submitBillDetailResponseGenericCallBack =
                                                                (success2, submitBillDetailResponse) -> {
                                                                    progressDialog.dismiss();
                                                                    if (!success2) {
                                                                        return;
                                                                    }
                                                                    if (submitBillDetailResponse.getCode() != 1) {
                                                                        Toast.makeText(ActivHealthApplication.getInstance(), submitBillDetailResponse.getMsg(), Toast.LENGTH_SHORT).show();
                                                                        return;
                                                                    }

                                                                    if (submitBillDetailResponse.getMsg() == null) {
                                                                        progressDialog.dismiss();
                                                                        Toast.makeText(ActivHealthApplication.getInstance(), R.string.respnse_fail, Toast.LENGTH_SHORT).show();
                                                                        return;
                                                                    }

                                                                    claimRaisedSuccess = "Your reimbursment claim raised sucessfully.\nYour claim no is " + claimNo;
                                                                    showFeedbackSuccessDialog();

                                                                };
                                                        // The second and third calls go through
                                                        // createService, while the intimation uses
                                                        // createServiceClaims and the file uploads
                                                        // createUnencryptedService, so each step uses its
                                                        // own service factory.
                                                        Call<SubmitBillDetailResponse> submitBillDetailResponseCall = RetrofitService.createService()
                                                                .create(API.class)
                                                                .postBillDetail(submitBillDetailRequest);
                                                        submitBillDetailResponseCall.enqueue(new GenericCallBack<>(getActivity(), true, submitBillDetailResponseGenericCallBack));

                                                    } else {
                                                        Toast.makeText(ActivHealthApplication.getInstance(), claimFinalSubmitResponse.getMsg(), Toast.LENGTH_SHORT).show();
                                                        progressDialog.dismiss();
                                                    }

                                                };
                                        Call<ClaimFinalSubmitResponse> final_response1 = RetrofitService.createService()
                                                .create(API.class)
                                                .postFinalClaimSubmit(claimFinalSubmitRequest);
                                        final_response1.enqueue(new GenericCallBack<>(getActivity(), true, claimFinalSubmitResponseCallback));

                                    } else {
                                        Toast.makeText(getActivity(), cashlessClaimSubmitResponseModel.getMsg(), Toast.LENGTH_SHORT).show();
                                        progressDialog.dismiss();
                                    }
                                };

                        Call<CashlessClaimSubmitResponseModel> cashlessClaimSubmitResponseModelCall = RetrofitService.createServiceClaims()
                                .create(API.class)
                                .postSubmitCashlessClaim(cashlessClaimSubmitRequestModel);
                        cashlessClaimSubmitResponseModelCall.enqueue(new GenericCallBack<>(getActivity(), true, cashlessClaimSubmitResponseModelGenericCallBack));
                    }
                }
                break;

            default:
                break;

        }
    }


    /**
     * Uploads one lab report file and settles its placeholder row. claimUploadPosition must be a
     * valid index at call time, because the row object is read from it at once; later shifts in
     * the list do not matter, since the callback finds the row by that object. When offline only
     * the progress dialog is closed, and the row stays as a placeholder without server paths.
     */
    private void callLabReportFileUploadWebService(UploadDocumentRequestModel uploadDocumentRequestModel, int claimUploadPosition, RequestBody requestBodyLocalPath, MultipartBody.Part requestBody) {

        if (Utilities.isInternetAvailable(getActivity(), llMain)) {
            final ClaimUploadsListModel placeholder = claimLabReportUploadsListModel.get(claimUploadPosition);
            GenericCallBack.OriginalResponse<UploadDocumentResponseModel> uploadDocumentResponseModelCallBack =
                    (success, uploadDocumentResponseModel) -> {
                        int i;
                        progressDialog.dismiss();
                        if (!success) {
                            // A failed upload's row is removed from the list at once, by object.
                            removedPositonsLab.add(placeholder);
                            // List.remove(Object) matches by equals, so rows already removed by
                            // earlier failures are simply not found again, and the adapter is then
                            // refreshed with what is left.
                            for (i = 0; i < removedPositonsLab.size(); i++) {
                                claimLabReportUploadsListModel.remove(removedPositonsLab.get(i));
                            }
                            filePickerAdapter.updateList(claimLabReportUploadsListModel);
                            return;
                        }

                        if (uploadDocumentResponseModel.getCode() == 1 && uploadDocumentResponseModel.getData() != null) {
                            ClaimUploadsListModel model = new ClaimUploadsListModel();
                            model.setLocalPath(uploadDocumentResponseModel.getData().getLocalPath());
                            model.setVirtualPath(uploadDocumentResponseModel.getData().getVirtualPath());
                            model.setPhysicalPath(uploadDocumentResponseModel.getData().getPhysicalPath());
                            // The server's paths replace the placeholder row created when the file
                            // was picked. The row is looked up again because removed rows shift
                            // the indices.
                            int index = claimLabReportUploadsListModel.indexOf(placeholder);
                            // If the placeholder was removed while the request ran, indexOf gives
                            // -1 and the server's model is not put into the strip, though its
                            // paths are still appended to the two lists below.
                            if (index >= 0) {
                                claimLabReportUploadsListModel.set(index, model);
                            }
                            // labReportVirtualPathList receives the local path echoed by the
                            // server, while the physical path goes to labReportPhysicalPathList;
                            // neither list is read by the submit chain, which takes paths from the
                            // row models.
                            labReportVirtualPathList.add(uploadDocumentResponseModel.getData().getLocalPath());
                            labReportPhysicalPathList.add(uploadDocumentResponseModel.getData().getPhysicalPath());
                            filePickerAdapter.updateList(claimLabReportUploadsListModel);
                            filePickerAdapter.notifyDataSetChanged();
                        } else {
                            removedPositonsLab.add(placeholder);
                            for (i = 0; i < removedPositonsLab.size(); i++) {
                                claimLabReportUploadsListModel.remove(removedPositonsLab.get(i));
                            }
                            filePickerAdapter.updateList(claimLabReportUploadsListModel);
                            Toast.makeText(getActivity(), R.string.respnse_fail, Toast.LENGTH_SHORT).show();

                        }
                    };
            Call<UploadDocumentResponseModel> uploadDocumentResponse;
            uploadDocumentResponse = RetrofitService.createUnencryptedService()
                    .create(API.class)
                    .postUploadClaimDocumentUsingFormData(requestBodyLocalPath, requestBody);
            uploadDocumentResponse.enqueue(new GenericCallBack<UploadDocumentResponseModel>(getActivity(), true, uploadDocumentResponseModelCallBack));
        } else {
            progressDialog.dismiss();
        }

    }


    /**
     * Prescription counterpart of callLabReportFileUploadWebService, with the same rules: a valid
     * index at call time, row lookup by object in the callback, and nothing but closing the
     * progress dialog when offline.
     */
    private void callPrescriptionFileUploadWebService(UploadDocumentRequestModel uploadDocumentRequestModel, int claimUploadPosition, RequestBody requestBodyLocalPath, MultipartBody.Part requestBody) {

        if (Utilities.isInternetAvailable(getActivity(), llMain)) {
            final ClaimUploadsListModel placeholder = claimUploadsListModels.get(claimUploadPosition);
            GenericCallBack.OriginalResponse<UploadDocumentResponseModel> uploadDocumentResponseModelCallBack =
                    (success, uploadDocumentResponseModel) -> {
                        int i;
                        progressDialog.dismiss();
                        if (!success) {
                            // Same removal as for lab reports: a failing row is removed at once.
                            removedPositons.add(placeholder);
                            for (i = 0; i < removedPositons.size(); i++) {
                                claimUploadsListModels.remove(removedPositons.get(i));
                            }
                            pickerAdapter.updateList(claimUploadsListModels);

                            return;
                        }

                        if (uploadDocumentResponseModel.getCode() == 1 && uploadDocumentResponseModel.getData() != null) {
                            ClaimUploadsListModel model = new ClaimUploadsListModel();
                            model.setLocalPath(uploadDocumentResponseModel.getData().getLocalPath());
                            model.setVirtualPath(uploadDocumentResponseModel.getData().getVirtualPath());
                            model.setPhysicalPath(uploadDocumentResponseModel.getData().getPhysicalPath());
                            // The placeholder row, wherever it now stands, becomes a model with the
                            // local, virtual and physical paths the server returned. Only rows
                            // replaced here have a physical path for the final submit.
                            claimUploadsListModels.set(claimUploadsListModels.indexOf(placeholder), model);
                            // As in the lab version, the "virtual" list is filled from the
                            // server's local path.
                            prescriptionVirtualPathList.add(uploadDocumentResponseModel.getData().getLocalPath());
                            prescriptionPhysicalPathList.add(uploadDocumentResponseModel.getData().getPhysicalPath());
                            pickerAdapter.updateList(claimUploadsListModels);
                        } else {
                            Toast.makeText(getActivity(), R.string.respnse_fail, Toast.LENGTH_SHORT).show();
                            removedPositons.add(placeholder);
                            for (i = 0; i < removedPositons.size(); i++) {
                                claimUploadsListModels.remove(removedPositons.get(i));
                            }
                            pickerAdapter.updateList(claimUploadsListModels);
                        }

                    };
            Call<UploadDocumentResponseModel> uploadDocumentResponse;
            uploadDocumentResponse = RetrofitService.createUnencryptedService()
                    .create(API.class)
                    .postUploadClaimDocumentUsingFormData(requestBodyLocalPath, requestBody);
            uploadDocumentResponse.enqueue(new GenericCallBack<UploadDocumentResponseModel>(getActivity(), true, uploadDocumentResponseModelCallBack));
        } else {
            progressDialog.dismiss();
        }

    }




    //Date Conversion from MM/dd/yyyy to yyyy/MM/dd
    public String convertDate(String dateInString) {
        // Parses with MM/dd/yyyy and formats with yyyy/MM/dd. SimpleDateFormat is lenient by
        // default, so out-of-range fields roll over instead of failing; only text that does not
        // parse, including an empty string, reaches the catch and gives null, which validateFields
        // treats as a missing bill date.
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
        SimpleDateFormat sdfy = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
        try {
            date = sdf.parse(dateInString);
            return sdfy.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void showFeedbackSuccessDialog() {
        // The dialog cannot be cancelled, so its single button is the only way out. It shows
        // claimRaisedSuccess, which the bill detail callback sets to a message that contains the
        // claim number.
        final Dialog dialogFeedback = new Dialog(getActivity());
        dialogFeedback.setContentView(R.layout.dialog_feedback_success);
        dialogFeedback.setCancelable(false);
        dialogFeedback.show();

        TextView txtFeedbackReceived = dialogFeedback.findViewById(R.id.txt_feedback_recieved);
        TextView txtDesc = dialogFeedback.findViewById(R.id.txt_desc);
        txtFeedbackReceived.setText(claimRaisedSuccess);
        txtDesc.setVisibility(View.GONE);

        TextView txtNote = dialogFeedback.findViewById(R.id.txt_note);
        txtNote.setVisibility(View.VISIBLE);
        txtNote.setText(getString(R.string.reimbursement_success_msg_note));

        Button btnOk = dialogFeedback.findViewById(R.id.btn_return);
        btnOk.setText("Track Your Claim");
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("claims", "click-button", "claims_reimb_successTrackClaims", null);
                dialogFeedback.dismiss();
                // The tracking screen is opened with CLEAR_TOP and a "fromClaims" flag, and the
                // hosting activity is finished so back does not return to this form.
                Intent intent = new Intent(getActivity(), TrackClaimsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("fromClaims", "true");
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        });

    }

    /**
     * Checks run in order, and the first failure shows its toast and stops: terms accepted, then
     * at least one entry in claimLabReportUploadsListModel for the cover named below, then at least one
     * file on every bill row, then no empty amount and a valid date on every bill row.
     */
    private boolean validateFields() {
        boolean isValid = true;

        if (!chkTermConditions.isChecked()) {
            isValid = false;
            Toast.makeText(getActivity(), "Please Accept The Terms And Conditions", Toast.LENGTH_SHORT).show();
            return isValid;
        }

        // The lab report check applies only to the cover named here, compared ignoring case. A
        // placeholder row still uploading counts as present, so the check passes before any upload
        // has finished.
        if (getArguments().getString("cover_name").equalsIgnoreCase("Chronic Management Program")) {
            if (claimLabReportUploadsListModel == null || claimLabReportUploadsListModel.size() <= 0) {
                isValid = false;
                Toast.makeText(getActivity(), "Please Upload Lab Reports", Toast.LENGTH_SHORT).show();
                return isValid;
            }
        }

        // Every bill row needs at least one file path; the first empty row stops validation with
        // the bill upload toast.
        for (int i = 0; i < dataset.size(); i++) {
            if (dataset.get(i).getFile_path().size() <= 0) {
                isValid = false;
                Toast.makeText(getActivity(), "Please Upload A Bill", Toast.LENGTH_SHORT).show();
                return isValid;
            }
        }

        for (int i = 0; i < dataset.size(); i++) {
            // Only an exactly empty amount fails; "0" or text that is not a number passes here and
            // is handled later by grandTotalList.
            if (dataset.get(i).getAmount().equals("")) {
                isValid = false;
                Toast.makeText(getActivity(), "Please Enter Bill Amount", Toast.LENGTH_SHORT).show();
                return isValid;
            }
            // The date passes when convertDate can parse it as MM/dd/yyyy; an empty or unparseable
            // string makes it return null and fails this check.
            if (convertDate(dataset.get(i).getDate()) == null) {
                isValid = false;
                Toast.makeText(getActivity(), "Please Select Bill Date", Toast.LENGTH_SHORT).show();
                return isValid;
            }
        }
        return isValid;
    }


    /**
     * Adds the amounts as doubles in list order. The try wraps the whole loop, so the first entry
     * that does not parse ends the sum there: ["250", "abc", "100"] gives 250. An empty list gives
     * 0.
     */
    private double grandTotalList(List<String> stringList) {
        double sum = 0;
        try {
            for (int i = 0; i < stringList.size(); i++) {
                double listItemPrice = Double.parseDouble(stringList.get(i));
                sum = sum + listItemPrice;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sum;
    }


    @Override
    public void getBillData(int position, ImageDeleteInterface imageDeleteInterface) {
        billPosition = position;
        this.imageDeleteInterface = imageDeleteInterface;

        if (getContext().checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent2;
            intent2 = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent2.addCategory(Intent.CATEGORY_OPENABLE);
            intent2.setType("*/*");
            intent2.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf",});
            intent2.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(intent2, FILE_REQUEST_CODE_BILL);
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 4);
        }
    }

    @Override
    public void removeItem(int position) {
        // Removes the bill row at the given position from the list the adapter shares and redraws
        // it; the position must be a current index or List.remove throws.
        dataset.remove(position);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void getBillNo(int position, String billNO) {
    }

    @Override
    public void updateList(List<ItemModel> list) {
        // Takes the adapter's list as the new dataset, so later submits read the adapter's edits.
        // The on-screen total is then recomputed, with empty amounts counted as zero.
        dataset = list;
        amountList = new ArrayList<>();
        for (int i = 0; i < dataset.size(); i++) {
            String amount = dataset.get(i).getAmount();
            if (amount.equals("")) {
                amountList.add("0");
            } else {
                amountList.add(amount);
            }
        }

        double totalBillSum = grandTotalList(amountList);
        Utilities.showLog("FinalTotalAmount", String.valueOf(totalBillSum));
        // DecimalFormat "##.##" keeps up to two decimals and drops trailing zeros: amounts
        // "120.456" and "" give 120.456, shown as "Rs.120.46"; a total of 100 shows as "Rs.100".
        txtTotalAmount.setText("Rs." + (new DecimalFormat("##.##")).format(totalBillSum));


    }

    @Override
    public void cameraCapture(int position) {
        // Bill row photo: without camera permission it only requests it under
        // MY_PERMISSIONS_REQUEST_CAMERA. With permission it starts a full-size capture under code
        // 10 and records the row position with the capture file's "file:" path, which the result
        // handler reads back.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {

            // Permission is not granted
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CAMERA);
        } else {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                //Create a file to store the image
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    Utilities.showLog("Justin Bieber", "IOException");
                }
                if (photoFile != null) {
                    Uri photoURI = FileProvider.getUriForFile(getActivity(), "com.selmevio.insurance.provider", photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(takePictureIntent, 10);
                    // The pending entry is added after startActivityForResult returns; the result
                    // arrives later on the main thread, so the entry is already in the list when
                    // it is handled.
                    CameraListModel cameraListModel = new CameraListModel(position, "file:" + photoFile.getAbsolutePath());
                    cameraListModelList.add(cameraListModel);
                }
            }
        }
    }


    /**
     * Reads the file in 10 KB chunks into a Base64OutputStream with DEFAULT flags, which wraps the
     * output in lines of 76 characters. Any exception leaves the result as the empty string, since
     * encodedFile is set only after the stream is closed; the input stream is closed in finally
     * either way.
     */
    public String getStringFile(File f) {
        InputStream inputStream = null;
        String encodedFile = "", lastVal;
        try {
            inputStream = new FileInputStream(f.getAbsolutePath());

            byte[] buffer = new byte[10240];//specify the size to allow
            int bytesRead;
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            Base64OutputStream output64 = new Base64OutputStream(output, Base64.DEFAULT);

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                output64.write(buffer, 0, bytesRead);
            }
            output64.flush();
            output64.close();
            encodedFile = output.toString();
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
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
        lastVal = encodedFile;
        return lastVal;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Codes 1, 2 and 4 reopen the document picker for prescriptions, lab reports and bills
        // respectively once storage access is granted; code 3 tells the bill adapter to show or
        // hide its chooser. A denied request shows a toast and, for codes 1 and 2, dismisses the
        // matching upload dialog.
        switch (requestCode) {
            case 1: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent;
                    intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf",});
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    startActivityForResult(intent, FILE_REQUEST_CODE);
                    // dialogPrescription must have been created by a tap on the prescription icon,
                    // since both branches dismiss it.
                    dialogPrescription.dismiss();

                } else {
                    dialogPrescription.dismiss();
                    Toast.makeText(getActivity(), "Permission is Required for getting list of files",
                            Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 2: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent;
                    intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf"});
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    startActivityForResult(intent, FILE_REQUEST_CODE_LAB);
                    dialogLab.dismiss();

                } else {
                    dialogLab.dismiss();
                    Toast.makeText(getActivity(), "Permission is Required for getting list of files",
                            Toast.LENGTH_SHORT).show();
                }

            }
            break;

            case 3: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //if permission granted show the dialog
                    adapter.showChooser("show");
                } else {
                    adapter.showChooser("hide");
                    Toast.makeText(getActivity(), "Permission is Required for getting list of files",
                            Toast.LENGTH_SHORT).show();
                }
            }
            break;

            case 4: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent;
                    intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf",});
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    startActivityForResult(intent, FILE_REQUEST_CODE_BILL);

                } else {
                    Toast.makeText(getActivity(), "Permission is Required for getting list of files",
                            Toast.LENGTH_SHORT).show();
                }
            }
            break;
        }
    }

    private File createImageFile() throws IOException {

        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // The photo goes to the shared public Pictures directory. createTempFile inserts random
        // digits between the timestamp prefix and ".jpg", so two captures in the same second still
        // get different files.
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        // The "file:" prefix lets Uri.parse turn this path into a file Uri that
        // MediaStore.Images.Media.getBitmap can open in onActivityResult.
        mCurrentPhotoPath = "file:" + image.getAbsolutePath();
        return image;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are matched by request code in separate ifs. Camera results turn a bitmap into a
        // MediaStore image, resolve its file path and upload it into a strip; picker results copy
        // the chosen documents into the cache directory and then upload them or hand them to the
        // bill adapter.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CAMERA_REQUEST_PRECRIPTION) {
            if (data != null) {
                // The thumbnail bitmap from the "data" extra is stored through getImageUri as a
                // new gallery image, whose file path becomes the local path of the new
                // prescription row and the file that is uploaded.
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                Uri imagUri = getImageUri(getContext(), bitmap);

                ClaimUploadsListModel model = new ClaimUploadsListModel();
                model.setLocalPath(getRealPathFromURI(imagUri));
                claimUploadsListModels.add(model);
                pickerAdapter.updateList(claimUploadsListModels);
                pathListPrescription.add(getRealPathFromURI(imagUri));

                File file = new File(getRealPathFromURI(imagUri));

                String f = getRealPathFromURI(imagUri);

                String fileName = f.substring(f.lastIndexOf("/") + 1);

                UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                uploadDocumentRequestModel.setFileName("OtherBills_" + fileName);
                uploadDocumentRequestModel.setLocalPath(getRealPathFromURI(imagUri));
                RequestBody requestBody = null;
                requestBody = RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(file))), file);

                MultipartBody.Part otherBillsPrescription = MultipartBody.Part.createFormData("Files", "OtherBills_" + fileName, requestBody);

                RequestBody localPathRequestBody = RequestBody.create(MediaType.parse("text/plain"), getRealPathFromURI(imagUri));
                callPrescriptionFileUploadWebService(uploadDocumentRequestModel, claimUploadsListModels.size() - 1, localPathRequestBody, otherBillsPrescription);
            }
        }

        if (requestCode == CAMERA_REQUEST_LAB_REPORTS) {
            if (data != null) {
                // Same thumbnail flow as above, but the row and upload go to the lab report strip;
                // no size check is made on camera images.
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                Uri imagUri = getImageUri(getContext(), bitmap);

                ClaimUploadsListModel model = new ClaimUploadsListModel();
                model.setLocalPath(getRealPathFromURI(imagUri));
                claimLabReportUploadsListModel.add(model);
                filePickerAdapter.updateList(claimLabReportUploadsListModel);
                pathListLabReports.add(getRealPathFromURI(imagUri));

                File file = new File(getRealPathFromURI(imagUri));
                filesListLabReports.add(file);

                String f = getRealPathFromURI(imagUri);

                String fileName = f.substring(f.lastIndexOf("/") + 1);

                UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                uploadDocumentRequestModel.setFileName("OtherBills_" + fileName);
                uploadDocumentRequestModel.setLocalPath(getRealPathFromURI(imagUri));
                RequestBody requestBody = null;
                requestBody = RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(file))), file);
                MultipartBody.Part otherBillsPrescription = MultipartBody.Part.createFormData("Files", "OtherBills_" + fileName, requestBody);

                RequestBody localPathRequestBody = RequestBody.create(MediaType.parse("text/plain"), getRealPathFromURI(imagUri));
                callLabReportFileUploadWebService(uploadDocumentRequestModel, claimLabReportUploadsListModel.size() - 1, localPathRequestBody, otherBillsPrescription);

            }
        }


        if (requestCode == REQUEST_PRESCRIPTION_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            try {
                // Reads back the full-size photo the camera wrote to mCurrentPhotoPath. If that
                // file cannot be read, the IOException is printed and no row is added.
                mImageBitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), Uri.parse(mCurrentPhotoPath));

                // rotateImage turns the photo by 90 degrees only when it is wider than tall, so a
                // landscape photo ends up in portrait; a portrait photo is copied unchanged.
                Bitmap rotateBitmapImage = rotateImage(mImageBitmap, 90);

                Uri imagUri = getImageUri(getContext(), rotateBitmapImage);

                ClaimUploadsListModel model = new ClaimUploadsListModel();
                model.setLocalPath(getRealPathFromURI(imagUri));
                claimUploadsListModels.add(model);
                pickerAdapter.updateList(claimUploadsListModels);
                pathListPrescription.add(getRealPathFromURI(imagUri));

                File file = new File(getRealPathFromURI(imagUri));

                String f = getRealPathFromURI(imagUri);

                String fileName = f.substring(f.lastIndexOf("/") + 1);

                UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                uploadDocumentRequestModel.setFileName("OtherBills_" + fileName);
                uploadDocumentRequestModel.setLocalPath(getRealPathFromURI(imagUri));
                RequestBody requestBody = null;
                requestBody = RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(file))), file);
                MultipartBody.Part otherBillsPrescription = MultipartBody.Part.createFormData("Files", "OtherBills_" + fileName, requestBody);

                RequestBody localPathRequestBody = RequestBody.create(MediaType.parse("text/plain"), getRealPathFromURI(imagUri));
                callPrescriptionFileUploadWebService(uploadDocumentRequestModel, claimUploadsListModels.size() - 1, localPathRequestBody, otherBillsPrescription);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        if (requestCode == REQUEST_LABREPORTS_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            try {
                // Lab report version of the full-size capture: read, rotate when wider than tall,
                // save to MediaStore, add a lab row and upload it.
                mImageBitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), Uri.parse(mCurrentPhotoPath));

                Bitmap rotateBitmapImage = rotateImage(mImageBitmap, 90);

                Uri imagUri = getImageUri(getContext(), rotateBitmapImage);

                ClaimUploadsListModel model = new ClaimUploadsListModel();
                model.setLocalPath(getRealPathFromURI(imagUri));
                claimLabReportUploadsListModel.add(model);
                filePickerAdapter.updateList(claimLabReportUploadsListModel);
                pathListLabReports.add(getRealPathFromURI(imagUri));

                File file = new File(getRealPathFromURI(imagUri));

                String f = getRealPathFromURI(imagUri);

                String fileName = f.substring(f.lastIndexOf("/") + 1);

                UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                uploadDocumentRequestModel.setFileName("OtherBills_" + fileName);
                uploadDocumentRequestModel.setLocalPath(getRealPathFromURI(imagUri));
                RequestBody requestBody = null;
                requestBody = RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(file))), file);
                MultipartBody.Part otherBillsPrescription = MultipartBody.Part.createFormData("Files", "OtherBills_" + fileName, requestBody);

                RequestBody localPathRequestBody = RequestBody.create(MediaType.parse("text/plain"), getRealPathFromURI(imagUri));
                callLabReportFileUploadWebService(uploadDocumentRequestModel, claimLabReportUploadsListModel.size() - 1, localPathRequestBody, otherBillsPrescription);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Result of a bill row photo taken through cameraCapture. A cancelled capture drops the
        // pending entries, whose files stay empty.
        if (requestCode == 10 && resultCode != Activity.RESULT_OK) {
            cameraListModelList.clear();
        }
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            Toast.makeText(getActivity(), "Callback bill camera recieved", Toast.LENGTH_SHORT).show();
            try {
                if (cameraListModelList.size() > 0) {
                    // Each pending bill photo is read, rotated if landscape, saved to MediaStore,
                    // and its path handed to the adapter for its row. remove(i--) empties the list
                    // as it goes; if a bitmap read throws, that entry and the ones after it stay
                    // pending.
                    for (int i = 0; i < cameraListModelList.size(); i++) {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), Uri.parse(cameraListModelList.get(i).getLocalPath()));
                        Bitmap rotateBitmapImage = rotateImage(bitmap, 90);

                        Uri imagUri = getImageUri(getContext(), rotateBitmapImage);
                        adapter.updateFromCamera(getRealPathFromURI(imagUri), cameraListModelList.get(i).getPosition());
                        cameraListModelList.remove(i--);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        if (requestCode == FILE_REQUEST_CODE_BILL) {
            ArrayList<String> multipleFilesPath = new ArrayList<String>();
            if (data != null) {
                // With multiple selection the chosen files come in ClipData and are passed as one
                // list for the stored row; a single choice comes as getData and is passed as one
                // path. A cancelled picker returns null data and nothing happens.
                if (data.getClipData() != null) {
                    int count = data.getClipData().getItemCount();

                    for (int i = 0; i < count; i++) {
                        Uri fileUri = data.getClipData().getItemAt(i).getUri();
                        // Each chosen document is copied into the app's cache directory, and the
                        // copy's path, not the content Uri, is what the rest of the flow uses.
                        String filePath = GetFilePath.makeFileCopyInCacheDir(fileUri, getContext());
                        multipleFilesPath.add(filePath);
                    }
                    adapter.filePath("", multipleFilesPath, billPosition);

                } else {
                    String filePath = GetFilePath.makeFileCopyInCacheDir(data.getData(), getContext());
                    adapter.filePath(filePath, null, billPosition);
                }
            }

        }

        if (requestCode == FILE_REQUEST_CODE) {
            if (data != null) {
                // Multiple prescription picks: each copied file becomes a placeholder row, passes
                // the same under-10-MiB check as the chooser path, and is either queued for upload
                // with its index captured now or removed again.
                if (data.getClipData() != null) {
                    int count = data.getClipData().getItemCount();

                    for (int i = 0; i < count; i++) {
                        Uri fileUri = data.getClipData().getItemAt(i).getUri();
                        String filePath = GetFilePath.makeFileCopyInCacheDir(fileUri, getContext());
                        Log.d("file_upload_path", filePath);
                        ClaimUploadsListModel model = new ClaimUploadsListModel();
                        model.setLocalPath(filePath);
                        claimUploadsListModels.add(model);
                        pickerAdapter.updateList(claimUploadsListModels);
                        Utilities.showLog("SELECTED_PATH", filePath);

                        String uploadPath = filePath.substring(filePath.lastIndexOf("/") + 1);
                        Utilities.showLog("Dialog File Paths", uploadPath);
                        pathListPrescription.add(uploadPath);

                        File f = new File(filePath);
                        filesListPrescription.add(f);
                        long fileSizeInMB = f.length() / 1024 / 1024;

                        if (fileSizeInMB < 10) {
                            UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                            uploadDocumentRequestModel.setFileName("OtherBills_" + uploadPath);
                            uploadDocumentRequestModel.setLocalPath(filePath);


                            final int arrayPosition = claimUploadsListModels.size() - 1;
                            RequestBody requestBody = null;
                            requestBody = RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(f))), f);

                            MultipartBody.Part otherBillsPrescription = MultipartBody.Part.createFormData("Files", "OtherBills_" + uploadPath, requestBody);

                            RequestBody localPathRequestBody = RequestBody.create(MediaType.parse("text/plain"), filePath);
                            Handler handlerFileName = new Handler();
                            handlerFileName.post(new Runnable() {
                                @Override
                                public void run() {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            callPrescriptionFileUploadWebService(uploadDocumentRequestModel, arrayPosition, localPathRequestBody, otherBillsPrescription);
                                        }
                                    });
                                }
                            });
                        } else {
                            Toast.makeText(ActivHealthApplication.getInstance(), uploadPath + " File Is More Than 10mb", Toast.LENGTH_SHORT).show();
                            claimUploadsListModels.remove(claimUploadsListModels.size() - 1);
                            pickerAdapter.updateList(claimUploadsListModels);
                        }

                    }
                } else if (data.getData() != null) {
                    String filePath = GetFilePath.makeFileCopyInCacheDir(data.getData(), getContext());
                    Log.d("file_upload_path", filePath);
                    ClaimUploadsListModel model = new ClaimUploadsListModel();
                    model.setLocalPath(filePath);
                    claimUploadsListModels.add(model);
                    pickerAdapter.updateList(claimUploadsListModels);
                    Utilities.showLog("SELECTED_PATH", filePath);

                    String uploadPath = filePath.substring(filePath.lastIndexOf("/") + 1);
                    Utilities.showLog("Dialog File Paths", uploadPath);
                    pathListPrescription.add(uploadPath);

                    File f = new File(filePath);
                    filesListPrescription.add(f);
                    long fileSizeInMB = f.length() / 1024 / 1024;

                    if (fileSizeInMB < 10) {
                        UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                        uploadDocumentRequestModel.setFileName("OtherBills_" + uploadPath);
                        uploadDocumentRequestModel.setLocalPath(filePath);
                        RequestBody requestBody = null;
                        requestBody = RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(f))), f);
                        MultipartBody.Part otherBillsPrescription = MultipartBody.Part.createFormData("Files", "OtherBills_" + uploadPath, requestBody);
                        RequestBody localPathRequestBody = RequestBody.create(MediaType.parse("text/plain"), filePath);
                        Handler handlerFileName = new Handler();
                        handlerFileName.post(new Runnable() {
                            @Override
                            public void run() {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        callPrescriptionFileUploadWebService(uploadDocumentRequestModel, claimUploadsListModels.size() - 1, localPathRequestBody, otherBillsPrescription);
                                    }
                                });
                            }
                        });
                    } else {
                        Toast.makeText(ActivHealthApplication.getInstance(), uploadPath + " File Is More Than 10mb", Toast.LENGTH_SHORT).show();
                        claimUploadsListModels.remove(claimUploadsListModels.size() - 1);
                        pickerAdapter.updateList(claimUploadsListModels);
                    }

                }
            }
        }

        if (requestCode == FILE_REQUEST_CODE_LAB) {
            if (data != null) {
                // Multiple lab report picks follow the same per-file steps as multiple
                // prescription picks, but fill the lab strip and its path and file lists.
                if (data.getClipData() != null) {
                    int count = data.getClipData().getItemCount();
                    for (int i = 0; i < count; i++) {
                        Uri fileUri = data.getClipData().getItemAt(i).getUri();
                        String filePath = GetFilePath.makeFileCopyInCacheDir(fileUri, getContext());
                        Log.d("file_upload_path", filePath);
                        ClaimUploadsListModel model = new ClaimUploadsListModel();
                        model.setLocalPath(filePath);
                        claimLabReportUploadsListModel.add(model);
                        filePickerAdapter.updateList(claimLabReportUploadsListModel);
                        Utilities.showLog("SELECTED_PATH", filePath);
                        String uploadPath = filePath.substring(filePath.lastIndexOf("/") + 1);
                        Utilities.showLog("Dialog File Paths", uploadPath);
                        pathListLabReports.add(uploadPath);

                        File f = new File(filePath);
                        filesListLabReports.add(f);
                        long fileSizeInMB = f.length() / 1024 / 1024;

                        if (fileSizeInMB < 10) {
                            UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                            uploadDocumentRequestModel.setFileName("OtherBills_" + uploadPath);
                            uploadDocumentRequestModel.setLocalPath(filePath);

                            final int labArrayPosition = claimLabReportUploadsListModel.size() - 1;
                            RequestBody requestBody = null;
                            requestBody = RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(f))), f);

                            MultipartBody.Part otherBillsLabReports = MultipartBody.Part.createFormData("Files", "OtherBills_" + uploadPath, requestBody);
                            RequestBody localPathRequestBody = RequestBody.create(MediaType.parse("text/plain"), filePath);

                            Handler handlerFileName = new Handler();
                            handlerFileName.post(new Runnable() {
                                @Override
                                public void run() {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            callLabReportFileUploadWebService(uploadDocumentRequestModel, labArrayPosition, localPathRequestBody, otherBillsLabReports);
                                        }
                                    });
                                }
                            });
                        } else {
                            Toast.makeText(ActivHealthApplication.getInstance(), uploadPath + " File Is More Than 10mb", Toast.LENGTH_SHORT).show();
                            claimLabReportUploadsListModel.remove(claimLabReportUploadsListModel.size() - 1);
                            filePickerAdapter.updateList(claimLabReportUploadsListModel);

                        }
                    }
                } else {
                    String filePath = GetFilePath.makeFileCopyInCacheDir(data.getData(), getContext());
                    dialogLab.dismiss();

                    ClaimUploadsListModel model = new ClaimUploadsListModel();
                    model.setLocalPath(filePath);
                    claimLabReportUploadsListModel.add(model);
                    filePickerAdapter.updateList(claimLabReportUploadsListModel);
                    Utilities.showLog("SELECTED_PATH", filePath);
                    String uploadPath = filePath.substring(filePath.lastIndexOf("/") + 1);
                    Utilities.showLog("Dialog File Paths", uploadPath);
                    pathListLabReports.add(uploadPath);

                    File f = new File(filePath);
                    filesListLabReports.add(f);
                    long fileSizeInMB = f.length() / 1024 / 1024;

                    if (fileSizeInMB < 10) {
                        UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                        uploadDocumentRequestModel.setFileName("OtherBills_" + uploadPath);
                        uploadDocumentRequestModel.setLocalPath(filePath);
                        RequestBody requestBody = null;
                        requestBody = RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(f))), f);

                        MultipartBody.Part otherBillsLabReports = MultipartBody.Part.createFormData("Files", "OtherBills_" + uploadPath, requestBody);
                        RequestBody localPathRequestBody = RequestBody.create(MediaType.parse("text/plain"), filePath);
                        Handler handlerFileName = new Handler();
                        handlerFileName.post(new Runnable() {
                            @Override
                            public void run() {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        callLabReportFileUploadWebService(uploadDocumentRequestModel, claimLabReportUploadsListModel.size() - 1, localPathRequestBody, otherBillsLabReports);
                                    }
                                });
                            }
                        });
                    } else {
                        Toast.makeText(ActivHealthApplication.getInstance(), uploadPath + " File Is More Than 10mb", Toast.LENGTH_SHORT).show();
                        claimLabReportUploadsListModel.remove(claimLabReportUploadsListModel.size() - 1);
                        filePickerAdapter.updateList(claimLabReportUploadsListModel);

                    }
                }
            }
        }

    }


    /**
     * Rotates by the angle only when the source is wider than tall: a 4000×3000 bitmap turned 90
     * degrees becomes 3000×4000. Otherwise the null matrix makes createBitmap return a copy of the
     * same size.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = null;
        if (source.getWidth() > source.getHeight()) {
            matrix = new Matrix();
            matrix.postRotate(angle);
        }

        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Saves the bitmap as a new MediaStore image titled "IMG_" plus the current Date.toString(),
     * and parses the content Uri string that insertImage returns.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "IMG_" + Calendar.getInstance().getTime(), null);
        return Uri.parse(path);
    }

    public String getRealPathFromURI(Uri uri) {
        // Reads the DATA column of the first row for a MediaStore image Uri, giving the file path
        // on disk; the cursor is closed before returning.
        Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        String path = cursor.getString(idx);
        cursor.close();
        return path;
    }

    @Override
    public void ItemsRemoveFromMainList(int index, int position) {

        // Removes one file from the given bill row's path list; the row's list is changed in
        // place, so the file no longer counts for validation or the final submit.
        dataset.get(index).getFile_path().remove(position);

    }
}
