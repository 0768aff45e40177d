/*
 * Runs the post-login onboarding step where the member links a fitness tracker, then either moves
 * on to booking or falls through to the dashboard. On creation it asks the dashboard view model
 * for the member's device list and turns the response into rows for the adapter. Row taps come
 * back through the DeviceConnectCallback overrides, which start a Google Fit sign-in, a Samsung
 * Health connection, a web sync page or an OTP flow. Each outcome is reported to the server
 * through disconnectDevice, and success opens a confirmation screen. The two changeDeviceStatusFor
 * flags must be set before that report so the shared status observer knows which device succeeded.
 */
package com.selmevio.insurance.postlogin

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Adapters.WatchRecommendedListAdapter
import com.selmevio.insurance.HomeRevamp.HomeRevampViewModel
import com.selmevio.insurance.OpenPDFViewActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.Registration.SyncrURLWebViewActivity
import com.selmevio.insurance.activdayz.background.FetchingGFitDataServiceI
import com.selmevio.insurance.dashboard_revamp.PersonaActivity
import com.selmevio.insurance.dashboard_revamp.models.GetPersonaCategoryResponse
import com.selmevio.insurance.databinding.ActivityOnboardingDeviceConnectBinding
import com.selmevio.insurance.googlefit.DateUtil
import com.selmevio.insurance.models.DeviceListResponse
import com.selmevio.insurance.models.SendOTPNoiseResponse
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.activedayz.ActivDayzUtil
import com.selmevio.insurance.new_dashboard.activedayz.ChangeDeviceRequestModel
import com.selmevio.insurance.new_dashboard.model.DeviceListRequestModel
import com.selmevio.insurance.noise.NoiseConnectionResultActivity
import com.selmevio.insurance.noise.NoiseRegisterActivity
import com.selmevio.insurance.noise.NoiseVerifyOtpActivity
import com.selmevio.insurance.onboarding.PermissionsActivity
import com.selmevio.insurance.postlogin.util.ChangeDeviceStatusResponseBody
import com.selmevio.insurance.postlogin.util.ChangeDevicesStatusReqBody
import com.selmevio.insurance.postlogin.util.DeviceConnectCallback
import com.selmevio.insurance.postlogin.util.DeviceListAdapter
import com.selmevio.insurance.postlogin.util.DeviceListModel
import com.selmevio.insurance.shealth.SHealthSyncDataService
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.CleverTapEvents
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.utils.YoutubePlayerActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension
import com.google.android.gms.common.api.GoogleApiClient
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the row callback for DeviceListAdapter, the listener for SHealthUtilities connection
 * events, and the listener for the exit confirmation dialog opened on back press.
 */
class OnboardingDeviceConnectActivity : AppCompatActivity(), DeviceConnectCallback,
    SHealthUtilities.SHealthConnectionListener,
    DialogUtility.YesNoDialogListener {

    private lateinit var binding: ActivityOnboardingDeviceConnectBinding
    /**
     * Set only when the Google Fit sign-in returns RESULT_OK, and read by
     * changeDeviceStatusObserver to choose the Google Fit confirmation and start the Google Fit
     * fetch service.
     */
    var changeDeviceStatusForGFit = false
    /**
     * Set by onConnectedtoShealth just before the connect report is posted; the status observer
     * clears it once it has handled either a success or an error.
     */
    var changeDeviceStatusForSHealth = false
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    /**
     * Captured together with eventDeviceCode on each disconnectDevice call and sent to
     * CleverTapEvents only once the server answers with code 1, so the event describes the most
     * recent request.
     */
    private var eventIsConnected: Boolean = false
    /**
     * Read from the launching intent and forwarded unchanged to OnboardingBookHAActivity, and to
     * the dashboard path when the user picks Continue on the error panel.
     */
    private var isFromRegistration: Boolean = false
    /**
     * Holds the flag passed to navigateToDashboardActivity so the three launch methods, which run
     * later from the persona observer, can still add the isFromRegistration extra.
     */
    private var isFromRegistrationValue: Boolean = false
    var mGoogleApiClient: GoogleApiClient? = null
    private var prefHelper: PrefHelper? = null
    /**
     * Created afresh on every connectSHealth call; onStop and onDestroy disconnect it whenever it
     * is non-null.
     */
    var sHealthUtilities: SHealthUtilities?=null

    private val dashboardViewModel: DashboardViewModel by viewModel()
    /**
     * The adapter receives this same list object in onCreate, so updateUIForDevice refills it in
     * place and then calls notifyDataSetChanged rather than building a new list.
     */
    private var deviceList = arrayListOf<DeviceListModel>()
    /**
     * Marks results coming back from SyncrURLWebViewActivity; onActivityResult answers them by
     * fetching the device list again.
     */
    val WEBVIEW_REQUEST_CODE = 1212

    /**
     * Marks the result of the Google sign-in intent started in requestGFitPermissions.
     */
    private val REQUEST_OAUTH_REQUEST_CODE = 0x1
    /**
     * Filled by updateMessageToDisplay and sent as the "Message" extra to
     * ConnectedSuccessfullyActivity, so it has to be set before a connection succeeds.
     */
    private var messageToDisplay: String = ""

    private var eventDeviceCode: String = ""

    private val homeRevampViewModel: HomeRevampViewModel by viewModel()

    /**
     * Ties the runtime permission request to its answer in onRequestPermissionsResult.
     */
    private val ACTIVITY_RECOGNITION_REQUEST_CODE = 101

    /**
     * Starts as DENIED so the first failed check asks again through the system dialog; a refusal
     * after which the system no longer shows a rationale switches it to PERMANENTLY_DENIED, and
     * then a settings prompt is shown instead.
     */
    private var permissionEnum: PermissionEnum = PermissionEnum.ACTIVITY_RECOGNITION_DENIED

    /**
     * Drives the spinner and the list: LOADING shows the progress bar, SUCCESS hides it and parses
     * the codes, and ERROR hides it and shows the generic error panel.
     */
    private val deviceListObserver = Observer<Resource<DeviceListResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                dismissLoader()
                setDeviceListData(it)
            }
            Status.ERROR -> {
                dismissLoader()
                showSomethingWentWrong()
            }
            Status.LOADING -> showLoading()
        }
    }

    /**
     * A single observer watches both the general status LiveData and the Google Fit one, so a
     * reply from either request lands here and is told apart only by the two changeDeviceStatusFor
     * flags.
     */
    private val changeDeviceStatusObserver =
        Observer<Resource<ChangeDeviceStatusResponseBody>> {
            when (it.status) {
                Status.SUCCESS -> {
                    dismissLoader()
                    // Only code 1 counts as success; any other code hides the loader and leaves
                    // the flags, the services and the list as they were.
                    if (it.data?.code == 1) {
                        prefHelper!!.setOnboardingJourneyDeviceConnected(true)
                        // Samsung Health is checked first. If both flags were true, only the
                        // Samsung Health confirmation and sync service would run on this reply.
                        if (changeDeviceStatusForSHealth) {
                            changeDeviceStatusForSHealth = false
                            showDialog_DeviceConnected(
                                "Samsung Health",
                                R.drawable.ic_device_sh
                            )
                            val intent = Intent(
                                ActivHealthApplication.getInstance(),
                                SHealthSyncDataService::class.java
                            )
                            // The service is started from the application context rather than from
                            // this activity, which is about to be cleared by the confirmation
                            // screen's flags.
                            ActivHealthApplication.getInstance().startService(intent)
                        } else if (changeDeviceStatusForGFit) {
                            showDialog_DeviceConnected(
                                "Google Fit",
                                R.drawable.ic_svg_device_gfit
                            )
                            // Marks Google Fit syncing as enabled before the fetch service starts.
                            prefHelper!!.setSyncGfit(true)
                            val intent = Intent(
                                ActivHealthApplication.getInstance(),
                                FetchingGFitDataServiceI::class.java
                            )
                            ActivHealthApplication.getInstance().startService(intent)
                        }
                        CleverTapEvents.eventConnectioStatus(
                            ActivHealthApplication.getInstance(), eventDeviceCode,
                            eventIsConnected
                        )
                        // Fetches the list again so the connected row shows its new synced state.
                        getDeviceList()
                    }
                }

                Status.ERROR -> {
                    dismissLoader()
                    showSomethingWentWrong()
                    // Only a failed Samsung Health report gets the toast and has the local synced
                    // flag cleared; a failed Google Fit report shows only the error panel.
                    if (changeDeviceStatusForSHealth) {
                        changeDeviceStatusForSHealth = false
                        Toast.makeText(
                            this,
                            "Unable to sync your steps & calorie data currently,please try again after sometime!",
                            Toast.LENGTH_LONG
                        ).show()
                        prefHelper!!.setSyncedSHealth(false, false)
                    }
                }

                Status.LOADING -> showLoading()
            }
        }

    /**
     * Handles the OTP request started by connectNoise. Any reply with a code goes to
     * setSendNoiseOTPRedirection, while a missing code or an error opens the connection result
     * screen with "onboarding" as its origin.
     */
    private val SendNoiseOTPObserver = Observer<Resource<SendOTPNoiseResponse?>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if (it.data?.code != null) {
                    setSendNoiseOTPRedirection(it.data!!)
                } else {
                    val intent = Intent(this, NoiseConnectionResultActivity::class.java)
                    intent.putExtra("navigate_from", "onboarding")
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                }
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()

                val intent = Intent(this, NoiseConnectionResultActivity::class.java)
                intent.putExtra("navigate_from", "onboarding")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)

            }
            Status.LOADING -> DialogUtility.showProgressDialog(
                this@OnboardingDeviceConnectActivity,
                "Loading...."
            )
        }
    }

    /**
     * Chooses where the user lands after the dashboard path. Each branch is wrapped in
     * runOnUiThread and first checks that the activity is not finishing or destroyed, so it never
     * launches a screen or touches a dialog on a dead activity.
     */
    private val personaCategoryObserver =
        Observer<Resource<GetPersonaCategoryResponse>> {
            when (it.status) {
                Status.SUCCESS -> runOnUiThread {
                    if (!this.isFinishing && !this.isDestroyed) {
                        DialogUtility.dismissProgressDialog()
                        // The persona is looked at only when the body is present and code is 1;
                        // any other reply goes straight to the dashboard without a persona.
                        if (it?.data?.data != null && it.data?.code == 1) {

                            // A null or empty personaSelected means no persona was chosen yet, so
                            // the persona picker opens instead of the dashboard.
                            if (it.data?.personaSelected == null || it.data?.personaSelected?.isEmpty() == true) {
                                launchPersonaActivity()
                            } else {
                                // The first comma-separated value is stored. For example,
                                // "fit,diet" splits into two parts and "fit" is saved, while "fit"
                                // alone has a single part and the whole string is saved as it is.
                                var personaSelected = it.data?.personaSelected?.split(',')

                                if (personaSelected!!.size > 1) {
                                    personaSelected[0]
                                } else {
                                    it.data?.personaSelected
                                }.also { persona ->
                                    prefHelper!!.setPersona(persona)
                                }
                                launchDashboardActivity()
                            }
                        } else {
                            launchDashboardActivity()
                        }
                    }
                }
                // A failed persona lookup does not block the user; they still reach the dashboard.
                Status.ERROR -> runOnUiThread {
                    if (!this.isFinishing && !this.isDestroyed) {
                        DialogUtility.dismissProgressDialog()
                        launchDashboardActivity()
                    }
                }
                Status.LOADING -> runOnUiThread {
                    if (!this.isFinishing && !this.isDestroyed) {
                        DialogUtility.showProgressDialog(
                            this@OnboardingDeviceConnectActivity,
                            this.getString(R.string.progressdialog_text)
                        )
                    }
                }
            }
        }

    /**
     * Back does not simply close the screen; it opens the exit dialog, and only its positive
     * button finishes the activity.
     */
    override fun onBackPressed() {
        DialogUtility.exitAppYesNoAlertDialog(this, this)
    }

    override fun onPosBtnClick() {
        this.finish()
    }

    /**
     * Cancelling the exit dialog keeps the user on this screen, so nothing is done here.
     */
    override fun onNegBtnClick() {
    }

    /**
     * The adapter is attached and the observers registered before callGetDeviceList runs, so the
     * first list response already has a list and a handler waiting for it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingDeviceConnectBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        prefHelper = PrefHelper(this)
        // Defaults to false when the launching intent carries no such extra.
        isFromRegistration = intent.getBooleanExtra("isFromRegistration", false)
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        // Logs a screen view under the class name of this activity.
        val eventProperties = HashMap<String, Any>()
        eventProperties["Screen_name"] = this::class.java.name
        cleverTapDefaultInstance?.pushEvent("Screen viewed", eventProperties)
        binding.rvDeviceListOnboarding.layoutManager =
            LinearLayoutManager(binding.rvDeviceListOnboarding.context)
        binding.rvDeviceListOnboarding.adapter = DeviceListAdapter(
            this,
            this, deviceList
        )
        // Both status LiveData objects share changeDeviceStatusObserver, so general reports and
        // Google Fit reports are handled in the same way.
        dashboardViewModel.deviceListData.observe(this, deviceListObserver)
        dashboardViewModel.changeDeviceStatusData
            .observe(this, changeDeviceStatusObserver)
        dashboardViewModel.changeDeviceStatusDataGFit
            .observe(this, changeDeviceStatusObserver)
        callGetDeviceList()
        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        // One button serves two roles. setDeviceListData's code-99 path relabels it "Continue"
        // (matched ignoring case), which sends the user to the dashboard; the "Retry" label from
        // any other error fetches the list again.
        binding.llNoInternet.txtRetry.setOnClickListener {
            if (binding.llNoInternet.txtRetry.text.toString().equals("Continue", true)) {
                launchDashBoard()
            } else {
                callGetDeviceList()
            }
        }

        // Skipping records a registration analytics event and then takes the same route forward as
        // the success button.
        binding.txtSkipOnboardingConnectDevice.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "registration",
                "post guide tour",
                "skip", null
            )
            navigateToNextScreen()
        }

        // Sends the membership id with the analytics event before moving on.
        binding.btnConnectedSuccessfully.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(
                "member_id",
                PrefHelper(this).membershipId
            )
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "",
                "",
                "onboarding_three_letsgo", bundle
            )
            navigateToNextScreen()
        }

        // Unlike the system back button, this closes the screen without asking for confirmation.
        binding.txtBackOnboarding.setOnClickListener { finish() }

        binding.txtKnowMoreOnboarding.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "registration",
                "post guide tour",
                "know more \u2013 connect devices", null
            )
            // The video player opens only when there is a connection; offline, a toast explains
            // why nothing opened.
            if (Utilities.isInternetAvailable(this)) {
                val intent = Intent(this, YoutubePlayerActivity::class.java)
                intent.putExtra("url", "UQPttvuUhYE")
                startActivity(intent)
            } else {
                Toast.makeText(
                    this, getString(R.string.no_internet_desc),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Marks the add-device step as done and booking as reached before leaving. The clear-task
     * flags make the booking screen the only screen in the task, so back cannot return here.
     */
    private fun navigateToNextScreen() {
        prefHelper?.onboardingAddDevice = true
        prefHelper!!.setisNavigatedToHA(true)
        val onboardingBookHAIntent = Intent(this, OnboardingBookHAActivity::class.java)
        onboardingBookHAIntent.putExtra("isFromRegistration", isFromRegistration)
        onboardingBookHAIntent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(onboardingBookHAIntent)
        finish()
    }

    /**
     * Checks connectivity before asking the server. Offline, the no-internet panel replaces the
     * list and no request is sent.
     */
    private fun callGetDeviceList() {
        if (Utilities.isInternetAvailable(this)) {
            showNoInternetLayout(false)
            getDeviceList()
        } else {
            showNoInternetLayout(true)
        }
    }

    /**
     * Requests the list by posting a request model built from the stored membership id, the
     * formatted creation date and a fixed "android" OS value. The reply arrives through
     * deviceListObserver, and nothing here checks connectivity.
     */
    fun getDeviceList() {
        dashboardViewModel.deviceListRequestModel.postValue(
            DeviceListRequestModel(
                MemberID = prefHelper!!.membershipId,
                PolicyStartDate = DateUtil.getFormatedCreatAtDate(prefHelper!!.createdAt), OS = "android"
            )
        )
    }

    /**
     * Code 1 fills the list. Code 99 stops Google Fit from being offered and shows the server's
     * own message with a Continue button. Code 0 and any other code show the generic error. A null
     * body does nothing, beyond the loader that the observer has already hidden.
     */
    private fun setDeviceListData(response: Resource<DeviceListResponse>) {
        response.data?.let {
            if (it.code == 1) {
                updateUIForDevice(response)
            } else if (it.code == 0) {
                showSomethingWentWrong()
            } else if (it.code == 99) {
                prefHelper?.setIFGFitToBeShown(false)
                showSomethingWentWrong(it.msg)
            } else {
                showSomethingWentWrong()
            }

        }
    }

    /**
     * Builds the rows in two passes, recommended devices first and then others. The list is
     * cleared and the adapter told before refilling, so the old rows are gone even if the reply
     * has no devices.
     */
    private fun updateUIForDevice(response: Resource<DeviceListResponse>) {
        deviceList.clear()
        binding.rvDeviceListOnboarding.adapter!!.notifyDataSetChanged()
        if (response.data!!.data != null) {
            var i = 0
            // Each section numbers its own rows from 0. With three recommended devices and two
            // others, the indices are 0, 1, 2 and then 0, 1 again, with the section told apart by
            // the "Recommended" or "Others" label.
            for (bean in response.data!!.data.devices.recommended) {
                // A synced value of "1", compared ignoring case, marks a device as connected. This
                // loop only ever sets that flag to true and never clears it.
                if (bean.synced.equals("1", true)) {
                    prefHelper!!.setDeviceConnected(true)
                }
                val deviceName = bean.name
                if (deviceName == "GoogleFit") {
                    deviceList.add(
                        DeviceListModel(
                            "",
                            bean.logo_url,
                            deviceName,
                            bean.subname,
                            bean.sync_url,
                            "",
                            "",
                            bean.redirect_uri,
                            bean.synced,
                            "Recommended",
                            0,
                            i++,
                            R.drawable.ic_svg_device_gfit,
                            mGoogleApiClient
                        )
                    )
                } else if (deviceName == "Samsung Health") {
                    // Brings the local Samsung Health flag in line with the server. If the server
                    // says synced but the local flag is off, the server is told the device is
                    // disconnected; if the server says not synced, a local flag that is on is
                    // cleared.
                    if (bean.synced.equals("1", true)) {
                        if (!prefHelper!!.syncedSHealth) {
                            prefHelper!!.setSyncedSHealth(false, false)
                            disconnectDevice(false, "SH", true)
                        }
                    } else {
                        if (prefHelper!!.syncedSHealth) {
                            prefHelper!!.setSyncedSHealth(false, false)
                        }
                    }
                    deviceList.add(
                        DeviceListModel(
                            "",
                            bean.logo_url,
                            deviceName,
                            bean.subname,
                            bean.sync_url,
                            "",
                            "",
                            bean.redirect_uri,
                            bean.synced,
                            "Recommended",
                            0,
                            i++,
                            R.drawable.ic_device_sh,
                            mGoogleApiClient
                        )
                    )
                } else {
                    // Names other than the three listed keep icon 0, which passes no drawable
                    // resource to the row model.
                    var deviceIcon = 0
                    when (deviceName) {
                        "FitBit" -> deviceIcon = R.drawable.ic_onboarding_fitbit
                        "Noise" -> deviceIcon = R.drawable.noise
                        "Garmin" -> deviceIcon = R.drawable.ic_device_garmin
                    }
                    deviceList.add(
                        DeviceListModel(
                            "",
                            bean.logo_url,
                            deviceName,
                            bean.subname,
                            bean.sync_url,
                            "",
                            "",
                            bean.redirect_uri,
                            bean.synced,
                            "Recommended",
                            0,
                            i++,
                            deviceIcon,
                            mGoogleApiClient
                        )
                    )
                }
            }
        }
        // Unlike the recommended pass, this one checks devices and others for null before looping,
        // so a reply without an others list simply adds no rows.
        if (response.data?.data != null) {
            if (response.data!!.data.devices != null) {
                if (response.data!!.data.devices.others != null) {
                    var i = 0
                    for (bean in response.data!!.data.devices.others) {
                        val deviceName = bean.name

                        if (bean.synced.equals("1", true)) {
                            prefHelper!!.setDeviceConnected(true)
                        }
                        if (deviceName == "GoogleFit") {
                            deviceList.add(
                                DeviceListModel(
                                    "",
                                    bean.logo_url,
                                    deviceName,
                                    bean.subname,
                                    bean.sync_url,
                                    "",
                                    "",
                                    bean.redirect_uri,
                                    bean.synced,
                                    "Others",
                                    0,
                                    i++,
                                    R.drawable.ic_svg_device_gfit,
                                    mGoogleApiClient
                                )
                            )
                        } else if (deviceName == "Samsung Health") {
                            if (bean.synced.equals("1", true)) {
                                if (!prefHelper!!.syncedSHealth) {
                                    prefHelper!!.setSyncedSHealth(false, false)
                                    disconnectDevice(false, "SH", true)
                                }
                            } else {
                                if (prefHelper!!.syncedSHealth)
                                    prefHelper!!.setSyncedSHealth(false, false)
                            }
                            deviceList.add(
                                DeviceListModel(
                                    "",
                                    bean.logo_url,
                                    deviceName,
                                    bean.subname,
                                    bean.sync_url,
                                    "",
                                    "",
                                    bean.redirect_uri,
                                    bean.synced,
                                    "Others",
                                    0,
                                    i++,
                                    R.drawable.ic_device_sh,
                                    mGoogleApiClient
                                )
                            )
                        } else {
                            var deviceIcon = 0
                            when (deviceName) {
                                "FitBit" -> deviceIcon = R.drawable.ic_onboarding_fitbit
                                "Noise" -> deviceIcon = R.drawable.noise
                                "Garmin" -> deviceIcon = R.drawable.ic_device_garmin
                            }
                            deviceList.add(
                                DeviceListModel(
                                    "",
                                    bean.logo_url,
                                    deviceName,
                                    bean.subname,
                                    bean.sync_url,
                                    "",
                                    "",
                                    bean.redirect_uri,
                                    bean.synced,
                                    "Others",
                                    0,
                                    i++, deviceIcon, mGoogleApiClient
                                )
                            )
                        }
                    }
                }
            }
        }
        // A single notify after both passes redraws the full refilled list.
        binding.rvDeviceListOnboarding.adapter!!.notifyDataSetChanged()
    }

    private fun dismissLoader() {
        binding.progressDeviceListOnboarding.visibility = View.GONE
    }

    private fun showLoading() {
        binding.progressDeviceListOnboarding.visibility = View.VISIBLE
    }

    /**
     * Each tap builds a new SHealthUtilities with this activity as context and listener, then
     * starts the connection; the outcome arrives through onConnectedtoShealth, onPermissionSuccess
     * or onDisconnectedShealth.
     */
    override fun connectSHealth() {
        sHealthUtilities = SHealthUtilities(this, this)
        sHealthUtilities!!.connectToShealth()
    }

    /**
     * When a connection object exists, only its local disconnect runs. Without one, the local flag
     * is cleared and the server is told that Samsung Health is disconnected.
     */
    override fun disconnectSHealth() {
        try{
            if(sHealthUtilities != null){
                try {
                    sHealthUtilities!!.disconnectShealth()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }else {
                prefHelper!!.setSyncedSHealth(false, false)
                disconnectDevice(false, "SH", true)
                if (!isFinishing) {
                    if (prefHelper!!.syncedSHealth) {
                        sHealthUtilities!!.connectToShealth()
                    }
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Disconnects Samsung Health and closes the exit dialog before the activity is torn down, so
     * neither outlives it.
     */
    override fun onDestroy() {
        if (sHealthUtilities!=null ){
            sHealthUtilities!!.disconnectShealth()
        }
        DialogUtility.dismissExitAppDialog()
        super.onDestroy()
    }

    /**
     * Disconnects every time the screen leaves the foreground; the reference is not cleared here,
     * so onDestroy disconnects through the same instance again.
     */
    override fun onStop() {
        if (sHealthUtilities!=null ){
            sHealthUtilities!!.disconnectShealth()
        }
        super.onStop()
    }

    /**
     * Granting the Samsung Health permissions is handled exactly like a finished connection.
     */
    override fun onPermissionSuccess() {
        onConnectedtoShealth()
    }

    /**
     * Reports the disconnect to the server, passing false for showProgress.
     */
    override fun onDisconnectedShealth() {
        try {
            prefHelper!!.setSyncedSHealth(false, false)
            disconnectDevice(false, "SH", false)
            if (!isFinishing ) {
                if (prefHelper!!.syncedSHealth) {
                    sHealthUtilities!!.connectToShealth()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The flag must be set before the report is posted so that changeDeviceStatusObserver shows
     * the Samsung Health confirmation and starts its sync service on success. The local synced
     * flag is set at once, before the server answers.
     */
    override fun onConnectedtoShealth() {
        changeDeviceStatusForSHealth = true
        prefHelper!!.setSyncedSHealth(true, false)
        disconnectDevice(true, "SH", false)
    }

    /**
     * Opens the tracker's sync page for a result, so its return comes back to onActivityResult
     * under WEBVIEW_REQUEST_CODE.
     */
    override fun webCall(item: DeviceListModel) {
        val intent = Intent(this, SyncrURLWebViewActivity::class.java)
        intent.putExtra("url", item.sync_url)
        intent.putExtra("trackerName", item.name)
        // The logo address is basePath and logo_url joined directly; for example, "a/" and "b.png"
        // give "a/b.png". Rows built in updateUIForDevice pass an empty string as their first
        // field.
        intent.putExtra("trackerLogoURL", "${item.basePath}${item.logo_url}")
        intent.putExtra(
            "urlType", "sync_url"
        )
        intent.putExtra(
            "redirecturi", item.redirect_uri
        )
        startActivityForResult(intent, WEBVIEW_REQUEST_CODE)
    }

    /**
     * Checks permissions on the last signed-in account and, when they are held, lets ActivDayzUtil
     * disable the Google Fit device first.
     */
    fun disableNsignOutFit() {
        if (GoogleSignIn.hasPermissions(
                GoogleSignIn.getLastSignedInAccount(this)
            )
        ) {
            val activDayzUtil = ActivDayzUtil()
            activDayzUtil.disableGFitDevice(this)
        }
    }

    /**
     * Connects only when the Google Fit app is installed and the local synced flag is off. Whether
     * or not fitness permissions are already held, startGfit runs; when they are held, the old
     * link is disabled first.
     */
    private fun connectToGFit() {
        if (WatchRecommendedListAdapter.isAppInstalled(this, "com.google.android.apps.fitness")) {
            Utilities.showLog(
                "Google Fit",
                "INstalled"
            )

            if (!prefHelper!!.synced) {

                try {

                    if (!GoogleSignIn.hasPermissions(
                            GoogleSignIn.getLastSignedInAccount(this),
                            Utilities.getFitnessOptions() as GoogleSignInOptionsExtension
                        )
                    ) {
                        val activDayzUtil = ActivDayzUtil()
                        activDayzUtil.startGfit(this)

                    } else {
                        disableNsignOutFit()

                        val activDayzUtil = ActivDayzUtil()
                        activDayzUtil.startGfit(this)


                    }
                } catch (e: Exception) {
                }
            }
        } else {
            Utilities.showLog(
                "Google Fit",
                "Not INstalled"
            )
            // When the Google Fit app is missing, the user is offered the store. The market link
            // is tried first, and the browser store page is used if no app can handle that link;
            // both paths log the same analytics event.
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Activ Health")
            builder.setMessage("Google Fit is not installed on your phone.Do you want to download google fit ?")
            builder.setPositiveButton("Yes") { dialog, which ->
                try {
                    startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("market://details?id=com.google.android.apps.fitness")
                        )
                    )
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                        "GoogleFit",
                        "click-text",
                        "gFit_open_app_store", null
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.fitness")
                        )
                    )
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                        "GoogleFit",
                        "click-text",
                        "gFit_open_app_store", null
                    )
                }
            }
            builder.setNegativeButton(
                "No"
            ) { dialog, which -> dialog.cancel() }
            builder.create().show()
        }
    }

    /**
     * Only when online, posts the stored mobile number and an OTP request, then attaches
     * SendNoiseOTPObserver to receive the reply. Offline, a tap does nothing.
     */
    override fun connectNoise() {
        if (Utilities.isOnline(this)) {
            dashboardViewModel.mobileNo.postValue(prefHelper!!.mobileNumber)
            dashboardViewModel.sendOTPNoiseReq.postValue(null)
            dashboardViewModel.sendNoiseOTP.observe(this, SendNoiseOTPObserver)
        }
    }

    /**
     * Logs the full reply to CleverTap, then routes on its code. Code 1 opens OTP entry when a
     * mobile number came back, and otherwise shows the server message or a fallback toast. Code 0
     * shows the server message. Code 3 opens registration and code 2 opens the connection result
     * screen. Any other code only logs.
     */
    private fun setSendNoiseOTPRedirection(data: SendOTPNoiseResponse) {
        val eventProperties = HashMap<String, Any>()
        eventProperties["Status"] = "OTP requested"
        eventProperties["Device Type"] = "NS"
        eventProperties["response"] = data.toString()
        cleverTapDefaultInstance?.pushEvent("Device Connection", eventProperties)
        when (data.code) {
            1 -> {
                if (data.data != null && data.data.mobileNumber != null) {
                    val intent = Intent(this, NoiseVerifyOtpActivity::class.java)
                    intent.putExtra("otp_id", data.data.OTPid)
                    intent.putExtra("mobile_number", data.data.mobileNumber)
                    intent.putExtra("navigate_from", "onboarding")
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                } else {
                    if (data.message != null) {
                        Toast.makeText(
                            this,
                            data.message, Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            this,
                            this.getString(R.string.failed_msg_profilepic),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }
            }
            0 -> Toast.makeText(this, data.message, Toast.LENGTH_SHORT).show()
            3 -> {
                val intent1 = Intent(this, NoiseRegisterActivity::class.java)
                intent1.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent1)
            }
            2 -> {
                val intent2 = Intent(this, NoiseConnectionResultActivity::class.java)
                intent2.putExtra("navigate_from", "onboarding")
                intent2.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent2)
            }
        }
    }

    /**
     * Google sign-in, with the server auth code, email, profile and fitness scopes, is started
     * only once activity recognition is granted; otherwise the permission is requested first, and
     * this method runs again from checkActivityRecognitionPermission after the answer.
     */
    override fun requestGFitPermissions() {
        if (isActivityRecognitionPermissionGranted()) {
            val signInOptions = GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN
            )
                .requestServerAuthCode(getString(R.string.default_web_client_id))
                .requestEmail()
                .requestProfile()
                .addExtension(
                    Utilities.getFitnessOptions() as GoogleSignInOptionsExtension

                )
                .build()

            val client = GoogleSignIn.getClient(this, signInOptions)
            startActivityForResult(Intent(client.signInIntent), REQUEST_OAUTH_REQUEST_CODE)
        } else {
            requestActivityRecognitionPermission()
        }
    }

    private fun requestActivityRecognitionPermission() {
        Log.i("zzz", "aktivo  requestActivityRecognitionPermission Home")
        // requestPermissions is called on the Activity itself, which exists only on API 23 and
        // above.
        requestPermissions(
            arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
            ACTIVITY_RECOGNITION_REQUEST_CODE
        )
    }

    /**
     * Only the activity recognition request is handled here. On a refusal, the system's rationale
     * flag tells an ordinary denial from one the user has asked never to see again.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == ACTIVITY_RECOGNITION_REQUEST_CODE) {
            // An empty results array, which can happen when the request is interrupted, is treated
            // as a refusal.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.i("zzz", "aktivo  onRequestPermissionsResult granted")

            } else {
                Log.i("zzz", "aktivo  onRequestPermissionsResult not granted")
                // After a refusal, shouldShowRequestPermissionRationale returns false once the
                // user has chosen not to be asked again; that case becomes PERMANENTLY_DENIED and
                // leads to the settings prompt.
                permissionEnum = if (shouldShowRequestPermissionRationale()) {
                    PermissionEnum.ACTIVITY_RECOGNITION_DENIED
                } else {
                    PermissionEnum.ACTIVITY_RECOGNITION_PERMANENTLY_DENIED
                }
            }
            // Re-runs the check in every case, so a grant goes on to Google sign-in and a refusal
            // is handled according to permissionEnum.
            checkActivityRecognitionPermission()
        }
    }

    /**
     * Shows a progress dialog, then routes on Android Q and above. A grant goes on to sign-in; a
     * refusal dismisses the dialog and either asks again or, after a permanent refusal, points the
     * user to settings.
     */
    private fun checkActivityRecognitionPermission() {
        DialogUtility.showProgressDialog(this@OnboardingDeviceConnectActivity, getString(R.string.progressdialog_text))
        Log.i("zzz", "aktivo  checkActivityRecognitionPermission")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Log.i("zzz", "aktivo  version above Q")

            if (isActivityRecognitionPermissionGranted()) {
                Log.i("zzz", "aktivo  isActivityRecognitionPermissionGranted")
                requestGFitPermissions()

            } else {
                DialogUtility.dismissProgressDialog()
                Log.i("zzz", "aktivo   not isActivityRecognitionPermissionGranted")
                when (permissionEnum) {
                    PermissionEnum.ACTIVITY_RECOGNITION_DENIED -> {
                        requestActivityRecognitionPermission()
                    }
                    PermissionEnum.ACTIVITY_RECOGNITION_PERMANENTLY_DENIED -> {
                        showPhysicalActivityPermissionAlertDialog()
                    }
                }
            }
        }
    }

    /**
     * Shown once a permanent refusal has been recorded. The only button closes the dialog and
     * opens this app's settings page, since the system dialog will no longer appear.
     */
    private fun showPhysicalActivityPermissionAlertDialog() {
        val builder = AlertDialog.Builder(this)
        builder.run {
            setTitle("Activ Health")
            setMessage("Physical Activity Permission Denied!\n\nPlease enable physical activity permissions from settings.")
            setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
                openAppSettings()
            }
            show()
        }
    }

    /**
     * Opens this package's details page in system settings; request code 111 is not among the
     * codes that onActivityResult matches.
     */
    private fun openAppSettings() {
        Log.i("zzz", "aktivo   not openAppSettings")
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivityForResult(intent, 111)
    }

    private fun shouldShowRequestPermissionRationale(): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(
            this,
            Manifest.permission.ACTIVITY_RECOGNITION
        )

    /**
     * Below Android Q, activity recognition is not a runtime permission, so the check counts it as
     * granted.
     */
    fun isActivityRecognitionPermissionGranted(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACTIVITY_RECOGNITION
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }

    /**
     * Chooses the icon by key, ignoring case: "google-fit" and "ic_samsung_health" use bundled
     * drawables, and any other value is loaded by Glide as an address with a half-size thumbnail
     * first and all disk caching on.
     */
    fun showDialog_DeviceConnected1(deviceName: String, deviceIconUrl: String) {
        val builder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val v = inflater.inflate(R.layout.dialog_deviceconnection, null)
        builder.setView(v)
        val dialog = builder.create()
        dialog.show()
        dialog.setCancelable(true)
        val window = dialog.getWindow()
        // The transparent window background lets the inflated layout's own shape show without the
        // default dialog frame.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val image = dialog.findViewById<ImageView>(R.id.image_deviceicon)
        if (deviceIconUrl.equals("google-fit", true)) {
            image.setImageResource(R.drawable.ic_google_fit_logo_2018_1)
        } else if (deviceIconUrl.equals("ic_samsung_health", true)) {
            image.setImageResource(R.drawable.ic_samsung_health)
        } else {
            Glide.with(this).load(deviceIconUrl).thumbnail(0.5f)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(image)
        }
        dialog.findViewById<TextView>(R.id.text)
            .setText("Connected to " + deviceName + ". Your health tracker will now allow you track your Active Dayz")
        val buttonText = dialog.findViewById<TextView>(R.id.text_button)
        buttonText.text = "Close"
        dialog.findViewById<RelativeLayout>(R.id.rl_button).setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "deviceConnect",
                "click-button",
                "deviceConnect_successfullClose", null
            )
            if (buttonText.text.toString().equals("Close", true)) {
                dialog.dismiss()
            } else {
                dialog.dismiss()
                navigateToDashboardActivity(false)
            }
        }
    }

    /**
     * Opens the success screen first, then records the primary device. "Google Fit" is stored as
     * "GoogleFit" and also clears the first-time flag; any other name, such as "Samsung Health",
     * is stored as given.
     */
    override fun showDialog_DeviceConnected(deviceName: String, deviceId: Int) {
        checkMsgToShow(deviceId)
        if (deviceName.equals("Google Fit", true)) {
            prefHelper!!.setIsFirstTimeDeviceConnected(false)
            prefHelper!!.setPrimaryDeviceConnected("GoogleFit")
            return
        }
        prefHelper!!.setPrimaryDeviceConnected(deviceName)
    }

    /**
     * Marks onboarding progress and opens the success screen with the stored message and the icon
     * resource. The clear-task flags remove this screen from the back stack.
     */
    private fun checkMsgToShow(deviceId: Int) {
        prefHelper!!.onboardingAddDevice = true
        prefHelper!!.setisNavigatedToHA(true)
        val connectedSuccessfullyIntent = Intent(this, ConnectedSuccessfullyActivity::class.java)
        connectedSuccessfullyIntent.putExtra("Message", messageToDisplay)
        connectedSuccessfullyIntent.putExtra("device_icon", deviceId)
        connectedSuccessfullyIntent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(connectedSuccessfullyIntent)
    }

    /**
     * Ok only closes the dialog. View More opens one of two guide PDFs: a title equal to "Link
     * Strava", ignoring case, picks the first, and any other title picks the second.
     */
    override fun showMiStravaDialog(title: String, message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title).setMessage(message)
            .setPositiveButton(
                "Ok"
            ) { dialog, which -> dialog.cancel() }
            .setNegativeButton(
                "View More"
            ) { dialog, which ->
                dialog.cancel()
                if (title.equals("Link Strava", true)) {
                    val intent = Intent(this, OpenPDFViewActivity::class.java)
                    intent.putExtra(
                        "url",
                        "https://www.insurer.example/healthinsurance/assets/pdf/How_to_link_Strava_with_the_Activ_Health_app_through_Google_Fit_app.pdf"
                    )
                    intent.putExtra("title", "Link Strava with Google Fit")
                    startActivity(intent)
                } else {
                    val intent = Intent(this, OpenPDFViewActivity::class.java)
                    intent.putExtra(
                        "url",
                        "https://www.insurer.example/healthinsurance/assets/pdf/How_to_link_MI_band_with_the_Activ_Health_app_through_Google_Fit_app.pdf"
                    )
                    intent.putExtra("title", "Link Mi Band with Google Fit")
                    startActivity(intent)
                }
            }
        builder.create().show()
    }

    /**
     * Despite the name, this reports both connects and disconnects. Only a connect for "GF" uses
     * the Google Fit request, which carries this device's id and the extra Google Fit scope;
     * everything else, for example (false, "SH", true), posts the general request with "false" as
     * its connected value. The values for the event are stored before the connectivity check.
     */
    override fun disconnectDevice(isConnected: Boolean, deviceCode: String, showProgress: Boolean) {
        // The policy start date comes from the stored creation date, formatted the same way as in
        // the device list request.
        val currentDate =
            DateUtil.getFormatedCreatAtDate(prefHelper!!.createdAt)

        val membershipId = prefHelper!!.membershipId
        eventDeviceCode = deviceCode
        eventIsConnected = isConnected

        // Offline, the request is dropped and the no-internet panel is shown in place of the list.
        if (Utilities.isInternetAvailable(this)) {
            showNoInternetLayout(false)
            if (isConnected && deviceCode.equals("GF", true)) {
                dashboardViewModel.changeDeviceRequestModelGFit.postValue(
                    ChangeDeviceRequestModel(
                        DeviceCode = "GF",
                        Connected = isConnected.toString(),
                        PolicyStartDate = currentDate,
                        DeviceName = Utilities.getDeviceID(),
                        googlefitProfile = ActivDayzUtil().getGFitAdditionalScope(ActivHealthApplication.getInstance().applicationContext)
                    )
                )
            } else {
                dashboardViewModel.changeDeviceRequestModel.postValue(
                    ChangeDevicesStatusReqBody(
                        prefHelper!!.wellnessId,
                        membershipId,
                        deviceCode,
                        isConnected.toString(),
                        currentDate,
                        ""
                    )
                )
            }
        } else {
            showNoInternetLayout(true)
        }
    }

    override fun showGFitInfoDialog() {
        // Google Fit connects only after the user confirms through the info dialog's callback.
        DialogUtility.showGFitInfo(this, "", {
            connectToGFit()
        })
    }

    override fun updateMessageToDisplay(value: String) {
        messageToDisplay = value
    }

    /**
     * Only RESULT_OK is acted on, so a cancelled sign-in or web sync changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_OAUTH_REQUEST_CODE) {
                // Each row named "GoogleFit" (ignoring case) is marked synced locally and its
                // connect is reported. The GFit flag is set before the report so the shared
                // observer shows the Google Fit confirmation.
                for (mainActivities in deviceList) {
                    if (mainActivities.name.equals("GoogleFit", ignoreCase = true)) {
                        mainActivities.synced = "1"
                        changeDeviceStatusForGFit = true
                        disconnectDevice(true, "GF", true)
                    }
                }
            }
            if (requestCode == WEBVIEW_REQUEST_CODE) {
                if (deviceList == null) {
                    deviceList = arrayListOf()
                }
                // After the web sync page closes, the list is fetched again to show the new state,
                // and the Google Fit fetch service is started as well.
                getDeviceList()
                val intent = Intent(
                    ActivHealthApplication.getInstance(),
                    FetchingGFitDataServiceI::class.java
                )
                ActivHealthApplication.getInstance().startService(intent)
            }
        }
    }

    private fun showNoInternetLayout(value: Boolean) {
        // Runs on the UI thread so it can be called from any thread, and it hides the spinner in
        // both cases so the spinner and the panel never show together.
        runOnUiThread {
            dismissLoader()
            if (value) {
                binding.rvDeviceListOnboarding.visibility = View.GONE
                binding.llNoInternet.noInternetLayout.visibility = View.VISIBLE
            } else {
                binding.rvDeviceListOnboarding.visibility = View.VISIBLE
                binding.llNoInternet.noInternetLayout.visibility = View.GONE
            }
        }
    }

    /**
     * The generic error reuses the no-internet panel with error texts and a "Retry" label, which
     * makes the shared button fetch the list again.
     */
    private fun showSomethingWentWrong() {
        showNoInternetLayout(true)
        binding.llNoInternet.lblOfflineTitle.visibility = View.VISIBLE
        binding.llNoInternet.lblOfflineTitle.text = getString(R.string.error_title)
        binding.llNoInternet.lblOfflineDesc.text = getString(R.string.error_desc)
        binding.llNoInternet.txtRetry.text = "Retry"
    }

    /**
     * Shows the server's own text without a title, and the "Continue" label makes the shared
     * button open the dashboard instead of retrying.
     */
    private fun showSomethingWentWrong(value: String) {
        showNoInternetLayout(true)
        binding.llNoInternet.lblOfflineTitle.visibility = View.GONE
        binding.llNoInternet.lblOfflineDesc.text = value
        binding.llNoInternet.txtRetry.text = "Continue"
    }

    /**
     * Resets every onboarding progress flag before leaving, so the onboarding steps are treated as
     * not started.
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
     * Without the required permissions, the user goes to PermissionsActivity instead. Otherwise
     * the observer is attached before the request is posted, so the persona reply reaches
     * personaCategoryObserver.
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
     * Opens the persona picker as the only screen in the task, passing the registration extra only
     * when it is true.
     */
    private fun launchPersonaActivity() {
        val personaInto = Intent(this, PersonaActivity::class.java)
        personaInto.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (isFromRegistrationValue) {
            personaInto.putExtra("isFromRegistration", true)
        }
        startActivity(personaInto)
        finish()
    }

    /**
     * Like the other launches, clears the task and adds isFromRegistration only when it is true,
     * so the receiver sees the extra as missing rather than false.
     */
    private fun launchPermissionsActivity() {
        val permissionsIntent = Intent(this, PermissionsActivity::class.java)
        permissionsIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (isFromRegistrationValue) {
            permissionsIntent.putExtra("isFromRegistration", true)
        }
        startActivity(permissionsIntent)
        finish()
    }

    private fun launchDashboardActivity() {
        val dashboardIntent = Intent(this, DashboardActivity::class.java)
        dashboardIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (isFromRegistrationValue) {
            dashboardIntent.putExtra("isFromRegistration", true)
        }
        startActivity(dashboardIntent)
        finish()
    }

    /**
     * Tells a plain refusal, which may be asked again, from a permanent one, which needs the
     * settings page.
     */
    enum class PermissionEnum {
        ACTIVITY_RECOGNITION_PERMANENTLY_DENIED,
        ACTIVITY_RECOGNITION_DENIED
    }
}
