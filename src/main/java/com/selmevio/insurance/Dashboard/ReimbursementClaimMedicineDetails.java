/*
 * Runs a screen where a user builds a reimbursement claim from one or more bill rows plus optional
 * proof files, then submits it. Each proof file picked from storage or taken with the camera is
 * added as a placeholder row in claimUploadsListModels, Base64-encoded by getStringFile and sent
 * by callPrescriptionFileUploadWebService, whose response swaps the placeholder for the server's
 * paths. Bill rows live in dataset, which ReimbursementBillUploadListAdapter holds too, and the
 * fragment is handed to that adapter as its listener for updateList, removeItem, cameraCapture and
 * ItemsRemoveFromMainList. Submitting refreshes the stored prescription paths, validates the form
 * and then chains three requests: raise the claim, file the attached paths against the returned
 * claim number, then send the bill details. Camera results arrive through onActivityResult, and
 * permission answers arrive through onRequestPermissionsResult.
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
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

/**
 * Implements View.OnClickListener for the proof-image, add-bill and submit buttons, plus the two
 * listener interfaces passed to the bill adapter. The fields below are shared between those click
 * handlers, the adapter callbacks and the network response handlers, so each handler sees whatever
 * an earlier one left in them.
 */
public class ReimbursementClaimMedicineDetails extends Fragment implements View.OnClickListener, ImageDeleteInterface, FragmentCommunication {

    /**
     * Request code used when the proof dialog asks for CAMERA through the fragment. Its answer in
     * onRequestPermissionsResult starts a capture with no output file under
     * CAMERA_REQUEST_PRECRIPTION.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 99;
    /**
     * Marks a full-size capture written to the file from createImageFile.
     * CAMERA_REQUEST_PRECRIPTION, below, marks a capture without an output file, whose result
     * carries only a small bitmap in the data extra.
     */
    static final int REQUEST_PRESCRIPTION_IMAGE_CAPTURE = 1;
    private static final int CAMERA_REQUEST_PRECRIPTION = 2;
    private PrefHelper prefHelper;
    /**
     * Bill rows shown by the bill adapter. The adapter is built with this same list object, and
     * updateList replaces this reference with whatever list it is given.
     */
    private List<ItemModel> dataset;
    private List<String> billNo;
    /**
     * Scratch values overwritten for each row during submit. After the loop they hold the last
     * row's values, and date is then sent as both the admission date and the discharge date.
     */
    private String billNo1 = "", date = "", amount = "";
    private TextView txtTermsConditions, txtToolbarTitle, txtTotalAmount;
    private Button btnAddBill, btnSubmit;
    private ImageView imgToolbarBack, imgPrescription;
    private StorageChooser chooser;
    private LinearLayout llMain;
    private Dialog dialogPrescription;
    private List<String> pathListPrescription;
    private RecyclerView recyclerViewPrescription;
    private List<File> filesListPrescription;
    private ProgressDialog progressDialog;
    private Bitmap mImageBitmap;
    /**
     * Set by createImageFile with a file: prefix, so that Uri.parse yields a file URI that
     * MediaStore.Images.Media.getBitmap can open. Every call to createImageFile overwrites it, so
     * only the most recent capture file is remembered.
     */
    private String mCurrentPhotoPath;
    /**
     * Rebuilt on every submit tap from the stored prescription paths plus every bill row's
     * attached paths. It is sent as the file list of the final submit request.
     */
    private List<String> allPhysicalPathList;
    /**
     * Read fresh from preferences on each submit tap, before validateFields runs. validateFields
     * requires it to be non-empty for the Chronic Management Program cover.
     */
    private Set<String> setPrescription;
    /**
     * Message for the success dialog. Each step of the submit chain overwrites it, and
     * showFeedbackSuccessDialog shows whatever was stored last, so it must be set before that
     * call.
     */
    private String claimRaisedSuccess;
    private CheckBox chkTermCondition;
    private ArrayList<String> listFileFormats;
    private FilePickerAdapter filePickerAdapter;
    /**
     * Filled from each accepted upload response. The first list takes the returned local path and
     * the second takes the physical path.
     */
    private List<String> prescriptionVirtualPathList;
    private List<String> prescriptionPhysicalPathList;
    private RecyclerView lstAddBill;
    private ReimbursementBillUploadListAdapter adapter;
    private SubmitBillDetailRequest.BillDetail billDetail;
    private List<SubmitBillDetailRequest.BillDetail> listBillDetail;
    /**
     * Proof-file rows, shared by reference with filePickerAdapter. A placeholder is appended when
     * a file is picked and later replaced or removed by its upload response, so row positions
     * shift as rows come and go.
     */
    private List<ClaimUploadsListModel> claimUploadsListModels;
    /**
     * Bill amounts as strings, with empty amounts stored as "0". It is rebuilt on each submit tap;
     * validateFields rejects the claim when any entry equals "0", and grandTotalList sums it for
     * the claim amount.
     */
    private List<String> totalBillAmount;
    /**
     * Per-row amounts rebuilt by updateList for the running total shown on screen.
     */
    private List<String> amountList;

    /**
     * The bundle must carry policy_no, patient_name, cover_name, cover_code, familyID and
     * policyOwnerName, which submit reads through getArguments. validateFields calls
     * equalsIgnoreCase on cover_name, so that key must not be missing when submit is tapped.
     */
    public static ReimbursementClaimMedicineDetails newInstance(Bundle bundle) {
        ReimbursementClaimMedicineDetails fragment = new ReimbursementClaimMedicineDetails();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment manager adds the
        // returned view to the container itself.
        return inflater.inflate(R.layout.reimbursement_claim_medicine_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every view lookup and list is set up here, so onClick, the adapter callbacks and the
        // network responses all rely on this having run first.
        txtToolbarTitle = (TextView) view.findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Reimbursement Claim");
        imgToolbarBack = (ImageView) view.findViewById(R.id.img_toolbar_back);
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(), "Reimburse Medicine Detail Fragment", null);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        llMain = (LinearLayout) view.findViewById(R.id.ll_main);

        // File Chooser Code
        listFileFormats = new ArrayList<>();
        // These are the extensions handed to the chooser builder below, which is built once per
        // view.
        listFileFormats.add("jpg");
        listFileFormats.add("png");
        listFileFormats.add("pdf");
        listFileFormats.add("jpeg");
        // The proof dialog reuses this one instance on every open, passing its listener objects to
        // it each time.
        chooser = new StorageChooser.a_2().a(getActivity()).a(getActivity().getFragmentManager())
                .a(true).b(true).a("file").a(listFileFormats).a();

        txtTotalAmount = (TextView) view.findViewById(R.id.txt_total_amount);
        txtTermsConditions = (TextView) view.findViewById(R.id.txt_terms_conditions);
        prefHelper = new PrefHelper(getActivity());
        // One non-cancelable progress dialog is shared by the uploads and the submit chain. It
        // stays on screen until one of their response branches dismisses it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Uploading...Please Wait");
        progressDialog.setCancelable(false);
        pathListPrescription = new ArrayList<>();
        filesListPrescription = new ArrayList<>();
        allPhysicalPathList = new ArrayList<>();
        totalBillAmount = new ArrayList<>();
        prescriptionVirtualPathList = new ArrayList<>();
        prescriptionPhysicalPathList = new ArrayList<>();
        // Both clears run on each view creation, before any pick on this screen can store new
        // paths.
        prefHelper.removeBillUploadPaths();
        prefHelper.removePrescriptionPaths();
        setPrescription = new HashSet<>();
        dataset = new ArrayList<>();
        recyclerViewPrescription = (RecyclerView) view.findViewById(R.id.recycler_prescription);
        claimUploadsListModels = new ArrayList<>();
        // The adapter is built with the claimUploadsListModels list itself. Each change is
        // followed by updateList so the strip of picked files redraws.
        filePickerAdapter = new FilePickerAdapter(getActivity(), claimUploadsListModels);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewPrescription.setLayoutManager(linearLayoutManager);
        recyclerViewPrescription.setAdapter(filePickerAdapter);

        // The form opens with one bill row so the list is never empty at first. The add-bill
        // button appends more rows built the same way, apart from the third argument.
        ArrayList<String> list = new ArrayList<>();
        ItemModel itemModel = new ItemModel("", "0", "21", "yes", list);
        dataset.add(itemModel);
        billNo = new ArrayList<>();
        lstAddBill = (RecyclerView) view.findViewById(R.id.lst_medicine_bill_upload);
        // The fragment fills both listener arguments. Because the adapter shares dataset by
        // reference, rows added by the add-bill button appear after notifyDataSetChanged.
        adapter = new ReimbursementBillUploadListAdapter(getActivity(), dataset, ReimbursementClaimMedicineDetails.this, this);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        lstAddBill.setLayoutManager(linearLayoutManager1);
        lstAddBill.setAdapter(adapter);
        // Nested scrolling is turned off so the bill list scrolls along with its parent layout
        // instead of scrolling on its own.
        lstAddBill.setNestedScrollingEnabled(false);

        btnSubmit = (Button) view.findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(this);

        btnAddBill = (Button) view.findViewById(R.id.btn_add_bill);
        btnAddBill.setOnClickListener(this);

        imgPrescription = (ImageView) view.findViewById(R.id.img_prescription);
        imgPrescription.setOnClickListener(this);

        chkTermCondition = (CheckBox) view.findViewById(R.id.chk_term_condition);
        // The clickable span covers the last 20 characters of the terms string, so that string
        // must be at least 20 characters long or setSpan throws. Tapping the span opens the terms
        // dialog and logs an analytics event.
        SpannableString termsConditionLogin = new SpannableString(getString(R.string.termsAndConditions));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseReimburse_termsAndCond", null);
                final Dialog dialogFeedback = new Dialog(getActivity());
                dialogFeedback.setContentView(R.layout.dialog_terms_conditions_hospitalization_reimb);
                dialogFeedback.show();
                Button btnOk = (Button) dialogFeedback.findViewById(R.id.btn_ok);
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseReimburse_termsAndCond_ok", null);
                        dialogFeedback.dismiss();
                    }
                });
            }
        };
        termsConditionLogin.setSpan(clickableSpan, termsConditionLogin.length() - 20, termsConditionLogin.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtTermsConditions.setText(termsConditionLogin, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod routes taps on the TextView to the ClickableSpan. Without it the span
        // would never receive clicks.
        txtTermsConditions.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        // Dispatches the three buttons registered in onViewCreated. The proof image opens the
        // upload dialog, add-bill appends an empty row, and submit validates the form and starts
        // the request chain.
        switch (v.getId()) {
            case R.id.img_prescription:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseReimburse_ProofImgUpload", null);
                // A new dialog is built on every tap and stored in the field, so later callbacks
                // such as onRequestPermissionsResult dismiss the most recent one.
                dialogPrescription = new Dialog(getContext());
                dialogPrescription.setContentView(R.layout.upload_dialog_layout);
                dialogPrescription.setCanceledOnTouchOutside(false);

                LinearLayout dialog_parent = (LinearLayout) dialogPrescription.findViewById(R.id.dialog_parent);
                dialogPrescription.show();

                Button btnCapturePrescription = (Button) dialogPrescription.findViewById(R.id.btn_capture_image);
                btnCapturePrescription.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogPrescription.dismiss();
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseReimburse_proof_cameraClick", null);
                        // When CAMERA is not granted, it is requested through the fragment under
                        // MY_PERMISSIONS_REQUEST_READ_CONTACTS, and no capture starts on this tap.
                        if (android.support.v4.content.b.b(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{Manifest.permission.CAMERA},
                                    MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                        } else {
                            // With permission granted, the photo goes to a file from
                            // createImageFile so that the full-size image is kept. A URI for that
                            // file is put in EXTRA_OUTPUT, and the result returns under
                            // REQUEST_PRESCRIPTION_IMAGE_CAPTURE.
                            Intent takePictureIntent =
                                    new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // Ensure that there's a camera activity to handle the intent
                            if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
                                // Create the File where the photo should go
                                File photoFile = null;
                                try {
                                    // An IOException here leaves photoFile null, so no capture is
                                    // launched and the user gets no message.
                                    photoFile = createImageFile();
                                } catch (IOException ex) {
                                    Utilities.showLog("Justin Bieber", "IOException");
                                }
                                // Continue only if the File was successfully created
                                if (photoFile != null) {
                                    Uri photoURI = FileProvider.a(getActivity(),
                                            "com.selmevio.insurance.provider",
                                            photoFile);
                                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                    takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivityForResult(takePictureIntent, REQUEST_PRESCRIPTION_IMAGE_CAPTURE);
                                }
                            }
                        }
                        dialogPrescription.dismiss();
                    }
                });

                Button btnChooseFile = (Button) dialogPrescription.findViewById(R.id.btn_choose_file);
                btnChooseFile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog content is hidden while the file picker is in use. onSelect
                        // and onDone dismiss the dialog and make the content visible again.
                        dialog_parent.setVisibility(View.GONE);
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseReimburse_proof_chooseFile", null);
                        // If storage permission is granted, the chooser call runs at once.
                        // Otherwise the permission is requested with code 1, and
                        // onRequestPermissionsResult makes the same call on a grant or dismisses
                        // the dialog on a denial.
                        if (getContext().checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                                PackageManager.PERMISSION_GRANTED) {
                            chooser.a();
                        } else {
                            android.support.v4.app.a_2.a(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    1);
                        }
                        chooser.a(new StorageChooser.b() {
                            @Override
                            public void onCancel() {
                                dialogPrescription.dismiss();
                            }
                        });

                        chooser.a(new StorageChooser.d() {
                            @Override
                            public void onSelect(String path) {
                                // The picked path first becomes a placeholder row so it shows at
                                // once. The upload response can then find that row and replace it.
                                dialogPrescription.dismiss();
                                dialog_parent.setVisibility(View.VISIBLE);

                                ClaimUploadsListModel claimUploadsListModel = new ClaimUploadsListModel();
                                claimUploadsListModel.setLocalPath(path);
                                claimUploadsListModels.add(claimUploadsListModel);
                                filePickerAdapter.updateList(claimUploadsListModels);

                                Utilities.showLog("SELECTED_PATH", path);
                                // The file name is the text after the last slash:
                                // /storage/Download/bill.pdf gives bill.pdf. A path with no slash
                                // is used whole, because lastIndexOf returns -1 and the substring
                                // starts at 0.
                                String prescriptionSinglePath = path.substring(path.lastIndexOf("/") + 1);
                                Utilities.showLog("Dialog File Paths", prescriptionSinglePath);
                                pathListPrescription.add(prescriptionSinglePath);
                                final File file = new File(path);
                                filesListPrescription.add(file);
                                chooser.b().dismiss();
                                // The size is cut down to whole megabytes by integer division. A
                                // file of 10,485,759 bytes gives 9 and is uploaded, while
                                // 10,485,760 bytes gives 10 and is rejected.
                                if(((file.length()/1024L)/1024L) < 10) {
                                    final UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                                    // Image Stream Conversion for Upload
                                    uploadDocumentRequestModel.setFileName("OtherBills_" + prescriptionSinglePath);
                                    uploadDocumentRequestModel.setLocalPath(path);
                                    // The Handler is bound to the looper of the thread that
                                    // creates it. The encoding therefore runs as a later message
                                    // on that same thread, not in the background, and
                                    // runOnUiThread then starts the upload on the UI thread.
                                    Handler imgToStringHandler = new Handler();
                                    imgToStringHandler.post(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    uploadDocumentRequestModel.setFileData(getStringFile(file));
                                                    getActivity().runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // The new placeholder was appended last, so its
                                                            // index is the list size minus one at the moment
                                                            // this runs.
                                                            callPrescriptionFileUploadWebService(uploadDocumentRequestModel, claimUploadsListModels.size() - 1);
                                                        }
                                                    });
                                                }
                                            }
                                    );
                                } else {
                                    Toast.makeText(ActivHealthApplication.getInstance(), prescriptionSinglePath + " File Is More Than 10mb", Toast.LENGTH_SHORT).show();
                                    // An oversized file drops the placeholder just added, which is
                                    // the last row, so the strip shows only files that are being
                                    // uploaded.
                                    claimUploadsListModels.remove(claimUploadsListModels.size() - 1);
                                    filePickerAdapter.updateList(claimUploadsListModels);
                                }
                            }
                        });
                    }
                });

                chooser.a(new StorageChooser.c() {
                    @Override
                    public void onDone(ArrayList<String> mainPaths) {
                        dialogPrescription.dismiss();
                        dialog_parent.setVisibility(View.VISIBLE);

                        // A pick of more than three paths stops on the first pass before anything
                        // is added. Four picks, for example, give only the toast and leave the
                        // list unchanged.
                        for (int i = 0; i < mainPaths.size(); i++) {
                            Utilities.showLog("MainListSize", String.valueOf(mainPaths.size()));
                            if (mainPaths.size() > 3) {
                                Toast.makeText(getContext(), "Maximum 3 files can be selected", Toast.LENGTH_SHORT).show();
                                break;
                            } else {
                                ClaimUploadsListModel claimUploadsListModel = new ClaimUploadsListModel();
                                claimUploadsListModel.setLocalPath(mainPaths.get(i));
                                claimUploadsListModels.add(claimUploadsListModel);
                                filePickerAdapter.updateList(claimUploadsListModels);

                                chooser.c();
                                Utilities.showLog("SELECTED_PATH", mainPaths.get(i));
                                String prescriptionSinglePath = mainPaths.get(i).substring(mainPaths.get(i).lastIndexOf("/") + 1);
                                Utilities.showLog("Dialog File Paths", prescriptionSinglePath);
                                pathListPrescription.add(prescriptionSinglePath);
                                final File file = new File(mainPaths.get(i));
                                filesListPrescription.add(file);

                                chooser.b().dismiss();
                                if(((file.length()/1024L)/1024L) < 10){
                                    final UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                                    // Image Stream Conversion for Upload
                                    uploadDocumentRequestModel.setFileName("OtherBills_" + prescriptionSinglePath);
                                    uploadDocumentRequestModel.setLocalPath(mainPaths.get(i));
                                    // The index is captured now, while this file's placeholder is
                                    // the last row. Each upload posted by this loop therefore
                                    // refers to its own row.
                                    final int position = claimUploadsListModels.size() - 1;

                                    Handler imgToStringHandler = new Handler();
                                    imgToStringHandler.post(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    uploadDocumentRequestModel.setFileData(getStringFile(file));
                                                    getActivity().runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            callPrescriptionFileUploadWebService(uploadDocumentRequestModel, position);
                                                        }
                                                    });
                                                }
                                            }
                                    );
                                } else {
                                    Toast.makeText(ActivHealthApplication.getInstance(), prescriptionSinglePath + " File Is More Than 10mb", Toast.LENGTH_SHORT).show();
                                    claimUploadsListModels.remove(claimUploadsListModels.size() - 1);
                                    filePickerAdapter.updateList(claimUploadsListModels);
                                }
                            }
                        }
                    }
                });

                Button btnCancel = (Button) dialogPrescription.findViewById(R.id.btn_cancel);
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseReimburse_proof_cancel", null);
                        // Cancel only dismisses the dialog. Rows and uploads already in progress
                        // stay as they are.
                        dialogPrescription.dismiss();
                    }
                });
                break;

            case R.id.btn_add_bill:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseReimburse_addBill", null);
                // The new row starts with an empty file list, so validateFields blocks submit
                // until a file is attached to it.
                ArrayList<String> list = new ArrayList<String>();
                ItemModel itemModel = new ItemModel("", "0", "", "yes", list);
                dataset.add(itemModel);
                adapter.notifyDataSetChanged();
                break;

            case R.id.btn_submit:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseReimburse_submit", null);
                // Both lists are rebuilt on every tap, so tapping submit again after a failed
                // check does not add the same rows twice.
                totalBillAmount = new ArrayList<>();
                listBillDetail = new ArrayList<>();

                // Prescription paths come from preferences. The list starts from them on each tap,
                // or empty when none are stored, so an earlier tap's bill paths are not sent again.
                setPrescription = prefHelper.getPrescriptionPaths();
                if (setPrescription != null && setPrescription.size() > 0) {
                    allPhysicalPathList = new ArrayList<>(setPrescription);
                } else {
                    allPhysicalPathList = new ArrayList<>();
                }
                Utilities.showLog("All Physical Paths", String.valueOf(allPhysicalPathList));

                // Collects every bill row's file paths in row order. Each one is also appended to
                // allPhysicalPathList, after the stored prescription paths.
                List<String> mPath = new ArrayList<>();

                for (int i = 0; i < dataset.size(); i++) {
                    billNo1 = dataset.get(i).getNumber();
                    date = dataset.get(i).getDate();
                    amount = dataset.get(i).getAmount();
                    billDetail = new SubmitBillDetailRequest.BillDetail();
                    billDetail.setBillAmount(dataset.get(i).getAmount());
                    billDetail.setBillNumber(dataset.get(i).getNumber());
                    // convertDate returns null for an unparseable date. validateFields later turns
                    // that null into the missing-date message.
                    billDetail.setBillDate(convertDate(dataset.get(i).getDate()));
                    billDetail.setClaimNumber("");

                    listBillDetail.add(billDetail);

                    // Empty amounts are counted as "0". Rows of "250" and "" give ["250", "0"],
                    // which validateFields then rejects.
                    if (amount.equals("")) totalBillAmount.add("0");
                    else totalBillAmount.add(amount);

                    for(int k=0; k<dataset.get(i).getFile_path().size() ; k++){
                        mPath.add(dataset.get(i).getFile_path().get(k));
                        allPhysicalPathList.add(mPath.get(mPath.size() - 1));
                    }
                }

                billNo.add(billNo1);
                // The admission and discharge time is the current moment formatted as HH:mm in
                // GMT+1. The Calendar's zone has no effect, because getTime returns an instant and
                // the formatter applies its own zone, so 09:30 UTC gives 10:30.
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+1:00"));
                Date now = calendar.getTime();
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                sdf.setTimeZone(TimeZone.getTimeZone("GMT+1:00"));

                // isInternetAvailable is checked first, so validateFields never runs while
                // offline. validateFields reads totalBillAmount and setPrescription, so this check
                // must stay after the code above that builds them.
                if (Utilities.isInternetAvailable(getActivity(), llMain) && validateFields()) {
                    progressDialog.setMessage("Loading.....");
                    progressDialog.show();
                    // The claim request combines the bundle values with the fixed intimation type,
                    // hospital code and name, diagnosis and source set here. It also uses the last
                    // row's date for both admission and discharge.
                    CashlessClaimSubmitRequestModel cashlessClaimSubmitRequestModel = new CashlessClaimSubmitRequestModel();
                    cashlessClaimSubmitRequestModel.setPolicyNumber(getArguments().getString("policy_no"));
                    cashlessClaimSubmitRequestModel.setPatientName(getArguments().getString("patient_name"));
                    cashlessClaimSubmitRequestModel.setIntimationType("Reimbursement");
                    cashlessClaimSubmitRequestModel.setCoverName(getArguments().getString("cover_name"));
                    cashlessClaimSubmitRequestModel.setFamilyId(getArguments().getString("familyID"));
                    cashlessClaimSubmitRequestModel.setHospitalCode("HS00003053");
                    cashlessClaimSubmitRequestModel.setHospitalName("ABH non-Network");
                    cashlessClaimSubmitRequestModel.setCoverCode(getArguments().getString("cover_code"));
                    cashlessClaimSubmitRequestModel.setDateOfAdmission(date);
                    cashlessClaimSubmitRequestModel.setTimeOfAdmission(sdf.format(now));
                    cashlessClaimSubmitRequestModel.setDateOfDischarge(date);
                    cashlessClaimSubmitRequestModel.setTimeOfDischarge(sdf.format(now));
                    // The sum is truncated to an int, so bills of 100 and 49.99 give a claim
                    // amount of 149.
                    cashlessClaimSubmitRequestModel.setClaimAmount((int) grandTotalList(totalBillAmount));
                    cashlessClaimSubmitRequestModel.setDiagnosis("Reimbursement Claim");
                    cashlessClaimSubmitRequestModel.setClaimIntimationSource("CUSTOMERPORTAL");

                    // The chain moves on only when the first response succeeds with code 1,
                    // non-null data and a message containing the lowercase word successfully. A
                    // message such as "Claim raised Successfully", with a capital S, ends in the
                    // failure toast.
                    GenericCallBack.OriginalResponse<CashlessClaimSubmitResponseModel> cashlessClaimSubmitResponseOriginalResponse = (isSuccess, response) -> {
                        if (isSuccess) {
                            if (response.getCode() == 1 && response.getData() != null) {
                                if (response.getMsg() != null && response.getMsg().contains("successfully")) {
                                    claimRaisedSuccess = response.getMsg();
                                    ClaimFinalSubmitRequest claimFinalSubmitRequest = new ClaimFinalSubmitRequest();
                                    claimFinalSubmitRequest.setClaimNumber(response.getData().getClaimNumber());
                                    // The claim number is stored in preferences, and the later
                                    // steps read it back through getClaimNo.
                                    prefHelper.setClaimNo(response.getData().getClaimNumber());
                                    claimFinalSubmitRequest.setFamilyID(getArguments().getString("familyID"));
                                    claimFinalSubmitRequest.setIntimationType("Reimbursement");
                                    claimFinalSubmitRequest.setPolicyNumber(getArguments().getString("policy_no"));
                                    // The file list sent here is the combined list of prescription
                                    // and bill paths gathered at the start of the tap.
                                    claimFinalSubmitRequest.setFilesName(allPhysicalPathList);

                                    RetrofitService.createService().create(API.class).postFinalClaimSubmit(claimFinalSubmitRequest).a(new GenericCallBack<>(getActivity(), true, new GenericCallBack.OriginalResponse<ClaimFinalSubmitResponse>() {
                                        @Override
                                        public void onGenericRetrofitCallBack(boolean isSuccess, ClaimFinalSubmitResponse response) {
                                            // A failed transport result only closes the progress
                                            // dialog. A server answer other than code 1 with data
                                            // also shows the server's message.
                                            if (isSuccess) {
                                                if (response.getCode() == 1 && response.getData() != null) {
                                                    Utilities.showLog("SucessClaimSubmit", "" + response.getMsg());

                                                    claimRaisedSuccess = response.getMsg();
                                                    SubmitBillDetailRequest request = new SubmitBillDetailRequest();

                                                    SubmitBillDetailRequest.ClaimDetail claimDetail = new SubmitBillDetailRequest.ClaimDetail();
                                                    claimDetail.setClaimNumber(prefHelper.getClaimNo());
                                                    claimDetail.setClaimRaisedBy("self");
                                                    claimDetail.setPolicyNumber(getArguments().getString("policy_no"));
                                                    claimDetail.setCoverName(getArguments().getString("cover_name"));
                                                    claimDetail.setMemberCode(getArguments().getString("familyID"));
                                                    claimDetail.setMemberName(getArguments().getString("patient_name"));
                                                    claimDetail.setProposerName(getArguments().getString("policyOwnerName"));
                                                    request.setClaimDetail(claimDetail);

                                                    // Bill details are rebuilt here instead of reusing
                                                    // the list from the tap, so that each one carries
                                                    // the claim number returned by the first request.
                                                    listBillDetail = new ArrayList<>();
                                                    for (int i = 0; i < dataset.size(); i++) {
                                                        billNo1 = dataset.get(i).getNumber();
                                                        amount = dataset.get(i).getAmount();
                                                        billDetail = new SubmitBillDetailRequest.BillDetail();
                                                        billDetail.setBillAmount(dataset.get(i).getAmount());
                                                        billDetail.setBillNumber(dataset.get(i).getNumber());
                                                        billDetail.setBillDate(convertDate(dataset.get(i).getDate()));
                                                        billDetail.setClaimNumber(prefHelper.getClaimNo());

                                                        listBillDetail.add(billDetail);
                                                        totalBillAmount.add(amount);
                                                    }

                                                    request.setBillDetail(listBillDetail);
                                                    RetrofitService.createService().create(API.class).postBillDetail(request).a(new GenericCallBack<>(getActivity(), true, new GenericCallBack.OriginalResponse<SubmitBillDetailResponse>() {
                                                        @Override
                                                        public void onGenericRetrofitCallBack(boolean isSuccess, SubmitBillDetailResponse response) {
                                                            // The progress dialog is dismissed before the result
                                                            // is checked, so it closes whether or not this last
                                                            // request succeeds.
                                                            progressDialog.dismiss();

                                                            if (!isSuccess) return;
                                                            if (response.getCode() == 1 && response.getData() != null) {
                                                                // This fixed text, built from the stored claim
                                                                // number, replaces the server messages before the
                                                                // success dialog shows it.
                                                                claimRaisedSuccess = "Your reimbursment claim raised sucessfully.\nYour claim no is " + prefHelper.getClaimNo();
                                                                showFeedbackSuccessDialog();
                                                            } else {
                                                                Toast.makeText(ActivHealthApplication.getInstance(), response.getMsg(), Toast.LENGTH_SHORT).show();
                                                            }
                                                        }
                                                    }));
                                                } else {
                                                    Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                                                    progressDialog.dismiss();
                                                }
                                            } else progressDialog.dismiss();

                                        }
                                    }));
                                }else {
                                    Toast.makeText(getActivity(), R.string.respnse_fail, Toast.LENGTH_SHORT).show();
                                    progressDialog.dismiss();
                                }
                            } else {
                                android.widget.Toast.makeText(getActivity(), R.string.respnse_fail, Toast.LENGTH_SHORT).show();
                                progressDialog.dismiss();
                            }
                        } else {
                            progressDialog.dismiss();
                        }
                    };
                    RetrofitService.createService().create(API.class).postSubmitCashlessClaim(cashlessClaimSubmitRequestModel).a(new GenericCallBack<>(getActivity(), true, cashlessClaimSubmitResponseOriginalResponse));
                }

                break;
            default:
                break;

        }

    }

    /**
     * Sends one encoded file. position must be the index of that file's placeholder row in
     * claimUploadsListModels when this is called. Without a connection it returns at once, and the
     * placeholder row stays unchanged.
     */
    private void callPrescriptionFileUploadWebService(final UploadDocumentRequestModel uploadDocumentRequestModel, final int position) {
        if (!Utilities.isInternetAvailable(getActivity(), llMain)) {
            progressDialog.dismiss();
            return;
        }
        // The row object is kept rather than its index, because other rows may be removed before
        // the response arrives. indexOf then finds the row's current index.
        final ClaimUploadsListModel placeholder = claimUploadsListModels.get(position);
        GenericCallBack.OriginalResponse<UploadDocumentResponseModel> uploadDocumentResponseModelOriginalResponse = (isSuccess, response) -> {
            int current = claimUploadsListModels.indexOf(placeholder);
            if (isSuccess) {
                progressDialog.dismiss();
                if (response.getCode() == 1 && response.getData() != null) {
                    ClaimUploadsListModel claimUploadsListModel = new ClaimUploadsListModel();
                    claimUploadsListModel.setLocalPath(response.getData().getLocalPath());
                    claimUploadsListModel.setVirtualPath(response.getData().getVirtualPath());
                    claimUploadsListModel.setPhysicalPath(response.getData().getPhysicalPath());

                    // The placeholder row added at pick time is replaced in place, wherever earlier
                    // removals have moved it, with the server's local, virtual and physical paths.
                    // On a rejected upload that row is removed instead.
                    claimUploadsListModels.set(current, claimUploadsListModel);
                    // Only accepted uploads reach these lists, so a rejected or oversized file
                    // never adds a path.
                    prescriptionVirtualPathList.add(response.getData().getLocalPath());
                    prescriptionPhysicalPathList.add(response.getData().getPhysicalPath());
                    filePickerAdapter.updateList(claimUploadsListModels);
                } else {
                    claimUploadsListModels.remove(current);
                    filePickerAdapter.updateList(claimUploadsListModels);
                    Toast.makeText(getActivity(), "Image Upload Failed", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Retry once before giving up
                count++;
                // count is one field shared by every upload. The first failure sets it to 1 and
                // retries with the row's current index; a second failure sets it to 2, then resets
                // it to 0 and closes the progress dialog.
                if(count < 2) {
                    callPrescriptionFileUploadWebService(uploadDocumentRequestModel, current);
                } else {
                    count = 0;
                    progressDialog.dismiss();
                }
            }
        };
        RetrofitService.createService().create(API.class).postUploadDocuments(uploadDocumentRequestModel).a(new GenericCallBack<>(getActivity(), true, uploadDocumentResponseModelOriginalResponse));
    }

    /**
     * Drops the bill row at position and redraws the whole bill list.
     */
    @Override
    public void removeItem(int position) {
        dataset.remove(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * Takes the adapter's row list as the new dataset and recomputes the running total. Empty
     * amounts count as 0, so rows of "100", "" and "49.5" show Rs.149.5.
     */
    @Override
    public void updateList(List<ItemModel> list) {
        dataset = list;
        amountList = new ArrayList<>();
        for (int i = 0; i < dataset.size(); i++) {
            String amount = dataset.get(i).getAmount();
            if(amount.equals("")){
                amountList.add("0");
            }else {
                amountList.add(amount);
            }
        }
        double temp = grandTotalList(this.amountList);
        Utilities.showLog("FinalTotalAmount", String.valueOf(temp));
        // The pattern ##.## keeps at most two decimals and drops trailing zeros. 149.50 shows as
        // 149.5, 10.456 shows as 10.46, and 0 shows as 0.
        txtTotalAmount.setText("Rs." + new DecimalFormat("##.##").format(temp));
    }

    @Override
    public void getBillNo(int position, String billNo) {

    }

    @Override
    public void getBillData(int position, String billNo, String date, String amount, String file_path) {

    }

    /**
     * Pending bill-photo captures. Each entry holds a bill row position and the file: path of its
     * target file; cameraCapture adds entries, and the request-code-10 branch of onActivityResult
     * drains them.
     */
    List<CameraListModel> cameraListModelList = new ArrayList<>();
    /**
     * Failure counter for the single upload retry in callPrescriptionFileUploadWebService.
     */
    int count = 0;
    /**
     * Starts a full-size capture for the bill row at position. The capture is started on the host
     * activity with request code 10, and when onActivityResult here sees that code, the recorded
     * entry routes the photo to the right row.
     */
    @Override
    public void cameraCapture(int position) {

        // When CAMERA is not granted, this tap starts no capture. The request call passes
        // MY_PERMISSIONS_REQUEST_CAMERA as its code.
        if (android.support.v4.content.b.b(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            android.support.v4.app.a_2.a(getActivity(),
                    new String[]{Manifest.permission.CAMERA},
                    MY_PERMISSIONS_REQUEST_CAMERA);
        } else {
            Intent takePictureIntent =
                    new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                // Create the File where the photo should go
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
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
                    // An entry is added only after a file was created and the capture was
                    // launched. It stores the file: form of the path, which Uri.parse needs later
                    // in onActivityResult.
                    cameraListModelList.add(new CameraListModel(position, "file:"+ photoFile.getAbsolutePath()));
                }
            }
        }
    }

    private int MY_PERMISSIONS_REQUEST_CAMERA = 9;

    /**
     * Reads the whole file in 3000-byte chunks through a Base64OutputStream into memory and
     * returns the text. With Base64.DEFAULT the output has line breaks, so a 3-byte file encodes
     * to 4 characters plus a newline. A failure to open or read is printed and yields the empty
     * string.
     */
    public String getStringFile(File f) {
        InputStream inputStream = null;
        String encodedFile = "";
        try {
            inputStream = new FileInputStream(f.getAbsolutePath());

            byte[] buffer = new byte[3000];
            int bytesRead;
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            Base64OutputStream output64 = new Base64OutputStream(output, Base64.DEFAULT);

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                output64.write(buffer, 0, bytesRead);
            }
            output64.flush();
            // close must run before toString because it writes the last partial group and its
            // padding. Reading the output any earlier could cut off the tail.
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

        return encodedFile;
    }

    /**
     * The checks run in a fixed order: the terms box, then a prescription for the chronic cover,
     * then each row's files and date, then zero amounts. The first failure shows its own toast and
     * returns false.
     */
    private boolean validateFields() {
        if (!chkTermCondition.isChecked()) {
            Toast.makeText(getActivity(), "Please Accept The Terms And Conditions", Toast.LENGTH_SHORT).show();
            return false;
        }
        // setPrescription has to have been refreshed by the submit branch already, because it is
        // not read from preferences here.
        if (getArguments().getString("cover_name").equalsIgnoreCase("Chronic Management Program")) {
            if (setPrescription == null || setPrescription.size() <= 0) {
                Toast.makeText(getActivity(), "Please Upload Precription", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // Every bill row must have at least one attached file and a valid date.
        for(int i = 0; i < dataset.size(); i++){
            if(dataset.get(i).getFile_path().size() <= 0){
                Toast.makeText(getActivity(), "Please Upload A Bill", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (convertDate(dataset.get(i).getDate()) == null) {
                Toast.makeText(getActivity(), "Please Select Bill Date", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // contains compares whole strings, so any row whose amount was empty, and so stored as
        // "0", fails here.
        if (totalBillAmount.contains("0")) {
            Toast.makeText(getActivity(), "Bill Amount Cannot Be Rs.0", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Sums the strings as doubles. A value that does not parse ends the loop and returns the sum
     * so far, so ["100", "abc", "50"] gives 100.
     */
    private double grandTotalList(List<String> list){
        double total = 0;
        try{
            for(int i=0; i < list.size(); i++){
                total += Double.parseDouble(list.get(i));
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return total;
    }

    /**
     * Reorders a month/day/yyyy string so the year comes first, keeping the slashes. Text that
     * does not parse, such as an empty string, returns null. New formatters are made on each call.
     */
    public String convertDate(String stringDate) {
        String dateString  = null;
        SimpleDateFormat sdfSource = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat sdfDestination = new SimpleDateFormat("yyyy/MM/dd");

        try {
            // parse the string into Date object
            Date date = sdfSource.parse(stringDate);
            dateString = sdfDestination.format(date);
        } catch (ParseException pe) {
            pe.printStackTrace();
        }

        return dateString;
    }

    /**
     * The dialog cannot be cancelled, so its button is the only way out. It shows
     * claimRaisedSuccess and hides the description line.
     */
    private void showFeedbackSuccessDialog() {
        final Dialog dialogFeedback = new Dialog(getActivity());
        dialogFeedback.setContentView(R.layout.dialog_feedback_success);
        dialogFeedback.setCancelable(false);
        dialogFeedback.show();
        TextView txtFeedback = (TextView) dialogFeedback.findViewById(R.id.txt_feedback_recieved);
        TextView txtMsg = (TextView) dialogFeedback.findViewById(R.id.txt_desc);
        txtFeedback.setText(claimRaisedSuccess);
        txtMsg.setVisibility(View.GONE);
        Button btnFeedback = (Button) dialogFeedback.findViewById(R.id.btn_return);
        btnFeedback.setText("Track Your Claim");
        btnFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseReimburse_trackClaims", null);
                dialogFeedback.dismiss();
                // The claims tracker is opened with CLEAR_TOP and the fromClaims extra. finish
                // then removes this form's activity from the back stack.
                Intent intent = new Intent(getActivity(), TrackClaimsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("fromClaims", "true");
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        });
    }

    /**
     * Creates an empty file in the public Pictures directory. Its name is JPEG_ plus a
     * yyyyMMdd_HHmmss timestamp and an underscore, followed by a unique part added by
     * createTempFile and the .jpg suffix. The file: form of the path is kept in mCurrentPhotoPath
     * for onActivityResult.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        mCurrentPhotoPath = "file:" + image.getAbsolutePath();
        return image;
    }

    /**
     * Three independent branches follow, one for each request code. A result passes through each
     * check in turn, and only the branch with the matching code acts.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This result comes from the capture started after a camera permission grant, which had no
        // output file. The photo is therefore only the small bitmap in the data extra, and it is
        // saved to the media store to get a path for upload.
        if (requestCode == CAMERA_REQUEST_PRECRIPTION && data != null) {
            // Prescription Camera Pick
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            Uri tempUri = getImageUri(getContext(), photo);
            ClaimUploadsListModel claimUploadsListModel = new ClaimUploadsListModel();
            claimUploadsListModel.setLocalPath(getRealPathFromURI(tempUri));
            claimUploadsListModels.add(claimUploadsListModel);
            filePickerAdapter.updateList(claimUploadsListModels);

            pathListPrescription.add(getRealPathFromURI(tempUri));
            final File file = new File(getRealPathFromURI(tempUri));
            filesListPrescription.add(file);
            String prescriptionSinglePath = getRealPathFromURI(tempUri).substring(getRealPathFromURI(tempUri).lastIndexOf("/") + 1);
            final UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
            // Here the file is encoded directly before the upload on this callback's thread, with
            // no Handler step.
            uploadDocumentRequestModel.setFileData(getStringFile(file));
            uploadDocumentRequestModel.setFileName("OtherBills_" + prescriptionSinglePath);
            uploadDocumentRequestModel.setLocalPath(getRealPathFromURI(tempUri));
            callPrescriptionFileUploadWebService(uploadDocumentRequestModel, claimUploadsListModels.size() - 1);
        }

        if (requestCode == REQUEST_PRESCRIPTION_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            //CameraPrescriptionPick
            try {
                // Decodes the full-size file the camera wrote at mCurrentPhotoPath and rotates it
                // if it is landscape. It is then saved as a new media store image, and that new
                // image's path is what gets uploaded.
                mImageBitmap = MediaStore.Images.Media.getBitmap(
                        getContext().getContentResolver(), Uri.parse(mCurrentPhotoPath));

                Uri tempUri = getImageUri(getContext(), rotateImage(mImageBitmap, 90));

                ClaimUploadsListModel claimUploadsListModel = new ClaimUploadsListModel();
                claimUploadsListModel.setLocalPath(getRealPathFromURI(tempUri));
                claimUploadsListModels.add(claimUploadsListModel);
                filePickerAdapter.updateList(claimUploadsListModels);

                pathListPrescription.add(getRealPathFromURI(tempUri));
                final File file = new File(getRealPathFromURI(tempUri));
                String prescriptionSinglePath = getRealPathFromURI(tempUri).substring(getRealPathFromURI(tempUri).lastIndexOf("/") + 1);
                final UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                uploadDocumentRequestModel.setFileData(getStringFile(file));
                uploadDocumentRequestModel.setFileName(String.valueOf("OtherBills_" + prescriptionSinglePath));
                uploadDocumentRequestModel.setLocalPath(getRealPathFromURI(tempUri));
                callPrescriptionFileUploadWebService(uploadDocumentRequestModel, claimUploadsListModels.size() - 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Every pending capture is handled whatever the result code. Each one with a photo is
        // rotated, saved to the media store and given to the adapter at its saved position.
        if(requestCode == 10){
            Toast.makeText(getActivity(), "Callback bill camera recieved", Toast.LENGTH_SHORT).show();
            try {
                if(cameraListModelList.size() > 0){
                    // i is decremented after each removal so that the index lands on the next
                    // entry. Each pending capture is visited once, and the list ends empty.
                    for(int i=0; i < cameraListModelList.size(); i++){
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(
                                getActivity().getContentResolver(), Uri.parse(cameraListModelList.get(i).getLocalPath()));
                        // A cancelled capture leaves the file empty, which decodes to no bitmap.
                        if (bitmap != null) {
                            bitmap = rotateImage(bitmap, 90);
                            Uri tempUri = getImageUri(getContext(), bitmap);

                            // The saved position sends the photo to the bill row that asked for
                            // it.
                            adapter.updateFromCamera(getRealPathFromURI(tempUri), cameraListModelList.get(i).getPosition());
                        }
                        cameraListModelList.remove(i--);
                    }
                }
            }catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // Image Rotation
    public static Bitmap rotateImage(Bitmap source, float angle) {
        // Only images wider than tall get a matrix. A null matrix makes createBitmap copy the
        // image unchanged, so 4000x3000 comes back as 3000x4000 after 90 degrees, while 3000x4000
        // stays as it is.
        android.graphics.Matrix matrix = null;
        if (source.getWidth() > source.getHeight()) {
            matrix = new android.graphics.Matrix();
            matrix.postRotate(angle);
        }
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    /**
     * Inserts the bitmap into the media store under the title Title and parses the returned string
     * as a URI. Every call adds a new image to the store.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Reads the DATA column of the first row that the URI resolves to, which callers take as the
     * file path. They use that path for uploads, file names and bill rows.
     */
    public String getRealPathFromURI(Uri uri) {

        Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
        String path = cursor.getString(idx);
        cursor.close();
        return path;
    }

    /**
     * Each request here asks for a single permission, so only the first grant result is examined.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Code 1 answers the storage request from the choose-file button. Both outcomes
            // dismiss the proof dialog, and only a grant makes the chooser call.
            case 1: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    chooser.a();
                    dialogPrescription.dismiss();
                } else {
                    dialogPrescription.dismiss();
                    Toast.makeText(getActivity(), "Permission is Required for getting list of files", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // A grant starts a capture without EXTRA_OUTPUT under CAMERA_REQUEST_PRECRIPTION, so
            // its result is handled by the thumbnail branch of onActivityResult.
            case MY_PERMISSIONS_REQUEST_READ_CONTACTS: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent takePictureIntent =
                            new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(takePictureIntent, CAMERA_REQUEST_PRECRIPTION);
                } else {
                   Toast.makeText(getActivity(), "Camera Permission is Required for getting image", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Code 3 is answered by telling the bill adapter, through showChooser, to show on a
            // grant or hide on a denial.
            case 3: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    adapter.showChooser("show");
                } else {
                    adapter.showChooser("hide");
                    Toast.makeText(getActivity(), "Permission is Required for getting list of files", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    /**
     * Removes the file at innerPosition from the bill row at mainPosition, and nothing is redrawn
     * here. validateFields counts the files a row still has, so removing a row's last file blocks
     * submit until another is attached.
     */
    @Override
    public void ItemsRemoveFromMainList(int mainPosition, int innerPosition) {
        dataset.get(mainPosition).getFile_path().remove(innerPosition);
    }
}
