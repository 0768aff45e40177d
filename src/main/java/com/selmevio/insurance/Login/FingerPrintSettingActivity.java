/*
 * Runs a settings screen where one switch turns fingerprint login on or off, and reports the
 * opening notification as viewed when the screen is launched from one. The field toogleState holds
 * the last setting the server confirmed. A switch change goes through onCheckedChanged,
 * setFingerPrintMode, an optional confirm dialog, callFP and a permission check, and ends at the
 * BiometricPrompt built in setFingerprint. A recognized fingerprint asks BiometricPresenter for
 * the opposite of toogleState, and the presenter's onBiometricToggle or onBiometricToggleFailed
 * callback settles the switch, the stored flag and toogleState. Exits such as a declined dialog or
 * an authentication error put the switch back to toogleState instead.
 */
package com.selmevio.insurance.Login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.biometric.BiometricListenerView;
import com.selmevio.insurance.biometric.BiometricPresenter;
import com.selmevio.insurance.models.LoginRequestModel;
import com.selmevio.insurance.models.NotificationActionRequestModel;
import com.selmevio.insurance.models.NotificationActionResponseModel;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.utils.DialogUtility;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.PrefHelperPerm;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.utils.Validations;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.gson.Gson;
import com.tordaza.TordaZa;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves as its own listener for three sources: BiometricPresenter results, switch changes, and
 * the yes/no dialog shown before enabling.
 */
public class FingerPrintSettingActivity extends BaseActivity implements BiometricListenerView, CompoundButton.OnCheckedChangeListener, DialogUtility.YesNoDialogListener {
    private TextView txtToolbarTitle;
    private Switch aSwitchFp;
    private PrefHelper prefHelper;
    private TextView textSwitchFp;
    private ImageView imgSwitchFp;
    /**
     * Holds the last confirmed state, and only onBiometricToggle changes it. It decides whether a
     * confirm dialog comes first, which prompt wording is shown, which value is sent, and where
     * the switch reverts to.
     */
    private boolean toogleState;
    /**
     * Sends the toggle request and reports back through onBiometricToggle or
     * onBiometricToggleFailed on this activity.
     */
    private BiometricPresenter mPresenter;
    private LinearLayout ll_whatsappnotification;
    /**
     * Both prompt fields are rebuilt on every setFingerprint call.
     */
    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo promptInfo;
    /**
     * Lets onRequestPermissionsResult tell the biometric permission request apart from other
     * requests.
     */
    private static final int PERMISSION_REQUEST_CODE = 131;
    /**
     * These values are filled from the launching intent only inside the notification branch of
     * onCreate, and each keeps its default when its extra is absent, null or zero.
     * fromNotifications and fromNotificationsTray later decide the back navigation.
     */
    private String fromNotifications = "";
    private String member_id = "";
    private String wellness_id = "";
    private String fromNotificationsTray = "";
    private Integer noti_id = 0;
    private Integer template_id_delete = 0;
    private CleverTapAPI cleverTapDefaultInstance = null;
    private HashMap<String, Object> classViewdAction = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this);
        classViewdAction = new HashMap<>();
        classViewdAction.put("Screen_name", "FingerPrintSettingActivity");
        // Records a "Screen viewed" event tagged with this screen's name.
        cleverTapDefaultInstance.pushEvent("Screen viewed", classViewdAction);
        prefHelper = new PrefHelper(this);
        // The layout is the shared notifications opt-in layout, so its notification row is hidden
        // here and its WhatsApp row is reused below as the fingerprint switch.
        findViewById(R.id.ll_notification).setVisibility(View.GONE);
        findViewById(R.id.view_notification).setVisibility(View.GONE);
        mPresenter = new BiometricPresenter(this, this);
        txtToolbarTitle = findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Fingerprint Login Setting");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Fingerprint Login Setting", "");
        aSwitchFp = findViewById(R.id.switch_whatsapp_notification);
        textSwitchFp = findViewById(R.id.txt_switch);
        imgSwitchFp = findViewById(R.id.img_switch);
        textSwitchFp.setText("Fingerprint login");
        imgSwitchFp.setImageResource(R.drawable.ic_fp);
        ll_whatsappnotification = findViewById(R.id.ll_whatsappnotification);
        ll_whatsappnotification.setVisibility(View.VISIBLE);
        // The switch starts checked only when stored credentials are non-empty and the biometric
        // flag is set; credentials present with the flag off give an unchecked switch.
        if (!TextUtils.isEmpty(new PrefHelperPerm(FingerPrintSettingActivity.this).getCreds()) && Utilities.getBiometricEnabled(this)) {
            aSwitchFp.setChecked(true);
            toogleState = true;
        } else {
            aSwitchFp.setChecked(false);
            toogleState = false;
        }

        // The listener is attached after the initial setChecked, so setting the starting state
        // does not start a toggle flow.
        aSwitchFp.setOnCheckedChangeListener(this);
        // The notification handling below runs only when the fromNotifications extra is non-empty.
        if (getIntent() != null && (!TextUtils.isEmpty(getIntent().getStringExtra("fromNotifications")))) {
            fromNotifications = getIntent().getStringExtra("fromNotifications");
            if (getIntent().getStringExtra("fromNotificationsTray") != null) {
                fromNotificationsTray = getIntent().getStringExtra("fromNotificationsTray");
            }
            if (getIntent().getStringExtra("member_id") != null) {
                member_id = getIntent().getStringExtra("member_id");
            }
            // A zero result is treated as absent because zero is also the default passed to
            // getIntExtra.
            if (getIntent().getIntExtra("noti_id", 0) != 0) {
                noti_id = getIntent().getIntExtra("noti_id", 0);
            }
            if (getIntent().getStringExtra("wellness_id") != null) {
                wellness_id = getIntent().getStringExtra("wellness_id");
            }
            if (getIntent().getIntExtra("template_id_delete", 0) != 0) {
                template_id_delete = getIntent().getIntExtra("template_id_delete", 0);
            }
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(ActivHealthApplication.getInstance());
            // Clears the tray entry whose id is the template_id_delete extra, which is read again
            // with a default of 0.
            notificationManager.cancel(getIntent().getIntExtra("template_id_delete", 0));

            // Each notification launch lowers the stored count by one, and the id 4 entry is
            // cleared only when the count lands on zero. For example 1 becomes 0 and triggers the
            // cancel, while 0 becomes -1 and does not.
            prefHelper.setNotificationCount(prefHelper.getNotificationCount() - 1);
            if (prefHelper.getNotificationCount() == 0) {
                NotificationManagerCompat notificationManager1 = NotificationManagerCompat.from(ActivHealthApplication.getInstance());
                notificationManager1.cancel(4);
            }

            // Builds a NotificationActions request holding a single entry whose action marks the
            // notification as viewed ("1").
            NotificationActionRequestModel notificationActionRequestModel = new NotificationActionRequestModel();
            notificationActionRequestModel.setURL("NotificationActions");
            NotificationActionRequestModel.NotificationActionRequestData notificationActionRequestData = new NotificationActionRequestModel.NotificationActionRequestData();
            List<NotificationActionRequestModel.NotificationActionRequestData> postData = new ArrayList<>();
            // The entry is added to the list before its fields are set; the list holds the same
            // object, so the later setters still show in the request.
            postData.add(notificationActionRequestData);
            notificationActionRequestModel.setPostData(postData);
            // The id goes out as a string, giving "0" when the noti_id extra is missing.
            notificationActionRequestData.setNotificationId((String.valueOf(getIntent().getIntExtra("noti_id", 0))));
            NotificationActionRequestModel.NotificationActionRequestData.ActionsBean actionsBean = new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
            actionsBean.setView("1");
            notificationActionRequestData.setActions(actionsBean);


            // On failure the action is stored for a later offline sync
            GenericCallBack.OriginalResponse<NotificationActionResponseModel> notificationActionResponseModelOriginalResponse = (isSuccess, responseModel) -> {
                if (!isSuccess) {
                    List<NotificationActionRequestModel> notificationActionRequestModelArrayList = prefHelper.getOfflineNotificationData();
                    // Copies the entry's id onto the top-level model so the queued item carries it
                    // for the later sync.
                    notificationActionRequestModel.setNotificationId(notificationActionRequestModel.getPostData().get(0).getNotificationId());
                    notificationActionRequestModelArrayList.add(notificationActionRequestModel);
                    prefHelper.setNotificationOfflineData(notificationActionRequestModelArrayList);
                    Utilities.showLog("Notification_View", "" + new Gson().toJson(prefHelper.getOfflineNotificationData()));
                    return;
                }

                // A response that did arrive is queued the same way when its code is not 1 and its
                // first data item is non-null. Code 1 never queues, and neither does a non-1 code
                // with null or empty data.
                if (responseModel.getCode() != 1 && responseModel.getData() != null && !responseModel.getData().isEmpty() && responseModel.getData().get(0) != null) {
                    List<NotificationActionRequestModel> notificationActionRequestModelArrayList = prefHelper.getOfflineNotificationData();
                    notificationActionRequestModel.setNotificationId(notificationActionRequestModel.getPostData().get(0).getNotificationId());
                    notificationActionRequestModelArrayList.add(notificationActionRequestModel);
                    prefHelper.setNotificationOfflineData(notificationActionRequestModelArrayList);
                    Utilities.showLog("Notification_View", "" + new Gson().toJson(prefHelper.getOfflineNotificationData()));
                }

            };

            API request = RetrofitService.createService().create(API.class);
            // Retrofit's enqueue sends the request asynchronously, and the lambda above handles
            // the result.
            request.postNotificationsActionAPI(notificationActionRequestModel).enqueue(new GenericCallBack<>(this, true, notificationActionResponseModelOriginalResponse, false));
        }
    }


    /**
     * Supplies the shared opt-in layout whose views onCreate repurposes.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.optin_notifications_layout;
    }

    /**
     * Turning the feature on (toogleState false) asks for consent through a dialog first, while
     * turning it off goes straight to the fingerprint check.
     */
    private void setFingerPrintMode() {
        if (!toogleState) {
            showEnableBiometricPrompt();
        } else {
            callFP();
        }
    }

    /**
     * The answer arrives in onPosBtnClick or onNegBtnClick, because this activity is passed as the
     * dialog listener.
     */
    private void showEnableBiometricPrompt() {
        DialogUtility.showYesNoAlertDialog(this, getString(R.string.enable_biometric), getString(R.string.enable_text), getString(R.string.enable_biometric), getString(R.string.no_thanks), FingerPrintSettingActivity.this);
    }

    private void setFingerprint() {
        // Prompt callbacks run on this single background thread, so every view change inside them
        // is posted with runOnUiThread. The executor is shut down once the prompt reaches success
        // or a final error.
        ExecutorService newExecutor = Executors.newSingleThreadExecutor();
        final FragmentActivity activity = this;
        biometricPrompt = new BiometricPrompt(FingerPrintSettingActivity.this, newExecutor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);

                // The negative button means the user skipped: the skip is logged and the switch
                // reverts without a message. Any other error code also reverts the switch and
                // shows the system's error text as a toast.
                if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("fingerprint", "switch", getString(R.string.skip).toLowerCase(), null);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The listener is detached while the switch is reset, so this
                            // setChecked does not fire onCheckedChanged and start another prompt.
                            aSwitchFp.setOnCheckedChangeListener(null);
                            if (toogleState) {
                                aSwitchFp.setChecked(true);
                            } else {
                                aSwitchFp.setChecked(false);
                            }
                            aSwitchFp.setOnCheckedChangeListener(FingerPrintSettingActivity.this);
                        }
                    });

                } else {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            aSwitchFp.setOnCheckedChangeListener(null);
                            if (toogleState) {
                                aSwitchFp.setChecked(true);
                            } else {
                                aSwitchFp.setChecked(false);
                            }
                            aSwitchFp.setOnCheckedChangeListener(FingerPrintSettingActivity.this);
                            Utilities.showLongToastMessage("" + errString, activity);
                        }
                    });

                    Utilities.showLog("FD ", "Cause : " + errorCode + "   Msg: " + errString);
                }
                // An error ends the prompt, so the executor is no longer needed.
                newExecutor.shutdown();
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Without a connection, defaultState reverts the switch and no request is
                        // made.
                        if (Utilities.isInternetAvailable(FingerPrintSettingActivity.this, null)) {

                            DialogUtility.showProgressDialog(FingerPrintSettingActivity.this, getString(R.string.enabling_login));
                            LoginRequestModel loginRequestModel = new LoginRequestModel();
                            // The request asks for the opposite of the confirmed state: off leads
                            // to enable=true, on leads to enable=false. With no internet nothing
                            // is sent, no dialog is shown and the switch reverts.
                            if (toogleState) {
                                loginRequestModel.setEnableFingerPrint(false);
                            } else {
                                loginRequestModel.setEnableFingerPrint(true);
                            }
                            // The server's answer comes back as onBiometricToggle or
                            // onBiometricToggleFailed.
                            mPresenter.onToggleCall(loginRequestModel);
                        } else {
                            defaultState();
                        }
                    }
                });

                Utilities.showLog("FD ", "Called when a biometric is recognized.");
                // Shutdown happens after the UI work has been posted, because that work runs on
                // the main thread and not on this executor.
                newExecutor.shutdown();
            }

            @Override
            public void onAuthenticationFailed() {
                // A fingerprint that is read but not matched leaves the prompt open for another
                // try, so neither the executor nor the switch is touched here.
                super.onAuthenticationFailed();
                Utilities.showLog("FD ", "Called when a biometric is valid but not recognized");
            }
        });

        String title;
        String description;
        String negativeText;
        // The wording follows the confirmed state: a disable title and "skip now" when it is on,
        // and the enable texts and "skip" when it is off.
        if (toogleState) {
            title = getString(R.string.login_fingerprint_disable);
            description = getString(R.string.login_fingerprint_text_disable);
            negativeText = getString(R.string.skip_now);
        } else {
            title = getString(R.string.login_fingerprint);
            description = getString(R.string.login_fingerprint_text_1);
            negativeText = getString(R.string.skip);
        }

        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(title)
                .setDescription(description)
                .setNegativeButtonText(negativeText)
                .build();

        biometricPrompt.authenticate(promptInfo);
    }

    private void callFP() {

        // When the permission check fails, both biometric permissions are requested, and the flow
        // resumes in onRequestPermissionsResult.
        if (Validations.isPermissionGrantedForBiometric(this)) {
            setFingerprint();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.USE_BIOMETRIC, Manifest.permission.USE_FINGERPRINT}, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Only the first result is examined, which is USE_BIOMETRIC in the requested order. On
            // denial a toast is shown and the switch is not reset here.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setFingerprint();
            } else {
                Utilities.showToastMessage("Please enable permissions to access this functionality!", this);
            }
        }
    }

    /**
     * The server accepted the change, so toogleState, the switch and the stored biometric flag all
     * move to the new state together, with the listener detached to avoid a new toggle flow.
     * Disabling also clears the PrefHelperPerm store that onCreate checks for credentials, so a
     * reopened screen starts unchecked.
     */
    @Override
    public void onBiometricToggle(String message) {
        Log.e("HEADERS", "SUCCESS CALLED");
        aSwitchFp.setOnCheckedChangeListener(null);
        if (toogleState) {
            aSwitchFp.setChecked(false);
            toogleState = false;
            Utilities.setBiometricEnabled(this, false);
            new PrefHelperPerm(getApplicationContext()).clearPermPrefs();
            Utilities.showToastMessage(getString(R.string.fingerprint_login_disabled), this);
        } else {
            Utilities.setBiometricEnabled(this, true);
            aSwitchFp.setChecked(true);
            toogleState = true;
            cleverTapDefaultInstance.pushEvent("FingerPrint added successfuly");
            // The logEvent call is wrapped so that any exception from it still lets the success
            // toast appear.
            try {
                TordaZa.logEvent("FingerPrint added successfuly");
            } catch (Exception e) {
                e.printStackTrace();
            }
            Utilities.showToastMessage(getString(R.string.fingerprint_login_enabled), this);
        }
        aSwitchFp.setOnCheckedChangeListener(this);
    }

    /**
     * Restores the switch to the last confirmed state without firing onCheckedChanged. This is the
     * shared undo for a declined dialog, no connection or no fingerprint hardware.
     */
    private void defaultState() {
        aSwitchFp.setOnCheckedChangeListener(null);
        if (toogleState) {
            aSwitchFp.setChecked(true);
        } else {
            aSwitchFp.setChecked(false);
        }
        aSwitchFp.setOnCheckedChangeListener(this);
    }

    @Override
    public void onBiometricToggleFailed() {
        Log.e("HEADERS", "FAILED CALLED");
        aSwitchFp.setOnCheckedChangeListener(null);
        Utilities.showToastMessage(getString(R.string.respnse_fail), this);
        if (toogleState) {
            aSwitchFp.setChecked(true);
        } else {
            aSwitchFp.setChecked(false);
        }
        aSwitchFp.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking the switch needs two availability checks to pass, one with the button's context
        // and one with the activity's, while unchecking needs only the activity check. When a
        // check fails, the switch reverts and a single-button alert explains that no fingerprint
        // is available.
        if (isChecked) {
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("fingerprint", "switch", "fingerprint_checked", null);
            if (Validations.isFingerprintAvailable(buttonView.getContext())) {
                if (Validations.isFingerprintAvailable(this)) {
                    setFingerPrintMode();
                } else {
                    this.defaultState();
                    DialogUtility.showSingleButtonAlertDialog(this, getString(R.string.fingerprint_login), getString(R.string.no_fingerprint_signature), getString(R.string.ok));
                }
            } else {
                this.defaultState();
                DialogUtility.showSingleButtonAlertDialog(this, getString(R.string.fingerprint_login), getString(R.string.no_fingerprint_signature), getString(R.string.ok));
            }
        } else {
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("fingerprint", "switch", "fingerprint_unchecked", null);
            if (Validations.isFingerprintAvailable(this)) {
                setFingerPrintMode();
            } else {
                this.defaultState();
                DialogUtility.showSingleButtonAlertDialog(this, getString(R.string.fingerprint_login), getString(R.string.no_fingerprint_signature), getString(R.string.ok));
            }
        }
    }

    @Override
    public void onNegBtnClick() {
        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("fingerprint", "switch", getString(R.string.no_thanks).toLowerCase(), null);
        defaultState();
    }

    @Override
    public void onPosBtnClick() {
        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("fingerprint", "switch", getString(R.string.enable_biometric).toLowerCase(), null);
        callFP();
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    public void onBackPressed() {

        // When the screen was opened from the notification tray (both extras non-empty), back
        // starts the dashboard in a fresh task, clearing the existing stack, and passes
        // fromNotifications on. Otherwise back behaves normally.
        if (!TextUtils.isEmpty(fromNotifications) && !TextUtils.isEmpty(fromNotificationsTray)) {
            Intent dashboardIntent = new Intent(FingerPrintSettingActivity.this, DashboardActivity.class);
            dashboardIntent.putExtra("fromNotifications", fromNotifications);
            dashboardIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(dashboardIntent);
            finish();
        } else {
            super.onBackPressed();
        }
    }


}
