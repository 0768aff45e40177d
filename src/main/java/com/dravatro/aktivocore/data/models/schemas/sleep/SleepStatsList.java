/*
 * Gson model for the "stats" array of SleepStatsSchema entries; the list is null when the key is
 * absent.
 */
package com.dravatro.aktivocore.data.models.schemas.sleep;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SleepStatsList {

    @SerializedName("stats")
    private List<SleepStatsSchema> sleepStatsSchemaList;

    public List<SleepStatsSchema> getSleepStatsSchemaList() {
        return sleepStatsSchemaList;
    }
}
