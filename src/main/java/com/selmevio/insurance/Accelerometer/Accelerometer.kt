/*
 * Pairs a start and end time string with the accelerometer rows stored between them.
 */
package com.selmevio.insurance.Accelerometer

data class Accelerometer(
    val startTime: String,
    val endTime: String,
    val accelerometer_data: List<AccelerometerDatabaseTable>
)
