/*
 * Schedules and cancels the app's WorkManager jobs and holds the sleep-zone test that
 * MonitorWorker uses. Each periodic job is enqueued as unique work with the KEEP policy and is
 * also given a tag. Registering again keeps an existing schedule, and unregistering cancels by
 * that tag. canExtraSensoryServiceRun may start the extra-sensory service at once and leaves later
 * checks to the monitor worker. isWithinSleepZone widens the bed-to-wake span by a margin on each
 * side and tests the current clock time against it.
 */
package com.dravatro.aktivocore.workers;

import android.content.Context;
import android.util.Log;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.dravatro.aktivocore.data.models.personalize.Personalizations;
import com.dravatro.aktivocore.data.repositories.LocalRepository;
import com.dravatro.aktivocore.utils.AlarmUtils;
import com.dravatro.aktivocore.utils.DateTimeUtilities;
import com.dravatro.aktivocore.utils.GsonFactory;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.LocalTime;

public class WorkUtils {
    public static final String TAG_SYNC_FITNESS_DATA_WORKER = "sync_fitness_data_worker";
    public static final String TAG_SYNC_EVENTS_WORKER = "sync_events_worker";
    public static final String TAG_SYNC_LOG_WORKER = "sync_log_worker";
    public static final String TAG_MONITOR_WORKER = "monitor_worker";

    public static final int BG_SYNC_STATE_START = 0;
    public static final int BG_SYNC_STATE_SUCCESS = 1;
    public static final String ARG_BG_SYNC_STATE = "bg_sync_state";

    /**
     * Compared against the result of DateTimeUtilities.diffTime in isWithinSleepZone. A span at or
     * above it counts as inside the zone at any time of day.
     */
    public static final int MAX_SLEEP_ZONE_RANGE = 1140;
    /**
     * Margin in minutes added before bed time and after wake time. With 150, a 23:00 to 07:00
     * night gives a window from 20:30 to 09:30.
     */
    public static final int SLEEP_ZONE_RANGE_MINUTES = 150;


    /**
     * WorkManager runs periodic work no more often than every 15 minutes, so 30 is used as given.
     * REPEAT_INTERVAL_SYNC_LOG_WORKER_HOURS is also the period of the events worker.
     */
    public static final int REPEAT_INTERVAL_MONITOR_WORKER_MINUTES = 30;
    public static final int REPEAT_INTERVAL_FITNESS_DATA_SYNC_WORKER_HOURS = 4;
    public static final int REPEAT_INTERVAL_SYNC_LOG_WORKER_HOURS = 6;

    /**
     * Runs every 4 hours, only while a network is connected. With KEEP, calling this while the
     * unique work "SyncFitnessDataWorker" exists leaves the current schedule and its next run time
     * unchanged.
     */
    public static void registerFitnessDataSyncWorker(Context context) {
        PeriodicWorkRequest.Builder syncFitnessDataBuilder = new PeriodicWorkRequest.Builder(
                SyncFitnessDataWorker.class, REPEAT_INTERVAL_FITNESS_DATA_SYNC_WORKER_HOURS,
                TimeUnit.HOURS);
        syncFitnessDataBuilder.addTag(TAG_SYNC_FITNESS_DATA_WORKER);
        syncFitnessDataBuilder.setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build());
        PeriodicWorkRequest syncWorkerRequest = syncFitnessDataBuilder.build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("SyncFitnessDataWorker",
                ExistingPeriodicWorkPolicy.KEEP, syncWorkerRequest);

    }

    /**
     * Cancels by tag, which matches the request registered above because that tag was added to it.
     */
    public static void unRegisterFitnessDataSyncWorker(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag(TAG_SYNC_FITNESS_DATA_WORKER);
    }

    /**
     * No constraints are set, so the monitor runs every 30 minutes whether or not a network is
     * connected. KEEP leaves an existing "MonitorWorker" schedule in place.
     */
    public static void registerMonitorWorker(Context context) {
        PeriodicWorkRequest.Builder syncFitnessDataBuilder = new PeriodicWorkRequest.Builder(
                MonitorWorker.class, REPEAT_INTERVAL_MONITOR_WORKER_MINUTES,
                TimeUnit.MINUTES);
        syncFitnessDataBuilder.addTag(TAG_MONITOR_WORKER);
        PeriodicWorkRequest syncWorkerRequest = syncFitnessDataBuilder.build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("MonitorWorker",
                ExistingPeriodicWorkPolicy.KEEP, syncWorkerRequest);

    }

    public static void unRegisterMonitorWorker(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag(TAG_MONITOR_WORKER);
    }

    /**
     * A one-time request enqueued without a unique name, so each call adds another request that
     * waits for a network connection.
     */
    public static void syncEvents(Context context) {
        Log.d("WorkUtils", "starting sync events worker");
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest syncEventsBuilder = new OneTimeWorkRequest.Builder(
                SyncEventsWorker.class).setConstraints(constraints).addTag(TAG_SYNC_EVENTS_WORKER).build();
        WorkManager.getInstance(context).enqueue(syncEventsBuilder);
    }

    //periodic work to upload error logs every 6 hours
    public static void registerSyncLogWorker(Context context) {
        PeriodicWorkRequest.Builder periodicWorkRequestBuilder = new PeriodicWorkRequest
                .Builder(SyncLogWorker.class, REPEAT_INTERVAL_SYNC_LOG_WORKER_HOURS, TimeUnit.HOURS);
        periodicWorkRequestBuilder.addTag(TAG_SYNC_LOG_WORKER);
        periodicWorkRequestBuilder.setConstraints(new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED).build());
        PeriodicWorkRequest periodicWorkRequest = periodicWorkRequestBuilder.build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("SyncLogWorker",
                ExistingPeriodicWorkPolicy.KEEP, periodicWorkRequest);
    }

    //cancels sync log worker
    public static void unregisterSyncLogWorker(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag(TAG_SYNC_LOG_WORKER);
    }

    //syncs events every 6 hours
    public static void registerSyncEventsWorker(Context context) {
        // Uses the sync log worker's 6-hour period and needs a connected network. KEEP leaves an
        // existing "SyncEventsWorker" schedule in place.
        PeriodicWorkRequest.Builder periodicWorkRequestBuilder = new PeriodicWorkRequest
                .Builder(SyncEventsWorker.class, REPEAT_INTERVAL_SYNC_LOG_WORKER_HOURS, TimeUnit.HOURS);
        periodicWorkRequestBuilder.addTag(TAG_SYNC_EVENTS_WORKER);
        periodicWorkRequestBuilder.setConstraints(new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED).build());
        PeriodicWorkRequest periodicWorkRequest = periodicWorkRequestBuilder.build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("SyncEventsWorker",
                ExistingPeriodicWorkPolicy.KEEP, periodicWorkRequest);
    }

    //cancels sync events worker
    public static void unRegisterSyncEventsWorker(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag(TAG_SYNC_EVENTS_WORKER);
    }

    /**
     * Parses the stored personalizations, using a default when none are stored. It registers the
     * sensor service right away when the current time is in the sleep zone and the switch is on.
     * The monitor worker is registered in every case, so its 30-minute runs handle later start and
     * stop decisions.
     */
    public static void canExtraSensoryServiceRun(Context context, LocalTime bedTime, LocalTime wakeupTime) {
        LocalRepository localRepository = new LocalRepository(context);
        boolean isWorkerEnabled;

        Personalizations personalizations = GsonFactory.getGson().fromJson(localRepository.getPersonalizations(),
                Personalizations.class);
        if (personalizations == null) {
            personalizations = new Personalizations();
        }
        isWorkerEnabled = personalizations.getAndroidFilter().getWorkerConfigs()
                .isExtraSensoryWorkerEnabled();

        if (isWithinSleepZone(bedTime, wakeupTime) && isWorkerEnabled) {
            AlarmUtils.registerSensorService(context);
        }
        registerMonitorWorker(context);
    }

    /**
     * Returns true at once when the span from diffTime reaches MAX_SLEEP_ZONE_RANGE. Otherwise the
     * window runs from 150 minutes before bed time to 150 minutes after wake time. LocalTime
     * arithmetic wraps past midnight, so a bed time of 01:00 gives an onset of 22:30.
     */
    public static boolean isWithinSleepZone(LocalTime bedTime, LocalTime wakeTime) {
        long diffFromBedTimeToWakeTime = DateTimeUtilities.diffTime(bedTime, wakeTime);
        if (diffFromBedTimeToWakeTime >= WorkUtils.MAX_SLEEP_ZONE_RANGE) {
            return true;
        } else {
            LocalTime onsetFromBedTime = bedTime.minusMinutes(SLEEP_ZONE_RANGE_MINUTES);
            LocalTime endFromWakeTime = wakeTime.plusMinutes(SLEEP_ZONE_RANGE_MINUTES);
            Calendar now = Calendar.getInstance();
            // Only the hour and minute of the device clock are taken, so seconds are dropped
            // before the comparison with the window bounds.
            LocalTime nowLocalTime = LocalTime.of(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
            return DateTimeUtilities.isTimeBetweenTwoTime(onsetFromBedTime, endFromWakeTime, nowLocalTime);
        }
    }
}
