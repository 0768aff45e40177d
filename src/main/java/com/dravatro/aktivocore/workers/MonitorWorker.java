/*
 * Runs periodically for a signed-in user and decides whether the extra-sensory service should be
 * running right now. It reads the stored bed and wake times and the extra-sensory switch from the
 * stored personalizations. When either time is missing, it fetches the user profile, stores the
 * profile's times, and decides from those once the fetch succeeds. The service is started inside
 * the window from WorkUtils.isWithinSleepZone and stopped outside it. Each run that gets past the
 * user check ends by posting a one-line status message to ELK.
 */
package com.dravatro.aktivocore.workers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dravatro.aktivocore.data.models.personalize.Personalizations;
import com.dravatro.aktivocore.data.models.userprofile.UserProfile;
import com.dravatro.aktivocore.data.repositories.LocalRepository;
import com.dravatro.aktivocore.managers.AktivoCoreElkManager;
import com.dravatro.aktivocore.managers.UserProfileManager;
import com.dravatro.aktivocore.services.ExtraSensoryService;
import com.dravatro.aktivocore.utils.AlarmUtils;
import com.dravatro.aktivocore.utils.GsonFactory;
import com.dravatro.aktivoelk.managers.ElkManager;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalTime;

public class MonitorWorker extends Worker {
    public static final String TAG = "MonitorWorker";

    public MonitorWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // A cancelled run skips all work.
        if (isStopped()) {
            return Result.success();
        }
        Log.d(TAG, "MonitorWorker, doWork()");

        Context context = getApplicationContext();
        LocalRepository localRepository = new LocalRepository(context);
        // Without a stored user id there is nothing to monitor. Returning success keeps this run
        // from being retried, and the next periodic run checks again.
        if (TextUtils.isEmpty(localRepository.getUserId())) {
            Log.w(TAG, "foreground service cannot service as userId is empty");
            return Result.success();
        }

        LocalTime bedTime = localRepository.getBedTime();
        LocalTime wakeTime = localRepository.getWakeTime();

        // Stored JSON that is absent parses to null, so a default Personalizations is used and the
        // getter chain below starts from an object.
        Personalizations personalizations = GsonFactory.getGson().fromJson(localRepository.getPersonalizations(),
                Personalizations.class);
        if (personalizations == null) {
            personalizations = new Personalizations();
        }

        // Read once here and captured by the observer below, so a profile fetch uses the switch as
        // it was when the run began.
        boolean isExtraSensoryServiceEnabled = personalizations.getAndroidFilter().getWorkerConfigs()
                .isExtraSensoryWorkerEnabled();

        // The sleep zone cannot be computed without both times, so they are fetched from the user
        // profile. doWork does not wait for this fetch and returns success whatever its outcome.
        if (bedTime == null || wakeTime == null) {
            new UserProfileManager(context).getUserProfile().subscribe(new SingleObserver<UserProfile>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                }

                @Override
                public void onSuccess(@NonNull UserProfile userProfile) {
                    // A profile that lacks either time stores nothing and leaves the service as
                    // it is.
                    if (userProfile.getBedTime() == null || userProfile.getWakeTime() == null) {
                        return;
                    }
                    localRepository.putBedTime(userProfile.getBedTime());
                    localRepository.putWakeTime(userProfile.getWakeTime());

                    // Reads back what was just stored, so the decision uses the values as
                    // LocalRepository keeps them.
                    LocalTime bedTime = localRepository.getBedTime();
                    LocalTime wakeTime = localRepository.getWakeTime();

                    if ((bedTime != null && wakeTime != null) && isExtraSensoryServiceEnabled) {
                        startOrStopService(bedTime, wakeTime, context);
                    }
                }

                // A failed fetch leaves the times unset, so the next run sees them missing and
                // fetches again.
                @Override
                public void onError(@NonNull Throwable e) {

                }
            });
        } else {
            // Both times are already known, so the decision is made at once on the worker thread.
            if (isExtraSensoryServiceEnabled) {
                startOrStopService(bedTime, wakeTime, context);
            }
        }
        // Runs on both branches, whether or not any profile fetch has finished yet.
        sendElkLogMessage(localRepository);
        return Result.success();
    }

    /**
     * Posts one status line such as "UserId: u1 : Extra sensory service enabled :
     * serviceRunningStatus: Running". The running status comes from a static flag on
     * ExtraSensoryService, and the switch is parsed again from storage. The outcome is only
     * written to the log and is not retried here.
     */
    @SuppressLint("CheckResult")
    private void sendElkLogMessage(LocalRepository localRepository) {
        AktivoCoreElkManager aktivoCoreElkManager = new AktivoCoreElkManager(getApplicationContext());
        ElkManager elkManager = aktivoCoreElkManager.getElkManager();
        List<String> logKeyValuePairList = new ArrayList<>();

        StringBuilder messageStringBuilder = new StringBuilder();
        String isServiceRunningStatus = ExtraSensoryService.IS_EXTRA_SENSORY_SERVICE_RUNNING ? "Running" : "not running";
        Personalizations personalizations = GsonFactory.getGson().fromJson(localRepository.getPersonalizations(),
                Personalizations.class);
        if (personalizations == null) {
            personalizations = new Personalizations();
        }
        boolean isExtraSensoryServiceEnabled = personalizations.getAndroidFilter().getWorkerConfigs().isExtraSensoryWorkerEnabled();
        String extraSensoryServiceStatus = isExtraSensoryServiceEnabled ? "enabled" : "disabled";

        logKeyValuePairList.add(messageStringBuilder.append("UserId: ").append(localRepository.getUserId())
                .append(" : Extra sensory service ").append(extraSensoryServiceStatus)
                .append(" : serviceRunningStatus: ").append(isServiceRunningStatus).toString());
        // The one-entry list is handed to getElkLogList to build what logBulkData sends. The
        // upload runs on the io scheduler, and its result is observed on the main thread.
        elkManager.logBulkData(aktivoCoreElkManager.getElkLogList(logKeyValuePairList))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        Log.e(TAG, "Bulk upload successful");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Outside the sleep zone the service is unregistered whether or not it runs. Inside it,
     * registration happens only when AlarmUtils reports the service is not already running, so
     * runs every 30 minutes do not register it twice.
     */
    private void startOrStopService(LocalTime bedTime, LocalTime wakeTime, Context context) {
        if (!WorkUtils.isWithinSleepZone(bedTime, wakeTime)) {
            AlarmUtils.unregisterSensorService(getApplicationContext());
        } else {
            if (!AlarmUtils.isServiceRunning(context, ExtraSensoryService.class)) {
                AlarmUtils.registerSensorService(context);
            }
        }
    }


}
