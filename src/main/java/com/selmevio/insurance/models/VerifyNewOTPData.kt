/*
 * Holds member, contact and policy details that Gson maps from one JSON object, with
 * CorporateUserData nested under two separate keys.
 */
package com.selmevio.insurance.models

import com.google.gson.annotations.SerializedName

data class VerifyNewOTPData(
    @SerializedName("MemberId") var memberId: String,
    @SerializedName("WellnessPartyId") var wellnessPartyId: String,
    var userToken: String,
    @SerializedName("PartyId") var partyId: String,
    @SerializedName("CoreSystemId") var coreSystemId: String,
    @SerializedName("FullName") var fullName: String,
    @SerializedName("Product") var product: String,
    @SerializedName("Plan") var plan: String,
    @SerializedName("PolicyNumber") var policyNumber: String,
    var firstname: String,
    var lastname: String,
    var gender: String,
    var dob: String,
    var email: String,
    var mobileNo: String,
    @SerializedName("ProfilePicture") var profilePicture: String,
    var userType: String,
    @SerializedName("FlagTHB") var flagTHB: Boolean,
    @SerializedName("CorporateUser") var corporateUser: CorporateUserData,
    @SerializedName("User") var user: CorporateUserData,
    @SerializedName("PolicyStartDate") var policyStartDate: String,
    @SerializedName("PolicyEndDate") var policyEndDate: String,
    @SerializedName("CheckAktivoIDFlow") var checkAktivoIDFlow: Boolean,
    var EW_Policy: String,
    @SerializedName("AvailService") var availService: String,
    @SerializedName("IsEligibleHLTMTR") var isEligibleHLTMTR: String
)
