/*
 * Holds one ongoing claim record, with every value kept as a String, including amounts, dates and
 * flags.
 */
package com.selmevio.insurance.new_claims

/**
 * Only Date_Of_Admission, Claim_Amount, vchPolicyNumber, Approved_Amount and Document_Flag may be
 * null. Amounts and dates must be parsed before any arithmetic or comparison.
 */
data class ClaimOnGoing(
    val Client_Code: String,
    val Claim_Number: String,
    val SubStatus: String,
    val Patient_Name: String,
    val Date_Of_Admission: String?,
    val Claim_Amount: String?,
    val vchPolicyNumber: String?,
    val Approved_Amount: String?,
    val Cashless: String,
    val Status: String,
    val Care_Manager: String,
    val Colour: String,
    val Comment: String,
    val claimType: String,
    val Process_Type: String,
    val Claim_flag: String,
    val Date_Of_Discharge: String,
    val Claim_memberid: String,
    val Hospital: String,
    val Client_Name: String,
    val Document_Flag: String?,
    val DocName: String,
    val isChildClaim: String
)
