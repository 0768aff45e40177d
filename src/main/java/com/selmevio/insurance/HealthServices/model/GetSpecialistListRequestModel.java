package com.selmevio.insurance.HealthServices.model;

/**
 * Asks the wellness coaching server for the specialities a question can be put to.
 */
public class GetSpecialistListRequestModel {

    private String uuid;
    private String hcmApiMethod;
    private GetProfile getProfile;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setHcmApiMethod(String hcmApiMethod) {
        this.hcmApiMethod = hcmApiMethod;
    }

    public void setGetProfile(GetProfile getProfile) {
        this.getProfile = getProfile;
    }

    public static class GetProfile {

        private String uuid;

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
