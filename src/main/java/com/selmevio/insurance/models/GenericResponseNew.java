package com.selmevio.insurance.models;

public class GenericResponseNew {
    private int code;

    public int getCode() {
        return code;
    }
}
