/*
 * Gson model for a reward message; "headers" and "subHeaders" are each one String despite the
 * plural keys, and null when absent.
 */
package com.dravatro.aktivocore.data.models.schemas.risegame.rewards;

import com.google.gson.annotations.SerializedName;

public class RewardMessageSchema {

    @SerializedName("headers")
    private String headers;

    @SerializedName("subHeaders")
    private String subHeaders;

    public String getHeaders() {
        return headers;
    }

    public String getSubHeaders() {
        return subHeaders;
    }
}
