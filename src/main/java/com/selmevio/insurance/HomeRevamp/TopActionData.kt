package com.selmevio.insurance.HomeRevamp

/**
 * Priority is the only Int field; every other field is a non-null String.
 */
data class TopActionData(
    val TopActionDisplayName:String,
    val RedirectionKey:String,
    val Priority:Int,
    val ActionImageIcon:String,
    val URL:String,
    val TagCode:String,
    val TagName:String,
    val TagColorCode:String
)
