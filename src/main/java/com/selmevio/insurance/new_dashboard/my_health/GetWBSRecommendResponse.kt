/*
 * Response wrapper holding a code, two message strings and the HealthData payload.
 */
package com.selmevio.insurance.new_dashboard.my_health

data class GetWBSRecommendResponse(
    val code: Int,
    val msg: String,
    val Message: String,
    val data: HealthData,
)
