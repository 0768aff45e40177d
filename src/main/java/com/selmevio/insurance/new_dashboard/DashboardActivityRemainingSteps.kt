/*
 * Fetches step data for the given dates, then records today's date in preferences as the last
 * remaining-steps fetch, all inside one try block.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.util.Log
import com.selmevio.insurance.Accelerometer.RemainingAktivoStepsData
import com.selmevio.insurance.ActivHealthApplication
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

suspend fun DashboardActivity.fetchRemainingSteps(remainingDates: ArrayList<String>) {

    try {
        val context: Context = ActivHealthApplication.getInstance()
        RemainingAktivoStepsData.fetchStepsForMultipleDatesAsync(
            context,
            remainingDates
        )


        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val formattedDate = sdf.format(Date())
        // This line runs only when the fetch call returned without throwing.
        prefHelper.remainingAktivoStepsDate = formattedDate



    } catch (e: Exception) {
        // Any exception from the fetch or the date write is only logged, so a failed fetch leaves
        // the stored date unchanged.
        Log.e("GoogleFitError", "Error fetching steps data", e)
    }

}
