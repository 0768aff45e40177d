/*
 * Wraps a reply holding a numeric code, a msg string and a TopActionData payload.
 */
package com.selmevio.insurance.new_dashboard.model

data class TopActionDashboardResponse(
        val code: Int,
        val data: TopActionData,
        val msg: String
)
