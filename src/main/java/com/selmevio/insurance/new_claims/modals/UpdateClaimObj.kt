/*
 * Holds one claim update's policy, claim, member and processing fields, each a non-null String.
 */
package com.selmevio.insurance.new_claims.modals

data class UpdateClaimObj(
    val Policy_Number: String,
    val Claim_No: String,
    val MemberId: String,
    val Claim_Intimation_Through: String,
    val Claim_Type: String,
    val Process_Type: String,
    val Claim_Amount: String,
    val Claim_flag: String,
    val DocumentuploadFlag: String
)
