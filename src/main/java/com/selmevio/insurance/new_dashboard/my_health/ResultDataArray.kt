package com.selmevio.insurance.new_dashboard.my_health

/**
 * Generated equals compares messageData by array reference, not contents.
 */
data class ResultDataArray(
    val memberCode:String,
    val messageData:Array<WellbeingRecommendation>
)
