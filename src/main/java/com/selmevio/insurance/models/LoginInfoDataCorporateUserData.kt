/*
 * Holds a member ID, wellness party ID, user token and corporate flag; Gson fills the first two
 * from the JSON keys MemberId and WellnessPartyId.
 */
package com.selmevio.insurance.models

import com.google.gson.annotations.SerializedName

data class LoginInfoDataCorporateUserData(
    @SerializedName("MemberId") var memberId: String,
    @SerializedName("WellnessPartyId") var wellnessPartyId: String,
    var userToken: String,
    var isCorporateUser: String
)
