/*
 * Request body serialized with Gson, carrying the member's ID, the OTP's ID and the OTP code under
 * matching JSON keys.
 */
package com.selmevio.insurance.login_Registration

import com.google.gson.annotations.SerializedName

data class UserInfoRequestModel (
        @SerializedName("memberId")
        val memberId : String,

        @SerializedName("otpId")
        val otpId : String,

        @SerializedName("otp")
        val otp : String
)
