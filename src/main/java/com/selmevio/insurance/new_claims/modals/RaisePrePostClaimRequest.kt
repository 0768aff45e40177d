/*
 * Wraps a list of UpdateClaimObj items in one field of the same name.
 */
package com.selmevio.insurance.new_claims.modals

data class RaisePrePostClaimRequest(
    val UpdateClaimObj: List<UpdateClaimObj>
)
