/*
 * Carries a week label, month, year, step, calorie and gym counts, score type and active-day
 * count; Gson maps the capitalized JSON keys.
 */
package com.selmevio.insurance.activdayz.models

import com.google.gson.annotations.SerializedName

data class WeekObject(
    val week: String, val month: Int, val year: Int, @SerializedName("Steps") var steps: Int,
    @SerializedName("Calories") var calories: Int, @SerializedName("Gym") var gym: Int, @SerializedName("ScoreType") val scoreType: String,@SerializedName("ActiveDaysCount") val activeDaysCount:Int
)
