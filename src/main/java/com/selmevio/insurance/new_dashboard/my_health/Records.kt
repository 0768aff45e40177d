package com.selmevio.insurance.new_dashboard.my_health

/**
 * Every field is a non-null String, including Value and unit.
 */
data class Records(
    val Title:String,
    val Subtitle:String,
    val Value:String,
    val flag:String,
    val Valuekey:String,
    val flagkey:String,
    val unit:String
)
