/*
 * Gson maps the capitalised JSON keys ResponseCode, ResponseData and ResponseMessage onto these
 * camel-case properties.
 */
package com.selmevio.insurance.new_claims.modals

import com.google.gson.annotations.SerializedName

data class CRMCashlessResponse(
    @SerializedName("ResponseCode") val responseCode: Int,
    @SerializedName("ResponseData") val responseData: ResponseData,
    @SerializedName("ResponseMessage") val responseMessage: String
)
