/*
 * Holds a reply's numeric code and message as an immutable data class.
 */
package com.selmevio.insurance.new_claims.modals

data class StoreLabelsResponse(
    val code: Int,
    val msg: String
)
