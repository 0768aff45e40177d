/*
 * Read-only holder for the member's service requests, reached as getData().getRequestList(). No
 * field has a setter, so each value is whatever was put in from outside the class.
 */
package com.selmevio.insurance.HealthServices.model;

import java.util.List;

/**
 * The member's requests of one wellness coaching service.
 */
public class ConversationReportsResponseModel {

    /**
     * Primitive, so a reply without a code reads as 0 rather than null.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null, not empty, when absent, so callers check it before looping.
         */
        private List<RequestListBean> requestList;

        public List<RequestListBean> getRequestList() {
            return requestList;
        }

        public static class RequestListBean {

            private String serviceId;
            /**
             * Kept as text here, unlike the BigInteger sent in call-back requests, so any leading
             * zeros survive.
             */
            private String contactNumber;
            private String comments;
            private String createdDate;

            public String getServiceId() {
                return serviceId;
            }

            public String getContactNumber() {
                return contactNumber;
            }

            public String getComments() {
                return comments;
            }

            public String getCreatedDate() {
                return createdDate;
            }
        }
    }
}
