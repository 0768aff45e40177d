package com.selmevio.insurance.models

/**
 * Both values are non-null and mutable; data-class equality compares both.
 */
data class MemberNewData(
    var UserMobileToken: String,
    var MobileNumber: String
)
