/*
 * Gson's SerializedName maps the capitalised JSON keys Code, Error and Data onto these lowercase
 * properties.
 */
package com.selmevio.insurance.new_dashboard.model

import com.google.gson.annotations.SerializedName

data class DHAStatusResponse(
    @SerializedName("Code") val code: Int,
    @SerializedName("Error") val error: String,
    @SerializedName("Data") val data: DataObj
)
