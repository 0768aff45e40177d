/*
 * Gson maps the JSON key location_type onto locationType, while bounds and viewport share the
 * Bounds type.
 */
package com.selmevio.insurance.models

import com.google.gson.annotations.SerializedName

data class Geometry(
    val bounds: Bounds,
    val location: Location,
    @SerializedName("location_type")
    val locationType: String,
    val viewport: Bounds
)
