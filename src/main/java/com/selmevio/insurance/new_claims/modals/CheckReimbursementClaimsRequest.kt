/*
 * Carries a policy number, claim member id and cover name, all fixed at construction; the private
 * fields can be read only through the explicit getters.
 */
package com.selmevio.insurance.new_claims.modals

import androidx.annotation.Keep

@Keep
class CheckReimbursementClaimsRequest(
    private val Policy_Number: String,
    private val Claim_MemberId: String,
    private val Cover_Name: String
) {
    fun getClaim_MemberId(): String {
        return Claim_MemberId
    }

    fun getCover_Name(): String {
        return Cover_Name
    }

    fun getPolicy_Number(): String {
        return Policy_Number
    }
}
