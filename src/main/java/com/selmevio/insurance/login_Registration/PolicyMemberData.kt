package com.selmevio.insurance.login_Registration

/**
 * Every field is nullable, so readers must handle any missing value, including IsRegistered.
 */
data class PolicyMemberData(
    val MemberId: String?,
    val Product: String?,
    val FullName: String?,
    val MobileNumber: String?,
    val email: String?,
    val WellnessId: String?,
    val IsRegistered: Boolean?,
    val PolicyNumber: String?

)
