/*
 * Response envelope pairing a numeric code and message strings with PromoData.
 */
package com.selmevio.insurance.models

data class GetPromoCodeResponseModel(
    val code: Int,
    val data: PromoData,
    val msg: String,
    val error: String
)
