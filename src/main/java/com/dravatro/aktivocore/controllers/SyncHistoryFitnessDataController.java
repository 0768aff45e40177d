/*
 * Pulls fitness history for one fixed start–end range from FitManagerController, replaces each
 * record's data annotation with an MD5 key and uploads it all to the server as a single GraphQL
 * mutation. postData starts a chain of RxJava stages on the io scheduler: collectData zips four
 * fetches, addDataAnnotationHashing rewrites the annotations, and syncData sends the request. Each
 * path ends by calling the callback with the instance's jobId. The isSyncing flag and LOCK are
 * shared by the sync steps. The two string fields keep the last payload and response so that
 * failures can be sent to the ELK log.
 */
package com.dravatro.aktivocore.controllers;

import android.content.Context;
import android.os.ConditionVariable;
import android.util.Log;

import com.dravatro.aktivocore.data.models.googlefit.FitActivity;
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

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

import retrofit2.HttpException;

/**
 * Each instance is bound to one date range and one jobId, so a new range needs a new controller;
 * all results go to the supplied callback, never as return values.
 */
public class SyncHistoryFitnessDataController {

    private final String TAG = SyncHistoryFitnessDataController.class.getSimpleName();
    private final FitManagerController fitManagerController;
    private final GraphQLRepository graphQLRepository;
    private final LocalRepository localRepository;
    private final AppSchedulerProvider appSchedulerProvider;
    private final LocalDateTime startDateTime;
    private final LocalDateTime endDateTime;
    private final SyncHistoryFitnessDataControllerCallback syncHistoryFitnessDataControllerCallback;

    /**
     * Content type for the mutation body built in getGraphQLRequestBody.
     */
    private  final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    /**
     * Text of the last mutation response, kept so logMutationErrorData can include it; it stays
     * empty until a response arrives.
     */
    private String mutationResponseString = "";
    /**
     * Gson JSON of the data after hashing, set just before syncData; logMutationErrorData rewrites
     * it in place.
     */
    private String googleFitDataString = "";
    /**
     * Starts open, is closed for the length of a sync and is reopened on every exit from syncData,
     * including the early returns.
     */
    private final ConditionVariable LOCK = new ConditionVariable(true);
    /**
     * Guards syncData so that only one upload runs at a time per instance.
     */
    private final AtomicBoolean isSyncing = new AtomicBoolean(false);
    private final AktivoCoreElkManager aktivoCoreElkManager;
    private final String jobId;
    /**
     * Unboxed in syncData to choose the syncSource value, so it must not be null or that step
     * throws.
     */
    private final Boolean isForeground;


    /**
     * The context is used only to build the ELK log manager; the other arguments are stored as
     * given.
     */
    public SyncHistoryFitnessDataController(Context context,
                                            FitManagerController fitManagerController,
                                            GraphQLRepository graphQLRepository,
                                            LocalRepository localRepository,
                                            AppSchedulerProvider appSchedulerProvider,
                                            LocalDateTime startDateTime, LocalDateTime endDateTime, String jobId,
                                            Boolean isForeground,
                                            SyncHistoryFitnessDataControllerCallback syncHistoryFitnessDataControllerCallback) {
        this.fitManagerController = fitManagerController;
        this.graphQLRepository = graphQLRepository;
        this.localRepository = localRepository;
        this.appSchedulerProvider = appSchedulerProvider;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
        this.jobId = jobId;
        this.isForeground = isForeground;
        this.syncHistoryFitnessDataControllerCallback = syncHistoryFitnessDataControllerCallback;

        aktivoCoreElkManager = new AktivoCoreElkManager(context);
    }

    /**
     * Returns at once. The fetch, hashing and upload run asynchronously, and completion is
     * reported only through the callback.
     */
    public void postData() {
        collectData();
    }

    /**
     * Wraps the variables already added to the builder in the fixed updateGoogleFitActivities
     * mutation. dailySteps is declared optional there and is never set.
     */
    private RequestBody getGraphQLRequestBody(QueryContainerBuilder graphQLQuery) {
        QueryContainerBuilder.QueryContainer queryObject = graphQLQuery
                .setQuery("mutation updateGoogleFitActivities($activities: [GoogleFitActivity!]!,\n    $extraSensoryData: [ExtraSensoryRecord!]!, $heartRates: [TimedValue!]!, $steps: [TimedValue!]!, $dailySteps: [SerialDayValue!], $sleeps: [GoogleFitRawSleep!], $isLifetime: Boolean!,\n  $currTime: DateTimeUtc!, $timezone: String!, $dataAnnotations: [MemberAnnotation!]!, $syncSource: SyncSource) {\n\n  updateGooglefitActivities(activities: $activities, extraSensoryData: $extraSensoryData, heartRates: $heartRates, steps: $steps,\n    dailySteps: $dailySteps, sleeps: $sleeps, isLifetime: $isLifetime, currTime: $currTime, timezone: $timezone, dataAnnotations: $dataAnnotations, syncSource: $syncSource) {\n    ok\n  }\n}")
                .build();

        // Complex map key serialization lets map-valued variables with non-string keys serialize
        // as JSON rather than through their toString form.
        String body = GsonFactory.getGsonWithComplexMapKeySerializationEnabled().toJson(queryObject);
        return RequestBody.create(MEDIA_TYPE, body.getBytes());
    }

    private void collectData() {

        // zip emits only after all four fetches succeed. If any one fails, the whole stage goes to
        // onError, so partial data is never uploaded.
        Single.zip(
                fitManagerController.getCustomFitActivityData(startDateTime, endDateTime),
                fitManagerController.getCustomFitStepData(startDateTime, endDateTime),
                fitManagerController.getCustomSleepData(startDateTime, endDateTime),
                fitManagerController.getCustomHeartRateData(startDateTime, endDateTime),
                (activityList, stepList, sleepList, heartRateList) -> {
                    // Logs the record counts at error level so they show even when lower log
                    // levels are filtered out.
                    Log.e(TAG, "Fit history activities size: " + activityList.size());
                    Log.e(TAG, "Fit history steps size: " + stepList.size());
                    Log.e(TAG, "Fit history sleep size: " + sleepList.size());
                    Log.e(TAG, "Fit history heart rate size: " + heartRateList.size());
                    return new FitData(activityList, stepList, sleepList, heartRateList);
                }).subscribeOn(appSchedulerProvider.io())
                .observeOn(appSchedulerProvider.io())
                .subscribe(new SingleObserver<FitData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(FitData fitData) {
                        // Data is passed on only after a full fetch. Hashing runs as a separate
                        // Single, so its failure is reported with its own message.
                        addDataAnnotationHashing(fitData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        logGoogleFitApiError("Google fit api data fetch error");
                        // The original throwable is only printed; the callback gets a new
                        // GoogleFitApiException carrying a fixed message.
                        syncHistoryFitnessDataControllerCallback.onError(jobId, new GoogleFitApiException(new Throwable("Google fit api data fetch error")));
                    }
                });
    }

    private void addDataAnnotationHashing(FitData fitData) {
        processDataAnnotationHashing(fitData).subscribeOn(appSchedulerProvider.io())
                .observeOn(appSchedulerProvider.io())
                .subscribe(new SingleObserver<FitData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(FitData fitData) {
                        // Captured after hashing, so the logged payload shows MD5 keys in place of
                        // the raw annotations.
                        googleFitDataString = GsonFactory.getGson().toJson(fitData, FitData.class);
                        syncData(fitData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        logGoogleFitApiError("Google fit api data annotation hashing error");
                        syncHistoryFitnessDataControllerCallback.onError(jobId, new GoogleFitApiException(new Throwable("Google fit api data annotation hashing error")));
                    }
                });
    }

    // Replaces each data annotation with its MD5 hash and collects the hash-to-annotation pairs.
    private Single<FitData> processDataAnnotationHashing(FitData fitData) {
        // Runs synchronously when subscribed and changes the passed FitData in place. Heart-rate
        // records keep their annotations untouched. Equal annotations give the same key, so the
        // map removes duplicates. For example, three step records sharing one annotation yield one
        // FitDataAnnotation entry.
        return Single.create(emitter -> {
            HashMap<String, String> dataAnnotationMap = new HashMap<>();
            String md5;
            List<FitDataAnnotation> fitDataAnnotationList = new ArrayList<>();
            for (FitActivity activity : fitData.getFitActivityList()) {
                md5 = ChecksumUtils.md5(activity.getDataAnnotation());
                dataAnnotationMap.put(md5, activity.getDataAnnotation());
                activity.setDataAnnotation(md5);
            }

            for (FitStep steps : fitData.getFitStepList()) {
                md5 = ChecksumUtils.md5(steps.getDataAnnotation());
                dataAnnotationMap.put(md5, steps.getDataAnnotation());
                steps.setDataAnnotation(md5);
            }

            for (FitSleep sleeps : fitData.getFitSleepList()) {
                md5 = ChecksumUtils.md5(sleeps.getDataAnnotation());
                dataAnnotationMap.put(md5, sleeps.getDataAnnotation());
                sleeps.setDataAnnotation(md5);
            }

            // The annotation list follows HashMap iteration order, not the order of the records.
            for (Map.Entry<String, String> annotationData : dataAnnotationMap.entrySet()) {
                FitDataAnnotation fitDataAnnotation = new FitDataAnnotation(annotationData.getKey(), annotationData.getValue());
                fitDataAnnotationList.add(fitDataAnnotation);
            }

            // The list is sent as the dataAnnotations variable, letting the server map each
            // record's hash back to its full text.
            fitData.setDataAnnotationList(fitDataAnnotationList);

            emitter.onSuccess(fitData);
        });
    }

    private void syncData(FitData fitData) {
        // If a sync is already running, this call returns without calling the callback, so that
        // job gets no result from this path.
        if (isSyncing.compareAndSet(false, true)) {
            LOCK.close();
            // Missing lists are treated as nothing to upload and reported as success without a
            // network call.
            if (fitData == null || fitData.getFitActivityList() == null || fitData.getFitStepList() == null) {
                LOCK.open();
                isSyncing.set(false);
                syncHistoryFitnessDataControllerCallback.onSuccess(jobId);
                return;
            }

            // The check ignores sleep and heart-rate data. For example, 0 activities, 0 steps and
            // 5 sleeps still returns success with no upload.
            if (fitData.getFitActivityList().isEmpty() && fitData.getFitStepList().isEmpty()) {
                LOCK.open();
                isSyncing.set(false);
                syncHistoryFitnessDataControllerCallback.onSuccess(jobId);
                return;
            }

            processDataAnnotationHashing(fitData);
            QueryContainerBuilder builder = new QueryContainerBuilder();
            // Variable names must match the parameters declared in the mutation text in
            // getGraphQLRequestBody.
            builder.addVariable("activities", fitData.getFitActivityList());
            // The fetched heart rates are not sent; heartRates and extraSensoryData go as empty
            // lists because the mutation declares them non-null.
            builder.addVariable("heartRates", new ArrayList<>());
            builder.addVariable("steps", fitData.getFitStepList());
            builder.addVariable("extraSensoryData", new ArrayList<>());
            builder.addVariable("isLifetime", false);
            // endDateTime is read in the device's default zone, converted to epoch millis and
            // passed to the next-day helper; the result is formatted as ISO text for currTime.
            Long currentTimestamp = DateTimeUtilities.getStartOfNextDayInMillis(endDateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
            builder.addVariable("currTime", DateTimeUtilities.toISOString(currentTimestamp));
            builder.addVariable("timezone", TimeZone.getDefault().getID());
            builder.addVariable("dataAnnotations", fitData.getDataAnnotationList());
            builder.addVariable("sleeps", fitData.getFitSleepList());
            // Tells the server whether the history sync ran in the foreground or background.
            builder.addVariable("syncSource", isForeground ? "androidhistfg" : "androidhistbg");

            Log.e(TAG, "query: " + builder.toString());

            // The user id comes from local storage at call time, not from the constructor.
            graphQLRepository.syncFitnessData(localRepository.getUserId(), getGraphQLRequestBody(builder))
                    .subscribeOn(appSchedulerProvider.io())
                    .observeOn(appSchedulerProvider.io())
                    .subscribe(new SingleObserver<ApiResponse<Void>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(ApiResponse apiResponse) {
                            mutationResponseString = "ResponseData: " + apiResponse.getData();
                            Log.e("SyncFitnessDataController", "MutationResponseString: " + mutationResponseString);
                            // The flag and LOCK are released before the callback on both branches,
                            // so a callback that starts another sync is not blocked.
                            if (apiResponse.getData() != null) {
                                LOCK.open();
                                isSyncing.set(false);
                                syncHistoryFitnessDataControllerCallback.onSuccess(jobId);
                            } else {
                                LOCK.open();
                                isSyncing.set(false);
                                logMutationErrorData();
                                syncHistoryFitnessDataControllerCallback.onError(jobId, new ApiException(
                                        new Throwable("Mutaion API response is null"), 10000, "Mutaion API response is null"));

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            LOCK.open();
                            isSyncing.set(false);
                            logMutationErrorData();
                            // For HTTP failures the status code is passed on; any other failure,
                            // such as a network error, is reported as 10000.
                            if (e instanceof HttpException) {
                                syncHistoryFitnessDataControllerCallback.onError(jobId, new ApiException(new Throwable(e.getMessage()), ((HttpException) e).code(), e.getMessage()));
                            } else {

                                syncHistoryFitnessDataControllerCallback.onError(jobId, new ApiException(new Throwable(e.getMessage()), 10000, e.getMessage()));
                            }
                        }
                    });

        }
    }

    private void logGoogleFitApiError(String msg) {
        // Logging is skipped when no ELK base URL is stored. The upload is fire-and-forget: its
        // result is only logged or printed, and it never reaches the sync callback.
        if (localRepository.getElkBaseUrl().isEmpty()) {
            return;
        }
        ElkManager elkManager = aktivoCoreElkManager.getElkManager();

        List<String> logList = new ArrayList<>();
        logList.add(msg);

        elkManager.logBulkData(aktivoCoreElkManager.getElkLogList(logList))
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
     * Sends five entries in a fixed order: payload, activity buckets, step buckets, heart-rate
     * buckets, then the mutation response. Each bucket string is cut to at most 1000 characters.
     */
    private void logMutationErrorData() {
        if (localRepository.getElkBaseUrl().isEmpty()) {
            return;
        }
        ElkManager elkManager = aktivoCoreElkManager.getElkManager();
        // Double quotes become single quotes, and the field itself is overwritten, so a later call
        // works on the already-changed text.
        googleFitDataString = googleFitDataString.replace("\"", "'");

        List<String> logList = new ArrayList<>();
        // Length is measured after trimming. For example, a 2500-character payload is logged as
        // its first 1000 characters.
        if (googleFitDataString.trim().length() > 1000) {
            logList.add(googleFitDataString.trim().substring(0, 1000));
        } else {
            logList.add(googleFitDataString.trim());
        }

        if (fitManagerController.getActivityBucketString().trim().length() > 1000) {
            logList.add(fitManagerController.getActivityBucketString().trim().substring(0, 1000));
        } else {
            logList.add(fitManagerController.getActivityBucketString().trim());
        }

        if (fitManagerController.getStepsBucketString().trim().length() > 1000) {
            logList.add(fitManagerController.getStepsBucketString().trim().substring(0, 1000));
        } else {
            logList.add(fitManagerController.getStepsBucketString().trim());
        }

        if (fitManagerController.getHearRateBucketString().trim().length() > 1000) {
            logList.add(fitManagerController.getHearRateBucketString().substring(0, 1000));
        } else {
            logList.add(fitManagerController.getHearRateBucketString());
        }

        // The response text is logged in full with no length cap.
        logList.add(mutationResponseString);

        elkManager.logBulkData(aktivoCoreElkManager.getElkLogList(logList))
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
     * Gets exactly one result per completed sync attempt, tagged with the jobId given to the
     * constructor.
     */
    public interface SyncHistoryFitnessDataControllerCallback {
        /**
         * Also called when there was nothing to upload, not only after a successful mutation.
         */
        void onSuccess(String jobId);

        /**
         * Gets a GoogleFitApiException for fetch or hashing failures and an ApiException for
         * upload failures.
         */
        void onError(String jobId, Throwable error);
    }

}
