/*
 * Holds a key value, a wellness id and a date range as Strings that Gson reads and writes under
 * the capitalized keys KeyValue, WellnessId and DateRange. Unset fields stay null, and Gson omits
 * null fields unless it is configured to serialize nulls.
 */
package com.selmevio.insurance.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaderboardRequestModel  {

    @SerializedName("KeyValue")
    @Expose
    private String keyValue;
    @SerializedName("WellnessId")
    @Expose
    private String wellnessId;
    @SerializedName("DateRange")
    @Expose
    private String dateRange;

    public String getDateRange() {
        return dateRange;
    }

    public void setDateRange(String dateRange) {
        this.dateRange = dateRange;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }

    public String getWellnessId() {
        return wellnessId;
    }

    public void setWellnessId(String wellnessId) {
        this.wellnessId = wellnessId;
    }

}
