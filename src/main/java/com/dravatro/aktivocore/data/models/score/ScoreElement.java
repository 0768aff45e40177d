/*
 * Pairs a boxed Integer value with its impact string, both set in the constructor and never
 * changed, as no setters exist.
 */
package com.dravatro.aktivocore.data.models.score;

public class ScoreElement {

    private Integer value;

    private String impact;

    public ScoreElement(Integer value, String impact) {
        this.value = value;
        this.impact = impact;
    }

    public Integer getValue() {
        return value;
    }

    public String getImpact() {
        return impact;
    }
}
