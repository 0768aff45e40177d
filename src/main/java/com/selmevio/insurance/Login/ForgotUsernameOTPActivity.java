/*
 * Runs the second step of username recovery. The user enters a four-digit one-time code in four
 * one-character boxes, or the code is filled in from an SMS, and it is sent to a verify endpoint
 * with the member ID and a mobile token. The mobile number and the token come in as intent extras.
 * The token is kept in a field that the send and resend replies can replace, and the verify call
 * reads that field. Text watchers move focus between the boxes and enable Next only when every box
 * holds one character. A successful verify passes the returned username to the next screen and
 * closes this one.
 */
package com.selmevio.insurance.Login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.selmevio.insurance.models.ForgotUsernameOTPModel;
import com.selmevio.insurance.models.RegisterMemberIDResponse;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.Utilities;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public class ForgotUsernameOTPActivity extends BaseActivity implements View.OnClickListener {

    EditText edtOTP1, edtOTP2, edtOTP3, edtOTP4;
    TextView txtResendOTP, txtOTP;
    Button btnNext;
    View viewRedUnderline1, viewRedUnderline2, viewRedUnderline3, viewRedUnderline4;
    TextView txtToolbarTitle;
    /**
     * Token sent with every code request. It starts empty, takes the "userMobileToken" extra when
     * that is non-empty, and is overwritten by a successful send or resend reply.
     */
    private String userMobileToken = "";
    private LinearLayout llMain;
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;
    /**
     * Number shown masked in the prompt. It stays "" when the "mobileNo" extra is missing or
     * empty.
     */
    private String mobNoFromIntent;
    private ProgressDialog progressDialog;
    private ImageView imgToolbarBack;

    @Override
    protected int getLayoutResource() {
        return R.layout.forgot_username_otp;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog cannot be cancelled, so it stays up while a request is pending. Each request
        // callback dismisses it unless the activity is finishing.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        initViews();
    }

    private void initViews() {
        btnNext = findViewById(R.ViewIds.btn_next);
        edtOTP1 = findViewById(R.ViewIds.edt_otp_1);
        edtOTP2 = findViewById(R.ViewIds.edt_otp_2);
        edtOTP3 = findViewById(R.ViewIds.edt_otp_3);
        edtOTP4 = findViewById(R.ViewIds.edt_otp_4);
        llMain = findViewById(R.ViewIds.ll_main);
        viewRedUnderline1 = findViewById(R.ViewIds.view_underline_1);
        viewRedUnderline2 = findViewById(R.ViewIds.view_underline_2);
        viewRedUnderline3 = findViewById(R.ViewIds.view_underline_3);
        viewRedUnderline4 = findViewById(R.ViewIds.view_underline_4);
        txtToolbarTitle = findViewById(R.ViewIds.toolbar_title);
        txtToolbarTitle.setText("Forgot Username");
       
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(ForgotUsernameOTPActivity.this,"Forgot Username",null);
        txtOTP = findViewById(R.ViewIds.txt_otp);
        txtResendOTP = findViewById(R.ViewIds.txt_resend_otp);
        txtResendOTP.setOnClickListener(ForgotUsernameOTPActivity.this);
        btnNext.setOnClickListener(ForgotUsernameOTPActivity.this);
        // Next starts disabled. enableSubmitBtn turns it on only once all four boxes are filled.
        btnNext.setEnabled(false);
        imgToolbarBack = findViewById(R.ViewIds.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if(getIntent() != null) {
            mobNoFromIntent = "";
            if(!TextUtils.isEmpty(getIntent().getStringExtra("mobileNo"))) {
                mobNoFromIntent = getIntent().getStringExtra("mobileNo");
            }
            // Longer numbers show only their last four characters, so "9876543210" becomes
            // "xxx-xxx-3210". Numbers of eight characters or fewer, including "", are appended
            // whole.
            if(mobNoFromIntent.length() > 8) {
                txtOTP.setText("Enter the OTP sent to your mobile no. \nxxx-xxx-" + mobNoFromIntent.substring(mobNoFromIntent.length() - 4));
            } else {
                txtOTP.setText("Enter the OTP sent to your mobile no. \nxxx-xxx-"+mobNoFromIntent);

            }

            // The token is kept only if the extra is non-empty; otherwise the field stays "" until
            // a server reply fills it.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("userMobileToken"))) {
                userMobileToken = getIntent().getStringExtra("userMobileToken");
            }
        }
        edtOTP1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                // Filling a box sends focus to the next one, so typing flows left to right, and
                // the underline marks the box as filled.
                if (edtOTP1.getText().toString().length() == 1) {
                    edtOTP2.requestFocus();
                    viewRedUnderline1.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                enableSubmitBtn();
                // Clearing the first box only hides its underline, because there is no earlier box
                // to move focus back to.
                if (editable.toString().length() == 0) {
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
                // An emptied box sends focus back to the previous box, so deleting flows right to
                // left.
                if (editable.toString().length() == 0) {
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
                if (editable.toString().length() == 0) {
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
                // The last box has no next box to focus, so it shows its underline on any change.
                // afterTextChanged hides the underline again when the box is emptied.
                viewRedUnderline4.setVisibility(View.VISIBLE);

            }

            @Override
            public void afterTextChanged(Editable editable) {
                enableSubmitBtn();
                if (editable.toString().length() == 0) {
                    edtOTP3.requestFocus();
                    viewRedUnderline4.setVisibility(View.GONE);
                }
            }
        });
        edtOTP4.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action hides the keyboard and consumes the event. Every other
                // action returns false so its default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Utilities.hideKeyboard(ForgotUsernameOTPActivity.this);
                } else {
                    return false;
                }
                return true;

            }
        });

        // The SMS retriever is started as soon as the screen opens. On success the SMS listener is
        // bound so a matching message can fill the boxes. On failure nothing happens and the code
        // must be typed.
        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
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
     * Requests a code for the intent's "memberID" and takes the token and masked number from the
     * reply. It is called only from the permission result. A failed call or a reply code other
     * than 1 closes the screen.
     */
    private void validateMemberIdWebCall() {
        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding","click-button","onboarding_forgotUser1_submit",null);

        if (!Utilities.isInternetAvailable(this, llMain)) {
            return;
        }
        // The retriever is started again, and on success this activity's receiver is registered on
        // the application context for the SMS_RETRIEVED broadcast.
        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                IntentFilter intent = new IntentFilter();
                intent.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
                ActivHealthApplication.getInstance().registerReceiver(receiver, intent);
                Toast.makeText(getApplicationContext(), "sent SMS from device!",
                        Toast.LENGTH_LONG).show();
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Toast.makeText(getApplicationContext(), "Could not send SMS from device!",
                        Toast.LENGTH_LONG).show();
            }
        });
        progressDialog.show();
        GenericCallBack.OriginalResponse<RegisterMemberIDResponse> callBack = (isSuccess, response) -> {
            if (!isFinishing()) {
                progressDialog.dismiss();
            }

            // A failed call closes the screen straight away, before the reply is read.
            if (!isSuccess) {
                
                finish();
                return;
            }

            // A code of 1 with data counts as success. The reply's token and number replace the
            // intent values, so a later verify sends the new token and the prompt shows the new
            // number.
            if (response.getCode() == 1 && response.getData() != null) {
                userMobileToken = response.getData().getUserMobileToken();
                mobNoFromIntent = response.getData().getMobileNumber();
                if (mobNoFromIntent.length() > 8) {
                    txtOTP.setText("Enter the OTP sent to your mobile no. \nxxx-xxx-" + mobNoFromIntent.substring(mobNoFromIntent.length() - 4));
                } else {
                    txtOTP.setText("Enter the OTP sent to your mobile no. \nxxx-xxx-"+mobNoFromIntent);

                }
            } else {
                Toast.makeText(this, response.getMsg(), Toast.LENGTH_LONG).show();
                finish();
            }
        };
        // The token passed here is the field's current value: the intent extra, or "" if that was
        // missing.
        RetrofitService.createService().create(API.class)
                .getForgotUsernameOTP(getIntent().getStringExtra("memberID"), userMobileToken)
                .enqueue(new GenericCallBack<>(this, true, callBack));
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Called from every box's afterTextChanged. It checks that all four boxes hold exactly one
     * character; if so it turns Next orange, enables it and hides the keyboard, otherwise it turns
     * Next grey and disables it.
     */
    private void enableSubmitBtn() {
        if (edtOTP1.getText().length() == 1 && edtOTP2.getText().length() == 1 &&
                edtOTP3.getText().length() == 1 && edtOTP4.getText().length() == 1) {
            btnNext.setBackgroundResource(R.drawable.button_bg_orange);
            btnNext.setEnabled(true);
            Utilities.hideKeyboard(this);
        } else {
            btnNext.setBackgroundResource(R.drawable.button_bg_coolgrey);
            btnNext.setEnabled(false);
        }
    }

    // Returns the first run of digits found in the message.
    public static String extractOTP(final String messageBody) {
        // Null or empty input returns "" without scanning.
        if (messageBody == null || messageBody.isEmpty()) {
            return "";
        }
        StringBuilder otp = new StringBuilder();
        // toRead becomes true at the first digit, and the first non-digit after that ends the
        // loop. So "Code 4821 valid 10 min" returns "4821", and text with no digits returns "".
        boolean toRead = false;

        for (char c : messageBody.toCharArray()) {
            if (Character.isDigit(c)) {
                otp.append(c);
                toRead = true;
            } else if (toRead) {
                break;
            }
        }

        return otp.toString();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.ViewIds.btn_next:
                verifyOTPWebcall();
                break;
            case R.ViewIds.txt_resend_otp:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding","click-text","onboarding_username_resendOTP",null);

                // Resend runs only when online. On code 1 it replaces just the token; any other
                // code shows the server message. A failed call leaves the screen open, unlike the
                // first send.
                if (Utilities.isInternetAvailable(this, llMain)) {
                    progressDialog.show();
                    GenericCallBack.OriginalResponse<RegisterMemberIDResponse> callBack = (isSuccess, response) -> {
                        if (!isFinishing()) {
                            progressDialog.dismiss();
                        }
                        if (!isSuccess) {
                            
                            return;
                        }

                        if (response.getCode() != 1) {
                            Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            userMobileToken = response.getData().getUserMobileToken();
                            Toast.makeText(this, "OTP resent successfully", Toast.LENGTH_SHORT).show();
                        }
                    };
                    RetrofitService.createService().create(API.class)
                            .getForgotUsernameOTP(getIntent().getStringExtra("memberID"), getIntent().getStringExtra("userMobileToken"))
                            .enqueue(new GenericCallBack<>(this, true, callBack));
                }

                break;
        }
    }

    /**
     * Joins the four boxes into one string, so "1","2","3","4" becomes "1234", and posts it with
     * the member ID and the current token. It is called by Next and by the SMS auto-fill.
     */
    private void verifyOTPWebcall() {
        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding","click-button","onboarding_forgotUser2_submit",null);
        if (!Utilities.isInternetAvailable(this, llMain)) {
            return;
        }
        if (!isFinishing()) {
            progressDialog.show();
        }

        String strOTP = edtOTP1.getText().toString() + edtOTP2.getText().toString() + edtOTP3.getText().toString() + edtOTP4.getText().toString();
        GenericCallBack.OriginalResponse<ForgotUsernameOTPModel> callBack = (isSuccess, response) -> {

            if (!isFinishing()) {
                progressDialog.dismiss();
            }
            // On a failed call the boxes are cleared and focus returns to the first box so the
            // code can be retyped. Clearing fires the watchers, which disable Next again.
            if (!isSuccess) {
                
                edtOTP1.setText("");
                edtOTP2.setText("");
                edtOTP3.setText("");
                edtOTP4.setText("");
                edtOTP1.requestFocus();
                Utilities.hideKeyboard(this);
                return;
            }

            // Success needs code 1 and non-null data. The data is the username, and it is passed
            // on as the "username" extra.
            if (response.getCode() != 1 || response.getData() == null) {
                Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                edtOTP1.setText("");
                edtOTP2.setText("");
                edtOTP3.setText("");
                edtOTP4.setText("");
                edtOTP1.requestFocus();
                Utilities.hideKeyboard(this);
            } else {
                Intent mIntent = new Intent(this, ForgotUsernameViewUsernameActivity.class);
                mIntent.putExtra("memberID", getIntent().getStringExtra("memberID"));
                mIntent.putExtra("username", response.getData());
                startActivity(mIntent);
                // Finishing here means Back from the username screen does not return to code
                // entry.
                finish();
            }

        };
        RetrofitService.createService().create(API.class)
                .getForgotUserNameVerifyOTP(getIntent().getStringExtra("memberID"), userMobileToken, strOTP)
                .enqueue(new GenericCallBack<>(this, true, callBack));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 0 is handled. Whether the permission is granted or denied, a code
        // request is sent; a grant also binds the SMS listener first.
        switch (requestCode) {
            case 0: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    autoReadOTP();
                    validateMemberIdWebCall();
                    Utilities.showLog("Permission","granted");
                } else {
                    validateMemberIdWebCall();
                    Utilities.showLog("Permission","denied");
                }
                break;
            }
        }
        // This log line runs for every request code, after the switch.
        Utilities.showLog("Permission","5656565");
    }

    private void autoReadOTP() {
        MySMSBroadCastReceiver.bindListener(new MySMSBroadCastReceiver.OnSmsReceived() {
            @Override
            public void onSmsReceived(String message) {
                // Only messages of exactly four characters are used, one per box, so "5823" puts
                // 5, 8, 2 and 3 in order. The watchers then move focus and enable Next, and verify
                // starts at once unless the activity is finishing.
                if (message == null || message.length() != 4) {
                    return;
                }
                Utilities.showLog("OTP", "received");
                edtOTP1.setText(String.valueOf(message.charAt(0)));
                edtOTP2.setText(String.valueOf(message.charAt(1)));
                edtOTP3.setText(String.valueOf(message.charAt(2)));
                edtOTP4.setText(String.valueOf(message.charAt(3)));
                if (!isFinishing()) {
                    verifyOTPWebcall();
                }
            }
        });
    }

    private String message;

    /**
     * Registered in validateMemberIdWebCall once its SMS retriever start succeeds.
     */
    MySMSBroadCastReceiver receiver = new MySMSBroadCastReceiver();

    @Override
    protected void onDestroy() {
        // The SMS listener bound in autoReadOTP is replaced with null during teardown. The dialog
        // is dismissed if it is still showing, so it is not left over a destroyed activity.
        MySMSBroadCastReceiver.bindListener(null);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
