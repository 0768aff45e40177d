/*
 * Runs a foreground IntentService that uploads locally stored step and calorie rows to a server,
 * deletes the rows that were sent, and repeats until the local table is empty. onHandleIntent
 * creates a one-count latch, goes foreground, checks connectivity and the wellness id, starts the
 * push loop, and then blocks its worker thread on the latch. In the loop, initiatePushData reads
 * pending rows on IO, sendDataToServer builds a request through getRequestBody, getEventAttribute
 * and getEventValues and posts it on IO, deleteDataFromDb removes the sent rows, and
 * checkForUploadableDatainLocal either re-enters initiatePushData or finishes the run.
 * stopThisService clears the running flags and releases the latch, and outcomes are reported as
 * local broadcasts on two actions. The companion flag isServiceRunning lets other code see whether
 * a run is in progress.
 */
package com.selmevio.insurance.activdayz.background

import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.text.TextUtils
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.models.PushDataRequestBody
import com.selmevio.insurance.models.GenericResponse
import com.selmevio.insurance.networking.ResponseHandler
import com.selmevio.insurance.new_dashboard.activedayz.ActivDayzUtil
import com.selmevio.insurance.new_dashboard.repository.ActiveDayzRepository
import com.selmevio.insurance.utils.AnalyticsCommon
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.ActiveDayzActivity_Demo
import com.selmevio.insurance.wellnessDayzAndAge.database.entity.GoogleFitSyncData
import com.tordaza.TordaZa

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CountDownLatch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * IntentService handles queued intents one at a time on a single worker thread, and the name
 * passed to the superclass names that thread.
 */
class PushFetchedDataServiceII : IntentService(PushFetchedDataServiceII::class.java.simpleName) {

    /**
     * Counts the delete batches finished by this instance. It is only changed on the main thread
     * and is only used for logging.
     */
    private var deletedCount = 0

    /**
     * Volatile because onHandleIntent writes a fresh latch on the worker thread, while the main,
     * IO and worker threads count it down.
     */
    @Volatile
    private var pushDone: CountDownLatch? = null

    /**
     * Built from the application instance because that exists at construction time, while the
     * service's own base context is attached only after the constructor runs.
     */
    private val prefHelper = PrefHelper(ActivHealthApplication.getInstance())

    /**
     * Writes the companion flag, which is shared by every instance. It is set true at the start of
     * a run and before each upload, and set false by stopThisService and by every
     * sendLocalBroadcastgFit call.
     */
    fun setIsServiceRunning(running: Boolean) {
        isServiceRunning = running
    }



    /**
     * The order matters. The latch must exist before checkFailureStates can reach stopThisService,
     * which counts it down. await then keeps the worker thread, and with it the IntentService,
     * alive while the coroutines run, and it returns only after stopThisService or a catch in
     * sendDataToServer releases the latch.
     */
    override fun onHandleIntent(intent: Intent?) {
        pushDone = CountDownLatch(1)
        startForeground()
        setIsServiceRunning(true)
        checkFailureStates()
        pushDone?.await()
    }

    /**
     * Reads the pending rows on IO, then switches to the main thread to either upload them or
     * finish. checkFailureStates calls it once, and sendDataToCloud calls it again after each
     * delete, which is what makes the upload a loop.
     */
    private fun initiatePushData() {
        try {
            TordaZa.logMessage("Service II : Initiating Push")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This scope is not tied to the service lifecycle. onHandleIntent waits until
        // stopThisService is reached, and the service ends only through stopThisService.
        CoroutineScope(Dispatchers.IO).launch {
            val dataToUpload =
                ActivHealthApplication.getInstance().getDBMyDatabase().getGoogleFitSyncData()
                    .getDataToUploadById()

            withContext(Dispatchers.Main) {

                // An empty table means there is nothing left to send, so the run ends and is
                // reported as a success.
                if (dataToUpload.size > 0) { // If there's data that needs to be uploaded,then upload them!

                    setIsServiceRunning(true)
                    sendDataToServer(dataToUpload)
                    Utilities.showLog("syncLocalDataWithServer", "UpdateDone")
                } else {

                    try {
                        TordaZa.logMessage("Service II : successfully synced as no data in db")
                        TordaZa.logMessage("Service II : No Push Called")

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // The latch is released before the broadcasts and the timestamp write below,
                    // so onHandleIntent can return while this block is still running on the main
                    // thread.
                    stopThisService()
                    sendLocalBroadcast(
                        true,
                        "Syncing was successful! It will take few minutes for your data to reflect!"
                    )

                    sendLocalBroadcastgFit(
                        true,
                        "Syncing was successful! It will take few minutes for your data to reflect!"
                    )

                    // setLastSyncDate skips only null, so the empty string that getCurrentDateTime
                    // returns on failure is still stored.
                    val time =getCurrentDateTime()
                    setLastSyncDate(time)
                }
            }


        }
    }

    /**
     * The single normal exit of a run. It clears the running state held in
     * ActiveDayzActivity_Demo, in preferences and in the companion, removes the notification, asks
     * the system to stop the service, and finally counts down the latch so onHandleIntent can
     * return. Callers invoke it before sending their result broadcasts.
     */
    private fun stopThisService() {
        ActiveDayzActivity_Demo.sHealthAlreadyRunning = false

        prefHelper.setIsSHRunning(false)
        setIsServiceRunning(              false)
        stopForeground(true)
        stopSelf()
        pushDone?.countDown()
    }


    /**
     * Posts one batch. The first connectivity check ends the run with no-internet broadcasts. The
     * second check, on the connected path, builds the body on the calling thread and launches the
     * network call on IO.
     */
    private fun sendDataToServer(dataToUpload: List<GoogleFitSyncData>) {


        try {
            // No upload is attempted offline, and the "gs_no_internet" event is also reported
            // through ActivDayzUtil.
            if (!Utilities.isInternetAvailable(this, null)) {
                //It will stop as we do not upload data if we do not find any internet.
                stopThisService()
                try {
                    TordaZa.logMessage("Service II : No Internet Connection ")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                sendLocalBroadcast(
                    false,
                    "Please check if you have an active internet connection!"
                )

                sendLocalBroadcastgFit(
                    false,
                    "Please check if you have an active internet connection!"
                )


                Utilities.showLog("GoogleFitSyncServerService", "No Internet")
                ActivDayzUtil.sendErrorDetails(
                    "gs_no_internet",
                    "",
                    "",
                    this
                )
                return


            }

            if (Utilities.isInternetAvailable(this, null)) {
                val mActiveDayzApi =
                    RetrofitService.createActivDayzUrl()
                // The request body is built here on the calling thread, which is normally the main
                // thread, before the IO coroutine starts.
                val body = getRequestBody(dataToUpload)



                CoroutineScope(Dispatchers.IO).launch {
                    // The !! throws if createActivDayzUrl returned null. That exception is raised
                    // inside the launched coroutine, so the try/catch around this method does not
                    // see it.
                    val mResult = ActiveDayzRepository(mActiveDayzApi!!, ResponseHandler())
                        .pushDataFromGFitService(body)
                    withContext(Dispatchers.Main) {

                        // Only SUCCESS with code 1 counts as accepted. A SUCCESS status with any
                        // other code ends the run as a failure, and the rows stay in the table.
                        if (mResult.status == com.selmevio.insurance.networking.Status.SUCCESS) {
                            Utilities.showLog("Result", "Success")
                            if (mResult.data?.code == 1) {
                                //When data was successfully sent to server.
                                try {
                                    TordaZa.logMessage("Service II : Push Success ")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                ActivHealthApplication.getInstance().analyticsClass.setGoogleFitEvent("gs_onComplete",null)

                                sendErrorDetails(
                                    "gs_onComplete",
                                    "",
                                    ""
                                )
                                // Deleting the sent rows is what moves the loop forward. Rows that
                                // were not accepted stay stored for a later run.
                                deleteDataFromDb(dataToUpload)

                            } else {

                                try {
                                    TordaZa.logMessage("Service II : Push Failure ")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                stopThisService()

                                //If the API responds success, but success flag is false.
                                sendFailureDataToActivity()

                            }
                        }
                    }
                    // Checked after the withContext block returns, so this ERROR branch runs on
                    // the IO thread, not on Main.
                    if (mResult.status == com.selmevio.insurance.networking.Status.ERROR) {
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
            // These catches cover only the synchronous work here, such as connectivity checks and
            // building the body. They release the latch directly so onHandleIntent can return, and
            // they send no broadcast.
            ActivHealthApplication.getInstance().analyticsClass.setGoogleFitEvent("gs_onComplete OutOfMemoryError",null)
            System.gc()
            pushDone?.countDown()
        } catch (e: Exception) {
            ActivHealthApplication.getInstance().analyticsClass.setGoogleFitEvent("gs_onComplete Exception",null)
            pushDone?.countDown()
        }
    }


    /**
     * It will delete uploaded data from the database
     */
    private fun deleteDataFromDb(dataToUpload: List<GoogleFitSyncData>) {
        // deleteByIds receives the same entity list that was passed to sendDataToServer. That list
        // includes rows that getRequestBody skipped for "fakesync" sources, so those rows are
        // removed as well.
        CoroutineScope(Dispatchers.IO).launch {
            ActivHealthApplication.getInstance().getDBMyDatabase().getGoogleFitSyncData()
                .deleteByIds(dataToUpload)
            withContext(Dispatchers.Main) {
                deletedCount++
                Utilities.showLog("Deleted : ", deletedCount.toString())
            }

            //Checks after every data has been deleted from db,that if there's any more data that needs to be uploaded again!
            checkForUploadableDatainLocal()
        }
    }

    /**
     *
     * It will check if there's any further data that we need to upload to server & if there's no data,
     * it will show success toast to user.
     */
    private fun checkForUploadableDatainLocal() {
        // Reads the table again after a delete. If rows remain, the loop restarts; if it is empty,
        // the sync time is recorded and the run ends as a success.
        CoroutineScope(Dispatchers.IO).launch {
            val dataToUpload =
                ActivHealthApplication.getInstance().getDBMyDatabase().getGoogleFitSyncData()
                    .getDataToUploadById()
            withContext(Dispatchers.Main) {
                if (dataToUpload != null && dataToUpload.size > 0) {
                    //If there's data that needs to be uploaded to server
                    sendDataToCloud(dataToUpload)
                } else {
                    //After all data has been uploaded & removed from db
                    try {
                        // The stored text is the day, the abbreviated English month and the
                        // four-digit year, then " at ", then 12-hour time with an AM/PM marker. A
                        // formatting exception only skips this preference write.
                        val cal = Calendar.getInstance()
                        val dateFmt: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                        val time: DateFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)

                        val currDateTime = dateFmt.format(cal.time) + " at " + time.format(cal.time)
                        prefHelper.setLastSyncActivDayz(currDateTime)
                    }catch (e:Exception){
                        e.printStackTrace()
                    }

                    // Same order as the empty-table branch in initiatePushData: stop and release
                    // the latch first, then broadcast, then record the push timestamp.
                    stopThisService()

                    try {
                        TordaZa.logMessage("Service II : Successfully Synced ")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    sendLocalBroadcast(
                        true,
                        "Syncing was successful! It will take few minutes for your data to reflect!"
                    )


                    sendLocalBroadcastgFit(
                        true,
                        "Syncing was successful! It will take few minutes for your data to reflect!"
                    )
                    val time =getCurrentDateTime()
                    setLastSyncDate(time)
                }
            }

        }
    }

    /**
     * A null value leaves the stored push date unchanged, while any non-null value, including an
     * empty one, replaces it.
     */
    private fun setLastSyncDate(localTepmTime: String?) {
        if (localTepmTime != null) {
            prefHelper.setPushApiDateTime(localTepmTime)
        }
    }

    /**
     * Formats the current time as "yyyy-MM-dd hh:mm:ss a" with English AM/PM. Only when the
     * default zone id is exactly "GMT" does the formatter switch to GMT+5:30; every other zone is
     * used as it is. If an exception occurs, the method returns the empty string it started with.
     */
    fun getCurrentDateTime(): String {
        var dateFormat = ""
        try {
            val df = SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.ENGLISH)
            if (df.timeZone.id == "GMT") {
                df.timeZone = TimeZone.getTimeZone("GMT+5:30")
            }
            dateFormat = df.format(Date())
            val myDateStr = dateFormat
            println("dateFormat$myDateStr")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            AnalyticsCommon.sendUEException(
                e,
                "gs_getcurrent"
            )
            sendErrorDetails(
                "gs_getcurrent",
                e.message!!,
                Utilities.getStacktraceAsString(e)
            )
        }
        return dateFormat
    }


    /**
     * Restarts the loop through initiatePushData, which reads the pending rows from the database
     * again itself.
     */
    private fun sendDataToCloud(dataToUpload: List<GoogleFitSyncData>) {
        initiatePushData()
    }

    /**
     * Sends the same failure text on both broadcast actions and reports "gs_api_failed". Every
     * shown caller runs stopThisService first.
     */
    private fun sendFailureDataToActivity() {
        Utilities.showLog("Result", "Failure")
        Utilities.showLog("Result", "Failure")
        sendLocalBroadcast(
            false,
            "Unable to sync your steps & calorie data currently,please try again after sometime!"
        )

        sendLocalBroadcastgFit(
            false,
            "Unable to sync your steps & calorie data currently,please try again after sometime!"
        )
        sendErrorDetails(
            "gs_api_failed",
            "",
            ""
        )
    }


    /**
     *  It will arrange the data in JSON format,as required
     */
    private fun getRequestBody(dataToUpload: List<GoogleFitSyncData>): PushDataRequestBody {
        // Builds one event per row, skipping rows whose sourceName contains "fakesync". Each row
        // is wrapped in its own try, so a row whose attribute or value building throws is simply
        // left out. For example, rows of steps from shealth, calories from fakesync and calories
        // from phone give two events. If every row is skipped, the body still goes out with an
        // empty event list.
        val mEventsBeanList: MutableList<PushDataRequestBody.EventsBean> = ArrayList()
        for (i in dataToUpload.indices) {
            val mEvent = PushDataRequestBody.EventsBean()
            try{
                val sourceName=   dataToUpload[i].sourceName
                if (!sourceName.contains("fakesync")) {

                    val stepObj = dataToUpload[i]
                    // Each event gets its own new 30-character random reference, so resending the
                    // same row produces a different txnRefNumber.
                    mEvent.txnRefNumber = Utilities.getRandomString(30)
                    mEvent.eventDate = stepObj.date
                    // A type other than steps or calories (case-insensitive) gets an empty
                    // eventCode, and getEventValues then returns an empty list for it.
                    when {
                        stepObj.type.equals("steps", true) -> {
                            mEvent.eventCode = "ED-Step_Event"
                        }
                        stepObj.type.equals("calories", true) -> {
                            mEvent.eventCode = "ED-Calorie_Event"
                        }
                        else -> {
                            mEvent.eventCode = ""
                        }
                    }
                    val mEventAttributesList = getEventAttribute(
                        stepObj.type,dataToUpload[i].sourceName,dataToUpload[i].type
                    )
                    mEvent.eventAttributes = mEventAttributesList



                    val mValueList = getEventValues(
                        stepObj.type,
                        stepObj.value,
                        stepObj.duration,
                        stepObj.startTime,
                        stepObj.endTime
                    )
                    mEvent.eventValues = mValueList
                    mEventsBeanList.add(mEvent)
                }
            }catch (e:java.lang.Exception){
                e.printStackTrace()
            }
        }
        val wellnessId = prefHelper.getWellnessId()
        // The request wraps the events with the fixed "ES-DIGITAL" value, the stored wellness id,
        // which checkFailureStates requires to be non-empty, and the stored refresh flag.
        val mReqBody = PushDataRequestBody(
            "ES-DIGITAL",
            wellnessId,
            mEventsBeanList,
            prefHelper.getRefreshClicked()
        )

        return mReqBody
    }

    /**
     * @param mActivityType Steps or Calories,which needs to be set from the response given by Google Fit.
     */
    private fun getEventAttribute(
        mActivityType: String?,sourceName: String?,mTypeCal:String?
    ): List<PushDataRequestBody.EventsBean.EventAttributesBean> {
        // Builds five attributes in a fixed order: source, source name, validated_flag, INCOUNTRY
        // and type. getRequestBody passes the same row type as both mActivityType and mTypeCal.
        // Example: sourceName "SHealth" with type "steps" gives source "SHealth", source name
        // "shealth" and type "walking". sourceName "phone" with type "calories" gives source
        // "googlefit", source name "phone" and type "calories".
        val mEventAttributesList: MutableList<PushDataRequestBody.EventsBean.EventAttributesBean> =
            ArrayList()
        try{
            val mEventAttributeBean =
                PushDataRequestBody.EventsBean.EventAttributesBean()
            mEventAttributeBean.name = "source"
            // Any source other than "shealth" (case-insensitive), including null, is reported as
            // "googlefit".
            if (sourceName.equals("shealth", true)) {
                mEventAttributeBean.value = sourceName
            } else {
                mEventAttributeBean.value = "googlefit"
            }
            mEventAttributesList.add(mEventAttributeBean)
            val mEventAttributeBean1 =
                PushDataRequestBody.EventsBean.EventAttributesBean()
            mEventAttributeBean1.name = "source name"
            if (sourceName.equals("shealth", true)) {
                if (mActivityType.equals("steps", true)) {
                    mEventAttributeBean1.value = "shealth"
                } else if (mActivityType.equals("calories", true)) {
                    mEventAttributeBean1.value = sourceName
                }
            } else {
                mEventAttributeBean1.value = sourceName
            }
            mEventAttributesList.add(mEventAttributeBean1)
            val mEventAttributeBean2 =
                PushDataRequestBody.EventsBean.EventAttributesBean()
            mEventAttributeBean2.name = "validated_flag"
            mEventAttributeBean2.value = "true"
            mEventAttributesList.add(mEventAttributeBean2)
            val mEventAttributeBean3 =
                PushDataRequestBody.EventsBean.EventAttributesBean()
            mEventAttributeBean3.name = "INCOUNTRY"
            mEventAttributeBean3.value = "Y"
            mEventAttributesList.add(mEventAttributeBean3)
            val mEventAttributeBean4 =
                PushDataRequestBody.EventsBean.EventAttributesBean()
            mEventAttributeBean4.name = "type"
            if (mActivityType.equals("steps", true)) {
                mEventAttributeBean4.value = "walking"
            } else if (mActivityType.equals("calories", true)) {
                mEventAttributeBean4.value = mTypeCal
            }
            mEventAttributesList.add(mEventAttributeBean4)
        }catch (e: java.lang.Exception){
            e.printStackTrace( )
            AnalyticsCommon.sendUEException(
                e,
                "getEventAttribute"
            )
            sendErrorDetails(
                "getEventAttribute",
                e.message!!,
                Utilities.getStacktraceAsString(e)
            )
            // Rethrown after reporting, so the per-row catch in getRequestBody drops that row's
            // event.
            throw e
        }
        return mEventAttributesList
    }

    /**
     * @param type type of request type,Steps/Calories
     * @param mActivityValue value for the selected type.
     */
    fun getEventValues(
        type: String,
        mActivityValue: String?,
        duration: String?,
        startTime: String?,
        endTime: String?,
    ): List<PushDataRequestBody.EventsBean.EventValuesBean> {
        // The result depends only on type. For "steps", the returned list holds a single entry,
        // steps with the given value. For "calories", it holds duration and then calories. Any
        // other type gives an empty list.
        try {


            val mEventValuesList: MutableList<PushDataRequestBody.EventsBean.EventValuesBean> =
                ArrayList()
            if (type.equals("steps", true)) {
                val mEventValuesBean =
                    PushDataRequestBody.EventsBean.EventValuesBean()
                mEventValuesBean.name = "steps"
                mEventValuesBean.value = mActivityValue
                mEventValuesList.add(mEventValuesBean)
                val mEventValuesBean1 =
                    PushDataRequestBody.EventsBean.EventValuesBean()
                mEventValuesBean1.name = "distance"
                mEventValuesBean1.value = ""
                val mEventValuesBean2 =
                    PushDataRequestBody.EventsBean.EventValuesBean()
                mEventValuesBean2.name = "floor"
                mEventValuesBean2.value = ""
                val mEventValuesBean3 =
                    PushDataRequestBody.EventsBean.EventValuesBean()
                mEventValuesBean3.name = "elevation"
                mEventValuesBean3.value = ""
                val mEventValuesBean4 =
                    PushDataRequestBody.EventsBean.EventValuesBean()
                mEventValuesBean4.name = "calories"
                mEventValuesBean4.value = ""
            } else if (type.equals("calories", true)) {
                val mEventValuesBean =
                    PushDataRequestBody.EventsBean.EventValuesBean()
                mEventValuesBean.name = "distance"
                mEventValuesBean.value = "0"
                //Duration is converted from minutes to milliseconds.
                val finalDuration = (duration!!.toDouble() * 60 * 1000).toLong()
                val mEventValuesBean1 =
                    PushDataRequestBody.EventsBean.EventValuesBean()
                mEventValuesBean1.name = "duration"
                // A result of zero or less, for example from "0" or a negative value, keeps the
                // original minutes text instead of the converted milliseconds.
                if (finalDuration > 0) {
                    mEventValuesBean1.value = finalDuration.toString()
                } else {
                    mEventValuesBean1.value = duration
                }

                mEventValuesList.add(mEventValuesBean1)
                val mEventValuesBean2 =
                    PushDataRequestBody.EventsBean.EventValuesBean()
                mEventValuesBean2.name = "calories"
                mEventValuesBean2.value = mActivityValue
                mEventValuesList.add(mEventValuesBean2)

                val mEventValuesBean3 =
                    PushDataRequestBody.EventsBean.EventValuesBean()
                mEventValuesBean3.name = "startTime"
                mEventValuesBean3.value = startTime
                val mEventValuesBean4 =
                    PushDataRequestBody.EventsBean.EventValuesBean()
                mEventValuesBean4.name = "endTime"
                mEventValuesBean4.value = endTime
            }
            return mEventValuesList

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            AnalyticsCommon.sendUEException(
                e,
                "getEventValues"
            )
            sendErrorDetails(
                "getEventValues",
                e.message!!,
                Utilities.getStacktraceAsString(e)
            ) ;
            throw e;
        }
    }

    /**
     * Puts the service in the foreground with ongoing notification id 2 before any work starts. On
     * O and later a channel is created first; on older versions the builder gets an empty channel
     * id, which those versions do not use.
     */
    private fun startForeground() {
        Log.i("zzz", "ad pUSHEDdataService startForeground")
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel(notificationManager)
            } else {
                ""
            }
        val notificationBuilder = NotificationCompat.Builder(this, channelId)

        val notification = notificationBuilder.setOngoing(true)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("Activ Health")
            .setContentText("Syncing your steps...")
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(Notification.CATEGORY_SERVICE)
            .build()

        // From Q onward the service also declares the data-sync foreground type when it starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(
                2,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            startForeground(2, notification)
        }
    }

    /**
     * Runs on every start. Creating a channel whose id already exists does not change that
     * channel's importance once it has been created.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(notificationManager: NotificationManager): String {
        val channelId = "my_service_channelid"
        val channelName = "My Foreground Service"
        val channel = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.importance = NotificationManager.IMPORTANCE_HIGH
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        notificationManager.createNotificationChannel(channel)
        return channelId
    }


    private fun sendLocalBroadcast(isGoogleFitSynced: Boolean, message: String) {
        // Sent with LocalBroadcastManager, so only receivers registered in this app process get
        // it. sendLocalBroadcastGeneric and sendLocalBroadcastgFit use the same two extras under
        // different actions.
        val localIntent = Intent("GFIT_HELP_ACTION")
        // Puts the data into the Intent
        localIntent.putExtra("IS_GOOGLE_FIT_SYNCED", isGoogleFitSynced)
        localIntent.putExtra("MESSAGE", message)
        // Broadcasts the Intent to receivers in this app.
        LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent)
    }

    private fun sendLocalBroadcastGeneric(isRefreshSuccess: Boolean, message: String) {
        // Same payload as sendLocalBroadcast, but under the "GOOGLE_FIT_GEN_ACTION" action.
        val localIntent = Intent("GOOGLE_FIT_GEN_ACTION")
        localIntent.putExtra("IS_GOOGLE_FIT_SYNCED", isRefreshSuccess)
        localIntent.putExtra("MESSAGE", message)
        // Broadcasts the Intent to receivers in this app.
        LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent)
    }

    private fun sendLocalBroadcastgFit(isGoogleFitSynced: Boolean, message: String) {
        val localIntent = Intent("GOOGLE_FIT_ACTION")
        localIntent.putExtra("IS_GOOGLE_FIT_SYNCED", isGoogleFitSynced)
        localIntent.putExtra("MESSAGE", message)
        // Broadcasts the Intent to receivers in this app.
        LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent)
        // Every gFit broadcast also clears isServiceRunning, even when stopThisService has already
        // done so.
        setIsServiceRunning(false)
    }

    /**
     * Runs on the worker thread before any database read. It first checks connectivity with the
     * one-argument overload, then requires a non-empty wellness id, because that id goes into
     * every request body. Either failure ends the run with the same message on both broadcast
     * actions.
     */
    private fun checkFailureStates() {
        if (!Utilities.isInternetAvailable(this)) {
            //It will stop as we do not upload data if we do not find any internet.
            stopThisService()
            sendLocalBroadcast(
                false,
                "Please check if you have an active internet connection!"
            )
            sendLocalBroadcastgFit(false, "Please check if you have an active internet connection!")
            return
        }

        if (TextUtils.isEmpty(prefHelper.getWellnessId())) {
            stopThisService()
            sendLocalBroadcast(false, "Unable to sync! Please try again later! - wellness id empty!")
            sendLocalBroadcastgFit(
                false,
                "Unable to sync! Please try again later! - wellness id empty!"
            )
            return
        }

        initiatePushData()
    }

    private fun sendErrorDetails(
        eventName: String,
        exceptionMessage: String,
        exceptionStackTrace: String,
    ) {

    }

    private fun onSendErrorDetailsResponse(b: Boolean, mResponse: GenericResponse) {
    }

    companion object {

        /**
         * A process-wide flag, read through getIsServiceRunning. It is written from the worker,
         * main and IO threads.
         */
        var isServiceRunning = false

        fun getIsServiceRunning(): Boolean {
            return isServiceRunning
        }
    }
}
