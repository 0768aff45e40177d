/*
 * Middle layer of the heart-rate payload: its stats array becomes a list of dated values, null
 * when the key is absent.
 */
package com.dravatro.aktivocore.data.models.schemas.heartrate;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class HeartRateStatsList {

    @SerializedName("stats")
    private List<HeartRateStatsSchema> heartRateStatsSchemaList;

    public List<HeartRateStatsSchema> getHeartRateStatsSchemaList() {
        return heartRateStatsSchemaList;
    }
}
