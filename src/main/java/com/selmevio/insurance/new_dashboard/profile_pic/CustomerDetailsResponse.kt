package com.selmevio.insurance.new_dashboard.profile_pic

/**
 * One member's profile as getuserProfile returns it; any field the server leaves out stays null.
 */
data class CustomerDetailsResponse(
    val memberId: String?,
    val policyNumber: String?,
    val fullName: String?,
    val gender: String?,
    val dateOfBirth: String?,
    val email: String?,
    val mobilePhone: String,
    val alternateMobile: String?,
    val maritalStatus: String?,
    val occupationType: String?,
    val highestEducation: String?,
    val income: String?,
    val height: String?,
    val weight: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val addressLine3: String?,
    val city: String?,
    val state: String?,
    val pin: String?,
    val editableFlag: String?
)
