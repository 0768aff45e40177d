/*
 * Holds corporate member details, all as mutable strings.
 */
package com.selmevio.insurance.models

import com.google.gson.annotations.SerializedName

/**
 * Gson maps wellnessPartyId to the JSON key WellnessPartyId, and isCorporateUser is a String
 * rather than a Boolean.
 */
data class CorporateUserData(var MemberId:String,
                             @SerializedName("WellnessPartyId") var wellnessPartyId:String,
                             var userToken:String,
                             var isCorporateUser:String)
