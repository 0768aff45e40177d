/*
 * Gson model holding a ScoreData under the Score key, plus recommendations and a webviewLink.
 */
package com.selmevio.insurance.new_dashboard.my_health

import com.google.gson.annotations.SerializedName

data class Score(
    @SerializedName("Score") val score:ScoreData,
    val recommendations: Array<WellbeingRecommendation>,
    val webviewLink:String
)
