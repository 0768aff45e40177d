/*
 * Names the unit a Weight was built with: kilograms or pounds.
 */
package com.dravatro.aktivocore.data.models.userprofile.weight;

public enum WeightUnitEnum {
    WEIGHT_UNIT_KG,
    WEIGHT_UNIT_LBS
}
