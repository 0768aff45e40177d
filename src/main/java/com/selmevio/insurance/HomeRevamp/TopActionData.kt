/*
 * Immutable record of one top action for Gson. @SerializedName maps capitalized JSON keys onto
 * camelCase properties, and unannotated fields use their own names as keys.
 */
package com.selmevio.insurance.HomeRevamp

import com.google.gson.annotations.SerializedName

data class TopActionData(
    @SerializedName("TopActionDisplayName") val topActionDisplayName:String,
    @SerializedName("RedirectionKey") val redirectionKey:String,
    val Priority:Int,
    @SerializedName("ActionImageIcon") val actionImageIcon:String,
    @SerializedName("URL") val url:String,
    val TagCode:String,
    val TagName:String,
    val TagColorCode:String
)
