/*
 * Holds a code and a msg; the msg field is read through getMessage, not getMsg.
 */
package com.selmevio.insurance.models;

public class GenericResponseNew {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return msg;
    }
}
