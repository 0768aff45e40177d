package com.selmevio.insurance.HealthServices.model;

/**
 * Asks the wellness coaching server whether the member (membership id as uuid) is registered.
 */
public class WellnessCoachingLoginRequestModel {

    private String uuid;
    private String hcmApiMethod;

    public WellnessCoachingLoginRequestModel() {
    }

    public WellnessCoachingLoginRequestModel(String uuid, String hcmApiMethod) {
        this.uuid = uuid;
        this.hcmApiMethod = hcmApiMethod;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setHcmApiMethod(String hcmApiMethod) {
        this.hcmApiMethod = hcmApiMethod;
    }
}
