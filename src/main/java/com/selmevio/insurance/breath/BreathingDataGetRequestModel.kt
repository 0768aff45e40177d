/*
 * Carries a member id plus start and end times for requesting breathing data.
 */
package com.selmevio.insurance.breath

data class BreathingDataGetRequestModel (
    val Memberid :String,
    val StartTime: String,
    val EndTime:String
        )
