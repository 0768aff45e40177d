/*
 * Carries a mobile token and phone number, mapped by Gson to capitalized JSON keys.
 */
package com.selmevio.insurance.models

import com.google.gson.annotations.SerializedName

data class MemberNewData(
    @SerializedName("UserMobileToken") var userMobileToken: String,
    @SerializedName("MobileNumber") var mobileNumber: String
)
