package com.selmevio.insurance.new_claims.modals

/**
 * The four sections share the ClaimListingData element type. Each is a non-null List that may be
 * empty.
 */
data class ClaimsInfoResponseData(
    val claimType: String,
    val claim_Id: String,
    val claimStatus: String,
    val Client_Name: String,
    val claimInfo: List<ClaimListingData>,
    val BankDetail: List<ClaimListingData>,
    val MemberAndPolicy: List<ClaimListingData>,
    val ClaimsDetail: List<ClaimListingData>
)
