/*
 * Drives a wellbeing score screen with body, lifestyle and mind tabs, each filled from
 * DashboardViewModel LiveData. Throughout, a click or onCreate posts a request value to one
 * ViewModel LiveData, and an Observer field of this class switches loading, error and result
 * layouts as the Resource it receives is LOADING, ERROR or SUCCESS. In the lifestyle flow, Google
 * Fit step reads go through printData and dumpDataSet into uploads, whose observers request
 * yesterday's lifestyle score for updateAktivoScore. Assessment booking runs navigateBookHA, the
 * policy list, member choice and checkHAStatus, then a digital or a physical path.
 */
package com.selmevio.insurance.new_dashboard.my_health

import android.app.Dialog
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.transition.TransitionManager
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selmevio.insurance.Accelerometer.AccelerometerResponse
import com.selmevio.insurance.Accelerometer.YesterDayLsScoreResponse
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.ActivityWellBeingScoreDetailNewBinding
import com.selmevio.insurance.models.ActiveAgeWLResponse
import com.selmevio.insurance.models.DentalConsultationResponseBody
import com.selmevio.insurance.models.FAQListHTML
import com.selmevio.insurance.models.GetHhsDetailsResponse
import com.selmevio.insurance.models.HABookingResponse
import com.selmevio.insurance.models.MyHealthResponseModel
import com.selmevio.insurance.models.NotificationActionRequestModel
import com.selmevio.insurance.models.NotificationActionResponseModel
import com.selmevio.insurance.models.PolicyDetailResponse
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.new_dashboard.model.AktivoUserResponseModel
import com.selmevio.insurance.new_dashboard.model.CarePlixResponse
import com.selmevio.insurance.new_dashboard.model.DASSQuesAndResponseModel
import com.selmevio.insurance.new_dashboard.model.DHAStatusResponse
import com.selmevio.insurance.postlogin.OnboardingBookDigitalHAActivity
import com.selmevio.insurance.utils.DateTimeUtils
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.wellbeing_home.WellbeingVideoListingResponseModel
import com.clevertap.android.sdk.CleverTapAPI
import com.tordaza.TordaZa
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.selmevio.insurance.databinding.WellbeingRecommendationsBinding
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.new_dashboard.my_health.aktivo.AktivoData
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.switchmaterial.SwitchMaterial
import com.selmevio.insurance.Accelerometer.AccelerometerUtils
import android.widget.LinearLayout
import com.selmevio.insurance.Accelerometer.TodayScoreData
import com.google.gson.Gson
import java.util.HashMap
import com.selmevio.insurance.Accelerometer.DataItem
import android.app.Activity
import android.text.format.DateUtils
import com.selmevio.insurance.databinding.PolicyListDialogLayoutBinding
import com.selmevio.insurance.models.HABookingRequestModel
import com.selmevio.insurance.models.PolicyListResponseData
import com.selmevio.insurance.models.PostDATA
import java.text.ParseException
import java.util.Collections
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.PowerManager
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.res.ResourcesCompat
import com.selmevio.insurance.Wellness.HealthyHeartScoreActivity
import com.selmevio.insurance.activdayz.rewamp.ActivDayzActivityNew
import com.selmevio.insurance.models.MappedFeatures
import com.selmevio.insurance.models.MyHealthRequestModel
import com.selmevio.insurance.new_dashboard.wellBeingPageVisitedCount
import com.selmevio.insurance.utils.YoutubePlayerActivity
import com.bumptech.glide.Glide
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.ClaimsAndSupport.FAQActivity
import io.reactivex.disposables.CompositeDisposable
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.view.ViewParent
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.new_dashboard.model.DHAStatusRequestModel
import android.content.DialogInterface
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import androidx.lifecycle.LifecycleOwner
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.OpenPDFViewActivity
import com.selmevio.insurance.models.SearchDocumentRequestModel
import com.selmevio.insurance.models.SearchDocumentResponseModel
import com.selmevio.insurance.new_dashboard.model.CarePlixRequestModel
import com.selmevio.insurance.utils.GenericCallBack
import android.content.res.Configuration
import android.view.MotionEvent
import com.selmevio.insurance.Accelerometer.Lifestyle
import com.selmevio.insurance.Accelerometer.Steps
import com.selmevio.insurance.Accelerometer.StepsData
import com.selmevio.insurance.Accelerometer.StepsDataRequest
import com.selmevio.insurance.Accelerometer.TodayStepsDataRequest
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import java.util.concurrent.TimeUnit

/**
 * Passed as the listener to PolicytListAdapter in showSelectPolicyMemberDialog, so selectedPolicy
 * receives the chosen policy row and continues the booking. onCheckedChanged compares the changed
 * button against swtFitbit and swtGarmin. The recommendation and FAQ adapters also get this
 * activity as their listener, which is how onRecommendationClick and onFAQClick are reached. Most
 * of the class's state lives in the fields below and is shared between observers, click handlers
 * and helper methods, so a field set in one place is often read in several others.
 */
class WellBeingScoreDetailNewAcitivity : AppCompatActivity(),
    WellbeingScoreNavigation,
    CompoundButton.OnCheckedChangeListener, PolicytListAdapter.PolicyDropDownEventListener {

    /**
     * Inflated in onCreate before any observer is registered. Every observer and helper below
     * writes through it, so none of them may run before setContentView in onCreate has been
     * reached.
     */
    private lateinit var mWellbeingDetailNewBinding: ActivityWellBeingScoreDetailNewBinding
    /**
     * Cached recommendation adapter. showRecommendations reuses it when the sheet is opened again,
     * so a non-null value means no new request is sent. It is only replaced when
     * wellbeingRecommendationObserver receives a non-empty list while the sheet is showing.
     */
    private var mRecommendationAdapter : WellbeingRecommendationAdapter? = null
    /**
     * Recreated by every showRecommendations call, so observers always write into the newest
     * sheet. wellbeingRecommendationObserver checks isInitialized on SUCCESS because a result can
     * arrive before the sheet was ever opened.
     */
    lateinit var dialogRecommendation : Dialog
    /**
     * Cleared by dassObserver and setDASSData. While it is true, the Your Mind tab and its retry
     * label show the loader instead of posting another DASS request.
     */
    private var mActivMindIsLoading : Boolean = false
    /**
     * True from the recommendation LOADING state until SUCCESS or ERROR, as long as the sheet is
     * showing. While it is true, showRecommendations shows the loader rather than posting the
     * request again.
     */
    private var mRecommendIsLoading : Boolean = false
    private val dashboardViewModel: DashboardViewModel by viewModel()
    private lateinit var prefHelper: PrefHelper
    private var isWellbeingScoreGenerated = false
    private var isHHSGenerated = false
    private var isActiveAgeGenerated = false
    /**
     * Read once from PrefHelper in onCreate. When it is false the lifestyle score card is hidden
     * and no step data is fetched. The score observer also uses it to choose the three-step or the
     * two-step hint text.
     */
    private var isCheckAktivoIdFlow = false
    /**
     * Set to "with" by wellbeingScoreObserver. wellbeingFAQObserver shows the FAQ block, and
     * onFAQClick refreshes the list, only while it holds that value.
     */
    private var faqShown : String = "with"
    private val mGAUtils = GAUtils()
    private var REFRESH_DHA_REQUEST_CODE = 6001
    /**
     * onActivityResult treats RESULT_OK for this code as Google Fit access granted.
     * googleSignInPermission asks with this code, while requestGoogleFitPermissions asks with 500,
     * which onActivityResult handles separately by pushing step data.
     */
    private val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 100
    private val LOCATION_PERMISSION_REQUEST_CODE = 102
    /**
     * setAktivoData compares this with getString(R.string.today) and
     * getString(R.string.yesterday). Text that matches neither selects no data, so every row shows
     * "--".
     */
    private var selectedDayQuery = "Today"
    /**
     * policyNo and the member lists below are parallel. setPolicyListData appends to all of them
     * in the same step for each active policy, so index i in every list describes the same policy
     * row. Index 0 is used when exactly one policy is active.
     */
    private var policyNo: ArrayList<String> = ArrayList()
    private var memberIdList: ArrayList<String> = ArrayList()
    private var membersEmailList: ArrayList<String> = ArrayList()
    private var membersFullNameList: ArrayList<String> = ArrayList()
    private var membersGenderList: ArrayList<String> = ArrayList()
    private var membersMobilePhoneList: ArrayList<String> = ArrayList()
    private var membersLNameList: ArrayList<String> = ArrayList()
    private var membersMNameList: ArrayList<String> = ArrayList()
    private var membersDateOfBirthList: ArrayList<String> = ArrayList()
    /**
     * Details of the member whose assessment is being booked. They are set either from the single
     * active policy in setPolicyListData or from selectedPolicy, and setCarePlixAPICall sends them
     * all in one CarePlixRequestModel.
     */
    private var selectedMemberEmail: String = ""
    private var selectedMemberFullName: String = ""
    private var selectedMemberGender: String = ""
    private var selectedMemberMobilePhone: String = ""
    private var selectedMemberLName: String = ""
    private var selectedMemberMName: String = ""
    private var selectedMemberDateOfBirth: String = ""
    /**
     * Filled only from the launching intent. onBackPressed simply finishes when both this and
     * fromNotificationsTray are non-empty.
     */
    private var fromNotifications = ""
    private var member_id = ""
    /**
     * Initialized only on the notification path in onCreate, the same path that registers
     * notificationActionObserver, so that observer's ERROR branch and setNotificationActionData
     * always find it set.
     */
    private lateinit var requestModel: NotificationActionRequestModel
    private var fromNotificationsTray = ""
    private var noti_id: Int? = 0
    private var temp_id_delete: Int? = 0
    private val ACTIVITY_RECOGNITION_REQUEST_CODE = 101
    /**
     * Starts as DENIED so the first check requests the permission. onRequestPermissionsResult
     * switches it to PERMANENTLY_DENIED when the system no longer shows a rationale, after which
     * checkActivityRecognitionPermission opens the settings dialog instead of asking.
     */
    private var permissionEnum = PermissionEnum.ACTIVITY_RECOGNITION_DENIED
    /**
     * Updated after each location permission answer; only the DENIED value leads to another
     * request.
     */
    private var permissionLocation = PermissionEnum.ACTIVITY_LOCATION_DENIED
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    /**
     * URI scheme passed to Uri.fromParts in openAppSettings, so the settings screen opens on this
     * app's own details page.
     */
    private val PACKAGE = "package"
    /**
     * Filled from webredirecturl in setDASSData. The Get Started button opens whatever it holds,
     * so it stays empty until a valid DASS response has arrived.
     */
    private var dassWebredirectURL = ""
    /**
     * haStatus keeps the first status string of the last DHA status response. medicalTestNumber
     * keeps the first test number, which setCarePlixAPICall and setPolicyDetails send on.
     */
    private var haStatus = ""
    private var medicalTestNumber = ""
    /**
     * Policy and member ids of the booking in progress. setDigitalHABookingData and the DHA alert
     * dialog pass selectedPolicyNumber to navigatePhysicalBookHA.
     */
    private var selectedPolicyNumber = ""
    private var selectedMemberID = ""
    /**
     * Denial states tracked per permission. A plain DENIED means the app may ask again, while
     * PERMANENTLY_DENIED means the user has to be sent to the system settings.
     */
    enum class PermissionEnum{
        GOOGLE_FIT, ACTIVITY_RECOGNITION_PERMANENTLY_DENIED, ACTIVITY_RECOGNITION_DENIED, ACTIVITY_LOCATION_PERMANENTLY_DENIED, ACTIVITY_LOCATION_DENIED
    }

    /**
     * Renders the recommendation sheet. It only writes to dialogviewbinding while the sheet is
     * showing, so a result that arrives after the sheet was closed changes nothing on screen.
     */
    private val wellbeingRecommendationObserver =  Observer<Resource<WellbeingRecommendationResponseModel>>{
        when(it.status){
            Status.SUCCESS -> {
                // A SUCCESS before showRecommendations ever ran means there is no sheet binding to
                // write to, so only a toast is shown.
                if(this::dialogRecommendation.isInitialized){
                    if(dialogRecommendation.isShowing){
                        dialogviewbinding.containerRecommendLoading.visibility = View.GONE
                        mRecommendIsLoading = false
                        // A code of 1 is this screen's success marker for every response. Any
                        // other code is treated as a server-side failure and shows the generic
                        // error texts inside the sheet.
                        if(it.data != null && it.data!!.code == 1) {
                            // A non-empty list builds and caches a new adapter. An empty list
                            // hides the offline panel and shows the no-recommendation state
                            // instead, leaving any cached adapter as it was.
                            if (it.data!!.data.result.data.size > 0) {
                                dialogviewbinding.rvRecommendationDataParent.visibility = View.VISIBLE
                                mRecommendationAdapter = WellbeingRecommendationAdapter(
                                    this,
                                    it.data!!.data.result.data.toList(),
                                    this
                                )
                                dialogviewbinding.rvRecommendationDataParent.adapter = mRecommendationAdapter
                            } else {
                                dialogviewbinding.includeNoInternet.noInternetLayout.visibility = View.GONE
                                dialogviewbinding.containerNoRecommendation.visibility = View.VISIBLE
                            }
                        }else{
                            dialogviewbinding.includeNoInternet.noInternetLayout.visibility = View.VISIBLE
                            dialogviewbinding.includeNoInternet.lblOfflineTitle.text = getString(R.string.error_title)
                            dialogviewbinding.includeNoInternet.lblOfflineDesc.text = getString(R.string.error_desc)
                        }
                    }
                }else{
                    Toast.makeText(this, R.string.error_desc, Toast.LENGTH_SHORT).show()
                }
            }
            // Network failure: the loader is swapped for the error panel and the loading flag
            // cleared, so the next opening of the sheet posts the request again.
            Status.ERROR -> {
                if(dialogRecommendation != null && dialogRecommendation.isShowing){
                    dialogviewbinding.containerRecommendLoading.visibility = View.GONE
                    dialogviewbinding.includeNoInternet.noInternetLayout.visibility = View.VISIBLE
                    dialogviewbinding.includeNoInternet.lblOfflineTitle.text = getString(R.string.error_title)
                    dialogviewbinding.includeNoInternet.lblOfflineDesc.text = getString(R.string.error_desc)
                    mRecommendIsLoading = false
                }
            }
            // Marks the request as running only while the sheet is visible, so a LOADING emitted
            // before the sheet opens does not set the flag.
            Status.LOADING -> {
                if(dialogRecommendation.isShowing) {
                    dialogviewbinding.includeNoInternet.noInternetLayout.visibility = View.GONE
                    dialogviewbinding.containerRecommendLoading.visibility = View.VISIBLE
                    mRecommendIsLoading = true
                }
            }
        }
    }

    private val wellbeingReadObserver =  Observer<Resource<WellbeingVideoListingResponseModel?>>{
        when(it.status){
            Status.SUCCESS -> {
            }
            Status.ERROR -> {
            }
            Status.LOADING -> {
            }
        }
    }

    /**
     * Result of the lifestyle user-id request that the error, retry and lets-do-it handlers
     * trigger. Success only logs, while failure swaps the whole lifestyle section for its error
     * layout with the retry label visible and its spinner hidden.
     */
    private val aktivoObserver =  Observer<Resource<AktivoUserResponseModel>>{
        when(it.status){
            Status.SUCCESS -> {
                Log.i("zzz","aktivo api success")
                it.data?.data
            }
            Status.ERROR -> {
                Log.i("zzz","aktivo id api fail")
                mWellbeingDetailNewBinding.lifeStyleLayout.vwLifesyleScoreLoader.visibility = View.GONE
                mWellbeingDetailNewBinding.lifeStyleLayout.vwLifestyleScoreError.visibility = View.VISIBLE
                mWellbeingDetailNewBinding.activDaysInactiveLayout.visibility = View.GONE
                mWellbeingDetailNewBinding.yourLifeStyleLayout.visibility = View.GONE
                mWellbeingDetailNewBinding.lifestyleErrorlayout.visibility = View.VISIBLE
                mWellbeingDetailNewBinding.progressBarRetryAD.visibility = View.GONE
                mWellbeingDetailNewBinding.lblLifestyleWentWrong.visibility = View.VISIBLE
            }
            Status.LOADING -> {
                Log.i("zzz","aktivo api loading")
            }
        }
    }

    /**
     * Central result handler. The wellbeing score response decides the score card, and on success
     * it also starts the HHS, Activ Age and FAQ requests, so those three sections only load after
     * a score response with code 1 arrives.
     */
    private val wellbeingScoreObserver =  Observer<Resource<WellbeingScoreResponseModel>>{
        when(it.status){
            Status.SUCCESS -> {
                // Loader off and container on before any branching, so even a response with a
                // failing code leaves the container visible behind the error panel.
                mWellbeingDetailNewBinding.containerWellbeingScoreLoading.visibility = View.GONE
                mWellbeingDetailNewBinding.wellbeingScoreContainer.visibility = View.VISIBLE
                TransitionManager.beginDelayedTransition(mWellbeingDetailNewBinding.wellbeingScoreContainer)
                if(it.data != null && it.data!!.code == 1) {
                    val potential = it.data!!.data.score.fullPotential
                    val score =  it.data!!.data.score.yourScore
                    val peerscore = it.data!!.data.score.peerScore
                    // Three separate events share the name "Wellbeing Score", each carrying one of
                    // the three scores as its only property.
                    cleverTapDefaultInstance?.pushEvent("Wellbeing Score", mapOf("Full Potential Score" to it.data!!.data.score.fullPotential))
                    cleverTapDefaultInstance?.pushEvent("Wellbeing Score",mapOf("Your Score" to it.data!!.data.score.yourScore))
                    cleverTapDefaultInstance?.pushEvent("Wellbeing Score",mapOf("Peer Score" to it.data!!.data.score.peerScore))
                    Utilities.getReplaceString(it.data!!.data.webviewLink)
                    // All three scores at exactly 0.0 means no score has been generated. The error
                    // view replaces the score card and the hint says how many steps remain: three
                    // when the lifestyle flow is on and two otherwise.
                    if(potential == 0.0 && score == 0.0 && peerscore == 0.0){
                        faqShown = "with"
                        mWellbeingDetailNewBinding.vwScoreError.visibility = View.VISIBLE
                        mWellbeingDetailNewBinding.scoreContainer.visibility = View.GONE
                        TransitionManager.beginDelayedTransition(mWellbeingDetailNewBinding.wellbeingScoreContainer)
                        isWellbeingScoreGenerated = false
                        if(isCheckAktivoIdFlow){
                            mWellbeingDetailNewBinding.lblHolisticScore.text = getString(R.string.generate_your_holistic_score_in_3_steps)
                        }else{
                            mWellbeingDetailNewBinding.lblHolisticScore.text = getString(R.string.generate_your_holistic_score_in_2_steps)
                        }
                    }
                    else{
                        faqShown = "with"
                        mWellbeingDetailNewBinding.vwScoreError.visibility = View.GONE
                        mWellbeingDetailNewBinding.scoreContainer.visibility = View.VISIBLE
                        TransitionManager.beginDelayedTransition(mWellbeingDetailNewBinding.wellbeingScoreContainer)
                        isWellbeingScoreGenerated = true
                        mWellbeingDetailNewBinding.lblHolisticScore.text = getString(R.string.below_parameters_will_improvoe_your_wellbeing_score)
                    }
                    // Offline, the HHS and Activ Age sections keep whatever state they had and no
                    // further requests are sent. Online, both are reset to their loading states
                    // before being requested.
                    if(Utilities.isOnline(this)) {
                        mWellbeingDetailNewBinding.activAgeInactiveLayout.visibility = View.VISIBLE
                        mWellbeingDetailNewBinding.activAgeActiveErrorlayout.visibility = View.GONE
                        mWellbeingDetailNewBinding.activAgeActivelayout.visibility = View.GONE
                        mWellbeingDetailNewBinding.ageLetsDoIt.visibility = View.GONE
                        mWellbeingDetailNewBinding.progressBarActiveAge.visibility = View.VISIBLE
                        mWellbeingDetailNewBinding.hhsInactiveLayoutHS.visibility = View.GONE
                        mWellbeingDetailNewBinding.hhsErrorlayout.visibility = View.GONE
                        mWellbeingDetailNewBinding.HHSLayout.visibility = View.GONE
                        mWellbeingDetailNewBinding.hhsInactiveLayout.visibility = View.VISIBLE
                        mWellbeingDetailNewBinding.hhsLetsDoIt.visibility = View.GONE
                        mWellbeingDetailNewBinding.progressBarHHS.visibility = View.VISIBLE
                        mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyNullLayout.visibility = View.GONE
                        mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyActiveLayout.visibility = View.GONE
                        mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyErrorLayout.visibility = View.GONE
                        mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyInactiveLayout.visibility = View.GONE
                        mWellbeingDetailNewBinding.yourbodyLayout.containerHHSLoading.visibility = View.VISIBLE
                        TransitionManager.beginDelayedTransition(mWellbeingDetailNewBinding.wellbeingScoreContainer)
                        // Freemium and corporate users get no HHS request. The product name
                        // matches freemiumwithwellnessid in any case, freemiumwithoutwellnessid
                        // only exactly, or the user is flagged corporate.
                        if(prefHelper.productName.equals("freemiumwithwellnessid",true) || prefHelper.productName == "freemiumwithoutwellnessid" || prefHelper.corporateUser){
                            mWellbeingDetailNewBinding.hhsLetsDoIt.visibility = View.GONE
                            mWellbeingDetailNewBinding.hhsTime.visibility = View.GONE
                            mWellbeingDetailNewBinding.hhsQts.visibility = View.GONE
                            mWellbeingDetailNewBinding.progressBarHHS.visibility = View.GONE
                            // WellbeingScoreObserverBoldSpan covers the last 20 characters of the
                            // message. Every translation of hhs_inactive_msg_3 must therefore be
                            // at least 20 characters long, or setSpan throws
                            // IndexOutOfBoundsException.
                            val activMindMsg = SpannableString(getString(R.string.hhs_inactive_msg_3))
                            val HHSSpanClickListener = WellbeingScoreObserverBoldSpan(this)
                            activMindMsg.setSpan(
                                HHSSpanClickListener,
                                activMindMsg.length - 20,
                                activMindMsg.length,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            mWellbeingDetailNewBinding.hhsInactiveMsg.text = activMindMsg
                        }else{
                            mWellbeingDetailNewBinding.hhsInactiveMsg.text = getString(R.string.hhs_inactive_msg)
                            mWellbeingDetailNewBinding.hhsLetsDoIt.visibility = View.VISIBLE
                            mWellbeingDetailNewBinding.hhsTime.visibility = View.VISIBLE
                            mWellbeingDetailNewBinding.hhsQts.visibility = View.VISIBLE
                            // Posting null to hhsResponse is the trigger for the HHS request, and
                            // hhsObserver renders its outcome. The lblHHSWentWrong and
                            // lblTryAgainHHS retries post the same value.
                            dashboardViewModel.hhsResponse.postValue(null)
                        }
                        // Activ Age is requested for every user type once the score arrives
                        // online. The lblActivAgeWentWrong retry posts the same trigger.
                        dashboardViewModel.activeAgeWLRes.postValue(null)
                    }
                    // Reassigned on each successful score response, which replaces the previous
                    // listener. The tap only shows a snackbar when offline.
                    mWellbeingDetailNewBinding.cardFullPotential.setOnClickListener {
                        if(Utilities.isOnline(ActivHealthApplication.instance)){
                            ActivHealthApplication.instance.analyticsClass.
                                setFirebaseLogEvent(mGAUtils.Category().HOME,
                                    mGAUtils.Action().WELLNESS,mGAUtils.Label().FULL_POTENTIAL,null)
                            startActivity(Intent(this,YourHealthRecordsActivity::class.java))
                        }
                        else{
                            showNoInternetSnack()
                        }
                    }
                    // Each progress bar is scaled to 100, so the raw scores act as percentages.
                    // The labels use Math.round, so 72.5 shows as "73%" while the bar gets the
                    // unrounded 72.5.
                    mWellbeingDetailNewBinding.prgFullPotential.setMaxProgress(100.0)
                    mWellbeingDetailNewBinding.prgMyScore.setMaxProgress(100.0)
                    mWellbeingDetailNewBinding.prgPeerScore.setMaxProgress(100.0)
                    mWellbeingDetailNewBinding.lblScore.text = "${Math.round(it.data!!.data.score.yourScore)}%"
                    mWellbeingDetailNewBinding.lblPotentialScore.text = "${Math.round(it.data!!.data.score.fullPotential)}%"
                    mWellbeingDetailNewBinding.lblPeerScore.text = "${Math.round(it.data!!.data.score.peerScore)}%"
                    mWellbeingDetailNewBinding.prgFullPotential.setCurrentProgress(it.data!!.data.score.fullPotential)
                    mWellbeingDetailNewBinding.prgMyScore.setCurrentProgress(it.data!!.data.score.yourScore)
                    mWellbeingDetailNewBinding.prgPeerScore.setCurrentProgress(it.data!!.data.score.peerScore)
                    TransitionManager.beginDelayedTransition(mWellbeingDetailNewBinding.wellbeingScoreContainer)
                    // The FAQ block is requested only online. Offline, the screen-level
                    // no-internet panel is shown over the score already drawn.
                    if(Utilities.isOnline(this)){
                        dashboardViewModel.wellbeingScoreFAQResponseModel.postValue(null)
                    }else{
                        TransitionManager.beginDelayedTransition(mWellbeingDetailNewBinding.wellbeingScoreContainer)
                        mWellbeingDetailNewBinding.includeNoInternet.noInternetLayout.visibility = View.VISIBLE
                        mWellbeingDetailNewBinding.includeNoInternet.lblOfflineTitle.text = getString(R.string.error_title)
                        mWellbeingDetailNewBinding.includeNoInternet.lblOfflineDesc.text = getString(R.string.error_desc)
                    }
                }else{
                    mWellbeingDetailNewBinding.includeNoInternet.noInternetLayout.visibility = View.VISIBLE
                    mWellbeingDetailNewBinding.includeNoInternet.lblOfflineTitle.text = getString(R.string.error_title)
                    mWellbeingDetailNewBinding.includeNoInternet.lblOfflineDesc.text = getString(R.string.error_desc)
                }
            }
            Status.ERROR -> {
                mWellbeingDetailNewBinding.containerWellbeingScoreLoading.visibility = View.GONE
                TransitionManager.beginDelayedTransition(mWellbeingDetailNewBinding.wellbeingScoreContainer)
                mWellbeingDetailNewBinding.includeNoInternet.noInternetLayout.visibility = View.VISIBLE
                mWellbeingDetailNewBinding.includeNoInternet.lblOfflineTitle.text = getString(R.string.error_title)
                mWellbeingDetailNewBinding.includeNoInternet.lblOfflineDesc.text = getString(R.string.error_desc)
            }
            // Hides the whole score container while loading, so the sections inside it are not
            // visible until SUCCESS turns it back on.
            Status.LOADING -> {
               mWellbeingDetailNewBinding.containerWellbeingScoreLoading.visibility = View.VISIBLE
               mWellbeingDetailNewBinding.includeNoInternet.noInternetLayout.visibility = View.GONE
                mWellbeingDetailNewBinding.wellbeingScoreContainer.visibility = View.GONE
            }
        }
    }

    /**
     * HHS result handler. The response code, the tier name and the expiry date together decide
     * which HHS card layout and which Your Body layout end up visible, and isHHSGenerated records
     * whether a usable result exists.
     */
    private val hhsObserver =  Observer<Resource<GetHhsDetailsResponse>>{
        when(it.status){
            Status.SUCCESS -> {
                mWellbeingDetailNewBinding.hhsErrorlayout.visibility  = View.GONE
                mWellbeingDetailNewBinding.yourbodyLayout.containerHHSLoading.visibility = View.GONE
                mWellbeingDetailNewBinding.progressBarHHS.visibility = View.GONE
                mWellbeingDetailNewBinding.progressBarRetryHHS.visibility = View.GONE
                TransitionManager.beginDelayedTransition(mWellbeingDetailNewBinding.wellbeingScoreContainer)
                if(it != null && it.data != null && it.data!!.code == 1){
                    mWellbeingDetailNewBinding.hhsLetsDoIt.visibility = View.VISIBLE
                    // Only green, amber and red, in any case, count as a result. Any other tier
                    // text, including an empty one, is shown as not yet done.
                    if(!it.data!!.data.responseMap.resultsList.tierLevelName.equals("green", true) && !it.data!!.data.responseMap.resultsList.tierLevelName.equals("amber", true) && !it.data!!.data.responseMap.resultsList.tierLevelName.equals("red", true)){
                        Log.i("zzz","no tier name")
                        isHHSGenerated = false
                        mWellbeingDetailNewBinding.hhsInactiveLayout.visibility = View.VISIBLE
                        mWellbeingDetailNewBinding.hhsLetsDoIt.visibility = View.VISIBLE
                        mWellbeingDetailNewBinding.HHSLayout.visibility = View.GONE
                        mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyInactiveLayout.visibility = View.VISIBLE
                        mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyActiveLayout.visibility = View.GONE
                        mWellbeingDetailNewBinding.hhsInactiveLayoutHS.visibility = View.GONE
                        mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyErrorLayout.visibility = View.GONE
                        mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyNullLayout.visibility = View.VISIBLE
                        TransitionManager.beginDelayedTransition(mWellbeingDetailNewBinding.wellbeingScoreContainer)
                        cleverTapDefaultInstance?.pushEvent("Wellbeing Score", mapOf("HHS Activity" to "Not Done"))
                    }else{
                        Log.i("zzz","tier ${it.data!!.data.responseMap.resultsList.tierLevelName}")
                        // Lowercased because setHHSCloud matches exact lowercase strings, so
                        // "Green" becomes "green".
                        setHHSCloud(it.data!!.data.responseMap.resultsList.tierLevelName.lowercase())
                        mWellbeingDetailNewBinding.hhsInactiveLayout.visibility = View.GONE
                        mWellbeingDetailNewBinding.HHSLayout.visibility = View.VISIBLE
                        mWellbeingDetailNewBinding.hhsInactiveLayoutHS.visibility = View.GONE
                        mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyInactiveLayout.visibility = View.GONE
                        mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyActiveLayout.visibility = View.VISIBLE
                        mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyNullLayout.visibility = View.GONE
                        mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyErrorLayout.visibility = View.GONE
                        TransitionManager.beginDelayedTransition(mWellbeingDetailNewBinding.wellbeingScoreContainer)
                        isHHSGenerated = true
                        cleverTapDefaultInstance?.pushEvent("Wellbeing Score", mapOf("HHS Activity" to it.data!!.data.responseMap.resultsList.tierLevelName))
                    }
                    // The expiry check runs after the tier branch and overrides its layouts.
                    // Expiry today or later shows the result card; expiry before today shows
                    // hhsInactiveLayoutHS. A response without a known tier but with a past expiry
                    // still ends with isHHSGenerated set to true.
                    if(it.data!!.data.responseMap.resultsList.expiryDate != null){
                        val calendar = Calendar.getInstance()
                        val date = it.data!!.data.responseMap.resultsList.expiryDate
                        val formattedDate = DateTimeUtils.formatDateToDDMMYYYY(date)
                        mWellbeingDetailNewBinding.yourbodyLayout.expiryDate.text = getString(R.string.expired_on)+": $formattedDate"
                        val date1 = it.data!!.data.responseMap.resultsList.expiryDate
                        // getFormattedDate returns null when the expiry text cannot be parsed as
                        // yyyy-MM-dd'T'HH:mm:ss, and the !! then throws NullPointerException.
                        val date2 = getFormattedDate(date1)!!
                        // Compares day, month and year through the Date getters, so an expiry at
                        // 23:00 today still counts as today rather than as past.
                        if(date2.date == calendar.time.date && date2.month == calendar.time.month
                            && date2.year == calendar.time.year){
                            mWellbeingDetailNewBinding.hhsInactiveLayout.visibility = View.GONE
                            mWellbeingDetailNewBinding.HHSLayout.visibility = View.VISIBLE
                            mWellbeingDetailNewBinding.hhsInactiveLayoutHS.visibility = View.GONE
                            TransitionManager.beginDelayedTransition(mWellbeingDetailNewBinding.wellbeingScoreContainer)
                            isHHSGenerated = true
                            mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyNullLayout.visibility = View.GONE
                            mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyActiveLayout.visibility = View.VISIBLE
                            mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyErrorLayout.visibility = View.GONE
                            mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyInactiveLayout.visibility = View.GONE
                        }else if(date2.before(calendar.time)){
                            mWellbeingDetailNewBinding.hhsInactiveLayout.visibility = View.GONE
                            mWellbeingDetailNewBinding.HHSLayout.visibility = View.GONE
                            mWellbeingDetailNewBinding.hhsInactiveLayoutHS.visibility = View.VISIBLE
                            TransitionManager.beginDelayedTransition(mWellbeingDetailNewBinding.wellbeingScoreContainer)
                            isHHSGenerated = true
                            mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyNullLayout.visibility = View.GONE
                            mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyActiveLayout.visibility = View.GONE
                            mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyErrorLayout.visibility = View.GONE
                            mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyInactiveLayout.visibility = View.VISIBLE
                        }else{
                            mWellbeingDetailNewBinding.hhsInactiveLayout.visibility = View.GONE
                            mWellbeingDetailNewBinding.HHSLayout.visibility = View.VISIBLE
                            mWellbeingDetailNewBinding.hhsInactiveLayoutHS.visibility = View.GONE
                            TransitionManager.beginDelayedTransition(mWellbeingDetailNewBinding.wellbeingScoreContainer)
                            isHHSGenerated = true
                            mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyNullLayout.visibility = View.GONE
                            mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyActiveLayout.visibility = View.VISIBLE
                            mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyErrorLayout.visibility = View.GONE
                            mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyInactiveLayout.visibility = View.GONE
                        }
                    }
                }else if(it != null && it.data?.code == 2 && it.data?.data == null) {
                    mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyNullLayout.visibility = View.VISIBLE
                    mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyActiveLayout.visibility = View.GONE
                    mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyErrorLayout.visibility = View.GONE
                    mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyInactiveLayout.visibility = View.GONE
                    TransitionManager.beginDelayedTransition(mWellbeingDetailNewBinding.wellbeingScoreContainer)
                    isHHSGenerated = false
                    mWellbeingDetailNewBinding.hhsInactiveLayout.visibility = View.VISIBLE
                    mWellbeingDetailNewBinding.hhsLetsDoIt.visibility = View.VISIBLE
                    mWellbeingDetailNewBinding.HHSLayout.visibility = View.GONE
                    mWellbeingDetailNewBinding.hhsInactiveLayoutHS.visibility = View.GONE
                    cleverTapDefaultInstance?.pushEvent("Wellbeing Score", mapOf("HHS Activity" to "Not Done"))
                    if(prefHelper.productName.equals("freemiumwithwellnessid", true) || prefHelper.productName.equals("freemiumwithoutwellnessid", true) || prefHelper.corporateUser){
                        mWellbeingDetailNewBinding.yourbodyLayout.hhsFeatureNotAvailable.visibility = View.VISIBLE
                    }else{
                        mWellbeingDetailNewBinding.yourbodyLayout.hhsFeatureNotAvailable.visibility = View.GONE
                    }
                }else{
                    isHHSGenerated = false
                    // Same 20-character trailing span rule as in the score observer, here with
                    // HhsObserverBoldSpan over hhs_inactive_msg.
                    val activMindMsg = SpannableString(getString(R.string.hhs_inactive_msg))
                    val HHSSpanClickListener = HhsObserverBoldSpan(this)
                    activMindMsg.setSpan(
                        HHSSpanClickListener,
                        activMindMsg.length - 20,
                        activMindMsg.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    mWellbeingDetailNewBinding.hhsInactiveMsg.text = activMindMsg
                    mWellbeingDetailNewBinding.hhsInactiveLayout.visibility = View.VISIBLE
                    mWellbeingDetailNewBinding.hhsLetsDoIt.visibility = View.VISIBLE
                    mWellbeingDetailNewBinding.HHSLayout.visibility = View.GONE
                    mWellbeingDetailNewBinding.hhsInactiveLayoutHS.visibility = View.GONE
                    mWellbeingDetailNewBinding.hhsErrorlayout.visibility = View.GONE
                    mWellbeingDetailNewBinding.lblHHSWentWrong.visibility = View.GONE
                    TransitionManager.beginDelayedTransition(mWellbeingDetailNewBinding.wellbeingScoreContainer)
                    // Several Your Body views are written twice here. The last write wins, so only
                    // hhsYourBodyNullLayout ends up visible among them.
                    mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyInactiveLayout.visibility = View.VISIBLE
                    mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyActiveLayout.visibility = View.GONE
                    mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyNullLayout.visibility = View.VISIBLE
                    mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyActiveLayout.visibility = View.GONE
                    mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyErrorLayout.visibility = View.GONE
                    mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyInactiveLayout.visibility = View.GONE
                    cleverTapDefaultInstance?.pushEvent("Wellbeing Score", mapOf("HHS Activity" to "Not Done"))
                    if(prefHelper.productName.equals("freemiumwithwellnessid", true) || prefHelper.productName.equals("freemiumwithoutwellnessid", true) || prefHelper.corporateUser){
                        mWellbeingDetailNewBinding.yourbodyLayout.hhsFeatureNotAvailable.visibility = View.VISIBLE
                    }else{
                        mWellbeingDetailNewBinding.yourbodyLayout.hhsFeatureNotAvailable.visibility = View.GONE
                    }
                }
            }
            // Network failure: the HHS card shows its error layout with the retry label, and among
            // the Your Body layouts only hhsYourBodyErrorLayout stays visible after the repeated
            // writes.
            Status.ERROR -> {
                mWellbeingDetailNewBinding.yourbodyLayout.containerHHSLoading.visibility = View.GONE
                mWellbeingDetailNewBinding.hhsInactiveLayout.visibility = View.GONE
                mWellbeingDetailNewBinding.HHSLayout.visibility = View.GONE
                mWellbeingDetailNewBinding.hhsErrorlayout.visibility = View.VISIBLE
                mWellbeingDetailNewBinding.hhsInactiveLayoutHS.visibility = View.GONE
                mWellbeingDetailNewBinding.progressBarRetryHHS.visibility = View.GONE
                mWellbeingDetailNewBinding.lblHHSWentWrong.visibility = View.VISIBLE
                TransitionManager.beginDelayedTransition(mWellbeingDetailNewBinding.wellbeingScoreContainer)
                mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyInactiveLayout.visibility = View.VISIBLE
                mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyActiveLayout.visibility = View.GONE
                isHHSGenerated = false
                mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyNullLayout.visibility = View.GONE
                mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyActiveLayout.visibility = View.GONE
                mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyErrorLayout.visibility = View.VISIBLE
                mWellbeingDetailNewBinding.yourbodyLayout.hhsYourBodyInactiveLayout.visibility = View.GONE
            }
            // Nothing to do here, because every caller switches its own loaders on before posting
            // the HHS request.
            Status.LOADING -> {

            }
        }
    }

    /**
     * Registered lazily from the Activ Age click handlers. Observing again with the same observer
     * and this activity as owner is ignored by LiveData, so repeated taps do not stack observers.
     */
    private val activeAgeWLObserver = Observer<Resource<DentalConsultationResponseBody>> { resource ->
        when(resource.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // Only code 1 with a non-empty URL opens the page. Any other success result just
                // closes the progress dialog.
                if(resource.data?.code == 1 && !TextUtils.isEmpty(resource.data?.data)) {
                    val intent: Intent = Intent(this, WebViewActivity::class.java).apply {
                        putExtra("url", resource.data?.data)
                        putExtra("title", "Active Age\u2122")
                    }
                    startActivity(intent)
                }
            }
            Status.ERROR -> {
                // showError only builds a snackbar for the "dhaBooking" type, so this call just
                // dismisses the progress dialog.
                showError(resource.message!!,"fitpass")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this,getString(R.string.progressdialog_text))
            }
        }
    }

    /**
     * Activ Age result. Data present means a generated age with a clickable impact card; code 1
     * without data means not yet done; anything else shows the error layout with its retry label.
     */
    private val activeAgeObserver =  Observer<Resource<ActiveAgeWLResponse>>{
        when(it.status){
            Status.SUCCESS -> {
                mWellbeingDetailNewBinding.activAgeActiveErrorlayout.visibility = View.GONE
                mWellbeingDetailNewBinding.ageLetsDoIt.visibility = View.VISIBLE
                mWellbeingDetailNewBinding.progressBarActiveAge.visibility = View.GONE
                if(it.data?.code == 1 && it.data?.data != null){
                    mWellbeingDetailNewBinding.activAgeInactiveLayout.visibility = View.GONE
                    mWellbeingDetailNewBinding.activAgeActivelayout.visibility = View.VISIBLE
                    mWellbeingDetailNewBinding.lifeStyleLayout.cardActiveAgeImpact.visibility = View.VISIBLE
                    mWellbeingDetailNewBinding.lifeStyleLayout.activAgeCard.visibility = View.GONE
                    TransitionManager.beginDelayedTransition(mWellbeingDetailNewBinding.wellbeingScoreContainer)
                    isActiveAgeGenerated = true
                    cleverTapDefaultInstance?.pushEvent("Wellbeing Score", mapOf("Activ Age Activity" to it.data!!.data.activeage))
                    try {
                        mWellbeingDetailNewBinding.lifeStyleLayout.lblActiveAgeImpact.text =
                            "${it.data!!.data.activeage} Years"
                        // Same three steps as ageLetsDoIt: register activeAgeWLObserver, set path
                        // to "ActiveAge", then post the trigger, so the link that comes back opens
                        // in WebViewActivity.
                        mWellbeingDetailNewBinding.lifeStyleLayout.cardActiveAgeImpact.setOnClickListener {
                            ActivHealthApplication.instance.analyticsClass.
                            setFirebaseLogEvent("Wellbeing Score Screen","Your Lifestyle Score","Activ Age",null)
                            dashboardViewModel.dentalConsultationData.observe(this,activeAgeWLObserver)
                            dashboardViewModel.path.postValue("ActiveAge")
                            dashboardViewModel.dentalCounsultationResponse.postValue(null)
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }else if(it.data?.code == 1 && it.data?.data == null){
                    mWellbeingDetailNewBinding.activAgeInactiveLayout.visibility = View.VISIBLE
                    mWellbeingDetailNewBinding.activAgeActivelayout.visibility = View.GONE
                    mWellbeingDetailNewBinding.lifeStyleLayout.activAgeCard.visibility = View.VISIBLE
                    TransitionManager.beginDelayedTransition(mWellbeingDetailNewBinding.wellbeingScoreContainer)
                    isActiveAgeGenerated = false
                    cleverTapDefaultInstance?.pushEvent("Wellbeing Score", mapOf("Activ Age Activity" to "Not Done"))
                }else{
                    mWellbeingDetailNewBinding.activAgeInactiveLayout.visibility = View.GONE
                    mWellbeingDetailNewBinding.activAgeActivelayout.visibility = View.GONE
                    mWellbeingDetailNewBinding.activAgeActiveErrorlayout.visibility = View.VISIBLE
                    TransitionManager.beginDelayedTransition(mWellbeingDetailNewBinding.wellbeingScoreContainer)
                    isActiveAgeGenerated = false
                    mWellbeingDetailNewBinding.progressBarRetryActiveAge.visibility = View.GONE
                    mWellbeingDetailNewBinding.lblActivAgeWentWrong.visibility = View.VISIBLE
                }
            }
            Status.ERROR -> {
                mWellbeingDetailNewBinding.activAgeInactiveLayout.visibility = View.GONE
                mWellbeingDetailNewBinding.activAgeActivelayout.visibility = View.GONE
                mWellbeingDetailNewBinding.activAgeActiveErrorlayout.visibility = View.VISIBLE
                TransitionManager.beginDelayedTransition(mWellbeingDetailNewBinding.wellbeingScoreContainer)
                isActiveAgeGenerated = false
                mWellbeingDetailNewBinding.progressBarRetryActiveAge.visibility = View.GONE
                mWellbeingDetailNewBinding.lblActivAgeWentWrong.visibility = View.VISIBLE
            }
            Status.LOADING -> {

            }
        }
    }

    /**
     * Shows the score FAQs. Code 1 with a list renders it through setFAQData; code 1 without a
     * list hides the block; any other code hides it and toasts the server message when one is
     * present.
     */
    private val wellbeingFAQObserver =  Observer<Resource<FAQListHTML>>{
        when(it.status){
            Status.SUCCESS -> {
                if(it.data != null && it.data?.code == 1) {
                    if(it.data?.data != null){
                        if(faqShown == "with"){
                            mWellbeingDetailNewBinding.faqLayout.visibility = View.VISIBLE
                            TransitionManager.beginDelayedTransition(mWellbeingDetailNewBinding.wellbeingScoreContainer)
                            setFAQData(
                                it.data!!.data!!,
                                mWellbeingDetailNewBinding.rvScoreFAQ,
                                mWellbeingDetailNewBinding.lblScoreFAQ,
                                mWellbeingDetailNewBinding.lblFAQSectionMoreNoScore
                            )
                        }
                    }
                    else{
                        mWellbeingDetailNewBinding.faqLayout.visibility = View.GONE
                    }
                }else{
                    mWellbeingDetailNewBinding.faqLayout.visibility = View.GONE
                    if(it.data?.msg != null){
                        Toast.makeText(this, it.data?.msg.toString(),Toast.LENGTH_SHORT).show()
                    }
                }
            }
            Status.ERROR -> {
                mWellbeingDetailNewBinding.faqLayout.visibility = View.GONE
            }
            Status.LOADING -> {
            }
        }
    }

    /**
     * Success hands the response to setMyHealthData; a failure only hides the BMI block.
     */
    private val myHealthObserver =  Observer<Resource<MyHealthResponseModel>>{
        when(it.status){
            Status.SUCCESS -> {
                setMyHealthData(it.data!!)
            }
            Status.ERROR -> {
                mWellbeingDetailNewBinding.yourbodyLayout.bmiLayout.visibility = View.GONE
            }
            Status.LOADING -> {

            }
        }
    }

    /**
     * DASS result for the Your Mind tab. Success goes to setDASSData; failure shows the mind error
     * card and hides every other mind container and the screen's offline panel.
     */
    private val dassObserver =  Observer<Resource<DASSQuesAndResponseModel?>>{
        when(it.status){
            Status.SUCCESS -> {
                setDASSData(it.data)
            }
            Status.ERROR -> {
                mActivMindIsLoading = false
                mWellbeingDetailNewBinding.yourMindLayout.containerActivMindError.visibility = View.VISIBLE
                mWellbeingDetailNewBinding.yourMindLayout.containerActivMind.visibility = View.GONE
                mWellbeingDetailNewBinding.yourMindLayout.containerActivMindStates.visibility = View.GONE
                mWellbeingDetailNewBinding.yourMindLayout.containerActivMindLoading.visibility = View.GONE
                mWellbeingDetailNewBinding.includeNoInternet.noInternetLayout.visibility = View.GONE
            }
            Status.LOADING -> {
                mActivMindIsLoading = false
                mWellbeingDetailNewBinding.yourMindLayout.containerActivMindLoading.visibility = View.VISIBLE
                mWellbeingDetailNewBinding.yourMindLayout.containerActivMindError.visibility = View.GONE
                mWellbeingDetailNewBinding.yourMindLayout.containerActivMind.visibility = View.GONE
                mWellbeingDetailNewBinding.yourMindLayout.containerActivMindStates.visibility = View.GONE
                mWellbeingDetailNewBinding.includeNoInternet.noInternetLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Policy list for booking a health assessment. Success goes to setPolicyListData, which also
     * dismisses the progress dialog shown on LOADING.
     */
    private val dhaObserver =  Observer<Resource<PolicyList>> { resource ->
        when(resource.status) {
            Status.SUCCESS -> {
                setPolicyListData(resource.data)
            }
            Status.ERROR -> {
                val errorMsg = getString(R.string.error_login_api_fail)
                showError(errorMsg,"dhaBooking")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this,getString(R.string.progressdialog_text))
            }
        }
    }

    /**
     * Physical booking result. Code 1 with data opens the booking page through setHaBookingData;
     * anything else shows the booking error snackbar.
     */
    private val haDataObserver =  Observer<Resource<HABookingResponse>> { resource ->
        when(resource.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if(resource?.data?.code == 1 && resource?.data?.data != null){
                    setHaBookingData(resource.data)
                }else{
                    val errorMsg = getString(R.string.error_login_api_fail)
                    showError(errorMsg,"dhaBooking")
                }
            }
            Status.ERROR -> {
                val errorMsg = getString(R.string.error_login_api_fail)
                showError(errorMsg,"dhaBooking")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this,"Loading....")
            }
        }
    }

    /**
     * Result of sending the view action for the notification that opened this screen.
     */
    private val notificationActionObserver =  Observer<Resource<NotificationActionResponseModel?>> {
        when(it.status) {
            Status.SUCCESS -> {
                setNotificationActionData(it.data)
            }
            Status.ERROR -> {
                // A network failure stores the request offline: the notificationId is copied from
                // the first post-data entry onto the request, which is appended to the saved list
                // and written back to preferences.
                val offlinedata = prefHelper.getOfflineNotificationData()
                requestModel.notificationId = (requestModel.postData.get(0) as NotificationActionRequestModel.NotificationActionRequestData).notificationId
                offlinedata.add(requestModel)
                prefHelper.setNotificationOfflineData(offlinedata)
            }
            Status.LOADING -> {

            }
        }
    }

    /**
     * Digital assessment status. Code 1 with data goes to setDigitalHABookingData, which picks the
     * digital path, the physical path or the status dialog.
     */
    private val DHAStatusObserver =  Observer<Resource<DHAStatusResponse>> { resource ->
        when(resource.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if(resource?.data?.code == 1 && resource?.data?.data != null){
                    setDigitalHABookingData(resource.data!!)
                }else{
                    val errorMsg = getString(R.string.error_login_api_fail)
                    showError(errorMsg,"dhaBooking")
                }
            }
            Status.ERROR -> {
                val errorMsg = getString(R.string.error_login_api_fail)
                showError(errorMsg,"dhaBooking")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this,"Loading....")
            }
        }
    }

    private val policyInsured = Observer<Resource<PolicyDetailResponse>> { resource ->
        when (resource.status) {
            Status.SUCCESS -> {
                if (resource.data?.code == 1 && resource.data?.data?.response?.policyDetail != null) {
                    setPolicyDetails(resource.data)
                } else {
                    val errorMsg = getString(R.string.error_login_api_fail)
                    showError(errorMsg,"dhaBooking")
                }
            }
            Status.ERROR -> {
                val errorMsg = getString(R.string.error_login_api_fail)
                showError(errorMsg,"dhaBooking")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, "Loading....")
            }
        }
    }

    /**
     * Handles the carePlix response. The first time, while the onboarding flag is not set, the
     * link opens OnboardingBookDigitalHAActivity. Afterwards, when online, the link goes to
     * Utilities.checkCameraPermission. Offline after onboarding nothing further happens.
     */
    private val carePlixObserver = Observer<Resource<CarePlixResponse?>> { resource ->
        when(resource.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if(resource?.data?.code == 1 && resource?.data?.data != null){
                    if(!prefHelper.dhaOnboardingSeenSEEN) {
                        val intent = Intent(
                            this,
                            OnboardingBookDigitalHAActivity::class.java
                        ).apply {
                            putExtra("url", resource.data?.data)
                        }
                        startActivity(intent)
                    }else{
                        if (Utilities.isOnline(this)) {
                            resource.data?.data?.let { resource.data?.data!!.let { url ->
                                Utilities.checkCameraPermission(
                                    this,
                                    url
                                )
                            } }
                        }
                    }
                }else{
                    val errorMsg = getString(R.string.error_login_api_fail)
                    showError(errorMsg,"dhaBooking")
                }
            }
            Status.ERROR -> {
                val errorMsg = getString(R.string.error_login_api_fail)
                showError(errorMsg,"dhaBooking")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this,"Loading....")
            }
        }
    }

    /**
     * Yesterday's lifestyle score. On code 1 with data it fills yesterday's rows first, then
     * today's rows when todaysScore is present, and finally the score and bar from LSScore.
     * Failures and other codes leave the section as it is.
     */
    private val yesterDayResponseObserver = Observer<Resource<YesterDayLsScoreResponse>>{
        when(it.status){
            Status.SUCCESS ->{
                if(it.data?.code == 1 && it.data?.data != null){
                    Log.d("LSS", "yesterDayData")
                    setLSSYesterData(it.data?.data!!)
                    it.data?.todaysScore?.let {data->
                        setLSSTodayData(data) }
                    updateAktivoScore(it.data?.data!!.LSScore)
                }
            }
            Status.ERROR ->{}
            Status.LOADING ->{}
        }
    }

    /**
     * Upload result for yesterday's step data. Only code 1 stores today's date in aktivoStepsDate,
     * which makes pushYesterDayGFitData skip reading yesterday's steps again until the date
     * changes. Every outcome then requests yesterday's score.
     */
    private val stepsDataObserver = Observer<Resource<AccelerometerResponse?>>{
        when(it.status){
            Status.SUCCESS ->{
                if(it.data?.code == 1) {
                    Log.d("LSS", "StepsData")
                    val date = SimpleDateFormat("yyyy-MM-dd",Locale.getDefault()).format(Date())
                    prefHelper.aktivoStepsDate = date
                    TordaZa.logEvent("gfit data pushed successfully on wellbeing")
                    getYesterDayDataApiCall()
                }else{
                    Log.d("LSS","StepsDataFailed")
                    TordaZa.logEvent("gfit data not pushed on wellbeing")
                    getYesterDayDataApiCall()
                }
            }
            Status.ERROR ->{
                Log.d("LSS", "StepsDataError")
                TordaZa.logEvent("gfit data api failed on wellbeing")
                getYesterDayDataApiCall()
            }
            Status.LOADING -> {}
        }
    }

    // Today's push never updates the stored push date; yesterday's score is requested after it.
    private val todayStepsDataObserver = Observer<Resource<AccelerometerResponse?>>{
        when(it.status){
            Status.SUCCESS, Status.ERROR -> getYesterDayDataApiCall()
            Status.LOADING -> {}
        }
    }


    /**
     * Binding of the current recommendation sheet, replaced on each showRecommendations call.
     */
    lateinit var dialogviewbinding: WellbeingRecommendationsBinding
    /**
     * Set when onRecommendationClick posts a read request for a recommendation.
     */
    var mRefreshRecommendation = false

    /**
     * Holds the last info dialog built by showDialogInfoWellbeingScore, so its close button can
     * cancel it.
     */
    lateinit var dialogWellBeingScoreInfo: Dialog
    lateinit var fitnessDialog : Dialog
    /**
     * Last score passed to updateAktivoScore. It stays 0 until then, and showLifeStyleScoreDesc
     * skips the score text and bar while it is 0.
     */
    var mAktivoScore: Int = 0
    var mAktivoData: AktivoData?= null
    var mAktivoYesterdayData: AktivoData?= null

    // Switch for Fitbit
    lateinit var swtFitbit : SwitchMaterial

    // Switch for Garmin
    lateinit var swtGarmin : SwitchMaterial



    // For Faq

    /* POLICIES DROPDOWN implementation */




    private fun callRecommendationRetry(lblRecommendationRetry: TextView) {
        // Replaces the sheet's retry listener each time the sheet is built. Online, it posts the
        // recommendation trigger again; offline, it swaps the error texts for the no-internet
        // texts while the sheet is showing.
        lblRecommendationRetry.setOnClickListener {
            if (Utilities.isOnline(this))
                dashboardViewModel.wellbeingRecommendationResponseModel.postValue(null)
            else {
                if (dialogRecommendation.isShowing) {
                    dialogviewbinding.includeNoInternet.noInternetLayout.visibility = View.VISIBLE
                    dialogviewbinding.includeNoInternet.lblOfflineTitle.text =
                        getString(R.string.no_internet_text)
                    dialogviewbinding.includeNoInternet.lblOfflineDesc.text =
                        getString(R.string.no_internet_desc)
                }
            }
        }
    }

    private fun showNoInternetSnack() {
        // Anchored to containerParent so it shows at the bottom of this screen; the OK action only
        // dismisses it.
        mWellbeingDetailNewBinding.apply {
            Snackbar.make(
                containerParent,
                getString(R.string.no_internet_text),
                Snackbar.LENGTH_LONG
            ).apply {
                action(getString(R.string.ok), R.color.orangeIndicator) {
                    dismiss()
                }
            }.show()
        }
    }

    /**
     * Bottom sheet explaining the lifestyle score bands. It fills in mAktivoScore and sizes the
     * bar, then highlights the band that matches the number currently shown on the lifestyle card.
     */
    fun showLifeStyleScoreDesc() {
        val dialogView =
            LayoutInflater.from(this).inflate(R.layout.dialog_aktivo_info, null)
        val dialog: Dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme).apply {
            setContentView(dialogView)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
        val btnClose = dialog.findViewById<ImageView>(R.id.imgBtnCloseDialog)
        val vwScoreVeryPoor = dialog.findViewById<ViewGroup>(R.id.vwScoreVeryPoor)
        val vwScorePoor = dialog.findViewById<ViewGroup>(R.id.vwScorePoor)
        val vwScoreGood = dialog.findViewById<ViewGroup>(R.id.vwScoreGood)
        val vwScoreExcellent = dialog.findViewById<ViewGroup>(R.id.vwScoreExcellent)
        val vwProgressTip = dialog.findViewById<ViewGroup>(R.id.vwProgressTip)
        val vwProgress = dialog.findViewById<View>(R.id.vwProgress)
        val lblDialogAktivoScore = dialog.findViewById<TextView>(R.id.lblAktivoScore)

        // A zero score keeps the sheet layout's own text and bar width.
        if (mAktivoScore > 0) {
            lblDialogAktivoScore.apply {
                // Posted to the view's queue so the text and the constraint change apply after the
                // sheet's views are attached.
                post {
                    text = "$mAktivoScore"
                }
            }
            vwProgress.apply {
                post {
                    (layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth =
                        ((mAktivoScore.toDouble() / 100) - 0.01).toFloat()
                    requestLayout()
                }
            }
        }

        try {
            // Bands come from the card label, not from mAktivoScore. Values 1 to 59, 60 to 69 and
            // 70 to 79 mark their own bands; anything else, including 0, any value above 79, or
            // text that is not a number, marks the excellent band.
            if ((1..59).contains(mWellbeingDetailNewBinding.lifeStyleLayout.lblAktivoScore.text.toString().toIntOrNull())) {
                vwScoreVeryPoor.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color.lifestylescore_madeof_bg
                    )
                )
            } else if ((60..69).contains(mWellbeingDetailNewBinding.lifeStyleLayout.lblAktivoScore.text.toString().toIntOrNull())) {
                vwScorePoor.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color.lifestylescore_madeof_bg
                    )
                )
            } else if ((70..79).contains(mWellbeingDetailNewBinding.lifeStyleLayout.lblAktivoScore.text.toString().toIntOrNull())) {
                vwScoreGood.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color.lifestylescore_madeof_bg
                    )
                )
            } else {
                vwScoreExcellent.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color.lifestylescore_madeof_bg
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        btnClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Passes the current mAktivoScore under "scorefromWSD"; 0 is sent if no score has been loaded
     * yet.
     */
    fun showLifeStyleScoreDetail() {
        startActivity(
            Intent(this, LifeStyleScoreDetailActivity::class.java)
                .putExtra("scorefromWSD", mAktivoScore)
        )

    }

    /**
     * Returns only the current grant state of ACTIVITY_RECOGNITION; the callers decide what to do
     * when it is missing.
     */
    fun isActivityRecognitionPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED
    }

     fun isLocationPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Request FINE Location runtime permission
     */
    private fun requestAccessFineLocationPermission() {
        // Answered in onRequestPermissionsResult under LOCATION_PERMISSION_REQUEST_CODE.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            LOCATION_PERMISSION_REQUEST_CODE
        )
    }

    /**
     * Request ACTIVITY RECOGNITION runtime permission
     */
    private fun requestActivityRecognitionPermission() {
        Log.i("zzz", "aktivo  requestActivityRecognitionPermission")
        // Answered in onRequestPermissionsResult under ACTIVITY_RECOGNITION_REQUEST_CODE, which
        // runs checkActivityRecognitionPermission again afterwards.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
            ACTIVITY_RECOGNITION_REQUEST_CODE
        )
    }

    /**
     * Below Android Q no runtime permission is needed; otherwise checks the permission and,
     * if it is not granted, requests it or shows the explanation depending on the denial state
     */
    private fun checkActivityRecognitionPermission() {
        Log.i("zzz", "aktivo  checkActivityRecognitionPermission")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Log.i("zzz", "aktivo  version above Q")
            if (isActivityRecognitionPermissionGranted())
                  {
                      Log.i("zzz", "aktivo  isActivityRecognitionPermissionGranted")
                      startLssFlow()
                  }
            else   {
                Log.i("zzz", "aktivo   not isActivityRecognitionPermissionGranted")
                       // Acts on the state stored by the last permission answer. DENIED asks
                       // again, PERMANENTLY_DENIED shows the sheet that leads to app settings, and
                       // the other enum values do nothing.
                       when(permissionEnum){
                           PermissionEnum.ACTIVITY_RECOGNITION_DENIED -> requestActivityRecognitionPermission()
                           PermissionEnum.ACTIVITY_RECOGNITION_PERMANENTLY_DENIED -> showPhysicalActivityPermission()
                           else -> {}
                       }
            }
        } else {
            startLssFlow()
        }
    }

    /**
     * Opens this app's system details page with request code 111. Returning from it runs
     * checkActivityRecognitionPermission again in onActivityResult, whatever the result code.
     */
    private fun openAppSettings() {
        Log.i("zzz", "aktivo   not openAppSettings")
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also {
            val uri = Uri.fromParts(PACKAGE, packageName, null)
            it.data = uri
            startActivityForResult(it, 111)
        }
    }

    /**
     * After a denial, Android returns true while the app may still ask, and false once the user
     * chose not to be asked again, which is how a denial is classed as permanent here.
     */
    private fun shouldShowRequestPermissionRationale(): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            this, Manifest.permission.ACTIVITY_RECOGNITION
        )
    }

    private fun shouldShowRequestPermissionRationaleLocation(): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            this, Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    private var connectAktivo = false




    /**
     * Two request codes are handled. The activity-recognition answer drives the lifestyle flow,
     * while the location answer only updates its denial state and may ask again.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.i("zzz","aktivo  onRequestPermissionsResult")
        if (requestCode == ACTIVITY_RECOGNITION_REQUEST_CODE) {
            // Granted: if Google Fit access is still missing it is requested, answered later under
            // code 500; otherwise the lifestyle flow starts.
            if (grantResults.isNotEmpty()&& grantResults[0]== PackageManager.PERMISSION_GRANTED) {
                Log.i("zzz","aktivo  onRequestPermissionsResult granted")
                if (!AccelerometerUtils().checkGoogleFitPermissionAktivo(this)) {
                    requestGoogleFitPermissions()
                }
                else{
                    startLssFlow()
                }
            }
            else {
                Log.i("zzz","aktivo  onRequestPermissionsResult not granted")
                 // Denied: the state is stored for the check below, which then asks again or shows
                 // the settings sheet.
                 permissionEnum = if (shouldShowRequestPermissionRationale()) {
                     PermissionEnum.ACTIVITY_RECOGNITION_DENIED
                } else {
                     PermissionEnum.ACTIVITY_RECOGNITION_PERMANENTLY_DENIED
                }
            }
            // Runs after both outcomes, so a grant also reaches startLssFlow through this check.
            checkActivityRecognitionPermission()
        } else if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // Location is requested again only while the system would still show a rationale; a
            // permanent denial just stays recorded.
            if (grantResults.isEmpty()|| grantResults[0]!= PackageManager.PERMISSION_GRANTED) {
                Log.i("zzz","aktivo  onRequestPermissionsResult not granted")
                val permissionLocationLocal = if (shouldShowRequestPermissionRationaleLocation()) {
                    PermissionEnum.ACTIVITY_LOCATION_DENIED
                } else {
                    PermissionEnum.ACTIVITY_LOCATION_PERMANENTLY_DENIED
                }
                permissionLocation=permissionLocationLocal
                if(permissionLocation==PermissionEnum.ACTIVITY_LOCATION_DENIED){
                    requestAccessFineLocationPermission()
                }
            }
        }
    }

    private fun showScorePermissionView(){
        mWellbeingDetailNewBinding.lifeStyleLayout.vwLifestyleScorePermission.visibility= View.VISIBLE
        mWellbeingDetailNewBinding.lifeStyleLayout.LifeStyleScoreLbl.setOnClickListener { showLifeStyleScoreDesc() }
        mWellbeingDetailNewBinding.lifeStyleLayout.btnConnectAktivo.setOnClickListener {
            connectAktivo=true
        }
    }


    /**
     * Shows the generated score view, stores the score in mAktivoScore and sizes the score bar.
     * The text and width are posted to the views' queue so they apply after the current work. It
     * also wires the score label to the band sheet and the tip to the detail screen.
     */
    fun updateAktivoScore(aktivoScore:Int){
        mWellbeingDetailNewBinding.lifeStyleLayout.vwLifestyleScorePermission.visibility= View.GONE
        mWellbeingDetailNewBinding.lifeStyleLayout.vwLifestyleScoreGenerated.visibility= View.VISIBLE
        Log.i("zzz", "update score")

        mWellbeingDetailNewBinding.lifeStyleLayout.lblAktivoScore.post { mWellbeingDetailNewBinding.lifeStyleLayout.lblAktivoScore.text=aktivoScore.toString() }
        mAktivoScore=aktivoScore

        // Progress bar width follows the score as a fraction of 100, slightly shortened
        mWellbeingDetailNewBinding.lifeStyleLayout.vwProgress.post {
            val layoutParams=mWellbeingDetailNewBinding.lifeStyleLayout.vwProgress.layoutParams as ConstraintLayout.LayoutParams
            // A score of 75 gives 0.75 - 0.01 = 0.74, and a score of 1 gives 0.0.
            layoutParams.matchConstraintPercentWidth=((aktivoScore.toDouble()/100)-(0.01)).toFloat()
            mWellbeingDetailNewBinding.lifeStyleLayout.vwProgress.requestLayout()
        }
        Log.e("WIDTH", "" + aktivoScore +  (aktivoScore.toDouble()/100).toFloat() + "- " + ((aktivoScore.toDouble()/100)-(0.01)).toFloat())
        mWellbeingDetailNewBinding.lifeStyleLayout.lblLifeStyleScore.setOnClickListener { showLifeStyleScoreDesc() }
        // Logs the analytics event before opening the detail screen with the score just stored.
        mWellbeingDetailNewBinding.lifeStyleLayout.vwProgressTip.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(mGAUtils.Category().WELLBEING_SCORE_SCREEN, mGAUtils.Action().YOUR_LIFESTYLE_SCORE, mGAUtils.Label().LIFESTYLE_SCORE_DETAIL,null)
            showLifeStyleScoreDetail()
        }
    }

    /**
     * Set once either lifestyle fill method has shown the lifestyle section.
     */
    private var isLifestyleScoreGenerated = false;

    // Shows the lifestyle section and fills in today's sedentary, exercise, sleep and
    // light-activity durations as hours and minutes.
    public fun setLSSTodayData(data: TodayScoreData) {
        // Made visible directly, before the rest of the work is queued with runOnUiThread. On the
        // main thread runOnUiThread runs the block at once, so the order is unchanged there.
        mWellbeingDetailNewBinding!!.lifeStyleLayout.todaysActivityLayout.visibility = LinearLayout.VISIBLE
        Log.i("zzz","data : "+ Gson().toJson(data))
        runOnUiThread(Runnable {
            mWellbeingDetailNewBinding!!.activDaysInactiveLayout.visibility =
                LinearLayout.GONE
            mWellbeingDetailNewBinding!!.yourLifeStyleLayout.visibility =
                LinearLayout.VISIBLE
            mWellbeingDetailNewBinding!!.lifestyleErrorlayout.visibility =
                LinearLayout.GONE
            isLifestyleScoreGenerated = true

            val screenEvent: HashMap<String, Any> = HashMap()
            screenEvent["LifeStyleScoreGenerated"] = "Yes"
            screenEvent["LifeStyleScore"] = mAktivoScore
            if (data.lSSedentary != null) {
                Log.i("zzz", "data sedentary not null")
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryHRValue.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryHRInitials.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryMinValue.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryMinInitials.visibility =
                    View.VISIBLE
                // The same rule holds for each of the four activity types: hours above zero are
                // shown, zero hides the hour pair, and minutes fall back to "0". For 2,700 seconds
                // the hour pair hides and "45" minutes shows; for 3,725 seconds it shows 1 hour
                // and 2 minutes. A null value leaves that type's labels as they were.
                if (formatHours(data.lSSedentary) > 0) {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryHRValue.setText(formatHours(data.lSSedentary).toString())
                } else {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryHRValue.visibility =
                        View.GONE
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryHRInitials.visibility =
                        View.GONE
                }
                if (formatMins(data.lSSedentary) > 0) {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryMinValue.setText(
                        formatMins(data.lSSedentary).toString())
                } else {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryMinValue.setText("0")
                }
            }
            if (data.lSExcersice != null) {
                mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseHRValue.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseHRInitials.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseMinValue.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseMinInitials.visibility =
                    View.VISIBLE
                if (formatHours(data.lSExcersice) > 0) {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseHRValue.setText(
                        formatHours(data.lSExcersice).toString())
                } else {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseHRValue.visibility =
                        View.GONE
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseHRInitials.visibility =
                        View.GONE
                }
                if (formatMins(data.lSExcersice) > 0) {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseMinValue.setText(
                        formatMins(data.lSExcersice).toString())
                } else {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseMinValue.setText("0")
                }
            }
            if (data.lSSleep != null) {
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepHRValue.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepHRInitials.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepMinValue.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepMinInitials.visibility =
                    View.VISIBLE
                if (formatHours(data.lSSleep) > 0) {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepHRValue.setText(formatHours(data.lSSleep).toString())
                } else {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepHRValue.visibility =
                        View.GONE
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepHRInitials.visibility =
                        View.GONE
                }
                if (formatMins(data.lSSleep) > 0) {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepMinValue.setText(formatMins(data.lSSleep).toString())
                } else {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepMinValue.setText("0")
                }
            }
            if (data.lSLightActivity != null) {
                mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityHRValue.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityHRInitials.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityMinValue.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityMinInitials.visibility =
                    View.VISIBLE
                if (formatHours(data.lSLightActivity) > 0) {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityHRValue.setText(
                        formatHours(data.lSLightActivity).toString()
                    )
                } else {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityHRValue.visibility =
                        View.GONE
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityHRInitials.visibility =
                        View.GONE
                }
                if (formatMins(data.lSLightActivity) > 0) {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityMinValue.setText(
                        formatMins(data.lSLightActivity).toString()
                    )
                } else {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityMinValue.setText("0")
                }
            }
        })
    }

    // Fills yesterday's lifestyle section (sedentary, exercise, sleep, light activity) on the UI thread.
fun setLSSYesterData(data: DataItem){
        Log.e("AKTIVO", "set data")
        Log.i("zzz","set data")
        // Both nudge views are made visible even when impactText is empty, in which case the nudge
        // keeps its previous text.
        mWellbeingDetailNewBinding!!.lifeStyleLayout.vwAktivoNudge.visibility = View.VISIBLE
        mWellbeingDetailNewBinding!!.lifeStyleLayout.vwAktivoNudgeYesterday.visibility = View.VISIBLE
        runOnUiThread {
            if (!data.impactText.isNullOrEmpty()) {
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblAktivoNudgeYest.text =
                    data.impactText ?: ""
            }
            mWellbeingDetailNewBinding!!.activDaysInactiveLayout.visibility = View.GONE
            mWellbeingDetailNewBinding!!.yourLifeStyleLayout.visibility = View.VISIBLE
            mWellbeingDetailNewBinding!!.lifestyleErrorlayout.visibility = View.GONE
            // Unlike today's rows, a null value here hides all four labels of that type. Non-null
            // values follow the same hour and minute rules, so 600 seconds hides the hours and
            // shows "10" minutes.
            if (data.LSSedentary == null) {
                Log.i("zzz","data sedentary is null")
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSedentaryHRValueYest.visibility =
                    View.GONE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSedentaryHRInitialsYest.visibility =
                    View.GONE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSedentaryMinValueYest.visibility =
                    View.GONE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSedentaryMinInitialsYest.visibility =
                    View.GONE
            } else {
                Log.i("zzz","data sedentary not null")
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSedentaryHRValueYest.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSedentaryHRInitialsYest.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSedentaryMinValueYest.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSedentaryMinInitialsYest.visibility =
                    View.VISIBLE
                Log.d("formatHours",formatHours(data.LSSedentary!!).toString())
                if (formatHours(data.LSSedentary!!)>0) {
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSedentaryHRValueYest!!.text =
                        (formatHours(data.LSSedentary!!).toString())
                }
                else{
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSedentaryHRValueYest!!.visibility =
                        View.GONE
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSedentaryHRInitialsYest.visibility =
                        View.GONE

                }
                Log.d("formatMins",formatMins(data.LSSedentary!!).toString())
                if(formatMins(data.LSSedentary!!)>0) {
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSedentaryMinValueYest!!.text =
                        (formatMins(data.LSSedentary!!).toString())
                }
                else{
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSedentaryMinValueYest!!.text ="0"
                }
            }
            if (data.LSExcersice == null) {
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblExerciseHRValueYest.visibility =
                    View.GONE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblExerciseHRInitialsYest.visibility =
                    View.GONE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblExerciseMinValueYest.visibility =
                    View.GONE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblExerciseMinInitialsYest.visibility =
                    View.GONE
            } else {
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblExerciseHRValueYest.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblExerciseHRInitialsYest.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblExerciseMinValueYest.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblExerciseMinInitialsYest.visibility =
                    View.VISIBLE

                if((formatHours(data.LSExcersice!!)>0)        ) {
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblExerciseHRValueYest!!.text =
                        (formatHours(data.LSExcersice!!).toString())
                }
                else{
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblExerciseHRValueYest!!.visibility =
                        View.GONE
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblExerciseHRInitialsYest.visibility =
                        View.GONE

                }
                if(formatMins(data.LSExcersice!!)>0) {
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblExerciseMinValueYest!!.text =
                        (formatMins(data.LSExcersice!!).toString())
                }
                else{
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblExerciseMinValueYest!!.text ="0"
                }
            }

            if (data.LSSleep == null) {
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSleepHRValueYest.visibility =
                    View.GONE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSleepHRInitialsYest.visibility =
                    View.GONE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSleepMinValueYest.visibility =
                    View.GONE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSleepMinInitialsYest.visibility =
                    View.GONE
            } else {
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSleepHRValueYest.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSleepHRInitialsYest.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSleepMinValueYest.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSleepMinInitialsYest.visibility =
                    View.VISIBLE
                if(formatHours(data.LSSleep!!)>0) {
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSleepHRValueYest!!.text =
                        (formatHours(data.LSSleep!!).toString())
                }
                else{
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSleepHRValueYest!!.visibility =
                        View.GONE
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSleepHRInitialsYest.visibility =
                        View.GONE

                }
                if(formatMins(data.LSSleep!!)>0) {
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSleepMinValueYest!!.text =
                        (formatMins(data.LSSleep!!).toString())
                }
                else{
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSleepMinValueYest!!.text ="0"
                }
            }
            if (data.LSLightActivity == null) {
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblLightActivityHRValueYest.visibility =
                    View.GONE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblLightActivityHRInitialsYest.visibility =
                    View.GONE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblLightActivityMinValueYest.visibility =
                    View.GONE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblLightActivityMinInitialsYest.visibility =
                    View.GONE
            } else {
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblLightActivityHRValueYest.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblLightActivityHRInitialsYest.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblLightActivityMinValueYest.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblLightActivityMinInitialsYest.visibility =
                    View.VISIBLE
                if(formatHours(data.LSLightActivity!!)>0) {
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblLightActivityHRValueYest!!.text =
                        (formatHours(data.LSLightActivity!!).toString())
                    }
                else{
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblLightActivityHRValueYest!!.visibility =
                        View.GONE
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblLightActivityHRInitialsYest.visibility =
                        View.GONE

                }
                if(formatMins(data.LSLightActivity!!)>0)
                {
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblLightActivityMinValueYest!!.text =
                        (formatMins(data.LSLightActivity!!).toString())
                }
                else{
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblLightActivityMinValueYest!!.text ="0"
                }
            }
        }
    }




    /**
     * Fills the lifestyle section (sedentary, exercise, sleep and light activity)
     * from the Aktivo data of the selected day.
     */
    fun setAktivoData() {

        Log.e("AKTIVO", "set data")
        Log.i("zzz", "set data")
        // Picks the data by comparing the selected day with localized strings, so a day label that
        // matches neither gives null and all rows show "--".
        val data: AktivoData? = when (selectedDayQuery) {
            getString(R.string.today) -> {
                mAktivoData
            }
            getString(R.string.yesterday) -> {
                mAktivoYesterdayData
            }
            else -> {
                null
            }
        }
        Log.i("zzz", "data : ${Gson().toJson(data)}")
        runOnUiThread {
            mWellbeingDetailNewBinding.activDaysInactiveLayout.visibility = View.GONE
            mWellbeingDetailNewBinding.yourLifeStyleLayout.visibility = View.VISIBLE
            mWellbeingDetailNewBinding.lifestyleErrorlayout.visibility = View.GONE
            isLifestyleScoreGenerated = true
            val map: HashMap<String, Any> = HashMap<String, Any>()
            map["LifeStyleScoreGenerated"] = "Yes";
            map["LifeStyleScore"] = mAktivoScore;
            if (data?.sedentaryTime != null) {
                Log.i("zzz", "data sedentary not null")
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryHRValue.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryHRInitials.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryMinValue.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryMinInitials.visibility =
                    View.VISIBLE
                // Here the hour value is always shown, even "0", unlike setLSSTodayData and
                // setLSSYesterData, which hide a zero hour pair.
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryHRValue.text =
                    data?.sedentaryTime?.let { seconds -> formatHours(seconds) }.toString()
                if (data?.sedentaryTime?.let { seconds -> formatMins(seconds) }!! > 0) {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryMinValue.text =
                        data?.sedentaryTime?.let { seconds -> formatMins(seconds) }.toString()
                } else {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryMinValue.text = "0"
                }
            } else {
                // A missing value shows "--" in the hour slot and hides its unit and the minute
                // pair.
                Log.i("zzz", "data sedentary null")
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryHRValue.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryHRValue.text = "--"
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryHRInitials.visibility =
                    View.GONE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryMinValue.visibility =
                    View.GONE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryMinInitials.visibility =
                    View.GONE
            }
            if (data?.exerciseTime != null) {
                mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseHRValue.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseHRInitials.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseMinValue.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseMinInitials.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseHRValue.text =
                    data?.exerciseTime?.let { seconds -> formatHours(seconds) }.toString()
                if (data?.exerciseTime?.let { seconds -> formatMins(seconds) }!! > 0) {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseMinValue.text =
                        data?.exerciseTime?.let { seconds -> formatMins(seconds) }.toString()
                } else {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseMinValue.text = "0"
                }
            } else {
                mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseHRValue.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseHRValue.text = "--"
                mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseHRInitials.visibility =
                    View.GONE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseMinValue.visibility =
                    View.GONE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseMinInitials.visibility =
                    View.GONE
            }

            if (data?.sleepTime != null) {
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepHRValue.visibility = View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepHRInitials.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepMinValue.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepMinInitials.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepHRValue.text =
                    data?.sleepTime?.let { seconds -> formatHours(seconds) }.toString()
                if (data?.sleepTime?.let { seconds -> formatMins(seconds) }!! > 0) {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepMinValue.text =
                        data?.sleepTime?.let { seconds -> formatMins(seconds) }.toString()
                } else {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepMinValue.text = "0"
                }
            } else {
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepHRValue.visibility = View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepHRValue.text = "--"
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepHRInitials.visibility =
                    View.GONE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepMinValue.visibility = View.GONE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepMinInitials.visibility =
                    View.GONE
            }

            if (data?.lightActivityTime != null) {
                mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityHRValue.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityHRInitials.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityMinValue.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityMinInitials.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityHRValue.text =
                    data?.lightActivityTime?.let { seconds -> formatHours(seconds) }.toString()
                if (data?.lightActivityTime?.let { seconds -> formatMins(seconds) }!! > 0) {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityMinValue.text =
                        data?.lightActivityTime?.let { seconds -> formatMins(seconds) }.toString()
                } else {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityMinValue.text = "0"
                }
            } else {
                mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityHRValue.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityHRValue.text = "--"
                mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityHRInitials.visibility =
                    View.GONE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityMinValue.visibility =
                    View.GONE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityMinInitials.visibility =
                    View.GONE
            }
        }
    }


    /**
     * DateUtils.formatElapsedTime gives MM:SS below an hour and H:MM:SS from an hour up, so 125
     * becomes "02:05" and 3725 becomes "1:02:05".
     */
    fun convertSecondToMinutes(seconds: Int): String {
        return DateUtils.formatElapsedTime(seconds.toLong());
    }
    /**
     * Whole hours of a seconds count by integer division: 3725 gives 1 and 3599 gives 0. Negative
     * input rounds toward zero.
     */
    fun formatHours(timeInSeconds: Int):Int {

        val hours = timeInSeconds / 3600;
        val minutes = (timeInSeconds - (hours * 3600)) / 60;

        return hours
    }
    /**
     * Minutes left after the whole hours: 3725 gives (3725 - 3600) / 60 = 2, dropping the 5
     * remaining seconds.
     */
    fun formatMins(timeInSeconds: Int): Int {

        val hours = timeInSeconds / 3600;
        val minutes = (timeInSeconds - (hours * 3600)) / 60;

        return minutes
    }
    /**
     * Yesterday as yyyy-MM-dd, in the device's default locale and time zone.
     */
    fun getYesterdayDate(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, -1)

        return dateFormat.format(cal.time)
    }
    fun getTodayDate(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val cal = Calendar.getInstance()

        return dateFormat.format(cal.time)
    }
    /**
     * Moves back six days, so today plus the six days before it cover seven dates.
     */
    fun getSevenDayAgoDate(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_YEAR, -6)

        return dateFormat.format(cal.time)
    }

    /**
     * Returns the date one day before today, while yesterdayAktivoScore returns the date two days
     * before today, both as yyyy-MM-dd.
     */
    fun todayAktivoScore(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, -1)

        return dateFormat.format(cal.time)
    }
    fun yesterdayAktivoScore(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, -2)

        return dateFormat.format(cal.time)
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView == swtFitbit) {
            when (isChecked) {
                true -> {

                }
                false -> {

                }
            }
        }
        if (buttonView == swtGarmin) {
            when (isChecked) {
                true -> {

                }
                false -> {

                }
            }
        }
    }

    /**
     * Code 100 is the Google Fit grant from googleSignInPermission: OK stores the permission flag
     * and runs the activity-recognition check again, while cancel shows the permission card. Code
     * 111 comes back from app settings. Code 500, from requestGoogleFitPermissions, pushes step
     * data whatever the result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("zzz","aktivo  act result")
        Log.e("AKTIVO","FRAGMENT"+requestCode + resultCode)

        if (resultCode == Activity.RESULT_OK && requestCode == GOOGLE_FIT_PERMISSIONS_REQUEST_CODE) {
            Log.i("zzz","DATA PERMISSION SUCCESS")
            Log.e("AKTIVO","DATA PERMISSION SUCCESS")
            PrefHelper(ActivHealthApplication.getInstance()!!).setAktivoPermissionEnabled(true)
            checkActivityRecognitionPermission()
        }
        if (resultCode == Activity.RESULT_CANCELED && requestCode == GOOGLE_FIT_PERMISSIONS_REQUEST_CODE) {
            Log.e("AKTIVO","PERMISSION CANCEL")
            Log.i("zzz","DATA PERMISSION CANCEL")
            mWellbeingDetailNewBinding.lifeStyleLayout.vwLifestyleScorePermission.visibility=View.VISIBLE

        }
        if (requestCode == 111) {
            checkActivityRecognitionPermission()
            Log.i("zzz","aktivo  from settings")
        }

        if(requestCode == 500)
        {
            pushYesterDayGFitData()
        }

    }

    /**
     * Fills the BMI block. Only a card titled BMI in any case, whose first sub-card has exactly
     * three ranges, gives values: the first range's min and the third range's max bound the bar,
     * and the second range is the safe band. A response code other than 1 leaves the block as it
     * was.
     */
    private fun setMyHealthData(data: MyHealthResponseModel) {
        if (data.code == 1) {
                val itemData = data.data.ehrObj
                if (itemData != null) {

                    if (itemData.data != null) {

                        mWellbeingDetailNewBinding.yourbodyLayout.bmiLayout.visibility = View.VISIBLE
                         var isBMI = false
                        itemData.data?.forEach {
                            if (it.title.equals("BMI", true)) {
                                isBMI = true
                                // With ranges 15 to 18.5, 18.5 to 25 and 25 to 40, the bar spans
                                // 15 to 40 and the safe band is 18.5 to 25.
                                if (it.subCard[0].ranges.size == 3) {
                                    Log.i("zzz","ranges ${Gson().toJson(it.subCard[0].ranges)}")
                                    val ranges = it.subCard[0].ranges
                                    val rangeMin = ranges.get(0).min.toFloat()

                                    val rangeMax =
                                        ranges.get(2).max.toFloat()

                                    val rangeMidMin =
                                        ranges.get(1).min.toFloat()

                                    val rangeMidMax =
                                        ranges.get(1).max.toFloat()

                                    val resValueBMI = it.subCard[0].resultValue.toFloat()

                                    val cleverTapBMI = mapOf("BMI" to it.subCard[0].resultValue)
                                    cleverTapDefaultInstance?.pushEvent("Wellbeing Score", cleverTapBMI)

                                    mWellbeingDetailNewBinding.yourbodyLayout.bmiScore.setText(it.subCard[0].resultValue)
                                    mWellbeingDetailNewBinding.yourbodyLayout.bmiScore.visibility = View.VISIBLE

                                    if(it.subCard[0].comment != null)
                                    {
                                        val tempComent = it.subCard[0].comment
                                        if(tempComent != null && tempComent.isNotEmpty())
                                        {
                                            // capitalize upper-cases only the first character, so
                                            // "overweight" shows as "Overweight".
                                            mWellbeingDetailNewBinding.yourbodyLayout.bmiLabel.setText(tempComent.capitalize())

                                        }
                                    }
                                    mWellbeingDetailNewBinding.yourbodyLayout.bmiLabel.visibility = View.VISIBLE
                                    // fill data to graph
                                    showBarChart(rangeMin,rangeMax,rangeMidMin,rangeMidMax,resValueBMI)

                                }

                            }
                        }
                        // A BMI card whose ranges are not exactly three still counts as found, so
                        // the block stays visible without new values.
                        if(!isBMI){
                            mWellbeingDetailNewBinding.yourbodyLayout.bmiLayout.visibility = View.GONE
                        }else{
                            mWellbeingDetailNewBinding.yourbodyLayout.bmiLayout.visibility = View.VISIBLE
                        }
                    } else {
                        mWellbeingDetailNewBinding.yourbodyLayout.bmiLayout.visibility = View.GONE

                        val cleverTapBMI = mapOf("BMI" to "Not Done")
                        cleverTapDefaultInstance?.pushEvent("Wellbeing Score", cleverTapBMI)

                    }
                } else {
                    mWellbeingDetailNewBinding.yourbodyLayout.bmiLayout.visibility = View.GONE

                    val cleverTapBMI = mapOf("BMI" to "Not Done")
                    cleverTapDefaultInstance?.pushEvent("Wellbeing Score", cleverTapBMI)
                }

        }
    }


    /**
     * Cached once a valid DASS response arrives; the Your Mind tab and its retry render from it
     * instead of requesting again.
     */
    private var mDASSQuesAndResponseModel: DASSQuesAndResponseModel? = null

    // Fills in the Active Mind section from the DASS response and reports the scores to CleverTap.
    private fun setDASSData(quesAndResponseModel: DASSQuesAndResponseModel?) {
        mWellbeingDetailNewBinding.yourMindLayout.containerActivMindLoading.visibility = View.GONE
        mWellbeingDetailNewBinding.includeNoInternet.noInternetLayout.visibility = View.GONE
        mActivMindIsLoading = false

        // Valid only with code 1 and a non-null dassimgflg; anything else shows the mind error
        // card and records "Not Done". On the valid path webredirecturl must be non-null as well,
        // because of the !! below.
        if (quesAndResponseModel != null && quesAndResponseModel.code == 1 && quesAndResponseModel.data.dassimgflg != null) {
            mWellbeingDetailNewBinding.yourMindLayout.containerActivMindError.visibility = View.GONE
            mDASSQuesAndResponseModel = quesAndResponseModel
            dassWebredirectURL = quesAndResponseModel.data.webredirecturl!!
            if (quesAndResponseModel.data.dassMentalscore != null) {

            }
            // Flag 0 shows the start card. Flags 1 and 3 show the depression, anxiety and stress
            // values, and 3 also decides the session card from the two V2 preferences. Any other
            // flag leaves both containers as they were.
            when (quesAndResponseModel.data.dassimgflg) {

                0 -> {
                    mWellbeingDetailNewBinding.yourMindLayout.containerActivMind.visibility =
                        View.VISIBLE
                    mWellbeingDetailNewBinding.yourMindLayout.containerActivMindStates.visibility =
                        View.GONE

                }
                1 -> {
                    mWellbeingDetailNewBinding.yourMindLayout.containerActivMind.visibility =
                        View.GONE
                    mWellbeingDetailNewBinding.yourMindLayout.containerActivMindStates.visibility =
                        View.VISIBLE
                    if (quesAndResponseModel.data.dassMentalscore != null) {
                        mWellbeingDetailNewBinding.yourMindLayout.txtDepressionValue.text =
                            quesAndResponseModel.data.dassMentalscore.depression
                        mWellbeingDetailNewBinding.yourMindLayout.txtAnxietyValue.text =
                            quesAndResponseModel.data.dassMentalscore.anxiety
                        mWellbeingDetailNewBinding.yourMindLayout.txtStressValue.text =
                            quesAndResponseModel.data.dassMentalscore.stress

                        // All three events use the same key "Active Mind", one value each, in the
                        // order depression, anxiety, stress.
                        var entity1 = mapOf<String, String>(
                            Pair(
                                "Active Mind",
                                quesAndResponseModel.data.dassMentalscore.depression
                            )
                        )
                        cleverTapDefaultInstance?.pushEvent("Wellbeing Score", entity1)
                        entity1 = mapOf<String, String>(
                            Pair(
                                "Active Mind",
                                quesAndResponseModel.data.dassMentalscore.anxiety
                            )
                        )
                        cleverTapDefaultInstance?.pushEvent("Wellbeing Score", entity1)
                        entity1 = mapOf<String, String>(
                            Pair(
                                "Active Mind",
                                quesAndResponseModel.data.dassMentalscore.stress
                            )
                        )
                        cleverTapDefaultInstance?.pushEvent("Wellbeing Score", entity1)
                    }
                }
                3 -> {
                    mWellbeingDetailNewBinding.yourMindLayout.containerActivMind.visibility =
                        View.GONE
                    mWellbeingDetailNewBinding.yourMindLayout.containerActivMindStates.visibility =
                        View.VISIBLE
                    if (quesAndResponseModel.data.dassMentalscore != null) {
                        mWellbeingDetailNewBinding.yourMindLayout.txtDepressionValue.text =
                            quesAndResponseModel.data.dassMentalscore.depression
                        mWellbeingDetailNewBinding.yourMindLayout.txtAnxietyValue.text =
                            quesAndResponseModel.data.dassMentalscore.anxiety
                        mWellbeingDetailNewBinding.yourMindLayout.txtStressValue.text =
                            quesAndResponseModel.data.dassMentalscore.stress

                        var entity1 = mapOf<String, String>(
                            Pair(
                                "Active Mind",
                                quesAndResponseModel.data.dassMentalscore.depression
                            )
                        )
                        cleverTapDefaultInstance?.pushEvent("Wellbeing Score", entity1)
                        entity1 = mapOf<String, String>(
                            Pair(
                                "Active Mind",
                                quesAndResponseModel.data.dassMentalscore.anxiety
                            )
                        )
                        cleverTapDefaultInstance?.pushEvent("Wellbeing Score", entity1)
                        entity1 = mapOf<String, String>(
                            Pair(
                                "Active Mind",
                                quesAndResponseModel.data.dassMentalscore.stress
                            )
                        )
                        cleverTapDefaultInstance?.pushEvent("Wellbeing Score", entity1)
                    }

                    if (prefHelper.getIsV2ExtraFeature()) {
                        if (prefHelper.getIsActivHealthV2User()) {
                            mWellbeingDetailNewBinding.yourMindLayout.constraintAvailSession.visibility =
                                View.VISIBLE
                        } else {
                            mWellbeingDetailNewBinding.yourMindLayout.constraintAvailSession.visibility =
                                View.GONE
                        }
                    } else {
                        mWellbeingDetailNewBinding.yourMindLayout.constraintAvailSession.visibility =
                            View.GONE
                    }
                }
            }

            // A request code of -1 makes startActivityForResult behave like startActivity, so no
            // result comes back to onActivityResult; the same holds for the other -1 launches in
            // this class.
            mWellbeingDetailNewBinding.yourMindLayout.txtViewReport.setOnClickListener {

                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(
                    "Wellbeing Score Screen",
                    "Your Mind",
                    "View Complete Report",
                    null
                )

                this.startActivityForResult(
                    Intent(
                        this,
                        WebViewActivity::class.java
                    ).also {
                        it.putExtra("title", "Active Mind")
                        it.putExtra("url", quesAndResponseModel.data.webredirecturl)
                    },
                    -1
                )
            }
        } else {
            mWellbeingDetailNewBinding.yourMindLayout.containerActivMindError.visibility =
                View.VISIBLE
            mWellbeingDetailNewBinding.yourMindLayout.containerActivMind.visibility = View.GONE
            mWellbeingDetailNewBinding.yourMindLayout.containerActivMindStates.visibility = View.GONE

            var entity1 = mapOf<String, String>(
                Pair(
                    "Active Mind",
                    "Not Done"
                )
            )
            cleverTapDefaultInstance?.pushEvent("Wellbeing Score", entity1)
        }
    }

    private lateinit var selectpolicydialogviewbinding: PolicyListDialogLayoutBinding

    private lateinit var  dialog: Dialog

    /**
     * Called by dhaObserver on success. Keeps only policies in force, then either stops with a
     * toast, continues straight to checkHAStatus for a single active policy, or lets the user
     * choose through a dialog.
     */
    private fun setPolicyListData(model: PolicyList?) {
        DialogUtility.dismissProgressDialog()
        if (model != null && model.code != null && model.code == 1 && model.data.response != null) {

            val policyList: ArrayList<PolicyListResponseData> = ArrayList()
            val policystatus: ArrayList<String?> = ArrayList()
            val policyEndDate: ArrayList<Long> = ArrayList()
            val policyEndDateString: ArrayList<String?> = ArrayList()
            // The member lists are replaced rather than cleared, so each response starts from
            // empty lists.
            policyNo = ArrayList()

            memberIdList = ArrayList()
            membersEmailList = ArrayList()
            membersFullNameList = ArrayList()
            membersGenderList = ArrayList()
            membersMobilePhoneList = ArrayList()
            membersLNameList = ArrayList()
            membersMNameList = ArrayList()
            membersDateOfBirthList = ArrayList()

            val policySubId: ArrayList<String> = ArrayList()

            for (i in 0 until model.data.response.size) {
                policyList.add(model.data.response[i])
                // Policy dates arrive as dd/MM/yyyy and are parsed with an English locale. A bad
                // start date leaves strDate null and fails the active check, while a bad end date
                // leaves c at the current time.
                val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                var strDate: Date? = null
                try {
                    strDate = sdf.parse(model.data.response[i].policyStartDate)

                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                val c = Calendar.getInstance()
                try {
                    val date = sdf.parse(model.data.response[i].policyEndDate)
                    c.time = date!!
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                // The end date is extended by 30 days before comparing, so a policy that ended 10
                // days ago still passes, while one that ended 40 days ago does not.
                c.add(Calendar.DATE, 30)
                val todaysDateee = Date()

                // A policy counts as active only if proposalStatus is "if" in any case, it started
                // before now, its end plus 30 days is after now, and policy_expired is "no" in any
                // case.
                if (model.data.response[i].proposalStatus.equals("if", true)) {
                    if (strDate != null && strDate.before(todaysDateee) && c.time.after(todaysDateee) && model.data.response[i].policy_expired.equals("no", true)) {
                        policystatus.add("Active")
                        policySubId.add(model.data.response.get(i).policyNumber)
                        val sdf1 = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                        var date: Date? = null
                        try {
                            date = sdf1.parse(model.data.response[i].policyEndDate)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }

                        if (date != null) {
                            val milliseconds = date.time

                            Utilities.showLog("DateCovertedToLong", milliseconds.toString())
                            policyEndDate.add(milliseconds)
                            policyEndDateString.add(model.data.response[i].policyEndDate)
                            val position = policyEndDate.indexOf(Collections.max(policyEndDate))
                        }

                        policyNo!!.add(model.data.response[i].policyNumber)

                        memberIdList.add(model.data.response[i].memberId)
                        membersEmailList.add(model.data.response[i].email)
                        membersFullNameList.add(model.data.response[i].fullName)
                        membersGenderList.add(model.data.response[i].gender)
                        membersMobilePhoneList.add(model.data.response[i].mobilePhone)
                        membersLNameList.add(model.data.response[i].lName)
                        membersMNameList.add(model.data.response[i].mName)
                        membersDateOfBirthList.add(model.data.response[i].dateOfBirth)
                    }
                }
            }

            // Three outcomes: no active policy gives a toast; exactly one fills the
            // selected-member fields from index 0 of the parallel lists and checks its status; two
            // or more open the chooser.
            if(!policystatus.contains("Active")){
                DialogUtility.dismissProgressDialog()
                Toast.makeText(this, "Your policy is either expired or lapsed", Toast.LENGTH_SHORT).show()
            }else if (policyNo != null && policyNo!!.size == 1) {

                selectedPolicyNumber = policyNo!![0]
                selectedMemberID = memberIdList[0]
                selectedMemberEmail = membersEmailList[0]
                selectedMemberFullName = membersFullNameList[0]
                selectedMemberGender = membersGenderList[0]
                selectedMemberMobilePhone = membersMobilePhoneList[0]
                selectedMemberLName = membersLNameList[0]
                selectedMemberMName = membersMNameList[0]
                selectedMemberDateOfBirth = membersDateOfBirthList[0]

                checkHAStatus(memberIdList[0],policyNo!![0])

                checkHAStatus(memberIdList[0],policyNo!![0])
            }else {
                DialogUtility.dismissProgressDialog()
                showSelectPolicyMemberDialog(model)

            }
        } else {
            val error = getString(R.string.error_login_api_fail)
            showError(error, "dhaBooking")
        }
    }

    /**
     * Builds a new bottom sheet each time and stores it in dialog, which selectedPolicy later
     * dismisses; the adapter gets this activity as its listener.
     */
    fun showSelectPolicyMemberDialog(model: PolicyList?) {
            selectpolicydialogviewbinding = PolicyListDialogLayoutBinding.inflate(LayoutInflater.from(this))
            dialog = BottomSheetDialog(this)
            selectpolicydialogviewbinding.root?.let { dialog.setContentView(it) }
            selectpolicydialogviewbinding.recyclerView?.adapter = model?.data?.response?.let {
                PolicytListAdapter(
                    this,
                    it, true, this
                )
            }

            dialog.show()

    }

    /**
     * Adapter callback for the chosen row: stores the member details used by the booking calls,
     * checks the assessment status and closes the chooser. It relies on
     * showSelectPolicyMemberDialog having set dialog first.
     */
    override fun selectedPolicy(policyNumber:String, isShowRenew:Boolean,memberId:String,policyName:String,policyExpired:String, email:String,fullName:String,gender:String,mobilePhone:String,lName:String,mName:String,dateOfBirth:String) {
        selectedPolicyNumber = policyNumber
        selectedMemberID = memberId
        selectedMemberEmail = email
        selectedMemberFullName = fullName
        selectedMemberGender = gender
        selectedMemberMobilePhone = mobilePhone
        selectedMemberLName = lName
        selectedMemberMName = mName
        selectedMemberDateOfBirth = dateOfBirth

        checkHAStatus(memberId,policyNumber)
        dialog.dismiss()
    }

    /**
     * Sends a booking request for one policy number with fixed source fields and registers
     * haDataObserver, which opens the booking page on success. Offline only a snackbar shows.
     */
    private fun navigatePhysicalBookHA(policyNum:String) {
        if (Utilities.isOnline(this)) {
            val policyNumberList = ArrayList<String>()
            policyNumberList.add(policyNum)
            dashboardViewModel.haRequestParamModel.postValue(
                HABookingRequestModel(
                    "HABooking",
                    PostDATA(1, "ANDROID APP", "ABHI_ANDROID", "HA_BOOKING_APP_KEY_PLACEHOLDER", policyNumberList)
                )
            )
            dashboardViewModel.haBookingData.observe(this, haDataObserver)
        } else {
            showNoInternetSnack()
        }
    }


    /**
     * Opens only the first entry's accessUrl, with "&fromApp" appended; an empty list opens
     * nothing.
     */
    private fun setHaBookingData(data: HABookingResponse) {
        if (data?.data!!.isNotEmpty()) {
            startActivity(
                Intent(this, WebViewActivity::class.java).putExtra(
                    "url",
                    data.data[0].data.accessUrl + "&fromApp"
                ).putExtra("title", "Book Health Assessment")
            )
        }
    }

    /**
     * Called for a SUCCESS response of the notification action.
     */
    private fun setNotificationActionData(data: NotificationActionResponseModel?) {

        val code = if (data != null) data.code else null
        val isSuccess = code != null && code == 1

        // Failed actions are kept offline so they can be sent again later
        if (!isSuccess) {
            // Only failed responses that still carry a first data entry are stored.
            if (data?.data != null && data.data!!.getOrNull(0) != null) {
                val notificationsOfflineList = prefHelper.getOfflineNotificationData()
                requestModel.notificationId = (requestModel.postData[0]
                        ).notificationId

                notificationsOfflineList.add(requestModel)

                prefHelper.setNotificationOfflineData(notificationsOfflineList)
            }
        }

    }

    /**
     * isPolicyExpired and isPolicyLapsed are set only by PolicyExpired; onCreate reads them right
     * after calling it to label and wire the buy button.
     */
    private var isPolicyExpired: Boolean = false
    private var isPolicyLapsed: Boolean = false
    private var letsDoItClickedLifestyle: Boolean = false
    private lateinit var mpD: MappedFeatures.DataBean

    /**
     * Builds the screen: toolbar and info dialog, preference-driven visibility, the
     * notification-opened path, observer registration, every click listener and span text, then
     * the first score request and, in the lifestyle flow, the step-data path. prefHelper is
     * created before anything reads it, and the result observers are attached before the score
     * request is posted.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mWellbeingDetailNewBinding = ActivityWellBeingScoreDetailNewBinding.inflate(layoutInflater)
        setContentView(mWellbeingDetailNewBinding.root)
        // Top-level counter shared with the dashboard package, raised once per onCreate of this
        // screen.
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
        // Created here, before the first preference read below; the observers read it later, once
        // they fire.
        prefHelper = PrefHelper(this)

        isCheckAktivoIdFlow = prefHelper.getCheckAktivoIdFlow()
        Glide.with(this)
            .load(prefHelper.getAktivoChallengesBannerUrl() ?: "")
            .into(mWellbeingDetailNewBinding.lifeStyleLayout.aktivoChallengesBanner)

        // The recommendations entry only appears when the stored recommendation flag is set.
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
        // Opened from a notification: the notification is cleared, the unread count lowered, and a
        // view action is sent for it.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("fromNotifications"))) {
            Utilities.showLog("onCreate", "inside if noti")
            fromNotifications = intent.getStringExtra("fromNotifications")
            if (intent.getStringExtra("fromNotificationsTray") != null) {
                fromNotificationsTray = intent.getStringExtra("fromNotificationsTray")
            }
            // noti_id keeps its default of 0 when the extra is missing or 0.
            if (intent.getIntExtra("noti_id", 0) != 0) {
                noti_id = intent.getIntExtra("noti_id", 0)
            }
            if (intent.getStringExtra("member_id") != null) {
                member_id = intent.getStringExtra("member_id")
            }
            if (intent.getIntExtra("template_id_delete", 0) != 0) {
                temp_id_delete = intent.getIntExtra("template_id_delete", 0)
            }
            val notificationManager = NotificationManagerCompat.from(
                ActivHealthApplication.getInstance()
            )
            // Cancels the notification whose id came as template_id_delete, falling back to id 0
            // when the extra is missing.
            notificationManager.cancel(intent.getIntExtra("template_id_delete", 0))
            // Lowers the stored count by one, and when it reaches 0 also cancels notification id
            // 4.
            prefHelper.setNotificationCount(prefHelper.getNotificationCount() - 1)
            if (prefHelper.getNotificationCount() == 0) {
                val notificationManagerCompat = NotificationManagerCompat.from(
                    ActivHealthApplication.getInstance()
                )
                notificationManagerCompat.cancel(4)
            }
            // The request has one post-data entry carrying noti_id as text and a view action of
            // "1". The observer is attached before the request is posted.
            requestModel = NotificationActionRequestModel()
            requestModel.setURL("NotificationActions")
            val postDataBean = NotificationActionRequestModel.NotificationActionRequestData()
            val postDataBean_list = ArrayList<NotificationActionRequestModel.NotificationActionRequestData>()
            postDataBean_list.add(postDataBean)
            requestModel.setPostData(postDataBean_list)
            postDataBean.setNotificationId(intent.getIntExtra("noti_id", 0).toString())
            val actionsBean = NotificationActionRequestModel.NotificationActionRequestData.ActionsBean()
            actionsBean.setView("1")
            postDataBean.setActions(actionsBean)
            dashboardViewModel
                .notificationActionData.observe(this, notificationActionObserver)
            dashboardViewModel
                .notificationActionRequestModel.postValue(requestModel)
        }

        // Jumps to the lifestyle tab only when the extra is present and the lifestyle flow is on.
        if (intent != null && intent.getStringExtra("Scroll To LifeStyle") != null && isCheckAktivoIdFlow) {
            scrollToLifestyleSection()
        }

        // Opens the DASS page from dassWebredirectURL, which is only filled after a valid DASS
        // response.
        mWellbeingDetailNewBinding.yourMindLayout.buttonGetStarted.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("Wellbeing Score Screen", "Your Mind", "Get Started", null)
            val launchIntent = Intent(this, WebViewActivity::class.java)
            launchIntent.putExtra("url", dassWebredirectURL)
            launchIntent.putExtra("title", "Activ Mind")
            startActivityForResult(launchIntent, -1, null)
        }
        if (prefHelper.mappedFeatures != null) {
            mpD = prefHelper.mappedFeatures

            // Hides the BMI block when the EHR feature is mapped but inactive; an unmapped EHR
            // leaves it visible.
            if (mpD.getEHR() != null && !mpD.getEHR().isISACTIVE) {
                mWellbeingDetailNewBinding.yourbodyLayout.bmiLayout.visibility = View.GONE
            }
        }
        // No stored lifestyle user id yet, so the lifestyle section shows its not-started layout.
        if (prefHelper.getAktivoUserId() == null) {
            mWellbeingDetailNewBinding.activDaysInactiveLayout.visibility = View.VISIBLE
            mWellbeingDetailNewBinding.yourLifeStyleLayout.visibility = View.GONE
            mWellbeingDetailNewBinding.lifestyleErrorlayout.visibility = View.GONE
            val prop = hashMapOf<String, String>()
            prop["LifeStyleScoreGenerated"] = "No"
        }

        // Opens a fixed Activ Age information page in the web view.
        mWellbeingDetailNewBinding.ageQts.setOnClickListener {
            val launchIntent = Intent(this, WebViewActivity::class.java)
            launchIntent.putExtra("title", "Activ Age")
            val url =
                "https://insurer.example/healthinsurance/wellness-and-rewards/activ-age"
            launchIntent.putExtra("url", url)
            startActivityForResult(launchIntent, -1, null)
        }
        // Plays a fixed video in YoutubePlayerActivity; offline, the tap only logs the event.
        mWellbeingDetailNewBinding.hhsQts.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("earnHR", "click-item", "earnHR-youtubeLink_HHS", null)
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

        // The lifestyle tab is the one selected on start.
        mWellbeingDetailNewBinding.yourBodyImg.setImageResource(R.drawable.your_body)
        mWellbeingDetailNewBinding.yourLifeStyleImg.setImageResource(R.drawable.your_lifestyle_border)
        mWellbeingDetailNewBinding.yourMindImg.setImageResource(R.drawable.your_mind)
        mWellbeingDetailNewBinding.yourbodyLayout.yourBodyMain.visibility = View.GONE
        mWellbeingDetailNewBinding.lifeStyleLayout.yourLifestyleMain.visibility = View.VISIBLE
        mWellbeingDetailNewBinding.yourMindLayout.activMindMain.visibility = View.GONE

        // Corporate users, and users whose DASS feature is not active, never see the mind tab; the
        // divider image changes to match the remaining tabs.
        if (prefHelper.getCorporateUser() || !isYourMindShow()) {
            mWellbeingDetailNewBinding.yourMindImgLayout.visibility = View.GONE
            mWellbeingDetailNewBinding.dividerLine.setImageResource(R.drawable.ic_red_line_triangle3)
        } else {
            mWellbeingDetailNewBinding.dividerLine.setImageResource(R.drawable.ic_red_line_triangle2)
        }

        // Every result observer is attached here, before the score request near the end of this
        // method. LiveData delivers the latest value to a newly active observer, so a result the
        // ViewModel already holds is rendered too.
        dashboardViewModel.wellbeingScoreData.observe(this, wellbeingScoreObserver)
        dashboardViewModel.wellbeingScoreFAQData.observe(this, wellbeingFAQObserver)
        dashboardViewModel.hhsData.observe(this, hhsObserver)
        dashboardViewModel.activeAgeWLData.observe(this, activeAgeObserver)
        dashboardViewModel.myHealthData.observe(this, myHealthObserver)
        dashboardViewModel.dassQuesAnsData.observe(this, dassObserver)
        dashboardViewModel.aktivoUserData.observe(this, aktivoObserver)
        dashboardViewModel.readRecommendationData.observe(this, wellbeingReadObserver)
        dashboardViewModel.wellbeingRecommendationData.observe(this, wellbeingRecommendationObserver)

        // PolicyExpired runs before the flow check and sets isPolicyExpired or isPolicyLapsed,
        // which the branch below reads. An expired or lapsed policy, or the flow being off, shows
        // the blurred card; otherwise startLssFlow begins the step-data path.
        if (PolicyExpired() || !isCheckAktivoIdFlow) {
            mWellbeingDetailNewBinding.lifeStyleLayout.vwLifestyleScoreError.visibility = View.GONE
            mWellbeingDetailNewBinding.yourLifeStyleLayout.visibility = View.VISIBLE
            mWellbeingDetailNewBinding.lifestyleErrorlayout.visibility = View.GONE
            mWellbeingDetailNewBinding.activDaysInactiveLayout.visibility = View.GONE

            mWellbeingDetailNewBinding.lifeStyleLayout.cardLifeStyleScore.visibility = View.GONE
            mWellbeingDetailNewBinding.lifeStyleLayout.blurAktivoCard.visibility = View.VISIBLE

            // Lapsed policies get a buy button that opens the plans page; expired ones get a renew
            // button that fetches the renewal notice for the stored policy number.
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
                    renewalNotice(prefHelper.getPolicyNumber())

                }
            }
            mWellbeingDetailNewBinding.lifeStyleLayout.lblLifeStyleScores.setOnClickListener {
                showLifeStyleScoreDesc()
            }

        } else {
            startLssFlow()
        }

        // Retry on the lifestyle error card, active only in the lifestyle flow. Without a user id
        // it requests one when online; with an id it just hides the error card.
        mWellbeingDetailNewBinding.lifeStyleLayout.vwLifestyleScoreError.setOnClickListener {

            if (isCheckAktivoIdFlow) {
                Log.i("zzz", "aktivo error click")
                val prefHelper = PrefHelper(ActivHealthApplication.getInstance())
                val id = prefHelper.getAktivoUserId()
                if (id == null) {
                    Log.i("zzz", "aktivo click id null")
                    if (Utilities.isOnline(ActivHealthApplication.getInstance())) {
                        mWellbeingDetailNewBinding.lifeStyleLayout.vwLifestyleScoreError.visibility = View.GONE
                        dashboardViewModel.aktivoUserResponseModel.postValue(null)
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

        // Section-level retry. Without a user id it shows the progress state and requests one;
        // with an id it switches to the loader and the not-started layout.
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
                        dashboardViewModel.aktivoUserResponseModel.postValue(null)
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

        // First score request. Offline, the score container is hidden and the no-internet panel
        // shown, so its retry can start the request later.
        if (Utilities.isOnline(this)) {
            dashboardViewModel.wellbeingScoreResponse.postValue(null)
        } else {
            mWellbeingDetailNewBinding.includeNoInternet.noInternetLayout.visibility = View.VISIBLE
            mWellbeingDetailNewBinding.containerWellbeingScoreLoading.visibility = View.GONE
            mWellbeingDetailNewBinding.wellbeingScoreContainer.visibility = View.GONE

            TransitionManager.beginDelayedTransition(mWellbeingDetailNewBinding.wellbeingScoreContainer)
        }

        // The Your Mind tab later sets a new listener on this same retry label, after which it
        // retries the DASS request instead of the score.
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

        // A cached ActivDayz count shows its card with the count out of the days in this month;
        // otherwise the inactive card is shown.
        if (prefHelper.getActiveDayzCountCached()) {
            mWellbeingDetailNewBinding.lifeStyleLayout.containerActiveDayz.visibility = View.VISIBLE
            mWellbeingDetailNewBinding.lifeStyleLayout.activDaysInactiveCard.visibility = View.GONE
            mWellbeingDetailNewBinding.lifeStyleLayout.txtActiveDayz.text = prefHelper.getActiveDayzCount().toString()

            // In a 30-day month this reads "/30", in a non-leap February "/28".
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
        // ageLetsDoIt, txtAgeCheckResult and activAgeCard all run the same three steps: register
        // activeAgeWLObserver, set path to "ActiveAge", then post the trigger whose result opens
        // the Activ Age page.
        mWellbeingDetailNewBinding.ageLetsDoIt.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("Wellbeing Score Screen", "Lets Do it", "Activ Age", null)
            dashboardViewModel.dentalConsultationData.observe(this, activeAgeWLObserver)
            dashboardViewModel.path.postValue("ActiveAge")
            dashboardViewModel.dentalCounsultationResponse.postValue(null)
        }

        mWellbeingDetailNewBinding.txtAgeCheckResult.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("Wellbeing Score Screen", "Check Activities", "Activ Age", null)
            dashboardViewModel.dentalConsultationData.observe(this, activeAgeWLObserver)
            dashboardViewModel.path.postValue("ActiveAge")
            dashboardViewModel.dentalCounsultationResponse.postValue(null)
        }
        mWellbeingDetailNewBinding.lifeStyleLayout.activAgeCard.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("Wellbeing Score Screen", "Your Lifestyle Score", "Activ Age Know more", null)

            dashboardViewModel.dentalConsultationData.observe(this, activeAgeWLObserver)
            dashboardViewModel.path.postValue("ActiveAge")
            dashboardViewModel.dentalCounsultationResponse.postValue(null)
        }
        // Lifestyle lets-do-it, active only in the lifestyle flow. With Google Fit access it
        // pushes step data, otherwise it shows the permission card and requests access.
        // Separately, without a user id it shows the loaders and requests one when online, or a
        // snackbar when offline.
        mWellbeingDetailNewBinding.daysLetsDoIt.setOnClickListener {
            if (isCheckAktivoIdFlow) {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("Wellbeing Score Screen", "Lets Do it", "Lifestyles score", null)

                val checkGoogleFitPermission = AccelerometerUtils().checkGoogleFitPermissionAktivo(this)
                if (checkGoogleFitPermission) {
                    pushYesterDayGFitData()
                    mWellbeingDetailNewBinding.lifeStyleLayout.vwLifestyleScorePermission.visibility = View.GONE
                } else {
                    mWellbeingDetailNewBinding.lifeStyleLayout.vwLifestyleScorePermission.visibility = View.VISIBLE
                    requestGoogleFitPermissions()
                }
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
                    dashboardViewModel.aktivoUserResponseModel.postValue(null)
                } else {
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

        // Same switch to the lifestyle tab as scrollToLifestyleSection, except that it also hides
        // the score card outside the lifestyle flow and labels the sync time with a fixed "Last
        // sync " prefix.
        mWellbeingDetailNewBinding.txtCheckActivities.setOnClickListener {

            mWellbeingDetailNewBinding.yourBodyImg.setImageResource(R.drawable.your_body)
            mWellbeingDetailNewBinding.yourLifeStyleImg.setImageResource(R.drawable.your_lifestyle_border)
            mWellbeingDetailNewBinding.yourMindImg.setImageResource(R.drawable.your_mind)
            mWellbeingDetailNewBinding.yourbodyLayout.yourBodyMain.visibility = View.GONE
            mWellbeingDetailNewBinding.lifeStyleLayout.yourLifestyleMain.visibility = View.VISIBLE
            mWellbeingDetailNewBinding.yourMindLayout.activMindMain.visibility = View.GONE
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
            // Posted so bottomLayout has been laid out and its top is known before scrolling.
            mWellbeingDetailNewBinding.wellbeingScoreContainer.post {
                mWellbeingDetailNewBinding.wellbeingScoreContainer.smoothScrollTo(0, mWellbeingDetailNewBinding.bottomLayout.top)
            }

            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("Wellbeing Score Screen", "Check Activities", "Your Lifestyle", null)
        }
        // Logs the tap with the membership id and starts booking through navigateBookHA.
        mWellbeingDetailNewBinding.hhsLetsDoIt.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("member_id", prefHelper.getMembershipId() ?: "")
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("", "", "wellbeing_score_ha", bundle)
            navigateBookHA()
        }

        mWellbeingDetailNewBinding.txtHHSCheckResult.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("Wellbeing Score Screen", "Check Activities", "HHS", null)
            val launchIntent = Intent(this, HealthyHeartScoreActivity::class.java)
            startActivityForResult(launchIntent, -1, null)
        }

        // Activ Age retry: online it swaps the label for a spinner and posts the request again;
        // offline it only shows a snackbar.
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

        // HHS retry from the card: the card and Your Body layouts are set to loading before the
        // request is posted, so hhsObserver starts from that state.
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

        // Retry from the Your Body tab; only the Your Body layouts are reset before the HHS
        // request is posted.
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

        // Booking from the Your Body tab; offline, the tap does nothing.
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
        if (prefHelper.getAppLang().equals("en")) {
            // In English the colored part is the last 9 characters, in other languages the last
            // 17, so every translation must be at least that long or setSpan throws.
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

        mWellbeingDetailNewBinding.lblHHSWentWrong.setText(spannableWentWrong, TextView.BufferType.SPANNABLE)
        mWellbeingDetailNewBinding.lblActivAgeWentWrong.setText(spannableWentWrong, TextView.BufferType.SPANNABLE)
        mWellbeingDetailNewBinding.lblLifestyleWentWrong.setText(spannableWentWrong, TextView.BufferType.SPANNABLE)
        mWellbeingDetailNewBinding.yourMindLayout.txtActivMindWentWrong.setText(spannableWentWrong, TextView.BufferType.SPANNABLE)
        val spannableKnowMore = SpannableString(getString(R.string.score_inactive_know_more))
        // Same rule for the know-more text: the last 9 characters in English, the last 10
        // otherwise.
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
        // An anonymous TypefaceSpan whose updateDrawState swaps in the bold font each time the
        // text is drawn. It covers the last 16 characters here, and the spans below cover the last
        // 10, 20 and 53 characters of their strings.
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
        // This span uses fixed offsets 29 to 69, so wellbeing_score_detail_desc must have at least
        // 69 characters in every language.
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

        // Your Body tab. Freemium and corporate users see the empty HHS layout and no request is
        // sent; others request the health record, but only when both party id and wellness id are
        // stored.
        mWellbeingDetailNewBinding.yourBodyImg.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("Wellbeing Score Screen", "Tabs", "Your Body", null)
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
                if (prefHelper.getPartyId() != null && prefHelper.getWellnessId() != null) {
                    dashboardViewModel.myHealthRequestModel.postValue(myHealthRequestModel)
                }

            }
        }

        // Your Lifestyle tab: restores the lifestyle layout, hides the score card outside the
        // lifestyle flow, picks the divider from the mind-tab rule and refreshes the ActivDayz
        // card from preferences.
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

        // Your Mind tab. A cached DASS model renders at once; otherwise it requests one when
        // online and not already loading. It also takes over the screen's retry label for the DASS
        // request.
        mWellbeingDetailNewBinding.yourMindImg.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("Wellbeing Score Screen", "Tabs", "Your Mind", null)
            mWellbeingDetailNewBinding.yourBodyImg.setImageResource(R.drawable.your_body)
            mWellbeingDetailNewBinding.yourLifeStyleImg.setImageResource(R.drawable.your_lifestyle_img)
            mWellbeingDetailNewBinding.yourMindImg.setImageResource(R.drawable.your_mind_border)
            mWellbeingDetailNewBinding.yourbodyLayout.yourBodyMain.visibility = View.GONE
            mWellbeingDetailNewBinding.lifeStyleLayout.yourLifestyleMain.visibility = View.GONE
            mWellbeingDetailNewBinding.yourMindLayout.activMindMain.visibility = View.VISIBLE
            mWellbeingDetailNewBinding.dividerLine.setImageResource(R.drawable.ic_red_line_triangle3)

            if (mDASSQuesAndResponseModel == null) {
                if (!mActivMindIsLoading) {
                    if (Utilities.isOnline(this)) {
                        dashboardViewModel.dassQuesAnsResponse.postValue(null)
                    } else {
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
            mWellbeingDetailNewBinding.includeNoInternet.txtRetry
                .setOnClickListener {
                    if (mDASSQuesAndResponseModel == null) {
                        if (!mActivMindIsLoading) {
                            if (Utilities.isOnline(this)) {
                                dashboardViewModel.dassQuesAnsResponse.postValue(null)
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

        // Opens the recommendations sheet, which requests recommendations only if none are cached.
        mWellbeingDetailNewBinding.recommendationsLayout.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("Wellbeing Score Screen", "WB Recommendation", "Recommendation", null)
            showRecommendations()
        }

        // Unlike the tab, this retry ignores mActivMindIsLoading and always posts when online.
        mWellbeingDetailNewBinding.yourMindLayout.cardTryAgainActivMind.setOnClickListener {
            if (Utilities.isOnline(this)) {
                dashboardViewModel.dassQuesAnsResponse.postValue(null)
            } else {
                val snackbar = Snackbar.make(mWellbeingDetailNewBinding.wellbeingScoreContainer, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                    snackbar.dismiss()
                }
                snackbar.show()
            }
        }

        // Each of the four activity cards opens AktivoYourLifestyleTrends with its own type
        // string, "exercise", "lightactivity", "sedentry" or "sleep", passed exactly as written.
        mWellbeingDetailNewBinding.lifeStyleLayout.exercisecard.setOnClickListener {
            val launchIntent = Intent(this, AktivoYourLifestyleTrends::class.java)
            launchIntent.putExtra("type", "exercise")
            startActivityForResult(launchIntent, -1, null)
            ActivHealthApplication
                .getInstance()
                .analyticsClass
                .setFirebaseLogEvent(
                    mGAUtils.Category().WELLBEING_SCORE_SCREEN,
                    mGAUtils.Action().YOUR_LIFESTYLE_SCORE,
                    mGAUtils.Label().EXERCISE_DETAIL,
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
                    mGAUtils.Category().WELLBEING_SCORE_SCREEN,
                    mGAUtils.Action().YOUR_LIFESTYLE_SCORE,
                    mGAUtils.Label().LIGHT_ACTIVITY_DETAIL,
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
                    mGAUtils.Category().WELLBEING_SCORE_SCREEN,
                    mGAUtils.Action().YOUR_LIFESTYLE_SCORE,
                    mGAUtils.Label().SEDENTARY_DETAIL,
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
                    mGAUtils.Category().WELLBEING_SCORE_SCREEN,
                    mGAUtils.Action().YOUR_LIFESTYLE_SCORE,
                    mGAUtils.Label().SLEEP_DETAIL,
                    null
                )
        }

        Utilities.showLog("zzz_wellbeing_aktivo", "isCheckAktivoIdFlow = $isCheckAktivoIdFlow ")
        // Outside the lifestyle flow the score card and ActivDayz block are hidden and the step
        // counter image changes to count2.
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
            // Asks only when AccelerometerUtils reports power saving and the app is not already
            // exempt.
            if (AccelerometerUtils().isPowerSavingMode(this) && !isIgnoringBatteryOptimization) {

                val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                intent.data = Uri.parse("package:" + packageName)
                // resolveActivity guards against devices without that settings screen, where
                // startActivity would throw ActivityNotFoundException.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                } else {
                    Log.d("BatteryOptimization", "Unable to resolve intent to battery optimization settings.")
                }
            }

        }
    }

    /**
     * Open state of yesterday's accordion, kept across repeated toggleYesterdayData calls.
     */
    private var showYesterdayData = false


    /**
     * Uses Calendar.getActualMaximum, which accounts for month length and leap years.
     */
    fun getNumberofDaysInThisMonth(): Int {
        val calendar = Calendar.getInstance()
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * Installs the accordion click listener. Each tap flips showYesterdayData, swaps the arrow,
     * shows or hides yesterday's rows and logs an expand or collapse event.
     */
    fun toggleYesterdayData() {
        this?.let{
            mWellbeingDetailNewBinding.lifeStyleLayout.containerYesterdayStatusLabels.setOnClickListener(View.OnClickListener {

                if (!showYesterdayData) {
                    //if not expanded

                    showYesterdayData = true
                    mWellbeingDetailNewBinding.lifeStyleLayout.imgAccordianOpenClose.setImageResource(
                        R.drawable.ic_accordian_open_black
                    )
                    mWellbeingDetailNewBinding.lifeStyleLayout.containerYesterdayStatusData.visibility = View.VISIBLE

                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(mGAUtils.Category().WELLBEING_SCORE_SCREEN,
                        mGAUtils.Action().YOUR_LIFESTYLE_SCORE, mGAUtils.Label().LIFESTYLE_YESTERDAY_EXPAND,null)

                } else {
                    //if expanded

                    showYesterdayData = false
                    mWellbeingDetailNewBinding.lifeStyleLayout.imgAccordianOpenClose.setImageResource(
                        R.drawable.ic_accordian_close_black
                    )
                    mWellbeingDetailNewBinding.lifeStyleLayout.containerYesterdayStatusData.visibility = View.GONE

                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(mGAUtils.Category().WELLBEING_SCORE_SCREEN,
                        mGAUtils.Action().YOUR_LIFESTYLE_SCORE, mGAUtils.Label().LIFESTYLE_YESTERDAY_COLLAPSE,null)

                }
            })

        }

    }

    /**
     * Reads the timestamp as local time after removing a "+05:30" suffix; the format-then-parse
     * step keeps the same instant at second precision. Any exception is printed and null returned.
     */
    fun getFormattedDate( date_str: String): Date? {

        var date:Date? = null
        try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            val modifiedFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)
            val modified_date = date_str.replace("+05:30","")
            date =modifiedFormat.parse(modifiedFormat.format(inputFormat.parse(modified_date)))
        } catch ( ex: Exception) {
            ex.printStackTrace()
        }
        return  date
    }

    // Shows the image and label of the given tier and the plain markers of the others
    fun setHHSCloud(tierName :String) {
        // Exact lowercase tier names only; any other value leaves the tier views unchanged. The
        // chosen tier shows its image and label and hides its plain marker, while the other two
        // show their plain markers.
        when(tierName){
            "red"->{
                mWellbeingDetailNewBinding.yourbodyLayout.red.visibility= View.GONE
                mWellbeingDetailNewBinding.yourbodyLayout.redImg.visibility= View.VISIBLE
                mWellbeingDetailNewBinding.yourbodyLayout.redImgLbl.visibility= View.VISIBLE
                mWellbeingDetailNewBinding.yourbodyLayout.amber.visibility= View.VISIBLE
                mWellbeingDetailNewBinding.yourbodyLayout.amberImg.visibility= View.GONE
                mWellbeingDetailNewBinding.yourbodyLayout.amberImgLbl.visibility= View.GONE
                mWellbeingDetailNewBinding.yourbodyLayout.green.visibility= View.VISIBLE
                mWellbeingDetailNewBinding.yourbodyLayout.greenImg.visibility= View.GONE
                mWellbeingDetailNewBinding.yourbodyLayout.greenImgLbl.visibility= View.GONE
            }
            "amber"->{
                mWellbeingDetailNewBinding.yourbodyLayout.red.visibility= View.VISIBLE
                mWellbeingDetailNewBinding.yourbodyLayout.redImg.visibility= View.GONE
                mWellbeingDetailNewBinding.yourbodyLayout.redImgLbl.visibility= View.GONE
                mWellbeingDetailNewBinding.yourbodyLayout.amber.visibility= View.GONE
                mWellbeingDetailNewBinding.yourbodyLayout.amberImg.visibility= View.VISIBLE
                mWellbeingDetailNewBinding.yourbodyLayout.amberImgLbl.visibility= View.VISIBLE
                mWellbeingDetailNewBinding.yourbodyLayout.green.visibility= View.VISIBLE
                mWellbeingDetailNewBinding.yourbodyLayout.greenImg.visibility= View.GONE
                mWellbeingDetailNewBinding.yourbodyLayout.greenImgLbl.visibility= View.GONE

            }
            "green"->{
                mWellbeingDetailNewBinding.yourbodyLayout.red.visibility= View.VISIBLE
                mWellbeingDetailNewBinding.yourbodyLayout.redImg.visibility= View.GONE
                mWellbeingDetailNewBinding.yourbodyLayout.redImgLbl.visibility= View.GONE
                mWellbeingDetailNewBinding.yourbodyLayout.amber.visibility= View.VISIBLE
                mWellbeingDetailNewBinding.yourbodyLayout.amberImg.visibility= View.GONE
                mWellbeingDetailNewBinding.yourbodyLayout.amberImgLbl.visibility= View.GONE
                mWellbeingDetailNewBinding.yourbodyLayout.green.visibility= View.GONE
                mWellbeingDetailNewBinding.yourbodyLayout.greenImg.visibility= View.VISIBLE
                mWellbeingDetailNewBinding.yourbodyLayout.greenImgLbl.visibility= View.VISIBLE

            }
        }

    }

    private var mCompositeDisposable: CompositeDisposable? = null


    /**
     * Hands the full FAQ list to WellbeingScoreFAQDataProvider, shows the FAQ views and the link
     * to FAQActivity, and gives the adapter at most the first three entries: five items show
     * three, two items show both.
     */
    fun setFAQData(
        data: List<FAQListHTML.FAQData>,
        rv: RecyclerView,
        tv: TextView,
        textFAQ: TextView
    ) {
        WellbeingScoreFAQDataProvider.getInstance().setFAQ(data)
        tv.visibility = View.VISIBLE
        rv.visibility = View.VISIBLE
        textFAQ.visibility = View.VISIBLE
        TransitionManager.beginDelayedTransition(mWellbeingDetailNewBinding.wellbeingScoreContainer)
        textFAQ.setOnClickListener {
            val intent = Intent(this@WellBeingScoreDetailNewAcitivity, FAQActivity::class.java)
            intent.putExtra("wellbeing_score", "wellbeing_score")
            startActivityForResult(intent, -1, null)
        }
        if (data.size < 3) {
            rv.adapter =
                WellbeingScoreFAQDetailAdapter(this@WellBeingScoreDetailNewAcitivity, data, this@WellBeingScoreDetailNewAcitivity)
        } else {
            val faqList: ArrayList<FAQListHTML.FAQData> = ArrayList<FAQListHTML.FAQData>()
            for (item in data.indices) {
                if (item < 3) faqList.add(data[item])
            }
            rv.adapter =
                WellbeingScoreFAQDetailAdapter(this@WellBeingScoreDetailNewAcitivity, faqList, this@WellBeingScoreDetailNewAcitivity)
        }
    }

    /**
     * Recommendation tap. Online it opens the detail screen with a shared-element transition named
     * "desc" and, when isRead is true, posts a read request and sets mRefreshRecommendation.
     * Offline it shows an indefinite snackbar on the sheet's window, so it appears above the
     * sheet.
     */
    override fun onRecommendationClick(msg: String, thumbnail: String, view: View, unqid: String, queryId: String, isRead: Boolean) {
        if (Utilities.isOnline(this@WellBeingScoreDetailNewAcitivity)) {
            val transitionActivityOptions =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this@WellBeingScoreDetailNewAcitivity,
                    view,
                    "desc"
                )
            val options = transitionActivityOptions.toBundle()
            val i = Intent(
                this@WellBeingScoreDetailNewAcitivity,
                WellbeingRecommendationDetailActivity::class.java
            )
            i.putExtra("wellbeingRecommendatioMessage", msg)
            i.putExtra("wellbeingRecommendationThumbnail", thumbnail)
            if (isRead) {
                mRefreshRecommendation = true
                dashboardViewModel.readRecommendationModel.postValue(
                    WellbeingRecommendationRequestModel(
                        PrefHelper(ActivHealthApplication.getInstance()).membershipId, unqid, queryId
                    )
                )
            }
            startActivityForResult(i, -1, options)
        } else {
            val dialogWindow = dialogRecommendation.window
            if (dialogWindow != null) {
                val snackbar = Snackbar.make(
                    dialogWindow.decorView,
                    this@WellBeingScoreDetailNewAcitivity.getString(R.string.no_internet_text),
                    Snackbar.LENGTH_INDEFINITE
                )
                snackbar.setAction(this@WellBeingScoreDetailNewAcitivity.getString(R.string.ok), View.OnClickListener {
                    snackbar.dismiss()
                })
                snackbar.setActionTextColor(resources.getColor(R.color.orangeIndicator))
                snackbar.show()
            }
        }
    }

    /**
     * Refreshes the score FAQ list in place while faqShown is "with".
     */
    override fun onFAQClick() {
        if ("with" == faqShown) {
            mWellbeingDetailNewBinding.rvScoreFAQ.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Builds a fresh sheet each time. A cached adapter is reused; without one it shows the loader
     * if a request is running, requests online, or shows the offline panel. The sheet is not shown
     * while the activity is finishing.
     */
    fun showRecommendations() {
        dialogviewbinding = WellbeingRecommendationsBinding.inflate(LayoutInflater.from(this))
        dialogRecommendation = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialogRecommendation.setContentView(dialogviewbinding.root)
        dialogRecommendation.setCancelable(true)
        dialogRecommendation.setCanceledOnTouchOutside(true)
        val txtRetry = dialogviewbinding.includeNoInternet.txtRetry
        callRecommendationRetry(txtRetry)

        if (mRecommendationAdapter == null) {
            if (mRecommendIsLoading) {
                dialogviewbinding.containerRecommendLoading.visibility = View.VISIBLE
            } else {
                if (Utilities.isOnline(this@WellBeingScoreDetailNewAcitivity)) {
                    dashboardViewModel.wellbeingRecommendationResponseModel.postValue(null)
                } else {
                    dialogviewbinding.includeNoInternet.noInternetLayout.visibility = View.VISIBLE
                }

            }
        } else {
            dialogviewbinding.rvRecommendationDataParent.adapter = mRecommendationAdapter
            dialogviewbinding.rvRecommendationDataParent.visibility = View.VISIBLE
        }
        if (dialogRecommendation != null && !isFinishing) {
            dialogRecommendation.show()
        }
    }

    /**
     * Explains a permanently denied activity permission. Continue opens the app settings, whose
     * return runs the permission check again, and Deny only closes the sheet.
     */
    private fun showPhysicalActivityPermission() {
        val dialogView: View = LayoutInflater.from(this).inflate(R.layout.dialog_physical_activity_permission, null)
        val dialog = BottomSheetDialog(this@WellBeingScoreDetailNewAcitivity, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(dialogView)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val btnContinue = dialog.findViewById<TextView>(R.id.continue_btn)
        val btnDeny = dialog.findViewById<TextView>(R.id.deny_btn)
        btnContinue!!.setOnClickListener {
            dialog.dismiss()
            openAppSettings()
        }
        btnDeny!!.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Disposes any subscriptions before the activity is destroyed; an exception here is printed
     * and does not stop super.onDestroy.
     */
    override fun onDestroy() {
        try {
            mCompositeDisposable?.dispose()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * Draws the three-part BMI bar once the bar container has a measured width. With min 15, safe
     * band 18.5 to 25, max 40 and width 500, the scale is 500 / 25 = 20 px per unit, giving
     * segments of 70, 130 and 300 px.
     */
    private fun showBarChart(minNormal: Float, maxNormal: Float, safeRangeStart: Float, safeRangeEnd: Float, value: Float) {
        try {
            mWellbeingDetailNewBinding.yourbodyLayout.clBarline.post {
                val totalRange: Float = maxNormal - minNormal
                val lineWidth = mWellbeingDetailNewBinding.yourbodyLayout.clBarline.width.toFloat()
                val additionalRangeBeforeStart = lineWidth / totalRange
                val leftWidth = (safeRangeStart - minNormal) * additionalRangeBeforeStart
                val middleWidth = (safeRangeEnd - safeRangeStart) * additionalRangeBeforeStart
                val rightWidth = (maxNormal - safeRangeEnd) * additionalRangeBeforeStart

                mWellbeingDetailNewBinding.yourbodyLayout.imageRedfirst.requestLayout()
                mWellbeingDetailNewBinding.yourbodyLayout.imageGreensecond.requestLayout()
                mWellbeingDetailNewBinding.yourbodyLayout.imageRedthird.requestLayout()
                mWellbeingDetailNewBinding.yourbodyLayout.imageRedfirst.layoutParams.width = leftWidth.toInt()
                mWellbeingDetailNewBinding.yourbodyLayout.imageGreensecond.layoutParams.width = middleWidth.toInt()
                mWellbeingDetailNewBinding.yourbodyLayout.imageRedthird.layoutParams.width = rightWidth.toInt()

                mWellbeingDetailNewBinding.yourbodyLayout.txtMin.text = minNormal.toInt().toString()
                mWellbeingDetailNewBinding.yourbodyLayout.txtR1.text = safeRangeStart.toInt().toString()
                mWellbeingDetailNewBinding.yourbodyLayout.txtR2.text = safeRangeEnd.toInt().toString()
                mWellbeingDetailNewBinding.yourbodyLayout.txtMax.text = maxNormal.toInt().toString()

                // The ×100 and ÷100 cancel, leaving (value - minNormal) / totalRange × lineWidth.
                // With value 40, min 0, range 100 and width 500, the pointer sits at x = 200.
                val offsetX = ((value - minNormal) / totalRange) * 100f * lineWidth / 100f
                mWellbeingDetailNewBinding.yourbodyLayout.imagePointer.x = offsetX
                mWellbeingDetailNewBinding.yourbodyLayout.clBarline.visibility = View.VISIBLE
                mWellbeingDetailNewBinding.yourbodyLayout.imagePointer.visibility = View.VISIBLE
                // Float bounds print with a decimal point, so 18.5 and 25 show as "Safe Range:
                // [18.5-25.0]".
                mWellbeingDetailNewBinding.yourbodyLayout.tvSafeRange.text = "Safe Range: [" + safeRangeStart + "-" + safeRangeEnd + "]"
                mWellbeingDetailNewBinding.yourbodyLayout.tvSafeRange.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the score explanation as an alert dialog with a transparent background. It is shown
     * before its views are looked up, because the dialog's content only exists once show has run.
     */
    private fun showDialogInfoWellbeingScore() {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val dialogView =
            inflater.inflate(R.layout.dialog_whatis_wellbeing_score, null)
        dialogBuilder.setView(dialogView)
        dialogWellBeingScoreInfo = dialogBuilder.create()
        try {
            dialogWellBeingScoreInfo!!.show()
            // Outside taps do not close it; the back key and the close button do.
            dialogWellBeingScoreInfo!!.setCanceledOnTouchOutside(false)
            dialogWellBeingScoreInfo!!.setCancelable(true)
            dialogWellBeingScoreInfo!!.window!!
                .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val tv_closeButton =
                dialogWellBeingScoreInfo!!.findViewById<View>(R.id.tv_close_button) as TextView

            // Corporate users, or users without the mind section, don't see the mind rows
            if (prefHelper.corporateUser || !isYourMindShow()) {
                val yourMindImg2 =
                    dialogWellBeingScoreInfo!!.findViewById<View>(R.id.yourMindImg2) as ImageView
                val yourMind =
                    dialogWellBeingScoreInfo!!.findViewById<View>(R.id.tv_your_mind) as TextView
                val iv_approve3 =
                    dialogWellBeingScoreInfo!!.findViewById<View>(R.id.iv_approve3) as ImageView
                val tv_active_mind =
                    dialogWellBeingScoreInfo!!.findViewById<View>(R.id.tv_active_mind) as TextView
                yourMindImg2.visibility = View.GONE
                yourMind.visibility = View.GONE
                iv_approve3.visibility = View.GONE
                tv_active_mind.visibility = View.GONE
            }

            tv_closeButton.setOnClickListener {
                dialogWellBeingScoreInfo.cancel()
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * From the notification tray both notification strings are set and the screen just finishes;
     * from a deep link the dashboard opens as a new task with the back stack cleared; otherwise
     * normal back handling applies.
     */
    override fun onBackPressed() {
        if (!TextUtils.isEmpty(fromNotifications) && !TextUtils.isEmpty(fromNotificationsTray)) {
            finish()
        } else if (!TextUtils.isEmpty(intent.getStringExtra("from_deeplink"))) {
            val intent = Intent(this, DashboardActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        } else super.onBackPressed()
    }

    // Adds the child's offsets within each ancestor until mainParent is reached
    private fun getDeepChildOffset(
        mainParent: ViewGroup, parent: ViewParent, child: View,
        accumulatedOffset: Point
    ) {
        val parentGroup = parent as ViewGroup
        accumulatedOffset.x += child.left
        accumulatedOffset.y += child.top
        if (parentGroup == mainParent) {
            return
        }
        getDeepChildOffset(
            mainParent,
            parentGroup.parent,
            parentGroup, accumulatedOffset
        )
    }

    /**
     * Selects the lifestyle tab, refreshes the ActivDayz card from preferences, scrolls to
     * bottomLayout once it is laid out, and logs the same event as the check-activities link.
     */
    private fun scrollToLifestyleSection() {
        mWellbeingDetailNewBinding.yourBodyImg.setImageResource(R.drawable.your_body)
        mWellbeingDetailNewBinding.yourLifeStyleImg.setImageResource(R.drawable.your_lifestyle_border)
        mWellbeingDetailNewBinding.yourMindImg.setImageResource(R.drawable.your_mind)

        mWellbeingDetailNewBinding.yourbodyLayout.yourBodyMain.visibility = View.GONE
        mWellbeingDetailNewBinding.lifeStyleLayout.yourLifestyleMain.visibility = View.VISIBLE
        mWellbeingDetailNewBinding.yourMindLayout.activMindMain.visibility = View.GONE
        mWellbeingDetailNewBinding.dividerLine.setImageResource(R.drawable.ic_red_line_triangle2)

        if (prefHelper.activeDayzCountCached) {
            mWellbeingDetailNewBinding.lifeStyleLayout.containerActiveDayz.visibility =
                View.VISIBLE
            mWellbeingDetailNewBinding.lifeStyleLayout.activDaysInactiveCard.visibility =
                View.GONE
            mWellbeingDetailNewBinding.lifeStyleLayout.txtActiveDayz.text =
                prefHelper.activeDayzCount.toString()

            if (!TextUtils.isEmpty(prefHelper.lastSyncActivDayz)) {
                mWellbeingDetailNewBinding.lifeStyleLayout.txtLastSyncTime.text =
                    "Last sync ${prefHelper.lastSyncActivDayz}"
            }
        } else {
            mWellbeingDetailNewBinding.lifeStyleLayout.containerActiveDayz.visibility =
                View.GONE
            mWellbeingDetailNewBinding.lifeStyleLayout.activDaysInactiveCard.visibility =
                View.VISIBLE
        }

        mWellbeingDetailNewBinding.wellbeingScoreContainer.post {
            mWellbeingDetailNewBinding.wellbeingScoreContainer.smoothScrollTo(
                0,
                mWellbeingDetailNewBinding.bottomLayout.top
            )
        }

        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
            "Wellbeing Score Screen", "Check Activities", "Your Lifestyle", null
        )
    }

    /**
     * Starts booking by posting the policy-list trigger and registering dhaObserver; offline only
     * a snackbar shows.
     */
    private fun navigateBookHA() {
        if (Utilities.isOnline(this)) {

            dashboardViewModel.DHA.postValue(null)
            dashboardViewModel.dha.observe(this, dhaObserver)
        } else
            showNoInternetSnack()
    }

    /**
     * When the stored dhaShow flag is on, asks for the digital assessment status of one member on
     * the policy, with fixed "HA" and "S" fields; otherwise goes straight to the physical booking.
     */
    fun checkHAStatus(memberId: String, policyNum: String) {
        if (Utilities.isOnline(this)) {
            if (prefHelper.dhaShow)
            {
                val memberIDArray: ArrayList<String> = arrayListOf<String>()
                memberIDArray.add(memberId)
                dashboardViewModel.dhaStatusRequestModel
                    .postValue(DHAStatusRequestModel(memberIDArray, policyNum, "HA", "S"))
                dashboardViewModel.dhaStatus.observe(this, DHAStatusObserver)
            } else {
                navigatePhysicalBookHA(policyNum)
            }
        } else
            showNoInternetSnack()
    }


    /**
     * Only the first list entry decides. "DHA Link Active" with a first test number continues to
     * the digital booking and without one shows the error; "PHA Link Active" goes to physical
     * booking; any other non-empty status shows the status dialog; an empty status or list also
     * falls back to physical booking.
     */
    private fun setDigitalHABookingData(response: DHAStatusResponse?) {
        if (response?.data?.listResponse?.isNotEmpty()!!) {
            if (response?.data?.listResponse?.get(0)?.status?.isNotEmpty() == true) {
                haStatus = response?.data?.listResponse?.get(0)?.status.toString()
                if (response?.data?.listResponse?.get(0)?.status.toString() == "DHA Link Active") {
                    if (response?.data?.listResponse?.get(0)?.testDetails?.isNotEmpty() == true
                        && response?.data?.listResponse?.get(0)?.testDetails?.get(0)?.medicalTestNumber?.isNotEmpty() == true) {
                        medicalTestNumber = response?.data?.listResponse?.get(0)?.testDetails?.get(0)?.medicalTestNumber.toString()
                        navigateDigitalBookHA(selectedPolicyNumber)
                    } else {
                        showError("${getString(R.string.error_login_api_fail)}", "dhaBooking")
                    }
                } else if (response?.data?.listResponse?.get(0)?.status.toString() == "PHA Link Active") {
                    navigatePhysicalBookHA(selectedPolicyNumber)
                } else {
                    showDHAAlertDialog(haStatus!!)
                }
            } else {
                navigatePhysicalBookHA(selectedPolicyNumber)
            }
        } else {
            navigatePhysicalBookHA(selectedPolicyNumber)
        }
    }

    /**
     * Maps known statuses to messages and shows any other status as its own message. Only
     * "DHA-Red" labels the button Next and continues to physical booking; for every other status
     * the button just closes.
     */
    private fun showDHAAlertDialog(status: String) {
        var buttonText = getString(R.string.ok)
        var message = ""
        val title = getString(R.string.book_assessment_eligibility)
        when (status) {
            "DHA-Amber" -> {
                message = "DHA Completed"
            }
            "DHA-Red" -> {
                message = "DHA Completed, You are eligible for Physical Health Assessment"
                buttonText = getString(R.string.Next)
            }
            "DHA-Green" -> {
                message = "DHA Completed"
            }
            "DHA-E.H.R Received" -> {
                message = "DHA in Progress"
            }
            else -> {
                message = status
            }
        }
        val builder: AlertDialog.Builder = AlertDialog.Builder(this@WellBeingScoreDetailNewAcitivity)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(buttonText,
                DialogInterface.OnClickListener { _, _ ->
                    if (status == "DHA-Red"){
                        navigatePhysicalBookHA(selectedPolicyNumber)
                    }
                })
        builder.show()
    }

    /**
     * Delegates to setCarePlixAPICall, which uses selectedPolicyNumber and the selected-member
     * fields rather than this argument.
     */
    private fun navigateDigitalBookHA(policyNum: String?) {
        setCarePlixAPICall()
    }

    /**
     * Sends the selected member's details with medicalTestNumber from the status response; offline
     * nothing is sent and no message shown.
     */
    private fun setCarePlixAPICall() {
        if(Utilities.isOnline(this@WellBeingScoreDetailNewAcitivity)) {
            dashboardViewModel.carePlixRequestModel.postValue(CarePlixRequestModel (
                selectedMemberFullName,
                selectedMemberMName,
                selectedMemberEmail,
                selectedMemberLName,
                selectedMemberGender,
                selectedMemberMobilePhone,
                selectedMemberDateOfBirth,
                selectedPolicyNumber,
                medicalTestNumber,
                selectedMemberID
            ))
            dashboardViewModel.carePlix.observe(this as LifecycleOwner, carePlixObserver)
        }
    }

    /**
     * Sends one request per insured entry whose memberId equals the stored membership id, with
     * empty middle and last names; an empty or missing list shows the booking error.
     */
    fun setPolicyDetails(policyDetailsResponse: PolicyDetailResponse) {
        if ((policyDetailsResponse.data.response.insuredDetail != null)&&(policyDetailsResponse.data.response.insuredDetail.size != 0)) {
            for (respnseData in policyDetailsResponse.data.response.insuredDetail){
                if (respnseData.memberId == prefHelper.membershipId){
                    if(Utilities.isOnline(this@WellBeingScoreDetailNewAcitivity)) {
                        dashboardViewModel.carePlixRequestModel.postValue(CarePlixRequestModel (
                            respnseData.fullName,
                            "",
                            respnseData.email,
                            "",
                            respnseData.gender,
                            respnseData.mobilePhone,
                            respnseData.dateOfBirth,
                            selectedPolicyNumber,
                            medicalTestNumber,
                            respnseData.memberId
                        ))
                        dashboardViewModel.carePlix.observe(this as LifecycleOwner, carePlixObserver)
                    }else{
                        showNoInternetSnack()
                    }
                }
            }
        }else{
            showError("${getString(R.string.error_login_api_fail)}", "dhaBooking")
        }
    }

    /**
     * Always dismisses the progress dialog; only the "dhaBooking" type also shows a snackbar with
     * the message.
     */
    private fun showError(message: String, type: String) {
        DialogUtility.dismissProgressDialog()
        if (type == "dhaBooking") {
            Snackbar.make(mWellbeingDetailNewBinding.containerParent, message, Snackbar.LENGTH_LONG).apply {
                this.action(getString(R.string.ok), R.color.orangeIndicator) {
                    this.dismiss()
                }
            }.show()
        }
    }

    /**
     * Classifies the stored policy dates. Ending today or running now gives false. If the end date
     * has passed but end plus 30 days has not, isPolicyExpired is set and true returned; past that
     * grace period isPolicyLapsed is set and true returned. Missing or unparsable dates give
     * false.
     */
    fun PolicyExpired(): Boolean {
        try {
            if (prefHelper.policyStartDate.isNullOrEmpty()) {
                return false
            }
            if (prefHelper.policyEndDate.isNullOrEmpty()) {
                return false
            }
            // Preference dates are read as yyyy-MM-dd here, while the policy-list dates in
            // setPolicyListData are dd/MM/yyyy.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val cmp = Calendar.getInstance()

            val startDateValue =  sdf.parse(prefHelper.policyStartDate!!)
            val endDateValue = sdf.parse(prefHelper.policyEndDate!!)
            Utilities.showLog("policyDate: ", "startDateValue: ${prefHelper.policyStartDate}" + "endDateValue: ${prefHelper.policyEndDate}")
            cmp.time = endDateValue
            // for 30 days after its end the policy counts as expired, after that as lapsed
            cmp.add(Calendar.DAY_OF_MONTH, 30)

            val now = Date()
            Utilities.showLog(
                "30days Plus",
                "TodayDate:::::::$now;;;;;;;30daysplusdate::::${cmp.time}"
            )
            // With an end date 10 days ago the first test fails and the second holds, so the
            // policy is expired; at 40 days ago only the last branch remains, so it is lapsed. A
            // future start with a future end reaches the third branch and gives false.
            return if (twoDateIsEqual(endDateValue, now) || (startDateValue?.before(now) ==
                        true &&
                        endDateValue?.after(now) == true)
            ) {
                return false
            } else if (endDateValue?.after(now) == false
                && cmp.time.after(now)
            ) {
                isPolicyExpired = true
                return true
            } else if (cmp.time.after(now)) {
                return false
            } else {
                isPolicyLapsed = true
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Requests the renewal document for one policy number and opens the first returned URL in the
     * PDF viewer; a response without data shows the contact dialog. The progress dialog is shown
     * before the call and dismissed in the callback.
     */
    fun renewalNotice(policyNumber: String) {
        val downloadFor: ArrayList<SearchDocumentRequestModel.DownloadFor> = ArrayList()
        DialogUtility.showProgressDialog(this, "Loading....")
        val searchDocument = SearchDocumentRequestModel()
        searchDocument.url = "SearchDocumentPortal"
        val postData = SearchDocumentRequestModel.SearchDocumentRequestData()
        postData.downloadType = "Renewal"
        val downloadFor1 = SearchDocumentRequestModel.DownloadFor()
        downloadFor1.key = "PolicyNumber"
        downloadFor1.value = policyNumber
        searchDocument.postData = postData
        downloadFor.add(downloadFor1)
        postData.downloadFor = downloadFor
        val response: GenericCallBack.OriginalResponse<SearchDocumentResponseModel> =
                GenericCallBack.OriginalResponse<SearchDocumentResponseModel> { snackBar, responseModel ->
                    DialogUtility.dismissProgressDialog()
                    // Nothing is shown unless the callback's first argument is true.
                    if (snackBar) {
                        if (null == responseModel || responseModel!!.data == null) {
                            val msg = responseModel?.getMsg() ?: ""
                            showErrorDialog(msg,this)
                        } else {
                            val docURL = responseModel?.data
                            if (docURL != null) {
                                val intent = Intent(this, OpenPDFViewActivity::class.java)
                                intent.putExtra("url", docURL[0])
                                intent.putExtra("title","Policy Renewal")
                                startActivity(intent)
                            }
                        }
                    }
                }

        var digitalActiveInactiveService = RetrofitService.createService().create(API::class.java)
        val call = digitalActiveInactiveService.postSearchDocument(searchDocument)

        call.enqueue(GenericCallBack<SearchDocumentResponseModel>(this, true, response))
    }

    /**
     * Shows a fixed not-found message whose phone number and email are turned into links. The link
     * movement method can only be set after show, since the message view exists from then on.
     */
    private fun showErrorDialog(msg: String, context: Context) {
        DialogUtility.dismissProgressDialog()
        var spannableString = SpannableString("Dear customer, your document is not found, " +
                "Please contact us at 1800-555-0100 or Email us on " +
                "support@insurer.example" +
                " to get your document!")
        Linkify.addLinks(spannableString, Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Activ Health")
        builder.setMessage(spannableString)
        builder.setPositiveButton("Ok") { dialog, _ ->
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("myProfile"
                , "click-button"
                , "myProfile_pdfOk",null)
            dialog.cancel() }
        val dialog: AlertDialog = builder.create()
        dialog.show()
        val messageText = dialog.findViewById<View>(android.R.id.message) as TextView
        messageText.setMovementMethod(LinkMovementMethod.getInstance())
    }

    /**
     * Chooses which fitness options googleSignInPermission requests.
     */
    private var aktivoAdditionalDataFlag = false

    /**
     * This and the lifecycle overrides below only report each touch or lifecycle step to
     * InstrumentationCallbacks before calling the normal implementation.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        InstrumentationCallbacks.dispatchTouchEventCalled(this, ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onBookHA() {}

    override fun onConfigurationChanged(newConfig: Configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, newConfig)
        super.onConfigurationChanged(newConfig)
    }

    override fun onPause() {
        InstrumentationCallbacks.onPauseCalled(this)
        super.onPause()
    }

    override fun onRestart() {
        InstrumentationCallbacks.onRestartCalled(this)
        super.onRestart()
    }

    override fun onResume() {
        InstrumentationCallbacks.onResumeCalled(this)
        super.onResume()
    }

    override fun onStart() {
        InstrumentationCallbacks.onStartCalled(this)
        super.onStart()
    }

    override fun onStop() {
        InstrumentationCallbacks.onStopCalled(this)
        super.onStop()
    }

    override fun onTakeActivAge() {}

    private fun aktivoUserIdAPI() {
        if (PrefHelper(ActivHealthApplication.getInstance()).aktivoUserId == null) {
            Log.i("zzz", "aktivo id null")
            if (Utilities.isOnline(ActivHealthApplication.getInstance())) {
                Log.i("zzz", "aktivo id null & online")
                dashboardViewModel.aktivoUserResponseModel.postValue(null)
            } else {
                Log.i("zzz", "aktivo id null & offline")
                /*Show LSS Error*/
                mWellbeingDetailNewBinding.lifeStyleLayout.vwLifestyleScoreError.visibility =
                    View.VISIBLE
            }
        } else {
            Log.i("zzz", "aktivo id not null")
        }
        toggleYesterdayData()
    }

    private fun syncFitnessData() {
    }

    /**
     * Asks for Google Fit access with code 100, with or without additional data depending on
     * aktivoAdditionalDataFlag.
     */
    fun googleSignInPermission() {
        if (aktivoAdditionalDataFlag) {
            GoogleSignIn.requestPermissions(
                this,
                GOOGLE_FIT_PERMISSIONS_REQUEST_CODE,
                GoogleSignIn.getLastSignedInAccount(this), Utilities.getAktivoFitnessOption()
            )
        } else {
            GoogleSignIn.requestPermissions(
                this,
                GOOGLE_FIT_PERMISSIONS_REQUEST_CODE,
                GoogleSignIn.getLastSignedInAccount(this),
                Utilities.getAktivoFitnessWithOutAdditionalData()
            )
        }
    }

    private fun checkAktivoAppVersion(): Boolean {
        val aktivoAppVersionPref = prefHelper.aktivoChallengesAppVersion
        val aktivoAppVersion = "11.0"

        return (aktivoAppVersion.toFloat() >= aktivoAppVersionPref)
    }

    /**
     * True when both dates fall on the same calendar day in the device time zone; times of day are
     * ignored.
     */
    fun twoDateIsEqual(policyEndDate: Date, currentDate: Date): Boolean {
        val policyEndDateCal = Calendar.getInstance()
        val currentCal = Calendar.getInstance()
        policyEndDateCal.time = policyEndDate
        currentCal.time = currentDate

        return policyEndDateCal[Calendar.YEAR] == currentCal[Calendar.YEAR] && policyEndDateCal[Calendar.MONTH] == currentCal[Calendar.MONTH] && policyEndDateCal[Calendar.DAY_OF_MONTH] == currentCal[Calendar.DAY_OF_MONTH]
    }

    /**
     * Also refreshes the mpD field from preferences as a side effect. Without mapped features or a
     * DASS entry it returns false, which hides the mind tab.
     */
    private fun isYourMindShow(): Boolean {
        var isDassShow = false

        if (prefHelper.mappedFeatures != null) {
            mpD = prefHelper.mappedFeatures

            if (mpD.dass != null) {
                isDassShow = mpD.dass.isISACTIVE
            }
        }

        return isDassShow
    }

    /**
     * Entry point of the step-data path. With both Google Fit access and the activity permission
     * it pushes step data and hides the permission card; otherwise the card's connect button asks
     * for whichever is missing, the activity permission first.
     */
    private fun startLssFlow() {
        val accelerometerUtils = AccelerometerUtils()
        val checkGoogleFitPermissionAktivo = accelerometerUtils.checkGoogleFitPermissionAktivo(this)
        if (checkGoogleFitPermissionAktivo && isActivityRecognitionPermissionGranted()) {
            //yesterday api call
            pushYesterDayGFitData()
            mWellbeingDetailNewBinding.lifeStyleLayout.vwLifestyleScorePermission.visibility =
                View.GONE

        } else {
            mWellbeingDetailNewBinding.lifeStyleLayout.vwLifestyleScorePermission.visibility =
                View.VISIBLE
            mWellbeingDetailNewBinding.lifeStyleLayout.btnConnectAktivo.setOnClickListener {
                if (!isActivityRecognitionPermissionGranted()) {
                    requestActivityRecognitionPermission()
                } else if (!AccelerometerUtils().checkGoogleFitPermissionAktivo(this)) {
                    requestGoogleFitPermissions()
                }
            }
        }
    }

    /**
     * Uses request code 500, so onActivityResult pushes step data after this dialog whatever the
     * user chose.
     */
    fun requestGoogleFitPermissions() {
        GoogleSignIn.requestPermissions(
            this,
            500,
            AccelerometerUtils().getGoogleAccount(this),
            AccelerometerUtils().getFitnessOptions()
        )
    }

    /**
     * Reads yesterday's steps only if no upload has succeeded today, as recorded in
     * aktivoStepsDate; today's steps are read every time. When yesterday was already sent, the
     * score is also requested directly.
     */
    fun pushYesterDayGFitData() {
        val todayDate =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().time)
        if (prefHelper.aktivoStepsDate != todayDate) {
            Log.d("LSS", "FetchedGfitData")
            //Fetch the data from Gfit and push it to our backend.
            fetchGfitData()
            //Fetch today data
            fetchTodayGfitData()
        } else {
            Log.d("LSS", "AlreadyFetchedGfitData")
            //get the yesterday data and show
            fetchTodayGfitData()
            getYesterDayDataApiCall()
        }
    }

    /**
     * Posts the yesterday-score trigger and attaches its observer; repeated calls add no extra
     * observer.
     */
    fun getYesterDayDataApiCall() {
        dashboardViewModel.yesterDayResponse.postValue(null)
        dashboardViewModel.yesterDayLsScoreResponse.observe(this, yesterDayResponseObserver)
    }

    //today data
    fun fetchTodayGfitData() {
        // Reads today's steps from local midnight to 23:59:59.999 in one day bucket; the result
        // goes to printData as today's data.
        val currectTime = Calendar.getInstance()
        currectTime.time = Date()
        currectTime[Calendar.HOUR_OF_DAY] = 23
        currectTime[Calendar.MINUTE] = 59
        currectTime[Calendar.SECOND] = 59
        currectTime[Calendar.MILLISECOND] = 999
        val endTime = currectTime.timeInMillis

        currectTime[Calendar.HOUR_OF_DAY] = 0
        currectTime[Calendar.MINUTE] = 0
        currectTime[Calendar.SECOND] = 0
        currectTime[Calendar.MILLISECOND] = 0
        val startTime = currectTime.timeInMillis

        val readRequest =
            DataReadRequest.Builder().read(DataType.TYPE_STEP_COUNT_DELTA) // Read step count data
                .bucketByTime(1, TimeUnit.DAYS) // Group data by days
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS).build()

        val response = Fitness.getHistoryClient(
            this,
            AccelerometerUtils().getGoogleAccount(this)
        ).readData(readRequest)

        // A failed read only logs, so no upload and no score request follow from it.
        response.addOnSuccessListener { dataReadResponse ->
            printData(dataReadResponse, true)
        }.addOnFailureListener { e ->
            Log.e("FetchStepCountData", "Error fetching step count data", e)
        }
    }

    //yesterday data
    fun fetchGfitData() {
        // Reads yesterday's steps from 00:00:00 to 23:59:59 in one day bucket; the result goes to
        // printData as yesterday's data.
        val currectTime = Calendar.getInstance()
        currectTime.time = Date()
        currectTime.add(Calendar.DAY_OF_MONTH, -1)
        currectTime[Calendar.HOUR_OF_DAY] = 23
        currectTime[Calendar.MINUTE] = 59
        currectTime[Calendar.SECOND] = 59
        val endTime = currectTime.timeInMillis

        currectTime[Calendar.HOUR_OF_DAY] = 0
        currectTime[Calendar.MINUTE] = 0
        currectTime[Calendar.SECOND] = 0
        val startTime = currectTime.timeInMillis

        val readRequest =
            DataReadRequest.Builder().read(DataType.TYPE_STEP_COUNT_DELTA) // Read step count data
                .bucketByTime(1, TimeUnit.DAYS) // Group data by days
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS).build()

        val response = Fitness.getHistoryClient(
            this,
            AccelerometerUtils().getGoogleAccount(this)
        ).readData(readRequest)

        response.addOnSuccessListener { dataReadResponse ->
            printData(dataReadResponse, false)
        }.addOnFailureListener { e ->
            Log.e("FetchStepCountData", "Error fetching step count data", e)
        }
    }

    /**
     * Bucketed responses are walked bucket by bucket, and a response without buckets falls back to
     * its raw data sets. Each data set becomes its own upload through dumpDataSet.
     */
    private fun printData(dataReadResponse: DataReadResponse, todayData: Boolean) {
        if (dataReadResponse.buckets.isNotEmpty()) {
            for (bucket in dataReadResponse.buckets) {
                val dataSets = bucket.dataSets
                for (dataSet in dataSets) {
                    dumpDataSet(dataSet, todayData)
                }
            }
        } else if (dataReadResponse.dataSets.isNotEmpty()) {
            for (dataSet in dataReadResponse.dataSets) {
                dumpDataSet(dataSet, todayData)
            }
        }
    }

    /**
     * Turns each data point into one StepsData entry per field, with start and end times as
     * yyyy-MM-dd HH:mm:ss. Today's entries are sent with the current time as yyyy-MM-dd HH:mm;
     * yesterday's are wrapped in Steps and sent without a time. A data set without points still
     * sends an empty list.
     */
    private fun dumpDataSet(dataSet: DataSet, todayData: Boolean) {
        val steps = ArrayList<StepsData>()
        for (dp in dataSet.dataPoints) {
            val startDate = Date(dp.getStartTime(TimeUnit.MILLISECONDS))
            val endDate = Date(dp.getEndTime(TimeUnit.MILLISECONDS))
            val startFormatted =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(startDate)
            val endFormatted =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(endDate)

            for (field in dp.dataType.fields) {
                Log.i(
                    "FieldData",
                    "Start Time: " + startFormatted + ",End Time: " + endFormatted + ", Field: " + field.name + ", Value: " + dp.getValue(
                        field
                    )
                )
                steps.add(StepsData(startFormatted, endFormatted, field.name, dp.getValue(field).toString()))
            }
        }

        if (todayData) {
            val lifestyle = Lifestyle(steps)

            val currentDateTime = Calendar.getInstance()
            val currentFormatted =
                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(currentDateTime.time)
            val todayStepsDataRequest= TodayStepsDataRequest(lifestyle, currentFormatted)
            dashboardViewModel.pushTodayLssData.observe(this, todayStepsDataObserver)
            dashboardViewModel.todayStepsDataRequest.postValue(todayStepsDataRequest)
        } else {
            val stepsObjects = Steps(steps)
            val stepsDataRequest = StepsDataRequest(stepsObjects)
            dashboardViewModel.stepsData.observe(this, stepsDataObserver)
            dashboardViewModel.stepsDataRequest.postValue(stepsDataRequest)
        }
    }
}
