/*
 * Serializable reply model read by Gson; the JSON key Status fills status, and the other fields
 * use their own names.
 */
package com.selmevio.insurance.new_dashboard

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CheckEligibilityResponse(
    val code: Int,
    val data: CheckEligibilityData,
    val msg: String,
    val error: String,
    @SerializedName("Status") val status: String
) : Serializable
