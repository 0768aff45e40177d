/*
 * Score values for one day; under Gson, the annotated fields read capitalised JSON keys into
 * Kotlin names that start lowercase.
 */
package com.selmevio.insurance.Accelerometer

import com.google.gson.annotations.SerializedName

data class TodayScoreData(
    val LSScore: Int,
    @SerializedName("LSSleep") val lSSleep: Int,
    @SerializedName("LSLightActivity") val lSLightActivity: Int,
    @SerializedName("LSExcersice") val lSExcersice: Int,
    @SerializedName("LSSedentary") val lSSedentary: Int,
    val LSDeviceType: String,
    val ImpactText: String,
    val lsDate: String
)
