/*
 * Reads body fat percentage samples from the Google Fit history API in one-day buckets and turns
 * each bucket with a nonzero reading into a FitBodyFatPercentage with ISO start and end times, an
 * annotation and the value. getBodyFatPercentageData checks for a signed-in account, then on
 * subscription builds the request through queryBodyFatPercentageData, starts the read and maps the
 * response in the Task's success listener. Empty or reversed ranges and failed reads surface as
 * errors on the returned Single.
 */
package com.dravatro.aktivocore.wrappers;

import android.content.Context;

import com.dravatro.aktivocore.data.models.googlefit.FitBodyFatPercentage;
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

public class FitBodyFatPercentageApiWrapper extends GoogleApiWrapper {

  private final String TAG = FitBodyFatPercentageApiWrapper.class.getSimpleName();

  public FitBodyFatPercentageApiWrapper(Context context) {
    super(context);
  }

  // region Google API Helper Methods

  private Task<DataReadResponse> getBodyFatPercentageDataResponse(final long startTime, final long endTime) throws Exception {
    try {

      // A null request, from a range whose start is not before its end, yields a null Task instead
      // of a read.
      final DataReadRequest readRequest = queryBodyFatPercentageData(startTime, endTime);

      if (readRequest != null) {

        return Fitness.getHistoryClient(context, Objects.requireNonNull(GoogleSignIn.getLastSignedInAccount(context)))
          .readData(readRequest);
      } else {

        return null;
      }
    } catch (Exception e) {

      throw e;
    }
  }

  private DataReadRequest queryBodyFatPercentageData(final long startTime, final long endTime) throws Exception {
    try {

      DataReadRequest request = null;

      if (startTime < endTime) {

        // Reads raw samples rather than an aggregate, grouped into one bucket per day of the
        // range.
        request = new DataReadRequest.Builder()
          .read(DataType.TYPE_BODY_FAT_PERCENTAGE)
          .bucketByTime(1, TimeUnit.DAYS)
          .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
          .build();
        return request;
      } else {

        return request;
      }
    } catch (Exception e) {

      throw e;
    }
  }

  // endregion

  // region Google Fit BodyFatPercentage Data

  public Single<List<FitBodyFatPercentage>> getBodyFatPercentageData(long startTime, long endTime) {


    if (isLastSignedInAccountNotNull()) {

      // The read starts only when the Single is subscribed, and an exception thrown inside
      // Single.create, such as a missing account, is delivered as onError.
      return Single.create(
        subscriber -> {

          Task<DataReadResponse> bodyFatPercentageDataResponse = getBodyFatPercentageDataResponse(startTime, endTime);
          if (bodyFatPercentageDataResponse != null) {
            bodyFatPercentageDataResponse.addOnSuccessListener(response -> {


              List<FitBodyFatPercentage> allBodyFatPercentages = new ArrayList<>();

              if (response.getBuckets().size() > 0) {


                for (Bucket bucket : response.getBuckets()) {


                  float bodyFatPercentageVal = 0f;

                  List<DataSet> dataSets = bucket.getDataSets();

                  for (DataSet dataSet : dataSets) {


                    List<DataPoint> dps = dataSet.getDataPoints();

                    for (DataPoint dp : dps) {


                      for (Field field : dp.getDataType().getFields()) {


                        // Only the field named "percentage" is used, and each matching sample
                        // overwrites the previous one, so readings 20.5 then 21.0 in that order
                        // give 21.0.
                        if (field.getName().contentEquals("percentage")) {

                          bodyFatPercentageVal = dp.getValue(field).asFloat();
                        }
                      }
                    }
                  }

                  // Zero stands for no reading, so days without samples are left out, as is a
                  // recorded value of exactly 0.
                  if (bodyFatPercentageVal != 0f) {

                    FitBodyFatPercentage fitBodyFatPercentage = new FitBodyFatPercentage();

                    fitBodyFatPercentage.setStartTime(DateTimeUtilities.toISOString(bucket.getStartTime(TimeUnit.MILLISECONDS)));
                    fitBodyFatPercentage.setEndTime(DateTimeUtilities.toISOString(bucket.getEndTime(TimeUnit.MILLISECONDS)));
                    fitBodyFatPercentage.setDataAnnotation(JsonUtils.getDataAnnotation(bucket));
                    fitBodyFatPercentage.setValue(bodyFatPercentageVal);

                    allBodyFatPercentages.add(fitBodyFatPercentage);
                  }
                }
              }

              subscriber.onSuccess(allBodyFatPercentages);
            }).addOnFailureListener(subscriber::onError);
          } else {

            // A null Task means the range was empty or reversed, so the Single fails without any
            // read.
            subscriber.onError(new Throwable("Steps response task is null"));
          }
        });
    } else {

      return Single.create(subscriber -> subscriber.onError(new Throwable("Google account is null")));
    }
  }

  // endregion
}
