/*
 * Runs a foreground service overnight that samples the accelerometer on its own background thread,
 * splits the x/y readings into idle and movement periods, and saves each finished period as a
 * database row tagged with a category and a sleep date. onCreate loads the end hour, the hard-stop
 * hour and the movement interval from PrefHelper. onStartCommand goes foreground and registers the
 * listener. Each processed reading goes through handleSensorChanged, which calls
 * finalizeAndStoreData, which passes a snapshot to storeInDb. At the end or hard-stop hour a final
 * row triggers sendDataToServer, which uploads every stored row and stops the service; onDestroy
 * then schedules the alarms for the next run.
 */
package com.selmevio.insurance.Accelerometer

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.provider.Settings
import android.util.Log
import android.widget.Toast

import androidx.core.app.NotificationCompat

import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.R
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SleepTrackingService : Service(), SensorEventListener {
    /**
     * Set to true by the first processed reading in endTimeHour; nothing in this class resets it,
     * so it stays true for the life of this service instance.
     */
    var isEndTime = false
    /**
     * Same one-way flag, for hardStopTimeHour.
     */
    var isHardStopTime = false
    /**
     * These two guards mean the end-hour and hard-stop final rows, and the uploads they start,
     * happen at most once per service instance.
     */
    var isEndTimeDataSend = false
    var isHardStopTimeDataSend = false
    private lateinit var sensorManager: SensorManager
    private var accelerometer: Sensor? = null
    private lateinit var prefHelper: PrefHelper
    var startTime = ""
    /**
     * Time the current idle period began; it stays empty until the first still reading and is only
     * overwritten, never cleared, when a new idle period opens.
     */
    var startMovementIdealTime = ""
    /**
     * Sleep date stamped on every row; it is set once in onCreate.
     */
    var todayDate: String = ""
    lateinit var db: AccelerometerDatabase
    lateinit var accelerometerDao: AccelerometerDao
    /**
     * Defaults used when the matching "HH:mm" preference is missing or malformed; in this class
     * only endTimeHour and hardStopTimeHour drive decisions, and minutes are never compared.
     */
    var startTimeHour: Int = 22
    var endTimeHour: Int = 7
    var hardStopTimeHour: Int = 10
    var startTimeMinute: Int = 0
    var endTimeMinute: Int = 0
    var hardStopTimeMinute: Int = 0
    /**
     * Seconds of movement counted while an idle period is open: each processed moving reading adds
     * 10, and any still reading sets it back to 0.
     */
    var totalSeconds = 0
    /**
     * True while an idle period is open, from its first still reading until a Movement row closes
     * it.
     */
    var isStarted = false
    /**
     * Newest row id read just before an upload; a successful upload deletes rows up to this id.
     */
    var getlastEntryDataId: Long = 0
    var randomNumberUsedCOunt = 0
    var accelerometerData: ArrayList<AccelerometerData> = arrayListOf()
    var stepsData: ArrayList<StepsData> = arrayListOf()
    /**
     * In m/s² as reported by the sensor; x and y must both stay within -2..2 for a reading to
     * count as still.
     */
    private val THRESHOLD = 2.0
    private val NEGATIVE_THRESHOLD = -2.0
    private var lastUpdateTime: Long = 0
    val stringBuilder = StringBuilder()
    /**
     * Rows waiting to be inserted; finalizeAndStoreData appends to it, and storeInDb clears it
     * after inserting.
     */
    var accelerometerColumnName = arrayListOf<AccelerometerDatabaseTable>()
    private val handler = Handler()
    var isDataSend: Boolean = false
    var isIdle: Boolean = false
    var isMovement: Boolean = true

    /**
     * Minimum gap in milliseconds between processed readings; it matches the 10 seconds added to
     * totalSeconds for each moving reading.
     */
    private val checkInterval: Long = 10000
    private var stopRunnable: Runnable? = null
    var random = Random()
    /**
     * Drawn again for every row in finalizeAndStoreData, giving values from 0 up to Int.MAX_VALUE
     * - 1.
     */
    var randomNumber = random.nextInt(Int.MAX_VALUE)
    /**
     * Length of movement, in seconds, needed to close an idle period; a non-zero stored interval
     * replaces it. With 180, that is 18 moving readings spaced 10 s apart.
     */
    var checkIntervalSeconds: Int = 180
    private lateinit var handlerThread: HandlerThread
    private lateinit var backgroundHandler: Handler
    val channelId = "SleepTrackingServiceChannel"
    val channelName = "Sleep Tracking Service"
    override fun onCreate() {
        super.onCreate()
        prefHelper = PrefHelper(this)
        prefHelper.setStopService(false)
        // Records the start of the service in prefs and clears the stop time, which onDestroy
        // fills in; because START_STICKY restarts run onCreate again, a restart overwrites both.
        prefHelper.setSleepStartService(getCurrentTime())
        prefHelper.setSleepStopService("")
        startTime = getCurrentTime()
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        // Initialize HandlerThread
        handlerThread = HandlerThread("SensorHandlerThread").apply {
            start()
        }
        AccelerometerUtils().sendSleepServicePermissionData(this@SleepTrackingService,false,"SleepTrackingService")
        backgroundHandler = Handler(handlerThread.looper)
        Log.d("MyService", "Service is running on thread: ${Thread.currentThread().name}")
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        // Hours 0 through 7, up to 07:59, count as the previous night. A service started at 03:00
        // stamps its rows with the previous calendar day, while one started at 22:00 uses the
        // current day. The date is fixed here for the whole run.
        if (hour in 0..7) {
            calendar.add(Calendar.DATE, -1)
            todayDate = dateFormat.format(calendar.time) // Yesterday's date
            println("Yesterday's date: $startTime")
        } else {
            todayDate = dateFormat.format(calendar.time) // Today's date
        }
        db = AccelerometerDatabase.getDatabase(this@SleepTrackingService)
        accelerometerDao = db.accelerometerDao()
        val startTimeValue = prefHelper.getLssStartTime()
        if (!startTimeValue.isNullOrEmpty()) {
            // The value is used only if it splits into exactly two parts; a part that is not a
            // number falls back to that part's default.
            val parts = startTimeValue.split(":")
            if (parts.size == 2) {
                startTimeHour = parts[0].toIntOrNull() ?: 22
                startTimeMinute = parts[1].toIntOrNull() ?: 0
            }
        }

        val endTimeValue = prefHelper.getLssEndTime()
        if (!endTimeValue.isNullOrEmpty()) {
            val parts = endTimeValue.split(":")
            if (parts.size == 2) {
                endTimeHour = parts[0].toIntOrNull() ?: 7
                endTimeMinute = parts[1].toIntOrNull() ?: 0
            }
        }
        val hardStopTimeValue = prefHelper.getLssHardStopTime()
        if (!hardStopTimeValue.isNullOrEmpty()) {
            val parts = hardStopTimeValue.split(":")
            if (parts.size == 2) {
                hardStopTimeHour = parts[0].toIntOrNull() ?: 10
                hardStopTimeMinute = parts[1].toIntOrNull() ?: 0
            }
        }
        val intervaltime = prefHelper.getSleepIntervalTime()
        // A stored value of 0 keeps the 180-second default.
        if (prefHelper.getSleepIntervalTime() != 0) {
            checkIntervalSeconds = prefHelper.getSleepIntervalTime()
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            // Going foreground comes before registering the listener. If either step throws, the
            // service reports the permission state, logs the error and stops itself.
            startForeground(300, createNotification())
            // With no accelerometer on the device nothing is registered, so the service stays in
            // the foreground without producing rows.
            accelerometer?.also { sensor ->
                sensorManager.registerListener(
                    this, sensor, SensorManager.SENSOR_DELAY_NORMAL, backgroundHandler
                )
            }
        } catch (e: Exception) {
            AccelerometerUtils().sendSleepServicePermissionData(this@SleepTrackingService,false,"onStartCommand")
            Log.e("SleepTrackingService", "Error starting foreground service: ${e.message}")
            stopSelf() // Stop service if error occurs
        }
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after stopSelf from an upload and on any other stop; each time, it marks the stop
        // in prefs and schedules the next alarms.
        prefHelper.setStopService(true)
        prefHelper.setSleepStopService(getCurrentTime())
        // The listener is unregistered before the handler thread quits, so no events are posted to
        // a looper that is shutting down.
        sensorManager.unregisterListener(this)
        handlerThread.quitSafely()
        scheduleServiceAlarms(this)
    }

    private fun createNotification(): Notification {
        // Channels exist only from API 26. Creating a channel with an existing id does not
        // duplicate it, so this can run on every start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "sleep_tracking_channel"
            val channelName = "Sleep Tracking Service"
            val notificationChannel = NotificationChannel(
                channelId, channelName, NotificationManager.IMPORTANCE_LOW
            )
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(notificationChannel)
        }

        // Uses the channel id created above, not the channelId field.
        return NotificationCompat.Builder(this, "sleep_tracking_channel")
            .setContentTitle("Tracking your z's: Sleep analysis in progress.")
            .setContentText("")
            .setSmallIcon(R.drawable.icon)
            .build()
    }

    /**
     * The listener is registered on the background handler, so the heavy processing and database
     * calls stay off the main thread.
     */
    override fun onSensorChanged(event: SensorEvent) {
        // Already on the background handler's thread
        handleSensorChanged(event)
    }

    /**
     * Each reading is handled in a fixed order: set the hour flags, drop readings that come less
     * than 10 s after the last processed one, try the end and hard-stop final rows, and only then
     * classify the reading as still or moving.
     */
    fun handleSensorChanged(event: SensorEvent) {
        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]
        val currentTime = System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        // Only the hour is compared, so with the defaults the end flag is set by the first event
        // between 07:00 and 07:59; because of the else-if, at most one flag is set per event.
        if (hour == endTimeHour && !isEndTime) {
            isEndTime = true
        } else if (hour == hardStopTimeHour && !isHardStopTime) {
            isHardStopTime = true
        }

        // At SENSOR_DELAY_NORMAL, readings arrive far more often than this, and every reading in
        // between is dropped without being examined.
        if (currentTime - lastUpdateTime >= checkInterval) {
            lastUpdateTime = currentTime
            Log.d("startMovementIdealTime", startMovementIdealTime)
            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                Utilities.showLog("Z-Axis", "Z-Axis Acceleration: $z")
                Utilities.showLog("Y-Axis", "Y-Axis Acceleration: $y")
                Utilities.showLog("X-Axis", "X-Axis Acceleration: $x")
                // End-hour case with no idle period on record: it writes a final row with an empty
                // start time and starts the upload.
                if (isEndTime && totalSeconds >= checkIntervalSeconds && !isEndTimeDataSend) {
                    val startTime = startMovementIdealTime
                    if (startTime.isEmpty()) {
                        isEndTimeDataSend = true // Update flag to prevent repeated processing
                        finalizeAndStoreData(
                            "Ideal_State_Not_Achieved_Seven", startTime, getTimeMinus5Minutes(), true
                        )
                        return
                    }
                }
                if (isHardStopTime && !isHardStopTimeDataSend) {
                    val startTime = startMovementIdealTime
                    // Hard-stop hour reached with no idle period on record: both times are the
                    // current moment, and the return skips classifying this reading.
                    if (startTime.isEmpty()) {
                        isHardStopTimeDataSend = true // Update flag to prevent repeated processing
                        finalizeAndStoreData(
                            "Ideal_State_Not_Achieved_Ten", getCurrentTime(), getCurrentTime(), true
                        )
                        return
                    }
                }
                // At the hard stop, a recorded idle period is closed at the current time, whatever
                // isStarted or totalSeconds hold, and the upload starts.
                if (isHardStopTime && !isHardStopTimeDataSend) {
                    isHardStopTimeDataSend = true // Update flag to prevent repeated processing
                    finalizeAndStoreData(
                        "Movement_ten", startMovementIdealTime, getCurrentTime(), true
                    )
                } else if (isEndTime && isStarted && totalSeconds >= checkIntervalSeconds && !isEndTimeDataSend) {
                    isEndTimeDataSend = true // Update flag to prevent repeated processing
                    finalizeAndStoreData(
                        "Movement_Seven", startMovementIdealTime, getTimeMinus5Minutes(), true
                    )
                } else {
                    // Accelerometer values include gravity, so this tests that the x and y axes
                    // stay within ±2 m/s², meaning the device lies near flat and still; z is not
                    // checked.
                    if (!(x > THRESHOLD) && !(x < NEGATIVE_THRESHOLD) && !(y > THRESHOLD) && !(y < NEGATIVE_THRESHOLD)) {
                        // Any still reading cancels the movement count, so only unbroken movement
                        // can close the period.
                        totalSeconds = 0
                        if (!isStarted) {
                            isStarted = true
                            startMovementIdealTime = getCurrentTime()
                            Log.d("startMovementIdealTime", startMovementIdealTime)
                            Log.d("SensorChanged - Idle", getCurrentTime())
                        }
                    } else {
                        // With 180 s: after the idle start, 18 moving readings raise totalSeconds
                        // to 180. The 19th writes a Movement row ending three minutes earlier,
                        // without an upload, and the next still reading opens a new period.
                        if (totalSeconds >= checkIntervalSeconds && isStarted) {
                            finalizeAndStoreData(
                                "Movement", startMovementIdealTime, getTimeMinus5Minutes(), false
                            )
                            isStarted = false
                        }
                        if (isStarted) {
                            totalSeconds += 10
                            Log.d("totalSeconds", "$totalSeconds")
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds one row for the current sleep date, queues it and stores the queue; when stopService
     * is true, storeInDb uploads afterwards, and the upload ends the service.
     */
    private fun finalizeAndStoreData(
        category: String, startTime: String?, endTime: String, stopService: Boolean
    ) {
        randomNumber = random.nextInt(Int.MAX_VALUE)
        val data = AccelerometerDatabaseTable(
            category = category,
            startTime = startTime ?: getCurrentTime(),
            endTime = endTime,
            unique_number = randomNumber,
            timeStamp = System.currentTimeMillis(),
            sleepDate = todayDate
        )
        accelerometerColumnName.add(data)
        Log.d("SensorChanged - $category", getCurrentTime())
        // storeInDb receives a copy, so later appends to accelerometerColumnName do not change
        // what gets inserted.
        storeInDb(CopyOnWriteArrayList(accelerometerColumnName), stopService)
    }

    private fun getCurrentTime(): String {
        // Every stored time uses this millisecond format, in the device's default locale and time
        // zone.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
        return dateFormat.format(Date())
    }

    private fun getTimeMinus5Minutes(): String {
        // Converts the interval to whole minutes with integer division: 180 gives 3, 90 gives 1,
        // and anything under 60 gives 0, so no time is subtracted.
        val minutesToMinus = checkIntervalSeconds / 60
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MINUTE, -minutesToMinus)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
        return dateFormat.format(calendar.time)
    }

    fun sendDataToServer() {
        isDataSend = true
        // On IO: resets the movement count, remembers the newest row id, then reads every row and
        // sends them with the service start time and the current time.
        CoroutineScope(Dispatchers.IO).launch {
            totalSeconds = 0
            val lastEntry = accelerometerDao.getLastEntry()
            // If the table is empty, the id from any earlier upload in this instance is kept; it
            // starts at 0.
            if (lastEntry != null) {
                getlastEntryDataId = lastEntry.id.toLong()
                Log.d("getlastEntryDataId", getlastEntryDataId.toString())
            }
            val data = accelerometerDao.getAllData()
            val accelerometerBody = Accelerometer(
                startTime, getCurrentTime(), data
            )
            val requestBody = AccelerometerRequestData(accelerometerBody)

            val apiService =
                RetrofitService.createAccelermeterService().create(API::class.java)
            apiService.getAccelerometer(requestBody)
                .enqueue(object : Callback<AccelerometerResponse> {
                    override fun onResponse(
                        call: Call<AccelerometerResponse>,
                        response: Response<AccelerometerResponse>,
                    ) {
                        // Only HTTP 200 with a body code of 1 deletes the sent rows; a 200 with
                        // any other code deletes nothing and still stops the service.
                        if (response.isSuccessful && response.code() == 200) {
                            val responseBody = response.body()
                            // Handle the successful response
                            if (responseBody?.code == 1) {
                                accelerometerData = arrayListOf()
                                CoroutineScope(Dispatchers.IO).launch {
                                    Log.d("SleepTrackingService", "Data sent successfully")
                                    accelerometerDao.deleteUpToLastEntry(getlastEntryDataId)
                                }

                            }
                        } else {
                            // Handle the error response
                            Log.e(
                                "SleepTrackingService",
                                "Failed to send data: ${response.errorBody()}"
                            )

                            // An error response keeps the unsent rows for a later try, but prunes
                            // those older than two days by passing a cutoff of now minus 48 hours.
                            CoroutineScope(Dispatchers.IO).launch {
                                accelerometerDao.deleteOldData(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(
                                    2
                                ))
                            }

                        }
                        // Stopping here triggers onDestroy, which schedules the alarms for the
                        // next run.
                        stopSelf()
                    }

                    // A network failure also stops the service and prunes rows older than two
                    // days, leaving newer rows for the next upload.
                    override fun onFailure(call: Call<AccelerometerResponse>, t: Throwable) {
                        // Handle the error
                        stopSelf()
                        Log.e("SleepTrackingService", "Error sending data: ${t.message}")
                        CoroutineScope(Dispatchers.IO).launch {
                            accelerometerDao.deleteOldData(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(
                                2
                            ))
                        }
                    }
                })
        }
    }

    fun storeInDb(
        dataCopy: CopyOnWriteArrayList<AccelerometerDatabaseTable>, stopService: Boolean,
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // Inserts the snapshot in one call; an id of -1 is logged as a failed insert and is
            // not retried.
            val rowIds = accelerometerDao.insertData(ArrayList(dataCopy))

            // Handle results
            for (id in rowIds) {
                if (id != -1L) {
                    println("Data inserted successfully with row ID: $rowIds")
                } else {
                    println("Data insertion failed.")
                }
            }
            // sendDataToServer starts its own coroutine, so the clears below run without waiting
            // for the upload.
            if (stopService) {
                sendDataToServer()
            }
            accelerometerData.clear()
            accelerometerColumnName.clear()
        }
    }

    /**
     * Called from onDestroy with the service as the context.
     */
    fun scheduleServiceAlarms(context: Context) {
        val alarmManager = context.getSystemService(ALARM_SERVICE) as AlarmManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From API 31, exact alarms need the user's permission. Without it, no alarm is set; a
            // toast explains why and the system settings screen opens.
            if (alarmManager.canScheduleExactAlarms()) {
                AccelerometerUtils().setAlarmTimeSleepService(context, alarmManager)
            } else {
                // Exact alarms are not permitted: ask the user to enable them in settings
                Toast.makeText(
                    context,
                    "Cannot schedule exact alarms. Please enable exact alarms in settings.",
                    Toast.LENGTH_LONG
                ).show()
                // The new-task flag is required because the context is a service, not an activity.
                context.startActivity(
                    Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        } else {
            AccelerometerUtils().setAlarmTimeSleepService(context, alarmManager)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
