package com.selmevio.insurance.login_Registration

/**
 * Only data is declared non-null, so Kotlin callers read it without a null check.
 */
data class UserInfoActivExpiredMemberResponse(
    val code : Int?,
    val msg: String?,
    val data: ActivExpiredMemberData,
    val error: String?,
    val Message: String?
)
