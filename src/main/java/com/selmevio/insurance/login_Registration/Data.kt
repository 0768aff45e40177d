/*
 * Holds the member, policy and account details for a logged-in user, with each property filled by
 * Gson from the matching key of a JSON payload.
 */
package com.selmevio.insurance.login_Registration

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("MemberId") var memberId: String?,
    var userToken: String?,
    @SerializedName("WellnessPartyId") var wellnessPartyId: String?,
    var mobilephone: String?,
    @SerializedName("PartyId") var partyId: String?,
    @SerializedName("CoreSystemId") var coreSystemId: String?,
    var shortName: String?,
    var LoginAttempts: Int?,
    var IsOneAbcUser: Boolean?,
    var showOneIdPrompt: Boolean?,
    var forecOneIdCreation: Boolean?,
    var vchRelation: String?,
    @SerializedName("Product") var product: String?,
    @SerializedName("Plan") var plan: String?,
    @SerializedName("PolicyNumber") var policyNumber: String?,
    @SerializedName("ProfilePicture") var profilePicture: String?,
    var CII_Number: String?,
    var OPT_IN: Boolean?,
    var Policy_Type: String?,
    @SerializedName("PolicyStartDate") var policyStartDate: String?,
    @SerializedName("PolicyEndDate") var policyEndDate: String?,
    @SerializedName("FlagTHB") var flagTHB: Boolean?,
    var UpfrontDiscount_Applicable: String?,
    var userType: String,
    @SerializedName("FullName") var fullName: String?,
    var DOB: String?,
    @SerializedName("AvailService") var availService: String?,
    @SerializedName("PlanId") var planId: String?
)
