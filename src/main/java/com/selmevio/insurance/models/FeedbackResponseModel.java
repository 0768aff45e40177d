/*
 * Holds an int code, a message and a data string, each read-only through a getter.
 */
package com.selmevio.insurance.models;

public class FeedbackResponseModel {
    private int code;
    private String data;
    private String message;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
