/*
 * Receives Firebase Cloud Messaging events for the app. Token refreshes are passed to CleverTap
 * and saved through PrefHelper. A data message is either rendered by CleverTap's handler or, when
 * it carries a "mydata" JSON string, parsed by Gson into a NotificationDataResponse. For that
 * custom payload, sendNotification picks a target activity from the parameters' redirect_to value,
 * downloads optional images with Picasso, makes sure the payload's channel exists and posts a
 * grouped notification whose tap, buttons and dismissal each fire their own PendingIntent.
 * onMessageReceived then reports receipt to the server through Retrofit, keeps failed or rejected
 * reports in a PrefHelper list, and carries out the clear_cache and logout commands, which post
 * nothing; prefHelper and mPrefHelperPerm must exist before sendNotification runs.
 */
package com.selmevio.insurance.Firebase;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selmevio.insurance.ActivHealthApplication;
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
import com.selmevio.insurance.GymKotlin.GymActivity;
import com.selmevio.insurance.HealthServices.health_providers.HealthProvidersActivity;
import com.selmevio.insurance.HealthServices.wellness.WellnessActivity;
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADieticianActivity;
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADoctorActivity;
import com.selmevio.insurance.HealthServices.wellness_coaching.AskASpecialistActivity;
import com.selmevio.insurance.HealthServices.wellness_coaching.CounsellorOnCallActivity;
import com.selmevio.insurance.HealthServices.wellness_coaching.DoctorOnCallActivity;
import com.selmevio.insurance.HealthServices.wellness_coaching.SmokeCessationProgramActivity;
import com.selmevio.insurance.Login.FingerPrintSettingActivity;
import com.selmevio.insurance.MainActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.Registration.SmartWatchConnectActivity;
import com.selmevio.insurance.WebViewActivity;
import com.selmevio.insurance.Wellness.HealthyHeartScoreActivity;
import com.selmevio.insurance.activdayz.rewamp.ActivDayzActivityNew;
import com.selmevio.insurance.models.MappedFeatures;
import com.selmevio.insurance.models.NotificationActionRequestModel;
import com.selmevio.insurance.models.NotificationActionResponseModel;
import com.selmevio.insurance.models.NotificationDataResponse;
import com.selmevio.insurance.new_claims.ActivityNewClaimDetails;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.new_dashboard.HealthReturnsV2Activity;
import com.selmevio.insurance.new_dashboard.HostingActivity;
import com.selmevio.insurance.new_dashboard.MyDentalPlanActivity;
import com.selmevio.insurance.new_dashboard.PharmEasyActivity;
import com.selmevio.insurance.new_dashboard.WelcomeCureActivity;
import com.selmevio.insurance.new_dashboard.meditationaudio.MeditationAudioActivity;
import com.selmevio.insurance.new_dashboard.my_health.WellBeingScoreDetailNewAcitivity;
import com.selmevio.insurance.new_dashboard.profile_pic.ProfileCompletionActivity;
import com.selmevio.insurance.refer_friend.ReferFriendActivity;
import com.selmevio.insurance.utils.AnalyticsCommon;
import com.selmevio.insurance.utils.CacheManager;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.PrefHelperPerm;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.utils.Validations;
import com.selmevio.insurance.wellbeing_home.WellbeingHomeActivity;
import com.selmevio.insurance.wellnessDayzAndAge.activeage.ActiveAgeActivity;
import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.pushnotification.NotificationInfo;
import com.clevertap.android.sdk.pushnotification.fcm.CTFcmMessageHandler;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Firebase calls onNewToken and onMessageReceived directly. Within this class, sendNotification,
 * applicationInForeground and getDeleteIntent are reached only through onMessageReceived, so
 * everything here runs on the thread Firebase uses for message delivery.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    String membership_id;
    /**
     * Target activity Intent chosen by sendNotification's redirect chain and read afterwards to
     * build the tap and first-button PendingIntent. Every path through that chain that does not
     * return early assigns it, including each nested fallback, so a new branch must also assign
     * it. Otherwise the Intent left over from the previous message handled by this service
     * instance would be reused.
     */
    private Intent intent;
    /**
     * Assigned in onNewToken and again for every custom-payload message in onMessageReceived.
     * sendNotification and the network callback lambda read it without a null check, so it must be
     * set before either runs.
     */
    private PrefHelper prefHelper;
    /**
     * Created next to prefHelper in onMessageReceived and read only in the biometric_toggle branch
     * of sendNotification. There it decides whether the fingerprint settings screen may be
     * offered.
     */
    private PrefHelperPerm mPrefHelperPerm;

    /**
     * Runs when Firebase issues a new registration token for this install. The token is pushed to
     * CleverTap first and then saved locally, so both hold the same value after this returns.
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // The second argument true registers the token with CleverTap rather than unregistering
        // it, so pushes that CleverTap sends can reach this device under the new token.
        CleverTapAPI.getDefaultInstance(this).pushFcmRegistrationId(s, true);
        // Only the presence of a token is logged, never its text, which keeps the token out of
        // device logs.
        Utilities.showLog("newToken s ", TextUtils.isEmpty(s) ? "empty" : "received");
        // A new PrefHelper is built here instead of reusing the field, because Firebase can call
        // onNewToken before any message has created one.
        prefHelper = new PrefHelper(getApplicationContext());
        prefHelper.setFcmToken(s);
    }

    /**
     * Data pushes without the app's own "mydata" payload go to CleverTap; those with it take the
     * app's own path. Every exception, including errors from
     * parsing or routing, ends in the catch at the bottom, so a bad payload is logged and dropped
     * without crashing the service.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        try {

            // A non-empty data map without "mydata" is treated as a third-party push. An empty
            // map, or any map with "mydata", takes the custom branch. With an empty map,
            // get("mydata") returns null, Gson's fromJson returns null for a null string, and the
            // first dereference in sendNotification throws into the catch below, so nothing is
            // posted or reported.
            if (remoteMessage.getData().size() > 0 && !remoteMessage.getData().containsKey("mydata")) {
                // CleverTap's getNotificationInfo reads a Bundle, so each data entry is copied
                // into one as a String extra under the same key.
                Bundle extras = new Bundle();
                for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                    extras.putString(entry.getKey(), entry.getValue());
                }
                Log.e("TAG", "onReceived Mesaage Called");

                // fromCleverTap tells CleverTap-originated pushes apart from other data pushes
                // that simply lack "mydata". Only the former are rendered, by CleverTap's own FCM
                // handler using the original RemoteMessage. The latter are logged and otherwise
                // dropped.
                NotificationInfo info = CleverTapAPI.getNotificationInfo(extras);
                if (info.fromCleverTap) {

                    new CTFcmMessageHandler().createNotification(getApplicationContext(), remoteMessage);

                }

                // Logged for every non-custom push, whether or not CleverTap rendered it, which
                // helps when a push silently shows nothing.
                Log.e("CleverTap Notification", info.toString() + "----" + extras.toString());

            } else {


                // Both helpers are rebuilt on every custom message before sendNotification is
                // called, because sendNotification and the callback below use these fields
                // directly.
                prefHelper = new PrefHelper(getApplicationContext());
                mPrefHelperPerm = new PrefHelperPerm(getApplicationContext());
                Gson gson = new Gson();

                // The payload is a JSON string nested inside the FCM data map under "mydata". Gson
                // maps it onto NotificationDataResponse, and a malformed string throws here, which
                // ends in the outer catch.
                NotificationDataResponse notificationDataResponse = gson.fromJson(remoteMessage.getData().get("mydata"), NotificationDataResponse.class);
                // The notification is posted before the receipt report is built. An exception that
                // escapes sendNotification's own try blocks, such as a null parameters object or
                // null redirect_to, therefore also skips the report and the logout handling below.
                sendNotification(remoteMessage, notificationDataResponse);


                // Builds the receipt report: a request to the "NotificationActions" endpoint whose
                // post data is a one-element list holding this notification's id and a received
                // flag of "1".
                NotificationActionRequestModel actionRequestModel = new NotificationActionRequestModel();
                actionRequestModel.setURL("NotificationActions");
                NotificationActionRequestModel.NotificationActionRequestData notificationActionRequestData = new NotificationActionRequestModel.NotificationActionRequestData();
                List<NotificationActionRequestModel.NotificationActionRequestData> notificationActionRequestDataList = new ArrayList<>();
                notificationActionRequestDataList.add(notificationActionRequestData);
                actionRequestModel.setPostData(notificationActionRequestDataList);
                // The entry was added to the list before this setter ran. The list holds the same
                // object, so the id still appears in the request. The int notification id travels
                // as its decimal String, for example 100 becomes "100".
                notificationActionRequestData.setNotificationId(String.valueOf(notificationDataResponse.getNotification_id()));

                NotificationActionRequestModel.NotificationActionRequestData.ActionsBean actionsBean = new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
                // Only the received action is set on this report; other action fields keep
                // whatever defaults ActionsBean has.
                actionsBean.setReceived("1");

                notificationActionRequestData.setActions(actionsBean);

                // Outcome handling for the receipt report. A failed call, or a reply whose code is
                // not 1 and whose data list has a non-null first element, appends the request to
                // the offline list stored in PrefHelper. A code of 1, or a non-1 code with null or
                // empty data, stores nothing.
                GenericCallBack.OriginalResponse callBackPushRegister = (GenericCallBack.OriginalResponse<NotificationActionResponseModel>) (isSuccess, modelObject) -> {

                    if (!isSuccess) {
                        // Read-modify-write of the stored list: the whole list is fetched, the
                        // request appended and the list written back, so two callbacks finishing
                        // at once could each write a list missing the other's entry.
                        List<NotificationActionRequestModel> notificationActionRequestModelList = prefHelper.getOfflineNotificationData();
                        // Copies the entry's notification id onto the outer request, so each
                        // stored item carries it at top level as well as inside its post data.
                        actionRequestModel.setNotificationId(actionRequestModel.getPostData().get(0).getNotificationId());
                        notificationActionRequestModelList.add(actionRequestModel);
                        prefHelper.setNotificationOfflineData(notificationActionRequestModelList);
                        Utilities.showLog("Notification_Received", new Gson().toJson(prefHelper.getOfflineNotificationData()));
                    } else {

                        // A code of 1 counts as acceptance. Any other code only leads to storage
                        // when the data list shows a concrete first element, checked null-first so
                        // an empty list never reaches get(0).
                        if (modelObject.getCode() != 1) {
                            if (modelObject.getData() != null) {


                                if (!modelObject.getData().isEmpty() && modelObject.getData().get(0) != null) {
                                    List<NotificationActionRequestModel> notificationActionRequestModelList = prefHelper.getOfflineNotificationData();
                                    actionRequestModel.setNotificationId(actionRequestModel.getPostData().get(0).getNotificationId());
                                    notificationActionRequestModelList.add(actionRequestModel);
                                    prefHelper.setNotificationOfflineData(notificationActionRequestModelList);
                                    Utilities.showLog("Notification_Received", new Gson().toJson(prefHelper.getOfflineNotificationData()));
                                }

                            }
                        }
                    }
                };

                // The Retrofit service is built with the session values held in PrefHelper, and
                // enqueue sends the report asynchronously. The GenericCallBack wraps the lambda
                // above, which may run after onMessageReceived has already returned, so it relies
                // on prefHelper and actionRequestModel as captured here.
                RetrofitService.createServiceWithParams(prefHelper.getMembershipId(), prefHelper.getToken(), prefHelper.getWellnessId(), prefHelper.getEWPolicy(), prefHelper.getProductName(), prefHelper.getPolicyNumber()).create(API.class).postNotificationsActionAPI(actionRequestModel).enqueue(new GenericCallBack<>(this, false, callBackPushRegister, false));

                // These before-and-after log lines bracket the logout handling, so the logs show
                // whether the token and membership id were cleared.
                Utilities.showLog("Notifications", "token before : " + (TextUtils.isEmpty(prefHelper.getToken()) ? "empty" : "set"));

                Utilities.showLog("Notifications", "member before : " + prefHelper.getMembershipId());

                // clear_cache clears the cache only when the payload's Member_ID equals the stored
                // membership id, ignoring case, so a push addressed to another member on a shared
                // device does nothing. sendNotification has already run the same check for this
                // message.
                if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("clear_cache")) {

                    if (prefHelper.getMembershipId().equalsIgnoreCase(notificationDataResponse.getParameters().getMember_ID())) {
                        CacheManager.clearCahce();
                    }

                } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("logout")) {
                    // Logout is likewise limited to the member the payload names. For example, a
                    // stored id "m12" matches a payload id "M12" because the comparison ignores
                    // case.
                    if (prefHelper.getMembershipId().equalsIgnoreCase(notificationDataResponse.getParameters().getMember_ID())) {


                        // In the background, the user is logged out at once and a flag records
                        // that the logout came from a push. With the app in the foreground, the
                        // session is left intact and only an analytics event is sent.
                        if (!applicationInForeground()) {

                            Utilities.logout(null);
                            // Set after Utilities.logout, so the flag survives whatever that call
                            // clears from preferences.
                            prefHelper.setUserLoggedOutViaNoti(true);
                        } else {
                            AnalyticsCommon.setUEAnalytics("foreground_noti", "MSG");
                        }

                        Utilities.showLog("Notifications", "token after : " + (TextUtils.isEmpty(prefHelper.getToken()) ? "empty" : "set"));

                        Utilities.showLog("Notifications", "member after : " + prefHelper.getMembershipId());
                    }
                }

            }
        } catch (Throwable t) {
            // Catches Throwable, not just Exception, so parse errors, null dereferences and index
            // errors from any step above are all logged here instead of ending the service.
            Log.d("MYFCMLIST", "Error parsing FCM message", t);
        }

    }

    /**
     * Reports foreground only when the first entry returned by getRunningAppProcesses has this
     * package's name and IMPORTANCE_FOREGROUND. Any other first entry, or this app at a lower
     * importance, gives false. An empty list makes get(0) throw, which the caller's catch absorbs,
     * so no logout happens.
     */
    private boolean applicationInForeground() {
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> services = activityManager.getRunningAppProcesses();
        boolean isActivityFound = false;

        if (services.get(0).processName
                .equalsIgnoreCase(getPackageName()) && services.get(0).importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            isActivityFound = true;
        }
        return isActivityFound;
    }

    /**
     * Turns a parsed payload into a posted notification in three stages: choose the target Intent
     * from redirect_to, load the images, then create the channel, PendingIntents and notification.
     * Branches are tested in order with case-insensitive comparisons, and the first match wins. A
     * null parameters object or null redirect_to throws at the first comparison, which reaches
     * onMessageReceived's catch.
     */
    private void sendNotification(RemoteMessage remoteMessage, NotificationDataResponse notificationDataResponse) {


        // clear_cache is a silent command: the cache is cleared for the matching member and the
        // method returns before any Intent or notification is built.
        if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("clear_cache")) {

            if (prefHelper.getMembershipId().equalsIgnoreCase(notificationDataResponse.getParameters().getMember_ID())) {
                CacheManager.clearCahce();
            }

            return;
        }

        // logout also posts nothing here. onMessageReceived performs the logout itself after
        // sending the receipt report.
        if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("logout")) {
            return;
        }

        if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("dashboard")) {
            // Pattern shared by most branches: fromNotifications names the destination, noti_id
            // and template_id_delete carry the payload's ids, and member_id names the addressed
            // member. SINGLE_TOP with CLEAR_TOP reuses an existing instance of the target activity
            // and removes the activities above it, instead of stacking a new copy.
            intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);

            intent.putExtra("fromNotifications", "dashboard");
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("active_dayz")) {
            // Opens the activity-days screen with the common extras and the same reuse flags as
            // the dashboard branch.
            intent = new Intent(ActivHealthApplication.getInstance(), ActivDayzActivityNew.class);

            intent.putExtra("fromNotifications", "active_dayz");
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("active_age")) {
            // Opens the active-age screen with the common extras. This branch additionally writes
            // two values into PrefHelper below.
            intent = new Intent(ActivHealthApplication.getInstance(), ActiveAgeActivity.class);

            intent.putExtra("fromNotifications", "active_age");
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());

            // The actual and active age values are saved when the notification is built, not when
            // it is tapped, so they overwrite the stored values even if the user never opens the
            // notification.
            prefHelper.setActiveAgeValue(notificationDataResponse.getParameters().getActual_age());
            prefHelper.setActiveAgeMultiplyValue(notificationDataResponse.getParameters().getActive_age());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("track_claims")) {
            // Claims tracking also receives the payload's Wellness_ID under wellness_id next to
            // the common extras.
            intent = new Intent(ActivHealthApplication.getInstance(), TrackClaimsActivity.class);

            intent.putExtra("fromNotifications", "track_claims");
            intent.putExtra("wellness_id", notificationDataResponse.getParameters().getWellness_ID());
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("policy_details")) {
            // Policy details open inside the dashboard rather than a dedicated screen, with the
            // payload's policy number passed as policyNumber.
            intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);

            intent.putExtra("policyNumber", notificationDataResponse.getParameters().getPolicy_number());
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("fromNotifications", "policy_details");
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("claim_details")) {
            // The claim detail screen gets the payload's claim id as CLAIM_NUMBER and an empty
            // hospital_name. Its fromNotifications value is "claims_details", which differs from
            // the matched key "claim_details", so code reading this extra sees "claims_details".
            intent = new Intent(ActivHealthApplication.getInstance(), ActivityNewClaimDetails.class);

            intent.putExtra("fromNotifications", "claims_details");
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("CLAIM_NUMBER", notificationDataResponse.getParameters().getClaim_id());

            intent.putExtra("hospital_name", "");
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("hhs")) {
            // Healthy-heart-score screen with the common extras.
            intent = new Intent(ActivHealthApplication.getInstance(), HealthyHeartScoreActivity.class);

            intent.putExtra("fromNotifications", "hhs");
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("health_returns")) {
            // Health-returns screen with the common extras.
            intent = new Intent(ActivHealthApplication.getInstance(), HealthReturnsV2Activity.class);

            intent.putExtra("fromNotifications", "health_returns");
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("track_service_request")) {
            // Service-request tracking screen with the common extras.
            intent = new Intent(ActivHealthApplication.getInstance(), TrackRequestActivity.class);

            intent.putExtra("fromNotifications", "track_service_request");
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("blog")) {
            // Blog pushes open the in-app web view. The page address comes from the parameters'
            // blog field, the title from the notification's own title, and redirect_uri is
            // forwarded as well.
            intent = new Intent(ActivHealthApplication.getInstance(), WebViewActivity.class);

            intent.putExtra("fromNotifications", "blog");
            intent.putExtra("url", notificationDataResponse.getParameters().getBlog());
            intent.putExtra("title", notificationDataResponse.getTitle());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.putExtra("redirect_uri", notificationDataResponse.getParameters().getRedirectUri());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("device_list")) {
            // Device connection screen; it also receives the payload's wellness id.
            intent = new Intent(ActivHealthApplication.getInstance(), SmartWatchConnectActivity.class);

            intent.putExtra("fromNotifications", "device_list");
            intent.putExtra("wellness_id", notificationDataResponse.getParameters().getWellness_ID());
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("health_services")) {
            // Health services and wellness_landing both open MainActivity and differ only in the
            // fromNotifications value they pass.
            intent = new Intent(ActivHealthApplication.getInstance(), MainActivity.class);

            intent.putExtra("fromNotifications", "health_services");
            intent.putExtra("wellness_id", notificationDataResponse.getParameters().getWellness_ID());
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("support_landing")) {
            // HostingActivity chooses its content from the host extra. Support and claims landing
            // share this activity with host values "support" and "claims".
            intent = new Intent(ActivHealthApplication.getInstance(), HostingActivity.class);

            intent.putExtra("fromNotifications", "support_landing");
            intent.putExtra("host", "support");
            intent.putExtra("wellness_id", notificationDataResponse.getParameters().getWellness_ID());
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("claims_landing")) {
            // Same hosting screen as support_landing, switched by host "claims".
            intent = new Intent(ActivHealthApplication.getInstance(), HostingActivity.class);

            intent.putExtra("fromNotifications", "claims_landing");
            intent.putExtra("host", "claims");
            intent.putExtra("wellness_id", notificationDataResponse.getParameters().getWellness_ID());
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("wellness_landing")) {
            // Same MainActivity target as health_services, told apart by fromNotifications.
            intent = new Intent(ActivHealthApplication.getInstance(), MainActivity.class);

            intent.putExtra("fromNotifications", "wellness_landing");
            intent.putExtra("wellness_id", notificationDataResponse.getParameters().getWellness_ID());
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("my_profile")) {
            // Profile opens inside the dashboard and also receives the wellness id.
            intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);

            intent.putExtra("fromNotifications", "my_profile");
            intent.putExtra("wellness_id", notificationDataResponse.getParameters().getWellness_ID());
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("profile_landing")) {
            // Profile landing goes straight to the profile completion screen, the same one used by
            // profile_completion further down.
            intent = new Intent(ActivHealthApplication.getInstance(), ProfileCompletionActivity.class);

            intent.putExtra("fromNotifications", "profile_landing");
            intent.putExtra("wellness_id", notificationDataResponse.getParameters().getWellness_ID());
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("raise_request")) {
            // Opens the new support request screen with the wellness id and the common extras.
            intent = new Intent(ActivHealthApplication.getInstance(), SupportRaiseNewRequestActivity.class);

            intent.putExtra("fromNotifications", "raise_request");
            intent.putExtra("wellness_id", notificationDataResponse.getParameters().getWellness_ID());
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("happiness_buddy")) {
            // Uses the same web view as blog, with the page address also taken from the blog
            // field. The title here is the fixed string "Happiness Buddy" instead of the
            // notification title.
            intent = new Intent(ActivHealthApplication.getInstance(), WebViewActivity.class);

            intent.putExtra("fromNotifications", "happiness_buddy");
            intent.putExtra("url", notificationDataResponse.getParameters().getBlog());
            intent.putExtra("title", "Happiness Buddy");
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.putExtra("redirect_uri", notificationDataResponse.getParameters().getRedirectUri());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("happiness_quotient")) {
            // This MainActivity branch passes wellness_id and redirect_uri but no member_id,
            // unlike its neighbours.
            intent = new Intent(ActivHealthApplication.getInstance(), MainActivity.class);

            intent.putExtra("fromNotifications", "happiness_quotient");
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("wellness_id", notificationDataResponse.getParameters().getWellness_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.putExtra("redirect_uri", notificationDataResponse.getParameters().getRedirectUri());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("offering_categories")) {
            // offering_categories and vas_all_partners open the same landing screen and differ
            // only in fromNotifications.
            intent = new Intent(ActivHealthApplication.getInstance(), VASLandingActivity.class);
            intent.putExtra("fromNotifications", "offering_categories");
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("vas_all_partners")) {
            intent = new Intent(ActivHealthApplication.getInstance(), VASLandingActivity.class);

            intent.putExtra("fromNotifications", "vas_all_partners");
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("vas_cat_nursing") || notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("vas_cat_health_checkup") || notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("vas_cat_dental") || notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("vas_cat_order_medicine") || notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("vas_cat_online_consultation")) {
            // Five vas_cat keys share this landing screen, and fromNotifications forwards the key
            // exactly as received. For example, a payload with "Vas_Cat_Dental" matches here and
            // is forwarded as "Vas_Cat_Dental", so the receiving screen sees the original casing.
            intent = new Intent(ActivHealthApplication.getInstance(), VASLandingActivity.class);

            intent.putExtra("fromNotifications", notificationDataResponse.getParameters().getRedirect_to());
            // The category name extra is added only when present, so the receiving screen can tell
            // an absent name from one that was sent.
            if (notificationDataResponse.getParameters().getVasCategoryName() != null) {
                intent.putExtra("fromNotificationsVasCategoryName", notificationDataResponse.getParameters().getVasCategoryName());
            }

            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("vas_medlife")) {
            // Opens the brand screen directly for this single vas key, with the common extras.
            intent = new Intent(ActivHealthApplication.getInstance(), VASBrandActivity.class);

            intent.putExtra("fromNotifications", "vas_medlife");
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("travel_medical_emergency")) {
            // Travel medical emergency screen with the common extras.
            intent = new Intent(ActivHealthApplication.getInstance(), TravelEmergencyServicesActivity.class);

            intent.putExtra("fromNotifications", "travel_medical_emergency");
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("second_e_openion")) {
            // The second-opinion screen is matched on the key spelled "second_e_openion"; a
            // payload must use this exact spelling, in any case.
            intent = new Intent(ActivHealthApplication.getInstance(), SecondOpinionAssistAmericaActivity.class);

            intent.putExtra("fromNotifications", "second_e_openion");
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("chat_with_doctor")) {
            // Chat-with-doctor and chat-with-specialist each open their own coaching screen with
            // the common extras.
            intent = new Intent(ActivHealthApplication.getInstance(), AskADoctorActivity.class);

            intent.putExtra("fromNotifications", "chat_with_doctor");
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("chat_with_specialist")) {
            intent = new Intent(ActivHealthApplication.getInstance(), AskASpecialistActivity.class);

            intent.putExtra("fromNotifications", "chat_with_specialist");
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("ask_a_dietician") || notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("wellness_ask_dietician")) {
            // Two keys open the dietician screen, and the received key is forwarded so the screen
            // can tell which one was used.
            intent = new Intent(ActivHealthApplication.getInstance(), AskADieticianActivity.class);

            intent.putExtra("fromNotifications", notificationDataResponse.getParameters().getRedirect_to());
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("smoking_cessation_program")) {
            // Smoking cessation screen with the common extras.
            intent = new Intent(ActivHealthApplication.getInstance(), SmokeCessationProgramActivity.class);

            intent.putExtra("fromNotifications", "smoking_cessation_program");
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("leaderboard")) {
            // Leaderboard opens inside the dashboard, which receives "leaderboard" as
            // fromNotifications.
            intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);

            intent.putExtra("fromNotifications", "leaderboard");
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("refer_friend")) {
            // Refer-a-friend screen with the common extras.
            intent = new Intent(ActivHealthApplication.getInstance(), ReferFriendActivity.class);

            intent.putExtra("fromNotifications", "refer_friend");
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("my_feeds")) {
            // my_feeds opens the dashboard, while my_posts below opens the community landing
            // screen directly.
            intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);

            intent.putExtra("fromNotifications", notificationDataResponse.getParameters().getRedirect_to());
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("my_posts")) {
            intent = new Intent(ActivHealthApplication.getInstance(), CommunityLandingActivity.class);

            intent.putExtra("fromNotifications", notificationDataResponse.getParameters().getRedirect_to());
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("group_list")) {
            // group_list and all_groups both open the group screen, which tells them apart by the
            // forwarded key.
            intent = new Intent(ActivHealthApplication.getInstance(), CommunityGroupActivity.class);

            intent.putExtra("fromNotifications", notificationDataResponse.getParameters().getRedirect_to());
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("all_groups")) {
            intent = new Intent(ActivHealthApplication.getInstance(), CommunityGroupActivity.class);

            intent.putExtra("fromNotifications", notificationDataResponse.getParameters().getRedirect_to());
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("cheers_page")) {
            // The cheers screen also receives the feed_id of the post being cheered.
            intent = new Intent(ActivHealthApplication.getInstance(), FeedLikesMemberActivity.class);

            intent.putExtra("fromNotifications", notificationDataResponse.getParameters().getRedirect_to());
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("feed_id", notificationDataResponse.getParameters().getFeed_id());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("biometric_toggle")) {

            // The fingerprint settings screen is offered only when the OS level and the device
            // hardware support biometrics and the permanent preference allows the option.
            // Otherwise the tap falls back to the plain dashboard. The settings Intent here sets
            // no launch flags, so it opens with default task behaviour.
            if (Validations.isSdkVersionSupportedForBiometric() && Validations.isHardwareSupportedForBiometric(this) && mPrefHelperPerm.getShowBiometricOption()) {
                intent = new Intent(ActivHealthApplication.getInstance(), FingerPrintSettingActivity.class);
                intent.putExtra("fromNotifications", notificationDataResponse.getParameters().getRedirect_to());
                intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
                intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
                intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());

            } else {
                intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);

                intent.putExtra("fromNotifications", "dashboard");
                intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
                intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
                intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }

        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("cashless_hospitals")) {
            // Each provider-search branch (hospitals, diagnostic centres, pharmacies, doctors)
            // resets the location flag in PrefHelper to false before its Intent is built. This
            // happens when the notification arrives, not when it is tapped.
            prefHelper.setIsLocationDestroyed(false);

            // Cashless hospitals open in the hosting screen under host "hospitals1".
            intent = new Intent(ActivHealthApplication.getInstance(), HostingActivity.class);
            intent.putExtra("fromNotifications", notificationDataResponse.getParameters().getRedirect_to());
            intent.putExtra("host", "hospitals1");
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("diagnostic_centres") || notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("wellness_diagnostic_center")) {
            prefHelper.setIsLocationDestroyed(false);

            // Two keys open the provider search with type "diagnostic_centers"; pharmacies and
            // doctors below reuse the same activity with their own type.
            intent = new Intent(ActivHealthApplication.getInstance(), HealthProvidersActivity.class);
            intent.putExtra("fromNotifications", notificationDataResponse.getParameters().getRedirect_to());
            intent.putExtra("type", "diagnostic_centers");
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("pharmacies")) {
            prefHelper.setIsLocationDestroyed(false);

            // Provider search with type "pharmacies".
            intent = new Intent(ActivHealthApplication.getInstance(), HealthProvidersActivity.class);
            intent.putExtra("fromNotifications", notificationDataResponse.getParameters().getRedirect_to());
            intent.putExtra("type", "pharmacies");
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("doctors")) {
            prefHelper.setIsLocationDestroyed(false);

            // Provider search with type "doctors".
            intent = new Intent(ActivHealthApplication.getInstance(), HealthProvidersActivity.class);
            intent.putExtra("fromNotifications", notificationDataResponse.getParameters().getRedirect_to());
            intent.putExtra("type", "doctors");
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("therapist")) {

            // Routing depends on stored mapped features. If none are stored, the tap goes to the
            // dashboard with only noti_id. If wellness coaching is absent or inactive, the blog
            // page opens in the web view. Only an active wellness coaching feature opens the
            // counsellor screen.
            if (prefHelper.getMappedFeatures() != null) {

                if (prefHelper.getMappedFeatures().getHS_WELLNESS_COACHING() == null || !prefHelper.getMappedFeatures().getHS_WELLNESS_COACHING().isISACTIVE()) {
                    intent = new Intent(ActivHealthApplication.getInstance(), WebViewActivity.class);

                    intent.putExtra("fromNotifications", "therapist");
                    intent.putExtra("url", notificationDataResponse.getParameters().getBlog());
                    intent.putExtra("title", notificationDataResponse.getTitle());
                    intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
                    intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
                    intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
                    intent.putExtra("redirect_uri", notificationDataResponse.getParameters().getRedirectUri());
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                } else {

                    intent = new Intent(ActivHealthApplication.getInstance(), CounsellorOnCallActivity.class);
                    intent.putExtra("fromNotifications", notificationDataResponse.getParameters().getRedirect_to());
                    intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
                    intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
                    intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
            } else {

                // This fallback omits member_id and template_id_delete, unlike the fallbacks in
                // the dentist and welcome branches.
                intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);

                intent.putExtra("fromNotifications", "dashboard");
                intent.putExtra("noti_id", notificationDataResponse.getNotification_id());

                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("wellness_centres")) {
            // Wellness centres and fitness assessment centres share the wellness screen with
            // different type extras. Neither sets launch flags, so they open with default task
            // behaviour.
            intent = new Intent(ActivHealthApplication.getInstance(), WellnessActivity.class);
            intent.putExtra("fromNotifications", notificationDataResponse.getParameters().getRedirect_to());
            intent.putExtra("type", "wellness_centers");
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("fitness_assessment_centres")) {

            intent = new Intent(ActivHealthApplication.getInstance(), WellnessActivity.class);
            intent.putExtra("fromNotifications", notificationDataResponse.getParameters().getRedirect_to());
            intent.putExtra("type", "fitness_assessment");
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("events")) {
            // Events open inside the dashboard without launch flags.
            intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
            intent.putExtra("fromNotifications", notificationDataResponse.getParameters().getRedirect_to());

            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("call_a_doctor")) {
            // Call-a-doctor and call-a-counsellor open their on-call screens directly. The
            // counsellor screen is the same one the therapist branch reaches when coaching is
            // active.
            intent = new Intent(ActivHealthApplication.getInstance(), DoctorOnCallActivity.class);

            intent.putExtra("fromNotifications", notificationDataResponse.getParameters().getRedirect_to());
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("call_a_counsellor")) {
            intent = new Intent(ActivHealthApplication.getInstance(), CounsellorOnCallActivity.class);

            intent.putExtra("fromNotifications", notificationDataResponse.getParameters().getRedirect_to());
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("health_tools") || notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("ehr") || notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("fitness_assessment")) {

            // Three keys open the dashboard, which receives the matched key unchanged as
            // fromNotifications.
            intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
            intent.putExtra("fromNotifications", notificationDataResponse.getParameters().getRedirect_to());

            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("earn_activedays_home")) {
            // Earn-active-days goes to the wellbeing home screen with the common extras.
            intent = new Intent(ActivHealthApplication.getInstance(), WellbeingHomeActivity.class);

            intent.putExtra("fromNotifications", notificationDataResponse.getParameters().getRedirect_to());
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("community_comments")) {
            // Community comments need the feed_id of the post; community_report below also needs
            // the comment_id.
            intent = new Intent(ActivHealthApplication.getInstance(), CommunityCommentsActivity.class);

            intent.putExtra("fromNotifications", notificationDataResponse.getParameters().getRedirect_to());
            intent.putExtra("feed_id", notificationDataResponse.getParameters().getFeed_id());
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("community_report")) {
            intent = new Intent(ActivHealthApplication.getInstance(), CommunityReportActivity.class);

            intent.putExtra("fromNotifications", notificationDataResponse.getParameters().getRedirect_to());
            intent.putExtra("feed_id", notificationDataResponse.getParameters().getFeed_id());
            intent.putExtra("comment_id", notificationDataResponse.getParameters().getComment_id());
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("community_landing")) {
            // Community landing is reached through the dashboard, not through the community
            // landing activity used by my_posts.
            intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);

            intent.putExtra("fromNotifications", notificationDataResponse.getParameters().getRedirect_to());
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("meditation_audio")) {
            // Meditation audio screen with the common extras.
            intent = new Intent(ActivHealthApplication.getInstance(), MeditationAudioActivity.class);

            intent.putExtra("fromNotifications", notificationDataResponse.getParameters().getRedirect_to());
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("profile_completion")) {
            // Profile completion screen, the same target as profile_landing, with the received key
            // forwarded.
            intent = new Intent(ActivHealthApplication.getInstance(), ProfileCompletionActivity.class);

            intent.putExtra("fromNotifications", notificationDataResponse.getParameters().getRedirect_to());
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("mindfulness")) {
            // Mindfulness opens inside the dashboard with the common extras.
            intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);

            intent.putExtra("fromNotifications", notificationDataResponse.getParameters().getRedirect_to());
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("visit_dentist")) {
            // The dental plan screen opens only when stored mapped features include an active Mdp
            // entry. Missing features and an inactive or absent entry all lead to the same
            // dashboard Intent.
            if (prefHelper.getMappedFeatures() != null) {

                MappedFeatures.DataBean mappedFeatures = prefHelper.getMappedFeatures();
                if (mappedFeatures.getMdp() != null && mappedFeatures.getMdp().isISACTIVE()) {
                    intent = new Intent(ActivHealthApplication.getInstance(), MyDentalPlanActivity.class);

                    intent.putExtra("fromNotifications", notificationDataResponse.getParameters().getRedirect_to());
                    intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
                    intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
                    intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                } else {

                    intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);

                    intent.putExtra("fromNotifications", "dashboard");
                    intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
                    intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
                    intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
            } else {

                intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);

                intent.putExtra("fromNotifications", "dashboard");
                intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
                intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
                intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }

        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("welcome_cure")) {
            // Same gating as visit_dentist, on the Wc entry of the stored mapped features, with
            // the same dashboard fallback.
            if (prefHelper.getMappedFeatures() != null) {
                MappedFeatures.DataBean mappedFeatures = prefHelper.getMappedFeatures();
                if (mappedFeatures.getWc() != null && mappedFeatures.getWc().isISACTIVE()) {

                    intent = new Intent(ActivHealthApplication.getInstance(), WelcomeCureActivity.class);

                    intent.putExtra("fromNotifications", notificationDataResponse.getParameters().getRedirect_to());
                    intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
                    intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
                    intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                } else {

                    intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);

                    intent.putExtra("fromNotifications", "dashboard");
                    intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
                    intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
                    intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
            } else {

                intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);

                intent.putExtra("fromNotifications", "dashboard");
                intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
                intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
                intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }

        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("gym_list")) {
            // Gym list screen with the common extras.
            intent = new Intent(ActivHealthApplication.getInstance(), GymActivity.class);

            intent.putExtra("fromNotifications", notificationDataResponse.getParameters().getRedirect_to());
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("wellbeing_score")) {
            // Wellbeing score detail screen with the common extras.
            intent = new Intent(ActivHealthApplication.getInstance(), WellBeingScoreDetailNewAcitivity.class);

            intent.putExtra("fromNotifications", notificationDataResponse.getParameters().getRedirect_to());
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("my_policy")) {
            // my_policy and add_policy both open the dashboard and differ only in the forwarded
            // key.
            intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);

            intent.putExtra("fromNotifications", notificationDataResponse.getParameters().getRedirect_to());
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("add_policy")) {
            intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);

            intent.putExtra("fromNotifications", notificationDataResponse.getParameters().getRedirect_to());
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("FreemiumFaceScan")) {
            // Face scan opens inside the dashboard with the scan URL. Its title comes from the
            // parameters object, not from the notification title.
            intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
            intent.putExtra("fromNotifications", notificationDataResponse.getParameters().getRedirect_to());
            intent.putExtra("faceScanUrl", notificationDataResponse.getParameters().getFaceScanUrl());
            intent.putExtra("title", notificationDataResponse.getParameters().getTitle());
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("pharmEasy")) {
            // This branch passes only url and title, both from the parameters, and no
            // fromNotifications, noti_id or member_id extras.
            intent = new Intent(ActivHealthApplication.getInstance(), PharmEasyActivity.class);

            intent.putExtra("url", notificationDataResponse.getParameters().getPharmEasyUrl());
            intent.putExtra("title", notificationDataResponse.getParameters().getPharmEasyWebTitle());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("dha_journey")) {
            // dha_journey opens inside the dashboard with the key forwarded.
            intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);

            intent.putExtra("fromNotifications", notificationDataResponse.getParameters().getRedirect_to());
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("AktivoChallenges") ||
                notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("abhi_chatbot") ||
                notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("wellness_homeopathy") ||
                notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("policy_renewal") ||
                notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("AktivoChallenges") ||
                notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("learningCenter") ||
                notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("physiologicalMarker") ||
                notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("nutritionAndFibre") ||
                notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("diabetesRiskTest") ||
                notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("branch_locator")) {
            // Every key in this group opens the dashboard with the key forwarded unchanged, so
            // adding a key here only needs the dashboard to handle it.
            intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);

            intent.putExtra("fromNotifications", notificationDataResponse.getParameters().getRedirect_to());
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("corporate_benefit")) {
            // Corporate benefit opens inside the dashboard like the group above, plus an optional
            // moduleName.
            intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);

            intent.putExtra("fromNotifications", notificationDataResponse.getParameters().getRedirect_to());
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            // The dashboard hands the module name on to the home tab, which opens that benefit.
            if (notificationDataResponse.getModuleName() != null)
                intent.putExtra("moduleName", notificationDataResponse.getModuleName());

            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("zyla")) {
            // zyla opens inside the dashboard with the key forwarded.
            intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);

            intent.putExtra("fromNotifications", notificationDataResponse.getParameters().getRedirect_to());
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.putExtra("member_id", notificationDataResponse.getParameters().getMember_ID());
            intent.putExtra("template_id_delete", notificationDataResponse.getTemplate_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (notificationDataResponse.getParameters().getRedirect_to().equalsIgnoreCase("wellness_id_generated")
                && notificationDataResponse.getParameters().getMobile_number().equals(prefHelper.getMobileNumber())) {
            // Reached only when redirect_to is wellness_id_generated and the payload's mobile
            // number equals the stored one exactly, with case-sensitive equals. A null payload
            // number throws, and a different number falls through to the final else. Side effects
            // happen on arrival: the wellness dialog flag, wellness id and membership id are all
            // saved before anything is tapped.
            prefHelper.setWellnessDialog(true);
            prefHelper.setWellnessId(notificationDataResponse.getParameters().getWellness_ID());
            prefHelper.setMembershipId(notificationDataResponse.getParameters().getMember_ID());

            // A local broadcast with action "CreateWellness" reaches only receivers registered in
            // this process through LocalBroadcastManager, and is sent while the notification is
            // still being built.
            Intent new_intent = new Intent("CreateWellness");
            LocalBroadcastManager.getInstance(this).sendBroadcast(new_intent);

            // After the state update, the tap itself only opens the plain dashboard, with no
            // member or template extras.
            intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);

            intent.putExtra("fromNotifications", "dashboard");
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            // Fallback for any redirect_to not matched above, including wellness_id_generated with
            // a non-matching mobile number. It opens the dashboard with only fromNotifications and
            // noti_id.
            intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);

            intent.putExtra("fromNotifications", "dashboard");
            intent.putExtra("noti_id", notificationDataResponse.getNotification_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }


        // Two styles are prepared, and exactly one is used below: the picture style when a large
        // image URL is present, the text style otherwise.
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle()
                .bigText("");
        // Picasso's get() downloads synchronously on the calling thread, which works here because
        // Firebase delivers messages off the main thread. A failed download is printed and leaves
        // bigPictureStyle without a picture, and the notification is still built in the image
        // branch.
        try {

            if (!TextUtils.isEmpty(notificationDataResponse.getLarge_image_url())) {
                bigPictureStyle.bigPicture(Picasso.get().load(notificationDataResponse.getLarge_image_url()).get());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With an icon URL, a failed download leaves bitmap null and the notification shows no
        // large icon. Without a URL, the launcher drawable is decoded from resources instead.
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(notificationDataResponse.getLarge_icon_url())) {

            try {
                bitmap = Picasso.get().load(notificationDataResponse.getLarge_icon_url()).get();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.launcher);
        }

        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The channel id comes from the payload, so each server-chosen channel is created on
        // demand below and then used by both builders.
        String CHANNEL_ID = notificationDataResponse.getChannel_id();
        Intent intentShare = new Intent();
        intentShare.setAction(Intent.ACTION_SEND);
        intentShare.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.selmevio.insurance");
        intentShare.setType("text/plain");
        int importance = NotificationManager.IMPORTANCE_HIGH;

        // Notification channels exist from Android O. Creating a channel whose id already exists
        // does not reset the importance the user has chosen for it, so this runs on every message
        // without overriding user changes.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(
                    notificationDataResponse.getChannel_id(), notificationDataResponse.getChannel_name(), importance);
            mChannel.setShowBadge(true);
            mChannel.enableLights(true);
            mChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            mNotificationManager.createNotificationChannel(mChannel);
        }

        // Broadcast fired by the second action button. Its extras carry the template id under
        // noti_id and the notification id, as a String, under template_id_delete.
        Intent intent1 = new Intent(this, UninstallReciever.class);
        intent1.setAction("notification_cancelled");
        intent1.putExtra("noti_id", notificationDataResponse.getTemplate_id());
        intent1.putExtra("template_id_delete", String.valueOf(notificationDataResponse.getNotification_id()));

        PendingIntent shareIntent;
        PendingIntent pendingIntent1;
        // From Android S, every PendingIntent must state its mutability, so FLAG_IMMUTABLE is
        // added there. Request codes are derived from the notification id so each notification
        // gets its own PendingIntents: for id 100, the activity uses 102, the button broadcast 101
        // and the delete broadcast 100. With FLAG_UPDATE_CURRENT, a repeat of the same id
        // refreshes the extras of the existing ones.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            shareIntent = PendingIntent.getActivity(this, notificationDataResponse.getNotification_id() + 2, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            pendingIntent1 = PendingIntent.getBroadcast(ActivHealthApplication.getInstance(), notificationDataResponse.getNotification_id() + 1, intent1, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            shareIntent = PendingIntent.getActivity(this, notificationDataResponse.getNotification_id() + 2, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            pendingIntent1 = PendingIntent.getBroadcast(ActivHealthApplication.getInstance(), notificationDataResponse.getNotification_id() + 1, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // The branch depends only on whether a large image URL was given, not on whether its
        // download succeeded.
        if (!TextUtils.isEmpty(notificationDataResponse.getLarge_image_url())) {
            try {
                // The first button and the tap both fire the routed activity Intent, and the
                // second button fires the broadcast built above. Both buttons read buttonArray
                // entries 0 and 1, so a payload with fewer than two buttons, or none, throws here
                // and the catch below skips posting altogether.
                Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setSmallIcon(R.drawable.icon)
                        .setLargeIcon(bitmap)
                        .setContentTitle(notificationDataResponse.getTitle())
                        .setContentText(notificationDataResponse.getBody())
                        .setStyle(bigPictureStyle)
                        .setAutoCancel(true)
                        .setOngoing(false)
                        .setColor(getResources().getColor(R.color.colorPrimary))
                        .addAction(R.drawable.launcher, notificationDataResponse.getButtonArray().get(0).getName(), shareIntent)
                        .addAction(R.drawable.marker_icon, notificationDataResponse.getButtonArray().get(1).getName(), pendingIntent1)
                        .setGroup("active_health_group")
                        .setVisibility(Notification.VISIBILITY_PUBLIC)
                        .setContentIntent(shareIntent)
                        .setDeleteIntent(getDeleteIntent(notificationDataResponse.getNotification_id(), notificationDataResponse.getTemplate_id()))

                        .build();

                // Summary notification for the "active_health_group" group, so grouped
                // notifications collapse under it where the system bundles groups.
                Notification summary = new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setSmallIcon(R.drawable.icon)
                        .setPriority(Notification.PRIORITY_LOW)
                        .setGroup("active_health_group")  //This is the group
                        .setGroupSummary(true)
                        .setAutoCancel(true)
                        .setOngoing(false)
                        .build();


                // The template id is the notification id on screen. Two pushes with the same
                // template id, say 7, replace each other instead of showing side by side, while
                // different template ids stack.
                int template_id = (notificationDataResponse.getTemplate_id());

                NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(ActivHealthApplication.getInstance());

                // Up to Android N only the notification itself is posted. Above N, the summary is
                // also posted under the fixed id 4, so each new summary replaces the last, and the
                // stored notification count goes up by one; on N and below the count is left
                // unchanged.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                    notificationManagerCompat.notify(template_id, notification);
                } else {
                    notificationManagerCompat.notify(template_id, notification);
                    notificationManagerCompat.notify(4, summary);
                    prefHelper.setNotificationCount(prefHelper.getNotificationCount() + 1);
                }
            } catch (Exception e) {
                // Any failure while building or posting, such as a missing button, is printed and
                // the message ends with nothing shown, though the receipt report in
                // onMessageReceived still goes out.
                e.printStackTrace();
            }
        } else {
            try {

                // Same layout as the image branch, except for the text style, actions without
                // icons and no accent colour. Its notification id, summary id and counting rules
                // are identical.
                Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setSmallIcon(R.drawable.icon)
                        .setLargeIcon(bitmap)
                        .setContentTitle(notificationDataResponse.getTitle())
                        .setContentText(notificationDataResponse.getBody())
                        .setAutoCancel(true)
                        .setOngoing(false)
                        .setStyle(bigTextStyle)
                        .addAction(0, notificationDataResponse.getButtonArray().get(0).getName(), shareIntent)
                        .addAction(0, notificationDataResponse.getButtonArray().get(1).getName(), pendingIntent1)
                        .setGroup("active_health_group")
                        .setVisibility(Notification.VISIBILITY_PUBLIC)
                        .setDeleteIntent(getDeleteIntent(notificationDataResponse.getNotification_id(), notificationDataResponse.getTemplate_id()))
                        .setContentIntent(shareIntent)
                        .build();

                // Identical summary to the image branch, so both kinds of notification share one
                // group.
                Notification summary = new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setSmallIcon(R.drawable.icon)
                        .setPriority(Notification.PRIORITY_LOW)
                        .setGroup("active_health_group")  //This is the group
                        .setGroupSummary(true)
                        .setAutoCancel(true)
                        .setOngoing(false)
                        .build();


                // Again the template id is used as the notification id, so text and image
                // notifications with the same template id replace each other.
                int template_id = (notificationDataResponse.getTemplate_id());

                NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(ActivHealthApplication.getInstance());

                // Same version rule as the image branch: the summary and the count increment only
                // happen above Android N.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                    notificationManagerCompat.notify(template_id, notification);
                } else {
                    notificationManagerCompat.notify(template_id, notification);
                    notificationManagerCompat.notify(4, summary);
                    prefHelper.setNotificationCount(prefHelper.getNotificationCount() + 1);
                }
            } catch (Exception e) {
                // A failure here is printed and no notification appears.
                e.printStackTrace();
            }
        }

    }


    /**
     * Builds the broadcast fired when the user dismisses the notification, aimed at
     * CancelNotification with action "notification_markasread". The first argument is both the
     * String template_id extra and the request code, and the second is an int extra.
     * sendNotification passes the notification id first: for id 100 and template 7, the extras are
     * "100" and 7 and the request code is 100.
     */
    public PendingIntent getDeleteIntent(int template_id, int delete_template_id) {

        /* Creates an Intent for the BroadcastReceiver. */
        Intent intent = new Intent(this, CancelNotification.class);

        /* Action to perform when the Intent is received. */
        intent.setAction("notification_markasread");
        // Sent as a String while template_id_delete stays an int, so the receiver must read them
        // with matching getter types.
        intent.putExtra("template_id", String.valueOf(template_id));
        intent.putExtra("template_id_delete", delete_template_id);
        // The same S-level mutability rule as in sendNotification applies. Request code and
        // FLAG_UPDATE_CURRENT mean a later notification with the same id updates this
        // PendingIntent's extras instead of adding a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.getBroadcast(ActivHealthApplication.getInstance(), template_id, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            return PendingIntent.getBroadcast(ActivHealthApplication.getInstance(), template_id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

    }

}
