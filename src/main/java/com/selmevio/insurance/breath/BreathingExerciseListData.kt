package com.selmevio.insurance.breath

/**
 * One breathing exercise entry, holding its phase values and repeat count.
 */
data class BreathingExerciseListData
    (
    val Title: String,
    val BreathId: Int,
    val BreathDesc: String,
    val Inhale: Int,
    val HoldBetween: Int,
    val BreathCount: Int,
    val Exhale: Int,
    val HoldLast: Int
)
