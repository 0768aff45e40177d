/*
 * Holds the health summary: two messages, an update time, an active user count kept as text, and
 * three lists.
 */
package com.selmevio.insurance.HomeRevamp

import java.util.ArrayList

data class HealthData(
        val Message: String,
        val Message_2: String,
        val UpdatedAt: String,
        val activeusers: String,
        val Setup: ArrayList<SetUp>,
        val MyScore: ArrayList<MyScore>,
        val trackers: ArrayList<Trackers>
)
