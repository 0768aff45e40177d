package com.selmevio.insurance.googlefit;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of PushActivityData; a status of 1 means the events were saved.
 */
public class ActivityDataResponseModel {
    @SerializedName("status")
    private int statusCode;

    public int getStatusCode() {
        return statusCode;
    }
}
