package com.dravatro.aktivocore.managers;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.dravatro.aktivocore.utils.contants.ArgumentConstantsKt;
import com.dravatro.aktivocore.workers.SyncCurrentDataWorker;

/**
 * Starts and stops SyncCurrentDataWorker, which syncs the current fitness data and schedules its
 * own next run around the member's sleep window.
 */
public class SyncCurrentDataManager {

    public static final String SYNC_CURRENT_DATA_WORKER = "SYNC_CURRENT_DATA_WORKER";

    private final Context context;
    private String bedTime;
    private String wakeTime;

    public SyncCurrentDataManager(Context context) {
        this.context = context;
    }

    /**
     * Bed and wake times in LocalTime's ISO form, e.g. "22:30".
     */
    public void setSleepTime(String bedTime, String wakeTime) {
        this.bedTime = bedTime;
        this.wakeTime = wakeTime;
    }

    /**
     * Runs the worker now, unless a run is already waiting.
     */
    public void startWorker() {
        Data data = new Data.Builder()
                .putString(ArgumentConstantsKt.ARG_BED_TIME, bedTime)
                .putString(ArgumentConstantsKt.ARG_WAKE_UP_TIME, wakeTime)
                .build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(SyncCurrentDataWorker.class)
                .setInputData(data)
                .build();
        WorkManager.getInstance(context).enqueueUniqueWork(SYNC_CURRENT_DATA_WORKER, ExistingWorkPolicy.KEEP, request);
    }

    public void cancelWorker() {
        WorkManager.getInstance(context).cancelUniqueWork(SYNC_CURRENT_DATA_WORKER);
    }
}
