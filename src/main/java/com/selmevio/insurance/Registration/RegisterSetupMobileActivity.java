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
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.models.LoginResponseModel;
import com.selmevio.insurance.models.RegisterSetupRequestModel;
import com.selmevio.insurance.new_dashboard.ConnectAppsTutorialActivity;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.PrefHelperPerm;
import com.selmevio.insurance.utils.SendDeviceBasedParams;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.utils.Validations;

import java.nio.charset.StandardCharsets;

import retrofit2.Call;

public class RegisterSetupMobileActivity  extends BaseActivity implements View.OnClickListener {

    /**
     * These are the intent extra keys that callers use to pass the member's details.
     */
    public static final String NAME = "name";
    public static final String MEMBER_ID = "memberId";
    public static final String MOBILE = "mobile";

    ImageView imgToolbarBack;
    private LinearLayout llMain;
    private TextView txtShowPassword, btnRegister;
    private EditText edtPassword, edtUsername;
    private ProgressDialog progressDialog;
    private boolean validUserName = false, validUserPassword;
    private PrefHelper prefHelper;
    private boolean showPassword = true;
    private ImageView imgShowPassword;
    /**
     * Requires at least one uppercase letter A-Z and at least one digit anywhere in the text. For
     * example, "Abcdefg1" matches, while "abcdefg1" and "Abcdefgh" do not.
     */
    private static final String PASSWORD_CAPITAL_NUMBER_PATTERN = "^(?=.*[A-Z])(?=.*\\d).+$";

    @Override
    protected int getLayoutResource() {
        return R.layout.register_setup_mobile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefHelper = new PrefHelper(RegisterSetupMobileActivity.this);

        /**
         * Initialize progress dailog
         * Disable cancellation on touch outside or cancel button
         */
        progressDialog = new ProgressDialog(RegisterSetupMobileActivity.this);
        progressDialog.setMessage("Please wait while we register your details...");
        progressDialog.setCancelable(false);

        llMain = (LinearLayout) findViewById(R.id.ll_main);
        TextView toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Enter Credentials");
        ActivHealthApplication.getInstance().getAnalyticsClass()
                .setCurrentScreenAnalytics(RegisterSetupMobileActivity.this, "Register", null);
        imgToolbarBack = (ImageView) findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Dotted and dashed strokes on this view are drawn with a software layer because hardware
        // rendering may not show them.
        findViewById(R.id.dottedView).setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        edtPassword = (EditText) findViewById(R.id.edt_password);
        edtUsername = (EditText) findViewById(R.id.edt_username);
        txtShowPassword = (TextView) findViewById(R.id.txt_show_password);
        btnRegister = (TextView) findViewById(R.id.btn_register);
        imgShowPassword = (ImageView) findViewById(R.id.img_show_password);
        imgShowPassword.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        txtShowPassword.setOnClickListener(this);

        TextView textName = (TextView) findViewById(R.id.text_name);
        TextView textMemberNo = (TextView) findViewById(R.id.text_member_id);
        TextView textMobile = (TextView) findViewById(R.id.text_mobile);

        // An extra that is missing or empty leaves that label with its layout text. The mobile
        // number is shown without a prefix.
        if(getIntent() != null){
            if(!TextUtils.isEmpty(getIntent().getStringExtra(NAME))){
                String memberName = getIntent().getStringExtra(NAME);
                textName.setText("Name: "+memberName);
            }

            if(!TextUtils.isEmpty(getIntent().getStringExtra(MEMBER_ID))){
                String membernumber = getIntent().getStringExtra(MEMBER_ID);
                textMemberNo.setText("Member ID: "+ membernumber);
            }

            if(!TextUtils.isEmpty(getIntent().getStringExtra(MOBILE))){
                String membermobile = getIntent().getStringExtra(MOBILE);
                textMobile.setText(membermobile);
            }
        }

        /**
         * Add listener for changes in username
         */
        edtUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                /**
                 * Username length must be between 6 to 40 characters and should not match password
                 */
                if (s.length() == 0) {
                    showErrorOnUserName();
                } else {
                    String enteredText = s.toString().trim();
                    // A username is accepted at 6 to 39 trimmed characters.
                    if (enteredText.length() < 6) {
                        showErrorOnUserName();
                    } else if (enteredText.length() >= 40) {
                        showErrorOnUserName();
                    } else if (edtPassword.getText() != null && edtPassword.getText().toString().trim() != null && !"".equalsIgnoreCase(edtPassword.getText().toString().trim()) && enteredText.equalsIgnoreCase(edtPassword.getText().toString().trim()) == true) {
                        showErrorOnUserName();
                    } else {
                        edtUsername.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        validUserName = true;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String enteredText = s.toString().trim();
                ImageView usernameLengthImg = (ImageView) findViewById(R.id.username_length_success_img);
                ImageView usernamePassImg = (ImageView) findViewById(R.id.pass_user_success_img);
                usernameLengthImg.setVisibility(View.VISIBLE);
                // For empty text the length icon is hidden and the username/password comparison
                // icon is not touched.
                if(enteredText.length() == 0){
                    usernameLengthImg.setVisibility(View.GONE);
                    return;
                }
                else if(enteredText.length() >= 6 && enteredText.length() < 40){
                    usernameLengthImg.setImageResource(R.drawable.ic_validate_check);
                }else{
                    usernameLengthImg.setImageResource(R.drawable.ic_group_13);
                }

                // The match icon is updated here only after the password watcher has made it
                // visible.
                if(usernamePassImg.getVisibility() == View.VISIBLE){
                    if(edtPassword.getText() != null && !TextUtils.isEmpty(edtPassword.getText().toString().trim()) && enteredText.equalsIgnoreCase(edtPassword.getText().toString().trim())){
                        usernamePassImg.setImageResource(R.drawable.ic_group_13);
                    }else{
                        usernamePassImg.setImageResource(R.drawable.ic_validate_check);
                    }
                }
            }
        });

        /**
         * Add listener for changes in Password
         */
        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                /**
                 * Password length must be between 8 to 32 characters, should not match username,
                 * should not contain "password" and must have at least one uppercase letter and one digit.
                 */
                if (s.length() == 0) {
                    showErrorOnPassword();
                } else {
                    String enteredText = s.toString().trim();
                    if (enteredText.length() < 8) {
                        showErrorOnPassword();
                    } else if (enteredText.length() > 32) {
                        showErrorOnPassword();
                    } else if (edtUsername.getText() != null && !TextUtils.isEmpty(edtUsername.getText().toString().trim()) && enteredText.equalsIgnoreCase(edtUsername.getText().toString().trim())) {
                        showErrorOnPassword();
                    } else if(enteredText.toLowerCase().contains("password")){
                        showErrorOnPassword();
                    } else if(!enteredText.matches(PASSWORD_CAPITAL_NUMBER_PATTERN)){
                        showErrorOnPassword();
                    } else {
                        // Passing every rule clears the error icon, narrows the eye icon margin
                        // and shows the eye icon.
                        edtPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        validUserPassword = true;
                        setImageMargin(false);
                        imgShowPassword.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String enteredText = s.toString().trim();
                ImageView lengthImg = (ImageView) findViewById(R.id.pass_length_success_img);
                // This view id is shared with the username watcher, which refreshes it only while
                // it is visible.
                ImageView userImg = (ImageView) findViewById(R.id.pass_user_success_img);
                ImageView specialImg = (ImageView) findViewById(R.id.pass_p_success_img);
                ImageView passImg = (ImageView) findViewById(R.id.pass_success_img);
                if(enteredText.length() == 0){
                    lengthImg.setVisibility(View.GONE);
                    userImg.setVisibility(View.GONE);
                    specialImg.setVisibility(View.GONE);
                    passImg.setVisibility(View.GONE);
                }else{
                    lengthImg.setVisibility(View.VISIBLE);
                    userImg.setVisibility(View.VISIBLE);
                    specialImg.setVisibility(View.VISIBLE);
                    passImg.setVisibility(View.VISIBLE);

                    // This indicator shows a check only for 8 to 32 trimmed characters.
                    if(enteredText.length() >= 8 && enteredText.length() <= 32){
                        lengthImg.setImageResource(R.drawable.ic_validate_check);
                    }else{
                        lengthImg.setImageResource(R.drawable.ic_group_13);
                    }

                    if (edtUsername.getText() != null && !TextUtils.isEmpty(edtUsername.getText().toString().trim()) && enteredText.equalsIgnoreCase(edtUsername.getText().toString().trim())){
                        userImg.setImageResource(R.drawable.ic_group_13);
                    }else{
                        userImg.setImageResource(R.drawable.ic_validate_check);
                    }

                    if(enteredText.toLowerCase().contains("password")){
                        specialImg.setImageResource(R.drawable.ic_group_13);
                    }else{
                        specialImg.setImageResource(R.drawable.ic_validate_check);
                    }

                    if(!enteredText.matches(PASSWORD_CAPITAL_NUMBER_PATTERN)){
                        passImg.setImageResource(R.drawable.ic_group_13);
                    }else{
                        passImg.setImageResource(R.drawable.ic_validate_check);
                    }

                }
            }
        });

        /**
         * Create Listener to hide keyboard on Done click
         */
        edtPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int action, KeyEvent key) {
                if (action == EditorInfo.IME_ACTION_DONE) {
                    // Returning true consumes the Done action after the keyboard is hidden.
                    Utilities.hideKeyboard(RegisterSetupMobileActivity.this);
                    return true;
                }
                return false;
            }
        });

    }

    private void showErrorOnPassword() {
        validUserPassword = false;
        edtPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error, 0);
        setImageMargin(true);
    }

    private void showErrorOnUserName() {
        validUserName = false;
        edtUsername.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error, 0);
    }

    /**
     * Validate the username and password must be as per requirement
     * @return true when username and password meet the policy
     */
    public boolean validateFields() {
        // The flags hold the result of the last watcher run for each field. They start false, so a
        // field the user never edited fails.
        if (validUserName == false) {
            Toast.makeText(RegisterSetupMobileActivity.this, "Username Policy Does Not Match!", Toast.LENGTH_SHORT).show();
            return false;
        } else if (validUserPassword == false) {
            Toast.makeText(RegisterSetupMobileActivity.this, "Password Policy Does Not Match!", Toast.LENGTH_SHORT).show();
            setImageMargin(true);
            return false;
        } else if(TextUtils.isDigitsOnly(edtUsername.getText().toString())){
            Toast.makeText(RegisterSetupMobileActivity.this, "Username cannot be only numbers!", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_register:
                ActivHealthApplication.getInstance().getAnalyticsClass()
                        .setFirebaseLogEvent("onboarding", "click-button",
                                "onboarding_registerProcessMobileNo_submit", null);
                /**
                 * Initialize request parameters
                 */
                RegisterSetupRequestModel requestModel = new RegisterSetupRequestModel();
                requestModel.setUserName(edtUsername.getText().toString());
                // The password is sent as Base64 of its UTF-8 bytes. With Base64.DEFAULT a
                // trailing newline is added, so "Abcdefg1" becomes "QWJjZGVmZzE=\n".
                byte[] content = edtPassword.getText().toString().getBytes(StandardCharsets.UTF_8);
                requestModel.setPassword(Base64.encodeToString(content, Base64.DEFAULT));
                requestModel.setDeviceType(new SendDeviceBasedParams(RegisterSetupMobileActivity.this).getDeviceType());
                requestModel.setVersion(new SendDeviceBasedParams(RegisterSetupMobileActivity.this).getAppVersionName());
                requestModel.setFcmtoken(prefHelper.getFcmToken());
                // The member ID comes from the launching intent, so it is null when the caller did
                // not pass MEMBER_ID.
                requestModel.setMemberID(getIntent().getStringExtra( MEMBER_ID));
                requestModel.setDeviceid(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));

                // The request is built before these checks, but nothing is sent unless the device
                // is online and both fields are valid. When offline, no policy toast is shown.
                if (Utilities.isInternetAvailable(RegisterSetupMobileActivity.this, llMain)) {
                    if (validateFields()){
                        // The dialog cannot be cancelled (see onCreate), so only the callback
                        // closes it.
                        progressDialog.show();

                        // Runs once the register call finishes. The progress dialog is dismissed
                        // before anything else so it closes on every outcome, including a failed
                        // call that returns at once.
                        GenericCallBack.OriginalResponse<LoginResponseModel> response = (isSuccess, data) -> {

                            progressDialog.dismiss();

                            if (!isSuccess) {
                                return;
                            }

                            // Only code 1 with a non-null payload counts as a registration. Code 4
                            // opens the link dialog, and any other code shows the server message
                            // as a toast.
                            if (data.getCode() == 1 && data.getData() != null) {
                                prefHelper.setFirstTimePrefs(data, true);
                                // A failure while storing mapped features is caught so that
                                // navigation below still happens.
                                try {
                                    if (data.getData().getMappedFeatures() != null) {
                                        prefHelper.setMappedFeatures(data.getData().getMappedFeatures());
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }

                                //set custom dim
                                ActivHealthApplication.getInstance().getAnalyticsClass()
                                        .setCustomDimension(data.getData().getMemberId());

                                /**
                                 * Redirect to finger print configuration page
                                 */
                                if (Validations.isSdkVersionSupportedForBiometric() && Validations.isHardwareSupportedForBiometric(RegisterSetupMobileActivity.this) && !Utilities.getBiometricEnabled(RegisterSetupMobileActivity.this)) {
                                    Intent fingerPrintConfigureIntent = new Intent(RegisterSetupMobileActivity.this, RegisterFingerprintActivity.class);
                                    startActivity(fingerPrintConfigureIntent);
                                    finish();
                                } else {
                                    /**
                                     * Hide the biometric option when credentials are saved
                                     */
                                    if (!TextUtils.isEmpty(new PrefHelperPerm(getApplicationContext()).getCreds())) {
                                        new PrefHelperPerm(getApplicationContext()).setShowBiometricOption(false);
                                    }
                                    // Null mapped features fall through to the tutorial. Only an
                                    // inactive HR feature leads straight to the dashboard.
                                    if (prefHelper.getMappedFeatures() != null && !prefHelper.getMappedFeatures().getHR().isISACTIVE()) {
                                        Intent mIntent = new Intent(RegisterSetupMobileActivity.this, DashboardActivity.class);
                                        mIntent.putExtra("isFromRegistration", true);
                                        // Clearing the task means Back cannot return to the
                                        // registration screens.
                                        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(mIntent);
                                        finish();
                                    } else {
                                        Intent mIntent = new Intent(RegisterSetupMobileActivity.this, ConnectAppsTutorialActivity.class);
                                        mIntent.putExtra("wellness_id", data.getData().getWellnessId());
                                        mIntent.putExtra("isFromRegistration", true);
                                        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(mIntent);
                                        finish();
                                    }
                                }
                            } else if(data.getCode()==4){
                                // already registered; message carries a link
                                showURLDialog(data.getMsg());
                            }else {
                                /**
                                 * Show error message
                                 */
                                Toast.makeText(RegisterSetupMobileActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        };

                        API apiInterface = RetrofitService.createService().create(API.class);
                        Call<LoginResponseModel> call = apiInterface.postUserRegisterSetup(requestModel);
                        call.enqueue(new GenericCallBack<>(RegisterSetupMobileActivity.this, true, response));
                    }
                }
                break;

            case R.id.img_show_password:
                ActivHealthApplication.getInstance().getAnalyticsClass()
                        .setFirebaseLogEvent("onboarding", "click-icon",
                                "onboarding_registerProcess3_showPassword", null);
                // The toggle is ignored for an empty field. Moving the selection keeps the cursor
                // at the end after the text is reshown or masked.
                if(edtPassword.length() > 0) {
                    if (showPassword) {
                        edtPassword.setTransformationMethod(new HideReturnsTransformationMethod());
                        imgShowPassword.setImageResource(R.drawable.ic_eye_password_hide);
                        edtPassword.setSelection(edtPassword.getText().length());
                        showPassword = false;
                    } else {
                        showPassword = true;
                        imgShowPassword.setImageResource(R.drawable.ic_eye_password_show);
                        edtPassword.setSelection(edtPassword.getText().length());
                        edtPassword.setTransformationMethod(new PasswordTransformationMethod());
                    }
                }
                break;

            case R.id.txt_show_password:
                // The state is read from the label text itself, so the label strings set below
                // must stay "Show Password" and "Hide Password".
                if(txtShowPassword.getText().toString().equalsIgnoreCase("Show Password")){
                    edtPassword.setTransformationMethod(new HideReturnsTransformationMethod());
                    txtShowPassword.setText("Hide Password");
                }else{
                    edtPassword.setTransformationMethod(new PasswordTransformationMethod());
                    txtShowPassword.setText("Show Password");
                }
                break;
        }
    }

    /**
     * Margins are in pixels. The larger end margin of 180 leaves room for the error drawable shown
     * at the field's right edge; otherwise it is 100.
     */
    private void setImageMargin(boolean errorSet) {
        RelativeLayout.LayoutParams lParam = (RelativeLayout.LayoutParams) imgShowPassword.getLayoutParams();
        if(errorSet){
            lParam.setMargins(20, 0, 180, 0);
            lParam.setMarginEnd(180);
        }else{
            lParam.setMargins(20, 0, 100, 0);
            lParam.setMarginEnd(100);
        }
        imgShowPassword.setLayoutParams(lParam);
    }

    private void showURLDialog(String errorString) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.gotologin_dialog);
        // The dialog can be closed only through the Close text.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView text = (TextView) dialog.findViewById(R.id.error_text);
        text.setText(errorString);
        // This makes link spans in the server message clickable in addition to the click listener
        // below.
        text.setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) dialog.findViewById(R.id.txt_login)).setVisibility(View.GONE);

        TextView textView = (TextView) dialog.findViewById(R.id.text_close);
        SpannableStringBuilder spanString = new SpannableStringBuilder("Close");
        // The underline covers the whole "Close" label.
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(spanString);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass()
                        .setFirebaseLogEvent("onboarding", "click-text",
                                "onboarding_alreadyRegister_close", null);
                dialog.dismiss();
            }
        });

        text.setOnClickListener(v -> {
            String url = "";
            // The click does nothing unless the message contains "http". The URL runs from the
            // first "http" to the next space, or to the end of the message when the link is its
            // last word.
            if(errorString.indexOf("http") > -1) {
                String linkText = errorString.substring(errorString.indexOf("http"));
                int linkEnd = linkText.indexOf(" ");
                // link may be the last word of the message
                url = linkEnd > -1 ? linkText.substring(0, linkEnd) : linkText;
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    // already has a scheme
                } else {
                    url = "http://" + url;
                }
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
        dialog.show();
    }
}
