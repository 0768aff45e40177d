/*
 * Holds a login reply with a numeric code, message, typed payload, and loosely typed error and
 * status fields.
 */
package com.selmevio.insurance.models

/**
 * FestivalCode is the only non-nullable field, so every instance needs a value for it.
 */
data class OTPLoginResponseModel(var code: Int?, var msg: String?, var data: OTPLoginResponseData?, var error:Any?,
                                 var Message:Any?, var StatusCode:Any?, var FestivalCode : Any)
