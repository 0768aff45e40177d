/*
 * Shows the member's Active Dayz for a chosen week or month with steps, calories or gym filters in
 * a calendar or graph mode, and runs the syncing of fitness data from Google Fit and S Health
 * background services with a 60-second refresh countdown. onCreate builds the views and adapter
 * first, then observes LiveData on ActivDayzViewModel for date and month lists and on
 * DashboardViewModel for Resource-wrapped results, and only then posts the first request models.
 * The adapter reports the visible range through getWeekData and footer totals through
 * setFooterData. Local broadcasts "GOOGLE_FIT_GEN_ACTION" and "GOOGLE_FIT_ACTION" drive the sync
 * state, which lives in isSyncingGoingOn, timerIsOn and countDownTimer and is read by onResume,
 * getAllData and both receivers.
 */
package com.selmevio.insurance.activdayz.restructure

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.animation.doOnCancel
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Adapters.ActivDayzHelpRecyclerAdapter
import com.selmevio.insurance.Dashboard.walkthrough.GoogleFitTutorial
import com.selmevio.insurance.Login.LoginActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.Registration.SmartWatchConnectActivity
import com.selmevio.insurance.activdayz.background.FetchingGFitDataServiceI
import com.selmevio.insurance.activdayz.background.PushFetchedDataServiceII
import com.selmevio.insurance.activdayz.models.GetActivityDataResponse
import com.selmevio.insurance.activdayz.models.PushDataRequestBody
import com.selmevio.insurance.activdayz.models.PushDataRespModel
import com.selmevio.insurance.activdayz.restructure.room.EntityActivDayzData
import com.selmevio.insurance.activdayz.restructure.room.GetActivityRequestData
import com.selmevio.insurance.activdayz.rewamp.ActivDayzInfoActivity
import com.selmevio.insurance.activdayz.utils.ActivDayzDateUtil
import com.selmevio.insurance.activdayz.utils.ActivDayzViewType
import com.selmevio.insurance.activdayz.utils.TIMERTYPE
import com.selmevio.insurance.chipnavigation.util.onEndListener
import com.selmevio.insurance.databinding.ActivityActivDayzBinding
import com.selmevio.insurance.googlefit.DateUtil
import com.selmevio.insurance.models.ActiveDayzResponseModel
import com.selmevio.insurance.models.DeviceListResponse
import com.selmevio.insurance.models.NotificationActionRequestModel
import com.selmevio.insurance.models.NotificationActionResponseModel
import com.selmevio.insurance.models.WatchConnectAdapterModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.activedayz.ActivDayzUtil
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.model.DeviceListRequestModel
import com.selmevio.insurance.shealth.SHealthSyncDataService
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.wellbeing_home.WellbeingHomeActivity
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.ActivDayzTutorials
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.model.FromDateToDate
import com.selmevio.insurance.wellnessDayzAndAge.database.entity.ActiveDayzList
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * Implements three callback interfaces so that the adapter, ActivDayzUtil and SHealthUtilities,
 * each handed this activity as context and as listener, can call back into it; many of the
 * interface members are overridden with empty bodies here.
 */
class ActivDayzActivity : AppCompatActivity(), ActivDayzCallback, IActiveDayzCallback, SHealthUtilities.SHealthConnectionListener {

    private lateinit var binding: ActivityActivDayzBinding

    /**
     * One descriptor shared with every ActivDayzNewAdapter built here. observerValue and the tab
     * listener change its fields in place: type "week" uses data, noSuffixData, currentDate,
     * firstDayOfWeek and lastDayOfWeek, while type "month" uses data, startOfMonth and endOfMonth.
     */
    private lateinit var stepsViewType: ActivDayzViewType

    /**
     * Obtained through Koin's viewModel delegate; every network call on this screen is posted to
     * fields of this view model, and the results are read from the LiveData observed in onCreate.
     */
    private val dashboardViewModel: DashboardViewModel by viewModel()
    private lateinit var prefHelper: PrefHelper

    private lateinit var tabLayout: TabLayout

    /**
     * Built in initViews and replaced on every tab selection. weekData and the filter and mode
     * methods dereference it with !!, so initViews must run before any of them.
     */
    private var adapter: ActivDayzNewAdapter? = null

    /**
     * The builder and the dialog it creates are cached; the dialog is made once and shown again on
     * later calls, and onDestroy dismisses it if it is still showing.
     */
    private var alertDialogLogout: AlertDialog.Builder? = null
    private var alertDialogLogoutDialog: AlertDialog? = null

    private lateinit var viewManager: RecyclerView.LayoutManager

    /**
     * Created on the first showGFitDeviceConnectPopUp call and reused afterwards; onActivityResult
     * and onDestroy dismiss it when it is showing.
     */
    private var activDayzConnectDialog: Dialog? = null

    /**
     * Obtained through the androidx viewModels delegate; it supplies the weekly date lists, the
     * month lists and the stored week rows.
     */
    val model: ActivDayzViewModel by viewModels()

    /**
     * Drives one 0-to-360 degree turn of the refresh icon; startAnimation sets it up and restarts
     * it at the end of each turn while isRefreshing is true.
     */
    var objectAnimator: ValueAnimator = ObjectAnimator.ofFloat(0.0f, 360.0f)
    /**
     * True while a background sync is taken to be running. It is changed only through updateSyncUI
     * and blocks countdown starts in onResume and getAllData; the fit-sync listener acts on
     * results only while it is true.
     */
    private var isSyncingGoingOn: Boolean = false
    private var helpSupportNamesList: ArrayList<String> = arrayListOf()
    private var helpSupportIconsList: ArrayList<Int> = arrayListOf()
    /**
     * Non-empty when the screen was opened from a notification; together with
     * fromNotificationsTray it decides where onBackPressed goes.
     */
    private var fromNotifications: String? = ""
    private var fromNotificationsTray: String? = ""
    private var noti_id: Int? = 0
    /**
     * Controls whether the refresh icon keeps turning; startAnimation sets it and the device-list
     * error path clears it, so the icon stops after its current turn.
     */
    private var isRefreshing: Boolean = false
    private var member_id: String? = ""
    private var temp_id_delete: Int? = 0
    /**
     * Weekly tab titles from key 0 of the date-list map, kept so the Weekly tab can restore the
     * week view after the Monthly tab was shown.
     */
    private var TITLES_WEEKLY: ArrayList<String>? = arrayListOf()
    /**
     * Date ranges from key 1 of the date-list map, one per weekly title.
     */
    private var TITLES_WEEKLY_withoutsuffix: ArrayList<FromDateToDate>? = null
    /**
     * Current date and the selected week's first and last days, taken from key 2 of the date-list
     * map.
     */
    private var LOCAL_CURRENT_DATE: String? = null
    private var LOCAL_FIRST_DAY_OF_WEEK: String? = null
    private var LOCAL_LAST_DAY_OF_WEEK: String? = null
    private var TYPE: String = ""
    private var START_DATE: String = ""
    /**
     * The range last reported by the adapter through getWeekData.
     */
    private var START_DATE_TAB: Date? = null
    private var END_DATE_TAB: Date? = null
    /**
     * Month starts, month ends and month titles from keys 1, 2 and 0 of the month map; the Monthly
     * tab is switched in only when all three are non-empty.
     */
    private var startOfMonth: ArrayList<String>? = null
    private var endOfMonth: ArrayList<String>? = null
    private var MONTH_DATA: ArrayList<String>? = null

    /**
     * Created lazily by registerReceiverForFitSync. onResume calls that method before using this
     * field with !!, which keeps the order of those calls required.
     */
    private var localBroadcastManager: LocalBroadcastManager? = null
    /**
     * The filter and view mode are kept as the enum's value strings because the adapter receives
     * them as plain strings; the defaults are steps and calendar.
     */
    private var FILTER: String = ActivDayzFilter.FILTER_STEPS.value
    private var VIEW_MODE: String = ActivDayzFilter.FILTER_CALENDAR.value
    /**
     * True until the end of the first onResume, so the countdown is not started on the launch
     * pass.
     */
    private var isFirstRun: Boolean = true
    /**
     * Extra keys read from "GOOGLE_FIT_ACTION" broadcasts: the message text and the boolean sync
     * result.
     */
    private val MESSAGE_FROM_GOOGLE_FIT: String = "MESSAGE"
    /**
     * Request code passed to GoogleSignIn.requestPermissions and matched in onActivityResult to
     * show the connected dialog.
     */
    private val REQUEST_OAUTH_REQUEST_CODE: Int = 1111
    private val IS_GOOGLE_FIT_SYNCED: String = "IS_GOOGLE_FIT_SYNCED"

    /**
     * Set while the Google Fit relink dialog is up and cleared by its "Connect Again" button;
     * while set, onResume does not start the countdown.
     */
    private var linkDialogShown: Boolean = false

    /**
     * Google Fit result carried by a broadcast with CONTINUE_SHEALTH "SH"; the listener later
     * combines it with the S Health result to pick success handling and the toast text.
     */
    private var isGftiSynced: Boolean = false

    /**
     * Assigned in getNotificationsData before the request is posted; setNotificationActionData
     * reads it back to store a failed action offline.
     */
    private lateinit var requestModel: NotificationActionRequestModel

    /**
     * Routes the notification-action result: success data goes to setNotificationActionData, while
     * error and loading go to the shared handlers, which do nothing for this action.
     */
    private val notificationActionObserver =
        Observer<Resource<NotificationActionResponseModel>> {
            when (it.status) {
                Status.SUCCESS -> {
                    setNotificationActionData(it.data)
                }
                Status.ERROR -> {
                    showError(it.message!!, "notification_action")
                }
                Status.LOADING -> {
                    showLoading("notification_action")
                }
            }
        }

    /**
     * One 60-second timer, created on the first startCountDown and restarted afterwards instead of
     * being rebuilt.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Registered in onResume for "GOOGLE_FIT_GEN_ACTION" and unregistered in onPause. Each such
     * broadcast is treated as the start of a sync: a running countdown is stopped and replaced by
     * the in-progress text, the syncing UI is turned on, and the result listener is registered.
     */
    private val genericListener: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent) {
            context?.apply {

                if (countDownTimer != null) {
                    cancelCountDown()
                    updateTimerText(TIMERTYPE.INPROGRESS)
                }

                updateSyncUI(true)
                registerReceiverForFitSync()

                if (prefHelper != null) {
                    // Starts an S Health connection only when Google Fit is not synced, S Health
                    // is synced and no S Health connection is already marked running.
                    if (!prefHelper.synced && prefHelper.syncedSHealth && !prefHelper.isSHRunning) {
                        connectSH()
                    }
                }
            }
        }
    }

    /**
     * Success with a response whose code is 1 is passed to setGraphData; any other success,
     * including a null body, goes through the error path with an empty message. Either success
     * case hides the loading overlay shown by getMOnthlyWeeklyDates.
     */
    private val getActivityData = Observer<Resource<GetActivityDataResponse?>> {
        when (it.status) {
            Status.SUCCESS -> {
                binding.stepsGraphLoader.visibility = View.GONE
                if (it.data != null && it.data?.code == 1) {

                    setGraphData(it.data)
                } else {

                    showError("", "active_days")
                }
                binding.rlLottieParent.visibility = View.GONE
            }
            Status.ERROR -> {
                showError(it.message!!, "active_days")
            }
            Status.LOADING -> {
                showLoading("active_days")
            }
        }
    }

    /**
     * Success means a response whose code parses to 1: the syncing UI is switched off, the open
     * tab is refreshed and the month count is requested again. A null body or another code, such
     * as "0", falls to showError, which also ends the syncing UI; a non-numeric code makes toInt
     * throw.
     */
    private val pushDataResponse = Observer<Resource<PushDataRespModel>> {
        when (it.status) {
            Status.SUCCESS -> {
                binding.stepsGraphLoader.visibility = View.GONE
                it.data?.takeIf { it.code?.toInt() == 1 }?.apply {
                    updateSyncUI(false)
                    if (adapter != null) {
                        adapter?.refreshTab()
                    }
                    getActiveDayz()
                } ?: showError("", "push_data")
            }
            Status.ERROR -> {
                showError(it.message!!, "push_data")
            }
            Status.LOADING -> {
                showLoading("push_data")
            }
        }
    }

    /**
     * On success the response goes to ActivDayzUtil together with this activity as context and
     * callback. On error isRefreshing is cleared, so the refresh icon started by the refresh
     * button stops after its current turn.
     */
    private val deviceListObserver = Observer<Resource<DeviceListResponse?>> {
        when (it.status) {
            Status.SUCCESS ->
                it.data?.apply {
                    ActivDayzUtil().activDayzDeviceListData(
                        this@ActivDayzActivity,
                        this, this@ActivDayzActivity
                    )
                }
            Status.ERROR -> {
                isRefreshing = false
                showError(it.message!!, "device_list")
            }
            Status.LOADING -> {
                showLoading("device_list")
            }
        }
    }

    /**
     * A response with code 1 is evaluated by ActivDayzUtil, which reports the month total back
     * through updateActiveDayz; the progress bar is hidden only on that path, while errors hide it
     * through showError.
     */
    private val activeDayzObserver = Observer<Resource<ActiveDayzResponseModel>> {
        when (it.status) {
            Status.SUCCESS ->
                it.data?.takeIf { it.code?.toInt() == 1 }?.apply {
                    ActivDayzUtil().evaluateActiveDayzResponse(this, this@ActivDayzActivity, this@ActivDayzActivity)
                    binding.progressBarTotalactiveDayz.visibility = View.GONE
                } ?: showError(it.message!!, "active_dayz_count")

            Status.ERROR -> {
                showError(it.message!!, "active_dayz_count")

            }
            Status.LOADING -> {
                showLoading("active_dayz_count")
            }
        }
    }

    /**
     * Receives a map keyed 0 to 2 from ActivDayzViewModel and copies each entry into the matching
     * cache and into stepsViewType. Key 0 also resets the view to the week type and stores "steps"
     * as the selected filter in preferences.
     */
    val observerValue = Observer<HashMap<Int, ArrayList<*>>> {
        if (it.size > 0) {
            for (i in it.keys) {
                val k = i as Int
                if (k == 0) {
                    TITLES_WEEKLY = it[k] as ArrayList<String>
                    prefHelper.activedayfilterselected = "steps"
                    stepsViewType.type = "week"
                    stepsViewType.data = TITLES_WEEKLY
                }
                if (k == 1) {
                    TITLES_WEEKLY_withoutsuffix = it[k] as ArrayList<FromDateToDate>?
                    stepsViewType.noSuffixData = TITLES_WEEKLY_withoutsuffix
                }
                if (k == 2) {
                    // Key 2 must hold at least three dates. If it holds fewer, the catch
                    // recomputes the three local fields from ActivDayzDateUtil, but stepsViewType
                    // keeps whatever was assigned before the failing index.
                    try {
                        val temp = it[k] as ArrayList<String>
                        LOCAL_CURRENT_DATE = temp[0]
                        stepsViewType.currentDate = LOCAL_CURRENT_DATE
                        //selected week = temp[1] left,temp[2] right
                        LOCAL_FIRST_DAY_OF_WEEK = temp[1]
                        stepsViewType.firstDayOfWeek = LOCAL_FIRST_DAY_OF_WEEK
                        LOCAL_LAST_DAY_OF_WEEK = temp[2]
                        stepsViewType.lastDayOfWeek = LOCAL_LAST_DAY_OF_WEEK
                    } catch (e: Exception) {
                        LOCAL_CURRENT_DATE = ActivDayzDateUtil.getDateAccordingToInstructions("currentDate")
                        LOCAL_FIRST_DAY_OF_WEEK = ActivDayzDateUtil.getDateAccordingToInstructions("firstDayOfTheWeek")
                        LOCAL_LAST_DAY_OF_WEEK = ActivDayzDateUtil.getDateAccordingToInstructions("lastDayOfTheWeek")
                    }
                }
            }

            // The adapter reads the shared stepsViewType, so a full rebind is needed after its
            // fields change.
            binding.stepRecyclerView.adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Only stores the month lists; nothing is redrawn until the Monthly tab is selected.
     */
    val monthData = Observer<HashMap<Int, ArrayList<*>>> {
        if (it.size > 0) {
            for (i in it.keys) {
                val k = i as Int
                if (k == 0) {
                    MONTH_DATA = it[k] as ArrayList<String>
                }
                if (k == 1) {
                    startOfMonth = it[k] as ArrayList<String>
                }
                if (k == 2) {
                    endOfMonth = it[k] as ArrayList<String>
                }
            }
        }
    }

    /**
     * Rows read from storage are handed to the adapter with the current filter and mode strings,
     * so the rows are drawn in the state the user last chose.
     */
    val weekData = Observer<List<EntityActivDayzData>> {
        adapter!!.setFetchedDataFromDb(it, getFilter(), getMode())
    }

    /**
     * initViews must come first because it creates prefHelper and the adapter, which the observers
     * and request methods use. The date observers are attached before getMOnthlyWeeklyDates starts
     * the date calculations, and the Dashboard observers before getDeviceListData and
     * getActiveDayz post their first requests.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_activ_dayz)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_activ_dayz)
        initViews()

        model.getDateList().observe(this, observerValue)
        model.getMonthData().observe(this, monthData)
        getMOnthlyWeeklyDates()

        dashboardViewModel.notificationActionData.observe(
            this,
            notificationActionObserver
        )

        dashboardViewModel.getActivityData.observe(this, getActivityData)
        dashboardViewModel.pushData.observe(this, pushDataResponse)
        dashboardViewModel.deviceListData.observe(this, deviceListObserver)
        dashboardViewModel.activeDayz.observe(this, activeDayzObserver)

        getDeviceListData()
        getActiveDayz()
        getIntentValues()
        setClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Each resume restarts the timer animation, sends the user to login when the membership id
        // is empty, and makes sure the sync-result listener is registered.
        animations()
        checkIfSessionIsValid()
        registerReceiverForFitSync()

        // A running fetch service, or a running push service while at least one device is
        // connected, means a sync is in progress: the countdown gives way to the in-progress text
        // and the syncing UI is turned on.
        if (FetchingGFitDataServiceI.isServiceRunning || (PushFetchedDataServiceII.isServiceRunning && prefHelper.numberofdeviceconnected > 0)) {
            if (countDownTimer != null) {
                cancelCountDown()
                updateTimerText(TIMERTYPE.INPROGRESS)
            }
            updateSyncUI(true)
            registerReceiverForFitSync()
        }
        // Both services stopped while the flag is still set means the sync ended while the screen
        // was away, so the UI and listener are reset. The countdown restarts only when a device is
        // connected or Google Fit is synced.
        if (!FetchingGFitDataServiceI.isServiceRunning && !PushFetchedDataServiceII.isServiceRunning && isSyncingGoingOn) {
            updateSyncUI(false)
            unRegisterReceiverForFitSync()
            if (prefHelper.numberofdeviceconnected > 0 || prefHelper.synced) {
                if (!timerIsOn && !isSyncingGoingOn) {
                    startCountDown()
                }
            }
        }

        // The general listener is registered on every resume, matching the unregister call in
        // onPause.
        localBroadcastManager!!.registerReceiver(
            genericListener,
            IntentFilter("GOOGLE_FIT_GEN_ACTION")
        )
        // The timer row starts hidden on each resume; startCountDown shows it again when a
        // countdown runs.
        binding.textLastSync.visibility = View.VISIBLE
        binding.llTimer.visibility = View.GONE

        try {
            if (!TextUtils.isEmpty(prefHelper.pushApiDateTime)) {
                binding.textLastSync.text = "Last Synced on: " + prefHelper.pushApiDateTime
            } else {
                binding.textLastSync.text = "Last Synced on: -"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // An empty argument gives the current month's full English name, so in March the label
        // reads "Total Active Dayz™ For March".
        val month = getCurrentMonthName("")
        binding.textTotalCurrentMonth.text = "Total Active Dayz™ For $month"

        // The countdown starts here only when a device is connected or Google Fit is synced, and
        // no timer, link dialog, first run or sync is active.
        if (prefHelper.numberofdeviceconnected > 0 || prefHelper.synced) {
            //onResume also runs on the first launch; the countdown is not started then
            if (!timerIsOn && !linkDialogShown && !isFirstRun && !isSyncingGoingOn) {
                startCountDown()
            }
        }
        // Cleared after the checks above, so only the first resume skips the countdown.
        isFirstRun = false
        updateView()
    }

    /**
     * Dialogs still showing are dismissed so they do not stay attached to the destroyed activity's
     * window.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (activDayzConnectDialog != null && activDayzConnectDialog!!.isShowing) {
            activDayzConnectDialog!!.dismiss()
        }
        if (alertDialogLogoutDialog != null && alertDialogLogoutDialog!!.isShowing) {
            alertDialogLogoutDialog!!.dismiss()
        }
    }

    /**
     * Acts only on RESULT_OK. REQUEST_CODE refreshes the open tab; the Google Fit permission code
     * shows the connected dialog and then closes the connect popup that started the request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                if (adapter != null) {
                    adapter?.refreshTab()
                }
            }

            if (requestCode == REQUEST_OAUTH_REQUEST_CODE) {
                showDialog_DeviceConnected("Google Fit", "google-fit")
                if (activDayzConnectDialog != null && activDayzConnectDialog!!.isShowing) {
                    activDayzConnectDialog!!.dismiss()
                }
            }
        }
    }


    /**
     * Shows the loading overlay that getActivityData, showError("active_days") or the offline
     * branch of getAllData hide later, then asks the model for month lists and week lists, which
     * arrive in monthData and observerValue.
     */
    private fun getMOnthlyWeeklyDates() {
        binding.rlLottieParent.visibility = View.VISIBLE
        model.initiateCalculationForMonthly()
        model.initiateDateCalculationsForWeek()
    }

    /**
     * With no membership id stored, opens LoginActivity with CLEAR_TOP and SINGLE_TOP, passing on
     * the notification source, notification id and member id, then closes this screen.
     */
    private fun checkIfSessionIsValid() {
        if (TextUtils.isEmpty(prefHelper.membershipId)) {
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("fromNotifications", fromNotifications)
            // noti_id is an Int?, so it is boxed and cast to Serializable to select the putExtra
            // overload that accepts it.
            intent.putExtra("noti_id", noti_id as Serializable?)
            intent.putExtra("member_id", member_id)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivityForResult(intent, -1)
            finish()
        }
    }

    /**
     * Creates prefHelper before anything reads preferences, sets up the tabs, the help strip and
     * the step list, and finally applies the steps filter, which needs the adapter made just
     * before it.
     */
    private fun initViews() {
        prefHelper = PrefHelper(this)

        // Starts as an empty week view; observerValue fills in the titles and dates once the model
        // publishes them.
        stepsViewType =
            ActivDayzViewType(
                "week",
                arrayListOf(),
                arrayListOf(),
                "",
                "",
                "",
                null,
                null
            )

        mappedFeatureCheck()

        // Tab positions 0 and 1 must stay in this order because onTabSelected maps position 0 to
        // the week view and position 1 to the month view.
        binding.tablayout.addTab(binding.tablayout.newTab().setText("Weekly"))
        binding.tablayout.addTab(binding.tablayout.newTab().setText("Monthly"))

        // The names and icons lists are parallel, so entry n of one belongs with entry n of the
        // other; adding an item means adding to both at the same index.
        helpSupportNamesList.add("App Issues")
        helpSupportNamesList.add("Link Device")
        helpSupportNamesList.add("Sync Devices")
        helpSupportNamesList.add("GFit")

        helpSupportIconsList.add(R.drawable.ic_app_issues)
        helpSupportIconsList.add(R.drawable.ic_link_device)
        helpSupportIconsList.add(R.drawable.ic_sync_devices)
        helpSupportIconsList.add(R.drawable.ic_doc_viewer)

        viewManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val viewAdapter =
            ActivDayzHelpRecyclerAdapter(
                this,
                helpSupportNamesList,
                helpSupportIconsList,
                supportFragmentManager
            )

        binding.recyclerHelpSupport.apply {
            layoutManager = viewManager
            adapter = viewAdapter
        }

        binding.txtCaloriesBurnt.visibility = View.GONE

        // Stores "calendar" as the view to show, matching the default VIEW_MODE.
        prefHelper.activeDayViewToShow = "calendar"

        binding.stepRecyclerView.layoutManager =
            LinearLayoutManager(binding.stepRecyclerView.context)
        adapter = ActivDayzNewAdapter(this, stepsViewType, this)
        binding.stepRecyclerView.adapter = adapter
        enableSteps()
    }

    /**
     * getNotificationsData runs first and fills the notification fields when the screen comes from
     * a notification; the two reads after it then take fromNotifications and member_id straight
     * from the intent, which may leave them null.
     */
    private fun getIntentValues() {
        getNotificationsData()
        fromNotifications = intent.getStringExtra("fromNotifications")
        member_id = intent.getStringExtra("member_id")
    }

    /**
     * Selecting a tab switches stepsViewType only when the cached lists and dates for that tab are
     * all present; otherwise the previous view type stays. In both cases a new adapter is built
     * over the shared stepsViewType and attached.
     */
    private fun setClickListeners() {
        binding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        if (TITLES_WEEKLY != null && TITLES_WEEKLY?.size!! > 0 && TITLES_WEEKLY_withoutsuffix != null && TITLES_WEEKLY_withoutsuffix!!.size > 0 &&
                            !TextUtils.isEmpty(LOCAL_CURRENT_DATE) && !TextUtils.isEmpty(
                                LOCAL_FIRST_DAY_OF_WEEK
                            ) && !TextUtils.isEmpty(LOCAL_LAST_DAY_OF_WEEK)
                        ) {
                            stepsViewType.type = "week"
                            stepsViewType.startOfMonth = null
                            stepsViewType.endOfMonth = null
                            stepsViewType.lastDayOfWeek = LOCAL_LAST_DAY_OF_WEEK
                            stepsViewType.firstDayOfWeek = LOCAL_FIRST_DAY_OF_WEEK
                            stepsViewType.currentDate = LOCAL_CURRENT_DATE
                            stepsViewType.data = TITLES_WEEKLY
                            stepsViewType.noSuffixData = TITLES_WEEKLY_withoutsuffix
                        }
                    }
                    1 -> {
                        if (MONTH_DATA != null && MONTH_DATA!!.size > 0 && startOfMonth != null && startOfMonth!!.size > 0 &&
                            endOfMonth != null && endOfMonth!!.size > 0
                        ) {
                            stepsViewType.type = "month"
                            stepsViewType.startOfMonth = startOfMonth
                            stepsViewType.endOfMonth = endOfMonth
                            stepsViewType.lastDayOfWeek = ""
                            stepsViewType.firstDayOfWeek = ""
                            stepsViewType.currentDate = ""
                            stepsViewType.data = MONTH_DATA
                            stepsViewType.noSuffixData = null
                        }
                    }
                }

                if (binding.stepRecyclerView != null) {
                    adapter = ActivDayzNewAdapter(
                        this@ActivDayzActivity, stepsViewType,
                        this@ActivDayzActivity
                    )
                    binding.stepRecyclerView.adapter = adapter
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Logs the tap, requests the device list again and keeps the refresh icon turning until
        // isRefreshing is cleared by updateSyncUI(false) or a device-list error.
        binding.llRefresh.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "activeDayz",
                "click-icon",
                "activeDayz_refresh",
                null
            )

            getDeviceListData()
            startAnimation(true)
        }

        binding.textTotalCurrentMonth.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "activeDayz",
                "click-icon",
                "activeDayz_howToEarn",
                null
            )
            val intent = Intent(this, ActivDayzTutorials::class.java)
            startActivityForResult(intent, -1)
        }

        // This card is visible only when mappedFeatureCheck found the related feature active.
        binding.cardViewActiveDayzAtHome.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "activeDayz",
                "active dayz", "earn activ dayz at home", null
            )
            val intent = Intent(this, WellbeingHomeActivity::class.java)
            startActivityForResult(intent, -1)
        }

        // Each filter button changes FILTER, marks only its own chip as selected and applies the
        // filter to the adapter.
        binding.llStepsFilter.setOnClickListener {
            enableSteps()
        }

        binding.llCaloriesFilter.setOnClickListener {
            enableCalories()
        }

        binding.llGymFilter.setOnClickListener {
            enableGym()
        }

        // The graph and calendar buttons log their taps and switch VIEW_MODE through enableGraph
        // and enableCalendar.
        binding.llGraph.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "activeDayz",
                "click-icon",
                "activeDayz_graphView",
                null
            )
            enableGraph()
        }

        binding.llCalendar.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "activeDayz",
                "click-icon",
                "activeDayz_chartView",
                null
            )
            enableCalendar()
        }

        binding.cardViewConnected.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "activeDayz",
                "click-button",
                "activeDayz_deviceConnect",
                null
            )
            // The "from_where" extra is set to true whenever this screen opens
            // SmartWatchConnectActivity, here and from the popups.
            val intent = Intent(this, SmartWatchConnectActivity::class.java)
            intent.putExtra("from_where", true)
            startActivityForResult(intent, -1)
        }

        binding.llHelp.setOnClickListener {
        }

        binding.textTotalCurrentMonth.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "activeDayz",
                "click-icon",
                "activeDayz_howToEarn",
                null
            )
            val intent = Intent(this, ActivDayzTutorials::class.java)
            startActivity(intent)
        }

        // The back arrow goes through onBackPressed so that the notification and deep-link routing
        // below also apply to it.
        binding.imgBackButton.setOnClickListener {
            onBackPressed()
        }

        binding.textLastSync.setOnClickListener {
            val intent = Intent(this, ActivDayzInfoActivity::class.java)
            startActivityForResult(intent, -1)
        }
    }

    /**
     * Both notification extras set: the activity just closes. Only fromNotifications set, or a
     * "from_deeplink" extra present: DashboardActivity is started in a fresh task and this
     * activity closes. Otherwise normal back handling applies.
     */
    override fun onBackPressed() {
        if (TextUtils.isEmpty(fromNotifications) == false && TextUtils.isEmpty(
                fromNotificationsTray
            ) == false
        ) {
            finish()
        } else if (TextUtils.isEmpty(fromNotifications) == false) {
            val intent = Intent(this, DashboardActivity::class.java)
            intent.putExtra("fromNotifications", fromNotifications)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivityForResult(intent, -1)
            finish()
        } else if (!TextUtils.isEmpty(intent.getStringExtra("from_deeplink"))) {
            val intent = Intent(this, DashboardActivity::class.java)
            intent.putExtra("fromNotifications", fromNotifications)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivityForResult(intent, -1)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Calendar mode always returns to the steps filter through enableSteps before the adapter is
     * switched to the new mode.
     */
    private fun enableCalendar() {
        setMode(ActivDayzFilter.FILTER_CALENDAR)
        binding.imageCalendar.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_calendar_selected
            )
        )
        binding.viewClaendar.visibility = View.VISIBLE
        binding.imageGraph.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_graph_deselected
            )
        )
        binding.viewGraph.visibility = View.GONE
        enableSteps()
        adapter!!.setView(getMode())
    }

    /**
     * In graph mode all three filter chips get the selected background while FILTER keeps its
     * previous value, and the adapter is told only about the mode change.
     */
    private fun enableGraph() {
        setMode(ActivDayzFilter.FILTER_GRAPH)
        binding.imageCalendar.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_calendar_deselected
            )
        )
        binding.viewClaendar.visibility = View.GONE
        binding.imageGraph.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_graph_selected
            )
        )
        binding.viewGraph.visibility = View.VISIBLE

        // All three chips share the selected drawable here, unlike the filter methods, which
        // select only one.
        binding.llStepsFilter.background =
            ContextCompat.getDrawable(
                this,
                R.drawable.round_bg_rect_red_new
            )
        binding.llCaloriesFilter.background =
            ContextCompat.getDrawable(
                this,
                R.drawable.round_bg_rect_red_new
            )
        binding.llGymFilter.background =
            ContextCompat.getDrawable(
                this,
                R.drawable.round_bg_rect_red_new
            )
        adapter!!.setView(getMode())
    }

    /**
     * Selects the gym filter: gym gets the selected background, steps and calories get the
     * disabled one.
     */
    private fun enableGym() {
        setFilter(ActivDayzFilter.FILTER_GYM)
        binding.llStepsFilter.background =
            ContextCompat.getDrawable(
                this,
                R.drawable.activdayz_disble_filter
            )
        binding.llCaloriesFilter.background =
            ContextCompat.getDrawable(
                this,
                R.drawable.activdayz_disble_filter
            )
        binding.llGymFilter.background =
            ContextCompat.getDrawable(
                this,
                R.drawable.round_bg_rect_red_new
            )
        adapter!!.applyFilter(getFilter())
    }

    /**
     * Selects the calories filter with the same background swap as the other two filters.
     */
    private fun enableCalories() {
        setFilter(ActivDayzFilter.FILTER_CALORIES)
        binding.llStepsFilter.background =
            ContextCompat.getDrawable(
                this,
                R.drawable.activdayz_disble_filter
            )
        binding.llCaloriesFilter.background =
            ContextCompat.getDrawable(
                this,
                R.drawable.round_bg_rect_red_new
            )
        binding.llGymFilter.background =
            ContextCompat.getDrawable(
                this,
                R.drawable.activdayz_disble_filter
            )
        adapter!!.applyFilter(getFilter())
    }

    /**
     * Selects the steps filter; initViews and enableCalendar also call it, so it runs before the
     * adapter's first use and on each return to calendar mode.
     */
    private fun enableSteps() {
        setFilter(ActivDayzFilter.FILTER_STEPS)
        binding.llStepsFilter.background =
            ContextCompat.getDrawable(
                this,
                R.drawable.round_bg_rect_red_new
            )
        binding.llCaloriesFilter.background =
            ContextCompat.getDrawable(
                this,
                R.drawable.activdayz_disble_filter
            )
        binding.llGymFilter.background =
            ContextCompat.getDrawable(
                this,
                R.drawable.activdayz_disble_filter
            )
        adapter!!.applyFilter(getFilter())
    }

    /**
     * Called by the adapter with the visible range; the dates are stored and then converted to
     * yyyy-MM-dd strings for the activity-data request with type "ACTDAYZ".
     */
    override fun getWeekData(startDate: Date, endDate: Date) {
        START_DATE_TAB = startDate
        END_DATE_TAB = endDate
        getAllData(
            ActivDayzDateUtil.convertDateToYYYY_MM_DD(startDate),
            ActivDayzDateUtil.convertDateToYYYY_MM_DD(endDate),
            "ACTDAYZ"
        )
    }

    /**
     * Fills the footer totals. activedayzCount must be an integer string, because toInt throws on
     * anything else. With a count above zero only the metric named by type turns yellow and the
     * others keep their current colours; a count of "2" with "Gym Activity" colours just the gym
     * value and label. A zero count resets all three values to black and their labels to grey4.
     */
    override fun setFooterData(
        activedayzCount: String,
        stepsCount: String,
        gymCount: String,
        caloriesCount: String,
        weekText: String,
        weekDescriptionText: String,
        isSingleDaySelected: Boolean,
        type: String
    ) {
        binding.textWeek3.text = activedayzCount
        binding.textStepstaken.text = stepsCount
        binding.textGymvisits.text = gymCount
        binding.textCalories.text = caloriesCount
        binding.textWeek2.text = weekText
        binding.textTotalDesc.text = weekDescriptionText

        if (activedayzCount.toInt() > 0) {
            when (type) {
                "Step Activity" -> {
                    binding.textStepstaken.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.active_days_yellow
                        )
                    )
                    binding.labelStepstaken.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.active_days_yellow
                        )
                    )
                }
                "Gym Activity" -> {
                    binding.textGymvisits.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.active_days_yellow
                        )
                    )
                    binding.labelGymvisits.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.active_days_yellow
                        )
                    )
                }
                "Calorie Activity" -> {
                    binding.textCalories.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.active_days_yellow
                        )
                    )
                    binding.labelCalories.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.active_days_yellow
                        )
                    )
                }
            }
        } else {
            binding.textStepstaken.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.black
                )
            )
            binding.labelStepstaken.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.grey4
                )
            )
            binding.textCalories.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.black
                )
            )
            binding.labelCalories.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.grey4
                )
            )
            binding.textGymvisits.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.black
                )
            )
            binding.labelGymvisits.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.grey4
                )
            )
        }
    }

    /**
     * Restarts the imgTimer animation on each resume.
     */
    private fun animations() {
        binding.imgTimer.playAnimation()
    }

    /**
     * Shows or hides the at-home card from the adh entry's isISACTIVE flag; when mappedFeatures or
     * adh is null, the layout's default visibility stays.
     */
    private fun mappedFeatureCheck() {
        if (prefHelper.mappedFeatures != null) {
            if (prefHelper.mappedFeatures.adh != null) {
                if (prefHelper.mappedFeatures.adh.isISACTIVE) {
                    binding.cardViewActiveDayzAtHome.visibility = View.VISIBLE
                } else {
                    binding.cardViewActiveDayzAtHome.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Runs only when the intent carries a non-empty "fromNotifications" extra. It copies the
     * notification extras, clears the system notification whose id is "template_id_delete" (0 when
     * absent), lowers the stored notification count and posts a "view" action for "noti_id".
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

            NotificationManagerCompat.from(ActivHealthApplication.getInstance())
                .cancel(intent.getIntExtra("template_id_delete", 0))
            // The count is decremented on every notification open. When it reaches exactly 0, for
            // example from 1, notification id 4 is also cancelled.
            prefHelper.notificationCount = prefHelper!!.notificationCount - 1
            if (prefHelper!!.notificationCount == 0) {
                NotificationManagerCompat.from(ActivHealthApplication.getInstance())
                    .cancel(4)
            }

            // The request holds one data entry whose view action is "1" and whose notification id
            // is the "noti_id" extra as a string, 0 when that extra is missing.
            requestModel = NotificationActionRequestModel().apply {
                url = "NotificationActions"
                val dataBean = NotificationActionRequestModel.NotificationActionRequestData()
                postData = arrayListOf(dataBean)
                dataBean.notificationId = intent.getIntExtra("noti_id", 0).toString()
                val actionsBean = NotificationActionRequestModel.NotificationActionRequestData.ActionsBean()
                actionsBean.view = "1"
                dataBean.actions = actionsBean
            }

            dashboardViewModel.notificationActionData.observe(this, notificationActionObserver)
            dashboardViewModel.notificationActionRequestModel.postValue(requestModel)
        }
    }

    /**
     * Each turn lasts 500 ms, and the end listener starts the next turn only while isRefreshing is
     * true. startAnimation(false) therefore still runs one final 500 ms turn and then stops, while
     * startAnimation(true) keeps it turning until the flag is cleared.
     */
    private fun startAnimation(isSyncing: Boolean) {
        isRefreshing = isSyncing
        objectAnimator.addUpdateListener {
            val value = it.animatedValue as Float
            binding.refresh.rotation = value
        }
        objectAnimator.onEndListener {
            if (isRefreshing)
                objectAnimator.start()
        }
        objectAnimator.doOnCancel {
        }
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.repeatMode = ValueAnimator.RESTART
        objectAnimator.duration = 500
        objectAnimator.start()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Only a response with code 1 counts as success. On failure, a response carrying a non-null
     * first data item causes the request's notification id to be copied from its first postData
     * entry and the request to be appended to the stored offline list, which is then saved again;
     * a null or empty data list stores nothing.
     */
    private fun setNotificationActionData(data: NotificationActionResponseModel?) {
        var failureCase =
            true

        if (data != null && data.code != null && data.code == 1) {
            failureCase = false
        }

        if (failureCase) {
            var offlineNotificationData: MutableList<NotificationActionRequestModel?>? = prefHelper.offlineNotificationData
            if (data?.data != null && data.data.getOrNull(0) != null) {
                requestModel.notificationId =
                    (requestModel.postData[0] as NotificationActionRequestModel.NotificationActionRequestData).notificationId
                offlineNotificationData?.add(requestModel)
                prefHelper.setNotificationOfflineData(offlineNotificationData)
            }
        }
    }

    /**
     * Only "active_days" and "active_dayz_count" have their own progress views; the other actions
     * show nothing while loading.
     */
    private fun showLoading(action: String) {
        when (action) {
            "active_days" -> binding.stepsGraphLoader.visibility = View.VISIBLE
            "active_dayz_count" -> binding.progressBarTotalactiveDayz.visibility =
                View.VISIBLE
            "device_list" -> {
            }
            "notification_action" -> {
            }
            "push_data" -> {
            }
            else -> {
            }
        }
    }

    /**
     * The message is not displayed. "active_days" hides the overlay and the graph loader,
     * "active_dayz_count" hides the count loader, and "push_data" ends the syncing UI so the
     * spinner and the "Syncing" label are reset.
     */
    private fun showError(message: String, action: String) {
        when (action) {
            "active_days" -> {
                binding.rlLottieParent.visibility = View.GONE
                hideLoader("active_days")
            }

            "active_dayz_count" -> hideLoader("active_dayz_count")
            "device_list" -> {
            }
            "notification_action" -> {
            }
            "push_data" -> {
                updateSyncUI(false)
            }
            else -> {
            }
        }
    }

    /**
     * Hides the graph loader or the count loader; any other action leaves the views as they are.
     */
    private fun hideLoader(action: String) {
        if (action == "active_days") {
            binding.stepsGraphLoader.visibility = View.GONE
        } else if (action == "active_dayz_count") {
            binding.progressBarTotalactiveDayz.visibility = View.GONE
        }
    }

    /**
     * When online, starts the countdown if neither a timer nor a sync is running, then posts a
     * query such as
     * "source=mobile&customerId=<wellnessId>&fromDate=<start>&toDate=<end>&scoreDefCd=ACTDAYZ";
     * the result arrives in getActivityData. When offline, hides the overlay and shows a toast
     * instead.
     */
    private fun getAllData(startDate: String, endDate: String, type: String) {
        if (Utilities.isInternetAvailable(this)) {

            if (!timerIsOn && !isSyncingGoingOn) { //timer start check here too again
                startCountDown()
            }
            val data =
                "source=mobile&customerId=" + prefHelper.wellnessId + "&fromDate=" + startDate + "&toDate=" + endDate + "&scoreDefCd=" + type
            val requestData = GetActivityRequestData(data)
            dashboardViewModel.activDayzDataReqModal.postValue(requestData)
        } else {
            binding.rlLottieParent.visibility = View.GONE
            Toast.makeText(
                this,
                "Please check if you have an active internet connection!",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Builds one EntityActivDayzData per scored day of the response. data must be non-null, which
     * the getActivityData observer ensures; if any level of data, responseMap, resultsList or
     * scores is null, no rows are built.
     */
    private fun setGraphData(data: GetActivityDataResponse?) {
        var filteredList = ArrayList<EntityActivDayzData>()
        if (data!!.data != null && data.data.responseMap != null && data.data.responseMap?.resultsList != null && data.data.responseMap?.resultsList?.scores != null) {
            for (i in data.data.responseMap.resultsList.scores) {
                val entityData = EntityActivDayzData(
                    i.activeDate,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    Date(),
                    Date()
                )

                // isScored is compared without regard to case, so "TRUE" and "true" both take the
                // scored branch.
                if (i.isScored.equals("true", true)) {
                    entityData.scored = "true"
                    for (j in i.activities) {
                        // Only activities with score 1 fill the row, in the order they appear.
                        // When several score 1, the later one overwrites type and the shared
                        // counts; a scored step activity followed by a scored gym activity ends as
                        // "Gym Activity" with the highest step value.
                        if (j.score == 1) {
                            entityData.formattedDate =
                                ActivDayzDateUtil.convertStringToDate(i.activeDate, "yyyy-MM-dd")
                            entityData.last_update = Date(System.currentTimeMillis())
                            when {
                                j.name.equals("Step Activity", true) -> {
                                    entityData.type = "Step Activity"
                                    if (j.value != null) {
                                        entityData.stepscount = j.value
                                    }

                                    if (j.sourceName != null) {
                                        entityData.stepsSource = j.sourceName
                                    }

                                    // keep the highest calorie value of the day and its source
                                    val caloriesDataList = arrayListOf<Double>()
                                    val caloriesDataSourcesList = arrayListOf<String>()

                                    for (k in i.activities) {
                                        if (k.name.equals("Calorie Activity", true)) {
                                            // Values that cannot be parsed count as 0.0, so a bad
                                            // entry still lines up with its source name and the
                                            // two lists stay parallel.
                                            try {
                                                caloriesDataList.add(k.value.toDouble())
                                            } catch (e: Exception) {
                                                caloriesDataList.add(0.0)
                                                e.printStackTrace()
                                            }
                                            caloriesDataSourcesList.add(k.sourceName)
                                        }
                                    }

                                    // The highest value of the day wins, and indexOf returns its
                                    // first occurrence, so on a tie the earlier source is kept.
                                    // Calorie values "120", "abc" and "150" give [120.0, 0.0,
                                    // 150.0], so caloriesburned becomes "150.0" with the third
                                    // entry's source.
                                    if (caloriesDataList.size > 0) {
                                        val max = caloriesDataList.max()
                                        val position = caloriesDataList.indexOf(max)
                                        try {
                                            entityData.caloriesburned =
                                                caloriesDataList[position].toString()
                                            entityData.caloriesburnedSource =
                                                caloriesDataSourcesList[position]
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                                j.name.equals("Gym Activity", true) -> {
                                    entityData.type = "Gym Activity"
                                    // Unlike steps and calories, the gym value is copied as it
                                    // arrives, without a null check or parsing.
                                    entityData.gymcheckin = j.value

                                    val stepsDataList = arrayListOf<Double>()
                                    val stepsDataSourcesList = arrayListOf<String>()

                                    val caloriesDataList = arrayListOf<Double>()
                                    val caloriesDataSourcesList = arrayListOf<String>()

                                    for (k in i.activities) {
                                        if (k.name.equals("Calorie Activity", true)) {
                                            try {
                                                caloriesDataList.add(k.value.toDouble())
                                            } catch (e: Exception) {
                                                caloriesDataList.add(0.0)
                                                e.printStackTrace()
                                            }
                                            caloriesDataSourcesList.add(k.sourceName)
                                        } else if (k.name.equals("Step Activity", true)) {
                                            try {
                                                stepsDataList.add(k.value.toDouble())
                                            } catch (e: Exception) {
                                                stepsDataList.add(0.0)
                                                e.printStackTrace()
                                            }
                                            stepsDataSourcesList.add(k.sourceName)
                                        }
                                    }

                                    if (caloriesDataList.size > 0) {
                                        val max = caloriesDataList.max()
                                        val position = caloriesDataList.indexOf(max)
                                        try {
                                            entityData.caloriesburned =
                                                caloriesDataList[position].toString()
                                            entityData.caloriesburnedSource =
                                                caloriesDataSourcesList[position]
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }

                                    // On a gym day the step count from the scored activities is
                                    // replaced by the highest step value of the day, formatted as
                                    // a Double string such as "8000.0".
                                    if (stepsDataList.size > 0) {
                                        val max = stepsDataList.max()
                                        val position = stepsDataList.indexOf(max)
                                        try {
                                            entityData.stepscount =
                                                stepsDataList[position].toString()
                                            entityData.stepsSource =
                                                stepsDataSourcesList[position]
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                                j.name.equals("Calorie Activity", true) -> {
                                    entityData.type = "Calorie Activity"
                                    // The scored calorie value keeps its original string form,
                                    // while the steps for that day are replaced by the day's
                                    // highest value as a Double string.
                                    if (j.value != null) {
                                        entityData.caloriesburned = j.value
                                    }

                                    if (j.sourceName != null) {
                                        entityData.caloriesburnedSource = j.sourceName
                                    }

                                    val stepsDataList = arrayListOf<Double>()
                                    val stepsDataSourcesList = arrayListOf<String>()

                                    for (k in i.activities) {
                                        if (k.name.equals("Step Activity", true)) {
                                            try {
                                                stepsDataList.add(k.value.toDouble())
                                            } catch (e: Exception) {
                                                stepsDataList.add(0.0)
                                                e.printStackTrace()
                                            }
                                            stepsDataSourcesList.add(k.sourceName)
                                        }
                                    }

                                    if (stepsDataList.size > 0) {
                                        val max = stepsDataList.max()
                                        val position = stepsDataList.indexOf(max)
                                        try {
                                            entityData.stepscount =
                                                stepsDataList[position].toString()
                                            entityData.stepsSource =
                                                stepsDataSourcesList[position]
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Days with no score still get a date, a timestamp and the day's highest steps
                    // and calories, each with its source, so they can be drawn without a type.
                    entityData.scored = "false"
                    entityData.formattedDate =
                        ActivDayzDateUtil.convertStringToDate(i.activeDate, "yyyy-MM-dd")
                    entityData.last_update = Date(System.currentTimeMillis())

                    val stepsDataList = arrayListOf<Double>()
                    val stepsDataSourcesList = arrayListOf<String>()

                    val caloriesDataList = arrayListOf<Double>()
                    val caloriesDataSourcesList = arrayListOf<String>()

                    for (k in i.activities) {
                        if (k.name.equals("Calorie Activity", true)) {
                            try {
                                caloriesDataList.add(k.value.toDouble())
                            } catch (e: Exception) {
                                caloriesDataList.add(0.0)
                                e.printStackTrace()
                            }
                            caloriesDataSourcesList.add(k.sourceName)
                        } else if (k.name.equals("Step Activity", true)) {
                            try {
                                stepsDataList.add(k.value.toDouble())
                            } catch (e: Exception) {
                                stepsDataList.add(0.0)
                                e.printStackTrace()
                            }
                            stepsDataSourcesList.add(k.sourceName)

                        }
                    }

                    if (caloriesDataList.size > 0) {
                        val max = caloriesDataList.max()
                        val position = caloriesDataList.indexOf(max)
                        try {
                            entityData.caloriesburned = caloriesDataList[position].toString()
                            entityData.caloriesburnedSource = caloriesDataSourcesList[position]
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    if (stepsDataList.size > 0) {
                        val max = stepsDataList.max()
                        val position = stepsDataList.indexOf(max)
                        try {
                            entityData.stepscount = stepsDataList[position].toString()
                            entityData.stepsSource = stepsDataSourcesList[position]
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                filteredList.add(entityData)
            }
        }
        // The graph rows shown come from model.getDataWeek() through weekData.
        model.getDataWeek().observe(this, weekData)
    }

    /**
     * FILTER and VIEW_MODE are changed only through these setters and read only through these
     * getters when passed to the adapter.
     */
    private fun setFilter(value: ActivDayzFilter) {
        FILTER = value.value
    }

    private fun getFilter(): String {
        return FILTER
    }

    private fun setMode(value: ActivDayzFilter) {
        VIEW_MODE = value.value
    }

    private fun getMode(): String {
        return VIEW_MODE
    }

    override fun getDates(fromdate: String, toDate: String): List<ActiveDayzList>? {
        return null
    }

    override fun getActivityDataCall() {

    }


    /**
     * When online, shows a waiting toast if devices are connected and posts a device-list request
     * with the membership id, the formatted account creation date and OS "android"; the reply goes
     * through deviceListObserver to ActivDayzUtil. When offline, only the stored device count is
     * shown.
     */
    fun getDeviceListData() {
        if (Utilities.isInternetAvailable(this)) {
            if (prefHelper!!.numberofdeviceconnected > 0) {
                Toast.makeText(this, " Please wait while we are syncing your data!", Toast.LENGTH_LONG)
                    .show()
            }

            dashboardViewModel.deviceListRequestModel.postValue(
                DeviceListRequestModel(
                    MemberID = prefHelper!!.membershipId,
                    PolicyStartDate = DateUtil.getFormatedCreatAtDate(prefHelper!!.createdAt),
                    OS = "android"
                )
            )
        } else {
            binding.textDeviceConnectedValue.text =
                prefHelper!!.numberofdeviceconnected.toString() + " Connected"
        }
    }

    /**
     * When online, hides the count and posts null to activeDayzResponse; the count is shown again
     * through updateActiveDayz once activeDayzObserver evaluates the reply. When offline, shows
     * the stored value, with "0" as the default.
     */
    fun getActiveDayz() {
        if (Utilities.isInternetAvailable(this)) {
            binding.textTotalactiveDayz.visibility = View.INVISIBLE
            dashboardViewModel.activeDayzResponse.postValue(null)
        } else {
            hideLoader("active_dayz_count")
            Toast.makeText(
                this,
                "Please check if you have an active internet connection!",
                Toast.LENGTH_LONG
            ).show()
            binding.textTotalactiveDayz.visibility = View.VISIBLE
            binding.textTotalactiveDayz.text = prefHelper.getActiveDayzValue("0")
        }
    }


    /**
     * Starts FetchingGFitDataServiceI as a foreground service with the member and wellness ids,
     * but only when neither the fetch service nor the push service reports that it is running.
     */
    override fun startLocalSyncService(isFromDashboard: Boolean) {
        if (!FetchingGFitDataServiceI.isServiceRunning && !PushFetchedDataServiceII.isServiceRunning) {
            val intent = Intent(this, FetchingGFitDataServiceI::class.java)
            intent.putExtra("memberId", prefHelper.membershipId)
            intent.putExtra("wellnessId", prefHelper.wellnessId)
            ContextCompat.startForegroundService(this, intent)
        }
    }

    /**
     * Shows the stored device count, so a count of 2 reads "2 Connected".
     */
    override fun updateView() {
        binding.textDeviceConnectedValue.text =
            prefHelper!!.numberofdeviceconnected.toString() + " Connected"
    }

    /**
     * Marks the user as synced through setSynced(true, true), then shows a dialog that cannot be
     * cancelled. The views are looked up after show(), once the dialog's content is in place.
     */
    override fun showDialog_DeviceConnected(deviceName: String, deviceIconUrl: String) {
        prefHelper.setSynced(true, true)
        val builder = AlertDialog.Builder(this)
        builder.setView(
            LayoutInflater.from(this)
                .inflate(R.layout.dialog_deviceconnection, null)
        )

        val alertDialog = builder.create()
        alertDialog.show()
        alertDialog.setCancelable(false)
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val imageIcon = alertDialog.findViewById<ImageView>(R.id.image_deviceicon)
        // "google-fit" is a marker value that selects the bundled Google Fit logo; any other value
        // is loaded with Glide as an image URL, with a half-size thumbnail first and every cache
        // level on disk.
        if (deviceIconUrl.equals("google-fit", true)) {
            imageIcon.setImageResource(R.drawable.ic_google_fit_logo_2018_1)
        } else {
            Glide
                .with(this)
                .load(deviceIconUrl)
                .thumbnail(0.5f)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageIcon)
        }

        val header = alertDialog.findViewById<TextView>(R.id.text)
        header.text =
            "Connected to $deviceName. Your health tracker will now allow you track your Active Dayz™"

        val button = alertDialog.findViewById<TextView>(R.id.text_button)
        button.text = "Proceed"

        val proceedButton = alertDialog.findViewById<RelativeLayout>(R.id.rl_button)
        // Proceed closes the dialog and requests the device list again, so the count and device
        // state reflect the new connection.
        proceedButton!!.setOnClickListener {
            alertDialog.dismiss()
            getDeviceListData()
        }
    }

    /**
     * Does nothing when mappedFeatures is present and its z entry's isISACTIVE is false. The
     * dialog is built once, while the three click listeners are set again on every call.
     */
    override fun showGFitDeviceConnectPopUp() {
        if (prefHelper.mappedFeatures != null && !prefHelper.mappedFeatures.z.isISACTIVE) {
            return
        }
        if (activDayzConnectDialog == null) {
            activDayzConnectDialog = Dialog(this)
            activDayzConnectDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            activDayzConnectDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            activDayzConnectDialog!!.setContentView(R.layout.connect_gfit_dialog)
            activDayzConnectDialog!!.setCancelable(false)
            activDayzConnectDialog!!.setCanceledOnTouchOutside(false)
        }
        val text_see_devices = activDayzConnectDialog!!.findViewById(
            R.id.text_see_devices
        ) as TextView
        val text_connect = activDayzConnectDialog!!.findViewById(
            R.id.text_connect
        ) as TextView
        val text_ignore = activDayzConnectDialog!!.findViewById(
            R.id.text_ignore
        ) as TextView
        // dateTo is fixed when the popup is set up, so "see all devices" stores the date seven
        // days after that moment in dd-MMM-yyyy form, together with a flag that it should be
        // shown.
        var dateTo = Calendar.getInstance()
        val sdfFinal = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        Utilities.showLog("DashboardCurrentDate", "" + sdfFinal.format(dateTo.time))
        text_see_devices.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "activeDayz",
                "click-button",
                "see all devices",
                null
            )

            val intent = Intent(this, SmartWatchConnectActivity::class.java)
            intent.putExtra("from_where", true)
            startActivity(intent)
            dateTo.add(Calendar.DATE, 7)
            prefHelper.sevenDayzDatePlus = sdfFinal.format(dateTo.time)
            Utilities.showLog("7DaysDate", "" + sdfFinal.format(dateTo.time))
            prefHelper?.sevenDayzDateShow = true
            activDayzConnectDialog!!.dismiss()
        }

        val activity = this
        text_connect.setOnClickListener { view ->
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "GoogleFitTutorial",
                "click-button",
                "device_googleFitConnect",
                null
            )

            // With Google Fit installed but not yet synced, missing permissions are requested with
            // the request code that onActivityResult checks. If permissions are already granted,
            // the popup closes, the connected dialog appears and the fetch service is started
            // directly. When Google Fit is already synced, the tap does nothing.
            if (GoogleFitTutorial.isAppInstalled(activity, "com.google.android.apps.fitness")) {
                Utilities.showLog("Google Fit", "INstalled")
                if (!activity.prefHelper.synced) {
                    try {
                        if (!GoogleSignIn.hasPermissions(
                                GoogleSignIn.getLastSignedInAccount(
                                    activity
                                ), Utilities.getFitnessOptions()!!
                            )
                        ) {
                            GoogleSignIn.requestPermissions(
                                activity,
                                REQUEST_OAUTH_REQUEST_CODE,
                                GoogleSignIn.getLastSignedInAccount(activity),
                                Utilities.getFitnessOptions()!!
                            )
                        } else {
                            activDayzConnectDialog!!.dismiss()
                            showDialog_DeviceConnected("Google Fit", "google-fit")
                            ActivHealthApplication.getInstance().startService(
                                Intent(
                                    ActivHealthApplication.getInstance(),
                                    FetchingGFitDataServiceI::class.java
                                )
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                // Without Google Fit installed, asks to open the store listing; the market: URI is
                // tried first, and when no activity handles it, the web listing is opened instead.
                Utilities.showLog("Google Fit", "Not INstalled")
                val alertDialog =
                    AlertDialog.Builder(activity)
                alertDialog.setTitle("Activ Health")
                alertDialog.setMessage("Google Fit is not installed on your phone.Do you want to download google fit ?")
                alertDialog.setPositiveButton("Yes") { dialogInterface, i ->
                    try {
                        activity.startActivity(
                            Intent(
                                "android.intent.action.VIEW",
                                Uri.parse("market://details?id=com.google.android.apps.fitness")
                            )
                        )
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                            "GoogleFit",
                            "click-text",
                            "gFit_open_app_store",
                            null
                        )
                    } catch (anfe: ActivityNotFoundException) {
                        activity.startActivity(
                            Intent(
                                "android.intent.action.VIEW",
                                Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.fitness")
                            )
                        )
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                            "GoogleFit",
                            "click-text",
                            "gFit_open_app_store",
                            null
                        )
                    }
                }
                alertDialog.setNegativeButton("No") { dialogInterface, i ->
                    dialogInterface.cancel()
                }
                val alertDialog1 = alertDialog.create()
                alertDialog1.show()
            }
        }

        // Ignoring only logs the tap and closes the popup; nothing is stored, so the popup can
        // appear again on the next trigger.
        text_ignore!!.setOnClickListener { view ->

            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "activeDayz",
                "click-button",
                "ignore for now",
                null
            )

            activDayzConnectDialog!!.dismiss()
        }

        // show() is skipped while the reused dialog is already up, so repeated triggers do not
        // show it twice.
        if (!activDayzConnectDialog!!.isShowing) {
            activDayzConnectDialog!!.show()
        }
    }

    /**
     * Called back with the month total, which also makes the count visible again after
     * getActiveDayz hid it.
     */
    override fun updateActiveDayz(monthValue: String) {
        binding.textTotalactiveDayz.visibility = View.VISIBLE
        binding.textTotalactiveDayz.text = monthValue
    }

    /**
     * The only place the syncing flag changes; startStopRefresh then sets the label and the spin
     * state to match it.
     */
    override fun updateSyncUI(value: Boolean) {
        this.isSyncingGoingOn = value
        startStopRefresh()
    }

    override fun showFailureText() {
        Toast.makeText(
            this,
            "Unable to sync your steps & calorie data currently," + "please try again after sometime!",
            Toast.LENGTH_LONG
        ).show()
    }

    override fun showToast(msg: String) {

    }

    /**
     * Keeps the sync-result listener registered at most once, however often the register method is
     * called.
     */
    private var isRegistered = false

    /**
     * Creates the broadcast manager on first use, which later calls in onResume and
     * unRegisterReceiverForFitSync depend on.
     */
    override fun registerReceiverForFitSync() {
        if (localBroadcastManager == null) {
            localBroadcastManager = LocalBroadcastManager.getInstance(this)
        }
        if (!isRegistered) {
            localBroadcastManager!!.registerReceiver(listener, IntentFilter("GOOGLE_FIT_ACTION"))
            isRegistered = true
        }
    }

    /**
     * Removes the listener only if it was registered and resets the flag, so a later register call
     * adds it again.
     */
    override fun unRegisterReceiverForFitSync() {
        if (isRegistered) {
            if (localBroadcastManager != null) {
                localBroadcastManager!!.unregisterReceiver(listener)
            }
            isRegistered = false
        }
    }

    private val REQUEST_CODE = 111

    /**
     * Handles sync results. A broadcast with CONTINUE_SHEALTH "SH" only stores the Google Fit
     * result and starts the S Health connection, and a later broadcast completes the flow. Any
     * other broadcast updates the last-sync text and the device count, and results are acted on
     * only while a sync is marked running.
     */
    private val listener: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            val status = intent.getBooleanExtra(IS_GOOGLE_FIT_SYNCED, false)
            if ("SH".equals(intent.getStringExtra("CONTINUE_SHEALTH"), true)) {
                isGftiSynced = status
                connectSH()
                return
            }
            updateLastSyncTime()
            prefHelper.refreshClicked = false
            updateView()

            if (isSyncingGoingOn) {
                var message = intent.getStringExtra(MESSAGE_FROM_GOOGLE_FIT)
                // Success from either source refreshes the tab and restarts the countdown:
                // cancelCountDown clears timerIsOn, so updateTimerText(NONACTIVE) starts the
                // existing timer again from 60 seconds.
                if (status || isGftiSynced) {
                    if (adapter != null) {
                        adapter?.refreshTab()
                    }
                    cancelCountDown()
                    updateTimerText(TIMERTYPE.NONACTIVE)
                    updateSyncUI(false)
                    getActiveDayz()
                }
                if (TextUtils.isEmpty(message)) {
                    message = "Unable to sync! Make sure you have an active internet connection!"
                }

                // A message of "NDC" returns before the toast and before the listener is
                // unregistered, so the listener stays registered and the syncing flag changes only
                // if the success branch above ran.
                if ("NDC".equals(message, true)) {
                    return
                }

                if ("linkUnlink".equals(message, true)) {
                    showLinkUnlinkDialog()
                } else {
                    // The S Health argument is this broadcast's status and the Google Fit argument
                    // is the stored result; on failure, a countdown is started if none is running.
                    val toastMsg = handleToastMsg(isGftiSynced, status, message!!)
                    try {
                        Toast.makeText(
                            ActivHealthApplication.getInstance(), toastMsg, Toast.LENGTH_LONG
                        ).show()
                        updateSyncUI(false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    if (!status && !timerIsOn) {
                        startCountDown()
                    }
                }
                // After handling a result the listener is removed; genericListener or onResume
                // registers it again for the next sync.
                unRegisterReceiverForFitSync()
            }
        }
    }

    override fun disconnectDevice(isConnected: Boolean, deviceCode: String, showProgress: Boolean) {

    }

    /**
     * Stops the timer but keeps the object, so the next startCountDown restarts the same timer
     * from its full 60 seconds.
     */
    override fun cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        timerIsOn = false
    }

    /**
     * ACTIVE changes nothing, NONACTIVE starts the countdown and INPROGRESS replaces the timer
     * text with a waiting message.
     */
    override fun updateTimerText(value: TIMERTYPE) {
        when (value) {
            TIMERTYPE.ACTIVE -> {
            }
            TIMERTYPE.NONACTIVE -> {
                startCountDown()
            }
            TIMERTYPE.INPROGRESS -> {
                binding.textTimer.text = "Timer will start after syncing completes!"
            }
        }
    }

    /**
     * Posts a push request built from the constant "ES-DIGITAL", the wellness id, null data and
     * true; the reply is handled by pushDataResponse, which on success ends syncing and reloads
     * the counts.
     */
    override fun callPushApiWithNoData() {
        val requestBody = PushDataRequestBody("ES-DIGITAL", prefHelper.wellnessId, null, true)
        dashboardViewModel.pushDataRequestModel.postValue(requestBody)

    }

    /**
     * An empty stored time leaves the previous text, such as "Last Synced on: -" from onResume.
     */
    override fun updateLastSyncTime() {
        val lastSyncTime = prefHelper.pushApiDateTime
        if (lastSyncTime.isNotEmpty()) {
            binding.textLastSync.text = "Last Synced on: $lastSyncTime"
        }
    }

    /**
     * Both the permission-granted callback and the connected callback start the S Health sync
     * service.
     */
    override fun onPermissionSuccess() {
        startSHealthService()
    }

    override fun onConnectedtoShealth() {
        startSHealthService()
    }

    override fun onDisconnectedShealth() {
    }

    /**
     * True from the first tick, or from a restart of an existing timer, until onFinish or
     * cancelCountDown; it keeps callers from starting a second countdown.
     */
    private var timerIsOn: Boolean = false

    /**
     * Shows the timer row, then restarts the existing timer when it is idle, or else creates a
     * 60-second timer with 1-second ticks. With 45,500 ms left, integer division gives 45 and the
     * text reads "Refreshing in: 45s".
     */
    private fun startCountDown() {
        binding.llTimer.visibility = View.VISIBLE
        if (countDownTimer != null && !timerIsOn) {
            timerIsOn = true
            countDownTimer?.start()
            return
        }

        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timerIsOn = true
                val sec = (millisUntilFinished / 1000).toInt()
                binding.textTimer.text = "Refreshing in: ${sec}s"
            }

            // When it finishes, the timer shows the fetching text and refreshes the open tab; it
            // does not restart itself, which is left to later startCountDown calls such as the one
            // in getAllData.
            override fun onFinish() {
                timerIsOn = false
                binding.textTimer.text = "Fetching latest data.."
                if (adapter != null) {
                    adapter?.refreshTab()
                }
            }
        }.start()
    }

    /**
     * Shows "Syncing" with a turning icon while a sync runs; otherwise lets the icon finish its
     * turn, clears the stored refresh-clicked flag and shows "Sync Now".
     */
    private fun startStopRefresh() {
        if (isSyncingGoingOn) {
            binding.txtSyncNow.text = "Syncing"
            startAnimation(true)
        } else {
            startAnimation(false)
            prefHelper.refreshClicked = false
            binding.txtSyncNow.text = "Sync Now"
        }
    }

    private var sHealthUtilities: SHealthUtilities? = null

    /**
     * The stored isSHRunning flag is set before connecting, so further calls return early while
     * that flag stays set.
     */
    private fun connectSH() {
        if (prefHelper.isSHRunning) {
            return
        }
        prefHelper.setIsSHRunning(true)
        if (sHealthUtilities == null) {
            sHealthUtilities = SHealthUtilities(this, this)
        }
        sHealthUtilities!!.connectToShealth()
    }

    private fun startSHealthService() {
        val intent = Intent(this, SHealthSyncDataService::class.java)
        startService(intent)
    }

    /**
     * Records that the relink dialog is up, which stops onResume from starting the countdown. The
     * dialog is created once from the cached builder; "Connect Again" clears the flag and opens
     * SmartWatchConnectActivity.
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
        alertDialogLogout!!.setTitle("Oops!")
        alertDialogLogout!!.setMessage("Looks like there was some connection issue with Google Fit. Please click on \"Connect Again\" below to Relink again!")
        alertDialogLogout!!.setCancelable(false)
        alertDialogLogout!!.setPositiveButton("Connect Again") { dialog, which ->
            dialog.dismiss()
            linkDialogShown = false
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "activeDayz",
                "click-button",
                "activeDayz_linkUnlink_yes",
                null
            )

            val intent = Intent(this, SmartWatchConnectActivity::class.java)
            intent.putExtra("from_where", true)
            startActivity(intent)
        }

        if (alertDialogLogoutDialog == null) {
            alertDialogLogoutDialog = alertDialogLogout!!.create()
        }

        if (alertDialogLogoutDialog != null) {
            if (!alertDialogLogoutDialog!!.isShowing) {
                alertDialogLogoutDialog!!.show()
            }
        }
    }

    /**
     * When both Google Fit and S Health are synced, both results true give the combined success
     * text, one true gives that source's text, and neither gives the failure text. Otherwise only
     * the shealth argument counts: with just Google Fit linked and a true broadcast status, the
     * generic success text is returned.
     */
    private fun handleToastMsg(gfit: Boolean, shealth: Boolean, defaultMsg: String): String {
        return if (prefHelper.syncedSHealth && prefHelper.synced) {
            if (gfit && shealth) {
                "Syncing was successful! It will take few minutes for your data to reflect!"
            } else if (gfit || shealth) {
                var message = ""
                if (gfit) {
                    message =
                        "Your Google Fit steps have been synced successfully. It will take a few minutes for your data to reflect!"
                }
                if (shealth) {
                    message =
                        "Your Samsung Health steps have been synced successfully. It will take a few minutes for your data to reflect!"
                }
                message
            } else {
                "Unable to sync your steps & calorie data currently," + "please try again after sometime!"
            }
        } else if (shealth) {
            "Syncing was successful! It will take few minutes for your data to reflect!"
        } else {
            "Unable to sync your steps & calorie data currently," + "please try again after sometime!"
        }
    }

    /**
     * An empty argument gives the current month's full English name. A yyyy-MM-dd string gives
     * that date's month, so an unparsable value such as "abc" throws, and the catch retries with
     * an empty argument. An empty string is returned only when the empty-argument path itself
     * fails.
     */
    private fun getCurrentMonthName(serverDate: String): String {
        try {
            var monthDate: String
            if (TextUtils.isEmpty(serverDate)) {
                val cal = Calendar.getInstance()
                monthDate = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH)
            } else {
                val inFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                val date = inFormat.parse(serverDate)
                val cal = Calendar.getInstance()
                if (date != null) {
                    cal.time = date
                }
                val outFormat = SimpleDateFormat("MMMM", Locale.ENGLISH)
                monthDate = outFormat.format(cal.time)
            }
            return monthDate
        } catch (e: Exception) {
            e.printStackTrace()
            return if (!TextUtils.isEmpty(serverDate)) {
                getCurrentMonthName("")
            } else {
                ""
            }
        }
    }

    override fun watchConnectAdapterModelList(data: ArrayList<WatchConnectAdapterModel>) {
    }

    override fun showLifeStyleScore() {
    }

    override fun disableActiveDayzView() {

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun oldFlowSendConnectionStatus(fromPopUpConnect: Boolean, syncStatus: Boolean) {

    }

    override fun updateCheckGoogleRemovedPermission(checkGoogleRemovedPermission: Boolean) {

    }

    override fun updateCleverTapProfile(profileUpdate: HashMap<String, Any?>) {

    }

    override fun showReconnectPopup(type: String, emal: String) {

    }

    override fun showTwoEmailDialog(serverEmailID: String, localEmailID: String) {

    }

    override fun setTypeReconnect(value: Boolean) {

    }

    override fun disableNsignOutFit() {

    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun updateHRGraph(
        yearValue: String,
        is50: Boolean,
        is100: Boolean,
        msg: String
    ) {
    }

    /**
     * Only genericListener is removed on pause; the sync-result listener stays registered while
     * the screen is in the background, so a sync result that arrives then is still handled.
     */
    override fun onPause() {
        super.onPause()
        localBroadcastManager?.unregisterReceiver(genericListener)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onRestart() {
        super.onRestart()
    }

}
