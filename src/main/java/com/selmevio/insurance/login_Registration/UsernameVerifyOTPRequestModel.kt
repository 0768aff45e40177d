/*
 * Request body serialized with Gson for verifying an OTP; its key is lowercase "memberid", unlike
 * "memberId" in UserInfoRequestModel.
 */
package com.selmevio.insurance.login_Registration

import com.google.gson.annotations.SerializedName

data class UsernameVerifyOTPRequestModel (
     @SerializedName("memberid")
     val memberid: String,
     @SerializedName("userMobileToken")
     val userMobileToken: String,
     @SerializedName("otp")
     val otp: String
)
