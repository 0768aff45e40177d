package com.selmevio.insurance.models

/**
 * Every field is non-null with no default; callers must supply all thirteen.
 */
data class VerifyOTP(
    var MemberId: String,
    var WellnessPartyId: String,
    var FullName:String,
    var middlename: String,
    var firstname: String,
    var lastname: String,
    var gender : String,
    var dob: String,
    var email: String,
    var mobileNo: String,
    var AvailService: String,
    var PlanId: String,
    var PolicyNumber: String,

    )
