/*
 * One entry of key, value and comment, read from the JSON keys Key, Value and Comment.
 */
package com.selmevio.insurance.new_claims.modals

import com.google.gson.annotations.SerializedName

data class ClaimListingData(
    @SerializedName("Key") val key: String,
    @SerializedName("Value") val value: String,
    @SerializedName("Comment") val comment: String,
)
