package com.selmevio.insurance.models;

import java.util.List;

public class HABookingResponse {
    private int code;
    private List<Data> data;

    public int getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private Data data;

        public Data getData() {
            return data;
        }

        public static class Data {
            private String accessUrl;

            public String getAccessUrl() {
                return accessUrl;
            }
        }
    }
}
