/*
 * Shows a diabetes-care screen with a risk speedometer banner, a blogs carousel, three
 * quick-action lists and a promotional banner row, and sends taps on them to web views, policy
 * linking, health-assessment booking and other screens. Each data section is fetched by posting a
 * value to a DashboardViewModel or HomeRevampViewModel LiveData and observing a result LiveData
 * with one of the Observer fields. Their LOADING, SUCCESS and ERROR branches toggle progress
 * dialogs and views. The health-assessment flow runs in order: navigateDHA loads policies,
 * setPolicyListData keeps the active ones, checkHAStatus asks for the digital status, and
 * setDigitalHABookingData picks digital booking, physical booking or an alert. setPolicyListData
 * or selectedPolicy must fill the selected* fields before setCarePlixAPICall reads them, and
 * WebUrlTask runs a separate background GET whose decrypted result opens in WebViewActivity.
 */
package com.selmevio.insurance.DiabetesRisk

import android.app.Dialog
import android.os.CountDownTimer
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selmevio.insurance.HomeRevamp.BlogsResponse
import com.selmevio.insurance.HomeRevamp.HomeRevampNavigation
import com.selmevio.insurance.HomeRevamp.HomeRevampViewModel
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.dashboard_revamp.BenefitAdapter
import com.selmevio.insurance.dashboard_revamp.DailyBriefingAdapter
import com.selmevio.insurance.dashboard_revamp.models.QuickActionsResponse
import com.selmevio.insurance.databinding.ActivityMyChronicManagementProgramBinding
import com.selmevio.insurance.databinding.DialogAddPolicyMemberNewBinding
import com.selmevio.insurance.databinding.PolicyListDialogLayoutBinding
import com.selmevio.insurance.models.DentalConsultationResponseBody
import com.selmevio.insurance.models.EmotionalWellnessAssessmentResponse
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.models.HABookingResponse
import com.selmevio.insurance.models.PolicyDetailResponse
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.models.RegisterOTPVerifyNewModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.model.AddUserPolicyNumberResponse
import com.selmevio.insurance.new_dashboard.model.CarePlixResponse
import com.selmevio.insurance.new_dashboard.model.ClickToCallUserInfoResponse
import com.selmevio.insurance.new_dashboard.model.DHAStatusResponse
import com.selmevio.insurance.new_dashboard.model.MFineURLResponse
import com.selmevio.insurance.new_dashboard.model.ZylaRegisterResponseModel
import com.selmevio.insurance.new_dashboard.util.CarouselModel
import com.selmevio.insurance.utils.PrefHelper
import com.clevertap.android.sdk.CleverTapAPI
import java.util.ArrayList
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.MyPolicyRevamp.PolicyDetailsActivityNew
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.login_Registration.RegisterSelectMemberActivity
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.postlogin.OnboardingBookDigitalHAActivity
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.core.content.ContextCompat
import com.clevertap.android.sdk.displayunits.DisplayUnitListener
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.JsonSyntaxException
import com.selmevio.insurance.dashboard_revamp.BannerCMPAdapter
import com.selmevio.insurance.dashboard_revamp.BannerResponseModel
import com.selmevio.insurance.speedview.components.Section
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.dashboard_revamp.models.QuickActionsData
import com.selmevio.insurance.new_dashboard.HostingActivity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import com.selmevio.insurance.utils.AnalyticsCommon
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.lifecycle.ViewModelProvider
import com.selmevio.insurance.Deeplink
import com.selmevio.insurance.HealthServices.InnerHourResultsActivity
import com.selmevio.insurance.models.HABookingRequestModel
import com.selmevio.insurance.models.PolicyListResponseData
import com.selmevio.insurance.models.PostDATA
import com.selmevio.insurance.new_dashboard.model.DHAStatusRequestModel
import java.util.Calendar
import java.util.Collections
import java.util.Date
import android.app.AlertDialog
import com.selmevio.insurance.new_dashboard.BookAppointmentMDPWelcomCureActivity
import com.selmevio.insurance.new_dashboard.model.CarePlixRequestModel
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import android.content.res.Configuration
import android.os.AsyncTask
import android.view.MotionEvent
import com.selmevio.insurance.utils.Encryption
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/**
 * Implements the listener and navigation interfaces of the adapters and home screens it reuses, so
 * each list item or banner tap calls back into one of the override methods below. Several of those
 * overrides are empty on this screen.
 */
class MyChronicManagementProgramActivity : AppCompatActivity(), DailyBriefingAdapter.DailyBriefingListener,
    HomeRevampNavigation, BenefitAdapter.WellnessBenefitsListener, PolicytListAdapter.PolicyDropDownEventListener,
    HomeNavigation, BannerAdapter.BannerListener {

    /**
     * Inflated in onCreate before any observer or helper touches a view, and every show or hide
     * call in this class goes through it.
     */
    lateinit var binding: ActivityMyChronicManagementProgramBinding
    /**
     * Created in onCreate after setContentView and before initVew. The observers that run later
     * read and write login and policy values through it.
     */
    private lateinit var prefHelper: PrefHelper
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    /**
     * Shared by the add-policy sheet and the select-policy sheet. Whichever sheet was built last
     * is the one that the observers and selectedPolicy dismiss.
     */
    private lateinit var dialog: Dialog
    /**
     * Set only by showAddPolicyMemberDialog. The add-policy observers write to it, and they are
     * registered only from inside that dialog's buttons, so it is already initialized when they
     * run.
     */
    private lateinit var dialogviewbinding: DialogAddPolicyMemberNewBinding
    private lateinit var selectpolicydialogviewbinding: PolicyListDialogLayoutBinding
    /**
     * Passed as the request code when the booking web view is started for a result.
     * REFRESH_AG_REQUEST_CODE below plays the same role for the Active Age web view.
     */
    private var REFRESH_DHA_REQUEST_CODE: Int = 6001
    private var REFRESH_AG_REQUEST_CODE: Int = 5001
    /**
     * Set in onResume when a diabetes refresh flag is consumed, then copied back into prefHelper
     * by onBackPressed so the screen underneath still sees the refresh request.
     */
    private var isisDiabetesBmiRefreshOnHome: Boolean = false
    /**
     * Reset to false each time a health-assessment booking link is opened by setHaBookingData.
     */
    private var isHABookingFail: Boolean = false
    /**
     * Set to true by the policyDetails observer just before it opens the policy details screen.
     */
    private var isEndorsementNudgeDialogClick: Boolean = false
    /**
     * When true, the next selectedPolicy call loads policy details for the chosen policy instead
     * of checking health-assessment status. selectedPolicy clears it before sending that request.
     */
    private var isShowEndorsementNudge: Boolean = false

    private var timer: CountDownTimer? = null

    /**
     * Drives the diabetes risk banner. The banner is hidden during LOADING and ERROR and is filled
     * only when SUCCESS carries data, after which setDiabetesBannerView decides whether it becomes
     * visible.
     */
    private val diabetesEcoSysDetailsObserver: Observer<Resource<GetDiabetesEcoSysDetailsResponseModel>> =
        Observer {
            when(it.status){
                Status.SUCCESS -> {
                    if (it.data != null)
                        setDiabetesBannerView(it.data)
                }
                Status.ERROR -> {
                    binding.containerDiabetesBanner.hide()
                }
                Status.LOADING -> {
                    binding.containerDiabetesBanner.hide()
                }
            }
        }

    /**
     * A SUCCESS with a null or empty blog list is handled like ERROR, through showError with type
     * blogs. That hides the section and arms the retry button.
     */
    private val blogsObserver: Observer<Resource<BlogsResponse>> =
        Observer {
            when(it.status){
                Status.SUCCESS -> {
                    if (it.data != null){
                        if (!it.data.data.isNullOrEmpty()){
                            setDailyBriefingData(it.data)
                        }else{
                            showError("","blogs")
                        }
                    }
                }
                Status.ERROR -> {
                    showError("","blogs")
                }
                Status.LOADING -> {
                    showLoading("blogs")
                }
            }
        }

    /**
     * Only a SUCCESS with code 1 and non-null data reaches setHealthData. Any other SUCCESS body
     * leaves the three sections as the LOADING branch left them, hidden.
     */
    private val actionsForDiabetesEcoSystemObserver: Observer<Resource<QuickActionsResponse>> =
        Observer {
            when(it.status){
                Status.SUCCESS -> {
                    if (it.data != null  && it.data.code == 1) {
                        if (it.data.data != null) {
                            setHealthData(it.data)
                        }
                    }
                }
                Status.ERROR -> {
                    binding.txtKnowHealth.hide()
                    binding.rvKnowHealth.hide()
                    binding.txtTrackHealth.hide()
                    binding.rvTrackHealth.hide()
                    binding.txtTools.hide()
                    binding.rvTools.hide()
                }
                Status.LOADING -> {
                    binding.txtKnowHealth.hide()
                    binding.rvKnowHealth.hide()
                    binding.txtTrackHealth.hide()
                    binding.rvTrackHealth.hide()
                    binding.txtTools.hide()
                    binding.rvTools.hide()
                }
            }
        }

    /**
     * Registered by navigateToHealthCoach. Code 1 opens the returned redirectUrl in
     * WebViewActivity under the title Health Coach. Any other code shows the server msg in a
     * snackbar, or a generic string when msg is null.
     */
    private val zylaRegisterObserver: Observer<Resource<ZylaRegisterResponseModel>> = Observer {
        when(it.status){
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if(it.data != null && it.data.code == 1){
                    startActivity(Intent(this, WebViewActivity::class.java).apply {
                        putExtra("url", it.data.data.redirectUrl)
                        putExtra("title", "Health Coach")
                    })
                }else if(it.data?.msg != null){
                    val snackbar = Snackbar.make(binding.container, it.data.msg, Snackbar.LENGTH_LONG)
                    snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                    snackbar.show()
                }else{
                    val snackbar = Snackbar.make(
                        binding.container,
                        binding.container.resources.getString(R.string.failed_msg_profilepic),
                        Snackbar.LENGTH_LONG
                    )
                    snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                    snackbar.show()
                }
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                // The message is force-unwrapped, so an ERROR resource reaching this observer must
                // carry a non-null message. The other observers that pass it.message!! to
                // showError share this precondition.
                showError(it.message!!,"HCM")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this,getString(R.string.progressdialog_text))
            }
        }
    }

    /**
     * Shared by the welcome, pharmacy and happiness-buddy entry points. The page that opens
     * depends on the path posted before the request, and wellnessURLPageTitle, set by the same
     * entry point, supplies its title.
     */
    private val wellnessURLObserver: Observer<Resource<ForgotUsernameOTPModel?>> = Observer {
        when(it.status){
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                setWellnessURLData(it.data)
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                showError(it.message!!,"Mfine")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this,getString(R.string.progressdialog_text))
            }
        }
    }

    /**
     * Observed by navigateToPharmacies together with wellnessURLObserver. Its SUCCESS hands the
     * body to setMFineData, which opens the returned redirect_url.
     */
    private val mfineObserver: Observer<Resource<MFineURLResponse>> = Observer {
        when(it.status){
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                setMFineData(it.data)
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                showError(it.message!!,"Mfine")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this,getString(R.string.progressdialog_text))
            }
        }
    }
    /**
     * Handles the member-ID linking request from the add-policy sheet. Code 1 means the account
     * was linked: the returned login fields replace the stored ones and the dashboard restarts in
     * a fresh task. Code 0 shows msg through showError, and code 3 shows msg inline under the
     * member-ID field.
     */
    private val addPolicyDashboardObserver: Observer<Resource<RegisterOTPVerifyNewModel>>
    = Observer {
        when(it.status){
            Status.SUCCESS -> {
                // The inline error views are cleared first so a new result never shows a stale
                // message from an earlier attempt.
                dialogviewbinding.containerNotMemberID.visibility = View.GONE
                dialogviewbinding.lblMemberIDLinked.visibility = View.GONE
                DialogUtility.dismissProgressDialog()
                // Each stored value below is written only when the response carries it, so a field
                // missing from the response keeps whatever prefHelper held before.
                if(it.data?.code == 1 && it.data?.data != null){

                    dialog.dismiss()
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("module_add_policy", "widget_link_your_member_id", "success_link_now",null)

                    if(it?.data?.data?.userToken!=null) {
                        prefHelper.setToken(it.data.data.userToken)
                    }
                    if(it?.data?.data?.memberId!=null) {
                        prefHelper.setMembershipId(it.data.data.memberId)
                    }
                    if(it?.data?.data?.wellnessPartyId!=null) {
                        prefHelper.setWellnessId(it.data.data.wellnessPartyId)
                    }

                    if(it?.data?.data?.partyId!=null) {
                        prefHelper.setPartyId(it.data.data.partyId)
                    }
                    if(it?.data?.data?.fullName!=null) {
                        prefHelper.setName(it.data.data.fullName)
                    }
                    if(it?.data?.data?.product!=null) {
                        prefHelper.setProductName(it.data.data.product)
                    }
                    if(it?.data?.data?.policyNumber!=null) {
                        prefHelper.setPolicyNumber(it.data.data.policyNumber)
                    }
                    if(it?.data?.data?.profilePicture!=null) {
                        prefHelper.setProfilePicture(it.data.data.profilePicture)
                    }

                    if(it.data.data.flagTHB != null) prefHelper.setIsWellbeingScoreAvailable(it.data.data.flagTHB)

                    val intent = Intent(this, DashboardActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK removes this screen and everything under
                    // it, so pressing back on the dashboard does not return to the linking flow.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    this.startActivity(intent)
                }
                else if(it.data?.code == 0){

                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("module_add_policy", "widget_link_your_member_id", "fail_link_now_code 0",null)

                    val message = it.data?.msg
                    if(it?.data != null){
                        if(message != null){
                            showError(message,"add_member_id")
                        }
                    }
                }
                else if(it.data?.code == 3){
                    if(it.data?.msg != null){

                        dialogviewbinding.lblMemberIDLinked.visibility = View.VISIBLE
                        dialogviewbinding.lblMemberIDLinked.text = it.data.msg
                    }
                }
            }
            Status.ERROR -> {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("module_add_policy", "widget_link_your_member_id", "fail_link_now",null)

                showError(it.message!!,"add_member_id")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, "Loading..Please Wait!")
            }
        }
    }

    /**
     * Handles the policy-number linking request in the same way as addPolicyDashboardObserver,
     * with the login fields nested under loginObject. Code 2 adds one more case: when several
     * members match, the member list goes to RegisterSelectMemberActivity so the user can pick
     * one.
     */
    private val addUserPolicyNumer: Observer<Resource<AddUserPolicyNumberResponse>> = Observer {
        when (it.status) {
            Status.SUCCESS -> {
                dialogviewbinding.lblPolicyNoLinked.visibility = View.GONE
                dialogviewbinding.containerNotPolicyNo.visibility = View.GONE
                DialogUtility.dismissProgressDialog()
                if (it.data?.code == 1 && it.data?.data != null && it.data?.data?.loginObject != null) {
                    dialog.dismiss()
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                        "module_add_policy",
                        "widget_link_your_member_id",
                        "success_link_now",
                        null
                    )

                    if (it?.data?.data?.loginObject?.userToken != null) {
                        prefHelper.setToken(it.data.data.loginObject.userToken)
                    }
                    if (it?.data?.data?.loginObject?.memberId != null) {
                        prefHelper.setMembershipId(it.data.data.loginObject.memberId)
                    }
                    if (it?.data?.data?.loginObject?.wellnessPartyId != null) {
                        prefHelper.setWellnessId(it.data.data.loginObject.wellnessPartyId)
                    }

                    if (it?.data?.data?.loginObject?.partyId != null) {
                        prefHelper.setPartyId(it.data.data.loginObject.partyId)
                    }
                    if (it?.data?.data?.loginObject?.fullName != null) {
                        prefHelper.setName(it.data.data.loginObject.fullName)
                    }
                    if (it?.data?.data?.loginObject?.product != null) {
                        prefHelper.setProductName(it.data.data.loginObject.product)
                    }
                    if (it?.data?.data?.loginObject?.policyNumber != null) {
                        prefHelper.setPolicyNumber(it.data.data.loginObject.policyNumber)
                    }
                    if (it?.data?.data?.loginObject?.profilePicture != null) {
                        prefHelper.setProfilePicture(it.data.data.loginObject.profilePicture)
                    }

                    if (it.data.data.loginObject.flagTHB != null) prefHelper.setIsWellbeingScoreAvailable(
                        it.data.data.loginObject.flagTHB
                    )
                    dialog.dismiss()
                    val intent = Intent(this, DashboardActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    this.startActivity(intent)
                } else if (it.data?.code == 2) {
                    // Under code 2, a null or empty member list leaves the sheet open and does
                    // nothing else.
                    val responseMemArray = it.data?.data?.memberlist
                    if (responseMemArray != null && responseMemArray.isNotEmpty()) {
                        dialog.dismiss()
                        startActivity(
                            Intent(
                                this,
                                RegisterSelectMemberActivity::class.java
                            ).apply {
                                // The selection screen receives type addPolicy, the stored mobile
                                // number and token, an empty otp string and the returned member
                                // list.
                                putExtra("type", "addPolicy")
                                putExtra("mobile_number", prefHelper.getMobileNumber())
                                putExtra("otp", "")
                                putExtra("userMobileToken", prefHelper.getToken())
                                putExtra("member_arraylist", it.data.data.memberlist)
                            })
                    }
                } else if (it.data?.code == 0) {
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                        "module_add_policy",
                        "widget_link_your_member_id",
                        "fail_link_now_code 0",
                        null
                    )

                    val message = it.data?.msg
                    if (it?.data != null) {
                        if (message != null) {
                            showError(message, "add_policy_dashboard")
                        }
                    }
                } else if (it.data?.code == 3) {
                    if (it.data?.msg != null) {

                        dialogviewbinding.lblPolicyNoLinked.visibility = View.VISIBLE
                        dialogviewbinding.lblPolicyNoLinked.text = it.data.msg
                        dialogviewbinding.containerNotPolicyNo.visibility = View.GONE
                    }
                }
            }
            Status.ERROR -> {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_add_policy",
                    "widget_link_your_member_id",
                    "fail_link_now",
                    null
                )

                showError(it.message!!, "add_policy_dashboard")
                DialogUtility.dismissProgressDialog()
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, "Loading..Please Wait!")
            }
        }

    }
    /**
     * Registered by navigatetEndorsement. It works out how the user relates to the policy by
     * matching insured entries on the stored mobile number and date of birth. It then opens
     * PolicyDetailsActivityNew with isExpired fixed to no.
     */
    private val policyDetailsObserver: Observer<Resource<PolicyDetailResponse>>
    = Observer {
        when(it.status){
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if(it.data?.code == 1 && it.data?.data?.response?.policyDetail != null){
                    if(it.data.data.response.insuredDetail != null && it.data.data.response.insuredDetail.isNotEmpty()){
                        // These defaults describe a member. Below they change to proposer when a
                        // self entry matches, or to non-member when nothing matches.
                        var isMember = true
                        var isProposer = false
                        var memberId = ""
                        val insuredDetail = it.data.data?.response?.insuredDetail
                        val mobileNumber = prefHelper.getMobileNumber() ?: ""
                        val dob = prefHelper.getDob() ?: ""
                        // The logged-in user is matched by mobile number and date of birth
                        val selfDetails = insuredDetail?.filter { detail ->
                            detail.mobilePhone == mobileNumber && detail.dateOfBirth == dob &&
                                    detail.vchRelation.toString().lowercase() == "self"
                        }
                        val memberDetails = insuredDetail?.filter { detail ->
                            detail.mobilePhone == mobileNumber && detail.dateOfBirth == dob &&
                                    detail.vchRelation.toString().lowercase() != "self"
                        }
                        // Example: an entry with the stored phone, the stored birth date and
                        // relation Self gives isMember false, isProposer true and an empty
                        // memberId. A matching entry with relation Spouse gives isMember true and
                        // the first such entry's memberId. No match gives both flags false.
                        if (selfDetails != null && selfDetails.size > 0) {
                            isMember = false
                            isProposer = true
                        } else if (memberDetails != null && memberDetails.size > 0) {
                            memberId = memberDetails[0].memberId
                        } else {
                            isMember = false
                        }

                        val intent = Intent(this, PolicyDetailsActivityNew::class.java)
                        intent.putExtra("isMember", isMember)
                        intent.putExtra("memberId", memberId)
                        intent.putExtra("policyNumber", prefHelper.getPolicyNumber())
                        intent.putExtra("isExpired", "no")
                        intent.putExtra("isProposer", isProposer)

                        startActivity(intent)
                    }
                }else if(it.data?.msg != null && it.data.msg.isNotEmpty()){
                    Toast.makeText(this, "${it.data.msg}", Toast.LENGTH_SHORT).show()
                }else{
                    Toast.makeText(this, "${getString(R.string.failed_msg_profilepic)}", Toast.LENGTH_SHORT).show()
                }
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                Toast.makeText(this, "${getString(R.string.failed_msg_profilepic)}", Toast.LENGTH_SHORT).show()
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, getString(R.string.progressdialog_text))
            }
        }
    }

    /**
     * Registered by callHappinessQuotientAPI. setQuotientData then chooses between the results
     * screen and the assessment web page.
     */
    private val quotientObserver: Observer<Resource<EmotionalWellnessAssessmentResponse>> = Observer {
        when(it.status){
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                setQuotientData(it.data)
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                showError(it.message!!,"quotient")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this,getString(R.string.progressdialog_text))
            }
        }
    }

    /**
     * The SUCCESS branch leaves the progress dialog up. setPolicyListData dismisses it on every
     * path except the single-active-policy path, which leaves it to the follow-up status or
     * booking request.
     */
    private val dhaObserver = Observer<Resource<PolicyList>> {
        when (it.status) {
            Status.SUCCESS -> setPolicyListData(it.data)

            Status.ERROR -> {
                showError(getString(R.string.error_login_api_fail),"dhaBooking")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, "Loading....")
            }
        }
    }

    /**
     * Receives the result of the physical booking request posted by navigatePhysicalBookHA. A body
     * with code 1 and data opens the booking page through setHaBookingData, and any other body
     * shows msg or the generic failure text.
     */
    private val haDataObserver: Observer<Resource<HABookingResponse>> = Observer {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if(it.data?.code == 1 && it.data?.data != null){
                    setHaBookingData(it.data)
                }else{
                    // A non-success code without msg falls back to the generic failure text.
                    showError(it.data?.msg ?: getString(R.string.error_login_api_fail),"haBooking")
                }
            }
            Status.ERROR -> {
                showError(it.message!!,"haBooking")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, "Loading....")
            }
        }
    }

    /**
     * Receives the result of the status request posted by checkHAStatus. A SUCCESS without code 1
     * and data is reported in the same way as an ERROR.
     */
    private val DHAStatusObserver: Observer<Resource<DHAStatusResponse>> = Observer {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if(it.data?.code == 1 && it.data?.data != null){
                    setDigitalHABookingData(it.data)
                }else{
                    showError(getString(R.string.error_login_api_fail),"dhaBooking")
                }
            }
            Status.ERROR -> {
                showError(getString(R.string.error_login_api_fail),"dhaBooking")

            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, "Loading....")
            }
        }
    }

    /**
     * Receives the result of the request built in setCarePlixAPICall. On code 1, the returned data
     * string goes to the onboarding screen until onboarding has been seen, and after that to
     * Utilities.checkCameraPermission.
     */
    private val carePlixObserver: Observer<Resource<CarePlixResponse?>> = Observer {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if(it.data?.code == 1 && it.data?.data != null){

                    if (!prefHelper.getDhaOnboardingSeenSEEN()) {

                        startActivity(Intent(this, OnboardingBookDigitalHAActivity::class.java).apply {
                            putExtra("url", it.data.data)
                        })
                    }else{
                        // Offline at this point shows the snackbar and opens nothing. The
                        // onboarding branch above opens its screen without checking connectivity.
                        if (Utilities.isOnline(this)) {
                            Utilities.checkCameraPermission(this, it.data.data)
                        }else {
                            showNoInternetSnackBar()
                        }
                    }

                }else{
                    showError(getString(R.string.error_login_api_fail),"dhaBooking")
                }
            }
            Status.ERROR -> {
                showError(getString(R.string.error_login_api_fail),"dhaBooking")

            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, "Loading....")
            }
        }
    }
    /**
     * Used only from selectedPolicy when isShowEndorsementNudge was set. Unlike
     * policyDetailsObserver, it matches insured entries on the stored membership ID and passes the
     * isPolicyExpired value captured in selectedPolicy.
     */
    private val policyDetails: Observer<Resource<PolicyDetailResponse>>
    = Observer {
        when(it.status){
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if(it.data?.code == 1 && it.data?.data?.response?.policyDetail != null){
                    if(it.data.data.response.insuredDetail != null && it.data.data.response.insuredDetail.isNotEmpty()){
                        var isMember = false
                        var isProposer = false
                        var memberId = ""
                        // Every entry is checked, so with several matching non-self entries the
                        // last one's memberId is kept. A self entry with the same ID can set
                        // isProposer in the same pass.
                        for (insuredData in it.data.data.response.insuredDetail){
                            if(insuredData.vchRelation.lowercase().toString() != "self" && insuredData.memberId.equals(prefHelper.getMembershipId())){
                                isMember = true
                                memberId = insuredData.memberId
                            }

                            if(insuredData.vchRelation.lowercase().toString() == "self" && insuredData.memberId.equals(prefHelper.getMembershipId())){
                                isProposer = true
                            }
                        }
                        this.isEndorsementNudgeDialogClick = true

                        val intent = Intent(this, PolicyDetailsActivityNew::class.java)
                        intent.putExtra("isMember", isMember)
                        intent.putExtra("memberId", memberId)
                        intent.putExtra("policyNumber", prefHelper.getPolicyNumber())
                        intent.putExtra("isExpired", isPolicyExpired)
                        intent.putExtra("isProposer", isProposer)

                        startActivity(intent)
                    }
                }else if(it.data?.msg != null && it.data.msg.isNotEmpty()){
                    Toast.makeText(this, "${it.data.msg}", Toast.LENGTH_SHORT).show()
                }else{
                    Toast.makeText(this, "${getString(R.string.failed_msg_profilepic)}", Toast.LENGTH_SHORT).show()
                }
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                Toast.makeText(this, "${getString(R.string.failed_msg_profilepic)}", Toast.LENGTH_SHORT).show()
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, getString(R.string.progressdialog_text))
            }
        }
    }
    /**
     * Registered by navigateHHS. setClickToCallUserData dismisses the progress dialog and opens
     * the appointment screen.
     */
    private val clickToCallUserInfoDataObserver: Observer<Resource<ClickToCallUserInfoResponse>> =
        Observer {
            when(it.status){
                Status.SUCCESS -> {
                    setClickToCallUserData(it.data)
                }
                Status.ERROR -> {
                    showError(it.message!!,"clickToCallUserInfo")
                }
                Status.LOADING -> {
                    DialogUtility.showProgressDialog(this, "Loading....")
                }
            }
        }
    /**
     * Registered by navigateActiveAgeWL. The web view title comes from the Activity title, which
     * navigateActiveAgeWL sets before posting the request. A code 1 body with an empty data string
     * opens nothing.
     */
    private val activeAgeObserver: Observer<Resource<DentalConsultationResponseBody>>
    = Observer {
        when(it.status){
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if(it.data?.code == 1){
                    if (!TextUtils.isEmpty(it.data.data)){
                        val intent = Intent(this, WebViewActivity::class.java)
                        intent.putExtra("url", it.data.data)
                        intent.putExtra("title", title)
                        startActivityForResult(intent, REFRESH_AG_REQUEST_CODE)
                    }
                }
            }
            Status.ERROR -> {
                showError(it.message!!,"fitpass")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, getString(R.string.progressdialog_text))
            }
        }
    }


    private val homeRevampViewModel : HomeRevampViewModel by viewModel()
    /**
     * Rebuilt from scratch on every setDailyBriefingData call and then handed to a new
     * DailyBriefingAdapter.
     */
    var dailyBriefingData: ArrayList<CarouselModel> = ArrayList()

    var categoryName = ""

    private val dashboardViewModel : DashboardViewModel by viewModel()
    /**
     * Set by whichever entry point posted the wellness path, and read later when
     * wellnessURLObserver reports success.
     */
    private var wellnessURLPageTitle: String = ""

    /**
     * policyNo and the member lists below are parallel lists: index i of each describes the same
     * active policy, as filled in by setPolicyListData.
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
     * The selected* fields hold the policy and member that the health-assessment flow works on.
     * setCarePlixAPICall sends them, so setPolicyListData or selectedPolicy must set them before
     * the digital booking step.
     */
    private var selectedMemberEmail: String = ""
    private var selectedMemberFullName: String = ""
    private var selectedMemberGender: String = ""
    private var selectedMemberMobilePhone: String = ""
    private var selectedMemberLName: String = ""
    private var selectedMemberMName: String = ""
    private var selectedMemberDateOfBirth: String = ""

    private var selectedPolicyNumber: String = ""
    private var selectedMemberID: String = ""
    /**
     * Filled from the status response in setDigitalHABookingData. medicalTestNumber is then sent
     * with the digital booking request.
     */
    var haStatus: String = ""
    var medicalTestNumber: String = ""
    /**
     * Captured in selectedPolicy and forwarded as isExpired by the policyDetails observer.
     */
    private var isPolicyExpired: String = ""

    /**
     * Inflates the binding and creates prefHelper before initVew, because the section setup and
     * the banner code it starts read both of them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyChronicManagementProgramBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Sets a white status bar with the light-status-bar flag, so the system icons draw dark on
        // it.
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this@MyChronicManagementProgramActivity)
        val eventProps: Map<String, Any> = mapOf("Screen_name" to "EcosystemScreen")
        ActivHealthApplication.getInstance().analyticsClass.setCurrentScreenAnalytics(this, "Home Screen", "")
        cleverTapDefaultInstance?.pushEvent("Screen viewed", eventProps)
        prefHelper = PrefHelper(this@MyChronicManagementProgramActivity)
        initVew()

    }

    /**
     * Starts the diabetes banner, blogs and quick-action requests, then the remote-config check
     * that may add the promotional banners, and finally wires the back button.
     */
    private fun initVew() {
        setGetDiabetesEcoSysDetailsAPICall()
        setBLogsSection()
        setHealthSection()
        setFirebaseRemoteConfig()
        setOnClicks()

    }

    /**
     * Posting null tells the view model to reload, and the banner then arrives through
     * diabetesEcoSysDetailsObserver. onResume calls this again; observing again with the same
     * observer and owner registers nothing new.
     */
    private fun setGetDiabetesEcoSysDetailsAPICall() {
        dashboardViewModel.diabetesEcoSysDetailsResponse.postValue(null)
        dashboardViewModel.diabetesEcoSysDetails.observe(this, diabetesEcoSysDetailsObserver)
    }

    private fun setFirebaseRemoteConfig(){
        try {
            val configSettings = remoteConfigSettings {
                // A fetch interval of 0 makes every fetchAndActivate call go to the server instead
                // of reusing a cached result.
                minimumFetchIntervalInSeconds = 0
            }
            val remoteConfig = Firebase.remoteConfig
            remoteConfig.setConfigSettingsAsync(configSettings)
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            // The completion listener is tied to this activity, so it is dropped if the activity
            // stops before the fetch completes.
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener(this) { task ->
                    if (task.isSuccessful) {
                        val updated = task.result
                        Log.d("zzz", "Config params updated: $updated")
                        // The promotional banner row is built only when this remote flag is true.
                        // Otherwise no display units are read and the row keeps its layout state.
                        val showNativeDisplayBanner = remoteConfig.getBoolean("showNativeDisplayBanner")
                        if (showNativeDisplayBanner) {
                            setBannerSection()
                        }
                    }

                }
        } catch (e: IllegalStateException) {

        } catch (e: JsonSyntaxException) {

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun setOnClicks() {
        binding.imgToolbarBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Reads CleverTap display units after a 2000 ms delay. If units are already loaded, the first
     * one is used. Otherwise a listener is registered, and it uses the first unit it later
     * reports, or the built-in defaults when it reports none.
     */
    private fun setBannerSection() {
        showLoading("home_banner")
        Log.e("Native Display", "inside callNavtiveDisplayAPI")
        val activity: Activity = this
        val handler = Handler()
        handler.postDelayed(Runnable { // wait before reading the CleverTap display units
            runOnUiThread {
                var unit: CleverTapDisplayUnit? = null
                // The isEmpty() result is non-null whenever an instance and its unit list exist,
                // so the check that decides the branch is size > 0.
                if (CleverTapAPI.getDefaultInstance(activity)?.allDisplayUnits?.isEmpty() != null
                    &&
                    CleverTapAPI.getDefaultInstance(activity)?.allDisplayUnits?.size!! > 0
                ) {
                    unit = CleverTapAPI.getDefaultInstance(activity)?.allDisplayUnits?.get(0)
                    Log.e("Native Display", "inside allDisplayUnits")
                    setNativeDisplayBanner(unit!!)
                } else {
                    Log.e("Native Display", "inside defaultMethod")
                    CleverTapAPI.getDefaultInstance(activity)
                        ?.setDisplayUnitListener(object : DisplayUnitListener {
                            override fun onDisplayUnitsLoaded(units: ArrayList<CleverTapDisplayUnit>?) {
                                if (!units.isNullOrEmpty()) {
                                    setNativeDisplayBanner(units[0])
                                } else {
                                    setDefaultBanners()
                                }
                            }
                        })
                }
            }
        }, 2000)
    }

    /**
     * Uses the unit's custom extra named data as the banner JSON and records a viewed event for
     * that unit. A missing extras map, a missing data entry or malformed JSON falls back to
     * setDefaultBanners.
     */
    fun setNativeDisplayBanner(unit: CleverTapDisplayUnit) {
        if (unit.customExtras != null) {
            try {
                val dataVal = unit.customExtras["data"] as String?
                if (dataVal != null) {
                    Log.e("Native Display", "set banner from clever tap")
                    setNativeDisplayBannerData(dataVal)
                    cleverTapDefaultInstance?.pushDisplayUnitViewedEventForID(unit.unitID)
                } else {
                    Log.e("Native Display", "inside else condition default 1 banner")
                    setDefaultBanners()
                }
            } catch (e: JsonSyntaxException) {
                println("JsonSyntaxException: " + e.message)
                Log.e("Native Display", "inside else condition default 2 banner")
                setDefaultBanners()
            }
        } else {
            Log.e("Native Display", "inside else condition default 3 banner")
            setDefaultBanners()
        }
    }

   /**
    * Supplies a fixed JSON array of three banners in the same format a display unit carries, so
    * the row still fills when no unit provides data.
    */
   fun setDefaultBanners(){
       Log.e("Native Display", "inside setDefaultBanners data")
       val dataVal="[{\"title\":\"Do you know what is your health score?\",\"subtitle\":\"Check your Wellbeing Score to gain insights into your overall wellness.\",\"sequence\":1,\"button_text\":\"Get started\",\"bg_image_url\":\"https://cdn.insurer.example/healthinsurance/assets/Images/Home-screen/wellbeingscreeeringgg.png\",\"link_url\":\"https://www.insurer.example/healthinsurance/?deepLinkTo=wellbeing_score&fromCleverTap=true&Weburl&PageTitle=Activ+Health\",\"map_key\":\"wellbeing_score\",\"customer_type\":\"EW,NonEW,Freemium,Corporate\"},{\"title\":\"Unlock the power of Meditation\",\"subtitle\":\"Start your journey towards peacefullness with our guided meditations.\",\"button_text\":\"Get started\",\"sequence\":2,\"bg_image_url\":\"https://cdn.insurer.example/healthinsurance/assets/Images/Home-screen/meditationlotus.png\",\"link_url\":\"https://www.insurer.example/healthinsurance/?memberID=100000000&deepLinkTo=meditation_audio&fromCleverTap=true\",\"map_key\":\"meditation\",\"customer_type\":\"EW,NonEW,Freemium,Corporate\"},{\"title\":\"Eating the right food can help you stay young at heart!\",\"subtitle\":\"Take the Activ Age and understand how better eating habits can help you stay fit.\",\"sequence\":3,\"button_text\":\"Get started\",\"bg_image_url\":\"https://cdn.insurer.example/healthinsurance/assets/images/Parsona/yursactiveage.png\",\"link_url\":\"https://www.insurer.example/healthinsurance/?memberID=100000000&deepLinkTo=active_age&fromCleverTap=true\",\"map_key\":\"active_age\",\"customer_type\":\"EW,NonEW,Freemium,Corporate\"}]"
       setNativeDisplayBannerData(dataVal)
    }

    /**
     * Parses the JSON array into BannerResponseModel items, orders them with
     * NativeDisplayBannerSequenceComparator, keeps those that match the current customer type and
     * shows them in rvBanner. A JSON error hides the row and its heading.
     */
    private fun setNativeDisplayBannerData(dataVal: String) {
        try {
            val banner = Gson().fromJson(dataVal, Array<BannerResponseModel>::class.java).toList()
                .sortedWith(NativeDisplayBannerSequenceComparator())

            // userType is Freemium for the two freemium product names or an empty product name,
            // then Corporate for corporate users. After that it is EW when ewPolicy is Y, NonEW
            // for any other non-empty ewPolicy, and an empty string when ewPolicy is null or
            // empty. It is only logged here.
            val userType = when {
                prefHelper.getProductName().equals("freemiumwithoutwellnessid", ignoreCase = true) -> "Freemium"
                prefHelper.getProductName().equals("freemiumwithwellnessid",ignoreCase = true) -> "Freemium"
                prefHelper.getProductName().equals("",ignoreCase = true)-> "Freemium"
                prefHelper.getCorporateUser() -> "Corporate"
                else -> {
                    when (prefHelper.ewPolicy?.isNotEmpty()) {
                        true -> {
                            if (prefHelper.ewPolicy == "Y") "EW" else "NonEW"
                        }

                        else -> ""
                    }
                }

            }
            Log.e("RemoteConfig Clevertap", " userType ---> " + userType)

            // Keep only banners whose comma-separated customer types include the current one
            val filterData = banner.filter { banner ->
                val customerTypeList = banner.customer_type.split(",").map { it.trim() }
                // The comparison uses Utilities.getCustomerType(). Example: customer_type "EW,
                // NonEW" splits and trims to EW and NonEW, and a current type of nonew matches
                // because case is ignored.
                customerTypeList.any { it.equals(Utilities.getCustomerType(), ignoreCase = true) }
            }
            // When no banner matches, the whole sorted list is shown instead of an empty row.
            if(filterData.isEmpty()){
                Log.d("filterData","Not filtered")
                binding.rvBanner.adapter = BannerCMPAdapter(banner, this, this,"")
            }else{
                Log.d("filterData","filtered")
                binding.rvBanner.adapter = BannerCMPAdapter(filterData, this, this,"")
            }
            binding.shimmer.visibility = View.GONE
            binding.rvBanner.show()
            binding.txtHowItWorks.show()
        } catch (e: JsonSyntaxException) {
            println("JsonSyntaxException: ${e.message}")
            binding.rvBanner.hide()
            binding.txtHowItWorks.hide()
        }
    }

    /**
     * Renders the banner from a model passed in the launching intent under the key
     * GetDiabetesEcoSysDetailsResponseModel, instead of fetching it. The cast throws if that extra
     * is absent.
     */
    private fun setDiabetesBannerSection() {
        val data = intent.getSerializableExtra("GetDiabetesEcoSysDetailsResponseModel") as GetDiabetesEcoSysDetailsResponseModel
        setDiabetesBannerView(data)
    }

    /**
     * Shows the banner only for code 1 with at least one userData entry, and reads the first entry
     * throughout. Any other response leaves the container as the observer left it, hidden.
     */
    private fun setDiabetesBannerView(data: GetDiabetesEcoSysDetailsResponseModel) {
        if (data.code == 1 && data.data != null && data.data.userData != null && data.data.userData.size > 0) {
            binding.containerDiabetesBanner.show()
            binding.scoreContainer.show()

            binding.imgIcon.hide()

            if (!data.data.userData[0].title.isNullOrEmpty()) {
                binding.txtTitle.text = data.data.heading
            }
            if (!data.data.userData[0].message.isNullOrEmpty()) {
                binding.txtDesc.text = data.data.subheading
            }

            if (!data.data.nextTest.isNullOrEmpty()) {
                binding.txtNextTestDate.text = data.data.nextTest
            }

            var gambitST: Int

            // createdDate is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss and shown as dd MMM
            // yyyy in the device locale. A string in any other pattern makes parse throw here.
            val getDate = data.data.userData[0].createdDate
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val formattedDate = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(sdf.parse(getDate))
            binding.txtDate.text = formattedDate
            // Speedometer multiplier by risk level
            if (data.data.riskLevel.equals("High Risk", ignoreCase = true)) {
                gambitST = 10
            } else if (data.data.riskLevel.equals(
                    "Moderate Risk",
                    ignoreCase = true
                )
            ) {
                gambitST = 5
            } else {
                gambitST = 3
            }
            if (data.data.userData[0].obtainScore == 0) {
                gambitST = 0
            }
            // The multiplier from the branches above is 10, 5 or 3, or 0 when obtainScore is 0.
            // Example: Moderate Risk with totalScore 8 gives 8 * 5 = 40f, High Risk with the same
            // total gives 80f, and obtainScore 0 gives 0f at any level.
            val calculatedSpeed = (data.data.userData[0].totalScore).toFloat() * gambitST
            Utilities.showLog("zzz_home", "setDiabetesEcoSysDetails calculatedSpeed = $calculatedSpeed")
            binding.speedViewOnboardingHss.speedTo(calculatedSpeed, 100)
            // Sections are cleared before new ones are added, so a refresh from onResume does not
            // stack them. A white section is added first, then one coloured section chosen by risk
            // level; a low level with obtainScore 0 gets no coloured section.
            binding.speedViewOnboardingHss.sections.clear()
            Utilities.showLog("zzz_home", "setDiabetesEcoSysDetails percentValue: ${data.data.userData[0].obtainScore.toFloat() / data.data.userData[0].totalScore}")

            binding.speedViewOnboardingHss.addSections(
                Section(
                    0.99f, ContextCompat.getColor(this, R.color.white)))

            if (data.data.riskLevel.equals("High Risk", ignoreCase = true)) {
                binding.speedViewOnboardingHss.addSections(
                    Section(
                        0.98f,
                        ContextCompat.getColor(this, R.color.refer_btn_share)))
            } else if (data.data.riskLevel.equals("Moderate Risk", ignoreCase = true)) {
                binding.speedViewOnboardingHss.addSections(
                    Section(
                        0.50f,
                        ContextCompat.getColor(this, R.color.speedometer_color)))
            }
            else{
                if (data.data.userData[0].obtainScore > 0){
                    binding.speedViewOnboardingHss.addSections(
                        Section(
                            0.3f,
                            ContextCompat.getColor(this, R.color.home_green)))
                }
            }

            // Tapping the card opens DiabetesRiskQuestion only when retest is true. Otherwise no
            // click listener is set here.
            if(data.data.retest) {
                binding.cardDiabetesBanner.setOnClickListener {
                    startActivity(
                        Intent(
                            this,
                            DiabetesRiskQuestion::class.java
                        )
                    )
                }
            }

        }
    }

    /**
     * Takes the section title from the blogsTitleString extra, using an empty string when it is
     * absent, and starts the blogs request that blogsObserver handles.
     */
    private fun setBLogsSection(){
        val title = intent.getStringExtra("blogsTitleString")
        binding.lblBlogs.text = title ?: ""
        binding.errorLayout.txtTitle.text = title ?: ""
        binding.mainContainer.visibility = View.VISIBLE
        homeRevampViewModel.blogsResponse.postValue(null)
        homeRevampViewModel.blog.observe(this, blogsObserver)
    }

    /**
     * Flattens every category's posts into one CarouselModel list. Missing like or comment counts
     * become "0", tags collect every category title, and description ends up as the last non-empty
     * category description of each post.
     */
    fun setDailyBriefingData(blogsResponse: BlogsResponse) {
        runOnUiThread {
            dailyBriefingData = arrayListOf()
            // When blogsResponse.data is null, this whole block is skipped and showError handles
            // the section like a failed load.
            blogsResponse.data?.let { blogList ->
                for(index in blogList.indices) {
                    val category : String = blogList[index].category ?: ""
                    for(blogIndex in blogList[index].posts.indices) {
                        val tags = arrayListOf<String>()
                        val blogDetailObj = blogList[index].posts[blogIndex]
                        // Example: a custom_like_count of null or "" gives "0", while "12" is kept
                        // as it is.
                        val like = blogDetailObj.custom_like_count?.takeIf { it.isNotEmpty() } ?: "0"
                        val comment = blogDetailObj.custom_comment_count?.takeIf { it.isNotEmpty() } ?: "0"
                        var description = ""
                        for(categories in blogDetailObj.categories) {
                            tags.add(categories.title ?: "")
                            if(!categories.description.isNullOrEmpty()) {
                                description = categories.description
                            }
                        }
                        dailyBriefingData.add(CarouselModel(blogDetailObj.thumbnail ?: "", description, blogDetailObj.title ?: "", blogDetailObj.url ?: "", like, comment, false, tags  , category, blogDetailObj.slug ?: ""))
                    }
                }

                binding.lblViewAll.setOnClickListener {
                    navigateToDashboardActivity(getString(R.string.lifestyle_conditions))
                }
                binding?.shimmer?.hide()
                binding?.blogsRecyclerview?.show()
                // A new adapter is created on every load, so a repeated load replaces the list
                // instead of appending to it.
                binding?.blogsRecyclerview?.adapter = DailyBriefingAdapter(
                    dailyBriefingData,
                    this
                    ,this
                )
                binding.blogsRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                })
            } ?: showError("", "blogs")
        }
    }

    /**
     * Opens HostingActivity with host set to diabetes. Both the view-all link and the community
     * banner come through here.
     */
    private fun navigateToDashboardActivity(redirectionKey : String) {
        val intent = Intent(this, HostingActivity::class.java)
        intent.putExtra("host", "diabetes")
        startActivityForResult(intent, -1)
    }

    /**
     * Visibility helpers for this activity. hide uses GONE, so hidden views take no layout space.
     */
    fun View.show() {
        visibility = View.VISIBLE
    }

    /**
     *  View Hide
     * */
    fun View.hide() {
        visibility = View.GONE
    }

    /**
     * Always dismisses any progress dialog first. The message Unauthorised opens the
     * session-expired dialog. For any other message, only type blogs changes the screen: it hides
     * the blogs container and arms the retry button, which reloads only when the device is online.
     */
    private fun showError(message: String, type : String) {
        DialogUtility.dismissProgressDialog()
        if(message == "Unauthorised" ){
            Utilities.showSessionExpiredDialog(this)
        } else {
            runOnUiThread{
                if(type == "blogs") {
                    binding.mainContainer.hide()
                    binding.errorLayout.refresh.setOnClickListener {
                        if (Utilities.isOnline(this)) {
                            binding.errorLayout.errorLayout.hide()
                            binding?.mainContainer?.show()
                            homeRevampViewModel.blogsResponse.postValue(null)
                            homeRevampViewModel.blog.observe(this, blogsObserver)
                        }
                    }
                }
            }
        }
    }

    /**
     * Puts the blogs section into its loading state: container and shimmer visible, list and error
     * view hidden. Other type values change nothing.
     */
    fun showLoading(type : String) {
        if(type == "blogs") {
            binding?.mainContainer?.show()
            binding?.shimmer?.show()
            binding?.blogsRecyclerview?.hide()
            binding.errorLayout.errorLayout.hide()
        }
    }

    /**
     * Sends a Blog Post event with slug and title, then opens the post with fromApp=1 added. A url
     * without ? gets ?fromApp=1, and /post?id=3 becomes /post?id=3&fromApp=1. Offline, a snackbar
     * is shown instead.
     */
    override fun navigateBlogDetail(url : String, title : String, slug : String) {
        val eventObject = mapOf<String, String>("Blog category" to slug, "Author" to title )
        cleverTapDefaultInstance?.pushEvent("Blog Post", eventObject)
        if (Utilities.isOnline(this)) {
            var blogUrl = url+ "?fromApp=1"
            if (url.contains("?")) {
                blogUrl = "$url&fromApp=1"
            }
            startActivity(Intent(this, WebViewActivity::class.java).putExtra("url", blogUrl)
                .putExtra("title", "Activ Living Blog"))
        } else {
            val snackbar = Snackbar.make(
                binding.container,
                getString(R.string.no_internet_text),
                Snackbar.LENGTH_LONG
            )
            snackbar.action(
                getString(R.string.ok),
                R.color.orangeIndicator
            ) { snackbar.dismiss() }
            snackbar.show()
        }
    }

    /**
     * Starts the quick-actions request. Its result reaches setHealthData through
     * actionsForDiabetesEcoSystemObserver.
     */
    private fun setHealthSection() {
        dashboardViewModel.actionsForDiabetesEcoSystemResponse.postValue(null)
        dashboardViewModel.actionsForDiabetesEcoSystem.observe(this, actionsForDiabetesEcoSystemObserver)
    }

    /**
     * Splits quick actions by sectionType into knowhealth, trackhealth and tools lists, sorts each
     * by priority and hands it to its adapter setter. Each group is handled in its own try block,
     * so one failure hides only that section.
     */
    private fun setHealthData(it: QuickActionsResponse) {
        val quickActionsList = it.data
        val quickActionsListGroup = quickActionsList.groupBy { it.sectionType }

        try {
            // groupBy builds each group as an ArrayList, so the cast holds. When the key is absent
            // the map returns null, and casting null to a non-null type throws; the catch turns
            // that into a hidden section.
            val knowhealthList: ArrayList<QuickActionsData> = quickActionsListGroup["knowhealth"] as ArrayList<QuickActionsData>
            Log.e("zzz","knowhealth list: "+knowhealthList)
            if (knowhealthList.size>1) {
                knowhealthList.sortBy { it.priority }
            }
            setKnowhealthAdaptorData(knowhealthList)
        } catch (e:Exception) {
            e.printStackTrace()
            binding.txtKnowHealth.hide()
            binding.rvKnowHealth.hide()
        }

        try {
            val trackhealthList: ArrayList<QuickActionsData> = quickActionsListGroup["trackhealth"] as ArrayList<QuickActionsData>
            Log.e("zzz","trackhealth list: "+trackhealthList)
            if (trackhealthList.size>1) {
                trackhealthList.sortBy { it.priority }
            }
            setTrackHealthAdaptorData(trackhealthList)
        }catch (e:Exception) {
            e.printStackTrace()
            binding.txtTrackHealth.hide()
            binding.rvTrackHealth.hide()
        }

        try {
            val toolsList: ArrayList<QuickActionsData> = quickActionsListGroup["tools"] as ArrayList<QuickActionsData>
            Log.e("zzz","trackhealth list: "+toolsList)
            if (toolsList.size>1) {
                toolsList.sortBy { it.priority }
            }
            setToolsAdaptorData(toolsList)
        }catch (e:Exception) {
            e.printStackTrace()
            binding.txtTools.hide()
            binding.rvTools.hide()
        }
    }

    /**
     * Shows the heading and list only for a non-empty list. An empty list leaves both as they
     * were, which after loading means hidden.
     */
    private fun setKnowhealthAdaptorData(knowhealthList: ArrayList<QuickActionsData>) {
        runOnUiThread {
            if (knowhealthList.size > 0) {
                binding.txtKnowHealth.show()
                binding.rvKnowHealth.show()
                if (knowhealthList.size > 1) {
                    // Sorts the caller's list in place. Items with equal priority keep their order
                    // because the sort is stable.
                    knowhealthList.sortBy { it.priority }
                }
                binding.rvKnowHealth.adapter = BenefitAdapter(this, knowhealthList, this, this, this, "physical")
            }
        }
    }
    /**
     * Same pattern as setKnowhealthAdaptorData, for the track-health heading and list.
     */
    private fun setTrackHealthAdaptorData(trackhealthList: java.util.ArrayList<QuickActionsData>) {
        runOnUiThread {
            if (trackhealthList.size > 0) {
                binding.txtTrackHealth
                    .show()
                binding.rvTrackHealth
                    .show()
                if(trackhealthList.size >1) {
                    trackhealthList.sortBy { it.priority }
                }
                binding.rvTrackHealth.adapter = BenefitAdapter(this, trackhealthList, this, this, this, "physical")
            }
        }
    }

    /**
     * Same pattern as setKnowhealthAdaptorData, for the tools heading and list.
     */
    private fun setToolsAdaptorData(toolsList: java.util.ArrayList<QuickActionsData>) {
        runOnUiThread {
            if (toolsList.size > 0) {
                binding.txtTools
                    .show()
                binding.rvTools
                    .show()
                if(toolsList.size >1) {
                    toolsList.sortBy { it.priority }
                }
                binding.rvTools.adapter = BenefitAdapter(this, toolsList, this, this, this, "physical")
            }
        }
    }

    /**
     * Shows a progress dialog and starts WebUrlTask. The task dismisses the dialog and opens the
     * page when a url comes back.
     */
    override fun apiCallForWebUrl(url: String, title: String) {
        DialogUtility.showProgressDialog(this, this.getString(R.string.progressdialog_text))
        val task = WebUrlTask(url, title)
        task.execute()
    }

    /**
     * Observes the registration result first, then posts null to start the request, but only when
     * online. Offline, a snackbar is shown and nothing is sent.
     */
    override fun navigateToHealthCoach() {
        dashboardViewModel.zylaRegister.observe(this, zylaRegisterObserver)
        val isOnline = Utilities.isOnline(ActivHealthApplication.instance)
        if (isOnline) {
            dashboardViewModel.zylaRegisterResponse.postValue(null)
        } else {
            Snackbar.make(binding.container, this.getString(R.string.no_internet_text), Snackbar.LENGTH_LONG).run {
                action("Ok", R.color.orangeIndicator) {
                    dismiss()
                }
                show()
            }
        }
    }

    /**
     * The path is posted before the response trigger so that the shared wellnessURLObserver
     * receives this page. The title is stored for setWellnessURLData.
     */
    override fun navigateToWelcomeCure() {
        dashboardViewModel.wellnessURLData.observe(this, wellnessURLObserver)
        val isOnline = Utilities.isOnline(this)
        if (isOnline) {
            //call wellness
            dashboardViewModel.path.postValue("WellcomeCure")
            dashboardViewModel.wellnessURLResponse.postValue(null)
            wellnessURLPageTitle = "Welcome Cure"
        } else {
            Snackbar.make(binding.container, this.getString(R.string.no_internet_text), Snackbar.LENGTH_LONG).run {
                action(this@MyChronicManagementProgramActivity.getString(R.string.ok), R.color.orangeIndicator) {
                    dismiss()
                }
                show()
            }
        }
    }

    /**
     * For code 1, opens the returned data string in WebViewActivity. Otherwise it toasts the
     * server msg.
     */
    private fun setWellnessURLData(data: ForgotUsernameOTPModel?) {
        if (data?.code == 1 && data.data != null) {
            val intent = Intent(this, WebViewActivity::class.java).apply {
                putExtra("title", wellnessURLPageTitle)
                putExtra("url", data.data)
            }
            startActivityForResult(intent, -1, null)

        } else {
            Utilities.showToastMessage(data?.msg, this)
        }
    }

    /**
     * Observes both the mfine and wellness results, then posts its own wellness path and trigger
     * in the same way as navigateToWelcomeCure. Offline, a snackbar is shown.
     */
    override fun navigateToPharmacies() {
        dashboardViewModel.mfineURLData.observe(this, mfineObserver)
        dashboardViewModel.wellnessURLData.observe(this, wellnessURLObserver)
        val isOnline = Utilities.isOnline(this)
        if (isOnline) {
            dashboardViewModel.path.postValue("Mfine")
            dashboardViewModel.wellnessURLResponse.postValue(null)
            wellnessURLPageTitle = "Mfine"
        } else
            Snackbar.make(binding.container, this.getString(R.string.no_internet_text), Snackbar.LENGTH_LONG).run {
                action(this@MyChronicManagementProgramActivity.getString(R.string.ok), R.color.orangeIndicator) {
                    dismiss()
                }
                show()
            }
    }

    /**
     * Code 1 with data opens redirect_url. Any other response shows the generic api failure
     * string, not the server msg.
     */
    private fun setMFineData(data: MFineURLResponse?) {
        if (data?.code == 1 && data.data != null) {
            val intent = Intent(this, WebViewActivity::class.java).apply {
                putExtra("title", "MFine")
                putExtra("url", data.data?.redirect_url)
            }
            startActivityForResult(intent, -1, null)
        } else {
            Utilities.showToastMessage(getString(R.string.api_failed_error_msg), this)
        }
    }

    override fun navigateToDoctorSpecialist() {
        showAddPolicyMemberDialog()
    }

    /**
     * Builds a non-cancellable bottom sheet with a member-ID tab, a policy-number tab and a
     * how-to-find panel. Only imgCancel or a successful link result closes it. It replaces the
     * shared dialog and dialogviewbinding fields that the linking observers use.
     */
    fun showAddPolicyMemberDialog(){
        dialogviewbinding = DialogAddPolicyMemberNewBinding.inflate(LayoutInflater.from(this))

        dialog = BottomSheetDialog(this)
        dialog.setContentView(dialogviewbinding.root)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // Each tab click shows that tab's input layout and underline, and greys out the other
        // tab's title.
        dialogviewbinding.containerPolicyNo.setOnClickListener{
            dialogviewbinding.lblMemberIDTitle.setTextColor(resources.getColor(R.color.grey_neutral))
            dialogviewbinding.viewMemberIDLine.visibility = View.GONE
            dialogviewbinding.layoutMemberID.visibility = View.GONE
            dialogviewbinding.lblPolicyNoTitle.setTextColor(resources.getColor(R.color.black))
            dialogviewbinding.viewPolicyNoLine.visibility = View.VISIBLE
            dialogviewbinding.layoutPolicyNo.visibility = View.VISIBLE
        }
        dialogviewbinding.containerMemberID.setOnClickListener{
            dialogviewbinding.lblMemberIDTitle.setTextColor(resources.getColor(R.color.black))
            dialogviewbinding.viewMemberIDLine.visibility = View.VISIBLE
            dialogviewbinding.layoutMemberID.visibility = View.VISIBLE
            dialogviewbinding.lblPolicyNoTitle.setTextColor(resources.getColor(R.color.grey_neutral))
            dialogviewbinding.viewPolicyNoLine.visibility = View.GONE
            dialogviewbinding.layoutPolicyNo.visibility = View.GONE

        }
        dialogviewbinding.lblHowToFindPolicyNo.setOnClickListener {
            dialogviewbinding.containerLinkYourAbhiPolicy.visibility = View.GONE
            dialogviewbinding.containerHowToFindYourPolicy.visibility = View.VISIBLE
        }
        dialogviewbinding.imgBack.setOnClickListener {
            dialogviewbinding.containerLinkYourAbhiPolicy.visibility = View.VISIBLE
            dialogviewbinding.containerHowToFindYourPolicy.visibility = View.GONE
        }
        dialogviewbinding.imgCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialogviewbinding.editEnterMemberID.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Example: typing 1600123 or A16B switches the button label to Next, and removing the
            // 16 switches it back to Link Now. Only the label changes; the click handler stays the
            // same.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().contains("16")) {
                    dialogviewbinding.btnLinkPolicy.text = "Next"
                } else {
                    dialogviewbinding.btnLinkPolicy.text = "Link Now"
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        dialogviewbinding.btnLinkPolicy.setOnClickListener{
            val analyticsClass: AnalyticsCommon =
                ActivHealthApplication.getInstance().analyticsClass
            analyticsClass.setFirebaseLogEvent(
                "module_add_policy",
                "widget_link_your_member_id",
                "button_link_now",
                null
            )
            // Blank input after trimming shows the empty message, fewer than 7 characters shows
            // the invalid message, and 7 or more sends the request. Example: 1234567 is sent and
            // 123456 is rejected.
            if (TextUtils.isEmpty(dialogviewbinding.editEnterMemberID.text.trim().toString())) {
                dialogviewbinding.containerNotMemberID.visibility = View.VISIBLE
                dialogviewbinding.lblNotMemberID.text =
                    "Please enter memberid"
            } else {
                if(dialogviewbinding.editEnterMemberID.text.length>=7) {
                    dialogviewbinding.containerNotMemberID.visibility = View.GONE
                    dashboardViewModel.addPolicyDashboardData.observe(
                        this,
                        addPolicyDashboardObserver
                    )
                    if (Utilities.isOnline(this)) {
                        // The typed member ID is posted as path before addPolicyDashboardResponse
                        // triggers the request. Offline, the click logs the event and does nothing
                        // else.
                        dashboardViewModel.path.postValue(
                            dialogviewbinding?.editEnterMemberID?.text.toString()
                        )
                        dashboardViewModel.addPolicyDashboardResponse.postValue(null)
                    }
                }else{
                    dialogviewbinding.containerNotMemberID.visibility = View.VISIBLE
                    dialogviewbinding.lblNotMemberID.text =
                        "Please enter valid memberid"
                }

            }
        }
        dialogviewbinding.btnLinkPolicy1.setOnClickListener {
            val analyticsClass: AnalyticsCommon =
                ActivHealthApplication.getInstance().analyticsClass
            analyticsClass.setFirebaseLogEvent(
                "module_add_policy",
                "widget_link_your_member_id",
                "button_link_now",
                null
            )
            // A blank policy number shows the empty message and more than 50 characters shows the
            // correction message. Anything else is posted as addPolicyNumberValue before
            // addPolicyNumber triggers the request.
            if (TextUtils.isEmpty(dialogviewbinding.editPolicyNo.text.trim().toString())) {
                dialogviewbinding.containerNotPolicyNo.visibility = View.VISIBLE
                dialogviewbinding.lblNotPolicyNo.text =
                    "Policy Number cannot Be Empty"
            } else {
                if(dialogviewbinding.editPolicyNo.text.length<=50) {
                    dashboardViewModel.addUserPolicyDetails.observe(
                        this,
                        addUserPolicyNumer
                    )
                    if (Utilities.isOnline(this)) {
                        dashboardViewModel.addPolicyNumberValue.postValue(
                            dialogviewbinding?.editPolicyNo?.text.toString()
                        )
                        dashboardViewModel.addPolicyNumber.postValue(null)
                    }
                }else{
                    dialogviewbinding.containerNotPolicyNo.visibility = View.VISIBLE
                    dialogviewbinding.lblNotPolicyNo.text =
                        "Please enter the correct policy number"
                }
            }
        }
        dialog.show()
    }

    /**
     * Shows a long snackbar whose Ok action dismisses it. The booking flow uses it when the device
     * is offline.
     */
    private fun showNoInternetSnackBar() {

        val snackbar = Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)

        snackbar.action("Ok", R.color.orangeIndicator) {

            snackbar.dismiss()

        }

        snackbar.show()

    }

    /**
     * Starts the assessment request only when online, posting the trigger before observing the
     * result. Offline, it shows a toast.
     */
    override fun callHappinessQuotientAPI() {
        if (Utilities.isOnline(this)) {
            dashboardViewModel.happinesQuotientResponse.postValue(null)
            dashboardViewModel.happinessQuotientAssesment.observe(this, quotientObserver)
        }
        else
        {
            Utilities.showToastMessage(getString(R.string.no_internet_desc), this)

        }
    }

    /**
     * With code 1 and a first userActivity entry, that entry's assessment, result and date go to
     * InnerHourResultsActivity. Otherwise, if the internet is reachable, the assessment list page
     * opens with the stored membership ID appended to its path.
     */
    private fun setQuotientData(data: EmotionalWellnessAssessmentResponse?) {

        if (data?.code == 1 && data.data?.userActivity?.getOrNull(0) != null) {
            val intent = Intent(this, InnerHourResultsActivity::class.java)
            intent.putExtra("assessment", data.data.userActivity!!.get(0).assessment)
            intent.putExtra("result", data.data.userActivity!!.get(0).result)
            intent.putExtra("activityDate", data.data.userActivity!!.get(0).acitvityDate)
            startActivityForResult(intent, -1, null)

        }
        else
        {
            if(Utilities.isInternetAvailable(this)) {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("url", "https://abhi.theinnerhour.com/assessments-list/" + PrefHelper(this@MyChronicManagementProgramActivity).getMembershipId())
                intent.putExtra("title", "Happiness Quotient")
                startActivityForResult(intent, -1, null)

            }

            else
                Utilities.showToastMessage(getString(R.string.no_internet_desc), this)

        }
    }

    /**
     * Follows the same flow as navigateToWelcomeCure, with its own path and page title.
     */
    override fun navigateToHappinessBuddy() {
        dashboardViewModel.wellnessURLData.observe(this, wellnessURLObserver)

        if (Utilities.isOnline(this)) {
            dashboardViewModel.path.postValue("Mpower")
            dashboardViewModel.wellnessURLResponse.postValue(null)
            wellnessURLPageTitle = "Activ Mind"

        } else {
            val snackbar = Snackbar.make(
                binding.container,
                getString(R.string.no_internet_text),
                Snackbar.LENGTH_LONG
            )
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                snackbar.dismiss()
            }
            snackbar.show()
        }
    }

    override fun navigateToDHA() {
        navigateDHA()
    }

    /**
     * Requests policy details for the stored policy number with /NULL appended, so P100 becomes
     * P100/NULL. policyDetailsObserver then opens the details screen.
     */
    override fun navigatetEndorsement() {

        dashboardViewModel.policyNumber.postValue(prefHelper.getPolicyNumber()+"/NULL")
        dashboardViewModel.policyResponseNew.postValue(null)
        dashboardViewModel.myPolicies.observe(this, policyDetailsObserver)

    }

    /**
     * Clears the new-booking flag if it is set, then loads the policy list when online.
     * setPolicyListData continues the flow through dhaObserver.
     */
    override fun navigateDHA() {
        if (prefHelper!!.getIsHabookingNew() == true)
            prefHelper!!.setIsHabookingNew(false)
        if (Utilities.isOnline(this)) {
            dashboardViewModel.DHA.postValue(null)
            dashboardViewModel.dha.observe(this, dhaObserver)
        }
        else
        {
            showNoInternetSnackBar()
        }
    }

    /**
     * Keeps policies whose proposalStatus is if, whose start is before now, whose end plus 30 days
     * is after now, and whose policy_expired is no. Zero kept policies show a toast, exactly one
     * is selected and checked directly, and more than one opens the selection sheet.
     */
    private fun setPolicyListData(dashboard: PolicyList?) {

        if (dashboard?.code == 1 && dashboard.data.response != null) {
            try {
                val filterPolicyList: MutableList<PolicyListResponseData> = ArrayList()

                val statusNew: ArrayList<String> = ArrayList()

                val endDateString: ArrayList<Long> = ArrayList()
                val endDateStringMap: ArrayList<String> = ArrayList()
                // policyNo, memberIdList and the other member lists restart empty on each call.
                policyNo = ArrayList()
                memberIdList = ArrayList()
                membersEmailList = ArrayList()
                membersFullNameList = ArrayList()
                membersGenderList = ArrayList()
                membersMobilePhoneList = ArrayList()
                membersLNameList = ArrayList()
                membersMNameList = ArrayList()
                membersDateOfBirthList = ArrayList()
                val policyNoList: ArrayList<String> = ArrayList()
                // Example: a policy that ended 20 days ago still passes, because its end plus 30
                // days is in the future, while one that ended 31 days ago does not. A date not in
                // dd/MM/yyyy makes parse throw, and the catch reports a failure.
                for (i in 0 until dashboard.data.response.size) {
                    filterPolicyList.add(dashboard.data.response[i])
                    val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                    var startDate = sdf.parse(filterPolicyList[i].policyStartDate)
                    val calendar = Calendar.getInstance()
                    var endDate = sdf.parse(filterPolicyList[i].policyEndDate)
                    calendar.time = endDate
                    calendar.add(Calendar.DATE, 30)
                    var currentDate = Date()

                    if (filterPolicyList[i].proposalStatus.equals("if", ignoreCase = true)) {
                        if (startDate.before(currentDate) && calendar.time.after(currentDate)
                            && filterPolicyList[i].policy_expired.equals("no", ignoreCase = true)
                        ) {
                            statusNew.add("Active")
                            policyNoList.add(filterPolicyList[i].policyNumber)
                            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                            val mDate = sdf.parse(filterPolicyList[i].policyEndDate)
                            val timeInMilliseconds = mDate.getTime()
                            Utilities.showLog("DateCovertedToLong",timeInMilliseconds.toString())
                            endDateString.add(timeInMilliseconds)
                            endDateStringMap.add(filterPolicyList[i].policyEndDate)
                            val maxDate = endDateString.indexOf(Collections.max(endDateString))
                            policyNo.add(filterPolicyList[i].policyNumber)
                            memberIdList.add(filterPolicyList[i].memberId)

                            membersEmailList.add(filterPolicyList[i].email)
                            membersFullNameList.add(filterPolicyList[i].fullName)
                            membersGenderList.add(filterPolicyList[i].gender)
                            membersMobilePhoneList.add(filterPolicyList[i].mobilePhone)
                            membersLNameList.add(filterPolicyList[i].lName)
                            membersMNameList.add(filterPolicyList[i].mName)
                            membersDateOfBirthList.add(filterPolicyList[i].dateOfBirth)
                        }
                    }
                }

                // statusNew gains Active exactly when a policy passes, so this branch also means
                // policyNo is empty.
                if (!statusNew.contains("Active")) {
                    DialogUtility.dismissProgressDialog()
                    Toast.makeText(this, "Your policy is either expired or lapsed", Toast.LENGTH_SHORT).show()

                } else if (policyNo != null && policyNo.size==1) {

                   // Copies index 0 of every parallel list, so the later booking request sends the
                   // member data of the one active policy.
                   selectedPolicyNumber= policyNo.get(0)

                    selectedMemberID= memberIdList.get(0)

                    selectedMemberEmail=membersEmailList.get(0)
                    selectedMemberFullName= membersFullNameList.get(0)
                    selectedMemberGender= membersGenderList.get(0)
                    selectedMemberMobilePhone= membersMobilePhoneList.get(0)
                    selectedMemberLName= membersLNameList.get(0)
                    selectedMemberMName= membersMNameList.get(0)
                    selectedMemberDateOfBirth= membersDateOfBirthList.get(0)

                    checkHAStatus(memberIdList.get(0), policyNo.get(0))

                } else {
                    DialogUtility.dismissProgressDialog()
                    // The sheet's adapter is given the full response list. The user's choice comes
                    // back through selectedPolicy.
                    showSelectPolicyMemberDialog(dashboard!!)
                }
            } catch (e: Exception) {
                DialogUtility.dismissProgressDialog()
                showError(getString(R.string.error_login_api_fail),"dhaBooking")
                e.printStackTrace()
            }
        } else {
            DialogUtility.dismissProgressDialog()
            showError(getString(R.string.error_login_api_fail),"dhaBooking")
        }
    }

    /**
     * Offline, shows a snackbar. Online with getDhaShow true, it posts a digital status request
     * for this one member and policy with the fixed values HA and S, handled by DHAStatusObserver.
     * Otherwise it starts physical booking directly.
     */
    fun checkHAStatus(memberId: String, policyNum: String) {

        if (Utilities.isOnline(this)) {

            if (prefHelper.getDhaShow()){
                var arrayList :  ArrayList<String> = arrayListOf()
                arrayList.add(memberId)
                dashboardViewModel.dhaStatusRequestModel.postValue(DHAStatusRequestModel(arrayList,policyNum,"HA","S"))
                dashboardViewModel.dhaStatus.observe(this, DHAStatusObserver)
            }
            else
                navigatePhysicalBookHA(policyNum)

        } else {
            showNoInternetSnackBar()
        }
    }

    /**
     * Opens the first entry's accessUrl with &fromApp appended, as a web view started for a result
     * with REFRESH_DHA_REQUEST_CODE. An empty list does nothing.
     */
    private fun setHaBookingData(it: HABookingResponse?) {
        val dataObj = it!!.data
        if (dataObj!!.size > 0) {

            isHABookingFail = false
            val intenthh = Intent(this, WebViewActivity::class.java)
            intenthh.putExtra("url", it.data.get(0).data.accessUrl + "&fromApp")
            intenthh.putExtra("title", "Book Health Assessment")
            startActivityForResult(intenthh, REFRESH_DHA_REQUEST_CODE)
        }
    }

    /**
     * Sends a booking request for this single policy number inside PostDATA with the fixed fields
     * shown, then observes haBookingData for the result.
     */
    private fun navigatePhysicalBookHA(policyNum: String) {
        if (Utilities.isOnline(this)) {

            var arrayList :  ArrayList<String> = arrayListOf()
            arrayList.add(policyNum)

            dashboardViewModel.haRequestParamModel.postValue(HABookingRequestModel("HABooking", PostDATA(1,"ANDROID APP","ABHI_ANDROID","YOUR-HA-BOOKING-KEY",arrayList)))
            dashboardViewModel.haBookingData.observe(this, haDataObserver)

        } else {
            showNoInternetSnackBar()
        }
    }

    /**
     * Parses the deep link and hands the whole Uri to Deeplink, passing this activity as the
     * context and as each listener it needs. The deepLinkTo value is read only for the log.
     */
    override fun navigateDeepLinkCT(deepLink: String) {
        val mUri = android.net.Uri.parse(deepLink)
        val assessmentPage = mUri.getQueryParameter("deepLinkTo") ?: ""

        Log.i("zzz splash","navigateDeepLink "+ mUri.getQueryParameter("deepLinkTo") ?: "")

        val deeplink = Deeplink()
        deeplink.navigateToDeepLink(this,mUri,this,this,this,false)
    }


    /**
     * Picks the booking path from the first status entry. DHA Link Active with a first test detail
     * holding a medicalTestNumber goes digital; DHA Link Active without one, or PHA Link Active,
     * goes physical. Any other non-empty status opens showDHAAlertDialog, and a missing status or
     * empty list goes physical.
     */
    private fun setDigitalHABookingData(response: DHAStatusResponse?) {
        try {
            // Only the first entry of listResponse is read. A null response or list is treated
            // like an empty list and goes to physical booking.
            if (!response?.data?.listResponse.isNullOrEmpty()) {

                if (!response?.data?.listResponse?.get(0)?.status.isNullOrEmpty()) {
                    haStatus = response?.data?.listResponse?.get(0)?.status.toString()
                    if (haStatus == "DHA Link Active") {
                        if (!response?.data?.listResponse?.get(0)?.testDetails.isNullOrEmpty()) {
                            if (!response?.data?.listResponse?.get(0)?.testDetails?.get(
                                    0
                                )?.medicalTestNumber.isNullOrEmpty()
                            ) {
                                // digital
                                medicalTestNumber =
                                    response?.data?.listResponse?.get(0)?.testDetails?.get(
                                        0
                                    )?.medicalTestNumber.toString()
                                // medicalTestNumber has to be stored before this call, because
                                // setCarePlixAPICall sends it.
                                navigateDigitalBookHA(selectedPolicyNumber)
                            } else {
                                // physical
                                navigatePhysicalBookHA(selectedPolicyNumber)
                            }

                        } else {
                            // physical
                            navigatePhysicalBookHA(selectedPolicyNumber)
                        }

                    } else if (haStatus == "PHA Link Active") {
                        // physical
                        navigatePhysicalBookHA(selectedPolicyNumber)
                    } else {
                        showDHAAlertDialog(haStatus)
                    }
                } else {
                    // physical
                    navigatePhysicalBookHA(selectedPolicyNumber)
                }

            } else {
                // physical
                navigatePhysicalBookHA(selectedPolicyNumber)
            }
        } catch (e: Exception) {
            // Exceptions are logged and a generic failure message is shown.
            Utilities.showLog("zzz", "Exception setDigitalHABookingData: ${e.message}")
            Toast.makeText(this, getString(R.string.error_login_api_fail), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Maps a status to button text and message. DHA-Red gets Next and starts physical booking when
     * tapped. DHA-Amber, DHA-Green and DHA-E.H.R Received get fixed messages, and any other status
     * is shown as it is. For every status except DHA-Red, the button posts null to hhsResponse.
     */
    private fun showDHAAlertDialog(status: String) {
        val button: String
        val message: String

        when (status) {
            "DHA-Red" -> {
                button = getString(R.string.Next)
                message = "DHA Completed, You are eligible for Physical Health Assessment"
            }

            "DHA-Amber", "DHA-Green" -> {
                button = getString(R.string.ok)
                message = "DHA Completed"
            }

            "DHA-E.H.R Received" -> {
                button = getString(R.string.ok)
                message = "DHA in Progress"
            }

            else -> {
                button = getString(R.string.ok)
                message = status
            }
        }

        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.book_assessment_eligibility)
        builder.setMessage(message)
        builder.setPositiveButton(button) { _, _ ->
            if (status == "DHA-Red") {
                navigatePhysicalBookHA(selectedPolicyNumber)
            } else {
                dashboardViewModel.hhsResponse.postValue(null)
            }
        }
        builder.show()
    }

    /**
     * Goes straight to setCarePlixAPICall, which builds the request from the stored selection.
     */
    private fun navigateDigitalBookHA(policyNum: String?) {
        setCarePlixAPICall()
    }

    /**
     * Builds the request from the selected member fields, selectedPolicyNumber, medicalTestNumber
     * and selectedMemberID, posts it, then observes carePlix. Offline, it shows a snackbar
     * instead.
     */
    private fun setCarePlixAPICall() {
        if (Utilities.isOnline(this@MyChronicManagementProgramActivity)) {
            dashboardViewModel.carePlixRequestModel.postValue(
                CarePlixRequestModel(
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
                )
            )
            dashboardViewModel.carePlix.observe(this, carePlixObserver)
        } else {
            showNoInternetSnackBar()
        }
    }

    /**
     * Replaces the shared dialog with a policy-list sheet whose adapter reports taps through
     * selectedPolicy. With no response list the adapter is null, and the sheet opens empty.
     */
    fun showSelectPolicyMemberDialog(model: PolicyList?) {
        selectpolicydialogviewbinding = PolicyListDialogLayoutBinding.inflate(
            LayoutInflater.from(this@MyChronicManagementProgramActivity)
        )
        dialog = BottomSheetDialog(this@MyChronicManagementProgramActivity)
        dialog.setContentView(selectpolicydialogviewbinding.root)
        selectpolicydialogviewbinding.recyclerView?.adapter =
            model?.data?.response?.let {
                PolicytListAdapter(
                    this@MyChronicManagementProgramActivity, it,
                    true, this@MyChronicManagementProgramActivity
                )
            }

        dialog.show()
    }

    /**
     * Stores the chosen policy and member. If isShowEndorsementNudge is set, it clears the flag
     * and loads policy details; otherwise it checks assessment status and closes the sheet. Any
     * exception is logged and swallowed.
     */
    override fun selectedPolicy(
        policyNumber: String,
        isShowRenew: Boolean,
        memberId: String,
        policyName: String,
        policyExpired: String,
        email: String,
        fullName: String,
        gender: String,
        mobilePhone: String,
        lName: String,
        mName: String,
        dateOfBirth: String
    ) {
        try {
            selectedPolicyNumber = policyNumber
            selectedMemberID = memberId
            selectedMemberEmail = email
            selectedMemberFullName = fullName
            selectedMemberGender = gender
            selectedMemberMobilePhone = mobilePhone
            selectedMemberLName = lName
            selectedMemberMName = mName
            selectedMemberDateOfBirth = dateOfBirth

            if (isShowEndorsementNudge) {
                isShowEndorsementNudge = false
                isPolicyExpired = policyExpired
                dashboardViewModel.policyNumber.postValue(policyNumber + "/" + "NULL")
                dashboardViewModel.policyResponseNew.postValue(null)
                dashboardViewModel.myPolicies.observe(this, policyDetails)
            } else {
                checkHAStatus(memberId, policyNumber)
                // isInitialized covers the case where no sheet was ever created in this activity.
                if (::dialog.isInitialized) {
                    dialog.dismiss()
                }
            }

        } catch (e: Exception) {
            Utilities.showLog("zzz", "selectedPolicy Error updating lifestyle score: ${e.message}")
        }
    }

    /**
     * Observes before posting. Online, it posts null to trigger the request; offline, it shows a
     * snackbar instead.
     */
    override fun navigateHHS() {
        dashboardViewModel.clickToCallUserInfoData.observe(
            this, clickToCallUserInfoDataObserver
        )
        if (Utilities.isOnline(this))
            dashboardViewModel.clickToCallUserInfoResponse.postValue(
                null
            )
        else {
            val snackbar = Snackbar.make(
                binding.container, getString(R.string.no_internet_text),
                Snackbar.LENGTH_LONG
            )
            snackbar.action(
                getString(R.string.ok),
                R.color.orangeIndicator,
            ) {
                snackbar.dismiss()
            }
            snackbar.show()
        }

    }

    /**
     * For code 1 with data, opens BookAppointmentMDPWelcomCureActivity with the fixed fromWhere
     * value and the returned mobile number and name. Any other response only closes the progress
     * dialog.
     */
    private fun setClickToCallUserData(data: ClickToCallUserInfoResponse?) {
        DialogUtility.dismissProgressDialog()
        if (data?.code == 1 && data?.data != null
        ) {
            val activeAgeIntent = Intent(this, BookAppointmentMDPWelcomCureActivity::class.java).apply {
                putExtra("fromWhere", "activ mind")
                putExtra("mobileNo", data?.data?.MobileNumber)
                putExtra("memberName", data?.data?.Fullname)
            }
            startActivityForResult(activeAgeIntent, -1, null)
        }
    }

    /**
     * Consumes the isDiabetesBmiRefresh flag: clears it in prefs, remembers it locally, fetches
     * the banner again and scrolls to it. As in the other lifecycle overrides, the instrumentation
     * hook runs before super.
     */
    override fun onResume() {
        InstrumentationCallbacks.onResumeCalled(this)
        super.onResume()
        if (prefHelper.isDiabetesBmiRefresh) {
            Utilities.showLog("zzz diabetes", "home onResume isDiabetesBmiRefresh")
            prefHelper.isDiabetesBmiRefresh = false
            isisDiabetesBmiRefreshOnHome = true
            setGetDiabetesEcoSysDetailsAPICall()
            binding.nestedScrollView.smoothScrollTo(0, binding.containerDiabetesBanner.top)
        }
    }

    /**
     * After the default back handling, writes the remembered refresh flag back to prefs, so a
     * refresh consumed here is passed on to the screen underneath.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        prefHelper.isDiabetesBmiRefresh = isisDiabetesBmiRefreshOnHome
    }

    override fun navigateActiveAge() {
        navigateActiveAgeWL()
    }

    override fun navigateCommunityBanner() {
        navigateToDashboardActivity("community")
    }

    /**
     * Sets the Activity title first, because activeAgeObserver uses it as the web view title. Then
     * it posts the ActiveAge path and the trigger.
     */
    override fun navigateActiveAgeWL() {
        title = "Active Age™"
        dashboardViewModel.dentalConsultationData.observe(
            this, activeAgeObserver
        )
        dashboardViewModel.path.postValue("ActiveAge")
        dashboardViewModel.dentalCounsultationResponse.postValue(
            null
        )
    }


    /**
     * Reports each touch to the instrumentation library before normal dispatch, and returns the
     * default dispatch result.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        InstrumentationCallbacks.dispatchTouchEventCalled(this, event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * The navigation callbacks from here down to onBannerTouch are empty, so taps routed to them
     * do nothing on this screen.
     */
    override fun naviagateToApplicationTracker() {}

    override fun navigateActiveDayz() {}

    override fun navigateAktivoChallenges() {}

    override fun navigateAktivoPWAFromWellBeingTools(pwaKey: String) {}

    override fun navigateBookHA(memberid: String) {}

    override fun navigateClaimsFAQ() {}

    override fun navigateConnectDevice() {}

    override fun navigateCovidInfo() {}

    override fun navigateFAQs() {}

    override fun navigateHealthReturns() {}

    override fun navigateHealthyHeart() {}

    override fun navigateLeaderboard() {}

    override fun navigateMyPolicy() {}

    override fun navigateMyPolicyTab(isEcard: Boolean) {}

    override fun navigateNetwork() {}

    override fun navigateOurPolicies() {}

    override fun navigateProfileLanding() {}

    override fun navigateRaiseRequest() {}

    override fun navigateRenewPolicy() {}

    override fun onBannerTouch() {}

    override fun onConfigurationChanged(configuration: Configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, configuration)
        super.onConfigurationChanged(configuration)
    }

    override fun onDestroy() {
        InstrumentationCallbacks.onDestroyCalled(this)
        super.onDestroy()
    }

    override fun onPause() {
        InstrumentationCallbacks.onPauseCalled(this)
        super.onPause()
    }

    override fun onRestart() {
        InstrumentationCallbacks.onRestartCalled(this)
        super.onRestart()
    }

    override fun onStart() {
        InstrumentationCallbacks.onStartCalled(this)
        super.onStart()
    }

    override fun onStop() {
        InstrumentationCallbacks.onStopCalled(this)
        super.onStop()
    }

    // Fetches an encrypted page address from the given url and opens it in WebViewActivity.
    class WebUrlTask(var url: String, var title : String) : AsyncTask<String, String, String>() {

        override fun onPreExecute() {
            super.onPreExecute()
        }

        /**
         * Runs on the main thread. An empty result only closes the progress dialog. Otherwise, a
         * title containing Face Scan sets the face-scan refresh flag, and the url opens in
         * WebViewActivity started from the application context; that needs FLAG_ACTIVITY_NEW_TASK
         * because the context is not an Activity.
         */
        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            if(result.isNullOrEmpty()) {
                DialogUtility.dismissProgressDialog()
            } else {
                if(title.contains("Face Scan")){
                    Utilities.showLog("zzz", "navigated to face scan webview")
                    PrefHelper(ActivHealthApplication.getInstance()).setIsFaceScanRefresh(true)
                }
                ActivHealthApplication.getInstance()?.let { context ->
                    context.startActivity(Intent(
                        context,
                        WebViewActivity::class.java
                    ).apply {
                        putExtra("url", result)
                        putExtra("title", title)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
                }
                DialogUtility.dismissProgressDialog()
            }
        }

        /**
         * Returns the decrypted data string when the server answers HTTP 200 with an inner code of
         * 1. It returns an empty string for an empty url, any other status or code, and any
         * exception, which is printed.
         */
        override fun doInBackground(vararg params: String): String {
            var result: String = ""
            try {
                if (url.isEmpty()) {
                } else {
                    val url = URL(url)
                    val conn = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                    conn.setRequestProperty(
                        "x-client-token",
                        "<CLIENT_TOKEN>"
                    )
                    conn.setRequestProperty(
                        "x-abhi-api-key",
                        "<API_KEY>"
                    )
                    conn.setRequestProperty(
                        "x-abhi-token",
                        "<CLIENT_TOKEN>"
                    )
                    // These headers carry values encrypted with Encryption.doEncrypt: the stored
                    // membership ID, the fixed strings shown, the user token and the stored mobile
                    // number.
                    conn.setRequestProperty(
                        "p1",
                        Encryption.doEncrypt(PrefHelper(ActivHealthApplication.getInstance()).membershipId)
                    )
                    conn.setRequestProperty("p2", Encryption.doEncrypt("android"))
                    conn.setRequestProperty(
                        "p3",
                        Encryption.doEncrypt("11.0")
                    )
                    conn.setRequestProperty("p4", Encryption.doEncrypt("health"))
                    conn.setRequestProperty(
                        "userToken",
                        Encryption.doEncrypt(PrefHelper(ActivHealthApplication.getInstance()).token)
                    )
                    conn.setRequestProperty(
                        "p5",
                        Encryption.doEncrypt(PrefHelper(ActivHealthApplication.getInstance()).mobileNumber)
                    )
                    conn.requestMethod = "GET"
                    conn.setRequestProperty(
                        "Content-Type",
                        "application/json; charset=utf-8"
                    )
                    // Both timeouts are 60000 ms, so connecting and reading can each wait up to a
                    // minute before an exception ends the task.
                    conn.readTimeout = 60000
                    conn.connectTimeout = 60000
                    conn.setRequestProperty("Accept-Charset", "UTF-8")
                    // The instrumentation hooks bracket the request: one runs before sending and
                    // one after the response code arrives. On an IOException, networkError is
                    // reported and the exception is rethrown to the outer catch.
                    InstrumentationCallbacks.requestAboutToBeSent(conn)
                    val responseCode: Int
                    try {
                        responseCode = conn.responseCode
                        InstrumentationCallbacks.requestHarvestable(conn)
                    } catch (e: IOException) {
                        InstrumentationCallbacks.networkError(conn, e)
                        throw e
                    }
                    DialogUtility.dismissProgressDialog()
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        val res = InstrumentationCallbacks.getInputStream(conn)
                        val br: BufferedReader = BufferedReader(InputStreamReader(res, "UTF-8"))
                        try {
                        var resp: String = ""
                        // Only the first line of the body is read, so the JSON must arrive on one
                        // line. Its _resp field holds the encrypted payload.
                        resp = br.readLine()

                        Log.d("responseOfHealth", resp)
                        val jsonObject = JSONObject(resp)
                        var enResponse = jsonObject.getString("_resp").toString()

                        // The Kotlin literal here is the six characters backslash, u, 0, 0, 2, B.
                        // They are replaced with + before Encryption.doDecrypt sees the text.
                        enResponse = enResponse!!.replace("\\u002B", "+")
                        val decryptedPostResponse = Encryption.doDecrypt(enResponse)
                        Log.d("decryptionVal", decryptedPostResponse)
                        val jsonObject2 = JSONObject(decryptedPostResponse)
                        val code = jsonObject2.getInt("code")

                        // Any inner code other than 1 leaves result empty, which onPostExecute
                        // treats as no page to open.
                        if (code == 1) {
                            val data = jsonObject2.getString("data")
                            result = data
                        }
                        } finally {
                            // Closed in finally, so the reader and connection are released even
                            // when parsing or decryption throws.
                            br.close()
                            conn.disconnect()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }
    }
}
