package com.selmevio.insurance.new_claims.modals

/**
 * Active and Colour stay plain Strings. Nothing here parses or validates them.
 */
data class ClaimsTrackerResponseData(
    val Tittle: String,
    val Active: String,
    val Colour: String,
    val Comment: String
)
