package com.selmevio.insurance.new_dashboard.my_health

import android.content.res.Configuration
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selmevio.insurance.Accelerometer.AccelerometerResponse
import com.selmevio.insurance.Accelerometer.AccelerometerUtils
import com.selmevio.insurance.Accelerometer.Lifestyle
import com.selmevio.insurance.Accelerometer.Steps
import com.selmevio.insurance.Accelerometer.StepsData
import com.selmevio.insurance.Accelerometer.StepsDataRequest
import com.selmevio.insurance.Accelerometer.TodayStepsDataRequest
import com.selmevio.insurance.Accelerometer.YesterDayLsScoreResponse
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.databinding.ActivityWellBeingScoreDetailNewBinding
import com.selmevio.insurance.models.MappedFeatures
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class WellBeingScoreDetailNewAcitivity : AppCompatActivity(), WellbeingScoreNavigation, CompoundButton.OnCheckedChangeListener, PolicytListAdapter.PolicyDropDownEventListener {

    private lateinit var mWellbeingDetailNewBinding: ActivityWellBeingScoreDetailNewBinding
    private lateinit var prefHelper: PrefHelper
    private lateinit var mpD: MappedFeatures.DataBean
    private val yesterDayResponseObserver = Observer<Resource<YesterDayLsScoreResponse>> { }
    private val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 0
    private val stepsDataObserver = Observer<Resource<AccelerometerResponse>> { }
    private var aktivoAdditionalDataFlag = false

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The monitoring callback runs before super, so it sees every event, including ones the
        // view hierarchy consumes.
        InstrumentationCallbacks.dispatchTouchEventCalled(this, ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onBookHA() {}

    override fun onConfigurationChanged(newConfig: Configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, newConfig)
        super.onConfigurationChanged(newConfig)
    }

    override fun onPause() {
        InstrumentationCallbacks.onPauseCalled(this)
        super.onPause()
    }

    override fun onRestart() {
        InstrumentationCallbacks.onRestartCalled(this)
        super.onRestart()
    }

    override fun onResume() {
        InstrumentationCallbacks.onResumeCalled(this)
        super.onResume()
    }

    override fun onStart() {
        InstrumentationCallbacks.onStartCalled(this)
        super.onStart()
    }

    override fun onStop() {
        InstrumentationCallbacks.onStopCalled(this)
        super.onStop()
    }

    override fun onTakeActivAge() {}

    private fun aktivoUserIdAPI() {
        // The error view is shown only when the id is missing and the device is offline.
        // toggleYesterdayData runs in every branch.
        if (PrefHelper(ActivHealthApplication.getInstance()).aktivoUserId == null) {
            Log.i("zzz", "aktivo id null")
            if (Utilities.isOnline(ActivHealthApplication.getInstance())) {
                Log.i("zzz", "aktivo id null & online")
                getDashboardViewModel().aktivoUserResponseModel.postValue(null)
            } else {
                Log.i("zzz", "aktivo id null & offline")
                /*Show LSS Error*/
                mWellbeingDetailNewBinding.lifeStyleLayout.vwLifestyleScoreError.visibility =
                    View.VISIBLE
            }
        } else {
            Log.i("zzz", "aktivo id not null")
        }
        toggleYesterdayData()
    }

    private fun syncFitnessData() {
    }

    fun googleSignInPermission() {
        // The flag picks between the fitness options with and without additional data. Both use
        // request code 0.
        if (aktivoAdditionalDataFlag) {
            GoogleSignIn.requestPermissions(
                this,
                GOOGLE_FIT_PERMISSIONS_REQUEST_CODE,
                GoogleSignIn.getLastSignedInAccount(this), Utilities.getAktivoFitnessOption()
            )
        } else {
            GoogleSignIn.requestPermissions(
                this,
                GOOGLE_FIT_PERMISSIONS_REQUEST_CODE,
                GoogleSignIn.getLastSignedInAccount(this),
                Utilities.getAktivoFitnessWithOutAdditionalData()
            )
        }
    }

    private fun checkAktivoAppVersion(): Boolean {
        val aktivoAppVersionPref = prefHelper.aktivoChallengesAppVersion
        val aktivoAppVersion = "11.0"

        // This returns true when the stored version is at most 11.0. A stored 10.5 gives true and
        // 12.0 gives false.
        return (aktivoAppVersion.toFloat() >= aktivoAppVersionPref)
    }

    fun twoDateIsEqual(policyEndDate: Date, currentDate: Date): Boolean {
        val policyEndDateCal = Calendar.getInstance()
        val currentCal = Calendar.getInstance()
        policyEndDateCal.time = policyEndDate
        currentCal.time = currentDate

        // Only year, month and day are compared, in the default time zone. 10:00 and 23:30 on the
        // same day count as equal.
        return policyEndDateCal[Calendar.YEAR] == currentCal[Calendar.YEAR] && policyEndDateCal[Calendar.MONTH] == currentCal[Calendar.MONTH] && policyEndDateCal[Calendar.DAY_OF_MONTH] == currentCal[Calendar.DAY_OF_MONTH]
    }

    private fun isYourMindShow(): Boolean {
        var isDassShow = false

        // This returns false when mappedFeatures or its dass entry is null. As a side effect, mpD
        // is set to the current mappedFeatures.
        if (prefHelper.mappedFeatures != null) {
            mpD = prefHelper.mappedFeatures

            if (mpD.dass != null) {
                isDassShow = mpD.dass.isISACTIVE
            }
        }

        return isDassShow
    }

    private fun startLssFlow() {
        val accelerometerUtils = AccelerometerUtils()
        val checkGoogleFitPermissionAktivo = accelerometerUtils.checkGoogleFitPermissionAktivo(this)
        // Yesterday's data is pushed only when both the Google Fit and activity recognition
        // permissions are held. Otherwise the connect prompt stays visible.
        if (checkGoogleFitPermissionAktivo && isActivityRecognitionPermissionGranted()) {
            //yesterday api call
            pushYesterDayGFitData()
            mWellbeingDetailNewBinding.lifeStyleLayout.vwLifestyleScorePermission.visibility =
                View.GONE

        } else {
            mWellbeingDetailNewBinding.lifeStyleLayout.vwLifestyleScorePermission.visibility =
                View.VISIBLE
            mWellbeingDetailNewBinding.lifeStyleLayout.btnConnectAktivo.setOnClickListener {
                // Each tap asks for one permission only: activity recognition first, then Google
                // Fit once recognition is granted.
                if (!isActivityRecognitionPermissionGranted()) {
                    requestActivityRecognitionPermission()
                } else if (!AccelerometerUtils().checkGoogleFitPermissionAktivo(this)) {
                    requestGoogleFitPermissions()
                }
            }
        }
    }

    fun requestGoogleFitPermissions() {
        // This uses request code 500 rather than GOOGLE_FIT_PERMISSIONS_REQUEST_CODE, so the two
        // permission results can be told apart.
        GoogleSignIn.requestPermissions(
            this,
            500,
            AccelerometerUtils().getGoogleAccount(this),
            AccelerometerUtils().getFitnessOptions()
        )
    }

    fun pushYesterDayGFitData() {
        val todayDate =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().time)
        // aktivoStepsDate is compared as a "yyyy-MM-dd" string, for example "2024-03-05". When it
        // differs from today, yesterday's steps are read from Google Fit and pushed. When it
        // matches, only the yesterday score API is called. Today's steps are fetched in both
        // cases.
        if (prefHelper.aktivoStepsDate != todayDate) {
            Log.d("LSS", "FetchedGfitData")
            //Fetch the data from Gfit and push it to our backend.
            fetchGfitData()
            //Fetch today data
            fetchTodayGfitData()
        } else {
            Log.d("LSS", "AlreadyFetchedGfitData")
            //get the yesterday data and show
            fetchTodayGfitData()
            getYesterDayDataApiCall()
        }
    }

    fun getYesterDayDataApiCall() {
        // A null is posted first, and then the response LiveData is observed with this activity as
        // owner.
        getDashboardViewModel().yesterDayResponse.postValue(null)
        getDashboardViewModel().yesterDayLsScoreResponse.observe(this, yesterDayResponseObserver)
    }

    //today data
    fun fetchTodayGfitData() {
        // endTime is read into a Long before the same Calendar is rewound to midnight, so the end
        // must be captured first. The window runs from 00:00:00.000 to 23:59:59.999 today in the
        // device time zone.
        val currectTime = Calendar.getInstance()
        currectTime.time = Date()
        currectTime[Calendar.HOUR_OF_DAY] = 23
        currectTime[Calendar.MINUTE] = 59
        currectTime[Calendar.SECOND] = 59
        currectTime[Calendar.MILLISECOND] = 999
        val endTime = currectTime.timeInMillis


        currectTime[Calendar.HOUR_OF_DAY] = 0
        currectTime[Calendar.MINUTE] = 0
        currectTime[Calendar.SECOND] = 0
        currectTime[Calendar.MILLISECOND] = 0
        val startTime = currectTime.timeInMillis


        val readRequest =
            DataReadRequest.Builder().read(DataType.TYPE_STEP_COUNT_DELTA) // Read step count data
                .bucketByTime(1, TimeUnit.DAYS) // Group data by days
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS).build()

        val response = Fitness.getHistoryClient(
            this,
            AccelerometerUtils().getGoogleAccount(this)
        ).readData(readRequest)

        response.addOnSuccessListener { dataReadResponse ->
            printData(dataReadResponse, true)
        }.addOnFailureListener { e ->
            Log.e("FetchStepCountData", "Error fetching step count data", e)
        }
    }

    //yesterday data
    fun fetchGfitData() {
        val currectTime = Calendar.getInstance()
        currectTime.time = Date()
        // Step back one day before setting the clock fields, so the window covers yesterday in the
        // device time zone.
        currectTime.add(Calendar.DAY_OF_MONTH, -1)
        currectTime[Calendar.HOUR_OF_DAY] = 23
        currectTime[Calendar.MINUTE] = 59
        currectTime[Calendar.SECOND] = 59
        // endTime is captured before the hour, minute and second are reset below, because both
        // bounds come from the same Calendar.
        val endTime = currectTime.timeInMillis


        currectTime[Calendar.HOUR_OF_DAY] = 0
        currectTime[Calendar.MINUTE] = 0
        currectTime[Calendar.SECOND] = 0
        val startTime = currectTime.timeInMillis


        val readRequest =
            DataReadRequest.Builder().read(DataType.TYPE_STEP_COUNT_DELTA) // Read step count data
                .bucketByTime(1, TimeUnit.DAYS) // Group data by days
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS).build()

        val response = Fitness.getHistoryClient(
            this,
            AccelerometerUtils().getGoogleAccount(this)
        ).readData(readRequest)

        response.addOnSuccessListener { dataReadResponse ->
            printData(dataReadResponse, false)
        }.addOnFailureListener { e ->
            Log.e("FetchStepCountData", "Error fetching step count data", e)
        }
    }

    private fun printData(dataReadResponse: DataReadResponse, todayData: Boolean) {
        // Results are taken from buckets when there are any. Ungrouped dataSets are used only when
        // the bucket list is empty, so the same data is never sent twice.
        if (dataReadResponse.buckets.isNotEmpty()) {
            for (bucket in dataReadResponse.buckets) {
                val dataSets = bucket.dataSets
                for (dataSet in dataSets) {
                    dumpDataSet(dataSet, todayData)
                }
            }
        } else if (dataReadResponse.dataSets.isNotEmpty()) {
            for (dataSet in dataReadResponse.dataSets) {
                dumpDataSet(dataSet, todayData)
            }
        }
    }

    private fun dumpDataSet(dataSet: DataSet, todayData: Boolean) {
        val steps = ArrayList<StepsData>()
        // This adds one StepsData per field of each data point. An empty data set still posts a
        // request, with an empty list.
        for (dp in dataSet.dataPoints) {
            val startDate = Date(dp.getStartTime(TimeUnit.MILLISECONDS))
            val endDate = Date(dp.getEndTime(TimeUnit.MILLISECONDS))
            val startFormatted =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(startDate)
            val endFormatted =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(endDate)


            for (field in dp.dataType.fields) {
                Log.i(
                    "FieldData",
                    "Start Time: " + startFormatted + ",End Time: " + endFormatted + ", Field: " + field.name + ", Value: " + dp.getValue(
                        field
                    )
                )
                steps.add(StepsData(startFormatted, endFormatted, field.name, dp.getValue(field).toString()))
            }
        }

        // Each data set posts its own request. observe is called again every time, but LiveData
        // ignores a repeat of the same observer with the same owner.
        if (todayData) {
            val lifestyle = Lifestyle(steps)

            val currentDateTime = Calendar.getInstance()
            val currentFormatted =
                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(currentDateTime.time)
            val todayStepsDataRequest= TodayStepsDataRequest(lifestyle, currentFormatted)
            getDashboardViewModel().pushTodayLssData.observe(this, stepsDataObserver)
            getDashboardViewModel().todayStepsDataRequest.postValue(todayStepsDataRequest)
        } else {
            val stepsObjects = Steps(steps)
            val stepsDataRequest = StepsDataRequest(stepsObjects)
            getDashboardViewModel().stepsData.observe(this, stepsDataObserver)
            getDashboardViewModel().stepsDataRequest.postValue(stepsDataRequest)
        }
    }

    enum class PermissionEnum {
        GOOGLE_FIT,
        ACTIVITY_RECOGNITION_PERMANENTLY_DENIED,
        ACTIVITY_RECOGNITION_DENIED,
        ACTIVITY_LOCATION_PERMANENTLY_DENIED,
        ACTIVITY_LOCATION_DENIED
    }
}
