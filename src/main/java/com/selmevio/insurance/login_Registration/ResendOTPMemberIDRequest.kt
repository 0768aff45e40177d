/*
 * a plain class, so equality is by identity, not content.
 */
package com.selmevio.insurance.login_Registration

class ResendOTPMemberIDRequest(
    val memberId: String,
    val mobToken: String
)
