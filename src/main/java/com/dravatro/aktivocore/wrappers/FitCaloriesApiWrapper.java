/*
 * Reads total calories expended from the Google Fit history API as a daily aggregate and turns
 * each day with a nonzero total into a FitCalories record with ISO start and end times, an
 * annotation and the value. getCaloriesData checks for a signed-in account, then on subscription
 * builds the request through queryCaloriesData, starts the read and sums the calorie fields in the
 * success listener. Reversed or empty ranges and failed reads become errors on the returned
 * Single.
 */
package com.dravatro.aktivocore.wrappers;

import android.content.Context;

import com.dravatro.aktivocore.data.models.googlefit.FitCalories;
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

public class FitCaloriesApiWrapper extends GoogleApiWrapper {

  private final String TAG = FitCaloriesApiWrapper.class.getSimpleName();

  public FitCaloriesApiWrapper(Context context) {
    super(context);
  }

  // region Google API Helper Methods

  private Task<DataReadResponse> getCaloriesDataResponse(final long startTime, final long endTime) throws Exception {
    try {

      final DataReadRequest readRequest = queryCaloriesData(startTime, endTime);

      if (readRequest != null) {

        // Objects.requireNonNull throws when no account is signed in; inside Single.create that
        // exception reaches the subscriber as an error.
        return Fitness.getHistoryClient(context, Objects.requireNonNull(GoogleSignIn.getLastSignedInAccount(context)))
          .readData(readRequest);
      } else {

        return null;
      }
    } catch (Exception e) {

      throw e;
    }
  }

  private DataReadRequest queryCaloriesData(final long startTime, final long endTime) throws Exception {
    try {

      DataReadRequest request = null;

      // Only a start strictly before the end builds a request; otherwise null is returned and
      // getCaloriesData fails with an error.
      if (startTime < endTime) {

        // Asks Fit to aggregate calories per day, so each bucket holds that day's totals rather
        // than raw samples.
        request = new DataReadRequest.Builder()
          .aggregate(DataType.TYPE_CALORIES_EXPENDED, DataType.AGGREGATE_CALORIES_EXPENDED)
          .bucketByTime(1, TimeUnit.DAYS).setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
          .build();
      }
      return request;
    } catch (Exception e) {

      throw e;
    }
  }

  // endregion

  // region Google Fit Calories Data

  public Single<List<FitCalories>> getCaloriesData(long startTime, long endTime) {

    if (isLastSignedInAccountNotNull()) {

      return Single.create(
        subscriber -> {

          // The read starts inside Single.create, so every subscriber triggers a fresh request.
          Task<DataReadResponse> caloriesDataResponse = getCaloriesDataResponse(startTime, endTime);
          if (caloriesDataResponse != null) {

            caloriesDataResponse.addOnSuccessListener(response -> {

              List<FitCalories> allCalories = new ArrayList<>();
              if (response.getBuckets().size() > 0) {

                for (Bucket bucket : response.getBuckets()) {

                  float calories = 0;

                  List<DataSet> dataSets = bucket.getDataSets();
                  for (DataSet dataSet : dataSets) {

                    List<DataPoint> dps = dataSet.getDataPoints();
                    for (DataPoint dp : dps) {


                      for (Field field : dp.getDataType().getFields()) {


                        if (field.getName().contentEquals("calories")) {

                          // Sums every "calories" field across all data points in the bucket;
                          // points of 1200.5 and 300 give 1500.5.
                          calories += dp.getValue(field).asFloat();
                        }
                      }
                    }
                  }

                  // Days summing to exactly 0 are omitted, so a range without data yields an empty
                  // list rather than zero-valued entries.
                  if (calories != 0f) {

                    FitCalories fitCalories = new FitCalories();

                    fitCalories.setStartTime(DateTimeUtilities.toISOString(bucket.getStartTime(TimeUnit.MILLISECONDS)));
                    fitCalories.setEndTime(DateTimeUtilities.toISOString(bucket.getEndTime(TimeUnit.MILLISECONDS)));
                    fitCalories.setDataAnnotation(JsonUtils.getDataAnnotation(bucket));
                    fitCalories.setValue(calories);

                    allCalories.add(fitCalories);
                  }
                }
              }
              subscriber.onSuccess(allCalories);
            }).addOnFailureListener(subscriber::onError);
          } else {

            subscriber.onError(new Throwable("Calories response task is null"));
          }
        });
    } else {

      return Single.create(subscriber -> subscriber.onError(new Throwable("Google account is null")));
    }
  }

  // endregion
}
