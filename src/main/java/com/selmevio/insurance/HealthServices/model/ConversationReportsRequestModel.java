package com.selmevio.insurance.HealthServices.model;

/**
 * Asks the wellness coaching server for the member's requests of one service (hcmApiMethod names it).
 */
public class ConversationReportsRequestModel {

    private String uuid;
    private String hcmApiMethod;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setHcmApiMethod(String hcmApiMethod) {
        this.hcmApiMethod = hcmApiMethod;
    }
}
