/*
 * Write-only payload for a counsellor call-back. The caller sets uuid and hcmApiMethod on the
 * outer object, then nests a RequestCounselorOnCall that carries its own uuid and a Data with the
 * phone number and comments. No getters exist, so nothing here reads the values back.
 */
package com.selmevio.insurance.HealthServices.model;

import java.math.BigInteger;

/**
 * A call-back request to the wellness coaching server (hcmApiMethod names the service), for the
 * member whose membership id is the uuid.
 */
public class CounsellorOnCallRequestModel {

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

        /**
         * Separate from the outer uuid: setting one leaves the other null, so both must be set.
         */
        private String uuid;
        private Data data;

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setData(Data data) {
            this.data = data;
        }
    }

    public static class Data {

        /**
         * A BigInteger holds a number of any length but keeps no leading zeros, so a value built
         * from 0987 is held as 987.
         */
        private BigInteger contactNumber;
        private String comments;

        public void setContactNumber(BigInteger contactNumber) {
            this.contactNumber = contactNumber;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }
    }
}
