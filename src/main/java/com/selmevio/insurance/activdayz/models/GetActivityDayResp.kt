/*
 * Gson envelope for day activity: a code, a message and a DataModel body.
 */
package com.selmevio.insurance.activdayz.models

import com.google.gson.annotations.SerializedName

data class GetActivityDayResp (

	@SerializedName("Code") val code : Int,
	@SerializedName("Data") val data : DataModel,
	@SerializedName("Message") val message : String
)
