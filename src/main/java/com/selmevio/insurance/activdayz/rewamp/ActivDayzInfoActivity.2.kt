package com.selmevio.insurance.activdayz.rewamp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.models.Data
import com.selmevio.insurance.activdayz.models.DataModel
import com.selmevio.insurance.activdayz.models.Datum
import com.selmevio.insurance.activdayz.models.GetActivityDayResp
import com.selmevio.insurance.activdayz.models.GetActivityWeekResp
import com.selmevio.insurance.activdayz.models.SpinnerCallback
import com.selmevio.insurance.activdayz.models.WeekObject
import com.selmevio.insurance.activdayz.restructure.ActivDayzFilter
import com.selmevio.insurance.activdayz.restructure.ActivDayzViewModel
import com.selmevio.insurance.activdayz.restructure.room.EntityActivDayzData
import com.selmevio.insurance.activdayz.utils.FullScreenProgress
import com.selmevio.insurance.activdayz.utils.IWeekRowClick
import com.selmevio.insurance.activdayz.utils.TIMERTYPE
import com.selmevio.insurance.databinding.ActivityActivDayzInfoBinding
import com.selmevio.insurance.googlefit.DateUtil
import com.selmevio.insurance.models.DeviceListResponse
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.activedayz.ActivDayzUtil
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.PrefHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Screen showing Active Dayz history as weekly or monthly views. It keeps one selected position
 * into the week titles and one into the month titles. The current filter and view mode decide
 * which set is shown.
 */
class ActivDayzInfoActivity : AppCompatActivity(), SpinnerCallback, IActiveDayzCallback,
    SHealthUtilities.SHealthConnectionListener, IWeekRowClick {

    lateinit var binding: ActivityActivDayzInfoBinding
    private val activDayzModel: ActivDayzViewModel by viewModels()
    private val dashboardViewModel: DashboardViewModel by viewModel()
    private var WEEK_TITLES = arrayListOf<ChartTitles>()
    private var MONTH_TITLES = arrayListOf<ChartTitles>()
    private var WEEK_POSITION = 0
    private var MONTH_POSITION = 0
    private var FILTER: ActivDayzFilter = ActivDayzFilter.FILTER_STEPS
    private var weekRvList: ArrayList<Datum> = arrayListOf<Datum>()
    private var monthRvList: ArrayList<WeekObject> = arrayListOf()
    private var VIEW_MODE = ActivDayzFilter.FILTER_WEEKLY
    private val progressBar = FullScreenProgress()

    private var localMonthData: Data? = null
    private var localWeekData: DataModel? = null
    private val HASHMAP_WEEK_DATA: HashMap<String, EntityActivDayzData> = hashMapOf()
    private val HASHMAP_MONTH_DATA: HashMap<String, EntityActivDayzData> = hashMapOf()

    private var rv_Adaptor: ActivDayzRewampAdapter? = null

    private var type_from_previous_page = ""
    private var GET_DATA_TYPE = 1
    private val TYPE_TODAY = 1
    private var selectedDate: String = ""
    private var chartStartDate = ""
    private var chartEndDate = ""
    private var selectedType = ""
    private var prefHelper: PrefHelper? = null
    private var syncDataBottomSheetDialog: BottomSheetDialog? = null
    private var isGftiSynced = false
    private var isSyncingGoingOn = false

    private var hasUserClickedSync = false
    private var isRefreshing = false
    /**
     * Set data for week spinner
     */
    private val weekTitles = Observer<ArrayList<ChartTitles>> { categoryResponse ->
        if (categoryResponse.size > 0) {
            WEEK_TITLES = categoryResponse
            if (!TextUtils.isEmpty(LOCAL_NAVIGATION_DATE)) {
                if (!TextUtils.isEmpty(LOCAL_TAB)) {
                    when (LOCAL_TAB) {
                        "month" -> {
                            // Locale.ENGLISH keeps parsing of the fixed numeric pattern
                            // independent of the device locale.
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
                            if (todayMonth == thisMonth && todatYear == thisYear) {
                                // This assumes the titles are in ascending order, so the last
                                // entry is the current week.
                                WEEK_POSITION = (WEEK_TITLES.size - 1)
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
                                        // Each week's range is widened by one day on each side
                                        // because after() and before() are exclusive. This way a
                                        // navigation date equal to startDate or endDate still
                                        // falls inside that week.
                                        fromDate.add(Calendar.DATE, -1)
                                    }
                                    if (endDateX != null) {
                                        endDate.time = endDateX
                                        endDate.add(Calendar.DATE, +1)
                                    }
                                    // If no week contains the date, WEEK_POSITION keeps its
                                    // previous value and the view is not updated.
                                    if (currentDate.after(fromDate.time) && currentDate.before(endDate.time)) {
                                        WEEK_POSITION = i
                                        updateCurrentView()
                                        break
                                    }
                                }
                            }
                        }
                        "week" -> {
                            val localDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                            val cal1 = Calendar.getInstance()
                            val cal2 = Calendar.getInstance()
                            val date1 = localDateFormat.parse(LOCAL_NAVIGATION_DATE)
                            val formatedCreatAtDate: String? =
                                DateUtil.getFormatedCreatAtDate(prefHelper!!.createdAt)
                            // With no usable creation date, the week position is left untouched.
                            if (!formatedCreatAtDate.isNullOrEmpty()) {
                                val date2: Date? = localDateFormat.parse(
                                    DateUtil.getFormatedCreatAtDate(prefHelper!!.createdAt)
                                )
                                if (date1 != null) {
                                    cal1.time = date1
                                }
                                if (date2 != null) {
                                    cal2.time = date2
                                    // Dates before the account's creation date map to the first
                                    // week title.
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
                WEEK_POSITION = (WEEK_TITLES.size - 1)
                updateCurrentView()
            }
        }
    }

    /**
     * Fresh entries are merged into the map kept for the active mode, and the view is rebuilt from
     * the whole map. The titles for that mode must already be loaded, because the current position
     * is used to index them.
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
            MONTH_TITLES = categoryResponse
            if (!TextUtils.isEmpty(LOCAL_NAVIGATION_DATE)) {
                val localDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                // Month titles are matched by their English "MMMM yyyy" text. If none matches,
                // MONTH_POSITION and the view stay as they were.
                val monthFormat = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH)
                val date = localDateFormat.parse(LOCAL_NAVIGATION_DATE)
                val monthYear = if (date != null) monthFormat.format(date) else ""
                for (i in MONTH_TITLES.indices) {
                    val monthX = MONTH_TITLES[i]
                    if (monthX.title == monthYear) {
                        MONTH_POSITION = i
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
        when (it.status) {
            Status.SUCCESS -> {
                progressBar.dialog?.dismiss()

                if (binding.rvInfo != null) {
                    // The list is emptied and a new adapter attached before the response is read.
                    // This removes rows from the previous request even when the response reports
                    // failure.
                    monthRvList.clear()
                    rv_Adaptor =
                        ActivDayzRewampAdapter(this, monthRvList, FILTER, VIEW_MODE, this)
                    binding.rvInfo.adapter = rv_Adaptor
                }
                // A code of 1 marks a successful response. Anything else hides the bar.
                if (it.data != null && it.data.code == 1) {
                    if (it.data.data != null) {
                        showBar(true)
                        showNoDatFoundCard(false)
                        // The result is applied only while the monthly view is still selected. A
                        // response that arrives after switching views is dropped.
                        if (VIEW_MODE == ActivDayzFilter.FILTER_MONTHLY) {
                            localMonthData = it.data.data
                            if (it.data.data.scores.size > 0) {
                                monthRvList = it.data.data.scores
                                updateFilter(FILTER)
                            } else {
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
            Status.ERROR -> {
                showBar(false)
                progressBar.dialog?.dismiss()
            }
            Status.LOADING -> {
                showLoading("active_days")
            }
        }
    }

    /**
     * Get weekly data from API
     */
    private val weekData = Observer<Resource<GetActivityDayResp>> {
        when (it.status) {
            Status.SUCCESS -> {
                progressBar.dialog?.dismiss()

                if (binding.rvInfo != null) {
                    weekRvList.clear()
                    rv_Adaptor =
                        ActivDayzRewampAdapter(this, weekRvList, FILTER, VIEW_MODE, this)
                    binding.rvInfo.adapter = rv_Adaptor
                }

                if (it.data != null && it.data.code == 1) {
                    if (it.data.data != null) {
                        showBar(true)
                        showNoDatFoundCard(false)
                        if (VIEW_MODE == ActivDayzFilter.FILTER_WEEKLY) {
                            localWeekData = it.data.data
                            // Scores are appended to the same list the new adapter was given.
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


                // A failure during a sync started from the sync sheet is reported through the
                // status dialog.
                if (syncDataBottomSheetDialog != null && syncDataBottomSheetDialog?.isShowing!!) {
                    requestStatusDialog()
                }

                showBar(false)
                progressBar.dialog?.dismiss()
            }
            Status.LOADING -> {
                // While the sync sheet is showing, the full-screen loader is not shown on top of
                // it.
                if (syncDataBottomSheetDialog != null && syncDataBottomSheetDialog?.isShowing!!) {
                } else {
                    showLoading("active_days")
                }
            }
        }
    }

    /**
     * Receives the result of a fitness data sync. It handles one result and then unregisters
     * itself, except on the early returns below.
     */
    private val listener = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            isGftiSynced = intent.getBooleanExtra("IS_GOOGLE_FIT_SYNCED", false)
            // This hands over to the Samsung Health connection instead of finishing the sync. The
            // receiver stays registered.
            if ("SH".equals(intent.getStringExtra("CONTINUE_SHEALTH"), ignoreCase = true)) {
                connectSH()
                return
            }
            updateLastSyncTime()
            prefHelper!!.setRefreshClicked(false)

            // With no sync in progress, only the last sync time and the refresh flag are updated.
            if (!isSyncingGoingOn) {
                return
            }
            var message: String? = intent.getStringExtra("MESSAGE")
            // A successful Google Fit sync stops the countdown, resets the sync UI and reloads
            // both today's data and the activity data.
            if (isGftiSynced || intent.getBooleanExtra("IS_GOOGLE_FIT_SYNCED", false)) {
                getTodayData()
                cancelCountDown()
                updateTimerText(TIMERTYPE.NONACTIVE)
                updateSyncUI(false)
                getActivityData()
            }
            // An empty message falls back to the generic failure text.
            if (TextUtils.isEmpty(message)) {
                message = getString(R.string.activdayz_toast_failure1)
            }
            // "NDC" ends handling silently, before the receiver is unregistered.
            if ("NDC".equals(message, ignoreCase = true)) {
                return
            }
            if ("linkUnlink".equals(message, ignoreCase = true)) {
                showLinkUnlinkDialog()
            } else {
                val toastMessage = handleToastMsg(
                    isGftiSynced,
                    intent.getBooleanExtra("IS_GOOGLE_FIT_SYNCED", false), message!!
                )
                try {
                    if(hasUserClickedSync){
                        // The status dialog appears only for a user-started sync, while the app is
                        // in the foreground, and when the message is not the success text.
                        if(!ActivHealthApplication.isInBackground && toastMessage != "Syncing was successful! It will take few minutes for your data to reflect!") {
                            if (syncDataBottomSheetDialog != null && syncDataBottomSheetDialog?.isShowing!!) {
                                requestStatusDialog()
                            }
                        }
                        // The flag is cleared so a later automatic sync does not open the dialog.
                        hasUserClickedSync = false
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
     * Optional date in "yyyy-MM-dd" form to open the screen on. When empty, both spinners default
     * to their last title.
     */
    private var LOCAL_NAVIGATION_DATE = ""
    /**
     * Tab ("week" or "month") that decides how LOCAL_NAVIGATION_DATE picks a week. If the date is
     * set but this is empty, the week position is never set and no view update happens.
     */
    private var LOCAL_TAB = ""

    /**
     * When any filter is changed, this function is called
     * based on filter type this will update the UI for
     * weekly and monthly view
     */
    private fun updateFilter(filter: ActivDayzFilter) {
        // The new filter is stored before rebuilding, so the view model call and later adapters
        // use it.
        FILTER = filter
        when (VIEW_MODE) {
            ActivDayzFilter.FILTER_WEEKLY -> {
                activDayzModel.getWeeklyViewNew(HASHMAP_WEEK_DATA, WEEK_TITLES[WEEK_POSITION])
            }
            ActivDayzFilter.FILTER_MONTHLY -> {
                activDayzModel.getMonthlyViewNew(HASHMAP_MONTH_DATA, MONTH_TITLES[MONTH_POSITION])

            }
            else -> {}
        }
    }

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
                // Only the error path clears the refresh flag here.
                isRefreshing = false
                if (it.message != null) {
                    showError(it.message, "device_list")
                }
            }
            Status.LOADING -> {
            }
        }
    }

}
