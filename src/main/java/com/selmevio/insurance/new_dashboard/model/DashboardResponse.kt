/*
 * Wraps a numeric code, a message and the Data payload together.
 */
package com.selmevio.insurance.new_dashboard.model

data class DashboardResponse(
    val code: Int,
    val data: Data,
    val msg: String
)
