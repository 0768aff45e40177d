/*
 * Holds the parsed reply to the coaching registration check: a code, and a DataBean with two flags
 * and a nested status holder. Nothing here interprets status; the getters only expose the fields,
 * and absent nested objects stay null.
 */
package com.selmevio.insurance.HealthServices.model;

/**
 * Whether the member may use wellness coaching: a status other than "fail" lets them in.
 */
public class WellnessCoachingLoginResponseModel {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private HcmresponseBean hcmresponse;
        /**
         * Primitive flags default to false when the reply omits them.
         */
        private boolean isProfileComplete;
        private boolean IsHcMusageEnabled;

        public boolean isProfileComplete() {
            return isProfileComplete;
        }

        public boolean isIsHcMusageEnabled() {
            return IsHcMusageEnabled;
        }

        public HcmresponseBean getHcmresponse() {
            return hcmresponse;
        }
    }

    public static class HcmresponseBean {

        private String status;

        public String getStatus() {
            return status;
        }
    }
}
