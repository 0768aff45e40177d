package com.selmevio.insurance.new_dashboard.my_health

/**
 * The data of WellbeingRecommendationResponseModel: the member's recommendations under result.
 */
data class Data(val result: ResultDataArray)
