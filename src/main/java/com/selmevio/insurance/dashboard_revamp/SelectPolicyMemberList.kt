package com.selmevio.insurance.dashboard_revamp

/**
 * isSelected is a constructor property, so it counts in equals and hashCode: toggling it changes
 * equality.
 */
data class SelectPolicyMemberList(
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
    val Comment : String,
    var isSelected : Boolean = false
)
