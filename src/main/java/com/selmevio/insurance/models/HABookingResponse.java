/*
 * Read-only response whose data is a list of Data entries, each wrapping an AccessData that holds
 * one accessUrl string. Reading a URL means walking getData().get(i).getData().getAccessUrl(), and
 * any level may be null.
 */
package com.selmevio.insurance.models;

import java.util.List;

public class HABookingResponse {
    private int code;
    private List<Data> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private AccessData data;

        public AccessData getData() {
            return data;
        }

        public static class AccessData {
            private String accessUrl;

            public String getAccessUrl() {
                return accessUrl;
            }
        }
    }
}
