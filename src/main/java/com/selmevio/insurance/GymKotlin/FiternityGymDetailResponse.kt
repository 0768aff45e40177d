/*
 * Models a gym detail reply; only data is nullable and reassignable, unlike the status fields.
 */
package com.selmevio.insurance.GymKotlin

data class FiternityGymDetailResponse(
    val code: Int,
    val msg: String,
    var data: GymDetailData?,
    val error: String,
    val Message : String,
    val StatusCode : String
) {
}
