/*
 * Runs a four-step onboarding questionnaire (name, gender, date of birth, email), then registers
 * the user and routes them to the next screen. The string in nextForm drives the steps: it sets
 * the Next button's label, picks the branch in nextForm(), previousForm() and lineIndicator(), and
 * is changed only by the show*Form methods. On Finish, the answers are checked and posted as a
 * CreateWellnessIdRequest through DashboardViewModel. wellnessIDObserver then stores the result in
 * PrefHelper and sends profile and analytics events. It then calls navigateToDashboardActivity,
 * which either asks for permissions or fetches the persona category to choose between the persona
 * and dashboard screens. onCreate must register every observer before a request can be posted,
 * because results arrive only through them.
 */
package com.selmevio.insurance.Login

import android.app.DatePickerDialog
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.HomeRevamp.HomeRevampViewModel
import com.selmevio.insurance.R
import com.selmevio.insurance.dashboard_revamp.PersonaActivity
import com.selmevio.insurance.dashboard_revamp.models.GetPersonaCategoryResponse
import com.selmevio.insurance.databinding.ActivityIntroQuestionaryNewBinding
import com.selmevio.insurance.login_Registration.LoginRegistrationViewModel
import com.selmevio.insurance.models.CreateWellnessIdRequest
import com.selmevio.insurance.models.CreateWellnessIdResponse
import com.selmevio.insurance.models.LoginInfoRequestModel
import com.selmevio.insurance.models.LoginInfoResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.onboarding.PermissionsActivity
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.Encryption
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.SendDeviceBasedParams
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.utils.Validations
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.clevertap.android.sdk.CleverTapAPI
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.analytics.Tracker
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.tordaza.TordaZa
import java.util.Calendar
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Each lifecycle override below reports to AppDynamics InstrumentationCallbacks before calling
 * super. All screen changes happen on the main thread through click listeners, the text watcher
 * and LiveData observers.
 */
class IntroQuestionaryNewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityIntroQuestionaryNewBinding
    private lateinit var prefHelper: PrefHelper
    private var mTracker: Tracker? = null
    /**
     * Holds the last date of birth that passed the age check, and seeds the date picker's initial
     * date. It starts at the current date, and dates rejected by dateSetListener never reach it.
     */
    var cal = Calendar.getInstance()
    /**
     * Replaced only by a non-empty "user_token" extra in onCreate. It is posted to
     * dashboardViewModel.userToken just before the wellness-id request.
     */
    var userToken = ""
    /**
     * Set in callWellnessIdCreationAPI only when the email field is non-empty.
     * setCleverTapUserProfileLoginInfoWellnessId adds it as "Email" only when it is non-empty.
     */
    private var emailID = ""
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    /**
     * One-shot guards, one per field: each field's first-character analytics event fires at most
     * once per activity instance, even if the field is cleared and typed into again.
     */
    private var isOnNameChange = false
    private var isOnLastNameChange = false
    private var isOnEmailChange = false
    private var isOnDateChange = false
    private var isOnMonthChange = false
    private var isOnYearChange = false
    private val dashboardViewModel: DashboardViewModel by viewModel()
    private val homeRevampViewModel: HomeRevampViewModel by viewModel()
    private val loginRegistrationViewModel: LoginRegistrationViewModel by viewModel()
    /**
     * Written only by navigateToDashboardActivity and read by the three launch methods. When it is
     * true, they add the "isFromRegistration" extra.
     */
    private var isFromRegistrationValue: Boolean = false

    /**
     * Step state and button label in one value: "Next : Gender" while the name step is visible,
     * "Next : Birthdate" for gender, "Next : Email" for date of birth, "Finish" for email. The
     * same literals are matched in nextForm(), previousForm() and lineIndicator(), so a change
     * must be made in all four places.
     */
    private var nextForm = "Next : Gender"

    /**
     * Empty until a gender card is tapped, then "M" or "F". validateFields and showGenderForm
     * treat empty as "not chosen".
     */
    private var gender = ""
    /**
     * Holds "yyyy-MM-dd" once updateDateInView accepts a date. showDOBFrom shows Next only when
     * this is non-empty, so text typed directly into the fields does not count.
     */
    private var dob = ""
    /**
     * The picker passes a zero-based month. Ages 18 to 99 inclusive are accepted. An out-of-range
     * age only hides Next and leaves cal, dob and the three fields unchanged, so an earlier valid
     * date stays in them while Next is hidden.
     */
    val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->

        val age = getAge(year, monthOfYear, dayOfMonth)
        if (age != null) {
            if (age < 18) {
                Utilities.showLongToastMessage("Minimum age is 18", this)
                hideNextButton()
            } else if (age > 99) {
                Utilities.showLongToastMessage("Age cannot be greater than 99 years", this)
                hideNextButton()
            } else {
                cal.set(Calendar.YEAR, year)
                cal.set(Calendar.MONTH, monthOfYear)
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                // Converts the zero-based month for display: picking March gives monthOfYear 2,
                // which becomes "3" here and "03" in updateDateInView.
                updateDateInView(year.toString(), (monthOfYear + 1).toString(), dayOfMonth.toString())
            }
        }

    }

    /**
     * Left-pads month and day below 10 with one zero; the year is used as given. Example: "1990",
     * "3", "7" fills the fields with 1990, 03 and 07 and sets dob to "1990-03-07". showNextButton
     * then runs, which, on the DOB step, also fills the third progress segment.
     */
    private fun updateDateInView(yearr: String, monthParam: String, dateParam: String) {

        var monthh = monthParam
        var datee = dateParam

        if (monthParam.toInt() < 10) {
            monthh = "0$monthParam"
        }
        if (datee.toInt() < 10) {
            datee = "0$dateParam"
        }
        binding.year.setText(yearr)
        binding.month.setText(monthh)
        binding.date.setText(datee)
        dob = "$yearr"+"-"+"$monthh"+"-"+"$datee"
        showNextButton()
    }

    /**
     * One watcher is shared by the six inputs, so each block works out which field changed. The
     * first three blocks compare s with each field by text content; the analytics blocks compare s
     * with each field's Editable.
     */
    private val commonTextWatcherListener = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

            val string = s.toString()
            // Name step: Next is toggled only while the other name field is non-empty. With the
            // last name still empty, typing a first name changes nothing here, so Next appears
            // only once both names hold text.
            if (string == binding.editFname.editableText.toString()) {
                if (binding.editLastname.editableText.toString().isNotEmpty()) {
                    if (s?.isEmpty() == true) {
                        hideNextButton()
                    } else {
                        showNextButton()
                    }
                }
            }
            val string1 = s.toString()
            if (string1 == binding.editLastname.editableText.toString()) {
                if (binding.editFname.editableText.toString().isNotEmpty()) {
                    if (s?.isEmpty() == true) {
                        hideNextButton()
                    } else {
                        showNextButton()
                    }
                }
            }
            val string2 = s.toString()
            // Email step: Next shows whenever the field is non-empty. The address format is
            // checked only at Finish, by validateFields.
            if (string2 == binding.emailid.editableText.toString()) {
                if (s?.isEmpty() == true) {
                    hideNextButton()
                } else {
                    showNextButton()
                }
            }
            // Analytics blocks: each fires when its field holds exactly one character and its
            // guard flag is still false, then sets the flag.
            val firstNameText: Editable? = binding.editFname.editableText
            if (s == firstNameText) {
                if (s != null && s.length == 1) {
                    if (!isOnNameChange) {
                        isOnNameChange = true
                        ActivHealthApplication
                            .getInstance()
                            .analyticsClass
                            .setFirebaseLogEvent(
                                "module_new_customer_onboarding",
                                "form_field_hello_what's your name",
                                "input_field_name",
                                null
                            )
                    }
                }
            }
            val sLast: Editable? = binding.editLastname.editableText
            if (s == sLast) {
                if (s != null && s.length == 1) {
                    if (!isOnLastNameChange) {
                        isOnLastNameChange = true
                        ActivHealthApplication
                            .getInstance()
                            .analyticsClass
                            .setFirebaseLogEvent(
                                "module_new_customer_onboarding",
                                "form_field_hello_what's your last name",
                                "input_field_last_name",
                                null
                            )
                    }
                }
            }
            // date, month and year each log the same "input_field_DOB" event under separate flags,
            // so up to three identical events can be sent. updateDateInView always writes two or
            // four characters, so picker input never hits the length-1 check.
            val sDate: Editable? = binding.date.editableText
            if (s == sDate) {
                if (s != null && s.length == 1) {
                    if (!isOnDateChange) {
                        isOnDateChange = true
                        ActivHealthApplication
                            .getInstance()
                            .analyticsClass
                            .setFirebaseLogEvent(
                                "module_new_customer_onboarding", "form_field_what's you date of birth?",
                                "input_field_DOB", null
                            )
                    }
                }
            }
            val sm: Editable? = binding.month.editableText
            if (s == sm) {
                if (s != null && s.length == 1) {
                    if (!isOnMonthChange) {
                        isOnMonthChange = true
                        ActivHealthApplication
                            .getInstance()
                            .analyticsClass
                            .setFirebaseLogEvent(
                                "module_new_customer_onboarding",
                                "form_field_what's you date of birth?",
                                "input_field_DOB", null
                            )
                    }
                }
            }
            val sy: Editable? = binding.year.editableText
            if (s == sy) {
                if (s != null && s.length == 1) {
                    if (!isOnYearChange) {
                        isOnYearChange = true
                        ActivHealthApplication
                            .getInstance()
                            .analyticsClass
                            .setFirebaseLogEvent(
                                "module_new_customer_onboarding",
                                "form_field_what's you date of birth?",
                                "input_field_DOB", null
                            )
                    }
                }
            }
            val sEmail: Editable? = binding.emailid.editableText

            if (s == sEmail) {
                if (s != null && s.length == 1) {
                    if (!isOnEmailChange) {
                        isOnEmailChange = true
                        ActivHealthApplication
                            .getInstance()
                            .analyticsClass
                            .setFirebaseLogEvent(
                                "module_new_customer_onboarding",
                                "form_field_what's your email",
                                "input_field_email", null
                            )
                    }
                }
            }

        }

        // Required by TextWatcher; all work is done in afterTextChanged.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    /**
     * Handles the wellness-id creation result. SUCCESS hands the data to setWellnessIdData. ERROR
     * still moves the user on: productName defaults to "FreemiumWithoutWellnessId" only when
     * empty, navigation starts, the dialog is dismissed and a freemium "register" event is logged.
     */
    private val wellnessIDObserver = Observer<Resource<CreateWellnessIdResponse>> {
        it?.let { it ->
            when (it.status) {
                Status.SUCCESS -> {
                    setWellnessIdData(it.data)
                }
                Status.ERROR -> {
                    if (prefHelper.productName == "") prefHelper.productName =
                        "FreemiumWithoutWellnessId"
                    navigateToDashboardActivity(false)
                    DialogUtility.dismissProgressDialog()
                    setMetaUserProfileInfoFreemium()
                }
                Status.LOADING -> {
                    // This dialog is dismissed by setWellnessIdData or by the ERROR branch.
                    DialogUtility.showProgressDialog(this, "Loading .....")
                }
            }
        }
    }

    /**
     * Success needs a non-null response, code 1 and a non-null data block. Prefs are written first
     * because the CleverTap profile reads productName, corporateUser and persona from prefHelper.
     * Any other response shows the server msg as a toast, defaults productName when empty, logs a
     * freemium event and still navigates.
     */
    private fun setWellnessIdData(data: CreateWellnessIdResponse?) {

        DialogUtility.dismissProgressDialog()
        if (data != null && data.code == 1 && data.data != null) {
            setPrefsWellnessId(data)
            setCleverTapUserProfileLoginInfoWellnessId(data)
            setMetaUserProfileInfo(data)
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            // membershipId was just written by setPrefsWellnessId when the response had a
            // memberId. The Firebase user id is then the encrypted mobile number, not the member
            // id.
            if (prefHelper.membershipId != "") {
                firebaseAnalytics.setUserId(Encryption.doEncrypt(prefHelper.mobileNumber))
            }
            navigateToDashboardActivity(false)
        } else {
            if (prefHelper.productName == "") prefHelper.productName =
                "FreemiumWithoutWellnessId"
            Utilities.showToastMessage(data?.msg, this)
            setMetaUserProfileInfoFreemium()
            navigateToDashboardActivity(false)
        }
    }

    /**
     * Offline, nothing is posted and nothing is shown. The arguments are passed to
     * LoginInfoRequestModel by position, with "AppLogin" last. loginInfoObserver, registered on
     * loginInfoData in onCreate, handles whatever that LiveData emits.
     */
    private fun callLoginAPI(wellnessid: String, memberId: String, policyNumber: String) {
        if (Utilities.isOnline(this)) {
            val loginInfoRequestModel = LoginInfoRequestModel(
                memberId,
                wellnessid,
                prefHelper.mobileNumber,
                policyNumber,
                "AppLogin"
            )
            loginRegistrationViewModel.loginInfoRequestModel.postValue(loginInfoRequestModel)
        }
    }

    /**
     * ERROR only dismisses the dialog: the user stays on this screen and no message is shown.
     */
    private val loginInfoObserver = Observer<Resource<LoginInfoResponseModel>> {
        it?.let { it ->
            when (it.status) {
                Status.SUCCESS -> {
                    setLoginInfoData(it.data)
                }
                Status.ERROR ->
                    DialogUtility.dismissProgressDialog()

                Status.LOADING -> {
                    DialogUtility.showProgressDialog(this, "Logging in..Please wait")
                }
            }
        }
    }

    /**
     * Uses the same success test as setWellnessIdData. aageBadho may already have started
     * navigation and finish() before the TordaZa identifier is set. That call runs only when
     * membershipId is non-empty, and its exceptions are logged rather than propagated. Failure
     * leaves the user here with a "No data" snackbar.
     */
    private fun setLoginInfoData(data: LoginInfoResponseModel?) {
        DialogUtility.dismissProgressDialog()
        if (data != null && data.code == 1 && data.data != null) {
            aageBadho(data)
            if (!TextUtils.isEmpty(prefHelper.membershipId)) {
                try {
                    TordaZa.setUserIdentifier(data.data.memberId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Utilities.showLog("TordaZaSetUser", "member id")
                }
            }
        } else {
            val snackbar = Snackbar.make(binding.parentConstraintLayout, "No data", Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        }
    }

    /**
     * Marks the session as freshly logged in and tags both analytics trackers with the member id.
     * setPrefs must run before setCleverTapUserProfile and validateAndNavigateToDashboard, because
     * both read the token, productName and corporateUser values it writes.
     */
    private fun aageBadho(loginResponseModel: LoginInfoResponseModel) {

        prefHelper.justLoggedIn = true
        prefHelper.loggedInNow = true
        prefHelper.stopService = false
        ActivHealthApplication.getInstance().analyticsClass.setCustomDimension(loginResponseModel.data.memberId)
        mTracker?.set("&uid", loginResponseModel.data.memberId)
        setPrefs(loginResponseModel)
        setCleverTapUserProfile(loginResponseModel)
        validateAndNavigateToDashboard()
    }

    /**
     * The isFirstTime branches are identical, so the result depends only on token, synced and the
     * HR feature. An empty token, synced true, or an inactive HR feature all give navigate(false).
     * Otherwise the call is navigate(true), which also covers null mappedFeatures and any
     * exception while reading it. Example: token set, synced false, hr active leads to
     * navigate(true), so the next screen gets "isFromRegistration".
     */
    private fun validateAndNavigateToDashboard() {
        if (!TextUtils.isEmpty(prefHelper.token)) {
            if (prefHelper.isFirstTime!!) {
                if (prefHelper.synced) {
                    navigateToDashboardActivity(false)
                } else {
                    // Any exception while reading mappedFeatures is printed and falls through to
                    // navigate(true) below.
                    try
                    {
                        if (prefHelper.mappedFeatures != null) {
                            if (!prefHelper.mappedFeatures!!.hr.isISACTIVE) {
                                navigateToDashboardActivity(false)
                                return
                            }
                        }
                    } catch (e: Exception)
                    {
                        e.printStackTrace()
                    }
                    navigateToDashboardActivity(true)
                }
            } else {
                if (prefHelper.synced) {
                    navigateToDashboardActivity(false)
                } else {
                    try
                    {
                        if (prefHelper.mappedFeatures != null) {
                            if (!prefHelper.mappedFeatures!!.hr.isISACTIVE) {
                                navigateToDashboardActivity(false)
                                return
                            }
                        }
                    } catch (e: Exception)
                    {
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
     * Both result observers are attached here, before any button can post a request. The form
     * starts on the name step, which matches the initial nextForm value "Next : Gender".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        binding = ActivityIntroQuestionaryNewBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        prefHelper = PrefHelper(this)
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this);
        dashboardViewModel.createWellnessIDData.observe(this, wellnessIDObserver)
        loginRegistrationViewModel.loginInfoData.observe(this, loginInfoObserver)
        mTracker = ActivHealthApplication.getInstance().defaultTracker

        // A missing or empty extra leaves userToken as its initial empty value.
        if (intent.hasExtra("user_token")) {
            val stringExtra = intent.getStringExtra("user_token")
            if (!stringExtra.isNullOrEmpty()) {
                userToken = stringExtra
            }
        }

        // Same payload keys as the "questionnaire_submit" event pushed from nextForm().
        val map: MutableMap<String, Any> = HashMap()
        map["device_id"] = SendDeviceBasedParams(this).deviceID
        map["page_name"] = "questionnaire"
        cleverTapDefaultInstance?.pushEvent("questionnaire_start", map)
        // All six inputs share commonTextWatcherListener; it tells them apart by comparing content
        // and Editable.
        binding.editFname.addTextChangedListener(commonTextWatcherListener)
        binding.editLastname.addTextChangedListener(commonTextWatcherListener)
        binding.date.addTextChangedListener(commonTextWatcherListener)
        binding.month.addTextChangedListener(commonTextWatcherListener)
        binding.year.addTextChangedListener(commonTextWatcherListener)
        binding.emailid.addTextChangedListener(commonTextWatcherListener)
        binding.btnNext.setOnClickListener {
            nextForm()
        }

        binding.btnPrevious.setOnClickListener {
            previousForm()
        }

        // The calendar icon and all three date fields open the same picker.
        binding.imYear.setOnClickListener {
            selectDOBCalender()
        }
        binding.date.setOnClickListener {
            selectDOBCalender()
        }
        binding.month.setOnClickListener {
            selectDOBCalender()
        }
        binding.year.setOnClickListener {
            selectDOBCalender()
        }

        // Logs the choice, then records it in gender. showGender shows Next and highlights the
        // chosen card. Tapping the other card later simply overwrites the choice.
        binding.cardMale.setOnClickListener {
            ActivHealthApplication
                .getInstance()
                .analyticsClass
                .setFirebaseLogEvent(
                    "module_new_customer_onboarding",
                    "form_field_what's your gender",
                    "button_male",
                    null
                )
            gender = "M"
            showGender(gender)
        }

        binding.cardFemale.setOnClickListener {
            ActivHealthApplication
                .getInstance()
                .analyticsClass
                .setFirebaseLogEvent(
                    "module_new_customer_onboarding", "form_field_what's your gender",
                    "button_female", null
                )
            gender = "F"
            showGender(gender)
        }
    }

    /**
     * A new dialog is built on each tap. It opens on the date in cal: today the first time, or the
     * last accepted date afterwards.
     */
    private fun selectDOBCalender() {

        DatePickerDialog(
            this, R.style.customDatePickerStyle,
            dateSetListener,
            cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /**
     * Falls back to joining the three fields when dob is still empty, without padding. For
     * example, year 1990, month 03, date 07 gives "1990-03-07". The request is built before the
     * online check, so offline the method returns silently with no dialog or message.
     */
    private fun callWellnessIdCreationAPI() {

        if (dob == "") {
            dob = "${binding.year.text}-${binding.month.text}-${binding.date.text}"
        }
        if (binding.emailid.text.toString().isNotEmpty()) {
            emailID = binding.emailid.text.toString()
        }

        // Arguments in order: first name, last name, gender, dob, email field text, the
        // "mobile_number" intent extra, and the stored FCM token.
        val createWellnessIdRequest = CreateWellnessIdRequest(
            binding.editFname.text.toString(), binding.editLastname.text.toString(), gender, dob,
            binding.emailid.text.toString(), intent.getStringExtra("mobile_number")!!, prefHelper.fcmToken!!
        )
        if (Utilities.isOnline(this)) {
            // userToken is posted before the request, and both go through postValue, so they reach
            // the view model on the main thread.
            dashboardViewModel.userToken.postValue(userToken)
            dashboardViewModel.createWellnessIDRequest.postValue(createWellnessIdRequest)
        }
    }

    /**
     * Checks first name, last name, gender, the three DOB fields and email, in that order. It
     * stops at the first failure and shows one snackbar. Names are trimmed, so spaces alone fail.
     * Validations.Email decides on the email field's content.
     */
    private fun validateFields(): Boolean {

        if (TextUtils.isEmpty(binding.editFname.text.trim().toString())) {
            val snackbar = Snackbar.make(
                binding.parentConstraintLayout,
                "Please enter first name",
                Snackbar.LENGTH_LONG
            )
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
            return false
        }

        if (TextUtils.isEmpty(binding.editLastname.text.trim().toString())) {
            val snackbar = Snackbar.make(
                binding.parentConstraintLayout,
                "Please enter last name",
                Snackbar.LENGTH_LONG
            )
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
            return false
        }

        if (gender.isEmpty()) {
            val snackbar = Snackbar.make(
                binding.parentConstraintLayout,
                "Please select a gender",
                Snackbar.LENGTH_LONG
            )
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
            return false
        }

        if (TextUtils.isEmpty(binding.date.text.trim().toString()) ||
            TextUtils.isEmpty(binding.month.text.trim().toString()) ||
            TextUtils.isEmpty(binding.year.text.trim().toString())
        ) {
            val snackbar = Snackbar.make(binding.parentConstraintLayout, "Please enter dob", Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
            return false
        }
        if (!Validations.Email("", binding.emailid)) {
            val snackbar = Snackbar.make(binding.parentConstraintLayout, "Please enter email", Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
            return false
        }
        return true
    }

    /**
     * Sends a "register" event to Meta's AppEventsLogger. user_type is "freemium" when product
     * matches either freemium name ignoring case, or is empty; anything else is "retail". Example:
     * "FreemiumWithWellnessId" gives freemium; any other product name gives retail.
     */
    private fun setMetaUserProfileInfo(loginResponseModel: CreateWellnessIdResponse) {
        val memberId = loginResponseModel.data!!.memberId
        val product = loginResponseModel.data.product
        var userType: String
        userType = if (product.equals("freemiumwithwellnessid", true) || product.equals(
                "freemiumwithoutwellnessid",
                true
            )
            || product.equals("", true)
        ) "freemium" else "retail"

        val params = Bundle()
        params.putString("user_type", userType)
        params.putString("memberid", memberId)
        val logger = AppEventsLogger.newLogger(this)
        logger.logEvent("register", params)
        Log.d("zzz", "setMetaInfo params : $params")
    }

    /**
     * Used on failure paths where no response data exists, so memberid is whatever membershipId is
     * already in prefs.
     */
    private fun setMetaUserProfileInfoFreemium() {

        val userType: String = "freemium"
        val params = Bundle()
        params.putString("user_type", userType)
        params.putString("memberid", prefHelper.membershipId)
        val logger = AppEventsLogger.newLogger(this)
        logger.logEvent("register", params)
        Log.d("zzz", "setMetaInfo params : $params")
    }

    /**
     * Builds the CleverTap login profile from the wellness response and stored prefs. Any
     * exception, including a null data block or CleverTap instance hit by !!, is printed and the
     * profile update is skipped.
     */
    private fun setCleverTapUserProfileLoginInfoWellnessId(loginResponseModel: CreateWellnessIdResponse) {
        val profileUpdate = HashMap<String, Any>()
        try {
            profileUpdate["Identity"] = loginResponseModel.data!!.memberId
            profileUpdate["Name"] = loginResponseModel.data.fullName
            profileUpdate["Phone"] = "+91" + prefHelper.mobileNumber
            if (emailID.isNotEmpty())
                profileUpdate["Email"] = emailID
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
            // User_Identifier: either freemium product name or an empty productName gives
            // "Freemium". Otherwise corporateUser gives "Corporate", and ewPolicy "Y" gives "EW"
            // while any other non-empty value gives "NonEW". A null or empty ewPolicy leaves the
            // key unset.
            if (prefHelper.productName.equals("freemiumwithoutwellnessid", true)) {
                profileUpdate["User_Identifier"] = "Freemium"
            }
            else if (prefHelper.productName.equals("freemiumwithwellnessid", true)) {
                profileUpdate["User_Identifier"] = "Freemium"
            }
            else if (!prefHelper.productName.equals("", true)) {
                if (prefHelper.corporateUser) {
                    profileUpdate["User_Identifier"] = "Corporate"
                } else {
                    if (prefHelper.ewPolicy != null && prefHelper.ewPolicy.isNotEmpty()) {
                        if (prefHelper.ewPolicy.equals("Y")) {
                            profileUpdate["User_Identifier"] = "EW"
                        } else {
                            profileUpdate["User_Identifier"] = "NonEW"
                        }
                    }
                }
            } else {
                profileUpdate["User_Identifier"] = "Freemium"
            }
            if (prefHelper.persona != null && prefHelper.persona.isNotEmpty()) {
                profileUpdate["PersonaSelection"] = prefHelper.persona
            }
            // onUserLogin sends the whole map in one call, so every key must be filled in before
            // this line.
            cleverTapDefaultInstance!!.onUserLogin(profileUpdate)
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each pref is written only when the response field is non-null, so values stored earlier
     * survive for fields the response omits. productName joins product and plan: product "X" with
     * plan "Y" stores "XY", and corporateProductName keeps "X". userType "3" or "4" sets
     * corporateUser true; any other value sets it false.
     */
    private fun setPrefsWellnessId(data: CreateWellnessIdResponse) {

        data.data?.let {
            it.userToken?.let { token -> prefHelper.token = token }
            it.memberId?.let { memberId -> prefHelper.membershipId = memberId }
            it.wellnessPartyId?.let { wellnessPartyId -> prefHelper.wellnessId = wellnessPartyId }
            it.partyId?.let { partyId -> prefHelper.partyId = partyId }
            it.fullName?.let { fullName -> prefHelper.name = fullName }
            it.firstname?.let { firstName -> prefHelper.firstName = firstName }
            it.product?.let { product ->
                prefHelper.corporateProductName = product
                if (it.plan != null) {
                    prefHelper.productName = product + it.plan
                } else {
                    prefHelper.productName = product
                } }
            it.policyNumber?.let { policyNumber -> prefHelper.policyNumber = policyNumber }
            it.profilePicture?.let { profilePicture -> prefHelper.profilePicture = profilePicture }
            it.flagTHB?.let { flagTHB -> prefHelper.setIsWellbeingScoreAvailable(flagTHB) }
            it.DOB?.let { dob -> prefHelper.dob = dob }
            it.userType?.let { userType ->
                prefHelper.userType = userType
                prefHelper.corporateUser = userType == "3" || userType == "4"
            }
        }
    }

    /**
     * The Singular "sign_up" event is sent first. A JSONException is only printed, and the event
     * still goes out with whatever keys were added. The prefs then follow the same
     * write-only-when-present rule as setPrefsWellnessId, with plan, availService and planId also
     * skipped when empty.
     */
    private fun setPrefs(data: LoginInfoResponseModel) {

        val jsonObject = JSONObject()
        try {
            if (data.data.memberId != null)
                jsonObject.put("memberid", data.data.memberId)
            jsonObject.put("customer_type", Utilities.getCustomerType())
            jsonObject.put("product_name", data.data.product)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        ActivHealthApplication.getInstance().analyticsClass.setSingularSDKEvents("sign_up", jsonObject)

        data.data.userToken?.let { prefHelper.token = data.data.userToken }
        if (data.data.memberId != null) {
            prefHelper.membershipId = data.data.memberId
        }
        data.data.wellnessPartyId?.let { prefHelper.wellnessId = it }
        data.data.partyId?.let { prefHelper.partyId = it }
        data.data.fullName?.let { prefHelper.name = it }
        data.data.product?.let {
            prefHelper.setProduct(it)
            if (data.data.plan != null) {
                // String concatenation, matching how setPrefsWellnessId builds productName.
                prefHelper.productName = it.plus(data.data.plan)
            } else {
                prefHelper.productName = it
            }
        }
        if (!data.data.plan.isNullOrEmpty()) {
            prefHelper.setPlan(data.data.plan!!)
        }
        data.data.policyNumber?.let { prefHelper.policyNumber = it }
        data.data.profilePicture?.let { prefHelper.profilePicture = it }
        data.data.flagTHB?.let { prefHelper.setIsWellbeingScoreAvailable(it) }

        data.data.userType?.let {
            prefHelper.userType = it
            prefHelper.corporateUser = it == "3" || it == "4"
        }
        data.data.policyStartDate?.let { prefHelper.policyStartDate = it }
        data.data.policyEndDate?.let { prefHelper.policyEndDate = it }
        data.data.isEligibleHLTMTR?.let { prefHelper.setHealthMeterEligible(it) }
        data.data.checkAktivoIDFlow?.let { prefHelper.setCheckAktivoIdFlow(it) }
        if (!data.data.availService.isNullOrEmpty())
            prefHelper.availService = data.data.availService!!
        if (!data.data.planId.isNullOrEmpty())
            prefHelper.planId = data.data.planId!!
    }

    /**
     * System back leaves the screen only while no token is stored; once registration or login has
     * saved one, back does nothing. It never steps between forms, which is left to btnPrevious.
     */
    override fun onBackPressed() {
        if (TextUtils.isEmpty(prefHelper.token)) {
            super.onBackPressed()
        }
    }

    /**
     * Subtracts the birth year from the current year, then one more if today's month and day are
     * still before the birth month and day. Example: a birthday falling tomorrow, twenty years back,
     * gives 20 - 1 = 19. Never returns null.
     */
    private fun getAge(year: Int, month: Int, day: Int): Int? {
        val dob: Calendar = Calendar.getInstance()
        val today: Calendar = Calendar.getInstance()
        dob.set(year, month, day)
        var age: Int = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR)
        if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH) ||
            (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH) &&
                today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))
        ) {
            age--
        }
        return age
    }

    /**
     * Same profile rules as setCleverTapUserProfileLoginInfoWellnessId. Email and Gender come from
     * the login response, not from the form.
     */
    private fun setCleverTapUserProfile(loginResponseModel: LoginInfoResponseModel) {
        val profileUpdate = HashMap<String, Any>()
        try {
            profileUpdate["Identity"] = loginResponseModel.data.memberId
            profileUpdate["Name"] = loginResponseModel.data.fullName
            profileUpdate["Phone"] = "+91" + prefHelper.mobileNumber
            if (!loginResponseModel.data.email.isNullOrEmpty())
                profileUpdate["Email"] = loginResponseModel.data.email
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
            }
            else if (prefHelper.productName.equals("freemiumwithwellnessid", true)) {
                profileUpdate["User_Identifier"] = "Freemium"
            }
            else if (!prefHelper.productName.equals("", true)) {
                if (prefHelper.corporateUser) {
                    profileUpdate["User_Identifier"] = "Corporate"
                } else {
                    if (prefHelper.ewPolicy != null && prefHelper.ewPolicy.isNotEmpty()) {
                        if (prefHelper.ewPolicy.equals("Y")) {
                            profileUpdate["User_Identifier"] = "EW"
                        } else {
                            profileUpdate["User_Identifier"] = "NonEW"
                        }
                    }
                }
            } else {
                profileUpdate["User_Identifier"] = "Freemium"
            }
            if (prefHelper.persona != null && prefHelper.persona.isNotEmpty()) {
                profileUpdate["PersonaSelection"] = prefHelper.persona
            }
            cleverTapDefaultInstance!!.onUserLogin(profileUpdate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The name and gender steps advance without checks here, because Next is hidden until their
     * fields are filled. The DOB step re-checks its three fields. Finish runs validateFields over
     * every step before the submit event and the wellness-id request.
     */
    private fun nextForm() {
        when (nextForm) {
            "Next : Gender" -> {
                ActivHealthApplication
                    .getInstance()
                    .analyticsClass
                    .setFirebaseLogEvent(
                        "module_new_customer_onboarding", "form_field_what's your last name",
                        "button_next", null
                    )
                showGenderForm(true)
            }
            "Next : Birthdate" -> {
                ActivHealthApplication
                    .getInstance()
                    .analyticsClass
                    .setFirebaseLogEvent(
                        "module_new_customer_onboarding", "form_field_what's your gender",
                        "button_next", null
                    )
                showDOBFrom(true)
            }
            "Next : Email" -> {
                if (!TextUtils.isEmpty(binding.date.text.trim().toString()) &&
                    !TextUtils.isEmpty(binding.month.text.trim().toString()) &&
                    !TextUtils.isEmpty(binding.year.text.trim().toString())
                ) {
                    ActivHealthApplication
                        .getInstance()
                        .analyticsClass
                        .setFirebaseLogEvent(
                            "module_new_customer_onboarding",
                            "form_field_what's you date of birth?",
                            "button_next", null
                        )
                    showEmailFrom()
                } else {
                    val snackbar = Snackbar.make(
                        binding.parentConstraintLayout,
                        "Please enter dob",
                        Snackbar.LENGTH_LONG
                    )
                    snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                    snackbar.show()
                }
            }
            "Finish" -> {
                if (validateFields()) {
                    ActivHealthApplication
                        .getInstance()
                        .analyticsClass
                        .setFirebaseLogEvent(
                            "module_new_customer_onboarding", "form_field_end",
                            "button_submit", null
                        )
                    val map: MutableMap<String, Any> = HashMap()
                    map["device_id"] = SendDeviceBasedParams(this).deviceID
                    map["page_name"] = "questionnaire"
                    cleverTapDefaultInstance?.pushEvent("questionnaire_submit", map)
                    callWellnessIdCreationAPI()
                }
            }
        }
    }

    // nextForm holds the label of the step that follows the visible one
    private fun previousForm() {
        // There is no "Next : Gender" branch, because btnPrevious is hidden on the name step.
        when (nextForm) {
            "Next : Birthdate" -> {
                showNameForm()
            }
            "Next : Email" -> {
                showGenderForm(false)
            }
            "Finish" -> {
                showDOBFrom(false)
            }
        }
    }

    /**
     * Next depends only on the first name here. The text watcher, however, needs both names, so
     * the two rules can briefly disagree after the user steps back.
     */
    private fun showNameForm() {
        nextForm = "Next : Gender"
        if (binding.editFname.text.toString().isEmpty()) {
            hideNextButton()
        } else {
            showNextButton()
        }
        binding.btnPrevious.visibility = View.GONE
        binding.genderConstrainLayout.visibility = View.GONE
        binding.nameConstrainLayout.visibility = View.VISIBLE

        val animation: Animation =
            AnimationUtils.loadAnimation(this, R.anim.slide_in_left_to_right)
        binding.nameConstrainLayout.startAnimation(animation)
    }

    /**
     * isNext chooses the neighbor to hide and the slide direction. Moving forward hides the name
     * step and slides right-to-left; moving back hides the DOB step and slides left-to-right.
     */
    private fun showGenderForm(isNext: Boolean) {
        // nextForm must change before hideNextButton or showNextButton, because both read it to
        // pick the button label and progress segment.
        nextForm = "Next : Birthdate"
        binding.genderConstrainLayout.visibility = View.VISIBLE
        binding.btnPrevious.visibility = View.VISIBLE
        if (gender.isEmpty()) {
            hideNextButton()
        } else {
            showNextButton()
        }

        if (isNext) {
            binding.nameConstrainLayout.visibility = View.GONE
            var animation: Animation =
                AnimationUtils.loadAnimation(this, R.anim.slide_in_right_to_left)
            binding.genderConstrainLayout.startAnimation(animation)
        } else {
            binding.dobConstraintLAyout.visibility = View.GONE
            var animation: Animation =
                AnimationUtils.loadAnimation(this, R.anim.slide_in_left_to_right)
            binding.genderConstrainLayout.startAnimation(animation)
        }
    }

    /**
     * The Next button's state follows dob, which only the picker fills, rather than the field
     * texts.
     */
    private fun showDOBFrom(isNext: Boolean) {
        nextForm = "Next : Email"
        if (dob.isEmpty()) {
            hideNextButton()
        } else {
            showNextButton()
        }
        binding.btnPrevious.visibility = View.VISIBLE
        binding.dobConstraintLAyout.visibility = View.VISIBLE
        if (isNext) {
            binding.genderConstrainLayout.visibility = View.GONE
            var animation: Animation =
                AnimationUtils.loadAnimation(this, R.anim.slide_in_right_to_left)
            binding.dobConstraintLAyout.startAnimation(animation)
        } else {
            binding.emailConstraintLAyout.visibility = View.GONE
            var animation: Animation =
                AnimationUtils.loadAnimation(this, R.anim.slide_in_left_to_right)
            binding.dobConstraintLAyout.startAnimation(animation)
        }
    }

    /**
     * Moving to "Finish" makes btnNext submit the form. Next stays hidden until the email field
     * has text.
     */
    private fun showEmailFrom() {
        nextForm = "Finish"
        if (binding.emailid.text.toString().isEmpty()) {
            hideNextButton()
        } else {
            showNextButton()
        }
        binding.btnPrevious.visibility = View.VISIBLE
        binding.dobConstraintLAyout.visibility = View.GONE
        binding.emailConstraintLAyout.visibility = View.VISIBLE

        var animation: Animation =
            AnimationUtils.loadAnimation(this, R.anim.slide_in_right_to_left)
        binding.emailConstraintLAyout.startAnimation(animation)
    }

    /**
     * Refreshes the label and fills the current segment on every call. The slide-up animation
     * plays only when the button was hidden, so repeated calls while typing don't restart it.
     */
    private fun showNextButton() {
        lineIndicator(true)
        binding.btnNext.text = nextForm
        if (binding.btnNext.visibility != View.VISIBLE) {
            binding.btnNext.visibility = View.VISIBLE
            val animation: Animation = AnimationUtils.loadAnimation(this, R.anim.bottom_top)
            binding.btnNext.startAnimation(animation)
        }
    }

    /**
     * Also clears the current step's fill segment through lineIndicator(false).
     */
    private fun hideNextButton() {
        lineIndicator(false)
        if (binding.btnNext.visibility == View.VISIBLE) {
            binding.btnNext.visibility = View.GONE
        }
    }

    /**
     * Highlights the chosen card and greys the other. A value other than "M" or "F" would only
     * show Next.
     */
    private fun showGender(gender: String) {
        showNextButton()
        if (gender == "M") {
            binding.layoutFemale.setBackgroundResource(R.color.dots_inactive)
            binding.txtFemale.setTextColor(ContextCompat.getColor(this, R.color.neutral_grey))
            binding.layoutMale.setBackgroundResource(R.color.refer_btn_share)
            binding.txtMale.setTextColor(ContextCompat.getColor(this, R.color.white))
        } else if (gender == "F") {
            binding.layoutFemale.setBackgroundResource(R.color.refer_btn_share)
            binding.txtFemale.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.layoutMale.setBackgroundResource(R.color.dots_inactive)
            binding.txtMale.setTextColor(ContextCompat.getColor(this, R.color.neutral_grey))
        }
    }

    /**
     * Each step owns an Empty/Fill pair of segments: Fill turns red when isFill is true, and Empty
     * turns red on entering the step. Later pairs are reset and earlier ones left as they are.
     * Example: "Next : Email" with true paints ThreeEmpty and ThreeFill, resets pair four, and
     * leaves pairs one and two untouched.
     */
    private fun lineIndicator(isFill: Boolean) {
        when (nextForm) {
            "Next : Gender" -> {
                if (isFill) binding.lineIndicatorOneFill.setBackgroundResource(R.drawable.bg_red_end_2dp_curve) else binding.lineIndicatorOneFill.setBackgroundResource(
                    R.color.dots_inactive
                )
                binding.lineIndicatorTwoEmpty.setBackgroundResource(R.color.dots_inactive)
                binding.lineIndicatorTwoFill.setBackgroundResource(R.color.dots_inactive)
                binding.lineIndicatorThreeEmpty.setBackgroundResource(R.color.dots_inactive)
                binding.lineIndicatorThreeFill.setBackgroundResource(R.color.dots_inactive)
                binding.lineIndicatorFourEmpty.setBackgroundResource(R.color.dots_inactive)
                binding.lineIndicatorFourFill.setBackgroundResource(R.color.dots_inactive)
            }
            "Next : Birthdate" -> {
                if (isFill) binding.lineIndicatorTwoFill.setBackgroundResource(R.drawable.bg_red_end_2dp_curve) else binding.lineIndicatorTwoFill.setBackgroundResource(
                    R.color.dots_inactive
                )
                binding.lineIndicatorTwoEmpty.setBackgroundResource(R.drawable.bg_red_start_2dp_curve)
                binding.lineIndicatorThreeEmpty.setBackgroundResource(R.color.dots_inactive)
                binding.lineIndicatorThreeFill.setBackgroundResource(R.color.dots_inactive)
                binding.lineIndicatorFourEmpty.setBackgroundResource(R.color.dots_inactive)
                binding.lineIndicatorFourFill.setBackgroundResource(R.color.dots_inactive)
            }
            "Next : Email" -> {
                if (isFill) binding.lineIndicatorThreeFill.setBackgroundResource(R.drawable.bg_red_end_2dp_curve) else binding.lineIndicatorThreeFill.setBackgroundResource(
                    R.color.dots_inactive
                )
                binding.lineIndicatorThreeEmpty.setBackgroundResource(R.drawable.bg_red_start_2dp_curve)
                binding.lineIndicatorFourEmpty.setBackgroundResource(R.color.dots_inactive)
                binding.lineIndicatorFourFill.setBackgroundResource(R.color.dots_inactive)
            }
            "Finish" -> {
                if (isFill) binding.lineIndicatorFourFill.setBackgroundResource(R.drawable.bg_red_end_2dp_curve) else binding.lineIndicatorFourFill.setBackgroundResource(
                    R.color.dots_inactive
                )
                binding.lineIndicatorFourEmpty.setBackgroundResource(R.drawable.bg_red_start_2dp_curve)
            }
        }
    }

    /**
     * Reached from both the wellness-id and login paths. With permissions granted, it observes the
     * persona result and posts null to getPersonaCategoryResponse. Otherwise it goes straight to
     * PermissionsActivity, skipping the persona check. LiveData ignores a repeat observe with the
     * same owner and observer, so later calls add no second observer.
     */
    private fun navigateToDashboardActivity(isFirstTime: Boolean) {
        isFromRegistrationValue = isFirstTime
        if (Utilities.requiredPermissionsGranted(this)) {
            homeRevampViewModel.getPersonaCategory.observe(this, personaCategoryObserver)
            homeRevampViewModel.getPersonaCategoryResponse.postValue(null)
        } else {
            launchPermissionsActivity()
        }
    }

    /**
     * A successful response with code 1 and a data block either opens PersonaActivity, when no
     * persona is selected, or stores the first comma-separated entry and opens the dashboard.
     * Example: "fitness,diet" stores "fitness". Any other success, and any error, goes to the
     * dashboard.
     */
    private val personaCategoryObserver = Observer<Resource<GetPersonaCategoryResponse>> {
        it?.let {
            when (it.status) {
                Status.SUCCESS -> {
                    DialogUtility.dismissProgressDialog()
                    if (it.data?.data != null && it.data!!.code == 1)
                    {
                        if (it.data?.personaSelected.isNullOrEmpty()) {
                            launchPersonaActivity()
                        } else {
                            val personaList = it.data?.personaSelected?.split(',')
                            prefHelper.setPersona(if (personaList!!.size > 1) personaList[0] else it.data?.personaSelected)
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
    }

    /**
     * Each launch method clears the current task so the new screen replaces this one. finish()
     * also ends this activity, and "isFromRegistration" is added only when isFromRegistrationValue
     * is true.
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

    private fun launchPermissionsActivity() {
        val intent = Intent(this@IntroQuestionaryNewActivity, PermissionsActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (isFromRegistrationValue) {
            intent.putExtra("isFromRegistration", true)
        }
        startActivity(intent)
        finish()
    }

    private fun launchDashboardActivity() {
        val intent = Intent(this@IntroQuestionaryNewActivity, DashboardActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (isFromRegistrationValue) {
            intent.putExtra("isFromRegistration", true)
        }
        startActivity(intent)
        finish()
    }

    /**
     * Touch, configuration and lifecycle callbacks are each reported to InstrumentationCallbacks
     * before the framework handles them; none of them changes form state.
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
}
