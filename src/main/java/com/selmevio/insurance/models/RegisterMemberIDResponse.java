/*
 * Read-only holder of code, msg and a MemberNewData payload, which is null when unset.
 */
package com.selmevio.insurance.models;

public class RegisterMemberIDResponse {
    private int code;
    private MemberNewData data;
    private String msg;

    public int getCode() {
        return code;
    }

    public MemberNewData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
