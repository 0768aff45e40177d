package com.selmevio.insurance.wellnessDayzAndAge.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the beacon event call; a status of 1 means the visit was recorded.
 */
public class SendBeaconDataResponseModel {
    @SerializedName("status")
    private int statusCode;

    public int getStatusCode() {
        return statusCode;
    }
}
