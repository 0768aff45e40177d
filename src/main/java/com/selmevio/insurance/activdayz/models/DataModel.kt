package com.selmevio.insurance.activdayz.models

/**
 * Totals are vars and can change after creation; the Scores list itself stays mutable.
 */
data class DataModel(
        var TotalSteps: Int,
        var TotalCalories: Int,
        var TotalGym: Int,
        var TotalActiveDays: Int,
        val ServerDT: String,
        val Scores: ArrayList<Datum>
)
