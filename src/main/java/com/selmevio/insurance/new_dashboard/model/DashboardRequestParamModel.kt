/*
 * Pairs a member identifier with a wellness identifier as plain strings.
 */
package com.selmevio.insurance.new_dashboard.model

data class DashboardRequestParamModel(
        val memberId: String,
        val WellnessId: String
)
