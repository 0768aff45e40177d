/*
 * Wraps a status code and message around a nullable, reassignable PastCheckInData.
 */
package com.selmevio.insurance.GymKotlin

data class PastCheckInResponse(
    val status: Int,
    var response: PastCheckInData?,
    val message: String
)
