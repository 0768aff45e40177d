/*
 * Describes one partner entry for Gson; four fields are renamed via SerializedName, while
 * Priority, URL and SectionId match their JSON keys as written.
 */
package com.selmevio.insurance.HomeRevamp

import com.google.gson.annotations.SerializedName

data class AccessPartnerData(
    @SerializedName("PartnerName") val partnerName: String,
    @SerializedName("PartnerImg") val partnerImg: String,
    val Priority: String,
    val URL: String,
    @SerializedName("RedirectionKey") val redirectionKey: String,
    val SectionId: Int
)
