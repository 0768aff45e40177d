/*
 * Lets a user request a change to one policy member's relationship, with at least one uploaded
 * proof document attached. On start it clears the support paths stored in PrefHelper, fills the
 * relationship spinner from a fixed list, and asks the server for case classifications. The entry
 * whose display name is "relationship" supplies the case type fields and a comma-separated list of
 * proof names for the proof spinner. Each proof taken with the camera or picked from storage is
 * uploaded at once, and its row is then replaced by the server's row. Submit checks the
 * selections, that every row has finished uploading, and that PrefHelper holds attachment paths,
 * then posts the request and shows a success dialog that leads to request tracking.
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
import retrofit2.Call;

/**
 * Implements UpdateInterface because it passes itself to the file-picker adapter, which calls back
 * updateVirtualList.
 */
public class EditPolicyRelationshipActivity extends BaseActivity implements View.OnClickListener, SupportServiceFilePickerAdapter.UpdateInterface {

    private TextView txtToolbarTitle;
    private ImageView imgBack;
    private Button btnSubmit;
    private TextView txtMemberName;
    private TextView txtCurrentRelationship;
    private ImageView imgProof;
    private RecyclerView recyclerViewProof;
    private Spinner spnrSelectProof;
    private Spinner spnrRelationship;
    /**
     * Text of the selected relationship spinner item, empty until the first selection. It is
     * written into the notes description on submit.
     */
    private String relation = "";
    /**
     * Snapshot of the attachment paths read from PrefHelper when submit is tapped.
     */
    private Set<String> setPrescription;
    private List<String> relationList;
    /**
     * Backs the proof spinner. Index 0 is a hint, and getSubSubTypeData appends the server's proof
     * names after it.
     */
    private List<String> requiredDocumentList;
    private String[] requiredDocumentArray;
    private ArrayList<String> listFileFormats;
    /**
     * Holds one local path per finished upload. Submit compares its size with
     * claimUploadsListModels to tell whether any upload is still pending.
     */
    private List<String> prescriptionVirtualPathList;
    // Physical path list
    private List<String> prescriptionPhysicalPathList;
    /**
     * Path of the camera output file, with a "file:" prefix. It is kept in the saved instance
     * state because the activity can be recreated while the camera app is in front, and
     * onActivityResult needs it afterwards.
     */
    private String mCurrentPhotoPath;
    private Bitmap mImageBitmap;
    /**
     * The attachment list sent with the request, copied from setPrescription on submit.
     */
    private List<String> allPhysicalPathList;
    private PrefHelper prefHelper;
    private ProgressDialog progressDialog;
    /**
     * Holds the whole success message shown as the dialog title, not only the case number.
     */
    private String caseID;
    /**
     * This field and the five after it are copied from the matching "relationship" entry of the
     * classification response. They stay null if that response fails or has no match.
     */
    private String subSubtypeNameValue;
    private String subTypeNameValue;
    private String typeNameValue;
    private String assignedTeamValue;
    private String categoryValue;
    private String assignedUserValue;
    private String proofRequired;
    private String requiredDocumentsValue;
    /**
     * Maps a case key to its comma-separated proof names. The response handler only ever stores
     * the key "Relationship".
     */
    private HashMap<String, String> requiredDocumentsMap;
    /**
     * Rows shown in the proof recycler. The same list object is given to the adapter's constructor
     * and to every updateList call. A new row holds only a local path until its upload succeeds
     * and a row with virtual and physical paths replaces it.
     */
    private List<ClaimUploadsListModel> claimUploadsListModels;
    private List<String> pathList;
    private SupportServiceFilePickerAdapter filePickerAdapter;
    private List<File> filesList;
    /**
     * File picker built in onCreate. Its listeners are attached each time the choose-file button
     * is tapped.
     */
    private StorageChooser chooser;


    /**
     * Activity-result code for the camera intent. It is checked in onActivityResult.
     */
    private static final int REQUEST_PRESCRIPTION_IMAGE_CAPTURE = 1;
    private static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;

    int count=0;
    List<ClaimUploadsListModel> removedPositons =  new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera path saved in onSaveInstanceState, so that a photo taken before the
        // activity was recreated can still be read in onActivityResult.
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath");
        }

        txtToolbarTitle = findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Edit Relationship");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(EditPolicyRelationshipActivity.this, "Edit Relationship", null);


        imgBack = findViewById(R.id.img_toolbar_back);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        imgProof = findViewById(R.id.img_proof);
        imgProof.setOnClickListener(this);
        btnSubmit = findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(this);
        prefHelper = new PrefHelper(this);
        // Paths stored by another screen must not be sent with this request.
        prefHelper.removeSupportPaths();
        // The dialog is not cancelable and stays up until the classification response arrives. The
        // callback dismisses it whether or not the call succeeds.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading....");
        progressDialog.setCancelable(false);
        progressDialog.show();
        pathList = new ArrayList<>();
        filesList = new ArrayList<>();
        prescriptionPhysicalPathList = new ArrayList<>();
        setPrescription = new HashSet<>();
        requiredDocumentsMap = new HashMap<>();
        prescriptionVirtualPathList = new ArrayList<>();
        requiredDocumentList = new ArrayList<>();
        // Hint item at index 0. Submit treats a selected item id below 1 as "no choice", which
        // rules out this hint when ids follow positions.
        requiredDocumentList.add("Select a proof");
        relationList = new ArrayList<>();
        // Same hint pattern as the proof list: position 0 is a prompt, not a relationship.
        relationList.add("Select Relationship");
        relationList.add("Child");
        relationList.add("Father");
        relationList.add("Mother");
        relationList.add("Brother");
        relationList.add("Sister");
        relationList.add("Special Concession Adult");
        relationList.add("Special Concession Child");
        relationList.add("Wife");
        relationList.add("Husband");
        relationList.add("Daughter");
        relationList.add("Father-in-law");
        relationList.add("Mother-in-law");
        relationList.add("Son");
        relationList.add("Grand Father");
        relationList.add("Grand Mother");
        relationList.add("Grand Son");
        relationList.add("Grand Daughter");
        relationList.add("Other");
        // These extensions are applied as a picker filter only below Android P. The P-and-above
        // builder sets no filter.
        listFileFormats = new ArrayList<>();
        listFileFormats.add("jpg");
        listFileFormats.add("png");
        listFileFormats.add("pdf");
        listFileFormats.add("jpeg");
        // The two builders differ only in customFilter. On P and above the picker offers files of
        // any type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            chooser = new StorageChooser.Builder()
                    .withActivity(EditPolicyRelationshipActivity.this)
                    .withFragmentManager(getFragmentManager())
                    .withMemoryBar(true)
                    .allowCustomPath(true)
                    .setType(StorageChooser.FILE_PICKER)
                    .build();
        } else {
            chooser = new StorageChooser.Builder()
                    .withActivity(EditPolicyRelationshipActivity.this)
                    .withFragmentManager(getFragmentManager())
                    .withMemoryBar(true)
                    .allowCustomPath(true)
                    .setType(StorageChooser.FILE_PICKER)
                    .customFilter(listFileFormats)
                    .build();
        }
        // The member name and current relationship come from the launching intent. Both are read
        // again on submit to build the notes text.
        txtMemberName = findViewById(R.id.txt_name);
        txtMemberName.setText(getIntent().getStringExtra("memberName"));
        txtCurrentRelationship = findViewById(R.id.txt_relationship);
        txtCurrentRelationship.setText(getIntent().getStringExtra("relation"));
        spnrRelationship = findViewById(R.id.spnr_relationship);
        spnrSelectProof = findViewById(R.id.spnr_select_proof);
        recyclerViewProof = findViewById(R.id.recycler_proof);

        CustomSpinnerwithHintAdapter spinnerArrayAdapter = new CustomSpinnerwithHintAdapter(this,
                R.layout.spinner_item, relationList);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        spnrRelationship.setAdapter(spinnerArrayAdapter);


        // The adapter is built over requiredDocumentList itself, so names appended later by
        // getSubSubTypeData go into the same list the spinner uses.
        CustomSpinnerwithHintAdapter spinnerArrayAdapterProofs = new CustomSpinnerwithHintAdapter(this,
                R.layout.spinner_item, requiredDocumentList);
        spinnerArrayAdapterProofs.setDropDownViewResource(R.layout.spinner_item);
        spnrSelectProof.setAdapter(spinnerArrayAdapterProofs);
        claimUploadsListModels = new ArrayList<>();
        // The adapter receives this activity as its UpdateInterface, so removing a row calls
        // updateVirtualList.
        filePickerAdapter = new SupportServiceFilePickerAdapter(EditPolicyRelationshipActivity.this
                , claimUploadsListModels,
                (SupportServiceFilePickerAdapter.UpdateInterface) this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(EditPolicyRelationshipActivity.this, RecyclerView.HORIZONTAL, false);
        recyclerViewProof.setLayoutManager(linearLayoutManager);
        recyclerViewProof.setAdapter(filePickerAdapter);


        // Runs when the classification call completes. On failure it returns after dismissing the
        // dialog, which leaves the proof spinner with only its hint and the case fields null.
        GenericCallBack.OriginalResponse<RequestSubSubTypeResponse> requestSubSubTypeResponseOriginalResponse = (success, result) -> {
            if (!isFinishing()) {
                progressDialog.dismiss();
            }
            if (!success) {
                return;
            } else {
                // Only code 1 with non-null data is processed. For data such as ["Address",
                // "RELATIONSHIP"], only the second entry matches and sets the case fields.
                if (result.getCode() == 1 && result.getData() != null) {
                    for (int i = 0; i < result.getData().size(); i++) {
                        // The display name is matched ignoring case. If several entries match, the
                        // fields from the last one win. The map key is "Relationship" whatever the
                        // server's spelling.
                        if(result.getData().get(i).getDisplayName().equalsIgnoreCase("relationship"))
                        {
                            if(result.getData().get(i).getRequiredDocuments() != null)
                            {
                                requiredDocumentsMap.put("Relationship",result.getData().get(i).getRequiredDocuments());
                            }
                            subTypeNameValue = result.getData().get(i).getCaseSubTypeName();
                            subSubtypeNameValue = result.getData().get(i).getCaseSubSubTypeName();
                            typeNameValue = result.getData().get(i).getCaseTypeName();
                            assignedTeamValue = result.getData().get(i).getAssignedToTeam();
                            categoryValue = result.getData().get(i).getCategory();
                            assignedUserValue = result.getData().get(i).getAssignedToUserId();

                        }

                    }

                    // Called after the loop so the map is complete. If no entry matched, the
                    // lookup finds nothing and the proof list keeps only its hint.
                    getSubSubTypeData("Relationship", 0);
                }
            }

        };

        // Retrofit's enqueue runs the request in the background. On Android the callback is
        // delivered on the main thread, so the handler can touch views.
        API api = RetrofitService.createServiceEncryptedHeaders().create(API.class);
        Call<RequestSubSubTypeResponse> call = api.getSubSubTypeEditPolicy();
        call.enqueue(new GenericCallBack<RequestSubSubTypeResponse>(this,
                true, requestSubSubTypeResponseOriginalResponse));

        // Records the chosen proof's text. Position 0 yields the hint text, which submit rejects
        // through the item-id check.
        spnrSelectProof.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                proofRequired = String.valueOf(adapterView.getItemAtPosition(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Position 0 sets relation to the hint text "Select Relationship". Submit blocks that case
        // through the item-id check, so the hint never reaches the notes text.
        spnrRelationship.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                relation = String.valueOf(adapterView.getItemAtPosition(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Appends the proof names stored under type to requiredDocumentList after the hint. If there
     * is no entry, the list is left unchanged.
     */
    private void getSubSubTypeData(String type, int group) {

        // The lookup key must match the key stored in the response handler.
        requiredDocumentsValue = requiredDocumentsMap.get(type);
        if(requiredDocumentsValue != null && requiredDocumentsValue.contains(","))
        {
            // A positive limit keeps trailing empty strings, and spaces are not trimmed. So "A,B"
            // gives "A" and "B", "A, B" gives "A" and " B", and "A,B," gives "A", "B" and "".
            requiredDocumentArray = requiredDocumentsValue.split(",",requiredDocumentsValue.length());
            requiredDocumentList.addAll(Arrays.asList(requiredDocumentArray));
        }
        else if (requiredDocumentsValue != null)
        {
            // With no comma, the whole value becomes one spinner item. When the map has no entry,
            // nothing is appended.
            requiredDocumentList.add(requiredDocumentsValue);

        }
    }

    /**
     * Saves the camera path, which the savedInstanceState branch of onCreate reads back.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath);
    }

    /**
     * Supplies this screen's layout to BaseActivity's hook.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.edit_policy_relationship_details;
    }

    /**
     * Handles both click sources registered in onCreate: the submit button and the proof image,
     * which opens the upload dialog.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_submit) {
                ActivHealthApplication.getInstance().getAnalyticsClass()
                        .setFirebaseLogEvent("myProfile",
                                "click-button",
                                "relationship_SubmitButtonClicked", null);
                // Attachments come from the paths kept in PrefHelper, which the file list fills
                // with this screen's uploads. allPhysicalPathList is replaced whenever that set is
                // stored, so removed files leave it.
                setPrescription = prefHelper.getSupportPaths();
                // A null set leaves allPhysicalPathList as it was, which is null on a first
                // submit. The empty check below then stops the request.
                if (setPrescription != null) {
                    allPhysicalPathList = new ArrayList<>(setPrescription);
                }
                // Checks run in order: relationship chosen, proof chosen, no upload pending, at
                // least one attachment. Only the first failing check shows its toast.
                if (spnrRelationship.getSelectedItemId() < 1) {
                    Toast.makeText(EditPolicyRelationshipActivity.this, "Please select a relation!", Toast.LENGTH_LONG).show();
                }else if(spnrSelectProof.getSelectedItemId() < 1) {
                    Toast.makeText(EditPolicyRelationshipActivity.this, "Please select a proof!", Toast.LENGTH_LONG).show();
                } else if (claimUploadsListModels.size() != prescriptionVirtualPathList.size()) {
                    Toast.makeText(EditPolicyRelationshipActivity.this,
                            "Please Wait While We Upload Your Files", Toast.LENGTH_SHORT).show();
                } else if (allPhysicalPathList == null || allPhysicalPathList.size() == 0) {
                    Toast.makeText(EditPolicyRelationshipActivity.this, "Upload atleast one document!", Toast.LENGTH_LONG).show();
                }
                else {
                    // Shown again for the request. webCallRaiseNewServiceRequest dismisses it,
                    // either when offline or in its callback.
                    progressDialog.show();

                    NewServiceRequestRequest newServiceRequestRequest = new NewServiceRequestRequest();
                    newServiceRequestRequest.setCustomer(prefHelper.getCoreId());
                    newServiceRequestRequest.setCustomerType("Retail Customer");
                    newServiceRequestRequest.setPolicy(getIntent().getStringExtra("policyno"));
                    newServiceRequestRequest.setOrigin("AHandroid");
                    newServiceRequestRequest.setIsClosed("No");
                    newServiceRequestRequest.setPolicyStatus("");
                    // The two parts are joined with a space.
                    newServiceRequestRequest.setCaseTitle(subTypeNameValue + " " + subSubtypeNameValue);
                    newServiceRequestRequest.setPriority("");
                    newServiceRequestRequest.setComments("");
                    newServiceRequestRequest.setActivityDescription("");
                    newServiceRequestRequest.setActivitySubject("");
                    newServiceRequestRequest.setNotesTitle("");
                    // For member "A", current relationship "Son" and chosen "Father", this gives
                    // "Selected Member:A ; Current Relationship:Son , Updated Relationship:Father
                    // ; ".
                    newServiceRequestRequest.setNotesDescription("Selected Member:" +
                            getIntent().getStringExtra("memberName") + " ; " +
                            "Current Relationship:" + getIntent().getStringExtra("relation") +
                            " , Updated Relationship:" + relation + " ; ");
                    newServiceRequestRequest.setProduct("");
                    newServiceRequestRequest.setAttachmentType("");
                    newServiceRequestRequest.setCaseSubSubType(subSubtypeNameValue);
                    newServiceRequestRequest.setCaseSubType(subTypeNameValue);
                    newServiceRequestRequest.setCaseType(typeNameValue);
                    newServiceRequestRequest.setAssignedTeam(assignedTeamValue);
                    newServiceRequestRequest.setCategory(categoryValue);
                    newServiceRequestRequest.setAssignedUser(assignedUserValue);
                    newServiceRequestRequest.setAttachmentName("");
                    // Iteration order of a HashSet is unspecified, so the attachment order may
                    // differ from the order of upload.
                    newServiceRequestRequest.setAttachmentContent(allPhysicalPathList);

                    webCallRaiseNewServiceRequest(newServiceRequestRequest);
                }

        } else if (id == R.id.img_proof) {
                ActivHealthApplication.getInstance().getAnalyticsClass()
                        .setFirebaseLogEvent("myProfile",
                                "click-icon",
                                "myProfileEdit_dobUploadFile", null);
                // Opens a dialog with three buttons: capture, choose file and cancel. Touching
                // outside the dialog does not close it.
                final Dialog dialog = new Dialog(EditPolicyRelationshipActivity.this);
                dialog.setContentView(R.layout.upload_dialog_layout);
                dialog.setCanceledOnTouchOutside(false);
                LinearLayout dialog_parent = (LinearLayout) dialog.findViewById(R.id.dialog_parent);
                dialog.show();

                Button btn_capture_image = dialog.findViewById(R.id.btn_capture_image);
                btn_capture_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // Without camera permission this tap only requests CAMERA and
                        // WRITE_EXTERNAL_STORAGE. The camera is not launched, so the user has to
                        // tap capture again after granting.
                        if (ContextCompat.checkSelfPermission(EditPolicyRelationshipActivity.this,
                                Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED) {
                            // Below Android M, permissions are granted at install time and cannot
                            // be requested at runtime.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                requestPermissions(new String[]{Manifest.permission.CAMERA,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                            }
                        } else {
                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // Ensure that there's a camera activity to handle the intent
                            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                                // Create the File where the photo should go
                                File photoFile = null;
                                try {
                                    // Besides creating the file, this sets mCurrentPhotoPath,
                                    // which onActivityResult reads once the camera returns.
                                    photoFile = createImageFile();
                                } catch (IOException ex) {
                                    // Error occurred while creating the File
                                    Toast.makeText(EditPolicyRelationshipActivity.this, "Unable to open camera, please try again", Toast.LENGTH_SHORT).show();
                                }

                                if (photoFile != null) {
                                    // getUriForFile throws IllegalArgumentException unless a
                                    // FileProvider with this authority is configured to cover the
                                    // file's directory. The resulting content URI is what the
                                    // camera app receives.
                                    Uri photoURI = FileProvider.getUriForFile(EditPolicyRelationshipActivity.this,
                                            "com.selmevio.insurance.provider",
                                            photoFile);
                                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                    // setFlags replaces any earlier flags and gives the receiving
                                    // app read access to the output URI.
                                    takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivityForResult(takePictureIntent, REQUEST_PRESCRIPTION_IMAGE_CAPTURE);

                                }
                            }
                        }
                        dialog.dismiss();
                    }
                });

                Button btn_choose_file = dialog.findViewById(R.id.btn_choose_file);
                btn_choose_file.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Hides the dialog's content while the picker is open. The select
                        // listeners make it visible again.
                        dialog_parent.setVisibility(View.GONE);
                        // With storage permission the picker opens now. Otherwise permission
                        // request 3 is sent, and onRequestPermissionsResult opens the picker if
                        // the grant succeeds.
                        int hasWriteExternalStoragePermission = checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (hasWriteExternalStoragePermission == PackageManager.PERMISSION_GRANTED) {
                            chooser.show();
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE
                                                , Manifest.permission.READ_EXTERNAL_STORAGE},
                                        3);
                            }
                        }

                        // The listeners are attached on every tap, so they refer to the dialog
                        // created by that tap.
                        chooser.setOnCancelListener(new StorageChooser.OnCancelListener() {
                            @Override
                            public void onCancel() {
                                dialog.dismiss();

                            }
                        });
                        chooser.setOnSelectListener(new StorageChooser.OnSelectListener() {
                            @Override
                            public void onSelect(String s) {

                                // The row is added and shown before the size check, so an
                                // oversized file appears briefly and is then removed in the else
                                // branch.
                                dialog.dismiss();
                                dialog_parent.setVisibility(View.VISIBLE);
                                ClaimUploadsListModel claimUploadsListModel = new ClaimUploadsListModel();
                                claimUploadsListModel.setLocalPath(s);
                                claimUploadsListModels.add(claimUploadsListModel);
                                filePickerAdapter.updateList(claimUploadsListModels);
                                // The name is the text after the last "/": "/storage/x/doc.pdf"
                                // gives "doc.pdf", which is uploaded as "OtherBills_doc.pdf".
                                String fileName = s.substring(s.lastIndexOf("/") + 1);
                                pathList.add(fileName);
                                File file = new File(s);
                                filesList.add(file);
                                // Integer division truncates. 10,485,759 bytes gives 10239 KB and
                                // then 9 MB, which is accepted; 10,485,760 bytes gives 10 MB,
                                // which is rejected.
                                long fileSizeInMB = file.length() / 1024 / 1024;
                                if (fileSizeInMB < 10) {
                                    UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                                    uploadDocumentRequestModel.setFileName("OtherBills_" + fileName);
                                    uploadDocumentRequestModel.setLocalPath(s);
                                    RequestBody requestFile =
                                            RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(file))), file);

                                    // The file goes in a multipart part named "Files". The second
                                    // part sent with it carries the full local path as plain text.
                                    MultipartBody.Part body = MultipartBody.Part.createFormData("Files", "OtherBills_" + fileName, requestFile);
                                    RequestBody fullName =
                                            RequestBody.create(
                                                    MediaType.parse("text/plain"), s);
                                    // The Handler is created on the main thread and posts to its
                                    // queue, so the upload starts after this listener returns. The
                                    // inner runOnUiThread runs at once because it is already on
                                    // the UI thread. The index is read at run time as the last
                                    // row.
                                    Handler handler = new Handler();
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            runOnUiThread(new Runnable() {
                                                public void run() {
                                                    callPrescriptionFileUploadWebService(uploadDocumentRequestModel, claimUploadsListModels.size() - 1, fullName, body);

                                                }
                                            });
                                        }
                                    });
                                } else {
                                    Toast.makeText(EditPolicyRelationshipActivity.this, "File Is More Than 10mb", Toast.LENGTH_SHORT).show();
                                    // The last row is the one just added, because nothing else is
                                    // appended between the add and this check.
                                    claimUploadsListModels.remove(claimUploadsListModels.size() - 1);
                                    filePickerAdapter.updateList(claimUploadsListModels);
                                }
                            }
                        });
                        // Each selected path is handled like a single pick: add a row, check its
                        // size, then post its upload or remove the row.
                        chooser.setOnMultipleSelectListener(new StorageChooser.OnMultipleSelectListener() {
                            @Override
                            public void onDone(ArrayList<String> selectedFilePaths) {
                                dialog.dismiss();
                                dialog_parent.setVisibility(View.VISIBLE);
                                for (int index = 0; index < selectedFilePaths.size(); index++) {
                                    ClaimUploadsListModel claimUploadsListModel = new ClaimUploadsListModel();
                                    claimUploadsListModel.setLocalPath(selectedFilePaths.get(index));
                                    claimUploadsListModels.add(claimUploadsListModel);
                                    filePickerAdapter.updateList(claimUploadsListModels);
                                    String fileName = selectedFilePaths.get(index).substring(selectedFilePaths.get(index).lastIndexOf("/") + 1);
                                    pathList.add(fileName);
                                    File file = new File(selectedFilePaths.get(index));
                                    filesList.add(file);
                                    long fileSizeInMB = file.length() / 1024 / 1024;
                                    if (fileSizeInMB < 10) {
                                        UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                                        uploadDocumentRequestModel.setFileName("OtherBills_" + fileName);
                                        uploadDocumentRequestModel.setLocalPath(selectedFilePaths.get(index));
                                        // The entry's index is looked up when the runnable runs,
                                        // since an earlier file of this batch may have left the
                                        // list by then.
                                        RequestBody requestFile =
                                                RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(file))), file);

                                        MultipartBody.Part body = MultipartBody.Part.createFormData("Files", "OtherBills_" + fileName, requestFile);
                                        RequestBody fullName =
                                                RequestBody.create(
                                                        MediaType.parse("text/plain"), selectedFilePaths.get(index));
                                        Handler handler = new Handler();
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                runOnUiThread(new Runnable() {
                                                    public void run() {
                                                        callPrescriptionFileUploadWebService(uploadDocumentRequestModel, claimUploadsListModels.indexOf(claimUploadsListModel), fullName, body);

                                                    }
                                                });
                                            }
                                        });


                                    } else {
                                        Toast.makeText(EditPolicyRelationshipActivity.this, "File Is More Than 10mb", Toast.LENGTH_SHORT).show();
                                        // The last row here is this iteration's row. Rows are
                                        // added in loop order, and the posted uploads only run
                                        // after onDone returns, so no removal can come in between.
                                        claimUploadsListModels.remove(claimUploadsListModels.size() - 1);
                                        filePickerAdapter.updateList(claimUploadsListModels);
                                    }
                                }
                            }
                        });
                    }
                });

                // Closes the dialog without adding a file.
                Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
        }
    }

    /**
     * Builds a name in the form "JPEG_yyyyMMdd_HHmmss_". createTempFile adds random characters and
     * ".jpg", so two captures in the same second still get different files. Locale.ENGLISH keeps
     * the digits ASCII on any device locale.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.ENGLISH).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,
                ".jpg",
                storageDir
        );

        // The "file:" prefix lets Uri.parse in onActivityResult produce a file-scheme URI for
        // MediaStore.Images.Media.getBitmap.
        mCurrentPhotoPath = "file:" + image.getAbsolutePath();
        return image;
    }

    /**
     * Reads the file in 10240-byte chunks through a Base64 stream and returns the encoded text, or
     * an empty string if opening or reading fails. Closing output64 writes the final padding.
     * Base64.DEFAULT wraps the output with line breaks.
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
        }
        lastVal = encodedFile;
        return lastVal;
    }

    /**
     * Removes the given row from the shared list and refreshes the adapter. List.remove leaves the
     * list unchanged if the row is no longer present.
     */
    private void removeEntry(ClaimUploadsListModel entry) {
        claimUploadsListModels.remove(entry);
        filePickerAdapter.updateList(claimUploadsListModels);
    }

    /**
     * pos is the index in claimUploadsListModels of the entry this upload fills in or removes.
     * When offline, the progress dialog is dismissed and the entry is removed.
     */
    private void callPrescriptionFileUploadWebService(UploadDocumentRequestModel uploadDocumentRequestModel, final int pos, RequestBody fullName, MultipartBody.Part body) {

        // The row is captured now, and the callbacks find it again with indexOf or remove it
        // directly. Removals elsewhere that change positions therefore do not affect which row
        // this upload updates.
        final ClaimUploadsListModel entry = claimUploadsListModels.get(pos);
        // When offline, the row is removed at once and no request is sent, so the pending-upload
        // check on submit is not held up by it.
        if (!Utilities.isInternetAvailable(EditPolicyRelationshipActivity.this, null)) {

            if (!isFinishing()) {
                progressDialog.dismiss();
            }
            removeEntry(entry);
        } else {
            GenericCallBack.OriginalResponse<UploadDocumentResponseModel> uploadDocumentResponseModelOriginalResponse = (success,
                                                                                                                         response) -> {
                if (!success) {
                    count++;
                    // A failed upload's entry is removed at once. Entries are found by identity,
                    // so removals do not disturb callbacks still in flight.
                    removeEntry(entry);
                    if (!isFinishing()) {
                        progressDialog.dismiss();
                    }
                } else {
                    if (!isFinishing()) {
                        progressDialog.dismiss();
                    }
                    // Success with code 1 and data swaps in a row that carries the server's local,
                    // virtual and physical paths. These mark the row as finished for
                    // updateVirtualList.
                    if (response.getCode() == 1 && response.getData() != null) {
                        ClaimUploadsListModel claimUploadsListModel = new ClaimUploadsListModel();
                        claimUploadsListModel.setLocalPath(response.getData().getLocalPath());
                        claimUploadsListModel.setVirtualPath(response.getData().getVirtualPath());
                        claimUploadsListModel.setPhysicalPath(response.getData().getPhysicalPath());
                        // An index of -1 means the user removed the row while it was uploading.
                        // The response is then dropped, so the path lists do not grow past the
                        // rows shown.
                        int index = claimUploadsListModels.indexOf(entry);
                        if (index >= 0) {
                            claimUploadsListModels.set(index, claimUploadsListModel);
                            // Adding here keeps prescriptionVirtualPathList one-for-one with
                            // finished rows, which the size comparison on submit relies on.
                            prescriptionVirtualPathList.add(response.getData().getLocalPath());
                            prescriptionPhysicalPathList.add(response.getData().getPhysicalPath());
                            filePickerAdapter.updateList(claimUploadsListModels);
                        }
                    } else {
                        // A response with a code other than 1, or without data, counts as a failed
                        // upload: the row is removed and a toast is shown.
                        removeEntry(entry);
                        Toast.makeText(EditPolicyRelationshipActivity.this,
                                "Image Upload Failed", Toast.LENGTH_SHORT).show();

                    }
                }
            };

            // Uploads go through the unencrypted service as multipart form data. The
            // classification call uses the encrypted-header service instead.
            API api = RetrofitService.createUnencryptedService().create(API.class);
            Call<UploadDocumentResponseModel> call = api.postUploadClaimDocumentUsingFormData(fullName, body);
            call.enqueue(new GenericCallBack<>(EditPolicyRelationshipActivity.this,
                    true, uploadDocumentResponseModelOriginalResponse));
        }
    }

    /**
     * Posts the built request. When offline it only dismisses the progress dialog and returns,
     * with no message to the user.
     */
    private void webCallRaiseNewServiceRequest(NewServiceRequestRequest newServiceRequestRequest) {
        if (!Utilities.isInternetAvailable(this, null)) {
            if (!isFinishing()) {
                progressDialog.dismiss();
            }
            return;
        } else {
            GenericCallBack.OriginalResponse<NewServiceRequestResponseKt> newServiceRequestResponseOriginalResponse = (success,
                                                                                                                     response) -> {
                if (!isFinishing()) {
                    progressDialog.dismiss();
                }
                if (!success) {
                    return;
                } else {
                    if (response.getCode() == 1) {
                        // Builds the two-line title for the success dialog from the case number in
                        // the response.
                        caseID = ("Request Submitted Successfully \nYour Request No. is " + response.getData().getCaseID());
                        showFeedbackSuccessDialog(response.getMsg());
                        // Clears the stored attachment paths once the request is accepted, so they
                        // are not attached to a later request.
                        prefHelper.setSupportPaths(new HashSet<String>());
                        Utilities.callPostEventOmniChannelAPI(prefHelper.getPolicyNumber(), getIntent().getStringExtra("memberid"), getIntent().getStringExtra("memberName"), "EVE1044","NOMINEE Relation",getIntent().getStringExtra("phone"));

                    } else {
                        // The server's message is shown, and the form stays filled in so the user
                        // can submit again.
                        Toast.makeText(this, response.getMsg(), Toast.LENGTH_LONG).show();
                    }
                }

            };

            API api = RetrofitService.createService().create(API.class);
            Call<NewServiceRequestResponseKt> call = api.postRaiseNewServiceRequest_V2(newServiceRequestRequest);
            call.enqueue(new GenericCallBack<>(this,
                    true, newServiceRequestResponseOriginalResponse));
        }

    }
    /**
     * Only request 3, the storage request from the choose-file button, is acted on. The picker
     * opens if the first permission listed, write storage, was granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 3: {
                if (requestCode == 3) {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        chooser.show();
                    }
                }
            }
        }
    }

    /**
     * Shows a dialog that cannot be cancelled, with caseID as the title and the server message as
     * a note. The only visible button goes to request tracking and finishes this activity.
     */
    private void showFeedbackSuccessDialog(String feedbackTitle) {

        Dialog dialogFeedback = new Dialog(this);
        dialogFeedback.setContentView(R.layout.dialog_feedback_success);
        dialogFeedback.setCancelable(false);
        dialogFeedback.setCanceledOnTouchOutside(false);
        dialogFeedback.show();
        TextView txtFeedbackReceived = dialogFeedback.findViewById(R.id.txt_feedback_recieved);
        TextView txtDesc = dialogFeedback.findViewById(R.id.txt_desc);
        TextView txtNote = dialogFeedback.findViewById(R.id.txt_note);
        txtNote.setVisibility(View.VISIBLE);
        txtNote.setText(feedbackTitle);
        txtFeedbackReceived.setTextSize(20);
        txtFeedbackReceived.setText(caseID);
        txtDesc.setVisibility(View.GONE);
        Button btnReturn = dialogFeedback.findViewById(R.id.btn_return);
        btnReturn.setText("Track Your Service Request");
        btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass()
                        .setFirebaseLogEvent("myProfile",
                                "click-button",
                                "editPolicy_raiseRequest_successTrackServiveReq", null);
                dialogFeedback.dismiss();
                Intent intent = new Intent(EditPolicyRelationshipActivity.this, TrackRequestActivity.class);
                // CLEAR_TOP brings an existing TrackRequestActivity in the task to the front and
                // drops the activities above it, including this one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("fromEditPolicyAadhar", "true");
                startActivity(intent);
                finish();
            }
        });
        Button btnViewDetails = dialogFeedback.findViewById(R.id.btn_view_details);
        // The view-details button is hidden, so only the tracking button is offered.
        btnViewDetails.setVisibility(View.GONE);
        btnViewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass()
                        .setFirebaseLogEvent("myProfile",
                                "click-button",
                                "myProfile_editRelationshipSuccessviewDetails", null);
                Intent intent = new Intent(EditPolicyRelationshipActivity.this, PolicyDetailsActivity.class);
                intent.putExtra("policyNumber", getIntent().getStringExtra("policyno"));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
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
        for (ClaimUploadsListModel row : claimUploadsListModels) {
            // Rows without a virtual path are still uploading; they hold only the local path set
            // when they were added.
            if (!TextUtils.isEmpty(row.getVirtualPath()))
                prescriptionVirtualPathList.add(row.getLocalPath());
        }
    }

    /**
     * Handles the camera result. The photo is reloaded, stored in MediaStore, resolved to a file
     * path, added as a row and uploaded. Unlike the picker, it has no 10 MB check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)  {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PRESCRIPTION_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            try {

                mImageBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), Uri.parse(mCurrentPhotoPath));

                // A 0-degree rotation passes the bitmap through unchanged. getImageUri then
                // inserts it into MediaStore and returns its content URI.
                Uri uri = getImageUri(this,rotateImage(mImageBitmap,0f));
                ClaimUploadsListModel claimUploadsListModel = new ClaimUploadsListModel();
                claimUploadsListModel.setLocalPath(getRealPathFromURI(uri));
                claimUploadsListModels.add(claimUploadsListModel);
                filePickerAdapter.updateList(claimUploadsListModels);
                File file = new File(getRealPathFromURI(uri));

                String realPath = getRealPathFromURI(uri);
                String fileName = realPath.substring(realPath.lastIndexOf("/") + 1);
                UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();

                uploadDocumentRequestModel.setFileName("OtherBills_" + fileName);
                uploadDocumentRequestModel.setLocalPath(getRealPathFromURI(uri));
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(file))), file);

                MultipartBody.Part body = MultipartBody.Part.createFormData("Files", "OtherBills_" + fileName, requestFile);
                RequestBody fullName =
                        RequestBody.create(
                                MediaType.parse("text/plain"), getRealPathFromURI(uri));
                // size() - 1 is the row added a few lines above, since nothing else is appended on
                // the main thread in between.
                callPrescriptionFileUploadWebService(uploadDocumentRequestModel, claimUploadsListModels.size() - 1, fullName, body);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rotates about the origin. createBitmap sizes the result to fit the rotated bounds, so
     * 4000x3000 rotated by 90 degrees gives 3000x4000. Passing true filters the pixels while
     * transforming.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    /**
     * insertImage saves the bitmap to MediaStore with the title "IMG_" followed by the current
     * time's string form. It returns the new entry's URI as a string, which is then parsed.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "IMG_" + Calendar.getInstance().getTime(), null);
        return Uri.parse(path);
    }
    public String getRealPathFromURI(Uri contentUri)
    {
        // Reads the DATA column of the first row returned for the URI. The finally block closes
        // the cursor even if the read throws.
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        try {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            return cursor.getString(idx);
        } finally {
            cursor.close();
        }
    }
}
