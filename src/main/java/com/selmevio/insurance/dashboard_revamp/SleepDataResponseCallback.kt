/*
 * Handles the Retrofit result of an accelerometer data upload started from HomeFragment. Both
 * callbacks first update the lifestyle score card: they start the Aktivo flow when activity
 * recognition is granted, the policy has not expired, the fitness app is installed and its
 * permission is granted, and otherwise set the title to the explore text. They then prune the
 * local accelerometer table on an IO coroutine. An HTTP 200 response whose body code is 1 deletes
 * rows up to getlastEntryDataId, while a non-200 response or a transport failure deletes rows
 * older than two days. Nothing runs once the fragment is no longer added.
 */
package com.selmevio.insurance.dashboard_revamp

import android.util.Log
import com.selmevio.insurance.Accelerometer.AccelerometerDao
import com.selmevio.insurance.Accelerometer.AccelerometerResponse
import com.selmevio.insurance.Accelerometer.AccelerometerUtils
import com.selmevio.insurance.Dashboard.walkthrough.GoogleFitTutorial
import com.tordaza.TordaZa
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * getlastEntryDataId is the row bound passed to deleteUpToLastEntry, and it is used only after the
 * server confirms the upload.
 */
class SleepDataResponseCallback(
    private val fragment: HomeFragment,
    private val accelerometerDao: AccelerometerDao, // Pass the DAO to the callback
    private val getlastEntryDataId: Long
): Callback<AccelerometerResponse> {
    override fun onResponse(call: Call<AccelerometerResponse>, response: Response<AccelerometerResponse>) {
        // isAdded is checked first because requireActivity throws when the fragment is detached.
        if (fragment.isAdded && fragment.requireActivity() != null) {
            if (fragment.isActivityRecognitionPermissionGranted() && !fragment.PolicyExpired() &&  GoogleFitTutorial.isAppInstalled(
                    fragment.requireActivity(),
                    "com.google.android.apps.fitness"
                )
            ) {
                val accelerometerUtils = AccelerometerUtils()
                val isPermissionGranted = accelerometerUtils.checkGoogleFitPermissionAktivo(fragment.requireActivity())

                if (isPermissionGranted) {
                    // Here startAktivoFlow is posted to the UI thread, while onFailure calls it
                    // directly.
                    fragment.activity?.runOnUiThread {
                        fragment.startAktivoFlow()
                    }
                }
                else {
                    // Each failed condition sets the same title text, so the card ends up the same
                    // whichever check failed.
                    fragment.lifestyleScoreBinding.txtLSTitle.text = "Explore Lifestyle Score"
                }
            } else {
                fragment.lifestyleScoreBinding.txtLSTitle.text = "Explore Lifestyle Score"
            }
            // isSuccessful accepts any 2xx status, but the extra check narrows this to exactly
            // 200. A 204 therefore falls into the else branch and triggers the two-day cleanup.
            if (response.isSuccessful && response.code() == 200) {
                // A null body, or a body code other than 1, leaves the table untouched.
                response.body()?.let { responseBody ->
                    if (responseBody.code == 1) {
                        // Delete data up to the last entry
                        CoroutineScope(Dispatchers.IO).launch {
                        Log.d("SleepTrackingService", "Data sent successfully")
                        TordaZa.logEvent("Sleep data inserted in db on dashboard")
                            // The scope is created fresh and is not tied to the fragment's
                            // lifecycle, so the delete can finish after the fragment is gone.
                            accelerometerDao.deleteUpToLastEntry(getlastEntryDataId)
                        }
                    }
                }
            } else {
                Log.e("SleepTrackingService", "Failed to send data: ${response.errorBody()}")
                TordaZa.logEvent("Sleep data not inserted in db on dashboard")
                // Delete data older than two days if the response.code() was not 200
                CoroutineScope(Dispatchers.IO).launch {
                    // Example: with now at 1,000,000,000 ms, the cutoff is 1,000,000,000 −
                    // 172,800,000 = 827,200,000 ms.
                    val twoDaysAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2)
                    accelerometerDao.deleteOldData(twoDaysAgo)
                }
            }
        }
    }

    override fun onFailure(call: Call<AccelerometerResponse>, t: Throwable) {
        if (fragment.isAdded && fragment.requireActivity() != null) {
            if (fragment.isActivityRecognitionPermissionGranted() && !fragment.PolicyExpired() &&  GoogleFitTutorial.isAppInstalled(
                    fragment.requireActivity(),
                    "com.google.android.apps.fitness"
                )
            ) {
                val accelerometerUtils = AccelerometerUtils()
                val isPermissionGranted = accelerometerUtils.checkGoogleFitPermissionAktivo(fragment.requireActivity())

                if (isPermissionGranted) {
                    fragment.startAktivoFlow()
                } else {
                    fragment.lifestyleScoreBinding.txtLSTitle.text = "Explore Lifestyle Score"
                }
            } else {
                fragment.lifestyleScoreBinding.txtLSTitle.text = "Explore Lifestyle Score"
            }
            // Handle failure
            Log.e("SleepTrackingService", "Error sending data: ${t.message}")
            // A transport failure keeps the unsent rows but still prunes those older than two
            // days, the same as a non-200 response.
            TordaZa.logEvent("Sleep data api failed on dashboard")
            // In case of failure, you might still want to delete older data
            CoroutineScope(Dispatchers.IO).launch {
                val twoDaysAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2)
                accelerometerDao.deleteOldData(twoDaysAgo)
            }
        }
    }
}
