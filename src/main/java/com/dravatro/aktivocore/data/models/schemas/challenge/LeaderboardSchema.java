/*
 * Gson target for one leaderboard row: a name, the _id key as id, score, rank, impact and a
 * ready-made display string. Numbers are boxed, so a missing key gives null rather than zero, and
 * unboxing such a null throws NullPointerException.
 */
package com.dravatro.aktivocore.data.models.schemas.challenge;

import com.google.gson.annotations.SerializedName;

public class LeaderboardSchema {

    @SerializedName("name")
    private String name;

    @SerializedName("_id")
    private String id;

    @SerializedName("score")
    private Double score;

    @SerializedName("rank")
    private Integer rank;

    @SerializedName("impact")
    private Double impact;

    @SerializedName("displayValue")
    private String displayValue;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public Double getScore() {
        return score;
    }

    public Integer getRank() {
        return rank;
    }

    public Double getImpact() {
        return impact;
    }

    public String getDisplayValue() {
        return displayValue;
    }
}
