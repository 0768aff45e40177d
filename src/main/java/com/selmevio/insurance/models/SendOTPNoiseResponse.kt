package com.selmevio.insurance.models

/**
 * Capitalized property names differ from the lowercase code and msg used elsewhere.
 */
data class SendOTPNoiseResponse(
    val Code: Int,
    val Data: otpData,
    val Message: String,
)
