/*
 * Bundles the mobile number, an optional OTP, key, date of birth, token and member id into one
 * request value.
 */
package com.selmevio.insurance.models

data class OTPLoginV2RequestModel(val MobileNo:String,
                                  val OTP:String?,
                                  val KEY:String,
    val DOB:String,
    val fcmToken:String,
    val Memberid:String
)
