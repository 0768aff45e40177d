/*
 * Request data carrying member, policy and customer identifiers for an eligibility check. Every
 * field is nullable.
 */
package com.selmevio.insurance.new_dashboard

data class CheckEligibilityRequestModel(
    val memberRefNumber: String?,
    val policyStartDate: String?,
    val policyEndDate: String?,
    val healthPolicyNumber: String?,
    val customerId: String?,
    val registrationFor: String?
)
