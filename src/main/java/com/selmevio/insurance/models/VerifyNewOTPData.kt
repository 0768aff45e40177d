package com.selmevio.insurance.models

/**
 * Every property is non-null with no default, so all must be supplied on construction;
 * CorporateUser and User share the CorporateUserData type.
 */
data class VerifyNewOTPData(
    var MemberId: String,
    var WellnessPartyId: String,
    var userToken: String,
    var PartyId: String,
    var CoreSystemId: String,
    var FullName: String,
    var Product: String,
    var Plan: String,
    var PolicyNumber: String,
    var firstname: String,
    var lastname: String,
    var gender: String,
    var dob: String,
    var email: String,
    var mobileNo: String,
    var ProfilePicture: String,
    var userType: String,
    var FlagTHB: Boolean,
    var CorporateUser: CorporateUserData,
    var User: CorporateUserData,
    var PolicyStartDate: String,
    var PolicyEndDate: String,
    var CheckAktivoIDFlow: Boolean,
    var EW_Policy: String,
    var AvailService: String,
    var IsEligibleHLTMTR: String
)
