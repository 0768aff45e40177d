/*
 * Holds the texts, count and display state shown on one score card.
 */
package com.selmevio.insurance.new_dashboard

data class YourScoreEntity(
    var topHeader: String,
    var displayState: Int,
    var count: Int,
    var title: String,
    var subTitle: String,
    var desc: String,
    var btnText: String
    )
