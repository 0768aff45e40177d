/*
 * OTP verification response with a code, two messages and a plain string data payload.
 */
package com.selmevio.insurance.MyPolicyRevamp

class VerifyOtpResponse(
    val code: Int,
    val data: String,
    val msg:String,
    val msg_1:String
)
