/*
 * Holds a submit response: an int code, a message and a nested Data carrying one claim number
 * string. getData returns null when no data object was filled in.
 */
package com.selmevio.insurance.models;

public class CashlessClaimSubmitResponseModel {
    private int code;
    private Data data;
    private String msg;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class Data {
        private String claimNumber;

        public String getClaimNumber() {
            return claimNumber;
        }
    }
}
