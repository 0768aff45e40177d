/*
 * Handles registration with a mobile number the user types in. A valid submit asks the server to
 * send an OTP and opens OTPActivity on success. A text watcher enables or greys out the verify
 * button as the input changes. The click handler validates again through Validations and counts
 * valid submits in the count field. On the fourth valid submit the call-us prompt appears instead
 * of a request. Network and server failures are shown in textMsg, and other links lead to
 * member-id registration, login or the phone dialer.
 */
package com.selmevio.insurance.Dashboard;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Login.LoginActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.Registration.OTPActivity;
import com.selmevio.insurance.Registration.RegisterMemberIDActivity;
import com.selmevio.insurance.models.RegisterMemberIDResponse;
import com.selmevio.insurance.utils.DialogUtility;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.utils.Validations;

import java.util.regex.Pattern;

public class RegisterManualMobileActivity extends AppCompatActivity {

    private EditText editMobile;
    /**
     * Number of submits that passed validation in this activity instance; it starts at zero, is
     * never reset, and also counts submits that later failed on the server.
     */
    int count = 0;
    /**
     * Request code checked in onActivityResult; a RESULT_OK answer under it reveals the message
     * view.
     */
    public static final int requestCode = 1090;
    public static final String MESSAGE = "msg";
    private LinearLayout llCallUs;
    private View editErrorView;
    private TextView textMsg, btnVerifyMobile, btnRegisterWMemberId;
    private LinearLayout llLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.register_manual_mobile);

        editMobile = (EditText) findViewById(R.ViewIds.edt_mobile);
        editErrorView = findViewById(R.ViewIds.view_edt_highlight);
        textMsg = (TextView) findViewById(R.ViewIds.text_msg);
        llCallUs = (LinearLayout) findViewById(R.ViewIds.ll_call_us);
        btnVerifyMobile = (TextView) findViewById(R.ViewIds.btn_verify_mobile);
        btnRegisterWMemberId = (TextView) findViewById(R.ViewIds.btn_register_w_member_id);
        llLogin = (LinearLayout) findViewById(R.ViewIds.ll_login_from_registration);
        // The message and call-us rows start hidden and appear only after a failure or on the
        // fourth valid submit.
        textMsg.setVisibility(View.GONE);
        llCallUs.setVisibility(View.GONE);

        TextView tv_toolbar_title = (TextView) findViewById(R.ViewIds.toolbar_title);
        tv_toolbar_title.setText("Register");

        String screenName = "Register";
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, screenName, "");

        ImageView toolbar_back_icon = (ImageView) findViewById(R.ViewIds.img_toolbar_back);
        toolbar_back_icon.setVisibility(View.VISIBLE);
        toolbar_back_icon.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });

        setListeners();
    }

    private void setListeners() {
        btnVerifyMobile.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding", "click-button", "registration_manualNo_submit", null);
                        boolean isMobileValid = Validations.Mobile("Please enter valid mobile number!", editMobile);

                        // A failed check marks the field and disables the button; the text watcher
                        // re-enables it once the input becomes valid.
                        if (!isMobileValid) {
                            editErrorView.setVisibility(View.VISIBLE);
                            btnVerifyMobile.setClickable(false);
                            btnVerifyMobile.setBackgroundResource(R.drawable.button_bg_coolgrey);
                            btnVerifyMobile.setTextColor(ContextCompat.getColor(RegisterManualMobileActivity.this, R.color.button_text));
                        } else {
                            editErrorView.setVisibility(View.GONE);
                            // Trace: valid taps one to three each send an OTP, tap four only shows
                            // the message and call-us rows, and from tap five onward requests are
                            // sent again because count no longer equals 4.
                            count++;
                            if (count == 4) {
                                textMsg.setVisibility(View.VISIBLE);
                                llCallUs.setVisibility(View.VISIBLE);
                            } else {
                                sendOTP(editMobile.getText().toString());
                            }
                        }
                    }
                });

        editMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Valid means exactly ten digits with the first in 6 to 9: 9876543210 enables the
                // button, while 5876543210 or a nine-digit entry greys it out and shows the
                // highlight.
                if(!TextUtils.isEmpty(s.toString()) && s.length() == 10 && Pattern.matches("^[6-9]\\d{9}$", s.toString())){
                    editErrorView.setVisibility(View.GONE);
                    btnVerifyMobile.setClickable(true);
                    btnVerifyMobile.setBackgroundResource(R.drawable.button_bg_orange);
                    btnVerifyMobile.setTextColor(ContextCompat.getColor(RegisterManualMobileActivity.this, R.color.white));
                }else {
                    editErrorView.setVisibility(View.VISIBLE);
                    btnVerifyMobile.setClickable(false);
                    btnVerifyMobile.setBackgroundResource(R.drawable.button_bg_coolgrey);
                    btnVerifyMobile.setTextColor(ContextCompat.getColor(RegisterManualMobileActivity.this, R.color.button_text));
                }
            }
        });

        btnRegisterWMemberId.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding", "click-button", "registration_manualNo_memberId", null);

                        Intent intentMember = new Intent(RegisterManualMobileActivity.this, RegisterMemberIDActivity.class);
                        startActivity(intentMember);
                        // This screen finishes, so going back from member-id registration does not
                        // return here.
                        finish();
                    }
                });

        llLogin.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding", "click-text", "", null);
                        Intent intentLogin = new Intent(RegisterManualMobileActivity.this, LoginActivity.class);
                        startActivity(intentLogin);
                        finish();
                    }
                });

        llCallUs.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("dashboard", "click-icon", "dashboard_callUs", null);

                        // The dial URI comes from the call_us string resource; ACTION_DIAL opens
                        // the dialer with that number without placing the call.
                        Uri number = Uri.parse(getString(R.string.call_us));
                        Intent callIntent = new Intent(Intent.ACTION_DIAL, number);

                        // resolveActivity returns null when no installed app handles the dial
                        // intent, and startActivity would then throw ActivityNotFoundException, so
                        // a toast is shown instead.
                        if (callIntent.resolveActivity(getPackageManager()) != null) {
                            startActivity(callIntent);
                        }
                        else {
                            Utilities.showToastMessage("No application available to process request", getApplicationContext());
                        }
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this screen's request code together with RESULT_OK shows textMsg, and its text
        // stays as it was last set.
        if(requestCode == RegisterManualMobileActivity.requestCode && resultCode == RESULT_OK){
            textMsg.setVisibility(View.VISIBLE);

        }


    }
    /**
     * Sends the OTP request for mobileNo and routes the reply: success opens OTPActivity, while
     * any failure writes a message into textMsg. Nothing is sent, and no progress dialog appears,
     * when the connectivity check fails.
     */
    private void sendOTP(String mobileNo) {

        if (!Utilities.isInternetAvailable(this, null)) {
            return;
        }
        // This progress dialog is dismissed first thing in the listener, on success and failure
        // alike.
        DialogUtility.showProgressDialog(RegisterManualMobileActivity.this, "Loading.....");

        GenericCallBack.OriginalResponse<RegisterMemberIDResponse> listener = (success, data) -> {
            DialogUtility.dismissProgressDialog();
            // Once the activity is finishing, no views are updated and no new screen is started.
            if (isFinishing()) return;

            String genericFailureMsg = "Unable to connect to server!";
            if (!success) {
                textMsg.setVisibility(View.VISIBLE);
                textMsg.setText(genericFailureMsg);
                return;
            }
            // Code 1 is the only success value. Otherwise the server's msg is preferred, and the
            // generic text is used when msg is null or empty.
            if (data.getCode() != 1) {//Failure
                String msg = genericFailureMsg;
                if (!TextUtils.isEmpty(data.getMsg())) {
                    msg = data.getMsg();
                }
                textMsg.setVisibility(View.VISIBLE);
                textMsg.setText(msg);
            } else {//success
                // OTPActivity receives the number and the mobile token from the response, and this
                // screen stays in the back stack beneath it.
                Intent intentMainOTP = new Intent(RegisterManualMobileActivity.this, OTPActivity.class);
                intentMainOTP.putExtra("mobileNo", mobileNo);
                intentMainOTP.putExtra("mobileToken", data.getData().getUserMobileToken());
                startActivity(intentMainOTP);

            }
        };

        // An empty id is sent along with the number in the request.
        String receivedID = "";
        // enqueue runs the call asynchronously, and its outcome reaches the listener above through
        // GenericCallBack.
        RetrofitService.createService().create(API.class).sendOTP(mobileNo, receivedID)
                .enqueue(new GenericCallBack<>(RegisterManualMobileActivity.this, true, listener));

    }
}
