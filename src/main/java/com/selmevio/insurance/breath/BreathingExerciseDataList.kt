package com.selmevio.insurance.breath

/**
 * BreathDate is text; BreathDateComparator parses it to order records.
 */
data class BreathingExerciseDataList (
    val Memberid :String,
    val BreathEligible: Int,
    val BreathDate:String,
    val BreathCount : Int
    )
