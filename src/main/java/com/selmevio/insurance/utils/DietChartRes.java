/*
 * Parsed reply holding a numeric code, a message and a data string, readable only through getters.
 */
package com.selmevio.insurance.utils;

public class DietChartRes {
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
