/*
 * Carries six string fields describing a member's device and whether it is connected, as a request
 * for a status change.
 */
package com.selmevio.insurance.postlogin.util

data class ChangeDevicesStatusReqBody(
    val WellnessID: String,
    val MemberID: String,
    val DeviceCode: String,
    val Connected: String,
    val PolicyStartDate: String,
    val DeviceName: String
)
