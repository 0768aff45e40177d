/*
 * Holds the result of a device status change, with Gson mapping the JSON keys Code and Message
 * onto lower-case fields.
 */
package com.selmevio.insurance.postlogin.util

import com.google.gson.annotations.SerializedName

data class ChangeDeviceStatusResponseBody(
    @SerializedName("Code") val code: Int,
    @SerializedName("Message") val message: String
)
