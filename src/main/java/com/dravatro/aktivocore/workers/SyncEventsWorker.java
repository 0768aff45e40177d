/*
 * A WorkManager task that sends the events the database controller returns for one timestamp as a
 * single JSON object under events. It calls deleteAllEvents with that same timestamp only after
 * the request completes without error.
 */
package com.dravatro.aktivocore.workers;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dravatro.aktivocore.controllers.DatabaseController;
import com.dravatro.aktivocore.data.local.entity.EventsEntity;
import com.dravatro.aktivocore.data.repositories.AktivoApiRepository;
import com.dravatro.aktivocore.utils.DateTimeUtilities;
import com.dravatro.aktivocore.utils.GsonFactory;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Sends the stored events to the server in one request and deletes the ones sent.
 */
public class SyncEventsWorker extends Worker {

    private static final String TAG = "SyncEventsWorker";

    public SyncEventsWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        DatabaseController databaseController = new DatabaseController(getApplicationContext());
        // Captured once, so the read and the later delete receive the same value.
        String syncTime = DateTimeUtilities.getCurrentDate_yyyy_MM_dd_T_HH_mm_ss_sss_Z();
        List<EventsEntity> events = databaseController.getEventsToSync(syncTime);
        // With nothing to send, the run reports success without any network call.
        if (events.isEmpty()) {
            return Result.success();
        }

        JsonObject request = new JsonObject();
        request.add("events", GsonFactory.getGson().toJsonTree(events));
        try {
            // blockingGet waits on the worker thread and throws if the call fails, which the catch
            // turns into a retry.
            new AktivoApiRepository(getApplicationContext()).syncEvents(request).blockingGet();
        } catch (Exception e) {
            // The events stay stored and go with the next run.
            Log.e(TAG, "events sync failed: " + e.getMessage());
            return Result.retry();
        }
        // This is reached only after a successful send, so a failed request never deletes
        // anything.
        databaseController.deleteAllEvents(syncTime);
        return Result.success();
    }
}
