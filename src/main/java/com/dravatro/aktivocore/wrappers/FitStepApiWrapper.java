/*
 * Reads Google Fit step counts for the signed-in account through the History client and turns them
 * into RxJava Singles of FitStep, FitDailyStep or FitStepDataEntity lists. Each public fetch
 * checks activity permission, then builds a time range. A private query builder makes a read
 * request for that range using day or minute buckets, and returns null when the range is empty.
 * The History client's Task goes to a parser that keeps only buckets with a non-zero "steps"
 * value. Multi-day fetches chain one request per day through flatMap, so each starts only after
 * the previous one succeeds. Two compare methods check fetched data against stored MD5 checksums,
 * one in the database and one in the local repository, to decide whether anything changed.
 */
package com.dravatro.aktivocore.wrappers;

import android.content.Context;

import com.dravatro.aktivocore.data.local.AktivoCoreDatabase;
import com.dravatro.aktivocore.data.local.entity.FitStepDataEntity;
import com.dravatro.aktivocore.data.models.googlefit.FitDailyStep;
import com.dravatro.aktivocore.data.models.googlefit.FitStep;
import com.dravatro.aktivocore.utils.ChecksumUtils;
import com.dravatro.aktivocore.utils.DateTimeUtilities;
import com.dravatro.aktivocore.utils.JsonUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.LocalDate;

/**
 * Steps information via Mobile's GoogleFit API
 */
public class FitStepApiWrapper extends GoogleApiWrapper {

    private final String TAG = FitStepApiWrapper.class.getSimpleName();
    /**
     * Holds the string form of the bucket list from the most recent response seen by
     * parseStepsBucket. It is empty until the first parse, and each parse overwrites it. In a
     * chained multi-day fetch it ends up holding whichever response was parsed last.
     */
    private String stepsBucketString = "";

    public FitStepApiWrapper(Context context) {
        super(context);
    }

    /**
     * Sends a one-day-bucket aggregate read to the History client of the last signed-in Google
     * account. Returns null when queryStepData rejects the range, so callers must pass the result
     * on to a null check such as the one in parseStepsBucket. requireNonNull throws
     * NullPointerException when no account is signed in.
     */
    private Task<DataReadResponse> getStepDataResponse(long startTimeMillis, long endTimeMillis) throws Exception {
        DataReadRequest readRequest = queryStepData(startTimeMillis, endTimeMillis);
        if (readRequest != null) {
            return Fitness.getHistoryClient(context, Objects.requireNonNull(GoogleSignIn.getLastSignedInAccount(context))).readData(readRequest);
        } else return null;
    }

    /**
     * Same as getStepDataResponse but with one-minute buckets, so a full day of 24 hours can yield
     * up to 1440 buckets.
     */
    private Task<DataReadResponse> getPerMinuteStepDataResponse(long startTimeMillis, long endTimeMillis) throws Exception {
        DataReadRequest readRequest = queryPerMinuteStepData(startTimeMillis, endTimeMillis);
        if (readRequest != null) {
            return Fitness.getHistoryClient(context, Objects.requireNonNull(GoogleSignIn.getLastSignedInAccount(context))).readData(readRequest);
        } else return null;
    }

    /**
     * Start must be strictly before end; an equal or reversed range gives null instead of a
     * request. Steps are summed per calendar-length bucket counted from the start time. For
     * example, a range from midnight to one millisecond past the end of that day gives a single
     * daily bucket.
     */
    private DataReadRequest queryStepData(long startTimeMillis, long endTimeMillis) throws Exception {
        DataReadRequest readRequest = null;
        if (startTimeMillis < endTimeMillis)
            readRequest = new DataReadRequest.Builder()
                    .aggregate(getStepsFromGoogleFit())
                    .bucketByTime(1, TimeUnit.DAYS)
                    .setTimeRange(startTimeMillis, endTimeMillis, TimeUnit.MILLISECONDS)
                    .build();
        return readRequest;
    }

    private DataReadRequest queryPerMinuteStepData(long startTimeMillis, long endTimeMillis) throws Exception {
        DataReadRequest readRequest = null;
        if (startTimeMillis < endTimeMillis)
            readRequest = new DataReadRequest.Builder()
                    .aggregate(getStepsFromGoogleFit())
                    .bucketByTime(1, TimeUnit.MINUTES)
                    .setTimeRange(startTimeMillis, endTimeMillis, TimeUnit.MILLISECONDS)
                    .build();
        return readRequest;
    }

    /**
     * Names the derived "estimated_steps" step-count-delta stream published by Google Play
     * services as the aggregation source. All step queries here read that stream rather than any
     * single raw device stream.
     */
    private DataSource getStepsFromGoogleFit() {
        return new DataSource.Builder()
                .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                .setType(DataSource.TYPE_DERIVED)
                .setStreamName("estimated_steps")
                .setAppPackageName("com.google.android.gms")
                .build();

    }

    public Single<List<FitStep>> getTodayStepsData() {
        if (isGoogleFitActivityPermissionGranted()) {
            try {
                // The end is one millisecond past the end of the current day.
                // If that end is not after the start, the query builder returns null and the
                // Single fails with "Steps response task is null".
                return parseStepsBucket(getPerMinuteStepDataResponse(DateTimeUtilities.getBeforeDay(0)[0],
                        DateTimeUtilities.getEndOfDayInMillis(new Date()) + 1));
            } catch (Exception e) {
                e.printStackTrace();
                return Single.create(emitter -> emitter.onError(new Throwable("Error fetching today steps data.")));
            }
        } else return Single.create(emitter -> emitter.onError(new Throwable("Google account is null")));
    }

    /**
     * Same range as getTodayStepsData but with daily buckets. The result is at most one FitStep
     * holding the day's total, or an empty list when the total is zero.
     */
    public Single<List<FitStep>> getTodayStepsCombinedData() {
        if (isGoogleFitActivityPermissionGranted()) {
            try {
                return parseStepsBucket(getStepDataResponse(
                        DateTimeUtilities.getBeforeDay(0)[0],
                        DateTimeUtilities.getEndOfDayInMillis(new Date()) + 1)
                );
            } catch (Exception e) {
                e.printStackTrace();
                return Single.create(emitter -> emitter.onError(new Throwable("Error fetching today steps data.")));
            }
        } else return Single.create(emitter -> emitter.onError(new Throwable("Google account is null")));
    }

    /**
     * Daily buckets from getYearBeforeStartTimeInMillis up to the current time. The result has one
     * FitStep per day with a non-zero count, in bucket order.
     */
    public Single<List<FitStep>> getLifetimeActivityStepsData() {
        if (isGoogleFitActivityPermissionGranted()) {
            try {
                return parseStepsBucket(getStepDataResponse(
                        DateTimeUtilities.getYearBeforeStartTimeInMillis(),
                        DateTimeUtilities.getCurrentDateAndTimeInMilis()));
            } catch (Exception e) {
                e.printStackTrace();
                return Single.create(emitter -> emitter.onError(new Throwable("Error fetching lifetime steps data.")));
            }
        } else return Single.create(emitter -> emitter.onError(new Throwable("Google account is null")));
    }

    /**
     * Expands start to end into an inclusive date list and fetches each day's per-minute steps in
     * date order, one request at a time, into a new accumulator. For example, a range of three
     * dates makes three sequential requests whose results are joined. If the date list is empty,
     * dateList.get(0) throws inside recursiveStepsData's try, and the Single fails with the
     * permissions message.
     */
    public Single<List<FitStep>> getCustomStepsPerMinuteData(LocalDate start, LocalDate end) {
        List<FitStep> totalFitStepList = new ArrayList<>();
        List<LocalDate> dateList = new ArrayList<>(DateTimeUtilities.getDatesBetweenIncludingStartAndEndDate(start, end));
        return recursiveStepsData(dateList, totalFitStepList, 0);
    }

    /**
     * Fetches the day at dateList[index] and appends its per-minute steps to totalFitStepList. It
     * then calls itself for index + 1 inside flatMap, so the next request is only issued after the
     * current one succeeds. Any failure ends the whole chain with that error. The accumulator is
     * mutated in place, and the final success emits that same list instance.
     */
    public Single<List<FitStep>> recursiveStepsData(final List<LocalDate> dateList, final List<FitStep> totalFitStepList, final int index) {
        if (isGoogleFitActivityPermissionGranted()) {
            try {
                // The range runs from the start of the date to the start of the next day, so
                // consecutive days neither overlap nor leave a gap.
                long startTime = DateTimeUtilities.getStartOfDayInMillis(dateList.get(index));
                return parseStepsBucket(getPerMinuteStepDataResponse(
                        startTime,
                        DateTimeUtilities.getStartOfNextDayInMillis(startTime)))
                        .flatMap(new Function<List<FitStep>, SingleSource<? extends List<FitStep>>>() {
                            @Override
                            public SingleSource<? extends List<FitStep>> apply(List<FitStep> fitStepList) throws Exception {
                                totalFitStepList.addAll(fitStepList);
                                // Stops recursing after the last index; for a list of size n the
                                // chain makes exactly n requests.
                                if (index + 1 < dateList.size()) {
                                    return recursiveStepsData(dateList, totalFitStepList, index + 1);
                                } else {
                                    return Single.create(emitter -> emitter.onSuccess(totalFitStepList));
                                }
                            }
                        });

            } catch (Exception e) {
                e.printStackTrace();
                // Any exception while building the request gets this same message, including a
                // missing signed-in account or an out-of-range index.
                return Single.create(emitter -> emitter.onError(new Throwable("Steps permissions not granted")));
            }
        } else return Single.create(emitter -> emitter.onError(new Throwable("Steps permissions not granted")));
    }

    /**
     * Builds seven contiguous day ranges starting at getWeekBeforeStartTimeInMillis. It fetches
     * today's per-minute steps first, then the seven days one after another through nested
     * flatMaps. The emitted list holds the seven days in order, followed by today's entries. A
     * failure at any stage fails the whole Single.
     */
    public Single<List<FitStep>> getLastWeekStepsData() {
        if (isGoogleFitActivityPermissionGranted()) {
            long timeInMillis = DateTimeUtilities.getWeekBeforeStartTimeInMillis();
            long nextMidNightInMillis = DateTimeUtilities.getStartOfNextDayInMillis(timeInMillis);

            final List<Long> startTimeList = new ArrayList<>(7);
            final List<Long> endTimeList = new ArrayList<>(7);

            // Each range's end becomes the next range's start. For example, if the first start is
            // a Monday's midnight, the seven ranges cover Monday through Sunday, each ending at
            // the following midnight.
            for (int i = 0; i < 7; i++) {
                startTimeList.add(i, timeInMillis);
                endTimeList.add(i, nextMidNightInMillis);
                timeInMillis = nextMidNightInMillis;
                nextMidNightInMillis = DateTimeUtilities.getStartOfNextDayInMillis(timeInMillis);
            }

            // Today's fetch goes first; if it fails, apply is never called and none of the seven
            // day requests are made.
            return getTodayStepsData()
                    .observeOn(appSchedulerProvider.io())
                    .subscribeOn(appSchedulerProvider.io())
                    .flatMap(new Function<List<FitStep>, SingleSource<? extends List<FitStep>>>() {
                        // Created once per getLastWeekStepsData call as a field of this anonymous
                        // Function, and shared by all the nested lambdas below that append to it.
                        final List<FitStep> fitStepList = new ArrayList<>();

                        @Override
                        public SingleSource<? extends List<FitStep>> apply(final List<FitStep> todayFitStepsList) {
                            // This try only covers the first day's request, which is built
                            // synchronously here. Exceptions thrown in the nested flatMap lambdas
                            // reach the subscriber as RxJava errors instead.
                            try {
                                return parseStepsBucket(getPerMinuteStepDataResponse(
                                        startTimeList.get(0),
                                        endTimeList.get(0)))
                                        .flatMap(stepsBatch -> {
                                            fitStepList.addAll(stepsBatch);
                                            return parseStepsBucket(getPerMinuteStepDataResponse(
                                                    startTimeList.get(1),
                                                    endTimeList.get(1)))
                                                    .flatMap(stepsBatch1 -> {
                                                        fitStepList.addAll(stepsBatch1);
                                                        return parseStepsBucket(getPerMinuteStepDataResponse(
                                                                startTimeList.get(2),
                                                                endTimeList.get(2)))
                                                                .flatMap(stepsBatch2 -> {
                                                                    fitStepList.addAll(stepsBatch2);
                                                                    return parseStepsBucket(getPerMinuteStepDataResponse(
                                                                            startTimeList.get(3),
                                                                            endTimeList.get(3)))
                                                                            .flatMap(stepsBatch3 -> {
                                                                                fitStepList.addAll(stepsBatch3);
                                                                                return parseStepsBucket(getPerMinuteStepDataResponse(
                                                                                        startTimeList.get(4),
                                                                                        endTimeList.get(4)))
                                                                                        .flatMap(stepsBatch4 -> {
                                                                                            fitStepList.addAll(stepsBatch4);
                                                                                            return parseStepsBucket(getPerMinuteStepDataResponse(
                                                                                                    startTimeList.get(5),
                                                                                                    endTimeList.get(5)))
                                                                                                    .flatMap(stepsBatch5 -> {
                                                                                                        fitStepList.addAll(stepsBatch5);
                                                                                                        return parseStepsBucket(getPerMinuteStepDataResponse(
                                                                                                                startTimeList.get(6),
                                                                                                                endTimeList.get(6)))
                                                                                                                .flatMap(stepsBatch6 -> {
                                                                                                                    fitStepList.addAll(stepsBatch6);
                                                                                                                    // Today's entries are added after the seventh day,
                                                                                                                    // so the list stays in time order provided the seven
                                                                                                                    // ranges end before today.
                                                                                                                    fitStepList.addAll(todayFitStepsList);
                                                                                                                    return Single.create(emitter -> emitter.onSuccess(fitStepList));
                                                                                                                });
                                                                                                    });
                                                                                        });
                                                                            });
                                                                });
                                                    });
                                        });

                            } catch (Exception e) {
                                e.printStackTrace();
                                return Single.create(emitter -> emitter.onError(new Throwable("Error fetching last week steps data.")));
                            }
                        }
                    });
        } else return Single.create(emitter -> emitter.onError(new Throwable("Steps permissions not granted")));
    }

    /**
     * Reads daily totals from getWeekBeforeStartTimeInMillis to the end of yesterday. Each bucket
     * becomes a FitStepDataEntity holding a descending id, the bucket start as its date, and an
     * MD5 of that day's non-zero counts. compareGoogleFitStepsData compares this list with the
     * stored one.
     */
    public Single<List<FitStepDataEntity>> getLastWeekStepsCombinedData() {
        if (isGoogleFitActivityPermissionGranted()) {
            return Single.create(emitter -> {
                // Moves the current time back one day and takes the end of that day, so today's
                // partial count never enters the checksums.
                long endTime = DateTimeUtilities.getEndOfDayInMillis(DateTimeUtilities.addDays(new Date(DateTimeUtilities.getCurrentDateAndTimeInMilis()), -1));
                // Runs inside Single.create's subscribe, so an exception here, such as a missing
                // signed-in account, reaches the subscriber as an error.
                Task<DataReadResponse> response = getStepDataResponse(
                        DateTimeUtilities.getWeekBeforeStartTimeInMillis(),
                        endTime);
                if (response != null)
                    response
                            .addOnSuccessListener((DataReadResponse dataReadResponse) -> {
                                List<FitStepDataEntity> r = new ArrayList<>();
                                // The first (earliest) bucket gets id 7 and each later bucket one
                                // less. With seven buckets the ids run from 7 down to 1, which is
                                // why the compare step looks up id 7.
                                int i = 7;

                                if (dataReadResponse.getBuckets().size() > 0) {

                                    for (Bucket bucket : dataReadResponse.getBuckets()) {
                                        StringBuilder items = new StringBuilder();
                                        List<DataSet> dataSets = bucket.getDataSets();

                                        for (DataSet dataSet : dataSets) {
                                            for (DataPoint dp : dataSet.getDataPoints()) {
                                                for (Field field : dp.getDataType().getFields()) {
                                                    // The day's non-zero step values are appended as
                                                    // digits with no separator. For example, a single
                                                    // count of 1200 gives "1200", and a day with no
                                                    // steps gives an empty string.
                                                    if (field.getName().contentEquals("steps")) {
                                                        int stepCount = Integer.valueOf(dp.getValue(field).asInt());
                                                        if (stepCount != 0)
                                                            items.append(stepCount);
                                                    }
                                                }
                                            }
                                        }

                                        long date = bucket.getStartTime(TimeUnit.MILLISECONDS);

                                        FitStepDataEntity fitStepDataEntity = new FitStepDataEntity();
                                        fitStepDataEntity.setId(i);
                                        fitStepDataEntity.setDate(date);
                                        // The checksum changes whenever the day's step text
                                        // changes, so the compare step can find changed days
                                        // without storing the counts.
                                        fitStepDataEntity.setChecksum(ChecksumUtils.md5(items.toString()));
                                        r.add(fitStepDataEntity);

                                        i--;

                                    }
                                }
                                // Emits an empty list when the response has no buckets.
                                emitter.onSuccess(r);
                            })
                            .addOnFailureListener(emitter::onError);
                else
                    emitter.onError(new Throwable("Steps response task is null"));
            });

        } else return Single.create(emitter -> emitter.onError(new Throwable("Google account is null")));
    }

    /**
     * Reads daily totals from getWeekBeforeStartTimeInMillis through the end of today. Each bucket
     * with a non-zero count becomes one FitDailyStep whose reference date is the bucket start as a
     * date-only ISO string.
     */
    public Single<List<FitDailyStep>> getLastWeekDailyStepsData() {
        if (isGoogleFitActivityPermissionGranted()) {
            return Single.create(emitter -> {
                long endTime = DateTimeUtilities.getEndOfDayInMillis(new Date());
                Task<DataReadResponse> response = getStepDataResponse(
                        DateTimeUtilities.getWeekBeforeStartTimeInMillis(),
                        endTime);
                if (response != null)
                    response
                            .addOnSuccessListener((DataReadResponse dataReadResponse) -> {
                                List<FitDailyStep> result = new ArrayList<>();

                                if (dataReadResponse.getBuckets().size() > 0) {
                                    for (Bucket bucket : dataReadResponse.getBuckets()) {
                                        FitDailyStep fitStep = new FitDailyStep();
                                        List<DataSet> dataSets = bucket.getDataSets();

                                        for (DataSet dataSet : dataSets) {
                                            for (DataPoint dp : dataSet.getDataPoints()) {
                                                for (Field field : dp.getDataType().getFields()) {
                                                    if (field.getName().contentEquals("steps")) {
                                                        int stepCount = dp.getValue(field).asInt();
                                                        if (stepCount != 0) {
                                                            fitStep.setValue((float) stepCount);
                                                            fitStep.setRefDate(DateTimeUtilities.toISOStringWithNoTimeValue((Long.valueOf(bucket.getStartTime(TimeUnit.MILLISECONDS)))));
                                                            // Both start and end zones use the device's default
                                                            // zone ID at parse time, not the zone the steps were
                                                            // recorded in.
                                                            fitStep.setStartTz(TimeZone.getDefault().getID());
                                                            fitStep.setEndTz(TimeZone.getDefault().getID());
                                                            result.add(fitStep);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                emitter.onSuccess(result);
                            })
                            .addOnFailureListener(emitter::onError);
                else
                    emitter.onError(new Throwable("Steps response task is null"));
            });

        } else return Single.create(emitter -> emitter.onError(new Throwable("Google account is null")));
    }

    /**
     * Returns the bucket-list text stored by the latest parseStepsBucket call, or the empty string
     * if no parse has run yet.
     */
    public String getStepsBucketString() {
        return stepsBucketString;
    }

    public void setStepsBucketString(String stepsBucketString) {
        this.stepsBucketString = stepsBucketString;
    }

    /**
     * Shared parser for the per-minute and daily step fetches. A null Task, which is what an empty
     * time range produces, becomes the "Steps response task is null" error. Otherwise the read
     * request was already issued when the Task was created, and subscribing only attaches success
     * and failure listeners. The success listener emits the converted list, and a Task failure is
     * passed to the subscriber unchanged.
     */
    private Single<List<FitStep>> parseStepsBucket(Task<DataReadResponse> response) {
        if (response != null) {
            return Single.create(emitter ->
                    response
                            .addOnSuccessListener((DataReadResponse dataReadResponse) -> {
                                List<FitStep> result = new ArrayList<>();

                                if (dataReadResponse != null) {
                                    // Overwrites the shared bucket string on every successful
                                    // response, before any filtering.
                                    setStepsBucketString(dataReadResponse.getBuckets().toString());
                                    for (Bucket bucket : dataReadResponse.getBuckets()) {
                                        FitStep fitStep = new FitStep();
                                        List<DataSet> dataSets = bucket.getDataSets();

                                        for (DataSet dataSet : dataSets) {
                                            for (DataPoint dp : dataSet.getDataPoints()) {
                                                for (Field field : dp.getDataType().getFields()) {
                                                    if (field.getName().contentEquals("steps")) {
                                                        int stepCount = dp.getValue(field).asInt();
                                                        // Zero-count buckets are dropped, so a per-minute
                                                        // day with steps in only 30 minutes yields 30
                                                        // FitStep entries. Each entry carries its bucket's
                                                        // ISO start and end times.
                                                        if (stepCount != 0) {
                                                            fitStep.setValue((float) stepCount);
                                                            fitStep.setStartTime(DateTimeUtilities.toISOString((Long.valueOf(bucket.getStartTime(TimeUnit.MILLISECONDS)))));
                                                            fitStep.setEndTime(DateTimeUtilities.toISOString((Long.valueOf(bucket.getEndTime(TimeUnit.MILLISECONDS)))));
                                                            fitStep.setDataAnnotation(JsonUtils.getDataAnnotation(bucket));
                                                            result.add(fitStep);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                emitter.onSuccess(result);
                            })
                            .addOnFailureListener(emitter::onError));
        } else
            return Single.create(emitter -> emitter.onError(new Throwable("Steps response task is null")));
    }


    // Emits true when the fetched week differs from the stored one (or nothing comparable is stored)
    public Single<Boolean> compareGoogleFitStepsData(List<FitStepDataEntity> newSteps) {
        // Assigns the inherited database field at call time. The DAO queries below only run when
        // the returned Single is subscribed.
        db = AktivoCoreDatabase.getDatabase(context);
        return Single.create(emitter -> {
            List<FitStepDataEntity> oldSteps = db.fitStepDao().getFitStepDataList();
            // Starts as true, so a missing stored week, a missing id-7 row or a different start
            // date all report a change.
            boolean result = true;
            if (!oldSteps.isEmpty()) {
                // Id 7 is the entity built from the earliest bucket in
                // getLastWeekStepsCombinedData.
                FitStepDataEntity entity = db.fitStepDao().getFitStepData(7);
                if (entity != null) {
                    // An empty fetched list is reported as unchanged when a stored week exists.
                    if (newSteps.isEmpty())
                        result = false;
                    else {
                        // Checksums are compared only when the stored week and the fetched week
                        // begin on the same date (compared with ==). If the week has moved on by a
                        // day, the result stays true.
                        if (entity.getDate() == newSteps.get(0).getDate()) {
                            result = false;
                            // Pairs stored and fetched entries by position in the order the DAO
                            // returns them. newSteps must hold at least as many entries as
                            // oldSteps, or get throws and Single.create turns that into an error.
                            // The first mismatch reports a change.
                            for (int i = 0; i < oldSteps.size(); i++) {
                                if (!oldSteps.get(i).getChecksum().equals(newSteps.get(i).getChecksum())) {
                                    result = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            emitter.onSuccess(result);
        });
    }

    /**
     * Hashes the concatenated start time, end time and value of each FitStep, in list order, and
     * compares the result with the last stored hash. It emits true when they differ. The new hash
     * is always saved, so a second call with the same list emits false. An empty list emits false
     * and leaves the stored hash untouched.
     */
    public Single<Boolean> compareTodayStepsData(List<FitStep> newSetps) {
        return Single.create(emitter -> {
            boolean result = false;
            if (!newSetps.isEmpty()) {
                String newCheckSum;
                String oldCheckSum = localRepository.getTodayLastSyncedStepsHash();
                StringBuilder sb = new StringBuilder();
                for (FitStep fitStep : newSetps) {
                    sb.append(fitStep.getStartTime());
                    sb.append(fitStep.getEndTime());
                    sb.append(fitStep.getValue());
                }
                newCheckSum = ChecksumUtils.md5(sb.toString());
                result = !oldCheckSum.equals(newCheckSum);
                // The new hash is saved only after the comparison, so the old value is read before
                // it is replaced.
                localRepository.putTodayLastSyncedStepsHash(newCheckSum);
            }
            emitter.onSuccess(result);
        });
    }
}
