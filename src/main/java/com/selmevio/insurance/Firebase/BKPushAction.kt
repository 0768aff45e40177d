/*
 * Routes push-notification broadcasts to app screens. onReceive reads the "appData" JSON string
 * from the incoming intent. If that JSON has a "link", the link is opened as a browsable view
 * intent and nothing else runs. Otherwise sendNotification picks a screen from the "redirect_to"
 * value, and the bundle is then passed to the QuadaVan instance. sendNotification reads the
 * prefHelper field, so onReceive must set it first. Each route builds an Intent on the application
 * context with the same three flags and puts a "fromNotifications" extra so the target screen can
 * tell it was opened from a push.
 */
package com.selmevio.insurance.Firebase

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.ClaimsAndSupport.SupportRaiseNewRequestActivity
import com.selmevio.insurance.ClaimsAndSupport.TrackClaimsActivity
import com.selmevio.insurance.ClaimsAndSupport.TrackRequestActivity
import com.selmevio.insurance.Dashboard.AssistAmerica.SecondOpinionAssistAmericaActivity
import com.selmevio.insurance.Dashboard.AssistAmerica.TravelEmergencyServicesActivity
import com.selmevio.insurance.Dashboard.Community.CommunityCommentsActivity
import com.selmevio.insurance.Dashboard.Community.CommunityGroupActivity
import com.selmevio.insurance.Dashboard.Community.CommunityLandingActivity
import com.selmevio.insurance.Dashboard.Community.CommunityReportActivity
import com.selmevio.insurance.Dashboard.Community.FeedLikesMemberActivity
import com.selmevio.insurance.Dashboard.VAS.VASBrandActivity
import com.selmevio.insurance.Dashboard.VAS.VASLandingActivity
import com.selmevio.insurance.GymKotlin.GymActivity
import com.selmevio.insurance.HealthServices.health_providers.HealthProvidersActivity
import com.selmevio.insurance.HealthServices.wellness.WellnessActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADieticianActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADoctorActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.AskASpecialistActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.CounsellorOnCallActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.DoctorOnCallActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.SmokeCessationProgramActivity
import com.selmevio.insurance.Login.FingerPrintSettingActivity
import com.selmevio.insurance.Login.LoginActivity
import com.selmevio.insurance.MainActivity
import com.selmevio.insurance.Profile.PolicyDetailsActivity
import com.selmevio.insurance.Profile.ProfileLanding
import com.selmevio.insurance.Registration.SmartWatchConnectActivity
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.Wellness.HealthyHeartScoreActivity
import com.selmevio.insurance.activdayz.rewamp.ActivDayzActivityNew
import com.selmevio.insurance.new_claims.ActivityNewClaimDetails
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.new_dashboard.HealthReturnsV2Activity
import com.selmevio.insurance.new_dashboard.HostingActivity
import com.selmevio.insurance.new_dashboard.MyDentalPlanActivity
import com.selmevio.insurance.new_dashboard.WelcomeCureActivity
import com.selmevio.insurance.new_dashboard.meditationaudio.MeditationAudioActivity
import com.selmevio.insurance.new_dashboard.my_health.AktivoYourLifestyleTrends
import com.selmevio.insurance.new_dashboard.my_health.LifeStyleScoreDetailActivity
import com.selmevio.insurance.new_dashboard.my_health.WellBeingScoreDetailNewAcitivity
import com.selmevio.insurance.new_dashboard.profile_pic.ProfileCompletionActivity
import com.selmevio.insurance.refer_friend.ReferFriendActivity
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.PrefHelperPerm
import com.selmevio.insurance.utils.Validations
import com.selmevio.insurance.wellbeing_home.WellbeingHomeActivity
import com.selmevio.insurance.wellnessDayzAndAge.activeage.ActiveAgeActivity
import com.quadavan.QuadaVan

import org.json.JSONException
import org.json.JSONObject

/**
 * A BroadcastReceiver that expects "actionData" and "appData" string extras on the intent it
 * receives; "appData" must hold a JSON object.
 */
class BKPushAction : BroadcastReceiver() {

    /**
     * Set at the start of every onReceive, before sendNotification reads the stored token,
     * membership id and feature map from it.
     */
    lateinit var prefHelper: PrefHelper
    /**
     * Shared scratch Intent that most routing branches assign and then launch. onReceive's
     * parameter and locals of the same name hide this field there, so only sendNotification writes
     * it. Each branch assigns it before reading it, so the lateinit is never read while unset.
     */
    lateinit var intent: Intent

    /**
     * Returns without doing anything when the intent has no extras bundle. Otherwise exactly one
     * of two paths runs: open the JSON "link", or route through sendNotification and then hand the
     * bundle to QuadaVan.
     */
    override fun onReceive(context: Context?, intent: Intent?) {

        // Logs the whole extras bundle; the non-null assertion means a null intent throws here,
        // before anything else runs.
        Log.e("Bundle BKPushAction",   intent!!.extras . toString());
        val bundle = intent.extras
        // Recreated on every broadcast from the application singleton, so sendNotification always
        // sees current stored preferences.
        prefHelper = PrefHelper(ActivHealthApplication.getInstance())
        if (bundle != null) {
            // The "actionData" extra must be present; a missing value throws a
            // NullPointerException from the assertion.
            val action = bundle.getString("actionData")!!
            // "appData" is read through the intent rather than the bundle; both come from the same
            // extras, and it must be non-null.
            val appData = intent.getStringExtra("appData")!!
            // Parsed only to check for "link"; a string that is not a JSON object throws
            // JSONException here, outside the try below.
            val appdataJSON = JSONObject(appData)
            // A payload carrying a link is opened directly instead of being routed
            if (appdataJSON.has("link")) {
                // getString returns the value as text, so a link stored as a JSON number would
                // still become a string before Uri.parse.
                val link = appdataJSON.getString("link")
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                // CATEGORY_BROWSABLE limits the match to activities that accept links from a
                // browser-style caller, for example an https URL opens in a browser.
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.data = Uri.parse(link)
                // NEW_TASK is needed because the start comes from the application context, not an
                // activity. CLEAR_TOP with SINGLE_TOP reuses an already running target on top of
                // the stack instead of stacking a copy.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)
            } else {
                // The JSON is parsed again and routed; a JSONException thrown while routing is
                // printed and does not stop the QuadaVan call that follows.
                try {
                    sendNotification(JSONObject(appData), context)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Runs after routing on every non-link push, including clear_cache, which returns
                // from sendNotification without opening a screen.
                QuadaVan.getBKInstance().handlePushNotification(context, bundle)
            }
        }
    }

    /**
     * Chooses the screen for a push from appData's "redirect_to" value and starts it from the
     * application context. Requires prefHelper to be set already. With no stored token it opens
     * login and ignores the payload. A missing "redirect_to", or a value that matches no branch,
     * opens the dashboard with "fromNotifications" set to "dashboard".
     */
    @Throws(JSONException::class)
    fun sendNotification(appData: JSONObject, context: Context?) {

        // This token check runs before redirect_to is read, so without a token no branch runs, not
        // even clear_cache; the user lands on LoginActivity.
        if (prefHelper!!.token == null) {
            val intent = Intent(ActivHealthApplication.getInstance(), LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            ActivHealthApplication.getInstance().startActivity(intent)
            return
        }
        // A payload without "redirect_to" falls to the final else and opens the dashboard.
        if (appData.has("redirect_to")) {
            // get returns Any. Each == below calls equals against a string literal, so only a JSON
            // string matches; a numeric redirect_to such as 5 matches nothing and falls through to
            // the dashboard.
            val actionType = appData.get("redirect_to")
            // Branches are tested top to bottom and the first match wins; each string appears in
            // only one condition, so order does not change which branch runs.
            if (actionType == "active_dayz") {

                intent = Intent(ActivHealthApplication.getInstance(), ActivDayzActivityNew::class.java)
                intent.putExtra("fromNotifications", "active_dayz")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "clear_cache") {
                // Payload shape for this branch: {"redirect_to":"clear_cache","member_ID":...};
                // the id is turned into text with toString, so 1234 becomes "1234".
                val isMemIDPresent = appData.has("member_ID")
                var memberId = ""
                if (isMemIDPresent) {
                    memberId = appData.get("member_ID").toString()
                }
                // The cache is cleared only when the payload's id text equals the stored
                // membership id, so a push meant for another member does nothing here.
                if (prefHelper!!.getMembershipId().equals(memberId)) {
                    CacheManager.clearCahce()
                }
                // Returns without starting any activity, so the device stays on its current
                // screen.
                return
            } else if (actionType == "logout") {
                return
            } else if (actionType == "dashboard") {


                // Plain dashboard route; the extra value matches the one used by the fallback
                // branches.
                intent = Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
                intent.putExtra("fromNotifications", "dashboard")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "active_age") {

                // Opens ActiveAgeActivity with "active_age" as the notification source.
                intent = Intent(ActivHealthApplication.getInstance(), ActiveAgeActivity::class.java)
                intent.putExtra("fromNotifications", "active_age")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "track_claims") {


                // Opens claim tracking; no claim number is passed, unlike claim_details below.
                intent = Intent(ActivHealthApplication.getInstance(), TrackClaimsActivity::class.java)
                intent.putExtra("fromNotifications", "track_claims")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "policy_details") {


                // Opens PolicyDetailsActivity; only the source extra is passed.
                intent = Intent(ActivHealthApplication.getInstance(), PolicyDetailsActivity::class.java)
                intent.putExtra("fromNotifications", "policy_details")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "claim_details") {

                // The target gets "CLAIM_NUMBER" as a string; when the payload lacks it, the extra
                // is still set, to a blank value.
                intent = Intent(ActivHealthApplication.getInstance(), ActivityNewClaimDetails::class.java)
                var claimNo = ""
                // has guards the get, which would throw JSONException for a missing key.
                if (appData.has("CLAIM_NUMBER")) {
                    claimNo = appData.get("CLAIM_NUMBER").toString()
                }
                // The source extra here is "claims_details", not the redirect value
                // "claim_details", so a screen checking the source must test for this spelling.
                intent.putExtra("fromNotifications", "claims_details")
                intent.putExtra("CLAIM_NUMBER", claimNo)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "hhs") {


                // Opens HealthyHeartScoreActivity with "hhs" as the source.
                intent = Intent(ActivHealthApplication.getInstance(), HealthyHeartScoreActivity::class.java)
                intent.putExtra("fromNotifications", "hhs")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "health_returns") {


                // Opens HealthReturnsV2Activity with "health_returns" as the source.
                intent = Intent(ActivHealthApplication.getInstance(), HealthReturnsV2Activity::class.java)
                intent.putExtra("fromNotifications", "health_returns")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "track_service_request") {

                // Opens TrackRequestActivity for service requests; no request id is read from the
                // payload.
                intent = Intent(ActivHealthApplication.getInstance(), TrackRequestActivity::class.java)
                intent.putExtra("fromNotifications", "track_service_request")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "blog") {
                // url and title come from the payload and are converted with toString, so any JSON
                // type is accepted; a missing key leaves the value blank.
                var url = ""
                var title = ""
                if (appData.has("url")) {
                    url = appData.get("url").toString()
                }
                if (appData.has("title")) {
                    title = appData.get("title").toString()
                }
                // WebViewActivity receives "url" and "title" extras; this branch takes the title
                // from the payload, while happiness_buddy and therapist use fixed titles.
                intent = Intent(ActivHealthApplication.getInstance(), WebViewActivity::class.java)
                intent.putExtra("fromNotifications", "blog")
                intent.putExtra("url", url)
                intent.putExtra("title", title)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "device_list") {

                // Opens SmartWatchConnectActivity with "device_list" as the source.
                intent = Intent(ActivHealthApplication.getInstance(), SmartWatchConnectActivity::class.java)
                intent.putExtra("fromNotifications", "device_list")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "health_services") {


                // MainActivity is opened for health_services, wellness_landing and
                // happiness_quotient; only the "fromNotifications" value tells these three apart.
                intent = Intent(ActivHealthApplication.getInstance(), MainActivity::class.java)
                intent.putExtra("fromNotifications", "health_services")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "support_landing") {


                // HostingActivity is shared by support, claims and hospital routes; the "host"
                // extra ("support" here) chooses which content it shows.
                intent = Intent(ActivHealthApplication.getInstance(), HostingActivity::class.java)
                intent.putExtra("fromNotifications", "support_landing")
                intent.putExtra("host", "support")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "claims_landing") {


                // Same host screen as support_landing, with host "claims".
                intent = Intent(ActivHealthApplication.getInstance(), HostingActivity::class.java)
                intent.putExtra("fromNotifications", "claims_landing")
                intent.putExtra("host", "claims")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "wellness_landing") {


                // Second of the three MainActivity routes, told apart by "wellness_landing".
                intent = Intent(ActivHealthApplication.getInstance(), MainActivity::class.java)
                intent.putExtra("fromNotifications", "wellness_landing")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "my_profile") {


                // Goes to DashboardActivity rather than ProfileLanding; the "my_profile" source
                // value is what separates it from a plain dashboard open.
                intent = Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
                intent.putExtra("fromNotifications", "my_profile")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "profile_landing") {


                // Opens ProfileLanding directly, unlike my_profile above.
                intent = Intent(ActivHealthApplication.getInstance(), ProfileLanding::class.java)
                intent.putExtra("fromNotifications", "profile_landing")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "raise_request") {


                // Opens the new support request form with "raise_request" as the source.
                intent = Intent(ActivHealthApplication.getInstance(), SupportRaiseNewRequestActivity::class.java)
                intent.putExtra("fromNotifications", "raise_request")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "happiness_buddy") {

                // Reuses WebViewActivity with a payload url and a fixed title.
                intent = Intent(ActivHealthApplication.getInstance(), WebViewActivity::class.java)
                var url = ""
                if (appData.has("url")) {
                    url = appData.get("url").toString()
                }
                intent.putExtra("fromNotifications", "happiness_buddy")
                intent.putExtra("url", url)
                // The title is fixed here and any "title" key in the payload is ignored.
                intent.putExtra("title", "Happiness Buddy")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "happiness_quotient") {


                // Third MainActivity route, told apart by "happiness_quotient".
                intent = Intent(ActivHealthApplication.getInstance(), MainActivity::class.java)
                intent.putExtra("fromNotifications", "happiness_quotient")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "offering_categories") {


                // offering_categories and vas_all_partners both open VASLandingActivity and differ
                // only in the source extra.
                intent = Intent(ActivHealthApplication.getInstance(), VASLandingActivity::class.java)
                intent.putExtra("fromNotifications", "offering_categories")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "vas_all_partners") {


                // Same landing screen as offering_categories, with "vas_all_partners" as the
                // source.
                intent = Intent(ActivHealthApplication.getInstance(), VASLandingActivity::class.java)
                intent.putExtra("fromNotifications", "vas_all_partners")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "vas_medlife") {

                // Opens VASBrandActivity with no brand extra beyond the source value
                // "vas_medlife".
                intent = Intent(ActivHealthApplication.getInstance(), VASBrandActivity::class.java)
                intent.putExtra("fromNotifications", "vas_medlife")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "travel_medical_emergency") {


                // Opens TravelEmergencyServicesActivity with "travel_medical_emergency" as the
                // source.
                intent = Intent(ActivHealthApplication.getInstance(), TravelEmergencyServicesActivity::class.java)
                intent.putExtra("fromNotifications", "travel_medical_emergency")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "second_e_openion") {


                // The redirect key and the source extra both use the spelling "second_e_openion";
                // payloads must send exactly that string.
                intent = Intent(ActivHealthApplication.getInstance(), SecondOpinionAssistAmericaActivity::class.java)
                intent.putExtra("fromNotifications", "second_e_openion")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)
            } else if (actionType == "chat_with_doctor") {


                // Opens AskADoctorActivity with "chat_with_doctor" as the source.
                intent = Intent(ActivHealthApplication.getInstance(), AskADoctorActivity::class.java)
                intent.putExtra("fromNotifications", "chat_with_doctor")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "chat_with_specialist") {


                // Opens AskASpecialistActivity with "chat_with_specialist" as the source.
                intent = Intent(ActivHealthApplication.getInstance(), AskASpecialistActivity::class.java)
                intent.putExtra("fromNotifications", "chat_with_specialist")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "ask_a_dietician") {

                // Opens AskADieticianActivity with "ask_a_dietician" as the source.
                intent = Intent(ActivHealthApplication.getInstance(), AskADieticianActivity::class.java)
                intent.putExtra("fromNotifications", "ask_a_dietician")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "smoking_cessation_program") {


                // Opens SmokeCessationProgramActivity with "smoking_cessation_program" as the
                // source.
                intent = Intent(ActivHealthApplication.getInstance(), SmokeCessationProgramActivity::class.java)
                intent.putExtra("fromNotifications", "smoking_cessation_program")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "leaderboard") {


                // Dashboard route told apart only by the "leaderboard" source value.
                intent = Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
                intent.putExtra("fromNotifications", "leaderboard")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "refer_friend") {


                // Opens ReferFriendActivity with "refer_friend" as the source.
                intent = Intent(ActivHealthApplication.getInstance(), ReferFriendActivity::class.java)
                intent.putExtra("fromNotifications", "refer_friend")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "my_feeds") {


                // From here on, many branches pass actionType.toString() as the source; because
                // the branch matched, this is the same text as the literal, for example
                // "my_feeds".
                intent = Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
                intent.putExtra("fromNotifications", actionType.toString())
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "my_posts") {


                // Opens CommunityLandingActivity with "my_posts" as the source, while
                // community_landing below goes to the dashboard instead.
                intent = Intent(ActivHealthApplication.getInstance(), CommunityLandingActivity::class.java)
                intent.putExtra("fromNotifications", actionType.toString())
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "group_list") {


                // group_list and all_groups both open CommunityGroupActivity and differ only by
                // the source value.
                intent = Intent(ActivHealthApplication.getInstance(), CommunityGroupActivity::class.java)
                intent.putExtra("fromNotifications", actionType.toString())
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "all_groups") {


                // Same group screen as group_list, with "all_groups" as the source.
                intent = Intent(ActivHealthApplication.getInstance(), CommunityGroupActivity::class.java)
                intent.putExtra("fromNotifications", actionType.toString())
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "cheers_page") {

                // Opens FeedLikesMemberActivity with "cheers_page" as the source; no post id is
                // read from the payload.
                intent = Intent(ActivHealthApplication.getInstance(), FeedLikesMemberActivity::class.java)
                intent.putExtra("fromNotifications", actionType.toString())
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "biometric_toggle") {

                // Falls back to the dashboard when any of three checks fails: SDK support,
                // hardware support for this context, or the stored showBiometricOption flag. All
                // three must pass to reach the fingerprint settings.
                if (!Validations.isSdkVersionSupportedForBiometric() || !Validations.isHardwareSupportedForBiometric(context) || !PrefHelperPerm(ActivHealthApplication.getInstance()).showBiometricOption) {
                    intent = Intent(
                        ActivHealthApplication.getInstance(),
                        DashboardActivity::class.java
                    )
                    intent.putExtra("fromNotifications", "dashboard")
                    intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP
                            or Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    ActivHealthApplication.getInstance().startActivity(intent)
                    return
                }
                // Reached only when every biometric check above passed.
                intent = Intent(
                    ActivHealthApplication.getInstance(),
                    FingerPrintSettingActivity::class.java
                )
                intent.putExtra("fromNotifications", actionType.toString())
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "cashless_hospitals") {


                // The location flag is reset to false before each of the four provider routes
                // (cashless_hospitals, diagnostic_centres, pharmacies, doctors), but not before
                // wellness_centres.
                prefHelper!!.setIsLocationDestroyed(false)
                intent = Intent(ActivHealthApplication.getInstance(), HostingActivity::class.java)
                intent.putExtra("fromNotifications", actionType.toString())
                intent.putExtra("host", "hospitals1")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "diagnostic_centres") {


                // HealthProvidersActivity is shared by diagnostic centres, pharmacies and doctors;
                // the "type" extra picks the list.
                prefHelper!!.setIsLocationDestroyed(false)
                intent = Intent(
                    ActivHealthApplication.getInstance(),
                    HealthProvidersActivity::class.java
                )
                intent.putExtra("fromNotifications", actionType.toString())
                // The "type" value is spelled "diagnostic_centers" while the redirect key is
                // "diagnostic_centres"; each must stay as written for its own side.
                intent.putExtra("type", "diagnostic_centers")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "pharmacies") {


                // Same provider screen, with type "pharmacies".
                prefHelper!!.setIsLocationDestroyed(false)
                intent = Intent(
                    ActivHealthApplication.getInstance(),
                    HealthProvidersActivity::class.java
                )
                intent.putExtra("fromNotifications", actionType.toString())
                intent.putExtra("type", "pharmacies")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "doctors") {


                // Same provider screen, with type "doctors".
                prefHelper!!.setIsLocationDestroyed(false)
                intent = Intent(
                    ActivHealthApplication.getInstance(),
                    HealthProvidersActivity::class.java
                )
                intent.putExtra("fromNotifications", actionType.toString())
                intent.putExtra("type", "doctors")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "therapist") {

                // With no mapped features stored, the therapist push goes to the dashboard instead
                // of either therapist screen.
                if (prefHelper!!.getMappedFeatures() != null) {
                    // Decision for a stored feature map: a missing or inactive wellness-coaching
                    // entry opens a web page; an active entry opens CounsellorOnCallActivity. For
                    // example, ISACTIVE false leads to the WebViewActivity path.
                    if (prefHelper!!.getMappedFeatures().getHS_WELLNESS_COACHING() == null || !prefHelper!!.getMappedFeatures().getHS_WELLNESS_COACHING().isISACTIVE()) {

                        intent = Intent(
                            ActivHealthApplication.getInstance(),
                            WebViewActivity::class.java
                        )
                        intent.putExtra("fromNotifications", "therapist")
                        // The web page URL comes from the payload's "url", blank if absent; the
                        // title is fixed to "Therapists".
                        var url = ""
                        if (appData.has("url")) {
                            url = appData.get("url").toString()
                        }
                        intent.putExtra("url", url)
                        intent.putExtra("title", "Therapists")
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        ActivHealthApplication.getInstance().startActivity(intent)

                    } else {


                        // Active wellness coaching opens the counsellor screen, the same target as
                        // call_a_counsellor but with source "therapist".
                        intent = Intent(
                            ActivHealthApplication.getInstance(),
                            CounsellorOnCallActivity::class.java
                        )
                        intent.putExtra("fromNotifications", actionType.toString())
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        ActivHealthApplication.getInstance().startActivity(intent)

                    }
                } else {


                    // Source "dashboard" is sent, not "therapist", so the dashboard treats this
                    // like a plain open.
                    intent = Intent(
                        ActivHealthApplication.getInstance(),
                        DashboardActivity::class.java
                    )
                    intent.putExtra("fromNotifications", "dashboard")
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    ActivHealthApplication.getInstance().startActivity(intent)

                }


            } else if (actionType == "wellness_centres") {


                // WellnessActivity is shared by wellness_centres and fitness_assessment_centres,
                // with the "type" extra choosing the list.
                intent = Intent(
                    ActivHealthApplication.getInstance(),
                    WellnessActivity::class.java
                )
                intent.putExtra("fromNotifications", actionType.toString())
                intent.putExtra("type", "wellness_centers")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "fitness_assessment_centres") {

                // Same screen, with type "fitness_assessment"; the redirect value
                // "fitness_assessment" alone goes to the dashboard instead.
                intent = Intent(
                    ActivHealthApplication.getInstance(),
                    WellnessActivity::class.java
                )
                intent.putExtra("fromNotifications", actionType.toString())
                intent.putExtra("type", "fitness_assessment")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "events") {


                // Dashboard route told apart only by the "events" source value.
                intent = Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
                intent.putExtra("fromNotifications", actionType.toString())
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "call_a_doctor") {


                // Opens DoctorOnCallActivity with "call_a_doctor" as the source.
                intent = Intent(ActivHealthApplication.getInstance(), DoctorOnCallActivity::class.java)
                intent.putExtra("fromNotifications", actionType.toString())
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "call_a_counsellor") {


                // Opens CounsellorOnCallActivity directly, with no feature-map check, unlike the
                // therapist branch.
                intent = Intent(ActivHealthApplication.getInstance(), CounsellorOnCallActivity::class.java)
                intent.putExtra("fromNotifications", actionType.toString())
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "health_tools" || actionType == "ehr" || actionType == "fitness_assessment") {


                // Three redirect values share this dashboard route; the source extra carries
                // whichever one matched, for example "ehr".
                intent = Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
                intent.putExtra("fromNotifications", actionType.toString())
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "earn_activedays_home") {


                // Opens WellbeingHomeActivity with "earn_activedays_home" as the source.
                intent = Intent(
                    ActivHealthApplication.getInstance(),
                    WellbeingHomeActivity::class.java
                )
                intent.putExtra("fromNotifications", actionType.toString())
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "community_comments") {


                // Opens the comments screen with no post id taken from the payload.
                intent = Intent(
                    ActivHealthApplication.getInstance(),
                    CommunityCommentsActivity::class.java
                )
                intent.putExtra("fromNotifications", actionType.toString())
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "community_report") {


                // Opens CommunityReportActivity with "community_report" as the source.
                intent = Intent(
                    ActivHealthApplication.getInstance(),
                    CommunityReportActivity::class.java
                )
                intent.putExtra("fromNotifications", actionType.toString())
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "community_landing") {


                // Goes to the dashboard, not CommunityLandingActivity; the source value
                // "community_landing" is what marks it.
                intent = Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
                intent.putExtra("fromNotifications", actionType.toString())
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "meditation_audio") {

                // Opens MeditationAudioActivity with "meditation_audio" as the source.
                intent = Intent(
                    ActivHealthApplication.getInstance(),
                    MeditationAudioActivity::class.java
                )
                intent.putExtra("fromNotifications", actionType.toString())
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "profile_completion") {


                // Opens ProfileCompletionActivity with "profile_completion" as the source.
                intent = Intent(ActivHealthApplication.getInstance(), ProfileCompletionActivity::class.java)
                intent.putExtra("fromNotifications", actionType.toString())
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "mindfulness") {


                // Dashboard route told apart only by the "mindfulness" source value.
                intent = Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
                intent.putExtra("fromNotifications", actionType.toString())
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "visit_dentist") {

                // The dental plan screen opens only when the feature map exists, has an Mdp entry
                // and that entry is active; the && chain stops at the first null, so later getters
                // never see a missing map.
                if (prefHelper!!.getMappedFeatures() != null && prefHelper!!.getMappedFeatures().getMdp() != null && prefHelper!!.getMappedFeatures().getMdp().isISACTIVE()) {


                    intent = Intent(
                        ActivHealthApplication.getInstance(),
                        MyDentalPlanActivity::class.java
                    )
                    intent.putExtra("fromNotifications", actionType.toString())
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    ActivHealthApplication.getInstance().startActivity(intent)

                } else {


                    // Any failed dental-plan check lands here with the plain dashboard source.
                    intent = Intent(
                        ActivHealthApplication.getInstance(),
                        DashboardActivity::class.java
                    )
                    intent.putExtra("fromNotifications", "dashboard")
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    ActivHealthApplication.getInstance().startActivity(intent)

                }
            } else if (actionType == "welcome_cure") {

                // Same three-step gate as visit_dentist, using the Wc entry of the feature map.
                if (prefHelper!!.getMappedFeatures() != null && prefHelper!!.getMappedFeatures().getWc() != null && prefHelper!!.getMappedFeatures().getWc().isISACTIVE()) {


                    intent = Intent(
                        ActivHealthApplication.getInstance(),
                        WelcomeCureActivity::class.java
                    )
                    intent.putExtra("fromNotifications", actionType.toString())
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    ActivHealthApplication.getInstance().startActivity(intent)

                } else {


                    // Fallback for a missing or inactive Wc feature.
                    intent = Intent(
                        ActivHealthApplication.getInstance(),
                        DashboardActivity::class.java
                    )
                    intent.putExtra("fromNotifications", "dashboard")
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    ActivHealthApplication.getInstance().startActivity(intent)

                }
            } else if (actionType == "gym_list") {

                // Opens GymActivity with "gym_list" as the source.
                intent = Intent(ActivHealthApplication.getInstance(), GymActivity::class.java)
                intent.putExtra("fromNotifications", actionType.toString())
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "wellbeing_score") {


                // WellBeingScoreDetailNewAcitivity is opened by three routes; this one sends no
                // "type" extra, while the next two send "Today" or "Yesterday".
                intent = Intent(
                    ActivHealthApplication.getInstance(),
                    WellBeingScoreDetailNewAcitivity::class.java
                )
                intent.putExtra("fromNotifications", actionType.toString())
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "LifeStyleScore") {


                // Same detail screen with type "Today".
                intent = Intent(
                    ActivHealthApplication.getInstance(),
                    WellBeingScoreDetailNewAcitivity::class.java
                )
                intent.putExtra("fromNotifications", actionType.toString())
                intent.putExtra("type", "Today")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "LifeStyleScoreYesterday") {


                // Same detail screen with type "Yesterday".
                intent = Intent(
                    ActivHealthApplication.getInstance(),
                    WellBeingScoreDetailNewAcitivity::class.java
                )
                intent.putExtra("fromNotifications", actionType.toString())
                intent.putExtra("type", "Yesterday")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "LifeStyleTrendsExercise") {

                // AktivoYourLifestyleTrends is shared by four routes; the "type" extra picks the
                // metric, here "exercise".
                intent = Intent(
                    ActivHealthApplication.getInstance(),
                    AktivoYourLifestyleTrends::class.java
                )
                intent.putExtra("fromNotifications", actionType.toString())
                intent.putExtra("type", "exercise")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "LifeStyleLightActivity") {


                // Same trends screen with type "lightactivity".
                intent = Intent(
                    ActivHealthApplication.getInstance(),
                    AktivoYourLifestyleTrends::class.java
                )
                intent.putExtra("fromNotifications", actionType.toString())
                intent.putExtra("type", "lightactivity")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "LifeStyleSedentary") {


                // Same trends screen; the type value is spelled "sedentry" and must stay as
                // written.
                intent = Intent(
                    ActivHealthApplication.getInstance(),
                    AktivoYourLifestyleTrends::class.java
                )
                intent.putExtra("fromNotifications", actionType.toString())
                intent.putExtra("type", "sedentry")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "LifeStyleSleep") {

                // Same trends screen with type "sleep".
                intent = Intent(
                    ActivHealthApplication.getInstance(),
                    AktivoYourLifestyleTrends::class.java
                )
                intent.putExtra("fromNotifications", actionType.toString())
                intent.putExtra("type", "sleep")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else if (actionType == "LifestyleScoreGraph") {


                // Opens LifeStyleScoreDetailActivity with "LifestyleScoreGraph" as the source;
                // redirect matching is case-sensitive, so "LifeStyleScoreGraph" would not match.
                intent = Intent(
                    ActivHealthApplication.getInstance(),
                    LifeStyleScoreDetailActivity::class.java
                )
                intent.putExtra("fromNotifications", actionType.toString())
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)

            } else {
                // Any redirect_to string not matched above, for example "unknown_page", lands on
                // the dashboard; a local Intent is used here, so the shared field keeps its
                // earlier value.
                val intent = Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
                intent.putExtra("fromNotifications", "dashboard")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivHealthApplication.getInstance().startActivity(intent)
            }
        } else {
            // Reached when the payload has no "redirect_to" key at all; it behaves the same as an
            // unmatched value.
            val intent = Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
            intent.putExtra("fromNotifications", "dashboard")
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            ActivHealthApplication.getInstance().startActivity(intent)
        }
    }
}
