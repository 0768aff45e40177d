/*
 * Holds a home address as three lines plus state, district, city, pincode and country, and Gson
 * maps the capitalised JSON keys.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only the district and Country may be null. Country has no annotation, so Gson uses its field
 * name as the JSON key.
 */
data class FullAddress(@SerializedName("Home_Address_1") val home_Address_1: String,
                       @SerializedName("Home_Address_2") val home_Address_2: String,
                       @SerializedName("Home_Address_3") val home_Address_3: String,
                       @SerializedName("Home_State") val home_State: String,
                       @SerializedName("Home_District") val home_District: String?,
                       @SerializedName("Home_City") val home_City: String,
                       @SerializedName("Home_Pincode") val home_Pincode: String,
                       val Country: String?
): Serializable
