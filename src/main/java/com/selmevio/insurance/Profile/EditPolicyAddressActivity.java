/*
 * Runs the screen where a policy holder asks for a change of address: it shows the current
 * address, collects a new one with state and city picked from server lists, takes proof files from
 * the camera or storage, and raises a service request. On start it fetches the case type entries,
 * whose "Address" entry supplies the case fields and the proof names for the spinner, and it
 * fetches the state list; picking a state loads its cities. Each attached file is added at once as
 * a placeholder row in claimUploadsListModels, the list shared with the thumbnail adapter, and is
 * uploaded; a successful upload swaps the row for the server's entry and adds to
 * prescriptionVirtualPathList. Submit waits until both lists have the same size, then sends the
 * typed address, the old address from intent extras and the stored upload paths, and on success
 * shows a dialog that leads to request tracking.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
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
import com.selmevio.insurance.customViews.InstantAutoComplete;
import com.selmevio.insurance.models.ClaimCityModel;
import com.selmevio.insurance.models.ClaimStateModel;
import com.selmevio.insurance.models.ClaimUploadsListModel;
import com.selmevio.insurance.models.HospitalDetailResponse;
import com.selmevio.insurance.models.HospitalRequest;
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

/**
 * Acts as the click listener for the state and city fields, the proof icon and the submit button,
 * and as the adapter's UpdateInterface, so that removing a thumbnail row calls back into
 * updateVirtualList here.
 */
public class EditPolicyAddressActivity extends BaseActivity implements View.OnClickListener, SupportServiceFilePickerAdapter.UpdateInterface {
    /**
     * Request code used when the camera button asks for camera and storage permission.
     * onRequestPermissionsResult reacts to code 3 alone, so after this grant nothing opens by
     * itself and the camera button has to be tapped again.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    /**
     * Holds the state rows returned by getClaimsState, in server order; it is the backing list of
     * the state drop-down adapter built in the state callback.
     */
    private List<ClaimStateModel.ClaimStateModelData> cityList;
    private ImageView imgStateIcon, imgCityIcon, imgProof;
    private InstantAutoComplete autoCompleteState, autoCompleteCity;
    private Spinner spnrSelectProof;
    private RecyclerView recyclerViewProof;
    private PrefHelper prefHelper;
    /**
     * Backs the proof spinner. Index 0 is the hint "Select a proof", and getSubSubTypeData appends
     * the proof names after it, so real choices start at index 1.
     */
    private List<String> requiredDocumentList;
    private Button btnSubmit;
    /**
     * Receives the text of whichever spinner item is selected, the hint included, each time the
     * selection changes.
     */
    private String proofRequired;
    private String requiredDocumentsValue;
    /**
     * These six case fields are copied from the "Address" entry of the sub-sub-type response and
     * go straight into the service request at submit; they stay null until that response has been
     * handled.
     */
    private String subTypeNameValue;
    private String subSubtypeNameValue;
    private String typeNameValue;
    private String assignedTeamValue;
    private String categoryValue;
    private String assignedUserValue;
    /**
     * Maps a state name to its numeric id, filled from the state response; the state click handler
     * looks up the picked item's text here to request that state's cities.
     */
    private HashMap<String, Integer> stateIdNamesMap;
    /**
     * One dialog shared by every network call on this screen. Each callback dismisses it, so when
     * two calls overlap the first one to finish hides it while the other is still running.
     */
    private ProgressDialog progressDialog;
    private String[] requiredDocumentArray;
    /**
     * Holds at most one entry, under the key "Address", whose value is the comma-separated proof
     * names from the server.
     */
    private HashMap<String, String> requiredDocumentsMap;
    /**
     * Snapshot of the upload paths read from PrefHelper at each submit tap; allPhysicalPathList is
     * rebuilt from it.
     */
    private Set<String> setPrescription;
    /**
     * Built in onCreate; its select, multi-select and cancel listeners are set each time the file
     * button is tapped.
     */
    private StorageChooser chooser;
    /**
     * Both lists gain one item for every picked file, including files later turned away for size,
     * and no code here removes from them.
     */
    private List<String> pathList;
    private List<File> filesList;
    private SupportServiceFilePickerAdapter filePickerAdapter;
    private Bitmap mImageBitmap;
    /**
     * Holds "file:" followed by the absolute path of the camera's target file. It is written by
     * createImageFile and saved in onSaveInstanceState, so onActivityResult can still find the
     * photo when the activity has been recreated while the camera was open.
     */
    private String mCurrentPhotoPath;
    /**
     * Shares the value 1 with the permission request code, which does not clash because activity
     * results and permission results arrive through different callbacks.
     */
    private static final int REQUEST_PRESCRIPTION_IMAGE_CAPTURE = 1;
    /**
     * Built from PrefHelper's stored paths at submit and sent as the request's attachment content;
     * submit stops while it is null or empty.
     */
    private List<String> allPhysicalPathList;
    /**
     * Gains the server's physical path for each successful upload, in the order uploads finish.
     */
    private List<String> prescriptionPhysicalPathList;
    /**
     * The same list object is handed to the adapter and passed again through updateList after each
     * change. A row holding only a local path is a placeholder still uploading; a finished row
     * carries the server's local, virtual and physical paths.
     */
    private List<ClaimUploadsListModel> claimUploadsListModels;
    /**
     * Holds one entry per finished upload that is still in the list; submit compares its size with
     * the row count to tell whether uploads are still running.
     */
    private List<String> prescriptionVirtualPathList;
    private EditText edtAddress1, edtAddress2, edtAddress3, edtPinCode;
    /**
     * Extensions the storage chooser is limited to; the filter is applied below API 28 only.
     */
    private ArrayList<String> listFileFormats;
    private TextView txtCurrentAddress, txtToolbarTitle;
    private ImageView imgBack;
    private String state = "";
    private String city = "";
    /**
     * Heading text for the success dialog, built from the new case id; it is set before
     * showFeedbackSuccessDialog reads it.
     */
    private String caseID;
    /**
     * Counts failed upload calls; it is only ever incremented.
     */
    int count = 0;
    /**
     * Collects the placeholder rows dropped after a failed or rejected upload; items are only
     * appended.
     */
    List<ClaimUploadsListModel> removedPositons = new ArrayList<>();


    @Override
    protected int getLayoutResource() {
        return R.layout.edit_policy_address_details;
    }


    /**
     * Order matters here: the saved photo path is restored first, views are wired, stored support
     * paths are cleared, the loading dialog is shown, the two start-up requests are sent and the
     * selection listeners are attached last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation, restores the camera target path saved by onSaveInstanceState, which
        // onActivityResult needs to read the photo.
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath");
        }

        txtToolbarTitle = findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Edit Address");
        // Reports this screen to the analytics helper under the same title the toolbar shows.
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(EditPolicyAddressActivity.this, "Edit Address", null);
        imgBack = findViewById(R.id.img_toolbar_back);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        imgStateIcon = findViewById(R.id.img_state_icon);
        imgStateIcon.setOnClickListener(this);

        imgCityIcon = findViewById(R.id.img_city_icon);

        imgCityIcon.setOnClickListener(this);

        prefHelper = new PrefHelper(EditPolicyAddressActivity.this);
        // Paths stored by another screen must not be sent with this request.
        prefHelper.removeSupportPaths();
        // Not cancelable, so the screen is blocked until a callback dismisses it; the sub-sub-type
        // callback and the state callback both dismiss it.
        progressDialog = new ProgressDialog(EditPolicyAddressActivity.this);
        progressDialog.setMessage("Loading....");
        progressDialog.setCancelable(false);
        progressDialog.show();
        cityList = new ArrayList<>();
        stateIdNamesMap = new HashMap<>();
        pathList = new ArrayList<>();
        filesList = new ArrayList<>();
        prescriptionPhysicalPathList = new ArrayList<>();
        setPrescription = new HashSet<>();
        requiredDocumentsMap = new HashMap<>();
        prescriptionVirtualPathList = new ArrayList<>();
        listFileFormats = new ArrayList<>();

        // Lowercase extensions for the chooser filter; files with other extensions are hidden by
        // it.
        listFileFormats.add("jpg");
        listFileFormats.add("png");
        listFileFormats.add("pdf");
        listFileFormats.add("jpeg");


        // On API 28 and above the chooser is built without customFilter, so every file type is
        // listed there; below it the extension filter applies.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            chooser = new StorageChooser.Builder()
                    .withActivity(this)
                    .withFragmentManager(getFragmentManager())
                    .withMemoryBar(true)
                    .allowCustomPath(true)
                    .setType("file")
                    .build();
        } else {
            chooser = new StorageChooser.Builder()
                    .withActivity(this)
                    .withFragmentManager(getFragmentManager())
                    .withMemoryBar(true)
                    .allowCustomPath(true)
                    .setType("file")
                    .customFilter(listFileFormats)
                    .build();

        }
        // The hint goes in first so it sits at index 0, ahead of the proof names added later.
        requiredDocumentList = new ArrayList<>();
        requiredDocumentList.add("Select a proof");
        imgProof = findViewById(R.id.img_proof);
        imgProof.setOnClickListener(this);

        txtCurrentAddress = findViewById(R.id.txt_current_address);
        // The one-line current address comes from the "address" extra, while the request text
        // built at submit reads the separate address1 to pincode extras.
        txtCurrentAddress.setText(getIntent().getStringExtra("address"));

        edtAddress1 = findViewById(R.id.edt_address1);
        edtAddress2 = findViewById(R.id.edt_address2);
        edtAddress3 = findViewById(R.id.edt_address3);
        edtPinCode = findViewById(R.id.edt_pincode);

        autoCompleteState = findViewById(R.id.auto_complete_state);
        // AutoCompleteTextView treats a threshold of 0 or less as 1, so an empty field shows no
        // suggestions by typing; the click handler opens the full list with showDropDown instead.
        autoCompleteState.setThreshold(0);
        autoCompleteState.setOnClickListener(this);

        autoCompleteCity = findViewById(R.id.auto_complete_city);
        autoCompleteCity.setThreshold(0);
        autoCompleteCity.setOnClickListener(this);



        // The city field starts with the static default_array choices; the adapter is replaced
        // once a state is picked and its cities arrive.
        ArrayAdapter<CharSequence> staticAdapter = ArrayAdapter.createFromResource(EditPolicyAddressActivity.this, R.array.default_array, R.layout.cashless_claim_spinner_item);
// Specify the layout to use when the list of choices appears
         staticAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
 // Apply the adapter to the city field
        autoCompleteCity.setAdapter(staticAdapter);

        spnrSelectProof = findViewById(R.id.spnr_select_proof);
        recyclerViewProof = findViewById(R.id.recycler_proof);
        btnSubmit = findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(this);
        // The spinner adapter is given requiredDocumentList itself, which getSubSubTypeData later
        // appends proof names to.
        CustomSpinnerwithHintAdapter spinnerProofAdapter = new CustomSpinnerwithHintAdapter(EditPolicyAddressActivity.this, R.layout.spinner_item, requiredDocumentList);
        spinnerProofAdapter.setDropDownViewResource(R.layout.spinner_item);
        spnrSelectProof.setAdapter(spinnerProofAdapter);

        claimUploadsListModels = new ArrayList<>();
        // The adapter shares claimUploadsListModels and gets this activity as its UpdateInterface,
        // so row removals reported by it rebuild prescriptionVirtualPathList.
        filePickerAdapter = new SupportServiceFilePickerAdapter(EditPolicyAddressActivity.this, claimUploadsListModels, EditPolicyAddressActivity.this);
        // Horizontal layout, so attached files show as a single scrolling row.
        LinearLayoutManager proofLayoutManager = new LinearLayoutManager(EditPolicyAddressActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewProof.setLayoutManager(proofLayoutManager);
        recyclerViewProof.setAdapter(filePickerAdapter);

        // Handles the case type list: dismisses the dialog unless the activity is finishing, then
        // scans every entry for the display name "Address", compared without regard to case, and
        // copies its case fields and proof names.
        GenericCallBack.OriginalResponse<RequestSubSubTypeResponse> subSubTypeResponseOriginalResponse = (isSuccessful, listGenericResponse) -> {
            if (!isFinishing()) {
                progressDialog.dismiss();
            }
            // On a failed call the case fields stay null and no proof names are added, so the
            // spinner keeps only the hint.
            if (!isSuccessful) return;
            if (listGenericResponse.getCode() == 1) {
                if (listGenericResponse.getData() != null) {
                    for (int i = 0; i < listGenericResponse.getData().size(); i++) {
                        if (listGenericResponse.getData().get(i).getDisplayName().equalsIgnoreCase("Address")) {
                            if (listGenericResponse.getData().get(i).getRequiredDocuments() != null) {
                                requiredDocumentsMap.put("Address", listGenericResponse.getData().get(i).getRequiredDocuments());
                            }
                            subTypeNameValue = listGenericResponse.getData().get(i).getCaseSubTypeName();
                            subSubtypeNameValue = listGenericResponse.getData().get(i).getCaseSubSubTypeName();
                            typeNameValue = listGenericResponse.getData().get(i).getCaseTypeName();
                            assignedTeamValue = listGenericResponse.getData().get(i).getAssignedToTeam();
                            categoryValue = listGenericResponse.getData().get(i).getCategory();
                            assignedUserValue = listGenericResponse.getData().get(i).getAssignedToUserId();
                        }
                    }
                    // This runs once, after the loop. When several entries match Address, the case
                    // fields hold the last one. A match is stored under "Address" whatever its
                    // case.
                    getSubSubTypeData("Address", 0);

                }
            }
        };
        // This call goes through the encrypted-header service; the state, city, hospital and
        // request calls use createService, and uploads use the unencrypted service.
        RetrofitService.createServiceEncryptedHeaders().create(API.class)
                .getSubSubTypeEditPolicy()
                .enqueue(new GenericCallBack<>(EditPolicyAddressActivity.this, true, subSubTypeResponseOriginalResponse));


        // The state list is requested only when a connection is available; without one the state
        // drop-down keeps no adapter and the field can only be typed into.
        if (Utilities.isInternetAvailable(EditPolicyAddressActivity.this, null)) {
            progressDialog.show();
            // Appends every returned state to cityList and records its name and id in
            // stateIdNamesMap; this callback belongs to the one request made in onCreate, so the
            // list is filled once.
            GenericCallBack.OriginalResponse<ClaimStateModel> callBackOriginalResponse = (isSuccessful, model) -> {
                progressDialog.dismiss();
                if (!isSuccessful) return;

                if (model.getCode() == 1) {
                    if (model.getData() != null) {
                        for (int i = 0; i < model.getData().size(); i++) {
                            cityList.add(model.getData().get(i));
                            stateIdNamesMap.put(model.getData().get(i).getStateName(), model.getData().get(i).getStateId());
                        }
                        // The adapter shows each state row through its toString, and that same
                        // text is what the click handler stores and looks up.
                        ArrayAdapter<ClaimStateModel.ClaimStateModelData> stateArrayAdapter = new ArrayAdapter<>(EditPolicyAddressActivity.this, R.layout.cashless_claim_spinner_item, cityList);
                        autoCompleteState.setAdapter(stateArrayAdapter);
                        autoCompleteState.setThreshold(0);
                        autoCompleteState.requestFocus();

                    }

                }
            };

            RetrofitService.createService()
                    .create(API.class)
                    .getClaimsState()
                    .enqueue(new GenericCallBack<>(EditPolicyAddressActivity.this, true, callBackOriginalResponse));

        }
        // Keeps proofRequired in step with the spinner; selecting the hint stores the hint text.
        spnrSelectProof.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                proofRequired = String.valueOf(adapterView.getItemAtPosition(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Picking a state swaps its icon to the close image, stores the item's text in state and
        // requests that state's cities when online.
        autoCompleteState.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                imgStateIcon.setImageResource(R.drawable.close);
                state = adapterView.getItemAtPosition(i).toString();
                if (Utilities.isInternetAvailable(EditPolicyAddressActivity.this, null)) {
                    progressDialog.show();

                    // Replaces the city adapter with the returned cities, focuses the city field
                    // and enables it.
                    GenericCallBack.OriginalResponse<ClaimCityModel> callBackOriginalResponse = (isSuccessful, model) -> {
                        progressDialog.dismiss();
                        if (!isSuccessful) return;

                        if (model.getCode() == 1) {
                            if (model.getData() != null) {
                                ArrayAdapter<ClaimCityModel.ClaimCityData> stateArrayAdapter = new ArrayAdapter<>(EditPolicyAddressActivity.this, R.layout.cashless_claim_spinner_item, model.getData());
                                autoCompleteCity.setAdapter(stateArrayAdapter);
                                autoCompleteCity.setThreshold(0);
                                autoCompleteCity.requestFocus();
                                autoCompleteCity.setEnabled(true);

                            }
                        }
                    };
                    RetrofitService.createService()
                            .create(API.class)
                            .getClaimCity(stateIdNamesMap.get(state).toString())
                            .enqueue(new GenericCallBack<>(EditPolicyAddressActivity.this, true, callBackOriginalResponse));

                }

            }
        });
        // Picking a city stores its text and, when online, asks for hospitals in that state and
        // city; the pick stands whatever the lookup returns.
        autoCompleteCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                imgCityIcon.setImageResource(R.drawable.close);
                city = adapterView.getItemAtPosition(i).toString();
                HospitalRequest hospitalRequest = new HospitalRequest();
                hospitalRequest.setHospitalState(state);
                hospitalRequest.setHospitalCity(city);

                if (Utilities.isInternetAvailable(EditPolicyAddressActivity.this, null)) {
                    progressDialog.show();
                    GenericCallBack.OriginalResponse<HospitalDetailResponse> callBackOriginalResponse = (isSuccessful, response) -> {

                        progressDialog.dismiss();
                        if (!isSuccessful) return;
                        // The lookup's only visible effect is this toast when the response carries
                        // no data; a non-null result is not used further.
                        if (response.getResponseData() == null) {
                            Toast.makeText(EditPolicyAddressActivity.this, "No Hospitals available", Toast.LENGTH_SHORT).show();
                        }
                    };
                    RetrofitService.createService().
                            create(API.class)
                            .getHospitalDetail(hospitalRequest)
                            .enqueue(new GenericCallBack<>(EditPolicyAddressActivity.this, true, callBackOriginalResponse));
                }

            }
        });


    }

    /**
     * Keeps the camera target path across recreation so onActivityResult can load the photo.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * A dialog still showing when its activity is destroyed would leak its window, so it is
     * dismissed here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Reads the proof names stored under key s and appends them to requiredDocumentList after the
     * hint. The split limit equals the string length, which is never less than the number of
     * parts, so trailing empty parts are kept: "Lease,Bill," yields "Lease", "Bill" and "". Parts
     * are not trimmed, so "Lease, Bill" adds " Bill" with a leading space.
     */
    private void getSubSubTypeData(String s, int position) {

        requiredDocumentsValue = requiredDocumentsMap.get(s);


        if (requiredDocumentsValue != null && requiredDocumentsValue.contains(",")) {
            requiredDocumentArray = requiredDocumentsValue.split(",", requiredDocumentsValue.length());
            requiredDocumentList.addAll(Arrays.asList(requiredDocumentArray));

        } else if (requiredDocumentsValue != null) {
            // A value without a comma is added whole, as one proof. Nothing is added when the map
            // holds no entry for the key.
            requiredDocumentList.add(requiredDocumentsValue);
        }


    }

    /**
     * Dispatches on the tapped view's id. The state and city icons are registered with this
     * listener too but match no case, so tapping them does nothing here.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping a field opens its whole list, since the threshold alone would need a typed
            // character first.
            case R.id.auto_complete_state:
                autoCompleteState.requestFocus();
                autoCompleteState.showDropDown();
                break;
            case R.id.auto_complete_city:
                autoCompleteCity.requestFocus();
                autoCompleteCity.showDropDown();
                break;
            // Logs the submit under the profile-completion event or the profile event according to
            // the intent flag, then runs the checks below in order, stopping at the first failure
            // with a toast.
            case R.id.btn_submit:
                if (getIntent().getBooleanExtra("is_from_Profile_completion", false) == true) {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("profile complete", "contact info", "edit address submit", null);
                } else {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-button", "address_SubmitButtonClicked", null);

                }
                // Attachments come from the paths stored in PrefHelper, which the file list fills
                // with this screen's uploads. An empty set empties allPhysicalPathList, so a file
                // removed after an earlier tap is not sent; a null set leaves it as it was, and the
                // check below rejects a null or empty list.
                setPrescription = prefHelper.getSupportPaths();
                if (setPrescription != null) {
                    allPhysicalPathList = new ArrayList<>(setPrescription);
                }

                if (TextUtils.isEmpty(edtAddress1.getText().toString().trim())) {
                    Toast.makeText(this, "Address1 should not be empty", Toast.LENGTH_LONG).show();
                    return;
                }

                if (TextUtils.isEmpty(edtPinCode.getText().toString().trim())) {
                    Toast.makeText(this, "pincode should not be empty", Toast.LENGTH_LONG).show();
                    return;
                }


                // Only emptiness is checked for state and city, so typed text that matches no list
                // item still passes.
                if (TextUtils.isEmpty(autoCompleteState.getText())) {
                    Toast.makeText(this, "Please Select A State", Toast.LENGTH_SHORT).show();
                    autoCompleteState.dismissDropDown();
                    return;
                }
                if (TextUtils.isEmpty(autoCompleteCity.getText())) {
                    Toast.makeText(this, "Please Select A City", Toast.LENGTH_SHORT).show();
                    autoCompleteCity.dismissDropDown();
                    return;
                }
                // Rejects an item id below 1, which turns away the hint at position 0.
                if (spnrSelectProof.getSelectedItemId() < 1) {
                    Toast.makeText(EditPolicyAddressActivity.this, "Please select a proof!", Toast.LENGTH_LONG).show();
                    return;
                }
                // Rows and finished uploads must match in number: with three rows and two finished
                // uploads, 3 differs from 2 and the user is asked to wait.
                if (claimUploadsListModels.size() != prescriptionVirtualPathList.size()) {
                    Toast.makeText(this, "Please Wait While We Upload Your Files", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Needs at least one stored upload path, otherwise no request is sent.
                if (allPhysicalPathList == null || allPhysicalPathList.size() == 0) {
                    Toast.makeText(EditPolicyAddressActivity.this, "Upload atleast one document!", Toast.LENGTH_LONG).show();
                    return;
                }
                // Dismissed by webCallRaiseNewServiceRequest, either at once when offline or in
                // its response callback.
                progressDialog.show();

                NewServiceRequestRequest newServiceRequestRequest = new NewServiceRequestRequest();
                // The customer comes from the stored core id and the policy from the "policyno"
                // extra that started this screen.
                newServiceRequestRequest.setCustomer(prefHelper.getCoreId());
                newServiceRequestRequest.setCustomerType("Retail Customer");
                newServiceRequestRequest.setPolicy(getIntent().getStringExtra("policyno"));
                newServiceRequestRequest.setOrigin("AHandroid");
                newServiceRequestRequest.setIsClosed("No");
                newServiceRequestRequest.setPolicyStatus("");
                // The two names are joined with a space.
                newServiceRequestRequest.setCaseTitle(subTypeNameValue + " " + subSubtypeNameValue);
                newServiceRequestRequest.setPriority("");
                newServiceRequestRequest.setComments("");
                newServiceRequestRequest.setActivityDescription("");
                newServiceRequestRequest.setActivitySubject("");
                newServiceRequestRequest.setNotesTitle("");

                // Builds the old address from seven intent extras joined by commas and ended with
                // ";". Java string concatenation turns a missing extra into the text "null", as in
                // "Current Address:Flat 2,null,...".
                String oldAddress = "Current Address:" + getIntent().getStringExtra("address1") + "," +
                        getIntent().getStringExtra("address2") + "," +
                        getIntent().getStringExtra("address3") + "," +
                        getIntent().getStringExtra("city") + "," +
                        getIntent().getStringExtra("district") + "," +
                        getIntent().getStringExtra("state") + "," +
                        getIntent().getStringExtra("pincode") + ";";
                String newAddress = "Updated Address:" + edtAddress1.getText().toString() + "," +
                        edtAddress2.getText().toString() + "," +
                        edtAddress3.getText().toString() + "," +
                        autoCompleteState.getText().toString() + "," +
                        autoCompleteCity.getText().toString() + "," +
                        edtPinCode.getText().toString();
                newServiceRequestRequest.setNotesDescription(oldAddress + newAddress);

                newServiceRequestRequest.setProduct("");
                newServiceRequestRequest.setAttachmentType("");
                // These case fields come from the "Address" entry found at start-up.
                newServiceRequestRequest.setCaseSubSubType(subSubtypeNameValue);
                newServiceRequestRequest.setCaseSubType(subTypeNameValue);
                newServiceRequestRequest.setCaseType(typeNameValue);
                newServiceRequestRequest.setAssignedTeam(assignedTeamValue);
                newServiceRequestRequest.setCategory(categoryValue);
                newServiceRequestRequest.setAssignedUser(assignedUserValue);

                newServiceRequestRequest.setAttachmentName("");
                // The attachment content is the list of paths read from PrefHelper, not
                // prescriptionPhysicalPathList.
                newServiceRequestRequest.setAttachmentContent(allPhysicalPathList);
                webCallRaiseNewServiceRequest(newServiceRequestRequest);


                break;
            // Opens a dialog with camera, file and cancel buttons for adding a proof file.
            case R.id.img_proof:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-icon", "myProfileEdit_addressUploadFile", null);

                final Dialog dialog = new Dialog(EditPolicyAddressActivity.this);
                dialog.setContentView(R.layout.upload_dialog_layout);
                // Taps outside do not close the dialog; one of its buttons has to be used.
                dialog.setCanceledOnTouchOutside(false);
                final LinearLayout dialog_parent = dialog.findViewById(R.id.dialog_parent);
                dialog.show();

                Button camera = dialog.findViewById(R.id.btn_capture_image);
                camera.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Without camera permission, a request for camera and storage permission
                        // is made on Android M and above, and no camera starts from this tap.
                        if (ContextCompat.checkSelfPermission(EditPolicyAddressActivity.this,
                                Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED) {
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

                                ActivityCompat.requestPermissions(EditPolicyAddressActivity.this,
                                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                            }
                        } else {
                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
// Ensure that there's a camera activity to handle the intent
                            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
// Create the File where the photo should go
                                File photoFile = null;
                                try {
                                    // createImageFile also records the file's path in
                                    // mCurrentPhotoPath, which onActivityResult reads back.
                                    photoFile = createImageFile();
                                } catch (IOException ex) {
                                    Toast.makeText(EditPolicyAddressActivity.this, "Unable to open camera, please try again", Toast.LENGTH_SHORT).show();
                                }
// Continue only if the File was successfully created
                                if (photoFile != null) {
                                    // getUriForFile throws IllegalArgumentException when the file
                                    // lies outside the paths configured for this provider
                                    // authority, so the authority and the Pictures directory have
                                    // to match that configuration.
                                    Uri photoURI = FileProvider.getUriForFile(EditPolicyAddressActivity.this,
                                            "com.selmevio.insurance.provider",
                                            photoFile);
                                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                    // The camera app writes to the EXTRA_OUTPUT URI; the result
                                    // returns to onActivityResult under code 1.
                                    takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivityForResult(takePictureIntent, REQUEST_PRESCRIPTION_IMAGE_CAPTURE);
                                }
                            }
                        }
                        // Dismissing a dialog that is already dismissed has no effect, so the
                        // earlier dismiss makes this call harmless.
                        dialog.dismiss();

                    }
                });
                Button files = dialog.findViewById(R.id.btn_choose_file);
                files.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hides the dialog's content while the chooser is open; the dialog itself
                        // closes on selection or cancel.
                        dialog_parent.setVisibility(View.GONE);
                        // With storage permission the chooser opens now; otherwise, on Android M
                        // and above, permission is requested under code 3, and
                        // onRequestPermissionsResult opens the chooser once the first permission
                        // is granted.
                        if (EditPolicyAddressActivity.this.checkCallingOrSelfPermission(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            chooser.show();
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            ActivityCompat.requestPermissions(EditPolicyAddressActivity.this, new String[]
                                            {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                    Manifest.permission.READ_EXTERNAL_STORAGE},
                                    3);
                        }

                        // The listeners are attached after show is called, which still happens
                        // before the user can pick anything.
                        chooser.setOnCancelListener(new com.codekidlabs.storagechooser.StorageChooser.OnCancelListener() {
                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                            }
                        });
                        chooser.setOnSelectListener(new com.codekidlabs.storagechooser.StorageChooser.OnSelectListener() {
                            // Handles a single picked file: adds a placeholder row, checks the
                            // size and posts the upload or drops the row.
                            @Override
                            public void onSelect(String path) {
                                dialog.dismiss();
                                dialog_parent.setVisibility(View.VISIBLE);
                                ClaimUploadsListModel claimUploadsListModel = new ClaimUploadsListModel();
                                claimUploadsListModel.setLocalPath(path);
                                // The placeholder is added before the size check so the row
                                // appears at once; it is removed below when the file is too large.
                                claimUploadsListModels.add(claimUploadsListModel);
                                filePickerAdapter.updateList(claimUploadsListModels);
                                // Takes the name after the last slash; a path without a slash
                                // gives lastIndexOf -1, so the whole path is used.
                                String path2 = path.substring(path.lastIndexOf("/") + 1);

                                pathList.add(path2);
                                File files = new File(path);
                                filesList.add(files);
                                // Size in megabytes is bytes / 1024 / 1024: a file of 10,485,760
                                // bytes gives exactly 10 and is rejected, while 10,485,759 bytes
                                // passes. File.length returns 0 for a file that does not exist, so
                                // such a path passes this check.
                                double bytes = files.length();
                                double kilobytes = (bytes / 1024);
                                double megabytes = (kilobytes / 1024);
                                if (megabytes < 10) {
                                    final UploadDocumentRequestModel uploadFileRequestModel = new UploadDocumentRequestModel();
                                    uploadFileRequestModel.setFileName("OtherBills_" + path2);
                                    uploadFileRequestModel.setLocalPath(path);

                                    RequestBody requestFile = RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(files))), files);

                                    // The file goes in a form part named "Files" with the name
                                    // prefixed "OtherBills_"; the second part carries the full
                                    // local path as plain text.
                                    final MultipartBody.Part body = MultipartBody.Part.createFormData("Files", "OtherBills_" + path2, requestFile);
                                    final RequestBody fileType = RequestBody.create(MediaType.parse("text/plain"), path);
                                    // The upload is posted rather than called at once, and its
                                    // position is computed as the last row when the runnable runs.
                                    Handler handler = new android.os.Handler();
                                    Runnable runnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    callPrescriptionFileUploadWebService(uploadFileRequestModel, claimUploadsListModels.size() - 1, fileType, body);
                                                }
                                            });

                                        }
                                    };
                                    handler.post(runnable);

                                } else {
                                    Toast.makeText(EditPolicyAddressActivity.this, "File Is More Than 10mb", Toast.LENGTH_SHORT).show();

                                    // Removes the last row, which is the placeholder added for
                                    // this file above.
                                    claimUploadsListModels.remove(claimUploadsListModels.size() - 1);
                                    filePickerAdapter.updateList(claimUploadsListModels);
                                }

                            }
                        });
                        // Handles several picked files, one loop pass per file, with the same
                        // placeholder, size check and posted upload as the single-file path.
                        chooser.setOnMultipleSelectListener(new StorageChooser.OnMultipleSelectListener() {
                            @Override
                            public void onDone(ArrayList<String> mutipleFilesList) {
                                dialog.dismiss();
                                dialog_parent.setVisibility(View.VISIBLE);
                                for (int i = 0; i < mutipleFilesList.size(); i++) {
                                    ClaimUploadsListModel claimUploadsListModel = new ClaimUploadsListModel();
                                    claimUploadsListModel.setLocalPath(mutipleFilesList.get(i));
                                    claimUploadsListModels.add(claimUploadsListModel);
                                    filePickerAdapter.updateList(claimUploadsListModels);
                                    String path2 = mutipleFilesList.get(i).substring(mutipleFilesList.get(i).lastIndexOf("/") + 1);

                                    pathList.add(path2);
                                    File files = new File(mutipleFilesList.get(i));
                                    filesList.add(files);
                                    double bytes = files.length();
                                    double kilobytes = (bytes / 1024);
                                    double megabytes = (kilobytes / 1024);
                                    if (megabytes < 10) {
                                        final UploadDocumentRequestModel uploadFileRequestModel = new UploadDocumentRequestModel();
                                        uploadFileRequestModel.setFileName("OtherBills_" + path2);
                                        uploadFileRequestModel.setLocalPath(mutipleFilesList.get(i));
                                        // The entry's index is looked up when the posted upload
                                        // runs, since an earlier file of this batch may have left
                                        // the list by then.
                                        RequestBody requestFile = RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(files))), files);
                                        final MultipartBody.Part body = MultipartBody.Part.createFormData("Files", "OtherBills_" + path2, requestFile);
                                        final RequestBody fileType = RequestBody.create(MediaType.parse("text/plain"), mutipleFilesList.get(i));

                                        Handler handler = new android.os.Handler();
                                        Runnable runnable = new Runnable() {
                                            @Override
                                            public void run() {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        callPrescriptionFileUploadWebService(uploadFileRequestModel, claimUploadsListModels.indexOf(claimUploadsListModel), fileType, body);

                                                    }
                                                });

                                            }
                                        };

                                        handler.post(runnable);

                                    } else {
                                        Toast.makeText(EditPolicyAddressActivity.this, "File Is More Than 10mb", Toast.LENGTH_SHORT).show();

                                        // The last row at this point is the placeholder just added
                                        // in this pass, so that row is the one removed.
                                        claimUploadsListModels.remove(claimUploadsListModels.size() - 1);
                                        filePickerAdapter.updateList(claimUploadsListModels);
                                    }
                                }
                            }
                        });
                    }
                });

                // Closes the dialog without adding a file.
                Button cancel = dialog.findViewById(R.id.btn_cancel);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                break;

        }
    }

    /**
     * Reads the file in 10 KB chunks through a Base64 stream and returns the encoded text; with
     * the DEFAULT flags the output is wrapped into lines. On a missing file or a read error the
     * stack trace is printed and an empty string is returned.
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
            // Closing the Base64 stream writes the final padded group, so the text is taken from
            // the buffer only after close.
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
     * Creates an empty temporary .jpg in the public Pictures directory, named "JPEG_" plus a
     * timestamp such as 20240101_093000, an underscore and random digits added by createTempFile;
     * Locale.ENGLISH keeps the timestamp's digits ASCII.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                 Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)         /* directory */
        );
        // The "file:" prefix lets Uri.parse in onActivityResult yield a file URI that the content
        // resolver can open.
        mCurrentPhotoPath = "file:" + image.getAbsolutePath();
        return image;
    }

    /**
     * Uploads one file as multipart form data and, on success, swaps the placeholder at position
     * for the server's entry. Without a connection it dismisses the dialog and drops the
     * placeholder.
     */
    private void callPrescriptionFileUploadWebService(final UploadDocumentRequestModel uploadDocumentRequestModel, final int position,
                                                      RequestBody fileType, MultipartBody.Part body) {
        // The row is fetched by position once, and every later step works on that object, so rows
        // removed or added meanwhile do not shift which row is replaced; position has to be a
        // valid index here or get throws.
        final ClaimUploadsListModel placeholder = claimUploadsListModels.get(position);
        // Offline, the placeholder is dropped at once and no request is made.
        if (!Utilities.isInternetAvailable(EditPolicyAddressActivity.this, null)) {
            if (!isFinishing())
                progressDialog.dismiss();
            claimUploadsListModels.remove(placeholder);
            filePickerAdapter.updateList(claimUploadsListModels);
            return;
        }
        GenericCallBack.OriginalResponse<UploadDocumentResponseModel> callBackOriginalResponse = (isSuccessful, genericResponse) -> {

            // A failed entry is removed from the list by object at once.
            if (!isSuccessful) {
                count++;
                removedPositons.add(placeholder);
                claimUploadsListModels.remove(placeholder);
                filePickerAdapter.updateList(claimUploadsListModels);
                progressDialog.dismiss();
            } else {
                if (!isFinishing())
                    progressDialog.dismiss();
                // On success the placeholder's current index is looked up; -1 means the user
                // already removed the row, and then nothing is recorded.
                if (genericResponse.getCode() == 1 && genericResponse.getData() != null) {
                    int index = claimUploadsListModels.indexOf(placeholder);
                    if (index < 0) return;
                    ClaimUploadsListModel uploadsListModel = new ClaimUploadsListModel();
                    uploadsListModel.setLocalPath(genericResponse.getData().getLocalPath());
                    uploadsListModel.setVirtualPath(genericResponse.getData().getVirtualPath());
                    uploadsListModel.setPhysicalPath(genericResponse.getData().getPhysicalPath());
                    // The replacement row carries the server's local, virtual and physical paths,
                    // which marks it as finished for updateVirtualList.
                    claimUploadsListModels.set(index, uploadsListModel);
                    // The server's local path is recorded, the same field updateVirtualList adds,
                    // so a rebuild yields the same kind of entries.
                    prescriptionVirtualPathList.add(genericResponse.getData().getLocalPath());
                    prescriptionPhysicalPathList.add(genericResponse.getData().getPhysicalPath());
                    filePickerAdapter.updateList(claimUploadsListModels);
                } else {
                    // A response without code 1 or without data is handled like a failed call.
                    removedPositons.add(placeholder);
                    claimUploadsListModels.remove(placeholder);
                    filePickerAdapter.updateList(claimUploadsListModels);
                    Toast.makeText(EditPolicyAddressActivity.this, "Image Upload Failed", Toast.LENGTH_SHORT).show();

                }
            }

        };
        // Uploads go through the unencrypted service as multipart form data.
        RetrofitService.createUnencryptedService()
                .create(API.class)
                .postUploadClaimDocumentUsingFormData(fileType, body)
                .enqueue(new GenericCallBack<>(EditPolicyAddressActivity.this, true, callBackOriginalResponse));

    }

    /**
     * Sends the built request when online; offline it only dismisses the dialog and returns, so
     * the user can tap submit again.
     */
    private void webCallRaiseNewServiceRequest(NewServiceRequestRequest request) {
        if (!Utilities.isInternetAvailable(EditPolicyAddressActivity.this, null)) {
            if (!isFinishing())
                progressDialog.dismiss();
            return;
        }

        GenericCallBack.OriginalResponse<NewServiceRequestResponseKt> callBackOriginalResponse = (isSuccessful, newServiceRequestResponseKt) -> {
            if (!isFinishing())
                progressDialog.dismiss();
            if (!isSuccessful) return;
            // On code 1 the heading text is built before the dialog that shows it, stored paths
            // are replaced with an empty set so a further submit finds no attachments, and a post
            // event is sent with member details from the intent extras.
            if (newServiceRequestResponseKt.getCode() == 1) {
                caseID = "Request Submitted Successfully " + "\n" + "Your Request No. is " + newServiceRequestResponseKt.getData().getCaseID();
                showFeedbackSuccessDialog(newServiceRequestResponseKt.getMsg());
                prefHelper.setSupportPaths(new HashSet<>());
                Utilities.callPostEventOmniChannelAPI(prefHelper.getPolicyNumber(), getIntent().getStringExtra("memberid"), getIntent().getStringExtra("memberName"), "EVE1040", "Address", getIntent().getStringExtra("phone"));

            } else {
                // On any other code the server message is shown; the analytics call sits in a try
                // so that a response without data does not stop the screen.
                Toast.makeText(EditPolicyAddressActivity.this, newServiceRequestResponseKt.getMsg(), Toast.LENGTH_LONG).show();
                try {
                    AnalyticsCommon.setUEAnalytics(newServiceRequestResponseKt.getData().getStatusMessage(), "MSG");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        RetrofitService.createService().create(API.class)
                .postRaiseNewServiceRequest_V2(request)
                .enqueue(new GenericCallBack<>(EditPolicyAddressActivity.this, true, callBackOriginalResponse));

    }

    /**
     * Shows the success dialog with the case id heading and the server message; it cannot be
     * cancelled or closed by outside taps, so one of its buttons must be used.
     */
    private void showFeedbackSuccessDialog(String successMsg) {
        final Dialog dialogFeedback = new Dialog(EditPolicyAddressActivity.this);
        dialogFeedback.setContentView(R.layout.dialog_feedback_success);
        dialogFeedback.setCancelable(false);
        dialogFeedback.setCanceledOnTouchOutside(false);
        dialogFeedback.show();
        TextView textHeading = dialogFeedback.findViewById(R.id.txt_feedback_recieved);
        TextView txtContent = dialogFeedback.findViewById(R.id.txt_desc);
        TextView txtNote = dialogFeedback.findViewById(R.id.txt_note);
        txtNote.setVisibility(View.VISIBLE);
        txtNote.setText(successMsg);
        textHeading.setTextSize(20);
        textHeading.setText(caseID);
        txtContent.setVisibility(View.GONE);
        Button btnReturn = dialogFeedback.findViewById(R.id.btn_return);
        btnReturn.setText("Track Your Service Request");
        // Opens request tracking with CLEAR_TOP and the "fromEditPolicyName" extra, then closes
        // this screen.
        btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-button", "editPolicy_raiseRequest_successTrackServiveReq", null);
                dialogFeedback.dismiss();
                Intent intent = new Intent(EditPolicyAddressActivity.this, TrackRequestActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("fromEditPolicyName", "true");
                startActivity(intent);
                finish();
            }
        });
        Button btnViewDetails = dialogFeedback.findViewById(R.id.btn_view_details);
        // The second button appears, labelled "BACK", only when the screen was opened from profile
        // completion.
        if (getIntent().getBooleanExtra("is_from_Profile_completion", false) == true) {
            btnViewDetails.setVisibility(View.VISIBLE);
            btnViewDetails.setText("BACK");
        } else {
            btnViewDetails.setVisibility(View.GONE);
        }
        // From profile completion the button just closes this screen; otherwise it opens the
        // policy details for the same policy number with CLEAR_TOP.
        btnViewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getIntent().getBooleanExtra("is_from_Profile_completion", false) == true) {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("profile complete", "contact info", "edit address back", null);
                    finish();
                } else {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-button", "myProfile_editAddressSuccessviewDetails", null);

                    Intent intent = new Intent(EditPolicyAddressActivity.this, PolicyDetailsActivity.class);
                    intent.putExtra("policyNumber", getIntent().getStringExtra("policyno"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }

            }
        });
    }

    /**
     * UpdateInterface callback, run after the adapter has removed a row.
     */
    @Override
    public void updateVirtualList(int position) {
        // Entries are added as uploads finish, not in row order, so the position of the removed
        // row does not index this list; it is built again from the finished rows left, which
        // keeps its size in step with claimUploadsListModels for the submit check.
        prescriptionVirtualPathList.clear();
        for (ClaimUploadsListModel row : claimUploadsListModels) {
            // A row without a virtual path is a placeholder still uploading, so it is left out of
            // the count.
            if (!TextUtils.isEmpty(row.getVirtualPath()))
                prescriptionVirtualPathList.add(row.getLocalPath());
        }
    }

    /**
     * Handles a finished camera capture: loads the photo from mCurrentPhotoPath, saves it to the
     * media store, resolves that copy's file path, adds a placeholder row and uploads the copy.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_PRESCRIPTION_IMAGE_CAPTURE && resultCode == RESULT_OK) {

            try {

                if (Uri.parse(mCurrentPhotoPath) != null) {
                    mImageBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.parse(mCurrentPhotoPath));
                    // With an angle of 0 the matrix is the identity, so the bitmap keeps its size
                    // and orientation.
                    float angle = 0;
                    Uri imageuri = getImageUri(this, rotateImage(mImageBitmap, angle));

                    ClaimUploadsListModel uploadsListModel = new ClaimUploadsListModel();
                    uploadsListModel.setLocalPath(getRealPathFromURI(imageuri));
                    claimUploadsListModels.add(uploadsListModel);
                    filePickerAdapter.updateList(claimUploadsListModels);
                    File files = new File(getRealPathFromURI(imageuri));
                    String filenam = getRealPathFromURI(imageuri);
                    String my = filenam.substring(filenam.lastIndexOf("/") + 1);
                    UploadDocumentRequestModel prescriptionFileRequestModel = new UploadDocumentRequestModel();
                    prescriptionFileRequestModel.setFileName("OtherBills_" + my);
                    prescriptionFileRequestModel.setLocalPath(getRealPathFromURI(imageuri));

                    RequestBody requestFile = RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(files))), files);

                    MultipartBody.Part body = MultipartBody.Part.createFormData("Files", "OtherBills_" + my, requestFile);

                    RequestBody fileType = RequestBody.create(MediaType.parse("text/plain"), getRealPathFromURI(imageuri));
                    // The placeholder was just appended on the main thread, so the last index is
                    // that row.
                    callPrescriptionFileUploadWebService(prescriptionFileRequestModel, claimUploadsListModels.size() - 1, fileType, body);
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only code 3, the storage request made by the file button, is acted on; the first entry of
     * the results is the write-storage permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 3) {
            // an interrupted permission request delivers empty results
            if (requestCode == 3 && grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                chooser.show();
            }
        }

    }

    /**
     * Rotates around the origin, and createBitmap moves the result into positive coordinates;
     * turning a 400 by 300 bitmap by 90 degrees yields a 300 by 400 bitmap. The true flag filters
     * the pixels when the matrix is not a simple translation.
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
        // Saves the bitmap as a new media store image titled "IMG_" plus the current date's text
        // and returns its content URI string, which is parsed into the returned Uri.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "IMG_" + Calendar.getInstance().getTime(), null);
        return Uri.parse(path);
    }

    /**
     * Queries the content URI, moves to the first row and reads the DATA column as a file path;
     * the URI has to match at least one row for that read to work. onActivityResult calls this
     * several times, and each call runs a fresh query.
     */
    public String getRealPathFromURI(Uri uri) {
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        String realPath = cursor.getString(idx);
        cursor.close();
        return realPath;
    }
}
