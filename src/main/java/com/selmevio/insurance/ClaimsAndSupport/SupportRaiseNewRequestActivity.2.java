package com.selmevio.insurance.ClaimsAndSupport;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.CustomSpinnerwithHintAdapter;
import com.selmevio.insurance.Adapters.SupportServiceFilePickerAdapter;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.Profile.MedicalReportsActivity;
import com.selmevio.insurance.R;
import com.selmevio.insurance.customViews.InstantAutoComplete;
import com.selmevio.insurance.models.ClaimUploadsListModel;
import com.selmevio.insurance.models.NotificationActionRequestModel;
import com.selmevio.insurance.models.NotificationActionResponseModel;
import com.selmevio.insurance.models.PolicyList;
import com.selmevio.insurance.models.PolicyListResponseData;
import com.selmevio.insurance.models.ReqCategoryTypeModel;
import com.selmevio.insurance.utils.DialogUtility;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.clevertap.android.sdk.CleverTapAPI;
import com.codekidlabs.storagechooser.StorageChooser;
import com.google.gson.Gson;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

//support required and raise new request page
@SuppressWarnings({"deprecation", "unchecked"})
public class SupportRaiseNewRequestActivity extends BaseActivity implements View.OnClickListener, SupportServiceFilePickerAdapter.UpdateInterface,
        DialogUtility.YesNoDialogListener {
    // The order of this list must match the category dropdown, because click positions index into
    // it.
    List<ReqCategoryTypeModel.DataBean> categoryList;
    private TextView txtHABooking;
    private Spinner autoCompletePolicyNo;
    private InstantAutoComplete autoCompleteRequestType, autoCompleteNomineeRelation, autoCompleteRequestCat;
    private Spinner autoCompleteSelectProof;
    private ImageView imgToolbarBack, datePicker;
    private TextView txtToolbarTitle, txtDiyNote, txtNote, txtDidYouTry, txtDidYouTryValue, txtSelectProof, txtAttachProof, dateTitle, dateText;
    private ConstraintLayout dateLayout;
    private ImageView imgProof, imgRequestIcon, imgRequestCatIcon;
    private Button btnSubmit;
    private LinearLayout llAttachProof, shareLogsLayout;
    private LinearLayout llMain;
    private TextView lblMedicalReports;
    private EditText edtDetails, edtMobileNumber, edtAltMobileNumber, edtEmail, edtPanCard, edtNomineeName, edtNomineeMobileNumber;
    private CheckBox shareLogsCheckBox;
    private HashMap<String, String> requiredDocumentsMap, didYouTriedThisMap;
    private List<String> requiredDocumentList, allPhysicalPathList, prescriptionVirtualPathList, prescriptionPhysicalPathList,
            deleteDocList;
    private HashMap<String, String> diyHashMap, subSubTypeNameMap, subTypeNameMap, assignedTeamMap, categoryMap, assignedUserMap;
    private HashMap<String, Boolean> uploadRequiredMap, uploadMandatoryMap;
    private HashMap<String, String> typeNameMap;
    private String requestCategory, requestType, nomineeRelationShip;
    private List<String> listRequestCatNames, listNomineeRelationShip;
    private List<String> listRequestNames;
    private List<String> tempRequiredDocumentList;
    private CleverTapAPI cleverTapDefaultInstance;
    private HashMap<String, Object> classViewdAction;
    private List<Integer> listRequestCatId;
    private List<PolicyListResponseData> policyDataList;
    private List<String> activePolicyNoList;
    private PrefHelper prefHelper;
    private ArrayList<PolicyListResponseData> listFromPolicyNoList;
    private List<String> listStatus;
    private boolean fromFitternity;
    private ArrayList<String> listFileFormats;
    private List<String> listTemp;
    private List<String> pathList;
    private StorageChooser chooser;
    private String fromNotifications, fromActiveDayz, fromNotificationsTray, wellness_id, member_id;
    private Integer noti_id;
    private SupportServiceFilePickerAdapter filePickerAdapter;
    private RecyclerView recyclerViewProof;
    private List<ClaimUploadsListModel> claimUploadsListModels;
    private List<File> filesList;
    private ProgressDialog progressDialog;
    private String policyNo;
    private Set<String> setPrescription;
    private String proofRequired;
    private RelativeLayout rlMobileNumber, rlAltMobileNumber, rlEmail, rlPanCard, rlNomineeName, rlNomineeMobileNumber, rlNomineeRelation;
    private TextView txtMobileNumber, txtAltMobileNumber, txtEmail, txtPanCard, txtNomineeName, txtNomineeMobileNumber, txtNomineeRelation;
    // The Boolean fields here are boxed, so they start as null rather than false.
    private Boolean isProposer;
    private String mobileNumberValue, AltMobileNumberValue, emailValue, panCardValue, nomineeNameValue, nomineeMobileNumberValue, nomineeRelationValue;
    private Boolean isMobileNumberChanged, isAltMobileNumberChanged, isEmailChanged, isPanCardrChanged, isNomineeNameChanged, isNomineeMobileNumberChanged, isNomineeRelationChanged;

    // Builds the service request form. Policies load first, and choosing one loads categories,
    // then types, then type-specific fields. The class-level "deprecation" suppression covers
    // ProgressDialog, getFragmentManager and Resources.getColor used here.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Raise Service Request", null);

        // fromActiveDayz is set only from a non-empty extra, so it stays null otherwise.
        // fromFitternity is copied only when true, and false is its default anyway.
        if (getIntent() != null) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("fromActiveDayz"))) {
                fromActiveDayz = getIntent().getStringExtra("fromActiveDayz");
            }
            if (getIntent().getBooleanExtra("fromFitternity", false)) {
                fromFitternity = getIntent().getBooleanExtra("fromFitternity", false);
            }
        }
        llMain = (LinearLayout) findViewById(R.id.ll_main);
        datePicker = (ImageView) findViewById(R.id.datePicker);
        progressDialog = new ProgressDialog(SupportRaiseNewRequestActivity.this);
        progressDialog.setMessage("Loading....");
        progressDialog.setCancelable(false);
        txtToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Raise Service Request");

        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Raise Service Request", "");

        imgToolbarBack = (ImageView) findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new
                                                  View.OnClickListener() {
                                                      @Override
                                                      public void onClick(View view) {
                                                          onBackPressed();
                                                      }
                                                  });
        prefHelper = new PrefHelper(SupportRaiseNewRequestActivity.this);
        // Notification handling runs only when the screen was opened with a non-empty
        // "fromNotifications" extra.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("fromNotifications"))) {
            fromNotifications = getIntent().getStringExtra("fromNotifications");
            if (getIntent().getStringExtra("fromNotificationsTray") != null) {
                fromNotificationsTray = getIntent().getStringExtra("fromNotificationsTray");
            }
            if (getIntent().getStringExtra("wellness_id") != null) {
                wellness_id = getIntent().getStringExtra("wellness_id");
            }
            // noti_id stays null when the extra is missing or equals 0, so 0 counts as "no id".
            if (getIntent().getIntExtra("noti_id", 0) != 0) {
                noti_id = getIntent().getIntExtra("noti_id", 0);
            }
            if (getIntent().getStringExtra("member_id") != null) {
                member_id = getIntent().getStringExtra("member_id");
            }

            // The id to clear comes from "template_id_delete". When that extra is absent, id 0 is
            // cancelled.
            NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(getIntent().getIntExtra("template_id_delete", 0));
            // The stored count is decremented on every open from a notification. Notification id 4
            // is cancelled only when the result is exactly zero.
            prefHelper.setNotificationCount(prefHelper.getNotificationCount() - 1);
            if (prefHelper.getNotificationCount() == 0) {
                NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(4);
            }
            // The data entry is added to the list before its fields are set. This works because
            // the list holds the same object that the following setters change.
            NotificationActionRequestModel notificationActionRequestModel = new NotificationActionRequestModel();
            notificationActionRequestModel.setURL("NotificationActions");
            NotificationActionRequestModel.NotificationActionRequestData notificationActionRequestData = new NotificationActionRequestModel.NotificationActionRequestData();
            List<NotificationActionRequestModel.NotificationActionRequestData> notificationActionRequestDataList = new ArrayList<>();
            notificationActionRequestDataList.add(notificationActionRequestData);
            notificationActionRequestModel.setPostData(notificationActionRequestDataList);
            // The id is sent as text. A missing extra is sent as "0".
            notificationActionRequestData.setNotificationId(String.valueOf(getIntent().getIntExtra("noti_id", 0)));
            NotificationActionRequestModel.NotificationActionRequestData.ActionsBean actionsBean = new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
            actionsBean.setView("1");
            notificationActionRequestData.setActions(actionsBean);
            // Failed notification actions are kept offline to be sent later
            GenericCallBack.OriginalResponse<NotificationActionResponseModel> originalResponse = (success, responseModel) -> {
                if (!success) {
                    List<NotificationActionRequestModel> notificationOfflineData = prefHelper.getOfflineNotificationData();
                    // The post-data id is copied onto the top-level model so each queued offline
                    // entry carries its own notification id.
                    notificationActionRequestModel.setNotificationId(notificationActionRequestModel.getPostData().get(0).getNotificationId());
                    notificationOfflineData.add(notificationActionRequestModel);
                    prefHelper.setNotificationOfflineData(notificationOfflineData);
                    Utilities.showLog("Notification_View", "" + new Gson().toJson(prefHelper.getOfflineNotificationData()));
                    return;
                }
                // A delivered response with a code other than 1 is queued for retry only when its
                // first data item is present; otherwise it is dropped.
                if (responseModel.getCode() != 1 && responseModel.getData() != null && responseModel.getData().get(0) != null) {
                    List<NotificationActionRequestModel> notificationOfflineData = prefHelper.getOfflineNotificationData();
                    notificationActionRequestModel.setNotificationId(notificationActionRequestModel.getPostData().get(0).getNotificationId());
                    notificationOfflineData.add(notificationActionRequestModel);
                    prefHelper.setNotificationOfflineData(notificationOfflineData);
                }
            };
            RetrofitService.createService().create(API.class).postNotificationsActionAPI(notificationActionRequestModel).enqueue(
                    new GenericCallBack<>(SupportRaiseNewRequestActivity.this, true, originalResponse, false));
        }
        listFileFormats = new ArrayList<>();
        listTemp = new ArrayList<>();
        // Extensions are lowercase and have no leading dot.
        listFileFormats.add("jpg");
        listFileFormats.add("png");
        listFileFormats.add("pdf");
        listFileFormats.add("jpeg");
        // The extension filter is applied only below Android P. From P upward the chooser is built
        // without it, so any file type can be picked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            chooser = new StorageChooser.Builder()
                    .withActivity(SupportRaiseNewRequestActivity.this)
                    .withFragmentManager(getFragmentManager())
                    .withMemoryBar(true)
                    .allowCustomPath(true)
                    .setType("file")
                    .build();
        } else {
            chooser = new StorageChooser.Builder()
                    .withActivity(SupportRaiseNewRequestActivity.this)
                    .withFragmentManager(getFragmentManager())
                    .withMemoryBar(true)
                    .allowCustomPath(true)
                    .setType("file")
                    .customFilter(listFileFormats)
                    .build();
        }

        // CleverTap gets one "Screen viewed" event per creation, keyed by "Screen_name".
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(SupportRaiseNewRequestActivity.this);
        classViewdAction = new HashMap<String, Object>();
        classViewdAction.put("Screen_name", "SupportRaiseNewRequestActivity");
        cleverTapDefaultInstance.pushEvent("Screen viewed", classViewdAction);
        //init
        listStatus = new ArrayList<>();
        listRequestNames = new ArrayList<String>();
        listRequestCatNames = new ArrayList<>();
        listNomineeRelationShip = new ArrayList<>();
        listRequestCatId = new ArrayList<>();
        pathList = new ArrayList<>();
        filesList = new ArrayList<>();
        requiredDocumentList = new ArrayList<>();
        tempRequiredDocumentList = new ArrayList<>();
        // Index 0 is the hint text. proofRequired holds this string while nothing else is chosen.
        requiredDocumentList.add("Select a proof");
        allPhysicalPathList = new ArrayList<>();
        prescriptionVirtualPathList = new ArrayList<>();
        prescriptionPhysicalPathList = new ArrayList<>();
        deleteDocList = new ArrayList<>();
        activePolicyNoList = new ArrayList<>();
        // Index 0 is the hint text, and onItemSelected ignores positions below 1, so real policy
        // numbers start at index 1.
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
        didYouTriedThisMap = new HashMap<>();
        // This runs on every creation, before any file can be attached on this screen.
        prefHelper.removeSupportPaths();
        setPrescription = new HashSet<>();
        recyclerViewProof = (RecyclerView) findViewById(R.id.recycler_proof);
        claimUploadsListModels = new ArrayList<>();
        // The adapter shares claimUploadsListModels with this activity and reports back through
        // UpdateInterface. Changes to that list reach the view only after the adapter is notified.
        filePickerAdapter = new SupportServiceFilePickerAdapter(SupportRaiseNewRequestActivity.this, claimUploadsListModels, SupportRaiseNewRequestActivity.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SupportRaiseNewRequestActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewProof.setLayoutManager(linearLayoutManager);
        recyclerViewProof.setAdapter(filePickerAdapter);
        //init
        ArrayAdapter<String> adapterRequest = new ArrayAdapter<String>(this, R.layout.documents_spinner_item, listRequestNames);
        ArrayAdapter<String> adapterRequestCat = new ArrayAdapter<String>(this, R.layout.documents_spinner_item, listRequestCatNames);
        ArrayAdapter<String> adapterNomineeRelation = new ArrayAdapter<String>(this, R.layout.documents_spinner_item, listNomineeRelationShip);
        autoCompletePolicyNo = (Spinner) findViewById(R.id.auto_complete_policy_no);
        autoCompleteRequestType = (InstantAutoComplete) findViewById(R.id.auto_complete_request_type);
        autoCompleteRequestCat = (InstantAutoComplete) findViewById(R.id.auto_complete_request_category);
        autoCompleteNomineeRelation = (InstantAutoComplete) findViewById(R.id.auto_complete_nominee_relation);
        autoCompleteSelectProof = (Spinner) findViewById(R.id.auto_complete_select_proof);
        edtDetails = (EditText) findViewById(R.id.edt_details);

        autoCompleteRequestType.setAdapter(adapterRequest);
        autoCompleteRequestType.setOnClickListener(SupportRaiseNewRequestActivity.this);
        autoCompleteRequestCat.setAdapter(adapterRequestCat);
        autoCompleteRequestCat.setOnClickListener(SupportRaiseNewRequestActivity.this);
        autoCompleteNomineeRelation.setAdapter(adapterNomineeRelation);
        autoCompleteNomineeRelation.setOnClickListener(SupportRaiseNewRequestActivity.this);

        // This adapter shows only the hint until the policy response replaces it with a new
        // adapter on the same list.
        CustomSpinnerwithHintAdapter arrayAdapterActivePolicy = new CustomSpinnerwithHintAdapter(SupportRaiseNewRequestActivity.this, R.layout.spinner_item, activePolicyNoList);
        arrayAdapterActivePolicy.setDropDownViewResource(R.layout.spinner_item);
        autoCompletePolicyNo.setAdapter(arrayAdapterActivePolicy);
        autoCompletePolicyNo.requestFocus();
        autoCompletePolicyNo.setFocusableInTouchMode(true);
        autoCompletePolicyNo.setFocusable(true);


        CustomSpinnerwithHintAdapter arrayAdapterProof = new CustomSpinnerwithHintAdapter(SupportRaiseNewRequestActivity.this, R.layout.spinner_item, requiredDocumentList);
        arrayAdapterProof.setDropDownViewResource(R.layout.spinner_item);
        autoCompleteSelectProof.setAdapter(arrayAdapterProof);

        txtDiyNote = (TextView) findViewById(R.id.txt_diy_note);
        txtNote = (TextView) findViewById(R.id.txt_note);
        txtHABooking = (TextView) findViewById(R.id.txt_habooking);
        txtDidYouTry = (TextView) findViewById(R.id.txt_didYouTry);
        txtDidYouTryValue = (TextView) findViewById(R.id.txt_didYouTry_value);
        txtSelectProof = (TextView) findViewById(R.id.txt_select_proof);
        txtAttachProof = (TextView) findViewById(R.id.txt_attach_proof);
        llAttachProof = (LinearLayout) findViewById(R.id.ll_attach_proof);
        lblMedicalReports = findViewById(R.id.lblMedicalReports);
        dateTitle = findViewById(R.id.dateTitle);
        dateText = findViewById(R.id.dateText);
        dateLayout = findViewById(R.id.dateLayout);

        shareLogsLayout = findViewById(R.id.ll_sharelogs);
        shareLogsCheckBox = findViewById(R.id.isSharelogs);

        datePicker = (ImageView) findViewById(R.id.datePicker);
        datePicker.setOnClickListener((View v) -> {
            selectDate();
        });

        btnSubmit = (Button) findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(SupportRaiseNewRequestActivity.this);

        imgProof = (ImageView) findViewById(R.id.img_proof);
        imgProof.setOnClickListener(this);

        imgRequestIcon = (ImageView) findViewById(R.id.img_request_icon);
        imgRequestCatIcon = (ImageView) findViewById(R.id.img_request_cat_icon);
        imgRequestIcon.setOnClickListener(SupportRaiseNewRequestActivity.this);
        imgRequestCatIcon.setOnClickListener(SupportRaiseNewRequestActivity.this);

        txtMobileNumber = findViewById(R.id.txt_mobileNumber);
        edtMobileNumber = findViewById(R.id.edt_mobileNumber);
        rlMobileNumber = findViewById(R.id.rl_mobileNumber);

        txtAltMobileNumber = findViewById(R.id.txt_AltMobileNumber);
        edtAltMobileNumber = findViewById(R.id.edt_AltMobileNumber);
        rlAltMobileNumber = findViewById(R.id.rl_AltMobileNumber);

        txtEmail = findViewById(R.id.txt_email);
        edtEmail = findViewById(R.id.edt_email);
        rlEmail = findViewById(R.id.rl_email);

        txtPanCard = findViewById(R.id.txt_pan_card_no);
        edtPanCard = findViewById(R.id.edt_pan_card_no);
        rlPanCard = findViewById(R.id.rl_pan_card_no);

        txtNomineeName = findViewById(R.id.txt_nomineeName);
        edtNomineeName = findViewById(R.id.edt_nomineeName);
        rlNomineeName = findViewById(R.id.rl_nomineeName);

        txtNomineeMobileNumber = findViewById(R.id.txt_nomineeMobileNumber);
        edtNomineeMobileNumber = findViewById(R.id.edt_nomineeMobileNumber);
        rlNomineeMobileNumber = findViewById(R.id.rl_nomineeMobileNumber);

        txtNomineeRelation = findViewById(R.id.txt_nomineeRelation);
        rlNomineeRelation = findViewById(R.id.rl_nomineeRelation);

        // Submit stays disabled until checkEnableSubmitBotton finds the inputs complete.
        disableSubmitButton();
        // Without a connection the policy list is never requested. The spinner then holds only the
        // hint, and no category load can start.
        if (Utilities.isInternetAvailable(SupportRaiseNewRequestActivity.this, llMain)) {
            // isFinishing guards keep the dialog from being shown or dismissed while the activity
            // window is going away.
            if (!isFinishing()) {
                progressDialog.show();
            }
            // Fetch the policy list and fill the active policy spinner
            GenericCallBack.OriginalResponse<PolicyList> originalResponse = (success, policyResponse) -> {
                if (!isFinishing()) {
                    progressDialog.dismiss();
                }
                if (!success) {
                    Toast.makeText(SupportRaiseNewRequestActivity.this, "No Policy Data Found", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only code 1 with non-null data and response fills the spinner. Any other code
                // shows the server message, if there is one, as a toast.
                if (policyResponse.getCode() == 1 && policyResponse.getData() != null && policyResponse.getData().getResponse() != null) {
                    List<PolicyListResponseData> listFrom;
                    listFrom = new ArrayList<PolicyListResponseData>();
                    // Every policy goes into listFrom and gets a status, so listStatus runs
                    // parallel to the response, not to activePolicyNoList. Only policies whose
                    // expired flag is "no" (ignoring case) become selectable numbers.
                    for (int i = 0; i < policyResponse.getData().getResponse().size(); i++) {
                        listFrom.add(policyResponse.getData().getResponse().get(i));
                        {
                            if (policyResponse.getData().getResponse().get(i).getPolicy_expired().equalsIgnoreCase("no")) {
                                listStatus.add("Active");
                                activePolicyNoList.add(policyResponse.getData().getResponse().get(i).getPolicyNumber());
                            } else if (policyResponse.getData().getResponse().get(i).getPolicy_expired().equalsIgnoreCase("yes") && policyResponse.getData().getResponse().get(i).getLapsedFlag().equalsIgnoreCase("yes")) {
                                listStatus.add("Lapsed");
                            } else {
                                listStatus.add("Expired");
                            }
                        }
                    }

                    if (listFromPolicyNoList != null) {
                        listFromPolicyNoList.clear();
                    }
                    // listFrom was created as an ArrayList, so this cast cannot fail. The old list
                    // is emptied first, which also empties it for any other holder of that
                    // reference.
                    listFromPolicyNoList = (ArrayList<PolicyListResponseData>) (listFrom);

                    if (policyDataList != null) {
                        policyDataList = null;
                    }
                    policyDataList = policyResponse.getData().getResponse();
                    CustomSpinnerwithHintAdapter arrayAdapter = new CustomSpinnerwithHintAdapter(SupportRaiseNewRequestActivity.this, R.layout.spinner_item, activePolicyNoList);
                    arrayAdapter.setDropDownViewResource(R.layout.spinner_item);
                    // Set the adapter on the spinner
                    autoCompletePolicyNo.setAdapter(arrayAdapter);
                    // After a successful load the first real policy is preselected when the screen
                    // was opened with fromActiveDayz equal to "true" and at least one active
                    // policy exists; otherwise it is preselected only when exactly one active
                    // policy exists, since size 2 means the hint plus one number. setSelection
                    // fires onItemSelected, which loads the request categories.
                    if (fromActiveDayz.equalsIgnoreCase("true") && activePolicyNoList.size() > 1) {
                        autoCompletePolicyNo.setSelection(1);
                    } else if (activePolicyNoList.size() == 2) {
                        autoCompletePolicyNo.setSelection(1);
                    }
                    // isProposer is set only when the response carries the flag. Otherwise it
                    // keeps its previous value, which starts as null.
                    if (policyResponse.getCheckProposal() != null)
                        isProposer = policyResponse.getCheckProposal();
                } else if (policyResponse.getMsg() != null && !isFinishing()) {
                    Toast.makeText(SupportRaiseNewRequestActivity.this, policyResponse.getMsg(), Toast.LENGTH_LONG).show();
                }
            };
            RetrofitService.createServiceEncryptedHeaders().create(API.class).getPolicyListDB().enqueue(new GenericCallBack<>(this, false, originalResponse));
        }
        autoCompletePolicyNo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("support", "click-item", "supp_raiseRequest_policySelected", null);
                // Position 0 is the hint, so selecting it neither changes policyNo nor reloads
                // categories.
                if (position < 1)
                    return;
                policyNo = parent.getItemAtPosition(position).toString();
                getRequestCategory();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        autoCompleteRequestCat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("support", "click-item", "supp_raiseRequest_requestCategorySelected", null);
                // categoryList and the category dropdown must stay in the same order, because the
                // clicked position indexes both; the key comes from categoryList and the label
                // from the adapter. When the position is out of range, requestCategory keeps its
                // previous value for the analytics event below.
                if (categoryList.size() > position) {
                    int key = categoryList.get(position).getKey();
                    requestCategory = parent.getItemAtPosition(position).toString();
                    getSubRequestType(key);
                }
                /*
                 * Firebase analytics click of request category
                 */
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("module_service_request",
                        "screen_service_request", "select" + "_" + requestCategory.replace(" ", "").toLowerCase(Locale.ROOT), null);
                // Clearing the type fires the type watcher, which hides the proof views, clears
                // the date and disables submit until a new type is chosen.
                autoCompleteRequestType.setText("");
            }
        });
        autoCompleteNomineeRelation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listNomineeRelationShip.size() > position) {
                    nomineeRelationShip = listNomineeRelationShip.get(position).toString();
                    // Each changed flag only latches to true and is never reset in these
                    // listeners. The comparison ignores case, and equalsIgnoreCase(null) is false,
                    // so while the stored value is null any text counts as a change.
                    if (!(autoCompleteNomineeRelation.getText().toString()).equalsIgnoreCase(nomineeRelationValue) && !isNomineeRelationChanged) {
                        isNomineeRelationChanged = true;
                    }
                    checkEnableSubmitBotton();
                }
            }
        });
        autoCompleteNomineeRelation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // onTextChanged and afterTextChanged both run for one edit, so
                // checkEnableSubmitBotton runs twice per keystroke and must give the same result
                // when repeated.
                if (!(autoCompleteNomineeRelation.getText().toString()).equalsIgnoreCase(nomineeRelationValue) && !isNomineeRelationChanged) {
                    isNomineeRelationChanged = true;
                }
                checkEnableSubmitBotton();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!(autoCompleteNomineeRelation.getText().toString()).equalsIgnoreCase(nomineeRelationValue) && !isNomineeRelationChanged) {
                    isNomineeRelationChanged = true;
                }
                checkEnableSubmitBotton();
            }
        });
        autoCompleteRequestType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty type means no proof rows, no date and no submit, whatever was shown
                // before.
                if (autoCompleteRequestType.getText().toString().equals("")) {
                    txtSelectProof.setVisibility(View.GONE);
                    txtAttachProof.setVisibility(View.GONE);
                    autoCompleteSelectProof.setVisibility(View.GONE);
                    llAttachProof.setVisibility(View.GONE);
                    dateText.setText("");
                    resetView();
                    disableSubmitButton();
                }
            }
        });
        autoCompleteRequestType.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("support", "click-item", "supp_raiseRequest_requestTypeSelected", null);
                requestType = parent.getItemAtPosition(position).toString();
                // resetView runs before the type-specific branches below, so the visibility those
                // branches set is what remains after a selection.
                resetView();
                disableSubmitButton();
                getSubSubTypeData((String) parent.getItemAtPosition(position), position);

                //firebase menu
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("module_service_request",
                        "screen_service_request", "select" + "_" + requestType.replace(" ", "").toLowerCase(Locale.ROOT), null);
                // Spaces are removed from both sides of the type comparison, so "Health
                // Assessment/Pre Policy Medical Check Up Reports" also matches. The category is
                // compared ignoring case only, with its spaces kept.
                if (requestCategory.equalsIgnoreCase("health assessment / health check up") &&
                        requestType.replace(" ", "").equalsIgnoreCase("health assessment/ pre policy medical check up reports".replace(" ", ""))) {
                    lblMedicalReports.setVisibility(View.VISIBLE);
                    // policyNo is read when the label is clicked, not when the listener is set, so
                    // a later policy change is used.
                    lblMedicalReports.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent(SupportRaiseNewRequestActivity.this, MedicalReportsActivity.class);
                            i.putExtra("policyNumber", policyNo);
                            startActivity(i);
                        }
                    });
                } else if (requestCategory.equalsIgnoreCase("Activ Dayz / Healthy Heart Score (HHS)") &&
                        requestType.equalsIgnoreCase("Activ Dayz data not reflecting or showing incorrect value")) {
                    dateLayout.setVisibility(View.VISIBLE);
                    dateTitle.setVisibility(View.VISIBLE);
                    dateText.setText("");
                } else
                    lblMedicalReports.setVisibility(View.GONE);

                // Activ Share Logs layout

                if (requestCategory.equalsIgnoreCase("Activ Dayz / Healthy Heart Score (HHS)")) {
                    if (requestType.equalsIgnoreCase("Activ Dayz data not reflecting or showing incorrect value")
                            || requestType.equalsIgnoreCase("Wearable devices data not reflecting in device")) {
                        if (checkGfitConnected()) {
                            shareLogsLayout.setVisibility(View.VISIBLE);
                        } else {
                            shareLogsLayout.setVisibility(View.GONE);
                        }
                    } else {
                        shareLogsLayout.setVisibility(View.GONE);
                    }
                } else {
                    shareLogsLayout.setVisibility(View.GONE);
                }

                // profileListWebCall runs for every Endorsements type, before the type-specific
                // field is shown. Clearing a field with setText("") fires its watcher, so the
                // changed flag turns true whenever the stored value is not empty.
                if (requestCategory.equalsIgnoreCase("Endorsements")) {
                    profileListWebCall();
                    if (requestType.equalsIgnoreCase("Change/Correction In My Email ID")) {
                        txtEmail.setVisibility(View.VISIBLE);
                        rlEmail.setVisibility(View.VISIBLE);
                        edtEmail.setText("");
                    } else if (requestType.equalsIgnoreCase("Pancard Update")) {
                        txtPanCard.setVisibility(View.VISIBLE);
                        rlPanCard.setVisibility(View.VISIBLE);
                        edtPanCard.setText("");
                    } else if (requestType.equalsIgnoreCase("Change my Primary Registered Number")) {
                        txtMobileNumber.setVisibility(View.VISIBLE);
                        rlMobileNumber.setVisibility(View.VISIBLE);
                        edtMobileNumber.setText("");
                    } else if (requestType.equalsIgnoreCase("Change My Alternate Number")) {
                        txtAltMobileNumber.setVisibility(View.VISIBLE);
                        rlAltMobileNumber.setVisibility(View.VISIBLE);
                        edtAltMobileNumber.setText("");
                    } else if (requestType.equalsIgnoreCase("Change In Nominee Details")) {
                        txtNomineeName.setVisibility(View.VISIBLE);
                        rlNomineeName.setVisibility(View.VISIBLE);
                        edtNomineeName.setText("");
                        txtNomineeMobileNumber.setVisibility(View.VISIBLE);
                        rlNomineeMobileNumber.setVisibility(View.VISIBLE);
                        edtNomineeMobileNumber.setText("");
                        txtNomineeRelation.setVisibility(View.VISIBLE);
                        // The relation row is shown without clearing its text, unlike the other
                        // nominee fields.
                        rlNomineeRelation.setVisibility(View.VISIBLE);
                    }
                }

                // This is a case-sensitive substring match, unlike the equalsIgnoreCase checks
                // above.
                if (requestCategory.contains("Policy Related")) {
                    // These request types are only available to the proposer
                    if ((requestType.equalsIgnoreCase("Reprint Cashless Card") ||
                            requestType.equalsIgnoreCase("Policy Cancellation Request") ||
                            requestType.equalsIgnoreCase("Update Bank details")) && !isProposer) {
                        // Non-proposers get the alert and return before any cancellation fields
                        // are shown. The dialog is dismissed in case it is still showing.
                        showMemberAlertDialog();
                        if (!isFinishing()) {
                            progressDialog.dismiss();
                        }
                        return;
                    }
                    if (requestType.equalsIgnoreCase("Policy Cancellation Request")) {
                        txtAltMobileNumber.setVisibility(View.VISIBLE);
                        rlAltMobileNumber.setVisibility(View.VISIBLE);
                        txtMobileNumber.setVisibility(View.VISIBLE);
                        rlMobileNumber.setVisibility(View.VISIBLE);
                        if (getAlternateMobile() != null && getAlternateMobile() != "") {
                            edtAltMobileNumber.setText(getAlternateMobile());
                        } else {
                            edtAltMobileNumber.setText("");
                        }
                        if (getProposalMobileNo() != null && getProposalMobileNo() != "") {
                            edtMobileNumber.setText(getProposalMobileNo());
                        } else {
                            edtMobileNumber.setText("");
                        }
                        // For cancellation requests the primary number is shown read-only and
                        // greyed out, so only the alternate number can be edited.
                        txtMobileNumber.setText("Primary Mobile Number");
                        edtMobileNumber.setEnabled(false);
                        edtMobileNumber.setFocusable(false);
                        edtMobileNumber.setClickable(false);
                        edtMobileNumber.setFocusableInTouchMode(false);
                        edtMobileNumber.setTextColor(getResources().getColor(R.color.cashless_claim_grey));
                    }
                }
            }

        });
        autoCompleteSelectProof.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The hint string at position 0 is stored as well, so later checks have to treat
                // it as "no proof chosen".
                proofRequired = String.valueOf(adapterView.getItemAtPosition(position));
                checkEnableSubmitBotton();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // With nothing selected, the submit state is still recomputed from the other
                // fields.
                checkEnableSubmitBotton();
            }
        });
        // Every profile field uses the same pattern: compare with the value loaded for that field,
        // latch the changed flag, then recompute the submit state.
        edtMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!(edtMobileNumber.getText().toString()).equalsIgnoreCase(mobileNumberValue) && !isMobileNumberChanged) {
                    isMobileNumberChanged = true;
                }
                checkEnableSubmitBotton();

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!(edtMobileNumber.getText().toString()).equalsIgnoreCase(mobileNumberValue) && !isMobileNumberChanged) {
                    isMobileNumberChanged = true;
                }
                checkEnableSubmitBotton();
            }
        });
        edtAltMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!(edtAltMobileNumber.getText().toString()).equalsIgnoreCase(AltMobileNumberValue) && !isAltMobileNumberChanged) {
                    isAltMobileNumberChanged = true;
                }
                checkEnableSubmitBotton();

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!(edtAltMobileNumber.getText().toString()).equalsIgnoreCase(AltMobileNumberValue) && !isAltMobileNumberChanged) {
                    isAltMobileNumberChanged = true;
                }
                checkEnableSubmitBotton();
            }
        });

        edtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!(edtEmail.getText().toString()).equalsIgnoreCase(emailValue) && !isEmailChanged) {
                    isEmailChanged = true;
                }
                checkEnableSubmitBotton();

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!(edtEmail.getText().toString()).equalsIgnoreCase(emailValue) && !isEmailChanged) {
                    isEmailChanged = true;
                }
                checkEnableSubmitBotton();
            }
        });
        edtPanCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!(edtPanCard.getText().toString()).equalsIgnoreCase(panCardValue) && !isPanCardrChanged) {
                    isPanCardrChanged = true;
                }
                checkEnableSubmitBotton();

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!(edtPanCard.getText().toString()).equalsIgnoreCase(panCardValue) && !isPanCardrChanged) {
                    isPanCardrChanged = true;
                }
                checkEnableSubmitBotton();
            }
        });
        edtNomineeName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!(edtNomineeName.getText().toString()).equalsIgnoreCase(nomineeNameValue) && !isNomineeNameChanged) {
                    isNomineeNameChanged = true;
                }
                checkEnableSubmitBotton();

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!(edtNomineeName.getText().toString()).equalsIgnoreCase(nomineeNameValue) && !isNomineeNameChanged) {
                    isNomineeNameChanged = true;
                }
                checkEnableSubmitBotton();
            }
        });
        edtNomineeMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!(edtNomineeMobileNumber.getText().toString()).equalsIgnoreCase(nomineeMobileNumberValue) && !isNomineeMobileNumberChanged) {
                    isNomineeMobileNumberChanged = true;
                }
                checkEnableSubmitBotton();

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!(edtNomineeMobileNumber.getText().toString()).equalsIgnoreCase(nomineeMobileNumberValue) && !isNomineeMobileNumberChanged) {
                    isNomineeMobileNumberChanged = true;
                }
                checkEnableSubmitBotton();
            }
        });

        // The details text has no changed flag; edits only recompute the submit state.
        edtDetails.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkEnableSubmitBotton();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkEnableSubmitBotton();
            }
        });
        // Activ Share Logs checkbox
        shareLogsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkEnableSubmitBotton();
            }
        });
        // The observer is registered after the adapter has been attached to the RecyclerView.
        filePickerAdapterDataObserver();
    }
}
