package com.selmevio.insurance.new_dashboard.model

/**
 * Not a data class, so equality is by reference and there is no copy or generated toString. DOB
 * and policy dates stay unparsed Strings.
 */
class AddUserPolicyData(

	val MemberId: String,

	val userToken: String,

	val WellnessPartyId: String,

	val mobilephone: String,

	val PartyId: String,

	val CoreSystemId: String,

	val FullName: String,

    val shortName: String,

    val DOB: String,

    val LoginAttempts: Int,

    val IsOneAbcUser: Boolean,

    val showOneIdPrompt: Boolean,

    val forecOneIdCreation: Boolean,

    val vchRelation: String,

    val Product: String,

    val Plan: String,

    val PolicyNumber: String,

    val ProfilePicture: String,

    val CII_Number: String,

    val OPT_IN: Boolean,

    val Policy_Type: String,

    val PolicyStartDate: String,

    val PolicyEndDate: String,

	val FlagTHB: Boolean,

	val UpfrontDiscount_Applicable: String
)
