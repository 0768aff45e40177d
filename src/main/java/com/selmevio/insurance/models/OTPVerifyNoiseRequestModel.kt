/*
 * Groups a mobile number, OTP, its integer OTPId and a policy start date, all required, into one
 * request value.
 */
package com.selmevio.insurance.models

data class OTPVerifyNoiseRequestModel (val mobile:String,
                                       val otp:String,
                                       val OTPId:Int,
                                       val policyStartDate:String)
