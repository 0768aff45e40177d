package com.dravatro.aktivocore.data.models.googlefit;

/**
 * The Google Fit data beyond activity, steps and sleep that a client can ask the SDK to sync.
 */
public enum FitSupplementaryDataPointEnum {
    HEIGHT, WEIGHT, NUTRITION, HYDRATION, CALORIES, BODY_FAT_PERCENTAGE, DISTANCE
}
