/*
 * Runs the four-box OTP screen that verifies a work email and then routes the user onward. Typed
 * digits are joined and sent through CorporateUserViewModel together with the stored FCM token and
 * the mobile token, and the response code decides what follows: the login-info call, corporate
 * registration, or an error message. Where a response carries the user's session, its fields are
 * written to PrefHelper first. The CleverTap and app-event profile pushes then run, and they read
 * some of those stored values back. Navigation comes last, through navigateToDashboardActivity,
 * which checks permissions and a persona lookup before launching the next screen as a fresh task.
 * A 60-second countdown locks the resend link, and the skip button replays a stored mobile
 * verification response through the same routing.
 */
package com.selmevio.insurance.login_Registration

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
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
import com.selmevio.insurance.CorporateUser.CorporateUserViewModel
import com.selmevio.insurance.HomeRevamp.HomeRevampViewModel
import com.selmevio.insurance.Login.IntroQuestionaryNewActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.dashboard_revamp.PersonaActivity
import com.selmevio.insurance.dashboard_revamp.models.GetPersonaCategoryResponse
import com.selmevio.insurance.databinding.ActivityVerifyOtpBinding
import com.selmevio.insurance.models.CreateWellnessIdRequest
import com.selmevio.insurance.models.CreateWellnessIdResponse
import com.selmevio.insurance.models.LoginInfoRequestModel
import com.selmevio.insurance.models.LoginInfoResponseModel
import com.selmevio.insurance.models.RegisterEmailOTPResponse
import com.selmevio.insurance.models.RegisterMemberIDNewResponse
import com.selmevio.insurance.models.RegisterOTPVerifyNewModel
import com.selmevio.insurance.models.VerifyOTP
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.onboarding.PermissionsActivity
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.clevertap.android.sdk.CleverTapAPI
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.analytics.Tracker
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.tordaza.TordaZa
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.HashMap

/**
 * Screen state lives in fields because several asynchronous callbacks share it. Observers, text
 * watchers and the countdown all read or change these fields after onCreate has returned.
 */
class VerifyOtpActivity : AppCompatActivity() {
    /**
     * Holds the resend countdown that is currently running. timer() replaces it, and both the code
     * 1 branch of setEmailVerifyOtpData and onDestroy cancel it.
     */
    private var timer: CountDownTimer? = null

    private lateinit var binding: ActivityVerifyOtpBinding
    private var mTracker: Tracker? = null
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    /**
     * Holds the OTP that was stored in PrefHelper, not the digits typed on this screen. It is only
     * forwarded as the "otp" extra when a response sends the user to RegisterSelectMemberActivity.
     */
    private var otp: String = ""
    private var mobileNo:String = ""
    /**
     * Sent with every verification request. It starts from the intent extra and is overwritten by
     * the token returned from a successful resend in setEmailOtpData.
     */
    private var userMobileToken = ""
    private lateinit var prefHelper: PrefHelper
    private val dashboardViewModel: DashboardViewModel by viewModel()
    private val corporateUserViewModel: CorporateUserViewModel by viewModel()
    private val loginRegistrationViewModel: LoginRegistrationViewModel by viewModel()
    private val homeRevampViewModel: HomeRevampViewModel by viewModel()
    /**
     * Stays empty unless the intent carries a non-empty "navigate_from". The value "switch_policy"
     * keeps the skip button hidden on failures and makes callLoginAPI send "SwitchPolicy" instead
     * of "AppLogin".
     */
    private var navigateFrom: String = ""
    /**
     * Set by navigateToDashboardActivity and read later by the three launch helpers. The launch
     * can happen only after the persona lookup answers, so the flag has to outlive the call that
     * set it.
     */
    private var isFromRegistrationValue = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerifyOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Starting the countdown here locks the resend link for the first 60 seconds after the
        // screen opens. txtResendOtp is bound because setContentView has already run.
        timer()
        mTracker = ActivHealthApplication.getInstance().getDefaultTracker()
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        prefHelper = PrefHelper(this)
        otp = prefHelper.getOtp()
        mobileNo = prefHelper.mobileNumber
        // getStringExtra gives null when the extra is absent, and calling toString on that null in
        // Kotlin yields the four-character text "null". That text is then what gets posted with
        // the verification.
        userMobileToken = intent?.getStringExtra("userMobileToken").toString()

        // navigateFrom is only overwritten when the extra is present and non-empty, so a blank
        // extra leaves it as "".
        if (intent!= null && !TextUtils.isEmpty(intent.getStringExtra("navigate_from"))){
            navigateFrom=intent.getStringExtra("navigate_from").toString()
        }

        Utilities.showLog("zzz_verify_otp","navigateFrom = " + navigateFrom)

        // Replays the mobile verification response saved in PrefHelper through setVerifyOTPData.
        // Skipping therefore follows the same code-based routing as a fresh verification, and it
        // fails with a toast if nothing usable was stored.
        binding.skipNow.setOnClickListener {
            setVerifyOTPData(prefHelper.verifyMobileOtpResponse)
        }
        binding.backArrow.setOnClickListener {
            onBackPressed()
        }
        // The address comes straight from the "emailId" extra. If that extra is absent, the string
        // template prints "null" in its place.
        binding.sendOtp.text = "We’ve sent an OTP to ${intent?.getStringExtra("emailId")}"

        // The progress dialog is shown here and dismissed by setEmailOtpData or showError. The
        // emailOTPObserver is attached before the email, resend flag and cleared response are
        // posted to the view model.
        binding.txtResendOtp.setOnClickListener {
            DialogUtility.showProgressDialog(this@VerifyOtpActivity, "Sending OTP Please Wait!")
            corporateUserViewModel.emailOTPData.observe(this, emailOTPObserver)
            corporateUserViewModel.emailId.postValue(intent?.getStringExtra("emailId"))
            corporateUserViewModel.resendOtp.postValue("1")
            corporateUserViewModel.mobileNoOTPResponseNew.postValue(null)
        }

        // The four boxes are concatenated in order. For example, boxes holding "4", "0", "7" and
        // "2" produce "4072".
        binding.proceed.setOnClickListener {
            //get the values from the fields
            val edtOtp = "" + binding.edtOtp1.text + binding.edtOtp2.text +
                    binding.edtOtp3.text + binding.edtOtp4.text

            // Each box is checked after trimming, so a box that holds only a space counts as
            // empty. In that case the snackbar below is shown and no request is sent.
            if (!TextUtils.isEmpty(binding.edtOtp1.text.trim().toString()) && !TextUtils.isEmpty(binding.edtOtp2.text.trim().toString()) &&
                !TextUtils.isEmpty(binding.edtOtp3.text.trim().toString()) && !TextUtils.isEmpty(binding.edtOtp4.text.trim().toString())
            ) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("module_login_registration", "screen_verify_your_work_email", "button_verify_otp_work_email", null)
                // The analytics event is logged before the request is sent, so it also records
                // presses that end offline or without an FCM token.
                verifyOTPWebCall(edtOtp)
            }else {
                val snackBar = Snackbar.make(binding.containerMain, "Please enter correct OTP!", Snackbar.LENGTH_LONG)
                snackBar.action(getString(R.string.ok), R.color.orangeIndicator) { snackBar.dismiss() }
                snackBar.show()
            }
            }

        // The watchers below share a pattern. A box that reaches one character passes focus
        // forward, a box that is cleared passes focus back, and every edit hides the error layout
        // and re-evaluates the proceed button through checkOtpField.
        binding.edtOtp1.addTextChangedListener(object :TextWatcher{

             override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // This event fires on every change to the first box, including deletions, not once
                // per entry.
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(
                    "module_login_registration", "screen_verify_your_work_email", "input_field_enter otp_work_email", null)
                 // Focus moves on only when the box holds exactly one character. Pasting two
                 // characters leaves the focus where it is.
                 if (binding.edtOtp1.text.toString().length == 1) //size as per your requirement
                {
                    binding.edtOtp2.requestFocus()
                }
            }

             override fun afterTextChanged(editable: Editable) {

                val len = editable.toString().length

                // An empty box gets the plain background, and a filled one gets the bordered
                // background.
                if (len == 0) {
                    binding.edtOtp1.background = getDrawable(R.drawable.login_edittext_bg)
                } else {
                    binding.edtOtp1.background = getDrawable(R.drawable.red_bordered_bg)
                }
                // Any edit clears the last server error, so a stale message is not left next to
                // new digits.
                binding.errorLayout.visibility = View.GONE
                checkOtpField()

            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }
        })


        binding.edtOtp2.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

                if (binding.edtOtp2.text.toString().length == 1) //size as per your requirement
                {
                    binding.edtOtp3.requestFocus()
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Clearing the second box sends focus back to the first, so backspacing walks left
            // across the boxes.
            override fun afterTextChanged(editable: Editable) {
                val len = editable.toString().length
                if (len == 0) {
                    binding.edtOtp1.requestFocus()
                    binding.edtOtp2.background = getDrawable(R.drawable.login_edittext_bg)
                }
                else {
                    binding.edtOtp2.background = getDrawable(R.drawable.red_bordered_bg)
                }
                binding.errorLayout.visibility = View.GONE
                checkOtpField()
            }
        })

        binding.edtOtp3.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

                if (binding.edtOtp3.text.toString().length == 1) //size as per your requirement
                {
                    binding.edtOtp4.requestFocus()
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                val len = editable.toString().length

                if (len == 0) {
                    binding.edtOtp2.requestFocus()
                    binding.edtOtp3.background = getDrawable(R.drawable.login_edittext_bg)
                } else {
                    binding.edtOtp3.background = getDrawable(R.drawable.red_bordered_bg)
                }
                binding.errorLayout.visibility = View.GONE
                checkOtpField()
            }
        })

        // The fourth box has no forward move in onTextChanged, because there is no box after it.
        // It only steps back to the third when it is cleared.
        binding.edtOtp4.addTextChangedListener(object : TextWatcher {


            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }


            override fun afterTextChanged(editable: Editable) {
                val len = editable.toString().length
                if (len == 0) {
                    binding.edtOtp3.requestFocus()
                    binding.edtOtp4.background = getDrawable(R.drawable.login_edittext_bg)
                } else {
                    binding.edtOtp4.background = getDrawable(R.drawable.red_bordered_bg)
                }
                binding.errorLayout.visibility = View.GONE
                checkOtpField()
            }
        })



    }

    /**
     * Handles the wellness ID creation result started in callWellnessIdCreationAPI. Only success
     * leads on, through setWellnessIdData. An error just closes the dialog and leaves the user on
     * this screen.
     */
    private val wellnessIDObserver: Observer<Resource<CreateWellnessIdResponse>> =
        Observer { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    setWellnessIdData(resource.data)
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
     * Routes a mobile verification response by its code. Codes 1 and 2 store the session, push
     * profiles and go to the dashboard. Codes 3, 5 and 6 open RegisterSelectMemberActivity and
     * close this screen. Code 4 creates a wellness ID or asks for missing details. Any other code,
     * or null data, logs a failure and shows a toast.
     */
    private fun setVerifyOTPData(data: RegisterOTPVerifyNewModel?) {
        DialogUtility.dismissProgressDialog()
        // A null response makes data?.code null, so no numbered branch matches and control falls
        // through to the failure branch at the end.
        if (data?.code == 1 && data.data != null) {
            generateFcmToken()

            // setPrefs has to run before setCleverTapUserProfileVerifyOTP, because that method
            // reads the stored product name and corporate flag to work out User_Identifier.
            setPrefs(data)
            setCleverTapUserProfileVerifyOTP(data)
            setMetaUserProfileInfo(data)
            navigateToDashboardActivity(false)

        } else if (data?.code == 2 && data.data != null) {
            generateFcmToken()
            setPrefs(data)
            setCleverTapUserProfileVerifyOTP(data)
            setMetaUserProfileInfo(data)
            navigateToDashboardActivity(false)

        }else if (data?.code == 3) {
            generateFcmToken()
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("module_login_registration", "screen_otp_verify_your_account", "success_otp_verify", null)
            val intent = Intent(this, RegisterSelectMemberActivity::class.java).apply {
                putExtra("type", "login")
                putExtra("mobile_number", prefHelper.mobileNumber)
                putExtra("otp", otp)
                putExtra("userMobileToken", userMobileToken)
            }
            startActivity(intent)
            finish()
        }
        else if (data?.code == 4) {
            generateFcmToken()
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("module_login_registration", "screen_otp_verify_your_account", "success_otp_verify", null)
            // Both names must be non-empty to create a wellness ID here. If either one is missing
            // or empty, the user goes to the intro questionnaire instead.
            if (!data.data.firstname.isNullOrEmpty() && !data.data.lastname.isNullOrEmpty()) {
                setPrefs(data)
                callWellnessIdCreationAPI(data)
            } else {
                // This branch calls no finish, so this screen stays on the back stack under the
                // questionnaire.
                val intent = Intent(this, IntroQuestionaryNewActivity::class.java).apply {
                    putExtra("mobile_number", prefHelper.mobileNumber)
                }
                startActivity(intent)
            }
        }
        else if (data?.code == 5) {
            generateFcmToken()
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("module_login_registration", "screen_otp_verify_your_account", "success_otp_verify", null)
            val intent = Intent(this, RegisterSelectMemberActivity::class.java).apply {
                putExtra("type", "login")
                putExtra("mobile_number", prefHelper.mobileNumber)
                putExtra("otp", otp)
                putExtra("userMobileToken", userMobileToken)
            }
            startActivity(intent)
            finish()
        }else if (data?.code == 6){
            generateFcmToken()
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("module_login_registration", "screen_otp_verify_your_account", "success_otp_verify", null)
            val intent = Intent(this, RegisterSelectMemberActivity::class.java).apply {
                putExtra("type", "login")
                putExtra("mobile_number", prefHelper.mobileNumber)
                putExtra("otp", otp)
                putExtra("userMobileToken", userMobileToken)
            }
            startActivity(intent)
            finish()
        } else {
            // A failure is recorded in three places before the user sees the message: a Firebase
            // event, a CleverTap event and a TordaZa event.
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("module_login_registration", "screen_otp_verify_your_account", "fail_otp_verify", null)
            val otpNoEvent: Map<String, Any> = mapOf("Status" to "otp failure")
            cleverTapDefaultInstance?.pushEvent("OTP verified", otpNoEvent)
            // The TordaZa call sits in its own try block, so a failure there does not stop
            // the toast and keyboard steps below.
            try {
                val otpNoEventUserExp: HashMap<String, Any> = HashMap()
                otpNoEventUserExp["Status"] = "otp failure"
                TordaZa.logEvent("OTP verified", otpNoEventUserExp)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // The server's msg is preferred, and the generic login error string is shown only when
            // msg is null.
            if (data?.msg != null) {
                Utilities.showLongToastMessage(data.msg!!, this)
            } else {
                Utilities.showToastMessage(
                    this.getString(R.string.error_login_api_fail),
                    this
                )
            }
            Utilities.hideKeyboard(this)
        }
    }


    /**
     * Fetches an FCM token only when none is stored yet. The fetch is asynchronous, so the token
     * is not available in PrefHelper when this method returns.
     */
    fun generateFcmToken() {
        if (PrefHelper(applicationContext).getFcmToken().length == 0) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(
                OnCompleteListener<String> { task ->
                    if (!task.isSuccessful) {
                        // On failure only a warning is logged and nothing is stored, so the next
                        // call tries the fetch again.
                        Log.w(
                            "ActivHealt Application",
                            "Fetching FCM registration token failed",
                            task.exception
                        )
                        return@OnCompleteListener
                    }
                    // Get new FCM registration token
                    val token = task.result
                    // Log and store
                    Utilities.showLog("newToken", token)
                    // Storing the token here is what later lets verifyOTPWebCall send the OTP,
                    // since that method checks for a non-empty stored token.
                    PrefHelper(applicationContext).setFcmToken(token)
                })
        }

    }


    /**
     * Builds the CleverTap login profile after a wellness ID is created. Email, persona and
     * User_Identifier come from PrefHelper, which setPrefsWellnessId has just filled. The whole
     * method sits inside a try block, so any exception, including a null CleverTap instance, is
     * only printed.
     */
    private fun setCleverTapUserProfileLoginInfoWellnessId(loginResponseModel: CreateWellnessIdResponse) {
        val profileUpdateNoEvent = HashMap<String, Any?>()
        try {
            // CLEVERTAP
            profileUpdateNoEvent["Identity"] = loginResponseModel.data.memberId
            profileUpdateNoEvent["Name"] = loginResponseModel.data.fullName
            // The stored mobile number gets a "+91" prefix. For example, a stored number N is sent
            // as "+91N".
            profileUpdateNoEvent["Phone"] = "+91" + prefHelper.mobileNumber
            if(!prefHelper.email.isNullOrEmpty()) {
                profileUpdateNoEvent["Email"] = prefHelper.getEmail()
            }
            if (loginResponseModel.data.profilePicture != null) {
                profileUpdateNoEvent["ProfileImage"] = loginResponseModel.data.profilePicture
            }
            if (loginResponseModel.data.coreSystemId != null) {
                profileUpdateNoEvent["CoreId"] = loginResponseModel.data.coreSystemId
            }
            if (loginResponseModel.data.wellnessPartyId != null) {
                profileUpdateNoEvent["WellnessID"] = loginResponseModel.data.wellnessPartyId
            }

            profileUpdateNoEvent["ProductName"] = loginResponseModel.data.product

            //CHECK USER IS PREMIUM OR NOT
            if(prefHelper.getProductName().equals("freemiumwithoutwellnessid", true)){
                profileUpdateNoEvent["User_Identifier"] = "Freemium"
            }
            else if(prefHelper.getProductName().equals("freemiumwithwellnessid", true)){
                profileUpdateNoEvent["User_Identifier"] = "Freemium"
            }
            else if(prefHelper.getProductName().equals("", true)){
                profileUpdateNoEvent["User_Identifier"] = "Freemium"
            }
            else{
                if(prefHelper.corporateUser){
                    profileUpdateNoEvent["User_Identifier"] = "Corporate"
                }else{
                    // When the EW policy is empty or null, no User_Identifier key is added at all.
                    if(!prefHelper.getEWPolicy().isNullOrEmpty()){
                        if(prefHelper.getEWPolicy().equals("Y")) {
                            profileUpdateNoEvent["User_Identifier"] = "EW"
                        }else{
                            profileUpdateNoEvent["User_Identifier"] = "NonEW"
                        }
                    }

                }
            }

            // The persona is only sent when one is stored. The persona lookup after navigation may
            // store it later.
            if(!prefHelper.persona.isNullOrEmpty()){
                profileUpdateNoEvent["PersonaSelection"] = prefHelper.persona
            }
            cleverTapDefaultInstance!!.onUserLogin(profileUpdateNoEvent)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs an app-events "login" event with a user type. An empty product or either freemium
     * product gives "freemium", and anything else gives "retail".
     */
    private fun setMetaUserProfileInfoWellnessId(loginResponseModel: CreateWellnessIdResponse) {
        val memberId = loginResponseModel.data.memberId
        val userToken = loginResponseModel.data.product
        var userType = "retail"
        // Kotlin's equals on a nullable receiver is false when the receiver is null and the
        // argument is not. A null product therefore stays "retail".
        if (userToken.equals("freemiumwithwellnessid", true) ||
            userToken.equals("freemiumwithoutwellnessid", true) ||
            userToken.equals("", true)) {
            userType = "freemium"
        }
        val params = Bundle()
        params.putString("user_type", userType)
        params.putString("memberid", memberId)
        val logger = AppEventsLogger.newLogger(this)
        logger.logEvent("login", params)

        Log.d("zzz", "setMetaInfo params : $params")
    }

    /**
     * Used when wellness ID creation fails. It sends "freemium" with whatever membership ID
     * PrefHelper already holds.
     */
    private fun setMetaUserProfileInfoFreemium() {
        val userType = "freemium"
        val params = Bundle()
        params.putString("user_type", userType)
        params.putString("memberid", prefHelper.membershipId)
        val logger = AppEventsLogger.newLogger(this)
        logger.logEvent("login", params)

        Log.d("zzz", "setMetaInfo params : $params")
    }

    /**
     * Each field is written only when it is present in the response. Absent fields leave the
     * previous stored values in place, so a partial response does not erase an earlier session's
     * data.
     */
    private fun setPrefsWellnessId(data: CreateWellnessIdResponse?) {
        val userToken = data?.data?.userToken
        if (userToken != null) {
            prefHelper.token = userToken
        }
        val memberId = data?.data?.memberId
        if (memberId != null) {
            prefHelper.membershipId = memberId
        }
        val wellnessPartyId = data?.data?.wellnessPartyId
        if (wellnessPartyId != null) {
            prefHelper.wellnessId = wellnessPartyId
        }


        val partyId = data?.data?.partyId
        if (partyId != null) {
            prefHelper.partyId = partyId
        }

        val fullName = data?.data?.fullName
        if (fullName != null) {
            prefHelper.name = fullName
        }


        // The raw product goes to corporateProductName, and productName gets the plan appended
        // when a plan exists. For example, product "A" with plan "B" stores "AB".
        val product = data?.data?.product
        if (product != null) {
            prefHelper.corporateProductName = product
            val plan = data.data?.plan
            if (plan != null) {
                prefHelper.productName =  product + plan
            } else {
                prefHelper.productName =  product
            }
        }
        val policyNumber = data?.data?.policyNumber
        if (policyNumber != null) {
            prefHelper.policyNumber = policyNumber
        }
        val profilePicture = data?.data?.profilePicture
        if (profilePicture != null) {
            prefHelper.profilePicture = profilePicture
        }
        val flagTHB: Boolean? = data?.data?.flagTHB
        if (flagTHB != null) {
            prefHelper.isWellbeingScoreAvailable = flagTHB
        }

        val dob = data?.data?.DOB
        if (dob != null) {
            prefHelper.dob = dob
        }

        // userType "3" or "4" marks the user as corporate, and any other non-null value clears the
        // flag. A null userType leaves both the type and the flag as they were.
        val userType = data?.data?.userType
        if (userType != null) {
            prefHelper.userType = userType
            if (userType.equals("3") || userType.equals("4")) prefHelper.corporateUser = true else prefHelper.corporateUser = false
        }


    }
    /**
     * Stores a mobile verification response. Most fields are written only when non-null, but
     * flagTHB is always written, and availService is written only when non-empty.
     */
    private fun setPrefs(data: RegisterOTPVerifyNewModel) {
        val userToken = data.data.userToken
        if (userToken != null) {
            prefHelper.token = userToken
        }
        val memberId = data.data.memberId
        if (memberId != null) {
            prefHelper.membershipId = memberId
        }
        val wellnessPartyId = data.data.wellnessPartyId
        if (wellnessPartyId != null) {
            prefHelper.wellnessId = wellnessPartyId
        }
        val partyId = data.data.partyId
        if (partyId != null) {
            prefHelper.partyId = partyId
        }
        val fullName = data.data.fullName
        if (fullName != null) {
            prefHelper.name = fullName
        }
        val product = data.data?.product
        // For corporate user types "3" and "4", productName is the product alone. For other types
        // it is the product with the plan appended when a plan exists.
        if (product != null && (data.data?.userType.equals("3") || data.data?.userType.equals("4"))) {
            prefHelper.productName =  data.data?.product
        } else {

            if (data.data.product != null) {
                val plan = data.data.plan
                if (plan != null) {
                    prefHelper.productName =  data.data.product + data.data.plan
                } else {
                    prefHelper.productName =  data.data.product
                }
            }
        }
        val policyNumber = data.data.policyNumber
        if (policyNumber != null) {
            prefHelper.policyNumber = policyNumber
        }
        val profilePicture = data.data.profilePicture
        if (profilePicture != null) {
            prefHelper.profilePicture = profilePicture
        }

        // flagTHB is assigned without a null check, unlike the fields around it.
        data.data.flagTHB
        prefHelper.isWellbeingScoreAvailable = data.data.flagTHB

        val firstname = data.data.firstname
        if (firstname != null) {
            prefHelper.firstName = firstname
        }

        val lastname = data.data.lastname
        if (lastname != null) {
            prefHelper.lastName = lastname
        }


        val dob = data.data.dob
        if (dob != null) {
            prefHelper.dob = dob
        }
        val sex = data.data.gender
        if (sex != null) {
            prefHelper.gender = sex
        }
        val email = data.data.email
        if (email != null) {
            prefHelper.email = email
        }
        val userType = data.data.userType
        if (userType != null) {
            prefHelper.userType = userType
            if (userType.equals("3") || userType.equals("4")) prefHelper.corporateUser = true else prefHelper.corporateUser = false
        }

        val policyStartDate = data.data.policyStartDate
        if (policyStartDate != null) {
            prefHelper.policyStartDate = policyStartDate
        }

        val policyEndDate = data.data.policyEndDate
        if (policyEndDate != null) {
            prefHelper.policyEndDate = policyEndDate
        }

        val isEligibleHLTMTR = data.data.isEligibleHLTMTR
        if (isEligibleHLTMTR != null) {
            prefHelper.setHealthMeterEligible(isEligibleHLTMTR)
        }

        // An empty or null availService keeps the stored value rather than clearing it.
        if (!data.data?.availService.isNullOrEmpty()) {
            prefHelper.availService =data.data?.availService?:""
        }
    }

    /**
     * Stores the login-info response that aageBadho receives. Here only userType "4" keeps the
     * bare product as productName, while "3" gets the plan appended like a retail user. The raw
     * product is also kept separately in product.
     */
    private fun setPrefsLoginInfo(data: LoginInfoResponseModel) {
        val userToken = data.data.userToken
        if (userToken != null) {
            prefHelper.token = data.data.userToken
        }
        val memberId = data.data.memberId
        if (memberId != null) {
            prefHelper.membershipId = data.data.memberId
        }
        val wellnessPartyId = data.data.wellnessPartyId
        if (wellnessPartyId != null) {
            prefHelper.wellnessId = data.data.wellnessPartyId
        }
        val partyId = data.data.partyId
        if (partyId != null) {
            prefHelper.partyId = data.data.partyId
        }
        val fullName = data.data.fullName
        if (fullName != null) {
            prefHelper.name = data.data.fullName
        }
        val product = data.data?.product
        if (product != null && data.data?.userType.equals("4")) {
            prefHelper.productName =  data.data?.product
            prefHelper.product = data.data.product
        } else {

            if (data.data.product != null) {
                prefHelper.product = data.data.product
                val plan = data.data.plan
                if (plan != null) {
                    prefHelper.productName = data.data.product + data.data.plan
                } else {
                    prefHelper.productName = data.data.product
                }
            }
        }

        // The plan is stored in its own field only when it is non-empty, alongside the
        // concatenated productName above.
        val plan = data.data.plan
        if (plan != null && !plan.isNullOrEmpty()) {
            prefHelper.plan = data.data.plan
        }

        val policyNumber = data.data.policyNumber
        if (policyNumber != null) {
            prefHelper.policyNumber = data.data.policyNumber
        }
        val profilePicture = data.data.profilePicture
        if (profilePicture != null) {
            prefHelper.profilePicture = data.data.profilePicture
        }

        data.data.flagTHB
        prefHelper.isWellbeingScoreAvailable = data.data.flagTHB
        val firstname = data.data.firstname
        if (firstname != null) {
            prefHelper.firstName = data.data.firstname
        }

        val lastname = data.data.lastname
        if (lastname != null) {
            prefHelper.lastName = data.data.lastname
        }


        val dob = data.data.DOB
        if (dob != null) {
            prefHelper.dob = data.data.DOB
        }
        val sex = data.data.gender
        if (sex != null) {
            prefHelper.gender = data.data.gender
        }
        val email = data.data.email
        if (email != null) {
            prefHelper.email = data.data.email
        }

        val userType = data.data.userType
        if (userType != null) {
            prefHelper.userType = data.data.userType
            if (userType.equals("3") || userType.equals("4")) prefHelper.corporateUser = true else prefHelper.corporateUser = false
        }

        val policyStartDate = data.data.policyStartDate
        if (policyStartDate != null) {
            prefHelper.policyStartDate = data.data.policyStartDate
        }

        val policyEndDate = data.data.policyEndDate
        if (policyEndDate != null) {
            prefHelper.policyEndDate = data.data.policyEndDate
        }

        // The checkAktivoIDFlow value is copied as it is, with no null check.
        data.data.checkAktivoIDFlow
        prefHelper.checkAktivoIdFlow = data.data.checkAktivoIDFlow

        if (!data.data?.availService.isNullOrEmpty()) {
            prefHelper.availService =data.data?.availService?:""
        }


    }

    /**
     * Builds the wellness ID request from the verification response. The FCM token is read from
     * PrefHelper and may still be empty, because generateFcmToken only starts an asynchronous
     * fetch.
     */
    private fun callWellnessIdCreationAPI(data: RegisterOTPVerifyNewModel) {
        val firstname = data.data.firstname
        val lastname = data.data.lastname
        val gender = data.data.gender
        val dob = data.data.dob
        val email = data.data.email
        val mobileNumber = data.data.mobileNo
        var fcmToken: String = prefHelper.getFcmToken()

        var request= CreateWellnessIdRequest(
            firstname,
            lastname,
            gender,
            dob,
            email,
            mobileNumber,
            fcmToken
        )

        // When the device is offline nothing is sent and nothing navigates, so the user stays on
        // this screen with no message.
        if(Utilities.isOnline(this)) {
            dashboardViewModel.createWellnessIDRequest.postValue(request)
            // A missing user token is sent as "" instead of null.
            dashboardViewModel.userToken.postValue(data.data.userToken?:"")
            dashboardViewModel.createWellnessIDData.observe(this, wellnessIDObserver)
        }
    }

    /**
     * Both outcomes go to the dashboard. Code 1 stores the session and pushes profiles first,
     * while any other code shows the server's msg and logs a freemium event.
     */
    private fun setWellnessIdData(data:CreateWellnessIdResponse?){
        DialogUtility.dismissProgressDialog()
        if (data?.code == 1 && data.data != null) {
            setPrefsWellnessId(data)
            setCleverTapUserProfileLoginInfoWellnessId(data)
            setMetaUserProfileInfoWellnessId(data)
            navigateToDashboardActivity(false)

        } else {

            Utilities.showToastMessage(data?.msg, this)
            setMetaUserProfileInfoFreemium()
            navigateToDashboardActivity(false)
        }
    }
    /**
     * Starts the login-info request with the ids taken from the email verification response. The
     * mobile number comes from PrefHelper, and the source label comes from navigateFrom.
     */
    private fun callLoginAPI(wellnessid: String,memberId:String,policyNumber:String) {
        var from = "AppLogin"
        // The comparison ignores case, so "Switch_Policy" also sends "SwitchPolicy".
        if(navigateFrom.equals("switch_policy", true)){
            from = "SwitchPolicy"
        }
        // When the device is offline the request is skipped without any message.
        if(Utilities.isOnline(this)) {
            Utilities.showLog("zzz_verify_otp","callLoginAPI")
            var mobileNumber: String = prefHelper.getMobileNumber()
            var loginInfoRequestModel= LoginInfoRequestModel(memberId,wellnessid,mobileNumber,policyNumber,from)
            loginRegistrationViewModel.loginInfoRequestModel.postValue(loginInfoRequestModel)
            loginRegistrationViewModel.loginInfoData.observe(this, loginInfoObserver)
        }
    }

    /**
     * A code 1 response with data finishes the login through aageBadho. Anything else shows a "No
     * data" snackbar and leaves the user here.
     */
    private fun setLoginInfoData(data:LoginInfoResponseModel?){
        if (data?.code == 1 && data.data != null) {
            aageBadho(data)
            // The check reads membershipId after aageBadho has stored it, so it reflects this
            // response when memberId was present.
            if (!prefHelper.membershipId.isNullOrEmpty()) {
                try {
                    TordaZa.setUserIdentifier(data.data.memberId)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    Utilities.showLog("TordaZaSetUser", "member id")
                }
            }
        } else {
            var snackBar = Snackbar.make(binding.containerMain, "No data", Snackbar.LENGTH_LONG)
            snackBar.action(getString(R.string.ok), R.color.orangeIndicator) { snackBar.dismiss() }
            snackBar.show()
        }
    }

    /**
     * Marks the session as freshly logged in, tags analytics with the member ID, stores the
     * response, pushes both profiles and then chooses the navigation. Prefs are stored before the
     * profile pushes because those read the stored product and corporate values.
     */
    private fun aageBadho(loginResponseModel: LoginInfoResponseModel) {
        //ga code block
        prefHelper.justLoggedIn = (true)
        prefHelper.loggedInNow = (true)
        prefHelper.stopService = false
        ActivHealthApplication.getInstance().getAnalyticsClass()
            .setCustomDimension(loginResponseModel.data.memberId)
        mTracker?.set("&uid", loginResponseModel.data.memberId)
        setPrefsLoginInfo(loginResponseModel)
        setCleverTapUserProfileLoginInfo(loginResponseModel)
        setMetaUserProfileInfoLoginInfo(loginResponseModel)
        validateAndNavigateToDashboard()
    }

    /**
     * Decides the isFromRegistration flag for navigation. It is true only when a token is stored,
     * sync has not happened, and the mapped heart-rate feature is not known to be inactive. For
     * example, a token, synced false and hr active gives true. Both isFirstTime branches apply the
     * same rules.
     */
    private fun validateAndNavigateToDashboard() {
        if (!prefHelper.token.isNullOrEmpty()) {
            if (prefHelper.isFirstTime) {
                if (prefHelper.synced) {
                    navigateToDashboardActivity(false)
                } else {
                    try {
                        // If mappedFeatures or its hr entry throws, the exception is printed and
                        // control falls through to navigating with true.
                        if (prefHelper.mappedFeatures != null) {
                            if (!prefHelper.mappedFeatures.hr.isISACTIVE) {
                                navigateToDashboardActivity(false)
                                return
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    navigateToDashboardActivity(true)
                }
            } else {
                if (prefHelper.synced) {
                    navigateToDashboardActivity(false)
                } else {
                    try {
                        if (prefHelper.mappedFeatures != null) {
                            if (!prefHelper.mappedFeatures.hr.isISACTIVE) {
                                navigateToDashboardActivity(false)
                                return
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    navigateToDashboardActivity(true)
                }
            }
        } else {
            // With no stored token the user still goes on, with the flag false.
            navigateToDashboardActivity(false)
        }
    }

    /**
     * Same profile build as the wellness ID version, but the email and gender are taken from the
     * response rather than from PrefHelper. setPrefs runs just before this, so the User_Identifier
     * rules read the product and corporate values of this response.
     */
    private fun setCleverTapUserProfileVerifyOTP(loginResponseModel: RegisterOTPVerifyNewModel) {
        val profileUpdateNoEvent = HashMap<String, Any?>()
        try {
            // CLEVERTAP
            profileUpdateNoEvent["Identity"] = loginResponseModel.data.memberId
            profileUpdateNoEvent["Name"] = loginResponseModel.data.fullName
            profileUpdateNoEvent["Phone"] = "+91" + prefHelper.mobileNumber
            if(!loginResponseModel.data.email.isNullOrEmpty()) {
                profileUpdateNoEvent["Email"] = loginResponseModel.data.email
            }
            if (loginResponseModel.data.gender != null) {
                profileUpdateNoEvent["Gender"] = loginResponseModel.data.gender
            }

            if (loginResponseModel.data.profilePicture != null) {
                profileUpdateNoEvent["ProfileImage"] = loginResponseModel.data.profilePicture
            }
            if (loginResponseModel.data.coreSystemId != null) {
                profileUpdateNoEvent["CoreId"] = loginResponseModel.data.coreSystemId
            }
            if (loginResponseModel.data.wellnessPartyId != null) {
                profileUpdateNoEvent["WellnessID"] =
                    loginResponseModel.data.wellnessPartyId
            }

            profileUpdateNoEvent["ProductName"] = loginResponseModel.data.product


            //CHECK USER IS PREMIUM OR NOT
            if(prefHelper.getProductName().equals("freemiumwithoutwellnessid", true)){
                profileUpdateNoEvent["User_Identifier"] = "Freemium"
            }
            else if(prefHelper.getProductName().equals("freemiumwithwellnessid", true)){
                profileUpdateNoEvent["User_Identifier"] = "Freemium"
            }
            else if(prefHelper.getProductName().equals("", true)){
                profileUpdateNoEvent["User_Identifier"] = "Freemium"
            }
            else{
                if(prefHelper.corporateUser){
                    profileUpdateNoEvent["User_Identifier"] = "Corporate"
                }else{
                    if(!prefHelper.getEWPolicy().isNullOrEmpty()){
                        if(prefHelper.getEWPolicy().equals("Y")){
                            profileUpdateNoEvent["User_Identifier"] = "EW"
                        }else{
                            profileUpdateNoEvent["User_Identifier"] = "NonEW"
                        }
                    }

                }
            }

            if(!prefHelper.persona.isNullOrEmpty()){
                profileUpdateNoEvent["PersonaSelection"] = prefHelper.persona
            }
            cleverTapDefaultInstance!!.onUserLogin(profileUpdateNoEvent)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pushes the CleverTap profile for a login-info response. setPrefsLoginInfo runs first in
     * aageBadho, so the stored product name used for User_Identifier already reflects this login.
     */
    private fun setCleverTapUserProfileLoginInfo(loginResponseModel: LoginInfoResponseModel) {
        val profileUpdateNoEvent = HashMap<String, Any?>()
        try {
            // CLEVERTAP
            profileUpdateNoEvent["Identity"] = loginResponseModel.data.memberId
            profileUpdateNoEvent["Name"] = loginResponseModel.data.fullName
            profileUpdateNoEvent["Phone"] = "+91" + prefHelper.mobileNumber
            if(!loginResponseModel.data.email.isNullOrEmpty()) {
                profileUpdateNoEvent["Email"] = loginResponseModel.data.email
            }
            if (loginResponseModel.data.gender != null) {
                profileUpdateNoEvent["Gender"] = loginResponseModel.data.gender
            }

            if (loginResponseModel.data.profilePicture != null) {
                profileUpdateNoEvent["ProfileImage"] = loginResponseModel.data.profilePicture
            }
            if (loginResponseModel.data.coreSystemId != null) {
                profileUpdateNoEvent["CoreId"] = loginResponseModel.data.coreSystemId
            }
            if (loginResponseModel.data.wellnessPartyId != null) {
                profileUpdateNoEvent["WellnessID"] =
                    loginResponseModel.data.wellnessPartyId
            }

            profileUpdateNoEvent["ProductName"] = loginResponseModel.data.product


            //CHECK USER IS PREMIUM OR NOT
            if(prefHelper.getProductName().equals("freemiumwithoutwellnessid", true)){
                profileUpdateNoEvent["User_Identifier"] = "Freemium"
            }
            else if(prefHelper.getProductName().equals("freemiumwithwellnessid", true)){
                profileUpdateNoEvent["User_Identifier"] = "Freemium"
            }
            else if(prefHelper.getProductName().equals("", true)){
                profileUpdateNoEvent["User_Identifier"] = "Freemium"
            }
            else{
                if(prefHelper.corporateUser){
                    profileUpdateNoEvent["User_Identifier"] = "Corporate"
                }else{
                    if(!prefHelper.getEWPolicy().isNullOrEmpty()){
                        if(prefHelper.getEWPolicy().equals("Y")){
                            profileUpdateNoEvent["User_Identifier"] = "EW"
                        }else{
                            profileUpdateNoEvent["User_Identifier"] = "NonEW"
                        }
                    }

                }
            }

            if(!prefHelper.persona.isNullOrEmpty()){
                profileUpdateNoEvent["PersonaSelection"] = prefHelper.persona
            }
            cleverTapDefaultInstance!!.onUserLogin(profileUpdateNoEvent)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same user-type rule as setMetaUserProfileInfoWellnessId, applied to a mobile verification
     * response.
     */
    private fun setMetaUserProfileInfo(loginResponseModel: RegisterOTPVerifyNewModel) {
        val memberId = loginResponseModel.data.memberId
        val userToken = loginResponseModel.data.product
        var userType = "retail"
        if (userToken.equals("freemiumwithwellnessid", true) ||
            userToken.equals("freemiumwithoutwellnessid", true) ||
            userToken.equals("", true)) {
            userType = "freemium"
        }
        val params = Bundle()
        params.putString("user_type", userType)
        params.putString("memberid", memberId)
        val logger = AppEventsLogger.newLogger(this)
        logger.logEvent("login", params)

        Log.d("zzz", "setMetaInfo params : $params")
    }

    /**
     * Same user-type rule, applied to a login-info response.
     */
    private fun setMetaUserProfileInfoLoginInfo(loginResponseModel: LoginInfoResponseModel) {
        val memberId = loginResponseModel.data.memberId
        val userToken = loginResponseModel.data.product
        var userType = "retail"
        if (userToken.equals("freemiumwithwellnessid", true) ||
            userToken.equals("freemiumwithoutwellnessid", true) ||
            userToken.equals("", true)) {
            userType = "freemium"
        }
        val params = Bundle()
        params.putString("user_type", userType)
        params.putString("memberid", memberId)
        val logger = AppEventsLogger.newLogger(this)
        logger.logEvent("login", params)

        Log.d("zzz", "setMetaInfo params : $params")
    }

    /**
     * Shared error path. It closes any progress dialog and shows the generic login error toast.
     */
    private fun showError(){
        DialogUtility.dismissProgressDialog()
        Utilities.showToastMessage(
            getString(R.string.error_login_api_fail),
            this
        )

    }

    /**
     * The loading state shows nothing here, because the dialog from the verification step is the
     * one the user sees.
     */
    private val loginInfoObserver: Observer<Resource<LoginInfoResponseModel>> =
        Observer { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    setLoginInfoData(resource.data)
                }
                Status.ERROR -> {
                    showError()
                }
                Status.LOADING -> {
                }
            }
        }
    /**
     * Receives the email OTP verification result. On success with data it routes by code in
     * setEmailVerifyOtpData, and on error it offers the skip button unless the user came from
     * switch_policy.
     */
    private val emailInfoObserver: Observer<Resource<RegisterEmailOTPResponse>> =
        Observer { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    resource.data?.let {
                        setEmailVerifyOtpData(it)
                    }
                }
                Status.ERROR -> {
                    // Because an empty navigateFrom never equals "switch_policy", this reduces to
                    // a case-sensitive inequality check.
                    if(navigateFrom.isNullOrEmpty() || navigateFrom != "switch_policy") {
                        binding.skipNow.visibility = View.VISIBLE
                    }
                    showError()
                }
                Status.LOADING -> {
                    DialogUtility.showProgressDialog(this, "Loading .....")
                }
            }
        }

    /**
     * Receives the resend result. Only success reaches setEmailOtpData, and errors use the generic
     * error toast.
     */
    private val emailOTPObserver: Observer<Resource<RegisterMemberIDNewResponse>> =
        Observer { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    setEmailOtpData(resource.data)
                }
                Status.ERROR -> {
                    showError()
                }
                Status.LOADING -> {
                }
            }
        }

    /**
     * Sends the typed OTP only when online and when an FCM token is stored. With no token, this
     * press only starts the token fetch, and a later press sends the OTP once the token has been
     * stored.
     */
    private fun verifyOTPWebCall(EdtOtp: String) {

        val connected = Utilities.isOnline(this)
        if (connected) {

            // All request fields are posted before the response stream is observed. The previous
            // response is reset to null first.
            if(prefHelper.getFcmToken().length != 0){
                corporateUserViewModel.Otp.postValue(EdtOtp)
                corporateUserViewModel.fcmToken.postValue(prefHelper.getFcmToken())
                corporateUserViewModel.userMobileToken.postValue(userMobileToken)
                corporateUserViewModel.mobileNo.postValue(prefHelper.getMobileNumber())
                corporateUserViewModel.emailOtpResponseNew.postValue(null)
                corporateUserViewModel.emailOTPVefiy.observe(this, emailInfoObserver)
            }else{
                generateFcmToken()
            }

        } else {
            val snackBar = Snackbar.make(binding.containerMain, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
            snackBar.action(getString(R.string.ok), R.color.orangeIndicator) { snackBar.dismiss() }
            snackBar.show()
        }
    }

    /**
     * Routes the email verification result. Code 0 shows the message and the skip button. Code 1
     * stores services, locks proceed, shows the message and stops resend. Code 2 registers a
     * corporate user. Code 3 stores services. Only codes 1 and 3 then make the login-info call.
     */
    fun setEmailVerifyOtpData(data: RegisterEmailOTPResponse?) {
        DialogUtility.dismissProgressDialog()
        when (data?.code) {
            0 -> {
                if(navigateFrom.isNullOrEmpty() || navigateFrom != "switch_policy") {
                    binding.skipNow.visibility = View.VISIBLE
                }
                binding.errorLayout.visibility = View.VISIBLE
                // An absent msg shows an empty error line rather than the text "null".
                binding?.errorMssg?.text = data?.msg?:""
            }
            // Code 1 still counts as a way forward. The message appears in the error layout, but
            // the login-info call below runs.
            1 -> {
                if (!data?.data?.availService.isNullOrEmpty()) {
                    prefHelper.availService =data?.data?.availService?:""
                }
                if (!data?.data?.planId.isNullOrEmpty()) {
                    prefHelper.planId =data?.data?.planId?:""
                }
                // Proceed is greyed and disabled so the same OTP cannot be sent again while the
                // login call runs. Editing any box re-enables it through checkOtpField.
                binding.proceed.setBackgroundTintList(ColorStateList.valueOf(resources.getColor(R.color.onboarding_skip_activ_dayz)))
                binding.proceed.setEnabled(false)
                if(navigateFrom.isNullOrEmpty() || navigateFrom != "switch_policy") {
                    binding.skipNow.visibility = View.VISIBLE
                }
                binding.errorLayout.visibility = View.VISIBLE
                binding?.errorMssg?.text = data?.msg?:""
                binding.txtResendOtp.visibility = View.GONE
                // The countdown is cancelled together with hiding the resend link, so no later
                // tick or finish makes the link clickable again.
                timer?.cancel()
            }
            2 -> {
                if (data?.data != null) {
                    if (!data?.data?.availService.isNullOrEmpty()) {
                        prefHelper.availService = data?.data?.availService ?: ""
                    }
                    if (!data?.data?.planId.isNullOrEmpty()) {
                        prefHelper.planId = data?.data?.planId ?: ""
                    }
                    // For code 2 corporate registration starts here; it stores the session and
                    // navigates, so the login-info call below is not made.
                    data?.data?.let {
                        registerCorporateUser(it)
                    }
                }
            }
            // Code 3 only stores services and plan here. The real work is the login-info call
            // after the when block.
            3 ->{
                if (data?.data != null) {
                    if (!data?.data?.availService.isNullOrEmpty()) {
                        prefHelper.availService =data?.data?.availService?:""
                    }
                    if (!data?.data?.planId.isNullOrEmpty()) {
                        prefHelper.planId =data?.data?.planId?:""
                    }
                }
            }
        }

        // Only codes 1 and 3 go on to the login-info call. Absent ids become empty strings, so
        // callLoginAPI is called with "", "", "" when such a response has no data.
        if (data?.code != 1 && data?.code != 3) return
        var wellnessid: String = data?.data?.wellnessPartyId?:""
        var memberId: String = data?.data?.memberId?:""

        var policyNumber: String = data?.data?.policyNumber?:""
        callLoginAPI(wellnessid,memberId,policyNumber)

    }

    /**
     * Posts the verified OTP payload and a cleared response to start corporate registration, then
     * observes the outcome.
     */
    fun registerCorporateUser(data: VerifyOTP) {
        corporateUserViewModel.verifyOTP.postValue(data)
        corporateUserViewModel.registerCorporateUserResponse.postValue(null)
        corporateUserViewModel.registerCorporateUser.observe(this, registerCorporateUserObserver)

    }

    /**
     * The progress dialog opens on loading and closes on both success and error. On error the skip
     * button is offered unless the user came from switch_policy.
     */
    private val registerCorporateUserObserver: Observer<Resource<RegisterCorporateUserResponse>> =
        Observer { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    resource.data?.let {
                        DialogUtility.dismissProgressDialog()
                        setCorporateUserData(it)
                    }
                }
                Status.ERROR -> {
                    DialogUtility.dismissProgressDialog()
                    Utilities.showToastMessage(
                        this.getString(R.string.error_login_api_fail),
                        this
                    )
                    if(navigateFrom.isNullOrEmpty() || navigateFrom != "switch_policy") {
                        binding.skipNow.visibility = View.VISIBLE
                    }
                }
                Status.LOADING -> {
                    DialogUtility.showProgressDialog(this, "Loading .....")
                }
            }
        }


    /**
     * Code 1 with data stores the corporate session, pushes both profiles and navigates. Otherwise
     * it shows the server's msg when there is one and offers skip.
     */
    fun setCorporateUserData(data: RegisterCorporateUserResponse) {
        if (data.code == 1 && data.data != null) {
            setCorporatePrefs(data)
            setCleverTapCorporateProfileLoginInfo(data)
            setMetaCorporateUserProfileInfo(data)
            navigateToDashboardActivity(false)
        } else {
            if (data.msg != null) {
                Utilities.showToastMessage(data.msg, this)
            }
            if(navigateFrom.isNullOrEmpty() || navigateFrom != "switch_policy") {
                binding.skipNow.visibility = View.VISIBLE
            }

        }


    }

    /**
     * Logs a "register" event instead of "login". The default user type here is "corporate", and a
     * null product keeps that default.
     */
    private fun setMetaCorporateUserProfileInfo(loginResponseModel: RegisterCorporateUserResponse) {
        val memberId =
            loginResponseModel.data?.memberId
        val userToken =
            loginResponseModel.data?.product
        var userType = "corporate"
        if (userToken.equals("freemiumwithwellnessid", true) ||
            userToken.equals("freemiumwithoutwellnessid", true) ||
            userToken.equals("", true)) {
            userType = "freemium"
        }
        val params = Bundle()
        params.putString("user_type", userType)
        params.putString("memberid", memberId)
        val logger = AppEventsLogger.newLogger(this)
        logger.logEvent("register", params)

        Log.d("zzz", "setMetaInfo params : $params")
    }

    /**
     * Every response value is made null-safe with ?: "" except the phone, which concatenates
     * mobilephone directly after "+91".
     */
    private fun setCleverTapCorporateProfileLoginInfo(loginResponseModel: RegisterCorporateUserResponse) {
        val profileUpdateNoEvent = HashMap<String, Any?>()
        try {
            // CLEVERTAP
            profileUpdateNoEvent["Identity"] = loginResponseModel.data?.memberId?:""
            profileUpdateNoEvent["Name"] = loginResponseModel.data?.fullName?:""
            profileUpdateNoEvent["Phone"] = "+91"+ loginResponseModel.data?.mobilephone
            if(!prefHelper.email.isNullOrEmpty()) {
                profileUpdateNoEvent["Email"] = prefHelper.getEmail()
            }
            if (loginResponseModel.data?.profilePicture != null) {
                profileUpdateNoEvent["ProfileImage"] = loginResponseModel.data?.profilePicture?:""
            }
            if (loginResponseModel.data?.coreSystemId != null) {
                profileUpdateNoEvent["CoreId"] = loginResponseModel.data?.coreSystemId?:""
            }
            if (loginResponseModel.data?.wellnessPartyId != null) {
                profileUpdateNoEvent["WellnessID"] = loginResponseModel.data?.wellnessPartyId?:""
            }

            profileUpdateNoEvent["ProductName"] = loginResponseModel.data?.product?:""

            //CHECK USER IS PREMIUM OR NOT
            if(prefHelper.getProductName().equals("freemiumwithoutwellnessid", true)){
                profileUpdateNoEvent["User_Identifier"] = "Freemium"
            }
            else if(prefHelper.getProductName().equals("freemiumwithwellnessid", true)){
                profileUpdateNoEvent["User_Identifier"] = "Freemium"
            }
            else if(prefHelper.getProductName().equals("", true)){
                profileUpdateNoEvent["User_Identifier"] = "Freemium"
            }
            else{
                if(prefHelper.corporateUser){
                    profileUpdateNoEvent["User_Identifier"] = "Corporate"
                }else{
                    if(!prefHelper.getEWPolicy().isNullOrEmpty()){
                        if(prefHelper.getEWPolicy().equals("Y")){
                            profileUpdateNoEvent["User_Identifier"] = "EW"
                        }else{
                            profileUpdateNoEvent["User_Identifier"] = "NonEW"
                        }
                    }

                }
            }

            if(!prefHelper.persona.isNullOrEmpty()){
                profileUpdateNoEvent["PersonaSelection"] = prefHelper.persona
            }
            cleverTapDefaultInstance!!.onUserLogin(profileUpdateNoEvent)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Mirrors setPrefsWellnessId for the corporate registration response, including writing
     * product to corporateProductName and product plus plan to productName.
     */
    private fun setCorporatePrefs(data: RegisterCorporateUserResponse) {
        val userToken = data.data?.userToken
        if (userToken != null) {
            prefHelper.token = userToken
        }
        val memberId = data.data?.memberId
        if (memberId != null) {
            prefHelper.membershipId =  memberId
        }
        val wellnessPartyId = data.data?.wellnessPartyId
        if (wellnessPartyId != null) {
            prefHelper.wellnessId =  wellnessPartyId
        }
        val partyId = data.data?.partyId
        if (partyId != null) {
            prefHelper.partyId =  partyId
        }
        val fullName = data.data?.fullName
        if (fullName != null) {
            prefHelper.name =  fullName
        }
        val product = data.data?.product
        if (product != null) {
            prefHelper.corporateProductName = product

            val plan = data.data?.plan
            if (plan != null) {
                prefHelper.productName = data.data?.product + data.data?.plan
            } else {
                prefHelper.productName = data.data?.product
            }
        }
        val policyNumber = data.data?.policyNumber
        if (policyNumber != null) {
            prefHelper.policyNumber =  policyNumber
        }
        val profilePicture = data.data?.profilePicture
        if (profilePicture != null) {
            prefHelper.profilePicture =  profilePicture
        }

        val flagTHB = data.data?.flagTHB
        if (flagTHB != null) {
            // This runs only when flagTHB is non-null, so the false fallback never takes effect.
            prefHelper.isWellbeingScoreAvailable =  data.data?.flagTHB?:false
        }


        val userType = data.data?.userType
        if (userType != null) {
            prefHelper.userType = data.data?.userType
            if (userType.equals("3") || userType.equals("4")) prefHelper.corporateUser = true else prefHelper.corporateUser = false
        }

        val policyStartDate = data.data?.policyStartDate
        if (policyStartDate != null) {
            prefHelper.policyStartDate = data.data?.policyStartDate
        }

        val policyEndDate = data.data?.policyEndDate
        if (policyEndDate != null) {
            prefHelper.policyEndDate = data.data?.policyEndDate
        }
    }
    /**
     * Handles the resend result. Success shows a confirmation, keeps the new mobile token and
     * restarts the countdown. Failure shows the server's msg, or the generic error when msg is
     * null.
     */
    private fun setEmailOtpData(data: RegisterMemberIDNewResponse?) {
        DialogUtility.dismissProgressDialog()
        if (data?.code == 1 && data.data != null) {
            val snackBar = Snackbar.make(binding.containerMain, "OTP Sent Successfully !", Snackbar.LENGTH_LONG)
            snackBar.action(getString(R.string.ok), R.color.orangeIndicator) { snackBar.dismiss() }
            snackBar.show()
            // Later verifications send this new token in place of the one that came in the intent.
            userMobileToken = data.data.userMobileToken
            timer()
        } else {
            if (data?.msg != null) {
                var snackBar = Snackbar.make(binding.containerMain, data.msg!!, Snackbar.LENGTH_LONG)
                snackBar.action(getString(R.string.ok), R.color.orangeIndicator) { snackBar.dismiss() }
                snackBar.show()
            } else {
                var snackBar = Snackbar.make(binding.containerMain, getString(R.string.error_login_api_fail), Snackbar.LENGTH_LONG)
                snackBar.action(getString(R.string.ok), R.color.orangeIndicator) { snackBar.dismiss() }
                snackBar.show()
            }

        }


    }

    /**
     * Starts a 60-second countdown that ticks once per second. It assigns the timer field each
     * time it is called.
     */
    fun timer() {
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The link is made unclickable on every tick, and onFinish makes it clickable
                // again.
                binding.txtResendOtp?.setClickable(false)
                val style = SpannableStringBuilder()
                // The seconds are whole by integer division. For example, 59400 ms remaining gives
                // 59, so the label reads "Resend OTP in 59s". The last three characters are
                // coloured, which is "59s" here or " 9s" once a single digit remains.
                val text: Spannable = SpannableString("Resend OTP in " + millisUntilFinished / 1000 + "s")
                text.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this@VerifyOtpActivity, R.color.colorPrimary)),
                    text.length - 3,
                    text.length,
                    0
                )
                style.append(text)
                binding.txtResendOtp?.text = text
            }

            override fun onFinish() {
                val style = SpannableStringBuilder()
                // The last ten characters of this string resource are coloured, so the resource
                // must be at least ten characters long.
                val text: Spannable = SpannableString(getString(R.string.didnt_recieve_otp))
                text.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this@VerifyOtpActivity, R.color.colorPrimary)),
                    text.length - 10,
                    text.length,
                    0
                )
                style.append(text)
                binding.txtResendOtp?.setText(style, TextView.BufferType.SPANNABLE)
                binding.txtResendOtp?.setClickable(true)
            }
        }.start()
    }


    /**
     * Cancelling here stops ticks from writing to the views after the activity is gone.
     */
    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * Proceed is enabled in the primary colour only when all four boxes hold at least one
     * character. Otherwise it is greyed and disabled.
     */
    fun checkOtpField() {
        if(binding.edtOtp1.text.length >0){
            if(binding.edtOtp2.text.length >0){
                if(binding.edtOtp3.text.length >0){
                    if(binding.edtOtp4.text.length >0){
                        binding.proceed.setBackgroundTintList(ColorStateList.valueOf(resources.getColor(R.color.colorPrimary)))
                        binding.proceed.setEnabled(true)
                        return
                    }
                }
            }
        }
        binding.proceed.setBackgroundTintList(ColorStateList.valueOf(resources.getColor(R.color.onboarding_skip_activ_dayz)))
        binding.proceed.setEnabled(false)

    }

    /**
     * When permissions are missing the persona lookup is skipped and PermissionsActivity opens
     * directly. When they are granted, the persona response observer decides the next screen after
     * the lookup returns.
     */
    private fun navigateToDashboardActivity(isFromRegistration: Boolean) {
        isFromRegistrationValue = isFromRegistration
        if (Utilities.requiredPermissionsGranted(this)) {
            homeRevampViewModel.getPersonaCategory.observe(this, personaCategoryObserver)
            // Posting null after attaching the observer is what sends the persona request, since
            // no request data is needed.
            homeRevampViewModel.getPersonaCategoryResponse.postValue(null)
        } else {
            launchPermissionsActivity()
        }
    }

    /**
     * A code 1 response with data and no selected persona opens PersonaActivity. With a selection
     * it stores the persona and opens the dashboard. Any other response, or an error, also opens
     * the dashboard.
     */
    private val personaCategoryObserver: Observer<Resource<GetPersonaCategoryResponse>> = Observer { resource ->
        when (resource.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if (resource.data?.data != null && resource.data?.code == 1) {
                    if (resource.data?.personaSelected.isNullOrEmpty()) {
                        launchPersonaActivity()
                    } else {
                        // Only the first comma-separated persona is stored. For example,
                        // "fitness,diet" stores "fitness".
                        prefHelper.persona = resource.data?.personaSelected?.split(",").orEmpty()[0] ?: resource.data?.personaSelected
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
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, getString(R.string.progressdialog_text))
            }
        }
    }

    private fun launchPersonaActivity() {
        val intent = Intent(this, PersonaActivity::class.java)
        if (isFromRegistrationValue) {
            intent.putExtra("isFromRegistration", true)
        }
        // These flags make the new screen the root of a fresh task, so back cannot return to the
        // login screens. finish also closes this activity.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    private fun launchPermissionsActivity() {
        val intent = Intent(this, PermissionsActivity::class.java)
        if (isFromRegistrationValue) {
            intent.putExtra("isFromRegistration", true)
        }
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    private fun launchDashboardActivity() {
        val intent = Intent(this, DashboardActivity::class.java)
        if (isFromRegistrationValue) {
            intent.putExtra("isFromRegistration", true)
        }
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

}
