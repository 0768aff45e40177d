/*
 * Request carrying a customer ID and a from–to date range.
 */
package com.selmevio.insurance.new_dashboard.model

data class FARequestModel(
    val customerID: String,
    val dateFrom: String,
    val dateTo: String
)
