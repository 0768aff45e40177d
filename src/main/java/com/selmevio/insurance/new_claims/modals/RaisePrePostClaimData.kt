/*
 * Claim outcome: claim number, success flag, error message and error code, all as strings.
 */
package com.selmevio.insurance.new_claims.modals

data class RaisePrePostClaimData(
    val Claim_Number: String,
    val IsSucess: String,
    val Error_Msg: String,
    val Error_Code: String
)
