/*
 * Lets a user ask for a change to the Aadhar number on a policy by raising a service request with
 * proof documents attached. onCreate fills the number from the intent, clears the stored support
 * paths and fetches case-type data. The matching entry supplies the case fields and the proof
 * names for the spinner. Each file picked through the storage chooser or taken with the camera
 * becomes a row in the adapter and is uploaded at once. callPrescriptionFileUploadWebService then
 * swaps the row for one holding the server's paths, or drops it. Submitting runs several checks,
 * then sends the request through webCallRaiseNewServiceRequest, whose success dialog leads to
 * request tracking.
 */
package com.selmevio.insurance.Profile;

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
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.CustomSpinnerwithHintAdapter;
import com.selmevio.insurance.Adapters.SupportServiceFilePickerAdapter;
import com.selmevio.insurance.ClaimsAndSupport.TrackRequestActivity;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.ClaimUploadsListModel;
import com.selmevio.insurance.models.NewServiceRequestRequest;
import com.selmevio.insurance.models.NewServiceRequestResponseKt;
import com.selmevio.insurance.models.RequestSubSubTypeResponse;
import com.selmevio.insurance.models.UploadDocumentRequestModel;
import com.selmevio.insurance.models.UploadDocumentResponseModel;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * Serves as the click listener for the submit button and the proof icon. It also serves as the
 * adapter's UpdateInterface, so that when the adapter drops a row it can rebuild the list of
 * finished uploads that the submit check counts.
 */
public class EditPolicyAadharNumberActivity extends BaseActivity implements View.OnClickListener, SupportServiceFilePickerAdapter.UpdateInterface {
    /**
     * Holds the display name (text after the last "/") of each file picked through the chooser. It
     * is only ever appended to, including for files later rejected for size.
     */
    private List<String> pathList;

    /**
     * File objects for chooser picks, appended in pick order whether or not the size check passes.
     */
    private List<File> filesList;
    private StorageChooser chooser;
    int count = 0;
    private List<String> prescriptionPhysicalPathList;
    private List<String> prescriptionVirtualPathList;
    /**
     * Collects the placeholder rows that were dropped after a failed or rejected upload.
     */
    List<ClaimUploadsListModel> removedPositons = new ArrayList<>();
    /**
     * Rows shown by filePickerAdapter, which receives this same list in its constructor and
     * through updateList. A new row carries only its local path; a finished upload replaces it
     * with a model holding the virtual and physical paths too.
     */
    private List<ClaimUploadsListModel> claimUploadsListModels;
    private SupportServiceFilePickerAdapter filePickerAdapter;
    /**
     * Built again from the stored support path set on each submit click, and sent as the request's
     * attachment content.
     */
    private List<String> allPhysicalPathList;
    private EditText edtAadhar;
    private Button btnSubmit;
    private ImageView imgBack;
    private PrefHelper prefHelper;
    private ProgressDialog progressDialog;
    private String caseID;
    private Set<String> setPrescription;
    private TextView txtToolbarTitle;

    /**
     * Raw comma-separated proof names from the matched sub-sub-type entry, as read by
     * getSubSubTypeData.
     */
    private String requiredDocumentsValue;
    private String[] requiredDocumentArray;
    private HashMap<String, String> requiredDocumentsMap;
    /**
     * Backs the proof spinner. Position 0 holds the hint, and the proof names are appended after
     * it.
     */
    private List<String> requiredDocumentList;
    private ImageView imgProof;
    private RecyclerView recyclerViewProof;
    private Spinner spnrSelectProof;
    /**
     * Text of the current spinner selection, the hint included, since the listener records every
     * selection.
     */
    private String proofRequired;
    /**
     * This field and the five below are copied from the matched sub-sub-type entry. Each stays
     * null if no entry matches or the response has not arrived.
     */
    private String subTypeNameValue;
    private String subSubtypeNameValue;
    private String typeNameValue;
    private String assignedTeamValue;
    private String assignedUserValue;
    private String categoryValue;
    /**
     * A "file:" URI string for the camera's output file, set by createImageFile. It is saved in
     * onSaveInstanceState and restored in onCreate, so onActivityResult can still read it if the
     * activity was recreated while the camera ran.
     */
    private String mCurrentPhotoPath;
    private Bitmap mImageBitmap;
    /**
     * The activity-result code and the permission code below share the value 1. They travel
     * through separate callbacks, so they do not collide. onRequestPermissionsResult handles only
     * code 3, so a camera grant does not start the camera.
     */
    private static final int REQUEST_PRESCRIPTION_IMAGE_CAPTURE = 1;
    private static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    /**
     * Extensions given to the chooser as a filter, applied only below API 28.
     */
    private ArrayList<String> listFileFormats;

    @Override
    protected int getLayoutResource() {
        return R.layout.edit_policy_aadharcard_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Restores the camera path before anything else, so a result arriving after recreation can
        // find the photo.
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath");
        }

        txtToolbarTitle = findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Edit Aadhar Card");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Edit Aadhar Card", null);
        imgBack = findViewById(R.id.img_toolbar_back);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        edtAadhar = findViewById(R.id.edt_aadhar);
        // Dashes are stripped for editing: "1234-5678-9012" becomes "123456789012". The caller
        // must supply the "aadharno" extra, since replaceAll is called on it directly.
        String defaultAadharNo = getIntent().getStringExtra("aadharno").replaceAll("-", "");
        edtAadhar.setText(defaultAadharNo);
        // Places the cursor after the last character.
        edtAadhar.setSelection(edtAadhar.getText().toString().length());
        btnSubmit = findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(this);
        prefHelper = new PrefHelper(this);
        // Paths stored by another screen must not be sent with this request.
        prefHelper.removeSupportPaths();

        // Stays on screen and cannot be cancelled until the sub-sub-type callback dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading....");
        progressDialog.setCancelable(false);
        progressDialog.show();

        pathList = new ArrayList<>();
        filesList = new ArrayList<>();
        prescriptionPhysicalPathList = new ArrayList<>();
        setPrescription = new HashSet<>();
        requiredDocumentsMap = new HashMap<String, String>();
        prescriptionVirtualPathList = new ArrayList<>();
        listFileFormats = new ArrayList<>();
        listFileFormats.add("jpg");
        listFileFormats.add("png");
        listFileFormats.add("pdf");
        listFileFormats.add("jpeg");

        // From API 28 the chooser is built without the extension filter and lists any file type.
        // Older versions limit it to the four extensions above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            chooser = new StorageChooser.Builder()
                    .withActivity(EditPolicyAadharNumberActivity.this)
                    .withFragmentManager(getFragmentManager())
                    .withMemoryBar(true)
                    .allowCustomPath(true)
                    .setType("file")
                    .build();
        } else {
            chooser = new StorageChooser.Builder()
                    .withActivity(EditPolicyAadharNumberActivity.this)
                    .withFragmentManager(getFragmentManager())
                    .withMemoryBar(true)
                    .allowCustomPath(true)
                    .setType("file")
                    .customFilter(listFileFormats)
                    .build();
        }


        requiredDocumentList = new ArrayList<>();
        // The hint takes position 0. The submit check rejects a selected item id below 1.
        requiredDocumentList.add("Select A Proof");

        imgProof = findViewById(R.id.img_proof);
        imgProof.setOnClickListener(this);

        spnrSelectProof = findViewById(R.id.spnr_select_proof);
        recyclerViewProof = findViewById(R.id.recycler_proof);

        // The adapter wraps requiredDocumentList itself, which getSubSubTypeData fills once the
        // response arrives.
        CustomSpinnerwithHintAdapter dataAdapter = new CustomSpinnerwithHintAdapter(this, R.layout.spinner_item, requiredDocumentList);

        // Drop down layout style
        dataAdapter.setDropDownViewResource(R.layout.spinner_item);

        // attaching data adapter to spinner
        spnrSelectProof.setAdapter(dataAdapter);

        claimUploadsListModels = new ArrayList<>();

        // The adapter shares claimUploadsListModels and takes this activity as its update
        // callback. The rows are laid out horizontally.
        filePickerAdapter = new SupportServiceFilePickerAdapter(this, claimUploadsListModels, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewProof.setLayoutManager(layoutManager);
        recyclerViewProof.setAdapter(filePickerAdapter);

        // Dismisses the loader and shows the keyboard even when the call fails. On code 1 every
        // entry is scanned, with the display name compared ignoring case. If several entries
        // match, the last one's values win.
        GenericCallBack.OriginalResponse<RequestSubSubTypeResponse> response = (success, response1) -> {
            if (!isFinishing()) {
                progressDialog.dismiss();
            }
            Utilities.showForceKeyboard(EditPolicyAadharNumberActivity.this);
            if (!success) {
                return;
            }
            if (response1.getCode() == 1) {
                if (response1.getData() != null) {

                    for (int i = 0; i < response1.getData().size(); i++) {

                        if (response1.getData().get(i).getDisplayName().equalsIgnoreCase("aadharcard")) {

                            if (response1.getData().get(i).getRequiredDocuments() != null) {
                                requiredDocumentsMap.put("Aadharcard", response1.getData().get(i).getRequiredDocuments());
                            }

                            subTypeNameValue = response1.getData().get(i).getCaseSubTypeName();
                            subSubtypeNameValue = response1.getData().get(i).getCaseSubSubTypeName();
                            typeNameValue = response1.getData().get(i).getCaseTypeName();
                            assignedTeamValue = response1.getData().get(i).getAssignedToTeam();
                            categoryValue = response1.getData().get(i).getCategory();
                            assignedUserValue = response1.getData().get(i).getAssignedToUserId();

                        }
                    }

                    // A matching entry is stored under the key "Aadharcard" whatever case the
                    // server used, so the lookup finds its required documents; with no match it
                    // yields null.
                    getSubSubTypeData("Aadharcard", 0);
                }
            }
        };

        // The list of sub-sub-types goes through the encrypted-header service. Results arrive on
        // the callback above.
        Call<RequestSubSubTypeResponse> call = RetrofitService.createServiceEncryptedHeaders().create(API.class).getSubSubTypeEditPolicy();
        call.enqueue(new GenericCallBack<>(EditPolicyAadharNumberActivity.this, true, response));

        // Stores the text of whatever item is chosen, the hint included. Submit validates the
        // selection by its item id, not by this text.
        spnrSelectProof.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                proofRequired = String.valueOf(parent.getItemAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera output path across recreation. onCreate reads it back.
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath);
    }

    /**
     * Looks up the proof-name text for the given key and appends it to the spinner list. The limit
     * passed to split is the text's length, which is at least the number of pieces, so no piece is
     * merged and trailing empty pieces stay. "PAN,Passport," adds "PAN", "Passport" and "". Spaces
     * are not trimmed, so "A, B" adds "A" and " B".
     */
    private void getSubSubTypeData(String subSubTypeName, int i) {

        requiredDocumentsValue = requiredDocumentsMap.get(subSubTypeName);
        if (requiredDocumentsValue != null && requiredDocumentsValue.contains(",")) {
            requiredDocumentArray = requiredDocumentsValue.split(",", requiredDocumentsValue.length());
            requiredDocumentList.addAll(Arrays.asList(requiredDocumentArray));
        } else if (requiredDocumentsValue != null) {
            // With no comma, the whole value becomes one entry. When no value was found, nothing
            // is added.
            requiredDocumentList.add(requiredDocumentsValue);
        }

    }

    @Override
    public void onClick(View v) {
        // Handles the two views registered with this listener in onCreate: the submit button and
        // the proof icon.
        switch (v.getId()) {

            case R.id.btn_submit:

                // The click is logged before validation, so rejected attempts are counted too.
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-button", "aadhar_SubmitButtonClicked", null);
                Set<String> prescriptionSet = prefHelper.getSupportPaths();

                setPrescription = prescriptionSet;

                // The list is rebuilt from the stored set, so removed files leave it. When no set
                // is stored, the field keeps what an earlier click assigned, or stays null on the
                // first click. The attachments sent come from this stored set, not from the
                // uploads listed on this screen.
                if (setPrescription != null) {
                    allPhysicalPathList = new ArrayList<>(setPrescription);
                }

                // Checks run in order and stop at the first failure: an empty number (after
                // trimming), no proof chosen, uploads still running, then no stored attachments.
                if (TextUtils.isEmpty(edtAadhar.getText().toString().trim())) {
                    Toast.makeText(EditPolicyAadharNumberActivity.this, "Updated aadhar number should not be empty", Toast.LENGTH_LONG).show();

                } else if (spnrSelectProof.getSelectedItemId() < 1) {
                    Toast.makeText(EditPolicyAadharNumberActivity.this, "Please select a proof!", Toast.LENGTH_LONG).show();
                } else if (claimUploadsListModels.size() != prescriptionVirtualPathList.size()) {
                    // A listed file gets a completed-upload entry only when its upload succeeds,
                    // and the adapter callback removes one when a file is dropped. The two counts
                    // match only once every listed file has finished uploading.
                    Toast.makeText(EditPolicyAadharNumberActivity.this, "Please Wait While We Upload Your Files", Toast.LENGTH_SHORT).show();
                } else if (allPhysicalPathList == null || allPhysicalPathList.size() == 0) {
                    Toast.makeText(EditPolicyAadharNumberActivity.this, "Upload atleast one document!", Toast.LENGTH_LONG).show();
                } else {

                    // Dismissed by the request callback, or by the offline check in
                    // webCallRaiseNewServiceRequest.
                    progressDialog.show();

                    NewServiceRequestRequest newServiceRequestRequest = new NewServiceRequestRequest();

                    // Customer id comes from preferences and the policy from the "policyno" extra.
                    // The remaining fields are fixed values or empty strings.
                    newServiceRequestRequest.setCustomer(prefHelper.getCoreId());
                    newServiceRequestRequest.setCustomerType("Retail Customer");
                    newServiceRequestRequest.setPolicy(getIntent().getStringExtra("policyno"));
                    newServiceRequestRequest.setOrigin("AHandroid");
                    newServiceRequestRequest.setIsClosed("No");
                    newServiceRequestRequest.setPolicyStatus("");

                    // Joined with a space: "X" and "Y" give "X Y". A value the
                    // sub-sub-type response never set appears as the text "null".
                    newServiceRequestRequest.setCaseTitle(subTypeNameValue + " " + subSubtypeNameValue);
                    newServiceRequestRequest.setPriority("");
                    newServiceRequestRequest.setComments("");
                    newServiceRequestRequest.setActivityDescription("");
                    newServiceRequestRequest.setActivitySubject("");
                    newServiceRequestRequest.setNotesTitle("");
                    // Records the old value exactly as passed in and the new one as typed,
                    // untrimmed. For example: "Current Aadhar:1234-5678-9012 , Updated
                    // Aadhar:123456789012;".
                    newServiceRequestRequest.setNotesDescription("Current Aadhar:" + getIntent().getStringExtra("aadharno") + " , Updated Aadhar:" + edtAadhar.getText().toString() + ";");
                    newServiceRequestRequest.setProduct("");
                    newServiceRequestRequest.setAttachmentType("");

                    // Case routing fields come from the matched sub-sub-type entry read in
                    // onCreate.
                    newServiceRequestRequest.setCaseSubSubType(subSubtypeNameValue);
                    newServiceRequestRequest.setCaseSubType(subTypeNameValue);
                    newServiceRequestRequest.setCaseType(typeNameValue);
                    newServiceRequestRequest.setAssignedTeam(assignedTeamValue);
                    newServiceRequestRequest.setCategory(categoryValue);
                    newServiceRequestRequest.setAssignedUser(assignedUserValue);

                    newServiceRequestRequest.setAttachmentName("");
                    newServiceRequestRequest.setAttachmentContent(allPhysicalPathList);
                    webCallRaiseNewServiceRequest(newServiceRequestRequest);
                }

                break;
            case R.id.img_proof:

                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-icon", "myProfileEdit_aadharCardUploadFile", null);
                // Offers camera capture, file choice or close. The dialog cannot be dismissed by
                // touching outside it.
                Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.upload_dialog_layout);
                dialog.setCanceledOnTouchOutside(false);
                Button captureImage = (Button) dialog.findViewById(R.id.btn_capture_image);
                Button chooseFile = (Button) dialog.findViewById(R.id.btn_choose_file);
                Button btnClose = (Button) dialog.findViewById(R.id.btn_cancel);
                LinearLayout dialog_parent = dialog.findViewById(R.id.dialog_parent);
                dialog.show();

                captureImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                        // Without camera permission, API 23 and later ask for camera and storage
                        // permission, and the camera is not started on this tap.
                        if (ContextCompat.checkSelfPermission(EditPolicyAadharNumberActivity.this, Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED) { //check for camera permission
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
//        Advanced permission handling needed --> API 23 and higher
                                requestPermissions(new String[]{
                                                Manifest.permission.CAMERA,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                            }
                        } else { //permission is granted already -> start Camera activity

                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // Ensure that there's a camera activity to handle the intent
                            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                                // Create the File where the photo should go
                                File photoFile = null;
                                try {
                                    // An IOException leaves photoFile null, so the camera is not
                                    // started and a message is shown.
                                    photoFile = createImageFile();
                                } catch (IOException ex) {
                                    // Error occurred while creating the File
                                    Toast.makeText(EditPolicyAadharNumberActivity.this, "Unable to open camera, please try again", Toast.LENGTH_SHORT).show();
                                }
                                // Continue only if the File was successfully created
                                if (photoFile != null) {
                                    // FileProvider.getUriForFile needs this authority to match a
                                    // provider declared in the manifest. EXTRA_OUTPUT asks the
                                    // camera app to write the full image into photoFile, and the
                                    // read grant lets that app use the URI.
                                    Uri photoURI = FileProvider.getUriForFile(EditPolicyAadharNumberActivity.this,
                                            "com.selmevio.insurance.provider",
                                            photoFile);
                                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                    takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivityForResult(takePictureIntent, REQUEST_PRESCRIPTION_IMAGE_CAPTURE);
                                }
                            }

                        }
                        dialog.dismiss();
                    }
                });
                chooseFile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hides the dialog's buttons while the chooser is open. A single selection
                        // shows them again.
                        dialog_parent.setVisibility(View.GONE);
                        // When storage permission is missing, the request uses code 3, and
                        // onRequestPermissionsResult opens the chooser on a grant. The listeners
                        // below are set on every tap, so they always refer to the current dialog.
                        if (checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                == PackageManager.PERMISSION_GRANTED) {
                            chooser.show();
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // only for marshmallow and newer versions
                                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
                            }
                        }

                        chooser.setOnCancelListener(new StorageChooser.OnCancelListener() {
                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                            }
                        });
                        chooser.setOnSelectListener(new StorageChooser.OnSelectListener() {
                            @Override
                            public void onSelect(String path) {
                                dialog.dismiss();
                                dialog_parent.setVisibility(View.VISIBLE);
                                final ClaimUploadsListModel model = new ClaimUploadsListModel();
                                model.setLocalPath(path);
                                claimUploadsListModels.add(model);
                                filePickerAdapter.updateList(claimUploadsListModels);
                                // "/storage/emulated/0/Download/id.pdf" gives "id.pdf". A path
                                // with no "/" is used whole, since lastIndexOf returns -1.
                                String displayName = path.substring(path.lastIndexOf("/") + 1);
                                pathList.add(displayName);
                                File file = new File(path);

                                // Integer division truncates twice. A file of 10,485,759 bytes
                                // gives 10239 KB, then 9 MB, and passes. A file of 10,485,760
                                // bytes gives 10240 KB, then 10 MB, and is rejected. A missing
                                // file reports length 0 and passes.
                                long sizeInBytes = file.length();
                                long sizeInKb = sizeInBytes / 1024;
                                long sizeInMb = sizeInKb / 1024;

                                filesList.add(file);

                                if (sizeInMb < 10)  //file Size is less than 10 mb
                                {

                                    final UploadDocumentRequestModel requestModel = new UploadDocumentRequestModel();
                                    // The server-side name is "OtherBills_" plus the display name.
                                    // The same name goes into the multipart part below.
                                    requestModel.setFileName("OtherBills_" + displayName);
                                    requestModel.setLocalPath(path);

                                    // The MIME type comes from the file URI, the file goes in the
                                    // form part "Files", and the local path travels as a
                                    // plain-text part. The upload response later returns that
                                    // path.
                                    RequestBody requestFile = RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(file))), file);
                                    MultipartBody.Part body = MultipartBody.Part.createFormData("Files", "OtherBills_" + displayName, requestFile);
                                    RequestBody requestLocalPath = RequestBody.create(MediaType.parse("text/plain"), path);

                                    // The Handler is created on the main thread, so the upload
                                    // runs after this callback returns. The row's index is
                                    // computed only when the upload runs.
                                    Handler handler = new Handler();
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    callPrescriptionFileUploadWebService(requestModel, claimUploadsListModels.size() - 1, requestLocalPath, body);
                                                }
                                            });
                                        }
                                    });


                                } else {
                                    Toast.makeText(EditPolicyAadharNumberActivity.this, "File Is More Than 10mb", Toast.LENGTH_SHORT).show();
                                    // The last row is the one just added, since no posted upload
                                    // has run yet.
                                    claimUploadsListModels.remove(claimUploadsListModels.size() - 1);
                                    filePickerAdapter.updateList(claimUploadsListModels);

                                }
                            }
                        });

                        /* Capture Multiple files */
                        chooser.setOnMultipleSelectListener(new StorageChooser.OnMultipleSelectListener() {
                            @Override
                            public void onDone(ArrayList<String> filePathList) {

                                dialog.dismiss();
                                dialog_parent.setVisibility(View.VISIBLE);
                                // Each chosen path gets its own row, size check and deferred
                                // upload.
                                for (int i = 0; i < filePathList.size(); i++) {
                                    final ClaimUploadsListModel model = new ClaimUploadsListModel();
                                    model.setLocalPath(filePathList.get(i));
                                    claimUploadsListModels.add(model);
                                    filePickerAdapter.updateList(claimUploadsListModels);
                                    String displayName = filePathList.get(i).substring(filePathList.get(i).lastIndexOf("/") + 1);
                                    pathList.add(displayName);
                                    File file = new File(filePathList.get(i));

                                    long sizeInBytes = file.length();
                                    long sizeInKb = sizeInBytes / 1024;
                                    long sizeInMb = sizeInKb / 1024;

                                    filesList.add(file);
                                    if (sizeInMb < 10) //file Size is less than 10 mb
                                    {

                                        final UploadDocumentRequestModel requestModel = new UploadDocumentRequestModel();
                                        requestModel.setFileName("OtherBills_" + displayName);
                                        requestModel.setLocalPath(filePathList.get(i));
                                        // The entry's index is looked up when the posted runnable
                                        // runs, since an earlier file of this batch may have left
                                        // the list by then.

                                        RequestBody requestFile = RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(file))), file);
                                        MultipartBody.Part body = MultipartBody.Part.createFormData("Files", "OtherBills_" + displayName, requestFile);
                                        RequestBody requestLocalPath = RequestBody.create(MediaType.parse("text/plain"), filePathList.get(i));

                                        Handler handler = new Handler();
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        callPrescriptionFileUploadWebService(requestModel, claimUploadsListModels.indexOf(model), requestLocalPath, body);
                                                    }
                                                });
                                            }
                                        });


                                    } else {
                                        Toast.makeText(EditPolicyAadharNumberActivity.this, "File Is More Than 10mb", Toast.LENGTH_SHORT).show();
                                        // The posted uploads run only after onDone returns, so
                                        // within the loop the last row is always the one added in
                                        // this pass.
                                        claimUploadsListModels.remove(claimUploadsListModels.size() - 1);
                                        filePickerAdapter.updateList(claimUploadsListModels);
                                    }

                                }
                            }
                        });
                    }
                });

                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * Names the photo "JPEG_" plus a yyyyMMdd_HHmmss stamp. createTempFile adds a unique suffix
     * and ".jpg" in the public Pictures directory. The stored path gets a "file:" scheme so that
     * Uri.parse in onActivityResult yields a file URI for getBitmap.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Save a file: path for loading the captured photo
        mCurrentPhotoPath = "file:" + image.getAbsolutePath();
        return image;
    }

    /**
     * Reads the file in 10 KB chunks through a Base64 stream. DEFAULT flags wrap the output with
     * line breaks. Closing the Base64 stream before toString writes the final padded bytes. If the
     * file cannot be opened or a read fails, the result is "".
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

    /**
     * Uploads one file for the row at index k. requestModel is not read here, and the multipart
     * parts carry the data.
     */
    private void callPrescriptionFileUploadWebService(UploadDocumentRequestModel requestModel, final int k,
                                                      RequestBody requestLocalPath, MultipartBody.Part bodyFile) {

        // The item at k is looked up again when this response arrives, since removing earlier
        // items shifts positions. A failed item leaves the list at once, as does one picked while
        // offline.
        final ClaimUploadsListModel placeholder = claimUploadsListModels.get(k);
        // When offline, the row is dropped at once and no request is sent.
        if (!Utilities.isInternetAvailable(this, null)) {
            if (!isFinishing()) {
                progressDialog.dismiss();
            }
            claimUploadsListModels.remove(placeholder);
            filePickerAdapter.updateList(claimUploadsListModels);
            return;
        }

        // On a transport failure the row is removed without a message. On a server reply the row
        // is replaced when the code is 1 and data is present. In every other case it is dropped
        // with a toast.
        GenericCallBack.OriginalResponse<UploadDocumentResponseModel> response = (success, response1) -> {
            if (!success) {
                count++;
                removedPositons.add(placeholder);
                claimUploadsListModels.remove(placeholder);
                filePickerAdapter.updateList(claimUploadsListModels);
                progressDialog.dismiss();
                return;
            }
            if (!isFinishing()) {
                progressDialog.dismiss();
            }
            // The user may have removed the row through the adapter while the upload ran. indexOf
            // then returns -1 and the reply is ignored.
            final int pos = claimUploadsListModels.indexOf(placeholder);
            if (pos < 0) {
                return;
            }
            if (response1.getCode() == 1) {
                if (response1.getData() != null) {
                    ClaimUploadsListModel model = new ClaimUploadsListModel();
                    model.setLocalPath(response1.getData().getLocalPath());
                    model.setVirtualPath(response1.getData().getVirtualPath());
                    model.setPhysicalPath(response1.getData().getPhysicalPath());
                    // Replaces the placeholder with a model carrying the server's local,
                    // virtual and physical paths.
                    claimUploadsListModels.set(pos, model);
                    // The returned local path is stored here. The submit check counts this list
                    // against the listed files, and updateVirtualList builds it again from the
                    // finished rows. Entries are appended in the order uploads finish, which can
                    // differ from list order.
                    prescriptionVirtualPathList.add(response1.getData().getLocalPath());
                    prescriptionPhysicalPathList.add(response1.getData().getPhysicalPath());
                    filePickerAdapter.updateList(claimUploadsListModels);
                    return;
                }
            }
            /* Drop failed uploads from the list */
            removedPositons.add(placeholder);
            claimUploadsListModels.remove(placeholder);
            filePickerAdapter.updateList(claimUploadsListModels);
            Toast.makeText(EditPolicyAadharNumberActivity.this, "Image Upload Failed", Toast.LENGTH_SHORT).show();
        };

        // The multipart upload uses the unencrypted service, unlike the case-type and submit
        // calls.
        Call<UploadDocumentResponseModel> call = RetrofitService.createUnencryptedService().create(API.class).postUploadClaimDocumentUsingFormData(requestLocalPath, bodyFile);
        call.enqueue(new GenericCallBack<>(EditPolicyAadharNumberActivity.this, true, response));
    }

    /**
     * When offline, only the loader is dismissed and nothing is sent.
     */
    private void webCallRaiseNewServiceRequest(NewServiceRequestRequest newServiceRequestRequest) {
        if (!Utilities.isInternetAvailable(this, null)) {
            if (!isFinishing()) {
                progressDialog.dismiss();
            }
            return;
        }

        // A transport failure just closes the loader. On a non-1 code the server message is shown,
        // and the analytics call sits in a try since the reply's data may be missing.
        GenericCallBack.OriginalResponse<NewServiceRequestResponseKt> response = (success, response1) -> {
            if (!isFinishing()) {
                progressDialog.dismiss();
            }

            if (!success) {
                return;
            }
            if (response1.getCode() != 1) {
                Toast.makeText(EditPolicyAadharNumberActivity.this, response1.getMsg(), Toast.LENGTH_LONG).show();
                try {
                    AnalyticsCommon.setUEAnalytics(response1.getData().getStatusMessage(), "MSG");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Must be set before showFeedbackSuccessDialog, which displays it as the dialog
                // heading.
                caseID = "Request Submitted Successfully \nYour Request No. is " +
                        response1.getData().getCaseID();

                showFeedbackSuccessDialog(response1.getMsg());
                // Empties the stored set so that a later request on another screen does not resend
                // these attachments.
                prefHelper.setSupportPaths(new HashSet<String>());
                // Posts a profile event with the member details taken from the intent extras.
                Utilities.callPostEventOmniChannelAPI(prefHelper.getPolicyNumber(), getIntent().getStringExtra("memberid"), getIntent().getStringExtra("memberName"), "EVE1047", "Aadhar Card", getIntent().getStringExtra("phone"));
            }
        };
        Call<NewServiceRequestResponseKt> call = RetrofitService.createService().create(API.class).postRaiseNewServiceRequest_V2(newServiceRequestRequest);
        call.enqueue(new GenericCallBack<>(EditPolicyAadharNumberActivity.this, true, response));
    }

    /**
     * The dialog cannot be cancelled. With view details hidden, the only way out is the track
     * button, which clears activities above tracking and finishes this one.
     */
    private void showFeedbackSuccessDialog(String msg) {
        Utilities.hideForceKeyboard(this, edtAadhar);
        final Dialog dialogFeedback;
        dialogFeedback = new Dialog(EditPolicyAadharNumberActivity.this);
        dialogFeedback.setContentView(R.layout.dialog_feedback_success);
        dialogFeedback.setCancelable(false);
        dialogFeedback.setCanceledOnTouchOutside(false);
        dialogFeedback.show();
        TextView txtFeedbackReceived = dialogFeedback.findViewById(R.id.txt_feedback_recieved);
        TextView txtDesc = dialogFeedback.findViewById(R.id.txt_desc);
        TextView txtNote = dialogFeedback.findViewById(R.id.txt_note);
        txtNote.setVisibility(View.VISIBLE);
        txtNote.setText(msg);
        txtFeedbackReceived.setTextSize(20);
        txtFeedbackReceived.setText(caseID);
        txtDesc.setVisibility(View.GONE);
        Button btnReturn = dialogFeedback.findViewById(R.id.btn_return);
        btnReturn.setText("Track Your Service Request");
        btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-button", "editPolicy_raiseRequest_successTrackServiveReq", null);
                dialogFeedback.dismiss();
                Intent intent = new Intent(EditPolicyAadharNumberActivity.this, TrackRequestActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("fromEditPolicyAadhar", "true");
                startActivity(intent);
                finish();
            }
        });
        // Hidden, so its listener cannot be reached from the dialog.
        Button btnViewDetails = dialogFeedback.findViewById(R.id.btn_view_details);
        btnViewDetails.setVisibility(View.GONE);
        btnViewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-button", "myProfile_editAadharSuccessviewDetails", null);
                Intent intent = new Intent(EditPolicyAadharNumberActivity.this, PolicyDetailsActivity.class);
                intent.putExtra("policyNumber", getIntent().getStringExtra("policyno"));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });

    }

    /**
     * With rows A finished, B pending and C finished, the list becomes A's and C's local paths.
     * That gives 2 entries against 3 rows, so submit keeps waiting until B finishes.
     */
    @Override
    public void updateVirtualList(int p) {
        // Entries are added as uploads finish, not in row order, so the position of the removed
        // row does not index this list; it is built again from the finished rows left, which
        // keeps its size in step with claimUploadsListModels for the submit check.
        prescriptionVirtualPathList.clear();
        for (ClaimUploadsListModel row : claimUploadsListModels) {
            if (!TextUtils.isEmpty(row.getVirtualPath()))
                prescriptionVirtualPathList.add(row.getLocalPath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful capture is handled. A cancelled capture leaves the empty temp file.
        if (requestCode == REQUEST_PRESCRIPTION_IMAGE_CAPTURE && resultCode == RESULT_OK) {

            // Only an empty path is rejected here. A null path makes Uri.parse throw inside the
            // try below, where the exception is caught and logged and the user is asked to re-take.
            if (mCurrentPhotoPath != null && mCurrentPhotoPath.equals("")) {
                Utilities.showToastMessage("Please re-take photo", this);
                return;
            }

            try {
                // Decodes the photo from its file URI. A 0-degree rotation gives a bitmap of the
                // same size, which getImageUri inserts into the media store. The uploaded file is
                // the media store copy found by getRealPathFromURI, not the temp file.
                mImageBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.parse(mCurrentPhotoPath));
                Uri uri = getImageUri(this, rotateImage(mImageBitmap, 0));

                ClaimUploadsListModel model = new ClaimUploadsListModel();
                model.setLocalPath(getRealPathFromURI(uri));
                claimUploadsListModels.add(model);
                filePickerAdapter.updateList(claimUploadsListModels);

                File file = new File(getRealPathFromURI(uri));
                String realPath = getRealPathFromURI(uri);
                String displayName = realPath.substring(realPath.lastIndexOf("/") + 1);

                UploadDocumentRequestModel requestModel = new UploadDocumentRequestModel();
                RequestBody requestFile = RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(file))), file);
                MultipartBody.Part FinalRequestBody = MultipartBody.Part.createFormData("Files", "OtherBills_" + displayName, requestFile);
                RequestBody requestLocalPath = RequestBody.create(MediaType.parse("text/plain"), getRealPathFromURI(uri));
                // This upload runs right away, with no size check, and targets the row just
                // appended.
                callPrescriptionFileUploadWebService(requestModel, claimUploadsListModels.size() - 1, requestLocalPath, FinalRequestBody);

            } catch (Exception e) {
                e.printStackTrace();
                Utilities.showToastMessage("Please re-take photo", this);
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only code 3, the storage request from the choose-file button, is handled. On a grant the
        // chooser opens.
        switch (requestCode) {
            case 3:
                if (requestCode == 3 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    chooser.show();

                }
                break;
        }
    }

    /**
     * Rotates about the origin, and createBitmap fits the result to the rotated bounds. A 400x300
     * image turned 90 degrees gives 300x400, and 0 degrees keeps 400x300. The last argument asks
     * for filtering when scaling or rotating.
     */
    public static Bitmap rotateImage(Bitmap src, float degree) {
        // create new matrix object
        Matrix matrix = new Matrix();
        // setup rotation degree
        matrix.postRotate(degree);
        // return new bitmap rotated using matrix
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(),
                src.getHeight(), matrix, true);
    }

    /**
     * insertImage stores the bitmap with the title "IMG_" plus the current time's text, and
     * returns a content URI string. A null return makes Uri.parse throw, which the try in
     * onActivityResult catches.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "IMG_" + Calendar.getInstance().getTime(), null);
        return Uri.parse(path);
    }

    /**
     * Reads the DATA column of the first row for the URI. An empty cursor makes getString throw,
     * and the caller's catch handles it. The cursor is closed in every case.
     */
    public String getRealPathFromURI(Uri uri) {
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        try {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            return cursor.getString(idx);
        } finally {
            cursor.close();
        }
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden after the default back handling closes the screen.
        super.onBackPressed();
        Utilities.hideForceKeyboard(EditPolicyAadharNumberActivity.this, edtAadhar);
    }
}
