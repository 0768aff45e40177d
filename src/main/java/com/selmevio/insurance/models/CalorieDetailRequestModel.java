/*
 * Carries the two values of a calorie detail request, a date and a wellness ID, both as plain
 * strings written under the JSON keys Date and WellnessID.
 */
package com.selmevio.insurance.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CalorieDetailRequestModel {

    @SerializedName("Date")
    @Expose
    private String date;

    @SerializedName("WellnessID")
    @Expose
    private String wellnessID;


    public String getWellnessID() {
        return wellnessID;
    }

    public void setWellnessID(String wellnessID) {
        this.wellnessID = wellnessID;
    }


    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

}
