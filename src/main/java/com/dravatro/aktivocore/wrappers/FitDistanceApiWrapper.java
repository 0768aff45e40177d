/*
 * Reads distance samples from the Google Fit history for a time range and turns them into one
 * FitDistance per day. getDistanceData is the only public entry: on subscription it builds a
 * request through queryDistanceData and sends it through getDistanceDataResponse using the last
 * signed-in Google account. Once the task succeeds, it adds up the non-zero distance values of
 * each daily bucket. An empty or reversed range, a missing account or a failed read all reach the
 * subscriber as an error rather than an empty list.
 */
package com.dravatro.aktivocore.wrappers;

import android.content.Context;

import com.dravatro.aktivocore.data.models.googlefit.FitDistance;
import com.dravatro.aktivocore.utils.DateTimeUtilities;
import com.dravatro.aktivocore.utils.JsonUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class FitDistanceApiWrapper extends GoogleApiWrapper {
    private final String TAG = FitDistanceApiWrapper.class.getSimpleName();

    public FitDistanceApiWrapper(Context context) {
        super(context);
    }

    /**
     * Returns null instead of a task when queryDistanceData rejects the range. requireNonNull
     * throws if no account is signed in by the time this runs, and inside Single.create that
     * exception becomes onError.
     */
    private Task<DataReadResponse> getDistanceDataResponse(long startTime, long endTime) throws Exception {
        DataReadRequest readRequest = queryDistanceData(startTime, endTime);
        if (readRequest != null) {
            return Fitness.getHistoryClient(context,
                    Objects.requireNonNull(GoogleSignIn.getLastSignedInAccount(context)))
                    .readData(readRequest);
        } else {
            return null;
        }
    }

    /**
     * Only a strictly increasing range is accepted, so startTime and endTime of 1000 and 1000
     * return null. Raw distance deltas are read and grouped into buckets of one day each.
     */
    private DataReadRequest queryDistanceData(long startTime, long endTime) throws Exception {
        if (startTime < endTime) {
            return new DataReadRequest.Builder()
                    .read(DataType.TYPE_DISTANCE_DELTA)
                    .bucketByTime(1, TimeUnit.DAYS)
                    .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                    .build();
        } else {
            return null;
        }
    }

    public Single<List<FitDistance>> getDistanceData(long startTime,
                                                     long endTime
    ) {
        if (isLastSignedInAccountNotNull()) {
            // The request is built and sent only when a subscriber arrives, so each subscription
            // issues its own read.
            return Single.create(emitter -> {
                Task<DataReadResponse> response = getDistanceDataResponse(startTime, endTime);
                if (response != null) {
                    response.addOnSuccessListener(dataReadResponseTask -> {
                        List<FitDistance> fitDistance = new ArrayList<>();
                        // Every bucket becomes an entry, even one with no data points. In that
                        // case setValue is never called, so the value stays whatever FitDistance
                        // starts with.
                        if (dataReadResponseTask.getBuckets().size() > 0) {
                            for (Bucket bucket : dataReadResponseTask.getBuckets()) {
                                FitDistance distance = new FitDistance();
                                distance.setStartTime(DateTimeUtilities.toISOString(bucket.getStartTime(TimeUnit.MILLISECONDS)));
                                distance.setEndTime(DateTimeUtilities.toISOString(bucket.getEndTime(TimeUnit.MILLISECONDS)));
                                distance.setDataAnnotation(JsonUtils.getDataAnnotation(bucket));

                                // step through each data set inside each bucket
                                List<DataSet> dataSets = bucket.getDataSets();
                                float totalDistance = 0.0f;
                                for (DataSet dataSet : dataSets) {
                                    // step through each data point
                                    List<DataPoint> dataPoints = dataSet.getDataPoints();
                                    for (DataPoint dataPoint : dataPoints) {
                                        for (Field field : dataPoint.getDataType().getFields()) {
                                            // If a bucket holds several non-zero distance points,
                                            // they are summed, so the stored value is the day's total.
                                            if (field.getName().contentEquals("distance")) {
                                                float distanceValue = dataPoint.getValue(field).asFloat();
                                                // Zero points are skipped and setValue runs after
                                                // each addition. For example, 1200.5 then 800 stores
                                                // 1200.5 and then 2000.5, so the last call leaves
                                                // the day's total.
                                                if (distanceValue != 0.0f) {
                                                    totalDistance += distanceValue;
                                                    distance.setValue(totalDistance);
                                                }
                                            }
                                        }
                                    }
                                }
                                fitDistance.add(distance);
                            }
                        }
                        emitter.onSuccess(fitDistance);
                    }).addOnFailureListener(emitter::onError);
                } else {
                    // Reached when startTime is not before endTime.
                    emitter.onError(new Throwable("Distance response task is null"));
                }
            });
        } else {
            // The account is checked before any request is built; without one the Single fails at
            // subscription.
            return Single.create(emitter -> emitter.onError(new Throwable("Google account is null")));
        }
    }
}
