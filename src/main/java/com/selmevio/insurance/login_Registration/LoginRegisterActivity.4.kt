package com.selmevio.insurance.login_Registration

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityLoginRegisterBinding
import com.selmevio.insurance.models.LoginInfoResponseModel
import com.selmevio.insurance.models.LoginResponseModel
import com.selmevio.insurance.models.RegisterMemberIDNewResponse
import com.selmevio.insurance.models.RegisterOTPVerifyNewModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.AddDataTrackingDetailResponse
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.AddDataTrackingRequest
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.JumpForHealthViewModel
import com.selmevio.insurance.utils.GenericConstants
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.SendDeviceBasedParams
import com.selmevio.insurance.utils.Utilities
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.analytics.Tracker
import com.google.android.material.card.MaterialCardView
import java.util.regex.Pattern

class LoginRegisterActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener, View.OnClickListener {

    private lateinit var binding: ActivityLoginRegisterBinding
    private lateinit var prefHelper: PrefHelper
    private lateinit var spnLocal: Spinner
    private val loginRegistrationViewModel: LoginRegistrationViewModel by lazy {
        ViewModelProvider(this).get(LoginRegistrationViewModel::class.java)
    }
    private val jumpForHealthViewModel: JumpForHealthViewModel by lazy {
        ViewModelProvider(this).get(JumpForHealthViewModel::class.java)
    }
    private var listLanguages: MutableList<String>? = null
    private var isCorporateUser: Boolean = false
    private var edtMobileNo: EditText? = null
    private var txtLoginWithUsername: TextView? = null
    private var cardCorprateUser: MaterialCardView? = null
    private var txtCheqFAQ: TextView? = null
    private var txtHowToRegister: TextView? = null
    private var btnProceed: TextView? = null
    private var isOnTextSelected = false
    private var mTracker: Tracker? = null //Analytics
    private var cleverTapDefaultInstance: CleverTapAPI? = null //Clever Tap
    private var classViewdAction = HashMap<String, Any>()
    private val mobileNoOTPObserver = Observer<Resource<RegisterMemberIDNewResponse>> {
        if (dialogBoxFragment != null && dialogBoxFragment.isAdded) dialogBoxFragment.dismiss()
        // Loading is switched on for every emission and switched off only on SUCCESS or ERROR, so
        // LOADING leaves it on.
        binding.isLoading = true
        if (it != null) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.isLoading = false
                    if (it.data?.isError == false && it.data?.data?.isError == false) {
                        // "SendOTP" and "AutoRead" both open the OTP screen, and "AutoRead" first
                        // shows a resend snackbar. Any other value, including null, is handed to
                        // setData.
                        when (it.data.data?.otpprovider) {
                            "SendOTP" -> {
                                navigateToOtpActivity(it.data.data)
                            }

                            "AutoRead" -> {
                                Utilities.showSnackBarAc4(
                                    applicationContext,
                                    binding.root,
                                    GenericConstants.RESEND_OTP_SUCCESS,
                                    AppConstants.SUCCESS_TAG,
                                )
                                navigateToOtpActivity(it.data.data)
                            }

                            else -> {
                                setData(it.data.data)
                            }
                        }
                    } else {
                        // When either error flag is set, the error is shown only if the nested
                        // message is non-null. Otherwise nothing is shown.
                        it.data?.data?.message?.let { it1 -> ShowError(it1) }
                    }
                }

                Resource.Status.ERROR -> {
                    utility.apiFailedToast(this@LoginRegisterActivity)
                    binding.isLoading = false
                }

                Resource.Status.LOADING -> {
                }
            }
        }
    }

    private val verifyOTPObserver = Observer<Resource<RegisterOTPVerifyNewModel>> {
        binding.isLoading = true
        when (it.status) {
            Resource.Status.LOADING -> {
            }

            Resource.Status.SUCCESS -> {
                binding.isLoading = false
                if (!it.data?.isError!!) {
                    utility.logCleverTapRegistration("Server >>", it.data.message)
                    // The member id is kept as tempMemberid only when the multi-product flag is
                    // not "Y" (case-insensitive).
                    it.data.let { it1 ->
                        if (prefHelper.isMultiProductEnable.equals("Y", true)) {
                            //Do Nothing
                        } else {
                            prefHelper.tempMemberid = it1.memberid
                        }
                    }
                    // An empty odpToken sends the user to OtpActivity with provider LOGOUT instead
                    // of the verified data.
                    if (it.data.odpToken.isNotEmpty()) {
                        // A null wellnessDetails gives the text "null", which is not "Y", so the
                        // response itself is forwarded. Only "Y" (any case) builds a NOSYNAPTIC
                        // Data carrying both tokens.
                        if (!it.data!!.wellnessDetails?.enableSynaptic
                                .toString().equals("Y", true)
                        ) {
                            navigateOtp(it.data)
                        } else {
                            val data = Data()
                            data.otpprovider = "NOSYNAPTIC"
                            data.synapticToken = it.data.wellnessDetails?.token
                            data.synapticOdpToken = it.data.odpToken.toString()
                            navigateOtp(data)
                        }
                    } else {
                        val data = Data()
                        data.otpprovider = "LOGOUT"
                        navigateOtp(data)
                    }
                } else {
                    // Error flags and failed calls also open OtpActivity with provider LOGOUT
                    // rather than staying on this screen.
                    val data = Data()
                    data.otpprovider = "LOGOUT"
                    navigateOtp(data)
                }
            }

            Resource.Status.ERROR -> {
                binding.isLoading = false
                utility.apiFailedToast(this@LoginRegisterActivity)
                val data = Data()
                data.otpprovider = "LOGOUT"
                navigateOtp(data)
            }
        }
    }

    /**
     * The mobile number comes from the input field when multi-product is enabled, and from the
     * response otherwise. Only the multi-product path adds the GMC and GPA extras.
     */
    private fun navigateOtp(dataReg: Data) {
        val intent = Intent(this, OtpActivity::class.java)
        intent.putExtra("LOL", "NA")
        intent.putExtra("VALUE", "NA")
        intent.putExtra("SEND_OTP_RESPONSE", dataReg)
        if (GenericConstants.isMultiProductEnable) {
            intent.putExtra("GMC", "NA")
            intent.putExtra("GPA", "NA")
            intent.putExtra("mobile_no", edtMobileNo!!.text.toString().trim())
        } else {
            intent.putExtra("mobile_no", dataReg.mobileno?.trim())
        }
        startActivity(intent)
    }

    /**
     * Same extras as navigateOtp, except that VALUE carries the caller's value instead of "NA".
     */
    private fun navigateCorporate(value: String, dataReg: Data) {
        val intent = Intent(this, OtpActivity::class.java)
        intent.putExtra("LOL", "NA")
        intent.putExtra("VALUE", value)
        intent.putExtra("SEND_OTP_RESPONSE", dataReg)
        if (GenericConstants.isMultiProductEnable) {
            intent.putExtra("GMC", "NA")
            intent.putExtra("GPA", "NA")
            intent.putExtra("mobile_no", edtMobileNo!!.text.toString().trim())
        } else {
            intent.putExtra("mobile_no", dataReg.mobileno?.trim())
        }
        startActivity(intent)
    }

    private val dataTrackerDetails = Observer<Resource<AddDataTrackingDetailResponse>> {
        if (it != null) {
            when (it.status) {
                Resource.Status.LOADING -> {
                }

                Resource.Status.SUCCESS -> {
                }

                // A failed tracking call shows the message and closes the login screen. Success
                // and loading are ignored.
                Resource.Status.ERROR -> {
                    Utilities.showSnackBarAc4(
                        applicationContext,
                        binding.root,
                        it.message.toString(), AppConstants.TAG
                    )
                    finish()
                }
            }
        }
    }


    private val loginInfoObserver = Observer<Resource<LoginInfoResponseModel>> {
        when (it.status) {
            Resource.Status.LOADING -> utility.startLoadingAnimation(this)
            Resource.Status.SUCCESS -> {
                utility.stopLoadingAnimation()
                // This check is case-sensitive, unlike the other "Y" checks here. A missing detail
                // compares as not equal, so nothing happens.
                if (it.data?.getMemberAdditionalDetails()?.isCorporateuser.equals("Y")) {
                    if (prefHelper.isMultiProductEnable.equals("Y", true)) {
                        // Multi-product users are not sent to the corporate flow
                    } else navigateToPolicyNumber()
                }
            }
            Resource.Status.ERROR -> {
                utility.stopLoadingAnimation()
                utility.apiFailedToast(this@LoginRegisterActivity)
            }
        }
    }

    private fun navigateToPolicyNumber() {
        val intent = Intent(this, CorporateTermsAndConditions::class.java)
        startActivity(intent)
        // Finishing removes this screen from the back stack after the corporate terms screen
        // opens.
        finish()
    }

    @SuppressLint("WrongConstant")

    //Mobile validation
    fun validateMobileNumber(): Boolean {
        // An empty field gets focus and an inline error, and the method returns before any format
        // check.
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
            // The result comes from this full match: exactly 10 digits starting with 6 to 9. For
            // example, "9876543210" passes, while "5876543210" and "987654321" fail.
            var mobileReg = "[6-9][0-9]{9}"
            var p6 = Pattern.compile(mobileReg)
            var m6 = p6.matcher(edtMobileNo!!.text.toString())
            return m6.matches()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when returning from OtpActivity, so routing is
        // re-checked each time the screen comes back.
        validateAndNavigateToDashboard()

    }

    /**
     * Routing into the dashboard: without a token it always passes false; with a token, synced
     * passes false, and unsynced passes false only when HR is inactive, otherwise true. Both
     * isFirstTime branches run the same steps.
     */
    private fun validateAndNavigateToDashboard() {
        if (!TextUtils.isEmpty(prefHelper!!.token)) {
            if (prefHelper!!.isFirstTime) {
                if (prefHelper!!.synced) {
                    navigateToDashboardActivity(false)
                } else {
                    // Any exception while reading mappedFeatures is only printed, so control falls
                    // through to navigateToDashboardActivity(true).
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
     * User_Identifier precedence: product names freemiumwithoutwellnessid, freemiumwithwellnessid
     * or empty give Freemium; otherwise corporate users get Corporate; otherwise a non-empty
     * ewPolicy gives EW for "Y" and NonEW for anything else. If none match, no identifier is sent.
     */
    private fun setCleverTapUserProfile(loginResponseModel: LoginResponseModel) {
        // Any failure while building the profile is only printed, and onUserLogin is then skipped.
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
     * super is not called, so the typed mobile number and the spinner position are not restored
     * when the activity is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Instance state is intentionally not saved
    }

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
        // Order matters: index 0 is English and index 1 is Hindi, matching the setSelection
        // indices in initView.
        listLanguages = mutableListOf<String>()
        listLanguages!!.add("English")
        listLanguages!!.add("हिन्दी")

        //Analytics Call
        mTracker = ActivHealthApplication.getInstance().defaultTracker

        //Add data tracker
        var details: SendDeviceBasedParams? = null
        details = SendDeviceBasedParams(this)
        // The request is one comma-separated string: device id, screen name, platform, two blank
        // fields, then false.
        jumpForHealthViewModel.addDataTrackingRequest.postValue(
            AddDataTrackingRequest(details.deviceID + ",LoginScreen,ANDROID, , ,false"))
        jumpForHealthViewModel.addDataTrackingDetailResponse.postValue(null)
        jumpForHealthViewModel.addDataTracking.observe(this, dataTrackerDetails)
        initView()

        //CleverTap Implementation Start
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        classViewdAction = HashMap<String, Any>()
        classViewdAction["Screen_name"] = "Login Page"
        cleverTapDefaultInstance?.pushEvent("Screen viewed", classViewdAction)
    }

    private fun initView() {
        spnLocal = findViewById<View>(R.id.spnr_eng_hindi) as Spinner
        val adapterBlog =
            ArrayAdapter(this@LoginRegisterActivity, R.layout.spinner_item, listLanguages!!)
        spnLocal.adapter = adapterBlog
        // A non-empty GenericConstants.LANGUAGE takes priority. It is cleared after use and saved
        // into appLang, so it applies once and later launches read appLang.
        when {
            !GenericConstants.LANGUAGE.isNullOrEmpty() -> {
                when {
                    GenericConstants.LANGUAGE.equals("hi") -> {
                        GenericConstants.LANGUAGE = ""
                        prefHelper!!.appLang = "hi"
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

        // Checking the corporate box hides login-with-username, and unchecking shows it again.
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
                // Logs only when the first character is typed. The flag is never reset, so
                // clearing and retyping does not log again for this activity instance.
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
}
