/*
 * An immutable data class of twelve string fields and three Boolean flags; as a data class, its
 * equals, hashCode and copy cover all fifteen fields.
 */
package com.selmevio.insurance.MyPolicyRevamp

data class PolicyDataClass(
    val PolicyStartDate: String,
    val PolicyEndDate: String,
    val Product: String,
    val Plan: String,
    val PolicyNumber: String,
    val ProposalStatus: String,
    val ProposalNumber: String,
    val PolicyTenure: String,
    val ProposalMobileNo: String,
    val showRenewButton: Boolean,
    val ShowDownloadDocument: Boolean,
    val ShowClaimStatus : Boolean,
    val Policy_Expired: String,
    val SumInsured : String,
    val CISFlag : String
) {
}
