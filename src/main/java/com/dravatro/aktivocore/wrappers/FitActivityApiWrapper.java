/*
 * Reads activity segments from the Google Fit history API and turns them into FitActivity lists or
 * per-day checksum entities, then compares those with locally stored data to decide whether
 * anything changed. Each public read checks the activity permission, builds a Task through
 * getActivityDataResponse and queryActivityData, and passes it to one of the two parse methods,
 * which wrap the Task's listeners in an RxJava Single. The week-by-day result feeds
 * compareGoogleFitActivityData, while today's list feeds compareTodayActivityData, which keeps its
 * last hash in the local repository. Every successful list parse also overwrites the shared
 * activityBucketString.
 */
package com.dravatro.aktivocore.wrappers;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dravatro.aktivocore.data.local.AktivoCoreDatabase;
import com.dravatro.aktivocore.data.local.entity.FitActivityDataEntity;
import com.dravatro.aktivocore.data.models.googlefit.FitActivity;
import com.dravatro.aktivocore.utils.ChecksumUtils;
import com.dravatro.aktivocore.utils.DateTimeUtilities;
import com.dravatro.aktivocore.utils.JsonUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class FitActivityApiWrapper extends GoogleApiWrapper {

  private final String TAG = FitActivityApiWrapper.class.getSimpleName();

  /**
   * Holds the bucket text of the most recent successful parseActivitiesBuckets call, whichever
   * public read triggered it; it starts empty and each later parse replaces it.
   */
  private String activityBucketString = "";

  public FitActivityApiWrapper(Context context) {
    super(context);
  }

  // region Google API Helper Methods

  private Task<DataReadResponse> getActivityDataResponse(final long startTime, final long endTime) throws Exception {
    try {

      // A null request, from an empty or reversed range, becomes a null Task here, which the parse
      // methods turn into an error Single.
      final DataReadRequest readRequest = queryActivityData(startTime, endTime);

      if (readRequest != null) {

        // Objects.requireNonNull throws a NullPointerException when no Google account is signed
        // in; the public readers catch it through the rethrow below and emit an error instead.
        return Fitness.getHistoryClient(context, Objects.requireNonNull(GoogleSignIn.getLastSignedInAccount(context)))
          .readData(readRequest);
      } else {

        return null;
      }
    } catch (Exception e) {

      throw e;
    }
  }

  private DataReadRequest queryActivityData(final long startTime, final long endTime) throws Exception {
    try {

      DataReadRequest request = null;

      // Requires startTime strictly before endTime; equal times such as 1000 and 1000 give a null
      // request and no read.
      if (startTime < endTime) {

        // Reads raw activity segments with one bucket per segment; the 1-second minimum duration
        // drops segments shorter than one second.
        request = new DataReadRequest.Builder()
          .read(DataType.TYPE_ACTIVITY_SEGMENT)
          .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
          .bucketByActivitySegment(1, TimeUnit.SECONDS)
          .build();
        return request;
      } else {

        return null;
      }
    } catch (Exception e) {

      throw e;
    }
  }

  // endregion

  // region Google Fit Activity Data

  public Single<List<FitActivity>> getLifetimeActivityData() {

    try {

      if (isGoogleFitActivityPermissionGranted()) {

        // Covers the year-before start up to now; the read is issued here, when this method runs,
        // not when the Single is subscribed.
        Task<DataReadResponse> activityResponse = getActivityDataResponse(DateTimeUtilities.getYearBeforeStartTimeInMillis(),
          DateTimeUtilities.getCurrentDateAndTimeInMilis());

        return parseActivitiesBuckets(activityResponse);
      } else {

        // Without the activity permission no read is made and the Single only emits an error.
        return Single.create(subscriber ->
          subscriber.onError(new Throwable("Google account is null"))
        );
      }
    } catch (Exception e) {
      // Any exception from building the read, such as the NullPointerException for no signed-in
      // account, becomes an error Single instead of reaching the caller.
      e.printStackTrace();

      return Single.create(subscriber ->
        subscriber.onError(new Throwable("Error fetching lifetime activity data."))
      );
    }
  }

  public Single<List<FitActivity>> getCustomActivityCombinedData(long startTime, long endTime) {

    try {

      if (isGoogleFitActivityPermissionGranted()) {

        // If startTime is not before endTime the Task is null, and parseActivitiesBuckets reports
        // that as an error.
        Task<DataReadResponse> activityResponse = getActivityDataResponse(startTime,
          endTime);

        return parseActivitiesBuckets(activityResponse);
      } else {

        return Single.create(subscriber ->
          subscriber.onError(new Throwable("Google account is null"))
        );
      }
    } catch (Exception e) {
      e.printStackTrace();

      return Single.create(subscriber ->
        subscriber.onError(new Throwable("Error fetching custom date combined activity data"))
      );
    }
  }

  public Single<List<FitActivity>> getLastWeekActivityCombinedData() {

    try {

      if (isGoogleFitActivityPermissionGranted()) {

        Task<DataReadResponse> activityResponse = getActivityDataResponse(DateTimeUtilities.getWeekBeforeStartTimeInMillis(),
          DateTimeUtilities.getCurrentDateAndTimeInMilis());

        return parseActivitiesBuckets(activityResponse);
      } else {

        return Single.create(subscriber ->
          subscriber.onError(new Throwable("Google account is null"))
        );
      }
    } catch (Exception e) {
      e.printStackTrace();

      return Single.create(subscriber ->
        subscriber.onError(new Throwable("Error fetching last week combined activity data"))
      );
    }
  }

  public Single<List<FitActivityDataEntity>> getLastWeekActivitySeparateData() {

    try {

      if (isGoogleFitActivityPermissionGranted()) {

        // Issues seven reads at once, one per day from seven days back to yesterday, where
        // getBeforeDay(n) supplies that day's start and end in ms; zip waits for all seven and
        // fails if any one read fails.
        return Single.zip(
          parseActivitiesBucketsJSON(getActivityDataResponse(DateTimeUtilities.getBeforeDay(-7)[0], DateTimeUtilities.getBeforeDay(-7)[1])),
          parseActivitiesBucketsJSON(getActivityDataResponse(DateTimeUtilities.getBeforeDay(-6)[0], DateTimeUtilities.getBeforeDay(-6)[1])),
          parseActivitiesBucketsJSON(getActivityDataResponse(DateTimeUtilities.getBeforeDay(-5)[0], DateTimeUtilities.getBeforeDay(-5)[1])),
          parseActivitiesBucketsJSON(getActivityDataResponse(DateTimeUtilities.getBeforeDay(-4)[0], DateTimeUtilities.getBeforeDay(-4)[1])),
          parseActivitiesBucketsJSON(getActivityDataResponse(DateTimeUtilities.getBeforeDay(-3)[0], DateTimeUtilities.getBeforeDay(-3)[1])),
          parseActivitiesBucketsJSON(getActivityDataResponse(DateTimeUtilities.getBeforeDay(-2)[0], DateTimeUtilities.getBeforeDay(-2)[1])),
          parseActivitiesBucketsJSON(getActivityDataResponse(DateTimeUtilities.getBeforeDay(-1)[0], DateTimeUtilities.getBeforeDay(-1)[1])),
          (s7, s6, s5, s4, s3, s2, s1) -> {

            // Keys each day's string by how many days back it lies, so key 7 is the oldest day and
            // key 1 is yesterday.
            Map<Integer, String> stringMap = new HashMap<>();
            stringMap.put(7, s7);
            stringMap.put(6, s6);
            stringMap.put(5, s5);
            stringMap.put(4, s4);
            stringMap.put(3, s3);
            stringMap.put(2, s2);
            stringMap.put(1, s1);
            return stringMap;
          }
        ).observeOn(appSchedulerProvider.io())
          .subscribeOn(appSchedulerProvider.io())
          .map(strings -> {
            List<FitActivityDataEntity> activityMap = new ArrayList<>();
            if (strings.size() == 7) {
              // Counts down from 7, so the list's first entry is the oldest day;
              // compareGoogleFitActivityData relies on index 0 holding that day's date.
              for (int i = 7; i > 0; i--) {
                long date = DateTimeUtilities.getBeforeDay(-i)[0];
                // A day without buckets contributes "" and still gets a checksum, so quiet days
                // are compared like any other.
                String checkSum = ChecksumUtils.md5(Objects.requireNonNull(strings.get(i)));
                FitActivityDataEntity activityData = new FitActivityDataEntity(i, date, checkSum);
                activityMap.add(activityData);
              }
            }
            return activityMap;
          })
          .flatMap(Single::just);
      } else {

        return Single.create(subscriber ->
          subscriber.onError(new Throwable("Google account is null"))
        );
      }
    } catch (Exception e) {
      e.printStackTrace();

      return Single.create(subscriber ->
        subscriber.onError(new Throwable("Error fetching last week separate activity data"))
      );
    }
  }

  public Single<List<FitActivity>> getTodayActivityData() {

    try {

      if (isGoogleFitActivityPermissionGranted()) {

        // Runs from the start of today, from getBeforeDay(0), to the current time.
        Task<DataReadResponse> activityResponse = getActivityDataResponse(DateTimeUtilities.getBeforeDay(0)[0],
          DateTimeUtilities.getCurrentDateAndTimeInMilis());

        return parseActivitiesBuckets(activityResponse)
          .flatMap(list -> Single.create(subscriber -> subscriber.onSuccess(list)));
      } else {

        return Single.create(subscriber ->
          subscriber.onError(new Throwable("Google account is null"))
        );
      }
    } catch (Exception e) {
      e.printStackTrace();

      return Single.create(subscriber ->
        subscriber.onError(new Throwable("Error fetching today activity data"))
      );
    }
  }

  public String getActivityBucketString() {
    return activityBucketString;
  }

  public void setActivityBucketString(String activityBucketString) {
    this.activityBucketString = activityBucketString;
  }

  // endregion

  // region Google Fit Activity Helper Methods

  private Single<List<FitActivity>> parseActivitiesBuckets(Task<DataReadResponse> activityResponseTask) {


    // A failed read emits an error, and so does a null task, meaning an empty time range.
    if (activityResponseTask != null) {

      // The listeners are attached inside Single.create, so each subscription adds its own pair to
      // the same Task rather than starting a new read.
      return Single.create(
        subscriber ->

          activityResponseTask
            .addOnSuccessListener(activityResponse -> {


              List<FitActivity> fitActivities = new ArrayList<>();

              // The shared string is replaced with this read's raw bucket text before the list is
              // built.
              setActivityBucketString(activityResponse.getBuckets().toString());
              for (Bucket bucket : activityResponse.getBuckets()) {


                FitActivity fitActivity = new FitActivity();
                fitActivity.setStartDate(DateTimeUtilities.toISOString(bucket.getStartTime(TimeUnit.MILLISECONDS)));
                fitActivity.setEndDate(DateTimeUtilities.toISOString(bucket.getEndTime(TimeUnit.MILLISECONDS)));
                // The type is the activity name string Fit reports for the segment.
                fitActivity.setType(bucket.getActivity());
                fitActivity.setDataAnnotation(JsonUtils.getDataAnnotation(bucket));

                fitActivities.add(fitActivity);
              }

              subscriber.onSuccess(fitActivities);
            }).addOnFailureListener(e -> {
            e.printStackTrace();
            subscriber.onError(e);
          }));
    } else {

      return Single.create(subscriber -> subscriber.onError(new Throwable("Activity response task is null")));
    }
  }

  /**
   * Builds one comparison string per read by concatenating, for each bucket, start ms, end ms and
   * activity with no separators. For example, 1000 to 2000 walking gives "10002000walking". It
   * emits "" when there are no buckets and an error when the read fails.
   */
  private Single<String> parseActivitiesBucketsJSON(Task<DataReadResponse> activityResponseTask) {


    if (activityResponseTask != null) {

      return Single.create(
        subscriber ->

          activityResponseTask
            .addOnSuccessListener(activityResponse -> {

              StringBuilder builder = new StringBuilder();

              for (Bucket bucket : activityResponse.getBuckets()) {


                builder.append(bucket.getStartTime(TimeUnit.MILLISECONDS));
                builder.append(bucket.getEndTime(TimeUnit.MILLISECONDS));
                builder.append(bucket.getActivity());
              }


              if (builder.length() == 0) {

                subscriber.onSuccess("");
              } else {

                subscriber.onSuccess(builder.toString());
              }
            }).addOnFailureListener(e -> {
            e.printStackTrace();
            subscriber.onError(e);
          }));
    } else {

      return Single.create(subscriber -> subscriber.onError(new Throwable("Activity response task is null")));
    }
  }

  // endregion

  // region Compare incoming data with local data

  /**
   * Compare incoming activity data with saved data
   *
   * @param allGoogleFitAPIData incoming activity data
   */
  @SuppressLint("CheckResult")
  public Single<Boolean> compareGoogleFitActivityData(List<FitActivityDataEntity> allGoogleFitAPIData) {

    // Fetches the database on every call and stores it in the inherited db field; the queries
    // below run only when the Single is subscribed.
    this.db = AktivoCoreDatabase.getDatabase(context);

    // check if  activity data already exists
    return Single.create(subscriber -> {
      List<FitActivityDataEntity> allFitActivities = db.fitActivityDao().getGoogleFitActivityList();
      // With no stored rows the result is true, so a first run counts as changed.
      if (!allFitActivities.isEmpty()) {
        // Looks up the stored row for key 7, the oldest day of the stored week.
        FitActivityDataEntity allFitActivitiesLatest = db.fitActivityDao().getGoogleFitActivity(7);
        if (allFitActivitiesLatest != null) {
          if (!allGoogleFitAPIData.isEmpty()) {
            // Equal dates mean both weeks cover the same seven days; a different date means the
            // window has moved, which counts as changed.
            if (allFitActivitiesLatest.getDate() == allGoogleFitAPIData.get(0).getDate()) {
              // compare checksums day by day; any mismatch means the data changed
              boolean changed = false;
              // Pairs stored and incoming entries by position, so both lists must share the
              // oldest-to-newest order; checksums that differ only on yesterday still give true.
              for (int i = 0; i < allFitActivities.size(); i++) {
                if (!allFitActivities.get(i).getChecksum().equals(allGoogleFitAPIData.get(i).getChecksum())) {
                  changed = true;
                  break;
                }
              }
              subscriber.onSuccess(changed);
            } else {
              subscriber.onSuccess(true);
            }
          } else {
            // An empty incoming list reports no change even though rows are stored.
            subscriber.onSuccess(false);
          }
        } else {
          subscriber.onSuccess(true);
        }
      } else {
        subscriber.onSuccess(true);
      }
    });
  }

  /**
   * Compares incoming todays activity data with local data
   *
   * @param todayActivityList incoming activity data
   */
  @SuppressLint("CheckResult")
  public Single<Boolean> compareTodayActivityData(List<FitActivity> todayActivityList) {

    return Single.create(subscriber -> {
      // Zero or one segment reports no change and leaves the stored hash untouched.
      if (todayActivityList.size() > 1) {
        // Removes the final segment from the caller's own list, so only earlier segments are
        // hashed; with three segments, only the first two count.
        todayActivityList.remove(todayActivityList.size() - 1);
        String todayLastSyncedActivity = localRepository.getTodayLastSyncedActivityHash();
        StringBuilder builder = new StringBuilder();
        for (FitActivity fitActivity : todayActivityList) {
          builder.append(fitActivity.getStartDate());
          builder.append(fitActivity.getEndDate());
          builder.append(fitActivity.getType());
        }
        String checkSum = ChecksumUtils.md5(builder.toString());
        // The new hash is stored whether or not it differs, so the next call compares against this
        // one and a given change is reported once.
        boolean diff = !todayLastSyncedActivity.equals(checkSum);
        localRepository.putTodayLastSyncedActivityHash(checkSum);
        subscriber.onSuccess(diff);
      } else {
        subscriber.onSuccess(false);
      }
    });
  }
  // endregion
}
