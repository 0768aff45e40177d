/*
 * Gson target for a token response, filled from the JSON keys access_token and refresh_token; a
 * field stays null when its key is absent.
 */
package com.dravatro.aktivocore.data.models.schemas;

import com.google.gson.annotations.SerializedName;

public class UserSchema {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("refresh_token")
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
