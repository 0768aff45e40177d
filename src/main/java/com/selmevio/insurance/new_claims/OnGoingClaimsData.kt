package com.selmevio.insurance.new_claims

/**
 * Wraps the ongoing-claims list under the property named ClaimOnGoing.
 */
data class OnGoingClaimsData(
	val ClaimOnGoing: List<ClaimOnGoing>
)
