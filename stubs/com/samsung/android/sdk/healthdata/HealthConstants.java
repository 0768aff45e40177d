// Stand-in for the Samsung Health data type names and properties that the app reads.
package com.samsung.android.sdk.healthdata;

public final class HealthConstants {
    private HealthConstants() {}

    /** A day's step total: its day (midnight, in ms), steps, calories and which sources it sums. */
    public static final class StepDailyTrend {
        public static final String HEALTH_DATA_TYPE = "com.samsung.shealth.step_daily_trend";
        public static final String DAY_TIME = "day_time";
        public static final String COUNT = "count";
        public static final String CALORIE = "calorie";
        public static final String SOURCE_TYPE = "source_type";
        public static final int SOURCE_TYPE_ALL = -2;

        private StepDailyTrend() {}
    }
}
