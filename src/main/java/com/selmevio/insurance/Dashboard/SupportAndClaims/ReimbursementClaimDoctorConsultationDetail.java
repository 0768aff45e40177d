/*
 * Builds the doctor-consultation form of a reimbursement claim and submits it. Prescription files
 * come from the camera or the document picker and are uploaded as soon as they are chosen, each
 * with a placeholder row in claimUploadsListModels that the upload callback later replaces or
 * removes. Bill rows live in dataset, which the bill adapter edits through the
 * FragmentCommunication and ImageDeleteInterface callbacks. On submit the fragment builds per-bill
 * totals and a file list, validates them, and then chains three requests: claim intimation, final
 * submit with file paths, and bill details. onViewCreated must run first, because it creates every
 * list the callbacks and activity results use.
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
import android.text.Spannable;
import android.text.SpannableString;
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
import com.selmevio.insurance.Adapters.ReimbursementBillUploadListAdapter;
import com.selmevio.insurance.ClaimsAndSupport.ImageDeleteInterface;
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
import com.selmevio.insurance.new_dashboard.HostingActivity;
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
 * The fragment passes itself to the bill adapter as both of its callback interfaces, so the
 * adapter can ask it to pick or capture files, report edited rows, and remove rows or single
 * files.
 */
public class ReimbursementClaimDoctorConsultationDetail extends Fragment implements FragmentCommunication, View.OnClickListener, ImageDeleteInterface {


    /**
     * An activity result with this request code must carry a thumbnail bitmap under the "data"
     * extra. That bitmap is written to the media store and uploaded as a prescription file.
     */
    private static final int CAMERA_REQUEST_PRECRIPTION = 0;
    private StorageChooser chooser;
    private LinearLayout llMain;
    private Button btnSubmit, btnAddBill;
    /**
     * During submit, billNo, date and amount are overwritten once for each bill row, so afterwards
     * they hold the last row's values. The claim request uses that last date as both the admission
     * date and the discharge date. claimNo is filled from the intimation response before the later
     * stages read it.
     */
    private String billNo = "", date = "", amount = "", claimNo;
    private TextView txtCoverName, txtToolbarTitle, txtTermsConditions, txtTotalAmount;
    private ImageView imgToolbarBack, imgPrescription, mImageView;
    private RecyclerView recyclerViewPrescription;
    /**
     * Full-size prescription capture: the camera writes into the file from createImageFile, and
     * the result handler reads it back through mCurrentPhotoPath. Activity-result codes and
     * permission-request codes arrive in separate callbacks, so this value does not clash with the
     * permission code 1 below.
     */
    static final int REQUEST_PRESCRIPTION_IMAGE_CAPTURE = 1;
    private PrefHelper prefHelper;
    /**
     * Holds the "file:"-prefixed path of the file most recently created by createImageFile. Each
     * new capture overwrites it, so only the latest prescription capture can be read back.
     */
    private String mCurrentPhotoPath;
    private ProgressDialog progressDialog;
    private Dialog dialogPrescription, dialogLab;
    /**
     * The browse button in the prescription dialog uses this as its request code when it asks for
     * storage permission.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    private CheckBox chkTermConditions;

    /**
     * pathListPrescription receives full local paths from camera captures but only bare file names
     * from the picker. filesListPrescription receives only files chosen in the picker.
     */
    private List<String> pathListPrescription;
    private List<File> filesListPrescription;
    /**
     * allPhysicalPathList is rebuilt on every submit tap: first the server paths of the
     * prescription rows, then every file path attached to every bill row. totalBillAmount holds
     * one amount string per bill row, with "0" for a blank amount, and feeds both validation and
     * the claim amount.
     */
    private List<String> allPhysicalPathList, totalBillAmount;
    private Set<String> setPrescription;

    /**
     * Each stage of the submit chain overwrites this message. The last stage replaces it with a
     * sentence that includes the claim number, and showFeedbackSuccessDialog then displays it.
     */
    private String claimRaisedSuccess;
    private SubmitBillDetailRequest.BillDetail billDetail;
    private List<SubmitBillDetailRequest.BillDetail> listBillDetail;
    private List<String> amountList, billNoList;
    private List<ItemModel> dataset;
    private RecyclerView lstAddBill;
    /**
     * 100 marks the prescription document picker and 102 the bill document picker. Their results
     * are handled by separate branches of onActivityResult.
     */
    private static final int FILE_REQUEST_CODE = 100, FILE_REQUEST_CODE_BILL = 102;
    private ReimbursementBillUploadListAdapter adapter;
    private Bitmap mImageBitmap;
    /**
     * The index of the bill row whose files are being picked. getBillData sets it and the
     * request-code-102 result reads it, so only the most recent pick request is routed correctly.
     */
    int billPosition;
    ImageDeleteInterface imageDeleteInterface;
    private ArrayList<String> listFileFormats;

    private FilePickerAdapter filePickerAdapter;
    /**
     * Prescription rows shared with filePickerAdapter. A placeholder holding only a local path is
     * appended when a file is chosen. On a successful upload it is swapped for a row carrying the
     * server paths, and on a failed upload it is removed.
     */
    private List<ClaimUploadsListModel> claimUploadsListModels;

    /**
     * Pending bill camera captures. Each entry pairs a bill row position with the "file:" path the
     * camera writes to, and the entries are drained when the result with code 10 arrives.
     */
    private List<CameraListModel> cameraListModelList = new ArrayList<>();

    /**
     * Later code reads these argument keys from the bundle: policy_no, patient_name, cover_name,
     * familyID, cover_code and policyOwnerName. Every submit stage and validateFields call
     * getArguments(), so the bundle must be set.
     */
    public static ReimbursementClaimDoctorConsultationDetail newInstance(Bundle data) {
        ReimbursementClaimDoctorConsultationDetail DoctorConsultationFragment = new ReimbursementClaimDoctorConsultationDetail();
        DoctorConsultationFragment.setArguments(data);
        return DoctorConsultationFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View returnView = inflater.inflate(R.layout.reimbursement_claim_medicine_detail, container, false);
        return returnView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception from the screen-tracking call is only printed, so it cannot crash
        // onResume.
        try {
            TordaZa.startScreen("ReimbursementClaimDoctorConsultationDetail");
        }catch (Exception e){
            e.printStackTrace();}
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every field and list the callbacks use is created here. A click, an adapter callback or
        // an activity result that arrives before this method runs would find those fields still
        // null.
        txtCoverName = view.findViewById(R.id.txt_cover_name);
        txtCoverName.setText("Doctor Consultation Details");
        txtToolbarTitle = view.findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("New Reimbursement Claim");

        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(), "Reimbursement Claim", null);
        imgToolbarBack = view.findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        llMain = view.findViewById(R.id.ll_main);

        // These extensions are applied as a filter only when the chooser is built below Android P.
        // On P and later the chooser is built without any extension filter.
        listFileFormats = new ArrayList<String>();
        listFileFormats.add("jpg");
        listFileFormats.add("png");
        listFileFormats.add("pdf");
        listFileFormats.add("jpeg");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            chooser = new StorageChooser.Builder()
                    .withActivity(getActivity())
                    .withFragmentManager(getActivity().getFragmentManager())
                    .withMemoryBar(true)
                    .allowCustomPath(true)
                    .setType(StorageChooser.FILE_PICKER)
                    .build();
        }else {
            chooser = new StorageChooser.Builder()
                    .withActivity(getActivity())
                    .withFragmentManager(getActivity().getFragmentManager())
                    .withMemoryBar(true)
                    .allowCustomPath(true)
                    .setType(StorageChooser.FILE_PICKER)
                    .customFilter(listFileFormats)
                    .build();
        }
        txtTermsConditions = view.findViewById(R.id.txt_terms_conditions);
        // One non-cancelable progress dialog is reused for the whole screen. Submit shows it, and
        // the upload and submit callbacks dismiss it, so the user cannot close it while a request
        // is running.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Uploading...Please Wait");
        progressDialog.setCancelable(false);
        prefHelper=new PrefHelper(getActivity());
        pathListPrescription = new ArrayList<>();
        filesListPrescription = new ArrayList<>();
        allPhysicalPathList = new ArrayList<>();
        totalBillAmount = new ArrayList<>();
        prescriptionVirtualPathList = new ArrayList<>();
        prescriptionPhysicalPathList = new ArrayList<>();
        billNoList=new ArrayList<>();
        // Bill and prescription paths stored in preferences are cleared on every view creation, so
        // paths from an earlier claim do not carry into this one.
        prefHelper.removeBillUploadPaths();
        prefHelper.removePrescriptionPaths();
        setPrescription = new HashSet<>();
        dataset = new ArrayList<>();
        recyclerViewPrescription = view.findViewById(R.id.recycler_prescription);
        claimUploadsListModels = new ArrayList<>();
        filePickerAdapter = new FilePickerAdapter(getActivity(), claimUploadsListModels);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewPrescription.setLayoutManager(linearLayoutManager);
        recyclerViewPrescription.setAdapter(filePickerAdapter);
        // The form starts with one blank bill row: empty number, amount "0", empty date, the "yes"
        // flag and an empty file list. validateFields still requires this row to have at least one
        // file and a parseable date.
        ArrayList<String> filePath = new ArrayList<>();
        dataset.add(new ItemModel("", "0", "", "yes", filePath));
        lstAddBill = view.findViewById(R.id.lst_medicine_bill_upload);
        // The adapter holds the same dataset list this fragment holds. Edits made through it are
        // visible to submit until updateList swaps in the adapter's list.
        adapter = new ReimbursementBillUploadListAdapter(getActivity(), dataset, this, this);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        lstAddBill.setLayoutManager(layoutManager2);
        lstAddBill.setAdapter(adapter);
        // With nested scrolling off, the bill list scrolls with the surrounding page rather than
        // on its own.
        lstAddBill.setNestedScrollingEnabled(false);
        btnSubmit = view.findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(this);
        btnAddBill = view.findViewById(R.id.btn_add_bill);
        btnAddBill.setOnClickListener(this);
        imgPrescription = view.findViewById(R.id.img_prescription);
        imgPrescription.setOnClickListener(this);
        chkTermConditions = view.findViewById(R.id.chk_term_condition);
        txtTotalAmount = view.findViewById(R.id.txt_total_amount);

        // The clickable span covers only the last 20 characters of the terms string. The resource
        // must be at least 20 characters long, otherwise the span's start index is negative and
        // setSpan throws.
        SpannableString string = new SpannableString(getString(R.string.termsAndConditions));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Tapping the span opens a terms dialog whose OK button only logs an event and
                // closes it. It does not tick the checkbox; validateFields checks the checkbox
                // separately.
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("claims", "click-text", "claims_reimburseClaims_termsAndCond", null);
                final Dialog dialogFeedback = new Dialog(ReimbursementClaimDoctorConsultationDetail.this.getActivity());
                dialogFeedback.setContentView(R.layout.dialog_terms_conditions_hospitalization_reimb);
                dialogFeedback.show();
                Button btnSubmit = dialogFeedback.findViewById(R.id.btn_ok);
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("claims", "click-button", "claims_reimburseClaims_termsAndCond_ok", null);
                        dialogFeedback.dismiss();
                    }
                });
            }
        };
        string.setSpan(clickableSpan, string.length() - 20, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtTermsConditions.setText(string, TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod the TextView passes no taps to the ClickableSpan, and the
        // link would not respond.
        txtTermsConditions.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Bill numbers are not collected here. Submit reads them straight from each ItemModel in
     * dataset.
     */
    @Override
    public void getBillNo(int pos, String billNo) {

    }

    /**
     * Called by the adapter when a bill row wants files attached. The position and callback are
     * stored first so the later result can find the row. If storage permission is already held, a
     * multi-select picker for images and PDFs opens with code 102. Otherwise permission is
     * requested with code 4, and a grant reopens the same picker from onRequestPermissionsResult.
     */
    @Override
    public void getBillData(int position, ImageDeleteInterface imageDeleteInterface) {
        billPosition = position;
        this.imageDeleteInterface = imageDeleteInterface;
        if (getContext().checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            Intent pdfIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            pdfIntent.addCategory(Intent.CATEGORY_OPENABLE);
            pdfIntent.setType("*/*");
            pdfIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf"});
            pdfIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(pdfIntent, FILE_REQUEST_CODE_BILL);
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},4);
        }
    }

    /**
     * Removes the row by index. notifyDataSetChanged rebinds every row because the later rows
     * shift up one position. The total text is recomputed only when the adapter calls updateList.
     */
    @Override
    public void removeItem(int pos) {
        dataset.remove(pos);
        adapter.notifyDataSetChanged();
    }

    /**
     * Adopts the adapter's list as dataset, so submit and validation read it from then on. Blank
     * amounts count as "0". For example, amounts "120", "" and "35.5" give 155.5, shown as
     * "Rs.155.5". The "##.##" pattern keeps at most two decimals and drops trailing zeros, so
     * 100.0 shows as "Rs.100".
     */
    @Override
    public void updateList(List<ItemModel> list) {
        dataset = list;
        amountList = new ArrayList<>();
        for (int i = 0; i < dataset.size(); i++) {
            String billAmount = dataset.get(i).getAmount();
            if (billAmount.equals("")) {
                amountList.add("0");
            } else
                amountList.add(billAmount);
        }
        double FinalTotalAmount = grandTotalList(amountList);
        Utilities.showLog("FinalTotalAmount", String.valueOf(FinalTotalAmount));
        txtTotalAmount.setText("Rs." + new DecimalFormat("##.##").format(FinalTotalAmount));
    }

    /**
     * Request code 9 is also used as the literal case label in onRequestPermissionsResult, so the
     * two must stay equal.
     */
    private int MY_PERMISSIONS_REQUEST_CAMERA = 9;
    /**
     * Capture for a bill row. It asks for camera and storage permission with code 9, the same code
     * the prescription capture button uses, so a grant is handled by case 9. Once permission is
     * held, the camera writes a full-size image into a new file, and the row position is queued
     * for the code-10 result.
     */
    @Override
    public void cameraCapture(int pos) {

        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_CAMERA);
        } else {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // If no app can handle the capture intent, nothing happens and the user gets no
            // message.
            if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                File file = null;
                try {
                    file = createImageFile();
                } catch (IOException e) {
                    Utilities.showLog("Justin Bieber", "IOException");
                }
                if (file != null) {
                    // The FileProvider authority must match the provider declared for the app. The
                    // camera app receives a content URI to write the image into, not a raw file
                    // path.
                    Uri photoURI = FileProvider.getUriForFile(getActivity(), "com.selmevio.insurance.provider", file);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Code 10 is a bare literal, and only the bill-camera branch of
                    // onActivityResult matches it.
                    startActivityForResult(takePictureIntent, 10);
                    // The entry is queued only after the camera is launched and only when the file
                    // was created. It stores the "file:" URI form so that the result handler can
                    // pass it to Uri.parse.
                    cameraListModelList.add(new CameraListModel(pos,"file:"+file.getAbsolutePath()));
                }
            }
        }
    }

    /**
     * Parses and adds each amount string. An empty list gives 0. The first string that fails to
     * parse ends the loop, and the sum so far is returned: "50", "abc", "20" gives 50.
     */
    private double grandTotalList(List<String> amountList) {
        double total = 0;
        try {
            for (int i = 0; i < amountList.size(); i++) {
                total = total + Double.parseDouble(amountList.get(i));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return total;
    }

    /**
     * function to get uri of image
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        // Writes the bitmap into the device media store under the title "IMG_" plus the current
        // Date.toString(), and returns the content URI parsed from the string insertImage returns.
        // getRealPathFromURI later turns that URI into a file path.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "IMG_" + Calendar.getInstance().getTime(), null);
        return Uri.parse(path);
    }

    /**
     * function to get real path of image using URI
     */
    public String getRealPathFromURI(Uri uri) {
        // Reads the DATA column of the first row returned for the content URI. The cursor is
        // closed in finally even when reading the column throws. onActivityResult calls this
        // several times for the same URI, and each call runs a fresh query.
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
     * function to get string of file
     */
    public String getStringFile(File f) {
        // Base64-encodes a file's bytes by streaming them in 10 KB chunks, so the raw file is
        // never held in memory as one array. A missing file or a read error is printed and yields
        // "". Base64.DEFAULT inserts line breaks into the output.
        InputStream inputStream = null;
        String encodedFile = "";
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
            // Closing the Base64 stream writes the final partial group and its padding. Reading
            // the buffer before this close would drop the tail of the encoding.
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
     * function to create file and store image in it
     *
     * @throws IOException
     */
    private File createImageFile() throws IOException {
        // Names the file "JPEG_" + yyyyMMdd_HHmmss + "_", and createTempFile adds random
        // characters and ".jpg". The file goes in the shared Pictures directory, and the path is
        // kept with a "file:" prefix for the capture result handler.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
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
     * Handles the results of camera captures and file pickers.
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // These branches are separate if blocks, not else-ifs, so each is checked against the
        // request code independently. Only the prescription capture branch checks that resultCode
        // is RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data);
        // The thumbnail branch needs data to be non-null but ignores the result code. The new
        // placeholder is the last row, so size()-1 points the upload at it.
        if (requestCode == CAMERA_REQUEST_PRECRIPTION && data != null) {
            Bundle extras = data.getExtras();
            Bitmap imageBitmap = (Bitmap) extras.get("data");
            Uri tempUri = getImageUri(getContext(), imageBitmap);
            ClaimUploadsListModel claimUploadsListModel = new ClaimUploadsListModel();
            claimUploadsListModel.setLocalPath(getRealPathFromURI(tempUri));
            claimUploadsListModels.add(claimUploadsListModel);
            filePickerAdapter.updateList(claimUploadsListModels);
            pathListPrescription.add(getRealPathFromURI(tempUri));
            File file = new File(getRealPathFromURI(tempUri));
            String realPath = getRealPathFromURI(tempUri);
            // The file name is the text after the last "/". The server receives it with the prefix
            // "OtherBills_", in the "Files" form part.
            String FileName = realPath.substring(realPath.lastIndexOf("/") + 1);
            UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
            uploadDocumentRequestModel.setFileName("OtherBills_" + FileName);
            uploadDocumentRequestModel.setLocalPath(getRealPathFromURI(tempUri));
            // The upload sends two parts: the file, typed by its extension through
            // Utilities.getMimeType, and a plain-text body holding the local path.
            RequestBody requestFile = RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(file))), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("Files", "OtherBills_" + FileName, requestFile);
            RequestBody request = RequestBody.create(MediaType.parse("text/plain"), getRealPathFromURI(tempUri));
            callPrescriptionFileUploadWebService(uploadDocumentRequestModel, claimUploadsListModels.size() - 1, request, part);
        }

        /*for image capture*/
        if (requestCode == REQUEST_PRESCRIPTION_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            try {
                // The full-size photo is read back from mCurrentPhotoPath. A landscape image is
                // turned 90 degrees, and the result is saved as a new media-store image. That new
                // image, not the camera's temp file, is the one listed and uploaded.
                mImageBitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), Uri.parse(mCurrentPhotoPath));
                Uri tempUri = getImageUri(getContext(), rotateImage(mImageBitmap, 90));
                ClaimUploadsListModel claimUploadsListModel = new ClaimUploadsListModel();
                claimUploadsListModel.setLocalPath(getRealPathFromURI(tempUri));
                claimUploadsListModels.add(claimUploadsListModel);
                filePickerAdapter.updateList(claimUploadsListModels);
                pathListPrescription.add(getRealPathFromURI(tempUri));
                File file = new File(getRealPathFromURI(tempUri));
                String realPath = getRealPathFromURI(tempUri);
                String FileName = realPath.substring(realPath.lastIndexOf("/") + 1);
                UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                uploadDocumentRequestModel.setFileName("OtherBills_" + FileName);
                uploadDocumentRequestModel.setLocalPath(getRealPathFromURI(tempUri));
                RequestBody requestFile = RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(file))), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("Files", "OtherBills_" + FileName, requestFile);
                RequestBody request = RequestBody.create(MediaType.parse("text/plain"), getRealPathFromURI(tempUri));
                callPrescriptionFileUploadWebService(uploadDocumentRequestModel, claimUploadsListModels.size() - 1, request, part);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        // Runs for every code-10 result, whatever the result code. Each queued capture is loaded,
        // rotated if landscape, saved to the media store, and its path handed to the adapter for
        // the stored row. remove(i--) keeps the index on the next entry after a removal. If
        // loading one bitmap throws, the loop stops and the remaining entries wait for the next
        // code-10 result.
        if (requestCode==10){
            Toast.makeText(getActivity(),"Callback bill camera recieved",Toast.LENGTH_SHORT).show();
            try {
                if(cameraListModelList.size()>0){
                    for (int i=0;i<cameraListModelList.size();i++){
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), Uri.parse(cameraListModelList.get(i).getLocalPath()));
                        if (bitmap != null) {
                            Uri tempUri = getImageUri(getContext(), rotateImage(bitmap, 90));
                            adapter.updateFromCamera(getRealPathFromURI(tempUri),cameraListModelList.get(i).getPosition()); // setting uri
                        }
                        cameraListModelList.remove(i--);
                    }
                }
            }catch (IOException e){
                e.printStackTrace();
            }

        }

        // Bill picker result. A cancelled pick gives null data and changes nothing. Each chosen
        // document is copied into the cache directory first, so the adapter receives real file
        // paths. Several files are passed as a list with an empty single path, and one file as a
        // path with a null list, both for row billPosition.
        if (requestCode==FILE_REQUEST_CODE_BILL){
            ArrayList<String> selectedFiles = new ArrayList<>();
            if (data != null) {
                if (data.getClipData() != null) {
                    int count = data.getClipData().getItemCount();
                    int currentItem = 0;
                    while (currentItem < count) {
                        Uri imageUri = data.getClipData().getItemAt(currentItem).getUri();

                        String SELECTED_PATH = GetFilePath.makeFileCopyInCacheDir(imageUri, getContext());
                        selectedFiles.add(SELECTED_PATH);
                        currentItem = currentItem + 1;
                    }
                    adapter.filePath("",selectedFiles, billPosition);
                } else {
                    Uri imageUri = data.getData();
                    String SELECTED_PATH = GetFilePath.makeFileCopyInCacheDir(imageUri, getContext());
                    adapter.filePath(SELECTED_PATH,null,billPosition);
                }
            }
        }
        // Prescription picker result. Each chosen file gets a placeholder row at once, and is then
        // either queued for upload or dropped by the size check. Several files arrive in clip
        // data, and a single file in getData().
        if (requestCode == FILE_REQUEST_CODE && data!=null) {
            if (data.getClipData() != null) {   //checking multiple selection or not
                int count = data.getClipData().getItemCount();
                int currentItem = 0;
                while (currentItem < count) {
                    Uri imageUri = data.getClipData().getItemAt(currentItem).getUri();
                    String SELECTED_PATH = GetFilePath.makeFileCopyInCacheDir(imageUri, getContext());
                    Log.d("file_upload_path", SELECTED_PATH);
                    ClaimUploadsListModel claimUploadsListModel = new ClaimUploadsListModel();
                    claimUploadsListModel.setLocalPath(SELECTED_PATH);
                    claimUploadsListModels.add(claimUploadsListModel);
                    filePickerAdapter.updateList(claimUploadsListModels);

                    Utilities.showLog("SELECTED_PATH",SELECTED_PATH);
                    String FileName = SELECTED_PATH.substring(SELECTED_PATH.lastIndexOf("/") + 1);
                    Utilities.showLog("Dialog File Paths",FileName);
                    pathListPrescription.add(FileName);
                    File file = new File(SELECTED_PATH);
                    filesListPrescription.add(file);
                    long length = file.length();
                    // Two integer divisions turn bytes into whole megabytes, rounded down.
                    // 10,485,759 bytes gives 9 and is uploaded; 10,485,760 bytes gives 10 and is
                    // rejected.
                    length = length / 1024;
                    length = length / 1024;
                    if (length < 10){
                        UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                        uploadDocumentRequestModel.setFileName("OtherBills_" + FileName);
                        uploadDocumentRequestModel.setLocalPath(SELECTED_PATH);
                        // The placeholder's index is captured now. The upload runs later, after
                        // the placeholders for the other files have been appended, and by then
                        // size()-1 would point at a later row.
                        int current = claimUploadsListModels.size()-1;
                        RequestBody requestFile = RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(file))), file);
                        MultipartBody.Part part = MultipartBody.Part.createFormData("Files", "OtherBills_" + FileName, requestFile);
                        RequestBody request = RequestBody.create(MediaType.parse("text/plain"), SELECTED_PATH);
                        // The Handler is created on the main thread, so the posted runnable runs
                        // only after this loop has added every placeholder. runOnUiThread then
                        // runs its body directly, because it is already on the UI thread.
                        Handler handler = new Handler();

                        Runnable r = new Runnable() {
                            public void run() {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        callPrescriptionFileUploadWebService(uploadDocumentRequestModel, current, request, part);
                                    }
                                });

                            }
                        };
                        handler.post(r);
                    }
                    else {
                        Toast.makeText(ActivHealthApplication.getInstance(),FileName+" File Is More Than 10mb",Toast.LENGTH_SHORT).show();
                        // The oversized file's placeholder is the last row, so removing the last
                        // element undoes only that file. Its name stays in pathListPrescription
                        // and filesListPrescription.
                        claimUploadsListModels.remove(claimUploadsListModels.size()-1);
                        filePickerAdapter.updateList(claimUploadsListModels);
                    }

                    currentItem = currentItem + 1;
                }
            } else if (data.getData() != null) {
                String SELECTED_PATH = GetFilePath.makeFileCopyInCacheDir(data.getData(), getContext());
                Log.d("file_upload_path", SELECTED_PATH);
                ClaimUploadsListModel claimUploadsListModel = new ClaimUploadsListModel();
                claimUploadsListModel.setLocalPath(SELECTED_PATH);
                claimUploadsListModels.add(claimUploadsListModel);
                filePickerAdapter.updateList(claimUploadsListModels);

                Utilities.showLog("SELECTED_PATH",SELECTED_PATH);
                String FileName = SELECTED_PATH.substring(SELECTED_PATH.lastIndexOf("/") + 1);
                Utilities.showLog("Dialog File Paths",FileName);
                pathListPrescription.add(FileName);
                File file = new File(SELECTED_PATH);
                filesListPrescription.add(file);
                long length = file.length();
                length = length / 1024;
                length = length / 1024;
                if (length < 10){
                    UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                    uploadDocumentRequestModel.setFileName("OtherBills_" + FileName);
                    uploadDocumentRequestModel.setLocalPath(SELECTED_PATH);
                    RequestBody requestFile = RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(file))), file);
                    MultipartBody.Part part = MultipartBody.Part.createFormData("Files", "OtherBills_" + FileName, requestFile);
                    RequestBody request = RequestBody.create(MediaType.parse("text/plain"), SELECTED_PATH);
                    Handler handler = new Handler();
                    Runnable r = new Runnable() {
                        public void run() {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Here size()-1 is evaluated when the runnable runs, not when
                                    // the file is picked. With one file per pick it still points
                                    // at the placeholder just added.
                                    callPrescriptionFileUploadWebService(uploadDocumentRequestModel, claimUploadsListModels.size()-1, request, part);
                                }
                            });

                        }
                    };
                    handler.post(r);
                }
                else {
                    Toast.makeText(ActivHealthApplication.getInstance(),FileName+" File Is More Than 10mb",Toast.LENGTH_SHORT).show();
                    claimUploadsListModels.remove(claimUploadsListModels.size()-1);
                    filePickerAdapter.updateList(claimUploadsListModels);
                }
            }
        }
    }

    /**
     * Rotates only a landscape bitmap (width greater than height). A 4000x3000 source rotated by
     * 90 becomes 3000x4000. A portrait or square source gets a null matrix, and createBitmap
     * returns it unrotated.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = null;
        if (source.getWidth() > source.getHeight()) {
            matrix = new Matrix();
            matrix.postRotate(angle);
        }
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("claims", "click-button", "claims_reimburseClaims_claimNow", null);
                // On submit, the per-tap lists are reset so that repeated taps do not pile up
                // amounts or bill details. The prescription rows' server paths are collected
                // first, and they lead the file list sent in the final-submit stage.
                totalBillAmount = new ArrayList<>();
                listBillDetail = new ArrayList<>();
                allPhysicalPathList.clear();
                if (claimUploadsListModels!=null){
                    if (claimUploadsListModels.size()>0){
                        for(int j=0;j<claimUploadsListModels.size();j++){
                            allPhysicalPathList.add(claimUploadsListModels.get(j).getPhysicalPath());
                        }
                    }
                }
                Utilities.showLog("All Physical Paths",String.valueOf(allPhysicalPathList));

                List<String> filesList= new ArrayList<>();
                // Each bill row adds one BillDetail, its amount (blank becomes "0"), and each of
                // its file paths. filesList grows across all rows, so its last element is always
                // the path just added. Stage three rebuilds listBillDetail with the claim number.
                for (int i = 0; i < dataset.size(); i++) {
                    billNo = dataset.get(i).getNumber();
                    date = dataset.get(i).getDate();
                    amount = dataset.get(i).getAmount();
                    billDetail = new SubmitBillDetailRequest.BillDetail();
                    billDetail.setBillAmount(dataset.get(i).getAmount());
                    billDetail.setBillNumber(dataset.get(i).getNumber());
                    billDetail.setBillDate(convertDate(dataset.get(i).getDate()));
                    billDetail.setClaimNumber("");
                    listBillDetail.add(billDetail);
                    for(int j=0;j<dataset.get(i).getFile_path().size();j++) {
                        filesList.add(dataset.get(i).getFile_path().get(j));
                        allPhysicalPathList.add(filesList.get(filesList.size() - 1));
                    }
                    if (amount.equals("")) {
                        totalBillAmount.add("0");
                    } else {
                        totalBillAmount.add(amount);
                    }
                }
                // Only the last row's number is recorded, once per tap.
                billNoList.add(billNo);
                // The current time is taken and formatted as HH:mm in the fixed GMT+1:00 zone, and
                // is used as both the admission time and the discharge time.
                Date mCurrentDatetodate = Calendar.getInstance(TimeZone.getTimeZone("GMT+1:00")).getTime();
                SimpleDateFormat currentDate = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
                currentDate.setTimeZone(TimeZone.getTimeZone("GMT+1:00"));

                // validateFields reads totalBillAmount, so the loop above must finish before this
                // check. Nothing is sent while offline or when validation fails.
                if (Utilities.isInternetAvailable(getActivity(), llMain)) {
                    if (validateFields()) {
                        progressDialog.setMessage("Loading.....");
                        progressDialog.show();
                        CashlessClaimSubmitRequestModel claimSubmitRequestModel = new CashlessClaimSubmitRequestModel();
                        claimSubmitRequestModel.setPolicyNumber(getArguments().getString("policy_no"));
                        claimSubmitRequestModel.setPatientName(getArguments().getString("patient_name"));
                        claimSubmitRequestModel.setIntimationType("Reimbursement");
                        claimSubmitRequestModel.setCoverName(getArguments().getString("cover_name"));
                        claimSubmitRequestModel.setFamilyId(getArguments().getString("familyID"));
                        claimSubmitRequestModel.setHospitalCode("HS00003053");
                        claimSubmitRequestModel.setHospitalName("ABH non-Network");
                        claimSubmitRequestModel.setCoverCode(getArguments().getString("cover_code"));
                        claimSubmitRequestModel.setDateOfAdmission(date);
                        claimSubmitRequestModel.setTimeOfAdmission(currentDate.format(mCurrentDatetodate));
                        claimSubmitRequestModel.setDateOfDischarge(date);
                        claimSubmitRequestModel.setTimeOfDischarge(currentDate.format(mCurrentDatetodate));
                        // The claim amount is the sum of the row amounts, cast to int, so the
                        // fraction is cut off: 155.75 becomes 155.
                        claimSubmitRequestModel.setClaimAmount((int) grandTotalList(totalBillAmount));
                        claimSubmitRequestModel.setDiagnosis("Reimbursement Claim");
                        claimSubmitRequestModel.setClaimIntimationSource("CUSTOMERPORTAL");

                        // Stage one. A transport failure only hides the progress dialog. A null
                        // message counts as a bad response. Only code 1 moves on to final submit;
                        // any other code shows the server's message.
                        GenericCallBack.OriginalResponse<CashlessClaimSubmitResponseModel> originalResponse =
                                (GenericCallBack.OriginalResponse<CashlessClaimSubmitResponseModel>) (isSuccess, result) -> {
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
                                        // The claim number from stage one is kept in claimNo and
                                        // in preferences. Stage three's bill details read it back
                                        // from preferences.
                                        finalSubmitRequest.setClaimNumber(result.getData().getClaimNumber());
                                        claimNo = result.getData().getClaimNumber();
                                        prefHelper.setClaimNo(result.getData().getClaimNumber());
                                        finalSubmitRequest.setFamilyID(getArguments().getString("familyID"));
                                        finalSubmitRequest.setIntimationType("Reimbursement");
                                        finalSubmitRequest.setPolicyNumber(getArguments().getString("policy_no"));
                                        finalSubmitRequest.setFilesName(allPhysicalPathList);
                                        GenericCallBack.OriginalResponse<ClaimFinalSubmitResponse> originalResponse1 =
                                                (GenericCallBack.OriginalResponse<ClaimFinalSubmitResponse>) (isSuccess1, result1) -> {
                                                    if (!isSuccess1) {
                                                        progressDialog.dismiss();
                                                        return;
                                                    }
                                                    if (result1.getMsg() == null) {
                                                        progressDialog.dismiss();
                                                        Toast.makeText(ActivHealthApplication.getInstance(), R.string.respnse_fail, Toast.LENGTH_SHORT).show();
                                                        return;
                                                    }
                                                    // Stage two. Its failure branches mirror stage
                                                    // one's. Code 1 goes on to send the claim details
                                                    // and one BillDetail per row, each stamped with the
                                                    // claim number.
                                                    if (result1.getCode() == 1) {
                                                        Utilities.showLog("SucessClaimSubmit",""+result.getMsg());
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
                                                            // totalBillAmount gets the row amounts again here.
                                                            // The next submit tap resets the list.
                                                            totalBillAmount.add(amount);
                                                        }
                                                        submitBillDetailRequest.setBillDetail(listBillDetail);

                                                        GenericCallBack.OriginalResponse<SubmitBillDetailResponse> originalResponse2 =
                                                                (GenericCallBack.OriginalResponse<SubmitBillDetailResponse>) (isSuccess2, result2) -> {
                                                                    // Stage three hides the progress dialog before any
                                                                    // check. The success dialog appears only when the
                                                                    // code is 1 and a message is present.
                                                                    progressDialog.dismiss();
                                                                    if (!isSuccess2) {
                                                                        return;
                                                                    }

                                                                    if (result2.getCode() == 1) {
                                                                        if (result2.getMsg() != null) {
                                                                            claimRaisedSuccess = "Your reimbursment claim raised sucessfully.\n" +
                                                                                    "Your claim no is " + claimNo;
                                                                            showFeedbackSuccessDialog();
                                                                        } else {
                                                                            progressDialog.dismiss();
                                                                            Toast.makeText(ActivHealthApplication.getInstance(), R.string.respnse_fail, Toast.LENGTH_SHORT).show();
                                                                        }
                                                                    } else {
                                                                        Toast.makeText(ActivHealthApplication.getInstance(), R.string.respnse_fail, Toast.LENGTH_SHORT).show();
                                                                    }
                                                                };
                                                        Call<SubmitBillDetailResponse> postBillDetail = RetrofitService.createService().create(API.class).postBillDetail(submitBillDetailRequest);
                                                        postBillDetail.enqueue(new GenericCallBack<SubmitBillDetailResponse>(getActivity(), true, originalResponse2));
                                                    } else {
                                                        progressDialog.dismiss();
                                                        Toast.makeText(ActivHealthApplication.getInstance(), result1.getMsg(), Toast.LENGTH_SHORT).show();
                                                    }
                                                };
                                        Call<ClaimFinalSubmitResponse> finalClaimSubmitCall = RetrofitService.createService().create(API.class).postFinalClaimSubmit(finalSubmitRequest);
                                        finalClaimSubmitCall.enqueue(new GenericCallBack<ClaimFinalSubmitResponse>(getActivity(), true, originalResponse1));
                                    } else {
                                        Toast.makeText(ActivHealthApplication.getInstance(), result.getMsg(), Toast.LENGTH_SHORT).show();
                                        progressDialog.dismiss();
                                    }
                                };
                        // Stage one goes through createServiceClaims, stages two and three through
                        // createService, and file uploads through createUnencryptedService.
                        Call<CashlessClaimSubmitResponseModel> submitCashlessClaimCall = RetrofitService.createServiceClaims().create(API.class).postSubmitCashlessClaim(claimSubmitRequestModel);
                        submitCashlessClaimCall.enqueue(new GenericCallBack<CashlessClaimSubmitResponseModel>(getActivity(), true, originalResponse));
                    }
                }
                break;
            case R.id.img_prescription:
                // Opens the upload dialog with capture, browse and cancel buttons. A touch outside
                // does not close it, so the user must choose one of them.
                dialogPrescription = new Dialog(getContext());
                dialogPrescription.setContentView(R.layout.upload_dialog_layout);
                dialogPrescription.setCanceledOnTouchOutside(false);
                LinearLayout dialog_parent = (LinearLayout) dialogPrescription.findViewById(R.id.dialog_parent);

                dialogPrescription.show();
                final Button btnCaptureImage = dialogPrescription.findViewById(R.id.btn_capture_image);
                btnCaptureImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogPrescription.dismiss();
                        // The capture button closes the dialog first. Permission is requested
                        // through the fragment with code 9, and case 9 then launches the same
                        // capture through launchPrescriptionCamera.
                        if (ContextCompat.checkSelfPermission(getContext(),
                                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CAMERA);
                        } else {
                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
                                File file = null;
                                try {
                                    file = createImageFile();
                                } catch (IOException e) {
                                    Utilities.showLog("Justin Bieber", "IOException");
                                }
                                if (file != null) {
                                    Uri photoURI = FileProvider.getUriForFile(getActivity(), "com.selmevio.insurance.provider", file);
                                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                    takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivityForResult(takePictureIntent, REQUEST_PRESCRIPTION_IMAGE_CAPTURE);
                                }
                            }
                        }


                    }
                });

                final Button btnBrowse = dialogPrescription.findViewById(R.id.btn_choose_file);

                btnBrowse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The dialog content is hidden before the permission check. If permission
                        // is missing, the dialog stays open but empty until
                        // onRequestPermissionsResult dismisses it on either outcome.
                        dialog_parent.setVisibility(View.GONE);
                        if (getContext().checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                            Intent pdfIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                            pdfIntent.addCategory(Intent.CATEGORY_OPENABLE);
                            pdfIntent.setType("*/*");
                            pdfIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf"});

                            pdfIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                            startActivityForResult(pdfIntent, FILE_REQUEST_CODE);
                            dialogPrescription.dismiss();
                        } else {
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                        }
                    }
                });

                final Button btnCancel = dialogPrescription.findViewById(R.id.btn_cancel);
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogPrescription.dismiss();
                    }
                });
                break;
            case R.id.btn_add_bill:
                // Adds another blank bill row, identical to the initial one and with its own empty
                // file list.
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("claims", "click-button", "claims_reimburseClaim_addBill", null);
                ArrayList<String> filesList1 = new ArrayList<>();
                dataset.add(new ItemModel("", "0", "", "yes", filesList1));
                adapter.notifyDataSetChanged();
                break;

        }
    }

    /**
     * function to call file upload webservice
     *
     * @param uploadDocumentRequestModel requestModel
     */
    private void callPrescriptionFileUploadWebService(final UploadDocumentRequestModel uploadDocumentRequestModel, int position, RequestBody request, MultipartBody.Part part) {
        // The position is used only once, to take a reference to the placeholder before the
        // request starts. The callback then finds the row by that object, so rows added or removed
        // meanwhile do not misdirect it. While offline, the placeholder stays in the list with no
        // server paths.
        if (Utilities.isInternetAvailable(getActivity(), llMain)) {
            final ClaimUploadsListModel placeholder = claimUploadsListModels.get(position);
            GenericCallBack.OriginalResponse<UploadDocumentResponseModel> uploadResponse =
                    (GenericCallBack.OriginalResponse<UploadDocumentResponseModel>) (isSuccess, uploadDocumentResponseModel) -> {
                        progressDialog.dismiss();
                        if (!isSuccess) {
                            // A failed upload's row is removed at once, by object.
                            removedPositons.add(placeholder);
                            // removedPositons keeps every failed placeholder and is never cleared,
                            // so each failure tries to remove all earlier ones again.
                            // remove(Object) on a row that is already gone just returns false.
                            for (int i = 0; i < removedPositons.size(); i++)
                                claimUploadsListModels.remove(removedPositons.get(i));
                            filePickerAdapter.updateList(claimUploadsListModels);
                            return;
                        }
                        if (uploadDocumentResponseModel.getCode() == 1 && uploadDocumentResponseModel.getData() != null) {

                            ClaimUploadsListModel claimUploadsListModel = new ClaimUploadsListModel();
                            claimUploadsListModel.setLocalPath(uploadDocumentResponseModel.getData().getLocalPath());
                            claimUploadsListModel.setVirtualPath(uploadDocumentResponseModel.getData().getVirtualPath());
                            claimUploadsListModel.setPhysicalPath(uploadDocumentResponseModel.getData().getPhysicalPath());
                            // The placeholder row appended when the file was picked is replaced in
                            // place, so the row keeps its position. It is looked up again because
                            // removed rows shift the indices.
                            claimUploadsListModels.set(claimUploadsListModels.indexOf(placeholder), claimUploadsListModel);

                            // For each successful upload, the response's local path and physical
                            // path are kept in these two lists.
                            prescriptionVirtualPathList.add(uploadDocumentResponseModel.getData().getLocalPath());
                            prescriptionPhysicalPathList.add(uploadDocumentResponseModel.getData().getPhysicalPath());
                            filePickerAdapter.updateList(claimUploadsListModels);
                        } else {
                            Toast.makeText(getActivity(), "Image Upload Failed!", Toast.LENGTH_SHORT).show();
                            removedPositons.add(placeholder);
                            for (int i = 0; i < removedPositons.size(); i++)
                                claimUploadsListModels.remove(removedPositons.get(i));
                            filePickerAdapter.updateList(claimUploadsListModels);
                        }
                    };
            Call<UploadDocumentResponseModel> uploadClaimDocumentResponse = RetrofitService.createUnencryptedService().create(API.class).postUploadClaimDocumentUsingFormData(request, part);
            uploadClaimDocumentResponse.enqueue(new GenericCallBack<UploadDocumentResponseModel>(getActivity(), true, uploadResponse));
        } else {
            progressDialog.dismiss();
        }
    }

    /**
     * Failed upload placeholders, compared by object identity when they are removed from
     * claimUploadsListModels.
     */
    List<ClaimUploadsListModel> removedPositons = new ArrayList<>();
    /**
     * function to validate fields
     */
    private boolean validateFields() {
        // The checks run in order and stop at the first failure, each showing its own message:
        // terms checkbox, prescription for one cover, bill files and dates, then amounts.
        if (!chkTermConditions.isChecked()) {
            Toast.makeText(getActivity(), "Please Accept The Terms And Conditions", Toast.LENGTH_SHORT).show();
            return false;
        }

        // The cover name must match, ignoring case, including its trailing space. Only for that
        // cover must at least one prescription row exist, and an upload still in progress counts.
        if (getArguments().getString("cover_name").equalsIgnoreCase("Chronic Management Program ")) {
            if (claimUploadsListModels != null && claimUploadsListModels.size()>0)
            {
            } else {
                Toast.makeText(getActivity(), "Please Upload Precription", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // Every bill row, including the initial one, must carry at least one attached file and a
        // valid date.
        for (int i=0; i<dataset.size();i++){
            if (dataset.get(i).getFile_path().size()>0){ }else {
                Toast.makeText(getActivity(), "Please Upload A Bill", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (convertDate(dataset.get(i).getDate()) == null) {
                Toast.makeText(getActivity(), "Please Select Bill Date", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        // The check matches the exact string "0", which is what a blank or untouched amount
        // becomes. "0.00" or "00" does not match.
        if(totalBillAmount.contains("0")){
            Toast.makeText(getActivity(), "Please Enter Bill Amount", Toast.LENGTH_SHORT).show();
            return false;
        } else return true;
    }


    /**
     * function to convert date format
     */
    public String convertDate(String convertDate) {
        // Converts month/day/year into year/month/day. When parsing fails, date stays null, format
        // throws, the exception is printed, and null is returned; validateFields treats null as a
        // missing date. SimpleDateFormat is lenient by default, so month 13 rolls into January of
        // the next year rather than failing.
        DateFormat inputDF = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
        DateFormat outputDF = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
        String outputText = null;

        Date date = null;
        try {
            date = inputDF.parse(convertDate);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        try {
            outputText = outputDF.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return outputText;
    }

    private void showFeedbackSuccessDialog() {
        // The success dialog cannot be cancelled, so the only way out is its button. The button
        // opens the hosting activity on its claims section with CLEAR_TOP and then finishes the
        // current activity.
        final Dialog dialogFeedback = new Dialog(getActivity());
        dialogFeedback.setContentView(R.layout.dialog_feedback_success);
        dialogFeedback.setCancelable(false);
        dialogFeedback.show();

        TextView txtFeedback = dialogFeedback.findViewById(R.id.txt_feedback_recieved);
        TextView txtFeedbackDesc = dialogFeedback.findViewById(R.id.txt_desc);

        txtFeedback.setTextSize(20);
        txtFeedback.setText(claimRaisedSuccess);
        txtFeedbackDesc.setVisibility(View.GONE);

        TextView txtNote = dialogFeedback.findViewById(R.id.txt_note);
        txtNote.setVisibility(View.VISIBLE);
        txtNote.setText(getString(R.string.reimbursement_success_msg_note));
        Button btnReturn = dialogFeedback.findViewById(R.id.btn_return);
        btnReturn.setText("Track Your Claim");
        btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("claims", "click-button", "claims_reimb_successTrackClaims", null);
                dialogFeedback.dismiss();
                getActivity().startActivity(new Intent(getActivity(), HostingActivity.class).putExtra("host", "claims").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                getActivity().finish();
            }
        });

    }

    /**
     * Removes a single file, by index, from one bill row's file list. Both indices must be valid
     * for the current lists.
     */
    @Override
    public void ItemsRemoveFromMainList(int position_mainItem, int position) {
        dataset.get(position_mainItem).getFile_path().remove(position);
    }

    /**
     * Same capture flow as the dialog's capture button, minus the permission check. It returns
     * early when no camera app exists or the file cannot be created.
     */
    private void launchPrescriptionCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getContext().getPackageManager()) == null) {
            return;
        }
        File file;
        try {
            file = createImageFile();
        } catch (IOException e) {
            Utilities.showLog("Justin Bieber", "IOException");
            return;
        }
        Uri photoURI = FileProvider.getUriForFile(getActivity(), "com.selmevio.insurance.provider", file);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(takePictureIntent, REQUEST_PRESCRIPTION_IMAGE_CAPTURE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // The browse button in the prescription dialog requests with this code, and a grant
            // continues to the file picker. dialogPrescription is set before the request can be
            // made.
            case MY_PERMISSIONS_REQUEST_READ_CONTACTS: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent pdfIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    pdfIntent.addCategory(Intent.CATEGORY_OPENABLE);
                    pdfIntent.setType("*/*");
                    pdfIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf"});

                    pdfIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    startActivityForResult(pdfIntent, FILE_REQUEST_CODE);
                    dialogPrescription.dismiss();
                } else {
                    dialogPrescription.dismiss();
                    Toast.makeText(getActivity(),
                            "Permission is Required for getting list of files",
                            Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // The capture button in the prescription dialog requests with MY_PERMISSIONS_REQUEST_CAMERA,
            // and a grant goes on to the capture.
            case 9: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchPrescriptionCamera();
                }
                break;
            }
            // The result for request code 3 is passed to the bill adapter as a "show" or "hide"
            // flag, and a denial also shows a toast.
            case 3: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    adapter.showChooser("show");

                } else {
                    adapter.showChooser("hide");
                    Toast.makeText(getActivity(),
                            "Permission is Required for getting list of files",
                            Toast.LENGTH_SHORT).show();
                }
                break;
            }

            // Code 4 is the storage request from getBillData. A grant opens the bill picker with
            // code 102; billPosition still holds the row saved before the request.
            case 4: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent pdfIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    pdfIntent.addCategory(Intent.CATEGORY_OPENABLE);
                    pdfIntent.setType("*/*");
                    pdfIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf"});
                    pdfIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    startActivityForResult(pdfIntent, FILE_REQUEST_CODE_BILL);

                } else {
                    Toast.makeText(getActivity(),
                            "Permission is Required for getting list of files",
                            Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }


    /**
     * Both lists are created in onViewCreated, and each successful upload adds one entry to each.
     */
    private List<String> prescriptionVirtualPathList;
    private List<String> prescriptionPhysicalPathList;


}
