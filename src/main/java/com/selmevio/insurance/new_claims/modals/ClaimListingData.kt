package com.selmevio.insurance.new_claims.modals

/**
 * Each entry pairs a Key with a Value, and Comment is also required and non-null.
 */
data class ClaimListingData(
    val Key: String,
    val Value: String,
    val Comment: String,
)
