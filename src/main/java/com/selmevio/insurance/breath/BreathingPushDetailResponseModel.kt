/*
 * Carries a numeric code plus data, message and error text returned for a breathing session.
 */
package com.selmevio.insurance.breath

data class BreathingPushDetailResponseModel(
    val code: Int,
    val data: String,
    val msg: String,
    val error: String,
    val Message: String
)
