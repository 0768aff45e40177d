package com.selmevio.insurance.login_Registration

/**
 * Data-class equality compares arrays by reference, not by Memberlist contents.
 */
data class ActiveMemberlist (
    val Product: String?,
    val Memberlist: Array<MemberData>?
)
