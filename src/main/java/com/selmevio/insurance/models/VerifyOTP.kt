/*
 * Holds member details returned after one-time password verification, mapped by Gson, whose
 * annotations bind capitalized JSON keys to camel-case properties.
 */
package com.selmevio.insurance.models

import com.google.gson.annotations.SerializedName

data class VerifyOTP(
    @SerializedName("MemberId") var memberId: String,
    @SerializedName("WellnessPartyId") var wellnessPartyId: String,
    @SerializedName("FullName") var fullName:String,
    var middlename: String,
    var firstname: String,
    var lastname: String,
    var gender : String,
    var dob: String,
    var email: String,
    var mobileNo: String,
    @SerializedName("AvailService") var availService: String,
    @SerializedName("PlanId") var planId: String,
    @SerializedName("PolicyNumber") var policyNumber: String,

    )
