/*
 * Response wrapper holding a numeric code, a Data payload and an optional message.
 */
package com.selmevio.insurance.new_dashboard.my_health

data class WellbeingRecommendationResponseModel(
    val code: Int,
    val data: Data,
    val msg: String?
)
