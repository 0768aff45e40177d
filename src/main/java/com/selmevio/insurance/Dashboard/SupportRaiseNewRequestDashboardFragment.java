/*
 * Lets a signed-in member raise a support request against one of their active policies. Proof
 * files can be attached, and each one is uploaded before the request itself is sent. onViewCreated
 * loads the policy list and then the request catalogue, filling maps keyed by display name that
 * later supply the case type, sub type, sub-sub type, category, team, user, DIY note and upload
 * rules for the chosen request. Picked or captured files become placeholder rows in
 * claimUploadsListModels, are Base64 encoded by getStringFile and are posted by
 * callPrescriptionFileUploadWebService, which swaps each placeholder for the server's paths.
 * Submit builds a NewServiceRequestRequest from those values and the support paths held in
 * PrefHelper, and a returned case ID opens a dialog that leads to TrackRequestActivity.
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
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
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

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.CustomSpinnerwithHintAdapter;
import com.selmevio.insurance.Adapters.SupportServiceFilePickerAdapter;
import com.selmevio.insurance.ClaimsAndSupport.TrackRequestActivity;
import com.selmevio.insurance.customViews.InstantAutoComplete;
import com.selmevio.insurance.models.ClaimUploadsListModel;
import com.selmevio.insurance.models.NewServiceRequestRequest;
import com.selmevio.insurance.models.NewServiceRequestResponse;
import com.selmevio.insurance.models.PolicyList;
import com.selmevio.insurance.models.PolicyListResponseData;
import com.selmevio.insurance.models.RequestSubSubTypeResponse;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The fragment is its own click listener for the submit button, the proof image, the request-type
 * field and its clear icon, and onClick tells them apart by view ID.
 */
public class SupportRaiseNewRequestDashboardFragment extends Fragment implements View.OnClickListener {
    /**
     * Request code for the full-size camera capture started from the upload dialog.
     * onActivityResult processes it only when the result is RESULT_OK.
     */
    static final int REQUEST_PRESCRIPTION_IMAGE_CAPTURE = 1;
    /**
     * Request code that onActivityResult matches for a thumbnail result, which it reads from the
     * "data" extra.
     */
    private static final int CAMERA_REQUEST_PRECRIPTION = 2;
    /**
     * Used as the request code when asking for the CAMERA permission. It shares the value 1 with
     * the full-size capture request code.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    private InstantAutoComplete autoCompleteRequestType;
    private Spinner autoCompleteSelectProof, autoCompletePolicyNo;
    private EditText edtDetails;
    private Button btnSubmit;
    private ImageView imgProof, imgRequestIcon, imgToolbarBack;
    private TextView txtToolbarTitle, txtDiyNote, txtNote, txtSelectProof, txtAttachProof;
    private LinearLayout llAttachProof;
    private ProgressDialog progressDialog;
    /**
     * listStatus gets one "Active", "Lapsed" or "Expired" entry per returned policy.
     * listRequestNames holds request display names in server order and backs the request-type
     * dropdown.
     */
    private List<String> listStatus, listRequestNames;
    private List<String> pathList;
    private List<File> filesList;
    private List<String> prescriptionVirtualPathList;
    private List<String> prescriptionPhysicalPathList;
    private List<String> allPhysicalPathList;
    /**
     * Keyed by request display name, it holds the DIY note text shown under the request type. An
     * empty string hides the note.
     */
    private HashMap<String, String> diyHashMap;
    /**
     * Every map is keyed by request display name and filled from the same catalogue entry, so one
     * selected name yields a matching set of case fields. A later entry with the same name
     * overwrites an earlier one.
     */
    private HashMap<String, String> typeNameMap, subTypeNameMap, subSubTypeNameMap, categoryMap, assignedTeamMap, assignedUserMap, requiredDocumentsMap;
    private HashMap<String, Boolean> uploadRequiredMap;
    private HashMap<String, Boolean> uploadMandatoryMap;
    private Set<String> setPrescription;
    private PrefHelper prefHelper;
    private List<String> requiredDocumentList, activePolicyNoList;
    private RecyclerView recyclerViewProof;
    private SupportServiceFilePickerAdapter filePickerAdapter;
    /**
     * Shared with filePickerAdapter. Each row starts as a placeholder with only a local path, is
     * replaced by a model with server paths when its upload succeeds, and is removed when the
     * server returns a failed code.
     */
    private List<ClaimUploadsListModel> claimUploadsListModels;
    /**
     * These values are copied from the maps when a request type is picked and are read on submit.
     * caseID holds the whole success message, not just the returned ID.
     */
    private String policyNo, subSubtypeNameValue, subTypeNameValue, typeNameValue, categoryValue, assignedTeamValue, assignedUserValue, requiredDocumentsValue, caseID, proofRequired;
    private String[] requiredDocumentArray;
    private LinearLayout llMain;
    /**
     * Both are unboxed from the upload maps on each request-type pick. uploadRequiredValue decides
     * whether the proof widgets show, and uploadMandatoryValue decides whether submit demands
     * attachments.
     */
    private boolean uploadRequiredValue, uploadMandatoryValue;
    private StorageChooser chooser;
    private Bitmap mImageBitmap;
    /**
     * Extensions handed to the storage chooser: jpg, png, pdf and jpeg.
     */
    private ArrayList<String> listFileFormats;
    /**
     * Set by createImageFile with a "file:" prefix, so that onActivityResult can parse it straight
     * into a file URI.
     */
    private String mCurrentPhotoPath;
    /**
     * A single empty string that gives the request-type field a placeholder adapter until the
     * catalogue arrives.
     */
    private List<String> defaultList;

    public SupportRaiseNewRequestDashboardFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the fragment and attaches the bundle as its arguments, which the framework keeps when
     * it recreates the fragment.
     */
    public static SupportRaiseNewRequestDashboardFragment newInstance(Bundle bundle) {
        SupportRaiseNewRequestDashboardFragment fragment = new SupportRaiseNewRequestDashboardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Inflates without attaching to the container, because the fragment manager adds the returned
     * view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.support_new_request_dashboard, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Records this screen with the app's analytics helper before any views are wired.
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(), "Raise New Request Fragment", null);

        txtToolbarTitle = (TextView) view.findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Raise Service Request");
        // Built before the chooser below, which receives this list.
        listFileFormats = new ArrayList<>();
        listFileFormats.add("jpg");
        listFileFormats.add("png");
        listFileFormats.add("pdf");
        listFileFormats.add("jpeg");
        llMain = (LinearLayout) view.findViewById(R.id.ll_main);
        imgToolbarBack = (ImageView) view.findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
        // One non-cancelable dialog is shared by the network calls here. Each callback dismisses
        // it, and so does each early return on a missing connection.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading....");
        progressDialog.setCancelable(false);
        prefHelper = new PrefHelper(getActivity());
        listStatus = new ArrayList<>();
        listRequestNames = new ArrayList<>();
        pathList = new ArrayList<>();
        filesList = new ArrayList<>();
        requiredDocumentList = new ArrayList<>();
        // Hint entry at index 0 of the first proof adapter. Picking a request type replaces this
        // list with one that has no hint.
        requiredDocumentList.add("Select a proof");
        allPhysicalPathList = new ArrayList<>();
        prescriptionVirtualPathList = new ArrayList<>();
        prescriptionPhysicalPathList = new ArrayList<>();
        activePolicyNoList = new ArrayList<>();
        // Index 0 is a hint. The policy listener ignores positions below 1, so selecting the hint
        // starts no fetch.
        activePolicyNoList.add("Select Policy Number");
        defaultList = new ArrayList<>();
        defaultList.add("");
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
        // Clears support paths saved by an earlier visit. Submit reads these paths back, so only
        // files stored after this screen opened are counted.
        prefHelper.removeSupportPaths();

        setPrescription = new HashSet<>();

        recyclerViewProof = (RecyclerView) view.findViewById(R.id.recycler_proof);
        claimUploadsListModels = new ArrayList<>();
        // The adapter and this fragment hold the same list, so every add, set or remove below is
        // followed by updateList to redraw it.
        filePickerAdapter = new SupportServiceFilePickerAdapter(getActivity(), claimUploadsListModels);
        // Lays out the attached files as a horizontal strip.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewProof.setLayoutManager(linearLayoutManager);
        recyclerViewProof.setAdapter(filePickerAdapter);

        // Raw ArrayAdapter over defaultList. It is replaced by a typed adapter of display names
        // once the catalogue loads.
        ArrayAdapter arrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.cashless_claim_spinner_item, defaultList);
        autoCompletePolicyNo = (Spinner) view.findViewById(R.id.auto_complete_policy_no);
        autoCompleteRequestType = (InstantAutoComplete) view.findViewById(R.id.auto_complete_request_type);
        autoCompleteSelectProof = (Spinner) view.findViewById(R.id.auto_complete_select_proof);


        edtDetails = (EditText) view.findViewById(R.id.edt_details);

        CustomSpinnerwithHintAdapter policyNoSpinnerAdapter = new CustomSpinnerwithHintAdapter(getContext(), R.layout.spinner_item, activePolicyNoList);
        policyNoSpinnerAdapter.setDropDownViewResource(R.layout.spinner_item);
        autoCompletePolicyNo.setAdapter(policyNoSpinnerAdapter);

        CustomSpinnerwithHintAdapter requiredDocumentListSpinnerAdapter = new CustomSpinnerwithHintAdapter(getContext(), R.layout.spinner_item, requiredDocumentList);
        requiredDocumentListSpinnerAdapter.setDropDownViewResource(R.layout.spinner_item);
        autoCompleteSelectProof.setAdapter(requiredDocumentListSpinnerAdapter);

        autoCompleteRequestType.setAdapter(arrayAdapter);
        autoCompleteRequestType.setOnClickListener(this);
        // Stays disabled until a catalogue response fills listRequestNames, so no request type can
        // be chosen before the maps exist.
        autoCompleteRequestType.setEnabled(false);

        txtDiyNote = (TextView) view.findViewById(R.id.txt_diy_note);
        txtNote = (TextView) view.findViewById(R.id.txt_note);
        txtSelectProof = (TextView) view.findViewById(R.id.txt_select_proof);
        txtAttachProof = (TextView) view.findViewById(R.id.txt_attach_proof);
        llAttachProof = (LinearLayout) view.findViewById(R.id.ll_attach_proof);

        // The chooser is built once here with the host activity, its fragment manager and the
        // allowed formats. The choose-file handler passes its onCancel, onSelect and onDone
        // handlers to it on every tap.
        chooser = new StorageChooser.a_2().a(getActivity())
                .a(getActivity().getFragmentManager())
                .a(true)
                .b(true)
                .a("file")
                .a(listFileFormats)
                .a();

        btnSubmit = (Button) view.findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(this);
        imgProof = (ImageView) view.findViewById(R.id.img_proof);
        imgProof.setOnClickListener(this);
        imgRequestIcon = (ImageView) view.findViewById(R.id.img_request_icon);
        imgRequestIcon.setOnClickListener(this);

        // Without a connection nothing loads, and the request-type field stays disabled.
        if (Utilities.isInternetAvailable(getActivity(), llMain)) {
            progressDialog.show();

            // Receives a success flag and the parsed policy list. On a false flag it only closes
            // the dialog.
            GenericCallBack.OriginalResponse<PolicyList> mCallBack = (flag, policy) -> {
                progressDialog.dismiss();

                if (!flag) {
                    return;
                }
                // Code 1 with non-null data and response is the only success case. Anything else
                // shows the server message.
                if (policy.getCode() == 1 && policy.getData() != null && policy.getData().getResponse() != null) {
                    List<PolicyListResponseData> policyListResponseData = new ArrayList<>();
                    for (int i = 0; i < policy.getData().getResponse().size(); i++) {
                        policyListResponseData.add(policy.getData().getResponse().get(i));
                        // policy_expired "no" counts as Active, and only such policies are offered
                        // for selection. "yes" with lapsedFlag "yes" is Lapsed, and any other
                        // pair, such as "yes" with "no", is Expired. getPolicy_expired must be
                        // non-null, and getLapsedFlag must be too when the first is "yes".
                        if (policy.getData().getResponse().get(i).getPolicy_expired().equalsIgnoreCase("no")) {
                            listStatus.add("Active");
                            activePolicyNoList.add(policy.getData().getResponse().get(i).getPolicyNumber());
                        } else if (policy.getData().getResponse().get(i).getPolicy_expired().equalsIgnoreCase("yes") &&
                                policy.getData().getResponse().get(i).getLapsedFlag().equalsIgnoreCase("yes")) {
                            listStatus.add("Lapsed");
                        } else {
                            listStatus.add("Expired");
                        }
                    }
                    // Rebinds the spinner to a plain adapter over the same list, so the hint stays
                    // at index 0, followed by active numbers in response order.
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.cashless_claim_spinner_item, activePolicyNoList);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    autoCompletePolicyNo.setAdapter(adapter);
                    // The catalogue fetch is chained here so it starts only after the policies
                    // have loaded. It does not show the progress dialog again.
                    subsubTypeWebCall();
                } else {
                    Toast.makeText(getContext(), policy.getMsg(), Toast.LENGTH_LONG).show();
                }
            };
            // Policies are requested by membership ID followed by the fixed "/NULL/null" suffix,
            // with mCallBack wrapped in a GenericCallBack built on the activity.
            RetrofitService.createService().create(API.class).getPolicyList(prefHelper.getMembershipId() + "/NULL/null").a(new GenericCallBack(getActivity(), true, mCallBack));
        }

        // Picking an active policy stores its number and fetches the catalogue again, which
        // rebuilds the request-type list.
        autoCompletePolicyNo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Position 0 is the "Select Policy Number" hint.
                if (position < 1)
                    return;
                if (!Utilities.isInternetAvailable(getActivity(), llMain))
                    return;
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("support_newRequest_policyNo", null);
                policyNo = adapterView.getItemAtPosition(position).toString();
                // A fresh list keeps names from piling up across policy picks. The lookup maps are
                // not cleared here; they are only overwritten name by name.
                listRequestNames = new ArrayList<>();
                progressDialog.show();
                GenericCallBack.OriginalResponse<RequestSubSubTypeResponse> mCallBack = (flag, supportRequestSubSubTypeResponse) -> {
                    progressDialog.dismiss();
                    if (!flag) {
                        return;
                    }

                    // Same mapping as subsubTypeWebCall, except that a failed code shows no
                    // message here.
                    if (supportRequestSubSubTypeResponse.getCode() == 1 && supportRequestSubSubTypeResponse.getData() != null) {
                        for (int i = 0; i < supportRequestSubSubTypeResponse.getData().size(); i++) {
                            listRequestNames.add(supportRequestSubSubTypeResponse.getData().get(i).getDisplayName());
                            diyHashMap.put(supportRequestSubSubTypeResponse.getData().get(i).getDisplayName(), supportRequestSubSubTypeResponse.getData().get(i).getdIY());
                            uploadRequiredMap.put(supportRequestSubSubTypeResponse.getData().get(i).getDisplayName(), supportRequestSubSubTypeResponse.getData().get(i).getFileuploadRequired());
                            uploadMandatoryMap.put(supportRequestSubSubTypeResponse.getData().get(i).getDisplayName(), supportRequestSubSubTypeResponse.getData().get(i).getFileUploadMandatory());
                            subSubTypeNameMap.put(supportRequestSubSubTypeResponse.getData().get(i).getDisplayName(), supportRequestSubSubTypeResponse.getData().get(i).getCaseSubSubTypeName());
                            subTypeNameMap.put(supportRequestSubSubTypeResponse.getData().get(i).getDisplayName(), supportRequestSubSubTypeResponse.getData().get(i).getCaseSubTypeName());
                            typeNameMap.put(supportRequestSubSubTypeResponse.getData().get(i).getDisplayName(), supportRequestSubSubTypeResponse.getData().get(i).getCaseTypeName());
                            categoryMap.put(supportRequestSubSubTypeResponse.getData().get(i).getDisplayName(), supportRequestSubSubTypeResponse.getData().get(i).getCategory());
                            assignedTeamMap.put(supportRequestSubSubTypeResponse.getData().get(i).getDisplayName(), supportRequestSubSubTypeResponse.getData().get(i).getAssignedToTeam());
                            assignedUserMap.put(supportRequestSubSubTypeResponse.getData().get(i).getDisplayName(), supportRequestSubSubTypeResponse.getData().get(i).getAssignedToUserId());
                            // Entries without required documents get no map entry. The later
                            // lookup then returns null and the proof list stays empty.
                            if (supportRequestSubSubTypeResponse.getData().get(i).getRequiredDocuments() != null) {
                                requiredDocumentsMap.put(supportRequestSubSubTypeResponse.getData().get(i).getDisplayName(), supportRequestSubSubTypeResponse.getData().get(i).getRequiredDocuments());
                            }
                        }

                        // Uses a two-line item layout whose text goes into txt_spinner_item. The
                        // field is enabled only after all maps are filled.
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.autocomplete_two_lines_layout, R.id.txt_spinner_item, listRequestNames);
                        autoCompleteRequestType.setAdapter(adapter);
                        autoCompleteRequestType.setEnabled(true);
                    }
                };
                RetrofitService.createService().create(API.class).getSubSubType().a(new GenericCallBack(getActivity(), true, mCallBack));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Only afterTextChanged acts: clearing the field hides the proof picker and the attach
        // area.
        autoCompleteRequestType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Also reached when the clear icon sets the text to "", so clearing a choice hides
                // the proof widgets without needing a new pick.
                if (autoCompleteRequestType.getText().toString().equals("")) {
                    txtSelectProof.setVisibility(View.GONE);
                    txtAttachProof.setVisibility(View.GONE);
                    autoCompleteSelectProof.setVisibility(View.GONE);
                    llAttachProof.setVisibility(View.GONE);
                }
            }
        });
        // Picking a request type copies its values out of every map, rebuilds the proof list, and
        // shows or hides the DIY note and the upload widgets.
        autoCompleteRequestType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("support_newRequest_requestType", null);
                // New list without the "Select a proof" hint, so the proof spinner's first entry
                // is a real document name.
                requiredDocumentList = new ArrayList<>();
                // Every lookup uses the display name at the clicked position, which is the key
                // each map was filled with.
                String hashMapValue = diyHashMap.get(arg0.getItemAtPosition(position));
                typeNameValue = typeNameMap.get(arg0.getItemAtPosition(position));
                subSubtypeNameValue = subSubTypeNameMap.get(arg0.getItemAtPosition(position));
                subTypeNameValue = subTypeNameMap.get(arg0.getItemAtPosition(position));
                categoryValue = categoryMap.get(arg0.getItemAtPosition(position));
                assignedTeamValue = assignedTeamMap.get(arg0.getItemAtPosition(position));
                assignedUserValue = assignedUserMap.get(arg0.getItemAtPosition(position));
                requiredDocumentsValue = requiredDocumentsMap.get(arg0.getItemAtPosition(position));
                // Comma-separated documents become separate entries, and a value with no comma
                // becomes one entry. A missing value leaves the list empty.
                if (requiredDocumentsValue != null && requiredDocumentsValue.contains(",")) {
                    // The limit equals the string length, which is never smaller than the number
                    // of parts, so it caps nothing. Because it is positive, trailing empties are
                    // kept: "A,B," gives "A", "B" and "".
                    requiredDocumentArray = requiredDocumentsValue.split(",", requiredDocumentsValue.length());
                    requiredDocumentList.addAll(Arrays.asList(requiredDocumentArray));
                } else if (requiredDocumentsValue != null) {
                    requiredDocumentList.add(requiredDocumentsValue);
                }
                Utilities.showLog("Hashmap value", hashMapValue);
                // The DIY value must be non-null for this call. An empty string hides both note
                // views, and any other text is shown.
                if (hashMapValue.equals("")) {
                    txtDiyNote.setVisibility(View.GONE);
                    txtNote.setVisibility(View.GONE);
                } else {
                    txtNote.setVisibility(View.VISIBLE);
                    txtDiyNote.setVisibility(View.VISIBLE);
                    txtDiyNote.setText(hashMapValue);
                }
                // Both maps must hold a value for this name, because each Boolean is unboxed into
                // a primitive field.
                uploadRequiredValue = uploadRequiredMap.get(arg0.getItemAtPosition(position));
                uploadMandatoryValue = uploadMandatoryMap.get(arg0.getItemAtPosition(position));
                // Proof widgets show only when upload is required. The proof spinner then lists
                // exactly the documents parsed above.
                if (uploadRequiredValue) {
                    txtSelectProof.setVisibility(View.VISIBLE);
                    txtAttachProof.setVisibility(View.VISIBLE);
                    autoCompleteSelectProof.setVisibility(View.VISIBLE);
                    llAttachProof.setVisibility(View.VISIBLE);
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.cashless_claim_spinner_item, requiredDocumentList);
                    autoCompleteSelectProof.setAdapter(adapter);
                } else {
                    txtSelectProof.setVisibility(View.GONE);
                    txtAttachProof.setVisibility(View.GONE);
                    autoCompleteSelectProof.setVisibility(View.GONE);
                    llAttachProof.setVisibility(View.GONE);
                }

                // The close icon marks that a type is chosen. Tapping it, handled in onClick,
                // clears the text and restores the arrow.
                imgRequestIcon.setImageResource(R.drawable.close);
            }
        });

        autoCompleteSelectProof.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Sent as the attachment name on submit. Whatever entry the spinner last reported
                // is used.
                proofRequired = String.valueOf(adapterView.getItemAtPosition(i));
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("support_newRequest_selectProof", null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Loads the request catalogue after the policy list and fills listRequestNames and all lookup
     * maps. A missing connection closes the dialog and stops.
     */
    private void subsubTypeWebCall() {
        if (!Utilities.isInternetAvailable(getActivity(), llMain)) {
            progressDialog.dismiss();
            return;
        }
        // On a false flag only the dialog is closed. On code 1 with data, each entry is recorded
        // under its display name.
        GenericCallBack.OriginalResponse<RequestSubSubTypeResponse> mCallBack = (flag, supportRequestSubSubTypeResponse) -> {
            progressDialog.dismiss();
            if (!flag) {
                return;
            }

            if (supportRequestSubSubTypeResponse.getCode() == 1 && supportRequestSubSubTypeResponse.getData() != null) {
                for (int i = 0; i < supportRequestSubSubTypeResponse.getData().size(); i++) {
                    listRequestNames.add(supportRequestSubSubTypeResponse.getData().get(i).getDisplayName());
                    diyHashMap.put(supportRequestSubSubTypeResponse.getData().get(i).getDisplayName(), supportRequestSubSubTypeResponse.getData().get(i).getdIY());
                    uploadRequiredMap.put(supportRequestSubSubTypeResponse.getData().get(i).getDisplayName(), supportRequestSubSubTypeResponse.getData().get(i).getFileuploadRequired());
                    uploadMandatoryMap.put(supportRequestSubSubTypeResponse.getData().get(i).getDisplayName(), supportRequestSubSubTypeResponse.getData().get(i).getFileUploadMandatory());
                    subSubTypeNameMap.put(supportRequestSubSubTypeResponse.getData().get(i).getDisplayName(), supportRequestSubSubTypeResponse.getData().get(i).getCaseSubSubTypeName());
                    subTypeNameMap.put(supportRequestSubSubTypeResponse.getData().get(i).getDisplayName(), supportRequestSubSubTypeResponse.getData().get(i).getCaseSubTypeName());
                    typeNameMap.put(supportRequestSubSubTypeResponse.getData().get(i).getDisplayName(), supportRequestSubSubTypeResponse.getData().get(i).getCaseTypeName());
                    categoryMap.put(supportRequestSubSubTypeResponse.getData().get(i).getDisplayName(), supportRequestSubSubTypeResponse.getData().get(i).getCategory());
                    assignedTeamMap.put(supportRequestSubSubTypeResponse.getData().get(i).getDisplayName(), supportRequestSubSubTypeResponse.getData().get(i).getAssignedToTeam());
                    assignedUserMap.put(supportRequestSubSubTypeResponse.getData().get(i).getDisplayName(), supportRequestSubSubTypeResponse.getData().get(i).getAssignedToUserId());
                    if (supportRequestSubSubTypeResponse.getData().get(i).getRequiredDocuments() != null) {
                        requiredDocumentsMap.put(supportRequestSubSubTypeResponse.getData().get(i).getDisplayName(), supportRequestSubSubTypeResponse.getData().get(i).getRequiredDocuments());
                    }
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.autocomplete_two_lines_layout, R.id.txt_spinner_item, listRequestNames);
                autoCompleteRequestType.setAdapter(adapter);
                autoCompleteRequestType.setEnabled(true);
            } else {
                // Unlike the per-policy fetch, a failed code here shows the server message.
                Toast.makeText(getContext(), supportRequestSubSubTypeResponse.getMsg(), Toast.LENGTH_LONG).show();
            }
        };

        RetrofitService.createService().create(API.class).getSubSubType().a(new GenericCallBack(getActivity(), true, mCallBack));

    }

    /**
     * Dispatches on view ID. Any other ID falls through the switch without effect.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Clearing the text fires the TextWatcher, which hides the proof widgets, and focus
            // returns to the field for a new pick.
            case R.id.img_request_icon:
                autoCompleteRequestType.setText("");
                autoCompleteRequestType.requestFocus();
                imgRequestIcon.setImageResource(R.drawable.ic_arrow_down);
                break;
            // Lets a tap open the list without any typing.
            case R.id.auto_complete_request_type:
                autoCompleteRequestType.showDropDown();
                break;
            // Opens the upload dialog with capture, choose-file and cancel buttons. The capture
            // and choose-file paths end in an upload through callPrescriptionFileUploadWebService.
            case R.id.img_proof:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("support_newRequestProofImgUpload", null);
                // Outside taps do not close it, so each button's handler dismisses it.
                final Dialog dialog = new Dialog(getContext());
                dialog.setContentView(R.layout.upload_dialog_layout);
                dialog.setCanceledOnTouchOutside(false);
                final LinearLayout dialog_parent = (LinearLayout) dialog.findViewById(R.id.dialog_parent);
                dialog.show();
                Button btnCapture = (Button) dialog.findViewById(R.id.btn_capture_image);
                btnCapture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("sup_newRequest_proof_cameraClick", null);
                        dialog.dismiss();
                        // Without CAMERA permission no capture starts and the permission is
                        // requested. The user has to tap capture again, because
                        // onRequestPermissionsResult acts only on code 10.
                        if (ActivityCompat.checkSelfPermission(getContext(),
                                Manifest.permission.CAMERA) !=
                                PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{Manifest.permission.CAMERA},
                                    MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                        } else {
                            // Launches only if some activity can handle the capture intent.
                            // Otherwise the tap does nothing further.
                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
                                File photoFile = null;
                                try {
                                    // createImageFile also records mCurrentPhotoPath, which
                                    // onActivityResult reads. On IOException photoFile stays null
                                    // and no capture starts.
                                    photoFile = createImageFile();
                                } catch (IOException ex) {
                                    // Error occurred while creating the File
                                    Utilities.showLog("Justin Bieber", "IOException");
                                }
                                // Continue only if the File was successfully created
                                if (photoFile != null) {
                                    // The URI built for the app's provider authority goes to the
                                    // camera as EXTRA_OUTPUT, so the full-size image lands in
                                    // photoFile. The flag grants read access to that URI.
                                    Uri photoURI = FileProvider.a(SupportRaiseNewRequestDashboardFragment.this.getActivity(), "com.selmevio.insurance.provider", photoFile);
                                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                    takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivityForResult(takePictureIntent, REQUEST_PRESCRIPTION_IMAGE_CAPTURE);
                                }
                            }
                        }
                        dialog.dismiss();
                    }
                });

                // Hides the dialog's button area while the chooser is in use. onSelect and onDone
                // make it visible again.
                Button btnChooseFile = (Button) dialog.findViewById(R.id.btn_choose_file);
                btnChooseFile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog_parent.setVisibility(View.GONE);
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("sup_newRequest_proof_chooseFile", null);

                        // The chooser is opened right away when write-storage permission is
                        // already held; otherwise a toast explains why and the permission is
                        // requested, and the chooser opens once it is granted.
                        if (getContext().checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                == PackageManager.PERMISSION_GRANTED) {
                            chooser.a();
                        } else {
                            Toast.makeText(ActivHealthApplication.getInstance(), "Permission denied to read your External storage.Please Enable Required Permission", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10);
                        }

                        // The handlers are passed after the permission branch on every tap. They
                        // are therefore in place both for an immediate grant and for the later
                        // call from onRequestPermissionsResult.
                        chooser.a(new StorageChooser.b() {
                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                            }
                        });
                        // Handles a single picked path. It adds a placeholder row and records the
                        // file name and File, then encodes and uploads the file if it is under the
                        // size limit.
                        chooser.a(new StorageChooser.d() {
                            @Override
                            public void onSelect(String path) {
                                dialog.dismiss();
                                dialog_parent.setVisibility(View.VISIBLE);
                                ClaimUploadsListModel model = new ClaimUploadsListModel();
                                model.setLocalPath(path);
                                claimUploadsListModels.add(model);
                                filePickerAdapter.updateList(claimUploadsListModels);
                                Utilities.showLog("SELECTED_PATH", path);
                                // Takes the text after the last '/', so "/sdcard/Docs/bill.pdf"
                                // gives "bill.pdf". A path with no '/' is used whole, because
                                // lastIndexOf returns -1.
                                String fileName = path.substring(path.lastIndexOf("/") + 1);
                                Utilities.showLog("Dialog File Paths", fileName);
                                pathList.add(fileName);
                                File newFile = new File(path);
                                filesList.add(newFile);
                                // Integer division runs twice, so the check is on whole megabytes
                                // below 10. 10,485,759 bytes is 10,239 KB, which is 9 MB and
                                // accepted; 10,485,760 bytes is 10,240 KB, which is 10 MB and
                                // rejected. A missing file has length 0 and passes.
                                long size = newFile.length() / 1024; // Get size and convert bytes into Kb.
                                if (size / 1024 < 10) {
                                    UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                                    uploadDocumentRequestModel.setFileName("OtherBills_" + fileName);
                                    uploadDocumentRequestModel.setLocalPath(path);
                                    // Encoding runs later on this thread's looper. The upload then
                                    // runs on the UI thread and takes the last row at that moment
                                    // as its placeholder index.
                                    Handler handler = new Handler();
                                    handler.post(new Runnable() {
                                        public void run() {
                                            uploadDocumentRequestModel.setFileData(getStringFile(newFile));
                                            SupportRaiseNewRequestDashboardFragment.this.getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    callPrescriptionFileUploadWebService(uploadDocumentRequestModel, claimUploadsListModels.size() - 1);
                                                }
                                            });
                                        }
                                    });
                                } else {
                                    // Drops the placeholder just added, which is the last row.
                                    Toast.makeText(ActivHealthApplication.getInstance(), fileName + " File Is More Than 10mb", Toast.LENGTH_SHORT).show();
                                    claimUploadsListModels.remove(claimUploadsListModels.size() - 1);
                                    filePickerAdapter.updateList(claimUploadsListModels);
                                }
                            }
                        });
                        // Handles a multi-selection, applying the same per-file steps as onSelect
                        // to each path.
                        chooser.a(new StorageChooser.c() {
                            @Override
                            public void onDone(ArrayList<String> filesPathArrayList) {
                                dialog.dismiss();
                                dialog_parent.setVisibility(View.VISIBLE);
                                for (int i = 0; i < filesPathArrayList.size(); i++) {
                                    Utilities.showLog("MainListSize", String.valueOf(filesPathArrayList.size()));
                                    // The check uses the size of the whole selection, so it fails
                                    // on the first pass and nothing is added. Four paths give no
                                    // rows, while three or fewer all go through.
                                    if (filesPathArrayList.size() > 3) {
                                        Toast.makeText(getContext(), "Maximum 3 files can be selected", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    ClaimUploadsListModel model = new ClaimUploadsListModel();
                                    model.setLocalPath(filesPathArrayList.get(i));
                                    claimUploadsListModels.add(model);
                                    filePickerAdapter.updateList(claimUploadsListModels);
                                    chooser.c();
                                    Utilities.showLog("SELECTED_PATH", filesPathArrayList.get(i));
                                    String fileName = filesPathArrayList.get(i).substring(filesPathArrayList.get(i).lastIndexOf("/") + 1);
                                    Utilities.showLog("Dialog File Paths", fileName);
                                    pathList.add(fileName);
                                    File newFile = new File(filesPathArrayList.get(i));

                                    filesList.add(newFile);
                                    long size = newFile.length() / 1024; // Get size and convert bytes into Kb.
                                    if (size / 1024 < 10) {
                                        UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                                        uploadDocumentRequestModel.setFileName("OtherBills_" + fileName);
                                        uploadDocumentRequestModel.setLocalPath(filesPathArrayList.get(i));
                                        // Captured before the runnable is posted, so each file
                                        // keeps its own row index even when later files are added
                                        // first.
                                        int position = claimUploadsListModels.size() - 1;
                                        Handler handler = new Handler();
                                        handler.post(new Runnable() {
                                            public void run() {
                                                uploadDocumentRequestModel.setFileData(getStringFile(newFile));
                                                SupportRaiseNewRequestDashboardFragment.this.getActivity().runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        callPrescriptionFileUploadWebService(uploadDocumentRequestModel, position);
                                                    }
                                                });
                                            }
                                        });

                                    } else {
                                        Toast.makeText(ActivHealthApplication.getInstance(), fileName + " File Is More Than 10mb", Toast.LENGTH_SHORT).show();
                                        claimUploadsListModels.remove(claimUploadsListModels.size() - 1);
                                        filePickerAdapter.updateList(claimUploadsListModels);
                                    }
                                }
                            }
                        });
                    }
                });
                // Closes the dialog without starting anything.
                Button btnCancel = (Button) dialog.findViewById(R.id.btn_cancel);
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("sup_newRequest_proof_cancel", null);
                        dialog.dismiss();
                    }
                });
                break;
            // Gathers the chosen type's values, the details text and the stored attachment paths
            // into one request. It then applies the mandatory-upload rule before sending.
            case R.id.btn_submit:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("support_newRequest_submit", null);
                if (Utilities.isInternetAvailable(getActivity(), llMain)) {
                    progressDialog.show();
                    // Attachments come from PrefHelper's support paths. A null or empty set leaves
                    // allPhysicalPathList as it was, and it starts out empty.
                    setPrescription = prefHelper.getSupportPaths();
                    if (setPrescription != null && setPrescription.size() > 0)
                        allPhysicalPathList = new ArrayList<>(setPrescription);
                    // The customer comes from the core ID. Customer type, origin and the closed
                    // flag are fixed text, and most descriptive fields are sent empty.
                    NewServiceRequestRequest newServiceRequestRequest = new NewServiceRequestRequest();
                    newServiceRequestRequest.setCustomer(prefHelper.getCoreId());
                    newServiceRequestRequest.setCustomerType("Retail Customer");
                    newServiceRequestRequest.setPolicy(policyNo);
                    newServiceRequestRequest.setOrigin("Mobile");
                    newServiceRequestRequest.setIsClosed("No");
                    newServiceRequestRequest.setPolicyStatus("");
                    newServiceRequestRequest.setCaseTitle("");
                    newServiceRequestRequest.setPriority("");
                    newServiceRequestRequest.setComments("");
                    newServiceRequestRequest.setActivityDescription("");
                    newServiceRequestRequest.setActivitySubject("");
                    newServiceRequestRequest.setNotesTitle("");
                    newServiceRequestRequest.setNotesDescription(edtDetails.getText().toString());
                    newServiceRequestRequest.setProduct("");
                    newServiceRequestRequest.setAttachmentType("");
                    // These values are null if no request type has been picked since the screen
                    // opened.
                    newServiceRequestRequest.setCaseSubSubType(subSubtypeNameValue);
                    newServiceRequestRequest.setCaseSubType(subTypeNameValue);
                    newServiceRequestRequest.setCaseType(typeNameValue);
                    newServiceRequestRequest.setAssignedTeam(assignedTeamValue);
                    newServiceRequestRequest.setCategory(categoryValue);
                    newServiceRequestRequest.setAssignedUser(assignedUserValue);
                    newServiceRequestRequest.setAttachmentName(proofRequired);
                    newServiceRequestRequest.setAttachmentContent(allPhysicalPathList);
                    // When upload is not mandatory, the request goes out even with no attachments.
                    if (uploadMandatoryValue) {
                        // When upload is mandatory, submission is blocked if the list is empty or
                        // contains the literal string "null".
                        if (allPhysicalPathList.isEmpty() || allPhysicalPathList.contains("null")) {
                            Toast.makeText(getActivity(), "Document Upload Is Mandatory", Toast.LENGTH_SHORT).show();
                            progressDialog.dismiss();
                        } else
                            webCallRaiseNewServiceRequest(newServiceRequestRequest);
                    } else
                        webCallRaiseNewServiceRequest(newServiceRequestRequest);
                } else {
                    progressDialog.dismiss();
                }
                break;

        }
    }

    /**
     * Sends the assembled request and shows the success dialog when the response carries a case
     * ID.
     */
    private void webCallRaiseNewServiceRequest(NewServiceRequestRequest newServiceRequestRequest) {
        // Rechecks the connection, passing no view to the helper. Without a connection the dialog
        // closes and nothing is sent.
        if (!Utilities.isInternetAvailable(getContext(), null)) {
            progressDialog.dismiss();
            return;
        }

        GenericCallBack.OriginalResponse<NewServiceRequestResponse> mCallBack = (flag, policy) -> {
            progressDialog.dismiss();
            if (!flag) {
                return;
            }
            // A null case ID means failure, and the response's status message is shown instead.
            if (policy.getCaseID() == null) {
                Toast.makeText(getContext(), policy.getStatusMessage(), Toast.LENGTH_LONG).show();
            } else {
                // Stored in the field because showFeedbackSuccessDialog reads it for its heading.
                caseID = "Request Submitted Successfully " + "\nYour Request No. is " + policy.getCaseID();
                showFeedbackSuccessDialog();
            }
        };
        RetrofitService.createService().create(API.class).postRaiseNewServiceRequest(newServiceRequestRequest).a(new GenericCallBack(getActivity(), true, mCallBack));
    }


    /**
     * Failure counts per upload, keyed by its request model. On an upload's first failure the call
     * is repeated once; on its second failure its entry is removed and the progress dialog is
     * closed.
     */
    private final HashMap<UploadDocumentRequestModel, Integer> retryCounts = new HashMap<>();
    int count = 0;

    /**
     * Posts one encoded document and ties the outcome to the placeholder row at position. A
     * success replaces that row with server paths, a failed code removes it, and a false flag
     * retries once.
     */
    private void callPrescriptionFileUploadWebService(UploadDocumentRequestModel uploadDocumentRequestModel, int position) {
        if (!Utilities.isInternetAvailable(getActivity(), llMain)) {
            progressDialog.dismiss();
            return;
        }

        // The placeholder object is kept rather than the index, because rows before it can be
        // removed while the call is pending. indexOf finds its current row when the response
        // arrives.
        final ClaimUploadsListModel placeholder = claimUploadsListModels.get(position);
        GenericCallBack.OriginalResponse<UploadDocumentResponseModel> mCallBack = (flag, uploadDocumentResponseModel) -> {
            int row = claimUploadsListModels.indexOf(placeholder);
            if (!flag) {
                Integer failures = retryCounts.get(uploadDocumentRequestModel);
                // On the first failure there is no entry, so attempts is 1, which is below 2; it
                // is stored and the call repeats. On the second failure the entry is 1 and
                // attempts is 2, so the entry is dropped and no further call is made. The retry
                // passes the same model object, so the lookup finds its count.
                int attempts = failures == null ? 1 : failures + 1;
                if (attempts < 2) {
                    retryCounts.put(uploadDocumentRequestModel, attempts);
                    callPrescriptionFileUploadWebService(uploadDocumentRequestModel, row);
                } else {
                    retryCounts.remove(uploadDocumentRequestModel);
                    progressDialog.dismiss();
                }
                return;
            }
            // Any returned response clears the retry count, so a later call with the same model
            // starts fresh.
            retryCounts.remove(uploadDocumentRequestModel);
            progressDialog.dismiss();
            // Success needs code 1 and non-null data. Otherwise the row is removed and a toast is
            // shown.
            if (uploadDocumentResponseModel.getCode() == 1 && uploadDocumentResponseModel.getData() != null) {
                ClaimUploadsListModel model = new ClaimUploadsListModel();
                model.setLocalPath(uploadDocumentResponseModel.getData().getLocalPath());
                model.setVirtualPath(uploadDocumentResponseModel.getData().getVirtualPath());
                model.setPhysicalPath(uploadDocumentResponseModel.getData().getPhysicalPath());
                // Replaces the placeholder in place, so the row keeps its position in the strip.
                claimUploadsListModels.set(row, model);
                // This list receives the response's local path, while the physical path goes to
                // the next list.
                prescriptionVirtualPathList.add(uploadDocumentResponseModel.getData().getLocalPath());
                prescriptionPhysicalPathList.add(uploadDocumentResponseModel.getData().getPhysicalPath());
                filePickerAdapter.updateList(claimUploadsListModels);
            } else {
                claimUploadsListModels.remove(row);
                filePickerAdapter.updateList(claimUploadsListModels);
                Toast.makeText(getActivity(), "Image Upload Failed", Toast.LENGTH_SHORT).show();
            }
        };
        RetrofitService.createService().create(API.class).postUploadDocuments(uploadDocumentRequestModel).a(new GenericCallBack(getActivity(), true, mCallBack));
    }

    /**
     * Only request code 10, the storage request from the choose-file button, is handled. A grant
     * makes the same chooser call that runs when the permission is already held.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        if (requestCode == 10) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                chooser.a();
            } else {
                Toast.makeText(getActivity(), "Permission denied to read your External storage", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows the case number in a dialog that only its button closes.
     */
    private void showFeedbackSuccessDialog() {
        final Dialog dialogFeedback = new Dialog(getActivity());
        dialogFeedback.setContentView(R.layout.dialog_feedback_success);
        // Neither back nor an outside tap closes it, so the track button is the only way out.
        dialogFeedback.setCancelable(false);
        dialogFeedback.setCanceledOnTouchOutside(false);
        dialogFeedback.show();
        TextView txtFeedback = (TextView) dialogFeedback.findViewById(R.id.txt_feedback_recieved);
        TextView txtDesc = (TextView) dialogFeedback.findViewById(R.id.txt_desc);
        txtFeedback.setText(caseID);
        txtDesc.setVisibility(View.GONE);
        Button btnReturn = (Button) dialogFeedback.findViewById(R.id.btn_return);
        btnReturn.setText("Track Your Service Request");
        btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("sup_newRequest_trackRequest", null);
                dialogFeedback.dismiss();
                Intent intent = new Intent(getActivity(), TrackRequestActivity.class);
                // Clears any activities above an existing TrackRequestActivity and marks the start
                // as coming from the dashboard. The host activity then finishes.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("fromDashboard", "true");
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        });
    }

    /**
     * Reads the file in 10 KB chunks through a Base64 stream and returns the encoded text. Any
     * IOException, including a missing file, yields an empty string.
     */
    public String getStringFile(File f) {
        InputStream inputStream = null;
        String encodedFile = "";
        try {
            inputStream = new FileInputStream(f.getAbsolutePath());

            byte[] buffer = new byte[10240];//specify the size to allow
            int bytesRead;
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Base64.DEFAULT inserts a line break after every 76 output characters, so the
            // returned text contains newlines.
            Base64OutputStream output64 = new Base64OutputStream(output, Base64.DEFAULT);

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                output64.write(buffer, 0, bytesRead);
            }
            output64.flush();
            // Closing writes out the final partial group and its padding, so the text is complete
            // only after close. For example, 4 input bytes give 8 characters ending in "==".
            output64.close();
            // ByteArrayOutputStream.toString uses the platform default charset, which decodes
            // Base64's ASCII output unchanged.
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
        // Stays the empty string if encoding stopped early.
        return encodedFile;
    }

    /**
     * Creates an empty JPEG file in the public Pictures directory and records its path for
     * onActivityResult. It throws IOException if the file cannot be created.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The prefix is "JPEG_" plus a yyyyMMdd_HHmmss stamp. createTempFile adds a unique number
        // before ".jpg", so two captures in the same second get different files.
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // The "file:" scheme lets Uri.parse turn this into a file URI for
        // MediaStore.Images.Media.getBitmap.
        mCurrentPhotoPath = "file:" + image.getAbsolutePath();
        return image;
    }

    /**
     * Both branches turn a camera image into a MediaStore entry, resolve its file path and add a
     * placeholder row. They then encode the image on this thread and upload it as "OtherBills_"
     * plus the file name.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if ((requestCode == CAMERA_REQUEST_PRECRIPTION && data != null)) {
            // Requires the extras to hold a Bitmap under "data", which is only a thumbnail.
            Bitmap bmp = (Bitmap) data.getExtras().get("data");
            Uri tempUri = getImageUri(getContext(), bmp);
            ClaimUploadsListModel model = new ClaimUploadsListModel();
            model.setLocalPath(getRealPathFromURI(tempUri));
            claimUploadsListModels.add(model);
            filePickerAdapter.updateList(claimUploadsListModels);
            pathList.add(getRealPathFromURI(tempUri));
            File file = new File(getRealPathFromURI(tempUri));
            String filePath = getRealPathFromURI(tempUri);
            String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
            UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
            uploadDocumentRequestModel.setFileData(getStringFile(file));
            uploadDocumentRequestModel.setFileName(String.valueOf("OtherBills_" + fileName));
            uploadDocumentRequestModel.setLocalPath(getRealPathFromURI(tempUri));
            callPrescriptionFileUploadWebService(uploadDocumentRequestModel, claimUploadsListModels.size() - 1);

        }
        // For the full-size capture, the photo is read back from mCurrentPhotoPath, which
        // createImageFile set before launch.
        if (requestCode == REQUEST_PRESCRIPTION_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            try {
                mImageBitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), Uri.parse(mCurrentPhotoPath));
                // The image is always turned by 90 degrees before saving, and the turned copy is
                // what gets inserted and uploaded.
                Uri tempUri = getImageUri(getContext(), rotateImage(mImageBitmap, 90));
                ClaimUploadsListModel model = new ClaimUploadsListModel();
                model.setLocalPath(getRealPathFromURI(tempUri));
                claimUploadsListModels.add(model);
                filePickerAdapter.updateList(claimUploadsListModels);
                File file = new File(getRealPathFromURI(tempUri));
                String filePath = getRealPathFromURI(tempUri);
                String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
                UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                uploadDocumentRequestModel.setFileData(getStringFile(file));
                uploadDocumentRequestModel.setFileName(String.valueOf("OtherBills_" + fileName));
                uploadDocumentRequestModel.setLocalPath(getRealPathFromURI(tempUri));
                // The placeholder just added is the last row, so its index is size minus one.
                callPrescriptionFileUploadWebService(uploadDocumentRequestModel, claimUploadsListModels.size() - 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Passes the result on so the base class still sees every result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns a new bitmap turned by angle degrees, with filtering to smooth the result. A
     * 90-degree turn swaps the dimensions, so 4000x3000 becomes 3000x4000.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    /**
     * Saves the bitmap as a new MediaStore image titled "Title" and returns the content URI string
     * that insertImage gives back, parsed as a Uri.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Looks up the MediaStore row for uri and returns its DATA column, which is the file path. The
     * cursor is closed in every case.
     */
    public String getRealPathFromURI(Uri uri) {
        Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
        try {
            cursor.moveToFirst();
            // Reads the first row only, since the URI names a single image.
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            return cursor.getString(idx);
        } finally {
            cursor.close();
        }
    }
}
