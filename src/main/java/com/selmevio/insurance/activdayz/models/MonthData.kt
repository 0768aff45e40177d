/*
 * Holds month activity totals and MonthDatum scores, parsed by Gson from capitalized JSON keys.
 */
package com.selmevio.insurance.activdayz.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is var, so even the scores list can be replaced.
 */
data class MonthData(
        @SerializedName("TotalSteps") var totalSteps: Int,
        @SerializedName("TotalCalories") var totalCalories: Int,
        @SerializedName("TotalGym") var totalGym: Int,
        @SerializedName("TotalActiveDays") var totalActiveDays: Int,
        @SerializedName("Scores") var scores: ArrayList<MonthDatum>
)
