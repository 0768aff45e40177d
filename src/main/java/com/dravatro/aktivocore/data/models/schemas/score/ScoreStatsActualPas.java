/*
 * Gson model for four boxed integer values read from "mpa", "vpa", "lipa" and "sb"; each stays
 * null when its key is absent, so a missing value differs from 0.
 */
package com.dravatro.aktivocore.data.models.schemas.score;

import com.google.gson.annotations.SerializedName;

public class ScoreStatsActualPas {

    @SerializedName("mpa")
    private Integer mpa;

    @SerializedName("vpa")
    private Integer vpa;

    @SerializedName("lipa")
    private Integer lipa;

    @SerializedName("sb")
    private Integer sb;

    public Integer getMpa() {
        return mpa;
    }

    public Integer getVpa() {
        return vpa;
    }

    public Integer getLipa() {
        return lipa;
    }

    public Integer getSb() {
        return sb;
    }
}
