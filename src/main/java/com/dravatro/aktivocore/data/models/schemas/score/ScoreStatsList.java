/*
 * Gson model for the "stats" array of ScoreStatsSchema entries, shared by ScoreStatsData and
 * ScoreStatsLatestData; null when absent.
 */
package com.dravatro.aktivocore.data.models.schemas.score;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ScoreStatsList {

    @SerializedName("stats")
    private List<ScoreStatsSchema> scoreStatsSchemaList;

    public List<ScoreStatsSchema> getScoreStatsSchemaList() {
        return scoreStatsSchemaList;
    }
}
