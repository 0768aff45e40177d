package com.selmevio.insurance.HealthServices.model;

/**
 * The wellness coaching server's answer to a counsellor call-back request; code 1 accepts it.
 */
public class CounsellorOnCallResponseModel {

    private int code;

    public int getCode() {
        return code;
    }
}
