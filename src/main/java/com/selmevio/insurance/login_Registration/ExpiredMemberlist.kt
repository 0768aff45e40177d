package com.selmevio.insurance.login_Registration

/**
 * Groups members under one product name; both fields may be null.
 */
data class ExpiredMemberlist(
    val Product: String?,
    val Memberlist: Array<PolicyMemberData>?
)
