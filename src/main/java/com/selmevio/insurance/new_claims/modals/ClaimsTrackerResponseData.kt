/*
 * Holds one tracker entry; the JSON keys "Tittle", "Colour" and "Comment" map to lowercase
 * properties.
 */
package com.selmevio.insurance.new_claims.modals

import com.google.gson.annotations.SerializedName

data class ClaimsTrackerResponseData(
    @SerializedName("Tittle") val tittle: String,
    val Active: String,
    @SerializedName("Colour") val colour: String,
    @SerializedName("Comment") val comment: String
)
