package com.selmevio.insurance.models

/**
 * All four fields are mutable and non-null; isCorporateUser is held as a String.
 */
data class LoginInfoDataCorporateUserData(
    var MemberId: String,
    var WellnessPartyId: String,
    var userToken: String,
    var isCorporateUser: String
)
