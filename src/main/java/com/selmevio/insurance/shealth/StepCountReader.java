/*
 * Reads Samsung Health daily step totals for a day range and turns each day into GoogleFitSyncData
 * records. The resolver is built with a main-looper handler, so the result listener, the record
 * building and the observer call all run on the main thread. Each day yields a steps record and a
 * calories record, dated in UTC, sourced SHealth and marked N for upload.
 */
package com.selmevio.insurance.shealth;

import android.os.Handler;
import android.os.Looper;

import com.samsung.android.sdk.healthdata.HealthConstants;
import com.samsung.android.sdk.healthdata.HealthData;
import com.samsung.android.sdk.healthdata.HealthDataResolver;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.selmevio.insurance.wellnessDayzAndAge.database.entity.GoogleFitSyncData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads the daily step totals of Samsung Health (all sources together) and hands each day on as a
 * steps record and a calories record, waiting for upload.
 */
public class StepCountReader {

    private final HealthDataResolver resolver;
    private final StepCountObserver observer;

    public StepCountReader(HealthDataStore store, StepCountObserver observer) {
        this.resolver = new HealthDataResolver(store, new Handler(Looper.getMainLooper()));
        this.observer = observer;
    }

    /**
     * Reads the days from startTime to endTime (ms, both included); the observer gets the records
     * on the main thread, an empty list when there are none.
     */
    public void readStepDailyTrend(long startTime, long endTime, boolean isSelectedDate) {
        // SOURCE_TYPE_ALL asks for the combined total of all sources rather than the rows of
        // single devices.
        HealthDataResolver.Filter filter = HealthDataResolver.Filter.and(
                HealthDataResolver.Filter.greaterThanEquals(HealthConstants.StepDailyTrend.DAY_TIME, startTime),
                HealthDataResolver.Filter.lessThanEquals(HealthConstants.StepDailyTrend.DAY_TIME, endTime),
                HealthDataResolver.Filter.eq(HealthConstants.StepDailyTrend.SOURCE_TYPE, HealthConstants.StepDailyTrend.SOURCE_TYPE_ALL));
        HealthDataResolver.ReadRequest request = new HealthDataResolver.ReadRequest.Builder()
                .setDataType(HealthConstants.StepDailyTrend.HEALTH_DATA_TYPE)
                .setFilter(filter)
                .build();
        resolver.read(request).setResultListener(result -> {
            List<GoogleFitSyncData> records = new ArrayList<>();
            // The finally closes the result even if reading a field throws; in that case the
            // exception leaves the listener and onChanged is not called.
            try {
                for (HealthData data : result) {
                    long dayTime = data.getLong(HealthConstants.StepDailyTrend.DAY_TIME);
                    // Two records per day, steps first, so 3 days give 6 records in the list.
                    records.add(record("steps", String.valueOf(data.getInt(HealthConstants.StepDailyTrend.COUNT)), dayTime));
                    // Calories keep the float's text, for example "123.45", while steps are a
                    // whole number.
                    records.add(record("calories", String.valueOf(data.getFloat(HealthConstants.StepDailyTrend.CALORIE)), dayTime));
                }
            } finally {
                result.close();
            }
            observer.onChanged(records);
        });
    }

    private GoogleFitSyncData record(String type, String value, long dayTime) {
        GoogleFitSyncData record = new GoogleFitSyncData();
        record.setType(type);
        record.setValue(value);
        // Both formats use UTC, so the date does not shift with the device's zone. A dayTime of 0
        // gives "1970-01-01 00:00:00" and "1970-01-01".
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        dateTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        record.setDate(dateTimeFormat.format(new Date(dayTime)));
        record.setDataDate(dateFormat.format(new Date(dayTime)));
        // Duration is fixed at "0" for these daily totals.
        record.setDuration("0");
        record.setSourceName("SHealth");
        record.setUploadStatus("N");
        return record;
    }

    public interface StepCountObserver {
        void onChanged(List<GoogleFitSyncData> stepCountList);

        void onBinningDataChanged(List<StepBinningData> binningData);
    }

    /**
     * Steps of one time slot of a day.
     */
    public static class StepBinningData {
    }
}
