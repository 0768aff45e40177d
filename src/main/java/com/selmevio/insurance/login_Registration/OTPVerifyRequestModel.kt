/*
 * Carries the entered OTP with the mobile and FCM tokens.
 */
package com.selmevio.insurance.login_Registration

data class OTPVerifyRequestModel(
    val otp: String,
    val mobToken: String,
    val fcmToken: String
    )
