package com.selmevio.insurance.HealthServices.model;

/**
 * The wellness coaching server's answer to a question for a specialist; code 1 with data accepts
 * it.
 */
public class AskASpecialistResponseModel {

    private int code;
    private Object data;

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
