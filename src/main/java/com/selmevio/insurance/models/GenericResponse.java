/*
 * Read-only triple of code, string data and message; with no setters or constructor, unset fields
 * read back as 0 or null.
 */
package com.selmevio.insurance.models;

public class GenericResponse {
    private int code;
    private String data;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
