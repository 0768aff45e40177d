/*
 * Read-only holder of an int code, a message and a single string of data.
 */
package com.selmevio.insurance.models;

public class PolicyRenewalResponseModel {
    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
