/*
 * Response body read by Gson; only "Message" has an explicit, capitalized key, so it stays
 * separate from the lowercase "msg".
 */
package com.selmevio.insurance.login_Registration

import com.google.gson.annotations.SerializedName

data class UserInfoResponseModel (
        val code : Int?,
        val msg : String?,
        val data : UserInfoData,
        val error : String?,
        @SerializedName("Message") val Message : String?
)
