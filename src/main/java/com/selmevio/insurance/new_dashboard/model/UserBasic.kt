package com.selmevio.insurance.new_dashboard.model

/**
 * IsActive and both policy dates are Strings, so any comparison on them is textual.
 */
data class UserBasic(
    val Fullname: String,
    val MemberId: String,
    val MobileNumber: String,
    val PolicyStartDate: String,
    val PolicyEndDate: String,
    val PolicyNumber: String,
    val IsActive: String,
    val ActiveMsg: String
)
