/*
 * One heart-rate entry: a reference date as a raw string and an Integer value, null when its key
 * is missing.
 */
package com.dravatro.aktivocore.data.models.schemas.heartrate;

import com.google.gson.annotations.SerializedName;

public class HeartRateStatsSchema {

    @SerializedName("refDate")
    private String refDate;

    @SerializedName("value")
    private Integer value;

    public String getRefDate() {
        return refDate;
    }

    public Integer getValue() {
        return value;
    }
}
