/*
 * Mutable member identity record whose fields Gson fills from the capitalized JSON keys named in
 * @SerializedName.
 */
package com.selmevio.insurance.models

import com.google.gson.annotations.SerializedName

data class WellnessIdData(
        @SerializedName("MemberId") var memberId: String,
        @SerializedName("WellnessPartyId") var wellnessPartyId: String,
        var userToken: String,
        @SerializedName("PartyId") var partyId: String,
        @SerializedName("CoreSystemId") var coreSystemId: String,
        @SerializedName("FullName") var fullName: String,
        @SerializedName("Product") var product: String,
        @SerializedName("Plan") var plan: String,
        @SerializedName("PolicyNumber") var policyNumber: String,
        @SerializedName("ProfilePicture") var profilePicture: String,
        @SerializedName("FlagTHB") var flagTHB: Boolean,
        var userType: String,
        var DOB: String,
        var firstname: String?
)
