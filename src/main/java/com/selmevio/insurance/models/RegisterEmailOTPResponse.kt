/*
 * Holds a reply with a numeric code, a nullable message and a nullable VerifyOTP payload.
 */
package com.selmevio.insurance.models

data class RegisterEmailOTPResponse (

    var code:Int,
    var msg:String?,
    var data:VerifyOTP?




)
