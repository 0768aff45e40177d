/*
 * Reads daily heart-rate summaries from the Google Fit history and turns each bucket's non-zero
 * average into a FitHearRate rounded to a whole number. Three public readers choose the range (the
 * past year, the past week, or bounds from the caller) and all share getHeartRateDataResponse,
 * queryHearRateData and parseHeartRateBucket. Unlike the other wrappers, the read is sent when the
 * public method is called, before anyone subscribes. A failed precondition check yields an empty
 * list instead of an error. Each successful response also overwrites hearRateBucketString with the
 * raw bucket text.
 */
package com.dravatro.aktivocore.wrappers;

import android.content.Context;

import com.dravatro.aktivocore.data.models.googlefit.FitHearRate;
import com.dravatro.aktivocore.utils.DateTimeUtilities;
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

public class FitHearRateApiWrapper extends GoogleApiWrapper {
    /**
     * Holds the toString of the buckets from the last successful response. parseHeartRateBucket
     * writes it and the getter reads it, so it reflects whichever read finished last.
     */
    private String hearRateBucketString = "";

    public FitHearRateApiWrapper(Context context) {
        super(context);
    }

    /**
     * Guarded by the signed-in account check, while the week and custom readers use the activity
     * permission check instead.
     */
    public Single<List<FitHearRate>> getLifetimeActivityHearRateData() {
        if (isLastSignedInAccountNotNull()) {
            return parseHeartRateBucket(getHeartRateDataResponse(
                    DateTimeUtilities.getYearBeforeStartTimeInMillis(),
                    DateTimeUtilities.getCurrentDateAndTimeInMilis()));
        } else {
            return Single.just(new ArrayList<>());
        }
    }

    public Single<List<FitHearRate>> getWeekHearRateData() {
        if (isGoogleFitActivityPermissionGranted()) {
            return parseHeartRateBucket(getHeartRateDataResponse(
                    DateTimeUtilities.getWeekBeforeStartTimeInMillis(),
                    DateTimeUtilities.getCurrentDateAndTimeInMilis()));
        } else {
            return Single.just(new ArrayList<>());
        }
    }

    public Single<List<FitHearRate>> getCustomHearRateData(long startTime,
                                                           long endTime) {
        // No ordering check is made on startTime and endTime here, unlike the query builders in
        // the other wrappers.
        if (isGoogleFitActivityPermissionGranted()) {
            return parseHeartRateBucket(getHeartRateDataResponse(
                    startTime,
                    endTime));
        } else {
            return Single.just(new ArrayList<>());
        }
    }

    public String getHearRateBucketString() {
        return hearRateBucketString;
    }

    public void setHearRateBucketString(String hearRateBucketString) {
        this.hearRateBucketString = hearRateBucketString;
    }

    /**
     * Runs eagerly from the public methods. If no account is signed in, requireNonNull throws
     * straight to the caller rather than through the Single.
     */
    private Task<DataReadResponse> getHeartRateDataResponse(long startTime, long endTime) {
        return Fitness.getHistoryClient(context,
                Objects.requireNonNull(GoogleSignIn.getLastSignedInAccount(context)))
                .readData(queryHearRateData(startTime, endTime));
    }

    /**
     * Aggregating heart rate per day gives each bucket an AGGREGATE_HEART_RATE_SUMMARY data set
     * with average, max and min fields; only average is used below.
     */
    private DataReadRequest queryHearRateData(long startTime, long endTime) {
        return new DataReadRequest.Builder()
                .aggregate(DataType.TYPE_HEART_RATE_BPM)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build();
    }

    private Single<List<FitHearRate>> parseHeartRateBucket(Task<DataReadResponse> task) {
        // The task may already be running or finished; its listeners still fire, and each
        // subscription adds its own pair of listeners to the same task.
        return Single.create(e -> task
                .addOnSuccessListener(dataReadResponse -> {
                    List<FitHearRate> hearRates = new ArrayList<>();
                    if (dataReadResponse != null) {
                        setHearRateBucketString(dataReadResponse.getBuckets().toString());
                        for (Bucket bucket : dataReadResponse.getBuckets()) {
                            FitHearRate fitHearRate = new FitHearRate();
                            DataSet dataSet = bucket.getDataSet(DataType.AGGREGATE_HEART_RATE_SUMMARY);
                            // Days with no summary data produce no entry.
                            if ((dataSet != null) && (dataSet.getDataPoints().size() > 0)) {
                                List<DataPoint> dataPoints = dataSet.getDataPoints();
                                for (DataPoint dataPoint : dataPoints) {
                                    for (Field field : dataPoint.getDataType().getFields()) {
                                        if (field.getName().contentEquals("average")) {
                                            float hearRateValue = dataPoint.getValue(field).asFloat();
                                            // A zero average is skipped. Otherwise, for example,
                                            // 72.6 is stored as 73.0, and the entry takes the
                                            // bucket's day bounds as its times.
                                            if (hearRateValue != 0.0f) {
                                                fitHearRate.setValue((float) Math.round(hearRateValue));
                                                fitHearRate.setStartTime(DateTimeUtilities.toISOString(bucket.getStartTime(TimeUnit.MILLISECONDS)));
                                                fitHearRate.setEndTime(DateTimeUtilities.toISOString(bucket.getEndTime(TimeUnit.MILLISECONDS)));
                                                hearRates.add(fitHearRate);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    e.onSuccess(hearRates);
                }).addOnFailureListener(e::onError));
    }
}
