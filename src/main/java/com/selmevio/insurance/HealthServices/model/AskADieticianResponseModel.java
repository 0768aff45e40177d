package com.selmevio.insurance.HealthServices.model;

/**
 * The wellness coaching server's answer to a diet chart request; code 1 accepts it.
 */
public class AskADieticianResponseModel {

    private int code;

    public int getCode() {
        return code;
    }
}
