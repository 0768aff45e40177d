/*
 * Models a past check-in reply whose data alone is nullable and reassignable.
 */
package com.selmevio.insurance.GymKotlin

data class FiternityPastCheckInResponse(
    val code: Int,
    val msg: String,
    var data: PastCheckInResponse?,
    val error: String,
    val message: String,
    val statusCode: String
) {
}
