/*
 * Drives the dashboard home screen. It shows whatever CacheManager holds at once, then asks
 * DashboardViewModel for fresh data by posting to request LiveData fields. Each answer is handled
 * in an Observer field that switches on the Resource status LOADING, SUCCESS or ERROR. Step
 * syncing runs alongside: registerReceiverForFitSync listens for a local GOOGLE_FIT_ACTION
 * broadcast, startAnimation and startLocalSyncService start a sync, and the receiver restyles the
 * sync label and then unregisters itself. Mapped feature flags kept in PrefHelper decide which
 * cards, quick-access tiles and care-yourself entries exist, and prefHelper must be assigned in
 * onViewCreated before nearly any other member runs.
 */
package com.selmevio.insurance.new_dashboard

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.restructure.room.EntityActivDayzData
import com.selmevio.insurance.databinding.FragmentHomeBinding
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.ActiveDayzActivity_Demo
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.os.Build
import android.text.TextUtils
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.models.UserDeviceDetailsRequestNew
import com.selmevio.insurance.new_dashboard.activedayz.ActivDayzUtil
import com.selmevio.insurance.new_dashboard.doctorfacilities.DoctorFacilityCareYourselfAdapter
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.SendDeviceBasedParams
import com.selmevio.insurance.utils.ToastUtils
import androidx.lifecycle.Observer
import com.selmevio.insurance.HealthServices.model.WellnessCoachingLoginResponseModel
import com.selmevio.insurance.HealthServices.wellness_coaching.SmokeCessationProgramActivity
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.activdayz.models.PushDataRespModel
import com.selmevio.insurance.activdayz.rewamp.ActivDayzActivityNew
import com.selmevio.insurance.models.MappedFeatures
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.model.ZylaRegisterResponseModel
import com.selmevio.insurance.wellbeing_home.WellbeingHomeActivity
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.selmevio.insurance.Dashboard.VAS.VASLandingActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADieticianActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADoctorActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.DoctorOnCallActivity
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.HealthServices.wellness_coaching.AskASpecialistActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.CounsellorOnCallActivity
import com.selmevio.insurance.Registration.SmartWatchConnectActivity
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.ActivDayzTutorials
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.selmevio.insurance.Dashboard.walkthrough.HealthReturnsTutorial
import com.selmevio.insurance.Profile.ProfileLanding
import com.selmevio.insurance.Wellness.HealthyHeartScoreActivity
import com.selmevio.insurance.leaderboard.LeaderboardStepsCalorieActivity
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.shealth.SHealthSyncDataService
import com.selmevio.insurance.utils.FileUtils
import com.selmevio.insurance.wellnessDayzAndAge.activeage.ActiveAgeActivity
import java.text.ParseException
import java.util.Calendar
import androidx.lifecycle.ViewModelProvider
import com.selmevio.insurance.ClaimsAndSupport.SupportRaiseNewRequestActivity
import com.selmevio.insurance.new_dashboard.model.DashboardResponse
import com.tordaza.TordaZa
import android.util.Log
import androidx.constraintlayout.widget.ConstraintSet
import com.selmevio.insurance.activdayz.models.GetActivityDayResp
import com.selmevio.insurance.models.ActiveDayzResponseModel
import com.selmevio.insurance.models.DeviceListResponse
import com.selmevio.insurance.models.GenericResponse
import com.selmevio.insurance.models.HABookingResponse
import com.selmevio.insurance.postlogin.util.ChangeDeviceStatusResponseBody
import androidx.recyclerview.widget.LinearSnapHelper
import com.selmevio.insurance.activdayz.background.FetchingGFitDataServiceI
import com.selmevio.insurance.activdayz.background.PushFetchedDataServiceII
import com.selmevio.insurance.new_dashboard.model.DashboardInfo
import android.graphics.PorterDuff
import android.transition.TransitionManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import com.selmevio.insurance.new_dashboard.home.BlogV2Adapter
import com.google.android.material.tabs.TabLayout
import kotlin.math.roundToInt
import android.content.IntentFilter
import com.selmevio.insurance.activdayz.models.PushDataRequestBody
import com.selmevio.insurance.googlefit.DateUtil
import com.selmevio.insurance.new_dashboard.activedayz.ChangeDeviceRequestModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import java.util.HashMap
import android.os.Handler
import com.selmevio.insurance.activdayz.restructure.room.GetActivityRequestData
import com.selmevio.insurance.new_dashboard.model.DeviceListRequestModel
import android.widget.Toast
import com.selmevio.insurance.activdayz.utils.TIMERTYPE
import com.selmevio.insurance.models.HABookingRequestModel
import com.selmevio.insurance.models.PolicyListResponseData
import com.selmevio.insurance.models.PostDATA
import com.selmevio.insurance.utils.AnalyticsCommon
import java.util.Collections
import com.selmevio.insurance.models.WatchConnectAdapterModel

/**
 * Serves as the layout's HomeNavigation target, the fitness and Activ Dayz callback, a dialog
 * listener and the S Health connection listener. Many overrides below are therefore entry points
 * that other classes call rather than steps of this class's own flow, and an empty override leaves
 * that event unhandled here.
 */
class HomeFragment : Fragment(), HomeNavigation, DialogUtility.YesNoDialogListener, DialogUtility.PermissionDialogListener, FitnessNavigation, IActiveDayzCallback, SHealthUtilities.SHealthConnectionListener{
    /**
     * Assigned in onCreateView; any read before then throws UninitializedPropertyAccessException,
     * so the receiver, observers and click handlers all depend on the view having been created.
     */
    private lateinit var binding: FragmentHomeBinding
    /**
     * True while listener is registered with localBroadcastManager. registerReceiverForFitSync
     * sets it and unregisterReceiver clears it, so repeated register or unregister calls do
     * nothing.
     */
    internal var isRegistered = false
    /**
     * Created on first use in registerReceiverForFitSync. isRegistered only becomes true after
     * this has been assigned, and the !! in unregisterReceiver relies on that order.
     */
    internal var localBroadcastManager: LocalBroadcastManager? = null
    /**
     * Set in onAttach. The Activ Dayz view styling reads it through let, so a null context skips
     * only the colour and icon changes.
     */
    var mContext: Context? = null
    /**
     * Set through setTypeReconnect. While it is true, startLocalSyncService returns early and
     * enableActiveDayzView leaves the card alone.
     */
    internal var isTypeReconnectWithEmail = false
    /**
     * Rebuilt in onViewCreated from the stored feature flags and handed to
     * DoctorFacilityCareYourselfAdapter; onResume calls notifyDataSetChanged on that adapter.
     */
    lateinit var careYourSelfData: ArrayList<MentalHealthEntity>
    private val TAG = "HomeFragment"
    /**
     * True from startAnimation until a sync result arrives. The broadcast receiver,
     * pushDataResponse, the device-list and change-device error paths and setDashboardData reset
     * it, and while it is true enableActiveDayzView and disableActiveDayzView change nothing.
     */
    private var isRefreshing = false
    private lateinit var rvBlog: RecyclerView
    private lateinit var rvQuickAccess: RecyclerView
    /**
     * Replaced with a new list at the start of each setDashboardData call, then filled by the HHS
     * branch and addHeaderData before being bound to rvQuickAccess.
     */
    private lateinit var listQuickAccess: ArrayList<HomeQuickAccessEntity>
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    /**
     * Assigned in onAttach by casting the host context; attachment fails if the host does not
     * implement HomeFragmentListener.
     */
    private lateinit var mListener: HomeFragmentListener
    private val mGAUtils = GAUtils()
    /**
     * Built by connectShealth, which passes this fragment as the connection listener.
     */
    internal var sHealthUtilities: SHealthUtilities? = null
    /**
     * Dismissed, when showing, by both connection-status methods before they post a new status.
     */
    var dialog: BottomSheetDialog? = null
    /**
     * Set through updateCheckGoogleRemovedPermission; when true, checkAndUpdateActivDaysView
     * re-checks Google Fit permissions before enabling the Activ Dayz view.
     */
    internal var checkGoogleRemovedPermission = false
    /**
     * Index of the selected blog tab. It is set from tabBlog.selectedTabPosition in
     * setDashboardData and from onTabSelected, and onBlogReadAllTabClick reads it with !!.
     */
    private var tabPosition: Int? = null
    /**
     * Assigned first thing in onViewCreated; the receiver, observers, onResume and nearly every
     * handler read it.
     */
    lateinit var prefHelper: PrefHelper

    var objectAnimator: ValueAnimator  = ObjectAnimator.ofFloat(0f,360f)

    /**
     * Filled by addHeaderData from DashboardInfo. navigateCovidInfo opens the URL under this
     * title, and navigateClaimsFAQ sends the title to HostingActivity.
     */
    private var covidInfoTitle: String? = ""
    private var covidInfoURL: String? = ""
    /**
     * Stored by the connection-status methods and read by changeDeviceResponse to pick the popup
     * or dashboard outcome.
     */
    var fromPopupConnect = false
    private var policyNum = ""

    /**
     * Koin-provided view model. The fragment posts to its request LiveData fields and observes
     * separate result fields.
     */
    private val dashboardViewModel: DashboardViewModel by viewModel()

    /**
     * Posting to dashboardSteps is this fragment's step request; stepsObserver, attached to
     * datasteps in onViewCreated, handles the outcome. Offline nothing is posted.
     */
    private fun getSteps() {
        if (Utilities.isInternetAvailable(activity)) {
            dashboardViewModel.dashboardSteps.postValue(null)
        }

    }

    /**
     * Handles one GOOGLE_FIT_ACTION broadcast per registration. It may hand off to S Health;
     * otherwise it styles lblSyncStep as synced or failed from the IS_GOOGLE_FIT_SYNCED extra and
     * unregisters itself, so another sync needs registerReceiverForFitSync again. Example: an
     * intent with IS_GOOGLE_FIT_SYNCED=true and no CONTINUE_SHEALTH extra takes the success
     * branch, clears isRefreshing, shows the sync icon and asks for steps.
     */
    private val listener: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val result = intent.getBooleanExtra("IS_GOOGLE_FIT_SYNCED", false)
            // An invisible fragment returns before any UI work and stays registered; the receiver
            // is then dropped only by onStop or onDestroyView.
            if (!isVisible) {
                return
            }
            // CONTINUE_SHEALTH equal to SH (any case), while IsSHealthSynched is false, hands off
            // to connectShealth and returns early. The label is untouched and the receiver stays
            // registered for the next broadcast. Any other CONTINUE_SHEALTH value, or none, falls
            // through to the normal sync handling.
            val type = intent.getStringExtra("CONTINUE_SHEALTH")
            val isSHRunning = intent.getBooleanExtra("IsSHealthSynched", false)
            if (type != null && !isSHRunning) {
                if ("SH".equals(type, ignoreCase = true)) {
                    connectShealth()
                    return
                }
            } else if (isSHRunning) {
                prefHelper.setIsSHRunning(false)
                ActiveDayzActivity_Demo.sHealthAlreadyRunning = false
            }

            // Marks the device-list preference before either branch runs; startAnimation sets the
            // same preference back to false when it begins a sync.
            prefHelper.setDeviceListAPICalled(true)
            if (result) {
                isRefreshing = false
                binding.lblSyncStep.setText(resources?.getText(R.string.sync_step))
                binding.gfitSync.setVisibility(View.VISIBLE)
                binding.myProgressBar.setVisibility(View.GONE)
                binding.lblSyncStep.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                binding.lblSyncStep.setTextColor(ContextCompat.getColor(context,R.color.sync_step))

                // isRefreshing is already false here. showActiveDayzLoading(true) followed by
                // enableActiveDayzView hides the loader again when a device is connected and z is
                // active, and getSteps then requests today's steps.
                showActiveDayzLoading(true)
                enableActiveDayzView()
                getSteps()
                prefHelper.setIsSHRunning(false)
            } else {
                isRefreshing = false
                binding.gfitSync.setVisibility(View.GONE)
                binding.myProgressBar.setVisibility(View.GONE)

                showActiveDayzLoading(false)
                // The background is set to bg_hhs_state first because the next line casts the
                // current background to GradientDrawable to tint it. The sync_step_fail text set
                // below is what onSyncStepClick compares against when it decides to offer a retry.
                binding.lblSyncStep.setBackgroundResource(R.drawable.bg_hhs_state)
                val bgShape = binding.lblSyncStep.background as GradientDrawable
                bgShape.setColor(ContextCompat.getColor(activity!!, R.color.sync_failure_bg))

                binding.lblSyncStep.setText(resources?.getText(R.string.sync_step_fail))
                binding.lblSyncStep.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_dashb_sync_error),null,null,null)

                binding.lblSyncStep.setTextColor(ContextCompat.getColor(context,R.color.hhs_red_txt))
            }
            unregisterReceiver()
        }
    }

    /**
     * Called by the receiver itself, by onStop and by onDestroyView. isRegistered makes repeat
     * calls do nothing, and an IllegalStateException from the manager is caught and ignored.
     */
    private fun unregisterReceiver() {
        if (isRegistered) try {
            localBroadcastManager!!.unregisterReceiver(listener)
            isRegistered = false
        } catch (ex: IllegalStateException) {
        }
    }

    /**
     * Starts at most one S Health connection. The static flag on ActiveDayzActivity_Demo and the
     * stored isSHRunning flag are both checked, and both are set, before SHealthUtilities is
     * built. Neither is cleared here; the broadcast receiver clears them when an intent carries
     * IsSHealthSynched=true.
     */
    private fun connectShealth() {
        if (ActiveDayzActivity_Demo.sHealthAlreadyRunning) return
        if (prefHelper.isSHRunning()) return
        prefHelper.setIsSHRunning(true)
        ActiveDayzActivity_Demo.sHealthAlreadyRunning = true
        sHealthUtilities = SHealthUtilities(requireActivity(), this)
        sHealthUtilities!!.connectToShealth()
    }

    /**
     * mContext is kept for the view-styling code that uses it through let. A host that is not a
     * HomeFragmentListener makes attachment throw a ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        try {
            mListener = context as HomeFragmentListener
        } catch (e: ClassCastException) {
            throw ClassCastException(activity.toString() + "must implement onGroupDataListenerFromAdapter")
        }
    }

    /**
     * Logs a CleverTap "Screen viewed" event carrying this class's name; a null default instance
     * skips the event.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(activity)
        val prop = hashMapOf<String, Any>(
                "Screen_name" to this.javaClass.name
        )
        cleverTapDefaultInstance?.pushEvent("Screen viewed", prop)
    }

    /**
     * Setting this fragment as homeNavigation lets the layout's bound click handlers reach the
     * navigate methods below. binding is first assigned here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        binding.setHomeNavigation(this)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    var isAppFirstTimeLoaded = false

    /**
     * The setup order matters. prefHelper is built first because almost every later step reads it,
     * and result observers are attached before their requests are posted. Stored mapped features
     * shape the views before fresh ones arrive, and cached dashboard data is drawn before the
     * network request goes out. Every click listener is attached here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        prefHelper = PrefHelper(activity);

        ActivHealthApplication.getInstance().analyticsClass.setCurrentScreenAnalytics(
            activity!!, "Home Fragment",null)

        // Observers use the fragment itself as lifecycle owner. LiveData ignores a second observe
        // of the same observer with the same owner.
        dashboardViewModel.data.observe(this,observer)
        dashboardViewModel.datasteps.observe(this, stepsObserver)
        dashboardViewModel.pushData.observe(this, pushDataResponse)

        rvQuickAccess = view.findViewById(R.id.rvQuickAccess)
        rvBlog = view.findViewById(R.id.rvBlog)

        dashboardViewModel.data.observe(this,observer)
        dashboardViewModel.deviceListData.observe(this, deviceListObserver)

        // Mapped features are requested only when a product name is stored; mappedFeatureObserver
        // stores them and redraws through setMappedFeatures.
        if (!TextUtils.isEmpty(prefHelper.productName)){
            getMappedFeatures(prefHelper.productName)
        }

        dashboardViewModel.getActivityDayData.observe(this, getActivityData)

        // Draws with the features already in preferences; setMappedFeatures calls setMappedViews
        // again only when a fetched set differs from the stored one.
        setMappedViews()
        // Starts in the loading state with a zero step count; setStepsData replaces the text once
        // a step result arrives.
        showActiveDayzLoading(true)
        binding.lblStepsWalked.text = "You've walked 0 steps today"

        // A count above 0 means at least one device is connected. Enable and disable both change
        // nothing unless z is active, the fragment is added and no sync is refreshing.
        if (prefHelper.numberofdeviceconnected > 0) {
            enableActiveDayzView()
        } else {
            disableActiveDayzView()
        }

        // Offline with cached devices: render the active dayz view from the cache
        if (!Utilities.isInternetAvailable(context) && CacheManager.getDeviceListData() != null)  {

            // Replaying the cache raises isAppFirstTimeLoaded so that startLocalSyncService may
            // run. Online, or offline without a cache, a fresh request is made instead, and
            // getDeviceListData itself posts nothing when offline.
            isAppFirstTimeLoaded = true
            ActivDayzUtil().dashboardOldFlowSetDeviceListData(activity, CacheManager.getDeviceListData(), this)
        }
        else {
            getDeviceListData()
        }

        // Retry acts only when online. It swaps the offline layout for the progress bar and posts
        // the dashboard request, whose result reaches observer; offline taps do nothing.
        binding.includeNoInternet.txtRetry.setOnClickListener {
            if (Utilities.isOnline(activity!!)) {
                binding.includeNoInternet.noInternetLayout.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
                dashboardViewModel.dashboardResponse.postValue(null)
            }
        }

        // Both branches call googleFitConnect; the branch only decides whether the Google Fit
        // switch and permission preferences are first set to "true". The SDK guard ignores the tap
        // below Lollipop.
        binding.layoutGfitConnected.setOnClickListener {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                if (prefHelper?.gFitSwitchState.equals("true")) {

                    googleFitConnect()
                }
                else {

                    googleFitConnect()

                    prefHelper?.storeGFitSwitchState("true")
                    prefHelper?.storeGFitPermissionState("true")

                }
            }

        }

        // Navigation goes through the application's parentNavigation; when it or its controller is
        // null, the tap is ignored.
        binding.llStepsWalked.setOnClickListener {
            ActivHealthApplication.getInstance().parentNavigation?.getNavController()
                ?.navigate(R.id.selectDeviceFragment)
        }

        binding.txtConnectDeviceNavigate.setOnClickListener {

            // Opens device selection only while no device is connected; with one or more devices
            // the tap does nothing.
            if (prefHelper.numberofdeviceconnected <= 0) {
                ActivHealthApplication.getInstance().parentNavigation?.getNavController()
                    ?.navigate(R.id.selectDeviceFragment)
            }
        }

        binding.gfitSync.setOnClickListener {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                // A switch state of "false" asks for confirmation through a GFIT permission
                // dialog, with this fragment as listener. Any other value, including unset,
                // connects Google Fit directly.
                if (prefHelper?.gFitSwitchState.equals("false")) {

                    DialogUtility.showPermissionDialog(
                        activity,
                        "Your Google Fit account will be disconnected from your Activ Health account. Are you sure you want to continue?",
                        DialogUtility.DialogTypes.GFIT,
                        this
                    )
                } else {

                    googleFitConnect()
                }
            }
        }

        binding.cardWellnessSaver.setOnClickListener {
            ActivHealthApplication.getInstance().parentNavigation?.getNavController()
                ?.navigate(R.id.bottom_navigation_wellness)
        }

        binding.cardWellbeingScore.setOnClickListener {
            ActivHealthApplication.getInstance().parentNavigation?.getNavController()
                ?.navigate(R.id.waterTrackerFragment)
        }

        setRenewalDashData()

        // Device details are sent only when online. The request copies SendDeviceBasedParams field
        // by field in the constructor's order, and its result is observed through deviceDetailData
        // further down.
        val sendDeviceBasedParams = SendDeviceBasedParams(activity)

        if (Utilities.isOnline(activity!!)) {

            dashboardViewModel.deviceDetailsRequestModel.postValue(
                UserDeviceDetailsRequestNew(
                    sendDeviceBasedParams.memberId,
                    sendDeviceBasedParams.deviceType,
                    sendDeviceBasedParams.appVersionCode,
                    sendDeviceBasedParams.appVersionName,
                    sendDeviceBasedParams.osSystemVersion,
                    sendDeviceBasedParams.deviceID,
                    sendDeviceBasedParams.apiLevel,
                    sendDeviceBasedParams.deviceName,
                    sendDeviceBasedParams.model,
                    sendDeviceBasedParams.product,
                    sendDeviceBasedParams.manufacturer,

                    sendDeviceBasedParams.board,
                    sendDeviceBasedParams.display,
                    sendDeviceBasedParams.serial,
                    sendDeviceBasedParams.fingerprint,
                    sendDeviceBasedParams.deviceNoOfProcessors,
                    sendDeviceBasedParams.totalMemory,
                    sendDeviceBasedParams.freeMemory,
                    "",

                    sendDeviceBasedParams.orientation,
                    sendDeviceBasedParams.identifierForVendor,
                    sendDeviceBasedParams.batteryLevel,
                    sendDeviceBasedParams.batteryState,
                    sendDeviceBasedParams.fcmToken,
                    sendDeviceBasedParams.maid
                )
            )
        }

        dashboardViewModel.deviceDetailData.observe(this, deviceDetailObserver)

        // Online: the error card is hidden and cached dashboard data is drawn if present; without
        // a cache the content stays hidden while the request runs. The dashboard request is then
        // posted.
        if (Utilities.isOnline(activity!!.applicationContext)) {

            binding.includeBlack.cardErrorState.visibility = View.GONE
            if (CacheManager.getDashboardData() != null) {

                binding.includeNoInternet.noInternetLayout.visibility = View.GONE
                binding.dataContainer.visibility = View.VISIBLE
                setDashboardData(CacheManager.getDashboardData())
            }
            else {
                binding.includeNoInternet.noInternetLayout.visibility = View.GONE
                binding.dataContainer.visibility = View.GONE
            }

            if (Utilities.isOnline(activity!!)) {

                dashboardViewModel.dashboardResponse.postValue(null)
            }
        }
        else {
            // Offline: cached data is drawn and the error card is shown for eight seconds; with no
            // cache only the no-internet layout appears. The progress bar is hidden because no
            // request is made.
            if (CacheManager.getDashboardData() != null) {

                binding.includeNoInternet.noInternetLayout.visibility = View.GONE
                binding.dataContainer.visibility = View.VISIBLE
                setDashboardData(CacheManager.getDashboardData())
                showErrorState()
            }
            else {

                binding.includeNoInternet.noInternetLayout.visibility = View.VISIBLE
                binding.dataContainer.visibility = View.GONE
            }
            binding.progressBar.visibility = View.GONE
        }

        binding.lblSyncStep.setOnClickListener {
            ToastUtils.success(context,"Your step data will be updated once you sync it from device.")
            getDeviceListData()
        }

        // The care-yourself list follows the order of the adds: health coach for chronic
        // customers, dentist, homeopathy, the five wellness-coaching services, then dietician.
        // Without stored mapped features, only the health coach entry can appear.
        careYourSelfData = ArrayList<MentalHealthEntity>()

        if (PrefHelper(ActivHealthApplication.getInstance()).isChronicCustomer) {
            careYourSelfData.add(
                MentalHealthEntity(
                    0, getString(R.string.health_coach),
                    getString(R.string.health_coach_desc),
                    null, R.drawable.img_health_coach
                )
            )
        }

        if (prefHelper.mappedFeatures != null) {

            val mappedFeatures = prefHelper.getMappedFeatures()

            // The dentist entry needs mdp to be present and active.
            if (mappedFeatures.mdp != null) {

                if (mappedFeatures.getMdp().isISACTIVE) {

                    careYourSelfData.add(
                        MentalHealthEntity(
                            0, getString(R.string.visit_a_dentist), getString(R.string.visit_a_dentist_desc),
                            null, R.drawable.ic_visit_dentist
                        )
                    )
                }
            }

            // Homeopathy needs wc to be active and both the V2 extra-feature and V2 user
            // preferences to be true.
            if (mappedFeatures.getWc() != null && mappedFeatures.getWc().isISACTIVE) {
                if (prefHelper.isV2ExtraFeature) {
                    if (prefHelper.isActivHealthV2User) {
                        careYourSelfData.add(
                            MentalHealthEntity(
                                0,
                                getString(R.string.homeopathy_consultation_br),
                                getString(R.string.homeopathy_consultation_desc),
                                null,
                                R.drawable.ic_welcome_cure_bg
                            )
                        )
                    }
                }
            }

            // Policy type "a" (any case) decides the five coaching entries from the stored
            // isWellnessCoach value "y"; every other policy type decides them from the
            // HS_WELLNESS_COACHING flag. Example: type "A" with isWellnessCoach "Y" adds all five
            // even when HS_WELLNESS_COACHING is inactive.
            if (prefHelper.policyType.equals("a", true)) {
                if (prefHelper.isWellnessCoach.equals("y", true)) {
                    careYourSelfData.add(
                        MentalHealthEntity(
                            0, getString(R.string.call_doctor), getString(R.string.call_doctor_desc),
                            null, R.drawable.call_doctor
                        )
                    )
                    careYourSelfData.add(
                        MentalHealthEntity(
                            0,
                            getString(R.string.chat_doctor),
                            getString(R.string.chat_doctor_desc),
                            null,
                            R.drawable.chat_doctor
                        )
                    )
                    careYourSelfData.add(
                        MentalHealthEntity(
                            0,
                            getString(R.string.call_counsellor),
                            getString(R.string.call_counsellor_desc),
                            null,
                            R.drawable.call_counsellor
                        )
                    )
                    careYourSelfData.add(
                        MentalHealthEntity(
                            0,
                            getString(R.string.ask_specialist),
                            getString(R.string.ask_specialist_desc),
                            null,
                            R.drawable.ask_a_specialist
                        )
                    )
                    careYourSelfData.add(
                        MentalHealthEntity(
                            0,
                            getString(R.string.quit_smoking_program),
                            getString(R.string.quit_smoking_desc),
                            null,
                            R.drawable.quit_smoking
                        )
                    )
                }
            } else {
                if (mappedFeatures.getHS_WELLNESS_COACHING().isISACTIVE()) {
                    careYourSelfData.add(
                        MentalHealthEntity(
                            0, getString(R.string.call_doctor), getString(R.string.call_doctor_desc),
                            null, R.drawable.call_doctor
                        )
                    )
                    careYourSelfData.add(
                        MentalHealthEntity(
                            0,
                            getString(R.string.chat_doctor),
                            getString(R.string.chat_doctor_desc),
                            null,
                            R.drawable.chat_doctor
                        )
                    )
                    careYourSelfData.add(
                        MentalHealthEntity(
                            0,
                            getString(R.string.call_counsellor),
                            getString(R.string.call_counsellor_desc),
                            null,
                            R.drawable.call_counsellor
                        )
                    )
                    careYourSelfData.add(
                        MentalHealthEntity(
                            0,
                            getString(R.string.ask_specialist),
                            getString(R.string.ask_specialist_desc),
                            null,
                            R.drawable.ask_a_specialist
                        )
                    )
                    careYourSelfData.add(
                        MentalHealthEntity(
                            0,
                            getString(R.string.quit_smoking_program),
                            getString(R.string.quit_smoking_desc),
                            null,
                            R.drawable.quit_smoking
                        )
                    )
                }
            }

            // Ask dietician is added at most once. It is added when fitpass is active, or
            // otherwise when HS_WELLNESS_COACHING is active, whether fitpass is absent or
            // inactive. Example: fitpass present but inactive, with coaching active, still adds it
            // through the inner else-if.
            if (mappedFeatures.getFitpass() != null) {

                if (mappedFeatures.getFitpass().isISACTIVE()) {
                    careYourSelfData.add(
                        MentalHealthEntity(
                            0, getString(R.string.ask_dietician), getString(R.string.ask_dietician_desc),
                            null, R.drawable.ask_dietician
                        )
                    )
                } else if (mappedFeatures.getHS_WELLNESS_COACHING().isISACTIVE()) {
                    careYourSelfData.add(
                        MentalHealthEntity(
                            0, getString(R.string.ask_dietician), getString(R.string.ask_dietician_desc),
                            null, R.drawable.ask_dietician
                        )
                    )
                }

            } else if (mappedFeatures.getHS_WELLNESS_COACHING().isISACTIVE()) {

                careYourSelfData.add(
                    MentalHealthEntity(
                        0, getString(R.string.ask_dietician), getString(R.string.ask_dietician_desc),
                        null, R.drawable.ask_dietician
                    )
                )
            }
        }

        // The adapter gets this fragment as its navigation target, so entry taps reach the
        // navigateTo methods below.
        binding.rvCareYourself.adapter = DoctorFacilityCareYourselfAdapter(context!!,careYourSelfData, this);

        // Opens the Activ Dayz destination with isFromIntakeForm set to false.
        binding.cardEarnActivDaysHome.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("isFromIntakeForm", false)
            ActivHealthApplication.getInstance().parentNavigation?.getNavController()
                ?.navigate(R.id.activeDayzFragment, bundle)
        }

        // Hides the error card first. Online, it requests the dashboard and device list again;
        // offline, it swaps the content for the no-internet layout.
        binding.btnTryAgain.setOnClickListener { _: View? ->
            binding.includeBlack.cardErrorState.visibility = View.GONE
            if (Utilities.isOnline(activity!!.applicationContext)) {
                binding.includeNoInternet.noInternetLayout.visibility = View.GONE
                dashboardViewModel.dashboardResponse.postValue(null)
                getDeviceListData()
            } else {
                binding.includeNoInternet.noInternetLayout.visibility = View.VISIBLE
                binding.dataContainer.visibility = View.GONE
            }
        }

        // A View keeps only one click listener, so from here on taps on lblSyncStep run
        // onSyncStepClick.
        binding.lblSyncStep.setOnClickListener { onSyncStepClick(this, it) }
        // Each factory below returns a View.OnClickListener built around this fragment.
        binding.hraActivdayz.setOnClickListener(hraActivdayzClickListener(this))

        binding.startWalkingActivDayzImage.setOnClickListener(startWalkingActivDayzClickListener(this))

        binding.backgroundActivdayz.setOnClickListener(backgroundActivdayzClickListener(this))

        binding.fitnessActivdayzImage.setOnClickListener(fitnessActivdayzClickListener(this))

        binding.quitSmokingProgram.setOnClickListener(quitSmokingProgramClickListener(this))

        binding.txtTooltipTitle.setOnClickListener(tooltipTitleClickListener(this))
    }


    /**
     * Host contract, enforced in onAttach. onBlogReadAllClick receives the selected blog tab's
     * text, and onWellbeingScoreCardClick is called from the tooltip title.
     */
    interface HomeFragmentListener {
        fun onBlogReadAllClick(type: String)

        fun onWellbeingScoreCardClick()
    }
        // A failed sync label retries the sync; otherwise the label opens the Activ Dayz screen.
        private fun onSyncStepClick(fragment: HomeFragment, it: View) {
            try {
                // The retry branch needs the label to show exactly the sync_step_fail text and no
                // refresh to be running. With any other text, or during a running sync, the tap
                // opens ActivDayzActivityNew. Offline, the retry is refused with a snackbar and
                // the label keeps its failure style.
                if (fragment.binding.lblSyncStep.text.equals(fragment.getString(R.string.sync_step_fail)) && !fragment.isRefreshing) {
                    if (Utilities.isInternetAvailable(fragment.context)) {
                        fragment.binding.lblSyncStep.text = fragment.resources?.getText(R.string.sync_step)
                        fragment.binding.lblSyncStep.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        fragment.context?.let { context ->
                            fragment.binding.lblSyncStep.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.sync_step
                                )
                            )
                        }
                        fragment.binding.gfitSync.visibility = View.VISIBLE
                        // startAnimation posts a fresh device-list request and switches the label
                        // to its syncing text when a device is connected.
                        fragment.startAnimation()
                    } else fragment.showNoInternetSnackBar()
                } else {
                    fragment.activity!!.launchActivity<ActivDayzActivityNew> { }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Logs the tap to Firebase analytics, then opens WellbeingHomeActivity; a null activity
         * opens nothing.
         */
        private fun hraActivdayzClickListener(fragment: HomeFragment) = View.OnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "home screen clicks",
                    "home",
                "earn activ dayz at home",
                    null)
            activity?.launchActivity<WellbeingHomeActivity> {  }
        }

        private fun startWalkingActivDayzClickListener(fragment: HomeFragment) = View.OnClickListener {
            activity?.launchActivity<ActivDayzActivityNew> {  }
        }

        private fun backgroundActivdayzClickListener(fragment: HomeFragment) = View.OnClickListener {
            activity?.launchActivity<ActivDayzActivityNew> {  }
        }

        /**
         * Starts a step sync through the same startAnimation call that the sync label's retry
         * uses.
         */
        private fun fitnessActivdayzClickListener(fragment: HomeFragment) = View.OnClickListener {
            fragment.startAnimation()
        }

        /**
         * Routes to navigateToWellnessCard, which opens the VAS landing screen when online.
         */
        private fun quitSmokingProgramClickListener(fragment: HomeFragment) = View.OnClickListener {
            fragment.navigateToWellnessCard()
        }

        /**
         * Marks the wellbeing score feature as seen before notifying the host; onResume and
         * setDashboardData hide lblNewFeatureWS once this flag is set.
         */
        private fun tooltipTitleClickListener(fragment: HomeFragment) = View.OnClickListener {
            with(fragment.prefHelper){
                setFeatureWellbeingScoreSeen(true)
            }
            fragment.mListener.onWellbeingScoreCardClick()
        }

    /**
     * Utilities.isWellnessCoachingAvailable is a three-way string shared by the health-service
     * handlers. "false" shows the unavailable snackbar and "true" opens the screen at once. Any
     * other value, including unset, needs an HCM login first, which is attempted only online.
     */
    override fun navigateToQuitSmoking() {
        homeGAEvent(getString(R.string.quit_smoking_program).lowercase())
        if (Utilities.isWellnessCoachingAvailable == "false") {
            val snackbar = Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
            snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        } else if (Utilities.isWellnessCoachingAvailable.equals("true")) {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "healthServices",
                "click-icon",
                "hServices_wellnessCoaching-QuitSmokingProgram",
                null)
            activity?.launchActivity<SmokeCessationProgramActivity>()
        } else {
            if (Utilities.isOnline(activity!!.applicationContext)) {
                // hcmType tells hcmLoginObserver which service asked for the login, so it is set
                // before the request is posted.
                hcmType = "quit_smoking"
                dashboardViewModel.hCMLoginResponse.postValue(null)
                dashboardViewModel.hcmLogin.observe(this, hcmLoginObserver)
            } else {
                val snackbar = Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                snackbar.show()
            }
        }
    }

    /**
     * Handles the health-coach registration. A progress dialog spans LOADING until the final
     * state; code 1 opens the returned redirectUrl in WebViewActivity titled Health Coach. Any
     * other code, or an error, shows the HCM API-failure snackbar through showError.
     */
    private val zylaRegisterObserver: Observer<Resource<ZylaRegisterResponseModel>> = Observer {
        when(it.status){
            Status.SUCCESS->{
                DialogUtility.dismissProgressDialog()
                if (it.data != null && it.data.code == 1) {
                    activity?.launchActivity<WebViewActivity>{
                        putExtra("url",it.data.data.redirectUrl)
                        putExtra("title","Health Coach")
                    }
                } else
                    showError(it.message!!,"HCM")
            }
            Status.ERROR->{
                DialogUtility.dismissProgressDialog()
                showError(it.message!!,"HCM")
            }
            Status.LOADING->{
                DialogUtility.showProgressDialog(activity, getString(R.string.progressdialog_text))
            }
        }
    }

    /**
     * Result of a push-data post. On code 1 it ends the refresh and, with a device connected,
     * restores the normal sync label and Activ Dayz view; in both cases it then asks for this
     * month's Activ Dayz scores and today's steps. Other codes and errors paint the label as
     * failed through showError's push_data case.
     */
    private val pushDataResponse: Observer<Resource<PushDataRespModel?>> = Observer {
        when (it.status) {
            Status.SUCCESS -> {
                if (it.data != null && it.data.code == 1) {
                    isRefreshing = false;
                    if (prefHelper.numberofdeviceconnected > 0) {
                        binding.lblSyncStep.text = resources.getText(R.string.sync_step)
                        binding.lblSyncStep.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        binding.lblSyncStep.setTextColor(ContextCompat.getColor(activity!!, R.color.sync_step))
                        binding.gfitSync.visibility = View.VISIBLE
                        showActiveDayzLoading(false)
                        enableActiveDayzView()
                    }
                    getActiveDataValue()
                    getSteps()
                } else showError("", "push_data")
            }
            Status.ERROR -> {
                showError(it.message!!, "push_data")
            }
            Status.LOADING -> {
                showLoading()
            }
        }
    }

    /**
     * Feeds fetched mapped features into setMappedFeatures. An error goes to showError, whose key
     * has no case there, so only the progress dialog is dismissed unless the message is
     * Unauthorised.
     */
    private val mappedFeatureObserver: Observer<Resource<MappedFeatures?>> = Observer {
        when(it.status){
            Status.SUCCESS->{
                setMappedFeatures(it.data)
            }
            Status.ERROR->{
                showError(it.message!!,"mapped_features")
            }
            Status.LOADING->{
                showLoading()
            }
        }
    }

    /**
     * Login result for a health-service tap. A complete profile with HCM usage not enabled
     * continues by hcmType: quit_smoking opens the smoke cessation program, health_coach starts
     * the registration handled by zylaRegisterObserver, and other types take no further step here.
     * An incomplete profile, enabled HCM usage or an error shows the unavailable snackbar, while a
     * code other than 1 shows nothing.
     */
    private val hcmLoginObserver: Observer<Resource<WellnessCoachingLoginResponseModel>> = Observer {
        when (it.status) {
            Status.SUCCESS -> {
                if (it.data != null && it.data.code == 1) {
                    if (!it.data.data!!.isProfileComplete) {
                        val snackbar = Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
                        snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
                        snackbar.show()
                    } else {
                        if (!it.data.data.isIsHcMusageEnabled) {
                            if (hcmType == "quit_smoking") {
                                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                                    "healthServices",
                                    "hServices_wellnessCoaching-QuitSmokingProgram",
                                    "quit smoking coach button",
                                    null
                                )
                                activity?.launchActivity<SmokeCessationProgramActivity>()
                            } else if (hcmType == "health_coach") {
                                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                                    "healthServices",
                                    "hService_wellnessCoaching-HealthCoaching",
                                    "coach button",
                                    null
                                )
                                dashboardViewModel.zylaRegisterResponse.postValue(null)
                                dashboardViewModel.zylaRegister.observe(this, zylaRegisterObserver)
                            }
                        } else {
                            val snackbar = Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
                            snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
                            snackbar.show()
                        }
                    }
                }
            }
            Status.ERROR -> {
                val snackbar = Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
                snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
                snackbar.show()
            }
            else -> {}
        }
    }

    /**
     * Posting to mappedFeatures is the request; its result arrives on mappedFeaturesData through
     * mappedFeatureObserver. Offline nothing happens.
     */
    private fun getMappedFeatures(productName: String) {
        if (Utilities.isOnline(activity!!)) {
            dashboardViewModel.mappedFeatures.postValue(null)
            dashboardViewModel.mappedFeaturesData.observe(this,
                                    mappedFeatureObserver)
        }
    }

    // Stores the mapped features and refreshes the views only when they changed.
    private fun setMappedFeatures(data: MappedFeatures?) {
        // Returns early when the code is not 1 or the payload is null; a null `data` meets both
        // tests.
        if (data?.code != 1 || data?.data == null) return
        try {
           // Change detection compares JSON strings: the Gson form of the fetched payload against
           // that of the stored object. Example: if a flag's ISACTIVE is true in the stored set
           // and false in the fetched one, the strings differ, so the new set is stored and the
           // views redrawn. Identical JSON leaves both alone, and Gson errors are caught and
           // printed.
           val prefData = Gson().toJson(data!!.data)
            if (prefHelper.mappedFeatures != null) {
                if (prefData != Gson().toJson(prefHelper.mappedFeatures)) {
                    prefHelper.setMappedFeatures(data.data)
                    setMappedViews()
                }
            } else {
                prefHelper.setMappedFeatures(data.data)
                setMappedViews()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

  /**
   * The navigate handlers set this to quit_smoking, ask_dietician, call_doctor, chat_doctor,
   * call_counsellor or ask_specialist before an HCM login; hcmLoginObserver compares it with
   * quit_smoking and health_coach.
   */
  var hcmType: String? = null
  // end HCM login API

  // tracker API
  private val trackerObserver: Observer<Resource<ForgotUsernameOTPModel>> =
    Observer { result ->
      when (result.status) {
        // Tracker result for the dietician flow. LOADING shows a progress dialog that
        // setTrackerData dismisses. Errors go to showError with a key that has no case there, so
        // only the dialog is dismissed unless the message is Unauthorised.
        Status.SUCCESS -> {
          setTrackerData(result.data)
        }
        Status.ERROR -> {
          showError(result.message!!, "fitpass")
        }
        Status.LOADING -> {
          DialogUtility.showProgressDialog(activity, resources.getString(R.string.progressdialog_text))
        }
      }
    }

  /**
   * Launches only for code 1 with a non-empty data string, after TrackerIntent has been applied to
   * the WebViewActivity intent. A request code of -1 on the activity's startActivityForResult
   * means no result comes back, and the bundle overload needs Jelly Bean. A null or failed
   * response only ends the progress dialog.
   */
  private fun setTrackerData(data: ForgotUsernameOTPModel?) {
    DialogUtility.dismissProgressDialog()
    if (data?.code == 1) {
      if (!TextUtils.isEmpty(data.data)) {
        activity?.let {
          val intent = Intent(it, WebViewActivity::class.java)
          TrackerIntent(data, this)(intent)
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            it.startActivityForResult(intent, -1, null)
          } else {
            it.startActivityForResult(intent, -1)
          }
        }
      }
    }
  }
  // end tracker API

  // navigation handlers

  override fun navigateToDietician() {
      // Uses the same three-way check as navigateToQuitSmoking. When availability is unknown and
      // the device is online, an active fitpass goes through the tracker request with
      // functionality Fitpass. An inactive fitpass, no fitpass entry or no stored features fall
      // back to an HCM login as ask_dietician.
      homeGAEvent(getString(R.string.ask_dietician).lowercase())

      if (Utilities.isWellnessCoachingAvailable == "false") {
        val sb =
          Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
        sb.action("Ok", R.color.orangeIndicator, DieticianHcmUnavailableSnackDismiss(sb))
        sb.show()
      } else if (Utilities.isWellnessCoachingAvailable.equals("true")) {

              ActivHealthApplication.getInstance().getAnalyticsClass()
                .setFirebaseLogEvent(
                  "healthServices",
                  "click-icon",
                  "hServices_wellnessCoaching-AskDietician",
                  null
                )
            activity?.let {
              val intent = Intent(it, AskADieticianActivity::class.java)
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                it.startActivityForResult(intent, -1, null)
              } else {
                it.startActivityForResult(intent, -1)
              }
            }

      } else {
        if (Utilities.isOnline(activity!!.applicationContext)) {
          if(prefHelper.getMappedFeatures()!=null){
            // The let block ends in an if/else whose branches both yield Unit, never null, so the
            // ?: run fallback runs only when fitpass itself is null.
            prefHelper.getMappedFeatures().fitpass?.let {
              if(it.isISACTIVE()){
                dashboardViewModel.applicationTrackerData.observe(
                  this,
                  trackerObserver
                )
                // trackerObserver is attached first, then trackerFunctionality is posted ahead of
                // the applicationTracker trigger.
                dashboardViewModel.trackerFunctionality.postValue("Fitpass")
                dashboardViewModel.applicationTracker.postValue(null)
              }else{
                hcmType = "ask_dietician"
                dashboardViewModel.hCMLoginResponse.postValue(null)
                dashboardViewModel.hcmLogin.observe(this, hcmLoginObserver)
              }
            }?:run{
              hcmType = "ask_dietician"
              dashboardViewModel.hCMLoginResponse.postValue(null)
              dashboardViewModel.hcmLogin.observe(this, hcmLoginObserver)
            }
          }else{
            hcmType = "ask_dietician"
            dashboardViewModel.hCMLoginResponse.postValue(null)
            dashboardViewModel.hcmLogin.observe(this, hcmLoginObserver)
          }
        } else {
          val sb = Snackbar
            .make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
          sb.action(
              getString(R.string.ok),
              R.color.orangeIndicator,
              DieticianNoInternetSnackDismiss(sb)
            )
          sb.show()
        }
      }
  }

  /**
   * Does not consult isWellnessCoachingAvailable. It attaches zylaRegisterObserver and, when the
   * application reports online, posts the registration request; offline it shows a snackbar.
   */
  override fun navigateToHealthCoach() {
    homeGAEvent(getString(R.string.health_coach).lowercase())

    dashboardViewModel.zylaRegister.observe(this, zylaRegisterObserver)
    if (Utilities.isOnline(ActivHealthApplication.getInstance())) dashboardViewModel.zylaRegisterResponse.postValue(null)
    else {
      val sb = Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
      sb.action("Ok", R.color.orangeIndicator, HealthCoachNoInternetSnackDismiss(sb))
      sb.show()
    }
  }

  /**
   * HomeFragmentNavigateToDentalPlan is applied to the intent before it is started from the
   * activity with request code -1.
   */
  override fun navigateToDentalPlan() {
    activity?.let {
      val intent = Intent(it, MyDentalPlanActivity::class.java)
      HomeFragmentNavigateToDentalPlan(intent)
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        it.startActivityForResult(intent, -1, null)
      } else {
        it.startActivityForResult(intent, -1)
      }
    }
  }

  /**
   * Same launch pattern as the dental plan, with HomeFragmentNavigateToWelcomeCure applied to the
   * intent.
   */
  override fun navigateToWelcomeCure() {
    activity?.let {
      val intent = Intent(it, WelcomeCureActivity::class.java)
      HomeFragmentNavigateToWelcomeCure(intent)
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        it.startActivityForResult(intent, -1, null)
      } else {
        it.startActivityForResult(intent, -1)
      }
    }
  }

  override fun navigateToBookDentalConsultation() {
    TODO("Not yet implemented")
  }

  /**
   * Follows the shared three-way availability check; the unknown-and-online case records
   * call_doctor and requests an HCM login.
   */
  override fun navigateToCallDoctor() {
      homeGAEvent(getString(R.string.call_doctor).lowercase())

      if (Utilities.isWellnessCoachingAvailable == "false") {
        val sb =
          Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
        sb.action("Ok", R.color.orangeIndicator, CallDoctorHcmUnavailableSnackDismiss(sb))
        sb.show()
      } else if (Utilities.isWellnessCoachingAvailable.equals("true")) {

              ActivHealthApplication.getInstance().getAnalyticsClass()
                .setFirebaseLogEvent(
                  "healthServices",
                  "click-icon",
                  "hServices_wellnessCoaching-CallADoctorActivity",
                  null
                )
            activity?.let {
              val intent = Intent(it, DoctorOnCallActivity::class.java)
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                it.startActivityForResult(intent, -1, null)
              } else {
                it.startActivityForResult(intent, -1)
              }
            }

    } else {
        if (Utilities.isOnline(activity!!.applicationContext)) {
                hcmType = "call_doctor"
                dashboardViewModel.hCMLoginResponse.postValue(null)
                dashboardViewModel.hcmLogin.observe(this, hcmLoginObserver)

        } else {
          val sb = Snackbar
            .make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
          sb.action(
              getString(R.string.ok),
              R.color.orangeIndicator,
              CallDoctorNoInternetSnackDismiss(sb)
            )
          sb.show()
        }
      }
  }

  /**
   * Same availability check as the other coaching services, recording chat_doctor for the login
   * case; no home analytics event is sent first.
   */
  override fun navigateToChatDoctor() {
      if (Utilities.isWellnessCoachingAvailable == "false") {
        val sb =
          Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
        sb.action("Ok", R.color.orangeIndicator, ChatDoctorHcmUnavailableSnackDismiss(sb))
        sb.show()
      } else if (Utilities.isWellnessCoachingAvailable.equals("true")) {

            ActivHealthApplication.getInstance().getAnalyticsClass()
              .setFirebaseLogEvent(
                "healthServices",
                "click-icon",
                "hServices_wellnessCoaching-AskDoctor",
                null
              )
            activity?.let {
              val intent = Intent(it, AskADoctorActivity::class.java)
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                it.startActivityForResult(intent, -1, null)
              } else {
                it.startActivityForResult(intent, -1)
              }
            }

      } else {
        if (Utilities.isOnline(activity!!.applicationContext)) {
              hcmType = "chat_doctor"
              dashboardViewModel.hCMLoginResponse.postValue(null)
              dashboardViewModel.hcmLogin.observe(this, hcmLoginObserver)
        } else {
          val sb = Snackbar
            .make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
          sb.action(
              getString(R.string.ok),
              R.color.orangeIndicator,
              ChatDoctorNoInternetSnackDismiss(sb)
            )
          sb.show()
        }
      }
  }

  /**
   * Independent of coaching availability: online it logs dashboard_vas and opens
   * VASLandingActivity, and offline it shows the no-internet snackbar.
   */
  override fun navigateToWellnessCard() {
    if (Utilities.isInternetAvailable(activity!!.applicationContext)) {

              ActivHealthApplication.getInstance().getAnalyticsClass()
                .setFirebaseLogEvent(
                  "dashboard",
                  "click-icon",
                  "dashboard_vas",
                  null
                )
              startActivity(Intent(activity, VASLandingActivity::class.java))

    } else {
      val sb = Snackbar.make(
        binding.container,
        getString(R.string.no_internet_text),
        Snackbar.LENGTH_LONG
      )
      sb.action(getString(R.string.ok), R.color.orangeIndicator, WellnessCardSnackDismiss(sb))
      sb.show()
    }
  }

    /**
     * Shared availability check, with call_counsellor as the login type.
     */
    override fun navigateToCallCounsellor() {
        homeGAEvent("${getString(R.string.call_counsellor).lowercase()}")
        if (Utilities.isWellnessCoachingAvailable == "false") {
            val snackbar = Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
            snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        } else if (Utilities.isWellnessCoachingAvailable == "true") {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "healthServices", "click-icon",
                    "hServices_wellnessCoaching-CallACounsellorActivity", null)
            activity?.launchActivity<CounsellorOnCallActivity>()
        } else {
            if (Utilities.isOnline(activity!!.applicationContext)) {
                hcmType = "call_counsellor"
                dashboardViewModel.hCMLoginResponse.postValue(null)
                dashboardViewModel.hcmLogin.observe(this, hcmLoginObserver)
            } else {
                val snackbar = Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                    snackbar.dismiss()
                }
                snackbar.show()
            }
        }
    }

    /**
     * Shared availability check, with ask_specialist as the login type.
     */
    override fun navigateToAskSpecialist() {
        homeGAEvent("${getString(R.string.ask_specialist).lowercase()}")
        if (Utilities.isWellnessCoachingAvailable == "false") {
            val snackbar = Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
            snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        } else if (Utilities.isWellnessCoachingAvailable == "true") {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "healthServices", "click-icon",
                    "hServices_wellnessCoaching-AskSpecialist", null)
            activity?.launchActivity<AskASpecialistActivity>()
        } else {
            if (Utilities.isOnline(activity!!.applicationContext)) {
                hcmType = "ask_specialist"
                dashboardViewModel.hCMLoginResponse.postValue(null)
                dashboardViewModel.hcmLogin.observe(this, hcmLoginObserver)
            } else {
                val snackbar = Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                    snackbar.dismiss()
                }
                snackbar.show()
            }
        }
    }

    /**
     * Negative dialog button. It logs the see-details event, then shows the Activ Dayz tutorial on
     * first use and clears the flag so later taps open ActivDayzActivityNew.
     */
    override fun onNegBtnClick() {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("dashboard", "click-item", "dashboard_ActivDays_seeDetails", null)
        if (prefHelper.isActDayzTutFirstTime) {
            activity!!.launchActivity<ActivDayzTutorials> { }
            prefHelper.isActDayzTutFirstTime = false
        } else {
            activity?.launchActivity<ActivDayzActivityNew> { }
        }
    }

    /**
     * Positive dialog button: registers the Google Fit sync receiver, then opens
     * SmartWatchConnectActivity.
     */
    override fun onPosBtnClick() {
        registerReceiverForFitSync()
        activity!!.launchActivity<SmartWatchConnectActivity> { }
    }

    /**
     * Guards Activ Dayz behind the account creation time. createdAt and the current time go
     * through the same MM/dd/yyyy HH:mm:ss a format, so a createdAt later than the current second
     * shows the future-date alert. Parse failures or a null createdAt are caught and printed, and
     * the tap then does nothing. It runs only while the fragment is visible.
     */
    override fun navigateActiveDayz() {
        if (isVisible) {
            val sdf = SimpleDateFormat("MM/dd/yyyy HH:mm:ss a", Locale.ENGLISH)
            try {
                val d1 = sdf.parse(prefHelper.createdAt)
                val d2 = sdf.parse(sdf.format(Date()))
                if (d1!!.after(d2)) {
                    DialogUtility.showSingleButtonAlertDialog(activity, "Active Health", activity!!
                            .getString(R.string.future_date_txt) + Utilities.getFormatedFutureDate(prefHelper.createdAt), "Ok")
                } else {
                    if (Utilities.isInternetAvailable(context)) {
                        // Online, a user with no connected device who has never synced gets the
                        // no-device dialog, and everyone else goes straight to
                        // ActivDayzActivityNew. The dialog's positive choice opens the
                        // watch-connect screen with from_where=true; the negative one opens the
                        // tutorial on first use, otherwise ActivDayzActivityNew.
                        if (prefHelper.numberofdeviceconnected == 0 && !prefHelper.synced) {
                            homeGAEvent(mGAUtils.Label().CONNECT_GOOGLE_FIT)
                            HomeFragmentDialogs.getInstance().showNoDeviceConnectedDialog(context, object: HomeFragmentDialogs.IDialogCallback {
                                override fun onPositiveClick() {
                                    registerReceiverForFitSync()
                                    val intent = Intent(activity, SmartWatchConnectActivity::class.java)
                                    intent.putExtra("from_where", true)
                                    startActivity(intent)
                                }

                                override fun onNegativeCLick() {
                                    if (Utilities.isOnline(activity!!.applicationContext)) {
                                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("dashboard", "click-item", "dashboard_ActivDays_seeDetails", null)
                                        if (prefHelper.isActDayzTutFirstTime) {
                                            val intent = Intent(activity, ActivDayzTutorials::class.java)
                                            intent.putExtra("isFromTut", true)
                                            startActivity(intent)
                                            prefHelper.isActDayzTutFirstTime = false
                                        } else {
                                            activity?.launchActivity<ActivDayzActivityNew> { }
                                        }
                                    }
                                }

                                override fun onIgnoreClick() {

                                }
                            })
                        } else {
                            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("dashboard", "click-item", "dashboard_ActivDays_seeDetails", null)
                            activity?.launchActivity<ActivDayzActivityNew> { }
                        }
                    } else {
                        showNoInternetSnackBar()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Claims open in HostingActivity only when both RAISE_CLAIM and RAISE_PRE_AUTH are active;
     * missing features, or either flag inactive, show the not-supported dialog.
     */
    override fun navigateClaimsFAQ() {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("home screen clicks", "home", "claims and faq's", null)
        if (prefHelper.mappedFeatures != null) {
            val mappedFeature: MappedFeatures.DataBean = prefHelper.mappedFeatures
            if (mappedFeature.getRAISE_CLAIM().isISACTIVE() && mappedFeature.getRAISE_PRE_AUTH().isISACTIVE()) {
                activity?.launchActivity<HostingActivity> {
                    putExtra("host", "claims")
                    putExtra("title", covidInfoTitle)
                }
            } else {
                DialogUtility.showNotSupportDialog(activity!!)
            }
        } else {
            DialogUtility.showNotSupportDialog(activity!!)
        }
    }

    /**
     * Member id from the last navigateBookHA call, forwarded to ProfileLanding by
     * policyListObserver.
     */
    private var memberId: String? = ""

    /**
     * Policy list result from navigateBookHA or the HHS Book HA link. On success it marks the list
     * as fetched, saves it to a file, opens ProfileLanding with CLEAR_TOP and finishes the host
     * activity; a NullPointerException in that chain is printed and the screen stays. Errors show
     * the server message, else server_error from resources, else a fixed text when detached.
     */
    private val policyListObserver = Observer<Resource<PolicyList?>> {
        when (it.status) {
            Status.SUCCESS -> {
                try {
                    prefHelper.setIsPolicyListFetched(true)
                    FileUtils.savePolicyListAsFile(requireActivity(), it.data)
                    val packageName = activity!!.packageName
                    val intent = Intent(context, ProfileLanding::class.java)
                    intent.putExtra("fromCaptureHeartDetails", true)
                    intent.putExtra("memid", memberId)
                    intent.putExtra("packageName", packageName)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    requireActivity().finish()
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }
            Status.ERROR -> {
                val activity = activity
                val errorMessage = if (it.message != null) it.message else if (activity != null) requireActivity().getString(
                    R.string.server_error
                ) else "Internal server error."
                DialogUtility.showSingleButtonAlertDialog(context, getString(R.string.app_name_tab), errorMessage, getString(R.string.ok)
                )
            }
            Status.LOADING -> {
            }
            else -> {
                // STATUS EMPTY
            }
        }
    }

    override fun onYesClicked(requestType: String) {}
    override fun navigateMyPolicy() {}
    override fun naviagateToApplicationTracker() {}
    override fun navigateRenewPolicy() {}
    override fun apiCallForWebUrl(url: String, title: String) {}
    /**
     * Activ Dayz callbacks fetch this month's scores through getActiveDataValue.
     */
    override fun getActivityDataCall() = getActiveDataValue()
    override fun watchConnectAdapterModelList(data: ArrayList<WatchConnectAdapterModel>) {}
    override fun disconnectDevice(isConnected: Boolean, deviceCode: String, showProgress: Boolean) {}
    /**
     * Online, opens covidInfoURL in WebViewActivity under covidInfoTitle; both stay empty until
     * addHeaderData receives a DashboardInfo.
     */
    override fun navigateCovidInfo() {
        if (Utilities.isOnline(activity!!)) {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("home screen clicks", "home", "you are covered with us", null)
            if (activity != null) requireActivity().startActivity(
                Intent(activity, WebViewActivity::class.java).putExtra(
                    "title",
                    covidInfoTitle
                ).putExtra("url", covidInfoURL)
            )
        } else {
            val snackbar = Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        }
    }

    /**
     * Both S Health callbacks start SHealthSyncDataService as a started service through the
     * activity; a null activity starts nothing.
     */
    override fun onConnectedtoShealth() {
        startSHealthService()
    }

    override fun onPermissionSuccess() {
        startSHealthService()
    }

    private fun startSHealthService() {
        val mSHealthService = Intent(activity, SHealthSyncDataService::class.java)
        activity?.startService(mSHealthService)
    }

    /**
     * Decides whether to offer the seven-day device-connect popup. It calls
     * show7DeviceConnectPopUp whenever sevenDayzDateShow is false, and otherwise only when today
     * equals the stored sevenDayzDatePlus. Both dates use dd-MMM-yyyy with no time part, so
     * equality is per calendar day. A stored date that fails to parse stays null, never equals
     * today, and leaves only the first condition able to trigger.
     */
    fun checkIf7DayzPopUpIsToBeShown() {
        val todayCalendar = Calendar.getInstance()
        val dateformat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        val todayDate = dateformat.format(todayCalendar.time)
        Utilities.showLog("DashboardCurrentDate", "" + todayDate)
        var todayDateFormat: Date? = null
        var dateToShowPopup: Date? = null
        try {
            todayDateFormat = dateformat.parse(todayDate)
            dateToShowPopup = dateformat.parse(prefHelper.sevenDayzDatePlus)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        if (!prefHelper.sevenDayzDateShow) {
            show7DeviceConnectPopUp(todayCalendar, dateformat)
        } else if (dateToShowPopup == todayDateFormat) {
            show7DeviceConnectPopUp(todayCalendar, dateformat)
        }
    }

    /**
     * Shown only while the fragment is visible and isGFitDialogToBeShown is set;
     * SevenDayDialogCallback receives the calendar and the format.
     */
    fun show7DeviceConnectPopUp(c: Calendar, dateformat: SimpleDateFormat) {
        if (isVisible && prefHelper.isGFitDialogToBeShown) {
            HomeFragmentDialogs.getInstance().showDeviceConnectPopUp(activity, SevenDayDialogCallback(c, this, dateformat))
        }
    }

    /**
     * Same future-createdAt guard as navigateActiveDayz, then opens ActiveAgeActivity.
     */
    override fun navigateActiveAge() {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("dashboard", "click-icon", "dashboard_ActivAge", null)
        val dateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss a", Locale.ENGLISH)
        try {
            val createdAtDate = dateFormat.parse(prefHelper.createdAt)
            val todayDate = dateFormat.parse(dateFormat.format(Date()))
            if (createdAtDate!!.after(todayDate)) {
                DialogUtility.showSingleButtonAlertDialog(activity, "Active Health", activity!!.getString(R.string.future_date_txt) + Utilities.getFormatedFutureDate(prefHelper.createdAt), "Ok")
            } else {
                requireActivity().startActivity(Intent(activity, ActiveAgeActivity::class.java))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * After the createdAt guard, the first visit shows HealthReturnsTutorial and clears
     * isHRFirstTime; later visits open HealthReturnsV2Activity.
     */
    override fun navigateHealthReturns() {
        homeGAEvent(mGAUtils.Label().KNOW_MORE)
        val dateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss a", Locale.ENGLISH)
        try {
            val createdAtDate = dateFormat.parse(prefHelper.createdAt)
            val todayDate = dateFormat.parse(dateFormat.format(Date()))
            if (createdAtDate!!.after(todayDate)) {
                DialogUtility.showSingleButtonAlertDialog(activity, "Active Health", activity!!.getString(R.string.future_date_txt) + Utilities.getFormatedFutureDate(prefHelper.createdAt), "Ok")
            } else {
                if (prefHelper.isHRFirstTime) {
                    requireActivity().startActivity(Intent(activity, HealthReturnsTutorial::class.java))
                    prefHelper.isHRFirstTime = false
                } else {
                    requireActivity().startActivity(Intent(activity, HealthReturnsV2Activity::class.java))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun navigateLeaderboard() {
        homeGAEvent(mGAUtils.Label().SEE_WHERE_YOU_STAND)
        requireActivity().startActivity(Intent(activity, LeaderboardStepsCalorieActivity::class.java))
    }

    override fun navigateHealthyHeart() {
        requireActivity().startActivity(Intent(activity, HealthyHeartScoreActivity::class.java))
    }

    /**
     * With the HHS status visible (the expired or missing state set in setDashboardData), this tap
     * only arms the Book HA link. A later tap on txtHHSBookHA, when online, requests the policy
     * list handled by policyListObserver. With the status hidden, it opens
     * HealthyHeartScoreActivity.
     */
    override fun navigateHHS() {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("dashboard", "click-icon", "dashboard_HealthyHeartScore", null)
        val dateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss a", Locale.ENGLISH)
        try {
            val createdAtDate = dateFormat.parse(prefHelper.createdAt)
            val todayDate = dateFormat.parse(dateFormat.format(Date()))
            if (createdAtDate!!.after(todayDate)) {
                DialogUtility.showSingleButtonAlertDialog(activity, "Active Health", activity!!.getString(R.string.future_date_txt) + Utilities.getFormatedFutureDate(prefHelper.createdAt), "Ok")
            } else {
                val txtHHSStatus = if (binding.txtHHSStatus.visibility == View.VISIBLE)
                    "Y"
                else
                    "N"

                if (txtHHSStatus.equals("Y")) {
                    binding.txtHHSBookHA.setOnClickListener {
                        homeGAEvent(mGAUtils.Label().BOOK_A_HSS)
                        if (Utilities.isOnline(activity!!)) {
                            dashboardViewModel.policyResponse.postValue(null)
                            dashboardViewModel.policyListData.observe(this, policyListObserver)
                        }
                    }
                } else {
                    requireActivity().startActivity(
                        Intent(
                            activity,
                            HealthyHeartScoreActivity::class.java
                        )
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun navigateNetwork() {
        homeGAEvent(getString(R.string.cashless_hospitals).lowercase(Locale.getDefault()))
        if (activity != null) requireActivity().startActivity(Intent(activity, HostingActivity::class.java))
    }

    /**
     * Clears the new-booking flag, keeps memberid for policyListObserver and, when online,
     * requests the policy list; offline the tap only logs the event.
     */
    override fun navigateBookHA(memberid: String) {
        homeGAEvent(getString(R.string.book_assessment).lowercase(Locale.getDefault()))
        if (prefHelper.isHabookingNew) {
            prefHelper.setIsHabookingNew(false)
        }
        if (Utilities.isOnline(activity!!)) {
            memberId = memberid
            dashboardViewModel.policyResponse.postValue(null)
            dashboardViewModel.policyListData.observe(this, policyListObserver)
        }
    }

    /**
     * Both tabs open ProfileLanding with fromSupportDashboard. isEcard picks the ecard or summary
     * extra and clears the matching first-time flag.
     */
    override fun navigateMyPolicyTab(isEcard: Boolean) {
        if (isEcard) {
            homeGAEvent(getString(R.string.ecard).lowercase(Locale.getDefault()))
            if (prefHelper.isPolicyEcardFirstTime) {
                prefHelper.isPolicyEcardFirstTime=false
            }
            startActivity(Intent(activity, ProfileLanding::class.java).putExtra("fromSupportDashboardEcard", true).putExtra("fromSupportDashboard", true))
        } else {
            homeGAEvent(getString(R.string.my_policy_doc).lowercase(Locale.getDefault()))
            if (prefHelper.isPolicySummaryFirstTime) {
                prefHelper.isPolicySummaryFirstTime=false
            }
            startActivity(Intent(activity, ProfileLanding::class.java).putExtra("fromSupportDashboardSummary", true).putExtra("fromSupportDashboard", true))
        }
    }

    /**
     * Each read of instance builds a new HomeFragment.
     */
    companion object {
        val instance: HomeFragment
            get() = HomeFragment()
    }
    var policyNo: ArrayList<String> = ArrayList()

    /**
     * Opens ProfileLanding and clears the quick-renew first-time flag.
     */
    override fun navigateProfileLanding() {
        val gaLabel = getString(R.string.quick_renew).lowercase(Locale.getDefault())
        homeGAEvent(gaLabel)
        startActivity(Intent(activity, ProfileLanding::class.java))
        if(prefHelper.isQuickRenewFirstTime) {
            prefHelper.isQuickRenewFirstTime = false
        }
    }

    override fun navigateRaiseRequest() {
        val gaLabel = getString(R.string.raise_req).lowercase(Locale.getDefault())
        homeGAEvent(gaLabel)
        startActivity(Intent(activity, SupportRaiseNewRequestActivity::class.java).putExtra("host","raise_service_request"))
    }

    override fun navigateFAQs() {
        val gaLabel = getString(R.string.faq).lowercase(Locale.getDefault())
        homeGAEvent(gaLabel)
        startActivity(Intent(activity, HostingActivity::class.java).putExtra("host","faqs"))
    }

    /**
     * Sends the tap to CleverTap and TordaZa with slug as Blog category and title as Author, then,
     * when online, opens the post in WebViewActivity. The fromApp=1 marker is joined with ? when
     * the URL has no query and with & when it has one: a URL ending in /post becomes
     * /post?fromApp=1, and /post?id=7 becomes /post?id=7&fromApp=1.
     */
    override fun navigateBlogDetail(url: String, title: String, slug: String) {
        val eventMap: MutableMap<String, Any> = HashMap()
        eventMap["Blog category"] = slug
        eventMap["Author"] = title
        cleverTapDefaultInstance?.pushEvent("Blog Post", eventMap)
        // A TordaZa failure is only logged, so it never stops the blog from opening.
        try {
            val eventMapUx: HashMap<String, Any> = HashMap()
            eventMapUx["Blog category"] = slug
            eventMapUx["Author"] = title
            TordaZa.logEvent("Blog Post", eventMapUx)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val activ = activity!!
        val isOnline = Utilities.isOnline(activ.applicationContext)
        if (isOnline) {
            var modifiedUrl = "$url?fromApp=1"
            if(url.contains("?")) {
                modifiedUrl = "$url&fromApp=1"
            }
            homeGAEvent(title.lowercase(Locale.getDefault()))
            startActivity(Intent(activity, WebViewActivity::class.java).putExtra("url",modifiedUrl).putExtra("title","Activ Living Blog"))
        } else {
            val snackbar = Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok),R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        }
    }

    /**
     * Requires code 1. The step string is stored in preferences so that onResume and
     * enableActiveDayzView can redraw the label later.
     */
    private fun setStepsData(data: ForgotUsernameOTPModel?) {
        data?.let {
            if(it.code == 1) {
                binding.steps = it
                prefHelper.stepsValue = it.data
                binding.lblStepsWalked.text = "You've walked ${prefHelper.stepsValue} steps today"
                showActiveDayzLoading(false)
                // Keep the cached dashboard in step; the value may come as a decimal string
                CacheManager.getDashboardData()?.apply {
                    try {
                        // Example: "4520" parses directly, while "4520.0" throws
                        // NumberFormatException and the fallback turns it into 4520.0f, truncated
                        // to 4520. A non-numeric string throws again from the fallback.
                        this.data.steps = it.data.toInt()
                    } catch (e: Exception) {
                        this.data.steps = it.data.toFloat().toInt()
                    }
                }
            }
        }
    }

    private fun setHcmLoginData(data: WellnessCoachingLoginResponseModel?) {
        if(data?.code != 1) {
            val snackbar = Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
            snackbar.action("Ok",R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
            Utilities.isWellnessCoachingAvailable = "false"
        } else {
            val dataObject = data?.data
            if(dataObject != null) {
                val hcmobject = data?.data?.hcmresponse
                if(hcmobject != null && !TextUtils.isEmpty(hcmobject.status)) {
                    if("fail".equals(hcmobject.status, true)) {
                        val snackbar = Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
                        snackbar.action("Ok",R.color.orangeIndicator) { snackbar.dismiss() }
                        snackbar.show()
                        Utilities.isWellnessCoachingAvailable = "false"
                        return
                    }
                    Utilities.isWellnessCoachingAvailable = "true"
                    var targetIntent: Intent? = null
                    when (hcmType) {
                        "call_doctor" -> {
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices_wellnessCoaching-CallADoctorActivity", null)
                            targetIntent = activity?.let { Intent(it, DoctorOnCallActivity::class.java) }
                        }
                        "quit_smoking" -> {
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices_wellnessCoaching-QuitSmokingProgram", null)
                            targetIntent = activity?.let { Intent(it, SmokeCessationProgramActivity::class.java) }
                        }
                        "ask_dietician" -> {
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices_wellnessCoaching-AskDietician", null)
                            targetIntent = activity?.let { Intent(it, AskADieticianActivity::class.java) }
                        }
                        "ask_specialist" -> {
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices_wellnessCoaching-AskSpecialist", null)
                            targetIntent = activity?.let { Intent(it, AskASpecialistActivity::class.java) }
                        }
                        "call_counsellor" -> {
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices_wellnessCoaching-CallACounsellorActivity", null)
                            targetIntent = activity?.let { Intent(it, CounsellorOnCallActivity::class.java) }
                        }
                        "chat_doctor" -> {
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices_wellnessCoaching-AskDoctor", null)
                            targetIntent = activity?.let { Intent(it, AskADoctorActivity::class.java) }
                        }

                    }
                    targetIntent?.run {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            activity?.startActivityForResult(this, -1, null)
                        } else {
                            activity?.startActivityForResult(this, -1)
                        }
                    }
                    return
                }
            }
            // No usable HCM response: report once if availability is still unknown
            if(TextUtils.isEmpty(Utilities.isWellnessCoachingAvailable)) {
                val snackbar = Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
                snackbar.action("Ok",R.color.orangeIndicator) { snackbar.dismiss() }
                snackbar.show()
                Utilities.isWellnessCoachingAvailable = "false"
            }
        }
    }

    /**
     * Dashboard result: success draws through setDashboardData, and errors reach setDashboardError
     * via the dashboard key.
     */
    private val observer = Observer<Resource<DashboardResponse?>> {
        when (it.status) {
            Status.LOADING -> { showLoading() }
            Status.SUCCESS -> setDashboardData(it.data)
            Status.ERROR -> showError(it.message!!, "dashboard")
        }
    }

    /**
     * Step errors use the dashboard key too, so a failed step request redraws from cached
     * dashboard data or shows the error layout.
     */
    private val stepsObserver = Observer<Resource<ForgotUsernameOTPModel?>> {
        when (it.status) {
            Status.LOADING -> { showLoading() }
            Status.SUCCESS -> setStepsData(it.data)
            Status.ERROR -> showError(it.message!!, "dashboard")
        }
    }

    val HASHMAP_MONTH_DATA = java.util.HashMap<String, EntityActivDayzData>()
    /**
     * Set after the first successful device list; until then onResume neither toggles the Activ
     * Dayz view nor requests steps.
     */
    var isDeviceListCalled = false

    private val haDataObserver = Observer<Resource<*>> { resource ->
        when (resource.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                val data: HABookingResponse? = resource.data as HABookingResponse?
                if (data != null && data.code == 1 && data.data != null) {
                    setHaBookingData(data)
                } else {
                    showError(resource.message!!, "haBooking")
                }
            }

            Status.ERROR -> {
                showError(resource.message!!, "haBooking")
            }

            Status.LOADING -> {
                showLoading()
            }

            else -> {
            }
        }
    }

    /**
     * Success hands the device list, with this fragment as callback, to
     * ActivDayzUtil.newFlowSetDeviceListData. It then clears callDashboardActiveDayAPI so that
     * onResume asks for the device list again. Errors end the refresh and hide the Activ Dayz
     * loader, and the device_list key has no case in showError.
     */
    private val deviceListObserver = Observer<Resource<*>> { resource ->

        when (resource.status) {
            Status.SUCCESS -> {
                var actDayUtil = ActivDayzUtil()
                actDayUtil.newFlowSetDeviceListData(
                    activity, resource.data as DeviceListResponse?,
                    this@HomeFragment
                )

                prefHelper.setCallDashboardActiveDayAPI(false)
                isDeviceListCalled = true

            }

            Status.ERROR -> {
                isRefreshing = false
                showError(resource.message!!, "device_list")
                showActiveDayzLoading(false)

            }

            Status.LOADING -> {
                showLoading()
            }

            else -> {
            }
        }
    }

    private val activeDayzObserver = Observer<Resource<*>> { resource ->

        when (resource.status) {
            Status.SUCCESS -> {
                var actDayUtil = ActivDayzUtil()
                actDayUtil.evaluateActiveDayzResponse(
                    resource.data as ActiveDayzResponseModel?,
                    this@HomeFragment, context!!
                )

            }

            Status.ERROR -> {
                showError(resource.message!!, "active_days")
            }

            Status.LOADING -> {
                showLoading()
            }

            else -> {
            }
        }
    }

    /**
     * A code 1 Activ Dayz result sets callDashboardActiveDayAPI, which stops onResume from
     * re-requesting the device list until deviceListObserver clears it. Other codes and errors
     * mark the sync label as failed through the active_days key.
     */
    private val getActivityData = Observer<Resource<*>> { resource ->
        when (resource.status) {
            Status.SUCCESS -> {
                val response = resource.data as GetActivityDayResp?
                if (response != null && response.code == 1) {
                    prefHelper.setCallDashboardActiveDayAPI(true)
                    Log.d("setGraphData", response.toString())
                    setGraphData(response)
                } else {
                    showError("", "active_days")
                }

            }

            Status.ERROR -> {
                showError(resource.message!!, "active_days")
            }

            Status.LOADING -> {
                showLoading()
            }

            else -> {
            }
        }

    }

    private val deviceDetailObserver = Observer<Resource<*>> { resource ->

        when (resource.status) {
            Status.SUCCESS -> {
                resource.data
            }

            Status.ERROR -> {
                showError(resource.message!!, "device_detail")
            }

            Status.LOADING -> {
                showLoading()
            }

            else -> {
            }
        }
    }

    /**
     * Result of newFlowsendConnectionStatus. Success and server-side failure are both resolved in
     * changeDeviceResponse, while an error status ends the refresh.
     */
    private val changeDeviceStatusObserverGFit = Observer<Resource<*>> { resource ->

        when (resource.status) {
            Status.SUCCESS -> {
                changeDeviceResponse(resource.data as ChangeDeviceStatusResponseBody?)
            }

            Status.ERROR -> {
                isRefreshing = false
                showError(resource.message!!, "change_device_status")
            }

            Status.LOADING -> {
                showLoading()
            }

            else -> {
            }
        }
    }

    private fun showInAppAlert(data: GenericResponse?) {
        if (data != null) {
            if (data.code == 1) {
                binding.llInAppAlert.visibility = View.VISIBLE
                binding.lblInAppAlertMsg.text = data.data
                if (data.code == 1) {
                    binding.llInAppAlert.setBackgroundResource(R.color.orangeIndicator)
                } else if (data.code == 2) {
                    binding.llInAppAlert.setBackgroundResource(R.color.black)
                } else if (data.code == 3) {
                    binding.llInAppAlert.setBackgroundResource(R.color.hhs_green)
                }

            }
        }
    }

    /**
     * Applies the stored mapped features to the home layout. The first flags only hide sections.
     * The care-yourself section is then hidden or shown by policy type and coaching, and the later
     * flags can only turn it back on. Any exception is printed and leaves the remaining views as
     * they were.
     */
    private fun setMappedViews() {

        try {
            val mappedFeatures = prefHelper.mappedFeatures
            if (mappedFeatures != null) {
                // With hr inactive, the health returns card and the Google Fit layout are hidden
                // and the wellness saver card takes their place; with hr active, the wellness
                // saver card is hidden.
                if (!mappedFeatures.hr.isISACTIVE) {
                    binding.cardHealthReturns.visibility = View.GONE
                    binding.layoutGfitConnected.visibility = View.GONE

                    // Anchor the in-app alert below the wellness saver card
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(binding.dataContainer)
                    constraintSet.connect(R.id.lblInAppAlertMsg,
                        ConstraintSet.TOP,
                        R.id.cardWellnessSaver,
                        ConstraintSet.BOTTOM)
                    constraintSet.applyTo(binding.dataContainer)

                    binding.cardWellnessSaver.visibility = View.VISIBLE

                } else {
                    binding.cardWellnessSaver.visibility = View.GONE
                }

                // With z inactive, the steps, Activ Dayz and Google Fit sections are hidden; an
                // active z leaves them as other code set them.
                if (!mappedFeatures.z.isISACTIVE) {
                    binding.llStepsWalked.visibility = View.GONE
                    binding.llActiveDayz.visibility = View.GONE
                    binding.layoutGfitConnected.visibility = View.GONE
                }

                if (!mappedFeatures.getACTIV_AGE().isISACTIVE) {
                    binding.llActiveAge.visibility = View.GONE
                }
                if (!mappedFeatures.y.isISACTIVE) {
                    binding.llHss.visibility = View.GONE
                }
                if (!mappedFeatures.getHEALTH_BLOG().isISACTIVE) {
                    binding.lblBlog.visibility = View.GONE
                    rvBlog.visibility = View.GONE
                }
                // Example: policy type a with isWellnessCoach n hides the section here, but an
                // active fitpass below shows it again, matching the dietician entry that
                // onViewCreated adds for an active fitpass.
                if(prefHelper?.policyType.equals("a",true)){
                    if(prefHelper.isWellnessCoach.equals("y",true)){
                        binding.lblCareForYourself.visibility = View.VISIBLE
                        binding.rvCareYourself.visibility = View.VISIBLE
                    }else{
                        binding.lblCareForYourself.visibility = View.GONE
                        binding.rvCareYourself.visibility = View.GONE
                    }
                }else{
                    if (!mappedFeatures.hS_WELLNESS_COACHING.isISACTIVE &&
                        prefHelper?.isChronicCustomer != true)
                    {
                        binding.lblCareForYourself.visibility = View.GONE
                        binding.rvCareYourself.visibility = View.GONE
                    }
                    else{
                        binding.lblCareForYourself.visibility = View.VISIBLE
                        binding.rvCareYourself.visibility = View.VISIBLE
                    }

                }

                if (mappedFeatures.fitpass != null && mappedFeatures.fitpass.isISACTIVE) {
                    binding.lblCareForYourself.visibility = View.VISIBLE
                    binding.rvCareYourself.visibility = View.VISIBLE
                }
                if (mappedFeatures.mdp != null && mappedFeatures.mdp.isISACTIVE) {
                    binding.rvCareYourself.visibility = View.VISIBLE
                    binding.lblCareForYourself.visibility = View.VISIBLE
                }
                if (mappedFeatures.wc != null && mappedFeatures.wc.isISACTIVE) {
                    if (prefHelper?.isV2ExtraFeature == true){
                        if(prefHelper?.isActivHealthV2User == true){
                            binding.rvCareYourself.visibility = View.VISIBLE
                            binding.lblCareForYourself.visibility = View.VISIBLE
                        }
                    }

                }

            }else{

                // Without stored features only chronic customers see the section, matching the
                // single health coach entry onViewCreated adds for them.
                if(prefHelper?.isChronicCustomer == false) {
                    binding.lblCareForYourself.visibility = View.GONE
                    binding.rvCareYourself.visibility = View.GONE
                }else{
                    binding.lblCareForYourself.visibility = View.VISIBLE
                    binding.rvCareYourself.visibility = View.VISIBLE
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun setGraphData(response: GetActivityDayResp?) {

        if (response!!.data != null && response.data.scores != null) {
            val scoreList = arrayListOf<Pair<String, Int?>>()
            val infoMap = response.data.scores
            HASHMAP_MONTH_DATA.clear()

        } else {
            val infoMap = response.data
        }
    }

    private fun setHaBookingData(data: HABookingResponse?) {

        if (data!!.data!!.size > 0) {
            startActivity(
                Intent(activity, WebViewActivity::class.java)
                    .putExtra("url", data.data[0].data.accessUrl + "&fromApp")
                    .putExtra("title", "Book Health Assessment")
            )

        }
    }

    /**
     * Each resume marks the app as opened and may re-request the device list. It refreshes the
     * wellbeing badge, the care-yourself adapter and the cached labels, and resumes the sync UI
     * when a fetch or push service is already running. A TordaZa failure is printed and the rest
     * still runs.
     */
    override fun onResume() {
        super.onResume()
        try {
            // A failure in TordaZa tracking is logged and must not stop the rest of onResume.
            TordaZa.startScreen(HomeFragment::class.simpleName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        isAppFirstTimeLoaded = true
        prefHelper.setHasOpenedAppBefore(true)
        // Online, or offline with no cached list, the device list is requested only while
        // callDashboardActiveDayAPI is false. Offline with a cache, the cached list is replayed
        // through newFlowSetDeviceListData.
        if (Utilities.isInternetAvailable(context) || CacheManager.getDeviceListData() == null) {
            if (prefHelper.callDashboardActiveDayAPI == false) {
                getDeviceListData()
            }
        } else {
            isAppFirstTimeLoaded = true
            ActivDayzUtil().newFlowSetDeviceListData(activity, CacheManager.getDeviceListData(), this)
        }
        // The new-feature badge is refreshed only while the wellbeing card is shown.
        if (binding.cardWellbeingScore.visibility == View.VISIBLE)
            if (prefHelper.featureWellbeingScoreSeen) {
                binding.lblNewFeatureWS.visibility = View.GONE
            } else {
                binding.lblNewFeatureWS.visibility = View.VISIBLE
            }
        if (binding.rvCareYourself != null && binding.rvCareYourself.adapter != null)
            binding.rvCareYourself.adapter!!.notifyDataSetChanged()

        CacheManager.getDashboardData()?.let {
            binding.activeDayCount.text  =  prefHelper.getActiveDayzValue("0")
            binding.lblStepsWalked.text  =  "You've walked ${prefHelper.stepsValue} steps today"
        }

        if (isDeviceListCalled) {
            if (prefHelper.numberofdeviceconnected > 0) {
                enableActiveDayzView()
                dashboardViewModel.dashboardSteps.postValue(null)
            } else {
                disableActiveDayzView()
            }
        }

        // If a fetch or push service is already running on resume with a device connected, the
        // receiver is registered again and startAnimation restores the syncing UI; startAnimation
        // also requests the device list.
        if (prefHelper.numberofdeviceconnected > 0 && (FetchingGFitDataServiceI.isServiceRunning || PushFetchedDataServiceII.isServiceRunning)) {
            registerReceiverForFitSync()
            startAnimation()
        }
    }

    /**
     * Starts a manual sync. Online, with a device connected, it clears the device-list preference,
     * raises isRefreshing and isAppFirstTimeLoaded, requests the device list and shows the spinner
     * with the syncing text. With no device nothing happens, and offline a snackbar is shown.
     */
    private fun startAnimation() {
        if(Utilities.isInternetAvailable(activity)) {
            if (prefHelper.numberofdeviceconnected > 0) {
                prefHelper.setDeviceListAPICalled(false)
                homeGAEvent(mGAUtils.Label().SYNC_YOUR_STEPS)
                isRefreshing = true
                isAppFirstTimeLoaded = true
                getDeviceListData()
                binding.gfitSync.visibility = View.GONE
                binding.myProgressBar.visibility = View.VISIBLE
                binding.lblSyncStep.text = "Syncing your steps"
            }
        } else {
            showNoInternetSnackBar()
        }
    }

    private fun showNoInternetSnackBar() {
        val snackBar = Snackbar.make(binding.container as View, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
        snackBar.action("Ok", R.color.orangeIndicator) { snackBar.dismiss() }
        snackBar.show()
    }

    /**
     * Appends quick-access tiles in display order: quick renew when showRenewButton is set, policy
     * documents and ecard when zx is active, and cashless hospitals when network doctors or
     * hospitals are active. Then, by SUPPORT and info: active with info adds claims, raise request
     * and COVID info; active without info adds raise request; inactive with info adds claims and
     * COVID info. With no stored features, only quick renew can appear, and an empty list hides
     * the section label.
     */
    private fun addHeaderData(infoResponse: DashboardInfo?) {
        if (infoResponse != null) {
            covidInfoTitle = infoResponse.Title
            covidInfoURL = infoResponse.redirectionUrl
        }
        if (prefHelper.showRenewButton)
            listQuickAccess.add(HomeQuickAccessEntity(R.drawable.ic_quick_renew_home, getString(R.string.quick_renew)))
        if (prefHelper.mappedFeatures != null) {
            val mappedFeatures: MappedFeatures.DataBean = prefHelper.mappedFeatures
            if (mappedFeatures.zx.isISACTIVE) {
                listQuickAccess.add(HomeQuickAccessEntity(R.drawable.ic_home_policy, getString(R.string.my_policy_doc)))
                listQuickAccess.add(HomeQuickAccessEntity(R.drawable.ic_ecard_home, getString(R.string.ecard)))
            }
            if (mappedFeatures.getHS_NETWORK_DOCTORS().isISACTIVE || mappedFeatures.getHS_NETWORK_HOSP().isISACTIVE) {
                listQuickAccess.add(HomeQuickAccessEntity(R.drawable.ic_home_cashless, getString(R.string.cashless_hospitals)))
            }
        }
        if (prefHelper.mappedFeatures != null) {
            if (prefHelper.mappedFeatures.getSUPPORT().isISACTIVE) {
                if (infoResponse != null) {
                    listQuickAccess.add(HomeQuickAccessEntity(R.drawable.ic_claims_faq_dashboard, getString(R.string.raise_claim)))
                    listQuickAccess.add(HomeQuickAccessEntity(R.drawable.ic_raise_request_home, getString(R.string.raise_req)))
                    listQuickAccess.add(HomeQuickAccessEntity(R.drawable.ic_covid_circle, getString(R.string.covid19_info)))
                } else
                    listQuickAccess.add(HomeQuickAccessEntity(R.drawable.ic_raise_request_home, getString(R.string.raise_req)))
            } else {
                if (infoResponse != null) {
                    listQuickAccess.add(HomeQuickAccessEntity(R.drawable.ic_claims_faq_dashboard, getString(R.string.raise_claim)))
                    listQuickAccess.add(HomeQuickAccessEntity(R.drawable.ic_covid_circle, getString(R.string.covid19_info)))
                }
            }
        }
        if (listQuickAccess.size == 0) {
            binding.lblAccessPolicyData.visibility = View.GONE
        } else {
            binding.lblAccessPolicyData.visibility = View.VISIBLE
        }
        // Each tile is mapped with toAccessPartnerData, given covidInfoURL, into a new adapter;
        // with a null activity the adapter becomes null.
        rvQuickAccess.adapter = activity?.let { HomeQuickAccessAdapter(it, listQuickAccess.map { tile -> tile.toAccessPartnerData(it, covidInfoURL) }, this) }
        val snapHelper = LinearSnapHelper()
        // attachToRecyclerView throws IllegalStateException when an OnFlingListener is already
        // set, so the one left by an earlier render is cleared before the new snap helper
        // attaches.
        rvQuickAccess.onFlingListener = null
        snapHelper.attachToRecyclerView(rvQuickAccess)
    }

    /**
     * Draws a dashboard response. It starts a fresh quick-access list, hands the response to
     * CacheManager, and ends refreshing and progress. On code 1 it fills the policy number, blog
     * tabs, Activ Age, health returns, HHS state, alert banner and promotion card, with the
     * quick-access tiles last. Other codes go through showError to the cached or error view.
     */
    private fun setDashboardData(data: DashboardResponse?) {
        listQuickAccess = ArrayList()
        listQuickAccess.clear()

        if (CacheManager.addDashboardData(data)) {
            activity!!.isFinishing
        }

        isRefreshing = false
        // binding.response is set before the code check, so the layout's bound expressions see
        // failed responses as well.
        binding.response = data
        binding.progressBar.visibility = View.GONE
        binding.progressBarBlog.visibility = View.GONE
        if (data != null && data.code == 1) {
            // The delayed transition animates the visibility changes that follow in this render.
            TransitionManager.beginDelayedTransition((binding.container as ViewGroup))
            binding.container.visibility = View.VISIBLE
            binding.dataContainer.visibility = View.VISIBLE

            policyNum = data.data.policyNumber!!
            binding.lblPolicyNumber.text = activity?.getString(R.string.policy_no_dash)+" "+data.data.policyNumber

            // Tabs are rebuilt with one tab per blog category, in response order. TabLayout
            // selects the first tab added to an empty layout, so the initial adapter shows
            // category 0's posts; with no categories selectedTabPosition is -1 and no adapter is
            // set.
            binding.tabBlog.removeAllTabs()
            if(data.data!=null) {
                if (data.data.recentpostnew != null) {
                    if (data.data.recentpostnew.data != null && data.data.recentpostnew.data.size > 0) {
                        for (i in 0 until data.data.recentpostnew?.data!!.size) {
                            Log.e("tab position and name", i.toString() + "------" + data.data.recentpostnew?.data!![i].category)
                            binding.tabBlog.addTab(
                                binding.tabBlog.newTab().setText(data.data.recentpostnew?.data!!.get(i).category)
                            )
                        }
                    }
                    tabPosition = binding.tabBlog.selectedTabPosition
                    if(data.data.recentpostnew.data!=null && data.data.recentpostnew.data.size > 0) {
                        // This first adapter gets the fragment as its navigation target, so its
                        // taps reach the fragment's navigateBlogDetail with its CleverTap and
                        // TordaZa events.
                        rvBlog.adapter = activity?.let {
                            BlogV2Adapter(
                                it,
                                data.data.recentpostnew.data.get(binding.tabBlog.selectedTabPosition).posts.toList(),
                                this
                            )
                        }
                    }
                }
            }

            // Switching tabs rebuilds the blog adapter for that category. The listener object
            // itself implements HomeNavigation and is passed as this to BlogV2Adapter, so taps in
            // adapters built here go to its own navigateBlogDetail. That version adds the same
            // fromApp marker and GA event but no CleverTap or TordaZa event, and its other
            // navigation methods do nothing.
            binding.tabBlog.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener,HomeNavigation {
                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    try {
                        tabPosition = tab?.position
                        rvBlog.adapter = activity?.let {
                            BlogV2Adapter(
                                it,
                                data.data.recentpostnew!!.data.get(tab?.position!!).posts.toList(),
                                this
                            )
                        }
                    }catch (e:Exception){e.printStackTrace()}
                }

                override fun navigateFAQs() {}

                override fun navigateClaimsFAQ() {}

                override fun navigateCovidInfo() {}

                override fun navigateActiveDayz() {}

                override fun navigateActiveAge() {}

                override fun navigateHealthReturns() {}

                override fun navigateHealthyHeart() {}

                override fun navigateProfileLanding() {}

                override fun navigateBookHA(memberid: String) {}

                override fun navigateLeaderboard() {}

                override fun navigateRaiseRequest() { }

                override fun navigateNetwork() {  }

                override fun navigateBlogDetail(url: String, title: String, slug: String ) {
                    var context: Context = activity!!.applicationContext
                    val hasInternetConnection = Utilities.isOnline(context)
                    if (hasInternetConnection) {
                        var url1 = url+"?fromApp=1"
                        if(url.contains("?")){
                            url1 = url+"&fromApp=1"
                        }

                        homeGAEvent(title.lowercase())
                        startActivity(Intent(activity, WebViewActivity::class.java).putExtra("url",url1).putExtra("title", "Activ Living Blog"))

                    } else {
                        val snackBar: Snackbar = Snackbar.make(binding.container,getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
                        snackBar.action(
                            getString(R.string.ok),
                            R.color.orangeIndicator
                        ) { snackBar.dismiss() }
                        snackBar.show()
                    }
                }

                override fun navigateHHS() {

                }

                override fun navigateMyPolicy() {}

                override fun naviagateToApplicationTracker() {}

                override fun navigateRenewPolicy() {}

                override fun navigateMyPolicyTab(isEcard: Boolean) {
                }
            })

            // The read-all and policy-detail listeners are attached again on each successful
            // render.
            binding.lblBlogReadAll?.setOnClickListener { view -> onBlogReadAllTabClick(this, view) }

            binding.llPolicyDetail.setOnClickListener { view -> onYourPolicyClick(this, view) }
            // Activ Age text is set only for a positive value; a value of 0 keeps whatever the
            // view already showed.
            if (data.data.activAge > 0) {
                binding.txtActivAgeCount.text = data.data.activAge.toString() + " yrs"
            }
            // roundToInt rounds to the nearest integer: a cumulative of 1234.5 shows 1235, and
            // 1234.4 shows 1234.
            binding.txtCumulativeHealthReturn.text = data.data.objHealthreturn?.cumulative!!.roundToInt().toString()
            prefHelper.setActiveAgeMultiplyValue(data.data.activAge.toString() + "")
            prefHelper.setActiveAgeValue(data.data.actualAge.toString() + "")
            // The HHS state comes from the end date. An end date on today's calendar day, or
            // later, shows the score through enableHSS; an earlier one shows the expired state
            // with a Book HA link and adds a book-assessment tile. Example: an end date of
            // yesterday takes the expired branch, while one of today still counts as active.
            if (data.data.hhsEndDate != null) {
                prefHelper.setWellbeingHHSEndDate(data.data.hhsEndDate)

                val date1 = Calendar.getInstance()
                val convertedHHSDate = getFormattedDate(data.data.hhsEndDate)

                if(convertedHHSDate!=null && (convertedHHSDate.date == date1.time.date && convertedHHSDate.month == date1.time.month && convertedHHSDate.year == date1.time.year)){
                    enableHSS(data)
                } else if (convertedHHSDate!!.before(date1.time)) {
                    binding.txtHHSStatus.visibility = View.VISIBLE
                    binding.hssError.visibility = View.VISIBLE
                    binding.txtHHSBookHA.visibility = View.VISIBLE
                    binding.viewHhs.visibility = View.VISIBLE
                    binding.txtHHSCount.visibility = View.INVISIBLE
                    binding.viewHhs.visibility = View.VISIBLE
                    binding.txtHHSBookHA.visibility = View.VISIBLE

                    // Offer "book assessment" in quick access, right after "quick renew" when that is shown
                    if (!listQuickAccess.contains(HomeQuickAccessEntity(R.drawable.ic_ha_home,getString(R.string.book_assessment)))){
                        // Trace: listQuickAccess was emptied at the start of this method and
                        // addHeaderData fills it only at the end, so at this point it holds no
                        // quick-renew tile and the new tile goes in at index 0, with the header
                        // tiles appended after it. contains relies on HomeQuickAccessEntity's
                        // equals.
                        if (listQuickAccess.contains(HomeQuickAccessEntity(R.drawable.ic_quick_renew_home,getString(R.string.quick_renew)))){
                            listQuickAccess.add(1,HomeQuickAccessEntity(R.drawable.ic_ha_home,getString(R.string.book_assessment)))
                        }else{
                            listQuickAccess.add(0,HomeQuickAccessEntity(R.drawable.ic_ha_home,getString(R.string.book_assessment)))
                        }
                        // rvQuickAccess still holds the adapter from the previous render at this
                        // point; addHeaderData binds a new one at the end of this method.
                        rvQuickAccess.adapter?.notifyDataSetChanged()
                    }
                }else {
                    enableHSS(data)
                }
            }

            else {
                // No end date at all gives the same expired state; here the book-assessment tile
                // also needs stored features with ha active.
                binding.txtHHSStatus.visibility = View.VISIBLE
                binding.hssError.visibility = View.VISIBLE
                binding.txtHHSBookHA.visibility = View.VISIBLE
                binding.viewHhs.visibility = View.VISIBLE
                binding.txtHHSCount.visibility = View.INVISIBLE
                binding.viewHhs.visibility = View.VISIBLE
                binding.txtHHSBookHA.visibility = View.VISIBLE

                // Offer "book assessment" in quick access only when the HA feature is active
                if (!listQuickAccess.contains(HomeQuickAccessEntity(R.drawable.ic_ha_home,getString(R.string.book_assessment)))){
                    if (listQuickAccess.contains(HomeQuickAccessEntity(R.drawable.ic_quick_renew_home,getString(R.string.quick_renew)))){
                        if (prefHelper.mappedFeatures!=null) {
                            if (prefHelper.mappedFeatures.ha.isISACTIVE)
                                listQuickAccess.add(
                                    1,
                                    HomeQuickAccessEntity(
                                        R.drawable.ic_ha_home,
                                        getString(R.string.book_assessment)
                                    )
                                )
                        }
                    }else{
                        if (prefHelper.mappedFeatures!=null) {
                            if (prefHelper.mappedFeatures.ha.isISACTIVE)
                                listQuickAccess.add(
                                    0,
                                    HomeQuickAccessEntity(
                                        R.drawable.ic_ha_home,
                                        getString(R.string.book_assessment)
                                    )
                                )
                        }
                    }
                    rvQuickAccess.adapter?.notifyDataSetChanged()
                }
            }

            // The alert banner shows the customerAlert text. Colour code 1 tints the background
            // baby pink with a black ticker icon; 2, or any other non-empty code, uses
            // yellow_divider with a white icon. An empty colour code leaves the tint unchanged.
            if (!TextUtils.isEmpty(data.data.customerAlert)) {
                binding.llInAppAlert.visibility = View.VISIBLE
                binding.lblInAppAlertMsg.text = data.data.customerAlert
                if (!TextUtils.isEmpty(data.data.customerAlertcolor)) {
                    when (data.data.customerAlertcolor) {
                        "1" -> {
                            DrawableCompat.setTint(
                                    binding.llAppAlert.background,
                                    ContextCompat.getColor(activity!!,  R.color.baby_pink)
                            )
                            binding.imgTicker.setColorFilter(
                                    ContextCompat.getColor(activity!!, R.color.black), PorterDuff.Mode.SRC_IN
                            )
                        }
                        "2" -> {
                            DrawableCompat.setTint(
                                    binding.llAppAlert.background,
                                    ContextCompat.getColor(activity!!, R.color.yellow_divider)
                            )
                            binding.imgTicker.setColorFilter(
                                    ContextCompat.getColor(activity!!, R.color.white), PorterDuff.Mode.SRC_IN
                            )

                        }
                        else -> {
                            DrawableCompat.setTint(
                                    binding.llAppAlert.background,
                                    ContextCompat.getColor(activity!!,  R.color.yellow_divider)
                            )
                            binding.imgTicker.setColorFilter(
                                    ContextCompat.getColor(activity!!, R.color.white), PorterDuff.Mode.SRC_IN
                            )
                        }
                    }
                }
            } else {
                binding.llInAppAlert.visibility = View.GONE
            }

            // promotionCard picks one card: LB the leaderboard, WBS the wellbeing score with its
            // new-feature badge, ADH the earn Activ Dayz card. LB and WBS move ll_info below the
            // chosen card with a 20 px top margin, while ADH keeps the current constraint. An
            // unknown non-empty value changes nothing; an empty value hides every card and anchors
            // ll_info under the in-app alert.
            if (!TextUtils.isEmpty(data.data.promotionCard)) {
                when (data.data.promotionCard) {
                    "LB" -> {
                        binding.cardLeaderboard.visibility = View.VISIBLE
                        binding.vwLeaderboardBg.visibility = View.VISIBLE
                        binding.cardWellbeingScore.visibility = View.GONE
                        binding.cardEarnActivDaysHome.visibility = View.GONE

                        val constraintSet = ConstraintSet()
                        constraintSet.clone(binding.dataContainer)
                        constraintSet.connect(
                                R.id.ll_info,
                                ConstraintSet.TOP,
                                R.id.cardLeaderboard,
                                ConstraintSet.BOTTOM,
                        )

                        constraintSet.applyTo(binding.dataContainer)
                        val params = binding.llInfo.layoutParams as ConstraintLayout.LayoutParams
                        params.setMargins(0, 20, 0, 0) // left, top, right, bottom
                        binding.llInfo.layoutParams = params
                    }
                    "WBS" -> {
                        binding.cardWellbeingScore.visibility = View.VISIBLE
                        if(prefHelper.getFeatureWellbeingScoreSeen()){
                            binding.lblNewFeatureWS.visibility = View.GONE
                        }
                        else {
                            binding.lblNewFeatureWS.visibility = View.VISIBLE
                        }

                        binding.cardLeaderboard.visibility = View.GONE
                        binding.vwLeaderboardBg.visibility = View.VISIBLE
                        binding.cardEarnActivDaysHome.visibility = View.GONE
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(binding.dataContainer)
                        constraintSet.connect(
                            R.id.ll_info,
                            ConstraintSet.TOP,
                            R.id.cardWellbeingScore,
                            ConstraintSet.BOTTOM,
                        )

                        constraintSet.applyTo(binding.dataContainer)
                        val params = binding.llInfo.layoutParams as ConstraintLayout.LayoutParams
                        params.setMargins(0, 20, 0, 0) // left, top, right, bottom
                        binding.llInfo.layoutParams = params
                    }

                    "ADH" -> {
                        binding.cardEarnActivDaysHome.visibility = View.VISIBLE
                        binding.cardLeaderboard.visibility = View.GONE
                        binding.vwLeaderboardBg.visibility = View.VISIBLE
                        binding.cardWellbeingScore.visibility = View.GONE
                    }
                }
            } else {
                binding.cardLeaderboard.visibility = View.GONE
                binding.vwLeaderboardBg.visibility = View.GONE
                binding.cardWellbeingScore.visibility = View.GONE
                binding.cardEarnActivDaysHome.visibility = View.GONE

                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.dataContainer)
                constraintSet.connect(
                        R.id.ll_info,
                        ConstraintSet.TOP,
                        R.id.llInAppAlert,
                        ConstraintSet.BOTTOM,
                )

                constraintSet.applyTo(binding.dataContainer)
                val params = binding.llInfo.layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(0, 20, 0, 0) // left, top, right, bottom
                binding.llInfo.layoutParams = params
            }

            // Quick-access tiles are built last, after the HHS branch may already have put the
            // book-assessment tile into the fresh list.
            addHeaderData(data.data.info)

        } else {
            showError(getString(R.string.respnse_fail),"dashboard")
        }
    }

    /**
     * Passes the text of the tab at tabPosition to the host; tabPosition must already have been
     * set by setDashboardData or by a tab selection.
     */
    private fun onBlogReadAllTabClick(fragment: HomeFragment, view: View) {
        fragment.mListener.onBlogReadAllClick(fragment.binding.tabBlog.getTabAt(fragment.tabPosition!!)?.text.toString())
    }

    // opens the profile for your policy
    private fun onYourPolicyClick(fragment: HomeFragment, view: View) {
        // Logs the your-policy GA label, then opens ProfileLanding from the activity with request
        // code -1.
        fragment.homeGAEvent(fragment.mGAUtils.Label().YOUR_POLICY)
        fragment.activity?.let {
            it.startActivityForResult(Intent(it, ProfileLanding::class.java), -1)
        }
    }

    /**
     * Shows the HHS count and hides the booking views, so viewHhs and txtHHSBookHA end up GONE.
     * The HHS value picks the colour and icon, ignoring case: GREEN is green, AMBER is amber and
     * RED uses the primary colour. Anything else gets black text with the not-active icon.
     */
    private fun enableHSS(response: DashboardResponse?) {

        binding.viewHhs.visibility = View.INVISIBLE
        binding.txtHHSBookHA.visibility = View.INVISIBLE
        binding.hssError.visibility = View.INVISIBLE
        binding.txtHHSStatus.visibility = View.INVISIBLE
        binding.txtHHSCount.visibility = View.VISIBLE
        binding.viewHhs.visibility = View.GONE
        binding.txtHHSBookHA.visibility = View.GONE

        if (response!!.data.HHS.equals("GREEN", true)) {
            binding.imgHHS.setImageDrawable(resources.getDrawable(R.drawable.ic_hhs_dashboard))
            binding.txtHHSCount.setTextColor(ContextCompat.getColor(activity!!.applicationContext, R.color.dashboard_activ_green))
        } else if (response.data.HHS.equals("AMBER", true)) {
            if (activity != null)
                binding.txtHHSCount.setTextColor(
                    ContextCompat.getColor(
                        activity!!,
                        R.color.hhs_amber_txt
                    )
                )
            binding.imgHHS.setImageDrawable(resources.getDrawable(R.drawable.ic_hhs_amber_dashboard))
        } else if (response.data.HHS.equals("RED", true)) {
            if (activity != null)
                binding.txtHHSCount.setTextColor(
                    ContextCompat.getColor(
                        activity!!,
                        R.color.colorPrimary
                    )
                )
            binding.imgHHS.setImageDrawable(resources.getDrawable(R.drawable.ic_hhs_red_dashboard))
        } else {
            if (activity != null)
                binding.txtHHSCount.setTextColor(
                    ContextCompat.getColor(
                        activity!!,
                        R.color.black
                    )
                )
            binding.imgHHS.setImageDrawable(resources.getDrawable(R.drawable.ic_hhs_not_active))
        }
    }

    /**
     * Closes any open bottom sheet, records whether the connection came from the popup, and
     * continues in newFlowsendConnectionStatus.
     */
    override fun oldFlowSendConnectionStatus(isFromPopUpConnect: Boolean, syncStatus: Boolean) {
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }
        this.fromPopupConnect = isFromPopUpConnect
        newFlowsendConnectionStatus(isFromPopUpConnect, syncStatus)
    }

    /**
     * Forwards profile fields to CleverTap and needs the instance obtained in onCreate.
     */
    override fun updateCleverTapProfile(profileUpdate: HashMap<String, Any>) {
        cleverTapDefaultInstance!!.pushProfile(profileUpdate)
    }

    /**
     * Posts a Google Fit (code GF) status change. Connected is "true" or "false" from syncStatus,
     * PolicyStartDate comes from createdAt and DeviceName from the device id, plus the extra Fit
     * scope profile. fromPopupConnect is stored first because changeDeviceResponse branches on it
     * when the result arrives.
     */
    fun newFlowsendConnectionStatus(isFromPopUpConnect: Boolean, syncStatus: Boolean) {

        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }
        this.fromPopupConnect = isFromPopUpConnect
        dashboardViewModel.changeDeviceRequestModelGFit.postValue(
            ChangeDeviceRequestModel(
                DeviceCode = "GF",
                Connected = syncStatus.toString(),
                PolicyStartDate = DateUtil.getFormatedCreatAtDate(prefHelper.createdAt),
                DeviceName = Utilities.getDeviceID(),
                googlefitProfile = ActivDayzUtil().getGFitAdditionalScope(
                    ActivHealthApplication.getInstance().applicationContext
                )
            )

        )
        dashboardViewModel.changeDeviceStatusDataGFit.observe(
            this@HomeFragment,
            changeDeviceStatusObserverGFit
        )
    }

    /**
     * Reads a yyyy-MM-dd'T'HH:mm:ss string in the device time zone, after removing a "+05:30"
     * suffix; other trailing text is ignored because DateFormat.parse(String) stops after the
     * pattern. The result is then formatted and parsed again through the EEE MMM dd HH:mm:ss z
     * yyyy pattern. Example: a value ending "T10:30:00+05:30" is read as 10:30:00 local time.
     * Unparseable input is printed and returns null.
     */
    fun getFormattedDate(date_str: String): Date? {

        var convertedDate: Date? = null

        try {
            val sdfDisp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            val correctedString = date_str.replace("+05:30", "")

            val simpleDateFormat =
                SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)
            val parse = sdfDisp.parse(correctedString)

            val format = simpleDateFormat.format(parse!!)
            convertedDate = simpleDateFormat.parse(format)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return convertedDate
    }

    private fun changeDeviceResponse(response: ChangeDeviceStatusResponseBody?) {
        // any code other than 1 counts as a failure
        if (response == null || response.code == 0 || response.code != 1) {
            // On a failed status, popup connections drop the Fit sign-in through
            // disableNsignOutFit, and other callers still run startLocalSyncService. On success,
            // popup connections show the connected dialog before syncing.
            if (fromPopupConnect)
                disableNsignOutFit()
            else
                startLocalSyncService(true)
            return
        }
        if (fromPopupConnect) {
            showDialog_DeviceConnected("Google Fit", "google-fit")
            startLocalSyncService(false)
        } else {
            startLocalSyncService(true)
        }
    }

    /**
     * Marks the account as synced even when the fragment is not visible. The dialog itself appears
     * only while visible, and its OK button requests the device list again.
     */
    override fun showDialog_DeviceConnected(deviceName: String, deviceIconUrl: String) {

        prefHelper.setSynced(true, false)
        if (isVisible) {
            val dialogUtils = HomeFragmentDialogs()
            dialogUtils.showDialog_DeviceConnected(activity,
                deviceName,
                deviceIconUrl,
                object : HomeFragmentDialogs.IButtonCallback {
                    override fun btnOkClicked() {
                        getDeviceListData()
                    }
                })
        }
    }

    /**
     * hasPermissions with no scopes is true only when a last signed-in account exists, so the Fit
     * device is disabled only for a signed-in account.
     */
    override fun disableNsignOutFit() {
        if (GoogleSignIn.hasPermissions(
                GoogleSignIn.getLastSignedInAccount(
                    activity!!
                )
            )
        ) {
            activity?.let { ActivDayzUtil().disableGFitDevice(it) }
        }
    }

    override fun updateActiveDayz(monthValue: String) {
        binding.activeDayCount.text = monthValue
    }

    /**
     * Creates the manager on first use and registers listener for GOOGLE_FIT_ACTION only while
     * isRegistered is false, so repeated calls register once.
     */
    override fun registerReceiverForFitSync() {

        if (localBroadcastManager == null) {
            localBroadcastManager = LocalBroadcastManager.getInstance(activity!!)
        }
        if (!isRegistered) {
            if (localBroadcastManager != null) {
                localBroadcastManager?.registerReceiver(
                    listener,
                    IntentFilter("GOOGLE_FIT_ACTION")
                )
                isRegistered = true
            }
        }
    }

    override fun setTypeReconnect(value: Boolean) {
        isTypeReconnectWithEmail = value
    }

    /**
     * Posts a push-data request with no payload for the stored wellness id; pushDataResponse
     * handles the result.
     */
    override fun callPushApiWithNoData() {
        dashboardViewModel.pushDataRequestModel.postValue(
            PushDataRequestBody(
                "ES-DIGITAL", prefHelper.wellnessId,
                null, true
            )
        )
    }

    override fun updateCheckGoogleRemovedPermission(permission: Boolean) {
        checkGoogleRemovedPermission = permission
    }

    /**
     * Refreshes the Activ Dayz card through checkAndUpdateActivDaysView.
     */
    override fun updateView() {
        checkAndUpdateActivDaysView()
        prefHelper.numberofdeviceconnected
    }

    override fun startLocalSyncService(isFromDashboard: Boolean) {
        // return if the device list has already been called
        if (prefHelper.isDeviceListCalled) return
        // return if type is reconnection type
        if (isTypeReconnectWithEmail) return
        // return unless the app is loading for the first time
        if (!isAppFirstTimeLoaded) return

        // With a device connected and the network up, the receiver is registered and
        // FetchingGFitDataServiceI is started as a foreground service, unless it or
        // PushFetchedDataServiceII is already running. isAppFirstTimeLoaded is then cleared, so
        // later calls return early until onResume, startAnimation or the offline replay raise it
        // again. Offline, a cached device list only enables the view.
        if (prefHelper.numberofdeviceconnected > 0) {
            if (Utilities.isInternetAvailable(activity)) { // internet available
                registerReceiverForFitSync()
                if (!FetchingGFitDataServiceI.getIsServiceRunning() && !PushFetchedDataServiceII.getIsServiceRunning()) {

                    binding.gfitSync.visibility = View.GONE
                    binding.myProgressBar.visibility = View.VISIBLE

                    binding.lblSyncStep.text = "Syncing your steps"
                    val fetchingGFitDataIntent =
                        Intent(activity, FetchingGFitDataServiceI::class.java)
                    ContextCompat.startForegroundService(
                        ActivHealthApplication.getInstance(),
                        fetchingGFitDataIntent
                    )
                    isAppFirstTimeLoaded = false
                }
            } else {
                if (CacheManager.getDeviceListData() != null) {
                    enableActiveDayzView()
                }
            }
        }

    }

    /**
     * No device and never synced: disables the view and may offer the connect popup. After a
     * reported permission removal, missing Fit permissions disable the view, clear synced and
     * lower the device count by one (1 becomes 0), while granted permissions either mark synced or
     * enable the view. Otherwise the view is enabled.
     */
    private fun checkAndUpdateActivDaysView() {
        if (prefHelper.numberofdeviceconnected == 0 && !prefHelper.synced) {
            disableActiveDayzView()
            showGFitDeviceConnectPopUp()
        } else if (checkGoogleRemovedPermission) {
            if (!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(activity as Context),
                    Utilities.getFitnessOptions())) {
                disableActiveDayzView()
                prefHelper.setSynced(false, false)
                prefHelper.numberofdeviceconnected = prefHelper.numberofdeviceconnected - 1
            } else {
                if (!prefHelper.synced) {
                    prefHelper.setSynced(true, false)
                } else {
                    enableActiveDayzView()
                }
            }
        } else {
            enableActiveDayzView()
        }
    }

    /**
     * The seven-day date check runs only when isGFitDialogToBeShown is set, no device is connected
     * and the account has not synced.
     */
    override fun showGFitDeviceConnectPopUp() {
        if (prefHelper.isGFitDialogToBeShown) {
            if (prefHelper.numberofdeviceconnected == 0 && !prefHelper.synced) {
                checkIf7DayzPopUpIsToBeShown()
            }
        }
    }

    /**
     * show=true shows the small loader and, outside a refresh with z active, hides
     * topActivDayProgress; show=false hides both.
     */
    private fun showActiveDayzLoading(show: Boolean) {
        if (show) {
            binding.pbActiveDayz.visibility = View.VISIBLE
            if (!isRefreshing) {
                if (prefHelper.mappedFeatures != null) {
                    if (prefHelper.mappedFeatures.z.isISACTIVE)
                        binding.topActivDayProgress.visibility = View.GONE
                }
            }
        } else {
            binding.pbActiveDayz.visibility = View.GONE
            binding.topActivDayProgress.visibility = View.GONE

        }
    }

    /**
     * Does nothing unless a device is connected, stored features have z active, the fragment is
     * added, no sync is refreshing and no reconnect is pending. It then shows the stored Activ
     * Dayz count and hides the connect prompts. An empty steps label is refilled from preferences
     * when a cached dashboard exists.
     */
    private fun enableActiveDayzView() {
        if (prefHelper.numberofdeviceconnected > 0) {
            if (prefHelper.getMappedFeatures() != null) {
                if (prefHelper.getMappedFeatures() != null && prefHelper.mappedFeatures.z.isISACTIVE && isAdded && !isRefreshing && !isTypeReconnectWithEmail) {
                    showActiveDayzLoading(false)
                    binding.activDayzError.visibility = View.GONE
                    binding.gfitView.visibility = View.GONE
                    if (activity != null)
                        binding.viewActiveDay.setBackgroundColor(ContextCompat.getColor(activity as Context, R.color.white))
                    binding.activeDayCount.visibility = View.VISIBLE
                    binding.txtStatus.visibility = View.INVISIBLE
                    mContext?.let {
                        binding.viewActiveDay.setBackgroundColor(ContextCompat.getColor(it, android.R.color.transparent))
                    }

                    binding.imgActivDays.setImageDrawable(mContext?.let { ContextCompat.getDrawable(it, R.drawable.ic_activ_dayz_home) })
                    binding.llStepsWalked.visibility = View.GONE
                    binding.layoutGfitConnected.visibility = View.GONE
                    binding.activeDayCount.setText(prefHelper.getActiveDayzValue(""))
                    if (TextUtils.isEmpty(binding.lblStepsWalked.getText().trim()) && CacheManager.getDashboardData() != null) {
                        binding.activeDayCount.setText(prefHelper.getActiveDayzValue("0"))

                        binding.lblStepsWalked.setText("You've walked " + prefHelper.getStepsValue() + " steps today")
                    }
                }
            }
        }
    }

    /**
     * Shows the error state of the Activ Dayz card under the same z, added and not-refreshing
     * conditions as enableActiveDayzView; the reconnect flag is not checked here.
     */
    override fun disableActiveDayzView() {
        if (prefHelper.getMappedFeatures() != null) {
            if (prefHelper.getMappedFeatures() != null && prefHelper.mappedFeatures.z != null && prefHelper.mappedFeatures.z.isISACTIVE && isAdded && !isRefreshing) {
                showActiveDayzLoading(false)
                binding.activDayzError.visibility = View.VISIBLE
                binding.llStepsWalked.visibility = View.GONE
                binding.layoutGfitConnected.visibility = View.GONE
                binding.gfitView.visibility = View.VISIBLE
                binding.activeDayCount.visibility = View.GONE
                binding.txtStatus.visibility = View.VISIBLE
                mContext?.let { binding.txtStatus.setBackgroundColor(ContextCompat.getColor(it, R.color.black)) }
                mContext?.let { binding.txtStatus.setTextColor(ContextCompat.getColor(it, R.color.white)) }
                mContext?.let {
                    binding.viewActiveDay.setBackgroundColor(ContextCompat.getColor(it, R.color.pastcheckin_recycler_border))
                }
                binding.imgActivDays.setImageDrawable(mContext?.let { ContextCompat.getDrawable(it, R.drawable.ic_activ_dayz) })
            }
        }
    }

    /**
     * Calls haveGoogleFit only when the Google Play services check passes.
     */
    private fun googleFitConnect() {
        if (SystemUtility.checkGooglePlayServicesAvailable(requireContext())) SystemUtility.haveGoogleFit(context)
    }

    /**
     * Online only. It shows the Activ Dayz loader and, via Handler.post, posts the device-list
     * request on a later turn of the main loop; deviceListObserver receives the result. The
     * request carries the membership id, createdAt formatted by DateUtil, and OS android.
     */
    fun getDeviceListData() {
        if (Utilities.isOnline(activity as Context)) {
            showActiveDayzLoading(true)
            Handler().post {
                dashboardViewModel.deviceListRequestModel.postValue(
                    DeviceListRequestModel(
                        MemberID = prefHelper.getMembershipId(),
                        PolicyStartDate = DateUtil.getFormatedCreatAtDate(prefHelper.createdAt),
                        OS = "android"
                    )
                )
            }
        }
    }

    /**
     * Requests Activ Dayz scores from the first of the current month to today. Example: on the
     * 17th, fromDate is the 1st and toDate the 17th of the same month, both in yyyy-MM-dd, sent in
     * a query string with scoreDefCd ACTDAYZ and unit d for the stored wellness id. Offline
     * nothing is posted.
     */
    fun getActiveDataValue() {
        if (Utilities.isOnline(activity as Context)) {
            val calendar = Calendar.getInstance()
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val dateResultTwo = dateFormat.format(calendar.time)
            val calendar2 = Calendar.getInstance()
            calendar2[Calendar.DAY_OF_MONTH] = 1
            val dateResultOne = dateFormat.format(calendar2.time)
            val requestData =
                "source=mobile&customerId=" + prefHelper.wellnessId + "&fromDate=" + dateResultOne + "&toDate=" + dateResultTwo + "&scoreDefCd=ACTDAYZ&unit=d"

            val getActivityRequestData =
                GetActivityRequestData(requestData)

            dashboardViewModel.activDayzDataReqModal.postValue(getActivityRequestData)

        }
    }

    private fun setPolicyListData(model: PolicyList?) {
        if (model != null && model.code != null && model.code == 1 && model.getData().response != null) {
            val response: List<PolicyListResponseData> = model.getData().response
            val dataList = ArrayList<Any>()
            val temp = ArrayList<String?>()
            val differenceinDateMillSec = ArrayList<Long>()
            val policyEndDate = ArrayList<String?>()
            policyNo = ArrayList()
            val policyNumber = ArrayList<String>()
            var maxIndex = 0
            var i = 0
            val length = response.size
            while (i < length) {
                dataList.add(response[i])
                val newDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                var startDate: Date? = null
                var endDate: Date? = null
                try {
                    startDate = newDateFormat.parse(response[i].getPolicyStartDate())
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                val currentDate = Calendar.getInstance()
                try {
                    endDate = newDateFormat.parse(response[i].getPolicyEndDate())
                    currentDate.time = endDate
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                // a policy still counts as active up to 30 days after its end date
                currentDate.add(Calendar.DATE, 30)
                val current = Calendar.getInstance()
                val todaysDate = current.time
                if (response[i].getProposalStatus()
                        .equals("if", ignoreCase = true)
                ) {
                    if (startDate!!.before(todaysDate)
                        && currentDate.time.after(current.time)
                    ) {
                        if (response[i].getPolicy_expired().equals("no", ignoreCase = true)) {
                            temp.add("Active")
                            policyNumber.add(response[i].getPolicyNumber())

                            val startDate1 =
                                SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                            var pEnd: Date? = null
                            try {
                                pEnd = startDate1.parse(response[i].getPolicyEndDate())
                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }
                            val p_end1 = pEnd!!.time
                            Utilities.showLog("DateCovertedToLong", "" + p_end1)
                            differenceinDateMillSec.add(p_end1)
                            policyEndDate.add(response[i].getPolicyEndDate())
                            maxIndex = differenceinDateMillSec.indexOf(
                                Collections.max(
                                    differenceinDateMillSec
                                )
                            )
                            policyNo.add(policyNumber[maxIndex])
                        }
                    }
                }
                i++
            }
            if (!temp.contains("Active")) {
                DialogUtility.dismissProgressDialog()
                Toast.makeText(activity, "Your policy is either expired or lapsed", Toast.LENGTH_SHORT)
                    .show()
            } else {
                HABookingWebCall(maxIndex)
            }
        }
    }
    private fun HABookingWebCall(maxIndex: Int) {

        dashboardViewModel.haRequestParamModel.postValue(
            HABookingRequestModel(
                "HABooking", PostDATA(
                    1, "ANDROID APP", "ABHI_ANDROID", "YOUR_APP_ID", listOf<String>(policyNo.get(maxIndex)))
            )
        )
        dashboardViewModel.haBookingData.observe(this, haDataObserver)
    }

    /**
     * The blog loader is shown only when no cached dashboard exists to fill the blog area.
     */
    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
        if (CacheManager.getDashboardData() == null)
            binding.progressBarBlog.visibility = View.VISIBLE
    }

    /**
     * Every error first dismisses the progress dialog, and an Unauthorised message opens the
     * session-expired dialog instead of any keyed handling. Otherwise active_days marks the label
     * as failed, push_data also ends the refresh and applies the red failure style, dashboard
     * falls back through setDashboardError, HCM shows an API-failure snackbar, and any other key
     * does nothing more.
     */
    private fun showError(error: String, key: String) {
        DialogUtility.dismissProgressDialog()
        if (error == "Unauthorised") {
            Utilities.showSessionExpiredDialog(activity)
        } else {
            when (key) {
                "active_days" -> {
                    binding.lblSyncStep.text = resources?.getText(R.string.sync_step_fail)
                }
                "push_data" -> {
                    isRefreshing = false
                    binding.gfitSync.visibility = View.GONE
                    binding.myProgressBar.visibility = View.GONE
                    showActiveDayzLoading(false)
                    binding.lblSyncStep.setBackgroundResource(R.drawable.bg_hhs_state)
                    val shape = binding.lblSyncStep.background as GradientDrawable
                    shape.setColor(ContextCompat.getColor(activity!!, R.color.sync_failure_bg))
                    binding.lblSyncStep.text = resources?.getText(R.string.sync_step_fail)
                    binding.lblSyncStep.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            activity!!,
                            R.drawable.ic_dashb_sync_error
                        ), null, null, null
                    )
                    binding.lblSyncStep.setTextColor(ContextCompat.getColor(activity!!, R.color.hhs_red_txt))

                }
                "dashboard" -> {
                    setDashboardError()
                }
                "HCM" -> {
                    Snackbar.make(binding.container, getString(R.string.error_api_fail), Snackbar.LENGTH_LONG).show()

                }
            }
        }
    }

    /**
     * With no cache, it shows the no-internet layout retitled as a generic error; with a cache, it
     * redraws from that cache.
     */
    private fun setDashboardError() {
        val dashboardResponse = CacheManager.getDashboardData()
        if (dashboardResponse == null) {
            binding.includeBlack.cardErrorState.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.progressBarBlog.visibility = View.GONE
            binding.includeNoInternet.noInternetLayout.visibility = View.VISIBLE
            binding.dataContainer.visibility = View.GONE
            binding.includeNoInternet.lblOfflineTitle.text = getString(R.string.error_title)
            binding.includeNoInternet.lblOfflineDesc.text = getString(R.string.error_desc)
        } else {
            binding.dataContainer.visibility = View.VISIBLE
            setDashboardData(CacheManager.getDashboardData())
        }
    }

    override fun unRegisterReceiverForFitSync() {
    }

    override fun getVideoPost(pos: Int) {
    }

    override fun getBlogPost(pos: Int) {
    }

    override fun getAudioPost(pos: Int) {
    }

    override fun onVideoPostClick(url: String, title: String, position: Int) {
    }

    override fun onBlogPostClick(url: String, title: String, position: Int) {

    }

    override fun cancelCountDown() {

    }

    override fun updateTimerText(value: TIMERTYPE) {
    }

    override fun loadMore(value: Boolean) {
    }

    override fun navigateToMfine() {
    }

    override fun navigateToPharmacies() {
    }

    override fun navigateToDiagnosticCenter() {
    }

    override fun navigateToDoctorSpecialist() {
    }
    override fun navigateToExercise(pos: Int) {
    }

    override fun navigateToLightActivity(pos: Int) {
    }

    override fun navigateToSedentary(pos: Int) {
    }

    override fun navigateToSleep(pos: Int) {
    }

    override fun navigateToCareyourselfHistory(type: String) {
    }

    override fun showToast(msg: String) {
    }

    override fun navigateToHealthScreening(redirectionKey: String?) {

    }

    override fun onHealthToolsClick(url: String, title: String) {
    }

    /**
     * The receiver is dropped on stop and again on view destruction; isRegistered makes the second
     * call do nothing.
     */
    override fun onStop() {
        unregisterReceiver()
        super.onStop()
    }

    override fun onDestroyView() {
        unregisterReceiver()
        super.onDestroyView()
    }

    /**
     * Home GA events use the fixed HOME category and action, with the label lowercased in the
     * default locale.
     */
    private fun homeGAEvent(label: String) {
        val analyticsClass: AnalyticsCommon = ActivHealthApplication.getInstance().analyticsClass
        analyticsClass.setFirebaseLogEvent(
            mGAUtils.Category().HOME,
            mGAUtils.Action().HOME,
            label.lowercase(Locale.getDefault()),
            null
        )
    }

    // shows the error card and hides it again after 8 seconds
    private fun showErrorState() {
        binding.includeBlack.cardErrorState.visibility = View.VISIBLE
        // The delayed hide is skipped when the fragment is no longer visible, leaving the card as
        // it is.
        Handler().postDelayed({
            if (isVisible) {
                binding.includeBlack.cardErrorState.visibility = View.GONE
            }
        }, 8000L)
    }

    private fun setRenewalDashData() {
    }

    override fun onDisconnectedShealth() {
    }

    override fun updateHRGraph(
        yearValue: String,
        is50: Boolean,
        is100: Boolean,
        msg: String
    ) {
    }

    override fun updateSyncUI(syncInProgress: Boolean) {

    }

    override fun updateLastSyncTime() {

    }

    override fun showWellnessMember99Dialog(msg: String) {

    }

    override fun showTwoEmailDialog(serverEmailID: String, localEmailID: String) {

    }

    override fun showReconnectPopup(type: String, emal: String) {

    }

    override fun showFailureText() {

    }

    override fun showLifeStyleScore() {
    }
}
