/*
 * Lets the user raise a service request against one of their active policies. Picking a policy
 * loads request categories, and picking a category loads request types. A type's display name is
 * the key into maps that drive the notes, the proof picker, the extra endorsement fields and the
 * case values sent on submit. Each picked proof is uploaded at once as a placeholder row, and
 * submit waits until the number of rows in claimUploadsListModels equals the number of finished
 * uploads in prescriptionVirtualPathList. Text watchers, spinner selections and adapter changes
 * rerun checkRequiredDetails to turn the submit button on or off. A submit tap validates the
 * chosen type and takes one route (a Google Fit log upload, an OTP check for a new primary number,
 * an HHS check, or a plain send), each ending in submitRequestAPICall when it succeeds or falls
 * back.
 */
package com.selmevio.insurance.ClaimsAndSupport;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import com.selmevio.insurance.Adapters.SupportServiceFilePickerAdapter;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.customViews.InstantAutoComplete;
import com.selmevio.insurance.models.ClaimUploadsListModel;
import com.selmevio.insurance.models.PolicyListResponseData;
import com.selmevio.insurance.models.ReqCategoryTypeModel;
import com.selmevio.insurance.utils.DialogUtility;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.clevertap.android.sdk.CleverTapAPI;
import com.codekidlabs.storagechooser.StorageChooser;
import com.tordaza.TordaZa;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Toast;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.CustomSpinnerwithHintAdapter;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.Profile.MedicalReportsActivity;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.NotificationActionRequestModel;
import com.selmevio.insurance.models.NotificationActionResponseModel;
import com.selmevio.insurance.models.PolicyList;
import com.selmevio.insurance.utils.GenericCallBack;
import com.google.gson.Gson;
import java.util.HashSet;
import java.util.Locale;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import androidx.annotation.NonNull;
import com.selmevio.insurance.models.RequestSubSubTypeResponse;
import com.selmevio.insurance.utils.CacheManager;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.selmevio.insurance.WebViewActivity;
import com.selmevio.insurance.models.HABooking;
import com.selmevio.insurance.models.HABookingResponse;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.graphics.Matrix;
import android.os.Environment;
import android.util.Base64;
import android.util.Base64OutputStream;
import androidx.core.content.PermissionChecker;
import com.selmevio.insurance.GetFilePath;
import com.selmevio.insurance.models.NewServiceRequestRequest;
import com.selmevio.insurance.models.NewServiceRequestResponse;
import com.selmevio.insurance.models.UploadDocumentRequestModel;
import com.selmevio.insurance.models.UploadDocumentResponseModel;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import android.content.IntentFilter;
import androidx.core.content.FileProvider;
import com.selmevio.insurance.activdayz.background.FetchingGFitDataServiceI;
import com.selmevio.insurance.models.GetHhsDetailsResponse;
import com.selmevio.insurance.new_dashboard.model.CarePlixRequestModel;
import com.selmevio.insurance.new_dashboard.model.CarePlixResponse;
import com.selmevio.insurance.new_dashboard.model.DHAStatusRequestModel;
import com.selmevio.insurance.new_dashboard.model.DHAStatusResponse;
import com.selmevio.insurance.new_dashboard.model.StatusList;
import com.selmevio.insurance.postlogin.OnboardingBookDigitalHAActivity;
import retrofit2.Call;
import com.selmevio.insurance.MySMSBroadCastReceiver;
import com.selmevio.insurance.models.EndorsementDetails;
import com.selmevio.insurance.models.RegisterMemberIDNewResponse;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import com.selmevio.insurance.MyPolicyRevamp.GetProfileListResponse;
import com.selmevio.insurance.MyPolicyRevamp.RelationShipResponse;
import com.selmevio.insurance.MyPolicyRevamp.VerifyOtpResponse;
import android.util.Patterns;
import com.selmevio.insurance.models.DeleteClaimDocumentRequest;
import com.selmevio.insurance.models.DeleteClaimDocumentResponse;

/**
 * Screen for raising a new support request. Holds a receiver that handles the result
 * of a Google Fit sync before the request is submitted.
 */
public class SupportRaiseNewRequestActivity extends BaseActivity implements View.OnClickListener, SupportServiceFilePickerAdapter.UpdateInterface, DialogUtility.YesNoDialogListener {
    /**
     * Shown only for the two Activ Dayz sync types when checkGfitConnected is true. While it is
     * shown it must be ticked: checkRequiredDetails keeps submit off until then, and the submit
     * tap refuses to fetch logs without it.
     */
    private CheckBox shareLogsCheckBox;
    private LinearLayout shareLogsLayout;
    /**
     * Rebuilt by setPostResponseViews with one entry per active policy, each the policy number
     * with the latest end date seen up to that step. HABookingWebCall reads it by the final index
     * that setPostResponseViews computes.
     */
    private List<String> policyNoList;
    /**
     * Position 0 of this spinner is always the hint item "Select a policy number", so a real
     * policy sits at position 1 or later. Submit and checkRequiredDetails both treat a selected id
     * below 1 as no policy chosen.
     */
    private Spinner autoCompletePolicyNo;
    private InstantAutoComplete autoCompleteRequestCat;
    private InstantAutoComplete autoCompleteRequestType;
    private TextView lblMedicalReports, dateTitle, dateText, txtEmail, txtMobileNumber, txtToolbarTitle, txtSelectProof, txtAttachProof, txtNomineeName,
            txtNomineeRelation, txtNomineeMobileNumber, txtDiyNote, txtDidYouTryValue, txtDidYouTry, txtAltMobileNumber, txtNote, txtHABooking, txtPanCard;
    private ConstraintLayout dateLayout;
    private Button btnSubmit;
    private Spinner autoCompleteSelectProof;
    private EditText edtDetails, edtEmail, edtMobileNumber, edtPanCard, edtNomineeName, edtNomineeMobileNumber, edtAltMobileNumber;
    private DatePickerDialog admissionDatePicker;
    private ImageView datePicker, imgToolbarBack, imgRequestCatIcon, imgRequestIcon;
    private InstantAutoComplete autoCompleteNomineeRelation;
    /**
     * listRequestNames is replaced on each type load and doubles as the whitelist for the type
     * field. The type field also accepts free typing, so submit and checkRequiredDetails accept
     * only text that equals one of its entries exactly. listStatus gets one Active, Lapsed or
     * Expired label per policy in the policy response.
     */
    private List<String> listNomineeRelationShip, listRequestCatNames, listRequestNames, listStatus;
    private List<String> listTemp;
    private ImageView closeDilog, iconRS, closeDilogRS;
    private TextView requestNameRS, messageRS, submitButtonRS;
    private CoordinatorLayout mainContainerRS;
    private ProgressDialog progressDialog;
    private PrefHelper prefHelper;
    private CountDownTimer timer;
    private Dialog verifyOtpDialog, requestStatusDialog;
    private View verifyOtpDialogView, requestStatusDialogView;
    private EditText edtOTP1, edtOTP2, edtOTP3, edtOTP4;
    private TextView txtOtp, txtResendOtp, verifyOtp, incorrectOtp, updateNameRS;
    /**
     * requestCategory and requestType hold the display text last picked from the two drop-downs,
     * and most branching compares them to fixed labels. The fields ending in Value hold what
     * profileListWebCall loaded. They serve as the old value that each edit is compared with,
     * ignoring case, both in the text watchers and in the same-value checks on submit.
     */
    private String attemptFailsMsg, nomineeRelationShip = "", requestCategory = "", requestType = "",
            mobileNumberValue, emailValue, panCardValue, nomineeNameValue, nomineeRelationValue, nomineeMobileNumberValue, AltMobileNumberValue;
    /**
     * Single values for the chosen request type, copied out of the maps by getSubSubTypeData.
     * submitRequestAPICall sends them as the case type, subtype, sub-subtype, category and
     * assignment fields.
     */
    private String userToken, assignedTeamValue, assignedUserValue, typeNameValue, categoryValue, subTypeNameValue, subSubtypeNameValue, requiredDocumentsValue;
    /**
     * Maps keyed by request type display name and filled by getSubRequestType. When two types
     * share a display name, the later entry's values overwrite the earlier ones. The maps are
     * never cleared, so entries from earlier categories stay in them.
     */
    private HashMap<String, String> assignedTeamMap, assignedUserMap, typeNameMap, categoryMap, subTypeNameMap, subSubTypeNameMap, requiredDocumentsMap, diyHashMap,
            didYouTriedThisMap;
    /**
     * Keyed the same way as the maps above. getSubSubTypeData unboxes the two flags for the chosen
     * type into uploadRequiredValue and uploadMandatoryValue.
     */
    private HashMap<String, Boolean> uploadRequiredMap, uploadMandatoryMap;
  /**
   * When true, the chosen type needs an attachment. checkRequiredDetails then requires a real
   * proof choice and at least one row. submitRequestAPICall refuses to send when the attachment
   * list is empty or holds the text "null".
   */
  private boolean uploadMandatoryValue = false;
    private RelativeLayout rlNomineeName, rlNomineeRelation, rlNomineeMobileNumber, rlMobileNumber, rlEmail, rlAltMobileNumber, rlPanCard;
    private LinearLayout llAttachProof;
    /**
     * allPhysicalPathList is the attachment list sent with the request, reloaded from the
     * preference store on each submit tap. prescriptionVirtualPathList counts finished uploads by
     * their local paths, and its size is compared with the row count. prescriptionPhysicalPathList
     * collects server paths as uploads succeed. The two hint lists start with their hint item at
     * index 0.
     */
    private List<String> requiredDocumentList, allPhysicalPathList, tempRequiredDocumentList, pathList, prescriptionVirtualPathList, prescriptionPhysicalPathList, activePolicyNoList;
    private RecyclerView recyclerViewProof;
    private SupportServiceFilePickerAdapter filePickerAdapter;
    private String[] requiredDocumentArray;
    private LinearLayout llMain;
    private ArrayList<String> listFileFormats;
    private List<File> filesList;
    private ImageView imgProof;
    private List<Integer> listRequestCatId;
    private Bitmap mImageBitmap;
    /**
     * Activity-result code for the thumbnail camera capture. Permission requests use their own
     * codes, 1 and 2, which onRequestPermissionsResult handles separately from activity results.
     */
    private int CAMERA_REQUEST_PRECRIPTION = 2;
    static final int REQUEST_PRESCRIPTION_IMAGE_CAPTURE = 1;
    Uri mCameraFileUri;
    /**
     * Snapshot of the stored support paths, taken by resetProofAdapter just before it asks the
     * server to delete each of them.
     */
    private Set<String> set;
    private boolean fromFitternity = false;
    private String fromActiveDayz = "", fromNotifications = "", wellness_id = "", member_id = "",
            fromNotificationsTray = "";
    private Integer noti_id = 0;
    private String mCurrentPhotoPath;
    private StorageChooser chooser;
    /**
     * Full policy list from the last successful fetch, kept as an ArrayList. getAlternateMobile
     * and getProposalMobileNo search it by policy number.
     */
    private ArrayList<PolicyListResponseData> listFromPolicyNoList;
    /**
     * The same server response list. navigateHA and navigateDigitalBookHA look up the selected
     * policy's dates, status and member details in it.
     */
    private List<PolicyListResponseData> policyDataList;
    private Set<String> setPrescription;
    /**
     * Rows shown by filePickerAdapter. Each picked file first gets a row holding only its local
     * path, before its upload starts. A successful upload swaps in a row that also carries the
     * virtual and physical paths, and a failed upload removes the row.
     */
    private List<ClaimUploadsListModel> claimUploadsListModels;
    /**
     * Categories from the last successful fetch. The category click handler reads the key at the
     * clicked position and sends it to getSubRequestType.
     */
    List<ReqCategoryTypeModel.DataBean> categoryList = new ArrayList<>();
    private CleverTapAPI cleverTapDefaultInstance = null;
    private HashMap<String, Object> classViewdAction = null;
    /**
     * Activity-result code for the system document picker, used by openFileManager and by the
     * code-1 permission result.
     */
    int FOLDER = 2296;
    /**
     * Ensures mlistener is registered at most once, however many times logs are fetched. onDestroy
     * unregisters it only when this flag says it was registered.
     */
    private boolean misRegistered = false;
    /**
     * True while the 60-second resend countdown is running. verifyOTPWebCall uses it to choose the
     * resend link's colour and wording after a wrong OTP.
     */
    private boolean isOTPTimerON = false;
    private boolean isFreshUser = false;
    /**
     * Stays null until a policy list or profile response supplies it. Every check uses
     * Boolean.TRUE.equals, so null is treated the same as not the proposer.
     */
    private Boolean isProposer;
    // PAN format: five letters, four digits, one letter
    private Pattern pattern = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}");
    /**
     * Each flag turns true the first time its field's text differs from the loaded value and stays
     * true until resetView or a profile reload clears it. checkRequiredDetails needs the flag for
     * the chosen endorsement type, so retyping the old value after a change still leaves submit
     * on.
     */
    private Boolean isMobileNumberChanged = false;
    private Boolean isAltMobileNumberChanged = false;
    private Boolean isEmailChanged = false;
    private Boolean isPanCardrChanged = false;
    private Boolean isNomineeNameChanged = false;
    private Boolean isNomineeMobileNumberChanged = false;
    private Boolean isNomineeRelationChanged = false;
    /**
     * Number picked in the policy spinner. It is sent as the request's policy and used to find the
     * policy in listFromPolicyNoList and policyDataList.
     */
    private String policyNo;
    /**
     * Full text for the success dialog, built from the case id the server returns.
     */
    private String caseID;
    private String exitWithoutSaving;
    /**
     * Text of the selected proof item, sent as the attachment name. It can be the hint text, since
     * onItemSelected also fires for position 0.
     */
    private String proofRequired;
    /**
     * Created on first use in fetchShareLogs and used there to register mlistener and in onDestroy
     * to unregister it.
     */
    LocalBroadcastManager localBroadcastManager;
    private int REFRESH_DHA_REQUEST_CODE = 6001;
    private Boolean callPrescriptionFileUploadWebService;
    // Receives the Google Fit sync result and either uploads the fit data file or submits the request directly
    private BroadcastReceiver mlistener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                TordaZa.logMessage("generateGFitOnSD Broadcast Received");
            } catch (Exception e) {
                e.printStackTrace();
            }
            Utilities.showLog("googlfit 090 101", "inside mlistener");
            // Only the sync flag decides the branch. The message is only logged, and
            // CONTENT_MESSAGE carries the data that is written to the file.
            boolean isGoogleFitSynced = intent.getBooleanExtra("IS_GOOGLE_FIT_SYNCED", false);
            String message = intent.getStringExtra("MESSAGE");
            String gFitDataString = intent.getStringExtra("CONTENT_MESSAGE");
            // The progress dialog shown before fetchShareLogs is dismissed here, whichever branch
            // follows.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // An empty or null message gets a default text, so the log lines below always have
            // something to print.
            if (TextUtils.isEmpty(message)) {
                try {
                    TordaZa.logMessage("generateGFitOnSD Message Empty");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                message = "Unable to collect data! Make sure you have an active internet connection and try again!";
            }
            if (isGoogleFitSynced) { // if google fit has been synced do the following (upload the data file to server)
                Utilities.showLog("zzz ", "isGoogleFitSynced true " + message);

                try {
                    TordaZa.logMessage("generateGFitOnSD isGoogleFitSynched is true");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Writes the data under the fixed name MygFitData.txt, then passes that same name
                // to shareToUploadClaimDocAPI. That method looks for the file in an ActiveHealth
                // folder under the app's external files directory.
                Utilities.generateGFitOnSD(getApplicationContext(), "MygFitData.txt", gFitDataString);
                shareToUploadClaimDocAPI("MygFitData.txt");
            } else {
                Utilities.showLog("zzz ", "isGoogleFitSynced false " + message);
                Utilities.showLog("zzz ", "submitRequest");
                try {
                    TordaZa.logMessage("generateGFitOnSD isGoogleFitSynched is false");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Without synced data the request is sent with no log attachment, so the user is
                // not left waiting.
                submitRequestAPICall("");
            }
        }
    };
    /**
     * Server paths of uploaded proofs, filled by resetProofAdapter from the stored support paths.
     * deleteImageProof reads each entry by index.
     */
    private List<String> deleteDocList;

    int count = 0;
    /**
     * Placeholder rows whose uploads failed, kept for the activity's whole life. Each later
     * failure removes every row listed so far again, which is a no-op for rows already gone
     * because removal is by object.
     */
    List<ClaimUploadsListModel> removedPositons = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reports this screen to the analytics helper before any layout work.
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Raise Service Request", null);

        // Entry flags. A fromActiveDayz value of "true", or a true fromFitternity, makes
        // getRequestCategory and getSubRequestType pre-select the Activ Dayz category and a
        // matching request type instead of waiting for taps.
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
        // One shared progress dialog that the user cannot cancel. Most web calls show it before
        // enqueueing and dismiss it in their callback, so every path of a new call must dismiss it
        // or the screen stays blocked.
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
        // The notification extras are read, and the view is reported, only when the screen was
        // opened from a notification.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("fromNotifications"))) {
            fromNotifications = getIntent().getStringExtra("fromNotifications");
            if (getIntent().getStringExtra("fromNotificationsTray") != null) {
                fromNotificationsTray = getIntent().getStringExtra("fromNotificationsTray");
            }
            if (getIntent().getStringExtra("wellness_id") != null) {
                wellness_id = getIntent().getStringExtra("wellness_id");
            }
            if (getIntent().getIntExtra("noti_id", 0) != 0) {
                noti_id = getIntent().getIntExtra("noti_id", 0);
            }
            if (getIntent().getStringExtra("member_id") != null) {
                member_id = getIntent().getStringExtra("member_id");
            }

            // Skipped when the activity is recreated, so a rotation does not cancel the
            // notification, lower the stored count or report the view a second time.
            if (savedInstanceState == null) {
            NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(getIntent().getIntExtra("template_id_delete", 0));
            // Lowers the stored unread count by one, and when the count reaches 0 also cancels the
            // notification with id 4.
            prefHelper.setNotificationCount(prefHelper.getNotificationCount() - 1);
            if (prefHelper.getNotificationCount() == 0) {
                NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(4);
            }
            // Builds a NotificationActions request with a single entry that carries the
            // notification id and an action whose view value is "1".
            NotificationActionRequestModel notificationActionRequestModel = new NotificationActionRequestModel();
            notificationActionRequestModel.setURL("NotificationActions");
            NotificationActionRequestModel.NotificationActionRequestData notificationActionRequestData = new NotificationActionRequestModel.NotificationActionRequestData();
            List<NotificationActionRequestModel.NotificationActionRequestData> notificationActionRequestDataList = new ArrayList<>();
            notificationActionRequestDataList.add(notificationActionRequestData);
            notificationActionRequestModel.setPostData(notificationActionRequestDataList);
            notificationActionRequestData.setNotificationId(String.valueOf(getIntent().getIntExtra("noti_id", 0)));
            NotificationActionRequestModel.NotificationActionRequestData.ActionsBean actionsBean = new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
            actionsBean.setView("1");
            notificationActionRequestData.setActions(actionsBean);
            // Failed notification actions are kept offline to be sent later
            GenericCallBack.OriginalResponse<NotificationActionResponseModel> originalResponse = (success, responseModel) -> {
                if (!success) {
                    List<NotificationActionRequestModel> notificationOfflineData = prefHelper.getOfflineNotificationData();
                    notificationActionRequestModel.setNotificationId(notificationActionRequestModel.getPostData().get(0).getNotificationId());
                    notificationOfflineData.add(notificationActionRequestModel);
                    prefHelper.setNotificationOfflineData(notificationOfflineData);
                    Utilities.showLog("Notification_View", "" + new Gson().toJson(prefHelper.getOfflineNotificationData()));
                    return;
                }
                // A response whose code is not 1 and whose data list is non-empty is queued
                // offline just like a transport failure, so it can be sent again later.
                if (responseModel.getCode() != 1 && responseModel.getData() != null && !responseModel.getData().isEmpty() && responseModel.getData().get(0) != null) {
                    List<NotificationActionRequestModel> notificationOfflineData = prefHelper.getOfflineNotificationData();
                    notificationActionRequestModel.setNotificationId(notificationActionRequestModel.getPostData().get(0).getNotificationId());
                    notificationOfflineData.add(notificationActionRequestModel);
                    prefHelper.setNotificationOfflineData(notificationOfflineData);
                }
            };
            RetrofitService.createService().create(API.class).postNotificationsActionAPI(notificationActionRequestModel).enqueue(
                    new GenericCallBack<>(SupportRaiseNewRequestActivity.this, true, originalResponse, false));
            }
        }
        // These extensions are passed as a filter to the storage chooser only below P. From P on
        // the chooser is built without customFilter.
        listFileFormats = new ArrayList<>();
        listTemp = new ArrayList<>();
        listFileFormats.add("jpg");
        listFileFormats.add("png");
        listFileFormats.add("pdf");
        listFileFormats.add("jpeg");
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

        // Pushes a Screen viewed analytics event with this screen's name.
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
        // Index 0 of each spinner list is its hint item. Code that reads a selection treats
        // position 0 as nothing chosen, and the lists are rebuilt with the hint first.
        requiredDocumentList.add("Select a proof");
        allPhysicalPathList = new ArrayList<>();
        prescriptionVirtualPathList = new ArrayList<>();
        prescriptionPhysicalPathList = new ArrayList<>();
        deleteDocList = new ArrayList<>();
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
        didYouTriedThisMap = new HashMap<>();
        // Clears support paths left in preferences from an earlier visit, so the first submit tap
        // does not read stale attachment paths.
        prefHelper.removeSupportPaths();
        setPrescription = new HashSet<>();
        recyclerViewProof = (RecyclerView) findViewById(R.id.recycler_proof);
        claimUploadsListModels = new ArrayList<>();
        // The adapter receives the activity both as its context and as the UpdateInterface
        // callback, whose updateVirtualList rebuilds the finished-upload list.
        filePickerAdapter = new SupportServiceFilePickerAdapter(SupportRaiseNewRequestActivity.this, claimUploadsListModels, SupportRaiseNewRequestActivity.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SupportRaiseNewRequestActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewProof.setLayoutManager(linearLayoutManager);
        recyclerViewProof.setAdapter(filePickerAdapter);
        //init
        ArrayAdapter<String> adapterRequest = new ArrayAdapter<String>(this, R.layout.documents_spinner_item, listRequestNames);
        // The three drop-down adapters start over empty lists. getRequestCategory,
        // getSubRequestType and relationShipWebCall later replace them with new adapters over the
        // loaded lists.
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

        // At first the policy spinner shows only its hint. Once the policy response arrives, a new
        // adapter over the same list, now holding the active numbers, is set.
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

        // Submit starts disabled and is turned on only by checkEnableSubmitBotton once
        // checkRequiredDetails passes.
        disableSubmitButton();
        if (Utilities.isInternetAvailable(SupportRaiseNewRequestActivity.this, llMain)) {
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
                if (policyResponse.getCode() == 1 && policyResponse.getData() != null && policyResponse.getData().getResponse() != null) {
                    List<PolicyListResponseData> listFrom;
                    listFrom = new ArrayList<PolicyListResponseData>();
                    // Every policy gets a status label, but only those flagged not expired ("no")
                    // add their number to the spinner list. Lapsed needs both the expired and the
                    // lapsed flags to be "yes"; any other mix counts as Expired.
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

                    // listFromPolicyNoList keeps the whole response for later number lookups. The
                    // cast works because listFrom was created as an ArrayList.
                    if (listFromPolicyNoList != null) {
                        listFromPolicyNoList.clear();
                    }
                    listFromPolicyNoList = (ArrayList<PolicyListResponseData>) (listFrom);

                    if (policyDataList != null) {
                        policyDataList = null;
                    }
                    policyDataList = policyResponse.getData().getResponse();
                    CustomSpinnerwithHintAdapter arrayAdapter = new CustomSpinnerwithHintAdapter(SupportRaiseNewRequestActivity.this, R.layout.spinner_item, activePolicyNoList);
                    arrayAdapter.setDropDownViewResource(R.layout.spinner_item);
                    // Set the adapter on the spinner
                    autoCompletePolicyNo.setAdapter(arrayAdapter);
                    // Index 0 is the hint, so a size of 2 means exactly one active policy, and
                    // that policy is selected automatically. An Activ Dayz entry selects the first
                    // active policy whenever there is at least one. Example: three active policies
                    // (size 4) on a normal entry select nothing.
                    if (fromActiveDayz.equalsIgnoreCase("true") && activePolicyNoList.size() > 1) {
                        autoCompletePolicyNo.setSelection(1);
                    } else if (activePolicyNoList.size() == 2) {
                        autoCompletePolicyNo.setSelection(1);
                    }
                    // isProposer stays null when the response has no proposal check, and later
                    // checks treat null as not the proposer.
                    if (policyResponse.getCheckProposal() != null)
                        isProposer = policyResponse.getCheckProposal();
                } else if (policyResponse.getMsg() != null && !isFinishing()) {
                    Toast.makeText(SupportRaiseNewRequestActivity.this, policyResponse.getMsg(), Toast.LENGTH_LONG).show();
                }
            };
            // The policy list is fetched through the service with encrypted headers, and the
            // progress dialog shown above is dismissed in the callback.
            RetrofitService.createServiceEncryptedHeaders().create(API.class).getPolicyListDB().enqueue(new GenericCallBack<>(this, false, originalResponse));
        }
        autoCompletePolicyNo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("support", "click-item", "supp_raiseRequest_policySelected", null);
                // Position 0 is the hint item, so choosing it loads nothing. A real choice stores
                // the number and fetches the categories.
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
                // Skips click positions beyond the loaded categories. The value sent is that
                // category's own key, not its position.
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
                // Clearing the type text fires the type field's watcher, which hides the proof
                // views, resets the form and disables submit, because the old type no longer fits
                // the new category.
                autoCompleteRequestType.setText("");
            }
        });
        autoCompleteNomineeRelation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the picked relation for the request. The changed flag compares the
                // field's text with the relation loaded from the profile, ignoring case.
                if (listNomineeRelationShip.size() > position) {
                    nomineeRelationShip = listNomineeRelationShip.get(position).toString();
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
                // The same test runs in onTextChanged and in afterTextChanged. Once set, the flag
                // stays true, and the submit state is rechecked each time.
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
                // Only an empty type text resets the screen. Other edits leave the form as it is
                // until a drop-down item is picked.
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
                // resetView runs before the type's data is loaded, so fields and edit flags left
                // by an earlier type are cleared and the branches below start from a clean form.
                requestType = parent.getItemAtPosition(position).toString();
                resetView();
                disableSubmitButton();
                // Looks up the chosen type's settings by its display name and sets up the notes,
                // booking link and proof picker.
                getSubSubTypeData((String) parent.getItemAtPosition(position), position);

                //firebase menu
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("module_service_request",
                        "screen_service_request", "select" + "_" + requestType.replace(" ", "").toLowerCase(Locale.ROOT), null);
                // On the type side all spaces are removed from both strings, so spacing
                // differences such as around the slash still match.
                if (requestCategory.equalsIgnoreCase("health assessment / health check up") &&
                        requestType.replace(" ", "").equalsIgnoreCase("health assessment/ pre policy medical check up reports".replace(" ", ""))) {
                    lblMedicalReports.setVisibility(View.VISIBLE);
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
                    // This Activ Dayz type needs the date of the issue. The date row is shown with
                    // an empty date, and checkRequiredDetails keeps submit off until a date is
                    // picked.
                    dateLayout.setVisibility(View.VISIBLE);
                    dateTitle.setVisibility(View.VISIBLE);
                    dateText.setText("");
                } else
                    lblMedicalReports.setVisibility(View.GONE);

                // Activ Share Logs layout

                if (requestCategory.equalsIgnoreCase("Activ Dayz / Healthy Heart Score (HHS)")) {
                    // The share-logs row appears only for these two Activ Dayz types and only when
                    // checkGfitConnected is true. Every other case hides it.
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

                // Each endorsement type shows only its own fields, emptied first.
                // profileListWebCall then fills them with the stored values and decides proposer
                // status when its response arrives.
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
                        rlNomineeRelation.setVisibility(View.VISIBLE);
                    }
                }

                // contains is used here, case-sensitive, so any category whose name includes
                // "Policy Related" takes this path.
                if (requestCategory.contains("Policy Related")) {
                    // These request types are only available to the proposer
                    if ((requestType.equalsIgnoreCase("Reprint Cashless Card") ||
                            requestType.equalsIgnoreCase("Policy Cancellation Request") ||
                            requestType.equalsIgnoreCase("Update Bank details")) && !Boolean.TRUE.equals(isProposer)) {
                        // The progress dialog is dismissed in case an earlier call left it
                        // showing. The return skips the rest of the setup for this type.
                        showMemberAlertDialog();
                        if (!isFinishing()) {
                            progressDialog.dismiss();
                        }
                        return;
                    }
                    // Cancellation shows both numbers. The alternate number is prefilled and
                    // editable; the primary number comes from the proposal and is locked and
                    // greyed out. resetView unlocks the primary field again for the next type.
                    if (requestType.equalsIgnoreCase("Policy Cancellation Request")) {
                        txtAltMobileNumber.setVisibility(View.VISIBLE);
                        rlAltMobileNumber.setVisibility(View.VISIBLE);
                        txtMobileNumber.setVisibility(View.VISIBLE);
                        rlMobileNumber.setVisibility(View.VISIBLE);
                        // getAlternateMobile returns null when there is no policy list, no
                        // selected policy or no match, and then the field is emptied.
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
        // Every selection, including the hint at position 0, is stored as the attachment name and
        // rechecks the submit state.
        autoCompleteSelectProof.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                proofRequired = String.valueOf(adapterView.getItemAtPosition(position));
                checkEnableSubmitBotton();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                checkEnableSubmitBotton();
            }
        });
        // The same pattern is used for each endorsement field below. The flag turns true the first
        // time the text differs from the loaded value, ignoring case, and the submit state is
        // rechecked on every change.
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

        // The details text is required for every type, so each edit rechecks the submit state.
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
        // Watches adapter changes, so adding, replacing or removing a row rechecks the submit
        // state. resetProofAdapter calls this again for each new adapter it creates.
        filePickerAdapterDataObserver();
    }



    /**
     * The chosen type's upload flag, unboxed by getSubSubTypeData to decide whether the proof
     * views are shown.
     */
    private boolean uploadRequiredValue;

    /**
     * Fetches the request categories and fills the category drop-down. Offline it does nothing,
     * because the network check returns first.
     */
    private void getRequestCategory() {

        if (!Utilities.isInternetAvailable(this, llMain)) return;

        if (!isFinishing()) progressDialog.show();

        // A failed call, a code other than 1, null data or an empty list each leave the previous
        // drop-down as it was.
        GenericCallBack.OriginalResponse<ReqCategoryTypeModel> response = (hasData, model) -> {
            if (!isFinishing()) progressDialog.dismiss();
            if (!hasData) return;
            if (model.getCode() == 1) {
                if (model.getData() != null) {
                    if (model.getData().size() == 0) return;

                    // The names list is built again from the response and given to a new adapter.
                    // Positions in categoryList match positions in this list.
                    listRequestCatNames = new ArrayList<>();
                    for (int i = 0; i < model.getData().size(); i++) {
                        listRequestCatNames.add(model.getData().get(i).getValue());
                        listRequestCatId.add(model.getData().get(i).getKey());
                    }

                    categoryList = model.getData();

                    ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(this, R.layout.documents_spinner_item, R.id.textView, listRequestCatNames);
                    autoCompleteRequestCat.setAdapter(spinnerArrayAdapter);
                    autoCompleteRequestCat.requestFocus();

                    // On an Activ Dayz or Fitternity entry, the Activ Dayz category is filled in
                    // and its types are loaded at once, as if it had been clicked. The return
                    // stops at the first match.
                    if (fromActiveDayz.equalsIgnoreCase("true") || fromFitternity) {
                        for (int i = 0; i < listRequestCatNames.size(); i++) {
                            if (listRequestCatNames.get(i).equalsIgnoreCase("activ dayz / healthy heart score (hhs)")) {
                                autoCompleteRequestCat.setText(listRequestCatNames.get(i));
                                autoCompleteRequestCat.dismissDropDown();
                                getSubRequestType(listRequestCatId.get(i));
                                return;
                            }
                        }
                    }

                }
            }
        };
        RetrofitService.createServiceEncryptedHeaders().create(API.class).getRequestCategoryType().enqueue(new GenericCallBack<>(this, false, response));
    }

    /**
     * Loads the request types for a category key and records each type's settings under its
     * display name in the shared maps.
     */
    private void getSubRequestType(int key) {

        if (!Utilities.isInternetAvailable(this, llMain)) return;

        if (!isFinishing()) progressDialog.show();

        GenericCallBack.OriginalResponse<RequestSubSubTypeResponse> response = (hasData, result) -> {
            if (!isFinishing()) progressDialog.dismiss();
            if (!hasData) return;
            if (result.getCode() == 1) {
                if (result.getData() != null) {
                    listRequestNames = new ArrayList<>();
                    // i is the index of the type to pre-select on the special entries. It starts
                    // at 0, so if no name matches, the first type is chosen; with several matches
                    // the last one wins.
                    int i = 0;
                    for (int j = 0; j < result.getData().size(); j++) {
                        listRequestNames.add(result.getData().get(j).getDisplayName());
                        diyHashMap.put(result.getData().get(j).getDisplayName(), result.getData().get(j).getdIY());
                        uploadRequiredMap.put(result.getData().get(j).getDisplayName(), result.getData().get(j).getFileuploadRequired());
                        uploadMandatoryMap.put(result.getData().get(j).getDisplayName(), result.getData().get(j).getFileUploadMandatory());
                        subSubTypeNameMap.put(result.getData().get(j).getDisplayName(), result.getData().get(j).getCaseSubSubTypeName());
                        subTypeNameMap.put(result.getData().get(j).getDisplayName(), result.getData().get(j).getCaseSubTypeName());
                        typeNameMap.put(result.getData().get(j).getDisplayName(), result.getData().get(j).getCaseTypeName());
                        categoryMap.put(result.getData().get(j).getDisplayName(), result.getData().get(j).getCategory());
                        assignedTeamMap.put(result.getData().get(j).getDisplayName(), result.getData().get(j).getAssignedToTeam());
                        assignedUserMap.put(result.getData().get(j).getDisplayName(), result.getData().get(j).getAssignedToUserId());
                        didYouTriedThisMap.put(result.getData().get(j).getDisplayName(), result.getData().get(j).getDidYouTriedThis());
                        // Types without required documents get no map entry, so a later lookup
                        // returns null and getSubSubTypeData builds a proof list with only the
                        // hint.
                        if (result.getData().get(j).getRequiredDocuments() != null) {
                            requiredDocumentsMap.put(result.getData().get(j).getDisplayName(), result.getData().get(j).getRequiredDocuments());
                        }
                        if (fromActiveDayz.equalsIgnoreCase("true")) {
                            if (listRequestNames.get(j).equalsIgnoreCase("wearable devices data not reflecting in device")) {
                                i = j;
                            }
                        }
                        if (fromFitternity) {
                            if (listRequestNames.get(j).equalsIgnoreCase("gym check in issue")) {
                                i = j;
                            }
                        }
                    }

                    // A new adapter over the new list replaces the old one, so the drop-down shows
                    // only this category's types.
                    ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(this, R.layout.documents_spinner_item, R.id.textView, listRequestNames);
                    autoCompleteRequestType.setAdapter(spinnerArrayAdapter);
                    autoCompleteRequestType.requestFocus();

                    // The pre-selected type is filled in and its data applied directly, without
                    // the click handler, so the click handler's resetView and its analytics do not
                    // run here.
                    if (fromActiveDayz.equalsIgnoreCase("true")) {
                        autoCompleteRequestType.setText(listRequestNames.get(i));
                        autoCompleteRequestType.dismissDropDown();
                        getSubSubTypeData(listRequestNames.get(i), i);
                    }

                    if (fromFitternity) {
                        autoCompleteRequestType.setText(listRequestNames.get(i));
                        autoCompleteRequestType.dismissDropDown();
                        getSubSubTypeData(listRequestNames.get(i), i);
                    }

                    // Endorsements need profile data and the proposer check. Other categories make
                    // the details and type fields editable again, since disableEndorsement may
                    // have locked them for an earlier endorsement.
                    if (requestCategory.equalsIgnoreCase("Endorsements")) {
                        profileListWebCall();
                    } else {
                        enableEditDetails();
                    }

                    // Health assessment requests need an EW policy, stored as "Y". Otherwise the
                    // type drop-down is locked and the not-eligible alert is shown; any other
                    // category unlocks it.
                    if (requestCategory.equalsIgnoreCase("Health Assessment / Health Check Up") && !prefHelper.getEWPolicy().equals("Y")) {
                        disableRequestTypeSelection();
                        showNonEWPolicyUserAlert();
                    } else {
                        enableRequestTypeSelection();
                    }
                }
            }
        };
        RetrofitService.createServiceEncryptedHeaders().create(API.class).getSubSubType(key).enqueue(new GenericCallBack<>(this, true, response));
    }

    /**
     * Registers only on the current adapter. An adapter created later needs its own call, which
     * resetProofAdapter makes.
     */
    private void filePickerAdapterDataObserver() {
        filePickerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                checkEnableSubmitBotton();
            }
        });
    }

    /**
     * Copies the chosen type's settings from the maps into the single-value fields that submit
     * reads. It then shows the DIY note, the did-you-try text, the booking link and the proof
     * picker that the type calls for.
     */
    private void getSubSubTypeData(String key, int position) {
        String diyNote = diyHashMap.get(key);
        typeNameValue = typeNameMap.get(key);
        subSubtypeNameValue = subSubTypeNameMap.get(key);
        subTypeNameValue = subTypeNameMap.get(key);
        categoryValue = categoryMap.get(key);
        assignedTeamValue = assignedTeamMap.get(key);
        assignedUserValue = assignedUserMap.get(key);
        requiredDocumentsValue = requiredDocumentsMap.get(key);
        // Clearing first stops documents of an earlier type from staying in the list.
        requiredDocumentList.clear();

        // A comma-separated list is split into all its parts. The limit equals the string's
        // length, so it never cuts the list short and keeps trailing empty parts. Example: "A,B"
        // gives [A, B]. A value without commas, null included, is added as one item.
        if (requiredDocumentsValue != null && requiredDocumentsValue.contains(",")) {
            requiredDocumentArray = requiredDocumentsValue.split(",", requiredDocumentsValue.length());
            requiredDocumentList.addAll(Arrays.asList(requiredDocumentArray));
        } else {
            requiredDocumentList.add(requiredDocumentsValue);
        }

        // The note label and its text are shown or hidden together, depending on whether the type
        // has a DIY note.
        if (TextUtils.isEmpty(diyNote)) {
            txtDiyNote.setVisibility(View.GONE);
            txtNote.setVisibility(View.GONE);
        } else {
            txtNote.setVisibility(View.VISIBLE);
            txtDiyNote.setVisibility(View.VISIBLE);
            txtDiyNote.setText(diyNote);
        }

        if (!TextUtils.isEmpty(didYouTriedThisMap.get(key))) {
            txtDidYouTry.setVisibility(View.VISIBLE);
            txtDidYouTryValue.setVisibility(View.VISIBLE);
            // Rendered from HTML with a link movement method, so links inside the text can be
            // tapped.
            txtDidYouTryValue.setText(Html.fromHtml(didYouTriedThisMap.get(key)));
            txtDidYouTryValue.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            txtDidYouTry.setVisibility(View.GONE);
            txtDidYouTryValue.setVisibility(View.GONE);
        }

        // The two scheduling types show a booking link in place of the did-you-try text.
        if (key.equalsIgnoreCase("reschedule health assessment appointment") || key.equalsIgnoreCase("schedule health assessment appointment")) {
            txtHABooking.setVisibility(View.VISIBLE);
            txtDidYouTry.setVisibility(View.GONE);
            txtDidYouTryValue.setVisibility(View.GONE);
            // The last 10 characters are "click here", and only they are clickable. Example: the
            // key "schedule health assessment appointment" gives "To schedule health assessment
            // appointment click here", with the span covering just the final two words.
            SpannableString span = new SpannableString("To " + key + " click here");
            // "click here" opens the health assessment booking
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Builds a new progress dialog and stores it in the shared field, so later
                    // calls show and dismiss this one.
                    progressDialog = new ProgressDialog(SupportRaiseNewRequestActivity.this);
                    progressDialog.setMessage("Loading...");
                    progressDialog.setCancelable(false);
                    // A cached policy list opens the booking at once. The network call still runs,
                    // and if CacheManager.addPolicyList returns true for the new list, the booking
                    // is opened again from the fresh data.
                    PolicyList policyList = CacheManager.getPolicyList();
                    if (policyList != null && policyList.getData() != null) setPostResponseViews(policyList);

                    if (Utilities.isInternetAvailable(SupportRaiseNewRequestActivity.this, llMain)) {

                        // The spinner shows only when there was no cached list to act on right
                        // away.
                        if (policyList == null || policyList.getData() == null) {
                            progressDialog.show();
                        }

                        GenericCallBack.OriginalResponse<PolicyList> response = (hasData, result) -> {

                            if (!isFinishing() && progressDialog.isShowing()) progressDialog.dismiss();

                            if (!hasData) return;

                            if (result.getCode() == 1) {
                                if (!(result.getData() == null || result.getData().getResponse() == null)) {
                                    if (CacheManager.addPolicyList(result)) setPostResponseViews(result);
                                }
                            }
                        };
                        RetrofitService.createServiceEncryptedHeaders().create(API.class).getPolicyListDB().enqueue(new GenericCallBack<>(SupportRaiseNewRequestActivity.this, false, response, false));
                    }
                }
            }, span.length() - 10, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            txtHABooking.setText(span, TextView.BufferType.SPANNABLE);
            txtHABooking.setMovementMethod(LinkMovementMethod.getInstance());

        } else {
            txtHABooking.setVisibility(View.GONE);
        }

        // Unboxes the stored flags. The proof row, picker and list are shown only when an upload
        // is required, and earlier attachments are cleared either way, because resetProofAdapter
        // runs in both branches.
        uploadRequiredValue = uploadRequiredMap.get(key);
        uploadMandatoryValue = uploadMandatoryMap.get(key);
        if (uploadRequiredValue) {
            txtSelectProof.setVisibility(View.VISIBLE);
            txtAttachProof.setVisibility(View.VISIBLE);
            autoCompleteSelectProof.setVisibility(View.VISIBLE);
            llAttachProof.setVisibility(View.VISIBLE);
            resetProofAdapter();
            // The picker list always starts with the hint, followed by every non-null document
            // name. Example: "A,B" gives [Select a proof, A, B]; a type without documents gives
            // just [Select a proof].
            tempRequiredDocumentList.clear();
            tempRequiredDocumentList.add("Select a proof");
            for (int i = 0; i < requiredDocumentList.size(); i++) {
                if (requiredDocumentList.get(i) != null) tempRequiredDocumentList.add(requiredDocumentList.get(i));
                Utilities.showLog("------", "" + requiredDocumentList.get(i));
            }
            CustomSpinnerwithHintAdapter customSpinnerwithHintAdapter = new CustomSpinnerwithHintAdapter(this, R.layout.spinner_item, tempRequiredDocumentList);
            customSpinnerwithHintAdapter.setDropDownViewResource(R.layout.spinner_item);
            autoCompleteSelectProof.setAdapter(customSpinnerwithHintAdapter);
        } else {
            txtSelectProof.setVisibility(View.GONE);
            txtAttachProof.setVisibility(View.GONE);
            autoCompleteSelectProof.setVisibility(View.GONE);
            llAttachProof.setVisibility(View.GONE);
            resetProofAdapter();
        }
    }

    /**
     * Finds the active policy with the latest end date and starts the booking for it. When no
     * policy is active it shows a toast instead.
     */
    private void setPostResponseViews(PolicyList mainResponse) {
        List<PolicyListResponseData> resultsList = new ArrayList<>();
        List<String> statusList = new ArrayList<>();
        List<Long> endTimeList = new ArrayList<>();
        List<String> endDateList = new ArrayList<>();
        policyNoList = new ArrayList<>();
        List<String> policyNoStringList = new ArrayList<>();
        int indexOfLatestPolicy = 0;

        for (int i = 0; i < mainResponse.getData().getResponse().size(); i++) {

            resultsList.add(mainResponse.getData().getResponse().get(i));

            // Start and end dates are read as dd/MM/yyyy. A parse error is only printed.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            Date date1 = null, date2 = null, grace_period_date = null;
            try {
                date1 = sdf.parse(mainResponse.getData().getResponse().get(i).getPolicyStartDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar c = Calendar.getInstance();
            try {
                c.setTime(sdf.parse(mainResponse.getData().getResponse().get(i).getPolicyEndDate()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // policies stay usable for 30 days after their end date
            c.add(Calendar.DATE, 30);
            grace_period_date = c.getTime();

            date2 = new Date();

            // Active here means proposal status "if", a start before now, an end date plus 30 days
            // after now, and an expired flag of "no".
            if (mainResponse.getData().getResponse().get(i).getProposalStatus().equalsIgnoreCase("if")
                    && date1.before(date2)
                    && grace_period_date.after(date2)
                    && mainResponse.getData().getResponse().get(i).getPolicy_expired().equalsIgnoreCase("no")) {

                statusList.add("Active");
                policyNoStringList.add(mainResponse.getData().getResponse().get(i).getPolicyNumber());

                SimpleDateFormat sdf_ = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                Date date = null;
                try {
                    date = sdf_.parse(mainResponse.getData().getResponse().get(i).getPolicyEndDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                long time = date.getTime();
                Utilities.showLog("DateCovertedToLong", time + "");

                // endTimeList, endDateList and policyNoStringList grow together, one entry per
                // active policy, so they share indexes.
                endTimeList.add(time);
                endDateList.add(mainResponse.getData().getResponse().get(i).getPolicyEndDate());

                // the active policy with the latest end date so far
                long maxEndTime = (long) Collections.max(endTimeList);
                // Example: active end times 100, 300 and 200 in that order give policyNoList [P0,
                // P1, P1] and a final index of 1, so policyNoList.get(1) is P1, the latest. The
                // entry at the final index was the maximum at its own step, so it is the overall
                // latest.
                indexOfLatestPolicy = endTimeList.indexOf(maxEndTime);
                policyNoList.add(policyNoStringList.get(indexOfLatestPolicy));
            }
        }

        // Booking starts only when at least one policy passed the active test.
        if (!statusList.contains("Active")) {
            Toast.makeText(SupportRaiseNewRequestActivity.this, "Your policy is either expired or lapsed", Toast.LENGTH_SHORT).show();
        } else {
            HABookingWebCall(indexOfLatestPolicy);
        }

    }


    /**
     * Requests a booking link for policyNoList[position] and opens it in WebViewActivity, with
     * "&fromApp" appended to the URL and a fixed title.
     */
    private void HABookingWebCall(int position) {

        HABooking objHABooking = new HABooking();
        List<String> lstInputs = new ArrayList<>();
        lstInputs.add(policyNoList.get(position));
        HABooking.PostDataBean objPostDataBean = new HABooking.PostDataBean();
        objPostDataBean.setT(1);
        objPostDataBean.setV(lstInputs);
        objPostDataBean.setU("ANDROID APP");
        objPostDataBean.setCi("YOUR_CLIENT_ID");
        objPostDataBean.setCk("YOUR_CLIENT_KEY");
        objHABooking.setURL("HABooking");
        objHABooking.setPostData(objPostDataBean);
        // The progress dialog shows only when online, but the call is enqueued either way.
        if (Utilities.isInternetAvailable(this, llMain)) {
            progressDialog.show();
        }

        GenericCallBack.OriginalResponse callback = (GenericCallBack.OriginalResponse<HABookingResponse>)
                (status, object) -> {
                    if (!isFinishing()) {
                        progressDialog.dismiss();
                    }
                    if (!status) {
                        return;
                    }
                    HABookingResponse t = object;

                    // Only the first data entry's access URL is used. Any other code or missing
                    // data shows the failure toast.
                    if (t.getCode() == 1 && t.getData() != null && t.getData().get(0).getData() != null) {
                        Utilities.showLog("HaBookingURL", t.getData().get(0).getData().getAccessUrl() + "");

                        Intent intent = new Intent(SupportRaiseNewRequestActivity.this, WebViewActivity.class);
                        intent.putExtra("url", t.getData().get(0).getData().getAccessUrl() + "&fromApp");
                        intent.putExtra("title", "Book Health Assessment");
                        startActivity(intent);
                    } else {
                        Toast.makeText(SupportRaiseNewRequestActivity.this, R.string.respnse_fail, Toast.LENGTH_LONG).show();
                    }
                };

        API api = RetrofitService.createService().create(API.class);
        api.postHABooking(objHABooking).enqueue(new GenericCallBack<>(this, true, callback));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Clearing the type fires its watcher, which resets the form. This case also hides the
            // notes and date row and empties the proof lists, ready for a new choice.
            case R.id.img_request_icon:
                autoCompleteRequestType.setText("");
                autoCompleteRequestType.requestFocus();
                tempRequiredDocumentList.clear();
                tempRequiredDocumentList.add("Select a proof");
                requiredDocumentList.clear();
                txtHABooking.setVisibility(View.GONE);
                txtNote.setVisibility(View.GONE);
                txtDiyNote.setVisibility(View.GONE);
                txtDidYouTry.setVisibility(View.GONE);
                txtDidYouTryValue.setVisibility(View.GONE);
                dateLayout.setVisibility(View.GONE);
                dateTitle.setVisibility(View.GONE);
                dateText.setText("");
                break;
            // Clears the category text and focuses it. The loaded types stay until a new category
            // is picked.
            case R.id.img_request_cat_icon:
                autoCompleteRequestCat.setText("");
                autoCompleteRequestCat.requestFocus();
                break;
            // The relation drop-down opens 200 ms after the tap, through a Handler on the main
            // looper. The category and type fields below work the same way.
            case R.id.auto_complete_nominee_relation:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        autoCompleteNomineeRelation.showDropDown();
                    }
                }, 200);
                break;
            case R.id.img_nomineeRelation_icon:
                autoCompleteNomineeRelation.setText("");
                autoCompleteNomineeRelation.requestFocus();
                break;
            case R.id.auto_complete_request_category:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        autoCompleteRequestCat.showDropDown();
                    }
                }, 200);
                break;
            case R.id.auto_complete_request_type:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        autoCompleteRequestType.showDropDown();
                    }
                }, 200);
                break;
            // The gallery option is hidden. Folder goes through openFileManager's permission
            // check; camera asks for permission first or starts the thumbnail capture.
            case R.id.img_proof:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("support", "click-icon", "supp_raiseRequest_uploadFile", null);
                View vChooser = LayoutInflater.from(this).inflate(R.layout.dialog_prepost_document_chooser, null);
                final BottomSheetDialog chooserDialogCom = new BottomSheetDialog(this);
                chooserDialogCom.setContentView(vChooser);
                chooserDialogCom.setCancelable(true);
                chooserDialogCom.setCanceledOnTouchOutside(true);

                LinearLayout llFolder = vChooser.findViewById(R.id.ll_choose_folder);
                LinearLayout llGallery = vChooser.findViewById(R.id.ll_choose_gallery);
                llGallery.setVisibility(View.GONE);
                LinearLayout llCamera = vChooser.findViewById(R.id.ll_choose_camera);
                llFolder.setOnClickListener(v -> {
                    chooserDialogCom.dismiss();
                    openFileManager();
                });
                llCamera.setOnClickListener(v -> {
                    chooserDialogCom.dismiss();
                    if (ContextCompat.checkSelfPermission(SupportRaiseNewRequestActivity.this,
                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        // The result of permission code 2 comes to onRequestPermissionsResult,
                        // which starts the same capture once the first permission in this array,
                        // the camera, is granted.
                        ActivityCompat.requestPermissions(SupportRaiseNewRequestActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                    } else {
                        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(openCameraIntent, CAMERA_REQUEST_PRECRIPTION);

                    }
                });

                chooserDialogCom.show();
                break;
            case R.id.btn_submit:
                // Logs the submit tap with the type and category, spaces removed and in lower
                // case, before any checks run.
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("support", "click-button", "supp_newRequest_submit", null);
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("module_service_request", "screen_service_request", "select_submit_" + requestType.replace(" ", "").toLowerCase(Locale.ROOT) + "_" + requestCategory.replace(" ", "").toLowerCase(Locale.ROOT), null);
                classViewdAction = new HashMap<>();
                classViewdAction.put("request_type", autoCompleteRequestType.getText().toString());
                classViewdAction.put("category", autoCompleteRequestCat.getText().toString());
                cleverTapDefaultInstance.pushEvent("Raise a Request", classViewdAction);
                // A failure inside TordaZa is caught so it cannot stop validation and
                // submission.
                try {
                    TordaZa.logEvent("Raise a Request", classViewdAction);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Every submit check needs a connection. Offline, the tap does nothing beyond the
                // analytics above.
                if (Utilities.isInternetAvailable(SupportRaiseNewRequestActivity.this, llMain)) {
                    Utilities.showLog("prescriptionVirtualPathList", String.valueOf(prescriptionVirtualPathList.size()));
                    Utilities.showLog("claimUploadsListModels", String.valueOf(claimUploadsListModels.size()));
                    // The attachments sent are the support paths stored in preferences, read again
                    // on each tap. A null or empty set keeps the current list.
                    setPrescription = prefHelper.getSupportPaths();
                    if (setPrescription != null && setPrescription.size() > 0) {
                        allPhysicalPathList = new ArrayList<>(setPrescription);
                    }
                    // A file still uploading makes the row count exceed the finished count, so
                    // submit waits. Example: 3 rows and 2 finished uploads show the wait toast and
                    // send nothing.
                    if (claimUploadsListModels.size() != prescriptionVirtualPathList.size()) {
                        Toast.makeText(SupportRaiseNewRequestActivity.this, "Please Wait While We Upload Your Files", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Position 0 is the hint, so a selected id below 1 means no policy was chosen.
                    if (autoCompletePolicyNo.getSelectedItemId() < 1) {
                        Toast.makeText(SupportRaiseNewRequestActivity.this, "Please select Policy no.!", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The typed text must match a loaded type exactly, because the type field also
                    // accepts free typing.
                    if (!listRequestNames.contains(autoCompleteRequestType.getText().toString())) {
                        Toast.makeText(SupportRaiseNewRequestActivity.this, "Please select valid Request Type!", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // This category and type are handled by CashlessAnyWhereActivity. The break
                    // leaves the switch without sending anything.
                    if (requestCategory.equalsIgnoreCase("Claim") && requestType.equalsIgnoreCase("Cashless Claims Intimation- Non Network")) {
                        startActivity(new Intent(SupportRaiseNewRequestActivity.this, CashlessAnyWhereActivity.class));
                        break;
                    }
                    // Endorsements are for the proposer only. Then each type checks that its field
                    // is valid and differs from the loaded value, ignoring case, dismissing the
                    // dialog and stopping on the first failure.
                    if (requestCategory.equalsIgnoreCase("Endorsements")) {
                        if (!Boolean.TRUE.equals(isProposer)) {
                            showMemberAlertDialog();
                            if (!isFinishing()) {
                                progressDialog.dismiss();
                            }
                            return;
                        }
                        // proposer
                        if (requestType.equalsIgnoreCase("Change/Correction In My Email ID")) {
                            if (edtEmail.getText().toString() == null || edtEmail.getText().toString() == "" || !checkEmailValidation(edtEmail.getText().toString())) {
                                Toast.makeText(SupportRaiseNewRequestActivity.this, "Please fill valid Email", Toast.LENGTH_LONG).show();
                                if (!isFinishing()) {
                                    progressDialog.dismiss();
                                }
                                return;
                            }
                            if (edtEmail.getText().toString().equalsIgnoreCase(emailValue)) {
                                Toast.makeText(SupportRaiseNewRequestActivity.this, getString(R.string.old_new_email_can_t_be_same), Toast.LENGTH_LONG).show();
                                if (!isFinishing()) {
                                    progressDialog.dismiss();
                                }
                                return;
                            }
                        } else if (requestType.equalsIgnoreCase("Pancard Update")) {
                            if (edtPanCard.getText().toString() == null || edtPanCard.getText().toString() == "" || !checkPancardValidation(edtPanCard.getText().toString())) {
                                Toast.makeText(SupportRaiseNewRequestActivity.this, "Invalid pan card number", Toast.LENGTH_LONG).show();
                                if (!isFinishing()) {
                                    progressDialog.dismiss();
                                }
                                return;
                            }
                            if (edtPanCard.getText().toString().equalsIgnoreCase(panCardValue)) {
                                Toast.makeText(SupportRaiseNewRequestActivity.this, getString(R.string.old_new_pan_number_can_t_be_same), Toast.LENGTH_LONG).show();
                                if (!isFinishing()) {
                                    progressDialog.dismiss();
                                }
                                return;
                            }
                        } else if (requestType.equalsIgnoreCase("Change my Primary Registered Number")) {
                            if (edtMobileNumber.getText().toString() == null || edtMobileNumber.getText().toString() == "" || !checkMobileNumberValidation(edtMobileNumber.getText().toString())) {
                                Toast.makeText(SupportRaiseNewRequestActivity.this, "Please enter valid mobile number", Toast.LENGTH_LONG).show();
                                if (!isFinishing()) {
                                    progressDialog.dismiss();
                                }
                                return;
                            }
                            if (edtMobileNumber.getText().toString().equalsIgnoreCase(mobileNumberValue)) {
                                Toast.makeText(SupportRaiseNewRequestActivity.this, getString(R.string.old_new_mobile_number_can_t_be_same), Toast.LENGTH_LONG).show();
                                if (!isFinishing()) {
                                    progressDialog.dismiss();
                                }
                                return;
                            }
                        } else if (requestType.equalsIgnoreCase("Change My Alternate Number")) {
                            if (edtAltMobileNumber.getText().toString() == null || edtAltMobileNumber.getText().toString() == "" || !checkMobileNumberValidation(edtAltMobileNumber.getText().toString())) {
                                Toast.makeText(SupportRaiseNewRequestActivity.this, "Please enter valid mobile number", Toast.LENGTH_LONG).show();
                                if (!isFinishing()) {
                                    progressDialog.dismiss();
                                }
                                return;
                            }
                            if (edtAltMobileNumber.getText().toString().equalsIgnoreCase(AltMobileNumberValue)) {
                                Toast.makeText(SupportRaiseNewRequestActivity.this, getString(R.string.old_new_mobile_number_can_t_be_same), Toast.LENGTH_LONG).show();
                                if (!isFinishing()) {
                                    progressDialog.dismiss();
                                }
                                return;
                            }
                        } else if (requestType.equalsIgnoreCase("Change In Nominee Details")) {
                            if (edtNomineeName.getText().toString() == null || edtNomineeName.getText().toString() == "" || !checkNameValidation(edtNomineeName.getText().toString())) {
                                Toast.makeText(SupportRaiseNewRequestActivity.this, "Please enter valid nominee name", Toast.LENGTH_LONG).show();
                                if (!isFinishing()) {
                                    progressDialog.dismiss();
                                }
                                return;
                            }
                            if (edtNomineeMobileNumber.getText().toString() == null || edtNomineeMobileNumber.getText().toString() == "" || !checkMobileNumberValidation(edtNomineeMobileNumber.getText().toString())) {
                                Toast.makeText(SupportRaiseNewRequestActivity.this, "Please enter valid nominee mobile number", Toast.LENGTH_LONG).show();
                                if (!isFinishing()) {
                                    progressDialog.dismiss();
                                }
                                return;
                            }
                            if (nomineeRelationShip == null || nomineeRelationShip == "") {
                                Toast.makeText(SupportRaiseNewRequestActivity.this, "Please enter nominee relation", Toast.LENGTH_LONG).show();
                                if (!isFinishing()) {
                                    progressDialog.dismiss();
                                }
                                return;
                            }
                            // Fails only when all three nominee values equal the loaded ones; a
                            // change to any one of them is enough.
                            if (edtNomineeName.getText().toString().equalsIgnoreCase(nomineeNameValue) && edtNomineeMobileNumber.getText().toString().equalsIgnoreCase(nomineeMobileNumberValue) && autoCompleteNomineeRelation.getText().toString().equalsIgnoreCase(nomineeRelationValue)) {
                                Toast.makeText(SupportRaiseNewRequestActivity.this, getString(R.string.old_new_nominee_details_can_t_be_same), Toast.LENGTH_LONG).show();
                                if (!isFinishing()) {
                                    progressDialog.dismiss();
                                }
                                return;
                            }
                        }
                    }
                    // The Activ Dayz data type cannot be sent without the date of the issue.
                    if (requestCategory.equalsIgnoreCase("Activ Dayz / Healthy Heart Score (HHS)") && requestType.equalsIgnoreCase("Activ Dayz data not reflecting or showing incorrect value") && dateText.getText().toString().isEmpty()) {
                        Toast.makeText(SupportRaiseNewRequestActivity.this, "Please select a date", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The same proposer rule as in the type click handler applies again here,
                    // because the type can be reached without that handler running.
                    if (requestCategory.contains("Policy Related")) {
                        if ((requestType.equalsIgnoreCase("Reprint Cashless Card") || requestType.equalsIgnoreCase("Policy Cancellation Request") || requestType.equalsIgnoreCase("Update Bank details")) && !Boolean.TRUE.equals(isProposer)) {
                            showMemberAlertDialog();
                            if (!isFinishing()) {
                                progressDialog.dismiss();
                            }
                            return; // Allow primary member only.
                        }
                        if (requestType.equalsIgnoreCase("Policy Cancellation Request")) {
                            if (edtAltMobileNumber.getText().toString() == null || edtAltMobileNumber.getText().toString() == "" || !checkMobileNumberValidation(edtAltMobileNumber.getText().toString())) {
                                Toast.makeText(SupportRaiseNewRequestActivity.this, "Please enter valid mobile number", Toast.LENGTH_LONG).show();
                                if (!isFinishing()) {
                                    progressDialog.dismiss();
                                }
                                return;
                            }
                            // The alternate number must differ from the primary number shown,
                            // ignoring case.
                            if (edtAltMobileNumber.getText().toString().equalsIgnoreCase(edtMobileNumber.getText().toString())) {
                                Toast.makeText(SupportRaiseNewRequestActivity.this, "Primary number and alternate number cannot be the same", Toast.LENGTH_LONG).show();
                                if (!isFinishing()) {
                                    progressDialog.dismiss();
                                }
                                return;
                            }
                        }
                    }
                    // Exactly one route runs from here. Empty details stop with a toast; the two
                    // Activ Dayz types may attach Google Fit logs; a new primary number needs an
                    // OTP first; the scheduling types check HHS; everything else is sent at once.
                    if (TextUtils.isEmpty(edtDetails.getText().toString().trim())) {
                        Toast.makeText(SupportRaiseNewRequestActivity.this, "Details field should not be empty!!", Toast.LENGTH_LONG).show();
                    } else if (autoCompleteRequestType.getText().toString().equalsIgnoreCase("Activ Dayz data not reflecting or showing incorrect value") || autoCompleteRequestType.getText().toString().equalsIgnoreCase("Wearable devices data not reflecting in device")) {

                        // Logs are fetched only for Google Fit users who see the share row. The
                        // mandatory-upload check runs first, so a log fetch never starts without
                        // the required documents. A list holding the text "null" counts as no
                        // upload.
                        if (checkGfitConnected() && shareLogsLayout.getVisibility() == View.VISIBLE) {
                            if (uploadMandatoryValue == true
                                    && (allPhysicalPathList.contains("null") || (allPhysicalPathList.size() == 0))) {
                                Toast.makeText(SupportRaiseNewRequestActivity.this, "Document Upload Is Mandatory", Toast.LENGTH_SHORT).show();
                            } else {
                                // The progress dialog shown here is dismissed by mlistener, or by
                                // the request callback when fetchShareLogs falls back to sending
                                // directly.
                                if (shareLogsCheckBox.isChecked()) {
                                    //fetching data..
                                    if (!isFinishing()) {
                                        progressDialog.show();
                                    }
                                    fetchShareLogs();
                                } else {
                                    Toast.makeText(SupportRaiseNewRequestActivity.this, "Please enable activity logs before submitting service request.", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else { //Submit Request without log files
                            if (!isFinishing()) {
                                progressDialog.show();
                            }
                            submitRequestAPICall("");
                        }
                    } else if (autoCompleteRequestType.getText().toString().equalsIgnoreCase("Change my Primary Registered Number")) {
                        // The request is sent only after verifyOTPWebCall accepts the OTP. The
                        // "first" flag makes sendOTPWebCall open the OTP sheet.
                        if (!edtMobileNumber.getText().toString().equalsIgnoreCase(mobileNumberValue)) {
                            sendOTPWebCall("first", edtMobileNumber.getText().toString());
                        } else {
                            Toast.makeText(SupportRaiseNewRequestActivity.this, getString(R.string.old_new_mobile_number_can_t_be_same), Toast.LENGTH_LONG).show();
                        }
                    }
                    /*
                     * if request is to reschedule or schedule health assessment
                     * appointment, and user is EW policy user, open HHS
                     * else non-EW policy, show a message*/
                    else if (requestType.equalsIgnoreCase("Reschedule health assessment" + " appointment") || requestType.equalsIgnoreCase("Schedule health assessment" + " appointment")) {
                        // EW users go through setHHSAPICall, which sends the request itself on
                        // most outcomes. Others only see the alert and nothing is sent.
                        if (prefHelper.getEWPolicy().equals("Y")) {
                            Utilities.showLog("zzz_supportRaiseNewRequestActivity onClick ", "EW policy user");
                            setHHSAPICall();
                        } else {
                            Utilities.showLog("zzz_supportRaiseNewRequestActivity onClick ", "non EW policy user");
                            showNonEWPolicyUserAlert();
                        }
                    } else { //Submit Request
                        // Any other type is sent straight away, with no extra attachment.
                        if (!isFinishing()) {
                            progressDialog.show();
                        }
                        submitRequestAPICall("");
                    }
                }
                break;
        }
    }

    /**
     * Shows a non-cancellable alert whose single OK button only closes it.
     */
    private void showNonEWPolicyUserAlert() {
        // prepare the alert box
        AlertDialog.Builder alertbox = new AlertDialog.Builder(this);

        // set the message to display
        alertbox.setTitle("Health Assessment");
        alertbox.setMessage("You are not eligible for Digital Health Assessment");
        alertbox.setCancelable(false);

        // set a positive/yes button and create a listener
        alertbox.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            // close the dialog when the button is clicked
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });

        alertbox.setCancelable(false).create().show();
    }


    /**
     * Sends the finished request. Offline it only dismisses the progress dialog that the caller
     * showed.
     */
    private void webCallRaiseNewServiceRequest(NewServiceRequestRequest newServiceRequestRequest) {
        if (!Utilities.isInternetAvailable(this, llMain)) {
            if (!isFinishing()) {
                progressDialog.dismiss();
            }
            return;
        }

        GenericCallBack.OriginalResponse originalResponse = (GenericCallBack.OriginalResponse<NewServiceRequestResponse>) (success, object) -> {

            if (!isFinishing()) {
                progressDialog.dismiss();
            }
            if (!success) return;
            // A response without a case id is treated as a failure. The server message is shown in
            // a dialog and logged as an analytics error, or a generic error toast appears when
            // there is no message.
            if (object.getCaseID() == null) {
                if (object.getStatusMessage() != null) {
                    DialogUtility.showSingleButtonAlertDialog(this, "Activ Health", object.getStatusMessage(), "Ok");
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("module_service_request", "screen_service_request", "error_" + object.getStatusMessage().toString(), null);
                } else {
                    Toast.makeText(this, getString(R.string.error_api_fail), Toast.LENGTH_LONG).show();
                }
                return;
            }
            // Builds the success text around the returned case id. showFeedbackSuccessDialog shows
            // this field.
            caseID = "Request Submitted Successfully \n" + "Your Request No. is " + object.getCaseID() + "\n to check request status click below";
            showFeedbackSuccessDialog();

        };

        API api = RetrofitService.createService().create(API.class);
        api.postRaiseNewServiceRequest(newServiceRequestRequest).enqueue(new GenericCallBack(this, true, originalResponse));
    }

    /**
     * Uploads one file as multipart form data. For a picked proof, position is the index of the
     * placeholder row just added. For a Google Fit log (shareClaimLogs true) no row exists, and
     * the outcome goes straight to submitRequestAPICall.
     */
    private void callPrescriptionFileUploadWebService(UploadDocumentRequestModel uploadDocumentRequestModel, final int position, RequestBody path, MultipartBody.Part body, Boolean shareClaimLogs) {

        if (!Utilities.isInternetAvailable(this, llMain)) {
            if (!isFinishing() && !shareClaimLogs) {
                progressDialog.dismiss();
            }
            return;
        }

        // The placeholder row is captured by object before the call, because other uploads may
        // finish or fail in the meantime and shift the indexes.
        final ClaimUploadsListModel pendingRow = shareClaimLogs ? null : claimUploadsListModels.get(position);
        GenericCallBack.OriginalResponse originalResponse = (GenericCallBack.OriginalResponse<UploadDocumentResponseModel>) (success, object) -> {

            // On a transport failure, a log upload still sends the request without logs, while a
            // proof upload drops its placeholder row.
            if (!success) {
                count = count + 1;
                if (shareClaimLogs) {
                    submitRequestAPICall("");
                } else {
                    removedPositons.add(pendingRow);

                    // A failed row is removed at once, by object; pending uploads find their own
                    // rows again by object, wherever they now sit.
                    for (int i = 0; i < removedPositons.size(); i++) {
                        claimUploadsListModels.remove(removedPositons.get(i));
                    }

                    filePickerAdapter.updateList(claimUploadsListModels);
                    progressDialog.dismiss();
                }
                return;
            }

            if (!isFinishing()) {
                progressDialog.dismiss();
            }
            // Code 1 with data means the file was stored. For a log, its server physical path is
            // passed on to be attached to the request.
            if (object.getCode() == 1 && object.getData() != null) {
                if (shareClaimLogs) {
                    submitRequestAPICall(object.getData().getPhysicalPath());
                } else {
                    ClaimUploadsListModel uploadsListModels = new ClaimUploadsListModel();

                    uploadsListModels.setLocalPath(object.getData().getLocalPath());
                    uploadsListModels.setVirtualPath(object.getData().getVirtualPath());
                    uploadsListModels.setPhysicalPath(object.getData().getPhysicalPath());

                    // Replaces the placeholder row added before the upload, wherever it now sits.
                    claimUploadsListModels.set(claimUploadsListModels.indexOf(pendingRow), uploadsListModels);

                    // Adding the local path raises the finished count. It matches the row count
                    // once every upload is done, which lets submit pass. updateVirtualList
                    // rebuilds this list by the same rule.
                    prescriptionVirtualPathList.add(object.getData().getLocalPath());
                    prescriptionPhysicalPathList.add(object.getData().getPhysicalPath());
                    filePickerAdapter.updateList(claimUploadsListModels);
                }

            } else {
                if (shareClaimLogs) {
                    submitRequestAPICall("");
                } else {
                    //Remove items from claimsListModel
                    removedPositons.add(pendingRow);

                    // Same rule as the transport-failure path: the row is removed at once.
                    for (int localCount = 0; localCount < removedPositons.size(); localCount++) {
                        claimUploadsListModels.remove(removedPositons.get(localCount));
                    }

                    filePickerAdapter.updateList(claimUploadsListModels);
                    // A rejected upload removes its placeholder row and tells the user it failed.
                    Toast.makeText(this, "Image Upload Failed", Toast.LENGTH_SHORT).show();

                }

            }
        };
        // Uploads use the unencrypted service, unlike most other calls here.
        API api = RetrofitService.createUnencryptedService().create(API.class);
        api.postUploadClaimDocumentUsingFormData(path, body).enqueue(new GenericCallBack(this, true, originalResponse));

    }

    private void setFailureView(int position) {
        claimUploadsListModels.remove(position);
        filePickerAdapter.updateList(claimUploadsListModels);
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Builds the success dialog on the UI thread, because callers may be callbacks. It cannot be
     * cancelled and shows the caseID text.
     */
    private void showFeedbackSuccessDialog() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Dialog dialogFeedback = new Dialog(SupportRaiseNewRequestActivity.this);
                dialogFeedback.setContentView(R.layout.dialog_feedback_success);
                dialogFeedback.setCancelable(false);
                dialogFeedback.setCanceledOnTouchOutside(false);
                if (!isFinishing()) {
                    dialogFeedback.show();
                }
                TextView feedbackReceived = (TextView) dialogFeedback.findViewById(R.id.txt_feedback_recieved);
                TextView txt_desc = (TextView) dialogFeedback.findViewById(R.id.txt_desc);
                feedbackReceived.setTextSize(20);
                feedbackReceived.setText(caseID);
                txt_desc.setVisibility(View.GONE);
                Button btn_return = (Button) dialogFeedback.findViewById(R.id.btn_return);
                btn_return.setText("Track Your Service Request");
                btn_return.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("support", "click-button", "supp_raiseRequest_successTrackServiveReq", null);
                        dialogFeedback.dismiss();
                        Intent intent = new Intent(SupportRaiseNewRequestActivity.this, TrackRequestActivity.class);
                        // CLEAR_TOP together with finish() leaves the tracking screen in place of
                        // this form.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("fromSupport", "true");
                        startActivity(intent);
                        finish();
                    }
                });
            }
        });

    }

    /**
     * Reads the file in 10 KB chunks through a Base64 stream and returns the encoded text, or ""
     * when the file cannot be read. Base64.DEFAULT breaks the output into lines. Example: a
     * 25,000-byte file is read as 10240, 10240 and 4520 bytes.
     */
    public String getStringFile(File f) {
        InputStream inputStream = null;
        String encodedFile = "", lastVal;
        try {
            inputStream = new FileInputStream(f.getAbsolutePath());

            byte[] buffer = new byte[10240];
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

    private File createImageFile(String fileName) throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = new PrefHelper(this).getMembershipId() + timeStamp;
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Images", Context.MODE_PRIVATE);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                getExternalFilesDir(Environment.DIRECTORY_PICTURES)      /* directory */
        );

        mCurrentPhotoPath = "file:" + image.getAbsolutePath();
        return image;
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Thumbnail capture. The camera returns a small bitmap in the "data" extra; it is saved to
        // MediaStore to get a file path, shown as a placeholder row, then uploaded. Any exception
        // is only printed.
        if (requestCode == CAMERA_REQUEST_PRECRIPTION && resultCode == RESULT_OK) {
            if (data != null) {
                try {
                    Bitmap photo = (Bitmap) data.getExtras().get("data");
                    Uri uri = getImageUri(this, photo);
                    ClaimUploadsListModel uploadsListModel = new ClaimUploadsListModel();
                    uploadsListModel.setLocalPath(getRealPathFromURI(uri));
                    claimUploadsListModels.add(uploadsListModel);
                    filePickerAdapter.updateList(claimUploadsListModels);
                    pathList.add(getRealPathFromURI(uri));
                    File file = new File(getRealPathFromURI(uri));
                    filesList.add(file);
                    String filePath = getRealPathFromURI(uri);
                    String fileNameWithExtn = filePath.substring(filePath.lastIndexOf("/") + 1);

                    final UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                    uploadDocumentRequestModel.setFileName("OtherBills_" + fileNameWithExtn);
                    uploadDocumentRequestModel.setLocalPath(getRealPathFromURI(uri));

                    // The file part is named "Files" and its file name gets the "OtherBills_"
                    // prefix. The text part carries the local path.
                    RequestBody requestFile = RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(file))), file);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("Files", "OtherBills_" + fileNameWithExtn, requestFile);
                    String descriptionString = getRealPathFromURI(uri);
                    RequestBody description = RequestBody.create(MediaType.parse("text/plain"), descriptionString);

                    if (!isFinishing()) {
                        progressDialog.show();
                    }

                    // The new row is the last one, so its index is size - 1 at this point.
                    callPrescriptionFileUploadWebService(uploadDocumentRequestModel, claimUploadsListModels.size() - 1, description, body, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        } else if (requestCode == REQUEST_PRESCRIPTION_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            // Full-size capture. It loads the image saved at mCurrentPhotoPath, turns it 90
            // degrees, saves it to MediaStore, then follows the same row and upload steps.
            try {
                if (mCurrentPhotoPath != null && Uri.parse(mCurrentPhotoPath) != null) {
                    mImageBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.parse(mCurrentPhotoPath));
                }
                Bitmap rotatedBitmap = rotateImage(mImageBitmap, 90);
                Uri uri = getImageUri(SupportRaiseNewRequestActivity.this, rotatedBitmap);

                ClaimUploadsListModel uploadsListModel = new ClaimUploadsListModel();
                uploadsListModel.setLocalPath(getRealPathFromURI(uri));
                claimUploadsListModels.add(uploadsListModel);
                filePickerAdapter.updateList(claimUploadsListModels);

                File file = new File(getRealPathFromURI(uri));
                String filePath = getRealPathFromURI(uri);
                String fileNameWithExtn = filePath.substring(filePath.lastIndexOf("/") + 1);

                final UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                uploadDocumentRequestModel.setFileName("OtherBills_" + fileNameWithExtn);
                uploadDocumentRequestModel.setLocalPath(getRealPathFromURI(uri));

                RequestBody requestFile = RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(file))), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("Files", "OtherBills_" + fileNameWithExtn, requestFile);
                String descriptionString = getRealPathFromURI(uri);
                RequestBody description = RequestBody.create(MediaType.parse("text/plain"), descriptionString);
                callPrescriptionFileUploadWebService(uploadDocumentRequestModel, claimUploadsListModels.size() - 1, description, body, false);
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else if (requestCode == FOLDER && data != null) {
            try {
                // The picked document is first copied into the cache dir, so it can be read and
                // sent as a plain file path.
                String filesPath = GetFilePath.makeFileCopyInCacheDir(data.getData(), SupportRaiseNewRequestActivity.this);
                ClaimUploadsListModel uploadsListModel = new ClaimUploadsListModel();
                uploadsListModel.setLocalPath(filesPath);

                claimUploadsListModels.add(uploadsListModel);
                filePickerAdapter.updateList(claimUploadsListModels);

                String fileNameWithExtn = filesPath.substring(filesPath.lastIndexOf("/") + 1);
                pathList.add(fileNameWithExtn);
                File file = new File(filesPath);
                filesList.add(file);
                // Size in whole megabytes by integer division, so a file is accepted only below 10
                // MB. Example: 10,485,759 bytes gives 9 and is sent; 10,485,760 bytes gives 10 and
                // is rejected.
                if (file.length() / 1024 / 1024 < 10) {
                    final UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                    uploadDocumentRequestModel.setFileName("OtherBills_" + fileNameWithExtn);
                    uploadDocumentRequestModel.setLocalPath(filesPath);

                    RequestBody requestFile = RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(file))), file);
                    final MultipartBody.Part body = MultipartBody.Part.createFormData("Files", "OtherBills_" + fileNameWithExtn, requestFile);

                    final RequestBody descriptionString = RequestBody.create(MediaType.parse("text/plain"), filesPath);

                    Handler handler = new Handler();
                    // The upload is posted to the main-thread handler. The row index is read when
                    // the post runs and takes the last row at that moment.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    callPrescriptionFileUploadWebService(uploadDocumentRequestModel, claimUploadsListModels.size() - 1, descriptionString, body, false);
                                }
                            });

                        }
                    });

                } else {
                    Toast.makeText(this, "File Is More Than 10mb", Toast.LENGTH_SHORT).show();
                    // The placeholder row added above for a rejected file is removed again.
                    claimUploadsListModels.remove(claimUploadsListModels.size() - 1);
                    filePickerAdapter.updateList(claimUploadsListModels);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Returns a new bitmap turned by angle degrees with filtering on, covering the whole source.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    /**
     * Saves the bitmap as a MediaStore image titled "IMG_" plus the current time, and returns the
     * content URI string parsed as a Uri.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = android.provider.MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "IMG_" + Calendar.getInstance()
                .getTime(), null);
        return Uri.parse(path);
    }

    /**
     * Reads the DATA column of the first row. The cursor is closed in finally even when reading
     * fails.
     */
    public String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        try {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            return cursor.getString(idx);
        } finally {
            cursor.close();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Code 1 comes from openFileManager. Only the first permission's grant is checked
            // before the document picker opens.
            case 1: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    String[] mimeTypes = {"image/*", "application/pdf"};
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.setType("*/*");
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(intent, FOLDER);
                } else {
                    Toast.makeText(this, "Permission is Required for getting list of files", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Code 2 comes from the camera choice. This is the last case, so the switch ends here
            // with or without a return.
            case 2: {

                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(cameraIntent, CAMERA_REQUEST_PRECRIPTION);
                } else {
                    Toast.makeText(this, "Camera Permission is Required for getting image", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Called through the adapter's UpdateInterface. The position argument is not used.
     */
    @Override
    public void updateVirtualList(int pos) {
        checkEnableSubmitBotton();
        try {
            // Runs after the submit button state is rechecked. Entries are added as uploads
            // finish, not in row order, so the list is built again from the finished rows left
            // rather than indexed by the removed row's position.
            prescriptionVirtualPathList.clear();
            for (ClaimUploadsListModel row : claimUploadsListModels) {
                // Example: rows [done A, uploading B, done C] rebuild the list as [A, C], a count
                // of 2 against 3 rows, so submit stays off until B finishes.
                if (!TextUtils.isEmpty(row.getVirtualPath()))
                    prescriptionVirtualPathList.add(row.getLocalPath());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * From the notification tray the screen just closes. From another notification entry it
     * restarts the dashboard as a new task and passes the flag on. Otherwise back works as usual.
     */
    @Override
    public void onBackPressed() {
        if (!TextUtils.isEmpty(fromNotifications) && !TextUtils.isEmpty(fromNotificationsTray)) {
            finish();
        } else if (!TextUtils.isEmpty(fromNotifications)) {
            Intent intent = new Intent(this, DashboardActivity.class);
            intent.putExtra("fromNotifications", fromNotifications);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Spinner-style date picker limited to the last 30 days, up to now. The date is shown as
     * day/month/year with the zero-based month plus one and no zero padding, so day 5 of month
     * index 2 shows as 5/3/ followed by the year.
     */
    void selectDate() {
        Calendar c = Calendar.getInstance();
        admissionDatePicker = new DatePickerDialog(this, R.style.customDatePickerStyle, (view, year, monthOfYear, dayOfMonth) -> {
            Calendar myCalendar = Calendar.getInstance();
            myCalendar.set(year, monthOfYear, dayOfMonth);
            dateText.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

        admissionDatePicker.getDatePicker().setSpinnersShown(true);
        admissionDatePicker.getDatePicker().setCalendarViewShown(false);

        admissionDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        Calendar myCalendar = Calendar.getInstance();
        // Subtracting 30 from the day field works because Calendar rolls a day of 0 or below back
        // into earlier months.
        myCalendar.set(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH) - 30);
        admissionDatePicker.getDatePicker().setMinDate(myCalendar.getTimeInMillis());
        admissionDatePicker.show();
    }

    private void openFileManager() {
        int permissionCheckWrite = PermissionChecker.checkCallingOrSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionCheckRead = PermissionChecker.checkCallingOrSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int permissionReadImages = PermissionChecker.checkCallingOrSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES);

        // From TIRAMISU on only READ_MEDIA_IMAGES is needed; earlier versions need both storage
        // permissions. Missing permissions are requested with code 1, and that result opens the
        // same picker.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            if (permissionReadImages == PackageManager.PERMISSION_GRANTED) {
                // Opens the system document picker for images and PDFs. The result returns with
                // the FOLDER code.
                String[] mimeTypes = {"image/*", "application/pdf"};
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(intent, FOLDER);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 1);
            }

        } else if (permissionCheckWrite == PackageManager.PERMISSION_GRANTED && permissionCheckRead == PackageManager.PERMISSION_GRANTED) {
            String[] mimeTypes = {"image/*", "application/pdf"};
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, FOLDER);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }


    /**
     * Starts the Google Fit fetch whose result arrives in mlistener. Without a sync or the storage
     * permission, it falls back to sending the request without logs.
     */
    private void fetchShareLogs() {
        if (!prefHelper.getSynced()) {
            try{
                TordaZa.logMessage("generateGFitOnSD 1. GFit not synched");
            }catch (Exception e){
                e.printStackTrace();
            }
            submitRequestAPICall("");
            return;
        }
        int writeStoragePermission = checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readImagesPermission = checkCallingOrSelfPermission(Manifest.permission.READ_MEDIA_IMAGES);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            if (readImagesPermission == PackageManager.PERMISSION_GRANTED) {
            } else {
                try{
                    TordaZa.logMessage("generateGFitOnSD 2. No Permission Granted");
                }catch (Exception e){
                    e.printStackTrace();
                }
                submitRequestAPICall("");
                return;
            }
        }else {
            if (writeStoragePermission == PackageManager.PERMISSION_GRANTED) {
            } else {
                try{
                    TordaZa.logMessage("generateGFitOnSD 2. No Permission Granted");
                }catch (Exception e){
                    e.printStackTrace();
                }
                submitRequestAPICall("");
                return;
            }
        }

        // The misRegistered flag keeps repeated submit taps from registering the receiver twice
        // and tells onDestroy to unregister it.
        if (localBroadcastManager == null) {
            localBroadcastManager = LocalBroadcastManager.getInstance(this);
        }
        if (!misRegistered) {
            localBroadcastManager.registerReceiver(mlistener, new IntentFilter("GOOGLE_FIT_NO_FILTER_ACTION"));
            misRegistered = true;
        }
        try{
            TordaZa.logMessage("generateGFitOnSD 4. Staring FetchingGFitDataServiceI");
        }catch (Exception e){
            e.printStackTrace();
        }
        // The service intent carries NoFilterData true, and mlistener is registered for the
        // GOOGLE_FIT_NO_FILTER_ACTION action.
        Intent intent = new Intent(SupportRaiseNewRequestActivity.this, FetchingGFitDataServiceI.class);
        intent.putExtra("NoFilterData", true);
        startService(intent);
    }

    /**
     * Uploads a log file from the app's ActiveHealth folder, and the upload callback then sends
     * the request. A null name, a file of 10 MB or more, or any exception sends the request
     * without the log instead.
     */
    private void shareToUploadClaimDocAPI(String file_name) {
        try {
            if (file_name != null) {
                File shareFile = new File(getExternalFilesDir(null), "ActiveHealth");
                String physaclFile = shareFile.getAbsolutePath() + "/" + file_name;
                // FileProvider gives a content URI, which makeFileCopyInCacheDir copies to a path
                // that can be read as a plain file.
                Uri contentUri = FileProvider.getUriForFile(this, "com.selmevio.insurance.provider", new File(physaclFile));
                String realPath = GetFilePath.makeFileCopyInCacheDir(contentUri, this);

                String fileNameWithOutExt = realPath.substring(realPath.lastIndexOf("/") + 1);
                File file = new File(realPath);
                long file_size = file.length() / 1024 / 1024;
                if (file_size < 10) {

                    UploadDocumentRequestModel documentRequestModel = new UploadDocumentRequestModel();
                    documentRequestModel.setFileName("OtherBills" + "_" + fileNameWithOutExt);
                    documentRequestModel.setLocalPath(realPath);

                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse(
                                    Utilities.getMimeType1(Uri.fromFile(file))), file);

                    final MultipartBody.Part body =
                            MultipartBody.Part.createFormData("Files", "OtherBills" + "_" + fileNameWithOutExt, requestFile);

                    RequestBody path_rb = RequestBody.create(MediaType.parse("text/*"), realPath);

                    Handler handler = new Handler();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // For a log upload the position 0 is not used; shareClaimLogs
                                    // true sends the outcome to submitRequestAPICall.
                                    callPrescriptionFileUploadWebService(documentRequestModel,0,path_rb,body,true);
                                }
                            });
                        }
                    });
                } else {
                    Toast.makeText(SupportRaiseNewRequestActivity.this, "File Is More Than 10mb", Toast.LENGTH_SHORT).show();
                    submitRequestAPICall("");
                }
            } else {
                submitRequestAPICall("");
            }
        } catch (Exception e) {
            e.printStackTrace();
            submitRequestAPICall("");
        }
    }

    /**
     * Checks the user's HHS record before a scheduling request. No record, or an expired one,
     * leads to navigateHA; a current score shows setShowHHSScore; failures send the request
     * directly through setHHSFailureView.
     */
    private void setHHSAPICall() {
        Utilities.showLog("zzz_supportRaiseNewRequestActivity", "setHHSAPICall");
        try {
            // If Internet Available
            if (Utilities.isInternetAvailable(this, llMain)) {
                progressDialog.show();  // Show Dialog
                // Reset before the call. It turns true only when the response reports no data and
                // checkHHSStatus is true.
                isFreshUser = false;
                GenericCallBack.OriginalResponse<GetHhsDetailsResponse> originalResponse = (onsuccess, response) -> {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    if (!onsuccess) {
                        setHHSFailureView(500);   // Failure
                        return;
                    }
                    if (response.getCode() == 0) {
                        // No data found yet
                        if(response.getCheckHHSStatus()) {
                            navigateHA();
                            // The flag is read in checkHAStatus's response callback, where it
                            // picks the fresh-user wording, not when that request is sent.
                            isFreshUser = response.getCheckHHSStatus();
                        }
                        else
                            submitRequestAPICall("");
                        return;
                    } else if (response.getCode() != 2 && response.getData() != null) {
                        //If Data Exists

                        Utilities.showLog("zzz ", "getHHSAPICall GetHhsDetailsResponse");
                        // Any missing level, including a missing or unreadable expiry date, is
                        // treated as no usable score and fails with 200.
                        if (response == null || response.getData() == null ||
                                response.getData().getResponseMap() == null ||
                                response.getData().getResponseMap().getResultsList() == null ||
                                getFormattedDate(response.getData().getResponseMap().getResultsList().getExpiryDate()) == null
                        ) {
                            Utilities.showLog("zzz ", "getHHSAPICall GetHhsDetailsResponse is null");
                            setHHSFailureView(200);
                        } else {
                            Utilities.showLog("zzz ", "getHHSAPICall GetHhsDetailsResponse addHHSDashboard");
                            Calendar calendar = Calendar.getInstance();
                            // An expiry date before now means the score is out of date, so the
                            // user is sent on to book a new assessment.
                            if (getFormattedDate(response.getData().getResponseMap().getResultsList().getExpiryDate()).before(calendar.getTime())
                            ) {
                                navigateHA();
                            } else {
                                if (response.getData().getResponseMap().getResultsList().getTierLevelName() != null) {
                                    setShowHHSScore(response.getData().getResponseMap().getResultsList().getTierLevelName(), response.getData().getResponseMap().getResultsList().getExpiryDate());
                                }
                            }
                        }
                    } else {
                        // Code 2, or no data, sends the request through the failure path.
                        setHHSFailureView(300);
                        return;
                    }
                };

                API api = RetrofitService.createService().create(API.class);
                String baseUrlHealthAssessment = RetrofitService.BASE_URL_HHS;
                prefHelper.getWellnessId();
                Call<GetHhsDetailsResponse> call = api.getHHS(baseUrlHealthAssessment, prefHelper.getToken());
                call.enqueue(new GenericCallBack<GetHhsDetailsResponse>(SupportRaiseNewRequestActivity.this, false, originalResponse));
            }
        } catch (Exception e) {
            Utilities.showLog("zzz_supportRaiseNewRequestActivity ", "Exception caught: " + e.getMessage());
            setHHSFailureView(200);
        }
    }

    // Dialog showing the HHS score, letting the user proceed with the service request or go back
    private void setShowHHSScore(String HHSScore, String expiryDate) {
        Utilities.showLog("zzz_supportRaiseNewRequestActivity ", "setShowHHSScore");
        try {
            new AlertDialog.Builder(SupportRaiseNewRequestActivity.this)
                    .setTitle("Health Assessment")
                    .setMessage("Your HHS Score:" + HHSScore + "!\nGood job, do you still wish to proceed with Service Request")
                    .setCancelable(false)
                    .setPositiveButton("Proceed", new DialogInterface.OnClickListener() {
                        // set positive button
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // set what should happen when positive button is clicked
                            dialog.dismiss(); // dissmiss the dialogue
                            submitRequestAPICall("");
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        // set negative button
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss(); // dissmiss the dialogue
                            // set what would happen when negative button is clicked
                            onBackPressed();
                        }
                    })
                    .setCancelable(false)
                    .create()
                    .show();
        } catch (Exception e) {
            // If the score dialog cannot be shown, the request is sent anyway.
            submitRequestAPICall("");
            e.printStackTrace();
        }
    }

    /**
     * Checks that the selected policy is active and within its 30-day grace before asking for the
     * HA status. A policy that fails this test, missing policy data or an error sends the request
     * through setHHSFailureView.
     */
    private void navigateHA() {
        Utilities.showLog("zzz_supportRaiseNewRequestActivity ", "navigateHA");
        Utilities.showLog("zzz_supportRaiseNewRequestActivity ", "policyDataList = " + policyDataList);
        Utilities.showLog("zzz_supportRaiseNewRequestActivity ", "policyNo = " + policyNo);
        try {
            if ((policyDataList != null && policyDataList.size() > 0) && policyNo != null) {
                for (int i = 0; i < policyDataList.size(); i++) {
                    if (policyDataList.get(i).getPolicyNumber().equalsIgnoreCase(policyNo)) {
                        // The HA status is checked only for an active policy that has started and
                        // whose end date, plus 30 days, has not passed yet
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                        Date policy_start_Date = null;
                        try {
                            policy_start_Date = sdf.parse(policyDataList.get(i).getPolicyStartDate());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Calendar policy_end_calendar = Calendar.getInstance();
                        try {
                            policy_end_calendar.setTime(sdf.parse(policyDataList.get(i).getPolicyEndDate()));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        policy_end_calendar.add(Calendar.DAY_OF_MONTH, 30);
                        Date currentDate = new Date();
                        if (!policyDataList.get(i).getPolicy_expired().equalsIgnoreCase("no") ||
                                !policyDataList.get(i).getProposalStatus().equalsIgnoreCase("if") ||
                                !(policy_start_Date.before(currentDate)) ||
                                !(policy_end_calendar.getTime().after(currentDate))) {
                            setHHSFailureView(0);
                        } else {
                            checkHAStatus(policyDataList.get(i).getMemberId()
                                    , policyDataList.get(i).getPolicyNumber());
                        }
                    }
                }
            } else {
                setHHSFailureView(200);
            }

        } catch (Exception e) {
            setHHSFailureView(200);
            Utilities.showLog("zzz_supportRaiseNewRequestActivity", "navigateHA Exception caught: " + e.getMessage());
        }
    }

    /**
     * Asks for the HA status and acts on the first status entry. The request uses the membership
     * id and policy number from preferences.
     */
    private void checkHAStatus(String memberId, String policyNum) {
        Utilities.showLog("zzz_supportRaiseNewRequestActivity", "checkHAStatus");
        try {
            if (Utilities.isInternetAvailable(this, llMain)) {
                Utilities.showLog("zzz ", "getStatusAPICall");
                progressDialog.show();
                ArrayList<String> ids = new ArrayList<>();
                ids.add(prefHelper.getMembershipId());
                DHAStatusRequestModel dhaStatusRequestModel = new DHAStatusRequestModel(ids, prefHelper.getPolicyNumber(), "HA", "S");

                GenericCallBack.OriginalResponse<DHAStatusResponse> response = (onsuccess, data) -> {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    if (!onsuccess) {
                        setHHSFailureView(500);   // Failure
                        return;
                    }
                    // A code of 0 or no data sends the request without the booking step.
                    if (data.getCode() == 0 || data.getData() == null) {
                        setHHSFailureView(200);
                        return;
                    }

                    //  Data Exists
                    if (data.getData() != null) {
                        // If List Response Not Null
                        if (data.getData().getListResponse() != null) {
                            List<StatusList> listResponse = data.getData().getListResponse();
                            if (listResponse != null && !listResponse.isEmpty()) {
                                String status = (listResponse.get(0)).getStatus();

                                // The status text decides the outcome. An active DHA link offers
                                // booking; a coloured DHA result is shown as a score; a completed
                                // assessment shows a notice and goes back; any other status sends
                                // the request.
                                if (status != null && status != "")
                                    if (status.equals("DHA Link Active")) {
                                        String message = isFreshUser ? "Take your Digital Health Assessment now to unlock fresh insights into your well-being."
                                                : "Your HHS score has expired! Take your Digital Health Assessment now to unlock fresh insights into your well-being.";
                                        new AlertDialog.Builder(SupportRaiseNewRequestActivity.this)
                                                .setTitle("Book Health Assessment")
                                                .setMessage(message)
                                                .setCancelable(false)

                                                .setPositiveButton("Proceed", new DialogInterface.OnClickListener() {
                                                    // set positive button
                                                    public void onClick(DialogInterface dialog, int whichButton) {
                                                        // set what should happen when positive button is clicked
                                                        dialog.dismiss(); // dissmiss the dialogue

                                                        // The first test's medical test number is passed on
                                                        // to request the digital assessment link.
                                                        String medicalTestNumber = (listResponse.get(0)).getTestDetails().get(0).getMedicalTestNumber();
                                                        navigateDigitalBookHA(medicalTestNumber);
                                                    }
                                                })
                                                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                                    // set negative button
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss(); // dissmiss the dialogue
                                                        // set what would happen when negative button is clicked
                                                        onBackPressed();
                                                    }
                                                })
                                                .setCancelable(false)
                                                .create()
                                                .show();

                                    } else if (status.equals("DHA-Red") || status.equals("DHA-Green") || status.equals("DHA-Amber")) {
                                        setShowHHSScore(status, "");
                                    } else if (status.equals("DHA Complete") || status.equals("DHA-E.H.R Received")) {
                                        new AlertDialog.Builder(SupportRaiseNewRequestActivity.this)
                                                .setTitle("Activ Health")
                                                .setMessage("According to our records, your Digital Health Assessment is complete.Your Healthy Heart Score report will be generated within 30 minutes of the assessment")
                                                .setCancelable(false)
                                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                    // set positive button
                                                    public void onClick(DialogInterface dialog, int whichButton) {
                                                        // set what should happen when positive button is clicked
                                                        dialog.dismiss(); // dissmiss the dialogue
                                                        onBackPressed();
                                                    }
                                                })
                                                .setCancelable(false)
                                                .create()
                                                .show();
                                    } else {
                                        setHHSFailureView(200);
                                    }
                                else {
                                    setHHSFailureView(200);
                                }
                            } else {
                                setHHSFailureView(200);
                            }
                        } else {
                            setHHSFailureView(200);
                        }
                    }
                };

                Call<DHAStatusResponse> call = RetrofitService.createServiceEncryptedHeaders().create(API.class).getStatus(dhaStatusRequestModel);
                call.enqueue(new GenericCallBack<DHAStatusResponse>(SupportRaiseNewRequestActivity.this, false, response));

            }

        } catch (Exception e) {
            Utilities.showLog("zzz_supportRaiseNewRequestActivity", "Exception caught: " + e.getMessage());
            setHHSFailureView(200);
        }
    }

    private void navigatePhysicalBookHA() {
        Utilities.showLog("zzz_supportRaiseNewRequestActivity", "navigatePhysicalBookHA");
        HABooking bookHA = new HABooking();

        List<String> valueList = new ArrayList<>();
        valueList.add(policyNo);

        HABooking.PostDataBean postDataBean = new HABooking.PostDataBean();
        postDataBean.setT(1);
        postDataBean.setV(valueList);
        postDataBean.setU("ANDROID APP");
        postDataBean.setCi("ABHI_ANDROID");
        postDataBean.setCk("<CLIENT_KEY>");

        bookHA.setURL("HABooking");
        bookHA.setPostData(postDataBean);

        if (Utilities.isInternetAvailable(this, llMain))
            progressDialog.show();

        GenericCallBack.OriginalResponse<HABookingResponse> originalResponse = (onsuccess, response) -> {
            if (!isFinishing())
                progressDialog.dismiss();
            if (!onsuccess)
                return;

            if (response.getCode() == 1 && response.getData() != null && response.getData().get(0).getData() != null) {
                Utilities.showLog("HaBookingURL", response.getData().get(0).getData().getAccessUrl() + "");
                Intent intent = new Intent(SupportRaiseNewRequestActivity.this, WebViewActivity.class);
                String url = response.getData().get(0).getData().getAccessUrl();
                intent.putExtra("url", url + "&fromApp");
                intent.putExtra("title", "Book Health Assessment");
                startActivity(intent);
            } else {
                Toast.makeText(SupportRaiseNewRequestActivity.this, R.string.respnse_fail, Toast.LENGTH_LONG).show();
            }
        };

        Call<HABookingResponse> call = RetrofitService.createService().create(API.class).postHABooking(bookHA);
        call.enqueue(new GenericCallBack<>(this, true, originalResponse));
    }

    /**
     * Builds the assessment request from the selected policy's member details, sending "" for each
     * missing field, and opens the link from the response. A null response, a failure or code 0
     * sends the request instead.
     */
    private void navigateDigitalBookHA(String medicalTestNumber) {
        Utilities.showLog("zzz_supportRaiseNewRequestActivity", "navigateDigitalBookHA");
        try {
            if (Utilities.isInternetAvailable(this, llMain)) {
                Utilities.showLog("zzz ", "navigateDigitalBookHA");
                progressDialog.show();
                CarePlixRequestModel carePlixRequestModel = null;
                if ((policyDataList != null && policyDataList.size() > 0) && policyNo != null) {
                    String policyNumber = "";
                    String policyMobilePhone = "";
                    String policyDOB = "";
                    String policyEmail = "";
                    String policyFullName = "";
                    String policyLName = "";
                    String policyGender = "";
                    String policyMName = "";

                    String memberID = "";
                    // When several policy rows share the selected number, the last row's details
                    // are used.
                    for (int i = 0; i < policyDataList.size(); i++) {
                        List<String> ids = new ArrayList<>();
                        if (policyDataList.get(i).getPolicyNumber().equalsIgnoreCase(policyNo)) {
                            ids.add(policyDataList.get(i).getMemberId());
                            if (policyDataList.get(i).getFullName() != null)
                                policyFullName = policyDataList.get(i).getFullName();
                            if (policyDataList.get(i).getMName() != null)
                                policyMName = policyDataList.get(i).getMName();
                            if (policyDataList.get(i).getEmail() != null)
                                policyEmail = policyDataList.get(i).getEmail();
                            if (policyDataList.get(i).getLName() != null)
                                policyLName = policyDataList.get(i).getLName();
                            if (policyDataList.get(i).getGender() != null)
                                policyGender = policyDataList.get(i).getGender();
                            if (policyDataList.get(i).getMobilePhone() != null)
                                policyMobilePhone = policyDataList.get(i).getMobilePhone();
                            if (policyDataList.get(i).getDateOfBirth() != null)
                                policyDOB = policyDataList.get(i).getDateOfBirth();
                            if (policyDataList.get(i).getPolicyNumber() != null)
                                policyNumber = policyDataList.get(i).getPolicyNumber();
                            if (policyDataList.get(i).getMemberId() != null)
                                memberID = policyDataList.get(i).getMemberId();

                            carePlixRequestModel = new CarePlixRequestModel(
                                    policyFullName,
                                    policyMName,
                                    policyEmail,
                                    policyLName,
                                    policyGender,
                                    policyMobilePhone,
                                    policyDOB,
                                    policyNumber,
                                    medicalTestNumber,
                                    memberID);

                        }
                    }
                }

                GenericCallBack.OriginalResponse<CarePlixResponse> originalResponse = (onsuccess, response) -> {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    if (!onsuccess) {
                        setHHSFailureView(500);   // Failure
                        return;
                    }

                    if (response.getCode() == 0 || response.getData() == null) {
                        setHHSFailureView(200);
                        return;
                    }
                    if (response.getData() != null) {
                        if (response.getData() != null) {
                            // Users who have not seen the onboarding are sent to it with the link,
                            // and this screen closes. Later visits, when online, go through the
                            // camera permission helper with the link.
                            if (!prefHelper.getDhaOnboardingSeenSEEN()) {
                                Intent intent = new Intent(SupportRaiseNewRequestActivity.this, OnboardingBookDigitalHAActivity.class);
                                intent.putExtra("url",response.getData());
                                startActivity(intent);
                                finish();
                            } else {
                                if (Utilities.isOnline(SupportRaiseNewRequestActivity.this)) {
                                    Utilities.checkCameraPermission(SupportRaiseNewRequestActivity.this,response.getData());
                                }
                            }
                        }
                    }
                };

                Call<CarePlixResponse> call = RetrofitService.createServiceEncryptedHeaders().create(API.class).getCarePlixRequest(carePlixRequestModel);
                call.enqueue(new GenericCallBack<CarePlixResponse>(SupportRaiseNewRequestActivity.this, false, originalResponse));
            }

        } catch (Exception e) {
            setHHSFailureView(200);
            Utilities.showLog("zzz_supportRaiseNewRequestActivity", "Exception caught: " + e.getMessage());
        }
    }




    /**
     * Every HHS failure code ends the same way: the code is logged and the request is sent without
     * the assessment step.
     */
    private void setHHSFailureView(int statusCode) {
        Utilities.showLog("zzz_supportRaiseNewRequestActivity ", "setHHSFailureView " + " statusCode = " + statusCode);
        submitRequestAPICall("");
    }

    /**
     * Removes a "+05:30" suffix, parses the rest as yyyy-MM-dd'T'HH:mm:ss, then formats and parses
     * the result again, giving the same instant as a Date. Null or unparsable input returns null,
     * which setHHSAPICall treats as no usable score.
     */
    public Date getFormattedDate(String date_str) {
        SimpleDateFormat fromUser = null;
        SimpleDateFormat myFormat = null;
        Date date = null;
        try {
            fromUser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            date_str = date_str.replace("+05:30", "");
            myFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH);
            String reformattedStr = myFormat.format(fromUser.parse(date_str));
            date = myFormat.parse(reformattedStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Builds the service request from the type settings, form fields and attachment list, and
     * sends it unless uploads are mandatory and none are listed. shareLogPhysicalPath is "" when
     * there is no log file.
     */
    private void submitRequestAPICall(String shareLogPhysicalPath) {
        Utilities.showLog("zzz", "submitRequestAPICall APi Call");
        if (Utilities.isInternetAvailable(SupportRaiseNewRequestActivity.this, llMain)) {
            NewServiceRequestRequest newServiceRequestRequest = new NewServiceRequestRequest();
            // Customer id, type, origin and closed status are fixed or come from preferences; the
            // blank fields are sent as "".
            newServiceRequestRequest.setCustomer(prefHelper.getCoreId());
            newServiceRequestRequest.setCustomerType("Retail Customer");
            newServiceRequestRequest.setPolicy(policyNo);
            newServiceRequestRequest.setOrigin("AHandroid");
            newServiceRequestRequest.setIsClosed("No");
            newServiceRequestRequest.setPolicyStatus("");
            // The subtype and sub-subtype are joined with a space between them.
            newServiceRequestRequest.setCaseTitle(subTypeNameValue + " " + subSubtypeNameValue);
            newServiceRequestRequest.setPriority("");
            newServiceRequestRequest.setComments("");
            newServiceRequestRequest.setActivityDescription("");
            newServiceRequestRequest.setActivitySubject("");
            newServiceRequestRequest.setNotesTitle("");
            // For the Activ Dayz data type, the note reads "Issue faced since date ", then the
            // picked date, " : " and the details.
            if (requestCategory.equalsIgnoreCase("Activ Dayz / Healthy Heart Score (HHS)")
                    && requestType.equalsIgnoreCase("Activ Dayz data not reflecting or showing incorrect value")) {
                newServiceRequestRequest.setNotesDescription("Issue faced since date "
                        + dateText.getText().toString()
                        + " : "
                        + edtDetails.getText().toString());
            } else {
                newServiceRequestRequest.setNotesDescription(edtDetails.getText().toString());
            }
            newServiceRequestRequest.setProduct("");
            newServiceRequestRequest.setAttachmentType("");
            newServiceRequestRequest.setCaseSubSubType(subSubtypeNameValue);
            newServiceRequestRequest.setCaseSubType(subTypeNameValue);
            newServiceRequestRequest.setCaseType(typeNameValue);
            newServiceRequestRequest.setAssignedTeam(assignedTeamValue);
            newServiceRequestRequest.setCategory(categoryValue);
            newServiceRequestRequest.setAssignedUser(assignedUserValue);
            // The proof name from the spinner is sent as the attachment name.
            newServiceRequestRequest.setAttachmentName(proofRequired);

            // Each endorsement type sets one field of EndorsementDetails and sends the same value
            // as UpdatedValue.
            if (requestCategory.equalsIgnoreCase("Endorsements")) {
                EndorsementDetails endorsementDetails = new EndorsementDetails();
                if (requestType.equalsIgnoreCase("Change/Correction In My Email ID")) {
                    if (edtEmail.getText().toString() != "") {
                        endorsementDetails.setEmail(edtEmail.getText().toString());
                        newServiceRequestRequest.setUpdatedValue(edtEmail.getText().toString());
                        newServiceRequestRequest.setEndorsementDetails(endorsementDetails);
                        newServiceRequestRequest.setOrigin("AHandroid");
                    }
                } else if (requestType.equalsIgnoreCase("Pancard Update")) {
                    if (edtPanCard.getText().toString() != "") {
                        endorsementDetails.setPanCardNo(edtPanCard.getText().toString());
                        newServiceRequestRequest.setUpdatedValue(edtPanCard.getText().toString());
                        newServiceRequestRequest.setEndorsementDetails(endorsementDetails);
                        newServiceRequestRequest.setOrigin("AHandroid");
                    }
                } else if (requestType.equalsIgnoreCase("Change my Primary Registered Number")) {
                    if (edtMobileNumber.getText().toString() != "") {
                        endorsementDetails.setPrimaryContactNumber(edtMobileNumber.getText().toString());
                        newServiceRequestRequest.setUpdatedValue(edtMobileNumber.getText().toString());
                        newServiceRequestRequest.setEndorsementDetails(endorsementDetails);
                        newServiceRequestRequest.setOrigin("AHandroid");
                    }
                } else if (requestType.equalsIgnoreCase("Change My Alternate Number")) {
                    if (edtAltMobileNumber.getText().toString() != "") {
                        endorsementDetails.setAlternateContactNumber(edtAltMobileNumber.getText().toString());
                        newServiceRequestRequest.setUpdatedValue(edtAltMobileNumber.getText().toString());
                        newServiceRequestRequest.setEndorsementDetails(endorsementDetails);
                        newServiceRequestRequest.setOrigin("AHandroid");
                    }
                } else if (requestType.equalsIgnoreCase("Change In Nominee Details")) {
                    String nomineeName = "", nomineeContactNo = "", nomineeRelationShip1 = "";

                    if (edtNomineeName.getText().toString() != "") {
                        endorsementDetails.setNomineeName(edtNomineeName.getText().toString());
                        nomineeName = edtNomineeName.getText().toString();
                        newServiceRequestRequest.setEndorsementDetails(endorsementDetails);
                    }

                    if (edtNomineeMobileNumber.getText().toString() != "") {
                        endorsementDetails.setNomineeContact(edtNomineeMobileNumber.getText().toString());
                        nomineeContactNo = edtNomineeMobileNumber.getText().toString();
                        newServiceRequestRequest.setEndorsementDetails(endorsementDetails);
                    }

                    if (nomineeRelationShip != "") {
                        endorsementDetails.setNomineeRelationship(nomineeRelationShip);
                        nomineeRelationShip1 = nomineeRelationShip;
                        newServiceRequestRequest.setEndorsementDetails(endorsementDetails);
                    }
                    // The three nominee values are joined with no separator. Example: name "ab",
                    // contact "9000000001" and relation "Son" give "ab9000000001Son".
                    newServiceRequestRequest.setUpdatedValue(nomineeName + nomineeContactNo + nomineeRelationShip1);
                    newServiceRequestRequest.setOrigin("AHandroid");
                }
            }

            // For cancellation, the stored alternate number is sent as the old number, or "" when
            // there is none, alongside the new one.
            if (requestCategory.contains("Policy Related") && requestType.equalsIgnoreCase("Policy Cancellation Request") && edtAltMobileNumber.getText().toString()!="") {
                if (getAlternateMobile() == null || getAlternateMobile().isEmpty()) {
                    newServiceRequestRequest.setOldMobile("");
                } else {
                    newServiceRequestRequest.setOldMobile(getAlternateMobile());
                }
                newServiceRequestRequest.setAlternateMobile(edtAltMobileNumber.getText().toString());
                newServiceRequestRequest.setOrigin("AHandroid");

            }

            if (!shareLogPhysicalPath.isEmpty() && shareLogPhysicalPath != null) {
                List<String> allPhysicalPathList1 = new ArrayList<>();
                allPhysicalPathList1 = allPhysicalPathList;
                allPhysicalPathList1.add(shareLogPhysicalPath);
                newServiceRequestRequest.setAttachmentContent(allPhysicalPathList1);
            } else {
                newServiceRequestRequest.setAttachmentContent(allPhysicalPathList);
            }
            // Mandatory uploads need a non-empty list without a "null" entry. Otherwise a toast
            // shows, the dialog is dismissed and nothing is sent.
            if (uploadMandatoryValue) {
                if (allPhysicalPathList.contains("null") || allPhysicalPathList.size() == 0) {
                    Toast.makeText(SupportRaiseNewRequestActivity.this, "Document Upload Is Mandatory", Toast.LENGTH_SHORT).show();
                    if (!isFinishing()) {
                        progressDialog.dismiss();
                    }
                } else {
                    webCallRaiseNewServiceRequest(newServiceRequestRequest);
                }
            } else {
                webCallRaiseNewServiceRequest(newServiceRequestRequest);
            }

        }
    }

    /**
     * True only when the sync flag is set, the primary device is "GoogleFit" ignoring case, and
     * more than zero devices are connected.
     */
    private Boolean checkGfitConnected() {
        Boolean datafound;
        datafound = false;
        if (prefHelper.getSynced()) {
            if (prefHelper.getPrimaryDeviceConnected().equalsIgnoreCase("GoogleFit")) {
                if (prefHelper.getNumberofdeviceconnected() > 0) {
                    datafound = true;
                }
            }
        } else {
            try {
                TordaZa.logMessage("generateGFitOnSD 1. GFit not synched");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return datafound;
    }

    /**
     * Fills the OTP fields from an OTP received by SMS
     */
    private void autoReadOTP() {
        MySMSBroadCastReceiver.bindListener(oTp -> {
            if (oTp != null) {
                // Only an OTP of exactly 4 characters fills the four boxes, one character each.
                if (oTp.length() == 4) {
                    Utilities.showLog("OTP", oTp.charAt(0) +
                            "......" + oTp.charAt(1) + "......."
                            + oTp.charAt(2) + "......." + oTp.charAt(3));
                    edtOTP1.setText(String.valueOf(oTp.charAt(0)));
                    edtOTP2.setText(String.valueOf(oTp.charAt(1)));
                    edtOTP3.setText(String.valueOf(oTp.charAt(2)));
                    edtOTP4.setText(String.valueOf(oTp.charAt(3)));
                    String otp1 = edtOTP1.getText().toString();
                    String otp2 = edtOTP2.getText().toString();
                    String otp3 = edtOTP3.getText().toString();
                    String otp4 = edtOTP4.getText().toString();
                    isFinishing();
                }
            }
        });
    }

    /**
     * Asks the server to send an OTP to newMobNum; "resend" sets the resend flag to "1". The
     * returned token is kept for verifyOTPWebCall. "first" opens the OTP sheet, and any other
     * value restarts the countdown.
     */
    private void sendOTPWebCall(String resend, String newMobNum) {
        if (!Utilities.isInternetAvailable(this, llMain)) {
            return;
        }

        String resendFlag = "0";
        if (resend.equalsIgnoreCase("resend")) {
            resendFlag = "1";
        } else {
            resendFlag = "0";
        }
        if (!isFinishing()) {
            progressDialog.show();
        }

        GenericCallBack.OriginalResponse<RegisterMemberIDNewResponse> callback =
                (bool, response) -> {
                    if (!isFinishing()) {
                        progressDialog.dismiss();
                    }

                    if (bool) {
                        if (response.getCode() == 1 && response.getData() != null) {
                            if (response.getCode() == 1) {

                                userToken = response.getData().getUserMobileToken().toString();

                                if (resend.equalsIgnoreCase("first")) {
                                    verifyOtpDialog(response.getData().getMobileNumber().toString());
                                } else {
                                    timer();
                                }
                            }
                        } else {
                            if (response.getMsg() != null && !isFinishing()) {
                                // A non-success code shows the status sheet with the server's
                                // message.
                                requestStatusDialog(response.getMsg(), true, true, 0, "", "");
                            }
                        }
                    } else {
                        Toast.makeText(this, "No Policy Data Found", Toast.LENGTH_SHORT).show();
                    }
                };
        API apiCall = RetrofitService.createService().create(API.class);
        Call<RegisterMemberIDNewResponse> call = apiCall.getMobileNoOTPNew(newMobNum, resendFlag);
        call.enqueue(new GenericCallBack<>(this, false, callback));
    }

    /**
     * Shows the bottom sheet for entering the OTP sent to the given mobile number
     */
    private void verifyOtpDialog(String newMobNum) {

        // A countdown left from an earlier sheet is stopped first, and timer() starts a new one
        // below.
        if (timer != null) {
            timer.cancel();
            isOTPTimerON = false;
        }
        verifyOtpDialogView = LayoutInflater.from(this).inflate(R.layout.verfiy_mobile_otp_dialog, null);
        verifyOtpDialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogThemes);

        verifyOtpDialog.setContentView(verifyOtpDialogView);
        verifyOtpDialog.setCancelable(false);
        verifyOtpDialog.setCanceledOnTouchOutside(false);

        attemptFailsMsg = "";
        // Both texts are reset for each new sheet, so an earlier failure note is not carried over.
        exitWithoutSaving = "Are you sure you don't want make changes?";

        edtOTP1 = verifyOtpDialogView.findViewById(R.id.edt_otp_1_);
        edtOTP2 = verifyOtpDialogView.findViewById(R.id.edt_otp_2_);
        edtOTP3 = verifyOtpDialogView.findViewById(R.id.edt_otp_3_);
        edtOTP4 = verifyOtpDialogView.findViewById(R.id.edt_otp_4_);

        verifyOtp = verifyOtpDialogView.findViewById(R.id.verifyOtp);

        txtResendOtp = verifyOtpDialogView.findViewById(R.id.txt_resend_otp);
        txtOtp = verifyOtpDialogView.findViewById(R.id.txt_otp);

        closeDilog = verifyOtpDialogView.findViewById(R.id.closeDilog);

        incorrectOtp = verifyOtpDialogView.findViewById(R.id.incorrectOtp);

        // Closing asks for confirmation. onPosBtnClick dismisses the sheet on yes.
        closeDilog.setOnClickListener(view -> {
            DialogUtility.showYesNoAlertDialog(this, "", exitWithoutSaving, getString(R.string.yes),
                    getString(R.string.no), true, this);

            isOTPTimerON = false;
        });

        txtOtp.setText("We\u2019ve sent an OTP to " + newMobNum);

        // Each of the first three boxes moves focus to the next once it holds one character. Each
        // box's border turns red-bordered while it has text.
        edtOTP1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (edtOTP1.getText().toString().length() == 1)
                {
                    edtOTP2.requestFocus();
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("module_service_request", "screen_mobile_endorsement", "enter_otp", null);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() == 0) {
                    edtOTP1.setBackground(getDrawable(R.drawable.login_edittext_bg));
                } else {
                    edtOTP1.setBackground(getDrawable(R.drawable.red_bordered_bg));
                }
            }
        });

        edtOTP2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (edtOTP2.getText().toString().length() == 1)
                {
                    edtOTP3.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() == 0) {
                    edtOTP2.setBackground(getDrawable(R.drawable.login_edittext_bg));
                } else {
                    edtOTP2.setBackground(getDrawable(R.drawable.red_bordered_bg));
                }
            }
        });

        edtOTP3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (edtOTP3.getText().toString().length() == 1)
                {
                    edtOTP4.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() == 0) {
                    edtOTP3.setBackground(getDrawable(R.drawable.login_edittext_bg));
                } else {
                    edtOTP3.setBackground(getDrawable(R.drawable.red_bordered_bg));
                }
            }
        });

        edtOTP4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() == 0) {
                    edtOTP4.setBackground(getDrawable(R.drawable.login_edittext_bg));
                } else {
                    edtOTP4.setBackground(getDrawable(R.drawable.red_bordered_bg));
                }
            }
        });

        verifyOtp.setOnClickListener(view -> {

            // All four boxes must hold text; their contents are joined in order into the code that
            // is sent.
            if (TextUtils.isEmpty(edtOTP1.getText().toString().trim()) ||
                    TextUtils.isEmpty(edtOTP2.getText().toString().trim()) ||
                    TextUtils.isEmpty(edtOTP3.getText().toString().trim()) ||
                    TextUtils.isEmpty(edtOTP4.getText().toString().trim())) {
                Utilities.showToastMessage("Please enter correct OTP!", this);
            } else {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("module_service_request", "screen_mobile_endorsement", "select_verify_otp", null);

                verifyOTPWebCall(edtOTP1.getText().toString() + edtOTP2.getText().toString()
                        + edtOTP3.getText().toString() + edtOTP4.getText().toString());
            }
        });

        // Resend clears and resets the boxes, then asks for an OTP for the number currently in the
        // primary field.
        txtResendOtp.setOnClickListener(view -> {
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("module_service_request", "screen_mobile_endorsement", "select_resend_otp", null);

            edtOTP1.setText("");
            edtOTP2.setText("");
            edtOTP3.setText("");
            edtOTP4.setText("");
            edtOTP1.setBackgroundResource(R.drawable.login_edittext_bg);
            edtOTP2.setBackgroundResource(R.drawable.login_edittext_bg);
            edtOTP3.setBackgroundResource(R.drawable.login_edittext_bg);
            edtOTP4.setBackgroundResource(R.drawable.login_edittext_bg);
            edtOTP1.requestFocus();

            sendOTPWebCall("resend", edtMobileNumber.getText().toString());
        });

        /*
        Starting smsretriever
        * */

        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
        // Once SMS retrieval has started, autoReadOTP fills the boxes from the received code. A
        // failure to start is ignored, and the user types the OTP instead.
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                autoReadOTP();
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
            }
        });

        // The countdown starts before the sheet is shown.
        timer();
        verifyOtpDialog.show();
    }


    

    /**
     * Sends the 4-digit code with the token from sendOTPWebCall. Code 0 clears the boxes and shows
     * the incorrect notice; code 1 closes the sheet and sends the request; any other code closes
     * the sheet and shows a failure sheet.
     */
    private void verifyOTPWebCall(String code){
        if (Utilities.isInternetAvailable(this, llMain)) {
            if (!isFinishing()) {
                progressDialog.show();
            }

            Call<VerifyOtpResponse> call = RetrofitService.createService().create(API.class).getVerifyOTPNew(code, userToken);
            call.enqueue(new GenericCallBack<>(this, false, (success, result) -> {
                if (!isFinishing()) {
                    progressDialog.dismiss();
                }
                if (!success) {
                    Toast.makeText(this, getString(R.string.error_api_fail), Toast.LENGTH_LONG).show();
                } else {
                    if (result.getCode() == 0) {
                        if (!result.getMsg().isEmpty()) {
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("module_service_request", "screen_mobile_endorsement", "error_" + result.getMsg().toString(), null);
                        }
                        attemptFailsMsg = "(" + result.getMsg() + ")";
                        // While the countdown runs the link keeps the primary colour. After it
                        // ends, the link text is rebuilt with the server's note in brackets.
                        if (isOTPTimerON) {
                            txtResendOtp.setTextColor(this.getResources().getColor(R.color.colorPrimary));
                        } else {
                            txtResendOtp.setTextColor(this.getResources().getColor(R.color.neutral_grey2));
                            if (!attemptFailsMsg.isEmpty()) {
                                SpannableStringBuilder builder = new SpannableStringBuilder();
                                SpannableString textOTP = new SpannableString("Didn’t get an OTP? Resend OTP " + attemptFailsMsg);
                                // Characters from index 18 on are coloured. "Didn’t get an OTP?"
                                // is exactly 18 characters long, so the colour starts at the space
                                // before "Resend".
                                textOTP.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), 18, textOTP.length(), 0);
                                builder.append(textOTP);
                                txtResendOtp.setText(builder, TextView.BufferType.SPANNABLE);
                            } else {
                                SpannableStringBuilder builder = new SpannableStringBuilder();
                                SpannableString textOTP = new SpannableString("Didn’t get an OTP? Resend OTP");
                                textOTP.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), 18, textOTP.length(), 0);
                                builder.append(textOTP);
                                txtResendOtp.setText(builder, TextView.BufferType.SPANNABLE);
                            }
                        }
                        edtOTP1.setText("");
                        edtOTP2.setText("");
                        edtOTP3.setText("");
                        edtOTP4.setText("");
                        edtOTP1.setBackgroundResource(R.drawable.login_edittext_bg);
                        edtOTP2.setBackgroundResource(R.drawable.login_edittext_bg);
                        edtOTP3.setBackgroundResource(R.drawable.login_edittext_bg);
                        edtOTP4.setBackgroundResource(R.drawable.login_edittext_bg);
                        edtOTP1.requestFocus();
                        if (incorrectOtp != null)
                            incorrectOtp.setVisibility(View.VISIBLE);

                    } else if (result.getCode() == 1) {
                        if (result.getCode() == 1) {
                            if (verifyOtpDialog != null) {
                                verifyOtpDialog.dismiss();
                            }
                            progressDialog.show();
                            submitRequestAPICall("");
                        }
                    } else {
                        if (result.getMsg() != null && !isFinishing()) {
                            if (verifyOtpDialog != null) {
                                verifyOtpDialog.dismiss();
                            }
                            if (!result.getMsg().isEmpty()) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("module_service_request", "screen_mobile_endorsement", "error_" + result.getMsg().toString(), null);
                            }
                            requestStatusDialog(result.getMsg(), true, true, 0, "OTP Verification Failed", "Attempt 5 of 5");
                        }
                    }
                }
            }));
        }
    }

    /**
     * Shows a non-cancellable bottom sheet with a message, a title line and a sub line. Both
     * buttons just close it. The message is set only when non-empty; otherwise the layout's own
     * text stays.
     */
    private void requestStatusDialog(String str, boolean isError, boolean finishAct, int isCloseDialog, String updateName, String requestName) {
        requestStatusDialogView = LayoutInflater.from(this).inflate(R.layout.request_status_dialog, null);
        requestStatusDialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogThemes);
        requestStatusDialog.setContentView(requestStatusDialogView);
        requestStatusDialog.setCancelable(false);
        requestStatusDialog.setCanceledOnTouchOutside(false);

        closeDilogRS = requestStatusDialogView.findViewById(R.id.closeDilog);
        messageRS = requestStatusDialogView.findViewById(R.id.mssg);
        updateNameRS = requestStatusDialogView.findViewById(R.id.updateName);
        requestNameRS = requestStatusDialogView.findViewById(R.id.requestName);
        submitButtonRS = requestStatusDialogView.findViewById(R.id.submitButton);
        mainContainerRS = requestStatusDialogView.findViewById(R.id.mainContainer);
        iconRS = requestStatusDialogView.findViewById(R.id.icon);

        closeDilogRS.setOnClickListener(view -> {
            requestStatusDialog.dismiss();
        });

        if (str != null && !str.isEmpty()) {
            messageRS.setText(str);
        }

        updateNameRS.setText(updateName);
        requestNameRS.setText(requestName);

        submitButtonRS.setOnClickListener(view -> {
            requestStatusDialog.dismiss();
        });

          mainContainerRS.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.speedometer_color)));
          iconRS.setImageDrawable(getResources().getDrawable(R.drawable.ic_hr_disclaimer_info));
          iconRS.setRotation(180);
          iconRS.setColorFilter(getResources().getColor(R.color.speedometer_color));
          submitButtonRS.setVisibility(View.VISIBLE);
          iconRS.getLayoutParams().height = (int) getResources().getDimension(R.dimen.dimen_85dp);
          iconRS.getLayoutParams().width = (int) getResources().getDimension(R.dimen.dimen_85dp);

        requestStatusDialog.show();
    }

    /**
     * Loads the policy's member and nominee profile. For endorsements it sets isProposer for the
     * signed-in member and prefills the field being changed.
     */
    private void profileListWebCall(){
        if (Utilities.isInternetAvailable(this, llMain)) {
            if (!isFinishing()) {
                progressDialog.show();
            }
            Call<GetProfileListResponse> call = RetrofitService.createService().create(API.class).getProfileList(prefHelper.getPolicyNumber());

            call.enqueue(new GenericCallBack<>(this, false, (success, result) -> {
                if (!isFinishing()) {
                    progressDialog.dismiss();
                }
                if (!success) {
                    Toast.makeText(this, getString(R.string.error_api_fail), Toast.LENGTH_LONG).show();
                } else {
                    if (result.getCode() == 1 && result.getData() != null) {

                        if (result.getCode() == 1 && result.getData() != null) {
                             if (requestCategory.equalsIgnoreCase("Endorsements")) {
                                if (result.getData().getMembers() != null && result.getData().getMembers().size() != 0) {
                                    for (int i = 0; i < result.getData().getMembers().size(); i++) {
                                        if (result.getData().getMembers().get(i).getMemberid().equalsIgnoreCase(prefHelper.getMembershipId())) {
                                            isProposer = result.getData().getMembers().get(i).getIsProposer();
                                            // A non-proposer gets the alert, and every field is
                                            // locked, which also disables submit.
                                            if (!isProposer) {
                                                showMemberAlertDialog();
                                                disableEndorsement();
                                            }
                                        }
                                    }
                                }

                                 if (requestType.equalsIgnoreCase("Change In Nominee Details")) {
                                     if (result.getData().getNominee() != null && result.getData().getNominee().size() != 0) {
                                         for (int i = 0; i < result.getData().getNominee().size(); i++) {
                                             // Each loaded value is stored before setText, so the
                                             // watcher sees equal text. The flags are then cleared
                                             // again in case a null value made the watcher mark a
                                             // change.
                                             isNomineeRelationChanged = false;
                                             nomineeNameValue = result.getData().getNominee().get(0).getName();
                                             edtNomineeName.setText(nomineeNameValue);
                                             nomineeMobileNumberValue = result.getData().getNominee().get(0).getContact();
                                             edtNomineeMobileNumber.setText(nomineeMobileNumberValue);
                                             nomineeRelationValue = result.getData().getNominee().get(0).getRelation();
                                             isNomineeRelationChanged = false;
                                             isNomineeNameChanged = false;
                                             isNomineeMobileNumberChanged = false;
                                             // Only the proposer loads the relation choices.
                                             if (Boolean.TRUE.equals(isProposer)) {
                                                 relationShipWebCall();
                                             }
                                         }
                                     }
                                 }else{
                                     if (result.getData().getMembers() != null && result.getData().getMembers().size() != 0) {
                                         for (int i = 0; i < result.getData().getMembers().size(); i++) {
                                             if (result.getData().getMembers().get(i).getMemberid().equalsIgnoreCase(prefHelper.getMembershipId())) {
                                                 if (requestType.equalsIgnoreCase("Change/Correction In My Email ID")) {
                                                     emailValue = result.getData().getMembers().get(i).getEmail();
                                                     edtEmail.setText(emailValue);
                                                     isEmailChanged = false;
                                                 }else  if (requestType.equalsIgnoreCase("Pancard Update")) {
                                                     panCardValue = result.getData().getMembers().get(i).getPAN();
                                                     edtPanCard.setText(panCardValue);
                                                     isPanCardrChanged = false;
                                                 }else  if (requestType.equalsIgnoreCase("Change My Alternate Number")) {
                                                     AltMobileNumberValue = result.getData().getMembers().get(i).getAlt_MobileNo();
                                                     edtAltMobileNumber.setText(AltMobileNumberValue);
                                                     isAltMobileNumberChanged = false;
                                                 }else  if (requestType.equalsIgnoreCase("Change my Primary Registered Number")) {
                                                     mobileNumberValue = result.getData().getMembers().get(i).getMobileno();
                                                     edtMobileNumber.setText(mobileNumberValue);
                                                     isMobileNumberChanged = false;

                                                     // The primary number field is unlocked and given its
                                                     // update label, undoing the lock set for Policy
                                                     // Cancellation.
                                                     txtMobileNumber.setText(R.string.update_mobile_number);
                                                     edtMobileNumber.setEnabled(true);
                                                     edtMobileNumber.setFocusable(true);
                                                     edtMobileNumber.setClickable(true);
                                                     edtMobileNumber.setFocusableInTouchMode(true);
                                                     edtMobileNumber.setTextColor(getResources().getColor(R.color.black));
                                                 }
                                             }
                                         }
                                     }
                                 }
                            }
                        }
                    } else {
                        if (result.getMsg() != null && !isFinishing()) {
                            Toast.makeText(this, result.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }));
        }
    }

    /**
     * Reloads the relation choices for the nominee field. The field is cleared first, and the new
     * list becomes its adapter.
     */
    private void relationShipWebCall() {
        if (Utilities.isInternetAvailable(this, llMain)) {
            if (!isFinishing()) {
                progressDialog.show();
            }
            listNomineeRelationShip = new ArrayList<>();
            autoCompleteNomineeRelation.setText("");
            Call<RelationShipResponse> call = RetrofitService.createService().create(API.class).getRelationToProposerList(prefHelper.getMobileNumber());
            call.enqueue(new GenericCallBack<>(this, false, (success, result) -> {
                if (!isFinishing()) {
                    progressDialog.dismiss();
                }
                if (!success) {
                    Toast.makeText(this, getString(R.string.error_api_fail), Toast.LENGTH_LONG).show();
                } else {
                    if (result.getCode() == 1 && result.getData() != null) {
                        if (result.getCode() == 1 && result.getData() != null) {
                            if (requestCategory.equalsIgnoreCase("Endorsements")) {
                                if (requestType.equalsIgnoreCase("Change In Nominee Details")) {
                                    listNomineeRelationShip = result.getData();
                                    ArrayAdapter adapter = new ArrayAdapter<String>(this, R.layout.documents_spinner_item, R.id.textView, listNomineeRelationShip);
                                    autoCompleteNomineeRelation.setAdapter(adapter);
                                    autoCompleteNomineeRelation.requestFocus();
                                }
                            }
                        }
                    } else {
                        if (result.getMsg() != null && !isFinishing()) {
                            Toast.makeText(this, result.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }));
        }
    }

    /**
     * Starts a 60-second countdown with 1-second ticks on the UI thread, keeping the resend link
     * disabled until it ends. Each tick shows the whole seconds left; for example, 59,400 ms shows
     * 59 s.
     */
    private void timer() {
        try {
            SupportRaiseNewRequestActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    timer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            txtResendOtp.setEnabled(false);
                            isOTPTimerON = true;
                            if (!attemptFailsMsg.isEmpty()) {
                                txtResendOtp.setText("Resend OTP " + millisUntilFinished / 1000 + " s " + attemptFailsMsg);
                                txtResendOtp.setTextColor(getResources().getColor(R.color.colorPrimary));
                            } else {
                                txtResendOtp.setTextColor(getResources().getColor(R.color.neutral_grey2));
                                SpannableStringBuilder builder = new SpannableStringBuilder();
                                SpannableString textOTP = new SpannableString("Didn’t get an OTP? Resend OTP in " + millisUntilFinished / 1000 + " s");
                                // The same index 18 colours everything after "Didn’t get an OTP?".
                                textOTP.setSpan(new ForegroundColorSpan(ContextCompat.getColor(SupportRaiseNewRequestActivity.this, R.color.colorPrimary)), 18, textOTP.length(), 0);
                                builder.append(textOTP);
                                txtResendOtp.setText(builder, TextView.BufferType.SPANNABLE);
                            }
                        }

                        @Override
                        public void onFinish() {
                            txtResendOtp.setEnabled(true);
                            txtResendOtp.setTextColor(getResources().getColor(R.color.neutral_grey2));
                            isOTPTimerON = false;
                            if (!attemptFailsMsg.isEmpty()) {
                                SpannableStringBuilder builder = new SpannableStringBuilder();
                                SpannableString textOTP = new SpannableString("Didn’t get an OTP? Resend OTP " + attemptFailsMsg);
                                textOTP.setSpan(new ForegroundColorSpan(ContextCompat.getColor(SupportRaiseNewRequestActivity.this, R.color.colorPrimary)), 18, textOTP.length(), 0);
                                builder.append(textOTP);
                                txtResendOtp.setText(builder, TextView.BufferType.SPANNABLE);
                            } else {
                                SpannableStringBuilder builder = new SpannableStringBuilder();
                                SpannableString textOTP = new SpannableString("Didn’t get an OTP? Resend OTP");
                                textOTP.setSpan(new ForegroundColorSpan(ContextCompat.getColor(SupportRaiseNewRequestActivity.this, R.color.colorPrimary)), 18, textOTP.length(), 0);
                                builder.append(textOTP);
                                txtResendOtp.setText(builder, TextView.BufferType.SPANNABLE);
                            }
                        }

                    }.start();
                }
            });
        } catch (Exception ie) {
            ie.printStackTrace();
            isOTPTimerON = false;
        }
    }

    /**
     * Yes in the exit dialog closes the OTP sheet without sending anything.
     */
    @Override
    public void onPosBtnClick() {
        if (verifyOtpDialog != null) {
            verifyOtpDialog.dismiss();
        }
    }

    /**
     * The single place that maps checkRequiredDetails to the button's state. Every watcher and the
     * adapter observer call it.
     */
    private void checkEnableSubmitBotton() {
        if (checkRequiredDetails()) {
            enableSubmitButton();
        } else {
            disableSubmitButton();
        }
    }



  /**
   * Runs its checks in order and returns false at the first one that fails. The submit tap repeats
   * several of them with messages, because a tap can arrive after the last watcher ran.
   */
  private Boolean checkRequiredDetails() {
    // Any upload still running keeps submit off.
    if ((claimUploadsListModels.size() != prescriptionVirtualPathList.size()))
      return false;

    // Position 0 is the hint, so no policy has been chosen yet.
    if (autoCompletePolicyNo.getSelectedItemId() < 1)
      return false;

    if (!listRequestNames.contains(autoCompleteRequestType.getText().toString())) {
      return false;
    }

    if (requestCategory.equalsIgnoreCase("Activ Dayz / Healthy Heart Score (HHS)")
            && requestType.equalsIgnoreCase("Activ Dayz data not reflecting or showing incorrect value")) {
      if (dateText.getText().toString().isEmpty())
        return false;
    }

    // Endorsement fields are checked only for types other than the two Activ Dayz sync types.
    // Those two only need the share-logs box ticked when it is shown to a Google Fit user.
    if (!autoCompleteRequestType.getText().toString().equalsIgnoreCase(
            "Activ Dayz data not reflecting or showing incorrect value")
            && !autoCompleteRequestType.getText().toString().equalsIgnoreCase(
            "Wearable devices data not reflecting in device")) {

      if (requestCategory.equalsIgnoreCase("Endorsements")) {
        if (requestType.equalsIgnoreCase("Change/Correction In My Email ID")) {
          if (edtEmail.getText().toString().isEmpty() || !isEmailChanged) {
            return false;
          }
        } else if (requestType.equalsIgnoreCase("Pancard Update")) {
          if (edtPanCard.getText().toString().isEmpty() || !isPanCardrChanged) {
            return false;
          }
        } else if (requestType.equalsIgnoreCase("Change my Primary Registered Number")) {
          if (edtMobileNumber.getText().toString().isEmpty() || !isMobileNumberChanged) {
            return false;
          }
        } else if (requestType.equalsIgnoreCase("Change My Alternate Number")) {
          if (edtAltMobileNumber.getText().toString().isEmpty() || !isAltMobileNumberChanged) {
            return false;
          }
        } else if (requestType.equalsIgnoreCase("Change In Nominee Details")) {
          if (edtNomineeName.getText().toString().isEmpty()
                  || edtNomineeMobileNumber.getText().toString().isEmpty()
                  || autoCompleteNomineeRelation.getText().toString().isEmpty()) {
            return false;
          }
          // At least one nominee detail must have been changed
          if (!isNomineeNameChanged) {
            if (!isNomineeMobileNumberChanged) {
              if (!isNomineeRelationChanged) {
                return false;
              }
            }
          }
        }
      }
    } else {
      if (checkGfitConnected()) {
        if (shareLogsLayout.getVisibility() == View.VISIBLE && !shareLogsCheckBox.isChecked())
          return false;
      }
    }

    // Cancellation needs a non-empty alternate number that the user has edited.
    if (requestCategory.contains("Policy Related") && requestType.equalsIgnoreCase
            ("Policy Cancellation Request")) {
      if (edtAltMobileNumber.getText().toString().isEmpty() || !isAltMobileNumberChanged) {
        return false;
      }
    }

    if (TextUtils.isEmpty(edtDetails.getText().toString().trim()))
      return false;

    // Position 0 of the proof spinner is the hint, so a real document type and at least one row
    // are both required.
    if (uploadMandatoryValue) {
      if (autoCompleteSelectProof.getSelectedItemPosition() == 0) {
        return false;
      }

      if (claimUploadsListModels == null || claimUploadsListModels.size() == 0) {
        return false;
      }

    }

    return true;
  }

  /**
   * Greys the button, removes its elevation and disables it.
   */
  private void disableSubmitButton() {
    btnSubmit.setBackgroundResource(R.color.onboarding_skip_activ_dayz);
    btnSubmit.setElevation(0);
    btnSubmit.setEnabled(false);

  }

  /**
   * Restores the orange background and the 4dp elevation and enables the button.
   */
  private void enableSubmitButton() {
    btnSubmit.setBackgroundResource(R.drawable.button_bg_orange);
    float elevation = getResources().getDimension(R.dimen.dimen_4dp);
    btnSubmit.setElevation(elevation);
    btnSubmit.setEnabled(true);
  }

  /**
   * Whole-string, case-sensitive match. "AAAAA0000A" passes; "aaaaa0000a" and "AAAAA0000AB" fail.
   */
  private Boolean checkPancardValidation(String panCardValue) {
    return pattern.matcher(panCardValue).matches();
  }

  /**
   * Trims the value before testing it with the platform's email pattern, so empty or
   * whitespace-only input fails.
   */
  private Boolean checkEmailValidation(String emailValue) {
    if (TextUtils.isEmpty(emailValue.trim()) || !Patterns.EMAIL_ADDRESS.matcher(emailValue.trim()).matches()) {
      return false;
    }
    return true;
  }

  /**
   * Requires 10 characters, no space, a first character from 6 to 9, and not all characters the
   * same. Example: "9000000001" passes; "6666666666" fails with 10 matches; "5000000001" fails on
   * its first digit.
   */
  private Boolean checkMobileNumberValidation(String mobileNumber) {

    if (mobileNumber.length() != 10 || mobileNumber.contains(" ")
            || !(mobileNumber.startsWith("6") || mobileNumber.startsWith("7")
            || mobileNumber.startsWith("8") || mobileNumber.startsWith("9"))) {
      return false;

    } else {
      // Reject numbers made of one repeated digit
      int occurrences = 0;
      // Counts how many characters equal the first one; 10 means a single repeated digit.
      for (char c : mobileNumber.toCharArray()) {
        if (c == mobileNumber.toCharArray()[0]) {
          occurrences++;
        }
      }

      if (occurrences == 10)
        return false;
      return true;

    }

  }

  /**
   * Rejects empty names, any digit, fewer than 3 characters, or any character from
   * containsSpecialCharacters. Example: "ab" fails on length and "ab-cd" on the hyphen, while a
   * dot or an apostrophe is allowed.
   */
  public static boolean checkNameValidation(String name) {
    if (name.isEmpty()) {
      return false;
    }

    if (name.matches(".*\\d.*")) { // Check for digits in the name
      return false;
    }

    if (name.length() < 3) { // Check for minimum character length
      return false;
    }

    if (containsSpecialCharacters(name)) { // Check for special characters
      return false;
    }

    return true;
  }

  private static boolean containsSpecialCharacters(String input) {
    // The hyphen at the end of the character class is a literal, so a hyphen counts as special.
    Pattern pattern = Pattern.compile("[!@#$%&*()_+=|<>?{}\\[\\]~-]");
    return pattern.matcher(input).find();
  }

  /**
   * Tells a non-proposer that these details can be changed only by the proposer.
   */
  private void showMemberAlertDialog() {
    DialogUtility.showSingleButtonAlertDialog(this,
            getString(R.string.activdayz_dialog_tittle1),
            getString(R.string.these_details_can_be_modified_by_the_proposer_only), getString(R.string.ok));
  }

  /**
   * Restores focus and clicks on the details and type fields that disableEndorsement locked,
   * including the type field's click listener.
   */
  private void enableEditDetails() {
    edtDetails.setFocusable(true);
    edtDetails.setFocusableInTouchMode(true);
    edtDetails.setClickable(true);
    autoCompleteRequestType.setFocusable(true);
    autoCompleteRequestType.setFocusableInTouchMode(true);
    autoCompleteRequestType.setClickable(true);
    autoCompleteRequestType.setOnClickListener(this);
  }

  private void enableRequestTypeSelection() {
    autoCompleteRequestType.setFocusable(true);
    autoCompleteRequestType.setFocusableInTouchMode(true);
    autoCompleteRequestType.setClickable(true);
    autoCompleteRequestType.setOnClickListener(this);
  }

  /**
   * Removing the click listener also stops the delayed drop-down from opening on a tap.
   */
  private void disableRequestTypeSelection() {
    autoCompleteRequestType.setFocusable(false);
    autoCompleteRequestType.setFocusableInTouchMode(false);
    autoCompleteRequestType.setClickable(false);
    autoCompleteRequestType.setOnClickListener(null);
  }

  /**
   * Locks every editable field and the type field for a non-proposer. The relation field also
   * loses its key listener, so it cannot be typed into, and submit is disabled.
   */
  private void disableEndorsement() {
    edtDetails.setFocusable(false);
    edtDetails.setFocusableInTouchMode(false);
    edtDetails.setClickable(false);

    edtMobileNumber.setFocusable(false);
    edtMobileNumber.setFocusableInTouchMode(false);
    edtMobileNumber.setClickable(false);

    edtAltMobileNumber.setFocusable(false);
    edtAltMobileNumber.setFocusableInTouchMode(false);
    edtAltMobileNumber.setClickable(false);

    edtEmail.setFocusable(false);
    edtEmail.setFocusableInTouchMode(false);
    edtEmail.setClickable(false);

    edtPanCard.setFocusable(false);
    edtPanCard.setFocusableInTouchMode(false);
    edtPanCard.setClickable(false);

    edtNomineeName.setFocusable(false);
    edtNomineeName.setFocusableInTouchMode(false);
    edtNomineeName.setClickable(false);

    edtNomineeMobileNumber.setFocusable(false);
    edtNomineeMobileNumber.setFocusableInTouchMode(false);
    edtNomineeMobileNumber.setClickable(false);

    autoCompleteNomineeRelation.setFocusable(false);
    autoCompleteNomineeRelation.setFocusableInTouchMode(false);
    autoCompleteNomineeRelation.setClickable(false);
    autoCompleteNomineeRelation.setKeyListener(null);
    autoCompleteNomineeRelation.setOnClickListener(null);
    autoCompleteRequestType.setFocusable(false);
    autoCompleteRequestType.setFocusableInTouchMode(false);
    autoCompleteRequestType.setClickable(false);
    autoCompleteRequestType.setOnClickListener(null);

    disableSubmitButton();

  }

  /**
   * Hides every type-specific field and clears the details text and all change flags. It then
   * unlocks the primary number field that Policy Cancellation locks.
   */
  private void resetView() {
    lblMedicalReports.setVisibility(View.GONE);
    dateTitle.setVisibility(View.GONE);
    dateLayout.setVisibility(View.GONE);
    shareLogsLayout.setVisibility(View.GONE);
    txtDiyNote.setVisibility(View.GONE);
    txtNote.setVisibility(View.GONE);
    txtEmail.setVisibility(View.GONE);
    rlEmail.setVisibility(View.GONE);
    txtPanCard.setVisibility(View.GONE);
    rlPanCard.setVisibility(View.GONE);
    txtMobileNumber.setVisibility(View.GONE);
    rlMobileNumber.setVisibility(View.GONE);
    txtAltMobileNumber.setVisibility(View.GONE);
    rlAltMobileNumber.setVisibility(View.GONE);
    txtNomineeName.setVisibility(View.GONE);
    rlNomineeName.setVisibility(View.GONE);
    txtNomineeMobileNumber.setVisibility(View.GONE);
    rlNomineeMobileNumber.setVisibility(View.GONE);
    txtNomineeRelation.setVisibility(View.GONE);
    rlNomineeRelation.setVisibility(View.GONE);
    // Clearing the details fires its watcher, which rechecks the submit state.
    edtDetails.setText("");

    isMobileNumberChanged = isAltMobileNumberChanged = isEmailChanged = isPanCardrChanged = isNomineeNameChanged =
            isNomineeMobileNumberChanged = isNomineeRelationChanged = false;

    txtMobileNumber.setText(R.string.update_mobile_number);

    edtMobileNumber.setEnabled(true);
    edtMobileNumber.setFocusable(true);
    edtMobileNumber.setClickable(true);
    edtMobileNumber.setFocusableInTouchMode(true);
    edtMobileNumber.setTextColor(getResources().getColor(R.color.black));
  }

  /**
   * Does nothing when there are no proof rows. Otherwise it clears the rows and path lists, puts a
   * new adapter on the list, asks the server to delete each stored support path, and registers the
   * observer on the new adapter.
   */
  private void resetProofAdapter() {
    if (claimUploadsListModels != null && claimUploadsListModels.size() > 0) {
      claimUploadsListModels.clear();

      if (prescriptionVirtualPathList != null && prescriptionVirtualPathList.size() > 0) {
        prescriptionVirtualPathList.clear();
      }

      if (prescriptionPhysicalPathList != null && prescriptionPhysicalPathList.size() > 0) {
        prescriptionPhysicalPathList.clear();
      }

      if (allPhysicalPathList != null && allPhysicalPathList.size() > 0) {
        allPhysicalPathList.clear();
      }
      // The new adapter is built over the same cleared list, so the observer from onCreate does
      // not see its changes; hence the call at the end.
      filePickerAdapter = new SupportServiceFilePickerAdapter(SupportRaiseNewRequestActivity.this, claimUploadsListModels, SupportRaiseNewRequestActivity.this);

      LinearLayoutManager layoutManager = new LinearLayoutManager(SupportRaiseNewRequestActivity.this, LinearLayoutManager.HORIZONTAL, false);
      recyclerViewProof.setLayoutManager(layoutManager);
      recyclerViewProof.setAdapter(filePickerAdapter);

      if (prefHelper.getSupportPaths() != null && prefHelper.getSupportPaths().size() > 0) {
        if (deleteDocList != null && deleteDocList.size() > 0) {
          deleteDocList.clear();
        }
        set = prefHelper.getSupportPaths();
        deleteDocList.addAll(set);
        // One delete request per stored path, each read from deleteDocList by index.
        for (int i = 0; i < deleteDocList.size(); i++) {
          deleteImageProof(i);
        }
      }

      filePickerAdapter.notifyDataSetChanged();
      filePickerAdapterDataObserver();

    }
  }

  /**
   * Deletes one uploaded document by its URL. A successful delete clears all stored support paths
   * in preferences.
   */
  private void deleteImageProof(int position) {
    if (!Utilities.isInternetAvailable(this, null))
      return;

    DeleteClaimDocumentRequest request = new DeleteClaimDocumentRequest();
    request.setUrl(deleteDocList.get(position).toString());
    GenericCallBack.OriginalResponse<DeleteClaimDocumentResponse> originalResponse = (status, response) -> {
      if (status) {
        if (response.getCode() == 1 && response.getData() != null) {
          prefHelper.removeSupportPaths();
        } else {
          Toast.makeText(this, R.string.respnse_fail, Toast.LENGTH_SHORT).show();
        }
      }
    };
    API api = RetrofitService.createService().create(API.class);
    Call<DeleteClaimDocumentResponse> call = api.postDeleteDocument(request);
    call.enqueue(new GenericCallBack<>(this, true, originalResponse));
  }

  /**
   * No leaves the OTP sheet open.
   */
  @Override
  public void onNegBtnClick() {
  }

  /**
   * Returns the alternate number from the first policy whose number equals policyNo, or null when
   * there is no list, no selected policy or no match.
   */
  public String getAlternateMobile() {
    String alternateNumber = "";
    if (listFromPolicyNoList != null && policyNo != null) {
      for (PolicyListResponseData userLogin : listFromPolicyNoList) {
        if (userLogin.getPolicyNumber().equals(policyNo)) {
          alternateNumber = userLogin.getAlternateMobile();
          return alternateNumber;
        }
      }
    }
    return null;
  }

  /**
   * Same lookup as getAlternateMobile, returning the proposal mobile number.
   */
  public String getProposalMobileNo() {
    String mobileNo = "";
    if (listFromPolicyNoList != null && policyNo != null) {
      for (PolicyListResponseData userLogin : listFromPolicyNoList) {
        if (userLogin.getPolicyNumber().equals(policyNo)) {
          mobileNo = userLogin.getProposalMobileNo();
          return mobileNo;
        }
      }
    }
    return null;
  }

  /**
   * Unregisters mlistener only if fetchShareLogs registered it, then resets the flag.
   */
  @Override
  protected void onDestroy() {
    if (misRegistered && localBroadcastManager != null) {
      localBroadcastManager.unregisterReceiver(mlistener);
      misRegistered = false;
    }
    super.onDestroy();
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.support_new_request;
  }
}
