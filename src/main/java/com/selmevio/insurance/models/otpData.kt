/*
 * The SerializedName annotation makes Gson read and write mobileNumber under the JSON key
 * MobileNumber.
 */
package com.selmevio.insurance.models

import com.google.gson.annotations.SerializedName

data class otpData(
    val OTPid: Int,
    @SerializedName("MobileNumber") val mobileNumber: String
)
