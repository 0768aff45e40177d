/*
 * Lets the user ask for a member's name to be changed, with proof documents attached, and files
 * the result as a service request. onCreate fetches the case sub-sub-type list, keeps the entry
 * whose display name matches "Name", and uses it to fill the proof spinner and the case type,
 * team, category and user fields that submit later sends. Each file picked from storage or taken
 * with the camera becomes a placeholder row in claimUploadsListModels and is uploaded at once. The
 * row is then replaced by the server's result, or removed on failure, while
 * prescriptionVirtualPathList counts finished uploads. Submit waits until both lists are the same
 * size, then sends the attachment paths saved in PrefHelper and shows a success dialog with the
 * case number.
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
import com.tordaza.TordaZa;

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

public class EditPolicyNameActivity extends BaseActivity implements View.OnClickListener, SupportServiceFilePickerAdapter.UpdateInterface {
    /**
     * Request code sent with the camera and storage permission request from the capture button;
     * onRequestPermissionsResult acts only on code 3, the storage request from the choose-file
     * button.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    private TextView txtToolbarTitle;
    private ImageView imgBack, imgProof;
    private Button btnSubmit;
    private PrefHelper prefHelper;
    private Spinner spnrSelectProof;
    /**
     * Pieces of the server's required-documents string after splitting on commas, all appended to
     * requiredDocumentList.
     */
    private String[] requiredDocumentArray;
    private List<String> requiredDocumentList;
    /**
     * Maps the matched type id ("Name") to the comma-separated list of accepted proof documents
     * from the server.
     */
    private HashMap<String, String> requiredDocumentsMap;
    private String requiredDocumentsValue;
    /**
     * Holds one entry per finished upload; submit compares its size with claimUploadsListModels to
     * tell whether any upload is still running.
     */
    private List<String> prescriptionVirtualPathList;
    private List<String> prescriptionPhysicalPathList;
    /**
     * Set of attachment paths read back from PrefHelper each time submit is tapped.
     */
    private Set<String> setPrescription;
    private EditText edtName;
    private SupportServiceFilePickerAdapter filePickerAdapter;
    /**
     * Rows shown in the horizontal proof list: a placeholder with only a local path while
     * uploading, replaced by the server's result on success, removed on failure.
     */
    private List<ClaimUploadsListModel> claimUploadsListModels;
    private RecyclerView recyclerViewProof;
    /**
     * File names, without their directory, of every file picked from storage, including files
     * later rejected for size.
     */
    private List<String> pathList;
    private List<File> filesList;
    /**
     * Text of the selected spinner item; at position 0 this is the hint "Select a proof".
     */
    private String proofRequired;
    /**
     * Attachment paths sent as the request's attachment content; rebuilt from PrefHelper on each
     * submit tap.
     */
    private List<String> allPhysicalPathList;
    /**
     * The case fields below are copied from the matching sub-sub-type entry and stay null if that
     * fetch fails or nothing matches.
     */
    private String subTypeNameValue;
    private String subSubtypeNameValue;
    private String typeNameValue;
    private String assignedTeamValue;
    private String categoryValue;
    private String assignedUserValue;
    private Bitmap mImageBitmap;
    /**
     * Camera output path with a "file:" prefix, so Uri.parse gives a file URI; kept in instance
     * state because the activity may be recreated while the camera app is open.
     */
    private String mCurrentPhotoPath;
    /**
     * Request code for the camera intent; it shares the value 1 with the permission code, but
     * activity results and permission results arrive through separate callbacks.
     */
    private static final int REQUEST_PRESCRIPTION_IMAGE_CAPTURE = 1;
    private StorageChooser chooser;
    /**
     * Extensions the storage chooser may show below Android P.
     */
    private ArrayList<String> listFileFormats;
    /**
     * Counts uploads whose call reported failure.
     */
    int count = 0;
    /**
     * Placeholder rows taken out of the list after a failed upload.
     */
    List<ClaimUploadsListModel> removedPositons = new ArrayList<>();
    private String caseID;
    private ProgressDialog progressDialog;

    @Override
    protected int getLayoutResource() {
        return R.layout.edit_policy_name_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera path so onActivityResult can still find the photo after the activity
        // was recreated.
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath");
        }

        // Loading widgets
        txtToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Edit Name");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Edit Name", null);
        //Set Custom Back Arrow with Heading
        imgBack = findViewById(R.id.img_toolbar_back);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
        prefHelper = new PrefHelper(this);
        // Paths stored by another screen must not be sent with this request.
        prefHelper.removeSupportPaths();

        // The progress dialog stays up and cannot be cancelled until the sub-sub-type call
        // returns, so the spinner is filled before the user can pick a proof.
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

        listFileFormats = new ArrayList<>();
        listFileFormats.add("jpg");
        listFileFormats.add("png");
        listFileFormats.add("pdf");
        listFileFormats.add("jpeg");

        // initialize the file chooser with the activity
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            chooser = new StorageChooser.Builder()
                    .withActivity(EditPolicyNameActivity.this)
                    .withFragmentManager(getFragmentManager())
                    .withMemoryBar(true)
                    .allowCustomPath(true)
                    .setType("file")
                    .build();
        } else {
            chooser = new StorageChooser.Builder()
                    .withActivity(EditPolicyNameActivity.this)
                    .withFragmentManager(getFragmentManager())
                    .withMemoryBar(true)
                    .allowCustomPath(true)
                    .setType("file")
                    .customFilter(listFileFormats)
                    .build();
        }


        // Position 0 is a hint, not a document; submit rejects an item id below 1 as no choice.
        requiredDocumentList = new ArrayList<>();
        requiredDocumentList.add("Select a proof");

        imgProof = (ImageView) findViewById(R.id.img_proof);
        imgProof.setOnClickListener(this);

        edtName = (EditText) findViewById(R.id.edt_name);
        // Prefills the member's current name and puts the cursor at its end.
        if (getIntent() != null && getIntent().getStringExtra("memberName") != null) {
            edtName.setText(getIntent().getStringExtra("memberName"));
            edtName.setSelection(getIntent().getStringExtra("memberName").length());
        }

        btnSubmit = (Button) findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(this);

        spnrSelectProof = (Spinner) findViewById(R.id.spnr_select_proof);
        recyclerViewProof = (RecyclerView) findViewById(R.id.recycler_proof);

        // The adapter wraps requiredDocumentList itself, so the documents appended later by
        // getSubSubTypeData go into the same list object.
        final CustomSpinnerwithHintAdapter dataAdapter = new CustomSpinnerwithHintAdapter(this, R.layout.spinner_item, requiredDocumentList);
        dataAdapter.setDropDownViewResource(R.layout.spinner_item);
        spnrSelectProof.setAdapter(dataAdapter);

        claimUploadsListModels = new ArrayList<>();
        // The activity is passed in as the adapter's UpdateInterface, which is how
        // updateVirtualList gets called.
        filePickerAdapter = new SupportServiceFilePickerAdapter(EditPolicyNameActivity.this, claimUploadsListModels, EditPolicyNameActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(EditPolicyNameActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewProof.setLayoutManager(layoutManager);
        recyclerViewProof.setAdapter(filePickerAdapter);

        // Display name searched for in the server's list, and also the key for
        // requiredDocumentsMap.
        String strTypeID = "Name";

        // Handles the sub-sub-type list: dismisses the progress dialog, opens the keyboard, and on
        // a code-1 response copies the matching entry's fields into this activity.
        GenericCallBack.OriginalResponse<RequestSubSubTypeResponse> subSubTypeCallback = (status, originalResponse) -> {
            if (!isFinishing())
                progressDialog.dismiss();

            Utilities.showForceKeyboard(EditPolicyNameActivity.this);

            // On a failed call only the hint stays in the spinner and every case field stays null.
            if (status == false) {
                return;
            }
            if (originalResponse.getCode() == 1) {
                if (originalResponse.getData() != null) {
                    // Each entry is checked, so if several match, the last one's fields win.
                    for (int i = 0; i < originalResponse.getData().size(); i++) {
                        // Matching ignores case, and the map below is keyed by strTypeID so the
                        // later lookup finds the entry.
                        if (originalResponse.getData().get(i).getDisplayName().equalsIgnoreCase(strTypeID)) {

                            if (originalResponse.getData().get(i).getRequiredDocuments() != null) {
                                requiredDocumentsMap.put(strTypeID, originalResponse.getData().get(i).getRequiredDocuments());
                            }
                            subTypeNameValue = originalResponse.getData().get(i).getCaseSubTypeName();
                            subSubtypeNameValue = originalResponse.getData().get(i).getCaseSubSubTypeName();
                            typeNameValue = originalResponse.getData().get(i).getCaseTypeName();
                            assignedTeamValue = originalResponse.getData().get(i).getAssignedToTeam();
                            categoryValue = originalResponse.getData().get(i).getCategory();
                            assignedUserValue = originalResponse.getData().get(i).getAssignedToUserId();
                        }
                    }
                    // Runs once after the loop, even when nothing matched; then the map has no key
                    // and no documents are added.
                    getSubSubTypeData(strTypeID, 0);
                }
            }
        };

        Call<RequestSubSubTypeResponse> call = RetrofitService.createServiceEncryptedHeaders().create(API.class).getSubSubTypeEditPolicy();
        call.enqueue(new GenericCallBack<RequestSubSubTypeResponse>(this, true, subSubTypeCallback));

        // Records the chosen proof's text, which submit sends as the attachment name and in the
        // notes.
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
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath);
    }

    /**
     * Appends the accepted documents for strTypeID to the spinner list. For example
     * "Aadhaar,Passport" adds two items after the hint, and a value without a comma is added
     * whole. Parts are not trimmed, and the limit is the string's length, which is at least the
     * part count, so trailing empty parts are kept: "A,B," adds "A", "B" and "".
     */
    private void getSubSubTypeData(String strTypeID, int position) {
        requiredDocumentsValue = requiredDocumentsMap.get(strTypeID);
        if (requiredDocumentsValue != null && requiredDocumentsValue.contains(",")) {
            requiredDocumentArray = requiredDocumentsValue.split(",", requiredDocumentsValue.length());
            requiredDocumentList.addAll(Arrays.asList(requiredDocumentArray));
        } else if (requiredDocumentsValue != null) {
            requiredDocumentList.add(requiredDocumentsValue);
        }


    }

    @Override
    public void updateVirtualList(int pos) {
        // Entries are added as uploads finish, not in row order, so the position of the removed
        // row does not index this list; it is built again from the finished rows left, which
        // keeps its size in step with claimUploadsListModels for the submit check.
        prescriptionVirtualPathList.clear();
        for (ClaimUploadsListModel row : claimUploadsListModels) {
            if (!TextUtils.isEmpty(row.getVirtualPath()))
                prescriptionVirtualPathList.add(row.getLocalPath());
        }
    }

    /**
     * Handles the proof icon, which opens the upload dialog, and the submit button, which checks
     * the form and raises the request.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_proof) {
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-icon", "myProfileEdit_nameUploadFile", null);
            // custom dialog
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.upload_dialog_layout);
            dialog.setCanceledOnTouchOutside(false);
            final LinearLayout dialog_parent = dialog.findViewById(R.id.dialog_parent);
            dialog.show();
            Button btnCaptureImage = (Button) dialog.findViewById(R.id.btn_capture_image);
            btnCaptureImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dialog.dismiss();
                    // Without camera permission, camera and storage permission are asked for on
                    // Android M and above, and the camera is not started on this tap.
                    if (ContextCompat.checkSelfPermission(EditPolicyNameActivity.this, Manifest.permission.CAMERA) !=
                            PackageManager.PERMISSION_GRANTED) {
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions(new String[]{Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                        }
                    } else {

                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                        // The camera is opened only when some app can handle the capture intent.
                        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                            File photoFile = null;
                            // If the file can't be created a message is shown, photoFile stays null
                            // and the camera is not started.
                            try {
                                photoFile = createImageFile();

                            } catch (IOException ex) {
                                Toast.makeText(EditPolicyNameActivity.this, "Unable to open camera, please try again", Toast.LENGTH_SHORT).show();
                            }

                            if (photoFile != null) {

                                // The photo file is shared with the camera app through a
                                // FileProvider content URI, and the flag grants it read access;
                                // the result arrives in onActivityResult with
                                // REQUEST_PRESCRIPTION_IMAGE_CAPTURE.
                                Uri photoUri = FileProvider.getUriForFile(EditPolicyNameActivity.this, "com.selmevio.insurance.provider", photoFile);
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                                takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                startActivityForResult(takePictureIntent, REQUEST_PRESCRIPTION_IMAGE_CAPTURE);
                            }
                        }
                    }
                    dialog.dismiss();
                }
            });
            Button btnChooseFile = (Button) dialog.findViewById(R.id.btn_choose_file);
            btnChooseFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Hides the dialog's contents while the chooser is open; onSelect and onDone
                    // make them visible again.
                    dialog_parent.setVisibility(View.GONE);
                    int permissionCheck = checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

                    // Without storage permission the request is made with code 3, and
                    // onRequestPermissionsResult opens the chooser if the first permission is
                    // granted.
                    if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    , Manifest.permission.READ_EXTERNAL_STORAGE},3);
                        }
                    } else {

                        chooser.show();

                    }

                    // The listeners are attached on every tap, in the same click handler that
                    // opened the chooser, so they are in place before the user can pick a file.
                    chooser.setOnCancelListener(new StorageChooser.OnCancelListener() {
                        @Override
                        public void onCancel() {
                            dialog.dismiss();

                        }
                    });

                    chooser.setOnSelectListener(new StorageChooser.OnSelectListener() {
                        @Override
                        public void onSelect(String path) {

                            UploadDocumentRequestModel uploadDocumentRequestModel;

                            dialog.dismiss();

                            dialog_parent.setVisibility(View.VISIBLE);
                            // The placeholder row is added before the size check so it shows at
                            // once; a rejected file's row is taken out again below.
                            ClaimUploadsListModel model = new ClaimUploadsListModel();
                            model.setLocalPath(path);
                            claimUploadsListModels.add(model);
                            filePickerAdapter.updateList(claimUploadsListModels);

                            // Keeps only the name after the last slash, e.g. "/sdcard/Docs/id.pdf"
                            // gives "id.pdf".
                            String tempPath = path.substring(path.lastIndexOf("/") + 1);
                            pathList.add(tempPath);


                            File file = new File(path);
                            filesList.add(file);
                            // Whole mebibytes by integer division: 10,485,759 bytes gives 9 and
                            // passes, 10,485,760 gives 10 and is rejected.
                            long size = (file.length() / 1024) / 1024;
                            if (size < 10) {
                                uploadDocumentRequestModel = new UploadDocumentRequestModel();
                                Utilities.showLog("filePath", path);

                                String mimeType = Utilities.getMimeType(Uri.fromFile(file));
                                RequestBody requestFile = RequestBody.create(MediaType.parse(mimeType), file);

                                // Multipart part named "Files"; the sent file name is the picked
                                // name prefixed with "OtherBills_".
                                MultipartBody.Part body = MultipartBody.Part.createFormData("Files", "OtherBills_" + tempPath, requestFile);

                                // Second part carries the full local path as plain text.
                                RequestBody name =
                                        RequestBody.create(MediaType.parse("text/plain"), path);

                                // The upload is posted to the current thread's looper and then run
                                // on the main thread; its index is taken as size()-1 when it runs,
                                // which is this file's row if no row was added or removed in
                                // between.
                                Handler h = new Handler();
                                h.post(new Runnable() {
                                    public void run() {
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                callPrescriptionFileUploadWebService(uploadDocumentRequestModel, claimUploadsListModels.size() - 1, name, body);
                                            }
                                        });
                                    }
                                });
                            } else {
                                Toast.makeText(EditPolicyNameActivity.this, "File Is More Than 10mb", Toast.LENGTH_SHORT).show();

                                // Removes the row added just above, which is still the last one
                                // because nothing runs between the add and this removal.
                                claimUploadsListModels.remove(claimUploadsListModels.size() - 1);
                                filePickerAdapter.updateList(claimUploadsListModels);
                            }
                        }
                    });

                    // Multiple selection applies the same add, size check and upload to each path
                    // in turn.
                    chooser.setOnMultipleSelectListener(new StorageChooser.OnMultipleSelectListener() {
                        @Override
                        public void onDone(ArrayList<String> paths) {
                            dialog.dismiss();

                            dialog_parent.setVisibility(View.VISIBLE);
                            for (int i = 0; i < paths.size(); i++) {

                                ClaimUploadsListModel model = new ClaimUploadsListModel();
                                model.setLocalPath(paths.get(i));
                                claimUploadsListModels.add(model);
                                filePickerAdapter.updateList(claimUploadsListModels);

                                String path = paths.get(i).substring(paths.get(i).lastIndexOf("/") + 1);
                                pathList.add(path);

                                File file = new File(paths.get(i));
                                filesList.add(file);
                                long size = (file.length() / 1024) / 1024;
                                if (size < 10) {
                                    UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                                    // Only this path stores the local path on the request model;
                                    // the single-pick and camera paths send an empty model.
                                    uploadDocumentRequestModel.setLocalPath(paths.get(i));
                                    // The entry's index is looked up when the posted upload
                                    // runs, since an earlier file of this batch may have left the
                                    // list by then.
                                    String mimeType = Utilities.getMimeType(Uri.fromFile(file));
                                    RequestBody requestFile = RequestBody.create(MediaType.parse(mimeType), file);

                                    MultipartBody.Part body = MultipartBody.Part.createFormData("Files", "OtherBills_" + path, requestFile);

                                    RequestBody name =
                                            RequestBody.create(MediaType.parse("text/plain"), paths.get(i));

                                    Handler h = new Handler();
                                    h.post(new Runnable() {
                                        public void run() {
                                            runOnUiThread(new Runnable() {
                                                public void run() {
                                                    callPrescriptionFileUploadWebService(uploadDocumentRequestModel, claimUploadsListModels.indexOf(model), name, body);
                                                }
                                            });
                                        }
                                    });
                                } else {
                                    Toast.makeText(EditPolicyNameActivity.this, "File Is More Than 10mb", Toast.LENGTH_SHORT).show();
                                    // Each iteration adds one row and removes it right away when
                                    // rejected, so the last row is this iteration's.
                                    claimUploadsListModels.remove(claimUploadsListModels.size() - 1);
                                    filePickerAdapter.updateList(claimUploadsListModels);
                                }
                            }
                        }
                    });

                }
            });
            Button btnCancel = (Button) dialog.findViewById(R.id.btn_cancel);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

        } else if (id == R.id.btn_submit) {

            // The analytics labels depend on whether the screen was opened from profile
            // completion.
            if (getIntent().getBooleanExtra("is_from_Profile_completion", false)) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("profile complete", "personal info", "edit name submit", null);
            } else {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-button", "name_SubmitButtonClicked", null);
            }
            // If no set is saved, allPhysicalPathList keeps whatever an earlier tap left in it.
            setPrescription = prefHelper.getSupportPaths();
            if (setPrescription != null) {
                allPhysicalPathList = new ArrayList<>(setPrescription);
            }

            // Checks run in order and stop at the first failure: name not blank, proof chosen,
            // every upload finished, at least one saved path. For example 3 rows with 2 finished
            // uploads gives sizes 3 and 2, so the wait message is shown.
            if (TextUtils.isEmpty(edtName.getText().toString().trim())) {
                Toast.makeText(this, "Updated name should not be empty!", Toast.LENGTH_LONG).show();

            } else if (spnrSelectProof.getSelectedItemId() < 1) {
                Toast.makeText(this, "Please select a proof!", Toast.LENGTH_LONG).show();

            } else if (claimUploadsListModels.size() != prescriptionVirtualPathList.size()) {
                Toast.makeText(this, "Please Wait While We Upload Your Files", Toast.LENGTH_SHORT).show();

            } else if (allPhysicalPathList == null || allPhysicalPathList.size() == 0) {
                Toast.makeText(this, "Upload atleast one document!", Toast.LENGTH_LONG).show();

            } else {
                // The progress dialog is dismissed in webCallRaiseNewServiceRequest, either on the
                // offline return or when the reply arrives.
                progressDialog.show();
                NewServiceRequestRequest newServiceRequestRequest = new NewServiceRequestRequest();
                newServiceRequestRequest.setCustomer(prefHelper.getCoreId());
                newServiceRequestRequest.setCustomerType("Retail Customer");

                newServiceRequestRequest.setPolicy(getIntent().getStringExtra("policyno"));
                newServiceRequestRequest.setOrigin("AHandroid");

                newServiceRequestRequest.setIsClosed("No");
                newServiceRequestRequest.setPolicyStatus("");
                // Title joins the sub type and sub-sub type from the fetch with a space.
                newServiceRequestRequest.setCaseTitle(subTypeNameValue + " " + subSubtypeNameValue);
                newServiceRequestRequest.setPriority("");
                newServiceRequestRequest.setComments("");
                newServiceRequestRequest.setActivityDescription("");
                newServiceRequestRequest.setActivitySubject("");
                newServiceRequestRequest.setNotesTitle("");
                // The notes description is set only when the memberName extra is present.
                if (getIntent() != null && getIntent().getStringExtra("memberName") != null)
                    newServiceRequestRequest.setNotesDescription("Selected Member:" + getIntent().getStringExtra("memberName") + ";Updated Name:" + edtName.getText().toString() + "; Document Type :" + proofRequired + ";Documents uploaded in omnidocs.");
                newServiceRequestRequest.setProduct("");
                newServiceRequestRequest.setAttachmentType("");
                newServiceRequestRequest.setCaseSubSubType(subSubtypeNameValue);
                newServiceRequestRequest.setCaseSubType(subTypeNameValue);
                newServiceRequestRequest.setCaseType(typeNameValue);
                newServiceRequestRequest.setAssignedTeam(assignedTeamValue);
                newServiceRequestRequest.setCategory(categoryValue);
                newServiceRequestRequest.setAssignedUser(assignedUserValue);
                newServiceRequestRequest.setAttachmentName(proofRequired);
                // Attachment content is the path list saved in PrefHelper, not the paths gathered
                // by this activity's upload callback.
                newServiceRequestRequest.setAttachmentContent(allPhysicalPathList);

                webCallRaiseNewServiceRequest(newServiceRequestRequest);
            }
        }
    }

    /**
     * Creates an empty uniquely named .jpg in the public Pictures directory for the camera to
     * write into; createTempFile adds digits after the timestamp prefix, and the path is stored
     * with a "file:" prefix for later use with Uri.parse.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        mCurrentPhotoPath = "file:" + image.getAbsolutePath();
        return image;
    }

    /**
     * Reads the file in 10 KB chunks into a Base64 stream with DEFAULT flags, so the text is
     * broken into lines. Closing output64 writes the final padded block before the bytes are read
     * back. Returns "" if the file is missing or a read fails.
     */
    public String getStringFile(File f) {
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
     * Uploads one picked file as multipart form data. The row at possition is captured by
     * identity, so the callback can find it again after other rows have been removed.
     */
    private void callPrescriptionFileUploadWebService(final UploadDocumentRequestModel prescriptionrequestmodel, final int possition, RequestBody name, MultipartBody.Part body) {

        // Offline, it returns with no request made, and the entry added for this file leaves the
        // list.
        final ClaimUploadsListModel entry = claimUploadsListModels.get(possition);
        if (!Utilities.isInternetAvailable(this, null)) {

            if (!isFinishing())
                progressDialog.dismiss();
            claimUploadsListModels.remove(entry);
            filePickerAdapter.updateList(claimUploadsListModels);

            return;

        }

        // Runs when the upload call ends; on success it swaps the placeholder for the server's
        // row, and on any failure it drops the placeholder and records it in removedPositons.
        GenericCallBack.OriginalResponse<UploadDocumentResponseModel> supportUploadCallback = (status, originalResponse) -> {


            // A failed upload's entry is removed from the list at once.
            if (status == false) {
                count++;

                removedPositons.add(entry);
                claimUploadsListModels.remove(entry);
                filePickerAdapter.updateList(claimUploadsListModels);
                progressDialog.dismiss();

                return;
            }

            if (!isFinishing())
                progressDialog.dismiss();

            // Only code 1 with non-null data counts as success; a null body or any other code
            // shows "Image Upload Failed".
            if (originalResponse.getCode() == 1) {
                if (originalResponse.getData() != null) {
                    ClaimUploadsListModel model = new ClaimUploadsListModel();

                    model.setLocalPath(originalResponse.getData().getLocalPath());
                    model.setVirtualPath(originalResponse.getData().getVirtualPath());
                    model.setPhysicalPath(originalResponse.getData().getPhysicalPath());
                    // Replaces the placeholder added at selection time with the server's result.
                    // The entry is found again, since the list may have shrunk before this
                    // callback runs.
                    int index = claimUploadsListModels.indexOf(entry);
                    // A negative index means the placeholder was removed, for example through the
                    // adapter, before the reply came, so the result is dropped and not counted.
                    if (index < 0)
                        return;
                    claimUploadsListModels.set(index, model);

                    // Adds one entry per success, keeping its size equal to the number of finished
                    // rows, which submit checks.
                    prescriptionVirtualPathList.add(originalResponse.getData().getLocalPath());
                    prescriptionPhysicalPathList.add(originalResponse.getData().getPhysicalPath());

                    filePickerAdapter.updateList(claimUploadsListModels);

                } else {
                    removedPositons.add(entry);
                    claimUploadsListModels.remove(entry);
                    filePickerAdapter.updateList(claimUploadsListModels);

                    Toast.makeText(this, "Image Upload Failed", Toast.LENGTH_SHORT).show();
                }

            } else {
                removedPositons.add(entry);
                claimUploadsListModels.remove(entry);
                filePickerAdapter.updateList(claimUploadsListModels);

                Toast.makeText(this, "Image Upload Failed", Toast.LENGTH_SHORT).show();
            }

        };

        // Uses the unencrypted service, unlike the encrypted-header sub-sub-type call and the
        // plain service for raising the request.
        Call<UploadDocumentResponseModel> call = RetrofitService.createUnencryptedService().create(API.class).postUploadClaimDocumentUsingFormData(name, body);
        call.enqueue(new GenericCallBack<UploadDocumentResponseModel>(this, true, supportUploadCallback));
    }

    /**
     * Sends the filled request; offline it only dismisses the progress dialog and returns, so
     * submit can be tapped again.
     */
    private void webCallRaiseNewServiceRequest(NewServiceRequestRequest newServiceRequestRequest) {
        if (!Utilities.isInternetAvailable(this, null)) {
            if (!isFinishing())
                progressDialog.dismiss();
            return;
        }

        GenericCallBack.OriginalResponse<NewServiceRequestResponseKt> newServiceRequestRequestCallBack = (status, originalResponse) -> {

            if (!isFinishing())
                progressDialog.dismiss();
            if (status == false) {
                return;
            }

            // A code other than 1 shows the server's message; the analytics call is wrapped
            // because getData() or its message may be missing.
            if (originalResponse.getCode() != 1) {
                Toast.makeText(this, originalResponse.getMsg(), Toast.LENGTH_LONG).show();
                try {
                    AnalyticsCommon.setUEAnalytics(originalResponse.getData().getStatusMessage(), "MSG");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }


            // Must be set before showFeedbackSuccessDialog, which puts it in the dialog's heading.
            caseID = "Request Submitted Successfully \nYour Request No. is " + originalResponse.getData().getCaseID();

            showFeedbackSuccessDialog(originalResponse.getMsg());

            // reset saved proof paths
            prefHelper.setSupportPaths(new HashSet<>());

            // Posts the name-change event with the policy number from preferences and the member
            // id, name and phone extras.
            Utilities.callPostEventOmniChannelAPI(prefHelper.getPolicyNumber(), getIntent().getStringExtra("memberid"), getIntent().getStringExtra("memberName"), "EVE1034", "Proposer Name", getIntent().getStringExtra("phone"));


        };

        Call<NewServiceRequestResponseKt> call = RetrofitService.createService().create(API.class).postRaiseNewServiceRequest_V2(newServiceRequestRequest);
        call.enqueue(new GenericCallBack<NewServiceRequestResponseKt>(this, true, newServiceRequestRequestCallBack));

    }

    /**
     * Shows a non-cancellable success dialog; the user leaves only through its buttons, each of
     * which finishes this activity.
     */
    private void showFeedbackSuccessDialog(String msg) {

        Utilities.hideForceKeyboard(this, edtName);

        final Dialog dialogFeedback = new Dialog(this);
        dialogFeedback.setContentView(R.layout.dialog_feedback_success);
        dialogFeedback.setCancelable(false);
        dialogFeedback.setCanceledOnTouchOutside(false);
        dialogFeedback.show();

        TextView txtFeedbackReceived = (TextView) dialogFeedback.findViewById(R.id.txt_feedback_recieved);
        TextView txtDesc = (TextView) dialogFeedback.findViewById(R.id.txt_desc);
        TextView txtNote = (TextView) dialogFeedback.findViewById(R.id.txt_note);
        txtNote.setVisibility(View.VISIBLE);
        txtNote.setText(msg);
        txtFeedbackReceived.setTextSize(20);
        txtFeedbackReceived.setText(caseID);
        txtDesc.setVisibility(View.GONE);

        Button btnReturn = (Button) dialogFeedback.findViewById(R.id.btn_return);
        btnReturn.setText("Track Your Service Request");
        btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-button", "editPolicy_raiseRequest_successTrackServiveReq", null);

                dialogFeedback.dismiss();
                Intent intent = new Intent(EditPolicyNameActivity.this, TrackRequestActivity.class);
                // CLEAR_TOP removes any activities above an existing TrackRequestActivity in the
                // task, and the extra tells it where the user came from.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("fromEditPolicyName", "true");
                startActivity(intent);
                finish();
            }
        });

        final Button btnViewDetails = (Button) dialogFeedback.findViewById(R.id.btn_view_details);
        // The second button is shown, labelled BACK, only when opened from profile completion;
        // otherwise it is hidden.
        if (getIntent().getBooleanExtra("is_from_Profile_completion", false)) {
            btnViewDetails.setVisibility(View.VISIBLE);
            btnViewDetails.setText("BACK");
        } else {
            btnViewDetails.setVisibility(View.GONE);
        }

        btnViewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getIntent().getBooleanExtra("is_from_Profile_completion", false)) {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("profile complete", "personal info", "edit name back", null);
                    finish();
                } else {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-button", "myProfile_editNameSuccessviewDetails", null);
                    Intent intent = new Intent(EditPolicyNameActivity.this, PolicyDetailsActivity.class);
                    intent.putExtra("policyNumber", getIntent().getStringExtra("policyno"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            }
        });

    }

    /**
     * Handles the camera result: loads the photo from mCurrentPhotoPath, saves a copy rotated by
     * 90 degrees to MediaStore, resolves that copy's file path, adds a row and uploads it. Unlike
     * the storage picks, no size limit is checked here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri imageUri;
        if (requestCode == REQUEST_PRESCRIPTION_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            try {
                // An empty stored path means no file was prepared, so the user is asked to take
                // the photo again.
                if (mCurrentPhotoPath != null && mCurrentPhotoPath.equals("")) {
                    Utilities.showToastMessage("Please re-take photo", EditPolicyNameActivity.this);
                    return;
                }
                if (mCurrentPhotoPath != null && Uri.parse(mCurrentPhotoPath) != null) {
                    try {
                        TordaZa.logEvent("mCurrentPhotoPath Name -->" + mCurrentPhotoPath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mImageBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.parse(mCurrentPhotoPath));
                } else {
                    Utilities.showToastMessage("Please re-take photo", EditPolicyNameActivity.this);
                    return;
                }

                // The rotated bitmap is saved as a new MediaStore image, and its content URI is
                // used from here on, not the original camera file.
                imageUri = getImageUri(EditPolicyNameActivity.this, rotateImage(mImageBitmap, 90));

                ClaimUploadsListModel model = new ClaimUploadsListModel();
                // The file path comes from the DATA column of the MediaStore row.
                model.setLocalPath(getRealPathFromURI(imageUri));
                claimUploadsListModels.add(model);
                filePickerAdapter.updateList(claimUploadsListModels);


                File file = new File(getRealPathFromURI(imageUri));
                String path = getRealPathFromURI(imageUri);
                String tempPath = path.substring(path.lastIndexOf("/") + 1);
                UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();


                String mimeType = Utilities.getMimeType(Uri.fromFile(file));
                RequestBody requestFile = RequestBody.create(MediaType.parse(mimeType), file);

                MultipartBody.Part body = MultipartBody.Part.createFormData("Files", "OtherBills_" + tempPath, requestFile);

                RequestBody name =
                        RequestBody.create(MediaType.parse("text/plain"), getRealPathFromURI(imageUri));

                // Called directly, not posted, so size()-1 is still the row added above.
                callPrescriptionFileUploadWebService(uploadDocumentRequestModel, claimUploadsListModels.size() - 1, name, body);


            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 3 from the choose-file button is handled; the inner check repeats the
        // case label.
        switch (requestCode) {
            case 3: {

                if (requestCode == 3) {
                    // The first result is WRITE_EXTERNAL_STORAGE, the first permission in the
                    // code-3 request.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        chooser.show();
                    }
                }
            }
            break;
        }
    }

    /**
     * Returns a new bitmap turned by angle degrees around the origin with filtering on;
     * createBitmap shifts the result into view, so a 4000x3000 image turned 90 degrees becomes
     * 3000x4000.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Stores the bitmap in MediaStore with the title "IMG_" plus the current date's text and
     * returns the content URI string that insertImage gives back.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "IMG_" + Calendar.getInstance().getTime(), null);
        return Uri.parse(path);
    }

    /**
     * Looks up the file path behind a MediaStore URI by reading the DATA column of the first row;
     * the cursor is closed even when reading fails.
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
        // Hides the soft keyboard after the default back handling, which may already have begun
        // finishing the activity.
        Utilities.hideForceKeyboard(this, edtName);
    }
}
