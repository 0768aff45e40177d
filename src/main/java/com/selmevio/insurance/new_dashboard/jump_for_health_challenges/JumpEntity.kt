/*
 * Records a jump count with its start date and a reassignable, optional end date.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

data class JumpEntity(
        val jumpCount: Int,
        val startDate: String,
        var endDate: String?
)
