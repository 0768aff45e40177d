/*
 * Callbacks the wellbeing score rows invoke when tapped, with recommendation details passed on
 * click.
 */
package com.selmevio.insurance.new_dashboard.my_health

import android.view.View

interface WellbeingScoreNavigation {
    fun onBookHA()
    fun onRecommendationClick(msg: String, thumbnail: String, view: View, unqid: String, queryId: String,isRead: Boolean)
    fun onTakeActivAge()
    fun onFAQClick()
}
