/*
 * Response body with four nullable fields that Gson maps to the JSON keys code, status, data and
 * msg.
 */
package com.selmevio.insurance.models

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys missing from the JSON stay null.
 */
data class DentalConsultationResponseBody(

    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("data")
    var data: String? = null,
    @SerializedName("msg")
    var msg: String? = null
)
