/*
 * Wraps a list of partner entries with a numeric code and two messages.
 */
package com.selmevio.insurance.HomeRevamp

data class AccessPartnerResponse(
    val code: Int,
    val data: ArrayList<AccessPartnerData>,
    val msg: String,
    val msg_1: String
)
