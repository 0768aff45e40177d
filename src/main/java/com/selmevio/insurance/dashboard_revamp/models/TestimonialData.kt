/*
 * Gson model for a testimonial card with a title, description, button text, redirect URL and
 * employee name, designation and icon.
 */
package com.selmevio.insurance.dashboard_revamp.models

import com.google.gson.annotations.SerializedName

/**
 * EmpIcon has no SerializedName, so Gson matches it by its own property name.
 */
data class TestimonialData(
    @SerializedName("Description") val description:String,
    @SerializedName("EmpDesignation") val empDesignation:String,
    @SerializedName("EmpName") val empName:String,
    val EmpIcon:String,
    @SerializedName("ButtonText") val buttonText:String,
    @SerializedName("RedirectURL") val redirectURL:String,
    @SerializedName("Title") val title:String,
)
