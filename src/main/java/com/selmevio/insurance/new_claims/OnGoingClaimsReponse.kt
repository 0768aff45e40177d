/*
 * Pairs a response code and message with one OnGoingClaimsData payload.
 */
package com.selmevio.insurance.new_claims

data class OnGoingClaimsReponse(
	val code: Int,
	val data: OnGoingClaimsData,
	val msg: String
)
