package com.selmevio.insurance.new_claims.modals

/**
 * Status is free text; no allowed set of values is enforced here.
 */
data class ResponseData(
    val CaseID: String,
    val Status: String,
    val StatusMessage: String
)
