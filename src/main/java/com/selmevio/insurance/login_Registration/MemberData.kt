package com.selmevio.insurance.login_Registration

/**
 * Every field is nullable, so callers must handle null, including IsRegistered.
 */
data class MemberData( val MemberId: String?,
 val Product: String?,
 val FullName:String?,
 val MobileNumber: String?,
 val email: String?,
 val WellnessId: String?,
 val IsRegistered: Boolean?,
 val PolicyNumber: String?
)
