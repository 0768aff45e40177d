/*
 * Pairs a Lifestyle payload with the app launch time, held as a string.
 */
package com.selmevio.insurance.Accelerometer

data class TodayStepsDataRequest(
    val lifestyle: Lifestyle,
    val AppLaunchTime: String
)
