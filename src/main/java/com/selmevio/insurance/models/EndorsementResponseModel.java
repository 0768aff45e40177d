package com.selmevio.insurance.models;

public class EndorsementResponseModel {
    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String response;

        public String getResponse() {
            return response;
        }
    }
}
