/*
 * Collects a four-digit one-time code for the forgot-password flow, verifies it with the server,
 * and on success opens the reset-password screen with the member ID, the code and the current
 * mobile token. The four single-character fields pass focus forward and back through text
 * watchers. Every change rechecks whether all four are filled, and only then is Next enabled. Once
 * the SMS Retriever starts successfully, a listener is bound that fills the fields from a
 * four-character message and submits at once. The mobile token starts from the intent extra and is
 * replaced by resend and member-ID responses; whatever it holds when verify runs is sent and
 * forwarded.
 */
package com.selmevio.insurance.Login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.MySMSBroadCastReceiver;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.login_Registration.ResetPasswordActivity;
import com.selmevio.insurance.models.RegisterMemberIDResponse;
import com.selmevio.insurance.models.RegisterOTPVerifyModel;
import com.selmevio.insurance.utils.AnalyticsCommon;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.Utilities;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

/**
 * Clicks on Next and on the resend text both go through this class's onClick, which tells them
 * apart by view ID.
 */
public class ForgotPasswordOTPActivity extends BaseActivity implements View.OnClickListener, MySMSBroadCastReceiver.OnSmsReceived {


    Button btnNext;
    TextView txtResendOTP;
    EditText edtOTP1, edtOTP2, edtOTP3, edtOTP4;
    private ProgressDialog progressDialog;
    private ImageView imgToolbarBack;
    TextView txtToolbarTitle;
    private LinearLayout llMain;
    /**
     * Starts empty and is overwritten by the intent extra or by the member-ID response; only its
     * last four characters are shown when it is longer than eight.
     */
    String mobNoFromIntent = "";
    /**
     * Sent with both the resend and the verify request, and passed on to the reset screen; stays
     * empty if the intent carries no token.
     */
    private String userMobileToken = "";
    TextView txtOTP;
    /**
     * Each underline is shown once its field has a character and hidden again when that field
     * becomes empty.
     */
    View viewRedUnderline1,viewRedUnderline2,viewRedUnderline3,viewRedUnderline4;
    private String memberId = "";


    @Override
    protected int getLayoutResource() {
        return R.layout.forgot_password_otp;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog cannot be cancelled by the user, so it stays up until a request callback or
        // onDestroy dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);

        initViews();

    }

    private void initViews() {
        btnNext = (Button) findViewById(R.id.btn_next);
        edtOTP1 = (EditText) findViewById(R.id.edt_otp_1);
        edtOTP2 = (EditText) findViewById(R.id.edt_otp_2);
        edtOTP3 = (EditText) findViewById(R.id.edt_otp_3);
        edtOTP4 = (EditText) findViewById(R.id.edt_otp_4);
        txtResendOTP = (TextView) findViewById(R.id.txt_resend_otp);
        txtResendOTP.setOnClickListener(this);
        llMain = (LinearLayout) findViewById(R.id.ll_main);

        viewRedUnderline1=findViewById(R.id.view_underline_1);
        viewRedUnderline2=findViewById(R.id.view_underline_2);
        viewRedUnderline3=findViewById(R.id.view_underline_3);
        viewRedUnderline4=findViewById(R.id.view_underline_4);

        txtToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Forgot Password");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this,"Forgot Password",null);

        imgToolbarBack = (ImageView) findViewById(R.id.img_toolbar_back);
        // show the icon
        imgToolbarBack.setVisibility(View.VISIBLE);
        // set the back press
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        txtOTP = (TextView) findViewById(R.id.txt_otp);


        btnNext.setOnClickListener(this);
        // Next starts disabled, and only enableSubmitBtn turns it on, once all four fields hold
        // one character each.
        btnNext.setEnabled(false);

        if (getIntent() != null) {
            // getStringExtra returns null for a missing extra, so the field is reset to empty
            // first and only replaced by a non-empty value; the length check below never sees
            // null.
            mobNoFromIntent = "";
            if (!TextUtils.isEmpty(getIntent().getStringExtra("mobileNo")))
                mobNoFromIntent = getIntent().getStringExtra("mobileNo");
            // Masks the number, for example "9876543210" has length 10, substring(6) gives "3210",
            // and the label ends "xxx-xxx-3210". A number of eight or fewer characters is appended
            // whole, and a missing one leaves just "xxx-xxx-".
            if(mobNoFromIntent.length() > 8){
                txtOTP.setText("Enter the OTP sent to your mobile no. " + "\n" + "xxx-xxx-" + mobNoFromIntent.substring(mobNoFromIntent.length() -4));
            }else{
                txtOTP.setText("Enter the OTP sent to your mobile no. " + "\n" + "xxx-xxx-" + mobNoFromIntent);
            }

            if (!TextUtils.isEmpty(getIntent().getStringExtra("userMobileToken")))
                userMobileToken = getIntent().getStringExtra("userMobileToken");

        }

        edtOTP1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Moves focus to the next field as soon as this one holds exactly one character,
                // so typing four digits walks through all four fields.
                if (edtOTP1.getText().toString().length() == 1) {
                    edtOTP2.requestFocus();
                    viewRedUnderline1.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, so deleting any character disables Next again. Clearing the
                // first field only hides its underline, because there is no earlier field to step
                // back to.
                enableSubmitBtn();
                if(editable.toString().length()==0){
                    viewRedUnderline1.setVisibility(View.GONE);
                }
            }
        });

        edtOTP2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (edtOTP2.getText().toString().length() == 1) {
                    edtOTP3.requestFocus();
                    viewRedUnderline2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                enableSubmitBtn();
                if(editable.toString().length()==0){
                    // Clearing the second field sends focus back to the first, which gives
                    // backspace-like movement across the fields.
                    edtOTP1.requestFocus();
                    viewRedUnderline2.setVisibility(View.GONE);
                }
            }
        });


        edtOTP3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (edtOTP3.getText().toString().length() == 1) {
                    edtOTP4.requestFocus();
                    viewRedUnderline3.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                enableSubmitBtn();
                if(editable.toString().length()==0){
                    edtOTP2.requestFocus();
                    viewRedUnderline3.setVisibility(View.GONE);
                }
            }
        });


        edtOTP4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Unlike the other fields, this shows the underline on any change, including a
                // deletion. afterTextChanged runs next and hides it again if the field ends up
                // empty.
                viewRedUnderline4.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                enableSubmitBtn();
                if(editable.toString().length()==0){
                    edtOTP3.requestFocus();
                    viewRedUnderline4.setVisibility(View.GONE);
                }
            }
        });


        // Done only hides the keyboard and consumes the action by returning true; it does not
        // submit the code.
        edtOTP4.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Utilities.hideKeyboard(ForgotPasswordOTPActivity.this);
                    return true;
                }
                return false;
            }
        });

        // The SMS listener is bound only after the retriever starts successfully. A failed start
        // is ignored, and the code can still be typed by hand.
        SmsRetrieverClient client = SmsRetriever.getClient(this);

        Task<Void> task = client.startSmsRetriever();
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

    private void enableSubmitBtn() {

        // Every field must hold exactly one character; with three filled the button stays grey and
        // disabled. The keyboard is hidden on each check that finds all four filled.
        if (edtOTP1.getText().length() == 1 && edtOTP2.getText().length() == 1 && edtOTP3.getText().length() == 1 && edtOTP4.getText().length() == 1) {
            btnNext.setBackgroundResource(R.drawable.button_bg_orange);
            btnNext.setEnabled(true);
            Utilities.hideKeyboard(this);
        } else {
            btnNext.setBackgroundResource(R.drawable.button_bg_coolgrey);
            btnNext.setEnabled(false);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Next submits straight away; enableSubmitBtn has already made sure all four fields are
        // filled before the button can be clicked.
        if (id == R.id.btn_next) {
            verifyOTpWebCall();
        } else if (id == R.id.txt_resend_otp) {
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding","click-text","onboarding_password_resendOTP",null);
            // Resend calls the same endpoint as verifyMemberidWebCall with the memberID extra and
            // the current token. Unlike that method, a failure here leaves the screen open.
            if (Utilities.isInternetAvailable(this, llMain))
            {
                progressDialog.show();
                GenericCallBack.OriginalResponse<RegisterMemberIDResponse> callback =
                        (isSuccess, response) ->
                        {
                            // The dialog is dismissed only while the activity is not finishing;
                            // onDestroy handles the dialog once the activity is going away.
                            if (!isFinishing())
                            {
                                progressDialog.dismiss();
                            }
                            // A failed request returns without changing the token or the fields.
                            if (!isSuccess)
                            {
                                return;
                            }
                            if (response.getCode() == 1)
                            {
                                // The resend response replaces the token, so the next verify call
                                // and the reset screen use the new token. The resend request
                                // itself sends the current token held in this field.
                                userMobileToken = response.getData().getUserMobileToken();
                                Toast.makeText(this, "OTP resent successfully", Toast.LENGTH_SHORT).show();
                            }
                            else
                            {
                                // A non-success code shows the server message and keeps the old
                                // token.
                                Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                                Utilities.hideKeyboard(this);
                            }
                        };

                RetrofitService
                        .createService()
                        .create(API.class)
                        .getForgotUsernameOTP(
                                getIntent().getStringExtra("memberID"),
                                userMobileToken
                        )
                        .enqueue(new GenericCallBack<>(this, true, callback));
            }
        }

    }

    @Override
    public void onSmsReceived(String message) {

    }

    private void autoReadOTP() {
        MySMSBroadCastReceiver.bindListener(
                new MySMSBroadCastReceiver.OnSmsReceived() {
                    @Override
                    public void onSmsReceived(String otp) {
                        // Only a four-character code is used; any other length, or null, is
                        // ignored. For "4821" the fields get 4, 8, 2 and 1, the watchers move
                        // focus and enable Next, and verify is called without waiting for a click.
                        if (otp != null && otp.length() == 4) {
                            Utilities.showLog("OTP", "received");
                            edtOTP1.setText(String.valueOf(otp.charAt(0)));
                            edtOTP2.setText(String.valueOf(otp.charAt(1)));
                            edtOTP3.setText(String.valueOf(otp.charAt(2)));
                            edtOTP4.setText(String.valueOf(otp.charAt(3)));
                            // Skips verification if the activity is already closing, since verify
                            // would show the dialog and start a request for a screen that is going
                            // away.
                            if(!isFinishing())
                                verifyOTpWebCall();
                        }
                    }
                }
        );
    }

    /**
     * Looks up the member's token and mobile number with the memberID extra. It is called only
     * from onRequestPermissionsResult. On success it replaces the token and rewrites the masked
     * label the same way initViews does. On a failed request, or a code other than 1, or missing
     * data, it finishes the activity.
     */
    private void verifyMemberidWebCall()
    {
        ActivHealthApplication
                .getInstance()
                .getAnalyticsClass().setFirebaseLogEvent(
                        "onboarding",
                        "click-button",
                        "onboarding_forgotPassword1_submit",
                        null
                );
        if (!Utilities.isInternetAvailable(this, llMain))
        {
            return;
        }
        progressDialog.show();
        GenericCallBack.OriginalResponse<RegisterMemberIDResponse> callback =
                (isSuccess, memberIdResponse) ->
                {
                    if (!isFinishing())
                    {
                        progressDialog.dismiss();
                    }
                    // A transport failure closes the screen, because without this lookup there may
                    // be no token to verify against.
                    if (!isSuccess)
                    {
                        finish();
                        return;
                    }
                    if (memberIdResponse.getCode() == 1 && memberIdResponse.getData() != null)
                    {
                        userMobileToken = memberIdResponse.getData().getUserMobileToken();
                        mobNoFromIntent = memberIdResponse.getData().getMobileNumber();
                        if (mobNoFromIntent.length() > 8) {
                            txtOTP.setText("Enter the OTP sent to your mobile no. " + "\n" + "xxx-xxx-" + mobNoFromIntent.substring(mobNoFromIntent.length() -4));
                        } else {
                            txtOTP.setText("Enter the OTP sent to your mobile no. " + "\n" + "xxx-xxx-" + mobNoFromIntent);
                        }
                    }
                    else
                    {
                        Toast.makeText(ForgotPasswordOTPActivity.this, memberIdResponse.getMsg(), Toast.LENGTH_LONG).show();
                        finish();
                        // The analytics call is wrapped so an exception there is only printed; the
                        // screen has already been asked to finish.
                        try {
                            AnalyticsCommon.setUEAnalytics(memberIdResponse.getMsg(),"MSG");
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                };

        RetrofitService
                .createService()
                .create(API.class)
                .getForgotUsernameOTP(
                        getIntent().getStringExtra("memberID"),
                        userMobileToken
                )
                .enqueue(new GenericCallBack<>(this, true, callback));
    }

    /**
     * Sends the entered code and the current token to the verify endpoint. On success it hands
     * both to ResetPasswordActivity; on any failure it clears the fields so the user can type
     * again.
     */
    private void verifyOTpWebCall() {
        ActivHealthApplication
                .getInstance()
                .getAnalyticsClass().setFirebaseLogEvent(
                        "onboarding",
                        "click-button",
                        "onboarding_forgotPassword2_submit",
                        null
                );
        if (!Utilities.isInternetAvailable(this, llMain))
        {
            return;
        }
        // The dialog is shown only while the activity is alive, because this can also be reached
        // from the SMS listener.
        if (!isFinishing())
        {
            progressDialog.show();
        }
        // Built before the callback so the lambda captures exactly the code that was sent. That
        // same string is forwarded as the "otp" extra.
        String strOTP = edtOTP1.getText().toString() +
                edtOTP2.getText().toString() +
                edtOTP3.getText().toString() +
                edtOTP4.getText().toString();
        GenericCallBack.OriginalResponse<RegisterOTPVerifyModel> callback =
                (isSuccess, verifyOtpResponse) ->
                {
                    if (!isFinishing())
                    {
                        progressDialog.dismiss();
                    }

                    // Clearing the fields fires their watchers, which disables Next and hides the
                    // underlines. Focus then goes back to the first field.
                    if (!isSuccess)
                    {
                        edtOTP1.setText("");
                        edtOTP2.setText("");
                        edtOTP3.setText("");
                        edtOTP4.setText("");
                        edtOTP1.requestFocus();
                        Utilities.hideKeyboard(this);
                        return;
                    }


                    // Code 1 opens the reset screen with the memberID extra, the code and the
                    // token that was sent. finish removes this screen, so going back does not
                    // return to it.
                    if (verifyOtpResponse.getCode() == 1)
                    {
                        Intent intent = new Intent(ForgotPasswordOTPActivity.this, ResetPasswordActivity.class);
                        intent.putExtra("memberID", getIntent().getStringExtra("memberID"));
                        intent.putExtra("otp", strOTP);
                        intent.putExtra("userMobileToken", userMobileToken);
                        startActivity(intent);
                        finish();
                    }
                    else
                    {
                        // Falls back to a string resource when the server sends no message. These
                        // toasts use the application instance as their context, not this activity.
                        if (verifyOtpResponse.getMsg() != null)
                        {
                            Toast.makeText(ActivHealthApplication.getInstance(),
                                    verifyOtpResponse.getMsg(),
                                    Toast.LENGTH_SHORT).show();
                        }
                        else
                        {
                            Toast.makeText(ActivHealthApplication.getInstance(),
                                    getString(R.string.error_login_api_fail),
                                    Toast.LENGTH_SHORT).show();
                        }
                        edtOTP1.setText("");
                        edtOTP2.setText("");
                        edtOTP3.setText("");
                        edtOTP4.setText("");
                        edtOTP1.requestFocus();
                        Utilities.hideKeyboard(this);
                    }
                };

        RetrofitService
                .createService()
                .create(API.class)
                .getVerifyOTP(
                        strOTP,
                        userMobileToken,
                        ""
                )
                .enqueue(new GenericCallBack<>(this, true, callback));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Both the granted and the denied branch for request code 0 run the member-ID lookup. Only
        // a grant also binds the SMS listener, which may already be bound from the retriever
        // success path.
        if (requestCode == 0) {
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                autoReadOTP();
                verifyMemberidWebCall();
                Utilities.showLog("Permission", "granted");
            } else {
                verifyMemberidWebCall();
                Utilities.showLog("Permission", "denied");
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Passes null to the SMS receiver so it no longer holds the listener bound in autoReadOTP,
        // which writes into this activity's fields.
        MySMSBroadCastReceiver.bindListener(null);
        // Dismisses a dialog still showing, since the request callbacks skip dismissal once the
        // activity is finishing.
        if(progressDialog != null&& progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
