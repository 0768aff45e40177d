/*
 * Builds the settings screen and routes every row tap through one click handler. Each row either
 * opens another screen, shows a confirmation or feedback dialog, or starts log sharing. Log
 * sharing runs in a chain: shareLogs checks the sync flag and storage permission, registers
 * mlistener, shows the progress dialog and starts FetchingGFitDataServiceI. mlistener then
 * dismisses the progress dialog, shows a toast and, when the broadcast reports a sync, writes the
 * content to a file and hands it to ShareViaEmail. The flag misRegistered and the lazily created
 * localBroadcastManager are shared by shareLogs, onResume, onStop and onDestroy to keep the
 * receiver registered at most once. The feedback dialog and log collection share the same
 * non-cancelable progressDialog.
 */
package com.selmevio.insurance.Profile;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Dashboard.walkthrough.activity.WalkThroughActivity;
import com.selmevio.insurance.Login.FingerPrintSettingActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.activdayz.background.FetchingGFitDataServiceI;
import com.selmevio.insurance.login_Registration.SwitchPolicyActivity;
import com.selmevio.insurance.models.FeedbackRequestModel;
import com.selmevio.insurance.models.FeedbackResponseModel;
import com.selmevio.insurance.models.LogoutRequestModel;
import com.selmevio.insurance.refer_friend.ReferFriendActivity;
import com.selmevio.insurance.tutorial.VoiceCommandTutorialActivity;
import com.selmevio.insurance.utils.AnalyticsCommon;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.GenericConstants;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.PrefHelperPerm;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.utils.Validations;
import com.tordaza.TordaZa;

import java.io.File;

import okhttp3.ResponseBody;

/**
 * Every settings row is registered with this listener, so all taps arrive in onClick and are
 * dispatched by view id.
 */
public class ProfileSettingsActivity extends BaseActivity implements View.OnClickListener {

    private ImageView imgToolbarBack;
    private LinearLayout
            llLogout,
            llMain, llPrivacyPolicy,
            llTermsConditions,
            llDeactivateAccount,
            llLogs,
            llRateUs,
            llFeedback, llTutorial, llVoiceCommandHelp,
            llNotification, lLReferAFriends;
    private TextView txtToolbarTitle, txtVersionNo;
    /**
     * Written by the spinner's onItemSelected and read by submitFeedback; it stays null until a
     * selection event has fired.
     */
    private String feedbackReason;
    private PrefHelper prefHelper;
    /**
     * Stays null until shareLogs first creates it, so onResume and unregisterReceiver do nothing
     * before the user has asked for logs once.
     */
    LocalBroadcastManager localBroadcastManager;
    /**
     * One instance is reused by feedback submission and log collection; shareLogs overwrites its
     * message and never resets it, so later feedback submissions show that text.
     */
    private ProgressDialog progressDialog;
    /**
     * True only between a registerReceiver call and the next unregisterReceiver call; it stops
     * mlistener being registered twice.
     */
    private boolean misRegistered = false;
    /**
     * Used here only to read the stored flag that decides whether the fingerprint row is offered.
     */
    private PrefHelperPerm mPrefHelperPerm;

    @Override
    protected int getLayoutResource() {
        return R.layout.profile_settings_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        prefHelper = new PrefHelper(this);
        mPrefHelperPerm = new PrefHelperPerm(this);
        // Not cancelable, so the user cannot dismiss it while a request or data collection is
        // running; only the callbacks, onStop or onDestroy close it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait....");

        txtToolbarTitle = findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Settings");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(ProfileSettingsActivity.this, "Settings", null);

        imgToolbarBack = findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        txtVersionNo = findViewById(R.id.txt_version_no);
        // The version label is a fixed string, not read from package info.
        txtVersionNo.setText("11.1");

        llMain = findViewById(R.id.ll_main);
        llLogout = findViewById(R.id.ll_logout);
        llPrivacyPolicy = findViewById(R.id.ll_privacy_policy);
        llTermsConditions = findViewById(R.id.ll_terms_conditions);
        llDeactivateAccount = findViewById(R.id.ll_deactivate_account);
        llRateUs = findViewById(R.id.ll_rate_us);
        llFeedback = findViewById(R.id.ll_feedback);
        // The feedback row is hidden right after lookup, so the ll_feedback case in onClick cannot
        // be reached from this screen unless the row is made visible again.
        llFeedback.setVisibility(View.GONE);
        llTutorial = findViewById(R.id.ll_tutorial);
        llVoiceCommandHelp=findViewById(R.id.llVoiceCommandHelp);
        llNotification = findViewById(R.id.ll_notification);
        llLogs = findViewById(R.id.ll_logs);
        lLReferAFriends = findViewById(R.id.ll_refer_friend);
        // The refer row gets its listener apart from the others, and its case in onClick logs no
        // analytics event.
        lLReferAFriends.setOnClickListener(this);
        // Kept as locals because they are only needed for the listener and visibility setup below.
        LinearLayout llFingerprint = findViewById(R.id.ll_fp);
        LinearLayout ll_switch_policy = findViewById(R.id.ll_switch_policy);

        llLogout.setOnClickListener(this);
        llPrivacyPolicy.setOnClickListener(this);
        llTermsConditions.setOnClickListener(this);
        llDeactivateAccount.setOnClickListener(this);
        llRateUs.setOnClickListener(this);
        llFeedback.setOnClickListener(this);
        llTutorial.setOnClickListener(this);
        llNotification.setOnClickListener(this);
        llLogs.setOnClickListener(this);
        llVoiceCommandHelp.setOnClickListener(this);
        llFingerprint.setOnClickListener(this);
        ll_switch_policy.setOnClickListener(this);

        // The fingerprint row stays visible only when all three checks pass: SDK level, biometric
        // hardware and the stored show-option flag; any single failure hides it.
        if (!Validations.isSdkVersionSupportedForBiometric() || !Validations.isHardwareSupportedForBiometric(this) || !mPrefHelperPerm.getShowBiometricOption()){
            llFingerprint.setVisibility(View.GONE);
        }
        // The lookup chain through getMappedFeatures().getZ() can throw, for example when getZ()
        // returns null; the exception is caught and the logs row then stays visible.
        try {
            if (prefHelper.getMappedFeatures() != null){
                if (!prefHelper.getMappedFeatures().getZ().isISACTIVE()){
                    llLogs.setVisibility(View.GONE);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Freemium users lose the switch-policy row. Everyone else keeps it and gets a zero top
        // margin on the notification row; the cast assumes the row's parent is a LinearLayout.
        if (Utilities.isFreemiumUser()) {
            ll_switch_policy.setVisibility(View.GONE);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llNotification.getLayoutParams();
            layoutParams.topMargin = 0;
            llNotification.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onClick(View view) {
        // Ids without a case fall through and do nothing.
        switch (view.getId()){
            case R.id.llVoiceCommandHelp:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-item", "settings_voice_navigation_guide", null);
                startActivity(new Intent(ProfileSettingsActivity.this, VoiceCommandTutorialActivity.class));
                break;
            // The braces scope the local named dialog, so the ll_rate_us case can reuse the name.
            // Yes only opens TermsConditionProfile; no deactivation request is made here.
            case R.id.ll_deactivate_account: {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-item", "settings_delete_account", null);
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle("Activ Health");
                dialog.setMessage(getString(R.string.are_you_sure_you_want_to_deactivate_your_account));
                dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int which) {

                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-button", "settings_deleteAccountOk", null);
                        Intent intent = new Intent(ProfileSettingsActivity.this,TermsConditionProfile.class);
                        startActivity(intent);
                    }
                });
                dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int which) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-button", "settings_deleteAccountCancel", null);
                        // Closes the confirmation and leaves the user on this screen.
                        dialogInterface.cancel();
                    }
                });

                AlertDialog deleteAlert = dialog.create();
                deleteAlert.show();
                break; }
            case R.id.ll_feedback:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-item", "settings_leaveFeedback", null);
                // A new dialog is built on every tap; it is shown before the lookups, which works
                // because findViewById on a Dialog only needs setContentView to have run.
                final Dialog dialogFeedback = new Dialog(this);
                dialogFeedback.setContentView(R.layout.feedback_profile);
                dialogFeedback.show();

                TextView txtFeedback = dialogFeedback.findViewById(R.id.txt_feedback);
                TextView txtCancel = dialogFeedback.findViewById(R.id.txt_cancel);
                ImageView imgClose = dialogFeedback.findViewById(R.id.img_close);
                final Spinner spinner = dialogFeedback.findViewById(R.id.spnr_feedback);
                final Button btnSubmit = dialogFeedback.findViewById(R.id.btn_submit);
                // Submit starts disabled; the TextWatcher below enables it once the message is
                // non-empty.
                btnSubmit.setEnabled(false);
                final EditText edtMsg = dialogFeedback.findViewById(R.id.edt_feedback_msg);

                // Each entry in the array resource is a string, and the selected one becomes
                // feedbackReason through the listener below.
                final ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                        R.array.feedback_dropdown_array, R.layout.feedback_spinner_item);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(adapter);

                // The keyboard Go action does not go through the button's enabled state, so it
                // checks for an empty message itself before submitting. It returns false so the
                // default editor handling still runs.
                edtMsg.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_GO){
                            if (!TextUtils.isEmpty(edtMsg.getText())){
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-button", "leaveFeedback_submit", null);
                                submitFeedback(edtMsg, dialogFeedback);
                            }
                            else {
                                Toast.makeText(ProfileSettingsActivity.this, "Please enter a message", Toast.LENGTH_SHORT).show();
                            }
                        }
                        return false;
                    }
                });

                // A Spinner can report its initial selection once it is laid out, so
                // feedbackReason and the analytics event may be set without any user tap.
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        Utilities.showLog("Reason", String.valueOf(parent.getItemAtPosition(position)));
                        feedbackReason = String.valueOf(parent.getItemAtPosition(position));

                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-item", "leaveFeedback_options", null);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });

                edtMsg.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // For example, typing "a" gives length 1, which enables the button with
                        // the orange background; deleting back to length 0 disables it and turns
                        // it grey. Whitespace counts as text here.
                        if (edtMsg.getText().length() >= 1) {
                            btnSubmit.setEnabled(true);
                            btnSubmit.setBackgroundResource(R.drawable.button_bg_orange);

                        } else {
                            btnSubmit.setEnabled(false);
                            btnSubmit.setBackgroundResource(R.drawable.button_bg_coolgrey);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                // Unlike the keyboard path, this does not check for emptiness, because the
                // TextWatcher only enables the button when text is present.
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-button", "leaveFeedback_submit", null);
                        submitFeedback(edtMsg, dialogFeedback);
                    }
                });

                // Closing the dialog discards the typed message and does not clear feedbackReason.
                imgClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-text", "leaveFeedback_cancel", null);
                        dialogFeedback.dismiss();
                    }
                });
                break;
            case R.id.ll_logout:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-item", "settings_logout", null);
                // Sends the membership id as the label of a second analytics event.
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("User ID", "User Log out", prefHelper.getMembershipId(), null);
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                alert.setTitle("Activ Health");
                alert.setMessage("Are you sure you want to exit ?");
                alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int which) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-button", "settings_logoutYes", null);
                        // The toast appears before the logout request is even enqueued.
                        Toast.makeText(ProfileSettingsActivity.this, "Logged Out", Toast.LENGTH_SHORT).show();
                        // The request model is filled from prefHelper here, before
                        // Utilities.logout runs further down.
                        LogoutRequestModel model = new LogoutRequestModel();
                        model.setMemberID(prefHelper.getMembershipId());
                        model.setToken(prefHelper.getToken());
                        model.setFcmToken(prefHelper.getFcmToken());
                        // The callback only logs the body; a failure or null body is ignored, and
                        // the local logout below proceeds either way.
                        GenericCallBack.OriginalResponse<ResponseBody> response = (success, dataList) -> {
                            if (!success) {
                                return;
                            }

                            if (dataList == null) {
                                return;
                            }
                            Utilities.showLog("LogoutResponse", dataList.toString());
                        };
                        API api = RetrofitService.createService().create(API.class);
                        // Enqueued asynchronously, so Utilities.logout runs right away without
                        // waiting for the server's answer.
                        api.postLogout(model).enqueue(new GenericCallBack<ResponseBody>(ProfileSettingsActivity.this, false, response));
                        // Copies the stored language into GenericConstants.LANGUAGE before
                        // Utilities.logout; keep this read ahead of that call.
                        GenericConstants.LANGUAGE = prefHelper.getAppLang();
                        Utilities.logout(ProfileSettingsActivity.this);
                    }
                });
                alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int which) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-button", "settings_logoutNo", null);
                        dialogInterface.cancel();
                    }
                });

                AlertDialog alertDialog = alert.create();
                alertDialog.show();
                break;
            case R.id.ll_privacy_policy:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-item", "settings_privacyPolicy", null);
                startActivity(new Intent(ProfileSettingsActivity.this, PrivacyPolicyProfile.class));
                break;
            case R.id.ll_terms_conditions:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-item", "settings_termsAndConditions", null);
                startActivity(new Intent(ProfileSettingsActivity.this, TermsConditionProfile.class));
                break;
            case R.id.ll_rate_us: {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-item", "settings_rateUs", null);
                // The braces scope this dialog, which the store button's listener captures so it
                // can dismiss it.
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.rate_us_profile);
                dialog.show();

                Button btnOpenStore = dialog.findViewById(R.id.btn_open_store);
                btnOpenStore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String app_package = ProfileSettingsActivity.this.getPackageName();
                        // Tries the store app's URI scheme first; if no activity handles it, the
                        // ActivityNotFoundException branch opens the web store page for the same
                        // package. That second startActivity has no handler of its own.
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                    .parse("market://details?id=" + app_package)));
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-text", "rateUs_open_app_store", null);
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                    .parse("https://play.google.com/store/apps/details?id=" + app_package)));
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-text", "rateUs_open_app_store", null);
                        }
                        // Reached on both paths, so the rate dialog always closes after a store
                        // launch attempt.
                        dialog.dismiss();
                    }
                });
                break;
            }
            case R.id.ll_tutorial:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-item", "settings_tutorial", null);
                Intent intent = new Intent(this, WalkThroughActivity.class);
                // Tells WalkThroughActivity it was opened from settings through the fromSettings
                // boolean extra.
                intent.putExtra("fromSettings", true);
                startActivity(intent);
                break;
            case R.id.ll_notification:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-item", "settings_whatsappOptInOut", null);
                startActivity(new Intent(ProfileSettingsActivity.this, OptInNotificationsActivity.class));
                break;
            case R.id.ll_logs:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-item", "settings_shareLogs", null);
                // Analytics is logged even when shareLogs then stops early on the sync or
                // permission check.
                shareLogs();
                break;
            case R.id.ll_refer_friend:
                Intent referFriendsIntent = new Intent(ProfileSettingsActivity.this, ReferFriendActivity.class);
                startActivity(referFriendsIntent);
                break;
            case R.id.ll_fp:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-item", "settings_fpLogin", null);
                Intent fingerPrintSettingActivity = new Intent(ProfileSettingsActivity.this, FingerPrintSettingActivity.class);
                startActivity(fingerPrintSettingActivity);
                break;
            case R.id.ll_switch_policy:
                // The GA4 event carries the source and member id in a bundle; a separate Firebase
                // event is then logged as for the other rows.
                Bundle bundle = new Bundle();
                bundle.putString("source", "profile");
                bundle.putString("member_id", prefHelper.getMembershipId());
                ActivHealthApplication.getInstance().getAnalyticsClass().setGA4LogEvents("tap_switch_policy", bundle);
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-item", "settings_switchPolicy", null);
                Intent switchPolicy = new Intent(this, SwitchPolicyActivity.class);
                startActivity(switchPolicy);
                break;
        }
    }

    /**
     * Starts log collection in steps and can return early at each one: no sync, then missing
     * permission (requested with code 3, and a grant calls back into this method), then receiver
     * registration, progress dialog and service start.
     */
    private void shareLogs() {

        // Without a completed sync, the user only sees a toast and nothing else happens.
        if (!prefHelper.getSynced()) {
            try {
                TordaZa.logMessage("generateGFitOnSD 1. GFit not synched");
            } catch (Exception e) {
                e.printStackTrace();
            }
            String googleFitData = "Please connect to Google fit device first!";
            Toast.makeText(ProfileSettingsActivity.this, googleFitData, Toast.LENGTH_LONG).show();
            return;
        }

        // Both permissions are checked on every call, but only one of them is used, depending on
        // the SDK level below.
        int writePermissionCheck = ProfileSettingsActivity.this.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readMediaImages = ProfileSettingsActivity.this.checkCallingOrSelfPermission(Manifest.permission.READ_MEDIA_IMAGES);

        // On API 33 and above the check is READ_MEDIA_IMAGES; below it is WRITE_EXTERNAL_STORAGE.
        // Both requests use code 3, which onRequestPermissionsResult matches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (readMediaImages != PackageManager.PERMISSION_GRANTED) {
                try {
                    TordaZa.logMessage("generateGFitOnSD 2. No Permission Granted");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 3);
                return;
            }
        } else {
            if (writePermissionCheck != PackageManager.PERMISSION_GRANTED) {
                try {
                    TordaZa.logMessage("generateGFitOnSD 2. No Permission Granted");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
                return;
            }
        }

        // Created here on first use; onResume relies on it being non-null before it re-registers
        // the receiver.
        if (localBroadcastManager == null) {
            localBroadcastManager = LocalBroadcastManager.getInstance(ProfileSettingsActivity.this);
        }

        // Skips registering when onResume has already registered mlistener, which avoids a double
        // registration.
        if (!misRegistered) {
            localBroadcastManager.registerReceiver(mlistener, new IntentFilter("GOOGLE_FIT_NO_FILTER_ACTION"));
            misRegistered = true;
        }

        // This replaces the dialog's original message for the rest of the activity's life.
        progressDialog.setMessage("Please wait while we are collecting data..");
        progressDialog.show();

        try {
            TordaZa.logMessage("generateGFitOnSD 4. Staring FetchingGFitDataServiceI");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The NoFilterData extra is passed to the service. mlistener is registered for
        // GOOGLE_FIT_NO_FILTER_ACTION to receive the outcome and close the progress dialog.
        Intent i = new Intent(ProfileSettingsActivity.this, FetchingGFitDataServiceI.class);
        i.putExtra("NoFilterData", true);
        ProfileSettingsActivity.this.startService(i);


    }

    /**
     * Builds the request from the member id, feedbackReason and the typed message. With no
     * connection it returns early and leaves the feedback dialog open.
     */
    private void submitFeedback(final EditText edtMsg, final Dialog dialogFeedback) {
        FeedbackRequestModel feedbackRequestModel = new FeedbackRequestModel();
        feedbackRequestModel.setUserID(prefHelper.getMembershipId());
        feedbackRequestModel.setReason(feedbackReason);
        feedbackRequestModel.setMessage(edtMsg.getText().toString());

        if (!Utilities.isInternetAvailable(getApplicationContext(), llMain)) {
            return;
        }
        // The callback closes both the feedback dialog and the progress dialog before looking at
        // success, so both close on every outcome.
        progressDialog.show();
        GenericCallBack.OriginalResponse<FeedbackResponseModel> response = (success, feedbackResponseModel) -> {
            dialogFeedback.dismiss();
            progressDialog.dismiss();
            if (!success) {
                return;
            }

            // Success needs code 1 and non-null data; for example, code 1 with null data falls to
            // the toast with the server's message.
            if (feedbackResponseModel.getCode() == 1 && feedbackResponseModel.getData() != null) {
                showFeedbackSuccessDialog();
            } else {
                Toast.makeText(ProfileSettingsActivity.this, feedbackResponseModel.getMessage(), Toast.LENGTH_LONG).show();
            }
        };
        API api = RetrofitService.createService().create(API.class);
        api.postProfileFeedback(feedbackRequestModel).enqueue(new GenericCallBack<FeedbackResponseModel>(ProfileSettingsActivity.this, true, response));
    }

    /**
     * Builds the thank-you dialog in code, overriding its texts; its single button only dismisses
     * it and does not navigate anywhere.
     */
    private void showFeedbackSuccessDialog() {
        final Dialog dialogFeedback = new Dialog(this);
        dialogFeedback.setContentView(R.layout.dialog_feedback_success);
        dialogFeedback.show();

        TextView txtFeedbackReceived = dialogFeedback.findViewById(R.id.txt_feedback_recieved);
        TextView txtDesc = dialogFeedback.findViewById(R.id.txt_desc);
        txtFeedbackReceived.setText("Thank you for helping us improve!");
        txtDesc.setText("Your suggestion will help us improve our services for everyone. We will be in touch with you shortly.");
        Button btnReturn = dialogFeedback.findViewById(R.id.btn_return);
        btnReturn.setText("VISIT YOUR PROFILE");

        btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogFeedback.dismiss();

            }
        });


    }

    /**
     * Handles the collection result; it runs only while registered, which means after shareLogs
     * has run once and between onResume and onStop.
     */
    private BroadcastReceiver mlistener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                TordaZa.logMessage("generateGFitOnSD Broadcast Received");
            } catch (Exception e) {
                e.printStackTrace();
            }

            Utilities.showLog("googlfit 090 101", "inside mlistener");

            // Defaults to false when the extra is missing, so no file is written or shared in that
            // case.
            boolean isGoogleFitSynched = intent.getBooleanExtra("IS_GOOGLE_FIT_SYNCED", false);

            String message = intent.getStringExtra("MESSAGE");
            String content = intent.getStringExtra("CONTENT_MESSAGE");

            // Guarded because onStop may already have dismissed the dialog, or it may never have
            // been shown.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            // An empty or missing MESSAGE is replaced with a generic failure text, so a toast is
            // always shown.
            if (TextUtils.isEmpty(message)) {
                try {
                    TordaZa.logMessage("generateGFitOnSD Message Empty");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                message = "Unable to collect data! Make sure you have an active internet connection and try again!";
            }

            Toast.makeText(ProfileSettingsActivity.this, message, Toast.LENGTH_LONG).show();
            if (isGoogleFitSynched) {
                try {
                    TordaZa.logMessage("generateGFitOnSD isGoogleFitSynched is true");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The same name is passed to both calls because ShareViaEmail rebuilds the file
                // path from it; keep the two values identical.
                Utilities.generateGFitOnSD(getApplicationContext(), "MygFitData", content);
                ShareViaEmail("MygFitData");
            } else {
                try {
                    TordaZa.logMessage("generateGFitOnSD isGoogleFitSynched is false");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Re-registers mlistener after onStop removed it, but only if shareLogs has already created
     * the manager.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (localBroadcastManager != null) {
            if (!misRegistered) {
                localBroadcastManager.registerReceiver(mlistener, new IntentFilter("GOOGLE_FIT_NO_FILTER_ACTION"));
                misRegistered = true;
            }
        }
    }

    /**
     * A no-argument overload, separate from Context.unregisterReceiver(BroadcastReceiver); it
     * resets misRegistered so onResume or shareLogs can register again.
     */
    private void unregisterReceiver() {
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(mlistener);
            misRegistered = false;
        }
    }

    /**
     * Unregistering here means a result broadcast that arrives while the screen is stopped is not
     * received; the progress dialog is also closed so it does not stay open forever.
     */
    @Override
    protected void onStop() {
        unregisterReceiver();
        if (progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        super.onStop();
    }

    /**
     * Repeats the onStop cleanup so the receiver and dialog are released even if onStop's work was
     * undone by a later onResume.
     */
    @Override
    protected void onDestroy() {
        unregisterReceiver();
        if (progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    private void ShareViaEmail(String name) {
        try {
            Uri path;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                String to = "help@support.example";
                File imageDirectory = new File(getExternalFilesDir(null), "ActiveHealth");
                String sFilePath = imageDirectory.getAbsolutePath() + "/" + name;
                // The authority must match a FileProvider declared in the manifest, and the file
                // must lie under its configured paths; otherwise getUriForFile throws, and the
                // catch below handles it.
                path = FileProvider.getUriForFile(ProfileSettingsActivity.this, "com.selmevio.insurance.provider", new File(sFilePath));
                final Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setDataAndType(path, "text/plain");
                String text = "My Google fit Data " + name + ".";
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
                intent.putExtra(Intent.EXTRA_SUBJECT, "Google fit mismatch - " + prefHelper.getName());
                intent.putExtra(Intent.EXTRA_STREAM, path);
                intent.putExtra(Intent.EXTRA_TEXT, text);
                // Lets the receiving app read the content URI, which it could not open without
                // this grant.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Needed because this can be called from the broadcast receiver's context flow;
                // the new task flag allows the start outside a normal activity task stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {

                File imageDirectory = new File(Environment.getExternalStorageDirectory(), "ActiveHealth");
                String sFilePath = imageDirectory.getAbsolutePath() + "/" + name;
                final Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO);
                emailIntent.setType("text/plain");
                String text = "My Google fit Data " + name + ".";
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Google fit mismatch" + " - " + prefHelper.getName());
                emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + sFilePath));
                emailIntent.putExtra(Intent.EXTRA_TEXT, text);
                emailIntent.setData(Uri.parse("mailto:help@support.example")); // only email apps should handle this
                emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(emailIntent);
            }
            // Reached only if startActivity did not throw on either branch.
            AnalyticsCommon.setUEAnalytics("ShareViaEmail intent start", "ShareViaEmail");
        } catch (Exception e) {
            try {
                TordaZa.logMessage("generateGFitOnSD ShareViaEmail Error " + e.getMessage());
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            System.out.println("is exception raises during sending mail" + e);
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            AnalyticsCommon.sendUEException(e, "ShareViaEmail try/catch" + e);
        }
    }

    /**
     * Only request code 3 is handled. A grant reruns shareLogs, which repeats all its checks. A
     * denial, or an empty results array from a cancelled request, does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 3: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        TordaZa.logMessage("generateGFitOnSD Permission Granted");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    shareLogs();

                }
            }
        }
    }
}
