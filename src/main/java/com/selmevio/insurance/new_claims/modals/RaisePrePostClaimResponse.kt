/*
 * Envelope pairing a status code and message with RaisePrePostClaimData; error and Message are
 * typed Any.
 */
package com.selmevio.insurance.new_claims.modals

data class RaisePrePostClaimResponse(
    val code: Int,
    val msg: String,
    val data: RaisePrePostClaimData,
    val error: Any,
    val Message: Any
)
