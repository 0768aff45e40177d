/*
 * Gson model for one day of steps: a "refDate" string and a boxed Integer value that is null, not
 * 0, when missing.
 */
package com.dravatro.aktivocore.data.models.schemas.steps;

import com.google.gson.annotations.SerializedName;

public class StepStatsSchema {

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
