/*
 * Gson model for the "stats" array of StepStatsSchema entries; the list is null when the key is
 * absent.
 */
package com.dravatro.aktivocore.data.models.schemas.steps;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class StepStatsList {

    @SerializedName("stats")
    private List<StepStatsSchema> stepStatsSchemaList;

    public List<StepStatsSchema> getStepStatsSchemaList() {
        return stepStatsSchemaList;
    }
}
