package com.selmevio.insurance.Accelerometer

/**
 * Scores are Ints, while lsDate stays an unparsed string.
 */
data class DataItem(
    val LSScore: Int,
    val LSSleep: Int,
    val LSLightActivity: Int,
    val LSExcersice: Int,
    val LSSedentary: Int,
    val LSDeviceType: String,
    val ImpactText: String,
    val lsDate: String
)
