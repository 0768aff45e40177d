/*
 * One dated activity entry parsed by Gson, with an optional score type.
 */
package com.selmevio.insurance.activdayz.models

import com.google.gson.annotations.SerializedName

/**
 * isScore has no annotation, so Gson reads the key isScore.
 */
data class Datum(
        val isScore: Int,
        @SerializedName("AvtivityDate") val avtivityDate: String,
        @SerializedName("Steps") var steps: Int,
        @SerializedName("Calories") var calories: Int,
        @SerializedName("Gym") var gym: Int,
        @SerializedName("ScoreType") val scoreType: String?

)
