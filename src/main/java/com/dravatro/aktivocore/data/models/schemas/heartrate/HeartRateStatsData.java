/*
 * Outer wrapper of the heart-rate payload: the JSON key heartRatesStats, with the plural Rates,
 * fills heartRateStatsList, and the constructor allows building one without Gson.
 */
package com.dravatro.aktivocore.data.models.schemas.heartrate;

import com.google.gson.annotations.SerializedName;

public class HeartRateStatsData {

    @SerializedName("heartRatesStats")
    private HeartRateStatsList heartRateStatsList;

    public HeartRateStatsData(HeartRateStatsList heartRateStatsList) {
        this.heartRateStatsList = heartRateStatsList;
    }

    public HeartRateStatsList getHeartRateStatsList() {
        return heartRateStatsList;
    }
}
