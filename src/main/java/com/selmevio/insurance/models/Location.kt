/*
 * Pairs two Double coordinates, lat and lng, with value-based equality.
 */
package com.selmevio.insurance.models

data class Location(
    val lat: Double,
    val lng: Double
)
