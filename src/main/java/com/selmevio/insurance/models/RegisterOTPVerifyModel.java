/*
 * Read-only holder of code, msg and an int verifyDOB, which reads 0 when unset.
 */
package com.selmevio.insurance.models;

public class RegisterOTPVerifyModel {
    private int code;
    private String msg;
    private int verifyDOB;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getVerifyDOB() {
        return verifyDOB;
    }
}
