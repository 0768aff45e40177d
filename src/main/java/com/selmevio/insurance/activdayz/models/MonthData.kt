package com.selmevio.insurance.activdayz.models

/**
 * Unlike DataModel, Scores here is a var and there is no ServerDT field.
 */
data class MonthData(
        var TotalSteps: Int,
        var TotalCalories: Int,
        var TotalGym: Int,
        var TotalActiveDays: Int,
        var Scores: ArrayList<MonthDatum>
)
