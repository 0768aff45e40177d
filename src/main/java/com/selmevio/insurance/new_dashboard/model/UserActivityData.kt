/*
 * Pairs an Assessment string with its Result string as one immutable record.
 */
package com.selmevio.insurance.new_dashboard.model

data class UserActivityData(
        val Assessment: String,
        val Result: String
)
