/*
 * Read-only holder of an int status code and a message string; it has no setters.
 */
package com.selmevio.insurance.models;

public class ForgotPasswordResetResponseModel {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
