/*
 * Runs one Google Fit sync per intent as a foreground IntentService: it checks connectivity, the
 * signed-in account and stored ids, settles a date range, reads step history and calorie sessions
 * for each request GFitUtil builds, and stores the parsed rows in the local database.
 * onHandleIntent blocks on a CountDownLatch that only stopThisService releases, because the Fit
 * reads and inserts finish on other threads. totalRequestCount tracks outstanding reads; each
 * parse or failure lowers it, and a response that leaves it at zero or below triggers
 * checkForAllResponseAndProceed. Results and failures reach receivers as local broadcasts, and
 * share-logs mode broadcasts the collected stringBuilder trace instead.
 */
package com.selmevio.insurance.activdayz.background

import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.utils.GFitUtil
import com.selmevio.insurance.googlefit.DateUtil
import com.selmevio.insurance.googlefit.FitRequestModel
import com.selmevio.insurance.models.GenericResponse
import com.selmevio.insurance.utils.AnalyticsCommon
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.wellnessDayzAndAge.database.entity.GoogleFitSyncData
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.Bucket
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.Session
import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.gms.fitness.result.SessionReadResponse
import com.google.android.gms.tasks.OnSuccessListener
import com.tordaza.TordaZa

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The name given to IntentService names its worker thread; intents are handled one at a time on
 * that thread, so a second sync intent waits until the latch of the current one is released and
 * onHandleIntent returns.
 */
class FetchingGFitDataServiceI : IntentService(FetchingGFitDataServiceI::class.java.simpleName) {

    /**
     * Looked up once when the service object is created; the Fit history and sessions clients read
     * with this account, while initiateGFitFetch checks permissions against a fresh lookup.
     * checkFailureStates ends the run early when it is null.
     */
    private var gFitAccount: GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(ActivHealthApplication.getInstance())
    /**
     * Source of the cached sync-time date, the member and wellness ids, createdAt and the
     * syncedSHealth flag read below.
     */
    var prefHelper: PrefHelper = PrefHelper(ActivHealthApplication.getInstance())
    /**
     * Broadcast when Fit permissions are missing and, with a suffix, when the member or wellness
     * id is empty.
     */
    private val FAILURE_TEXT = "Unable to sync your steps & calorie data currently,please try again after sometime!"
    /**
     * Both dates are yyyy-MM-dd strings, empty until set through setStartTime and setSyncEndTime;
     * initiateGFitFetch hands them to GFitUtil to build the requests, and a selected date replaces
     * both.
     */
    private var syncStartDate = ""
    private var syncEndDate = ""
    /**
     * Set from the NoFilterData extra. When true the start date is six months back, the server
     * sync time is not requested, and the final step broadcasts stringBuilder instead of reading
     * the database; checkForAllResponseAndProceed sets it back to false.
     */
    var isForShareLogs = false
    /**
     * Collects a text trace of every bucket, session and data point parsed during the run,
     * including points that are filtered out; it is only sent out in share-logs mode.
     */
    val stringBuilder = StringBuilder()
    /**
     * Number of pending Fit responses. It is set to the count of history and session reads in
     * initiateGFitFetch and lowered by one for each parsed response, each failed read and each
     * stream error. Work proceeds only once it is zero or below.
     */
    private var totalRequestCount = 0
    private var count = 0
    /**
     * Suffix counter for calorie keys in parseDataCal. Being a field, it keeps growing across
     * responses instead of restarting for each one.
     */
    private var countC = 0
    /**
     * Holds every insert coroutine launched by addDataInLocalDb. Jobs are added from Fit callbacks
     * and read from an IO coroutine, hence the synchronized list; nothing removes them, so the
     * final join covers every insert of the run.
     */
    private val insertJobs: MutableList<Job> = java.util.Collections.synchronizedList(ArrayList())
    /**
     * Empty unless the selected_date extra is given; then initiateGFitFetch uses it as both start
     * and end date, limiting the sync to that one day.
     */
    var selectedDate = ""

    /**
     * Created per intent in onHandleIntent and released by stopThisService. Volatile because
     * countDown runs on the main or IO threads while the worker thread waits. A countDown on an
     * already released latch has no further effect, so repeated stop calls change nothing.
     */
    @Volatile
    private var fetchDone: CountDownLatch? = null

    /**
     * Waits until stopThisService ends the run, so the service and its foreground notification
     * last while the asynchronous fetch goes on.
     */
    override fun onHandleIntent(intent: Intent?) {
        // The latch must exist before checkFailureStates runs, since its failure branches call
        // stopThisService at once; a latch created later would never be counted down and the await
        // below would not return.
        fetchDone = CountDownLatch(1)
        // The foreground notification goes up before any work so it covers the whole fetch;
        // stopThisService takes it down.
        startForeground()
        // The flag lives in the companion object, so other components can read it through
        // getIsServiceRunning while the run lasts.
        setIsServiceRunning(true)

        // The intent must be non-null, as !! throws otherwise. A true NoFilterData extra switches
        // the run into share-logs mode.
        isForShareLogs = intent!!.getBooleanExtra("NoFilterData", false)

        // A missing or empty extra leaves selectedDate as it was, so the fetch covers the whole
        // computed range.
        if (intent.getStringExtra("selected_date") != null && intent.getStringExtra("selected_date") != "") {
            this.selectedDate = intent.getStringExtra("selected_date")!!
        }

        // Either ends the run at once through a broadcast or starts the asynchronous date lookup
        // and fetch; it returns before any Fit data arrives.
        checkFailureStates()
        // Blocks the worker thread until stopThisService counts the latch down; returning earlier
        // would let IntentService stop the service while Fit reads and inserts are still pending.
        fetchDone?.await()
    }

    /**
     * Returns the first day of the month three months back as yyyy-MM-dd, e.g. a run in month 5
     * gives day 1 of month 2. On any exception the locally saved createdAt date is returned
     * instead, or an empty string when none is stored.
     */
    private fun getLast3MonthsDate(): String {
        var startDate = ""
        try {
            val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val cal = Calendar.getInstance()
            cal.add(Calendar.MONTH, -3)
            // Setting DATE to its actual minimum moves to day 1 after the month shift, so the
            // range starts on a month boundary.
            cal[Calendar.DATE] = cal.getActualMinimum(Calendar.DATE)
            val inputFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)
            // Date.toString always uses English day and month names with a zone abbreviation,
            // which is the form this pattern parses back before the yyyy-MM-dd output format is
            // applied.
            val date = inputFormat.parse("" + cal.time)
            if (date != null) {
                startDate = outputFormat.format(date as Date)
            }
            sendErrorDetails("getLast3MonthsDate", "start date", syncStartDate)
            Utilities.showLog(FetchingGFitDataServiceI::class.java.simpleName, "syncStartDate getLast3MonthsDate: " + syncStartDate)
        } catch (e: Exception) {
            e.printStackTrace()
            startDate = getLocallySavedSyncTime()
            sendErrorDetails("getLast3MonthsDate", e.message, Utilities.getStacktraceAsString(e))
        }
        return startDate
    }

    /**
     * Same steps as getLast3MonthsDate with a six-month shift; share-logs mode uses it as the sync
     * start. A run in month 8 gives day 1 of month 2, and a run in month 3 gives day 1 of month 9
     * of the previous year, as Calendar.add carries into the year.
     */
    private fun getLast6MonthsDate(): String {
        var startDate = ""
        try {
            val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val cal = Calendar.getInstance()
            cal.add(Calendar.MONTH, -6)
            cal[Calendar.DATE] = cal.getActualMinimum(Calendar.DATE)
            val inputFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)
            val date = inputFormat.parse("" + cal.time)
            if (date != null) {
                startDate = outputFormat.format(date as Date)
            }
            sendErrorDetails("getLast3MonthsDate", "start date", syncStartDate)
            Utilities.showLog(FetchingGFitDataServiceI::class.java.simpleName, "syncStartDate getLast3MonthsDate: " + syncStartDate)
        } catch (e: Exception) {
            e.printStackTrace()
            // Falls back to the createdAt date, which is an empty string when none is stored.
            startDate = getLocallySavedSyncTime()
            sendErrorDetails("getLast3MonthsDate", e.message, Utilities.getStacktraceAsString(e))
        }
        return startDate
    }

    /**
     * Posts the ongoing sync notification with id 1 and promotes the service. A failure of the
     * promotion itself is only logged by the inner catch; a failure while building the
     * notification falls to the outer catch, which retries with an empty channel id and stops the
     * service if that also fails.
     */
    private fun startForeground() {
        try {

            val notificationManager: NotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // Stays empty below API 26, where NotificationCompat ignores the channel id.
            var CHANNEL_ID = ""
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CHANNEL_ID = createNotificationChannel(notificationManager)
            }

            val notification: Notification = NotificationCompat.Builder(this, CHANNEL_ID)
                    .setOngoing(true)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("Activ Health")
                    .setContentText("Syncing your data...")
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setCategory(Notification.CATEGORY_SERVICE)
                    .build()
            try {
                // From API 29 the foreground type is passed explicitly as data sync; earlier
                // versions take no type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    this.startForeground(
                            1,
                            notification,
                            android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                    )
                else
                    this.startForeground(1, notification)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()

            try {
                // Retry without a created channel: the same notification built with an empty
                // channel id.
                val notification: Notification = NotificationCompat.Builder(this, "")
                        .setOngoing(true)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle("Activ Health")
                        .setContentText("Syncing your data...")
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setCategory(Notification.CATEGORY_SERVICE).build()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    this.startForeground(
                            1,
                            notification,
                            android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                    )
                else
                    this.startForeground(1, notification)

            } catch (e1: Exception) {
                e1.printStackTrace()
                // Gives up on the run when no notification could be posted at all.
                stopSelf()
            }
        }

    }

    /**
     * Registers the high-importance channel the sync notification uses and returns its id.
     * Creating a channel whose id already exists does not add a second one, so each run can call
     * this again. Private lock-screen visibility keeps the notification's content hidden on a
     * locked screen.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(notificationManager: NotificationManager): String {
        val channelId = "activ_health_gfit"
        val channelName = "Activ Health Steps Sync"
        val importance = NotificationManager.IMPORTANCE_HIGH
        val notificationChannel = NotificationChannel(channelId, channelName, importance)
        notificationChannel.importance = NotificationManager.IMPORTANCE_HIGH
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        notificationManager.createNotificationChannel(notificationChannel)
        return channelId
    }

    /**
     * True only when the stored lastSyncApiCacheDate is non-empty and equals getTodayDate, meaning
     * the server sync time was cached today. The strings are compared as plain text, so they match
     * only if the stored value uses the same yyyy-MM-dd form. Any exception yields false, which
     * sends checkFailureStates to the server request.
     */
    private fun checkGetLastSyncTimeCalled(): Boolean {
        var isTimeCalled = false
        try {
            Utilities.showLog("zzz", "getTodayDate = " + getTodayDate())
            Utilities.showLog("zzz", "lastSyncApiCacheDate = " + prefHelper.lastSyncApiCacheDate)

            if (prefHelper.lastSyncApiCacheDate.isNullOrEmpty().not()) {
                isTimeCalled = getTodayDate() == prefHelper.lastSyncApiCacheDate
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        Utilities.showLog("zzz", "checkGetLastSyncTimeCalled = $isTimeCalled")
        return isTimeCalled
    }

    /**
     * The request runs in a new IO coroutine; onHandleIntent waits for the run to end. The
     * follow-up happens in getLastSyncTimeCoroutine.
     */
    private fun getLastSyncTime() {
        // The call runs in a new coroutine scope of its own, not tied to the service lifecycle, so
        // stopping the service does not cancel it.
        val service = RetrofitService.createActivDayzUrl()
        CoroutineScope(Dispatchers.IO).launch {
            getLastSyncTimeCoroutine(service, this@FetchingGFitDataServiceI)
        }
    }

    /**
     * Uses the cached sync-time response instead of a network call: nextSyncFrom becomes the start
     * date, with createdAt as fallback when it is empty, serverTime becomes the end date, and then
     * the Fit fetch starts. When the cached response has no data, nothing happens here and no
     * fetch starts.
     */
    private fun setLastSyncTimeFromCache() {
        val response = CacheManager.getLastSyncTime()
        if (response.data != null) {
            Log.i("zzz", "getLastSyncTime from cache")
            // These locals shadow the fields of the same name; the fields change only through
            // setSyncEndTime and setStartTime below.
            var syncStartDate = response.data!!.nextSyncFrom
            // serverTime must be present whenever data is; !! throws otherwise.
            val syncEndDate = response.data!!.serverTime!!
            setSyncEndTime(syncEndDate)
            if (TextUtils.isEmpty(syncStartDate)) {
                syncStartDate = getLocallySavedSyncTime()
            }
            // When nextSyncFrom is empty and no createdAt is stored, the start date set here is an
            // empty string.
            setStartTime(syncStartDate!!)
            Log.i("zzz", "getLastSyncTime from cache startDate = $syncStartDate")
            Log.i("zzz", "getLastSyncTime from cache endDate = $syncEndDate")
            Utilities.showLog("googlefit 090", "syncStartDate " + syncStartDate)


            initiateGFitFetch()


        }
    }

    /**
     * Today's date as yyyy-MM-dd in the default locale and time zone; checkGetLastSyncTimeCalled
     * compares it with the cached sync-time date.
     */
    fun getTodayDate(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val calendar = Calendar.getInstance()
        return dateFormat.format(calendar.time)
    }

    /**
     * Builds the Fit read requests for the current date range and fires them. Without Fit
     * permissions for the signed-in account it broadcasts FAILURE_TEXT and stops; with no requests
     * it ends the run with a no-data broadcast. Otherwise the pending count is set and each model
     * goes to the history read, the session read, or both, whose callbacks then drive parsing and
     * the final step. Any exception or OutOfMemoryError stops the service.
     */
    internal fun initiateGFitFetch() {
        TordaZa.logMessage("generateGFitOnSD initiateGFitFetch")
        try {
            if (GoogleSignIn.hasPermissions(
                            GoogleSignIn.getLastSignedInAccount(ActivHealthApplication.getInstance()), Utilities.getFitnessOptions())) {
                TordaZa.logMessage("generateGFitOnSD GFit local connection establised ")

                // A selected date narrows the range to that one day, overriding dates from the
                // cache, the server or the six-month share-logs start.
                if (selectedDate.isNotEmpty()) {
                    setStartTime(selectedDate)
                    setSyncEndTime(selectedDate)
                }

                AnalyticsCommon.setACRAEvent("generateGFitOnSD: ", "syncStartDate: " + syncStartDate + ", syncEndDate: " + syncEndDate)
                val dataRequests: List<FitRequestModel> = GFitUtil.createDataRequestForGoogleFit(syncStartDate, syncEndDate)
                TordaZa.logMessage("generateGFitOnSD requestBody size " + dataRequests.size)
                Utilities.showLog("zzz", "generateGFitOnSD requestBody size " + dataRequests.size)
                if (dataRequests.size > 0) {
                    // The count is set before any read starts so an early response cannot see zero
                    // too soon. Each model adds one per non-null request: three models carrying
                    // both a history and a session read give 6, two with only a history read give
                    // 2.
                    totalRequestCount = dataRequests.count { it.dataReadRequest != null } + dataRequests.count { it.sessionReadRequest != null }
                    val observable = Observable.fromIterable(dataRequests)
                    // Models are emitted one at a time on one thread; each onNext only starts
                    // asynchronous reads, so the stream ends before the responses arrive.
                    observable.subscribeOn(Schedulers.single())
                            .observeOn(Schedulers.single())
                            .subscribe(object : Observer<FitRequestModel> {
                                override fun onSubscribe(d: Disposable) {}
                                override fun onNext(fitRequestModel: FitRequestModel) {
                                    if (fitRequestModel.dataReadRequest != null) {
                                        fetchStepData(fitRequestModel)
                                    }
                                    if (fitRequestModel.sessionReadRequest != null) {
                                        fetchCalorieData(fitRequestModel)
                                    }
                                }

                                // A stream error counts as one failed response; no final-step
                                // check follows here.
                                override fun onError(e: Throwable) {
                                    TordaZa.logMessage("generateGFitOnSD Error for fetch")
                                    decreaseRequestCount()
                                }

                                // Completion only means every read was started, so nothing is done
                                // here.
                                override fun onComplete() {}
                            })
                } else {
                    TordaZa.logMessage("generateGFitOnSD : requestBody size 0 so stopping service")
                    // Each of the broadcasts below calls stopThisService, which releases the
                    // latch.
                    stopForeground(true)
                    ActivHealthApplication.getInstance().getAnalyticsClass().setGoogleFitEvent("gfit_data_size_zero", null)
                    sendLocalBroadcast(false, "No data available for sync!")
                    sendLocalBroadcasttoHelp(false, "No data available for sync!")
                    sendLocalBroadcasttoNoFilter(false, "No data available for sync!", null)
                }
            } else {

                // sendLocalBroadcast already stops the service and releases the latch; the gFit
                // broadcast then repeats the result on the same action and clears the running
                // flag.
                sendLocalBroadcast(false, FAILURE_TEXT)
                sendLocalBroadcastgFit(false, FAILURE_TEXT)
                stopSelf()
                TordaZa.logMessage("generateGFitOnSD GFit local connection not establised ")
            }
        } catch (e: Exception) {
            TordaZa.logMessage("generateGFitOnSD Exception: " + e.message)
            stopThisService()
        } catch (e: OutOfMemoryError) {
            stopThisService()
            TordaZa.logMessage("generateGFitOnSD OutOfMemoryError Exception: " + e.message)
        }
    }

    /**
     * Reads step history for one request with the cached account. Both listeners run on the main
     * thread, as no executor is given, so parsing and counting happen there. Success hands the
     * response to parseStepData, which lowers the count itself; an exception while parsing is only
     * logged. Failure lowers the count and runs the final-step check, so a failed day still lets
     * the run finish.
     */
    private fun fetchStepData(fitRequestModel: FitRequestModel) {
        try {
            AnalyticsCommon.setACRAEvent("fetchStepData: ", "getHistoryClient")
            val response = Fitness.getHistoryClient(this, gFitAccount!!)
                    .readData(fitRequestModel.dataReadRequest)
            response.addOnSuccessListener(OnSuccessListener { dataReadResponse: DataReadResponse? ->
                try {
                    parseStepData(dataReadResponse!!, fitRequestModel)
                } catch (e: Exception) {
                    e.printStackTrace()
                    sendErrorDetails("getHistoryClient,gfitL" + fitRequestModel.date, e.message, Utilities.getStacktraceAsString(e))
                }
            }).addOnFailureListener { e: Exception ->
                decreaseRequestCount()
                checkForAllResponseAndProceed("Unable to fetch data from Google Fit Server! Please try again later!")
                Utilities.showLog(FetchingGFitDataServiceI::class.java.simpleName, "There was a problem reading the data." + e.toString())
                sendErrorDetails("reqForSingleDay_onfailure" + fitRequestModel.date, e.message, Utilities.getStacktraceAsString(e))
                // The linkUnlink broadcast goes out only when this failure left no reads pending
                // and the Fit error says the user must be signed in; it also stops the service.
                if (totalRequestCount <= 0 && e.message!!.contains("The User Must Be Signed In To Make This API Call")) {
                    sendLocalBroadcast(false, "linkUnlink")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            sendErrorDetails("reqForSingleDay_try,gfitL" + fitRequestModel.date, e.message, Utilities.getStacktraceAsString(e))
        }
    }

    /**
     * Same pattern as fetchStepData for the session read: parseDataCal lowers the count and always
     * runs the final-step check, while a failure lowers the count, runs the check and may send
     * linkUnlink.
     */
    private fun fetchCalorieData(fitRequestModel: FitRequestModel) {
        try {
            val sessionResponse = Fitness.getSessionsClient(this, gFitAccount!!)
                    .readSession(fitRequestModel.sessionReadRequest)
            sessionResponse.addOnSuccessListener(OnSuccessListener { response: SessionReadResponse? ->
                try {
                    parseDataCal(response!!, fitRequestModel)
                } catch (e: Exception) {
                    e.printStackTrace()
                    sendErrorDetails("reqForSingleDayCal_onsuccess" + fitRequestModel.date, e.message, Utilities.getStacktraceAsString(e))
                }
            }).addOnFailureListener { e: Exception ->
                decreaseRequestCount()
                checkForAllResponseAndProceed("Unable to fetch data from Google Fit Server! Please try again later!")
                Utilities.showLog(FetchingGFitDataServiceI::class.java.simpleName, "There was a problem reading the data." + e.toString())
                sendErrorDetails("reqForSingleDayCal_onfailure" + fitRequestModel.date, e.message, Utilities.getStacktraceAsString(e))
                if (totalRequestCount <= 0 && e.message!!.contains("The User Must Be Signed In To Make This API Call")) {
                    sendLocalBroadcast(false, "linkUnlink")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            sendErrorDetails("reqForSingleDayCal_try" + fitRequestModel.date, e.message, Utilities.getStacktraceAsString(e))
        }
    }

    /**
     * Lowers the pending count, then merges all step and calorie points of one response into at
     * most one steps row and one calories row for the request's date. Values and durations are
     * summed as doubles and written back as strings: points of 1200 and 300 steps lasting 5 and 10
     * minutes give value 1500.0 and duration 15.0. Merged rows are inserted and the final step
     * checked; an exception or OutOfMemoryError stops the service.
     */
    private fun parseStepData(dataReadResponse: DataReadResponse, fitRequestModel: FitRequestModel) {
        try {
            AnalyticsCommon.setACRAEvent("parseStepData: ", "buckets")
            // Lowered before parsing so the count drops even if parsing throws later.
            decreaseRequestCount()
            var bucket: Bucket
            stringBuilder.append("Number of buckets: " + dataReadResponse.buckets.size)
            if (dataReadResponse.buckets.size > 0) {
                val resultMap = HashMap<String, GoogleFitSyncData>()
                var i = 0
                while (i < dataReadResponse.buckets.size) {
                    bucket = dataReadResponse.buckets[i]
                    val activityName = bucket.activity
                    Utilities.showLog("Buckets : ", activityName + "Activity filtered : " + GFitUtil.filterActivity(activityName))
                    Utilities.showLog("Buckets : ", "Buckets Activity Type: " + bucket.activity)
                    Utilities.showLog("Buckets : ", "Buckets Bucket Type: " + bucket.bucketType)
                    stringBuilder.append("\nActivity type: " + activityName + "\nDataread response buckets: " + dataReadResponse.buckets.size +
                            "\nActivity filtered : " + GFitUtil.filterActivity(activityName))
                    stringBuilder.append("\nBuckets Activity Type: " + bucket.activity)
                    stringBuilder.append("\nBuckets Bucket Type: " + bucket.bucketType)
                    if (bucket.dataSets != null && bucket.dataSets.size > 0) {
                        val dataSetList = bucket.dataSets
                        val dataToSave = getDataFromDataSet(dataSetList)
                        if (dataToSave.size > 0) {
                            for (data in dataToSave) {
                                Utilities.showLog("DataToSend : ", "DataToSend : $data")
                                // Rows take the request's date, not the point's own date, so every
                                // point in this response lands under one day's key.
                                data.dataDate = fitRequestModel.date
                                data.uploadStatus = "N"
                                // Rows of any other type are dropped here.
                                if ("steps".equals(data.type, ignoreCase = true)) {
                                    val key = fitRequestModel.date + "-s"
                                    if (resultMap.containsKey(key)) {
                                        // The first row for a key is kept and changed in place;
                                        // later rows only add their value and duration to it.
                                        val finalData: GoogleFitSyncData = resultMap[key]!!
                                        finalData.value = (finalData.value.toDouble() + data.value.toDouble()).toString()
                                        finalData.duration = (finalData.duration.toDouble() + data.duration.toDouble()).toString()
                                        resultMap[key] = finalData
                                    } else {
                                        resultMap[key] = data
                                    }
                                } else if ("calories".equals(data.type, ignoreCase = true)) {
                                    val key = fitRequestModel.date + "-c"
                                    if (resultMap.containsKey(key)) {
                                        val finalData: GoogleFitSyncData = resultMap[key]!!
                                        finalData.value = (finalData.value.toDouble() + data.value.toDouble()).toString()
                                        finalData.duration = (finalData.duration.toDouble() + data.duration.toDouble()).toString()
                                        resultMap[key] = finalData
                                    } else {
                                        resultMap[key] = data
                                    }
                                }
                            }
                        }
                    }
                    i++
                }
                // An empty last response still proceeds when earlier responses saved data. An
                // empty result that is not the last response does nothing here.
                if (resultMap.size > 0) {
                    val dataToSave = ArrayList<GoogleFitSyncData>()
                    for ((key, value) in resultMap) {
                        Utilities.showLog("Final Data : ", "Final DataKey = $key, Value = $value")
                        dataToSave.add(value)
                    }
                    addDataInLocalDb(dataToSave)
                    checkForAllResponseAndProceed("Syncing Successful!")
                } else if (totalRequestCount <= 0 && insertJobs.isNotEmpty()) {
                    checkForAllResponseAndProceed("Syncing Successful!")
                } else if (totalRequestCount <= 0) {
                    stopForeground(true)
                    sendLocalBroadcast(false, "linkUnlink")
                    sendErrorDetails("link_unlink_issue", null, null)
                }
            }
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            stopThisService()
            TordaZa.logMessage("parseStepData OutOfMemoryError Exception: " + e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            stopThisService()
            TordaZa.logMessage("parseStepData Exception: " + e.message)
        }
    }

    /**
     * Lowers the pending count, then stores each calorie point from one response's sessions as its
     * own row: unlike parseStepData nothing is summed, and step points from sessions are
     * discarded. Each row keeps its point's date and gets the session's activity and package name.
     * The final-step check runs at the end in every case, even for an empty response. Exceptions
     * reach the listener in fetchCalorieData, after the count is already lowered.
     */
    private fun parseDataCal(sessionReadResponse: SessionReadResponse, fitRequestModel: FitRequestModel) {
        var bucket: Session?
        decreaseRequestCount()
        Utilities.showLog("History", "Number of session: " + sessionReadResponse.sessions.size)
        val sessions = sessionReadResponse.sessions
        Utilities.showLog("History", "Number of session: " + sessions.toTypedArray())
        stringBuilder.append("\nNumber of sessions: " + sessionReadResponse.sessions.size)
        if (sessionReadResponse.sessions.size > 0) {
            val resultMap = HashMap<String, GoogleFitSyncData>()
            var i = 0
            while (i < sessionReadResponse.sessions.size) {
                bucket = sessionReadResponse.sessions[i]
                // A null session is only reported; the loop moves on to the next one.
                if (bucket != null) {
                    val activityName = bucket.activity
                    Utilities.showLog("session before name: ", bucket.name)
                    Utilities.showLog("session before desc: ", bucket.description)
                    Utilities.showLog("session before activity: ", bucket.activity)
                    Utilities.showLog("session before package: ", bucket.appPackageName)
                    Utilities.showLog("session : ", activityName + "Activity filtered : " + GFitUtil.filterActivity(activityName))
                    stringBuilder.append("\nActivity type: " + activityName + "\nDataread response buckets: " + sessionReadResponse.sessions.size +
                            "\nActivity filtered : " + GFitUtil.filterActivity(activityName))
                    stringBuilder.append("\nsession before name: " + bucket.name)
                    stringBuilder.append("\nsession before desc: " + bucket.description)
                    stringBuilder.append("\nsession before activity: " + bucket.activity)
                    stringBuilder.append("\nsession before package: " + bucket.appPackageName)
                    // Sessions written by Google apps are only logged, not saved
                    if (!TextUtils.isEmpty(bucket.appPackageName) && bucket.appPackageName!!.contains("com.google.android")) {
                        val dataSetList = sessionReadResponse.getDataSet(bucket)
                        // With ignore, getDataFromDataSetCal returns no rows, so this call only
                        // adds the points to the log text.
                        getDataFromDataSetCal(dataSetList, "ignore")
                        i++
                        continue
                    }
                    val sourceName = bucket.appPackageName
                    if (sessionReadResponse.getDataSet(bucket) != null && sessionReadResponse.getDataSet(bucket).size > 0) {
                        val dataSetList = sessionReadResponse.getDataSet(bucket)
                        val dataToSave = getDataFromDataSetCal(dataSetList, bucket.activity.toString())
                        if (dataToSave.size > 0) {
                            for (data in dataToSave) {
                                Utilities.showLog("DataToSend : ", "DataToSend : $data")
                                // The row date comes from the point's start time, unlike
                                // parseStepData which uses the request's date.
                                data.dataDate = data.date
                                data.activityType = bucket.activity
                                data.sourceName = sourceName
                                data.uploadStatus = "N"
                                if ("calories".equals(data.type, ignoreCase = true)) {
                                    // Keys keep every point apart: with countC at 0, the first
                                    // point for day D goes to D-c; the second finds it taken,
                                    // raises countC to 1 and uses D-c-1; the third starts at
                                    // D-c-1, raises countC to 2 and uses D-c-2. A later response
                                    // for day E starts at E-c-2, as countC is not reset.
                                    var key = fitRequestModel.date + "-c"
                                    if (countC > 0) key = fitRequestModel.date + "-c-" + countC
                                    if (resultMap.containsKey(key)) {
                                        countC++
                                        key = fitRequestModel.date + "-c-" + countC
                                        resultMap[key] = data
                                    } else {
                                        resultMap[key] = data
                                    }
                                }
                            }
                        }
                    }
                } else {
                    sendErrorDetails("parseDataCal", "bucket == null", null)
                }
                i++
            }
            if (resultMap.size > 0) {
                val dataToSave = ArrayList<GoogleFitSyncData>()
                for ((key, value) in resultMap) {
                    Utilities.showLog("Final Data : ", "Final DataKey = $key, Value = $value")
                    dataToSave.add(value)
                }
                addDataInLocalDb(dataToSave)
            }
        }
        // Runs whether or not rows were found, so an empty last response still lets the run
        // finish.
        checkForAllResponseAndProceed("Syncing Successful!")
    }

    /**
     * Does nothing while reads are pending. Once the count is zero or below, share-logs mode stops
     * the service and broadcasts the collected trace; otherwise an IO coroutine waits for every
     * insert, reads all stored Fit rows and passes them to addAllGoogleFitDataOnMain on the main
     * thread.
     */
    @Synchronized
    private fun checkForAllResponseAndProceed(text: String) {
        if (totalRequestCount <= 0) {
            if (isForShareLogs) {
                // Stopping first releases the latch; the broadcast below then carries the whole
                // trace as CONTENT_MESSAGE.
                stopThisService()
                sendLocalBroadcasttoNoFilter(true, "Please email us the logs to understand your issue better!", stringBuilder.toString())
                isForShareLogs = false
            } else {
                CoroutineScope(Dispatchers.IO).launch {
                    // The snapshot is taken under the list's lock because iterating a synchronized
                    // list is not atomic; joining makes every insert reach the database before
                    // allGoogleFitData reads it.
                    synchronized(insertJobs) { insertJobs.toList() }.joinAll()
                    val syncedData: List<GoogleFitSyncData?>? = ActivHealthApplication.getInstance().dbMyDatabase.googleFitSyncData.allGoogleFitData
                    // The rows read on the IO thread are handed back on the main thread.
                    withContext(Dispatchers.Main) {
                        addAllGoogleFitDataOnMain(syncedData, this@FetchingGFitDataServiceI)
                    }
                }
            }
        }
    }

    /**
     * Ends the run: clears the running flag, removes the notification, stops the service and
     * releases the latch so onHandleIntent returns. The broadcast helpers call it too, so one run
     * may pass through it several times.
     */
    internal fun stopThisService() {
        setIsServiceRunning(false)
        stopForeground(true)
        stopSelf()
        fetchDone?.countDown()
    }

    /**
     * Stops this service and starts the push step. API 31 restricts starting foreground services
     * from the background, and on those versions a one-time WorkManager request tagged START_WORK
     * runs PushFetchedDataWorker; on API 26 to 30 PushFetchedDataServiceII starts as a foreground
     * service, and below that as a plain service.
     */
    internal fun startSyncServer() {
        stopSelf()
        try {
            TordaZa.logMessage("GFit Starting ServiceII ")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The intent is built for every version but only used below API 31.
        val intent = Intent(ActivHealthApplication.getInstance(), PushFetchedDataServiceII::class.java)

        val workRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(PushFetchedDataWorker::class.java).addTag("START_WORK").build()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            WorkManager.getInstance(this).enqueue(workRequest)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(ActivHealthApplication.getInstance(), intent)
        } else {
            startService(intent)
        }
    }


    /**
     * Turns history data points into one row per steps or calories field. Points whose stream name
     * is user_input, and points whose stream identifier and debug string both contain fakesync,
     * are left out. Step rows carry a source name and start and end times, calorie rows only date,
     * value and duration. On an exception it stops the service and returns the rows gathered so
     * far.
     */
    private fun getDataFromDataSet(dataSetList: List<DataSet>): List<GoogleFitSyncData> {
        val dataToSave = ArrayList<GoogleFitSyncData>()
        try {
            for (dataSet in dataSetList) {
                val dateFormat = DateFormat.getDateInstance()
                val timeFormat = DateFormat.getTimeInstance()
                Utilities.showLog("History", "dataSet Data point size:" + dataSet.dataPoints.size)
                stringBuilder.append("\ndataSet Data point size: " + dataSet.dataPoints.size)
                for (dataPoint in dataSet.dataPoints) {
                    Utilities.showLog("History", "dataSet Data point Date:" + dateFormat.format(dataPoint.getTimestamp(TimeUnit.MILLISECONDS)))
                    stringBuilder.append("\ndataSet Data point Date: " + dateFormat.format(dataPoint.getTimestamp(TimeUnit.MILLISECONDS)))
                    for (field in dataPoint.dataType.fields) {
                        if (dataPoint.originalDataSource.streamName != "user_input") {
                            val stepCheck = "steps".equals(field.name, ignoreCase = true)
                            // A field counts as calories only when it is not steps, so each field
                            // yields at most one row.
                            val caloriesCheck = stepCheck.not() && "calories".equals(field.name, ignoreCase = true)
                            if (stepCheck || caloriesCheck) {

                                // Points coming from a fake sync source are skipped
                                if (!(dataPoint.originalDataSource.streamIdentifier.contains("fakesync") && dataPoint.originalDataSource.toDebugString().contains("fakesync"))) {
                                    if (stepCheck) {
                                        // Whole minutes between start and end, truncated: 150,000
                                        // ms gives 2 and 59,999 ms gives 0.
                                        val duration = ((dataPoint.getEndTime(TimeUnit.MILLISECONDS) - dataPoint.getStartTime(TimeUnit.MILLISECONDS)) / (1000 * 60)).toInt()

                                        val data_one: GoogleFitSyncData = GoogleFitSyncData()
                                        data_one.setType("steps")
                                        data_one.setDate(DateUtil.convertDateToServerDate(DateUtil.longDatetoStringDate(dataPoint.getStartTime(TimeUnit.MILLISECONDS))))
                                        data_one.setValue("" + dataPoint.getValue(field))
                                        data_one.setDuration(duration.toString() + "")
                                        // The source name joins the stream identifier and the raw
                                        // value, e.g. an identifier followed by " : 1200".
                                        data_one.setSourceName(dataPoint.originalDataSource.streamIdentifier + " : " + dataPoint.getValue(field))

                                        data_one.setStartTime(DateUtil.convertDateToServerDate(DateUtil.longDatetoStringDate(dataPoint.getStartTime(TimeUnit.MILLISECONDS))))
                                        data_one.setEndTime(DateUtil.convertDateToServerDate(DateUtil.longDatetoStringDate(dataPoint.getEndTime(TimeUnit.MILLISECONDS))))

                                        dataToSave.add(data_one)
                                    } else {
                                        val duration = ((dataPoint.getEndTime(TimeUnit.MILLISECONDS) - dataPoint.getStartTime(TimeUnit.MILLISECONDS)) / (1000 * 60)).toInt()
                                        val data_one: GoogleFitSyncData = GoogleFitSyncData()
                                        data_one.setType("calories")
                                        data_one.setDate(DateUtil.convertDateToServerDate(DateUtil.longDatetoStringDate(dataPoint.getStartTime(TimeUnit.MILLISECONDS))))
                                        data_one.setValue("" + dataPoint.getValue(field))
                                        data_one.setDuration(duration.toString() + "")
                                        dataToSave.add(data_one)
                                    }
                                }

                                Utilities.showLog("History",
                                        "Data point: " +
                                                " Type: " + dataPoint.dataType.name +
                                                "\nStart Raw: " + dataPoint.getStartTime(TimeUnit.MILLISECONDS) +
                                                " \nEnd Raw: " + dataPoint.getEndTime(TimeUnit.MILLISECONDS) +
                                                " \nStart: " + dateFormat.format(dataPoint.getStartTime(TimeUnit.MILLISECONDS)) +
                                                " " + timeFormat.format(dataPoint.getStartTime(TimeUnit.MILLISECONDS)) +
                                                "\nEnd: " + dateFormat.format(dataPoint.getEndTime(TimeUnit.MILLISECONDS)) +
                                                " " + timeFormat.format(dataPoint.getEndTime(TimeUnit.MILLISECONDS)) +
                                                "\nDuration: " + ((dataPoint.getEndTime(TimeUnit.MILLISECONDS) - dataPoint.getStartTime(TimeUnit.MILLISECONDS)) / (1000 * 60)).toInt() +
                                                "\nField: " + field.name +
                                                "\nValue: " + dataPoint.getValue(field) +
                                                "\nDatasource StreamName: " + dataPoint.originalDataSource.streamName +
                                                "\nDatasource StreamIdentifier: " + dataPoint.originalDataSource.streamIdentifier +
                                                "\nDatasource DataType: " + dataPoint.originalDataSource.dataType +
                                                "\nDatasource Device: " + dataPoint.originalDataSource.device +
                                                "\nDatasource Type: " + dataPoint.originalDataSource.type +
                                                "\nDatasource DebugString: " + dataPoint.originalDataSource.toDebugString() +
                                                "\n\n")
                            }
                        }

                        // Appended for every field, including user input and fakesync points, so
                        // the trace also shows what was dropped.
                        stringBuilder.append("\n\nData point:  Type: " + dataPoint.dataType.name +
                                "\nStart Raw: " + dataPoint.getStartTime(TimeUnit.MILLISECONDS) +
                                " \nEnd Raw: " + dataPoint.getEndTime(TimeUnit.MILLISECONDS) +
                                " \nStart: " + dateFormat.format(dataPoint.getStartTime(TimeUnit.MILLISECONDS)) +
                                " " + timeFormat.format(dataPoint.getStartTime(TimeUnit.MILLISECONDS)) +
                                "\nEnd: " + dateFormat.format(dataPoint.getEndTime(TimeUnit.MILLISECONDS)) +
                                " " + timeFormat.format(dataPoint.getEndTime(TimeUnit.MILLISECONDS)) +
                                "\nDuration: " + ((dataPoint.getEndTime(TimeUnit.MILLISECONDS) - dataPoint.getStartTime(TimeUnit.MILLISECONDS)) / (1000 * 60)).toInt() +
                                "\nField: " + field.name +
                                "\nValue: " + dataPoint.getValue(field) +
                                "\nUserInput: " + (dataPoint.originalDataSource.streamName == "user_input") +
                                "\nDatasource StreamName: " + dataPoint.originalDataSource.streamName +
                                "\nDatasource StreamIdentifier: " + dataPoint.originalDataSource.streamIdentifier +
                                "\nDatasource DataType: " + dataPoint.originalDataSource.dataType +
                                "\nDatasource Device: " + dataPoint.originalDataSource.device +
                                "\nDatasource Type: " + dataPoint.originalDataSource.type +
                                "\nDatasource DebugString: " + dataPoint.originalDataSource.toDebugString() +
                                "\n\n")
                    }
                }
            }
        } catch (e: OutOfMemoryError) {
            TordaZa.logMessage("getDataFromDataSet OutOfMemoryError Exception: " + e.message)
            stopThisService()
        } catch (e: Exception) {
            TordaZa.logMessage("getDataFromDataSet Exception: " + e.message)
            stopThisService()
        }
        return dataToSave
    }


    /**
     * Like getDataFromDataSet but for session data sets: an activityType of ignore, in any letter
     * case, drops every point; here calorie rows carry start and end times while step rows do not,
     * and no row gets a source name. With no try/catch, exceptions go to the caller. Every point
     * is added to the log text either way.
     */
    private fun getDataFromDataSetCal(dataSetList: List<DataSet>, activityType: String): List<GoogleFitSyncData> {
        val dataToSave = ArrayList<GoogleFitSyncData>()
        for (dataSet in dataSetList) {
            val dateFormat = DateFormat.getDateInstance()
            val timeFormat = DateFormat.getTimeInstance()
            stringBuilder.append("\ncal dataSet Data point size: " + dataSet.dataPoints.size)
            Utilities.showLog("History", "dataSet Data point size:" + dataSet.dataPoints.size)
            for (dataPoint in dataSet.dataPoints) {
                Utilities.showLog("History", "dataSet Data point Date:" + dateFormat.format(dataPoint.getTimestamp(TimeUnit.MILLISECONDS)))
                stringBuilder.append("\ncal dataSet Data point Date: " + dateFormat.format(dataPoint.getTimestamp(TimeUnit.MILLISECONDS)))
                for (field in dataPoint.dataType.fields) {
                    // User-input points and the ignore case skip row building but still reach the
                    // trace appended below.
                    if (dataPoint.originalDataSource.streamName != "user_input" && !activityType.equals("ignore", ignoreCase = true)) {
                        if ("steps".equals(field.name, ignoreCase = true) || "calories".equals(field.name, ignoreCase = true)) {
                            // Points coming from a fake sync source are skipped
                            if (!(dataPoint.originalDataSource.streamIdentifier.contains("fakesync") && dataPoint.originalDataSource.toDebugString().contains("fakesync"))) {
                                if ("steps".equals(field.name, ignoreCase = true)) {
                                    val duration = ((dataPoint.getEndTime(TimeUnit.MILLISECONDS) - dataPoint.getStartTime(TimeUnit.MILLISECONDS)) / (1000 * 60)).toInt()
                                    val data_one: GoogleFitSyncData = GoogleFitSyncData()
                                    data_one.setType("steps")
                                    data_one.setDate(DateUtil.convertDateToServerDate(DateUtil.longDatetoStringDate(dataPoint.getStartTime(TimeUnit.MILLISECONDS))))
                                    data_one.setValue("" + dataPoint.getValue(field))
                                    data_one.setDuration(duration.toString() + "")
                                    dataToSave.add(data_one)
                                } else if ("calories".equals(field.name, ignoreCase = true)) {
                                    val duration = ((dataPoint.getEndTime(TimeUnit.MILLISECONDS) - dataPoint.getStartTime(TimeUnit.MILLISECONDS)) / (1000 * 60)).toInt()
                                    val data_one: GoogleFitSyncData = GoogleFitSyncData()
                                    data_one.setType("calories")
                                    data_one.setDate(DateUtil.convertDateToServerDate(DateUtil.longDatetoStringDate(dataPoint.getStartTime(TimeUnit.MILLISECONDS))))
                                    data_one.setValue("" + dataPoint.getValue(field))
                                    data_one.setDuration(duration.toString() + "")
                                    data_one.setStartTime(DateUtil.convertDateToServerDate(DateUtil.longDatetoStringDate(dataPoint.getStartTime(TimeUnit.MILLISECONDS))))
                                    data_one.setEndTime(DateUtil.convertDateToServerDate(DateUtil.longDatetoStringDate(dataPoint.getEndTime(TimeUnit.MILLISECONDS))))
                                    dataToSave.add(data_one)
                                }
                            }
                            Utilities.showLog("History",
                                    "Data point: " +
                                            " Type: " + dataPoint.dataType.name +
                                            "\nStart: " + dateFormat.format(dataPoint.getStartTime(TimeUnit.MILLISECONDS)) +
                                            " " + timeFormat.format(dataPoint.getStartTime(TimeUnit.MILLISECONDS)) +
                                            "\nEnd: " + dateFormat.format(dataPoint.getEndTime(TimeUnit.MILLISECONDS)) +
                                            " " + timeFormat.format(dataPoint.getEndTime(TimeUnit.MILLISECONDS)) +
                                            "\nField: " + field.name +
                                            "\nValue: " + dataPoint.getValue(field) +
                                            "\nDatasource Name: " + dataPoint.originalDataSource.streamName +
                                            "\n\n")
                        }
                    }
                    // Appended for every field of every point, kept or not.
                    stringBuilder.append("\n\nCal Data point:  Type: " + dataPoint.dataType.name +
                            "\nStart Raw: " + dataPoint.getStartTime(TimeUnit.MILLISECONDS) +
                            " \nEnd Raw: " + dataPoint.getEndTime(TimeUnit.MILLISECONDS) +
                            " \nStart: " + dateFormat.format(dataPoint.getStartTime(TimeUnit.MILLISECONDS)) +
                            " " + timeFormat.format(dataPoint.getStartTime(TimeUnit.MILLISECONDS)) +
                            "\nEnd: " + dateFormat.format(dataPoint.getEndTime(TimeUnit.MILLISECONDS)) +
                            " " + timeFormat.format(dataPoint.getEndTime(TimeUnit.MILLISECONDS)) +
                            "\nDuration: " + ((dataPoint.getEndTime(TimeUnit.MILLISECONDS) - dataPoint.getStartTime(TimeUnit.MILLISECONDS)) / (1000 * 60)).toInt() +
                            "\nField: " + field.name +
                            "\nValue: " + dataPoint.getValue(field) +
                            "\n UserInput: " + (dataPoint.originalDataSource.streamName == "user_input") +
                            "\nDatasource StreamName: " + dataPoint.originalDataSource.streamName +
                            "\nDatasource StreamIdentifier: " + dataPoint.originalDataSource.streamIdentifier +
                            "\nDatasource DataType: " + dataPoint.originalDataSource.dataType +
                            "\nDatasource Device: " + dataPoint.originalDataSource.device +
                            "\nDatasource Type: " + dataPoint.originalDataSource.type +
                            "\nDatasource DebugString: " + dataPoint.originalDataSource.toDebugString() +
                            "\n\n")
                }
            }
        }
        return dataToSave
    }

    /**
     * Checks internet, the signed-in account, the member id and the wellness id, in that order;
     * the first that fails is broadcast to the sync, help and no-filter receivers and ends the
     * run. When all pass, normal runs use the cached sync time if it was cached today and
     * otherwise ask the server, while share-logs runs start six months back and fetch at once.
     */
    private fun checkFailureStates() {
        if (!Utilities.isInternetAvailable(this)) {
            sendLocalBroadcast(false, "Please check if you have an active internet connection!")
            sendLocalBroadcasttoHelp(false, "Please check if you have an active internet connection!")
            sendLocalBroadcasttoNoFilter(false, "Please check if you have an active internet connection!", null)
            // The broadcasts above already called stopThisService; this repeats the removal of the
            // notification.
            stopForeground(true)
            return
        }
        if (gFitAccount == null) {
            sendLocalBroadcast(false, "Please connect the device again. Could not find connected account!")
            sendLocalBroadcasttoHelp(false, "Please connect the device again. Could not find connected account!")
            sendLocalBroadcasttoNoFilter(false, "Please connect the device again. Could not find connected account!", null)
            stopSelf()
            stopForeground(true)
            // When prefHelper.syncedSHealth is set, one more broadcast carries CONTINUE_SHEALTH
            // with IS_GOOGLE_FIT_SYNCED true and an empty message.
            if (prefHelper.syncedSHealth) {
                val syncSuccess = Intent("GOOGLE_FIT_ACTION")
                syncSuccess.putExtra("IS_GOOGLE_FIT_SYNCED", true)
                syncSuccess.putExtra("IsSHealthSynched", false)
                syncSuccess.putExtra("CONTINUE_SHEALTH", "SH")
                syncSuccess.putExtra("MESSAGE", "")
                LocalBroadcastManager.getInstance(this).sendBroadcast(syncSuccess)
            }
            return
        }
        if (TextUtils.isEmpty(prefHelper.membershipId)) {
            sendLocalBroadcast(false, "$FAILURE_TEXT - memberid empty")
            sendLocalBroadcasttoHelp(false, "$FAILURE_TEXT - memberid empty")
            sendLocalBroadcasttoNoFilter(false, "$FAILURE_TEXT - memberid empty", null)
            stopForeground(true)
            return
        }
        if (TextUtils.isEmpty(prefHelper.wellnessId)) {
            sendLocalBroadcast(false, FAILURE_TEXT + " - wellness id empty")
            sendLocalBroadcasttoHelp(false, FAILURE_TEXT + " - wellness id empty")
            sendLocalBroadcasttoNoFilter(false, FAILURE_TEXT + " - wellness id empty", null)
            stopForeground(true)
            return
        }
        // Normal runs need the server's sync window; share-logs runs take a fixed six-month start
        // instead.
        if (isForShareLogs.not()) {
            if (checkGetLastSyncTimeCalled()) {
                // The cache date says today but nothing is cached, so the sync time is fetched
                // from the server instead.
                if (CacheManager.getLastSyncTime() == null) getLastSyncTime()
                else setLastSyncTimeFromCache()
            } else {
                getLastSyncTime()
            }
        } else {
            TordaZa.logMessage("generateGFitOnSD Is For Share Logs")
            // Only the start date is set here, so syncEndDate keeps its current value, empty on a
            // fresh service unless a selected date replaces both.
            val syncStartDateForShareLogs = getLast6MonthsDate()
            TordaZa.logMessage("generateGFitOnSD 6. syncStartDateForShareLogs : $syncStartDateForShareLogs")
            setStartTime(syncStartDateForShareLogs)
            initiateGFitFetch()
        }
    }

    /**
     * Writes the process-wide flag in the companion, shared by every instance.
     */
    fun setIsServiceRunning(isServiceRunning: Boolean) {
        Companion.isServiceRunning = isServiceRunning
    }

    companion object {
        /**
         * Process-wide; true from onHandleIntent until stopThisService or sendLocalBroadcastgFit
         * clears it.
         */
        var isServiceRunning = false

        fun getIsServiceRunning(): Boolean {
            return isServiceRunning
        }

        private fun sendErrorDetailsCallback(success: Boolean, response: GenericResponse?) {
        }
    }

    /**
     * Stops the service first, then sends GOOGLE_FIT_ACTION with the result and message to
     * receivers in this app's process. A failure while prefHelper.syncedSHealth is set also
     * carries CONTINUE_SHEALTH with SH. Every caller thus ends the run, including the linkUnlink
     * cases.
     */
    fun sendLocalBroadcast(success: Boolean, msg: String) {
        stopThisService()
        val syncSuccess = Intent("GOOGLE_FIT_ACTION")
        syncSuccess.putExtra("IS_GOOGLE_FIT_SYNCED", success)
        syncSuccess.putExtra("MESSAGE", msg)
        if (!success && prefHelper.syncedSHealth) {
            syncSuccess.putExtra("CONTINUE_SHEALTH", "SH")
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(syncSuccess)
    }

    /**
     * Sends the same action as sendLocalBroadcast without stopping the service, only clearing the
     * running flag.
     */
    private fun sendLocalBroadcastgFit(success: Boolean, msg: String) {
        val syncSuccess = Intent("GOOGLE_FIT_ACTION")
        syncSuccess.putExtra("IS_GOOGLE_FIT_SYNCED", success)
        syncSuccess.putExtra("MESSAGE", msg)
        LocalBroadcastManager.getInstance(this).sendBroadcast(syncSuccess)
        setIsServiceRunning(false)
    }

    /**
     * Stops the service and sends the result on GFIT_HELP_ACTION.
     */
    private fun sendLocalBroadcasttoHelp(success: Boolean, msg: String) {
        stopThisService()
        val syncSuccess = Intent("GFIT_HELP_ACTION")
        syncSuccess.putExtra("IS_GOOGLE_FIT_SYNCED", success)
        syncSuccess.putExtra("MESSAGE", msg)
        LocalBroadcastManager.getInstance(this).sendBroadcast(syncSuccess)
    }

    /**
     * Stops the service and sends GOOGLE_FIT_NO_FILTER_ACTION; a null message or content leaves
     * that extra out, and share-logs mode puts the trace text in CONTENT_MESSAGE.
     */
    private fun sendLocalBroadcasttoNoFilter(success: Boolean, msg: String?, content: String?) {
        TordaZa.logMessage("generateGFitOnSD Sending Broadcast ")
        stopThisService()
        Utilities.showLog("googlfit 090 101", "inside sendLocalBroadcasttoNoFilter")
        val syncSuccess = Intent("GOOGLE_FIT_NO_FILTER_ACTION")
        syncSuccess.putExtra("IS_GOOGLE_FIT_SYNCED", success)
        if (msg != null) syncSuccess.putExtra("MESSAGE", msg)
        if (content != null) syncSuccess.putExtra("CONTENT_MESSAGE", content)
        LocalBroadcastManager.getInstance(this).sendBroadcast(syncSuccess)
    }

    /**
     * The insert runs in an IO coroutine; checkForAllResponseAndProceed waits for it before
     * reading all rows.
     */
    private fun addDataInLocalDb(dataToSave: ArrayList<GoogleFitSyncData>) {
        AnalyticsCommon.setACRAEvent("addDataInLocalDb: ", "insertAll")
        // Each job is recorded before any final join so the join in checkForAllResponseAndProceed
        // cannot miss it.
        insertJobs.add(CoroutineScope(Dispatchers.IO).launch {
            addDataInLocalDbCoroutine(dataToSave)
        })
    }

    /**
     * The parameter name gives the expected yyyy-MM-dd form; the value reaches GFitUtil unchecked.
     */
    internal fun setStartTime(format_yyyy_mm_dd: String) {
        syncStartDate = format_yyyy_mm_dd
    }

    internal fun setSyncEndTime(endTime: String) {
        syncEndDate = endTime
    }

    /**
     * The stored createdAt date converted by DateUtil, or an empty string when none is stored;
     * used when no other start date is known.
     */
    internal fun getLocallySavedSyncTime(): String {
        val creatAtDate = prefHelper.createdAt
        if (TextUtils.isEmpty(creatAtDate).not()) {
            return DateUtil.getFormatedCreatAtDate(creatAtDate)
        }
        return ""
    }

    /**
     * Pre-decrement, so the logged value is the new count: with 6 pending, the first call logs 5.
     */
    private fun decreaseRequestCount() {
        Utilities.showLog("total count ", (--totalRequestCount).toString())
    }

    private fun sendErrorDetails(typeApi: String, exceptionMessage: String?, exceptionStackTrace: String?) {}
}
