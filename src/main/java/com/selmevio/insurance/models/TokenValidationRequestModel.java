/*
 * A request body for Gson with two string fields, written under the JSON keys "Token_data" and
 * "fcmToken"; by default Gson leaves out either one while it is null.
 */
package com.selmevio.insurance.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenValidationRequestModel {
    @SerializedName("Token_data")
    @Expose
    private String tokenData;
    @SerializedName("fcmToken")
    @Expose
    private String fcmToken;

    public String getTokenData() {
        return tokenData;
    }

    public void setTokenData(String tokenData) {
        this.tokenData = tokenData;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }
}
