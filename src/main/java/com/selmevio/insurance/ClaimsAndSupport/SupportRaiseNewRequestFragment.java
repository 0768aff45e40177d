/*
 * Lets a customer raise a support request against an active policy and submit it with attached
 * proofs. The choices load in a chain: the policy list loads when the view is created, picking a
 * policy loads categories, picking a category loads request types, and picking a type copies that
 * type's fields into value fields, which the submit tap sends. Each type's fields come from maps
 * keyed by the type's display name. Proof files come from the storage chooser or the camera. Each
 * file is added as a placeholder row, encoded as Base64 and uploaded, and the reply replaces its
 * row with the server paths. One shared progress dialog is shown before each network step and
 * dismissed in that step's callback.
 */
package com.selmevio.insurance.ClaimsAndSupport;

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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.CustomSpinnerwithHintAdapter;
import com.selmevio.insurance.Adapters.SupportServiceFilePickerAdapter;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.customViews.InstantAutoComplete;
import com.selmevio.insurance.models.ClaimUploadsListModel;
import com.selmevio.insurance.models.NewServiceRequestRequest;
import com.selmevio.insurance.models.NewServiceRequestResponse;
import com.selmevio.insurance.models.PolicyList;
import com.selmevio.insurance.models.PolicyListResponseData;
import com.selmevio.insurance.models.ReqCategoryTypeModel;
import com.selmevio.insurance.models.RequestSubSubTypeResponse;
import com.selmevio.insurance.models.UploadDocumentRequestModel;
import com.selmevio.insurance.models.UploadDocumentResponseModel;
import com.selmevio.insurance.utils.DialogUtility;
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

/**
 * State is held in fields that are set across many callbacks, so onViewCreated must run before any
 * listener, chooser callback or upload reply reads them.
 */
public class SupportRaiseNewRequestFragment extends Fragment implements View.OnClickListener {

    /**
     * Request code for the camera permission prompt. onRequestPermissionsResult matches it and
     * then starts a capture that has no output file.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    /**
     * Activity-result code for the capture started after the permission prompt. Its small bitmap
     * arrives in the result's data extra, not in a file.
     */
    private static final int CAMERA_REQUEST_PRECRIPTION = 2;
    private LinearLayout llMain;
    /**
     * Both maps are keyed by request-type display name. diyHashMap holds the note text shown under
     * the type, and requiredDocumentsMap holds the comma-separated proof names.
     */
    private HashMap<String, String> diyHashMap, requiredDocumentsMap;
    /**
     * Each map links a request-type display name to one field of that type. subsubTypeWebCall
     * fills them and the type click reads them. They are never cleared, so names from earlier
     * categories stay, and a repeated name keeps the value put last.
     */
    private HashMap<String, String> typeNameMap, assignedTeamMap, assignedUserMap, categoryMap,
            subTypeNameMap, subSubTypeNameMap;
    /**
     * For each display name, whether the type shows the proof fields and whether submit demands an
     * uploaded file.
     */
    private HashMap<String, Boolean> uploadRequiredMap, uploadMandatoryMap;
    private ProgressDialog progressDialog;
    private InstantAutoComplete autoCompleteRequestCat, autoCompleteRequestType;
    /**
     * Categories from the last successful load. The category field's click position indexes this
     * list, so it must stay in step with the adapter built from it in getRequestCategory.
     */
    private List<ReqCategoryTypeModel.DataBean> categoryList = new ArrayList<>();
    /**
     * listRequestNames backs the request-type adapters and holds only the current category's
     * names. listStatus gets one status for each policy returned. requiredDocumentList backs the
     * proof spinner.
     */
    private List<String> listRequestNames, listStatus, requiredDocumentList;
    /**
     * Index 0 is a hint entry, so real policy numbers start at position 1.
     */
    private List<String> activePolicyNoList;
    private StorageChooser chooser;
    private TextView txtNote, txtDiyNote, txtSelectProof, txtAttachProof;
    private LinearLayout llAttachProof;
    private PrefHelper prefHelper;
    private EditText edtDetails;
    private SupportServiceFilePickerAdapter filePickerAdapter;
    /**
     * Rows shown by filePickerAdapter. A row is appended as a local-only placeholder before its
     * upload and is later replaced or removed. Pending uploads therefore track their rows by
     * object, not by index.
     */
    private List<ClaimUploadsListModel> claimUploadsListModels;
    private List<File> filesList;
    private List<String> pathList;
    private ImageView imgProof, imgRequestIcon;
    private Set<String> setPrescription;
    /**
     * Set by createImageFile as a file: URI string. It is read back when the full-size camera
     * result returns.
     */
    private String mCurrentPhotoPath;
    /**
     * File extensions passed to the storage chooser's filter on versions below Android P.
     */
    private ArrayList<String> listFileFormats;
    private List<String> allPhysicalPathList;
    private List<String> prescriptionVirtualPathList;
    private List<String> prescriptionPhysicalPathList;
    /**
     * Policy number picked in the spinner, sent as the request's policy at submit.
     */
    private String policyNo;
    private Spinner autoCompletePolicyNo, autoCompleteSelectProof;
    /**
     * Copied from the type maps when a request type is picked. Submit sends them as they stand, so
     * a field never picked goes as null.
     */
    private String typeNameValue, subSubtypeNameValue, subTypeNameValue, categoryValue,
            assignedTeamValue, assignedUserValue, requiredDocumentsValue, proofRequired;
    /**
     * Read from the upload maps when a type is picked. uploadMandatoryValue decides whether submit
     * checks for attachments.
     */
    private boolean uploadRequiredValue, uploadMandatoryValue;
    private String[] requiredDocumentArray;
    private Button btnSubmit;
    private RecyclerView recyclerViewProof;
    /**
     * Holds the full success message that showFeedbackSuccessDialog displays, not only the case
     * id.
     */
    private String caseID;


    /**
     * Activity-result code for the capture that writes into the file from createImageFile. It
     * shares the value 1 with the permission code, but that code is matched in a separate
     * callback.
     */
    static final int REQUEST_PRESCRIPTION_IMAGE_CAPTURE = 1;
    private Bitmap mImageBitmap;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, because the fragment manager adds a fragment's view to its
        // container.
        return inflater.inflate(R.layout.support_new_request, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(), "Raise Service Request", null);
        llMain = view.findViewById(R.id.ll_main);
        // One non-cancelable dialog is reused for every network step, so each step's callback or
        // early return has to dismiss it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading....");
        progressDialog.setCancelable(false);
        listFileFormats = new ArrayList<>();
        listFileFormats.add("jpg");
        listFileFormats.add("png");
        listFileFormats.add("pdf");
        listFileFormats.add("jpeg");
        // From Android P upward the chooser is built without the extension filter. Below P it
        // lists only jpg, png, pdf and jpeg files.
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

        prefHelper = new PrefHelper(getActivity());
        listStatus = new ArrayList<>();
        listRequestNames = new ArrayList<>();
        pathList = new ArrayList<>();
        filesList = new ArrayList<>();

        requiredDocumentList = new ArrayList<>();
        // Hint entry at position 0 of the initial proof list.
        requiredDocumentList.add("Select a proof");
        allPhysicalPathList = new ArrayList<>();
        prescriptionVirtualPathList = new ArrayList<>();
        prescriptionPhysicalPathList = new ArrayList<>();
        activePolicyNoList = new ArrayList<>();
        activePolicyNoList.add("Select a policy number");
        diyHashMap = new HashMap<>();
        uploadRequiredMap = new HashMap<>();
        uploadMandatoryMap = new HashMap<>();
        typeNameMap = new HashMap<>();
        subSubTypeNameMap = new HashMap<>();
        subTypeNameMap = new HashMap<>();
        assignedTeamMap = new HashMap<>();
        categoryMap = new HashMap<>();
        assignedUserMap = new HashMap<>();
        requiredDocumentsMap = new HashMap<>();
        // Clears the stored support paths, so the set that submit reads starts empty for this
        // screen.
        prefHelper.removeSupportPaths();
        setPrescription = new HashSet<>();
        recyclerViewProof = view.findViewById(R.id.recycler_proof);
        claimUploadsListModels = new ArrayList<>();
        // Entries are added as uploads finish, not in row order, so on a row's removal the list
        // is built again from the finished rows left rather than indexed by the row's position.
        filePickerAdapter = new SupportServiceFilePickerAdapter(getActivity(), claimUploadsListModels, position -> {
            prescriptionVirtualPathList.clear();
            for (ClaimUploadsListModel row : claimUploadsListModels) {
                if (!TextUtils.isEmpty(row.getVirtualPath()))
                    prescriptionVirtualPathList.add(row.getLocalPath());
            }
        });
        // Proof rows scroll horizontally.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewProof.setLayoutManager(linearLayoutManager);
        recyclerViewProof.setAdapter(filePickerAdapter);

        // Initial adapter over the still-empty names list. subsubTypeWebCall replaces it once
        // types load.
        ArrayAdapter requestTypeAdapter = new ArrayAdapter(getActivity(), R.layout.cashless_claim_spinner_item, listRequestNames);

        autoCompletePolicyNo = view.findViewById(R.id.auto_complete_policy_no);
        autoCompleteRequestCat = view.findViewById(R.id.auto_complete_request_category);
        autoCompleteRequestCat.setOnClickListener(this);
        autoCompleteRequestType = view.findViewById(R.id.auto_complete_request_type);
        autoCompleteSelectProof = view.findViewById(R.id.auto_complete_select_proof);
        edtDetails = view.findViewById(R.id.edt_details);
        autoCompleteRequestType.setAdapter(requestTypeAdapter);
        autoCompleteRequestType.setOnClickListener(this);

        // Until the policy list loads, the spinner shows only the hint.
        CustomSpinnerwithHintAdapter customSpinnerwithHintAdapter = new CustomSpinnerwithHintAdapter(getContext(), R.layout.spinner_item, activePolicyNoList);
        customSpinnerwithHintAdapter.setDropDownViewResource(R.layout.spinner_item);
        autoCompletePolicyNo.setAdapter(customSpinnerwithHintAdapter);

        CustomSpinnerwithHintAdapter requiredDocumentListSpinner = new CustomSpinnerwithHintAdapter(getContext(), R.layout.spinner_item, requiredDocumentList);
        requiredDocumentListSpinner.setDropDownViewResource(R.layout.spinner_item);
        autoCompleteSelectProof.setAdapter(requiredDocumentListSpinner);

        txtDiyNote = view.findViewById(R.id.txt_diy_note);
        txtNote = view.findViewById(R.id.txt_note);
        txtSelectProof = view.findViewById(R.id.txt_select_proof);
        txtAttachProof = view.findViewById(R.id.txt_attach_proof);
        llAttachProof = view.findViewById(R.id.ll_attach_proof);


        btnSubmit = view.findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(this);
        imgProof = view.findViewById(R.id.img_proof);
        imgProof.setOnClickListener(this);
        imgRequestIcon = view.findViewById(R.id.img_request_icon);
        imgRequestIcon.setOnClickListener(this);


        // Policies load only when a connection is present. Without one, the spinner keeps just the
        // hint and nothing later in the chain can start.
        if (Utilities.isInternetAvailable(getActivity(), llMain)) {
            progressDialog.show();
            GenericCallBack.OriginalResponse<PolicyList> originalResponse = (successful, response) -> {
                progressDialog.dismiss();
                if (!successful) {
                    Toast.makeText(getActivity(), "No Policy Data Found", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A code of 1 with a non-null response list counts as success. Any other reply
                // shows the server's message as a toast.
                if (response.getCode() == 1 && response.getData() != null && response.getData().getResponse() != null) {
                    List<PolicyListResponseData> policyListResponseData = new ArrayList<>();
                    for (int i = 0; i < response.getData().getResponse().size(); i++) {
                        policyListResponseData.add(response.getData().getResponse().get(i));
                        // Only an unexpired policy ("no") is added to the spinner. Other policies
                        // only get a status: expired with the lapsed flag "yes" gives Lapsed, and
                        // any other combination gives Expired.
                        if (response.getData().getResponse().get(i).getPolicy_expired().equalsIgnoreCase("no")) {
                            listStatus.add("Active");
                            activePolicyNoList.add(response.getData().getResponse().get(i).getPolicyNumber());
                        } else {
                            if (response.getData().getResponse().get(i).getPolicy_expired().equalsIgnoreCase("yes") && response.getData().getResponse().get(i).getLapsedFlag().equalsIgnoreCase("yes")) {
                                listStatus.add("Lapsed");
                            } else {
                                listStatus.add("Expired");
                            }
                        }
                    }
                    // A fresh adapter over the same list makes the spinner show the numbers just
                    // added.
                    CustomSpinnerwithHintAdapter customSpinnerwithHintAdapter1 = new CustomSpinnerwithHintAdapter(getContext(), R.layout.spinner_item, activePolicyNoList);
                    customSpinnerwithHintAdapter1.setDropDownViewResource(R.layout.spinner_item);
                    autoCompletePolicyNo.setAdapter(customSpinnerwithHintAdapter1);

                    // A size of 2 means the hint plus exactly one active policy, so that policy is
                    // selected. The selection listener then loads categories without a tap.
                    if (activePolicyNoList.size() == 2) {
                        autoCompletePolicyNo.setSelection(1);
                    }
                } else {
                    Toast.makeText(getContext(), response.getMsg(), Toast.LENGTH_LONG).show();
                }
            };
            RetrofitService.createServiceEncryptedHeaders()
                    .create(API.class)
                    .getPolicyListDB()
                    .enqueue(new GenericCallBack<>(getActivity(), false, originalResponse));
        }

        autoCompletePolicyNo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the hint, so nothing loads until a real policy is chosen.
                if (position < 1) {
                    return;
                }
                if (!Utilities.isInternetAvailable(getActivity(), llMain)) {
                    return;
                }
                // Shown here and dismissed in getRequestCategory's callback.
                progressDialog.show();
                policyNo = parent.getItemAtPosition(position).toString();
                getRequestCategory();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        autoCompleteRequestType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty type, whether from the clear icon or from a new category, hides every
                // proof field.
                if (autoCompleteRequestType.getText().toString().equals("")) {
                    txtSelectProof.setVisibility(View.GONE);
                    txtAttachProof.setVisibility(View.GONE);
                    autoCompleteSelectProof.setVisibility(View.GONE);
                    llAttachProof.setVisibility(View.GONE);
                }
            }
        });
        autoCompleteRequestCat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Request types are loaded by the category's key, not its list position.
                progressDialog.show();
                // The dialog is dismissed by subsubTypeWebCall, either in its callback or in its
                // no-connection return.
                subsubTypeWebCall(categoryList.get(position).getKey());
                // Clearing the type stops a type of the previous category staying selected.
                autoCompleteRequestType.setText("");
            }
        });
        autoCompleteRequestType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A new list replaces the previous proofs. It is built only from this type's
                // documents, with no hint entry.
                requiredDocumentList = new ArrayList<>();
                // Every lookup uses the tapped display name as the key into the maps filled by
                // subsubTypeWebCall.
                String diyKey = diyHashMap.get(parent.getItemAtPosition(position));
                typeNameValue = typeNameMap.get(parent.getItemAtPosition(position));
                subSubtypeNameValue = subSubTypeNameMap.get(parent.getItemAtPosition(position));
                subTypeNameValue = subTypeNameMap.get(parent.getItemAtPosition(position));
                categoryValue = categoryMap.get(parent.getItemAtPosition(position));
                assignedTeamValue = assignedTeamMap.get(parent.getItemAtPosition(position));
                assignedUserValue = assignedUserMap.get(parent.getItemAtPosition(position));
                requiredDocumentsValue = requiredDocumentsMap.get(parent.getItemAtPosition(position));
                // A value with a comma is split, so "ID,Bill" gives "ID" and "Bill". The limit is
                // positive, so trailing empty pieces are kept: "ID," gives "ID" and an empty
                // entry. A value without a comma is added whole.
                if (requiredDocumentsValue != null && requiredDocumentsValue.contains(",")) {
                    //split by comma
                    requiredDocumentArray = requiredDocumentsValue.split(",", requiredDocumentsValue.length());
                    requiredDocumentList.addAll(Arrays.asList(requiredDocumentArray));
                } else {
                    requiredDocumentList.add(requiredDocumentsValue);
                }

                // An empty or null DIY value hides both notes. Otherwise its text is shown.
                if (TextUtils.isEmpty(diyKey)) {
                    txtDiyNote.setVisibility(View.GONE);
                    txtNote.setVisibility(View.GONE);
                } else {
                    txtNote.setVisibility(View.VISIBLE);
                    txtDiyNote.setVisibility(View.VISIBLE);
                    txtDiyNote.setText(diyKey);
                }


                uploadRequiredValue = uploadRequiredMap.get(parent.getItemAtPosition(position));
                uploadMandatoryValue = uploadMandatoryMap.get(parent.getItemAtPosition(position));

                // When the type takes uploads, the proof label, attach label, proof spinner and
                // attach row all show, and the spinner gets this type's documents. Otherwise all
                // four hide.
                if (uploadRequiredValue) {
                    txtSelectProof.setVisibility(View.VISIBLE);
                    txtAttachProof.setVisibility(View.VISIBLE);
                    autoCompleteSelectProof.setVisibility(View.VISIBLE);
                    llAttachProof.setVisibility(View.VISIBLE);
                    CustomSpinnerwithHintAdapter customSpinnerwithHintAdapter = new CustomSpinnerwithHintAdapter(getContext(), R.layout.spinner_item, requiredDocumentList);
                    customSpinnerwithHintAdapter.setDropDownViewResource(R.layout.spinner_item);
                    autoCompleteSelectProof.setAdapter(customSpinnerwithHintAdapter);
                } else {
                    txtSelectProof.setVisibility(View.GONE);
                    txtAttachProof.setVisibility(View.GONE);
                    autoCompleteSelectProof.setVisibility(View.GONE);
                    llAttachProof.setVisibility(View.GONE);
                }
                // The icon becomes a close mark, and tapping it clears the type through onClick.
                imgRequestIcon.setImageResource(R.drawable.close);
            }
        });

        autoCompleteSelectProof.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Whatever item is selected, the hint included, becomes the attachment name sent
                // at submit.
                proofRequired = String.valueOf(parent.getItemAtPosition(position));
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("support", "click-button", "support_newRequest_selectProof", null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Loads the request categories for the category field, and dismisses the dialog that the
     * policy selection showed.
     */
    private void getRequestCategory() {
        // Every reply dismisses the dialog. A failed call returns with nothing else changed.
        GenericCallBack.OriginalResponse<ReqCategoryTypeModel> originalResponse = (successful, response) -> {
            progressDialog.dismiss();
            if (!successful)
                return;
            if (response.getCode() == 1 && response.getData() != null) {
                // The list is replaced, and its order sets the positions that the category click
                // listener indexes.
                categoryList = response.getData();
                List<String> listRequestCatNames = new ArrayList<>();
                for (int i = 0; i < categoryList.size(); i++) {
                    listRequestCatNames.add(categoryList.get(i).getValue());
                }
                // Each category's value text is shown in a two-line row layout.
                ArrayAdapter requestCatAdapter = new ArrayAdapter(getActivity(), R.layout.autocomplete_two_lines_layout, R.id.txt_spinner_item, listRequestCatNames);
                autoCompleteRequestCat.setAdapter(requestCatAdapter);
            } else {
                Toast.makeText(getActivity(), R.string.respnse_fail, Toast.LENGTH_SHORT).show();
            }
        };
        RetrofitService.createServiceEncryptedHeaders()
                .create(API.class)
                .getRequestCategoryType()
                .enqueue(new GenericCallBack<>(getActivity(), false, originalResponse));
    }

    /**
     * Loads the request types for a category key and fills the display-name list plus one lookup
     * map per field.
     */
    private void subsubTypeWebCall(int id) {
        // Without a connection, the dialog shown by the category click is dismissed here, since no
        // callback will run.
        if (!Utilities.isInternetAvailable(getActivity(), llMain)) {
            progressDialog.dismiss();
            return;
        }
        GenericCallBack.OriginalResponse<RequestSubSubTypeResponse> originalResponse = (successful, response) -> {
            progressDialog.dismiss();
            if (!successful)
                return;
            if (response.getCode() == 1 && response.getData() != null) {
                // Only the names list is cleared. The maps keep older entries, and new ones
                // overwrite them by display name.
                listRequestNames.clear();
                for (int i = 0; i < response.getData().size(); i++) {
                    listRequestNames.add(response.getData().get(i).getDisplayName());
                    diyHashMap.put(response.getData().get(i).getDisplayName(), response.getData().get(i).getdIY());
                    uploadRequiredMap.put(response.getData().get(i).getDisplayName(), response.getData().get(i).getFileuploadRequired());
                    uploadMandatoryMap.put(response.getData().get(i).getDisplayName(), response.getData().get(i).getFileUploadMandatory());
                    subSubTypeNameMap.put(response.getData().get(i).getDisplayName(), response.getData().get(i).getCaseSubSubTypeName());
                    subTypeNameMap.put(response.getData().get(i).getDisplayName(), response.getData().get(i).getCaseSubTypeName());
                    typeNameMap.put(response.getData().get(i).getDisplayName(), response.getData().get(i).getCaseTypeName());
                    categoryMap.put(response.getData().get(i).getDisplayName(), response.getData().get(i).getCategory());
                    assignedTeamMap.put(response.getData().get(i).getDisplayName(), response.getData().get(i).getAssignedToTeam());
                    assignedUserMap.put(response.getData().get(i).getDisplayName(), response.getData().get(i).getAssignedToUserId());
                    // A null document list is not stored. A later lookup then gives null, or a
                    // value left by an earlier category that had the same name.
                    if (response.getData().get(i).getRequiredDocuments() != null) {
                        requiredDocumentsMap.put(response.getData().get(i).getDisplayName(), response.getData().get(i).getRequiredDocuments());
                    }
                }
                ArrayAdapter requestTypeAdapter = new ArrayAdapter(getActivity(), R.layout.autocomplete_two_lines_layout, R.id.txt_spinner_item, listRequestNames);
                // A new adapter over the refilled list refreshes the type drop-down.
                autoCompleteRequestType.setAdapter(requestTypeAdapter);
            } else {
                Toast.makeText(getActivity(), R.string.respnse_fail, Toast.LENGTH_SHORT).show();
            }

        };
        RetrofitService.createServiceEncryptedHeaders()
                .create(API.class)
                .getSubSubType(id)
                .enqueue(new GenericCallBack<>(getActivity(), true, originalResponse));
    }

    /**
     * Routes taps on the request-category and request-type fields, the attach icon, the clear
     * icon and the submit button.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.auto_complete_request_category:
                // Tapping either field opens its drop-down without typing.
                autoCompleteRequestCat.showDropDown();
                break;
            case R.id.auto_complete_request_type:
                autoCompleteRequestType.showDropDown();
                break;
            case R.id.img_proof:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("support", "click-icon", "supp_raiseRequest_uploadFile", null);
                // The upload dialog offers camera capture, file choice or cancel. It is not closed
                // by outside taps.
                final Dialog dialog = new Dialog(getContext());
                dialog.setContentView(R.layout.upload_dialog_layout);
                dialog.setCanceledOnTouchOutside(false);
                LinearLayout dialog_parent = dialog.findViewById(R.id.dialog_parent);
                dialog.show();
                Button btnCaptureImage = dialog.findViewById(R.id.btn_capture_image);
                btnCaptureImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Without camera permission, both camera and storage permissions are
                        // requested. The capture then starts from onRequestPermissionsResult,
                        // which takes the thumbnail route instead of a file.
                        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED) {

                            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    MY_PERMISSIONS_REQUEST_READ_CONTACTS);

                        } else {
                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // The capture starts only when some app handles the image capture
                            // intent.
                            if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
                                // Create the File where the photo should go
                                File photoFile = null;
                                try {
                                    photoFile = createImageFile();
                                } catch (IOException ex) {
                                    // Error occurred while creating the File
                                    Toast.makeText(getActivity(), "Unable to create image file", Toast.LENGTH_SHORT).show();
                                }
                                // Continue only if the File was successfully created
                                if (photoFile != null) {
                                    // The authority must match a FileProvider that the app
                                    // declares, otherwise getUriForFile throws.
                                    Uri photoURI = FileProvider.getUriForFile(getActivity(),
                                            "com.selmevio.insurance.provider",
                                            photoFile);
                                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                    takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    // The camera writes the full image into photoFile.
                                    // onActivityResult reads it back through mCurrentPhotoPath
                                    // under this request code.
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
                        // The dialog's content hides while the chooser is open. A single selection
                        // shows it again.
                        dialog_parent.setVisibility(View.GONE);
                        if (getContext().checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                == PackageManager.PERMISSION_GRANTED) {
                            // The chooser opens only with storage permission. The listeners below
                            // are still set on each press and replace any listeners from an
                            // earlier dialog.
                            chooser.show();
                        } else {
                            Toast.makeText(getActivity(), "Permission denied to read your External storage.Please Enable Required Permission", Toast.LENGTH_SHORT).show();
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
                                // The placeholder row goes in first, so the file appears in the
                                // list while it encodes and uploads.
                                ClaimUploadsListModel claimUploadsListModel = new ClaimUploadsListModel();
                                claimUploadsListModel.setLocalPath(path);
                                claimUploadsListModels.add(claimUploadsListModel);
                                filePickerAdapter.updateList(claimUploadsListModels);
                                // The name is the text after the last slash: "/docs/bill.pdf"
                                // gives "bill.pdf", which is sent as "OtherBills_bill.pdf". With
                                // no slash, lastIndexOf gives -1, so the whole path is the name.
                                String filename = path.substring(path.lastIndexOf("/") + 1);
                                pathList.add(filename);
                                final File selectedFile = new File(path);
                                filesList.add(selectedFile);
                                // Integer division rounds down. 10,485,759 bytes gives 9 and is
                                // accepted; 10,485,760 bytes gives 10 and is refused.
                                long fileSizeInMB = selectedFile.length() / 1024 / 1024;
                                if (fileSizeInMB < 10) {
                                    final UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                                    uploadDocumentRequestModel.setFileName("OtherBills_" + filename);
                                    uploadDocumentRequestModel.setLocalPath(path);
                                    // The Handler binds to the calling thread's looper. Encoding
                                    // therefore runs after this listener returns, and the upload
                                    // is started from a UI-thread runnable.
                                    new Handler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            uploadDocumentRequestModel.setFileData(getStringFile(selectedFile));
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The position is read when the runnable runs, as
                                                    // the last row at that moment.
                                                    callPrescriptionFileUploadWebService(uploadDocumentRequestModel, claimUploadsListModels.size() - 1);
                                                }
                                            });
                                        }
                                    });
                                } else {
                                    Toast.makeText(getActivity(), "File Is More Than 10mb", Toast.LENGTH_SHORT).show();
                                    // The oversized file's placeholder is the last row, so
                                    // removing the last entry drops it.
                                    claimUploadsListModels.remove(claimUploadsListModels.size() - 1);
                                    filePickerAdapter.updateList(claimUploadsListModels);
                                }
                            }
                        });

                        chooser.setOnMultipleSelectListener(new StorageChooser.OnMultipleSelectListener() {
                            @Override
                            public void onDone(ArrayList<String> multiplePaths) {
                                dialog.dismiss();
                                dialog_parent.setVisibility(View.VISIBLE);
                                // Each path gets its own row, size check and upload, in the order
                                // the chooser returned.
                                for (int i = 0; i < multiplePaths.size(); i++) {
                                    ClaimUploadsListModel claimUploadsListModel = new ClaimUploadsListModel();
                                    claimUploadsListModel.setLocalPath(multiplePaths.get(i));
                                    claimUploadsListModels.add(claimUploadsListModel);
                                    filePickerAdapter.updateList(claimUploadsListModels);
                                    String filename = multiplePaths.get(i).substring(multiplePaths.get(i).lastIndexOf("/") + 1);
                                    pathList.add(filename);
                                    final File selectedFile = new File(multiplePaths.get(i));
                                    filesList.add(selectedFile);
                                    long fileSizeInMB = selectedFile.length() / 1024 / 1024;
                                    if (fileSizeInMB < 10) {
                                        final UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                                        uploadDocumentRequestModel.setFileName("OtherBills_" + filename);
                                        uploadDocumentRequestModel.setLocalPath(multiplePaths.get(i));
                                        // The index is captured now because the loop adds every
                                        // row before any posted runnable runs. With three files
                                        // and an empty list, the rows get indices 0, 1 and 2,
                                        // while size - 1 read at run time would give 2 for all
                                        // three.
                                        final int index = claimUploadsListModels.size() - 1;
                                        new Handler().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                uploadDocumentRequestModel.setFileData(getStringFile(selectedFile));
                                                getActivity().runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        callPrescriptionFileUploadWebService(uploadDocumentRequestModel, index);
                                                    }
                                                });
                                            }
                                        });
                                    } else {
                                        Toast.makeText(getActivity(), "File Is More Than 10mb", Toast.LENGTH_SHORT).show();
                                        // The oversized row is removed before the next file is
                                        // added, which keeps captured indices right. If the middle
                                        // of three files is refused, the third file takes index 1.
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
                break;

            case R.id.img_request_icon:
                // Clearing the type fires the text watcher, which hides the proof fields, and the
                // icon returns to the drop-down arrow.
                autoCompleteRequestType.setText("");
                autoCompleteRequestType.requestFocus();
                imgRequestIcon.setImageResource(R.drawable.ic_arrow_down);
                break;
            case R.id.btn_submit:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("support", "click-button", "support_newRequest_submit", null);
                if (Utilities.isInternetAvailable(getActivity(), llMain)) {
                    progressDialog.show();
                    // Attachment paths come from the preference set, not from the in-memory path
                    // lists. When that set is null or empty, allPhysicalPathList keeps its earlier
                    // contents, which are empty unless a previous submit filled them.
                    setPrescription = prefHelper.getSupportPaths();
                    if (setPrescription != null && setPrescription.size() > 0) {
                        // The attachment order follows the set's iteration order.
                        allPhysicalPathList = new ArrayList<>(setPrescription);
                    }
                    NewServiceRequestRequest newServiceRequestRequest = new NewServiceRequestRequest();
                    // The customer id comes from preferences. The other fixed fields are constants
                    // or empty strings.
                    newServiceRequestRequest.setCustomer(prefHelper.getCoreId());
                    newServiceRequestRequest.setCustomerType("Retail Customer");
                    newServiceRequestRequest.setPolicy(policyNo);
                    newServiceRequestRequest.setOrigin("AHandroid");
                    newServiceRequestRequest.setIsClosed("No");
                    newServiceRequestRequest.setPolicyStatus("");
                    // Subtype and sub-subtype are joined with a space, so "A" and "B" give
                    // "A B". A value never chosen is concatenated as the text "null".
                    newServiceRequestRequest.setCaseTitle(subTypeNameValue + " " + subSubtypeNameValue);
                    newServiceRequestRequest.setPriority("");
                    newServiceRequestRequest.setComments("");
                    newServiceRequestRequest.setActivityDescription("");
                    newServiceRequestRequest.setActivitySubject("");
                    newServiceRequestRequest.setNotesTitle("");
                    newServiceRequestRequest.setNotesDescription(edtDetails.getText().toString());
                    newServiceRequestRequest.setProduct("");
                    newServiceRequestRequest.setAttachmentType("");
                    newServiceRequestRequest.setCaseSubSubType(subSubtypeNameValue);
                    newServiceRequestRequest.setCaseSubType(subTypeNameValue);
                    newServiceRequestRequest.setCaseType(typeNameValue);
                    newServiceRequestRequest.setAssignedTeam(assignedTeamValue);
                    newServiceRequestRequest.setCategory(categoryValue);
                    newServiceRequestRequest.setAssignedUser(assignedUserValue);
                    // The selected proof name labels all attachments together.
                    newServiceRequestRequest.setAttachmentName(proofRequired);
                    newServiceRequestRequest.setAttachmentContent(allPhysicalPathList);
                    // Only types marked upload-mandatory are checked. Other types submit with
                    // whatever paths there are, even none.
                    if (uploadMandatoryValue) {
                        // The block applies when nothing was uploaded or when one path is the
                        // literal string "null".
                        if (allPhysicalPathList.isEmpty() || allPhysicalPathList.contains("null")) {
                            Toast.makeText(getActivity(), "Document Upload Is Mandatory", Toast.LENGTH_SHORT).show();
                            progressDialog.dismiss();
                        } else {
                            webCallRaiseNewServiceRequest(newServiceRequestRequest);
                        }
                    } else {
                        webCallRaiseNewServiceRequest(newServiceRequestRequest);
                    }
                } else {
                    progressDialog.dismiss();
                }
                break;
        }
    }

    /**
     * Posts the assembled request. A reply carrying a case id ends in the success dialog, and any
     * other successful reply ends in an alert.
     */
    private void webCallRaiseNewServiceRequest(NewServiceRequestRequest newServiceRequestRequest) {
        // The connection check repeats here and, on failure, dismisses the dialog that the submit
        // branch showed.
        if (!Utilities.isInternetAvailable(getActivity(), llMain)) {
            progressDialog.dismiss();
            return;
        }
        GenericCallBack.OriginalResponse<NewServiceRequestResponse> originalResponse = (successful, response) -> {
            progressDialog.dismiss();
            if (!successful)
                return;
            // A reply without a case id counts as rejected, and its status message is shown in an
            // alert.
            if(response.getCaseID() == null){
                DialogUtility.showSingleButtonAlertDialog(requireActivity(), "Activ Health", response.getStatusMessage(), "Ok");
                return;
            }
            // The text spans two lines. A case id of 123 gives the success line, then "Your
            // Request No. is 123".
            caseID = "Request Submitted Successfully \nYour Request No. is " + response.getCaseID();
            showFeedbackSuccessDialog();
        };
        // This call uses createService, without the encrypted headers that the lookup calls use.
        RetrofitService.createService()
                .create(API.class)
                .postRaiseNewServiceRequest(newServiceRequestRequest)
                .enqueue(new GenericCallBack<>(getActivity(), true, originalResponse));
    }

    /**
     * Uploads one encoded file and settles its placeholder row. Success replaces the row with the
     * server paths, a failure code removes it, and a transport failure gets one retry before the
     * row is removed.
     */
    private void callPrescriptionFileUploadWebService(UploadDocumentRequestModel uploadDocumentRequestModel, int position) {
        if (!Utilities.isInternetAvailable(getActivity(), llMain)) {
            progressDialog.dismiss();
            return;
        }
        // The row object is captured before the call, so the reply can find the row even after
        // other rows have been removed.
        final ClaimUploadsListModel placeholder = claimUploadsListModels.get(position);
        GenericCallBack.OriginalResponse<UploadDocumentResponseModel> originalResponse = (successful, response) -> {
            // The row is found again by object, since removed rows shift the positions.
            int row = claimUploadsListModels.indexOf(placeholder);
            if (!successful) {
                // retry once before giving up, counting the failures of each upload apart
                Integer failures = retryCounts.get(uploadDocumentRequestModel);
                if (failures == null) {
                    retryCounts.put(uploadDocumentRequestModel, 1);
                    // The retry passes the row's current index, which leads the next call back to
                    // the same placeholder object.
                    callPrescriptionFileUploadWebService(uploadDocumentRequestModel, row);
                } else {
                    retryCounts.remove(uploadDocumentRequestModel);
                    setFailureView(row);
                }
                return;
            }
            retryCounts.remove(uploadDocumentRequestModel);
            // Any successful transport dismisses the dialog, even when the server code reports
            // failure.
            progressDialog.dismiss();
            if (response.getCode() == 1 && response.getData() != null) {
                ClaimUploadsListModel claimUploadsListModel = new ClaimUploadsListModel();
                claimUploadsListModel.setLocalPath(response.getData().getLocalPath());
                claimUploadsListModel.setVirtualPath(response.getData().getVirtualPath());
                claimUploadsListModel.setPhysicalPath(response.getData().getPhysicalPath());
                // The row is replaced in place, swapping the local-only placeholder for one that
                // carries the server paths.
                claimUploadsListModels.set(row, claimUploadsListModel);
                // Both path lists grow with each successful upload, in the order uploads complete.
                prescriptionVirtualPathList.add(response.getData().getLocalPath());
                prescriptionPhysicalPathList.add(response.getData().getPhysicalPath());

                filePickerAdapter.updateList(claimUploadsListModels);
            } else {
                Toast.makeText(getActivity(), "Image Upload Failed", Toast.LENGTH_SHORT).show();
                // A failure code drops the row at once, with no retry.
                setFailureView(row);
            }
        };
        RetrofitService.createService()
                .create(API.class)
                .postUploadDocuments(uploadDocumentRequestModel)
                .enqueue(new GenericCallBack<>(getActivity(), true, originalResponse));
    }

    private void setFailureView(int position) {
        // Removing a row shifts every later row down by one; pending uploads find their own rows
        // again by object.
        claimUploadsListModels.remove(position);
        filePickerAdapter.updateList(claimUploadsListModels);
        // The dialog is dismissed only if it is showing, because uploads started without it also
        // reach this method.
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Shows the case message in a dialog whose only button leads to the request tracking screen.
     */
    private void showFeedbackSuccessDialog() {
        final Dialog dialogFeedback = new Dialog(getActivity());
        dialogFeedback.setContentView(R.layout.dialog_feedback_success);
        // Back presses and outside taps cannot close the dialog, so the button is the only way on.
        dialogFeedback.setCancelable(false);
        dialogFeedback.setCanceledOnTouchOutside(false);
        dialogFeedback.show();
        TextView txtFeedbackRecieved = dialogFeedback.findViewById(R.id.txt_feedback_recieved);
        TextView txtDesc = dialogFeedback.findViewById(R.id.txt_desc);
        txtFeedbackRecieved.setTextSize(20);
        txtFeedbackRecieved.setText(caseID);
        txtDesc.setVisibility(View.GONE);
        Button btnReturn = (Button) dialogFeedback.findViewById(R.id.btn_return);
        btnReturn.setText("Track Your Service Request");
        btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("support", "click-button", "sup_newRequest_trackRequest", null);
                dialogFeedback.dismiss();
                // CLEAR_TOP brings an existing tracking screen to the front instead of stacking a
                // new one. fromSupport is passed as the string "true", and the host activity then
                // finishes.
                Intent intetTrack = new Intent(getActivity(), TrackRequestActivity.class);
                intetTrack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intetTrack.putExtra("fromSupport","true");
                getActivity().startActivity(intetTrack);
                getActivity().finish();
            }
        });
    }

    /**
     * Reads the whole file and returns it as Base64 text. Any open or read failure prints the
     * error and returns an empty string, because the text is taken only after a full read.
     */
    public String getStringFile(File f) {
        InputStream inputStream = null;
        String encodedFile = "", lastVal;
        try {
            inputStream = new FileInputStream(f.getAbsolutePath());

            // The file is read in 10 KB chunks, while the encoded output grows in memory.
            byte[] buffer = new byte[10240];
            int bytesRead;
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // DEFAULT flags pad the output and break it into lines: 10 bytes become 16 characters
            // followed by a newline.
            Base64OutputStream output64 = new Base64OutputStream(output, Base64.DEFAULT);

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                output64.write(buffer, 0, bytesRead);
            }
            output64.flush();
            // Closing writes the final partial group and its padding, so toString has to come
            // after close.
            output64.close();
            encodedFile = output.toString();
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The input stream is closed in every case. A close error is only printed.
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
     * Counts failed attempts of each upload, keyed by its request model, for the retry in
     * callPrescriptionFileUploadWebService.
     */
    private final HashMap<UploadDocumentRequestModel, Integer> retryCounts = new HashMap<>();

    /**
     * Creates an empty JPEG file in the public pictures directory for the camera to fill, and
     * records its path.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        // createTempFile puts a random part between prefix and suffix, so two captures in the same
        // second get different files. It throws if the directory cannot be used.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Save a file: path
        mCurrentPhotoPath = "file:" + image.getAbsolutePath();
        return image;
    }

    /**
     * Handles both camera routes. Each route saves the image to the media store, adds a
     * placeholder row, encodes the file and starts its upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The thumbnail route from the permission flow runs whenever data is non-null, whatever
        // the result code, and takes the small bitmap from the data extra.
        if (requestCode == CAMERA_REQUEST_PRECRIPTION && data != null) {
            Bitmap imgCaptured = (Bitmap) data.getExtras().get("data");
            // The bitmap is saved to the media store, which gives it a file path through
            // getRealPathFromURI.
            Uri imgUri = getImageUri(getContext(), imgCaptured);
            ClaimUploadsListModel claimUploadsListModel = new ClaimUploadsListModel();
            claimUploadsListModel.setLocalPath(getRealPathFromURI(imgUri));
            claimUploadsListModels.add(claimUploadsListModel);
            filePickerAdapter.updateList(claimUploadsListModels);
            pathList.add(getRealPathFromURI(imgUri));

            final File selectedFile = new File(getRealPathFromURI(imgUri));
            filesList.add(selectedFile);

            String filename = getRealPathFromURI(imgUri).substring(getRealPathFromURI(imgUri).lastIndexOf("/") + 1);

            final UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
            // Encoding runs here on the calling thread before the upload starts.
            uploadDocumentRequestModel.setFileData(getStringFile(selectedFile));
            uploadDocumentRequestModel.setFileName("OtherBills_" + filename);
            uploadDocumentRequestModel.setLocalPath(getRealPathFromURI(imgUri));

            progressDialog.show();
            callPrescriptionFileUploadWebService(uploadDocumentRequestModel, claimUploadsListModels.size() - 1);
        }
        // Full-size route: the file written by the camera is loaded from mCurrentPhotoPath, turned
        // 90 degrees and saved again to the media store before upload.
        if (requestCode == REQUEST_PRESCRIPTION_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            try {
                mImageBitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), Uri.parse(mCurrentPhotoPath));
                Uri imgUri = getImageUri(getContext(), rotateImage(mImageBitmap, 90));
                ClaimUploadsListModel claimUploadsListModel = new ClaimUploadsListModel();
                claimUploadsListModel.setLocalPath(getRealPathFromURI(imgUri));
                claimUploadsListModels.add(claimUploadsListModel);
                filePickerAdapter.updateList(claimUploadsListModels);
                final File selectedFile = new File(getRealPathFromURI(imgUri));
                String filename = getRealPathFromURI(imgUri).substring(getRealPathFromURI(imgUri).lastIndexOf("/") + 1);

                final UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                uploadDocumentRequestModel.setFileData(getStringFile(selectedFile));
                uploadDocumentRequestModel.setFileName("OtherBills_" + filename);
                uploadDocumentRequestModel.setLocalPath(getRealPathFromURI(imgUri));
                callPrescriptionFileUploadWebService(uploadDocumentRequestModel, claimUploadsListModels.size() - 1);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), "Unable to read captured image", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Returns a new bitmap turned by angle degrees, with filtering. At 90 degrees a 4000x3000
     * image becomes 3000x4000.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }


    public Uri getImageUri(Context context, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // insertImage stores the bitmap under a title built from the current time and returns a
        // content URI string, which is parsed into a Uri.
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), inImage, "IMG_" + Calendar.getInstance().getTime(), null);
        return Uri.parse(path);
    }

    public String getRealPathFromURI(Uri contentUri) {
        // Reads the DATA column of the first row, which is the file path the media store recorded.
        // The cursor is closed in finally.
        Cursor cursor = getActivity().getContentResolver().query(contentUri, null, null, null, null);
        try {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            return cursor.getString(idx);
        } finally {
            cursor.close();
        }
    }


    @Override
    public void onRequestPermissionsResult(final int requestCode, final String permissions[], final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_READ_CONTACTS:
                // Only the first result, the one for CAMERA, is checked. The capture starts
                // without an output file, so its result returns under CAMERA_REQUEST_PRECRIPTION
                // with a thumbnail.
                if (grantResults.length > 0 && grantResults[0]
                        == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST_PRECRIPTION);
                } else {
                    Toast.makeText(getActivity(), "Camera Permission is Required for getting image", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


}
