/*
 * Holds an activity score with time and impact text for sedentary, exercise, light-activity and
 * sleep periods; every field may be null.
 */
package com.selmevio.insurance.new_dashboard.my_health.aktivo

data class AktivoData(
        val aktivoScore: Int?,
        val sedentaryTime: Int?,
        val sedentaryImpact: String?,
        val exerciseTime: Int?,
        val exerciseImpact: String?,
        val lightActivityTime: Int?,
        val lightActivityImpact: String?,
        val sleepTime: Int?,
        val sleepImpact: String?
)
