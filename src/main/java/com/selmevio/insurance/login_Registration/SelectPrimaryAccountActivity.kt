/*
 * Lets a signed-in user pick a personal or corporate primary account, then finishes login along
 * one of several paths chosen by server response codes, and moves on to the next screen. The
 * personal path and Skip read the mobile OTP response cached in PrefHelper. The corporate path
 * reads the cached email OTP response and either registers the corporate user or calls the
 * login-info API. Each successful path copies response fields into PrefHelper, pushes a CleverTap
 * profile and an AppEventsLogger event, then calls navigateToDashboardActivity. That method checks
 * permissions and fetches the persona category before choosing the Persona, Dashboard or
 * Permissions screen. Network results arrive through LiveData observers on Koin view models, and
 * the observers show or dismiss a shared progress dialog on LOADING, SUCCESS and ERROR.
 */
package com.selmevio.insurance.login_Registration

import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.CorporateUser.CorporateUserViewModel
import com.selmevio.insurance.HomeRevamp.HomeRevampViewModel
import com.selmevio.insurance.Login.IntroQuestionaryNewActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.dashboard_revamp.PersonaActivity
import com.selmevio.insurance.dashboard_revamp.models.GetPersonaCategoryResponse
import com.selmevio.insurance.databinding.ActivitySelectPrimaryAccountBinding
import com.selmevio.insurance.models.CreateWellnessIdRequest
import com.selmevio.insurance.models.CreateWellnessIdResponse
import com.selmevio.insurance.models.LoginInfoRequestModel
import com.selmevio.insurance.models.LoginInfoResponseModel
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
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.clevertap.android.sdk.CleverTapAPI
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.analytics.Tracker
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.tordaza.TordaZa
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Every lifecycle override below, and touch dispatch, calls InstrumentationCallbacks before
 * calling super. Click listeners are registered through the same class, so its hooks see each tap.
 */
class SelectPrimaryAccountActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any click listener exists, so every handler and observer can use
     * it. Touching it before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var prefHelper: PrefHelper
    /**
     * Taken from the application in onCreate. Its only use is the ?. call in aageBadho, so a null
     * tracker just skips setting the user id.
     */
    private var mTracker: Tracker? = null
    /**
     * The two account cards write this flag and Proceed reads it. It starts false, so Proceed
     * takes the personal branch until the corporate card has been tapped.
     */
    var isCorporateUser = false
    /**
     * The view models are created lazily by Koin on first access and tied to this activity, so
     * LiveData they hold survives only as long as this screen's view model store.
     */
    private val dashboardViewModel: DashboardViewModel by viewModel()
    private val loginRegistrationViewModel: LoginRegistrationViewModel by viewModel()

    private var mobileNo: String? = ""
    /**
     * userMobileToken and otp are read once in onCreate and passed unchanged as extras to
     * RegisterSelectMemberActivity. Later changes to the preferences are not seen here.
     */
    private var userMobileToken: String? = ""
    private var otp: String? = ""

    /**
     * Can be null. The profile builders dereference it with !! inside a try, so a null instance
     * makes them drop the profile update and only print the stack trace. The failure event in
     * setVerifyOTPData uses ?. instead.
     */
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    private val corporateUserViewModel: CorporateUserViewModel by viewModel()

    /**
     * Set by navigateToDashboardActivity and read by the three launch methods. Those run later,
     * from the persona observer, so the choice has to be kept in a field rather than passed along.
     */
    private var isFromRegistrationValue = false

    private val homeRevampViewModel: HomeRevampViewModel by viewModel()
    private lateinit var binding: ActivitySelectPrimaryAccountBinding
    /**
     * Only inflates the layout, reads preference snapshots and wires five click listeners. No
     * network request starts until the user taps Skip or Proceed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        binding = ActivitySelectPrimaryAccountBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Must come before the snapshot reads just below, because they go through this helper.
        prefHelper = PrefHelper(this)
        mTracker = ActivHealthApplication.getInstance().defaultTracker

        mobileNo = prefHelper.mobileNumber
        userMobileToken = prefHelper.userMobileToken
        otp = prefHelper.otp
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)


        // Skip bypasses the account choice and finishes login exactly as the personal path does,
        // using the cached mobile OTP response. Unlike Proceed, it does not check connectivity
        // first.
        InstrumentationCallbacks.setOnClickListenerCalled(binding.skipNow) {
            val analyticsClass = ActivHealthApplication.getInstance().analyticsClass
            analyticsClass.setFirebaseLogEvent("module_login_registration", "screen_primary_account", "button_skip_primary_account", null)

            // May be null. setVerifyOTPData sends null to its final branch, which logs a failure
            // and shows the generic login error toast.
            val dataResponse = prefHelper.verifyMobileOtpResponse
            setVerifyOTPData(dataResponse)

        }
        // Highlights the personal card and greys the corporate one. The drawables and tints are
        // swapped by hand on each tap, so the two handlers must stay mirror images of each other.
        InstrumentationCallbacks.setOnClickListenerCalled(binding.personalAccountLayout) {

            // Clears the grey tint this card may have received from an earlier corporate tap.
            // Without this, the tint would recolour the selected border drawable.
            binding.personalAccountLayout.backgroundTintList = null
            binding.personalAccountLayout.background =
                this@SelectPrimaryAccountActivity.resources.getDrawable(R.drawable.selected_account_border)

            binding.corporateAccountLayout.background =
                this@SelectPrimaryAccountActivity.resources.getDrawable(R.drawable.bg_grey_8dp_curve)
            binding.corporateAccountLayout.setBackgroundTintList(ColorStateList.valueOf(this@SelectPrimaryAccountActivity.getResources().getColor(R.color.main_bg_color)));

            // Shows the personal tick and hides the corporate-side text. Proceed becomes visible
            // once either card has been chosen.
            binding.selected.visibility = View.VISIBLE
            binding.selectText.visibility = View.GONE
            binding.proceed.visibility = View.VISIBLE

            isCorporateUser = false
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("module_login_registration", "screen_primary_account", "button_personal_account_primary_account", null)

        }
        // Mirror of the personal handler: the corporate card gets the selected border, the
        // personal card gets the grey drawable plus the main_bg_color tint, and the flag becomes
        // true.
        InstrumentationCallbacks.setOnClickListenerCalled(binding.corporateAccountLayout) {

            binding.corporateAccountLayout.backgroundTintList = null
            binding.corporateAccountLayout.background =
                this@SelectPrimaryAccountActivity.resources.getDrawable(R.drawable.selected_account_border)

            binding.personalAccountLayout.background =
                this@SelectPrimaryAccountActivity.resources.getDrawable(R.drawable.bg_grey_8dp_curve)

            binding.personalAccountLayout.setBackgroundTintList(ColorStateList.valueOf(this@SelectPrimaryAccountActivity.getResources().getColor(R.color.main_bg_color)));

            binding.selected.visibility = View.GONE
            binding.selectText.visibility = View.VISIBLE
            binding.proceed.visibility = View.VISIBLE

            isCorporateUser = true
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("module_login_registration", "screen_primary_account", "button_corporate_account_primary_account", null)

        }
        // Delegates to onBackPressed, so the arrow behaves like the system back button.
        InstrumentationCallbacks.setOnClickListenerCalled(binding.backArrow) {
            onBackPressed()
        }
        // Checks connectivity before anything else. When offline, only the snackbar below is
        // shown, and neither account path runs.
        InstrumentationCallbacks.setOnClickListenerCalled(binding.proceed) {

            val isOnline = Utilities.isOnline(this@SelectPrimaryAccountActivity)
            if (isOnline) {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("module_login_registration", "screen_primary_account", "button_proceed_primary_account", null)
                // Corporate routing depends on the cached email OTP response. Code 2 registers the
                // corporate user, and code 3 logs in with the ids already known. A null response,
                // null data or any other code makes the tap do nothing visible.
                if (isCorporateUser) {
                    val emailOtpResponseModel = prefHelper.verifyEmailOtpResponse
                    if (emailOtpResponseModel != null) {
                        if (emailOtpResponseModel.code == 2) {
                            if (emailOtpResponseModel.data != null) {

                                // The !! relies on the null check just above returning the same
                                // value on this second read of data.
                                val rsp: VerifyOTP = emailOtpResponseModel.data!!

                                registerCorporateUser(rsp)


                            }
                        } else if (emailOtpResponseModel.code == 3) {
                            if (emailOtpResponseModel.data != null) {
                                // Missing ids are sent as empty strings rather than skipped. For
                                // example, data with a memberId but no policyNumber calls
                                // callLoginAPI(wellnessId, memberId, "").
                                val wellnessPartyIdValue =
                                    emailOtpResponseModel.data?.wellnessPartyId ?: ""
                                val memberIdValue = emailOtpResponseModel.data?.memberId ?: ""
                                val policyNoValue = emailOtpResponseModel.data?.policyNumber ?: ""

                                // call Corporate Login
                                callLoginAPI(wellnessPartyIdValue, memberIdValue, policyNoValue)
                            }
                        }

                    }

                } else {
                    // Same handling as Skip, but reached only after the connectivity check has
                    // passed.
                    val dataResponse = prefHelper.verifyMobileOtpResponse
                    setVerifyOTPData(dataResponse)
                }
            } else {
                // The OK action only dismisses the snackbar. The user must tap Proceed again to
                // retry.
                val snackbar = Snackbar.make(binding.mainContainer, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
                val snackbarText = getString(R.string.ok)
                snackbar.action(snackbarText, R.color.orangeIndicator) {
                    snackbar.dismiss()
                }
                snackbar.show()
            }

        }

    }

    /**
     * Routes on the code of the cached mobile OTP response. Codes 1 and 2, with data present, run
     * the same steps: request the FCM token, save prefs, push CleverTap and Meta profiles, and
     * navigate with isFromRegistration false. Codes 3, 5 and 6 open RegisterSelectMemberActivity.
     * Code 4 either asks for a name or creates a wellness id. Everything else, null included,
     * reports a failure.
     */
    private fun setVerifyOTPData(data: RegisterOTPVerifyNewModel?) {
        // Dismissed first, so every branch below starts with no progress dialog showing. The
        // wellness-id branch may show one again through its observer.
        DialogUtility.dismissProgressDialog()
        if (data != null && data.code == 1 && data.data != null) {

            // The token request is asynchronous. setPrefs and navigation below do not wait for it
            // to complete.
            generateFcmToken()
            setPrefs(data)
            setCleverTapUserProfileVerifyOTP(data)
            setMetaUserProfileInfo(data, false)
            navigateToDashboardActivity(false)

        } else if (data != null && data.code == 2 && data.data != null) {
            generateFcmToken()
            setPrefs(data)
            setCleverTapUserProfileVerifyOTP(data)
            setMetaUserProfileInfo(data, false)
            navigateToDashboardActivity(false)

        } else if (data != null && data.code == 3) {
            generateFcmToken()
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("module_login_registration", "screen_otp_verify_your_account", "success_otp_verify", null)
            // Codes 3, 5 and 6 all open member selection with type "login" and the stored
            // credentials. This screen then finishes, so back does not return here.
            val intent = Intent(this, RegisterSelectMemberActivity::class.java)
            intent.putExtra("type", "login")
            intent.putExtra("mobile_number", prefHelper.mobileNumber)
            intent.putExtra("otp", otp)
            intent.putExtra("userMobileToken", userMobileToken)
            startActivity(intent)
            finish()
        } else if (data != null && data.code == 4) {
            generateFcmToken()
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("module_login_registration", "screen_otp_verify_your_account", "success_otp_verify", null)
            // If either name part is missing, the user is sent to enter a name without finish(),
            // so this screen stays on the back stack. Otherwise prefs are saved and navigation
            // waits for the wellness-id result.
            if (data.data.firstname.isNullOrEmpty() || data.data.lastname.isNullOrEmpty()) {
                // navigate to Enter Name Screen
                val intent = Intent(this, IntroQuestionaryNewActivity::class.java)
                intent.putExtra("mobile_number", prefHelper.mobileNumber)
                startActivity(intent)
            } else {
                setPrefs(data)
                // When offline, callWellnessIdCreationAPI posts nothing, so no navigation follows
                // from this branch.
                callWellnessIdCreationAPI(data)
            }

        } else if (data != null && data.code == 5) {
            generateFcmToken()
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("module_login_registration", "screen_otp_verify_your_account", "success_otp_verify", null)
            val intent = Intent(this, RegisterSelectMemberActivity::class.java)
            intent.putExtra("type", "login")
            intent.putExtra("mobile_number", prefHelper.mobileNumber)
            intent.putExtra("otp", otp)
            intent.putExtra("userMobileToken", userMobileToken)
            startActivity(intent)
            finish()
        } else if (data != null && data.code == 6) {
            generateFcmToken()
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("module_login_registration", "screen_otp_verify_your_account", "success_otp_verify", null)
            val intent = Intent(this, RegisterSelectMemberActivity::class.java)
            intent.putExtra("type", "login")
            intent.putExtra("mobile_number", prefHelper.mobileNumber)
            intent.putExtra("otp", otp)
            intent.putExtra("userMobileToken", userMobileToken)
            startActivity(intent)
            finish()
        } else {
            // Failure is reported three ways: a Firebase event, a CleverTap "OTP verified" event
            // with Status "otp failure", and the same event sent to TordaZa.
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("module_login_registration", "screen_otp_verify_your_account", "fail_otp_verify", null)
            val event = mapOf("Status" to "otp failure")
            cleverTapDefaultInstance?.pushEvent("OTP verified", event)
            // TordaZa errors are caught so that the toast and keyboard hiding below still
            // run.
            try {
                val props = HashMap<String, Any>()
                props["Status"] = "otp failure"
                TordaZa.logEvent("OTP verified", props);
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Prefers the server message. A null response, or a response with no msg, shows the
            // generic login-failure string instead.
            if (data?.msg != null) {
                Utilities.showLongToastMessage(data.msg ?: "", this)
            } else {
                Utilities.showToastMessage(getString(R.string.error_login_api_fail), this)
            }
            Utilities.hideKeyboard(this)
        }
    }

    /**
     * Asks Firebase for a token only when the stored one is empty, so a saved token is never
     * replaced here. On failure the token is only logged, and the empty value makes the next call
     * try again. On success the token is stored through a new PrefHelper built on
     * applicationContext.
     */
    fun generateFcmToken() {
        if (PrefHelper(applicationContext).fcmToken.length == 0) {
            FirebaseMessaging.getInstance().token
                    .addOnCompleteListener(OnCompleteListener { task ->
                        if (!task.isSuccessful) {
                            Log.w("ActivHealt Application","Fetching FCM registration token failed",task.exception)
                            return@OnCompleteListener
                        }
                        // Get new FCM registration token
                        val newToken: String = task.result
                        Utilities.showLog("newToken", newToken)
                        PrefHelper(applicationContext).fcmToken = newToken
                    })
        }
    }

    /**
     * Builds the CleverTap login profile from a wellness-id response. setWellnessIdData calls
     * setPrefsWellnessId first, so the User_Identifier chain below reads the freshly stored
     * productName and corporateUser.
     */
    private fun setCleverTapUserProfileLoginInfoWellnessId(loginResponseModel: CreateWellnessIdResponse) {
        try {
            val profileUpdate: java.util.HashMap<String, Any?> = java.util.HashMap<String, Any?>()
            profileUpdate["Identity"] = loginResponseModel.data.memberId
            profileUpdate["Name"] = loginResponseModel.data.fullName
            // The phone comes from the stored mobile number, not from the response, with a fixed
            // prefix added in front.
            profileUpdate["Phone"] = "+91" + prefHelper.mobileNumber

            // Email is taken from the preferences, because this response type is not read for an
            // email here.
            if (!prefHelper.email.isNullOrEmpty()) profileUpdate["Email"] = prefHelper.email
            if (loginResponseModel.data.profilePicture != null) profileUpdate["ProfileImage"] = loginResponseModel.data.profilePicture
            if (loginResponseModel.data.coreSystemId != null) profileUpdate["CoreId"] = loginResponseModel.data.coreSystemId
            if (loginResponseModel.data.wellnessPartyId != null) profileUpdate["WellnessID"] = loginResponseModel.data.wellnessPartyId
            profileUpdate["ProductName"] = loginResponseModel.data.product
            // The first match wins. A productName equal, ignoring case, to either freemium name,
            // or an empty one, gives "Freemium". Otherwise corporateUser gives "Corporate".
            // Otherwise an EW policy of "Y" gives "EW", and any other non-empty value gives
            // "NonEW". An empty or null EW policy leaves the key out. Example: productName
            // "FreemiumWithWellnessId" gives "Freemium" even for a corporate user.
            if (prefHelper.productName.equals("freemiumwithoutwellnessid", ignoreCase = true)) profileUpdate["User_Identifier"] = "Freemium" else if (prefHelper.productName.equals("freemiumwithwellnessid", ignoreCase = true)) profileUpdate["User_Identifier"] = "Freemium" else if (prefHelper.productName.equals("", ignoreCase = true)) profileUpdate["User_Identifier"] = "Freemium" else if (prefHelper.corporateUser) profileUpdate["User_Identifier"] = "Corporate" else {
                if (!prefHelper.getEWPolicy().isNullOrEmpty()){
                    if (prefHelper.getEWPolicy() == "Y") profileUpdate["User_Identifier"] = "EW" else profileUpdate["User_Identifier"] = "NonEW"
                }
            }
            if (!prefHelper.persona.isNullOrEmpty()) {
                profileUpdate["PersonaSelection"] = prefHelper.persona
            }
           // A null instance throws here, and the catch below swallows it, so the profile is not
           // sent.
           cleverTapDefaultInstance!!.onUserLogin(profileUpdate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends a Meta "login" event. user_type is "freemium" when the product matches, ignoring case,
     * one of the two freemium names or is empty, and "retail" in every other case. This variant
     * never reports "corporate".
     */
    private fun setMetaUserProfileInfoWellnessId(loginResponseModel: CreateWellnessIdResponse) {
        val memberid = loginResponseModel.data.memberId
        val lProduct = loginResponseModel.data.product
        val lUserType = if (lProduct.equals("freemiumwithwellnessid", ignoreCase = true) || lProduct.equals("freemiumwithoutwellnessid", ignoreCase = true) || lProduct.equals("", ignoreCase = true)) "freemium" else "retail"
        val params = Bundle()
        params.putString("user_type",lUserType)
        params.putString("memberid",memberid)
        AppEventsLogger.newLogger(this).logEvent("login",params)
        Log.d("zzz", "setMetaInfo params : $params")
    }

    /**
     * Fallback event used when wellness-id creation fails. The member id comes from the
     * preferences, because the response had nothing usable, and user_type is always "freemium".
     */
    private fun setMetaUserProfileInfoFreemium() {
        val memberid = prefHelper.membershipId
        val lUserType = "freemium"
        val params = Bundle()
        params.putString("user_type",lUserType)
        params.putString("memberid",memberid)
        AppEventsLogger.newLogger(this).logEvent("login",params)
        Log.d("zzz", "setMetaInfo params : $params")
    }

    /**
     * Copies only non-null fields, so a field missing from the response keeps whatever value an
     * earlier login stored.
     */
    private fun setPrefsWellnessId(data: CreateWellnessIdResponse?) {
        if (data?.data?.userToken != null) prefHelper.token = data.data.userToken
        if (data?.data?.memberId != null) prefHelper.membershipId = data.data.memberId
        if (data?.data?.wellnessPartyId != null) prefHelper.wellnessId = data.data.wellnessPartyId
        if (data?.data?.partyId != null) prefHelper.partyId = data.data.partyId
        if (data?.data?.fullName != null) prefHelper.name = data.data.fullName

        if (data?.data?.product != null) {
            prefHelper.corporateProductName = data.data.product

            // The plan is appended with no separator. For example, product "p" with plan "q"
            // stores productName "pq", and a null plan stores just "p". corporateProductName
            // always gets the bare product.
            if (data.data.plan != null) prefHelper.productName = data.data.product + data.data.plan else prefHelper.productName = data.data.product
        }
        if (data?.data?.policyNumber != null) prefHelper.policyNumber = data.data.policyNumber
        if (data?.data?.profilePicture != null) prefHelper.profilePicture = data.data.profilePicture
        if (data?.data?.flagTHB != null) prefHelper.isWellbeingScoreAvailable = data.data.flagTHB
        if (data?.data?.DOB != null) prefHelper.dob = data.data.DOB
        // corporateUser is recomputed only when userType is present: true for "3" or "4", false
        // otherwise. If userType is absent, the earlier flag stays.
        data?.data?.userType?.let{
            prefHelper.userType = it
            prefHelper.corporateUser = it == "3" || it == "4"
        }
    }

    /**
     * Stores the mobile OTP verification result. It follows the same skip-if-null rule as
     * setPrefsWellnessId and also stores name parts, gender, email, policy dates and the
     * checkAktivoIDFlow flag. It must run before setCleverTapUserProfileVerifyOTP, which reads
     * productName and corporateUser back from the preferences.
     */
    private fun setPrefs(data: RegisterOTPVerifyNewModel) {
        Utilities.showLog("zzz", "SelectPrimaryAccountActivity setPrefs")

        if (data.data.userToken != null) prefHelper.token = data.data.userToken
        if (data.data.memberId != null) prefHelper.membershipId = data.data.memberId

        if (data.data.wellnessPartyId != null) prefHelper.wellnessId = data.data.wellnessPartyId
        if (data.data.partyId != null) prefHelper.partyId = data.data.partyId
        if (data.data.fullName != null) prefHelper.name = data.data.fullName
        if (data.data.product != null) {
            prefHelper.corporateProductName = data.data.product

            if (data.data.plan != null) prefHelper.productName = data.data.product + data.data.plan else prefHelper.productName = data.data.product
        }
        if (data.data.policyNumber != null) prefHelper.policyNumber = data.data.policyNumber
        if (data.data.profilePicture != null) prefHelper.profilePicture = data.data.profilePicture

        if (data.data.flagTHB != null) prefHelper.isWellbeingScoreAvailable = data.data.flagTHB
        val userType = data.data.userType
        if (data.data.firstname != null) prefHelper.firstName = data.data.firstname
        if (data.data.lastname != null) prefHelper.lastName = data.data.lastname
        if (data.data.dob != null) prefHelper.dob = data.data.dob
        if (data.data.gender != null) prefHelper.gender = data.data.gender
        if (data.data.email != null) prefHelper.email = data.data.email
        if (userType != null) {
            prefHelper.userType = userType
            prefHelper.corporateUser = userType == "3" || userType == "4"
        }
        if (data.data.policyStartDate != null) prefHelper.policyStartDate = data.data.policyStartDate
        if (data.data.policyEndDate != null) prefHelper.policyEndDate = data.data.policyEndDate
        if (data.data.checkAktivoIDFlow != null) prefHelper.checkAktivoIdFlow = data.data.checkAktivoIDFlow
    }

    /**
     * Stores the login-info result. Besides the common fields, it writes prefHelper.product, the
     * separate plan and health-meter eligibility. aageBadho calls it before building the CleverTap
     * profile.
     */
    private fun setPrefsLoginInfo(data: LoginInfoResponseModel) {
        Utilities.showLog("zzz", "SelectPrimaryAccountActivity setPrefs")
        if (data.data.userToken != null) prefHelper.token = data.data.userToken
        if (data.data.memberId != null) prefHelper.membershipId = data.data.memberId

        if (data.data.wellnessPartyId != null) prefHelper.wellnessId = data.data.wellnessPartyId
        if (data.data.partyId != null) prefHelper.partyId = data.data.partyId

        if (data.data.fullName != null) prefHelper.name = data.data.fullName
        if (data.data.product != null) {
            prefHelper.corporateProductName = data.data.product
            prefHelper.product = data.data.product
            if (data.data.plan != null) prefHelper.productName = data.data.product + data.data.plan
            else prefHelper.productName = data.data.product
        }
        // The separate plan preference is written only when the plan is non-empty. An empty plan
        // is still appended above, which leaves productName equal to the product. For example,
        // product "p" with plan "" gives productName "p" and leaves the plan preference unchanged.
        data.data.plan?.let {
            if(!it.isNullOrEmpty()) {
                prefHelper.plan = it
            }
        }

        if (data.data.policyNumber != null) prefHelper.policyNumber = data.data.policyNumber
        if (data.data.profilePicture != null) prefHelper.profilePicture = data.data.profilePicture

        if (data.data.flagTHB != null) prefHelper.isWellbeingScoreAvailable = data.data.flagTHB
        val userType = data.data.userType
        if (data.data.firstname != null) prefHelper.firstName = data.data.firstname
        if (data.data.lastname != null) prefHelper.lastName = data.data.lastname
        if (data.data.DOB != null) prefHelper.dob = data.data.DOB
        if (data.data.gender != null) prefHelper.gender = data.data.gender
        if (data.data.email != null) prefHelper.email = data.data.email
        if (userType != null) {
            prefHelper.userType = userType
            prefHelper.corporateUser = userType == "3" || userType == "4"
        }
        if (data.data.policyStartDate != null) prefHelper.policyStartDate = data.data.policyStartDate
        if (data.data.policyEndDate != null) prefHelper.policyEndDate = data.data.policyEndDate

        // Written only when the response carries the flag, so an absent value keeps the earlier
        // eligibility.
        data.data.isEligibleHLTMTR?.let{ prefHelper.setHealthMeterEligible(it)}
    }

    /**
     * Same profile shape as the wellness-id builder, except that email and gender come from the
     * response, and email is added only when non-empty. The User_Identifier chain uses the
     * preferences that setPrefsLoginInfo has just written.
     */
    private fun setCleverTapUserProfileLoginInfo(loginResponseModel: LoginInfoResponseModel) {
        try {
            val profileUpdate: java.util.HashMap<String, Any?> = java.util.HashMap<String, Any?>()
            profileUpdate["Identity"] = loginResponseModel.data.memberId
            profileUpdate["Name"] = loginResponseModel.data.fullName
            profileUpdate["Phone"] = "+91" + prefHelper.mobileNumber

            if (!loginResponseModel.data.email.isNullOrEmpty()) profileUpdate["Email"] = loginResponseModel.data.email
            if (loginResponseModel.data.gender != null) profileUpdate["Gender"] = loginResponseModel.data.gender
            if (loginResponseModel.data.profilePicture != null) profileUpdate["ProfileImage"] = loginResponseModel.data.profilePicture
            if (loginResponseModel.data.coreSystemId != null) profileUpdate["CoreId"] = loginResponseModel.data.coreSystemId
            if (loginResponseModel.data.wellnessPartyId != null) profileUpdate["WellnessID"] = loginResponseModel.data.wellnessPartyId
            profileUpdate["ProductName"] = loginResponseModel.data.product
            if (prefHelper.productName.equals("freemiumwithoutwellnessid", ignoreCase = true)) profileUpdate["User_Identifier"] = "Freemium" else if (prefHelper.productName.equals("freemiumwithwellnessid", ignoreCase = true)) profileUpdate["User_Identifier"] = "Freemium" else if (prefHelper.productName.equals("", ignoreCase = true)) profileUpdate["User_Identifier"] = "Freemium" else if (prefHelper.corporateUser) profileUpdate["User_Identifier"] = "Corporate" else {
                if (!prefHelper.getEWPolicy().isNullOrEmpty()) {
                    if (prefHelper.getEWPolicy() == "Y") profileUpdate["User_Identifier"] = "EW" else profileUpdate["User_Identifier"] = "NonEW"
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
     * Builds the profile from the mobile OTP response. setVerifyOTPData calls setPrefs first, so
     * productName and corporateUser reflect this response.
     */
    private fun setCleverTapUserProfileVerifyOTP(loginResponseModel: RegisterOTPVerifyNewModel) {
        try {
            val profileUpdate: java.util.HashMap<String, Any?> = java.util.HashMap<String, Any?>()
            profileUpdate["Identity"] = loginResponseModel.data.memberId
            profileUpdate["Name"] = loginResponseModel.data.fullName
            profileUpdate["Phone"] = "+91" + prefHelper.mobileNumber

            if (!loginResponseModel.data.email.isNullOrEmpty()) profileUpdate["Email"] = loginResponseModel.data.email
            if (loginResponseModel.data.gender != null) profileUpdate["Gender"] = loginResponseModel.data.gender
            if (loginResponseModel.data.profilePicture != null) profileUpdate["ProfileImage"] = loginResponseModel.data.profilePicture
            if (loginResponseModel.data.coreSystemId != null) profileUpdate["CoreId"] = loginResponseModel.data.coreSystemId
            if (loginResponseModel.data.wellnessPartyId != null) profileUpdate["WellnessID"] = loginResponseModel.data.wellnessPartyId
            profileUpdate["ProductName"] = loginResponseModel.data.product
            if (prefHelper.productName.equals("freemiumwithoutwellnessid", ignoreCase = true)) profileUpdate["User_Identifier"] = "Freemium" else if (prefHelper.productName.equals("freemiumwithwellnessid", ignoreCase = true)) profileUpdate["User_Identifier"] = "Freemium" else if (prefHelper.productName.equals("", ignoreCase = true)) profileUpdate["User_Identifier"] = "Freemium" else if (prefHelper.corporateUser) profileUpdate["User_Identifier"] = "Corporate" else {
                if (!prefHelper.getEWPolicy().isNullOrEmpty()) {
                    if (prefHelper.getEWPolicy() == "Y") profileUpdate["User_Identifier"] = "EW" else profileUpdate["User_Identifier"] = "NonEW"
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
     * isCorporate true forces user_type "corporate". Every call in this class passes false, so the
     * result here is "freemium" for the freemium names or an empty product, and "retail"
     * otherwise.
     */
    private fun setMetaUserProfileInfo(loginResponseModel: RegisterOTPVerifyNewModel, isCorporate: Boolean) {
        val memberid = loginResponseModel.data.memberId
        val lProduct = loginResponseModel.data.product
        val lUserType = if (isCorporate) "corporate" else if (lProduct.equals("freemiumwithwellnessid", ignoreCase = true) || lProduct.equals("freemiumwithoutwellnessid", ignoreCase = true) || lProduct.equals("", ignoreCase = true)) "freemium" else "retail"
        val params = Bundle()
        params.putString("user_type",lUserType)
        params.putString("memberid",memberid)
        AppEventsLogger.newLogger(this).logEvent("login",params)
        Log.d("zzz", "setMetaInfo params : $params")
    }

    /**
     * Its only caller, aageBadho, passes true, so user_type is always "corporate" on the
     * login-info path whatever the product is.
     */
    private fun setMetaUserProfileInfoLoginInfo(loginResponseModel: LoginInfoResponseModel, isCorporate: Boolean) {
        val memberid = loginResponseModel.data.memberId
        val lProduct = loginResponseModel.data.product
        val lUserType = if (isCorporate) "corporate" else if (lProduct.equals("freemiumwithwellnessid", ignoreCase = true) || lProduct.equals("freemiumwithoutwellnessid", ignoreCase = true) || lProduct.equals("", ignoreCase = true)) "freemium" else "retail"
        val params = Bundle()
        params.putString("user_type",lUserType)
        params.putString("memberid",memberid)
        AppEventsLogger.newLogger(this).logEvent("login",params)
        Log.d("zzz", "setMetaInfo params : $params")
    }

    /**
     * Builds the wellness-id request from the OTP response plus the stored FCM token. If
     * generateFcmToken has not completed yet, the request carries whatever token value is stored
     * at that moment.
     */
    private fun callWellnessIdCreationAPI(data: RegisterOTPVerifyNewModel) {
        val firstname = data.data.firstname
        val lastname = data.data.lastname
        val gender = data.data.gender
        val dob = data.data.dob
        val email = data.data.email
        val mobileNo = data.data.mobileNo
        val fcmToken: String = prefHelper.fcmToken
        val createWellnessIdRequest = CreateWellnessIdRequest(firstname, lastname, gender, dob, email, mobileNo, fcmToken)

        val isOnlineValue = Utilities.isOnline(this)
        if (isOnlineValue) {
            // The inputs are posted before the result is observed. A null userToken is sent as an
            // empty string.
            dashboardViewModel.createWellnessIDRequest.postValue(createWellnessIdRequest)
            dashboardViewModel.userToken.postValue(data.data.userToken ?: "")
            // Registers the same observer instance each time. For the same owner, LiveData keeps a
            // single registration.
            dashboardViewModel.createWellnessIDData.observe(this, wellnessIDObserver)
        }
    }

    /**
     * Handles the result of wellness-id creation. ERROR only dismisses the dialog, with no message
     * and no navigation, so the user stays on this screen.
     */
    private val wellnessIDObserver = Observer<Resource<CreateWellnessIdResponse>> {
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
     * Navigates in both cases. Success with code 1 and data stores the wellness-id fields and
     * profiles first. Any other outcome, including a null response, shows the server message and
     * logs a freemium Meta event before moving on.
     */
    private fun setWellnessIdData(data: CreateWellnessIdResponse?) {
        DialogUtility.dismissProgressDialog()
        if (data != null && data.code == 1 && data.data != null) {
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
     * Sends the login-info request with a fixed "AppLogin" value and the stored mobile number.
     * When offline, nothing is sent and no message is shown.
     */
    private fun callLoginAPI(wellnessid: String, memberId: String, policyno: String) {
        val isOnlineValue = Utilities.isOnline(this)
        if (isOnlineValue) {
            Utilities.showLog("zzz", "SelectPrimaryAccountActivity callLoginAPI")
            val mobileNumber: String = prefHelper.mobileNumber
            val loginInfoRequestModel = LoginInfoRequestModel(memberId, wellnessid, mobileNumber, policyno, "AppLogin")
            loginRegistrationViewModel.loginInfoRequestModel.postValue(loginInfoRequestModel)
            loginRegistrationViewModel.loginInfoData.observe(this, loginInfoObserver)
        }
    }

    /**
     * SUCCESS dismisses the dialog before handling data. ERROR goes to showError, which dismisses
     * the dialog and shows the generic failure toast.
     */
    private val loginInfoObserver = Observer<Resource<LoginInfoResponseModel>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                setLoginInfoData(it.data)
            }

            Status.ERROR -> {
                showError()
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, "Loading .....")
            }
        }
    }

    /**
     * Only code 1 with data present continues login. Anything else shows a "No data" snackbar, and
     * the user stays on this screen to retry.
     */
    private fun setLoginInfoData(data: LoginInfoResponseModel?) {
        if (data != null && data.code == 1 && data.data != null) {
            aageBadho(data)

            // Runs after aageBadho has started navigation. membershipId is non-empty here when
            // setPrefsLoginInfo has just stored a member id or an earlier login left one. TordaZa
            // errors are caught so login still completes.
            if (!TextUtils.isEmpty(prefHelper.membershipId)) {
                try {
                    TordaZa.setUserIdentifier(data.data.memberId)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    Utilities.showLog("TordaZaSetUser", "member id")
                }
            }
        } else {
            val snackbar = Snackbar.make(binding.mainContainer, "No data", Snackbar.LENGTH_LONG)
            val snackbarText = getString(R.string.ok)
            snackbar.action(snackbarText, R.color.orangeIndicator) {
                snackbar.dismiss()
            }
            snackbar.show()
        }
    }

    /**
     * Completes the corporate login-info path. It sets the session flags and analytics ids, then
     * stores availService and planId only when non-empty, then the other fields. After that it
     * sends CleverTap and Meta, and finally validateAndNavigateToDashboard. The prefs must be
     * written before the profile builders read them back.
     */
    private fun aageBadho(loginResponseModel: LoginInfoResponseModel) {
        Utilities.showLog("zzz_selectprimaryaccountactivity", "aageBadho")

         prefHelper.setJustLoggedIn(true)
         prefHelper.setLoggedInNow(true)
        prefHelper.setStopService(false)

        ActivHealthApplication.getInstance().analyticsClass.setCustomDimension(loginResponseModel.data.memberId)
        mTracker?.set("&uid", loginResponseModel.data.memberId)
        val availservice = loginResponseModel.data.availService
        if (!availservice.isNullOrEmpty()) prefHelper.availService = availservice

        val planId = loginResponseModel.data.planId
        if (!planId.isNullOrEmpty()) prefHelper.planId = planId

        setPrefsLoginInfo(loginResponseModel)

        setCleverTapUserProfileLoginInfo(loginResponseModel)

        setMetaUserProfileInfoLoginInfo(loginResponseModel, true)

        validateAndNavigateToDashboard()
    }

    /**
     * Both isFirstTime branches make the same choice. An empty token navigates with false. If data
     * is already synced, it navigates with false. Otherwise HR turned off in mappedFeatures gives
     * false, and any other case gives true. Example: token set, not synced, HR active, so
     * isFromRegistration is true.
     */
    private fun validateAndNavigateToDashboard() {
        if (!TextUtils.isEmpty(prefHelper.token)) {
            if (prefHelper.isFirstTime) {
                if (prefHelper.synced) {
                    navigateToDashboardActivity(false)
                } else {
                    try {
                        if (prefHelper.mappedFeatures != null) {
                            if (!prefHelper.mappedFeatures.getHR().isISACTIVE) {
                                navigateToDashboardActivity(false)
                                return
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    navigateToDashboardActivity(true)
                }
            } else {
                if (prefHelper.synced) {
                    navigateToDashboardActivity(false)
                } else {
                    try {
                        if (prefHelper.mappedFeatures != null) {
                            if (!prefHelper.mappedFeatures.getHR().isISACTIVE) {
                                navigateToDashboardActivity(false)
                                return
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    navigateToDashboardActivity(true)
                }
            }
        } else {
            // User is not logged in
            navigateToDashboardActivity(false)
        }
    }

    private fun showError() {
        DialogUtility.dismissProgressDialog()
        Utilities.showToastMessage(getString(R.string.error_login_api_fail), this)
    }

    /**
     * Posts the verified OTP as input and clears any earlier response to null before observing, so
     * a result left from a previous attempt is not handled as new.
     */
    fun registerCorporateUser(data: VerifyOTP) {
        corporateUserViewModel.verifyOTP.postValue(data)
        corporateUserViewModel.registerCorporateUserResponse.postValue(null)
        corporateUserViewModel.registerCorporateUser.observe(this, registerCorporateUserObserver)
    }

    /**
     * SUCCESS with null data does nothing. ERROR shows the failure toast and reveals Skip, so the
     * user can fall back to the mobile OTP path.
     */
    private val registerCorporateUserObserver = Observer<Resource<RegisterCorporateUserResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                it.data?.let{data->
                    DialogUtility.dismissProgressDialog()
                    setCorporateUserData(data)
                }
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                Utilities.showToastMessage(getString(R.string.error_login_api_fail), this)
                binding.skipNow.visibility = View.VISIBLE
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, "Loading .....")
            }
        }
    }

    /**
     * Code 1 with data stores the corporate fields, sends the profiles and navigates with
     * isFromRegistration false. Otherwise the server message is shown when present, and Skip is
     * revealed as the way forward.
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
            binding.skipNow.visibility = View.VISIBLE
        }
    }

    /**
     * Every response value falls back to an empty string when null, so no null values are sent.
     * The phone comes from the response's mobilephone, and the email from the preferences.
     * setCorporatePrefs runs first, so the User_Identifier chain sees the corporate userType.
     */
    private fun setCleverTapCorporateProfileLoginInfo(loginResponseModel: RegisterCorporateUserResponse) {
        try {
            val profileUpdate: java.util.HashMap<String, Any?> = java.util.HashMap<String, Any?>()
            profileUpdate["Identity"] = loginResponseModel.data?.memberId ?: ""
            profileUpdate["Name"] = loginResponseModel.data?.fullName ?: ""
            profileUpdate["Phone"] = "+91" + loginResponseModel.data?.mobilephone

            if (!prefHelper.email.isNullOrEmpty()) profileUpdate["Email"] = prefHelper.email
            if (loginResponseModel.data?.profilePicture != null) profileUpdate["ProfileImage"] = loginResponseModel.data?.profilePicture ?: ""
            if (loginResponseModel.data?.coreSystemId != null) profileUpdate["CoreId"] = loginResponseModel.data?.coreSystemId ?: ""
            if (loginResponseModel.data?.wellnessPartyId != null) profileUpdate["WellnessID"] = loginResponseModel.data?.wellnessPartyId ?: ""
            profileUpdate["ProductName"] = loginResponseModel.data?.product ?: ""
            if (prefHelper.productName.equals("freemiumwithoutwellnessid", ignoreCase = true)) profileUpdate["User_Identifier"] = "Freemium" else if (prefHelper.productName.equals("freemiumwithwellnessid", ignoreCase = true)) profileUpdate["User_Identifier"] = "Freemium" else if (prefHelper.productName.equals("", ignoreCase = true)) profileUpdate["User_Identifier"] = "Freemium" else if (prefHelper.corporateUser) profileUpdate["User_Identifier"] = "Corporate" else {
                if (!prefHelper.getEWPolicy().isNullOrEmpty()) {
                    if (prefHelper.getEWPolicy() == "Y") profileUpdate["User_Identifier"] = "EW" else profileUpdate["User_Identifier"] = "NonEW"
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
     * Sends a "register" event rather than "login". user_type is "freemium" for the freemium
     * product names or an empty product, and "corporate" otherwise.
     */
    private fun setMetaCorporateUserProfileInfo(loginResponseModel: RegisterCorporateUserResponse) {
        val memberid = loginResponseModel.data?.memberId
        val lProduct = loginResponseModel.data?.product
        val lUserType = if (lProduct.equals("freemiumwithwellnessid", ignoreCase = true) || lProduct.equals("freemiumwithoutwellnessid", ignoreCase = true) || lProduct.equals("", ignoreCase = true)) "freemium" else "corporate"
        val params = Bundle()
        params.putString("user_type",lUserType)
        params.putString("memberid",memberid)
        AppEventsLogger.newLogger(this).logEvent("register",params)
        Log.d("zzz", "setMetaInfo params : $params")

    }

    /**
     * Stores the corporate registration result, skipping null fields. availService and planId are
     * additionally skipped when empty, so earlier non-empty values survive.
     */
    private fun setCorporatePrefs(data: RegisterCorporateUserResponse) {

        if (data.data?.userToken != null) prefHelper.token = data.data?.userToken
        if (data.data?.memberId != null) prefHelper.membershipId = data.data?.memberId
        if (data.data?.wellnessPartyId != null) prefHelper.wellnessId = data.data?.wellnessPartyId
        if (data.data?.partyId != null) prefHelper.partyId = data.data?.partyId
        if (data.data?.fullName != null) prefHelper.name = data.data?.fullName
        if (data.data?.product != null) {
            prefHelper.corporateProductName = data.data?.product

            // Safe calls inside string concatenation turn a null into the text "null". Here the
            // product and plan are already non-null, so the result is product followed by plan.
            if (data.data?.plan != null) prefHelper.productName = data.data?.product + data.data?.plan
            else prefHelper.productName = data.data?.product
        }

        if (data.data?.policyNumber != null) prefHelper.policyNumber = data.data?.policyNumber
        if (data.data?.profilePicture != null) prefHelper.profilePicture = data.data?.profilePicture

        if (data.data?.flagTHB != null) prefHelper.isWellbeingScoreAvailable = data.data?.flagTHB ?: false

        data.data?.userType?.let {
            prefHelper.userType = it
            prefHelper.corporateUser = it == "3" || it == "4"
        }
        if (data.data?.policyStartDate != null) prefHelper.policyStartDate = data.data?.policyStartDate
        if (data.data?.policyEndDate != null) prefHelper.policyEndDate = data.data?.policyEndDate

        data.data?.availService?.let{
            if (!data.data?.availService.isNullOrEmpty()) prefHelper.availService = it
        }

        data.data?.planId?.let{
            if (!data.data?.planId.isNullOrEmpty()) prefHelper.planId = it
        }
    }

    /**
     * Records the flag for the launch methods, then waits on the persona lookup when permissions
     * are granted. The observer is attached before the null trigger is posted, so the result is
     * not missed.
     */
    private fun navigateToDashboardActivity(isFromRegistrationValue: Boolean) {
        this.isFromRegistrationValue = isFromRegistrationValue
        if (Utilities.requiredPermissionsGranted(this)) {
            homeRevampViewModel.getPersonaCategory.observe(this, personaCategoryObserver)
            // The null value acts as a trigger for the lookup. The observer above decides between
            // the Persona and Dashboard screens.
            homeRevampViewModel.getPersonaCategoryResponse.postValue(null)
        } else {
            launchPermissionsActivity()
        }
    }

    /**
     * personaSelected may hold several entries separated by commas, and only the first is stored.
     * Example: "A,B" stores "A", and "A" stores "A". An empty persona opens PersonaActivity. A
     * code other than 1, missing data, or ERROR goes straight to the dashboard.
     */
    private val personaCategoryObserver = Observer<Resource<GetPersonaCategoryResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if (it.data?.data != null && it.data?.code == 1) {
                    val personaValue = it.data?.personaSelected
                    if (!personaValue.isNullOrEmpty()) {
                        val personaArray = personaValue.split(',')
                        val actualPersonaValue: String?
                        actualPersonaValue = if (personaArray.size > 1) {
                            personaArray[0]
                        } else {
                            it.data?.personaSelected
                        }
                        prefHelper.setPersona(actualPersonaValue)
                        launchDashboardActivity()
                    } else {
                        launchPersonaActivity()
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

    /**
     * Each launch method clears the whole task, so the login screens cannot be reached with back.
     * The isFromRegistration extra is added only when the stored flag is true.
     */
    private fun launchPersonaActivity() {
        val intent = Intent(this, PersonaActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (isFromRegistrationValue) {
            intent.putExtra("isFromRegistration", true)
        }
        startActivity(intent)
        finish()
    }

    private fun launchDashboardActivity() {
        val intent: Intent
        intent = Intent(this, DashboardActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (isFromRegistrationValue) {
            intent.putExtra("isFromRegistration", true)
        }
        startActivity(intent)
        finish()
    }

    /**
     * Reached when required permissions are missing. Neither the persona lookup nor the dashboard
     * runs before it.
     */
    private fun launchPermissionsActivity() {
        val intent: Intent
        intent = Intent(this, PermissionsActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (isFromRegistrationValue) {
            intent.putExtra("isFromRegistration", true)
        }
        startActivity(intent)
        finish()
    }

    /**
     * Passes every touch to InstrumentationCallbacks before normal dispatch. The return value is
     * unchanged.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        InstrumentationCallbacks.dispatchTouchEventCalled(this, event)
        return super.dispatchTouchEvent(event)
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, configuration)
        super.onConfigurationChanged(configuration)
    }

    /**
     * Each lifecycle override below makes the same InstrumentationCallbacks call first, then
     * defers to super, and adds no other behaviour.
     */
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
