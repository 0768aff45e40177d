/*
 * Gson binds the "Response" key to a list of PolicyListResponseData. The payload must give an
 * array there, and an absent key leaves it null.
 */
package com.selmevio.insurance.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PolicyListResponse {
    @Expose
    @SerializedName("Response")
    private List<PolicyListResponseData> response;

    public List<PolicyListResponseData> getResponse() {
        return response;
    }

    public void setResponse(List<PolicyListResponseData> response) {
        this.response = response;
    }
}
