/*
 * Models a redeem response whose data, message and error are plain strings.
 */
package com.selmevio.insurance.models

data class PromoRedeemedResponseModel(
    val code: Int,
    val data: String,
    val msg: String,
    val error: String
)
