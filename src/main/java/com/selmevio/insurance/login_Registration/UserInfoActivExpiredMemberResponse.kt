/*
 * Gson-mapped response whose message field is filled from the JSON key "Message" instead of its
 * own name.
 */
package com.selmevio.insurance.login_Registration

import com.google.gson.annotations.SerializedName

data class UserInfoActivExpiredMemberResponse(
    val code : Int?,
    val msg: String?,
    val data: ActivExpiredMemberData,
    val error: String?,
    @SerializedName("Message") val message: String?
)
