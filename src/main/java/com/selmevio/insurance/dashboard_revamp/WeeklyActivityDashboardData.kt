/*
 * Holds one day's entry for the weekly activity strip: labels plus two display flags.
 */
package com.selmevio.insurance.dashboard_revamp

data class WeeklyActivityDashboardData(
    val dayName: String,
    val date: String,
    val isActivityPerformed: Boolean,
    val isToday: Boolean
)
