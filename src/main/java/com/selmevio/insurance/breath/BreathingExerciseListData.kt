/*
 * Holds one breathing exercise as Gson maps it from the capitalised keys in each SerializedName.
 * It carries a title, id, description, a breath count and the inhale, hold and exhale lengths.
 */
package com.selmevio.insurance.breath

import com.google.gson.annotations.SerializedName

data class BreathingExerciseListData
    (
    @SerializedName("Title") val title: String,
    @SerializedName("BreathId") val breathId: Int,
    @SerializedName("BreathDesc") val breathDesc: String,
    @SerializedName("Inhale") val inhale: Int,
    @SerializedName("HoldBetween") val holdBetween: Int,
    @SerializedName("BreathCount") val breathCount: Int,
    @SerializedName("Exhale") val exhale: Int,
    @SerializedName("HoldLast") val holdLast: Int
)
