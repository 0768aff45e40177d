package com.selmevio.insurance.HomeRevamp

/**
 * One partner entry; Priority is held as text, not a number.
 */
data class AccessPartnerData(
    val PartnerName: String,
    val PartnerImg: String,
    val Priority: String,
    val URL: String,
    val RedirectionKey: String,
    val SectionId: Int
)
