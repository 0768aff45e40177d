/*
 * Holds a verified member's token and profile as a Serializable value that Java serialization can
 * pass whole.
 */
package com.selmevio.insurance.models

import java.io.Serializable

/**
 * Data-class equals and copy cover all sixteen properties.
 */
data class VerifyOTPData(
    var MemberId: String,
    var WellnessPartyId: String,
    var userToken: String,
    var PartyId: String,
    var CoreSystemId: String,
    var firstname: String,
    var lastname: String,
    var dob: String,
    var gender: String,
    var mobileNo: String,
    var email: String,
    var Product: String,
    var Plan: String,
    var PolicyNumber: String,
    var ProfilePicture: String,
    var FlagTHB: Boolean,
    ): Serializable
