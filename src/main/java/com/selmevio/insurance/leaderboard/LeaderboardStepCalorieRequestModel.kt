/*
 * Holder pairing a date range string with a wellness id string.
 */
package com.selmevio.insurance.leaderboard

data class LeaderboardStepCalorieRequestModel(
    val DateRange:String,
    val WellnessId:String,
)
