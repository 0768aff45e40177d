/*
 * Decides which screen a cold app start lands on and gets the device and analytics state ready
 * first. onCreate plays the intro video or shows a static image, loads remote config, tags
 * analytics and crash SDKs with the stored member, and stops at a dialog on rooted devices.
 * Otherwise it posts a 3.5 second runnable that reads any dynamic link and routes either by that
 * link or by stored preferences. A "health" link can carry a token, which runs
 * callTokenValidationApi, then clearExistingUserData, then userLogin, then
 * validateAndNavigateToDashboard, in that order. These methods share the intent, isFrmDeepLink,
 * isForMultiply and responseModel fields.
 */
package com.selmevio.insurance.Login;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.ClaimsAndSupport.ReimbursementActivity;
import com.selmevio.insurance.ClaimsAndSupport.SupportRaiseNewRequestActivity;
import com.selmevio.insurance.ClaimsAndSupport.TrackClaimsActivity;
import com.selmevio.insurance.ClaimsAndSupport.TrackRequestActivity;
import com.selmevio.insurance.Dashboard.AssistAmerica.SecondOpinionAssistAmericaActivity;
import com.selmevio.insurance.Dashboard.AssistAmerica.TravelEmergencyServicesActivity;
import com.selmevio.insurance.Dashboard.Community.CommunityCommentsActivity;
import com.selmevio.insurance.Dashboard.Community.CommunityGroupActivity;
import com.selmevio.insurance.Dashboard.Community.CommunityLandingActivity;
import com.selmevio.insurance.Dashboard.Community.CommunityReportActivity;
import com.selmevio.insurance.Dashboard.Community.FeedLikesMemberActivity;
import com.selmevio.insurance.Dashboard.VAS.VASBrandActivity;
import com.selmevio.insurance.Dashboard.VAS.VASLandingActivity;
import com.selmevio.insurance.Deeplink;
import com.selmevio.insurance.GymKotlin.GymActivity;
import com.selmevio.insurance.HealthServices.health_providers.HealthProvidersActivity;
import com.selmevio.insurance.HealthServices.wellness.WellnessActivity;
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADieticianActivity;
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADoctorActivity;
import com.selmevio.insurance.HealthServices.wellness_coaching.AskASpecialistActivity;
import com.selmevio.insurance.HealthServices.wellness_coaching.CounsellorOnCallActivity;
import com.selmevio.insurance.HealthServices.wellness_coaching.DoctorOnCallActivity;
import com.selmevio.insurance.HealthServices.wellness_coaching.SmokeCessationProgramActivity;
import com.selmevio.insurance.MainActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.Notification.AppInboxActivity;
import com.selmevio.insurance.Profile.MedicalReportsActivity;
import com.selmevio.insurance.R;
import com.selmevio.insurance.Registration.SmartWatchConnectActivity;
import com.selmevio.insurance.WebViewActivity;
import com.selmevio.insurance.Wellness.HealthyHeartScoreActivity;
import com.selmevio.insurance.activdayz.rewamp.ActivDayzActivityNew;
import com.selmevio.insurance.login_Registration.LoginRegisterActivity;
import com.selmevio.insurance.models.DevicesLinked;
import com.selmevio.insurance.models.LoginResponseModel;
import com.selmevio.insurance.models.MappedFeatures;
import com.selmevio.insurance.models.TokenValidationRequestModel;
import com.selmevio.insurance.new_claims.ActivityNewClaimDetails;
import com.selmevio.insurance.new_claims.ClaimsRaiseNewActivity;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.new_dashboard.HealthReturnsV2Activity;
import com.selmevio.insurance.new_dashboard.HostingActivity;
import com.selmevio.insurance.new_dashboard.MyDentalPlanActivity;
import com.selmevio.insurance.new_dashboard.PharmEasyActivity;
import com.selmevio.insurance.new_dashboard.PolicytListAdapter;
import com.selmevio.insurance.new_dashboard.WelcomeCureActivity;
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.ChallengeDetail;
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.ChallengeDetailByIdResponse;
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.Challenges;
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.ChallengesInformation;
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.JumpLeaderboardActivity;
import com.selmevio.insurance.new_dashboard.meditationaudio.MeditationAudioActivity;
import com.selmevio.insurance.new_dashboard.my_health.AktivoYourLifestyleTrends;
import com.selmevio.insurance.new_dashboard.my_health.LifeStyleScoreDetailActivity;
import com.selmevio.insurance.new_dashboard.my_health.WellBeingScoreDetailNewAcitivity;
import com.selmevio.insurance.new_dashboard.my_health.YourHealthRecordsActivity;
import com.selmevio.insurance.new_dashboard.profile_pic.ProfileCompletionActivity;
import com.selmevio.insurance.onboarding.AppIntroductionRevampActivity;
import com.selmevio.insurance.postlogin.OnBoardingHSSActivity;
import com.selmevio.insurance.postlogin.OnboardingActivDayActivity;
import com.selmevio.insurance.postlogin.OnboardingBookHAActivity;
import com.selmevio.insurance.postlogin.OnboardingDeviceConnectActivity;
import com.selmevio.insurance.refer_friend.ReferFriendActivity;
import com.selmevio.insurance.utils.CacheManager;
import com.selmevio.insurance.utils.DialogUtility;
import com.selmevio.insurance.utils.Encryption;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.PrefHelperPerm;
import com.selmevio.insurance.utils.SendDeviceBasedParams;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.utils.Validations;
import com.selmevio.insurance.wellbeing_home.WellbeingHomeActivity;
import com.appdynamics.eumagent.runtime.AgentConfiguration;
import com.appdynamics.eumagent.runtime.Instrumentation;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.scottyab.rootbeer.RootBeer;
import com.singular.sdk.Singular;
import com.tordaza.TordaZa;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Launcher activity that routes the user and then finishes itself. It implements
 * DialogUtility.AlreadyRegisterListener so the rooted-device dialog can call back into
 * navigateToLogin. It implements PolicytListAdapter.PolicyDropDownEventListener so it can be
 * handed to Deeplink.navigateToDeepLink as the eventListener argument.
 */
public class SplashActivity extends AppCompatActivity implements DialogUtility.AlreadyRegisterListener, PolicytListAdapter.PolicyDropDownEventListener {

    /**
     * Shared by every routing branch, the dynamic-link callback, multiplyDeepLink,
     * clearExistingUserData, navigateDeepLink and getChallenge. Each branch reassigns it just
     * before calling startActivity. The routing block in the delayed runnable and
     * validateAndNavigateToDashboard declare their own local Intent instead of using this field.
     */
    private Intent intent;
    private VideoView videoView;
    private Tracker mTracker;
    /**
     * Becomes true in onCreate when the launch intent is ACTION_VIEW and has data. The
     * dynamic-link success listener also sets it. While it is true, the preference-based routing
     * in the delayed runnable is skipped and the dynamic-link callback alone chooses the next
     * screen.
     */
    private boolean isFrmDeepLink = false;
    /**
     * Fetched once in onCreate. It is used for the uninstall-tracking user property, the two
     * profile pushes and the rooted-device event, so it must be set before any of those run.
     */
    public CleverTapAPI cleverTapDefaultInstance = null;
    /**
     * Holds this activity, typed as the policy drop-down listener, so the deep-link helper
     * receives a listener reference alongside the context arguments.
     */
    private PolicytListAdapter.PolicyDropDownEventListener eventListener;
    private PrefHelper prefHelper;
    private PrefHelperPerm mPrefHelperPerm;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Written by the token-validation callback before clearExistingUserData(true) runs. That
     * method's onPostExecute reads it back to call userLogin, so the field carries the login
     * result across the background database wipe.
     */
    private LoginResponseModel responseModel;
    /**
     * Created while the activity is constructed on the main thread, so its runnables run on the
     * main looper. onDestroy clears all of its pending callbacks, and that cancels both the 3.5
     * second routing runnable and the 1 second intro runnable.
     */
    private final Handler splashHandler = new Handler();
    /**
     * Set whenever a link has deepLinkTo=health. It stops the dynamic-link callback from calling
     * finish(), because multiplyDeepLink or the token flow decides when to finish and where to go.
     */
    boolean isForMultiply = false;
    String moduleName = "", vasCategoryName = "", policyNumber = "", faceScanUrl = "", url = "", title = "", feedid = "", challenge_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Colours the status bar white before the splash layout is inflated, so the bar matches
        // the video's white background from the first frame.
        getWindow().setStatusBarColor(ContextCompat.getColor(SplashActivity.this, R.color.white));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen_layout);

        eventListener = this;

        videoView = findViewById(R.id.vdSplash);
        prefHelper = new PrefHelper(SplashActivity.this);
        LinearLayout linearLayout = findViewById(R.id.layoutSplashImg);

        // Get CleverTap default intance
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(SplashActivity.this);
        // A null or empty id only causes an error log further down; startup continues without the
        // analytics user property.
        String clevertap_id = cleverTapDefaultInstance.getCleverTapID();

        // The video path runs from API 23 (M) upward. Older devices hide the VideoView and show
        // the static image layout instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            linearLayout.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            videoView.setBackgroundColor(Color.WHITE);
            // Builds an android.resource URI from the app's own package name and a fixed path, so
            // the video is played from inside the app package rather than from a network source.
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/2131820555");
            videoView.setVideoURI(uri);
            // Puts the video surface above the window so the white background set just before does
            // not cover the video.
            videoView.setZOrderOnTop(true);
            videoView.start();

            // Seeks 100 milliseconds into the clip right after start, so playback begins just past
            // its first frame.
            videoView.seekTo(+100);

            // Once the video size is known, scales the view so the clip fills it without
            // letterboxing and crops whatever overflows.
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {

                    float videoRatio = mediaPlayer.getVideoWidth() / (float) mediaPlayer.getVideoHeight();
                    float screenRatio = videoView.getWidth() / (float) videoView.getHeight();
                    // Worked example for scaleX. A 1080x1920 clip gives videoRatio 0.5625, and a
                    // 1080x2340 view gives screenRatio about 0.4615. scaleX is then about 1.219,
                    // which is at least 1, so the width is stretched by 1.219. If the clip were
                    // narrower than the view, say 0.5 against 0.5625, scaleX would be about 0.889
                    // and the height would be stretched by about 1.125 instead.
                    float scaleX = videoRatio / screenRatio;
                    if (scaleX >= 1f) {
                        videoView.setScaleX(scaleX);
                    } else {
                        videoView.setScaleY(1f / scaleX);
                    }
                }
            });
        } else {
            // Below API 23 only the static image shows. The prepared-listener scaling never runs
            // on this path.
            linearLayout.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
        }
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(SplashActivity.this);

        // The CleverTap id is stored as a Firebase user property so the two analytics systems can
        // be matched for the same install.
        if (clevertap_id != null && !clevertap_id.equals("")) {
            mFirebaseAnalytics.setUserProperty("ct_objectId", clevertap_id);
            Utilities.showLog("uninstall id",clevertap_id);
        } else {
            Log.e("Clevertap", "ct_objectId not found");
        }
        // The membership id goes through Encryption.doEncrypt before it is set as the Firebase
        // user id, so the plain id is never sent as the user id. The id is skipped when it is null
        // or empty.
        if (prefHelper.getMembershipId() != null && !prefHelper.getMembershipId().equals("")) {
            mFirebaseAnalytics.setUserId(Encryption.doEncrypt(prefHelper.getMembershipId()));
        }
        //Get tracker.
        mTracker = ActivHealthApplication.getInstance().getDefaultTracker();

        // getAction() can be null for some launches. Calling equals on it then throws, the catch
        // absorbs the exception, and isFrmDeepLink stays false, so the launch is routed by
        // preferences.
        try {
            if (getIntent() != null && getIntent().getAction().equals(Intent.ACTION_VIEW) && getIntent().getData() != null) {
                isFrmDeepLink = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Applies the stored app language before any screen is started, so the next activity opens
        // in that locale.
        Utilities.changeLocale(SplashActivity.this, new PrefHelper(SplashActivity.this).getAppLang());

        mPrefHelperPerm = new PrefHelperPerm(getApplicationContext());

        // Remote config uses default settings and XML defaults. fetchAndActivate is asynchronous,
        // so the stored values it writes are applied to the app icon only after the fetch
        // completes. That may be after this screen has already routed.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        // The listener is registered with the activity, so the Tasks API drops it when the
        // activity stops. A fetch that finishes after the splash is gone writes nothing.
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(SplashActivity.this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            boolean updated = task.getResult();

                            prefHelper.setAppIcon(mFirebaseRemoteConfig.getString("version_number"));
                            prefHelper.setAppIcon(mFirebaseRemoteConfig.getString("dynamic_icon_android_test"));
                            // Stores the update priority and minimum version as strings in
                            // PrefHelper for whichever screen checks for updates later. Nothing
                            // here compares them.
                            prefHelper.setUpdatePriority(mFirebaseRemoteConfig.getString("updatePriority"));
                            prefHelper.setMinimumVersion(mFirebaseRemoteConfig.getString("minimumVersion"));
                            // Switches the launcher icon only above API 28 (P), using the icon
                            // name just saved to prefs.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                                Utilities.changeAppIconAsPerOccasion(SplashActivity.this, prefHelper.getAppIcon());
                            }
                        } else {
                            // On a failed fetch only a toast appears. Previously stored prefs and
                            // the XML defaults stay in effect.
                            Toast.makeText(SplashActivity.this, "Fetch failed",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });

        // Enable CleverTap debugging
        CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.DEBUG);
        // Create notification channels
        CleverTapAPI.createNotificationChannel(getApplicationContext(),"test","Test Channel","Test channel description",NotificationManager.IMPORTANCE_MAX,true);
        // Registers two CleverTap notification channels with maximum importance before any push
        // for them can arrive.
        CleverTapAPI.createNotificationChannel(getApplicationContext(), "1", "Test Channel", "Test channel description", NotificationManager.IMPORTANCE_MAX, true);

        prefHelper = new PrefHelper(this);

        // Starts the advertising-id lookup now so it runs in the background during the splash
        // delay.
        getUIDs();

        prefHelper = new PrefHelper(SplashActivity.this);
        // Clears the user-selected update preference flag on every start of this screen, so that
        // choice never carries over from a previous launch.
        prefHelper.setIsUserSelectedUpdatePreferences(false);

        try {
            // Tags the TordaZa SDK with the stored member only when an id exists. Any exception is
            // logged and swallowed so this SDK cannot stop startup.
            if (!TextUtils.isEmpty(prefHelper.getMembershipId())) {
                TordaZa.setUserIdentifier(prefHelper.getMembershipId());
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utilities.showLog("TordaZaSetUser", "member id");
        }

        // On a rooted device a single-button dialog is shown with this activity as its listener.
        // The return skips the AppDynamics start, the delayed routing and the Singular setup, so
        // no destination screen opens from here. navigateToLogin handles the dialog's callback.
        RootBeer rootBeer = new RootBeer(this);
        if (rootBeer.isRooted()) {
            DialogUtility.showSingleButtonAlertDialogListener(this,
                    "Activ Health",
                    "Your device is rooted.Cannot allow further action for security purpose", "Ok", this);
            return;
        }

        // handle if not rooted,set appdynamics
        AgentConfiguration.Builder builder = AgentConfiguration.builder().withAppKey("YOUR_APPDYNAMICS_APP_KEY").withContext(getApplicationContext()).withCollectorURL("https://collector.example")
                .withScreenshotURL("https://collector.example/screenshots/v1");
        Instrumentation.start(builder.build());

        // Everything inside runs 3.5 seconds after onCreate, which gives the intro video time to
        // play. It first asks Firebase for a pending dynamic link and then, when the launch was
        // not ACTION_VIEW, routes by stored state.
        splashHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The Tasks API delivers these listeners on the main thread, so they cannot run
                // before this runnable returns. The isFrmDeepLink check further down therefore
                // sees only the value set in onCreate, not the one set in onSuccess.
                FirebaseDynamicLinks.getInstance()
                        .getDynamicLink(getIntent())
                        .addOnSuccessListener(SplashActivity.this, new OnSuccessListener<PendingDynamicLinkData>() {
                            @Override
                            public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                                isFrmDeepLink = true;
                                // With link data, the full link is kept in prefs and routing
                                // depends on two things: whether the feature tutorial was seen,
                                // and whether a member is stored.
                                if (pendingDynamicLinkData != null) {
                                    Uri deepLinkTemp = pendingDynamicLinkData.getLink();
                                    prefHelper.setUTM_Deeplink(deepLinkTemp.toString());
                                    Log.i("zzz DATA", "" + pendingDynamicLinkData.getLink().getHost() + "params" + pendingDynamicLinkData.getLink().getQuery());

                                    // Tutorial seen and member stored: a fromCleverTap link goes
                                    // straight to Deeplink. A deepLinkTo=health link goes to
                                    // multiplyDeepLink. A link whose memberID equals the stored
                                    // member goes to Deeplink. Any other link falls back to the
                                    // dashboard.
                                    if (new PrefHelper(SplashActivity.this).getFeatureTutorialSeen()) {
                                        Log.i("zzz Splash", "getFeatureTutorialSeen");
                                        // tutorial is seen and we need to take user on dashboard or login screen
                                        if (!TextUtils.isEmpty(new PrefHelper(SplashActivity.this).getMembershipId())) {
                                            Log.i("zzz Splash", "getMembershipId");

                                            if (deepLinkTemp.getQueryParameter("fromCleverTap") != null) {
                                                if (deepLinkTemp != null) {
                                                    new Deeplink().navigateToDeepLink(ActivHealthApplication.getInstance(), deepLinkTemp, SplashActivity.this, SplashActivity.this, eventListener, true);
                                                }
                                            } else {
                                                if (deepLinkTemp.getQueryParameter("deepLinkTo") != null && deepLinkTemp.getQueryParameter("deepLinkTo").equals("health")) {
                                                    // multiplyDeepLink starts its own screen and
                                                    // finishes this one. Setting isForMultiply keeps the
                                                    // finish() at the end of this callback from running
                                                    // as well.
                                                    multiplyDeepLink(deepLinkTemp);
                                                    isForMultiply = true;
                                                } else {
                                                    // Comparing memberID with the stored membership id
                                                    // means a link addressed to another member only
                                                    // opens the dashboard. It does not open the linked
                                                    // screen for the account now signed in.
                                                    if ((deepLinkTemp.getQueryParameter("memberID") != null) && (deepLinkTemp.getQueryParameter("memberID").equals(prefHelper.getMembershipId()))) {
                                                        if (deepLinkTemp != null) {
                                                            new Deeplink().navigateToDeepLink(ActivHealthApplication.getInstance(), deepLinkTemp, SplashActivity.this, SplashActivity.this, eventListener, true);
                                                        }
                                                    } else {
                                                        Utilities.showLog("zzz SplashActivity", "memberid does not match ");
                                                        intent = new Intent(SplashActivity.this, com.selmevio.insurance.new_dashboard.DashboardActivity.class);
                                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                                        startActivity(intent);
                                                    }

                                                }
                                            }
                                        } else {
                                            if (deepLinkTemp.getQueryParameter("deepLinkTo") != null && deepLinkTemp.getQueryParameter("deepLinkTo").equals("health")) {
                                                Log.i("zzz Splash", "depplink present");
                                                isForMultiply = true;
                                                multiplyDeepLink(deepLinkTemp);
                                            } else {
                                                // login register
                                                intent = new Intent(SplashActivity.this, LoginRegisterActivity.class);
                                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                                startActivity(intent);

                                                // Replacing "?" with "?&" before decoding lets
                                                // parameters hidden inside an encoded nested link
                                                // become top-level query parameters. For example,
                                                // the query "link=A%3Fa%3D1%26utm_source%3Dz"
                                                // becomes "&link=A?a=1&utm_source=z", so
                                                // getQueryParameter("utm_source") returns "z". Only
                                                // literal "?" characters are changed; encoded ones
                                                // are decoded afterwards.
                                                Uri decodedUri = Uri.parse(Uri.decode(deepLinkTemp.toString().replace("?", "?&")));

                                                Utilities.showLog("zzz_splash_navigateDeepLink", "navigateDeepLink decodedUri = " + decodedUri);

                                                // Each UTM field is stored only when present in this
                                                // link. Absent fields keep whatever an earlier link
                                                // saved, and those older values are what
                                                // callUTMParamsAPI sends.
                                                if (decodedUri != null && decodedUri.getQueryParameter("utm_source") != null) {
                                                    Utilities.showLog("zzz_splash_navigateDeepLink", "navigateDeepLink utm_source = " + decodedUri.getQueryParameter("utm_source"));
                                                    prefHelper.setUTM_Source(decodedUri.getQueryParameter("utm_source"));
                                                }

                                                if (decodedUri != null && decodedUri.getQueryParameter("utm_medium") != null) {
                                                    Utilities.showLog("zzz_splash_navigateDeepLink", "navigateDeepLink utm_medium = " + decodedUri.getQueryParameter("utm_medium"));
                                                    prefHelper.setUTM_Medium(decodedUri.getQueryParameter("utm_medium"));

                                                }
                                                if (decodedUri != null && decodedUri.getQueryParameter("utm_campaign") != null) {
                                                    Utilities.showLog("zzz_splash_navigateDeepLink", "navigateDeepLink utm_campaign = " + decodedUri.getQueryParameter("utm_campaign"));
                                                    prefHelper.setUTM_Campaign(decodedUri.getQueryParameter("utm_campaign"));
                                                }

                                                // Reports the UTM values, the raw link, the mobile
                                                // number and the device id, with true as the last
                                                // argument. That matches the logged-out branch of
                                                // navigateDeepLink.
                                                Utilities.callUTMParamsAPI(prefHelper.getUTM_Source(), prefHelper.getUTM_Medium(), prefHelper.getUTM_Campaign(), deepLinkTemp.toString(), SplashActivity.this, prefHelper.getMobileNumber(), new SendDeviceBasedParams(SplashActivity.this).getDeviceID(), true);
                                            }
                                        }
                                    } else {
                                        if (deepLinkTemp.getQueryParameter("deepLinkTo") != null && deepLinkTemp.getQueryParameter("deepLinkTo").equals("health")) {
                                            isForMultiply = true;
                                        }
                                        // The extra 1 second delay runs on splashHandler. If the
                                        // activity is destroyed before it fires, onDestroy removes
                                        // it and neither branch runs.
                                        splashHandler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (deepLinkTemp.getQueryParameter("deepLinkTo") != null && deepLinkTemp.getQueryParameter("deepLinkTo").equals("health")) {
                                                    multiplyDeepLink(deepLinkTemp);
                                                    isForMultiply = true;
                                                } else {
                                                    // intro screen
                                                    intent = new Intent(SplashActivity.this, AppIntroductionRevampActivity.class);
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                                    startActivity(intent);

                                                    // Same "?" to "?&" decoding and UTM capture as the
                                                    // logged-out branch above, done after the intro
                                                    // screen has been started.
                                                    Uri decodedUri = Uri.parse(Uri.decode(deepLinkTemp.toString().replace("?", "?&")));

                                                    Utilities.showLog("zzz_splash_navigateDeepLink", "navigateDeepLink decodedUri = " + decodedUri);

                                                    if (decodedUri != null && decodedUri.getQueryParameter("utm_source") != null) {
                                                        Utilities.showLog("zzz_splash_navigateDeepLink", "navigateDeepLink utm_source = " + decodedUri.getQueryParameter("utm_source"));
                                                        prefHelper.setUTM_Source(decodedUri.getQueryParameter("utm_source"));
                                                    }

                                                    if (decodedUri != null && decodedUri.getQueryParameter("utm_medium") != null) {
                                                        Utilities.showLog("zzz_splash_navigateDeepLink", "navigateDeepLink utm_medium = " + decodedUri.getQueryParameter("utm_medium"));
                                                        prefHelper.setUTM_Medium(decodedUri.getQueryParameter("utm_medium"));

                                                    }
                                                    if (decodedUri != null && decodedUri.getQueryParameter("utm_campaign") != null) {
                                                        Utilities.showLog("zzz_splash_navigateDeepLink", "navigateDeepLink utm_campaign = " + decodedUri.getQueryParameter("utm_campaign"));
                                                        prefHelper.setUTM_Campaign(decodedUri.getQueryParameter("utm_campaign"));
                                                    }

                                                    Utilities.callUTMParamsAPI(prefHelper.getUTM_Source(), prefHelper.getUTM_Medium(), prefHelper.getUTM_Campaign(), deepLinkTemp.toString(), SplashActivity.this, prefHelper.getMobileNumber(), new SendDeviceBasedParams(SplashActivity.this).getDeviceID(), true);

                                                }
                                            }
                                        }, 1000);
                                    }
                                } else {
                                    // With no dynamic-link data, a launch URI is opened in the
                                    // in-app web view unless it carries both deepLinkTo and
                                    // fromCleverTap. A URI with only deepLinkTo=x therefore still
                                    // opens the web view.
                                    if (getIntent().getData() != null && (getIntent().getData().getQueryParameter("deepLinkTo") == null || getIntent().getData().getQueryParameter("fromCleverTap") == null)) {
                                        intent = new Intent(SplashActivity.this, WebViewActivity.class);
                                        intent.putExtra("url", getIntent().getData().toString());
                                        intent.putExtra("title", "Activ Health");
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        startActivity(intent);
                                    }
                                }
                                // Finishes the splash unless the health flow is in charge, because
                                // the health flow finishes the activity itself after its own
                                // navigation or API call.
                                if (!isForMultiply) {
                                    finish();
                                    Log.i("zzz Splash", "finish 1");
                                }
                                Log.i("zzz Splash", "finish  2");
                            }
                        })
                        .addOnFailureListener(SplashActivity.this, new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                // Failure is only logged and nothing navigates from here. Whether
                                // a screen opens then depends on the isFrmDeepLink routing below.
                                Log.w("TAG", "getDynamicLink:onFailure", e);
                            }
                        });
                // Preference routing for launches that are not ACTION_VIEW. It runs right after
                // the dynamic-link request is registered, so it starts a screen and finishes
                // before the link callback arrives. That callback's null-data branch then calls
                // finish() again.
                if (!isFrmDeepLink) {
                    Log.i("zzz Splash", "not from deeplink");
                    Intent intent;

                    if (new PrefHelper(SplashActivity.this).getFeatureTutorialSeen()) {
                        if (!TextUtils.isEmpty(new PrefHelper(SplashActivity.this).getMembershipId())) {

                            // Onboarding resumes at the first step not yet done, only for a member
                            // whose onboarding has started and whose EW policy flag equals "Y".
                            // The order is HSS, then ActivDay, then device connect, then HA
                            // booking. Device connect and HA booking are offered only if the user
                            // had already been sent to them.
                            if (prefHelper.getOnBoardingStarted() && Objects.equals(prefHelper.getEWPolicy(), "Y")) {
                                if (!prefHelper.getOnboardingHss()) {
                                    intent = new Intent(SplashActivity.this, OnBoardingHSSActivity.class);
                                } else if (!prefHelper.getOnboardingAd()) {
                                    intent = new Intent(SplashActivity.this, OnboardingActivDayActivity.class);
                                } else if (!prefHelper.getOnboardingAddDevice() && prefHelper.isNavigatedToAddDevice()) {
                                    intent = new Intent(SplashActivity.this, OnboardingDeviceConnectActivity.class);
                                } else if (!prefHelper.getOnboardingHa() && prefHelper.isNavigatedToHA()) {
                                    // HA booking opens only when the mapped features, their HA
                                    // entry and its active flag are all present and true. A
                                    // missing level at any point falls through to the dashboard.
                                    if (prefHelper.getMappedFeatures() != null) {
                                        if (prefHelper.getMappedFeatures().getHA() != null) {
                                            if (prefHelper.getMappedFeatures().getHA().isISACTIVE()) {
                                                intent = new Intent(SplashActivity.this, OnboardingBookHAActivity.class);
                                            } else {
                                                //will navigate to dashboard
                                                intent = new Intent(SplashActivity.this, DashboardActivity.class);
                                                Log.i("zzz Splash", "not from deeplink 1");
                                            }
                                        } else {
                                            //will navigate to dashboard
                                            intent = new Intent(SplashActivity.this, DashboardActivity.class);
                                            Log.i("zzz Splash", "not from deeplink 1");
                                        }
                                    } else {
                                        //will navigate to dashboard
                                        intent = new Intent(SplashActivity.this, DashboardActivity.class);
                                        Log.i("zzz Splash", "not from deeplink 1");
                                    }
                                } else {
                                    intent = new Intent(SplashActivity.this, DashboardActivity.class);
                                    Log.i("zzz Splash", "not from deeplink 2");
                                }
                            } else {
                                //will navigate to dashboard
                                intent = new Intent(SplashActivity.this, DashboardActivity.class);
                                Log.i("zzz Splash", "not from deeplink 3");
                            }
                        } else {
                            // With no membership id, a stored token still counts as signed in and
                            // opens the dashboard. With neither, the login or registration screen
                            // opens.
                            if (!TextUtils.isEmpty(new PrefHelper(SplashActivity.this).getToken())) {
                                // dashboard
                                intent = new Intent(SplashActivity.this, DashboardActivity.class);
                            } else {
                                // login register
                                intent = new Intent(SplashActivity.this, LoginRegisterActivity.class);
                            }
                        }
                    } else {
                        // intro screens
                        intent = new Intent(SplashActivity.this, AppIntroductionRevampActivity.class);
                    }
                    // Every branch above assigns the local intent, so startActivity always has a
                    // target here. finish() removes the splash from the back stack.
                    startActivity(intent);
                    finish();
                }
                // Pushes the stored profile to CleverTap for a signed-in member after routing. It
                // is skipped when the membership id is the empty string.
                if (!prefHelper.getMembershipId().equals(""))
                    setCleverTapUserProfilePref();
            }
        }, 3500);

        // Gives Singular the membership id as its custom user id only when the id is not the empty
        // string.
        if (!Objects.equals(prefHelper.getMembershipId(), "")) {
            //setting membership id to Singular SDK
            Singular.setCustomUserId(prefHelper.getMembershipId());
        }

        // Builds the app_open payload for Singular. memberid and product_name are added only when
        // non-empty, while customer_type is always included. The try exists because JSONObject.put
        // declares a checked JSONException.
        JSONObject singularObject = new JSONObject();
        try {
            if (prefHelper.getMembershipId() != null && !Objects.equals(prefHelper.getMembershipId(), "")) {
                singularObject.put("memberid", prefHelper.getMembershipId());
            }
            singularObject.put("customer_type", Utilities.getCustomerType());
            if (prefHelper.getProductName() != null && !Objects.equals(prefHelper.getProductName(), "")) {
                singularObject.put("product_name", prefHelper.getProductName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends app_open on every start that passes the root check, including starts where routing
        // has not yet happened.
        ActivHealthApplication.getInstance().getAnalyticsClass().setSingularSDKEvents("app_open",singularObject);

    }

    /**
     * Sends the stored member's profile to CleverTap as a login event, so pushes and segments
     * follow this identity.
     */
    private void setCleverTapUserProfilePref() {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("Identity", prefHelper.getMembershipId());
            map.put("Name", prefHelper.getName());
            // The stored mobile number is sent with a fixed "+91" prefix, so the stored value is
            // expected without a country code.
            map.put("Phone", "+91" + prefHelper.getMobileNumber());

            // Email is added only when non-null and non-empty. Gender, picture, core id and
            // wellness id are added only when non-null, so CleverTap never receives nulls for
            // these fields.
            if (prefHelper.getEmail() != null) {
                if (!prefHelper.getEmail().isEmpty()) {
                    map.put("Email", prefHelper.getEmail());
                }
            }

            if (prefHelper.getGender() != null) {
                map.put("Gender", prefHelper.getGender());
            }

            if (prefHelper.getProfilePicture() != null) {
                map.put("ProfileImage", prefHelper.getProfilePicture());
            }

            if (prefHelper.getCoreId() != null) {
                map.put("CoreId", prefHelper.getCoreId());
            }
            if (prefHelper.getWellnessId() != null) {
                map.put("WellnessID", prefHelper.getWellnessId());
            }

            // Policy dates, product name and policy type are put unconditionally, so null values
            // are sent as they are.
            map.put("PolicyStartDate", prefHelper.getPolicyStartDate());
            map.put("PolicyEndDate", prefHelper.getPolicyEndDate());
            map.put("ProductName", prefHelper.getProductName());
            map.put("PolicyType", prefHelper.getPolicyType());

            // User_Identifier is chosen in this order. Either freemium product name, compared
            // case-insensitively, or an empty name gives "Freemium". Otherwise a corporate user
            // gives "Corporate". Otherwise EW policy "Y" gives "EW", and any other non-empty value
            // gives "NonEW". An empty EW policy leaves the key out.
            if (prefHelper.getProductName().equalsIgnoreCase("freemiumwithoutwellnessid")
                    || prefHelper.getProductName().equalsIgnoreCase("freemiumwithwellnessid")
                    || prefHelper.getProductName().equalsIgnoreCase("")) {
                map.put("User_Identifier", "Freemium");
            } else if (prefHelper.getCorporateUser()) {
                map.put("User_Identifier", "Corporate");
            } else {
                if (!TextUtils.isEmpty(prefHelper.getEWPolicy())){
                    if (prefHelper.getEWPolicy().equals("Y")){
                        map.put("User_Identifier", "EW");
                    }else {
                        map.put("User_Identifier", "NonEW");
                    }
                }
            }

            if (!TextUtils.isEmpty(prefHelper.getPersona()))
                map.put("PersonaSelection", prefHelper.getPersona());

            // A null product name would throw at equalsIgnoreCase. The catch then drops the whole
            // profile update, including the identity.
            cleverTapDefaultInstance.onUserLogin(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles deepLinkTo=health links. It needs non-empty memberID and token parameters and a
     * non-empty stored FCM token; any other case opens login or registration. With all three
     * present, a link for the stored member goes straight to the dashboard, and otherwise the
     * token is validated by the server.
     */
    private void multiplyDeepLink(Uri deepLinkTemp) {
        if (deepLinkTemp.getQueryParameter("memberID") != null && !deepLinkTemp.getQueryParameter("memberID").isEmpty() && deepLinkTemp.getQueryParameter("token") != null && !deepLinkTemp.getQueryParameter("token").isEmpty() && !prefHelper.getFcmToken().isEmpty()) {
            String value = null;
            // Reads the raw query string rather than getQueryParameter, so the token keeps its
            // percent-encoding exactly as sent.
            String variables = deepLinkTemp.getQuery(); // Get Query Data/Params.
            int startPos = variables.indexOf("token");  // Position of the token parameter.
            // indexOf finds "token" and the +6 skips "token=". For example, in
            // "memberID=42&token=abc" "token" starts at 12, so substring(18) gives "abc".
            // Everything after the token is kept as well, so the token must be the last parameter
            // to be taken alone.
            value = variables.substring(startPos + 6);    // Skip past "token=" to get its raw value.
            Log.i("zzz multiplyDeepLink ", "pref id " + prefHelper.getMembershipId());
            Log.i("zzz multiplyDeepLink ", "link id " + deepLinkTemp.getQueryParameter("memberID"));
            // If the link's member is already signed in, no API call is made; the dashboard opens
            // and the splash finishes at once.
            if ((deepLinkTemp.getQueryParameter("memberID").equals(prefHelper.getMembershipId()))) {
                //navigate to dashboard
                intent = new Intent(SplashActivity.this, DashboardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();

                Log.i("zzz Splash", "no api call");
            } else {
                //call api for login and generate token
                callTokenValidationApi(value, prefHelper.getFcmToken());
                Log.i("zzz Splash", "api call");
            }
        } else {
            // Shows the stored token in a toast, then sends the user to login or registration and
            // closes the splash.
            Utilities.showToastMessage("inside fcmtoken " + prefHelper.getToken(), SplashActivity.this);

            Log.i("zzz Splash", "api not call");
            //open login registration
            intent = new Intent(SplashActivity.this, LoginRegisterActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Sends the raw link token and FCM token for validation. Offline, nothing is sent and no
     * screen is started. Each callback outcome first wipes local user data through
     * clearExistingUserData, which then signs in or opens login.
     */
    private void callTokenValidationApi(String value, String fcmToken) {
        TokenValidationRequestModel model = new TokenValidationRequestModel();
        model.setTokenData(value);
        model.setFcmToken(fcmToken);
        if (Utilities.isOnline(SplashActivity.this)) {
            GenericCallBack.OriginalResponse<LoginResponseModel> callback = (isSuccess, responseModel) -> {
                // A transport failure is treated like a rejected token: the data is cleared and
                // login or registration opens.
                if (!isSuccess) {
                    Log.i("zzz splash ", "token api fail");
                    clearExistingUserData(false);
                    return;
                }

                // Anything but code 1 with non-null data is a rejection. The server message is
                // shown only when it is non-empty, then the data is cleared with false.
                if (responseModel == null || responseModel.getCode() != 1 || responseModel.getData() == null) {
                    if (responseModel != null && responseModel.getMsg() != null && !responseModel.getMsg().isEmpty())
                        Toast.makeText(SplashActivity.this, responseModel.getMsg(), Toast.LENGTH_SHORT).show();

                    clearExistingUserData(false);
                } else {
                    // The field must be set before clearExistingUserData(true), because that
                    // method's onPostExecute reads it to call userLogin.
                    this.responseModel = responseModel;
                    clearExistingUserData(true);
                    // Tags TordaZa with the member id from the response. This happens after the
                    // wipe has been started, so it comes from the response, not from the cleared
                    // prefs.
                    if (!TextUtils.isEmpty(responseModel.getData().getMemberId())) {
                        try {
                            TordaZa.setUserIdentifier(responseModel.getData().getMemberId());
                        } catch (Exception e) {
                            e.printStackTrace();
                            Utilities.showLog("TordaZaSetUser", "member id");
                        }
                    }
                }
                Log.i("zzz token success", "response " + new Gson().toJson(responseModel));
            };

            // Uses the encrypted-headers Retrofit service, and GenericCallBack reports success or
            // failure through the lambda above.
            RetrofitService.createServiceEncryptedHeaders().create(API.class)
                    .tokenValidation(model).enqueue(new GenericCallBack<>(this, true, callback));
        }
    }


    /**
     * Same CleverTap login push as setCleverTapUserProfilePref, but identity, name, gender,
     * picture, ids, dates and policy fields come from the login response. Email, User_Identifier
     * and persona still come from prefs, so userLogin must have called setFirstTimePrefs before
     * this.
     */
    private void setCleverTapUserProfile(LoginResponseModel loginResponseModel) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("Identity", loginResponseModel.getData().getMemberId());
            map.put("Name", loginResponseModel.getData().getName());

            if (prefHelper.getEmail() != null) {
                if (!prefHelper.getEmail().isEmpty()) {
                    map.put("Email", prefHelper.getEmail());
                }
            }

            if (loginResponseModel.getData().getGender() != null) {
                map.put("Gender", loginResponseModel.getData().getGender());
            }

            if (loginResponseModel.getData().getProfilePicture() != null) {
                map.put("ProfileImage", loginResponseModel.getData().getProfilePicture());
            }

            if (loginResponseModel.getData().getCoreId() != null) {
                map.put("CoreId", loginResponseModel.getData().getCoreId());
            }

            if (loginResponseModel.getData().getWellnessId() != null) {
                map.put("WellnessID", loginResponseModel.getData().getWellnessId());
            }

            // Policy dates are converted by Utilities.getFormatedPolicyDateFormat here, whereas
            // the stored-prefs version sends the pref values unchanged.
            map.put("PolicyStartDate", Utilities.getFormatedPolicyDateFormat(loginResponseModel.getData().getPolicyStartDate()));
            map.put("PolicyEndDate", Utilities.getFormatedPolicyDateFormat(loginResponseModel.getData().getPolicyEndDate()));
            map.put("ProductName", loginResponseModel.getData().getProductName());
            map.put("PolicyType", loginResponseModel.getData().getIsPolicyType());


            // Same Freemium, Corporate, EW, NonEW order as the stored-prefs version, read from the
            // prefs userLogin just wrote.
            if (prefHelper.getProductName().equalsIgnoreCase("freemiumwithoutwellnessid")
                    || prefHelper.getProductName().equalsIgnoreCase("freemiumwithwellnessid")
                    || prefHelper.getProductName().equalsIgnoreCase("")) {
                map.put("User_Identifier", "Freemium");
            } else if (prefHelper.getCorporateUser()) {
                map.put("User_Identifier", "Corporate");
            } else {
                if (!TextUtils.isEmpty(prefHelper.getEWPolicy())){
                    if (prefHelper.getEWPolicy().equals("Y")){
                        map.put("User_Identifier", "EW");
                    }else {
                        map.put("User_Identifier", "NonEW");
                    }
                }

            }

            if (!TextUtils.isEmpty(prefHelper.getPersona()))
                map.put("PersonaSelection", prefHelper.getPersona());

            cleverTapDefaultInstance.onUserLogin(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every branch opens DashboardActivity with NEW_TASK, CLEAR_TOP and CLEAR_TASK, which replaces
     * the whole task. The branches differ only in the isFromRegistration extra.
     */
    private void validateAndNavigateToDashboard() {
        Intent intent;
        if (!TextUtils.isEmpty(prefHelper.getToken())) {

            // The first-time and returning branches below produce the same intents. The extra is
            // added only when a token exists, the user is not synced, and the HR feature is not
            // known to be inactive.
            if (prefHelper.getIsFirstTime()) {
                if (prefHelper.getSynced()) {
                    intent = new Intent(SplashActivity.this, DashboardActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    try {
                        // Mapped features present with HR inactive: open the plain dashboard and
                        // return. If getHR() is null the call throws, the catch absorbs it, and
                        // the flow falls through to the isFromRegistration dashboard.
                        if (prefHelper.getMappedFeatures() != null && !prefHelper.getMappedFeatures().getHR().isISACTIVE()) {
                            intent = new Intent(SplashActivity.this, DashboardActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    intent = new Intent(SplashActivity.this, DashboardActivity.class);
                    intent.putExtra("isFromRegistration", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
            } else {
                if (prefHelper.getSynced()) {
                    intent = new Intent(SplashActivity.this, DashboardActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    try {
                        if (prefHelper.getMappedFeatures() != null && !prefHelper.getMappedFeatures().getHR().isISACTIVE()) {
                            intent = new Intent(SplashActivity.this, DashboardActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    intent = new Intent(SplashActivity.this, DashboardActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("isFromRegistration", true);
                    startActivity(intent);
                    finish();
                }
            }
        } else {
            // Without a token the dashboard still opens, without the extra.
            intent = new Intent(SplashActivity.this, DashboardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Maps a deep link's deepLinkTo value to a screen after recording its UTM values. The switch
     * needs a non-null deepLinkTo, because switching on a null string throws NullPointerException.
     */
    private void navigateDeepLink(Uri deepLink) {
        Log.i("zzz splash", "navigateDeepLink " + deepLink.getQueryParameter("deepLinkTo"));
        try {

            Utilities.showLog("zzz_splash_navigateDeepLink", "navigateDeepLink Uri = " + deepLink);

            // Same "?" to "?&" decoding as in onCreate, so UTM values inside an encoded nested
            // link are found.
            Uri decodedUri = Uri.parse(Uri.decode(deepLink.toString().replace("?", "?&")));
            Utilities.showLog("zzz_splash_navigateDeepLink", "navigateDeepLink decodedUri = " + decodedUri);

            if (decodedUri != null && decodedUri.getQueryParameter("utm_source") != null) {
                Utilities.showLog("zzz_splash_navigateDeepLink", "navigateDeepLink utm_source = " + decodedUri.getQueryParameter("utm_source"));
                prefHelper.setUTM_Source(decodedUri.getQueryParameter("utm_source"));
            }

            if (decodedUri != null && decodedUri.getQueryParameter("utm_medium") != null) {
                Utilities.showLog("zzz_splash_navigateDeepLink", "navigateDeepLink utm_medium = " + decodedUri.getQueryParameter("utm_medium"));
                prefHelper.setUTM_Medium(decodedUri.getQueryParameter("utm_medium"));
            }
            if (decodedUri != null && decodedUri.getQueryParameter("utm_campaign") != null) {
                Utilities.showLog("zzz_splash_navigateDeepLink", "navigateDeepLink utm_campaign = " + decodedUri.getQueryParameter("utm_campaign"));
                prefHelper.setUTM_Campaign(decodedUri.getQueryParameter("utm_campaign"));
            }

            // With an empty membership id the UTM call gets true. Otherwise, including a null id,
            // it gets false and setUtmApiCallFromSplash records that the splash already made this
            // call.
            if (prefHelper.getMembershipId() != null && prefHelper.getMembershipId().equals("")) {
                Utilities.callUTMParamsAPI(prefHelper.getUTM_Source(),
                        prefHelper.getUTM_Medium(),
                        prefHelper.getUTM_Campaign(), deepLink.toString(),
                        SplashActivity.this, prefHelper.getMobileNumber(),
                        new SendDeviceBasedParams(SplashActivity.this).getDeviceID(), true);
            } else {
                Utilities.callUTMParamsAPI(prefHelper.getUTM_Source(),
                        prefHelper.getUTM_Medium(),
                        prefHelper.getUTM_Campaign(), deepLink.toString(),
                        SplashActivity.this, prefHelper.getMobileNumber(),
                        new SendDeviceBasedParams(SplashActivity.this).getDeviceID(), false);

                prefHelper.setUtmApiCallFromSplash(true);
            }

        } catch (Exception e) {

        }

        switch (deepLink.getQueryParameter("deepLinkTo")) {
            case "chat_with_specialist":
                // Intents are built with the application context but started through this
                // activity. A component intent only takes the package name from its context, so no
                // NEW_TASK flag is needed.
                intent = new Intent(ActivHealthApplication.getInstance(), AskASpecialistActivity.class);
                intent.putExtra("from_deeplink", "chat_with_specialist");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "wellbeing_score":
                intent = new Intent(ActivHealthApplication.getInstance(), WellBeingScoreDetailNewAcitivity.class);
                intent.putExtra("fromNotifications", "wellbeing_score");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "smoking_cessation_program":
                intent = new Intent(ActivHealthApplication.getInstance(), SmokeCessationProgramActivity.class);
                intent.putExtra("from_deeplink", "smoking_cessation_program");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "ct_app_inbox":
                intent = new Intent(ActivHealthApplication.getInstance(), AppInboxActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            // All five VAS category links open the VAS landing screen, which is given the exact
            // deepLinkTo value and the vasCategoryName parameter so it can preselect the category.
            case "vas_cat_health_checkup":
            case "vas_cat_order_medicine":
            case "vas_cat_dental":
            case "vas_cat_nursing":
            case "vas_cat_online_consultation":
                intent = new Intent(ActivHealthApplication.getInstance(), VASLandingActivity.class);
                intent.putExtra("fromNotifications", deepLink.getQueryParameter("deepLinkTo"));
                if (deepLink.getQueryParameter("vasCategoryName") != null || deepLink.getQueryParameter("vasCategoryName") != "") {
                    intent.putExtra("fromNotificationsVasCategoryName", deepLink.getQueryParameter("vasCategoryName"));
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            // MPower, counselor_helpline and activ_mind all open the dashboard with "mindfulness",
            // the same as the mindfulness case.
            case "MPower":
            case "counselor_helpline":
            case "activ_mind":
                Log.e("DATA", "MP");
                intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                intent.putExtra("fromNotifications", "mindfulness");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "profile_landing":
                intent = new Intent(ActivHealthApplication.getInstance(), ProfileCompletionActivity.class);
                intent.putExtra("from_deeplink", "profile_landing");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "gym_list":
                intent = new Intent(ActivHealthApplication.getInstance(), GymActivity.class);
                intent.putExtra("from_deeplink", "gym_list");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "vas_medlife":
                intent = new Intent(ActivHealthApplication.getInstance(), VASBrandActivity.class);
                intent.putExtra("from_deeplink", "vas_medlife");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "my_profile":
                intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                intent.putExtra("fromNotifications", "my_profile");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "Challenges":
            case "AktivoChallenges":
                intent = new Intent(ActivHealthApplication.getInstance(), Challenges.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "refer_friend":
                intent = new Intent(ActivHealthApplication.getInstance(), ReferFriendActivity.class);
                intent.putExtra("from_deeplink", "refer_friend");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "leaderboard":
                intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                intent.putExtra("fromNotifications", "leaderboard");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            // Resets the location-destroyed flag before opening the hospital host. This link uses
            // host "hospitals1", while the CH case uses "hospitals".
            case "cashless_hospitals":
                intent = new Intent(ActivHealthApplication.getInstance(), HostingActivity.class);
                prefHelper.setIsLocationDestroyed(false);
                intent.putExtra("from_deeplink", "cashless_hospital");
                intent.putExtra("host", "hospitals1");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "my_policy":
            case "quick_Renew":
                intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                intent.putExtra("fromNotifications", "my_policy");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "device_list":
                // Like device_list, the track_service_request, track_claims, policy_details and
                // active_age cases build their intent from this activity and add SINGLE_TOP.
                intent = new Intent(this, SmartWatchConnectActivity.class);
                intent.putExtra("from_deeplink", "device_list");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            case "cheers_page":
                intent = new Intent(ActivHealthApplication.getInstance(), FeedLikesMemberActivity.class);
                intent.putExtra("from_deeplink", "cheers_page");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "LifeStyleScoreYesterday":
                intent = new Intent(ActivHealthApplication.getInstance(), WellBeingScoreDetailNewAcitivity.class);
                intent.putExtra("fromNotifications", "LifeStyleScoreYesterday");
                intent.putExtra("type", "Yesterday");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "raise_a_claim":
                intent = new Intent(ActivHealthApplication.getInstance(), ClaimsRaiseNewActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("fromNotifications", "raise_a_claim");
                startActivity(intent);
                break;
            // With a stored membership id this opens login or registration with get_started set.
            // Without one it opens the dashboard. The login case below follows the same split
            // without get_started.
            case "registration":
                if (!TextUtils.isEmpty(new PrefHelper(SplashActivity.this).getMembershipId())) {
                    intent = new Intent(ActivHealthApplication.getInstance(), LoginRegisterActivity.class);
                    intent.putExtra("from_deeplink", "login");
                    intent.putExtra("get_started", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                    intent.putExtra("fromNotifications", "dashboard");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                break;
            case "fitness_assessment":
                intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                intent.putExtra("fromNotifications", "fitness_assessment");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            // These eight targets are all handled by the dashboard, which receives the deepLinkTo
            // value itself to pick the section.
            case "abhi_chatbot":
            case "physiologicalMarker":
            case "learningCenter":
            case "nutritionAndFibre":
            case "branch_locator":
            case "policy_renewal":
            case "diabetesRiskTest":
            case "wellness_homeopathy":
                intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                intent.putExtra("fromNotifications", deepLink.getQueryParameter("deepLinkTo"));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "wellness_ask_dietician":
            case "ask_a_dietician":
                intent = new Intent(ActivHealthApplication.getInstance(), AskADieticianActivity.class);
                intent.putExtra("fromNotifications", deepLink.getQueryParameter("deepLinkTo"));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            // The web view URL and title come straight from the link's emohaUrl and emohaPageTitle
            // parameters.
            case "emohaa":
                intent = new Intent(ActivHealthApplication.getInstance(), WebViewActivity.class);
                intent.putExtra("url", deepLink.getQueryParameter("emohaUrl"));
                intent.putExtra("title", deepLink.getQueryParameter("emohaPageTitle"));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "events":
                intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                intent.putExtra("fromNotifications", "events");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "call_a_doctor":
                intent = new Intent(ActivHealthApplication.getInstance(), DoctorOnCallActivity.class);
                intent.putExtra("from_deeplink", "call_a_doctor");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "active_dayz":
            case "AD":
                intent = new Intent(ActivHealthApplication.getInstance(), ActivDayzActivityNew.class);
                intent.putExtra("from_deeplink", "active_dayz");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "mindfulness":
                intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                intent.putExtra("fromNotifications", "mindfulness");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "pharmacies":
                intent = new Intent(ActivHealthApplication.getInstance(), HealthProvidersActivity.class);
                intent.putExtra("from_deeplink", "pharmacies");
                intent.putExtra("type", "pharmacies");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            // The dashboard gets the deepLinkTo value and the moduleName parameter, so it can open
            // the matching corporate benefit module.
            case "corporate_benefit":
                intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                intent.putExtra("fromNotifications", deepLink.getQueryParameter("deepLinkTo"));
                intent.putExtra("moduleName", deepLink.getQueryParameter("moduleName"));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "dha_journey":
                intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                intent.putExtra("fromNotifications", "dha_journey");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "fitness":
                intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                intent.putExtra("fromNotifications", "Fitness");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "my_policy_doc":
                intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                intent.putExtra("fromNotifications", "my_policy_doc");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "my_feeds":
                intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                intent.putExtra("fromNotifications", "my_feeds");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "my_posts":
                intent = new Intent(ActivHealthApplication.getInstance(), CommunityLandingActivity.class);
                intent.putExtra("from_deeplink", "my_posts");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "pharmEasy":
                intent = new Intent(ActivHealthApplication.getInstance(), PharmEasyActivity.class);
                // The pharmEasyUrl parameter is passed on only when Utilities.isInsurerUrl accepts
                // it or it belongs to the one domain named here. Otherwise the screen gets a null
                // URL.
                intent.putExtra("url", Utilities.isInsurerUrl(deepLink.getQueryParameter("pharmEasyUrl")) || Utilities.isUrlOfDomain(deepLink.getQueryParameter("pharmEasyUrl"), "pharmeasy.in") ? deepLink.getQueryParameter("pharmEasyUrl") : null);
                intent.putExtra("title", deepLink.getQueryParameter("pharmEasyWebTitle"));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            // No screen starts here; getChallenge fetches the challenge and chooses the
            // destination when the response arrives.
            case "challenge_leaderboard":
                getChallenge(deepLink.getQueryParameter("challengeID"));
                break;
            case "earn_activedays_home":
                intent = new Intent(ActivHealthApplication.getInstance(), WellbeingHomeActivity.class);
                intent.putExtra("from_deeplink", "earn_activedays_home");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "nutrition":
                intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                intent.putExtra("fromNotifications", "nutrition");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "profile_completion":
                intent = new Intent(ActivHealthApplication.getInstance(), ProfileCompletionActivity.class);
                intent.putExtra("from_deeplink", "profile_completion");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "LifeStyleTrendsExercise":
                intent = new Intent(ActivHealthApplication.getInstance(), AktivoYourLifestyleTrends.class);
                intent.putExtra("type", "exercise");
                intent.putExtra("fromNotifications", "LifeStyleTrendsExercise");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            // WelcomeCure opens only when the Wc feature is mapped and active. Otherwise, or when
            // no features are stored, profile completion opens with from_deeplink "dashboard".
            case "welcome_cure":
                if (prefHelper.getMappedFeatures() != null) {
                    MappedFeatures.DataBean mappedFeatures = prefHelper.getMappedFeatures();
                    if (mappedFeatures.getWc() != null && mappedFeatures.getWc().isISACTIVE()) {
                        intent = new Intent(ActivHealthApplication.getInstance(), WelcomeCureActivity.class);
                        intent.putExtra("from_deeplink", "welcome_cure");
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } else {
                        intent = new Intent(ActivHealthApplication.getInstance(), ProfileCompletionActivity.class);
                        intent.putExtra("from_deeplink", "dashboard");
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(ActivHealthApplication.getInstance(), ProfileCompletionActivity.class);
                    intent.putExtra("from_deeplink", "dashboard");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                break;
            case "community_comments":
                intent = new Intent(ActivHealthApplication.getInstance(), CommunityCommentsActivity.class);
                intent.putExtra("from_deeplink", "community_comments");
                intent.putExtra("feed_id", deepLink.getQueryParameter("Feedid"));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            // Claim fields are copied from the link's query parameters. A case-insensitive
            // claimtype of "cashless" sets is_cashless. A missing claimtype throws at
            // equalsIgnoreCase.
            case "CD":
            case "CDNU":
                intent = new Intent(ActivHealthApplication.getInstance(), ActivityNewClaimDetails.class);
                prefHelper.setIsLocationDestroyed(false);
                intent.putExtra("from_deeplink", "claims_landing");
                intent.putExtra("CLAIM_NUMBER", deepLink.getQueryParameter("ClaimId"));
                intent.putExtra("claim_amount", deepLink.getQueryParameter("Claimamount"));
                intent.putExtra("date_of_admission", deepLink.getQueryParameter("DateofAdmission"));
                intent.putExtra("approved_amount", deepLink.getQueryParameter("approvedamount"));
                intent.putExtra("claim_status", deepLink.getQueryParameter("claimstatus"));
                intent.putExtra("claim_color", deepLink.getQueryParameter("claimcolor"));
                if (deepLink.getQueryParameter("claimtype").equalsIgnoreCase("cashless")) {
                    intent.putExtra("is_cashless", true);
                } else {
                    intent.putExtra("is_cashless", false);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "CH":
                intent = new Intent(ActivHealthApplication.getInstance(), HostingActivity.class);
                prefHelper.setIsLocationDestroyed(false);
                intent.putExtra("from_deeplink", "cashless_hospital");
                intent.putExtra("host", "hospitals");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "CL":
                intent = new Intent(ActivHealthApplication.getInstance(), HostingActivity.class);
                prefHelper.setIsLocationDestroyed(false);
                intent.putExtra("from_deeplink", "claims_landing");
                intent.putExtra("host", "claims");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "HA":
                intent = new Intent(ActivHealthApplication.getInstance(), WebViewActivity.class);
                intent.putExtra("from_deeplink", "ha_booking");
                // The Weburl parameter reaches the web view only if Utilities.isInsurerUrl accepts
                // it; otherwise the URL extra is null. The blog and therapist cases apply the same
                // check.
                intent.putExtra("url", Utilities.isInsurerUrl(deepLink.getQueryParameter("Weburl")) ? deepLink.getQueryParameter("Weburl") : null);
                intent.putExtra("title", deepLink.getQueryParameter("PageTitle"));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "HR":
            case "health_returns":
                intent = new Intent(ActivHealthApplication.getInstance(), HealthReturnsV2Activity.class);
                intent.putExtra("from_deeplink", "hr");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            case "MP":
                Log.e("DATA", "MP");
                intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                intent.putExtra("fromNotifications", "my_profile");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "MR":
                intent = new Intent(ActivHealthApplication.getInstance(), MedicalReportsActivity.class);
                intent.putExtra("from_deeplink", "medical_reports");
                intent.putExtra("policyNumber", deepLink.getQueryParameter("PolicyNumber"));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "HHS":
            case "hhs":
                intent = new Intent(ActivHealthApplication.getInstance(), HealthyHeartScoreActivity.class);
                intent.putExtra("from_deeplink", "hhs");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "MDP":
                intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                intent.putExtra("fromNotifications", "mdp");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            case "ehr":
            case "health_records":
                intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                intent.putExtra("fromNotifications", "ehr");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "blog":
                intent = new Intent(ActivHealthApplication.getInstance(), WebViewActivity.class);
                intent.putExtra("from_deeplink", "blog");
                intent.putExtra("url", Utilities.isInsurerUrl(deepLink.getQueryParameter("Weburl")) ? deepLink.getQueryParameter("Weburl") : null);
                intent.putExtra("title", deepLink.getQueryParameter("PageTitle"));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("Blog", "URL");
                startActivity(intent);
                break;
            case "zyla":
                intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                prefHelper.setIsLocationDestroyed(false);
                intent.putExtra("fromNotifications", "zyla");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "policy_details":
                intent = new Intent(this, DashboardActivity.class);
                intent.putExtra("fromNotifications", "policy_details");
                intent.putExtra("policyNumber", deepLink.getQueryParameter("PolicyNumber"));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            case "book_ha":
                intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                intent.putExtra("fromNotifications", "book_ha");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "lifeStyle_score":
            case "LifeStyleScore":
                intent = new Intent(ActivHealthApplication.getInstance(), WellBeingScoreDetailNewAcitivity.class);
                intent.putExtra("fromNotifications", "LifeStyleScore");
                intent.putExtra("type", "Today");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "happiness_quotient":
                intent = new Intent(ActivHealthApplication.getInstance(), MainActivity.class);
                intent.putExtra("from_deeplink", "happiness_quotient");
                intent.putExtra("url", deepLink.getQueryParameter("Weburl"));
                intent.putExtra("title", deepLink.getQueryParameter("PageTitle"));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "login":
                if (!TextUtils.isEmpty(new PrefHelper(SplashActivity.this).getMembershipId())) {
                    intent = new Intent(ActivHealthApplication.getInstance(), LoginRegisterActivity.class);
                    intent.putExtra("from_deeplink", "login");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                    intent.putExtra("fromNotifications", "dashboard");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                break;
            case "mfine":
                intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("fromNotifications", "mfine");
                startActivity(intent);
                break;
            case "therapist":
            case "a_therapist":
                // When features are stored, an absent or inactive wellness-coaching feature sends
                // therapist links to the web view with the checked URL. Active coaching opens the
                // counsellor screen. With no stored features the dashboard opens.
                if (prefHelper.getMappedFeatures() != null) {
                    if (prefHelper.getMappedFeatures().getHS_WELLNESS_COACHING() == null || !prefHelper.getMappedFeatures().getHS_WELLNESS_COACHING().isISACTIVE()) {
                        intent = new Intent(ActivHealthApplication.getInstance(), WebViewActivity.class);
                        intent.putExtra("from_deeplink", "therapist");
                        intent.putExtra("url", Utilities.isInsurerUrl(deepLink.getQueryParameter("Weburl")) ? deepLink.getQueryParameter("Weburl") : null);
                        intent.putExtra("title", deepLink.getQueryParameter("PageTitle"));
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } else {
                        intent = new Intent(ActivHealthApplication.getInstance(), CounsellorOnCallActivity.class);
                        intent.putExtra("from_deeplink", "therapist");
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                    intent.putExtra("fromNotifications", "dashboard");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                break;
            case "reimbursement_claim":
                intent = new Intent(ActivHealthApplication.getInstance(), ReimbursementActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("fromNotifications", "reimbursement_claim");
                startActivity(intent);
                break;
            case "LifestyleScoreGraph":
                intent = new Intent(ActivHealthApplication.getInstance(), LifeStyleScoreDetailActivity.class);
                intent.putExtra("fromNotifications", "LifestyleScoreGraph");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "vas_all_partners":
            case "wellness_saver_card":
                intent = new Intent(ActivHealthApplication.getInstance(), VASLandingActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "fitness_assessment_centres":
                intent = new Intent(ActivHealthApplication.getInstance(), WellnessActivity.class);
                intent.putExtra("from_deeplink", "fitness_assessment_centres");
                intent.putExtra("type", "fitness_assessment");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "community_landing":
                intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                intent.putExtra("fromNotifications", "community_landing");
                intent.putExtra("feed_id", deepLink.getQueryParameter("Feedid"));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "diagnostic_centres":
            case "wellness_diagnostic_center":
                intent = new Intent(ActivHealthApplication.getInstance(), HealthProvidersActivity.class);
                intent.putExtra("fromNotifications", deepLink.getQueryParameter("deepLinkTo"));
                intent.putExtra("type", "diagnostic_centers");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            // Same claim-detail handoff as CD and CDNU, including the throw when claimtype is
            // missing.
            case "claim_details":
                intent = new Intent(ActivHealthApplication.getInstance(), ActivityNewClaimDetails.class);
                prefHelper.setIsLocationDestroyed(false);
                intent.putExtra("from_deeplink", "claims_landing");
                intent.putExtra("CLAIM_NUMBER", deepLink.getQueryParameter("ClaimId"));
                intent.putExtra("claim_amount", deepLink.getQueryParameter("Claimamount"));
                intent.putExtra("date_of_admission", deepLink.getQueryParameter("DateofAdmission"));
                intent.putExtra("approved_amount", deepLink.getQueryParameter("approvedamount"));
                intent.putExtra("claim_status", deepLink.getQueryParameter("claimstatus"));
                intent.putExtra("claim_color", deepLink.getQueryParameter("claimcolor"));
                if (deepLink.getQueryParameter("claimtype").equalsIgnoreCase("cashless")) {
                    intent.putExtra("is_cashless", true);
                } else {
                    intent.putExtra("is_cashless", false);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            // The dashboard receives FreemiumFaceScan with the faceScanUrl and title parameters,
            // which are passed as read from the link.
            case "FreemiumFaceScan":
                intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                intent.putExtra("fromNotifications", "FreemiumFaceScan");
                if (deepLink.getQueryParameter("faceScanUrl") != null || deepLink.getQueryParameter("faceScanUrl") != "") {
                    intent.putExtra("faceScanUrl", deepLink.getQueryParameter("faceScanUrl"));
                }
                if (deepLink.getQueryParameter("title") != null || deepLink.getQueryParameter("title") != "") {
                    intent.putExtra("title", deepLink.getQueryParameter("title"));
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "LifeStyleSleep":
                intent = new Intent(ActivHealthApplication.getInstance(), AktivoYourLifestyleTrends.class);
                intent.putExtra("type", "sleep");
                intent.putExtra("fromNotifications", "LifeStyleSleep");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "travel_medical_emergency":
                intent = new Intent(ActivHealthApplication.getInstance(), TravelEmergencyServicesActivity.class);
                intent.putExtra("from_deeplink", "travel_medical_emergency");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "health_tools":
                intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                intent.putExtra("fromNotifications", "health_tools");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "fitness_video":
                intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                intent.putExtra("fromNotifications", "fitness");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "raise_request":
                intent = new Intent(ActivHealthApplication.getInstance(), SupportRaiseNewRequestActivity.class);
                intent.putExtra("from_deeplink", "raise_request");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "wbs_health_records":
                intent = new Intent(ActivHealthApplication.getInstance(), YourHealthRecordsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            // The dental plan screen opens only when the Mdp feature is mapped and active.
            // Otherwise profile completion opens, as in welcome_cure.
            case "visit_dentist":
                if (prefHelper.getMappedFeatures() != null) {
                    MappedFeatures.DataBean mappedFeatures = prefHelper.getMappedFeatures();
                    if (mappedFeatures.getMdp() != null && mappedFeatures.getMdp().isISACTIVE()) {
                        intent = new Intent(ActivHealthApplication.getInstance(), MyDentalPlanActivity.class);
                        intent.putExtra("from_deeplink", "visit_dentist");
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } else {
                        intent = new Intent(ActivHealthApplication.getInstance(), ProfileCompletionActivity.class);
                        intent.putExtra("from_deeplink", "dashboard");
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(ActivHealthApplication.getInstance(), ProfileCompletionActivity.class);
                    intent.putExtra("from_deeplink", "dashboard");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                break;
            case "all_groups":
                intent = new Intent(ActivHealthApplication.getInstance(), CommunityGroupActivity.class);
                intent.putExtra("from_deeplink", "all_groups");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "call_a_counsellor":
                intent = new Intent(ActivHealthApplication.getInstance(), CounsellorOnCallActivity.class);
                intent.putExtra("from_deeplink", "call_a_counsellor");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "group_list":
                intent = new Intent(ActivHealthApplication.getInstance(), CommunityGroupActivity.class);
                intent.putExtra("from_deeplink", "group_list");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "track_service_request":
                intent = new Intent(this, TrackRequestActivity.class);
                intent.putExtra("from_deeplink", "track_service_request");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            case "community_report":
                intent = new Intent(ActivHealthApplication.getInstance(), CommunityReportActivity.class);
                intent.putExtra("from_deeplink", "community_report");
                intent.putExtra("feed_id", deepLink.getQueryParameter("Feedid"));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "wellness_centres":
                intent = new Intent(ActivHealthApplication.getInstance(), WellnessActivity.class);
                intent.putExtra("from_deeplink", "wellness_centres");
                intent.putExtra("type", "wellness_centers");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "LifeStyleSedentary":
                intent = new Intent(ActivHealthApplication.getInstance(), AktivoYourLifestyleTrends.class);
                intent.putExtra("type", "sedentry");
                intent.putExtra("fromNotifications", "LifeStyleSedentary");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "search_For_Health_Facilities":
                intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                intent.putExtra("fromNotifications", "health_facilities");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "chat_with_doctor":
                intent = new Intent(ActivHealthApplication.getInstance(), AskADoctorActivity.class);
                intent.putExtra("from_deeplink", "chat_with_doctor");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "support_landing":
                intent = new Intent(ActivHealthApplication.getInstance(), HostingActivity.class);
                intent.putExtra("from_deeplink", "support_landing");
                intent.putExtra("host", "support");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "LifeStyleLightActivity":
                intent = new Intent(ActivHealthApplication.getInstance(), AktivoYourLifestyleTrends.class);
                intent.putExtra("type", "lightactivity");
                intent.putExtra("fromNotifications", "LifeStyleLightActivity");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "meditation_audio":
                intent = new Intent(ActivHealthApplication.getInstance(), MeditationAudioActivity.class);
                intent.putExtra("from_deeplink", "meditation_audio");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "WelcomeCure":
                intent = new Intent(ActivHealthApplication.getInstance(), WelcomeCureActivity.class);
                intent.putExtra("from_deeplink", "welcome_cure");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            case "biometric_toggle":
                // Biometric settings open only when the SDK level and the hardware support
                // biometrics and the permanent pref allows the option. Otherwise the dashboard is
                // told "biometric_toggle".
                if (Validations.isSdkVersionSupportedForBiometric() && Validations.isHardwareSupportedForBiometric(SplashActivity.this) && mPrefHelperPerm.getShowBiometricOption()) {
                    intent = new Intent(ActivHealthApplication.getInstance(), FingerPrintSettingActivity.class);
                    intent.putExtra("from_deeplink", "biometric_toggle");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                    intent.putExtra("fromNotifications", "biometric_toggle");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                break;
            case "second_e_openion":
                intent = new Intent(ActivHealthApplication.getInstance(), SecondOpinionAssistAmericaActivity.class);
                intent.putExtra("from_deeplink", "second_e_openion");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "happiness_buddy":
                intent = new Intent(ActivHealthApplication.getInstance(), WebViewActivity.class);
                intent.putExtra("from_deeplink", "happiness_buddy");
                intent.putExtra("url", deepLink.getQueryParameter("Weburl"));
                intent.putExtra("title", deepLink.getQueryParameter("PageTitle"));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "offering_categories":
                intent = new Intent(ActivHealthApplication.getInstance(), VASLandingActivity.class);
                intent.putExtra("from_deeplink", "offering_categories");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "track_claims":
                intent = new Intent(this, TrackClaimsActivity.class);
                intent.putExtra("from_deeplink", "track_claims");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            case "doctors":
                intent = new Intent(ActivHealthApplication.getInstance(), HealthProvidersActivity.class);
                intent.putExtra("from_deeplink", "doctors");
                intent.putExtra("type", "doctors");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "add_policy":
                intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                intent.putExtra("fromNotifications", "add_policy");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "active_age":
                intent = new Intent(this, DashboardActivity.class);
                intent.putExtra("fromNotifications", "active_age");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            // Any unrecognised deepLinkTo value falls back to the dashboard.
            default:
                Log.i("zzz", "navigatetodeeplink default");
                intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                intent.putExtra("fromNotifications", "dashboard");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
        }
    }

    /**
     * Fetches one challenge by id and opens its leaderboard, its information page or the
     * dashboard. Offline, nothing is requested and no screen starts.
     */
    private void getChallenge(String challenge_id) {
        if (Utilities.isOnline(SplashActivity.this)) {
            GenericCallBack.OriginalResponse<ChallengeDetailByIdResponse> callback = (isSuccess, challengeDetailResponse) -> {
                // On failure the dashboard opens. Execution then continues, so a failure with a
                // null response reaches the null branch below as well.
                if (!isSuccess) {
                    Log.i("zzz splash ", "token api fail");
                    intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }

                if (challengeDetailResponse != null) {
                    // An error with a non-empty message opens the dashboard and shows that
                    // message. An error without a message starts nothing.
                    if (challengeDetailResponse.getCode() != 1 && challengeDetailResponse.getData() == null) {
                        if (challengeDetailResponse.getMsg() != null && !challengeDetailResponse.getMsg().isEmpty()) {
                            intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            Toast.makeText(SplashActivity.this, challengeDetailResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } else if (challengeDetailResponse.getCode() == 1 && challengeDetailResponse.getData() != null && challengeDetailResponse.getData().getDetails() != null && challengeDetailResponse.getData().getDetails().size() != 0) {
                        // Each detail in the response starts its own activity. With two details,
                        // two screens are pushed, and the last one started ends up on top.
                        for (int i = 0; i < challengeDetailResponse.getData().getDetails().size(); i++) {
                            ChallengeDetail currentChallenge = challengeDetailResponse.getData().getDetails().get(i);
                            // Challenge type and status are lower-cased before comparing, so
                            // "NewChallenge" and "Not Started" match in any case.
                            if (!currentChallenge.getChallangeType().toLowerCase().equals("newchallenge")) {
                                // A challenge that has not started shows a long toast and opens
                                // the dashboard instead of its leaderboard.
                                if (currentChallenge.getChallengeStatus().toLowerCase().equals("not started")) {
                                    Toast.makeText(SplashActivity.this, "Challenge has not yet started.", Toast.LENGTH_LONG).show();
                                    intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                } else {
                                    Intent jumpLeaderBoard = new Intent(SplashActivity.this, JumpLeaderboardActivity.class);
                                    jumpLeaderBoard.putExtra("title", currentChallenge.getTitle());
                                    jumpLeaderBoard.putExtra("descriptionImageURL", currentChallenge.getDescriptionImageURL());
                                    jumpLeaderBoard.putExtra("description", currentChallenge.getDescription());
                                    jumpLeaderBoard.putExtra("titleImageURL", currentChallenge.getTitleImageURL());
                                    jumpLeaderBoard.putExtra("rewardTitle", currentChallenge.getRewardTitle());
                                    jumpLeaderBoard.putExtra("subTitle", currentChallenge.getSubtitle());
                                    jumpLeaderBoard.putExtra("challengeId", currentChallenge.getChallengeID());
                                    jumpLeaderBoard.putExtra("PermissionPage_ImageURL", currentChallenge.getPermissionPage_ImageURL());
                                    jumpLeaderBoard.putExtra("permission", currentChallenge.getPermission());
                                    jumpLeaderBoard.putExtra("startDate", currentChallenge.getStartDate());
                                    jumpLeaderBoard.putExtra("endDate", currentChallenge.getEndDate());
                                    jumpLeaderBoard.putExtra("type", currentChallenge.getType());
                                    jumpLeaderBoard.putExtra("card_challenge_type", currentChallenge.getChallangeType());
                                    jumpLeaderBoard.putExtra("challenge_status", currentChallenge.getChallengeStatus());
                                    jumpLeaderBoard.putExtra("participants", currentChallenge.getTotalParticipant());
                                    jumpLeaderBoard.putExtra("total_count", currentChallenge.getTotalCount());
                                    startActivity(jumpLeaderBoard);
                                }

                            } else {
                                // New challenges open the information screen with the same extras
                                // the leaderboard receives.
                                Intent jumpLeaderBoard = new Intent(SplashActivity.this, ChallengesInformation.class);
                                jumpLeaderBoard.putExtra("title", currentChallenge.getTitle());
                                jumpLeaderBoard.putExtra("descriptionImageURL", currentChallenge.getDescriptionImageURL());
                                jumpLeaderBoard.putExtra("description", currentChallenge.getDescription());
                                jumpLeaderBoard.putExtra("titleImageURL", currentChallenge.getTitleImageURL());
                                jumpLeaderBoard.putExtra("rewardTitle", currentChallenge.getRewardTitle());
                                jumpLeaderBoard.putExtra("subTitle", currentChallenge.getSubtitle());
                                jumpLeaderBoard.putExtra("challengeId", currentChallenge.getChallengeID());
                                jumpLeaderBoard.putExtra("PermissionPage_ImageURL", currentChallenge.getPermissionPage_ImageURL());
                                jumpLeaderBoard.putExtra("permission", currentChallenge.getPermission());
                                jumpLeaderBoard.putExtra("startDate", currentChallenge.getStartDate());
                                jumpLeaderBoard.putExtra("endDate", currentChallenge.getEndDate());
                                jumpLeaderBoard.putExtra("type", currentChallenge.getType());
                                jumpLeaderBoard.putExtra("card_challenge_type", currentChallenge.getChallangeType());
                                jumpLeaderBoard.putExtra("challenge_status", currentChallenge.getChallengeStatus());
                                jumpLeaderBoard.putExtra("participants", currentChallenge.getTotalParticipant());
                                jumpLeaderBoard.putExtra("total_count", currentChallenge.getTotalCount());
                                startActivity(jumpLeaderBoard);

                            }
                        }
                    }
                } else {
                    intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                Log.i("zzz token success", "response " + new Gson().toJson(challengeDetailResponse));
            };
            // Uses the separate jump-for-health Retrofit service, not the encrypted-headers one
            // used for token validation.
            API api = RetrofitService.createJumpForHealth().create(API.class);

            api.getChallengeDetail(challenge_id)
                    .enqueue(new GenericCallBack<>(this, true, callback));
        }
    }

    /**
     * Wipes all local user state before a link-based sign-in and then continues the flow. With
     * isApiSuccess true it calls userLogin with the saved responseModel; otherwise it opens login
     * or registration.
     */
    public void clearExistingUserData(Boolean isApiSuccess) {

        // Clears the default shared preferences, then the app's own prefs through PrefHelper, and
        // then writes logout values, so the prefs hold no data from the earlier member.
        PreferenceManager.getDefaultSharedPreferences(ActivHealthApplication.getInstance()).edit().clear().apply();

        // This local PrefHelper hides the field. The field keeps pointing at the activity-scoped
        // helper, which userLogin later writes through.
        PrefHelper prefHelper = new PrefHelper(ActivHealthApplication.getInstance());
        prefHelper.clearPrefs();
        prefHelper.setLogoutPrefs();

        CacheManager.clearCahce();

        // Resets static flags in Utilities that would otherwise keep the earlier member's state
        // while the process lives.
        Utilities.isWellnessCoachingAvailable = "";

        // Room table deletes run off the main thread. onPostExecute runs on the main thread only
        // after they finish, so sign-in never reads stale rows.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // A failed delete is logged and swallowed, so navigation in onPostExecute still
                // happens.
                try {
                    ActivHealthApplication.getInstance().getDBMyDatabase().activeDayzListDao().delete();
                    ActivHealthApplication.getInstance().getDBMyDatabase().beaconListDao().delete();
                    ActivHealthApplication.getInstance().getDBMyDatabase().statusDao().delete();
                    ActivHealthApplication.getInstance().getDBMyDatabase().getGoogleFitSyncData().delete();
                    Log.i("zzz", "prefs clearPrefs");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);

                Log.i("zzz", "splash login initiated");
                if (isApiSuccess) {
                    userLogin(responseModel);
                } else {
                    intent = new Intent(SplashActivity.this, LoginRegisterActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            }
        }.execute();

        // Runs right after the background task is queued, before the deletes finish.
        Utilities.isCheckAppVersion = false;

    }

    /**
     * Signs in from a validated response. setFirstTimePrefs runs first so the CleverTap push, sync
     * flags and feature checks read the new member's prefs. The method ends in
     * validateAndNavigateToDashboard.
     */
    public void userLogin(LoginResponseModel loginResponseModel) {


        prefHelper.setFirstTimePrefs(loginResponseModel, true);
        setCleverTapUserProfile(loginResponseModel);

        prefHelper.setJustLoggedIn(true);

        prefHelper.setLoggedInNow(true);

        // The biometric option flag goes into the permanent prefs, which clearExistingUserData
        // does not reset.
        new PrefHelperPerm(getApplicationContext()).setShowBiometricOption(loginResponseModel.getData().isEnableFingerPrintOnUI());

        ActivHealthApplication.getInstance().getAnalyticsClass().setCustomDimension(loginResponseModel.getData().getMemberId());
        // Sets the Analytics tracker user id for this session to the member id.
        mTracker.set("&uid", loginResponseModel.getData().getMemberId());
        // For each linked device whose name equals this device's id, whose app is "googlefit" and
        // whose sync flag is set, the sync state comes from the Google account's fitness
        // permissions. With the permissions granted it is setSynced(true, false), otherwise
        // setSynced(false, true).
        if (loginResponseModel.getData().getDevicesLinked() != null && loginResponseModel.getData().getDevicesLinked().size() > 0) {
            String deviceID = Utilities.getDeviceID();
            for (DevicesLinked model : loginResponseModel.getData().getDevicesLinked()) {
                if (!TextUtils.isEmpty(model.getDEVICENAME()) && model.getDEVICENAME().equals(deviceID) && !TextUtils.isEmpty(model.getApp()) && model.getApp().equals("googlefit") && model.isISSYNC()) {
                    GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);

                    if (GoogleSignIn.hasPermissions(account, Utilities.getFitnessOptions())) {
                        prefHelper.setSynced(true, false);
                    } else
                        prefHelper.setSynced(false, true);

                }
            }
        }

        try {
            // Mapped features are saved before navigation because validateAndNavigateToDashboard
            // reads the HR feature from prefs.
            if (loginResponseModel.getData().getMappedFeatures() != null){
                prefHelper.setMappedFeatures(loginResponseModel.getData().getMappedFeatures());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        validateAndNavigateToDashboard();
    }

    @Override
    public void navigateToLogin() {
        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("splash", "click-button", "rooted_ok", null);
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberName", prefHelper.getName());
        map.put("memberId", prefHelper.getMembershipId());
        cleverTapDefaultInstance.pushEvent("Rooted Button", map);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        // Removes every pending runnable on splashHandler so that no delayed routing starts
        // activities after the splash is gone.
        splashHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Stores the advertising id as MAID. getAdvertisingIdInfo blocks, so it runs on AsyncTask's
     * background executor. Any failure is swallowed and no MAID is written; a null Info stores
     * null.
     */
    void getUIDs() {

        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(SplashActivity.this);
                    String adId = adInfo != null ? adInfo.getId() : null;
                    PrefHelper prefHelper = new PrefHelper(SplashActivity.this);
                    prefHelper.setMAID(adId);

                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Shows a non-cancelable "Challenge has not yet started." dialog with a single Ok button that
     * only dismisses it.
     */
    void challengeDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(ActivHealthApplication.getInstance());

        // Setting Dialog Title
        alertDialog.setTitle("Activ Health");

        // Setting Dialog Message
        alertDialog.setMessage("Challenge has not yet started.");

        alertDialog.setCancelable(false);

        alertDialog.setPositiveButton("Ok",
                (dialog, which) -> dialog.dismiss());
        // Showing Alert Dialog
        alertDialog.show();

    }

    /**
     * Empty implementation of the policy drop-down callback. This activity only needs the
     * interface type so it can be passed to Deeplink.navigateToDeepLink.
     */
    @Override
    public void selectedPolicy(String policyNumber, boolean isShowRenew, String memberId, String policyName, String policyExpired, String email, String fullName, String gender, String mobilePhone, String lName, String mName, String dateOfBirth) {

    }
}
