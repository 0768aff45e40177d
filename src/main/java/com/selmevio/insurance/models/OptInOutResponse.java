/*
 * Fieldless outer class; its static nested OptInOutResponseData holds the code and a string of
 * data.
 */
package com.selmevio.insurance.models;

public class OptInOutResponse {

    public static class OptInOutResponseData {
        private int code;
        private String data;

        public int getCode() {
            return code;
        }

        public String getData() {
            return data;
        }
    }
}
