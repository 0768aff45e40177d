/*
 * Takes a mobile number typed by hand, checks that it is ten digits starting with 6 to 9, and asks
 * the server to send a one-time code to it before opening the OTP screen. A text watcher turns the
 * verify button orange and clickable or grey and unclickable as the user types. The verify click
 * validates again, counts attempts, and either calls sendOTP or, on the fourth valid attempt,
 * shows the message and call-us row instead. sendOTP shows a progress dialog and enqueues the
 * request; its callback dismisses the dialog, then either shows an error in textMsg or passes the
 * number and the returned mobile token to OTPActivity. Other controls switch to member-ID
 * registration, login or the phone dialer.
 */
package com.selmevio.insurance.Registration;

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

import androidx.core.content.ContextCompat;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Login.LoginActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.models.RegisterMemberIDResponse;
import com.selmevio.insurance.utils.DialogUtility;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.utils.Validations;

import java.util.regex.Pattern;

import retrofit2.Call;

public class RegisterManualMobileActivity extends BaseActivity {


    /**
     * onActivityResult compares an incoming request code with this value and reveals the message
     * only for a RESULT_OK result that carries it.
     */
    public static final int requestCode = 1090;
    public static final String MESSAGE = "msg";
    private EditText editMobile;
    private View editErrorView;
    private TextView textMsg;
    private LinearLayout llCallUs;
    private TextView btnVerifyMobile, btnRegisterWMemberId;
    private LinearLayout llLogin;
    /**
     * Counts verify clicks that passed validation during this activity instance. It only ever
     * grows, so the check for exactly 4 fires once. For example, clicks one to three send a code,
     * click four shows the help row, and click five sends a code again.
     */
    int count = 0;

    @Override
    protected int getLayoutResource() {
        return R.layout.register_manual_mobile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        editMobile = findViewById(R.id.edt_mobile);
        editErrorView = findViewById(R.id.view_edt_highlight);
        textMsg = findViewById(R.id.text_msg);
        llCallUs = findViewById(R.id.ll_call_us);
        btnVerifyMobile = findViewById(R.id.btn_verify_mobile);
        btnRegisterWMemberId = findViewById(R.id.btn_register_w_member_id);
        llLogin = findViewById(R.id.ll_login_from_registration);

        // The message and the call-us row stay hidden until a send fails, the server rejects the
        // number, a matching result arrives, or the fourth attempt is reached.
        textMsg.setVisibility(View.GONE);
        llCallUs.setVisibility(View.GONE);

        TextView textTitle = findViewById(R.id.toolbar_title);
        textTitle.setText("Register");

        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Register",""); //screen views

        ImageView  imgToolbarBack = findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        setListeners();
    }

    private void setListeners() {
        btnVerifyMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding","click-button","registration_manualNo_submit",null);

                // A rejected number puts the button into the same grey, unclickable state that the
                // text watcher uses for bad input, so both paths agree.
                if (!Validations.Mobile("Please enter valid mobile number!", editMobile)) {
                    editErrorView.setVisibility(View.VISIBLE);
                    btnVerifyMobile.setClickable(false);
                    btnVerifyMobile.setBackgroundResource(R.drawable.button_bg_coolgrey);
                    btnVerifyMobile.setTextColor(ContextCompat.getColor(RegisterManualMobileActivity.this,R.color.button_text));
                } else {
                    editErrorView.setVisibility(View.GONE);

                    count++;

                    // Only the fourth valid click swaps the network call for the help row. Every
                    // other valid click goes to sendOTP.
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
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                String mobile = editable.toString();

                // Valid input is exactly ten characters, with a first digit from 6 to 9 and digits
                // after it. For example, "9876543210" passes, "5876543210" fails on its first
                // digit, and "987654321" fails on length.
                if(TextUtils.isEmpty(mobile) || editable.length()!=10 || !Pattern.matches("^[6-9]\\d{9}$", editable.toString())) {
                    editErrorView.setVisibility(View.VISIBLE);
                    btnVerifyMobile.setClickable(false);
                    btnVerifyMobile.setBackgroundResource(R.drawable.button_bg_coolgrey);
                    btnVerifyMobile.setTextColor(ContextCompat.getColor(RegisterManualMobileActivity.this,R.color.button_text));
                }
                else{
                    editErrorView.setVisibility(View.GONE);
                    // This is the only place in the file that makes the verify button clickable
                    // again after either grey-out path.
                    btnVerifyMobile.setClickable(true);
                    btnVerifyMobile.setBackgroundResource(R.drawable.button_bg_orange);
                    btnVerifyMobile.setTextColor(ContextCompat.getColor(RegisterManualMobileActivity.this,R.color.white));
                }
            }
        });


        btnRegisterWMemberId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding","click-button","registration_manualNo_memberId",null);

                Intent intent = new Intent(RegisterManualMobileActivity.this, RegisterMemberIDActivity.class);
                startActivity(intent);
                // Finishing here means Back from the member-ID screen does not return to this one.
                finish();
            }
        });

        llLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding","click-text","",null);
                Intent intent = new Intent(RegisterManualMobileActivity.this, LoginActivity.class);
                startActivity(intent);

                finish();
            }
        });

        llCallUs.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("dashboard","click-icon","dashboard_callUs",null);

                                            // The number comes from the call_us string resource.
                                            // ACTION_DIAL only opens the dialer with that number
                                            // filled in and places no call.
                                            Uri u = Uri.parse(getString(R.string.call_us));

                                            // Create the intent and start the activity
                                            Intent i = new Intent(Intent.ACTION_DIAL, u);

                                            startActivity(i);
                                        }
                                    }
        );



    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On a matching OK result the message view becomes visible again, keeping whatever text it
        // last had.
        if (requestCode == RegisterManualMobileActivity.requestCode && resultCode == RESULT_OK) {

            textMsg.setVisibility(View.VISIBLE);

        }
    }



    private void sendOTP(final String mobileNo) {

        // Without a connection the method returns before any dialog is shown, so there is nothing
        // to dismiss.
        if(!Utilities.isInternetAvailable(RegisterManualMobileActivity.this,null))
            return;

        DialogUtility.showProgressDialog(RegisterManualMobileActivity.this, "Loading.....");

        // A new API instance is built for each send, from the shared RetrofitService factory.
        API api = RetrofitService.createService().create(API.class);

        final Call<RegisterMemberIDResponse> myCall = api.sendOTP(mobileNo, "");

        GenericCallBack.OriginalResponse callback =
                (GenericCallBack.OriginalResponse<RegisterMemberIDResponse>) (isSuccess, apiResponse) -> {

                    DialogUtility.dismissProgressDialog();

                    // The dialog is dismissed before this check so it never outlives the screen.
                    // After that, a finishing activity gets no view updates or navigation.
                    if (isFinishing())
                        return;

                    // This default text is shown when the call itself fails, or when the server
                    // rejects the number without giving a message of its own.
                    String msg = "Unable to connect to server!";

                    if (!isSuccess) {
                        textMsg.setVisibility(View.VISIBLE);
                        textMsg.setText(msg);
                        return;
                    }

                    // Only code 1 counts as success. Any other code shows the server's message
                    // when it is non-empty, and the default text otherwise.
                    if (apiResponse.getCode() != 1) {

                        if (!TextUtils.isEmpty(apiResponse.getMsg())) {
                            msg = apiResponse.getMsg();

                        }

                        textMsg.setVisibility(View.VISIBLE);
                        textMsg.setText(msg);
                        return;

                    }

                    // This screen is not finished, so Back from the OTP screen lands here with the
                    // number still entered. The token from the response is passed along for the
                    // next step.
                    Intent intent = new Intent(RegisterManualMobileActivity.this, OTPActivity.class);
                    intent.putExtra("mobileNo", mobileNo);
                    intent.putExtra("mobileToken", apiResponse.getData().getUserMobileToken());
                    startActivity(intent);

                };

        myCall.enqueue(new GenericCallBack<RegisterMemberIDResponse>(RegisterManualMobileActivity.this, true, callback));



    }
}
