/*
 * Holds a response code, a Score payload and an optional message.
 */
package com.selmevio.insurance.new_dashboard.my_health

data class WellbeingScoreResponseModel(
    val code: Int,
    val data: Score,
    val msg: String?
)
