/*
 * One persona category, mapping the JSON keys Title, Icon and MappedKey onto camel-case
 * properties.
 */
package com.selmevio.insurance.dashboard_revamp.models

import com.google.gson.annotations.SerializedName

data class PersonaCategoryData(
    @SerializedName("Title") val title: String,
    @SerializedName("Icon") val icon: String,
    @SerializedName("MappedKey") val mappedKey: String
)
