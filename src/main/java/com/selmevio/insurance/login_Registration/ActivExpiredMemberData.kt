package com.selmevio.insurance.login_Registration

/**
 * Either list may be null, so callers must handle a missing group.
 */
data class ActivExpiredMemberData (
    val ActiveMemberlist: Array<ActiveMemberlist>?,
    val ExpiredMemberlist: Array<ExpiredMemberlist>?
)
