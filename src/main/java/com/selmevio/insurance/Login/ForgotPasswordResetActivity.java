/*
 * Drives the last step of password recovery: the user enters a new password and a confirmation,
 * and the screen submits both with the member ID, OTP and mobile token taken from the launching
 * Intent. Text watchers on both fields re-check the password rules on every keystroke. They set
 * validUserPassword and validUserConfirmPass, and they enable or grey out the reset button either
 * directly or through showErrorOnPassword and showErrorOnConfirmPassword. onClick handles the
 * submit button and the four show/hide toggles. A reply code of 1 opens displaySuccessDialog,
 * whose login link starts LoginActivity and closes this screen.
 */
package com.selmevio.insurance.Login;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.ForgotPasswordResetRequestModel;
import com.selmevio.insurance.models.ForgotPasswordResetResponseModel;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.Utilities;

import java.nio.charset.StandardCharsets;

public class ForgotPasswordResetActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Accepts 8 to 40 characters drawn only from letters, digits and the listed symbols. It also
     * needs at least one lowercase letter, one uppercase letter, one digit and one listed symbol,
     * checked by separate lookaheads.
     */
    private static final String MATCH_PATTERN = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[$@._#!$-])[A-Za-z\\d$@._#!$-]{8,40}";
    /**
     * Needs at least one uppercase letter and one digit anywhere, in any order and at any length.
     * For example, "Abcdefg1" matches, while "abcdefg1" fails because it has no capital.
     */
    private static final String PASSWORD_CAPITAL_NUMBER_PATTERN = "^(?=.*[A-Z])(?=.*\\d).+$";
    EditText edtNewPassword, edtConfirmPassword;
    Button btnResetPassword;
    private LinearLayout llMain;
    private ImageView imgNewPass, imgConfirmPass;
    private Dialog dialog;
    private TextView txtPassChar, txtShowNewPassword, txtShowConfirmPassword;
    private TextView txtToolbarTitle;

    /**
     * Only the watchers' success paths set these to true, and only showErrorOnPassword and
     * showErrorOnConfirmPassword reset them to false.
     */
    private boolean validUserPassword, validUserConfirmPass;
    private ProgressDialog progressDialog;
    View viewHighlight, viewHighLight1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        txtToolbarTitle = findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Forgot Password");

        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(
                ForgotPasswordResetActivity.this, "Forgot Password", null);

        txtShowNewPassword = findViewById(R.id.txt_show_new_password);
        txtShowNewPassword.setOnClickListener(this);

        txtShowConfirmPassword = findViewById(R.id.txt_show_confirm_password);
        txtShowConfirmPassword.setOnClickListener(this);

        llMain = findViewById(R.id.ll_main);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        viewHighlight = findViewById(R.id.view_edt_highlight);
        viewHighLight1 = findViewById(R.id.view_edt_highlight_1);
        imgNewPass = findViewById(R.id.img_new_password);
        imgConfirmPass = findViewById(R.id.img_confirm_password);
        edtNewPassword = findViewById(R.id.edt_new_password);
        edtConfirmPassword = findViewById(R.id.edt_confirm_new_password);

        btnResetPassword = findViewById(R.id.btn_reset_password);
        // The button stays disabled until one of the text watchers reaches its success path.
        btnResetPassword.setEnabled(false);
        btnResetPassword.setOnClickListener(this);
        edtNewPassword.setOnClickListener(this);
        edtConfirmPassword.setOnClickListener(this);
        imgNewPass.setOnClickListener(this);
        imgConfirmPass.setOnClickListener(this);

        txtPassChar = findViewById(R.id.pass_chars_text);
        // The span covers characters 0 to 9 of the policy string, so exactly its first ten
        // characters are drawn in yellow. LinkMovementMethod lets any clickable spans in that text
        // respond to taps.
        SpannableString spannableString = new SpannableString
                (getString(R.string.optional_policy_text));
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.hhs_yellow)),
                0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtPassChar.setText(spannableString, TextView.BufferType.SPANNABLE);
        txtPassChar.setMovementMethod(LinkMovementMethod.getInstance());

        edtNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Runs the rules in order and stops at the first failure. Length is measured after
            // trim() and must fall between 8 and 32 inclusive. The lowercased text must not
            // contain "password", and it must satisfy the capital-and-digit pattern. Example:
            // "Secret12" passes every check, while "MyPassword1" fails at the word check.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    showErrorOnPassword();
                    return;
                }
                String strPassword = s.toString().trim();
                if (strPassword.length() < 8) {
                    showErrorOnPassword();
                    return;
                }
                if (strPassword.length() > 32) {
                    showErrorOnPassword();
                    return;
                }
                if (strPassword.toLowerCase().contains("password")) {
                    showErrorOnPassword();
                    return;
                }
                if (!strPassword.matches(PASSWORD_CAPITAL_NUMBER_PATTERN)) {
                    showErrorOnPassword();
                    return;
                }
                // On success this clears the error icon, marks the password valid and enables the
                // button, whatever state the confirm field is in.
                edtNewPassword
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                validUserPassword = true;
                btnResetPassword
                        .setBackgroundResource(R.drawable.button_bg_orange);
                btnResetPassword.setEnabled(true);
                imgNewPass.setVisibility(View.VISIBLE);
                setImageMargin(false, imgNewPass);
            }

            // Looks up the checklist icons again on each edit and works on the trimmed text. The
            // length, word and capital/digit rows each show a check icon when the rule holds and
            // ic_group_13 when it fails.
            @Override
            public void afterTextChanged(Editable s) {
                String strPassword = s.toString().trim();
                ImageView passLength = findViewById(R.id.pass_length_success_img);
                ImageView passUser = findViewById(R.id.pass_user_success_img);
                ImageView passP = findViewById(R.id.pass_p_success_img);
                ImageView passSuccess = findViewById(R.id.pass_success_img);
                ImageView passChars = findViewById(R.id.pass_chars_success_img);

                // When the field is emptied, the whole checklist is hidden instead of every row
                // showing a failure.
                if (strPassword.length() == 0) {
                    passLength.setVisibility(View.GONE);
                    passUser.setVisibility(View.GONE);
                    passP.setVisibility(View.GONE);
                    passSuccess.setVisibility(View.GONE);
                    passChars.setVisibility(View.GONE);
                    return;
                }

                passLength.setVisibility(View.VISIBLE);
                passUser.setVisibility(View.VISIBLE);
                passP.setVisibility(View.VISIBLE);
                passSuccess.setVisibility(View.VISIBLE);
                // The special-character row starts hidden on each pass and is shown only when a
                // symbol is present. It never shows a failed state.
                passChars.setVisibility(View.GONE);

                if (strPassword.length() < 8 || strPassword.length() > 32)
                    passLength.setImageResource(R.drawable.ic_group_13);
                else
                    passLength.setImageResource(R.drawable.ic_validate_check);

                if (strPassword.toLowerCase().contains("password"))
                    passP.setImageResource(R.drawable.ic_group_13);
                else
                    passP.setImageResource(R.drawable.ic_validate_check);

                if (strPassword.matches(".*[_.\\-@!#$].*")) {
                    passChars.setVisibility(View.VISIBLE);
                    passChars.setImageResource(R.drawable.ic_validate_check);
                } else {
                    passChars.setVisibility(View.GONE);
                }

                if (!strPassword.matches(PASSWORD_CAPITAL_NUMBER_PATTERN))
                    passSuccess.setImageResource(R.drawable.ic_group_13);
                else
                    passSuccess.setImageResource(R.drawable.ic_validate_check);
            }
        });

        edtConfirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Uses the same length and word rules as the new-password watcher. It adds a
            // case-insensitive match against the full, untrimmed new-password text. An empty field
            // has no separate branch because it already fails the 8-character minimum.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String strPassword = s.toString().trim();
                if (strPassword.length() < 8) {
                    showErrorOnConfirmPassword();
                    return;
                }
                if (strPassword.length() > 32) {
                    showErrorOnConfirmPassword();
                    return;
                }
                if (strPassword.toLowerCase().contains("password")) {
                    showErrorOnConfirmPassword();
                    return;
                }
                if (!edtNewPassword.getText().toString().equalsIgnoreCase(
                        edtConfirmPassword
                                .getText().toString())) {
                    showErrorOnConfirmPassword();
                    return;
                }
                if (!strPassword.matches(PASSWORD_CAPITAL_NUMBER_PATTERN)) {
                    showErrorOnConfirmPassword();
                    return;
                }
                // On success this mirrors the new-password path: it clears the error icon, sets
                // validUserConfirmPass and enables the button.
                edtConfirmPassword
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                validUserConfirmPass = true;
                btnResetPassword
                        .setBackgroundResource(R.drawable.button_bg_orange);
                btnResetPassword.setEnabled(true);
                imgConfirmPass.setVisibility(View.VISIBLE);
                setImageMargin(false, imgConfirmPass);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Done hides the keyboard and consumes the action. Any other action returns false so the
        // default handling still runs.
        edtConfirmPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Utilities.hideKeyboard(ForgotPasswordResetActivity.this);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Disables the button even when the confirm field is valid, so the button reflects whichever
     * watcher ran last.
     */
    private void showErrorOnPassword() {
        validUserPassword = false;
        btnResetPassword.setBackgroundResource(R.drawable.button_bg_coolgrey);
        btnResetPassword.setEnabled(false);
        edtNewPassword.setCompoundDrawablesWithIntrinsicBounds(0,
                0, R.drawable.ic_error, 0);
        setImageMargin(true, imgNewPass);
    }

    private void showErrorOnConfirmPassword() {
        validUserConfirmPass = false;
        btnResetPassword.setBackgroundResource(R.drawable.button_bg_coolgrey);
        btnResetPassword.setEnabled(false);
        edtConfirmPassword.setCompoundDrawablesWithIntrinsicBounds(0,
                0, R.drawable.ic_error, 0);
        setImageMargin(true, imgConfirmPass);
    }


    /**
     * True means the next tap on the matching eye icon reveals the text. These flags are separate
     * from the text toggles, which read their own label instead.
     */
    private boolean showNewPass = true, showConfirmPass = true;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_reset_password:
                // Submission checks validUserPassword only. The equality test that follows is
                // case-sensitive, so "Abcdefg1" and "abcdefg1" are rejected here even though the
                // confirm watcher accepts them.
                if (!validUserPassword) {
                    Toast.makeText(
                            ForgotPasswordResetActivity.this,
                            "Password Policy Does Not Match!",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!edtNewPassword.getText().toString().equals(edtConfirmPassword.getText().toString())) {
                    Toast.makeText(ForgotPasswordResetActivity.this, "New password and confirm password does not match.", Toast.LENGTH_SHORT).show();
                    return;
                }

                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding", "click-button", "onboarding_forgotPasword3_submit", null);

                // The request is filled before the connectivity and field checks run. Both
                // passwords are UTF-8 bytes encoded as Base64 with DEFAULT flags. getStringExtra
                // returns null for any extra the Intent lacks.
                final ForgotPasswordResetRequestModel requestModel = new ForgotPasswordResetRequestModel();
                requestModel.setUserID(getIntent().getStringExtra("memberID"));
                requestModel.setNewPassword(Base64.encodeToString(edtNewPassword.getText().toString().getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
                requestModel.setConfirmPassword(Base64.encodeToString(edtConfirmPassword.getText().toString().getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
                requestModel.setDeviceType("android");
                requestModel.setVersion("11.1");
                requestModel.setUrlRefer("");
                requestModel.setOtp(getIntent().getStringExtra("otp"));
                requestModel.setUserMobileToken(getIntent().getStringExtra("userMobileToken"));

                // With no connection, the switch exits and no request is sent or progress shown.
                if (!Utilities.isInternetAvailable(ForgotPasswordResetActivity.this, llMain)) {
                    break;
                }

                if (!validateFields()) {
                    break;
                }
                // The progress dialog is non-cancelable, so it blocks the screen until the
                // callback dismisses it.
                progressDialog.show();

                // Dismisses the progress dialog first on every outcome. A failed call returns
                // without further action here. A reply code other than 1 shows the server message
                // as a toast, and code 1 opens the success dialog.
                GenericCallBack.OriginalResponse<ForgotPasswordResetResponseModel> postForgotReset = (isSuccess, response) -> {
                    progressDialog.dismiss();

                    if (!isSuccess)
                        return;

                    if (response.getCode() != 1) {
                        Toast.makeText(ForgotPasswordResetActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    displaySuccessDialog(response.getMsg());
                };
                // The call is enqueued asynchronously, so the switch breaks right away and the
                // result arrives later through postForgotReset.
                RetrofitService.createService().create(API.class).postForgotPasswordReset(requestModel).enqueue(new GenericCallBack<>(ForgotPasswordResetActivity.this, true, postForgotReset));
                break;
            case R.id.txt_show_new_password:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding", "click-icon", "onboarding_forgotPass_showPass", null);


                // Switches state based on the label text, compared case-insensitively with "Show
                // Password". Any other label text counts as the shown state and hides the password
                // again.
                if (txtShowNewPassword.getText().toString().equalsIgnoreCase("Show Password")) {
                    edtNewPassword.setTransformationMethod(new HideReturnsTransformationMethod());
                    txtShowNewPassword.setText("Hide Password");
                } else {
                    edtNewPassword.setTransformationMethod(
                            new PasswordTransformationMethod());
                    txtShowNewPassword.setText("Show Password");
                }

                break;
            case R.id.img_new_password:
                // Tapping the icon on an empty field does nothing and logs no event. After each
                // switch, setSelection moves the cursor back to the end of the text.
                if (edtNewPassword.length() > 0) {
                    if (showNewPass) {
                        edtNewPassword.setTransformationMethod(new HideReturnsTransformationMethod());
                        imgNewPass.setImageResource(R.drawable.ic_eye_password_hide);
                        edtNewPassword.setSelection(edtNewPassword.getText().length());
                        showNewPass = false;

                    } else {
                        showNewPass = true;
                        imgNewPass.setImageResource(R.drawable.ic_eye_password_show);
                        edtNewPassword.setTransformationMethod(
                                new PasswordTransformationMethod());
                        edtNewPassword.setSelection(edtNewPassword.getText().length());
                    }
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding", "click-icon", "onboarding_forgotPass_showPass", null);
                }
                break;
            case R.id.txt_show_confirm_password:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding", "click-icon", "onboarding_forgotPass_showConfirmPass", null);

                // Works the same way as the new-password label toggle, but for the confirm field.
                if (txtShowConfirmPassword.getText().toString().equalsIgnoreCase("Show Password")) {
                    edtConfirmPassword.setTransformationMethod(new HideReturnsTransformationMethod());
                    txtShowConfirmPassword.setText("Hide Password");
                } else {
                    edtConfirmPassword.setTransformationMethod(
                            new PasswordTransformationMethod());
                    txtShowConfirmPassword.setText("Show Password");
                }
                break;

            case R.id.img_confirm_password:
                // Works the same way as the new-password eye icon and uses the showConfirmPass
                // flag.
                if (edtConfirmPassword.length() > 0) {
                    if (showConfirmPass) {
                        edtConfirmPassword.setTransformationMethod(new HideReturnsTransformationMethod());
                        imgConfirmPass.setImageResource(R.drawable.ic_eye_password_hide);
                        edtConfirmPassword.setSelection(edtConfirmPassword.getText().length());
                        showConfirmPass = false;
                    } else {
                        showConfirmPass = true;
                        imgConfirmPass.setImageResource(R.drawable.ic_eye_password_show);
                        edtConfirmPassword.setTransformationMethod(
                                new PasswordTransformationMethod());
                        edtConfirmPassword.setSelection(edtConfirmPassword.getText().length());

                    }
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding", "click-icon", "onboarding_forgotPass_showConfirmPass", null);

                }

                break;
            default:
                break;
        }
    }


    /**
     * Builds a non-cancelable dialog showing a fixed message, so the login link is the only way
     * out. That link starts LoginActivity, finishes this activity and dismisses the dialog.
     */
    private void displaySuccessDialog(String msg) {
        dialog = new Dialog(ForgotPasswordResetActivity.this);
        dialog.setContentView(R.layout.dialog_password_reset_success);
        dialog.setCancelable(false);
        TextView txtPasswordChange = dialog
                .findViewById(R.id.txt_password_change);
        txtPasswordChange.setText("Password changed successfully");
        TextView txtLogin = dialog.findViewById(R.id.txt_login);
        dialog.show();
        txtLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding", "click-text", "onboarding_resetPassword_login", null);

                Intent intent = new Intent(ForgotPasswordResetActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
                dialog.dismiss();
            }
        });
    }

    /**
     * Runs just before the request is enqueued and returns false at the first failed check. An
     * empty field gets an inline error on that field, while the other checks show a toast. The
     * last check rejects "password@1" in any letter case.
     */
    private boolean validateFields() {
        if (TextUtils.isEmpty(edtNewPassword.getText())) {
            edtNewPassword.setError("Please Enter Username");
            return false;
        } else if (TextUtils.isEmpty(edtConfirmPassword.getText())) {
            edtConfirmPassword.setError("Please Enter Password");
            return false;
        } else if (edtNewPassword.getText() == edtConfirmPassword.getText()) {
            Toast.makeText(ForgotPasswordResetActivity.this, "Passwords Do Not Match", Toast.LENGTH_SHORT).show();
            return false;
        } else if (edtNewPassword.getText().toString().equalsIgnoreCase("password@1")) {
            Toast.makeText(ForgotPasswordResetActivity.this, "Password Policy Does Not Match !", Toast.LENGTH_SHORT).show();
            progressDialog.dismiss();
            return false;
        }

        return true;
    }


    /**
     * Margins are set in pixels, with a left margin of 20 in both states. The error state gives an
     * end margin of 5 * 40 = 200, and the normal state gives 5 * 20 = 100. The cast throws
     * ClassCastException if the icon's parent is not a RelativeLayout.
     */
    private void setImageMargin(boolean setError, ImageView imageView) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView
                .getLayoutParams();
        if (setError) {
            layoutParams.setMargins(20, 0, (5 * 40), 0);
            layoutParams.setMarginEnd((5 * 40));
        } else {
            layoutParams.setMargins(20, 0, (5 * 20), 0);
            layoutParams.setMarginEnd((5 * 20));
        }
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * Provides the forgot_password_reset layout as this screen's layout resource.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.forgot_password_reset;
    }
}
