/*
 * Gson model wrapping "scoreStats" in a ScoreStatsList; the constructor lets code build it
 * directly, and ScoreStatsLatestData reuses the same list shape.
 */
package com.dravatro.aktivocore.data.models.schemas.score;

import com.google.gson.annotations.SerializedName;

public class ScoreStatsData {

    @SerializedName("scoreStats")
    private ScoreStatsList scoreStatsList;

    public ScoreStatsData(ScoreStatsList scoreStatsList) {
        this.scoreStatsList = scoreStatsList;
    }

    public ScoreStatsList getScoreStatsList() {
        return scoreStatsList;
    }
}
