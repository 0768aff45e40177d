package com.selmevio.insurance.HealthServices.model;

/**
 * The wellness coaching server's answer to a question for a doctor; code 1 accepts it.
 */
public class AskADoctorResponseModel {

    private int code;

    public int getCode() {
        return code;
    }
}
