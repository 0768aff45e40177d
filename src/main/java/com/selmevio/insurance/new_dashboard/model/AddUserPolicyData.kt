/*
 * Holds one member's identity, login state and policy details as a flat record of strings, flags
 * and a login-attempt count.
 */
package com.selmevio.insurance.new_dashboard.model

import com.google.gson.annotations.SerializedName

class AddUserPolicyData(

	@SerializedName("MemberId") val memberId: String,

	val userToken: String,

	@SerializedName("WellnessPartyId") val wellnessPartyId: String,

	val mobilephone: String,

	@SerializedName("PartyId") val partyId: String,

	val CoreSystemId: String,

	@SerializedName("FullName") val fullName: String,

    val shortName: String,

    val DOB: String,

    val LoginAttempts: Int,

    val IsOneAbcUser: Boolean,

    val showOneIdPrompt: Boolean,

    val forecOneIdCreation: Boolean,

    val vchRelation: String,

    @SerializedName("Product") val product: String,

    val Plan: String,

    @SerializedName("PolicyNumber") val policyNumber: String,

    @SerializedName("ProfilePicture") val profilePicture: String,

    val CII_Number: String,

    val OPT_IN: Boolean,

    val Policy_Type: String,

    val PolicyStartDate: String,

    val PolicyEndDate: String,

	@SerializedName("FlagTHB") val flagTHB: Boolean,

	val UpfrontDiscount_Applicable: String
)
