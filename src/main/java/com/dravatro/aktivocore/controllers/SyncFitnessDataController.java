/*
 * Uploads Google Fit activity, step, sleep and sensor data through a GraphQL mutation, but only
 * when fetched data differs from what it is compared against. postData resets per-pass state and
 * starts a chain of asynchronous Single calls on the io scheduler: last week's activities, last
 * week's steps, today's activities, then today's steps. At each step a comparison decides whether
 * to go on to the next period, jump to collectData, or finish. collectData zips six lists into
 * FitData, addDataAnnotationHashing swaps annotations for hashes, and syncData sends the mutation
 * and, on a non-null response, stores the fetched last-week entities. The flags and lists are
 * instance fields shared by these callbacks, and each path ends in one callback call unless
 * syncData finds an upload already running.
 */
package com.dravatro.aktivocore.controllers;

import android.content.Context;
import android.os.ConditionVariable;
import android.util.Log;

import com.dravatro.aktivocore.data.local.entity.FitActivityDataEntity;
import com.dravatro.aktivocore.data.local.entity.FitStepDataEntity;
import com.dravatro.aktivocore.data.models.googlefit.FitActivity;
import com.dravatro.aktivocore.data.models.googlefit.FitDailyStep;
import com.dravatro.aktivocore.data.models.googlefit.FitData;
import com.dravatro.aktivocore.data.models.googlefit.FitDataAnnotation;
import com.dravatro.aktivocore.data.models.googlefit.FitSleep;
import com.dravatro.aktivocore.data.models.googlefit.FitStep;
import com.dravatro.aktivocore.data.repositories.GraphQLRepository;
import com.dravatro.aktivocore.data.repositories.LocalRepository;
import com.dravatro.aktivocore.exceptions.ApiException;
import com.dravatro.aktivocore.exceptions.GoogleFitApiException;
import com.dravatro.aktivocore.managers.AktivoCoreElkManager;
import com.dravatro.aktivocore.network.ApiResponse;
import com.dravatro.aktivocore.utils.AppSchedulerProvider;
import com.dravatro.aktivocore.utils.ChecksumUtils;
import com.dravatro.aktivocore.utils.DateTimeUtilities;
import com.dravatro.aktivocore.utils.GsonFactory;
import com.dravatro.aktivocore.utils.graphqlconverter.QueryContainerBuilder;
import com.dravatro.aktivoelk.managers.ElkManager;
import com.google.gson.Gson;

import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.HttpException;

/**
 * Holds the state of one sync pass in fields that the observers below read and write in turn, so a
 * pass must start through postData.
 */
public class SyncFitnessDataController {

    private final String TAG = "SyncFitnessDataController";

    private final FitManagerController fitManagerController;
    private final GraphQLRepository graphQLRepository;
    private final LocalRepository localRepository;
    private final AppSchedulerProvider appSchedulerProvider;
    private final DatabaseController databaseController;
    private final Boolean isForeground;
    /**
     * Content type of the GraphQL request body built in getGraphQLRequestBody.
     */
    private final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    /**
     * Text of the last mutation response, set in syncData and added as the final entry of the
     * error log in logMutationErrorData.
     */
    private String mutationResponseString = "";
    /**
     * JSON of the hashed FitData, set just before syncData so that a failed mutation can log what
     * was sent.
     */
    private String googleFitDataString = "";

    /**
     * Last-week activity entities from the latest fetch, written to the database only after a
     * successful upload so the next pass compares against what was sent.
     */
    private final List<FitActivityDataEntity> fitActivityDataEntityList = new ArrayList<>();
    /**
     * Last-week step entities, refreshed on every pass that reaches getLastWeekStepsCombinedData
     * and saved alongside the activity entities on success.
     */
    private final List<FitStepDataEntity> fitStepDataEntityList = new ArrayList<>();
    /**
     * Today's lists are filled only when the chain reaches the today branch; otherwise they stay
     * empty from postData and collectData receives them empty.
     */
    private final List<FitActivity> todayActivityList = new ArrayList<>();
    private final List<FitStep> todayStepsList = new ArrayList<>();
    private final List<FitStep> todayStepsCombinedList = new ArrayList<>();

    /**
     * Each period keeps a pair of flags for activity and steps; whenever one flag of a pair is
     * found different, the code sets the other too, so activity and steps for that period are
     * always sent together.
     */
    private boolean isDifferentLastWeekActivity = false;
    private boolean isDifferentTodayActivity = false;
    private boolean isDifferentLastWeekSteps = false;
    private boolean isDifferentTodaySteps = false;

    private final SyncFitnessDataControllerCallback syncFitnessDataControllerCallback;

    private final AktivoCoreElkManager aktivoCoreElkManager;

    /**
     * Closed when an upload starts and opened again on every exit from syncData, whether it
     * succeeds, fails or has nothing to send.
     */
    private final ConditionVariable LOCK = new ConditionVariable(true);
    /**
     * Guards syncData: compareAndSet lets one upload run at a time, and a second call made while
     * it is in flight returns without calling either callback.
     */
    private final AtomicBoolean isSyncing = new AtomicBoolean(false);

    /**
     * onSuccess is also used when nothing changed or nothing was left to send, not only after an
     * upload.
     */
    public interface SyncFitnessDataControllerCallback {
        void onSuccess();

        void onError(Throwable t);
    }

    public SyncFitnessDataController(Context context, FitManagerController fitManagerController, GraphQLRepository graphQLRepository,
                                     LocalRepository localRepository, AppSchedulerProvider appSchedulerProvider,
                                     DatabaseController databaseController, Boolean isForeground, SyncFitnessDataControllerCallback callback) {
        this.fitManagerController = fitManagerController;
        this.graphQLRepository = graphQLRepository;
        this.localRepository = localRepository;
        this.appSchedulerProvider = appSchedulerProvider;
        this.databaseController = databaseController;
        this.isForeground = isForeground;
        this.syncFitnessDataControllerCallback = callback;
        // The ELK manager receives error logs from logGoogleFitApiError and logMutationErrorData.
        aktivoCoreElkManager = new AktivoCoreElkManager(context);
    }

    /**
     * Entry point of a pass. It clears the four flags and today's lists so that a branch which
     * skips today sends none of the previous pass's data. The entity lists are replaced by each
     * fetch instead.
     */
    public void postData() {
        isDifferentLastWeekActivity = false;
        isDifferentTodayActivity = false;
        isDifferentLastWeekSteps = false;
        isDifferentTodaySteps = false;
        todayActivityList.clear();
        todayStepsList.clear();
        todayStepsCombinedList.clear();
        getLastWeekActivitySeparateData();
    }

    /**
     * Wraps the fixed updateGooglefitActivities mutation text and the variables set on qb into a
     * JSON body; the variable names in the text must match the keys used in syncData.
     */
    private RequestBody getGraphQLRequestBody(QueryContainerBuilder qb) {
        QueryContainerBuilder.QueryContainer queryContainer =
                qb.setQuery("mutation updateGoogleFitActivities($activities: [GoogleFitActivity!]!,\n" +
                        "    $extraSensoryData: [ExtraSensoryRecord!]!, $heartRates: [TimedValue!]!, $steps: [TimedValue!]!," +
                        " $dailySteps: [SerialDayValue!], $sleeps: [GoogleFitRawSleep!], $isLifetime: Boolean!,\n" +
                        "  $currTime: DateTimeUtc!, $timezone: String!, $dataAnnotations: [MemberAnnotation!]!, $syncSource: SyncSource) {\n" +
                        "\n" +
                        "  updateGooglefitActivities(activities: $activities, extraSensoryData: $extraSensoryData, heartRates: $heartRates, " +
                        "steps: $steps,\n" +
                        "    dailySteps: $dailySteps, sleeps: $sleeps, isLifetime: $isLifetime, currTime: $currTime, timezone: $timezone, " +
                        "dataAnnotations: $dataAnnotations, syncSource: $syncSource) {\n" +
                        "    ok\n" +
                        "  }\n" +
                        "}")
                        .build();
        // Gson with complex map key serialization writes maps whose keys are objects as arrays of
        // key/value pairs instead of through the keys' toString.
        Gson gson = GsonFactory.getGsonWithComplexMapKeySerializationEnabled();
        String jsonDigest = gson.toJson(queryContainer);
        return RequestBody.create(MEDIA_TYPE, jsonDigest.getBytes());
    }

    /**
     * First step of a pass. The fetched entities are kept for saving after upload and then passed
     * on for comparison.
     */
    private void getLastWeekActivitySeparateData() {
        fitManagerController.getLastWeekActivitySeparateData()
                .observeOn(appSchedulerProvider.io())
                .subscribeOn(appSchedulerProvider.io())
                .subscribe(new SingleObserver<List<FitActivityDataEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<FitActivityDataEntity> fitActivityDataEntities) {
                        // Replaced rather than appended, so entities from an earlier pass never
                        // reach the database.
                        fitActivityDataEntityList.clear();
                        fitActivityDataEntityList.addAll(fitActivityDataEntities);
                        compareLastWeekGoogleFitActivityData(fitActivityDataEntities);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Every fetch or compare error in this class follows the same pattern:
                        // print the stack trace, log a fixed message to ELK, and report a
                        // GoogleFitApiException that carries only that message, not the original
                        // cause.
                        logGoogleFitApiError("Google fit api last week activity data fetch error");
                        syncFitnessDataControllerCallback.onError(new GoogleFitApiException(new Throwable("Google fit api last week activity data fetch error")));
                    }
                });
    }

    private void getTodayActivityData() {
        fitManagerController.getTodayActivityData()
                .observeOn(appSchedulerProvider.io())
                .subscribeOn(appSchedulerProvider.io())
                .subscribe(new SingleObserver<List<FitActivity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<FitActivity> fitActivityList) {
                        todayActivityList.clear();
                        todayActivityList.addAll(fitActivityList);
                        compareTodayGoogleFitActivityData(fitActivityList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        logGoogleFitApiError("Google fit api today activity data fetch error");
                        syncFitnessDataControllerCallback.onError(new GoogleFitApiException(new Throwable("Google fit api today activity data fetch error")));
                    }
                });
    }

    /**
     * compare is false when last week's activity already differs, so steps are sent without a
     * comparison and the chain moves straight to collectData.
     */
    private void getLastWeekStepsCombinedData(Boolean compare) {
        fitManagerController.getLastWeekStepsCombinedData()
                .subscribeOn(appSchedulerProvider.io())
                .observeOn(appSchedulerProvider.io())
                .subscribe(new SingleObserver<List<FitStepDataEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<FitStepDataEntity> fitStepDataEntities) {
                        fitStepDataEntityList.clear();
                        fitStepDataEntityList.addAll(fitStepDataEntities);
                        // With compare true the steps decide whether last week is sent or today is
                        // checked next.
                        if (compare) compareLastWeekGoogleFitStepsData(fitStepDataEntities);
                        else collectData();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        logGoogleFitApiError("Google fit api last week steps data fetch error");
                        syncFitnessDataControllerCallback.onError(new GoogleFitApiException(new Throwable("Google fit api last week steps data fetch error")));
                    }
                });
    }

    /**
     * compare is false when today's activity already differs, so the per-minute steps are fetched
     * without comparing the combined ones.
     */
    private void getTodayStepsCombinedData(boolean compare) {
        fitManagerController.getTodayStepsCombinedData()
                .observeOn(appSchedulerProvider.io())
                .subscribeOn(appSchedulerProvider.io())
                .subscribe(new SingleObserver<List<FitStep>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<FitStep> fitStepList) {
                        // The combined list feeds the daily-steps part of collectData, while the
                        // per-minute list feeds the steps part.
                        todayStepsCombinedList.clear();
                        todayStepsCombinedList.addAll(fitStepList);
                        if (compare) compareTodayGoogleFitStepsData(fitStepList);
                        else getTodayStepsPerMinuteData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        logGoogleFitApiError("Google fit api today steps data fetch error");
                        syncFitnessDataControllerCallback.onError(new GoogleFitApiException(new Throwable("Google fit api today steps data fetch error")));
                    }
                });
    }

    /**
     * Last fetch on the today branch; its result fills todayStepsList and then the data is
     * collected.
     */
    private void getTodayStepsPerMinuteData() {
        fitManagerController.getTodayStepsPerMinuteData()
                .observeOn(appSchedulerProvider.io())
                .subscribeOn(appSchedulerProvider.io())
                .subscribe(new SingleObserver<List<FitStep>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<FitStep> fitStepList) {
                        todayStepsList.clear();
                        todayStepsList.addAll(fitStepList);
                        collectData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        logGoogleFitApiError("Google fit api today steps data fetch error");
                        syncFitnessDataControllerCallback.onError(new GoogleFitApiException(new Throwable("Google fit api today steps data fetch error")));
                    }
                });
    }

    /**
     * Decision point for last week. A difference goes to the step fetch with compare false; no
     * difference goes to the step comparison.
     */
    private void compareLastWeekGoogleFitActivityData(List<FitActivityDataEntity> activityDataEntityList) {
        fitManagerController.compareLastWeekGoogleFitActivityData(activityDataEntityList)
                .subscribeOn(appSchedulerProvider.io())
                .observeOn(appSchedulerProvider.io())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Boolean isDiff) {
                        isDifferentLastWeekActivity = isDiff;
                        Log.e(TAG, "isDifferentLastWeekActivity: " + isDifferentLastWeekActivity);
                        // Activity changed for last week, so steps for last week are resent too.
                        // Today's data is not fetched in this pass, and collectData gets whatever
                        // today's lists hold, which postData emptied at the start of the pass.
                        if (isDifferentLastWeekActivity) {
                            isDifferentLastWeekSteps = true;
                            getLastWeekStepsCombinedData(false);
                        } else {
                            getLastWeekStepsCombinedData(true);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        logGoogleFitApiError("Google fit api activity data comparision error");
                        syncFitnessDataControllerCallback.onError(new GoogleFitApiException(new Throwable("Google fit api activity data comparision error")));
                    }
                });
    }

    /**
     * Decision point for today, shaped like the last-week one: a difference skips the step
     * comparison, and no difference leads to comparing today's combined steps.
     */
    private void compareTodayGoogleFitActivityData(List<FitActivity> activityList) {
        fitManagerController.compareTodayGoogleFitActivityData(activityList)
                .observeOn(appSchedulerProvider.io())
                .subscribeOn(appSchedulerProvider.io())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Boolean isDiff) {
                        isDifferentTodayActivity = isDiff;
                        Log.e(TAG, "isDifferentTodayActivity: " + isDifferentTodayActivity);
                        if (isDifferentTodayActivity) {
                            isDifferentTodaySteps = true;
                            getTodayStepsCombinedData(false);
                        } else {
                            getTodayStepsCombinedData(true);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        logGoogleFitApiError("Google fit api activity data comparision error");
                        syncFitnessDataControllerCallback.onError(new GoogleFitApiException(new Throwable("Google fit api activity data comparision error")));
                    }
                });
    }

    /**
     * Compares last week's combined steps when activity was unchanged.
     */
    private void compareLastWeekGoogleFitStepsData(List<FitStepDataEntity> stepDataEntityList) {
        fitManagerController.compareGoogleFitStepsData(stepDataEntityList)
                .subscribeOn(appSchedulerProvider.io())
                .observeOn(appSchedulerProvider.io())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Boolean isDiff) {
                        isDifferentLastWeekSteps = isDiff;
                        Log.e(TAG, "isDifferentLastWeekSteps: " + isDifferentLastWeekSteps);
                        // Changed steps mark activity as changed too, and collectData runs without
                        // fetching today's data.
                        if (isDifferentLastWeekSteps) {
                            isDifferentLastWeekActivity = true;
                            collectData();
                        } else {
                            // Last week is unchanged for both activity and steps, so the chain
                            // goes on to today.
                            getTodayActivityData();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        logGoogleFitApiError("Google fit api steps data comparision error");
                        syncFitnessDataControllerCallback.onError(new GoogleFitApiException(new Throwable("Google fit api steps data comparision error")));
                    }
                });
    }

    /**
     * Last comparison in the chain; only today's steps are left to check here.
     */
    private void compareTodayGoogleFitStepsData(List<FitStep> stepsList) {
        fitManagerController.compareTodayGoogleFitStepsData(stepsList)
                .observeOn(appSchedulerProvider.io())
                .subscribeOn(appSchedulerProvider.io())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Boolean isDiff) {
                        isDifferentTodaySteps = isDiff;
                        Log.e(TAG, "isDifferentTodaySteps: " + isDifferentTodaySteps);
                        if (isDifferentTodaySteps) {
                            // As with last week, a step change also marks today's activity, and
                            // the per-minute steps are fetched before collecting.
                            isDifferentTodayActivity = true;
                            getTodayStepsPerMinuteData();
                        } else {
                            // Neither period differs, so the pass ends here without an upload or a
                            // database write.
                            syncFitnessDataControllerCallback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        logGoogleFitApiError("Google fit api steps data comparision error");
                        syncFitnessDataControllerCallback.onError(new GoogleFitApiException(new Throwable("Google fit api steps data comparision error")));
                    }
                });
    }

    /**
     * Single.zip waits for all six Singles and fails as a whole if any one fails. The flags and
     * today's lists are handed to FitManagerController, which builds each list to send; heart rate
     * and extra sensory data take no flags.
     */
    private void collectData() {
        Single.zip(fitManagerController.getActivityDataToSend(isDifferentLastWeekActivity, isDifferentTodayActivity, todayActivityList),
                fitManagerController.getStepsDataToSend(isDifferentLastWeekSteps, isDifferentTodaySteps, todayStepsList),
                fitManagerController.getDailyStepsDataToSend(isDifferentLastWeekSteps, isDifferentTodaySteps, todayStepsCombinedList),
                fitManagerController.getSleepDataToSend(isDifferentLastWeekActivity, isDifferentTodayActivity),
                fitManagerController.getHeartRateDataToSend(),
                fitManagerController.getExtraSensoryDataToSend(),
                (fitActivityList, fitStepList, fitDailyStepList, fitSleepList, fitHRList, extraSensoryDataList) -> {

                    // Sizes and each activity's start, end and type are logged at error level for
                    // diagnosis on every collection.
                    Log.e(TAG, "Fit activities size: " + fitActivityList.size());
                    Log.e(TAG, "Fit steps size: " + fitStepList.size());
                    Log.e(TAG, "Fit daily steps size: " + fitDailyStepList.size());
                    Log.e(TAG, "Fit sleep size: " + fitSleepList.size());
                    Log.e(TAG, "Fit heart rate size: " + fitHRList.size());
                    Log.e(TAG, "extra sensory list size: " + extraSensoryDataList.size());

                    for (FitActivity fitActivity : fitActivityList) {
                        Log.e(TAG, "ST: " + fitActivity.getStartDate());
                        Log.e(TAG, "ET: " + fitActivity.getEndDate());
                        Log.e(TAG, "Type: " + fitActivity.getType());
                    }

                    for (FitDailyStep fitDailyStep : fitDailyStepList) {
                        Log.e(TAG, "Ref date: " + fitDailyStep.getRefDate());
                        Log.e(TAG, "Start TZ: " + fitDailyStep.getStartTz());
                        Log.e(TAG, "End TZ: " + fitDailyStep.getStartTz());
                        Log.e(TAG, "Value: " + fitDailyStep.getValue());
                    }

                    // FitData keeps the lists in this order: activities, steps, daily steps,
                    // sleeps, heart rates, extra sensory data.
                    return new FitData(fitActivityList, fitStepList, fitDailyStepList,
                            fitSleepList, fitHRList, extraSensoryDataList);
                })
                .subscribeOn(appSchedulerProvider.io())
                .observeOn(appSchedulerProvider.io())
                .subscribe(new SingleObserver<FitData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(FitData fitData) {
                        // Hashing runs as a separate Single before the upload.
                        addDataAnnotationHashing(fitData);
                    }

                    @Override
                    public void onError(Throwable error) {
                        error.printStackTrace();
                        logGoogleFitApiError("Google fit api data fetch error");
                        syncFitnessDataControllerCallback.onError(new GoogleFitApiException(new Throwable("Google fit api data fetch error")));
                    }
                });
    }

    /**
     * Hashes the annotations, keeps the resulting JSON for error logging, and then starts the
     * upload.
     */
    private void addDataAnnotationHashing(FitData fitData) {

        processDataAnnotationHashing(fitData)
                .subscribeOn(appSchedulerProvider.io())
                .observeOn(appSchedulerProvider.io())
                .subscribe(new SingleObserver<FitData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(FitData fitData) {
                        // Serialised after hashing, so the logged JSON shows hashes in each item
                        // plus the annotation list rather than the full annotation text in every
                        // item.
                        googleFitDataString = GsonFactory.getGson().toJson(fitData, FitData.class);
                        syncData(fitData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        logGoogleFitApiError("Google fit api data annotation hashing error");
                        syncFitnessDataControllerCallback.onError(new GoogleFitApiException(new Throwable("Google fit api data annotation hashing error")));
                    }
                });
    }

    /**
     * Changes fitData in place. Each activity, step and sleep annotation is replaced by its
     * ChecksumUtils.md5 value, and each distinct value becomes one FitDataAnnotation. For example,
     * three steps that share one annotation all carry the same hash, and the annotation list gains
     * a single entry for it.
     */
    private Single<FitData> processDataAnnotationHashing(FitData fitData) {
        return Single.create(emitter -> {
            Map<String, String> dataAnnotationMap = new HashMap<>();
            List<FitDataAnnotation> dataAnnotationList = new ArrayList<>();

            for (FitActivity fitActivity : fitData.getFitActivityList()) {
                String md5 = ChecksumUtils.md5(fitActivity.getDataAnnotation());
                // Identical annotations map to the same hash key, so put keeps one entry instead
                // of adding duplicates.
                dataAnnotationMap.put(md5, fitActivity.getDataAnnotation());
                fitActivity.setDataAnnotation(md5);
            }

            for (FitStep fitStep : fitData.getFitStepList()) {
                String md5 = ChecksumUtils.md5(fitStep.getDataAnnotation());
                dataAnnotationMap.put(md5, fitStep.getDataAnnotation());
                fitStep.setDataAnnotation(md5);
            }

            for (FitSleep fitSleep : fitData.getFitSleepList()) {
                String md5 = ChecksumUtils.md5(fitSleep.getDataAnnotation());
                dataAnnotationMap.put(md5, fitSleep.getDataAnnotation());
                fitSleep.setDataAnnotation(md5);
            }

            // HashMap iteration order is unspecified, so the order of dataAnnotationList can vary
            // between runs.
            for (Map.Entry<String, String> entry : dataAnnotationMap.entrySet()) {
                dataAnnotationList.add(new FitDataAnnotation(entry.getKey(), entry.getValue()));
            }
            fitData.setDataAnnotationList(dataAnnotationList);
            emitter.onSuccess(fitData);
        });
    }

    /**
     * Builds the mutation variables from fitData and sends them. Every return path reopens LOCK
     * and resets isSyncing before calling the callback, so the next pass can upload.
     */
    private void syncData(FitData fitData) {

        // Fails when another upload has not yet finished; this call then drops its data without
        // notifying the callback.
        if (!isSyncing.compareAndSet(false, true)) {
            return;
        }

        LOCK.close();

        // Null activity or step lists count as nothing to send and end the pass as a success.
        if (fitData == null || fitData.getFitActivityList() == null || fitData.getFitStepList() == null) {
            LOCK.open();
            isSyncing.set(false);
            syncFitnessDataControllerCallback.onSuccess();
            return;
        }

        // When both activities and steps are empty, nothing is uploaded, even if the sleep or
        // daily-step lists hold data.
        if (fitData.getFitActivityList().isEmpty() && fitData.getFitStepList().isEmpty()) {
            LOCK.open();
            isSyncing.set(false);
            syncFitnessDataControllerCallback.onSuccess();
            return;
        }
        processDataAnnotationHashing(fitData);
        QueryContainerBuilder qb = new QueryContainerBuilder();
        qb.addVariable("activities", fitData.getFitActivityList());
        qb.addVariable("extraSensoryData", fitData.getExtraSensorDataList());

        // Heart rates are sent as an empty list here, whatever collectData gathered.
        qb.addVariable("heartRates", new ArrayList<>());
        qb.addVariable("steps", fitData.getFitStepList());
        qb.addVariable("dailySteps", fitData.getFitDailyStepList());
        // isLifetime and currTime come from the local repository and the current clock, formatted
        // by DateTimeUtilities.toISOString.
        qb.addVariable("isLifetime", localRepository.isLifetime());
        qb.addVariable("currTime", DateTimeUtilities.toISOString(System.currentTimeMillis()));
        // Timezone is the device's default zone ID, read at send time.
        qb.addVariable("timezone", TimeZone.getDefault().getID());
        qb.addVariable("dataAnnotations", fitData.getDataAnnotationList());
        qb.addVariable("sleeps", fitData.getFitSleepList());
        // Tells the server whether this controller was created for a foreground or a background
        // sync.
        qb.addVariable("syncSource", isForeground ? "androidforeground" : "androidbackground");

        Log.e(TAG, "query: " + qb);

        // The user ID comes from the local repository, and the body comes from
        // getGraphQLRequestBody.
        graphQLRepository.syncFitnessData(localRepository.getUserId(), getGraphQLRequestBody(qb))
                .subscribeOn(appSchedulerProvider.io())
                .observeOn(appSchedulerProvider.io())
                .subscribe(new SingleObserver<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ApiResponse<Void> response) {
                        // Kept for the error log even on success, so a later failure before the
                        // next response can still log it.
                        mutationResponseString = "ResponseData: " + response.getData();
                        Log.e(TAG, "MutationResponseString: " + mutationResponseString);
                        // A non-null data field counts as success. The last-week snapshots become
                        // the new comparison baseline, and the extra sensory entities are deleted
                        // because they have now been sent.
                        if (response.getData() != null) {
                            databaseController.saveGoogleFitActivityData(fitActivityDataEntityList);
                            databaseController.saveGoogleFitStepData(fitStepDataEntityList);
                            databaseController.deleteAllExtraSensoryEntity();
                            LOCK.open();
                            isSyncing.set(false);
                            syncFitnessDataControllerCallback.onSuccess();
                        } else {
                            LOCK.open();
                            isSyncing.set(false);
                            logMutationErrorData();
                            syncFitnessDataControllerCallback.onError(new ApiException(new Throwable("Mutaion API response is null"),
                                    10000, "Mutaion API response is null"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LOCK.open();
                        isSyncing.set(false);
                        logMutationErrorData();
                        // HTTP failures keep their status code; any other error, such as a network
                        // failure, is reported with code 10000.
                        if (e instanceof HttpException) {
                            syncFitnessDataControllerCallback.onError(new ApiException
                                    (new Throwable(e.getMessage()), ((HttpException) e).code(), e.getMessage()));
                        } else {
                            syncFitnessDataControllerCallback.onError(new ApiException(new Throwable(e.getMessage()),
                                    10000, e.getMessage()));
                        }
                    }
                });
    }


    /**
     * Sends one message to ELK in a bulk request. When no ELK base URL is stored it returns
     * without logging, and failures of the log upload are only printed.
     */
    private void logGoogleFitApiError(String message) {
        if (localRepository.getElkBaseUrl().isEmpty()) {
            return;
        }
        // The log call is fire-and-forget: its result never reaches the sync callback.
        ElkManager elkManager = aktivoCoreElkManager.getElkManager();
        List<String> logDataList = new ArrayList<>();
        logDataList.add(message);
        elkManager.logBulkData(aktivoCoreElkManager.getElkLogList(logDataList))
                .subscribeOn(appSchedulerProvider.io())
                .observeOn(appSchedulerProvider.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        Log.e(TAG, "Bulk upload successful");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Logs the sent payload, the three bucket strings from FitManagerController and the mutation
     * response to ELK, capping each of the first four entries at 1000 characters.
     */
    private void logMutationErrorData() {
        if (localRepository.getElkBaseUrl().isEmpty()) {
            return;
        }
        ElkManager elkManager = aktivoCoreElkManager.getElkManager();
        // Double quotes become single quotes, and the result is written back to
        // googleFitDataString.
        googleFitDataString = googleFitDataString.replace("\"", "'");
        List<String> logDataList = new ArrayList<>();
        // Long entries are trimmed and cut to their first 1000 characters; a 2500-character
        // payload, for example, logs only characters 0 to 999.
        if (googleFitDataString.trim().length() > 1000)
            logDataList.add(googleFitDataString.trim().substring(0, 1000));
        else logDataList.add(googleFitDataString.trim());

        if (fitManagerController.getActivityBucketString().trim().length() > 1000)
            logDataList.add(fitManagerController.getActivityBucketString().trim().substring(0, 1000));
        else logDataList.add(fitManagerController.getActivityBucketString().trim());

        if (fitManagerController.getStepsBucketString().trim().length() > 1000)
            logDataList.add(fitManagerController.getStepsBucketString().trim().substring(0, 1000));
        else logDataList.add(fitManagerController.getStepsBucketString().trim());

        if (fitManagerController.getHearRateBucketString().trim().length() > 1000)
            logDataList.add(fitManagerController.getHearRateBucketString().substring(0, 1000));
        else logDataList.add(fitManagerController.getHearRateBucketString());
        // The response text is added last and is not shortened.
        logDataList.add(mutationResponseString);

        elkManager.logBulkData(aktivoCoreElkManager.getElkLogList(logDataList))
                .subscribeOn(appSchedulerProvider.io())
                .observeOn(appSchedulerProvider.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        Log.e(TAG, "Bulk upload successful");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

}
