/*
 * Reads sleep sessions and their sleep-segment data from the Google Fit Sessions API and converts
 * them into FitSleep records wrapped in an RxJava Single. getSleepData is the shared path: it
 * builds a SessionReadRequest over a millisecond interval, runs it with the last signed-in Google
 * account, and flattens the response. Each data point becomes one record named from a stage list,
 * and each data set without points becomes one session-wide record. The public convenience methods
 * only choose the time window before delegating to getSleepData.
 */
package com.dravatro.aktivocore.wrappers;

import android.content.Context;

import com.dravatro.aktivocore.data.models.googlefit.FitSleep;
import com.dravatro.aktivocore.utils.DateTimeUtilities;
import com.dravatro.aktivocore.utils.JsonUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.SessionReadResponse;
import com.google.android.gms.tasks.Task;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class FitSleepApiWrapper extends GoogleApiWrapper {

    private final String TAG = "FitHeightApiWrapper";

    /**
     * The position in this list is the integer sleep segment type read from each data point, so
     * entries must stay in this order; for example type 4 maps to "Light sleep".
     */
    private final ArrayList<String> SLEEP_STAGE_NAMES = new ArrayList<String>() {
        {
            add("Unused");
            add("Awake (during sleep)");
            add("Sleep");
            add("Out-of-bed");
            add("Light sleep");
            add("Deep sleep");
            add("REM sleep");
        }
    };

    public FitSleepApiWrapper(Context context) {
        super(context);
    }

    /******************************************
     * DATA API[ SLEEP DATA ] (HISTORICAL)
     ******************************************/
    private Task<SessionReadResponse> getSleepDataResponse(long startTime, long endTime) throws Exception {
        // A null request, produced when the start is not before the end, makes this method return
        // null, which getSleepData reports as an error.
        SessionReadRequest readRequest = querySleepData(startTime, endTime);
        if (readRequest != null) {
            // The requireNonNull throws NullPointerException when no account is signed in; inside
            // Single.create that exception reaches the subscriber as onError.
            return
                    Fitness.getSessionsClient(context, Objects.requireNonNull(
                            GoogleSignIn.getLastSignedInAccount(context)
                    ))
                            .readSession(readRequest);
        }
        return null;
    }

    /**
     * Builds and returns a {@link SessionReadRequest} for querying the sleep sessions and segments,
     * or null if the start time is not before the end time.
     */
    private SessionReadRequest querySleepData(long STARTDAY, long ENDDAY) throws Exception {
        // Equal or reversed bounds, such as start 1000 and end 1000, yield no request instead of
        // an empty query.
        if (STARTDAY < ENDDAY) {
            return new SessionReadRequest.Builder()
                    .readSessionsFromAllApps()
                    .includeSleepSessions()
                    .read(DataType.TYPE_SLEEP_SEGMENT)
                    .setTimeInterval(STARTDAY, ENDDAY, TimeUnit.MILLISECONDS)
                    .build();
        }

        return null;
    }

    // Combined
    public Single<List<FitSleep>> getSleepData(long startTime, long endTime) {

        // The account is checked when getSleepData is called, not when the returned Single is
        // subscribed, so a sign-in in between does not change which branch was taken.
        if (isLastSignedInAccountNotNull()) {
            SingleOnSubscribe<List<FitSleep>> obs = emitter -> {

                // The read only starts when the Single is subscribed, because this call sits
                // inside the subscribe lambda.
                Task<SessionReadResponse> sleepDataResponseTask = getSleepDataResponse(startTime, endTime);
                if (sleepDataResponseTask != null) {
                    sleepDataResponseTask
                            .addOnSuccessListener(response -> {
                                List<FitSleep> sleepRecords = new ArrayList<>();
                                if (response.getSessions().size() > 0) {

                                    for (Session session : response
                                            .getSessions()) {

                                        // A session whose data set list is empty adds no record at
                                        // all, not even a consolidated one.
                                        if (!response.getDataSet(session).isEmpty()) {
                                            for (DataSet dataSet : response
                                                    .getDataSet(session)) {

                                                // The flag makes each data set produce either one
                                                // record per point or exactly one consolidated
                                                // record, never both.
                                                boolean noDataPoints = true;
                                                if (!dataSet.getDataPoints().isEmpty()) {
                                                    noDataPoints = false;
                                                    for (DataPoint dataPoint : dataSet.getDataPoints()) {
                                                        sleepRecords.add(createFitSleepRecordForServer(dataPoint));
                                                    }
                                                }

                                                // A data set without points is reported as one consolidated session record
                                                if (noDataPoints) {
                                                    sleepRecords.add(createFitSleepRecordForServer(session, dataSet));
                                                }

                                            }
                                        }
                                    }
                                }
                                // Success is emitted once with the full list, which may be empty
                                // when no sessions fall inside the interval.
                                emitter.onSuccess(sleepRecords);
                            })
                            .addOnFailureListener(emitter::onError);

                } else {
                    // This branch is reached when the interval is empty or reversed, because
                    // querySleepData then returns null.
                    emitter.onError(new Throwable("Sleep response task is null"));
                }

            };

            return Single.create(obs);
        } else {
            // The error is delivered to each subscriber rather than thrown to the caller of
            // getSleepData.
            SingleOnSubscribe<List<FitSleep>> obs = emitter -> emitter.onError(new Throwable("Google account is null"));
            return Single.create(obs);
        }
    }

    private FitSleep createFitSleepRecordForServer(Session session, DataSet dataSet) {

        FitSleep sleepRecord = new FitSleep();
        sleepRecord.setStartTime(DateTimeUtilities.toISOString(session.getStartTime(TimeUnit.MILLISECONDS)));
        sleepRecord.setEndTime(DateTimeUtilities.toISOString(session.getEndTime(TimeUnit.MILLISECONDS)));
        // 999 lies outside the stage indexes 0 to 6, so it sets consolidated records apart from
        // per-segment ones.
        sleepRecord.setType(999);
        sleepRecord.setSleepDesc("Consolidated Sleep");
        // The annotation comes from the whole data set, while the times come from the session,
        // since the set has no points to supply them.
        String dataAnnotationJson = JsonUtils.getDataAnnotation(dataSet);
        sleepRecord.setDataAnnotation(dataAnnotationJson);

        return sleepRecord;
    }

    private FitSleep createFitSleepRecordForServer(DataPoint dataPoint) {
        // The segment type is used directly as a list index, so it must fall within 0 to 6 for a
        // name to be found.
        int sleepStage = dataPoint.getValue(Field.FIELD_SLEEP_SEGMENT_TYPE).asInt();
        String sleepStageName = SLEEP_STAGE_NAMES.get(sleepStage);

        FitSleep sleepRecord = new FitSleep();
        sleepRecord.setStartTime(DateTimeUtilities.toISOString(dataPoint.getStartTime(TimeUnit.MILLISECONDS)));
        sleepRecord.setEndTime(DateTimeUtilities.toISOString(dataPoint.getEndTime(TimeUnit.MILLISECONDS)));
        sleepRecord.setType(sleepStage);
        sleepRecord.setSleepDesc(sleepStageName);
        String dataAnnotationJson = JsonUtils.getDataAnnotation(dataPoint);
        sleepRecord.setDataAnnotation(dataAnnotationJson);

        return sleepRecord;
    }


    /**************************************************************
     * GET CUSTOM COMBINED SLEEP DATA FROM GOOGLE FIT DATA API
     *************************************************************/
    public Single<List<FitSleep>> getCustomSleepCombinedData(long startTime, long endTime) {
        // This passes the caller's bounds through unchanged, so they must be epoch milliseconds
        // with the start before the end.
        return getSleepData(startTime, endTime);
    }

    /*********************************************************************************
     * GET LAST WEEK TIL CURRENT TIME COMBINED SLEEP DATA FROM GOOGLE FIT DATA API
     ********************************************************************************/
    public Single<List<FitSleep>> getLastWeekSleepCombinedData() {
        // The window runs from the utility's week-before start time up to the current moment.
        return getSleepData(DateTimeUtilities.getWeekBeforeStartTimeInMillis(), DateTimeUtilities.getCurrentDateAndTimeInMilis());
    }


    /**********************************************************************************
     * GET TODAY SLEEP DATA TIL CURRENT TIME FROM GOOGLE FIT DATA API
     *********************************************************************************/
    public Single<List<FitSleep>> getTodaySleepData() {
        // The start is the first element of the array returned by getBeforeDay(-1), and the end is
        // the current time.
        return getSleepData(DateTimeUtilities.getBeforeDay(-1)[0], DateTimeUtilities.getCurrentDateAndTimeInMilis());
    }

}
