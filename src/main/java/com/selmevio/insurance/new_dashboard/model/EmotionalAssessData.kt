/*
 * Member's activity entries with a count; equality compares the Array by reference.
 */
package com.selmevio.insurance.new_dashboard.model

data class EmotionalAssessData(
    val MemberId: String,
    val UserActivity: Array<UserActivityData>,
    val count: Int
)
