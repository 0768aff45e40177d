/*
 * Runs one fitness sync per WorkManager run and blocks until the Completable finishes.
 */
package com.dravatro.aktivocore.workers;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dravatro.aktivocore.controllers.FitManagerController;

/**
 * Periodic background fitness sync: reads Google Fit and sends what changed.
 */
public class SyncFitnessDataWorker extends Worker {

    private static final String TAG = "SyncFitnessDataWorker";

    public SyncFitnessDataWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            // blockingAwait rethrows an error from the sync, so any failure, including one from
            // creating the controller, lands in the catch and asks WorkManager for a retry.
            new FitManagerController(getApplicationContext()).syncFitnessData(false).blockingAwait();
            return Result.success();
        } catch (Exception e) {
            Log.e(TAG, "fitness data sync failed: " + e.getMessage());
            return Result.retry();
        }
    }
}
