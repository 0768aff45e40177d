package com.selmevio.insurance.activdayz.rewamp

import android.app.AlertDialog
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.models.GetActivityDayResp
import com.selmevio.insurance.activdayz.restructure.room.GetActivityRequestData
import com.selmevio.insurance.activdayz.utils.ActivDayzDateUtil
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.databinding.ActivityActivDayzNewBinding
import com.selmevio.insurance.googlefit.DateUtil
import com.selmevio.insurance.models.LeaderboardRequestModel
import com.selmevio.insurance.models.NotificationActionRequestModel
import com.selmevio.insurance.models.NotificationActionResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.model.DeviceListRequestModel
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.AnalyticsCommon
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.gms.auth.api.signin.GoogleSignIn
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// This file shows part of the class ActivDayzActivityNew. This part handles sync state,
// the connected device list, notification handling, the leaderboard request and
// loading of activity data. Members used here and declared in other parts:
//   private fun getDashboardViewModel(): DashboardViewModel
//   fun updateSyncUI(value: Boolean)
class ActivDayzActivityNew : AppCompatActivity(),IActiveDayzCallback,SHealthUtilities.SHealthConnectionListener,ActiveDayzBannerNavigation, BannerAdapter.BannerListener, PolicytListAdapter.PolicyDropDownEventListener {
    lateinit var binding : ActivityActivDayzNewBinding
    var prefHelper : PrefHelper?= null
    private lateinit var requestModel: NotificationActionRequestModel
    private val getActivityData: Observer<Resource<GetActivityDayResp>>
    private val notificationActionObserver: Observer<Resource<NotificationActionResponseModel>>

    private var sHealthUtilities: SHealthUtilities? = null
    var isFromPopupConnect=false
    var fromNotifications: String?=null
    var fromNotificationsTray: String?=null
    var member_id: String?=null
    var noti_id:Int?=null
    var temp_id_delete:Int?=null
    var isGetActivityDataUpdated:Boolean=false
    var isGetActivityStepsAPIFail:Boolean=false
    var isSyncNowAvailable:Boolean=false
    var hasOpenedTheActivity:Boolean=false
    var hasUserClickedSync:Boolean=false
    private val TYPE_TODAY: Int

    var isDataSynced: Boolean = false
    private var GET_DATA_TYPE: Int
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
                    // Only the today path marks sync as available, before requesting live data.
                    isSyncNowAvailable = true
                    ActivDayzDateUtil.getDateAccordingToInstructions("currentDate")
                    getActivityData(false)

                }
                else -> {
                    // first and last day of the current year
                    val date = Calendar.getInstance()
                    date[Calendar.DAY_OF_YEAR] = 1
                    val startDate = date.time
                    // Starting from January 1, setting December and then day 31 gives December 31
                    // of the same year.
                    date[Calendar.MONTH] = Calendar.DECEMBER
                    date[Calendar.DAY_OF_MONTH] = 31
                    val endDate = date.time

                    ActivDayzDateUtil.convertDateToYYYY_MM_DD(startDate)
                    ActivDayzDateUtil.convertDateToYYYY_MM_DD(endDate)
                }
            }
        }

    }

    private fun getLeaderBoardData(){
        if (Utilities.isInternetAvailable(this@ActivDayzActivityNew)) {
            val leaderboardreq = LeaderboardRequestModel()
            leaderboardreq.keyValue = ""
            leaderboardreq.wellnessId = PrefHelper(ActivHealthApplication.getInstance()).wellnessId
            // The leaderboard request asks for a weekly range with an empty keyValue.
            leaderboardreq.dateRange = "Weekly"

            val dashboardViewModel = getDashboardViewModel()

            dashboardViewModel.leaderboardRequestModel.postValue(leaderboardreq)
        }
    }
    private fun getNotificationsData() {
        // The notification path runs only when fromNotifications is present and non-empty.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("fromNotifications"))) {
            Utilities.showLog("getNotificationsData", "inside if noti")
            fromNotifications = intent.getStringExtra("fromNotifications")
            if (intent.getStringExtra("fromNotificationsTray") != null) {
                fromNotificationsTray = intent.getStringExtra("fromNotificationsTray")
            }
            // A value of 0 counts as absent, so noti_id keeps its previous value (null at start).
            if (intent.getIntExtra("noti_id", 0) != 0) {
                noti_id = intent.getIntExtra("noti_id", 0)
            }
            if (intent.getStringExtra("member_id") != null) {
                member_id = intent.getStringExtra("member_id")
            }
            // Like noti_id, a zero template id leaves temp_id_delete untouched.
            if (intent.getIntExtra("template_id_delete", 0) != 0) {
                temp_id_delete = intent.getIntExtra("template_id_delete", 0)
            }
            // The tray notification cancelled is the one whose id arrived as template_id_delete;
            // when that extra is missing, id 0 is cancelled.
            NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(
                intent.getIntExtra(
                    "template_id_delete",
                    0
                )
            )
            if (prefHelper != null) {
                // Each opening from a notification lowers the stored count by one, with no lower
                // bound.
                prefHelper!!.notificationCount = prefHelper!!.notificationCount - 1
            }
            // Notification id 4 is cancelled only when the count lands exactly on zero; a count
            // that drops below zero does not cancel it.
            if (prefHelper != null && prefHelper!!.notificationCount == 0) {
                NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(4)
            }

            requestModel = NotificationActionRequestModel()
            requestModel.setURL("NotificationActions")

            val requestData = NotificationActionRequestModel.NotificationActionRequestData()

            val listRequestModel =
                java.util.ArrayList<NotificationActionRequestModel.NotificationActionRequestData>()
            // The list holds a reference to requestData, so fields set after the add still reach
            // the posted request.
            listRequestModel.add(requestData)
            requestModel.postData = listRequestModel
            // The id is read again from the intent, so it is "0" when the extra is absent, even
            // though noti_id then stays null.
            requestData.notificationId =
                this.intent.getIntExtra("noti_id", 0).toString()
            val actionModel = NotificationActionRequestModel.NotificationActionRequestData.ActionsBean()

            actionModel.view = "1"
            requestData.actions = actionModel
            val dashboardViewModel = this.getDashboardViewModel()
            // The observer is registered before the request is posted, so the response is not
            // missed.
            dashboardViewModel.notificationActionData.observe(this@ActivDayzActivityNew, notificationActionObserver)

            val dashboardViewModel2 = this.getDashboardViewModel()
            dashboardViewModel2.notificationActionRequestModel.postValue(requestModel)
        }
    }
    private fun connectSH()
    {
        // The flag stops a second call from starting another connection while one is already
        // flagged as running. It is set before connecting.
        if(prefHelper!!.isSHRunning) {
            return
        }
        prefHelper!!.isSHRunning=true
        // An existing SHealthUtilities instance is reused, not rebuilt.
        if (sHealthUtilities == null) sHealthUtilities = SHealthUtilities(this@ActivDayzActivityNew, this)
        sHealthUtilities!!.connectToShealth()
    }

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
                // Only the today mode updates the sync UI on error. Other modes show nothing.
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
                    // The Fit sign-out runs only when hasPermissions reports true for the last
                    // signed-in account. The failure dialog is shown either way, but only for the
                    // popup connect flow.
                    if(GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(this@ActivDayzActivityNew)))
                        Utilities.disableNsignOutFit(this@ActivDayzActivityNew)
                    apiFailureDialog(this@ActivDayzActivityNew)
                }
            }
        }
    }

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
        // A failure to show the dialog is only printed and is not propagated.
        try {

            alertDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showLoading(value: String) {
        when(value) {
            "change_device_status"->{
                // Progress is shown only for a device status change started from the popup. Other
                // values show nothing.
                if(isFromPopupConnect) {
                    DialogUtility.showProgressDialog(this,"Connecting to gfit.. Please wait..")
                }
            }
        }
    }


    private fun getDeviceListData() {
        // Reset before every device list request.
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
            // While online, the count reads 0 until the device list response replaces it. Offline
            // shows the last stored count instead.
            binding.txtDeviceConnected?.text =
                (0).toString() +" "+ getString(R.string.activdayz_connected_device)
            showNoInternetLayout(false)
            if (prefHelper!!.numberofdeviceconnected > 0 && (hasOpenedTheActivity || hasUserClickedSync)) {
                val isInBackground = ActivHealthApplication.isInBackground
            }

            val deviceListRequestModel = getDashboardViewModel().deviceListRequestModel
            deviceListRequestModel.postValue(
                DeviceListRequestModel(
                    null, prefHelper!!.membershipId, DateUtil.getFormatedCreatAtDate(prefHelper!!.createdAt), "android", 1, null
                )
            )
        } else {
            binding.txtDeviceConnected.text =
                prefHelper!!.numberofdeviceconnected.toString() + " " + getString(R.string.activdayz_connected_device)
            showNoInternetLayout(true)
        }
    }
    /**
     * true shows the offline layout and hides the content and the gym button; false does the
     * reverse.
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

    private fun getActiveDayz() {
        if (Utilities.isInternetAvailable(this@ActivDayzActivityNew)) {
            // Posting null acts as the trigger for the count request. No parameters are sent.
            getDashboardViewModel().activDayzCountModelReq.postValue(null)
        }
    }
    private fun getActivityData(isFromCacheAPI:Boolean){
        val context = this@ActivDayzActivityNew
        if (Utilities.isInternetAvailable(context)) {
            // Each request starts pessimistic: data not yet updated and the steps call counted as
            // failed.
            isGetActivityDataUpdated = false
            isGetActivityStepsAPIFail = true
            val instance = Calendar.getInstance()
            val locale = Locale.ENGLISH
            // Locale.ENGLISH keeps the digits in yyyy-MM-dd ASCII whatever the device locale.
            val currentDateTime = SimpleDateFormat("yyyy-MM-dd", locale).format(
                instance.getTime()
            )

            var instance1 = Calendar.getInstance();
            // fromDate is the 1st of the current month. For example, on the 17th, fromDate is the
            // 1st and toDate the 17th of the same month. When today is the 1st, both are the same
            // day.
            instance1.set(Calendar.DATE,1)
            val startDate = SimpleDateFormat("yyyy-MM-dd", locale).format(
                instance1.getTime()
            )


            AnalyticsCommon.setACRAEvent("startDate inside getActivityData: ","${startDate}")
            AnalyticsCommon.setACRAEvent("currentDateTime1 inside getActivityData ","${currentDateTime}")
            // The cache and live queries differ only in isCacheValue, 1 versus 0.
            if (isFromCacheAPI) {
                val source =
                    "source=" + "mobile" + "&customerId=" + prefHelper!!.wellnessId  + "&fromDate=" + startDate + "&toDate=" + currentDateTime + "&scoreDefCd=" + "ACTDAYZ" + "&unit=" + "d"+ "&isCacheValue=" + "1"
                val getActivityRequestData = GetActivityRequestData(source)
                getDashboardViewModel().activDayzDataReqModal.postValue(getActivityRequestData)
                Log.i("zzz", "getActivityData cache api call")
            } else {
                val source =
                    "source=" + "mobile" + "&customerId=" + prefHelper!!.wellnessId  + "&fromDate=" + startDate + "&toDate=" + currentDateTime + "&scoreDefCd=" + "ACTDAYZ" + "&unit=" + "d"+ "&isCacheValue="+"0"
                val getActivityRequestData = GetActivityRequestData(source)
                val ACTIV_DAYZ_API_RESP_SOURCE_NEW =
                    "source=" + "mobile" + "&customerId=" + prefHelper!!.wellnessId  + "&fromDate=" + startDate + "&toDate=" + currentDateTime + "&scoreDefCd=" + "ACTDAYZ" + "&unit=" + "d"
                val getActivityRequestDataNew = GetActivityRequestData(ACTIV_DAYZ_API_RESP_SOURCE_NEW)

                Log.i("zzz", "getActivityData v1 api call")
                getDashboardViewModel().activDayzDataReqModal.postValue(getActivityRequestData)

            }
        } else {
            Toast.makeText(
                context,
                this@ActivDayzActivityNew.getString(R.string.activdayz_toast_no_internet),
                Toast.LENGTH_LONG
            ).show()

        }
    }

}
