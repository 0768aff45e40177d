package com.selmevio.insurance.ClaimsAndSupport;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.res.ColorStateList;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.SupportServiceFilePickerAdapter;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.MyPolicyRevamp.GetProfileListResponse;
import com.selmevio.insurance.MyPolicyRevamp.RelationShipResponse;
import com.selmevio.insurance.MyPolicyRevamp.VerifyOtpResponse;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.customViews.InstantAutoComplete;
import com.selmevio.insurance.utils.DialogUtility;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Screen for raising a service request. It handles the OTP check, profile prefill, relationship
 * options and the result sheet.
 */
public class SupportRaiseNewRequestActivity extends BaseActivity implements View.OnClickListener, SupportServiceFilePickerAdapter.UpdateInterface, DialogUtility.YesNoDialogListener {

    private String emailValue;
    private String panCardValue;
    private String AltMobileNumberValue;
    private String mobileNumberValue;
    private Boolean isProposer;
    /**
     * These change flags are boxed and stay null until profileListWebCall sets a baseline for the
     * active request type.
     */
    private Boolean isNomineeNameChanged;
    private Boolean isNomineeMobileNumberChanged;
    private Boolean isNomineeRelationChanged;
    private ImageView iconRS;
    private TextView messageRS;
    private TextView updateNameRS;
    private TextView requestNameRS;
    private TextView submitButtonRS;
    private CoordinatorLayout mainContainerRS;
    private ImageView closeDilogRS;

    private Dialog verifyOtpDialog;
    private CountDownTimer timer;

    private Dialog requestStatusDialog;
    private View requestStatusDialogView;
    /**
     * True only while the resend countdown is running.
     */
    private boolean isOTPTimerON;
    private String attemptFailsMsg;

    private TextView incorrectOtp;
    private TextView txtMobileNumber;
    private TextView txtResendOtp;
    
    private EditText edtOTP1;
    private EditText edtOTP2;
    private EditText edtOTP3;
    private EditText edtOTP4;

    private ProgressDialog progressDialog;
    private LinearLayout llMain;
    private InstantAutoComplete autoCompleteNomineeRelation;
    private List<String> listNomineeRelationShip;
    private String requestCategory;
    private String requestType;

    /**
     * Sends the entered OTP with the user token. The progress dialog is shown and dismissed only
     * while the activity is not finishing.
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
                    // Code 0 means the OTP was rejected but another try is allowed. The four boxes
                    // are cleared, their backgrounds reset, focus goes back to the first box, and
                    // the incorrect-OTP label is shown.
                    if (result.getCode() == 0) {
                        // The failure is logged to analytics only when the server sent a non-empty
                        // message.
                        if (!result.getMsg().isEmpty()) {
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("module_service_request", "screen_mobile_endorsement", "error_" + result.getMsg().toString(), null);
                        }
                        // The server message is kept in parentheses in a field so the countdown
                        // label in timer() can append the same text. From here on it holds at
                        // least "()".
                        attemptFailsMsg = "(" + result.getMsg() + ")";
                        // While the resend countdown is running, timer() owns the label text, so
                        // only the colour is set here. Otherwise the full resend prompt is
                        // rebuilt.
                        if (isOTPTimerON) {
                            txtResendOtp.setTextColor(this.getResources().getColor(R.color.colorPrimary));
                        } else {
                            txtResendOtp.setTextColor(this.getResources().getColor(R.color.neutral_grey2));
                            if (!attemptFailsMsg.isEmpty()) {
                                SpannableStringBuilder builder = new SpannableStringBuilder();
                                SpannableString textOTP = new SpannableString("Didn’t get an OTP? Resend OTP " + attemptFailsMsg);
                                // The span starts at offset 18, just after "Didn’t get an OTP?"
                                // (the apostrophe is a single character), so " Resend OTP" and any
                                // appended message take colorPrimary while the question stays in
                                // the default colour. If the leading text changes, this offset
                                // must change with it; the same offset is used in timer().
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
                            // The progress dialog was dismissed at the top of this callback, so it
                            // is shown again to cover the submit call. The OTP dialog is closed
                            // first so it does not stay over that call.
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
                            // The failure sheet always shows the fixed label "Attempt 5 of 5"
                            // alongside the server message.
                            requestStatusDialog(result.getMsg(), true, true, 0, "OTP Verification Failed", "Attempt 5 of 5");
                        }
                    }
                }
            }));
        }
    }

    /**
     * Builds a new bottom sheet on every call. Back presses and outside touches cannot close it,
     * so only the close icon or the submit button dismisses it.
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

        // A null or empty message leaves whatever text the layout already holds.
        if (str != null && !str.isEmpty()) {
            messageRS.setText(str);
        }

        updateNameRS.setText(updateName);
        requestNameRS.setText(requestName);

        submitButtonRS.setOnClickListener(view -> {
            requestStatusDialog.dismiss();
        });

          // This styling is applied on every call: a tinted container, an info icon rotated 180°
          // and tinted, and a visible button. The icon is set to 85dp square by editing its layout
          // params before show(), so the new size takes effect at the first layout.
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
     * Loads the profile for the stored policy number and seeds the form for the current request
     * type. Members are matched to the stored membership id without regard to case.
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
                                            // isProposer is assigned only from the member whose id
                                            // matches. A non-proposer gets the alert and
                                            // endorsements are disabled.
                                            isProposer = result.getData().getMembers().get(i).getIsProposer();
                                            if (!isProposer) {
                                                showMemberAlertDialog();
                                                disableEndorsement();
                                            }
                                        }
                                    }
                                }

                                 // The nominee fields are filled from the first nominee in the
                                 // list. The Changed flags are reset after the fields are set, so
                                 // the loaded values count as the unchanged baseline. Relationship
                                 // options are fetched only for a proposer.
                                 if (requestType.equalsIgnoreCase("Change In Nominee Details")) {
                                     if (result.getData().getNominee() != null && result.getData().getNominee().size() != 0) {
                                         for (int i = 0; i < result.getData().getNominee().size(); i++) {
                                             isNomineeRelationChanged = false;
                                             nomineeNameValue = result.getData().getNominee().get(0).getName();
                                             edtNomineeName.setText(nomineeNameValue);
                                             nomineeMobileNumberValue = result.getData().getNominee().get(0).getContact();
                                             edtNomineeMobileNumber.setText(nomineeMobileNumberValue);
                                             nomineeRelationValue = result.getData().getNominee().get(0).getRelation();
                                             isNomineeRelationChanged = false;
                                             isNomineeNameChanged = false;
                                             isNomineeMobileNumberChanged = false;
                                             if (isProposer) {
                                                 relationShipWebCall();
                                             }
                                         }
                                     }
                                 }else{
                                     // For the other request types, only the field that matches
                                     // requestType is filled from the matching member, and its
                                     // Changed flag is cleared to mark the baseline.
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

                                                     // Only the primary registered number request makes
                                                     // the mobile field editable and switches its label.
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
                        // A code other than 1, or missing data, shows the server message as a
                        // toast when there is one.
                        if (result.getMsg() != null && !isFinishing()) {
                            Toast.makeText(this, result.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }));
        }
    }

    /**
     * Fetches relationship options keyed by the stored mobile number. The list and the field text
     * are cleared before the request, so a failed call leaves them empty.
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
                            // The adapter is attached only for the nominee-change endorsement.
                            // Other request types ignore the response.
                            if (requestCategory.equalsIgnoreCase("Endorsements")) {
                                if (requestType.equalsIgnoreCase("Change In Nominee Details")) {
                                    listNomineeRelationShip = result.getData();
                                    ArrayAdapter adapter = new ArrayAdapter<String>(this, R.layout.documents_spinner_item, R.id.textView, listNomineeRelationShip);
                                    autoCompleteNomineeRelation.setAdapter(adapter);
                                    // Focus moves to the relation field once its options are
                                    // loaded.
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
     * The timer is created inside runOnUiThread because CountDownTimer delivers onTick and
     * onFinish on the Looper of the thread that created it. Creating it on the main thread lets
     * those callbacks update txtResendOtp directly.
     */
    private void timer() {
        try {
            SupportRaiseNewRequestActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Runs for 60 s and ticks once a second. The label shows whole seconds by
                    // integer division, so 59,999 ms shows as "59 s".
                    timer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Resend stays disabled for the whole countdown and is enabled again
                            // only in onFinish. isOTPTimerON mirrors that state for
                            // verifyOTPWebCall.
                            txtResendOtp.setEnabled(false);
                            isOTPTimerON = true;
                            if (!attemptFailsMsg.isEmpty()) {
                                txtResendOtp.setText("Resend OTP " + millisUntilFinished / 1000 + " s " + attemptFailsMsg);
                                txtResendOtp.setTextColor(getResources().getColor(R.color.colorPrimary));
                            } else {
                                txtResendOtp.setTextColor(getResources().getColor(R.color.neutral_grey2));
                                SpannableStringBuilder builder = new SpannableStringBuilder();
                                SpannableString textOTP = new SpannableString("Didn’t get an OTP? Resend OTP in " + millisUntilFinished / 1000 + " s");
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
     * The positive button of the yes/no dialog only closes the OTP dialog.
     */
    @Override
    public void onPosBtnClick() {
        if (verifyOtpDialog != null) {
            verifyOtpDialog.dismiss();
        }
    }

    /**
     * Call this whenever an input changes, so the submit button follows checkRequiredDetails().
     */
    private void checkEnableSubmitBotton() {
        if (checkRequiredDetails()) {
            enableSubmitButton();
        } else {
            disableSubmitButton();
        }
    }

    private EditText edtNomineeName;
    private EditText edtNomineeMobileNumber;
    private EditText edtAltMobileNumber;
    private EditText edtEmail;
    private EditText edtMobileNumber;
    private EditText edtPanCard;
    private String nomineeMobileNumberValue;
    private String nomineeNameValue;
    private String nomineeRelationValue;
    /**
     * These are boxed like the flags above and stay null until the profile load sets them.
     */
    private Boolean isMobileNumberChanged;
    private Boolean isAltMobileNumberChanged;
    private Boolean isEmailChanged;
    private Boolean isPanCardrChanged;
    private PrefHelper prefHelper;
    private String userToken;
}
