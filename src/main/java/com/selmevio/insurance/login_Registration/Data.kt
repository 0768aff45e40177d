package com.selmevio.insurance.login_Registration

/**
 * Every field except userType is nullable, so readers must handle null for any of them. userType
 * must always be given as a non-null String.
 */
data class Data(
    var MemberId: String?,
    var userToken: String?,
    var WellnessPartyId: String?,
    var mobilephone: String?,
    var PartyId: String?,
    var CoreSystemId: String?,
    var shortName: String?,
    var LoginAttempts: Int?,
    var IsOneAbcUser: Boolean?,
    var showOneIdPrompt: Boolean?,
    var forecOneIdCreation: Boolean?,
    var vchRelation: String?,
    var Product: String?,
    var Plan: String?,
    var PolicyNumber: String?,
    var ProfilePicture: String?,
    var CII_Number: String?,
    var OPT_IN: Boolean?,
    var Policy_Type: String?,
    var PolicyStartDate: String?,
    var PolicyEndDate: String?,
    var FlagTHB: Boolean?,
    var UpfrontDiscount_Applicable: String?,
    var userType: String,
    var FullName: String?,
    var DOB: String?,
    var AvailService: String?,
    var PlanId: String?
)
