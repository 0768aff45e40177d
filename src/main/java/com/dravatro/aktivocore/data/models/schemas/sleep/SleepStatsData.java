/*
 * Gson model wrapping "sleepStats" in a SleepStatsList; the constructor also lets code build the
 * wrapper directly.
 */
package com.dravatro.aktivocore.data.models.schemas.sleep;

import com.google.gson.annotations.SerializedName;

public class SleepStatsData {

    @SerializedName("sleepStats")
    private SleepStatsList sleepStatsList;

    public SleepStatsData(SleepStatsList sleepStatsList) {
        this.sleepStatsList = sleepStatsList;
    }

    public SleepStatsList getSleepStatsList() {
        return sleepStatsList;
    }
}
