/*
 * One participant row of a CompleteLeaderboard, holding its type, name, rank, score, impact, id,
 * display value and business unit, each fixed by the constructor.
 */
package com.dravatro.aktivocore.data.models.challenge;

public class Participant {

    private String participantType;

    private String name;

    private Integer rank;

    private Double score;

    private Double impact;

    private String id;

    private String displayValue;

    private String businessUnit;

    /**
     * This argument order differs from Leaderboard's. Here rank comes before score, and id is the
     * sixth argument rather than the second, so values copied between the two classes must be
     * matched by name, not by position.
     */
    public Participant(String participantType, String name, Integer rank, Double score, Double impact, String id, String displayValue, String businessUnit) {
        this.participantType = participantType;
        this.name = name;
        this.rank = rank;
        this.score = score;
        this.impact = impact;
        this.id = id;
        this.displayValue = displayValue;
        this.businessUnit = businessUnit;
    }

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
