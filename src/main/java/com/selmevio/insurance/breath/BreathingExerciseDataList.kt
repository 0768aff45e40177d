/*
 * Holds one breathing record for a date; Gson fills its read-only fields from capitalised JSON
 * keys such as BreathDate.
 */
package com.selmevio.insurance.breath

import com.google.gson.annotations.SerializedName

data class BreathingExerciseDataList (
    @SerializedName("Memberid") val memberid:String,
    @SerializedName("BreathEligible") val breathEligible: Int,
    @SerializedName("BreathDate") val breathDate:String,
    @SerializedName("BreathCount") val breathCount: Int
    )
