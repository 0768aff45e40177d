/*
 * Gson envelope pairing a status code and message with ActivDayzDataMapping data.
 */
package com.selmevio.insurance.activdayz.models

import com.google.gson.annotations.SerializedName

data class GetActivityDataResponse (

	@SerializedName("Code") val code : Int,
	@SerializedName("Data") val data : ActivDayzDataMapping,
	@SerializedName("Message") val message : String
)
