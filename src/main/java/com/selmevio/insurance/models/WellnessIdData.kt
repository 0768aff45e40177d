package com.selmevio.insurance.models

/**
 * Every property is a var, so equals and hashCode change after any mutation.
 */
data class WellnessIdData(
        var MemberId: String,
        var WellnessPartyId: String,
        var userToken: String,
        var PartyId: String,
        var CoreSystemId: String,
        var FullName: String,
        var Product: String,
        var Plan: String,
        var PolicyNumber: String,
        var ProfilePicture: String,
        var FlagTHB: Boolean,
        var userType: String,
        var DOB: String
)
