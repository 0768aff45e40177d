/*
 * Lets a policyholder raise a service request. It loads the user's policies, then the request
 * categories, then the request types of the chosen category, and finally posts a case built from
 * the chosen type's server-supplied attributes and the typed details. Per-type attributes arrive
 * with each category fetch and are kept in HashMaps keyed by display name, so the request-type
 * click handler looks them up from the clicked text. Each proof file, from the camera or a storage
 * picker, is uploaded as soon as it is picked, and submit waits until the row list and the
 * finished uploads agree.
 */
package com.selmevio.insurance.Dashboard.SupportAndClaims;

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
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.CustomSpinnerwithHintAdapter;
import com.selmevio.insurance.Adapters.SupportServiceFilePickerAdapter;
import com.selmevio.insurance.ClaimsAndSupport.TrackRequestActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.WebViewActivity;
import com.selmevio.insurance.customViews.InstantAutoComplete;
import com.selmevio.insurance.models.ClaimUploadsListModel;
import com.selmevio.insurance.models.HABooking;
import com.selmevio.insurance.models.HABookingResponse;
import com.selmevio.insurance.models.NewServiceRequestRequest;
import com.selmevio.insurance.models.NewServiceRequestResponse;
import com.selmevio.insurance.models.PolicyList;
import com.selmevio.insurance.models.PolicyListResponseData;
import com.selmevio.insurance.models.ReqCategoryTypeModel;
import com.selmevio.insurance.models.RequestSubSubTypeResponse;
import com.selmevio.insurance.models.UploadDocumentRequestModel;
import com.selmevio.insurance.models.UploadDocumentResponseModel;
import com.selmevio.insurance.utils.CacheManager;
import com.selmevio.insurance.utils.DialogUtility;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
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

public class SupportRaiseNewRequestDashboardFragment extends Fragment implements OnClickListener, SupportServiceFilePickerAdapter.UpdateInterface {
    /**
     * Request code for the camera and storage-write permission prompt raised from the capture
     * button. It belongs to the permission channel, so sharing its value with the activity-result
     * code below causes no clash.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    /**
     * Activity-result code for the full-size capture written to the file from createImageFile;
     * onActivityResult acts on it only together with RESULT_OK.
     */
    static final int REQUEST_PRESCRIPTION_IMAGE_CAPTURE = 1;
    /**
     * Activity-result code whose branch in onActivityResult reads a small bitmap from the result's
     * "data" extra instead of from a file.
     */
    private static final int CAMERA_REQUEST_PRECRIPTION = 2;
    /**
     * Shared by every network call in the fragment. Tapping the booking link replaces it with a
     * new instance, so later calls show and dismiss that instance.
     */
    private ProgressDialog progressDialog;
    private PrefHelper prefHelper;
    private RecyclerView recyclerViewProof;
    private StorageChooser chooser;
    private String[] requiredDocumentArray;
    private Spinner autoCompleteSelectProof;
    /**
     * Autocomplete fields that open their dropdown on click. The request-type field stays disabled
     * until a category's types arrive.
     */
    private InstantAutoComplete autoCompleteRequestCat, autoCompleteRequestType;
    private TextView txtToolbarTitle, txtDiyNote, txtAttachProof, txtNote, txtHABooking, txtDidYouTry, txtDidYouTryValue, txtSelectProof;
    private ImageView imgToolbarBack, imgRequestCatIcon, imgProof, imgRequestIcon;
    /**
     * Extensions handed to the storage chooser as a filter, which is applied only below Android P.
     */
    private ArrayList<String> listFileFormats;
    private Button btnSubmit;
    /**
     * listRequestNames is both the request-type dropdown data and the list that submit checks the
     * typed text against. requiredDocumentList and tempRequiredDocumentList hold the hint "Select
     * a proof" at index 0.
     */
    private List<String> listStatus, listRequestNames, listRequestCatNames, pathList, tempRequiredDocumentList,
            requiredDocumentList;
    /**
     * Per-request-type attributes, each keyed by the type's display name as shown in the dropdown.
     * Each category fetch adds or overwrites entries, and the maps are never cleared.
     */
    private HashMap<String, String> assignedTeamMap, categoryMap, assignedUserMap, requiredDocumentsMap,
            didYouTriedThis;
    private List<File> filesList;
    /**
     * Receives the current rows through updateList after every change to claimUploadsListModels.
     */
    private SupportServiceFilePickerAdapter filePickerAdapter;
    private String caseID;
    /**
     * One row per picked or captured file, shared with the picker adapter. A row holds only a
     * local path while its upload runs; on success it is replaced by a row carrying the server
     * paths.
     */
    private List<ClaimUploadsListModel> claimUploadsListModels;
    private EditText edtDetails;
    private LinearLayout llMain, llAttachProof;
    private Spinner autoCompletePolicyNo;
    private List<String> policyNoList;
    private List<String> activePolicyNoList;
    private HashMap<String, String> diyHashMap;
    private HashMap<String, String> subTypeNameMap;
    /**
     * Case attributes of the last clicked request type, copied from the maps and sent on submit.
     * Clearing the field does not reset them.
     */
    private String typeNameValue;
    private String subTypeNameValue;
    private String categoryValue;
    private String assignedTeamValue;
    private String assignedUserValue;
    private String subSubtypeNameValue;
    private CustomSpinnerwithHintAdapter proofAdapter;
    /**
     * Holds a single empty string, so the disabled request-type field has an adapter before any
     * category is chosen.
     */
    private List<String> defaultList;
    private String proofRequired;
    /**
     * Its size is compared with the number of rows at submit.
     */
    private List<String> prescriptionVirtualPathList;
    /**
     * Collects the physical paths returned by successful uploads.
     */
    private List<String> prescriptionPhysicalPathList;
    private String requiredDocumentsValue;
    /**
     * Filled at submit from the support paths stored through PrefHelper and sent as the attachment
     * content. It starts empty and is replaced only when the stored set has entries.
     */
    private List<String> allPhysicalPathList;
    private HashMap<String, String> typeNameMap;
    private HashMap<String, String> subSubTypeNameMap;
    /**
     * Whether the picked type shows proof controls, and whether submit insists on at least one
     * stored path. A missing key counts as false.
     */
    private HashMap<String, Boolean> uploadRequiredMap;
    private HashMap<String, Boolean> uploadMandatoryMap;
    private boolean uploadRequiredValue;
    private boolean uploadMandatoryValue;
    /**
     * file: URI text of the last capture target, read back when the camera returns.
     */
    private String mCurrentPhotoPath;
    private Bitmap mImageBitmap;
    List<ReqCategoryTypeModel.DataBean> categoryList = new ArrayList<>();
    /**
     * count tallies uploads whose call reported failure. removedPositons keeps every row dropped
     * after a failed or rejected upload.
     */
    int count = 0;
    List<ClaimUploadsListModel> removedPositons = new ArrayList<>();
    private Set<String> setPrescription;
    /**
     * Policy number chosen in the policy spinner, sent as the case's policy on submit.
     */
    private String policyNo;

    /**
     * Attaches the caller's bundle as the fragment's arguments; no code in this class reads them.
     */
    public static SupportRaiseNewRequestDashboardFragment newInstance(Bundle b) {
        SupportRaiseNewRequestDashboardFragment fragment = new SupportRaiseNewRequestDashboardFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen-tracking call is wrapped so that an exception from it cannot break resuming
        // the fragment.
        try {
            TordaZa.startScreen("SupportRaiseNewRequestDashboardFragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.support_new_request_dashboard, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The setup order matters here. Lists and maps are created before the adapters that wrap
        // them, and the adapters are attached before the policy fetch whose callback notifies
        // them.
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(), "Raise Service Request", null);

        txtToolbarTitle = view.findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Raise Service Request");

        llMain = view.findViewById(R.id.ll_main);

        imgToolbarBack = view.findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading....");
        progressDialog.setCancelable(false);

        prefHelper = new PrefHelper(getActivity());
        listStatus = new ArrayList<>();
        listRequestNames = new ArrayList<>();
        listRequestCatNames = new ArrayList<>();
        pathList = new ArrayList<>();
        filesList = new ArrayList<>();
        tempRequiredDocumentList = new ArrayList<>();
        requiredDocumentList = new ArrayList<>();
        requiredDocumentList.add("Select a proof");
        allPhysicalPathList = new ArrayList<>();
        prescriptionVirtualPathList = new ArrayList<>();
        prescriptionPhysicalPathList = new ArrayList<>();
        activePolicyNoList = new ArrayList<>();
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
        didYouTriedThis = new HashMap<>();

        // Clears the support paths stored through PrefHelper. Submit reads that store, so paths
        // left from an earlier visit would otherwise be sent.
        prefHelper.removeSupportPaths();

        setPrescription = new HashSet<>();

        recyclerViewProof = view.findViewById(R.id.recycler_proof);

        claimUploadsListModels = new ArrayList<>();
        // updateVirtualList is passed as the adapter's callback, so the adapter can ask for the
        // finished-upload list to be rebuilt from the rows that are left.
        filePickerAdapter = new SupportServiceFilePickerAdapter(getActivity(), claimUploadsListModels, this::updateVirtualList);

        // Horizontal strip of attachment thumbnails.
        LinearLayoutManager mLinearLayoutManagerProof = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewProof.setLayoutManager(mLinearLayoutManagerProof);
        recyclerViewProof.setAdapter(filePickerAdapter);

        // Initial request-type adapter over defaultList; it is replaced once types load.
        ArrayAdapter lobAdapter = new ArrayAdapter(getActivity(), R.layout.cashless_claim_spinner_item,
                defaultList);

        // Initial category adapter over the still-empty name list; getRequestCategory swaps in a
        // new one.
        ArrayAdapter listRequestCatAdapter = new ArrayAdapter(getActivity(), R.layout.cashless_claim_spinner_item,
                listRequestCatNames);

        autoCompletePolicyNo = view.findViewById(R.id.auto_complete_policy_no);
        autoCompleteRequestType = view.findViewById(R.id.auto_complete_request_type);
        autoCompleteRequestCat = view.findViewById(R.id.auto_complete_request_category);
        autoCompleteSelectProof = view.findViewById(R.id.auto_complete_select_proof);
        edtDetails = view.findViewById(R.id.edt_details);

        // Index 0 of activePolicyNoList is the hint, so real policies start at position 1.
        CustomSpinnerwithHintAdapter vinNoAdapter = new CustomSpinnerwithHintAdapter(getContext(),
                R.layout.spinner_item, activePolicyNoList);
        vinNoAdapter.setDropDownViewResource(R.layout.spinner_item);
        autoCompletePolicyNo.setAdapter(vinNoAdapter);

        proofAdapter = new CustomSpinnerwithHintAdapter(getContext(), R.layout.spinner_item,
                requiredDocumentList);
        proofAdapter.setDropDownViewResource(R.layout.spinner_item);
        autoCompleteSelectProof.setAdapter(proofAdapter);

        autoCompleteRequestType.setAdapter(lobAdapter);
        autoCompleteRequestType.setOnClickListener(this);
        // Stays disabled until subsubTypeWebCall receives a non-empty list of request types for a
        // category.
        autoCompleteRequestType.setEnabled(false);

        autoCompleteRequestCat.setAdapter(listRequestCatAdapter);
        autoCompleteRequestCat.setOnClickListener(this);

        txtDiyNote = view.findViewById(R.id.txt_diy_note);
        txtNote = view.findViewById(R.id.txt_note);
        txtHABooking = view.findViewById(R.id.txt_habooking);
        txtDidYouTry = view.findViewById(R.id.txt_didYouTry);
        txtDidYouTryValue = view.findViewById(R.id.txt_didYouTry_value);
        txtSelectProof = view.findViewById(R.id.txt_select_proof);
        txtAttachProof = view.findViewById(R.id.txt_attach_proof);
        llAttachProof = view.findViewById(R.id.ll_attach_proof);

        listFileFormats = new ArrayList<>();
        listFileFormats.add("jpg");
        listFileFormats.add("png");
        listFileFormats.add("pdf");
        listFileFormats.add("jpeg");

        // From Android P the chooser is built without the extension filter, so any file type can
        // be picked. Older versions list only jpg, png, pdf and jpeg files.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            chooser = new StorageChooser.Builder()
                    .withActivity(getActivity())
                    .withFragmentManager(getActivity().getFragmentManager())
                    .withMemoryBar(true)
                    .allowCustomPath(true)
                    .setType(StorageChooser.FILE_PICKER)
                    .build();
        } else {
            chooser = new StorageChooser.Builder()
                    .withActivity(getActivity())
                    .withFragmentManager(getActivity().getFragmentManager())
                    .withMemoryBar(true)
                    .allowCustomPath(true)
                    .setType(StorageChooser.FILE_PICKER)
                    .customFilter(listFileFormats)
                    .build();
        }

        btnSubmit = view.findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(this);

        imgProof = view.findViewById(R.id.img_proof);
        imgProof.setOnClickListener(this);

        imgRequestIcon = view.findViewById(R.id.img_request_icon);
        imgRequestIcon.setOnClickListener(this);

        imgRequestCatIcon = view.findViewById(R.id.img_request_cat_icon);
        imgRequestCatIcon.setOnClickListener(this);

        // Without a connection nothing is fetched, and the policy spinner keeps only its hint.
        if (Utilities.isInternetAvailable(getActivity(), llMain)) {
            progressDialog.show();

            GenericCallBack.OriginalResponse<PolicyList> callback = (success, policyList) -> {
                // The callback may arrive after the activity is gone, so it returns before
                // touching the dialog or any view.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                progressDialog.dismiss();

                if (!success) {
                    return;
                }

                // Each policy is classed by its flags. Expired "no" makes it Active and adds its
                // number to the spinner. Expired "yes" with lapsed "yes" makes it Lapsed. Any
                // other pair is Expired; for example expired "yes" with lapsed "no" gives Expired.
                if (policyList.getCode() == 1 && policyList.getData() != null && policyList.getData().getResponse() != null) {

                    List<PolicyListResponseData> respList = new ArrayList<>();

                    for (int i = 0; i < policyList.getData().getResponse().size(); i++) {
                        respList.add(policyList.getData().getResponse().get(i));
                        if (policyList.getData().getResponse().get(i).getPolicy_expired().equalsIgnoreCase("no")) {
                            listStatus.add("Active");
                            activePolicyNoList.add(policyList.getData().getResponse().get(i).getPolicyNumber());
                        } else if (policyList.getData().getResponse().get(i).getPolicy_expired().equalsIgnoreCase("yes") &&
                                policyList.getData().getResponse().get(i).getLapsedFlag().equalsIgnoreCase("yes")) {
                            listStatus.add("Lapsed");
                        } else {
                            listStatus.add("Expired");
                        }
                    }

                    // Size 2 means the hint plus exactly one active policy, so that policy is
                    // selected for the user. The selection in turn fires onItemSelected, which
                    // loads the request categories.
                    if (activePolicyNoList.size() == 2) {
                        autoCompletePolicyNo.setSelection(1);
                    }

                    // The adapter was built over activePolicyNoList, which the loop appended to,
                    // so it is notified rather than replaced.
                    vinNoAdapter.notifyDataSetChanged();

                } else {
                    // A code other than 1 shows the server message as a toast.
                    Toast.makeText(getContext(), policyList.getMsg(), Toast.LENGTH_LONG).show();
                }
            };

            API api = RetrofitService.createServiceEncryptedHeaders().create(API.class);

            final Call<PolicyList> call = api.getPolicyListDB();

            call.enqueue(new GenericCallBack<>(getActivity(), true, callback));
        }

        autoCompletePolicyNo.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the hint row; picking it does nothing.
                if (position < 1) {
                    return;
                }

                if (!Utilities.isInternetAvailable(getActivity(), llMain)) {
                    return;
                }

                // Stored before the category fetch, so submit sends the policy picked here.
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
                // Emptying the request type, by typing or through the delete icon, hides all proof
                // controls. The delete icon handler hides the other notes.
                if (TextUtils.isEmpty(s.toString())) {
                    txtSelectProof.setVisibility(View.GONE);
                    txtAttachProof.setVisibility(View.GONE);
                    autoCompleteSelectProof.setVisibility(View.GONE);
                    llAttachProof.setVisibility(View.GONE);
                }
            }
        });

        autoCompleteRequestCat.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("support", "click-item", "supp_raiseRequest_requestCategorySelected", null);

                // The clicked position indexes categoryList, the model list the names were copied
                // from in the same order. The sub-sub-type call takes the category's key, not the
                // position.
                int i = categoryList.get(position).getKey();

                subsubTypeWebCall(i);
                // The category icon becomes a delete button. The request type is emptied so that a
                // type from the previous category cannot stay selected.
                imgRequestCatIcon.setImageResource(R.drawable.ic_delete_button);
                autoCompleteRequestType.setText("");
                imgRequestIcon.setImageResource(R.drawable.ic_arrow_down);
            }
        });

        autoCompleteRequestType.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The proof list is rebuilt for each picked type, starting again from the hint
                // entry.
                requiredDocumentList.clear();
                requiredDocumentList.add("Select a proof");

                // Every lookup uses the clicked display name as the key. A name absent from a map
                // gives null, and that null goes into the request unchanged.
                String diyNote = diyHashMap.get(parent.getItemAtPosition(position));
                typeNameValue = typeNameMap.get(parent.getItemAtPosition(position));
                subSubtypeNameValue = subSubTypeNameMap.get(parent.getItemAtPosition(position));
                subTypeNameValue = subTypeNameMap.get(parent.getItemAtPosition(position));
                categoryValue = categoryMap.get(parent.getItemAtPosition(position));
                assignedTeamValue = assignedTeamMap.get(parent.getItemAtPosition(position));
                assignedUserValue = assignedUserMap.get(parent.getItemAtPosition(position));
                requiredDocumentsValue = requiredDocumentsMap.get(parent.getItemAtPosition(position));

                // A comma-separated value is split with a limit equal to its length, which is
                // never smaller than the number of pieces, so trailing empty items are kept:
                // "A,B," gives "A", "B" and "". A value without a comma, null included, is added
                // whole.
                if (requiredDocumentsValue != null && requiredDocumentsValue.contains(",")) {
                    requiredDocumentArray = requiredDocumentsValue.split(",", requiredDocumentsValue.length());
                    requiredDocumentList.addAll(Arrays.asList(requiredDocumentArray));
                } else {
                    requiredDocumentList.add(requiredDocumentsValue);
                }

                Utilities.showLog("Hashmap value", diyNote);

                // The DIY note and its label are shown only when the type has a non-empty note.
                if (TextUtils.isEmpty(diyNote)) {
                    txtDiyNote.setVisibility(View.GONE);
                    txtNote.setVisibility(View.GONE);
                } else {
                    txtNote.setVisibility(View.VISIBLE);
                    txtDiyNote.setVisibility(View.VISIBLE);
                    txtDiyNote.setText(diyNote);
                }

                // The did-you-try text is rendered as HTML and given LinkMovementMethod, so links
                // inside it can be tapped.
                if (!TextUtils.isEmpty(didYouTriedThis.get(parent.getItemAtPosition(position).toString()))) {
                    txtDidYouTry.setVisibility(View.VISIBLE);
                    txtDidYouTryValue.setVisibility(View.VISIBLE);

                    txtDidYouTryValue.setText(Html.fromHtml(didYouTriedThis.get(parent.getItemAtPosition(position).toString())));
                    txtDidYouTryValue.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    txtDidYouTry.setVisibility(View.GONE);
                    txtDidYouTryValue.setVisibility(View.GONE);
                }

                // For the two health-assessment types, a booking link takes the place of the
                // did-you-try hint.
                if (parent.getItemAtPosition(position).toString().equalsIgnoreCase("Reschedule Health Assessment Appointment") || parent.getItemAtPosition(position).toString().equalsIgnoreCase("Schedule Health Assessment Appointment")) {
                    txtHABooking.setVisibility(View.VISIBLE);
                    txtDidYouTry.setVisibility(View.GONE);
                    txtDidYouTryValue.setVisibility(View.GONE);

                    // The text always ends with " click here", which is eleven characters. Setting
                    // the span on the last ten characters makes "click here" tappable without its
                    // leading space.
                    SpannableString ss = new SpannableString("To " + parent.getItemAtPosition(position).toString() + " click here");

                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // The booking path creates a fresh dialog and stores it in the shared
                            // field.
                            progressDialog = new ProgressDialog(getActivity());
                            progressDialog.setMessage("Loading...");
                            progressDialog.setCancelable(false);

                            PolicyList policyListCache = CacheManager.getPolicyList();

                            // A cached policy list starts the booking at once. The network fetch
                            // still runs, and its fresh list is processed again only when
                            // CacheManager.addPolicyList returns true.
                            if (policyListCache != null && policyListCache.getData() != null) {
                                setPostResponseViews(policyListCache);
                            }

                            if (Utilities.isInternetAvailable(getActivity(), llMain)) {
                                // The spinner appears only when there is no cached list to act on
                                // in the meantime.
                                if (policyListCache == null || policyListCache.getData() == null) {
                                    progressDialog.show();
                                }

                                GenericCallBack.OriginalResponse<PolicyList> callback = (success, policyList) -> {
                                    // Dismissed only if showing, since with a cached list it was
                                    // never shown.
                                    if (getActivity() != null && !getActivity().isFinishing() && progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }

                                    if (!success) {
                                        return;
                                    }

                                    if (policyList.getCode() == 1 && policyList.getData() != null && policyList.getData().getResponse() != null) {
                                        if (CacheManager.addPolicyList(policyList)) {
                                            setPostResponseViews(policyList);
                                        }
                                    }
                                };

                                API api = RetrofitService.createServiceEncryptedHeaders().create(API.class);

                                final Call<PolicyList> call = api.getPolicyListDB();

                                // The booking path's fetch passes a further false to
                                // GenericCallBack, a different constructor from the one the first
                                // policy fetch uses.
                                call.enqueue(new GenericCallBack<>(getActivity(), false, callback, false));
                            }
                        }
                    };

                    ss.setSpan(clickableSpan, ss.length() - 10, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtHABooking.setText(ss, TextView.BufferType.SPANNABLE);
                    txtHABooking.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    txtHABooking.setVisibility(View.GONE);
                }

                // Upload flags arrive as Booleans. A missing entry is treated as false, so the
                // type then shows no proof controls and submit does not insist on files.
                Boolean fileUploadRequired = uploadRequiredMap.get(parent.getItemAtPosition(position));
                Boolean fileUploadMandatory = uploadMandatoryMap.get(parent.getItemAtPosition(position));

                uploadRequiredValue = fileUploadRequired == null ? false : fileUploadRequired;
                uploadMandatoryValue = fileUploadMandatory == null ? false : fileUploadMandatory;

                if (uploadRequiredValue) {
                    txtSelectProof.setVisibility(View.VISIBLE);
                    txtAttachProof.setVisibility(View.VISIBLE);
                    autoCompleteSelectProof.setVisibility(View.VISIBLE);
                    llAttachProof.setVisibility(View.VISIBLE);

                    // Null document names, added when a type has no required documents, are left
                    // out, so such a type lists only the hint.
                    tempRequiredDocumentList.clear();
                    for (int i = 0; i < requiredDocumentList.size(); i++) {
                        if (requiredDocumentList.get(i) != null) {
                            tempRequiredDocumentList.add(requiredDocumentList.get(i));
                        }
                        Utilities.showLog("------", "" + requiredDocumentList.get(i));
                    }

                    // A new adapter over the filtered list replaces proofAdapter on the spinner,
                    // so the selection starts again at the hint.
                    CustomSpinnerwithHintAdapter tempProofAdapter = new CustomSpinnerwithHintAdapter(getActivity(),
                            R.layout.spinner_item, tempRequiredDocumentList);
                    tempProofAdapter.setDropDownViewResource(R.layout.spinner_item);
                    autoCompleteSelectProof.setAdapter(tempProofAdapter);
                } else {
                    txtSelectProof.setVisibility(View.GONE);
                    txtAttachProof.setVisibility(View.GONE);
                    autoCompleteSelectProof.setVisibility(View.GONE);
                    llAttachProof.setVisibility(View.GONE);
                }
                imgRequestIcon.setImageResource(R.drawable.ic_delete_button);
            }
        });

        autoCompleteSelectProof.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Holds the visible text of the selected entry, which can be the hint. This text
                // is sent as the attachment name.
                proofRequired = String.valueOf(parent.getItemAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Picks the policy to book a health assessment for. A policy qualifies when its proposal
     * status is "if", its start date is before now, its end date plus 30 days is after now and its
     * expired flag is "no". Among the qualifying policies, the one with the latest end date is
     * booked.
     */
    private void setPostResponseViews(PolicyList model) {
        List<PolicyListResponseData> respList = new ArrayList<>();
        List<String> policyStatusList = new ArrayList<>();
        List<Long> policyExpireDateList = new ArrayList<>();
        List<String> dateList = new ArrayList<>();
        policyNoList = new ArrayList<>();
        List<String> policyNumberList = new ArrayList<>();
        int indexMaxPolicy = 0;

        for (int i = 0; i < model.getData().getResponse().size(); i++) {
            respList.add(model.getData().getResponse().get(i));

            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);

            Date policyStartDate = null;

            try {
                policyStartDate = sdf.parse(model.getData().getResponse().get(i).getPolicyStartDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The end date is moved 30 days forward, so the date test passes for a policy that
            // ended 10 days ago but fails for one that ended 31 days ago.
            Calendar c = Calendar.getInstance();
            try {
                c.setTime(sdf.parse(model.getData().getResponse().get(i).getPolicyEndDate()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            c.add(Calendar.DATE, 30);

            Date currentDate = new Date();

            if (model.getData().getResponse().get(i).getProposalStatus().equalsIgnoreCase("if") && policyStartDate.before(currentDate)
                    && c.getTime().after(currentDate) && model.getData().getResponse().get(i).getPolicy_expired().equalsIgnoreCase("no")) {
                policyStatusList.add("Active");
                policyNumberList.add(model.getData().getResponse().get(i).getPolicyNumber());
                SimpleDateFormat spf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                Date newDate = null;
                try {
                    newDate = spf.parse(model.getData().getResponse().get(i).getPolicyEndDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // End dates are turned into epoch milliseconds so that Collections.max can find
                // the latest one.
                long millis = newDate.getTime();
                Utilities.showLog("DateCovertedToLong", "" + millis);
                policyExpireDateList.add(millis);
                dateList.add(model.getData().getResponse().get(i).getPolicyEndDate());

                // The index is recomputed after each qualifying policy, and policyNoList grows by
                // the best number so far. With end-millis 100, 300 and 200 for P1, P2 and P3, the
                // index goes 0, 1, 1 and the list becomes P1, P2, P2, so entry 1 is P2. The entry
                // at the final index is the latest-ending policy, the first one on ties.
                indexMaxPolicy = policyExpireDateList.indexOf(Collections.max(policyExpireDateList));
                policyNoList.add(policyNumberList.get(indexMaxPolicy));
            }
        }

        // With no qualifying policy the user only sees a toast; otherwise the booking call starts.
        if (!policyStatusList.contains("Active")) {
            Toast.makeText(getActivity(), "Your policy is either expired or lapsed", Toast.LENGTH_SHORT).show();
        } else {
            HABookingWebCall(indexMaxPolicy);
        }
    }

    /**
     * Requests a booking access URL for one policy. The post body names the "HABooking" endpoint
     * and carries the chosen number in a one-item list, along with fixed type, caller and client
     * fields.
     */
    private void HABookingWebCall(int indexMaxPolicy) {
        HABooking haBooking = new HABooking();
        List<String> myPolicy = new ArrayList<>();
        myPolicy.add(policyNoList.get(indexMaxPolicy));
        HABooking.PostDataBean bean = new HABooking.PostDataBean();
        bean.setT(1);
        bean.setV(myPolicy);
        bean.setU("ANDROID APP");
        bean.setCi("YOUR_CLIENT_ID");
        bean.setCk("YOUR_CLIENT_KEY");
        haBooking.setURL("HABooking");
        haBooking.setPostData(bean);

        if (Utilities.isInternetAvailable(getActivity(), llMain)) {
            progressDialog.show();
        }

        GenericCallBack.OriginalResponse<HABookingResponse> commonCallback = (success, response) -> {
            if (getActivity() != null && !getActivity().isFinishing()) {
                progressDialog.dismiss();
            }

            if (!success) {
                return;
            }

            // Only the first entry of the response data is read. Its access URL gets "&fromApp"
            // appended and opens in WebViewActivity under a fixed title.
            if (response.getCode() == 1 && response.getData() != null && response.getData().get(0).getData() != null) {
                Utilities.showLog("HaBookingURL", "" + response.getData().get(0).getData().getAccessUrl());
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", response.getData().get(0).getData().getAccessUrl() + "&fromApp");
                intent.putExtra("title", "Book Health Assessment");
                startActivity(intent);
            } else {
                Toast.makeText(getActivity(), R.string.respnse_fail, Toast.LENGTH_LONG).show();
            }
        };

        // This call uses RetrofitService.createService, not the encrypted-headers variant used by
        // the policy and category calls.
        API api = RetrofitService.createService().create(API.class);

        final Call<HABookingResponse> call = api.postHABooking(haBooking);

        call.enqueue(new GenericCallBack<>(getActivity(), true, commonCallback));
    }

    /**
     * Loads the request categories after a policy is picked.
     */
    private void getRequestCategory() {

        if (!Utilities.isInternetAvailable(getActivity(), llMain)) {
            return;
        }

        if (getActivity() != null && !getActivity().isFinishing()) {
            progressDialog.show();
        }

        GenericCallBack.OriginalResponse<ReqCategoryTypeModel> callback = (success, reqCategoryTypeModel) -> {
            if (getActivity() != null && !getActivity().isFinishing()) {
                progressDialog.dismiss();
            }

            if (!success) {
                return;
            }

            if (reqCategoryTypeModel.getCode() == 1 && reqCategoryTypeModel.getData() != null) {

                // An empty list returns early and leaves the previous categories in place.
                if (reqCategoryTypeModel.getData().size() == 0) {
                    return;
                }

                // The names are copied in server order, and categoryList is replaced by the same
                // list, so a dropdown position maps back to its model.
                listRequestCatNames.clear();
                for (int i = 0; i < reqCategoryTypeModel.getData().size(); i++) {
                    listRequestCatNames.add(reqCategoryTypeModel.getData().get(i).getValue());
                }

                categoryList = reqCategoryTypeModel.getData();

                // A new adapter with the two-line row layout replaces the one set in
                // onViewCreated. Focus moves to the category field so the user can continue there.
                ArrayAdapter summaryInsuranceAdapter = new ArrayAdapter(getActivity(),
                        R.layout.autocomplete_two_lines_layout, R.id.txt_spinner_item,
                        listRequestCatNames);
                autoCompleteRequestCat.setAdapter(summaryInsuranceAdapter);
                autoCompleteRequestCat.requestFocus();
            }
        };

        API api = RetrofitService.createServiceEncryptedHeaders().create(API.class);

        final Call<ReqCategoryTypeModel> call = api.getRequestCategoryType();

        call.enqueue(new GenericCallBack<>(getActivity(), false, callback));
    }

    /**
     * Fetches the request types of one category and fills the per-type maps, so the request-type
     * click handler needs no network call later.
     */
    private void subsubTypeWebCall(int categoryPosition) {

        if (!Utilities.isInternetAvailable(getActivity(), llMain)) {
            progressDialog.dismiss();
            return;
        }

        GenericCallBack.OriginalResponse<RequestSubSubTypeResponse> callback = (success, data) -> {
            progressDialog.dismiss();

            if (!success) {
                return;
            }

            if (data.getCode() == 1 && data.getData() != null) {
                listRequestNames.clear();
                // Every map is keyed by the type's display name. Two types with the same name
                // would share one entry, and the later one wins.
                for (int i = 0; i < data.getData().size(); i++) {
                    listRequestNames.add(data.getData().get(i).getDisplayName());

                    diyHashMap.put(data.getData().get(i).getDisplayName(), data.getData().get(i).getdIY());
                    uploadRequiredMap.put(data.getData().get(i).getDisplayName(), data.getData().get(i).getFileuploadRequired());
                    uploadMandatoryMap.put(data.getData().get(i).getDisplayName(), data.getData().get(i).getFileUploadMandatory());
                    subSubTypeNameMap.put(data.getData().get(i).getDisplayName(), data.getData().get(i).getCaseSubSubTypeName());
                    subTypeNameMap.put(data.getData().get(i).getDisplayName(), data.getData().get(i).getCaseSubTypeName());
                    typeNameMap.put(data.getData().get(i).getDisplayName(), data.getData().get(i).getCaseTypeName());
                    categoryMap.put(data.getData().get(i).getDisplayName(), data.getData().get(i).getCategory());
                    assignedTeamMap.put(data.getData().get(i).getDisplayName(), data.getData().get(i).getAssignedToTeam());
                    assignedUserMap.put(data.getData().get(i).getDisplayName(), data.getData().get(i).getAssignedToUserId());
                    didYouTriedThis.put(data.getData().get(i).getDisplayName(), data.getData().get(i).getDidYouTriedThis());
                    // Required documents are stored only when not null, whereas the other maps
                    // take null values as they come.
                    if (data.getData().get(i).getRequiredDocuments() != null) {
                        requiredDocumentsMap.put(data.getData().get(i).getDisplayName(), data.getData().get(i).getRequiredDocuments());
                    }
                }

                // The field is enabled only when at least one type arrived; an empty result leaves
                // it as it was.
                if (listRequestNames.size() > 0) {
                    ArrayAdapter summerLoctAdapter = new ArrayAdapter(getActivity(),
                            R.layout.autocomplete_two_lines_layout, R.id.txt_spinner_item, listRequestNames);
                    autoCompleteRequestType.setAdapter(summerLoctAdapter);
                    autoCompleteRequestType.setEnabled(true);
                }
            } else {
                Toast.makeText(getContext(), data.getMsg(), Toast.LENGTH_LONG).show();
            }
        };

        API mApiInterface = RetrofitService.createServiceEncryptedHeaders().create(API.class);
        // The argument is the category key taken from categoryList.
        final Call<RequestSubSubTypeResponse> dataCall = mApiInterface.getSubSubType(categoryPosition);
        dataCall.enqueue(new GenericCallBack<>(getActivity(), true, callback));
    }

    /**
     * One click handler serves the two dropdown fields, the proof icon, submit and the two clear
     * icons, switching on the view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.auto_complete_request_category:
                // Clicking a field opens its full list at once instead of waiting for typed text.
                autoCompleteRequestCat.showDropDown();
                break;
            case R.id.auto_complete_request_type:
                autoCompleteRequestType.showDropDown();
                break;
            case R.id.img_proof: {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("support", "click-icon", "supp_raiseRequest_uploadFile", null);

                // The upload dialog offers capture, choose file and cancel, and tapping outside
                // does not close it.
                final Dialog dialog = new Dialog(getContext());
                dialog.setContentView(R.layout.upload_dialog_layout);
                dialog.setCanceledOnTouchOutside(false);

                final LinearLayout dialog_parent = (LinearLayout) dialog.findViewById(R.id.dialog_parent);

                dialog.show();

                Button ibClaim = (Button) dialog.findViewById(R.id.btn_capture_image);
                ibClaim.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                        if (getContext() != null) {
                            // Without camera permission, the capture stops at a request for camera
                            // and storage-write access.
                            if (ContextCompat.checkSelfPermission(getContext(),
                                    Manifest.permission.CAMERA)
                                    != PackageManager.PERMISSION_GRANTED) {
                                requestPermissions(
                                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                            } else {
                                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                                // Capture goes ahead only when some app can handle
                                // ACTION_IMAGE_CAPTURE.
                                if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
                                    // Create the File where the photo should go
                                    File photoFile = null;
                                    try {
                                        photoFile = createImageFile();
                                    } catch (IOException ex) {
                                        // Error occurred while creating the File
                                        Utilities.showLog("Justin Bieber", "IOException");
                                    }
                                    // Continue only if the File was successfully created
                                    if (photoFile != null) {
                                        // The file is shared as a content URI through the
                                        // FileProvider authority and passed as EXTRA_OUTPUT. The
                                        // result returns to onActivityResult with
                                        // REQUEST_PRESCRIPTION_IMAGE_CAPTURE.
                                        Uri photoURI = FileProvider.getUriForFile(getActivity(),
                                                "com.selmevio.insurance.provider", photoFile);
                                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                        takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        startActivityForResult(takePictureIntent, REQUEST_PRESCRIPTION_IMAGE_CAPTURE);
                                    }
                                }
                            }
                        }

                        dialog.dismiss();
                    }
                });

                Button ibChoose = (Button) dialog.findViewById(R.id.btn_choose_file);
                ibChoose.setOnClickListener(new
                                                    OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {

                                                            // The dialog's contents are hidden while the chooser
                                                            // is up and are shown again once a file is picked.
                                                            dialog_parent.setVisibility(View.GONE);
                                                            // Below Android
                                                            // M nothing is requested, because storage access is
                                                            // granted at install there.
                                                            if (getContext().checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                                                Log.e("FILE", "Prompt shown");
                                                                chooser.show();
                                                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                                // Asks for storage access with request code 3;
                                                                // onRequestPermissionsResult opens the chooser if
                                                                // access is granted.
                                                                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
                                                            }


                                                            // Listeners are set on the shared chooser on each
                                                            // tap, replacing those from an earlier dialog, so
                                                            // the callbacks dismiss the dialog that is current.
                                                            chooser.setOnCancelListener(new StorageChooser.OnCancelListener() {
                                                                @Override
                                                                public void onCancel() {
                                                                    dialog.dismiss();
                                                                }
                                                            });


                                                            chooser.setOnSelectListener(new StorageChooser.OnSelectListener() {
                                                                @Override
                                                                public void onSelect(String path) {
                                                                    // A pick closes the upload dialog and restores its
                                                                    // contents for the next time it opens.
                                                                    dialog.dismiss();
                                                                    dialog_parent.setVisibility(View.VISIBLE);

                                                                    // The row is added before the size check so that the
                                                                    // strip shows the pick at once; an oversize file
                                                                    // removes it again.
                                                                    ClaimUploadsListModel model = new ClaimUploadsListModel();
                                                                    model.setLocalPath(path);
                                                                    claimUploadsListModels.add(model);
                                                                    filePickerAdapter.updateList(claimUploadsListModels);

                                                                    Utilities.showLog("SELECTED_PATH", path);
                                                                    // The name is the text after the last slash:
                                                                    // "/sdcard/Download/bill.pdf" gives "bill.pdf".
                                                                    String fileNameDialog = path.substring(path.lastIndexOf("/") + 1);
                                                                    Utilities.showLog("Dialog File Paths", fileNameDialog);
                                                                    pathList.add(fileNameDialog);
                                                                    final File file = new File(path);
                                                                    filesList.add(file);

                                                                    // The size check works in megabytes: the byte count
                                                                    // is divided by 1024 twice. 5,242,880 bytes gives 5
                                                                    // and is uploaded; 12,582,912 bytes gives 12 and is
                                                                    // rejected. Anything under 10 passes.
                                                                    double fileSize = (double) file.length() / 1024;

                                                                    if (fileSize / 1024 < 10) {
                                                                        UploadDocumentRequestModel prescriptionModel = new UploadDocumentRequestModel();
                                                                        prescriptionModel.setFileName("OtherBills_" + fileNameDialog);
                                                                        prescriptionModel.setLocalPath(path);
                                                                        // The MIME type comes from the file URI. The
                                                                        // multipart part is named "Files", and the file name
                                                                        // gets the "OtherBills_" prefix. A separate text
                                                                        // part carries the full local path.
                                                                        RequestBody requestFile = RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(file))), file);

                                                                        //Create MultipartBody.Part using file request-body,file name and part name
                                                                        MultipartBody.Part formData = MultipartBody.Part.createFormData("Files", "OtherBills_" + fileNameDialog, requestFile);
                                                                        RequestBody fileName = RequestBody.create(
                                                                                MediaType.parse("text/plain"),
                                                                                path);

                                                                        // The upload is posted to run later on the main
                                                                        // thread. Its row index is read as the last row at
                                                                        // that moment, not at the time the file was picked.
                                                                        new Handler().post(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                getActivity().runOnUiThread(new Runnable() {
                                                                                    @Override
                                                                                    public void run() {
                                                                                        callPrescriptionFileUploadWebService(prescriptionModel,
                                                                                                claimUploadsListModels.size() - 1, fileName, formData);
                                                                                    }
                                                                                });
                                                                            }
                                                                        });

                                                                    } else {
                                                                        Toast.makeText(getActivity(), String.valueOf(fileNameDialog + " File Is More Than " + "10mb"), Toast.LENGTH_SHORT).show();
                                                                        // The oversize file's row is the one added just
                                                                        // above, the last in the list.
                                                                        claimUploadsListModels.remove(claimUploadsListModels.size() - 1);
                                                                        filePickerAdapter.updateList(claimUploadsListModels);
                                                                    }
                                                                }
                                                            });

                                                            // Multi-select repeats the single-pick steps for
                                                            // each path. The parameter pathList shadows the
                                                            // field, so the field is reached through the
                                                            // outer-class reference.
                                                            chooser.setOnMultipleSelectListener(new StorageChooser.OnMultipleSelectListener() {
                                                                @Override
                                                                public void onDone(ArrayList<String> pathList) {
                                                                    dialog.dismiss();
                                                                    dialog_parent.setVisibility(View.VISIBLE);

                                                                    for (int i = 0; i < pathList.size(); i++) {
                                                                        Utilities.showLog("MainListSize", String.valueOf(pathList.size()));
                                                                        ClaimUploadsListModel model = new ClaimUploadsListModel();
                                                                        model.setLocalPath(pathList.get(i));
                                                                        claimUploadsListModels.add(model);
                                                                        filePickerAdapter.updateList(claimUploadsListModels);
                                                                        Utilities.showLog("SELECTED_PATH", pathList.get(i));
                                                                        String fileNameDialog = pathList.get(i).substring(pathList.get(i).lastIndexOf("/") + 1);
                                                                        Utilities.showLog("Dialog File Paths", fileNameDialog);
                                                                        SupportRaiseNewRequestDashboardFragment.this.pathList.add(fileNameDialog);
                                                                        final File file = new File(pathList.get(i));
                                                                        filesList.add(file);

                                                                        double fileSize = (double) file.length() / 1024;

                                                                        if (fileSize / 1024 < 10) {
                                                                            UploadDocumentRequestModel prescriptionModel = new UploadDocumentRequestModel();
                                                                            prescriptionModel.setFileName("OtherBills_" + fileNameDialog);
                                                                            prescriptionModel.setLocalPath(pathList.get(i));
                                                                            // Each file's row index is captured when its row is
                                                                            // added, before the deferred upload runs, so each
                                                                            // upload gets its own row even when several are
                                                                            // queued together.
                                                                            int fib = claimUploadsListModels.size() - 1;
                                                                            RequestBody requestFile = RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(file))), file);

                                                                            //Create MultipartBody.Part using file request-body,file name and part name
                                                                            MultipartBody.Part formData = MultipartBody.Part.createFormData("Files", "OtherBills_" + fileNameDialog, requestFile);
                                                                            RequestBody fileName = RequestBody.create(
                                                                                    MediaType.parse("text/plain"),
                                                                                    pathList.get(i));

                                                                            new Handler().post(new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    getActivity().runOnUiThread(new Runnable() {
                                                                                        @Override
                                                                                        public void run() {
                                                                                            callPrescriptionFileUploadWebService(prescriptionModel, fib, fileName, formData);
                                                                                        }
                                                                                    });
                                                                                }
                                                                            });
                                                                        } else {
                                                                            Toast.makeText(getActivity(), String.valueOf(fileNameDialog + " File Is More Than " + "10mb"), Toast.LENGTH_SHORT).show();
                                                                            // The row removed is the one added earlier in this
                                                                            // same pass of the loop, which is still the last in
                                                                            // the list.
                                                                            claimUploadsListModels.remove(claimUploadsListModels.size() - 1);
                                                                            filePickerAdapter.updateList(claimUploadsListModels);
                                                                        }
                                                                    }
                                                                }
                                                            });
                                                        }
                                                    }
                );


                Button ibCancel = (Button) dialog.findViewById(R.id.btn_cancel);
                ibCancel.setOnClickListener(new
                                                    OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            dialog.dismiss();
                                                        }
                                                    }
                );
                break;
            }
            case R.id.btn_submit:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("support", "click-button", "support_raiseRequest_submit", null);

                if (!Utilities.isInternetAvailable(getActivity(), llMain)) {
                    return;
                }

                // The paths stored through PrefHelper are read at submit and become the attachment
                // content.
                setPrescription = prefHelper.getSupportPaths();
                if (setPrescription != null && setPrescription.size() > 0)
                    allPhysicalPathList = new ArrayList<>(setPrescription);

                // Every row must have finished uploading. With three rows and two finished uploads
                // the sizes differ, so submit waits. Failed uploads remove their rows, so they do
                // not hold this check up.
                if (claimUploadsListModels.size() != prescriptionVirtualPathList.size()) {
                    Toast.makeText(getActivity(), "Please Wait While We Upload Your Files", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The checks run in order and stop at the first problem: a real policy must be
                // selected, the typed request type must be one of the loaded names, and the
                // details must not be blank. Matching against listRequestNames rejects free text
                // typed into the field.
                if (autoCompletePolicyNo.getSelectedItemId() < 1) {
                    Toast.makeText(getActivity(), "Please select Policy no.!", Toast.LENGTH_LONG).show();
                    return;
                } else if (!listRequestNames.contains(autoCompleteRequestType.getText().toString())) {
                    Toast.makeText(getActivity(), "Please select valid Request Type!", Toast.LENGTH_LONG).show();
                    return;
                } else if (TextUtils.isEmpty(edtDetails.getText().toString().trim())) {
                    Toast.makeText(getActivity(), "Details field should not be empty!!", Toast.LENGTH_LONG).show();
                    return;
                }

                progressDialog.show();

                // Most fields are fixed or empty. The case type fields, team, user and category
                // come from the values read when the request type was clicked, and the notes carry
                // the typed details.
                NewServiceRequestRequest newServiceRequestRequest = new NewServiceRequestRequest();
                newServiceRequestRequest.setCustomer(prefHelper.getCoreId());
                newServiceRequestRequest.setCustomerType("Retail Customer");
                newServiceRequestRequest.setPolicy(policyNo);
                newServiceRequestRequest.setOrigin("AHandroid");
                newServiceRequestRequest.setIsClosed("No");
                newServiceRequestRequest.setPolicyStatus("");
                // The two names are joined with a space: "X" and "Y" give "X Y". A null value
                // becomes the text "null" under Java string concatenation.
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
                newServiceRequestRequest.setAttachmentName(proofRequired);
                // This is the stored path list read above, not prescriptionPhysicalPathList.
                newServiceRequestRequest.setAttachmentContent(allPhysicalPathList);

                // For mandatory types, an empty path list or one holding the text "null" stops the
                // submit and closes the spinner; otherwise the request is posted.
                if (uploadMandatoryValue) {
                    if (allPhysicalPathList.contains("null") || allPhysicalPathList.size() == 0) {
                        Toast.makeText(getActivity(), "Document Upload Is Mandatory", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    } else {
                        webCallRaiseNewServiceRequest(newServiceRequestRequest);
                    }
                } else {
                    webCallRaiseNewServiceRequest(newServiceRequestRequest);
                }
                break;
            case R.id.img_request_icon:
                // Clearing the type resets the icon and the proof lists and hides the notes; the
                // text watcher then hides the proof controls.
                autoCompleteRequestType.setText("");
                autoCompleteRequestType.requestFocus();
                imgRequestIcon.setImageResource(R.drawable.ic_arrow_down);
                tempRequiredDocumentList.clear();
                tempRequiredDocumentList.add("Select a proof");
                // requiredDocumentList is left empty, without its hint; the next type click adds
                // the hint again.
                requiredDocumentList.clear();

                txtHABooking.setVisibility(View.GONE);
                txtNote.setVisibility(View.GONE);
                txtDiyNote.setVisibility(View.GONE);
                txtDidYouTry.setVisibility(View.GONE);
                txtDidYouTryValue.setVisibility(View.GONE);
                break;
            case R.id.img_request_cat_icon:
                // Clearing the category leaves the loaded request types and the type field as they
                // are.
                autoCompleteRequestCat.setText("");
                autoCompleteRequestCat.requestFocus();
                imgRequestCatIcon.setImageResource(R.drawable.ic_arrow_down);
                break;
        }
    }

    /**
     * Posts the case. A response without a case id is shown as an alert with the server's status
     * message; a response with one opens the success dialog.
     */
    private void webCallRaiseNewServiceRequest(NewServiceRequestRequest newServiceRequestRequest) {
        if (!Utilities.isInternetAvailable(getContext(), null)) {
            progressDialog.dismiss();
            return;
        }

        GenericCallBack.OriginalResponse<NewServiceRequestResponse> commonCallback = (success, response) -> {
            progressDialog.dismiss();

            if (!success) {
                return;
            }

            if (response.getCaseID() == null) {
                DialogUtility.showSingleButtonAlertDialog(requireActivity(), "Activ Health", response.getStatusMessage(), "Ok");
            } else {
                // For case id 123 the text reads "Request Submitted Successfully", then "Your
                // Request No. is 123", then the prompt to check status, over three lines.
                caseID = "Request Submitted Successfully \nYour Request No. is " + response.getCaseID() + "\n to check request status click below";
                showFeedbackSuccessDialog();
            }

        };

        // Posted through createService, like the booking call.
        API api = RetrofitService.createService().create(API.class);

        final Call<NewServiceRequestResponse> call = api.postRaiseNewServiceRequest(newServiceRequestRequest);

        call.enqueue(new GenericCallBack<>(getActivity(), true, commonCallback));
    }

    /**
     * Uploads one file and keeps the row list in step with the result. position is read once to
     * find the row; every later step uses the row object.
     */
    private void callPrescriptionFileUploadWebService(UploadDocumentRequestModel uploadDocumentRequestModel, final int position,
                                                      RequestBody fileName, MultipartBody.Part formData) {
        if (!Utilities.isInternetAvailable(getActivity(), llMain)) {
            progressDialog.dismiss();
            return;
        }

        final ClaimUploadsListModel pendingRow = claimUploadsListModels.get(position);
        // Here position is the row's index in claimUploadsListModels at the moment the upload was
        // queued. The row itself is kept so the callback still finds it after other rows are
        // removed. A failed row is removed as soon as its upload fails.
        GenericCallBack.OriginalResponse<UploadDocumentResponseModel> callback = (success, uploadDocumentResponseModel) -> {
            if (!success) {
                // A failed call removes the row by identity, so the rows after it keep their
                // order.
                count += 1;
                removedPositons.add(pendingRow);
                claimUploadsListModels.remove(pendingRow);
                filePickerAdapter.updateList(claimUploadsListModels);
                progressDialog.dismiss();
                return;
            }

            progressDialog.dismiss();

            // A success needs code 1 and data. The replacement row carries the server's local,
            // virtual and physical paths, and a non-empty virtual path is what updateVirtualList
            // counts as finished.
            if (uploadDocumentResponseModel.getCode() == 1 && uploadDocumentResponseModel.getData() != null) {
                ClaimUploadsListModel model = new ClaimUploadsListModel();
                model.setLocalPath(uploadDocumentResponseModel.getData().getLocalPath());
                model.setVirtualPath(uploadDocumentResponseModel.getData().getVirtualPath());
                model.setPhysicalPath(uploadDocumentResponseModel.getData().getPhysicalPath());
                // With rows A, B and C, if A is removed while C uploads, C sits at index 1 even
                // though its position was 2.
                claimUploadsListModels.set(claimUploadsListModels.indexOf(pendingRow), model);
                // This list receives the local path that the server echoes back. In this class
                // only its size is read (at submit), and updateVirtualList builds it again from
                // the finished rows, so it acts as a count of completed uploads.
                prescriptionVirtualPathList.add(uploadDocumentResponseModel.getData().getLocalPath());
                prescriptionPhysicalPathList.add(uploadDocumentResponseModel.getData().getPhysicalPath());
                filePickerAdapter.updateList(claimUploadsListModels);
            } else {
                removedPositons.add(pendingRow);
                claimUploadsListModels.remove(pendingRow);
                filePickerAdapter.updateList(claimUploadsListModels);
                Toast.makeText(getActivity(), "Image Upload Failed", Toast.LENGTH_SHORT).show();
            }


        };

        // Uploads go through createUnencryptedService, the third service factory used in this
        // fragment.
        API api = RetrofitService.createUnencryptedService().create(API.class);

        final Call<UploadDocumentResponseModel> call = api.postUploadClaimDocumentUsingFormData(fileName, formData);

        call.enqueue(new GenericCallBack<>(getActivity(), true, callback));
    }


    /**
     * Code 3 comes from the choose-file button and opens the chooser when access is granted. Code
     * 10 opens the chooser when granted and shows a toast when denied. Any other code is ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 10:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    chooser.show();
                } else {
                    Toast.makeText(getActivity(), "Permission denied to read your External storage", Toast.LENGTH_SHORT).show();
                }
                return;
            case 3:
                if ((requestCode == 3) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    chooser.show();
                }
        }
    }

    /**
     * The success dialog cannot be dismissed by back or by outside taps; its one button leads to
     * request tracking.
     */
    private void showFeedbackSuccessDialog() {
        final Dialog dialogFeedback = new Dialog(getActivity());
        dialogFeedback.setContentView(R.layout.dialog_feedback_success);
        dialogFeedback.setCancelable(false);
        dialogFeedback.setCanceledOnTouchOutside(false);
        dialogFeedback.show();

        TextView txtReceived = dialogFeedback.findViewById(R.id.txt_feedback_recieved);
        TextView txtDesc = dialogFeedback.findViewById(R.id.txt_desc);
        // caseID holds the full message built on success, not the bare id.
        txtReceived.setText(caseID);
        txtDesc.setVisibility(View.GONE);

        Button btnReturn = dialogFeedback.findViewById(R.id.btn_return);
        btnReturn.setText("Track Your Service Request");
        btnReturn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("support", "click-button", "supp_raiseRequest_successTrackServiveReq", null);

                dialogFeedback.dismiss();
                Intent intent = new Intent(getActivity(), TrackRequestActivity.class);
                // Tracking opens with CLEAR_TOP and the fromDashboard extra, and the host activity
                // is finished so that back does not return to the filled form.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("fromDashboard", "true");
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        });
    }

    /**
     * Reads the file in 10240-byte chunks into a Base64OutputStream with DEFAULT flags, which
     * wraps lines. Every 3 input bytes become 4 characters, so a 30,000-byte file gives 40,000
     * characters plus line breaks. On a read error the result is the empty string, since lastVal
     * is set only after encoding ends.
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

            // read returns -1 at the end of the file, and each pass writes only the bytes just
            // read.
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                output64.write(buffer, 0, bytesRead);
            }

            // close writes the final partial group and its padding, so toString must come after it
            // or the tail would be missing.
            output64.flush();
            output64.close();
            encodedFile = output.toString();
            lastVal = encodedFile;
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
        return lastVal;
    }

    /**
     * Makes an empty file in the public Pictures directory, named "JPEG_" plus the current time
     * plus a random part and ending in ".jpg". The "file:" prefix lets Uri.parse in
     * onActivityResult produce a file URI to read the capture from.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.
                getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        mCurrentPhotoPath = "file:" + image.getAbsolutePath();
        return image;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This branch takes the thumbnail bitmap from the "data" extra, saves it to the media
        // store and uploads it through the resolved file path.
        if (requestCode == CAMERA_REQUEST_PRECRIPTION && data != null) {
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            // getRealPathFromURI runs several times on the same URI, and each call queries the
            // resolver again.
            Uri tempUri = getImageUri(getContext(), bitmap);
            ClaimUploadsListModel model = new ClaimUploadsListModel();
            model.setLocalPath(getRealPathFromURI(tempUri));
            claimUploadsListModels.add(model);
            filePickerAdapter.updateList(claimUploadsListModels);
            pathList.add(getRealPathFromURI(tempUri));
            final File file = new File(getRealPathFromURI(tempUri));
            String fileName = getRealPathFromURI(tempUri);
            String fileNameDialog = fileName.substring(fileName.lastIndexOf("/") + 1);
            UploadDocumentRequestModel prescriptionModel = new UploadDocumentRequestModel();
            prescriptionModel.setFileName(String.valueOf("OtherBills_" + fileNameDialog));
            prescriptionModel.setLocalPath(getRealPathFromURI(tempUri));
            RequestBody requestFile = RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(file))), file);

            //Create MultipartBody.Part using file request-body,file name and part name
            MultipartBody.Part formData = MultipartBody.Part.createFormData("Files", "OtherBills_" + fileNameDialog, requestFile);
            RequestBody fileNamee = RequestBody.create(
                    MediaType.parse("text/plain"),
                    getRealPathFromURI(tempUri));

            // The new row is the last one, and its index is passed straight to the upload without
            // deferral.
            callPrescriptionFileUploadWebService(prescriptionModel, claimUploadsListModels.size() - 1, fileNamee, formData);
        }

        // The full-size capture is read from mCurrentPhotoPath, turned 90 degrees and saved as a
        // new media store image, and that copy is what gets uploaded.
        if (requestCode == REQUEST_PRESCRIPTION_IMAGE_CAPTURE && resultCode == getActivity().RESULT_OK) {
            try {
                mImageBitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), Uri.parse(mCurrentPhotoPath));
                Uri tempUri = getImageUri(getContext(), rotateImage(mImageBitmap, 90));
                ClaimUploadsListModel model = new ClaimUploadsListModel();
                model.setLocalPath(getRealPathFromURI(tempUri));
                claimUploadsListModels.add(model);

                filePickerAdapter.updateList(claimUploadsListModels);

                final File file = new File(getRealPathFromURI(tempUri));
                String fileName = getRealPathFromURI(tempUri);
                String fileNameDialog = fileName.substring(fileName.lastIndexOf("/") + 1);
                UploadDocumentRequestModel prescriptionModel = new UploadDocumentRequestModel();
                // The Base64 text goes into the request model; the multipart parts built below
                // carry the file bytes for the call.
                prescriptionModel.setFileData(getStringFile(file));
                prescriptionModel.setFileName(String.valueOf("OtherBills_" + fileNameDialog));
                prescriptionModel.setLocalPath(getRealPathFromURI(tempUri));

                RequestBody requestFile = RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(file))), file);

                //Create MultipartBody.Part using file request-body,file name and part name
                MultipartBody.Part formData = MultipartBody.Part.createFormData("Files", "OtherBills_" + fileNameDialog, requestFile);
                RequestBody fileNamee = RequestBody.create(
                        MediaType.parse("text/plain"),
                        getRealPathFromURI(tempUri));

                callPrescriptionFileUploadWebService(prescriptionModel, claimUploadsListModels.size() - 1, fileNamee, formData);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Rotates through a Matrix with filtering. A 90-degree turn swaps the sides, so 4000x3000
     * becomes 3000x4000.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Saves the bitmap through MediaStore.Images.Media.insertImage under the title "IMG_" plus the
     * current time, and returns the URI string it gives back, parsed as a Uri.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String imagePath = MediaStore.Images.Media.insertImage(
                inContext.getContentResolver(),
                inImage,
                "IMG_" + Calendar.getInstance().getTime(),
                null);
        return Uri.parse(imagePath);
    }


    /**
     * Finds the file system path of a media store URI by reading the DATA column of the first row
     * the query returns.
     */
    public String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = getActivity().getContentResolver().query(contentUri, null, null, null, null);
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        String path = cursor.getString(idx);
        cursor.close();
        return path;
    }

    /**
     * Called with the position of a removed row; the position itself is not used.
     */
    @Override
    public void updateVirtualList(int position) {
        // Entries are added as uploads finish, not in row order, so the position of the removed
        // row does not index this list; it is built again from the finished rows left.
        prescriptionVirtualPathList.clear();
        // A row counts as finished when its virtual path is non-empty; rows still uploading have
        // only a local path.
        for (ClaimUploadsListModel row : claimUploadsListModels) {
            if (!TextUtils.isEmpty(row.getVirtualPath()))
                prescriptionVirtualPathList.add(row.getLocalPath());
        }
    }
}
