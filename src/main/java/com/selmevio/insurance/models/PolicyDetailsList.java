/*
 * Gson binds the "Response" key to one PolicyDetailsListArray object behind a plain getter and
 * setter. An absent key leaves it null.
 */
package com.selmevio.insurance.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PolicyDetailsList implements Serializable {

    @SerializedName("Response")
    @Expose
    private PolicyDetailsListArray response;

    public PolicyDetailsListArray getResponse() {
        return response;
    }

    public void setResponse(PolicyDetailsListArray response) {
        this.response = response;
    }

}
