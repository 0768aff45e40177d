/*
 * Gson model for an error reply body, which holds only its "message" text.
 */
package com.dravatro.aktivocore.network;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
