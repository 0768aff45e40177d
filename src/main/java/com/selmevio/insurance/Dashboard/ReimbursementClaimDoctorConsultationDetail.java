/*
 * Runs a screen for raising a reimbursement claim for doctor consultations, where the user fills
 * one or more bill rows and may attach prescription photos or files. Each attachment is
 * base64-encoded and uploaded as soon as it is picked. Bill rows live in dataset, which the bill
 * adapter edits and reports back through updateList, removeItem, ItemsRemoveFromMainList and
 * cameraCapture. Prescription uploads live in claimUploadsListModels, shown by filePickerAdapter,
 * where a placeholder is added first and later replaced or removed when the server answers. On
 * submit, the click handler gathers file paths, validates, then chains three requests (raise
 * claim, final submit with the returned claim number and paths, bill details), each started only
 * from the previous one's success callback. Camera results return through onActivityResult, split
 * by request codes 0, 1 and 10, and permission answers through onRequestPermissionsResult, split
 * by codes 1 and 3.
 */
package com.selmevio.insurance.Dashboard;

import android.Manifest;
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
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.selmevio.insurance.utils.AnalyticsCommon;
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
import java.text.DateFormat;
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
 * Implements both callback interfaces and passes itself twice to the bill adapter's constructor,
 * so the adapter can report row edits, file removals and camera requests back to the methods
 * below.
 */
public class ReimbursementClaimDoctorConsultationDetail extends Fragment implements View.OnClickListener, ImageDeleteInterface,
        FragmentCommunication {

    private Button btnSubmit, btnAddBill;
    private TextView txtCoverName, txtToolbarTitle;
    private RecyclerView lstAddBill, recyclerViewPrescription;
    private ReimbursementBillUploadListAdapter adapter;
    /**
     * Bill rows in screen order; an index into this list is the row position that the adapter,
     * removeItem and cameraCapture use. updateList replaces the whole reference with the adapter's
     * list.
     */
    private List<ItemModel> dataset;

    private ImageView imgToolbarBack, imgPrescription, mImageView;
    /**
     * billNo, date and amount are overwritten by each pass of the submit loop, so after it they
     * hold the last row's values; that last date is what the claim request sends as both admission
     * and discharge date.
     */
    private String billNo = "", date = "", amount = "", claimRaisedSuccess, claimNo;
    private CheckBox chkTermConditions;
    private TextView txtTotalAmount;
    /**
     * Rebuilt on every updateList call, with one amount string per row and "0" in place of a
     * blank.
     */
    private List<String> amountList;
    /**
     * Filled on submit, then rebuilt from dataset inside the final-submit callback with the claim
     * number read back from prefs.
     */
    private List<SubmitBillDetailRequest.BillDetail> listBillDetail;
    private SubmitBillDetailRequest.BillDetail billDetail;
    /**
     * One amount string per row, built on each submit tap; validateFields reads it, so it must be
     * filled before validation runs.
     */
    private List<String> totalBillAmount;

    /**
     * The arguments must carry policy_no, patient_name, cover_name, familyID, cover_code and
     * policyOwnerName; cover_name in particular must be non-null, because validateFields calls
     * equalsIgnoreCase on it.
     */
    public static ReimbursementClaimDoctorConsultationDetail newInstance(Bundle args) {
        ReimbursementClaimDoctorConsultationDetail fragment = new ReimbursementClaimDoctorConsultationDetail();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        // Only inflates the view; all lookups and wiring happen in onViewCreated, after the view
        // exists.
        return inflater.inflate(R.layout.reimbursement_claim_medicine_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        txtCoverName = view.findViewById(R.id.txt_cover_name);
        // The shared layout's cover and toolbar titles are overwritten with this screen's own
        // text.
        txtCoverName.setText("Doctor Consultation Details");
        txtToolbarTitle = view.findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Reimbursement Claim");

        AnalyticsCommon analytics = ActivHealthApplication.getInstance().getAnalyticsClass();
        analytics.setCurrentScreenAnalytics(ReimbursementClaimDoctorConsultationDetail.this.getActivity(),
                "Reimburse Doctor Consult Fragment", null);

        imgToolbarBack = view.findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        // llMain is the view passed to Utilities.isInternetAvailable on submit and before every
        // upload.
        llMain = view.findViewById(R.id.ll_main);

        // Extensions passed to the file chooser; they limit what the prescription picker offers.
        listFileFormats = new ArrayList<>();
        listFileFormats.add("jpg");
        listFileFormats.add("png");
        listFileFormats.add("pdf");
        listFileFormats.add("jpeg");

        // The chooser is built once per view and reused by every prescription dialog and by the
        // permission result for code 1.
        chooser = new StorageChooser.a_2().a(ReimbursementClaimDoctorConsultationDetail.this.getActivity())
                .a(ReimbursementClaimDoctorConsultationDetail.this.getActivity().getFragmentManager())
                .a(true)
                .b(true)
                .a("file")
                .a(listFileFormats)
                .a();

        txtTermsConditions = view.findViewById(R.id.txt_terms_conditions);

        // One non-cancelable progress dialog is shared by the submit chain and the uploads; every
        // branch of their callbacks dismisses it, so the user is not left blocked.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Uploading...Please Wait");
        progressDialog.setCancelable(false);

        prefHelper = new PrefHelper(getActivity());

        pathListPrescription = new ArrayList<>();
        filesListPrescription = new ArrayList<>();
        allPhysicalPathList = new ArrayList<>();
        totalBillAmount = new ArrayList<>();
        prescriptionVirtualPathList = new ArrayList<>();
        prescriptionPhysicalPathList = new ArrayList<>();
        billNoList = new ArrayList<>();
        // Clears stored bill-upload and prescription paths before this screen starts collecting
        // new ones; submit reads the prescription set back from the same store.
        prefHelper.removeBillUploadPaths();
        prefHelper.removePrescriptionPaths();
        setPrescription = new HashSet<>();
        dataset = new ArrayList<>();
        recyclerViewPrescription = view.findViewById(R.id.recycler_prescription);
        claimUploadsListModels = new ArrayList<>();
        // The adapter is given the same list object that later updateList calls pass in, so
        // placeholders added here appear in the strip at once.
        filePickerAdapter = new FilePickerAdapter(getActivity(), claimUploadsListModels);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewPrescription.setLayoutManager(llm);
        recyclerViewPrescription.setAdapter(filePickerAdapter);

        // Starts with one blank bill row, built the same way as the rows added by the Add Bill
        // button.
        ArrayList<String> paths = new ArrayList<>();
        ItemModel itemModel = new ItemModel("", "0", "", "yes", paths);

        dataset.add(itemModel);

        lstAddBill = view.findViewById(R.id.lst_medicine_bill_upload);
        adapter = new ReimbursementBillUploadListAdapter(getActivity(), dataset, this, this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        lstAddBill.setLayoutManager(manager);
        lstAddBill.setAdapter(adapter);
        // With nested scrolling off, the bill list scrolls together with the page around it
        // instead of on its own.
        lstAddBill.setNestedScrollingEnabled(false);

        btnSubmit = view.findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(this);

        btnAddBill = view.findViewById(R.id.btn_add_bill);
        btnAddBill.setOnClickListener(this);

        imgPrescription = view.findViewById(R.id.img_prescription);
        imgPrescription.setOnClickListener(this);

        chkTermConditions = view.findViewById(R.id.chk_term_condition);

        txtTotalAmount = view.findViewById(R.id.txt_total_amount);

        // The tap handler opens the terms dialog and logs an analytics event both on open and when
        // OK closes it.
        SpannableString myString = new SpannableString(getString(R.string.termsAndConditions));
        ClickableSpan myClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseReimburse_termsAndCond", null);
                final Dialog dialogFeedback = new Dialog(ReimbursementClaimDoctorConsultationDetail.this.getActivity());
                dialogFeedback.setContentView(R.layout.dialog_terms_conditions_hospitalization_reimb);
                dialogFeedback.show();

                Button done = dialogFeedback.findViewById(R.id.btn_ok);

                done.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseReimburse_termsAndCond_ok", null);
                        dialogFeedback.dismiss();
                    }
                });
            }
        };
        // Only the last 20 characters of the terms string are clickable; the string must be at
        // least 20 characters long, or the negative start index makes setSpan throw.
        myString.setSpan(myClickableSpan, myString.length() - 20, myString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtTermsConditions.setText(myString, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod is what delivers taps on the TextView to the ClickableSpan; without
        // it the span would not react.
        txtTermsConditions.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Does nothing here; submit reads bill number, date and amount straight from dataset instead.
     */
    @Override
    public void getBillData(int index, String billNo, String billDate, String billAmount, String localPath) {

    }

    /**
     * Does nothing here; bill numbers are read from dataset at submit time.
     */
    @Override
    public void getBillNo(int position, String strBillNumber) {
    }

    /**
     * pos must be a valid index into dataset; the whole bill list is redrawn after the removal.
     */
    @Override
    public void removeItem(int pos) {
        dataset.remove(pos);
        adapter.notifyDataSetChanged();
    }


    /**
     * Adopts the adapter's list as dataset and recomputes the total, counting blank amounts as 0.
     * For example, amounts "120", "" and "80.5" become ["120", "0", "80.5"], and the total shows
     * as Rs.200.5.
     */
    @Override
    public void updateList(List<ItemModel> dataset) {
        this.dataset = dataset;
        this.dataset = dataset;
        amountList = new ArrayList<>();
        for (int i = 0; i < this.dataset.size(); i++) {

            String amount = this.dataset.get(i).getAmount();

            if (amount.equals("")) {
                amountList.add("0");
            } else {
                amountList.add(amount);
            }

        }

        double dTotalAmountList = grandTotalList(amountList);

        Utilities.showLog("FinalTotalAmount", String.valueOf(dTotalAmountList));
        // "##.##" keeps at most two decimals and drops trailing zeros, so 150.0 shows as Rs.150
        // and 99.999 rounds to Rs.100.
        txtTotalAmount.setText("Rs." + new DecimalFormat("##.##").format(dTotalAmountList));
    }


    private ArrayList<String> listFileFormats;
    private TextView txtTermsConditions;
    private ProgressDialog progressDialog;
    private PrefHelper prefHelper;
    private List<String> pathListPrescription;
    private List<File> filesListPrescription;
    private Dialog dialogPrescription;
    /**
     * Request code whose result branch reads a small bitmap from the "data" extra of the returned
     * intent, not a full-size file.
     */
    private static final int CAMERA_REQUEST_PRECRIPTION = 0;
    private StorageChooser chooser;
    private FilePickerAdapter filePickerAdapter;
    private List<ClaimUploadsListModel> claimUploadsListModels;
    /**
     * Written by createImageFile with a "file:" prefix and read back when request 1 returns; a
     * second capture started before the first result arrives overwrites it.
     */
    private String mCurrentPhotoPath;
    private List<String> prescriptionVirtualPathList, prescriptionPhysicalPathList;
    private List<String> allPhysicalPathList;
    private Dialog dialogLab;
    private LinearLayout llMain;
    /**
     * Loaded from prefs on each submit tap; validateFields checks it for the prescription rule.
     */
    private Set<String> setPrescription;
    private Bitmap mImageBitmap;
    private List<String> billNoList;
    /**
     * Shares the value 1 with MY_PERMISSIONS_REQUEST_READ_CONTACTS, but the two are matched in
     * different callbacks, activity results and permission results.
     */
    static final int REQUEST_PRESCRIPTION_IMAGE_CAPTURE = 1;
    /**
     * Pending bill-row captures, each pairing a row position with the "file:" URI the camera
     * writes to.
     */
    private List<CameraListModel> cameraListModelList = new ArrayList<>();

    /**
     * Camera permission request code used by cameraCapture; the request goes through the activity,
     * not the fragment.
     */
    private int MY_PERMISSIONS_REQUEST_CAMERA = 9;

    /**
     * Called by the bill adapter for row pos. If the camera permission is missing, it only asks
     * for it and returns, so the user has to tap again after granting.
     */
    @Override
    public void cameraCapture(int pos) {

        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.CAMERA},
                    MY_PERMISSIONS_REQUEST_CAMERA);
        } else {

            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // No camera app able to handle the intent means nothing happens and no pending entry
            // is recorded.
            if (takePictureIntent.resolveActivity(this.getActivity().getPackageManager()) != null) {
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {

                    Utilities.showLog("Justin Bieber", "IOException");
                }
                // When createImageFile fails, the IOException is only logged and the camera is not
                // started.
                if (photoFile != null) {
                    Uri photoURI = FileProvider.a(getActivity(), "com.selmevio.insurance.provider", photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    // The flag grants the camera app access to the URI it must write the photo to.
                    takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Request code 10 is matched in onActivityResult, which hands the photo to
                    // the bill row recorded here.
                    startActivityForResult(takePictureIntent, 10);
                    // The pending entry is added right after launch; onActivityResult pairs the
                    // decoded photo with this row position.
                    cameraListModelList.add(new CameraListModel(pos, "file:" + photoFile.getAbsolutePath()));
                }
            }

        }
    }


    /**
     * Parses and adds each string as a double; an empty list gives 0. A non-numeric entry throws
     * inside the try, which ends the whole loop, so ["100", "abc", "50"] returns 100.
     */
    private double grandTotalList(List<String> dlist) {
        double totalprice = 0;
        try {
            for (int i = 0; i < dlist.size(); i++) {
                totalprice += Double.parseDouble(dlist.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalprice;
    }

    /**
     * Inserts the bitmap into the MediaStore image collection under the title "Title" and returns
     * the content URI of the new entry. If the insert fails, insertImage returns null and
     * Uri.parse throws.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Reads the DATA column of the first row the content resolver returns for the URI; callers
     * call it several times per result, so each call is a fresh query.
     */
    public String getRealPathFromURI(Uri uri) {
        Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        String path = cursor.getString(idx);
        cursor.close();
        return path;
    }

    /**
     * Streams the file through a Base64OutputStream in 10 KB chunks, so the encoded text, about
     * four thirds of the file's size, ends up fully in memory. DEFAULT flags break the output into
     * lines. If opening or reading fails, the stack trace is printed and "" is returned.
     */
    public String getStringFile(File f) {
        InputStream inputStream = null;
        String encodedFile = "", lastVal = "";
        try {
            inputStream = new FileInputStream(f.getAbsolutePath());

            byte[] buffer = new byte[10240];//specify the size to allow
            int bytesRead;
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            Base64OutputStream output64 = new Base64OutputStream(output, Base64.DEFAULT);

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                output64.write(buffer, 0, bytesRead);
            }
            // Closing the base64 stream writes its final partial group and padding, so the buffer
            // is read only after close.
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

    /**
     * Creates an empty JPEG in the public Pictures directory, named from a "yyyyMMdd_HHmmss"
     * stamp. createTempFile adds extra characters between prefix and suffix, so two captures in
     * the same second still get distinct files.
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
        // The "file:" prefix makes Uri.parse produce a file URI that
        // MediaStore.Images.Media.getBitmap can open when request 1 returns.
        mCurrentPhotoPath = "file:" + image.getAbsolutePath();
        return image;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This branch does not check resultCode; a null intent is skipped, and a non-null intent
        // without extras would fail on getExtras().
        if (requestCode == CAMERA_REQUEST_PRECRIPTION) {

            if (data != null) {
                Bitmap photo = (Bitmap) data.getExtras().get("data");

                // The thumbnail is copied into MediaStore only so that a file path can be looked
                // up for it and then read back for upload.
                Uri uri = getImageUri(getContext(), photo);
                ClaimUploadsListModel claimUploadsListModel = new ClaimUploadsListModel();

                claimUploadsListModel.setLocalPath(getRealPathFromURI(uri));
                claimUploadsListModels.add(claimUploadsListModel);

                filePickerAdapter.updateList(claimUploadsListModels);

                pathListPrescription.add(getRealPathFromURI(uri));

                File f = new File(getRealPathFromURI(uri));
                String selectedFileName = getRealPathFromURI(uri);
                // Keeps the text after the last "/" as the file name, which gets the "OtherBills_"
                // prefix in the request.
                String fileNameNew = selectedFileName.substring(selectedFileName.lastIndexOf("/") + 1);

                final UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                uploadDocumentRequestModel.setFileData(getStringFile(f));
                uploadDocumentRequestModel.setFileName("OtherBills_" + fileNameNew);
                uploadDocumentRequestModel.setLocalPath(getRealPathFromURI(uri));

                // Passes the index of the placeholder just added, which is the last element at
                // this point.
                callPrescriptionFileUploadWebService(uploadDocumentRequestModel, claimUploadsListModels.size() - 1);

            }
        }

        // Needs RESULT_OK, so a cancelled full-size capture adds nothing; the photo is read back
        // from the file whose URI createImageFile stored.
        if (requestCode == REQUEST_PRESCRIPTION_IMAGE_CAPTURE && resultCode == getActivity().RESULT_OK) {
            try {
                mImageBitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), Uri.parse(mCurrentPhotoPath));

                // The photo is rotated by 90 degrees only if it is wider than tall (see
                // rotateImage) before it is copied into MediaStore.
                Bitmap bm = rotateImage(mImageBitmap, 90);
                Uri uri = getImageUri(getContext(), bm);
                ClaimUploadsListModel claimUploadsListModel = new ClaimUploadsListModel();

                claimUploadsListModel.setLocalPath(getRealPathFromURI(uri));
                claimUploadsListModels.add(claimUploadsListModel);

                filePickerAdapter.updateList(claimUploadsListModels);

                pathListPrescription.add(getRealPathFromURI(uri));

                File f = new File(getRealPathFromURI(uri));

                String selectedFileName = getRealPathFromURI(uri);
                String fileNameNew = selectedFileName.substring(selectedFileName.lastIndexOf("/") + 1);

                final UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                uploadDocumentRequestModel.setFileData(getStringFile(f));
                uploadDocumentRequestModel.setFileName(String.valueOf("OtherBills_" + fileNameNew));
                uploadDocumentRequestModel.setLocalPath(getRealPathFromURI(uri));

                callPrescriptionFileUploadWebService(uploadDocumentRequestModel, claimUploadsListModels.size() - 1);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Result of a bill-row capture from cameraCapture; no resultCode check is made here.
        if (requestCode == 10) {

            Toast.makeText(getActivity(), "Callback bill camera recieved", Toast.LENGTH_SHORT).show();
            Bitmap bitmap;
            try {

                if (cameraListModelList.size() > 0) {
                    for (int l = 0; l < cameraListModelList.size(); l++) {
                        // Each pending file URI is decoded into a bitmap; the rotated copy is
                        // inserted into MediaStore and its path handed to the bill adapter
                        // together with the recorded row position.
                        bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), Uri.parse(cameraListModelList.get(l).getLocalPath()));

                        // A cancelled capture leaves the file empty, which decodes to no bitmap.
                        if (bitmap != null) {
                            Bitmap bm = rotateImage(bitmap, 90);
                            Uri uri = getImageUri(getContext(), bm);
                            adapter.updateFromCamera(getRealPathFromURI(uri), cameraListModelList.get(l).getPosition());
                        }
                        // The handled entry is dropped from the pending list while the loop index
                        // keeps advancing.
                        cameraListModelList.remove(l);
                    }

                }

            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Rotates only landscape bitmaps; with a null matrix, createBitmap returns an unrotated copy.
     * A 4000×3000 source at 90 degrees becomes 3000×4000, while a 3000×4000 source is returned
     * unchanged.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = null;
        if (source.getWidth() > source.getHeight()) {

            matrix = new Matrix();
            matrix.postRotate(angle);
        }

        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    /**
     * Same capture steps as the dialog's camera button, but it returns early when no camera app
     * exists or the file cannot be made; called once the camera permission is granted.
     */
    private void launchPrescriptionCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getContext().getPackageManager()) == null) {
            return;
        }
        File photoFile;
        try {
            photoFile = createImageFile();
        } catch (IOException ex) {
            Utilities.showLog("Justin Bieber", "IOException");
            return;
        }
        Uri photoURI = FileProvider.a(getActivity(), "com.selmevio.insurance.provider", photoFile);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(takePictureIntent, REQUEST_PRESCRIPTION_IMAGE_CAPTURE);
    }

    /**
     * Permission request code 1, used by the prescription dialog's camera button and matched in
     * onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Appends a blank row built like the first one; the total label is left as it was.
            case R.id.btn_add_bill:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseReimburse_addBill", null);
                ArrayList<String> paths1 = new ArrayList<>();
                ItemModel itemModel1 = new ItemModel("", "0", "", "yes", paths1);
                dataset.add(itemModel1);
                adapter.notifyDataSetChanged();
                break;

            case R.id.btn_submit:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseReimburse_submit", null);
                // Both lists are rebuilt on each tap, so repeated submit taps do not pile up
                // amounts or bill details.
                totalBillAmount = new ArrayList<>();
                listBillDetail = new ArrayList<>();
                setPrescription = prefHelper.getPrescriptionPaths();

                if (setPrescription != null && setPrescription.size() > 0) {
                    // The stored set is copied into a list so each row's file paths can be
                    // appended to it below.
                    allPhysicalPathList = new ArrayList<>(setPrescription);
                } else {
                    allPhysicalPathList = new ArrayList<>();
                }

                Utilities.showLog("All Physical Paths", String.valueOf(allPhysicalPathList));

                List<String> listPaths = new ArrayList<>();
                for (int i = 0; i < dataset.size(); i++) {

                    // Row values are copied into fields as well, so after the loop billNo, date
                    // and amount hold the last row's values.
                    billNo = dataset.get(i).getNumber();
                    date = dataset.get(i).getDate();
                    amount = dataset.get(i).getAmount();

                    billDetail = new SubmitBillDetailRequest.BillDetail();
                    billDetail.setBillAmount(dataset.get(i).getAmount());
                    billDetail.setBillNumber(dataset.get(i).getNumber());
                    billDetail.setBillDate(convertDate(dataset.get(i).getDate()));
                    billDetail.setClaimNumber("");
                    listBillDetail.add(billDetail);

                    // Every file path of every row is appended, so the list sent to final submit
                    // is the stored prescription paths followed by all bill files in row order.
                    for (int j = 0; j < dataset.get(i).getFile_path().size(); j++) {
                        listPaths.add(dataset.get(i).getFile_path().get(j));

                        allPhysicalPathList.add(listPaths.get(listPaths.size() - 1));
                    }

                    // A blank amount is recorded as "0", which validateFields then rejects. For
                    // example, rows "250" and "" give ["250", "0"] and show "Please Enter Bill
                    // Amount".
                    if (amount.equals("")) {
                        totalBillAmount.add("0");
                    } else {
                        totalBillAmount.add(amount);
                    }

                }

                // Only the last row's number is added, once per tap.
                billNoList.add(billNo);

                // Only the formatter's zone affects the text: the current instant is formatted as
                // HH:mm at GMT+1, so 09:30 UTC becomes "10:30".
                Date _now = Calendar.getInstance(TimeZone.getTimeZone("GMT+1:00")).getTime();
                DateFormat timeFormat = new SimpleDateFormat("HH:mm");
                timeFormat.setTimeZone(TimeZone.getTimeZone("GMT+1:00"));

                // Validation and the requests run only when the connectivity check passes.
                if (Utilities.isInternetAvailable(getActivity(), llMain)) {

                    if (validateFields()) {
                        // The dialog stays up until one of the three callbacks dismisses it.
                        progressDialog.setMessage("Loading.....");
                        progressDialog.show();

                        final CashlessClaimSubmitRequestModel cashlessClaimSubmitRequestModel = new CashlessClaimSubmitRequestModel();
                        cashlessClaimSubmitRequestModel.setPolicyNumber(getArguments().getString("policy_no"));
                        cashlessClaimSubmitRequestModel.setPatientName(getArguments().getString("patient_name"));
                        cashlessClaimSubmitRequestModel.setIntimationType("Reimbursement");
                        cashlessClaimSubmitRequestModel.setCoverName(getArguments().getString("cover_name"));
                        cashlessClaimSubmitRequestModel.setFamilyId(getArguments().getString("familyID"));
                        // A fixed hospital code and name are sent for every claim raised from this
                        // screen.
                        cashlessClaimSubmitRequestModel.setHospitalCode("HS00003053");
                        cashlessClaimSubmitRequestModel.setHospitalName("ABH non-Network");
                        cashlessClaimSubmitRequestModel.setCoverCode(getArguments().getString("cover_code"));
                        // date is the last row's raw date string in the adapter's format, not run
                        // through convertDate; it is sent as both admission and discharge date.
                        cashlessClaimSubmitRequestModel.setDateOfAdmission(date);
                        cashlessClaimSubmitRequestModel.setTimeOfAdmission(timeFormat.format(_now));
                        cashlessClaimSubmitRequestModel.setDateOfDischarge(date);
                        cashlessClaimSubmitRequestModel.setTimeOfDischarge(timeFormat.format(_now));
                        // The grand total is cast to int, which drops the fraction: bills of
                        // 199.99 and 100 give 299.
                        cashlessClaimSubmitRequestModel.setClaimAmount((int) grandTotalList(totalBillAmount));
                        cashlessClaimSubmitRequestModel.setDiagnosis("Reimbursement Claim");
                        cashlessClaimSubmitRequestModel.setClaimIntimationSource("CUSTOMERPORTAL");

                        // First callback: a failed call only dismisses the dialog, a null message
                        // shows a generic failure, code 1 continues the chain, and any other code
                        // shows the server's message.
                        final GenericCallBack.OriginalResponse<CashlessClaimSubmitResponseModel> submitCashlessClaimCP
                                = (isSuccess, result) -> {
                            if (!isSuccess) {
                                progressDialog.dismiss();
                                return;
                            }
                            if (result.getMsg() == null) {
                                Toast.makeText(getActivity(), R.string.respnse_fail, Toast.LENGTH_SHORT).show();
                                progressDialog.dismiss();
                                return;
                            }
                            claimRaisedSuccess = result.getMsg();
                            if (result.getCode() == 1) {

                                ClaimFinalSubmitRequest finalSubmitRequest = new ClaimFinalSubmitRequest();
                                finalSubmitRequest.setClaimNumber(result.getData().getClaimNumber());
                                // The claim number is kept in a field and in prefs; the
                                // bill-detail loop reads it back from prefs.
                                claimNo = result.getData().getClaimNumber();
                                prefHelper.setClaimNo(claimNo);
                                finalSubmitRequest.setFamilyID(getArguments().getString("familyID"));
                                finalSubmitRequest.setIntimationType("Reimbursement");
                                finalSubmitRequest.setPolicyNumber(getArguments().getString("policy_no"));
                                // Sends the combined path list built before validation.
                                finalSubmitRequest.setFilesName(allPhysicalPathList);

                                // Second callback: on a failed call, a null message or a code
                                // other than 1 it stops and dismisses the dialog; only a success
                                // builds and sends the bill details.
                                GenericCallBack.OriginalResponse<ClaimFinalSubmitResponse> claimFinalSubmitResponseOriginalResponse = (isSuccessful, result1) -> {
                                    if (!isSuccessful) {
                                        progressDialog.dismiss();
                                        return;
                                    }
                                    if (result1.getMsg() == null) {
                                        progressDialog.dismiss();
                                        Toast.makeText(ActivHealthApplication.getInstance(), R.string.respnse_fail, Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    if (result1.getCode() != 1) {
                                        progressDialog.dismiss();
                                        Toast.makeText(ActivHealthApplication.getInstance(), result1.getMsg(), Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    // Logs the first response's message, then replaces the dialog
                                    // text with the final-submit message.
                                    Utilities.showLog("SucessClaimSubmit", "" + result.getMsg());
                                    claimRaisedSuccess = result1.getMsg();

                                    SubmitBillDetailRequest submitBillDetailRequest = new SubmitBillDetailRequest();

                                    SubmitBillDetailRequest.ClaimDetail claimDetail = new SubmitBillDetailRequest.ClaimDetail();
                                    claimDetail.setClaimNumber(claimNo);
                                    claimDetail.setClaimRaisedBy("self");
                                    claimDetail.setPolicyNumber(getArguments().getString("policy_no"));
                                    claimDetail.setCoverName(getArguments().getString("cover_name"));
                                    claimDetail.setMemberCode(getArguments().getString("familyID"));
                                    claimDetail.setMemberName(getArguments().getString("patient_name"));
                                    claimDetail.setProposerName(getArguments().getString("policyOwnerName"));

                                    submitBillDetailRequest.setClaimDetail(claimDetail);

                                    // Bill details are rebuilt here so each row carries the claim
                                    // number just issued, unlike the empty claim numbers set
                                    // before validation.
                                    listBillDetail = new ArrayList<>();

                                    for (int i = 0; i < dataset.size(); i++) {

                                        billNo = dataset.get(i).getNumber();
                                        amount = dataset.get(i).getAmount();

                                        billDetail = new SubmitBillDetailRequest.BillDetail();
                                        billDetail.setBillAmount(dataset.get(i).getAmount());
                                        billDetail.setBillNumber(dataset.get(i).getNumber());
                                        billDetail.setBillDate(convertDate(dataset.get(i).getDate()));
                                        billDetail.setClaimNumber(prefHelper.getClaimNo());
                                        listBillDetail.add(billDetail);
                                        // Raw amounts, blanks included, are appended to the list
                                        // already built on submit.
                                        totalBillAmount.add(amount);
                                    }

                                    submitBillDetailRequest.setBillDetail(listBillDetail);
                                    // Third callback: it dismisses the dialog first in every case;
                                    // success needs code 1 and non-null data before the success
                                    // dialog opens.
                                    GenericCallBack.OriginalResponse<SubmitBillDetailResponse> submitBillDetailResponseOriginalResponse = (isSuccessful2, result2) -> {
                                        progressDialog.dismiss();
                                        if (!isSuccessful2) {
                                            return;
                                        }
                                        if (result2.getCode() != 1 || result2.getData() == null) {
                                            Toast.makeText(ActivHealthApplication.getInstance(), R.string.respnse_fail, Toast.LENGTH_SHORT).show();
                                            return;
                                        }

                                        // The success text shown to the user names the claim
                                        // number from the first response.
                                        claimRaisedSuccess = "Your reimbursment claim raised sucessfully.\nYour claim no is " + claimNo;
                                        showFeedbackSuccessDialog();

                                    };

                                    // Bill details go out only from inside the final-submit
                                    // success path.
                                    RetrofitService.createService().create(API.class)
                                            .postBillDetail(submitBillDetailRequest).a(new GenericCallBack<>(getActivity(),
                                            true, submitBillDetailResponseOriginalResponse));
                                };

                                // Final submit is sent only after the claim request returned code
                                // 1.
                                RetrofitService.createService().create(API.class)
                                        .postFinalClaimSubmit(finalSubmitRequest).a(new GenericCallBack<>(getActivity(),
                                        true, claimFinalSubmitResponseOriginalResponse));
                            } else {
                                Toast.makeText(ActivHealthApplication.getInstance(), result.getMsg(), Toast.LENGTH_SHORT).show();
                                progressDialog.dismiss();
                            }
                        };
                        // First request of the chain; everything after it happens in the callbacks
                        // above.
                        RetrofitService.createService().create(API.class)
                                .postSubmitCashlessClaim(cashlessClaimSubmitRequestModel).a(new GenericCallBack<>(getActivity(),
                                true, submitCashlessClaimCP));
                    }

                }
                break;

            case R.id.img_prescription:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseReimburse_ProofImgUpload", null);
                dialogPrescription = new Dialog(getContext());
                dialogPrescription.setContentView(R.layout.upload_dialog_layout);
                // Taps outside do not close the dialog; it closes through its buttons or the
                // chooser callbacks.
                dialogPrescription.setCanceledOnTouchOutside(false);

                final LinearLayout dialog_parent = dialogPrescription.findViewById(R.id.dialog_parent);

                dialogPrescription.show();
                Button btnCameraCapture = dialogPrescription.findViewById(R.id.btn_capture_image);
                btnCameraCapture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogPrescription.dismiss();
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseReimburse_proof_cameraClick", null);
                        // Permission is requested on the fragment itself, so the answer comes back
                        // to this fragment's onRequestPermissionsResult under code 1, which then
                        // launches the camera.
                        if (ContextCompat.checkSelfPermission(getContext(),
                                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{Manifest.permission.CAMERA},
                                    MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                        } else {
                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
                                File photoFile = null;
                                try {
                                    photoFile = createImageFile();
                                } catch (IOException ex) {
                                    Utilities.showLog("Justin Bieber", "IOException");
                                }
                                if (photoFile != null) {
                                    Uri photoURI = FileProvider.a(getActivity(), "com.selmevio.insurance.provider",
                                            photoFile);
                                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                    takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    // Code 1 sends the full-size photo to the
                                    // REQUEST_PRESCRIPTION_IMAGE_CAPTURE branch of
                                    // onActivityResult.
                                    startActivityForResult(takePictureIntent, REQUEST_PRESCRIPTION_IMAGE_CAPTURE);
                                }
                            }

                        }
                    }
                });

                Button btnChooseFileDialog = dialogPrescription.findViewById(R.id.btn_choose_file);
                btnChooseFileDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog's content is hidden while the chooser is up and shown again
                        // once a file is selected or the picking is done.
                        dialog_parent.setVisibility(View.GONE);
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseReimburse_proof_chooseFile", null);
                        if (getContext().checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            chooser.a();
                        } else {
                            ActivityCompat.requestPermissions(ReimbursementClaimDoctorConsultationDetail.this.getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                        }

                        // Cancelling the chooser closes the whole prescription dialog.
                        chooser.a(new StorageChooser.b() {
                            @Override
                            public void onCancel() {
                                dialogPrescription.dismiss();

                            }
                        });

                        // Single-file pick: a placeholder is shown at once, then the size check
                        // decides between uploading it and removing it.
                        chooser.a(new StorageChooser.d() {
                            @Override
                            public void onSelect(final String path) {
                                dialogPrescription.dismiss();
                                dialog_parent.setVisibility(View.VISIBLE);
                                ClaimUploadsListModel claimUploadsListModel = new ClaimUploadsListModel();

                                claimUploadsListModel.setLocalPath(path);
                                claimUploadsListModels.add(claimUploadsListModel);

                                filePickerAdapter.updateList(claimUploadsListModels);

                                Utilities.showLog("SELECTED_PATH", path);
                                String sp = path;
                                String newSP = sp.substring(sp.lastIndexOf("/") + 1);
                                Utilities.showLog("Dialog File Paths", newSP);

                                pathListPrescription.add(newSP);

                                final File f = new File(path);

                                filesListPrescription.add(f);
                                // Integer division rounds down to whole megabytes: 10,485,759
                                // bytes gives 9 and is accepted, while 10,485,760 bytes gives 10
                                // and is refused.
                                long fileInMB = f.length() / 1024 / 1024;
                                chooser.b().dismiss();
                                if (fileInMB < 10) {

                                    UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                                    uploadDocumentRequestModel.setFileName("OtherBills_" + newSP);
                                    uploadDocumentRequestModel.setLocalPath(path);

                                    // The Handler is bound to the thread that creates it, so
                                    // encoding runs on that thread's looper after this callback
                                    // returns, and the upload call follows through runOnUiThread.
                                    Handler handler = new Handler();
                                    handler.post(new Runnable() {

                                        @Override
                                        public void run() {
                                            // Set Request parameter
                                            uploadDocumentRequestModel.setFileData(getStringFile(f));
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The index is read when this runnable runs, as the
                                                    // list's last position at that moment.
                                                    callPrescriptionFileUploadWebService(uploadDocumentRequestModel, claimUploadsListModels.size() - 1);
                                                }
                                            });
                                        }
                                    });

                                } else {
                                    // An oversized file shows a toast and its placeholder, the
                                    // last element, is removed again.
                                    Toast.makeText(ActivHealthApplication.getInstance(), newSP + " File Is More Than 10mb", Toast.LENGTH_SHORT).show();
                                    claimUploadsListModels.remove(claimUploadsListModels.size() - 1);
                                    filePickerAdapter.updateList(claimUploadsListModels);
                                }
                            }
                        });

                    }
                });

                // Multi-file pick. The size check is at the top of the loop, so choosing four or
                // more files adds nothing: the very first pass shows the toast and breaks.
                chooser.a(new StorageChooser.c() {

                    @Override
                    public void onDone(ArrayList<String> filePaths) {
                        dialogPrescription.dismiss();
                        dialog_parent.setVisibility(View.VISIBLE);
                        for (int i = 0; i < filePaths.size(); i++) {
                            if (filePaths.size() > 3){
                                Toast.makeText(getContext(), "Maximum 3 files can be selected", Toast.LENGTH_SHORT).show();
                                break;
                            }

                            ClaimUploadsListModel claimUploadsListModel = new ClaimUploadsListModel();

                            claimUploadsListModel.setLocalPath(filePaths.get(i));
                            claimUploadsListModels.add(claimUploadsListModel);

                            filePickerAdapter.updateList(claimUploadsListModels);

                            chooser.c();
                            Utilities.showLog("SELECTED_PATH", filePaths.get(i));
                            String sp = filePaths.get(i);
                            String newSP = sp.substring(sp.lastIndexOf("/") + 1);
                            Utilities.showLog("Dialog File Paths", newSP);

                            pathListPrescription.add(newSP);

                            final File f = new File(filePaths.get(i));

                            filesListPrescription.add(f);
                            long fileInMB = f.length() / 1024 / 1024;
                            chooser.b().dismiss();
                            // Each file under 10 MB gets its own request; larger ones are removed
                            // from the strip one by one as the loop reaches them.
                            if (fileInMB < 10) {

                                UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                                uploadDocumentRequestModel.setFileName("OtherBills_" + newSP);
                                uploadDocumentRequestModel.setLocalPath(filePaths.get(i));

                                // Position of this file in the list, taken before the posted upload runs
                                final int uploadIndex = claimUploadsListModels.size() - 1;
                                Handler handler = new Handler();
                                handler.post(new Runnable() {

                                    @Override
                                    public void run() {
                                        // Set Request parameter
                                        uploadDocumentRequestModel.setFileData(getStringFile(f));
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                callPrescriptionFileUploadWebService(uploadDocumentRequestModel, uploadIndex);
                                            }
                                        });
                                    }
                                });

                            } else {
                                Toast.makeText(ActivHealthApplication.getInstance(), newSP + " File Is More Than 10mb", Toast.LENGTH_SHORT).show();
                                claimUploadsListModels.remove(claimUploadsListModels.size() - 1);
                                filePickerAdapter.updateList(claimUploadsListModels);
                            }

                        }
                    }
                });

                // Cancel only logs the event and closes the dialog; uploads already started keep
                // running.
                Button btnCancel = dialogPrescription.findViewById(R.id.btn_cancel);
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseReimburse_proof_cancel", null);
                        dialogPrescription.dismiss();
                    }
                });
        }
    }

    /**
     * jj is the placeholder's index when the call is made. Offline, the method dismisses the
     * dialog and returns, and the placeholder stays in the strip.
     */
    private void callPrescriptionFileUploadWebService(UploadDocumentRequestModel uploadDocumentRequestModel, final int jj) {
        if (!Utilities.isInternetAvailable(ReimbursementClaimDoctorConsultationDetail.this.getActivity(), llMain)) {
            progressDialog.dismiss();
            return;
        }

        // The placeholder object is captured now, so the callback finds it by identity even if
        // other entries were removed before the response.
        final ClaimUploadsListModel placeholder = claimUploadsListModels.get(jj);
        // On a failed call the placeholder is removed; on success it is replaced by the server's
        // entry; on any other answer it is removed and "No Data Found" is shown.
        final GenericCallBack.OriginalResponse<UploadDocumentResponseModel> uploadDocumentsCP = (isSuccess, result) -> {
            progressDialog.dismiss();
            if (!isSuccess) {
                claimUploadsListModels.remove(placeholder);
                filePickerAdapter.updateList(claimUploadsListModels);
                return;
            }

            // Success needs both code 1 and non-null data; anything else goes to the removal
            // branch.
            if (result.getCode() == 1 && result.getData() != null) {

                ClaimUploadsListModel claimUploadsListModel = new ClaimUploadsListModel();
                claimUploadsListModel.setLocalPath(result.getData().getLocalPath());
                claimUploadsListModel.setVirtualPath(result.getData().getVirtualPath());
                claimUploadsListModel.setPhysicalPath(result.getData().getPhysicalPath());

                // The placeholder added before the upload is replaced with the server's local,
                // virtual and physical paths, wherever earlier removals have moved it.
                claimUploadsListModels.set(claimUploadsListModels.indexOf(placeholder), claimUploadsListModel);

                // The response's local path and physical path are each added to the matching
                // prescription path list.
                prescriptionVirtualPathList.add(result.getData().getLocalPath());
                prescriptionPhysicalPathList.add(result.getData().getPhysicalPath());

                filePickerAdapter.updateList(claimUploadsListModels);

            } else {
                Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_SHORT).show();
                claimUploadsListModels.remove(placeholder);
                filePickerAdapter.updateList(claimUploadsListModels);
            }
        };

        // The callback above runs once this request answers.
        RetrofitService.createService().create(API.class)
                .postUploadDocuments(uploadDocumentRequestModel).a(new GenericCallBack<>(getActivity(), true, uploadDocumentsCP));
    }

    /**
     * Checks run in order and stop at the first failure with a toast: terms accepted, the
     * prescription rule for one cover, each row having a file and a parsable date, and no amount
     * recorded as "0". It relies on the submit handler having already filled totalBillAmount and
     * setPrescription.
     */
    private boolean validateFields() {

        if (!chkTermConditions.isChecked()) {
            Toast.makeText(getActivity(), "Please Accept The Terms And Conditions", Toast.LENGTH_SHORT).show();
            return false;
        } else if (getArguments().getString("cover_name").equalsIgnoreCase("Chronic Management Program ") && (setPrescription == null || setPrescription.size() <= 0)) {
            Toast.makeText(getActivity(), "Please Upload Precription", Toast.LENGTH_SHORT).show();
            return false;
        }

        for (int i = 0; i < dataset.size(); i++) {
            // Every bill row must have at least one uploaded file and a valid date.
            if (dataset.get(i).getFile_path().size() <= 0) {
                Toast.makeText(getActivity(), "Please Upload A Bill", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (convertDate(dataset.get(i).getDate()) == null) {
                Toast.makeText(getActivity(), "Please Select Bill Date", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        // contains matches whole elements only, so "0" is rejected while "00" or "0.0" pass this
        // check.
        if (totalBillAmount.contains("0")) {
            Toast.makeText(getActivity(), "Please Enter Bill Amount", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Converts "MM/dd/yyyy" text into "yyyy/MM/dd" and returns null when parsing fails.
     * SimpleDateFormat is lenient by default, so a month of 13 rolls into the next year instead of
     * failing, and a null input throws rather than reaching the catch.
     */
    public String convertDate(String stringDate) {
        SimpleDateFormat input = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat output = new SimpleDateFormat("yyyy/MM/dd");

        String converted;
        try {
            converted = output.format(input.parse(stringDate));
        } catch (ParseException e) {
            e.printStackTrace();
            converted = null;
        }
        return converted;
    }

    /**
     * Shows claimRaisedSuccess in a dialog that cannot be dismissed with back; its only button
     * leads to TrackClaimsActivity.
     */
    private void showFeedbackSuccessDialog() {
        final Dialog dialogFeedback = new Dialog(getActivity());
        dialogFeedback.setContentView(R.layout.dialog_feedback_success);
        dialogFeedback.setCancelable(false);
        dialogFeedback.show();

        TextView txtFeedbackReceived = dialogFeedback.findViewById(R.id.txt_feedback_recieved);
        TextView txtDesc = dialogFeedback.findViewById(R.id.txt_desc);
        txtFeedbackReceived.setTextSize(20);

        txtFeedbackReceived.setText(claimRaisedSuccess);

        txtDesc.setVisibility(View.GONE);

        Button btnReturn = dialogFeedback.findViewById(R.id.btn_return);

        btnReturn.setText("Track Your Claim");
        btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("raiseReimburse_trackClaims", null);
                dialogFeedback.dismiss();
                Intent trackClaimIntent = new Intent(getActivity(), TrackClaimsActivity.class);
                trackClaimIntent.putExtra("fromClaims", "true");
                // CLEAR_TOP together with finish() leaves the tracking screen in place of this
                // one, so back does not return to the submitted form.
                trackClaimIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getActivity().startActivity(trackClaimIntent);
                getActivity().finish();

            }
        });

    }

    /**
     * Removes one file from a row's path list; no adapter refresh is triggered from this method.
     */
    @Override
    public void ItemsRemoveFromMainList(int position, int childPos) {
        dataset.get(position).getFile_path().remove(childPos);
    }

    /**
     * Handles the answers for codes 1 and 3; code 9, asked through the activity, is not matched
     * here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Request code 1 comes from the prescription dialog's camera button and, through the
            // activity, from its choose-file button: the permission asked tells them apart.
            case MY_PERMISSIONS_REQUEST_READ_CONTACTS: {
                // Only the first requested permission and its result are checked.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (Manifest.permission.CAMERA.equals(permissions[0])) {
                        launchPrescriptionCamera();
                    } else {
                        chooser.a();
                    }
                    // The prescription dialog is closed on both grant and denial.
                    dialogPrescription.dismiss();
                } else {
                    dialogPrescription.dismiss();
                    Toast.makeText(getActivity(), "Permission is Required for getting list of files", Toast.LENGTH_SHORT).show();
                }
                break;
            }

            // Code 3 answers are passed on to the bill adapter as "show" when granted or "hide"
            // when denied, with a toast on denial.
            case 3: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    adapter.showChooser("show");
                } else {
                    adapter.showChooser("hide");
                    Toast.makeText(getActivity(), "Permission is Required for getting list of files", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
