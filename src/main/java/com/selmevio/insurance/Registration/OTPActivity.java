/*
 * Drives the second step of mobile-number registration: the user confirms a four-digit one-time
 * code, and then the matching policy members decide which screen opens next. Creating the screen
 * reads the number and token extras, wires four single-character boxes whose watchers move focus
 * and gate the Submit button, and starts the SMS retriever so an incoming code can fill the boxes.
 * Submit, or an auto-read code, calls the verify endpoint. On success the policy-member lookup
 * runs, which shows a go-to-login dialog, opens a single-member setup screen or hands the full
 * list on. Resend calls the send endpoint, which replaces the stored token that every later verify
 * call sends.
 */
package com.selmevio.insurance.Registration;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Login.LoginActivity;
import com.selmevio.insurance.MySMSBroadCastReceiver;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.GetPolicyMemberDetailsRequest;
import com.selmevio.insurance.models.GetPolicyMemberDetailsResponse;
import com.selmevio.insurance.models.RegisterMemberIDResponse;
import com.selmevio.insurance.models.RegisterOTPVerifyModel;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.Utilities;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

import java.util.List;

import retrofit2.Call;

/**
 * Serves as its own click listener for the Submit and Resend views, and shares one progress dialog
 * across the send, verify and policy-lookup requests.
 */
public class OTPActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra keys the caller sets. The number is used for display and for the send and
     * lookup requests, and the token for the send and verify requests.
     */
    public static final String MOBILE_NO = "mobileNo", MOBILE_TOKEN = "mobileToken";

    /**
     * Each box holds one digit, and the code is their concatenation in order 1 to 4.
     */
    EditText edtOTP1, edtOTP2, edtOTP3, edtOTP4;
    /**
     * Each underline is shown once its box holds a character and hidden again when that box is
     * emptied.
     */
    View viewRedUnderline1, viewRedUnderline2, viewRedUnderline3, viewRedUnderline4;
    TextView btnSubmit, txtOTP, txtResendOTP;
    RelativeLayout llMain;
    String mobileNo = "";
    /**
     * Starts from the intent extra and is overwritten by the send-OTP response. The verify request
     * always uses the latest value, so a resend must finish before verification can match it.
     */
    private String userMobileToken = "";
    /**
     * A single dialog is reused by all three requests, and onDestroy dismisses it if it is still
     * showing.
     */
    private ProgressDialog progressDialog;
    /**
     * Only compared in onRequestPermissionsResult; any other request code falls through the switch
     * unhandled.
     */
    static final int PERMISSION_REQUEST_CODE = 10;

    @Override
    protected int getLayoutResource() {
        return R.layout.enter_otp;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read again in initViews, where a null or empty extra becomes an empty string so later
        // length checks cannot hit null.
        mobileNo = getIntent().getStringExtra(MOBILE_NO);
        progressDialog = new ProgressDialog(OTPActivity.this);
        progressDialog.setMessage("Loading...");
        // The user cannot dismiss it; only the request callbacks or onDestroy close it.
        progressDialog.setCancelable(false);
        initViews();
    }

    private void initViews() {
        TextView textView = findViewById(R.id.toolbar_title);
        textView.setText("Verify OTP");
        ActivHealthApplication.getInstance().getAnalyticsClass()
                .setCurrentScreenAnalytics(this, "Manual Mobile OTP", null);
        btnSubmit = findViewById(R.id.text_next);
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
        // Colours the last ten characters of the resource string with the primary colour. The
        // string must be at least ten characters long, or setSpan gets a negative start.
        SpannableString ss = new SpannableString(getString(R.string.didnt_recieve_otp));
        ForegroundColorSpan fcsBlack = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        ss.setSpan(fcsBlack, ss.length() - 10, ss.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        txtResendOTP.setText(ss);
        llMain = findViewById(R.id.ll_main);

        btnSubmit.setOnClickListener(this);
        // Stays disabled until enableSubmitBtn sees exactly one character in each of the four
        // boxes.
        btnSubmit.setEnabled(false);
        ImageView img_back = findViewById(R.id.img_toolbar_back);
        img_back.setVisibility(View.VISIBLE);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        if (getIntent() != null) {
            // Reset first so that a missing extra leaves an empty string rather than the null that
            // onCreate may have stored.
            mobileNo = "";
            if (!TextUtils.isEmpty(getIntent().getStringExtra(MOBILE_NO))) {
                mobileNo = getIntent().getStringExtra(MOBILE_NO);
            }

            // Masks all but the last four digits when the number is longer than eight characters.
            // For example, "0123456789" shows "xxx-xxx-6789". A number of eight characters or
            // fewer is appended whole after the mask prefix.
            if (mobileNo.length() > 8) {
                txtOTP.setText("We’ve sent an OTP on your registered mobile number:  xxx-xxx-"
                        + mobileNo.substring(mobileNo.length() - 4) + ". Please enter it below to continue. ");
            } else {
                txtOTP.setText("We’ve sent an OTP on your registered mobile number:  \nxxx-xxx-" + mobileNo);
            }

            // Only a non-empty token replaces the default empty string.
            if (!TextUtils.isEmpty(getIntent().getStringExtra(MOBILE_TOKEN))) {
                userMobileToken = getIntent().getStringExtra(MOBILE_TOKEN);
            }
        }

        // Filling a box moves focus forward. Emptying boxes 2 to 4 moves focus back one box. Every
        // change re-evaluates the Submit button.
        edtOTP1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Reads the box itself rather than the callback arguments, so focus advances only
                // when the box holds exactly one character.
                if (edtOTP1.getText().toString().length() == 1) {
                    edtOTP2.requestFocus();
                    viewRedUnderline1.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                enableSubmitBtn();
                // An empty box reverts to the plain background and loses its underline. Any
                // content switches it to the red-bordered background.
                if (editable.toString().length() == 0) {
                    viewRedUnderline1.setVisibility(View.GONE);
                    edtOTP1.setBackground(getDrawable(R.drawable.login_edittext_bg));
                } else {
                    edtOTP1.setBackground(getDrawable(R.drawable.red_bordered_bg));
                }
            }
        });
        edtOTP2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (edtOTP2.getText().toString().length() == 1) {
                    edtOTP3.requestFocus();
                    viewRedUnderline2.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                enableSubmitBtn();
                if (editable.toString().length() == 0) {
                    // Clearing box 2 sends focus back to box 1, giving a backspace-style walk from
                    // right to left.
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
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (edtOTP3.getText().toString().length() == 1) {
                    edtOTP4.requestFocus();
                    viewRedUnderline3.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                enableSubmitBtn();
                if (editable.toString().length() == 0) {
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
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Unlike the other boxes, this one shows the underline on every change, deletions
                // included. afterTextChanged runs after it and hides the underline again when the
                // box is empty.
                viewRedUnderline4.setVisibility(View.VISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                enableSubmitBtn();
                if (editable.toString().length() == 0) {
                    edtOTP3.requestFocus();
                    viewRedUnderline4.setVisibility(View.GONE);
                    edtOTP4.setBackground(getDrawable(R.drawable.login_edittext_bg));
                } else {
                    edtOTP4.setBackground(getDrawable(R.drawable.red_bordered_bg));
                }
            }
        });
        // The Done key on the last box only hides the keyboard and consumes the event; it does not
        // submit.
        edtOTP4.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Utilities.hideKeyboard(OTPActivity.this);
                    return true;
                }
                return false;
            }
        });

        // Starts the Play services SMS retriever. The receiver listener is bound only if this
        // start succeeds.
        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                autoReadOTP();
            }
        });

        // A failure is ignored, so manual entry remains the only path.
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {

            }
        });
    }


    /**
     * Called from every watcher's afterTextChanged. With four filled boxes it enables the orange
     * button and hides the keyboard; otherwise it disables the button and greys it out.
     */
    private void enableSubmitBtn() {
        if (edtOTP1.getText().length() == 1 && edtOTP2.getText().length() == 1 && edtOTP3.getText().length() == 1
                && edtOTP4.getText().length() == 1) {
            btnSubmit.setBackgroundResource(R.drawable.button_bg_orange);
            btnSubmit.setEnabled(true);
            Utilities.hideKeyboard(OTPActivity.this);
        } else {
            btnSubmit.setBackgroundResource(R.drawable.button_bg_coolgrey);
            btnSubmit.setEnabled(false);
        }
    }

    /**
     * Whatever the outcome, a new code is sent. Auto-read is bound first only when the first
     * result is granted; an empty result array counts as denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    autoReadOTP();
                    sendOTPWebCall();
                    Utilities.showLog("Permission", "granted");
                } else {
                    sendOTPWebCall();
                    Utilities.showLog("Permission", "denied");
                }
        }
    }

    /**
     * Submit logs an analytics event and verifies the entered code, while Resend logs its own
     * event and requests a new code.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_next:
                ActivHealthApplication.getInstance().getAnalyticsClass()
                        .setFirebaseLogEvent("onboarding", "click-button",
                                "onboarding_registerProcess2_submit", null);
                verifyOTPWebCall();
                break;
            case R.id.txt_resend_otp:
                ActivHealthApplication.getInstance().getAnalyticsClass()
                        .setFirebaseLogEvent("onboarding", "click-button",
                                "onboarding_registerProcess2_resend_OTP", null);
                sendOTPWebCall();
                break;
        }
    }

    // API: Get OTP
    private void sendOTPWebCall() {
        // The helper receives the root layout. When it reports no connection, the method returns
        // before the dialog is shown or any request is made.
        if (!Utilities.isInternetAvailable(this, llMain)) {
            return;
        }

        progressDialog.show();
        // Dismissing only while the activity is not finishing avoids touching the dialog of a
        // screen that is closing.
        GenericCallBack.OriginalResponse<RegisterMemberIDResponse> getOTPCallback = (isSuccess, pojoResponse) -> {
            if (!isFinishing()) {
                progressDialog.dismiss();
            }
            // A transport failure closes the whole screen, not just the dialog.
            if (!isSuccess) {
                finish();
                return;
            }

            // Code 1 means sent. The returned token replaces the stored one, so the next verify
            // pairs the code with this new request.
            if (pojoResponse.getCode() == 1) {
                userMobileToken = pojoResponse.getData().getUserMobileToken();
                Toast.makeText(ActivHealthApplication.getInstance(), pojoResponse.getMsg(), Toast.LENGTH_SHORT).show();

                // After a resend, a returned number longer than eight characters is shown in full;
                // a shorter one is not shown, only the fixed mask text.
                if (pojoResponse.getData().getMobileNumber().length() > 8) {
                    txtOTP.setText("Enter the OTP sent to your mobile number. \n" + pojoResponse.getData().getMobileNumber());
                } else {
                    txtOTP.setText("Enter the OTP sent to your mobile number. \nxxx-xxx--");
                }
            } else {
                // Any other code shows the server message, or a fallback when it is empty, and
                // closes the screen.
                String errorMsg = "Unable to connect to server!";
                if (!TextUtils.isEmpty(pojoResponse.getMsg()))
                    errorMsg = pojoResponse.getMsg();
                Toast.makeText(ActivHealthApplication.getInstance(), errorMsg, Toast.LENGTH_LONG).show();
                finish();
            }
        };
        // Sends the current number and token; before any resend, the token is the value from the
        // intent.
        Call<RegisterMemberIDResponse> loginCall = RetrofitService.createService().create(API.class)
                .sendOTP(mobileNo, userMobileToken);
        loginCall.enqueue(new GenericCallBack<>(this, true, getOTPCallback));
    }

    //API: Verify OTP
    private void verifyOTPWebCall() {
        if (!Utilities.isInternetAvailable(this, llMain)) {
            return;
        }

        // The isFinishing check protects against showing a dialog for a closing activity, since
        // auto-read can trigger this call.
        if (!isFinishing()) {
            progressDialog.show();
        }
        // The boxes are joined in order, so boxes holding 4, 7, 1 and 9 give "4719".
        String otp = edtOTP1.getText().toString() + edtOTP2.getText().toString() +
                edtOTP3.getText().toString() + edtOTP4.getText().toString();
        GenericCallBack.OriginalResponse<RegisterOTPVerifyModel> verifyOTPCallback = (isSuccess, pojoResponse) -> {
            if (!isFinishing()) {
                progressDialog.dismiss();
            }
            // A transport failure clears all four boxes and returns focus to the first. Each clear
            // fires the watchers, which disable Submit again.
            if (!isSuccess) {
                edtOTP1.setText("");
                edtOTP2.setText("");
                edtOTP3.setText("");
                edtOTP4.setText("");
                edtOTP1.requestFocus();
                Utilities.hideKeyboard(OTPActivity.this);
                return;
            }

            // Only code 1 moves on to the policy-member lookup, and the dialog shown there is
            // separate from this request's dialog.
            if (pojoResponse.getCode() == 1) {
                getPolicyList();
            } else {
                // A rejected code shows the server message, or a string resource when the message
                // is null, and then clears the boxes the same way as a transport failure.
                if (pojoResponse.getMsg() != null) {
                    Toast.makeText(ActivHealthApplication.getInstance(), pojoResponse.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ActivHealthApplication.getInstance(), getString(R.string.error_login_api_fail), Toast.LENGTH_SHORT).show();
                }
                edtOTP1.setText("");
                edtOTP2.setText("");
                edtOTP3.setText("");
                edtOTP4.setText("");
                edtOTP1.requestFocus();
                Utilities.hideKeyboard(OTPActivity.this);
            }
        };
        // Sends the joined code, the stored token and an empty string for the third argument.
        Call<RegisterOTPVerifyModel> loginCall = RetrofitService.createService().create(API.class)
                .getVerifyOTP(otp, userMobileToken, "");
        loginCall.enqueue(new GenericCallBack<>(this, true, verifyOTPCallback));
    }

    /**
     * Registers one listener on the receiver. It may be bound twice, once on retriever success and
     * again when permission is granted.
     */
    private void autoReadOTP() {
        MySMSBroadCastReceiver.bindListener(new MySMSBroadCastReceiver.OnSmsReceived() {
            @Override
            public void onSmsReceived(String message) {
                // Anything other than exactly four characters, null included, is ignored, so the
                // boxes never receive a partial code.
                if (message == null || message.length() != 4) return;
                Utilities.showLog("OTP", "received");
                // Each setText fires that box's watcher, which moves focus and, after the fourth
                // box is filled, enables Submit before verification starts.
                edtOTP1.setText(String.valueOf(message.charAt(0)));
                edtOTP2.setText(String.valueOf(message.charAt(1)));
                edtOTP3.setText(String.valueOf(message.charAt(2)));
                edtOTP4.setText(String.valueOf(message.charAt(3)));
                // Verifies automatically without a Submit tap, unless the activity is already
                // finishing.
                if (!isFinishing()) {
                    verifyOTPWebCall();
                }
            }
        });
    }

    /**
     * Looks up the policies and members tied to the mobile number, then chooses the next screen
     * from how many members come back.
     */
    private void getPolicyList() {
        if (!Utilities.isInternetAvailable(this, llMain)) {
            return;
        }

        progressDialog.show();
        GetPolicyMemberDetailsRequest request = new GetPolicyMemberDetailsRequest();
        request.setMobileNo(mobileNo);
        // The random-string field is sent empty.
        request.setRandomString("");
        GenericCallBack.OriginalResponse<GetPolicyMemberDetailsResponse> getPolicyMembersCallback =
                (isSuccess, pojoResponse) -> {
                    // When the activity is finishing, the callback only dismisses the dialog and
                    // stops, so no dialog or new screen opens.
                    if (isFinishing()) {
                        progressDialog.dismiss();
                        return;
                    }

                    // On a transport failure the dialog is dismissed and the user stays on this
                    // screen. On success the dialog is not dismissed here; onDestroy closes it
                    // once the screen is finished.
                    if (!isSuccess) {
                        progressDialog.dismiss();
                        return;
                    }

                    // A usable result needs code 1 and a non-null, non-empty policy list; anything
                    // else takes the error branch.
                    if (pojoResponse.getCode() == 1 && pojoResponse.getData() != null
                            && pojoResponse.getData().size() != 0) {
                        // Exactly one policy with exactly one member takes the single-member path.
                        // Any other combination, such as one policy with two members, goes to the
                        // list screen.
                        if (pojoResponse.getData().size() == 1 && pojoResponse.getData().get(0).getMembers().size() == 1) {
                            List<GetPolicyMemberDetailsResponse.DataBean.MembersBean> membersBeanList = pojoResponse.getData()
                                    .get(0).getMembers();
                            // An already registered member gets a dialog that offers login, and
                            // this screen stays open behind it.
                            if (membersBeanList.get(0).isIsRegistered()) {
                                // go to login page
                                final Dialog dialog = new Dialog(OTPActivity.this);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                // The transparent window background lets the layout's own shape
                                // show without the default dialog frame.
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                dialog.setContentView(R.layout.gotologin_dialog);
                                // The dialog can be closed only through its two buttons, not by
                                // back or by tapping outside.
                                dialog.setCancelable(false);
                                dialog.setCanceledOnTouchOutside(false);
                                TextView btnLogin = dialog.findViewById(R.id.txt_login);
                                TextView btnClose = dialog.findViewById(R.id.text_close);

                                // Underlines the whole "Close" label, from index 0 to its length.
                                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("Close");
                                UnderlineSpan underlineSpan = new UnderlineSpan();
                                spannableStringBuilder.setSpan(underlineSpan, 0, spannableStringBuilder.length(),
                                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                btnClose.setText(spannableStringBuilder);

                                btnClose.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ActivHealthApplication.getInstance().getAnalyticsClass()
                                                .setFirebaseLogEvent("onboarding",
                                                        "click-text", "onboarding_alreadyRegister_close", null);
                                        dialog.dismiss();
                                    }
                                });

                                // Opens login and dismisses the dialog but does not finish this
                                // activity, so back returns here.
                                btnLogin.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(OTPActivity.this, LoginActivity.class);
                                        startActivity(intent);
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();
                            } else {
                                // An unregistered single member is passed on by name, member id
                                // and first mobile phone, and this screen is finished.
                                String name = membersBeanList.get(0).getFullName();
                                String memberId = membersBeanList.get(0).getMemberId();
                                String mobile = membersBeanList.get(0).getMobilePhone1();
                                Intent intent = new Intent(OTPActivity.this, RegisterSetupMobileActivity.class);
                                intent.putExtra("name", name);
                                intent.putExtra("memberId", memberId);
                                intent.putExtra("mobile", mobile);
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            // For multiple policies or members, the whole response is serialized
                            // to JSON so the next screen can rebuild it from a string extra.
                            Gson gson = new Gson();
                            String data = gson.toJson(pojoResponse);
                            Intent intent = new Intent(OTPActivity.this, PolicyMembersActivity.class);
                            intent.putExtra("PolicyMemberDetails", data);
                            startActivityForResult(intent, 1212);
                            finish();
                        }
                    } else {
                        // Falls back to a generic message when the server message is empty.
                        String errorMsg = "Unable to connect to server!";
                        if (!TextUtils.isEmpty(pojoResponse.getMsg()))
                            errorMsg = pojoResponse.getMsg();

                        // Codes 3 and 4 both return RESULT_OK with the message to the caller and
                        // finish. Every error code, these included, also shows the message as a
                        // toast.
                        if (pojoResponse.getCode() == 3) {
                            setResult(RESULT_OK, new Intent().putExtra("msg", errorMsg));
                            finish();
                        } else if (pojoResponse.getCode() == 4) {
                            setResult(RESULT_OK, new Intent().putExtra("msg", errorMsg));
                            finish();
                        }
                        Toast.makeText(ActivHealthApplication.getInstance(), errorMsg, Toast.LENGTH_LONG).show();
                    }
                };
        Call<GetPolicyMemberDetailsResponse> call = RetrofitService.createService().create(API.class)
                .getPolicyMemberDetails(request);
        call.enqueue(new GenericCallBack<>(OTPActivity.this, true, getPolicyMembersCallback));
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog that is still showing, such as one left open by a successful lookup
        // that finished this screen, before the window goes away.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
