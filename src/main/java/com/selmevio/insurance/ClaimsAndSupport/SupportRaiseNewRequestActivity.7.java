package com.selmevio.insurance.ClaimsAndSupport;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.SupportServiceFilePickerAdapter;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.MySMSBroadCastReceiver;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.EndorsementDetails;
import com.selmevio.insurance.models.NewServiceRequestRequest;
import com.selmevio.insurance.models.RegisterMemberIDNewResponse;
import com.selmevio.insurance.utils.DialogUtility;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tordaza.TordaZa;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

/**
 * Screen for raising a support service request. It builds a NewServiceRequestRequest from the
 * chosen category and type, and it can run a mobile-number OTP check in a bottom sheet. It also
 * answers file-picker updates and yes/no dialog results.
 */
public class SupportRaiseNewRequestActivity extends BaseActivity implements View.OnClickListener, SupportServiceFilePickerAdapter.UpdateInterface, DialogUtility.YesNoDialogListener {

    private String requestCategory, requestType, proofRequired;
    private String nomineeRelationShip;

    private String typeNameValue, subTypeNameValue, subSubtypeNameValue, assignedTeamValue, categoryValue, assignedUserValue;

    private EditText edtEmail, edtMobileNumber, edtPanCard, edtAltMobileNumber, edtNomineeName, edtNomineeMobileNumber, edtDetails;
    private TextView dateText;

    private List<String> allPhysicalPathList;
    private PrefHelper prefHelper;

    private ProgressDialog progressDialog;

    private LinearLayout llMain;

    private boolean uploadMandatoryValue;

    private Dialog verifyOtpDialog;
    private View verifyOtpDialogView;
    private CountDownTimer timer;
    private TextView txtOtp, verifyOtp, txtResendOtp, incorrectOtp;
    private EditText edtOTP1, edtOTP2, edtOTP3, edtOTP4;
    private ImageView closeDilog;
    private String userToken, attemptFailsMsg, exitWithoutSaving;
    private String policyNo;
    private boolean isOTPTimerON;
    private Dialog requestStatusDialog;

    /**
     * Despite the failure status code, the request is still submitted, just without a share-log
     * attachment; the code itself is only logged.
     */
    private void setHHSFailureView(int statusCode) {
        Utilities.showLog("zzz_supportRaiseNewRequestActivity ", "setHHSFailureView " + " statusCode = " + statusCode);
        submitRequestAPICall("");
    }

    /**
     * Returns null when parsing fails, so callers must handle null. Only the exact suffix "+05:30"
     * is removed, and the remaining wall-clock time is read in the device's default time zone. The
     * round trip through the "EEE MMM dd HH:mm:ss z yyyy" text keeps whole seconds only.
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
            date = (Date) myFormat.parse(reformattedStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * Nothing is built or sent when there is no connection. An empty path means no extra share-log
     * attachment is sent.
     */
    private void submitRequestAPICall(String shareLogPhysicalPath) {
        Utilities.showLog("zzz", "submitRequestAPICall APi Call");
        if (Utilities.isInternetAvailable(SupportRaiseNewRequestActivity.this, llMain)) {
            NewServiceRequestRequest newServiceRequestRequest = new NewServiceRequestRequest();
            newServiceRequestRequest.setCustomer(prefHelper.getCoreId());
            newServiceRequestRequest.setCustomerType("Retail Customer");
            newServiceRequestRequest.setPolicy(policyNo);
            newServiceRequestRequest.setOrigin("AHandroid");
            newServiceRequestRequest.setIsClosed("No");
            newServiceRequestRequest.setPolicyStatus("");
            // The subtype and sub-subtype are joined with no separator between them.
            newServiceRequestRequest.setCaseTitle(subTypeNameValue + subSubtypeNameValue);
            newServiceRequestRequest.setPriority("");
            newServiceRequestRequest.setComments("");
            newServiceRequestRequest.setActivityDescription("");
            newServiceRequestRequest.setActivitySubject("");
            newServiceRequestRequest.setNotesTitle("");
            // Only this category and type pair gets its notes prefixed with the chosen date; every
            // other pair sends the details text as typed.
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
            // The proof-required value is sent as the attachment name.
            newServiceRequestRequest.setAttachmentName(proofRequired);

            // Each endorsement type copies its one edited field into both EndorsementDetails and
            // the updated value. Types not listed here send no endorsement details.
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
                    // The nominee updated value is name, contact and relationship joined with no
                    // separator. A part that is skipped adds an empty string.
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
                    newServiceRequestRequest.setUpdatedValue(nomineeName + nomineeContactNo + nomineeRelationShip1);
                    newServiceRequestRequest.setOrigin("AHandroid");
                }
            }

            // For a cancellation request the previously stored alternate number goes in as the old
            // mobile, sent as an empty string when none is stored.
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
                // The new list is at once replaced by allPhysicalPathList, so the share-log path
                // is added to the field's own list. The mandatory-upload check below therefore
                // counts it, and it stays in the list for any later submit.
                List<String> allPhysicalPathList1 = new ArrayList<>();
                allPhysicalPathList1 = allPhysicalPathList;
                allPhysicalPathList1.add(shareLogPhysicalPath);
                newServiceRequestRequest.setAttachmentContent(allPhysicalPathList1);
            } else {
                newServiceRequestRequest.setAttachmentContent(allPhysicalPathList);
            }
            // The upload is treated as missing when the list is empty or holds the literal text
            // "null". This path only dismisses the progress dialog and never shows it.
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
     * Returns true only when data has been synced, the primary device is "GoogleFit"
     * (case-insensitive), and at least one device is connected.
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
            // Any exception from the logging call is swallowed so the check still returns false.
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
        // Only a 4-character OTP is used; other lengths are ignored. Setting each field fires that
        // field's text watcher, so focus moves forward and the "enter_otp" analytics event is
        // logged just as when the user types.
        MySMSBroadCastReceiver.bindListener(oTp -> {
            if (oTp != null) {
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
     * Returns before showing the progress dialog when offline. The resend flag is "1" only for
     * "resend", compared case-insensitively, and "0" for anything else.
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
                    // The dialog is dismissed before the result is handled, so every branch below
                    // leaves it hidden.
                    if (!isFinishing()) {
                        progressDialog.dismiss();
                    }

                    if (bool) {
                        // The user token is kept only on code 1 with data present. Any other code
                        // shows the server message, when there is one, in the status dialog.
                        if (response.getCode() == 1 && response.getData() != null) {
                            if (response.getCode() == 1) {

                                userToken = response.getData().getUserMobileToken().toString();

                                // Only "first" opens a new OTP sheet. Every other value, including
                                // "resend", just restarts the countdown on the sheet already
                                // shown.
                                if (resend.equalsIgnoreCase("first")) {
                                    verifyOtpDialog(response.getData().getMobileNumber().toString());
                                } else {
                                    timer();
                                }
                            }
                        } else {
                            if (response.getMsg() != null && !isFinishing()) {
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

        if (timer != null) {
            timer.cancel();
            isOTPTimerON = false;
        }
        verifyOtpDialogView = LayoutInflater.from(this).inflate(R.layout.verfiy_mobile_otp_dialog, null);
        verifyOtpDialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogThemes);

        verifyOtpDialog.setContentView(verifyOtpDialogView);
        // The sheet cannot be dismissed by back or an outside touch. It closes only through the
        // close icon, which asks for confirmation through this activity's yes/no listener.
        verifyOtpDialog.setCancelable(false);
        verifyOtpDialog.setCanceledOnTouchOutside(false);

        attemptFailsMsg = "";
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

        closeDilog.setOnClickListener(view -> {
            DialogUtility.showYesNoAlertDialog(this, "", exitWithoutSaving, getString(R.string.yes),
                    getString(R.string.no), true, this);


            // The timer flag is cleared as soon as close is tapped, before the user answers the
            // confirmation.
            isOTPTimerON = false;
        });

        // The number shown is the one returned by the OTP response, not the one typed.
        txtOtp.setText("We\u2019ve sent an OTP to " + newMobNum);

        edtOTP1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Filling a field moves focus to the next one, from field 1 through field 4. Field
                // 4 has no forward move.
                if (edtOTP1.getText().toString().length() == 1)
                {
                    edtOTP2.requestFocus();
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("module_service_request", "screen_mobile_endorsement", "enter_otp", null);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field gets the default background and a filled one gets the
                // red-bordered background. The same rule applies to all four fields.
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

            // All four fields must be non-blank. The OTP is sent as their digits joined in order,
            // from field 1 to field 4.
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

        txtResendOtp.setOnClickListener(view -> {
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("module_service_request", "screen_mobile_endorsement", "select_resend_otp", null);

            // The fields and backgrounds are cleared before the resend so that a new OTP starts
            // from field 1.
            edtOTP1.setText("");
            edtOTP2.setText("");
            edtOTP3.setText("");
            edtOTP4.setText("");
            edtOTP1.setBackgroundResource(R.drawable.login_edittext_bg);
            edtOTP2.setBackgroundResource(R.drawable.login_edittext_bg);
            edtOTP3.setBackgroundResource(R.drawable.login_edittext_bg);
            edtOTP4.setBackgroundResource(R.drawable.login_edittext_bg);
            edtOTP1.requestFocus();

            // The resend goes to the number currently in the mobile field, not to newMobNum.
            sendOTPWebCall("resend", edtMobileNumber.getText().toString());
        });

        /*
        Starting smsretriever
        * */

        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
        // The SMS listener is bound only when the retriever starts. If starting fails, the user
        // enters the OTP by hand.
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

}
