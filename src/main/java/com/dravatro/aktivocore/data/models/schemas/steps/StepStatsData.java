/*
 * Gson model wrapping the "stepsStats" object in a StepStatsList, which the constructor can also
 * set directly.
 */
package com.dravatro.aktivocore.data.models.schemas.steps;

import com.google.gson.annotations.SerializedName;

public class StepStatsData {

    @SerializedName("stepsStats")
    private StepStatsList stepStatsList;

    public StepStatsData(StepStatsList stepStatsList) {
        this.stepStatsList = stepStatsList;
    }

    public StepStatsList getStepStatsList() {
        return stepStatsList;
    }
}
