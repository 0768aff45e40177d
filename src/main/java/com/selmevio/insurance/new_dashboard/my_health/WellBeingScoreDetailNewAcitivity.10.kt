package com.selmevio.insurance.new_dashboard.my_health

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.transition.TransitionManager
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import com.selmevio.insurance.Accelerometer.AccelerometerUtils
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.Wellness.HealthyHeartScoreActivity
import com.selmevio.insurance.activdayz.rewamp.ActivDayzActivityNew
import com.selmevio.insurance.databinding.ActivityWellBeingScoreDetailNewBinding
import com.selmevio.insurance.models.ActiveAgeWLResponse
import com.selmevio.insurance.models.DentalConsultationResponseBody
import com.selmevio.insurance.models.FAQListHTML
import com.selmevio.insurance.models.GetHhsDetailsResponse
import com.selmevio.insurance.models.MappedFeatures
import com.selmevio.insurance.models.MyHealthRequestModel
import com.selmevio.insurance.models.MyHealthResponseModel
import com.selmevio.insurance.models.NotificationActionRequestModel
import com.selmevio.insurance.models.NotificationActionResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.new_dashboard.model.AktivoUserResponseModel
import com.selmevio.insurance.new_dashboard.model.DASSQuesAndResponseModel
import com.selmevio.insurance.new_dashboard.wellBeingPageVisitedCount
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.utils.YoutubePlayerActivity
import com.selmevio.insurance.wellbeing_home.WellbeingVideoListingResponseModel
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.snackbar.Snackbar

/**
 * This screen shows the wellbeing score in Body, Lifestyle and Mind tabs. It also handles the
 * bookkeeping when opened from a notification.
 */
class WellBeingScoreDetailNewAcitivity : AppCompatActivity(), WellbeingScoreNavigation, CompoundButton.OnCheckedChangeListener,
    PolicytListAdapter.PolicyDropDownEventListener {
    private lateinit var mWellbeingDetailNewBinding: ActivityWellBeingScoreDetailNewBinding
    /**
     * This is read by the Your Mind tab to avoid sending a second DASS request while one is
     * loading.
     */
    private var mActivMindIsLoading: Boolean = false
    /**
     * The last DASS response. When set, it is rendered directly instead of being fetched again.
     */
    private var mDASSQuesAndResponseModel: DASSQuesAndResponseModel? = null
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    /**
     * This is read once in onCreate. Later preference changes are not picked up while the screen
     * is open.
     */
    private var isCheckAktivoIdFlow: Boolean = false
    private var isPolicyExpired: Boolean = false
    private var isPolicyLapsed: Boolean = false
    /**
     * This is set when Lets Do It is tapped while an Aktivo id already exists.
     */
    private var letsDoItClickedLifestyle: Boolean = false
    private lateinit var mpD: MappedFeatures.DataBean
    private lateinit var prefHelper: PrefHelper
    private lateinit var requestModel: NotificationActionRequestModel
    private val mGAUtils = GAUtils()
    private var fromNotifications: String? = null
    private var member_id: String? = null
    private var fromNotificationsTray: String? = null
    private var noti_id: Int? = null
    private var temp_id_delete: Int? = null
    /**
     * This is passed to the web view by Get Started. It stays null until assigned.
     */
    private var dassWebredirectURL: String? = null
    private lateinit var wellbeingRecommendationObserver: Observer<Resource<WellbeingRecommendationResponseModel>>
    private lateinit var wellbeingReadObserver: Observer<Resource<WellbeingVideoListingResponseModel>>
    private lateinit var aktivoObserver: Observer<Resource<AktivoUserResponseModel>>
    private lateinit var wellbeingScoreObserver: Observer<Resource<WellbeingScoreResponseModel>>
    private lateinit var hhsObserver: Observer<Resource<GetHhsDetailsResponse>>
    private lateinit var activeAgeWLObserver: Observer<Resource<DentalConsultationResponseBody>>
    private lateinit var activeAgeObserver: Observer<Resource<ActiveAgeWLResponse>>
    private lateinit var wellbeingFAQObserver: Observer<Resource<FAQListHTML>>
    private lateinit var myHealthObserver: Observer<Resource<MyHealthResponseModel>>
    private lateinit var dassObserver: Observer<Resource<DASSQuesAndResponseModel>>
    private lateinit var notificationActionObserver: Observer<Resource<NotificationActionResponseModel>>

    /**
     * Order matters in onCreate. The binding and prefHelper must exist before any
     * preference-driven view setup, and observers are attached before requests are posted.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mWellbeingDetailNewBinding = ActivityWellBeingScoreDetailNewBinding.inflate(layoutInflater)
        setContentView(mWellbeingDetailNewBinding.root)
        // This counts every onCreate, including recreation of the activity, not just distinct
        // visits.
        wellBeingPageVisitedCount = wellBeingPageVisitedCount + 1
        mWellbeingDetailNewBinding.toolbar.toolbarTitle.text = getString(R.string.wellbeing_score)
        mWellbeingDetailNewBinding.toolbar.imgToolbarBack.visibility = View.VISIBLE
        mWellbeingDetailNewBinding.toolbar.imgToolbarBack.setOnClickListener { onBackPressed() }
        mWellbeingDetailNewBinding.toolbar.healthReturnTutorial.visibility = View.VISIBLE
        mWellbeingDetailNewBinding.toolbar.healthReturnTutorial.setImageResource(R.drawable.ic_wellbeing_score_question)
        ActivHealthApplication.getInstance().analyticsClass.setCurrentScreenAnalytics(this, "Wellbeing Score Screen", null)
        mWellbeingDetailNewBinding.toolbar.healthReturnTutorial.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("Wellbeing Score Screen", "WB", "WBInfo", null)
            showDialogInfoWellbeingScore()
        }
        prefHelper = PrefHelper(this)

        isCheckAktivoIdFlow = prefHelper.getCheckAktivoIdFlow()
        // When no banner url is stored, Glide is given an empty string.
        Glide.with(this)
            .load(prefHelper.getAktivoChallengesBannerUrl() ?: "")
            .into(mWellbeingDetailNewBinding.lifeStyleLayout.aktivoChallengesBanner)

        // The stored preference alone decides whether recommendations show.
        if (prefHelper.getRecommendation()) {
            mWellbeingDetailNewBinding.recommendationsLayout.visibility = View.VISIBLE
        } else {
            mWellbeingDetailNewBinding.recommendationsLayout.visibility = View.GONE
        }


        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        val clevartapProps = mapOf<String, Any>(
            "Screen_name" to javaClass.name
        )
        cleverTapDefaultInstance?.pushEvent("Screen viewed", clevartapProps)
        // The notification bookkeeping and the view-action report run only when fromNotifications
        // is present and non-empty.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("fromNotifications"))) {
            Utilities.showLog("onCreate", "inside if noti")
            fromNotifications = intent.getStringExtra("fromNotifications")
            if (intent.getStringExtra("fromNotificationsTray") != null) {
                fromNotificationsTray = intent.getStringExtra("fromNotificationsTray")
            }
            // A zero extra is treated as absent, so noti_id stays null when the extra is missing
            // or 0.
            if (intent.getIntExtra("noti_id", 0) != 0) {
                noti_id = intent.getIntExtra("noti_id", 0)
            }
            if (intent.getStringExtra("member_id") != null) {
                member_id = intent.getStringExtra("member_id")
            }
            // As with noti_id, 0 means absent and temp_id_delete stays null.
            if (intent.getIntExtra("template_id_delete", 0) != 0) {
                temp_id_delete = intent.getIntExtra("template_id_delete", 0)
            }
            val notificationManager = NotificationManagerCompat.from(
                ActivHealthApplication.getInstance()
            )
            // With no template_id_delete extra this cancels notification id 0.
            notificationManager.cancel(intent.getIntExtra("template_id_delete", 0))
            // The count is decremented with no floor. The summary notification with id 4 is
            // cancelled only when the result is exactly zero, not when it falls below.
            prefHelper.setNotificationCount(prefHelper.getNotificationCount() - 1)
            if (prefHelper.getNotificationCount() == 0) {
                val notificationManagerCompat = NotificationManagerCompat.from(
                    ActivHealthApplication.getInstance()
                )
                notificationManagerCompat.cancel(4)
            }
            requestModel = NotificationActionRequestModel()
            requestModel.setURL("NotificationActions")
            val postDataBean = NotificationActionRequestModel.NotificationActionRequestData()
            val postDataBean_list = ArrayList<NotificationActionRequestModel.NotificationActionRequestData>()
            postDataBean_list.add(postDataBean)
            requestModel.setPostData(postDataBean_list)
            // The id sent is read straight from the intent, so a missing noti_id is sent as the
            // string "0".
            postDataBean.setNotificationId(intent.getIntExtra("noti_id", 0).toString())
            val actionsBean = NotificationActionRequestModel.NotificationActionRequestData.ActionsBean()
            actionsBean.setView("1")
            postDataBean.setActions(actionsBean)
            // The observer is attached before the request model is posted, so this activity
            // receives the action response.
            dashboardViewModel
                .getNotificationActionData().observe(this, notificationActionObserver)
            // Posting the request model is what triggers the NotificationActions call, with the
            // view action set to "1".
            dashboardViewModel
                .getNotificationActionRequestModel().postValue(requestModel)
        }


        // Scrolling to the lifestyle section needs both the extra and the Aktivo flow. The extra's
        // value is never read, only its presence.
        if (intent != null && intent.getStringExtra("Scroll To LifeStyle") != null && isCheckAktivoIdFlow) {
            scrollToLifestyleSection()
        }

        mWellbeingDetailNewBinding.yourMindLayout.buttonGetStarted.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("Wellbeing Score Screen", "Your Mind", "Get Started", null)
            val launchIntent = Intent(this, WebViewActivity::class.java)
            launchIntent.putExtra("url", dassWebredirectURL)
            launchIntent.putExtra("title", "Activ Mind")
            // A negative request code makes startActivityForResult behave like startActivity, so
            // no result comes back to this activity. The url extra is whatever dassWebredirectURL
            // holds at click time, and it may still be null.
            startActivityForResult(launchIntent, -1, null)
        }
        if (prefHelper.mappedFeatures != null) {
            mpD = prefHelper.mappedFeatures

            // BMI is hidden only when an EHR entry exists and is inactive. A missing EHR entry
            // leaves it visible.
            if (mpD.getEHR() != null && !mpD.getEHR().isISACTIVE) {
                mWellbeingDetailNewBinding.yourbodyLayout.bmiLayout.visibility = View.GONE
            }
        }
        // Without an Aktivo user id, the inactive prompt replaces the lifestyle score and its
        // error views.
        if (prefHelper.getAktivoUserId() == null) {
            mWellbeingDetailNewBinding.activDaysInactiveLayout.visibility = View.VISIBLE
            mWellbeingDetailNewBinding.yourLifeStyleLayout.visibility = View.GONE
            mWellbeingDetailNewBinding.lifestyleErrorlayout.visibility = View.GONE
            val prop = hashMapOf<String, String>()
            prop["LifeStyleScoreGenerated"] = "No"
        }

        mWellbeingDetailNewBinding.ageQts.setOnClickListener {
            val launchIntent = Intent(this, WebViewActivity::class.java)
            launchIntent.putExtra("title", "Activ Age")
            val url =
                "https://insurer.example/healthinsurance/wellness-and-rewards/activ-age"
            launchIntent.putExtra("url", url)
            startActivityForResult(launchIntent, -1, null)
        }
        mWellbeingDetailNewBinding.hhsQts.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("earnHR", "click-item", "earnHR-youtubeLink_HHS", null)
            // The video opens only when online. Offline, nothing happens.
            if (Utilities.isOnline(this)) {
                val launchIntent = Intent(this, YoutubePlayerActivity::class.java)
                val url = "rt9EspfDyeY"
                launchIntent.putExtra("url", url)
                startActivityForResult(launchIntent, -1, null)
            }
        }


        mWellbeingDetailNewBinding.daysQts.setOnClickListener { showLifeStyleScoreDesc() }
        mWellbeingDetailNewBinding.yourbodyLayout.btnImproveScore.setOnClickListener {
            val launchIntent = Intent(this, HealthyHeartScoreActivity::class.java)
            startActivityForResult(launchIntent, -1, null)
        }

        mWellbeingDetailNewBinding.yourBodyImg.setImageResource(R.drawable.your_body)
        mWellbeingDetailNewBinding.yourLifeStyleImg.setImageResource(R.drawable.your_lifestyle_border)
        mWellbeingDetailNewBinding.yourMindImg.setImageResource(R.drawable.your_mind)
        // The Lifestyle tab is selected on start. Body and Mind stay hidden until their tab is
        // tapped.
        mWellbeingDetailNewBinding.yourbodyLayout.yourBodyMain.visibility = View.GONE
        mWellbeingDetailNewBinding.lifeStyleLayout.yourLifestyleMain.visibility = View.VISIBLE
        mWellbeingDetailNewBinding.yourMindLayout.activMindMain.visibility = View.GONE

        // Corporate users and users without the mind section get the three-position divider, and
        // the mind tab is hidden.
        if (prefHelper.getCorporateUser() || !isYourMindShow()) {
            mWellbeingDetailNewBinding.yourMindImgLayout.visibility = View.GONE
            mWellbeingDetailNewBinding.dividerLine.setImageResource(R.drawable.ic_red_line_triangle3)
        } else {
            mWellbeingDetailNewBinding.dividerLine.setImageResource(R.drawable.ic_red_line_triangle2)
        }

        // These observers are bound to this activity's lifecycle. Updates stop once it is
        // destroyed.
        dashboardViewModel.wellbeingScoreData.observe(this, wellbeingScoreObserver)
        dashboardViewModel.wellbeingScoreFAQData.observe(this, wellbeingFAQObserver)
        dashboardViewModel.hhsData.observe(this, hhsObserver)
        dashboardViewModel.activeAgeWLData.observe(this, activeAgeObserver)
        dashboardViewModel.myHealthData.observe(this, myHealthObserver)
        dashboardViewModel.dassQuesAnsData.observe(this, dassObserver)
        dashboardViewModel.aktivoUserData.observe(this, aktivoObserver)
        dashboardViewModel.readRecommendationData.observe(this, wellbeingReadObserver)
        dashboardViewModel.wellbeingRecommendationData.observe(this, wellbeingRecommendationObserver)




        // The locked, blurred lifestyle card shows when the policy has expired or the Aktivo flow
        // is off. Otherwise the lifestyle score flow starts.
        if (PolicyExpired() || !isCheckAktivoIdFlow) {
            mWellbeingDetailNewBinding.lifeStyleLayout.vwLifestyleScoreError.visibility = View.GONE
            mWellbeingDetailNewBinding.yourLifeStyleLayout.visibility = View.VISIBLE
            mWellbeingDetailNewBinding.lifestyleErrorlayout.visibility = View.GONE
            mWellbeingDetailNewBinding.activDaysInactiveLayout.visibility = View.GONE


            mWellbeingDetailNewBinding.lifeStyleLayout.cardLifeStyleScore.visibility = View.GONE
            mWellbeingDetailNewBinding.lifeStyleLayout.blurAktivoCard.visibility = View.VISIBLE

            // Lapsed is checked before expired, so a lapsed policy always gets Buy now. If neither
            // flag is set, the button keeps its layout text and gets no click listener here.
            if (isPolicyLapsed) {
                mWellbeingDetailNewBinding.lifeStyleLayout.buyPlanNow.text = "Buy now"

                mWellbeingDetailNewBinding.lifeStyleLayout.buyPlanNow.setOnClickListener {
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_wellbeing_score", "freemium", "buy", null)
                    val properties = mapOf<String, Any>(
                        "Source" to "lifestyle_score _widget"
                    )
                    cleverTapDefaultInstance?.pushEvent("initiate_buy", properties)


                    val intent = Intent(this, WebViewActivity::class.java)
                    intent.putExtra(
                        "url",
                        "https://www.insurer.example/healthinsurance/health-insurance-plans?fromApp=1&utm_source=activ-health-app-webview&utm_medium=android&utm_campaign=activ-health-app-android-webview"
                    )
                    intent.putExtra("title", "View All Plans")
                    startActivity(intent)
                }
            } else if (isPolicyExpired) {
                mWellbeingDetailNewBinding.lifeStyleLayout.buyPlanNow.text = "Renew now"
                mWellbeingDetailNewBinding.lifeStyleLayout.buyPlanNow.setOnClickListener {
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_wellbeing_score", "freemium", "renew", null)
                    val properties = mapOf<String, Any>(
                        "Source" to "lifestyle_score _widget"
                    )
                    cleverTapDefaultInstance?.pushEvent("initiate_buy", properties)
                    // Renewal uses the stored policy number.
                    renewalNotice(prefHelper.getPolicyNumber())

                }
            }
            mWellbeingDetailNewBinding.lifeStyleLayout.lblLifeStyleScores.setOnClickListener {
                showLifeStyleScoreDesc()
            }

        } else {
            startLssFlow()
        }

        // With no Aktivo user id and a connection, posting null re-requests the Aktivo user. If an
        // id already exists, the error view is only hidden.
        mWellbeingDetailNewBinding.lifeStyleLayout.vwLifestyleScoreError.setOnClickListener {

            // The error view reacts only in the Aktivo flow; otherwise the tap does nothing.
            if (isCheckAktivoIdFlow) {
                Log.i("zzz", "aktivo error click")
                val prefHelper = PrefHelper(ActivHealthApplication.getInstance())
                val id = prefHelper.getAktivoUserId()
                if (id == null) {
                    Log.i("zzz", "aktivo click id null")
                    if (Utilities.isOnline(ActivHealthApplication.getInstance())) {
                        mWellbeingDetailNewBinding.lifeStyleLayout.vwLifestyleScoreError.visibility = View.GONE
                        dashboardViewModel.getAktivoUserResponseModel().postValue(null)
                        Log.i("zzz", "aktivo click id null & online")

                    } else {
                        Log.i("zzz", "aktivo click id null & offline")
                        showNoInternetSnack()
                    }
                } else {
                    mWellbeingDetailNewBinding.lifeStyleLayout.vwLifestyleScoreError.visibility = View.GONE
                    Log.i("zzz", "aktivo click id not null")
                }
            }
        }

        // Retrying without an id shows the retry spinner and requests the Aktivo user. With an id,
        // the loader and the inactive layout are shown without a new request.
        mWellbeingDetailNewBinding.lblLifestyleWentWrong.setOnClickListener {
            if (isCheckAktivoIdFlow) {
                val prefHelper = PrefHelper(ActivHealthApplication.getInstance())
                val id = prefHelper.getAktivoUserId()
                if (id == null) {
                    if (Utilities.isOnline(ActivHealthApplication.getInstance())) {
                        mWellbeingDetailNewBinding.lifeStyleLayout.vwLifesyleScoreLoader.visibility = View.GONE
                        mWellbeingDetailNewBinding.lifeStyleLayout.vwLifestyleScoreError.visibility = View.GONE
                        mWellbeingDetailNewBinding.activDaysInactiveLayout.visibility = View.GONE
                        mWellbeingDetailNewBinding.yourLifeStyleLayout.visibility = View.GONE
                        mWellbeingDetailNewBinding.lifestyleErrorlayout.visibility = View.VISIBLE
                        mWellbeingDetailNewBinding.progressBarRetryAD.visibility = View.VISIBLE
                        mWellbeingDetailNewBinding.lblLifestyleWentWrong.visibility = View.GONE
                        dashboardViewModel.getAktivoUserResponseModel().postValue(null)
                    } else {
                        showNoInternetSnack()
                    }
                } else {
                    mWellbeingDetailNewBinding.lifeStyleLayout.vwLifestyleScoreError.visibility = View.GONE
                    mWellbeingDetailNewBinding.lifeStyleLayout.vwLifesyleScoreLoader.visibility = View.VISIBLE

                    Log.i("zzz", "ls went wrong click")
                    mWellbeingDetailNewBinding.activDaysInactiveLayout.visibility = View.VISIBLE

                    mWellbeingDetailNewBinding.lifestyleErrorlayout.visibility = View.GONE
                }
            }
        }

        // The wellbeing score loads only when online. Offline, the score container and its loader
        // give way to the no-internet layout.
        if (Utilities.isOnline(this)) {
            dashboardViewModel.wellbeingScoreResponse.postValue(null)
        } else {
            mWellbeingDetailNewBinding.includeNoInternet.noInternetLayout.visibility = View.VISIBLE
            mWellbeingDetailNewBinding.containerWellbeingScoreLoading.visibility = View.GONE
            mWellbeingDetailNewBinding.wellbeingScoreContainer.visibility = View.GONE

            TransitionManager.beginDelayedTransition(mWellbeingDetailNewBinding.wellbeingScoreContainer)
        }

        // Retry re-requests the score only when connectivity has returned. Otherwise it reshows
        // the offline state.
        mWellbeingDetailNewBinding.includeNoInternet.txtRetry
            .setOnClickListener {
                val isConnected = Utilities.isOnline(this)
                if (isConnected) {
                    dashboardViewModel.wellbeingScoreResponse.postValue(null)
                } else {
                    mWellbeingDetailNewBinding.includeNoInternet.noInternetLayout.visibility = View.VISIBLE
                    mWellbeingDetailNewBinding.containerWellbeingScoreLoading.visibility = View.GONE
                    mWellbeingDetailNewBinding.wellbeingScoreContainer.visibility = View.GONE
                }
            }

        // The cached count is shown only when the cache flag is set. Otherwise the inactive card
        // prompts the user to start.
        if (prefHelper.getActiveDayzCountCached()) {
            mWellbeingDetailNewBinding.lifeStyleLayout.containerActiveDayz.visibility = View.VISIBLE
            mWellbeingDetailNewBinding.lifeStyleLayout.activDaysInactiveCard.visibility = View.GONE
            mWellbeingDetailNewBinding.lifeStyleLayout.txtActiveDayz.text = prefHelper.getActiveDayzCount().toString()

            // This shows the month length after the count, e.g. "/31" for a 31-day month or "/28"
            // for a non-leap February.
            mWellbeingDetailNewBinding.lifeStyleLayout.lblThirty.text = "/" + getNumberofDaysInThisMonth().toString()
            if (!TextUtils.isEmpty(prefHelper.getLastSyncActivDayz())) {
                mWellbeingDetailNewBinding.lifeStyleLayout.txtLastSyncTime.text = getString(R.string.activdayz_last_synched_on) + prefHelper.getLastSyncActivDayz()
            }
        } else {
            mWellbeingDetailNewBinding.lifeStyleLayout.containerActiveDayz.visibility = View.GONE
            mWellbeingDetailNewBinding.lifeStyleLayout.activDaysInactiveCard.visibility = View.VISIBLE
        }
        // A missing count shows the running figure too
        if (prefHelper.getActiveDayzCount() != 0) {
            mWellbeingDetailNewBinding.lifeStyleLayout.imgAdMan.setImageResource(R.drawable.ic_activdayz_man_running_small)
        } else {
            mWellbeingDetailNewBinding.lifeStyleLayout.imgAdMan.setImageResource(R.drawable.ic_activdayz_dashboard_man_standing)
        }

        mWellbeingDetailNewBinding.lifeStyleLayout.activDaysInactiveCard.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("Wellbeing Score Screen", "Your Lifestyle Score", "Activ Dayz Know more", null)
            val launchIntent = Intent(this, ActivDayzActivityNew::class.java)
            startActivityForResult(launchIntent, -1, null)
        }
        mWellbeingDetailNewBinding.lifeStyleLayout.containerActiveDayz.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("Wellbeing Score Screen", "Your Lifestyle Score", "Activ Dayz", null)
            val launchIntent = Intent(this, ActivDayzActivityNew::class.java)
            startActivityForResult(launchIntent, -1, null)
        }
        mWellbeingDetailNewBinding.ageLetsDoIt.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("Wellbeing Score Screen", "Lets Do it", "Activ Age", null)
            // LiveData ignores a second observe of the same observer with the same owner, so
            // repeated clicks don't stack observers. The path is posted before the request is
            // triggered, so the request sees "ActiveAge".
            dashboardViewModel.getDentalConsultationData().observe(this, activeAgeWLObserver)
            dashboardViewModel.path.postValue("ActiveAge")
            dashboardViewModel.getDentalCounsultationResponse().postValue(null)
        }

        mWellbeingDetailNewBinding.txtAgeCheckResult.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("Wellbeing Score Screen", "Check Activities", "Activ Age", null)
            // This does the same as the Lets Do It button: the observer is attached once, the path
            // is set, then the request is triggered.
            dashboardViewModel.getDentalConsultationData().observe(this, activeAgeWLObserver)
            dashboardViewModel.path.postValue("ActiveAge")
            dashboardViewModel.getDentalCounsultationResponse().postValue(null)
        }
        mWellbeingDetailNewBinding.lifeStyleLayout.activAgeCard.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("Wellbeing Score Screen", "Your Lifestyle Score", "Activ Age Know more", null)

            // This is the third entry point into the same Activ Age request as the two buttons
            // above.
            dashboardViewModel.getDentalConsultationData().observe(this, activeAgeWLObserver)
            dashboardViewModel.path.postValue("ActiveAge")
            dashboardViewModel.getDentalCounsultationResponse().postValue(null)
        }
        mWellbeingDetailNewBinding.daysLetsDoIt.setOnClickListener {
            if (isCheckAktivoIdFlow) {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("Wellbeing Score Screen", "Lets Do it", "Lifestyles score", null)

                // The Google Fit permission is checked first. The Aktivo id check below runs
                // whether or not permission was granted.
                val checkGoogleFitPermission = AccelerometerUtils().checkGoogleFitPermissionAktivo(this)
                if (checkGoogleFitPermission) {
                    pushYesterDayGFitData()
                    mWellbeingDetailNewBinding.lifeStyleLayout.vwLifestyleScorePermission.visibility = View.GONE
                } else {
                    mWellbeingDetailNewBinding.lifeStyleLayout.vwLifestyleScorePermission.visibility = View.VISIBLE
                    requestGoogleFitPermissions()
                }
                // With an id, the click is only remembered in letsDoItClickedLifestyle. The Aktivo
                // user is requested only when the id is missing and the device is online.
                if (prefHelper.getAktivoUserId() != null) {
                    letsDoItClickedLifestyle = true
                } else if (Utilities.isOnline(ActivHealthApplication.getInstance())) {
                    mWellbeingDetailNewBinding.lifeStyleLayout.vwLifesyleScoreLoader.visibility = View.VISIBLE
                    mWellbeingDetailNewBinding.lifeStyleLayout.vwLifestyleScoreError.visibility = View.GONE
                    mWellbeingDetailNewBinding.activDaysInactiveLayout.visibility = View.VISIBLE
                    mWellbeingDetailNewBinding.yourLifeStyleLayout.visibility = View.GONE
                    mWellbeingDetailNewBinding.lifestyleErrorlayout.visibility = View.GONE
                    mWellbeingDetailNewBinding.daysLetsDoIt.visibility = View.GONE
                    mWellbeingDetailNewBinding.progressBarADD.visibility = View.VISIBLE
                    dashboardViewModel.getAktivoUserResponseModel().postValue(null)
                } else {
                    // The snackbar is skipped once the activity is finishing.
                    if (!isFinishing) {
                        val snackbar = Snackbar.make(mWellbeingDetailNewBinding.wellbeingScoreContainer, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
                        snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                            snackbar.dismiss()
                        }
                        snackbar.show()
                    }
                }

            }
        }

        mWellbeingDetailNewBinding.txtCheckActivities.setOnClickListener {

            mWellbeingDetailNewBinding.yourBodyImg.setImageResource(R.drawable.your_body)
            mWellbeingDetailNewBinding.yourLifeStyleImg.setImageResource(R.drawable.your_lifestyle_border)
            mWellbeingDetailNewBinding.yourMindImg.setImageResource(R.drawable.your_mind)
            mWellbeingDetailNewBinding.yourbodyLayout.yourBodyMain.visibility = View.GONE
            mWellbeingDetailNewBinding.lifeStyleLayout.yourLifestyleMain.visibility = View.VISIBLE
            mWellbeingDetailNewBinding.yourMindLayout.activMindMain.visibility = View.GONE
            // When the Aktivo flow is off, the lifestyle score card stays hidden on every return
            // to this tab.
            if (!isCheckAktivoIdFlow) {
                mWellbeingDetailNewBinding.lifeStyleLayout.lifestyleScoreCard.visibility = View.GONE
            }
            mWellbeingDetailNewBinding.dividerLine.setImageResource(R.drawable.ic_red_line_triangle2)

            if (prefHelper.getActiveDayzCountCached()) {
                mWellbeingDetailNewBinding.lifeStyleLayout.containerActiveDayz.visibility = View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.activDaysInactiveCard.visibility = View.GONE
                mWellbeingDetailNewBinding.lifeStyleLayout.txtActiveDayz.text = prefHelper.getActiveDayzCount().toString()

                if (!TextUtils.isEmpty(prefHelper.getLastSyncActivDayz())) {
                    mWellbeingDetailNewBinding.lifeStyleLayout.txtLastSyncTime.text = "Last sync " + prefHelper.getLastSyncActivDayz()
                }
            } else {
                mWellbeingDetailNewBinding.lifeStyleLayout.containerActiveDayz.visibility = View.GONE
                mWellbeingDetailNewBinding.lifeStyleLayout.activDaysInactiveCard.visibility = View.VISIBLE
            }
            // Posting defers the scroll until after the visibility changes above are laid out.
            // Only then does bottomLayout.top hold its final position; read now, it could still be
            // stale.
            mWellbeingDetailNewBinding.wellbeingScoreContainer.post {
                mWellbeingDetailNewBinding.wellbeingScoreContainer.smoothScrollTo(0, mWellbeingDetailNewBinding.bottomLayout.top)
            }

            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("Wellbeing Score Screen", "Check Activities", "Your Lifestyle", null)
        }
        mWellbeingDetailNewBinding.hhsLetsDoIt.setOnClickListener {
            val bundle = Bundle()
            // An absent membership id is logged as an empty string.
            bundle.putString("member_id", prefHelper.getMembershipId() ?: "")
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("", "", "wellbeing_score_ha", bundle)
            navigateBookHA()
        }

        mWellbeingDetailNewBinding.txtHHSCheckResult.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("Wellbeing Score Screen", "Check Activities", "HHS", null)
            val launchIntent = Intent(this, HealthyHeartScoreActivity::class.java)
            startActivityForResult(launchIntent, -1, null)
        }

        // Retrying Activ Age swaps the error label for a spinner before re-requesting. Offline, it
        // only shows a snackbar.
        mWellbeingDetailNewBinding.lblActivAgeWentWrong.setOnClickListener {
            if (Utilities.isOnline(this)) {
                mWellbeingDetailNewBinding.progressBarRetryActiveAge.visibility = View.VISIBLE
                mWellbeingDetailNewBinding.lblActivAgeWentWrong.visibility = View.GONE
                dashboardViewModel.activeAgeWLRes.postValue(null)
            } else {
                val snackbar = Snackbar.make(mWellbeingDetailNewBinding.wellbeingScoreContainer, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                    snackbar.dismiss()
                }
                snackbar.show()
            }
        }

        // Every HHS state layout is hidden and the loader shown before re-requesting, so no stale
        // state shows during the load.
        mWellbeingDetailNewBinding.lblHHSWentWrong.setOnClickListener {
            if (Utilities.isOnline(this)) {
                mWellbeingDetailNewBinding.hhsInactiveLayoutHS.visibility = View.GONE
                mWellbeingDetailNewBinding.hhsErrorlayout.visibility = View.VISIBLE
                mWellbeingDetailNewBinding.HHSLayout.visibility = View.GONE
                mWellbeingDetailNewBinding.hhsInactiveLayout.visibility = View.GONE
                mWellbeingDetailNewBinding.progressBarRetryHHS.visibility = View.VISIBLE
                mWellbeingDetailNewBinding.lblHHSWentWrong.visibility = View.GONE

                mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyNullLayout.visibility = View.GONE
                mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyActiveLayout.visibility = View.GONE
                mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyErrorLayout.visibility = View.GONE
                mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyInactiveLayout.visibility = View.GONE
                mWellbeingDetailNewBinding.yourbodyLayout.containerHHSLoading.visibility = View.VISIBLE
                dashboardViewModel.hhsResponse.postValue(null)

            } else {

                val snackbar = Snackbar.make(mWellbeingDetailNewBinding.wellbeingScoreContainer, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                    snackbar.dismiss()
                }
                snackbar.show()
            }
        }

        // The same reset as above, limited to the Your Body section.
        mWellbeingDetailNewBinding.yourbodyLayout.lblTryAgainHHS.setOnClickListener {
            if (Utilities.isOnline(this)) {
                mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyNullLayout.visibility = View.GONE
                mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyActiveLayout.visibility = View.GONE
                mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyErrorLayout.visibility = View.GONE
                mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyInactiveLayout.visibility = View.GONE
                mWellbeingDetailNewBinding.yourbodyLayout.containerHHSLoading.visibility = View.VISIBLE
                dashboardViewModel.hhsResponse.postValue(null)

            } else {

                val snackbar = Snackbar.make(mWellbeingDetailNewBinding.wellbeingScoreContainer, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                    snackbar.dismiss()
                }
                snackbar.show()
            }
        }

        // Booking is opened only when online. Offline, the tap is ignored with no message.
        mWellbeingDetailNewBinding.yourbodyLayout.containerBookHA.setOnClickListener {
            if (Utilities.isOnline(this)) {
                navigateBookHA()
            }
        }
        mWellbeingDetailNewBinding.lblHHSKnowMore.setOnClickListener {
            val launchIntent = Intent(this, HealthyHeartScoreActivity::class.java)
            startActivityForResult(launchIntent, -1, null)
        }
        mWellbeingDetailNewBinding.yourbodyLayout.hhsKnowMore.setOnClickListener {
            val launchIntent = Intent(this, HealthyHeartScoreActivity::class.java)
            startActivityForResult(launchIntent, -1, null)
        }
        // Colour the trailing "try again" part, whose length depends on the app language
        val spannableWentWrong = SpannableString(getString(R.string.something_went_wrong_try_again))
        // In English the last 9 characters are coloured, e.g. the 9 in "try again". Other
        // languages colour the last 17, so a translation shorter than 17 characters makes setSpan
        // throw.
        if (prefHelper.getAppLang().equals("en")) {
            spannableWentWrong.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), spannableWentWrong.length - 9,
                spannableWentWrong.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            spannableWentWrong.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), spannableWentWrong.length - 17,
                spannableWentWrong.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }


        // One spannable instance is shared by all four labels.
        mWellbeingDetailNewBinding.lblHHSWentWrong.setText(spannableWentWrong, TextView.BufferType.SPANNABLE)
        mWellbeingDetailNewBinding.lblActivAgeWentWrong.setText(spannableWentWrong, TextView.BufferType.SPANNABLE)
        mWellbeingDetailNewBinding.lblLifestyleWentWrong.setText(spannableWentWrong, TextView.BufferType.SPANNABLE)
        mWellbeingDetailNewBinding.yourMindLayout.txtActivMindWentWrong.setText(spannableWentWrong, TextView.BufferType.SPANNABLE)
        val spannableKnowMore = SpannableString(getString(R.string.score_inactive_know_more))
        // "Know more" is 9 characters. Non-English strings colour the last 10.
        if (prefHelper.getAppLang().equals("en")) {
            spannableKnowMore.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), spannableKnowMore.length - 9,
                spannableKnowMore.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mWellbeingDetailNewBinding.lblHHSKnowMore.setText(spannableKnowMore, TextView.BufferType.SPANNABLE)
        } else {
            spannableKnowMore.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), spannableKnowMore.length - 10,
                spannableKnowMore.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mWellbeingDetailNewBinding.lblHHSKnowMore.setText(spannableKnowMore, TextView.BufferType.SPANNABLE)
        }
        val spannableInactiveDays = SpannableString(getString(R.string.active_days_inactive_msg))
        // The cast selects the String-family constructor. With a null family, only the bold font
        // applied in updateDrawState changes the text.
        spannableInactiveDays.setSpan(object : TypefaceSpan(null as String?) {
            override fun updateDrawState(ds: TextPaint) {
                val face_bold = Typeface.create(
                    ResourcesCompat.getFont(this@WellBeingScoreDetailNewAcitivity, R.font.pf_handbook_pro_bold),
                    Typeface.NORMAL
                )
                ds.typeface = face_bold
            }
        }, spannableInactiveDays.length - 16, spannableInactiveDays.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        mWellbeingDetailNewBinding.daysInactiveMsg.text = spannableInactiveDays
        val spannableInactiveAge = SpannableString(getString(R.string.activ_age_inactive_msg))
        spannableInactiveAge.setSpan(object : TypefaceSpan(null as String?) {
            override fun updateDrawState(ds: TextPaint) {
                val face_bold = Typeface.create(
                    ResourcesCompat.getFont(this@WellBeingScoreDetailNewAcitivity, R.font.pf_handbook_pro_bold),
                    Typeface.NORMAL
                )
                ds.typeface = face_bold
            }
        }, spannableInactiveAge.length - 10, spannableInactiveAge.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        mWellbeingDetailNewBinding.ageInactiveMsg.text = spannableInactiveAge
        val spannableInactiveHHS = SpannableString(getString(R.string.hhs_inactive_msg))
        spannableInactiveHHS.setSpan(object : TypefaceSpan(null as String?) {
            override fun updateDrawState(ds: TextPaint) {
                val face_bold = Typeface.create(
                    ResourcesCompat.getFont(this@WellBeingScoreDetailNewAcitivity, R.font.pf_handbook_pro_bold),
                    Typeface.NORMAL
                )
                ds.typeface = face_bold
            }
        }, spannableInactiveHHS.length - 20, spannableInactiveHHS.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        mWellbeingDetailNewBinding.hhsInactiveMsg.text = spannableInactiveHHS
        val spannableActiveAge = SpannableString(getString(R.string.activAge_desc))
        spannableActiveAge.setSpan(object : TypefaceSpan(null as String?) {
            override fun updateDrawState(ds: TextPaint) {
                val face_bold = Typeface.create(
                    ResourcesCompat.getFont(this@WellBeingScoreDetailNewAcitivity, R.font.pf_handbook_pro_bold),
                    Typeface.NORMAL
                )
                ds.typeface = face_bold
            }
        }, spannableActiveAge.length - 53, spannableActiveAge.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        mWellbeingDetailNewBinding.lifeStyleLayout.activAgeDesc.text = spannableActiveAge
        val spannableWellbeingDesc = SpannableString(getString(R.string.wellbeing_score_detail_desc))
        spannableWellbeingDesc.setSpan(object : TypefaceSpan(null as String?) {
            override fun updateDrawState(ds: TextPaint) {
                val face_bold = Typeface.create(
                    ResourcesCompat.getFont(this@WellBeingScoreDetailNewAcitivity, R.font.pf_handbook_pro_bold),
                    Typeface.NORMAL
                )
                ds.typeface = face_bold
            }
        }, 29, 69, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        mWellbeingDetailNewBinding.lblWellbeingDesc.text = spannableWellbeingDesc

        mWellbeingDetailNewBinding.yourBodyImg.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("Wellbeing Score Screen", "Tabs", "Your Body", null)
            // Freemium product names match case-insensitively. For those users and corporate users
            // the body tab shows the empty layout and makes no MyHealth request.
            if (prefHelper.getProductName().equals("freemiumwithwellnessid", true) || prefHelper.getProductName()
                    .equals(
                        "freemiumwithoutwellnessid",
                        true
                    ) || prefHelper.getCorporateUser()
            ) {
                mWellbeingDetailNewBinding.yourbodyLayout.yourBodyMain.visibility = View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.yourLifestyleMain.visibility = View.GONE
                mWellbeingDetailNewBinding.yourMindLayout.activMindMain.visibility = View.GONE
                mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyNullLayout.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyActiveLayout.visibility =
                    View.GONE
                mWellbeingDetailNewBinding.dividerLine.setImageResource(R.drawable.ic_red_line_triangle1)
                mWellbeingDetailNewBinding.yourBodyImg.setImageResource(R.drawable.your_body_border)
                mWellbeingDetailNewBinding.yourLifeStyleImg.setImageResource(R.drawable.your_lifestyle_img)
                mWellbeingDetailNewBinding.yourMindImg.setImageResource(R.drawable.your_mind)
            } else {
                mWellbeingDetailNewBinding.yourbodyLayout.yourBodyMain.visibility = View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.yourLifestyleMain.visibility = View.GONE
                mWellbeingDetailNewBinding.yourMindLayout.activMindMain.visibility = View.GONE
                mWellbeingDetailNewBinding.dividerLine.setImageResource(R.drawable.ic_red_line_triangle1)
                mWellbeingDetailNewBinding.yourBodyImg.setImageResource(R.drawable.your_body_border)
                mWellbeingDetailNewBinding.yourLifeStyleImg.setImageResource(R.drawable.your_lifestyle_img)
                mWellbeingDetailNewBinding.yourMindImg.setImageResource(R.drawable.your_mind)

                val partyId = prefHelper.getPartyId()
                val wellnessId = prefHelper.getWellnessId()
                val policyStartDate = prefHelper.getPolicyStartDate()

                val myHealthRequestModel = MyHealthRequestModel(partyId, wellnessId, policyStartDate)
                // The request model is built regardless, but it is posted only when both party id
                // and wellness id are present.
                if (prefHelper.getPartyId() != null && prefHelper.getWellnessId() != null) {
                    dashboardViewModel.getMyHealthRequestModel().postValue(myHealthRequestModel)
                }

            }
        }

        mWellbeingDetailNewBinding.yourLifeStyleImg.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("Wellbeing Score Screen", "Tabs", "Your Lifestyle", null)
            mWellbeingDetailNewBinding.yourBodyImg.setImageResource(R.drawable.your_body)
            mWellbeingDetailNewBinding.yourLifeStyleImg.setImageResource(R.drawable.your_lifestyle_border)
            mWellbeingDetailNewBinding.yourMindImg.setImageResource(R.drawable.your_mind)
            mWellbeingDetailNewBinding.yourbodyLayout.yourBodyMain.visibility = View.GONE
            mWellbeingDetailNewBinding.lifeStyleLayout.yourLifestyleMain.visibility = View.VISIBLE
            mWellbeingDetailNewBinding.yourMindLayout.activMindMain.visibility = View.GONE
            if (!isCheckAktivoIdFlow) {
                mWellbeingDetailNewBinding.lifeStyleLayout.lifestyleScoreCard.visibility = View.GONE
            }
            // The divider variant follows the same rule as on start, since the mind tab may be
            // hidden.
            if (prefHelper.getCorporateUser() || !isYourMindShow()) {
                mWellbeingDetailNewBinding.dividerLine.setImageResource(R.drawable.ic_red_line_triangle3)
            } else {
                mWellbeingDetailNewBinding.dividerLine.setImageResource(R.drawable.ic_red_line_triangle2)

            }

            if (prefHelper.getActiveDayzCountCached()) {
                mWellbeingDetailNewBinding.lifeStyleLayout.containerActiveDayz.visibility = View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.activDaysInactiveCard.visibility = View.GONE
                mWellbeingDetailNewBinding.lifeStyleLayout.txtActiveDayz.text = prefHelper.getActiveDayzCount().toString()

                if (!TextUtils.isEmpty(prefHelper.getLastSyncActivDayz())) {
                    mWellbeingDetailNewBinding.lifeStyleLayout.txtLastSyncTime.text = getString(R.string.activdayz_last_synched_on) + prefHelper.getLastSyncActivDayz()
                }
            } else {
                mWellbeingDetailNewBinding.lifeStyleLayout.containerActiveDayz.visibility = View.GONE
                mWellbeingDetailNewBinding.lifeStyleLayout.activDaysInactiveCard.visibility = View.VISIBLE
            }

        }

        mWellbeingDetailNewBinding.yourMindImg.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("Wellbeing Score Screen", "Tabs", "Your Mind", null)
            mWellbeingDetailNewBinding.yourBodyImg.setImageResource(R.drawable.your_body)
            mWellbeingDetailNewBinding.yourLifeStyleImg.setImageResource(R.drawable.your_lifestyle_img)
            mWellbeingDetailNewBinding.yourMindImg.setImageResource(R.drawable.your_mind_border)
            mWellbeingDetailNewBinding.yourbodyLayout.yourBodyMain.visibility = View.GONE
            mWellbeingDetailNewBinding.lifeStyleLayout.yourLifestyleMain.visibility = View.GONE
            mWellbeingDetailNewBinding.yourMindLayout.activMindMain.visibility = View.VISIBLE
            mWellbeingDetailNewBinding.dividerLine.setImageResource(R.drawable.ic_red_line_triangle3)

            // A cached DASS response is reused. While a load is in flight, only the loader is
            // shown, so no second request is sent.
            if (mDASSQuesAndResponseModel == null) {
                if (!mActivMindIsLoading) {
                    if (Utilities.isOnline(this)) {
                        dashboardViewModel.getDassQuesAnsResponse().postValue(null)
                    } else {
                        // Offline, all Your Mind containers are hidden and the shared no-internet
                        // layout is shown.
                        mWellbeingDetailNewBinding.includeNoInternet.noInternetLayout.visibility = View.VISIBLE
                        mWellbeingDetailNewBinding.yourMindLayout.containerActivMindLoading.visibility = View.GONE
                        mWellbeingDetailNewBinding.yourMindLayout.containerActivMindStates.visibility = View.GONE
                        mWellbeingDetailNewBinding.yourMindLayout.containerActivMindError.visibility = View.GONE
                        mWellbeingDetailNewBinding.yourMindLayout.containerActivMind.visibility = View.GONE
                    }
                } else {
                    mWellbeingDetailNewBinding.yourMindLayout.containerActivMindLoading.visibility = View.VISIBLE
                }
            } else {
                setDASSData(mDASSQuesAndResponseModel!!)
            }
            // This replaces the retry listener set earlier on the same view. After the Your Mind
            // tab has been opened once, the no-internet retry reloads the DASS data and no longer
            // reloads the wellbeing score.
            mWellbeingDetailNewBinding.includeNoInternet.txtRetry
                .setOnClickListener {
                    if (mDASSQuesAndResponseModel == null) {
                        if (!mActivMindIsLoading) {
                            if (Utilities.isOnline(this)) {
                                dashboardViewModel.getDassQuesAnsResponse().postValue(null)
                            } else {
                                val snackbar = Snackbar.make(mWellbeingDetailNewBinding.wellbeingScoreContainer, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
                                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                                    snackbar.dismiss()
                                }
                                snackbar.show()
                            }
                        } else {
                            mWellbeingDetailNewBinding.yourMindLayout.containerActivMindLoading.visibility = View.VISIBLE
                        }
                    } else {
                        setDASSData(mDASSQuesAndResponseModel!!)
                    }
                }

        }

        mWellbeingDetailNewBinding.recommendationsLayout.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("Wellbeing Score Screen", "WB Recommendation", "Recommendation", null)
            showRecommendations()
        }

        // This always re-requests when online, ignoring the cached model and the loading flag.
        mWellbeingDetailNewBinding.yourMindLayout.cardTryAgainActivMind.setOnClickListener {
            if (Utilities.isOnline(this)) {
                dashboardViewModel.getDassQuesAnsResponse().postValue(null)
            } else {
                val snackbar = Snackbar.make(mWellbeingDetailNewBinding.wellbeingScoreContainer, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                    snackbar.dismiss()
                }
                snackbar.show()
            }
        }

        // Each lifestyle card opens the trends screen with its own type key, passed as written.
        mWellbeingDetailNewBinding.lifeStyleLayout.exercisecard.setOnClickListener {
            val launchIntent = Intent(this, AktivoYourLifestyleTrends::class.java)
            launchIntent.putExtra("type", "exercise")
            startActivityForResult(launchIntent, -1, null)
            ActivHealthApplication
                .getInstance()
                .analyticsClass
                .setFirebaseLogEvent(
                    mGAUtils.Category().getWELLBEING_SCORE_SCREEN(),
                    mGAUtils.Action().getYOUR_LIFESTYLE_SCORE(),
                    mGAUtils.Label().getEXERCISE_DETAIL(),
                    null
                )
        }
        mWellbeingDetailNewBinding.lifeStyleLayout.lightactivitycard.setOnClickListener {
            val launchIntent = Intent(this, AktivoYourLifestyleTrends::class.java)
            launchIntent.putExtra("type", "lightactivity")
            startActivityForResult(launchIntent, -1, null)
            ActivHealthApplication
                .getInstance()
                .analyticsClass
                .setFirebaseLogEvent(
                    mGAUtils.Category().getWELLBEING_SCORE_SCREEN(),
                    mGAUtils.Action().getYOUR_LIFESTYLE_SCORE(),
                    mGAUtils.Label().getLIGHT_ACTIVITY_DETAIL(),
                    null
                )
        }
        mWellbeingDetailNewBinding.lifeStyleLayout.sedentarycard.setOnClickListener {
            val launchIntent = Intent(this, AktivoYourLifestyleTrends::class.java)
            launchIntent.putExtra("type", "sedentry")
            startActivityForResult(launchIntent, -1, null)
            ActivHealthApplication
                .getInstance()
                .analyticsClass
                .setFirebaseLogEvent(
                    mGAUtils.Category().getWELLBEING_SCORE_SCREEN(),
                    mGAUtils.Action().getYOUR_LIFESTYLE_SCORE(),
                    mGAUtils.Label().getSEDENTARY_DETAIL(),
                    null
                )
        }
        mWellbeingDetailNewBinding.lifeStyleLayout.sleepcard.setOnClickListener {
            val launchIntent = Intent(this, AktivoYourLifestyleTrends::class.java)
            launchIntent.putExtra("type", "sleep")
            startActivityForResult(launchIntent, -1, null)
            ActivHealthApplication
                .getInstance()
                .analyticsClass
                .setFirebaseLogEvent(
                    mGAUtils.Category().getWELLBEING_SCORE_SCREEN(),
                    mGAUtils.Action().getYOUR_LIFESTYLE_SCORE(),
                    mGAUtils.Label().getSLEEP_DETAIL(),
                    null
                )
        }


        Utilities.showLog("zzz_wellbeing_aktivo", "isCheckAktivoIdFlow = $isCheckAktivoIdFlow ")
        // When the Aktivo flow is off, the lifestyle score and ActivDayz sections are hidden and
        // the step counter image switches to its two-step variant.
        if (isCheckAktivoIdFlow) {
            toggleYesterdayData()


        } else {
            mWellbeingDetailNewBinding.lifeStyleLayout.lifestyleScoreCard.visibility = View.GONE
            mWellbeingDetailNewBinding.activDayzlayout.visibility = View.GONE
            mWellbeingDetailNewBinding.count3.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.count2))
        }


        // Ask to exempt the app from battery optimization while power saving is on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
            val isIgnoringBatteryOptimization = powerManager.isIgnoringBatteryOptimizations(packageName)
            if (AccelerometerUtils().isPowerSavingMode(this) && !isIgnoringBatteryOptimization) {

                val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                intent.data = Uri.parse("package:" + packageName)
                // Without this check, a device with no handler for the settings action would throw
                // ActivityNotFoundException.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                } else {
                    Log.d("BatteryOptimization", "Unable to resolve intent to battery optimization settings.")
                }
            }

        }
    }
}
