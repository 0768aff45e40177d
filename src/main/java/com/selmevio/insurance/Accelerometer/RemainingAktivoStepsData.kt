/*
 * Reads step-count deltas from Google Fit history for given calendar days and posts each day that
 * has data to a backend through Retrofit. A date string becomes a local midnight-to-midnight
 * millisecond range, a history read runs over that range, and its success or failure listener
 * resumes the suspended caller. The multi-date method runs one read per date concurrently and
 * hands each result to an enqueued upload. It returns once all reads finish, not when the uploads
 * complete. A Google account must already be signed in, since the `!!` on the last signed-in
 * account throws otherwise.
 */
package com.selmevio.insurance.Accelerometer

import android.content.Context
import android.util.Log
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object RemainingAktivoStepsData {
    // Get start and end timestamps for a specific date (e.g., "2024-08-01")
    fun getStartAndEndMillis(date: String): Pair<Long, Long> {
        // The pattern is read in the device's default locale and time zone, so the same string
        // maps to different instants on devices in different zones.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val calendar = Calendar.getInstance()

        // Parse the date and set it to the start of the day (00:00:00)
        val parsedDate = dateFormat.parse(date) ?: throw IllegalArgumentException("Invalid date format")
        calendar.time = parsedDate
        // Parsing a date-only pattern already yields midnight, so these resets only make sure the
        // start is exactly 00:00:00.000.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        val startMillis = calendar.timeInMillis

        // Move to the start of the next day
        calendar.add(Calendar.DAY_OF_MONTH, 1) // Add one day
        // Adding a calendar day rather than 24 hours keeps the end at the next local midnight even
        // on a DST change. For example, "2024-08-01" gives the start of Aug 1 and the start of Aug
        // 2.
        val endMillis = calendar.timeInMillis

        return Pair(startMillis, endMillis)
    }

    // Fetch steps for a specific date
    suspend fun fetchStepsForDate(context: Context, date: String): StepsDataRequest {
        val (startMillis, endMillis) = getStartAndEndMillis(date)
        // Captured and filled inside the success listener before the continuation resumes.
        var stepsData = mutableListOf<StepsData>()

        // Raw step deltas over the one-day range, not an aggregated daily total.
        val readRequest = DataReadRequest.Builder()
            .setTimeRange(startMillis, endMillis, TimeUnit.MILLISECONDS)
            .read(DataType.TYPE_STEP_COUNT_DELTA)
            .build()

        // Use suspendCoroutine to handle the asynchronous task
        return suspendCoroutine { continuation ->
            Fitness.getHistoryClient(context, GoogleSignIn.getLastSignedInAccount(context)!!)
                .readData(readRequest)
                .addOnSuccessListener { response ->
                    response.dataSets.forEach { dataSet ->
                        dataSet.dataPoints.forEach { dataPoint ->
                            val start_date = SimpleDateFormat(
                                "yyyy-MM-dd HH:mm:ss",
                                Locale.getDefault()
                            ).format(Date(dataPoint.getStartTime(TimeUnit.MILLISECONDS)))
                            // Both timestamps are formatted as local wall-clock time, matching the
                            // zone used for the range.
                            val end_date = SimpleDateFormat(
                                "yyyy-MM-dd HH:mm:ss",
                                Locale.getDefault()
                            ).format(Date(dataPoint.getEndTime(TimeUnit.MILLISECONDS)))

                            // One StepsData row is added per field of the point's data type, with
                            // the value stored as its string form.
                            dataPoint.dataType.fields.forEach { field ->

                                stepsData.add(
                                    StepsData(start_date, end_date, field.name, dataPoint.getValue(field).toString())
                                )
                            }
                        }
                    }
                    // Resumes exactly once, after every data set is walked. A day with no points
                    // yields an empty list.
                    continuation.resume(
                        StepsDataRequest(
                            steps = Steps(stepsData)
                        )
                    )
                }
                .addOnFailureListener { e ->
                    Log.e("GoogleFitError", "Error fetching steps for $date", e)
                    // The exception surfaces from fetchStepsForDate. Inside the multi-date method
                    // it fails that date's async block.
                    continuation.resumeWithException(e)
                }
        }
    }
    suspend fun fetchStepsForMultipleDatesAsync(context: Context, dates: List<String>) {
        coroutineScope {
            val deferredResults = dates.map { date ->
                async {
                    // Each date's read runs in its own async child, so reads overlap.
                    val stepsResponse = fetchStepsForDate(context, date)
                    // Days with no rows are skipped, so no empty payload is posted.
                    if (!stepsResponse.steps?.steps_data.isNullOrEmpty()) {
                        // Only enqueues the upload and returns at once. Its outcome is reported
                        // through logging alone.
                        stepAndroidBackAPICall(stepsResponse)
                    }
                }
            }

            // Waits for every read. If one fails, the failure cancels the remaining children, and
            // coroutineScope rethrows it to the caller.
            deferredResults.awaitAll()
        }
    }

    fun stepAndroidBackAPICall(stepsDataRequest: StepsDataRequest){
        // A new service instance is built on every upload.
        val apiService = RetrofitService.createAccelermeterService().create(API::class.java)
        val call = apiService.stepAndroidBackDate(stepsDataRequest)

        call.enqueue(object : Callback<AccelerometerResponse> {
            override fun onResponse(call: Call<AccelerometerResponse>, response: Response<AccelerometerResponse>) {
                // Success is logged only when the body's own code is 1. Any other body code passes
                // without a log.
                if (response.isSuccessful && response.code() == 200) {
                    response.body()?.let { responseBody ->
                        if (responseBody.code == 1) {
                            Log.d("StepsData", "Data sent successfully")

                        }
                    }
                } else {
                    Log.e("StepsData", "Failed to send data: ${response.errorBody()}")
                }
            }

            // Reached on transport-level failures such as no connectivity, not on HTTP error
            // statuses.
            override fun onFailure(call: Call<AccelerometerResponse>, t: Throwable) {
                Log.e("StepsData", "Error sending data: ${t.message}")
            }
        })

    }
}
