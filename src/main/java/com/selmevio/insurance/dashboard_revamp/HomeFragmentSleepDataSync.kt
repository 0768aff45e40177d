/*
 * The Ref holders let this function write the last entry id back where the caller can read it
 * after the suspension, and the dao and that id both travel into SleepDataResponseCallback. The
 * upload is asynchronous: enqueue returns at once, so the function ends before the server answers.
 * In the no-data branch, each failed check ends in SleepDataFallback, run through withContext so
 * the coroutine waits for it to finish.
 */
package com.selmevio.insurance.dashboard_revamp

import android.util.Log
import com.selmevio.insurance.Accelerometer.Accelerometer
import com.selmevio.insurance.Accelerometer.AccelerometerDao
import com.selmevio.insurance.Accelerometer.AccelerometerRequestData
import com.selmevio.insurance.Accelerometer.AccelerometerUtils
import com.selmevio.insurance.Dashboard.walkthrough.GoogleFitTutorial
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.utils.PrefHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uploads the stored sleep data. When nothing is stored, starts the Aktivo flow if Google Fit
 * is ready, otherwise runs the fallback on the main thread.
 */

suspend fun HomeFragment.sendSleepDataToServerBody(
     accelerometerDao: Ref.ObjectRef<AccelerometerDao>,
     getlastEntryDataId: Ref.LongRef,
     prefHelper: Ref.ObjectRef<PrefHelper>
    ) {
    // A null last entry leaves getlastEntryDataId as the caller set it.
    accelerometerDao.element!!.getLastEntry()?.let {
        getlastEntryDataId.element = it.id.toLong()
        Log.d("getlastEntryDataId", getlastEntryDataId.element.toString())
    }

        val dailyNoScreenTimePref = accelerometerDao.element!!.getAllData()

        if (dailyNoScreenTimePref != null && dailyNoScreenTimePref.size > 0) {


            val moveValues =
                Accelerometer(
                    prefHelper.element!!.sleepStartService,
                    prefHelper.element!!.sleepStopService,
                    dailyNoScreenTimePref
                )
            val accelerometerRequestData = AccelerometerRequestData(moveValues)
            val call =
                RetrofitService.createAccelermeterService().create(API::class.java)
                    .getAccelerometer(accelerometerRequestData)

            // The id is passed by value here, so later writes to the Ref do not reach the
            // callback.
            call.enqueue(SleepDataResponseCallback(this, accelerometerDao.element!!, getlastEntryDataId.element))
        } else if (isAdded && requireActivity() != null) {
            if (isActivityRecognitionPermissionGranted() && !PolicyExpired()) {

                // Google Fit is detected by its package name.
                if (GoogleFitTutorial.isAppInstalled(
                        requireActivity(),
                        "com.google.android.apps.fitness"
                    )
                ) {
                    if (AccelerometerUtils().checkGoogleFitPermissionAktivo(requireActivity())) {

                        // runOnUiThread does not suspend this coroutine, unlike the withContext
                        // branches, and nothing runs if activity is null.
                        activity?.runOnUiThread {
                            startAktivoFlow()
                        }

                    } else {
                        withContext(Dispatchers.Main){
                            SleepDataFallback()
                        }

                    }
                } else {
                    withContext(Dispatchers.Main){
                        SleepDataFallback()
                    }

                }
            } else {
                withContext(Dispatchers.Main) {
                    SleepDataFallback()
                }

            }
        }
}
