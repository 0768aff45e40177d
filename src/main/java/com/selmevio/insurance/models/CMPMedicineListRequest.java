/*
 * Gson-mapped request body holding a single disease string, written under the capitalized JSON key
 * Disease.
 */
package com.selmevio.insurance.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CMPMedicineListRequest {

    @SerializedName("Disease")
    @Expose
    String disease;

    public String getDisease() {
        return disease;
    }

    public void setDisease(String disease) {
        this.disease = disease;
    }
}
