/*
 * Gson envelope for month activity: a code, a message and a MonthData body.
 */
package com.selmevio.insurance.activdayz.models

import com.google.gson.annotations.SerializedName

data class GetActivityMonthResp (

	@SerializedName("Code") val code : Int,
	@SerializedName("Data") val data : MonthData,
	@SerializedName("Message") val message : String
)
