/*
 * Write-only enrolment payload shaped like the counsellor call-back request. It adds a type field
 * on RequestCounselorOnCall, and its Data adds frequency, timings and a session count to the phone
 * number and comments. Its nested classes are separate from CounsellorOnCallRequestModel's, so the
 * two cannot be swapped.
 */
package com.selmevio.insurance.HealthServices.model;

import java.math.BigInteger;

/**
 * An enrolment in the smoke cessation counselling sessions, sent to the wellness coaching server as
 * a counsellor request of type SMOKE_COUNSELLING.
 */
public class SmokeCessationProgramRequestModel {

    private String uuid;
    private String hcmApiMethod;
    private RequestCounselorOnCall requestCounselorOnCall;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setHcmApiMethod(String hcmApiMethod) {
        this.hcmApiMethod = hcmApiMethod;
    }

    public void setRequestCounselorOnCall(RequestCounselorOnCall requestCounselorOnCall) {
        this.requestCounselorOnCall = requestCounselorOnCall;
    }

    public static class RequestCounselorOnCall {

        private String uuid;
        /**
         * A field absent from CounsellorOnCallRequestModel; it stays null unless setType is
         * called.
         */
        private String type;
        private Data data;

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setData(Data data) {
            this.data = data;
        }
    }

    public static class Data {

        /**
         * A BigInteger keeps no leading zeros, so 0987 is held as 987.
         */
        private BigInteger contactNumber;
        private String comments;
        private String frequency;
        private String timings;
        /**
         * Primitive int, so an unset count is sent as 0 sessions. Negative values are not rejected
         * here.
         */
        private int numSessions;

        public void setContactNumber(BigInteger contactNumber) {
            this.contactNumber = contactNumber;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }

        public void setTimings(String timings) {
            this.timings = timings;
        }

        public void setNumSessions(int numSessions) {
            this.numSessions = numSessions;
        }
    }
}
