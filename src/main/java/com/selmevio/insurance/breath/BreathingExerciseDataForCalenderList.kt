/*
 * Holds one day's breathing record for a calendar view; Gson maps the capitalised JSON keys, while
 * isHighLight has no explicit JSON name.
 */
package com.selmevio.insurance.breath

import com.google.gson.annotations.SerializedName

data class BreathingExerciseDataForCalenderList (
@SerializedName("Memberid") var memberid:String,
@SerializedName("BreathEligible") var breathEligible: Int,
@SerializedName("BreathDate") val breathDate:String,
@SerializedName("BreathCount") var breathCount: Int,
var isHighLight :Boolean
        )
