package com.selmevio.insurance.HealthServices.model;

/**
 * The wellness coaching server's answer to a smoke cessation enrolment; code 1 accepts it.
 */
public class SmokeCessationProgramResponseModel {

    private int code;

    public int getCode() {
        return code;
    }
}
