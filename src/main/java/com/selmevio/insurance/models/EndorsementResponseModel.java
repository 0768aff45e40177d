/*
 * Holds a code and a Data wrapper carrying one response string.
 */
package com.selmevio.insurance.models;

public class EndorsementResponseModel {
    /**
     * Boxed Integer, unlike the int codes elsewhere, so it is null when absent, and unboxing it
     * then throws.
     */
    private Integer code;
    private Data data;

    public Integer getCode() {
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
