/*
 * Combines HRPolicyNumber details with an ActiveDaysHR value and a WebURL string.
 */
package com.selmevio.insurance.models

data class HealthReturnsPartnerData(
    val policyNumber: HRPolicyNumber,
    val ActiveDays: ActiveDaysHR,
    val WebURL: String
)
