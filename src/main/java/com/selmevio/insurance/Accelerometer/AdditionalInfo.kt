/*
 * Groups start and end times, battery, Android version, restart flag, called function and
 * power-saving state.
 */
package com.selmevio.insurance.Accelerometer

data class AdditionalInfo(
    val starTIme: String,
    val EndTime: String,
    val BatteryPercentage: String,
    val AndroidVersion: String,
    val ServiceReStarted: Boolean,
    val functionCalled: String,
    val isPowerSavingMode: Boolean
)
