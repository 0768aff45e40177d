/*
 * One leaderboard row, built once through its constructor and then only read. Unlike Participant,
 * it carries no participant type or business unit.
 */
package com.dravatro.aktivocore.data.models.challenge;

public class Leaderboard {

    private String name;

    private String id;

    private Double score;

    private Integer rank;

    private Double impact;

    /**
     * displayValue is a String kept beside the numeric score, so this class does not derive the
     * shown text from score.
     */
    private String displayValue;

    public Leaderboard(String name, String id, Double score, Integer rank, Double impact, String displayValue) {
        this.name = name;
        this.id = id;
        this.score = score;
        this.rank = rank;
        this.impact = impact;
        this.displayValue = displayValue;
    }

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
