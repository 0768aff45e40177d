/*
 * Runs a fitness data sync through FitManagerController and keeps it recurring by chaining
 * one-time WorkManager requests. doWork starts the sync as an Rx Completable on the io scheduler
 * and returns success without waiting for it. Its finally block then calls reschedule one second
 * later on a separate thread. reschedule parses bed and wake-up times from the input Data and
 * picks a 4-hour delay inside the sleep zone or 6 hours outside it. It enqueues unique work with
 * KEEP under a battery-not-low constraint.
 */
package com.dravatro.aktivocore.workers

import android.content.Context
import android.util.Log

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.dravatro.aktivocore.controllers.FitManagerController
import com.dravatro.aktivocore.utils.DateTimeUtilities
import com.dravatro.aktivocore.utils.contants.ARG_BED_TIME
import com.dravatro.aktivocore.utils.contants.ARG_WAKE_UP_TIME

import io.reactivex.CompletableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import org.threeten.bp.LocalTime

class SyncCurrentDataWorker(private val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    companion object {
        internal const val TAG = "SyncCurrentDataWorker"
        /**
         * 6 hours is the delay outside the sleep zone. 150 minutes widens the sleep zone on both
         * sides. 1140 is the limit compared against DateTimeUtilities.diffTime.
         */
        private const val repeatIntervalSyncCurrentDataWorkerHours = 6
        private const val sleepZoneRangeMinutes = 150
        private const val maxSleepZoneRange = 1140

        fun reschedule(context: Context, data: Data) {
            val bedTimeStr = data.getString(ARG_BED_TIME)
            val wakeUpTimeStr = data.getString(ARG_WAKE_UP_TIME)
            val bedTime: LocalTime = LocalTime.parse(bedTimeStr)
            val wakeUpTime: LocalTime = LocalTime.parse(wakeUpTimeStr)

            // The delay is in seconds: 14400 inside the sleep zone, or 6 × 3600 = 21600 otherwise.
            val nextRepeatPeriod =
                if (isWithinSleepZone(bedTime, wakeUpTime)) {
                    4 * 60 * 60L // Between Sleep time
                } else {
                    repeatIntervalSyncCurrentDataWorkerHours * 60 * 60L // Otherwise
                }

            val dataBuilder = Data.Builder()
            dataBuilder.putAll(data)

            val constraints =
                Constraints.Builder()
                    .setRequiresBatteryNotLow(true)
                    .build()

            val quickWorkRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(
                SyncCurrentDataWorker::class.java
            )
                .setInitialDelay(nextRepeatPeriod, TimeUnit.SECONDS)
                .setConstraints(constraints)
                .setInputData(dataBuilder.build())
                .build()
            // KEEP means that if work under this name is still pending or running, this new
            // request is dropped and the existing one stays.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "SYNC_CURRENT_DATA_WORKER",
                ExistingWorkPolicy.KEEP,
                quickWorkRequest
            )
        }

        /**
         * Returns true without checking the clock when diffTime is at or above 1140. Otherwise it
         * tests the current clock time against a window from bedTime minus 150 minutes to wakeTime
         * plus 150 minutes. For example, bed at 23:00 and wake at 07:00 give the window 20:30 to
         * 09:30.
         */
        private fun isWithinSleepZone(bedTime: LocalTime, wakeTime: LocalTime): Boolean {
            return if (DateTimeUtilities.diffTime(bedTime, wakeTime) < maxSleepZoneRange) {
                // currentTime here holds bedTime minus 150 minutes, not the clock time.
                val currentTime = bedTime.minusMinutes(sleepZoneRangeMinutes.toLong())
                val plusSleepRange = wakeTime.plusMinutes(sleepZoneRangeMinutes.toLong())
                // Only the hour and minute of the device clock are compared; seconds are dropped.
                val cal: Calendar = Calendar.getInstance()
                val localTime: LocalTime = LocalTime.of(
                    cal.get(Calendar.HOUR_OF_DAY),
                    cal.get(Calendar.MINUTE)
                )
                DateTimeUtilities.isTimeBetweenTwoTime(
                    currentTime,
                    plusSleepRange,
                    localTime
                )
            } else {
                true
            }
        }
    }

    override fun doWork(): Result {
        return try {
            val fitManagerController = FitManagerController(context)
            // The subscription is asynchronous, so its errors are only logged and never change the
            // returned Result.
            fitManagerController.syncFitnessData(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object : CompletableObserver {
                        override fun onSubscribe(d: Disposable) {}

                        override fun onComplete() {}

                        override fun onError(e: Throwable) {
                            Log.e(TAG, "sync current data has failed: ${e.message}")
                        }
                    }
                )
            // Success is reported as soon as the sync is subscribed, not when it completes.
            Result.success()
        } catch (exception: Exception) {
            Log.e(
                TAG,
                "local notification show worker has failed: ${exception.message}"
            )
            Result.failure()
        } finally {
            // Re-schedule this worker after each run.
            val executor = Executors.newSingleThreadScheduledExecutor()
            // Runs after both the success and the failure path, so a failed run still queues the
            // next one.
            executor.schedule({ reschedule(context, inputData) }, 1, TimeUnit.SECONDS)
            executor.shutdown()
        }
    }
}
