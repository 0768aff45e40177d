/*
 * Gson model reading "scoreLatest" into the same ScoreStatsList shape used for "scoreStats"; only
 * Gson fills it.
 */
package com.dravatro.aktivocore.data.models.schemas.score;

import com.google.gson.annotations.SerializedName;

public class ScoreStatsLatestData {

    @SerializedName("scoreLatest")
    private ScoreStatsList scoreStatsList;

    public ScoreStatsList getScoreStatsList() {
        return scoreStatsList;
    }
}
