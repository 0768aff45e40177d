/*
 * Carries member, policy, exercise id and start and end time strings for one breathing session.
 */
package com.selmevio.insurance.breath

data class BreathingPushDetailRequestModel(
    val Memberid: String,
    val PolicyNumber: String,
    val BreathId: Int,
    val StartTime: String,
    val EndTime: String
)
