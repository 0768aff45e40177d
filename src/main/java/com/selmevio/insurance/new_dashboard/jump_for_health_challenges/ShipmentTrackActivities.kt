/*
 * Holds one shipment-tracking event for Gson to fill. The names follow the JSON keys, with the
 * hyphenated "sr-status" keys mapped to camelCase. Color uses the Gson annotation, while the other
 * fields use the annotation from the repacked package.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import com.appdynamics.repacked.gson.annotations.SerializedName

import java.io.Serializable

data class ShipmentTrackActivities(

    @SerializedName("date")
    var date: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("activity")
    var activity: String? = null,
    @SerializedName("location")
    var location: String? = null,

    @SerializedName("sr-status")
    var srStatus: String? = null,
    @SerializedName("sr-status-label")
    var srStatusLabel: String? = null,
    @com.google.gson.annotations.SerializedName("Color")
    var color: String? = null
) : Serializable
