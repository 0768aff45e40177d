/*
 * Runs the activity-days screen. It loads the connected-device list, the monthly activity scores,
 * the active-day count, the yearly progress and the leaderboard rank, and shows today's steps,
 * calories and gym check-ins. It also runs manual step syncing through background fetch and push
 * services. Each request starts by posting a request value to a DashboardViewModel LiveData, and
 * the matching Observer field routes SUCCESS, ERROR and LOADING to setters such as
 * setDataForToday, showError and showLoading. Sync results arrive as local broadcasts, while
 * isSyncingGoingOn, isSyncNowAvailable and a 60-second resync timer gate the sync button. Shared
 * flags such as isUserLandedFirstTime, hasUserClickedSync and isGetActivityDataFromCache decide
 * whether cached data or a fresh call is used, so the order in which lifecycle callbacks and taps
 * set them matters.
 */
package com.selmevio.insurance.activdayz.rewamp
import android.animation.ValueAnimator
import android.app.AlertDialog
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.os.Handler
import android.os.Vibrator
import android.util.Log
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.selmevio.insurance.activdayz.models.GetActivityDayResp
import com.selmevio.insurance.activdayz.models.PushDataRespModel
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.databinding.ActivityActivDayzNewBinding
import com.selmevio.insurance.databinding.DialogAktivoErrorLayoutBinding
import com.selmevio.insurance.databinding.DialogYouHaveEarnedActivDayBinding
import com.selmevio.insurance.models.ActivDayzNoteMessageModel
import com.selmevio.insurance.models.ActiveDayzResponseModel
import com.selmevio.insurance.models.DeviceListResponse
import com.selmevio.insurance.models.GetHhsDetailsResponse
import com.selmevio.insurance.models.HABookingResponse
import com.selmevio.insurance.models.HealthReturnsNewResponse
import com.selmevio.insurance.models.LeaderboardResponseModel
import com.selmevio.insurance.models.NotificationActionRequestModel
import com.selmevio.insurance.models.NotificationActionResponseModel
import com.selmevio.insurance.models.PolicyDetailResponse
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.model.AktivoUserResponseModel
import com.selmevio.insurance.new_dashboard.model.CarePlixResponse
import com.selmevio.insurance.new_dashboard.model.DHAStatusResponse
import com.selmevio.insurance.postlogin.util.ChangeDeviceStatusResponseBody
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.TagConstants
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.android.ext.android.inject
import java.util.ArrayList
import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.restructure.ActivDayzViewModel
import com.selmevio.insurance.activdayz.utils.TIMERTYPE
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.new_dashboard.activedayz.ActivDayzUtil
import com.selmevio.insurance.postlogin.OnboardingBookDigitalHAActivity
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar
import java.util.Date
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.MentalHealthEntity
import com.selmevio.insurance.new_dashboard.model.ActiveDayzAtHomeResponseModel
import com.selmevio.insurance.new_dashboard.model.ActiveDayzEducationResponseModel
import com.selmevio.insurance.wellbeing_home.LinePagerIndicatorDecoration
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import android.app.Activity
import android.content.IntentFilter
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.selmevio.insurance.activdayz.background.FetchingGFitDataServiceI
import com.selmevio.insurance.activdayz.background.PushFetchedDataServiceII
import com.selmevio.insurance.new_dashboard.DashboardActivity
import android.content.ActivityNotFoundException
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.view.LayoutInflater
import android.view.Window
import com.selmevio.insurance.Dashboard.walkthrough.GoogleFitTutorial
import com.selmevio.insurance.Registration.SmartWatchConnectActivity
import com.selmevio.insurance.googlefit.DateUtil
import com.selmevio.insurance.new_dashboard.activedayz.ChangeDeviceRequestModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.auth.api.signin.GoogleSignIn
import java.text.SimpleDateFormat
import java.util.Locale
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.core.content.res.ResourcesCompat
import com.selmevio.insurance.activdayz.models.PushDataRequestBody
import android.widget.Button
import java.text.ParseException
import com.selmevio.insurance.ClaimsAndSupport.FAQActivity
import com.selmevio.insurance.leaderboard.LeaderboardStepsCalorieActivity
import android.Manifest
import android.os.AsyncTask
import android.widget.Toast
import com.selmevio.insurance.GymKotlin.GymActivity
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.utils.GenericCallBack
import com.selmevio.insurance.utils.GenericRxObserverCallback
import com.selmevio.insurance.wellnessDayzAndAge.database.entity.BeaconList
import com.selmevio.insurance.wellnessDayzAndAge.model.BeaconLog
import com.selmevio.insurance.wellnessDayzAndAge.model.GetBeaconListRequestModel
import com.selmevio.insurance.wellnessDayzAndAge.model.GetBeaconListResponseModel_New
import com.selmevio.insurance.wellnessDayzAndAge.model.SendBeaconDataRequestModel
import com.selmevio.insurance.wellnessDayzAndAge.model.SendBeaconDataResponseModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.internal.and
import android.location.LocationManager
import com.selmevio.insurance.Wellness.BeaconDataOffline
import com.selmevio.insurance.activdayz.utils.ActivDayzDateUtil
import androidx.core.app.NotificationManagerCompat
import com.selmevio.insurance.activdayz.restructure.room.GetActivityRequestData
import com.selmevio.insurance.models.LeaderboardRequestModel
import com.selmevio.insurance.new_dashboard.model.DeviceListRequestModel
import com.selmevio.insurance.utils.AnalyticsCommon
import com.selmevio.insurance.utils.CleverTapEvents
import android.os.Build
import android.provider.Settings
import com.selmevio.insurance.Login.LoginActivity
import com.selmevio.insurance.shealth.SHealthSyncDataService
import com.selmevio.insurance.wellbeing_home.WellbeingHomeActivity
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.ActivDayzTutorials
import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import com.selmevio.insurance.wellbeing_home.WellbeingReviewNewActivity
import com.selmevio.insurance.models.PolicyListResponseData
import com.selmevio.insurance.new_dashboard.model.CarePlixRequestModel
import com.selmevio.insurance.new_dashboard.model.DHAStatusRequestModel
import java.util.Collections
import com.selmevio.insurance.models.HABookingRequestModel
import com.selmevio.insurance.models.PostDATA
import android.content.res.Configuration
import android.view.MotionEvent
import com.selmevio.insurance.Deeplink
import com.selmevio.insurance.dashboard_revamp.BannerResponseModel
import com.selmevio.insurance.models.WatchConnectAdapterModel
import com.clevertap.android.sdk.displayunits.DisplayUnitListener
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit


/**
 * Screen activity that also serves as the callback target for ActivDayzUtil (IActiveDayzCallback),
 * the SHealthUtilities connection, the banner adapters and the policy dropdown. Many of those
 * interface methods are empty at the end of the class, so calls routed to them do nothing on this
 * screen.
 */
class ActivDayzActivityNew : AppCompatActivity(), IActiveDayzCallback,
    SHealthUtilities.SHealthConnectionListener, ActiveDayzBannerNavigation,
    BannerAdapter.BannerListener, PolicytListAdapter.PolicyDropDownEventListener {

    /**
     * Assigned in onCreate by DataBindingUtil. Every observer and helper below reads views through
     * it, so none of them may run before onCreate has set the content view.
     */
    lateinit var binding: ActivityActivDayzNewBinding
    /**
     * Resolved through Koin's inject delegate rather than the viewModel delegate used for
     * activDayzModel. Every request and response LiveData used on this screen lives on this
     * object.
     */
    private val dashboardViewModel: DashboardViewModel by inject()
    private var image_header: ImageView? = null
    private var ll_header: LinearLayout? = null
    private var objectAnimator: ValueAnimator? = null

    /**
     * While true, decoded beacons are not handed to scanBeaconsList. startScanning resets it to
     * false at the start of each scan.
     */
    internal var flag = false
    private var rotate: RotateAnimation? = null
    /**
     * Cleared at the start of every getDeviceListData and set after a successful sync broadcast.
     * While it is true, setDataForToday sends per-score analytics events even when the primary
     * device is not one of the three named devices.
     */
    private var isDataSynced = false
    /**
     * Set from the fromPopUpConnect argument of oldFlowSendConnectionStatus. While it is true,
     * onResume skips its device-list refresh. The Proceed button of the device-connected dialog
     * clears it and schedules the refresh itself.
     */
    private var isChangeStatusCalled = false
    /**
     * Non-empty when the screen was opened from a notification. onBackPressed uses it to route
     * back to the dashboard, and checkIfSessionIsValid forwards it to the login screen.
     */
    private var fromNotifications: String = ""
    private var member_id: String = ""
    private var fromNotificationsTray: String = ""
    private var noti_id: Int? = 0
    private var temp_id_delete: Int? = 0
    /**
     * Request code whose RESULT_OK makes onActivityResult reload today's data through
     * getTodayData.
     */
    private val REQUEST_CODE = 109
    private var REFRESH_DHA_REQUEST_CODE = 123
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    /**
     * Set by either sync control. Once true, startLocalSyncService always starts a sync service
     * instead of showing cached data, and getActivityDataCall fetches for the three named devices.
     */
    private var hasUserClickedSync: Boolean = false
    private var dialogYouHaveEarnedActivDay: Dialog? = null

    /**
     * Selects the branch taken in getTodayData and in the "active_days" error handler. The code
     * here only ever assigns TYPE_TODAY.
     */
    private var GET_DATA_TYPE = 0
    private val TYPE_TODAY = 0
    /**
     * Picks the form used when the activity-recognition permission is permanently denied: false
     * shows the bottom sheet, true shows the plain alert dialog.
     */
    private var isPhysicalActivityPermissionFromConnectDevice: Boolean = false
    private var isAktivoUserAuthenticated: Boolean = false
    /**
     * String form of the whole-day count last passed to updateActiveDayz, for example "7" for the
     * input "7.0".
     */
    private var activDayz = ""
    private val LOCATION_PERMISSION_REQUEST_CODE: Int = 1444

    /**
     * Records whether the last change-device-status call came from the connect popup. The status
     * observer, showLoading and showError only show dialogs for that case.
     */
    private var isFromPopupConnect: Boolean = false

    private var btManager: BluetoothManager? = null
    private var btAdapter: BluetoothAdapter? = null
    /**
     * Toggled by every run of scanRunnable. False means the next run starts an LE scan and true
     * means it stops the current one.
     */
    private var isScanning = false
    private var leScanCallback: BluetoothAdapter.LeScanCallback? = null
    /**
     * Hex digits indexed by nibble value in bytesToHex.
     */
    private val hexArray: CharArray = "0123456789ABCDEF".toCharArray()

    /**
     * Built once, with the first message passed to showWellnessMember99Dialog. Later calls reuse
     * that dialog and only show it again.
     */
    private var ninetyNineDialog: AlertDialog? = null

    /**
     * Created lazily by registerReceiverForFitSync. onResume calls that method before it
     * dereferences this field with !!, so that call order must be kept.
     */
    private var localBroadcastManager: LocalBroadcastManager? = null

    /**
     * Banner title picked by app language in setActiveDayzBannerAdapter. A blank value means no
     * banner cards are built.
     */
    private var earn_activ_day_rc = ""
    private var haStatus = ""
    /**
     * Filled by setDigitalHABookingData before it navigates to digital booking. setPolicyDetails
     * later reads it into the CarePlix request.
     */
    private var medicalTestNumber = ""
    /**
     * Rebuilt on every setPolicyListData run with the active policy numbers, then sent whole by
     * HABookingWebCall.
     */
    private var policyNo = ArrayList<String>()
    /**
     * One-shot marker. initViews sets it when it renders cached data, and the next setDataForToday
     * or setDataForTodaySteps clears it instead of applying the device-specific sync lock and zero
     * defaults.
     */
    private var isGetActivityDataFromCache = false
    /**
     * Reset to false when a fresh activity request is sent and set to true on its success. The
     * steps observer only falls back to the cached activity data while it is true.
     */
    private var isGetActivityDataUpdated = false
    private var todaysSteps=""
    private var rl_other: RelativeLayout? = null

    /**
     * Has the same value as the literal request code 1 used with startGfit and
     * GoogleSignIn.requestPermissions. A RESULT_OK for code 1 therefore runs both matching blocks
     * in onActivityResult.
     */
    private val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 1;
    private val PWA_EXIT_RESULT_CODE = 105
    /**
     * Used for the permission request. openAppSettings launches with the literal 111 as well, so
     * returning from system settings lands in the same onActivityResult branch.
     */
    private val ACTIVITY_RECOGNITION_REQUEST_CODE = 111

    /**
     * Created on the first connectSH call and reused afterwards.
     */
    private var sHealthUtilities: SHealthUtilities? = null
    private val PACKAGE = "package"
    /**
     * Holds whichever gym dialog is current. showDialog_GymCheckInSuccess replaces the scan
     * dialog's reference with its own.
     */
    private var gymCheckinDialog: AlertDialog? = null

    //Aktivo alert dialogs
    private lateinit var dialog: Dialog
    /**
     * Shared by the reconnect dialog and the two-email dialog. Each of those refuses to build a
     * new one while this one is showing.
     */
    private var dialogActiveDays: Dialog? = null
    private var activDayzConnectDialog: Dialog? = null
    private lateinit var dialogAktivoErrorLayoutBinding: DialogAktivoErrorLayoutBinding
    private var dialogYouHaveEarnedActivDayBinding: DialogYouHaveEarnedActivDayBinding? = null
    /**
     * True from onCreate until the first onPause or any tap on the sync controls. While it is
     * true, onResume, startLocalSyncService and getActivityDataCall render CacheManager data
     * instead of fetching.
     */
    private var isUserLandedFirstTime: Boolean = false

    /**
     * Registered in onResume for "GOOGLE_FIT_GEN_ACTION" and removed in onPause. Any broadcast
     * puts the UI into syncing state and makes sure the main listener is registered. When the
     * synced flag is off, the SHealth-synced flag is on and no SHealth connection is running, it
     * also starts connectSH.
     */
    private val genericListener = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateSyncUI(true)
            registerReceiverForFitSync()

            if (prefHelper != null) {
                if (!prefHelper!!.getSynced()) {
                    if (prefHelper!!.getSyncedSHealth()) {
                        if (!prefHelper!!.isSHRunning()) {
                            connectSH()
                        }
                    }
                }
            }
        }

    }

    /**
     * Set to true before each activity request, on steps-call failure, and when initViews shows
     * cache. The steps observer clears it on success.
     */
    private var isGetActivityStepsAPIFail: Boolean = false

    /**
     * The 60-second resync countdown started by showResyncTimer. Null means no countdown is
     * pending. It is cancelled and nulled wherever the sync button is reset, and cancelled in
     * onDestroy.
     */
    private var syncCountDownTimer: CountDownTimer? = null
    internal var text_nodata_found: TextView? = null

    private var linkDialogShown: Boolean = false
    private var rl_gymcheckin: RelativeLayout? = null

    /**
     * Kept so showNoNewStepsDialog can dismiss a previous sheet before building a new one.
     */
    private var dialogNoNewSteps: BottomSheetDialog? = null
    private var isNoNewStepsDialogShow = false

    private var text_title: TextView? = null
    private var text: TextView? = null
    /**
     * Rotates the education card's items. It is started in setActiveDayzEducationCard and
     * cancelled in onDestroy.
     */
    var infoCountDownTimer: CountDownTimer? = null

    /**
     * The builder is reused and its dialog is created only once, so the link/unlink dialog keeps
     * the texts and button set on the first call.
     */
    private var alertDialogLogout: AlertDialog.Builder? = null
    private var alertDialogLogoutDialog: AlertDialog? = null
    /**
     * False at the start of every scan and true once sendBeaconData has recorded a check-in.
     */
    private var checkInStatus = false
    private var isHABookingFail = false
    /**
     * Mirrors the syncing argument of startAnimation. Both sync controls ignore taps while it is
     * true. Device-list errors and change-status errors clear it.
     */
    private var isRefreshing = false
    /**
     * Created per earned-day dialog and played, together with a 100 ms vibration, when that dialog
     * is shown.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var vibrator: Vibrator? = null

    //wellbeing
    private var isWellbeingReviewNewActivityVisible = false
    /**
     * Initialised in onCreate before any observer or helper reads it. The !! and ?. used on it
     * below are therefore no-ops.
     */
    lateinit var prefHelper: PrefHelper

    /**
     * Handles the device-list call posted by getDeviceListData. Code 1 hands the response to
     * ActivDayzUtil with this activity as the callback target. A failure shows the retry state
     * through showError.
     */
    private val deviceListObserver = Observer<Resource<DeviceListResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                if (it.data?.code == 1) {

                    // This activity is passed as both the context and the IActiveDayzCallback, so
                    // results of evaluating the device list come back through this class's
                    // overrides.
                    ActivDayzUtil().activDayzDeviceListData(this, it.data, this)

                } else {

                    // message is the Resource's message. A non-1 code with a null message shows nothing.
                    it.message?.let { message -> showError(message, "device_list") }
                }
            }

            // Clears isRefreshing so the sync controls accept taps again. showError("device_list")
            // sets the retry label that the device menu click recognises.
            Status.ERROR -> {
                isRefreshing = false
                it.message?.let { showError(it, "device_list") }
                showSomethingWentWrong()

            }

            Status.LOADING -> {
                showLoading("device_list")

            }
        }
    }

    /**
     * Handles the active-day count requested by getActiveDayz. Code 1 is evaluated by
     * ActivDayzUtil, with this activity as callback target.
     */
    private val activeDayzObserver = Observer<Resource<ActiveDayzResponseModel>> {
        when (it.status) {
            Status.SUCCESS -> {
                if (it.data?.code == 1) {
                    ActivDayzUtil().evaluateActiveDayzResponse(it.data, this, this)
                } else {
                    it.message?.let { message -> showError(message, "active_dayz_count") }
                }

            }

            Status.ERROR -> {
                it.message?.let { message -> showError(message, "active_dayz_count") }
            }

            Status.LOADING -> {
                showLoading("active_dayz_count")

            }
        }
    }
    /**
     * Handles the monthly activity call posted by getActivityData. On success the response is
     * stored in CacheManager, where later first landings read it, and then rendered by
     * setDataForToday.
     */
    private val getActivityData = Observer<Resource<GetActivityDayResp>> {
        when (it.status) {
            Status.SUCCESS -> {
                if (it.data?.code == 1) {
                    isGetActivityDataUpdated = true
                    CacheManager.addGetActivityData(it.data)
                    Log.i("zzz", "getActivityData response " + Gson().toJson(it.data))
                    setDataForToday(it.data)
                } else {
                    if (it.message != null) {
                         // The message is only used to decide whether to call. showError ignores
                         // the text for "active_days" and switches the sync control to its retry
                         // state.
                         showError("", "active_days")
                    }
                }
            }

            Status.ERROR -> {
                it.message?.let { message -> showError(message, "active_days") }
            }

            Status.LOADING -> {
                showLoading("active_days")

            }
        }
    }
    /**
     * Steps variant of the activity observer. On success it caches and renders through
     * setDataForTodaySteps. On any failure it re-renders the cached activity data, but only when
     * the main activity call succeeded during the current round.
     */
    private val getActivityDataSteps = Observer<Resource<GetActivityDayResp>> {
        when (it.status) {
            Status.SUCCESS -> {
                if (it.data?.code == 1) {
                    isGetActivityStepsAPIFail = false
                    CacheManager.addGetActivityDataSteps(it.data)
                    Log.i("zzz", "getActivityData response " + Gson().toJson(it.data))
                    setDataForTodaySteps(it.data)
                } else {
                    isGetActivityStepsAPIFail = true
                    if (isGetActivityDataUpdated && CacheManager.getActivityData() != null) {

                        Log.i("zzz", "getActivityData response from getActivityDataV0 Cache")
                        setDataForTodaySteps(CacheManager.getActivityData())
                    }
                }
            }

            Status.ERROR -> {
                isGetActivityStepsAPIFail = true
                if (isGetActivityDataUpdated && CacheManager.getActivityData() != null) {

                    Log.i("zzz", "getActivityData response from getActivityDataV0 Cache")
                    setDataForTodaySteps(CacheManager.getActivityData())
                }
            }

            Status.LOADING -> {
                showLoading("active_days")

            }
        }
    }

    /**
     * Handles the empty push posted by callPushApiWithNoData. Success ends the syncing UI and
     * reloads activity data so the pushed state is shown.
     */
    private val pushDataResponse = Observer<Resource<PushDataRespModel?>> {
        when (it.status) {
            Status.SUCCESS -> {
                if (it.data?.code == 1) {
                    updateSyncUI(false)
                    getActivityData(false)
                } else {
                    if (it.message != null) {
                        showError("", "push_data")
                    }
                }
            }

            Status.ERROR -> {
                it.message?.let { message -> showError(message, "push_data") }
            }

            Status.LOADING -> {
                showLoading("push_data")

            }
        }
    }

    /**
     * Renders the weekly leaderboard requested by getLeaderBoardData.
     */
    private val leaderboardObserver = Observer<Resource<LeaderboardResponseModel>> {
        when (it.status) {
            Status.SUCCESS -> {
                setLeaderboardData(it.data)
            }

            Status.ERROR -> {
                it.message?.let { message -> showError(message, "leaderboard") }
            }

            Status.LOADING -> {
                showLoading("leaderboard")

            }
        }
    }

    /**
     * Observed only from getNotificationsData, when the screen was opened from a notification.
     */
    private val notificationActionObserver = Observer<Resource<NotificationActionResponseModel?>> {
        when (it.status) {
            Status.SUCCESS -> {
                setNotificationActionData(it.data)
            }

            Status.ERROR -> {
                it.message?.let { message -> showError(message, "notification_action") }
            }

            Status.LOADING -> {
                showLoading("notification_action")

            }
        }
    }

    /**
     * Receives the yearly active-day total as a string and animates the yearly bar to it over 3 s.
     * Inputs under 40 leave both layout weights as they were. From 40 the figure weight follows
     * the value, capped at 325, and the marker weight follows it uncapped. For example, 100 gives
     * both weights 100, and 400 gives 325 and 400. A non-numeric string throws from toInt.
     */
    private val yearViewData: Observer<String> = Observer {

        val progress = it.toInt();

        var animator = ObjectAnimator.ofInt(binding.progressBarAdYearly1, "progress", progress)
        animator.setDuration(3000);
        animator.start();
        binding.txtAdAchieved.text = progress.toString() + getString(R.string.activdayz_done)

        // Weights use width 0 so the LinearLayout splits space by weight. The 325 cap keeps the
        // figure from growing past that share.
        if (progress >= 40) {
            if (progress >= 325) {
                val param: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    325f
                )
                binding.llGirlWeight.layoutParams = param
            } else {
                val param: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    progress.toFloat()
                )
                binding.llGirlWeight.layoutParams = param
            }
        }

        binding.seekbar.setProgress(progress);
        if (progress >= 40) {
            val param: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT,
                progress.toFloat()
            )
            binding.layoutBottomMarker.layoutParams = param
        }

        // Each yearly update also reloads today's data.
        GET_DATA_TYPE = TYPE_TODAY
        getTodayData()
    }
    /**
     * Triggered when the Health Returns chart is tapped. LOADING shows a progress dialog, which
     * setHRData or the error branch dismisses.
     */
    private val hrObserver = Observer<Resource<HealthReturnsNewResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                setHRData(it.data)
            }

            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                Snackbar.make(
                    binding.container,
                    getString(R.string.error_api_fail),
                    Snackbar.LENGTH_LONG
                )
                    .apply { action(getString(R.string.ok), R.color.orangeIndicator) { dismiss() } }.show()
            }

            Status.LOADING -> {
                DialogUtility.showProgressDialog(this,"Loading...")
            }
        }
    }

    /**
     * Result of oldFlowSendConnectionStatus. A success with code 1 shows the connected dialog only
     * when the call came from the connect popup. A non-1 code or an error goes to
     * showError("change_device_status"), which for the popup case signs out of fitness access when
     * it is held and shows the failure dialog.
     */
    private val changeDeviceStatusObserverGFit =
        Observer<Resource<ChangeDeviceStatusResponseBody>> {
            when (it.status) {
                Status.SUCCESS -> {
                    DialogUtility.dismissProgressDialog()
                    if (it.data!!.code == 1) {
                        if (isFromPopupConnect) {
                            showDialog_DeviceConnected("Google Fit", "google-fit")
                        }
                    } else {
                        showError("", "change_device_status")
                    }
                }

                Status.ERROR -> {
                    DialogUtility.dismissProgressDialog()
                    isRefreshing = false
                    showError(it.message!!, "change_device_status")
                }

                Status.LOADING -> {
                    showLoading("change_device_status")

                }
            }
        }

    /**
     * Flips the LE scan each time it runs. startScanning posts it once after 5 s, and isScanning
     * starts false there, so that single run starts a scan.
     */
    val scanRunnable: Runnable = Runnable {
        if (isScanning) {
            btAdapter?.stopLeScan(leScanCallback)
        } else {
            btAdapter?.startLeScan(leScanCallback)
        }
        isScanning = !isScanning
    }

    private var isRegistered = false
    private var isSyncingGoingOn = false
    private var isGftiSynced = false
    private var ActivDayzNoteMessage: ActivDayzNoteMessageModel? = null
    private lateinit var requestModel: NotificationActionRequestModel

    /**
     * Result of startAktivoFlow's user request. A null data payload or an error opens the retry
     * sheet, whose refresh button runs startAktivoFlow again.
     */
    private val aktivoObserver = Observer<Resource<AktivoUserResponseModel>> {
        when (it.status) {

            Status.SUCCESS -> {
                if (it.data?.data != null) {
                    it.data?.data

                } else {
                    showdialogAktivoChallengesError()

                }
            }
            Status.ERROR -> {
                showdialogAktivoChallengesError()

            }

            Status.LOADING ->
            {

            }

        }
    }

    /**
     * Digital health-assessment status requested by checkHAStatus. Only code 1 with data is routed
     * to setDigitalHABookingData, and every other outcome shows the error snackbar.
     */
    private  val DHAStatusObserver= Observer<Resource<DHAStatusResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if(it.data?.code == 1 && (it.data?.data!=null) ) {
                    setDigitalHABookingData(it.data);
                }
                else
                {
                    Snackbar.make(binding.container,getString(R.string.error_login_api_fail), Snackbar.LENGTH_LONG)
                        .apply { action(getString(R.string.ok), R.color.orangeIndicator) { dismiss()} }.show()
                }
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                Snackbar.make(binding.container,getString(R.string.error_login_api_fail), Snackbar.LENGTH_LONG)
                    .apply { action(getString(R.string.ok), R.color.orangeIndicator) { dismiss()} }.show()
            }
            Status.LOADING -> DialogUtility.showProgressDialog(this, "Loading....")

        }
    }

    /**
     * Policy detail for the digital booking path. Code 1 with a non-null policyDetail continues to
     * setPolicyDetails, which builds the CarePlix request.
     */
    private val policyInsured = Observer<Resource<PolicyDetailResponse>> {
        when (it.status) {
            Status.SUCCESS -> {

                if ((it.data?.code == 1) &&  ((it.data?.data?.response?.policyDetail) != null)){

                   setPolicyDetails(it.data)

                } else {
                    DialogUtility.dismissProgressDialog()
                    Snackbar.make(binding.container,getString(R.string.error_login_api_fail), Snackbar.LENGTH_LONG)
                        .apply { action(getString(R.string.ok), R.color.orangeIndicator) { dismiss()} }.show()

                }
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                Snackbar.make(binding.container,getString(R.string.error_login_api_fail), Snackbar.LENGTH_LONG)
                    .apply { action(getString(R.string.ok), R.color.orangeIndicator) { dismiss()} }.show()
            }

            Status.LOADING -> DialogUtility.showProgressDialog(this, "Loading....")
        }
    }

    /**
     * Final step of digital booking. On code 1 with a URL, a user who has not seen the onboarding
     * is sent there with the URL. Otherwise, when online, the camera-permission check receives the
     * URL. Every failure shows the error snackbar.
     */
    private  val carePlixObserver= Observer<Resource<CarePlixResponse?>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()

                if (it.data?.code == 1) {
                    if (it.data?.data != null) {
                        if (!prefHelper!!.getDhaOnboardingSeenSEEN() ) {
                            val intent = Intent(
                                this,
                                OnboardingBookDigitalHAActivity::class.java
                            ).apply {
                                putExtra("url", it.data!!.data)
                            }

                            // A negative request code makes startActivityForResult behave like
                            // startActivity, so onActivityResult is not called for this launch or
                            // for the other launches here that use -1.
                            this.startActivityForResult(intent, -1)
                            return@Observer
                        } else {
                            if (Utilities.isOnline(this)) {
                                Utilities.checkCameraPermission(this, it.data!!.data)
                            } else {
                                Snackbar.make(binding.container,getString(R.string.error_login_api_fail), Snackbar.LENGTH_LONG)
                                    .apply { action(getString(R.string.ok), R.color.orangeIndicator) { dismiss()} }.show()

                            }
                        }
                    }
                    else {
                        Snackbar.make(binding.container,getString(R.string.error_login_api_fail), Snackbar.LENGTH_LONG)
                            .apply { action(getString(R.string.ok), R.color.orangeIndicator) { dismiss() } }.show()
                    }
                } else {  Snackbar.make(binding.container,getString(R.string.error_login_api_fail), Snackbar.LENGTH_LONG)
                    .apply { action(getString(R.string.ok), R.color.orangeIndicator) { dismiss()} }.show()}
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                Snackbar.make(binding.container,getString(R.string.error_login_api_fail), Snackbar.LENGTH_LONG)
                    .apply { action(getString(R.string.ok), R.color.orangeIndicator) { dismiss()} }.show()
            }

            Status.LOADING -> DialogUtility.showProgressDialog(this, "Loading....")
        }
    }

    /**
     * Policy list for physical booking, requested by navigatePhysicalBookHA and filtered in
     * setPolicyListData.
     */
    private val policyListObserver = Observer<Resource<PolicyList>> {

        when (it.status) {

            Status.SUCCESS -> {

                setPolicyListData(it.data)
            }

            Status.ERROR -> {

                showError(it.message!!, "policy_list")

            }

            Status.LOADING -> {

                DialogUtility.showProgressDialog(this, "Loading....")
            }

        }
    }

    /**
     * Physical booking link. Code 1 with data opens it through setHaBookingData. Otherwise the
     * response msg, or an empty string, goes to showError, which has no branch for "haBooking".
     */
    private val haDataObserver = Observer<Resource<HABookingResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if (it.data?.code == 1 && it.data?.data != null) {

                    setHaBookingData(it.data)
                } else {

                    showError(it.data?.msg ?: "", "haBooking")
                }
            }
            Status.ERROR -> {
                showError(it.message!!, "haBooking")
            }
            Status.LOADING -> {

            }
        }
    }

            /**
             * Shows the health-assessment card only when the returned expiry date parses and lies
             * before now. A missing map or list, a parse failure or an error leaves the card as it
             * is.
             */
            private val hhsObserver = Observer<Resource<GetHhsDetailsResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                if ((it.data?.data != null) && (it.data?.code == 1)) {
                    if (it.data?.data?.responseMap != null) {
                        if (it.data?.data?.responseMap?.resultsList != null) {
                            val expiry = it.data?.data?.responseMap?.resultsList?.expiryDate!!

                            var date1: Date? = getFormattedDate(expiry)
                            var today = Calendar.getInstance()
                            // the assessment card is offered once the previous one has expired
                            if ((date1 != null) && (date1.before(today.time))) {
                                binding.cardHealthAssessment.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
            Status.ERROR -> {

            }
            Status.LOADING -> {

            }
        }
    }
    /**
     * State of the activity-recognition permission. permissionEnum starts at
     * ACTIVITY_RECOGNITION_DENIED, so the first check requests the permission. A later denial with
     * no rationale to show moves it to ACTIVITY_RECOGNITION_PERMANENTLY_DENIED, which switches the
     * check to directing the user to settings.
     */
    enum class PermissionEnum {
        GOOGLE_FIT,
        ACTIVITY_RECOGNITION_PERMANENTLY_DENIED,
        ACTIVITY_RECOGNITION_DENIED
    }
    /**
     * Created during construction on the main thread, so its runnables, including scanRunnable,
     * run on the main looper.
     */
    var scanHandler: Handler = Handler()

    /**
     * True until the first sync-result broadcast is handled. Until then, or when the user tapped
     * sync, a successful result schedules the review popup.
     */
    private var hasOpenedTheActivity: Boolean = true
    /**
     * False after a successful sync or a device-specific fetch. In that state startAnimation
     * starts the resync countdown instead of showing the sync label. The countdown's onFinish sets
     * it back to true.
     */
    private var isSyncNowAvailable: Boolean = true

    /**
     * Main receiver for "GOOGLE_FIT_ACTION" sync results. It always refreshes the last-sync text
     * and the device view. It acts further only while a sync is in progress: it reloads data on
     * success, shows link/unlink or result handling, and then unregisters itself.
     */
    private val listener = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            val isGoogleFitSynced: Boolean =
                intent.getBooleanExtra("IS_GOOGLE_FIT_SYNCED", false)
            isGftiSynced = isGoogleFitSynced

            // A continuation request hands over to the SHealth connection and keeps the receiver
            // registered for the next result.
            if ("SH".equals(intent.getStringExtra("CONTINUE_SHEALTH"), true)) {
                connectSH()
                return
            }

            updateLastSyncTime()
            prefHelper!!.setRefreshClicked(false)
            updateView()

            // Results that arrive when no sync is in progress only refresh the text and device
            // count.
            if (!isSyncingGoingOn)
                return

            var message = intent.getStringExtra("MESSAGE")

            // Either success flag is enough to end the syncing UI and reload today's and the
            // month's data.
            if (isGoogleFitSynced || isGftiSynced) {
                getTodayData()
                cancelCountDown()
                updateTimerText(TIMERTYPE.NONACTIVE)
                updateSyncUI(false)
                getActivityData(false)
            }

            if (TextUtils.isEmpty(message)) {
                message = getString(R.string.activdayz_toast_failure1)
            }
            // An "NDC" message returns before unRegisterReceiverForFitSync, so the receiver stays
            // registered.
            if ("NDC".equals(message, true)) {
                return
            }
            if ("linkUnlink".equals(message, true)) {
                showLinkUnlinkDialog()
            } else {
                val toastMessage =
                    handleToastMsg(isGftiSynced, isGoogleFitSynced, message!!)
                try {
                    // The review popup is posted 3 s later on the UI thread, and only for the
                    // first result after opening or after a user-started sync.
                    if (hasOpenedTheActivity || hasUserClickedSync) {
                        if (ActivHealthApplication.isInBackground) {

                        }
                        // Compared with the exact text returned by handleToastMsg. Changing the
                        // wording in one place without the other stops this branch and the one
                        // below from matching.
                        if (toastMessage.equals(
                                "Syncing was successful! It will take few minutes for your data to reflect!",
                                ignoreCase = false
                            )
                        ) {
                            Handler().postDelayed({
                                runOnUiThread { showActivDaysSuccess() }
                            }, 3000)
                        }

                        hasOpenedTheActivity = false
                    }

                    // isSyncNowAvailable becomes false here, so the updateSyncUI(false) that
                    // follows starts the 60-second resync countdown.
                    if (toastMessage.equals(
                            "Syncing was successful! It will take few minutes for your data to reflect!",
                            ignoreCase = false
                        )
                    ) {
                        isSyncNowAvailable = false
                        isDataSynced = true
                    }

                    updateSyncUI(false)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Unregisters once a result has been handled. onResume, genericListener or
            // registerReceiverForFitSync registers it again.
            unRegisterReceiverForFitSync()
        }
    }

    private var permissionEnum: PermissionEnum =
        PermissionEnum.ACTIVITY_RECOGNITION_DENIED

    private var tempStepsValue: String = "0"
    private var tempCaloriesValue: String = "0"
    private val activDayzModel: ActivDayzViewModel by viewModel()

    /**
     * Sets up the screen. Binding and prefs come first, then every permanent observer, then the
     * intent values, views and click listeners, then the remote-config fetch. Per-flow observers,
     * such as those for health assessment and notification actions, are attached later when their
     * flows start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_activ_dayz_new
        )
        ActivHealthApplication.getInstance().analyticsClass.setCurrentScreenAnalytics(this, "Active Dayz", null)
        // Fixed values for the default ring: 13 out of 30.
        binding.prgDefaultActivDayz.setMaxProgress(30.0)
        binding.prgDefaultActivDayz.setCurrentProgress(13.0)

        prefHelper = PrefHelper(this)
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        cleverTapDefaultInstance?.pushEvent("Screen viewed", mapOf("Screen_name" to "Active Dayz"))

        // The observers are attached before initViews, whose getActiveDayz call may already post a
        // request.
        dashboardViewModel.deviceListData.observe(this, deviceListObserver)
        dashboardViewModel.activDayzCountDataResp.observe(this, activeDayzObserver)
        dashboardViewModel.getActivityDayData.observe(this, getActivityData)
        dashboardViewModel.pushData.observe(this, pushDataResponse)
        dashboardViewModel.leaderboardData.observe(this, leaderboardObserver)
        activDayzModel.getActivDayzYearly().observe(this, yearViewData)
        dashboardViewModel.changeDeviceStatusDataGFit.observe(this, changeDeviceStatusObserverGFit)
        dashboardViewModel.hrPartnerData.observe(this, hrObserver)

        // Spinner used on the gym-scan header. A repeatCount of 10 gives 11 runs of 5000 ms each,
        // about 55 s in all.
        rotate = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 5000
            repeatCount = 10
            interpolator = LinearInterpolator()
        }

        // getIntentValues needs prefHelper, which is set above, because getNotificationsData
        // decrements the notification count.
        getIntentValues()
        initViews()
        setClickListeners()

        setFirebaseRemoteConfig()

        binding.cardHealthAssessment.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("member_id", prefHelper?.membershipId ?: "")
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "",
                "",
                "hamburger_ad_ha",
                bundle
            )
            checkHAStatus()
        }

        // The home-health status call is made only for policies whose ewPolicy flag is "Y".
        if (prefHelper!!.ewPolicy == "Y")
            setHHSApiCall()

        dashboardViewModel.aktivoUserData.observe(this, aktivoObserver)

        // Reset on the first onPause and on any sync tap.
        isUserLandedFirstTime = true
    }

    /**
     * Fetches remote config with a minimum interval of 0, so every creation of the screen asks for
     * fresh values; the XML defaults are used until the fetch completes. On success it parses
     * three JSON config strings into the education card, the home banner list and the note
     * message. It also schedules the CleverTap banner when that boolean flag is set.
     */
    private fun setFirebaseRemoteConfig() {

        try {
            val remoteConfig = Firebase.remoteConfig

            val configSettings = remoteConfigSettings {
                minimumFetchIntervalInSeconds = 0
            }
            remoteConfig.setConfigSettingsAsync(configSettings)
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

            //********** Firebase Remote Config Initialise End ************

            remoteConfig.fetchAndActivate()
                .addOnCompleteListener(this) { task ->
                    if (task.isSuccessful) {
                        val updated = task.result
                        Log.d("zzz", "Config params updated: $updated")
                        val activeDayzAtHomeData = remoteConfig.getString("ActiveDayzAtHomeData")
                        val adzEducationCards = remoteConfig.getString("AHEducation_Card")
                        val adzNoteMessage = remoteConfig.getString("AH_ADNoteMessage")
                        val showNativeDisplay = remoteConfig.getBoolean("showNativeDisplayBanner")

                        // setBanner posts its work 2 s later, so its adapter replaces the one that
                        // setActiveDayzBannerAdapter sets just below whenever a display unit or
                        // the default banners are applied.
                        if(showNativeDisplay)
                            setBanner()

                        // Initialize the GsonBuilder
                        val gsonBuilder = GsonBuilder()

                        setActiveDayzEducationCard(
                            gsonBuilder.create()
                                .fromJson(adzEducationCards, object : TypeToken<ActiveDayzEducationResponseModel>() {}.type)
                        )
                        setActiveDayzBannerAdapter(gsonBuilder.create().fromJson(activeDayzAtHomeData, ActiveDayzAtHomeResponseModel::class.java))

                        // Read by setADNoteCard. It stays null until this fetch succeeds, and
                        // while it is null the note card is hidden.
                        ActivDayzNoteMessage = gsonBuilder.create().fromJson<ActivDayzNoteMessageModel>(adzNoteMessage, object : TypeToken<ActivDayzNoteMessageModel>() {}.type)

                    }
                }
        } catch (stateException: IllegalStateException) {
        } catch (exception: JsonSyntaxException) {
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }

    /**
     * Opens the Health Returns web view when the response has code 1 and a webURL. Any other case
     * shows the generic API-failure snackbar. The progress dialog is dismissed first in all cases.
     */
    private fun setHRData(data: HealthReturnsNewResponse?) {
        DialogUtility.dismissProgressDialog()
        if (data?.code == 1) {
            if (data.data?.webURL != null) {
                val intent = Intent(this, WebViewActivity::class.java).apply {
                    putExtra("title", "Health Returns")
                    putExtra("url", data.data?.webURL)
                }
                startActivity(intent)
            } else {
                val snackbar = Snackbar.make(this.binding.container, getString(R.string.error_api_fail), Snackbar.LENGTH_LONG)
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                snackbar.show()
            }
        } else {
            val snackbar = Snackbar.make(this.binding.container, getString(R.string.error_api_fail), Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        }
    }

    /**
     * Builds the home banner cards. There is an optional challenges card when a banner URL is
     * stored, then the earn-days card using the remote-config title for the app language, then the
     * how-to-earn card. Nothing is built when offline or when the title is blank.
     */
    fun setActiveDayzBannerAdapter(adzList: ActiveDayzAtHomeResponseModel) {
        earn_activ_day_rc = if(prefHelper?.appLang == "en") adzList.title else adzList.title_hindi

        if (Utilities.isOnline(this)) {
            if (!earn_activ_day_rc.isNullOrBlank()) {
                val adzEducationCards = ArrayList<MentalHealthEntity>()
                val aktivoURL = prefHelper!!.aktivoChallengesAdBannerUrl
                if (!aktivoURL.isNullOrEmpty())
                    adzEducationCards.add(MentalHealthEntity(0,  "challenges", aktivoURL,"", R.drawable.earn_activ_dayz_bg_new))
                adzEducationCards.add(MentalHealthEntity(0,  earn_activ_day_rc, "",getString(R.string.cashless_claims_get_started), R.drawable.earn_activ_dayz_bg_new))
                adzEducationCards.add(MentalHealthEntity(0, getString(R.string.how_to_earn_activ_day), "",getString(R.string.know_how), R.drawable.earn_activ_dayz_bg_new))
                binding.rvActivDayzBanner.adapter = ActiveDayzBannerAdapter(this, adzEducationCards,this)
                // A decoration is added on every call, so repeated calls stack indicators.
                binding.rvActivDayzBanner.addItemDecoration(LinePagerIndicatorDecoration())
            }
        } else {
            Utilities.showToastMessage(getString(R.string.no_internet_desc), this)
        }
    }

	/**
	 * Re-syncs the screen with the state of the background services. It shows syncing UI when the
	 * fetch service is running, or when the push service is running with at least one device. It
	 * clears syncing left over when neither service runs. Then it refreshes the device list, the
	 * activity data (cached on first landing), the leaderboard and the device view.
	 */
	override fun onResume() {
		super.onResume()
		checkIfSessionIsValid()
		// Registers the sync receiver and creates localBroadcastManager. The genericListener
		// registration at the end of onResume depends on this.
		registerReceiverForFitSync()
		if (FetchingGFitDataServiceI.isServiceRunning) {
			updateSyncUI(true)
			registerReceiverForFitSync()
		} else {
			if (PushFetchedDataServiceII.isServiceRunning) {
				if (prefHelper!!.numberofdeviceconnected > 0) {
					updateSyncUI(true)
					registerReceiverForFitSync()
				}
			}
		}
		// No service is running but the flag still says syncing, so the stale spinner is cleared
		// and the receiver released.
		if (!FetchingGFitDataServiceI.isServiceRunning
			&& !PushFetchedDataServiceII.isServiceRunning && isSyncingGoingOn
		) {
			updateSyncUI(false)
			unRegisterReceiverForFitSync()
		}
		val primaryDeviceConnected: String? = prefHelper?.primaryDeviceConnected

		// Skipped while a connect-status call from the popup is pending or just after the review
		// screen was launched.
		if (isSyncNowAvailable && !isChangeStatusCalled) {
			if (!isWellbeingReviewNewActivityVisible) {
				getDeviceListData()
			} else {
				isWellbeingReviewNewActivityVisible = false
			}
		}

		if (!isWellbeingReviewNewActivityVisible) {
			// On the first landing, a cached code-1 response is rendered without a network call.
			if (isUserLandedFirstTime
				&& CacheManager.getActivityData() != null
				&& CacheManager.getActivityData().code == 1
				&& CacheManager.getActivityData().data != null
			) {
				Log.i("zzz", "getActivityData response from getActivityDataV0 Cache")
				setDataForToday(CacheManager.getActivityData())
			} else {
				if (primaryDeviceConnected != null) {
					// For these three device names the fetch happens only while sync-now is
					// available, and that availability is consumed here. Other devices fetch on
					// every resume.
					if (primaryDeviceConnected == "Noise" || primaryDeviceConnected == "FitBit" || primaryDeviceConnected == "Garmin") {
						if (isSyncNowAvailable) {
							isSyncNowAvailable = false
							getActivityData(false)
						}
					} else {
						getActivityData(false)
					}
				} else {
					getActivityData(false)
				}
			}

			GET_DATA_TYPE = TYPE_TODAY
			getLeaderBoardData()
		}
		// Registered on every resume and paired with the unregister in onPause.
		localBroadcastManager!!.registerReceiver(genericListener, IntentFilter("GOOGLE_FIT_GEN_ACTION"))

		updateView()
	}

	/**
	 * After the first pause, resumes fetch fresh data instead of using the cache.
	 */
	override fun onPause() {
		super.onPause()
		this.isUserLandedFirstTime = false
		localBroadcastManager?.unregisterReceiver(genericListener)
	}

	/**
	 * Clears the SHealth-running flag so a later screen can connect again, then dismisses dialogs
	 * and stops both timers and the sync receiver.
	 */
	override fun onDestroy() {
		super.onDestroy()
		prefHelper!!.setIsSHRunning(false)
		val dialog: Dialog? = activDayzConnectDialog
		if (dialog != null && dialog.isShowing) {
			dialog.dismiss()
		}
		if (alertDialogLogoutDialog != null && alertDialogLogoutDialog!!.isShowing) {
			alertDialogLogoutDialog!!.dismiss()
		}
		DialogUtility.dismissProgressDialog()
		infoCountDownTimer?.cancel()
		unRegisterReceiverForFitSync()
		syncCountDownTimer?.cancel()
	}

	/**
	 * Opened from the notification tray, the screen just finishes. Opened from a notification or a
	 * deep link, it restarts the dashboard as a new cleared task. Otherwise it uses normal back
	 * handling. Each non-tray path sets RESULT_OK through passProductAsResult.
	 */
	override fun onBackPressed() {
		if (!TextUtils.isEmpty(fromNotifications)
			&& !TextUtils.isEmpty(fromNotificationsTray)
		) {
			finish()
		} else if (!TextUtils.isEmpty(fromNotifications)) {
			val intent = Intent(this, DashboardActivity::class.java).apply {
				putExtra("fromNotifications", fromNotifications)
				flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
			}
			startActivityForResult(intent, Activity.RESULT_OK)
			passProductAsResult()
			finish()
		} else if (!TextUtils.isEmpty(intent.getStringExtra("from_deeplink"))) {
			val intent = Intent(this, DashboardActivity::class.java).apply {
				putExtra("fromNotifications", fromNotifications)
				flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
			}
			startActivityForResult(intent, Activity.RESULT_OK)
			passProductAsResult()
			finish()
		} else {
			super.onBackPressed()
			passProductAsResult()
		}
	}

	/**
	 * Sets RESULT_OK with an empty intent and finishes.
	 */
	private fun passProductAsResult() {
		Log.i("zzz", "ActivDayzActivityNew onBackPressed passProductAsResult")
		val resultIntent = Intent()
		setResult(Activity.RESULT_OK, resultIntent)
		finish()
	}

	/**
	 * Routes returning screens. Code 109 reloads today's data. Code 1 closes the connect and
	 * reconnect dialogs and reports Google Fit as connected. The Google Fit permission code, which
	 * is also 1, stores the permission and moves on to the activity-recognition check, and a
	 * cancel on it shows the retry sheet. Code 111 re-checks activity recognition.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == REQUEST_CODE) {
				getTodayData()
			}
			if (requestCode == 1) {
				val dialog: Dialog? = activDayzConnectDialog
				if (dialog != null && dialog.isShowing) {
					dialog.dismiss()
				}
				val dialog2: Dialog? = dialogActiveDays
				if (dialog2 != null && dialog2.isShowing) {
					dialog2.dismiss()
				}
				oldFlowSendConnectionStatus(true, true)
			}

			if (requestCode == GOOGLE_FIT_PERMISSIONS_REQUEST_CODE) {
				Log.i("zzz", "DATA PERMISSION SUCCESS")
				Log.e("AKTIVO", "DATA PERMISSION SUCCESS")
				PrefHelper(ActivHealthApplication.getInstance()).setAktivoPermissionEnabled(true)
				checkActivityRecognitionPermission()
			}
		}
		if (resultCode == Activity.RESULT_CANCELED && requestCode == GOOGLE_FIT_PERMISSIONS_REQUEST_CODE) {
			Log.e("AKTIVO", "PERMISSION CANCEL")
			Log.i("zzz", "DATA PERMISSION CANCEL")
			showdialogAktivoChallengesError()
		}
		// Checked whatever the result code is, because returning from the app settings screen
		// gives no meaningful result.
		if (requestCode == 111) {
			checkActivityRecognitionPermission()
			Log.i("zzz", "aktivo  from settings")
		}
	}

	/**
	 * Handles the activity-recognition prompt. On denial, whether a rationale can still be shown
	 * decides between plain denied and permanently denied. Either way the check runs again, which
	 * then requests again or points the user to settings.
	 */
	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		if (requestCode == ACTIVITY_RECOGNITION_REQUEST_CODE) {
			if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				// Permission granted
				Log.i("zzz", "aktivo  onRequestPermissionsResult granted")
			} else {
				// Permission denied
				Log.i("zzz", "aktivo  onRequestPermissionsResult not granted")
				permissionEnum = if (shouldShowRequestPermissionRationale()) {
					// Permission should show a rationale as the user has denied it in the past
					PermissionEnum.ACTIVITY_RECOGNITION_DENIED
				} else {
					PermissionEnum.ACTIVITY_RECOGNITION_PERMANENTLY_DENIED
				}
			}
			checkActivityRecognitionPermission()
		}
	}

	private fun shouldShowRequestPermissionRationale(): Boolean = ActivityCompat.shouldShowRequestPermissionRationale(
		this, android.Manifest.permission.ACTIVITY_RECOGNITION
	)

	/**
	 * Starts a step sync. The SHealth service is used when that is the primary device, otherwise
	 * the fetch service is started in the foreground if neither sync service is running. A call
	 * that was not started by a sync tap, made on the first landing with cached code-1 data,
	 * renders the cache and resets the sync button instead.
	 */
	override fun startLocalSyncService(isFromDashboard: Boolean) {
		if (hasUserClickedSync) {
			if (prefHelper!!.primaryDeviceConnected.equals("Samsung Health")) {
				startSHealthService()
			} else {
				// Guards against starting a second fetch while either the fetch or the push stage
				// of a previous sync is still running.
				if (!FetchingGFitDataServiceI.isServiceRunning && !PushFetchedDataServiceII.isServiceRunning) {
					val intent = Intent(this@ActivDayzActivityNew, FetchingGFitDataServiceI::class.java)
					intent.putExtra("memberId", prefHelper!!.membershipId)
					intent.putExtra("wellnessId", prefHelper!!.wellnessId)
					ContextCompat.startForegroundService(this@ActivDayzActivityNew, intent)
				}
			}
		} else {
			// Shows cached data and puts the button back to its idle "sync your steps" state,
			// cancelling any countdown.
			if (isUserLandedFirstTime && CacheManager.getActivityData()
					!= null && CacheManager.getActivityData().code == 1
				&& CacheManager.getActivityData().data != null
			) {
				Log.i("zzz", "getActivityData response from getActivityDataV0 Cache")
				setDataForToday(CacheManager.getActivityData())
				if (syncCountDownTimer != null) {
					syncCountDownTimer?.cancel()
					syncCountDownTimer = null
				}
				binding.txtSyncYourSteps.setText(getString(R.string.string_sync_your_steps))
				isSyncNowAvailable = true
				binding.imgSync.setVisibility(View.VISIBLE)
				binding.myProgressBar.setVisibility(View.GONE)
				binding.llSyncStepsLayout.setBackgroundResource(R.drawable.bg_red_8dp_curve)
				updateSyncUI(false)
			} else {
				if (prefHelper!!.primaryDeviceConnected.equals("Samsung Health")) {
					startSHealthService()
				} else {
					if (!FetchingGFitDataServiceI.isServiceRunning && !PushFetchedDataServiceII.isServiceRunning) {
						val intent = Intent(this@ActivDayzActivityNew, FetchingGFitDataServiceI::class.java)
						intent.putExtra("memberId", prefHelper!!.membershipId)
						intent.putExtra("wellnessId", prefHelper!!.wellnessId)
						ContextCompat.startForegroundService(this@ActivDayzActivityNew, intent)
					}
				}
			}
		}
	}

	/**
	 * Reflects the connected-device count. With 0 devices the last-sync line is hidden, the menu
	 * gets the alternate colour and any resync countdown is cancelled. With more than 0 the
	 * last-sync text is shown and the primary colour is used. The count label is rewritten in both
	 * cases.
	 */
	override fun updateView() {
		prefHelper?.let {
			if (it.numberofdeviceconnected == 0) {
				binding.txtLastSyncTime.visibility = View.INVISIBLE

				binding.llGfitMenu.setBackgroundColor(
					ContextCompat.getColor(
						this, R.color.speedometer_color
					)
				)
				if (syncCountDownTimer != null) {
					syncCountDownTimer?.cancel()
					syncCountDownTimer = null
					binding.txtSyncYourSteps.text = getString(R.string.string_sync_your_steps)
					isSyncNowAvailable = true
					binding.imgSync.visibility = View.VISIBLE
					binding.myProgressBar.visibility = View.GONE
					binding.llSyncStepsLayout.setBackgroundResource(R.drawable.bg_red_8dp_curve)
				}
			} else {
				if (it.numberofdeviceconnected > 0) {
					binding.txtLastSyncTime.visibility = View.VISIBLE
					updateLastSyncTime()
					binding.llGfitMenu.setBackgroundColor(
						ContextCompat.getColor(
							this, R.color.colorPrimary
						)
					)
				}
			}
			binding.txtDeviceConnected.text = it.numberofdeviceconnected.toString() + " " + getString(R.string.activdayz_connected_device)
		}
	}

    /**
     * Shows the Google Fit connect dialog unless mappedFeatures is present and its z entry is not
     * active. The dialog object is created once and reused, but its click listeners are set again
     * on every call.
     */
    override fun showGFitDeviceConnectPopUp() {
        if (prefHelper.mappedFeatures != null) {
            if (!prefHelper.mappedFeatures.z.isISACTIVE) {
                return
            }
        }
        if (activDayzConnectDialog == null) {
            activDayzConnectDialog = Dialog(this)
            activDayzConnectDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            activDayzConnectDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            activDayzConnectDialog!!.setContentView(R.layout.connect_gfit_dialog)
            activDayzConnectDialog!!.setCancelable(false)
            activDayzConnectDialog!!.setCanceledOnTouchOutside(false)
        }
        val tvSeeDevices = activDayzConnectDialog!!.findViewById(R.id.text_see_devices) as TextView
        val tvConnect = activDayzConnectDialog!!.findViewById(R.id.text_connect) as TextView
        val tvIgnore = activDayzConnectDialog!!.findViewById(R.id.text_ignore) as TextView

        val calender = Calendar.getInstance()
        val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        Utilities.showLog("DashboardCurrentDate", "" + sdf.format(calender.time))

        // "See devices" opens the device screen and stores a reminder date 7 days ahead in
        // dd-MMM-yyyy form.
        tvSeeDevices.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("activeDayz", "click-button", "see all devices", null)
            val intent = Intent(this, SmartWatchConnectActivity::class.java)
            intent.putExtra("from_where", true)
            startActivity(intent)

            calender.add(Calendar.DATE, 7)
            prefHelper.setSevenDayzDatePlus(sdf.format(calender.time))
            Utilities.showLog("7DaysDate", "" + sdf.format(calender.time))
            prefHelper.setSevenDayzDateShow(true)
            activDayzConnectDialog!!.dismiss()
        }
        tvConnect.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("GoogleFitTutorial", "click-button", "device_googleFitConnect", null)
            val isGoogleFitInstalled = GoogleFitTutorial.isAppInstalled(this, "com.google.android.apps.fitness")
            if (isGoogleFitInstalled) {
                Utilities.showLog("Google Fit", "INstalled")
                if (!prefHelper.synced) {
                    try {
                        // Missing fitness scopes are requested with request code 1, and the answer
                        // comes back through onActivityResult. With scopes already granted, the
                        // device is treated as connected at once and the fetch service is started.
                        if (!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(this), Utilities.getFitnessOptions())) {
                            GoogleSignIn.requestPermissions(this, 1,
                                    GoogleSignIn.getLastSignedInAccount(this),
                                    Utilities.getFitnessOptions())
                        } else {
                            activDayzConnectDialog!!.dismiss()
                            showDialog_DeviceConnected("Google Fit", "google-fit")
                            val googleFitIntent = Intent(ActivHealthApplication.getInstance(),
                                    FetchingGFitDataServiceI::class.java)
                            ActivHealthApplication.getInstance().startService(googleFitIntent)

                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                // Offers to install the Google Fit app, falling back to the web store page when no
                // market handler exists.
                Utilities.showLog("Google Fit", "Not INstalled")
                val builder = AlertDialog.Builder(this)
                builder.setTitle(getString(R.string.activdayz_dialog_tittle1))
                builder.setMessage(getString(R.string.activdayz_dialog_description1))
                builder.setPositiveButton(getString(R.string.activdayz_dialog_btn_yes)) { _, _ ->
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.google.android.apps.fitness")))
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("GoogleFit", "click-text", "gFit_open_app_store", null)

                    } catch (anfe: ActivityNotFoundException) {
                        startActivity(Intent(
                                Intent.ACTION_VIEW, Uri
                                .parse("https://play.google.com/store/apps/details?id=com.google.android.apps.fitness")))
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("GoogleFit", "click-text", "gFit_open_app_store", null)

                    }
                }
                builder.setNegativeButton(getString(R.string.activdayz_dialog_btn_no)) { dialog, _ ->
                    dialog.cancel()
                }
                val alertDialog = builder.create()
                try {
                    alertDialog.show()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
        tvIgnore.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("activeDayz", "click-button", "ignore for now", null)
            activDayzConnectDialog!!.dismiss()
        }
        try {
            if (!activDayzConnectDialog!!.isShowing)
                activDayzConnectDialog!!.show()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records the connection in prefs and shows the connected dialog. Google Fit is stored as
     * "GoogleFit" without a space and also clears the first-connect flag. Other devices are stored
     * under the name given. A URL icon is loaded with Glide, while "google-fit" uses the bundled
     * logo.
     */
    override fun showDialog_DeviceConnected(deviceName: String, deviceIconUrl: String) {
        prefHelper.setSynced(true, false)
        if (deviceName.equals("Google Fit", ignoreCase = true)) {
            prefHelper.setIsFirstTimeDeviceConnected(false)
            prefHelper.setPrimaryDeviceConnected("GoogleFit")
        } else {
            prefHelper.setPrimaryDeviceConnected(deviceName)
        }
        val alertDialog = AlertDialog.Builder(this@ActivDayzActivityNew)
        val dialogView = LayoutInflater.from(this@ActivDayzActivityNew).inflate(R.layout.dialog_deviceconnection, null)
        alertDialog.setView(dialogView)
        val dialog = alertDialog.create()
        try {
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val deviceIcon = dialog.findViewById(R.id.image_deviceicon) as ImageView
        if (deviceIconUrl.equals("google-fit", ignoreCase = true)) {
            deviceIcon.setImageResource(R.drawable.ic_google_fit_logo_2018_1)
        } else {
            Glide.with(this).load(deviceIconUrl).thumbnail(0.5f)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(deviceIcon)

        }
        (dialog.findViewById(R.id.text) as TextView).text = getString(R.string.activdayz_dialog_msg2) + deviceName + getString(R.string.activdayz_dialog_msg3)
        (dialog.findViewById(R.id.text_button) as TextView).setText(getString(R.string.activdayz_dialog_btn_proceed))
        // Proceed clears isChangeStatusCalled and refreshes the device list 5 s later on the main
        // looper.
        dialog.findViewById<RelativeLayout>(R.id.rl_button).setOnClickListener { v ->
            dialog.dismiss()
            isChangeStatusCalled = false
            // Refresh the device list once the new connection has had time to register
            Handler(Looper.getMainLooper()).postDelayed({
                getDeviceListData()
            }, 5000)

        }
    }

    //------------------OLD FLOW API CALLING-------------------------

    override fun oldFlowSendConnectionStatus(fromPopUpConnect: Boolean, syncStatus: Boolean) {
        // Posts the Google Fit ("GF") connection state with the policy start date, the device id
        // and the fitness scope info. The flags set here decide how
        // changeDeviceStatusObserverGFit, showLoading and showError react to the response.
        isFromPopupConnect = fromPopUpConnect
        isChangeStatusCalled = fromPopUpConnect
        dashboardViewModel.changeDeviceRequestModelGFit.postValue(
                ChangeDeviceRequestModel(DeviceCode = "GF", Connected = syncStatus.toString(), PolicyStartDate = DateUtil.getFormatedCreatAtDate(prefHelper.createdAt),
                        DeviceName = Utilities.getDeviceID(), googlefitProfile = ActivDayzUtil().getGFitAdditionalScope(ActivHealthApplication.getInstance().applicationContext)))

    }
    private var fitActivePoints = false

    /**
     * Writes the monthly count and picks the encouragement text, with 13 active days as the
     * target. Freemium products and an empty product name hide the card instead. Above 12 days a
     * fixed message is shown. Otherwise the text depends on daysToGo = 13 − days and on the days
     * left in the month. For example, 5 days with 20 left gives "8 more", and 2 days with 5 left
     * gives 11 to go, which exceeds 5, so the info text with the current count is shown.
     */
    override fun updateActiveDayz(value: String) {
        if (!prefHelper?.productName.equals("freemiumwithoutwellnessid", ignoreCase = true)
            && !prefHelper?.productName.equals("freemiumwithwellnessid", ignoreCase = true)
            && !prefHelper?.productName.equals("", ignoreCase = true)
        ) {
                binding.cardAdInfo.visibility = View.VISIBLE
                // "7.0" becomes 7. A non-numeric value throws NumberFormatException.
                val days = value.toFloat()
                val daysInteger: Int = days.toInt()
                activDayz = daysInteger.toString()
                val daysint = activDayz!!.toInt()
                prefHelper?.activeDayzCount = daysInteger
                prefHelper?.activeDayzCountCached = true
                ResourcesCompat.getFont(
                    this, R.font.pf_handbook_pro_regular
                )

                val daysLeft = numberofDaysLeftInThisMonth
                if (daysint > 12) {

                    binding.txtDescription.text = getString(R.string.activdayz_on_13_activ_dayz_msg)
                } else {
                    // Fewer than 13 days remain, so the target may no longer be reachable.
                    // daysToGo is compared with the days left to decide which message to show.
                    if (daysLeft < 13) {
                        val daysToGo = 13 - daysint
                        if (daysToGo <= daysLeft) {
                            val daysToGotext = daysToGo.toString()
                            // The bold range covers the number inside the composed text. A
                            // two-digit number needs the end one position later, 26 instead of 25.
                            if (daysToGotext.toCharArray().size == 1) {
                                val myText =
                                    (getString(R.string.activdayz_awsm).toString() + " "
                                            + daysToGo + " "
                                            + getString(R.string.activdayz_more_30).toString())
                                binding.txtDescription.text = setBoldSpannable(
                                    myText, 19, 25
                                )
                            } else if (daysToGo.toString().toCharArray().size == 2) {
                                val myText =
                                    (getString(R.string.activdayz_awsm).toString() + " "
                                            + daysToGo + " "
                                            + getString(R.string.activdayz_more_30).toString())
                                binding.txtDescription.text = setBoldSpannable(
                                    myText, 19, 26
                                )

                            }
                        } else if (daysToGo > daysLeft) {
                            // Not reachable this month, so the message reports the current count
                            // instead, with the bold end again one position later for two digits.
                            if (daysint.toString().toCharArray().size == 1) {
                                val myText =
                                    getString(R.string.text_ad_info_new4, daysint.toString())
                                binding.txtDescription.text = setBoldSpannable(
                                    myText, 18, 31
                                )

                            } else if (daysint.toString().toCharArray().size == 2) {
                                val myText =
                                    getString(R.string.text_ad_info_new4, daysint.toString())
                                binding.txtDescription.text = setBoldSpannable(
                                    myText, 18, 32
                                )

                            }
                        }
                    } else {
                        // Enough days remain. A count of 0 shows the intro text, and 1–12 shows
                        // the "n more" text.
                        if (daysLeft >= 13) {
                            if (daysint == 0) {
                                val myText = getString(R.string.text_ad_info_new)
                                binding.txtDescription.text = setBoldSpannable(
                                    myText, 19, 32
                                )
                            } else if (daysint > 0 && daysint < 13) {
                                val daysToGo = 13 - daysint
                                if (daysToGo.toString().toCharArray().size == 1) {
                                    val myText =
                                        (getString(R.string.activdayz_awsm).toString() + " "
                                                + daysToGo + " "
                                                + getString(R.string.activdayz_more_30).toString())
                                    binding.txtDescription.text = setBoldSpannable(
                                        myText, 19, 25
                                    )

                                } else if (daysToGo.toString().toCharArray().size == 2) {
                                    val myText =
                                        (getString(R.string.activdayz_awsm).toString() + " "
                                                + daysToGo + " "
                                                + getString(R.string.activdayz_more_30).toString())
                                    binding.txtDescription.text = setBoldSpannable(
                                        myText, 19, 26
                                    )

                                }
                            }
                        }
                    }

                }
        }
        else{
            binding.cardAdInfo.visibility=View.GONE
        }
    }

    /**
     * Same bar, weight and marker rules as yearViewData, with the 40 threshold and the 325 cap,
     * plus the message text. is50 and is100 each choose between the _50 and _51 drawables for
     * their milestone arrows.
     */
    override fun updateHRGraph(
        yearValue: String,
        is50: Boolean,
        is100: Boolean,
        msg: String
    ) {
        val value = yearValue.toInt()
        val progressBarAnimation =
            ObjectAnimator.ofInt(binding.progressBarAdYearly1, "progress", value)
        progressBarAnimation.duration = 3000
        progressBarAnimation.start()
        val text = value.toString() + getString(R.string.activdayz_done)
        binding.txtAdAchieved.text = text
        if (value >= 40) {
            if (value >= 325) {
                val params50 = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 325f
                )
                binding.llGirlWeight.layoutParams = params50
            } else {
                val params50 = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, value.toFloat()
                )
                binding.llGirlWeight.layoutParams = params50
            }
        }
        binding.seekbar.progress = value
        if (value >= 40) {
            val params50 = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT, value.toFloat()
            )
            binding.layoutBottomMarker.layoutParams = params50
        }
        binding.txtHrDescription.text = msg
        if (!is50) {
            binding.imgArrow2.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_ellipse_51
                )
            )
            binding.imgArrow50.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_group_1876_51
                )
            )
        } else {
            binding.imgArrow2.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_ellipse_50
                )
            )
            binding.imgArrow50.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_group_1876_50
                )
            )
        }

        if (!is100) {
            binding.imgArrow3.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_ellipse_51
                )
            )
            binding.imgArrow100.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_group_1876_51
                )
            )
        } else {
            binding.imgArrow100.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_group_1876_50
                )
            )
            binding.imgArrow3.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_ellipse_50
                )
            )
        }

    }

    /**
     * Bolds characters start to end of myText. The offsets must lie within the text, or setSpan
     * throws, so a shorter translated string fails with the fixed offsets used by
     * updateActiveDayz.
     */
    fun setBoldSpannable(myText: String, start: Int, end: Int): SpannableString {
        val myBoldString = SpannableString(myText)
        val boldSpan = StyleSpan(Typeface.BOLD)
        myBoldString.setSpan(boldSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        return myBoldString
    }

    /**
     * Days remaining after today. On the 18th of a 30-day month it gives 30 − 18 = 12.
     */
    val numberofDaysLeftInThisMonth: Int
        get() {
            val calendar = Calendar.getInstance()
            val actualMaximum =
                calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            val dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
            return actualMaximum - dayOfMonth
        }

    val numberofDaysInThisMonth: Int
        get() {
            val calendar = Calendar.getInstance()
            return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        }

    /**
     * Central switch for syncing state. It stores the flag and updates the spinner, the label and,
     * when sync-now is unavailable, the countdown.
     */
    override fun updateSyncUI(value: Boolean) {
        isSyncingGoingOn = value
        startStopRefresh()
    }

    override fun showFailureText() {
        showSomethingWentWrong()
    }

    /**
     * Registers listener at most once. isRegistered prevents a duplicate registration, which would
     * deliver each broadcast twice.
     */
    override fun registerReceiverForFitSync() {
        if (localBroadcastManager == null) localBroadcastManager = LocalBroadcastManager.getInstance(
            this
        )
        if (!isRegistered) {
            localBroadcastManager!!.registerReceiver(
                listener, IntentFilter("GOOGLE_FIT_ACTION")
            )
            isRegistered = true
        }
    }

    /**
     * Safe to call repeatedly because isRegistered is checked and cleared.
     */
    override fun unRegisterReceiverForFitSync() {
        if (isRegistered) {
            if (localBroadcastManager != null) {
                localBroadcastManager!!.unregisterReceiver(listener)
            }
            isRegistered = false
        }
    }

    /**
     * Sends a push with source "ES-DIGITAL", the wellness id, null data and the true flag.
     * pushDataResponse reloads activity data on success.
     */
    override fun callPushApiWithNoData() {
        val request = PushDataRequestBody("ES-DIGITAL", prefHelper!!.wellnessId, null, true)

        dashboardViewModel.pushDataRequestModel.postValue(request)
    }

    override fun updateLastSyncTime() {
        binding.txtLastSyncTime.text =
            getString(R.string.activdayz_last_synched_on) + prefHelper!!.lastSyncActivDayz
    }

    /**
     * Adds today's totals under the last-sync time, but only when that line is visible. A step
     * value of "0" shows zeros, "1" uses singular labels and anything else uses plurals. The
     * choice rests on steps alone, so 1 step with 40 calories still prints the singular "Calorie".
     */
    private fun updateStepCaloriesText() {
        if (binding.txtLastSyncTime.visibility == View.VISIBLE) {
            if (tempStepsValue == "0") {
                binding.txtLastSyncTime.text = getString(R.string.activdayz_last_synched_on) + prefHelper!!.lastSyncActivDayz + "\nStep: 0 Calorie: 0"
            }else if(tempStepsValue=="1"){
                binding.txtLastSyncTime.text = getString(R.string.activdayz_last_synched_on) + prefHelper!!.lastSyncActivDayz + "\nStep: $tempStepsValue Calorie: $tempCaloriesValue"
            }else {
                binding.txtLastSyncTime.text = getString(R.string.activdayz_last_synched_on) + prefHelper!!.lastSyncActivDayz + "\nSteps: $tempStepsValue Calories: $tempCaloriesValue"

            }
        }
    }

    override fun showWellnessMember99Dialog(msg: String) {
        if (!TextUtils.isEmpty(msg)) {
            if (ninetyNineDialog == null) {
                ninetyNineDialog = AlertDialog.Builder(this)
                    .setTitle("")
                    .setMessage(msg)
                    .setCancelable(false)
                    .setPositiveButton(
                        "Ok"
                    ) { dialog, which -> dialog.dismiss() }
                    .create()
            }
            try {
                if (ninetyNineDialog != null) {
                    if (!ninetyNineDialog!!.isShowing) ninetyNineDialog!!.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Asks which of two accounts to keep. The first choice signs out of fitness access before
     * reconnecting and the second reconnects directly. The dialog cannot be cancelled, and it is
     * shown through showDialogActiveDayz, which waits while a sync is in progress.
     */
    override fun showTwoEmailDialog(email1: String, email2: String) {
        if (isFinishing) return
        if (dialogActiveDays != null && dialogActiveDays!!.isShowing) return
        dialogActiveDays = Dialog(this)
        dialogActiveDays!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogActiveDays!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogActiveDays!!.setContentView(R.layout.dialog_activedays_reconnect_two_emails)
        dialogActiveDays!!.setCancelable(false)
        dialogActiveDays!!.setCanceledOnTouchOutside(false)
        showDialogActiveDayz()
        val email_id_previous = dialogActiveDays!!.findViewById<TextView>(R.id.email_id_previous)
        val email_id_current = dialogActiveDays!!.findViewById<TextView>(R.id.email_id_current)
        val continue_with_txt1 = dialogActiveDays!!.findViewById<TextView>(R.id.continue_with_txt1)
        val txt_email1 = dialogActiveDays!!.findViewById<TextView>(R.id.txt_email1)
        val continue_with_txt2 = dialogActiveDays!!.findViewById<TextView>(R.id.continue_with_txt2)
        val txt_email2 = dialogActiveDays!!.findViewById<TextView>(R.id.txt_email2)
        val ll_email1 = dialogActiveDays!!.findViewById<LinearLayout>(R.id.ll_email1)
        val ll_email2 = dialogActiveDays!!.findViewById<LinearLayout>(R.id.ll_email2)
        val email_id_previous_str = "\"$email1\""
        val email_id_current_str = "\"$email2\""
        email_id_previous.text = email_id_previous_str
        txt_email1.text = email1
        email_id_current.text = email_id_current_str
        txt_email2.text = email2

        ll_email1.setOnClickListener { connectOrDisconnectDevice(true) }
        ll_email2.setOnClickListener { connectOrDisconnectDevice(false) }
    }

    /**
     * Builds the reconnect/connect dialog, with labels, the "maybe later" row and the email line
     * chosen by type. It is shown at once when no snooze date is stored, or when today is on or
     * after the stored date, which is then cleared. Otherwise it stays built but hidden.
     */
    override fun showReconnectPopup(type: String, email: String) {
        if (isFinishing) return
        if (dialogActiveDays != null && dialogActiveDays!!.isShowing) return
        val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        val calendar = Calendar.getInstance() // creates calendar
        val date1 = sdf.format(calendar.time) // get current time
        dialogActiveDays = Dialog(this)
        dialogActiveDays!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogActiveDays!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogActiveDays!!.setContentView(R.layout.dialog_activedays_reconnect)
        dialogActiveDays!!.setCancelable(true)
        dialogActiveDays!!.setCanceledOnTouchOutside(true)
        val btnReconnect = dialogActiveDays!!.findViewById<Button>(R.id.btn_renew_now)
        val txt_later_reconnect = dialogActiveDays!!.findViewById<TextView>(R.id.txt_maybe_later)
        val linear_maybelater = dialogActiveDays!!.findViewById<LinearLayout>(R.id.ll_maybelater)
        val txt_renewal_header = dialogActiveDays!!.findViewById<TextView>(R.id.txt_renewal_header)
        val img_gfit_info = dialogActiveDays!!.findViewById<ImageView>(R.id.img_info)
        val txt_renewal_text1 = dialogActiveDays!!.findViewById<TextView>(R.id.txt_renewal_text1)
        val txt_email = dialogActiveDays!!.findViewById<TextView>(R.id.txt_email)
        val ll_email_text = dialogActiveDays!!.findViewById<LinearLayout>(R.id.ll_email_text)
        var email_id_previous_str: String? = "\"$email\""
        // Reconnect types use the reconnect label and header and connect types use the connect
        // ones. Types with an email show the quoted address when it is non-empty.
        when (type) {
            "type_reconnect_with_email" -> {
                btnReconnect.setText(getString(R.string.gfit_tut_reconnect))
                linear_maybelater.visibility = View.VISIBLE
                txt_renewal_header.setText(getString(R.string.reconnect_fit))
                if (!TextUtils.isEmpty(email)) {
                    txt_renewal_text1.setText(getString(R.string.reconnect_desc_with_email))
                    ll_email_text.visibility = View.VISIBLE
                    txt_email.setText(email_id_previous_str)
                }
            }
            "type_connect_with_email" -> {
                btnReconnect.setText(getString(R.string.gfit_tut_connect))
                linear_maybelater.visibility = View.VISIBLE
                txt_renewal_header.setText(getString(R.string.connect_fit))
                if (!TextUtils.isEmpty(email)) {
                    txt_renewal_text1.setText(getString(R.string.reconnect_desc_with_email))
                    ll_email_text.visibility = View.VISIBLE
                    txt_email.setText(email_id_previous_str)
                }
            }
            "type_0_reconnect_with_email" -> {
                btnReconnect.setText(getString(R.string.gfit_tut_reconnect))
                linear_maybelater.visibility = View.VISIBLE
                txt_renewal_header.setText(getString(R.string.reconnect_fit))
                if (!TextUtils.isEmpty(email)) {
                    txt_renewal_text1.setText(getString(R.string.reconnect_desc_with_email))
                    ll_email_text.visibility = View.VISIBLE
                    txt_email.setText(email_id_previous_str)
                }
            }
            "type_0_connect_with_email" -> {
                btnReconnect.setText(getString(R.string.gfit_tut_connect))
                txt_renewal_header.setText(getString(R.string.connect_fit))
                if (!TextUtils.isEmpty(email)) {
                    txt_renewal_text1.setText(getString(R.string.reconnect_desc_with_email))
                    ll_email_text.visibility = View.VISIBLE
                    txt_email.setText(email_id_previous_str)
                }
            }
            "null_0" -> {
                btnReconnect.setText(getString(R.string.gfit_tut_reconnect))
                txt_renewal_header.setText(getString(R.string.reconnect_fit))
                txt_renewal_text1.setText(getString(R.string.reconnect_desc))
                ll_email_text.visibility = View.GONE
            }
            "null_1" -> {
                btnReconnect.setText(getString(R.string.gfit_tut_reconnect))
                txt_renewal_header.setText(getString(R.string.reconnect_fit))
                txt_renewal_text1.setText(getString(R.string.reconnect_desc))
                linear_maybelater.visibility = View.VISIBLE
                ll_email_text.visibility = View.GONE
            }
            "type_connect_0" -> {
                ll_email_text.visibility = View.GONE
                btnReconnect.setText(getString(R.string.gfit_tut_connect))
                txt_renewal_header.setText(getString(R.string.connect_fit))
                txt_renewal_text1.setText(getString(R.string.reconnect_desc))
            }
            "type_connect_1" -> {
                ll_email_text.visibility = View.GONE
                btnReconnect.setText(getString(R.string.gfit_tut_connect))
                txt_renewal_header.setText(getString(R.string.connect_fit))
                txt_renewal_text1.setText(getString(R.string.reconnect_desc))
            }
        }

        // Both the button and the info sheet's action reconnect without signing out first.
        btnReconnect.setOnClickListener {
            dialogActiveDays!!.cancel()
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("GoogleFitTutorial",
                "click-button",
                "device_googleFitConnect",
                null)

            connectOrDisconnectDevice(false)
        }
        img_gfit_info.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("active dayz",
                "active dayz screen",
                "g-fit Info icon",
                null)
            DialogUtility.showGFitInfo(this,
                btnReconnect.text.toString()) {
                dialogActiveDays!!.cancel()
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "GoogleFitTutorial",
                    "click-button",
                    "device_googleFitConnect",
                    null)

                connectOrDisconnectDevice(false)
            }
        }

        // For "null_1", "maybe later" still starts a local sync. For "null_0" it marks the account
        // as synced and reports Google Fit as disconnected. Every type stores a snooze date 7 days
        // ahead.
        txt_later_reconnect.setOnClickListener {
            dialogActiveDays!!.cancel()
            if (type == "null_1") {
                startLocalSyncService(false)
            } else if (type == "null_0") {
                prefHelper!!.setSynced(true, false)
                oldFlowSendConnectionStatus(false, false)
            }

            calendar.add(Calendar.DAY_OF_MONTH, 7)
            prefHelper!!.setActiv7DayDate(sdf.format(calendar.time))
            Utilities.showLog("7DaysDate in ActiveDayz ", "" + sdf.format(calendar.time))
        }
        // Dates are compared as dd-MMM-yyyy strings parsed back to dates, so only the day matters.
        if (!TextUtils.isEmpty(prefHelper!!.getActiveDayz7DayDate())) {
            var d1: Date? = null
            var d2: Date? = null
            try {
                d1 = sdf.parse(date1)
                d2 = sdf.parse(prefHelper!!.getActiveDayz7DayDate())
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            if (d1!!.after(d2) || d2 == d1) {
                //current date is on or after the stored 7 days date
                prefHelper!!.setActiv7DayDate("")
                showDialogActiveDayz()
            }
        } else {
            showDialogActiveDayz()
        }
    }

    /**
     * Starts the Google Fit connection with request code 1, optionally signing out first.
     * onActivityResult then reports the connection. When the app is missing, the user is offered
     * the store page instead.
     */
    private fun connectOrDisconnectDevice(disableSignout: Boolean) {
        if (GoogleFitTutorial.isAppInstalled(this, "com.google.android.apps.fitness")) {
            Utilities.showLog("Google Fit", "INstalled")
            try {
                if (disableSignout) {
                    Utilities.disableNsignOutFit(this)
                }
                Utilities.startGfit(this, 1)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Utilities.showLog("Google Fit", "Not INstalled")
            val alertDialogBuilder = AlertDialog.Builder(this)
            alertDialogBuilder.setTitle("Activ Health")
            alertDialogBuilder.setMessage("Google Fit is not installed on your phone." +
                    "Do you want to download google fit ?")
            alertDialogBuilder.setPositiveButton("Yes"
            ) { dialog, which ->
                try {
                    startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.google.android.apps.fitness")))
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("GoogleFit",
                        "click-text",
                        "gFit_open_app_store",
                        null)
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.fitness")))
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("GoogleFit",
                        "click-text",
                        "gFit_open_app_store",
                        null)
                }
            }
            alertDialogBuilder.setNegativeButton("No"
            ) { dialog, which -> dialog.cancel() }

            val alertDialog = alertDialogBuilder.create()
            // show alert
            try {
                alertDialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Both SHealth callbacks start the sync service.
     */
    override fun onPermissionSuccess() {
        startSHealthService()
    }

    override fun onConnectedtoShealth() {
        startSHealthService()
    }

    /**
     * Shows dialogActiveDays when it is not showing and no sync is in progress. In every other
     * case it checks again every 5 s on the main looper.
     */
    private fun showDialogActiveDayz() {
        if (dialogActiveDays != null) {
            if (!dialogActiveDays!!.isShowing && !isSyncingGoingOn) {
                try {
                    dialogActiveDays!!.show();
                }
                catch (e: Exception) {
                    e.printStackTrace();
                }
                return
            }
        }
        // Not ready to show yet: try again in 5 seconds
        Handler(Looper.getMainLooper()).postDelayed({ this.showDialogActiveDayz() }, 5000)
    }

    /**
     * getNotificationsData runs first. The assignments below then set fromNotifications and
     * member_id from the intent whatever it did, with "" when an extra is missing.
     */
    private fun getIntentValues() {
        getNotificationsData()

        fromNotifications = intent.getStringExtra("fromNotifications") ?: ""
        member_id = intent.getStringExtra("member_id") ?: ""
    }

    /**
     * Wires taps. The sync controls mark a user-started sync and then either retry the data load,
     * when showing the retry label, or refresh the device list. Chart, leaderboard, FAQ and info
     * taps open their screens with a negative request code, so no result comes back.
     */
    private fun setClickListeners() {

        binding.txtHrChart.setOnClickListener {
            if (Utilities.isInternetAvailable(this)) {
                dashboardViewModel.healthReturnsPartnerResponse.postValue(null)
            } else {
                val snackbar = Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                snackbar.show();
            }
        }
        // showError("device_list") sets the retry label, so matching that text turns this tap into
        // a device-list retry.
        binding.llGfitMenu.setOnClickListener {
            if (binding.txtDeviceConnected.text == getString(R.string.string_retry_connection)) {
                getDeviceListData()
            } else {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                        "activeDayz", "click-button",
                        "activeDayz_deviceConnect", null
                )

                val launchIntent = Intent(this, SmartWatchConnectActivity::class.java)
                launchIntent.putExtra("from_where", true)
                startActivityForResult(launchIntent, -1, null)
            }
        }

        binding.imgBackButton.setOnClickListener {
            finish()
        }

        binding.llAppIssues.setOnClickListener {
            setGAEvent("faq – app issue")
            val launchIntent = Intent(this, FAQActivity::class.java)
            launchIntent.putExtra("activDayz_landing", "app_issues")
            startActivityForResult(launchIntent, -1, null)
        }

        binding.llLinkDevices.setOnClickListener {
            setGAEvent("faq – link devices")
            val launchIntent = Intent(this, FAQActivity::class.java)
            launchIntent.putExtra("activDayz_landing", "link_device")
            startActivityForResult(launchIntent, -1, null)
        }

        binding.llSyncSteps.setOnClickListener {
            setGAEvent("faq- sync steps")
            val launchIntent = Intent(this, FAQActivity::class.java)
            launchIntent.putExtra("activDayz_landing", "sync_device")
            startActivityForResult(launchIntent, -1, null)
        }

        // Ends first-landing cache use and marks the sync as user-started before anything else. A
        // new sync is only started when sync-now is available and no refresh is running.
        binding.txtSyncYourSteps.setOnClickListener {
            isUserLandedFirstTime = false
            hasUserClickedSync = true
            isNoNewStepsDialogShow = true
            if (binding.txtSyncYourSteps.text == getString(R.string.string_retry_connection)) {
                getTodayData()
            } else {
                if (isSyncNowAvailable && !isRefreshing ) {
                    setGAEvent("sync your steps")
                    getDeviceListData()
                }
            }
        }

        binding.llSyncStepsLayout.setOnClickListener {
            isUserLandedFirstTime = false
            hasUserClickedSync = true
            isNoNewStepsDialogShow = true
            if (binding.txtSyncYourSteps.text == getString(R.string.string_retry_connection)) {
                getTodayData()
            } else {
                if (isSyncNowAvailable && !isRefreshing  ) {
                    setGAEvent("sync your steps")
                    getDeviceListData()
                }
            }
        }

        binding.txtActivityChart.setOnClickListener {
            setGAEvent("view activity chart")
            val launchIntent = Intent(this, ActivityChartActivity::class.java)
            startActivityForResult(launchIntent, -1, null)
        }

        binding.constraintActivityChart.setOnClickListener {
            setGAEvent("view activity chart")
            val launchIntent = Intent(this, ActivityChartActivity::class.java)
            startActivityForResult(launchIntent, -1, null)
        }

        binding.constraintLeaderboard.setOnClickListener {
            setGAEvent("leader board ranking - view progress")
            val launchIntent = Intent(this, LeaderboardStepsCalorieActivity::class.java)
            startActivityForResult(launchIntent, -1, null)
        }

        binding.fabGym.setOnClickListener {
            showGymCheckIn()
        }

        // Retries both the device list and the activity data, for example after the no-internet
        // layout was shown.
        binding.txtRetry.setOnClickListener {
            getDeviceListData()
            getActivityData(false)
        }

        binding.constSteps.setOnClickListener {
            setGAEvent("steps")
            val launchIntent = Intent(this, ActivDayzInfoActivity::class.java)
            launchIntent.putExtra("type", "Steps")
            startActivityForResult(launchIntent, -1, null)
        }

        binding.constCalories.setOnClickListener {
            setGAEvent("calories")
            val launchIntent = Intent(this, ActivDayzInfoActivity::class.java)
            launchIntent.putExtra("type", "Calories")
            startActivityForResult(launchIntent, -1, null)
        }

        binding.constGymCheckins.setOnClickListener {
            setGAEvent("gym checkin")
            val launchIntent = Intent(this, ActivDayzInfoActivity::class.java)
            launchIntent.putExtra("type", "GymCheckIn")
            startActivityForResult(launchIntent, -1, null)
        }
    }
    /**
     * Bottom sheet with two entries into GymActivity, gym check-in and fitness centre, each
     * blocked when offline. Outside taps do not close it; only Close does.
     */
    private fun showGymCheckIn() {
        val view =
            LayoutInflater.from(this).inflate(R.layout.layout_gym_check_in, null)
        val dialog: Dialog = BottomSheetDialog(this)
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val llGymCheckin = view.findViewById<LinearLayout>(R.id.llGymCheckin)
        val llFitnessCentre = view.findViewById<LinearLayout>(R.id.llFitnessCentre)
        val btnClose = view.findViewById<Button>(R.id.btnClose)
        llGymCheckin.setOnClickListener {
            if (Utilities.isOnline(this)) {
                val intent = Intent(this, GymActivity::class.java)
                intent.putExtra("fromWhere", "gym_checkin")
                startActivityForResult(intent, -1, null)
            } else {
                Utilities.showToastMessage(
                    getString(R.string.no_internet_desc),
                    this
                )
            }
        }
        llFitnessCentre.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "healthServices",
                "click-icon",
                "hServices_wellness-FitnessAssesment",
                null
            )
            if (Utilities.isOnline(this)) {
                val intent = Intent(this, GymActivity::class.java)
                intent.putExtra("fromWhere", "fitness_center")
                startActivityForResult(intent, -1, null)
            } else {
                Utilities.showToastMessage(
                    getString(R.string.no_internet_desc),
                    this
                )
            }
        }
        btnClose.setOnClickListener { dialog.dismiss() }
        try {
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches the beacon list by core id and last sync timestamp, with a flag telling whether the
     * timestamp is empty. New results are stored in the local database before the gym check-in
     * starts. With a timestamp and no new data it goes straight to the location permission or to
     * startGymCheckin.
     */
    private fun getBeaconListFromJSON() {
        DialogUtility.showProgressDialog(this, getString(R.string.progressdialog_text))
        try {
            val listBeacon: MutableList<BeaconList> = ArrayList()
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            val callback =
                GenericCallBack.OriginalResponse { success: Boolean, response: GetBeaconListResponseModel_New? ->
                    DialogUtility.dismissProgressDialog()
                    if (success) {
                        if (response != null && response.code == 1) {
                            // An earlier sync exists and nothing new came back, so the stored
                            // beacons are used.
                            if (!TextUtils.isEmpty(prefHelper!!.getLastSyncBeaconTimeStamp())
                                && (response.data == null
                                        || response.data.responseMap == null)
                            ) {
                                if (ContextCompat.checkSelfPermission(
                                        ActivHealthApplication.getInstance(),
                                        Manifest.permission.ACCESS_FINE_LOCATION
                                    ) != PackageManager.PERMISSION_GRANTED
                                    && ActivityCompat.checkSelfPermission(
                                        ActivHealthApplication.getInstance(),
                                        Manifest.permission.ACCESS_COARSE_LOCATION
                                    ) != PackageManager.PERMISSION_GRANTED
                                ) {
                                    ActivityCompat.requestPermissions(
                                        this,
                                        arrayOf(
                                            Manifest.permission.ACCESS_FINE_LOCATION,
                                            Manifest.permission.ACCESS_COARSE_LOCATION
                                        ),
                                        LOCATION_PERMISSION_REQUEST_CODE
                                    )
                                } else {
                                    startGymCheckin()
                                }
                                return@OriginalResponse
                            }
                            if (response.data != null && response.data.responseMap != null
                                && response.data.responseMap.resultsList != null
                            ) {
                                // Saves the fetch time in the request's timestamp format, with
                                // ".000" milliseconds, for the next incremental request.
                                prefHelper!!.setLastSyncBeaconTimestamp(sdf.format(Date()) + ".000")
                                // Each association becomes one BeaconList. Latitude and longitude
                                // are read from its key/value attributes, matched ignoring case,
                                // and the trigger name from its first associated trigger.
                                for (i in 0 until response.data.responseMap.resultsList.associationDetails.associationDetail.size) {
                                    val beaconList = BeaconList()
                                    for (k in 0 until response.data.responseMap.resultsList.associationDetails.associationDetail[i].attributes.size) {
                                        if (response.data.responseMap.resultsList.associationDetails.associationDetail[i].attributes[k].key.equals(
                                                "LATITUDE", ignoreCase = true
                                            )
                                        ) {
                                            beaconList.lat =
                                                response.data.responseMap.resultsList.associationDetails.associationDetail[i].attributes[k].value
                                        } else if (response.data.responseMap.resultsList.associationDetails.associationDetail[i].attributes[k].key.equals(
                                                "LONGITUDE",
                                                ignoreCase = true
                                            )
                                        ) {
                                            beaconList.lng =
                                                response.data.responseMap.resultsList.associationDetails.associationDetail[i].attributes[k].value
                                        }
                                    }
                                    beaconList.triggerName =
                                        response.data.responseMap.resultsList.associationDetails.associationDetail[i].associatedTriggerNames[0].triggerName
                                    beaconList.manufacturerId =
                                        response.data.responseMap.resultsList.associationDetails.associationDetail[i].manufacturerId
                                    beaconList.uuid =
                                        response.data.responseMap.resultsList.associationDetails.associationDetail[i].uuid
                                    beaconList.major =
                                        response.data.responseMap.resultsList.associationDetails.associationDetail[i].major
                                    beaconList.minor =
                                        response.data.responseMap.resultsList.associationDetails.associationDetail[i].minor
                                    beaconList.partnerName =
                                        response.data.responseMap.resultsList.associationDetails.associationDetail[i].partnerName
                                    beaconList.partnerLocation =
                                        response.data.responseMap.resultsList.associationDetails.associationDetail[i].partnerLocation
                                    beaconList.partnerBranch =
                                        response.data.responseMap.resultsList.associationDetails.associationDetail[i].partnerBranch
                                    beaconList.last_update = Date(System.currentTimeMillis())
                                    listBeacon.add(beaconList)
                                }
                                // The database insert runs on AsyncTask's background executor, off
                                // the main thread.
                                AsyncTask.execute {
                                    ActivHealthApplication.getInstance().dbMyDatabase
                                        .beaconListDao().insertAll(listBeacon)
                                }
                                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                                    "wellness",
                                    "click-item",
                                    "wellness_gymCheckIn",
                                    null
                                )
                                if (ContextCompat.checkSelfPermission(
                                        ActivHealthApplication.getInstance(),
                                        Manifest.permission.ACCESS_FINE_LOCATION
                                    ) != PackageManager.PERMISSION_GRANTED
                                    && ActivityCompat.checkSelfPermission(
                                        ActivHealthApplication.getInstance(),
                                        Manifest.permission.ACCESS_COARSE_LOCATION
                                    ) != PackageManager.PERMISSION_GRANTED
                                ) {
                                    ActivityCompat.requestPermissions(
                                        this,
                                        arrayOf(
                                            Manifest.permission.ACCESS_FINE_LOCATION,
                                            Manifest.permission.ACCESS_COARSE_LOCATION
                                        ),
                                        LOCATION_PERMISSION_REQUEST_CODE
                                    )
                                } else {
                                    startGymCheckin()
                                }
                            }
                        } else {
                            Toast.makeText(
                                this, if (!TextUtils.isEmpty(response?.msg)) response?.msg else
                                    getString(R.string.activdayz_toast_gymcheckin2), Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            val apiService =
                RetrofitService.createService().create(API::class.java)
            val beaconList =
                apiService.getBeaconList(
                    GetBeaconListRequestModel(
                        prefHelper!!.getCoreId(), prefHelper!!.getLastSyncBeaconTimeStamp(),
                        TextUtils.isEmpty(prefHelper!!.getLastSyncBeaconTimeStamp())
                    )
                )
            beaconList.enqueue(
                GenericCallBack(
                    this,
                    true, callback
                )
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Opens the scan dialog and installs the LE callback. For each advertisement the callback
     * looks for the two-byte iBeacon marker at offsets 4–7 (startByte 2–5, plus 2 and 3). It then
     * reads the 16-byte UUID, major and minor after the marker and, unless flag is set, passes
     * them on for matching.
     */
    private fun startGymCheckin() {
        showDialog_GymCheckIn(this)
        leScanCallback =
            BluetoothAdapter.LeScanCallback { bluetoothDevice, rssi, scanRecord ->
                var startByte = 2
                var patternFound = false
                // Searches startByte 2 to 5 while the marker bytes still fit in the record.
                while (startByte <= 5 && startByte + 3 < scanRecord.size) {
                    if (scanRecord[startByte + 2]
                            .toInt() and 0xff == 0x02 && scanRecord[startByte + 3]
                            .toInt() and 0xff == 0x15
                    ) { //Identifies an iBeacon
                        patternFound = true
                        break
                    }
                    startByte++
                }
                // Requires the record to reach startByte + 23, the last minor byte, before
                // reading.
                if (patternFound && startByte + 23 < scanRecord.size) {
                    val uuidBytes = ByteArray(16)
                    System.arraycopy(scanRecord, startByte + 4, uuidBytes, 0, 16)
                    val hexString = bytesToHex(uuidBytes)!!
                    // 32 hex characters are grouped 8-4-4-4-12 into the usual UUID form.
                    val uuid = (hexString.substring(0, 8) + "-"
                            + hexString.substring(8, 12) + "-"
                            + hexString.substring(12, 16) + "-"
                            + hexString.substring(16, 20) + "-"
                            + hexString.substring(20, 32))
                    // major and minor are big-endian 16-bit values following the UUID
                    val major =
                        (scanRecord[startByte + 20] and 0xff) * 0x100 + (scanRecord[startByte + 21]
                                and 0xff)
                    val minor =
                        (scanRecord[startByte + 22] and 0xff) * 0x100 + (scanRecord[startByte + 23]
                                and 0xff)
                    Utilities.showLog(
                        "Wellness Beacon",
                        "UUID: $uuid\nmajor: $major\nminor: $minor"
                    )
                    if (!flag) {
                        scanBeaconsList(uuid, "" + major, "" + minor)
                    }
                }
            }
    }

    /**
     * Matching runs in BeaconScanRunnable on AsyncTask's background executor, with this activity
     * passed to it.
     */
    private fun scanBeaconsList(uuid: String, major: String, minor: String) {
        try {
            AsyncTask.execute(BeaconScanRunnable(uuid, major, minor, this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records a gym visit. It builds one beacon log entry stamped with local time, dismisses the
     * scan dialog and shows success at once, then sends the log. No internet, a failed call or a
     * statusCode other than 1 stores the visit through saveBeconDataOffline.
     */
    fun sendBeaconData(partnerName: String?, partnerBranch: String?, partnerLocation: String?) {
        val listPartnerFunnelTxnInput: MutableList<BeaconLog> = ArrayList()
        // webCallDate ends in ".000Z", and the Z is stripped here, leaving local time with
        // milliseconds.
        val date = webCallDate.replace("Z", "")
        listPartnerFunnelTxnInput.add(
            BeaconLog(
                date,
                "ED-GymVi",
                partnerName,
                partnerBranch,
                partnerLocation
            )
        )
        val appendTxnRequestModel = SendBeaconDataRequestModel()
        val appendTxn = SendBeaconDataRequestModel.SendBeaconData()
        appendTxn.setCustomerId(prefHelper!!.getWellnessId())
        appendTxn.setBeaconLog(listPartnerFunnelTxnInput)
        appendTxnRequestModel.setSendBeaconData(appendTxn)
        appendTxnRequestModel.setURL("processBeaconEvent")
        image_header!!.clearAnimation()
        gymCheckinDialog!!.dismiss()
        checkInStatus = true
        showDialog_GymCheckInSuccess(this, partnerName!!)
        if (!Utilities.isInternetAvailable(this, binding.container)) {
            gymCheckinDialog!!.dismiss()
            saveBeconDataOffline(partnerName, partnerBranch!!, partnerLocation!!)
        }
        // The response is delivered on the main thread through AndroidSchedulers.mainThread.
        val partnerFunnelTxnCallback =
            GenericCallBack.OriginalResponse { success, response: SendBeaconDataResponseModel? ->
                if (!success) {
                    saveBeconDataOffline(partnerName, partnerBranch!!, partnerLocation!!)
                } else {
                    if (response != null) {
                        if (response.statusCode != 1) {
                            saveBeconDataOffline(partnerName, partnerBranch!!, partnerLocation!!)
                        }
                    }
                }
            }
        val apiService = RetrofitService.createService().create(API::class.java)
        val observable = apiService.sendBeaconData(appendTxnRequestModel)
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(GenericRxObserverCallback(this, false, partnerFunnelTxnCallback))
    }

    /**
     * Stores one offline visit row with the same "ED-GymVi" tag and timestamp format as the online
     * log, so it can be sent later.
     */
    private fun saveBeconDataOffline(gymName: String, gymBranch: String, gymLocation: String) {
        val listBeacons: MutableList<BeaconDataOffline> = ArrayList()
        val beaconDataOffline = BeaconDataOffline(
            webCallDate.replace("Z", ""),
            "ED-GymVi",
            gymName,
            gymBranch,
            gymLocation,
            prefHelper!!.getWellnessId()
        )
        listBeacons.add(beaconDataOffline)
        ActivHealthApplication.getInstance().dbMyDatabase.beaconDataOfflineDao().insert(listBeacons)
    }
    /**
     * Current local time formatted as yyyy-MM-dd'T'HH:mm:ss with a literal ".000Z" appended. No
     * UTC conversion happens.
     */
    private val webCallDate: String
        get() {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            val cal = Calendar.getInstance()
            return dateFormat.format(cal.time) + ".000Z"
        }

    fun disableBluetooth() {
        val BA = BluetoothAdapter.getDefaultAdapter()
        if (BA.isEnabled) {
            BA.disable()
        }
    }

    /**
     * Turns the default adapter on only when it is off.
     */
    private fun enableBluetooth() {
        val BA = BluetoothAdapter.getDefaultAdapter()
        if (!BA.isEnabled) {
            BA.enable()
        }
    }

    /**
     * When neither the GPS nor the network provider is enabled, asks the user to open location
     * settings. A provider check that throws counts as disabled.
     */
    private fun enableLocation(context: Context) {
        var GPSenabled = false
        var NETWORKenabled = false
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            GPSenabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
        }
        try {
            NETWORKenabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ex: Exception) {
        }
        if (!GPSenabled && !NETWORKenabled) {
            val dialog = androidx.appcompat.app.AlertDialog.Builder(context)
            dialog.setMessage(getString(R.string.activdayz_toast_gymcheckin4))
            dialog.setPositiveButton(getString(R.string.activdayz_btn_gymcheckin6)) { paramDialogInterface, _ ->
                val myIntent = Intent("android.settings.LOCATION_SOURCE_SETTINGS")
                context.startActivity(myIntent)
            }
            dialog.setNegativeButton(getString(R.string.activdayz_btn_cancel)) { _, _ ->
            }
            try {
                dialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Shows the scan dialog and binds the header, text and layout fields that startScanning later
     * changes with !!, so it must run before any scan starts.
     */
    private fun showDialog_GymCheckIn(context: Context?) {
        val builder = AlertDialog.Builder(context!!)
        builder.setView(layoutInflater.inflate(R.layout.dialog_gymcheckin, null))
        gymCheckinDialog = builder.create()
        try {
            gymCheckinDialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        gymCheckinDialog!!.setCancelable(true)
        val window = gymCheckinDialog!!.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        ll_header = gymCheckinDialog!!.findViewById(R.id.ll_header)
        image_header = gymCheckinDialog!!.findViewById(R.id.image_header)
        rl_gymcheckin = gymCheckinDialog!!.findViewById(R.id.rl_gymcheckin)
        rl_other = gymCheckinDialog!!.findViewById(R.id.rl_other)
        text_title = gymCheckinDialog!!.findViewById(R.id.text_title)
        text = gymCheckinDialog!!.findViewById(R.id.text)
        text_nodata_found = gymCheckinDialog!!.findViewById(R.id.text_nodata_found)
        val btRetry = gymCheckinDialog!!.findViewById<Button>(R.id.btRetry)
        btRetry.visibility = View.GONE
        rl_gymcheckin!!.visibility = View.VISIBLE
        rl_other!!.visibility = View.GONE
        rl_gymcheckin!!.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass
                .setFirebaseLogEvent("wellness", "click-button", "scan now", null)
            startScanning()
        }
        try {
            gymCheckinDialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Replaces gymCheckinDialog with the success dialog, whose title ends with the gym name.
     */
    private fun showDialog_GymCheckInSuccess(context: Context?, gymName: String?) {
        val builder = AlertDialog.Builder(context!!)
        builder.setView(layoutInflater.inflate(R.layout.dialog_gymcheckin_success, null))
        gymCheckinDialog = builder.create()
        try {
            gymCheckinDialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        gymCheckinDialog!!.setCancelable(true)
        val window = gymCheckinDialog!!.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val text_title = gymCheckinDialog!!.findViewById<TextView>(R.id.text_title)
        text_title.text = getString(R.string.activdayz_dialog_title_gymcheckin) + gymName
        try {
            gymCheckinDialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Switches the dialog to the scanning view, spins the header, enables Bluetooth and checks
     * location. After a 5 s delay it posts scanRunnable, which starts the LE scan because
     * isScanning was reset to false here.
     */
    private fun startScanning() {
        try {
            checkInStatus = false
            isScanning = false
            flag = false
            rl_gymcheckin!!.visibility = View.GONE
            rl_other!!.visibility = View.VISIBLE
            ll_header!!.setBackgroundResource(R.drawable.round_bg_top_peach)
            image_header!!.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_scanning_beacons
                )
            )
            text_title!!.text = resources.getString(R.string.gymcheckin_title2)
            text!!.text = resources.getString(R.string.gymcheckin_text2)
            image_header!!.startAnimation(rotate)

            // enable bluetooth
            enableBluetooth()

            // open location settings to enable location
            enableLocation(this)
            btManager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
            btAdapter = btManager!!.adapter
            enableBluetooth()
            Handler().postDelayed({
                scanHandler!!.post(scanRunnable)
            }, 5000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Turns each byte into two uppercase hex characters, high nibble first; for example 0x3C
     * becomes "3C". The and 0xFF step yields a value in 0..255, so negative bytes cannot index
     * hexArray out of range.
     */
    private fun bytesToHex(bytes: ByteArray): String {
        val hexChars = CharArray(bytes.size * 2)

        for (j in bytes.indices) {
            val v = bytes[j] and 0xFF
            hexChars[j * 2] = hexArray[v ushr 4]
            hexChars[j * 2 + 1] = hexArray[v and 0x0F]
        }
        return String(hexChars)
    }
    /**
     * Fills the screen before any network result arrives. It shows today's date and the month
     * name, requests the active-day count for V2 users, shows the cached count and ring, and
     * renders any cached activity and steps data, which marks the next render as coming from
     * cache.
     */
    private fun initViews() {
        val today = ActivDayzDateUtil.getTodayDate()
        binding.txtTodayDate.text = today + getString(R.string.activdayz_today)

        if (prefHelper!!.getIsActivHealthV2User()) {
            getActiveDayz()
            binding.constraintHr.visibility = View.VISIBLE
            binding.viewSeparator1.visibility = View.VISIBLE
        } else {
            binding.constraintHr.visibility = View.GONE
            binding.viewSeparator1.visibility = View.GONE
        }

        try {
            val calendar = Calendar.getInstance()
            val sdf1 = SimpleDateFormat("MMM", Locale.ENGLISH)
            val activDayzMonthName = sdf1.format(calendar.time)
            binding.lblActiveDayz.text = activDayzMonthName.uppercase(Locale.getDefault())
        } catch (e: Exception) {
            binding.lblActiveDayz.text = ""
            e.printStackTrace()
        }
        // Shows 0 out of the month's day count first. The stored count replaces it in the else
        // branch.
        setSpan("0", numberofDaysInThisMonth.toString())

        if (prefHelper?.getActiveDayzCount() == null) {
            updateActiveDayz("0")
            binding.prgActivDayz.maxProgress = numberofDaysInThisMonth.toDouble()
            binding.prgActivDayz.currentProgress = prefHelper?.getActiveDayzCount()!!.toDouble()
        } else {
            updateActiveDayz(prefHelper?.getActiveDayzCount().toString())
            binding.prgActivDayz.maxProgress = numberofDaysInThisMonth.toDouble()
            binding.prgActivDayz.currentProgress = prefHelper?.getActiveDayzCount()!!.toDouble()
            setSpan(prefHelper?.getActiveDayzCount().toString(), numberofDaysInThisMonth.toString())
        }

        if (prefHelper?.getLastSyncActivDayz() != null) {
            val btnText =
                getString(R.string.activdayz_last_synched_on) + prefHelper!!.getLastSyncActivDayz()
            binding.txtLastSyncTime.text = btnText
        }

        // isGetActivityStepsAPIFail is set here as well, so cached data is treated as not yet
        // refreshed by the steps call.
        if (CacheManager.getActivityData() != null) {
            isGetActivityDataFromCache = true
            isGetActivityStepsAPIFail = true
            setDataForToday(CacheManager.getActivityData())
        }
        if (CacheManager.getActivityDataSteps() != null) {
            isGetActivityDataFromCache = true
            setDataForTodaySteps(CacheManager.getActivityDataSteps())
        }
    }
    /**
     * For TYPE_TODAY, when online, resets the sync icon and label, marks sync-now available and
     * reloads the month's activity data. Nothing happens offline.
     */
    private fun getTodayData() {
        if (Utilities.isInternetAvailable(this@ActivDayzActivityNew)) {
            when (GET_DATA_TYPE) {
                TYPE_TODAY -> {
                    binding.imgSync?.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@ActivDayzActivityNew,
                            R.drawable.ic_noun_sync_2845908
                        )
                    )
                    binding.txtSyncYourSteps?.text =
                        getString(R.string.string_sync_your_steps)
                    isSyncNowAvailable = true
                    ActivDayzDateUtil.getDateAccordingToInstructions("currentDate")
                    getActivityData(false)

                }
                else -> {
                    // first and last day of the current year
                    val date = Calendar.getInstance()
                    date[Calendar.DAY_OF_YEAR] = 1
                    val startDate = date.time
                    date[Calendar.MONTH] = Calendar.DECEMBER
                    date[Calendar.DAY_OF_MONTH] = 31
                    val endDate = date.time

                    ActivDayzDateUtil.convertDateToYYYY_MM_DD(startDate)
                    ActivDayzDateUtil.convertDateToYYYY_MM_DD(endDate)
                }
            }
        }

    }

    /**
     * Requests the weekly leaderboard for the stored wellness id when online. Offline nothing is
     * sent.
     */
    private fun getLeaderBoardData(){
        if (Utilities.isInternetAvailable(this@ActivDayzActivityNew)) {
            val leaderboardreq = LeaderboardRequestModel()
            leaderboardreq.keyValue = ""
            leaderboardreq.wellnessId = PrefHelper(ActivHealthApplication.getInstance()).wellnessId
            leaderboardreq.dateRange = "Weekly"

            dashboardViewModel.leaderboardRequestModel.postValue(leaderboardreq)
        }
    }
    /**
     * Runs only when the intent carries fromNotifications. It copies the notification extras,
     * cancels that system notification, decrements the stored unread count and posts a "viewed"
     * action for the notification id. setNotificationActionData queues that action offline when it
     * is not confirmed.
     */
    private fun getNotificationsData() {
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("fromNotifications"))) {
            Utilities.showLog("getNotificationsData", "inside if noti")
            fromNotifications = intent.getStringExtra("fromNotifications")
            if (intent.getStringExtra("fromNotificationsTray") != null) {
                fromNotificationsTray = intent.getStringExtra("fromNotificationsTray")
            }
            if (intent.getIntExtra("noti_id", 0) != 0) {
                noti_id = intent.getIntExtra("noti_id", 0)
            }
            if (intent.getStringExtra("member_id") != null) {
                member_id = intent.getStringExtra("member_id")
            }
            if (intent.getIntExtra("template_id_delete", 0) != 0) {
                temp_id_delete = intent.getIntExtra("template_id_delete", 0)
            }
            // Cancels the notification whose id came as template_id_delete, or id 0 when the extra
            // is missing.
            NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(
                intent.getIntExtra(
                    "template_id_delete",
                    0
                )
            )
            if (prefHelper != null) {
                prefHelper!!.notificationCount = prefHelper!!.notificationCount - 1
            }
            if (prefHelper != null && prefHelper!!.notificationCount == 0) {
                NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(4)
            }

            // requestData is added to the list before its fields are set. The list holds the same
            // object, so the fields are present when the request is posted.
            requestModel = NotificationActionRequestModel()
            requestModel.setURL("NotificationActions")

            val requestData = NotificationActionRequestModel.NotificationActionRequestData()

            val listRequestModel =
                java.util.ArrayList<NotificationActionRequestModel.NotificationActionRequestData>()
            listRequestModel.add(requestData)
            requestModel.postData = listRequestModel
            requestData.notificationId =
                this.intent.getIntExtra("noti_id", 0).toString()
            val actionModel = NotificationActionRequestModel.NotificationActionRequestData.ActionsBean()

            actionModel.view = "1"
            requestData.actions = actionModel
            dashboardViewModel.notificationActionData.observe(this@ActivDayzActivityNew, notificationActionObserver)

            dashboardViewModel.notificationActionRequestModel.postValue(requestModel)
        }
    }
    /**
     * Starts at most one SHealth connection. The prefs flag, cleared in onDestroy, blocks
     * re-entry, including from other screens that share the prefs.
     */
    private fun connectSH()
    {
        if(prefHelper!!.isSHRunning) {
            return
        }
        prefHelper!!.setIsSHRunning(true)
        if (sHealthUtilities == null) sHealthUtilities = SHealthUtilities(this@ActivDayzActivityNew, this)
        sHealthUtilities!!.connectToShealth()
    }

    /**
     * Reacts by key rather than by message. "device_list" stops syncing and shows the disconnected
     * icon and retry label. "active_days" shows the retry state on the sync control for
     * TYPE_TODAY. "change_device_status" only acts for the popup flow. Any other key does nothing.
     */
    private fun showError(message: String, value: String) {
        when(value) {
            "device_list" -> {
                updateSyncUI(false)
                binding.imgDeviceConnect?.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@ActivDayzActivityNew,
                        R.drawable.ic_noun_wearable_disconnect
                    )
                )
                binding.txtDeviceConnected?.text =
                    getString(R.string.string_retry_connection)
            }
            "active_days" ->{
                when (GET_DATA_TYPE){ TYPE_TODAY -> {
                    binding.myProgressBar.setVisibility(View.GONE);
                    binding.imgSync?.setVisibility(View.VISIBLE);
                    binding.imgSync?.setImageDrawable(ContextCompat.getDrawable(this@ActivDayzActivityNew, R.drawable.ic_group_1885));
                    binding.txtSyncYourSteps.setText(getString(R.string.string_retry_connection));
                }
                    else -> {
                    }                }
            }
            "change_device_status"->{
                if(isFromPopupConnect){
                    // Signs out of fitness access when the last account still holds permissions,
                    // so a failed status report does not leave Google Fit half connected.
                    if(GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(this@ActivDayzActivityNew)))
                        Utilities.disableNsignOutFit(this@ActivDayzActivityNew)
                    apiFailureDialog(this@ActivDayzActivityNew)
                }
            }
        }
    }

    /**
     * Plain OK-only dialog shown when reporting the Google Fit connection failed.
     */
    private fun apiFailureDialog(mContext:Context){
        val builder = AlertDialog.Builder(mContext)
        //set title for alert dialog
        builder.setTitle("")
        //set message for alert dialog
        builder.setMessage(getString(R.string.api_failure_gfit))
        builder.setPositiveButton("OK"){dialogInterface, which ->
            dialogInterface.dismiss()
        }
        val alertDialog: AlertDialog = builder.create()
        try {

            alertDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the popup connect flow shows a progress dialog. Every other key is ignored.
     */
    private fun showLoading(value: String) {
        when(value) {
            "change_device_status"->{
                if(isFromPopupConnect) {
                    DialogUtility.showProgressDialog(this,"Connecting to gfit.. Please wait..")
                }
            }
        }
    }

    /**
     * Requests the connected-device list when online. Until the response arrives the count shows 0
     * with the connected icon. Offline it shows the stored count and swaps in the no-internet
     * layout.
     */
    private fun getDeviceListData() {
        isDataSynced = false

        val isInternet = Utilities.isInternetAvailable(this@ActivDayzActivityNew)
        // Check if network is available
        if (isInternet) {
            //Hide old values and show new updated values
            binding.imgDeviceConnect?.setImageDrawable(
                ContextCompat.getDrawable(
                    this@ActivDayzActivityNew,
                    R.drawable.ic_noun_wearable_device_1609265
                )
            )
            binding.txtDeviceConnected?.text =
                (0).toString() +" "+ getString(R.string.activdayz_connected_device)
            showNoInternetLayout(false)
            if (prefHelper!!.numberofdeviceconnected > 0 && (hasOpenedTheActivity || hasUserClickedSync)) {
                val isInBackground = ActivHealthApplication.isInBackground
            }

            val deviceListRequestModel = dashboardViewModel.deviceListRequestModel
            deviceListRequestModel.postValue(
                DeviceListRequestModel( MemberID = prefHelper!!.membershipId, PolicyStartDate = DateUtil.getFormatedCreatAtDate(prefHelper!!.createdAt), OS = "android"
                )
            )
        } else {
            binding.txtDeviceConnected.text =
                prefHelper!!.numberofdeviceconnected.toString() + " " + getString(R.string.activdayz_connected_device)
            showNoInternetLayout(true)
        }
    }
    /**
     * The parameter is true when there is no connection. In that case the content and gym button
     * are hidden and the no-internet layout is shown.
     */
    private fun showNoInternetLayout(isInternet: Boolean) {
        if (isInternet) {

            binding.scrollContainer.setVisibility(View.GONE)
            binding.noInternetLayout.setVisibility(View.VISIBLE)
            binding.fabGym.setVisibility(View.GONE)
        } else {
            binding.scrollContainer.setVisibility(View.VISIBLE)
            binding.noInternetLayout.setVisibility(View.GONE)
            binding.fabGym.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Posts a null request to trigger the count call, but only when online.
     */
    private fun getActiveDayz() {
        if (Utilities.isInternetAvailable(this@ActivDayzActivityNew)) {
            dashboardViewModel.activDayzCountModelReq.postValue(null)
        }
    }
    /**
     * Requests scores from the 1st of the current month to today, both in yyyy-MM-dd form. For
     * example, on day 18 it asks for day 01 to day 18 of that month. isCacheValue is 1 or 0
     * depending on the argument. Offline, a toast is shown and nothing is sent.
     */
    private fun getActivityData(isFromCacheAPI:Boolean){
        val context = this@ActivDayzActivityNew
        if (Utilities.isInternetAvailable(context)) {
            // Reset before sending so that the steps fallback and isGetActivityDataUpdated reflect
            // only this round.
            isGetActivityDataUpdated = false
            isGetActivityStepsAPIFail = true
            val instance = Calendar.getInstance()
            val locale = Locale.ENGLISH
            val currentDateTime = SimpleDateFormat("yyyy-MM-dd", locale).format(
                instance.getTime()
            )

            var instance1 = Calendar.getInstance();
            instance1.set(Calendar.DATE,1)
            val startDate = SimpleDateFormat("yyyy-MM-dd", locale).format(
                instance1.getTime()
            )

            AnalyticsCommon.setACRAEvent("startDate inside getActivityData: ","${startDate}")
            AnalyticsCommon.setACRAEvent("currentDateTime1 inside getActivityData ","${currentDateTime}")
            if (isFromCacheAPI) {
                val source =
                    "source=" + "mobile" + "&customerId=" + prefHelper!!.wellnessId  + "&fromDate=" + startDate + "&toDate=" + currentDateTime + "&scoreDefCd=" + "ACTDAYZ" + "&unit=" + "d"+ "&isCacheValue=" + "1"
                val getActivityRequestData = GetActivityRequestData(source)
                dashboardViewModel.activDayzDataReqModal.postValue(getActivityRequestData)
                Log.i("zzz", "getActivityData cache api call")
            } else {
                val source =
                    "source=" + "mobile" + "&customerId=" + prefHelper!!.wellnessId  + "&fromDate=" + startDate + "&toDate=" + currentDateTime + "&scoreDefCd=" + "ACTDAYZ" + "&unit=" + "d"+ "&isCacheValue="+"0"
                val getActivityRequestData = GetActivityRequestData(source)
                val ACTIV_DAYZ_API_RESP_SOURCE_NEW =
                    "source=" + "mobile" + "&customerId=" + prefHelper!!.wellnessId  + "&fromDate=" + startDate + "&toDate=" + currentDateTime + "&scoreDefCd=" + "ACTDAYZ" + "&unit=" + "d"
                val getActivityRequestDataNew = GetActivityRequestData(ACTIV_DAYZ_API_RESP_SOURCE_NEW)

                Log.i("zzz", "getActivityData v1 api call")
                dashboardViewModel.activDayzDataReqModal.postValue(getActivityRequestData)

            }
        } else {
            Toast.makeText(
                context,
                this@ActivDayzActivityNew.getString(R.string.activdayz_toast_no_internet),
                Toast.LENGTH_LONG
            ).show()

        }
    }

    // Queues the notification action offline when the server did not confirm it
    private fun setNotificationActionData(dataModel: NotificationActionResponseModel?) {
        // A response that is null or has a code other than 1 counts as unconfirmed. The request is
        // only queued when the response still carries a first data entry.
        if (dataModel?.code != 1) {
            if (dataModel?.data?.get(0) != null) {
                var notificationList = prefHelper?.getOfflineNotificationData()
                requestModel.setNotificationId(
                    (requestModel.postData.get(0) as NotificationActionRequestModel.NotificationActionRequestData).notificationId)
                if (notificationList != null) {
                    notificationList.add(requestModel)
                }
                prefHelper?.setNotificationOfflineData(notificationList)
            }
        }
    }

    /**
     * Renders one monthly activity response. Today's entry, matched by its yyyy-MM-dd activity
     * date, fills steps, calories and gym values. The count ring, the stored count, the
     * encouragement text and the summary label are updated from totalActiveDays. Today's isScore
     * then decides between the note card and the earned-day dialog. A null response or null data
     * does nothing.
     */
    private fun setDataForToday(data: GetActivityDayResp?) {

        if (data != null && data.data != null) {

            var stepsCountTemp = ""
            var caloriesTemp = ""
            var gymCheckinTemp = ""

            val c = Calendar.getInstance()
            val df = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val formattedDate = df.format(c.time)

            if (data?.data!!.scores != null) {
                // Every score dated today is applied, so when several share today's date the last
                // one wins.
                for (i in 0 until data?.data!!.scores.size) {
                    if (data.data!!.scores[i].avtivityDate != null && data.data!!.scores[i].avtivityDate == formattedDate) {
                        binding.txtStepsValue.text = data.data!!.scores[i].steps.toString()
                        Log.i("zzz", "adsetDataForTodayV1 steps ${data.data!!.scores[i].steps}")
                        stepsCountTemp = data.data!!.scores[i].steps.toString()
                        tempStepsValue = data.data!!.scores[i].steps.toString()
                        binding.circularProgressbar.setProgress(
                            data.data!!.scores[i].steps
                        )
                        binding.txtCaloriesValue.text = data.data!!.scores[i].calories.toString()
                        binding.circularProgressbar1.setProgress(
                            data.data!!.scores[i].calories
                        )
                        caloriesTemp = data.data!!.scores[i].calories.toString()
                        tempCaloriesValue = data.data!!.scores[i].calories.toString()
                        binding.txtGymcheckinValue.text = data.data!!.scores[i].gym.toString()
                        binding.circularProgressbar2.setProgress(
                            data.data!!.scores[i].gym
                        )
                        gymCheckinTemp = data.data!!.scores[i].gym.toString()

                        // Adds the fresh steps and calories to the last-sync line.
                        updateStepCaloriesText()

                    }
                }
            }

            // Fresh data for the three named devices turns sync-now off once the first landing has
            // ended, so the button shows the resync countdown. Missing values for today are shown
            // as 0. Cached renders skip this and consume the one-shot flag instead.
            if (!isGetActivityDataFromCache) {
                if (prefHelper!!.numberofdeviceconnected > 0) {
                    when (prefHelper?.primaryDeviceConnected) {
                        "Garmin" -> {
                            if (!isUserLandedFirstTime) {
                                isSyncNowAvailable = false
                                updateSyncUI(false)
                            }
                        }

                        "FitBit" -> {
                            if (!isUserLandedFirstTime) {
                                isSyncNowAvailable = false
                                updateSyncUI(false)
                            }
                        }

                        "Noise" -> {
                            if (!isUserLandedFirstTime) {
                                isSyncNowAvailable = false
                                updateSyncUI(false)
                            }
                        }
                    }
                    if (stepsCountTemp == "") {
                        binding.txtStepsValue.text = "0"
                    }
                    if (caloriesTemp == "") {
                        binding.txtCaloriesValue.text = "0"
                    }
                    if (gymCheckinTemp == "") {
                        binding.txtGymcheckinValue.text = "0"
                    }
                }
            } else {
                isGetActivityDataFromCache = false
            }

            CleverTapEvents.eventActivDaysEarnedCurrentCountLanding(
                this,
                data?.data?.totalActiveDays.toString(),
                data?.data!!.totalSteps.toString(),
                data.data!!.totalCalories.toString(),
                data.data!!.totalGym.toString(),
                stepsCountTemp,
                caloriesTemp,
                gymCheckinTemp,
                "daily",
                "FILTER_STEPS, FILTER_CALORIES, FILTER_GYM",
                "$formattedDate"
            )
            // Ring maximum is the number of days in the month, for example 31, and progress is the
            // server's active-day total.
            binding.prgActivDayz.setMaxProgress(numberofDaysInThisMonth.toDouble())
            binding.prgActivDayz.setCurrentProgress(data?.data?.totalActiveDays!!.toDouble())
            prefHelper?.setActiveDayzCount(data.data!!.totalActiveDays)
            prefHelper?.setActiveDayzCountCached(true)
            updateActiveDayz(prefHelper?.getActiveDayzCount().toString())
            setSpan(
                prefHelper?.getActiveDayzCount().toString(),
                numberofDaysInThisMonth.toString()
            )
            if (data.data!!.scores != null) {
                for (i in 0 until data.data!!.scores.size) {

                    if (data.data!!.scores[i].avtivityDate != null && data.data!!.scores[i].avtivityDate == formattedDate) {
                        Log.i("zzz", "isScore ${data?.data?.scores?.get(i)!!.isScore}")

                        // An isScore of 0 for today shows the remote-config note. Any other value
                        // hides it and may show the once-per-day earned dialog.
                        if (data?.data?.scores?.get(i)!!.isScore == 0) {
                            setADNoteCard(true)
                        } else {
                            setADNoteCard(false)
                            showADEarnedDialog(prefHelper?.getActiveDayzCount()!!)
                        }
                    }
                    // Per-score analytics are sent for the three named devices or after a
                    // successful sync, and only for scores with isScore 1.
                    if (prefHelper!!.getPrimaryDeviceConnected() == "Noise" || prefHelper!!.getPrimaryDeviceConnected() == "Garmin" || prefHelper!!.getPrimaryDeviceConnected() == "FitBit" || isDataSynced) {
                        when (data?.data?.scores?.get(i)!!.isScore) {
                            1 -> {
                                var scoreVAlue = ""
                                if (data?.data?.scores?.get(i)?.scoreType.equals(
                                        "Gym Activity",
                                        ignoreCase = false
                                    )
                                ) {
                                    scoreVAlue = data?.data?.scores?.get(i)?.gym.toString()

                                }
                                if (data?.data?.scores?.get(i)?.scoreType.equals(
                                        "Step Activity",
                                        ignoreCase = false
                                    )
                                ) {
                                    scoreVAlue = data?.data?.scores?.get(i)?.steps.toString()

                                }
                                if (data?.data?.scores?.get(i)?.scoreType.equals(
                                        "Calorie Activity",
                                        ignoreCase = false
                                    )
                                ) {
                                    scoreVAlue = data?.data?.scores?.get(i)?.calories.toString()

                                }
                                // Both dates get a midnight time suffix before conversion. A null
                                // conversion of the score date skips the event.
                                val inputScoreResponseDate =
                                    data.data!!.scores[i].avtivityDate + " 00:00:00"
                                val inputScoreResponseDateModified =
                                    "$formattedDate 00:00:00"
                                val scoreResponse =
                                    ActivDayzDateUtil.convertStringToDate(
                                        inputScoreResponseDate,
                                        "yyyy-MM-dd"
                                    )
                                val todayDate =
                                    ActivDayzDateUtil.convertStringToDate(
                                        inputScoreResponseDateModified,
                                        "yyyy-MM-dd"
                                    )
                                if (scoreResponse != null) {

                                    CleverTapEvents.eventActivDaysUserDetailsLanding(
                                        this,
                                        prefHelper!!.getPrimaryDeviceConnected(),
                                        prefHelper!!.getMembershipId(),
                                        prefHelper!!.getWellnessId(),
                                        todayDate,
                                        data.data!!.scores[i].scoreType.toString(),
                                        scoreResponse,
                                        scoreVAlue,
                                        data.data!!.totalActiveDays.toString()
                                    )
                                } else {
                                    Log.i("zzz", "Invalid date format or date string")
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Steps variant of setDataForToday. It fills today's values and applies the device sync lock
     * even on the first landing, but does not touch the count, the note card or the earned dialog.
     */
    private fun setDataForTodaySteps(data: GetActivityDayResp?) {
        if (data != null && data.data != null) {
            var stepsCountTemp = ""
            var caloriesTemp = ""
            var gymCheckinTemp = ""

            val c = Calendar.getInstance()

            val df = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val formattedDate = df.format(c.time)

            if (data?.data!!.scores != null) {
                for (i in 0 until data.data!!.scores.size) {
                    if (data.data!!.scores[i].avtivityDate != null && data.data!!.scores[i].avtivityDate == formattedDate) {
                        binding.txtStepsValue.text = data.data!!.scores[i].steps.toString()
                        Log.i("zzz", "adsetDataForTodayV1 steps ${data.data!!.scores[i].steps}")
                        stepsCountTemp = data.data!!.scores[i].steps.toString()
                        tempStepsValue = data.data!!.scores[i].steps.toString()
                        binding.circularProgressbar.setProgress(
                            data.data!!.scores[i].steps
                        )
                        binding.txtCaloriesValue.text = data.data!!.scores[i].calories.toString()
                        binding.circularProgressbar1.setProgress(
                            data.data!!.scores[i].calories
                        )
                        caloriesTemp = data.data!!.scores[i].calories.toString()
                        tempCaloriesValue = data.data!!.scores[i].calories.toString()
                        binding.txtGymcheckinValue.text = data.data!!.scores[i].gym.toString()
                        binding.circularProgressbar2.setProgress(
                            data.data!!.scores[i].gym
                        )
                        gymCheckinTemp = data.data!!.scores[i].gym.toString()

                        updateStepCaloriesText()
                    }
                }
            }
            if (!isGetActivityDataFromCache) {
                if (prefHelper!!.numberofdeviceconnected > 0) {
                    when (prefHelper?.primaryDeviceConnected) {
                        "Garmin" -> {
                            isSyncNowAvailable = false
                            updateSyncUI(false)
                        }

                        "FitBit" -> {
                            isSyncNowAvailable = false
                            updateSyncUI(false)
                        }

                        "Noise" -> {
                            isSyncNowAvailable = false
                            updateSyncUI(false)
                        }
                    }
                    if (stepsCountTemp == "") {
                        binding.txtStepsValue.text = "0"
                    }
                    if (caloriesTemp == "") {
                        binding.txtCaloriesValue.text = "0"
                    }
                    if (gymCheckinTemp == "") {
                        binding.txtGymcheckinValue.text = "0"
                    }
                }
            } else {
                isGetActivityDataFromCache = false
            }
            CleverTapEvents.eventActivDaysEarnedCurrentCountLanding(
                this,
                data.data?.totalActiveDays.toString(),
                data.data!!.totalSteps.toString(),
                data.data!!.totalCalories.toString(),
                data.data!!.totalGym.toString(),
                stepsCountTemp,
                caloriesTemp,
                gymCheckinTemp,
                "daily",
                "FILTER_STEPS, FILTER_CALORIES, FILTER_GYM",
                "$formattedDate"
            )
        }
    }

    /**
     * Shows the leaderboard card with rank, refresh message and message when the code is 1. Any
     * other code hides the card. A null response changes nothing.
     */
    private fun setLeaderboardData(data: LeaderboardResponseModel?) {
        data?.let {
            if (it.code == 1) {
                binding.constraintLeaderboard.visibility = View.VISIBLE

                data.data?.let {
                    val rank: Int = it.rank

                    binding.txtLeaderboardValue.text = "${it.rank}"

                    it.leaderBoardRefreshMessage?.let {
                        binding.txtLeaderboardLastSync.text = "$it "
                    }

                    it.leaderBoardMessage?.let {
                        binding.txtLeaderboardMsg.text = it
                    }
                }

            } else {
                binding.constraintLeaderboard.visibility = View.GONE
            }
        }
    }

    /**
     * Shown when a sync reports "linkUnlink". Connect opens the device screen. The sync receiver
     * is released while the dialog is up.
     */
    private fun showLinkUnlinkDialog() {
        linkDialogShown = true
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
            "activeDayz",
            "click-button",
            "activeDayz_linkUnlink",
            null
        )
        if (alertDialogLogout == null) {
            alertDialogLogout = AlertDialog.Builder(this)
        }
        alertDialogLogout!!.setTitle(getString(R.string.activdayz_dialog_title_oops))
        alertDialogLogout!!.setMessage(getString(R.string.activdayz_dialog_title_oops_msg))
        alertDialogLogout!!.setCancelable(false)
        alertDialogLogout!!.setPositiveButton(
            getString(R.string.activdayz_dialog_title_oops_connect)
        ) { dialog, which ->
            dialog.dismiss()
            linkDialogShown = false
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "activeDayz",
                "click-button",
                "activeDayz_linkUnlink_yes",
                null
            )

            startActivityForResult(Intent(this, SmartWatchConnectActivity::class.java).apply {
                putExtra("from_where", true)
            }, -1)
        }

        if (alertDialogLogoutDialog == null) {
            alertDialogLogoutDialog = alertDialogLogout!!.create()
        }
        if (alertDialogLogoutDialog != null) {
            if (!alertDialogLogoutDialog!!.isShowing) {
                try {
                    alertDialogLogoutDialog!!.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                unRegisterReceiverForFitSync()
            }
        }
    }

    /**
     * Chooses the result text. When both SHealth and Google Fit are synced, both true gives
     * success, both false gives failure, and a mix gives a resource string (the second one when
     * isSynced is true). Otherwise isSynced alone decides. The success string must stay identical
     * to the one the listener compares against.
     */
    private fun handleToastMsg(
        isGFitSynced: Boolean,
        isSynced: Boolean,
        message: String
    ): String? {
        val message =
            if (prefHelper!!.syncedSHealth && prefHelper!!.synced) {
                if (isGFitSynced && isSynced) {
                    "Syncing was successful! It will take few minutes for your data to reflect!"
                } else if (!isGFitSynced && !isSynced) {
                    "Unable to sync your steps & calorie data currently,please try again after sometime!"
                } else {
                    var msg = if (isGFitSynced) getString(R.string.activdayz_toast_2) else ""
                    if (isSynced) {
                        msg = getString(R.string.activdayz_toast_3)
                    }
                    msg
                }

            } else if (isSynced) {
                "Syncing was successful! It will take few minutes for your data to reflect!"
            } else {
                "Unable to sync your steps & calorie data currently,please try again after sometime!"
            }
        return message
    }

    /**
     * Clears the refreshClicked pref whenever syncing stops.
     */
    private fun startStopRefresh() {
        if (isSyncingGoingOn) {
            startAnimation(true)
        } else {
            startAnimation(false)
            prefHelper!!.refreshClicked = false
        }
    }

    /**
     * An empty membership id means there is no session. The notification extras are forwarded to
     * login and this screen finishes.
     */
    private fun checkIfSessionIsValid() {
        if (TextUtils.isEmpty(prefHelper!!.membershipId)) {
            startActivityForResult(
                Intent(this, LoginActivity::class.java).apply {
                    putExtra("fromNotifications", fromNotifications)
                    putExtra("noti_id", noti_id)
                    putExtra("member_id", member_id)
                    setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }, -1
            )
            finish()
        }
    }

    /**
     * Records isRefreshing and shows either the syncing label with the spinner or the idle state.
     * The idle state shows the countdown instead of the sync label when sync-now is unavailable.
     */
    private fun startAnimation(isSyncing: Boolean) {
        isRefreshing = isSyncing
        if (isSyncing) {
            binding.txtSyncYourSteps.text = getString(R.string.activdayz_syncing_1)
            binding.imgSync.visibility = View.GONE
            binding.myProgressBar.visibility = View.VISIBLE

        } else {
            if (isSyncNowAvailable) {
                binding.txtSyncYourSteps.text = getString(R.string.string_sync_your_steps)
            } else {
                showResyncTimer()
            }
            binding.imgSync.visibility = View.VISIBLE
            binding.myProgressBar.visibility = View.GONE
        }
    }

    /**
     * Android O and later need startForegroundService for a background start. Older versions use
     * startService.
     */
    private fun startSHealthService() {
        val startService = Intent(this, SHealthSyncDataService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(startService)
        } else {
            startService(startService)
        }
    }

    private fun setGAEvent(label: String) {
        val category = "active dayz"
        val event = "activ dayz screen"
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
            category,
            event,
            label,
            null
        )
    }

    override fun navigateToActivDayzHome() {
        setGAEvent("earn active dayz – get started")

        startActivityForResult(
            Intent(this, WellbeingHomeActivity::class.java).apply {

            }, -1
        )
    }

    override fun navigateHowToEarnActivDayz() {
        setGAEvent("how to earn active dayz – know more")
        startActivityForResult(Intent(this, ActivDayzTutorials::class.java), -1)
    }

    override fun navigateAktivoChallenges() {
        DialogUtility.showProgressDialog(
            this,
            getString(R.string.progressdialog_text)
        )
        startAktivoFlow()
    }

    /**
     * Posts the user request only when no aktivo user id is stored and the device is online.
     * Offline, the progress dialog is dismissed and the no-internet layout is shown.
     */
    private fun startAktivoFlow() {
        if (prefHelper!!.aktivoUserId != null) {
            Log.i("zzz", " btnAktivoConnect click 1")
        } else if (Utilities.isOnline(ActivHealthApplication.getInstance())) {
            dashboardViewModel.aktivoUserResponseModel.postValue(null)
        } else {
            DialogUtility.dismissProgressDialog()
            showNoInternetLayout(true)
        }
    }
    /**
     * Bottom sheet explaining the permanently denied permission. Continue opens this app's
     * settings page with request code 111.
     */
    private fun showPhysicalActivityPermission() {
        DialogUtility.dismissProgressDialog()
        val bottomSheetDialog = BottomSheetDialog(this,R.style.AppBottomSheetDialogTheme)
        val dialogView = LayoutInflater.from(this)
            .inflate(R.layout.dialog_physical_activity_permission, null)
        bottomSheetDialog.setContentView(dialogView)
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        val continueBtn = bottomSheetDialog.findViewById<TextView>(R.id.continue_btn)
        val denyBtn = bottomSheetDialog.findViewById<TextView>(R.id.deny_btn)

        InstrumentationCallbacks.setOnClickListenerCalled(continueBtn) { view ->
            bottomSheetDialog.dismiss()
            openAppSettings()
        }
        InstrumentationCallbacks.setOnClickListenerCalled(denyBtn) { view -> bottomSheetDialog.dismiss() }
        bottomSheetDialog.show()
    }

    /**
     * Opens this app's details page in system settings. The return lands in onActivityResult code
     * 111, which checks the permission again.
     */
    private fun openAppSettings() {
        Log.i("zzz", "aktivo   not openAppSettings")
        val uri: Uri = Uri.fromParts(PACKAGE, packageName, null)
        startActivityForResult(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = uri
        }, 111)
    }

    /**
     * Only on Android Q and later: a granted activity-recognition permission starts Google Fit
     * with request code 1. Otherwise the flow follows permissionEnum, requesting the permission
     * again when plainly denied or pointing to settings when permanently denied.
     */
    private fun checkActivityRecognitionPermission() {
        DialogUtility.showProgressDialog(
            this,
            getString(R.string.progressdialog_text)
        )
        Log.i("zzz", "aktivo  checkActivityRecognitionPermission")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Log.i("zzz", "aktivo  version above Q")
            if (isActivityRecognitionPermissionGranted()) {
                Log.i("zzz", "aktivo  isActivityRecognitionPermissionGranted")
                Utilities.startGfit(this, 1)
            } else {
                DialogUtility.dismissProgressDialog()
                Log.i("zzz", "aktivo   not isActivityRecognitionPermissionGranted")
                when (permissionEnum) {
                    PermissionEnum.ACTIVITY_RECOGNITION_DENIED -> {
                        requestActivityRecognitionPermission()
                    }

                    PermissionEnum.ACTIVITY_RECOGNITION_PERMANENTLY_DENIED -> {
                        if (!isPhysicalActivityPermissionFromConnectDevice) {
                            showPhysicalActivityPermission()
                        } else {
                            showPhysicalActivityPermissionAlertDialog()
                        }
                    }

                    else -> {

                    }
                }

            }
        }
    }

    /**
     * Alert-dialog form of the settings prompt. OK opens the app settings page.
     */
    private fun showPhysicalActivityPermissionAlertDialog() {
        val dialog = AlertDialog.Builder(this)
        dialog.setTitle("Activ Health")
        dialog.setMessage("Physical Activity Permission Denied!\n\nPlease enable physical activity permissions from settings.")

        dialog.setPositiveButton("OK") { dia, which ->
            dia.dismiss()
            openAppSettings()
        }
        dialog.show()
    }

    private fun requestActivityRecognitionPermission() {
        Log.i("zzz", "aktivo  requestActivityRecognitionPermission Home")
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
            ACTIVITY_RECOGNITION_REQUEST_CODE
        )
    }

    fun isActivityRecognitionPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            this, Manifest.permission.ACTIVITY_RECOGNITION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Retry sheet for the aktivo flow, skipped while the activity is finishing. A new binding and
     * dialog are made each time, and refresh runs startAktivoFlow again with a progress dialog.
     */
    private fun showdialogAktivoChallengesError() {
        if (!isFinishing) {
            DialogUtility.dismissProgressDialog()
            dialogAktivoErrorLayoutBinding =
                DialogAktivoErrorLayoutBinding.inflate(LayoutInflater.from(this))
            dialog = BottomSheetDialog(this)
            dialog.setContentView(dialogAktivoErrorLayoutBinding.root!!)
            dialog.show()
            dialogAktivoErrorLayoutBinding.refresh.setOnClickListener {
                dialog.dismiss()
                DialogUtility.showProgressDialog(
                    this@ActivDayzActivityNew,
                    this@ActivDayzActivityNew.getString(R.string.progressdialog_text),
                )
                startAktivoFlow()
            }
        }

    }

    /**
     * Asks for fitness permissions without the additional data scopes. The answer arrives in
     * onActivityResult under GOOGLE_FIT_PERMISSIONS_REQUEST_CODE.
     */
    fun googleSignInPermission() {
        GoogleSignIn.requestPermissions(
            this,
            GOOGLE_FIT_PERMISSIONS_REQUEST_CODE,
            GoogleSignIn.getLastSignedInAccount(this),
            Utilities.getAktivoFitnessWithOutAdditionalData()
        )
    }

    /**
     * Renders "earned/total" over an "Active Dayz" line, with the earned part 1.3× larger and in
     * the speedometer colour. For example, "5" and "31" give a large coloured "5" followed by
     * "/31". If span building throws, for instance on a null count, a plain text fallback is used.
     */
    @SuppressLint("SetTextI18n")
    fun setSpan(earnDayz: String?, totalDays: String) {
        try {
            val builder = SpannableStringBuilder()
            val span1 = SpannableString(earnDayz)
            span1.setSpan(RelativeSizeSpan(1.30f), 0, span1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            span1.setSpan(ForegroundColorSpan(ContextCompat.getColor(this,R.color.speedometer_color)), 0, earnDayz!!.length, 0)
            builder.append(span1)
            builder.append("/$totalDays" + "\nActive Dayz")
            binding.lblActiveDayzEarn.text = builder
        } catch (ex: Exception) {
            binding.lblActiveDayzEarn.text =
                "$earnDayz" + "/" + totalDays + "\n" + getString(R.string.activ_dayz)
            ex.printStackTrace()
        }
    }

    /**
     * Opens the review screen the first time, or again when today equals the stored date 30 days
     * after the last showing. A stored date that does not parse stays null and never matches.
     */
    fun showActivDaysSuccess() {
        val c: Calendar = Calendar.getInstance()
        val dateformat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        val date = dateformat.format(c.time)
        Utilities.showLog("ActivDayzCurrentDate", "" + date)
        var currentDate: Date? = null
        var thirtyDayzDatePlus: Date? = null
        try {
            currentDate = dateformat.parse(date)
            thirtyDayzDatePlus = dateformat.parse(prefHelper!!.thirtyDayzDatePlus)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        if (!prefHelper!!.thirtyDayzDateShow) {
            showReviewPopUp(c, dateformat)
        } else {
            if (thirtyDayzDatePlus == currentDate) {
                showReviewPopUp(c, dateformat)
            }
        }
    }
    /**
     * Moves the passed calendar forward 30 days and stores that day as the next review date before
     * launching the review screen. Setting the visibility flag changes what the next onResume
     * refreshes.
     */
    fun showReviewPopUp(c: Calendar, dateformat: SimpleDateFormat) {
        c.add(Calendar.DATE, 30)
        prefHelper!!.thirtyDayzDateShow = true
        prefHelper!!.thirtyDayzDatePlus = dateformat.format(c.time)
        Utilities.showLog("ThirtyDaysDate", "" + dateformat.format(c.time))
        val intent = Intent(this, WellbeingReviewNewActivity::class.java)
        startActivityForResult(intent, -1, null)
        isWellbeingReviewNewActivityVisible = true
    }

    /**
     * Replaces any running countdown with a 60 s one that ticks every second. While it runs, both
     * sync controls are unclickable, grey, and show "Resync in n" (59500 ms left shows 59). On
     * finish it re-enables them and restores sync-now.
     */
    fun showResyncTimer() {
        if (syncCountDownTimer != null) {
            syncCountDownTimer?.cancel()
            syncCountDownTimer = null
        }
        try {
            syncCountDownTimer = object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.txtSyncYourSteps.isClickable = false
                    binding.llSyncStepsLayout.isClickable = false
                    binding.txtSyncYourSteps.text =
                        "Resync in  " + millisUntilFinished / 1000
                    binding.llSyncStepsLayout.setBackgroundResource(R.drawable.bg_grey_8dp_curve)
                }

                override fun onFinish() {
                    binding.txtSyncYourSteps.isClickable = true
                    binding.llSyncStepsLayout.isClickable = true
                    isSyncNowAvailable = true
                    binding.txtSyncYourSteps.text = getString(R.string.string_sync_your_steps)
                    binding.llSyncStepsLayout.setBackgroundResource(R.drawable.bg_red_8dp_curve)
                }
            }
        } catch (err: OutOfMemoryError) {
            Log.e("zzz", "OutOfMemoryError: " + err.message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        syncCountDownTimer?.start()
    }

    /**
     * Shows the note only when asked to, the remote-config model is loaded, ADNoteHide is non-null
     * and the English text is non-empty. The card becomes visible when ADNoteHide is true, using
     * English or Hindi text by app language.
     */
    private fun setADNoteCard(isShow: Boolean) {
        if (isShow) {
            val activDayzNoteMessageModel = ActivDayzNoteMessage
            if (activDayzNoteMessageModel != null) {
                if (activDayzNoteMessageModel.AD?.ADNoteHide != null &&
                    !activDayzNoteMessageModel.AD?.ADNoteEng.isNullOrEmpty()
                ) {
                    if (activDayzNoteMessageModel.AD?.ADNoteHide==true) {
                        binding.cardADNoteMessage.visibility = View.VISIBLE
                        if (prefHelper!!.appLang == "en") {
                            binding.txtadNote.text =
                                activDayzNoteMessageModel.AD?.ADNoteEng
                        } else {
                            binding.txtadNote.text =
                                activDayzNoteMessageModel.AD?.ADNoteHindi
                        }

                    } else {
                        binding.cardADNoteMessage.visibility = View.GONE
                    }
                } else {
                    binding.cardADNoteMessage.visibility = View.GONE
                }
            } else {
                binding.cardADNoteMessage.visibility = View.GONE
            }
        } else {
            binding.cardADNoteMessage.visibility = View.GONE
        }
    }

    /**
     * Shows the education card when is_info_show is true. The switchers get an image factory and a
     * text factory, the first item's title in the app language is shown, and
     * activDayzEducationCountDownTimer is started from index 0. An empty data list throws at index
     * 0.
     */
    @SuppressLint("SetTextI18n")
    fun setActiveDayzEducationCard(adzInfoList: ActiveDayzEducationResponseModel) {
        if (adzInfoList.is_info_show == true) {
            binding.containerInfo.visibility = View.VISIBLE
            binding.viewSeparatorInfo.visibility = View.VISIBLE
            var infoItemsToScroll = 0
            binding.infoImageSwitcher.setFactory {
                val infoImg = ImageView(this)
                infoImg.scaleType = ImageView.ScaleType.FIT_CENTER
                infoImg
            }
            binding.infoTextSwitcher.setFactory {
                val infoTxt = TextView(this)
                infoTxt.setTextColor(ContextCompat.getColor(this, R.color.blue1))
                infoTxt
            }
            if (prefHelper?.appLang.equals("en")) {
                binding.infoTextSwitcher.setText(adzInfoList.data[infoItemsToScroll].title)
                binding.txtInfoMore.text = adzInfoList.tap_title
            } else {
                binding.infoTextSwitcher.setText(adzInfoList.data[infoItemsToScroll].title_hindi)
                binding.txtInfoMore.text = adzInfoList.tap_title_hindi
            }
            infoCountDownTimer =
                activDayzEducationCountDownTimer(
                    infoItemsToScroll,
                    adzInfoList,
                    this
                ).start()
            binding.cardInfo.setOnClickListener {
                navigateHowToEarnActivDayz()
            }
        } else {
            binding.containerInfo.visibility = View.GONE
            binding.viewSeparatorInfo.visibility = View.GONE
        }
    }

    /**
     * When online, dhaShow selects the digital path, which posts a status request and observes the
     * result. Otherwise it goes to physical booking. Offline shows the no-internet snackbar.
     */
    private fun checkHAStatus() {
        val isOnline: Boolean = Utilities.isOnline(this@ActivDayzActivityNew)
        if (isOnline) {
            if (prefHelper!!.dhaShow) {
                val membershipIds = ArrayList<String>()
                membershipIds.add(prefHelper!!.membershipId)

                dashboardViewModel.dhaStatusRequestModel.postValue(
                    DHAStatusRequestModel(
                        membershipIds,
                        prefHelper!!.policyNumber,
                        "HA",
                        "S"
                    )
                )
                dashboardViewModel.dhaStatus.observe(this, DHAStatusObserver)
            } else {
                navigatePhysicalBookHA()
            }
        } else {
            val snackbar = Snackbar.make(
                binding.container,
                getString(R.string.no_internet_text),
                Snackbar.LENGTH_LONG
            )
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                snackbar.dismiss()
            }
            snackbar.show()
        }
    }

    /**
     * Uses the first status entry. "DHA Link Active" with a medical test number goes to digital
     * booking, without one it falls back to physical. "PHA Link Active", a blank status or an
     * empty list go to physical booking. Any other status shows an explanatory dialog.
     */
    private fun setDigitalHABookingData(dhaStatusResponse: DHAStatusResponse?) {
        if (dhaStatusResponse?.data?.listResponse?.isNotEmpty() == true) {
            if (dhaStatusResponse?.data?.listResponse?.get(0)?.status.isNullOrEmpty().not()) {
                haStatus = dhaStatusResponse?.data?.listResponse?.get(0)?.status!!
                if (haStatus == "DHA Link Active") {
                    // Digital booking needs a medical test number; otherwise fall back to physical booking
                    if (dhaStatusResponse?.data?.listResponse?.get(0)?.testDetails?.isNotEmpty() == true) {

                        if (dhaStatusResponse?.data?.listResponse?.get(0)?.testDetails?.get(0)?.medicalTestNumber.isNullOrEmpty()
                                .not()
                        ) {

                            medicalTestNumber =
                                dhaStatusResponse?.data?.listResponse?.get(0)?.testDetails?.get(0)?.medicalTestNumber.toString()
                            navigateDigitalBookHA()
                            return
                        }
                    }
                    navigatePhysicalBookHA()
                } else if (haStatus == "PHA Link Active") {
                    navigatePhysicalBookHA()
                } else {
                    showDHAAlertDialog(haStatus)
                }
            } else {
                navigatePhysicalBookHA()
            }
        } else {
            navigatePhysicalBookHA()
        }
    }

    /**
     * Maps the status to a message and button. Known DHA statuses get fixed texts, and "DHA-Red"
     * adds a Next button that continues to physical booking. Unknown statuses are shown as the
     * message itself.
     */
    private fun showDHAAlertDialog(dhaStatus: String) {
        var btnText = ""
        var message = "DHA Completed"
        when (dhaStatus) {
            "DHA-E.H.R Received" -> {
                btnText = getString(R.string.ok)
                message = "DHA in Progress"
            }
            "DHA-Amber" -> {
                btnText = getString(R.string.ok)
            }
            "DHA-Green" -> {
                btnText = getString(R.string.ok)
            }
            "DHA-Red" -> {
                btnText = getString(R.string.Next)
                message = "DHA Completed, You are eligible for Physical Health Assessment"
            }
            else -> {
                btnText = getString(R.string.ok)
                message = dhaStatus
            }
        }
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.book_assessment_eligibility)
        builder.setMessage(message)
        builder.setPositiveButton(btnText) { dialog, which ->
            if (dhaStatus == "DHA-Red") {
                navigatePhysicalBookHA()
            }
        }
        builder.show()
    }

    /**
     * Clears the new-booking flag, then, when online, requests the policy list and observes it so
     * setPolicyListData can pick active policies.
     */
    private fun navigatePhysicalBookHA() {
        if (prefHelper!!.isHabookingNew) {
            prefHelper!!.isHabookingNew = false
        }
        val isOnline: Boolean = Utilities.isOnline(this@ActivDayzActivityNew)
        if (isOnline) {
            dashboardViewModel.policyResponse.postValue(null)
            dashboardViewModel.policyListData.observe(this, policyListObserver)
        } else {
            val snackbar = Snackbar.make(
                binding.container,
                getString(R.string.no_internet_text),
                Snackbar.LENGTH_LONG
            )
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                snackbar.dismiss()
            }
            snackbar.show()
        }
    }

    /**
     * Posts the stored policy number and requests the insured details. policyInsured then
     * continues to the CarePlix request.
     */
    private fun navigateDigitalBookHA() {
        val isOnline: Boolean = Utilities.isOnline(this@ActivDayzActivityNew)
        if (isOnline) {
            dashboardViewModel.policyNumber.postValue(prefHelper!!.policyNumber)
            dashboardViewModel.policyInsured.postValue(null)
            dashboardViewModel.policyInsured_2.observe(this, policyInsured)
        } else {
            val snackbar = Snackbar.make(
                binding.container,
                getString(R.string.no_internet_text),
                Snackbar.LENGTH_LONG
            )
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                snackbar.dismiss()
            }
            snackbar.show()
        }

    }

    /**
     * For each insured member whose memberId equals the stored membership id, posts a CarePlix
     * request built from that member and medicalTestNumber. The result is handled by
     * carePlixObserver. An empty or null insured list shows the error snackbar.
     */
    fun setPolicyDetails(policyDetailsResponse: PolicyDetailResponse) {
        if (policyDetailsResponse.data.response.insuredDetail != null && policyDetailsResponse.data.response.insuredDetail.size != 0) {
            for (i in policyDetailsResponse.data.response.insuredDetail) {
                if (i.memberId.equals(prefHelper!!.membershipId)) {
                    dashboardViewModel.carePlixRequestModel.postValue(
                        CarePlixRequestModel(
                            i.fullName,
                            "",
                            i.email, "", i.gender,
                            i.mobilePhone,
                            i.dateOfBirth,
                            prefHelper!!.policyNumber, medicalTestNumber, i.memberId,
                        )
                    )
                    dashboardViewModel.carePlix.observe(this, carePlixObserver)

                }
            }

        } else {
            val snackbar = Snackbar.make(
                binding.container,
                getString(R.string.error_login_api_fail),
                Snackbar.LENGTH_LONG
            )
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                snackbar.dismiss()
            }
            snackbar.show()

        }
    }

    /**
     * Keeps policies with proposalStatus "if", policy_expired "no", and a dd/MM/yyyy start date
     * before now and an end date no more than 30 days past. Their numbers go to policyNo. With
     * none kept, a toast reports expiry; otherwise the booking call starts. A date that fails to
     * parse aborts the whole run through the catch.
     */
    private fun setPolicyListData(policyResponseNew: PolicyList?) {
        if (policyResponseNew != null && policyResponseNew.code == 1 && policyResponseNew.data.response != null) {

            try {
                val policyList: ArrayList<PolicyListResponseData> = ArrayList()
                val policyList1: ArrayList<String> = ArrayList()
                val dateCompare: ArrayList<Long> = ArrayList()
                val dateCompare1: ArrayList<String> = ArrayList()
                policyNo = ArrayList()
                val policyNoHash: ArrayList<String> = ArrayList()
                var index = 0
                for (i in policyResponseNew.data.response.indices) {
                    policyList.add(policyResponseNew.data.response[i])
                    val sdf1 = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                    val policyStartDate =sdf1.parse((policyResponseNew.data.response[i]).policyStartDate)
                    val sdf2 = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                    val policyEndDate = sdf2.parse((policyResponseNew.data.response[i]).policyEndDate)
                    val cal = Calendar.getInstance()
                    cal.time = policyEndDate!!
                    // a policy counts as active until 30 days after its end date
                    cal.add(Calendar.DATE, 30)
                    val policyEndDate30Days = cal.time
                    val currentDate = Date()
                    if (policyList[i].proposalStatus.equals("if", ignoreCase = true)) {
                        if (policyStartDate!!.before(currentDate) && policyEndDate30Days.after(currentDate)) {
                            if (policyList[i].policy_expired.equals("no", ignoreCase = true)) {
                                policyList1.add("Active")
                                policyNoHash.add((policyList[i]).policyNumber)
                                val date: Date = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).parse(
                                    (policyList[i]).policyEndDate
                                )!!
                                val dateOfBirthInMillis: Long = date.time
                                Utilities.showLog("DateCovertedToLong", "$dateOfBirthInMillis")
                                dateCompare.add(dateOfBirthInMillis)
                                dateCompare1.add((policyList[i]).policyEndDate)
                                // Tracks the position of the latest end date among the policies
                                // kept so far.
                                val largest: Long? = Collections.max(dateCompare)
                                index = dateCompare.indexOf(largest)
                                policyNo.add((policyList[i]).policyNumber)
                            }
                        }
                    }
                }

                if (!policyList1.contains("Active")) {
                    DialogUtility.dismissProgressDialog()
                    Toast.makeText(this, "Your policy is either expired or lapsed", Toast.LENGTH_SHORT).show()
                } else {
                    HABookingWebCall(index)
                }
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }
    }

    /**
     * Posts the booking request for every number in policyNo when online, and observes the
     * response with haDataObserver.
     */
    private fun HABookingWebCall(index: Int) {
        if (Utilities.isOnline(this)) {
            dashboardViewModel.haRequestParamModel.postValue(
                HABookingRequestModel(
                    "HABooking",
                    PostDATA(
                        1,
                        "ANDROID APP",
                        "ABHI_ANDROID",
                        "APP_KEY_PLACEHOLDER",
                        policyNo
                    )
                )
            );
            dashboardViewModel.haBookingData.observe(this, haDataObserver)
        } else {
            val snackbar: Snackbar =
                Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
            snackbar.action(
                getString(R.string.ok),
                R.color.orangeIndicator
            ) { snackbar.dismiss() }
            snackbar.show()
        }
    }

    /**
     * Opens the first booking link in the web view with "&fromApp" appended. An empty list does
     * nothing.
     */
    private fun setHaBookingData(data: HABookingResponse?) {
        if (data!!.data!!.size > 0) {
            isHABookingFail = false
            startActivity(
                Intent(this, WebViewActivity::class.java).putExtra(
                    "url",
                    (data.data!![0].getData().accessUrl + "&fromApp")
                ).putExtra("title", "Book Health Assessment")
            )
        }
    }

    /**
     * Called back when fresh data should be loaded. The three named devices fetch after a user
     * sync tap or when no cache applies. On the first landing with a cached code-1 response, the
     * cache is shown and the sync button is reset to idle.
     */
    override fun getActivityDataCall() {
        if (hasUserClickedSync) {
            when (prefHelper?.getPrimaryDeviceConnected()) {
                "FitBit", "Noise", "Garmin" -> {
                    isSyncNowAvailable = false
                    getActivityData(false)
                }
            }
        } else if (isUserLandedFirstTime && CacheManager.getActivityData() != null && CacheManager.getActivityData()
                .code == 1 && CacheManager.getActivityData().data != null
        ) {
            Log.i(
                "zzz",
                "getActivityData response from getActivityDataV0 Cache"
            )
            setDataForToday(CacheManager.getActivityData())
            if (syncCountDownTimer != null) {
                syncCountDownTimer!!.cancel()
                syncCountDownTimer = null
            }
            binding.txtSyncYourSteps.text = getString(R.string.string_sync_your_steps)
            isSyncNowAvailable = true
            binding.imgSync.visibility = View.VISIBLE
            binding.myProgressBar.visibility = View.GONE
            binding.llSyncStepsLayout.setBackgroundResource(R.drawable.bg_red_8dp_curve)
            updateSyncUI(false)
        } else {
            when (prefHelper?.getPrimaryDeviceConnected()) {
                "FitBit", "Noise", "Garmin" -> {
                    isSyncNowAvailable = false
                    getActivityData(false)
                }
            }
        }
    }

    /**
     * Replaces any open sheet with a new one, then clears the pref that requests it. Both the
     * close and proceed buttons just dismiss it.
     */
    private fun showNoNewStepsDialog() {
        if (dialogNoNewSteps != null && dialogNoNewSteps!!.isShowing) {
            dialogNoNewSteps!!.dismiss()
        }
        val view = LayoutInflater.from(this)
            .inflate(R.layout.dialog_device_fetch_issue, null)

        dialogNoNewSteps = BottomSheetDialog(this)
        dialogNoNewSteps!!.setContentView(view)
        val btnProceed: TextView = view.findViewById(R.id.proceed)
        val imgClose: ImageView = view.findViewById(R.id.imgClose)
        try {
            dialogNoNewSteps!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        imgClose.setOnClickListener {
            dialogNoNewSteps!!.dismiss()
        }
        btnProceed.setOnClickListener {
            dialogNoNewSteps!!.dismiss()
        }
        prefHelper!!.setDialogNoStepsUpdatedShow(false)
    }

    /**
     * Shows the earned-day sheet at most once per screen instance and once per day. It also
     * requires the mapped HR feature to be active and policyExpired to return false. The text
     * greets the first name, or the first word of the stored name, with the month's count. The day
     * is recorded in dd/MM/yy form.
     */
    @SuppressLint("SetTextI18n")
    private fun showADEarnedDialog(activDayz: Int) {
        if (prefHelper!!.getMappedFeatures() != null && prefHelper!!.getMappedFeatures().getHR()
                .isISACTIVE && !policyExpired() && !checkADEarnedDialogShowed() && dialogYouHaveEarnedActivDay == null
        ) {
            mediaPlayer = MediaPlayer.create(this, R.raw.custom_notification_tone)
            vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
            dialogYouHaveEarnedActivDayBinding =
                DialogYouHaveEarnedActivDayBinding.inflate(LayoutInflater.from(this));
            dialogYouHaveEarnedActivDay =
                BottomSheetDialog(this, R.style.AppBottomSheetDialogThemes)
            dialogYouHaveEarnedActivDay?.setContentView(dialogYouHaveEarnedActivDayBinding?.root!!)
            dialogYouHaveEarnedActivDay?.setCancelable(false)
            dialogYouHaveEarnedActivDay?.setCanceledOnTouchOutside(false)
            val name = if (!prefHelper!!.getFirstName().isNullOrEmpty()) {
                prefHelper!!.getFirstName()
            } else if (!prefHelper!!.name.isNullOrEmpty()) {
                if (prefHelper!!.name.contains(" ")) prefHelper!!.name.split(
                    " "
                )[0] else
                    prefHelper!!.name
            } else {
                ""
            }
            dialogYouHaveEarnedActivDayBinding?.txtDesc?.text =
                "Hey " + name + ", Congratulations! You have earned " + activDayz + " Active Dayz this month. Keep up the good work!"
            dialogYouHaveEarnedActivDayBinding?.txtDate?.text = "As of: " + getTodayDate()

            // Sound and a 100 ms vibration play when the sheet appears, not when it is built.
            dialogYouHaveEarnedActivDay?.setOnShowListener {
                mediaPlayer?.start()
                vibrator?.vibrate(100)
            }
            dialogYouHaveEarnedActivDayBinding?.btnCancel?.setOnClickListener {
                dialogYouHaveEarnedActivDay?.dismiss()
            }
            dialogYouHaveEarnedActivDayBinding?.btnViewDetails?.setOnClickListener {
                dialogYouHaveEarnedActivDay?.dismiss()
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "ad_earned_nudge", "Active Dayz", "view_details", null
                )
                startActivityForResult(
                    Intent(
                        this,
                        ActivityChartActivity::class.java
                    ),
                    -1,
                    null
                )
            }
            dialogYouHaveEarnedActivDay?.show()
            prefHelper!!.setAdEarnedDialogShowDate(getTodayDate())
        }
    }

    /**
     * True only when a stored date exists and equals today's dd/MM/yy string. Any exception counts
     * as not shown.
     */
    private fun checkADEarnedDialogShowed(): Boolean {
        try {
            if (!prefHelper!!.getAdEarnedDialogShowDate().isNullOrEmpty() && getTodayDate().equals(
                    prefHelper!!.getAdEarnedDialogShowDate()
                )
            ) {
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * After 2 s, on the UI thread, renders CleverTap's first display unit when one is already
     * loaded. Otherwise it installs a listener that renders the first unit of the next load. A
     * load with no units leaves the current banner.
     */
    private fun setBanner() {
        Log.e("Native Display","inside HR callNavtiveDisplayAPI")
        val handler = Handler()
        handler.postDelayed({
            runOnUiThread(Runnable {
                if ((CleverTapAPI.getDefaultInstance(this@ActivDayzActivityNew)?.getAllDisplayUnits()?.isEmpty() != null)
                    && CleverTapAPI.getDefaultInstance(this@ActivDayzActivityNew)?.getAllDisplayUnits()?.size!! > 0) {
                    val unit: CleverTapDisplayUnit? = CleverTapAPI.getDefaultInstance(this@ActivDayzActivityNew)?.getAllDisplayUnits()?.get(0)

                    Log.e("Native Display","inside allDisplayUnits")
                    setNativeDisplayBanner(unit!!)
                } else {
                    Log.e("Native Display","inside defaultMethod")
                    CleverTapAPI.getDefaultInstance(this@ActivDayzActivityNew)?.setDisplayUnitListener(object : DisplayUnitListener {
                        override fun onDisplayUnitsLoaded(units: ArrayList<CleverTapDisplayUnit>) {
                            if (units.size > 0) {
                                val unit: CleverTapDisplayUnit = units[0]
                                setNativeDisplayBanner(unit)
                            }
                        }
                    })
                }
            })
        }, 2000)
    }

    /**
     * Uses the unit's "data" extra as banner JSON, with "InviteText" passed along or "" when
     * absent. A missing extras map, a missing data value or malformed JSON falls back to the
     * default banners. The view event is pushed only after custom data was applied.
     */
    internal fun setNativeDisplayBanner(unit: CleverTapDisplayUnit){
        if(unit?.customExtras != null) {
            try {
                var data: String? =unit.customExtras["data"] as String?
                var inviteText:String? =unit.customExtras["InviteText"] as String?
                if(data!=null) {
                    Log.d("nativeDisplayBannerData", data.toString()!!)
                    Log.e("Native Display","set banner from clever tap")
                    setNativeDisplayBannerData(data,inviteText?:"")
                    cleverTapDefaultInstance?.pushDisplayUnitViewedEventForID(unit.getUnitID())
                }
                else{
                    Log.e("Native Display","inside else condition default 1 banner")
                    setDefaultBanners()
                }
            } catch (e: JsonSyntaxException) {
                println("JsonSyntaxException: " + e.message)
                Log.e("Native Display","inside else condition default 2 banner")
                 setDefaultBanners()
            }
        }
        else{
            Log.e("Native Display","inside else condition default 3 banner")
            setDefaultBanners()
        }
    }
    /**
     * Feeds a fixed five-entry banner list through the same parser, with an empty invite text.
     */
    fun setDefaultBanners() {
        Log.e("Native Display","inside setDefaultBanners data")
        setNativeDisplayBannerData("[ { " +
                "\"title\": \"Join the Movevember Challenge\", " +
                "\"subtitle\": \"Join the challenge and get rewarded\", " +
                "\"button_text\": \"Join Challenge\", " +
                "\"sequence\": 1, " +
                "\"bg_image_url\": \"https://assets.insurer.example/healthinsurance/assets/Images/Home-screen/walkchallenges.png\", " +
                "\"link_url\": \"https://www.insurer.example/healthinsurance/?memberID=123456789&deepLinkTo=Challenges&fromCleverTap=true\", " +
                "\"customer_type\": \"EW,NonEW,Freemium,Corporate\", " +
                "\"map_key\": \"list_challenge\", " +
                "\"tag_value\": \"Rewards\", " +
                "\"tag_color\": \"#008000\", " +
                "\"is_only_image\": false }, " +
                "{ " +
                "\"title\": \"How to Earn Active Dayz\", " +
                "\"subtitle\": \"Find out 3 exciting ways to earn Active Dayz\", " +
                "\"button_text\": \"Learn More\", " +
                "\"sequence\": 2, " +
                "\"bg_image_url\": \"https://i.postimg.cc/c423BBWN/activedayzic.png\", " +
                "\"link_url\": \"https://www.insurer.example/healthinsurance/?memberID=123456789&deepLinkTo=earnADTutorial&fromCleverTap=true\", " +
                "\"customer_type\": \"EW,NonEW,Freemium,Corporate\", " +
                "\"map_key\": \"earn_active_days_data\", " +
                "\"tag_value\": \"Earn AD\", " +
                "\"tag_color\": \"#008000\", " +
                "\"is_only_image\": false }, " +
                "{ \"title\": \"Take the Facescan\", " +
                "\"subtitle\": \"Know your SPO2, Heart Rate, BP and other health vitals in 2 mins.\", " +
                "\"button_text\": \"Start Now\", " +
                "\"sequence\": 3, " +
                "\"bg_image_url\": \"https://i.postimg.cc/c423BBWN/activedayzic.png\", " +
                "\"link_url\": \"https://www.insurer.example/healthinsurance/?memberID=123456789&deepLinkTo=dha_journey&fromCleverTap=true\", " +
                "\"customer_type\": \"EW\", \"map_key\": \"dha_journey\", \"tag_value\": \"\", \"tag_color\": \"\", \"is_only_image\": false }, " +
                "{ " +
                "\"title\": \"Take the Facescan\", " +
                "\"subtitle\": \"Know your SPO2, Heart Rate, BP and other health vitals in 2 mins.\", " +
                "\"button_text\": \"Start Now\", " +
                "\"sequence\": 4, " +
                "\"bg_image_url\": \"https://i.postimg.cc/c423BBWN/activedayzic.png\", " +
                "\"link_url\": \"https://www.insurer.example/healthinsurance/?memberID=123456789&deepLinkTo=face_scan&fromCleverTap=true\", " +
                "\"customer_type\": \"NonEW,Freemium,Corporate\", \"map_key\": \"face_scan\", \"tag_value\": \"\", \"tag_color\": \"\", \"is_only_image\": false }, " +
                "{ " +
                "\"title\": \"Refer a Friend\", " +
                "\"subtitle\": \"Invite your family to earn Active Dayz and Health Returns\", " +
                "\"button_text\": \"Invite\", " +
                "\"sequence\": 5, " +
                "\"bg_image_url\": \"https://i.postimg.cc/c423BBWN/activedayzic.png\", " +
                "\"link_url\": \"\"," +
                " \"customer_type\": \"EW,NonEW,Freemium,Corporate\", " +
                "\"map_key\": \"invite\", " +
                "\"tag_value\": \"\", " +
                "\"tag_color\": \"\", " +
                "\"is_only_image\": false } " +
                "]","")
    }

   /**
    * Parses the banner array, sorts it by sequence and keeps entries whose comma-separated
    * customer_type contains the current customer type, ignoring case and spaces. For example, "EW,
    * NonEW" matches "nonew". When nothing matches, the whole sorted list is shown. The page
    * indicator is added only when more than one filtered item exists; otherwise right padding is
    * set.
    */
   private fun setNativeDisplayBannerData(dataVal: String, inviteText:String) {
        try {
            val gson1 = Gson()
            val itemsArray= gson1.fromJson(dataVal, Array<BannerResponseModel>::class.java)?.toList()
            //Sort banner list according to sequence in ascending order
            val sortedEmployees = itemsArray!!.sortedBy { it.sequence }
            //Filter banner list according to customer type
            val filteredList=sortedEmployees.filter { item ->
                val validTypes = item.customer_type.split(",").map { it.trim() }

                validTypes.any { it.equals(Utilities.getCustomerType(), ignoreCase = true) }
            }

            val bannerAdapter = if (filteredList.isNullOrEmpty()){
                Log.d("filterData","Not filtered")
                BannerAdapter(sortedEmployees,this,this,inviteText)
            }
            else{
                Log.d("filterData","filtered")
                BannerAdapter(filteredList,this,this,inviteText)
            }
            binding.rvActivDayzBanner.adapter=bannerAdapter
            if (filteredList.size>1){
                binding.rvActivDayzBanner.addItemDecoration(LinePagerIndicatorDecoration())
            }
            else{
                binding.rvActivDayzBanner.setPadding(0, 0, 25, 0)
            }
            binding.rvActivDayzBanner.visibility=View.VISIBLE
        } catch (e: JsonSyntaxException) {
            println("JsonSyntaxException: " + e.message)
        }
    }

    /**
     * Requests the home-health details and observes them with hhsObserver, which may show the
     * assessment card.
     */
    private fun setHHSApiCall() {
        dashboardViewModel.hhsResponse.postValue(null)
        dashboardViewModel.hhsData.observe(this, hhsObserver)
    }

    /*If policy expired return true*/
    fun policyExpired():Boolean {
        // Dates are yyyy-MM-dd. Started and not yet ended returns false. Ended but less than 30
        // days ago returns true. Not started yet, with the end date plus 30 still ahead, returns
        // false. More than 30 days past the end returns true. For example, an end date 10 days ago
        // returns true, and 40 days ago also returns true. Missing or unparseable dates return
        // false through the catch.
        var isExpired = false
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH )

            val now = Calendar.getInstance()

            val startDateValue = sdf.parse(prefHelper!!.policyStartDate?:"")

            val endDateValue = sdf.parse(prefHelper!!.policyEndDate?:"")

            Utilities.showLog("policyDate: ","startDateValue: " + prefHelper!!.policyStartDate+ "endDateValue: " + prefHelper!!.policyEndDate)
            now.setTime(endDateValue)
            now.add(Calendar.DAY_OF_MONTH, 30)

            var  todayDate = Date()
            var currentDateInfinite = now.time
            Utilities.showLog("30days Plus", "TodayDate:::::::" + todayDate + ";;;;;;;" + "30daysplusdate::::" + currentDateInfinite)
            // Policy has started and not yet ended
            if (startDateValue.before(todayDate) && endDateValue.after(todayDate)) {
                return false
            }
            // Policy has ended, still within 30 days after the end date
            else if (!endDateValue.after(todayDate) && now.time.after(todayDate)) {
                return true
            }
            // Policy has not started yet
            else if (now.time.after(todayDate)) {
                return false
            }
            // More than 30 days past the end date
            isExpired = true
        } catch (e: Exception) {
            e.printStackTrace()
           return false
        }

        return isExpired
    }

    /**
     * Default-locale dd/MM/yy string, used both for display and as the once-per-day key for the
     * earned dialog.
     */
    fun getTodayDate(): String {
        val todayDate = Calendar.getInstance().time
        val sdf = SimpleDateFormat("dd/MM/yy", Locale.getDefault()) // e.g. 27/09/18
        return sdf.format(todayDate)

    }
    /**
     * Strips that literal offset suffix, parses the rest as local yyyy-MM-dd'T'HH:mm:ss, and
     * round-trips it through the default date-string format. Any failure returns null.
     */
    fun getFormattedDate(date_str: String): Date?
    {
        try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            val date_str_up = date_str.replace("+05:30", "")
            val defSdf = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)
            val formatted_date = simpleDateFormat.parse(date_str_up)
            val defaultFormat = defSdf.format(formatted_date)
            return defSdf.parse(defaultFormat)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun onBannerTouch() {

    }
    /**
     * Empty overrides: the listener calls updateTimerText and cancelCountDown, but on this screen
     * they do nothing, and the resync countdown is run by showResyncTimer instead.
     */
    override fun onDisconnectedShealth() {
    }

    override fun disconnectDevice(isConnected: Boolean, deviceCode: String, showProgress: Boolean) {

    }

    override fun setTypeReconnect(value: Boolean) {
    }

    override fun showLifeStyleScore() {
    }

    private fun showSomethingWentWrong(){
    }

    /**
     * Hands the parsed URI to Deeplink, with this activity as context and as every listener
     * argument.
     */
    override fun navigateDeepLinkCT(deepLink:String){
        var uri = Uri.parse(deepLink)
         var deepLinkTo = uri.getQueryParameter("deepLinkTo")
         var deeplink = Deeplink()
         deeplink.navigateToDeepLink(this, uri, this, this, this, false)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // These lifecycle overrides report to the AppDynamics instrumentation before the normal
        // handling.
        InstrumentationCallbacks.onConfigurationChangedCalled(this@ActivDayzActivityNew, newConfig)
        super.onConfigurationChanged(newConfig)
    }

    override fun onStart() {
        InstrumentationCallbacks.onStartCalled(this@ActivDayzActivityNew)
        super.onStart()
    }

    override fun onRestart() {
        InstrumentationCallbacks.onRestartCalled(this@ActivDayzActivityNew)
        super.onRestart()
    }

    override fun onStop() {
        InstrumentationCallbacks.onStopCalled(this@ActivDayzActivityNew)
        super.onStop()
    }

    /* Forwarding touch events to the MAgent agent */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Touch events are reported before normal dispatch, and the return value of super is kept.
        InstrumentationCallbacks.dispatchTouchEventCalled(this@ActivDayzActivityNew, event)
        return super.dispatchTouchEvent(event)
    }

    /**** ActiveDayzBannerNavigation Start*****/
    override fun navigateActiveAgeWL() {
    }

    override fun navigateDHA() {
    }

    override fun navigateCommunityBanner() {
    }
    /**** ActiveDayzBannerNavigation END*****/

    /**** PolicyDropDownEventListener Start*****/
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
         // Starts the health-assessment status check for the chosen policy and member through
         // Deeplink. An exception is only logged.
         try {
                    var deeplink = Deeplink()
                    deeplink.checkHAStatus(memberId, policyNumber,this, this, this)
                } catch (e: Exception) {
                        Utilities.showLog("zzz", "selectedPolicy Error updating lifestyle score: " + e.message)
                    }

    }

    /**** PolicyDropDownEventListener end*****/
    override fun disableNsignOutFit() {
    }

    override fun watchConnectAdapterModelList(data: ArrayList<WatchConnectAdapterModel>) {
    }

    override fun disableActiveDayzView() {
    }

    override fun updateCleverTapProfile(profileUpdate: HashMap<String, Any>) {
    }

    override fun showToast(msg: String) {
    }

    override fun updateCheckGoogleRemovedPermission(checkGoogleRemovedPermission: Boolean) {
    }

    override fun updateTimerText(value: TIMERTYPE) {
    }

    override fun cancelCountDown() {
    }}
