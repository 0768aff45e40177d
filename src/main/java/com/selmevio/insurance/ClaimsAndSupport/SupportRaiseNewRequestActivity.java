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

/**
 * Screen for raising a new support request. Holds a receiver that handles the result
 * of a Google Fit sync before the request is submitted.
 */
public class SupportRaiseNewRequestActivity extends BaseActivity implements View.OnClickListener, SupportServiceFilePickerAdapter.UpdateInterface, DialogUtility.YesNoDialogListener {
    private CheckBox shareLogsCheckBox;
    private LinearLayout shareLogsLayout;
    private List<String> policyNoList;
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
    private String attemptFailsMsg, nomineeRelationShip = "", requestCategory = "", requestType = "",
            mobileNumberValue, emailValue, panCardValue, nomineeNameValue, nomineeRelationValue, nomineeMobileNumberValue, AltMobileNumberValue;
    private String userToken, assignedTeamValue, assignedUserValue, typeNameValue, categoryValue, subTypeNameValue, subSubtypeNameValue, requiredDocumentsValue;
    private HashMap<String, String> assignedTeamMap, assignedUserMap, typeNameMap, categoryMap, subTypeNameMap, subSubTypeNameMap, requiredDocumentsMap, diyHashMap,
            didYouTriedThisMap;
    private HashMap<String, Boolean> uploadRequiredMap, uploadMandatoryMap;
    private boolean uploadRequiredValue, uploadMandatoryValue;
    private RelativeLayout rlNomineeName, rlNomineeRelation, rlNomineeMobileNumber, rlMobileNumber, rlEmail, rlAltMobileNumber, rlPanCard;
    private LinearLayout llAttachProof;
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
    private int CAMERA_REQUEST_PRECRIPTION = 2;
    static final int REQUEST_PRESCRIPTION_IMAGE_CAPTURE = 1;
    Uri mCameraFileUri;
    private Set<String> set;
    private boolean fromFitternity = false;
    private String fromActiveDayz = "", fromNotifications = "", wellness_id = "", member_id = "",
            fromNotificationsTray = "";
    private Integer noti_id = 0;
    private String mCurrentPhotoPath;
    private StorageChooser chooser;
    private ArrayList<PolicyListResponseData> listFromPolicyNoList;
    private List<PolicyListResponseData> policyDataList;
    private Set<String> setPrescription;
    private List<ClaimUploadsListModel> claimUploadsListModels;
    List<ReqCategoryTypeModel.DataBean> categoryList = new ArrayList<>();
    private CleverTapAPI cleverTapDefaultInstance = null;
    private HashMap<String, Object> classViewdAction = null;
    int FOLDER = 2296;
    private boolean misRegistered = false;
    private boolean isOTPTimerON = false;
    private boolean isFreshUser = false;
    /**
     * Unlike the Boolean change flags, which start as false, this starts as null; it must be
     * assigned before any boolean test, or unboxing throws a NullPointerException.
     */
    private Boolean isProposer;
    // PAN format: five letters, four digits, one letter
    private Pattern pattern = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}");
    private Boolean isMobileNumberChanged = false;
    private Boolean isAltMobileNumberChanged = false;
    private Boolean isEmailChanged = false;
    private Boolean isPanCardrChanged = false;
    private Boolean isNomineeNameChanged = false;
    private Boolean isNomineeMobileNumberChanged = false;
    private Boolean isNomineeRelationChanged = false;
    private String policyNo;
    private String caseID;
    private String exitWithoutSaving;
    private String proofRequired;
    LocalBroadcastManager localBroadcastManager;
    private int REFRESH_DHA_REQUEST_CODE = 6001;
    /**
     * This starts as null, so it must be assigned before being used in a condition; unboxing null
     * throws a NullPointerException.
     */
    private Boolean callPrescriptionFileUploadWebService;
    // Receives the Google Fit sync result and either uploads the fit data file or submits the request directly
    private BroadcastReceiver mlistener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each analytics log call has its own try/catch, so an exception from it cannot stop
            // the rest of the receiver from running.
            try {
                TordaZa.logMessage("generateGFitOnSD Broadcast Received");
            } catch (Exception e) {
                e.printStackTrace();
            }
            Utilities.showLog("googlfit 090 101", "inside mlistener");
            // A missing extra reads as false, so an intent without this flag goes to the
            // direct-submit branch instead of the upload.
            boolean isGoogleFitSynced = intent.getBooleanExtra("IS_GOOGLE_FIT_SYNCED", false);
            String message = intent.getStringExtra("MESSAGE");
            String gFitDataString = intent.getStringExtra("CONTENT_MESSAGE");
            // The progress dialog is closed before either branch runs, so it never stays on screen
            // after the sync result arrives. The null check covers the case where no dialog was
            // ever created.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // A null or empty message is replaced with a fallback; in this method the message is
            // only written to the log.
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

                // The fit data is written to this fixed file name first and the same name is then
                // passed to the upload, so the two literals must stay identical and the write must
                // come before the upload.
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
                // An unsynced result or a missing flag submits the request at once, with an empty
                // string and no fit data file.
                submitRequestAPICall("");
            }
        }
    };
    private List<String> deleteDocList;

    int count = 0;
    List<ClaimUploadsListModel> removedPositons = new ArrayList<>();



}
