/*
 * Status reply for a member: id, code, message, remarks; Gson reads the code from StatusCode.
 */
package com.selmevio.insurance.new_dashboard.profile_pic.modals

import com.google.gson.annotations.SerializedName

data class DataHealthIntent(
        val MemberId: String,
        @SerializedName("StatusCode") val statusCode: String,
        val StatusMessage: String,
        val StatusRemarks:String
)
