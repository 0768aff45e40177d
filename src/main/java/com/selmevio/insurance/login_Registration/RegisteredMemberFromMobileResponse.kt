/*
 * Gson-mapped reply in which every field may be null, and message reads the JSON key "Message",
 * separate from msg.
 */
package com.selmevio.insurance.login_Registration

import com.google.gson.annotations.SerializedName

data class RegisteredMemberFromMobileResponse(
     val code: Int?,
    val msg: String?,
    val data: Array<MemberList>?,
    val error: String?,
    @SerializedName("Message") val message: String?
)
