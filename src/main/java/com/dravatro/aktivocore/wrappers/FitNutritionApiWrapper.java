/*
 * Reads nutrition entries from the Google Fit history for a time range and returns them as
 * FitNutrition objects. getNutritionData checks for a signed-in account. On subscription it builds
 * a request with one-day buckets through queryNutritionData, sends it with
 * getNutritionDataResponse and, on success, walks buckets, data sets, points and fields. Meal
 * type, food item and the nutrients text come from each point, while start and end time come from
 * the day bucket around it. Range, account and read failures surface as errors on the Single.
 */
package com.dravatro.aktivocore.wrappers;

import android.content.Context;
import android.util.Log;

import com.dravatro.aktivocore.data.models.googlefit.FitNutrition;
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
 * Reads nutrition entries and produces one FitNutrition per data point that carries a meal
 * type.
 */
public class FitNutritionApiWrapper extends GoogleApiWrapper {
    /**
     * Tag for the Log.e calls that print each meal type and food item as they are read.
     */
    private final String TAG = FitNutritionApiWrapper.class.getSimpleName();

    public FitNutritionApiWrapper(Context context) {
        super(context);
    }

    /**
     * Gives null only when queryNutritionData rejects the range. requireNonNull throws if no
     * account is signed in, and inside Single.create that exception becomes onError.
     */
    private Task<DataReadResponse> getNutritionDataResponse(long startTime, long endTime) throws Exception {
        DataReadRequest readRequest = queryNutritionData(startTime, endTime);
        if (readRequest != null) {
            return Fitness.getHistoryClient(context,
                    Objects.requireNonNull(GoogleSignIn.getLastSignedInAccount(context)))
                    .readData(readRequest);
        } else {
            return null;
        }
    }

    /**
     * Needs startTime strictly below endTime; equal or reversed bounds return null, which
     * getNutritionData turns into the "task is null" error.
     */
    private DataReadRequest queryNutritionData(long startTime, long endTime) throws Exception {
        if (startTime < endTime) {
            return new DataReadRequest.Builder()
                    .read(DataType.TYPE_NUTRITION)
                    .bucketByTime(1, TimeUnit.DAYS)
                    .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                    .build();
        } else {
            return null;
        }
    }

    public Single<List<FitNutrition>> getNutritionData(long startTime,
                                                       long endTime
    ) {
        if (isLastSignedInAccountNotNull()) {
            // The read is issued on subscription, once per subscriber.
            return Single.create(emitter -> {
                Task<DataReadResponse> response = getNutritionDataResponse(startTime, endTime);
                if (response != null) {
                    response.addOnSuccessListener(dataReadResponseTask -> {
                        List<FitNutrition> fitNutrition = new ArrayList<>();
                        if (dataReadResponseTask.getBuckets().size() > 0) {
                            for (Bucket bucket : dataReadResponseTask.getBuckets()) {

                                // Declared per bucket but reset for each data point, so values set
                                // by one point do not carry over to later points in the same
                                // bucket.
                                Integer mealType = null;
                                // foodItem and nutrientsMapString fall back to empty strings when
                                // a point lacks those fields, so an entry can have a meal type but
                                // no food item.
                                String foodItem = "";
                                String nutrientsMapString = "";
                                // step through each data set inside each bucket
                                List<DataSet> dataSets = bucket.getDataSets();
                                for (DataSet dataSet : dataSets) {
                                    // step through each data point
                                    List<DataPoint> dataPoints = dataSet.getDataPoints();
                                    for (DataPoint dataPoint : dataPoints) {
                                        mealType = null;
                                        foodItem = "";
                                        nutrientsMapString = "";
                                        for (Field field : dataPoint.getDataType().getFields()) {
                                            if (field.getName().contentEquals("meal_type")) {
                                                // The meal type is read as an int and stored as is.
                                                mealType = dataPoint.getValue(field).asInt();
                                                Log.e(TAG, "Meal type: " + mealType);
                                            }
                                            if (field.getName().contentEquals("food_item")) {
                                                foodItem = dataPoint.getValue(field).asString();
                                                Log.e(TAG, "Food item: " + foodItem);
                                            }
                                            if (field.getName().contentEquals("nutrients")) {
                                                // The nutrients value is kept in its string form
                                                // rather than parsed, so consumers receive text.
                                                nutrientsMapString = dataPoint.getValue(field).toString();
                                            }
                                        }
                                        // A point without meal_type yields no entry.
                                        if (mealType != null) {
                                            FitNutrition nutrition = new FitNutrition();
                                            // Times are the day bucket's bounds, not the point's
                                            // own. Two meals logged on the same day, such as
                                            // breakfast and lunch, produce two entries with
                                            // identical start and end times.
                                            nutrition.setStartTime(DateTimeUtilities.toISOString(bucket.getStartTime(TimeUnit.MILLISECONDS)));
                                            nutrition.setEndTime(DateTimeUtilities.toISOString(bucket.getEndTime(TimeUnit.MILLISECONDS)));
                                            nutrition.setDataAnnotation(JsonUtils.getDataAnnotation(bucket));
                                            nutrition.setMealType(mealType);
                                            Log.e(TAG, "Food item: " + foodItem);
                                            nutrition.setFoodItem(foodItem);
                                            nutrition.setNutrientsMapString(nutrientsMapString);
                                            fitNutrition.add(nutrition);
                                        }
                                    }
                                }
                            }
                        }
                        // Emitted after all buckets are walked; days without points add nothing,
                        // and a response with no buckets gives an empty list.
                        emitter.onSuccess(fitNutrition);
                    }).addOnFailureListener(emitter::onError);
                } else {
                    emitter.onError(new Throwable("Nutrition response task is null"));
                }
            });
        } else {
            // Without a signed-in account no request is built and the subscriber gets this error.
            return Single.create(emitter -> emitter.onError(new Throwable("Google account is null")));
        }
    }
}
