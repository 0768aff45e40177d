/*
 * Holds basic member and policy details, which Gson fills from JSON keys.
 */
package com.selmevio.insurance.new_dashboard.model

import com.google.gson.annotations.SerializedName

data class UserBasic(
    @SerializedName("Fullname") val fullname: String,
    val MemberId: String,
    @SerializedName("MobileNumber") val mobileNumber: String,
    val PolicyStartDate: String,
    val PolicyEndDate: String,
    val PolicyNumber: String,
    @SerializedName("IsActive") val isActive: String,
    @SerializedName("ActiveMsg") val activeMsg: String
)
