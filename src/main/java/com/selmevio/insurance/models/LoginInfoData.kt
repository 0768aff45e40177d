/*
 * Holds a logged-in member's identity, profile, plan and policy details in one data class that
 * Gson fills from JSON, with the nested corporateUser and user objects parsed into their own
 * types.
 */
package com.selmevio.insurance.models

import com.google.gson.annotations.SerializedName

data class LoginInfoData(
        @SerializedName("MemberId") var memberId: String,
        @SerializedName("WellnessPartyId") var wellnessPartyId: String,
        var userToken: String,
        @SerializedName("PartyId") var partyId: String,
        @SerializedName("CoreSystemId") var coreSystemId: String,
        @SerializedName("FullName") var fullName: String,
        @SerializedName("Product") var product: String,
        @SerializedName("Plan") var plan: String,
        @SerializedName("PolicyNumber") var policyNumber: String,
        var firstname : String,
        var lastname : String,
        @SerializedName("Gender") var gender : String,
        var DOB : String,
        @SerializedName("Email") var email : String,
        var mobileNo : String,
        @SerializedName("ProfilePicture") var profilePicture : String,
        var userType: String,
        @SerializedName("FlagTHB") var flagTHB: Boolean,
        @SerializedName("CorporateUser") var corporateUser: LoginInfoDataCorporateUserData,
        @SerializedName("User") var user: CorporateUserData,
        @SerializedName("PolicyStartDate") var policyStartDate: String,
        @SerializedName("PolicyEndDate") var policyEndDate: String,
        var EW_Policy: String,
        @SerializedName("AvailService") var availService : String,
        @SerializedName("PlanId") var planId : String,
        @SerializedName("CheckAktivoIDFlow") var checkAktivoIDFlow: Boolean,
        @SerializedName("IsEligibleHLTMTR") var isEligibleHLTMTR: String,
)
