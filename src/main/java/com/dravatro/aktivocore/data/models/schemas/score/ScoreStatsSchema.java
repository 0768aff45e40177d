/*
 * Gson model for one scored day: a "refDate" string, the ScoreStatsActualPas values, the
 * ScoreStatsImpact strings and a boxed Double score.
 */
package com.dravatro.aktivocore.data.models.schemas.score;

import com.google.gson.annotations.SerializedName;

public class ScoreStatsSchema {

    @SerializedName("refDate")
    private String refDate;

    @SerializedName("actualPas")
    private ScoreStatsActualPas scoreStatsActualPas;

    @SerializedName("impact")
    private ScoreStatsImpact scoreStatsImpact;

    /**
     * ScoreStats keeps an Integer score, so building one from this Double needs a conversion and a
     * null check.
     */
    @SerializedName("score")
    private Double score;

    public String getRefDate() {
        return refDate;
    }

    public ScoreStatsActualPas getScoreStatsActualPas() {
        return scoreStatsActualPas;
    }

    public ScoreStatsImpact getScoreStatsImpact() {
        return scoreStatsImpact;
    }

    public Double getScore() {
        return score;
    }
}
