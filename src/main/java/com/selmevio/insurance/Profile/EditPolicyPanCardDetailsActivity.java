/*
 * Lets the user change the PAN number on a policy and sends the change as a service request
 * followed by an endorsement. onCreate fills the PAN field from the "pancard" intent extra and
 * fetches case metadata for the "pancard" sub-subtype, which fills the proof spinner. Each file
 * picked through the camera or the storage chooser becomes a row in claimUploadsListModels and
 * uploads at once; a row is replaced by the server's model on success and dropped on failure.
 * Submit checks the input and requires every row to have finished uploading. It then raises the
 * service request; only a code 1 answer leads to the endorsement call, whose success opens the
 * result dialog.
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
import com.selmevio.insurance.models.EndorsementRequestModel;
import com.selmevio.insurance.models.EndorsementResponseModel;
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
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Implements the file adapter's UpdateInterface so that removing a row in the adapter calls
 * updateVirtualList back here.
 */
public class EditPolicyPanCardDetailsActivity extends BaseActivity implements View.OnClickListener, SupportServiceFilePickerAdapter.UpdateInterface {

    private ImageView imgBack;
    private TextView txtToolbarTitle;

    private Button btnSubmit;
    private PrefHelper prefHelper;
    private ProgressDialog progressDialog;
    private EditText edtPanNo;
    /**
     * Five uppercase letters, four digits, then one uppercase letter, matched against the whole
     * text: "ABCDE1234F" passes, while "abcde1234f" or "ABCDE1234F " fail, since neither lowercase
     * nor surrounding spaces are allowed.
     */
    private Pattern pattern = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}");

    private ImageView imgProof;
    private RecyclerView recyclerViewProof;
    private Spinner spnrSelectProof;

    private String proofRequired;
    /**
     * Extensions handed to the chooser's filter, which is applied only below Android P.
     */
    private ArrayList<String> listFileFormats;
    private StorageChooser chooser;
    /**
     * Rows shown by the recycler and shared with its adapter. A row starts with only a local path
     * and is swapped for a model carrying the server paths once its upload succeeds.
     */
    private List<ClaimUploadsListModel> claimUploadsListModels;
    private SupportServiceFilePickerAdapter filePickerAdapter;
    private List<String> pathList;
    private List<File> filesList;
    /**
     * Activity-result code for the camera. It shares the value 1 with the permission code below,
     * which is harmless because result codes and permission codes arrive through separate
     * callbacks.
     */
    private static final int REQUEST_PRESCRIPTION_IMAGE_CAPTURE = 1;
    /**
     * A "file:"-prefixed absolute path to the photo's temp file. It is saved and restored across
     * recreation because the activity may be rebuilt while the camera app is in front, and
     * onActivityResult needs the path to read the picture.
     */
    private String mCurrentPhotoPath;
    private Bitmap mImageBitmap;
    /**
     * Local paths of the rows whose upload finished. Submit compares its size with
     * claimUploadsListModels to tell whether any upload is still running.
     */
    private List<String> prescriptionVirtualPathList;
    private List<String> prescriptionPhysicalPathList;
    /**
     * Built from the stored support paths on submit and sent as the request's attachment content;
     * it stays null until a non-null set is read.
     */
    private List<String> allPhysicalPathList;
    private Set<String> setPrescription;
    private List<EndorsementRequestModel.Endorsement> endorsementList;
    /**
     * Sent with the camera and storage permission request; onRequestPermissionsResult acts only on
     * code 3, so after granting this one the user taps capture again.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    private List<String> requiredDocumentList;
    /**
     * Keyed only by "Pancard", which the metadata callback writes and getSubSubTypeData reads.
     */
    private HashMap<String, String> requiredDocumentsMap;
    private String requiredDocumentsValue;
    private String[] requiredDocumentArray;
    /**
     * Copied from the matching metadata entry and null until that response arrives; submit copies
     * them into the service request unchanged.
     */
    private String subTypeNameValue, subSubtypeNameValue, typeNameValue;
    private String assignedTeamValue;
    private String categoryValue;
    private String assignedUserValue;
    /**
     * Holds the success text built from the returned case id, which the result dialog shows as its
     * heading.
     */
    private String caseID;

    /**
     * count grows by one for each upload call that fails, and removedPositons collects each
     * placeholder dropped after a failed or rejected upload.
     */
    int count = 0;
    List<ClaimUploadsListModel> removedPositons = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the photo path written by onSaveInstanceState so that a capture finishing after
        // recreation can still be read.
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath");
        }

        txtToolbarTitle = findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Edit Pan Card");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Edit Pan Card", null);

        imgBack = findViewById(R.id.img_toolbar_back);
        imgBack.setVisibility(View.VISIBLE);
        // The toolbar arrow goes through onBackPressed, so it also hides the keyboard.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        edtPanNo = findViewById(R.id.edt_panNo);
        edtPanNo.setText(getIntent().getStringExtra("pancard"));
        // Puts the cursor after the prefilled number; the "pancard" extra must be present, because
        // length() on a missing extra throws a NullPointerException.
        edtPanNo.setSelection(getIntent().getStringExtra("pancard").length());
        btnSubmit = findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(this);
        prefHelper = new PrefHelper(this);
        // Paths stored by another screen must not be sent with this request.
        prefHelper.removeSupportPaths();
        // Shown until the metadata response arrives and not cancelable, so the user cannot submit
        // before the spinner and case fields are filled.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading....");
        progressDialog.setCancelable(false);
        progressDialog.show();
        endorsementList = new ArrayList<>();
        pathList = new ArrayList<>();
        filesList = new ArrayList<>();
        prescriptionPhysicalPathList = new ArrayList<>();
        setPrescription = new HashSet<>();
        requiredDocumentsMap = new HashMap<>();
        prescriptionVirtualPathList = new ArrayList<>();
        listFileFormats = new ArrayList<>();
        listFileFormats.add("jpg");
        listFileFormats.add("png");
        listFileFormats.add("pdf");
        listFileFormats.add("jpeg");

        // From Android P on, the chooser is built without the extension filter and so lists every
        // file; older versions see only jpg, png, pdf and jpeg files.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            chooser = new StorageChooser.Builder()
                    .withActivity(EditPolicyPanCardDetailsActivity.this)
                    .withFragmentManager(getFragmentManager())
                    .withMemoryBar(true)
                    .allowCustomPath(true)
                    .setType(StorageChooser.FILE_PICKER)
                    .build();
        } else {
            chooser = new StorageChooser.Builder()
                    .withActivity(EditPolicyPanCardDetailsActivity.this)
                    .withFragmentManager(getFragmentManager())
                    .withMemoryBar(true)
                    .allowCustomPath(true)
                    .setType(StorageChooser.FILE_PICKER)
                    .customFilter(listFileFormats)
                    .build();
        }

        // Position 0 holds the hint; submit treats a selected item id below 1 as no proof chosen.
        requiredDocumentList = new ArrayList<>();
        requiredDocumentList.add("Select a proof");
        imgProof = findViewById(R.id.img_proof);
        imgProof.setOnClickListener(this);
        spnrSelectProof = findViewById(R.id.spnr_select_proof);
        recyclerViewProof = findViewById(R.id.recycler_proof);

        // The adapter shares requiredDocumentList, so the entries getSubSubTypeData adds later go
        // into the same list the spinner shows.
        CustomSpinnerwithHintAdapter spnrAdapter = new CustomSpinnerwithHintAdapter(this,
                R.layout.spinner_item, requiredDocumentList);
        spnrAdapter.setDropDownViewResource(R.layout.spinner_item);
        spnrSelectProof.setAdapter(spnrAdapter);
        claimUploadsListModels = new ArrayList<>();
        // Passing this as the third argument registers the activity for the adapter's
        // updateVirtualList callback.
        filePickerAdapter = new SupportServiceFilePickerAdapter(this, claimUploadsListModels, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewProof.setLayoutManager(linearLayoutManager);

        recyclerViewProof.setAdapter(filePickerAdapter);
        // Runs when the sub-subtype request completes. It dismisses the progress dialog only while
        // the activity is alive, so a late answer does not touch a dialog whose window is gone.
        GenericCallBack.OriginalResponse<RequestSubSubTypeResponse> originalResponse = (success, result) -> {
            if (!EditPolicyPanCardDetailsActivity.this.isFinishing()) {
                progressDialog.dismiss();
            }
            // Opens the keyboard for the PAN field once the metadata call completes, whether or
            // not it succeeded.
            Utilities.showForceKeyboard(EditPolicyPanCardDetailsActivity.this);
            if (success) {
                if (result.getCode() == 1) {
                    if (result.getData() != null) {
                        // Every entry whose display name equals "pancard", ignoring case,
                        // overwrites the stored fields, so with several matching entries the last
                        // one wins.
                        for (int i = 0; i < result.getData().size(); i++) {
                            if (result.getData().get(i).getDisplayName().equalsIgnoreCase("pancard")) {
                                if (result.getData().get(i).getRequiredDocuments() != null) {
                                    // Saved only when the entry lists documents; otherwise the
                                    // spinner keeps just its hint and submit cannot pass the proof
                                    // check.
                                    requiredDocumentsMap.put("Pancard", result.getData().get(i).getRequiredDocuments());
                                }
                                subTypeNameValue = result.getData().get(i).getCaseSubTypeName();
                                subSubtypeNameValue = result.getData().get(i).getCaseSubSubTypeName();
                                typeNameValue = result.getData().get(i).getCaseTypeName();
                                assignedTeamValue = result.getData().get(i).getAssignedToTeam();
                                categoryValue = result.getData().get(i).getCategory();
                                assignedUserValue = result.getData().get(i).getAssignedToUserId();
                            }
                        }
                        // A match is stored under "Pancard" whatever the server's casing; with no
                        // match nothing is added.
                        getSubSubTypeData("Pancard", 0);
                    }
                }
            }
        };

        // The metadata call uses the service with encrypted headers, while the upload below uses
        // the unencrypted service.
        Retrofit subSubTypeRetrofit = RetrofitService.createServiceEncryptedHeaders();
        API subSubTypeApi = subSubTypeRetrofit.create(API.class);
        Call<RequestSubSubTypeResponse> subSubTypeCall = subSubTypeApi.getSubSubTypeEditPolicy();
        subSubTypeCall.enqueue(new GenericCallBack<RequestSubSubTypeResponse>(this, true, originalResponse));


        spnrSelectProof.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Keeps the display text of the chosen item, which is the hint text while position
                // 0 is selected.
                proofRequired = String.valueOf(parent.getItemAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Adds the documents stored for the given key to the spinner's list: a comma-separated value
     * becomes several entries, a plain value one entry, and a missing key adds nothing. The int
     * argument is not read.
     */
    private void getSubSubTypeData(String displayName, int i) {
        requiredDocumentsValue = requiredDocumentsMap.get(displayName);
        if (requiredDocumentsValue != null && requiredDocumentsValue.contains(",")) {
            // The limit is positive, so trailing empty pieces are kept: "A,B," gives "A", "B" and
            // an empty entry. Pieces are not trimmed, so "A, B" yields " B" with its leading
            // space.
            requiredDocumentArray = requiredDocumentsValue.split(",", requiredDocumentsValue.length());
            requiredDocumentList.addAll(Arrays.asList(requiredDocumentArray));

        } else if (requiredDocumentsValue != null) {
            // A value without commas, such as "Pan copy", is added whole.
            requiredDocumentList.add(requiredDocumentsValue);
        }
    }

    @Override
    public void onClick(View v) {
        // Handles both the submit button and the proof icon, telling them apart by view id.
        int id = v.getId();
        if (id == R.id.btn_submit) {
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-button", "pancard_SubmitButtonClicked", null);
            // The attachment list comes from the stored support paths, not from this screen's
            // upload lists. It is replaced whenever a set is stored, so removed files leave it,
            // and the stored set is cleared after a successful endorsement.
            setPrescription = prefHelper.getSupportPaths();

            // When the stored set is null, allPhysicalPathList keeps whatever it held before,
            // which is null on a first submit, and the attachment check below rejects it.
            if (setPrescription != null) {
                allPhysicalPathList = new ArrayList<>(setPrescription);
            }
            // Trims only for the emptiness test; the pattern below sees the untrimmed text, so
            // padded input fails there instead.
            if (TextUtils.isEmpty(edtPanNo.getText().toString().trim())) {
                Toast.makeText(this, "Updated pan number should not be empty", Toast.LENGTH_LONG).show();
                return;
            }

            if (!pattern.matcher(edtPanNo.getText().toString()).matches()) {
                Toast.makeText(this, "Invalid pan card number", Toast.LENGTH_LONG).show();
                return;
            }

            if (spnrSelectProof.getSelectedItemId() < 1) {
                Toast.makeText(this, "Please select a proof!", Toast.LENGTH_LONG).show();
                return;
            }
            // Equal sizes mean each row has finished, because successful uploads add to the
            // virtual list and failed ones leave the rows. For example, with three rows of which
            // two are done, the sizes are 3 and 2 and the user is asked to wait.
            if (claimUploadsListModels.size() != prescriptionVirtualPathList.size()) {
                Toast.makeText(this, "Please Wait While We Upload Your Files", Toast.LENGTH_SHORT).show();
                return;
            }

            // Even when every row is done, submit still needs a non-empty stored path set.
            if (allPhysicalPathList == null || allPhysicalPathList.size() == 0) {
                Toast.makeText(this, "Upload pan card document!", Toast.LENGTH_LONG).show();
                return;
            }
            // Stays up across both network calls; webCallRaiseNewServiceRequest dismisses it on
            // failure, and the endorsement callback dismisses it otherwise.
            progressDialog.show();

            // The request carries the customer's core id, the policy number from the "policyno"
            // extra, fixed origin and closed values, and the case fields taken from the metadata
            // response.
            NewServiceRequestRequest newServiceRequest = new NewServiceRequestRequest();
            newServiceRequest.setCustomer(prefHelper.getCoreId());
            newServiceRequest.setCustomerType("Retail Customer");
            newServiceRequest.setPolicy(getIntent().getStringExtra("policyno"));
            newServiceRequest.setOrigin("AHandroid");
            newServiceRequest.setIsClosed("Yes");
            newServiceRequest.setPolicyStatus("");
            // Joined with a space. If no "pancard" entry matched, both fields are null and
            // Java renders each as "null".
            newServiceRequest.setCaseTitle(subTypeNameValue + " " + subSubtypeNameValue);
            newServiceRequest.setPriority("");
            newServiceRequest.setComments("");
            newServiceRequest.setActivityDescription("");
            newServiceRequest.setActivitySubject("");
            newServiceRequest.setNotesTitle("");
            // Records both numbers. For example, a "pancard" extra of "ABCDE1234F" and typed text
            // "PQRSX6789Z" give "Current PAN:ABCDE1234F , Updated PAN:PQRSX6789Z;".
            newServiceRequest.setNotesDescription("Current PAN:" + getIntent().getStringExtra("pancard") + " , Updated PAN:" + edtPanNo.getText().toString() + ";");
            newServiceRequest.setProduct("");
            newServiceRequest.setAttachmentType("");
            newServiceRequest.setCaseSubSubType(subSubtypeNameValue);
            newServiceRequest.setCaseSubType(subTypeNameValue);
            newServiceRequest.setCaseType(typeNameValue);
            newServiceRequest.setAssignedTeam(assignedTeamValue);
            newServiceRequest.setCategory(categoryValue);
            newServiceRequest.setAssignedUser(assignedUserValue);
            newServiceRequest.setAttachmentName("");
            newServiceRequest.setAttachmentContent(allPhysicalPathList);

            // The endorsement is not sent from here; it starts only from this call's code 1
            // answer.
            webCallRaiseNewServiceRequest(newServiceRequest);

        } else if (id == R.id.img_proof) {
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-icon", "myProfileEdit_panCardUploadFile", null);
            // Offers capture, file choice or cancel. Touches outside do not close the dialog, so
            // it ends only through one of its buttons or the chooser callbacks.
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.upload_dialog_layout);
            dialog.setCanceledOnTouchOutside(false);
            Button btnCaptureImage = dialog.findViewById(R.id.btn_capture_image);
            Button btnChooseFile = dialog.findViewById(R.id.btn_choose_file);
            Button btnCancel = dialog.findViewById(R.id.btn_cancel);
            LinearLayout dialog_parent = dialog.findViewById(R.id.dialog_parent);

            dialog.show();
            btnCaptureImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Without camera permission it asks for camera and storage access together,
                    // and no photo is taken on this tap.
                    if (ContextCompat.checkSelfPermission(EditPolicyPanCardDetailsActivity.this,
                            Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                            // MY_PERMISSIONS_REQUEST_READ_CONTACTS is an
                            // app-defined int constant. The callback method gets the
                            // result of the request.
                        }
                    } else {
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // Ensure that there's a camera activity to handle the intent
                        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                            // Create the File where the photo should go
                            File photoFile = null;
                            try {
                                photoFile = createImageFile();
                            } catch (IOException ex) {
                                // Error occurred while creating the File
                                Toast.makeText(EditPolicyPanCardDetailsActivity.this, "Unable to open camera, please try again", Toast.LENGTH_SHORT).show();
                            }
                            // Continue only if the File was successfully created
                            if (photoFile != null) {
                                // The FileProvider URI, built with the app's provider authority,
                                // lets the camera app write into the temp file; the read flag
                                // grants that app access to the URI.
                                Uri photoURI = FileProvider.getUriForFile(EditPolicyPanCardDetailsActivity.this, "com.selmevio.insurance.provider", photoFile);
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                // The full-size image lands in the temp file, and onActivityResult
                                // finds it again through mCurrentPhotoPath.
                                startActivityForResult(takePictureIntent, REQUEST_PRESCRIPTION_IMAGE_CAPTURE);
                            }
                        }
                    }
                    dialog.dismiss();
                }
            });

            btnChooseFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the dialog's content instead of dismissing it; the select and cancel
                    // listeners below dismiss it later.
                    dialog_parent.setVisibility(View.GONE);
                    // Without storage permission it requests it with code 3, and
                    // onRequestPermissionsResult opens the chooser once the first permission is
                    // granted.
                    if (checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        chooser.show();
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
                        }
                    }
                    // The listeners are set on each tap, after show() has been called but before
                    // the user can select anything.
                    chooser.setOnCancelListener(new StorageChooser.OnCancelListener() {
                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }
                    });
                    chooser.setOnSelectListener(new StorageChooser.OnSelectListener() {
                        @Override
                        public void onSelect(final String path) {
                            dialog.dismiss();
                            dialog_parent.setVisibility(View.VISIBLE);

                            // The row is added before its upload starts, so the picker shows the
                            // file at once, and callPrescriptionFileUploadWebService finds it as
                            // the last row.
                            ClaimUploadsListModel model = new ClaimUploadsListModel();
                            model.setLocalPath(path);
                            claimUploadsListModels.add(model);
                            filePickerAdapter.updateList(claimUploadsListModels);
                            // Keeps the text after the last slash: "/sdcard/Download/pan.pdf"
                            // gives "pan.pdf".
                            final String finalString = path.substring(path.lastIndexOf("/") + 1);
                            pathList.add(finalString);
                            File file = new File(path);
                            filesList.add(file);
                            // Integer division rounds down to whole MiB, so only files under 10
                            // MiB upload: 10,485,759 bytes gives 9 and passes, while 10,485,760
                            // bytes gives 10 and is refused.
                            if ((file.length() / 1024) / 1024 < 10) {
                                UploadDocumentRequestModel model1 = new UploadDocumentRequestModel();
                                model1.setFileName("OtherBills_" + finalString);
                                model1.setLocalPath(path);
                                String mimeType = Utilities.getMimeType(Uri.fromFile(file));
                                final RequestBody requestBody = RequestBody.create(MediaType.parse(mimeType), file);
                                // The file goes in the multipart field "Files" under the name
                                // "OtherBills_" plus its file name, and a text part holds the full
                                // local path.
                                final MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("Files", "OtherBills_" + finalString, requestBody);
                                final RequestBody filename = RequestBody.create(MediaType.parse("text/plain"), path);

                                // The upload is posted to the handler, and the last row's index is
                                // read only when it runs.
                                final Handler handler = new Handler();
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                callPrescriptionFileUploadWebService(model1, claimUploadsListModels.size() - 1, filename, fileToUpload);

                                            }
                                        });
                                    }
                                });
                            } else {
                                Toast.makeText(EditPolicyPanCardDetailsActivity.this, "File Is More Than 10mb", Toast.LENGTH_SHORT).show();
                                // The oversize row was just appended, so size() - 1 removes
                                // exactly that row.
                                claimUploadsListModels.remove(claimUploadsListModels.size() - 1);
                                filePickerAdapter.updateList(claimUploadsListModels);
                            }

                        }
                    });

                    chooser.setOnMultipleSelectListener(new StorageChooser.OnMultipleSelectListener() {
                        @Override
                        public void onDone(ArrayList<String> selectedFilePaths) {
                            dialog.dismiss();
                            dialog_parent.setVisibility(View.VISIBLE);

                            // Each selected path goes through the same add, size-check and upload
                            // steps as a single pick.
                            for (int i = 0; i < selectedFilePaths.size(); i++) {
                                ClaimUploadsListModel model = new ClaimUploadsListModel();
                                model.setLocalPath(selectedFilePaths.get(i));
                                claimUploadsListModels.add(model);
                                filePickerAdapter.updateList(claimUploadsListModels);

                                final String finalString = selectedFilePaths.get(i).substring(selectedFilePaths.get(i).lastIndexOf("/") + 1);
                                pathList.add(finalString);
                                File file = new File(selectedFilePaths.get(i));
                                filesList.add(file);
                                if ((file.length() / 1024) / 1024 < 10) {
                                    UploadDocumentRequestModel model1 = new UploadDocumentRequestModel();
                                    model1.setFileName("OtherBills_" + finalString);
                                    model1.setLocalPath(selectedFilePaths.get(i));
                                    String mimeType = Utilities.getMimeType(Uri.fromFile(file));
                                    final RequestBody requestBody = RequestBody.create(MediaType.parse(mimeType), file);
                                    final MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("Files", "OtherBills_" + finalString, requestBody);
                                    final RequestBody filename = RequestBody.create(MediaType.parse("text/plain"), selectedFilePaths.get(i));
                                    // The row's index is looked up when the posted upload runs,
                                    // since an earlier file of this batch may have left the list
                                    // by then.

                                    final Handler handler = new Handler();
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    callPrescriptionFileUploadWebService(model1, claimUploadsListModels.indexOf(model), filename, fileToUpload);
                                                }
                                            });
                                        }
                                    });
                                } else {
                                    Toast.makeText(EditPolicyPanCardDetailsActivity.this, "File Is More Than 10mb", Toast.LENGTH_SHORT).show();
                                    // Removes the row added in this pass, because the posted
                                    // uploads run only after the loop has returned.
                                    claimUploadsListModels.remove(claimUploadsListModels.size() - 1);
                                    filePickerAdapter.updateList(claimUploadsListModels);
                                }
                            }
                        }
                    });
                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Creates an empty .jpg in the public Pictures directory for the camera to fill.
     * Locale.ENGLISH keeps the yyyyMMdd_HHmmss stamp in ASCII digits, and createTempFile adds
     * random characters between prefix and suffix, so two captures within the same second do not
     * collide.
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
        // The caller receives the bare File, while mCurrentPhotoPath keeps the "file:" form that
        // Uri.parse in onActivityResult turns into a file URI.
        return image;
    }

    /**
     * Reads the file in 10 KiB chunks through a Base64 stream and returns the encoded text, or an
     * empty string if opening or reading fails.
     */
    public String getStringFile(File f) {
        InputStream inputStream = null;
        String encodedFile = "", lastVal;
        try {
            inputStream = new FileInputStream(f.getAbsolutePath());

            byte[] buffer = new byte[10240];
            int bytesRead;
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Base64.DEFAULT adds a line break every 76 output characters, so the returned text
            // spans many lines.
            Base64OutputStream output64 = new Base64OutputStream(output, Base64.DEFAULT);

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                output64.write(buffer, 0, bytesRead);
            }
            // Closing the Base64 stream writes the final group and its padding; reading the buffer
            // before that would lose the tail.
            output64.flush();
            output64.close();
            encodedFile = output.toString();


        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        lastVal = encodedFile;
        return lastVal;
    }

    /**
     * Uploads one file and ties the answer to its row by object rather than by position. The model
     * argument is not read. Offline, the row is dropped at once without a message.
     */
    private void callPrescriptionFileUploadWebService(UploadDocumentRequestModel model, final int PrescriptionPosition, RequestBody filename, MultipartBody.Part filePart) {
        // The row is found again when the answer arrives, since removing other rows shifts
        // positions. A failed row, or one picked while offline, leaves the list at once.
        final ClaimUploadsListModel placeholder = claimUploadsListModels.get(PrescriptionPosition);
        if (!Utilities.isInternetAvailable(this, null)) {
            if (!isFinishing()) {
                progressDialog.dismiss();
            }
            claimUploadsListModels.remove(placeholder);
            filePickerAdapter.updateList(claimUploadsListModels);
            return;
        }

        // The call failing outright, a code other than 1, and a code 1 answer without data all
        // remove the placeholder; only a code 1 answer with data keeps the row.
        GenericCallBack.OriginalResponse<UploadDocumentResponseModel> originalResponse = (success, result) -> {
            if (!success) {
                count = count + 1;
                removedPositons.add(placeholder);
                claimUploadsListModels.remove(placeholder);
                filePickerAdapter.updateList(claimUploadsListModels);
                progressDialog.dismiss();
            } else {
                if (!this.isFinishing()) {
                    progressDialog.dismiss();
                }
                if (result.getCode() == 1) {
                    if (result.getData() != null) {

                        // The replacement row carries the local, virtual and physical paths from
                        // the server, which updateVirtualList uses to tell finished rows apart.
                        ClaimUploadsListModel model1 = new ClaimUploadsListModel();
                        model1.setLocalPath(result.getData().getLocalPath());
                        model1.setVirtualPath(result.getData().getVirtualPath());
                        model1.setPhysicalPath(result.getData().getPhysicalPath());

                        int index = claimUploadsListModels.indexOf(placeholder);
                        // A negative index means the row was removed while its upload was running,
                        // so the result is dropped and nothing is recorded for it.
                        if (index < 0) {
                            return;
                        }
                        claimUploadsListModels.set(index, model1);
                        // The local path is added here for each finished row, in completion order,
                        // which can differ from row order.
                        prescriptionVirtualPathList.add(result.getData().getLocalPath());
                        prescriptionPhysicalPathList.add(result.getData().getPhysicalPath());
                        filePickerAdapter.updateList(claimUploadsListModels);

                    } else {
                        removedPositons.add(placeholder);
                        claimUploadsListModels.remove(placeholder);
                        filePickerAdapter.updateList(claimUploadsListModels);
                        Toast.makeText(EditPolicyPanCardDetailsActivity.this, "Image Upload Failed", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    removedPositons.add(placeholder);
                    claimUploadsListModels.remove(placeholder);
                    filePickerAdapter.updateList(claimUploadsListModels);
                    Toast.makeText(EditPolicyPanCardDetailsActivity.this, "Image Upload Failed", Toast.LENGTH_SHORT).show();
                }
            }
        };

        Retrofit retrofit = RetrofitService.createUnencryptedService();
        API api = retrofit.create(API.class);
        // Sends the path text part and the file part as form data.
        Call<UploadDocumentResponseModel> call = api.postUploadClaimDocumentUsingFormData(filename, filePart);

        call.enqueue(new GenericCallBack<UploadDocumentResponseModel>(this, true, originalResponse));
    }

    /**
     * Raises the service request. It reports nothing when offline beyond closing the progress
     * dialog, and only a code 1 answer carries on to the endorsement.
     */
    private void webCallRaiseNewServiceRequest(NewServiceRequestRequest newServiceRequestRequest) {
        if (!Utilities.isInternetAvailable(EditPolicyPanCardDetailsActivity.this, null)) {
            if (!isFinishing()) {
                progressDialog.dismiss();
            }
            return;
        }

        GenericCallBack.OriginalResponse<NewServiceRequestResponseKt> originalResponse = (success, result) -> {
            if (!success) {
                if (!isFinishing()) {
                    progressDialog.dismiss();
                }
                return;
            }
            if (result.getCode() == 1) {
                // For example, a returned case id of "SR123" gives "Request Submitted Successfully
                // \nYour Request No. is SR123".
                caseID = "Request Submitted Successfully \nYour Request No. is " + result.getData().getCaseID();

                // The progress dialog stays open here; the server's message from this response is
                // passed on and later shown in the result dialog.
                callEndorsementAPIWebCall(result.getMsg());


            } else {
                Toast.makeText(EditPolicyPanCardDetailsActivity.this, result.getMsg(), Toast.LENGTH_LONG).show();
                if (!isFinishing()) {
                    progressDialog.dismiss();
                }
                // getData() may be null on a rejected request; the catch keeps that exception from
                // escaping the callback.
                try {
                    AnalyticsCommon.setUEAnalytics(result.getData().getStatusMessage(), "MSG");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        Retrofit retrofit = RetrofitService.createService();
        API api = retrofit.create(API.class);
        // This call and the endorsement call use the plain service, not the encrypted-header one
        // used for the metadata.
        Call<NewServiceRequestResponseKt> call = api.postRaiseNewServiceRequest_V2(newServiceRequestRequest);
        call.enqueue(new GenericCallBack<NewServiceRequestResponseKt>
                (EditPolicyPanCardDetailsActivity.this, true, originalResponse));

    }

    /**
     * Sends the endorsement carrying only the new PAN, with every other field an empty string.
     * When the "type" extra is missing, isProposer is never set.
     */
    private void callEndorsementAPIWebCall(String message) {
        EndorsementRequestModel endorsementRequestModel = new EndorsementRequestModel();
        endorsementRequestModel.setPolicyNumber(getIntent().getStringExtra("policyno"));
        EndorsementRequestModel.Endorsement endorsement = new EndorsementRequestModel.Endorsement();
        if (getIntent() != null && getIntent().getStringExtra("type") != null) {
            // "proposer" sets isProposer to "true"; "member" sets "false" and adds the "memberid"
            // extra; any other type sets "false" without a member id.
            if (getIntent().getStringExtra("type").equalsIgnoreCase("proposer")) {
                endorsementRequestModel.setIsProposer("true");
            } else if (getIntent().getStringExtra("type").equalsIgnoreCase("member")) {
                endorsementRequestModel.setIsProposer("false");
                endorsement.setMemberId(getIntent().getStringExtra("memberid"));
            } else {
                endorsementRequestModel.setIsProposer("false");
            }
        }

        endorsement.setPancard(edtPanNo.getText().toString());
        endorsement.setMobileNo("");
        endorsement.setEmail("");
        endorsement.setAlternatecontactno("");
        endorsement.setName("");
        EndorsementRequestModel.Nominee nominee = new EndorsementRequestModel.Nominee();
        nominee.setRelationship("");
        nominee.setMobile("");
        nominee.setName("");
        endorsement.setNominee(nominee);
        endorsementRequestModel.setEndorsement(endorsement);
        // Dismisses the progress dialog first, so every outcome ends the spinner, including the
        // failure path that returns without a message.
        GenericCallBack.OriginalResponse<EndorsementResponseModel> originalResponse = (success, result) -> {
            if (!this.isFinishing()) {
                progressDialog.dismiss();
            }
            if (!success) {
                return;
            }
            if (result.getCode() == 1) {
                // A code 1 answer also needs non-null data and response; otherwise the same
                // failure toast is shown as for other codes.
                if (result.getData() != null && result.getData().getResponse() != null) {

                    showFeedbackSuccessDialog(message);
                    // Clearing the stored paths keeps these attachments from going out with a
                    // later request.
                    prefHelper.setSupportPaths(new HashSet<>());
                    Utilities.callPostEventOmniChannelAPI(prefHelper.getPolicyNumber(), getIntent().getStringExtra("memberid"),
                            getIntent().getStringExtra("memberName"), "EVE1046", "PAN Card", getIntent().getStringExtra("phone"));
                } else {
                    Utilities.showToastMessage("Failed to updated pancard details!", this);
                }
            } else {
                Utilities.showToastMessage("Failed to updated pancard details!", this);
            }
        };
        Retrofit retrofit = RetrofitService.createService();
        API api = retrofit.create(API.class);
        Call<EndorsementResponseModel> call = api.postEndorsementAPI(endorsementRequestModel);
        call.enqueue(new GenericCallBack<EndorsementResponseModel>
                (this, true, originalResponse));
    }

    /**
     * Shows the case text and the service request's message. The dialog cannot be cancelled, so
     * the user leaves through the details button, the only visible one.
     */
    private void showFeedbackSuccessDialog(String message) {
        Utilities.hideForceKeyboard(this, edtPanNo);
        final Dialog dialogFeedback = new Dialog(this);
        dialogFeedback.setContentView(R.layout.dialog_feedback_success);
        dialogFeedback.setCancelable(false);
        dialogFeedback.setCanceledOnTouchOutside(false);
        dialogFeedback.show();
        TextView txtFeedbackRecieved = dialogFeedback.findViewById(R.id.txt_feedback_recieved);
        TextView txtDesc = dialogFeedback.findViewById(R.id.txt_desc);
        TextView txtNote = dialogFeedback.findViewById(R.id.txt_note);

        txtNote.setVisibility(View.VISIBLE);
        txtNote.setText(message);

        txtFeedbackRecieved.setTextSize(20);
        txtFeedbackRecieved.setText(caseID);
        txtDesc.setVisibility(View.GONE);
        Button btnReturn = dialogFeedback.findViewById(R.id.btn_return);
        btnReturn.setText("Track Your Service Request");
        // The track button is given text and a click handler but stays hidden, so only "view
        // details" can be used.
        btnReturn.setVisibility(View.GONE);
        btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-button", "editPolicy_raiseRequest_successTrackServiveReq", null);

                dialogFeedback.dismiss();
                Intent intent = new Intent(EditPolicyPanCardDetailsActivity.this, TrackRequestActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("fromEditPolicyPanCard", "true");
                startActivity(intent);
                finish();
            }
        });
        Button btnViewDetails = dialogFeedback.findViewById(R.id.btn_view_details);
        btnViewDetails.setVisibility(View.VISIBLE);
        btnViewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-button", "myProfile_editPancardSuccessviewDetails", null);
                // Opens the policy details for the same policy number; CLEAR_TOP removes the
                // activities above an existing instance, and finish() closes this screen.
                Intent intent = new Intent(EditPolicyPanCardDetailsActivity.this, PolicyDetailsActivity.class);
                intent.putExtra("policyNumber", getIntent().getStringExtra("policyno"));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                EditPolicyPanCardDetailsActivity.this.startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void updateVirtualList(int position) {
        // Entries are added as uploads finish, not in row order, so the position of the removed
        // row does not index this list; it is built again from the finished rows left, which
        // keeps its size in step with claimUploadsListModels for the submit check.
        prescriptionVirtualPathList.clear();
        // For example, with rows A done, B uploading and C done, removing A leaves the list
        // holding only C's path: one entry against two rows, so submit waits for B.
        for (ClaimUploadsListModel row : claimUploadsListModels) {
            if (!TextUtils.isEmpty(row.getVirtualPath()))
                prescriptionVirtualPathList.add(row.getLocalPath());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the photo path that onCreate reads back after recreation.
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.edit_policy_pancard_details;
    }

    /**
     * Reads the captured photo, stores a copy through MediaStore, and uploads that copy's file
     * path. Unlike picked files, it skips the 10 MiB check and uploads at once without posting to
     * a handler.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PRESCRIPTION_IMAGE_CAPTURE && resultCode == RESULT_OK) {


            try {
                // If reading the bitmap throws an IOException, no row is added, and the exception
                // is only logged.
                mImageBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.parse(mCurrentPhotoPath));

                // A rotation of 0 keeps the picture's orientation and dimensions. The copy written
                // to MediaStore, not the camera's temp file, is what gets uploaded.
                Uri tempUri = getImageUri(this, rotateImage(mImageBitmap, 0));

                ClaimUploadsListModel model = new ClaimUploadsListModel();
                // Each call to getRealPathFromURI runs a new query on the same URI to reach the
                // stored copy's file path.
                model.setLocalPath(getRealPathFromURI(tempUri));
                claimUploadsListModels.add(model);
                filePickerAdapter.updateList(claimUploadsListModels);
                File file = new File(getRealPathFromURI(tempUri));
                String mPath = getRealPathFromURI(tempUri);
                final String finalString = mPath.substring(mPath.lastIndexOf("/") + 1);

                UploadDocumentRequestModel model1 = new UploadDocumentRequestModel();
                model1.setFileName("OtherBills_" + finalString);
                model1.setLocalPath(getRealPathFromURI(tempUri));
                String mimeType = Utilities.getMimeType(Uri.fromFile(file));
                final RequestBody requestBody = RequestBody.create(MediaType.parse(mimeType), file);
                final MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("Files", "OtherBills_" + finalString, requestBody);
                final RequestBody filename = RequestBody.create(MediaType.parse("text/plain"), getRealPathFromURI(tempUri));


                // The new row was just appended, so size() - 1 is its index.
                callPrescriptionFileUploadWebService(model1, claimUploadsListModels.size() - 1, filename, fileToUpload);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 3, the storage request from the chooser button, reopens the chooser.
        if (requestCode == 3) {
            // an interrupted request delivers no results
            if (requestCode == 3 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Only the first permission in the request, write storage, is checked before the
                // chooser opens.
                chooser.show();
            }
        }
    }

    /**
     * Returns a new bitmap of the whole source rotated by the angle in degrees, with filtering on.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // Writes the bitmap to MediaStore with a title of "IMG_" plus the current time's text and
        // no description, and parses the returned content URI string.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "IMG_" + Calendar.getInstance().getTime(), null);
        return Uri.parse(path);
    }

    /**
     * Assumes the URI has at least one row: it moves to the first row and returns the file path in
     * the DATA column. The finally block closes the cursor even when reading throws.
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
        super.onBackPressed();
        // Hides the keyboard after the default back handling, whether back came from the system or
        // from the toolbar arrow.
        Utilities.hideForceKeyboard(this, edtPanNo);
    }
}
