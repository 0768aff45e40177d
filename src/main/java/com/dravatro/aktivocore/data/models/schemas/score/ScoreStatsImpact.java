/*
 * Gson model for three impact strings under "mvpa", "lipa" and "sb"; "mvpa" is one key here, while
 * ScoreStatsActualPas reads "mpa" and "vpa" apart.
 */
package com.dravatro.aktivocore.data.models.schemas.score;

import com.google.gson.annotations.SerializedName;

public class ScoreStatsImpact {

    @SerializedName("mvpa")
    private String mvpaImpact;

    @SerializedName("lipa")
    private String lipaImpact;

    @SerializedName("sb")
    private String sbImpact;

    public String getMvpaImpact() {
        return mvpaImpact;
    }

    public String getLipaImpact() {
        return lipaImpact;
    }

    public String getSbImpact() {
        return sbImpact;
    }
}
