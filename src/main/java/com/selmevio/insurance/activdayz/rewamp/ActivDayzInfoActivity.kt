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

/**
 * The activity serves as its own spinner, S Health connection, active-days and week-row callback,
 * so it can be handed directly to whatever needs one of those listeners.
 */
class ActivDayzInfoActivity : AppCompatActivity(), SpinnerCallback, SHealthUtilities.SHealthConnectionListener,
    IActiveDayzCallback,
    IWeekRowClick {
    lateinit var binding: ActivityActivDayzInfoBinding
    private var ninetyNineDialog : AlertDialog? = null
    private var dialogActiveDays: Dialog? = null
    private var isSyncingGoingOn = false
    private var alertDialogLogout: AlertDialog.Builder? = null
    private var alertDialogLogoutDialog: AlertDialog? = null
    private var prefHelper: PrefHelper? = null
    private var localBroadcastManager: LocalBroadcastManager? = null
    private var isRegistered = false
    private var sHealthUtilities: SHealthUtilities? = null
    private var hasUserClickedSync = false
    private var isGftiSynced = false
    private var isFromPopupConnect= false
    private var syncDataBottomSheetDialog: BottomSheetDialog? = null
    private var linkDialogShown= false
    private var rv_Adaptor: ActivDayzRewampAdapter? = null
    /**
     * Starts at -1, which is not a valid list index, so no spinner item counts as selected until a
     * real position is stored.
     */
    private var spinnerPosition = -1
    private var selectedItem: Datum? = null
    private var filterList: ArrayList<CustomSpinnerModel>? = null
    /**
     * Koin's inject() resolves lazily, so neither view model is created until its first access.
     */
    private val activDayzModel: ActivDayzModel by inject()
    private val dashboardViewModel: DashboardViewModel by inject()
    private var WEEK_TITLES: ArrayList<ChartTitles>? = null
    private var MONTH_TITLES: ArrayList<ChartTitles>? = null
    private var FILTER: ActivDayzFilter? = null
    private var weekRvList: ArrayList<Datum>? = null
    private var monthRvList: ArrayList<WeekObject>? = null
    private var VIEW_MODE: ActivDayzFilter? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. The same
     * applies to every lateinit observer, receiver and map below.
     */
    private lateinit var progressBar: FullScreenProgress

    /**
     * Each observer is a field rather than an inline lambda, so the same instance stays reachable
     * after it is attached.
     */
    private lateinit var weekTitles: Observer<ArrayList<ChartTitles>>
    private lateinit var hashMapData: Observer<HashMap<String, EntityActivDayzData>>
    private lateinit var monthTitles: Observer<ArrayList<ChartTitles>>

    //MONTH API DATA OBSERVER
    private lateinit var monthData: Observer<Resource<GetActivityWeekResp>>

    //WEEK API DATA OBSERVER
    private lateinit var weekData: Observer<Resource<GetActivityDayResp>>
    private lateinit var deviceListObserver: Observer<Resource<DeviceListResponse>>
    private var localWeekData: DataModel? = null
    private var localMonthData: Data? = null
    private var isRefreshing = false
    private var isChangeStatusCalled = false
    private var selectedDate: String? = null
    private var chartStartDate: String? = null
    private var chartEndDate: String? = null
    private var selectedType: String? = null
    private lateinit var listener: BroadcastReceiver
    private var MONTH_POSITION = 0
    private var WEEK_POSITION = 0
    private lateinit var HASHMAP_WEEK_DATA: HashMap<String, EntityActivDayzData>
    private lateinit var HASHMAP_MONTH_DATA: HashMap<String, EntityActivDayzData>
    private var type_from_previous_page: String? = ""
    private var LOCAL_NAVIGATION_DATE = ""
    /**
     * The screen opens on the week tab, with a week fetch as the first data request.
     */
    private var LOCAL_TAB = DateUtil.WEEK
    private var GET_DATA_TYPE = CALL_FOR_WEEK
    private val TYPE_TODAY = TYPE_TODAY_BOTTOM_SHEET
}
