package com.dravatro.aktivocore.data.models.schemas.fitnesstrackers;

import com.google.gson.annotations.SerializedName;

/**
 * Gson target for three URL strings: authUrl, successUrl and errorUrl, kept as sent with no
 * validation.
 */
public class CreateValidicUserSchema {

    @SerializedName("authUrl")
    private String authUrl;

    @SerializedName("successUrl")
    private String successUrl;

    @SerializedName("errorUrl")
    private String errorUrl;

    public String getAuthUrl() {
        return authUrl;
    }

    public String getSuccessUrl() {
        return successUrl;
    }

    public String getErrorUrl() {
        return errorUrl;
    }
}
