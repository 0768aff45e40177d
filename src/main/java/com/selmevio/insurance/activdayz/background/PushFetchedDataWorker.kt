/*
 * Uploads locally stored step and calorie records to the ActivDayz backend in batches, then
 * reports the outcome through local broadcasts and saved preferences. doWork posts a status
 * notification and runs checkFailureStates, which starts the first database read. The upload then
 * runs as a chain of coroutines: initiatePushData reads pending rows, sendDataToServer builds and
 * posts one request, deleteDataFromDb removes the sent rows, and checkForUploadableDatainLocal
 * re-reads and either loops back or finishes. Every way out goes through stopThisService. The
 * static isServiceRunning flag is shared by all instances and is read through getIsServiceRunning.
 */
package com.selmevio.insurance.activdayz.background

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.models.PushDataRequestBody
import com.selmevio.insurance.models.GenericResponse
import com.selmevio.insurance.networking.ResponseHandler
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.activedayz.ActivDayzUtil
import com.selmevio.insurance.new_dashboard.repository.ActiveDayzRepository
import com.selmevio.insurance.utils.AnalyticsCommon
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.ActiveDayzActivity_Demo
import com.selmevio.insurance.wellnessDayzAndAge.database.entity.GoogleFitSyncData
import com.clevertap.android.sdk.Utils
import com.tordaza.TordaZa

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * cxt is kept for notifications, connectivity checks and LocalBroadcastManager, because the
 * chained coroutines run after doWork has already returned.
 */
class PushFetchedDataWorker(private val cxt: Context, params: WorkerParameters) : Worker(cxt, params) {

    /**
     * Counts batches deleted by this worker instance, not rows. It is raised once per
     * deleteDataFromDb call.
     */
    internal var deletedCount = 0

    internal val prefHelper = PrefHelper(ActivHealthApplication.getInstance())
    /**
     * The same manager posts notification id 2 in startForeground and clears all of the app's
     * notifications in stopThisService.
     */
    val notificationManager = cxt.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


    /**
     * Doubles as the log tag and the WorkManager tag that stopThisService cancels.
     */
    private val TAG = "START_WORK"

    companion object {
        /**
         * Lives in the companion, so it is one flag per process, shared by every worker instance.
         * It is set true in doWork and when a non-empty batch is found. It is reset in
         * stopThisService and in sendLocalBroadcastgFit.
         */
        private var isServiceRunning = false

        fun getIsServiceRunning(): Boolean {
            return isServiceRunning
        }
    }

    /**
     * Writes the shared companion flag for the whole process, not just this instance.
     */
    fun setIsServiceRunning(value: Boolean) {
        isServiceRunning = value
    }

    /**
     * The order matters: the notification is posted first, the flag is raised, and then
     * checkFailureStates either stops at once or launches the database read.
     */
    override fun doWork(): Result {
        Log.i("zzz", "ad pUSHEDdataWorker startForeground")
        startForeground()
        isServiceRunning = true
        // The upload runs in coroutines on their own CoroutineScope, so doWork returns success
        // before any row is sent and no matter how the push ends.
        checkFailureStates()
        // Indicate whether the work finished successfully with the Result
        return Result.success()
    }

    override fun onStopped() {
        super.onStopped()
        Log.i("zzz", "ad pUSHEDdataWorker Completed")
    }

    /**
     * Entry point of each upload round, called from checkFailureStates and again, through
     * sendDataToCloud, after every successful batch.
     */
    private fun initiatePushData() {
        try {
            TordaZa.logMessage("Service II : Initiating Push")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        CoroutineScope(Dispatchers.IO).launch {
            // The Room-style DAO query runs on Dispatchers.IO. The result is then handled on Main,
            // where the network call and the broadcasts start.
            val sourceList = ActivHealthApplication.getInstance().dbMyDatabase.getGoogleFitSyncData().getDataToUploadById()
            withContext(Dispatchers.Main) {
                // A non-empty list starts one push. An empty list means nothing is pending, which
                // counts as a successful sync.
                if (sourceList!!.isNotEmpty()) {
                    isServiceRunning = true
                    sendDataToServer(sourceList)
                    Utilities.showLog("syncLocalDataWithServer", "UpdateDone")
                } else {
                    try {
                        TordaZa.logMessage("Service II : successfully synced as no data in db")
                        TordaZa.logMessage("Service II : No Push Called")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // This branch records only pushApiDateTime and not lastSyncActivDayz. The
                    // final branch of checkForUploadableDatainLocal stores both.
                    stopThisService()
                    sendLocalBroadcast(true, "Syncing was successful! It will take few minutes for your data to reflect!")
                    sendLocalBroadcastgFit(true, "Syncing was successful! It will take few minutes for your data to reflect!")
                    val localTepmTime = getCurrentDateTime()
                    setLastSyncDate(localTepmTime)
                }
            }
        }
    }

    /**
     * Common teardown for every ending, whether success, no network, empty wellness id or API
     * failure. It clears both running markers, the screen's sHealthAlreadyRunning and the
     * preference, and the shared flag.
     */
    internal fun stopThisService() {
        Log.i("zzz", "ad pUSHEDdataWorker stopThisService")
        ActiveDayzActivity_Demo.sHealthAlreadyRunning = false
        prefHelper.setIsSHRunning(false)
        isServiceRunning = false
        // Cancels every WorkManager job tagged "START_WORK", which includes any queued run of this
        // worker that carries the tag.
        WorkManager.getInstance().cancelAllWorkByTag(TAG)
        if (notificationManager != null) {
            // cancelAll removes the sync notification (id 2) along with any other notification the
            // app has posted.
            Utils.runOnUiThread {
                notificationManager.cancelAll()
                Log.i("zzz", "ad pUSHEDdataWorker cancelAll")
            }
        }
    }

    /**
     * Posts one batch. On success it hands the same list to deleteDataFromDb, so only rows the
     * server accepted are removed.
     */
    internal fun sendDataToServer(sourceList: List<GoogleFitSyncData>) {
        try {
            // With no connection, the rows stay in the database and the error reaches
            // ActivDayzUtil.sendErrorDetails. The class's own sendErrorDetails is not used here.
            if (!Utilities.isInternetAvailable(cxt, null)) {
                stopThisService()
                try {
                    TordaZa.logMessage("Service II : No Internet Connection ")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                sendLocalBroadcast(false, "Please check if you have an active internet connection!")
                sendLocalBroadcastgFit(false, "Please check if you have an active internet connection!")
                Utilities.showLog("GoogleFitSyncServerService", "No Internet")
                ActivDayzUtil.sendErrorDetails("gs_no_internet", "", "", cxt)
                return
            }
            // Connectivity is checked a second time, and the push goes ahead only if the network
            // is still available.
            if (Utilities.isInternetAvailable(cxt, null)) {
                val api = RetrofitService.createActivDayzUrl()
                val body = getRequestBody(sourceList)
                // The request body is built on the calling thread. Only the repository call runs
                // on IO.
                CoroutineScope(Dispatchers.IO).launch {
                    val result = ActiveDayzRepository(api, ResponseHandler()).pushDataFromGFitService(body)
                    withContext(Dispatchers.Main) {
                        // Only SUCCESS is handled on Main. Every other status falls through the
                        // empty else and is checked after withContext returns.
                        when (result.status) {
                            Status.SUCCESS -> {
                                Utilities.showLog("Result", "Success")
                                // A SUCCESS status alone is not enough: the response body must
                                // carry code 1 before the batch counts as accepted.
                                if (result.data?.code == 1) {
                                    try {
                                        TordaZa.logMessage("Service II : Push Success ")
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    ActivHealthApplication.getInstance().getAnalyticsClass().setGoogleFitEvent("gs_onComplete", null)
                                    sendErrorDetails("gs_onComplete", "", "")
                                    // Deleting the batch is what moves the loop forward. The next
                                    // read then returns the remaining rows, or an empty list that
                                    // ends the sync.
                                    deleteDataFromDb(sourceList)
                                } else {
                                    try {
                                        TordaZa.logMessage("Service II : Push Failure ")
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    // HTTP-level success with any other code is treated like an
                                    // error. The rows stay stored for a later run.
                                    stopThisService()
                                    sendFailureDataToActivity()
                                }
                            }
                            else -> {}
                        }
                    }
                    // This check runs on the IO thread after the Main block, so for ERROR the
                    // teardown and broadcasts are sent from a background thread.
                    if (result.status == Status.ERROR) {
                        try {
                            TordaZa.logMessage("Service II : Push Error ")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        stopThisService()
                        sendFailureDataToActivity()
                    }
                }
            }
        } catch (e: OutOfMemoryError) {
            // These handlers cover only the synchronous part: the connectivity checks, body
            // building and the launch call. Exceptions thrown inside the launched coroutine are
            // not caught here.
            ActivHealthApplication.getInstance().getAnalyticsClass().setGoogleFitEvent("gs_onComplete OutOfMemoryError", null)
            System.gc()
        } catch (e: Exception) {
            ActivHealthApplication.getInstance().getAnalyticsClass().setGoogleFitEvent("gs_onComplete Exception", null)
        }
    }

    /**
     * Removes exactly the rows that were sent, matched by their ids, then checks whether more
     * remain.
     */
    internal fun deleteDataFromDb(sourceList: List<GoogleFitSyncData>) {
        CoroutineScope(Dispatchers.IO).launch {
            ActivHealthApplication.getInstance().dbMyDatabase.getGoogleFitSyncData().deleteByIds(sourceList)
            withContext(Dispatchers.Main) {
                // The counter is updated on Main. For example, three successful batches leave
                // deletedCount at 3, however many rows each batch held.
                this@PushFetchedDataWorker.deletedCount = this@PushFetchedDataWorker.deletedCount + 1
                Utilities.showLog("Deleted : ", deletedCount.toString())
            }
            // Runs on the IO coroutine after the Main block finishes, so the count is updated
            // before the next read starts.
            checkForUploadableDatainLocal()
        }
    }

    /**
     * Decides whether the upload loop goes on. Any rows left start another round; none left close
     * the sync as successful.
     */
    internal fun checkForUploadableDatainLocal() {
        CoroutineScope(Dispatchers.IO).launch {
            val sourceList = ActivHealthApplication.getInstance().dbMyDatabase.getGoogleFitSyncData().getDataToUploadById()
            withContext(Dispatchers.Main) {
                if (sourceList != null && sourceList.isNotEmpty()) {
                    // sendDataToCloud ignores the list and calls initiatePushData, which queries
                    // the table again. So each later batch is read twice before it is sent.
                    sendDataToCloud(sourceList)
                } else {
                    try {
                        val cal = Calendar.getInstance()
                        val dateFormat: SimpleDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                        val dateFormatTime: SimpleDateFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                        // English date format: two-digit day, short month name, four-digit year,
                        // then "at" and a 12-hour time with an AM/PM marker.
                        val lastSyncActivDayz = "" + dateFormat.format(cal.time) + " at " + dateFormatTime.format(cal.time)
                        prefHelper.lastSyncActivDayz = lastSyncActivDayz
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // This is the only place where a multi-batch sync ends successfully: the
                    // notification is cleared and the flag is reset before the success broadcasts
                    // go out.
                    stopThisService()
                    try {
                        TordaZa.logMessage("Service II : Successfully Synced ")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    sendLocalBroadcast(true, "Syncing was successful! It will take few minutes for your data to reflect!")
                    sendLocalBroadcastgFit(true, "Syncing was successful! It will take few minutes for your data to reflect!")
                    val localTepmTime = getCurrentDateTime()
                    setLastSyncDate(localTepmTime)
                }
            }
        }
    }

    /**
     * A null value leaves the stored time unchanged. An empty string is still written, which is
     * what getCurrentDateTime returns after an exception.
     */
    internal fun setLastSyncDate(localTepmTime: String?) {
        if (localTepmTime != null) {
            prefHelper.pushApiDateTime = localTepmTime
        }
    }



    /**
     * Formats the current instant as year-month-day followed by a 12-hour time with seconds and
     * AM/PM, in English. It returns an empty string if formatting throws.
     */
    fun getCurrentDateTime(): String {
        var dateFormat = ""
        try {
            val dateFormatPico: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.ENGLISH)
            // The formatter starts in the device's default zone. The offset is changed only when
            // that zone's id is exactly "GMT", which moves the output to GMT+5:30.
            if (dateFormatPico.timeZone.id == "GMT") {
                dateFormatPico.timeZone = TimeZone.getTimeZone("GMT+5:30")
            }
            dateFormat = dateFormatPico.format(Date())
            println("dateFormat$dateFormat")
        } catch (e: Exception) {
            e.printStackTrace()
            AnalyticsCommon.sendUEException(e, "gs_getcurrent")
            sendErrorDetails("gs_getcurrent", e.message!!, Utilities.getStacktraceAsString(e))
        }
        return dateFormat
    }
    /**
     * The list argument is not used. The next batch comes from a new query inside
     * initiatePushData.
     */
    internal fun sendDataToCloud(sourceList: List<GoogleFitSyncData>) {
        initiatePushData()
    }

    /**
     * Shared failure report for both a non-1 response code and an ERROR status. Both listener
     * actions receive the same message with isSynced false.
     */
    internal fun sendFailureDataToActivity() {

        Utilities.showLog("Result", "Failure")
        Utilities.showLog("Result", "Failure")
        sendLocalBroadcast(false, "Unable to sync your steps & calorie data currently,please try again after sometime!")
        sendLocalBroadcastgFit(false, "Unable to sync your steps & calorie data currently,please try again after sometime!")
        sendErrorDetails("gs_api_failed", "", "")
    }

    /**
     * Turns the pending rows into one request. A row is left out when its source name contains
     * "fakesync", or when building its event throws, since each row is wrapped in its own try. The
     * body is still built, and sent, if every row was left out.
     */
    private fun getRequestBody(sourceList: List<GoogleFitSyncData>): PushDataRequestBody {
        val events = ArrayList<PushDataRequestBody.EventsBean>()
        val startIndex = 0
        val endIndex = sourceList.size
        for (i in startIndex until endIndex) {
            val bean = PushDataRequestBody.EventsBean()
            try {

                // A null sourceName throws here, the catch below drops that row, and the loop
                // carries on with the next row.
                if (sourceList[i].sourceName!!.contains("fakesync")) {
                    continue
                }

                val event = sourceList[i]
                // Each event gets a new random 30-character reference, so the same row sent in two
                // runs carries different references.
                bean.txnRefNumber = Utilities.getRandomString(30)
                bean.eventDate = event.date
                // Type matching ignores case. Any type other than steps or calories gets an empty
                // event code but is still added.
                if (event.type.equals("steps", ignoreCase = true)) {
                    bean.eventCode = "ED-Step_Event"
                } else if (event.type.equals("calories", ignoreCase = true)) {
                    bean.eventCode = "ED-Calorie_Event"
                } else {
                    bean.eventCode = ""
                }
                // event.type is passed both as type and as activityType, so for calories the
                // "type" attribute carries the row's own type string.
                bean.eventAttributes = getEventAttribute(event.type, sourceList[i].sourceName, sourceList[i].type)
                bean.eventValues = getEventValues(event.type, event.value, event.duration, event.startTime, event.endTime)
                events.add(bean)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val wellnessId = prefHelper.wellnessId
        val refreshClicked: Boolean = prefHelper.refreshClicked
        // wellnessId and refreshClicked are read from preferences when the body is built, not when
        // the worker starts.
        return PushDataRequestBody("ES-DIGITAL", wellnessId, events, refreshClicked)
    }

    /**
     * Always builds five attributes in a fixed order: source, source name, validated_flag,
     * INCOUNTRY and type. Any exception is reported and rethrown, so getRequestBody drops that
     * row.
     */
    private fun getEventAttribute(type: String?, sourceName: String?, activityType: String?): List<PushDataRequestBody.EventsBean.EventAttributesBean> {
        val eventAttrbList: MutableList<PushDataRequestBody.EventsBean.EventAttributesBean>
        eventAttrbList = ArrayList<PushDataRequestBody.EventsBean.EventAttributesBean>()
        try {
            var eventAttributesBean: PushDataRequestBody.EventsBean.EventAttributesBean

            eventAttributesBean = PushDataRequestBody.EventsBean.EventAttributesBean()
            eventAttributesBean.name = "source"
            // Any source other than shealth, compared without case, is reported as "googlefit".
            // For example, "SHealth" stays "SHealth", and any other name becomes "googlefit".
            if (sourceName.equals("shealth", ignoreCase = true))
                eventAttributesBean.value = sourceName
            else eventAttributesBean.value = "googlefit"
            eventAttrbList.add(eventAttributesBean)

            eventAttributesBean = PushDataRequestBody.EventsBean.EventAttributesBean()
            eventAttributesBean.name = "source name"
            // For a shealth source with a type other than steps or calories, no value is set, so
            // the attribute keeps whatever default the bean has.
            if (sourceName.equals("shealth", ignoreCase = true)) {
                if (type.equals("steps", ignoreCase = true)) {
                    eventAttributesBean.value = "shealth"
                }
                else if (type.equals("calories", ignoreCase = true)) {
                    eventAttributesBean.value = sourceName
                }
            }
            else
                eventAttributesBean.value = sourceName
            eventAttrbList.add(eventAttributesBean)

            eventAttributesBean = PushDataRequestBody.EventsBean.EventAttributesBean()
            eventAttributesBean.name = "validated_flag"
            eventAttributesBean.value = "true"
            eventAttrbList.add(eventAttributesBean)

            eventAttributesBean = PushDataRequestBody.EventsBean.EventAttributesBean()
            eventAttributesBean.name = "INCOUNTRY"
            eventAttributesBean.value = "Y"
            eventAttrbList.add(eventAttributesBean)

            eventAttributesBean = PushDataRequestBody.EventsBean.EventAttributesBean()
            eventAttributesBean.name = "type"
            // Steps are always sent as "walking". Calories pass activityType through. Any other
            // type leaves the value unset.
            if (type.equals("steps", ignoreCase = true)) {
                eventAttributesBean.value = "walking"
            }
            else if (type.equals("calories", ignoreCase = true)) {
                eventAttributesBean.value = activityType
            }
            eventAttrbList.add(eventAttributesBean)


        } catch (e: Exception) {
            e.printStackTrace()
            AnalyticsCommon.sendUEException(e, "getEventAttribute")
            sendErrorDetails("getEventAttribute", e.message!!, Utilities.getStacktraceAsString(e))
            // Rethrowing lets the catch in getRequestBody skip this row instead of sending it with
            // partial attributes.
            throw e
        }
        return eventAttrbList
    }

    /**
     * Builds the measured values for one event. Steps give three entries and calories give two.
     * Any other type returns an empty list. Errors are reported and rethrown.
     */
    fun getEventValues(type: String, value: String?, duration: String?, startTime: String?, endTime: String?): List<PushDataRequestBody.EventsBean.EventValuesBean> {
        lateinit var eventValuesBean: PushDataRequestBody.EventsBean.EventValuesBean
        try {
            val eventValueList = ArrayList<PushDataRequestBody.EventsBean.EventValuesBean>()
            if (type.equals("steps", ignoreCase = true)) {
                // Only steps, startTime and endTime are sent for steps
                eventValuesBean = PushDataRequestBody.EventsBean.EventValuesBean()
                eventValuesBean.name = "steps"
                eventValuesBean.value = value
                eventValueList.add(eventValuesBean)

                eventValuesBean = PushDataRequestBody.EventsBean.EventValuesBean()
                eventValuesBean.name = "distance"
                eventValuesBean.value = ""

                eventValuesBean = PushDataRequestBody.EventsBean.EventValuesBean()
                eventValuesBean.name = "floor"
                eventValuesBean.value = ""

                eventValuesBean = PushDataRequestBody.EventsBean.EventValuesBean()
                eventValuesBean.name = "elevation"
                eventValuesBean.value = ""

                eventValuesBean = PushDataRequestBody.EventsBean.EventValuesBean()
                eventValuesBean.name = "calories"
                eventValuesBean.value = ""

                eventValuesBean = PushDataRequestBody.EventsBean.EventValuesBean()
                eventValuesBean.name = "startTime"
                eventValuesBean.value = startTime
                eventValueList.add(eventValuesBean)

                eventValuesBean = PushDataRequestBody.EventsBean.EventValuesBean()
                eventValuesBean.name = "endTime"
                eventValuesBean.value = endTime
                eventValueList.add(eventValuesBean)


            } else if (type.equals("calories", ignoreCase = true)) {
                // Only duration and calories are sent for calories
                eventValuesBean = PushDataRequestBody.EventsBean.EventValuesBean()
                eventValuesBean.name = "distance"
                eventValuesBean.value = "0"

                // The duration string is parsed as a double and multiplied by 60 000. For example,
                // "1.5" gives 90000.0, which becomes 90000. A null or non-numeric duration throws,
                // and the row is dropped.
                val doubleDur = duration!!.toDouble() * 60 * 1000
                val actuallDuration = doubleDur.toLong()
                eventValuesBean = PushDataRequestBody.EventsBean.EventValuesBean()
                eventValuesBean.name = "duration"
                // A product of zero or less, as with "0" or a negative value, sends the original
                // string unchanged.
                if (actuallDuration > 0) {
                    eventValuesBean.value = actuallDuration.toString()
                } else {
                    eventValuesBean.value = duration
                }
                eventValueList.add(eventValuesBean)

                eventValuesBean = PushDataRequestBody.EventsBean.EventValuesBean()
                eventValuesBean.name = "calories"
                eventValuesBean.value = value
                eventValueList.add(eventValuesBean)

                eventValuesBean = PushDataRequestBody.EventsBean.EventValuesBean()
                eventValuesBean.name = "startTime"
                eventValuesBean.value = startTime

                eventValuesBean = PushDataRequestBody.EventsBean.EventValuesBean()
                eventValuesBean.name = "endTime"
                eventValuesBean.value = endTime
            }
            return eventValueList
        } catch (e: Exception) {
            e.printStackTrace()
            AnalyticsCommon.sendUEException(e, "getEventValues")
            sendErrorDetails("getEventValues", e.message!!, Utilities.getStacktraceAsString(e))
            // The exception goes up to getRequestBody, which leaves that row out of the request.
            throw e
        }
    }
    /**
     * Despite its name, this only posts an ongoing notification through NotificationManager. It
     * does not call WorkManager's setForeground.
     */
    private fun startForeground() {
        Log.i("zzz", "ad pUSHEDdataWorker startForeground")
        // Channels exist only from Android O on. Below that, the builder gets an empty channel id.
        val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(notificationManager)
        } else ""

        val notification = NotificationCompat.Builder(cxt, channelId)
            .setSmallIcon(R.drawable.icon)
            .setContentTitle("Activ Health")
            .setContentText("Syncing your steps...")
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setAutoCancel(true).setOngoing(true)
            .build()
        // The fixed id 2 means each run replaces the previous notification rather than adding a
        // new one.
        notificationManager.notify(2, notification)
    }


    /**
     * Creating a channel that already exists with the same id is allowed, so calling this on every
     * run is harmless.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(notificationManager: NotificationManager): String{
        val channelId = "my_service_channelid"
        val channelName = "My Foreground Service"
        val notificationChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
        notificationChannel.importance = NotificationManager.IMPORTANCE_HIGH
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        notificationManager.createNotificationChannel(notificationChannel)
        return channelId
    }

    /**
     * Sent on the "GFIT_HELP_ACTION" action. It is delivered only inside this process, with the
     * sync result and a message the user can read.
     */
    internal fun sendLocalBroadcast(isSynced: Boolean, message: String) {
        val intent = Intent("GFIT_HELP_ACTION")
        intent.putExtra("IS_GOOGLE_FIT_SYNCED", isSynced)
        intent.putExtra("MESSAGE", message)
        LocalBroadcastManager.getInstance(cxt).sendBroadcast(intent)
    }

    private fun sendLocalBroadcastGeneric(isSynced: Boolean, message: String) {
        val intent = Intent("GOOGLE_FIT_GEN_ACTION")
        intent.putExtra("IS_GOOGLE_FIT_SYNCED", isSynced)
        intent.putExtra("MESSAGE", message)
        LocalBroadcastManager.getInstance(cxt).sendBroadcast(intent)
    }

    /**
     * Besides broadcasting on "GOOGLE_FIT_ACTION", this also clears the shared running flag. So
     * every path that reports a result also marks the worker as not running.
     */
    internal fun sendLocalBroadcastgFit(isSynced: Boolean, message: String) {
        val intent = Intent("GOOGLE_FIT_ACTION")
        intent.putExtra("IS_GOOGLE_FIT_SYNCED", isSynced)
        intent.putExtra("MESSAGE", message)
        LocalBroadcastManager.getInstance(cxt).sendBroadcast(intent)
        isServiceRunning = false
    }

    /**
     * Checks before any database work. Without a connection or a stored wellness id, the worker
     * stops and broadcasts a failure. Only when both are present does the upload loop start.
     */
    private fun checkFailureStates() {
        if (!Utilities.isInternetAvailable(cxt)) {
            stopThisService()
            sendLocalBroadcast(false, "Please check if you have an active internet connection!")
            sendLocalBroadcastgFit(false, "Please check if you have an active internet connection!")
        } else if (TextUtils.isEmpty(prefHelper.wellnessId)) {
            stopThisService()
            sendLocalBroadcast(false, "Unable to sync! Please try again later! - wellness id empty!")
            sendLocalBroadcastgFit(false, "Unable to sync! Please try again later! - wellness id empty!")
        } else {
            initiatePushData()
        }
    }

    internal fun sendErrorDetails(errorType: String, exceptionMessage: String, exceptionStackTrace: String) {
    }

    private fun sendErrorDetailsLambda1(success: Boolean, response: GenericResponse) {
    }
}
