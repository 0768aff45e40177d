/*
 * Gson maps the capitalized JSON keys Code, Data and Message onto lowercase properties.
 */
package com.selmevio.insurance.models

import com.google.gson.annotations.SerializedName

data class SendOTPNoiseResponse(
    @SerializedName("Code") val code: Int,
    @SerializedName("Data") val data: otpData,
    @SerializedName("Message") val message: String,
)
