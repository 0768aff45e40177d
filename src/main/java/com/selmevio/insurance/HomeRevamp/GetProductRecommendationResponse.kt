/*
 * Response with a list of ProductData, a buy flag, a numeric code and a message; only msg_1 may be
 * null.
 */
package com.selmevio.insurance.HomeRevamp

import java.util.ArrayList

data class GetProductRecommendationResponse(
        val data: ArrayList<ProductData>,
        val buyStatus: Boolean,
        val code: Int,
        val msg: String,
        val msg_1: String?
)
