/*
 * Periodically uploads the error logs stored in the local database to ELK in one bulk request, and
 * clears the stored logs once that upload completes. If the upload fails, the logs stay in the
 * database for the next run.
 */
package com.dravatro.aktivocore.workers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dravatro.aktivocore.controllers.DatabaseController;
import com.dravatro.aktivocore.data.local.entity.ErrorLogEntity;
import com.dravatro.aktivocore.managers.AktivoCoreElkManager;
import com.dravatro.aktivoelk.managers.ElkManager;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SyncLogWorker extends Worker {

    final String TAG = "SyncLogWorker";

    public SyncLogWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Returns success as soon as the upload is subscribed. The upload's outcome only decides
     * whether the database is cleared.
     */
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public Result doWork() {
        AktivoCoreElkManager aktivoCoreElkManager = new AktivoCoreElkManager(getApplicationContext());
        DatabaseController databaseController = new DatabaseController(getApplicationContext());

        List<ErrorLogEntity> logsToSync = databaseController.getLogsToSync();

        //no logs found at database
        if (logsToSync.isEmpty())
            return Result.success();

        ElkManager elkManager = aktivoCoreElkManager.getElkManager();
        // Subscription and observation both stay on the io scheduler, so the database delete in
        // onComplete runs off the main thread.
        elkManager.logBulkData(aktivoCoreElkManager.getElkLogFromDatabase(logsToSync))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "Bulk upload successful through sync worker");
                        // Deletion happens only after a successful upload, so a failed upload
                        // leaves the stored logs in place.
                        databaseController.deleteAllLogs();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }
                });

        return Result.success();
    }
}
