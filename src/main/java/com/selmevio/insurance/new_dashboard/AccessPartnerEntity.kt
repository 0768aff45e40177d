/*
 * Holds a partner's display name and an integer icon value.
 */
package com.selmevio.insurance.new_dashboard

data class AccessPartnerEntity(
    val partnerName:String,
    val partnerIcon:Int
)
