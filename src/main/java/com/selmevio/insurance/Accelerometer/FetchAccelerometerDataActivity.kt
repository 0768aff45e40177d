/*
 * Records phone accelerometer readings between the Start and Stop buttons and keeps only samples
 * whose x or y value passes ±3. Those samples are listed in a RecyclerView and can be written to a
 * text file in the public Documents folder. A second path asks for Google Fit read access, reads
 * today's step-count data points and writes them to their own text file. On creation it also does
 * two other things: it schedules a one-shot exact alarm for 22:00 that goes to AlarmReceiver, and
 * it posts every row already stored in the Room database to the DashboardViewModel. The observer
 * on the view model's accelerometer LiveData then prunes those rows according to the response.
 */
package com.selmevio.insurance.Accelerometer

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.selmevio.insurance.databinding.ActivityGoogleFitDataFetchBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.utils.Utilities
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResponse

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class FetchAccelerometerDataActivity : AppCompatActivity(), SensorEventListener {

    private lateinit var binding: ActivityGoogleFitDataFetchBinding
    private lateinit var sensorManager: SensorManager
    private lateinit var accelerometer: Sensor
    /**
     * Created on the first sensor event. After that the same instance is only told to refresh.
     */
    var adapter: AccelerometerDataAdapter? = null
    /**
     * These hold the latest readings. They stay null until onSensorChanged runs for the first
     * time.
     */
    var xAcceleration: Float? = null
    var yAcceleration: Float? = null
    var zAcceleration: Float? = null
    /**
     * Captures use strict comparison. A value of exactly 3.0 or -3.0 is not recorded. Only x and y
     * are tested, because z on a device lying flat reads about 9.8 from gravity alone.
     */
    private val THRESHOLD = 3.0
    private val NEGATIVE_THRESHOLD = -3.0

    /**
     * This same list instance is handed to the adapter, so notifyDataSetChanged shows rows added
     * here. Nothing clears it, so later Start/Stop sessions append to earlier ones.
     */
    var captureAccelerometer = ArrayList<CaptureAccelerometer>()
    var stepsData = ArrayList<StepsData>()
    /**
     * Holds the text of every captured sample since the activity was created. downloadFile writes
     * all of it, not just the last session.
     */
    val stringBuilder = StringBuilder()
    val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 10001
    /**
     * Never cleared. Each dumpDataSet call saves a new file that also contains all earlier Google
     * Fit text.
     */
    val gfitStringBuilder = StringBuilder()

    private val dashboardViewModel: DashboardViewModel by viewModel()

    lateinit var accelerometerDao: AccelerometerDao
    lateinit var db: AccelerometerDatabase

    /**
     * Id of the newest database row, read just before the upload is posted. The success branch of
     * the observer passes it to deleteUpToLastEntry.
     */
    var getlastEntryDataId: Long = 0

    private val accelerometerObserver = Observer<Resource<AccelerometerResponse>> { it ->
        when (it.status) {
            Status.SUCCESS -> {
                // When the response code is 1, rows are deleted by the id captured before the
                // request. Any other code only drops rows older than two days.
                if (it.data?.code == 1) {
                    CoroutineScope(IO).launch {
                        accelerometerDao.deleteUpToLastEntry(getlastEntryDataId)
                    }
                } else {
                    CoroutineScope(IO).launch {
                        // The cutoff is now minus 2 × 86,400,000 ms, which is 172,800,000 ms
                        // before the current time.
                        accelerometerDao.deleteOldData(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2))//delete record before two days
                    }
                }

                // Clears the flag that fetchDataFromDatabase set when it posted the upload.
                if (isFromRoomDatabase) {
                    isFromRoomDatabase = false
                }
            }

            Status.ERROR -> {
                if (isFromRoomDatabase) {
                    isFromRoomDatabase = false
                }
                // On error, the two-day pruning still runs and the rows that remain are logged for
                // inspection.
                CoroutineScope(IO).launch {
                    accelerometerDao.deleteOldData(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2))//delete record before two days
                    Log.d("RemainingData", "Remaining data: ${accelerometerDao.getAllData()}")
                }
            }

            Status.LOADING -> {
            }
        }
    }

    /**
     * Set to true when stored rows are posted for upload. Both the success and error branches of
     * the observer reset it.
     */
    var isFromRoomDatabase = false

    /**
     * Session start and stop stamps set by the buttons. The local startTime and endTime inside
     * fetchGfitData shadow these and are separate values.
     */
    var startTime: String = ""
    var endTime: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGoogleFitDataFetchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The observer is registered before fetchDataFromDatabase runs at the end of onCreate, so
        // the response to that upload reaches it.
        dashboardViewModel.accelerometer.observe(this, accelerometerObserver)

        db = AccelerometerDatabase.getDatabase(this)
        accelerometerDao = db.accelerometerDao()

        // Runs on every onCreate. The intent and request code 0 are the same each time, so the
        // matching PendingIntent replaces any alarm already set rather than adding another.
        scheduleServiceAlarms(this)

        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The !! throws if the device has no accelerometer, which ends onCreate.
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)!!

        // Hides the results, stamps the start and begins listening at SENSOR_DELAY_NORMAL. Earlier
        // captures are kept.
        binding.startButton.setOnClickListener {
            binding.recyclerview.visibility = View.GONE
            binding.tableHeadingLayout.visibility = View.GONE
            binding.viewHistory.visibility = View.GONE
            binding.downloadDoc.visibility = View.GONE
            startTime = getCurrentTime()
            // getCurrentTime is called again here, so the shown time can differ from startTime by
            // a few milliseconds.
            binding.startTimestamp.text = "Start Time : ${getCurrentTime()}"
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
        }

        // Stops delivery of sensor events and reveals the history and download buttons. endTime is
        // recorded but nothing shown reads it.
        binding.stopButton.setOnClickListener {
            endTime = getCurrentTime()
            binding.stopTimestamp.text = "Stop Time : ${getCurrentTime()}"
            binding.viewHistory.visibility = View.VISIBLE
            binding.downloadDoc.visibility = View.VISIBLE
            sensorManager.unregisterListener(this)
        }

        binding.viewHistory.setOnClickListener {
            binding.recyclerview.visibility = View.VISIBLE
            binding.tableHeadingLayout.visibility = View.VISIBLE
        }

        binding.downloadDoc.setOnClickListener {
            downloadFile()
        }

        binding.imgToolbarBack.setOnClickListener {
            onBackPressed()
        }

        binding.fetchGfitSteps.setOnClickListener {
            requestGoogleFitPermissions()
        }

        fetchDataFromDatabase()
    }

    /**
     * If access is already granted, data is read at once. Otherwise the result comes back through
     * onActivityResult under request code 10001.
     */
    private fun requestGoogleFitPermissions() {
        if (!GoogleSignIn.hasPermissions(getGoogleAccount(this), getFitnessOptions())) {
            GoogleSignIn.requestPermissions(
                this,
                GOOGLE_FIT_PERMISSIONS_REQUEST_CODE,
                getGoogleAccount(this),
                getFitnessOptions()
            )
        } else {
            fetchGfitData()
        }
    }

    fun getGoogleAccount(mContext: Activity): GoogleSignInAccount {
        return GoogleSignIn.getAccountForExtension(mContext, getFitnessOptions())
    }

    /**
     * Read access for step deltas, aggregated steps, activity segments and calories. The same
     * options must be used for the permission check, the account and the request.
     */
    fun getFitnessOptions(): FitnessOptions {
        return FitnessOptions.builder()
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_ACTIVITY_SEGMENT, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_READ)
            .build()
    }

    /**
     * Reads raw step-delta points from local midnight today up to now in one daily bucket.
     * Milliseconds are not zeroed, so at 14:30:12.750 the start is 00:00:00.750.
     */
    fun fetchGfitData() {
        val calendar = Calendar.getInstance()
        val endTime = calendar.timeInMillis

        // Set calendar to the start of the day (00:00:00) for startTime
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        val startTime = calendar.timeInMillis

        // Create a data read request
        val readRequest = DataReadRequest.Builder()
            .read(DataType.TYPE_STEP_COUNT_DELTA)
            .bucketByTime(1, TimeUnit.DAYS)
            .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
            .build()

        // On success the response goes to printData. A failure is only logged.
        Fitness.getHistoryClient(this, getGoogleAccount(this))
            .readData(readRequest)
            .addOnSuccessListener { response -> printData(response) }
            .addOnFailureListener { e ->
                Log.e("FetchStepCountData", "Error fetching step count data", e)
            }
    }

    /**
     * Handles the Google Fit grant dialog. Only RESULT_OK for code 10001 leads to a fetch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GOOGLE_FIT_PERMISSIONS_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                fetchGfitData()
            } else {
                Log.e("GoogleFit", "Google Fit permission denied.")
            }
        }
    }

    /**
     * Builds a daily-bucketed aggregate request for the last 180 days. That window is 180 ×
     * 86,400,000 = 15,552,000,000 ms before now.
     */
    private fun getHourlyStepsRequest(): DataReadRequest {
        val endTime = System.currentTimeMillis()
        val startTime = endTime - TimeUnit.DAYS.toMillis(180) // 180 days

        return DataReadRequest.Builder()
            .aggregate(DataType.TYPE_STEP_COUNT_DELTA, DataType.AGGREGATE_STEP_COUNT_DELTA)
            .bucketByTime(1, TimeUnit.DAYS)
            .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
            .build()
    }

    /**
     * Bucketed requests return their data inside buckets, so those are walked first. Top-level
     * data sets are used only when there are no buckets.
     */
    private fun printData(dataReadResponse: DataReadResponse) {
        if (dataReadResponse.buckets.isNotEmpty()) {
            for (bucket in dataReadResponse.buckets) {
                for (dataSet in bucket.dataSets) {
                    dumpDataSet(dataSet)
                }
            }
        } else if (dataReadResponse.dataSets.isNotEmpty()) {
            for (dataSet in dataReadResponse.dataSets) {
                dumpDataSet(dataSet)
            }
        }
    }

    /**
     * Logs each field of each data point and adds a StepsData row for each one. The file is saved
     * once per data set, even an empty one. A response with three data sets therefore produces
     * three files, and each file repeats the text collected so far.
     */
    private fun dumpDataSet(dataSet: DataSet) {
        for (dataPoint in dataSet.dataPoints) {
            val startTimestamp = dataPoint.getStartTime(TimeUnit.MILLISECONDS)
            val startDate = Date(startTimestamp)

            val endTimestamp = dataPoint.getEndTime(TimeUnit.MILLISECONDS)
            val endDate = Date(endTimestamp)

            // A new formatter is built for each point. Output uses the device's local time zone.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val readableStartTime = dateFormat.format(startDate)
            val readableEndTime = dateFormat.format(endDate)

            for (field in dataPoint.dataType.fields) {
                Log.i(
                    "FieldData",
                    "Start Time: $readableStartTime,End Time: $readableEndTime, Field: ${field.name}, Value: ${dataPoint.getValue(field)}"
                )
                gfitStringBuilder.append("Start Time: $readableStartTime \n End Time: $readableEndTime\n Field: ${field.name}, Value: ${dataPoint.getValue(field)}\n\n")
                stepsData.add(
                    StepsData(
                        readableStartTime,
                        readableEndTime,
                        field.name,
                        dataPoint.getValue(field).toString()
                    )
                )
            }
        }
        saveTextToFile(gfitStringBuilder)
    }

    /**
     * The on-screen axis values update on every event, whether or not the sample is captured
     * below.
     */
    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            xAcceleration = event.values[0]
            yAcceleration = event.values[1]
            zAcceleration = event.values[2]

            Utilities.showLog("Z-Axis", "Z-Axis Acceleration: $zAcceleration")
            Utilities.showLog("Y-Axis", "Y-Axis Acceleration: $yAcceleration")
            Utilities.showLog("X-Axis", "X-Axis Acceleration: $xAcceleration")

            binding.xAxisTextTimeStamp.text = "X Axis: $xAcceleration ${getCurrentTime()}"
            binding.yAxisTextTimeStamp.text = "Y Axis: $yAcceleration ${getCurrentTime()}"
            binding.zAxisTextTimeStamp.text = "Z Axis: $zAcceleration ${getCurrentTime()}"

            // For example, x=2.5 and y=-3.4 is captured because y is below -3. x=3.0 and y=0.0 is
            // not captured.
            xAcceleration?.let { x ->
                yAcceleration?.let { y ->
                    if (x > THRESHOLD || x < NEGATIVE_THRESHOLD || y > THRESHOLD || y < NEGATIVE_THRESHOLD) {
                        stringBuilder.append(
                            "X Axis :$xAcceleration ${getCurrentTime()}\n" +
                                    "Y Axis :$yAcceleration ${getCurrentTime()}\n" +
                                    "Z Axis :$zAcceleration ${getCurrentTime()}\n\n"
                        )


                        captureAccelerometer.add(
                            CaptureAccelerometer(
                                xAcceleration?.toString() ?: "",
                                yAcceleration?.toString() ?: "",
                                zAcceleration?.toString() ?: "",
                                getCurrentTime()
                            )
                        )


                    }
                }
            }

            // Calls notifyDataSetChanged on every event, including events that added nothing.
            if (adapter == null) {
                adapter = AccelerometerDataAdapter(this, captureAccelerometer)
                binding.recyclerview.adapter = adapter
            } else {
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * A new formatter is created on each call. The output has millisecond precision, for example
     * 2024-01-01 09:05:03.042.
     */
    private fun getCurrentTime(): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(Date())

    /**
     * Request code 1 is matched in onRequestPermissionsResult. From API 33, no permission is
     * requested and the file is saved directly.
     */
    fun downloadFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            saveTextToFile(stringBuilder)
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                1
            )
        }
    }

    /**
     * Only the first result is checked, which is the read permission. If it was denied, nothing is
     * saved and the user is not told.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveTextToFile(stringBuilder)
            }
        }
    }

    /**
     * Writes only when external storage reports MEDIA_MOUNTED. Otherwise it returns silently with
     * no toast. The random UUID in the name means every save creates a new file instead of
     * overwriting one.
     */
    fun saveTextToFile(text: StringBuilder) {
        val state = Environment.getExternalStorageState()
        if (Environment.MEDIA_MOUNTED == state) {
            // Get the public Documents directory
            val documentsDirectory =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
            val fileName = "Accelerometer_Raw_Data${UUID.randomUUID()}.txt"

            // Create the file object
            val file = File(documentsDirectory, fileName)
            // The directory must exist before FileOutputStream opens the file, or the open throws.
            if (!documentsDirectory.exists()) {
                documentsDirectory.mkdirs()
            }


            try {
                // FileOutputStream to write text to the file
                FileOutputStream(file).use { outputStream ->
                    val textData = text.toString()

                    // Write the text data to the file
                    outputStream.write(textData.toByteArray())
                    outputStream.flush()
                }

                // Notify the user about successful save
                Toast.makeText(this, "Document Saved Successfully", Toast.LENGTH_LONG).show()
            } catch (e: IOException) {
                // On failure the stack trace is printed and the user is told the save failed.
                e.printStackTrace()
                Toast.makeText(this, "Document could not be saved", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Accuracy changes are ignored.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /**
     * Releases the listener in case the activity is destroyed while recording without Stop being
     * pressed.
     */
    override fun onDestroy() {
        super.onDestroy()
        sensorManager.unregisterListener(this)
    }

    /**
     * Converts epoch milliseconds to a yyyy-MM-dd string in the local time zone.
     */
    private fun getDateFromTimestamp(timestamp: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return dateFormat.format(calendar.time)
    }

    /**
     * Runs on the IO dispatcher. A null or empty result sends nothing. The payload uses the
     * current time as both its start and end stamps, and wraps every stored row.
     */
    private fun fetchDataFromDatabase() {
        CoroutineScope(IO).launch {
            val data = accelerometerDao.getAllData()
            data?.let {
                if (data.isNotEmpty()) {
                    Log.d("DATABASE_SIZE", data.size.toString())

                    // The Steps value built on the next line is not placed in the request.
                    val accelerometer = Accelerometer(getCurrentTime(), getCurrentTime(), data)
                    val steps = Steps(steps_data = stepsData)

                    val accelerometerRequestData = AccelerometerRequestData(
                        accelerometer = accelerometer
                    )

                    Log.d("dataRequest", accelerometerRequestData.toString())

                    // The flag is raised before the last id is read. If getLastEntry returns null,
                    // the !! throws and the flag stays true with nothing posted.
                    isFromRoomDatabase = true

                    val getlastdata = accelerometerDao.getLastEntry()
                    getlastEntryDataId = getlastdata!!.id.toLong()
                    // postValue is used because this runs off the main thread.
                    dashboardViewModel.accelerometerRequest.postValue(accelerometerRequestData)
                }
            }
        }
    }

    /**
     * Opens the database again and empties the whole table in the background.
     */
    private fun deleteAllData() {
        val db = AccelerometerDatabase.getDatabase(this)
        val dao = db.accelerometerDao()

        CoroutineScope(IO).launch {
            dao.deleteAll()
            println("All data deleted.")
        }
    }

    /**
     * From API 31, exact alarms need the user's permission. Without it the user is sent to the
     * system settings screen and nothing is scheduled. Older versions schedule directly.
     */
    fun scheduleServiceAlarms(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        if (VERSION.SDK_INT >= VERSION_CODES.S) {
            if (alarmManager.canScheduleExactAlarms()) {
                setAlarmTime(context, alarmManager)
            } else {
                Toast.makeText(
                    context,
                    "Cannot schedule exact alarms. Please enable exact alarms in settings.",
                    Toast.LENGTH_LONG
                ).show()
                context.startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
            }
        } else {
            setAlarmTime(context, alarmManager)

        }
    }

    /**
     * Targets the next 22:00:00.000 in local time. At 21:00 the alarm lands today at 22:00. At
     * 23:15 that time is already before now, so one day is added.
     */
    private fun setAlarmTime(context: Context, alarmManager: AlarmManager) {
        val intent = Intent(context, AlarmReceiver::class.java)
        val now = Calendar.getInstance()
        val calendar = Calendar.getInstance()

        // Set alarm time to 22:00:00
        calendar.apply {
            set(Calendar.HOUR_OF_DAY, 22)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)

            // If 22:00 has already passed today, schedule for the next day
            if (before(now)) {
                add(Calendar.DATE, 1)
            }
        }

        // The flag makes the PendingIntent immutable, and API 31 and later require the mutability
        // to be stated.
        val pendingIntent =
            PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        try {
            // The alarm fires once. The code here sets no repeat, so a later alarm needs this
            // method to run again.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
        } catch (e: SecurityException) {
            Toast.makeText(
                context,
                "Cannot schedule exact alarms: ${e.message}",
                Toast.LENGTH_LONG
            ).show()
            context.startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
            return
        }

        Toast.makeText(
            context,
            "Sleep tracking service is schedule",
            Toast.LENGTH_LONG
        ).show()

    }
}
