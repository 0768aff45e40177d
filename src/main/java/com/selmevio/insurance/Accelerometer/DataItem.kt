/*
 * Holds one dated score with its sleep, activity and sedentary values; only ImpactText is renamed
 * from its JSON key.
 */
package com.selmevio.insurance.Accelerometer

import com.google.gson.annotations.SerializedName

data class DataItem(
    val LSScore: Int,
    val LSSleep: Int,
    val LSLightActivity: Int,
    val LSExcersice: Int,
    val LSSedentary: Int,
    val LSDeviceType: String,
    @SerializedName("ImpactText") val impactText: String,
    val lsDate: String
)
