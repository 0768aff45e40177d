/*
 * Shows activity-day scores as a seven-slot bar chart plus a row list, with weekly and monthly
 * tabs held in VIEW_MODE and steps, calories and gym filters held in FILTER. Title observers
 * choose WEEK_POSITION or MONTH_POSITION, updateCurrentView hands that period to getData, and
 * getData posts a query to DashboardViewModel. The weekData and monthData observers store the
 * reply in localWeekData or localMonthData and call updateFilter, which fills the header and list
 * and then calls setBar to size the bars through a ConstraintSet. Tapping a recent steps row opens
 * a resync sheet, whose outcome returns through the broadcast listener or the weekly observer and
 * ends in a status sheet.
 */
package com.selmevio.insurance.activdayz.rewamp
import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.selmevio.insurance.activdayz.models.CustomSpinnerModel
import com.selmevio.insurance.activdayz.models.Data
import com.selmevio.insurance.activdayz.models.DataModel
import com.selmevio.insurance.activdayz.models.Datum
import com.selmevio.insurance.activdayz.models.GetActivityDayResp
import com.selmevio.insurance.activdayz.models.GetActivityWeekResp
import com.selmevio.insurance.activdayz.models.SpinnerCallback
import com.selmevio.insurance.activdayz.models.WeekObject
import com.selmevio.insurance.activdayz.restructure.ActivDayzFilter
import com.selmevio.insurance.activdayz.restructure.room.EntityActivDayzData
import com.selmevio.insurance.activdayz.utils.FullScreenProgress
import com.selmevio.insurance.activdayz.utils.IWeekRowClick
import com.selmevio.insurance.databinding.ActivityActivDayzInfoBinding
import com.selmevio.insurance.models.DeviceListResponse
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.PrefHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.android.ext.android.inject
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.activity.viewModels
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.restructure.ActivDayzViewModel
import com.selmevio.insurance.activdayz.utils.TIMERTYPE
import com.selmevio.insurance.googlefit.DateUtil
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.activedayz.ActivDayzUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import java.util.ArrayList
import java.util.HashMap
import android.animation.Animator
import android.view.View
import android.widget.AdapterView
import com.google.android.material.tabs.TabLayout
import android.view.animation.OvershootInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.selmevio.insurance.activdayz.models.CustomSpinnerAdapter
import com.selmevio.insurance.activdayz.restructure.room.GetActivityRequestData
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.utils.CleverTapEvents
import androidx.core.content.ContextCompat
import android.graphics.Color
import android.util.DisplayMetrics
import android.util.Log
import androidx.core.content.res.ResourcesCompat
import com.selmevio.insurance.Registration.SmartWatchConnectActivity
import com.selmevio.insurance.activdayz.utils.ActivDayzDateUtil
import com.selmevio.insurance.new_dashboard.HomeFragmentDialogs
import com.selmevio.insurance.postlogin.util.ViewTooltip
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.CalorieDetailActivity
import kotlin.math.roundToInt
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.Toast
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.activdayz.background.FetchingGFitDataServiceI
import com.selmevio.insurance.activdayz.background.PushFetchedDataServiceII
import com.selmevio.insurance.databinding.SycnSuccessFailDailogBinding
import com.selmevio.insurance.databinding.SyncStepsCaloriesDrawerBinding
import com.selmevio.insurance.models.GenericResponseNew
import com.selmevio.insurance.new_dashboard.model.DeviceListRequestModel
import com.selmevio.insurance.utils.GenericCallBack
import java.text.ParseException
import android.content.ActivityNotFoundException
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.selmevio.insurance.Dashboard.walkthrough.GoogleFitTutorial
import com.selmevio.insurance.new_dashboard.activedayz.ChangeDeviceRequestModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.auth.api.signin.GoogleSignIn
import android.content.IntentFilter
import android.os.Build
import android.widget.LinearLayout
import com.selmevio.insurance.activdayz.models.PushDataRequestBody
import com.selmevio.insurance.shealth.SHealthSyncDataService
import android.content.res.Configuration
import android.view.MotionEvent
import android.widget.Button
import com.selmevio.insurance.models.WatchConnectAdapterModel
import com.selmevio.insurance.utils.DialogUtility
import java.text.DateFormat


/**
 * The four interfaces let the filter adapter, the row adapter, SHealthUtilities and ActivDayzUtil
 * report back into this one instance, which is passed as the listener or callback argument
 * wherever those helpers are created below.
 */
class ActivDayzInfoActivity : AppCompatActivity(), SpinnerCallback, SHealthUtilities.SHealthConnectionListener,
    IActiveDayzCallback,
    IWeekRowClick {
    /**
     * Assigned in onCreate through DataBindingUtil before any view work, and as a lateinit it
     * throws if read earlier. stepsCaloriesSyncDrawer and requestStatusDialog declare a local
     * binding for their own sheet, which shadows this field inside those methods.
     */
    lateinit var binding: ActivityActivDayzInfoBinding
    /**
     * Created on the first showWellnessMember99Dialog call and reused afterwards; since creation
     * happens only while it is null, the message passed on that first call is the one the dialog
     * keeps.
     */
    private var ninetyNineDialog : AlertDialog? = null
    /**
     * Holds whichever popup showTwoEmailDialog or showReconnectPopup built last. Both return early
     * while it is showing, showDialogActiveDayz is what shows it, and onActivityResult dismisses
     * it after a successful request code 1.
     */
    private var dialogActiveDays: Dialog? = null
    /**
     * True while a sync is running, as set through updateSyncUI. The broadcast listener drops
     * results while it is false, and showDialogActiveDayz keeps postponing its popup while it is
     * true.
     */
    private var isSyncingGoingOn = false
    /**
     * Builder and dialog for the link/unlink prompt; showLinkUnlinkDialog creates each of them
     * once and reuses them on later calls.
     */
    private var alertDialogLogout: AlertDialog.Builder? = null
    private var alertDialogLogoutDialog: AlertDialog? = null
    private var prefHelper: PrefHelper? = null
    /**
     * Obtained lazily in registerReceiverForFitSync. isRegistered records whether listener is
     * currently registered, so register and unregister each run at most once per registration.
     */
    private var localBroadcastManager: LocalBroadcastManager? = null
    private var isRegistered = false
    /**
     * Created on first use in connectSH with this activity as the connection listener, then reused
     * for later connection attempts.
     */
    private var sHealthUtilities: SHealthUtilities? = null
    /**
     * Set only when the user taps the steps resync button; the broadcast listener shows the
     * failure sheet only while it is true and clears it right after.
     */
    private var hasUserClickedSync = false
    /**
     * Copied from the IS_GOOGLE_FIT_SYNCED extra of each broadcast and passed on to
     * handleToastMsg.
     */
    private var isGftiSynced = false
    /**
     * Remembers the fromPopUpConnect argument of the last oldFlowSendConnectionStatus call.
     */
    private var isFromPopupConnect= false
    /**
     * The resync bottom sheet built by stepsCaloriesSyncDrawer. Its isShowing state steers the
     * resync flow: weekData suppresses the full-screen progress while it shows, a weekly ERROR
     * swaps it for a failure sheet, and updateFilter swaps it for a success sheet after the
     * reload.
     */
    private var syncDataBottomSheetDialog: BottomSheetDialog? = null
    private var linkDialogShown= false
    /**
     * Rebuilt on every data arrival and filter change; the spinner handler applies a new filter
     * only once it is non-null, which means at least one SUCCESS reply has been handled.
     */
    private var rv_Adaptor: ActivDayzRewampAdapter? = null
    /**
     * Index into filterList; starts at -1 and is clamped to 0..2 when the spinner reports a
     * selection, with positions above 2 falling back to 0.
     */
    private var spinnerPosition = -1
    /**
     * Row whose data is being resynced. requestStatusDialog dereferences it with !!, so a status
     * sheet may only be requested after stepsCaloriesSyncDrawer has set it.
     */
    private var selectedItem: Datum? = null
    /**
     * Filled by setFilters during initView with three entries whose order, steps then calories
     * then gym, matches spinner positions 0, 1 and 2 used throughout.
     */
    private lateinit var filterList: ArrayList<CustomSpinnerModel>
    /**
     * Resolved lazily through Koin's inject rather than the activity ViewModel provider; its
     * request LiveData fields receive the queries posted here and its result LiveData fields feed
     * the observers below.
     */
    private val dashboardViewModel: DashboardViewModel by inject()
    /**
     * One progress dialog shared by the loading and error paths; every terminal state dismisses it
     * through progressBar.dialog, which may be null when it was never shown.
     */
    private val progressBar = FullScreenProgress()
    /**
     * Set data for week spinner
     */
    private val weekTitles = Observer<ArrayList<ChartTitles>> { categoryResponse ->
        if (categoryResponse.size > 0) {
            // An empty emission is ignored entirely. Otherwise the new list is kept and
            // WEEK_POSITION is chosen from the navigation date and LOCAL_TAB. Every branch that
            // picks a position calls updateCurrentView; when none does, for example with a
            // navigation date but an empty or unknown LOCAL_TAB, or no range containing the date,
            // the position stays as it was and nothing is requested from here.
            WEEK_TITLES = categoryResponse
            if (!TextUtils.isEmpty(LOCAL_NAVIGATION_DATE)) {
                if (!TextUtils.isEmpty(LOCAL_TAB)) {
                    when (LOCAL_TAB) {
                        "month" -> {
                            // Month tab with a navigation date. SimpleDateFormat.parse throws
                            // ParseException for text that does not start with a yyyy-MM-dd date,
                            // so LOCAL_NAVIGATION_DATE must arrive in that form; the null checks
                            // only satisfy the nullable return type.
                            val localDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                            val calendar = Calendar.getInstance()
                            val newDate = localDateFormat.parse(LOCAL_NAVIGATION_DATE)
                            if (newDate != null) {
                                calendar.time = newDate
                            }
                            val todayMonth = Calendar.getInstance().get(Calendar.MONTH)
                            val todatYear = Calendar.getInstance().get(Calendar.YEAR)

                            val thisYear = calendar.get(Calendar.YEAR)
                            val thisMonth = calendar.get(Calendar.MONTH)
                            // Both MONTH and YEAR are compared so the same month of another year
                            // does not count. When the date lies in the current month the last
                            // title is picked, whichever week inside that month the date falls in.
                            if (todayMonth == thisMonth && todatYear == thisYear) {
                                WEEK_POSITION = (WEEK_TITLES.size - 1)
                                updateCurrentView()
                            } else {
                                // Each range is widened by one day on both sides so the strict
                                // after/before tests include the boundary days: for a week from
                                // day S to day E, fromDate becomes S-1 and endDate E+1, so a date
                                // equal to S or E matches while S-1 does not. The first match wins
                                // and the loop stops.
                                for (i in WEEK_TITLES.indices) {
                                    val currentDate: Date =
                                        localDateFormat.parse(LOCAL_NAVIGATION_DATE)!!

                                    val fromDate = Calendar.getInstance()
                                    val endDate = Calendar.getInstance()
                                    val fromDateX = localDateFormat.parse(WEEK_TITLES[i].startDate)
                                    val endDateX = localDateFormat.parse(WEEK_TITLES[i].endDate)
                                    if (fromDateX != null) {
                                        fromDate.time = fromDateX
                                        fromDate.add(Calendar.DATE, -1)
                                    }
                                    if (endDateX != null) {
                                        endDate.time = endDateX
                                        endDate.add(Calendar.DATE, +1)
                                    }
                                    if (currentDate.after(fromDate.time) && currentDate.before(endDate.time)) {
                                        WEEK_POSITION = i
                                        updateCurrentView()
                                        break
                                    }
                                }
                            }
                        }
                        "week" -> {
                            // Week tab. The policy creation date from prefHelper.createdAt,
                            // reformatted by DateUtil, acts as a lower bound; when that
                            // reformatted value is null or empty, nothing is selected and no
                            // request is made from this branch.
                            val localDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                            val cal1 = Calendar.getInstance()
                            val cal2 = Calendar.getInstance()
                            val date1 = localDateFormat.parse(LOCAL_NAVIGATION_DATE)
                            val formatedCreatAtDate: String? =
                                DateUtil.getFormatedCreatAtDate(prefHelper!!.createdAt)
                            if (!formatedCreatAtDate.isNullOrEmpty()) {
                                val date2: Date? = localDateFormat.parse(
                                    DateUtil.getFormatedCreatAtDate(prefHelper!!.createdAt)
                                )
                                if (date1 != null) {
                                    cal1.time = date1
                                }
                                if (date2 != null) {
                                    cal2.time = date2
                                    // A navigation date before the creation date selects the first
                                    // week; any later date is searched in the title ranges with
                                    // the same one-day widening as in the month branch.
                                    if (date1!!.before(cal2.time)) {
                                        WEEK_POSITION = 0
                                        updateCurrentView()
                                    } else {
                                        for (i in WEEK_TITLES.indices) {
                                            val currentDate: Date =
                                                localDateFormat.parse(LOCAL_NAVIGATION_DATE)!!

                                            val fromDate = Calendar.getInstance()
                                            val endDate = Calendar.getInstance()
                                            val fromDateX = localDateFormat.parse(WEEK_TITLES[i].startDate)
                                            val endDateX = localDateFormat.parse(WEEK_TITLES[i].endDate)
                                            if (fromDateX != null) {
                                                fromDate.time = fromDateX
                                                fromDate.add(Calendar.DATE, -1)
                                            }
                                            if (endDateX != null) {
                                                endDate.time = endDateX
                                                endDate.add(Calendar.DATE, +1)
                                            }
                                            if (currentDate.after(fromDate.time) && currentDate.before(endDate.time)) {
                                                WEEK_POSITION = i
                                                updateCurrentView()
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // No navigation date: open on the last title, the same index the month branch uses
                // for the current month.
                WEEK_POSITION = (WEEK_TITLES.size - 1)
                updateCurrentView()
            }
        }
    }

    /**
     * Merges each emission into the map of the current mode, so entries accumulate across
     * emissions and equal keys are overwritten, then asks activDayzModel to rebuild that mode's
     * view for the selected title. It indexes WEEK_TITLES or MONTH_TITLES with the stored
     * position, so it relies on the titles having arrived first.
     */
    private val hashMapData = Observer<HashMap<String, EntityActivDayzData>> { hashMap ->
        if (VIEW_MODE == ActivDayzFilter.FILTER_WEEKLY) {
            HASHMAP_WEEK_DATA.putAll(hashMap)
            activDayzModel.getWeeklyViewNew(HASHMAP_WEEK_DATA, WEEK_TITLES[WEEK_POSITION])
        } else if (VIEW_MODE == ActivDayzFilter.FILTER_MONTHLY) {
            HASHMAP_MONTH_DATA.putAll(hashMap)
            activDayzModel.getMonthlyViewNew(HASHMAP_MONTH_DATA, MONTH_TITLES[MONTH_POSITION])
        }
    }

    /**
     * Set data for month spinner
     */
    private val monthTitles = Observer<ArrayList<ChartTitles>> { categoryResponse ->
        if (categoryResponse.isNotEmpty()) {
            // Picks MONTH_POSITION by matching each title against the navigation date formatted in
            // English as full month name plus four-digit year, so titles must use exactly that
            // MMMM yyyy text; the first equal title wins. With no match the position stays and no
            // reload happens. Without a navigation date the last title is chosen, and LOCAL_TAB
            // plays no part here.
            MONTH_TITLES = categoryResponse
            if (!TextUtils.isEmpty(LOCAL_NAVIGATION_DATE)) {
                val localDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                val monthFormat = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH)
                val date = localDateFormat.parse(LOCAL_NAVIGATION_DATE)
                val monthYear = if (date != null) monthFormat.format(date) else ""
                for (i in MONTH_TITLES.indices) {
                    val monthX = MONTH_TITLES[i]
                    if (monthX.title == monthYear) {
                        MONTH_POSITION = i
                        // updateCurrentView acts on VIEW_MODE, which starts weekly, so while the
                        // weekly tab is active this call loads the weekly period at WEEK_POSITION,
                        // or nothing while the week titles are still empty.
                        updateCurrentView()
                        break
                    }
                }
            } else {
                MONTH_POSITION = (MONTH_TITLES.size - 1)
                updateCurrentView()
            }

        }
    }

    /**
     * Get monthly data from API
     */
    private val monthData = Observer<Resource<GetActivityWeekResp>> {
        // SUCCESS first dismisses the progress and, only in monthly mode, clears the list and
        // installs an empty adapter so old rows disappear even if the reply carries nothing
        // usable. A reply counts only with code 1 and non-null data; in monthly mode it becomes
        // localMonthData, its scores list becomes monthRvList by reference, and updateFilter
        // redraws header, list and chart.
        when (it.status) {
            Status.SUCCESS -> {
                progressBar.dialog?.dismiss()

                if (binding.rvInfo != null && VIEW_MODE == ActivDayzFilter.FILTER_MONTHLY) {
                    monthRvList.clear()
                    rv_Adaptor =
                        ActivDayzRewampAdapter(this, monthRvList, FILTER, VIEW_MODE, this)
                    binding.rvInfo.adapter = rv_Adaptor
                }
                if (it.data != null && it.data.code == 1) {
                    if (it.data.data != null) {
                        showBar(true)
                        showNoDatFoundCard(false)
                        if (VIEW_MODE == ActivDayzFilter.FILTER_MONTHLY) {
                            localMonthData = it.data.data
                            if (it.data.data.scores.size > 0) {
                                monthRvList = it.data.data.scores
                                updateFilter(FILTER)
                            } else {
                                // A monthly reply with no scores only hides the bars;
                                // localMonthData still points at the new empty reply, so a later
                                // filter change draws from it.
                                showBar(false)
                            }
                        }
                    } else {
                        showBar(false)
                    }
                } else {
                    showBar(false)
                }

            }
            // ERROR leaves the previously stored localMonthData untouched; only the bars are
            // hidden and the progress closed.
            Status.ERROR -> {
                showBar(false)
                progressBar.dialog?.dismiss()
            }
            // LOADING shows the shared full-screen progress with its fixed text; the SUCCESS and
            // ERROR branches close it again.
            Status.LOADING -> {
                showLoading("active_days")
            }
        }
    }

    /**
     * Get weekly data from API
     */
    private val weekData = Observer<Resource<GetActivityDayResp>> {
        // Same shape as monthData, except that weekRvList keeps its own ArrayList: scores are
        // copied into it with addAll, and a reply whose code is not 1 also empties it. This
        // observer also reports resync results, because getActivityData posts the daily query
        // again after a sync broadcast.
        when (it.status) {
            Status.SUCCESS -> {
                progressBar.dialog?.dismiss()

                if (binding.rvInfo != null && VIEW_MODE == ActivDayzFilter.FILTER_WEEKLY) {
                    weekRvList.clear()
                    rv_Adaptor =
                        ActivDayzRewampAdapter(this, weekRvList, FILTER, VIEW_MODE, this)
                    binding.rvInfo.adapter = rv_Adaptor
                }

                if (it.data != null && it.data.code == 1) {
                    if (it.data.data != null) {
                        showBar(true)
                        showNoDatFoundCard(false)
                        // Only in weekly mode is the reply stored; a weekly reply that arrives
                        // after switching to the monthly tab changes nothing but the bar and
                        // no-data visibility above.
                        if (VIEW_MODE == ActivDayzFilter.FILTER_WEEKLY) {
                            localWeekData = it.data.data
                            if (localWeekData!!.scores.size > 0) {
                                weekRvList.addAll(localWeekData!!.scores)
                                updateFilter(FILTER)
                            } else {
                                showBar(false)
                            }
                        }
                    } else {
                        showBar(false)
                    }
                } else {
                    weekRvList.clear()
                    showBar(false)
                }

            }
            Status.ERROR -> {

                // If the resync sheet is open, a failed reload closes it and shows the failure
                // status sheet instead of leaving it in its loading state.
                if (syncDataBottomSheetDialog != null && syncDataBottomSheetDialog?.isShowing!!) {
                    requestStatusDialog(false)
                }

                showBar(false)
                progressBar.dialog?.dismiss()
            }
            Status.LOADING -> {
                // While the resync sheet is showing it already displays its own loading view, so
                // the full-screen progress is skipped; in every other case the progress appears.
                if (syncDataBottomSheetDialog != null && syncDataBottomSheetDialog?.isShowing!!) {
                } else {
                    showLoading("active_days")
                }
            }
        }
    }

    /**
     * Attached in getDeviceListData. A reply with code 1 goes to
     * ActivDayzUtil.activDayzDeviceListData with this activity as both context and callback; other
     * codes and errors show the error layout through showError when a message is present. ERROR
     * also clears isRefreshing.
     */
    private val deviceListObserver = Observer<Resource<DeviceListResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                if (it.data != null && it.data.code == 1) {
                    ActivDayzUtil().activDayzDeviceListData(this, it.data, this)
                } else {
                    if (it.message != null) {
                        showError(it.message, "device_list")
                    }
                }
            }
            Status.ERROR -> {
                isRefreshing = false
                if (it.message != null) {
                    showError(it.message, "device_list")
                }
            }
            Status.LOADING -> {
            }
        }
    }
    /**
     * Last weekly reply body. updateFilter and setBar dereference it with !! in weekly mode, and
     * the analytics calls of the monthly branch read it too, inside try blocks.
     */
    private var localWeekData: DataModel? = null
    /**
     * Last monthly reply body, read with !! by the monthly branches of updateFilter and setBar.
     */
    private var localMonthData: Data? = null
    private var isRefreshing = false
    private var isChangeStatusCalled = false
    /**
     * Date of the steps row chosen for resync, as yyyy-MM-dd text. startLocalSyncService sends it
     * to the fetch service, and updateFilter uses it to find the refreshed row after the reload.
     */
    private var selectedDate: String? = null
    /**
     * Period of the last getData call made while online. getActivityData, resyncNoiseData and
     * startSHealthService reuse it, so any resync refreshes the period on screen; before the first
     * online load both are null.
     */
    private var chartStartDate: String? = null
    private var chartEndDate: String? = null
    /**
     * Either steps or calories, as passed to stepsCaloriesSyncDrawer; requestStatusDialog appends
     * the word steps to the count only for steps.
     */
    private var selectedType: String? = null

    /**
     * Receives GOOGLE_FIT_ACTION broadcasts once registerReceiverForFitSync has run. Its steps run
     * in a fixed order and several of them return early, so moving a step changes which broadcasts
     * are acted on and whether the receiver stays registered afterwards.
     */
    private val listener = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            isGftiSynced = intent.getBooleanExtra("IS_GOOGLE_FIT_SYNCED", false)
            // A CONTINUE_SHEALTH value of SH, in any case, hands over to connectSH and returns
            // before anything else, keeping the receiver registered for the sync result that
            // follows.
            if ("SH".equals(intent.getStringExtra("CONTINUE_SHEALTH"), ignoreCase = true)) {
                connectSH()
                return
            }
            updateLastSyncTime()
            prefHelper!!.setRefreshClicked(false)

            // Broadcasts that arrive while no sync is marked as running stop here and leave the
            // receiver registered.
            if (!isSyncingGoingOn) {
                return
            }
            var message: String? = intent.getStringExtra("MESSAGE")
            // A successful sync reloads data: getTodayData and getActivityData both post the daily
            // query for chartStartDate..chartEndDate, and updateSyncUI(false) ends the syncing
            // state for any later broadcast.
            if (isGftiSynced || intent.getBooleanExtra("IS_GOOGLE_FIT_SYNCED", false)) {
                getTodayData()
                cancelCountDown()
                updateTimerText(TIMERTYPE.NONACTIVE)
                updateSyncUI(false)
                getActivityData()
            }
            // A missing or empty MESSAGE extra becomes the generic failure string from resources
            // before the special values NDC and linkUnlink are checked.
            if (TextUtils.isEmpty(message)) {
                message = getString(R.string.activdayz_toast_failure1)
            }
            // NDC ends the handling quietly, without a sheet and without unregistering.
            if ("NDC".equals(message, ignoreCase = true)) {
                return
            }
            // linkUnlink shows the reconnect prompt, which itself unregisters when it is shown;
            // this path then also reaches the unregister call at the end.
            if ("linkUnlink".equals(message, ignoreCase = true)) {
                showLinkUnlinkDialog()
            } else {
                val toastMessage = handleToastMsg(
                    isGftiSynced,
                    intent.getBooleanExtra("IS_GOOGLE_FIT_SYNCED", false), message!!
                )
                // handleToastMsg returns either the exact success sentence compared below or
                // another text. The failure sheet appears only if the user started this sync from
                // the resync button, the app is in the foreground, and the text differs from that
                // sentence, so both copies of the sentence must stay identical. Exceptions are
                // caught and printed.
                try {
                    if(hasUserClickedSync){
                        if(!ActivHealthApplication.isInBackground && toastMessage != "Syncing was successful! It will take few minutes for your data to reflect!") {
                            if (syncDataBottomSheetDialog != null && syncDataBottomSheetDialog?.isShowing!!) {
                                requestStatusDialog(false)
                            }
                        }
                        hasUserClickedSync = false
                    }
                    updateSyncUI(false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Reached by the linkUnlink and message paths; the early returns above leave the
            // receiver registered for the next broadcast.
            unRegisterReceiverForFitSync()
        }

    }
    /**
     * Indices into MONTH_TITLES and WEEK_TITLES. Each mode keeps its own index, so switching tabs
     * returns to the period last shown in that mode; increment and decrement undo any step past
     * either end.
     */
    private var MONTH_POSITION = 0
    private var WEEK_POSITION = 0
    /**
     * Hold every map emitted by activDayzModel for each mode; putAll overwrites equal keys, and
     * nothing here clears them.
     */
    private val HASHMAP_WEEK_DATA: HashMap<String, EntityActivDayzData> = hashMapOf()
    private val HASHMAP_MONTH_DATA: HashMap<String, EntityActivDayzData> = hashMapOf()
    /**
     * The type intent extra; setFilters maps Steps, Calories and GymCheckIn to the starting
     * filter, and any other value keeps steps.
     */
    private var type_from_previous_page: String? = ""
    /**
     * The navigation_date intent extra, expected as yyyy-MM-dd; an empty value means open on the
     * last period of each list.
     */
    private var LOCAL_NAVIGATION_DATE = ""

    /**
     * Activity-scoped ViewModel from the androidx viewModels delegate, retained across
     * configuration changes of this activity, unlike the Koin-provided DashboardViewModel.
     */
    private val activDayzModel: ActivDayzViewModel by viewModels()
    private var FILTER: ActivDayzFilter = ActivDayzFilter.FILTER_STEPS
    private var weekRvList: ArrayList<Datum> = arrayListOf<Datum>()
    private var monthRvList: ArrayList<WeekObject> = arrayListOf()
    /**
     * Active tab, holding ActivDayzFilter.FILTER_WEEKLY or FILTER_MONTHLY from the same enum that
     * carries the metric filters stored in FILTER.
     */
    private var VIEW_MODE = ActivDayzFilter.FILTER_WEEKLY
    /**
     * The tab_type intent extra; only the values month and week change how the weekly position is
     * chosen from a navigation date.
     */
    private var LOCAL_TAB = ""


    /**
     * Connect popup created once in showGFitDeviceConnectPopUp and reused; onDestroy and a
     * successful request code 1 dismiss it.
     */
    private var activDayzConnectDialog: Dialog? = null

    private var typeFromPreviousPage: String = ""
    private var localNavigationDate: String = ""
    private var localTab: String = ""

    /**
     * Sets up the screen in a fixed order: the binding must exist before any view access, and
     * prefHelper before getData or the title observers dereference it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityActivDayzInfoBinding>(
            this,
            R.layout.activity_activ_dayz_info
        )
        ActivHealthApplication.getInstance().analyticsClass.setCurrentScreenAnalytics(this,
            "Active Dayz Info",null)
        prefHelper = PrefHelper(this)

        // Reads the three optional extras; absent ones keep their defaults, so an empty intent
        // opens on the steps filter and the last weekly period.
        intent?.let {
            if (intent?.getStringExtra("type") != null) {
                type_from_previous_page = intent?.getStringExtra("type")!!
            }
            if (intent?.getStringExtra("navigation_date") != null) {
                LOCAL_NAVIGATION_DATE = intent?.getStringExtra("navigation_date")!!
            }
            if (intent?.getStringExtra("tab_type") != null) {
                LOCAL_TAB = intent?.getStringExtra("tab_type")!!
            }
        }

        // All five observers use this activity as lifecycle owner, so they are removed on destroy
        // and only receive values while the activity is at least started, which is after initView
        // and setClickListeners have run.
        activDayzModel.getWeeekTitles().observe(this, weekTitles)
        activDayzModel.getChartMonthdata().observe(this, monthTitles)
        dashboardViewModel.getActivityWeekData.observe(this, monthData)
        dashboardViewModel.getActivityDayData.observe(this, weekData)
        activDayzModel.getHashMapData().observe(this, hashMapData)

        activDayzModel.getAllWeekDates()
        activDayzModel.initiateCalculationForMonthlyChart()
        // initView adds the tabs before setClickListeners attaches the tab listener, so the
        // automatic selection of the first tab added does not trigger updateCurrentView; the first
        // load comes from the title observers instead.
        initView()
        setClickListeners()
    }

    override fun onResume() {
        InstrumentationCallbacks.onResumeCalled(this)
        super.onResume()
        when (type_from_previous_page) {
            "Steps", "Calories" -> {

            }
            "GymCheckIn" -> {

            }
        }
    }

    /**
     * Only RESULT_OK replies are handled; a cancelled flow changes nothing. Request code 1 is the
     * one passed to GoogleSignIn.requestPermissions and Utilities.startGfit, so success there
     * closes both connect popups and reports the connection as on through
     * oldFlowSendConnectionStatus(true, true). Request code 111 reloads the current daily period
     * through getTodayData.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 111)
                getTodayData()
            if (requestCode == 1) {
                if (activDayzConnectDialog != null && activDayzConnectDialog!!.isShowing) {
                    activDayzConnectDialog!!.dismiss()
                }
                if (dialogActiveDays != null && dialogActiveDays!!.isShowing) {
                    dialogActiveDays!!.dismiss()
                }
                oldFlowSendConnectionStatus(true, true)
            }
        }
    }

    /**
     * Closes dialogs still attached to this window and unregisters listener, so
     * LocalBroadcastManager no longer holds this activity through the anonymous receiver after it
     * is destroyed.
     */
    override fun onDestroy() {
        InstrumentationCallbacks.onDestroyCalled(this)
        super.onDestroy()
        if (progressBar != null && progressBar.dialog != null) {
            progressBar.dialog!!.dismiss()
        }
        if (activDayzConnectDialog != null && activDayzConnectDialog!!.isShowing) {
            activDayzConnectDialog!!.dismiss()
        }
        unRegisterReceiverForFitSync()
    }


    /**
     * Wires all user input once: spinner for the filter, arrows for the period, tabs for the mode,
     * retry, and a tap handler on each of the seven bars. Each handler changes FILTER, VIEW_MODE
     * or a position and then goes through updateFilter or updateCurrentView.
     */
    private fun setClickListeners() {
        // The visible label opens the hidden spinner's dropdown and fades the spinner in while
        // moving it down by its own height.
        binding.txtSpinnerText.setOnClickListener {
            binding.spinnerFilter.performClick()
            binding.spinnerFilter.visibility = View.VISIBLE
            binding.spinnerFilter.alpha = 0f
            binding.spinnerFilter.animate()
                .translationY((binding.spinnerFilter.height).toFloat())
                .alpha(1f)
                .setListener(null)
        }
        binding.imgBackButton.setOnClickListener { finish() }
        // Retry simply requests the current period again, which also re-checks connectivity in
        // getData.
        binding.txtRetry.setOnClickListener {
            updateCurrentView()
        }
        binding.spinnerFilter.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The body sits in a try because updateFilter dereferences the stored replies with
                // !!; a selection made before a usable reply of the active mode arrived ends in
                // the catch and only prints the trace.
                try {
                    if (position > 2) {
                        spinnerPosition = 0
                    } else {
                        spinnerPosition = position
                    }

                    // The new filter is applied only after a reply has created rv_Adaptor; before
                    // that, a selection only updates the other entries' flags and the label text.
                    if (binding.rvInfo != null && rv_Adaptor != null) {
                        filterList!![spinnerPosition].isSelected = true
                        updateFilter(filterList!![spinnerPosition].type)
                    }
                    for (i in filterList!!.indices) {
                        if (i != spinnerPosition) filterList!![i].isSelected = false
                    }
                    // The spinner animates back to its place and fades out; visibility is also set
                    // to GONE right after, so it disappears at once.
                    binding.spinnerFilter.animate()
                        .translationY(0f)
                        .alpha(0f)
                        .setListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}

                            override fun onAnimationEnd(animation: Animator) {
                                binding.spinnerFilter.visibility = View.GONE
                            }

                            override fun onAnimationCancel(animation: Animator) {}

                            override fun onAnimationRepeat(animation: Animator) {}
                        })
                    binding.spinnerFilter.visibility = View.GONE
                    binding.txtSpinnerText.text = filterList!![spinnerPosition].name
                    // Analytics labels are chosen by spinner position and mode, with positions 0,
                    // 1 and 2 matching the steps, calories and gym order built in setFilters.
                    when (spinnerPosition) {
                        0 -> if (VIEW_MODE === ActivDayzFilter.FILTER_WEEKLY) {
                            setGAEvent("steps walked screen", "week")
                        } else if (VIEW_MODE === ActivDayzFilter.FILTER_MONTHLY) {
                            setGAEvent("steps walked screen", "month")
                        }
                        1 -> if (VIEW_MODE === ActivDayzFilter.FILTER_WEEKLY) {
                            setGAEvent("calories burnt screen", "week")
                        } else if (VIEW_MODE === ActivDayzFilter.FILTER_MONTHLY) {
                            setGAEvent("calories burnt screen", "month")
                        }
                        2 -> if (VIEW_MODE === ActivDayzFilter.FILTER_WEEKLY) {
                            setGAEvent("gym check-in screen", "week")
                        } else if (VIEW_MODE === ActivDayzFilter.FILTER_MONTHLY) {
                            setGAEvent("gym check-in screen", "month")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // The arrows step WEEK_POSITION or MONTH_POSITION of the active mode only.
        binding.imgPrevious.setOnClickListener { decrementPosition() }
        binding.imgNext.setOnClickListener { incrementPosition() }
        binding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Tab 0 selects weekly and tab 1 monthly, with analytics named after the current
            // FILTER. updateCurrentView then requests the period at the stored position of the new
            // mode.
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        if (FILTER === ActivDayzFilter.FILTER_STEPS) {
                            setGAEvent("steps walked screen", "week")
                        } else if (FILTER === ActivDayzFilter.FILTER_CALORIES) {
                            setGAEvent("calories burnt screen", "week")
                        } else if (FILTER === ActivDayzFilter.FILTER_GYM) {
                            setGAEvent("gym check-in screen", "week")
                        }

                        VIEW_MODE = ActivDayzFilter.FILTER_WEEKLY
                    }
                    1 -> {
                        if (FILTER === ActivDayzFilter.FILTER_STEPS) {
                            setGAEvent("steps walked screen", "month")
                        } else if (FILTER === ActivDayzFilter.FILTER_CALORIES) {
                            setGAEvent("calories burnt screen", "month")
                        } else if (FILTER === ActivDayzFilter.FILTER_GYM) {
                            setGAEvent("gym check-in screen", "month")
                        }

                        VIEW_MODE = ActivDayzFilter.FILTER_MONTHLY
                    }
                    else -> {
                    }
                }
                updateCurrentView()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        binding.txtDailyInfoTitle.setOnClickListener { v: View? -> }

        // Bar tags hold "<kind>sep<value>sep<label>"
        binding.vwProgressXAxis1.setOnClickListener({ v: View? ->
            val tag = binding.vwProgressXAxis1.tag.toString().split("sep")
            // split on sep turns a tag such as stepsweeksep8000 sep <date> into the kind, 8000
            // with a trailing space and <date> with a leading one, so tag[1] and tag[2] carry
            // those spaces into the tooltip. A bar whose tag was never set gives the text null,
            // which matches no branch, so the tap is ignored.
            when (tag[0]) {
                "checkinmonth" -> showBarInfo(binding.vwProgressXAxis1, tag[1], "checkin in week " + tag[2])
                "checkinweek" -> showBarInfo(binding.vwProgressXAxis1, tag[1], "checkin on " + tag[2])
                "caloriemonth" -> showBarInfo(binding.vwProgressXAxis1, tag[1], "calories in week " + tag[2])
                "calorieweek" -> showBarInfo(binding.vwProgressXAxis1, tag[1], "calories on " + tag[2])
                "stepsmonth" -> showBarInfo(binding.vwProgressXAxis1, tag[1], "steps in week" + tag[2])
                "stepsweek" -> showBarInfo(binding.vwProgressXAxis1, tag[1], "steps on " + tag[2])
            }
        })
        // The remaining six bars repeat the same dispatch on their own tags, each tag written by
        // setBar when that bar is given a height.
        binding.vwProgressXAxis2.setOnClickListener({ v: View? ->
            val tag = binding.vwProgressXAxis2.tag.toString().split("sep")
            when (tag[0]) {
                "checkinmonth" -> showBarInfo(binding.vwProgressXAxis2, tag[1], "checkin in week " + tag[2])
                "checkinweek" -> showBarInfo(binding.vwProgressXAxis2, tag[1], "checkin on " + tag[2])
                "caloriemonth" -> showBarInfo(binding.vwProgressXAxis2, tag[1], "calories in week " + tag[2])
                "calorieweek" -> showBarInfo(binding.vwProgressXAxis2, tag[1], "calories on " + tag[2])
                "stepsmonth" -> showBarInfo(binding.vwProgressXAxis2, tag[1], "steps in week" + tag[2])
                "stepsweek" -> showBarInfo(binding.vwProgressXAxis2, tag[1], "steps on " + tag[2])
            }
        })
        binding.vwProgressXAxis3.setOnClickListener({ v: View? ->
            val tag = binding.vwProgressXAxis3.tag.toString().split("sep")
            when (tag[0]) {
                "checkinmonth" -> showBarInfo(binding.vwProgressXAxis3, tag[1], "checkin in week " + tag[2])
                "checkinweek" -> showBarInfo(binding.vwProgressXAxis3, tag[1], "checkin on " + tag[2])
                "caloriemonth" -> showBarInfo(binding.vwProgressXAxis3, tag[1], "calories in week " + tag[2])
                "calorieweek" -> showBarInfo(binding.vwProgressXAxis3, tag[1], "calories on " + tag[2])
                "stepsmonth" -> showBarInfo(binding.vwProgressXAxis3, tag[1], "steps in week" + tag[2])
                "stepsweek" -> showBarInfo(binding.vwProgressXAxis3, tag[1], "steps on " + tag[2])
            }
        })
        binding.vwProgressXAxis4.setOnClickListener({ v: View? ->
            val tag = binding.vwProgressXAxis4.tag.toString().split("sep")
            when (tag[0]) {
                "checkinmonth" -> showBarInfo(binding.vwProgressXAxis4, tag[1], "checkin in week " + tag[2])
                "checkinweek" -> showBarInfo(binding.vwProgressXAxis4, tag[1], "checkin on " + tag[2])
                "caloriemonth" -> showBarInfo(binding.vwProgressXAxis4, tag[1], "calories in week " + tag[2])
                "calorieweek" -> showBarInfo(binding.vwProgressXAxis4, tag[1], "calories on " + tag[2])
                "stepsmonth" -> showBarInfo(binding.vwProgressXAxis4, tag[1], "steps in week" + tag[2])
                "stepsweek" -> showBarInfo(binding.vwProgressXAxis4, tag[1], "steps on " + tag[2])
            }
        })
        binding.vwProgressXAxis5.setOnClickListener({ v: View? ->
            val tag = binding.vwProgressXAxis5.tag.toString().split("sep")
            when (tag[0]) {
                "checkinmonth" -> showBarInfo(binding.vwProgressXAxis5, tag[1], "checkin in week " + tag[2])
                "checkinweek" -> showBarInfo(binding.vwProgressXAxis5, tag[1], "checkin on " + tag[2])
                "caloriemonth" -> showBarInfo(binding.vwProgressXAxis5, tag[1], "calories in week " + tag[2])
                "calorieweek" -> showBarInfo(binding.vwProgressXAxis5, tag[1], "calories on " + tag[2])
                "stepsmonth" -> showBarInfo(binding.vwProgressXAxis5, tag[1], "steps in week" + tag[2])
                "stepsweek" -> showBarInfo(binding.vwProgressXAxis5, tag[1], "steps on " + tag[2])
            }
        })
        binding.vwProgressXAxis6.setOnClickListener({ v: View? ->
            val tag = binding.vwProgressXAxis6.tag.toString().split("sep")
            when (tag[0]) {
                "checkinmonth" -> showBarInfo(binding.vwProgressXAxis6, tag[1], "checkin in week " + tag[2])
                "checkinweek" -> showBarInfo(binding.vwProgressXAxis6, tag[1], "checkin on " + tag[2])
                "caloriemonth" -> showBarInfo(binding.vwProgressXAxis6, tag[1], "calories in week " + tag[2])
                "calorieweek" -> showBarInfo(binding.vwProgressXAxis6, tag[1], "calories on " + tag[2])
                "stepsmonth" -> showBarInfo(binding.vwProgressXAxis6, tag[1], "steps in week" + tag[2])
                "stepsweek" -> showBarInfo(binding.vwProgressXAxis6, tag[1], "steps on " + tag[2])
            }
        })
        binding.vwProgressXAxis7.setOnClickListener({ v: View? ->
            val tag = binding.vwProgressXAxis7.tag.toString().split("sep")
            when (tag[0]) {
                "checkinmonth" -> showBarInfo(binding.vwProgressXAxis7, tag[1], "checkin in week " + tag[2])
                "checkinweek" -> showBarInfo(binding.vwProgressXAxis7, tag[1], "checkin on " + tag[2])
                "caloriemonth" -> showBarInfo(binding.vwProgressXAxis7, tag[1], "calories in week " + tag[2])
                "calorieweek" -> showBarInfo(binding.vwProgressXAxis7, tag[1], "calories on " + tag[2])
                "stepsmonth" -> showBarInfo(binding.vwProgressXAxis7, tag[1], "steps in week" + tag[2])
                "stepsweek" -> showBarInfo(binding.vwProgressXAxis7, tag[1], "steps on " + tag[2])
            }
        })
    }

    /**
     * Prepares the screen before data arrives: summary and bars visible, filter list and spinner
     * set, two tabs added in the Weekly then Monthly order that the tab listener maps to positions
     * 0 and 1, and a vertical LinearLayoutManager for the rows.
     */
    private fun initView() {
        showBar(true)
        setFilters()
        binding.tablayout.addTab(binding.tablayout.newTab().setText("Weekly"))
        binding.tablayout.addTab(binding.tablayout.newTab().setText("Monthly"))
        binding.rvInfo.apply {
            layoutManager = LinearLayoutManager(context)
        }

        // Hide the x-axis progress markers of the bar chart
        val constrain = ConstraintSet().apply {
            // Cloning the container keeps all its other constraints, so applyTo only changes the
            // bars' visibility; the bars stay hidden until setBar gives them heights.
            clone(binding.containerBar)
            setVisibility(R.id.vwProgressXAxis1, View.GONE)
            setVisibility(R.id.vwProgressXAxis2, View.GONE)
            setVisibility(R.id.vwProgressXAxis3, View.GONE)
            setVisibility(R.id.vwProgressXAxis4, View.GONE)
            setVisibility(R.id.vwProgressXAxis5, View.GONE)
            setVisibility(R.id.vwProgressXAxis6, View.GONE)
            setVisibility(R.id.vwProgressXAxis7, View.GONE)
            applyTo(binding.containerBar)
        }

        // Animates the next layout changes of the scroll container with an overshoot, the same
        // transition setBar starts after each redraw.
        TransitionManager.beginDelayedTransition(binding.scrollviewContainer, ChangeBounds().apply {
            interpolator = OvershootInterpolator()
        })

    }

    /**
     * Builds filterList with steps marked selected and hands it to CustomSpinnerAdapter with this
     * activity as SpinnerCallback, then maps the type extra onto FILTER and the spinner position.
     * Unknown or empty types keep FILTER_STEPS and position 0.
     */
    private fun setFilters() {
        filterList = arrayListOf<CustomSpinnerModel>().apply {
            add(
                CustomSpinnerModel(
                    "Steps Walked",
                    R.drawable.ic_group_9_copy_7,
                    ActivDayzFilter.FILTER_STEPS,
                    true
                )
            )
            add(
                CustomSpinnerModel(
                    "Calories burnt",
                    R.drawable.ic_filter_calories,
                    ActivDayzFilter.FILTER_CALORIES,
                    false
                )
            )
            add(
                CustomSpinnerModel(
                    "Gym Check-in",
                    R.drawable.ic_filter_gym_checkin,
                    ActivDayzFilter.FILTER_GYM,
                    false
                )
            )
        }
        val adapter = CustomSpinnerAdapter(this, filterList, this)
        binding.spinnerFilter.adapter = adapter

        when (type_from_previous_page) {
            "Steps" -> {
                FILTER = ActivDayzFilter.FILTER_STEPS
                binding.spinnerFilter.setSelection(0)
            }
            "Calories" -> {
                FILTER = ActivDayzFilter.FILTER_CALORIES
                binding.spinnerFilter.setSelection(1)
            }
            "GymCheckIn" -> {
                FILTER = ActivDayzFilter.FILTER_GYM
                binding.spinnerFilter.setSelection(2)
            }
        }
        // The cast requires the adapter to return the CustomSpinnerModel entries as its items; the
        // label then shows the chosen entry's name.
        binding.txtSpinnerText.text = (binding.spinnerFilter.selectedItem as CustomSpinnerModel).name
    }

    /**
     * true shows the no-data card and hides chart, error container, calorie hint, divider, list
     * and summary; false shows them again and keeps the error container hidden.
     */
    private fun showNoDatFoundCard(value: Boolean) {
        if (value) {
            binding.cardvwNoData.visibility = View.VISIBLE
            binding.containerBar.visibility = View.GONE
            binding.containerBarError.visibility = View.GONE
            binding.txtCalorieInfo.visibility = View.GONE
            binding.divider.visibility = View.GONE
            binding.constraintBottomRv.visibility = View.GONE
            binding.txtActivDayz.visibility = View.GONE
        } else {
            binding.cardvwNoData.visibility = View.GONE
            binding.containerBar.visibility = View.VISIBLE
            binding.containerBarError.visibility = View.GONE
            binding.txtCalorieInfo.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
            binding.constraintBottomRv.visibility = View.VISIBLE
            binding.txtActivDayz.visibility = View.VISIBLE
        }
    }

    private fun updatePrevNextArrow() {
        if (VIEW_MODE == ActivDayzFilter.FILTER_WEEKLY) {
            if (WEEK_POSITION > WEEK_TITLES.size - 1) {
                binding.imgNext.visibility = View.INVISIBLE
            } else if (WEEK_POSITION < WEEK_TITLES.size - 1 || WEEK_POSITION > 0) {
                binding.imgNext.visibility = View.VISIBLE
            }
            if (WEEK_POSITION > WEEK_TITLES.size - 1) {
                WEEK_POSITION--
            }
        } else if (VIEW_MODE == ActivDayzFilter.FILTER_MONTHLY) {
            if (MONTH_POSITION > MONTH_TITLES.size - 1) {
                binding.imgNext.visibility = View.INVISIBLE
            } else if (MONTH_POSITION < MONTH_TITLES.size - 1 || MONTH_POSITION > 0) {
                binding.imgNext.visibility = View.VISIBLE
            }
            if (MONTH_POSITION > MONTH_TITLES.size - 1) {
                MONTH_POSITION--
            }
        }
    }

    /**
     * Steps forward within the active mode. Moving past the last title hides the next arrow,
     * undoes the step and returns without reloading: with five titles at position 4 the value
     * becomes 5, next is hidden, and it drops back to 4. Any valid step reloads through
     * updateCurrentView, which recomputes both arrows.
     */
    private fun incrementPosition() {
        if (VIEW_MODE == ActivDayzFilter.FILTER_WEEKLY) {
            WEEK_POSITION++
            binding.imgPrevious.visibility = View.VISIBLE
            if (WEEK_POSITION > WEEK_TITLES.size - 1) {
                binding.imgNext.visibility = View.INVISIBLE
            } else if (WEEK_POSITION > 0 || WEEK_POSITION < WEEK_TITLES.size - 1) {
                binding.imgNext.visibility = View.VISIBLE
            }
            if (WEEK_POSITION > WEEK_TITLES.size - 1) {
                WEEK_POSITION--
                return
            }
        } else if (VIEW_MODE == ActivDayzFilter.FILTER_MONTHLY) {
            MONTH_POSITION++
            binding.imgPrevious.visibility = View.VISIBLE
            if (MONTH_POSITION > MONTH_TITLES.size - 1) {
                binding.imgNext.visibility = View.INVISIBLE
            } else if (MONTH_POSITION > 0 || MONTH_POSITION < MONTH_TITLES.size - 1) {
                binding.imgNext.visibility = View.VISIBLE
            }
            if (MONTH_POSITION > MONTH_TITLES.size - 1) {
                MONTH_POSITION--
                return
            }
        }
        updateCurrentView()
    }
    /**
     * Period lists published by the title observers and replaced as a whole on each non-empty
     * emission; empty until the first one, which the range checks in updateCurrentView allow for.
     */
    private var WEEK_TITLES: ArrayList<ChartTitles> = ArrayList()
    private var MONTH_TITLES: ArrayList<ChartTitles> = ArrayList()

    /**
     * Mirror of incrementPosition: reaching 0 hides the previous arrow, going below 0 is undone
     * without a reload, and every valid step reloads through updateCurrentView. The next arrow is
     * shown on every step back, since there is always a later period to return to.
     */
    private fun decrementPosition() {
        if (VIEW_MODE == ActivDayzFilter.FILTER_WEEKLY) {
            WEEK_POSITION -= 1

            binding.imgNext.visibility = View.VISIBLE
            if (WEEK_POSITION == 0) {
                binding.imgPrevious.visibility = View.INVISIBLE
            } else {
                binding.imgPrevious.visibility = View.VISIBLE
            }
            if (WEEK_POSITION < 0) {
                WEEK_POSITION++
                return
            }
            updateCurrentView()
        } else if (VIEW_MODE == ActivDayzFilter.FILTER_MONTHLY) {
            MONTH_POSITION -= 1

            binding.imgNext.visibility = View.VISIBLE
            if (MONTH_POSITION == 0) {
                binding.imgPrevious.visibility = View.INVISIBLE
            } else {
                binding.imgPrevious.visibility = View.VISIBLE
            }
            if (MONTH_POSITION < 0) {
                MONTH_POSITION++
                return
            }
            updateCurrentView()
        }

    }

    /**
     * Hides bars and summary until the reply arrives, sets both arrows from the position, with
     * previous hidden at 0 and next hidden at the last index, then titles the period and requests
     * it. The range check skips the request while the titles are empty, because 0..size-1 is then
     * an empty range, or when the position lies outside the list.
     */
    private fun updateCurrentView() {
        showBar(false)
        if (VIEW_MODE == ActivDayzFilter.FILTER_WEEKLY) {
            if (WEEK_POSITION == 0) {
                binding.imgPrevious.visibility = View.INVISIBLE
            } else if (WEEK_POSITION > 0) {
                binding.imgPrevious.visibility = View.VISIBLE
            }

            if (WEEK_POSITION == WEEK_TITLES.size-1) {
                binding.imgNext.visibility = View.INVISIBLE
            } else {
                binding.imgNext.visibility = View.VISIBLE
            }

            if (WEEK_POSITION in 0..WEEK_TITLES.size-1) {
                binding.txtDateTitle.text = WEEK_TITLES.get(WEEK_POSITION).title
                // updateFilter later replaces this header with the text for the active filter once
                // the reply is handled.
                binding.txtDailyInfoTitle.text = "Daily step count"
                getData(WEEK_TITLES.get(WEEK_POSITION).startDate, endDate = WEEK_TITLES.get(WEEK_POSITION).endDate)
            }
        } else if (VIEW_MODE == ActivDayzFilter.FILTER_MONTHLY) {
            if (MONTH_POSITION == 0) {
                binding.imgPrevious.visibility = View.INVISIBLE
            } else if (MONTH_POSITION > 0) {
                binding.imgPrevious.visibility = View.VISIBLE
            }
            if (MONTH_POSITION == MONTH_TITLES.size-1) {
                binding.imgNext.visibility = View.INVISIBLE
            } else {
                binding.imgNext.visibility = View.VISIBLE
            }

            if (MONTH_POSITION in 0..MONTH_TITLES.size-1) {
                binding.txtDateTitle.text = MONTH_TITLES.get(MONTH_POSITION).title
                binding.txtDailyInfoTitle.text = "Weekly step count"
                getData(MONTH_TITLES.get(MONTH_POSITION).startDate, endDate = MONTH_TITLES.get(MONTH_POSITION).endDate)
            }
        }
    }

    /**
     * Online, stores the period for later resyncs and posts a query to DashboardViewModel: weekly
     * mode asks for unit=d through activDayzDataReqModal, monthly mode for unit=w through
     * activDayzWeekDataReqModal. Weekly example:
     * source=mobile&customerId=<wellnessId>&fromDate=<start>&toDate=<end>&scoreDefCd=ACTDAYZ&unit=d.
     * Offline, only the no-internet layout shows and the stored period keeps its previous value.
     */
    private fun getData(startDate: String, endDate: String) {
        val isConnected = Utilities.isInternetAvailable(this)
        if (isConnected) {
            chartStartDate = startDate
            chartEndDate = endDate

            binding.noInternetLayout.visibility = View.GONE
            binding.scrollviewContainer.visibility = View.VISIBLE
            binding.tablayout.visibility = View.VISIBLE

            if (VIEW_MODE == ActivDayzFilter.FILTER_WEEKLY) {
                // postValue hands the value to the main thread later; when several posts happen
                // before it runs, only the last is delivered to observers.
                dashboardViewModel.activDayzDataReqModal.postValue(
                    GetActivityRequestData(
                        "source=mobile&customerId=${prefHelper!!.wellnessId}&" +
                                "fromDate=${startDate}&toDate=${endDate}&scoreDefCd=ACTDAYZ&unit=d"
                    )
                )

            } else {
                dashboardViewModel.activDayzWeekDataReqModal.postValue(
                    GetActivityRequestData(
                        "source=mobile&customerId=${prefHelper!!.wellnessId}&" +
                                "fromDate=${startDate}&toDate=${endDate}&scoreDefCd=ACTDAYZ&unit=w"
                    )
                )
            }
        } else {
            binding.noInternetLayout.visibility = View.VISIBLE
            binding.scrollviewContainer.visibility = View.GONE
            binding.tablayout.visibility = View.GONE
        }
    }

    /**
     * Shows the shared progress dialog with a fixed text; the label argument plays no part.
     */
    private fun showLoading(activeDayz: String) {
        progressBar.show(this, "Loading..")
    }

    /**
     * Server errors reuse the no-internet layout, swapping its title and description for the error
     * strings; those texts remain for any later offline display as well.
     */
    private fun showError(message: String, activeDayz: String) {
        progressBar?.dialog?.dismiss()
        binding.noInternetLayout.visibility = View.VISIBLE
        binding.scrollviewContainer.visibility = View.GONE
        binding.tablayout.visibility = View.GONE

        binding.lblOfflineTitle.setText(getString(R.string.error_title))
        binding.lblOfflineDesc.setText(getString(R.string.error_desc))
    }


    // Fills the header text, the statistics and the list adapter for the chosen view mode and filter.
    override fun updateFilter(filter: ActivDayzFilter) {
        // FILTER is stored first because the rebuilt adapter and setBar read it. In weekly mode
        // each filter branch looks for today's row by comparing avtivityDate with getTodayDate,
        // both yyyy-MM-dd text, and sends the weekly totals plus that row's steps, calories and
        // gym to CleverTapEvents, or empty strings when today is not in the shown week.
        FILTER = filter
        when (VIEW_MODE) {
            ActivDayzFilter.FILTER_WEEKLY -> {
                binding.txtCalorieInfo.visibility = View.GONE
                when (FILTER) {
                    ActivDayzFilter.FILTER_CALORIES -> {
                        // The calorie hint is written before and after the analytics call; only
                        // the visibility change further down makes it appear.
                        binding.txtCalorieInfo.text =
                            "*You need to burn 300 or more calories in a single session to make it an Active Day."
                        var datum: Datum? = null
                        for (i in localWeekData!!.scores) {
                            if (i.avtivityDate.equals(getTodayDate())) {
                                datum = i
                                break
                            }
                        }
                        if (datum != null) {
                            try {
                                // Each analytics call sits in its own try, so a failure there
                                // cannot stop the header and chart updates that follow.
                                CleverTapEvents.eventActivDaysEarnedCurrentCountLanding(
                                    this@ActivDayzInfoActivity,
                                    localWeekData!!.totalActiveDays.toString(),
                                    localWeekData!!.totalSteps.toString(),
                                    localWeekData!!.totalCalories.toString(),
                                    localWeekData!!.totalGym.toString(),
                                    datum.steps.toString(),
                                    datum.calories.toString(),
                                    datum.gym.toString(),
                                    VIEW_MODE.value,
                                    "FILTER_STEPS, FILTER_CALORIES, FILTER_GYM",
                                    WEEK_TITLES[WEEK_POSITION]!!.title
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            try {
                                CleverTapEvents.eventActivDaysEarnedCurrentCountLanding(
                                    this@ActivDayzInfoActivity,
                                    localWeekData!!.totalActiveDays.toString(),
                                    localWeekData!!.totalSteps.toString(),
                                    localWeekData!!.totalCalories.toString(),
                                    localWeekData!!.totalGym.toString(),
                                    "",
                                    "",
                                    "",
                                    VIEW_MODE.value,
                                    "FILTER_STEPS, FILTER_CALORIES, FILTER_GYM",
                                    WEEK_TITLES[WEEK_POSITION]!!.title
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        binding.txtCalorieInfo.text =
                            "*You need to burn 300 or more calories in a single session to make it an Active Day."
                        binding.txtCalorieInfo.visibility = View.VISIBLE
                        // For calories the summary line gets a fixed sentence and no icon, unlike
                        // the step and gym totals, which show a number with an icon.
                        binding.txtActivDayz.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, 0, 0
                        )
                        binding.txtDailyInfoTitle.text = "Daily highest calorie count"
                        binding.txtActivDayz.text = "Showing highest calorie count of each day*"
                    }
                    ActivDayzFilter.FILTER_STEPS -> {
                        // The step hint embeds prefHelper.stepCount, so the daily target shown
                        // follows the stored preference.
                        binding.txtCalorieInfo.text =
                            "*You need to complete " + prefHelper?.stepCount + " steps in a single day to make it an Active Day."
                        var datum: Datum? = null
                        for (i in localWeekData!!.scores) {
                            if (i.avtivityDate.equals(getTodayDate())) {
                                datum = i
                                break
                            }
                        }
                        if (datum != null) {
                            try {
                                CleverTapEvents.eventActivDaysEarnedCurrentCountLanding(
                                    this@ActivDayzInfoActivity,
                                    localWeekData!!.totalActiveDays.toString(),
                                    localWeekData!!.totalSteps.toString(),
                                    localWeekData!!.totalCalories.toString(),
                                    localWeekData!!.totalGym.toString(),
                                    datum.steps.toString(),
                                    datum.calories.toString(),
                                    datum.gym.toString(),
                                    VIEW_MODE.value,
                                    "FILTER_STEPS, FILTER_CALORIES, FILTER_GYM",
                                    WEEK_TITLES[WEEK_POSITION]!!.title
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            try {
                                CleverTapEvents.eventActivDaysEarnedCurrentCountLanding(
                                    this@ActivDayzInfoActivity,
                                    localWeekData!!.totalActiveDays.toString(),
                                    localWeekData!!.totalSteps.toString(),
                                    localWeekData!!.totalCalories.toString(),
                                    localWeekData!!.totalGym.toString(),
                                    "",
                                    "",
                                    "",
                                    VIEW_MODE.value,
                                    "FILTER_STEPS, FILTER_CALORIES, FILTER_GYM",
                                    WEEK_TITLES[WEEK_POSITION]!!.title
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        binding.txtCalorieInfo.text =
                            "*You need to complete " + prefHelper?.stepCount + " steps in a single day to make it an Active Day."
                        binding.txtCalorieInfo.visibility = View.VISIBLE
                        binding.txtActivDayz.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_group_9_copy_7, 0, 0, 0
                        )
                        binding.txtDailyInfoTitle.text = "Daily step count"
                        // Sums only positive step values: rows of 3000, 0 and 5000 give 8000 steps
                        // in the summary.
                        var steps = 0
                        for (i in localWeekData!!.scores.indices) {
                            if (localWeekData!!.scores[i].steps > 0) {
                                steps += localWeekData!!.scores[i].steps
                            }
                        }
                        println(steps)
                        binding.txtActivDayz.text = "$steps steps"
                    }
                    ActivDayzFilter.FILTER_GYM -> {
                        var datum: Datum? = null
                        for (i in localWeekData!!.scores) {
                            if (i.avtivityDate.equals(getTodayDate())) {
                                datum = i
                                break
                            }
                        }
                        if (datum != null) {
                            try {
                                CleverTapEvents.eventActivDaysEarnedCurrentCountLanding(
                                    this@ActivDayzInfoActivity,
                                    localWeekData!!.totalActiveDays.toString(),
                                    localWeekData!!.totalSteps.toString(),
                                    localWeekData!!.totalCalories.toString(),
                                    localWeekData!!.totalGym.toString(),
                                    datum.steps.toString(),
                                    datum.calories.toString(),
                                    datum.gym.toString(),
                                    VIEW_MODE.value,
                                    "FILTER_STEPS, FILTER_CALORIES, FILTER_GYM",
                                    WEEK_TITLES[WEEK_POSITION]!!.title
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            try {
                                CleverTapEvents.eventActivDaysEarnedCurrentCountLanding(
                                    this@ActivDayzInfoActivity,
                                    localWeekData!!.totalActiveDays.toString(),
                                    localWeekData!!.totalSteps.toString(),
                                    localWeekData!!.totalCalories.toString(),
                                    localWeekData!!.totalGym.toString(),
                                    "",
                                    "",
                                    "",
                                    VIEW_MODE.value,
                                    "FILTER_STEPS, FILTER_CALORIES, FILTER_GYM",
                                    WEEK_TITLES[WEEK_POSITION]!!.title
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        binding.txtActivDayz.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_filter_gym_checkin, 0, 0, 0
                        )
                        binding.txtDailyInfoTitle.text = "Daily gym check-in"
                        // Same positive-only sum for gym check-ins, shown as a bare number.
                        var i = 0
                        var gym = 0
                        while (i < localWeekData!!.scores.size) {
                            if (localWeekData!!.scores[i].gym > 0) {
                                gym += localWeekData!!.scores[i].gym
                            }
                            i++
                        }
                        println(gym)
                        binding.txtActivDayz.text = gym.toString()
                    }
                    else -> {
                    }
                }
                // The weekly adapter is rebuilt with the current FILTER and weekRvList, which
                // weekData has already filled for this period.
                if (binding.rvInfo != null) {
                    rv_Adaptor = ActivDayzRewampAdapter(
                        this,
                        weekRvList,
                        FILTER,
                        VIEW_MODE,
                        this@ActivDayzInfoActivity
                    )
                    binding.rvInfo.adapter = rv_Adaptor
                    // Resync success path: while the resync sheet is open and a date was chosen,
                    // the reloaded list is searched for that date, and a match replaces
                    // selectedItem so the status sheet shows the refreshed count.
                    // requestStatusDialog(true) runs whether or not the date was found, falling
                    // back to the row chosen earlier.
                    if (!selectedDate.isNullOrEmpty() && syncDataBottomSheetDialog != null && syncDataBottomSheetDialog!!.isShowing) {
                        val findDate = weekRvList.find {
                            it.avtivityDate.equals(selectedDate)
                        }
                        if (findDate != null)
                            selectedItem = findDate
                        requestStatusDialog(true)
                    }
                }
                setBar()
            }
            ActivDayzFilter.FILTER_MONTHLY -> {
                // Monthly mode hides the hint, rebuilds the adapter on monthRvList and sums the
                // positive weekly values of localMonthData for the summary. Its analytics calls
                // read localWeekData and the current weekly title inside try blocks, so a missing
                // weekly reply only prints a trace.
                binding.txtCalorieInfo.visibility = View.GONE
                if (binding.rvInfo != null) {
                    rv_Adaptor = ActivDayzRewampAdapter(
                        this,
                        monthRvList,
                        FILTER,
                        VIEW_MODE,
                        this@ActivDayzInfoActivity
                    )
                    binding.rvInfo.adapter = rv_Adaptor
                }
                when (FILTER) {
                    ActivDayzFilter.FILTER_CALORIES -> {
                        try {
                            CleverTapEvents.eventActivDaysEarnedCurrentCountLanding(
                                this@ActivDayzInfoActivity,
                                localWeekData!!.totalActiveDays.toString(),
                                localWeekData!!.totalSteps.toString(),
                                localWeekData!!.totalCalories.toString(),
                                localWeekData!!.totalGym.toString(),
                                "",
                                "",
                                "",
                                VIEW_MODE.value,
                                "FILTER_STEPS, FILTER_CALORIES, FILTER_GYM",
                                WEEK_TITLES[WEEK_POSITION]!!.title
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        binding.txtDailyInfoTitle.text = "Weekly calorie count"
                        binding.txtActivDayz.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_filter_calories, 0, 0, 0
                        )
                        // Example: weeks with 1200, 0 and 800 calories give 2000 calories in the
                        // summary.
                        var cal = 0
                        for (i in localMonthData!!.scores.indices) {
                            if (localMonthData!!.scores[i].calories > 0) {
                                cal += localMonthData!!.scores[i].calories
                            }
                        }
                        println(cal)
                        binding.txtActivDayz.text = "$cal calories"
                    }
                    ActivDayzFilter.FILTER_STEPS -> {
                        try {
                            CleverTapEvents.eventActivDaysEarnedCurrentCountLanding(
                                this@ActivDayzInfoActivity,
                                localWeekData!!.totalActiveDays.toString(),
                                localWeekData!!.totalSteps.toString(),
                                localWeekData!!.totalCalories.toString(),
                                localWeekData!!.totalGym.toString(),
                                "",
                                "",
                                "",
                                VIEW_MODE.value,
                                "FILTER_STEPS, FILTER_CALORIES, FILTER_GYM",
                                WEEK_TITLES[WEEK_POSITION]!!.title
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        binding.txtDailyInfoTitle.text = "Weekly step count"
                        binding.txtActivDayz.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_group_9_copy_7, 0, 0, 0
                        )
                        var steps = 0
                        for (i in localMonthData!!.scores.indices) {
                            if (localMonthData!!.scores[i].steps > 0) {
                                steps += localMonthData!!.scores[i].steps
                            }
                        }
                        println(steps)
                        binding.txtActivDayz.text = "$steps steps"
                    }
                    ActivDayzFilter.FILTER_GYM -> {
                        try {
                            CleverTapEvents.eventActivDaysEarnedCurrentCountLanding(
                                this@ActivDayzInfoActivity,
                                localWeekData!!.totalActiveDays.toString(),
                                localWeekData!!.totalSteps.toString(),
                                localWeekData!!.totalCalories.toString(),
                                localWeekData!!.totalGym.toString(),
                                "",
                                "",
                                "",
                                VIEW_MODE.value,
                                "FILTER_STEPS, FILTER_CALORIES, FILTER_GYM",
                                WEEK_TITLES[WEEK_POSITION]!!.title
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        binding.txtDailyInfoTitle.text = "Weekly gym check-in"
                        binding.txtActivDayz.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_filter_gym_checkin, 0, 0, 0
                        )
                        var gym = 0
                        for (i in localMonthData!!.scores.indices) {
                            if (localMonthData!!.scores[i].gym > 0) {
                                gym += localMonthData!!.scores[i].gym
                            }
                        }
                        println(gym)
                        binding.txtActivDayz.text = gym.toString()
                    }
                    else -> {
                    }
                }
                setBar()
            }
            else -> {
                // Any other VIEW_MODE value goes straight to setBar, where no branch matches and
                // only the cloned constraints are reapplied.
                setBar()
            }
        }
    }

    /**
     * Fixed axis limits: weekly steps are drawn against 10000 until a day exceeds it, weekly
     * calories against 300, the same figure as in the calorie hint text, and monthly gym check-ins
     * against 7.
     */
    private val LIMIT_STEPS = 10000
    private val LIMIT_CALORIES = 300
    private val LIMIT_GYM = 7

    /**
     * Draws the chart for VIEW_MODE and FILTER into one ConstraintSet cloned from containerBar, so
     * every visibility, height and margin change is collected and applied together at the end. Bar
     * i shows scores[i], heights come from getPercent as pixel sizes, and each bar given a height
     * also gets the tag read by the tap handlers. The current mode's reply must be stored, and for
     * steps and calories its scores must be non-empty, because the maximum is dereferenced with
     * !!.
     */
    private fun setBar() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.containerBar)

        when(VIEW_MODE)
        {
            ActivDayzFilter.FILTER_MONTHLY -> //monthly
            {

                // Monthly axis: label 3 sits a fixed 120dp above label 2 through plotNormalYAxis3,
                // the fourth label and underline are hidden, and only five bar slots are used,
                // slots 6 and 7 being hidden.
                constraintSet.connect(R.id.lblYAxis3, ConstraintSet.BOTTOM, R.id.lblYAxis2, ConstraintSet.TOP, plotNormalYAxis3())
                constraintSet.setVisibility(R.id.lblYAxis3, View.VISIBLE)
                constraintSet.setVisibility(R.id.lblYAxis4, View.GONE)
                constraintSet.setVisibility(R.id.vwUnderline4, View.GONE)

                constraintSet.setVisibility(R.id.lblXAxis6, View.GONE)
                constraintSet.setVisibility(R.id.lblXAxis7, View.GONE)
                constraintSet.setVisibility(R.id.vwProgressXAxis6, View.GONE)
                constraintSet.setVisibility(R.id.vwProgressXAxis7, View.GONE)
                constraintSet.setVisibility(R.id.vwUnderline3, View.VISIBLE)
                constraintSet.setVisibility(R.id.vwUnderline3Max, View.GONE)
                // setBarDefaultState hides every bar and clears every x label first, so only the
                // slots filled below show; a reply with three weeks leaves slots 4 and 5 blank.
                setBarDefaultState(constraintSet)
                binding.vwUnderline3.setBackgroundColor(ContextCompat.getColor(this, com.selmevio.insurance.R.color.pastcheckin_recycler_border))
                binding.lblYAxis3.setTextColor(ContextCompat.getColor(this, com.selmevio.insurance.R.color.wellbeing_faq_row_title))

                localMonthData!!.scores.let { arrayOfWeek ->
                    if (arrayOfWeek.size < 5)
                    {
                        constraintSet.setVisibility(R.id.XAxisIndicator5, View.GONE)
                        constraintSet.setVisibility(R.id.vwProgressXAxis5, View.GONE)
                        binding.lblXAxis5.text =""
                        binding.lblXAxis5.visibility = View.GONE
                    }
                    for (number in 0..(arrayOfWeek.size-1))
                    {
                        when(number)
                        {
                            0 ->
                            {
                                binding.lblXAxis1.visibility = View.VISIBLE
                                arrayOfWeek[0].let {
                                    binding.lblXAxis1.text = it.week
                                    constraintSet.setVisibility(R.id.vwProgressXAxis1, View.VISIBLE)
                                }

                            }
                            1 ->
                            {
                                binding.lblXAxis2.visibility = View.VISIBLE
                                arrayOfWeek[1].let {
                                    binding.lblXAxis2.text = it.week
                                    constraintSet.setVisibility(R.id.vwProgressXAxis2, View.VISIBLE)
                                }
                            }
                            2 ->
                            {
                                binding.lblXAxis3.visibility = View.VISIBLE
                                arrayOfWeek[2].let {
                                    binding.lblXAxis3.text = it.week
                                    constraintSet.setVisibility(R.id.vwProgressXAxis3, View.VISIBLE)
                                }
                            }
                            3 ->
                            {
                                binding.lblXAxis4.visibility = View.VISIBLE
                                arrayOfWeek[3].let {
                                    binding.lblXAxis4.text = it.week
                                    constraintSet.setVisibility(R.id.vwProgressXAxis4, View.VISIBLE)
                                }
                            }
                            4 ->
                            {
                                binding.lblXAxis5.visibility = View.VISIBLE
                                arrayOfWeek[4].let {
                                    constraintSet.setVisibility(R.id.vwProgressXAxis5, View.VISIBLE)
                                    constraintSet.setVisibility(R.id.XAxisIndicator5, View.VISIBLE)
                                    constraintSet.setVisibility(R.id.vwProgressXAxis5, View.VISIBLE)
                                    binding.lblXAxis5.text = it.week
                                }
                            }
                            else ->
                            {
                            }
                        }
                    }
                }

                when(FILTER)
                {
                    ActivDayzFilter.FILTER_STEPS ->
                    {
                        constraintSet.setVisibility(R.id.lblYAxis2, View.VISIBLE)
                        constraintSet.setVisibility(R.id.lblYAxis1, View.VISIBLE)
                        constraintSet.setVisibility(R.id.vwUnderline1, View.VISIBLE)
                        constraintSet.setVisibility(R.id.vwUnderline2, View.VISIBLE)
                        constraintSet.setVisibility(R.id.lblStateZero, View.GONE)

                        //check maximum value of display in graph
                        val maxWeek : WeekObject?= localMonthData!!.scores.maxByOrNull { it.steps }

                        //YAXIS3

                        binding.lblYAxis3.setText(maxWeek?.steps.toString())
                        // The monthly step axis scales to the best week: labels read max, max/2
                        // and 20% of max, so a best week of 40000 gives 40000, 20000 and 8000.
                        binding.lblYAxis2.setText("${maxWeek!!.steps/2}")
                        binding.lblYAxis1.setText("${getTwentyPercent(maxWeek.steps)}")

                        // A zero monthly total switches to the empty state below; otherwise each
                        // week gets a bar sized as its share of the best week, so the best week
                        // reaches the full 260dp.
                        if(localMonthData!!.totalSteps > 0)
                        {
                            for (number in 0..(localMonthData!!.scores.size-1))
                            {
                                when(number)
                                {
                                    0 ->
                                    {
                                        // The visibility test only asks whether getPercent gives a
                                        // positive pixel height: any positive step count
                                        // qualifies, since values up to 300 are scaled and rounded
                                        // up from half a pixel, while larger ones get the fixed
                                        // 520dp height; zero and negative values hide the bar.
                                        if(getPercent(localMonthData!!.scores[0].steps, 300) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis1, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis1, getPercent(localMonthData!!.scores[0].steps, maxWeek.steps))
                                            // Tag layout is the kind, then sep and the value, then
                                            // space-sep-space and the week label, which the tap
                                            // handlers split again.
                                            binding.vwProgressXAxis1.tag = "stepsmonthsep${localMonthData!!.scores[0].steps} sep ${localMonthData!!.scores[0].week}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis1, View.GONE)
                                    }
                                    1 ->
                                    {
                                        if(getPercent(localMonthData!!.scores[1].steps, 300) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis2, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis2, getPercent(localMonthData!!.scores[1].steps, maxWeek.steps))
                                            binding.vwProgressXAxis2.tag = "stepsmonthsep${localMonthData!!.scores[1].steps} sep ${localMonthData!!.scores[1].week}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis2, View.GONE)
                                    }
                                    2 ->
                                    {
                                        if(getPercent(localMonthData!!.scores[2].steps, 300) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis3, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis3, getPercent(localMonthData!!.scores[2].steps, maxWeek.steps))
                                            binding.vwProgressXAxis3.tag = "stepsmonthsep${localMonthData!!.scores[2].steps} sep ${localMonthData!!.scores[2].week}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis3, View.GONE)
                                    }
                                    3 ->
                                    {
                                        if(getPercent(localMonthData!!.scores[3].steps, 300) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis4, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis4, getPercent(localMonthData!!.scores[3].steps, maxWeek.steps))
                                            binding.vwProgressXAxis4.tag = "stepsmonthsep${localMonthData!!.scores[3].steps} sep ${localMonthData!!.scores[3].week}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis4, View.GONE)
                                    }
                                    4 ->
                                    {
                                        if(getPercent(localMonthData!!.scores[4].steps, 300) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis5, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis5, getPercent(localMonthData!!.scores[4].steps, maxWeek.steps))
                                            binding.vwProgressXAxis5.tag = "stepsmonthsep${localMonthData!!.scores[4].steps} sep ${localMonthData!!.scores[4].week}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis5, View.GONE)
                                    }
                                    5 ->
                                    {
                                        if(getPercent(localMonthData!!.scores[5].steps, 300) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis6, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis6, getPercent(localMonthData!!.scores[5].steps, maxWeek.steps))
                                            binding.vwProgressXAxis6.tag = "stepsmonthsep${localMonthData!!.scores[5].steps} sep ${localMonthData!!.scores[5].week}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis6, View.GONE)
                                    }
                                    6 ->
                                    {
                                        if(getPercent(localMonthData!!.scores[6].steps, 300) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis7, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis7, getPercent(localMonthData!!.scores[6].steps, maxWeek.steps))
                                            binding.vwProgressXAxis7.tag = "stepsmonthsep${localMonthData!!.scores[6].steps} sep ${localMonthData!!.scores[6].week}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis7, View.GONE)
                                    }
                                }
                            }
                        } else
                        {

                            // Empty state: the zero-steps month message replaces the bars and the
                            // two lower labels and underlines are hidden, while label 3 keeps the
                            // maximum set above.
                            binding.lblStateZero.text = getString(com.selmevio.insurance.R.string.activ_dayz_zero_step_month)

                            disableBar(constraintSet)

                            constraintSet.setVisibility(R.id.lblYAxis2, View.INVISIBLE)
                            constraintSet.setVisibility(R.id.lblYAxis1, View.INVISIBLE)
                            constraintSet.setVisibility(R.id.vwUnderline1, View.GONE)

                            constraintSet.setVisibility(R.id.vwUnderline2, View.GONE)
                            constraintSet.setVisibility(R.id.lblStateZero, View.VISIBLE)

                        }
                    }
                    ActivDayzFilter.FILTER_CALORIES ->
                    {
                        // Calories follow the steps scheme, with the best week's calories as the
                        // maximum for labels and heights and LIMIT_CALORIES in most visibility
                        // tests.
                        constraintSet.setVisibility(R.id.lblYAxis2, View.VISIBLE)
                        constraintSet.setVisibility(R.id.lblYAxis1, View.VISIBLE)
                        constraintSet.setVisibility(R.id.vwUnderline1, View.VISIBLE)
                        constraintSet.setVisibility(R.id.vwUnderline2, View.VISIBLE)
                        constraintSet.setVisibility(R.id.lblStateZero, View.GONE)

                        //check maximum value of display in graph
                        val maxWeek : WeekObject?= localMonthData!!.scores.maxByOrNull { it.calories }

                        //YAXIS3

                        binding.lblYAxis3.setText(maxWeek?.calories.toString())
                        binding.lblYAxis2.setText("${maxWeek!!.calories/2}")
                        binding.lblYAxis1.setText("${getTwentyPercent(maxWeek.calories)}")

                        if(localMonthData!!.totalCalories > 0)
                        {
                            for (number in 0..(localMonthData!!.scores.size-1))
                            {
                                when(number)
                                {
                                    0 ->
                                    {
                                        if(getPercent(localMonthData!!.scores[0].calories, LIMIT_CALORIES) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis1, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis1, getPercent(localMonthData!!.scores[0].calories, maxWeek.calories))
                                            binding.vwProgressXAxis1.tag = "caloriemonthsep${localMonthData!!.scores[0].calories} sep ${localMonthData!!.scores[0].week}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis1, View.GONE)
                                    }
                                    1 ->
                                    {
                                        if(getPercent(localMonthData!!.scores[1].calories, LIMIT_CALORIES) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis2, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis2, getPercent(localMonthData!!.scores[1].calories, maxWeek.calories))
                                            binding.vwProgressXAxis2.tag = "caloriemonthsep${localMonthData!!.scores[1].calories} sep ${localMonthData!!.scores[1].week}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis2, View.GONE)
                                    }
                                    2 ->
                                    {
                                        if(getPercent(localMonthData!!.scores[2].calories, LIMIT_CALORIES) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis3, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis3, getPercent(localMonthData!!.scores[2].calories, maxWeek.calories))
                                            binding.vwProgressXAxis3.tag = "caloriemonthsep${localMonthData!!.scores[2].calories} sep ${localMonthData!!.scores[2].week}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis3, View.GONE)
                                    }
                                    3 ->
                                    {
                                        if(getPercent(localMonthData!!.scores[3].calories, maxWeek.calories) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis4, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis4, getPercent(localMonthData!!.scores[3].calories, maxWeek.calories))
                                            binding.vwProgressXAxis4.tag = "caloriemonthsep${localMonthData!!.scores[3].calories} sep ${localMonthData!!.scores[3].week}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis4, View.GONE)
                                    }
                                    4 ->
                                    {
                                        if(getPercent(localMonthData!!.scores[4].calories, LIMIT_CALORIES) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis5, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis5, getPercent(localMonthData!!.scores[4].calories, maxWeek.calories))
                                            binding.vwProgressXAxis5.tag = "caloriemonthsep${localMonthData!!.scores[4].calories} sep ${localMonthData!!.scores[4].week}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis5, View.GONE)
                                    }
                                    5 ->
                                    {
                                        if(getPercent(localMonthData!!.scores[5].calories, LIMIT_CALORIES) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis6, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis6, getPercent(localMonthData!!.scores[5].calories, maxWeek.calories))
                                            binding.vwProgressXAxis6.tag = "caloriemonthsep${localMonthData!!.scores[5].calories} sep ${localMonthData!!.scores[5].week}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis6, View.GONE)
                                    }
                                    6 ->
                                    {
                                        if(getPercent(localMonthData!!.scores[6].calories, LIMIT_CALORIES) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis7, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis7, getPercent(localMonthData!!.scores[6].calories, maxWeek.calories))
                                            binding.vwProgressXAxis7.tag = "caloriemonthsep${localMonthData!!.scores[6].calories} sep ${localMonthData!!.scores[6].week}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis7, View.GONE)
                                    }
                                }
                            }
                        } else
                        {

                            binding.lblStateZero.text = getString(com.selmevio.insurance.R.string.activ_dayz_zero_calorie_month)

                            disableBar(constraintSet)

                            constraintSet.setVisibility(R.id.lblYAxis2, View.INVISIBLE)
                            constraintSet.setVisibility(R.id.lblYAxis1, View.INVISIBLE)
                            constraintSet.setVisibility(R.id.vwUnderline1, View.GONE)

                            constraintSet.setVisibility(R.id.vwUnderline2, View.GONE)
                            constraintSet.setVisibility(R.id.lblStateZero, View.VISIBLE)

                        }                    }
                    ActivDayzFilter.FILTER_GYM ->
                    {

                        // Gym months use a fixed top label of LIMIT_GYM in a highlight colour,
                        // with the two lower labels and underlines hidden, since heights do not
                        // depend on the best week here.
                        binding.vwUnderline3.setBackgroundColor(ContextCompat.getColor(this, com.selmevio.insurance.R.color.refer_btn_share))
                        binding.lblYAxis3.setTextColor(ContextCompat.getColor(this, com.selmevio.insurance.R.color.refer_btn_share))
                        binding.lblYAxis3.setText("${LIMIT_GYM}")

                        constraintSet.setVisibility(R.id.lblYAxis2, View.INVISIBLE)
                        constraintSet.setVisibility(R.id.lblYAxis1, View.INVISIBLE)
                        constraintSet.setVisibility(R.id.vwUnderline1, View.GONE)
                        constraintSet.setVisibility(R.id.vwUnderline2, View.GONE)
                        constraintSet.setVisibility(R.id.lblStateZero, View.GONE)

                        // getPercent(gym, 1) is positive for any positive count. Heights are
                        // against LIMIT_GYM: 3 check-ins give 3/7 of 260dp, about 111dp, while
                        // more than 7 get the fixed 520dp height.
                        if(localMonthData!!.totalGym > 0) {
                            for (number in 0..(localMonthData!!.scores.size-1)) {
                                when (number) {
                                    0 -> {
                                        if(getPercent(localMonthData!!.scores[0].gym, 1) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis1, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis1, getPercent(localMonthData!!.scores[0].gym, LIMIT_GYM))
                                            binding.vwProgressXAxis1.setTag("checkinmonthsep${localMonthData!!.scores[0].gym} sep ${localMonthData!!.scores[0].week}")
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis1, View.GONE)
                                    }
                                    1 -> {
                                        if(getPercent(localMonthData!!.scores[1].gym, 1) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis2, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis2, getPercent(localMonthData!!.scores[1].gym, LIMIT_GYM))
                                            binding.vwProgressXAxis2.setTag("checkinmonthsep${localMonthData!!.scores[1].gym} sep ${localMonthData!!.scores[1].week}")
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis2, View.GONE)
                                    }
                                    2 -> {
                                        if(getPercent(localMonthData!!.scores[2].gym, 1) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis3, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis3, getPercent(localMonthData!!.scores[2].gym, LIMIT_GYM))
                                            binding.vwProgressXAxis3.setTag("checkinmonthsep${localMonthData!!.scores[2].gym} sep ${localMonthData!!.scores[2].week}")
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis3, View.GONE)
                                    }
                                    3 -> {
                                        if(getPercent(localMonthData!!.scores[3].gym, 1) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis4, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis4, getPercent(localMonthData!!.scores[3].gym, LIMIT_GYM))
                                            binding.vwProgressXAxis4.setTag("checkinmonthsep${localMonthData!!.scores[3].gym} sep ${localMonthData!!.scores[3].week}")
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis4, View.GONE)
                                    }
                                    4 -> {
                                        if(getPercent(localMonthData!!.scores[4].gym, 1) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis5, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis5, getPercent(localMonthData!!.scores[4].gym, LIMIT_GYM))
                                            binding.vwProgressXAxis5.setTag("checkinmonthsep${localMonthData!!.scores[4].gym} sep ${localMonthData!!.scores[4].week}")
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis5, View.GONE)
                                    }
                                    5 -> {
                                        if(getPercent(localMonthData!!.scores[5].gym, 1) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis6, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis6, getPercent(localMonthData!!.scores[5].gym, LIMIT_GYM))
                                            binding.vwProgressXAxis6.setTag("checkinmonthsep${localMonthData!!.scores[5].gym} sep ${localMonthData!!.scores[5].week}")
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis6, View.GONE)
                                    }
                                    6 -> {
                                        if(getPercent(localMonthData!!.scores[6].gym, 1) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis7, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis7, getPercent(localMonthData!!.scores[6].gym, LIMIT_GYM))
                                            binding.vwProgressXAxis7.setTag("checkinmonthsep${localMonthData!!.scores[6].gym} sep ${localMonthData!!.scores[6].week}")
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis7, View.GONE)
                                    }
                                }
                            }
                        } else
                        {
                            binding.lblStateZero.text = getString(com.selmevio.insurance.R.string.activ_dayz_zero_gym_month)

                            disableBar(constraintSet)

                            constraintSet.setVisibility(R.id.lblYAxis2, View.INVISIBLE)
                            constraintSet.setVisibility(R.id.lblYAxis1, View.INVISIBLE)
                            constraintSet.setVisibility(R.id.vwUnderline1, View.GONE)

                            constraintSet.setVisibility(R.id.vwUnderline2, View.GONE)
                            constraintSet.setVisibility(R.id.lblStateZero, View.VISIBLE)

                        }

                    }
                    else ->
                    {

                    }
                }

            }
            // Weekly axis: seven slots with fixed day labels SUN to SAT, so bar i shows scores[i]
            // under the i-th name and the reply's order decides which day each bar stands for. The
            // maximum underline is shown and the plain underline 3 hidden.
            ActivDayzFilter.FILTER_WEEKLY ->  //weekly
            {
                constraintSet.setVisibility(R.id.lblXAxis6, View.VISIBLE)
                constraintSet.setVisibility(R.id.lblXAxis7, View.VISIBLE)

                constraintSet.setVisibility(R.id.lblYAxis3, View.VISIBLE)
                constraintSet.setVisibility(R.id.XAxisIndicator6, View.VISIBLE)
                constraintSet.setVisibility(R.id.XAxisIndicator7, View.VISIBLE)
                constraintSet.setVisibility(R.id.XAxisIndicator5, View.VISIBLE)
                constraintSet.setVisibility(R.id.vwProgressXAxis5, View.VISIBLE)
                constraintSet.setVisibility(R.id.vwUnderline3,View.GONE)
                constraintSet.setVisibility(R.id.vwUnderline3Max,View.VISIBLE)
                setBarDefaultState(constraintSet)
                binding.lblXAxis1.text = "SUN"
                binding.lblXAxis2.text = "MON"
                binding.lblXAxis3.text = "TUE"
                binding.lblXAxis4.text = "WED"
                binding.lblXAxis5.text = "THU"
                binding.lblXAxis6.text = "FRI"
                binding.lblXAxis7.text = "SAT"

                // A slot and its label become visible for each score index up to seven; the filter
                // branches below then hide slots whose value gives no height.
                for (number in 0..(localWeekData!!.scores.size-1))
                {
                    when(number)
                    {
                        0 ->
                        {
                            constraintSet.setVisibility(R.id.vwProgressXAxis1, View.VISIBLE)
                            binding.lblXAxis1.visibility = View.VISIBLE
                        }
                        1 ->
                        {
                            constraintSet.setVisibility(R.id.vwProgressXAxis2, View.VISIBLE)
                            binding.lblXAxis2.visibility = View.VISIBLE
                        }
                        2 ->
                        {
                            constraintSet.setVisibility(R.id.vwProgressXAxis3, View.VISIBLE)
                            binding.lblXAxis3.visibility = View.VISIBLE
                        }
                        3 ->
                        {
                            constraintSet.setVisibility(R.id.vwProgressXAxis4, View.VISIBLE)
                            binding.lblXAxis4.visibility = View.VISIBLE
                        }
                        4 ->
                        {
                            constraintSet.setVisibility(R.id.vwProgressXAxis5, View.VISIBLE)
                            binding.lblXAxis5.visibility = View.VISIBLE
                        }
                        5 ->
                        {
                            constraintSet.setVisibility(R.id.vwProgressXAxis6, View.VISIBLE)
                            binding.lblXAxis6.visibility = View.VISIBLE
                        }
                        6 ->
                        {
                            constraintSet.setVisibility(R.id.vwProgressXAxis7, View.VISIBLE)
                            binding.lblXAxis7.visibility = View.VISIBLE
                        }
                    }
                }

                // The weekly top label always uses the highlight colour, while the monthly branch
                // sets it back to the plain colour for steps and calories.
                binding.lblYAxis3.setTextColor(ContextCompat.getColor(this, com.selmevio.insurance.R.color.refer_btn_share))

                when(FILTER)
                {
                    ActivDayzFilter.FILTER_STEPS ->
                    {

                        constraintSet.setVisibility(R.id.lblYAxis2, View.VISIBLE)
                        constraintSet.setVisibility(R.id.lblYAxis1, View.VISIBLE)
                        constraintSet.setVisibility(R.id.vwUnderline1, View.VISIBLE)
                        constraintSet.setVisibility(R.id.vwUnderline2, View.VISIBLE)
                        constraintSet.setVisibility(R.id.lblStateZero, View.GONE)

                        //check maximum value of display in graph
                        val maxWeek : Datum?= localWeekData!!.scores.maxByOrNull { it.steps }

                        var isThousandFour = false

                        // Two scales. If no day exceeds LIMIT_STEPS the axis is fixed at 10,000,
                        // 5,000 and 2,000 and bars are sized against 10000. Otherwise label 4
                        // shows the maximum, the axis runs max, max/2 and 20% of max, bars are
                        // sized against the maximum, and the 10,000 mark moves to its proportional
                        // height with isThousandFour set.
                        when
                        {
                            maxWeek?.steps!! <= LIMIT_STEPS ->
                            {constraintSet.setVisibility(R.id.lblYAxis4, View.GONE)
                                constraintSet.setVisibility(R.id.vwUnderline4, View.GONE)
                                constraintSet.setVisibility(R.id.lblYAxis3, View.VISIBLE)
                                constraintSet.connect(R.id.lblYAxis3, ConstraintSet.BOTTOM, R.id.lblYAxis2, ConstraintSet.TOP, plotNormalYAxis3())

                                binding.lblYAxis3.setText("10,000")
                                binding.lblYAxis2.setText("5,000")
                                binding.lblYAxis1.setText("2,000")

                            }
                            else ->
                            {
                                constraintSet.setVisibility(R.id.lblYAxis4, View.VISIBLE)
                                constraintSet.setVisibility(R.id.vwUnderline4, View.VISIBLE)
                                constraintSet.setVisibility(R.id.lblYAxis3, View.INVISIBLE)
                                binding.lblYAxis3.setText("10,000")
                                // With a best day of 25000, getTotalBenchMarkPercent gives 40 and
                                // plotBenchmark turns it into 40% of 260dp plus an 18dp offset,
                                // measured up from the container bottom. INVISIBLE, unlike GONE,
                                // keeps label 3 in layout at that spot while hiding its text.
                                constraintSet.connect(R.id.lblYAxis3, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, plotBenchmark(getTotalBenchMarkPercent(LIMIT_STEPS,maxWeek!!.steps)))
                                binding.lblYAxis4.setText("${maxWeek.steps}")
                                binding.lblYAxis2.text = "${maxWeek!!.steps/2}"
                                binding.lblYAxis1.text = "${getTwentyPercent(maxWeek.steps)}"
                                isThousandFour = true
                            }
                        }

                        if(localWeekData!!.totalSteps > 0)
                        {
                            for (number in 0..(localWeekData!!.scores.size-1))
                            {
                                when(number)
                                {
                                    0 ->
                                    {
                                        // Visibility is tested against the fixed limit while the
                                        // height follows the active scale. Small values can fall
                                        // below one pixel: at density 2.0, 9 steps give 0.468px,
                                        // which plus 0.5 truncates to 0 and hides the bar, while
                                        // 10 steps give 1px.
                                        if(getPercent(localWeekData!!.scores[0].steps, LIMIT_STEPS) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis1, View.VISIBLE)

                                            if(!isThousandFour)
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis1, getPercent(localWeekData!!.scores[0].steps, LIMIT_STEPS))
                                            else
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis1, getPercent(localWeekData!!.scores[0].steps, maxWeek!!.steps))

                                            binding.vwProgressXAxis1.tag = "stepsweeksep${localWeekData!!.scores[0].steps} sep ${localWeekData!!.scores[0].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis1, View.GONE)
                                    }
                                    1 ->
                                    {
                                        if(getPercent(localWeekData!!.scores[1].steps, LIMIT_STEPS) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis2, View.VISIBLE)
                                            if(!isThousandFour)
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis2, getPercent(localWeekData!!.scores[1].steps, LIMIT_STEPS))
                                            else
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis2, getPercent(localWeekData!!.scores[1].steps, maxWeek!!.steps))
                                            binding.vwProgressXAxis2.tag = "stepsweeksep${localWeekData!!.scores[1].steps} sep ${localWeekData!!.scores[1].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis2, View.GONE)
                                    }
                                    2 ->
                                    {
                                        if(getPercent(localWeekData!!.scores[2].steps, LIMIT_STEPS) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis3, View.VISIBLE)

                                            if(!isThousandFour)
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis3, getPercent(localWeekData!!.scores[2].steps, LIMIT_STEPS))
                                            else
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis3, getPercent(localWeekData!!.scores[2].steps, maxWeek!!.steps))

                                            binding.vwProgressXAxis3.tag = "stepsweeksep${localWeekData!!.scores[2].steps} sep ${localWeekData!!.scores[2].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis3, View.GONE)
                                    }
                                    3 ->
                                    {
                                        if(getPercent(localWeekData!!.scores[3].steps, LIMIT_STEPS) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis4, View.VISIBLE)
                                            if(!isThousandFour)
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis4, getPercent(localWeekData!!.scores[3].steps, LIMIT_STEPS))
                                            else
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis4, getPercent(localWeekData!!.scores[3].steps, maxWeek!!.steps))
                                            binding.vwProgressXAxis4.tag = "stepsweeksep${localWeekData!!.scores[3].steps} sep ${localWeekData!!.scores[3].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis4, View.GONE)
                                    }
                                    4 ->
                                    {
                                        if(getPercent(localWeekData!!.scores[4].steps, LIMIT_STEPS) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis5, View.VISIBLE)
                                            if(!isThousandFour)
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis5, getPercent(localWeekData!!.scores[4].steps, LIMIT_STEPS))
                                            else
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis5, getPercent(localWeekData!!.scores[4].steps, maxWeek!!.steps))
                                            binding.vwProgressXAxis5.tag = "stepsweeksep${localWeekData!!.scores[4].steps} sep ${localWeekData!!.scores[4].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis5, View.GONE)
                                    }
                                    5 ->
                                    {
                                        if(getPercent(localWeekData!!.scores[5].steps, LIMIT_STEPS) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis6, View.VISIBLE)
                                            if(!isThousandFour)
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis6, getPercent(localWeekData!!.scores[5].steps, LIMIT_STEPS))
                                            else
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis6, getPercent(localWeekData!!.scores[5].steps, maxWeek!!.steps))
                                            binding.vwProgressXAxis6.tag = "stepsweeksep${localWeekData!!.scores[5].steps} sep ${localWeekData!!.scores[5].avtivityDate}"
                                        }
                                        else
                                        constraintSet.setVisibility(R.id.vwProgressXAxis6, View.GONE)
                                    }
                                    6 ->
                                    {
                                        if(getPercent(localWeekData!!.scores[6].steps, LIMIT_STEPS) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis7, View.VISIBLE)
                                            if(!isThousandFour)
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis7, getPercent(localWeekData!!.scores[6].steps, LIMIT_STEPS))
                                            else
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis7, getPercent(localWeekData!!.scores[6].steps, maxWeek!!.steps))
                                            binding.vwProgressXAxis7.tag = "stepsweeksep${localWeekData!!.scores[6].steps} sep ${localWeekData!!.scores[6].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis7, View.GONE)
                                    }
                                }
                            }
                        } else
                        {
                            // Zero weekly total: the zero-steps message replaces the bars, and the
                            // day labels set above stay visible.
                            binding.lblStateZero.text = getString(com.selmevio.insurance.R.string.activ_dayz_zero_step)

                            disableBar(constraintSet)

                            constraintSet.setVisibility(R.id.lblYAxis2, View.INVISIBLE)
                            constraintSet.setVisibility(R.id.lblYAxis1, View.INVISIBLE)
                            constraintSet.setVisibility(R.id.vwUnderline1, View.GONE)

                            constraintSet.setVisibility(R.id.vwUnderline2, View.GONE)
                            constraintSet.setVisibility(R.id.lblStateZero, View.VISIBLE)

                        }

                    }
                    ActivDayzFilter.FILTER_CALORIES ->
                    {

                        // Calories mirror the step logic with LIMIT_CALORIES: up to 300 the axis
                        // reads 300, 150 and 60, the last being 20% of 300. Above that the best
                        // day sets the scale and the 300 mark moves to its share, so a best day of
                        // 600 places it at 50% of 260dp plus the offset.
                        constraintSet.setVisibility(R.id.lblYAxis2, View.VISIBLE)
                        constraintSet.setVisibility(R.id.lblYAxis1, View.VISIBLE)
                        constraintSet.setVisibility(R.id.vwUnderline1, View.VISIBLE)
                        constraintSet.setVisibility(R.id.vwUnderline2, View.VISIBLE)
                        constraintSet.setVisibility(R.id.lblStateZero, View.GONE)

                        //check maximum value of display in graph
                        val maxWeek : Datum?= localWeekData!!.scores.maxByOrNull { it.calories }

                        var isThousandFour = false

                        when
                        {
                            maxWeek?.calories!! <= LIMIT_CALORIES ->
                            {constraintSet.setVisibility(R.id.lblYAxis4, View.GONE)
                                constraintSet.setVisibility(R.id.vwUnderline4, View.GONE)
                                constraintSet.setVisibility(R.id.lblYAxis3, View.VISIBLE)
                                constraintSet.connect(R.id.lblYAxis3, ConstraintSet.BOTTOM, R.id.lblYAxis2, ConstraintSet.TOP, plotNormalYAxis3())

                                binding.lblYAxis3.setText("${LIMIT_CALORIES}")
                                binding.lblYAxis2.setText("${LIMIT_CALORIES/2}")
                                binding.lblYAxis1.setText("60")

                            }
                            else ->
                            {
                                constraintSet.setVisibility(R.id.lblYAxis4, View.VISIBLE)
                                constraintSet.setVisibility(R.id.vwUnderline4, View.VISIBLE)
                                constraintSet.setVisibility(R.id.lblYAxis3, View.INVISIBLE)
                                binding.lblYAxis3.setText("${LIMIT_CALORIES}")
                                constraintSet.connect(R.id.lblYAxis3, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, plotBenchmark(getTotalBenchMarkPercent(LIMIT_CALORIES, maxWeek!!.calories)))
                                binding.lblYAxis4.setText("${maxWeek.calories}")
                                binding.lblYAxis2.text = "${maxWeek!!.calories/2}"
                                binding.lblYAxis1.text = "${getTwentyPercent(maxWeek.calories)}"
                                isThousandFour = true
                            }
                        }

                        if(localWeekData!!.totalCalories > 0)
                        {
                            for (number in 0..(localWeekData!!.scores.size-1))
                            {
                                when(number)
                                {
                                    0 ->
                                    {
                                        if(getPercent(localWeekData!!.scores[0].calories, LIMIT_CALORIES) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis1, View.VISIBLE)
                                            if(!isThousandFour)
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis1, getPercent(localWeekData!!.scores[0].calories, LIMIT_CALORIES))
                                            else
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis1, getPercent(localWeekData!!.scores[0].calories, maxWeek!!.calories))
                                            binding.vwProgressXAxis1.tag = "calorieweeksep${localWeekData!!.scores[0].calories} sep ${localWeekData!!.scores[0].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis1, View.GONE)
                                    }
                                    1 ->
                                    {
                                        if(getPercent(localWeekData!!.scores[1].calories, LIMIT_CALORIES) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis2, View.VISIBLE)
                                            if(!isThousandFour)
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis2, getPercent(localWeekData!!.scores[1].calories, LIMIT_CALORIES))
                                            else
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis2, getPercent(localWeekData!!.scores[1].calories, maxWeek!!.calories))
                                            binding.vwProgressXAxis2.tag = "calorieweeksep${localWeekData!!.scores[1].calories} sep ${localWeekData!!.scores[1].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis2, View.GONE)
                                    }
                                    2 ->
                                    {
                                        if(getPercent(localWeekData!!.scores[2].calories,LIMIT_CALORIES) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis3, View.VISIBLE)
                                            if(!isThousandFour)
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis3, getPercent(localWeekData!!.scores[2].calories, LIMIT_CALORIES))
                                            else
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis3, getPercent(localWeekData!!.scores[2].calories, maxWeek!!.calories))
                                            binding.vwProgressXAxis3.tag = "calorieweeksep${localWeekData!!.scores[2].calories} sep ${localWeekData!!.scores[2].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis3, View.GONE)
                                    }
                                    3 ->
                                    {
                                        if(getPercent(localWeekData!!.scores[3].calories, LIMIT_CALORIES) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis4, View.VISIBLE)
                                            if(!isThousandFour)
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis4, getPercent(localWeekData!!.scores[3].calories, LIMIT_CALORIES))
                                            else
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis4, getPercent(localWeekData!!.scores[3].calories, maxWeek!!.calories))
                                            binding.vwProgressXAxis4.tag = "calorieweeksep${localWeekData!!.scores[3].calories} sep ${localWeekData!!.scores[3].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis4, View.GONE)
                                    }
                                    4 ->
                                    {
                                        if(getPercent(localWeekData!!.scores[4].calories, LIMIT_CALORIES) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis5, View.VISIBLE)
                                            if(!isThousandFour)
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis5, getPercent(localWeekData!!.scores[4].calories, LIMIT_CALORIES))
                                            else
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis5, getPercent(localWeekData!!.scores[4].calories, maxWeek!!.calories))
                                            binding.vwProgressXAxis5.tag = "calorieweeksep${localWeekData!!.scores[4].calories} sep ${localWeekData!!.scores[4].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis5, View.GONE)
                                    }
                                    5 ->
                                    {
                                        if(getPercent(localWeekData!!.scores[5].calories, LIMIT_CALORIES) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis6, View.VISIBLE)
                                            if(!isThousandFour)
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis6, getPercent(localWeekData!!.scores[5].calories, LIMIT_CALORIES))
                                            else
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis6, getPercent(localWeekData!!.scores[5].calories, maxWeek!!.calories))
                                            binding.vwProgressXAxis6.tag = "calorieweeksep${localWeekData!!.scores[5].calories} sep ${localWeekData!!.scores[5].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis6, View.GONE)
                                    }
                                    6 ->
                                    {
                                        if(getPercent(localWeekData!!.scores[6].calories, LIMIT_CALORIES) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis7, View.VISIBLE)
                                            if(!isThousandFour)
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis7, getPercent(localWeekData!!.scores[6].calories, LIMIT_CALORIES))
                                            else
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis7, getPercent(localWeekData!!.scores[6].calories, maxWeek!!.calories))
                                            binding.vwProgressXAxis7.tag = "calorieweeksep${localWeekData!!.scores[6].calories} sep ${localWeekData!!.scores[6].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis7, View.GONE)
                                    }
                                }
                            }
                        } else
                        {
                            binding.lblStateZero.text = getString(com.selmevio.insurance.R.string.activ_dayz_zero_calorie)

                            disableBar(constraintSet)

                            constraintSet.setVisibility(R.id.lblYAxis2, View.INVISIBLE)
                            constraintSet.setVisibility(R.id.lblYAxis1, View.INVISIBLE)
                            constraintSet.setVisibility(R.id.vwUnderline1, View.GONE)

                            constraintSet.setVisibility(R.id.vwUnderline2, View.GONE)
                            constraintSet.setVisibility(R.id.lblStateZero, View.VISIBLE)

                        }

                    }
                    ActivDayzFilter.FILTER_GYM ->
                    {
                        //just need to show scores

                        binding.lblYAxis3.setText("1")
                        constraintSet.connect(R.id.lblYAxis3, ConstraintSet.BOTTOM, R.id.lblYAxis2, ConstraintSet.TOP, plotNormalYAxis3())
                        constraintSet.setVisibility(R.id.vwUnderline3Max, View.VISIBLE)
                        constraintSet.setVisibility(R.id.lblYAxis4, View.GONE)
                        constraintSet.setVisibility(R.id.vwUnderline4, View.GONE)

                        constraintSet.setVisibility(R.id.lblYAxis2, View.INVISIBLE)
                        constraintSet.setVisibility(R.id.lblYAxis1, View.INVISIBLE)
                        constraintSet.setVisibility(R.id.vwUnderline1, View.GONE)

                        constraintSet.setVisibility(R.id.vwUnderline2, View.GONE)
                        constraintSet.setVisibility(R.id.lblStateZero, View.GONE)

                        if(localWeekData!!.totalGym > 0)
                        {
                            for (number in 0..(localWeekData!!.scores.size-1))
                            {
                                when(number)
                                {
                                    0 ->
                                    {
                                        if(getPercent(localWeekData!!.scores[0].gym, 1) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis1, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis1, getPercent(localWeekData!!.scores[0].gym, 1))
                                            binding.vwProgressXAxis1.tag = "checkinweeksep${localWeekData!!.scores[0].gym} sep ${localWeekData!!.scores[0].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis1, View.GONE)
                                    }
                                    1 ->
                                    {
                                        if(getPercent(localWeekData!!.scores[1].gym, 1) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis2, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis2, getPercent(localWeekData!!.scores[1].gym, 1))
                                            binding.vwProgressXAxis2.tag = "checkinweeksep${localWeekData!!.scores[1].gym} sep ${localWeekData!!.scores[1].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis2, View.GONE)
                                    }
                                    2 ->
                                    {
                                        if(getPercent(localWeekData!!.scores[2].gym, 1) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis3, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis3, getPercent(localWeekData!!.scores[2].gym, 1))
                                            binding.vwProgressXAxis3.tag = "checkinweeksep${localWeekData!!.scores[2].gym} sep ${localWeekData!!.scores[2].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis3, View.GONE)
                                    }
                                    3 ->
                                    {
                                        if(getPercent(localWeekData!!.scores[3].gym, 1) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis4, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis4, getPercent(localWeekData!!.scores[3].gym, 1))
                                            binding.vwProgressXAxis4.tag = "checkinweeksep${localWeekData!!.scores[3].gym} sep ${localWeekData!!.scores[3].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis4, View.GONE)
                                    }
                                    4 ->
                                    {
                                        if(getPercent(localWeekData!!.scores[4].gym, 1) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis5, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis5, getPercent(localWeekData!!.scores[4].gym, 1))
                                            binding.vwProgressXAxis5.tag = "checkinweeksep${localWeekData!!.scores[4].gym} sep ${localWeekData!!.scores[4].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis5, View.GONE)
                                    }
                                    5 ->
                                    {
                                        if(getPercent(localWeekData!!.scores[5].gym, 1) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis6, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis6, getPercent(localWeekData!!.scores[5].gym, 1))
                                            binding.vwProgressXAxis6.tag = "checkinweeksep${localWeekData!!.scores[5].gym} sep ${localWeekData!!.scores[5].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis6, View.GONE)
                                    }
                                    6 ->
                                    {
                                        if(getPercent(localWeekData!!.scores[6].gym, 1) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis7, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis7, getPercent(localWeekData!!.scores[6].gym, 1))
                                            binding.vwProgressXAxis7.tag = "checkinweeksep${localWeekData!!.scores[6].gym} sep ${localWeekData!!.scores[6].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis7, View.GONE)
                                    }
                                }
                            }
                        } else
                        {
                            binding.lblStateZero.text = getString(com.selmevio.insurance.R.string.activ_dayz_zero_gym)

                            disableBar(constraintSet)

                            constraintSet.setVisibility(R.id.lblYAxis2, View.INVISIBLE)
                            constraintSet.setVisibility(R.id.lblYAxis1, View.INVISIBLE)
                            constraintSet.setVisibility(R.id.vwUnderline1, View.GONE)

                            constraintSet.setVisibility(R.id.vwUnderline2, View.GONE)
                            constraintSet.setVisibility(R.id.lblStateZero, View.VISIBLE)

                        }

                    }
                    else ->
                    {

                    }
                }

            }
            else ->
            {

            }
        }

        // Everything collected above takes effect here in one pass, animated by a ChangeBounds
        // transition with overshoot on the scroll container.
        constraintSet.applyTo(binding.containerBar)
        val transition = ChangeBounds()
        transition.interpolator = OvershootInterpolator()
        TransitionManager.beginDelayedTransition(binding.scrollviewContainer, transition)
    }

    private fun getWeekNameForBar(avtivityDate: String): CharSequence {
        var dayName = ""
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val cal = Calendar.getInstance()
            sdf.parse(avtivityDate)?.let { cal.time = it }
            dayName = ActivDayzDateUtil.getWeekName(cal[Calendar.DAY_OF_WEEK]).uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dayName
    }
    /**
     * Hides all seven bars in the set and hides and blanks all seven x labels directly on the
     * views, giving each render a blank starting point.
     */
    private fun setBarDefaultState(set: ConstraintSet) {
        set.setVisibility(R.id.vwProgressXAxis1, View.GONE)
        set.setVisibility(R.id.vwProgressXAxis2, View.GONE)
        set.setVisibility(R.id.vwProgressXAxis3, View.GONE)
        set.setVisibility(R.id.vwProgressXAxis4, View.GONE)
        set.setVisibility(R.id.vwProgressXAxis5, View.GONE)
        set.setVisibility(R.id.vwProgressXAxis6, View.GONE)
        set.setVisibility(R.id.vwProgressXAxis7, View.GONE)

        binding.lblXAxis1.visibility = View.GONE
        binding.lblXAxis2.visibility = View.GONE
        binding.lblXAxis3.visibility = View.GONE
        binding.lblXAxis4.visibility = View.GONE
        binding.lblXAxis5.visibility = View.GONE
        binding.lblXAxis6.visibility = View.GONE
        binding.lblXAxis7.visibility = View.GONE

        binding.lblXAxis1.text = ""
        binding.lblXAxis2.text = ""
        binding.lblXAxis3.text = ""
        binding.lblXAxis4.text = ""
        binding.lblXAxis5.text = ""
        binding.lblXAxis6.text = ""
        binding.lblXAxis7.text = ""
    }
    /**
     * Shows a tooltip above the tapped bar for 10 seconds, closed by a tap, with the value wrapped
     * in bold tags ahead of the label text; any exception from the tooltip is caught and printed.
     */
    private fun showBarInfo(view: View?, text1: String?, text2: String?) {
        val font = ResourcesCompat.getFont(this, R.font.pf_handbook_pro_regular)
        try {
            ViewTooltip.on(view)
                .corner(30)
                .duration(10000)
                .clickToHide(true)
                .margin(70, 0, 70, 0)
                .textTypeFace(font)
                .textColor(Color.BLACK)
                .border(ContextCompat.getColor(this, R.color.ad_border_bar), 1f)
                .color(Color.WHITE)
                .position(ViewTooltip.Position.TOP)
                .text("<b>$text1</b> $text2")
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns a pixel height, not a percentage: value/maxValue of a 260dp axis, converted with the
     * display density and rounded by adding 0.5 before truncation. At density 3.0, 5000 of 10000
     * is 50%, 130dp, 390.5, hence 390px. A value above maxValue gets a fixed 520dp, an exception
     * returns 0, and 0 of 0 yields NaN, which toInt turns into 0.
     */
    private fun getPercent(value: Int, maxValue: Int): Int {
        val scale: Float
        try {
            val wm = windowManager
            val metrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(metrics)
            val displayMetrics = resources.displayMetrics
            // The display metrics here only feed a log line of the screen height in dp; the
            // returned height uses the density alone.
            val dpWidth = metrics.heightPixels / displayMetrics.density
            scale = resources.displayMetrics.density
            Log.e("Height", dpWidth.toString())
            if (dpWidth.toInt() > 400) {
                if (dpWidth.toInt() > 400) {
                    if (dpWidth < 720) {
                    } else if (dpWidth == 720f) {
                    } else {
                    }
                }
            }
            if (value <= maxValue) {
                val percentage = value.toFloat() / maxValue * 100
                // scale the percentage onto a 260dp tall axis
                val height = percentage / 100 * 260
                Log.e("WIDTH", "$height $percentage $value $maxValue")
                return (height * scale + 0.5f).toInt()
            }
        } catch (e: Exception) {
            return 0
        }
        return (520 * scale + 0.5f).toInt()
    }
    /**
     * 20% of value rounded to the nearest integer: 12345 gives 2469, 7 gives 1.4 and so 1.
     */
    private fun getTwentyPercent(value: Int): Int {
        val value = (20.0f  / 100 * value)
        Log.e("WIDTH", "$value bhai")
        return value.roundToInt()
    }
    /**
     * Where basevalue sits on an axis whose top is value, as a rounded percent: 10000 against
     * 25000 gives 40. It is called only when value exceeds basevalue, so the result stays below
     * 100.
     */
    private fun getTotalBenchMarkPercent(basevalue: Int, value: Int): Int {
        return ((basevalue.toDouble() / value.toDouble()) * 100).roundToInt()
    }
    /**
     * Turns that percent into a pixel margin on the 260dp axis plus an 18dp start offset, each
     * rounded separately: 40 at density 2.0 gives 208px plus 36px, 244px.
     */
    private fun plotBenchmark(value: Int): Int {
        val scale = resources.displayMetrics.density
        var yvalue = (value.toFloat() / 100 * 260)*scale
        yvalue = (yvalue + 0.5f).toInt().toFloat()

        val margin  = (18*scale + 0.5f).toInt() // Y axis starting offset

        return yvalue.toInt() + margin
    }
    /**
     * 120dp in pixels, rounded; used as the gap between label 3 and label 2 whenever a fixed scale
     * is active.
     */
    private fun plotNormalYAxis3(): Int {
        val scale = resources.displayMetrics.density
        return (120*scale + 0.5f).toInt()
    }

    /**
     * Sends every screen event through analyticsClass.setFirebaseLogEvent with the category active
     * dayz and the given action and label.
     */
    private fun setGAEvent(action: String, label: String) {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("active dayz", action, label, null)
    }

    /**
     * Calories rows open CalorieDetailActivity with the row date and calories; request code -1
     * makes startActivityForResult act like startActivity, so no result returns. Steps rows open
     * the resync sheet only when a device is connected, the primary device is one of the three
     * names listed, and the row date is after getOneMonthOldDate. Gym rows do nothing.
     */
    override fun onRowClicked(item: Datum) {
        if (FILTER == ActivDayzFilter.FILTER_CALORIES) {
            setGAEvent("calories burnt screen", "weekly")
            var isScored = "false"
            var calorieType = ""
            val activity: Activity = this
            val intent = Intent(activity, CalorieDetailActivity::class.java)
            intent.putExtra("headerdate", item.avtivityDate)
            intent.putExtra("calories_burned", item.calories)
            intent.putExtra("calories_isScored", isScored)
            intent.putExtra("calorie_type", calorieType)
            activity.startActivityForResult(intent, -1, null)
        } else if (FILTER == ActivDayzFilter.FILTER_STEPS) {

            if (prefHelper!!.numberofdeviceconnected > 0) {
                val primrydevice = prefHelper!!.primaryDeviceConnected  //Noise GoogleFit Samsung Health
                if (primrydevice != null && !primrydevice.isEmpty()) {

                    if (primrydevice.equals("GoogleFit") || primrydevice.equals("Samsung Health") || primrydevice.equals("Noise")) {
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                        var date: Date? = null

                        // parse throws for a date that is not yyyy-MM-dd; selectedDate is stored
                        // here and later sent to the fetch service by startLocalSyncService.
                        if (item.avtivityDate != null && dateFormat.parse(item.avtivityDate!!) != null) {
                            date = dateFormat.parse(item.avtivityDate!!)
                            selectedDate = item.avtivityDate
                        }

                        // getOneMonthOldDate is midnight 30 days back and before is strict, so a
                        // row 29 days old qualifies and one exactly 30 days old does not.
                        if (getOneMonthOldDate().before(date)) {

                            if (prefHelper!!.numberofdeviceconnected > 0) {
                                val primrydevice = prefHelper!!.primaryDeviceConnected  //Noise GoogleFit Samsung Health
                                if (primrydevice != null && !primrydevice.isEmpty()) {

                                    if (primrydevice.equals("GoogleFit") || primrydevice.equals("Samsung Health") || primrydevice.equals("Noise")) {
                                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                                            "module_active_dayz",
                                            "screen_steps_walked",
                                            "click_resyncsteps",
                                            null
                                        )
                                        // The resync sheet is opened with the steps type, after
                                        // logging the resync click.
                                        stepsCaloriesSyncDrawer("steps", item)

                                    }

                                }
                            } else {
                                showNoDeviceConnected()
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Registers listener before opening SmartWatchConnectActivity, so sync broadcasts sent while
     * or after a device is connected reach this screen.
     */
    fun showNoDeviceConnected() {

        HomeFragmentDialogs.getInstance().showNoDeviceConnectedDialog(this, object : HomeFragmentDialogs.IDialogCallback {
            override fun onPositiveClick() {
                registerReceiverForFitSync()
                val intent = Intent(this@ActivDayzInfoActivity, SmartWatchConnectActivity::class.java)
                intent.putExtra("from_where", true)
                startActivity(intent)
            }

            override fun onIgnoreClick() {}
            override fun onNegativeCLick() {}
        })
    }

    /**
     * Toggles the summary text and the seven bars directly on the views, outside any
     * ConstraintSet; updateCurrentView hides them during a reload and the observers show them
     * again on a reply.
     */
    fun showBar(isShow: Boolean){
        if (isShow){
            binding.txtActivDayz.visibility = View.VISIBLE
            binding.vwProgressXAxis1.visibility = View.VISIBLE
            binding.vwProgressXAxis2.visibility = View.VISIBLE
            binding.vwProgressXAxis3.visibility = View.VISIBLE
            binding.vwProgressXAxis4.visibility = View.VISIBLE
            binding.vwProgressXAxis5.visibility = View.VISIBLE
            binding.vwProgressXAxis6.visibility = View.VISIBLE
            binding.vwProgressXAxis7.visibility = View.VISIBLE
        } else {
            binding.txtActivDayz.visibility = View.GONE
            binding.vwProgressXAxis1.visibility = View.GONE
            binding.vwProgressXAxis2.visibility = View.GONE
            binding.vwProgressXAxis3.visibility = View.GONE
            binding.vwProgressXAxis4.visibility = View.GONE
            binding.vwProgressXAxis5.visibility = View.GONE
            binding.vwProgressXAxis6.visibility = View.GONE
            binding.vwProgressXAxis7.visibility = View.GONE
        }
    }

    /**
     * Hides all seven bars inside the given set; used by the zero-total branches of setBar before
     * the set is applied.
     */
    fun disableBar(set: ConstraintSet){
        set.setVisibility(R.id.vwProgressXAxis1, View.GONE)
        set.setVisibility(R.id.vwProgressXAxis2, View.GONE)
        set.setVisibility(R.id.vwProgressXAxis3, View.GONE)
        set.setVisibility(R.id.vwProgressXAxis4, View.GONE)
        set.setVisibility(R.id.vwProgressXAxis5, View.GONE)
        set.setVisibility(R.id.vwProgressXAxis6, View.GONE)
        set.setVisibility(R.id.vwProgressXAxis7, View.GONE)
    }
    /**
     * Builds a fresh resync sheet on each call and stores it in syncDataBottomSheetDialog, which
     * the observers inspect later. Inside, binding is the sheet's own binding and shadows the
     * activity field. The row and type are kept for requestStatusDialog.
     */
    @Throws(ParseException::class)
    fun stepsCaloriesSyncDrawer(type: String, item: Datum){
        val binding = SyncStepsCaloriesDrawerBinding.inflate(LayoutInflater.from(this))
        syncDataBottomSheetDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogThemes)
        syncDataBottomSheetDialog!!.setContentView(binding.getRoot())

        binding.closeDilog.setOnClickListener {
            syncDataBottomSheetDialog!!.dismiss()
        }

        selectedItem = item
        selectedType = type
        // The calories variant only changes icon, colour and fixed texts; the steps variant shows
        // the row's step count and its date reformatted as day, full month name and year in the
        // default locale.
        if(type.equals("calories")){
            binding.icon.setImageDrawable(getDrawable(R.drawable.ic_calories))
            binding.topLayout.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.orange))
            binding.submitButton.text = "Re-sync calories for today"
            binding.count.text = "346 Calories"
        } else if(type.equals("steps")){
            binding.count.text = item.steps.toString() + " Steps"

            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val calendar = Calendar.getInstance()
            if (item.avtivityDate != null) {
                val parsedDate = dateFormat.parse(item.avtivityDate)
                if (parsedDate != null) {
                    calendar.time = parsedDate
                }
            }

            val format = SimpleDateFormat("dd MMMM yyyy")
            val date = format.format(calendar.time)

            binding.date.text = date
        }

        // Submitting steps marks hasUserClickedSync, shows the sheet's loader and requests the
        // device list, whose reply flows through deviceListObserver to ActivDayzUtil. Submitting
        // calories only changes the text.
        binding.submitButton.setOnClickListener {
            binding.submitButton.visibility = View.GONE
            if(type.equals("steps")){
                hasUserClickedSync = true
                getDeviceListData()
                binding.loading.visibility = View.VISIBLE
                binding.count.text = "Fetching steps..."
            } else {
                binding.count.text = "Fetching calories burned..."
            }
        }

        syncDataBottomSheetDialog!!.show()
    }

    /**
     * Closes the resync sheet and shows a status sheet for selectedItem, which must already be
     * set; it cannot be cancelled by back or outside taps, only by its button. Its date uses the
     * same day, month and year format as the resync sheet.
     */
    private fun requestStatusDialog(isSuccess: Boolean){
        if(syncDataBottomSheetDialog != null){
            if(syncDataBottomSheetDialog!!.isShowing){
                syncDataBottomSheetDialog!!.dismiss()
            }
        }
        val binding = SycnSuccessFailDailogBinding.inflate(LayoutInflater.from(this))
        val syncSuccessFailDailogBox = BottomSheetDialog(this, R.style.AppBottomSheetDialogThemes)
        syncSuccessFailDailogBox.setContentView(binding.getRoot())
        syncSuccessFailDailogBox.setCancelable(false)
        syncSuccessFailDailogBox.setCanceledOnTouchOutside(false)
        binding.closeDilog.setOnClickListener {
            syncSuccessFailDailogBox.dismiss()
        }

        binding.submitButton.setOnClickListener {
            syncSuccessFailDailogBox.dismiss()
        }

        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val calendar = Calendar.getInstance()
        if (selectedItem!!.avtivityDate != null) {
            val parsedDate = dateFormat.parse(selectedItem?.avtivityDate)
            if (parsedDate != null) {
                calendar.time = parsedDate
            }
        }

        val format = SimpleDateFormat("dd MMMM yyyy")
        val date = format.format(calendar.time)

        binding.date.text = date

        binding.mainContainer.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.already_register_color))
        binding.icon.setImageDrawable(resources.getDrawable(if (isSuccess) R.drawable.verified_otp else R.drawable.ic_error))
        binding.updateName.text = if (isSuccess) "Sync Successful!" else "Sync Failed!"
        binding.mssg.visibility = View.GONE
        binding.submitButton.visibility = View.VISIBLE
        binding.submitButton.text = "Continue"
        binding.closeDilog.visibility = View.GONE
        binding.icon.layoutParams.height = resources.getDimension(R.dimen.dimen_85dp).toInt()
        binding.icon.layoutParams.width = resources.getDimension(R.dimen.dimen_85dp).toInt()

        // The count line appends the word steps only when selectedType is steps; otherwise the
        // bare step number is shown.
        if(selectedType.equals("steps")){
            binding.requestName.text = selectedItem?.steps.toString() + " steps"
        } else {
            binding.requestName.text = selectedItem?.steps.toString()
        }

        syncSuccessFailDailogBox.show()
    }

    /**
     * Posts the membership ID, the reformatted policy start date and OS to DashboardViewModel and
     * attaches deviceListObserver. LiveData ignores a repeat observe of the same observer with the
     * same owner, so later calls add no duplicates; on the first attach any value it already holds
     * is delivered.
     */
    private fun getDeviceListData() {
        if (Utilities.isInternetAvailable(this)) {
            dashboardViewModel.deviceListRequestModel.postValue(
                DeviceListRequestModel(
                    MemberID = prefHelper!!.membershipId,
                    PolicyStartDate = DateUtil.getFormatedCreatAtDate(prefHelper!!.createdAt),
                    OS = "android"
                )
            )
            dashboardViewModel.deviceListData.observe(this, deviceListObserver)

        } else {
            Toast.makeText(this, getString(R.string.activdayz_toast_no_internet), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Posts the daily query for the stored chart period whatever the active tab, which is how
     * results after a sync reach weekData. Before any online getData the period fields are null
     * and the concatenation writes the text null into the query.
     */
    private fun getActivityData() {
        if (Utilities.isInternetAvailable(this)) {
            val queryString = "source=mobile&customerId=" + prefHelper!!.wellnessId + "&fromDate=" + chartStartDate + "&toDate=" + chartEndDate + "&scoreDefCd=ACTDAYZ&unit=d"
            dashboardViewModel.activDayzDataReqModal.postValue(GetActivityRequestData(queryString))

        }  else {
            Toast.makeText(this, getString(R.string.activdayz_toast_no_internet), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Runs only when Utilities.isOnline is true: calls the resync endpoint with the stored period
     * and the wellness ID, and its callback reloads the daily data through getActivityData.
     */
    fun resyncNoiseData() {
        if(Utilities.isOnline(this)) {
            val genericCallBack = GenericCallBack(this, true, GenericCallBack.OriginalResponse<GenericResponseNew> { b, genericResponseNew ->
                getActivityData()
            })
            val service: API = RetrofitService.createService().create(API::class.java)
            service.resyncNoiseData(chartStartDate, chartEndDate, prefHelper?.wellnessId).enqueue(genericCallBack)

        }
    }

    /**
     * Picks the sync service by the stored primary device. The SHealth device string starts
     * SHealthSyncDataService through startSHealthService. Any other starts
     * FetchingGFitDataServiceI as a foreground service with member ID, wellness ID and
     * selectedDate, but only while neither it nor PushFetchedDataServiceII reports running, so two
     * fetches do not overlap.
     */
    override fun startLocalSyncService(isFromDashboard: Boolean) {
        if (prefHelper!!.primaryDeviceConnected.equals("Samsung Health")) {
            startSHealthService()
        } else {
            if(!FetchingGFitDataServiceI.getIsServiceRunning() && !PushFetchedDataServiceII.getIsServiceRunning()) {
                val serviceIntent = Intent(this, FetchingGFitDataServiceI::class.java)
                serviceIntent.putExtra("memberId", prefHelper!!.membershipId)
                serviceIntent.putExtra("wellnessId", prefHelper!!.wellnessId)
                serviceIntent.putExtra("selected_date", selectedDate)

                ContextCompat.startForegroundService(this, serviceIntent)
            }
        }
    }

    private val TYPE_TODAY = 0
    /**
     * Starts at TYPE_TODAY and selects the branch taken in getTodayData.
     */
    private var GET_DATA_TYPE = TYPE_TODAY

    /**
     * Only records the refresh state in isRefreshing.
     */
    private fun startAnimation(isStart: Boolean) {
        if (isStart) {
            isRefreshing = true
        } else {
            isRefreshing = false
        }

    }

    /**
     * Records the connection in prefHelper, storing GoogleFit when the name is Google Fit in any
     * case and the raw name otherwise, then shows a confirmation dialog. The dialog is shown
     * before its views are looked up, since an AlertDialog built by a Builder installs its content
     * only when first shown.
     */
    override fun showDialog_DeviceConnected(deviceName: String, deviceIconUrl: String) {
        prefHelper!!.setSynced(true, false)
        if (deviceName.equals("Google Fit", ignoreCase = true)) {
            prefHelper!!.setIsFirstTimeDeviceConnected(false)
            prefHelper!!.setPrimaryDeviceConnected("GoogleFit")
        } else {
            prefHelper!!.setPrimaryDeviceConnected(deviceName)
        }
        val builder = AlertDialog.Builder(this)
        builder.setView(LayoutInflater.from(this).inflate(R.layout.dialog_deviceconnection, null))
        val deviceConnectedDialog = builder.create()
        try {
            deviceConnectedDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        deviceConnectedDialog.setCancelable(false)
        deviceConnectedDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val imageDevice = deviceConnectedDialog.findViewById<ImageView>(R.id.image_deviceicon)
        // The google-fit key uses the bundled logo; any other value is loaded as a URL by Glide
        // with full disk caching and a half-size thumbnail first.
        if (deviceIconUrl.equals("google-fit", ignoreCase = true)) {
            imageDevice.setImageResource(R.drawable.ic_google_fit_logo_2018_1)
        } else {
            Glide.with(this).load(deviceIconUrl).thumbnail(0.5f).apply(
                RequestOptions().diskCacheStrategy(
                    DiskCacheStrategy.ALL
                )
            ).into(imageDevice)
        }

        deviceConnectedDialog.findViewById<TextView>(R.id.text).setText(getString(R.string.activdayz_dialog_msg2) + deviceName + getString(R.string.activdayz_dialog_msg3))
        deviceConnectedDialog.findViewById<TextView>(R.id.text_button)
            .setText(getString(R.string.activdayz_dialog_btn_proceed))
        // Proceed closes the dialog and requests the device list again after 5 seconds on the main
        // looper.
        deviceConnectedDialog.findViewById<RelativeLayout>(R.id.rl_button)
            .setOnClickListener {
                    deviceConnectedDialog!!.dismiss()
                isChangeStatusCalled = false

                Handler(Looper.getMainLooper()).postDelayed({
                    getDeviceListData()
                }, 5000)
            }

    }

    /**
     * Reports the fitness connection through DashboardViewModel with device code GF, Connected as
     * the text true or false, the policy start date, Utilities.getDeviceID() and extra scope data
     * from ActivDayzUtil. isChangeStatusCalled mirrors whether the call came from the popup.
     */
    override fun oldFlowSendConnectionStatus(fromPopUpConnect: Boolean, syncStatus: Boolean) {
        this.isFromPopupConnect = fromPopUpConnect
        isChangeStatusCalled = isFromPopupConnect

        dashboardViewModel.changeDeviceRequestModelGFit.postValue(
            ChangeDeviceRequestModel(
                DeviceCode = "GF",
                Connected = syncStatus.toString(),
                PolicyStartDate = DateUtil.getFormatedCreatAtDate(prefHelper!!.createdAt),
                DeviceName = Utilities.getDeviceID(),
                googlefitProfile = ActivDayzUtil().getGFitAdditionalScope(
                    ActivHealthApplication.getInstance().applicationContext
                )
            )
        )
    }

    /**
     * Returns at once on the feature flag read from prefHelper.mappedFeatures. Otherwise builds
     * the connect dialog on first use, binds its three actions again on every call and shows it if
     * it is not already showing.
     */
    override fun showGFitDeviceConnectPopUp() {
        if ( prefHelper!!.mappedFeatures!=null && !prefHelper!!.mappedFeatures!!.z.isISACTIVE)  return
        if (activDayzConnectDialog == null) {
            activDayzConnectDialog = Dialog(this)
            activDayzConnectDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            activDayzConnectDialog!!.window!!.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
            activDayzConnectDialog!!.setContentView(R.layout.connect_gfit_dialog)
            activDayzConnectDialog!!.setCancelable(false)
            activDayzConnectDialog!!.setCanceledOnTouchOutside(false)

        }

        val tvSeeDevice = activDayzConnectDialog!!.findViewById<TextView>(R.id.text_see_devices)
        val tvConnect = activDayzConnectDialog!!.findViewById<TextView>(R.id.text_connect)
        val tvIgnore = activDayzConnectDialog!!.findViewById<TextView>(R.id.text_ignore)

        val currentDate: Calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        Utilities.showLog("DashboardCurrentDate", sdf.format(currentDate.time).toString() + "");

        // See devices opens SmartWatchConnectActivity and stores a date seven days ahead as
        // dd-MMM-yyyy text, together with a flag, for a later reminder.
        tvSeeDevice.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("activeDayz","click-button","see all devices",null)
            var intent = Intent(this, SmartWatchConnectActivity::class.java)
            intent.putExtra("from_where", true)
            startActivity(intent)
            currentDate.add(Calendar.DATE, 7)
            prefHelper!!.setSevenDayzDatePlus(sdf.format(currentDate.time).toString() + "")
            Utilities.showLog("7DaysDate", sdf.format(currentDate.time).toString() + "");
            prefHelper!!.setSevenDayzDateShow(true)
            activDayzConnectDialog!!.dismiss()
        }

        // Connect: with the fitness app installed and prefHelper not yet synced, missing
        // permissions are requested with request code 1, answered in onActivityResult, and granted
        // ones go straight to the confirmation dialog and FetchingGFitDataServiceI. When already
        // synced the tap does nothing. Without the app, a dialog offers the store page through the
        // market URI, falling back to the web store page when no app handles it.
        tvConnect.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("GoogleFitTutorial","click-button","device_googleFitConnect",null)
            if (GoogleFitTutorial.isAppInstalled(this, "com.google.android.apps.fitness")) {
                Utilities.showLog("Google Fit", "INstalled")
                if (!prefHelper!!.synced) {
                    try {
                        if (!GoogleSignIn.hasPermissions(
                                GoogleSignIn.getLastSignedInAccount(this),
                                Utilities.getFitnessOptions()
                            )
                        ) {
                            GoogleSignIn.requestPermissions(
                                this,
                                1,
                                GoogleSignIn.getLastSignedInAccount(this),
                                Utilities.getFitnessOptions()
                            )
                        } else { // Permissions already granted
                            activDayzConnectDialog!!.dismiss()
                            showDialog_DeviceConnected("Google Fit", "google-fit")

                            val connectingDevice =
                                Intent(ActivHealthApplication.getInstance(),FetchingGFitDataServiceI::class.java)

                            ActivHealthApplication.getInstance().startService(connectingDevice);
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                Utilities.showLog("Google Fit", "Not INstalled")
                val builder = AlertDialog.Builder(this)
                builder.setTitle(getString(R.string.activdayz_dialog_tittle1))
                builder.setMessage(getString(R.string.activdayz_dialog_description1))

                builder.setPositiveButton(getString(R.string.activdayz_dialog_btn_yes)) { dialog, which ->
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.google.android.apps.fitness")
                            )
                        )
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("GoogleFit","click-text","gFit_open_app_store",null)
                    } catch (anfe: ActivityNotFoundException) {
                        startActivity(Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.fitness")))
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("GoogleFit","click-text","gFit_open_app_store",null)
                    }
                }
                builder.setNegativeButton(getString(R.string.activdayz_dialog_btn_no)) { dialog, which ->
                    dialog.cancel()
                }

                val alertSyncOption = builder.create()
                try {
                    alertSyncOption.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Ignore closes the popup without storing a reminder date.
        tvIgnore.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("activeDayz","click-button","ignore for now",null)
            activDayzConnectDialog!!.dismiss()
        }

        try {
            if (!activDayzConnectDialog!!.isShowing) {
                activDayzConnectDialog!!.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Online only; with GET_DATA_TYPE at TYPE_TODAY it reloads the stored chart period through
     * getActivityData.
     */
    private fun getTodayData() {
        if (Utilities.isInternetAvailable(this)) {
            if (GET_DATA_TYPE == TYPE_TODAY) {
                ActivDayzDateUtil.getDateAccordingToInstructions("currentDate")
                getActivityData()
            } else {

                val calendar = Calendar.getInstance()
                calendar[Calendar.DAY_OF_YEAR] = 1
                val firstDateOfYear = calendar.time

                calendar[Calendar.MONTH] = Calendar.DECEMBER
                calendar[Calendar.DAY_OF_MONTH] = 31
                val lastDateOfYear = calendar.time

                ActivDayzDateUtil.convertDateToYYYY_MM_DD(firstDateOfYear)
                ActivDayzDateUtil.convertDateToYYYY_MM_DD(lastDateOfYear)
            }
        }

    }

    /**
     * Records whether a sync runs and updates the refresh state; when it stops, the
     * refresh-clicked preference is cleared as well.
     */
    override fun updateSyncUI(value: Boolean) {
        isSyncingGoingOn = value
        startStopRefresh()
    }

    private fun startStopRefresh() {
        if (isSyncingGoingOn) {
            startAnimation(true)
        } else {
            startAnimation(false)
            prefHelper!!.setRefreshClicked(false)
        }
    }

    override fun onPermissionSuccess() {
        startSHealthService()
    }

    /**
     * Registers listener for GOOGLE_FIT_ACTION at most once; isRegistered turns repeated calls
     * into no-ops until unRegisterReceiverForFitSync runs.
     */
    override fun registerReceiverForFitSync() {
        if (this.localBroadcastManager == null) {
            this.localBroadcastManager = LocalBroadcastManager.getInstance(this)
        }

        if (!isRegistered) {
            this.localBroadcastManager!!.registerReceiver(listener, IntentFilter("GOOGLE_FIT_ACTION"))
            isRegistered = true
        }
    }

    /**
     * prefHelper.isSHRunning blocks a second connection attempt and is set before connecting; a
     * successful connection arrives at onConnectedtoShealth, which starts the sync service.
     */
    private fun connectSH() {
        if (prefHelper!!.isSHRunning) {
            return
        }

        this.prefHelper!!.setIsSHRunning(true)

        if (this.sHealthUtilities == null) {
            this.sHealthUtilities = SHealthUtilities(this as Activity, this)
        }

        this.sHealthUtilities!!.connectToShealth()
    }

    override fun onConnectedtoShealth() {
        startSHealthService()
    }

    /**
     * Passes the stored chart period to SHealthSyncDataService; from API 26 a service started this
     * way has to use startForegroundService, earlier releases use startService.
     */
    private fun startSHealthService() {
        val serviceIntent = Intent(this as Context, SHealthSyncDataService::class.java)
        serviceIntent.putExtra("selected_start_date", chartStartDate)
        serviceIntent.putExtra("selected_end_date", chartEndDate)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.startForegroundService(serviceIntent)
        } else {
            this.startService(serviceIntent)
        }
    }
    /**
     * Shows the reconnect prompt built from a Builder and a dialog that are each created once; the
     * positive button opens SmartWatchConnectActivity with request code -1, so no result returns.
     * listener is unregistered only when this call actually shows the dialog.
     */
    private fun showLinkUnlinkDialog() {
        linkDialogShown = true
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
            "activeDayz",
            "click-button",
            "activeDayz_linkUnlink",
            null
        )
        if (this.alertDialogLogout == null) {
            this.alertDialogLogout = AlertDialog.Builder(this)
        }

        this.alertDialogLogout!!.setTitle(this.getString(R.string.activdayz_dialog_title_oops))
        this.alertDialogLogout!!.setMessage(this.getString(R.string.activdayz_dialog_title_oops_msg))
        this.alertDialogLogout!!.setCancelable(false)

        this.alertDialogLogout!!.setPositiveButton(
            this.getString(R.string.activdayz_dialog_title_oops_connect),
            { dialog, _ ->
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
                this.startActivityForResult(intent, -1, null)
            })

        if (this.alertDialogLogoutDialog == null) {
            this.alertDialogLogoutDialog = this.alertDialogLogout!!.create()
        }

        if (this.alertDialogLogoutDialog != null && !this.alertDialogLogoutDialog!!.isShowing) {
            try {
                this.alertDialogLogoutDialog!!.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            unRegisterReceiverForFitSync()
        }
    }

    /**
     * Picks the sync message. With both SHealth and fitness sync recorded in prefHelper, both
     * flags true give the success sentence, both false the failure sentence, only isGFitSynced
     * gives activdayz_toast_2 and isSynced gives activdayz_toast_3. Without both records, isSynced
     * alone decides between success and failure, and msg never affects the result.
     */
    private fun handleToastMsg(
        isGFitSynced: Boolean,
        isSynced: Boolean,
        msg: String
    ): String {
        var message = "Syncing was successful! It will take few minutes for your data to reflect!"
        if (prefHelper!!.syncedSHealth && prefHelper!!.getSynced()) {
            if (isGFitSynced && isSynced) {
                return message
            }
            if (!isGFitSynced && !isSynced) {
                return "Unable to sync your steps & calorie data currently,please try again after sometime!"
            }
            message = if (isGFitSynced) this.getString(R.string.activdayz_toast_2) else ""
            if (isSynced) {
                message = this.getString(R.string.activdayz_toast_3)
            }
            return message
        }
        if (isSynced) {
            return message
        }
        return "Unable to sync your steps & calorie data currently,please try again after sometime!"
    }

    /**
     * Unregisters listener only while registered and then resets the flag, so calls from
     * onDestroy, the listener and showLinkUnlinkDialog can repeat without effect.
     */
    override fun unRegisterReceiverForFitSync() {
        if (isRegistered) {
            if (this.localBroadcastManager != null) {
                this.localBroadcastManager!!.unregisterReceiver(listener)
            }

            isRegistered = false
        }
    }

    /**
     * Posts a PushDataRequestBody built from fixed values and the wellness ID to
     * DashboardViewModel.
     */
    override fun callPushApiWithNoData() {
        var pushDataRequestBody = PushDataRequestBody(
            "ES-DIGITAL",
            prefHelper!!.getWellnessId(),
            null,
            true
        )

        dashboardViewModel.pushDataRequestModel.postValue(pushDataRequestBody)
    }

    /**
     * Empty messages are ignored; otherwise the single dialog is shown unless it is already
     * showing.
     */
    override fun showWellnessMember99Dialog(msg: String) {
        if (!TextUtils.isEmpty(msg)) {
            if (ninetyNineDialog == null) {
                ninetyNineDialog = AlertDialog.Builder(this)
                    .setTitle("")
                    .setMessage(msg)
                    .setCancelable(false)
                    .setPositiveButton("Ok") { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
            }

            try {
                if (ninetyNineDialog != null && !ninetyNineDialog!!.isShowing)
                    ninetyNineDialog!!.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Returns when finishing or when a popup is already showing, otherwise builds a fresh
     * two-email dialog. showDialogActiveDayz is called before the views are filled, which works
     * because Dialog.setContentView installs the layout at once. The first row signs out the
     * current fitness account before connecting, the second connects directly.
     */
    override fun showTwoEmailDialog(email1: String, email2: String) {
        if (isFinishing) {
            return
        }
        if (dialogActiveDays != null && dialogActiveDays!!.isShowing ) {
            return
        }
        dialogActiveDays = Dialog(this)
        dialogActiveDays!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogActiveDays!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogActiveDays!!.setContentView(R.layout.dialog_activedays_reconnect_two_emails)
        dialogActiveDays!!.setCancelable(false)
        dialogActiveDays!!.setCanceledOnTouchOutside(false)
        showDialogActiveDayz()

        val emailId1 = dialogActiveDays!!.findViewById<TextView>(R.id.email_id_previous)
        val emailId2 = dialogActiveDays!!.findViewById<TextView>(R.id.email_id_current)
        val continueTxt1 = dialogActiveDays!!.findViewById<TextView>(R.id.continue_with_txt1)
        val emailTxt1 = dialogActiveDays!!.findViewById<TextView>(R.id.txt_email1)
        val continueTxt2 = dialogActiveDays!!.findViewById<TextView>(R.id.continue_with_txt2)
        val emailTxt2 = dialogActiveDays!!.findViewById<TextView>(R.id.txt_email2)
        val line1 = dialogActiveDays!!.findViewById<LinearLayout>(R.id.ll_email1)
        val line2 = dialogActiveDays!!.findViewById<LinearLayout>(R.id.ll_email2)

        val quotedEmail1 = "\"$email1\""
        val quotedEmail2 = "\"$email2\""
        emailId1.text = quotedEmail1
        emailTxt1.text = email1
        emailId2.text = quotedEmail2
        emailTxt2.text = email2

        line1. setOnClickListener(){
            connectOrDisconnectDevice(true)
        }
        line2. setOnClickListener(){
            connectOrDisconnectDevice(false)
        }
    }

    /**
     * Shows the popup at once if it exists, is hidden and no sync is running; in every other case
     * it checks again after 5 seconds on the main looper.
     */
    private fun showDialogActiveDayz() {
        if (dialogActiveDays != null && !dialogActiveDays!!.isShowing && !isSyncingGoingOn) {
            try {
                dialogActiveDays!!.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }
        // Try again later, e.g. once a running sync has finished
        Handler(Looper.getMainLooper()).postDelayed({
            showDialogActiveDayz()
        }, 5000L)
    }

    /**
     * With the fitness app installed, optionally disables and signs out the current account, then
     * starts the connect flow with request code 1, handled in onActivityResult. Without the app,
     * offers the store page as the connect popup does.
     */
    private fun connectOrDisconnectDevice(disableFit:Boolean):Unit{

            if (GoogleFitTutorial.isAppInstalled(this,"com.google.android.apps.fitness")) {
                Utilities.showLog("Google Fit","INstalled")
                try {
                    if(disableFit){
                        Utilities.disableNsignOutFit(this as Activity)
                    }
                    Utilities.startGfit(this as Activity, 1)

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } else {
                Utilities.showLog("Google Fit","Not INstalled")
                val builder = AlertDialog.Builder(this)
                builder.setTitle("Activ Health")
                builder.setMessage("Google Fit is not installed on your phone.Do you want to download google fit ?")
                builder.setPositiveButton("Yes") { dialog, which ->
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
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
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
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
                builder.setNegativeButton("No") { dialog, which ->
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

    override fun showLifeStyleScore() {
    }

    override fun updateActiveDayz(value: String) {
    }

    override fun cancelCountDown() {
    }

    override fun disableActiveDayzView() {}

    override fun setTypeReconnect(value: Boolean) {

    }

    /**
     * Builds a cancellable popup whose texts depend on type; the email variants show the quoted
     * address only when it is not empty. Maybe later closes it and, for null_1, starts the local
     * sync, or for null_0 marks prefHelper synced and reports the connection as off, then stores a
     * date seven days ahead.
     */
    override fun showReconnectPopup(type: String, email: String) {
        if (isFinishing) {
            return
        }
        if (dialogActiveDays != null) {
            if (dialogActiveDays!!.isShowing) {
                return
            }
        }
        val dateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        val cal = Calendar.getInstance()
        val strDate = dateFormat.format(cal.time)

        dialogActiveDays = Dialog(this)
        dialogActiveDays!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogActiveDays!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogActiveDays!!.setContentView(R.layout.dialog_activedays_reconnect)
        dialogActiveDays!!.setCancelable(true)
        dialogActiveDays!!.setCanceledOnTouchOutside(true)

        val btnRenewNow = dialogActiveDays!!.findViewById<Button>(R.id.btn_renew_now)
        val txtMayBeLater = dialogActiveDays!!.findViewById<TextView>(R.id.txt_maybe_later)
        val llMayBeLater = dialogActiveDays!!.findViewById<LinearLayout>(R.id.ll_maybelater)
        val txtReconnectHeader = dialogActiveDays!!.findViewById<TextView>(R.id.txt_renewal_header)
        val imgInfo = dialogActiveDays!!.findViewById<ImageView>(R.id.img_info)
        val txtReconnectText = dialogActiveDays!!.findViewById<TextView>(R.id.txt_renewal_text1)
        val txtEmail = dialogActiveDays!!.findViewById<TextView>(R.id.txt_email)
        val llEmailText = dialogActiveDays!!.findViewById<LinearLayout>(R.id.ll_email_text)
        when (type) {
            "null_1" -> {
                btnRenewNow.text = getString(R.string.gfit_tut_reconnect)
                txtReconnectHeader.text = getString(R.string.reconnect_fit)
                txtReconnectText.text = getString(R.string.reconnect_desc)
                llMayBeLater.visibility = View.VISIBLE
                llEmailText.visibility = View.GONE

            }
            "null_0" -> {
                btnRenewNow.text = getString(R.string.gfit_tut_reconnect)
                txtReconnectHeader.text = getString(R.string.reconnect_fit)
                txtReconnectText.text = getString(R.string.reconnect_desc)
                llEmailText.visibility = View.GONE
            }
            "type_reconnect_with_email" -> {

                btnRenewNow.text = getString(R.string.gfit_tut_reconnect)
                llMayBeLater.visibility = View.VISIBLE
                txtReconnectHeader.text = getString(R.string.reconnect_fit)
                if (!TextUtils.isEmpty(email)) {
                    txtReconnectText.text = getString(R.string.reconnect_desc_with_email)
                    llEmailText.visibility = View.VISIBLE
                    txtEmail.text = "\"$email\""
                }
            }
            "type_connect_0", "type_connect_1" -> {
                btnRenewNow.text = getString(R.string.gfit_tut_connect)
                txtReconnectHeader.text = getString(R.string.connect_fit)
                txtReconnectText.text = getString(R.string.reconnect_desc)
                llEmailText.visibility = View.GONE
            }
            "type_connect_with_email" -> {
                btnRenewNow.text = getString(R.string.gfit_tut_connect)
                llMayBeLater.visibility = View.VISIBLE
                txtReconnectHeader.text = getString(R.string.connect_fit)
                if (!TextUtils.isEmpty(email)) {
                    txtReconnectText.text = getString(R.string.reconnect_desc_with_email)
                    llEmailText.visibility = View.VISIBLE
                    txtEmail.text = "\"$email\""
                }
            }

            "type_0_connect_with_email" -> {
                btnRenewNow.text = getString(R.string.gfit_tut_connect)
                txtReconnectHeader.text = getString(R.string.connect_fit)
                if (!TextUtils.isEmpty(email)) {
                    txtReconnectText.text = getString(R.string.reconnect_desc_with_email)
                    llEmailText.visibility = View.VISIBLE
                    txtEmail.text = "\"$email\""
                }
            }
            "type_0_reconnect_with_email" -> {

                btnRenewNow.text = getString(R.string.gfit_tut_reconnect)
                llMayBeLater.visibility = View.VISIBLE
                txtReconnectHeader.text = getString(R.string.reconnect_fit)
                if (!TextUtils.isEmpty(email)) {
                    txtReconnectText.text = getString(R.string.reconnect_desc_with_email)
                    llEmailText.visibility = View.VISIBLE
                    txtEmail.text = "\"$email\""
                }
            }
        }

        btnRenewNow.setOnClickListener {
            dialogActiveDays!!.cancel()
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "GoogleFitTutorial",
                "click-button",
                "device_googleFitConnect",
                null
            )
            connectOrDisconnectDevice(false)
        }
        imgInfo.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "active dayz",
                "active dayz screen",
                "g-fit Info icon",
                null
            )
            DialogUtility.showGFitInfo(
                this,
                btnRenewNow.text.toString()
            ) {
                dialogActiveDays!!.cancel()
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "GoogleFitTutorial",
                    "click-button",
                    "device_googleFitConnect",
                    null
                )
                connectOrDisconnectDevice(false)
            }
        }
        txtMayBeLater.setOnClickListener {
            dialogActiveDays!!.cancel()
            if (type == "null_1") {
                startLocalSyncService(false)
            } else if (type == "null_0") {
                prefHelper!!.setSynced(true, false)
                oldFlowSendConnectionStatus(false, false)
            }
            // postpone the popup by 7 days
            cal.add(Calendar.DATE, 7)
            prefHelper!!.setActiv7DayDate(dateFormat.format(cal.time))
            Utilities.showLog("7DaysDate in ActiveDayz ", "" + dateFormat.format(cal.time))
        }
        // The stored date gates the popup: choosing maybe later on day D stores D+7, so on D+3
        // nothing shows, while from D+7 on the date is cleared and the popup appears. With no
        // stored date it always shows.
        if (!TextUtils.isEmpty(prefHelper!!.activeDayz7DayDate)) {
            var currentDate: Date? = null
            var prevDate: Date? = null
            try {
                currentDate = dateFormat.parse(strDate)
                prevDate = dateFormat.parse(prefHelper!!.activeDayz7DayDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            if (currentDate!!.after(prevDate) || prevDate == currentDate) {
                prefHelper!!.setActiv7DayDate("")
                showDialogActiveDayz()
            }
        } else {
            showDialogActiveDayz()
        }
    }

    /**
     * Returns midnight 30 days back: formatting and reparsing through yyyy-MM-dd drops the time of
     * day before the result is returned.
     */
    @Throws(ParseException::class)
    fun getOneMonthOldDate(): Date {
        val cal = Calendar.getInstance()
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val strDate = dateFormat.format(cal.time)
        Utilities.showLog("zzz", "" + strDate)
        dateFormat.parse(strDate)
        // till 30 days ago
        cal.add(Calendar.DATE, -30)
        val strDate_b4_7 = dateFormat.format(cal.time)

        return dateFormat.parse(strDate_b4_7);
    }

    /**
     * Today's date as yyyy-MM-dd in the default locale, compared as text with avtivityDate in
     * updateFilter.
     */
    fun getTodayDate(): String {
        val cal = Calendar.getInstance()
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = dateFormat.format(cal.time)
        return date;
    }

    //not using in active dayz
    override fun updateCleverTapProfile(profileUpdate: HashMap<String, Any>) {
    }

    override fun showToast(msg: String) {
    }

    /**
     * Only the primary device string checked here triggers resyncNoiseData; any other primary
     * device does nothing.
     */
    override fun getActivityDataCall() {
        if (prefHelper?.getPrimaryDeviceConnected().equals("Noise")) {
            resyncNoiseData()
        }
    }

    override fun watchConnectAdapterModelList(data: ArrayList<WatchConnectAdapterModel>) {
    }

    override fun updateHRGraph(
        yearValue: String,
        is50: Boolean,
        is100: Boolean,
        msg: String
    ) {
    }

    override fun updateLastSyncTime() {
    }

    override fun onDisconnectedShealth() {
    }

    override fun showFailureText() {
    }

    override fun disconnectDevice(
        isConnected: Boolean,
        deviceCode: String,
        showProgress: Boolean
    ) {
    }

    /**
     * This override and the lifecycle overrides below hand each event to InstrumentationCallbacks
     * before the framework call, so monitoring sees every event.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        InstrumentationCallbacks.dispatchTouchEventCalled(this, ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, newConfig)
        super.onConfigurationChanged(newConfig)
    }

    override fun updateCheckGoogleRemovedPermission(checkGoogleRemovedPermission: Boolean) {
    }

    override fun updateTimerText(value: TIMERTYPE) {

    }

    override fun disableNsignOutFit() {}

    override fun updateView() {

    }

    override fun onPause() {
        InstrumentationCallbacks.onPauseCalled(this)
        super.onPause()
    }

    override fun onRestart() {
        InstrumentationCallbacks.onRestartCalled(this)
        super.onRestart()
    }

    override fun onStart() {
        InstrumentationCallbacks.onStartCalled(this)
        super.onStart()
    }

    override fun onStop() {
        InstrumentationCallbacks.onStopCalled(this)
        super.onStop()
    }}
