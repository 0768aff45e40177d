/*
 * Gson model for one sleep day: a "refDate" string, a SleepStatsTotal under "total" and a single
 * impact string, unlike the three impacts kept for scores.
 */
package com.dravatro.aktivocore.data.models.schemas.sleep;

import com.google.gson.annotations.SerializedName;

public class SleepStatsSchema {

    @SerializedName("refDate")
    private String refDate;

    @SerializedName("total")
    private SleepStatsTotal sleepStatsTotal;

    @SerializedName("impact")
    private String impact;

    public String getRefDate() {
        return refDate;
    }

    public SleepStatsTotal getSleepStatsTotal() {
        return sleepStatsTotal;
    }

    public String getImpact() {
        return impact;
    }
}
