/*
 * Reply holding a status code, message texts and a list of ClaimsDocumentList entries.
 */
package com.selmevio.insurance.new_claims.modals

data class ClaimDocumentResponse(
    val code: Int,
    val data: ArrayList<ClaimsDocumentList>,
    val msg: String,
    val error: String,
    val StatusCode: String
)
