package com.selmevio.insurance.HealthServices.model;

/**
 * The wellness coaching server's answer to a doctor call-back request; code 1 accepts it.
 */
public class DoctorOnCallResponseModel {

    private int code;

    public int getCode() {
        return code;
    }
}
