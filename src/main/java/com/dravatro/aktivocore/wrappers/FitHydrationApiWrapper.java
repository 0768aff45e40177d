/*
 * Reads hydration entries from the Google Fit history and produces one FitHydration per day whose
 * volumes add up to a non-zero total. getHydrationData checks for a signed-in account. On
 * subscription it builds a request with queryHydrationData, sends it through
 * getHydrationDataResponse and walks the data sets, points and fields of each daily bucket. An
 * empty or reversed range, a missing account or a failed read reach the subscriber through
 * onError. A range with no data succeeds with an empty list.
 */
package com.dravatro.aktivocore.wrappers;

import android.content.Context;

import com.dravatro.aktivocore.data.models.googlefit.FitHydration;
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

public class FitHydrationApiWrapper extends GoogleApiWrapper {
    private final String TAG = FitHydrationApiWrapper.class.getSimpleName();

    public FitHydrationApiWrapper(Context context) {
        super(context);
    }

    /**
     * Null comes back only when the range was rejected. requireNonNull throws if no account is
     * signed in at send time, and that exception becomes the Single's error.
     */
    private Task<DataReadResponse> getHydrationDataResponse(long startTime, long endTime) throws Exception {
        DataReadRequest readRequest = queryHydrationData(startTime, endTime);
        if (readRequest != null) {
            return Fitness.getHistoryClient(context,
                    Objects.requireNonNull(GoogleSignIn.getLastSignedInAccount(context)))
                    .readData(readRequest);
        } else {
            return null;
        }
    }

    /**
     * Requires startTime strictly before endTime; hydration points are read raw and grouped into
     * one bucket per day.
     */
    private DataReadRequest queryHydrationData(long startTime, long endTime) throws Exception {
        if (startTime < endTime) {
            return new DataReadRequest.Builder()
                    .read(DataType.TYPE_HYDRATION)
                    .bucketByTime(1, TimeUnit.DAYS)
                    .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                    .build();
        } else {
            return null;
        }
    }

    public Single<List<FitHydration>> getHydrationData(long startTime,
                                                       long endTime
    ) {
        if (isLastSignedInAccountNotNull()) {
            // Nothing is requested until a subscriber arrives, and each subscription sends its own
            // read.
            return Single.create(emitter -> {
                Task<DataReadResponse> response = getHydrationDataResponse(startTime, endTime);
                if (response != null) {
                    response.addOnSuccessListener(dataReadResponseTask -> {
                        List<FitHydration> fitHydration = new ArrayList<>();
                        if (dataReadResponseTask.getBuckets().size() > 0) {
                            for (Bucket bucket : dataReadResponseTask.getBuckets()) {

                                // Starts at zero for each bucket so totals never carry across
                                // days.
                                float hydrationValue = 0.0f;
                                // step through each data set inside each bucket
                                List<DataSet> dataSets = bucket.getDataSets();
                                for (DataSet dataSet : dataSets) {
                                    // step through each data point
                                    List<DataPoint> dataPoints = dataSet.getDataPoints();
                                    for (DataPoint dataPoint : dataPoints) {
                                        for (Field field : dataPoint.getDataType().getFields()) {
                                            if (field.getName().contentEquals("volume")) {
                                                // Summed over every volume in the bucket; if the
                                                // total is zero, the day is dropped.
                                                hydrationValue += dataPoint.getValue(field).asFloat();
                                            }
                                        }
                                    }
                                }
                                // Points of 0.25 and 0.5 on one day give an entry with value 0.75,
                                // with that day's bucket bounds as its start and end time.
                                if (hydrationValue != 0.0f) {
                                    FitHydration hydration = new FitHydration();
                                    hydration.setStartTime(DateTimeUtilities.toISOString(bucket.getStartTime(TimeUnit.MILLISECONDS)));
                                    hydration.setEndTime(DateTimeUtilities.toISOString(bucket.getEndTime(TimeUnit.MILLISECONDS)));
                                    hydration.setDataAnnotation(JsonUtils.getDataAnnotation(bucket));
                                    hydration.setValue(hydrationValue);
                                    fitHydration.add(hydration);
                                }
                            }
                        }
                        // Emitted once all buckets are walked; a response with no buckets gives an
                        // empty list.
                        emitter.onSuccess(fitHydration);
                    }).addOnFailureListener(emitter::onError);
                } else {
                    // The range was rejected, for example because startTime equals endTime.
                    emitter.onError(new Throwable("Hydration response task is null"));
                }
            });
        } else {
            // No request is built when there is no signed-in account.
            return Single.create(emitter -> emitter.onError(new Throwable("Google account is null")));
        }
    }
}
