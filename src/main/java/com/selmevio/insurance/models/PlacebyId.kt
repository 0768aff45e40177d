/*
 * Holds a response envelope with an integer code, a Data payload, and loosely typed message and
 * error fields.
 */
package com.selmevio.insurance.models

import com.google.gson.annotations.SerializedName

data class PlacebyId(
    val code: Int,
    val msg: Any? = null,
    val data: Data,
    val error: Any? = null,
    @SerializedName("Message")
    val message: Any? = null,
    @SerializedName("StatusCode")
    val statusCode: Any? = null
)
