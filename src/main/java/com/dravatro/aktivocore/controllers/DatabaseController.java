/*
 * Gives app code one entry point to the local AktivoCoreDatabase DAOs for Google Fit data, error
 * logs, events and extra-sensory data. Inserts and deletes that return Singles are subscribed here
 * on the io scheduler and not returned, so callers cannot wait for them. Their results are ignored
 * or only written to Logcat. getAllLogs and getAllEvents wrap DAO Singles in deferred Singles that
 * forward the DAO result. The remaining methods call the DAO directly and return its value on the
 * caller's thread.
 */
package com.dravatro.aktivocore.controllers;

import android.content.Context;
import android.util.Log;

import com.dravatro.aktivocore.data.local.AktivoCoreDatabase;
import com.dravatro.aktivocore.data.local.entity.ErrorLogEntity;
import com.dravatro.aktivocore.data.local.entity.EventsEntity;
import com.dravatro.aktivocore.data.local.entity.FitActivityDataEntity;
import com.dravatro.aktivocore.data.local.entity.FitStepDataEntity;
import com.dravatro.aktivocore.utils.AppSchedulerProvider;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

public class DatabaseController {

    /**
     * Obtained once from AktivoCoreDatabase.getDatabase in the constructor and used by every
     * method.
     */
    private AktivoCoreDatabase db;
    private AppSchedulerProvider appSchedulerProvider;

    /**
     * Uses a new AppSchedulerProvider; the second constructor lets callers supply the scheduler
     * source.
     */
    public DatabaseController(Context context) {
        this(context, new AppSchedulerProvider());
    }

    public DatabaseController(Context context, AppSchedulerProvider appSchedulerProvider) {
        this.db = AktivoCoreDatabase.getDatabase(context);
        this.appSchedulerProvider = appSchedulerProvider;
    }

    public void deleteAllExtraSensoryEntity() {
        // Fire-and-forget: the method returns before the delete runs, and a failure is dropped
        // silently.
        db.extraSensoryDataDao().deleteAllExtraSensoryDataSingle().subscribeOn(appSchedulerProvider.io())
                .observeOn(appSchedulerProvider.io())
                .subscribe(new DisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer deleted) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Starts one insert per list element, each in its own subscription. A failed insert is dropped
     * without stopping the others, and an empty list does nothing. The method returns before any
     * insert has finished.
     */
    public void saveGoogleFitActivityData(List<FitActivityDataEntity> allGoogleFitAPIData) {
        for (int i = 0; i < allGoogleFitAPIData.size(); i++) {
            FitActivityDataEntity fitActivityDataEntity = allGoogleFitAPIData.get(i);
            db.fitActivityDao().insert(fitActivityDataEntity).observeOn(appSchedulerProvider.io()).subscribeOn(appSchedulerProvider.io())
                    .subscribe(new SingleObserver<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(Long id) {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        }
    }

    public void saveGoogleFitStepData(List<FitStepDataEntity> allFitStepData) {
        for (int i = 0; i < allFitStepData.size(); i++) {
            FitStepDataEntity fitStepDataEntity = allFitStepData.get(i);
            // Calling observeOn before subscribeOn does not change where the insert runs;
            // subscribeOn still moves the work to the io scheduler.
            db.fitStepDao().insert(fitStepDataEntity).observeOn(appSchedulerProvider.io()).subscribeOn(appSchedulerProvider.io())
                    .subscribe(new SingleObserver<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(Long id) {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        }
    }

    public void deleteAllGoogleFitActivityData() {
        // Subscribes to the DAO's deleteAll Single on the io scheduler. The returned count of
        // deleted rows is discarded.
        db.fitActivityDao().deleteAll().subscribeOn(appSchedulerProvider.io()).observeOn(appSchedulerProvider.io())
                .subscribe(new SingleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Integer deleted) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    public void deleteAllGoogleFitStepsData() {
        db.fitStepDao().deleteAll().subscribeOn(appSchedulerProvider.io()).observeOn(appSchedulerProvider.io())
                .subscribe(new SingleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Integer deleted) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * The insert runs asynchronously, and its result only reaches Logcat. Both outcomes are logged
     * at error level.
     */
    public void insertLog(ErrorLogEntity errorLogEntity) {
        db.errorLogDao().insert(errorLogEntity).observeOn(appSchedulerProvider.io()).subscribeOn(appSchedulerProvider.io())
                .subscribe(new SingleObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Long id) {
                        Log.e("success", "success on inserting error log");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("error", "error while inserting error-log", e);
                    }
                });
    }

    /**
     * Returns the DAO's query for the given timestamp on the calling thread, with no scheduler
     * applied.
     */
    public List<ErrorLogEntity> getLogs(String timestamp) {
        return db.errorLogDao().getErrorLogs(timestamp);
    }

    public List<ErrorLogEntity> getLogsToSync() {
        // Calls the DAO's no-argument getErrorLogs overload directly on the calling thread.
        return db.errorLogDao().getErrorLogs();
    }

    public Single<List<ErrorLogEntity>> getAllLogs() {
        // Deferred: the DAO query starts only when the returned Single is subscribed. The query
        // then runs again for each subscriber.
        return Single.create(new SingleOnSubscribe<List<ErrorLogEntity>>() {
            @Override
            public void subscribe(SingleEmitter<List<ErrorLogEntity>> emitter) throws Exception {
                getLogEmitter(emitter);
            }
        });
    }

    /**
     * Bridges the DAO Single to the outer emitter, passing the list or error through unchanged.
     */
    private void getLogEmitter(SingleEmitter<List<ErrorLogEntity>> emitter) {
        db.errorLogDao().getAllErrorLogs().observeOn(appSchedulerProvider.io()).subscribeOn(appSchedulerProvider.io())
                .subscribe(new SingleObserver<List<ErrorLogEntity>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<ErrorLogEntity> errorLogEntities) {
                        emitter.onSuccess(errorLogEntities);
                    }

                    @Override
                    public void onError(Throwable e) {
                        emitter.onError(e);
                    }
                });

    }


    public void deleteAllLogs() {
        // The DAO call is made directly, with no scheduler or subscription applied here.
        db.errorLogDao().deleteAllErrorLogs();
    }

    public void addEvent(EventsEntity eventsEntity) {
        // Works the same way as insertLog: asynchronous, with the outcome only logged.
        db.eventsDao().insert(eventsEntity).observeOn(appSchedulerProvider.io()).subscribeOn(appSchedulerProvider.io())
                .subscribe(new SingleObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Long id) {
                        Log.e("success", "success on inserting events");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("error", "error while inserting events", e);
                    }
                });

    }

    /**
     * Deferred wrapper around the DAO's getAllEvents query for deviceTime, run on the io scheduler
     * when subscribed.
     */
    public Single<List<EventsEntity>> getAllEvents(String deviceTime) {
        return Single.create(new SingleOnSubscribe<List<EventsEntity>>() {
            @Override
            public void subscribe(SingleEmitter<List<EventsEntity>> emitter) throws Exception {
                getEventsEmitter(deviceTime, emitter);
            }
        });

    }

    private void getEventsEmitter(String deviceTime, SingleEmitter<List<EventsEntity>> emitter) {
        db.eventsDao().getAllEvents(deviceTime).observeOn(appSchedulerProvider.io()).subscribeOn(appSchedulerProvider.io())
                .subscribe(new SingleObserver<List<EventsEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<EventsEntity> eventsEntities) {
                        emitter.onSuccess(eventsEntities);
                    }

                    @Override
                    public void onError(Throwable e) {
                        emitter.onError(e);
                    }
                });

    }

    /**
     * Direct DAO call on the caller's thread, unlike getAllEvents.
     */
    public List<EventsEntity> getEventsToSync(String timestamp) {
        return db.eventsDao().getEvents(timestamp);
    }

    public void deleteAllEvents(String timestamp) {
        // Direct DAO call with the timestamp passed through; no scheduler is applied.
        db.eventsDao().deleteAllEvents(timestamp);
    }


    /**
     * Starts three independent asynchronous deletes and returns before they finish. Error logs and
     * events are not cleared here.
     */
    public void deleteAllData() {
        deleteAllGoogleFitActivityData();
        deleteAllGoogleFitStepsData();
        deleteAllExtraSensoryEntity();
    }
}
