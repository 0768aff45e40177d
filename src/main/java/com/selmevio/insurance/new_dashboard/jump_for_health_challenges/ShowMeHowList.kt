/*
 * Holds one "show me how" step: a description and an image, read from capitalised JSON keys.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ShowMeHowList(
    @SerializedName("Description") val description : String,
    @SerializedName("Image") val image : String
        ) : Serializable
