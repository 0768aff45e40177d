/*
 * Turns an incoming deep-link Uri into a screen launch or a multi-step network flow, chosen by its
 * deepLinkTo query parameter. navigateToDeepLink stores the caller's context, activity, lifecycle
 * owner and policy-dropdown listener in lateinit fields, then a large when either starts an
 * activity with marker extras or hands off to a helper. Network flows post request values to the
 * injected DashboardViewModel and observe a paired LiveData with the stored lifecycle owner; the
 * results arrive in observer fields that read the same stored instances. The health-assessment
 * booking chain runs policy list, then assessment status, then either a digital link request or a
 * physical booking URL, carrying the chosen policy and member between callbacks in private fields.
 * Challenge detail and policy renewal use Retrofit callbacks instead, and WebUrlTask fetches and
 * decrypts a URL on a background thread.
 */
package com.selmevio.insurance

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.selmevio.insurance.ClaimsAndSupport.ReimbursementActivity
import com.selmevio.insurance.ClaimsAndSupport.SupportRaiseNewRequestActivity
import com.selmevio.insurance.ClaimsAndSupport.TrackClaimsActivity
import com.selmevio.insurance.ClaimsAndSupport.TrackRequestActivity
import com.selmevio.insurance.CorporateUser.CorporateUserViewModel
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
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.Notification.AppInboxActivity
import com.selmevio.insurance.Profile.MedicalReportsActivity
import com.selmevio.insurance.Registration.SmartWatchConnectActivity
import com.selmevio.insurance.Wellness.HealthyHeartScoreActivity
import com.selmevio.insurance.activdayz.rewamp.ActivDayzActivityNew
import com.selmevio.insurance.databinding.PolicyListDialogLayoutBinding
import com.selmevio.insurance.models.DentalConsultationResponseBody
import com.selmevio.insurance.models.HABookingRequestModel
import com.selmevio.insurance.models.HABookingResponse
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.models.PolicyRenewalRequestModel
import com.selmevio.insurance.models.PolicyRenewalResponseModel
import com.selmevio.insurance.models.PostDATA
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_claims.ActivityNewClaimDetails
import com.selmevio.insurance.new_claims.ClaimsRaiseNewActivity
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.HealthReturnsV2Activity
import com.selmevio.insurance.new_dashboard.HostingActivity
import com.selmevio.insurance.new_dashboard.MyDentalPlanActivity
import com.selmevio.insurance.new_dashboard.PharmEasyActivity
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.new_dashboard.WelcomeCureActivity
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.ChallengeDetailByIdResponse
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.Challenges
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.ChallengesInformation
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.JumpLeaderboardActivity
import com.selmevio.insurance.new_dashboard.meditationaudio.MeditationAudioActivity
import com.selmevio.insurance.new_dashboard.model.CarePlixRequestModel
import com.selmevio.insurance.new_dashboard.model.CarePlixResponse
import com.selmevio.insurance.new_dashboard.model.DHAStatusRequestModel
import com.selmevio.insurance.new_dashboard.model.DHAStatusResponse
import com.selmevio.insurance.new_dashboard.model.ZylaRegisterResponseModel
import com.selmevio.insurance.new_dashboard.my_health.AktivoYourLifestyleTrends
import com.selmevio.insurance.new_dashboard.my_health.LifeStyleScoreDetailActivity
import com.selmevio.insurance.new_dashboard.my_health.WellBeingScoreDetailNewAcitivity
import com.selmevio.insurance.new_dashboard.my_health.YourHealthRecordsActivity
import com.selmevio.insurance.new_dashboard.profile_pic.ProfileCompletionActivity
import com.selmevio.insurance.postlogin.OnboardingBookDigitalHAActivity
import com.selmevio.insurance.refer_friend.ReferFriendActivity
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.Encryption
import com.selmevio.insurance.utils.GenericCallBack
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.PrefHelperPerm
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.utils.Validations
import com.selmevio.insurance.wellbeing_home.WellbeingHomeActivity
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.ActivDayzTutorials
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** Routes a deep link to the screen or flow it names. */
class Deeplink : KoinComponent {
    /**
     * Reassigned on every navigateToDeepLink call and again by checkHAStatus. Observers, dialogs
     * and callbacks that fire later read this field, so they use whatever context the most recent
     * call stored, not necessarily the one that started their flow. Reading it before either
     * method has run throws UninitializedPropertyAccessException.
     */
    lateinit var contextInstance: Context
    /**
     * Used wherever a result or an activity-scoped callback is needed: startActivityForResult for
     * the booking and wellness web views, GenericCallBack for Retrofit calls, and the
     * PolicytListAdapter in the policy picker. Results with the request codes below are therefore
     * delivered to this activity's onActivityResult.
     */
    lateinit var activityInstance: Activity
    /**
     * Owner passed to every LiveData.observe call made after the initial dispatch. Observers
     * attached with it are removed when that owner is destroyed, so a flow whose owner goes away
     * part-way simply stops receiving results.
     */
    lateinit var viewLifecycleOwnerInstance: LifecycleOwner
    /**
     * Handed to PolicytListAdapter when the user must pick between several active policies; the
     * pick is reported to this listener rather than back into this class.
     */
    lateinit var eventListenerInstance: PolicytListAdapter.PolicyDropDownEventListener

    /**
     * Injected lazily through Koin. Every view-model-backed flow here posts a value to one of its
     * LiveData fields and observes another for a Resource with SUCCESS, ERROR or LOADING status.
     */
    private val dashboardViewModel: DashboardViewModel by inject()
    private val corporateUserViewModel: CorporateUserViewModel by inject()

    /**
     * Seven parallel member lists plus policyNo and memberIdList below. They are rebuilt together
     * in setPolicyListData, so index i in every list describes the same active policy row;
     * appending to one without the others breaks that alignment.
     */
    private var membersEmailList = ArrayList<String>()
    private var membersFullNameList = ArrayList<String>()
    private var membersGenderList = ArrayList<String>()
    private var membersMobilePhoneList = ArrayList<String>()
    private var membersLNameList = ArrayList<String>()
    private var membersMNameList = ArrayList<String>()
    private var membersDateOfBirthList = ArrayList<String>()

    /**
     * The member chosen for the assessment request. setPolicyListData fills these from index 0
     * when exactly one active policy exists; setCarePlixAPICall sends them. They start empty and
     * keep their previous values when more than one policy is active.
     */
    private var selectedMemberEmail = ""
    private var selectedMemberFullName = ""
    private var selectedMemberGender = ""
    private var selectedMemberMobilePhone = ""
    private var selectedMemberLName = ""
    private var selectedMemberMName = ""
    private var selectedMemberDateOfBirth = ""

    /**
     * policyNo and memberIdList line up index for index with the member lists above.
     * selectedPolicyNumber is the policy passed to the physical booking request and to the DHA-Red
     * dialog button; selectedMemberID goes to the digital request.
     */
    private var policyNo = ArrayList<String>()
    private var memberIdList = ArrayList<String>()
    private var selectedPolicyNumber = ""
    private var selectedMemberID = ""

    /**
     * Request codes tagging the web-view results: 6001 for the booking page opened by
     * setHaBookingData, and 5001 below for the wellness page opened by activeAgeObserver.
     */
    private var REFRESH_DHA_REQUEST_CODE = 6001
    /**
     * Filled from the first test detail of the status response just before the digital request,
     * which reads this field rather than a parameter.
     */
    private var medicalTestNumber = ""
    private var REFRESH_AG_REQUEST_CODE = 5001

    /**
     * Page title handed to WebViewActivity by activeAgeObserver. activeAge and faceScan set it
     * before wellnessWrapperAPI; the mfine branch does not, so an mfine link reuses whatever title
     * the last Active Age or face-scan link left here, or an empty string if there was none.
     */
    var title = ""

    /**
     * Dispatches on the deepLinkTo parameter. isFromSplash changes behaviour in many branches: a
     * splash launch either routes through DashboardActivity with a fromNotifications marker or
     * adds a from_deeplink extra so the target can tell it came from splash, while a non-splash
     * launch opens the target directly or runs the matching network flow. The whole body sits
     * inside one try, so an exception in any branch ends the dispatch without starting a screen.
     */
    fun navigateToDeepLink(context: Context, deepLink: Uri, viewLifecycleOwner: LifecycleOwner, activity: Activity, eventListener: PolicytListAdapter.PolicyDropDownEventListener, isFromSplash: Boolean) {
        try {
            // Read by the dha_journey, welcome_cure, visit_dentist, zyla and claims branches;
            // several of them clear isLocationDestroyed before launching.
            val prefHelper = PrefHelper(context)
            // A missing parameter yields null, which matches no case and falls through to the else
            // branch that opens the dashboard. getQueryParameter returns the decoded value and
            // matches the key case-sensitively, so a link carrying DeepLinkTo instead of
            // deepLinkTo also lands on the dashboard.
            val deepLinkTo = deepLink.getQueryParameter("deepLinkTo")
            Log.i("zzz splash","navigateDeepLink ${deepLink.getQueryParameter("deepLinkTo")}")
            // The instance fields are assigned before the when because helpers such as activeAge,
            // getChallenge and renewPolicyAPICall read them instead of taking parameters.
            this.contextInstance = context
            this.activityInstance = activity
            viewLifecycleOwnerInstance = viewLifecycleOwner
            this.eventListenerInstance = eventListener
            Log.d("zzz splash", "DEEPLINK")
            when (deepLinkTo) {
                "vas_cat_health_checkup" -> {
                    // Intents here use the application instance as their package context and set
                    // FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is started
                    // from a context that is not an Activity; the same intent then works whether
                    // the caller passed an Activity or the application.
                    val i = Intent(
                        ActivHealthApplication.getInstance(),
                        VASLandingActivity::class.java
                    )
                    i.putExtra("fromNotifications","${deepLink.getQueryParameter("deepLinkTo")}")
                    // The category extra is added only when the parameter is present and
                    // non-empty. Without this check the string template would turn a missing value
                    // into the literal text "null".
                    if (!deepLink.getQueryParameter("vasCategoryName").isNullOrEmpty())
                        i.putExtra("fromNotificationsVasCategoryName","${deepLink.getQueryParameter("vasCategoryName")}")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "vas_cat_dental" -> {
                    val i = Intent(
                        ActivHealthApplication.getInstance(),
                        VASLandingActivity::class.java
                    )
                    i.putExtra("fromNotifications","${deepLink.getQueryParameter("deepLinkTo")}")
                    if (!deepLink.getQueryParameter("vasCategoryName").isNullOrEmpty())
                        i.putExtra("fromNotificationsVasCategoryName","${deepLink.getQueryParameter("vasCategoryName")}")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "vas_cat_nursing" -> {
                    val i = Intent(
                        ActivHealthApplication.getInstance(),
                        VASLandingActivity::class.java
                    )
                    i.putExtra("fromNotifications","${deepLink.getQueryParameter("deepLinkTo")}")
                    if (!deepLink.getQueryParameter("vasCategoryName").isNullOrEmpty())
                        i.putExtra("fromNotificationsVasCategoryName","${deepLink.getQueryParameter("vasCategoryName")}")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "vas_cat_order_medicine" -> {
                    val i = Intent(
                        ActivHealthApplication.getInstance(),
                        VASLandingActivity::class.java
                    )
                    i.putExtra("fromNotifications","${deepLink.getQueryParameter("deepLinkTo")}")
                    if (!deepLink.getQueryParameter("vasCategoryName").isNullOrEmpty())
                        i.putExtra("fromNotificationsVasCategoryName","${deepLink.getQueryParameter("vasCategoryName")}")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "vas_cat_online_consultation" -> {
                    val i = Intent(
                        ActivHealthApplication.getInstance(),
                        VASLandingActivity::class.java
                    )
                    i.putExtra("fromNotifications","${deepLink.getQueryParameter("deepLinkTo")}")
                    if (!deepLink.getQueryParameter("vasCategoryName").isNullOrEmpty())
                        i.putExtra("fromNotificationsVasCategoryName","${deepLink.getQueryParameter("vasCategoryName")}")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "MPower" -> {
                    Log.e("DATA","MP")
                    val i = Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    if (isFromSplash) {
                        i.putExtra("fromNotifications", "mindfulness")
                        context.startActivity(i)
                    } else context.startActivity(i)
                }
                "MP" -> {
                    Log.e("DATA","MP")
                    val i = Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
                    i.putExtra("fromNotifications", "my_profile")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "my_profile" -> {
                    val i = Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
                    i.putExtra("fromNotifications", "my_profile")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "my_posts" -> {
                    val i = Intent(ActivHealthApplication.getInstance(), CommunityLandingActivity::class.java)
                    i.putExtra("from_deeplink","my_posts")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "my_feeds" -> {
                    val i = Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
                    i.putExtra("fromNotifications", "my_feeds")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "my_policy_doc" -> {
                    val i = Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
                    i.putExtra("fromNotifications", "my_policy_doc")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "corporate_benefit" -> {
                    // moduleName is forwarded as read and may be null when the link omits it.
                    val i = Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
                    i.putExtra("fromNotifications", "corporate_benefit")
                    i.putExtra("moduleName",deepLink.getQueryParameter("moduleName"))
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "diabetes_landing" -> {
                    val i = Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
                    i.putExtra("fromNotifications", "diabetes_landing")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "fitness" -> {
                    // The two fitness keys pass markers that differ only in case, "Fitness" here
                    // and "fitness" for fitness_video, so any case-sensitive comparison in
                    // DashboardActivity sees two different values.
                    val i = Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
                    i.putExtra("fromNotifications", "Fitness")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "fitness_video" -> {
                    val i = Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
                    i.putExtra("fromNotifications", "fitness")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "health_tools" -> {
                    val i = Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
                    i.putExtra("fromNotifications", "health_tools")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "mindfulness" -> {
                    val i = Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
                    i.putExtra("fromNotifications", "mindfulness")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "events" -> {
                    val i = Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
                    i.putExtra("fromNotifications", "events")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "nutrition" -> {
                    val i = Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
                    i.putExtra("fromNotifications", "nutrition")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "search_For_Health_Facilities" -> {
                    // The link key and the marker differ here: search_For_Health_Facilities
                    // becomes health_facilities.
                    val i = Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
                    i.putExtra("fromNotifications", "health_facilities")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "diabetes_risk_test" -> {
                    val i = Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
                    i.putExtra("fromNotifications", "diabetes_risk_test")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "leaderboard" -> {
                    val i = Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
                    i.putExtra("fromNotifications", "leaderboard")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "dha_journey" -> {
                    if (isFromSplash) {
                        val i = Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
                        i.putExtra("fromNotifications", "dha_journey")
                        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(i)
                    } else if (!prefHelper.productName.equals("freemiumwithoutwellnessid", ignoreCase = true) &&
                        !prefHelper.productName.equals("freemiumwithwellnessid", ignoreCase = true) &&
                        !prefHelper.productName.equals("")) {
                        this.navigateBookHA(context, viewLifecycleOwner)
                    } else {
                        Utilities.showToastMessage("Digital Health Assessment requires policy", context)
                    }
                }
                "counselor_helpline" -> {
                    Log.e("DATA","MP")
                    val i = Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    if (isFromSplash) {
                        i.putExtra("fromNotifications", "mindfulness")
                        context.startActivity(i)
                    } else context.startActivity(i)
                }
                "fitness_assessment" -> {
                    val i = Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
                    i.putExtra("fromNotifications", "fitness_assessment")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "lifeStyle_score", "LifeStyleScore" -> {
                    val i =
                        Intent(
                            ActivHealthApplication.getInstance(),
                            WellBeingScoreDetailNewAcitivity::class.java
                        )
                    i.putExtra("fromNotifications", "LifeStyleScore");
                    i.putExtra("type", "Today")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "wellbeing_score" -> {
                    val i =
                        Intent(
                            ActivHealthApplication.getInstance(),
                            WellBeingScoreDetailNewAcitivity::class.java
                        )
                    i.putExtra("fromNotifications", "wellbeing_score");
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "fitness_assessment_centres" -> {
                    val i =
                        Intent(
                            ActivHealthApplication.getInstance(),
                            WellnessActivity::class.java
                        )
                    i.putExtra("from_deeplink", "fitness_assessment_centres");
                    i.putExtra("type", "fitness_assessment");
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "wellness_centres" -> {
                    val i =
                        Intent(
                            ActivHealthApplication.getInstance(),
                            WellnessActivity::class.java
                        )
                    i.putExtra("from_deeplink", "wellness_centres")
                    i.putExtra("type", "wellness_centers")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "wbs_health_records" -> {
                    val i =
                        Intent(
                            ActivHealthApplication.getInstance(),
                            YourHealthRecordsActivity::class.java
                        )
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "face_scan" -> {
                    faceScan(isFromSplash,context,deepLink)
                }
                 "wellness_homeopathy" -> {
                    faceScan(isFromSplash,context,deepLink)
                }
                "active_dayz", "AD" -> {
                    activeDayz(isFromSplash,context,deepLink)
                }
                "health_returns" -> {
                    val i =
                        Intent(
                            ActivHealthApplication.getInstance(),
                            HealthReturnsV2Activity::class.java
                        )
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    if (isFromSplash) {
                        i.putExtra("from_deeplink", "hr")
                        context.startActivity(i)
                    } else
                        context.startActivity(i)
                }
                "earnADTutorial" -> {
                    val i =
                        Intent(
                            ActivHealthApplication.getInstance(),
                            ActivDayzTutorials::class.java
                        )
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "earn_activedays_home" -> {
                    val i =
                        Intent(
                            ActivHealthApplication.getInstance(),
                            WellbeingHomeActivity::class.java
                        )
                    i.putExtra("from_deeplink", "earn_activedays_home")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "diagnostic_centres", "wellness_diagnostic_center" -> {
                    val i = Intent(
                        ActivHealthApplication.getInstance(),
                        HealthProvidersActivity::class.java
                    )
                    i.putExtra("fromNotifications", "${deepLink.getQueryParameter("deepLinkTo")}")
                    i.putExtra("type", "diagnostic_centers")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "doctors" -> {
                    val i = Intent(
                        ActivHealthApplication.getInstance(),
                        HealthProvidersActivity::class.java
                    )
                    i.putExtra("from_deeplink", "doctors")
                    i.putExtra("type", "doctors")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "active_age"
                ->{
                    activeAge(isFromSplash,context,deepLink)
                }
                "activ_mind" -> {
                 mindfulness(isFromSplash,context,deepLink)
                }

                "pharmacies" -> {
                    val i = Intent(
                        ActivHealthApplication.getInstance(),
                        HealthProvidersActivity::class.java
                    )
                    i.putExtra("from_deeplink", "pharmacies");
                    i.putExtra("type", "pharmacies");
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "gym_list" -> {
                    val i = Intent(
                        ActivHealthApplication.getInstance(),
                        GymActivity::class.java
                    )
                    i.putExtra("from_deeplink", "gym_list")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "refer_friend" -> {
                    val i = Intent(
                        ActivHealthApplication.getInstance(),
                        ReferFriendActivity::class.java
                    )
                    i.putExtra("from_deeplink", "refer_friend")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "raise_request" -> {
                    val i =
                        Intent(
                            ActivHealthApplication.getInstance(),
                            SupportRaiseNewRequestActivity::class.java
                        )
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    if (isFromSplash) {
                        i.putExtra("from_deeplink","raise_request")
                        context.startActivity(i)
                    }
                    else
                        context.startActivity(i)
                }
                "support_landing" -> {
                    val i =
                        Intent(
                            ActivHealthApplication.getInstance(),
                            HostingActivity::class.java
                        )
                    i.putExtra("from_deeplink","support_landing")
                    i.putExtra("host", "support")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "reimbursement_claim" -> {
                    val i =
                        Intent(
                            ActivHealthApplication.getInstance(),
                            ReimbursementActivity::class.java
                        )
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    i.putExtra("fromNotifications","reimbursement_claim");
                    context.startActivity(i)
                }
                "track_service_request" -> {
                    val i =
                        Intent(
                            ActivHealthApplication.getInstance(),
                            TrackRequestActivity::class.java
                        )
                    i.putExtra("from_deeplink","track_service_request");
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    context.startActivity(i)
                }
                "track_claims" -> {
                    val i = Intent(
                        ActivHealthApplication.getInstance(),
                        TrackClaimsActivity::class.java
                    )
                    // SINGLE_TOP reuses an instance already on top of the task instead of stacking
                    // a second copy.
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    if (isFromSplash) {
                        i.putExtra("from_deeplink","track_claims")
                        context.startActivity(i)
                    }
                    else
                        context.startActivity(i)
                }
                "LifestyleScoreGraph" -> {
                    val i =
                            Intent(
                                    ActivHealthApplication.getInstance(),
                                    LifeStyleScoreDetailActivity::class.java
                            )
                    i.putExtra("fromNotifications","LifestyleScoreGraph")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "LifeStyleTrendsExercise" -> {
                    val i =
                            Intent(
                                    ActivHealthApplication.getInstance(),
                                    AktivoYourLifestyleTrends::class.java
                            )
                    i.putExtra("type", "exercise");
                    i.putExtra("fromNotifications","LifeStyleTrendsExercise")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "LifeStyleSleep" -> {
                    val i =
                            Intent(
                                    ActivHealthApplication.getInstance(),
                                    AktivoYourLifestyleTrends::class.java
                            )
                    i.putExtra("type", "sleep");
                    i.putExtra("fromNotifications","LifeStyleSleep")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "LifeStyleSedentary" -> {
                    val i =
                            Intent(
                                    ActivHealthApplication.getInstance(),
                                    AktivoYourLifestyleTrends::class.java
                            )
                    i.putExtra("type", "sedentry");
                    i.putExtra("fromNotifications","LifeStyleSedentary")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "LifeStyleLightActivity" -> {
                    val i =
                            Intent(
                                    ActivHealthApplication.getInstance(),
                                    AktivoYourLifestyleTrends::class.java
                            )
                    i.putExtra("type", "lightactivity");
                    i.putExtra("fromNotifications","LifeStyleLightActivity")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "LifeStyleScoreYesterday" -> {
                    val i =
                            Intent(
                                    ActivHealthApplication.getInstance(),
                                    WellBeingScoreDetailNewAcitivity::class.java
                            )
                    i.putExtra("fromNotifications", "LifeStyleScoreYesterday");
                    i.putExtra("type", "Yesterday")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "add_policy" -> {
                    val i = Intent(
                        ActivHealthApplication.getInstance(),
                        DashboardActivity::class.java
                    )
                    i.putExtra("fromNotifications", "add_policy")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "MR" -> {
                    val i = Intent(
                        ActivHealthApplication.getInstance(),
                        MedicalReportsActivity::class.java
                    )
                    i.putExtra("policyNumber", deepLink.getQueryParameter("PolicyNumber"))
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    if (isFromSplash) {
                        i.putExtra("from_deeplink","medical_reports")
                        context.startActivity(i)
                    }
                    else
                        context.startActivity(i)
                }
                "MDP" -> {
                    val i = Intent(
                        ActivHealthApplication.getInstance(),
                        MyDentalPlanActivity::class.java
                    )
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    if (isFromSplash) {
                        i.putExtra("from_deeplink", "mdp")
                        context.startActivity(i)
                    } else
                        context.startActivity(i)
                }
                "HHS", "hhs" -> {
                    val i = Intent(
                        ActivHealthApplication.getInstance(),
                        HealthyHeartScoreActivity::class.java
                    )
                    i.putExtra("from_deeplink", "hhs")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "zyla" -> {
                    if (isFromSplash) {
                        val i = Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
                        i.putExtra("fromNotifications", "zyla");
                        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        prefHelper.isLocationDestroyed = false
                        context.startActivity(i)
                    } else {
                        navigateToHealthCoach()
                    }
                }
                "HR" -> {

                    val i =
                        Intent(
                            ActivHealthApplication.getInstance(),
                            HealthReturnsV2Activity::class.java
                        )
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    if (isFromSplash) {
                        i.putExtra("from_deeplink", "hr")
                        context.startActivity(i)
                    } else
                        context.startActivity(i)
                }
                "welcome_cure" -> {
                    if (prefHelper.mappedFeatures != null) {
                        if (prefHelper.mappedFeatures.wc != null && prefHelper.mappedFeatures.wc.isISACTIVE) {
                            val i = Intent(
                                ActivHealthApplication.getInstance(),
                                WelcomeCureActivity::class.java
                            )
                            i.putExtra("from_deeplink", "welcome_cure")
                            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(i)
                        } else {
                            val i = Intent(
                                ActivHealthApplication.getInstance(),
                                ProfileCompletionActivity::class.java
                            )
                            i.putExtra("from_deeplink", "dashboard")
                            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(i)
                        }
                    } else {
                        val i = Intent(
                            ActivHealthApplication.getInstance(),
                            ProfileCompletionActivity::class.java
                        )
                        i.putExtra("from_deeplink", "dashboard")
                        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(i)
                    }
                }
                "WelcomeCure" -> {
                    val i = Intent(
                        ActivHealthApplication.getInstance(),
                        WelcomeCureActivity::class.java
                    )
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    if (isFromSplash) {
                        i.putExtra("from_deeplink", "welcome_cure")
                        context.startActivity(i)
                    } else
                        context.startActivity(i)
                }
                "visit_dentist" -> {
                    if (prefHelper.mappedFeatures != null) {
                        if (prefHelper.mappedFeatures.mdp != null && prefHelper.mappedFeatures.mdp.isISACTIVE) {
                            val i = Intent(
                                ActivHealthApplication.getInstance(),
                                MyDentalPlanActivity::class.java
                            )
                            i.putExtra("from_deeplink", "visit_dentist")
                            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(i)
                        } else {
                            val i = Intent(
                                ActivHealthApplication.getInstance(),
                                ProfileCompletionActivity::class.java
                            )
                            i.putExtra("from_deeplink", "dashboard")
                            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(i)
                        }
                    } else {
                        val i = Intent(
                            ActivHealthApplication.getInstance(),
                            ProfileCompletionActivity::class.java
                        )
                        i.putExtra("from_deeplink", "dashboard")
                        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(i)
                    }
                }
                "policy_details" -> {
                    // Unlike most dashboard launches this one uses the from_deeplink key, not
                    // fromNotifications, and forwards the PolicyNumber parameter.
                    val i =
                        Intent(
                            ActivHealthApplication.getInstance(),
                            DashboardActivity::class.java
                        )
                    i.putExtra("from_deeplink","policy_details")
                    i.putExtra("policyNumber",deepLink.getQueryParameter("PolicyNumber"))
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    context.startActivity(i)
                }
                "book_ha" -> {
                    if (isFromSplash) {
                        val i = Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
                        i.putExtra("fromNotifications", "book_ha")
                        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(i)
                    } else if (Utilities.isOnline(contextInstance)) {
                        dashboardViewModel.policyResponse.postValue(null)
                        dashboardViewModel.policyListData.observe(viewLifecycleOwner, policyListObserver)
                    }
                }
                "pharmEasy" -> {
                    val i =
                        Intent(
                            ActivHealthApplication.getInstance(),
                            PharmEasyActivity::class.java
                        )
                    i.putExtra("from_deeplink","pharmEasy")
                    // The URL is kept only when it passes one of the two Utilities domain checks;
                    // otherwise takeIf yields null and an empty string is sent. The title likewise
                    // defaults to an empty string when absent.
                    i.putExtra("url", deepLink.getQueryParameter("pharmEasyUrl")?.takeIf { Utilities.isInsurerUrl(it) || Utilities.isUrlOfDomain(it, "pharmeasy.in") } ?: "")
                    i.putExtra("title", deepLink.getQueryParameter("pharmEasyWebTitle") ?: "")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "profile_completion" -> {
                    val i =
                        Intent(
                            ActivHealthApplication.getInstance(),
                            ProfileCompletionActivity::class.java
                        )
                    i.putExtra("from_deeplink","profile_completion")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)

                }
                "registration" -> {
                    if (TextUtils.isEmpty(PrefHelper(ActivHealthApplication.getInstance()).membershipId)){
                        val i =
                            Intent(
                                ActivHealthApplication.getInstance(),
                                LoginActivity::class.java
                            )
                        i.putExtra("from_deeplink","login")
                        i.putExtra("get_started", true)
                        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(i)
                    }
                    else {
                        val i =
                            Intent(
                                ActivHealthApplication.getInstance(),
                                DashboardActivity::class.java
                            )
                        i.putExtra("fromNotifications", "dashboard")
                        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(i)
                    }

                }
                "login" -> {
                    if (TextUtils.isEmpty(PrefHelper(ActivHealthApplication.getInstance()).membershipId)){
                        val i =
                            Intent(
                                ActivHealthApplication.getInstance(),
                                LoginActivity::class.java
                            )
                        i.putExtra("from_deeplink","login")
                        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(i)
                    }
                    else {
                        val i =
                            Intent(
                                ActivHealthApplication.getInstance(),
                                DashboardActivity::class.java
                            )
                        i.putExtra("fromNotifications", "dashboard")
                        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(i)
                    }
                }
                "mfine" -> {
                    dashboardViewModel.dentalConsultationData.observe(
                        viewLifecycleOwner,
                        activeAgeObserver
                    );
                    dashboardViewModel.path.postValue("mfine");
                    dashboardViewModel.dentalCounsultationResponse.postValue(null);
                }
                "policy_renewal"->{
                    if (isFromSplash) {

                        val i = Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
                        i.putExtra("fromNotifications", "policy_renewal");
                        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(i)
                    } else
                        renewPolicyAPICall()
                }
                "cheers_page" -> {
                    val i =
                        Intent(
                            ActivHealthApplication.getInstance(),
                            FeedLikesMemberActivity::class.java
                        )
                    i.putExtra("from_deeplink","cheers_page")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "community_landing"->{
                    val i = Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
                    i.putExtra("fromNotifications", "community_landing")
                    i.putExtra("feed_id", deepLink.getQueryParameter("Feedid"))
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "community_report" -> {
                    val i =
                        Intent(
                            ActivHealthApplication.getInstance(),
                            CommunityReportActivity::class.java
                        )
                    i.putExtra("from_deeplink","community_report")
                    i.putExtra("feed_id", deepLink.getQueryParameter("Feedid"))
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "community_comments" -> {
                    val i =
                        Intent(
                            ActivHealthApplication.getInstance(),
                            CommunityCommentsActivity::class.java
                        )
                    i.putExtra("from_deeplink","community_comments")
                    i.putExtra("feed_id", deepLink.getQueryParameter("Feedid"))
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "ehr", "health_records" -> {
                    ehrRecords(isFromSplash,context,deepLink)
                }
                "raise_a_claim" -> {
                    val i =
                            Intent(
                                    ActivHealthApplication.getInstance(),
                                    ClaimsRaiseNewActivity::class.java
                            )
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    i.putExtra("fromNotifications","raise_a_claim");
                    context.startActivity(i)
                 }
                "my_policy", "quick_Renew" -> {
                    val i = Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
                    i.putExtra("fromNotifications", "my_policy")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "CL" -> {
                    val i =
                        Intent(
                            ActivHealthApplication.getInstance(),
                            HostingActivity::class.java
                        )
                    prefHelper.isLocationDestroyed = false
                    i.putExtra("from_deeplink","claims_landing")
                    i.putExtra("host", "claims")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "CD", "CDNU" -> {
                    claimDetails(context,deepLink,isFromSplash)
                }
                "claim_details" -> {
                    val i =
                            Intent(
                                    ActivHealthApplication.getInstance(),
                                    com.selmevio.insurance.new_claims.ActivityNewClaimDetails::class.java
                            )
                    // A second PrefHelper is created from the same context, shadowing the one
                    // built at the top of the method.
                    val prefHelper = PrefHelper(context)
                    prefHelper.isLocationDestroyed = false
                    i.putExtra("from_deeplink","claims_landing")
                    i.putExtra("CLAIM_NUMBER", deepLink.getQueryParameter("ClaimId"))
                    i.putExtra("claim_amount", deepLink.getQueryParameter("Claimamount"))
                    i.putExtra("date_of_admission", deepLink.getQueryParameter("DateofAdmission"))
                    i.putExtra("approved_amount", deepLink.getQueryParameter("approvedamount"))
                    i.putExtra("claim_status", deepLink.getQueryParameter("claimstatus"))
                    i.putExtra("claim_color",deepLink.getQueryParameter("claimcolor"))
                    // The named ignoreCase argument selects Kotlin's nullable String.equals, so a
                    // missing claimtype gives false rather than throwing. Example:
                    // claimtype=CASHLESS gives is_cashless true; an absent or any other value
                    // gives false.
                    if(deepLink.getQueryParameter("claimtype").equals(other = "cashless",ignoreCase = true)){
                        i.putExtra("is_cashless",true)
                    } else{
                        i.putExtra("is_cashless",false)
                    }
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "CH" -> {
                    val i =
                        Intent(
                            ActivHealthApplication.getInstance(),
                            HostingActivity::class.java
                        )
                    prefHelper.isLocationDestroyed = false
                    i.putExtra("from_deeplink","cashless_hospital")
                    i.putExtra("host", "hospitals")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "cashless_hospitals" -> {
                    val i =
                        Intent(
                            ActivHealthApplication.getInstance(),
                            HostingActivity::class.java
                        )
                    prefHelper.isLocationDestroyed = false
                    i.putExtra("from_deeplink","cashless_hospital")
                    i.putExtra("host", "hospitals1")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "branch_locator" -> {
                    val i =
                        Intent(
                            ActivHealthApplication.getInstance(),
                            WebViewActivity::class.java
                        )
                    // The title comes from a string resource and the URL is fixed. The launch goes
                    // through contextInstance, which was assigned from context above.
                    i.putExtra("title",context.getString(R.string.branch_locator))
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    i.putExtra("url","https://www.insurer.example/healthinsurance/our-branches?fromApp=1")
                    if (isFromSplash) {
                        i.putExtra("from_deeplink",context.getString(R.string.branch_locator))
                        contextInstance.startActivity(i)
                    }
                    else
                        contextInstance.startActivity(i)
                }
                "call_a_doctor" -> {
                    val i =
                        Intent(
                            ActivHealthApplication.getInstance(),
                            DoctorOnCallActivity::class.java
                        )
                    i.putExtra("from_deeplink","call_a_doctor")

                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "meditation_audio" -> {
                    val i =
                        Intent(
                            ActivHealthApplication.getInstance(),
                            MeditationAudioActivity::class.java
                        )
                    i.putExtra("from_deeplink","meditation_audio")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "wellness_ask_dietician" -> {
                    val i =
                        Intent(
                            ActivHealthApplication.getInstance(),
                            AskADieticianActivity::class.java
                        )
                    i.putExtra("fromNotifications", deepLink.getQueryParameter("deepLinkTo"))
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "ask_a_dietician" -> {
                    askADietician(context,deepLink,isFromSplash)
                }
                "chat_with_doctor" -> {
                    val i =
                        Intent(
                            ActivHealthApplication.getInstance(),
                            AskADoctorActivity::class.java
                        )
                    i.putExtra("from_deeplink","chat_with_doctor")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "chat_with_specialist" -> {
                    val i =
                        Intent(ActivHealthApplication.getInstance(), AskASpecialistActivity::class.java)
                    i.putExtra("from_deeplink","chat_with_specialist")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "call_a_counsellor" -> {
                    val i =
                        Intent(ActivHealthApplication.getInstance(), CounsellorOnCallActivity::class.java)
                    i.putExtra("from_deeplink","call_a_counsellor")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "therapist" -> {
                    therapist(context,deepLink,isFromSplash)
                }
                "a_therapist" -> {
                    therapist(context,deepLink,isFromSplash)
                }
                "smoking_cessation_program" -> {
                    val i =
                        Intent(
                            ActivHealthApplication.getInstance(),
                            SmokeCessationProgramActivity::class.java
                        )
                    i.putExtra("from_deeplink","smoking_cessation_program")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "abhi_chatbot" -> {
                    YMChatbot().getInstance(contextInstance)
                }
                "ct_app_inbox" -> {
                    val i =
                        Intent(
                            ActivHealthApplication.getInstance(),
                            AppInboxActivity::class.java
                        )
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "happiness_quotient" -> {
                    val i = Intent(
                            ActivHealthApplication.getInstance(),
                            MainActivity::class.java
                    )
                    i.putExtra("from_deeplink","happiness_quotient")
                    i.putExtra("url", deepLink.getQueryParameter("Weburl"))
                    i.putExtra("title", deepLink.getQueryParameter("PageTitle"))
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "all_groups" -> {
                    val i = Intent(
                        ActivHealthApplication.getInstance(),
                        CommunityGroupActivity::class.java
                    )
                    i.putExtra("from_deeplink","all_groups")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "group_list" -> {
                    val i = Intent(
                        ActivHealthApplication.getInstance(),
                        CommunityGroupActivity::class.java
                    )
                    i.putExtra("from_deeplink","group_list")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "profile_landing" -> {
                    val i =
                        Intent(
                            ActivHealthApplication.getInstance(),
                            ProfileCompletionActivity::class.java
                        )
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    if (isFromSplash) {
                        i.putExtra("from_deeplink", "profile_landing")
                        context.startActivity(i)
                    } else
                        context.startActivity(i)

                }
                "vas_all_partners","wellness_saver_card" -> {
                    vasAllPartners(context,deepLink,isFromSplash)
                }
                "vas_medlife" -> {
                    val i = Intent(
                        ActivHealthApplication.getInstance(),
                        VASBrandActivity::class.java
                    )
                    i.putExtra("from_deeplink", "vas_medlife")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "offering_categories" -> {
                    val i = Intent(
                        ActivHealthApplication.getInstance(),
                        VASLandingActivity::class.java
                    )
                    i.putExtra("from_deeplink","offering_categories")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "travel_medical_emergency" -> {
                    val i = Intent(ActivHealthApplication.getInstance(), TravelEmergencyServicesActivity::class.java)
                    i.putExtra("from_deeplink","travel_medical_emergency")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "second_e_openion" -> {
                    secondEOpinion(context,deepLink,isFromSplash)
                }
                "HA" -> {
                    val i = Intent(
                        ActivHealthApplication.getInstance(),
                        WebViewActivity::class.java
                    )
                    // The URL is kept only when Utilities.isInsurerUrl accepts it; otherwise the
                    // url extra is null. The same check applies to happiness_buddy, blog and
                    // therapist.
                    i.putExtra("url", deepLink.getQueryParameter("Weburl")?.takeIf { Utilities.isInsurerUrl(it) })
                    i.putExtra("title", deepLink.getQueryParameter("PageTitle"))
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    if (isFromSplash) {
                        i.putExtra("from_deeplink", "ha_booking")
                        context.startActivity(i)

                    } else
                        context.startActivity(i)
                }
                "happiness_buddy" -> {
                    val i = Intent(
                            ActivHealthApplication.getInstance(),
                            WebViewActivity::class.java
                    )
                    i.putExtra("url", deepLink.getQueryParameter("Weburl")?.takeIf { Utilities.isInsurerUrl(it) })
                    i.putExtra("title", deepLink.getQueryParameter("PageTitle"))
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    if (isFromSplash) {
                        i.putExtra("from_deeplink", "happiness_buddy")
                        context.startActivity(i)

                    } else
                        context.startActivity(i)
                }
                "blog" -> {

                    val i = Intent(
                        ActivHealthApplication.getInstance(),
                        WebViewActivity::class.java
                    )
                    i.putExtra("url", deepLink.getQueryParameter("Weburl")?.takeIf { Utilities.isInsurerUrl(it) })
                    i.putExtra("title", deepLink.getQueryParameter("PageTitle"))
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // The extra Blog=URL is added only on this branch and marks the web view as
                    // showing a blog page.
                    i.putExtra("Blog","URL")
                    if (isFromSplash) {
                        i.putExtra("from_deeplink","blog")
                        context.startActivity(i)

                    }
                    else
                        context.startActivity(i)
                }
                "biometric_toggle" -> {
                    if (Validations.isSdkVersionSupportedForBiometric() && Validations.isHardwareSupportedForBiometric(
                            context
                        ) && PrefHelperPerm(ActivHealthApplication.getInstance()).showBiometricOption
                    ) {
                        val i = Intent(
                            ActivHealthApplication.getInstance(),
                            FingerPrintSettingActivity::class.java
                        )
                        i.putExtra("from_deeplink","biometric_toggle")
                        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(i)
                    } else {
                        val i =
                            Intent(
                                ActivHealthApplication.getInstance(),
                                DashboardActivity::class.java
                            )
                        i.putExtra("fromNotifications", "biometric_toggle")
                        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(i)
                    }
                }
                "challenge_leaderboard" -> {
                    // A missing challengeID is passed as an empty string; getChallenge still sends
                    // the request with it.
                    getChallenge(deepLink.getQueryParameter("challengeID") ?: "")
                }
                "Challenges", "AktivoChallenges" -> {
                    val i = Intent(
                        ActivHealthApplication.getInstance(),
                        Challenges::class.java
                    )
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
                "device_list" -> {
                    val i =
                            Intent(
                                    ActivHealthApplication.getInstance(),
                                    SmartWatchConnectActivity::class.java
                            )
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    if (isFromSplash) {
                        i.putExtra("from_deeplink", "device_list")
                        context.startActivity(i)
                    } else
                        context.startActivity(i)

                }

                else -> {
                    Log.i("zzz","navigatetodeeplink default")
                    val i = Intent(
                        ActivHealthApplication.getInstance(),
                        DashboardActivity::class.java
                    )
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Only a splash launch adds the mindfulness marker; otherwise the dashboard opens plainly.
     */
    private fun mindfulness(isFromSplash: Boolean,context:Context,deepLink: Uri) {
        Log.e("DATA","MP")
        val i =
            Intent(
                ActivHealthApplication.getInstance(),
                DashboardActivity::class.java
            )
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (isFromSplash) {
            i.putExtra("fromNotifications", "mindfulness")
            context.startActivity(i)
        } else
            context.startActivity(i)
    }

    /**
     * Only the non-splash path makes a request: it sets title to the Active Age label, then
     * wellnessWrapperAPI posts the ActiveAge path. activeAgeObserver then opens the returned URL
     * in a web view for result.
     */
    private fun activeAge(isFromSplash: Boolean,context:Context,deepLink: Uri) {
            if (isFromSplash) {
             val i =
                 Intent(
                     ActivHealthApplication.getInstance(),
                     DashboardActivity::class.java
                 )
                 i.putExtra("fromNotifications","active_age")
             i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
             context.startActivity(i)
         } else {
             title = "Active Age™"
             wellnessWrapperAPI("ActiveAge")
         }
    }

    /**
     * Splash launches defer to the dashboard with the arriving key as their marker. Otherwise
     * title takes the title parameter, or an empty string if it is absent, before the FaceScan
     * wrapper request is made. Example: title=Face%20Scan is decoded by getQueryParameter to "Face
     * Scan".
     */
    private fun faceScan(isFromSplash: Boolean,context:Context,deepLink: Uri) {
        if (isFromSplash) {
            val i =
                Intent(
                    ActivHealthApplication.getInstance(),
                    DashboardActivity::class.java
                )
            i.putExtra("fromNotifications", "${deepLink.getQueryParameter("deepLinkTo")}")
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(i)
        } else {
            if (deepLink.getQueryParameter("title") != null || deepLink.getQueryParameter("title") != "")
                title = deepLink.getQueryParameter("title") ?: "";
            wellnessWrapperAPI("FaceScan")
        }
    }

    /**
     * Started through the application instance, not the context parameter; the splash case only
     * adds the active_dayz marker.
     */
    private fun activeDayz(isFromSplash: Boolean,context:Context,deepLink: Uri) {
        val i =
            Intent(ActivHealthApplication.getInstance(), ActivDayzActivityNew::class.java)
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (isFromSplash) {
             i.putExtra("from_deeplink", "active_dayz")
             ActivHealthApplication.getInstance().startActivity(i)
        } else
         ActivHealthApplication.getInstance().startActivity(i)
    }

    /**
     * Either value of isFromSplash yields the same dashboard intent carrying the ehr marker.
     */
    private fun ehrRecords(isFromSplash: Boolean,context:Context,deepLink: Uri) {
        if (isFromSplash) {
            val i =
                Intent(
                    ActivHealthApplication.getInstance(),
                    DashboardActivity::class.java
                )
            i.putExtra("fromNotifications", "ehr")
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(i)
        } else {
            val i = Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
            i.putExtra("fromNotifications", "ehr")
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(i)
        }
    }

    /**
     * Copies the claim fields from the link into ActivityNewClaimDetails extras after clearing
     * isLocationDestroyed. Missing parameters are passed as null, and is_cashless is true only for
     * claimtype cashless in any letter case.
     */
    private fun claimDetails(context: Context,deepLink: Uri,isFromSplash: Boolean) {
        var i =
                Intent(
                        ActivHealthApplication.getInstance(),
                        com.selmevio.insurance.new_claims.ActivityNewClaimDetails::class.java
                )
        val prefHelper = PrefHelper(context)
        prefHelper.isLocationDestroyed = false
        i.putExtra("from_deeplink","claims_landing")
        i.putExtra("CLAIM_NUMBER", deepLink.getQueryParameter("ClaimId"))
        i.putExtra("claim_amount", deepLink.getQueryParameter("Claimamount"))
        i.putExtra("date_of_admission", deepLink.getQueryParameter("DateofAdmission"))
        i.putExtra("approved_amount", deepLink.getQueryParameter("approvedamount"))
        i.putExtra("claim_status", deepLink.getQueryParameter("claimstatus"))
        i.putExtra("claim_color",deepLink.getQueryParameter("claimcolor"))
        if(deepLink.getQueryParameter("claimtype").equals(other = "cashless",ignoreCase = true)){
            i.putExtra("is_cashless",true)
        } else{
            i.putExtra("is_cashless",false)
        }
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(i)
    }

    /**
     * Three outcomes: no mappedFeatures opens the dashboard; a missing or inactive
     * wellness-coaching feature opens the Weburl in a web view, with the URL kept only when
     * isInsurerUrl accepts it; an active feature opens CounsellorOnCallActivity.
     */
    private fun therapist(context: Context,deepLink: Uri,isFromSplash: Boolean) {
        val prefHelper = PrefHelper(context)
        if (prefHelper.mappedFeatures != null) {
            if (prefHelper.mappedFeatures.getHS_WELLNESS_COACHING() == null || !prefHelper.mappedFeatures.getHS_WELLNESS_COACHING().isISACTIVE) {
                val i = Intent(ActivHealthApplication.getInstance(), WebViewActivity::class.java)
                i.putExtra("from_deeplink", "therapist")
                i.putExtra("url", deepLink.getQueryParameter("Weburl")?.takeIf { Utilities.isInsurerUrl(it) })
                i.putExtra("title", deepLink.getQueryParameter("PageTitle"))
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(i)
            } else {
                val i = Intent(
                    ActivHealthApplication.getInstance(),
                    CounsellorOnCallActivity::class.java
                )
                i.putExtra("from_deeplink", "therapist")
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(i)
            }
        } else {
            val i =
                Intent(
                    ActivHealthApplication.getInstance(),
                    DashboardActivity::class.java
                )
            i.putExtra("fromNotifications", "dashboard")
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(i)
        }
    }

    private fun secondEOpinion(context: Context,deepLink: Uri, isFromSplash: Boolean) {
        val i =
                Intent(
                        ActivHealthApplication.getInstance(),
                        SecondOpinionAssistAmericaActivity::class.java
                )
        i.putExtra("from_deeplink","second_e_openion")
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(i)
    }

    private fun vasAllPartners(context: Context,deepLink: Uri,isFromSplash: Boolean) {
        val i = Intent(
                ActivHealthApplication.getInstance(),
                VASLandingActivity::class.java
        )
        i.putExtra("from_deeplink","vas_all_partners")
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(i)
    }

    /**
     * Forwards the arriving deepLinkTo value, here always ask_a_dietician, as the
     * fromNotifications marker.
     */
    private fun askADietician(context: Context,deepLink: Uri,isFromSplash: Boolean) {

        val i =
            Intent(
                ActivHealthApplication.getInstance(),
                AskADieticianActivity::class.java
            )

        i.putExtra("fromNotifications", deepLink.getQueryParameter("deepLinkTo"));
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(i)

    }

    /**
     * Entry to the assessment booking chain. It clears the isHabookingNew flag if set, then, when
     * online, posts null to DHA and observes dha with dhaObserver, whose success calls
     * setPolicyListData. It uses the owner passed in rather than the stored field. When offline it
     * shows the no-internet toast.
     */
    fun navigateBookHA(
        context: Context,
        viewLifecycleOwner: LifecycleOwner
    ) {
        var prefHelper = PrefHelper(context);

        if (prefHelper.isHabookingNew) {
              prefHelper.isHabookingNew = (false)
        }
        if (Utilities.isOnline(context)) {
            dashboardViewModel.DHA.postValue(null)
            dashboardViewModel.dha.observe(viewLifecycleOwner, dhaObserver)
        } else
            showNoInternetSnackBar()
    }

    /**
     * First step of the chain: a successful policy list goes to setPolicyListData, which dismisses
     * the progress dialog on its failure paths. The loading dialog here is shown against the
     * application instance, whereas later steps use contextInstance.
     */
    private val dhaObserver =
        Observer<Resource<PolicyList>> {
            when {
                it.status == Status.SUCCESS -> {
                    setPolicyListData(it.data)
                }
                it.status == Status.ERROR -> {
                    showError(
                        ActivHealthApplication.getInstance()
                            .getString(R.string.error_login_api_fail),
                        "dhaBooking"
                    )
                }

                it.status == Status.LOADING -> {
                    DialogUtility.showProgressDialog(ActivHealthApplication.getInstance(), "Loading....")
                }
            }
        }

    /**
     * Result of the assessment-status request posted by checkHAStatus. Success with code 1 and
     * non-null data goes to setDigitalHABookingData; any other success or an error shows the
     * generic failure toast.
     */
    private val DHAStatusObserver =
        Observer<Resource<DHAStatusResponse>> {
            when {
                it.status == Status.SUCCESS -> {
                    DialogUtility.dismissProgressDialog()

                    if (it.data?.code == 1 && it.data?.data != null)
                        setDigitalHABookingData(it.data)
                    else {
                        showError(
                            contextInstance
                                .getString(R.string.error_login_api_fail),
                            "dhaBooking"
                        )
                    }
                }

                it.status == Status.ERROR -> {
                    showError(
                        contextInstance
                            .getString(R.string.error_login_api_fail),
                        "dhaBooking"
                    )
                }

                it.status == Status.LOADING -> {
                    DialogUtility.showProgressDialog(contextInstance, "Loading....")
                }
            }
        }

    /**
     * Reads only the first entry of listResponse. Example: status "DHA Link Active" with a first
     * test detail whose medicalTestNumber is M1 stores M1 and takes the digital path; the same
     * status without a number or without test details, "PHA Link Active", an empty status or an
     * empty list all take the physical path. Any other status, such as DHA-Green, shows
     * showDHAAlertDialog. Exceptions are only logged.
     */
    private fun setDigitalHABookingData(response: DHAStatusResponse?) {
        try {


            if (!response?.data?.listResponse.isNullOrEmpty()) {
                val status = response?.data?.listResponse?.get(0)?.status
                if (!status.isNullOrEmpty()) {
                    if (status.toString() == "DHA Link Active") {
                        val testDetails = response?.data?.listResponse?.get(0)?.testDetails
                        if (!testDetails.isNullOrEmpty()) {
                            val medicalTestNumber =
                                response?.data?.listResponse?.get(0)?.testDetails?.get(0)?.medicalTestNumber
                            if (!medicalTestNumber.isNullOrEmpty()) {
                                // Stored on the instance because setCarePlixAPICall reads the
                                // field, not a parameter; the local with the same name shadows it,
                                // so the this@Deeplink qualifier is needed.
                                this@Deeplink.medicalTestNumber = medicalTestNumber.toString()
                                navigateDigitalBookHA(this@Deeplink.selectedPolicyNumber)
                            } else {
                                navigatePhysicalBookHA(this@Deeplink.selectedPolicyNumber)

                            }
                        } else {
                            navigatePhysicalBookHA(this@Deeplink.selectedPolicyNumber)

                        }
                    } else if (status.toString() == "PHA Link Active") {
                        navigatePhysicalBookHA(this@Deeplink.selectedPolicyNumber)

                    } else
                        showDHAAlertDialog(status.toString())
                } else {
                    navigatePhysicalBookHA(this@Deeplink.selectedPolicyNumber)

                }

            } else {
                navigatePhysicalBookHA(this@Deeplink.selectedPolicyNumber)

            }
        } catch (e: Exception) {
            Utilities.showLog("zzz", "Exception setDigitalHABookingData: ${e.message}")
        }
    }

    /**
     * Posts an HABookingRequestModel whose list holds just policyNum, then observes haBookingData;
     * haDataObserver passes a successful result to setHaBookingData, which opens the returned URL.
     * The other request values are constants sent as they stand.
     */
    private fun navigatePhysicalBookHA(policyNum: String) {
        if (Utilities.isOnline(contextInstance)) {
            val policArray = ArrayList<String>()
            policArray.add(policyNum)

            dashboardViewModel.haRequestParamModel.postValue(
                HABookingRequestModel(
                    "HABooking",
                    PostDATA(
                        1,
                        "ANDROID APP",
                        "ABHI_ANDROID",
                        "YOUR_HA_BOOKING_KEY",
                        policArray
                    )
                )
            )

            dashboardViewModel.haBookingData.observe(viewLifecycleOwnerInstance, haDataObserver)
        } else {
            showNoInternetSnackBar()
        }
    }
    /**
     * setCarePlixAPICall builds its request from the selected member and policy fields and
     * medicalTestNumber, so those must be set before this runs.
     */
    private fun navigateDigitalBookHA(policyNum: String) {
            setCarePlixAPICall()
    }

    /**
     * Success with code 1 and non-null data opens the booking URL; otherwise the server msg is
     * shown, falling back to the generic failure text when msg is null.
     */
    private val haDataObserver =
        Observer<Resource<HABookingResponse>> {
            when {
                it.status == Status.SUCCESS -> {
                    DialogUtility.dismissProgressDialog()
                    if (it.data?.code == 1 && it.data?.data != null)
                        setHaBookingData(it.data)
                    else {
                        showError(it.data?.msg ?: contextInstance.getString(R.string.error_login_api_fail), "haBooking")
                    }
                }

                it.status == Status.ERROR -> {
                    showError(it.message!!, "haBooking")
                }

                it.status == Status.LOADING -> {
                    DialogUtility.showProgressDialog(contextInstance, "Loading....")
                }
            }
        }


    /**
     * Shared by the mfine branch and wellnessWrapperAPI. Success with code 1 and a non-empty data
     * string opens that string as a URL in WebViewActivity for result under request code 5001,
     * titled with the title field. A success with any other code only dismisses the progress
     * dialog.
     */
    private val activeAgeObserver = Observer<Resource<DentalConsultationResponseBody>> {
        when {
            it.status == Status.SUCCESS -> {

                DialogUtility.dismissProgressDialog()
                if (it.data?.code == 1 && !TextUtils.isEmpty(it.data?.data))
                    activityInstance.startActivityForResult(
                        Intent(
                            contextInstance,
                            WebViewActivity::class.java
                        ).apply {
                            putExtra(
                                "url", it.data?.data
                            )
                            putExtra(
                                "title", title
                            )
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }, REFRESH_AG_REQUEST_CODE
                    )
            }

            it.status == Status.ERROR -> {
                showError(it.message!!, "fitpass")
            }

            it.status == Status.LOADING -> {
                DialogUtility.showProgressDialog(
                    activityInstance, contextInstance.getString(R.string.progressdialog_text)
                )
            }
        }
    }

    /**
     * The constructor arguments are positional: full name, middle name, email, last name, gender,
     * phone, date of birth, policy, medical test number and member ID. Reordering them here or in
     * CarePlixRequestModel silently swaps fields. The observer is attached only when online.
     */
    private fun setCarePlixAPICall() {
        if (Utilities.isOnline(contextInstance)) {
            dashboardViewModel.carePlixRequestModel.postValue(
                CarePlixRequestModel(selectedMemberFullName,selectedMemberMName,selectedMemberEmail,selectedMemberLName,selectedMemberGender,
                    selectedMemberMobilePhone,selectedMemberDateOfBirth,
                    selectedPolicyNumber,medicalTestNumber,selectedMemberID))
                dashboardViewModel.carePlix.observe(viewLifecycleOwnerInstance, carePlixObserver)
            } else {
                showNoInternetSnackBar()
            }

    }

    /**
     * On a successful code-1 response the returned data is a URL. If the onboarding flag
     * dhaOnboardingSeenSEEN is not set, OnboardingBookDigitalHAActivity opens with it; otherwise,
     * when online, Utilities.checkCameraPermission is handed the activity and the URL; when
     * offline a toast is shown.
     */
    private val carePlixObserver =
        Observer<Resource<CarePlixResponse?>> {
            when {
                it.status == Status.SUCCESS -> {
                    DialogUtility.dismissProgressDialog()
                        if (it.data?.code == 1 && it.data?.data != null){
                            if (!PrefHelper(ActivHealthApplication.getInstance()).dhaOnboardingSeenSEEN) {
                                val intent = Intent(
                                        ActivHealthApplication.getInstance(),
                                        OnboardingBookDigitalHAActivity::class.java
                                ).apply {
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    putExtra(
                                            "url",
                                            it.data?.data,
                                    )
                                }
                                contextInstance.startActivity(intent)
                            } else if(Utilities.isOnline(contextInstance)){
                                Utilities.checkCameraPermission(activityInstance, it.data?.data!!)
                            }else {
                                showNoInternetSnackBar()
                            }
                        }

                    else {
                        showError(
                            contextInstance
                                .getString(R.string.error_login_api_fail),
                            "dhaBooking"
                        )
                    }
                }

                it.status == Status.ERROR -> {
                    showError(
                        contextInstance
                            .getString(R.string.error_login_api_fail),
                        "dhaBooking"
                    )
                }

                it.status == Status.LOADING -> {
                    DialogUtility.showProgressDialog(contextInstance, "Loading....")
                }
            }
        }

    /**
     * Opens only the first entry's accessUrl with "&fromApp" appended, so a URL such as x?a=1
     * becomes x?a=1&fromApp. An empty list opens nothing. The result returns to activityInstance
     * under request code 6001.
     */
    private fun setHaBookingData(data: HABookingResponse?) {
        if (data!!.data!!.size > 0) {
            activityInstance.startActivityForResult(
                Intent(
                    contextInstance,
                            WebViewActivity::class.java
                ).apply {
                    putExtra(
                        "url",
                        data.data[0].data.accessUrl
                            .plus("&fromApp")
                    )
                    putExtra(
                        "title", "Book Health Assessment"
                    )
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                },
                REFRESH_DHA_REQUEST_CODE
            )
        }
    }
    /**
     * Builds the list of active policies and picks the next step. A row counts only when
     * proposalStatus equals "if" in any case, the start date is before now, the end date plus 30
     * days is after now, and policy_expired equals "no". Example: a policy that ended 20 days ago
     * still counts as active; one that ended 31 days ago does not.
     */
    private fun setPolicyListData(model: PolicyList?) {
        if (model?.code == 1 && model.data.response != null) {

            try {
                val statusList = ArrayList<String>()
                val dateList = ArrayList<Long>()
                val policyEndDateList = ArrayList<String>()
                // Reassigning every list before the loop means a second link does not add rows to
                // those left by an earlier one.
                policyNo = ArrayList()
                memberIdList = ArrayList()
                membersEmailList = ArrayList()
                membersFullNameList = ArrayList()
                membersGenderList = ArrayList()
                membersMobilePhoneList = ArrayList()
                membersLNameList = ArrayList()
                membersMNameList = ArrayList()
                membersDateOfBirthList = ArrayList()
                val policyNoList = ArrayList<String>()
                val policyAllList = ArrayList<Any>()
                for (i in 0 until model.data.response.size) {


                    val data = model.data.response?.get(i)
                    policyAllList.add(data!!)
                    val status: String

                    // Dates must be dd/MM/yyyy. Both dates are parsed for every row before the
                    // proposalStatus check, so one unparseable date in any row throws, and the
                    // catch below dismisses the progress dialog and shows the failure toast for
                    // the whole list.
                    val dateConverter = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                    val policyStartDate = dateConverter.parse(data.policyStartDate)

                    val calendar1 = Calendar.getInstance()
                    val policyEndDate = dateConverter.parse(data.policyEndDate)
                    calendar1.time = policyEndDate
                    // Adds the 30-day grace period; newDate is the last moment a policy still
                    // counts as active.
                    calendar1.add(Calendar.DATE, 30)
                    val newDate = calendar1.time
                    val currentDate = Date()
                    // The if has no braces: the date and policy_expired test below is its body, so
                    // both conditions must hold for a row to be added.
                    if (data.proposalStatus.equals("if", ignoreCase = true))

                        if (policyStartDate.before(currentDate) && newDate.after(currentDate) && data.policy_expired.equals("no",ignoreCase = true)) {
                            status = "Active"
                            statusList.add(status)
                            policyNoList.add(data.policyNumber)


                            val dateConveterActive =
                                SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                            val policyEndDateActive =
                                dateConveterActive.parse(data.policyEndDate)
                            val policyEndDateLong = policyEndDateActive.time
                            Utilities.showLog("DateCovertedToLong", "" + policyEndDateLong)
                            dateList.add(policyEndDateLong)
                            policyEndDateList.add(data.policyEndDate)
                            val maxDate = Collections.max(dateList)
                            dateList.indexOf(maxDate)
                            // Each accepted row adds one entry to every parallel list, keeping
                            // their indexes aligned.
                            policyNo.add(data.policyNumber)
                            memberIdList.add(data.memberId)


                            membersEmailList.add(data.email)
                            membersFullNameList.add(data.fullName)
                            membersGenderList.add(data.gender)
                            membersMobilePhoneList.add(data.mobilePhone)
                            membersLNameList.add(data.lName)
                            membersMNameList.add(data.mName)
                            membersDateOfBirthList.add(data.dateOfBirth)
                    }
                }

                // statusList contains Active exactly when at least one row was accepted. One
                // active policy is selected directly and its status checked; more than one opens
                // the picker sheet; none shows the expired-or-lapsed toast.
                if (statusList.contains("Active")) {
                    if (policyNo.size == 1) {
                        this@Deeplink.selectedPolicyNumber = policyNo.get(0)
                        this@Deeplink.selectedMemberID = memberIdList.get(0)
                        this@Deeplink.selectedMemberEmail = membersEmailList.get(0)
                        this@Deeplink.selectedMemberFullName = membersFullNameList.get(0)
                        this@Deeplink.selectedMemberGender = membersGenderList.get(0)
                        this@Deeplink.selectedMemberMobilePhone = membersMobilePhoneList.get(0)
                        this@Deeplink.selectedMemberLName = membersLNameList.get(0)
                        this@Deeplink.selectedMemberMName = membersMNameList.get(0)
                        this@Deeplink.selectedMemberDateOfBirth = membersDateOfBirthList.get(0)

                        // Passes the stored instances back in; checkHAStatus reassigns them to the
                        // same values.
                        checkHAStatus(memberIdList.get(0),policyNo.get(0), viewLifecycleOwnerInstance,contextInstance,activityInstance)
                    } else {
                        DialogUtility.dismissProgressDialog()
                        showSelectPolicyMemberDialog(model)
                    }
                } else {
                    DialogUtility.dismissProgressDialog()
                    Toast.makeText(
                        contextInstance,
                        "Your policy is either expired or lapsed",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            } catch (e: Exception) {
                DialogUtility.dismissProgressDialog()
                showError(
                    contextInstance
                        .getString(R.string.error_login_api_fail),
                    "dhaBooking"
                )
                e.printStackTrace()

            }
        } else {
            DialogUtility.dismissProgressDialog()
            showError(
                contextInstance
                    .getString(R.string.error_login_api_fail),
                "dhaBooking"
            )
        }
    }

    /**
     * Same handling as dhaObserver on success, but used by the book_ha branch and showing its
     * loading dialog against contextInstance.
     */
    private val policyListObserver =
        Observer<Resource<PolicyList>> {
            when {
                it.status == Status.SUCCESS -> {
                    setPolicyListData(it.data)
                }
                it.status == Status.ERROR -> {
                    showError(it.message!!, "policy_list")

                }

                it.status == Status.LOADING -> {
                    DialogUtility.showProgressDialog(contextInstance, "Loading....")

                }
            }
        }
    /**
     * Public so the booking can resume once a policy is chosen elsewhere. It refreshes the shared
     * instances first, because later callbacks read them. With dhaShow set it posts a status
     * request carrying a one-element list holding memberId, the policy number and the constants HA
     * and S, then observes dhaStatus; without it, physical booking starts directly. Offline shows
     * the toast.
     */
    fun checkHAStatus(memberId: String,policyNum : String,
                      viewLifecycleOwner: LifecycleOwner,context: Context,activity: Activity,) {
        viewLifecycleOwnerInstance = viewLifecycleOwner
        contextInstance = context
        activityInstance = activity

            if (Utilities.isOnline(contextInstance)) {
                if (PrefHelper(contextInstance).dhaShow)
                {
                    val policArray = ArrayList<String>()
                    policArray.add(memberId);

                    dashboardViewModel.dhaStatusRequestModel.postValue(
                            DHAStatusRequestModel(
                                    policArray,policyNum,"HA","S"
                            )
                    );
                    dashboardViewModel.dhaStatus.observe(viewLifecycleOwnerInstance, DHAStatusObserver)
                }else {
                    navigatePhysicalBookHA(policyNum)
                }

            } else {
                showNoInternetSnackBar()
            }


    }

    /**
     * Maps the status text to a message and button. Example: DHA-Red shows the
     * physical-eligibility message with a Next button that starts physical booking for
     * selectedPolicyNumber; DHA-Green and DHA-Amber show completed; an unknown status is shown as
     * its own message. Any button other than DHA-Red's posts null to hhsResponse.
     */
    private fun showDHAAlertDialog(status: String) {
        val message: String
        val buttonText: String

        when (status) {
            "DHA-E.H.R Received" -> {
                message = "DHA in Progress"
                buttonText = contextInstance.getString(R.string.ok)
            }
            "DHA-Green" -> {
                message = "DHA Completed"
                buttonText = contextInstance.getString(R.string.ok)
            }
            "DHA-Amber" -> {
                message = "DHA Completed"
                buttonText = contextInstance.getString(R.string.ok)
            }
            "DHA-Red" -> {
                message = "DHA Completed, You are eligible for Physical Health Assessment"
                buttonText = contextInstance.getString(R.string.Next)
            }
            else -> {
                message = status
                buttonText = contextInstance.getString(R.string.ok)
            }
        }

        val builder =
                AlertDialog.Builder(contextInstance)
        builder.setTitle(R.string.book_assessment_eligibility)
        builder.setMessage(message)
        builder.setPositiveButton(buttonText) { dialog, which ->
            if(status == "DHA-Red") {
                navigatePhysicalBookHA(this@Deeplink.selectedPolicyNumber)
            } else {
                dashboardViewModel.hhsResponse.postValue(null)

            }
        }
        builder.show()
    }

    /**
     * Every offline path in the class reports through this toast, so it needs contextInstance to
     * be set.
     */
    private fun showNoInternetSnackBar() {
        Utilities.showToastMessage(
            contextInstance.getString(R.string.no_internet_text), contextInstance
        )
    }
    /**
     * Attaches activeAgeObserver first, then posts the path value and a null trigger; the Resource
     * that comes back on dentalConsultationData is handled by that observer. Uses the stored
     * lifecycle owner, so navigateToDeepLink must have run.
     */
    fun wellnessWrapperAPI(value: String) {
        dashboardViewModel.dentalConsultationData.observe(
            viewLifecycleOwnerInstance,
                activeAgeObserver
        )
        dashboardViewModel.path.postValue(value)
        dashboardViewModel.dentalCounsultationResponse.postValue(null)

    }
    /**
     * Does nothing when offline. Otherwise it shows a progress dialog and fetches the challenge by
     * ID; the callback dismisses the dialog. A failed status opens the dashboard, and the response
     * body is still inspected afterwards if it is non-null.
     */
    private fun getChallenge(challengeId: String) {
        if (Utilities.isOnline(contextInstance)) {
            DialogUtility.showProgressDialog(
                contextInstance, contextInstance.getString(R.string.progressdialog_text)
            )

           val response: GenericCallBack.OriginalResponse<ChallengeDetailByIdResponse?> =
                GenericCallBack.OriginalResponse { status, responseModelCommon ->
                    DialogUtility.dismissProgressDialog()

                    // A failed status opens the dashboard and then falls through to the response
                    // checks below.
                    if (!status) {
                        Log.i("zzz splash ","token api fail")
                        val i =
                            Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
                        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        contextInstance.startActivity(i)
                    }
                    if (responseModelCommon != null) {
                        if (responseModelCommon.code == 1 && responseModelCommon.data != null) {

                                if (responseModelCommon.code == 1 && responseModelCommon.data != null && responseModelCommon.data.details != null && responseModelCommon.data.details.size != 0) {
                                    // Each detail entry launches its own screen, so a response
                                    // with several entries starts several activities in turn.
                                    for (details in responseModelCommon.data.details) {
                                        // Comparison uses lowercase with the default locale.
                                        // Example: ChallangeType NewChallenge becomes newchallenge
                                        // and opens ChallengesInformation; any other type opens
                                        // JumpLeaderboardActivity unless ChallengeStatus
                                        // lowercases to not started, which shows challengeDialog
                                        // instead.
                                        if (details.ChallangeType!!.lowercase(Locale.getDefault()) != "newchallenge") {
                                            if (details.ChallengeStatus.lowercase(Locale.getDefault()) == "not started") {
                                               challengeDialog()

                                            }else{
                                                val i = Intent(
                                                    contextInstance,
                                                    JumpLeaderboardActivity::class.java
                                                )
                                                i.putExtra("title", details.Title)
                                                i.putExtra(
                                                    "descriptionImageURL",
                                                    details.DescriptionImageURL
                                                )
                                                i.putExtra("description",
                                                    details.Description
                                                )
                                                i.putExtra("titleImageURL",
                                                    details.TitleImageURL
                                                )
                                                i.putExtra(
                                                    "rewardTitle",
                                                    details.RewardTitle
                                                )
                                                i.putExtra("subTitle", details.Subtitle)
                                                i.putExtra(
                                                    "challengeId",
                                                    details.ChallengeID
                                                )
                                                i.putExtra(
                                                    "PermissionPage_ImageURL",
                                                    details.PermissionPage_ImageURL
                                                )
                                                i.putExtra("permission", details.Permission)
                                                i.putExtra("startDate", details.StartDate)
                                                i.putExtra("endDate", details.EndDate)
                                                i.putExtra("type", details.Type)
                                                i.putExtra(
                                                    "card_challenge_type",
                                                    details.ChallangeType
                                                )
                                                i.putExtra(
                                                    "challenge_status",
                                                    details.ChallengeStatus
                                                )
                                                i.putExtra("participants", details.TotalParticipant)
                                                i.putExtra("total_count", details.TotalCount)
                                                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                                contextInstance.startActivity(i)
                                            }
                                        } else {
                                            val i = Intent(
                                                contextInstance,
                                                ChallengesInformation::class.java
                                            )
                                            i.putExtra("title", details.Title)
                                            i.putExtra(
                                                "descriptionImageURL",
                                                details.DescriptionImageURL
                                            )
                                            i.putExtra(
                                                "description",
                                                details.Description
                                            )
                                            i.putExtra("titleImageURL", details.TitleImageURL)
                                            i.putExtra("rewardTitle", details.RewardTitle)
                                            i.putExtra("subTitle", details.Subtitle)
                                            i.putExtra("challengeId", details.ChallengeID)
                                            i.putExtra(
                                                "PermissionPage_ImageURL",
                                                details.PermissionPage_ImageURL
                                            )
                                            i.putExtra("permission", details.Permission)
                                            i.putExtra("startDate", details.StartDate)
                                            i.putExtra("endDate", details.EndDate)
                                            i.putExtra("type", details.Type)
                                            i.putExtra(
                                                "card_challenge_type",
                                                details.ChallangeType
                                            )
                                            i.putExtra(
                                                "challenge_status",
                                                details.ChallengeStatus
                                            )
                                            i.putExtra("participants", details.TotalParticipant)
                                            i.putExtra("total_count", details.TotalCount)
                                            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                            contextInstance.startActivity(i)
                                        }
                                    }

                                }
                        } else {

                            // A non-code-1 response with a non-empty msg opens the dashboard and
                            // toasts that message; an empty or null msg does nothing visible.
                            if (responseModelCommon.msg != null && responseModelCommon.msg.length > 0) {
                                val i =
                                    Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
                                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                contextInstance.startActivity(i)
                                Toast.makeText(
                                    contextInstance,
                                    responseModelCommon.msg,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                    Log.i("zzz token success", "response " + Gson().toJson(responseModelCommon))

                }
            // Enqueued asynchronously; GenericCallBack receives activityInstance and the callback
            // above and reports back through OriginalResponse with a success flag and the parsed
            // body.
            RetrofitService.createJumpForHealth().create(API::class.java)
                    .getChallengeDetail(challengeId).enqueue(
                            GenericCallBack(
                                    activityInstance, true, response
                            )
                    )
        }
    }
    fun challengeDialog() {

        val alertDialog = androidx.appcompat.app.AlertDialog.Builder(contextInstance)

        //set the title and message to be displayed
        alertDialog.setTitle("Activ Health")
        alertDialog.setMessage("Challenge has not yet started.")

        // the dialog can only be closed through its button
        alertDialog.setCancelable(false)

        //When user clicks the button, current dialog box will be dismissed
        alertDialog.setPositiveButton(
            "Ok"
        ) { dialog, which -> dialog.dismiss() }

        val dialogBox = alertDialog.create()

        dialogBox.show()
    }

    /**
     * The request takes the stored policy number and source name, and the mobile number only when
     * it is non-empty. A failed status opens the dashboard; code 1 with data opens that data as a
     * URL with a fixed query string beginning ?fromApp appended; any other reply only dismisses
     * the progress dialog.
     */
    private fun renewPolicyAPICall() {
        DialogUtility.showProgressDialog(contextInstance, "Loading...")
        val requestModel = PolicyRenewalRequestModel()
            requestModel.PolicyNo = PrefHelper(ActivHealthApplication.getInstance()).policyNumber
            if(!TextUtils.isEmpty(PrefHelper(ActivHealthApplication.getInstance()).mobileNumber))
            requestModel.MobileNo = PrefHelper(ActivHealthApplication.getInstance()).mobileNumber
            requestModel.SourceName = "Android native app"

            var response = GenericCallBack.OriginalResponse<PolicyRenewalResponseModel> { status, responseModelPolicyRenewal ->
                DialogUtility.dismissProgressDialog()
                if (!status) {
                    val i =
                        Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    contextInstance.startActivity(i)
                } else if (responseModelPolicyRenewal!!.code == 1 && responseModelPolicyRenewal.data != null) {
                    val intent = Intent(contextInstance, WebViewActivity::class.java)
                    intent.putExtra("url", responseModelPolicyRenewal.data+"?fromApp&utm_source=App-MyPolicy&utm_medium=App&utm_campaign=App-Renewal")
                    intent.putExtra("title","Policy Renew")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    contextInstance.startActivity(intent)
                }
            }

            RetrofitService.createServiceRenewPolicy().create(API::class.java).postSpecificUserCampaign(requestModel)
            .enqueue(
                GenericCallBack(
                    activityInstance,
                    true,
                    response
                )
            )
    }

    /**
     * Shows every row of the policy response in a bottom sheet, not only those setPolicyListData
     * accepted. The choice is reported to eventListenerInstance through PolicytListAdapter, not
     * back to this class.
     */
    fun showSelectPolicyMemberDialog(model: PolicyList?) {
        eventListenerInstance?.let { listener ->
            val binding = PolicyListDialogLayoutBinding.inflate(LayoutInflater.from(contextInstance))
            val alertDialog = BottomSheetDialog(contextInstance)
            binding.root?.let { alertDialog.setContentView(it) }

            binding.recyclerView?.adapter =
                model?.data?.response?.let {
                    PolicytListAdapter(
                        activityInstance,
                        it,
                        true,
                        listener
                    )
                }
            alertDialog.show()
        }
    }

    /**
     * Shows mssg as a toast through contextInstance; the type argument does not change the output.
     */
    fun showError(mssg: String, type: String) {
        Utilities.showToastMessage(mssg, contextInstance)
    }

    /**
     * Shows the progress dialog, then starts WebUrlTask; the dialog is dismissed once the task
     * gets a response code and again in onPostExecute.
     */
    fun apiCallForWebUrl(url: String, title: String) {
        DialogUtility.showProgressDialog(contextInstance, contextInstance.getString(R.string.progressdialog_text))
        WebUrlTask(url,title).execute()
    }

    /**
     * A nested class, not inner, so it holds no reference to the enclosing Deeplink and reaches
     * the app only through the application instance. doInBackground returns the decrypted URL or
     * an empty string; onPostExecute opens a non-empty result in WebViewActivity and toasts the
     * failure text otherwise.
     */
    class WebUrlTask(var url: String, var title: String): AsyncTask<String, String, String>(){

        override fun onPreExecute() {
            super.onPreExecute()
        }
        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            if (result != null && result.isNotEmpty()) {
                // A title containing Face Scan also sets isFaceScanRefresh before the web view
                // opens.
                if (title.contains("Face Scan")){
                    Utilities.showLog("zzz","navigated to face scan webview")
                    PrefHelper(ActivHealthApplication.getInstance()).isFaceScanRefresh =true
                }
                val intent = Intent(ActivHealthApplication.getInstance(), WebViewActivity::class.java)
                intent.putExtra("url", result)
                intent.putExtra("title", title)
                intent.putExtra("from_deeplink", title)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ActivHealthApplication.getInstance()?.startActivity(intent)
                DialogUtility.dismissProgressDialog()
            } else {
                DialogUtility.dismissProgressDialog()
                Utilities.showToastMessage(
                    ActivHealthApplication.getInstance().getString(R.string.error_login_api_fail),
                    ActivHealthApplication.getInstance()
                )
            }
        }


        /**
         * Any exception, including a bad URL, a network failure or JSON that does not parse, is
         * caught and yields an empty string, which onPostExecute reports as a failure.
         */
        override fun doInBackground(vararg params: String?): String {
            try {
                var returnResponse = ""
                if (url.isNotEmpty()) {
                    val finalUrl = URL(url)
                    val connection = finalUrl.openConnection() as HttpURLConnection
                    try {
                    connection.setRequestProperty("x-client-token", "YOUR_CLIENT_TOKEN");
                    connection.setRequestProperty("x-abhi-api-key", "YOUR_API_KEY");
                    connection.setRequestProperty("x-abhi-token", "YOUR_CLIENT_TOKEN");
                    // Each p-header value and userToken are passed through Encryption.doEncrypt
                    // before sending; the values come from stored preferences and fixed strings.
                    connection.setRequestProperty("p1", Encryption.doEncrypt(PrefHelper(
                        ActivHealthApplication.getInstance()).membershipId))
                    connection.setRequestProperty("p2", Encryption.doEncrypt("android"))
                    connection.setRequestProperty("p3", Encryption.doEncrypt("11.0"))
                    connection.setRequestProperty("p4", Encryption.doEncrypt("health"))
                    connection.setRequestProperty("userToken", Encryption.doEncrypt(PrefHelper(
                        ActivHealthApplication.getInstance()
                    ).token))
                    connection.setRequestProperty(
                        "p5",
                        Encryption.doEncrypt(PrefHelper(ActivHealthApplication.getInstance()).mobileNumber)
                    )
                    connection.setRequestMethod("GET")
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                    // Both timeouts are 60000 ms, that is 60 seconds each for connecting and for
                    // reading.
                    connection.setReadTimeout(60000)
                    connection.setConnectTimeout(60000)
                    connection.setRequestProperty("Accept-Charset", "UTF-8")
                    // getResponseCode sends the request and blocks until the status line arrives;
                    // only HTTP 200 reads a body, and every other code returns the empty string.
                    val responseCode = connection.getResponseCode()
                    DialogUtility.dismissProgressDialog()

                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        val bReader = BufferedReader(InputStreamReader(connection.inputStream,"UTF-8"))
                        // Only the first line is read, so the body must be single-line JSON with
                        // an _resp field.
                        val response = bReader.use { it.readLine() }
                        Log.d("responseOfHealth", response)
                        // The literal six-character escape backslash u002B is turned into a plus
                        // sign before decryption. The decrypted text must be JSON whose code is 1
                        // for its data string to be returned.
                        val decryptionVal = Encryption.doDecrypt(JSONObject(response).getString("_resp").toString().replace("\\u002B", "+"))
                        Log.d("decryptionVal", decryptionVal)
                        val jsonObject = JSONObject(decryptionVal)
                        if (jsonObject.getInt("code") == 1) {
                            returnResponse = jsonObject.getString("data")
                        }
                        bReader.close()
                    }
                    } finally {
                        connection.disconnect()
                    }
                }
                return returnResponse
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
        }
    }

 /**
  * The observer is attached even when offline, but the trigger is posted only when online, so an
  * offline tap shows nothing.
  */
 fun navigateToHealthCoach() {
        dashboardViewModel.zylaRegister.observe(viewLifecycleOwnerInstance, zylaRegisterObserver)
        if (Utilities.isOnline(ActivHealthApplication.getInstance()))
            dashboardViewModel.zylaRegisterResponse.postValue(null)
    }
    /**
     * Success with code 1 opens the redirectUrl from the response in a web view titled Health
     * Coach; other codes only dismiss the progress dialog.
     */
    private val zylaRegisterObserver =
            Observer<Resource<ZylaRegisterResponseModel>> {
                when {
                    it.status == Status.SUCCESS -> {
                        DialogUtility.dismissProgressDialog()

                        if (it.data?.code == 1){
                            contextInstance.startActivity(Intent(ActivHealthApplication.getInstance(), WebViewActivity::class.java).apply {
                                putExtra("url", it.data?.data?.redirectUrl)
                                putExtra("title", "Health Coach")
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            })
                        }
                    }

                    it.status == Status.ERROR -> {
                        DialogUtility.dismissProgressDialog()

                        showError(it.message!!, "HCM")
                    }

                    it.status == Status.LOADING -> {
                        DialogUtility.showProgressDialog(
                                contextInstance, contextInstance.getString(R.string.progressdialog_text))
                    }
                }
            }

    /**
     * Reads the stored policy dates in yyyy-MM-dd format, unlike the dd/MM/yyyy used in
     * setPolicyListData. A policy counts as lapsed when its end date plus 30 days is not after
     * now. Example: ended 10 days ago gives false; ended 40 days ago gives true. A missing or
     * unparseable date throws, and the catch returns false.
     */
    fun isPolicyLapsed() : Boolean{
        return try {
            val dateConverter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val calendar1 = Calendar.getInstance()

            val policyStartDate = dateConverter.parse(PrefHelper(ActivHealthApplication.getInstance()).policyStartDate
                    ?: "")

            val policyEndDate = dateConverter.parse(PrefHelper(ActivHealthApplication.getInstance()).policyEndDate
                    ?: "")

            Utilities.showLog("policyDate: ", "startDateValue: ${PrefHelper(ActivHealthApplication.getInstance()).policyStartDate}" + "endDateValue: ${PrefHelper(ActivHealthApplication.getInstance()).policyEndDate}")
            calendar1.time = policyEndDate
            calendar1.add(Calendar.DATE, 30)
            val currentDate = Date()
            Utilities.showLog("zzz","Policy End Date: $policyEndDate")
            val isLapsed : Boolean = !calendar1.time.after(currentDate)

            isLapsed
        } catch (e : Exception){
            e.printStackTrace()
            false
        }
    }
}
