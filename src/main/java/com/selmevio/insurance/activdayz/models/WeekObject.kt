package com.selmevio.insurance.activdayz.models

/**
 * Steps, Calories and Gym are var and can change later; equality and hashCode cover all eight
 * fields.
 */
data class WeekObject(
    val week: String, val month: Int, val year: Int, var Steps: Int,
    var Calories: Int, var Gym: Int, val ScoreType: String,val ActiveDaysCount:Int
)
