/*
 * Reply pairing a status code and message with one ClaimsInfoResponseData value.
 */
package com.selmevio.insurance.new_claims.modals

data class ClaimInfoResponse(
    val code: Int,
    val data: ClaimsInfoResponseData,
    val msg: String
)
