/*
 * Carries the list of HealthToolsPost entries as its only property.
 */
package com.selmevio.insurance.HomeRevamp

import java.util.ArrayList

data class HealthToolsData(
    val posts: ArrayList<HealthToolsPost>
)
