/*
 * Gson model for the "timeInBed" Integer inside a sleep total; null when the key is absent.
 */
package com.dravatro.aktivocore.data.models.schemas.sleep;

import com.google.gson.annotations.SerializedName;

public class SleepStatsTotal {

    @SerializedName("timeInBed")
    private Integer timeInBed;

    public Integer getTimeInBed() {
        return timeInBed;
    }
}
