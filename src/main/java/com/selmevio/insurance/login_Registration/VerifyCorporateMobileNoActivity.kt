/*
 * Runs a two-step phone login: the user types a mobile number, asks for an OTP, fills four
 * single-digit boxes and submits them, and a successful verification hands off to
 * VerifyAccountActivity. The activity makes no network calls itself; it posts input values into
 * LiveData on LoginRegistrationViewModel, DashboardViewModel and HomeRevampViewModel, and reacts
 * to results only through the Observer fields registered on their result LiveData. Values carried
 * between the steps live in fields: userMobileToken from the send-OTP reply, the joined otp, and
 * the resend countdown timer. A wellness-ID branch stores the returned profile in PrefHelper,
 * pushes it to CleverTap and the Meta app-events logger, and then routes to the persona, dashboard
 * or permissions screen with the back stack cleared.
 */
package com.selmevio.insurance.login_Registration

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.HomeRevamp.HomeRevampViewModel
import com.selmevio.insurance.dashboard_revamp.PersonaActivity
import com.selmevio.insurance.dashboard_revamp.models.GetPersonaCategoryResponse
import com.selmevio.insurance.databinding.ActivityVerifyCorporateMobileNoBinding
import com.selmevio.insurance.models.CreateWellnessIdRequest
import com.selmevio.insurance.models.CreateWellnessIdResponse
import com.selmevio.insurance.models.RegisterMemberIDNewResponse
import com.selmevio.insurance.models.RegisterOTPVerifyNewModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.onboarding.PermissionsActivity
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.SendDeviceBasedParams
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.utils.Validations
import com.clevertap.android.sdk.CleverTapAPI
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.tordaza.TordaZa
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerifyCorporateMobileNoActivity: AppCompatActivity(){
    private lateinit var binding: ActivityVerifyCorporateMobileNoBinding
    /**
     * Event properties for the "Login" analytics event; the same map is reused on every tap of the
     * get-OTP button, so the two keys are overwritten rather than added to.
     */
    private var classViewdAction = HashMap<String, Any>()
    /**
     * Null until onCreate fills it; most pushes use ?. so a missing instance skips the event,
     * while the profile methods use !! inside a try block that catches the resulting exception.
     */
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    private lateinit var prefHelper: PrefHelper
    /**
     * Written by navigateToDashboardActivity and read later by the three launch methods, which add
     * the isFromRegistration extra only when it is true.
     */
    private var isFromRegistrationValue = false
    private val homeRevampViewModel: HomeRevampViewModel by viewModel()
    private val dashboardViewModel: DashboardViewModel by viewModel()
    private val loginRegistrationViewModel: LoginRegistrationViewModel by viewModel()

    /**
     * Token from a successful send-OTP reply; it stays empty until setMobileNoOTPData stores one,
     * and verifyOTPWebCall and startCorporateJourney both send whatever value it holds.
     */
    private var userMobileToken: String = ""
    /**
     * The four OTP boxes joined together, set when Submit is tapped and saved to prefs by
     * startCorporateJourney.
     */
    private var otp:String = ""
    /**
     * The one running resend countdown; showOTPLayout cancels it before starting a new one and
     * onDestroy cancels it so no tick touches the views of a destroyed activity.
     */
    private var timer: CountDownTimer? = null
    /**
     * Guards the four TextWatchers so they are attached once, because addTextChangedListener adds
     * another listener on every call instead of replacing the old one.
     */
    private var otpWatchersAdded = false
    /**
     * Stays null until showOTPLayout points it at txtResendOtp, so the timer callbacks use ?. and
     * do nothing before then.
     */
    private var otpTextView: TextView? = null

    /**
     * Set-up order matters: prefHelper and the CleverTap instance are created before the click
     * handlers and observers that use them are registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerifyCorporateMobileNoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A white status bar with the light-status-bar flag makes the system draw dark icons so
        // they stay visible.
        window.statusBarColor = ContextCompat.getColor(this@VerifyCorporateMobileNoActivity, R.color.white)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        prefHelper = PrefHelper(this)
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        initView()
        setOnClicks()
        setObservers()
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * Send-OTP result. LOADING does nothing here because sendOTPWebCall has already shown the
     * progress dialog, and both SUCCESS and ERROR paths dismiss it.
     */
    private val mobileNoOTPObserver = Observer<Resource<RegisterMemberIDNewResponse?>> {
        when (it.status) {
            Status.SUCCESS -> {
                setMobileNoOTPData(it.data)
            }
            Status.ERROR -> {
                // showError ignores the message text and shows a generic failure string for this
                // type.
                showError(it.message!!, "mobile_number")
            }
            Status.LOADING -> {

            }
        }
    }
    /**
     * Verify-OTP result. An ERROR logs the same "fail_otp_verify" Firebase event that
     * setVerifyOTPData logs for a rejected reply, so both kinds of failure are counted.
     */
    private val verifyOTPObserver = Observer<Resource<RegisterOTPVerifyNewModel?>> {
        when (it.status) {
            Status.SUCCESS -> {
                setVerifyOTPData(it.data)
            }
            Status.ERROR -> {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_login_registration",
                    "screen_otp_verify_your_account",
                    "fail_otp_verify", null
                )
                showError(it.message!!, "verify_otp")
            }
            Status.LOADING -> {

            }
        }
    }
    /**
     * Wellness-ID creation result; unlike the two OTP observers this one shows the progress dialog
     * on LOADING and dismisses it on ERROR without any message.
     */
    private val wellnessIDObserver = Observer<Resource<CreateWellnessIdResponse?>> {
        when (it.status) {
            Status.SUCCESS -> {
                setWellnessIdData(it.data)
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, "Loading .....")
            }
        }
    }
    /**
     * Decides the screen after login. SUCCESS with non-null data and code 1 goes to
     * PersonaActivity when no persona is stored on the server, or saves it and goes to the
     * dashboard; any other SUCCESS and any ERROR go straight to the dashboard, so the user leaves
     * this screen in every non-loading case.
     */
    private val personaCategoryObserver = Observer<Resource<GetPersonaCategoryResponse>> {
        when (it.status) {
            Status.LOADING -> {
                val progress: String =
                    getString(R.string.progressdialog_text)
                DialogUtility.showProgressDialog(this, progress)
            }
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                val response = it.data
                if (response?.data != null && response.code == 1) {
                    val personaSelected: String? = response.personaSelected
                    if (personaSelected.isNullOrEmpty()) {
                        launchPersonaActivity()
                    } else {
                        // Only the first persona is kept when several are selected
                        val personaList =
                            personaSelected.split(',')
                                .let { if (it.size > 1) it[0] else response.personaSelected }
                        // For "a,b" the split gives two items and "a" is saved; for "a" alone the
                        // split has one item and the whole string "a" is saved.
                        prefHelper.persona = personaList
                        launchDashboardActivity()
                    }
                } else {
                    launchDashboardActivity()
                }
            }

            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                launchDashboardActivity()
            }
        }
    }

    /**
     * Only the two OTP streams are observed from the start; the wellness-ID and persona streams
     * get their observers when those flows begin.
     */
    private fun setObservers() {
        loginRegistrationViewModel.mobileNoOTPDataNew.observe(this, mobileNoOTPObserver)
        loginRegistrationViewModel.verifyOTPDataNew.observe(this, verifyOTPObserver)
    }

    /**
     * Handles a verify reply that arrived without a transport error. It counts as a failure when
     * the reply is null, its code is 0 or its payload is null; any other code with a payload, for
     * example 1 or 2, moves on to startCorporateJourney.
     */
    private fun setVerifyOTPData(data: RegisterOTPVerifyNewModel?) {
        DialogUtility.dismissProgressDialog()
        if (data == null || data.code == 0 || data.data == null) {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "module_login_registration",
                "screen_otp_verify_your_account",
                "fail_otp_verify", null
            )
            // The same "otp failure" status goes to both CleverTap and TordaZa; the TordaZa call
            // is wrapped so an exception there cannot stop the toast below.
            val value: MutableMap<String, String> = HashMap()
            value["Status"] = "otp failure"
            cleverTapDefaultInstance?.pushEvent("OTP verified", value as Map<String, Any>?)
            try {
                val map: MutableMap<String, String> = HashMap()
                map["Status"] = "otp failure"
                TordaZa.logEvent("OTP verified", map as Map<String, Any>?)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The server's own message is preferred as a long toast, and the generic string is the
            // fallback when no message came back.
            if (data?.msg != null) {
                Utilities.showLongToastMessage(
                    data.msg!!,
                    this@VerifyCorporateMobileNoActivity
                )
            } else {
                Utilities.showToastMessage(
                    getString(R.string.error_login_api_fail),
                    this@VerifyCorporateMobileNoActivity
                )
            }
            // The keyboard is hidden so the toast is not covered and the user can see the OTP
            // boxes again.
            Utilities.hideKeyboard(this)
        } else {
            startCorporateJourney(data)
        }
    }

    /**
     * Builds a CreateWellnessIdRequest from the profile inside a verify reply plus the stored FCM
     * token. When the device is offline nothing is posted and no message is shown.
     */
    private fun callWellnessIdCreationAPI(loginResponseModel: RegisterOTPVerifyNewModel) {
        val firstName = loginResponseModel.data.firstname
        val lastName = loginResponseModel.data.lastname
        val gender = loginResponseModel.data.gender
        val dob = loginResponseModel.data.dob
        val email = loginResponseModel.data.email
        val mobileNumber = loginResponseModel.data.mobileNo
        val fcmToken = prefHelper.fcmToken

        val createWellnessID =
            CreateWellnessIdRequest(firstName, lastName, gender, dob, email, mobileNumber, fcmToken)

        if (Utilities.isOnline(this)) {
            // A null user token is sent as an empty string so the posted value is never null.
            dashboardViewModel.userToken.postValue(loginResponseModel.data.userToken ?: "")
            dashboardViewModel.createWellnessIDRequest.postValue(createWellnessID)
            // Observing again with the same observer and lifecycle owner is ignored by LiveData,
            // so repeated calls do not stack observers.
            dashboardViewModel.createWellnessIDData.observe(
                this,
                wellnessIDObserver
            )
        }
    }

    /**
     * Either way the user is routed onward with isCameFromRegistrationPage false; a failed or
     * empty reply only adds a toast with the server message and a "freemium" Meta login event.
     */
    private fun setWellnessIdData(data: CreateWellnessIdResponse?) {
        DialogUtility.dismissProgressDialog()
        if (data == null || data.code != 1 || data.data == null) {
            navigateToDashboardActivity(false)
            Utilities.showToastMessage(
                data?.msg,
                this@VerifyCorporateMobileNoActivity
            )
            setMetaUserProfileInfoFreemium()
        } else {
            // Prefs are written first because the CleverTap profile reads productName,
            // corporateUser, ewPolicy and persona back from prefHelper rather than from the reply.
            setPrefsWellnessId(data)
            setCleverTapUserProfileLoginInfoWellnessId(data)
            setMetaUserProfileInfoWellnessId(data)
            navigateToDashboardActivity(false)
        }
    }

    /**
     * Meta "login" event for the failure path, with the member ID read from prefs since there is
     * no usable reply to read it from.
     */
    private fun setMetaUserProfileInfoFreemium() {
        val paramsApp = Bundle()
        paramsApp.putString("user_type", "freemium")
        paramsApp.putString("memberid", prefHelper.membershipId)
        val logger = AppEventsLogger.newLogger(this)

        logger.logEvent("login", paramsApp)
        Log.d("zzz","setMetaInfo params : $paramsApp")
    }

    /**
     * Meta "login" event built from a wellness-ID reply; membershipId and userType come from the
     * reply's data.
     */
    private fun setMetaUserProfileInfoWellnessId(loginResponseModel: CreateWellnessIdResponse) {
        val membershipId = loginResponseModel.data.memberId
        val product = loginResponseModel.data.product
        // A product that matches either freemium value, ignoring case, or is empty is reported as
        // "freemium"; any other product is reported as "retail".
        val userType = if (product.equals("freemiumwithwellnessid",ignoreCase = true)
            || product.equals("freemiumwithoutwellnessid",ignoreCase = true) || product.equals("",ignoreCase = true)) "freemium" else "retail"

        val paramsApp = Bundle()
        paramsApp.putString("user_type", userType)
        paramsApp.putString("memberid", membershipId)
        val logger = AppEventsLogger.newLogger(this)

        logger.logEvent("login", paramsApp)
        Log.d("zzz","setMetaInfo params : $paramsApp")
    }

    /**
     * Sends a login profile to CleverTap; any exception, including a null CleverTap instance hit
     * by the !! below, is caught and printed so navigation still goes ahead.
     */
    private fun setCleverTapUserProfileLoginInfoWellnessId(loginResponseModel: CreateWellnessIdResponse) {
        try {
            val phone: String = "+91" + prefHelper.mobileNumber
            /****** Created HashMap object for sending
             * information to clever tap */
            val profileUpdate: HashMap<String, Any?> =
                HashMap()
            profileUpdate["Identity"] = loginResponseModel.data.memberId /////Membership ID
            profileUpdate["Name"] =
                loginResponseModel.data.fullName
            profileUpdate["Phone"] = phone
            // Email comes from prefs, not the reply, and is only sent when non-empty.
            if (!prefHelper.email.isNullOrEmpty()) profileUpdate["Email"] =
                prefHelper.email

            if (loginResponseModel.data.profilePicture != null)
                profileUpdate["ProfileImage"] =
                    loginResponseModel.data.profilePicture  ///// Profile pic path

            if (loginResponseModel.data.coreSystemId != null) profileUpdate["CoreId"] =
                loginResponseModel.data.coreSystemId
            if (loginResponseModel.data.wellnessPartyId != null) profileUpdate["WellnessID"] =
                loginResponseModel.data.wellnessPartyId
            profileUpdate["ProductName"] =
                loginResponseModel.data.product
            // User_Identifier is "Freemium" when the stored productName equals either freemium
            // value or is empty; otherwise it is "Corporate" for corporate users, then "EW" when
            // ewPolicy is "Y" and "NonEW" for any other non-empty value, and the key is left out
            // when ewPolicy is null or empty.
            if (prefHelper.productName.equals("freemiumwithoutwellnessid", ignoreCase = true)) {
                profileUpdate["User_Identifier"] = "Freemium"
            } else if (prefHelper.productName.equals("freemiumwithwellnessid", ignoreCase = true)) {
                profileUpdate["User_Identifier"] = "Freemium"
            } else if (prefHelper.productName.equals("", ignoreCase = true)) {
                profileUpdate["User_Identifier"] = "Freemium"
            } else {
                if (prefHelper.corporateUser){
                    profileUpdate["User_Identifier"] = "Corporate"
                }else {
                    if (prefHelper.ewPolicy != null)
                        if (prefHelper.ewPolicy.isNotEmpty()) {
                            if (prefHelper.ewPolicy == "Y") {
                                profileUpdate["User_Identifier"] = "EW"
                            } else {
                                profileUpdate["User_Identifier"] = "NonEW"
                            }
                        }

                }
            }

            if (!prefHelper.persona.isNullOrEmpty()) profileUpdate["PersonaSelection"] =
                prefHelper.persona

            // onUserLogin receives the whole map at once; keys skipped above because their values
            // were null are simply missing from it.
            cleverTapDefaultInstance!!.onUserLogin(profileUpdate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies the wellness-ID reply into prefs field by field; a null reply, null data or a null
     * field leaves the existing stored value as it was.
     */
    private fun setPrefsWellnessId(loginResponseModel: CreateWellnessIdResponse?) {
        if (loginResponseModel?.data?.userToken != null)
            prefHelper.token = loginResponseModel.data.userToken

        if (loginResponseModel?.data?.memberId != null)
            prefHelper.membershipId = loginResponseModel.data.memberId

        if (loginResponseModel?.data?.wellnessPartyId != null)
            prefHelper.wellnessId = loginResponseModel.data.wellnessPartyId
        if (loginResponseModel?.data?.partyId != null)
            prefHelper.partyId = loginResponseModel.data.partyId
        if (loginResponseModel?.data?.fullName != null)
            prefHelper.name = loginResponseModel.data.fullName

        if (loginResponseModel?.data?.product != null)
            // The stored product name is product followed by plan with no separator, so product
            // "X" with plan "Y" is stored as "XY"; that joined value is what the User_Identifier
            // checks compare against.
            if (loginResponseModel.data.plan != null) prefHelper.productName =
                loginResponseModel.data.product + loginResponseModel.data.plan
            else prefHelper.productName = loginResponseModel.data.product

        if (loginResponseModel?.data?.policyNumber != null)
            prefHelper.policyNumber = loginResponseModel.data.policyNumber

        if (loginResponseModel?.data?.profilePicture != null)
            prefHelper.profilePicture = loginResponseModel.data.profilePicture

        if (loginResponseModel?.data?.flagTHB != null)
            prefHelper.isWellbeingScoreAvailable = loginResponseModel.data.flagTHB

        if (loginResponseModel?.data?.DOB != null)
            prefHelper.dob = loginResponseModel.data.DOB

        // Only user types "3" and "4" set corporateUser to true; any other non-null value clears
        // it, and a null leaves it unchanged.
        if (loginResponseModel?.data?.userType != null){
            prefHelper.userType = loginResponseModel.data.userType
            if (loginResponseModel.data.userType.equals("3") ||
                loginResponseModel.data.userType.equals("4")){
                prefHelper.corporateUser = true
            }else {
                prefHelper.corporateUser = false
            }
        }
    }

    /**
     * The flag is saved in a field because the launch happens later, from personaCategoryObserver
     * or the permissions branch.
     */
    private fun navigateToDashboardActivity(isCameFromRegistrationPage: Boolean) {
        isFromRegistrationValue = isCameFromRegistrationPage
        // With the required permissions granted, the persona lookup decides the next screen;
        // without them the user goes to PermissionsActivity first.
        if (Utilities.requiredPermissionsGranted(this)) {
            // The observer is attached before the request value is posted, so the response for
            // this request has an observer waiting for it.
            homeRevampViewModel.getPersonaCategory.observe(
                this,
                personaCategoryObserver
            )
            // The activity sends no arguments for the persona lookup; posting null is the whole
            // request from this side.
            homeRevampViewModel.getPersonaCategoryResponse.postValue(null)
        }else{
            launchPermissionsActivity()
        }
    }

    /**
     * NEW_TASK together with CLEAR_TASK empties the back stack, so Back from the dashboard cannot
     * return to this login screen; finish() closes this activity as well.
     */
    private fun launchDashboardActivity() {
        val dashboardIntent = Intent(this, DashboardActivity::class.java)
        dashboardIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (isFromRegistrationValue) {
            dashboardIntent.putExtra("isFromRegistration", true)
        }
        startActivity(dashboardIntent)
        finish()
    }

    /**
     * Same clearing flags and optional registration extra as the dashboard launch, used when the
     * server has no persona stored for the user.
     */
    private fun launchPersonaActivity() {
        val personaIntent =
            Intent(this, PersonaActivity::class.java)
        personaIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (isFromRegistrationValue) {
            personaIntent.putExtra("isFromRegistration", true)
        }
        startActivity(personaIntent)
        finish()
    }

    /**
     * Same clearing flags and optional registration extra, used when
     * Utilities.requiredPermissionsGranted returns false.
     */
    private fun launchPermissionsActivity() {
        val dashboardIntent =
            Intent(this, PermissionsActivity::class.java)
        dashboardIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (isFromRegistrationValue) {
            dashboardIntent.putExtra("isFromRegistration", true)
        }
        startActivity(dashboardIntent)
        finish()
    }

    /**
     * Meta "login" event built from a verify-OTP reply, with the same freemium or retail rule that
     * is used for wellness-ID replies.
     */
    private fun setMetaUserProfileInfo(loginResponseModel: RegisterOTPVerifyNewModel) {
        val membershipId = loginResponseModel.data.memberId
        val product = loginResponseModel.data.product
        val userType = if (product.equals("freemiumwithwellnessid",ignoreCase = true)
            || product.equals("freemiumwithoutwellnessid",ignoreCase = true) || product.equals("",ignoreCase = true)) "freemium" else "retail"

        val paramsApp = Bundle()
        paramsApp.putString("user_type", userType)
        paramsApp.putString("memberid", membershipId)
        val logger = AppEventsLogger.newLogger(this)

        logger.logEvent("login", paramsApp)
        Log.d("zzz","setMetaInfo params : $paramsApp")
    }

    /**
     * Copies a verify-OTP reply into prefs. Most fields are written only when non-null, which
     * keeps older stored values; flagTHB and checkAktivoIDFlow are written unconditionally.
     */
    private fun setPrefs(loginResponseModel: RegisterOTPVerifyNewModel) {
        if(loginResponseModel.data.userToken != null)
            prefHelper.token = loginResponseModel.data.userToken

        if(loginResponseModel.data.memberId != null)
            prefHelper.membershipId = loginResponseModel.data.memberId

        if(loginResponseModel.data.wellnessPartyId != null)
            prefHelper.wellnessId = loginResponseModel.data.wellnessPartyId
        if(loginResponseModel.data.partyId != null)
            prefHelper.partyId = loginResponseModel.data.partyId
        if(loginResponseModel.data.fullName != null)
            prefHelper.name = loginResponseModel.data.fullName

        if (loginResponseModel.data.product != null)
            if (loginResponseModel.data.plan != null)
                prefHelper.productName = loginResponseModel.data.product + loginResponseModel.data.plan
            else
                prefHelper.productName = loginResponseModel.data.product

        if(loginResponseModel.data.policyNumber != null)
            prefHelper.policyNumber = loginResponseModel.data.policyNumber

        if(loginResponseModel.data.profilePicture != null)
            prefHelper.profilePicture = loginResponseModel.data.profilePicture

        // Written without a null check, so this pref takes the reply's value every time.
        prefHelper.isWellbeingScoreAvailable = loginResponseModel.data.flagTHB

        if(loginResponseModel.data.firstname != null)
            prefHelper.firstName = loginResponseModel.data.firstname
        if(loginResponseModel.data.lastname != null)
            prefHelper.lastName = loginResponseModel.data.lastname
        if(loginResponseModel.data.dob != null)
            prefHelper.dob = loginResponseModel.data.dob
        if(loginResponseModel.data.gender != null)
            prefHelper.gender = loginResponseModel.data.gender
        if(loginResponseModel.data.email != null)
            prefHelper.email = loginResponseModel.data.email
        if(loginResponseModel.data.policyStartDate != null)
            prefHelper.policyStartDate= loginResponseModel.data.policyStartDate
        if(loginResponseModel.data.policyEndDate != null)
            prefHelper.policyEndDate= loginResponseModel.data.policyEndDate
        if(loginResponseModel.data.userType != null){
            prefHelper.userType = loginResponseModel.data.userType
            if (loginResponseModel.data.userType.equals("3") ||
                loginResponseModel.data.userType.equals("4")){
                prefHelper.corporateUser = true
            }else {
                prefHelper.corporateUser = false
            }
        }
        if(loginResponseModel.data.EW_Policy != null)
            prefHelper.ewPolicy= loginResponseModel.data.EW_Policy
        // Stored through a setter method rather than a property, with no null check.
        prefHelper.setCheckAktivoIdFlow(loginResponseModel.data.checkAktivoIDFlow)
    }

    /**
     * CleverTap profile from a verify-OTP reply; unlike the wellness-ID version it takes email and
     * gender from the reply and adds a fixed AppVersion entry.
     */
    private fun setCleverTapUserProfileVerifyOTP(loginResponseModel: RegisterOTPVerifyNewModel) {
        try {
            val phone: String = "+91" + prefHelper.mobileNumber
            /****** Created HashMap object for sending
             * information to clever tap */
            val profileUpdate: HashMap<String, Any?> =
                HashMap()
            profileUpdate["Identity"] = loginResponseModel.data.memberId /////Membership ID
            profileUpdate["Name"] =
                loginResponseModel.data.fullName
            profileUpdate["Phone"] = phone

            if (!loginResponseModel.data.email.isNullOrEmpty())
                profileUpdate["Email"] = loginResponseModel.data.email

            if (loginResponseModel.data.gender != null) profileUpdate["Gender"] =
                loginResponseModel.data.gender
            if (loginResponseModel.data.profilePicture != null) profileUpdate["ProfileImage"] =
                loginResponseModel.data.profilePicture ///// Profile pic path
            if(loginResponseModel.data.coreSystemId != null)
                profileUpdate["CoreId"] = loginResponseModel.data.coreSystemId

            if (loginResponseModel.data.wellnessPartyId != null) profileUpdate["WellnessID"] =
                loginResponseModel.data.wellnessPartyId
            profileUpdate["ProductName"] =
                loginResponseModel.data.product
            // Reads productName from prefs, so the result depends on setPrefs having run earlier
            // for this reply.
            if (prefHelper.productName.equals("freemiumwithoutwellnessid", ignoreCase = true)) {
                profileUpdate["User_Identifier"] = "Freemium"
            } else if (prefHelper.productName.equals("freemiumwithwellnessid", ignoreCase = true)) {
                profileUpdate["User_Identifier"] = "Freemium"
            } else if (prefHelper.productName.equals("", ignoreCase = true)) {
                profileUpdate["User_Identifier"] = "Freemium"
            } else {
                if (prefHelper.corporateUser){
                    profileUpdate["User_Identifier"] = "Corporate"
                }else {
                    if (prefHelper.ewPolicy != null)
                        if (prefHelper.ewPolicy.isNotEmpty()) {
                            if (prefHelper.ewPolicy == "Y") {
                                profileUpdate["User_Identifier"] = "EW"
                            } else {
                                profileUpdate["User_Identifier"] = "NonEW"
                            }
                        }

                }
            }

            if (!prefHelper.persona.isNullOrEmpty())
                profileUpdate["PersonaSelection"] = prefHelper.persona
            profileUpdate["AppVersion"] = "11.0"

            cleverTapDefaultInstance!!.onUserLogin(profileUpdate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches an FCM token from Firebase Messaging only when none is stored yet; the fetch
     * finishes asynchronously and does not block the caller.
     */
    fun generateFcmToken() {
        if(PrefHelper(applicationContext).fcmToken.isEmpty()){
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener(OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        // On failure the stored token stays empty, so the next call to this method
                        // tries again.
                        Log.w("ActivHealt Application", "Fetching FCM registration token failed", task.exception)
                        return@OnCompleteListener
                    }

                    // Get new FCM registration token
                    val token = task.result

                    Utilities.showLog("newToken", token)
                    // A new PrefHelper is created here instead of the prefHelper field, which may
                    // not be set yet if this runs before onCreate.
                    PrefHelper(applicationContext).fcmToken = token
                })
        }
    }

    /**
     * Saves the verify reply, the number still in the mobile field, the joined OTP and the mobile
     * token to prefs, then opens VerifyAccountActivity. This activity is not finished, so Back
     * returns to it.
     */
    fun startCorporateJourney(data: RegisterOTPVerifyNewModel?){
            prefHelper.verifyMobileOtpResponse = data
            prefHelper.mobileNumber = binding.editMobileNo.text.toString()
            prefHelper.otp = otp
            prefHelper.setUsermobileToken(userMobileToken)
        startActivity(Intent(this@VerifyCorporateMobileNoActivity, VerifyAccountActivity::class.java))

    }

    /**
     * Dismisses any progress dialog first. For the three listed types a generic failure toast is
     * shown and errorMessage is not used; any other type only dismisses the dialog.
     */
    private fun showError(errorMessage: String, type: String) {
        DialogUtility.dismissProgressDialog()
        when(type){

            "verify_otp","mobile_number","Login"-> {
                Utilities.showToastMessage(getString(R.string.error_login_api_fail),this)
            }
        }
    }

    /**
     * Code 1 means the OTP was sent: the mobile token and number are stored and the OTP step is
     * shown with the number from the reply. Otherwise the server message or a generic error
     * appears in a snackbar and the mobile step stays on screen.
     */
    private fun setMobileNoOTPData(data: RegisterMemberIDNewResponse?) {
        DialogUtility.dismissProgressDialog()
        if(data != null && data.code == 1){
            // Must be stored before the user can submit, because verifyOTPWebCall sends this token
            // together with the code.
            userMobileToken = data.data.userMobileToken
                val snackbar = Snackbar.make(binding.llMain, "OTP Sent Successfully !", Snackbar.LENGTH_LONG)
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                snackbar.show()
                prefHelper.mobileNumber = binding.editMobileNo.text.toString()
            showOTPLayout(this@VerifyCorporateMobileNoActivity,
                userMobileToken,
                data.data.mobileNumber, false)
            }else if (data != null && data.msg != null) {
            val snackbar = Snackbar.make(binding.llMain, data.msg!!, Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
            } else {
                val snackbar = Snackbar.make(binding.llMain, getString(R.string.error_login_api_fail), Snackbar.LENGTH_LONG)
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                snackbar.show()
            }
    }

    /**
     * The screen opens on the mobile-number step.
     */
    private fun initView() {
        setEnterMobileNoView()
    }

    /**
     * Switches back to the mobile-number step; the OTP box contents and the running timer are left
     * as they are.
     */
    private fun setEnterMobileNoView() {
        binding.txtOtp.text = "We\'ll send you an OTP"
        binding.txtEnterOtp.visibility = View.GONE
        binding.layoutEditOtp.visibility = View.GONE
        binding.layoutSubmitOtp.visibility = View.GONE
        binding.txtMobileNo.visibility = View.VISIBLE
        binding.editMobileNo.visibility = View.VISIBLE
        binding.txtBtnGetOtp.visibility = View.VISIBLE
    }

    /**
     * Exact opposite of setEnterMobileNoView: it shows the OTP widgets and hides the mobile-number
     * widgets.
     */
    private fun setEnterOtpView() {
        binding.txtEnterOtp.visibility = View.VISIBLE
        binding.layoutEditOtp.visibility = View.VISIBLE
        binding.layoutSubmitOtp.visibility = View.VISIBLE
        binding.txtMobileNo.visibility = View.GONE
        binding.editMobileNo.visibility = View.GONE
        binding.txtBtnGetOtp.visibility = View.GONE
    }

    /**
     * Runs after each successful send or resend. It switches to the OTP step, restarts the
     * 60-second countdown and replaces the resend click listener; the box watchers are attached
     * only on the first call.
     */
    fun showOTPLayout(
        context: Context?,
        mobileToken: String?,
        mobileNumber: String,
        isDB: Boolean
    ) {
        setEnterOtpView()
        // Re-checks the boxes at once, so digits left from an earlier attempt set the Submit state
        // without waiting for a key press.
        checkOtpField()
        otpTextView = binding.txtResendOtp
        // Cancelling first stops two countdowns from writing to the same resend label.
        if (timer != null) timer!!.cancel()
        timer()
        binding.txtOtp.text = "We’ve sent an OTP to $mobileNumber"
        // setOnClickListener replaces the previous listener, so running this on every call does
        // not stack listeners. A resend sends the "resend" flag to the server.
        binding.txtResendOtp.setOnClickListener(View.OnClickListener {
            sendOTPWebCall("resend")
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "module_login_registration",
                "screen_otp_verify_your_account",
                "textlink_otp_resend it", null
            )
        })
        // Without this guard each resend would add another set of watchers, repeating the focus
        // moves and analytics events on every keystroke.
        if (otpWatchersAdded) return
        otpWatchersAdded = true
        // Each box holds one digit. Typing a digit moves focus to the next box, clearing a box
        // moves focus back one, and the background switches between the empty and filled
        // drawables.
        binding.edtOTP1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_login_registration",
                    "screen_otp_verify_your_account",
                    "input_field_enter otp", null
                )
                // onTextChanged fires on deletion too, so focus moves on only when the box now has
                // exactly one character.
                if (binding.edtOTP1.text.toString().length == 1) {
                    binding.edtOTP2.requestFocus()
                }
            }

            override fun afterTextChanged(charSequence: Editable) {
                if (charSequence.toString().length == 0) {
                    binding.edtOTP1.background = getDrawable(R.drawable.login_edittext_bg)
                } else {
                    binding.edtOTP1.background = getDrawable(R.drawable.red_bordered_bg)
                }
                checkOtpField()
            }
        })
        binding.edtOTP2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding.edtOTP2.text.toString().length == 1) {
                    binding.edtOTP3.requestFocus()
                }
            }

            override fun afterTextChanged(charSequence: Editable) {
                if (charSequence.toString().length == 0) {
                    // When box 2 becomes empty, focus goes back to box 1 so backspace continues
                    // into the previous digit.
                    binding.edtOTP1.requestFocus()
                    binding.edtOTP2.background = getDrawable(R.drawable.login_edittext_bg)
                } else {
                    binding.edtOTP2.background = getDrawable(R.drawable.red_bordered_bg)
                }
                checkOtpField()
            }
        })
        binding.edtOTP3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding.edtOTP3.text.toString().length == 1) {
                    binding.edtOTP4.requestFocus()
                }
            }

            override fun afterTextChanged(charSequence: Editable) {
                if (charSequence.toString().length == 0) {
                    binding.edtOTP2.requestFocus()
                    binding.edtOTP3.background = getDrawable(R.drawable.login_edittext_bg)
                } else {
                    binding.edtOTP3.background = getDrawable(R.drawable.red_bordered_bg)
                }
                checkOtpField()
            }
        })
        // The last box has no next box to focus, so filling it hides the keyboard instead.
        binding.edtOTP4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(charSequence: Editable) {
                if (charSequence.toString().length == 0) {
                    binding.edtOTP3.requestFocus()
                    binding.edtOTP4.background = getDrawable(R.drawable.login_edittext_bg)
                } else {
                    binding.edtOTP4.background = getDrawable(R.drawable.red_bordered_bg)
                    Utilities.hideKeyboard(this@VerifyCorporateMobileNoActivity)
                }
                checkOtpField()
            }
        })
    }

    /**
     * Submit is enabled with the primary tint only when all four boxes are non-empty; if any box
     * is empty it is disabled and tinted with the other color.
     */
    fun checkOtpField() {
        if (binding.edtOTP1.text.length > 0 && binding.edtOTP2.text.length > 0 && binding.edtOTP3.text.length > 0 && binding.edtOTP4.text.length > 0) {
            binding.txtBtnSubmit.backgroundTintList = ColorStateList.valueOf(
                resources.getColor(
                    R.color.colorPrimary
                )
            )
            binding.txtBtnSubmit.isEnabled = true
        } else {
            binding.txtBtnSubmit.backgroundTintList = ColorStateList.valueOf(
                resources.getColor(
                    R.color.onboarding_skip_activ_dayz
                )
            )
            binding.txtBtnSubmit.isEnabled = false
        }
    }

    /**
     * Wires the back arrow, get-OTP and Submit buttons; each button's analytics events are sent
     * before its network call.
     */
    private fun setOnClicks() {
        binding.backArrow.setOnClickListener {
            // During the OTP step Back returns to the mobile step instead of leaving the screen.
            if(binding.layoutSubmitOtp.visibility == View.VISIBLE){
                setEnterMobileNoView()
            } else {
                onBackPressed()
            }
        }
        binding.txtBtnGetOtp.setOnClickListener {
            Utilities.hideKeyboard(this)
            // Analytics and the send call run only when Validations.Mobile returns true for the
            // field; otherwise a snackbar asks for a valid number.
            if (Validations.Mobile("", binding.editMobileNo)) {
                    val props: MutableMap<String, String> = HashMap()
                    props["device_id"] = SendDeviceBasedParams(this).deviceID
                    props["page_name"] = "login"
                    cleverTapDefaultInstance?.pushEvent(
                        "login_mobile",
                        props as Map<String, Any>?
                    )

                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_login_registration",
                    "screen_welcome_module_login_registration",
                    "button_proceed", null
                )

                // Both keys are set to "Login" before the map is pushed to CleverTap and TordaZa.
                classViewdAction["Name"] = "Login"
                classViewdAction["category"] = "Login"


                cleverTapDefaultInstance?.pushEvent("Login", classViewdAction as Map<String, Any>?)
                try {
                    TordaZa.logEvent("Login", classViewdAction as Map<String, *>?)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // "first" selects the non-resend flag in sendOTPWebCall.
                sendOTPWebCall("first")
            } else {
                val snackbar = Snackbar.make(binding.llMain, "Please enter valid mobile no", Snackbar.LENGTH_LONG)
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                snackbar.show()
            }
        }
        binding.txtBtnSubmit.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "module_login_registration",
                "screen_otp_verify_your_account",
                "button_verify", null
            )
            val value: MutableMap<String, String> = HashMap()
            value["device_id"] = SendDeviceBasedParams(this@VerifyCorporateMobileNoActivity).deviceID
            value["page_name"] = "verify_otp"
            cleverTapDefaultInstance?.pushEvent(
                "verify_otp",
                value as Map<String, Any>?
            )

            val otp1 = binding.edtOTP1.text
            val otp2 = binding.edtOTP2.text
            val otp3 = binding.edtOTP3.text
            val otp4 = binding.edtOTP4.text
            // Boxes holding "1", "2", "3" and "4" give otp "1234". The field is set before the
            // check below, so it holds the joined text even when that check fails.
            otp = "$otp1$otp2$otp3$otp4"

            val s1: CharSequence = binding.edtOTP1.text
            val s2: CharSequence = binding.edtOTP2.text
            val s3: CharSequence = binding.edtOTP3.text
            val s4: CharSequence = binding.edtOTP4.text
            // Trimming rejects a box that holds only a space, which the length check in
            // checkOtpField would accept.
            if (!TextUtils.isEmpty(s1.trim()) && !TextUtils.isEmpty(s2.trim()) && !TextUtils.isEmpty(
                    s3.trim()
                ) && !TextUtils.isEmpty(s4.trim())
            ) {
                verifyOTPWebCall(otp)
            } else {
                val snackbar = Snackbar.make(binding.llMain, "Please enter correct OTP!", Snackbar.LENGTH_LONG)
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                snackbar.show()
            }
        }
    }

    /**
     * Shows a progress dialog and posts the code, the mobile token from the send step and the
     * stored FCM token; offline, only a no-internet snackbar is shown.
     */
    private fun verifyOTPWebCall(otp: String) {
        if (Utilities.isOnline(this)) {
            DialogUtility.showProgressDialog(this, "Verifying your OTP.Please wait!")
            loginRegistrationViewModel.otpVerifyRequestNewModel.postValue(OTPVerifyRequestModel(otp, userMobileToken, prefHelper.fcmToken))
        }else{
            val snackbar = Snackbar.make(binding.llMain, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        }
    }

    /**
     * Shows a progress dialog, posts the resend flag and the mobile number, and then posts null to
     * mobileNoOTPResponseNew; offline, only a no-internet snackbar is shown.
     */
    private fun sendOTPWebCall(resend: String){
        if (Utilities.isOnline(this)) {
            DialogUtility.showProgressDialog(this, "Sending OTP Please Wait!")
            // Any value other than "resend" is treated as a first send and posts "0".
            if(resend.equals("resend")){
                loginRegistrationViewModel.wellnessID.postValue("1")
            } else {
                loginRegistrationViewModel.wellnessID.postValue("0")
            }
            // The inputs are posted before the null value on mobileNoOTPResponseNew below.
            loginRegistrationViewModel.mobileNo.postValue(binding.editMobileNo.text.toString())
            // The activity passes no data in this post; the inputs were posted just above.
            loginRegistrationViewModel.mobileNoOTPResponseNew.postValue(null)
        }else{
            val snackbar = Snackbar.make(binding.llMain, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        }
    }

    /**
     * Sixty-second countdown that ticks once a second. While it runs the resend label shows the
     * seconds left and cannot be clicked; when it ends the label shows the resend prompt and
     * becomes clickable again.
     */
    fun timer() {
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                otpTextView?.isClickable = false
                val ss1 =
                    SpannableStringBuilder()
                // For millisUntilFinished 45300, integer division gives 45, so the text reads
                // "Resend OTP in 45s".
                val timerText = SpannableString(
                    "Resend OTP in " + millisUntilFinished / 1000 + "s"
                )
                // The last three characters are colored: "45s" in that example, or a space plus
                // "9s" once the count drops below ten.
                timerText.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this@VerifyCorporateMobileNoActivity,
                            R.color.colorPrimary
                        )
                    ),
                    timerText.length - 3, timerText.length, 0
                )
                ss1.append(timerText)
                // The label is disabled at every tick, so it cannot be clicked while the count is
                // running.
                otpTextView?.setText(timerText)
            }

            override fun onFinish() {
                val ss1 =
                    SpannableStringBuilder()
                // The colored range is the last ten characters of the string resource, so the
                // resource must be at least ten characters long or setSpan gets a negative start.
                val resendText = SpannableString(getString(R.string.didnt_recieve_otp))
                resendText.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this@VerifyCorporateMobileNoActivity,
                            R.color.colorPrimary
                        )
                    ),
                    resendText.length - 10, resendText.length, 0
                )
                ss1.append(resendText)
                otpTextView?.setText(ss1, TextView.BufferType.SPANNABLE)
                // Only now can the resend listener set in showOTPLayout be triggered again.
                otpTextView?.setClickable(true)
            }
        }.start()
    }

}
