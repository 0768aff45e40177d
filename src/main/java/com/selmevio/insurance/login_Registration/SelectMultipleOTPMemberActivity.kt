/*
 * Lists the members found under a mobile number, one product at a time, and lets the user pick
 * one. It then sends an OTP login request for that member and routes to the persona, dashboard or
 * permissions screen. onCreate flattens the login response's policyData into mMemberListData, and
 * the adapter reports taps back through onMemberSelected, which records the chosen member's
 * fields. The submit button sends otpLoginV2API; a usable response goes to aageBadho, which stores
 * prefs and analytics before validateAndNavigateToDashboard and personaCategoryObserver pick the
 * next screen. The launchers read isFromRegistrationValue, so navigateToDashboardActivity must set
 * it before they run.
 */
package com.selmevio.insurance.login_Registration

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.lifecycle.Observer
import androidx.transition.TransitionManager

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.HomeRevamp.HomeRevampViewModel
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.R
import com.selmevio.insurance.dashboard_revamp.PersonaActivity
import com.selmevio.insurance.dashboard_revamp.models.GetPersonaCategoryResponse
import com.selmevio.insurance.databinding.ActivityRegisterSelectMemberBinding
import com.selmevio.insurance.models.LoginResponseModel
import com.selmevio.insurance.models.OTPLoginV2RequestModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.onboarding.PermissionsActivity
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GenericCallBack
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.PrefHelperPerm
import com.selmevio.insurance.utils.Utilities
import com.clevertap.android.sdk.CleverTapAPI
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.analytics.Tracker
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.snackbar.Snackbar

import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectMultipleOTPMemberActivity : AppCompatActivity(), ForgotSelectMemberNavigation {
    private lateinit var binding: ActivityRegisterSelectMemberBinding


    /**
     * Flat list backing the adapter: for each product, one header row followed by that product's
     * member rows. Positions passed to onMemberSelected index into this list, header rows
     * included.
     */
    private val mMemberListData = ArrayList<ForgotSelectMemberEntity>()
    private lateinit var progressDialog: ProgressDialog
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    private var classViewdAction: HashMap<String, Any>? = null
    /**
     * Sent as the second argument of the login call. It is only overwritten when stored creds are
     * non-empty, so otherwise it keeps its earlier value, initially null.
     */
    private var localToken: String? = null
    private var mTracker: Tracker? = null
    /**
     * Read from the "OTPModel" extra; the cast fails if the extra is missing or of another type,
     * so the caller must always supply it.
     */
    private lateinit var loginResponseModel: LoginResponseModel
    private var mPhoneNo: String? = null

    private var mEmailID: String? = null

    private var mFullName: String? = null
    /**
     * mFullName, mMemberID, mPhoneNo, mEmailID and mProductName are all copied from the row chosen
     * in onMemberSelected, and stay null until a member is picked.
     */
    private var mMemberID: String? = null
    private var mProductName: String? = null

    private lateinit var prefHelper: PrefHelper
    /**
     * Set by navigateToDashboardActivity and read by all three launchers to decide whether to add
     * the "isFromRegistration" extra.
     */
    private var isFromRegistrationValue = false

    private val homeRevampViewModel by viewModel<HomeRevampViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterSelectMemberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActivHealthApplication.getInstance().analyticsClass.setCurrentScreenAnalytics(
            this, getString(
                R.string.mem_info
            ), null
        )
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        classViewdAction = HashMap()
        classViewdAction!!["Screen_name"] = "SelectMultipleOTPMemberActivity"
        cleverTapDefaultInstance!!.pushEvent("Screen viewed", classViewdAction)

        binding.toolbar.toolbarTitle.text = getString(R.string.mem_info)
        binding.toolbar.imgToolbarBack.visibility = View.VISIBLE
        binding.toolbar.imgToolbarBack.setOnClickListener {
            finish()
        }
        progressDialog = ProgressDialog(this)
        progressDialog.setCancelable(false)
        prefHelper = PrefHelper(this)
        mTracker = ActivHealthApplication.getInstance().defaultTracker
        loginResponseModel =
            intent.getSerializableExtra("OTPModel") as LoginResponseModel

        binding.lblUsernameText1.text = buildSpannedString {
            append("We found the following members registered under your mobile no: ")
            inSpans(StyleSpan(Typeface.BOLD)) {
                // If "mobile_number" is missing, toString on the null extra makes the bold text
                // the literal "null".
                append(intent.getStringExtra("mobile_number").toString())
            }
            append(". Please select a member who you would like to create an account for.")
        }
        binding.includeSubmit.btnPerformAction.text =
            getString(R.string.proceed_to_dashboard)
        binding.vwLoader.visibility = View.GONE
        binding.vwRetry.visibility = View.GONE

        // Each product contributes a header row built with 0 as its first argument and an empty
        // memberId, then one row per member built with 4. For two products with two members each,
        // the list holds six rows.
        for (data in loginResponseModel.policyData) {
            // product header row
            mMemberListData.add(
                ForgotSelectMemberEntity(
                    0, data.product, "",
                    "", "", isSelected = false, productName = "", emailId = "", policyNumber = ""
                )
            )
            data.apply {
                // A null memberList adds nothing, leaving a header with no members under it.
                memberList?.forEach { memberlist ->
                    mMemberListData.add(
                        ForgotSelectMemberEntity(
                            4,
                            memberlist.fullName,
                            memberlist.memberId,
                            "",
                            memberlist.mobileNumber,
                            memberlist.registered,
                            false,
                            data.product,
                            memberlist.dateOfBirth,
                            memberlist.policyNumber
                        )
                    )
                }
            }
        }

        ForgotJourneySelectMemberAdapter(
            this,
            mMemberListData,
            this
        ).apply {
            binding.rvRegisteredMember.adapter = this
        }


        // Animates the visibility changes made just below on parentContainer.
        TransitionManager.beginDelayedTransition(binding.parentContainer)
        binding.rvRegisteredMember.visibility = View.VISIBLE
        binding.includeSubmit.btnPerformAction.visibility = View.VISIBLE
        // Captured by the click listener, so it keeps its value across clicks instead of being
        // recomputed from false each time.
        var isSelected = false
        binding.includeSubmit.btnPerformAction.setOnClickListener {
            for (mem in mMemberListData) {
                if (mem.isSelected) {
                    isSelected = true
                    break
                }
            }

            // With no row marked selected, an alert is shown and no request is made.
            if (!isSelected) {
                DialogUtility.showSingleButtonAlertDialog(
                    this,
                    "",
                    getString(R.string.reg_unsel_member_error),
                    getString(R.string.ok)
                )
            } else {
                // The "otp", "userMobileToken" and "mobile_number" extras are force-unwrapped
                // here, so a missing one throws on click. mEmailID is non-null after any selection
                // because onMemberSelected replaces null with "".
                otpLoginV2API(
                    intent.getStringExtra("otp")!!,
                    intent.getStringExtra("userMobileToken")!!,
                    mEmailID!!,
                    intent.getStringExtra("mobile_number")!!,
                    flag = false
                )
            }
        }
    }

    private fun otpLoginV2API(
        OTP: String,
        UserMobileToken: String,
        DOB: String,
        MobileNumber: String,
        flag: Boolean
    ) {
        // mMemberID is force-unwrapped, so the chosen row must carry a non-null memberId.
        val reqModel =
            OTPLoginV2RequestModel(MobileNumber, OTP, UserMobileToken, DOB, "", mMemberID!!)
        val response: GenericCallBack.OriginalResponse<LoginResponseModel> =
            GenericCallBack.OriginalResponse { status, body ->
                if (isFinishing) return@OriginalResponse
                progressDialog.dismiss()

                // A failed call shows the snackbar and then still falls through. A null body
                // reaches the last else branch, so a failure also shows the generic toast.
                if (!status) {
                    val snackbar =
                        Snackbar.make(
                            findViewById<View>(R.id.parentContainer),
                            getString(R.string.error_login_api_fail),
                            Snackbar.LENGTH_LONG
                        )
                    snackbar.show()
                    snackbar.setAction("Ok") { snackbar.dismiss() }
                }
                // Routing by response: code 0 shows the message. Data present with code 2 or 3
                // also shows the message. Data present with code 1 or any other code proceeds to
                // aageBadho. No data shows the message or the generic error.
                if (body?.code == 0) {
                    if (body?.msg != null) {
                        Toast.makeText(this, body.msg, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this, getString(R.string.error_login_api_fail), Toast.LENGTH_SHORT).show()
                    }

                } else if (body?.data != null) {
                    when (body.code) {
                        2, 3 -> {
                            if (body.msg != null) {
                                Toast.makeText(this, body.msg, Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(this, getString(R.string.error_login_api_fail), Toast.LENGTH_SHORT).show()
                            }
                        }
                        1 -> {
                            aageBadho(body)
                        }
                        else -> {
                            if (body.data != null) aageBadho(body)
                        }
                    }
                } else {
                    if (body?.msg != null) {
                        Toast.makeText(this, body.msg, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this, getString(R.string.error_login_api_fail), Toast.LENGTH_SHORT).show()
                    }
                }

            }
        // Utilities.getCreds is read twice: once to test for emptiness and once to store the
        // value.
        if (!TextUtils.isEmpty(Utilities.getCreds(ActivHealthApplication.getInstance()))) {
            localToken = Utilities.getCreds(ActivHealthApplication.getInstance())
        }
        // When offline no request is made and the user is told there is no connection.
        if (Utilities.isOnline(this)) {
            progressDialog.setMessage("Loading....")
            progressDialog.show()

            // The request is asynchronous; the progress dialog shown above is dismissed in the
            // callback, which always runs it before checking the result.
            val call = RetrofitService.createService().create(API::class.java)
                .otpLoginV2API(reqModel, localToken)
            call.enqueue(GenericCallBack(this, false, response))
        } else {
            Toast.makeText(this, getString(R.string.no_internet_desc), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Clears every row's flag first, so at most one row is ever selected. pos comes from the
     * adapter and must be a valid index into mMemberListData.
     */
    override fun onMemberSelected(pos: Int) {
        if (mMemberListData.isNotEmpty()) {
            for (member in mMemberListData) {
                member.isSelected = false
            }
            mMemberListData[pos].isSelected = true
            mFullName = mMemberListData[pos].name
            mMemberID = mMemberListData[pos].memberId
            mPhoneNo = mMemberListData[pos].registerNumber
            mEmailID = if (mMemberListData[pos].emailId != null) {
                mMemberListData[pos].emailId
            } else {
                ""
            }
            mProductName = mMemberListData[pos].productName
            // Redraws every row, because the previously selected row may be anywhere in the list.
            binding.rvRegisteredMember.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * setCleverTapUserProfile reads email, productName, corporateUser, ewPolicy and persona from
     * prefHelper after setFirstTimePrefs stores this response. Reordering these calls changes
     * which values end up in the profile.
     */
    private fun aageBadho(body: LoginResponseModel) {
        // Runs in a fixed order: analytics event, stored prefs, CleverTap profile, login flags,
        // then device sync state and mapped features. validateAndNavigateToDashboard comes last
        // because it reads prefHelper.token, isFirstTime, synced and mappedFeatures.
        setMetaUserProfileInfo(body)
        prefHelper.setFirstTimePrefs(body, true)
        setCleverTapUserProfile(body)
        prefHelper.justLoggedIn = true
        prefHelper.loggedInNow = true
        val perfHelper = PrefHelperPerm(applicationContext)
        perfHelper.showBiometricOption = body.data.isEnableFingerPrintOnUI
        ActivHealthApplication.getInstance().analyticsClass.setCustomDimension(
            body.data.memberId
        )
        // mTracker is force-unwrapped, so the application's default tracker must be non-null.
        mTracker!!["&uid"] = body.data.memberId

        //changes for sync status
        val devicesLinked = body.data.devicesLinked
        // Only a linked device whose devicename equals this device's id and whose app is
        // "googlefit" with isISSYNC true changes the sync state. If no device matches, synced
        // keeps whatever setFirstTimePrefs or earlier runs left in it.
        if (devicesLinked != null && devicesLinked.size > 0) {
            val mDeviceId = Utilities.getDeviceID()
            for (devDetails in devicesLinked) {
                if (!TextUtils.isEmpty(devDetails!!.devicename)) {
                    if (devDetails.devicename == mDeviceId) {
                        if (!TextUtils.isEmpty(devDetails.app)) {
                            if (devDetails.app == "googlefit") {
                                if (devDetails.isISSYNC) {
                                    // Synced counts only when the last Google sign-in still holds
                                    // the fitness permissions; otherwise it is stored as not
                                    // synced with the second flag set.
                                    if (GoogleSignIn.hasPermissions(
                                            GoogleSignIn.getLastSignedInAccount(
                                                this
                                            ),
                                            Utilities.getFitnessOptions()
                                        )
                                    ) {
                                        prefHelper.setSynced(true, false)
                                    } else {
                                        prefHelper.setSynced(false, true)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // A failure while reading mapped features is only logged, so navigation still proceeds
        // with whatever mappedFeatures were stored before.
        try {
            if (body.data.getMappedFeatures() != null) {
                prefHelper.mappedFeatures = body.data.getMappedFeatures()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        validateAndNavigateToDashboard()


    }

    /**
     * Picks the isFromRegistration flag for navigateToDashboardActivity. It passes false when
     * there is no token, when synced is true, or when the HR feature is inactive. It passes true
     * when a token exists, sync is off, and HR is active, mapped features are null, or reading
     * them throws. For example, with a token, synced false and HR active, it calls
     * navigateToDashboardActivity(true). The isFirstTime branches apply the same rules.
     */
    private fun validateAndNavigateToDashboard() {
        if (!TextUtils.isEmpty(prefHelper.token)) {
            if (prefHelper.isFirstTime) {
                if (prefHelper.synced) {
                    navigateToDashboardActivity(false)
                } else {
                    try {
                        if (prefHelper.getMappedFeatures() != null) {
                            if (!prefHelper.getMappedFeatures().getHR()
                                    .isISACTIVE
                            ) {
                                navigateToDashboardActivity(false)
                                // The return stops the fallback call to
                                // navigateToDashboardActivity(true) below from also running.
                                return
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    navigateToDashboardActivity(true)
                }
            } else {
                if (prefHelper.synced) {
                    navigateToDashboardActivity(false)
                } else {
                    try {
                        if (prefHelper.getMappedFeatures() != null ) {
                            if (!prefHelper.getMappedFeatures().getHR()
                                    .isISACTIVE
                            ) {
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
     * Any exception while building the map skips onUserLogin entirely, so CleverTap then gets no
     * profile for this login.
     */
    private fun setCleverTapUserProfile(
        loginModel: LoginResponseModel) {
        val profileUpdate = HashMap<String, Any?>()
        try {
            profileUpdate["Identity"] = loginModel.data.memberId
            profileUpdate["Name"] = loginModel.data.name
            // Email, product name, corporate flag, ewPolicy and persona come from prefHelper
            // rather than from loginModel, so they reflect what setFirstTimePrefs just stored.
            if (!prefHelper.email.isNullOrEmpty()) {
                profileUpdate["Email"] = prefHelper.email
            }
            if (loginModel.data.gender != null) profileUpdate["Gender"] = loginModel.data.gender
            if (loginModel.data.profilePicture != null) profileUpdate["ProfileImage"] = loginModel.data.profilePicture
            if (loginModel.data.coreId != null) profileUpdate["CoreId"] = loginModel.data.coreId
            if (loginModel.data.wellnessId != null) profileUpdate["WellnessID"] = loginModel.data.wellnessId
            profileUpdate["PolicyStartDate"] =
                Utilities.getFormatedPolicyDateFormat(loginModel.data.policyStartDate)
            profileUpdate["PolicyEndDate"] =
                Utilities.getFormatedPolicyDateFormat(loginModel.data.policyEndDate)
            profileUpdate["ProductName"] = loginModel.data.productName
            profileUpdate["PolicyType"] = loginModel.data.isPolicyType
            // User_Identifier is chosen in order: either freemium product name, ignoring case, or
            // an empty name gives "Freemium". Otherwise a corporate user gives "Corporate".
            // Otherwise ewPolicy "Y" gives "EW" and any other non-empty value gives "NonEW". An
            // empty or null ewPolicy leaves the key out.
            if (prefHelper.productName.equals("freemiumwithoutwellnessid",true) ||
                prefHelper.productName.equals("freemiumwithwellnessid",true))
            {
                profileUpdate["User_Identifier"] = "Freemium"
            }
            else if (prefHelper.productName.toString().equals("",true)) {
                profileUpdate["User_Identifier"] = "Freemium"
            } else if (prefHelper.corporateUser) {
                profileUpdate["User_Identifier"] = "Corporate"
            } else {
                if(!prefHelper.ewPolicy.isNullOrEmpty()) {
                    if(prefHelper.ewPolicy=="Y")
                        profileUpdate["User_Identifier"] = "EW"
                    else
                        profileUpdate["User_Identifier"] = "NonEW"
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

    // meta setting profile info start here.
    private fun setMetaUserProfileInfo(
        loginModel: LoginResponseModel
    ) {
        val memberId = loginModel.data.memberId
        val productName = loginModel.data.productName
        // Either freemium name, ignoring case, or an empty name maps to "freemium"; anything else,
        // including a null name, maps to "retail". For example, "FreemiumWithWellnessId" gives
        // "freemium".
        val productType: String = if (productName.equals("freemiumwithwellnessid", true)
            || productName.equals("freemiumwithoutwellnessid", true)
            || productName.equals("", true)
        ) {
            "freemium"
        } else {
            "retail"
        }
        val logger = AppEventsLogger.newLogger(this)
        val params = Bundle()
        params.putString("user_type", productType)
        params.putString("memberid", memberId)
        logger.logEvent("login", params)
        Log.d("zzz", "setMetaInfo params : $params")
    }

    /**
     * Final routing once the persona request settles. Every outcome except LOADING leaves this
     * screen.
     */
    private val personaCategoryObserver = Observer<Resource<GetPersonaCategoryResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // Only a response with data and code 1 is examined for a persona; any other
                // success goes straight to the dashboard.
                if (it.data?.data != null && it.data.code == 1) {
                    if (it.data.personaSelected.isNullOrEmpty()) {
                        launchPersonaActivity()
                    } else {
                        // Only the first entry of a comma-separated selection is stored. For
                        // example, "a,b" stores "a", while a value without commas is stored whole.
                        val splitString = it.data.personaSelected?.split(',')
                        if (splitString!!.size > 1) {
                            prefHelper.persona = splitString[0]
                        } else {
                            prefHelper.persona = it.data.personaSelected
                        }
                        launchDashboardActivity()
                    }

                } else {
                    // launch dashboard as API returns no data
                    launchDashboardActivity()
                }

            }
            // Errors still go to the dashboard, so a failed persona lookup never blocks login.
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                launchDashboardActivity()
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(
                    this,
                    getString(R.string.progressdialog_text)
                )
            }
        }
    }

    /**
     * Without the required permissions, the user goes to PermissionsActivity and no persona lookup
     * is made. Otherwise this observes getPersonaCategory and posts null to
     * getPersonaCategoryResponse; routing waits until getPersonaCategory emits.
     */
    private fun navigateToDashboardActivity(isFromRegistration: Boolean) {
        isFromRegistrationValue = isFromRegistration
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

    private fun launchPersonaActivity() {
        val intent = Intent(this@SelectMultipleOTPMemberActivity, PersonaActivity::class.java)
        // Clearing the task means Back cannot return to this login screen, and finish() ends it at
        // once.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (isFromRegistrationValue)
            // The extra is added only when the flag is true, so the receiver sees no extra rather
            // than false.
            intent.putExtra("isFromRegistration", true)
        startActivity(intent)
        finish()
    }

    private fun launchDashboardActivity() {
        // Uses the same flags and extra rule as launchPersonaActivity.
        val intent = Intent(this@SelectMultipleOTPMemberActivity, DashboardActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (isFromRegistrationValue)
            intent.putExtra("isFromRegistration", true)
        startActivity(intent)
        finish()

    }

    private fun launchPermissionsActivity() {
        // Uses the same flags and extra rule as the other launchers, so the permissions screen
        // gets the registration flag too.
        val intent = Intent(this@SelectMultipleOTPMemberActivity, PermissionsActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (isFromRegistrationValue)
            intent.putExtra("isFromRegistration", true)
        startActivity(intent)
        finish()

    }
}
