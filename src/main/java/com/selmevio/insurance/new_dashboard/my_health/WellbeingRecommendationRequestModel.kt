/*
 * Request body naming a member and one recommendation by its Unqid and queryid.
 */
package com.selmevio.insurance.new_dashboard.my_health

data class WellbeingRecommendationRequestModel(
    val memberCode: String,
    val Unqid: String,
    val queryid: String
)
