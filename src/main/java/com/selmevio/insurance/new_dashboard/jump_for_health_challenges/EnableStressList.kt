/*
 * Describes one band of a stress scale by min and max value, colour, probability text and
 * description, all nullable. Gson maps the capitalised JSON keys to the camel-case fields.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class EnableStressList(
    @SerializedName("MinValue") val minValue: Int?,
    @SerializedName("MaxValue") val maxValue: Int?,
    @SerializedName("Color") val color: String?,
    @SerializedName("Probability") val probability: String?,
    val Description: String?
    ):Serializable
