/*
 * Lets a user pick one member from the members found for a mobile number, then either requests
 * that member's login info or hands off to credential setup. The "type" intent extra picks the
 * source: "register_mob" and "login" post inputs to LoginRegistrationViewModel, whose Resource
 * results reach memberListObserver and memberActiveExpiredObserver, while "addPolicy" reads a
 * member list straight from the intent. Taps reported by the two adapters fill the shared m*
 * selection fields, which the submit-button listeners then read. A login-info result flows through
 * setLoginInfoData and aageBadho into preferences and analytics. navigateToDashboardActivity then
 * checks permissions and the persona category before opening the persona, permissions or dashboard
 * screen.
 */
package com.selmevio.insurance.login_Registration

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.transition.TransitionManager
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.HomeRevamp.HomeRevampViewModel
import com.selmevio.insurance.R
import com.selmevio.insurance.dashboard_revamp.PersonaActivity
import com.selmevio.insurance.dashboard_revamp.models.GetPersonaCategoryResponse
import com.selmevio.insurance.databinding.ActivityRegisterSelectMemberBinding
import com.selmevio.insurance.models.LoginInfoRequestModel
import com.selmevio.insurance.models.LoginInfoResponseModel
import com.selmevio.insurance.models.LoginResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status.ERROR
import com.selmevio.insurance.networking.Status.LOADING
import com.selmevio.insurance.networking.Status.SUCCESS
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.new_dashboard.model.MembersList
import com.selmevio.insurance.onboarding.PermissionsActivity
import com.selmevio.insurance.postlogin.OnBoardingHSSActivity
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.Encryption
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.SendDeviceBasedParams
import com.selmevio.insurance.utils.Utilities
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.clevertap.android.sdk.CleverTapAPI
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.analytics.Tracker
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.tordaza.TordaZa
import org.json.JSONException
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The activity is passed to both list adapters as their navigation callback, so taps arrive
 * through onMemberSelected for active rows and onExpireMemberSelected for expired rows.
 */
class RegisterSelectMemberActivity : AppCompatActivity(), ForgotSelectMemberNavigation,
    ExpireSelectMemberNavigation {
    /**
     * Details of the currently selected member. They are copied from the tapped row by
     * onMemberSelected or onExpireMemberSelected and read by the submit-button listeners.
     * mMemberID and mWellnessID must both be non-null before any login-info request is posted.
     */
    private var mPhoneNo: String? = null
    private var mWellnessID: String? = null
    private var mMemberID: String? = null
    private var mProductName: String? = null
    private var mEmailID: String? = null
    /**
     * Copied from the selected row's alreadyRegister. aageBadho dereferences it with !!, so a
     * login-info result is only expected after a row has been tapped.
     */
    private var mAlreadyRegistered: Boolean? = null
    private var mFullName: String? = null
    /**
     * Index of the last tapped row in each list, kept so that a selection in one list can uncheck
     * the row in the other. Indexes count the product-only rows too.
     */
    private var tempActiveMemberPosition: Int? = null
    private var tempExpireMemberPosition: Int? = null
    /**
     * True while the expired list is expanded. lblViewLessMore flips it, and
     * memberActiveExpiredObserver forces it to true when there are no active members.
     */
    private var showLessExpireInfo: Boolean = false
    private lateinit var binding: ActivityRegisterSelectMemberBinding

    private lateinit var prefHelper: PrefHelper
    private var mTracker: Tracker? = null

    /**
     * Event properties for the CleverTap "Screen viewed" event pushed in onCreate.
     */
    private val classViewdAction = HashMap<String, Any>()
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    private var mPolicyNumber: String? = null

    /**
     * Backing rows for the active and expired lists. Each adapter is built over the same list
     * instance, so setting isSelected and calling notifyDataSetChanged redraws the checks. Rows
     * are only ever appended.
     */
    private val mMemberListData = arrayListOf<ForgotSelectMemberEntity>()
    private val mExpireMemberListData = arrayListOf<ExpireSelectMemberEntity>()

    /**
     * Both view models come from Koin's viewModel delegate, so each is created on first access and
     * scoped to this activity.
     */
    private val loginRegistrationViewModel: LoginRegistrationViewModel by viewModel()
    private val homeRevampViewModel: HomeRevampViewModel by viewModel()
    /**
     * Holds the argument of the latest navigateToDashboardActivity call for the launch methods,
     * which add the isFromRegistration extra only when it is true.
     */
    private var isFromRegistrationValue: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        // The AppDynamics instrumentation hook runs before the superclass call, here and in each
        // lifecycle override below.
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterSelectMemberBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        ActivHealthApplication.getInstance().analyticsClass.setCurrentScreenAnalytics(
            this,
            getString(R.string.mem_info),
            null
        )
        binding.toolbar.toolbarTitle.text = getString(R.string.mem_info)
        binding.toolbar.imgToolbarBack.visibility = View.VISIBLE
        // The toolbar arrow goes through onBackPressed, so it follows the same type-based back
        // routing as the system back action.
        binding.toolbar.imgToolbarBack.setOnClickListener {
            onBackPressed()
        }
        // The submit button starts grey and not clickable. onMemberSelected and
        // onExpireMemberSelected switch it to the primary colour and make it clickable once a row
        // is chosen.
        binding.includeSubmit.btnPerformAction.text = getString(R.string.set_acc)
        binding.includeSubmit.btnPerformAction.setTextAppearance(this, R.style.GreyBgTextView)
        binding.includeSubmit.btnPerformAction.background.setTint(
            ContextCompat.getColor(
                this,
                R.color.submit_grey
            )
        )
        binding.includeSubmit.btnPerformAction.isClickable = false
        prefHelper = PrefHelper(this)
        // The tracker and the CleverTap instance may be null. Most later uses go through ?., but
        // the CleverTap profile methods use !! inside try blocks.
        mTracker = ActivHealthApplication.getInstance().defaultTracker
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)

        classViewdAction["Screen_name"] = "RegisterSelectMemberActivity"
        cleverTapDefaultInstance?.pushEvent("Screen viewed", classViewdAction)

        // Both member observers are registered before the type switch below posts any request
        // input. The login-info and persona observers are attached later, only when those steps
        // start.
        loginRegistrationViewModel.registeredMemberFromMobile.observe(this, memberListObserver)
        loginRegistrationViewModel.userInfoNewData.observe(this, memberActiveExpiredObserver)
        when {
            // Registration path. It posts a RegistrationSelectMemberRequestModel built from the
            // mobile_number extra with an empty second field, and !! throws if that extra is
            // missing. When offline, the retry panel shows the no-internet text and nothing is
            // posted.
            intent.getStringExtra("type") == "register_mob" -> {
                if (Utilities.isOnline(this)) {
                    loginRegistrationViewModel.mobileNumber.postValue(
                        RegistrationSelectMemberRequestModel(
                            intent.getStringExtra(
                                "mobile_number"
                            )!!, ""
                        )
                    )
                } else {
                    binding.vwRetry.visibility = View.VISIBLE
                    binding.lblErrorDesc.text = getString(R.string.error_fetch_no_internet)
                }
            }
            // Login path. It posts the raw mobile number to mobileNo and null to userInfoResponse
            // instead of a request model. Offline handling matches the registration path.
            intent.getStringExtra("type") == "login" -> {
                if (Utilities.isOnline(this)) {
                    loginRegistrationViewModel.mobileNo.postValue(
                        intent.getStringExtra(
                            "mobile_number"
                        )!!
                    )

                    loginRegistrationViewModel.userInfoResponse.postValue(null)
                } else {
                    binding.vwRetry.visibility = View.VISIBLE
                    binding.lblErrorDesc.text = getString(R.string.error_fetch_no_internet)
                }
            }
            // The add-policy path sends no request. The member list arrives as a Serializable
            // extra and getMemberList builds the rows at once. The cast to a non-null ArrayList
            // throws if the extra is absent.
            intent.getStringExtra("type") == "addPolicy" -> {
                val memberList =
                    intent.getSerializableExtra("member_arraylist") as ArrayList<MembersList>
                this@RegisterSelectMemberActivity.getMemberList(memberList)
            }
        }

        // Builds the intro text with only the appended mobile number in bold, because the span
        // covers that one append. A missing extra appears as the text "null", since toString is
        // called on the nullable value.
        binding.lblUsernameText1.text = SpannedString(
            SpannableStringBuilder()
                .append("We found the following members registered under your mobile no: ")
                .append(
                    intent.getStringExtra("mobile_number").toString(),
                    StyleSpan(Typeface.BOLD),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                ).append(". Please select a member whom you would like to login/register into the app.")
        )

        // Toggles the expired list. When collapsed, a tap shows rvExpiredMember and sets the label
        // to view_less. When expanded, a tap hides it and restores view_all.
        binding.lblViewLessMore.setOnClickListener {
            if (!showLessExpireInfo) {
                showLessExpireInfo = true
                binding.lblViewLessMore.text = getString(R.string.view_less_Lcapital)
                binding.rvExpiredMember.visibility = View.VISIBLE
            } else {
                showLessExpireInfo = false
                binding.lblViewLessMore.text = getString(R.string.view_all)
                binding.rvExpiredMember.visibility = View.GONE
            }
        }

        // Retry re-posts the registration request model built from mobile_number, whatever the
        // type extra is. When offline it only shows a snackbar whose OK action dismisses it.
        binding.btnRetry.setOnClickListener {
            if (Utilities.isOnline(this)) {
                loginRegistrationViewModel.mobileNumber.postValue(
                    RegistrationSelectMemberRequestModel(
                        intent.getStringExtra(
                            "mobile_number"
                        )!!, ""
                    )
                )
            } else {
                val snackbar = Snackbar.make(
                    binding.parentContainer,
                    getString(R.string.no_internet_text),
                    Snackbar.LENGTH_LONG
                )
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                    snackbar.dismiss()
                }
                snackbar.show()
            }
        }
    }

    /**
     * Reports each touch to the AppDynamics agent before normal dispatch. The result is whatever
     * the superclass returns.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        InstrumentationCallbacks.dispatchTouchEventCalled(this, ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, newConfig)
        super.onConfigurationChanged(newConfig)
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

    /**
     * Handles the registration-style member lookup. LOADING swaps the retry panel for the loader.
     * A SUCCESS with code 1 builds the active rows. Any other outcome sends a login-type screen
     * into dashboard routing, or shows the retry panel for the other types.
     */
    private val memberListObserver =
        Observer { response: Resource<RegisteredMemberFromMobileResponse?> ->
            when (response.status) {
                LOADING -> {
                    binding.vwRetry.visibility = View.GONE
                    // Starting the delayed transition before changing visibility animates the
                    // loader's appearance inside parentContainer.
                    TransitionManager.beginDelayedTransition(binding.parentContainer)
                    binding.vwLoader.visibility = View.VISIBLE
                }

                SUCCESS -> {
                    binding.vwLoader.visibility = View.GONE
                    binding.vwRetry.visibility = View.GONE
                    // Code 1 is the only accepted value. Any other code, or a null body, goes to
                    // the outer else branch further down.
                    if (response.data?.code == 1) {
                        if (response.data.data != null) {
                            if (response.data.data.isNotEmpty()) {
                                // Each product adds a product-only row (first argument 0, other
                                // fields empty or false) and then one row per member (first
                                // argument 3), each carrying the product. Example: product A with
                                // members m1 and m2, then product B with m3, gives rows [A, m1,
                                // m2, B, m3], so adapter position 4 is m3.
                                for (type in response.data.data) {
                                    mMemberListData.add(
                                        ForgotSelectMemberEntity(
                                            0,
                                            type.product,
                                            "",
                                            "",
                                            "",
                                            null,
                                            false,
                                            "",
                                            "",
                                            ""
                                        )
                                    )
                                    // A product with a null memberlist still gets its product-only
                                    // row, but no member rows.
                                    val memberlist = type.memberlist
                                    if (memberlist != null) {
                                        for (info in memberlist) {
                                            mMemberListData.add(
                                                ForgotSelectMemberEntity(
                                                    3,
                                                    info.fullName,
                                                    info.memberId,
                                                    info.wellnessId,
                                                    info.mobileNumber,
                                                    info.isRegistered,
                                                    false,
                                                    type.product,
                                                    info.email,
                                                    info.policyNumber
                                                )
                                            )
                                        }
                                    }
                                }
                                // A new adapter is set over mMemberListData each time. Rows
                                // appended by earlier emissions stay in the list.
                                binding.rvRegisteredMember.adapter =
                                    ForgotJourneySelectMemberAdapter(
                                        this,
                                        mMemberListData,
                                        this
                                    )
                                TransitionManager.beginDelayedTransition(binding.parentContainer)
                                binding.rvRegisteredMember.visibility = View.VISIBLE
                                binding.includeSubmit.btnPerformAction.visibility = View.VISIBLE
                                var isSelected = false
                                // What submit does depends on the type extra. For "login" it logs
                                // analytics and posts a LoginInfoRequestModel for the selected
                                // member. For any other type it requires a checked row and opens
                                // RegisterSetupCredentialsActivity with that member's details.
                                binding.includeSubmit.btnPerformAction.setOnClickListener {
                                    val params: Map<String, Any?>?
                                    if (intent.getStringExtra("type") == "login") {
                                        ActivHealthApplication.getInstance().analyticsClass
                                            .setFirebaseLogEvent(
                                                "module_login_registration",
                                                "screen_select a member",
                                                "button_set up my account",
                                                null
                                            )
                                        // The CleverTap select_member event carries mMemberID,
                                        // which is still null if no row has been tapped.
                                        params =
                                            mapOf(
                                                "device_id" to SendDeviceBasedParams(this).getDeviceID(),
                                                "page_name" to "member_selection",
                                                "member_id" to mMemberID
                                            )
                                        cleverTapDefaultInstance?.pushEvent(
                                            "select_member",
                                            params
                                        )
                                        // The request is posted only when the device is online and
                                        // both IDs are set. Otherwise the click does nothing
                                        // visible. The mobile number sent is the stored
                                        // preference, not the row's registerNumber, and a missing
                                        // policy number is sent as an empty string.
                                        if (Utilities.isOnline(this) && mMemberID != null && mWellnessID != null) {
                                            loginRegistrationViewModel.loginInfoRequestModel.postValue(
                                                LoginInfoRequestModel(
                                                    mMemberID!!,
                                                    mWellnessID!!,
                                                    prefHelper.mobileNumber,
                                                    mPolicyNumber ?: "",
                                                    "AppLogin"
                                                )
                                            )

                                            // LiveData ignores a repeat observe call with the same
                                            // observer and owner, so repeated clicks do not stack
                                            // loginInfoObserver. The posted request's Resource
                                            // states arrive there.
                                            loginRegistrationViewModel.loginInfoData.observe(
                                                this,
                                                loginInfoObserver
                                            )
                                        }
                                    } else {
                                        // Checks whether any active row has isSelected set.
                                        // Selection is recorded on the rows by onMemberSelected.
                                        for (item in mMemberListData) {
                                            if (item.isSelected) {
                                                isSelected = true
                                            }
                                        }
                                        if (!isSelected) {
                                            DialogUtility.showSingleButtonAlertDialog(
                                                this,
                                                "",
                                                getString(R.string.reg_unsel_member_error),
                                                getString(R.string.ok)
                                            )
                                        } else {
                                            // Forwards the selected member's fields plus the otp
                                            // and userMobileToken extras this screen received. The
                                            // next screen always gets type register_mob.
                                            startActivity(
                                                Intent(
                                                    this,
                                                    RegisterSetupCredentialsActivity::class.java
                                                ).apply {
                                                    putExtra("type", "register_mob")
                                                    putExtra("memberName", mFullName)
                                                    putExtra("memberid", mMemberID)
                                                    putExtra("email", mEmailID)
                                                    putExtra("phone", mPhoneNo)
                                                    putExtra("product", mProductName)
                                                    putExtra("otp", intent.getStringExtra("otp"))
                                                    putExtra("userMobileToken", intent.getStringExtra("userMobileToken"))
                                                })
                                        }
                                    }
                                }
                            }
                        } else {
                            // Code 1 with a null data list shows the retry panel. An empty but
                            // non-null list shows nothing new.
                            binding.vwRetry.visibility = View.VISIBLE
                            binding.lblErrorDesc.text =
                                getString(R.string.error_fetch_member_desc)
                        }
                    } else {
                        // For the login type, a non-1 code is not shown as an error. If no product
                        // name is stored it becomes FreemiumWithoutWellnessId, and routing goes on
                        // with isFromRegistration false.
                        if (intent.getStringExtra("type") == "login") {
                            if (prefHelper.productName.equals("")) {
                                prefHelper.setProductName("FreemiumWithoutWellnessId")
                            }
                            navigateToDashboardActivity(false)

                        } else {
                            binding.vwRetry.visibility = View.VISIBLE
                            binding.lblErrorDesc.text = getString(R.string.error_fetch_member_desc)
                        }
                    }
                }

                ERROR -> {
                    // The ERROR state follows the same split as a non-1 code: login goes on to
                    // dashboard routing, and other types hide the loader and show the retry panel.
                    if (intent.getStringExtra("type") == "login") {
                        if (prefHelper.productName.equals("")) {
                            prefHelper.setProductName("FreemiumWithoutWellnessId")
                        }
                        navigateToDashboardActivity(false)
                    } else {
                        binding.vwLoader.visibility = View.GONE
                        TransitionManager.beginDelayedTransition(binding.parentContainer)
                        binding.vwRetry.visibility = View.VISIBLE
                        binding.lblErrorDesc.text = getString(R.string.error_fetch_member_desc)
                    }
                }
            }
        }

    /**
     * Follows the same pattern as memberListObserver, but the response splits members into
     * activeMemberlist and expiredMemberlist, which fill mMemberListData and mExpireMemberListData
     * separately. The retry panel appears only when one list is null and the other is null or
     * empty.
     */
    private val memberActiveExpiredObserver =
        Observer { response: Resource<UserInfoActivExpiredMemberResponse?> ->
            when (response.status) {
                LOADING -> {
                    binding.vwRetry.visibility = View.GONE
                    TransitionManager.beginDelayedTransition(binding.parentContainer)
                    binding.vwLoader.visibility = View.VISIBLE
                }

                SUCCESS -> {
                    binding.vwLoader.visibility = View.GONE
                    binding.vwRetry.visibility = View.GONE
                    if (response.data?.code == 1) {
                        // Example: an empty activeMemberlist with a null expiredMemberlist reaches
                        // the retry panel through the expired branch's else-if. Two empty,
                        // non-null lists show neither a list nor the retry panel.
                        if (response.data.data.activeMemberlist != null) {
                            if (response.data.data.activeMemberlist.isNotEmpty()) {
                                for (type in response.data.data.activeMemberlist) {
                                    mMemberListData.add(
                                        ForgotSelectMemberEntity(
                                            0,
                                            type.product,
                                            "",
                                            "",
                                            "",
                                            null,
                                            false,
                                            "",
                                            "",
                                            ""
                                        )
                                    )
                                    // As in memberListObserver, a null memberlist still leaves the
                                    // product-only row in place.
                                    val memberlist = type.memberlist
                                    if (memberlist != null) {
                                        for (info in memberlist) {
                                            mMemberListData.add(
                                                ForgotSelectMemberEntity(
                                                    3,
                                                    info.fullName,
                                                    info.memberId,
                                                    info.wellnessId,
                                                    info.mobileNumber,
                                                    info.isRegistered,
                                                    false,
                                                    type.product,
                                                    info.email,
                                                    info.policyNumber
                                                )
                                            )
                                        }
                                    }
                                }
                                // The active adapter and submit listener are installed here. The
                                // expired block below may replace this listener.
                                binding.rvRegisteredMember.adapter =
                                    ForgotJourneySelectMemberAdapter(
                                        this,
                                        mMemberListData,
                                        this
                                    )
                                TransitionManager.beginDelayedTransition(binding.parentContainer)
                                binding.rvRegisteredMember.visibility = View.VISIBLE
                                binding.includeSubmit.btnPerformAction.visibility = View.VISIBLE
                                var isSelected = false
                                // This listener behaves the same as the one in memberListObserver.
                                // For non-login types it only checks the active rows.
                                binding.includeSubmit.btnPerformAction.setOnClickListener {
                                    val params: Map<String, Any?>?
                                    if (intent.getStringExtra("type") == "login") {
                                        ActivHealthApplication.getInstance().analyticsClass
                                            .setFirebaseLogEvent(
                                                "module_login_registration",
                                                "screen_select a member",
                                                "button_set up my account",
                                                null
                                            )
                                        params =
                                            mapOf(
                                                "device_id" to SendDeviceBasedParams(this).getDeviceID(),
                                                "page_name" to "member_selection",
                                                "member_id" to mMemberID
                                            )
                                        cleverTapDefaultInstance?.pushEvent(
                                            "select_member",
                                            params
                                        )
                                        if (Utilities.isOnline(this) && mMemberID != null && mWellnessID != null) {
                                            loginRegistrationViewModel.loginInfoRequestModel.postValue(
                                                LoginInfoRequestModel(
                                                    mMemberID!!,
                                                    mWellnessID!!,
                                                    prefHelper.mobileNumber,
                                                    mPolicyNumber ?: "",
                                                    "AppLogin"
                                                )
                                            )

                                            loginRegistrationViewModel.loginInfoData.observe(
                                                this,
                                                loginInfoObserver
                                            )
                                        }
                                    } else {
                                        for (item in mMemberListData) {
                                            if (item.isSelected) {
                                                isSelected = true
                                            }
                                        }
                                        if (!isSelected) {
                                            DialogUtility.showSingleButtonAlertDialog(
                                                this,
                                                "",
                                                getString(R.string.reg_unsel_member_error),
                                                getString(R.string.ok)
                                            )
                                        } else {
                                            startActivity(
                                                Intent(
                                                    this,
                                                    RegisterSetupCredentialsActivity::class.java
                                                ).apply {
                                                    putExtra("type", "register_mob")
                                                    putExtra("memberName", mFullName)
                                                    putExtra("memberid", mMemberID)
                                                    putExtra("email", mEmailID)
                                                    putExtra("phone", mPhoneNo)
                                                    putExtra("product", mProductName)
                                                    putExtra("otp", intent.getStringExtra("otp"))
                                                    putExtra("userMobileToken", intent.getStringExtra("userMobileToken"))
                                                })
                                        }
                                    }
                                }
                            }
                        } else if (response.data.data.expiredMemberlist.isNullOrEmpty()) {
                            binding.vwRetry.visibility = View.VISIBLE
                            binding.lblErrorDesc.text = getString(R.string.error_fetch_member_desc)
                        }

                        // The expired block runs whatever happened with the active list, so both
                        // lists can be shown together.
                        if (response.data.data.expiredMemberlist != null) {
                            if (response.data.data.expiredMemberlist.isNotEmpty()) {
                                // Expired rows use the same layout as active rows, except member
                                // rows take 1 as their first argument, not 3.
                                for (type in response.data.data.expiredMemberlist) {
                                    mExpireMemberListData.add(
                                        ExpireSelectMemberEntity(
                                            0,
                                            type.product,
                                            "",
                                            "",
                                            "",
                                            null,
                                            false,
                                            "",
                                            "",
                                            ""
                                        )
                                    )
                                    val memberlist = type.memberlist
                                    if (memberlist != null) {
                                        for (info in memberlist) {
                                            mExpireMemberListData.add(
                                                ExpireSelectMemberEntity(
                                                    1,
                                                    info.fullName,
                                                    info.memberId,
                                                    info.wellnessId,
                                                    info.mobileNumber,
                                                    info.isRegistered,
                                                    false,
                                                    type.product,
                                                    info.email,
                                                    info.policyNumber
                                                )
                                            )
                                        }
                                    }
                                }

                                Log.e("Expired ListData", mExpireMemberListData.toString())

                                // The expired adapter reports taps through onExpireMemberSelected.
                                binding.rvExpiredMember.adapter =
                                    ExpiredJourneyMemberAdapter(
                                        this,
                                        mExpireMemberListData,
                                        this
                                    )
                                TransitionManager.beginDelayedTransition(binding.parentContainer)
                                // With an empty activeMemberlist, the expired list opens expanded,
                                // showLessExpireInfo is set, and the toggle is hidden. With a
                                // non-empty or null activeMemberlist, the toggle is shown and
                                // rvExpiredMember keeps its current visibility until tapped.
                                if (response.data.data.activeMemberlist != null) {
                                    if (response.data.data.activeMemberlist.isEmpty())
                                    {
                                        binding.rvExpiredMember.visibility = View.VISIBLE
                                        showLessExpireInfo = true
                                        binding.lblViewLessMore.text = getString(R.string.view_less_Lcapital)
                                        binding.lblViewLessMore.visibility = View.GONE
                                    } else binding.lblViewLessMore.visibility = View.VISIBLE
                                } else binding.lblViewLessMore.visibility = View.VISIBLE
                                // The expired-policies label and the submit button are shown
                                // whenever expired rows were built.
                                binding.lblExpiredPolicies.visibility = View.VISIBLE
                                binding.includeSubmit.btnPerformAction.visibility = View.VISIBLE
                                var isSelected = false
                                // This listener replaces the one set in the active block, because
                                // a view keeps only one click listener. When both lists exist, the
                                // non-login branch below therefore checks only
                                // mExpireMemberListData for a checked row.
                                binding.includeSubmit.btnPerformAction.setOnClickListener {
                                    val params: Map<String, Any?>?
                                    if (intent.getStringExtra("type") == "login") {
                                        ActivHealthApplication.getInstance().analyticsClass
                                            .setFirebaseLogEvent(
                                                "module_login_registration",
                                                "screen_select a member",
                                                "button_set up my account",
                                                null
                                            )
                                        params =
                                            mapOf(
                                                "device_id" to SendDeviceBasedParams(this).getDeviceID(),
                                                "page_name" to "member_selection",
                                                "member_id" to mMemberID
                                            )

                                        cleverTapDefaultInstance?.pushEvent(
                                            "select_member",
                                            params
                                        )

                                        if (Utilities.isOnline(this) && mMemberID != null && mWellnessID != null) {
                                            loginRegistrationViewModel.loginInfoRequestModel.postValue(
                                                LoginInfoRequestModel(
                                                    mMemberID!!,
                                                    mWellnessID!!,
                                                    prefHelper.mobileNumber,
                                                    mPolicyNumber ?: "",
                                                    "AppLogin"
                                                )
                                            )

                                            loginRegistrationViewModel.loginInfoData.observe(
                                                this,
                                                loginInfoObserver
                                            )
                                        }
                                    } else {
                                        // Only expired rows are scanned here. A checked active row
                                        // does not count in this branch.
                                        for (item in mExpireMemberListData) {
                                            if (item.isSelected) {
                                                isSelected = true
                                            }
                                        }
                                        if (!isSelected) {
                                            DialogUtility.showSingleButtonAlertDialog(
                                                this,
                                                "",
                                                getString(R.string.reg_unsel_member_error),
                                                getString(R.string.ok)
                                            )
                                        } else {
                                            startActivity(
                                                Intent(
                                                    this,
                                                    RegisterSetupCredentialsActivity::class.java
                                                ).apply {
                                                    putExtra("type", "register_mob")
                                                    putExtra("memberName", mFullName)
                                                    putExtra("memberid", mMemberID)
                                                    putExtra("email", mEmailID)
                                                    putExtra("phone", mPhoneNo)
                                                    putExtra("product", mProductName)
                                                    putExtra("otp", intent.getStringExtra("otp"))
                                                    putExtra("userMobileToken", intent.getStringExtra("userMobileToken"))
                                                })
                                        }
                                    }
                                }
                            }
                        } else if (response.data.data.activeMemberlist.isNullOrEmpty()) {
                            binding.vwRetry.visibility = View.VISIBLE
                            binding.lblErrorDesc.text =
                                getString(R.string.error_fetch_member_desc)
                        }
                    } else {
                        // A non-1 code has the same outcome as in memberListObserver: dashboard
                        // routing for login, and the retry panel otherwise.
                        if (intent.getStringExtra("type") == "login") {
                            if (prefHelper.productName.equals("")) {
                                prefHelper.setProductName("FreemiumWithoutWellnessId")
                            }
                            navigateToDashboardActivity(false)
                        } else {
                            binding.vwRetry.visibility = View.VISIBLE
                            binding.lblErrorDesc.text =
                                getString(R.string.error_fetch_member_desc)
                        }
                    }
                }

                ERROR -> {
                    if (intent.getStringExtra("type") == "login") {
                        if (prefHelper.productName.equals("")) {
                            prefHelper.setProductName("FreemiumWithoutWellnessId")
                        }
                        navigateToDashboardActivity(false)
                    } else {
                        binding.vwLoader.visibility = View.GONE
                        TransitionManager.beginDelayedTransition(binding.parentContainer)
                        binding.vwRetry.visibility = View.VISIBLE
                        binding.lblErrorDesc.text = getString(R.string.error_fetch_member_desc)
                    }
                }
            }
        }

    /**
     * Shows a progress dialog while the login-info request runs. SUCCESS passes the body to
     * setLoginInfoData, which dismisses the dialog. ERROR only dismisses the dialog and shows no
     * message.
     */
    private val loginInfoObserver =
        Observer { response: Resource<LoginInfoResponseModel?> ->
            when (response.status) {
                LOADING -> DialogUtility.showProgressDialog(this, "Loading please wait..")
                SUCCESS -> {
                    setLoginInfoData(response.data)
                }

                ERROR -> DialogUtility.dismissProgressDialog()
            }
        }

    /**
     * Accepts the result only with code 1 and a non-null data body. Anything else shows a "No
     * data" snackbar and the user stays here. aageBadho runs first, so setPrefs has already stored
     * membershipId when the checks below read it.
     */
    private fun setLoginInfoData(data: LoginInfoResponseModel?) {
        DialogUtility.dismissProgressDialog()
        if (data != null && data.code == 1 && data.data != null) {
            aageBadho(data)
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)

            // Sets the user ID property.
            if (prefHelper.membershipId != "") {
                // The Firebase user ID is the encrypted stored mobile number, not the member ID.
                firebaseAnalytics.setUserId(Encryption.doEncrypt(prefHelper.mobileNumber))
            }

            if (!TextUtils.isEmpty(prefHelper.membershipId)) {
                try {
                    // A TordaZa failure is logged and swallowed so login goes on.
                    TordaZa.setUserIdentifier(data.data.memberId)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    Utilities.showLog(
                        "TordaZaSetUser",
                        "member id"
                    )
                }
            }
        } else {
            // The snackbar's OK action only dismisses it. No retry is started.
            val snackbar = Snackbar.make(binding.parentContainer, "No data", Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                snackbar.dismiss()
            }
            snackbar.show()
        }
    }

    /**
     * Stores the login result and decides where to go next. Order matters: setPrefs writes
     * productName, corporateUser and ewPolicy before the CleverTap profile and the ewPolicy checks
     * below read them back from prefHelper.
     */
    private fun aageBadho(loginResponseModel: LoginInfoResponseModel) {
        prefHelper.justLoggedIn = true
        prefHelper.loggedInNow = true
        prefHelper.stopService = false
        ActivHealthApplication.getInstance().analyticsClass.setCustomDimension(
            loginResponseModel.data.memberId
        )
        // "&uid" is the user-ID field of the Google Analytics tracker. It receives the member ID,
        // and a null tracker skips the call.
        mTracker?.set("&uid", loginResponseModel.data.memberId)
        setPrefs(loginResponseModel)
        setCleverTapUserProfileLoginInfo(loginResponseModel)
        setMetaUserProfileInfo(loginResponseModel)

        // A new member (mAlreadyRegistered false) with ewPolicy "N" sends a sign_up event through
        // setSingularSDKEvents and then goes on to dashboard validation. Already registered
        // members send no sign_up event.
        if (!mAlreadyRegistered!!) {
            if (prefHelper.ewPolicy == "N") {
                val jsonObject = JSONObject()
                try {
                    // memberid is only put when non-null. A JSONException is printed, and the
                    // event is still sent with whatever fields were added before it.
                    if (loginResponseModel.data.memberId != null) {
                        jsonObject.put("memberid", loginResponseModel.data.memberId)
                    }
                    jsonObject.put("customer_type", Utilities.getCustomerType())
                    jsonObject.put("product_name", loginResponseModel.data.product)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                ActivHealthApplication.getInstance().analyticsClass.setSingularSDKEvents(
                    "sign_up",
                    jsonObject
                )
            }
        }
        // A new member with ewPolicy "Y" sends the same sign_up event but opens
        // OnBoardingHSSActivity. The return skips dashboard validation after finish. Any other
        // ewPolicy value, including null, reaches validateAndNavigateToDashboard.
        if (!mAlreadyRegistered!!) {
            if (prefHelper.ewPolicy == "Y") {
                val jsonObject = JSONObject()
                try {
                    if (loginResponseModel.data.memberId != null) {
                        jsonObject.put("memberid", loginResponseModel.data.memberId)
                    }
                    jsonObject.put("customer_type", Utilities.getCustomerType())
                    jsonObject.put("product_name", loginResponseModel.data.product)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                ActivHealthApplication.getInstance().analyticsClass.setSingularSDKEvents(
                    "sign_up",
                    jsonObject
                )
                startActivity(Intent(this, OnBoardingHSSActivity::class.java))
                finish()
                return
            }
        }
        validateAndNavigateToDashboard()
    }


    /**
     * Builds a CleverTap profile from a LoginResponseModel, with policy dates formatted by
     * Utilities.getFormatedPolicyDateFormat. User_Identifier follows the same order as in
     * setCleverTapUserProfileLoginInfo. Any exception, including a null CleverTap instance hitting
     * !!, is printed and the profile is not sent.
     */
    private fun setCleverTapUserProfile(loginResponseModel: LoginResponseModel) {
        try {
            val prodIdentity = HashMap<String, Any?>()
            prodIdentity["Identity"] = loginResponseModel.data.memberId
            prodIdentity["Name"] = loginResponseModel.data.name
            if (!prefHelper.email.isNullOrEmpty()) {
                prodIdentity["Email"] = prefHelper.email
            }
            if (loginResponseModel.data.gender != null) {
                prodIdentity["Gender"] = loginResponseModel.data.gender
            }
            if (loginResponseModel.data.profilePicture != null) {
                prodIdentity["ProfileImage"] = loginResponseModel.data.profilePicture
            }
            if (loginResponseModel.data.coreId != null) {
                prodIdentity["CoreId"] = loginResponseModel.data.coreId
            }
            if (loginResponseModel.data.wellnessId != null) {
                prodIdentity["WellnessID"] = loginResponseModel.data.wellnessId
            }
            prodIdentity["PolicyStartDate"] = Utilities.getFormatedPolicyDateFormat(loginResponseModel.data.policyStartDate)

            prodIdentity["PolicyEndDate"] = Utilities.getFormatedPolicyDateFormat(loginResponseModel.data.policyEndDate)

            prodIdentity["ProductName"] = loginResponseModel.data.productName
            prodIdentity["PolicyType"] = loginResponseModel.data.isPolicyType
            if (prefHelper.productName
                    .equals("freemiumwithoutwellnessid", ignoreCase = true)
            ) {
                prodIdentity["User_Identifier"] = "Freemium"
            } else if (prefHelper.productName
                    .equals("freemiumwithwellnessid", ignoreCase = true)
            ) {
                prodIdentity["User_Identifier"] = "Freemium"
            } else if (prefHelper.productName.equals("", ignoreCase = true)) {
                prodIdentity["User_Identifier"] = "Freemium"
            } else if (prefHelper.corporateUser) {
                prodIdentity["User_Identifier"] = "Corporate"
            } else if (!prefHelper.ewPolicy.isNullOrEmpty()) {
                if (prefHelper.ewPolicy == "Y") {
                    prodIdentity["User_Identifier"] = "EW"
                } else {
                    prodIdentity["User_Identifier"] = "NonEW"
                }
            }
            if (!prefHelper.persona.isNullOrEmpty()) {
                prodIdentity["PersonaSelection"] = prefHelper.persona
            }
            cleverTapDefaultInstance!!.onUserLogin(prodIdentity)
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }


    /**
     * Routing rule: no token, a synced flag, or mappedFeatures.hr.isISACTIVE being false all
     * navigate with false. A token that is present and not synced, with isISACTIVE true, navigates
     * with true. Both isFirstTime branches apply the same rule.
     */
    private fun validateAndNavigateToDashboard() {
        if (!TextUtils.isEmpty(prefHelper.token)) {
            if (prefHelper.isFirstTime) {
                if (prefHelper.synced) {
                    navigateToDashboardActivity(false)
                } else {
                    // If reading mappedFeatures throws, for example on a null hr, the exception is
                    // printed and routing falls through to true, as if the feature were active.
                    try {
                        if (prefHelper.mappedFeatures != null) {
                            if (!prefHelper.mappedFeatures.hr.isISACTIVE) {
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
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    navigateToDashboardActivity(true)
                }
            }
        } else navigateToDashboardActivity(false)
    }


    /**
     * Called by the active-list adapter with the tapped position, which must be a valid index into
     * mMemberListData. It unchecks every active row, checks the tapped one, copies its fields into
     * the m* selection fields and enables submit. Example: with rows [A, m1, m2], pos 2 selects
     * m2. An empty list ignores the tap.
     */
    override fun onMemberSelected(pos: Int) {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
            "module_login_registration",
            "screen_select a member",
            "radio_button_member_selection",
            null
        )
        if (mMemberListData.size > 0) {
            this.tempActiveMemberPosition = pos
            for (item in mMemberListData) {
                item.isSelected = false
            }
            mMemberListData[pos].isSelected = true

            mFullName = mMemberListData[pos].name
            mMemberID = mMemberListData[pos].memberId
            mPhoneNo = mMemberListData[pos].registerNumber
            mEmailID = mMemberListData[pos].emailId
            mProductName = mMemberListData[pos].productName
            // mWellnessID is taken from the row's userName. A login request is only posted when it
            // is non-null.
            mWellnessID = mMemberListData[pos].userName
            mPolicyNumber = mMemberListData[pos].policyNumber
            mAlreadyRegistered = mMemberListData[pos].alreadyRegister
            binding.rvRegisteredMember.adapter?.notifyDataSetChanged()

            binding.includeSubmit.btnPerformAction.setTextAppearance(this, R.style.BgLoginTextView)
            binding.includeSubmit.btnPerformAction.background.setTint(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )
            binding.includeSubmit.btnPerformAction.isClickable = true

            Log.e("Active Member Info", mMemberID + "----" + mProductName)

            // Unchecks the last tapped expired row, so only one member appears checked across both
            // lists.
            if (tempExpireMemberPosition != null) {
                mExpireMemberListData[tempExpireMemberPosition!!].isSelected = false
                binding.rvExpiredMember.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * The expired-list counterpart of onMemberSelected. It copies the tapped expired row into the
     * same m* fields, so submit uses whichever row, active or expired, was tapped last.
     */
    override fun onExpireMemberSelected(pos: Int) {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
            "module_login_registration",
            "screen_select a member",
            "radio_button_member_selection",
            null
        )
        if (mExpireMemberListData.size > 0) {
            tempExpireMemberPosition = pos
            for (item in mExpireMemberListData) {
                item.isSelected = false
            }
            mExpireMemberListData[pos].isSelected = true

            mFullName = mExpireMemberListData[pos].name
            mMemberID = mExpireMemberListData[pos].memberId
            mPhoneNo = mExpireMemberListData[pos].registerNumber
            mEmailID = mExpireMemberListData[pos].emailId
            mProductName = mExpireMemberListData[pos].productName
            mPolicyNumber = mExpireMemberListData[pos].policyNumber
            mWellnessID = mExpireMemberListData[pos].userName
            mAlreadyRegistered = mExpireMemberListData[pos].alreadyRegister
            binding.rvExpiredMember.adapter?.notifyDataSetChanged()

            binding.includeSubmit.btnPerformAction.setTextAppearance(this, R.style.BgLoginTextView)
            binding.includeSubmit.btnPerformAction.background.setTint(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )
            binding.includeSubmit.btnPerformAction.isClickable = true

            Log.e("Expire Member Info", mMemberID + "----" + mProductName)

            // Unchecks the last tapped active row and redraws the active list.
            if (tempActiveMemberPosition != null) {
                mMemberListData[tempActiveMemberPosition!!].isSelected = false
                binding.rvRegisteredMember.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Copies login fields into preferences, each only when non-null, so an absent field keeps the
     * previously stored value. flagTHB and checkAktivoIDFlow are written every time.
     */
    private fun setPrefs(data: LoginInfoResponseModel) {
        if (data.data.userToken != null) {
            prefHelper.token = data.data.userToken
        }
        if (data.data.memberId != null) {
            prefHelper.membershipId = data.data.memberId
        }
        if (data.data.wellnessPartyId != null) {
            prefHelper.wellnessId = data.data.wellnessPartyId
        }
        if (data.data.partyId != null) {
            prefHelper.partyId = data.data.partyId
        }
        if (data.data.fullName != null) {
            prefHelper.name = data.data.fullName
        }
        if (data.data.firstname != null) {
            prefHelper.firstName = data.data.firstname
        }
        // The stored product name is product plus plan when plan is non-null. Product "A" with
        // plan "B" stores "AB". Plan "" stores "A". A null plan stores "A" through the property.
        // The bare product also goes to setCorporateProductName and to product.
        if (data.data.product != null) {
            prefHelper.setCorporateProductName(data.data.product)
            if (data.data.plan != null) {
                prefHelper.setProductName(data.data.product + data.data.plan)
            } else {
                prefHelper.productName = data.data.product
            }
            prefHelper.product = data.data.product
        }
        // The plan is only stored on its own when non-empty, so an empty plan keeps the previous
        // value.
        if (!data.data.plan.isNullOrEmpty()) {
            prefHelper.setPlan(data.data.plan)
        }
        if (data.data.policyNumber != null) {
            prefHelper.setPolicyNumber(data.data.policyNumber)
        }
        if (data.data.profilePicture != null) {
            prefHelper.setProfilePicture(data.data.profilePicture)
        }
        prefHelper.setIsWellbeingScoreAvailable(data.data.flagTHB)
        // A userType of "3" or "4" sets corporateUser to true, and any other non-null value sets
        // it to false. A null userType leaves both preferences unchanged.
        if (data.data.userType != null) {
            prefHelper.userType = data.data.userType
            prefHelper.setCorporateUser(
                data.data.userType.equals("3")
                        || data.data.userType.equals("4")
            )
        }
        if (data.data.policyStartDate != null) {
            prefHelper.setPolicyStartDate(data.data.policyStartDate)
        }
        if (data.data.policyEndDate != null) {
            prefHelper.setPolicyEndDate(data.data.policyEndDate)
        }
        if (data.data.EW_Policy != null) {
            prefHelper.setEWPolicy(data.data.EW_Policy)
        }
        if (data.data.isEligibleHLTMTR != null) {
            prefHelper.setHealthMeterEligible(data.data.isEligibleHLTMTR)
        }
        prefHelper.setCheckAktivoIdFlow(data.data.checkAktivoIDFlow)
        if (!data.data.availService.isNullOrEmpty()) {
            prefHelper.setAvailService(data.data.availService)
        }
        if (!data.data.planId.isNullOrEmpty()) {
            prefHelper.setPlanId(data.data.planId)
        }
    }

    /**
     * Sends the logged-in member's profile to CleverTap through onUserLogin, with Phone built from
     * the stored mobile number plus the fixed prefix shown. It runs after setPrefs, so the
     * preference reads below already reflect this member.
     */
    private fun setCleverTapUserProfileLoginInfo(loginResponseModel: LoginInfoResponseModel) {
        try {
            val prodIdentity = HashMap<String, Any?>()
            prodIdentity["Identity"] = loginResponseModel.data.memberId
            prodIdentity["Name"] = loginResponseModel.data.fullName
            prodIdentity["Phone"] = "+91" + prefHelper.mobileNumber
            if (!prefHelper.email.isNullOrEmpty()) {
                prodIdentity["Email"] = prefHelper.email
            }
            if (loginResponseModel.data.gender != null) {
                prodIdentity["Gender"] = loginResponseModel.data.gender
            }
            if (loginResponseModel.data.profilePicture != null) {
                prodIdentity["ProfileImage"] = loginResponseModel.data.profilePicture
            }
            if (loginResponseModel.data.coreSystemId != null) {
                prodIdentity["CoreId"] = loginResponseModel.data.coreSystemId
            }
            if (loginResponseModel.data.wellnessPartyId != null) {
                prodIdentity["WellnessID"] = loginResponseModel.data.wellnessPartyId
            }

            prodIdentity["ProductName"] = loginResponseModel.data.product
            // User_Identifier takes the first match. A freemium product name, or an empty one,
            // gives Freemium; otherwise corporateUser gives Corporate; otherwise ewPolicy "Y"
            // gives EW and any other non-empty value gives NonEW. When nothing matches, the key is
            // left out. Example: productName "" with corporateUser true still gives Freemium.
            if (prefHelper.productName
                    .equals("freemiumwithoutwellnessid", ignoreCase = true)
            ) {
                prodIdentity["User_Identifier"] = "Freemium"
            } else if (prefHelper.productName
                    .equals("freemiumwithwellnessid", ignoreCase = true)
            ) {
                prodIdentity["User_Identifier"] = "Freemium"
            } else if (prefHelper.productName.equals("", ignoreCase = true)) {
                prodIdentity["User_Identifier"] = "Freemium"
            } else if (prefHelper.corporateUser) {
                prodIdentity["User_Identifier"] = "Corporate"
            } else if (!prefHelper.ewPolicy.isNullOrEmpty()) {
                if (prefHelper.ewPolicy == "Y") {
                    prodIdentity["User_Identifier"] = "EW"
                } else {
                    prodIdentity["User_Identifier"] = "NonEW"
                }
            }

            if (!prefHelper.persona.isNullOrEmpty()) {
                prodIdentity["PersonaSelection"] = prefHelper.persona
            }
            prodIdentity["AppVersion"] = "11.0"

            // Any exception, including a null CleverTap instance hitting !!, is printed and the
            // profile is not sent.
            cleverTapDefaultInstance!!.onUserLogin(prodIdentity)
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

    /**
     * Logs a Facebook App Events "login" event with user_type and memberid. user_type is freemium
     * when the product matches either freemium name or is empty, ignoring case, and retail
     * otherwise. A null product also gives retail, because Kotlin's nullable equals returns false
     * against a non-null string.
     */
    private fun setMetaUserProfileInfo(loginResponseModel: LoginInfoResponseModel) {
        val userId: String? = loginResponseModel.data.memberId
        val userType = loginResponseModel.data.product
        val usertype = if (userType.equals("freemiumwithwellnessid", ignoreCase = true) ||
            userType.equals("freemiumwithoutwellnessid", ignoreCase = true) ||
            userType.equals("", ignoreCase = true)
        ) {
            "freemium" //free user
        } else "retail" // retail user

        val bundle = Bundle()
        bundle.putString("user_type", usertype)
        bundle.putString("memberid", userId)
        AppEventsLogger.newLogger(this@RegisterSelectMemberActivity)
            .logEvent("login", bundle)

        Log.d("zzz", "setMetaInfo params : $bundle")
    }

    /**
     * For the login type, back (including the toolbar arrow) opens LoginRegisterActivity and
     * finishes this screen. Other types use the default back behaviour.
     */
    override fun onBackPressed() {
        if (intent.getStringExtra("type") == "login") {
            startActivity(Intent(this, LoginRegisterActivity::class.java))
            finish()
        } else super.onBackPressed()
    }

    /**
     * Builds rows for the addPolicy path from an already fetched MembersList list, using the same
     * product-then-members layout as the observers, and installs the adapter and submit listener.
     * An empty list leaves every view unchanged.
     */
    fun getMemberList(memberList: ArrayList<MembersList>) {
        if (memberList.size > 0) {
            for (type in memberList) {
                mMemberListData.add(
                    ForgotSelectMemberEntity(
                        0,
                        type.product,
                        "",
                        "",
                        "",
                        null,
                        false,
                        "",
                        "",
                        ""
                    )
                )
                val memberlist = type.memberlist
                if (memberlist != null) {
                    for (info in memberlist) {
                        mMemberListData.add(
                            ForgotSelectMemberEntity(
                                3,
                                info.fullName,
                                info.memberId,
                                info.wellnessId,
                                info.mobileNumber,
                                info.isRegistered,
                                false,
                                type.product,
                                info.email,
                                info.policyNumber
                            )
                        )
                    }
                }
            }
            binding.rvRegisteredMember.adapter =
                ForgotJourneySelectMemberAdapter(this, mMemberListData, this)
            TransitionManager.beginDelayedTransition(binding.parentContainer)
            binding.rvRegisteredMember.visibility = View.VISIBLE
            binding.includeSubmit.btnPerformAction.visibility = View.VISIBLE

            var isSelected = false
            binding.includeSubmit.btnPerformAction.setOnClickListener {
                // Here addPolicy is handled like login, with no CleverTap select_member event. The
                // request sends the row's phone, mPhoneNo, which !! requires to be non-null,
                // instead of the stored mobile number.
                if (intent.getStringExtra("type") == "login" || intent.getStringExtra("type") == "addPolicy") {
                    ActivHealthApplication.getInstance().analyticsClass
                        .setFirebaseLogEvent(
                            "module_login_registration",
                            "screen_select a member",
                            "button_set up my account",
                            null
                        )

                    if (Utilities.isOnline(this) && mMemberID != null && mWellnessID != null) {
                        loginRegistrationViewModel.loginInfoRequestModel.postValue(
                            LoginInfoRequestModel(
                                mMemberID!!,
                                mWellnessID!!,
                                mPhoneNo!!,
                                mPolicyNumber ?: "",
                                "AppLogin"
                            )
                        )
                        // Observing after posting works as in the observers: LiveData ignores
                        // repeat registrations of the same observer and owner.
                        loginRegistrationViewModel.loginInfoData.observe(this, loginInfoObserver)
                    }
                } else {
                    for (item in mMemberListData) {
                        if (item.isSelected) {
                            isSelected = true
                        }
                    }
                    if (!isSelected) {
                        DialogUtility.showSingleButtonAlertDialog(
                            this,
                            "",
                            getString(R.string.reg_unsel_member_error),
                            getString(R.string.ok)
                        )
                    } else {
                        // For other types, the selected member is forwarded the same way as in the
                        // observers' listeners.
                        startActivity(
                            Intent(this, RegisterSetupCredentialsActivity::class.java).apply {
                                putExtra("type", "register_mob")
                                putExtra("memberName", mFullName)
                                putExtra("memberid", mMemberID)
                                putExtra("email", mEmailID)
                                putExtra("phone", mPhoneNo)
                                putExtra("product", mProductName)
                                putExtra("otp", intent.getStringExtra("otp"))
                                putExtra("userMobileToken", intent.getStringExtra("userMobileToken"))
                            })
                    }
                }
            }
        }
    }

    /**
     * Entry point of post-login routing. It saves the flag for the launch methods. If the required
     * permissions are granted, it attaches personaCategoryObserver and then posts null to
     * getPersonaCategoryResponse, and the results arrive on that observer. Without the permissions
     * it opens PermissionsActivity, which finishes this screen.
     */
    private fun navigateToDashboardActivity(isFromRegistrationValue: Boolean) {
        this.isFromRegistrationValue = isFromRegistrationValue
        if (Utilities.requiredPermissionsGranted(this)) {
            homeRevampViewModel.getPersonaCategory.observe(this, personaCategoryObserver)
            homeRevampViewModel.getPersonaCategoryResponse.postValue(null)
        } else {
            launchPermissionsActivity()
        }
    }

    /**
     * Opens PersonaActivity without finishing this screen or clearing the task, unlike the
     * dashboard and permissions launches.
     */
    private fun launchPersonaActivity() {
        startActivity(
            Intent(
                this,
                PersonaActivity::class.java
            ).apply {
                if (isFromRegistrationValue) {
                    putExtra("isFromRegistration", true)
                }
            })
    }

    private fun launchDashboardActivity() {
        startActivity(
            Intent(
                this,
                DashboardActivity::class.java
            ).apply {
                // NEW_TASK together with CLEAR_TASK empties the current task, so the dashboard
                // becomes its only activity. finish also ends this instance.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                if (isFromRegistrationValue) {
                    putExtra("isFromRegistration", true)
                }
            })
        finish()
    }

    private fun launchPermissionsActivity() {
        startActivity(
            Intent(
                this,
                PermissionsActivity::class.java
            ).apply {
                // The same task-clearing flags apply, so PermissionsActivity starts a fresh task
                // and carries isFromRegistration when it was requested.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                if (isFromRegistrationValue) {
                    putExtra("isFromRegistration", true)
                }
            })
        finish()
    }

    /**
     * Routes after the persona check. Only a code-1 response with data and a null or empty
     * personaSelected opens PersonaActivity. Every other outcome, including ERROR and a null body,
     * opens the dashboard.
     */
    private val personaCategoryObserver =
        Observer { response: Resource<GetPersonaCategoryResponse?> ->
            when (response.status) {
                LOADING -> DialogUtility.showProgressDialog(
                    this,
                    getString(R.string.progressdialog_text)
                )

                SUCCESS -> {
                    DialogUtility.dismissProgressDialog()
                    val getPersonaCategoryResponse = response.data
                    if (getPersonaCategoryResponse?.data != null) {
                        if (getPersonaCategoryResponse.code == 1) {
                            if (getPersonaCategoryResponse.personaSelected.isNullOrEmpty()) {
                                // new launch persona screen
                                launchPersonaActivity()
                            } else {
                                val personaSelected = getPersonaCategoryResponse.personaSelected
                                // Stores only the first comma-separated persona: "x,y" stores "x",
                                // while "x" with no comma is stored whole.
                                prefHelper.setPersona(if (personaSelected?.split(',')!!.size > 1) personaSelected!!.split(',')[0] else getPersonaCategoryResponse.personaSelected)
                                launchDashboardActivity()
                            }
                        } else {
                            // launch dashboard activity
                            launchDashboardActivity()
                        }
                    } else {
                        // launch dashboard activity
                        launchDashboardActivity()
                    }
                }

                ERROR -> {
                    DialogUtility.dismissProgressDialog()
                    // launch dashboard activity
                    launchDashboardActivity()
                }
            }
        }
}
