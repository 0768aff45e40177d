/*
 * Holds the list of ongoing claims, read from the JSON key ClaimOnGoing.
 */
package com.selmevio.insurance.new_claims

import com.google.gson.annotations.SerializedName

data class OnGoingClaimsData(
	@SerializedName("ClaimOnGoing") val claimOnGoing: MutableList<ClaimOnGoing>
)
