/*
 * Holds a Gson-parsed status reply: success flag, codes, error text and StatusList entries.
 */
package com.selmevio.insurance.new_dashboard.model

import com.google.gson.annotations.SerializedName

data class DataObj(
    @SerializedName("ErrorMessage") val errorMessage: String,
    @SerializedName("IsSuccess") val isSuccess: Boolean,
    @SerializedName("StatusCode") val statusCode: String,
    @SerializedName("StatusRemark") val statusRemark: String,
    val isBooked: Boolean,
    @SerializedName("ListResponse") val listResponse: ArrayList<StatusList>
)
