package com.selmevio.insurance.HealthServices.model;

/**
 * The wellness coaching server's answer to a follow-up question, with its time on the server.
 */
public class SendQuestionResponseModel {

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

        public HcmresponseBean getHcmresponse() {
            return hcmresponse;
        }
    }

    public static class HcmresponseBean {

        private String serverTime;

        public String getServerTime() {
            return serverTime;
        }
    }
}
