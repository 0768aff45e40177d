/*
 * Runs the last registration step: it shows a member's profile fetched by the memberId intent
 * extra, lets the user choose a username and password, checks both live against the policy while
 * typing, and posts them to the register-setup endpoint. The two TextWatchers set validUserName
 * and validUserPassword and redraw the per-rule tick images; validateFields only reads those
 * flags, so the watchers must have run for a register click to pass. A successful response stores
 * the login data in PrefHelper and opens the fingerprint, dashboard or connect-apps screen,
 * clearing the task for the latter two. A code 4 reply opens a dialog whose message can open a
 * link in a browser.
 */
package com.selmevio.insurance.Registration;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Login.LoginActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.models.LoginResponseModel;
import com.selmevio.insurance.models.RegisterSetupRequestModel;
import com.selmevio.insurance.models.RegistrationUserInfoModel;
import com.selmevio.insurance.new_dashboard.ConnectAppsTutorialActivity;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.utils.GAUtils;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.PrefHelperPerm;
import com.selmevio.insurance.utils.SendDeviceBasedParams;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.utils.Validations;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RegisterSetupActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra key, set to true on the dashboard or connect-apps screen opened after
     * registration succeeds.
     */
    public static final String IS_FROM_REGISTRATION = "isFromRegistration";
    private EditText edtUsername, edtPassword;
    private Button btnRegister;
    private TextView txtMemberName, txtMemberGender, txtMemberDOB, txtMemberEmail, txtMemberPhoneNo,txtShowPassword;
    private LinearLayout llMain;
    private ProgressDialog progressDialog;
    private String fcmtoken, device_id;
    private PrefHelper prefHelper;
    /**
     * Two lookaheads: the whole string must contain at least one uppercase ASCII letter and at
     * least one digit, anywhere; 'Secure12' matches, 'secure12' does not.
     */
    private static final String PASSWORD_CAPITAL_NUMBER_PATTERN = "^(?=.*[A-Z])(?=.*\\d).+$";
    private TextView txtPassChar, txtUserChars, txtToolbarTitle;
    /**
     * validUserName and validUserPassword are written only by the watchers and the showError
     * methods, and read by validateFields. showPassword true means the next eye-icon tap reveals
     * the password.
     */
    private boolean validUserName = false, validUserPassword, showPassword = true;
    private ImageView imgShowPassword,imgToolbarBack;
    private CheckBox chkBoxKeepLoggedIn;
    /**
     * Mirrors the checkbox and is read when the register request is built.
     */
    private boolean keepMeLoggedIn = false;


    @Override
    protected int getLayoutResource() {
        return R.layout.register_setup_username;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefHelper = new PrefHelper(this);
        edtPassword = (EditText) findViewById(R.id.edt_password);
        edtUsername = (EditText) findViewById(R.id.edt_username);
        txtToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        imgToolbarBack = (ImageView) findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        // Toolbar back opens the login screen with LoginBackPressed set and finishes this one,
        // rather than popping the back stack.
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intentReg = new Intent(RegisterSetupActivity.this, LoginActivity.class);
                intentReg.putExtra("LoginBackPressed", true);
                startActivity(intentReg);
                RegisterSetupActivity.this.finish();
            }
        });

        chkBoxKeepLoggedIn = (CheckBox) findViewById(R.id.chkbx_keepme_login);
        // Seeded from the checkbox's initial state so the flag is right even if the user never
        // toggles it.
        keepMeLoggedIn = chkBoxKeepLoggedIn.isChecked();
        imgShowPassword = (ImageView) findViewById(R.id.img_show_password);
        imgShowPassword.setOnClickListener(this);

        txtToolbarTitle.setText("Enter Credentials");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Register", null);
        llMain = (LinearLayout) findViewById(R.id.ll_main);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        // Non-cancelable and shown at once, so the screen stays blocked until the user-info
        // callback dismisses it.
        progressDialog.show();
        txtMemberName = (TextView) findViewById(R.id.txt_member_name);
        txtMemberGender = (TextView) findViewById(R.id.txt_member_gender);
        txtMemberDOB = (TextView) findViewById(R.id.txt_member_dob);
        txtMemberEmail = (TextView) findViewById(R.id.txt_member_email);
        txtMemberPhoneNo = (TextView) findViewById(R.id.txt_member_phone);
        this.txtShowPassword = (TextView) findViewById(R.id.txt_show_password);

        btnRegister = (Button) findViewById(R.id.btn_register);
        btnRegister.setOnClickListener(this);

        fcmtoken = prefHelper.getFcmToken();
        device_id = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        txtShowPassword.setOnClickListener(this);
        txtPassChar = (TextView) findViewById(R.id.pass_chars_text);
        txtUserChars = (TextView) findViewById(R.id.username_chars_text);
        SpannableString spannableString = new SpannableString(getString(R.string.optional_policy_text));
        // Colours the first ten characters of the policy text; setSpan throws if the string is
        // shorter than ten characters.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.hhs_yellow)), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtPassChar.setText(spannableString, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod makes any link spans in the policy text respond to taps.
        txtPassChar.setMovementMethod(LinkMovementMethod.getInstance());
        txtUserChars.setText(spannableString, TextView.BufferType.SPANNABLE);
        txtUserChars.setMovementMethod(LinkMovementMethod.getInstance());
        if (getIntent() != null) {

            // Runs when the user-info call completes; the isFinishing check keeps it from touching
            // the views of a closing activity, and a failed call leaves the profile fields blank.
            GenericCallBack.OriginalResponse callback = (GenericCallBack.OriginalResponse<RegistrationUserInfoModel>) (isSucessfull, response) -> {
                if (isFinishing())
                    return;

                progressDialog.dismiss();
                if (!isSucessfull) return;

                //set data as per requirement from model
                txtMemberName.setText(response.getFullName());
                txtMemberGender.setText(response.getGender());

                // The server value, shaped as year-month-day, a literal T, then
                // hour:minute:second, is reprinted as day/month/year with the time dropped.
                // Locale.ENGLISH keeps parsing and digits independent of the device locale.
                String inputPattern = "yyyy-MM-dd'T'HH:mm:ss";
                String outputPattern = "dd/MM/yyyy";

                String inputDate = response.getDateOfBirth();

                SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.ENGLISH);
                SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.ENGLISH);

                Date date = null;
                String str = null;

                try {
                    // A value that does not match the input pattern, such as one with no time
                    // part, throws ParseException and leaves the DOB view unchanged; email and
                    // phone are still filled after the catch.
                    date = inputFormat.parse(inputDate);
                    str = outputFormat.format(date);

                    txtMemberDOB.setText(str);
                } catch (ParseException e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                }
                txtMemberEmail.setText(response.getEmail());
                txtMemberPhoneNo.setText(response.getMobileNo());
            };

            API service = RetrofitService.createService().create(API.class);
            // The same memberId extra is sent again as MemberID in the register request.
            service.getUserInfo(getIntent().getStringExtra("memberId")).enqueue(new GenericCallBack<>(RegisterSetupActivity.this, true, callback));
        }

        chkBoxKeepLoggedIn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                keepMeLoggedIn = isChecked;

            }
        });

        edtUsername.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Username rules run on the trimmed text: length 6 to 39 and not equal, ignoring
                // case, to a non-empty password. Any failure clears validUserName through
                // showErrorOnUserName; for example '  bob  ' trims to 3 characters and fails, and
                // whitespace-only input trims to length 0 and fails the same way.
                if (s.length() == 0) {
                    showErrorOnUserName();
                    return;
                } else {
                    String username = s.toString().trim();
                    if (username.length() < 6) {
                        showErrorOnUserName();
                        return;
                    } else if (username.length() >= 40) {
                        showErrorOnUserName();
                        return;
                    } else if (edtPassword.getText() != null && edtPassword.getText().toString().trim() != null &&
                            !"".equalsIgnoreCase(edtPassword.getText().toString().trim()) &&
                            username.equalsIgnoreCase(edtPassword.getText().toString().trim())) {
                        showErrorOnUserName();
                        return;
                    } else {
                        // Removes the error icon only when every rule passes; a digits-only name
                        // still passes here and is refused later in validateFields.
                        edtUsername.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        validUserName = true;
                    }

                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after onTextChanged and only redraws the tick images; it never changes
                // validUserName.
                String username = s.toString().trim();
                ImageView userLengthPassImg = (ImageView) findViewById(R.id.username_length_success_img);
                ImageView passPassImg = (ImageView) findViewById(R.id.pass_user_success_img);
                userLengthPassImg.setVisibility(View.VISIBLE);
                // Empty text hides the length tick rather than marking it failed.
                if (username.length() == 0) {
                    userLengthPassImg.setVisibility(View.GONE);
                    return;
                } else {
                    // Same bounds as onTextChanged: lengths 6 through 39 get the check, so 5 and
                    // 40 both get ic_group_13.
                    if (username.length() < 6 || username.length() >= 40) {
                        userLengthPassImg.setImageResource(R.drawable.ic_group_13);
                    } else {
                        userLengthPassImg.setImageResource(R.drawable.ic_validate_check);
                    }
                }
                // The match tick is shared with the password watcher, which makes it visible once
                // the password has text; it is refreshed here only then, so editing the username
                // re-marks it against the current password.
                if (passPassImg.getVisibility() == View.VISIBLE) {

                    if (edtPassword.getText() != null && !TextUtils.isEmpty(edtPassword.getText().toString().trim()) &&
                            username.equalsIgnoreCase(edtPassword.getText().toString().trim())) {
                        passPassImg.setImageResource(R.drawable.ic_group_13);
                    } else {
                        passPassImg.setImageResource(R.drawable.ic_validate_check);
                    }
                }
            }
        });
        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Password rules run in order on the trimmed text: 8 to 32 characters, not equal
                // to the username ignoring case, no 'password' in any case, and the
                // capital-and-digit pattern. 'Secure12' passes all of them; 'MyPassword1' fails
                // only the word check.
                if (s.length() == 0) {
                    showErrorOnPassword();
                    return;
                } else {
                    String password = s.toString().trim();
                    if (password.length() < 8) {
                        showErrorOnPassword();
                        return;
                    } else if (password.length() > 32) {
                        showErrorOnPassword();
                        return;
                    } else if (edtUsername.getText() != null && edtUsername.getText().toString().trim() != null &&
                            !"".equalsIgnoreCase(edtUsername.getText().toString().trim()) &&
                            password.equalsIgnoreCase(edtUsername.getText().toString().trim())) {
                        showErrorOnPassword();
                        return;
                    } else {
                        if (password.toLowerCase().contains("password")) {
                            showErrorOnPassword();
                            return;
                        }
                        if (!password.matches(PASSWORD_CAPITAL_NUMBER_PATTERN)) {
                            showErrorOnPassword();
                            return;
                        } else {
                            // Success clears the error icon, narrows the eye icon's margin and
                            // shows it; a failure keeps the wider error margin set by
                            // showErrorOnPassword.
                            edtPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            validUserPassword = true;
                            setImageMargin(false);

                            imgShowPassword.setVisibility(View.VISIBLE);
                        }

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Redraws four tick images, one per rule, mirroring the checks in onTextChanged;
                // clearing the field hides all four.
                String password = s.toString().trim();
                ImageView passLengthImg = (ImageView) findViewById(R.id.pass_length_success_img);
                ImageView passPassImg = (ImageView) findViewById(R.id.pass_user_success_img);
                ImageView passPImg = (ImageView) findViewById(R.id.pass_p_success_img);
                ImageView passSuccessImg = (ImageView) findViewById(R.id.pass_success_img);
                if (password.length() == 0) {
                    passLengthImg.setVisibility(View.GONE);
                    passPassImg.setVisibility(View.GONE);
                    passPImg.setVisibility(View.GONE);
                    passSuccessImg.setVisibility(View.GONE);
                    return;
                } else {
                    passLengthImg.setVisibility(View.VISIBLE);
                    passPassImg.setVisibility(View.VISIBLE);
                    passPImg.setVisibility(View.VISIBLE);
                    passSuccessImg.setVisibility(View.VISIBLE);
                    if (password.length() < 8 || password.length() > 32) {
                        passLengthImg.setImageResource(R.drawable.ic_group_13);
                    } else {
                        passLengthImg.setImageResource(R.drawable.ic_validate_check);
                    }
                    // Only a non-empty username can count as a match, so while the username is
                    // empty this tick stays passing.
                    if (edtUsername.getText() != null && !TextUtils.isEmpty(edtUsername.getText().toString().trim()) &&
                            password.equalsIgnoreCase(edtUsername.getText().toString().trim())) {
                        passPassImg.setImageResource(R.drawable.ic_group_13);
                    } else {
                        passPassImg.setImageResource(R.drawable.ic_validate_check);
                    }
                    if (password.toLowerCase().contains("password")) {
                        passPImg.setImageResource(R.drawable.ic_group_13);
                    } else {
                        passPImg.setImageResource(R.drawable.ic_validate_check);
                    }
                    if (!password.matches(PASSWORD_CAPITAL_NUMBER_PATTERN)) {
                        passSuccessImg.setImageResource(R.drawable.ic_group_13);
                    } else {
                        passSuccessImg.setImageResource(R.drawable.ic_validate_check);
                    }
                }
            }
        });
        // Done on the keyboard hides it and consumes the action; other actions return false for
        // default handling.
        edtPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Utilities.hideKeyboard(RegisterSetupActivity.this);
                    return true;
                }
                return false;
            }
        });
    }

    private void showErrorOnPassword() {
        // Marks the password invalid, draws the error icon at the field's end and widens the eye
        // icon's margin to match.
        validUserPassword = false;
        edtPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error, 0);
        setImageMargin(true);
    }

    private void showErrorOnUserName() {
        // Marks the username invalid and draws the error icon at the end of the field.
        validUserName = false;
        VectorDrawableCompat.create(this.getResources(), R.drawable.ic_error, this.getTheme());
        edtUsername.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error, 0);
    }


    //validation check
    public boolean validateFields() {

        // Checks in order and stops at the first failure with a toast: the username flag, the
        // password flag, then a digits-only username such as '12345678', which passes the length
        // rules but is refused here.
        if (!validUserName) {
            Toast.makeText(this, "Username Policy Does Not Match!", Toast.LENGTH_SHORT).show();
            return false;

        } else {

            if (!validUserPassword) {
                Toast.makeText(this, "Password Policy Does Not Match!", Toast.LENGTH_SHORT).show();
                setImageMargin(true);
                return false;
            } else {
                // This uses the trimmed text. An empty field never gets here, because an empty
                // username never sets validUserName.
                if (TextUtils.isDigitsOnly(edtUsername.getText().toString().trim())) {
                    Toast.makeText(this, "Username cannot be only numbers!", Toast.LENGTH_SHORT).show();
                    return false;
                } else {
                    return true;
                }
            }
        }

    }

    @Override
    public void onClick(View v) {

        // One listener serves three views, told apart by id: the eye icon, the text toggle and the
        // register button.
        switch (v.getId()) {
            case R.id.img_show_password:

                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding", "click-icon", "onboarding_registerProcess3_showPassword",null);

                // Does nothing while the field is empty. HideReturnsTransformationMethod shows the
                // text plainly, and setSelection puts the cursor back at the end of the text.
                if (this.edtPassword.length() > 0) {
                    if (this.showPassword) {
                        this.edtPassword.setTransformationMethod(new HideReturnsTransformationMethod());
                        this.imgShowPassword.setImageResource(R.drawable.ic_eye_password_hide);
                        this.edtPassword.setSelection(this.edtPassword.getText().length());
                        this.showPassword = false;
                    } else {
                        this.showPassword = true;
                        this.imgShowPassword.setImageResource(R.drawable.ic_eye_password_show);
                        this.edtPassword.setSelection(this.edtPassword.getText().length());
                        this.edtPassword.setTransformationMethod(new PasswordTransformationMethod());
                    }
                }
                break;
            case R.id.txt_show_password:

                // This toggle keys off its own label text, not showPassword, so it and the eye
                // icon keep separate state.
                if (txtShowPassword.getText().toString().equalsIgnoreCase("Show Password")) {
                    edtPassword.setTransformationMethod(new HideReturnsTransformationMethod());
                    txtShowPassword.setText("Hide Password");

                } else {
                    edtPassword.setTransformationMethod(new PasswordTransformationMethod());
                    txtShowPassword.setText("Show Password");

                }


                break;
            case R.id.btn_register:

                GAUtils gaUtils = new GAUtils();

                // Both analytics events fire on every click, before connectivity and validation
                // are checked.
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(gaUtils.new Category().getREGISTRATION(),
                        gaUtils.new Action().getREGISTER_MEM_ID_SETUP_SCR(), gaUtils.new Label().getREGISTER_SETUP(), null);

                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding", "click-button", "onboarding_registerProcess3_submit",null);


                // The request is assembled before the internet and validateFields checks, so it is
                // built even when nothing is sent.
                RegisterSetupRequestModel requestModel = new RegisterSetupRequestModel();
                // The username is sent trimmed, as it was validated after trimming.
                requestModel.setUserName(edtUsername.getText().toString().trim());
                // The password is sent untrimmed, as its UTF-8 bytes in Base64 with DEFAULT flags,
                // which end the output with a newline.
                byte[] passBytes = edtPassword.getText().toString().getBytes(StandardCharsets.UTF_8);
                requestModel.setPassword(Base64.encodeToString(passBytes, Base64.DEFAULT));
                requestModel.setDeviceType(new SendDeviceBasedParams(this).getDeviceType());
                requestModel.setVersion(new SendDeviceBasedParams(this).getAppVersionName());
                requestModel.setFcmtoken(prefHelper.getFcmToken());
                requestModel.setMemberID(getIntent().getStringExtra("memberId"));
                requestModel.setDeviceid(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID)); //Get android device ID
                requestModel.setKeepMeLoggedIn(keepMeLoggedIn);



                // Nothing is sent without a connection or when validateFields fails; the progress
                // dialog is reshown only once both pass.
                if (Utilities.isInternetAvailable(RegisterSetupActivity.this, llMain)) {
                    if (validateFields()) {
                        progressDialog.show();
                        // Dismisses the dialog before checking success, so a failed call just
                        // returns and leaves the form ready for another try.
                        GenericCallBack.OriginalResponse registerCallBack = (GenericCallBack.OriginalResponse<LoginResponseModel>) (isSuccess, responseForRegister) -> {
                            if (isFinishing())
                                return;
                            progressDialog.dismiss();
                            if (!isSuccess) return;

                            LoginResponseModel loginResponseRegister = responseForRegister;

                            // Success needs code 1 and a data payload; any other code, or code 1
                            // with no data, goes to the error branch below.
                            if (loginResponseRegister.getCode() == 1 && loginResponseRegister.getData() != null) {

                                LoginResponseModel loginResponseModel = loginResponseRegister;
                                prefHelper.setFirstTimePrefs(loginResponseModel, true);
                                // Storing mapped features is wrapped so an exception there does
                                // not stop the analytics and navigation steps that follow.
                                try {
                                    if (loginResponseModel.getData().getMappedFeatures() != null) {
                                        prefHelper.setMappedFeatures(loginResponseModel.getData().getMappedFeatures());
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }

                                ActivHealthApplication.getInstance().getAnalyticsClass().setCustomDimension(loginResponseModel.getData().getMemberId());

                                //Directing user to Fingerprint Activity
                                if (Validations.isSdkVersionSupportedForBiometric() && Validations.isHardwareSupportedForBiometric(RegisterSetupActivity.this)) {
                                    // The fingerprint screen is chosen only when the SDK and
                                    // hardware support biometrics and biometrics are not yet
                                    // enabled; the early return skips every later step, including
                                    // the dashboard choice.
                                    if (!Utilities.getBiometricEnabled(RegisterSetupActivity.this)) {
                                        Intent intentLogged = new Intent(RegisterSetupActivity.this, RegisterFingerprintActivity.class);
                                        startActivity(intentLogged);
                                        finish();
                                        return;
                                    }
                                }
                                // Reached when biometric setup is skipped; if credentials are
                                // already stored, the biometric option is turned off.
                                if (!TextUtils.isEmpty(new PrefHelperPerm(getApplicationContext()).getCreds())) {
                                    new PrefHelperPerm(getApplicationContext()).setShowBiometricOption(false);
                                }
                                // Dashboard when mapped features exist and HR is inactive;
                                // otherwise, including when no features were stored, the
                                // connect-apps tutorial with the wellness id. Both clear the task,
                                // so back does not return to this screen.
                                if (prefHelper.getMappedFeatures() != null && !prefHelper.getMappedFeatures().getHR().isISACTIVE()) {
                                    Intent intentReg = new Intent(RegisterSetupActivity.this, DashboardActivity.class);
                                    intentReg.putExtra(IS_FROM_REGISTRATION, true);
                                    intentReg.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intentReg);
                                    finish();
                                } else {
                                    Intent intentReg = new Intent(RegisterSetupActivity.this, ConnectAppsTutorialActivity.class);
                                    intentReg.putExtra("wellness_id", loginResponseModel.getData().getWellnessId());
                                    intentReg.putExtra(IS_FROM_REGISTRATION, true);
                                    intentReg.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intentReg);
                                    finish();
                                }


                            } else {
                                // Code 4 shows the link dialog; any other code shows the server
                                // message as a toast.
                                if (loginResponseRegister.getCode() == 4) {
                                    showURLDialog(responseForRegister.getMsg());
                                } else {
                                    Toast.makeText(this, loginResponseRegister.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        };

                        API serviceRegister = RetrofitService.createService().create(API.class);
                        //Making API CAll for Register Setup
                        serviceRegister.postUserRegisterSetup(requestModel).enqueue(new GenericCallBack<>(RegisterSetupActivity.this, true, registerCallBack));
                    }
                }
                break;
        }
    }

    /**
     * Margins are in pixels: 180 at the end while the password error icon is drawn, 100 otherwise.
     * setMarginEnd is set as well, so right-to-left layouts get the same end gap.
     */
    private void setImageMargin(boolean errorSet) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imgShowPassword.getLayoutParams();
        if (errorSet) {
            params.setMargins(20, 0, 180, 0);
            params.setMarginEnd(180);
        } else {
            params.setMargins(20, 0, 100, 0);
            params.setMarginEnd(100);
        }
        imgShowPassword.setLayoutParams(params);
    }

    private void showURLDialog(String msg) {
        // Builds a title-less dialog with a transparent background that back and outside taps
        // cannot cancel; only Close dismisses it, and the login option is hidden.
        final Dialog dialog = new Dialog(RegisterSetupActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.gotologin_dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        final String finalMsg = msg;
        TextView txtMessage = (TextView) dialog.findViewById(R.id.error_text);
        txtMessage.setText(msg);
        txtMessage.setMovementMethod(LinkMovementMethod.getInstance());
        TextView txtLogin = (TextView) dialog.findViewById(R.id.txt_login);
        txtLogin.setVisibility(View.GONE);
        TextView txtClose = (TextView) dialog.findViewById(R.id.text_close);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("Close");
        spannableStringBuilder.setSpan(new UnderlineSpan(), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        txtClose.setText(spannableStringBuilder);
        txtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding","click-text","onboarding_alreadyRegister_close", null);
                dialog.dismiss();
            }
        });
        txtMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalMsg.indexOf("http") > -1) {
                    String foundUrl = finalMsg.substring(finalMsg.indexOf("http"));
                    // the URL runs up to the next space, or to the end of the message
                    int urlEnd = foundUrl.indexOf(" ");
                    String sendUrl = urlEnd > -1 ? foundUrl.substring(0, urlEnd) : foundUrl;
                    if (!sendUrl.startsWith("http://") && !sendUrl.startsWith("https://")) {
                        sendUrl = "http://" + sendUrl;
                    }
                    Intent intentUrl = new Intent(Intent.ACTION_VIEW);
                    intentUrl.setData(Uri.parse(sendUrl));
                    startActivity(intentUrl);
                }
            }
        });
        dialog.show();
    }
}
