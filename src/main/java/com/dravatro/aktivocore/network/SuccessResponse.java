/*
 * Gson model for a reply with one "success" flag, which is null when the key is absent.
 */
package com.dravatro.aktivocore.network;

import com.google.gson.annotations.SerializedName;

public class SuccessResponse {

    @SerializedName("success")
    private Boolean success;

    public Boolean getSuccess() {
        return success;
    }
}
