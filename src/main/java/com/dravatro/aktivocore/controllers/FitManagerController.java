/*
 * Connects the app's fitness features to the Google Fit readers, the local store and the remote
 * GraphQL and REST services. The sync methods wrap dedicated sync controllers in Completables or
 * Singles, and those controllers call back into this object's getters to decide which Google Fit
 * data to send. The query overloads build GraphQL request bodies, run them on the io scheduler and
 * turn the returned rows into maps keyed by LocalDate. After a successful regular sync, the remote
 * job list is checked and at most one historical sync job is run, then reported back by status.
 * Personalization JSON and the bed and wake times read from LocalRepository decide which data is
 * sent and whether the background current-data worker runs.
 */
package com.dravatro.aktivocore.controllers;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.dravatro.aktivocore.R;
import com.dravatro.aktivocore.data.local.entity.FitActivityDataEntity;
import com.dravatro.aktivocore.data.local.entity.FitStepDataEntity;
import com.dravatro.aktivocore.data.models.Stats;
import com.dravatro.aktivocore.data.models.googlefit.FitActivity;
import com.dravatro.aktivocore.data.models.googlefit.FitBodyFatPercentage;
import com.dravatro.aktivocore.data.models.googlefit.FitCalories;
import com.dravatro.aktivocore.data.models.googlefit.FitDailyStep;
import com.dravatro.aktivocore.data.models.googlefit.FitDistance;
import com.dravatro.aktivocore.data.models.googlefit.FitHearRate;
import com.dravatro.aktivocore.data.models.googlefit.FitHeight;
import com.dravatro.aktivocore.data.models.googlefit.FitHydration;
import com.dravatro.aktivocore.data.models.googlefit.FitNutrition;
import com.dravatro.aktivocore.data.models.googlefit.FitSleep;
import com.dravatro.aktivocore.data.models.googlefit.FitStep;
import com.dravatro.aktivocore.data.models.googlefit.FitSupplementaryDataPointEnum;
import com.dravatro.aktivocore.data.models.googlefit.FitWeight;
import com.dravatro.aktivocore.data.models.heartrate.HeartRateStats;
import com.dravatro.aktivocore.data.models.motionsensors.ExtraSensorData;
import com.dravatro.aktivocore.data.models.personalize.Personalizations;
import com.dravatro.aktivocore.data.models.queries.HeartRateQuery;
import com.dravatro.aktivocore.data.models.queries.Query;
import com.dravatro.aktivocore.data.models.queries.ScoreLatestQuery;
import com.dravatro.aktivocore.data.models.queries.ScoreQuery;
import com.dravatro.aktivocore.data.models.queries.SleepQuery;
import com.dravatro.aktivocore.data.models.queries.StepsQuery;
import com.dravatro.aktivocore.data.models.schemas.fitnesstrackers.ConnectedDeviceDataSchema;
import com.dravatro.aktivocore.data.models.schemas.heartrate.HeartRateStatsData;
import com.dravatro.aktivocore.data.models.schemas.heartrate.HeartRateStatsList;
import com.dravatro.aktivocore.data.models.schemas.heartrate.HeartRateStatsSchema;
import com.dravatro.aktivocore.data.models.schemas.score.ScoreStatsData;
import com.dravatro.aktivocore.data.models.schemas.score.ScoreStatsLatestData;
import com.dravatro.aktivocore.data.models.schemas.score.ScoreStatsList;
import com.dravatro.aktivocore.data.models.schemas.score.ScoreStatsSchema;
import com.dravatro.aktivocore.data.models.schemas.sleep.SleepStatsData;
import com.dravatro.aktivocore.data.models.schemas.sleep.SleepStatsList;
import com.dravatro.aktivocore.data.models.schemas.sleep.SleepStatsSchema;
import com.dravatro.aktivocore.data.models.schemas.steps.StepStatsData;
import com.dravatro.aktivocore.data.models.schemas.steps.StepStatsList;
import com.dravatro.aktivocore.data.models.schemas.steps.StepStatsSchema;
import com.dravatro.aktivocore.data.models.score.ScoreElement;
import com.dravatro.aktivocore.data.models.score.ScoreStats;
import com.dravatro.aktivocore.data.models.sleep.SleepStats;
import com.dravatro.aktivocore.data.models.steps.StepStats;
import com.dravatro.aktivocore.data.models.userprofile.UserProfile;
import com.dravatro.aktivocore.data.models.vademecum.VadeMecumJob;
import com.dravatro.aktivocore.data.models.vademecum.VadeMecumJobStatusEnum;
import com.dravatro.aktivocore.data.models.vademecum.VadeMecumJobTypeEnum;
import com.dravatro.aktivocore.data.models.vademecum.schemas.VadeMecumJobListSchema;
import com.dravatro.aktivocore.data.models.vademecum.schemas.VadeMecumJobSchema;
import com.dravatro.aktivocore.data.repositories.AktivoApiRepository;
import com.dravatro.aktivocore.data.repositories.GraphQLRepository;
import com.dravatro.aktivocore.data.repositories.LocalRepository;
import com.dravatro.aktivocore.exceptions.ApiException;
import com.dravatro.aktivocore.exceptions.InvalidQueryException;
import com.dravatro.aktivocore.managers.SyncCurrentDataManager;
import com.dravatro.aktivocore.managers.UserProfileManager;
import com.dravatro.aktivocore.utils.AppSchedulerProvider;
import com.dravatro.aktivocore.utils.DateTimeUtilities;
import com.dravatro.aktivocore.utils.GsonFactory;
import com.dravatro.aktivocore.utils.graphqlconverter.QueryContainerBuilder;
import com.dravatro.aktivocore.wrappers.FitActivityApiWrapper;
import com.dravatro.aktivocore.wrappers.FitBodyFatPercentageApiWrapper;
import com.dravatro.aktivocore.wrappers.FitCaloriesApiWrapper;
import com.dravatro.aktivocore.wrappers.FitDistanceApiWrapper;
import com.dravatro.aktivocore.wrappers.FitHearRateApiWrapper;
import com.dravatro.aktivocore.wrappers.FitHeightApiWrapper;
import com.dravatro.aktivocore.wrappers.FitHydrationApiWrapper;
import com.dravatro.aktivocore.wrappers.FitNutritionApiWrapper;
import com.dravatro.aktivocore.wrappers.FitSleepApiWrapper;
import com.dravatro.aktivocore.wrappers.FitStepApiWrapper;
import com.dravatro.aktivocore.wrappers.FitWeightApiWrapper;
import com.dravatro.aktivocore.wrappers.GoogleApiWrapper;
import com.dravatro.aktivocore.wrappers.PermissionsCheckWrapper;
import com.google.gson.JsonObject;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

import retrofit2.HttpException;

/**
 * Every field is final and assigned once in the constructor, so one instance can serve repeated
 * sync and query calls. Network work started here runs on the io scheduler from
 * AppSchedulerProvider. It reports back through Rx emitters or through observers whose results the
 * caller never sees.
 */
public class FitManagerController {

    /**
     * Log tag used by every Log call in this class; it holds the simple class name.
     */
    private final String TAG = FitManagerController.class.getSimpleName();
    /**
     * Content type for every JSON request body built here. Each body is produced from a Gson
     * string encoded with String.getBytes(), which uses UTF-8 as the default charset on Android,
     * so the bytes match the declared charset.
     */
    private final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    // region [Private Fields]
    private final Context context;
    /**
     * Google sign-in and permission checks. Several getters below answer with an empty list when
     * this wrapper reports that the needed permission is missing.
     */
    private final GoogleApiWrapper googleApiWrapper;
    /**
     * One reader per Google Fit data type follows. The controller only delegates to them, adding
     * permission checks, personalization switches or time-window conversion around the calls.
     */
    private final FitActivityApiWrapper fitActivityApiWrapper;
    private final FitStepApiWrapper fitStepApiWrapper;
    private final FitHearRateApiWrapper fitHearRateApiWrapper;
    private final FitHeightApiWrapper fitHeightApiWrapper;
    private final FitWeightApiWrapper fitWeightApiWrapper;
    private final FitNutritionApiWrapper fitNutritionApiWrapper;
    private final FitHydrationApiWrapper fitHydrationApiWrapper;
    private final FitCaloriesApiWrapper fitCaloriesApiWrapper;
    private final FitBodyFatPercentageApiWrapper fitBodyFatPercentageApiWrapper;
    private final FitDistanceApiWrapper fitDistanceApiWrapper;
    private final FitSleepApiWrapper fitSleepApiWrapper;
    /**
     * Source of the user id, the lifetime flag, the personalizations JSON and the stored bed and
     * wake times. All of these are read at call time, never cached in this class.
     */
    private final LocalRepository localRepository;
    /**
     * Runs the GraphQL stats calls. The regular and history sync controllers also receive this
     * same instance.
     */
    private final GraphQLRepository graphQLRepository;
    /**
     * Supplies the io scheduler used for both subscribeOn and observeOn on every network call
     * here, so observer callbacks and emitter results arrive on io threads, not on the caller's
     * thread.
     */
    private final AppSchedulerProvider appSchedulerProvider;
    /**
     * Only passed on to SyncFitnessDataController; no method in this class calls it directly.
     */
    private final DatabaseController databaseController;
    private final ExtraSensoryDataController extraSensoryDataController;
    /**
     * REST client for fitness trackers, the job list, job status updates and the
     * supplementary-data sync.
     */
    private final AktivoApiRepository aktivoApiRepository;
    // endregion [Private Fields]

    //region Constructors
    FitManagerController(
            Context context,
            GoogleApiWrapper googleApiWrapper,
            FitActivityApiWrapper fitActivityApiWrapper,
            FitStepApiWrapper fitStepApiWrapper,
            FitHearRateApiWrapper fitHearRateApiWrapper,
            FitHeightApiWrapper fitHeightApiWrapper,
            FitWeightApiWrapper fitWeightApiWrapper,
            FitNutritionApiWrapper fitNutritionApiWrapper,
            FitHydrationApiWrapper fitHydrationApiWrapper,
            FitCaloriesApiWrapper fitCaloriesApiWrapper,
            FitBodyFatPercentageApiWrapper fitBodyFatPercentageApiWrapper,
            FitDistanceApiWrapper fitDistanceApiWrapper,
            FitSleepApiWrapper fitSleepApiWrapper,
            ExtraSensoryDataController extraSensoryDataController,
            LocalRepository localRepository,
            GraphQLRepository graphQLRepository,
            AppSchedulerProvider appSchedulerProvider,
            DatabaseController databaseController,
            AktivoApiRepository aktivoApiRepository) {

        // Package-private constructor that takes every collaborator, so code in the same package
        // can supply its own instances. The public constructor below delegates here.
        this.context = context;
        this.googleApiWrapper = googleApiWrapper;
        this.fitActivityApiWrapper = fitActivityApiWrapper;
        this.fitStepApiWrapper = fitStepApiWrapper;
        this.fitHearRateApiWrapper = fitHearRateApiWrapper;
        this.fitHeightApiWrapper = fitHeightApiWrapper;
        this.fitWeightApiWrapper = fitWeightApiWrapper;
        this.fitNutritionApiWrapper = fitNutritionApiWrapper;
        this.fitHydrationApiWrapper = fitHydrationApiWrapper;
        this.fitCaloriesApiWrapper = fitCaloriesApiWrapper;
        this.fitBodyFatPercentageApiWrapper = fitBodyFatPercentageApiWrapper;
        this.fitDistanceApiWrapper = fitDistanceApiWrapper;
        this.fitSleepApiWrapper = fitSleepApiWrapper;
        this.localRepository = localRepository;
        this.graphQLRepository = graphQLRepository;
        this.appSchedulerProvider = appSchedulerProvider;
        this.databaseController = databaseController;
        this.extraSensoryDataController = extraSensoryDataController;
        this.aktivoApiRepository = aktivoApiRepository;
    }

    public FitManagerController(Context context) {
        // Builds each collaborator fresh from the same Context, so two controllers created this
        // way do not share wrapper or repository instances.
        this(
                context,
                new GoogleApiWrapper(context),
                new FitActivityApiWrapper(context),
                new FitStepApiWrapper(context),
                new FitHearRateApiWrapper(context),
                new FitHeightApiWrapper(context),
                new FitWeightApiWrapper(context),
                new FitNutritionApiWrapper(context),
                new FitHydrationApiWrapper(context),
                new FitCaloriesApiWrapper(context),
                new FitBodyFatPercentageApiWrapper(context),
                new FitDistanceApiWrapper(context),
                new FitSleepApiWrapper(context),
                new ExtraSensoryDataController(context),
                new LocalRepository(context),
                new GraphQLRepository(context),
                new AppSchedulerProvider(),
                new DatabaseController(context),
                new AktivoApiRepository(context)
        );
    }
    //endregion

    // region [Public Callable Methods]

    //region [Google Fit Sign in and Permissions]
    public Completable requestGoogleFitPermissions(Activity activity, int googleFitRequestCode) {
        // The permission request is made only when the Completable is subscribed. It completes
        // right after the request is issued, not when the user answers, so completion does not
        // mean the permission was granted.
        return Completable.create(emitter -> {
            googleApiWrapper.requestGoogleFitPermission(activity, googleFitRequestCode);
            emitter.onComplete();
        });
    }

    public Completable requestGoogleFitActivityPermission(Activity activity, int googleFitRequestCode) {
        // Same pattern for the activity permission: the request is issued on subscribe, and
        // completion does not wait for the user's choice.
        return Completable.create(emitter -> {
            googleApiWrapper.requestGoogleFitActivityPermission(activity, googleFitRequestCode);
            emitter.onComplete();
        });
    }

    public Completable requestGoogleFitSleepPermission(Activity activity, int googleFitRequestCode) {
        // Same pattern for the sleep permission, which getSleepDataToSend checks separately from
        // the activity permission.
        return Completable.create(emitter -> {
            googleApiWrapper.requestGoogleFitSleepPermission(activity, googleFitRequestCode);
            emitter.onComplete();
        });
    }
    //endregion [Google Fit Sign in and Permissions]

    public Completable syncFitnessData(boolean isForeGround) {

        // This foreground block runs when syncFitnessData is called, not when the returned
        // Completable is subscribed. Calling it without subscribing still requests trackers and
        // starts or stops the worker.
        if (isForeGround) {

            // Fire-and-forget request on the io scheduler; nothing in this method waits for it or
            // reads its result.
            getFitnessTrackersFromApi();

            // The mutation-worker switch comes from the stored personalizations, or from defaults
            // when none are stored. True restarts the worker with cancellation first; false
            // cancels it.
            if (getPersonalization().getAndroidFilter().getWorkerConfigs().isMutationWorkerEnabled()) {
                startSyncCurrentDataWorker(true);
            } else {
                stopSyncCurrentDataWorker();
            }
        }

        // The device-permission check also runs at call time, before any subscription, and only
        // when it passes does the sync below get built.
        PermissionsCheckWrapper permissionsCheckWrapper = new PermissionsCheckWrapper(context);

        if (!permissionsCheckWrapper.hasPermissionsGranted()) {
            // Missing permissions are not reported as an error: the Completable logs and completes
            // normally, so a skipped sync and a finished one look the same to the subscriber.
            return Completable.create(emitter -> {
                Log.e(TAG, "Not all device permissions granted before data mutation");
                emitter.onComplete();
            });
        }


        return Completable.create(emitter -> {

            // A new SyncFitnessDataController is built per subscription. It receives this
            // controller so it can call the getters below, along with the repositories, the
            // scheduler and the foreground flag.
            SyncFitnessDataController syncFitnessDataController =
                    new SyncFitnessDataController(
                            context,
                            this,
                            graphQLRepository,
                            localRepository,
                            appSchedulerProvider,
                            databaseController,
                            isForeGround,
                            new SyncFitnessDataController.SyncFitnessDataControllerCallback() {
                                @Override
                                public void onSuccess() {

                                    // The job list is checked only after a successful regular
                                    // sync. Any history job it starts runs on its own and does not
                                    // delay completion of this Completable.
                                    callGetVadeMecumJobList(isForeGround);

                                    emitter.onComplete();
                                }

                                @Override
                                public void onError(Throwable error) {
                                    // Errors from the sync controller go straight to the
                                    // subscriber, and no job-list check happens in that case.
                                    emitter.onError(error);
                                }
                            }
                    );

            // postData starts the work. Completion or error comes later through the callback, so
            // the emitter stays open until one of them fires.
            syncFitnessDataController.postData();
        });
    }


    public Completable syncSupplementaryFitnessData(ArrayList<FitSupplementaryDataPointEnum> dataPointEnumList, String startDate, String endDate) {
        // Same callback-to-Completable bridge for the supplementary data types. The type list and
        // the start and end strings pass unchanged to a controller that uses the REST repository
        // rather than GraphQL. Nothing follows on success.
        return Completable.create(emitter -> {
            SyncSupplementaryFitnessDataController syncSupplementaryFitnessDataController =
                new SyncSupplementaryFitnessDataController(
                        context,
                        this,
                        aktivoApiRepository,
                        localRepository,
                        appSchedulerProvider,
                        dataPointEnumList,
                        startDate,
                        endDate,
                        new SyncSupplementaryFitnessDataController.SyncSupplementaryFitnessDataControllerCallback() {
                            @Override
                            public void onSuccess() {
                                emitter.onComplete();
                            }

                            @Override
                            public void onError(Throwable error) {
                                emitter.onError(error);
                            }
                        }
                );

            syncSupplementaryFitnessDataController.postData();
         });
    }


    public Single<String> syncHistoryFitnessData(LocalDateTime startDateTime, LocalDateTime endDateTime, String jobId, boolean isForeGround) {
        // Builds a new SyncHistoryFitnessDataController per subscription for the given window and
        // job id, then turns its callback into a Single.
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {

                SyncHistoryFitnessDataController.SyncHistoryFitnessDataControllerCallback callback = new SyncHistoryFitnessDataController.SyncHistoryFitnessDataControllerCallback() {
                    @Override
                    public void onSuccess(String syncedJobId) {
                        // Emits the id of the job this sync was started for
                        emitter.onSuccess(jobId);
                    }

                    @Override
                    public void onError(String jobId, Throwable error) {
                        // On failure the server job is marked ClientFailed, with the error's
                        // localized message as the client comment, before the error reaches the
                        // subscriber. The id used is the callback's own jobId parameter, which
                        // shadows the method parameter.
                        callUpdateVadeMecumJob(jobId, VadeMecumJobStatusEnum.ClientFailed, error.getLocalizedMessage());
                        emitter.onError(error);
                    }
                };
                SyncHistoryFitnessDataController syncHistoryFitnessDataController =
                        new SyncHistoryFitnessDataController(
                                context,
                                FitManagerController.this,
                                graphQLRepository,
                                localRepository,
                                appSchedulerProvider,
                                startDateTime,
                                endDateTime,
                                jobId,
                                isForeGround,
                                callback
                        );

                // postData begins the history sync; the emitter is resolved only through the
                // callback above.
                syncHistoryFitnessDataController.postData();
            }
        });
    }


    public Single<Map<LocalDate, ScoreStats>> query(ScoreQuery scoreQuery) {

        // getScoreStats runs inside create, so the GraphQL request starts only on subscription. It
        // emits a map typed with the Stats base type, and the map step narrows each value.
        return Single.<Map<LocalDate, Stats>>create(emitter -> getScoreStats(scoreQuery, emitter)).
                map(localDateStatsMap -> {

                    // Copies into a new HashMap and casts each value. The cast holds because
                    // getScoreResultMap only stores ScoreStats. The keys come out in no set order,
                    // so callers that need dates in order must sort them.
                    Map<LocalDate, ScoreStats> scoreStatsMap = new HashMap<>();
                    Set<LocalDate> scoreKeySet = localDateStatsMap.keySet();

                    for (LocalDate localDate : scoreKeySet) {
                        scoreStatsMap.put(localDate, (ScoreStats) localDateStatsMap.get(localDate));
                    }

                    return scoreStatsMap;
                });
    }


    public Single<Map<LocalDate, StepStats>> query(StepsQuery stepsQuery) {
        // Same pattern as the score overload: the request starts on subscribe, then a casting
        // copy; getStepsResultMap stores only StepStats, so the cast holds.
        return Single.<Map<LocalDate, Stats>>create(emitter -> getStepStats(stepsQuery, emitter)).
                map(localDateStatsMap -> {

                    Map<LocalDate, StepStats> stepStatsMap = new HashMap<>();
                    Set<LocalDate> stepKeySet = localDateStatsMap.keySet();

                    for (LocalDate localDate : stepKeySet) {
                        stepStatsMap.put(localDate, (StepStats) localDateStatsMap.get(localDate));
                    }

                    return stepStatsMap;
                });
    }


    public Single<Map<LocalDate, SleepStats>> query(SleepQuery sleepQuery) {
        // Same pattern for sleep; getSleepResultSet stores only SleepStats.
        return Single.<Map<LocalDate, Stats>>create(emitter -> getSleepStats(sleepQuery, emitter)).
                map(localDateStatsMap -> {

                    Map<LocalDate, SleepStats> sleepStatsMap = new HashMap<>();
                    Set<LocalDate> sleepKeySet = localDateStatsMap.keySet();

                    for (LocalDate localDate : sleepKeySet) {
                        sleepStatsMap.put(localDate, (SleepStats) localDateStatsMap.get(localDate));
                    }

                    return sleepStatsMap;
                });
    }


    public Single<Map<LocalDate, HeartRateStats>> query(HeartRateQuery heartRateQuery) {
        // Same pattern for heart rate; getHeartRateResultSet stores only HeartRateStats.
        return Single.<Map<LocalDate, Stats>>create(emitter -> getHeartRateStats(heartRateQuery, emitter)).
                map(localDateStatsMap -> {

                    Map<LocalDate, HeartRateStats> heartRateStatsMap = new HashMap<>();
                    Set<LocalDate> heartRateKeySet = localDateStatsMap.keySet();

                    for (LocalDate localDate : heartRateKeySet) {
                        heartRateStatsMap.put(localDate, (HeartRateStats) localDateStatsMap.get(localDate));
                    }

                    return heartRateStatsMap;
                });
    }


    public Single<List<Map<LocalDate, Stats>>> query(List<Query> queryList) {
        // Emits one map per query of a recognized type, in list order. The maps keep the Stats
        // base type because one batch can mix score, steps, sleep and heart-rate queries.
        return Single.create(emitter -> {

            getBatchStats(queryList, emitter);
        });
    }

    public Single<Map<LocalDate, ScoreStats>> query(ScoreLatestQuery scoreLatestQuery) {

        // Latest-score variant: only the query's to date is sent. The result can hold several
        // dates, because each returned stats row with a refDate adds one entry.
        return Single.<Map<LocalDate, Stats>>create(emitter -> getScoreStatsLatest(scoreLatestQuery, emitter)).
                map(localDateStatsMap -> {

                    Map<LocalDate, ScoreStats> scoreStatsMap = new HashMap<>();
                    Set<LocalDate> scoreKeySet = localDateStatsMap.keySet();

                    for (LocalDate localDate : scoreKeySet) {
                        scoreStatsMap.put(localDate, (ScoreStats) localDateStatsMap.get(localDate));
                    }

                    return scoreStatsMap;
                });

    }


    public void subscribeToRecordingApi() {
        // Delegates directly; no permission check is made here.
        googleApiWrapper.subscribeToRecordingApi();
    }

    //region Extra Sensory Data
    public Single<List<ExtraSensorData>> getExtraSensoryDataToSend() {
        // Extra sensor data is fetched only when the Google wrapper reports a last signed-in
        // account. Otherwise an empty list is emitted at once, so callers always get a list.
        if (googleApiWrapper.isLastSignedInAccountNotNull()) {
            return extraSensoryDataController.fetchExtraSensoryData(context);
        } else {
            return Single.just(new ArrayList<>());
        }
    }
    //endregion [Extra Sensory Data]
    //endregion [Public Callable Methods]

    //region [Fit Data Calls]

    //region [Fit Activity]
    public Single<List<FitActivityDataEntity>> getLastWeekActivitySeparateData() {
        return fitActivityApiWrapper.getLastWeekActivitySeparateData();
    }

    public Single<List<FitActivity>> getTodayActivityData() {
        return fitActivityApiWrapper.getTodayActivityData();
    }

    public Single<List<FitActivity>> getCustomFitActivityData(LocalDateTime startDateTime, LocalDateTime endDateTime) {

        // Both bounds are read as wall-clock times in the device's current zone. For example,
        // midnight local time in a UTC+8 zone maps to an instant eight hours earlier in UTC.
        long activityStartDateMilliSeconds = startDateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        long activityEndDateMilliSeconds = endDateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // The end bound is replaced by whatever DateTimeUtilities.getStartOfNextDayInMillis
        // returns for it, so the window sent to the wrapper ends where that helper puts it, not at
        // the exact end time given.
        activityEndDateMilliSeconds = DateTimeUtilities.getStartOfNextDayInMillis(activityEndDateMilliSeconds);

        Log.e(TAG, "Activity Start Date: " + startDateTime.toString());
        Log.e(TAG, "Activity Start Date in millis: " + activityStartDateMilliSeconds);
        Log.e(TAG, "Activity End Date: " + endDateTime.toString());
        Log.e(TAG, "Activity End Date in millis: " + activityEndDateMilliSeconds);

        // The wrapper's combined activity data for that millisecond window is returned unchanged.
        return fitActivityApiWrapper.getCustomActivityCombinedData(activityStartDateMilliSeconds, activityEndDateMilliSeconds);
    }

    public Single<Boolean> compareLastWeekGoogleFitActivityData(List<FitActivityDataEntity> allGoogleFitAPIData) {
        return fitActivityApiWrapper.compareGoogleFitActivityData(allGoogleFitAPIData);
    }

    public Single<Boolean> compareTodayGoogleFitActivityData(List<FitActivity> todayActivityList) {
        return fitActivityApiWrapper.compareTodayActivityData(todayActivityList);
    }

    public Single<List<FitActivity>> getActivityDataToSend(
            boolean isDifferentLastWeekActivity,
            boolean isDifferentTodayActivity,
            List<FitActivity> todayActivityList) {

        // The order of the checks sets the precedence. With no activity permission the list is
        // empty. The lifetime flag then wins over both change flags. A last-week change beats a
        // today-only change, and with no change nothing is sent.
        if (!googleApiWrapper.isGoogleFitActivityPermissionGranted()) {
            return Single.just(new ArrayList<>());
        }

        if(localRepository.isLifetime()) {
            return fitActivityApiWrapper.getLifetimeActivityData();
        } else if (isDifferentLastWeekActivity) {
            return fitActivityApiWrapper.getLastWeekActivityCombinedData();
        } else if (isDifferentTodayActivity) {
            // The caller's own today list is emitted again, so Google Fit is not read a second
            // time.
            return Single.just(todayActivityList);
        } else {
            return Single.just(new ArrayList<>());
        }
    }
    //endregion [Fit Activity]

    //region [Fit Steps]
    public Single<List<FitStepDataEntity>> getLastWeekStepsCombinedData() {
        return fitStepApiWrapper.getLastWeekStepsCombinedData();
    }

    public Single<List<FitStep>> getTodayStepsCombinedData() {
        return fitStepApiWrapper.getTodayStepsCombinedData();
    }

    public Single<List<FitStep>> getTodayStepsPerMinuteData() {
        return fitStepApiWrapper.getTodayStepsData();
    }

    public Single<List<FitStep>> getCustomFitStepData(LocalDateTime stepStartDateTime, LocalDateTime stepEndDateTime) {
        // Only the date parts of the bounds reach the wrapper, so the times of day are dropped.
        // Bounds at 09:00 and 17:30 of the same day both reduce to that single date.
        return fitStepApiWrapper.getCustomStepsPerMinuteData(stepStartDateTime.toLocalDate(), stepEndDateTime.toLocalDate());
    }

    public Single<Boolean> compareGoogleFitStepsData(List<FitStepDataEntity> allGoogleFitAPIData) {
        return fitStepApiWrapper.compareGoogleFitStepsData(allGoogleFitAPIData);
    }

    public Single<Boolean> compareTodayGoogleFitStepsData(List<FitStep> fitStepsList) {
        return fitStepApiWrapper.compareTodayStepsData(fitStepsList);
    }

    public Single<List<FitStep>> getStepsDataToSend(
            boolean isDifferentLastWeekSteps,
            boolean isDifferentTodaySteps,
            List<FitStep> todayStepsList) {
        // Same precedence as activity: permission first, then the lifetime flag, then a last-week
        // change, then a today-only change, and otherwise an empty list.
        if (!googleApiWrapper.isGoogleFitActivityPermissionGranted()) {
            return Single.just(new ArrayList<>());
        } else if(localRepository.isLifetime()) {
            return fitStepApiWrapper.getLifetimeActivityStepsData();
        } else if (isDifferentLastWeekSteps) {
            return fitStepApiWrapper.getLastWeekStepsData();
        } else if (isDifferentTodaySteps) {
            return Single.just(todayStepsList);
        } else {
            return Single.just(new ArrayList<>());
        }
    }

    public Single<List<FitDailyStep>> getDailyStepsDataToSend(
            boolean isDifferentLastWeekSteps,
            boolean isDifferentTodaySteps,
            List<FitStep> todayStepsCombinedList) {
        // Daily totals have no lifetime branch. With permission, a last-week change reads daily
        // totals from the wrapper, and a today-only change converts the caller's combined today
        // list locally with mapDailyStepData.
        if (!googleApiWrapper.isGoogleFitActivityPermissionGranted()) {
            return Single.just(new ArrayList<>());
        } else if (isDifferentLastWeekSteps) {
            return fitStepApiWrapper.getLastWeekDailyStepsData();
        } else if (isDifferentTodaySteps) {
            return Single.just(mapDailyStepData(todayStepsCombinedList));
        } else {
            return Single.just(new ArrayList<>());
        }
    }
    //endregion [Fit Steps]

    //region [Fit Hear Rate]
    public Single<List<FitHearRate>> getHeartRateDataToSend() {
        // Heart rate has no change flags. With activity permission it returns either lifetime data
        // or the week's data, depending on the lifetime flag.
        if (!googleApiWrapper.isGoogleFitActivityPermissionGranted()) {
            return Single.just(new ArrayList<>());
        }
        else {
            if(localRepository.isLifetime()) {
                return fitHearRateApiWrapper.getLifetimeActivityHearRateData();
            } else {
                return fitHearRateApiWrapper.getWeekHearRateData();
            }
        }
    }

    public Single<List<FitHearRate>> getCustomHeartRateData(LocalDateTime fitDataByIntervalStartDateTime, LocalDateTime fitDataByIntervalEndDateTime) {
        // Same window conversion as getCustomFitActivityData: epoch milliseconds in the system
        // zone, with the end passed through getStartOfNextDayInMillis.
        long activityStartDateMilliSeconds = fitDataByIntervalStartDateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        long activityEndDateMilliSeconds = fitDataByIntervalEndDateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        activityEndDateMilliSeconds = DateTimeUtilities.getStartOfNextDayInMillis(activityEndDateMilliSeconds);
        return fitHearRateApiWrapper.getCustomHearRateData(activityStartDateMilliSeconds, activityEndDateMilliSeconds);
    }
    //endregion [Fit Hear Rate]

    //region [Bucket Strings]
    public String getActivityBucketString() {
        // The bucket strings come straight from the wrappers, with no transformation here.
        return fitActivityApiWrapper.getActivityBucketString();
    }

    public String getStepsBucketString() {
        return fitStepApiWrapper.getStepsBucketString();
    }

    public String getHearRateBucketString() {
        return fitHearRateApiWrapper.getHearRateBucketString();
    }
    //endregion [Bucket Strings]

    //region [Sleep Data]
    public Single<List<FitSleep>> getTodaySleepData() {
        return fitSleepApiWrapper.getTodaySleepData();
    }

    public Single<List<FitSleep>> getCustomSleepData(LocalDateTime sleepLocalDateStartTime, LocalDateTime sleepLocalDateEndTime) {
        // Same window conversion as for activity and heart rate, then a plain sleep read for that
        // range.
        long activityStartDateMilliSeconds = sleepLocalDateStartTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        long activityEndDateMilliSeconds = sleepLocalDateEndTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        activityEndDateMilliSeconds = DateTimeUtilities.getStartOfNextDayInMillis(activityEndDateMilliSeconds);
        return fitSleepApiWrapper.getSleepData(activityStartDateMilliSeconds, activityEndDateMilliSeconds);
    }

    public Single<List<FitSleep>> getSleepDataToSend(boolean isDifferentLastWeekActivity, boolean isDifferentTodayActivity) {
        // Gson returns null for a null or empty stored string, so a default Personalizations is
        // used in that case. This is the same logic as getPersonalization below.
        Personalizations personalizations = GsonFactory.getGson().fromJson(localRepository.getPersonalizations(), Personalizations.class);
        if (personalizations == null) {
            personalizations = new Personalizations();
        }

        // Sleep has two gates: the personalization switch first, then the sleep permission. After
        // that, a last-week change reads combined last-week sleep. A today-only change reads
        // today's sleep fresh from the wrapper, while activity and steps reuse the caller's list.
        if (!personalizations.getAndroidFilter().getGoogleFitConfigs().isGoogleSleepEnabled()) {
            return Single.just(new ArrayList<>());
        } else if (!googleApiWrapper.isGoogleFitSleepPermissionGranted()) {
            return Single.just(new ArrayList<>());
        } else if (isDifferentLastWeekActivity) {
            return fitSleepApiWrapper.getLastWeekSleepCombinedData();
        } else if (isDifferentTodayActivity) {
            return fitSleepApiWrapper.getTodaySleepData();
        } else {
            return Single.just(new ArrayList<>());
        }
    }
    //endregion [Sleep Data]

    //region [Body Data]
    public Single<List<FitHeight>> getHeightData(final long startTime, final long endTime, final boolean dataEnabled) {
        // The body, nutrition, hydration, calories, body-fat and distance readers below share this
        // gate. When dataEnabled is false, an empty list is emitted without touching Google Fit.
        // Otherwise startTime and endTime pass through unchanged. None of them checks permissions
        // here.
        if(dataEnabled) {
            return fitHeightApiWrapper.getHeightData(startTime, endTime);
        } else {
            return Single.just(new ArrayList<>());
        }
    }

    public Single<List<FitWeight>> getWeightData(final long startTime, final long endTime, final boolean dataEnabled) {
        if(dataEnabled) {
            return fitWeightApiWrapper.getWeightData(startTime, endTime);
        } else {
            return Single.just(new ArrayList<>());
        }
    }
    //endregion [Body Data]

    //region [Nutrition Data]
    public Single<List<FitNutrition>> getNutritionData(final long startTime, final long endTime, final boolean dataEnabled) {
        if(dataEnabled) {
            return fitNutritionApiWrapper.getNutritionData(startTime, endTime);
        } else {
            return Single.just(new ArrayList<>());
        }
    }
    //endregion [Nutrition Data]

    //region [Hydration Data]
    public Single<List<FitHydration>> getHydrationData(final long startTime, final long endTime, final boolean dataEnabled) {
        if(dataEnabled) {
            return fitHydrationApiWrapper.getHydrationData(startTime, endTime);
        } else {
            return Single.just(new ArrayList<>());
        }
    }
    //endregion [Hydration Data]

    //region [Calories Data]
    public Single<List<FitCalories>> getCaloriesData(final long startTime, final long endTime, final boolean dataEnabled) {
        if(dataEnabled) {
            return fitCaloriesApiWrapper.getCaloriesData(startTime, endTime);
        } else {
            return Single.just(new ArrayList<>());
        }
    }
    //endregion [Calories Data]

    //region [BodyFat Percentage Data]
    public Single<List<FitBodyFatPercentage>> getBodyFatPercentageData(final long startTime, final long endTime, final boolean dataEnabled) {
        if(dataEnabled) {
            return fitBodyFatPercentageApiWrapper.getBodyFatPercentageData(startTime, endTime);
        } else {
            return Single.just(new ArrayList<>());
        }
    }
    //endregion [BodyFat Percentage Data]

    //region [Distance Data]
    public Single<List<FitDistance>> getDistanceData(final long startTime, final long endTime, final boolean dataEnabled) {
        if(dataEnabled) {
            return fitDistanceApiWrapper.getDistanceData(startTime, endTime);
        } else {
            return Single.just(new ArrayList<>());
        }
    }
    //endregion [Distance Data]

    //endregion [Fit Data Calls]

    //region [Score Insight]
    public Single<String> getAktivoScoreInsightText(String aktivoScoreName, ScoreStats scoreStats, SleepStats sleepStats, StepStats stepStats, Boolean isHtml) {
        // Checks run on subscription. A null score is an error. When sleepStats is given, its
        // refDate must equal the score's. stepStats is compared only when sleepStats is also
        // given. Each failure is an InvalidQueryException with code 10000; otherwise the text is
        // built from the score's int value and its refDate.
        return Single.create(emitter -> {
            if (scoreStats == null) {
                emitter.onError(new InvalidQueryException(new Throwable("Score data is null"), 10000, "Score data is null"));
                return;
            }

            if (sleepStats != null) {
                if (!scoreStats.getRefDate().equals(sleepStats.getRefDate())) {
                    emitter.onError(new InvalidQueryException(new Throwable("Reference date mismatch error"), 10000, "Reference date mismatch error"));
                } else {
                    if (stepStats != null) {
                        if (scoreStats.getRefDate().equals(stepStats.getRefDate())) {
                            emitter.onSuccess(getAktivoScoreInsightText(aktivoScoreName, scoreStats.getScore().intValue(), scoreStats.getRefDate(), isHtml));
                        } else {
                            emitter.onError(new InvalidQueryException(new Throwable("Reference date mismatch error"), 10000, "Reference date mismatch error"));
                        }
                    } else {
                        emitter.onSuccess(getAktivoScoreInsightText(aktivoScoreName, scoreStats.getScore().intValue(), scoreStats.getRefDate(), isHtml));
                    }
                }
            } else {
                emitter.onSuccess(getAktivoScoreInsightText(aktivoScoreName, scoreStats.getScore().intValue(), scoreStats.getRefDate(), isHtml));
            }
        });

    }
    //endregion [Score Insight]

    //region [Private Callable Methods]

    private void getScoreStats(ScoreQuery scoreQuery, SingleEmitter<Map<LocalDate, Stats>> emitter) {

        // The dates go in as startDate and endDate, the names that the query text in
        // getScoreStatsRequestBody declares as $startDate and $endDate. Renaming one side without
        // the other breaks the request.
        QueryContainerBuilder queryContainerBuilder = new QueryContainerBuilder();
        queryContainerBuilder.addVariable("startDate", scoreQuery.getFromDate());
        queryContainerBuilder.addVariable("endDate", scoreQuery.getToDate());

        // The user id is read from local storage at call time. The request runs on io, and its
        // observer resolves the outer emitter, so this method returns before any result arrives.
        graphQLRepository.getScoreStats(localRepository.getUserId(), getScoreStatsRequestBody(queryContainerBuilder))
                .subscribeOn(appSchedulerProvider.io())
                .observeOn(appSchedulerProvider.io())
                .map(scoreStatsData -> scoreStatsData)
                .subscribe(new SingleObserver<ScoreStatsData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ScoreStatsData scoreStatsData) {

                        // A null payload becomes an ApiException with code 10000, not an empty
                        // map.
                        if (scoreStatsData != null) {
                            emitter.onSuccess(getScoreResultMap(scoreStatsData));
                        } else {
                            emitter.onError(new ApiException(new Throwable("Score data is null"), 10000, "Score data is null"));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        // HTTP failures keep their status code, so a 401 response becomes
                        // ApiException code 401. Any other failure, such as a network error, gets
                        // code 10000.
                        if (e instanceof HttpException) {
                            emitter.onError(new ApiException(e, ((HttpException) e).code(), e.getMessage()));
                        } else {
                            emitter.onError(new ApiException(e, 10000, e.getMessage()));
                        }

                    }
                });

    }

    private void getSleepStats(SleepQuery sleepQuery, SingleEmitter<Map<LocalDate, Stats>> emitter) {

        // Same flow as getScoreStats, but with the sleep query text and getSleepResultSet for
        // parsing.
        QueryContainerBuilder queryContainerBuilder = new QueryContainerBuilder();
        queryContainerBuilder.addVariable("startDate", sleepQuery.getFromDate());
        queryContainerBuilder.addVariable("endDate", sleepQuery.getToDate());

        graphQLRepository.getSleepStats(localRepository.getUserId(), getSleepStatsRequestBody(queryContainerBuilder))
                .subscribeOn(appSchedulerProvider.io())
                .observeOn(appSchedulerProvider.io())
                .map(sleepStatsData -> sleepStatsData)
                .subscribe(new SingleObserver<SleepStatsData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(SleepStatsData sleepStatsData) {

                        if (sleepStatsData != null) {
                            emitter.onSuccess(getSleepResultSet(sleepStatsData));
                        } else {
                            emitter.onError(new ApiException(new Throwable("Sleep data is null"), 10000, "Sleep data is null"));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        if (e instanceof HttpException) {
                            emitter.onError(new ApiException(e, ((HttpException) e).code(), e.getMessage()));
                        } else {
                            emitter.onError(new ApiException(e, 10000, e.getMessage()));
                        }

                    }
                });

    }

    private void getStepStats(StepsQuery stepsQuery, SingleEmitter<Map<LocalDate, Stats>> emitter) {

        // Same flow as getScoreStats, with the steps query text and getStepsResultMap.
        QueryContainerBuilder queryContainerBuilder = new QueryContainerBuilder();
        queryContainerBuilder.addVariable("startDate", stepsQuery.getFromDate());
        queryContainerBuilder.addVariable("endDate", stepsQuery.getToDate());

        graphQLRepository.getStepStats(localRepository.getUserId(), getStepStatsRequestBody(queryContainerBuilder))
                .subscribeOn(appSchedulerProvider.io())
                .observeOn(appSchedulerProvider.io())
                .map(stepStatsData -> stepStatsData)
                .subscribe(new SingleObserver<StepStatsData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(StepStatsData stepStatsData) {

                        if (stepStatsData != null) {
                            emitter.onSuccess(getStepsResultMap(stepStatsData));
                        } else {
                            emitter.onError(new ApiException(new Throwable("Steps data is null"), 10000, "Steps data is null"));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        if (e instanceof HttpException) {
                            emitter.onError(new ApiException(e, ((HttpException) e).code(), e.getMessage()));
                        } else {
                            emitter.onError(new ApiException(e, 10000, e.getMessage()));
                        }

                    }
                });

    }

    private void getHeartRateStats(HeartRateQuery heartRateQuery, SingleEmitter<Map<LocalDate, Stats>> emitter) {

        // Same flow as getScoreStats, with the heart-rate query text and getHeartRateResultSet.
        QueryContainerBuilder queryContainerBuilder = new QueryContainerBuilder();
        queryContainerBuilder.addVariable("startDate", heartRateQuery.getFromDate());
        queryContainerBuilder.addVariable("endDate", heartRateQuery.getToDate());

        graphQLRepository.getHeartRateStats(localRepository.getUserId(), getHeartRateStatsRequestBody(queryContainerBuilder))
                .subscribeOn(appSchedulerProvider.io())
                .observeOn(appSchedulerProvider.io())
                .map(heartRateStatsData -> heartRateStatsData)
                .subscribe(new SingleObserver<HeartRateStatsData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HeartRateStatsData heartRateStatsData) {

                        if (heartRateStatsData != null) {
                            emitter.onSuccess(getHeartRateResultSet(heartRateStatsData));
                        } else {
                            emitter.onError(new ApiException(new Throwable("Heart rate data is null"), 10000, "Heart rate data is null"));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        if (e instanceof HttpException) {
                            emitter.onError(new ApiException(e, ((HttpException) e).code(), e.getMessage()));
                        } else {
                            emitter.onError(new ApiException(e, 10000, e.getMessage()));
                        }

                    }
                });

    }

    private void getBatchStats(List<Query> queryList, SingleEmitter<List<Map<LocalDate, Stats>>> emitter) {

        // Builds one GraphQL document for all queries. The header declares one start and end pair
        // per index, the body adds one aliased field per index, and the final brace closes the
        // operation. For two queries the header reads query myScoreStats( $startDate0:
        // String!,$endDate0:String!, $startDate1: String!,$endDate1:String!){ and is followed by
        // i0 and i1.
        StringBuilder queryBuilder = new StringBuilder();

        buildQueryHeader(queryList, queryBuilder);

        buildQueryString(queryList, queryBuilder);

        // Closes the selection brace that buildQueryHeader opens after the last variable pair.
        queryBuilder.append("}");

        Log.e(TAG, "Query: " + queryBuilder.toString());

        // The variable map from getBatchStatsQueryContainer and the query text must use the same
        // indices. Both walk queryList in order, so the indices line up.
        graphQLRepository.getBatchStats(localRepository.getUserId(), getBatchStatsRequestBody(getBatchStatsQueryContainer(queryList), queryBuilder.toString()))
                .subscribeOn(appSchedulerProvider.io())
                .observeOn(appSchedulerProvider.io())
                .map(response -> response)
                .subscribe(new SingleObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Object response) {

                        if (response != null) {
                            // The raw response is passed with the same queryList, so each alias iN
                            // maps back to the query at index N.
                            emitter.onSuccess(getBatchParsedResponse(response, queryList));
                        } else {
                            emitter.onError(new ApiException(new Throwable("Batch data is null"), 10000, "Batch data is null"));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        if (e instanceof HttpException) {
                            emitter.onError(new ApiException(e, ((HttpException) e).code(), e.getMessage()));
                        } else {
                            emitter.onError(new ApiException(e, 10000, e.getMessage()));
                        }

                    }
                });

    }

    private void getScoreStatsLatest(ScoreLatestQuery scoreLatestQuery, SingleEmitter<Map<LocalDate, Stats>> emitter) {

        QueryContainerBuilder queryContainerBuilder = new QueryContainerBuilder();
        // Only the to variable is sent, matching the single $to that getScoreLatestRequestBody
        // declares.
        queryContainerBuilder.addVariable("to", scoreLatestQuery.getToDate());

        graphQLRepository.getScoreStatsLatest(localRepository.getUserId(), getScoreLatestRequestBody(queryContainerBuilder))
                .subscribeOn(appSchedulerProvider.io())
                .observeOn(appSchedulerProvider.io())
                .map(scoreStatsLatestData -> scoreStatsLatestData)
                .subscribe(new SingleObserver<ScoreStatsLatestData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ScoreStatsLatestData scoreStatsLatestData) {

                        if (scoreStatsLatestData != null) {
                            emitter.onSuccess(getScoreLatestResultMap(scoreStatsLatestData));
                        } else {
                            emitter.onError(new ApiException(new Throwable("Score data is null"), 10000, "Score data is null"));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        if (e instanceof HttpException) {
                            emitter.onError(new ApiException(e, ((HttpException) e).code(), e.getMessage()));
                        } else {
                            emitter.onError(new ApiException(e, 10000, e.getMessage()));
                        }

                    }
                });

    }

    private void getFitnessTrackersFromApi() {
        // Requests the user's connected trackers on io. All three observer callbacks are empty, so
        // nothing is stored and no error reaches the caller.
        aktivoApiRepository.getFitnessTrackers(localRepository.getUserId())
                .subscribeOn(appSchedulerProvider.io())
                .observeOn(appSchedulerProvider.io())
                .subscribe(new SingleObserver<ConnectedDeviceDataSchema>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ConnectedDeviceDataSchema connectedDeviceDataSchema) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    private void callGetVadeMecumJobList(boolean isForeGround) {

        // Called only after a successful regular sync. An error from the job-list request goes to
        // an empty onError and is not reported.
        aktivoApiRepository.getVadeMecumJobList()
                .subscribeOn(appSchedulerProvider.io())
                .observeOn(appSchedulerProvider.io())
                .subscribe(new SingleObserver<VadeMecumJobListSchema>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(VadeMecumJobListSchema vadeMecumJobListSchema) {

                        // Schema entries become VadeMecumJob objects through mapVadeMecumJobList,
                        // which turns the type and status strings into enums and the date strings
                        // into LocalDateTime values.
                        List<VadeMecumJob> vadeMecumJobList = mapVadeMecumJobList(vadeMecumJobListSchema.getVadeMecumJobSchemaList());
                        VadeMecumJob jobToExecute = null;

                        // The first job in server order that is both HistoricalDataMutation and
                        // ClientReady is chosen. Any later match waits for a later sync round.
                        for (VadeMecumJob job : vadeMecumJobList) {
                            if (job.getJobType() == VadeMecumJobTypeEnum.HistoricalDataMutation
                                    && job.getStatus() == VadeMecumJobStatusEnum.ClientReady) {
                                jobToExecute = job;
                                break;
                            }
                        }

                        if (null != jobToExecute) {
                            // The job's own window and id are passed on, and isForeGround goes
                            // through so the history sync runs in the same mode as the sync that
                            // started it.
                            syncHistoryFitnessData(
                                    jobToExecute.getStartDate(),
                                    jobToExecute.getEndDate(),
                                    jobToExecute.get_id(),
                                    isForeGround)
                                    .subscribeOn(appSchedulerProvider.io())
                                    .observeOn(appSchedulerProvider.io())
                                    .subscribe(new SingleObserver<String>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onSuccess(String jobId) {
                                            // Success reports the job as ClientSuccess with the
                                            // comment Success. Failure needs no update here,
                                            // because the history callback in
                                            // syncHistoryFitnessData has already marked the job
                                            // ClientFailed.
                                            callUpdateVadeMecumJob(jobId, VadeMecumJobStatusEnum.ClientSuccess, "Success");
                                            Log.e(TAG, "Sync History Fitness data success");
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            e.printStackTrace();
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }

    private void callUpdateVadeMecumJob(String jobId, VadeMecumJobStatusEnum jobStatusEnum, String clientComment) {
        // Body for a status change, for example
        // {"status":"ClientSuccess","clientComments":"Success"}. The status is the enum constant
        // name exactly as declared.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("status", jobStatusEnum.name());
        jsonObject.addProperty("clientComments", clientComment);
        // Fire-and-forget: success is logged, failure is ignored, and the caller is told neither.
        aktivoApiRepository.updateVadeMecumJobStatus(jobId, jsonObject)
                .subscribeOn(appSchedulerProvider.io())
                .observeOn(appSchedulerProvider.io())
                .subscribe(new SingleObserver<VadeMecumJobSchema>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(VadeMecumJobSchema vadeMecumJobSchema) {
                        Log.e(TAG, "Successfully updated the job");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }

    //endregion [Private Callable Methods]

    //region [Private Helpers]

    private RequestBody getScoreStatsRequestBody(QueryContainerBuilder queryContainerBuilder) {

        // Wraps the startDate and endDate variables with the scoreStats query text.
        // getScoreResultMap reads refDate, the actualPas mpa, vpa, lipa and sb values, the mvpa,
        // lipa and sb impacts, and score.
        QueryContainerBuilder.QueryContainer container = queryContainerBuilder
                .setQuery("query myScoreStats($startDate:String!, $endDate:String!) {\n" +
                        "  scoreStats(from: $startDate, to: $endDate) {\n" +
                        "    stats {\n" +
                        "      refDate\n" +
                        "      actualPas {\n" +
                        "        mpa\n" +
                        "        vpa\n" +
                        "        lipa\n" +
                        "        sb\n" +
                        "      }\n" +
                        "      impact {\n" +
                        "        mvpa\n" +
                        "        lipa\n" +
                        "        sb\n" +
                        "        sleep\n" +
                        "      }\n" +
                        "      score\n" +
                        "    }\n" +
                        "  }\n" +
                        "}")
                .build();

        // Serialized with GsonFactory's Gson that has complex map key serialization, as every
        // request body in this class is, then wrapped with MEDIA_TYPE.
        String container_array_string = GsonFactory.getGsonWithComplexMapKeySerializationEnabled().toJson(container);
        byte[] container_bytes = container_array_string.getBytes();

        return RequestBody.create(MEDIA_TYPE, container_bytes);
    }

    private RequestBody getStepStatsRequestBody(QueryContainerBuilder queryContainerBuilder) {

        // The steps query selects refDate and value, the two fields getStepsResultMap copies into
        // StepStats.
        QueryContainerBuilder.QueryContainer container = queryContainerBuilder
                .setQuery("query myScoreStats($startDate:String!, $endDate:String!) {\n" +
                        "  stepsStats(from: $startDate, to: $endDate) {\n" +
                        "    stats {\n" +
                        "      refDate\n" +
                        "      value\n" +
                        "    }\n" +
                        "  }\n" +
                        "}")
                .build();

        String container_array_string = GsonFactory.getGsonWithComplexMapKeySerializationEnabled().toJson(container);
        byte[] container_bytes = container_array_string.getBytes();

        return RequestBody.create(MEDIA_TYPE, container_bytes);
    }

    private RequestBody getSleepStatsRequestBody(QueryContainerBuilder queryContainerBuilder) {

        // The sleep query selects refDate, total.timeInBed and impact, the values
        // getSleepResultSet passes to SleepStats.
        QueryContainerBuilder.QueryContainer container = queryContainerBuilder
                .setQuery("query myScoreStats($startDate:String!, $endDate:String!) {\n" +
                        "  sleepStats(from: $startDate, to: $endDate) {\n" +
                        "    stats {\n" +
                        "      refDate\n" +
                        "      total {\n" +
                        "        timeInBed\n" +
                        "      }\n" +
                        "      impact\n" +
                        "    }\n" +
                        "  }\n" +
                        "}")
                .build();

        String container_array_string = GsonFactory.getGsonWithComplexMapKeySerializationEnabled().toJson(container);
        byte[] container_bytes = container_array_string.getBytes();

        return RequestBody.create(MEDIA_TYPE, container_bytes);
    }

    private RequestBody getHeartRateStatsRequestBody(QueryContainerBuilder queryContainerBuilder) {

        // The heart-rate query selects refDate and value from the field named heartRatesStats.
        QueryContainerBuilder.QueryContainer container = queryContainerBuilder
                .setQuery("query myScoreStats($startDate:String!, $endDate:String!) {\n" +
                        "  heartRatesStats(from: $startDate, to: $endDate) {\n" +
                        "    stats {\n" +
                        "      refDate\n" +
                        "      value\n" +
                        "    }\n" +
                        "  }\n" +
                        "}")
                .build();

        String container_array_string = GsonFactory.getGsonWithComplexMapKeySerializationEnabled().toJson(container);
        byte[] container_bytes = container_array_string.getBytes();

        return RequestBody.create(MEDIA_TYPE, container_bytes);
    }

    private RequestBody getScoreLatestRequestBody(QueryContainerBuilder queryContainerBuilder) {

        // Takes only $to. The ScoreStats built from the reply by getScoreLatestResultMap uses
        // refDate, the actualPas mpa, vpa, lipa and sb values, the mvpa, lipa and sb impacts, and
        // score.
        QueryContainerBuilder.QueryContainer container = queryContainerBuilder
                .setQuery("query scoreLatest ($to: String!) {\n" +
                        "    scoreLatest (to: $to) {\n" +
                        "        stats {\n" +
                        "            refDate\n" +
                        "            actualPas {\n" +
                        "                sb\n" +
                        "                lipa\n" +
                        "                mpa\n" +
                        "                vpa\n" +
                        "                standing\n" +
                        "                unknown\n" +
                        "            }\n" +
                        "            impact {\n" +
                        "                mvpa\n" +
                        "                lipa\n" +
                        "                sleep\n" +
                        "                sb\n" +
                        "            }\n" +
                        "            actualSleep {\n" +
                        "                asleep\n" +
                        "                timeInBed\n" +
                        "            }\n" +
                        "            modifiedPas {\n" +
                        "                sb\n" +
                        "                lipa\n" +
                        "                mpa\n" +
                        "                vpa\n" +
                        "                standing\n" +
                        "                unknown\n" +
                        "            }\n" +
                        "            modifiedSleep {\n" +
                        "                asleep\n" +
                        "                timeInBed\n" +
                        "            }\n" +
                        "            score\n" +
                        "            startTz\n" +
                        "            endTz\n" +
                        "        }\n" +
                        "    }\n" +
                        "}")
                .build();

        String container_array_string = GsonFactory.getGsonWithComplexMapKeySerializationEnabled().toJson(container);
        byte[] container_bytes = container_array_string.getBytes();

        return RequestBody.create(MEDIA_TYPE, container_bytes);
    }

    private Map<LocalDate, Stats> getScoreResultMap(ScoreStatsData scoreStatsData) {

        // Turns each non-null stats row that has a refDate into one ScoreStats, keyed by
        // LocalDate.parse of that refDate, which expects ISO yyyy-MM-dd text. A null list at
        // either level gives an empty map, and a later row with the same date replaces an earlier
        // one.
        Map<LocalDate, Stats> scoreResultMap = new HashMap<>();

        if (scoreStatsData.getScoreStatsList() != null) {
            if (scoreStatsData.getScoreStatsList().getScoreStatsSchemaList() != null) {
                for (ScoreStatsSchema scoreStatsSchema : scoreStatsData.getScoreStatsList().getScoreStatsSchemaList()) {

                    if (scoreStatsSchema != null) {

                        // The first ScoreElement adds the mpa and vpa values together, so mpa 20
                        // and vpa 15 give 35. If either is null, or actualPas is missing, the sum
                        // stays 0.
                        int mpa = 0;

                        if (scoreStatsSchema.getScoreStatsActualPas() != null) {
                            if (scoreStatsSchema.getScoreStatsActualPas().getMpa() != null &&
                                    scoreStatsSchema.getScoreStatsActualPas().getVpa() != null) {
                                mpa = scoreStatsSchema.getScoreStatsActualPas().getMpa().intValue() + scoreStatsSchema.getScoreStatsActualPas().getVpa().intValue();
                            }
                        }

                        if (scoreStatsSchema.getRefDate() != null) {
                            // The score is rounded with Math.round on its float value, so 72.5
                            // becomes 73 and 72.4 becomes 72. lipa and sb fall back to 0 only when
                            // actualPas is absent; when actualPas is present, a null lipa or sb is
                            // passed through as null.
                            scoreResultMap.put(LocalDate.parse(scoreStatsSchema.getRefDate()),
                                    new ScoreStats(
                                            Math.round(scoreStatsSchema.getScore().floatValue()),
                                            new ScoreElement(mpa, scoreStatsSchema.getScoreStatsImpact().getMvpaImpact()),
                                            new ScoreElement(scoreStatsSchema.getScoreStatsActualPas() == null ? (Integer) 0 : scoreStatsSchema.getScoreStatsActualPas().getLipa(), scoreStatsSchema.getScoreStatsImpact().getLipaImpact()),
                                            new ScoreElement(scoreStatsSchema.getScoreStatsActualPas() == null ? (Integer) 0 : scoreStatsSchema.getScoreStatsActualPas().getSb(), scoreStatsSchema.getScoreStatsImpact().getSbImpact()),
                                            scoreStatsSchema.getRefDate()));
                        }

                    }

                }
            }
        }


        return scoreResultMap;
    }

    private Map<LocalDate, Stats> getSleepResultSet(SleepStatsData sleepStatsData) {

        // Same walk for sleep: each row with a refDate becomes a SleepStats made of total time in
        // bed, impact and the refDate string, keyed by the parsed date.
        Map<LocalDate, Stats> sleepResultMap = new HashMap<>();

        if (sleepStatsData.getSleepStatsList() != null) {
            if (sleepStatsData.getSleepStatsList().getSleepStatsSchemaList() != null) {
                for (SleepStatsSchema sleepStatsSchema : sleepStatsData.getSleepStatsList().getSleepStatsSchemaList()) {

                    if (sleepStatsSchema != null) {
                        if (sleepStatsSchema.getRefDate() != null) {

                            sleepResultMap.put(LocalDate.parse(sleepStatsSchema.getRefDate()),
                                    new SleepStats(
                                            sleepStatsSchema.getSleepStatsTotal().getTimeInBed(),
                                            sleepStatsSchema.getImpact(),
                                            sleepStatsSchema.getRefDate()));
                        }
                    }

                }
            }
        }


        return sleepResultMap;
    }

    private Map<LocalDate, Stats> getStepsResultMap(StepStatsData stepsStatsData) {

        // Same walk for steps: each row with a refDate becomes a StepStats made of the value and
        // the refDate string.
        Map<LocalDate, Stats> stepsResultMap = new HashMap<>();

        if (stepsStatsData.getStepStatsList() != null) {
            if (stepsStatsData.getStepStatsList().getStepStatsSchemaList() != null) {
                for (StepStatsSchema stepStatsSchema : stepsStatsData.getStepStatsList().getStepStatsSchemaList()) {

                    if (stepStatsSchema != null) {
                        if (stepStatsSchema.getRefDate() != null) {
                            stepsResultMap.put(LocalDate.parse(stepStatsSchema.getRefDate()),
                                    new StepStats(
                                            stepStatsSchema.getValue(),
                                            stepStatsSchema.getRefDate()));
                        }
                    }

                }
            }
        }

        return stepsResultMap;
    }

    private Map<LocalDate, Stats> getHeartRateResultSet(HeartRateStatsData heartRateStatsData) {

        // Heart-rate rows keep only their value. HeartRateStats receives no refDate, so the map
        // key is the only date attached to each entry.
        Map<LocalDate, Stats> heartRateResultMap = new HashMap<>();

        if (heartRateStatsData.getHeartRateStatsList() != null) {
            if (heartRateStatsData.getHeartRateStatsList().getHeartRateStatsSchemaList() != null) {
                for (HeartRateStatsSchema heartRateStatsSchema : heartRateStatsData.getHeartRateStatsList().getHeartRateStatsSchemaList()) {

                    if (heartRateStatsSchema != null) {
                        if (heartRateStatsSchema.getRefDate() != null) {
                            heartRateResultMap.put(LocalDate.parse(heartRateStatsSchema.getRefDate()),
                                    new HeartRateStats(heartRateStatsSchema.getValue()));
                        }
                    }

                }
            }
        }

        return heartRateResultMap;
    }

    private Map<LocalDate, Stats> getScoreLatestResultMap(ScoreStatsLatestData scoreStatsLatestData) {

        // Same mapping as getScoreResultMap, including the mpa plus vpa sum and score rounding,
        // applied to the latest-score payload.
        Map<LocalDate, Stats> scoreLatestResultMap = new HashMap<>();

        if (scoreStatsLatestData.getScoreStatsList() != null) {
            if (scoreStatsLatestData.getScoreStatsList().getScoreStatsSchemaList() != null) {
                for (ScoreStatsSchema scoreStatsSchema : scoreStatsLatestData.getScoreStatsList().getScoreStatsSchemaList()) {

                    if (scoreStatsSchema != null) {

                        int mpa = 0;

                        if (scoreStatsSchema.getScoreStatsActualPas() != null) {
                            if (scoreStatsSchema.getScoreStatsActualPas().getMpa() != null &&
                                    scoreStatsSchema.getScoreStatsActualPas().getVpa() != null) {
                                mpa = scoreStatsSchema.getScoreStatsActualPas().getMpa().intValue() + scoreStatsSchema.getScoreStatsActualPas().getVpa().intValue();
                            }
                        }

                        if (scoreStatsSchema.getRefDate() != null) {
                            scoreLatestResultMap.put(LocalDate.parse(scoreStatsSchema.getRefDate()),
                                    new ScoreStats(
                                            Math.round(scoreStatsSchema.getScore().floatValue()),
                                            new ScoreElement(mpa, scoreStatsSchema.getScoreStatsImpact().getMvpaImpact()),
                                            new ScoreElement(scoreStatsSchema.getScoreStatsActualPas() == null ? (Integer) 0 : scoreStatsSchema.getScoreStatsActualPas().getLipa(), scoreStatsSchema.getScoreStatsImpact().getLipaImpact()),
                                            new ScoreElement(scoreStatsSchema.getScoreStatsActualPas() == null ? (Integer) 0 : scoreStatsSchema.getScoreStatsActualPas().getSb(), scoreStatsSchema.getScoreStatsImpact().getSbImpact()),
                                            scoreStatsSchema.getRefDate()));
                        }

                    }

                }
            }
        }

        return scoreLatestResultMap;
    }

    private void buildQueryHeader(List<Query> queryList, StringBuilder queryBuilder) {

        // Writes the operation name and the variable list for the batch. Each index declares a
        // String! start and end pair. With an empty list, only the operation name and the opening
        // parenthesis are written.
        queryBuilder.append("query myScoreStats(");

        for (int i = 0; i < queryList.size(); i++) {

            // The last pair ends with ){ instead of a trailing comma, which closes the variable
            // list and opens the selection set that getBatchStats closes.
            if (i == queryList.size() - 1) {
                queryBuilder.append(" $startDate");
                queryBuilder.append(i);
                queryBuilder.append(":");
                queryBuilder.append(" String!,");
                queryBuilder.append("$endDate");
                queryBuilder.append(i);
                queryBuilder.append(":");
                queryBuilder.append("String!");
                queryBuilder.append(")");
                queryBuilder.append("{");
            } else {
                queryBuilder.append(" $startDate");
                queryBuilder.append(i);
                queryBuilder.append(":");
                queryBuilder.append(" String!,");
                queryBuilder.append("$endDate");
                queryBuilder.append(i);
                queryBuilder.append(":");
                queryBuilder.append("String!,");
            }


        }

    }

    private void buildQueryString(List<Query> queryList, StringBuilder queryBuilder) {

        // Adds one aliased selection per query, named i followed by its index, for example i2:
        // sleepStats(from: $startDate2, to: $endDate2). A query of any other type adds nothing,
        // though its variables are still declared by the header and supplied by
        // getBatchStatsQueryContainer.
        for (int i = 0; i < queryList.size(); i++) {

            if (queryList.get(i) instanceof ScoreQuery) {

                // Aliases keep two selections of the same field apart within one batch, and they
                // are the keys getBatchParsedResponse looks up.
                queryBuilder.append("\n");
                queryBuilder.append("i");
                queryBuilder.append(i);
                queryBuilder.append(":");

                queryBuilder.append(" scoreStats(from: $startDate");
                queryBuilder.append(i);
                queryBuilder.append(", to: $endDate");
                queryBuilder.append(i);
                queryBuilder.append(")");

                queryBuilder.append(" {\n");
                // The score selection closes stats inside the string, and the appended brace
                // closes the aliased field. Each branch follows the same brace pairing, so the
                // braces balance.
                queryBuilder.append("stats {\n" +
                        "      refDate\n" +
                        "      actualPas {\n" +
                        "        mpa\n" +
                        "        vpa\n" +
                        "        lipa\n" +
                        "        sb\n" +
                        "        standing\n" +
                        "      }\n" +
                        "      impact {\n" +
                        "        mvpa\n" +
                        "        lipa\n" +
                        "        sb\n" +
                        "        sleep\n" +
                        "      }\n" +
                        "      score\n" +
                        "    }");
                queryBuilder.append("}");
                queryBuilder.append("\n");


            } else if (queryList.get(i) instanceof StepsQuery) {

                queryBuilder.append("\n");
                queryBuilder.append("i");
                queryBuilder.append(i);
                queryBuilder.append(":");

                queryBuilder.append(" stepsStats(from: $startDate");
                queryBuilder.append(i);
                queryBuilder.append(", to: $endDate");
                queryBuilder.append(i);
                queryBuilder.append(")");

                queryBuilder.append(" {\n");
                queryBuilder.append("stats {\n" +
                        "      refDate\n" +
                        "      value\n" +
                        "    }");
                queryBuilder.append("}");
                queryBuilder.append("\n");


            } else if (queryList.get(i) instanceof SleepQuery) {

                queryBuilder.append("\n");
                queryBuilder.append("i");
                queryBuilder.append(i);
                queryBuilder.append(":");

                queryBuilder.append(" sleepStats(from: $startDate");
                queryBuilder.append(i);
                queryBuilder.append(", to: $endDate");
                queryBuilder.append(i);
                queryBuilder.append(")");

                queryBuilder.append(" {\n");
                queryBuilder.append("stats {\n" +
                        "      refDate\n" +
                        "      total {\n" +
                        "        asleep\n" +
                        "        timeInBed\n" +
                        "      }\n" +
                        "      impact\n" +
                        "    }");
                queryBuilder.append("}");
                queryBuilder.append("\n");


            } else if (queryList.get(i) instanceof HeartRateQuery) {

                queryBuilder.append("\n");
                queryBuilder.append("i");
                queryBuilder.append(i);
                queryBuilder.append(":");

                queryBuilder.append(" heartRatesStats(from: $startDate");
                queryBuilder.append(i);
                queryBuilder.append(", to: $endDate");
                queryBuilder.append(i);
                queryBuilder.append(")");

                queryBuilder.append(" {\n");
                queryBuilder.append("stats {\n" +
                        "      refDate\n" +
                        "      value\n" +
                        "    }");

                queryBuilder.append("}");
                queryBuilder.append("\n");

            }

        }


    }

    private QueryContainerBuilder getBatchStatsQueryContainer(List<Query> queryList) {
        // Supplies startDateN and endDateN for each index from getFromDate and getToDate, the
        // names buildQueryHeader declares. Queries of unknown type still get their pair.
        QueryContainerBuilder queryContainerBuilder = new QueryContainerBuilder();

        for (int i = 0; i < queryList.size(); i++) {

            queryContainerBuilder.addVariable("startDate" + i, queryList.get(i).getFromDate());
            queryContainerBuilder.addVariable("endDate" + i, queryList.get(i).getToDate());
        }


        return queryContainerBuilder;
    }

    private RequestBody getBatchStatsRequestBody(QueryContainerBuilder queryContainerBuilder, String query) {

        // Attaches the assembled batch text as the query, then serializes it the same way as the
        // single-stat bodies.
        QueryContainerBuilder.QueryContainer container = queryContainerBuilder
                .setQuery(query)
                .build();

        String container_array_string = GsonFactory.getGsonWithComplexMapKeySerializationEnabled().toJson(container);
        byte[] container_bytes = container_array_string.getBytes();

        return RequestBody.create(MEDIA_TYPE, container_bytes);
    }

    private List<Map<LocalDate, Stats>> getBatchParsedResponse(Object response, List<Query> queryList) {

        // Parses the batch payload by alias. For each index N of a known type, the object under iN
        // is read by Gson into the matching list type and mapped by the same helper as the single
        // query. Only recognized types add entries, so an unrecognized query moves later entries
        // out of step with queryList.
        List<Map<LocalDate, Stats>> responseList = new ArrayList<>();

        try {

            // JSONObject needs response.toString() to be JSON text. A JSONException, such as a
            // missing iN key, ends the loop, and the maps built before it are still returned.
            JSONObject jsonObject = new JSONObject(response.toString());

            for (int i = 0; i < queryList.size(); i++) {

                if (queryList.get(i) instanceof ScoreQuery) {

                    JSONObject scoreJsonObject = jsonObject.getJSONObject("i" + i);
                    ScoreStatsList scoreStatsList = GsonFactory.getGson().fromJson(scoreJsonObject.toString(), ScoreStatsList.class);
                    responseList.add(getScoreResultMap(new ScoreStatsData(scoreStatsList)));

                } else if (queryList.get(i) instanceof StepsQuery) {

                    JSONObject stepsJsonObject = jsonObject.getJSONObject("i" + i);
                    StepStatsList stepStatsList = GsonFactory.getGson().fromJson(stepsJsonObject.toString(), StepStatsList.class);
                    responseList.add(getStepsResultMap(new StepStatsData(stepStatsList)));

                } else if (queryList.get(i) instanceof SleepQuery) {

                    JSONObject sleepJsonObject = jsonObject.getJSONObject("i" + i);
                    SleepStatsList sleepStatsList = GsonFactory.getGson().fromJson(sleepJsonObject.toString(), SleepStatsList.class);
                    responseList.add(getSleepResultSet(new SleepStatsData(sleepStatsList)));

                } else if (queryList.get(i) instanceof HeartRateQuery) {

                    JSONObject heartRateJsonObject = jsonObject.getJSONObject("i" + i);
                    HeartRateStatsList heartRatesStatsList = GsonFactory.getGson().fromJson(heartRateJsonObject.toString(), HeartRateStatsList.class);
                    responseList.add(getHeartRateResultSet(new HeartRateStatsData(heartRatesStatsList)));

                }

            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }


        return responseList;
    }

    /**
     * Picks a localized insight string by score band and by whether refDate is today. Bands are 80
     * and above, 70 to 79 and 60 to 69; everything below 60, including 0 and negatives, uses the 1
     * to 59 text. For example, score 75 for a past day without HTML selects aktivo_score_70_79,
     * with the name and the formatted date as arguments.
     */
    private String getAktivoScoreInsightText(String aktivoScoreName, int score, String refDate, Boolean isHtml) {

        // The labeled block lets an empty name jump to the fallback below, which passes the app's
        // aktivo_score string as the name. A null name reaches the same fallback by skipping the
        // block.
        beginWithAktivoScoreName:
        if (null != aktivoScoreName) {
            if (aktivoScoreName.isEmpty()) {
                break beginWithAktivoScoreName;
            } else {
                // Today's strings take only the name. Strings for other days also take the date
                // formatted by getDate_date_suffix_of_month.
                if (DateTimeUtilities.isToday(refDate)) {
                    // isHtml is a Boolean that is unboxed here, so it must not be null.
                    if (isHtml) {
                        if (score >= 80) {
                            return context.getString(R.string.aktivo_score_80_above_today_html, aktivoScoreName);
                        } else if (70 <= score && score <= 79) {
                            return context.getString(R.string.aktivo_score_70_79_today_html, aktivoScoreName);
                        } else if (60 <= score && score <= 69) {
                            return context.getString(R.string.aktivo_score_60_69_today_html, aktivoScoreName);
                        } else if (1 <= score && score <= 59) {
                            return context.getString(R.string.aktivo_score_1_59_today_html, aktivoScoreName);
                        } else {
                            return context.getString(R.string.aktivo_score_1_59_today_html, aktivoScoreName);
                        }
                    } else {
                        if (score >= 80) {
                            return context.getString(R.string.aktivo_score_80_above_today, aktivoScoreName);
                        } else if (70 <= score && score <= 79) {
                            return context.getString(R.string.aktivo_score_70_79_today, aktivoScoreName);
                        } else if (60 <= score && score <= 69) {
                            return context.getString(R.string.aktivo_score_60_69_today, aktivoScoreName);
                        } else if (1 <= score && score <= 59) {
                            return context.getString(R.string.aktivo_score_1_59_today, aktivoScoreName);
                        } else {
                            return context.getString(R.string.aktivo_score_1_59_today, aktivoScoreName);
                        }
                    }
                } else {

                    if (isHtml) {
                        if (score >= 80) {
                            return context.getString(R.string.aktivo_score_80_above_html, aktivoScoreName, DateTimeUtilities.getDate_date_suffix_of_month(refDate));
                        } else if (70 <= score && score <= 79) {
                            return context.getString(R.string.aktivo_score_70_79_html, aktivoScoreName, DateTimeUtilities.getDate_date_suffix_of_month(refDate));
                        } else if (60 <= score && score <= 69) {
                            return context.getString(R.string.aktivo_score_60_69_html, aktivoScoreName, DateTimeUtilities.getDate_date_suffix_of_month(refDate));
                        } else if (1 <= score && score <= 59) {
                            return context.getString(R.string.aktivo_score_1_59_html, aktivoScoreName, DateTimeUtilities.getDate_date_suffix_of_month(refDate));
                        } else {
                            return context.getString(R.string.aktivo_score_1_59_html, aktivoScoreName, DateTimeUtilities.getDate_date_suffix_of_month(refDate));
                        }
                    } else {
                        if (score >= 80) {
                            return context.getString(R.string.aktivo_score_80_above, aktivoScoreName, DateTimeUtilities.getDate_date_suffix_of_month(refDate));
                        } else if (70 <= score && score <= 79) {
                            return context.getString(R.string.aktivo_score_70_79, aktivoScoreName, DateTimeUtilities.getDate_date_suffix_of_month(refDate));
                        } else if (60 <= score && score <= 69) {
                            return context.getString(R.string.aktivo_score_60_69, aktivoScoreName, DateTimeUtilities.getDate_date_suffix_of_month(refDate));
                        } else if (1 <= score && score <= 59) {
                            return context.getString(R.string.aktivo_score_1_59, aktivoScoreName, DateTimeUtilities.getDate_date_suffix_of_month(refDate));
                        } else {
                            return context.getString(R.string.aktivo_score_1_59, aktivoScoreName, DateTimeUtilities.getDate_date_suffix_of_month(refDate));
                        }
                    }

                }
            }
        }

        // Fallback path, reached when the name is null or empty. It uses the same banding, with
        // R.string.aktivo_score as the name argument.
        if (DateTimeUtilities.isToday(refDate)) {
            if (isHtml) {
                if (score >= 80) {
                    return context.getString(R.string.aktivo_score_80_above_today_html, context.getString(R.string.aktivo_score));
                } else if (70 <= score && score <= 79) {
                    return context.getString(R.string.aktivo_score_70_79_today_html, context.getString(R.string.aktivo_score));
                } else if (60 <= score && score <= 69) {
                    return context.getString(R.string.aktivo_score_60_69_today_html, context.getString(R.string.aktivo_score));
                } else if (1 <= score && score <= 59) {
                    return context.getString(R.string.aktivo_score_1_59_today_html, context.getString(R.string.aktivo_score));
                } else {
                    return context.getString(R.string.aktivo_score_1_59_today_html, context.getString(R.string.aktivo_score));
                }
            } else {
                if (score >= 80) {
                    return context.getString(R.string.aktivo_score_80_above_today, context.getString(R.string.aktivo_score));
                } else if (70 <= score && score <= 79) {
                    return context.getString(R.string.aktivo_score_70_79_today, context.getString(R.string.aktivo_score));
                } else if (60 <= score && score <= 69) {
                    return context.getString(R.string.aktivo_score_60_69_today, context.getString(R.string.aktivo_score));
                } else if (1 <= score && score <= 59) {
                    return context.getString(R.string.aktivo_score_1_59_today, context.getString(R.string.aktivo_score));
                } else {
                    return context.getString(R.string.aktivo_score_1_59_today, context.getString(R.string.aktivo_score));
                }
            }
        } else {

            if (isHtml) {
                if (score >= 80) {
                    return context.getString(R.string.aktivo_score_80_above_html, context.getString(R.string.aktivo_score), DateTimeUtilities.getDate_date_suffix_of_month(refDate));
                } else if (70 <= score && score <= 79) {
                    return context.getString(R.string.aktivo_score_70_79_html, context.getString(R.string.aktivo_score), DateTimeUtilities.getDate_date_suffix_of_month(refDate));
                } else if (60 <= score && score <= 69) {
                    return context.getString(R.string.aktivo_score_60_69_html, context.getString(R.string.aktivo_score), DateTimeUtilities.getDate_date_suffix_of_month(refDate));
                } else if (1 <= score && score <= 59) {
                    return context.getString(R.string.aktivo_score_1_59_html, context.getString(R.string.aktivo_score), DateTimeUtilities.getDate_date_suffix_of_month(refDate));
                } else {
                    return context.getString(R.string.aktivo_score_1_59_html, context.getString(R.string.aktivo_score), DateTimeUtilities.getDate_date_suffix_of_month(refDate));
                }
            } else {

                if (score >= 80) {
                    return context.getString(R.string.aktivo_score_80_above, context.getString(R.string.aktivo_score), DateTimeUtilities.getDate_date_suffix_of_month(refDate));
                } else if (70 <= score && score <= 79) {
                    return context.getString(R.string.aktivo_score_70_79, context.getString(R.string.aktivo_score), DateTimeUtilities.getDate_date_suffix_of_month(refDate));
                } else if (60 <= score && score <= 69) {
                    return context.getString(R.string.aktivo_score_60_69, context.getString(R.string.aktivo_score), DateTimeUtilities.getDate_date_suffix_of_month(refDate));
                } else if (1 <= score && score <= 59) {
                    return context.getString(R.string.aktivo_score_1_59, context.getString(R.string.aktivo_score), DateTimeUtilities.getDate_date_suffix_of_month(refDate));
                } else {
                    return context.getString(R.string.aktivo_score_1_59, context.getString(R.string.aktivo_score), DateTimeUtilities.getDate_date_suffix_of_month(refDate));
                }
            }

        }
    }
    //endregion [Private Helpers]

    // region [Worker Managers]

    public void startSyncCurrentDataWorker(boolean shouldCancel) {

        // Bed and wake times stored locally are preferred; the user profile is fetched only when
        // either of them is missing.
        LocalTime bedTime = localRepository.getBedTime();
        LocalTime wakeTime = localRepository.getWakeTime();

        SyncCurrentDataManager syncCurrentDataManager = new SyncCurrentDataManager(context);

        if (null != bedTime && null != wakeTime) {
            // The times are passed as LocalTime.toString text, such as 22:30 and 06:45, before the
            // worker is started.
            syncCurrentDataManager.setSleepTime(bedTime.toString(), wakeTime.toString());

            // Cancelling first, when asked, means the start call below follows a cancel. With
            // shouldCancel false, startWorker is called without cancelling first.
            if (shouldCancel) {
                syncCurrentDataManager.cancelWorker();
            }

            syncCurrentDataManager.startWorker();
        } else {
            // This fallback runs asynchronously on io, so the method returns before the worker
            // starts. The fetched times are saved with putBedTime and putWakeTime, so the next
            // call takes the local branch. A profile missing either time, or a failed fetch,
            // starts nothing.
            UserProfileManager userProfileManager = new UserProfileManager(context);
            userProfileManager.getUserProfile()
                    .subscribeOn(appSchedulerProvider.io())
                    .observeOn(appSchedulerProvider.io())
                    .subscribe(new SingleObserver<UserProfile>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(UserProfile userProfile) {
                            if (null != userProfile.getBedTime() && null != userProfile.getWakeTime()) {
                                localRepository.putBedTime(userProfile.getBedTime());
                                localRepository.putWakeTime(userProfile.getWakeTime());
                                syncCurrentDataManager.setSleepTime(userProfile.getBedTime().toString(), userProfile.getWakeTime().toString());

                                if (shouldCancel) {
                                    syncCurrentDataManager.cancelWorker();
                                }

                                syncCurrentDataManager.startWorker();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
    }

    public void stopSyncCurrentDataWorker() {
        // Cancels through a fresh SyncCurrentDataManager; no stored times are needed for that.
        new SyncCurrentDataManager(context).cancelWorker();
    }

    // endregion [Worker Managers]

    // region [Private Helpers]
    private Personalizations getPersonalization() {
        // Gson returns null for a null or empty stored string, so a default Personalizations is
        // returned instead. That lets syncFitnessData read the android filter without a null
        // check.
        Personalizations personalizations = GsonFactory.getGson().fromJson(localRepository.getPersonalizations(), Personalizations.class);
        if (personalizations == null) {
            personalizations = new Personalizations();
        }

        return personalizations;
    }

    private List<VadeMecumJob> mapVadeMecumJobList(List<VadeMecumJobSchema> vadeMecumJobSchemaList) {
        // A null schema list gives an empty list. Each entry's type and status strings go through
        // safeValueOf, and its start and end strings through getLocalDateTimeFromString. The
        // resulting dates go straight to syncHistoryFitnessData.
        List<VadeMecumJob> vadeMecumJobList = new ArrayList<>();

        if (vadeMecumJobSchemaList != null) {

            for (VadeMecumJobSchema vadeMecumJobSchema : vadeMecumJobSchemaList) {
                vadeMecumJobList.add(new VadeMecumJob(
                        vadeMecumJobSchema.get_id(),
                        vadeMecumJobSchema.getUser(),
                        vadeMecumJobSchema.getCompanyId(),
                        VadeMecumJobTypeEnum.safeValueOf(vadeMecumJobSchema.getJobType()),
                        VadeMecumJobStatusEnum.safeValueOf(vadeMecumJobSchema.getStatus()),
                        DateTimeUtilities.getLocalDateTimeFromString(vadeMecumJobSchema.getStartDate()),
                        DateTimeUtilities.getLocalDateTimeFromString(vadeMecumJobSchema.getEndDate())
                ));
            }

        }

        return vadeMecumJobList;
    }

    private List<FitDailyStep> mapDailyStepData(List<FitStep> fitStepCombinedList) {

        // Converts each combined step entry into one FitDailyStep. It uses the start time
        // formatted by toISOStringWithNoTimeValue, the device's default time zone id in both zone
        // arguments, and the step value. A null list gives an empty list.
        List<FitDailyStep> fitDailyStepList = new ArrayList<>();

        if (fitStepCombinedList != null) {

            for (FitStep fitStep : fitStepCombinedList) {
                fitDailyStepList.add(new FitDailyStep(
                                DateTimeUtilities.toISOStringWithNoTimeValue(fitStep.getStartTime()),
                                TimeZone.getDefault().getID(),
                                TimeZone.getDefault().getID(),
                                fitStep.getValue()
                        )
                );

            }
        }

        return fitDailyStepList;
    }

    // endregion [Private Helpers]


}
