/*
 * One reading: time span, field label and value, all as strings.
 */
package com.selmevio.insurance.Accelerometer

data class StepsData(
    val startTime: String,
    val endTime: String,
    val field: String,
    val value: String
)
