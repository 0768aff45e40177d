package com.selmevio.insurance.Accelerometer

/**
 * Score fields are non-null Ints, so a reply needs every one present.
 */
data class TodayScoreData(
    val LSScore: Int,
    val LSSleep: Int,
    val LSLightActivity: Int,
    val LSExcersice: Int,
    val LSSedentary: Int,
    val LSDeviceType: String,
    val ImpactText: String,
    val lsDate: String
)
