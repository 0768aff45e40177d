/*
 * Raises a service request to change a policy member's gender and title, with at least one
 * uploaded proof document attached. onCreate fills the title, gender and proof spinners, then
 * fetches case types from the server and keeps the fields of the entry whose display name is
 * gender; those fields later fill the request. Each picked or photographed file becomes a
 * placeholder row in claimUploadsListModels and is uploaded on its own. A successful upload swaps
 * the row for the server's paths and adds to prescriptionVirtualPathList; a failed one drops the
 * row. Submit checks the spinners, waits until both lists are the same size, sends the paths
 * stored in preferences as attachments and, on success, shows a dialog that leads to request
 * tracking.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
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

/**
 * Handles clicks for the proof icon and the submit button, and takes row-removal callbacks from
 * the file picker adapter through updateVirtualList.
 */
public class EditPolicyGenderDetailsActivity extends BaseActivity implements View.OnClickListener, SupportServiceFilePickerAdapter.UpdateInterface {

    private ImageView imgBack;
    private TextView txtToolbarTitle;
    private PrefHelper prefHelper;
    private ProgressDialog progressDialog;

    private ImageView imgProof;

    /**
     * Request code for the camera intent, checked in onActivityResult. It has the same value as
     * MY_PERMISSIONS_REQUEST_READ_CONTACTS, but that one goes only to onRequestPermissionsResult.
     */
    private static final int REQUEST_PRESCRIPTION_IMAGE_CAPTURE = 1;

    private Bitmap mImageBitmap;
    /**
     * Holds the camera output file as a "file:" URI string between createImageFile and
     * onActivityResult. It is saved and restored with the instance state so it can outlive a
     * re-creation of the activity.
     */
    private String mCurrentPhotoPath;

    /**
     * listTitles and requiredDocumentList start with a hint row at index 0. listGender has no hint
     * row; its first row is the member's current gender.
     */
    private List<String> listTitles, listGender, requiredDocumentList;

    private Spinner spnrTitles, spnrGender, spnrSelectProof;

    private TextView txtMemberName, txtCurrentGender;

    private Button btnSubmit;

    private String requiredDocumentsValue;

    /**
     * Maps a case sub-sub-type name to its comma-separated required documents. Only the key
     * "Gender" is ever written.
     */
    private HashMap<String, String> requiredDocumentsMap;

    private String[] requiredDocumentArray;

    /**
     * Gets one entry for each finished upload. The submit check compares its size with
     * claimUploadsListModels to tell whether any upload is still pending.
     */
    private List<String> prescriptionVirtualPathList;
    private List<String> pathList;
    private List<String> prescriptionPhysicalPathList;

    /**
     * Filled at submit from the path set stored in preferences, and sent as the request's
     * attachment content.
     */
    private List<String> allPhysicalPathList;

    private RecyclerView recyclerViewProof;

    /**
     * Backing list of the proof RecyclerView. Rows are added as placeholders that hold only a
     * local path, and are replaced or removed when their upload ends.
     */
    private List<ClaimUploadsListModel> claimUploadsListModels;

    private SupportServiceFilePickerAdapter filePickerAdapter;

    /**
     * Request code used when asking for camera and storage permission from the capture button.
     * onRequestPermissionsResult does not handle it, so the user has to tap capture again after
     * granting.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;

    private List<File> filesList;
    private Set<String> setPrescription;

    private String subTypeNameValue;
    private String subSubtypeNameValue;
    private String typeNameValue;
    private String assignedTeamValue;
    private String categoryValue;
    /**
     * These six values come from the matching case-type entry and are copied into the request as
     * it is built. They stay null if no entry matched.
     */
    private String assignedUserValue;

    private String caseID, proofRequired;

    private StorageChooser chooser;

    /**
     * Set by the spinner listeners to the selected text, and written into the request's notes.
     */
    private String title = "", gender = "";

    /**
     * File extensions passed to the chooser as a filter. They are used only below Android P.
     */
    private ArrayList<String> listFileFormats;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views are looked up right after super.onCreate, so the layout from getLayoutResource
        // must already be in place by then.
        super.onCreate(savedInstanceState);
        // Restores the camera file path if the activity is re-created while the camera app is
        // open. Without it, onActivityResult would parse a null path.
        if (savedInstanceState != null)
            mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath");
        txtToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Edit Gender");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Edit Gender", null);
        imgBack = (ImageView) findViewById(R.id.img_toolbar_back);
        imgBack.setVisibility(View.VISIBLE);

        imgBack.setOnClickListener(view -> onBackPressed());

        imgProof = findViewById(R.id.img_proof);
        imgProof.setOnClickListener(this);

        btnSubmit = findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(this);

        prefHelper = new PrefHelper(this);
        // Paths stored by another screen must not be sent with this request.
        prefHelper.removeSupportPaths();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading....");
        progressDialog.setCancelable(false);
        // The dialog stays up until the case-type callback dismisses it, whether that call
        // succeeds or fails.
        progressDialog.show();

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

        // The two builders differ only in customFilter. From Android P on, the chooser is built
        // without the extension filter.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
             chooser = new StorageChooser.Builder()
                    .withActivity(EditPolicyGenderDetailsActivity.this)
                    .withFragmentManager(getFragmentManager())
                    .withMemoryBar(true)
                    .allowCustomPath(true)
                    // Set the storage type to limit only to a particular type (optional)
                    .setType("file")
                    .build();
        }else {
             chooser = new StorageChooser.Builder()
                    .withActivity(EditPolicyGenderDetailsActivity.this)
                    .withFragmentManager(getFragmentManager())
                    .withMemoryBar(true)
                    .allowCustomPath(true)
                    // Set the storage type to limit only to a particular type (optional)
                    .setType("file")
                    .customFilter(listFileFormats)
                    .build();
        }

        txtMemberName = findViewById(R.id.txt_name);
        txtCurrentGender = findViewById(R.id.txt_gender);

        txtMemberName.setText(getIntent().getStringExtra("memberName"));
        txtCurrentGender.setText(getIntent().getStringExtra("gender"));

        listTitles = new ArrayList<>();
        listTitles.add("Select Title");
        listTitles.add("Mr");
        listTitles.add("Ms");
        listTitles.add("Mrs");

        listGender = new ArrayList<>();
        // The member's current gender always comes first and the other one second. For example,
        // "MALE" gives [MALE, Female], and anything else, such as "Female", gives [Female, Male].
        // With no gender extra the list stays empty.
        if (getIntent() != null && getIntent().getStringExtra("gender") != null) {
            if (getIntent().getStringExtra("gender").equalsIgnoreCase("male")) {
                listGender.add(getIntent().getStringExtra("gender"));
                listGender.add("Female");
            } else {
                listGender.add(getIntent().getStringExtra("gender"));
                listGender.add("Male");
            }
        }

        requiredDocumentList = new ArrayList<>();
        // Required documents from the server are appended after this hint once the case-type
        // response arrives.
        requiredDocumentList.add("Select a proof");

        spnrTitles = findViewById(R.id.spnr_title);
        spnrGender = findViewById(R.id.spnr_gender);
        spnrSelectProof = findViewById(R.id.spnr_select_proof);
        recyclerViewProof = findViewById(R.id.recycler_proof);

        //Creating the adapter instance having the title list
        CustomSpinnerwithHintAdapter titleAdapter = new CustomSpinnerwithHintAdapter(this, R.layout.spinner_item, listTitles);
        titleAdapter.setDropDownViewResource(R.layout.spinner_item);
        spnrTitles.setAdapter(titleAdapter);

        //Creating the ArrayAdapter instance having the gender list
        ArrayAdapter<String> genderAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, listGender);
        genderAdapter.setDropDownViewResource(R.layout.spinner_item);
        spnrGender.setAdapter(genderAdapter);

        CustomSpinnerwithHintAdapter proofAdapter = new CustomSpinnerwithHintAdapter(this, R.layout.spinner_item, requiredDocumentList);
        proofAdapter.setDropDownViewResource(R.layout.spinner_item);
        spnrSelectProof.setAdapter(proofAdapter);

        claimUploadsListModels = new ArrayList<>();

        filePickerAdapter = new SupportServiceFilePickerAdapter(EditPolicyGenderDetailsActivity.this, claimUploadsListModels, EditPolicyGenderDetailsActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(EditPolicyGenderDetailsActivity.this, RecyclerView.HORIZONTAL, false);
        recyclerViewProof.setLayoutManager(layoutManager);
        recyclerViewProof.setAdapter(filePickerAdapter);

        // Runs when the case-type list returns. It scans every entry, and when several display
        // names equal "gender" (ignoring case), the last one's values win. If the code is not 1 or
        // the data is null, the proof list keeps only its hint row.
        GenericCallBack.OriginalResponse<RequestSubSubTypeResponse> onListenerClaimsList = (success, listResponse) -> {
            // The dialog is dismissed only while the activity is not finishing, and this happens
            // before the success check so that a failed call also clears it.
            if (!isFinishing())
                progressDialog.dismiss();
            if (!success) {
                return;
            }
            if (listResponse.getCode() == 1 && listResponse.getData() != null) {

                for (int i = 0; i < listResponse.getData().size(); i++) {
                    if (listResponse.getData().get(i).getDisplayName().equalsIgnoreCase("gender")) {
                        if (listResponse.getData().get(i).getRequiredDocuments() != null)
                            requiredDocumentsMap.put("Gender", listResponse.getData().get(i).getRequiredDocuments());
                        subTypeNameValue = listResponse.getData().get(i).getCaseSubTypeName();
                        subSubtypeNameValue = listResponse.getData().get(i).getCaseSubSubTypeName();
                        typeNameValue = listResponse.getData().get(i).getCaseTypeName();

                        assignedTeamValue = listResponse.getData().get(i).getAssignedToTeam();
                        categoryValue = listResponse.getData().get(i).getCategory();
                        assignedUserValue = listResponse.getData().get(i).getAssignedToUserId();
                    }
                }
                // The lookup key is "Gender", matching the key the loop above stores under.
                getSubSubTypeData("Gender", 0);
            }
        };

        RetrofitService.createServiceEncryptedHeaders().create(API.class).getSubSubTypeEditPolicy().enqueue(new GenericCallBack<>(this, true, onListenerClaimsList));

        spnrSelectProof.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the selected proof text. The request itself does not read this value;
                // submit checks the proof spinner's selected id instead.
                proofRequired = String.valueOf(parent.getItemAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnrTitles.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                title = String.valueOf(parent.getItemAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnrGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                gender = String.valueOf(parent.getItemAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore at the top of onCreate, so a pending camera result can still find
        // its file.
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath);
    }

    /**
     * Appends the required documents stored for the given name to requiredDocumentList after its
     * hint row.
     */
    private void getSubSubTypeData(String name, int position) {
        // A matching entry is stored under "Gender" whatever case the server used. No required
        // documents yields null, and then nothing is appended after the hint.
        requiredDocumentsValue = requiredDocumentsMap.get(name);
        if (requiredDocumentsValue != null && requiredDocumentsValue.contains(",")) {
            // The limit equals the string's length, which is at least the number of pieces
            // whenever the text has a non-comma character, so every piece is kept, trailing empty
            // ones included. For example, "PAN,Passport" gives [PAN, Passport], and "A,B," gives
            // [A, B, ""]. Spaces after commas stay in the pieces.
            requiredDocumentArray = requiredDocumentsValue.split(",", requiredDocumentsValue.length());
            requiredDocumentList.addAll(Arrays.asList(requiredDocumentArray));
        } else if (requiredDocumentsValue != null) requiredDocumentList.add(requiredDocumentsValue);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.btn_submit)
        {
            // Only the analytics event depends on where the screen was opened from. The submit
            // logic that follows is the same for both.
            if (getIntent().getBooleanExtra("is_from_Profile_completion", false)) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("profile complete", "personal info", "edit gender submit", null);
            } else {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-button", "gender_SubmitButtonClicked", null);
            }

            // Attachments come from the paths stored in preferences, not from the upload lists
            // kept in this class. When no set is stored, allPhysicalPathList keeps what it held
            // before, which is null until the first read of a stored set.
            setPrescription = prefHelper.getSupportPaths();
            if (setPrescription != null) {
                allPhysicalPathList = new ArrayList<>(setPrescription);
            }

            // The checks run in order and only the first failing one shows a message. Ids below 1
            // are treated as no choice, which is meant to catch the hint row.
            if (spnrTitles.getSelectedItemId() < 1) {
                Toast.makeText(this, "Please select a title!", Toast.LENGTH_LONG).show();
            } else if (spnrGender.getSelectedItemId() < 1) {
                Toast.makeText(this, "Please select a gender!", Toast.LENGTH_LONG).show();
            } else if (claimUploadsListModels.size() != prescriptionVirtualPathList.size()) {
                Toast.makeText(this, "Please Wait While We Upload Your Files", Toast.LENGTH_SHORT).show();

            } else if (spnrSelectProof.getSelectedItemId() < 1) {
                Toast.makeText(this, "Please select a proof!", Toast.LENGTH_LONG).show();
            } else if (allPhysicalPathList == null || allPhysicalPathList.size() == 0) {
                Toast.makeText(this, "Upload atleast one document!", Toast.LENGTH_LONG).show();

            } else {
                progressDialog.show();
                NewServiceRequestRequest newServiceRequestRequest = new NewServiceRequestRequest();
                newServiceRequestRequest.setCustomer(prefHelper.getCoreId());
                // Fixed values and empty strings fill the fields that this screen does not
                // collect.
                newServiceRequestRequest.setCustomerType("Retail Customer");
                newServiceRequestRequest.setPolicy(getIntent().getStringExtra("policyno"));
                newServiceRequestRequest.setOrigin("AHandroid");
                newServiceRequestRequest.setIsClosed("No");
                newServiceRequestRequest.setPolicyStatus("");
                // The two names are joined with a space. A field that is still null gives the
                // text "null".
                newServiceRequestRequest.setCaseTitle(subTypeNameValue + " " + subSubtypeNameValue);
                newServiceRequestRequest.setPriority("");
                newServiceRequestRequest.setComments("");
                newServiceRequestRequest.setActivityDescription("");
                newServiceRequestRequest.setActivitySubject("");
                newServiceRequestRequest.setNotesTitle("");
                // The notes record the member, the new title, and the old and new gender. For
                // example, with title Mr and Male changed to Female, the text ends "Updated
                // Title:Mr;Current Gender:Male , Updated Gender:Female ; ".
                newServiceRequestRequest.setNotesDescription("Selected Member:" + getIntent().getStringExtra("memberName") + " ; Updated Title:" + title + ";Current Gender:" + getIntent().getStringExtra("gender") + " , Updated Gender:" + gender + " ; ");
                newServiceRequestRequest.setProduct("");
                newServiceRequestRequest.setAttachmentType("");
                newServiceRequestRequest.setCaseSubSubType(subSubtypeNameValue);
                newServiceRequestRequest.setCaseSubType(subTypeNameValue);
                newServiceRequestRequest.setCaseType(typeNameValue);
                newServiceRequestRequest.setAssignedTeam(assignedTeamValue);
                newServiceRequestRequest.setCategory(categoryValue);
                newServiceRequestRequest.setAssignedUser(assignedUserValue);
                newServiceRequestRequest.setAttachmentName("");
                newServiceRequestRequest.setAttachmentContent(allPhysicalPathList);
                // The progress dialog shown above is dismissed by this call, either at once when
                // there is no connection or in its callback.
                webCallRaiseNewServiceRequest(newServiceRequestRequest);
            }
        } else if (i == R.id.img_proof) {
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-icon", "myProfileEdit_genderUploadFile", null);
            // Shows the upload dialog, which offers camera capture, a file chooser, or cancel.
            final Dialog dialog = new Dialog(EditPolicyGenderDetailsActivity.this);
            dialog.setContentView(R.layout.upload_dialog_layout);
            dialog.setCanceledOnTouchOutside(false);

            LinearLayout dialog_parent = dialog.findViewById(R.id.dialog_parent);

            dialog.show();
            Button btnCaptureImage = dialog.findViewById(R.id.btn_capture_image);
            btnCaptureImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Without camera permission, this tap only asks for it. requestPermissions
                    // exists only from Android M on, so older versions just close the dialog.
                    if (ContextCompat.checkSelfPermission(EditPolicyGenderDetailsActivity.this,
                            Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                        }
                    } else {
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                        // If no camera app can handle the intent the tap does nothing; if the file
                        // cannot be created a message is shown.
                        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                            File photoFile = null;
                            try {
                                photoFile = createImageFile();
                            } catch (IOException ex) {
                                // Error occurred while creating the File
                                Toast.makeText(EditPolicyGenderDetailsActivity.this, "Unable to open camera, please try again", Toast.LENGTH_SHORT).show();
                            }
                            if (photoFile != null) {
                                // The camera app writes the full-size photo to this content URI,
                                // which is backed by the file from createImageFile. The authority
                                // string must match the FileProvider declared for the app.
                                Uri photoURI = FileProvider.getUriForFile(EditPolicyGenderDetailsActivity.this, "com.selmevio.insurance.provider", photoFile);

                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                startActivityForResult(takePictureIntent, REQUEST_PRESCRIPTION_IMAGE_CAPTURE);
                            }
                        }
                    }
                    dialog.dismiss();
                }
            });

            Button btnChooseFile = dialog.findViewById(R.id.btn_choose_file);
            btnChooseFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog's content is hidden while the chooser is open, and shown again
                    // when a file is selected.
                    dialog_parent.setVisibility(View.GONE);
                    // When storage permission is missing, the request uses code 3.
                    // onRequestPermissionsResult then opens the chooser once permission is
                    // granted.
                    if (EditPolicyGenderDetailsActivity.this.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                        // Open the chooser dialog
                        chooser.show();
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            EditPolicyGenderDetailsActivity.this.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
                        }
                    }

                    // Cancel listener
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
                            // The placeholder row shows at once with only its local path. Its
                            // upload later replaces it or removes it.
                            ClaimUploadsListModel listModel = new ClaimUploadsListModel();

                            listModel.setLocalPath(path);
                            claimUploadsListModels.add(listModel);
                            filePickerAdapter.updateList(claimUploadsListModels);
                            // The name is the text after the last "/". For example,
                            // "/sdcard/Download/id.pdf" gives "id.pdf", and a path with no "/" is
                            // kept whole.
                            String otherBillsName = path.substring(path.lastIndexOf("/") + 1);

                            pathList.add(otherBillsName);
                            File otherBillsFile = new File(path);

                            filesList.add(otherBillsFile);

                            long file_size = otherBillsFile.length();
                            long size = file_size / 1024;
                            // Integer division rounds down at each step. So 10,485,759 bytes gives
                            // 10239 KB and 9 MB and is accepted, while 10,485,760 bytes gives
                            // exactly 10 MB and is rejected. Only files under 10 MiB are uploaded.
                            long file_size_in_mb = size / 1024;

                            if (file_size_in_mb < 10) {
                                UploadDocumentRequestModel otherBillsModel = new UploadDocumentRequestModel();
                                otherBillsModel.setFileName("OtherBills_" + otherBillsName);
                                otherBillsModel.setLocalPath(path);

                                Utilities.showLog("filePath", path);

                                RequestBody photo = RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(otherBillsFile))), otherBillsFile);
                                // The file goes in the "Files" form field under the name
                                // "OtherBills_" plus the file name. A separate text/plain part
                                // carries the local path.
                                MultipartBody.Part otherBillsMultiPart = MultipartBody.Part.createFormData("Files", "OtherBills_" + otherBillsName, photo);
                                RequestBody otherBillsFilePath = RequestBody.create(MediaType.parse("text/plain"), path);

                                final Handler handler = new Handler();
                                // The upload is posted rather than called directly, so it starts
                                // after this callback returns. runOnUiThread keeps it on the main
                                // thread, where the list and adapter are changed.
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The index is read when the posted task runs, and
                                                // at that point the new row is expected to be the
                                                // last one.
                                                callPrescriptionFileUploadWebService(otherBillsModel, claimUploadsListModels.size() - 1, otherBillsFilePath, otherBillsMultiPart);
                                            }
                                        });
                                    }
                                });
                            } else {
                                Toast.makeText(EditPolicyGenderDetailsActivity.this, "File Is More Than 10mb", Toast.LENGTH_SHORT).show();
                                // The row just added for this file is still last, so removing the
                                // last element drops exactly that placeholder.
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
                            // Each selected path gets its own placeholder row and its own upload,
                            // using the same 10 MiB size limit as a single selection.
                            for (int i = 0; i < selectedFilePaths.size(); i++) {
                                ClaimUploadsListModel listModel = new ClaimUploadsListModel();

                                listModel.setLocalPath(selectedFilePaths.get(i));
                                claimUploadsListModels.add(listModel);
                                filePickerAdapter.updateList(claimUploadsListModels);
                                String otherBillsName = selectedFilePaths.get(i).substring(selectedFilePaths.get(i).lastIndexOf("/") + 1);

                                pathList.add(otherBillsName);
                                File otherBillsFile = new File(selectedFilePaths.get(i));

                                filesList.add(otherBillsFile);

                                long file_size = otherBillsFile.length();
                                long size = file_size / 1024;
                                long file_size_in_mb = size / 1024;

                                if (file_size_in_mb < 10) {
                                    UploadDocumentRequestModel otherBillsModel = new UploadDocumentRequestModel();
                                    otherBillsModel.setFileName("OtherBills_" + otherBillsName);
                                    otherBillsModel.setLocalPath(selectedFilePaths.get(i));

                                    // The entry's index is looked up when its upload starts,
                                    // since an earlier file of this batch may have left the list
                                    // by then.

                                    Utilities.showLog("filePath", selectedFilePaths.get(i));

                                    RequestBody photo = RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(otherBillsFile))), otherBillsFile);
                                    MultipartBody.Part otherBillsMultiPart = MultipartBody.Part.createFormData("Files", "OtherBills_" + otherBillsName, photo);
                                    RequestBody otherBillsFilePath = RequestBody.create(MediaType.parse("text/plain"), selectedFilePaths.get(i));

                                    final Handler handler = new Handler();
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    callPrescriptionFileUploadWebService(otherBillsModel, claimUploadsListModels.indexOf(listModel), otherBillsFilePath, otherBillsMultiPart);
                                                }
                                            });
                                        }
                                    });
                                } else {
                                    Toast.makeText(EditPolicyGenderDetailsActivity.this, "File Is More Than 10mb", Toast.LENGTH_SHORT).show();
                                    // Uploads in this loop are only posted and none has run yet,
                                    // so the row added just before is still last and is the one
                                    // removed.
                                    claimUploadsListModels.remove(claimUploadsListModels.size() - 1);
                                    filePickerAdapter.updateList(claimUploadsListModels);

                                }
                            }
                        }
                    });
                }
            });

            Button btnCancel = dialog.findViewById(R.id.btn_cancel);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

        }
    }

    /**
     * Creates an empty, uniquely named .jpg in the public Pictures directory for the camera to
     * write into. The name is "JPEG_" plus a timestamp, with a random part added by
     * createTempFile. It throws IOException if the file cannot be created.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        File prescriptionFile = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // The "file:" prefix lets onActivityResult turn this back into a file URI with Uri.parse.
        // The path is kept in this field and in the saved instance state.
        mCurrentPhotoPath = "file:" + prescriptionFile.getAbsolutePath();
        return prescriptionFile;
    }

    /**
     * Reads the file in 10 KB chunks through a Base64 stream and returns the encoded text.
     * Base64.DEFAULT adds line breaks to the output. It returns an empty string if the file cannot
     * be opened or read.
     */
    public String getStringFile(File file) {
        InputStream inputStream = null;
        String encodedFile = "", lastVal;
        try {
            inputStream = new FileInputStream(file.getAbsolutePath());

            byte[] buffer = new byte[10 * 1024];

            ByteArrayOutputStream output = new ByteArrayOutputStream();
            Base64OutputStream output64 = new Base64OutputStream(output, Base64.DEFAULT);

            int bytesRead;

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                output64.write(buffer, 0, bytesRead);
            }

            // close flushes the last partial group and its padding, so toString must come after
            // it.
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
     * Counts uploads whose network call reported failure.
     */
    int count = 0;

    /**
     * Collects placeholder rows that were dropped after a failed or rejected upload.
     */
    List<ClaimUploadsListModel> removedPositons = new ArrayList<>();

    /**
     * Uploads one file and then replaces or removes its placeholder row. The position is read only
     * once, at the start. The fileName argument carries the text/plain path part, and filePath
     * carries the file part.
     */
    private void callPrescriptionFileUploadWebService(UploadDocumentRequestModel uploadDocumentRequestModel, int position, RequestBody fileName, MultipartBody.Part filePath) {
        // The row itself is captured, not its index, because other uploads may remove rows before
        // this response arrives and shift the positions.
        ClaimUploadsListModel placeholder = claimUploadsListModels.get(position);
        // With no connection the placeholder leaves the list, as no upload stands behind it.
        if (!Utilities.isInternetAvailable(this, null)) {
            if (!isFinishing())
                progressDialog.dismiss();
            claimUploadsListModels.remove(placeholder);
            filePickerAdapter.updateList(claimUploadsListModels);
            return;
        }

        GenericCallBack.OriginalResponse<UploadDocumentResponseModel> getUploadDocument = (success, uploadDocumentResponseModel) -> {
            if (!success) {
                // A call that failed outright shows no message here. It only drops the row and
                // counts the failure.
                ++count;
                removedPositons.add(placeholder);

                // Each failed entry is removed at once. Removal is by element, not by index.
                claimUploadsListModels.remove(placeholder);
                filePickerAdapter.updateList(claimUploadsListModels);
                progressDialog.dismiss();
                return;
            }

            if (!isFinishing())
                progressDialog.dismiss();
            if (uploadDocumentResponseModel.getCode() == 1 && uploadDocumentResponseModel.getData() != null) {
                ClaimUploadsListModel model = new ClaimUploadsListModel();
                model.setLocalPath(uploadDocumentResponseModel.getData().getLocalPath());
                model.setVirtualPath(uploadDocumentResponseModel.getData().getVirtualPath());
                model.setPhysicalPath(uploadDocumentResponseModel.getData().getPhysicalPath());
                // The row may be gone already, for example removed through the adapter while the
                // upload ran. Returning then leaves prescriptionVirtualPathList unchanged, which
                // keeps its size in step with the rows for the submit check.
                int index = claimUploadsListModels.indexOf(placeholder);
                if (index < 0)
                    return;
                claimUploadsListModels.set(index, model);

                // The entry is the local path from the response. The submit check counts entries
                // and does not read them.
                prescriptionVirtualPathList.add(uploadDocumentResponseModel.getData().getLocalPath());
                prescriptionPhysicalPathList.add(uploadDocumentResponseModel.getData().getPhysicalPath());
                filePickerAdapter.updateList(claimUploadsListModels);
            } else {
                // A response that arrived but was rejected drops the row the same way, and also
                // shows a message.
                removedPositons.add(placeholder);
                claimUploadsListModels.remove(placeholder);
                filePickerAdapter.updateList(claimUploadsListModels);
                Toast.makeText(this, "Image Upload Failed", Toast.LENGTH_SHORT).show();
            }
        };

        RetrofitService.createUnencryptedService().create(API.class).postUploadClaimDocumentUsingFormData(fileName, filePath).enqueue(new GenericCallBack<>(this, true, getUploadDocument));
    }

    /**
     * Sends the gender-change request. With no connection it only dismisses the progress dialog
     * and returns, leaving the form as it was.
     */
    private void webCallRaiseNewServiceRequest(NewServiceRequestRequest newServiceRequestRequest) {
        if (!Utilities.isInternetAvailable(this, null)) {
            if (!isFinishing())
                progressDialog.dismiss();
            return;
        }

        GenericCallBack.OriginalResponse<NewServiceRequestResponseKt> raiseNewServiceRequest = (success, raiseNewServiceRequestResponse) -> {
            if (!isFinishing())
                progressDialog.dismiss();
            if (!success) {
                return;
            }
            if (raiseNewServiceRequestResponse.getCode() == 1) {
                // Builds the two-line heading for the success dialog. It must be set before
                // showFeedbackSuccessDialog, which reads this field.
                caseID = "Request Submitted Successfully \nYour Request No. is " + raiseNewServiceRequestResponse.getData().getCaseID();
                showFeedbackSuccessDialog(raiseNewServiceRequestResponse.getMsg());
                // Clears the stored attachment paths once the request is accepted, so a later
                // request does not send them again.
                prefHelper.setSupportPaths(new HashSet<String>());
                // Also posts an event for the member through Utilities, with the event code and
                // topic given here and contact details from the intent extras.
                Utilities.callPostEventOmniChannelAPI(prefHelper.getPolicyNumber(), getIntent().getStringExtra("memberid"), getIntent().getStringExtra("memberName"), "EVE1035", "Gender", getIntent().getStringExtra("phone"));
            } else {
                Toast.makeText(EditPolicyGenderDetailsActivity.this, raiseNewServiceRequestResponse.getMsg(), Toast.LENGTH_LONG).show();
            }
        };

        RetrofitService.createService().create(API.class).postRaiseNewServiceRequest_V2(newServiceRequestRequest).enqueue(new GenericCallBack<>(this, true, raiseNewServiceRequest));
    }

    /**
     * Shows the request number and the server message in a dialog that cannot be cancelled. The
     * user leaves only through its buttons.
     */
    private void showFeedbackSuccessDialog(String message) {
        Dialog dialogFeedback = new Dialog(EditPolicyGenderDetailsActivity.this);
        dialogFeedback.setContentView(R.layout.dialog_feedback_success);
        dialogFeedback.setCancelable(false);
        dialogFeedback.setCanceledOnTouchOutside(false);

        dialogFeedback.show();
        TextView txtFeedbackReceived = dialogFeedback.findViewById(R.id.txt_feedback_recieved);
        TextView txtDesc = dialogFeedback.findViewById(R.id.txt_desc);
        TextView txtNote = dialogFeedback.findViewById(R.id.txt_note);
        txtNote.setVisibility(View.VISIBLE);
        txtNote.setText(message);
        txtFeedbackReceived.setTextSize(20);
        txtFeedbackReceived.setText(caseID);
        txtDesc.setVisibility(View.GONE);

        // Opens request tracking above this activity's task with CLEAR_TOP, then closes this
        // screen.
        Button btnTrack = dialogFeedback.findViewById(R.id.btn_return);
        btnTrack.setText("Track Your Service Request");
        btnTrack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-button", "editPolicy_raiseRequest_successTrackServiveReq", null);
                dialogFeedback.dismiss();
                Intent intent = new Intent(EditPolicyGenderDetailsActivity.this, TrackRequestActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("fromEditPolicyAadhar", "true");
                startActivity(intent);
                finish();
            }
        });

        Button btnViewDetails = dialogFeedback.findViewById(R.id.btn_view_details);

        // The second button shows, labelled BACK, only when the screen was opened from profile
        // completion. Tapping it there just closes this screen.
        if (getIntent().getBooleanExtra("is_from_Profile_completion", false)) {
            btnViewDetails.setVisibility(View.VISIBLE);
            btnViewDetails.setText("BACK");
        } else {
            btnViewDetails.setVisibility(View.GONE);
        }

        btnViewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getIntent().getBooleanExtra("is_from_Profile_completion", false)) {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("profile complete", "personal info", "edit gender back", null);
                    finish();
                } else {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-button", "myProfile_editGenderSuccessviewDetails", null);
                    Intent intent = new Intent(EditPolicyGenderDetailsActivity.this, PolicyDetailsActivity.class);
                    intent.putExtra("policyNumber", getIntent().getStringExtra("policyno"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            }
        });


    }

    @Override
    public void updateVirtualList(int position) {
        // Entries are added as uploads finish, not in row order, so the position of the removed
        // row does not index this list; it is built again from the finished rows left, which
        // keeps its size in step with claimUploadsListModels for the submit check.
        prescriptionVirtualPathList.clear();
        // For example, if three rows A, B and C are left where A and C are finished and B is still
        // uploading, the list is rebuilt with two entries. The sizes then differ, so submit keeps
        // waiting.
        for (ClaimUploadsListModel row : claimUploadsListModels) {
            if (!TextUtils.isEmpty(row.getVirtualPath()))
                prescriptionVirtualPathList.add(row.getLocalPath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or a cancelled capture is ignored. In that case the placeholder
        // file stays empty and no row is added.
        if (requestCode == REQUEST_PRESCRIPTION_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            try {
                // mCurrentPhotoPath carries a "file:" prefix, so Uri.parse gives a file URI for
                // the content resolver to read.
                mImageBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), Uri.parse(mCurrentPhotoPath));

                // Rotating by 0 keeps the orientation. The bitmap is then saved to the MediaStore
                // as a new image, and it is that copy, not the camera file, that gets uploaded. A
                // null URI means the insert failed, and nothing is added.
                Uri tempUri = getImageUri(this, rotateImage(mImageBitmap, 0));
                if (tempUri == null)
                    return;

                ClaimUploadsListModel listModel = new ClaimUploadsListModel();

                // The MediaStore URI is turned back into a file path, which becomes the row's
                // local path, the upload file and the text part.
                listModel.setLocalPath(getRealPathFromURI(tempUri));
                claimUploadsListModels.add(listModel);
                filePickerAdapter.updateList(claimUploadsListModels);

                File prescriptionFile = new File(getRealPathFromURI(tempUri));

                String otherBillsName = getRealPathFromURI(tempUri);
                otherBillsName = otherBillsName.substring(otherBillsName.lastIndexOf("/") + 1);

                UploadDocumentRequestModel otherBillsModel = new UploadDocumentRequestModel();
                otherBillsModel.setFileName("OtherBills_" + otherBillsName);
                otherBillsModel.setLocalPath(getRealPathFromURI(tempUri));

                RequestBody photo = RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(prescriptionFile))), prescriptionFile);
                MultipartBody.Part otherBillsMultiPart = MultipartBody.Part.createFormData("Files", "OtherBills_" + otherBillsName, photo);
                RequestBody otherBillsFilePath = RequestBody.create(MediaType.parse("text/plain"), getRealPathFromURI(tempUri));

                // Unlike the chooser path, the upload starts directly with the last index. The row
                // was added just above, on this same thread.
                callPrescriptionFileUploadWebService(otherBillsModel, claimUploadsListModels.size() - 1, otherBillsFilePath, otherBillsMultiPart);

            } catch (IOException e) {
                // Only IOException is caught here. An empty cursor surfaces as a runtime
                // exception instead.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request made from the choose-file button is handled here. Once
        // permission is granted, the chooser it asked for is opened.
        if (requestCode == 3) {
            if (requestCode == 3 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Open the chooser dialog
                chooser.show();
            }
        }
    }

    /**
     * Returns a new bitmap drawn through a rotation matrix of the given angle in degrees, with
     * filtering on.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Inserts the bitmap into the MediaStore as a new image titled "IMG_" plus the current date
     * and time. It returns the content URI of the insert, or null when the insert fails.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "IMG_" + Calendar.getInstance().getTime(), null);
        return path == null ? null : Uri.parse(path);
    }

    /**
     * Returns the DATA column of the first row that the URI query returns, which is a file path
     * for MediaStore images. The finally block closes the cursor even when reading the column
     * throws.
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

    /**
     * This layout must contain every view id that onCreate looks up.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.edit_policy_gender_details;
    }
}
