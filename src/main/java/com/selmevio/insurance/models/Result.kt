/*
 * Holds one address result: its components, formatted text, geometry, place ID and type strings.
 */
package com.selmevio.insurance.models

import com.google.gson.annotations.SerializedName

data class Result (
    @SerializedName("address_components")
    val addressComponents: List<AddressComponent>,

    @SerializedName("formatted_address")
    val formattedAddress: String,

    val geometry: Geometry,

    @SerializedName("place_id")
    val placeID: String,

    val types: List<String>
)
