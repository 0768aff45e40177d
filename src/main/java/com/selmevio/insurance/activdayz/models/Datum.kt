package com.selmevio.insurance.activdayz.models

/**
 * Only ScoreType is nullable; Steps, Calories and Gym are vars and can change.
 */
data class Datum(
        val isScore: Int,
        val AvtivityDate: String,
        var Steps: Int,
        var Calories: Int,
        var Gym: Int,
        val ScoreType: String?

)
