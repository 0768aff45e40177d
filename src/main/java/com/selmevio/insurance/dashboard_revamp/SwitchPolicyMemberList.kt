/*
 * Holds one member's policy details, with property names used directly as JSON keys.
 */
package com.selmevio.insurance.dashboard_revamp

/**
 * Same fields as SelectPolicyMemberList, but with no selection flag.
 */
data class SwitchPolicyMemberList(
    val MemberId : String,
    val WellnessId : String,
    val FullName : String,
    val email : String,
    val IsRegistered : Boolean,
    val IsCorporate : Boolean,
    val PolicyNumber : String,
    val Product : String,
    val Plan : String,
    val MobileNumber : String,
    val Comment : String
)
