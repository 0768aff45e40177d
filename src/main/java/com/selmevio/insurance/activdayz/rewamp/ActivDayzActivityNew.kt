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

/**
 * This activity is the callback target for Active Dayz events, S Health connection changes, banner
 * clicks, banner navigation and policy dropdown events, so those interfaces call into it directly.
 */
class ActivDayzActivityNew : AppCompatActivity(), IActiveDayzCallback,
    SHealthUtilities.SHealthConnectionListener, ActiveDayzBannerNavigation,
    BannerAdapter.BannerListener, PolicytListAdapter.PolicyDropDownEventListener {

    /**
     * Nullable because the binding only exists once the layout is inflated. It is internal so
     * other code in the same module can reach the views.
     */
    internal var binding: ActivityActivDayzNewBinding? = null
    /**
     * Koin's inject() is lazy, so the view model is resolved on first access and not at
     * construction.
     */
    private val dashboardViewModel: DashboardViewModel by inject()
    private var image_header: ImageView? = null
    private var ll_header: LinearLayout? = null
    private var objectAnimator: ValueAnimator? = null

    internal var flag = false
    private var rotate: RotateAnimation? = null
    private var isDataSynced = false
    private var isChangeStatusCalled = false
    private var fromNotifications: String = ""
    private var member_id: String = ""
    private var fromNotificationsTray: String = ""
    /**
     * Declared nullable but starts at 0, so code that reads it sees 0 rather than null until it is
     * assigned.
     */
    private var noti_id: Int? = 0
    private var temp_id_delete: Int? = 0
    /**
     * Request codes 109, 123, 1444, 1 and 111 must stay distinct so that results can be routed
     * back to the request that caused them.
     */
    private val REQUEST_CODE = 109
    private var REFRESH_DHA_REQUEST_CODE = 123
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    private var hasUserClickedSync: Boolean = false
    private var dialogYouHaveEarnedActivDay: Dialog? = null

    /**
     * Starts at 0, which equals TYPE_TODAY, so data requests default to today until the type is
     * changed.
     */
    private var GET_DATA_TYPE = 0
    private val TYPE_TODAY = 0
    private var isPhysicalActivityPermissionFromConnectDevice: Boolean = false
    private val activDayzModel: ActiveDayzModel by inject()
    private var isAktivoUserAuthenticated: Boolean = false
    private var activDayz = ""
    private val LOCATION_PERMISSION_REQUEST_CODE: Int = 1444

    private var isFromPopupConnect: Boolean = false

    private var btManager: BluetoothManager? = null
    private var btAdapter: BluetoothAdapter? = null
    private var isScanning = false
    internal var scanHandler: Handler? = null
    private var leScanCallback: BluetoothAdapter.LeScanCallback? = null
    /**
     * Maps a 4-bit value (0..15) to an uppercase hex digit. For example, the byte 0x3F becomes '3'
     * for the high nibble and 'F' for the low nibble.
     */
    private val hexArray: CharArray = "0123456789ABCDEF".toCharArray()

    private var ninetyNineDialog: AlertDialog? = null

    private var hasOpenedTheActivity: Boolean = false

    private var localBroadcastManager: LocalBroadcastManager? = null

    private var earn_activ_day_rc = ""
    private var isSyncNowAvailable: Boolean = false
    private var haStatus = ""
    private var medicalTestNumber = ""
    /**
     * Starts empty and is a mutable list, so entries can be added to it in place.
     */
    private var policyNo = ArrayList<String>()
    private var isGetActivityDataFromCache = false
    private var isGetActivityDataUpdated = false
    private var todaysSteps=""
    private var rl_other: RelativeLayout? = null

    private val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 1;
    /**
     * This is a result code rather than a request code, so it is compared against the resultCode
     * value instead.
     */
    private val PWA_EXIT_RESULT_CODE = 105
    /**
     * Stays null until a permission outcome is recorded. Callers must handle the null case.
     */
    private var permissionEnum: PermissionEnum? = null
    private val ACTIVITY_RECOGNITION_REQUEST_CODE = 111

    private var sHealthUtilities: SHealthUtilities? = null
    private val PACKAGE = "package"
    private var tempStepsValue: String? = null
    private var tempCaloriesValue: String? = null
    private var gymCheckinDialog: AlertDialog? = null

    //Aktivo alert dialogs
    private var dialog: Dialog? = null
    private var dialogActiveDays: Dialog? = null
    private var activDayzConnectDialog: Dialog? = null
    private var dialogAktivoErrorLayoutBinding: DialogAktivoErrorLayoutBinding? = null
    private var dialogYouHaveEarnedActivDayBinding: DialogYouHaveEarnedActivDayBinding? = null
    /**
     * onReceive ignores the intent and its extras, so every broadcast that reaches this receiver
     * triggers a full re-render through displayContentBasedOnSync().
     */
    private val listener: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d(TagConstants.Pedometer_log, "BroadCast Received")
            displayContentBasedOnSync()

        }

    }
    private var isUserLandedFirstTime: Boolean = false

    /**
     * lateinit: reading this before it is assigned throws UninitializedPropertyAccessException.
     * The observers and scanRunnable below follow the same rule.
     */
    private lateinit var genericListener: BroadcastReceiver

    private var isGetActivityStepsAPIFail: Boolean = false

    private var syncCountDownTimer: CountDownTimer? = null
    internal var text_nodata_found: TextView? = null

    private var linkDialogShown: Boolean = false
    private var rl_gymcheckin: RelativeLayout? = null

    private var dialogNoNewSteps: BottomSheetDialog? = null
    private var isNoNewStepsDialogShow = false

    private var text_title: TextView? = null
    private var text: TextView? = null
    var infoCountDownTimer: CountDownTimer? = null

    private var alertDialogLogout: AlertDialog.Builder? = null
    private var alertDialogLogoutDialog: AlertDialog? = null
    private var checkInStatus = false
    private var isHABookingFail = false
    private var isRefreshing = false
    private var mediaPlayer: MediaPlayer? = null
    private var vibrator: Vibrator? = null

    //wellbeing
    private var isWellbeingReviewNewActivityVisible = false
    lateinit var prefHelper: PrefHelper

    /**
     * Each observer is its own instance, so it can be removed from its LiveData by reference.
     */
    private lateinit var deviceListObserver: Observer<Resource<DeviceListResponse>>
    private lateinit var activeDayzObserver: Observer<Resource<ActiveDayzResponseModel>>
    private lateinit var getActivityData: Observer<Resource<GetActivityDayResp>>
    private lateinit var getActivityDataSteps: Observer<Resource<GetActivityDayResp>>

    private lateinit var pushDataResponse: Observer<Resource<PushDataRespModel>>

    private lateinit var leaderboardObserver: Observer<Resource<LeaderboardResponseModel>>
    private lateinit var notificationActionObserver: Observer<Resource<NotificationActionResponseModel>>
    private lateinit var yearViewData: Observer<String?>
    private lateinit var hrObserver: Observer<Resource<HealthReturnsNewResponse>>
    private lateinit var changeDeviceStatusObserverGFit:
            Observer<Resource<ChangeDeviceStatusResponseBody>>
    lateinit var scanRunnable: Runnable

    private var isRegistered = false
    private var isSyncingGoingOn = false
    private var isGftiSynced = false
    private var ActivDayzNoteMessage: ActivDayzNoteMessageModel? = null
    private var requestModel: NotificationActionRequestModel? = null

    private lateinit var aktivoObserver: Observer<Resource<AktivoUserResponseModel>>
    private lateinit var DHAStatusObserver: Observer<Resource<DHAStatusResponse>>
    private lateinit var policyInsured: Observer<Resource<PolicyDetailResponse>>
    private lateinit var carePlixObserver: Observer<Resource<CarePlixResponse>>
    private lateinit var policyListObserver: Observer<Resource<PolicyList>>
    private lateinit var haDataObserver: Observer<Resource<HABookingResponse>>
    private lateinit var hhsObserver: Observer<Resource<GetHhsDetailsResponse>>
    /**
     * PermissionEnum separates Google Fit from the two activity-recognition denial cases. A
     * permanent denial cannot be re-prompted by the system dialog, so it needs different handling
     * from a plain denial.
     */
    enum class PermissionEnum {
        GOOGLE_FIT,
        ACTIVITY_RECOGNITION_PERMANENTLY_DENIED,
        ACTIVITY_RECOGNITION_DENIED
    }

}
