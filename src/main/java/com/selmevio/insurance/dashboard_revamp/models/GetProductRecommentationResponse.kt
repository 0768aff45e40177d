/*
 * Response shape: a nullable list of CrossSellData plus an integer code.
 */
package com.selmevio.insurance.dashboard_revamp.models

import java.util.ArrayList

data class GetProductRecommentationResponse(
    val data: ArrayList<CrossSellData>?,
    val code: Int
)
