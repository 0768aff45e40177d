/*
 * Holds one Accelerometer value as a data class with value-based equality.
 */
package com.selmevio.insurance.Accelerometer

data class AccelerometerRequestData(val accelerometer: Accelerometer)
