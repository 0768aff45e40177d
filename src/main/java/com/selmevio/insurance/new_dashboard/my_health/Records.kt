/*
 * Gson model of one record: Title, Subtitle and Value come from capitalised JSON keys, and the
 * other fields from their property names.
 */
package com.selmevio.insurance.new_dashboard.my_health

import com.google.gson.annotations.SerializedName

data class Records(
    @SerializedName("Title") val title:String,
    @SerializedName("Subtitle") val subtitle:String,
    @SerializedName("Value") val value:String,
    val flag:String,
    val Valuekey:String,
    val flagkey:String,
    val unit:String
)
