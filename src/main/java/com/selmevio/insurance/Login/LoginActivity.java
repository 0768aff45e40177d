/*
 * Runs the sign-in and create-account screen and carries a successful sign-in on to the next
 * screen. A username and password go through submitLogin, which sends them as a Basic header. A
 * mobile number goes through sendOTPWebCall, ShowOTPDialog and verifyOTPWebCall, then
 * otpLoginV2API, with showDOBDialog placed in between when the server asks for a date of birth. On
 * the create-account tab, a member id or mobile number hands off to LoginRegisterOTPActivity.
 * Login responses with code 1 and data end in aageBadho, either directly or, in fingerprint mode,
 * after the biometric prompt succeeds; it saves the profile to prefs, sets analytics identities,
 * and routes to the screen named by the notification extras or through the persona lookup to the
 * dashboard. Fields such as userMobileToken, dob, mobileNumber, the four OTP boxes and the two
 * bottom-sheet dialogs carry state between these asynchronous steps, so the steps only work in
 * that order.
 */
package com.selmevio.insurance.Login;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.UnderlineSpan;
import android.transition.TransitionManager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.ClaimsAndSupport.ClaimDetailRevampActivity;
import com.selmevio.insurance.ClaimsAndSupport.SupportRaiseNewRequestActivity;
import com.selmevio.insurance.ClaimsAndSupport.TrackClaimsActivity;
import com.selmevio.insurance.ClaimsAndSupport.TrackRequestActivity;
import com.selmevio.insurance.Dashboard.AssistAmerica.SecondOpinionAssistAmericaActivity;
import com.selmevio.insurance.Dashboard.AssistAmerica.TravelEmergencyServicesActivity;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Dashboard.Community.CommunityLandingActivity;
import com.selmevio.insurance.Dashboard.Community.FeedLikesMemberActivity;
import com.selmevio.insurance.Dashboard.VAS.VASBrandActivity;
import com.selmevio.insurance.Dashboard.VAS.VASLandingActivity;
import com.selmevio.insurance.HealthServices.health_providers.HealthProvidersActivity;
import com.selmevio.insurance.HealthServices.our_network.OurNetworkActivity;
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADieticianActivity;
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADoctorActivity;
import com.selmevio.insurance.HealthServices.wellness_coaching.AskASpecialistActivity;
import com.selmevio.insurance.HealthServices.wellness_coaching.SmokeCessationProgramActivity;
import com.selmevio.insurance.MainActivity;
import com.selmevio.insurance.MySMSBroadCastReceiver;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.Profile.ProfileLanding;
import com.selmevio.insurance.R;
import com.selmevio.insurance.Registration.RegisterMobileMemberIdActivity;
import com.selmevio.insurance.Registration.SmartWatchConnectActivity;
import com.selmevio.insurance.WebViewActivity;
import com.selmevio.insurance.Wellness.HealthyHeartScoreActivity;
import com.selmevio.insurance.activdayz.rewamp.ActivDayzActivityNew;
import com.selmevio.insurance.dashboard_revamp.PersonaActivity;
import com.selmevio.insurance.dashboard_revamp.models.GetPersonaCategoryResponse;
import com.selmevio.insurance.login_Registration.FAQLoginRegistrationActivity;
import com.selmevio.insurance.login_Registration.ForgotUsernamePasswordActivity;
import com.selmevio.insurance.login_Registration.LoginRegisterVideoResponseModel;
import com.selmevio.insurance.login_Registration.SelectMultipleOTPMemberActivity;
import com.selmevio.insurance.models.DevicesLinked;
import com.selmevio.insurance.models.LoginRequestModel;
import com.selmevio.insurance.models.LoginResponseModel;
import com.selmevio.insurance.models.OTPLoginRequestModel;
import com.selmevio.insurance.models.OTPLoginResponseModel;
import com.selmevio.insurance.models.OTPLoginV2RequestModel;
import com.selmevio.insurance.models.OtpLoginAppModel;
import com.selmevio.insurance.models.RegisterMemberIDResponse;
import com.selmevio.insurance.models.RegisterOTPVerifyModel;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.new_dashboard.HealthReturnsV2Activity;
import com.selmevio.insurance.onboarding.PermissionsActivity;
import com.selmevio.insurance.refer_friend.ReferFriendActivity;
import com.selmevio.insurance.utils.DialogUtility;
import com.selmevio.insurance.utils.Encryption;
import com.selmevio.insurance.utils.GAUtils;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.PrefHelperPerm;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.utils.Validations;
import com.selmevio.insurance.utils.YoutubePlayerActivity;
import com.selmevio.insurance.wellnessDayzAndAge.activeage.ActiveAgeActivity;
import com.clevertap.android.sdk.CleverTapAPI;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.tordaza.TordaZa;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Value of the KEY_FROM_WHERE extra that makes onCreate show the session-expired toast; any
     * other value, or no extra, shows nothing.
     */
    public static final String KEY_EXPIRED = "fromSession";
    /**
     * Extra key read in onCreate and also written when opening ForgotUsernamePasswordActivity,
     * where it carries "Forgot Password" or "Forgot Username" instead of the expiry marker.
     */
    public static final String KEY_FROM_WHERE = "fromWhere";
    /**
     * Request code that callFP passes when it asks for the biometric permissions;
     * onRequestPermissionsResult only reacts to this code.
     */
    private static final int PERMISSION_REQUEST_CODE = 131;
    TextView txtShowPassword;
    private ImageView imgLoginBack;
    TextView txtCheckFAQs;
    TextView txtEnglish;
    TextView txtHindi;
    TextView txtForgotPassword;
    private ConstraintLayout containerRegister;
    TextView txtForgotUsername;
    private boolean hint;
    TextView lblUsername;
    private boolean phint;
    TextView lblPassword;
    TextView lblLogin;
    TextView lblCreateAccount;
    TextView txtLoginWelcome;
    private LinearLayout containerLogin;
    TextView txtMobNeedHelp1;
    TextView txtMobNeedHelp;
    TextView txtMemNeedHelp;
    private CheckBox chkBoxKeepLoggedIn;
    TextView btnSubmit;
    TextView btnSubmitOTP;
    TextView btnSubmitFp;
    private LinearLayout llCallUs;
    EditText edtUsername;
    EditText edtPassword, edtMemberID;
    TextView txtViaMobile, txtViaUserName;
    TextView txtViaMobile1, txtViaUserName1;
    TextView llRegistration, txtHowToRegister;
    TextView txtRegisterSubmit;
    private LinearLayout llLogin, llRegister, llLoginRegister;
    private LinearLayout loginMobiLayoutId;
    ConstraintLayout loginMobileLayoutId;
    LinearLayout tab;
    private View viewLogin, viewRegister;
    private ImageView imgShowPassword;
    private LinearLayout llNeedHelpBottom;
    private LinearLayout llMain, llKeepMeLogin, llBottom;
    private ViewGroup mllSendWhatsappMsg, mHelpMemberId, mHelpMobNo, mHelpMobNo1;
    TextView textWelcome;
    private Tracker mTracker;
    private PrefHelper prefHelper;
    String fcmtoken;
    private String device_id;
    private ProgressDialog progressDialog;
    /**
     * Tracks whether the eye icon currently shows the password as plain text, so the next tap
     * picks the opposite icon and transformation; it only changes while the field holds text.
     */
    private boolean showPassword = false;
    /**
     * Mirrors the keep-me-logged-in checkbox and is copied into LoginRequestModel and
     * OtpLoginAppModel when a request is built, so the box state at submit time is what the server
     * receives.
     */
    private boolean keepMeLoggedIn = false;


    /**
     * Built by setFingerprint together with promptInfo; it stays null until then, which is why
     * onBackPressed checks it before cancelling.
     */
    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo promptInfo;
    private boolean getStarted = false;
    /**
     * Notification extras copied from the launching intent. An empty fromNotifications means no
     * deep link, and aageBadho then falls through to validateAndNavigateToDashboard instead of
     * opening a specific screen.
     */
    private String fromNotifications = "";
    private String claim_id = "";
    private String policy_no = "";
    private String wellness_id = "";
    private String blog_url = "";
    private String blog_title = "";
    private String template_id_delete = "";
    private String member_id = "";
    private String redirect_uri = "";
    /**
     * Unlike the other extras it has no empty default, so it stays null unless onCreate finds the
     * extra; aageBadho only forwards it for the cheers_page target.
     */
    private String feed_id;
    /**
     * Zero means no notification id; both onCreate and onNewIntent skip a zero extra, so an
     * earlier non-zero value is kept.
     */
    private Integer noti_id = 0;

    private GAUtils gaUtils = new GAUtils();

    /**
     * Which tab is showing. It picks the FAQ id (30 or 29), which static video id pair getVideos
     * fills, and which cached id the how-to link plays.
     */
    private boolean isLoginTab = true;
    private boolean isRegisterTab = false;
    private boolean isViaMobile = true;
    private boolean isViaUsername = false;
    Spinner spnr_eng_hindi;
    private Locale myLocale;

    /**
     * One map shared by every analytics event on this screen. Keys are only added or overwritten,
     * never removed, so a later event also carries Screen_name, Name, category, Method Used and
     * Status values left by earlier events.
     */
    private CleverTapAPI cleverTapDefaultInstance = null;
    private HashMap<String, Object> classViewdAction = null;
    private ArrayList<String> listLanguages = null;
    /**
     * Written by navigateToDashboardActivity and read by the three launch methods, which add the
     * isFromRegistration extra only when it is true.
     */
    private Boolean IS_FROM_REGISTRATION_VALUE = false;

    /**
     * Cached video ids, static so they survive setLocale rebuilding the views and a new instance
     * of this screen. An empty value means not fetched yet, and the how-to click then calls
     * getVideos instead of playVideo.
     */
    private static String LOGIN_EN_ID = "";
    private static String LOGIN_H_ID = "";
    private static String REG_EN_ID = "";
    private static String REG_H_ID = "";
    /**
     * Kept as fields so otpLoginV2API can close both sheets before opening member selection and
     * onDestroy can dismiss them; each is replaced whenever its sheet is built again.
     */
    private Dialog showDOBDialog,showOTPDialog;
    Dialog dialog;
    /**
     * Stays null until a stored creds value is found; submitLogin, otpLoginV2API and
     * otpLoginAppAPI pass it as an extra argument with their request.
     */
    String localToken = null;

    /**
     * setLocale inflates this same layout id directly after changing the locale, so the two must
     * stay in step.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.login_activity_layout1;
    }

    /**
     * Holds a successful response from a fingerprint-mode submitLogin until the biometric prompt
     * succeeds, and aageBadho then uses it. Null tells the prompt's success handler to run a
     * stored-credential login through submitFingerLogin instead.
     */
    LoginResponseModel mLoginResponseModel;
    /**
     * Token returned by the send-OTP and member-id calls. It starts empty, is sent back on the
     * next sendOTPWebCall, verifyOTPWebCall and otpLoginV2API, and is passed to the OTP screens.
     */
    String userMobileToken = "";
    /**
     * Date of birth in yyyy-MM-dd, set from edtdob when the OTP button is pressed; it is null when
     * the text does not parse. autoReadOTP sends it with the auto-filled code.
     */
    String dob;
    /**
     * Mobile number captured from edtmobileno when the OTP button is pressed; verifyOTPWebCall and
     * the multiple-member hand-off use this copy rather than re-reading the field.
     */
    String mobileNumber = "";
    EditText edtdob;
    EditText edtmobileno;
    EditText edtMobile;
    /**
     * Reassigned each time ShowOTPDialog builds a sheet, so verifyOTPWebCall and autoReadOTP
     * always read the boxes of the newest sheet.
     */
    EditText edtOTP1;
    EditText edtOTP2;
    EditText edtOTP3;
    EditText edtOTP4;
    private DatePickerDialog admissionDatePicker;

    /**
     * Overwritten by each login call. The Retry handlers read the field when they run, not the
     * value from the moment they were created.
     */
    String base64encodeUsernamePass;

    /**
     * Sets up prefs, views and analytics, captures deep-link extras, and snapshots the FCM token
     * and device id that the login requests carry.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // prefHelper must exist before initView, which reads the saved app language to pick the
        // spinner position.
        prefHelper = new PrefHelper(this);
        // List order fixes the spinner positions: 0 is English and 1 is Hindi, which the spinner
        // listener maps to "en" and "hi".
        listLanguages = new ArrayList<>();
        listLanguages.add("English");
        listLanguages.add("हिन्दी");

        // Views are bound first because the username prefill further down writes into edtUsername,
        // which initView finds.
        initView();

        // The token is fetched only when none is stored. The fetch is asynchronous and fcmtoken is
        // read from prefs further down, so that field only sees the new token if the fetch has
        // already finished.
        if (prefHelper.getFcmToken().length() == 0) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    // A failed fetch leaves prefs untouched, and login requests then carry
                    // whatever token was stored before.
                    if (!task.isSuccessful()) {
                        return;
                    }
                    // Get new FCM registration token
                    String newToken = task.getResult();
                    Utilities.showLog("newToken", newToken);
                    prefHelper.setFcmToken(newToken);

                }
            });
        }
        // Screen-view event; classViewdAction created here is reused by every later event from
        // this screen.
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this);
        classViewdAction = new HashMap<>();
        classViewdAction.put("Screen_name", "LoginActivity");
        cleverTapDefaultInstance.pushEvent("Screen viewed", classViewdAction);

        // Deep-link extras are read only when fromNotifications is present. Each optional extra
        // overwrites its field only when it exists, so missing ones keep their empty defaults.
        if (getIntent() != null && getIntent().getStringExtra("fromNotifications") != null) {
            Utilities.showLog("fromNotifications", getIntent().getStringExtra("fromNotifications"));
            fromNotifications = getIntent().getStringExtra("fromNotifications");
            if (getIntent().getStringExtra("claim_id") != null) {
                claim_id = getIntent().getStringExtra("claim_id");
            }
            if (getIntent().getStringExtra("policyNumber") != null) {
                policy_no = getIntent().getStringExtra("policyNumber");
            }
            if (getIntent().getStringExtra("wellness_id") != null) {
                wellness_id = getIntent().getStringExtra("wellness_id");
            }
            if (getIntent().getStringExtra("url") != null) {
                blog_url = getIntent().getStringExtra("url");
            }

            if (getIntent().getStringExtra("title") != null) {
                blog_title = getIntent().getStringExtra("title");
            }

            // noti_id arrives as an int extra with 0 as the missing value, so a real id of 0
            // cannot be told apart from no id.
            if (getIntent().getIntExtra("noti_id", 0) != 0) {
                noti_id = getIntent().getIntExtra("noti_id", 0);
            }
            if (getIntent().getStringExtra("template_id_delete") != null) {
                template_id_delete = getIntent().getStringExtra("template_id_delete");
            }
            if (getIntent().getStringExtra("feed_id") != null) {
                feed_id = getIntent().getStringExtra("feed_id");
            }

            if (getIntent().getStringExtra("member_id") != null) {
                member_id = getIntent().getStringExtra("member_id");
            }

            if (getIntent().getStringExtra("redirect_uri") != null) {
                redirect_uri = getIntent().getStringExtra("redirect_uri");
            }


        }

        // Prefills the username box when the caller passed one.
        if (getIntent() != null && getIntent().getStringExtra("username") != null) {
            edtUsername.setText(getIntent().getStringExtra("username"));
        }

        ActivHealthApplication.getInstance().getAnalyticsClass()
                .setCurrentScreenAnalytics(this, "Login", null);

        // Snapshot of the FCM token and the platform ANDROID_ID; both are copied into every
        // LoginRequestModel built later, so a token saved after this point is not sent by this
        // instance.
        fcmtoken = prefHelper.getFcmToken();
        device_id = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);


        // Only the exact KEY_EXPIRED value triggers the long toast; the nested check avoids
        // calling equals on a missing extra.
        if (getIntent() != null && getIntent().getStringExtra(KEY_FROM_WHERE) != null)
            if (getIntent().getStringExtra(KEY_FROM_WHERE).equals(KEY_EXPIRED))
                Toast.makeText(this, "Session Expired Login Again", Toast.LENGTH_LONG).show();
    }

    /**
     * Finds every view and wires its listeners. setLocale calls it again after setContentView, so
     * it rebinds all fields to the fresh views and must not depend on state held by the old ones.
     */
    private void initView() {
        // Progress dialog shared by the login calls; each request replaces this message with
        // "Loading...." before showing it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Checking for new version");
        progressDialog.setCancelable(false);
        mTracker = ActivHealthApplication.getInstance().getDefaultTracker();
        lblUsername = findViewById(R.id.lblUsername);
        lblPassword = findViewById(R.id.lblPassword);

        lblLogin = findViewById(R.id.lblLogin);
        lblCreateAccount = findViewById(R.id.lblCreateAccount);

        llNeedHelpBottom = findViewById(R.id.llNeedHelpBottom);
        loginMobiLayoutId = findViewById(R.id.login_mobile_layout_include);
        mllSendWhatsappMsg = findViewById(R.id.llSendWhatsappMsg);
        mHelpMemberId = findViewById(R.id.vwHelpMemberId);
        mHelpMobNo = findViewById(R.id.vwHelpMobNo);

        btnSubmit = findViewById(R.id.btn_submit);
        btnSubmitOTP = findViewById(R.id.btn_submitotp);
        btnSubmitFp = findViewById(R.id.btn_submit_fp);
        textWelcome = findViewById(R.id.text_welcome1);

        // The via-mobile/via-username tab strip starts hidden; the ll_login click shows it.
        tab = findViewById(R.id.tab);
        tab.setVisibility(View.GONE);


        // The create-account submit button starts grey and disabled; the edtMobile and edtMemberID
        // watchers below are the only code here that enables it.
        txtRegisterSubmit = findViewById(R.id.btn_register_submit);
        txtRegisterSubmit.setBackgroundResource(R.drawable.button_bg_coolgrey);
        txtRegisterSubmit.setEnabled(false);
        txtRegisterSubmit.setOnClickListener(this);


        txtLoginWelcome = findViewById(R.id.txt_login_welcome1);
        txtEnglish = findViewById(R.id.txtEnglish);
        txtHindi = findViewById(R.id.txtHindi);
        txtEnglish.setOnClickListener(this);
        txtHindi.setOnClickListener(this);
        edtPassword = findViewById(R.id.edt_password);
        edtUsername = findViewById(R.id.edt_username);
        edtmobileno = findViewById(R.id.edt_mobile_no);
        edtdob = findViewById(R.id.edt_dob);
        // getDate attaches the DD-MM-YYYY typing mask to edtdob; it must run after edtdob is
        // found.
        getDate();
        edtdob.setOnClickListener(this);

        edtUsername = findViewById(R.id.edt_username);
        edtMobile = findViewById(R.id.edt_mobile);
        edtMemberID = findViewById(R.id.edt_member_id);

        llRegistration = findViewById(R.id.ll_login_from_registration);
        llRegistration.setOnClickListener(this);
        llMain = findViewById(R.id.ll_main);


        llCallUs = findViewById(R.id.ll_call_us);


        llBottom = findViewById(R.id.ll_bottom);
        llKeepMeLogin = findViewById(R.id.ll_keepmelogin);

        llCallUs.setOnClickListener(this);

        containerRegister = findViewById(R.id.containerRegister);
        containerLogin = findViewById(R.id.containerLogin);

        llLogin = findViewById(R.id.ll_login);
        llLogin.setOnClickListener(this);

        llRegister = findViewById(R.id.ll_register);
        // The create-account tab header starts hidden, so the screen opens on login.
        llRegister.setVisibility(View.GONE);

        txtViaMobile = findViewById(R.id.txtViaMobile);
        txtViaMobile.setOnClickListener(this);

        txtViaUserName = findViewById(R.id.txtViaUserName);
        txtViaUserName.setOnClickListener(this);

        llRegister.setOnClickListener(this);

        llLoginRegister = findViewById(R.id.ll_login_register);
        llLoginRegister.setVisibility(View.GONE);
        viewLogin = findViewById(R.id.view_login);
        viewRegister = findViewById(R.id.view_register);

        imgLoginBack = findViewById(R.id.img_login_back);
        imgLoginBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        txtCheckFAQs = findViewById(R.id.txt_check_faqs);
        // FAQ id 30 is opened from the login tab and 29 from the create-account tab, each with its
        // own analytics event.
        txtCheckFAQs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLoginTab) {
                    ActivHealthApplication.getInstance().getAnalyticsClass()
                            .setFirebaseLogEvent(
                                    "registration",
                                    "log in screen",
                                    "how to register",
                                    null
                            );

                    Intent intent = new Intent(LoginActivity.this, FAQLoginRegistrationActivity.class);
                    intent.putExtra("faq_id", 30);
                    startActivity(intent);

                } else {
                    ActivHealthApplication.getInstance().getAnalyticsClass()
                            .setFirebaseLogEvent(
                                    "registration",
                                    "create account screen",
                                    "check our faq's",
                                    null
                            );

                    Intent intent = new Intent(LoginActivity.this, FAQLoginRegistrationActivity.class);
                    intent.putExtra("faq_id", 29);
                    startActivity(intent);

                }
            }
        });

        txtHowToRegister = findViewById(R.id.txt_howto_register);
        // Asks for a language, then plays the cached how-to video for the current tab. An empty
        // cached id calls getVideos with category "6" for either language; the language is picked
        // later from each video's Language_ID.
        txtHowToRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DialogUtility.showLanguageSelectorDialog(LoginActivity.this, new DialogUtility.ILanguageSelector() {
                    @Override
                    public void onHindiSelected() {
                        if (isLoginTab) {
                            if (TextUtils.isEmpty(LOGIN_H_ID)) {
                                getVideos("6", false);
                            } else {
                                playVideo(LOGIN_H_ID);
                            }
                        } else {
                            if (TextUtils.isEmpty(REG_H_ID)) {
                                getVideos("6", false);
                            } else {
                                playVideo(REG_H_ID);
                            }
                        }
                    }

                    @Override
                    public void OnEnglishSelected() {
                        if (isLoginTab) {
                            if (TextUtils.isEmpty(LOGIN_EN_ID)) {
                                getVideos("6", true);
                            } else {
                                playVideo(LOGIN_EN_ID);
                            }
                        } else {
                            if (TextUtils.isEmpty(REG_EN_ID)) {
                                getVideos("6", true);
                            } else {
                                playVideo(REG_EN_ID);
                            }
                        }
                    }
                });
            }
        });
        txtMobNeedHelp = findViewById(R.id.txt_mob_need_help);
        txtMobNeedHelp.setOnClickListener(LoginActivity.this);

        txtMemNeedHelp = findViewById(R.id.txt_mem_need_help);
        chkBoxKeepLoggedIn = findViewById(R.id.chkbx_keepme_login);
        // Seeds keepMeLoggedIn from the checkbox, since the change listener only fires on later
        // changes.
        keepMeLoggedIn = chkBoxKeepLoggedIn.isChecked();
        imgShowPassword = findViewById(R.id.img_show_password);
        imgShowPassword.setOnClickListener(LoginActivity.this);

        txtShowPassword = findViewById(R.id.txt_show_password);
        txtForgotUsername = findViewById(R.id.txt_forgot_username);
        txtForgotPassword = findViewById(R.id.txt_forgot_password);

        txtShowPassword.setOnClickListener(this);
        txtForgotUsername.setOnClickListener(this);
        txtForgotPassword.setOnClickListener(this);
        mllSendWhatsappMsg.setOnClickListener(this);

        txtMemNeedHelp.setOnClickListener(this);
        txtMobNeedHelp.setOnClickListener(this);

        txtMobNeedHelp1 = findViewById(R.id.txt_mob_need_help1);
        // This view gets its own listener here, so its clicks run this block directly.
        txtMobNeedHelp1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass()
                        .setFirebaseLogEvent(
                                "registration",
                                "create account screen",
                                "mobile no need help",
                                null
                        );

                TransitionManager.beginDelayedTransition(llMain);
                // mHelpMobNo1 is found a few lines below, but a click can only come after initView
                // returns, so the field is set by then.
                Utilities.toggleViewVisibility(mHelpMobNo1);

            }
        });

        mHelpMobNo1 = findViewById(R.id.vwHelpMobNo1);

        btnSubmit.setEnabled(true);
        btnSubmit.setOnClickListener(LoginActivity.this);
        btnSubmitOTP.setOnClickListener(LoginActivity.this);

        // Logs an event only when the box is ticked, but keepMeLoggedIn follows every change.
        chkBoxKeepLoggedIn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ActivHealthApplication.getInstance().getAnalyticsClass()
                            .setFirebaseLogEvent(
                                    "registration",
                                    "log in screen",
                                    "keep me logged in",
                                    null
                            );
                }

                keepMeLoggedIn = isChecked;
            }
        });


        // Clears the username error as soon as the user edits the field.
        edtUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                edtUsername.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Clearing the password error also moves the eye icon back to its normal margin, which
        // setImageMargin(true) had widened for the error icon.
        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                edtPassword.setError(null);
                setImageMargin(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The keyboard Done action only hides the keyboard and does not submit; returning true
        // consumes the action so the default handling does not run.
        edtPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Utilities.hideKeyboard(LoginActivity.this);
                    return true;
                }
                return false;
            }
        });

        // Mobile number and member id are mutually exclusive: any mobile text disables the
        // member-id box, and clearing it re-enables both. The submit button turns red and enabled
        // at 10 or more characters; for example, "98765" leaves it grey and disabled.
        edtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edtMobile.getText().length() == 0) {
                    edtMemberID.setEnabled(true);
                    edtMobile.setEnabled(true);
                } else {
                    edtMobile.setEnabled(true);
                    edtMemberID.setEnabled(false);
                }


                if (edtMobile.getText().length() < 10) {

                    txtRegisterSubmit.setBackgroundResource(R.drawable.button_bg_coolgrey);
                    txtRegisterSubmit.setEnabled(false);
                } else {
                    txtRegisterSubmit.setBackgroundResource(R.drawable.button_bg_red);
                    txtRegisterSubmit.setEnabled(true);

                }

            }
        });

        // More than 7 characters, so 8 or more, enables submit, shows the check icon and locks the
        // mobile box. Empty re-enables both boxes. One to seven characters keeps submit disabled
        // and the mobile box locked, and removes the check icon.
        edtMemberID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edtMemberID.getText().length() > 7) {

                    txtRegisterSubmit.setBackgroundResource(R.drawable.button_bg_red);
                    edtMemberID.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_validate_check, 0);
                    txtRegisterSubmit.setEnabled(true);
                    edtMemberID.setEnabled(true);
                    edtMobile.setEnabled(false);

                } else if (edtMemberID.getText().length() == 0) {

                    txtRegisterSubmit.setBackgroundResource(R.drawable.button_bg_coolgrey);
                    txtRegisterSubmit.setEnabled(false);
                    edtMemberID.setEnabled(true);
                    edtMobile.setEnabled(true);


                } else {

                    txtRegisterSubmit.setBackgroundResource(R.drawable.button_bg_coolgrey);
                    edtMemberID.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    txtRegisterSubmit.setEnabled(false);
                    edtMemberID.setEnabled(true);
                    edtMobile.setEnabled(false);

                }
            }
        });

        // Language spinner on this screen; its choice is saved to prefs and applied through
        // setLocale.
        spnr_eng_hindi = findViewById(R.id.spnr_eng_hindi);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, listLanguages);
        spnr_eng_hindi.setAdapter(adapter);

        // A saved "hi" selects position 1; any other value, including English, selects position 0.
        if (prefHelper.getAppLang().equals("hi"))
            spnr_eng_hindi.setSelection(1, false);
        else
            spnr_eng_hindi.setSelection(0, false);

        // The selection is set before the listener exists, and the listener is attached only after
        // 1000 ms, so the initial selection does not reach it. Each selection calls setLocale,
        // which rebuilds the whole view and runs initView again.
        spnr_eng_hindi.postDelayed(new Runnable() {
            @Override
            public void run() {
                spnr_eng_hindi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (position == 0) {
                            prefHelper.setAppLang("en");
                            setLocale("en");
                        } else if (position == 1) {
                            prefHelper.setAppLang("hi");
                            setLocale("hi");
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        }, 1000);
    }

    /**
     * false shows the create-account container and flags, true restores the login views. The flags
     * it sets decide the FAQ id and which cached video ids are used. The sign-up link in
     * showLoginFailureDialog calls it with false.
     */
    private void loginRegistrationViewToggle(Boolean showLoginViews) {
        if (!showLoginViews) {

            containerRegister.setVisibility(View.VISIBLE);
            containerLogin.setVisibility(View.GONE);
            viewRegister.setVisibility(View.VISIBLE);
            viewLogin.setVisibility(View.GONE);
            textWelcome.setVisibility(View.GONE);
            txtLoginWelcome.setVisibility(View.GONE);
            loginMobiLayoutId.setVisibility(View.GONE);


            lblLogin.setTextColor(getResources().getColor(R.color.black_opacity70));
            lblCreateAccount.setTextColor(getResources().getColor(R.color.colorPrimary));
            txtHowToRegister.setText(getString(R.string.how_to_register));
            isLoginTab = false;
            isRegisterTab = true;

        } else {

            containerRegister.setVisibility(View.GONE);

            viewRegister.setVisibility(View.GONE);
            viewLogin.setVisibility(View.VISIBLE);
            textWelcome.setVisibility(View.VISIBLE);
            txtLoginWelcome.setVisibility(View.VISIBLE);
            loginMobiLayoutId.setVisibility(View.VISIBLE);


            lblLogin.setTextColor(getResources().getColor(R.color.colorPrimary));
            lblCreateAccount.setTextColor(getResources().getColor(R.color.black_opacity70));
            txtHowToRegister.setText(getString(R.string.how_to_login));
            isLoginTab = true;
            isRegisterTab = false;
        }
    }

    /**
     * Fetches the how-to video list. On success it stores the YouTube ids for the current tab in
     * the static cache and plays the one for the chosen language.
     */
    private void getVideos(String langId, boolean isEnLangSelected) {
        // Callback shared by the first request; it always dismisses the progress dialog that was
        // shown before enqueueing.
        GenericCallBack.OriginalResponse<LoginRegisterVideoResponseModel> response = (isSuccess, model) -> {
            DialogUtility.dismissProgressDialog();
            if (!isSuccess) {
                showErrorSnack();
                return;
            }

            // A code other than 1, or missing or empty data, shows the "no videos" snackbar. A
            // success with a null model skips both blocks and nothing is shown.
            if (model != null && (model.getCode() != 1 || model.getData() == null || model.getData().size() == 0)) {
                Snackbar snackBarError = Snackbar.make(findViewById(R.id.ll_main), getString(R.string.error_api_no_videos_found), Snackbar.LENGTH_LONG);
                snackBarError.show();
                snackBarError.setAction("Ok", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        snackBarError.dismiss();
                    }
                });
                return;
            }
            // Only the first data entry's list is read. Language_ID 1 fills the English id and 2
            // the Hindi id, and other ids are ignored; for example, on the login tab, entries (1,
            // "abc") and (2, "def") set LOGIN_EN_ID to "abc" and LOGIN_H_ID to "def".
            if (model != null && model.getData() != null && model.getData().get(0) != null) {
                List<LoginRegisterVideoResponseModel.LoginRegisterVideoList> videoList = model.getData().get(0).getVideoList();
                for (LoginRegisterVideoResponseModel.LoginRegisterVideoList video : videoList) {
                    if (isLoginTab) {
                        if (video.getLanguage_ID() == 1) {
                            LOGIN_EN_ID = video.getYoutubeID();
                        } else if (video.getLanguage_ID() == 2) {
                            LOGIN_H_ID = video.getYoutubeID();
                        }
                    } else {
                        if (video.getLanguage_ID() == 1) {
                            REG_EN_ID = video.getYoutubeID();
                        } else if (video.getLanguage_ID() == 2) {
                            REG_H_ID = video.getYoutubeID();
                        }
                    }
                }

                // The chosen id may still be empty when the list lacked that language; playVideo
                // then shows the "no videos" snackbar.
                if (isLoginTab && isEnLangSelected) {
                    playVideo(LOGIN_EN_ID);
                } else if (isLoginTab && !isEnLangSelected) {
                    playVideo(LOGIN_H_ID);
                } else if (!isLoginTab && isEnLangSelected) {
                    playVideo(REG_EN_ID);
                } else if (!isLoginTab && !isEnLangSelected) {
                    playVideo(REG_H_ID);
                }
            }
        };

        // Offline shows a Retry snackbar whose action calls getVideos again, so connectivity is
        // checked afresh each time.
        if (Utilities.isOnline(this)) {
            DialogUtility.showProgressDialog(this, "Please wait....");
            RetrofitService.createServiceEncryptedHeaders().create(API.class).getLoginRegisterVideos(langId).enqueue(new GenericCallBack<>(this, false, response));
        } else {
            Snackbar snackBarError = Snackbar.make(findViewById(R.id.ll_main), getString(R.string.no_internet_text), Snackbar.LENGTH_LONG);
            snackBarError.show();
            snackBarError.setAction("Retry", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackBarError.dismiss();
                    getVideos(langId, isEnLangSelected);
                }
            });
        }

    }

    /**
     * When offline nothing is shown. An empty id shows the "no videos" snackbar.
     */
    private void playVideo(String id) {
        if (Utilities.isOnline(this)) {
            if (!TextUtils.isEmpty(id)) {
                // The id travels in the "url" extra together with a portrait orientation flag.
                Intent intent = new Intent(this, YoutubePlayerActivity.class);
                intent.putExtra("Orientation", "Potrait");
                intent.putExtra("url", id);
                startActivity(intent);

            } else {
                Snackbar snackBarError = Snackbar.make(findViewById(R.id.ll_main), getString(R.string.error_api_no_videos_found), Snackbar.LENGTH_LONG);
                snackBarError.show();
                snackBarError.setAction("Ok", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        snackBarError.dismiss();
                    }
                });
            }
        }

    }

    private void setFingerPrintMode() {
        setFingerprint();

        if (!TextUtils.isEmpty(Utilities.getCreds(ActivHealthApplication.getInstance())) && (Utilities.getBiometricEnabled(this))) {
            Log.e("HEADERS", "NOT NULL");
            callFP();
        } else {
            Log.e("HEADERS", "SHOW LOGIN");
            showHideBasedOnFP(true);
        }

    }

    private void setUnderline(TextView tv) {
        SpannableStringBuilder spanString = new SpannableStringBuilder(tv.getText().toString());
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tv.setText(spanString);


    }

    /**
     * The application's login flag is true only while this screen is between onResume and onPause.
     */
    @Override
    protected void onResume() {
        Utilities.showLog("LoginOnResume", "onResumeCalled");
        ActivHealthApplication.getInstance().setLoginActivity(true);
        super.onResume();
    }

    /**
     * Handles a new notification for an instance that is already running and updates the same
     * deep-link fields. Here template_id_delete is read as an int extra and stored as text,
     * whereas onCreate reads it as a string extra; feed_id is not read here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Utilities.showLog("onNewIntent", "inside new intent method");
        if (intent != null && intent.getStringExtra("fromNotifications") != null) {
            Utilities.showLog("fromNotifications", getIntent().getStringExtra("fromNotifications"));
            fromNotifications = intent.getStringExtra("fromNotifications");
            if (intent.getStringExtra("claim_id") != null) {
                claim_id = intent.getStringExtra("claim_id");
            }
            if (intent.getStringExtra("policyNumber") != null) {
                policy_no = intent.getStringExtra("policyNumber");
            }
            if (intent.getStringExtra("wellness_id") != null) {
                wellness_id = intent.getStringExtra("wellness_id");
            }
            if (intent.getStringExtra("url") != null) {
                blog_url = intent.getStringExtra("url");
            }

            if (intent.getStringExtra("title") != null) {
                blog_title = intent.getStringExtra("title");
            }

            if (intent.getIntExtra("noti_id", 0) != 0) {
                noti_id = intent.getIntExtra("noti_id", 0);
            }

            if (intent.getIntExtra("template_id_delete", 0) != 0) {
                template_id_delete = String.valueOf(intent.getIntExtra("template_id_delete", 0));
            }

            if (intent.getStringExtra("member_id") != null) {
                member_id = intent.getStringExtra("member_id");
            }

            if (intent.getStringExtra("redirect_uri") != null) {
                redirect_uri = intent.getStringExtra("redirect_uri");
            }


        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        ActivHealthApplication.getInstance().setLoginActivity(false);
    }

    /**
     * Shows a non-cancelable update prompt. The positive button opens the store listing through
     * the market: scheme and falls back to the Play Store web page when no app handles that
     * scheme; the negative button only cancels.
     */
    public void showAlertDialog(String message, boolean hideNegativeBtn, String powBtnTxt) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Activ Health");
        builder.setMessage(message);
        builder.setCancelable(false);

        builder.setPositiveButton(powBtnTxt, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ActivHealthApplication.getInstance().getAnalyticsClass()
                        .setFirebaseLogEvent(
                                "onboarding",
                                "click-text",
                                "app_force_update_yes",
                                null
                        );

                final String appPackageName = getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    ActivHealthApplication.getInstance().getAnalyticsClass()
                            .setFirebaseLogEvent(
                                    "onboarding",
                                    "click-button",
                                    "rateUs_open_app_store",
                                    null
                            );
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    ActivHealthApplication.getInstance().getAnalyticsClass()
                            .setFirebaseLogEvent(
                                    "onboarding",
                                    "click-button",
                                    "rateUs_open_app_store",
                                    null
                            );
                }
            }
        });

        builder.setNegativeButton("Upgrade Later", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int id) {
                ActivHealthApplication.getInstance().getAnalyticsClass()
                        .setFirebaseLogEvent(
                                "onboarding",
                                "click-text",
                                "app_force_update_no",
                                null
                        );
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
        // The buttons exist only after show(), so the negative button's visibility is set after
        // the dialog is displayed.
        if (hideNegativeBtn) {
            alert.getButton(AlertDialog.BUTTON_NEGATIVE).setVisibility(View.GONE);
        } else {
            alert.getButton(AlertDialog.BUTTON_NEGATIVE).setVisibility(View.VISIBLE);
        }

    }

    /**
     * Single click handler for every view registered with this activity; the case is chosen by
     * view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Create-account submit. A member id takes priority over a mobile number; the two
            // watchers lock the other box, so normally only one holds text.
            case R.id.btn_register_submit:

                ActivHealthApplication.getInstance().getAnalyticsClass()
                        .setFirebaseLogEvent(
                                "registration",
                                "create account screen",
                                "submit",
                                null
                        );

                if (!TextUtils.isEmpty(edtMemberID.getText().toString())) {

                    // Code 1 with data stores the returned token and opens
                    // LoginRegisterOTPActivity with the server's mobile number, the token, the
                    // typed member id and type "reg_mem". Any other code shows the server message
                    // in a snackbar.
                    GenericCallBack.OriginalResponse<RegisterMemberIDResponse> response = (isSuccess, result) -> {
                        DialogUtility.dismissProgressDialog();
                        if (!isSuccess) {
                            Utilities.hideKeyboard(this);
                            showErrorSnack();
                            return;
                        }
                        if (result.getCode() == 1 && result.getData() != null) {
                            userMobileToken = result.getData().getUserMobileToken();
                            Intent intent = new Intent(this, LoginRegisterOTPActivity.class);
                            intent.putExtra("mobile_number", result.getData().getMobileNumber());
                            intent.putExtra("userMobileToken", result.getData().getUserMobileToken());
                            intent.putExtra("memberid",edtMemberID.getText().toString());
                            intent.putExtra("type", "reg_mem");
                            startActivity(intent);


                            Utilities.showLog("Mobile No Of Member ID", String.valueOf(result.getData()));
                        } else {
                            Snackbar snackBarError = Snackbar.make(findViewById(R.id.ll_main), result.getMsg(), Snackbar.LENGTH_LONG);
                            snackBarError.show();
                            snackBarError.setAction("Ok", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    snackBarError.dismiss();
                                }
                            });
                            Utilities.hideKeyboard(this);
                        }
                    };
                    // When offline, Retry rechecks connectivity and either sends the same
                    // member-id request or shows the snackbar again.
                    if (Utilities.isOnline(this)) {
                        DialogUtility.showProgressDialog(this, "Please wait....");
                        RetrofitService.createService().create(API.class).getRegisterMemberID(edtMemberID.getText().toString(), userMobileToken).enqueue(new GenericCallBack<>(this, false, response));
                    } else {
                        Snackbar snackBarError = Snackbar.make(findViewById(R.id.ll_main), getString(R.string.no_internet_text), Snackbar.LENGTH_LONG);
                        snackBarError.show();
                        snackBarError.setAction("Retry", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                snackBarError.dismiss();
                                if (Utilities.isOnline(LoginActivity.this)) {
                                    DialogUtility.showProgressDialog(LoginActivity.this, "Please wait....");
                                    RetrofitService.createService().create(API.class).getRegisterMemberID(edtMemberID.getText().toString(), userMobileToken).enqueue(new GenericCallBack<>(LoginActivity.this, false, response));
                                } else {
                                    snackBarError.show();
                                }
                            }
                        });
                    }
                } else if (!TextUtils.isEmpty(edtMobile.getText().toString())) {

                    // The mobile path runs only when the member-id box is empty and stops when
                    // Validations.Mobile rejects the number.
                    if (!Validations.Mobile("Please enter valid mobile number!", edtMobile)) {

                        return;
                    }


                    sendMobileOTP(edtMobile.getText().toString());
                }
                break;

            // Username login. submitLogin returns nothing, so the analytics events below fire even
            // when its validation fails.
            case R.id.btn_submit:
                submitLogin(false);
                Utilities.hideKeyboard(LoginActivity.this);
                ActivHealthApplication.getInstance().getAnalyticsClass()
                        .setFirebaseLogEvent(
                                "registration",
                                "log in screen",
                                "login",
                                null
                        );
                // These keys stay in the shared map and travel on every later event from this
                // screen.
                classViewdAction.put("Name", "Login");
                classViewdAction.put("category", "Login");
                cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                // Exceptions from TordaZa are caught so a failure there cannot stop the click
                // handling.
                try {
                    TordaZa.logEvent("Login", classViewdAction);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // OTP login. The mask text "05-03-1990" becomes dob "1990-03-05", while a half-filled
            // "05-MM-YYYY" makes dob null. The mobile number is captured here, before
            // sendOTPWebCall runs.
            case R.id.btn_submitotp:
                dob = parseDateToddMMyyyy(edtdob.getText().toString());
                mobileNumber = edtmobileno.getText().toString();
                sendOTPWebCall(false);
                Utilities.hideKeyboard(LoginActivity.this);
                ActivHealthApplication.getInstance().getAnalyticsClass()
                        .setFirebaseLogEvent(
                                "registration",
                                "log in screen",
                                "login",
                                null
                        );
                classViewdAction.put("Name", "Login");
                classViewdAction.put("category", "Login");
                cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                try {
                    TordaZa.logEvent("Login", classViewdAction);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.img_show_password:
                ActivHealthApplication.getInstance().getAnalyticsClass()
                        .setFirebaseLogEvent(
                                "onboarding",
                                "click-icon",
                                "onboarding_login_showPass",
                                null
                        );
                // The eye icon does nothing on an empty field. After swapping the transformation,
                // the selection is set to the end so the cursor stays after the last character.
                if (edtPassword.length() > 0) {
                    if (!showPassword) {
                        showPassword = true;
                        imgShowPassword.setImageResource(R.drawable.ic_eye_password_hide);
                        edtPassword.setTransformationMethod(new HideReturnsTransformationMethod());
                        edtPassword.setSelection(edtPassword.getText().length());
                    } else {
                        showPassword = false;
                        imgShowPassword.setImageResource(R.drawable.ic_eye_password_show);
                        edtPassword.setTransformationMethod(new PasswordTransformationMethod());
                        edtPassword.setSelection(edtPassword.getText().length());
                    }
                }
                break;

            case R.id.llSendWhatsappMsg:
                Utilities.sendToWhatsapp(this);
                break;

            case R.id.ll_call_us:
                setGAEvent(gaUtils.new Label().getLOGIN_CALL_US());
                ActivHealthApplication.getInstance().getAnalyticsClass()
                        .setFirebaseLogEvent(
                                "login",
                                "click-icon",
                                "login_callUs",
                                null
                        );
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                Uri uri = Uri.parse(getString(R.string.call_us));

                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent);
                break;

            // Login tab: shows the tab strip and the mobile login layout, hides the username
            // container so mobile is the default, and resets the tab styling to "via mobile"
            // selected.
            case R.id.ll_login: {
                isLoginTab = true;
                isRegisterTab = false;
                tab.setVisibility(View.VISIBLE);
                txtLoginWelcome.setVisibility(View.VISIBLE);
                textWelcome.setVisibility(View.VISIBLE);
                loginMobiLayoutId.setVisibility(View.VISIBLE);

                containerRegister.setVisibility(View.GONE);
                mHelpMemberId.setVisibility(View.GONE);
                mHelpMobNo.setVisibility(View.GONE);
                viewRegister.setVisibility(View.GONE);
                viewLogin.setVisibility(View.VISIBLE);

                TransitionManager.beginDelayedTransition(llMain);
                containerLogin.setVisibility(View.GONE);
                lblLogin.setTextColor(getResources().getColor(R.color.colorPrimary));
                lblCreateAccount.setTextColor(getResources().getColor(R.color.black_opacity70));
                llNeedHelpBottom.setVisibility(View.VISIBLE);
                txtHowToRegister.setText(getString(R.string.how_to_login));

                txtViaMobile.setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.ad_underline_color));
                Typeface boldTypeface = ResourcesCompat.getFont(LoginActivity.this, R.font.pf_handbook_pro_bold);
                txtViaMobile.setTypeface(boldTypeface);

                txtViaUserName.setBackgroundResource(R.drawable.login_edittext_bg);
                Typeface typefaceViaUserName = ResourcesCompat.getFont(LoginActivity.this, R.font.pf_handbook_pro_light);
                txtViaUserName.setTypeface(typefaceViaUserName);

                break;
            }

            case R.id.ll_login_from_registration:
                setGAEvent(gaUtils.new Label().getLOGIN_REGISTER());
                ActivHealthApplication.getInstance().getAnalyticsClass()
                        .setFirebaseLogEvent(
                                "onboarding",
                                "click-button",
                                "onboarding_login_bottomJoin",
                                null
                        );
                startActivity(new Intent(this, RegisterMobileMemberIdActivity.class));
                break;
            // Create-account tab: the same view changes as loginRegistrationViewToggle(false), and
            // it also hides the tab strip.
            case R.id.ll_register:
                isLoginTab = false;
                isRegisterTab = true;
                tab.setVisibility(View.GONE);
                textWelcome.setVisibility(View.GONE);
                txtLoginWelcome.setVisibility(View.GONE);
                TransitionManager.beginDelayedTransition(llMain);
                containerRegister.setVisibility(View.VISIBLE);
                viewRegister.setVisibility(View.VISIBLE);
                containerLogin.setVisibility(View.GONE);
                viewLogin.setVisibility(View.GONE);
                lblLogin.setTextColor(getResources().getColor(R.color.black_opacity70));
                lblCreateAccount.setTextColor(getResources().getColor(R.color.colorPrimary));
                llNeedHelpBottom.setVisibility(View.VISIBLE);
                txtHowToRegister.setText(getString(R.string.how_to_register));
                loginMobiLayoutId.setVisibility(View.GONE);
                break;

            // setLocale rebuilds the layout and rebinds txtEnglish and txtHindi, so the alpha set
            // afterwards lands on the new views. This path does not save the language to prefs,
            // unlike the spinner.
            case R.id.txtEnglish:
                setLocale("en");
                txtEnglish.setAlpha(1f);
                txtHindi.setAlpha(0.5f);
                break;

            case R.id.txtHindi:
                setLocale("hi");
                txtHindi.setAlpha(1f);
                txtEnglish.setAlpha(0.5f);
                break;

            // Switches to mobile login. The selected tab gets the underline colour and bold font,
            // and the other one the edit-text background and light font.
            case R.id.txtViaMobile: {
                isViaMobile = true;
                isViaUsername = false;

                TransitionManager.beginDelayedTransition(llMain);
                containerLogin.setVisibility(View.GONE);
                loginMobiLayoutId.setVisibility(View.VISIBLE);
                llNeedHelpBottom.setVisibility(View.VISIBLE);


                txtViaMobile.setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.ad_underline_color));
                Typeface boldTypeface = ResourcesCompat.getFont(LoginActivity.this, R.font.pf_handbook_pro_bold);
                txtViaMobile.setTypeface(boldTypeface);

                txtViaUserName.setBackgroundResource(R.drawable.login_edittext_bg);
                Typeface typefaceViaUserName = ResourcesCompat.getFont(LoginActivity.this, R.font.pf_handbook_pro_light);
                txtViaUserName.setTypeface(typefaceViaUserName);

                break;
            }

            // Switches to username and password login with the opposite styling, swapping which
            // input block is visible.
            case R.id.txtViaUserName:

                isViaMobile = false;
                isViaUsername = true;

                TransitionManager.beginDelayedTransition(llMain);
                loginMobiLayoutId.setVisibility(View.GONE);
                containerLogin.setVisibility(View.VISIBLE);
                llNeedHelpBottom.setVisibility(View.VISIBLE);

                txtViaUserName.setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.ad_underline_color));

                Typeface boldTypefaceUserName = ResourcesCompat.getFont(LoginActivity.this, R.font.pf_handbook_pro_bold);
                txtViaUserName.setTypeface(boldTypefaceUserName);

                txtViaMobile.setBackgroundResource(R.drawable.login_edittext_bg);
                Typeface typefaceViaMobile = ResourcesCompat.getFont(LoginActivity.this, R.font.pf_handbook_pro_light);
                txtViaMobile.setTypeface(typefaceViaMobile);

                break;

            // The fingerprint-screen analytics label is sent only while the fingerprint submit
            // button is visible; the forgot-password screen opens either way.
            case R.id.txt_forgot_password:
                if (btnSubmitFp.getVisibility() == View.VISIBLE) {
                    setFPGAEvent(gaUtils.new Label().getFORGOT_PASSWORD());

                }
                ActivHealthApplication.getInstance().getAnalyticsClass()
                        .setFirebaseLogEvent(
                                "registration",
                                "log in screen",
                                "forgot password",
                                null
                        );
                intent = new Intent(LoginActivity.this, ForgotUsernamePasswordActivity.class);
                intent.putExtra("type", getString(R.string.forgot_password));
                intent.putExtra(KEY_FROM_WHERE, "Forgot Password");
                startActivity(intent);
                break;
            case R.id.txt_forgot_username:
                if (btnSubmitFp.getVisibility() == View.VISIBLE) {
                    setFPGAEvent(gaUtils.new Label().getFORGOT_USERNAME());

                }
                ActivHealthApplication.getInstance().getAnalyticsClass()
                        .setFirebaseLogEvent(
                                "registration",
                                "log in screen",
                                "forgot username",
                                null
                        );
                intent = new Intent(LoginActivity.this, ForgotUsernamePasswordActivity.class);
                intent.putExtra("type", getString(R.string.forgot_username));
                intent.putExtra(KEY_FROM_WHERE, "Forgot Username");
                startActivity(intent);
                break;

            // Each need-help link expands or collapses its help panel with an animated layout
            // change.
            case R.id.txt_mem_need_help:
                ActivHealthApplication.getInstance().getAnalyticsClass()
                        .setFirebaseLogEvent(
                                "registration",
                                "create account screen",
                                "member id need help",
                                null
                        );
                TransitionManager.beginDelayedTransition(llMain);
                Utilities.toggleViewVisibility(mHelpMemberId);
                break;
            case R.id.txt_mob_need_help:
                ActivHealthApplication.getInstance().getAnalyticsClass()
                        .setFirebaseLogEvent(
                                "registration",
                                "create account screen",
                                "mobile no need help",
                                null
                        );
                TransitionManager.beginDelayedTransition(llMain);
                Utilities.toggleViewVisibility(mHelpMobNo);
                break;
            case R.id.txt_mob_need_help1:
                ActivHealthApplication.getInstance().getAnalyticsClass()
                        .setFirebaseLogEvent(
                                "registration",
                                "create account screen",
                                "mobile no need help",
                                null
                        );
                TransitionManager.beginDelayedTransition(llMain);
                Utilities.toggleViewVisibility(mHelpMobNo1);
                break;

            // Text-driven toggle: the password is shown only when the label reads "Show Password",
            // ignoring case, and the field is not empty. Every other state masks it and resets the
            // label.
            case R.id.txt_show_password:
                if (txtShowPassword.getText().toString().equalsIgnoreCase("Show Password") && edtPassword.getText().length() != 0) {
                    edtPassword.setTransformationMethod(new HideReturnsTransformationMethod());
                    txtShowPassword.setText("Hide Password");
                } else {
                    edtPassword.setTransformationMethod(new PasswordTransformationMethod());
                    txtShowPassword.setText("Show Password");
                }
                break;

            default:
                break;
        }
    }

    /**
     * Generic API-failure snackbar with an Ok action that dismisses it.
     */
    private void showErrorSnack() {
        Snackbar snackBarError = Snackbar.make(findViewById(R.id.ll_main), getString(R.string.error_login_api_fail), Snackbar.LENGTH_LONG);
        snackBarError.show();
        snackBarError.setAction("Ok", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackBarError.dismiss();
            }
        });
    }

    /**
     * Sends a login-screen event under the registration category with the given label.
     */
    private void setGAEvent(String lable) {
        ActivHealthApplication.getInstance().getAnalyticsClass()
                .setFirebaseLogEvent(
                        gaUtils.new Category().getREGISTRATION(),
                        gaUtils.new Action().getLOGIN_SCREEN(),
                        lable,
                        null
                );
    }

    /**
     * Same as setGAEvent but under the fingerprint-screen action.
     */
    private void setFPGAEvent(String lable) {
        ActivHealthApplication.getInstance().getAnalyticsClass()
                .setFirebaseLogEvent(
                        gaUtils.new Category().getREGISTRATION(),
                        gaUtils.new Action().getFINGER_PRINT_SCREEN(),
                        lable,
                        null
                );
    }

    /**
     * Username and password login. "username:password" is Base64-encoded and sent both in the body
     * and as the Basic header; for example, "ana:pw" encodes to "YW5hOnB3". isCallFromFP flags the
     * request and defers finishing the login to the biometric prompt.
     */
    private void submitLogin(boolean isCallFromFP) {
        Utilities.hideKeyboard(LoginActivity.this);
        try {
            // Snackbar built up front and shown only on the offline path.
            Snackbar snackBar = Snackbar.make(findViewById(R.id.ll_main), getString(R.string.no_internet_text), Snackbar.LENGTH_LONG);

            LoginRequestModel requestModel = new LoginRequestModel();
            requestModel.setDeviceType("app");
            requestModel.setFcmtoken(fcmtoken);
            requestModel.setDeviceid(device_id);
            if (isCallFromFP) {
                requestModel.setEnableFingerPrint(true);
            }
            requestModel.setKeepMeLoggedIn(keepMeLoggedIn);

            String username = edtUsername.getText().toString();
            String password = edtPassword.getText().toString();

            String userPass = username + ":" + password;

            // Base64.DEFAULT appends a line break; the header trims it off, while the body creds
            // keep it.
            base64encodeUsernamePass = android.util.Base64.encodeToString(userPass.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);

            requestModel.setCreds(base64encodeUsernamePass);

            // Response handler: it returns at once if the activity is finishing, so the dialog and
            // views are not touched after teardown. Each outcome pushes a Login event with Method
            // Used set to Fingerprint or Manual and a Status.
            GenericCallBack.OriginalResponse<LoginResponseModel> response = (isSuccess, mLoginResponseModel) -> {
                if (isFinishing())
                    return;

                progressDialog.dismiss();
                if (!isSuccess) {
                    Snackbar snackBarError = Snackbar.make(findViewById(R.id.ll_main), getString(R.string.error_login_api_fail), Snackbar.LENGTH_LONG);
                    snackBarError.show();
                    snackBarError.setAction("Ok", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            snackBarError.dismiss();
                        }
                    });
                    if (isCallFromFP) {
                        classViewdAction.put("Method Used", "Fingerprint");
                        classViewdAction.put("Status", "Logged in failure");
                        cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                        try {
                            TordaZa.logEvent("Login", classViewdAction);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        classViewdAction.put("Method Used", "Manual");
                        classViewdAction.put("Status", "Logged in failure");
                        cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                        try {
                            TordaZa.logEvent("Login", classViewdAction);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }

                // Code 1 with data: in fingerprint mode the response is stored and the biometric
                // prompt opened, and aageBadho runs only after the prompt succeeds. In manual mode
                // the stored response is cleared and aageBadho runs at once.
                if (mLoginResponseModel.getCode() == 1 && mLoginResponseModel.getData() != null) {
                    if (isCallFromFP) {
                        classViewdAction.put("Method Used", "Fingerprint");
                        classViewdAction.put("Status", "Logged in success");
                        cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                        try {
                            TordaZa.logEvent("Login", classViewdAction);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        classViewdAction.put("Method Used", "Manual");
                        classViewdAction.put("Status", "Logged in success");
                        cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                        try {
                            TordaZa.logEvent("Login", classViewdAction);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (isCallFromFP) {
                        this.mLoginResponseModel = mLoginResponseModel;
                        callFP();
                    } else {
                        this.mLoginResponseModel = null;
                        aageBadho(mLoginResponseModel);
                        // The TordaZa identifier is set only if aageBadho left a membership
                        // id in prefs.
                        if (!TextUtils.isEmpty(prefHelper.getMembershipId())) {
                            try {
                                TordaZa.setUserIdentifier(mLoginResponseModel.getData().getMemberId());
                            } catch (Exception e) {
                                e.printStackTrace();
                                Utilities.showLog("TordaZaSetUser", "member id");
                            }
                        }
                    }

                } else if (mLoginResponseModel.getCode() == 2 || mLoginResponseModel.getCode() == 3) {
                    // Codes 2 and 3 show the dialog with the forgot-password, forgot-username and
                    // sign-up links; every other code shows a plain error dialog with the server
                    // message.
                    showLoginFailureDialog(mLoginResponseModel.getMsg());
                    if (isCallFromFP) {
                        classViewdAction.put("Method Used", "Fingerprint");
                        classViewdAction.put("Status", "Logged in failure");
                        cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                        try {
                            TordaZa.logEvent("Login", classViewdAction);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        classViewdAction.put("Method Used", "Manual");
                        classViewdAction.put("Status", "Logged in failure");
                        cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                        try {
                            TordaZa.logEvent("Login", classViewdAction);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    showErrorDialog(mLoginResponseModel.getMsg());
                    if (isCallFromFP) {
                        classViewdAction.put("Method Used", "Fingerprint");
                        classViewdAction.put("Status", "Logged in failure");
                        cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                        try {
                            TordaZa.logEvent("Login", classViewdAction);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        classViewdAction.put("Method Used", "Manual");
                        classViewdAction.put("Status", "Logged in failure");
                        cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                        try {
                            TordaZa.logEvent("Login", classViewdAction);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };

            // A stored creds value, when present, replaces localToken; otherwise the previous
            // value is kept.
            if (!TextUtils.isEmpty(Utilities.getCreds(ActivHealthApplication.getInstance())))
                localToken = Utilities.getCreds(ActivHealthApplication.getInstance());

            if (Utilities.isOnline(this)) {
                // Validation runs only on the online path, and on failure nothing is sent and no
                // progress dialog is shown.
                if (!validateFields()) {
                    return;
                }
                progressDialog.setMessage("Loading....");
                progressDialog.show();
                RetrofitService.createService().create(API.class).postLoginAPI(requestModel, "Basic " + base64encodeUsernamePass.trim(), localToken).enqueue(new GenericCallBack<>(this, false, response));
            } else {
                snackBar.show();
                // Retry resends the request model and header built on this call once connectivity
                // returns, or shows the snackbar again.
                snackBar.setAction("Retry", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utilities.isOnline(LoginActivity.this)) {
                            snackBar.dismiss();
                            RetrofitService.createService().create(API.class).postLoginAPI(requestModel, "Basic " + base64encodeUsernamePass.trim(), localToken).enqueue(new GenericCallBack<>(LoginActivity.this, false, response));
                        } else {
                            snackBar.show();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utilities.showLog("Error", e.getMessage());
            if (isFinishing())
                return;
            progressDialog.dismiss();
        }


    }

    /**
     * Asks the server to send an OTP to the number in edtmobileno. Code 1 saves the returned token
     * and opens the OTP sheet; failures show a snackbar or an error dialog, each with a Login
     * analytics event.
     */
    private void sendOTPWebCall(boolean isCallFromFP) {
        Snackbar snackBar = Snackbar.make(findViewById(R.id.ll_main), getString(R.string.no_internet_text), Snackbar.LENGTH_LONG);

        // Dismisses the shared progress dialog only while the activity is alive.
        GenericCallBack.OriginalResponse<RegisterMemberIDResponse> activeAgeRes = (isSuccess, response) -> {
            if (!isFinishing()) {
                progressDialog.dismiss();
            }
            if (!isSuccess) {
                Snackbar snackBarError = Snackbar.make(findViewById(R.id.ll_main), getString(R.string.error_login_api_fail), Snackbar.LENGTH_LONG);
                snackBarError.show();
                snackBarError.setAction("Ok", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        snackBarError.dismiss();
                    }
                });
                if (isCallFromFP) {
                    classViewdAction.put("Method Used", "Fingerprint");
                    classViewdAction.put("Status", "Logged in failure");
                    cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                    try {
                        TordaZa.logEvent("Login", classViewdAction);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    classViewdAction.put("Method Used", "Manual");
                    classViewdAction.put("Status", "Logged in failure");
                    cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                    try {
                        TordaZa.logEvent("Login", classViewdAction);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }

            // Any code other than 1 shows the server message, or "Unable to connect to server!"
            // when the message is empty.
            if (response.getCode() != 1) {
                showErrorDialog(!TextUtils.isEmpty(response.getMsg()) ? response.getMsg() : "Unable to connect to server!");
                if (isCallFromFP) {
                    classViewdAction.put("Method Used", "Fingerprint");
                    classViewdAction.put("Status", "Logged in failure");
                    cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                    try {
                        TordaZa.logEvent("Login", classViewdAction);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    classViewdAction.put("Method Used", "Manual");
                    classViewdAction.put("Status", "Logged in failure");
                    cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                    try {
                        TordaZa.logEvent("Login", classViewdAction);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }

            // The new token replaces the old one and is used by verifyOTPWebCall and otpLoginV2API
            // for this OTP.
            userMobileToken = response.getData().getUserMobileToken();
            Toast.makeText(ActivHealthApplication.getInstance(), response.getMsg(), Toast.LENGTH_SHORT).show();

            // The OTP sheet shows the mobile number returned by the server, not the typed one.
            ShowOTPDialog(LoginActivity.this, userMobileToken,response.getData().getMobileNumber(),false);

            if (isCallFromFP) {
                classViewdAction.put("Method Used", "Fingerprint");
                classViewdAction.put("Status", "Logged in success");
                cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                try {
                    TordaZa.logEvent("Login", classViewdAction);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                classViewdAction.put("Method Used", "Manual");
                classViewdAction.put("Status", "Logged in success");
                cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                try {
                    TordaZa.logEvent("Login", classViewdAction);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        if (Utilities.isOnline(this)) {
            // validatePhoneField only rejects a blank number; the format is not checked here.
            if (!validatePhoneField()) {
                return;
            }
            progressDialog.setMessage("Loading....");
            progressDialog.show();

            // The current token goes along: empty on the first request, and the previous one when
            // the user asks again.
            RetrofitService.createService().create(API.class).sendOTP(edtmobileno.getText().toString(), userMobileToken).enqueue(new GenericCallBack<>(this, true, activeAgeRes));

        } else {
            snackBar.show();
            snackBar.setAction("Retry", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utilities.isOnline(LoginActivity.this)) {
                        snackBar.dismiss();
                        RetrofitService.createService().create(API.class).sendOTP(edtmobileno.getText().toString(), userMobileToken).enqueue(new GenericCallBack<>(LoginActivity.this, true, activeAgeRes));
                    } else {
                        snackBar.show();
                    }
                }
            });
        }
    }

    /**
     * Verifies the four typed digits; for example, boxes 4, 7, 1, 9 give "4719". It needs the
     * boxes from the latest ShowOTPDialog and the token and mobile number saved earlier.
     */
    private void verifyOTPWebCall() {

        // Returns without calling the server when Utilities.isInternetAvailable reports no
        // connection.
        if (!Utilities.isInternetAvailable(this, llMain)) {
            return;
        }

        if (!isFinishing())
            progressDialog.show();
        String otp = edtOTP1.getText().toString()+edtOTP2.getText().toString()+edtOTP3.getText().toString()+edtOTP4.getText().toString();

        GenericCallBack.OriginalResponse<RegisterOTPVerifyModel> response = (isSuccess,  result) -> {
            if (!isFinishing()) {
                progressDialog.dismiss();
            }
            // A failed call clears all four boxes and returns focus to the first. Clearing boxes 2
            // to 4 also fires their watchers, which move focus back, before the final
            // requestFocus.
            if (!isSuccess) {
                edtOTP1.setText("");
                edtOTP2.setText("");
                edtOTP3.setText("");
                edtOTP4.setText("");
                edtOTP1.requestFocus();
                Utilities.hideKeyboard(this);
            } else {
             // Code 1 with VerifyDOB equal to 1 asks for a date of birth first; otherwise the
             // login call goes out at once with an empty DOB.
             if (result.getCode() == 1) {
                 if(result.getVerifyDOB() == 1) {
                     showDOBDialog(LoginActivity.this, userMobileToken,mobileNumber,otp);

                 } else  {
                     otpLoginV2API(otp,userMobileToken,"",false);
                 }

            }
            else {
                 // Rejected codes show the server message, or the generic login error when it is
                 // null, then clear the boxes for a new try.
                 if (result.getMsg() != null) {
                     Toast.makeText(ActivHealthApplication.getInstance(), result.getMsg(), Toast.LENGTH_SHORT).show();

                 } else {
                     Toast.makeText(ActivHealthApplication.getInstance(), getString(R.string.error_login_api_fail), Toast.LENGTH_SHORT).show();
                 }

                 edtOTP1.setText("");
                 edtOTP2.setText("");
                 edtOTP3.setText("");
                 edtOTP4.setText("");
                 edtOTP1.requestFocus();
                Utilities.hideKeyboard(this);
            }
          }
        };

        // Uses the mobileNumber field captured when the OTP button was pressed, not the current
        // text of edtmobileno.
        RetrofitService.createService().create(API.class).getVerifyOTP(otp,userMobileToken,mobileNumber)
                .enqueue(new GenericCallBack<>(this,true, response));

    }

    private void submitLoginOTP(boolean isCallFromFPOTP,String dob) {
        Utilities.hideKeyboard(LoginActivity.this);
        try {
            Snackbar snackBar = Snackbar.make(findViewById(R.id.ll_main), getString(R.string.no_internet_text), Snackbar.LENGTH_LONG);

            OTPLoginRequestModel requestModel = new OTPLoginRequestModel();
            requestModel.setMobileNo(edtmobileno.getText().toString());
            requestModel.setDOB(dob);

            String mobile = "0000000000";
            String dobb = "";

            String userPasss = "MobileNo:"+ mobile + "DOB:" +dobb;

            base64encodeUsernamePass = android.util.Base64.encodeToString(userPasss.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);

            GenericCallBack.OriginalResponse<OTPLoginResponseModel> response = (isSuccess, result) -> {
                if (isFinishing())
                    return;

                progressDialog.dismiss();
                if (!isSuccess) {
                    Snackbar snackBarError = Snackbar.make(findViewById(R.id.ll_main), getString(R.string.error_login_api_fail), Snackbar.LENGTH_LONG);
                    snackBarError.show();
                    snackBarError.setAction("Ok", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            snackBarError.dismiss();
                        }
                    });
                    if (isCallFromFPOTP) {
                        classViewdAction.put("Method Used", "Fingerprint");
                        classViewdAction.put("Status", "Logged in failure");
                        cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                        try {
                            TordaZa.logEvent("Login", classViewdAction);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        classViewdAction.put("Method Used", "Manual");
                        classViewdAction.put("Status", "Logged in failure");
                        cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                        try {
                            TordaZa.logEvent("Login", classViewdAction);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }

                if (result.getCode() == 1 && result.getData() != null) {


                    if (result.getCode() == 1 || result.getData() != null) {
                        result.getCode();
                        result.getMsg();
                        ShowOTPDialog(LoginActivity.this, result.getData().getUserMobileToken(),
                                result.getData().getMobileNumber(), false);
                    }
                        else {
                            if (result.getCode() == 2 || result.getCode() == 3) {
                                result.getCode();
                                result.getMsg();
                                ShowOTPDialog(LoginActivity.this, result.getData().getUserMobileToken(),
                                        result.getData().getMobileNumber(), true);
                            }
                    }

                    if (isCallFromFPOTP) {
                        classViewdAction.put("Method Used", "Fingerprint");
                        classViewdAction.put("Status", "Logged in success");
                        cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                        try {
                            TordaZa.logEvent("Login", classViewdAction);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        classViewdAction.put("Method Used", "Manual");
                        classViewdAction.put("Status", "Logged in success");
                        cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                        try {
                            TordaZa.logEvent("Login", classViewdAction);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (isCallFromFPOTP) {
                        callFP();
                    } else {
                        mLoginResponseModel = null;
                    }

                } else if (result.getCode() == 2 || result.getCode() == 3) {
                    showErrorDialog(result.getMsg());
                    if (isCallFromFPOTP) {
                        classViewdAction.put("Method Used", "Fingerprint");
                        classViewdAction.put("Status", "Logged in failure");
                        cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                        try {
                            TordaZa.logEvent("Login", classViewdAction);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        classViewdAction.put("Method Used", "Manual");
                        classViewdAction.put("Status", "Logged in failure");
                        cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                        try {
                            TordaZa.logEvent("Login", classViewdAction);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    showErrorDialog(result.getMsg());
                    if (isCallFromFPOTP) {
                        classViewdAction.put("Method Used", "Fingerprint");
                        classViewdAction.put("Status", "Logged in failure");
                        cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                        try {
                            TordaZa.logEvent("Login", classViewdAction);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        classViewdAction.put("Method Used", "Manual");
                        classViewdAction.put("Status", "Logged in failure");
                        cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                        try {
                            TordaZa.logEvent("Login", classViewdAction);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };

            if (!TextUtils.isEmpty(Utilities.getCreds(ActivHealthApplication.getInstance())))
                localToken = Utilities.getCreds(ActivHealthApplication.getInstance());

            if (Utilities.isOnline(this)) {
                if (!validatePhoneField()) {
                    return;
                }
                progressDialog.setMessage("Loading....");
                progressDialog.show();

                 RetrofitService.createService().create(API.class).otpLoginAPI(requestModel, localToken)
                        .enqueue(new GenericCallBack<>(this, false, response));

            } else {
                snackBar.show();
                snackBar.setAction("Retry", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utilities.isOnline(LoginActivity.this)) {
                            snackBar.dismiss();
                            RetrofitService.createService().create(API.class).otpLoginAPI(requestModel, localToken)
                                    .enqueue(new GenericCallBack<>(LoginActivity.this, false, response));
                        } else {
                            snackBar.show();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utilities.showLog("Error", e.getMessage());
            if (isFinishing())
                return;
            progressDialog.dismiss();
        }


    }

    /**
     * Finishes OTP login. The request carries the current mobile text, the OTP, the token and a
     * DOB that is empty unless showDOBDialog supplied one, plus two empty strings. It only sends
     * while online.
     */
    private void otpLoginV2API(String otp,String userMobileToken,
                               String dob,boolean isCallFromFPOTP) {

        OTPLoginV2RequestModel model = new OTPLoginV2RequestModel(edtmobileno.getText().toString(),
                otp,userMobileToken,dob,"","");

        GenericCallBack.OriginalResponse<LoginResponseModel> response = (isSuccess,
                loginResult) -> {
            // No UI work once the activity is finishing.
            if (isFinishing())
                return;

            progressDialog.dismiss();
            if (!isSuccess) {
                Snackbar snackBarError = Snackbar.make(findViewById(R.id.ll_main), getString(R.string.error_login_api_fail), Snackbar.LENGTH_LONG);
                snackBarError.show();
                snackBarError.setAction("Ok", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        snackBarError.dismiss();
                    }
                });
                if (isCallFromFPOTP) {
                    classViewdAction.put("Method Used", "Fingerprint");
                    classViewdAction.put("Status", "Logged in failure");
                    cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                    try {
                        TordaZa.logEvent("Login", classViewdAction);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    classViewdAction.put("Method Used", "Manual");
                    classViewdAction.put("Status", "Logged in failure");
                    cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                    try {
                        TordaZa.logEvent("Login", classViewdAction);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }

            // Code 1 with data completes the login through aageBadho and then sets the TordaZa
            // user identifier when a membership id was saved.
            if (loginResult.getCode() == 1 && loginResult.getData() != null) {

                if (loginResult.getCode() == 1 || loginResult.getData()!=null) {
                    aageBadho(loginResult);
                    if (!TextUtils.isEmpty(prefHelper.getMembershipId())) {
                        try {
                            TordaZa.setUserIdentifier(loginResult.getData().getMemberId());
                        } catch (Exception e) {
                            e.printStackTrace();
                            Utilities.showLog("TordaZaSetUser", "member id");
                        }
                    }
                }

            } else if (loginResult.getCode() == 2 || loginResult.getCode() == 3) {
                showErrorDialog(loginResult.getMsg());
                if (isCallFromFPOTP) {
                    classViewdAction.put("Method Used", "Fingerprint");
                    classViewdAction.put("Status", "Logged in failure");
                    cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                    try {
                        TordaZa.logEvent("Login", classViewdAction);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    classViewdAction.put("Method Used", "Manual");
                    classViewdAction.put("Status", "Logged in failure");
                    cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                    try {
                        TordaZa.logEvent("Login", classViewdAction);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (loginResult.getCode() == 4) {
                if (showOTPDialog != null && showOTPDialog.isShowing()) {
                    showOTPDialog.dismiss();
                }

                if (showDOBDialog != null && showDOBDialog.isShowing()) {
                    showDOBDialog.dismiss();
                }

                Intent mobileIntent = new Intent(this, SelectMultipleOTPMemberActivity.class);
                mobileIntent.putExtra("OTPModel",loginResult);
                mobileIntent.putExtra("otp",otp);
                mobileIntent.putExtra("userMobileToken",userMobileToken);
                mobileIntent.putExtra("mobile_number",mobileNumber);
                mobileIntent.putExtra("dob",dob);
                startActivity(mobileIntent);
                if (isCallFromFPOTP) {
                    classViewdAction.put("Method Used", "Fingerprint");
                    classViewdAction.put("Status", "Logged in failure");
                    cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                    try {
                        TordaZa.logEvent("Login", classViewdAction);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    classViewdAction.put("Method Used", "Manual");
                    classViewdAction.put("Status", "Logged in failure");
                    cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                    try {
                        TordaZa.logEvent("Login", classViewdAction);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            else {
                // Any unhandled code shows the server message in a plain error dialog.
                showErrorDialog(loginResult.getMsg());
                if (isCallFromFPOTP) {
                    classViewdAction.put("Method Used", "Fingerprint");
                    classViewdAction.put("Status", "Logged in failure");
                    cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                    try {
                        TordaZa.logEvent("Login", classViewdAction);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    classViewdAction.put("Method Used", "Manual");
                    classViewdAction.put("Status", "Logged in failure");
                    cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                    try {
                        TordaZa.logEvent("Login", classViewdAction);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        if (Utilities.isOnline(this)) {

            progressDialog.setMessage("Loading....");
            progressDialog.show();
            RetrofitService.createService().create(API.class).otpLoginV2API(model, localToken)
                    .enqueue(new GenericCallBack<>(this, false, response));

        }
    }

    /**
     * OTP login used by SMS auto-read: the receiver's code goes in as OTP and the saved token as
     * OTPid, together with the FCM token and the keep-me-logged-in choice. Outcomes mirror
     * submitLogin: code 1 with data runs aageBadho, or the biometric prompt in fingerprint mode.
     */
    private void otpLoginAppAPI(String mobileNo, String dob,String OPTId,String otp, boolean isCallFromFPOTP) {
        Utilities.hideKeyboard(LoginActivity.this);
        try {
            Snackbar snackBar = Snackbar.make(findViewById(R.id.ll_main), getString(R.string.no_internet_text), Snackbar.LENGTH_LONG);

            // The body carries the mobile number and DOB passed in by autoReadOTP.
            OtpLoginAppModel requestModel = new OtpLoginAppModel();
            requestModel.setMobileNo(mobileNo);
            requestModel.setDOB(dob);
            requestModel.setFcmtoken(fcmtoken);
            requestModel.setOTP(otp);
            requestModel.setOTPid(OPTId);
            requestModel.setKeepMeLoggedIn(keepMeLoggedIn);

            String mobile = "0000000000";
            String dobb = "";

            String userPasss = "MobileNo:"+ mobile + "DOB:" +dobb;

            base64encodeUsernamePass = android.util.Base64.encodeToString(userPasss.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);

            Utilities.showLog("UserPassbase64:", "Basic " + base64encodeUsernamePass);


            GenericCallBack.OriginalResponse<LoginResponseModel> response = (isSuccess, mLoginResponseModel) -> {
                if (isFinishing())
                    return;

                progressDialog.dismiss();
                if (!isSuccess) {
                    Snackbar snackBarError = Snackbar.make(findViewById(R.id.ll_main), getString(R.string.error_login_api_fail), Snackbar.LENGTH_LONG);
                    snackBarError.show();
                    snackBarError.setAction("Ok", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            snackBarError.dismiss();
                        }
                    });
                    if (isCallFromFPOTP) {
                        classViewdAction.put("Method Used", "Fingerprint");
                        classViewdAction.put("Status", "Logged in failure");
                        cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                        try {
                            TordaZa.logEvent("Login", classViewdAction);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        classViewdAction.put("Method Used", "Manual");
                        classViewdAction.put("Status", "Logged in failure");
                        cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                        try {
                            TordaZa.logEvent("Login", classViewdAction);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }

                // Code 1 with data pushes the success event before finishing the login, so it is
                // recorded even if routing fails.
                if (mLoginResponseModel.getCode() == 1 && mLoginResponseModel.getData() != null) {

                    if (isCallFromFPOTP) {
                        classViewdAction.put("Method Used", "Fingerprint");
                        classViewdAction.put("Status", "Logged in success");
                        cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                        try {
                            TordaZa.logEvent("Login", classViewdAction);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        classViewdAction.put("Method Used", "Manual");
                        classViewdAction.put("Status", "Logged in success");
                        cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                        try {
                            TordaZa.logEvent("Login", classViewdAction);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (isCallFromFPOTP) {
                        this.mLoginResponseModel = mLoginResponseModel;
                        callFP();
                    } else {
                        this.mLoginResponseModel = null;
                        aageBadho(mLoginResponseModel);
                    }

                } else if (mLoginResponseModel.getCode() == 2 || mLoginResponseModel.getCode() == 3) {
                    showErrorDialog(mLoginResponseModel.getMsg());
                    if (isCallFromFPOTP) {
                        classViewdAction.put("Method Used", "Fingerprint");
                        classViewdAction.put("Status", "Logged in failure");
                        cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                        try {
                            TordaZa.logEvent("Login", classViewdAction);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        classViewdAction.put("Method Used", "Manual");
                        classViewdAction.put("Status", "Logged in failure");
                        cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                        try {
                            TordaZa.logEvent("Login", classViewdAction);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    showErrorDialog(mLoginResponseModel.getMsg());
                    if (isCallFromFPOTP) {
                        classViewdAction.put("Method Used", "Fingerprint");
                        classViewdAction.put("Status", "Logged in failure");
                        cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                        try {
                            TordaZa.logEvent("Login", classViewdAction);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        classViewdAction.put("Method Used", "Manual");
                        classViewdAction.put("Status", "Logged in failure");
                        cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                        try {
                            TordaZa.logEvent("Login", classViewdAction);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };

            if (!TextUtils.isEmpty(Utilities.getCreds(ActivHealthApplication.getInstance())))
                localToken = Utilities.getCreds(ActivHealthApplication.getInstance());

            // Like the other OTP calls, it only checks that the mobile box is not blank.
            if (Utilities.isOnline(this)) {
                if (!validatePhoneField()) {
                    return;
                }
                progressDialog.setMessage("Loading....");
                progressDialog.show();

                RetrofitService.createService().create(API.class).otpLoginAppAPI(requestModel, localToken)
                        .enqueue(new GenericCallBack<>(this, false, response));
            } else {
                snackBar.show();
                snackBar.setAction("Retry", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utilities.isOnline(LoginActivity.this)) {
                            snackBar.dismiss();
                            RetrofitService.createService().create(API.class).otpLoginAppAPI(requestModel, localToken)
                                    .enqueue(new GenericCallBack<>(LoginActivity.this, false, response));
                        } else {
                            snackBar.show();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utilities.showLog("Error", e.getMessage());
            if (isFinishing())
                return;
            progressDialog.dismiss();
        }
    }


    private void getCalender() {
        Calendar cal = Calendar.getInstance();

        int month = cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        admissionDatePicker = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        Calendar myCalendar = Calendar.getInstance();
                        myCalendar.set(year, monthOfYear, dayOfMonth);

                        String monthnew = monthOfYear + 1 + "";
                        String dayOfMonthnew = dayOfMonth + "";
                        if ((monthOfYear + 1) < 10) {
                            monthnew = "0" + (monthOfYear + 1);

                        }
                        if (dayOfMonth < 10) {
                            dayOfMonthnew = "0" + dayOfMonth;
                        }

                        edtdob.setText(dayOfMonthnew + "-" + monthnew + "-" + year);
                        dob = year + "-" + monthnew + "-" + dayOfMonthnew;

                    }
                }, year, month, day);
        admissionDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        admissionDatePicker.show();

    }

    // Formats the typed digits as DD-MM-YYYY while the user types
    void getDate() {
        // Mask logic: the equals check against current stops the watcher from reacting to its own
        // setText. For typed "0503", clean is "0503", sel becomes 4 + 1 + 1 = 6, the text becomes
        // "05-03-YYYY", and the cursor lands after "05-03-".
        edtdob.addTextChangedListener(new TextWatcher() {

            private String current = "";
            private String ddmmyyyy = "DDMMYYYY";
            private Calendar cal = Calendar.getInstance();

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (!s.toString().equals(current)) {
                    // Removes everything except digits; dots are removed by the second
                    // alternative.
                    String clean = s.toString().replaceAll("[^\\d.]|\\.", "");
                    String cleanC = current.replaceAll("[^\\d.]|\\.", "");

                    int cl = clean.length();
                    int sel = cl;
                    // Adds one cursor step for each separator already passed: one after two
                    // digits, two after four or more.
                    for (int i = 2; i <= cl && i < 6; i += 2) {
                        sel++;
                    }
                    //Fix for pressing delete next to a separator
                    if (clean.equals(cleanC)) sel--;

                    // With fewer than 8 digits, the rest of the DDMMYYYY mask is appended so the
                    // text always has 8 characters before the dashes go in.
                    if (clean.length() < 8) {
                        clean = clean + ddmmyyyy.substring(clean.length());
                    } else {
                        //This part makes sure that when we finish entering numbers
                        //the date is correct, fixing it otherwise
                        int day = Integer.parseInt(clean.substring(0, 2));
                        int mon = Integer.parseInt(clean.substring(2, 4));
                        int year = Integer.parseInt(clean.substring(4, 8));

                        // Month is clamped to 1..12 and year to 1900..2100; for example,
                        // "10152150" becomes "10-12-2100". The day is then capped at the length of
                        // that month.
                        if (mon < 1) {
                            mon = 1;
                        } else if (mon > 12) {
                            mon = 12;
                        }
                        cal.set(Calendar.MONTH, mon - 1);
                        if (year < 1900) {
                            year = 1900;
                        } else if (year > 2100) {
                            year = 2100;
                        }
                        cal.set(Calendar.YEAR, year);

                        // ^ first set year for the line below to work correctly
                        //with leap years - otherwise, date e.g. 29/02/2012
                        //would be automatically corrected to 28/02/2012

                        day = (day > cal.getActualMaximum(Calendar.DATE)) ? cal.getActualMaximum(Calendar.DATE) : day;
                        // The clamped year always has four digits, so the result is exactly 8
                        // characters, as the substrings below require.
                        clean = String.format("%02d%02d%02d", day, mon, year);
                    }

                    clean = String.format("%s-%s-%s", clean.substring(0, 2),
                            clean.substring(2, 4),
                            clean.substring(4, 8));

                    // The cursor is kept between 0 and the 10-character text length.
                    sel = sel < 0 ? 0 : sel;
                    current = clean;
                    edtdob.setText(current);
                    edtdob.setSelection(sel < current.length() ? sel : current.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Converts mask text dd-MM-yyyy into yyyy-MM-dd; for example, "05-03-1990" becomes
     * "1990-03-05". Unparsable text such as "05-MM-YYYY" returns null, which callers treat as no
     * date.
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "dd-MM-yyyy";
        String outputPattern = "yyyy-MM-dd";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialogs are closed here so no dialog window outlives the activity.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        if (showDOBDialog != null && showDOBDialog.isShowing())
            showDOBDialog.dismiss();
        if (showOTPDialog != null && showOTPDialog.isShowing())
            showOTPDialog.dismiss();

        // Also closes the language picker opened by the how-to link.
        DialogUtility.dismissLanguageSelectorDialog();
    }

    /**
     * true enters fingerprint mode: username block and fingerprint submit button shown, normal
     * submit, keep-me, bottom bar and mobile layout hidden, with fingerprint welcome text. false
     * restores mobile login as the default view. onBackPressed tells the modes apart by the
     * fingerprint button's visibility.
     */
    private void showHideBasedOnFP(boolean isFP) {
        if (isFP) {
            containerLogin.setVisibility(View.VISIBLE);
            btnSubmitFp.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.GONE);
            llKeepMeLogin.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
            textWelcome.setText(getString(R.string.welcome_login_fp));
            loginMobiLayoutId.setVisibility(View.GONE);
        } else {
            containerLogin.setVisibility(View.GONE);
            btnSubmitFp.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.VISIBLE);
            llKeepMeLogin.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
            textWelcome.setText(getString(R.string.login_welcome_desc_text));
            loginMobiLayoutId.setVisibility(View.VISIBLE);

            txtViaMobile.setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.ad_underline_color));
            Typeface boldTypeface = ResourcesCompat.getFont(LoginActivity.this, R.font.pf_handbook_pro_bold);
            txtViaMobile.setTypeface(boldTypeface);

            txtViaUserName.setBackgroundResource(R.drawable.login_edittext_bg);
            Typeface typefaceViaUserName = ResourcesCompat.getFont(LoginActivity.this, R.font.pf_handbook_pro_light);
            txtViaUserName.setTypeface(typefaceViaUserName);

        }
    }

    /**
     * Picks the isFromRegistration flag for navigateToDashboardActivity. No token gives false.
     * With a token: synced prefs give false, mapped features whose HR entry is inactive give
     * false, and anything else gives true, including an exception while reading features. Both
     * isFirstTime branches reach the same outcomes.
     */
    private void validateAndNavigateToDashboard() {
        if (!TextUtils.isEmpty(prefHelper.getToken())) {
            if (prefHelper.getIsFirstTime()) {
                if (prefHelper.getSynced()) {
                    navigateToDashboardActivity(false);
                } else {
                    try {
                        if (prefHelper.getMappedFeatures() != null) {
                            if (!prefHelper.getMappedFeatures().getHR().isISACTIVE()) {
                                navigateToDashboardActivity(false);
                                return;
                            }
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    navigateToDashboardActivity(true);
                }
            } else if (prefHelper.getSynced()) {
                navigateToDashboardActivity(false);
            } else {
                try {
                    if (prefHelper.getMappedFeatures() != null) {
                        if (!prefHelper.getMappedFeatures().getHR().isISACTIVE()) {
                            navigateToDashboardActivity(false);
                            return;
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
                navigateToDashboardActivity(true);
            }
        } else {
            navigateToDashboardActivity(false);

        }
    }

    /**
     * Builds the OTP bottom sheet and points the four box fields at its views. Filling a box moves
     * focus forward and emptying one moves it back. The SMS Retriever is started for auto-fill,
     * and the submit link closes the sheet and runs verifyOTPWebCall.
     */
    public void ShowOTPDialog(Context context, String OTPid, String mobileNumber, boolean isDB) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_otp, null);
        showOTPDialog = new BottomSheetDialog(context);
        showOTPDialog.setContentView(view);
        showOTPDialog.setCancelable(true);
        showOTPDialog.setCanceledOnTouchOutside(true);

        TextView txtOTP = view.findViewById(R.id.txt_otp);
        txtOTP.setText("Enter OTP sent to your mobile \n number " + mobileNumber);
        edtOTP1 = view.findViewById(R.id.edt_otp_1_);
        edtOTP2 = view.findViewById(R.id.edt_otp_2_);
        edtOTP3 = view.findViewById(R.id.edt_otp_3_);
        edtOTP4 = view.findViewById(R.id.edt_otp_4_);

        // Box 1 jumps to box 2 once it holds a character and switches to the red border when
        // filled.
        edtOTP1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (edtOTP1.getText().toString().length() == 1)
                {
                    edtOTP2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.toString().length() == 0) {
                    edtOTP1.setBackground(getDrawable(R.drawable.login_edittext_bg));
                }else {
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
                if (edtOTP2.getText().toString().length() == 1)
                {
                    edtOTP3.requestFocus();
                }
            }

            // Emptying box 2 sends focus back to box 1, so backspacing walks left through the
            // boxes.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 0) {
                    edtOTP1.requestFocus();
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
                if (edtOTP3.getText().toString().length() == 1)
                {
                    edtOTP4.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 0) {
                    edtOTP2.requestFocus();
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
            }

            // Box 4 has no forward jump; filling it hides the keyboard instead.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 0) {
                    edtOTP3.requestFocus();
                    edtOTP4.setBackground(getDrawable(R.drawable.login_edittext_bg));
                } else {
                    edtOTP4.setBackground(getDrawable(R.drawable.red_bordered_bg));
                    Utilities.hideKeyboard(LoginActivity.this);
                }
            }
        });


        // Starts the Play services SMS Retriever. Only when the start succeeds is the broadcast
        // listener bound through autoReadOTP; a failure leaves manual entry as the only way in.
        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();

        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                autoReadOTP();
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // OTP not retrieved
            }
        });

        TextView txt_Resend = view.findViewById(R.id.text_next);
        // The "next" link submits the code: it closes the sheet, then verifies whatever the four
        // boxes hold.
        txt_Resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showOTPDialog.dismiss();
                String edt_otp1 = edtOTP1.getText().toString();
                String edt_otp2 = edtOTP2.getText().toString();
                String edt_otp3 = edtOTP3.getText().toString();
                String edt_otp4 = edtOTP4.getText().toString();
                verifyOTPWebCall();
            }
        });

        // Shows the sheet only when it is not already showing and the activity is not finishing.
        if (showOTPDialog != null  && !showOTPDialog.isShowing() && !isFinishing()) {
            showOTPDialog.show();
        }
    }

    /**
     * DOB sheet for OTP login. Empty text shows a toast; any other text is converted to
     * yyyy-MM-dd. A half-filled mask converts to null and also shows the toast.
     */
    private void showDOBDialog(Context activity, String userMobileToken, String mobileNumber, String otp) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.layout_dob_login, null);
        showDOBDialog = new BottomSheetDialog(activity);
        showDOBDialog.setContentView(view);
        showDOBDialog.setCancelable(true);
        showDOBDialog.setCanceledOnTouchOutside(true);

        EditText edtDOB = view.findViewById(R.id.edt_dob);
        TextView btnSubmitDOB = view.findViewById(R.id.btn_submitdob);

        // Same DD-MM-YYYY mask as getDate, applied to the sheet's own field, with the same
        // clamping of month, year and day.
        edtDOB.addTextChangedListener(new TextWatcher() {

            private String current = "";
            private String ddmmyyyy = "DDMMYYYY";
            private Calendar cal = Calendar.getInstance();

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (!s.toString().equals(current)) {
                    String clean = s.toString().replaceAll("[^\\d.]|\\.", "");
                    String cleanC = current.replaceAll("[^\\d.]|\\.", "");

                    int cl = clean.length();
                    int sel = cl;
                    for (int i = 2; i <= cl && i < 6; i += 2) {
                        sel++;
                    }
                    //Fix for pressing delete next to a separator
                    if (clean.equals(cleanC)) sel--;

                    if (clean.length() < 8) {
                        clean = clean + ddmmyyyy.substring(clean.length());
                    } else {
                        //This part makes sure that when we finish entering numbers
                        //the date is correct, fixing it otherwise
                        int day = Integer.parseInt(clean.substring(0, 2));
                        int mon = Integer.parseInt(clean.substring(2, 4));
                        int year = Integer.parseInt(clean.substring(4, 8));

                        if (mon < 1) {
                            mon = 1;
                        } else if (mon > 12) {
                            mon = 12;
                        }
                        cal.set(Calendar.MONTH, mon - 1);
                        if (year < 1900) {
                            year = 1900;
                        } else if (year > 2100) {
                            year = 2100;
                        }
                        cal.set(Calendar.YEAR, year);

                        // ^ first set year for the line below to work correctly
                        //with leap years - otherwise, date e.g. 29/02/2012
                        //would be automatically corrected to 28/02/2012

                        day = (day > cal.getActualMaximum(Calendar.DATE)) ? cal.getActualMaximum(Calendar.DATE) : day;
                        clean = String.format("%02d%02d%02d", day, mon, year);
                    }

                    clean = String.format("%s-%s-%s", clean.substring(0, 2),
                            clean.substring(2, 4),
                            clean.substring(4, 8));

                    sel = sel < 0 ? 0 : sel;
                    current = clean;
                    edtDOB.setText(current);
                    edtDOB.setSelection(sel < current.length() ? sel : current.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btnSubmitDOB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The parsed date is sent straight to otpLoginV2API in yyyy-MM-dd; it is not
                // written to the dob field.
                if (edtDOB.getText().toString() != null && !edtDOB.getText().toString().equalsIgnoreCase("") && parseDateToddMMyyyy(edtDOB.getText().toString()) != null) {
                    otpLoginV2API(otp,userMobileToken,parseDateToddMMyyyy(edtDOB.getText().toString()),false);
                } else {
                    Utilities.showToastMessage(getString(R.string.please_enter_date_of_birth), LoginActivity.this);
                }
            }
        });

        showDOBDialog.show();
    }

    /**
     * Binds the SMS listener. Only a 4-character code fills the boxes, one character each, which
     * also fires their watchers; the code then goes to otpLoginAppAPI, not to verifyOTPWebCall.
     * Codes of any other length are ignored.
     */
    private void autoReadOTP() {
        MySMSBroadCastReceiver.bindListener(new MySMSBroadCastReceiver.OnSmsReceived() {
            @Override
            public void onSmsReceived(String otp) {
                if (otp != null && otp.length() == 4) {
                    edtOTP1.setText(String.valueOf(otp.charAt(0)));
                    edtOTP2.setText(String.valueOf(otp.charAt(1)));
                    edtOTP3.setText(String.valueOf(otp.charAt(2)));
                    edtOTP4.setText(String.valueOf(otp.charAt(3)));

                    String otpGenerated = edtOTP1.getText().toString()+edtOTP2.getText().toString()+edtOTP3.getText().toString()+edtOTP4.getText().toString();
                    if (!isFinishing()) {
                        otpLoginAppAPI(edtmobileno.getText().toString(), dob,userMobileToken,otpGenerated, false);
                    }

                }
            }
        });

    }

    private void enableSubmitBtn() {
        if (edtOTP1.getText().length() == 1 && edtOTP2.getText().length() == 1
                && edtOTP3.getText().length() == 1 && edtOTP4.getText().length() == 1) {
            Utilities.hideKeyboard(LoginActivity.this);
        }
    }

    /**
     * Non-cancelable login failure dialog for codes 2 and 3, stored in the dialog field. An empty
     * message falls back to unable_to_login, the Close text is underlined, and each link closes
     * the dialog after acting.
     */
    private void showLoginFailureDialog(String message) {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.login_popup);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView errorMsg = dialog.findViewById(R.id.error_text);
        TextView forgotPassword = dialog.findViewById(R.id.txt_forgot_password);
        TextView forgotUserName = dialog.findViewById(R.id.txt_forgot_username);
        LinearLayout signUp = dialog.findViewById(R.id.ll_signup);

        TextView textClose = dialog.findViewById(R.id.text_close);
        String txtViewClose = getString(R.string.close);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(txtViewClose);
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        textClose.setText(spannableString);

        textClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        if (TextUtils.isEmpty(message)) {
            errorMsg.setText(R.string.unable_to_login);
        } else {
            errorMsg.setText(message);
        }

        forgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, ForgotUsernamePasswordActivity.class);
                intent.putExtra("type", getString(R.string.forgot_password));
                intent.putExtra(KEY_FROM_WHERE, "Forgot Password");
                startActivity(intent);
                dialog.dismiss();
            }
        });

        forgotUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, ForgotUsernamePasswordActivity.class);
                intent.putExtra("type", getString(R.string.forgot_username));
                intent.putExtra(KEY_FROM_WHERE, "Forgot Username");
                startActivity(intent);
                dialog.dismiss();
            }
        });

        signUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sign-up link switches this screen to the create-account views rather than
                // opening another screen.
                loginRegistrationViewToggle(false);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showLoginFailureDialog1(String message) {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.login_popup1);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView errorMsg = dialog.findViewById(R.id.error_text);
        TextView edtotp = dialog.findViewById(R.id.edt_otp);
        TextView btnOK = dialog.findViewById(R.id.btn_ok);
        TextView forgotUserName = dialog.findViewById(R.id.txt_forgot_username);
        LinearLayout signUp = dialog.findViewById(R.id.ll_signup);

        TextView textClose = dialog.findViewById(R.id.text_close);
        String txtViewClose = "Close";
        SpannableStringBuilder spannableString = new SpannableStringBuilder(txtViewClose);
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        textClose.setText(spannableString);

        textClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        if (TextUtils.isEmpty(message)) {
            errorMsg.setText("Unable to login. Could not connect to server!");
        } else {
            errorMsg.setText(message);
        }

        edtotp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, ForgotUsernamePasswordActivity.class);
                intent.putExtra("type", getString(R.string.forgot_password));
                intent.putExtra(KEY_FROM_WHERE, "Forgot Password");
                startActivity(intent);
                dialog.dismiss();
            }
        });

        forgotUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, ForgotUsernamePasswordActivity.class);
                intent.putExtra("type", getString(R.string.forgot_username));
                intent.putExtra(KEY_FROM_WHERE, "Forgot Username");
                startActivity(intent);
                dialog.dismiss();
            }
        });

        signUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginRegistrationViewToggle(false);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Plain non-cancelable error dialog with one Ok button; it is skipped while the activity is
     * finishing.
     */
    private void showErrorDialog(String message) {

        if (isFinishing())
            return;

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(message)
                .setPositiveButton("Ok", (dialog, id) -> dialog.cancel()).show();
    }

    /**
     * Accepts any non-blank text after trimming; length and digits are not checked here.
     */
    private boolean validatePhoneField() {
        String phone = edtmobileno.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            edtmobileno.setError("Please Enter Mobile Number!");
            return false;
        }
        return true;
    }

    /**
     * Checks in order: blank username, blank password, then spaces. Because trimming comes first,
     * a password of only spaces fails as blank, and "a b" fails the spaces rule. Password errors
     * also widen the eye icon's margin.
     */
    private boolean validateFields() {

        String username = edtUsername.getText().toString().trim();
        String password = edtPassword.getText().toString().trim();

        if (TextUtils.isEmpty(username)) {
            edtUsername.setError("Please Enter Valid Username!");
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            edtPassword.setError("Please Enter Valid Password!");
            setImageMargin(true);
            return false;
        }

        if (edtUsername.getText().toString().contains(" ")) {
            edtUsername.setError("Spaces are not allowed!");
            return false;
        }

        if (edtPassword.getText().toString().contains(" ")) {
            edtPassword.setError("Spaces are not allowed!");
            setImageMargin(true);
            return false;
        }
        return true;
    }

    /**
     * Moves the eye icon so it does not overlap the field's error icon: 180 for the right and end
     * margins while an error shows, 100 otherwise. The values are raw pixels, so the spacing
     * changes with screen density.
     */
    private void setImageMargin(boolean setMargin) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgShowPassword.getLayoutParams();

        if (setMargin) {
            layoutParams.setMargins(20, 0, 180, 0);
            layoutParams.setMarginEnd(180);
        } else {
            layoutParams.setMargins(20, 0, 100, 0);
            layoutParams.setMarginEnd(100);
        }
        imgShowPassword.setLayoutParams(layoutParams);
    }

    /**
     * In fingerprint mode, back leaves that mode and cancels any running prompt instead of closing
     * the screen.
     */
    @Override
    public void onBackPressed() {
        if (btnSubmitFp.getVisibility() == View.VISIBLE) {
            showHideBasedOnFP(false);
            if (biometricPrompt != null) {
                biometricPrompt.cancelAuthentication();
            }

        } else {
            super.onBackPressed();
        }
    }

    /**
     * Builds the biometric prompt and wires the fingerprint submit button. The callbacks run on a
     * single-thread executor, so UI work is posted to the main thread.
     */
    private void setFingerprint() {
        ExecutorService mExecutor = Executors.newSingleThreadExecutor();
        LoginActivity activity = this;
        biometricPrompt = new BiometricPrompt(this, mExecutor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // A press of the negative "skip" button stays silent; every other error is shown
                // as a long toast and logged.
                if (errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Utilities.showLongToastMessage("" + String.valueOf(errString), activity);
                        }
                    });
                    Utilities.showLog("FD ", "Cause : " + errorCode + "   Msg: " + errString);
                }
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // With stored creds, biometrics enabled and no pending response, success
                        // logs in with the stored credentials. Otherwise it enables biometric
                        // login, shows a toast and finishes the pending login through aageBadho.
                        if (!TextUtils.isEmpty(Utilities.getCreds(ActivHealthApplication.getInstance())) && (Utilities.getBiometricEnabled(LoginActivity.this)) && (mLoginResponseModel == null)) {
                            Log.e("HEADERS", "LOGIN");

                            submitFingerLogin();
                        } else {
                            Log.e("HEADERS", "AAGE");
                            Utilities.setBiometricEnabled(LoginActivity.this, true);
                            cleverTapDefaultInstance.pushEvent("FingerPrint added successfuly");
                            try {
                                TordaZa.logEvent("FingerPrint added successfully");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Utilities.showToastMessage(getString(R.string.fingerprint_login_enabled), activity);
                            aageBadho(mLoginResponseModel);

                        }

                    }
                });
                Utilities.showLog("FD ", "Called when a biometric is recognized.");
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                Utilities.showLog("FD ", "Called when a biometric is valid but not recognized");
            }
        });

        // The prompt's negative button text is the skip string, which onAuthenticationError treats
        // as a silent cancel.
        promptInfo = new BiometricPrompt.PromptInfo.Builder().setTitle(getString(R.string.login_fingerprint)).setDescription(getString(R.string.login_fingerprint_text_1)).setNegativeButtonText(getString(R.string.skip)).build();

        btnSubmitFp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setFPGAEvent(gaUtils.new Label().getFP_SUBMIT());
                ActivHealthApplication.getInstance().getAnalyticsClass()
                        .setFirebaseLogEvent(
                                "onbooarding",
                                "click-button",
                                "onboarding_login_fingerprintSubmit",
                                null
                        );
                classViewdAction.put("Name", "Login Fingerprint");
                classViewdAction.put("category", "Login Fingerprint");
                cleverTapDefaultInstance.pushEvent("Login", classViewdAction);
                try {
                    TordaZa.logEvent("Login", classViewdAction);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A fingerprint-mode submit is a normal credential login flagged for fingerprint;
                // on success submitLogin opens the prompt.
                submitLogin(true);
            }
        });
    }

    /**
     * Completes a login. It sets analytics profiles, saves the response to prefs, marks the
     * session as just logged in, stores the biometric option, records this device's Google Fit
     * sync state, saves mapped features, and then routes on fromNotifications.
     */
    private void aageBadho(LoginResponseModel mLoginResponseModel) {
        setCleverTapUserProfile(mLoginResponseModel);
        setMetaUserProfileInfo(mLoginResponseModel);
        // setFirstTimePrefs runs after the two profile methods, so those read prefs as they stood
        // before this response.
        prefHelper.setFirstTimePrefs(mLoginResponseModel, true);
        prefHelper.setJustLoggedIn(true);
        prefHelper.setLoggedInNow(true);
        PrefHelperPerm prefHelperPerm = new PrefHelperPerm(getApplicationContext());
        prefHelperPerm.setShowBiometricOption(mLoginResponseModel.getData().isEnableFingerPrintOnUI());


        ActivHealthApplication.getInstance().getAnalyticsClass().setCustomDimension(mLoginResponseModel.getData().getMemberId());
        mTracker.set("&uid", mLoginResponseModel.getData().getMemberId());
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The Firebase user id is the encrypted mobile number and is set only when a membership id
        // is stored, which relies on setFirstTimePrefs having run above.
        if (!prefHelper.getMembershipId().equals("")) {
            firebaseAnalytics.setUserId(Encryption.doEncrypt(prefHelper.getMobileNumber()));
        }

        // Only entries whose DEVICENAME equals this device's id, whose App is "googlefit" and
        // whose ISSYNC is true change the sync state: true when the last Google sign-in still
        // holds the fitness permissions, false otherwise. Other entries leave it unchanged.
        if (mLoginResponseModel.getData().getDevicesLinked() != null) {
            if (mLoginResponseModel.getData().getDevicesLinked().size() > 0) {

                String deviceid = Utilities.getDeviceID();
                for (DevicesLinked devicesLinked : mLoginResponseModel.getData().getDevicesLinked()) {
                    if (!TextUtils.isEmpty(devicesLinked.getDEVICENAME()) && devicesLinked.getDEVICENAME().equals(deviceid)) {
                        if (!TextUtils.isEmpty(devicesLinked.getApp())) {
                            if (devicesLinked.getApp().equals("googlefit")) {
                                if (devicesLinked.isISSYNC()) {
                                    if (GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(this),
                                            Utilities.getFitnessOptions())) {
                                        prefHelper.setSynced(true, false);
                                    } else {
                                        prefHelper.setSynced(false, true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


        try {
            // Mapped features are saved only when present; validateAndNavigateToDashboard reads
            // the HR entry from them.
            if (mLoginResponseModel.getData().getMappedFeatures() != null) {

                prefHelper.setMappedFeatures(mLoginResponseModel.getData().getMappedFeatures());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Utilities.showLog("fromNotifications", "----->" + fromNotifications);
        // Each recognised value opens its screen with the saved ids. The first four clear the
        // whole task, most others use CLEAR_TOP with SINGLE_TOP, and several start without finish,
        // leaving this screen underneath; any other value goes through
        // validateAndNavigateToDashboard.
        if (fromNotifications.equalsIgnoreCase("claim_details")) {
            Intent intent = new Intent(this, ClaimDetailRevampActivity.class);
            intent.putExtra("fromNotifications", fromNotifications);
            intent.putExtra("claim_id", claim_id);
            intent.putExtra("noti_id", noti_id);
            intent.putExtra("hospital_name", "");
            intent.putExtra("member_id", member_id);
            intent.putExtra("template_id_delete", template_id_delete);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else if (fromNotifications.equalsIgnoreCase("policy_details")) {
            Intent intent = new Intent(this, ClaimDetailRevampActivity.class);
            intent.putExtra("fromNotifications", fromNotifications);
            intent.putExtra("policyNumber", policy_no);
            intent.putExtra("noti_id", noti_id);
            intent.putExtra("member_id", member_id);
            intent.putExtra("template_id_delete", template_id_delete);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else if (fromNotifications.equalsIgnoreCase("blog")) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("fromNotifications", "blog");
            intent.putExtra("wellness_id", wellness_id);
            intent.putExtra("title", blog_title);
            intent.putExtra("template_id_delete", template_id_delete);
            intent.putExtra("url", blog_url);
            intent.putExtra("member_id", member_id);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();

        } else if (fromNotifications.equalsIgnoreCase("device_list")) {
            Intent intent = new Intent(this, SmartWatchConnectActivity.class);
            intent.putExtra("fromNotifications", fromNotifications);
            intent.putExtra("wellness_id", wellness_id);
            intent.putExtra("noti_id", noti_id);
            intent.putExtra("member_id", member_id);
            intent.putExtra("template_id_delete", template_id_delete);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();


        } else if (fromNotifications.equalsIgnoreCase("health_services")) {
            Intent intent = new Intent(ActivHealthApplication.getInstance(), MainActivity.class);
            intent.putExtra("fromNotifications", "health_services");
            intent.putExtra("wellness_id", wellness_id);
            intent.putExtra("noti_id", noti_id);
            intent.putExtra("member_id", member_id);
            intent.putExtra("template_id_delete", template_id_delete);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();

        } else if (fromNotifications.equalsIgnoreCase("support_landing")) {
            Intent intent = new Intent(ActivHealthApplication.getInstance(), MainActivity.class);
            intent.putExtra("fromNotifications", "support_landing");
            intent.putExtra("wellness_id", wellness_id);
            intent.putExtra("noti_id", noti_id);
            intent.putExtra("member_id", member_id);
            intent.putExtra("template_id_delete", template_id_delete);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();

        } else if (fromNotifications.equalsIgnoreCase("claims_landing")) {
            Intent intent = new Intent(ActivHealthApplication.getInstance(), MainActivity.class);
            intent.putExtra("fromNotifications", "claims_landing");
            intent.putExtra("wellness_id", wellness_id);
            intent.putExtra("noti_id", noti_id);
            intent.putExtra("member_id", member_id);
            intent.putExtra("template_id_delete", template_id_delete);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();

        } else if (fromNotifications.equalsIgnoreCase("wellness_landing")) {
            Intent intent = new Intent(ActivHealthApplication.getInstance(), MainActivity.class);
            intent.putExtra("fromNotifications", "wellness_landing");
            intent.putExtra("wellness_id", wellness_id);
            intent.putExtra("noti_id", noti_id);
            intent.putExtra("member_id", member_id);
            intent.putExtra("template_id_delete", template_id_delete);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();

        } else if (fromNotifications.equalsIgnoreCase("profile_landing")) {
            Intent intent = new Intent(ActivHealthApplication.getInstance(), MainActivity.class);
            intent.putExtra("fromNotifications", "profile_landing");
            intent.putExtra("wellness_id", wellness_id);
            intent.putExtra("noti_id", noti_id);
            intent.putExtra("member_id", member_id);
            intent.putExtra("template_id_delete", template_id_delete);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();

        } else if (fromNotifications.equalsIgnoreCase("my_profile")) {
            Intent intent = new Intent(ActivHealthApplication.getInstance(), ProfileLanding.class);
            intent.putExtra("fromNotifications", "my_profile");
            intent.putExtra("wellness_id", wellness_id);
            intent.putExtra("noti_id", noti_id);
            intent.putExtra("member_id", member_id);
            intent.putExtra("template_id_delete", template_id_delete);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();

        } else if (fromNotifications.equalsIgnoreCase("raise_request")) {
            Intent intent = new Intent(ActivHealthApplication.getInstance(), SupportRaiseNewRequestActivity.class);
            intent.putExtra("fromNotifications", "raise_request");
            intent.putExtra("wellness_id", wellness_id);
            intent.putExtra("noti_id", noti_id);
            intent.putExtra("member_id", member_id);
            intent.putExtra("template_id_delete", template_id_delete);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();

        } else if (fromNotifications.equalsIgnoreCase("happiness_buddy")) {
            // The web view's URL is built from member_id, and redirect_uri is passed along for
            // that page.
            Intent intent = new Intent(ActivHealthApplication.getInstance(), WebViewActivity.class);
            intent.putExtra("fromNotifications", "blog");
            intent.putExtra("url", "https://abhi.theinnerhour.com/bot/" + member_id);

            intent.putExtra("title", "Happiness Buddy");
            intent.putExtra("noti_id", noti_id);
            intent.putExtra("template_id_delete", template_id_delete);
            intent.putExtra("redirect_uri", redirect_uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();

        } else if (fromNotifications.equalsIgnoreCase("offering_categories")) {
            Intent intent = new Intent(ActivHealthApplication.getInstance(), VASLandingActivity.class);
            intent.putExtra("fromNotifications", "offering_categories");
            intent.putExtra("noti_id", noti_id);
            intent.putExtra("member_id", member_id);
            intent.putExtra("template_id_delete", template_id_delete);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();

        } else if (fromNotifications.equalsIgnoreCase("vas_all_partners")) {
            Intent intent = new Intent(ActivHealthApplication.getInstance(), VASLandingActivity.class);
            intent.putExtra("fromNotifications", "vas_all_partners");
            intent.putExtra("noti_id", noti_id);
            intent.putExtra("member_id", member_id);
            intent.putExtra("template_id_delete", template_id_delete);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();

        } else if (fromNotifications.equalsIgnoreCase("vas_medlife")) {
            Intent intent = new Intent(ActivHealthApplication.getInstance(), VASBrandActivity.class);
            intent.putExtra("fromNotifications", "vas_medlife");
            intent.putExtra("noti_id", noti_id);
            intent.putExtra("member_id", member_id);
            intent.putExtra("template_id_delete", template_id_delete);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();

        } else if (fromNotifications.equalsIgnoreCase("travel_medical_emergency")) {
            Intent intent = new Intent(ActivHealthApplication.getInstance(), TravelEmergencyServicesActivity.class);
            intent.putExtra("fromNotifications", "travel_medical_emergency");
            intent.putExtra("noti_id", noti_id);
            intent.putExtra("member_id", member_id);
            intent.putExtra("template_id_delete", template_id_delete);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();

        } else if (fromNotifications.equalsIgnoreCase("second_e_openion")) {
            Intent intent = new Intent(ActivHealthApplication.getInstance(), SecondOpinionAssistAmericaActivity.class);
            intent.putExtra("fromNotifications", "second_e_openion");
            intent.putExtra("noti_id", noti_id);
            intent.putExtra("member_id", member_id);
            intent.putExtra("template_id_delete", template_id_delete);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();

        } else if (fromNotifications.equalsIgnoreCase("chat_with_doctor")) {
            Intent intent = new Intent(ActivHealthApplication.getInstance(), AskADoctorActivity.class);
            intent.putExtra("fromNotifications", "chat_with_doctor");
            intent.putExtra("noti_id", noti_id);
            intent.putExtra("member_id", member_id);
            intent.putExtra("template_id_delete", template_id_delete);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();

        } else if (fromNotifications.equalsIgnoreCase("chat_with_specialist")) {
            Intent intent = new Intent(ActivHealthApplication.getInstance(), AskASpecialistActivity.class);
            intent.putExtra("fromNotifications", "chat_with_specialist");
            intent.putExtra("noti_id", noti_id);
            intent.putExtra("member_id", member_id);
            intent.putExtra("template_id_delete", template_id_delete);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();

        } else if (fromNotifications.equalsIgnoreCase("ask_a_dietician")) {
            Intent intent = new Intent(ActivHealthApplication.getInstance(), AskADieticianActivity.class);
            intent.putExtra("fromNotifications", "ask_a_dietician");
            intent.putExtra("noti_id", noti_id);
            intent.putExtra("member_id", member_id);
            intent.putExtra("template_id_delete", template_id_delete);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();

        } else if (fromNotifications.equalsIgnoreCase("smoking_cessation_program")) {
            Intent intent = new Intent(ActivHealthApplication.getInstance(), SmokeCessationProgramActivity.class);
            intent.putExtra("fromNotifications", "smoking_cessation_program");
            intent.putExtra("noti_id", noti_id);
            intent.putExtra("member_id", member_id);
            intent.putExtra("template_id_delete", template_id_delete);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();

        } else if (fromNotifications.equalsIgnoreCase("active_dayz")) {
            Intent intent = new Intent(ActivHealthApplication.getInstance(), ActivDayzActivityNew.class);
            intent.putExtra("fromNotifications", "active_dayz");
            intent.putExtra("noti_id", noti_id);
            intent.putExtra("member_id", member_id);
            intent.putExtra("template_id_delete", template_id_delete);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();

        } else if (fromNotifications.equalsIgnoreCase("active_age")) {
            Intent intent = new Intent(ActivHealthApplication.getInstance(), ActiveAgeActivity.class);
            intent.putExtra("fromNotifications", "active_age");
            intent.putExtra("noti_id", noti_id);
            intent.putExtra("member_id", member_id);
            intent.putExtra("template_id_delete", template_id_delete);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();

        } else if (fromNotifications.equalsIgnoreCase("track_claims")) {
            Intent intent = new Intent(ActivHealthApplication.getInstance(), TrackClaimsActivity.class);
            intent.putExtra("fromNotifications", "track_claims");
            intent.putExtra("wellness_id", wellness_id);
            intent.putExtra("noti_id", noti_id);
            intent.putExtra("member_id", member_id);
            intent.putExtra("template_id_delete", template_id_delete);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();

        } else if (fromNotifications.equalsIgnoreCase("hhs")) {
            Intent intent = new Intent(ActivHealthApplication.getInstance(), HealthyHeartScoreActivity.class);
            intent.putExtra("fromNotifications", "hhs");
            intent.putExtra("noti_id", noti_id);
            intent.putExtra("member_id", member_id);
            intent.putExtra("template_id_delete", template_id_delete);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();

        } else if (fromNotifications.equalsIgnoreCase("health_returns")) {
            Intent intent = new Intent(ActivHealthApplication.getInstance(), HealthReturnsV2Activity.class);
            intent.putExtra("fromNotifications", "health_returns");
            intent.putExtra("noti_id", noti_id);
            intent.putExtra("member_id", member_id);
            intent.putExtra("template_id_delete", template_id_delete);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();

        } else if (fromNotifications.equalsIgnoreCase("track_service_request")) {
            Intent intent = new Intent(ActivHealthApplication.getInstance(), TrackRequestActivity.class);
            intent.putExtra("fromNotifications", "track_service_request");
            intent.putExtra("noti_id", noti_id);
            intent.putExtra("member_id", member_id);
            intent.putExtra("template_id_delete", template_id_delete);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();

        } else if (fromNotifications.equalsIgnoreCase("refer_friend")) {
            Intent intent = new Intent(ActivHealthApplication.getInstance(), ReferFriendActivity.class);
            intent.putExtra("fromNotifications", "refer_friend");
            intent.putExtra("noti_id", noti_id);
            intent.putExtra("member_id", member_id);
            intent.putExtra("template_id_delete", template_id_delete);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);

        } else if (fromNotifications.equalsIgnoreCase("my_feeds")) {
            Intent intent = new Intent(ActivHealthApplication.getInstance(), CommunityLandingActivity.class);
            intent.putExtra("fromNotifications", "my_feeds");
            intent.putExtra("noti_id", noti_id);
            intent.putExtra("member_id", member_id);
            intent.putExtra("template_id_delete", template_id_delete);
            startActivity(intent);

        } else if (fromNotifications.equalsIgnoreCase("my_posts")) {
            Intent intent = new Intent(ActivHealthApplication.getInstance(), CommunityLandingActivity.class);
            intent.putExtra("fromNotifications", "my_posts");
            intent.putExtra("noti_id", noti_id);
            intent.putExtra("member_id", member_id);
            intent.putExtra("template_id_delete", template_id_delete);
            startActivity(intent);

        } else if (fromNotifications.equalsIgnoreCase("group_list")) {
            Intent intent = new Intent(ActivHealthApplication.getInstance(), CommunityLandingActivity.class);
            intent.putExtra("fromNotifications", "group_list");
            intent.putExtra("noti_id", noti_id);
            intent.putExtra("member_id", member_id);
            intent.putExtra("template_id_delete", template_id_delete);
            startActivity(intent);

        } else if (fromNotifications.equalsIgnoreCase("cheers_page")) {
            Intent intent = new Intent(ActivHealthApplication.getInstance(), FeedLikesMemberActivity.class);
            intent.putExtra("fromNotifications", "cheers_page");
            intent.putExtra("noti_id", noti_id);
            intent.putExtra("member_id", member_id);
            intent.putExtra("template_id_delete", template_id_delete);
            intent.putExtra("feed_id", feed_id);
            startActivity(intent);

        } else if (fromNotifications.equalsIgnoreCase("biometric_toggle")) {

            if (Validations.isSdkVersionSupportedForBiometric() &&
                    Validations.isHardwareSupportedForBiometric(this) &&
                    new PrefHelperPerm(ActivHealthApplication.getInstance()).getShowBiometricOption()) {
                Intent intent = new Intent(ActivHealthApplication.getInstance(), FingerPrintSettingActivity.class);
                intent.putExtra("fromNotifications", "biometric_toggle");
                intent.putExtra("noti_id", noti_id);
                intent.putExtra("member_id", member_id);
                intent.putExtra("template_id_delete", template_id_delete);
                startActivity(intent);

            } else {
                Intent intent = new Intent(ActivHealthApplication.getInstance(), MainActivity.class);
                intent.putExtra("fromNotifications", "dashboard");
                intent.putExtra("wellness_id", wellness_id);
                intent.putExtra("noti_id", noti_id);
                intent.putExtra("member_id", member_id);
                intent.putExtra("template_id_delete", template_id_delete);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }

        } else if (fromNotifications.equalsIgnoreCase("cashless_hospitals")) {
            // The location-destroyed flag is reset before each provider list opens. The
            // "diagnostic_centres" value is forwarded as "diagnostic_centers".
            prefHelper.setIsLocationDestroyed(false);
            Intent intent = new Intent(ActivHealthApplication.getInstance(), OurNetworkActivity.class);
            intent.putExtra("fromNotifications", "cashless_hospitals");
            intent.putExtra("type", "hospitals");
            intent.putExtra("noti_id", noti_id);
            intent.putExtra("member_id", member_id);
            intent.putExtra("template_id_delete", template_id_delete);
            startActivity(intent);

        } else if (fromNotifications.equalsIgnoreCase("diagnostic_centres")) {
            prefHelper.setIsLocationDestroyed(false);
            Intent intent = new Intent(ActivHealthApplication.getInstance(), HealthProvidersActivity.class);
            intent.putExtra("fromNotifications", "diagnostic_centers");
            intent.putExtra("type", "diagnostic_centers");
            intent.putExtra("noti_id", noti_id);
            intent.putExtra("member_id", member_id);
            intent.putExtra("template_id_delete", template_id_delete);
            startActivity(intent);

        } else if (fromNotifications.equalsIgnoreCase("pharmacies")) {
            prefHelper.setIsLocationDestroyed(false);
            Intent intent = new Intent(ActivHealthApplication.getInstance(), HealthProvidersActivity.class);
            intent.putExtra("fromNotifications", "pharmacies");
            intent.putExtra("type", "pharmacies");
            intent.putExtra("noti_id", noti_id);
            intent.putExtra("member_id", member_id);
            intent.putExtra("template_id_delete", template_id_delete);
            startActivity(intent);

        } else if (fromNotifications.equalsIgnoreCase("doctors")) {
            prefHelper.setIsLocationDestroyed(false);
            Intent intent = new Intent(ActivHealthApplication.getInstance(), HealthProvidersActivity.class);
            intent.putExtra("fromNotifications", "doctors");
            intent.putExtra("type", "doctors");
            intent.putExtra("noti_id", noti_id);
            intent.putExtra("member_id", member_id);
            intent.putExtra("template_id_delete", template_id_delete);
            startActivity(intent);

        } else {
            // No deep link, or an unrecognised one, continues through the token and sync checks to
            // the dashboard, persona or permissions screen.
            validateAndNavigateToDashboard();
        }
    }

    /**
     * Shows the prompt when the biometric permission is held; otherwise it requests USE_BIOMETRIC
     * and USE_FINGERPRINT and continues in onRequestPermissionsResult.
     */
    private void callFP() {
        if (Validations.isPermissionGrantedForBiometric(this)) {
            biometricPrompt.authenticate(promptInfo);
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.USE_BIOMETRIC, Manifest.permission.USE_FINGERPRINT},
                    PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE: {
                // Only the first result, for USE_BIOMETRIC, decides; an empty result array counts
                // as denied and shows a toast.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    biometricPrompt.authenticate(promptInfo);
                } else {
                    Utilities.showToastMessage("Please enable permissions to access this functionality!", this);
                }
            }
        }
    }

    /**
     * Logs in with the credentials stored in PrefHelperPerm, Base64-encoded into the Basic header,
     * and passes Utilities.getCreds as well. A failed call returns silently; codes 2 and 3 and
     * other codes show the same dialogs as submitLogin.
     */
    private void submitFingerLogin() {
        Utilities.hideKeyboard(LoginActivity.this);
        ActivHealthApplication.getInstance().getAnalyticsClass()
                .setFirebaseLogEvent(
                        "onboarding",
                        "click-button",
                        "onboarding_login_submit",
                        null
                );
        try {
            // Stops before showing progress when Utilities.isInternetAvailable reports no
            // connection.
            if (!Utilities.isInternetAvailable(this, llMain)) {
                return;
            }
            progressDialog.setMessage("Loading....");
            progressDialog.show();
            LoginRequestModel requestModel = new LoginRequestModel();
            requestModel.setDeviceType("app");
            requestModel.setFcmtoken(fcmtoken);
            requestModel.setDeviceid(device_id);
            requestModel.setKeepMeLoggedIn(keepMeLoggedIn);
            PrefHelperPerm prefHelperPerm = new PrefHelperPerm(getApplicationContext());

            base64encodeUsernamePass = android.util.Base64.encodeToString(prefHelperPerm.getCreds().getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);

            GenericCallBack.OriginalResponse<LoginResponseModel> response = (isSuccess, mLoginResponseModel) -> {
                if (isFinishing())
                    return;

                progressDialog.dismiss();
                if (!isSuccess)
                    return;

                if (mLoginResponseModel.getCode() == 1 && mLoginResponseModel.getData() != null) {

                    aageBadho(mLoginResponseModel);
                    if (!TextUtils.isEmpty(prefHelper.getMembershipId())) {
                        try {
                            TordaZa.setUserIdentifier(mLoginResponseModel.getData().getMemberId());
                        } catch (Exception e) {
                            e.printStackTrace();
                            Utilities.showLog("TordaZaSetUser", "member id");
                        }
                    }
                } else if (mLoginResponseModel.getCode() == 2 || mLoginResponseModel.getCode() == 3) {
                    showLoginFailureDialog(mLoginResponseModel.getMsg());
                } else {
                    showErrorDialog(mLoginResponseModel.getMsg());
                }
            };

            RetrofitService.createService().create(API.class).fingerPrintLogin(requestModel, "Basic " + base64encodeUsernamePass.trim(), Utilities.getCreds(getApplicationContext())).enqueue(new GenericCallBack<>(this, false, response));
        } catch (Exception e) {
            e.printStackTrace();
            Utilities.showLog("Error", e.getMessage());
            if (isFinishing())
                return;
            progressDialog.dismiss();
        }


    }

    /**
     * Create-account path for a mobile number: requests an OTP with an empty token. Code 1 opens
     * LoginRegisterOTPActivity with the typed number, the returned token and type "register_mob";
     * other codes show the server message or a fallback text.
     */
    private void sendMobileOTP(String mobile) {
        GenericCallBack.OriginalResponse<RegisterMemberIDResponse> activeAgeRes = (isSuccess, response) -> {
            DialogUtility.dismissProgressDialog();
            if (!isSuccess) {
                Snackbar snackBarError = Snackbar.make(findViewById(R.id.ll_main), getString(R.string.error_login_api_fail), Snackbar.LENGTH_LONG);
                snackBarError.show();
                snackBarError.setAction("Ok", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        snackBarError.dismiss();
                    }
                });
                return;
            }

            if (response.getCode() != 1) {
                String message = !TextUtils.isEmpty(response.getMsg()) ? response.getMsg() : "Unable to connect to server!";
                Snackbar snackBarError = Snackbar.make(findViewById(R.id.ll_main), message, Snackbar.LENGTH_LONG);
                snackBarError.show();
                snackBarError.setAction("Ok", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        snackBarError.dismiss();
                    }
                });
                return;
            }

            Intent mobileIntent = new Intent(this, LoginRegisterOTPActivity.class);
            mobileIntent.putExtra("mobile_number", mobile);
            mobileIntent.putExtra("userMobileToken", response.getData().getUserMobileToken());
            mobileIntent.putExtra("type", "register_mob");
            startActivity(mobileIntent);
        };

        if (Utilities.isOnline(this)) {
            DialogUtility.showProgressDialog(this, "Please wait....");
            RetrofitService.createService().create(API.class).sendOTP(mobile, "").enqueue(new GenericCallBack<>(this, false, activeAgeRes));
        } else {
            Snackbar snackBarError = Snackbar.make(findViewById(R.id.ll_main), getString(R.string.no_internet_text), Snackbar.LENGTH_LONG);
            snackBarError.show();
            // Retry dismisses the snackbar, then rechecks and resends, or shows the snackbar
            // again.
            snackBarError.setAction("Retry", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackBarError.dismiss();
                    if (Utilities.isOnline(LoginActivity.this)) {
                        DialogUtility.showProgressDialog(LoginActivity.this, "Please wait....");
                        RetrofitService.createService().create(API.class).sendOTP(mobile, "").enqueue(new GenericCallBack<>(LoginActivity.this, false, activeAgeRes));
                    } else {
                        snackBarError.show();
                    }
                }
            });
        }
    }

    /**
     * Changes the resource locale and reinflates the layout, then initView rebinds every view.
     * Typed text and toggled panels on the old views are lost, while fields such as isLoginTab
     * keep their values.
     */
    public void setLocale(String lang) {

        myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
        setContentView(R.layout.login_activity_layout1);
        initView();
    }

    /**
     * Sends the profile through onUserLogin. Member id and name are always set, and the other
     * fields only when non-null. User_Identifier comes from prefs: the two freemium product names
     * or an empty name give Freemium, then corporate gives Corporate, then an EW flag of "Y" gives
     * EW and any other non-empty flag NonEW. Exceptions are swallowed.
     */
    private void setCleverTapUserProfile(LoginResponseModel loginResponseModel) {
        try {
            HashMap<String, Object> profileUpdate = new HashMap<String, Object>();
            profileUpdate.put("Identity", loginResponseModel.getData().getMemberId());
            profileUpdate.put("Name", loginResponseModel.getData().getName());
            if (prefHelper.getEmail() != null && !prefHelper.getEmail().equals("")) {
                profileUpdate.put("Email", prefHelper.getEmail());
            }
            if (loginResponseModel.getData().getGender() != null) {
                profileUpdate.put("Gender", loginResponseModel.getData().getGender());
            }
            if (loginResponseModel.getData().getProfilePicture() != null) {
                profileUpdate.put("ProfileImage", loginResponseModel.getData().getProfilePicture());
            }
            if (loginResponseModel.getData().getCoreId() != null) {
                profileUpdate.put("CoreId", loginResponseModel.getData().getCoreId());
            }
            if (loginResponseModel.getData().getWellnessId() != null) {
                profileUpdate.put("WellnessID", loginResponseModel.getData().getWellnessId());
            }

            profileUpdate.put("PolicyStartDate", Utilities.getFormatedPolicyDateFormat(loginResponseModel.getData().getPolicyStartDate()));
            profileUpdate.put("PolicyEndDate", Utilities.getFormatedPolicyDateFormat(loginResponseModel.getData().getPolicyEndDate()));
            profileUpdate.put("ProductName", loginResponseModel.getData().getProductName());
            profileUpdate.put("PolicyType", loginResponseModel.getData().getIsPolicyType());
            // When the product name is not freemium, the user is not corporate and the EW flag is
            // empty, no User_Identifier is sent.
            if ((prefHelper.getProductName().equalsIgnoreCase("freemiumwithoutwellnessid")) ||
                    (prefHelper.getProductName().equalsIgnoreCase("freemiumwithwellnessid")) ||
                    (prefHelper.getProductName().equalsIgnoreCase(""))) {
                profileUpdate.put("User_Identifier", "Freemium");
            } else if (prefHelper.getCorporateUser()) {
                profileUpdate.put("User_Identifier", "Corporate");
            } else if (!TextUtils.isEmpty(prefHelper.getEWPolicy())) {
                if (prefHelper.getEWPolicy().equals("Y")) {
                    profileUpdate.put("User_Identifier", "EW");
                } else {
                    profileUpdate.put("User_Identifier", "NonEW");
                }
            }
            if (!TextUtils.isEmpty(prefHelper.getPersona())) {
                profileUpdate.put("PersonaSelection", prefHelper.getPersona());
            }
            profileUpdate.put("AppVersion", "11.1");
            cleverTapDefaultInstance.onUserLogin(profileUpdate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Logs a "login" event carrying the member id and user_type. The two freemium product names or
     * an empty one give "freemium", anything else "retail"; a null product name throws and is
     * swallowed by the catch.
     */
    private void setMetaUserProfileInfo(LoginResponseModel loginResponseModel) {
        try {
            String memberid = loginResponseModel.getData().getMemberId();

            String userType = ((loginResponseModel.getData().getProductName().equalsIgnoreCase("freemiumwithoutwellnessid")) || (loginResponseModel.getData().getProductName().equalsIgnoreCase("freemiumwithwellnessid")) || (loginResponseModel.getData().getProductName().equalsIgnoreCase("")))
                    ? "freemium" : "retail";
            Bundle params = new Bundle();
            params.putString("user_type", userType);
            params.putString("memberid", memberid);

            AppEventsLogger logger = AppEventsLogger.newLogger(LoginActivity.this);
            logger.logEvent("login", params);
            Utilities.showLog("zzz", "setMetaInfo params : " + params.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks internet, then permissions, which launch PermissionsActivity when missing, then asks
     * the server for the saved persona. A failure or a code other than 1 goes to the dashboard, a
     * saved persona is stored before going there, and an empty one opens PersonaActivity.
     */
    private void navigateToDashboardActivity(Boolean isFromRegistration) {

        // Saved before the early returns, so the launch methods see it on every path.
        IS_FROM_REGISTRATION_VALUE = isFromRegistration;

        if (!Utilities.isInternetAvailable(this, llMain)) {
            return;
        }

        if (!Utilities.requiredPermissionsGranted(this)) {
            launchPermissionsActivity();
            return;
        }

        if (!isFinishing())
            progressDialog.show();

        GenericCallBack.OriginalResponse<GetPersonaCategoryResponse> response = (isSuccess, getPersonaCategory) -> {
            if (!isFinishing()) {
                progressDialog.dismiss();
            }

            if (!isSuccess) {
                launchDashboardActivity();
                return;
            }
            if (getPersonaCategory.getCode() == 1) {
                if (getPersonaCategory.getPersonaSelected() != null && !getPersonaCategory.getPersonaSelected().isEmpty()) {
                    String personaSelected = getPersonaCategory.getPersonaSelected();

                    // Only the first of several comma-separated personas is kept
                    String[] data = personaSelected.split(",");
                    if (data.length > 1) {
                        personaSelected = data[0];
                    }

                    prefHelper.setPersona(personaSelected);
                    launchDashboardActivity();
                } else {
                    launchPersonaActivity();
                }
            } else {
                launchDashboardActivity();
            }
        };

        RetrofitService.createServiceHomeUrl().create(API.class).getPersonaCategory()
                .enqueue(new GenericCallBack<>(this, true, response));
    }

    /**
     * The clear-task flags empty the back stack, so back from the dashboard does not return to
     * login.
     */
    private void launchDashboardActivity() {
        Intent i = new Intent(this, DashboardActivity.class);
        if (IS_FROM_REGISTRATION_VALUE) {
            i.putExtra("isFromRegistration", true);
        }
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    /**
     * Opens persona selection with the same flags and registration extra as the dashboard launch.
     */
    private void launchPersonaActivity() {
        Intent i = new Intent(this, PersonaActivity.class);
        if (IS_FROM_REGISTRATION_VALUE) {
            i.putExtra("isFromRegistration", true);
        }

        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    /**
     * Same flags and extra; PermissionsActivity is opened before any persona lookup when required
     * permissions are missing.
     */
    private void launchPermissionsActivity() {
        Intent i = new Intent(this, PermissionsActivity.class);
        if (IS_FROM_REGISTRATION_VALUE) {
            i.putExtra("isFromRegistration", true);
        }
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

}
