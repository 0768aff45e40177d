package com.selmevio.insurance.models

/**
 * Equality covers both OTPid and MobileNumber. MobileNumber is a String, so leading zeros and a
 * plus sign are kept.
 */
data class otpData(
    val OTPid: Int,
    val MobileNumber: String
)
