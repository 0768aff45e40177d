/*
 * Holds one promo record, with both dates kept as unparsed strings.
 */
package com.selmevio.insurance.models

data class PromoData(
    val PromoId: String,
    val PromoCode: String,
    val AssignedDate: String,
    val RedeemDate: String
)
