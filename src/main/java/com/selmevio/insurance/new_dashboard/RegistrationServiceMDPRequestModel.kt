/*
 * Carries a member's identifiers, policy and contract numbers, name, contact details and
 * registration target, with every field nullable.
 */
package com.selmevio.insurance.new_dashboard

data class RegistrationServiceMDPRequestModel(
    val wellnessId: String?,
    val memberId: String?,
    val policyNo: String?,
    val contractNo: String?,
    val firstName: String?,
    val lastName: String?,
    val registrationFor: String?,
    val mobileNo: String?,
    val emailId: String?
)
