/*
 * Holds a weight as a nullable whole number of pounds, and the constructor argument is stored
 * directly as that pound value.
 */
package com.dravatro.aktivocore.data.models.userprofile.weight;

public class WeightLbs {
    private Integer weightInLbs;

    public WeightLbs(Integer weightInKg) {
        this.weightInLbs = weightInKg;
    }

    public Integer getWeightInLbs() {
        return weightInLbs;
    }

    public void setWeightInLbs(Integer weightInLbs) {
        this.weightInLbs = weightInLbs;
    }
}
