/*
 * Offers to turn on fingerprint login during onboarding, then routes the user onward.
 * setFingerprint builds a BiometricPrompt that runs on a single-thread executor. A recognized
 * fingerprint switches to the UI thread and asks BiometricPresenter to enable fingerprint login,
 * and the presenter answers through onBiometricToggle or onBiometricToggleFailed. Ignoring,
 * pressing back or a successful toggle all lead to aageBadho, which chooses between
 * OnBoardingHSSActivity and navigateToDashboardActivity. That method fetches the persona category
 * and opens the dashboard, persona or permissions screen, each clearing the task, with
 * IS_FROM_REGISTRATION_VALUE carrying the registration flag into the launch methods.
 */
package com.selmevio.insurance.Registration;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.biometric.BiometricListenerView;
import com.selmevio.insurance.biometric.BiometricPresenter;
import com.selmevio.insurance.dashboard_revamp.PersonaActivity;
import com.selmevio.insurance.dashboard_revamp.models.GetPersonaCategoryResponse;
import com.selmevio.insurance.models.LoginRequestModel;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.onboarding.PermissionsActivity;
import com.selmevio.insurance.postlogin.OnBoardingHSSActivity;
import com.selmevio.insurance.utils.DialogUtility;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.utils.Validations;
import com.clevertap.android.sdk.CleverTapAPI;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Implements BiometricListenerView so that the presenter created in onCreate can report the result
 * of the enable request back to this screen.
 */
public class RegisterFingerprintActivity extends BaseActivity implements BiometricListenerView {

    @Override
    protected int getLayoutResource() {
        return R.layout.register_fingerprint;
    }

    BiometricPresenter mPresenter;
    /**
     * Matched in onRequestPermissionsResult to resume authentication after the USE_BIOMETRIC
     * permission is granted.
     */
    private final int PERMISSION_REQUEST_CODE = 121;
    private BiometricPrompt biometricPrompt;
    /**
     * Authentication callbacks run on this thread rather than the main thread; it is created in
     * setFingerprint and shut down in onDestroy.
     */
    private ExecutorService newExecutor;
    private ProgressDialog progressDialog;
    private BiometricPrompt.PromptInfo promptInfo;
    private CleverTapAPI cleverTapDefaultInstance = null;
    private HashMap<String, Object> classViewdAction = null;
    /**
     * Written by navigateToDashboardActivity before any launch method reads it; the only caller
     * shown passes true.
     */
    private Boolean IS_FROM_REGISTRATION_VALUE = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new BiometricPresenter(this, this);
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this);
        progressDialog = new ProgressDialog(this);
        //Screen Viewed Event
        classViewdAction = new HashMap<>();
        classViewdAction.put("Screen_name", "RegisterFingerprintActivity");
        // Pushed each time onCreate runs, including when the activity is recreated.
        cleverTapDefaultInstance.pushEvent("Screen viewed", classViewdAction);
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this,
                "RegisterFingerprintActivity", "");

        findViewById(R.id.text_ignore)
                .setOnClickListener(v -> {
                    ActivHealthApplication.getInstance().getAnalyticsClass().
                            setFirebaseLogEvent("onboarding", "click-text",
                                    "onboarding_registerFingerprint_ignore", null);
                    aageBadho();
                });
        // Attaches the authorize click handler, so the prompt is ready before the user can tap it.
        setFingerprint();
    }

    private void aageBadho(){
        PrefHelper prefHelper = new PrefHelper(this);
        // The dashboard route is taken only when mapped features are stored and neither getHR()
        // nor getZ() reports active; a null mapping, or either one active, opens
        // OnBoardingHSSActivity instead.
        if(prefHelper.getMappedFeatures()!=null
                && !prefHelper.getMappedFeatures().getHR().isISACTIVE()
                && !prefHelper.getMappedFeatures().getZ().isISACTIVE()){
            navigateToDashboardActivity(true);
        }else {
            Intent intent = new Intent(this,OnBoardingHSSActivity.class);
            // Clears the task so back cannot return to this screen or earlier registration
            // screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    private void setFingerprint() {
        newExecutor = Executors.newSingleThreadExecutor();
        final FragmentActivity activity = this;
        biometricPrompt = new BiometricPrompt(this, newExecutor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                Log.e("BACK", "error" + errorCode);
                // Every error is written to the Log with its code, and all codes except 13 are
                // also passed to Utilities.showLog; nothing else happens, so the user stays on
                // this screen.
                if (errorCode != 13) {
                    Utilities.showLog("FD ", "Cause : " + errorCode + "   Msg: " + errString);
                }
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                // The callback arrives on the executor thread, so the network check, the progress
                // dialog and the presenter call are moved to the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Without internet no request is made and the user remains on this screen.
                        if (Utilities.isInternetAvailable(RegisterFingerprintActivity.this, null)) {
                            DialogUtility.showProgressDialog(RegisterFingerprintActivity.this,
                                    getString(R.string.enabling_login));
                            LoginRequestModel requestModel = new LoginRequestModel();
                            // The request carries only the enable flag; the outcome comes back
                            // through onBiometricToggle or onBiometricToggleFailed.
                            requestModel.setEnableFingerPrint(true);
                            mPresenter.onToggleCall(requestModel);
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

        // Create promptInfo only once for this Activity
        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.login_fingerprint))
                .setDescription(getString(R.string.login_fingerprint_text_1))
                .setNegativeButtonText(getString(R.string.skip))
                .build();

        findViewById(R.id.text_authorize)
                .setOnClickListener(v -> {
                    ActivHealthApplication.getInstance().getAnalyticsClass().
                            setFirebaseLogEvent("onboarding", "click-button",
                                    "onboarding_registerFingerprint_authoriseNow", null);
                    // If isFingerprintAvailable returns false, an alert is shown; if the
                    // permission is missing, it is requested and the prompt opens later from
                    // onRequestPermissionsResult; otherwise the prompt opens at once.
                    if (!Validations.isFingerprintAvailable(RegisterFingerprintActivity.this))
                        DialogUtility.showSingleButtonAlertDialog(RegisterFingerprintActivity.this, "", getString(R.string.enroll_fp), getString(R.string.ok));
                    else {
                        if (Validations.isPermissionGrantedForBiometric(RegisterFingerprintActivity.this)) {
                            biometricPrompt.authenticate(promptInfo);
                        } else
                            ActivityCompat.requestPermissions(RegisterFingerprintActivity.this,
                                    new String[]{Manifest.permission.USE_BIOMETRIC}, PERMISSION_REQUEST_CODE);
                    }
                });
    }

    
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty results array, as when the request is interrupted, is treated like a denial
            // and shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                biometricPrompt.authenticate(promptInfo);
            } else {
                Utilities.showToastMessage("Please enable permissions to access this functionality!", this);
            }
        }
    }

    @Override
    public void onBiometricToggle(String res) {
        // Fingerprint login is marked enabled locally only after the presenter reports success.
        Utilities.setBiometricEnabled(this, true);
        cleverTapDefaultInstance.pushEvent(" FingerPrint added successfuly");
        Utilities.showToastMessage(getString(R.string.fingerprint_login_enabled),
                this);
        aageBadho();
    }

    @Override
    public void onBiometricToggleFailed() {
        // On failure the user stays here and can try again or choose ignore.
        Utilities.showToastMessage(getString(R.string.respnse_fail), this);
    }

    @Override
    protected void onDestroy() {
        // shutdown accepts no new tasks but lets any queued callback finish.
        newExecutor.shutdown();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        aageBadho();
    }

    /**
     * To navigate on the dashboard screen
     */
    private void navigateToDashboardActivity(Boolean isFromNotification) {
        // Stored first so that the launch methods, including those called later from the
        // asynchronous callback, read the right value.
        this.IS_FROM_REGISTRATION_VALUE = isFromNotification;
        // With no internet the method returns without launching anything, leaving the user on this
        // screen.
        if (!Utilities.isInternetAvailable(this, null)) {
            return;
        }
        // Permissions are checked before the network call; if any are missing, PermissionsActivity
        // opens and the persona request is never sent.
        if (!Utilities.requiredPermissionsGranted(this)) {
            launchPermissionsActivity();
            return;
        }
        // Both showing and dismissing are skipped once the activity is finishing, so the dialog is
        // not touched on a closing window.
        if (!isFinishing()) {
            progressDialog.show();
        }

        GenericCallBack.OriginalResponse<GetPersonaCategoryResponse> callBack =
                (isSuccess, response) -> {
                    if (!isFinishing()) {
                        progressDialog.dismiss();
                    }
                    // A failed call still moves on to the dashboard, so the user is never stuck
                    // here.
                    if (!isSuccess) {
                        launchDashboardActivity();
                        return;
                    }
                    // personaSelected is read only when getCode() is 1; any other code opens the
                    // dashboard without storing a persona.
                    if (response.getCode() == 1) {
                        if (response.getPersonaSelected() == null ||
                                response.getPersonaSelected().isEmpty()) {
                            launchPersonaActivity();
                        } else {
                            String personaSelected = response.getPersonaSelected();
                            // Keeps only the first comma-separated entry: "a,b" splits into two
                            // parts and stores "a", while "a" has one part and is stored whole.
                            String[] parts = personaSelected.split(",");
                            final String persona = parts.length > 1 ? parts[0] : personaSelected;
                            PrefHelper prefHelper = new PrefHelper(this);
                            prefHelper.setPersona(persona);
                            launchDashboardActivity();
                        }
                    } else {
                        launchDashboardActivity();
                    }
                };
        API apiInterface = RetrofitService.createService().create(API.class);
        apiInterface.getPersonaCategory()
                .enqueue(new GenericCallBack<>(this, true, callBack));
    }

    private void launchDashboardActivity() {
        Intent dashboardIntent = new Intent(this, DashboardActivity.class);
        // The extra is added only when the flag is true; launchPersonaActivity and
        // launchPermissionsActivity follow the same rule.
        if (this.IS_FROM_REGISTRATION_VALUE) {
            dashboardIntent.putExtra("isFromRegistration", true);
        }
        dashboardIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(dashboardIntent);
        finish();
    }

    private void launchPersonaActivity() {
        Intent personaIntent = new Intent(this, PersonaActivity.class);
        if (this.IS_FROM_REGISTRATION_VALUE) {
            personaIntent.putExtra("isFromRegistration", true);
        }
        personaIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(personaIntent);
        finish();
    }

    private void launchPermissionsActivity() {
        Intent permissionsIntent = new Intent(this, PermissionsActivity.class);
        if (this.IS_FROM_REGISTRATION_VALUE) {
            permissionsIntent.putExtra("isFromRegistration", true);
        }
        permissionsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(permissionsIntent);
        finish();
    }
}
