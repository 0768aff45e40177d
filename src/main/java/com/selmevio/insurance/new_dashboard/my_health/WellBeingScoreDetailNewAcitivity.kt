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

/**
 * Screen for the wellbeing score in detail. Each section (score, HHS, active age, FAQ, mind,
 * lifestyle) has its own observer that switches that section between loading, active, inactive and
 * error layouts.
 */
class WellBeingScoreDetailNewAcitivity : AppCompatActivity(),
    WellbeingScoreNavigation,
    CompoundButton.OnCheckedChangeListener, PolicytListAdapter.PolicyDropDownEventListener {

    private lateinit var mWellbeingDetailNewBinding: ActivityWellBeingScoreDetailNewBinding
    private var mRecommendationAdapter : WellbeingRecommendationAdapter? = null
    lateinit var dialogRecommendation : Dialog
    private var mActivMindIsLoading : Boolean = false
    private var mRecommendIsLoading : Boolean = false
    private val dashboardViewModel: DashboardViewModel by viewModel()
    private lateinit var prefHelper: PrefHelper
    /**
     * Set from the score response: true only when at least one of the three scores is non-zero.
     */
    private var isWellbeingScoreGenerated = false
    /**
     * True once a valid tier or an expiry date has been received; false on no record, unknown tier
     * or error.
     */
    private var isHHSGenerated = false
    private var isActiveAgeGenerated = false
    private var isCheckAktivoIdFlow = false
    /**
     * Controls whether FAQs are shown; every value assigned in this class is "with".
     */
    private var faqShown : String = "with"
    private val mGAUtils = GAUtils()
    private var REFRESH_DHA_REQUEST_CODE = 6001
    private val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 100
    private val LOCATION_PERMISSION_REQUEST_CODE = 102
    private var selectedDayQuery = "Today"
    private var policyNo: ArrayList<String> = ArrayList()
    private var memberIdList: ArrayList<String> = ArrayList()
    private var membersEmailList: ArrayList<String> = ArrayList()
    private var membersFullNameList: ArrayList<String> = ArrayList()
    private var membersGenderList: ArrayList<String> = ArrayList()
    private var membersMobilePhoneList: ArrayList<String> = ArrayList()
    private var membersLNameList: ArrayList<String> = ArrayList()
    private var membersMNameList: ArrayList<String> = ArrayList()
    private var membersDateOfBirthList: ArrayList<String> = ArrayList()
    private var selectedMemberEmail: String = ""
    private var selectedMemberFullName: String = ""
    private var selectedMemberGender: String = ""
    private var selectedMemberMobilePhone: String = ""
    private var selectedMemberLName: String = ""
    private var selectedMemberMName: String = ""
    private var selectedMemberDateOfBirth: String = ""
    private var fromNotifications = ""
    private var member_id = ""
    private lateinit var requestModel: NotificationActionRequestModel
    private var fromNotificationsTray = ""
    private var noti_id: Int? = 0
    private var temp_id_delete: Int? = 0
    private val ACTIVITY_RECOGNITION_REQUEST_CODE = 101
    private var permissionEnum = PermissionEnum.ACTIVITY_RECOGNITION_DENIED
    private var permissionLocation = PermissionEnum.ACTIVITY_LOCATION_DENIED
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    private val PACKAGE = "package"
    private var dassWebredirectURL = ""
    private var haStatus = ""
    private var medicalTestNumber = ""
    private var selectedPolicyNumber = ""
    private var selectedMemberID = ""
    /**
     * Records the outcome of the Google Fit, activity-recognition and location permission
     * requests.
     */
    enum class PermissionEnum{
        GOOGLE_FIT, ACTIVITY_RECOGNITION_PERMANENTLY_DENIED, ACTIVITY_RECOGNITION_DENIED, ACTIVITY_LOCATION_PERMANENTLY_DENIED, ACTIVITY_LOCATION_DENIED
    }

    /**
     * The dialog views are updated only while the recommendation dialog is showing, so results
     * that arrive after it is dismissed are dropped. mRecommendIsLoading is true from LOADING
     * until SUCCESS or ERROR.
     */
    private val wellbeingRecommendationObserver =  Observer<Resource<WellbeingRecommendationResponseModel>>{
        when(it.status){
            Status.SUCCESS -> {
                // If the dialog was never created, a successful response only shows the generic
                // error toast.
                if(this::dialogRecommendation.isInitialized){
                    if(dialogRecommendation.isShowing){
                        dialogviewbinding.containerRecommendLoading.visibility = View.GONE
                        mRecommendIsLoading = false
                        // A code of 1 marks a successful response in every observer in this class.
                        // Any other code shows the error view inside the dialog.
                        if(it.data != null && it.data!!.code == 1) {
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
            Status.ERROR -> {
                // On ERROR the error view is shown only while the dialog is open, and the loading
                // flag is cleared.
                if(dialogRecommendation != null && dialogRecommendation.isShowing){
                    dialogviewbinding.containerRecommendLoading.visibility = View.GONE
                    dialogviewbinding.includeNoInternet.noInternetLayout.visibility = View.VISIBLE
                    dialogviewbinding.includeNoInternet.lblOfflineTitle.text = getString(R.string.error_title)
                    dialogviewbinding.includeNoInternet.lblOfflineDesc.text = getString(R.string.error_desc)
                    mRecommendIsLoading = false
                }
            }
            Status.LOADING -> {
                // The loading view is shown only while the dialog is open.
                if(dialogRecommendation.isShowing) {
                    dialogviewbinding.includeNoInternet.noInternetLayout.visibility = View.GONE
                    dialogviewbinding.containerRecommendLoading.visibility = View.VISIBLE
                    mRecommendIsLoading = true
                }
            }
        }
    }

    /**
     * Every state of this observer is ignored.
     */
    private val wellbeingReadObserver =  Observer<Resource<WellbeingVideoListingResponseModel>>{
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
     * Success and loading only log. Only an error changes the UI, switching the lifestyle and
     * active-days sections to their error state.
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
     * Drives the main score card. Success hides the loader and shows the scores; error and non-1
     * codes show the shared no-internet/error panel.
     */
    private val wellbeingScoreObserver =  Observer<Resource<WellbeingScoreResponseModel>>{
        when(it.status){
            Status.SUCCESS -> {
                mWellbeingDetailNewBinding.containerWellbeingScoreLoading.visibility = View.GONE
                mWellbeingDetailNewBinding.wellbeingScoreContainer.visibility = View.VISIBLE
                // beginDelayedTransition animates the visibility changes that follow inside this
                // container.
                TransitionManager.beginDelayedTransition(mWellbeingDetailNewBinding.wellbeingScoreContainer)
                if(it.data != null && it.data!!.code == 1) {
                    val potential = it.data!!.data.score.fullPotential
                    val score =  it.data!!.data.score.yourScore
                    val peerscore = it.data!!.data.score.peerScore
                    cleverTapDefaultInstance?.pushEvent("Wellbeing Score", mapOf("Full Potential Score" to it.data!!.data.score.fullPotential))
                    cleverTapDefaultInstance?.pushEvent("Wellbeing Score",mapOf("Your Score" to it.data!!.data.score.yourScore))
                    cleverTapDefaultInstance?.pushEvent("Wellbeing Score",mapOf("Peer Score" to it.data!!.data.score.peerScore))
                    Utilities.getReplaceString(it.data!!.data.webviewLink)
                    // All three scores being exactly 0.0 means no score has been generated yet. In
                    // that case the error view replaces the score view. The step count in the
                    // prompt then depends on isCheckAktivoIdFlow: 3 steps when it is set,
                    // otherwise 2.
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
                    // Only when online, the active-age and HHS sections are put into their loading
                    // state before their data is requested. Offline, they keep whatever state they
                    // already had.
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
                        // Freemium products (the first name matched in any case, the second only
                        // exactly) and corporate users never have hhsResponse posted. They see the
                        // inactive message with a clickable span instead of the "lets do it"
                        // prompt. activeAgeWLRes is posted for every user while online.
                        if(prefHelper.productName.equals("freemiumwithwellnessid",true) || prefHelper.productName == "freemiumwithoutwellnessid" || prefHelper.corporateUser){
                            mWellbeingDetailNewBinding.hhsLetsDoIt.visibility = View.GONE
                            mWellbeingDetailNewBinding.hhsTime.visibility = View.GONE
                            mWellbeingDetailNewBinding.hhsQts.visibility = View.GONE
                            mWellbeingDetailNewBinding.progressBarHHS.visibility = View.GONE
                            val activMindMsg = SpannableString(getString(R.string.hhs_inactive_msg_3))
                            val HHSSpanClickListener = WellbeingScoreSpan(this)
                            // The span covers the last 20 characters of the message, so the
                            // resource string must be at least 20 characters long or setSpan
                            // throws. For example, a 64-character message gets a clickable span
                            // from 44 to 64.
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
                            dashboardViewModel.hhsResponse.postValue(null)
                        }
                        dashboardViewModel.activeAgeWLRes.postValue(null)
                    }
                    // The listener is set again on every success and replaces the previous one, so
                    // there is only ever one click action.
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
                    mWellbeingDetailNewBinding.prgFullPotential.setMaxProgress(100.0)
                    mWellbeingDetailNewBinding.prgMyScore.setMaxProgress(100.0)
                    mWellbeingDetailNewBinding.prgPeerScore.setMaxProgress(100.0)
                    // Math.round on a Double gives a Long, so a yourScore of 72.5 shows as "73%".
                    // All three bars have a maximum of 100, so the scores are expected as
                    // percentages from 0 to 100.
                    mWellbeingDetailNewBinding.lblScore.text = "${Math.round(it.data!!.data.score.yourScore)}%"
                    mWellbeingDetailNewBinding.lblPotentialScore.text = "${Math.round(it.data!!.data.score.fullPotential)}%"
                    mWellbeingDetailNewBinding.lblPeerScore.text = "${Math.round(it.data!!.data.score.peerScore)}%"
                    mWellbeingDetailNewBinding.prgFullPotential.setCurrentProgress(it.data!!.data.score.fullPotential)
                    mWellbeingDetailNewBinding.prgMyScore.setCurrentProgress(it.data!!.data.score.yourScore)
                    mWellbeingDetailNewBinding.prgPeerScore.setCurrentProgress(it.data!!.data.score.peerScore)
                    TransitionManager.beginDelayedTransition(mWellbeingDetailNewBinding.wellbeingScoreContainer)
                    // FAQs are requested only when online; offline, the error panel is shown in
                    // their place.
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
            Status.LOADING -> {
               mWellbeingDetailNewBinding.containerWellbeingScoreLoading.visibility = View.VISIBLE
               mWellbeingDetailNewBinding.includeNoInternet.noInternetLayout.visibility = View.GONE
                mWellbeingDetailNewBinding.wellbeingScoreContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Loaders and the error layout are cleared first, so each branch below only has to set its own
     * views.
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
                    // A tier counts as a generated score only when it is green, amber or red, in
                    // any letter case; any other value, including an empty one, is treated as "Not
                    // Done". The tier is passed to setHHSCloud in lower case, so that method only
                    // has to match the lower-case names.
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
                        setHHSCloud(it.data!!.data.responseMap.resultsList.tierLevelName.toLowerCase())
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
                    // When an expiry date is present it decides the final layout and overrides the
                    // tier branch above. If it falls on today the score is still shown as active,
                    // if it falls on an earlier day the expired layout is shown, and if it is
                    // later the score is active. isHHSGenerated ends up true in all three cases,
                    // even when the tier was missing.
                    if(it.data!!.data.responseMap.resultsList.expiryDate != null){
                        val calendar = Calendar.getInstance()
                        val date = it.data!!.data.responseMap.resultsList.expiryDate
                        val formattedDate = DateTimeUtils.formatDateToDDMMYYYY(date)
                        mWellbeingDetailNewBinding.yourbodyLayout.expiryDate.text = getString(R.string.expired_on)+": $formattedDate"
                        val date1 = it.data!!.data.responseMap.resultsList.expiryDate
                        // getFormattedDate must return a non-null Date for any non-null
                        // expiryDate, or this line throws.
                        val date2 = getFormattedDate(date1)!!
                        // This compares the calendar day only, using Date's day-of-month,
                        // zero-based month and years-since-1900 getters in the default time zone.
                        // Both sides use the same getters, so an expiry at 23:59 today still
                        // counts as today.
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
                    val activMindMsg = SpannableString(getString(R.string.hhs_inactive_msg))
                    val HHSSpanClickListener = HhsSpan(this)
                    // The span works the same way here: the last 20 characters of the
                    // hhs_inactive_msg string become clickable, so that string must also have at
                    // least 20 characters.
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
            // On error the HHS section and the your-body section both switch to their error views,
            // and isHHSGenerated is reset.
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
            // Loading is already shown by the score observer before the request, so nothing is
            // done here.
            Status.LOADING -> {

            }
        }
    }

    private val activeAgeWLObserver = Observer<Resource<DentalConsultationResponseBody>> { resource ->
        when(resource.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // The web view opens only when code is 1 and a non-empty URL is present. In every
                // other success case the progress dialog is just dismissed and nothing else
                // happens.
                if(resource.data?.code == 1 && !TextUtils.isEmpty(resource.data?.data)) {
                    val intent: Intent = Intent(this, WebViewActivity::class.java).apply {
                        putExtra("url", resource.data?.data)
                        putExtra("title", "Active Age\u2122")
                    }
                    startActivity(intent)
                }
            }
            Status.ERROR -> {
                // On ERROR, resource.message must be non-null, or the !! throws before any error
                // is shown.
                showError(resource.message!!,"fitpass")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this,getString(R.string.progressdialog_text))
            }
        }
    }

    private val activeAgeObserver =  Observer<Resource<ActiveAgeWLResponse>>{
        when(it.status){
            Status.SUCCESS -> {
                mWellbeingDetailNewBinding.activAgeActiveErrorlayout.visibility = View.GONE
                mWellbeingDetailNewBinding.ageLetsDoIt.visibility = View.VISIBLE
                mWellbeingDetailNewBinding.progressBarActiveAge.visibility = View.GONE
                // Code 1 with data means an active age exists, code 1 without data means not done
                // yet, and anything else is shown as an error.
                if(it.data?.code == 1 && it.data?.data != null){
                    mWellbeingDetailNewBinding.activAgeInactiveLayout.visibility = View.GONE
                    mWellbeingDetailNewBinding.activAgeActivelayout.visibility = View.VISIBLE
                    mWellbeingDetailNewBinding.lifeStyleLayout.cardActiveAgeImpact.visibility = View.VISIBLE
                    mWellbeingDetailNewBinding.lifeStyleLayout.activAgeCard.visibility = View.GONE
                    TransitionManager.beginDelayedTransition(mWellbeingDetailNewBinding.wellbeingScoreContainer)
                    isActiveAgeGenerated = true
                    cleverTapDefaultInstance?.pushEvent("Wellbeing Score", mapOf("Activ Age Activity" to it.data!!.data.activeage))
                    try {
                        // Any exception while filling the text or attaching the click handler is
                        // caught, so a bad active-age value does not stop the screen.
                        mWellbeingDetailNewBinding.lifeStyleLayout.lblActiveAgeImpact.text =
                            "${it.data!!.data.activeage} Years"
                        mWellbeingDetailNewBinding.lifeStyleLayout.cardActiveAgeImpact.setOnClickListener {
                            ActivHealthApplication.instance.analyticsClass.
                            setFirebaseLogEvent("Wellbeing Score Screen","Your Lifestyle Score","Activ Age",null)
                            // The observer is attached on each click. LiveData ignores a second
                            // observe call with the same observer and owner, so repeated taps do
                            // not stack up observers.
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
            // Loading is already shown by the score observer, so nothing is done here.
            Status.LOADING -> {

            }
        }
    }

    private val wellbeingFAQObserver =  Observer<Resource<FAQListHTML>>{
        when(it.status){
            Status.SUCCESS -> {
                if(it.data != null && it.data?.code == 1) {
                    if(it.data?.data != null){
                        // FAQs are shown only when faqShown is "with". Every path here sets it to
                        // "with", so they show whenever data arrives.
                        if(faqShown == "with"){
                            mWellbeingDetailNewBinding.faqLayout.visibility = View.VISIBLE
                            TransitionManager.beginDelayedTransition(mWellbeingDetailNewBinding.wellbeingScoreContainer)
                            // The !! on data is safe because of the null check above.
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
                    // When the response is not a success, the server message is shown as a toast
                    // if there is one.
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

    private val myHealthObserver =  Observer<Resource<MyHealthResponseModel>>{
        when(it.status){
            Status.SUCCESS -> {
                // Success is assumed to carry data; a null body makes the !! throw.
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
     * On ERROR and LOADING the mind section switches between its error and loading views, and the
     * no-internet panel is always hidden.
     */
    private val dassObserver =  Observer<Resource<DASSQuesAndResponseModel>>{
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

    private val haDataObserver =  Observer<Resource<HABookingResponse>> { resource ->
        when(resource.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // Booking data is applied only for code 1 with data; anything else shows the
                // generic "dhaBooking" error.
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

    private val notificationActionObserver =  Observer<Resource<NotificationActionResponseModel>> {
        when(it.status) {
            Status.SUCCESS -> {
                setNotificationActionData(it.data)
            }
            Status.ERROR -> {
                val offlinedata = prefHelper.getOfflineNotificationData()
                // On failure, the request is appended to the offline notification list kept in
                // prefHelper, with its notificationId copied from the first postData item. This
                // needs requestModel to be initialised and postData to hold at least one
                // NotificationActionRequestData, or it throws.
                requestModel.notificationId = (requestModel.postData.get(0) as NotificationActionRequestModel.NotificationActionRequestData).notificationId
                offlinedata.add(requestModel)
                prefHelper.setNotificationOfflineData(offlinedata)
            }
            Status.LOADING -> {

            }
        }
    }

    private val DHAStatusObserver =  Observer<Resource<DHAStatusResponse>> { resource ->
        when(resource.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // Same rule as the booking response: code 1 with data is required, otherwise the
                // generic error is shown.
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
                // A policyDetail must be present as well as code 1 before the details are applied.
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

    private val carePlixObserver = Observer<Resource<CarePlixResponse>> { resource ->
        when(resource.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // The payload is used as a URL and must be non-null for either path below.
                if(resource?.data?.code == 1 && resource?.data?.data != null){
                    // Until the digital HA onboarding has been seen, the URL is handed to the
                    // onboarding screen. After that, the camera-permission check runs directly
                    // with the URL, and only when online; offline, nothing happens.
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
                            resource.data?.data?.let { resource.data?.data!!.let { it1 ->
                                Utilities.checkCameraPermission(
                                    this,
                                    it1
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
     * Errors and loading are ignored, so the lifestyle section keeps its previous state when
     * yesterday's score cannot be fetched.
     */
    private val yesterDayResponseObserver = Observer<Resource<YesterDayLsScoreResponse>>{
        when(it.status){
            Status.SUCCESS ->{
                if(it.data?.code == 1 && it.data?.data != null){
                    Log.d("LSS", "yesterDayData")
                    setLSSYesterData(it.data?.data)
                    // Today's score is applied only when the response includes one; otherwise the
                    // earlier value stays.
                    it.data?.todaysScore?.let {data->
                        setLSSTodayData(data) }
                    // The !! cannot fail here because data was checked for null above.
                    updateAktivoScore(it.data?.data!!.LSScore)
                }
            }
            Status.ERROR ->{}
            Status.LOADING ->{}
        }
    }

    private val stepsDataObserver = Observer<Resource<AccelerometerResponse>>{
        when(it.status){
            Status.SUCCESS ->{
                if(it.data?.code == 1) {
                    Log.d("LSS", "StepsData")
                    // The push date is stored as yyyy-MM-dd in the default locale and is saved
                    // only when code is 1.
                    val date = SimpleDateFormat("yyyy-MM-dd",Locale.getDefault()).format(Date())
                    prefHelper.aktivoStepsDate = date
                    TordaZa.logEvent("gfit data pushed successfully on wellbeing")
                    // Yesterday's score is requested after every outcome, including a failed push,
                    // so the lifestyle section still loads.
                    getYesterDayDataApiCall()
                }else{
                    Log.d("LSS","StepsDataFailed")
                    TordaZa.logEvent("gfit data not pushed on wellbeing")
                    // The push date is not updated on this path, so the stored date still shows
                    // the last successful push.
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
}
