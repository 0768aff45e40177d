/*
 * Runs the OTP check in member registration. Four one-digit fields are linked by text watchers
 * that move focus forward and back and turn the submit button on or off. On submit the four digits
 * are joined and sent with a mobile token to the verify-OTP endpoint. The token and mobile number
 * come in the launching Intent. The resend link and the member-ID lookup both call the member-ID
 * endpoint and replace the token, so the next verify sends the newest one. The SMS Retriever
 * starts on creation, and a four-character message fills the fields and submits them.
 */
package com.selmevio.insurance.Registration;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Login.LoginActivity;
import com.selmevio.insurance.MySMSBroadCastReceiver;
import com.selmevio.insurance.MySMSBroadCastReceiver.OnSmsReceived;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.models.RegisterMemberIDResponse;
import com.selmevio.insurance.models.RegisterOTPVerifyModel;
import com.selmevio.insurance.utils.GAUtils;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.Utilities;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import retrofit2.Call;
import retrofit2.Retrofit;

public class RegisterOTPActivity extends BaseActivity implements View.OnClickListener, MySMSBroadCastReceiver.OnSmsReceived {

    View viewRedUnderline1, viewRedUnderline2, viewRedUnderline3, viewRedUnderline4;
    EditText edtOTP1, edtOTP2, edtOTP3, edtOTP4;
    Button btnSubmit;
    TextView txtResendOTP, txtOTP, txtToolbarTitle;
    LinearLayout llMain, llLoginFromRegistration;
    /**
     * Starts as "" rather than null, so the length checks and substring in initViews never see
     * null. verifyMemberidWebCall may overwrite it with the number returned by the server.
     */
    String mobNoFromIntent = "";
    /**
     * Token sent with every verify and member-ID request. It is set from the Intent, then replaced
     * by each successful resend or member-ID response, so a verify always sends the latest value
     * held.
     */
    private String userMobileToken = "";
    private ImageView imgToolbarBack;
    private ProgressDialog progressDialog;
    /**
     * Holds the outer instance needed to build GAUtils inner-class objects through gaUtils.new
     * Label(), new Category() and new Action().
     */
    private GAUtils gaUtils = new GAUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One dialog is shared by the resend, member-ID and verify calls. It is not cancelable, so
        // the user cannot dismiss it while a request is in flight. Each callback dismisses it,
        // unless the activity is finishing.
        progressDialog = new ProgressDialog(this);
        // Setting Message
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        initViews();
    }

    /**
     * Views are found by id, so this must run after super.onCreate, once BaseActivity has supplied
     * the content view.
     */
    private void initViews() {
        txtToolbarTitle = findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Verify OTP");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Join the Activ revolution", null);
        btnSubmit = findViewById(R.id.btn_submit);
        edtOTP1 = findViewById(R.id.edt_otp_1);
        edtOTP2 = findViewById(R.id.edt_otp_2);
        edtOTP3 = findViewById(R.id.edt_otp_3);
        edtOTP4 = findViewById(R.id.edt_otp_4);

        viewRedUnderline1 = findViewById(R.id.view_underline_1);
        viewRedUnderline2 = findViewById(R.id.view_underline_2);
        viewRedUnderline3 = findViewById(R.id.view_underline_3);
        viewRedUnderline4 = findViewById(R.id.view_underline_4);

        txtOTP = findViewById(R.id.txt_otp);

        txtResendOTP = findViewById(R.id.txt_resend_otp);
        txtResendOTP.setOnClickListener(this);

        SpannableStringBuilder cs1 = new SpannableStringBuilder();

        SpannableString ss = new SpannableString(getString(R.string.didnt_recieve_otp));
        ForegroundColorSpan fcs = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        // Colours only the last 10 characters of the resource string. The string must be at least
        // 10 characters long, or the start index goes negative and setSpan throws.
        ss.setSpan(fcs, ss.length() - 10, ss.length(), 0);
        cs1.append(ss);
        txtResendOTP.setText(cs1, TextView.BufferType.SPANNABLE);

        llLoginFromRegistration = findViewById(R.id.ll_login_from_registration);
        llLoginFromRegistration.setOnClickListener(this);

        llMain = findViewById(R.id.ll_main);
        btnSubmit.setOnClickListener(this);

        // Submit starts disabled. Only enableSubmitBtn turns it on, once all four fields hold one
        // character.
        btnSubmit.setEnabled(false);

        imgToolbarBack = findViewById(R.id.img_toolbar_back);

        imgToolbarBack.setVisibility(View.VISIBLE);

        // Back button
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // TextUtils.isEmpty covers both a missing extra and an empty one, so mobNoFromIntent keeps
        // its "" default in those cases.
        if (getIntent() != null) {
            mobNoFromIntent = "";
            if (!TextUtils.isEmpty(getIntent().getStringExtra("mobileNo"))) {
                mobNoFromIntent = getIntent().getStringExtra("mobileNo");
            }
            // Numbers longer than 8 characters show only their last four digits. For example,
            // "9876543210" becomes "xxx-xxx-3210". Shorter values, including an empty one, are
            // appended whole after the mask, on a new line.
            if (mobNoFromIntent.length() > 8) {
                txtOTP.setText("We’ve sent an OTP on your registered mobile number: xxx-xxx-"
                        +mobNoFromIntent.substring(mobNoFromIntent.length()-4)+".Please enter it here to continue. ");
            } else {
                txtOTP.setText("We’ve sent an OTP on your registered mobile number: \n" +
                        "xxx-xxx-" + mobNoFromIntent);
            }

            if (!TextUtils.isEmpty(getIntent().getStringExtra("userMobileToken"))) {
                userMobileToken = getIntent().getStringExtra("userMobileToken");
            }
        }

        // The four watchers share one pattern. onTextChanged moves focus to the next field once
        // this field holds one character and shows its underline. afterTextChanged re-checks the
        // submit button and swaps the background. Each watcher except the first also moves focus
        // back one field when its own field is emptied.
        edtOTP1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the EditText itself instead of s. Both hold the same text here, so typing
                // "5" gives length 1 and focus jumps to field 2.
                if (edtOTP1.getText().toString().length() == 1) {
                    edtOTP2.requestFocus();
                    viewRedUnderline1.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                enableSubmitBtn();
                // An empty field 1 has nowhere earlier to move focus, so only the underline and
                // background are reset.
                if (s.toString().length() == 0) {
                    viewRedUnderline1.setVisibility(View.GONE);
                    edtOTP1.setBackground(getDrawable(R.drawable.login_edittext_bg));
                } else {
                    edtOTP1.setBackground(getDrawable(R.drawable.red_bordered_bg));
                }
            }
        });

        edtOTP2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (edtOTP2.getText().toString().length() == 1) {
                    edtOTP3.requestFocus();
                    viewRedUnderline2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                enableSubmitBtn();
                if (s.toString().length() == 0) {
                    // Emptying field 2 sends focus back to field 1, so backspacing walks through
                    // the digits right to left.
                    edtOTP1.requestFocus();
                    viewRedUnderline2.setVisibility(View.GONE);
                    edtOTP2.setBackground(getDrawable(R.drawable.login_edittext_bg));
                } else {
                    edtOTP2.setBackground(getDrawable(R.drawable.red_bordered_bg));
                }
            }
        });

        edtOTP3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (edtOTP3.getText().toString().length() == 1) {
                    edtOTP4.requestFocus();
                    viewRedUnderline3.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                enableSubmitBtn();
                if (s.toString().length() == 0) {
                    edtOTP2.requestFocus();
                    viewRedUnderline3.setVisibility(View.GONE);
                    edtOTP3.setBackground(getDrawable(R.drawable.login_edittext_bg));
                } else {
                    edtOTP3.setBackground(getDrawable(R.drawable.red_bordered_bg));
                }
            }
        });

        edtOTP4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the underline on any change, including a deletion. afterTextChanged runs
                // after this call and hides the underline again when the field is empty, so the
                // end state is correct.
                viewRedUnderline4.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                enableSubmitBtn();
                if (s.toString().length() == 0) {
                    edtOTP3.requestFocus();
                    viewRedUnderline4.setVisibility(View.GONE);
                    edtOTP4.setBackground(getDrawable(R.drawable.login_edittext_bg));
                } else {
                    edtOTP4.setBackground(getDrawable(R.drawable.red_bordered_bg));
                }
            }
        });

        // DONE on the last field only hides the keyboard and consumes the event, returning true.
        // It does not submit. Any other action returns false, so default handling still applies.
        edtOTP4.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Utilities.hideKeyboard(RegisterOTPActivity.this);
                    return true;
                }
                return false;
            }
        });

        // sms listener
        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
        // autoReadOTP is bound only after the retriever starts successfully. The failure listener
        // does nothing, so typing the code by hand stays the only path if it fails.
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
    }

    /**
     * Called from every afterTextChanged, so it sees each edit. For example, "1","2","3","" leaves
     * the button grey and disabled, and typing "4" enables it and hides the keyboard. A field
     * holding more than one character also counts as incomplete.
     */
    private void enableSubmitBtn() {
        if (edtOTP1.getText().length() == 1 && edtOTP2.getText().length() == 1 &&
                edtOTP3.getText().length() == 1 && edtOTP4.getText().length() == 1) {
            btnSubmit.setBackgroundResource(R.drawable.button_bg_orange);
            btnSubmit.setEnabled(true);
            Utilities.hideKeyboard(this);
        } else {
            btnSubmit.setBackgroundResource(R.drawable.button_bg_coolgrey);
            btnSubmit.setEnabled(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public void onClick(View v) {

        // Dispatches by view id across the three views that register this activity as their click
        // listener: submit, the login link and the resend text.
        switch (v.getId()) {
            case R.id.btn_submit:
                // Logs the analytics label before the network call. The event is recorded even if
                // the internet check inside verifyOTPWebCall then returns early.
                setGAEvent(gaUtils.new Label().getREGISTER_OTP_SUBMIT());
                verifyOTPWebCall();
                break;
            case R.id.ll_login_from_registration:
                setGAEvent(gaUtils.new Label().getREGISTER_OTP_LOGIN());
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(
                        "onboarding", "click-text", "onboarding_registerProcess2_bottomLogin", null);
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.txt_resend_otp:
                setGAEvent(getString(R.string.didnt_recieve_otp));
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(
                        "onboarding", "click-text", "onboarding_registerProcess2_resend_OTP", null);
                // Without a connection nothing is sent and the dialog is never shown.
                // Utilities.isInternetAvailable receives llMain, presumably to show its own
                // message there.
                if (Utilities.isInternetAvailable(RegisterOTPActivity.this, llMain)) {
                    progressDialog.show();
                    // Runs on the GenericCallBack response. A failed call only hides the keyboard,
                    // and a response code other than 1 shows the server message. Only code 1
                    // replaces userMobileToken, so the next verify sends the token tied to the
                    // newly sent OTP.
                    GenericCallBack.OriginalResponse callBack = (GenericCallBack.OriginalResponse<RegisterMemberIDResponse>) (success, responseBody) -> {
                        if (!isFinishing()) {
                            progressDialog.dismiss();
                        }
                        if (!success) {
                            Utilities.hideKeyboard(RegisterOTPActivity.this);
                            return;
                        }
                        if (responseBody.getCode() != 1) {
                            Toast.makeText(RegisterOTPActivity.this, responseBody.getMsg(), Toast.LENGTH_LONG).show();
                            Utilities.hideKeyboard(RegisterOTPActivity.this);
                            return;
                        }
                        userMobileToken = responseBody.getData().getUserMobileToken();
                        Toast.makeText(RegisterOTPActivity.this, "OTP resent successfully", Toast.LENGTH_SHORT).show();
                    };
                    Retrofit retrofit = RetrofitService.createService();
                    API api = retrofit.create(API.class);
                    // Resending reuses the member-ID endpoint with the memberId extra and the
                    // current token. No separate resend endpoint is called here.
                    Call<RegisterMemberIDResponse> call = api.getRegisterMemberID(getIntent().getStringExtra("memberId"), userMobileToken);
                    call.enqueue(new GenericCallBack<RegisterMemberIDResponse>(RegisterOTPActivity.this, true, callBack));
                }

                break;
        }
    }

    /**
     * Every registration-screen event shares the same Firebase category and action. Only the label
     * differs, passed as lable.
     */
    private void setGAEvent(String lable) {
        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(gaUtils.new Category().getREGISTRATION(),
                gaUtils.new Action().getREGISTER_MEM_ID_OTP_SCR(), lable, null);
    }

    /**
     * Within this class it is called only from onRequestPermissionsResult for request code 1, on
     * both the granted and the denied path. A transport failure or a response code other than 1
     * closes the screen with finish().
     */
    private void verifyMemberidWebCall() {
        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(
                "onboarding", "click-button", "onboarding_registerProcess1_submit", null);
        if (!Utilities.isInternetAvailable(RegisterOTPActivity.this, llMain))
            return;
        progressDialog.show();

        GenericCallBack.OriginalResponse callBack = (GenericCallBack.OriginalResponse<RegisterMemberIDResponse>) (success, responseBody) -> {
            // Also checks isShowing, so dismissing a dialog that is already closed is skipped.
            if (!isFinishing() && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (!success) {
                finish();
                return;
            }
            // Requires both code 1 and non-null data before reading the token and number. Any
            // other combination shows the server message and finishes the activity.
            if (responseBody.getCode() == 1 && responseBody.getData() != null) {
                userMobileToken = responseBody.getData().getUserMobileToken();
                mobNoFromIntent = responseBody.getData().getMobileNumber();
                // Unlike initViews, a number longer than 8 characters is shown in full. A shorter
                // one is replaced with a fixed masked placeholder.
                if (responseBody.getData().getMobileNumber().length() > 8) {
                    txtOTP.setText("Enter the OTP sent to your mobile number. \n" + responseBody.getData().getMobileNumber());
                } else {
                    txtOTP.setText("Enter the OTP sent to your mobile number. \nxxx-xxx--");
                }
                Utilities.showLog("Mobile No Of Member ID", String.valueOf(responseBody.getData()));
            } else {
                Toast.makeText(RegisterOTPActivity.this, responseBody.getMsg(), Toast.LENGTH_LONG).show();
                finish();
            }
        };
        Retrofit retrofit = RetrofitService.createService();
        API api = retrofit.create(API.class);
        Call<RegisterMemberIDResponse> call = api.getRegisterMemberID(getIntent().getStringExtra("memberId"), userMobileToken);
        call.enqueue(new GenericCallBack<RegisterMemberIDResponse>(RegisterOTPActivity.this, true, callBack));
    }

    /**
     * Reached from the submit button and from autoReadOTP. Both paths send whatever the four
     * fields hold at call time.
     */
    private void verifyOTPWebCall() {
        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(
                "onboarding", "click-button", "onboarding_registerProcess2_submit", null);

        if (!Utilities.isInternetAvailable(RegisterOTPActivity.this, llMain))
            return;
        if (!isFinishing())
            progressDialog.show();

        // Concatenates the fields in order. For example, "4","7","1","9" gives "4719". An empty
        // field just shortens the string, because no padding is applied.
        String otp = edtOTP1.getText().toString() + edtOTP2.getText().toString() + edtOTP3.getText().toString() + edtOTP4.getText().toString();
        GenericCallBack.OriginalResponse callback = (GenericCallBack.OriginalResponse<RegisterOTPVerifyModel>) (success, response) -> {

            if (!isFinishing())
                progressDialog.dismiss();
            // A transport failure clears all four fields. Each setText("") fires that field's
            // watcher, which moves focus back and disables submit. requestFocus on field 1 comes
            // after the clears so it wins over those focus moves.
            if (!success) {
                edtOTP1.setText("");
                edtOTP2.setText("");
                edtOTP3.setText("");
                edtOTP4.setText("");
                edtOTP1.requestFocus();
                // Inside a lambda, this still refers to the enclosing RegisterOTPActivity, so the
                // activity is passed.
                Utilities.hideKeyboard(this);
                return;
            }
            RegisterOTPVerifyModel verifyModel = response;
            if (verifyModel.getCode() == 1) {
                // On success the member ID is forwarded to RegisterSetupActivity. finish() removes
                // this screen so Back does not return to OTP entry.
                Intent intent = new Intent(RegisterOTPActivity.this, RegisterSetupActivity.class);
                intent.putExtra("memberId", getIntent().getStringExtra("memberId"));
                startActivity(intent);
                finish();
            } else {
                // Falls back to a string resource when the server gives no message. The toast uses
                // the application context rather than this activity.
                if (verifyModel.getMsg() != null)
                    Toast.makeText(ActivHealthApplication.getInstance(), verifyModel.getMsg(), Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(ActivHealthApplication.getInstance(), getString(R.string.error_login_api_fail), Toast.LENGTH_SHORT).show();
                edtOTP1.setText("");
                edtOTP2.setText("");
                edtOTP3.setText("");
                edtOTP4.setText("");
                edtOTP1.requestFocus();
                Utilities.hideKeyboard(this);
            }
        };
        Retrofit retrofit = RetrofitService.createService();
        API api = retrofit.create(API.class);
        // The third argument is sent as an empty string.
        Call<RegisterOTPVerifyModel> call = api.getVerifyOTP(otp, userMobileToken, "");
        call.enqueue(new GenericCallBack<RegisterOTPVerifyModel>(RegisterOTPActivity.this, true, callback));
    }


    @Override
    public void onSmsReceived(String otp) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // let your activity handle it as usual
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 1 is handled. A granted permission also binds the SMS listener before
        // the member-ID lookup runs. A denied permission skips the listener and still runs the
        // lookup, so the member data is fetched either way.
        if (requestCode == 1) {
            // Check if the only required permission has been granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                autoReadOTP();
                verifyMemberidWebCall();
                Utilities.showLog("Permission", "granted");
            } else {
                verifyMemberidWebCall();
                Utilities.showLog("Permission", "denied");
            }
        }
    }


    /**
     * Registers an anonymous OnSmsReceived through the static MySMSBroadCastReceiver.bindListener
     * rather than this activity's own onSmsReceived. The SMS retriever success path and the
     * granted-permission path can each call it.
     */
    private void autoReadOTP() {
        MySMSBroadCastReceiver.bindListener(new OnSmsReceived() {

            @Override
            public void onSmsReceived(String messageText) {
                // fill the four OTP fields and submit once a 4-digit code arrives
                if (messageText != null && messageText.length() == 4) {
                    Utilities.showLog("OTP", "received");
                    // Each setText fires that field's watcher, so focus steps forward and
                    // enableSubmitBtn runs after each digit. By the fourth digit the button is
                    // enabled.
                    edtOTP1.setText(String.valueOf(messageText.charAt(0)));
                    edtOTP2.setText(String.valueOf(messageText.charAt(1)));
                    edtOTP3.setText(String.valueOf(messageText.charAt(2)));
                    edtOTP4.setText(String.valueOf(messageText.charAt(3)));
                    // Submits directly without a button press. The isFinishing check stops a
                    // verify request from starting while the activity is closing.
                    if (!isFinishing()) {
                        verifyOTPWebCall();
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        // The views looked up by id in initViews, such as the four OTP fields and the underlines,
        // are expected in this layout.
        return R.layout.register_otp_member_id;
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog before super.onDestroy if a request is still in progress, so a
        // showing dialog is not left attached to a destroyed activity's window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
