/*
 * Has the same field names and types as OTPLoginResponseModel, except that data holds
 * OtpLoginAppResponseData.
 */
package com.selmevio.insurance.models

data class OtpLoginApp(
    var code: Int?, var msg: String?, var data: OtpLoginAppResponseData?, var error: Any?,
    var Message: Any?, var StatusCode: Any?, var FestivalCode: Any
)
