package com.selmevio.insurance.new_dashboard.my_health

/**
 * Generated equals compares recommendations by array reference, not contents.
 */
data class Score(
    val Score:ScoreData,
    val recommendations: Array<WellbeingRecommendation>,
    val webviewLink:String
)
