/*
 * Reads Google Fit weight data for a caller-supplied time range, grouped into one-day buckets, and
 * emits one FitWeight per day that has a non-zero reading. getWeightData first checks that a
 * signed-in account exists, then builds the request inside Single.create. An empty range, where
 * start is not before end, yields a null request and a "Weight response task is null" error. Task
 * success and failure are bridged to the Single through listeners.
 */
package com.dravatro.aktivocore.wrappers;

import android.content.Context;

import com.dravatro.aktivocore.data.models.googlefit.FitWeight;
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

/**
 * Weight information via Mobile's GoogleFit API
 */
public class FitWeightApiWrapper extends GoogleApiWrapper {

    private final String TAG = FitWeightApiWrapper.class.getSimpleName();

    public FitWeightApiWrapper(Context context) {
        super(context);
    }

    /**
     * Returns null when queryWeightData rejects the range. requireNonNull throws
     * NullPointerException when no account is signed in.
     */
    private Task<DataReadResponse> getWeightDataResponse(long startTimeMillis, long endTimeMillis) throws Exception {
        DataReadRequest readRequest = queryWeightData(startTimeMillis, endTimeMillis);
        if (readRequest != null) {
            return Fitness.getHistoryClient(context, Objects.requireNonNull(GoogleSignIn.getLastSignedInAccount(context))).readData(readRequest);
        } else return null;
    }

    /**
     * Start must be strictly before end, or no request is built and null is returned. Weight
     * points are requested for the range and grouped into one-day buckets.
     */
    private DataReadRequest queryWeightData(long startTimeMillis, long endTimeMillis) throws Exception {
        DataReadRequest readRequest = null;
        if (startTimeMillis < endTimeMillis)
            readRequest = new DataReadRequest.Builder()
                    .read(DataType.TYPE_WEIGHT)
                    .bucketByTime(1, TimeUnit.DAYS)
                    .setTimeRange(startTimeMillis, endTimeMillis, TimeUnit.MILLISECONDS)
                    .build();
        return readRequest;
    }

    public Single<List<FitWeight>> getWeightData(long startTimeMillis, long endTimeMillis) {
        if (isLastSignedInAccountNotNull()) {
            return Single.create(emitter -> {
                // Runs inside Single.create's subscribe, so an exception while building the
                // request reaches the subscriber as an error.
                Task<DataReadResponse> response = getWeightDataResponse(startTimeMillis, endTimeMillis);
                if (response != null)
                    response
                            .addOnSuccessListener((DataReadResponse dataReadResponse) -> {
                                List<FitWeight> result = new ArrayList<>();

                                if (dataReadResponse.getBuckets().size() > 0) {
                                    for (Bucket bucket : dataReadResponse.getBuckets()) {
                                        // Zero marks a day with no reading and causes the bucket
                                        // to be skipped below.
                                        float weight = 0;
                                        List<DataSet> dataSets = bucket.getDataSets();

                                        for (DataSet dataSet : dataSets) {
                                            for (DataPoint dp : dataSet.getDataPoints()) {
                                                for (Field field : dp.getDataType().getFields()) {
                                                    if (field.getName().contentEquals("weight")) {
                                                        // When a day holds several weight points, the one
                                                        // iterated last overwrites the others. For example,
                                                        // readings of 70.2 then 70.5 keep 70.5.
                                                        weight = dp.getValue(field).asFloat();
                                                    }
                                                }
                                            }
                                        }

                                        // Only days with a non-zero weight produce an entry. Each
                                        // entry carries the bucket's ISO start and end times and
                                        // the annotation built from the bucket.
                                        if (weight != 0) {
                                            FitWeight fitWeight = new FitWeight();
                                            fitWeight.setStartTime(DateTimeUtilities.toISOString(Long.valueOf(bucket.getStartTime(TimeUnit.MILLISECONDS))));
                                            fitWeight.setEndTime(DateTimeUtilities.toISOString(Long.valueOf(bucket.getEndTime(TimeUnit.MILLISECONDS))));
                                            fitWeight.setDataAnnotation(JsonUtils.getDataAnnotation(bucket));
                                            fitWeight.setValue(weight);
                                            result.add(fitWeight);
                                        }

                                    }
                                }
                                // Emits an empty list when there are no buckets or no day has a
                                // reading.
                                emitter.onSuccess(result);
                            })
                            .addOnFailureListener(emitter::onError);
                else
                    emitter.onError(new Throwable("Weight response task is null"));
            });
        } else return Single.create(emitter -> emitter.onError(new Throwable("Google account is null")));
    }

}
