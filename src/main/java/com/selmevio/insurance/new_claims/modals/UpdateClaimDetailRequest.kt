/*
 * Wraps a list of UpdateClaimObjUpdateClaim entries under one UpdateClaimObj property.
 */
package com.selmevio.insurance.new_claims.modals

data class UpdateClaimDetailRequest(
    val UpdateClaimObj: List<UpdateClaimObjUpdateClaim>
)
