/*
 * Holds a response code and a list of activity records. Each record carries an activity name,
 * start and end dates, calories, duration and device name, all read-only strings.
 */
package com.selmevio.insurance.models;

import java.util.List;

public class CalorieDetailResponseModel {
    private int code;
    private List<CalorieDetailData> data;

    public int getCode() {
        return code;
    }

    public List<CalorieDetailData> getData() {
        return data;
    }

    /**
     * All six fields are String, including calories and duration, so the caller must parse them
     * before any arithmetic or sorting. A missing value reads as null rather than zero.
     */
    public static class CalorieDetailData {
        private String activityEndDate;
        private String activityName;
        private String activityStartDate;
        private String calories;
        private String deviceName;
        private String duration;

        public String getActivityEndDate() {
            return activityEndDate;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getActivityStartDate() {
            return activityStartDate;
        }

        public String getCalories() {
            return calories;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getDuration() {
            return duration;
        }
    }
}
