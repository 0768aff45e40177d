/*
 * Holds the claim info reply: claim type, ID, status and client name as strings, plus four
 * ClaimListingData lists for claim info, bank, member-and-policy and claim detail rows.
 */
package com.selmevio.insurance.new_claims.modals

import com.google.gson.annotations.SerializedName

data class ClaimsInfoResponseData(
    val claimType: String,
    val claim_Id: String,
    val claimStatus: String,
    val Client_Name: String,
    val claimInfo: List<ClaimListingData>,
    @SerializedName("BankDetail") val bankDetail: List<ClaimListingData>,
    @SerializedName("MemberAndPolicy") val memberAndPolicy: List<ClaimListingData>,
    @SerializedName("ClaimsDetail") val claimsDetail: List<ClaimListingData>
)
