/*
 * Holds a status code and message beside a nullable, reassignable response.
 */
package com.selmevio.insurance.GymKotlin

data class GymDetailData (
    val status: Int,
    var response: GymDetailResponse?,
    val message: String
)
