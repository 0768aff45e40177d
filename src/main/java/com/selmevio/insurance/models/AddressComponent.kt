/*
 * Maps one address part from JSON, with Gson renaming the snake_case name keys.
 */
package com.selmevio.insurance.models

import com.google.gson.annotations.SerializedName

data class AddressComponent(
    @SerializedName("long_name")
    val longName: String,
    @SerializedName("short_name")
    val shortName: String,
    val types: List<String>
)
