/*
 * Holds a response envelope: numeric code, a HealthReturnsPartnerData payload, message and error
 * text.
 */
package com.selmevio.insurance.models

data class HealthReturnsPartnerResponse(
    val code: Int,
    val `data`: HealthReturnsPartnerData,
    val msg: String,
    val error: String
)
