package com.selmevio.insurance.wellnessDayzAndAge.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * ActivDayz scores by date: for each day whether it scored and its activities (steps, calories,
 * gym) with their value, source and score.
 */
public class ActivedayzByDateResponseModel {
    @SerializedName("status")
    private int statusCode;
    private Data data;

    public int getStatusCode() {
        return statusCode;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private ResponseMap responseMap;

        public ResponseMap getResponseMap() {
            return responseMap;
        }
    }

    public static class ResponseMap {
        private ResultsList resultsList;

        public ResultsList getResultsList() {
            return resultsList;
        }
    }

    public static class ResultsList {
        private List<Score> scores;

        public List<Score> getScores() {
            return scores;
        }
    }

    public static class Score {
        private String activeDate;
        private String isScored;
        private List<Activity> activities;

        public String getActiveDate() {
            return activeDate;
        }

        public String getIsScored() {
            return isScored;
        }

        public List<Activity> getActivities() {
            return activities;
        }
    }

    public static class Activity {
        private String name;
        private String value;
        private String sourceName;
        private int score;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getSourceName() {
            return sourceName;
        }

        public int getScore() {
            return score;
        }
    }
}
