/*
 * Holds a response code, message and a list of older claims.
 */
package com.selmevio.insurance.new_claims

data class OlderClaimsResponse(
    val code: Int,
    val data: List<OlderClaimsData>,
	val msg: String
)
