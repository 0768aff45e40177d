/*
 * Holds an int code and a Data wrapper listing user activity records. Each record has a date, an
 * assessment and a result, all strings. Reading goes through getData, then getUserActivity, then
 * each record.
 */
package com.selmevio.insurance.models;

import java.util.List;

public class EmotionalWellnessAssessmentResponse {
    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<UserActivity> userActivity;

        public List<UserActivity> getUserActivity() {
            return userActivity;
        }

        /**
         * Nested inside Data, so refer to it as Data.UserActivity outside this file. Any date
         * handling is left to the caller.
         */
        public static class UserActivity {
            private String acitvityDate;
            private String assessment;
            private String result;

            public String getAcitvityDate() {
                return acitvityDate;
            }

            public String getAssessment() {
                return assessment;
            }

            public String getResult() {
                return result;
            }
        }
    }
}
