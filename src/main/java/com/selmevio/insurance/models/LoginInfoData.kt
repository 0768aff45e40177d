package com.selmevio.insurance.models

/**
 * All fields are non-null and mutable. equals, hashCode and copy use every one, so changing a
 * field after storing an instance in a hash set or map breaks lookup.
 */
data class LoginInfoData(
        var MemberId: String,
        var WellnessPartyId: String,
        var userToken: String,
        var PartyId: String,
        var CoreSystemId: String,
        var FullName: String,
        var Product: String,
        var Plan: String,
        var PolicyNumber: String,
        var firstname : String,
        var lastname : String,
        var Gender : String,
        var DOB : String,
        var Email : String,
        var mobileNo : String,
        var ProfilePicture : String,
        var userType: String,
        var FlagTHB: Boolean,
        var CorporateUser: LoginInfoDataCorporateUserData,
        var User: CorporateUserData,
        var PolicyStartDate: String,
        var PolicyEndDate: String,
        var EW_Policy: String,
        var AvailService : String,
        var PlanId : String,
        var CheckAktivoIDFlow: Boolean,
        var IsEligibleHLTMTR: String,
)
