/*
 * Gson model pairing a memberCode with recommendations read from the messageData key.
 */
package com.selmevio.insurance.new_dashboard.my_health

import com.google.gson.annotations.SerializedName

data class ResultDataArray(
    val memberCode:String,
    @SerializedName("messageData") val data:Array<WellbeingRecommendation>
)
