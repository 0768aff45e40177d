/*
 * Holds a mutable reply with a code, a nullable message and a non-null VerifyNewOTPData payload.
 */
package com.selmevio.insurance.models

data class RegisterOTPVerifyNewModel (

    var code:Int,
    var msg:String?,
    var data:VerifyNewOTPData




)
