/*
 * Holds one suggestion row's texts and whether its action button shows.
 */
package com.selmevio.insurance.new_dashboard.my_health

data class WellbeingImproveScoreData(
    val title: String,
    val desc: String,
    val actionText: String,
    val showButton: Boolean
)
