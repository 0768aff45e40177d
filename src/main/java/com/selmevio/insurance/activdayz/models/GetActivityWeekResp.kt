/*
 * Week response envelope holding a code and a Data body, with no message field.
 */
package com.selmevio.insurance.activdayz.models

import com.google.gson.annotations.SerializedName

data class GetActivityWeekResp(
        @SerializedName("Code") val code: Int,
        @SerializedName("Data") val data: Data
)
