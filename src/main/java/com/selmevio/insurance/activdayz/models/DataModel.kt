/*
 * Holds day activity totals, a server time string and Datum entries, as parsed by Gson.
 */
package com.selmevio.insurance.activdayz.models

import com.google.gson.annotations.SerializedName

/**
 * The totals are var, so they can be changed after parsing.
 */
data class DataModel(
        @SerializedName("TotalSteps") var totalSteps: Int,
        @SerializedName("TotalCalories") var totalCalories: Int,
        @SerializedName("TotalGym") var totalGym: Int,
        @SerializedName("TotalActiveDays") var totalActiveDays: Int,
        @SerializedName("ServerDT") val serverDT: String,
        @SerializedName("Scores") val scores: ArrayList<Datum>
)
