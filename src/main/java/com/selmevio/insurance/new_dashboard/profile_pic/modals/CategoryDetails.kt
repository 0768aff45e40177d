/*
 * Groups a list of activity answer records under one category string.
 */
package com.selmevio.insurance.new_dashboard.profile_pic.modals

data class CategoryDetails(
    val Category: String,
    val ActivityDetails: List<ActivityDetails>
)
