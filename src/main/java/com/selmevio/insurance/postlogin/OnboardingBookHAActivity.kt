/*
 * Runs the onboarding step that offers either to book a health assessment or to skip to the
 * dashboard. Booking fetches the policy list and keeps only active policies. With one active
 * policy it continues directly; with several it shows a bottom-sheet picker, and its
 * selectedPolicy callback rejoins the flow. checkHAStatus then requests the digital assessment
 * status when the remote flag dhaShow is on, and otherwise requests a physical booking URL. Each
 * step posts a request to view-model LiveData and observes the result with a field observer, whose
 * SUCCESS branch chooses the next step. Skipping clears the onboarding flags and routes to the
 * permissions, persona or dashboard screen.
 */
package com.selmevio.insurance.postlogin

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.HomeRevamp.HomeRevampViewModel
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.dashboard_revamp.PersonaActivity
import com.selmevio.insurance.dashboard_revamp.models.GetPersonaCategoryResponse
import com.selmevio.insurance.databinding.ActivityOnboardingBookHABinding
import com.selmevio.insurance.databinding.PolicyListDialogLayoutBinding
import com.selmevio.insurance.models.HABookingRequestModel
import com.selmevio.insurance.models.HABookingResponse
import com.selmevio.insurance.models.PolicyDetailResponse
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.models.PolicyListResponseData
import com.selmevio.insurance.models.PostDATA
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.new_dashboard.model.CarePlixRequestModel
import com.selmevio.insurance.new_dashboard.model.CarePlixResponse
import com.selmevio.insurance.new_dashboard.model.DHAStatusRequestModel
import com.selmevio.insurance.new_dashboard.model.DHAStatusResponse
import com.selmevio.insurance.onboarding.PermissionsActivity
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.Utils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.JsonSyntaxException
import com.tordaza.TordaZa
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale

/**
 * Implements YesNoDialogListener for the exit-confirmation dialog opened from onBackPressed, and
 * PolicyDropDownEventListener so the policy picker can report the chosen policy through
 * selectedPolicy.
 */
class OnboardingBookHAActivity : AppCompatActivity(), DialogUtility.YesNoDialogListener,
    PolicytListAdapter.PolicyDropDownEventListener {
    private lateinit var binding: ActivityOnboardingBookHABinding
    /**
     * Assigned only when the multi-policy picker is shown, so selectedPolicy checks isInitialized
     * before dismissing it.
     */
    private lateinit var dialog: Dialog
    /**
     * Read from the launching intent in onCreate and passed on when this screen hands off to the
     * permissions, persona or dashboard screen.
     */
    private var isFromRegistration = false
    /**
     * Copy of the flag taken in navigateToDashboardActivity; the three launch methods read this
     * copy rather than isFromRegistration.
     */
    private var isFromRegistrationValue = false
    /**
     * Created in onCreate; several methods use prefHelper!!, so they must not run before onCreate.
     */
    private var prefHelper: PrefHelper? = null
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    private val dashboardViewModel: DashboardViewModel by viewModel()
    private val homeRevampViewModel: HomeRevampViewModel by viewModel()

    private lateinit var selectpolicydialogviewbinding: PolicyListDialogLayoutBinding //binding for CustomDialog Class
    /**
     * policyNo, memberIdList and the members*List fields below are parallel lists: index i in each
     * describes the same active policy, and setPolicyListData rebuilds all of them together.
     */
    var policyNo: ArrayList<String> = arrayListOf()
    var memberIdList: ArrayList<String> = arrayListOf()
    private var membersEmailList: ArrayList<String> = arrayListOf()
    private var membersFullNameList: ArrayList<String> = arrayListOf()
    private var membersGenderList: ArrayList<String> = arrayListOf()
    private var membersMobilePhoneList: ArrayList<String> = arrayListOf()
    private var membersLNameList: ArrayList<String> = arrayListOf()
    private var membersMNameList: ArrayList<String> = arrayListOf()
    private var membersDateOfBirthList: ArrayList<String> = arrayListOf()

    /**
     * Member details of the policy being booked, set either from index 0 of the parallel lists or
     * from the picker callback; setCarePlixAPICall sends them unchanged.
     */
    private var selectedMemberEmail = ""
    private var selectedMemberFullName = ""
    private var selectedMemberGender = ""
    private var selectedMemberMobilePhone = ""
    private var selectedMemberLName = ""
    private var selectedMemberMName = ""
    private var selectedMemberDateOfBirth = ""

    /**
     * The policy used by every later booking request, including the ones started from
     * setDigitalHABookingData and the DHA dialog.
     */
    private var selectedPolicyNumber = ""
    private var selectedMemberID = ""
    /**
     * Holds the last status read from the digital assessment status response; the alert dialog is
     * built from it.
     */
    private var haStatus = ""
    /**
     * Filled from the first test detail of a "DHA Link Active" status before the CarePlix request
     * is built, so that request carries it.
     */
    private var medicalTestNumber = ""

    //This is used for Firebase Remote Config
    val remoteConfig = Firebase.remoteConfig
    /**
     * A minimum fetch interval of 0 lets every fetchAndActivate call reach the server instead of
     * reusing a recently fetched config.
     */
    val configSettings = remoteConfigSettings {
        minimumFetchIntervalInSeconds = 0
    }
    private var REFRESH_DHA_REQUEST_CODE = 6001

    /**
     * Back does not leave directly; it asks for confirmation, and only the positive answer
     * finishes the activity.
     */
    override fun onBackPressed() {
        DialogUtility.exitAppYesNoAlertDialog(this, this)
    }

    /**
     * Dismisses the exit dialog first so it is not left attached to a destroyed activity.
     */
    override fun onDestroy() {
        DialogUtility.dismissExitAppDialog()
        super.onDestroy()
    }

    override fun onPosBtnClick() {
        finish()
    }

    /**
     * Declining the exit dialog only closes it and leaves the user on this screen.
     */
    override fun onNegBtnClick() {
    }


    /**
     * Receives the policy list requested by navigateDHA. LOADING shows the shared progress dialog;
     * setPolicyListData takes over on SUCCESS and dismisses it on each path except the
     * single-policy path, where the next request's observer dismisses it.
     */
    private val dhaObserver = Observer<Resource<PolicyList>> {
        when (it.status) {
            Status.SUCCESS -> {
                setPolicyListData(it.data)
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, "Loading....")
            }
            Status.ERROR -> {
                showError()
            }
        }
    }


    /**
     * Handles the CarePlix response, which carries in data the URL used for the digital
     * assessment.
     */
    private val carePlixObserver = Observer<Resource<CarePlixResponse?>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // A SUCCESS with code other than 1 or with no URL is treated like a failure and
                // only shows the error toast.
                if (it.data?.code == 1 && it.data.data != null) {
                    // Until the digital-assessment intro has been seen, the URL goes to the intro
                    // screen. Once it has been seen, the camera permission check receives the URL
                    // directly.
                    if (!prefHelper!!.dhaOnboardingSeenSEEN) {
                        val intent = Intent(this, OnboardingBookDigitalHAActivity::class.java)
                        intent.putExtra("url", it.data.data)
                        intent.putExtra("isFromRegistration", true)
                        // A negative request code means no result is delivered back, so this works
                        // like startActivity.
                        startActivityForResult(intent, -1)
                    } else {
                        prefHelper?.onBoardingStarted = false
                        Utilities.checkCameraPermission(this, it.data.data)
                    }
                } else {

                    showError()
                }

            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, "Loading....")
            }
            Status.ERROR -> {
                showError()
            }
        }
    }
    /**
     * Result of the physical booking request from navigatePhysicalBookHA. It opens the booking web
     * page only when code is 1 and data is present.
     */
    private val haDataObserver = Observer<Resource<HABookingResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if (it.data != null && it.data.code == 1 && it.data.data != null) {
                    setHaBookingData(it.data)
                } else {
                    showError()
                }

            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, "Loading....")
            }
            Status.ERROR -> {
                showError()
            }
        }
    }
    /**
     * Result of the digital assessment status request sent by checkHAStatus.
     * setDigitalHABookingData decides from it whether to book digitally, book physically or show a
     * status dialog.
     */
    private val DHAStatusObserver = Observer<Resource<DHAStatusResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if (it.data != null && it.data.code == 1 && it.data.data != null) {

                    setDigitalHABookingData(it.data)
                } else {
                    showError()
                }
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, "Loading....")
            }
            Status.ERROR -> {
                showError()
            }
        }
    }
    private val policyInsured = Observer<Resource<PolicyDetailResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                if (it.data != null && it.data.code == 1 && it.data.data?.response?.policyDetail != null) {
                    setPolicyDetails(it.data)
                } else {
                    showError()
                }
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, "Loading....")
            }
            Status.ERROR -> {
                showError()
            }
        }
    }

    /**
     * Decides where the skip path lands. A stored persona leads to the dashboard, and an empty
     * persona leads to the persona picker. A failed or non-1 response still goes to the dashboard,
     * so skipping never stops on an error.
     */
    private val personaCategoryObserver = Observer<Resource<GetPersonaCategoryResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if (it.data?.data != null && it.data.code == 1) {
                    val personaSelected = it.data.personaSelected
                    if (!personaSelected.isNullOrEmpty()) {
                        val list = personaSelected.split(',')
                        // Only the first entry of a comma-separated selection is stored, e.g.
                        // "x,y" stores "x"; a value with no comma is stored whole.
                        val personaSelected1 = if (list.size > 1) list[0] else it.data.personaSelected
                        prefHelper!!.setPersona(personaSelected1)
                        launchDashboardActivity()
                    } else {
                        launchPersonaActivity()
                    }
                } else {
                    launchDashboardActivity()
                }
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, getString(R.string.progressdialog_text))
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                launchDashboardActivity()
            }
        }
    }


    /**
     * Sets up the screen, records a screen-view event, wires the skip and book buttons, and starts
     * the remote-config fetch that sets dhaShow.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBookHABinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefHelper = PrefHelper(this)
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        val map: MutableMap<String, Any> = HashMap()
        map["Screen_name"] = javaClass.name
        cleverTapDefaultInstance?.pushEvent("Screen viewed", map)
        isFromRegistration = intent.getBooleanExtra("isFromRegistration", false)
        // Skip path: logs analytics, clears the onboarding flags through launchDashBoard, then
        // marks the journey as skipped.
        binding.txtSkipHaOnboardingConnectDevice.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("registration", "post guide tour", "skip - health assesment", null)
            val firebaseAnalytics = Bundle()
            firebaseAnalytics.putString(
                "member_id",
                PrefHelper(this).membershipId
            )
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "",
                "",
                "onboarding_four_skip",
                firebaseAnalytics
            )
            // The navigation it starts may be asynchronous (persona lookup) or immediate, but the
            // statements below still run because the click handler continues after the call.
            launchDashBoard()
            prefHelper?.onboardingJourneySkip = true
            val props = mapOf("mode" to "skip")
            cleverTapDefaultInstance?.pushEvent(
                "onboarding_four_skip",
                props
            )
            // Wrapped in try so that a TordaZa failure cannot interrupt the skip flow, which
            // has already started navigating above.
            try {
                val userExpPropMap1: HashMap<String?, Any?> =
                    HashMap()
                userExpPropMap1.put(
                    "mode",
                    "skip"
                )
                TordaZa.logEvent(
                    "Dashboard onboarding completed",
                    userExpPropMap1
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Book path: logs analytics, then starts the policy lookup only when a connection is
        // available.
        binding.btnBookHa.setOnClickListener {

            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("registration", "post guide tour", "book now \u2013 health assesment", null)
            val firebaseAnalytics = Bundle()
            firebaseAnalytics.putString(
                "member_id",
                PrefHelper(this).membershipId
            )
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "",
                "",
                "onboarding_booknow_ha",
                firebaseAnalytics
            )
            val props = mapOf(
                "" to ""
            )
            val cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
            cleverTapDefaultInstance?.pushEvent(
                "onboarding_booknow_ha",
                props
            )
            if (Utilities.isInternetAvailable(this)) {
                // Marks that the user chose the health-assessment branch of onboarding;
                // launchDashBoard resets it to false.
                prefHelper?.onboardingHa = true
                navigateDHA()
            } else {
                Toast.makeText(this, getString(R.string.no_internet_desc), Toast.LENGTH_LONG).show()
            }
        }
        // dhaShow keeps its stored value until this fetch succeeds, so a Book tap made before the
        // fetch ends uses the earlier value.
        setFirebaseRemoteConfig()
    }

    /**
     * Starts the booking flow by requesting the policy list. The observer is a single field
     * instance, and LiveData ignores a repeat observe with the same owner and observer, so
     * repeated taps do not stack handlers.
     */
    private fun navigateDHA() {
        // Clears the isHabookingNew preference if it was set.
        if (prefHelper!!.isHabookingNew) {
            prefHelper?.isHabookingNew = false
        }
        if (Utilities.isOnline(this)) {
            dashboardViewModel.DHA.postValue(null)
            // The policy list arrives through dhaObserver and then setPolicyListData.
            dashboardViewModel.dha.observe(this, dhaObserver)
        } else {
            showNoInternetSnackBar()
        }
    }

    private fun showNoInternetSnackBar() {
        Toast.makeText(this, getString(R.string.no_internet_desc), Toast.LENGTH_LONG).show()
    }

    /**
     * Resets every onboarding progress flag to false before leaving onboarding for the dashboard
     * route.
     */
    private fun launchDashBoard() {
        prefHelper?.onBoardingStarted = false
        prefHelper?.setisNavigatedToHA(false)
        prefHelper?.setisNavigatedToAddDevice(false)
        prefHelper?.onboardingAddDevice = false
        prefHelper?.onboardingAd = false
        prefHelper?.onboardingHa = false
        prefHelper?.onboardingHss = false
        navigateToDashboardActivity(isFromRegistration)
    }

    /**
     * Common failure exit: dismisses any progress dialog and shows a generic failure toast; the
     * flow does not retry.
     */
    private fun showError() {
        DialogUtility.dismissProgressDialog()
        Toast.makeText(this, getString(R.string.failed_msg_profilepic), Toast.LENGTH_LONG).show()
    }

    /**
     * Opens the booking web page with the first entry's access URL plus "&fromApp"; only the first
     * element of the response data is read.
     */
    private fun setHaBookingData(it: HABookingResponse) {
        prefHelper?.onBoardingStarted = false
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("url", it.getData()[0].getData().accessUrl.toString() + "&" + "fromApp")
        intent.putExtra("title", "Book Health Assessment")
        intent.putExtra("isFromRegistration", true)
        startActivityForResult(intent, -1)

    }

    /**
     * Filters the policy list down to active policies, rebuilds the parallel member lists from
     * them, and picks the next step based on how many remain.
     */
    private fun setPolicyListData(model: PolicyList?) {
        if (model?.code == 1 && model.data.response != null) {
            try {
                val policyListResponses: ArrayList<PolicyListResponseData> = ArrayList()
                val policyListRenualStatus: ArrayList<String> = ArrayList()
                val renualPolicyEndDateNew: ArrayList<Long> = ArrayList()
                val renualPolicyEndDate: ArrayList<String> = ArrayList()
                // The lists are replaced rather than appended to, so a second fetch does not keep
                // entries from an earlier one.
                policyNo = arrayListOf()
                memberIdList = arrayListOf()
                membersEmailList = arrayListOf()
                membersFullNameList = arrayListOf()
                membersGenderList = arrayListOf()
                membersMobilePhoneList = arrayListOf()
                membersLNameList = arrayListOf()
                membersMNameList = arrayListOf()
                membersDateOfBirthList = arrayListOf()
                val policyExpiredStatus: ArrayList<String> = ArrayList()

                for (i in model.data.response.indices) {
                    policyListResponses.add(model.data.response[i])

                    //To change policy list according the from date and To date logic.
                    val dateTemp = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                    // Start and end dates must be in dd/MM/yyyy; a parse failure throws and lands
                    // in the catch below, which shows the error toast.
                    val date1 = dateTemp.parse(model.data.response[i].policyStartDate)
                    val cal = Calendar.getInstance()
                    val date2 = dateTemp.parse(model.data.response[i].policyEndDate)
                    cal.time = date2!!
                    // Extends the end date by a 30-day grace period, so a policy that ended 20
                    // days ago still counts as active while one that ended 31 days ago does not.
                    cal.add(Calendar.DAY_OF_MONTH, 30)  //add 30 days to the policyEndDate date
                    val currentDate = Date()
                    // A policy counts only when all four checks pass: proposalStatus equals "if"
                    // (any case), it has started, it is within the grace window, and
                    // policy_expired is "no".
                    if (model.data.response[i].proposalStatus.equals("if", ignoreCase = true)) {
                        if (date1!!.before(currentDate) &&
                            cal.time.after(currentDate) &&
                            model.data.response[i].policy_expired.equals("no", ignoreCase = true)
                        ) {

                            //add policyExpiredStatus active to single state.
                            policyListRenualStatus.add("Active")
                            //add policyNumber of active state to arraylist.
                            policyExpiredStatus.add(model.data.response[i].policyNumber)

                            //change dateof in long.
                            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                            val date: Date = sdf.parse(model.data.response[i].policyEndDate)!!
                            val millis: Long = date.time
                            Utilities.showLog(
                                "DateCovertedToLong",
                                "" + millis
                            )

                            //added renual policy end date to object for to get result maximum date.
                            renualPolicyEndDateNew.add(millis)
                            renualPolicyEndDate.add(model.data.response[i].policyEndDate)
                            renualPolicyEndDateNew.indexOf(Collections.max(renualPolicyEndDateNew))
                            // These appends keep the parallel lists index-aligned; each active
                            // policy adds exactly one entry to every list.
                            policyNo.add(model.data.response[i].policyNumber)
                            memberIdList.add(model.data.response[i].memberId)
                            membersEmailList.add(model.data.response[i].email)
                            membersFullNameList.add(model.data.response[i].fullName)
                            membersGenderList.add(model.data.response[i].gender)
                            membersMobilePhoneList.add(model.data.response[i].mobilePhone)
                            membersLNameList.add(model.data.response[i].lName)
                            membersMNameList.add(model.data.response[i].mName)
                            membersDateOfBirthList.add(model.data.response[i].dateOfBirth)
                        }
                    }
                }
                // With no active policy, the user gets a short toast and the flow stops here.
                if (!(policyListRenualStatus.contains("Active"))) {
                    DialogUtility.dismissProgressDialog()
                    Toast.makeText(
                        this,
                        "Your policy is either expired or lapsed",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    //call checkHAStatus() , if one policy is active.
                    if (policyNo.size == 1) {
                        // With exactly one active policy there is no picker: index 0 becomes the
                        // selection and the status check starts at once.
                        selectedPolicyNumber = policyNo[0]
                        selectedMemberID = memberIdList[0]
                        selectedMemberEmail = membersEmailList[0]
                        selectedMemberFullName = membersFullNameList[0]
                        selectedMemberGender = membersGenderList[0]
                        selectedMemberMobilePhone = membersMobilePhoneList[0]
                        selectedMemberLName = membersLNameList[0]
                        selectedMemberMName = membersMNameList[0]
                        selectedMemberDateOfBirth = membersDateOfBirthList[0]
                        checkHAStatus(memberIdList[0], policyNo[0])
                    } else {   //call showSelectPolicyMemberDialog() , if multiple active policy's found.
                        DialogUtility.dismissProgressDialog()
                        showSelectPolicyMemberDialog(model)
                    }
                }
            } catch (e: Exception) {
                DialogUtility.dismissProgressDialog()
                showError()
                e.printStackTrace()
            }
        } else {
            DialogUtility.dismissProgressDialog()
            showError()
        }
    }

    //This function is used to get the latest firebase configurations
    private fun setFirebaseRemoteConfig() {
        // Sets defaults from R.xml.remote_config_defaults, fetches and activates, then copies
        // DHA_Enable_Flag into dhaShow only when the task succeeds.
        try {
            // Runs the config calls on the main thread.
            Utils.runOnUiThread {
                remoteConfig.setConfigSettingsAsync(configSettings)
                remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
                remoteConfig.fetchAndActivate()
                    .addOnCompleteListener(this, OnCompleteListener { task ->
                        if (task.isSuccessful) {
                            prefHelper?.dhaShow =
                                remoteConfig.getBoolean("DHA_Enable_Flag")
                            Utilities.showLog("zzz", "setFirebaseRemoteConfig prefHelper.dhaShow "+prefHelper?.dhaShow)
                        }
                    })
                    .addOnFailureListener(OnFailureListener {
                    })
            }
        } catch (illegalStateException: IllegalStateException) {
        } catch (badJsonSyntax: JsonSyntaxException) {
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the policy picker as a bottom sheet; the adapter reports the user's choice back
     * through selectedPolicy.
     */
    fun showSelectPolicyMemberDialog(model: PolicyList?) {
        //binding for CustomDialog Class

        selectpolicydialogviewbinding =
            PolicyListDialogLayoutBinding.inflate(LayoutInflater.from(this))
        dialog = BottomSheetDialog(this)
        dialog.setContentView(selectpolicydialogviewbinding.root)
        // If the model or its response list is null, no adapter is set and the sheet opens empty.
        selectpolicydialogviewbinding.recyclerView.adapter =
            model?.data?.response?.let { PolicytListAdapter(this, it, true, this) }
        dialog.show()
    }

    /**
     * Chooses between the digital and physical booking routes. The digital route needs both a
     * connection and dhaShow true; otherwise booking goes straight to physical.
     */
    fun checkHAStatus(memberId: String, policyNum: String) {
        if (Utilities.isOnline(this)) {
            if (prefHelper!!.dhaShow) {
                val memberIDList: ArrayList<String> = ArrayList()
                memberIDList.add(memberId)
                // Sends one member ID together with the policy number and the fixed "HA" and "S"
                // values.
                dashboardViewModel.dhaStatusRequestModel.postValue(
                    DHAStatusRequestModel(
                        memberIDList,
                        policyNum,
                        "HA",
                        "S"
                    )
                )
                dashboardViewModel.dhaStatus.observe(this, DHAStatusObserver)

            } else {
                navigatePhysicalBookHA(policyNum)
            }
        } else {
            showNoInternetSnackBar()
        }
    }

    /**
     * Reads only the first status entry and, for an active digital link, only its first test
     * detail. Missing or empty data at any level falls back to physical booking.
     */
    private fun setDigitalHABookingData(response: DHAStatusResponse?) {
        try {
            // A null listResponse is treated like an empty list and goes to physical booking.
            if (!response?.data?.listResponse.isNullOrEmpty()) {
                val status = response?.data?.listResponse?.get(0)?.status
                if (!status.isNullOrEmpty()) {
                    haStatus = status
                    // "DHA Link Active" with a test number leads to the CarePlix request; without
                    // a test number it falls back to physical booking.
                    if (status == "DHA Link Active") {
                        if (!response?.data?.listResponse?.get(0)?.testDetails.isNullOrEmpty()) {
                            val medicalTestNumber =
                                response?.data?.listResponse?.get(0)?.testDetails?.get(0)?.medicalTestNumber
                            if (!medicalTestNumber.isNullOrEmpty()) {
                                this.medicalTestNumber = medicalTestNumber
                                navigateDigitalBookHA(selectedPolicyNumber)
                            } else {
                                navigatePhysicalBookHA(selectedPolicyNumber)
                            }
                        } else {
                            navigatePhysicalBookHA(selectedPolicyNumber)
                        }

                    } else if (status == "PHA Link Active") {
                        navigatePhysicalBookHA(selectedPolicyNumber)
                    } else {
                        // Any other status, such as a completed or in-progress assessment, is
                        // shown in a dialog instead of booking.
                        showDHAAlertDialog(haStatus)
                    }
                } else {
                    navigatePhysicalBookHA(selectedPolicyNumber)
                }
            } else {
                navigatePhysicalBookHA(selectedPolicyNumber)
            }
        } catch (e: Exception) {
            // The progress dialog was already dismissed by the observer, so a failure here only
            // writes a log line.
            Utilities.showLog("zzz", "Exception setDigitalHABookingData: " + e.message)
        }
    }

    /**
     * Maps the status to a message and button. "DHA-Green" and "DHA-Amber" show "DHA Completed",
     * "DHA-Red" offers a physical assessment, and "DHA-E.H.R Received" shows "DHA in Progress".
     * Any other status is shown as its raw text.
     */
    private fun showDHAAlertDialog(status: String) {
        var buttonTxt = getString(R.string.ok)
        var msg = "DHA Completed"

        when (status) {
            "DHA-Green", "DHA-Amber" -> {
                buttonTxt = getString(R.string.ok)
            }

            "DHA-Red" -> {
                buttonTxt = getString(R.string.Next)
                msg = "DHA Completed, You are eligible for Physical Health Assessment"
            }

            "DHA-E.H.R Received" -> {
                buttonTxt = getString(R.string.ok)
                msg = "DHA in Progress"
            }

            else -> {
                buttonTxt = getString(R.string.ok)
                msg = status
            }
        }

        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.book_assessment_eligibility)
        builder.setMessage(msg)
        // Only "DHA-Red" continues to physical booking; for every other status the button posts
        // null to hhsResponse and the dialog closes.
        builder.setPositiveButton(buttonTxt) { _, _ ->
            if (status == "DHA-Red") {
                navigatePhysicalBookHA(selectedPolicyNumber)
            } else {
                dashboardViewModel.hhsResponse.postValue(null)
            }
        }
        builder.show()
    }

    /**
     * Requests a physical booking for a single policy; the result arrives through haDataObserver
     * and setHaBookingData.
     */
    private fun navigatePhysicalBookHA(policyNumber: String) {
        if (Utilities.isOnline(this)) {
            val policyNumberArray = ArrayList<String>()
            policyNumberArray.add(policyNumber)
            // The request wraps the policy number in a one-element list with fixed source and
            // channel values.
            dashboardViewModel.haRequestParamModel.postValue(
                HABookingRequestModel(
                    "HABooking",
                    PostDATA(
                        1,
                        "ANDROID APP",
                        "ABHI_ANDROID",
                        "YOUR_HA_BOOKING_KEY",
                        policyNumberArray
                    )
                )
            )
            dashboardViewModel.haBookingData.observe(this, haDataObserver)
        } else {
            showNoInternetSnackBar()
        }
    }

    private fun navigateDigitalBookHA(policyNumber: String) {
        setCarePlixAPICall()
    }


    /**
     * Builds the CarePlix request from the selected-member fields and medicalTestNumber, so both
     * must be set before this runs; the URL comes back through carePlixObserver.
     */
    private fun setCarePlixAPICall() {
        if (Utilities.isOnline(this)) {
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

    fun setPolicyDetails(policyDetailsResponse: PolicyDetailResponse) {
        val policyDetails = policyDetailsResponse.getData().getResponse()
        val memberDetail = policyDetails.getInsuredDetail()
        if (memberDetail.isNullOrEmpty()) {
            showError()
        } else {
            for (detail in memberDetail) {
                if (detail.memberId.equals(prefHelper!!.getMembershipId())) {
                    if (Utilities.isOnline(this)) {
                        dashboardViewModel.carePlixRequestModel.postValue(
                            CarePlixRequestModel(
                                detail.fullName,
                                "",
                                detail.email,
                                "",
                                detail.gender,
                                detail.mobilePhone,
                                detail.dateOfBirth,
                                selectedPolicyNumber,
                                medicalTestNumber,
                                detail.memberId
                            )
                        )
                        dashboardViewModel.carePlix.observe(this, carePlixObserver)
                    } else {
                        showNoInternetSnackBar()
                    }
                }
            }

        }
    }


    private fun HABookingWebCall(index: Int, policyNo: java.util.ArrayList<String>) {
        dashboardViewModel.haRequestParamModel.postValue(
            HABookingRequestModel(
                "HABooking",
                PostDATA(
                    1,
                    "ANDROID APP",
                    "ABHI_ANDROID",
                    "YOUR_HA_BOOKING_KEY",
                    policyNo
                )
            )
        )
    }

    /**
     * Stores the registration flag for the launch methods, then either checks the persona or sends
     * the user to grant permissions first.
     */
    private fun navigateToDashboardActivity(isFromRegistration: Boolean) {
        isFromRegistrationValue = isFromRegistration
        if (Utilities.requiredPermissionsGranted(this)) {
            // The persona response is handled by personaCategoryObserver, which always ends in a
            // screen launch.
            homeRevampViewModel.getPersonaCategory.observe(this, personaCategoryObserver)
            homeRevampViewModel.getPersonaCategoryResponse.postValue(null)
        } else {
            launchPermissionsActivity()
        }
    }

    /**
     * The three launch methods share one pattern: clear the task so the new screen becomes the
     * only one, forward the registration flag when set, then finish this activity.
     */
    private fun launchPersonaActivity() {
        val intent = Intent(this, PersonaActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (isFromRegistrationValue) {
            intent.putExtra("isFromRegistration", true)
        }
        startActivityForResult(intent, -1)
        finish()
    }

    private fun launchPermissionsActivity() {
        val intent = Intent(this, PermissionsActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (isFromRegistrationValue) {
            intent.putExtra("isFromRegistration", true)
        }
        startActivityForResult(intent, -1)
        finish()
    }

    private fun launchDashboardActivity() {
        val intent = Intent(this, DashboardActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (isFromRegistrationValue) {
            intent.putExtra("isFromRegistration", true)
        }
        startActivityForResult(intent, -1)
        finish()
    }

    /**
     * Picker callback for the multi-policy case. It stores the chosen member's details exactly as
     * the single-policy path does, then continues with the status check.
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
            checkHAStatus(memberId, policyNumber)
            // The sheet closes after the status request starts; the isInitialized check covers
            // calls made before any sheet was shown.
            if (::dialog.isInitialized) {
                dialog.dismiss()
            }
        } catch (e: Exception) {
            Utilities.showLog(
                "zzz",
                "selectedPolicy Error updating lifestyle score: ${e.message}"
            )
        }
    }
}
