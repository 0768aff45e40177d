package com.selmevio.insurance.models

/**
 * All fields are var, and isCorporateUser holds a String rather than a Boolean.
 */
data class CorporateUserData(var MemberId:String,
                             var WellnessPartyId:String,
                             var userToken:String,
                             var isCorporateUser:String)
