package com.selmevio.insurance.activdayz.rewamp

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.models.GetActivityDayResp
import com.selmevio.insurance.activdayz.models.PushDataRespModel
import com.selmevio.insurance.activdayz.restructure.ActivDayzViewModel
import com.selmevio.insurance.activdayz.utils.TIMERTYPE
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.databinding.ActivityActivDayzNewBinding
import com.selmevio.insurance.models.ActiveDayzResponseModel
import com.selmevio.insurance.models.DeviceListResponse
import com.selmevio.insurance.models.GetHhsDetailsResponse
import com.selmevio.insurance.models.HABookingResponse
import com.selmevio.insurance.models.HealthReturnsNewResponse
import com.selmevio.insurance.models.LeaderboardResponseModel
import com.selmevio.insurance.models.NotificationActionResponseModel
import com.selmevio.insurance.models.PolicyDetailResponse
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.new_dashboard.activedayz.ActivDayzUtil
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.model.AktivoUserResponseModel
import com.selmevio.insurance.new_dashboard.model.CarePlixResponse
import com.selmevio.insurance.new_dashboard.model.DHAStatusResponse
import com.selmevio.insurance.postlogin.OnboardingBookDigitalHAActivity
import com.selmevio.insurance.postlogin.util.ChangeDeviceStatusResponseBody
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class ActivDayzActivityNew  : AppCompatActivity(), IActiveDayzCallback, SHealthUtilities.SHealthConnectionListener, ActiveDayzBannerNavigation, BannerAdapter.BannerListener, PolicytListAdapter.PolicyDropDownEventListener {

     private val dashboardViewModel: DashboardViewModel by viewModel()
    private val activDayzModel: ActivDayzViewModel by viewModels()

    /**
     * Rotates from 0 to 360 degrees.
     */
    private var objectAnimator: ValueAnimator = ObjectAnimator.ofFloat(0f, 360f)

    private val REQUEST_CODE = 111
    private var REFRESH_DHA_REQUEST_CODE = 6001


    private var btAdapter: BluetoothAdapter? = null
    private var leScanCallback: BluetoothAdapter.LeScanCallback? = null
    private var isScanning: Boolean = false
    var prefHelper: PrefHelper? = null
    /**
     * Created during construction of the activity, so it posts to the main thread's looper.
     */
    var scanHandler: Handler = Handler()

    /**
     * True until the first sync result after opening the activity has been handled.
     */
    private var hasOpenedTheActivity: Boolean = true
    private var isDataSynced: Boolean = false
    private var earn_activ_day_rc: String = ""
    private var isSyncNowAvailable: Boolean = true
    private var haStatus: String = ""
    private var medicalTestNumber: String = ""
    private var policyNo: ArrayList<String> = ArrayList()
    private var todaysSteps: String = "";






    lateinit var binding: ActivityActivDayzNewBinding
    /**
     * This has the same value as ACTIVITY_RECOGNITION_REQUEST_CODE, so a result with code 101
     * matches either.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE: Int = 101
    /**
     * Index n gives the uppercase hex digit for a nibble value n in the range 0..15.
     */
    private val hexArray = "0123456789ABCDEF".toCharArray()



    private var hasUserClickedSync: Boolean = false

    private var isGftiSynced: Boolean = false
    private var isFromPopupConnect: Boolean = false
    private var isRefreshing: Boolean = false
    private var isSyncingGoingOn: Boolean = false

    /**
     * Receives the result of a fit sync. The view refresh runs on every broadcast. The toast,
     * popup and unregister steps run only while isSyncingGoingOn is true.
     */
    private val listener = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {


            val isGoogleFitSynced: Boolean =
                intent.getBooleanExtra("IS_GOOGLE_FIT_SYNCED", false)
            // This is kept in a field so it is still available after this broadcast is handled.
            isGftiSynced = isGoogleFitSynced

            // A continue-with-S-Health broadcast only starts the S Health connection. It returns
            // before the sync-time update and before the receiver is unregistered.
            if ("SH".equals(intent.getStringExtra("CONTINUE_SHEALTH"), true)) {
                connectSH()
                return
            }


            updateLastSyncTime()
            prefHelper!!.setRefreshClicked(false)
            updateView()


            // When no sync is in progress, only the view is refreshed. The receiver then stays
            // registered for later broadcasts.
            if (!isSyncingGoingOn)
                return

            var message = intent.getStringExtra("MESSAGE")

            if (isGoogleFitSynced || isGftiSynced) {
                getTodayData()
                cancelCountDown()
                updateTimerText(TIMERTYPE.NONACTIVE)
                updateSyncUI(false)
                getActivityData(false)
            }

            // TextUtils.isEmpty covers both null and "", so message is never null below and the
            // message!! on the toast call cannot throw.
            if (TextUtils.isEmpty(message)) {
                message = getString(R.string.activdayz_toast_failure1)
            }
            // "NDC" ends handling silently, before unRegisterReceiverForFitSync, so the receiver
            // stays registered.
            if ("NDC".equals(message, true)) {
                return
            }
            if ("linkUnlink".equals(message, true)) {
                showLinkUnlinkDialog()
            } else {
                val toastMessage =
                    handleToastMsg(isGftiSynced, isGoogleFitSynced, message!!)
                try {
                    if (hasOpenedTheActivity || hasUserClickedSync) {
                        if (ActivHealthApplication.isInBackground) {

                        }
                        // This comparison is exact and case-sensitive. The string must match what
                        // handleToastMsg returns for a successful sync, or neither the popup nor
                        // the synced flags below will fire.
                        if (toastMessage.equals(
                                "Syncing was successful! It will take few minutes for your data to reflect!",
                                ignoreCase = false
                            )
                        ) {
                            // The success popup appears 3000 ms after the broadcast. It is shown
                            // only on the first result after opening, or after the user tapped
                            // sync.
                            Handler().postDelayed({
                                runOnUiThread { showActivDaysSuccess() }
                            }, 3000)
                        }

                        // Cleared so that later automatic sync results no longer show the popup
                        // unless the user taps sync.
                        hasOpenedTheActivity = false
                    }

                    // This check runs whether or not the popup was shown. Any successful sync
                    // disables "sync now" and marks the data as synced.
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

            unRegisterReceiverForFitSync()
        }
    }

    /**
     * This is set to TYPE_TODAY before today's data is fetched.
     */
    private var GET_DATA_TYPE: Int = 1
    private val TYPE_TODAY = 1

    /**
     * Starts a sync. It switches the UI to syncing and registers the fit-sync receiver first so
     * the result broadcast is not missed. S Health is connected only when the sync flag is off,
     * the S Health sync flag is on, and S Health is not already running.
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

    private val deviceListObserver = Observer<Resource<DeviceListResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                if (it.data?.code == 1) {

                    ActivDayzUtil().activDayzDeviceListData(this, it.data, this)

                } else {

                    // it1 is the Resource message. A non-1 code with a null message shows nothing.
                    it.message?.let { it1 -> showError(it1, "device_list") }
                }
            }

            Status.ERROR -> {
                // Clearing this lets a failed device-list refresh be retried.
                isRefreshing = false
                it.message?.let { showError(it, "device_list") }
                showSomethingWentWrong()

            }

            Status.LOADING -> {
                showLoading("device_list")

            }
        }
    }


    private val activeDayzObserver = Observer<Resource<ActiveDayzResponseModel>> {
        when (it.status) {
            Status.SUCCESS -> {
                if (it.data?.code == 1) {
                    ActivDayzUtil().evaluateActiveDayzResponse(it.data, this, this)
                } else {
                    it.message?.let { it1 -> showError(it1, "active_dayz_count") }
                }

            }

            Status.ERROR -> {
                it.message?.let { it1 -> showError(it1, "active_dayz_count") }
            }

            Status.LOADING -> {
                showLoading("active_dayz_count")

            }
        }
    }

    private var activDayz: String = "0"
    private var isGetActivityDataUpdated = false
    private var isGetActivityStepsAPIFail = false
    private val getActivityData = Observer<Resource<GetActivityDayResp>> {
        when (it.status) {
            Status.SUCCESS -> {
                if (it.data?.code == 1) {
                    // Recording this success lets the steps observer use the cached data as a
                    // fallback.
                    isGetActivityDataUpdated = true
                    CacheManager.addGetActivityData(it.data)
                    Log.i("zzz", "getActivityData response " + Gson().toJson(it.data))
                    setDataForToday(it.data)
                } else {
                    if (it.message != null) {
                         // An empty text is passed, so showError decides what to display for
                         // "active_days".
                         showError("", "active_days")
                    }
                }
            }

            Status.ERROR -> {
                it.message?.let { it1 -> showError(it1, "active_days") }
            }

            Status.LOADING -> {
                showLoading("active_days")

            }
        }
    }
    /**
     * When the steps call fails or returns a code other than 1, the screen falls back to
     * CacheManager.getActivityData(). This happens only if the getActivityData observer has
     * succeeded during this activity's lifetime. Otherwise nothing is rendered for steps.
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
     * After a push succeeds, the screen leaves the syncing state and fetches the activity data
     * again so the pushed values show.
     */
    private val pushDataResponse = Observer<Resource<PushDataRespModel>> {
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
                it.message?.let { it1 -> showError(it1, "push_data") }
            }

            Status.LOADING -> {
                showLoading("push_data")

            }
        }
    }


    private val leaderboardObserver = Observer<Resource<LeaderboardResponseModel>> {
        when (it.status) {
            Status.SUCCESS -> {
                setLeaderboardData(it.data)
            }

            Status.ERROR -> {
                it.message?.let { it1 -> showError(it1, "leaderboard") }
            }

            Status.LOADING -> {
                showLoading("leaderboard")

            }
        }
    }

    private val notificationActionObserver = Observer<Resource<NotificationActionResponseModel>> {
        when (it.status) {
            Status.SUCCESS -> {
                setNotificationActionData(it.data)
            }

            Status.ERROR -> {
                it.message?.let { it1 -> showError(it1, "notification_action") }
            }

            Status.LOADING -> {
                showLoading("notification_action")

            }
        }
    }

    /**
     * The value arrives as a String and is parsed with toInt(), which throws NumberFormatException
     * on non-numeric text.
     */
    private val yearViewData: Observer<String> = Observer {

        val progress = it.toInt();

        var animator = ObjectAnimator.ofInt(binding.progressBarAdYearly1, "progress", progress)
        animator.setDuration(3000);
        animator.start();
        binding.txtAdAchieved.text = progress.toString() + getString(R.string.activdayz_done)

        // Weights are applied only from 40 up. Below that the layouts keep their previous params.
        // The llGirlWeight weight is capped at 325: 200 gives 200, and 400 gives 325.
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
        // Unlike llGirlWeight, the bottom marker weight is not capped, so 400 gives weight 400.
        if (progress >= 40) {
            val param: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT,
                progress.toFloat()
            )
            binding.layoutBottomMarker.layoutParams = param
        }

        // The yearly update always continues with a fetch of today's data.
        GET_DATA_TYPE = TYPE_TODAY
        getTodayData()
    }

    private var member_id: String = ""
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

    private val changeDeviceStatusObserverGFit =
        Observer<Resource<ChangeDeviceStatusResponseBody>> {
            when (it.status) {
                Status.SUCCESS -> {
                    DialogUtility.dismissProgressDialog()
                    // data!! throws if a SUCCESS arrives without a body.
                    if (it.data!!.code == 1) {
                        // The connected dialog is shown only when the connect flow began from the
                        // popup.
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
     * Each run flips between starting and stopping the LE scan, and isScanning records which one
     * happened. If btAdapter is null, nothing is called but the flag still flips.
     */
    val scanRunnable: Runnable = Runnable {
        if (isScanning) {
            btAdapter?.stopLeScan(leScanCallback)
        } else {
            btAdapter?.startLeScan(leScanCallback)
        }
        isScanning = !isScanning
    }

    private val aktivoObserver = Observer<Resource<AktivoUserResponseModel>> {
        when (it.status) {

            Status.SUCCESS -> {
                if (it.data?.data != null) {
                    it.data?.data

                } else {
                    // Only a null payload or an error produces visible feedback. A non-null
                    // payload leaves the screen unchanged.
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

    private  val DHAStatusObserver= Observer<Resource<DHAStatusResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // Both code 1 and a non-null data object are needed. Anything else gets the same
                // snackbar as a network error.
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




    private val policyInsured = Observer<Resource<PolicyDetailResponse>> {
        when (it.status) {
            Status.SUCCESS -> {

                // The policy detail must be present as well as code 1. A response with code 1 but
                // no policyDetail is treated as a failure.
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

    private  val carePlixObserver= Observer<Resource<CarePlixResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()

                if (it.data?.code == 1) {
                    if (it.data?.data != null) {
                        // The onboarding screen is shown until it has been marked as seen.
                        // Afterwards the URL goes straight to the camera-permission check, but
                        // only when online.
                        if (!prefHelper!!.getDhaOnboardingSeenSEEN() ) {
                            val intent = Intent(
                                this,
                                OnboardingBookDigitalHAActivity::class.java
                            ).apply {
                                putExtra("url", it.data!!.data)
                            }

                            // A negative request code makes this behave like startActivity, so no
                            // result comes back to onActivityResult.
                            this.startActivityForResult(intent, -1)
                            // This returns from the observer lambda only, not from the activity.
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



    private var fromNotifications = ""
    private var fromNotificationsTray = ""
    private var noti_id: Int? = 0
    private var temp_id_delete: Int? = 0



    private val haDataObserver = Observer<Resource<HABookingResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if (it.data?.code == 1 && it.data?.data != null) {


                    setHaBookingData(it.data)
                } else {

                    // For a non-1 code, msg must be non-null, or the !! throws.
                    showError(it.data?.msg!!, "haBooking")
                }
            }
            Status.ERROR -> {
                showError(it.message!!, "haBooking")
            }
            Status.LOADING -> {

            }
        }
    }

            private val hhsObserver = Observer<Resource<GetHhsDetailsResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                if ((it.data?.data != null) && (it.data?.code == 1)) {
                    if (it.data?.data?.responseMap != null) {
                        if (it.data?.data?.responseMap?.resultsList != null) {
                            // expiryDate!! throws if resultsList has no expiry date. If
                            // getFormattedDate returns null, the card stays as it was.
                            val expiry = it.data?.data?.responseMap?.resultsList?.expiryDate!!

                            var date1: Date? = getFormattedDate(expiry)
                            var today = Calendar.getInstance()
                            // the assessment card is offered once the previous one has expired
                            if ((date1 != null) && (date1.before(today.time))) {
                                // The card is only ever made visible here, never hidden again.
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




    private val ACTIVITY_RECOGNITION_REQUEST_CODE = 101
    private val PACKAGE = "package"

    private val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 100
    private val PWA_EXIT_RESULT_CODE: Int = 40011


    /**
     * Starts as denied until a permission result says otherwise.
     */
    private var permissionEnum: PermissionEnum =
        PermissionEnum.ACTIVITY_RECOGNITION_DENIED

    private var tempStepsValue: String = "0"
    private var tempCaloriesValue: String = "0"

    enum class PermissionEnum {
        GOOGLE_FIT, ACTIVITY_RECOGNITION_PERMANENTLY_DENIED, ACTIVITY_RECOGNITION_DENIED
    }
}
