/*
 * Holds a weight as a nullable whole number of kilograms, stored without any range or null check.
 */
package com.dravatro.aktivocore.data.models.userprofile.weight;

public class WeightKg {
    private Integer weightInKg;

    public WeightKg(Integer weightInKg) {
        this.weightInKg = weightInKg;
    }

    public Integer getWeightInKg() {
        return weightInKg;
    }

    public void setWeightInKg(Integer weightInKg) {
        this.weightInKg = weightInKg;
    }

}
