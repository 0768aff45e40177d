/*
 * Runs a one-screen questionnaire for a new customer (first name, last name, gender, date of
 * birth, email), then registers and logs the user in. Each step's next button hides the overlay on
 * the following section, scrolls to it and moves focus. The handler for each later button is
 * attached only when an earlier button or a gender choice is clicked, so the steps unlock in
 * order. Submitting posts a CreateWellnessIdRequest through DashboardViewModel; on success its
 * observer posts a LoginInfoRequestModel through LoginRegistrationViewModel, whose observer saves
 * the response into PrefHelper, updates analytics profiles and opens DashboardActivity. The gender
 * flags, gender code and dob string are shared between the click handlers, validation and request
 * building.
 */
package com.selmevio.insurance.Login

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityIntroQuestionnaireBinding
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
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.utils.Validations
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.analytics.Tracker
import com.google.android.material.snackbar.Snackbar
import com.tordaza.TordaZa
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel

class IntroQuestionaryActivity : AppCompatActivity() {
    private lateinit var binding: ActivityIntroQuestionnaireBinding
    private lateinit var prefHelper: PrefHelper
    private val dashboardViewModel: DashboardViewModel by viewModel()
    private val loginRegistrationViewModel: LoginRegistrationViewModel by viewModel()
    /**
     * The two gender flags start false and are set together by the gender taps, so at most one is
     * true afterwards; the gender step and validateFields accept either one being true.
     */
    private var isFemaleSelected = false
    private var isMaleSelected = false
    /**
     * Holds "F" or "M" once a gender is tapped and stays empty until then; it is sent unchanged in
     * the registration request.
     */
    private var gender = ""
    /**
     * Empty until the date picker accepts a date, then a zero-padded year-month-day string such as
     * 1990-03-07; callWellnessIdCreationAPI builds it from the three fields if it is still empty.
     */
    private var dob = ""

    private var classViewdAction: HashMap<String, Any>? = null
    /**
     * Assigned in onCreate and dereferenced with !! inside the try block of
     * setCleverTapUserProfile, so a null here is caught and printed there.
     */
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    /**
     * Taken from the application in onCreate; aageBadho sets the "&uid" field on it to the
     * logged-in member id.
     */
    private var mTracker: Tracker? = null

    // set once the first character typed into a field has been logged
    private var isOnNameChange = false;
    private var isOnLastNameChange = false;
    private var isOnDateChange = false;
    private var isOnMonthChange = false;
    private var isOnYearChange = false;
    private var isOnEmailChange = false;


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroQuestionnaireBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefHelper = PrefHelper(this)

        // Both observers are registered here, before any request can be posted, and are bound to
        // this activity's lifecycle, so responses are delivered to wellnessIDObserver and
        // loginInfoObserver only while the screen is active.
        dashboardViewModel.createWellnessIDData.observe(this, wellnessIDObserver)
        loginRegistrationViewModel.loginInfoData.observe(this, loginInfoObserver)

        mTracker = ActivHealthApplication.getInstance().defaultTracker
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(applicationContext)

        // One watcher instance serves all six fields; it tells them apart by comparing the changed
        // Editable with each field's editableText.
        binding.editFname.addTextChangedListener(commonTextWatcherListener)
        binding.editLastname.addTextChangedListener(commonTextWatcherListener)
        binding.date.addTextChangedListener(commonTextWatcherListener)
        binding.month.addTextChangedListener(commonTextWatcherListener)
        binding.year.addTextChangedListener(commonTextWatcherListener)
        binding.emailid.addTextChangedListener(commonTextWatcherListener)

        binding.editFname.requestFocus()

        // The calendar icon and the three date fields all open the same picker, which writes the
        // chosen date back into all three fields.
        binding.imYear.setOnClickListener {
            selectDOBCalender()
        }

        // overlays swallow taps on steps not yet reached
        binding.viewLname.setOnClickListener {

        }

        binding.viewGender.setOnClickListener {

        }

        binding.viewDob.setOnClickListener {

        }

        binding.viewEmail.setOnClickListener {

        }
        // Tapping a date field opens the picker; the same happens for the month and year fields
        // below.
        binding.date.setOnClickListener {
            selectDOBCalender()
        }

        binding.month.setOnClickListener {
            selectDOBCalender()
        }

        binding.year.setOnClickListener {
            selectDOBCalender()
        }

        // First step's next button. Every click logs an event, attaches a fresh last-name handler,
        // logs a second event, sets the greeting and only then checks the first name, so the
        // last-name handler is in place even when the check fails.
        binding.btnNext.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "module_new_customer_onboarding",
                "form_field_what's your first name", "button_next", null
            )

            // Last-name step: each click attaches a new gender-step handler before checking the
            // last name; on success the gender overlay is hidden and the view scrolls to the
            // last-name block's offset.
            binding.btnLnameNext.setOnClickListener {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_new_customer_onboarding", "form_field_what's your last name",
                    "button_next", null
                )

                // Gender step: attaches the date-of-birth handler, enables the calendar icon and
                // focuses the day field, then opens the DOB section only if a gender was already
                // tapped.
                binding.tvGenderNext.setOnClickListener {
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                        "module_new_customer_onboarding", "form_field_what's your gender",
                        "button_next", null
                    )

                    // Date-of-birth step: attaches the submit handler on the email button, then
                    // unlocks the email section only when all three date fields are non-blank
                    // after trimming.
                    binding.dobNext.setOnClickListener {
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                            "module_new_customer_onboarding",
                            "form_field_what's you date of birth?", "button_next", null
                        )

                        // Submit is the only path to registration; validateFields rechecks every
                        // field in order, because the earlier steps may have been passed before
                        // later fields were changed.
                        binding.emailNext.setOnClickListener {
                            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                                "module_new_customer_onboarding", "form_field_end",
                                "button_submit", null
                            )
                            if (validateFields()) {
                                callWellnessIdCreationAPI()
                            }
                        }

                        // This check reads the field text, not the dob property, so dates typed
                        // without the picker also pass here.
                        if (binding.date.text.toString().trim().isNotEmpty() &&
                            binding.month.text.toString().trim().isNotEmpty() &&
                            binding.year.text.toString().trim().isNotEmpty()
                        ) {
                            binding.viewEmail.visibility = View.GONE
                            // Jumps at once with scrollTo, whereas the first step uses
                            // smoothScrollTo.
                            binding.scrollviewQuestionnaire.scrollTo(0, binding.emailConstraintLAyout.y.toInt())
                            binding.emailid.requestFocus()
                        } else {
                            val message = "Please enter dob"
                            val snackbar = Snackbar.make(binding.parentConstraintLayout, message, Snackbar.LENGTH_LONG)
                            // Adds an OK action in the orange indicator color whose click
                            // dismisses this same snackbar; the same pattern is repeated for every
                            // validation message in this screen.
                            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                                snackbar.dismiss()
                            }
                            snackbar.show()
                        }
                    }

                    // The calendar icon switches to its enabled image before the gender check, so
                    // it changes even when no gender is selected yet.
                    binding.imYear.setImageResource(R.drawable.ic_dob_enabled)
                    binding.date.requestFocus()
                    if (isFemaleSelected || isMaleSelected) {
                        binding.viewDob.visibility = View.GONE
                        binding.scrollviewQuestionnaire.scrollTo(0, binding.dobConstraintLAyout.y.toInt())
                    } else {
                        val message = "Please select a gender"
                        val snackbar = Snackbar.make(binding.parentConstraintLayout, message, Snackbar.LENGTH_LONG)
                        snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                            snackbar.dismiss()
                        }
                        snackbar.show()
                    }
                }

                // Trimmed check: a last name of only spaces is rejected and the gender overlay
                // stays visible.
                if (binding.editLastname.text.toString().trim().isNotEmpty()) {
                    binding.viewGender.visibility = View.GONE
                    Utilities.hideKeyboard(this)
                    binding.scrollviewQuestionnaire.scrollTo(0, binding.lnameConstrainLayout.y.toInt())
                } else {
                    val message = "Please enter last name"
                    val snackbar = Snackbar.make(binding.parentConstraintLayout, message, Snackbar.LENGTH_LONG)
                    snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                        snackbar.dismiss()
                    }
                    snackbar.show()
                }
            }

            // Logged on every click in addition to the event at the top of this handler, under a
            // different field label.
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "module_new_customer_onboarding",
                "form_field_hello_what's your name", "button_next", null
            )
            // The greeting uses the raw untrimmed first name and is set whether or not the check
            // below passes.
            binding.tvGender.text = "Nice to meet you ${binding.editFname.text},what's your gender?"
            // On success the last-name overlay is hidden, the view scrolls smoothly to the name
            // block and focus moves to the last-name field.
            if (binding.editFname.text.toString().trim().isNotEmpty()) {
                binding.viewLname.visibility = View.GONE
                // Scrolls to the vertical offset of the name block within its parent, which brings
                // the next section into view.
                binding.scrollviewQuestionnaire.smoothScrollTo(0, binding.nameConstrainLayout.y.toInt())
                Utilities.hideKeyboard(this)
                binding.editLastname.requestFocus()
            } else {
                val message = "Please enter first name"
                val snackbar = Snackbar.make(binding.parentConstraintLayout, message, Snackbar.LENGTH_LONG)
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                    snackbar.dismiss()
                }
                snackbar.show()
            }
        }

        // A female tap records the choice, swaps the highlight to this option and hides both the
        // gender and DOB overlays at once, so the date section opens without pressing the gender
        // next button.
        binding.txtFemale.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "module_new_customer_onboarding",
                "form_field_what's your gender", "button_female", null
            )
            binding.txtFemale.setBackgroundResource(R.drawable.questionnaire_gender_bg_select)
            binding.txtMale.setBackgroundResource(R.color.white)
            isFemaleSelected = true
            isMaleSelected = false
            // This code is what reaches CreateWellnessIdRequest; the male tap sets "M" instead.
            gender = "F"
            binding.viewGender.visibility = View.GONE
            Utilities.hideKeyboard(this)
            binding.viewDob.visibility = View.GONE
            binding.imYear.setImageResource(R.drawable.ic_dob_enabled)

            // Attached here as well as from the last-name step, so pressing gender next works
            // after a gender tap even if the last-name step attached no handler; whichever
            // assignment ran last is the one that fires.
            binding.tvGenderNext.setOnClickListener {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_new_customer_onboarding", "form_field_what's your gender",
                    "button_next", null
                )

                binding.dobNext.setOnClickListener {
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                        "module_new_customer_onboarding",
                        "form_field_what's you date of birth?", "button_next", null
                    )

                    binding.emailNext.setOnClickListener {
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                            "module_new_customer_onboarding", "form_field_end",
                            "button_submit", null
                        )
                        if (validateFields()) {
                            callWellnessIdCreationAPI()
                        }
                    }

                    if (binding.date.text.toString().trim().isNotEmpty() &&
                        binding.month.text.toString().trim().isNotEmpty() &&
                        binding.year.text.toString().trim().isNotEmpty()
                    ) {
                        binding.viewEmail.visibility = View.GONE
                        binding.scrollviewQuestionnaire.scrollTo(0, binding.emailConstraintLAyout.y.toInt())
                        binding.emailid.requestFocus()
                    } else {

                        val message = "Please enter dob"
                        val snackbar = Snackbar.make(binding.parentConstraintLayout, message, Snackbar.LENGTH_LONG)
                        snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                            snackbar.dismiss()
                        }
                        snackbar.show()
                    }
                }

                binding.date.requestFocus()
                if (isFemaleSelected || isMaleSelected) {
                    binding.viewDob.visibility = View.GONE
                    binding.scrollviewQuestionnaire.scrollTo(0, binding.dobConstraintLAyout.y.toInt())
                } else {
                    val message = "Please select a gender"
                    val snackbar = Snackbar.make(binding.parentConstraintLayout, message, Snackbar.LENGTH_LONG)
                    snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                        snackbar.dismiss()
                    }
                    snackbar.show()
                }
            }

            // The DOB next handler is also attached directly, because the DOB overlay is already
            // hidden and the user may go straight to the date without pressing gender next.
            binding.dobNext.setOnClickListener {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_new_customer_onboarding",
                    "form_field_what's you date of birth?", "button_next", null
                )

                binding.emailNext.setOnClickListener {
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                        "module_new_customer_onboarding", "form_field_end",
                        "button_submit", null
                    )
                    if (validateFields()) {
                        callWellnessIdCreationAPI()
                    }
                }

                if (binding.date.text.toString().trim().isNotEmpty() &&
                    binding.month.text.toString().trim().isNotEmpty() &&
                    binding.year.text.toString().trim().isNotEmpty()
                ) {
                    binding.viewEmail.visibility = View.GONE
                    binding.scrollviewQuestionnaire.scrollTo(0, binding.emailConstraintLAyout.y.toInt())
                    binding.emailid.requestFocus()
                } else {
                    val message = "Please enter dob"
                    val snackbar = Snackbar.make(binding.parentConstraintLayout, message, Snackbar.LENGTH_LONG)
                    snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                        snackbar.dismiss()
                    }
                    snackbar.show()
                }
            }
        }

        // Mirror of the female handler with the flags, background highlight and gender code
        // reversed; its nested handlers behave the same way.
        binding.txtMale.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "module_new_customer_onboarding",
                "form_field_what's your gender", "button_male", null
            )
            binding.txtMale.setBackgroundResource(R.drawable.questionnaire_gender_bg_select)
            binding.txtFemale.setBackgroundResource(R.color.white)
            isMaleSelected = true
            isFemaleSelected = false
            gender = "M"
            binding.viewGender.visibility = View.GONE
            Utilities.hideKeyboard(this)
            binding.viewDob.visibility = View.GONE
            binding.imYear.setImageResource(R.drawable.ic_dob_enabled)
            binding.tvGenderNext.setOnClickListener {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_new_customer_onboarding", "form_field_what's your gender",
                    "button_next", null
                )
                binding.dobNext.setOnClickListener {
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                        "module_new_customer_onboarding",
                        "form_field_what's you date of birth?", "button_next", null
                    )

                    binding.emailNext.setOnClickListener {
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                            "module_new_customer_onboarding", "form_field_end",
                            "button_submit", null
                        )
                        if (validateFields()) {
                            callWellnessIdCreationAPI()
                        }
                    }

                    if (binding.date.text.toString().trim().isNotEmpty() &&
                        binding.month.text.toString().trim().isNotEmpty() &&
                        binding.year.text.toString().trim().isNotEmpty()
                    ) {
                        binding.viewEmail.visibility = View.GONE
                        binding.scrollviewQuestionnaire.scrollTo(0, binding.emailConstraintLAyout.y.toInt())
                        binding.emailid.requestFocus()
                    } else {
                        val message = "Please enter dob"
                        val snackbar = Snackbar.make(binding.parentConstraintLayout, message, Snackbar.LENGTH_LONG)
                        snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                            snackbar.dismiss()
                        }
                        snackbar.show()
                    }
                }
                binding.date.requestFocus()
                // In this copy the icon is enabled after focus moves, unlike the copy attached
                // from the last-name step; the order has no other effect.
                binding.imYear.setImageResource(R.drawable.ic_dob_enabled)
                if (isFemaleSelected || isMaleSelected) {
                    binding.viewDob.visibility = View.GONE
                    binding.scrollviewQuestionnaire.scrollTo(0, binding.dobConstraintLAyout.y.toInt())
                } else {
                    val message = "Please select a gender"
                    val snackbar = Snackbar.make(binding.parentConstraintLayout, message, Snackbar.LENGTH_LONG)
                    snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                        snackbar.dismiss()
                    }
                    snackbar.show()
                }
            }

            binding.dobNext.setOnClickListener {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_new_customer_onboarding",
                    "form_field_what's you date of birth?", "button_next", null
                )

                binding.emailNext.setOnClickListener {
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                        "module_new_customer_onboarding", "form_field_end",
                        "button_submit", null
                    )
                    if (validateFields()) {
                        callWellnessIdCreationAPI()
                    }
                }

                if (binding.date.text.toString().trim().isNotEmpty() &&
                    binding.month.text.toString().trim().isNotEmpty() &&
                    binding.year.text.toString().trim().isNotEmpty()
                ) {
                    binding.viewEmail.visibility = View.GONE
                    binding.scrollviewQuestionnaire.scrollTo(0, binding.emailConstraintLAyout.y.toInt())
                    binding.emailid.requestFocus()
                } else {
                    val message = "Please enter dob"
                    val snackbar = Snackbar.make(binding.parentConstraintLayout, message, Snackbar.LENGTH_LONG)
                    snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                        snackbar.dismiss()
                    }
                    snackbar.show()
                }
            }
        }
    }

    /**
     * The picker opens at cal's date: the current date at first, afterwards the last date that
     * passed the age check, because dateSetListener updates cal only for accepted dates. Months
     * are zero-based on both sides.
     */
    private fun selectDOBCalender() {
        DatePickerDialog(
            this, R.style.customDatePickerStyle, dateSetListener, cal.get(Calendar.YEAR), cal.get(
                Calendar.MONTH
            ),
            cal.get(Calendar.DAY_OF_MONTH)
        ).show()
    }


    /**
     * Builds and posts the registration request. It requires the launching Intent to carry the
     * "mobile_number" extra, since !! throws when it is absent.
     */
    private fun callWellnessIdCreationAPI() {
        // Fallback for dates entered without the picker: fields 1990, 3 and 7 give "1990-3-7",
        // without the zero padding that updateDateInView adds.
        if (dob == "") dob = "${binding.year.text}-${binding.month.text}-${binding.date.text}"
        val createWellnessIdRequest = CreateWellnessIdRequest(
            binding.editFname.text.toString(),
            binding.editLastname.text.toString(),
            gender,
            dob,
            binding.emailid.text.toString(),
            intent.getStringExtra("mobile_number")!!,
            prefHelper.fcmToken
        )

        // When offline nothing is posted and no message is shown, so the user can simply press
        // submit again.
        if (Utilities.isOnline(this)) {
            dashboardViewModel.createWellnessIDRequest.postValue(createWellnessIdRequest)
        }
    }

    /**
     * LOADING shows the progress dialog; SUCCESS hands the response to setWellnessIdData, which
     * dismisses it; ERROR still opens the dashboard, falling back to a default product name.
     */
    private val wellnessIDObserver = Observer<Resource<CreateWellnessIdResponse>> {
        when (it.status) {
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, "Loading .....")
            }
            Status.SUCCESS -> {
                setWellnessIdData(it.data)
            }
            Status.ERROR -> {

                // The default is written only when no product name is stored yet, so a value saved
                // earlier survives a failed registration.
                if (prefHelper.productName.equals("")) {
                    prefHelper.setProductName("FreemiumWithoutWellnessId")
                }
                val aageBadhlo = Intent(this, DashboardActivity::class.java)
                // A negative request code means no result comes back; this activity is not
                // finished, so it remains beneath the dashboard.
                startActivityForResult(aageBadhlo, -1, null)
                DialogUtility.dismissProgressDialog()

            }
        }
    }

    /**
     * Success requires a non-null body, code 1 and a data block; only then are the new wellness
     * party id, member id and policy number passed to callLoginAPI, chaining registration into
     * login.
     */
    private fun setWellnessIdData(data: CreateWellnessIdResponse?) {
        DialogUtility.dismissProgressDialog()
        if (data != null && data.code == 1 && data.data != null) {
            callLoginAPI(data.data.wellnessPartyId, data.data.memberId, data.data.policyNumber)
        } else {

            if (prefHelper.productName.equals("")) {
                prefHelper.setProductName("FreemiumWithoutWellnessId")
            }
            val aageBadhlo = Intent(this, DashboardActivity::class.java)
            startActivityForResult(aageBadhlo, -1, null)
            // Shows the server's message; when the body itself was null the message argument is
            // null too.
            Utilities.showToastMessage(data?.msg, this)
        }
    }

    /**
     * The login request takes the mobile number from PrefHelper, not from the Intent extra used
     * for registration, and uses the login type "AppLogin". Offline, nothing is posted.
     */
    private fun callLoginAPI(wellnessid: String, memberId: String, policyNumber: String) {
        if (Utilities.isOnline(this)) {
            val loginInfoRequestModel =
                LoginInfoRequestModel(memberId, wellnessid, prefHelper.mobileNumber, policyNumber, "AppLogin")
            loginRegistrationViewModel.loginInfoRequestModel.postValue(loginInfoRequestModel)
        }
    }

    /**
     * Same three-state pattern as wellnessIDObserver; an error only closes the progress dialog and
     * leaves the user on this screen.
     */
    private val loginInfoObserver = Observer<Resource<LoginInfoResponseModel>> {
        when (it.status) {
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, "Logging in..Please wait")
            }
            Status.SUCCESS -> {
                setLoginInfoData(it.data)
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
            }
        }
    }

    /**
     * Accepts the same success shape as registration: non-null body, code 1 and a data block.
     */
    private fun setLoginInfoData(data: LoginInfoResponseModel?) {
        DialogUtility.dismissProgressDialog()
        if (data != null && data.code == 1 && data.data != null) {
            // Must run before the membership check below, because aageBadho calls setPrefs, which
            // is what stores the member id that the check reads.
            aageBadho(data)


            if (!TextUtils.isEmpty(prefHelper.membershipId)) {
                // A failure in the TordaZa call is logged and ignored, so it never blocks the
                // login that has already completed.
                try {
                    TordaZa.setUserIdentifier(data.data.memberId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Utilities.showLog("TordaZaSetUser", "member id")

                }
            }
        } else {
            // Any failed login response keeps the user here with a generic message and no
            // navigation.
            val message = "No data"
            val snackbar = Snackbar.make(binding.parentConstraintLayout, message, Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()

        }
    }

    /**
     * Marks the session as just logged in, tags analytics with the member id, and stores the
     * response. setPrefs must run before validateAndNavigateToDashboard because navigation reads
     * the token, first-time, synced and mapped-feature values from PrefHelper.
     */
    private fun aageBadho(loginResponseModel: LoginInfoResponseModel) {

        prefHelper.setJustLoggedIn(true)
        prefHelper.setLoggedInNow(true)
        prefHelper.setStopService(false)
        ActivHealthApplication.getInstance().analyticsClass.setCustomDimension(loginResponseModel.data.memberId)
        mTracker?.set("&uid", loginResponseModel.data.memberId)

        setPrefs(loginResponseModel)
        setCleverTapUserProfile(loginResponseModel)
        validateAndNavigateToDashboard()
    }

    /**
     * Every branch opens DashboardActivity in a cleared task and finishes this screen; the
     * branches differ only in whether "isFromRegistration" is set to true. It is set when a token
     * exists, synced is false, and the HR feature is active, mapped features are null or the
     * lookup throws. The isFirstTime branches behave identically.
     */
    private fun validateAndNavigateToDashboard() {
        if (!TextUtils.isEmpty(prefHelper.token)) {
            if (prefHelper.isFirstTime) {
                if (prefHelper.synced) {
                    val aageBadhlo = Intent(this, DashboardActivity::class.java)
                    // Clearing the task removes this screen and everything below it, so back from
                    // the dashboard does not return to the questionnaire.
                    aageBadhlo.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(aageBadhlo)
                    finish()
                } else {
                    // An exception from reading the mapped features is printed and falls through
                    // to the launch that carries the registration extra.
                    try {
                        if (prefHelper.mappedFeatures != null) {
                            if (!prefHelper.mappedFeatures.getHR().isISACTIVE) {
                                val aageBadhlo = Intent(this, DashboardActivity::class.java)
                                aageBadhlo.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                startActivity(aageBadhlo)
                                finish()
                                // Returning here prevents the launch below from starting a second
                                // dashboard.
                                return
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    val aageBadhlo = Intent(this, DashboardActivity::class.java)
                    aageBadhlo.putExtra("isFromRegistration", true)
                    aageBadhlo.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(aageBadhlo)
                    finish()
                }
            } else {

                // Same outcome as the isFirstTime branch above, with the extra added after the
                // flags instead of before.
                if (prefHelper.synced) {
                    val aageBadhlo = Intent(this, DashboardActivity::class.java)
                    aageBadhlo.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(aageBadhlo)
                    finish()
                } else {
                    try {
                        if (prefHelper.mappedFeatures != null) {
                            if (!prefHelper.mappedFeatures.getHR().isISACTIVE) {
                                val aageBadhlo = Intent(this, DashboardActivity::class.java)
                                aageBadhlo.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                startActivity(aageBadhlo)
                                finish()
                                return
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val aageBadhlo = Intent(this, DashboardActivity::class.java)
                    aageBadhlo.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    aageBadhlo.putExtra("isFromRegistration", true)
                    startActivity(aageBadhlo)
                    finish()
                }
            }

        } else {
            // Without a stored token the dashboard still opens, but the code never checks synced
            // state or features.
            val aageBadhlo = Intent(this, DashboardActivity::class.java)
            aageBadhlo.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(aageBadhlo)
            finish()
        }
    }

    /**
     * Shared picker state: starts at the current date and moves only to dates accepted by
     * dateSetListener.
     */
    var cal = Calendar.getInstance()

    /**
     * Rejects ages below 18 or above 99 with a toast and leaves cal, the fields and dob unchanged.
     * Otherwise it stores the date and shows it with a one-based month: picking 7 March 1990
     * delivers monthOfYear 2, displayed as "03".
     */
    val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->

        val age = getAge(year, monthOfYear, dayOfMonth)
        if (age != null) {
            if (age < 18) Utilities.showLongToastMessage("Minimum age is 18", this)
            else if (age > 99) Utilities.showLongToastMessage("Age cannot be greater than 99 years", this)
            else {
                cal.set(Calendar.YEAR, year)
                cal.set(Calendar.MONTH, monthOfYear)
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                updateDateInView("$year", "${monthOfYear + 1}", "$dayOfMonth")
            }
        }

    }

    /**
     * Age drops by one when today's month and day are before the birth month and day. For example,
     * birth on day 200 of 2000, checked on day 100 of 2024, gives 24 - 1 = 23. This always returns
     * a number, never null.
     */
    private fun getAge(year: Int, month: Int, day: Int): Int? {
        // Setting year, month and day keeps the current time of day; the month is zero-based,
        // matching what the picker delivers.
        val dob = Calendar.getInstance()
        val today = Calendar.getInstance()
        dob[year, month] = day
        // Starts from the difference in years and then compares month before day, so equal months
        // fall through to the day comparison.
        var age = today[Calendar.YEAR] - dob[Calendar.YEAR]
        if (today[Calendar.MONTH] < dob[Calendar.MONTH] ||
            (today[Calendar.MONTH] == dob[Calendar.MONTH] && today[Calendar.DAY_OF_MONTH] < dob[Calendar.DAY_OF_MONTH])
        ) {
            age--
        }
        return age
    }


    /**
     * Pads month and day to two digits while the year stays as given, so "3" becomes "03" and "12"
     * is unchanged. Each setText delivers the full padded text to the watcher at once, so its
     * length-one test never fires for picker input.
     */
    private fun updateDateInView(yearr: String, monthh: String, datee: String) {

        val month = if (monthh.toInt() < 10) "0$monthh" else monthh
        val date = if (datee.toInt() < 10) "0$datee" else datee

        binding.year.setText(yearr)
        binding.month.setText(month)
        binding.date.setText(date)

        // The stored value is what callWellnessIdCreationAPI sends, overriding the unpadded
        // fallback.
        dob = "$yearr-$month-$date"
    }

    /**
     * Checks first name, last name, gender, the three date fields and email in that order. It
     * shows only the first failure and returns true only when all pass. Text checks trim first, so
     * whitespace-only entries fail.
     */
    private fun validateFields(): Boolean {

        if (TextUtils.isEmpty(binding.editFname.text.trim().toString())) {
            val message = "Please enter first name"
            val snackbar = Snackbar.make(binding.parentConstraintLayout, message, Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
            return false
        }

        if (TextUtils.isEmpty(binding.editLastname.text.trim().toString())) {
            val message = "Please enter last name"
            val snackbar = Snackbar.make(binding.parentConstraintLayout, message, Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
            return false
        }

        if (!isFemaleSelected && !isMaleSelected) {
            val message = "Please select a gender"
            val snackbar = Snackbar.make(binding.parentConstraintLayout, message, Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
            return false
        }

        if (TextUtils.isEmpty(binding.date.text.trim().toString()) || TextUtils.isEmpty(binding.month.text.trim().toString())
            || TextUtils.isEmpty(binding.year.text.trim().toString())
        ) {
            val message = "Please enter dob"
            val snackbar = Snackbar.make(binding.parentConstraintLayout, message, Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
            return false
        }

        // The email result depends entirely on Validations.Email; any rejection is reported with
        // the same message.
        if (!Validations.Email("", binding.emailid)) {
            val message = "Please enter email"
            val snackbar = Snackbar.make(binding.parentConstraintLayout, message, Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
            return false
        }
        return true
    }

    /**
     * Each value is written only when present, so a null in the response leaves whatever
     * PrefHelper held before. The product name joins product and plan with no separator: product
     * "A" with plan "B" gives "AB".
     */
    private fun setPrefs(data: LoginInfoResponseModel) {

        if (data.data.userToken != null) {
            prefHelper.setToken(data.data.userToken)
        }
        if (data.data.memberId != null) prefHelper.setMembershipId(data.data.memberId)
        if (data.data.wellnessPartyId != null) prefHelper.setWellnessId(data.data.wellnessPartyId)
        if (data.data.partyId != null) prefHelper.setPartyId(data.data.partyId)
        if (data.data.fullName != null) prefHelper.setName(data.data.fullName)
        if (data.data.product != null) {
            prefHelper.setProduct(data.data.product)
            if (data.data.plan != null) {
                prefHelper.setProductName(data.data.product + data.data.plan)
            } else prefHelper.setProductName(data.data.product)
        }
        if (!data.data.plan.isNullOrEmpty()) prefHelper.setPlan(data.data.plan)
        if (data.data.policyNumber != null) prefHelper.setPolicyNumber(data.data.policyNumber)
        if (data.data.profilePicture != null) prefHelper.setProfilePicture(data.data.profilePicture)
        // Written unconditionally, unlike the other fields.
        prefHelper.setIsWellbeingScoreAvailable(data.data.flagTHB)
        if (data.data.userType != null) prefHelper.setUserType(data.data.userType)
        if (data.data.policyStartDate != null) prefHelper.setPolicyStartDate(data.data.policyStartDate)
        if (data.data.policyEndDate != null) prefHelper.setPolicyEndDate(data.data.policyEndDate)
        // Availed service and plan id are written only when non-empty, so an empty string keeps
        // the previous stored value.
        if (!data.data?.availService.isNullOrEmpty()) prefHelper.setAvailService(data.data?.availService ?: "")
        if (!data.data?.planId.isNullOrEmpty()) prefHelper.setPlanId(data.data?.planId ?: "")


    }

    /**
     * Back works only while no token is stored; once login has saved one, back presses on this
     * screen are ignored.
     */
    override fun onBackPressed() {
        if (TextUtils.isEmpty(prefHelper.token)) {
            super.onBackPressed()
        }
    }

    /**
     * Builds the analytics profile from the login response and the stored mobile number. Identity,
     * name and product are always put, even when null; gender, picture, core id and wellness id
     * only when non-null. Any exception, including a null instance at the !! below, is printed and
     * swallowed so navigation in aageBadho still runs.
     */
    private fun setCleverTapUserProfile(loginResponseModel: LoginInfoResponseModel) {
        try {
            // Set the profile properties
            val profileUpdate = HashMap<String, Any?>()
            profileUpdate["Identity"] = loginResponseModel.data.memberId // String or number
            profileUpdate["Name"] = loginResponseModel.data.fullName // String
            // The stored mobile number is prefixed with "+91" here; a number already carrying that
            // prefix would get it twice.
            profileUpdate["Phone"] = "+91${prefHelper.mobileNumber}"
            if (loginResponseModel.data.gender != null) profileUpdate["Gender"] = loginResponseModel.data.gender
            if (loginResponseModel.data.profilePicture != null) profileUpdate["ProfileImage"] = loginResponseModel.data.profilePicture
            if (loginResponseModel.data.coreSystemId != null) profileUpdate["CoreId"] = loginResponseModel.data.coreSystemId
            if (loginResponseModel.data.wellnessPartyId != null) profileUpdate["WellnessID"] = loginResponseModel.data.wellnessPartyId
            profileUpdate["ProductName"] = loginResponseModel.data.product
            cleverTapDefaultInstance!!.onUserLogin(profileUpdate)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only afterTextChanged does anything; it logs one analytics event per field the first time
     * that field's text length is exactly one.
     */
    private val commonTextWatcherListener = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // Typing "Jo" logs once at "J"; deleting back to "J" does not log again because the
            // flag stays set. Pasting "John" in one step skips the length-one state, so nothing is
            // logged and the flag stays false.
            if (s == binding.editFname.editableText) {
                if (s != null) {
                    if (s.length == 1 && !isOnNameChange) {
                        isOnNameChange = true
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                            "module_new_customer_onboarding",
                            "form_field_hello_what's your name", "input_field_name", null
                        )
                    }
                }
            }

            if (s == binding.editLastname.editableText) {
                if (s != null) {
                    if (s.length == 1 && !isOnLastNameChange) {
                        isOnLastNameChange = true;
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                            "module_new_customer_onboarding",
                            "form_field_hello_what's your last name", "input_field_last_name", null
                        )
                    }
                }
            }

            // The day, month and year fields all log the same DOB event label, so up to three
            // identical events can be sent.
            if (s == binding.date.editableText) {
                if (s != null) {
                    if (s.length == 1 && !isOnDateChange) {
                        isOnDateChange = true;
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                            "module_new_customer_onboarding",
                            "form_field_what's you date of birth?", "input_field_DOB", null
                        )
                    }
                }
            }

            if (s == binding.month.editableText) {
                if (s != null) {
                    if (s.length == 1 && !isOnMonthChange) {
                        isOnMonthChange = true;
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                            "module_new_customer_onboarding",
                            "form_field_what's you date of birth?", "input_field_DOB", null
                        )
                    }
                }
            }

            if (s == binding.year.editableText) {
                if (s != null) {
                    if (s.length == 1 && !isOnYearChange) {
                        isOnYearChange = true;
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                            "module_new_customer_onboarding",
                            "form_field_what's you date of birth?", "input_field_DOB", null
                        )
                    }
                }
            }

            // Email is the last watched field; its flag, like the others, is never reset for the
            // life of this activity instance.
            if (s == binding.emailid.editableText) {
                if (s != null) {
                    if (s.length == 1 && !isOnEmailChange) {
                        isOnEmailChange = true;
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                            "module_new_customer_onboarding",
                            "form_field_what's your email", "input_field_email", null
                        )
                    }
                }
            }

        }

    }
}
