/*
 * Drives mobile-number login and registration. The user enters a number, an OTP is requested, a
 * bottom-sheet dialog collects four digits (typed or read from SMS), and the verify reply's code
 * decides where the user goes next. Requests and replies travel through LiveData on Koin-injected
 * view models: the activity posts request values and reacts in its Observer fields, which dismiss
 * the progress dialog and branch on the reply. Replies are copied into PrefHelper before analytics
 * profiles are built and before navigation, because those later steps read the stored preferences
 * back. The screen also switches app language by restarting itself, plays help videos, and logs
 * events to Firebase, CleverTap, the Facebook app-events logger and TordaZa.
 */
package com.selmevio.insurance.login_Registration

import android.app.Dialog
import android.os.CountDownTimer
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.HomeRevamp.HomeRevampViewModel
import com.selmevio.insurance.R
import com.selmevio.insurance.dashboard_revamp.models.GetPersonaCategoryResponse
import com.selmevio.insurance.databinding.ActivityLoginRegisterBinding
import com.selmevio.insurance.models.CreateWellnessIdResponse
import com.selmevio.insurance.models.LoginInfoResponseModel
import com.selmevio.insurance.models.RegisterMemberIDNewResponse
import com.selmevio.insurance.models.RegisterOTPVerifyNewModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.AddDataTrackingDetailResponse
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.JumpForHealthViewModel
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.analytics.Tracker
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.HashMap
import java.util.Locale
import android.content.Intent
import com.selmevio.insurance.Login.IntroQuestionaryNewActivity
import com.selmevio.insurance.utils.Encryption
import com.google.firebase.analytics.FirebaseAnalytics
import com.tordaza.TordaZa
import android.text.TextUtils
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import com.selmevio.insurance.models.LoginResponseModel
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.AddDataTrackingRequest
import com.selmevio.insurance.utils.GenericConstants
import com.selmevio.insurance.utils.SendDeviceBasedParams
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import java.util.regex.Pattern
import android.content.res.Configuration
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.util.Log
import androidx.core.content.ContextCompat
import com.selmevio.insurance.Login.LoginActivity
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.R.ViewIds
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.utils.GenericCallBack
import com.selmevio.insurance.utils.Validations
import com.selmevio.insurance.utils.YoutubePlayerActivity
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selmevio.insurance.MySMSBroadCastReceiver
import com.selmevio.insurance.models.CreateWellnessIdRequest
import com.selmevio.insurance.models.LoginInfoRequestModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import android.content.res.ColorStateList
import android.view.MotionEvent
import com.selmevio.insurance.dashboard_revamp.PersonaActivity
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.onboarding.PermissionsActivity
import com.facebook.appevents.AppEventsLogger

/**
 * Implements the spinner listener for the language selector and one click listener for the proceed
 * button, the help links, the username-login link and the corporate card; onClick routes each tap
 * by view id.
 */
class LoginRegisterActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener,
    View.OnClickListener {
    private lateinit var binding: ActivityLoginRegisterBinding
    private lateinit var prefHelper: PrefHelper
    /**
     * Mirrors the corporate checkbox. When true, any verify reply with a non-zero code and data
     * goes to startCorporateJourney instead of the code branches.
     */
    private var isCorporateUser: Boolean = false

    private var edtMobileNo: EditText? = null
    private lateinit var edtOTP1: EditText
    private lateinit var edtOTP2: EditText
    private lateinit var edtOTP3: EditText
    private lateinit var edtOTP4: EditText
    private var cardCorprateUser: MaterialCardView? = null
    private lateinit var spnLocal: Spinner
    private var txtHowToRegister: TextView? = null
    private var txtCheqFAQ: TextView? = null
    private var txtLoginWithUsername: TextView? = null
    private var btnProceed: TextView? = null
    /**
     * Default analytics tracker from the application; aageBadho sets its uid to the member id.
     */
    private var mTracker: Tracker? = null
    /**
     * Resend link inside the current OTP dialog. The countdown rewrites its text every second and
     * switches whether it can be clicked.
     */
    private var otpTextView: TextView? = null
    private lateinit var btnGotIt: TextView

    /**
     * Only one OTP bottom sheet is tracked. A new send reply dismisses a visible one before
     * building a replacement, and the verify paths dismiss it before leaving.
     */
    private var showOTPDialog: Dialog? = null
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    /**
     * Makes the mobile-number input event fire once per activity instance, on the first typed
     * character.
     */
    private var isOnTextSelected: Boolean = false

    /**
     * Kept as a field so a new OTP dialog can cancel the previous countdown and onDestroy can stop
     * it.
     */
    private var timer: CountDownTimer? = null
    private val dashboardViewModel: DashboardViewModel by viewModel()
    private val loginRegistrationViewModel: LoginRegistrationViewModel by viewModel()

    /**
     * Set by navigateToDashboardActivity and read by the three launch functions, which add the
     * isFromRegistration extra only when it is true.
     */
    private var isFromRegistrationValue: Boolean = false
    private var myLocale: Locale? = null

    /**
     * Cached help-video ids filled by getVideos. Once an id is set, later choices of that language
     * play it directly without another request.
     */
    private var LOGIN_EN_ID = ""
    private var LOGIN_H_ID = ""
    private var REG_EN_ID = ""
    private var REG_H_ID = ""
    /**
     * Token from the send-OTP reply. It must be set before verification, because verifyOTPWebCall
     * sends it with the code. It is also forwarded to member selection and to the corporate
     * journey.
     */
    private var userMobileToken = ""
    /**
     * Last code built from the four OTP boxes by the verify button. It is passed on to member
     * selection and stored for the corporate journey.
     */
    private var otp = ""
    private var isFirstTimeSend = true
    private val homeRevampViewModel: HomeRevampViewModel by viewModel()

    private val jumpForHealthViewModel: JumpForHealthViewModel by viewModel()

    /**
     * Receives the send-OTP reply: success goes to setMobileNoOTPData and error goes to showError.
     * Loading needs nothing here because sendOTPWebCall already opened the progress dialog.
     */
    private val mobileNoOTPObserver = Observer<Resource<RegisterMemberIDNewResponse>> {

        when (it.status) {
            Status.SUCCESS -> setMobileNoOTPData(it.data)
            Status.ERROR -> showError(it.message!!, "mobile_number")
            Status.LOADING -> {

            }
        }
    }

    /**
     * Receives the verify reply. An error is first logged as a failed verification and then gets
     * the generic failure toast.
     */
    private val verifyOTPObserver = Observer<Resource<RegisterOTPVerifyNewModel>> {

        when (it.status) {
            Status.SUCCESS -> setVerifyOTPData(it.data)
            Status.ERROR -> {
                ActivHealthApplication.getInstance().analyticsClass
                    .setFirebaseLogEvent("module_login_registration", "screen_otp_verify_your_account", "fail_otp_verify", null)
                showError(it.message!!, "verify_otp")
            }
            Status.LOADING -> {

            }
        }
    }

    /**
     * Receives the login-info reply, which reaches aageBadho through setLoginInfoData.
     */
    private val loginInfoObserver = Observer<Resource<LoginInfoResponseModel>> {

        when (it.status) {
            Status.SUCCESS -> setLoginInfoData(it.data)
            Status.ERROR -> showError(it.message!!, "Login")
            Status.LOADING -> {

            }
        }
    }

    /**
     * Attached only when callWellnessIdCreationAPI posts a request. It shows and dismisses its own
     * progress dialog, and an error just dismisses it.
     */
    private val wellnessIDObserver = Observer<Resource<CreateWellnessIdResponse>> {

        when (it.status) {
            Status.SUCCESS -> setWellnessIdData(it.data)
            Status.ERROR -> DialogUtility.dismissProgressDialog()
            Status.LOADING -> DialogUtility.showProgressDialog(this, "Loading .....")
        }
    }

    /**
     * Last step of navigation, choosing between persona selection and the dashboard. A success
     * with code 1 and data opens PersonaActivity when no persona is stored on the server. Every
     * other success, and any error, goes to the dashboard, so the user always leaves this screen.
     */
    private val personaCategoryObserver = Observer<Resource<GetPersonaCategoryResponse>> {

        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if (it.data?.data != null && it.data.code == 1) {
                    if (it.data?.personaSelected.isNullOrEmpty()) {
                        launchPersonaActivity()
                    } else {
                        // Only the first persona is stored when several are selected
                        val list = it.data?.personaSelected?.split(',')
                        // For personaSelected a,b the split gives [a, b] and a is stored; for a
                        // single value the list has one entry and the whole string is stored.
                        val persona = if (list!!.size > 1) list[0] else it.data?.personaSelected
                        prefHelper.setPersona(persona)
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
            Status.LOADING -> DialogUtility.showProgressDialog(this, getString(R.string.progressdialog_text))
        }
    }

    /**
     * Observer for the device tracking request posted in onCreate.
     */
    private val dataTrackerDetails = Observer<Resource<AddDataTrackingDetailResponse>> {

        when (it.status) {
            Status.SUCCESS -> {
                it.data?.code
            }
            Status.ERROR, Status.LOADING -> {

            }
        }
    }

    /**
     * Every type dismisses the progress dialog. Only the three types below also show a toast, and
     * that toast uses the generic failure text rather than the server message.
     */
    private fun showError(message: String, type: String) {
        DialogUtility.dismissProgressDialog()
        if (type == "verify_otp" || type == "mobile_number" || type == "Login")
            Utilities.showToastMessage(getString(R.string.error_login_api_fail), this)
    }

    /**
     * Handles the send-OTP reply for both the first send and a resend. Code 1 stores the token and
     * the typed number, replaces any open OTP dialog with a fresh one, and restarts its countdown.
     * Any other reply shows the server message, or a generic error, in a snackbar.
     */
    private fun setMobileNoOTPData(data: RegisterMemberIDNewResponse?) {
        DialogUtility.dismissProgressDialog()

        if (data != null && data.code == 1) {
            userMobileToken =data.data.userMobileToken
            val snackbar = Snackbar.make(binding.containerMain, "OTP Sent Successfully !", Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()

            // Saved before the dialog opens, so later steps such as the CleverTap phone field and
            // callLoginAPI read the number that received the code.
            prefHelper.setMobileNumber(edtMobileNo?.text.toString())
            // Dismissing the old sheet first stops a resend from stacking two dialogs; isFinishing
            // keeps this away from a window that is closing.
            showOTPDialog?.let { dialog ->
                if (dialog.isShowing && !isFinishing)
                    showOTPDialog?.dismiss()
            }

            ShowOTPDialog(this, userMobileToken, data.data.mobileNumber, false)
        } else if (data?.msg != null) {
            val snackbar = Snackbar.make(binding.containerMain, data.msg!!, Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        } else {
            val snackbar = Snackbar.make(binding.containerMain, getString(R.string.error_login_api_fail), Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        }

    }


    /***
     * Verify OTP API Response
     */
    private fun setVerifyOTPData(data: RegisterOTPVerifyNewModel?) {
        DialogUtility.dismissProgressDialog()
        // The corporate check runs first, so a corporate user whose reply has data and any
        // non-zero code never reaches the branches below.
        if (isCorporateUser && data != null && data.code != 0 && data.data != null){
            startCorporateJourney(data)
        }else {
            if (data != null && data.code == 1 && data.data != null) {
                // Fetches an FCM token only if none is stored. The fetch is asynchronous, so the
                // token is not ready for requests made while handling this reply.
                generateFcmToken()
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_login_registration",
                    "screen_otp_verify_your_account",
                    "success_otp_verify",
                    null
                )
                showOTPDialog?.dismiss()

                /*Implementation of clevertap analytics*/
                val prop: MutableMap<String, Any> = HashMap()
                prop["Status"] = "otp success"
                cleverTapDefaultInstance?.pushEvent("Screen viewed", prop)

                /*Implementation of user experiors*/
                try {
                    val properties: MutableMap<String, Any> = HashMap()
                    properties["Status"] = "otp success"
                    TordaZa.logEvent("OTP verified", properties)
                } catch (e: Exception) {
                    e.printStackTrace()
                    showOTPDialog?.dismiss()
                }
                // setPrefs must run before the profile calls and the Firebase check. Those read
                // productName, corporateUser, ewPolicy, mobileNumber and membershipId back from
                // preferences.
                setPrefs(data)

                setCleverTapUserProfileVerifyOTP(data)
                setMetaUserProfileInfo(data)
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
                // The Firebase user id is the encrypted mobile number. It is set only when a
                // membership id is stored in preferences.
                if (prefHelper.membershipId != "") {
                    mFirebaseAnalytics.setUserId(
                        Encryption.doEncrypt(prefHelper.mobileNumber)
                    )
                }
                // false means the next screen gets no isFromRegistration extra.
                navigateToDashboardActivity(false)

            } else if (data != null && data.code == 2 && data.data != null) {
                // Code 2 follows the code 1 path but skips the CleverTap and TordaZa success
                // events.
                generateFcmToken()
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_login_registration",
                    "screen_otp_verify_your_account",
                    "success_otp_verify",
                    null
                )
                showOTPDialog?.dismiss()
                setPrefs(data)

                setCleverTapUserProfileVerifyOTP(data)
                setMetaUserProfileInfo(data)
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
                if (prefHelper.membershipId != "") {
                    mFirebaseAnalytics.setUserId(
                        Encryption.doEncrypt(prefHelper.mobileNumber)
                    )
                }
                navigateToDashboardActivity(false)

            } else if (data != null && data.code == 3) {
                generateFcmToken()
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_login_registration",
                    "screen_otp_verify_your_account",
                    "success_otp_verify",
                    null
                )
                showOTPDialog?.dismiss()
                // Passes the typed number, the code and the send token to member selection, then
                // closes this screen.
                val intent = Intent(this, RegisterSelectMemberActivity::class.java)
                intent.putExtra("type", "login")
                intent.putExtra("mobile_number", edtMobileNo?.text.toString())
                intent.putExtra("otp", otp)
                intent.putExtra("userMobileToken", userMobileToken)
                startActivity(intent)
                finish()

            } else if (data != null && data.code == 4) {
                generateFcmToken()
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_login_registration",
                    "screen_otp_verify_your_account",
                    "success_otp_verify",
                    null
                )
                showOTPDialog?.dismiss()
                // With both first and last name set a wellness id is created, otherwise the intro questionnaire opens
                val regsitrationFirstName = data.data.firstname
                val regsitrationLastName = data.data.lastname

                // Both names must be non-empty. A null or empty value in either opens the
                // questionnaire with the reply's user token, and this screen stays in the back
                // stack because it is not finished.
                if (!regsitrationFirstName.isNullOrEmpty() && !regsitrationLastName.isNullOrEmpty()) {
                    setPrefs(data)
                    // setPrefs runs first so the wellness request and the later CleverTap profile
                    // see stored values. Navigation then waits for wellnessIDObserver.
                    callWellnessIdCreationAPI(data)
                    val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
                    if (prefHelper.membershipId != "") {
                        mFirebaseAnalytics.setUserId(
                            Encryption.doEncrypt(prefHelper.mobileNumber)
                        )
                    }
                } else {
                    val intent = Intent(this, IntroQuestionaryNewActivity::class.java)
                    intent.putExtra("mobile_number", edtMobileNo?.text.toString())
                    intent.putExtra("user_token", data.data.userToken ?: "")
                    startActivity(intent)
                }

            } else if (data != null && data.code == 5) {
                // Codes 5 and 6 take exactly the same path as code 3.
                generateFcmToken()
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_login_registration",
                    "screen_otp_verify_your_account",
                    "success_otp_verify",
                    null
                )
                showOTPDialog?.dismiss()
                val intent = Intent(this, RegisterSelectMemberActivity::class.java)
                intent.putExtra("type", "login")
                intent.putExtra("mobile_number", edtMobileNo?.text.toString())
                intent.putExtra("otp", otp)
                intent.putExtra("userMobileToken", userMobileToken)
                startActivity(intent)
                finish()

            } else if (data != null && data.code == 6) {
                generateFcmToken()
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_login_registration",
                    "screen_otp_verify_your_account",
                    "success_otp_verify",
                    null
                )
                showOTPDialog?.dismiss()
                val intent = Intent(this, RegisterSelectMemberActivity::class.java)
                intent.putExtra("type", "login")
                intent.putExtra("mobile_number", edtMobileNo?.text.toString())
                intent.putExtra("otp", otp)
                intent.putExtra("userMobileToken", userMobileToken)
                startActivity(intent)
                finish()

            } else {
                // no response or any other code: verification failed
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_login_registration",
                    "screen_otp_verify_your_account",
                    "fail_otp_verify",
                    null
                )
                /*Implementation of clevertap analytics*/
                val prop: MutableMap<String, Any> = HashMap()
                // On failure the dialog stays open so the user can correct the code; only the
                // keyboard is hidden.
                prop["Status"] = "otp failure"
                cleverTapDefaultInstance?.pushEvent("OTP verified", prop)

                /*Implementation of user experiors*/
                try {
                    val properties: MutableMap<String, Any> = HashMap()
                    properties["Status"] = "otp failure"
                    TordaZa.logEvent("OTP verified", properties)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Uses the server message in a long toast when there is one, otherwise the generic
                // failure text.
                if (data?.msg != null) {
                    Utilities.showLongToastMessage(data.msg!!, this)
                } else {
                    Utilities.showToastMessage(
                        getString(R.string.error_login_api_fail),
                        this
                    )
                }
                Utilities.hideKeyboard(this)
            }
        }
    }

    /**
     * Copies a successful wellness-id reply into preferences field by field, and null fields keep
     * whatever was stored before. Product and plan are joined with no separator: product Gold and
     * plan Plus give productName GoldPlus, and a null plan stores the product alone.
     */
    private fun setPrefsWellnessId(data: CreateWellnessIdResponse?) {

        if (data?.data?.userToken != null)
            prefHelper.token = data.data.userToken
        if (data?.data?.memberId != null)
            prefHelper.membershipId = data.data.memberId
        if (data?.data?.wellnessPartyId != null)
            prefHelper.wellnessId = data.data.wellnessPartyId
        if (data?.data?.partyId != null)
            prefHelper.partyId = data.data.partyId
        if (data?.data?.fullName != null)
            prefHelper.name = data.data.fullName
        if (data?.data?.product != null) {
            if (data.data.plan != null) {
                prefHelper.productName = data.data.product + data.data.plan
            } else {
                prefHelper.productName = data.data.product
            }
        }
        if (data?.data?.policyNumber != null)
            prefHelper.policyNumber = data.data.policyNumber
        if (data?.data?.profilePicture != null)
            prefHelper.profilePicture = data.data.profilePicture
        if (data?.data?.flagTHB != null)
            prefHelper.isWellbeingScoreAvailable = data.data.flagTHB
        if (data?.data?.DOB != null)
            prefHelper.dob = data.data.DOB
        if (data?.data?.userType != null) {
            prefHelper.userType = data.data.userType
            // User types 3 and 4 mark a corporate user. Any other non-null type clears the flag,
            // and a null type leaves it unchanged.
            if (data.data.userType == "3" || data.data.userType == "4")
                prefHelper.corporateUser = true
            else
                prefHelper.corporateUser = false
        }

    }

    /**
     * Stores the verify reply's profile in preferences. Null fields are skipped so older values
     * survive, but flagTHB and checkAktivoIDFlow are written every time. productName uses the same
     * product-plus-plan join as setPrefsWellnessId, and user types 3 and 4 again set the corporate
     * flag.
     */
    private fun setPrefs(data: RegisterOTPVerifyNewModel) {
        // Token and IDs
        if (data.data.userToken != null) prefHelper.setToken(data.data.userToken)
        if (data.data.memberId != null) prefHelper.setMembershipId(data.data.memberId)
        if (data.data.wellnessPartyId != null) prefHelper.setWellnessId(data.data.wellnessPartyId)
        if (data.data.partyId != null) prefHelper.setPartyId(data.data.partyId)
        if (data.data.fullName != null) prefHelper.setName(data.data.fullName)

        // Product & Policy
        if (data.data.product != null) {
            if (data.data.plan != null)
                prefHelper.setProductName(data.data.product + data.data.plan)
            else
                prefHelper.setProductName(data.data.product)
        }

        if (data.data.policyNumber != null) prefHelper.setPolicyNumber(data.data.policyNumber)
        if (data.data.profilePicture != null) prefHelper.setProfilePicture(data.data.profilePicture)

        // Feature flags
        prefHelper.setIsWellbeingScoreAvailable(data.data.flagTHB)

        // User personal information
        if (data.data.firstname != null) prefHelper.setFirstName(data.data.firstname)
        if (data.data.lastname != null) prefHelper.setLastName(data.data.lastname)
        if (data.data.dob != null) prefHelper.setDob(data.data.dob)
        if (data.data.gender != null) prefHelper.setGender(data.data.gender)
        if (data.data.email != null) prefHelper.setEmail(data.data.email)

        // Policy dates
        if (data.data.policyStartDate != null) prefHelper.setPolicyStartDate(data.data.policyStartDate)
        if (data.data.policyEndDate != null) prefHelper.setPolicyEndDate(data.data.policyEndDate)

        // User type
        if (data.data.userType != null) {
            prefHelper.setUserType(data.data.userType)
            if (data.data.userType == "3" || data.data.userType == "4")
                prefHelper.setCorporateUser(true)
            else
                prefHelper.setCorporateUser(false)
        }

        // Wellness policy
        if (data.data.EW_Policy != null) prefHelper.setEWPolicy(data.data.EW_Policy)
        // availService is written only when non-empty, so an empty value in the reply keeps the
        // stored one.
        if (!data.data.availService.isNullOrEmpty()) prefHelper.setAvailService(data.data.availService)

        // Aktivo flow
        prefHelper.setCheckAktivoIdFlow(data.data.checkAktivoIDFlow)
    }
    /**
     * Same mapping for the login-info reply, with some differences. Product and plan are also
     * stored on their own, and the health-meter flag is written when present. checkAktivoIDFlow
     * and availService are not touched here; aageBadho stores availService itself.
     */
    private fun setPrefsFromLoginInfo(data: LoginInfoResponseModel) {
        // Token and IDs
        if (data.data.userToken != null) prefHelper.setToken(data.data.userToken)
        if (data.data.memberId != null) prefHelper.setMembershipId(data.data.memberId)
        if (data.data.wellnessPartyId != null) prefHelper.setWellnessId(data.data.wellnessPartyId)
        if (data.data.partyId != null) prefHelper.setPartyId(data.data.partyId)
        if (data.data.fullName != null) prefHelper.setName(data.data.fullName)

        // Product & Policy
        if (data.data.product != null) {
            prefHelper.setProduct(data.data.product)
            if (data.data.plan != null)
                prefHelper.setProductName(data.data.product + data.data.plan)
            else
                prefHelper.setProductName(data.data.product)
        }
        // Store plan value
        if (!data.data.plan.isNullOrEmpty()) {
            prefHelper.setPlan(data.data.plan)
        }

        if (data.data.policyNumber != null) prefHelper.setPolicyNumber(data.data.policyNumber)
        if (data.data.profilePicture != null) prefHelper.setProfilePicture(data.data.profilePicture)

        // Feature flags
        prefHelper.setIsWellbeingScoreAvailable(data.data.flagTHB)

        // User personal information
        if (data.data.firstname != null) prefHelper.setFirstName(data.data.firstname)
        if (data.data.lastname != null) prefHelper.setLastName(data.data.lastname)
        if (data.data.DOB != null) prefHelper.setDob(data.data.DOB)
        if (data.data.gender != null) prefHelper.setGender(data.data.gender)
        if (data.data.email != null) prefHelper.setEmail(data.data.email)

        // Policy dates
        if (data.data.policyStartDate != null) prefHelper.setPolicyStartDate(data.data.policyStartDate)
        if (data.data.policyEndDate != null) prefHelper.setPolicyEndDate(data.data.policyEndDate)

        // User type
        if (data.data.userType != null) {
            prefHelper.setUserType(data.data.userType)
            if (data.data.userType == "3" || data.data.userType == "4")
                prefHelper.setCorporateUser(true)
            else
                prefHelper.setCorporateUser(false)
        }

        // Wellness policy
        if (data.data.EW_Policy != null) prefHelper.setEWPolicy(data.data.EW_Policy)

        // Health Meter eligibility
        if (data.data.isEligibleHLTMTR != null) {
            prefHelper.setHealthMeterEligible(data.data.isEligibleHLTMTR)
        }

    }

    /**
     * Code 1 with data proceeds. Any other reply, including null, shows a No data snackbar and
     * keeps the user on this screen.
     */
    private fun setLoginInfoData(data: LoginInfoResponseModel?) {
        if (data != null && data.code == 1 && data.data != null) {
            aageBadho(data);

            //TordaZa
            if (!TextUtils.isEmpty(prefHelper!!.membershipId)) {
                try {
                    com.tordaza.TordaZa.setUserIdentifier(data.data.memberId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Utilities.showLog("TordaZaSetUser", "member id")
                }
            }
        } else {
            val container = binding?.containerMain
            val snackbar = Snackbar.make(container!!, "No data", Snackbar.LENGTH_LONG)
            snackbar.action(
                getString(R.string.ok),
                R.color.orangeIndicator
            ) { snackbar.dismiss() }
            snackbar.show()
        }
    }

    /**
     * Finishes a login-info login. It marks the session as just logged in, tags analytics with the
     * member id, stores services, plan and profile, and sends the CleverTap and Meta profiles.
     * Navigation comes last, because validateAndNavigateToDashboard reads the token saved by
     * setPrefsFromLoginInfo.
     */
    private fun aageBadho(loginResponseModel: LoginInfoResponseModel) {
        prefHelper.setJustLoggedIn(true)
        prefHelper.setLoggedInNow(true)
        prefHelper.setStopService(false)
        ActivHealthApplication.getInstance().getAnalyticsClass()
            .setCustomDimension(loginResponseModel.data.memberId)

        // GA Tracker for UID
        mTracker?.set("&uid", loginResponseModel.data.memberId)

        // Store availService as-is
        val vtServices = loginResponseModel.data?.availService
        if (!vtServices.isNullOrEmpty()) {
            prefHelper.setAvailService(vtServices)
        }

        // Plan ID
        val loginInfoPlanId = loginResponseModel.data?.planId
        if (!loginInfoPlanId.isNullOrEmpty()) {
            // Runs only after the non-empty check, so the empty-string fallback is never what gets
            // stored here.
            prefHelper.setPlanId(loginResponseModel.data?.planId ?: "")
        }

        // Set all user profile info
        setPrefsFromLoginInfo(loginResponseModel)

        // CleverTap user profile
        setCleverTapUserProfileLoginInfo(loginResponseModel)

        // Meta user profile
        setMetaUserProfileInfoLoginInfo(loginResponseModel)

        // Navigate to dashboard
        validateAndNavigateToDashboard()
    }

    private var listLanguages: MutableList<String>? = null
    private var classViewdAction = HashMap<String, Any>()
    /**
     * Checks the typed number. An empty field gets focus plus the ENTER_MOBILE error and returns
     * false.
     */
    @SuppressLint("WrongConstant")

    //Mobile validation
    fun validateMobileNumber(): Boolean {
        if (edtMobileNo!!.text.isNullOrEmpty()) {
            edtMobileNo!!.requestFocus()
            edtMobileNo!!.error = GenericConstants.ENTER_MOBILE
            return false
        }
        if (edtMobileNo!!.text.toString().length != 10 && edtMobileNo!!.text.startsWith("9").not()
                .or(edtMobileNo!!.text.startsWith("8").not()).or(edtMobileNo!!.text.startsWith("7")
                        .not()).or(
                        edtMobileNo!!.text.startsWith("6").not()
                    )
        ) {
            edtMobileNo!!.requestFocus()
            edtMobileNo!!.error = GenericConstants.INVALID_MOBILE_EDIT
            return false
        } else {
            // matches() needs the whole text to be ten digits starting with 6 to 9: a ten-digit
            // number starting with 7 passes, while one starting with 5, or with nine digits,
            // fails.
            var mobileReg = "[6-9][0-9]{9}"
            var pattern = Pattern.compile(mobileReg)
            var matcher = pattern.matcher(edtMobileNo!!.text.toString())
            return matcher.matches()
        }
    }

    /**
     * Chooses the registration flag for navigation. With a stored token, a synced user goes on
     * with false. An unsynced user gets false only when the mapped features say HR is inactive,
     * and true in every other case, including when reading the features throws. Without a token
     * the flag is false. isFirstTime does not change the outcome.
     */
    private fun validateAndNavigateToDashboard() {
        if (!TextUtils.isEmpty(prefHelper!!.token)) {
            if (prefHelper!!.isFirstTime) {
                if (prefHelper!!.synced) {
                    navigateToDashboardActivity(false)
                } else {
                    try {
                        if (prefHelper!!.mappedFeatures != null) {
                            if (!prefHelper!!.mappedFeatures.getHR().isISACTIVE()) {
                                navigateToDashboardActivity(false)
                                return
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    navigateToDashboardActivity(true)
                }
            } else {
                if (prefHelper!!.synced) {
                    navigateToDashboardActivity(false)
                } else {
                    try {
                        if (prefHelper!!.mappedFeatures != null) {
                            if (!prefHelper!!.mappedFeatures.getHR().isISACTIVE()) {
                                navigateToDashboardActivity(false)
                                return
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    navigateToDashboardActivity(true)
                }
            }
        } else {
            navigateToDashboardActivity(false)
        }
    }

    /**
     * Builds a CleverTap login profile from a LoginResponseModel reply plus stored preferences,
     * then calls onUserLogin. Gender, picture, core id and wellness id are added only when
     * present. Any exception, including a missing CleverTap instance, is printed and swallowed.
     */
    private fun setCleverTapUserProfile(loginResponseModel: LoginResponseModel) {
        try {
            val profileUpdate = HashMap<String, Any>()
            profileUpdate["Identity"] = loginResponseModel.data.memberId
            profileUpdate["Name"] = loginResponseModel.data.name
            if (prefHelper!!.email.isNullOrEmpty().not()) {
                profileUpdate["Email"] = prefHelper!!.email!!
            }
            if (loginResponseModel.data.gender != null) {
                profileUpdate["Gender"] = loginResponseModel.data.gender
            }
            if (loginResponseModel.data.profilePicture != null) {
                profileUpdate["ProfileImage"] = loginResponseModel.data.profilePicture
            }
            if (loginResponseModel.data.coreId != null) {
                profileUpdate["CoreId"] = loginResponseModel.data.coreId
            }
            if (loginResponseModel.data.wellnessId != null) {
                profileUpdate["WellnessID"] = loginResponseModel.data.wellnessId
            }

            profileUpdate["PolicyStartDate"] =
                Utilities.getFormatedPolicyDateFormat(loginResponseModel.data.policyStartDate)
            profileUpdate["PolicyEndDate"] =
                Utilities.getFormatedPolicyDateFormat(loginResponseModel.data.policyEndDate)
            profileUpdate["ProductName"] = loginResponseModel.data.productName
            profileUpdate["PolicyType"] = loginResponseModel.data.isPolicyType

            // User_Identifier rules: either freemium product name, or an empty productName, gives
            // Freemium. Otherwise a corporate user gives Corporate, a stored ewPolicy of Y gives
            // EW, and any other non-empty ewPolicy gives NonEW. With no ewPolicy the key is left
            // out.
            if (prefHelper!!.productName.equals(
                    "freemiumwithoutwellnessid",
                    true
                ) || prefHelper!!.productName.equals(
                    "freemiumwithwellnessid",
                    true
                ) || prefHelper!!.productName.equals("", true)
            ) {
                profileUpdate["User_Identifier"] = "Freemium"
            } else if (prefHelper!!.corporateUser) {
                profileUpdate["User_Identifier"] = "Corporate"
            } else if (prefHelper!!.ewPolicy.isNullOrEmpty().not()) {
                if (prefHelper!!.ewPolicy == "Y") {
                    profileUpdate["User_Identifier"] = "EW"
                } else {
                    profileUpdate["User_Identifier"] = "NonEW"
                }
            }
            if (!prefHelper.persona.isNullOrEmpty())
                profileUpdate["PersonaSelection"] = prefHelper.persona
            cleverTapDefaultInstance!!.onUserLogin(
                profileUpdate
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * super is not called, so the framework saves no view state either. After recreation the typed
     * number and any open OTP dialog are not restored.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Instance state is intentionally not saved
    }

    /**
     * Sets up the layout, preferences, analytics and device tracking before initView, because
     * initView needs prefHelper and listLanguages.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        binding = ActivityLoginRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefHelper = PrefHelper(this)
        ActivHealthApplication.getInstance().analyticsClass.setCurrentScreenAnalytics(
            this,
            "Login Page",
            null)
        // This list order fixes the spinner positions that onItemSelected reads: 0 is English and
        // 1 is Hindi.
        listLanguages = mutableListOf<String>()
        listLanguages!!.add("English")
        listLanguages!!.add("हिन्दी")

        //Analytics Call
        mTracker = ActivHealthApplication.getInstance().defaultTracker

        //Add data tracker
        var details: SendDeviceBasedParams? = null
        details = SendDeviceBasedParams(this)
        // The request string is the device id followed by fixed comma-separated fields for this
        // screen. The response LiveData is set to null before the observer is attached.
        jumpForHealthViewModel.addDataTrackingRequest.postValue(
            AddDataTrackingRequest(details.deviceID + ",LoginScreen,ANDROID, , ,false"))
        jumpForHealthViewModel.addDataTrackingDetailResponse.postValue(null)
        jumpForHealthViewModel.addDataTracking.observe(this, dataTrackerDetails)
        initView()

        //CleverTap Implementation Start
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        // The proceed button reuses this map and adds Name and category next to Screen_name.
        classViewdAction = HashMap<String, Any>()
        classViewdAction["Screen_name"] = "Login Page"
        cleverTapDefaultInstance?.pushEvent("Screen viewed", classViewdAction)
    }

    /**
     * Binds views and listeners, selects the spinner language, registers the OTP and login
     * observers, and builds the terms text.
     */
    private fun initView() {
        spnLocal = findViewById<View>(R.id.spnr_eng_hindi) as Spinner
        val adapterBlog =
            ArrayAdapter(this@LoginRegisterActivity, R.layout.spinner_item, listLanguages!!)
        spnLocal.adapter = adapterBlog
        when {
            // A value in GenericConstants.LANGUAGE wins and is used only once: it is cleared,
            // saved as appLang and selected. A value other than hi or en matches neither inner
            // branch, so the spinner keeps its default position. Without such a value, the stored
            // appLang decides.
            !GenericConstants.LANGUAGE.isNullOrEmpty() -> {
                when {
                    GenericConstants.LANGUAGE.equals("hi") -> {
                        GenericConstants.LANGUAGE = ""
                        prefHelper!!.appLang = "hi"
                        // With animate set to false, setSelection only moves the spinner; no
                        // listener is attached yet.
                        spnLocal.setSelection(1, false)
                    }

                    GenericConstants.LANGUAGE.equals("en") -> {
                        GenericConstants.LANGUAGE = ""
                        prefHelper!!.appLang = "en"
                        spnLocal.setSelection(0, false)
                    }
                }
            }

            prefHelper!!.appLang.equals("hi") -> {
                spnLocal.setSelection(1, false)

            }

            else -> {
                spnLocal.setSelection(0, false)

            }
        }
        // Attach the listener later so the initial selection does not trigger it
        spnLocal.postDelayed({
            // Without the delay, the initial selection would reach setLocale, which restarts the
            // activity, and each new instance would repeat that.
            spnLocal.onItemSelectedListener = this@LoginRegisterActivity
        }, 1000)
        edtMobileNo = findViewById(R.id.edit_mobileNo)
        btnProceed = findViewById(R.id.btn_register_submit)
        btnProceed?.setOnClickListener(this)
        txtLoginWithUsername = findViewById(R.id.loginWithUsername)
        txtLoginWithUsername?.setOnClickListener(this)
        cardCorprateUser = findViewById(R.id.cardLinkCorporateUser)
        cardCorprateUser?.setOnClickListener(this)
        txtCheqFAQ = findViewById(R.id.txt_check_faqs)
        txtCheqFAQ?.setOnClickListener(this)
        txtHowToRegister = findViewById(R.id.txt_howto_register)
        txtHowToRegister?.setOnClickListener(this)

        // The checkbox only sets isCorporateUser and hides the username login while checked. The
        // flag is applied later, when the verify reply arrives.
        binding.isCorporateUser.setOnCheckedChangeListener { _, isChecked ->
            isCorporateUser = isChecked
            if (isCorporateUser) {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_login_registration",
                    "screen_welcome_module_login_registration",
                    "select_i_am_corporate_user",
                    null
                )
                binding.loginWithUsername.visibility = View.GONE
            } else {
                binding.loginWithUsername.visibility = View.VISIBLE
            }
        }
        binding.txtVersionNo.text = "11.0"

        //ViewModel
        loginRegistrationViewModel.mobileNoOTPDataNew.observe(this, mobileNoOTPObserver)
        loginRegistrationViewModel.verifyOTPDataNew.observe(this, verifyOTPObserver)
        loginRegistrationViewModel.loginInfoData.observe(this, loginInfoObserver)
        edtMobileNo?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Fires once, when the field first holds one character; isOnTextSelected prevents
                // repeats even if the user clears the field and types again.
                if (s?.length == 1 && !isOnTextSelected) {
                    isOnTextSelected = true
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                        "module_login_registration",
                        "screen_welcome_module_login_registration",
                        "input_field_mobile no.",
                        null
                    )
                }
            }
        })
        setTermsAndConditionsView()
    }

    /**
     * Makes two phrases of the agreement text open WebViewActivity with a title and a URL. The
     * spans index into the fixed sentence: Terms & Conditions covers 13 to 31, and Privacy Policy
     * covers 36 to 50, the end of the 50-character string. Changing the wording means recounting
     * both ranges.
     */
    private fun setTermsAndConditionsView() {
        val spannableString =
            SpannableString("I agree with Terms & Conditions and Privacy Policy")
        val termsAndConditionsClickListener: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val intent = Intent(this@LoginRegisterActivity, WebViewActivity::class.java).apply {
                    putExtra("title" , "Terms & Conditions")
                    putExtra("url", "https://www.insurance-company.example/healthinsurance/term-conditions?fromApp=1")
                }
                // A negative request code makes startActivityForResult behave like startActivity,
                // so no result comes back.
                startActivityForResult(intent, -1, null)
            }

            // Draws the link in colorPrimary and removes the default underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@LoginRegisterActivity,R.color.colorPrimary)
                ds.isUnderlineText = false
            }
        }
        val privacyClickListener: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@LoginRegisterActivity, WebViewActivity::class.java).apply {
                    putExtra("title" , "Privacy Policy")
                    putExtra("url", "https://www.insurance-company.example/healthinsurance/wellness-and-rewards/privacy-policy?fromApp=1")
                }
                startActivityForResult(intent, -1, null)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@LoginRegisterActivity,R.color.colorPrimary)
                ds.isUnderlineText =false
            }
        }
        spannableString.setSpan(termsAndConditionsClickListener, 13, 31,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(privacyClickListener, 36, 50,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.txtTermsConditions.setText(spannableString)
        // LinkMovementMethod is needed for the ClickableSpans to receive taps.
        binding.txtTermsConditions.setMovementMethod(LinkMovementMethod.getInstance())
    }

    /**
     * Applies the language to this activity's resources, then restarts the screen with its own
     * launch intent so every string is reloaded. The caller onItemSelected has already saved the
     * same code as appLang.
     */
    fun setLocale(lang: String?) {
        Log.e("SPN", "CALLED")
        myLocale = Locale(lang)
        val res: Resources = resources
        val dm: DisplayMetrics = res.displayMetrics
        val conf: Configuration = res.configuration
        conf.locale = myLocale
        res.updateConfiguration(conf, dm)
        startActivity(intent)
        finish()
    }

    /**
     * Position 0 saves en and position 1 saves hi before setLocale restarts the screen. On restart
     * initView reads appLang and selects the same item, so the choice persists.
     */
    override fun onItemSelected(
        adapterView: AdapterView<*>?,
        view: View?,
        i: Int,
        l: Long
    ) {
        Log.e("SPN", "CALLED")
        when (i) {
            0 -> {
                prefHelper.setAppLang("en");
                setLocale("en")
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_login_registration",
                    "screen_welcome_module_login_registration",
                    "dropdown_clicked_english",
                    null
                );
            }
            1 -> {
                prefHelper.setAppLang("hi");
                setLocale("hi")
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_login_registration",
                    "screen_welcome_module_login_registration",
                    "dropdown_clicked_hindi",
                    null
                );
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            ViewIds.txt_check_faqs -> {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_login_registration",
                    "screen_welcome_module_login_registration",
                    "widget_need help?textlink_check our faqs",
                    null
                );
                val intent = Intent(this, FAQLoginRegistrationActivity::class.java).apply {
                    putExtra("faq_id", 30);
                }
                startActivityForResult(intent, -1, null)

            }
            ViewIds.txt_howto_register -> {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_login_registration",
                    "screen_welcome_module_login_registration",
                    "widget_need help?textlink_how to register",
                    null
                );
                // Both choices play the cached id for that language when it exists. Otherwise
                // getVideos fetches the list, fills both ids and plays the chosen one.
                DialogUtility.showLanguageSelectorDialog(this@LoginRegisterActivity,
                    object : DialogUtility.ILanguageSelector {
                        override fun onHindiSelected() {
                            if (TextUtils.isEmpty(LOGIN_H_ID))
                                getVideos("6", false)
                            else
                                playVideo(LOGIN_H_ID);
                        }

                        override fun OnEnglishSelected() {
                            if (TextUtils.isEmpty(LOGIN_EN_ID))
                                getVideos("6", true)
                            else
                                playVideo(LOGIN_EN_ID);
                        }
                    })
            }
            // Proceed needs a valid number and the ticked terms box. Each failed check shows its
            // own snackbar and sends no request.
            ViewIds.btn_register_submit -> {
                Utilities.hideKeyboard(this)
                if(Validations.Mobile("", edtMobileNo)) {
                    if(binding.isTermsConditions.isChecked){
                        val cleverTapEventMap: MutableMap<String, String> = HashMap()
                        cleverTapEventMap["device_id"] = SendDeviceBasedParams(this).getDeviceID()
                        cleverTapEventMap["page_name"] = "login"
                        cleverTapDefaultInstance?.pushEvent(
                            "login_mobile",
                            cleverTapEventMap as Map<String, Any>?
                        )
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                            "module_login_registration",
                            "screen_welcome_module_login_registration",
                            "button_proceed",
                            null
                        );
                        // classViewdAction is the map built in onCreate, so this event also
                        // carries Screen_name.
                        classViewdAction?.put("Name", "Login")
                        classViewdAction?.put("category", "Login")
                        cleverTapDefaultInstance?.pushEvent(
                            "Login",
                            classViewdAction as Map<String , Any>?
                        )
                        // A failure in the TordaZa call is caught so it cannot stop the OTP
                        // request below.
                        try {
                            TordaZa.logEvent("Login", classViewdAction);
                        } catch (e: Exception) {
                            e.printStackTrace();
                        }
                        sendOTPWebCall("first");
                    }else{
                        val snackbar =
                            Snackbar.make(binding.containerMain, "Please agree to the Terms and Conditions and Privacy Policy to proceed.", Snackbar.LENGTH_LONG)
                        snackbar.action(this.getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                        snackbar.show()
                    }
                }else{
                    val snackbar =
                        Snackbar.make(binding.containerMain, "Please enter valid mobile no", Snackbar.LENGTH_LONG)
                    snackbar.action(this.getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                    snackbar.show()
                }
            }
            ViewIds.loginWithUsername -> {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_login_registration",
                    "screen_welcome_module_login_registration",
                    "textlink_login with username",
                    null
                );
                startActivityForResult(Intent(this, LoginActivity::class.java), -1, null)
            }
            ViewIds.cardLinkCorporateUser -> {
                startActivityForResult(Intent(this, VerifyCorporateMobileNoActivity::class.java), -1, null)
            }

        }
    }

    /**
     * Requests an OTP through the view model. resend_otp equal to resend posts wellnessID 1, and
     * any other value, such as first, posts 0. When offline, no progress dialog opens and only a
     * snackbar appears.
     */
    private fun sendOTPWebCall(resend_otp: String){
        if (Utilities.isOnline(this@LoginRegisterActivity)) {
            DialogUtility.showProgressDialog(this@LoginRegisterActivity, "Sending OTP Please Wait!")
            if(resend_otp=="resend"){
                loginRegistrationViewModel?.wellnessID?.postValue("1")
            }else{
                loginRegistrationViewModel?.wellnessID?.postValue("0")
            }
            // The number is read from the field at call time, so a resend uses whatever the field
            // holds at that moment.
            loginRegistrationViewModel?.mobileNo?.postValue(edtMobileNo?.text.toString())
            // The null trigger is posted after the flag and the number. The reply is read only
            // from mobileNoOTPDataNew, in mobileNoOTPObserver.
            loginRegistrationViewModel?.mobileNoOTPResponseNew?.postValue(null)
        } else {
            val snackbar = Snackbar.make(binding.containerMain, this.getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
            snackbar.action(this.getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        }

    }

    /**
     * Fetches help videos for videoID and plays the one in the chosen language. The callback
     * dismisses the progress dialog first. A failed call shows the generic error; a reply with a
     * code other than 1, or no entries, shows the no-videos message; a good reply caches both
     * language ids from the first entry before playing.
     */
    private fun getVideos(videoID: String, isEnglish: Boolean) {
        val response =
            GenericCallBack.OriginalResponse<LoginRegisterVideoResponseModel> { success: Boolean, body: LoginRegisterVideoResponseModel? ->
                DialogUtility.dismissProgressDialog()
                if (!success) showErrorSnack()
                else if (body != null && (body.code == null || body.code != 1 || body.data == null || body.data!!.size == 0)) {
                    val snackbar = Snackbar.make(
                        findViewById(ViewIds.container_main),
                        getString(R.string.error_api_no_videos_found),
                        Snackbar.LENGTH_LONG
                    )
                    snackbar.show()
                    snackbar.setAction("Ok", View.OnClickListener { snackbar.dismiss() })
                } else if (body != null && body.data != null && body.data!![0] != null) {
                    // language_ID 1 fills the English id and 2 fills the Hindi id. Other ids are
                    // ignored, and a later video with the same language overwrites an earlier one.
                    for (video in body.data!![0]?.videoList!!) {
                        if (video.language_ID == 1) LOGIN_EN_ID =
                            video.youtubeID else if (video.language_ID == 2) LOGIN_H_ID =
                            video.youtubeID
                    }
                    // If the chosen language had no video, its id stays empty and playVideo shows
                    // the no-videos message.
                    if (isEnglish) playVideo(LOGIN_EN_ID)
                    else if (!isEnglish) playVideo(LOGIN_H_ID)
                }
            }
        if (Utilities.isOnline(this)) {
            DialogUtility.showProgressDialog(this, "Please wait....")
            RetrofitService.createServiceEncryptedHeaders().create(
                API::class.java
            ).getLoginRegisterVideos(videoID).enqueue(GenericCallBack(this, false, response))
        } else {
            val snackbar = Snackbar.make(
                findViewById(ViewIds.container_main),
                getString(R.string.no_internet_text),
                Snackbar.LENGTH_LONG
            )
            snackbar.show()
            // Retry calls getVideos again with the same arguments, which checks connectivity
            // again.
            snackbar.setAction("Retry", View.OnClickListener {
                snackbar.dismiss()
                getVideos(videoID, isEnglish)
            })
        }
    }

    /**
     * Opens the player only when online and an id is present. Offline it returns without any
     * message, and an empty id shows the no-videos snackbar.
     */
    private fun playVideo(url: String?) {
        if (Utilities.isOnline(this)) {
            if (!TextUtils.isEmpty(url)) {
                val intent = Intent(this, YoutubePlayerActivity::class.java)
                intent.putExtra("url", url)
                intent.putExtra("Orientation", "Potrait")
                startActivity(intent)
            } else {
                val snackbar = Snackbar.make(
                    findViewById(ViewIds.container_main),
                    getString(R.string.error_api_no_videos_found),
                    Snackbar.LENGTH_LONG
                )
                snackbar.show()
                snackbar.setAction("Ok", View.OnClickListener {
                    snackbar.dismiss()
                })
            }
        }
    }

    private fun showErrorSnack() {
        val snackbar = Snackbar.make(
            findViewById(ViewIds.container_main),
            getString(R.string.error_login_api_fail),
            Snackbar.LENGTH_LONG
        )
        snackbar.show()
        snackbar.setAction("Ok", View.OnClickListener { snackbar.dismiss() })
    }


    /**
     * Starts a 60-second countdown that updates the resend link every second. Each tick makes the
     * link unclickable and shows the remaining seconds. onFinish shows the didnt_recieve_otp text
     * and makes the link clickable again.
     */
    fun timer() {

        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                otpTextView?.setClickable(false)
                val sb = SpannableStringBuilder()
                // Integer division drops the remainder: 59,400 ms left gives 59, so the text reads
                // Resend OTP in 59s.
                val seconds = millisUntilFinished / 1000
                val spannableString = SpannableString("Resend OTP in ${seconds}s")
                val boldSpan =
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this@LoginRegisterActivity,
                            R.color.colorPrimary
                        )
                    )
                // The colored span covers the last three characters: 59s in Resend OTP in 59s, or
                // a space plus 9s once a single digit is left.
                spannableString.setSpan(
                    boldSpan,
                    spannableString.length - 3,
                    spannableString.length,
                    0
                )
                sb.append(spannableString)
                otpTextView?.text = spannableString
            }

            override fun onFinish() {
                val sb = SpannableStringBuilder()
                val spannableString = SpannableString(getString(R.string.didnt_recieve_otp))
                val boldSpan =
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this@LoginRegisterActivity,
                            R.color.colorPrimary
                        )
                    )
                // Colors the last ten characters of the resource string. The string must have at
                // least ten characters, otherwise the start index is negative and setSpan throws.
                spannableString.setSpan(boldSpan, spannableString.length - 10, spannableString.length, 0)
                sb.append(spannableString)
                otpTextView?.setText(sb, TextView.BufferType.SPANNABLE)
                otpTextView?.setClickable(true)
            }
        }
        (timer as CountDownTimer).start()
    }

    // show OTP dialog
    fun ShowOTPDialog(context: Context?, title: String?, mobileNumber: String, isDB: Boolean) {
        // Builds a new OTP bottom sheet showing mobileNumber each time it is called. The sheet
        // closes with back but not with a tap outside. Opening it restarts the countdown, starts
        // SMS retrieval, and wires the verify button to verifyOTPWebCall.
        val inflater = LayoutInflater.from(context)
        val otpView: View = inflater.inflate(R.layout.layout_otp, null)

        // The new sheet replaces the field reference, so later dismiss calls act on this newest
        // dialog.
        showOTPDialog = BottomSheetDialog(context!!, R.style.DialogStyle)
        showOTPDialog?.setContentView(otpView)

        showOTPDialog?.setCancelable(true)
        showOTPDialog?.setCanceledOnTouchOutside(false)

        (otpView.findViewById(R.id.txt_otp) as TextView).text =
            "Enter OTP sent to your mobile \n number $mobileNumber"
        val otp_textView = otpView.findViewById(R.id.txt_resend_otp) as TextView
        otpTextView = otp_textView
        otp_textView.visibility = View.VISIBLE

        // Cancel before starting: both timers would otherwise write to otpTextView, which now
        // points at this dialog's link.
        timer?.cancel()
        timer()
        otpTextView?.setOnClickListener {
            // A resend uses the same send path as the first request, and its reply builds a new
            // dialog and restarts the countdown.
            sendOTPWebCall("resend")

            /*************************************************
             * FIREBASE ANALYTICS STARTED ...
             *************************************************/
            val analytics = ActivHealthApplication.getInstance().analyticsClass
            analytics.setFirebaseLogEvent(
                "module_login_registration",
                "screen_otp_verify_your_account",
                "textlink_otp_resend it", null
            )
            /*************************************************
             * FIREBASE ANALYTICS END!
             *************************************************/

        }

        // OTP view
        edtOTP1 = otpView.findViewById(R.id.edt_otp_1_)
        edtOTP2 = otpView.findViewById(R.id.edt_otp_2_)
        edtOTP3 = otpView.findViewById(R.id.edt_otp_3_)
        edtOTP4 = otpView.findViewById(R.id.edt_otp_4_)
        btnGotIt = otpView.findViewById(R.id.text_next)

        // The four watchers chain the boxes. A filled box moves focus to the next one, emptying
        // box 2, 3 or 4 moves focus back, a non-empty box gets the red border, and every change
        // rechecks whether the verify button may be enabled.
        edtOTP1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                val length = editable.toString().length
                if (length == 0) {
                    edtOTP1.background = getDrawable(R.drawable.login_edittext_bg)
                    checkOtpField()
                } else {
                    edtOTP1.background = getDrawable(R.drawable.red_bordered_bg)
                    checkOtpField()
                }
            }
            override fun beforeTextChanged(charSequence: CharSequence,start: Int,count: Int,after: Int) {

            }

            // Logs the enter-otp event on every change to the first box, including deletions and
            // SMS auto-fill.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                val analytics = ActivHealthApplication.getInstance().analyticsClass
                analytics.setFirebaseLogEvent(
                    "module_login_registration",
                    "screen_otp_verify_your_account",
                    "input_field_enter otp", null
                )
                if (edtOTP1.text.toString().length == 1) {
                    edtOTP2.requestFocus()
                }
            }
        })

        edtOTP2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                val length = editable.toString().length
                if (length == 0) {
                    edtOTP1.requestFocus()
                    edtOTP2.background = getDrawable(R.drawable.login_edittext_bg)
                    checkOtpField()
                } else {
                    edtOTP2.background = getDrawable(R.drawable.red_bordered_bg)
                    checkOtpField()
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence,start: Int,count: Int,after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if (edtOTP2.text.toString().length == 1) {
                    edtOTP3.requestFocus()
                }
            }
        })

        edtOTP3.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {

                val length = editable.toString().length
                if (length == 0) {
                    edtOTP2.requestFocus()
                    edtOTP3.background = getDrawable(R.drawable.login_edittext_bg)
                    checkOtpField()
                } else {
                    edtOTP3.background = getDrawable(R.drawable.red_bordered_bg)
                    checkOtpField()
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence,start: Int,count: Int,after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if (edtOTP3.text.toString().length == 1) {
                    edtOTP4.requestFocus()
                }
            }
        })

        edtOTP4.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                val length = editable.toString().length
                if (length == 0) {
                    edtOTP3.requestFocus()
                    edtOTP4.background = getDrawable(R.drawable.login_edittext_bg)
                    checkOtpField()
                } else {
                    edtOTP4.background = getDrawable(R.drawable.red_bordered_bg)
                    // Filling the last box hides the keyboard, since no further box takes focus.
                    Utilities.hideKeyboard(this@LoginRegisterActivity)
                    checkOtpField()
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence,start: Int,count: Int,after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int,count: Int) {
            }
        })

        // SMS Read on Devices
        //----------------
        val client = SmsRetriever.getClient(this /* context */)
        // The SMS Retriever starts each time a dialog opens. autoReadOTP registers its listener
        // only after the retriever has started; on failure only manual entry remains.
        val task: Task<Void> = client.startSmsRetriever()
        task.addOnSuccessListener {
            autoReadOTP()
        }
        task.addOnFailureListener {
            // Failed to start retriever, inspect Exception for more details
        }
        //-----------------

        btnGotIt.setOnClickListener {

            val analytics = ActivHealthApplication.getInstance().analyticsClass
            analytics.setFirebaseLogEvent("module_login_registration","screen_otp_verify_your_account","button_verify",null)

            cleverTapDefaultInstance?.pushEvent("verify_otp", mapOf(
                "device_id" to SendDeviceBasedParams(this).deviceID,
                "page_name" to "verify_otp"
            )as Map<String, Any>)

            // otp is updated before the empty check, and this value is what later reaches member
            // selection and startCorporateJourney.
            otp = "${edtOTP1.text}${edtOTP2.text}${edtOTP3.text}${edtOTP4.text}"
            // Trimming means a space does not count as a digit. checkOtpField only tests for
            // non-empty text, so this check is the stricter one.
            if (TextUtils.isEmpty(edtOTP1.text.toString().trim()) || TextUtils.isEmpty(
                    edtOTP2.text.toString().trim()
                )
                || TextUtils.isEmpty(edtOTP3.text.toString().trim())
                || TextUtils.isEmpty(edtOTP4.text.toString().trim())
            ) {
                val snackbar = Snackbar.make(
                    binding.containerMain,
                    "Please enter correct OTP!",
                    Snackbar.LENGTH_LONG
                )
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                    snackbar.dismiss()
                }
                snackbar.show()
            }else{
                verifyOTPWebCall(otp)
            }
        }
        // Shows the sheet only when it is not already visible and the activity is not finishing.
        if (showOTPDialog != null && !showOTPDialog?.isShowing!! && !isFinishing)
            showOTPDialog?.show()
    }

    /**
     * Posts the code together with the send token and the stored FCM token, and the reply comes
     * back through verifyOTPObserver. On a first login the FCM token can still be empty, because
     * generateFcmToken runs only after a successful verification.
     */
    private fun verifyOTPWebCall(otp:String) {
        if (Utilities.isOnline(this)) {
            DialogUtility.showProgressDialog(this, "Verifying your OTP.Please wait!")
            loginRegistrationViewModel.otpVerifyRequestNewModel.postValue(OTPVerifyRequestModel(otp,userMobileToken,prefHelper.fcmToken))
        } else {
            val snackbar = Snackbar.make(
                binding.containerMain,
                resources.getString(R.string.no_internet_text),
                Snackbar.LENGTH_LONG
            )
            snackbar.action(
                resources.getString(R.string.ok),
                R.color.orangeIndicator
            )
            {
                snackbar.dismiss()
            }
            snackbar.show()

        }
    }
    /**
     * Fills the four boxes from a four-character text delivered by MySMSBroadCastReceiver, so 4821
     * becomes 4, 8, 2 and 1, then verifies at once. Any other length is ignored. Setting the text
     * also runs the box watchers, which move focus and enable the button.
     */
    private fun autoReadOTP() {
        MySMSBroadCastReceiver.bindListener { sourceText ->

            if (sourceText != null && sourceText.length == 4) {
                edtOTP1.setText(sourceText.get(0).toString())
                edtOTP2.setText(sourceText.get(1).toString())
                edtOTP3.setText(sourceText.get(2).toString())
                edtOTP4.setText(sourceText.get(3).toString())
                var otpvalue =
                    "" + edtOTP1.text + "" + edtOTP2.text + "" + edtOTP3.text + "" + edtOTP4.text
                // isFinishing stops verification when the SMS arrives while the screen is closing.
                if (!isFinishing) verifyOTPWebCall(otpvalue)

            }

        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Builds a wellness-id request from the verify reply's profile and the stored FCM token. When
     * online, it posts the user token, then the request, then attaches wellnessIDObserver.
     * Navigation happens later, in setWellnessIdData.
     */
    private fun callWellnessIdCreationAPI(data: RegisterOTPVerifyNewModel) {
        val request = CreateWellnessIdRequest(
            data.data.firstname,
            data.data.lastname,
            data.data.gender,
            data.data.dob,
            data.data.email,
            data.data.mobileNo,
            prefHelper.fcmToken
        )
        if (Utilities.isOnline(this)) {
            dashboardViewModel.userToken.postValue(data.data.userToken?:"")
            dashboardViewModel.createWellnessIDRequest.postValue(request)
            // LiveData ignores a second observe call with the same observer and owner, so repeated
            // calls do not add duplicate observers.
            dashboardViewModel.createWellnessIDData.observe(this, wellnessIDObserver)
        }
    }

    /**
     * Both outcomes navigate with false. Only success stores the new ids and sends the CleverTap
     * and Meta profiles; failure shows the server message and logs a freemium login event.
     */
    private fun setWellnessIdData(data: CreateWellnessIdResponse?) {
        DialogUtility.dismissProgressDialog()
        if (data?.code == 1 && data.data != null) {
            setPrefsWellnessId(data)
            setCleverTapUserProfileLoginInfoWellnessId(data)
            setMetaUserProfileInfoWellnessId(data)
            navigateToDashboardActivity(false)
        } else {
            navigateToDashboardActivity(false)
            Utilities.showToastMessage(data?.msg, this)
            setMetaUserProfileInfoFreemium()
        }
    }

    /**
     * Builds a login-info request from the given ids, the stored mobile number and the fixed
     * AppLogin source. The reply goes through loginInfoObserver to setLoginInfoData. Offline,
     * nothing is posted.
     */
    private fun callLoginAPI(wellnessid: String?, memberId: String?, policyNumber: String?) {
        if (Utilities.isOnline(this)) {
            val loginRequest = LoginInfoRequestModel(
                memberId,
                wellnessid,
                prefHelper.mobileNumber,
                policyNumber,
                "AppLogin"
            )
            loginRegistrationViewModel.loginInfoRequestModel.postValue(loginRequest)
        }
    }

    /**
     * Fetches an FCM token only when none is stored. The result arrives later on the task
     * listener: a failure is logged and dropped, and a success is saved for later requests.
     */
    fun generateFcmToken() {
        var prefHelper = PrefHelper(applicationContext)
        if (prefHelper.getFcmToken().length == 0) {
            FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Log.w(
                            "ActivHealt Application", "Fetching FCM registration token failed",
                            task.getException()
                        )
                        return@OnCompleteListener
                    }

                    // Get new FCM registration token
                    val token = task.result

                    Utilities.showLog("newToken", token)
                    PrefHelper(applicationContext).setFcmToken(token)
                })
        }
    }

    /**
     * Builds the CleverTap profile after wellness-id creation. The phone is the stored number with
     * +91 in front, so a stored ten-digit number N becomes +91N. Email comes from preferences, and
     * User_Identifier follows the same rules as setCleverTapUserProfile. Exceptions are printed
     * and swallowed.
     */
    private fun setCleverTapUserProfileLoginInfoWellnessId(loginResponseModel: CreateWellnessIdResponse) {
        try {
            val profileUpdate =
                HashMap<String, Any?>()
            profileUpdate["Identity"] = loginResponseModel.data.memberId
            profileUpdate["Name"] = loginResponseModel.data.fullName
            profileUpdate["Phone"] = "+91" + prefHelper.mobileNumber
            if (!prefHelper.email.isNullOrEmpty()) {
                profileUpdate["Email"] = prefHelper.email
            }
            if (loginResponseModel.data.profilePicture != null) {
                profileUpdate["ProfileImage"] = loginResponseModel.data.profilePicture
            }
            if (loginResponseModel.data.coreSystemId != null) {
                profileUpdate["CoreId"] = loginResponseModel.data.coreSystemId
            }
            if (loginResponseModel.data.wellnessPartyId != null) {
                profileUpdate["WellnessID"] = loginResponseModel.data.wellnessPartyId
            }
            profileUpdate["ProductName"] = loginResponseModel.data.product
            if (prefHelper.productName.equals("freemiumwithoutwellnessid", true)) {
                profileUpdate["User_Identifier"] = "Freemium"
            } else if (prefHelper.productName.equals("freemiumwithwellnessid", true)) {
                profileUpdate["User_Identifier"] = "Freemium"
            } else if (prefHelper.productName.equals("", true)) {
                profileUpdate["User_Identifier"] = "Freemium"
            } else {
                if (prefHelper.corporateUser) {
                    profileUpdate["User_Identifier"] = "Corporate"
                } else {
                    if (!prefHelper.ewPolicy.isNullOrEmpty()) {
                        if (prefHelper.ewPolicy == "Y") {
                            profileUpdate["User_Identifier"] = "EW"
                        } else {
                            profileUpdate["User_Identifier"] = "NonEW"
                        }
                    }
                }
            }
            if (!prefHelper.persona.isNullOrEmpty()) {
                profileUpdate["PersonaSelection"] = prefHelper.persona
            }
            cleverTapDefaultInstance!!.onUserLogin(profileUpdate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Profile after a verified OTP, like the wellness-id version except that email and gender come
     * from the reply and AppVersion is added. It reads productName, corporateUser and ewPolicy
     * from preferences, which is why setPrefs must run first.
     */
    private fun setCleverTapUserProfileVerifyOTP(loginResponseModel: RegisterOTPVerifyNewModel) {

        try {
            val profileUpdate =
                HashMap<String, Any?>()
            profileUpdate["Identity"] = loginResponseModel.data.memberId
            profileUpdate["Name"] = loginResponseModel.data.fullName
            profileUpdate["Phone"] = "+91" + prefHelper.mobileNumber
            if (!loginResponseModel.data.email.isNullOrEmpty()) {
                profileUpdate["Email"] = loginResponseModel.data.email
            }
            if (loginResponseModel.data.gender != null) {
                profileUpdate["Gender"] = loginResponseModel.data.gender
            }
            if (loginResponseModel.data.profilePicture != null) {
                profileUpdate["ProfileImage"] = loginResponseModel.data.profilePicture
            }
            if (loginResponseModel.data.coreSystemId != null) {
                profileUpdate["CoreId"] = loginResponseModel.data.coreSystemId
            }
            if (loginResponseModel.data.wellnessPartyId != null) {
                profileUpdate["WellnessID"] = loginResponseModel.data.wellnessPartyId
            }
            profileUpdate["ProductName"] = loginResponseModel.data.product
            if (prefHelper.productName.equals("freemiumwithoutwellnessid", true)) {
                profileUpdate["User_Identifier"] = "Freemium"
            } else if (prefHelper.productName.equals("freemiumwithwellnessid", true)) {
                profileUpdate["User_Identifier"] = "Freemium"
            } else if (prefHelper.productName.equals("", true)) {
                profileUpdate["User_Identifier"] = "Freemium"
            } else {

                if (prefHelper.corporateUser) {
                    profileUpdate["User_Identifier"] = "Corporate"
                } else {
                    if (!prefHelper.ewPolicy.isNullOrEmpty()) {
                        if (prefHelper.ewPolicy == "Y") {
                            profileUpdate["User_Identifier"] = "EW"
                        } else {
                            profileUpdate["User_Identifier"] = "NonEW"
                        }
                    }
                }
            }
            if (!prefHelper.persona.isNullOrEmpty()) {
                profileUpdate["PersonaSelection"] = prefHelper.persona
            }
            profileUpdate["AppVersion"] = "11.0"
            cleverTapDefaultInstance!!.onUserLogin(profileUpdate)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Profile after login info: same fields and User_Identifier rules as
     * setCleverTapUserProfileVerifyOTP, without AppVersion. It reads the preferences that
     * setPrefsFromLoginInfo has just filled.
     */
    private fun setCleverTapUserProfileLoginInfo(loginResponseModel: LoginInfoResponseModel) {
        try {
            val userInfoCleverTap: MutableMap<String?, Any?> = HashMap()

            val identity: String? = loginResponseModel.data.memberId

            userInfoCleverTap["Identity"] = identity
            userInfoCleverTap["Name"] = loginResponseModel.data.fullName
            userInfoCleverTap["Phone"] = "+91" + prefHelper!!.mobileNumber
            if (!loginResponseModel.data.email.isNullOrEmpty()) {
                userInfoCleverTap["Email"] = loginResponseModel.data.email
            }
            if (loginResponseModel.data.gender != null) {
                userInfoCleverTap["Gender"] = loginResponseModel.data.gender
            }
            if (loginResponseModel.data.profilePicture != null) {
                userInfoCleverTap["ProfileImage"] =
                    loginResponseModel.data.profilePicture
            }
            if (loginResponseModel.data.coreSystemId != null) {
                userInfoCleverTap["CoreId"] = loginResponseModel.data.coreSystemId
            }
            if (loginResponseModel.data.wellnessPartyId != null) {
                userInfoCleverTap["WellnessID"] =
                    loginResponseModel.data.wellnessPartyId
            }
            userInfoCleverTap["ProductName"] = loginResponseModel.data.product
            if (prefHelper!!.productName.equals(
                    "freemiumwithoutwellnessid",
                    ignoreCase = true
                ) ||
                prefHelper!!.productName.equals("freemiumwithwellnessid", ignoreCase = true) ||
                prefHelper!!.productName.equals("", ignoreCase = true)
            ) {
                userInfoCleverTap["User_Identifier"] = "Freemium"
            } else {
                if (prefHelper!!.corporateUser) {
                    userInfoCleverTap["User_Identifier"] = "Corporate"
                } else {
                    if (prefHelper!!.ewPolicy != null && !prefHelper!!.ewPolicy.isNullOrEmpty()) {
                        if (prefHelper!!.ewPolicy == "Y") {
                            userInfoCleverTap["User_Identifier"] = "EW"
                        } else {
                            userInfoCleverTap["User_Identifier"] = "NonEW"
                        }
                    }
                }
            }

            if (prefHelper!!.persona != null && !prefHelper!!.persona.isNullOrEmpty()) {
                userInfoCleverTap["PersonaSelection"] = prefHelper!!.persona
            }

            cleverTapDefaultInstance!!.onUserLogin(userInfoCleverTap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs a login event to the Facebook app-events logger with user_type and memberid. Either
     * freemium product name, or an empty product, gives freemium, and anything else gives retail.
     * A null product compares unequal to all three values, so it counts as retail.
     */
    private fun setMetaUserProfileInfoLoginInfo(loginResponseModel: LoginInfoResponseModel) {
        val id = loginResponseModel.data.memberId
        val product = loginResponseModel.data.product
        var userType = ""
        if (product.equals(
                "freemiumwithwellnessid",
                ignoreCase = true
            ) || product.equals("freemiumwithoutwellnessid", ignoreCase = true) || product.equals(
                "",
                ignoreCase = true
            )
        ) {
            userType = "freemium"
        } else {
            userType = "retail"
        }

        val params = Bundle()
        params.putString("user_type", userType)
        params.putString("memberid", id)
        val logger = AppEventsLogger.newLogger(this)
        logger.logEvent("login", params)
        Log.d("zzz", "setMetaInfo params : " + params)

    }

    /**
     * Same login event, built from the verify reply's product and member id.
     */
    private fun setMetaUserProfileInfo(loginResponseModel: RegisterOTPVerifyNewModel) {
        val id = loginResponseModel.data.memberId
        val product = loginResponseModel.data.product
        var userType = ""
        if (product.equals(
                "freemiumwithwellnessid",
                ignoreCase = true
            ) || product.equals("freemiumwithoutwellnessid", ignoreCase = true) || product.equals(
                "",
                ignoreCase = true
            )
        ) {
            userType = "freemium"
        } else {
            userType = "retail"
        }

        val params = Bundle()
        params.putString("user_type", userType)
        params.putString("memberid", id)
        val logger = AppEventsLogger.newLogger(this)
        logger.logEvent("login", params)
        Log.d("zzz", "setMetaInfo params : " + params)

    }
    /**
     * Same login event, built from the wellness-id reply.
     */
    private fun setMetaUserProfileInfoWellnessId(loginResponseModel: CreateWellnessIdResponse) {
        val id = loginResponseModel.data.memberId
        val product = loginResponseModel.data.product
        var userType = ""
        if (product.equals(
                "freemiumwithwellnessid",
                ignoreCase = true
            ) || product.equals("freemiumwithoutwellnessid", ignoreCase = true) || product.equals(
                "",
                ignoreCase = true
            )
        ) {
            userType = "freemium"
        } else {
            userType = "retail"
        }

        val params = Bundle()
        params.putString("user_type", userType)
        params.putString("memberid", id)
        val logger = AppEventsLogger.newLogger(this)
        logger.logEvent("login", params)
        Log.d("zzz", "setMetaInfo params : " + params)

    }

    /**
     * Called when wellness-id creation fails; it always logs freemium with the stored membership
     * id.
     */
    private fun setMetaUserProfileInfoFreemium() {
        var userType = ""
        userType = "freemium"

        val params = Bundle()
        params.putString("user_type", userType)
        params.putString("memberid", prefHelper!!.membershipId)
        val logger = AppEventsLogger.newLogger(this)
        logger.logEvent("login", params)
        Log.d("zzz", "setMetaInfo params : " + params)

    }

    /**
     * Enables the verify button and tints it colorPrimary only when all four boxes hold text;
     * otherwise it disables the button with the muted color. Every box watcher calls this.
     */
    fun checkOtpField() {
        if (edtOTP1.text.isNotEmpty() && edtOTP2.text.isNotEmpty() && edtOTP3.text.isNotEmpty() && edtOTP4.text.isNotEmpty()) {
            btnGotIt.backgroundTintList = ColorStateList.valueOf(
                resources.getColor(
                    R.color.colorPrimary
                )
            );
            btnGotIt.isEnabled = true
        } else {
            btnGotIt.backgroundTintList = ColorStateList.valueOf(
                resources.getColor(
                    R.color.onboarding_skip_activ_dayz
                )
            )
            btnGotIt.isEnabled = false
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
    /**
     * Stores the verify reply, number, code and send token in preferences, so
     * VerifyAccountActivity receives no intent extras. This screen is not finished, so back
     * returns here.
     */
    fun startCorporateJourney(data: RegisterOTPVerifyNewModel) {
        showOTPDialog?.dismiss()
        prefHelper!!.verifyMobileOtpResponse = data
        prefHelper!!.mobileNumber = edtMobileNo?.text.toString()
        prefHelper!!.otp = otp
        prefHelper!!.setUsermobileToken(userMobileToken)
        val intent = Intent(this, VerifyAccountActivity::class.java)
        startActivity(intent)
    }

    /**
     * Saves the registration flag, then checks permissions. With permissions granted it attaches
     * personaCategoryObserver and triggers the persona request by posting null; otherwise it opens
     * the permissions screen, which gets the same flag.
     */
    private fun navigateToDashboardActivity(isFromRegistrationValue: Boolean) {
        this.isFromRegistrationValue = isFromRegistrationValue
        if (Utilities.requiredPermissionsGranted(this)) {
            homeRevampViewModel.getPersonaCategory.observe(
                this,
                personaCategoryObserver
            )
            homeRevampViewModel.getPersonaCategoryResponse.postValue(null)
        } else {
            launchPermissionsActivity()
        }
    }

    /**
     * The flags clear the task, so this screen and everything below it are removed and back cannot
     * return here; finish is called as well.
     */
    private fun launchPersonaActivity() {
        val intent = Intent(this, PersonaActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        if (isFromRegistrationValue) {
            intent.putExtra("isFromRegistration", true)
        }
        startActivityForResult(intent, -1)
        finish()
    }

    private fun launchPermissionsActivity() {
        val intent = Intent(this, PermissionsActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        if (isFromRegistrationValue) {
            intent.putExtra("isFromRegistration", true)
        }
        startActivityForResult(intent, -1)
        finish()
    }

    /**
     * Uses the same flags and isFromRegistration rule as the other two launchers.
     */
    private fun launchDashboardActivity() {
        val intent = Intent(this, DashboardActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        if (isFromRegistrationValue) {
            intent.putExtra("isFromRegistration", true)
        }
        startActivityForResult(intent, -1)
        finish()
    }

    /**
     * Each touch and lifecycle override reports to the AppDynamics instrumentation before calling
     * super.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        InstrumentationCallbacks.dispatchTouchEventCalled(this, event)
        return super.dispatchTouchEvent(event)
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, configuration)
        super.onConfigurationChanged(configuration)
    }

    override fun onDestroy() {
        InstrumentationCallbacks.onDestroyCalled(this)
        // Cancelling the timer stops ticks from writing to the dialog's resend link after the
        // activity is destroyed.
        timer?.cancel()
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
}
