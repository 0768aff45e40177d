/*
 * Represents a weight in one of two units. Each constructor stores its value and fixes weightUnit
 * to kilograms or pounds, which leaves the other form null.
 */
package com.dravatro.aktivocore.data.models.userprofile.weight;

public class Weight {
    private WeightKg weightKg;
    private final WeightUnitEnum weightUnit;
    private WeightLbs weightLbs;

    public Weight(WeightKg weightKg) {
        this.weightKg = weightKg;
        this.weightUnit = WeightUnitEnum.WEIGHT_UNIT_KG;
    }

    public Weight(WeightLbs weightLbs) {
        this.weightLbs = weightLbs;
        this.weightUnit = WeightUnitEnum.WEIGHT_UNIT_LBS;
    }

    public WeightKg getWeightKg() {
        return weightKg;
    }

    public WeightLbs getWeightLbs() {
        return weightLbs;
    }

    public WeightUnitEnum getWeightUnit() {
        return weightUnit;
    }

    /**
     * Setting either value leaves the final weightUnit as the constructor chose it.
     */
    public void setWeightKg(WeightKg weightKg) {
        this.weightKg = weightKg;
    }

    public void setWeightLbs(WeightLbs weightLbs) {
        this.weightLbs = weightLbs;
    }

}
