/*
 * A leaderboard entry for the current member: id, name, rank, score, impact and business unit, set
 * once by the constructor and only read afterwards.
 */
package com.dravatro.aktivocore.data.models.challenge;

public class CurrentParticipant {

    private String id;

    private String name;

    /**
     * rank is a boxed Integer and score and impact are boxed Doubles, so each may be null and must
     * be checked before it is unboxed for arithmetic.
     */
    private Integer rank;

    private Double score;

    private Double impact;

    private String businessUnit;

    public CurrentParticipant(String id, String name, Integer rank, Double score, Double impact, String businessUnit) {
        this.id = id;
        this.name = name;
        this.rank = rank;
        this.score = score;
        this.impact = impact;
        this.businessUnit = businessUnit;
    }

    public String getId() {
        return id;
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

    public String getBusinessUnit() {
        return businessUnit;
    }
}
