package com.selmevio.insurance.breath

/**
 * Adds isHighLight for calendar display; every field but BreathDate can change in place.
 */
data class BreathingExerciseDataForCalenderList (
var Memberid :String,
var BreathEligible: Int,
val BreathDate:String,
var BreathCount : Int,
var isHighLight :Boolean
        )
