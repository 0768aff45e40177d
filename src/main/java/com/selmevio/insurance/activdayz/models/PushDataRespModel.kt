/*
 * Response wrapper where Gson reads Data, Message and Code from capitalised JSON keys and reads
 * status under its own name.
 */
package com.selmevio.insurance.activdayz.models

import com.google.gson.annotations.SerializedName

data class PushDataRespModel(
    val status : Int?,
    @SerializedName("Data") val data : PushRespData?,
    @SerializedName("Message") val message : String?,
    @SerializedName("Code") val code : Int?
)
