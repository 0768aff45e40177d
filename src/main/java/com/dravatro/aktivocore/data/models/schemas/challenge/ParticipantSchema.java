/*
 * Gson target for a challenge participant: a participant type, name, rank, score, impact, id from
 * _id, display text and business unit. Metadata reuses this shape for its currentParticipant
 * object, so a change here affects both payloads.
 */
package com.dravatro.aktivocore.data.models.schemas.challenge;

import com.google.gson.annotations.SerializedName;

public class ParticipantSchema {

    @SerializedName("participantType")
    private String participantType;

    @SerializedName("name")
    private String name;

    /**
     * Boxed like the other numbers, so a missing key reads as null; unboxing that null throws
     * NullPointerException.
     */
    @SerializedName("rank")
    private Integer rank;

    @SerializedName("score")
    private Double score;

    @SerializedName("impact")
    private Double impact;

    @SerializedName("_id")
    private String id;

    /**
     * Carried as sent, separate from score, and not formatted here.
     */
    @SerializedName("displayValue")
    private String displayValue;

    @SerializedName("businessUnit")
    private String businessUnit;

    public String getParticipantType() {
        return participantType;
    }

    public String getName() {
        return name;
    }

    public Integer getRank() {
        return rank;
    }

    public Double getScore() {
        return score;
    }

    public Double getImpact() {
        return impact;
    }

    public String getId() {
        return id;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public String getBusinessUnit() {
        return businessUnit;
    }
}
